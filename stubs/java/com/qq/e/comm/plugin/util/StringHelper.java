/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): its string helper. */
package com.qq.e.comm.plugin.util;

public class StringHelper {
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
