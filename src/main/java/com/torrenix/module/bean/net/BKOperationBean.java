/*
 * Carries one operations module: its code, logo and name, plus a list of banner entries. Each
 * banner holds a code, name, description, image URL, label, route link, an identification string,
 * its own modelCode and an int needParams. The classes are plain getter/setter holders, and
 * nothing here checks that the outer modelCode matches each banner's modelCode.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKOperationBean {
    /**
     * The banner list is stored and returned by reference without copying and is null until set,
     * so callers should check for null before iterating.
     */
    private List<HomeBannerVosBean> homeBannerVos;
    private String modelCode;
    private String modelLogo;
    private String modelName;

    public List<HomeBannerVosBean> getHomeBannerVos() {
        return homeBannerVos;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelLogo() {
        return modelLogo;
    }

    public String getModelName() {
        return modelName;
    }

    public void setHomeBannerVos(List<HomeBannerVosBean> homeBannerVos) {
        this.homeBannerVos = homeBannerVos;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelLogo(String modelLogo) {
        this.modelLogo = modelLogo;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public static class HomeBannerVosBean {
        private String bannerCode;
        private String bannerDesc;
        private String bannerName;
        private String identification;
        private String imageUrl;
        private String label;
        /**
         * Kept per banner, separately from the enclosing bean's modelCode; setting one never
         * updates the other.
         */
        private String modelCode;
        /**
         * An int rather than a boolean; this class never reads or interprets its value.
         */
        private int needParams;
        /**
         * Stored verbatim; no parsing or validation of the link happens here.
         */
        private String routeLink;

        public String getBannerCode() {
            return bannerCode;
        }

        public String getBannerDesc() {
            return bannerDesc;
        }

        public String getBannerName() {
            return bannerName;
        }

        public String getIdentification() {
            return identification;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLabel() {
            return label;
        }

        public String getModelCode() {
            return modelCode;
        }

        public int getNeedParams() {
            return needParams;
        }

        public String getRouteLink() {
            return routeLink;
        }

        public void setBannerCode(String bannerCode) {
            this.bannerCode = bannerCode;
        }

        public void setBannerDesc(String bannerDesc) {
            this.bannerDesc = bannerDesc;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setNeedParams(int needParams) {
            this.needParams = needParams;
        }

        public void setRouteLink(String routeLink) {
            this.routeLink = routeLink;
        }
    }
}
