/* Stand-in for XBanner (com.stx.xhb.xbanner), which is not served: only what the app calls. */
package com.stx.xhb.xbanner.entity;

/** A banner page's model: the banner asks it for its image. */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
