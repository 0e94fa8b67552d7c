/* Stand-in for the GDT (Tencent) ad SDK, which is not served: what an ad view reports its events to. */
package com.qq.e.comm.adevent;

public interface ADListener {
    void onADEvent(ADEvent event);
}
