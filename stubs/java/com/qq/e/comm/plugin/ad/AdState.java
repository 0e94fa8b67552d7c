/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the states of an ad view. */
package com.qq.e.comm.plugin.ad;

public enum AdState {
    INIT, CLOSE, OPENOVERLAY, CLOSEOVERLAY, DESTORY
}
