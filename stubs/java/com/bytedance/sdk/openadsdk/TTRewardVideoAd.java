/* Stand-in for the Pangle (ByteDance) ad SDK, which is not served: only what the app calls. It never has an ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdClose();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
