/*
 * Holds update data in raw form: isForce and isUpgrade as ints, a list of description strings, an
 * int version, a version name and a URL. Compared with BKUpdateBean, the flags are ints rather
 * than booleans and the list has no default, so upgradeDescription is null until set. Neither
 * class contains code that converts one into the other.
 */
package com.torrenix.module.bean.net;

import java.util.List;

/**
 * 更新版本的网络请求Bean
 */
public class BKUpdateNetBean {
    private int isForce;
    private int isUpgrade;
    private List<String> upgradeDescription;
    private int version;
    private String versionName;
    private String versionUrl;

    public int getIsForce() {
        return isForce;
    }

    public int getIsUpgrade() {
        return isUpgrade;
    }

    public List<String> getUpgradeDescription() {
        return upgradeDescription;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setIsUpgrade(int isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public void setUpgradeDescription(List<String> upgradeDescription) {
        this.upgradeDescription = upgradeDescription;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
