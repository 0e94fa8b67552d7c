/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): one report of an ad page, with its data. */
package com.qq.e.comm.plugin.web.event;

import org.json.JSONObject;

public class LifeEvent {
    private final LifeEventType type;
    private final JSONObject data;

    public LifeEvent(LifeEventType type, JSONObject data) {
        this.type = type;
        this.data = data;
    }

    public LifeEventType getType() {
        return type;
    }

    public JSONObject getData() {
        return data;
    }
}
