/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): report URLs; ad services are not rebuilt, so a report is only logged. */
package com.qq.e.comm.plugin.util;

import com.qq.e.comm.util.GDTLogger;

public class ReportUtil {
    public static void report(String url, boolean withDeviceInfo) {
        GDTLogger.d("report " + url);
    }
}
