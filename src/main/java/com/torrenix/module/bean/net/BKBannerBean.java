package com.torrenix.module.bean.net;

/**
 * 轮播配置: one banner of the Find tab, its picture, the route opened on tap and its name.
 */
public class BKBannerBean {
    private String picture;
    /**
     * The route opened when the banner is tapped. It is null if the response leaves it out.
     */
    private String routeLink;
    private String name;

    public String getPicture() {
        return picture;
    }

    public String getRouteLink() {
        return routeLink;
    }

    public String getName() {
        return name;
    }
}
