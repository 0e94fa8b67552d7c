/*
 * Banner entry for the XBanner library that carries a name, an image URL and a route link through
 * plain getters and setters.
 */
package com.torrenix.module.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * 广告位返回的模型
 */
public class BKXBannerBean extends SimpleBannerInfo {
    private String bannerName;
    private String imgUrl;
    private String routeLink;

    public String getBannerName() {
        return bannerName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRouteLink() {
        return routeLink;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRouteLink(String routeLink) {
        this.routeLink = routeLink;
    }

    /**
     * Returns null, so the image address is only available through getImgUrl and not through this
     * override.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
