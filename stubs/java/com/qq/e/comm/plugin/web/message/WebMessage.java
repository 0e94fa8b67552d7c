/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): a message from the native side to an ad page. */
package com.qq.e.comm.plugin.web.message;

import org.json.JSONObject;

public class WebMessage {
    private final String action;

    /** The stand-in page reads only the action, so the data is not kept. */
    public WebMessage(String action, JSONObject data) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
