/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): what an ad page reports about itself. */
package com.qq.e.comm.plugin.web.event;

public enum LifeEventType {
    ADReady, ADLoadFail, PopupDisplay, PopupClosed, Exposured, ADClosed, Clicked, ADLeftApplication, ADOpenOverlay
}
