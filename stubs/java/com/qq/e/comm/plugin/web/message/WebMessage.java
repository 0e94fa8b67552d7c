/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): a message from the native side to an ad page. */
package com.qq.e.comm.plugin.web.message;

import org.json.JSONObject;

public class WebMessage {
    private final String action;
    private final JSONObject data;

    public WebMessage(String action, JSONObject data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }
}
