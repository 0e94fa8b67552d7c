/* Stand-in for the GDT (Tencent) ad SDK, which is not served: its log (tag gdt_ad_mob). */
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static final String TAG = "gdt_ad_mob";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
