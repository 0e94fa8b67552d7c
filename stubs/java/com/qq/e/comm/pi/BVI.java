/* Stand-in for the GDT (Tencent) ad SDK, which is not served: the banner view a plug-in supplies to the SDK's BannerView. */
package com.qq.e.comm.pi;

import android.view.View;

import com.qq.e.comm.adevent.ADListener;

public interface BVI {
    View getView();

    void fetchAd();

    void setDownAPPConfirmPolicy(int policy);

    void setRefresh(int interval);

    void setShowCloseButton(boolean show);

    void setRollAnimation(int animation);

    void setAdListener(ADListener listener);

    void destroy();
}
