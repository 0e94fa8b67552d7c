/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): a native service an ad page may call; the stand-in page calls none. */
package com.qq.e.comm.plugin.web.handler;

public interface JsHandler {
}
