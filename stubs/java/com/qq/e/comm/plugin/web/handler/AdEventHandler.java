/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): one of the page services (JsHandler), a singleton. */
package com.qq.e.comm.plugin.web.handler;

public class AdEventHandler implements JsHandler {
    private static final AdEventHandler INSTANCE = new AdEventHandler();

    public static AdEventHandler getInstance() {
        return INSTANCE;
    }
}
