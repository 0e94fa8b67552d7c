/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): an ad that was closed or destroyed takes no more calls. */
package com.qq.e.comm.plugin.ad;

import com.qq.e.comm.util.GDTLogger;

public class AdStateChecker {
    public static boolean isInvalid(AdState state, String call) {
        if (state == AdState.CLOSE || state == AdState.DESTORY) {
            GDTLogger.e(call + " called on an ad in state " + state);
            return true;
        }
        return false;
    }
}
