/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the id of one ad request (app id, placement and a sequence number). */
package com.qq.e.comm.plugin.util;

public class IdGenerator {
    public static String generate(String appId, String posId, int seq) {
        return appId + "_" + posId + "_" + seq;
    }
}
