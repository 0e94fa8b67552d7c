/*
 * Drives one Find-tab task row. setItemData fills the observable fields from a BKTaskBean, and the
 * click command picks an action from taskState and taskCode. For the two video tasks, loadAD must
 * first have preloaded an ad, and setActivity must have run for the TT one. Showing an ad uses it
 * up, and closing it calls loadAD again. Coins are claimed through the parent view model's
 * getCurrentCoin with this row's task code, either on a tap in state 2 or from an ad's reward
 * callback. setCountDownTime runs a one-second timer that fills countDownTime.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mibelia.frame.base.ItemViewModel;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.torrenix.module.bean.net.BKTaskBean;
import com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel;

import java.util.Locale;

/**
 * A task row of the Find tab. Its button goes by the state: 1 "去完成" (a reward video for the
 * video tasks, else record one), 2 claims the coins, 3 is done. While a wait time runs the
 * countdown shows instead of the button.
 */
public class ItemTaskViewModel extends ItemViewModel<BKFindFragmentViewModel> {
    /** Watch a Pangle (穿山甲) reward video. */
    public static final String TASK_PANGOLIN_VIDEO = "pangolinVideo";
    /** Watch a GDT (优量汇) reward video. */
    public static final String TASK_YOU_VIDEO = "youVideo";

    public ObservableField<String> taskIcon = new ObservableField<>();
    public ObservableField<String> taskName = new ObservableField<>();
    public ObservableField<String> taskDesc = new ObservableField<>();
    public ObservableField<String> taskCoin = new ObservableField<>();
    public ObservableField<Integer> taskState = new ObservableField<>(0);
    public ObservableField<String> countDownTime = new ObservableField<>("");
    public ObservableBoolean isShowTime = new ObservableBoolean(false);

    /**
     * Set by setItemData; it picks the action on a tap and is sent with every coin claim.
     */
    private String taskCode;
    /**
     * Used only by showTTVideo and its close callback; set through setActivity, separately from
     * the activity passed to loadAD.
     */
    private Activity activity;
    private CountDownTimer countDownTimer;
    private TTRewardVideoAd ttRewardVideoAd;
    private RewardVideoAD gdtRewardVideoAD;
    /**
     * True only between GDT's onADLoad and the next show or reload, so a tap never shows a GDT ad
     * that has not loaded.
     */
    private boolean gdtVideoLoaded;

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null state ignores the tap; state 3, or any value other than 1 and 2, does
            // nothing.
            Integer state = taskState.get();
            if (state == null) {
                return;
            }
            if (state == 2) {
                viewModel.getCurrentCoin(taskCode);
            } else if (state == 1) {
                if (TASK_PANGOLIN_VIDEO.equals(taskCode)) {
                    showTTVideo();
                } else if (TASK_YOU_VIDEO.equals(taskCode)) {
                    showGDTVideo();
                } else {
                    Router.navigationURL("/book/accounting?joinType=2");
                }
            }
        }
    });

    public ItemTaskViewModel(@NonNull BKFindFragmentViewModel viewModel) {
        super(viewModel);
    }

    public void setItemData(BKTaskBean bean) {
        taskCode = bean.getTaskCode();
        taskIcon.set(bean.getTaskLogo());
        taskName.set(bean.getTaskName());
        taskDesc.set(bean.getTaskDesc());
        float coin = bean.getCoin();
        // Whole coin counts drop the decimal part: 5.0 gives "+5", while 2.5 gives "+2.5".
        taskCoin.set("+" + (coin == (int) coin ? String.valueOf((int) coin) : String.valueOf(coin)));
        taskState.set(bean.getState());
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Preloads the reward videos of the networks whose switch is open; each answers on its own. */
    public void loadAD(final Activity activity) {
        if (activity == null) {
            return;
        }
        if (AdConfig.isTTVideoOpen()) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.getTTVideoID())
                    .setSupportDeepLink(true)
                    .build();
            // Each call creates a new loader. A loaded ad only replaces ttRewardVideoAd, which
            // showTTVideo later takes. Errors are only logged, so the field keeps its earlier
            // value, which may be null.
            TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    LogUtils.e("ItemTaskViewModel", "TT reward video", code, message);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    ttRewardVideoAd = ad;
                }
            });
        }
        if (AdConfig.isGDTVideoOpen()) {
            // Cleared before the new ad object replaces the old one, so showGDTVideo waits for
            // this ad's onADLoad.
            gdtVideoLoaded = false;
            gdtRewardVideoAD = new RewardVideoAD(activity, AdConfig.getGDTVideoID(), new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    gdtVideoLoaded = true;
                }

                @Override
                public void onReward() {
                    viewModel.getCurrentCoin(taskCode);
                }

                @Override
                public void onADClose() {
                    // Reloads with the activity given to this loadAD call, which replaces
                    // gdtRewardVideoAD for the next show.
                    loadAD(activity);
                }

                @Override
                public void onError(AdError error) {
                    LogUtils.e("ItemTaskViewModel", "GDT reward video", error.getErrorCode(), error.getErrorMsg());
                }
            });
            gdtRewardVideoAD.loadAD();
        }
    }

    private void showTTVideo() {
        if (ttRewardVideoAd == null || activity == null) {
            ToastUtils.showShort("暂无视频，请稍后再试");
            return;
        }
        // The field is cleared before showing. A second tap during playback therefore gets the
        // toast instead of reusing a spent ad, until onAdClose loads the next one.
        TTRewardVideoAd ad = ttRewardVideoAd;
        ttRewardVideoAd = null;
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClose() {
                loadAD(activity);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                // Coins are claimed only when the SDK confirms the reward; an unverified view
                // claims nothing.
                if (rewardVerify) {
                    viewModel.getCurrentCoin(taskCode);
                }
            }
        });
        ad.showRewardVideoAd(activity);
    }

    private void showGDTVideo() {
        if (gdtRewardVideoAD == null || !gdtVideoLoaded) {
            ToastUtils.showShort("暂无视频，请稍后再试");
            return;
        }
        // Marked unloaded before showing, so the same ad is not shown twice; onADClose loads the
        // next one.
        gdtVideoLoaded = false;
        gdtRewardVideoAD.showAD();
    }

    /** Counts the wait down by the second as "mm:ss"; at zero the button comes back. */
    public void setCountDownTime(int seconds) {
        // A new countdown replaces any running one, so two timers never write countDownTime at
        // once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTime.set(format(seconds));
        // This method only clears isShowTime, in onFinish; it never sets it to true.
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the label shows whole seconds left: with 2999 ms left it reads
                // "00:03", not "00:02".
                countDownTime.set(format((int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                countDownTime.set("");
                isShowTime.set(false);
            }
        };
        countDownTimer.start();
    }

    /**
     * Minutes are not capped at 59: 125 gives "02:05" and 3700 gives "61:40". Locale.US keeps
     * ASCII digits whatever the device locale is.
     */
    private static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
