/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): one of the page services (JsHandler), a singleton. */
package com.qq.e.comm.plugin.web.handler;

public class ClickHandler implements JsHandler {
    private static final ClickHandler INSTANCE = new ClickHandler();

    public static ClickHandler getInstance() {
        return INSTANCE;
    }
}
