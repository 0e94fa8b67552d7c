/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): tracking pings; ad services are not rebuilt, so a ping is only logged. */
package com.qq.e.comm.plugin.util;

import com.qq.e.comm.util.GDTLogger;

public class PingUtil {
    public static void ping(String url) {
        GDTLogger.d("ping " + url);
    }
}
