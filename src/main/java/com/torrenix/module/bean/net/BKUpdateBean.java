/*
 * Holds update information in typed form: force and need-update flags as booleans, a URL, a
 * version code and name, and a list of description lines.
 */
package com.torrenix.module.bean.net;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新版本的Bean
 */
public class BKUpdateBean {
    /**
     * The field is named isForce, so its getter is isForce() and its setter is setForce(boolean),
     * not setIsForce.
     */
    private boolean isForce;
    private boolean needUpdate;
    private String url;
    private int versionCode;
    private String versionName;
    /**
     * Starts as an empty list, so getDesList returns a non-null list unless setDesList has been
     * called with null.
     */
    private List<String> desList = new ArrayList<>();

    public List<String> getDesList() {
        return desList;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForce() {
        return isForce;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setDesList(List<String> desList) {
        this.desList = desList;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
