/*
 * Data holder for an ad-switch reply: a filter status plus a list of per-ad entries, each with a
 * code, a name and a status, in the shape of the sample below. Getters and setters only store and
 * return values; nothing here interprets the status numbers.
 */
package com.evvevan.app.bean;

import java.util.List;

public class BKAdSwitchBean {


    /**
     * advertStatusList : [{"advertCode":"MrBookkeeping_xxxx","advertName":"","advertStatus":0},{"advertCode":"MrBookkeeping_xxxx","advertName":"","advertStatus":0},{"advertCode":"MrBookkeeping_xxxxx","advertName":"","advertStatus":0}]
     * filterStatus : 0
     */

    private int filterStatus;
    /**
     * Null until set. The getter returns the stored list itself, so a caller that changes it also
     * changes this bean.
     */
    private List<AdvertStatusListBean> advertStatusList;

    public List<AdvertStatusListBean> getAdvertStatusList() {
        return advertStatusList;
    }

    public int getFilterStatus() {
        return filterStatus;
    }

    public void setAdvertStatusList(List<AdvertStatusListBean> advertStatusList) {
        this.advertStatusList = advertStatusList;
    }

    public void setFilterStatus(int filterStatus) {
        this.filterStatus = filterStatus;
    }

    /**
     * Element type of advertStatusList, one entry per ad code.
     */
    public static class AdvertStatusListBean {
        /**
         * advertCode : MrBookkeeping_xxxx
         * advertName :
         * advertStatus : 0
         */

        private String advertCode;//广告对应key
        private String advertName;//广告名称
        private int advertStatus;//广告开关

        public String getAdvertCode() {
            return advertCode;
        }

        public String getAdvertName() {
            return advertName;
        }

        public int getAdvertStatus() {
            return advertStatus;
        }

        public void setAdvertCode(String advertCode) {
            this.advertCode = advertCode;
        }

        public void setAdvertName(String advertName) {
            this.advertName = advertName;
        }

        public void setAdvertStatus(int advertStatus) {
            this.advertStatus = advertStatus;
        }
    }
}
