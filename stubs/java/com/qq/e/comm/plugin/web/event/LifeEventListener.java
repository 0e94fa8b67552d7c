/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): what receives an ad page's reports. */
package com.qq.e.comm.plugin.web.event;

public interface LifeEventListener {
    void onLifeEvent(LifeEvent event);
}
