/* Stand-in for the GDT (Tencent) ad SDK, which is not served: only what the app calls. It never has an ad. */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onReward();

    void onADClose();

    void onError(AdError error);
}
