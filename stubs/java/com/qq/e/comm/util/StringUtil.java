/* Stand-in for the GDT (Tencent) ad SDK, which is not served: its string helper. */
package com.qq.e.comm.util;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
