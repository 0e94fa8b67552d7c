/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): one of the page services (JsHandler), a singleton. */
package com.qq.e.comm.plugin.web.handler;

public class OpenAppHandler implements JsHandler {
    private static final OpenAppHandler INSTANCE = new OpenAppHandler();

    public static OpenAppHandler getInstance() {
        return INSTANCE;
    }
}
