/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): what an ad web view tells its page about the ad. */
package com.qq.e.comm.plugin.web;

import com.qq.e.comm.plugin.ad.AdType;

public interface AdInfoProvider {
    String getPosId();

    String getAdThreadId();

    AdType getAdType();
}
