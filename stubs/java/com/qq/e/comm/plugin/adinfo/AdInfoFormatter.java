/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): an ad's info as the text its reports carry. */
package com.qq.e.comm.plugin.adinfo;

import org.json.JSONObject;

public class AdInfoFormatter {
    public static String format(JSONObject adInfo) {
        return adInfo == null ? null : adInfo.toString();
    }
}
