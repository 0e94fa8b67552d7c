/* Stand-in for the GDT (Tencent) ad SDK, which is not served: only what the app calls. It never has an ad. */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    /** The error the real SDK gives when it has no ad to fill a slot. */
    public static final int NO_AD = 5004;
    private final RewardVideoADListener listener;

    /**
     * The context and posId go unused here, unlike the SDK.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(NO_AD, "no ad"));
            }
        });
    }

    /** Shows the loaded ad; with no ad loaded there is nothing to show. */
    public void showAD() {
    }
}
