package com.mibelia.frame.utils;

import android.util.Log;

/** Logcat wrapper; e() joins its arguments with spaces under the tag "LogUtils". */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(msg);
        }
        Log.e(TAG, sb.toString());
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
