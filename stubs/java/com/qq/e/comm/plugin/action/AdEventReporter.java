/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): ad event reports; ad services are not rebuilt, so a report is only logged. */
package com.qq.e.comm.plugin.action;

import com.qq.e.comm.util.GDTLogger;

public class AdEventReporter {
    public static void report(String adInfo, String aaid) {
        GDTLogger.d("ad event " + aaid + " for " + adInfo);
    }
}
