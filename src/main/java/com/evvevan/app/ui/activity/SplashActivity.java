/*
 * Runs the launch screen. It picks one of two layouts from a stored UI type, optionally shows a
 * privacy dialog and makes sure a visitor token exists. It then decides whether to show a splash
 * ad from one of two ad networks before routing to the main page. The flow is chained through
 * callbacks: onCreate leads to continueAD or getTouristToken, which may request a visitor id and
 * then the default account book in getDefaultMenu. Both paths end by calling loadADStatus and
 * getADPermission and scheduling showAd two seconds later. loadADStatus fills splashAds and the
 * AdConfig flags and counters that showAd reads, so showAd works with whatever the switch request
 * has stored by then.
 */
package com.evvevan.app.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.mibelia.frame.base.CommonBaseActivity;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.AppUtils;
import com.mibelia.frame.utils.DialogUtils;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evvevan.app.bean.BKADSplashBean;
import com.evvevan.app.bean.BKAdSwitchBean;
import com.torrenix.module.bean.net.BKBookBean;
import com.torrenix.module.bean.net.BKVisitorIdBean;
import com.torrenix.module.ui.widget.UserPrivacyDialog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jizhang.mrjzb.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AdConfig;
import unnamed.ApiConfig;
import unnamed.MessageHandler;
import unnamed.Router;
import unnamed.UserManager;

/**
 * 启动页
 * <p>
 * +联盟广告（TT、GDT）
 */
public class SplashActivity extends CommonBaseActivity implements MessageHandler.MessageCallback, SplashADListener {

    /**
     * Splash ad networks enabled by the last switch response, each paired with its stored show
     * counter; cleared and rebuilt in loadADStatus and put in the bean's natural order in
     * getADType.
     */
    private ArrayList<BKADSplashBean> splashAds = new ArrayList<>();
    /**
     * Container for the ad view; assigned only on the paths that schedule showAd, so it is set
     * before showAd or the TT callbacks use it.
     */
    private FrameLayout splashContainer;
    /**
     * Countdown text view passed to the GDT ad as its skip container; looked up only in the GDT
     * branch of showAd, which runs before fetchSplashAD and onADTick use it.
     */
    private TextView skipView;
    /**
     * Built with this activity as its MessageCallback; message 1, sent by loadSplashAd, is the TT
     * load timeout handled in handleMsg.
     */
    private final MessageHandler handler = new MessageHandler(this);
    private TTAdNative adNative;
    /**
     * Set true by any of the three TT load callbacks so that a later timeout message 1 does not
     * navigate a second time.
     */
    private boolean adHandled;
    private UserPrivacyDialog privacyDialog;
    /**
     * Top layout hidden once an ad network is chosen, so the ad container takes its place.
     */
    private RelativeLayout splashTopLayout;

    /**
     * 显示广告需要的权限
     */
    String[] requiredPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Maps the stored UI type to a layout: UI01 gives 0 and UI02 gives 1; any other string
        // leaves -1, and neither branch below sets a content view.
        String uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        int layoutType = -1;
        switch (uiType) {
            case "UI01":
                layoutType = 0;
                break;
            case "UI02":
                layoutType = 1;
                break;
        }
        switch (layoutType) {
            case 0:
                setContentView(R.layout.activity_splash);
                ImageView logo = findViewById(R.id.splash_logo);
                // Only a positive resource id replaces the logo; zero or less keeps the layout's
                // default image.
                if (AppUtils.getAppLogo() > 0) {
                    logo.setImageResource(AppUtils.getAppLogo());
                }
                TextView name = findViewById(R.id.splash_name);
                name.setText(AppUtils.getAppName());
                break;
            case 1:
                // Called before setContentView so the immersive setting is in place when the
                // second layout is inflated.
                initImmersiveUtils(true);
                setContentView(R.layout.activity_splash_2);
                TextView app_name = findViewById(R.id.tv_app_name);
                app_name.setText(AppUtils.getAppName());
                break;
        }

        // Defaults to true, so when the key was never stored the privacy dialog is shown; once it
        // is false the dialog is skipped and the token step runs at once.
        boolean isVisitor = SPUtils.getInstance().getBoolean("SHOW_USER_PRIVACY", true);
        if (isVisitor) {
            continueAD();
        } else {
            getTouristToken();
        }

    }

    /**
     * Agreeing continues to the token step; refusing closes the activity without opening the main
     * page.
     */
    private void continueAD() {
        privacyDialog = new UserPrivacyDialog(this, new UserPrivacyDialog.PrivacyCallback() {
            @Override
            public void agree() {
                getTouristToken();
            }

            @Override
            public void refuse() {
                finish();
            }
        });
        privacyDialog.show();
    }

    /**
     * 从广点通获取开屏Ad广告，显示开屏Ad广告
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId, SplashADListener adListener, int fetchDelay) {
        // Makes the countdown visible and drops every pending message on handler, including any
        // timeout message 1, before the GDT SDK fetches and shows the ad; results come back
        // through this class's SplashADListener methods.
        skipView.setVisibility(View.VISIBLE);
        handler.removeCallbacksAndMessages(null);
        new SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay).fetchAndShowIn(adContainer);
    }

    /**
     * Requests the four ad permissions; granting needs no action here because showAd checks the
     * grants again through hasGDTPermissions.
     */
    private void getADPermission() {
        AndPermission.with(this).permission(requiredPermissions)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> data) {

                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> data) {
                        // The settings dialog appears only while the activity is alive and at
                        // least one denied permission was denied permanently; a plain denial just
                        // continues without it.
                        if (!SplashActivity.this.isFinishing() && AndPermission.hasAlwaysDeniedPermission(SplashActivity.this, data)) {
                            DialogUtils.showBasicDialog(SplashActivity.this, "提示", "为了更好的体验,请设置所需的 手机状态 存储 定位权限")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            AndPermission.permissionSetting(SplashActivity.this).execute();
                                        }
                                    })
                                    .show();
                        }
                    }
                }).start();
    }

    // 取广告列表的首个类型
    private String getADType() {
        // An empty list, for example before the switch request has answered, yields the no-ad
        // marker that sends showAd to the main page.
        if (splashAds.size() == 0) {
            return "AD_TYPE_NO_AD";
        }

        // Sorting relies on BKADSplashBean being Comparable and reorders the list in place; the
        // first element after sorting decides which network is tried.
        Collections.sort(splashAds); // 排序
        return splashAds.get(0).adName;
    }

    private void getTouristToken() {

        // A visitor id is requested only when both the user token and the tourist token are empty;
        // if either exists, the ad steps run directly in the else branch.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserToken()) &&
                TextUtils.isEmpty(UserManager.getInstance().getTouristToken())) {
            HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
            params.put("bannerKey", "jzyq_lable");
            new HttpRequest.Builder()
                    .domain(ApiConfig.getInstance().getDomain())
                    .params(params)
                    .path(ApiConfig.getInstance().getNewLoginAppPath())
                    .method(ApiConfig.getInstance().generateVisitorInfo())
                    .executePostRequestBody(new HttpCallback<BKVisitorIdBean>(getApplication()) {
                        @Override
                        public void onResult(BKVisitorIdBean formSubmitBean) {
                            String visitorId = formSubmitBean.getVisitorId();
                            String customerId = formSubmitBean.getCustomerId();
                            // The customer id is stored before the visitor id is checked, so it is
                            // written even when the visitor id comes back empty.
                            SPUtils.getInstance().put("customer_id_visitor", customerId);
                            if (!TextUtils.isEmpty(visitorId)) {
                                UserManager.getInstance().setTouristToken(visitorId);
                                //刷新header公共参数
                                HashMap<String, String> headerMap = new HashMap<>();
                                headerMap.put("visitorId", visitorId);
                                // Reinitialises the HTTP manager with the new visitorId header so
                                // the following book request carries it.
                                HttpManager.getInstance().initHttpManager(headerMap);
                                getDefaultMenu();
                            } else {
                                // An empty visitor id skips the book and ad steps entirely and
                                // opens the main page.
                                goToMainActivity();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Any failure of the visitor request also ends the splash, after the
                            // base callback handles the error.
                            goToMainActivity();
                        }
                        @Override
                        public void onRequestComplete() {

                        }
                    });

        } else {
            // Starts the switch request and the permission prompt together; neither is awaited,
            // and showAd runs after a fixed two seconds.
            loadADStatus();
            getADPermission();

            splashContainer = findViewById(R.id.splash_container);
            splashTopLayout = findViewById(R.id.bk_splash_top);
            // 如果没有广告显示，最晚2秒钟进入主页
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAd();
                }
            }, 2000);
        }
    }

    private void goToMainActivity() {
        // Opens the main route and then finishes, so the splash screen is removed from the back
        // stack.
        Router.navigationURL("/app/main");
        finish();
    }

    // 检验是否拥有广点通广告所需权限
    private boolean hasGDTPermissions() {
        // Returns false on the first permission not granted, so all four must be granted; for
        // example, granted phone state but denied fine location returns false.
        for (String permission : requiredPermissions) {
            if (PermissionChecker.checkSelfPermission(this, permission) != PermissionChecker.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // 加载广告开关状态
    private void loadADStatus() {
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getAdvertPath())
                .method(ApiConfig.getInstance().getAdvertSwitchMethod())
                .executeGet(new HttpCallback<BKAdSwitchBean>(this) {
                    @Override
                    public void onResult(BKAdSwitchBean adSwitchBean) {
                        // A filter status of 2 switches ads off globally; any other value, such as
                        // 0 or 1, switches them on.
                        if (2 == adSwitchBean.getFilterStatus()) {
                            AdConfig.setGlobalFlag("off");
                        } else {
                            AdConfig.setGlobalFlag("on");
                        }

                        // 重置广告列表
                        splashAds.clear();

                        for (BKAdSwitchBean.AdvertStatusListBean listBean : adSwitchBean.getAdvertStatusList()) {
                            String code = listBean.getAdvertCode();
                            // In every case status 2 means off; only the two splash codes also add
                            // a list entry, the two video codes only set flags, and unknown codes
                            // are ignored.
                            switch (code) {
                                case "splashTT": // 开屏广告（穿山甲）
                                    if (2 == listBean.getAdvertStatus()) {
                                        AdConfig.setTTSplashFlag("off");
                                    } else {
                                        // Pairs the network marker with the current TT show
                                        // counter read from AdConfig.
                                        splashAds.add(new BKADSplashBean("AD_TYPE_CSJ", AdConfig.getTTSplashNumber()));
                                        AdConfig.setTTSplashFlag("on");
                                    }
                                    break;
                                case "splashGDT": // 开屏广告（广点通）
                                    if (2 == listBean.getAdvertStatus()) {
                                        AdConfig.setGDTSplashFlag("off");
                                    } else {
                                        splashAds.add(new BKADSplashBean("AD_TYPE_GDT", AdConfig.getGDTSplashNumber()));
                                        AdConfig.setGDTSplashFlag("on");
                                    }
                                    break;
                                case "videoTT": // 视频广告（穿山甲）
                                    if (2 == listBean.getAdvertStatus()) {
                                        AdConfig.setTTVideoFlag("off");
                                    } else {
                                        AdConfig.setTTVideoFlag("on");
                                    }
                                    break;
                                case "videoGDT": // 视频广告（广点通）
                                    if (2 == listBean.getAdvertStatus()) {
                                        AdConfig.setGDTVideoFlag("off");
                                    } else {
                                        AdConfig.setGDTVideoFlag("on");
                                    }
                                    break;
                            }
                        }


                        // Counters reset when the number of enabled splash networks differs from
                        // the stored number: with 2 stored and only splashTT now on, size 1
                        // differs, both counters go to 0 and 1 is stored. Entries already built
                        // keep the old counter values.
                        if (AdConfig.getSplashTypeNumber() != splashAds.size()) {
                            AdConfig.setTTSplashNumber(0);
                            AdConfig.setGDTSplashNumber(0);
                        }
                        AdConfig.setSplashTypeNumber(splashAds.size());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // If the switch request fails, the main page opens at once; the showAd
                        // posted earlier still runs but returns early because the activity is
                        // finishing.
                        goToMainActivity();
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    // 显示渲染模板开屏广告
    private void loadSplashAd() {
        //step2:创建TTAdNative对象
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        // 2秒内广告未返回则进入主页
        handler.sendEmptyMessageDelayed(1, 2000);

        //step3:创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getTTSplashID())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //step4:请求广告，对请求回调的广告作渲染处理
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int i, String s) {
                Log.d("SplashActivity", s);
                // Each TT callback sets adHandled so that the delayed message 1, sent before the
                // request, is ignored in handleMsg; a load error goes straight to the main page.
                adHandled = true;
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("SplashActivity", "开屏广告请求成功");
                // Marks the ad handled and then clears pending messages so the two-second timeout
                // cannot fire while the ad is shown; a null ad returns without adding a view.
                adHandled = true;
                //清除handler传递的消息，防止开屏广告加载超时，回调接口再次调用
                handler.removeCallbacksAndMessages(null);
                if (ttSplashAd == null) {
                    return;
                }
                //获取SplashView
                View view = ttSplashAd.getSplashView();
                // Replaces anything already in the container with the SDK's splash view.
                splashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                splashContainer.addView(view);

                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("SplashActivity", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("SplashActivity", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("SplashActivity", "onAdSkip");
                        // Skipping the ad and letting its countdown run out both end the splash.
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("SplashActivity", "onAdTimeOver");
                        goToMainActivity();
                    }
                });
            }

            @Override
            @MainThread
            public void onTimeout() {
                // The SDK's own timeout, passed as 2000 ms to loadSplashAd, also counts as handled
                // and opens the main page.
                adHandled = true;
                goToMainActivity();
            }
        }, 2000);
    }

    // 经过以上逻辑得到必须的数据后再进行下一步
    private void showAd() {
        // The delayed call can arrive after an error path has already finished the activity;
        // returning here keeps an ad from starting then.
        if (isFinishing()) {
            return;
        }

        // The global flag is the one loadADStatus stores; when it is off, no network is tried.
        if (!AdConfig.isGlobalOpen()) { // 0.全局开关关闭【无广告】模式
            goToMainActivity();
            return;
        }

        // 获取广告列表中第一个广告的类型
        String adType = getADType();

        // Only the network that sorts first is tried; if it is unavailable, the splash ends
        // instead of trying the other network.
        switch (adType){
            case "AD_TYPE_NO_AD": // 1.全局开关打开，广告列表为空【无广告】模式
                goToMainActivity();
                break;
            case "AD_TYPE_CSJ": // 2.广告列表非空，且首个广告类型是穿山甲的情况
                if (AdConfig.isTTAvailable()) { // （1）穿山甲广告可用
                    splashTopLayout.setVisibility(View.GONE);
                    splashContainer.setVisibility(View.VISIBLE);
                    //（ⅰ）穿山甲广告资源位 状态开
                    AdConfig.setTTSplashNumber(AdConfig.getTTSplashNumber() + 1);
                    loadSplashAd();
                } else {
                    goToMainActivity();
                }
                break;
            case "AD_TYPE_GDT": // 3.广告列表非空，且首个广告类型是广点通的情况
                // GDT needs both the ad config and all four permissions; hasGDTPermissions reads
                // the current grants, so a prompt answered within the two seconds counts.
                if (hasGDTPermissions() && AdConfig.isGTDAvailable()) { // （1）广点通[广告资源+权限]可用
                    splashTopLayout.setVisibility(View.GONE);
                    splashContainer.setVisibility(View.VISIBLE);
                    // （ⅰ）广点通广告资源位 状态开
                    AdConfig.setGDTSplashNumber(AdConfig.getGDTSplashNumber() + 1);
                    skipView = findViewById(R.id.bk_skip_view);
                    // The activity is passed as the listener, so onNoAD and onADDismissed end the
                    // splash for this network.
                    fetchSplashAD(this, splashContainer, skipView, AdConfig.getGDTAdId(), AdConfig.getGDTSplashID(), this, 0);
                } else {
                    goToMainActivity();
                }
                break;
        }
    }

    /**
     * 穿山甲开屏广告加载超时后进入主页
     *
     * @param msg
     */
    @Override
    public void handleMsg(Message msg) {
        // Only message 1, the TT load timeout, is acted on, and only while no TT callback has set
        // adHandled; other codes are ignored.
        switch (msg.what) {
            case 1:
                if (!adHandled) {
                    goToMainActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 广点通广告回调方法
     */
    @Override
    public void onADDismissed() {
        // When the GDT ad is dismissed, the main page opens.
        goToMainActivity();
    }

    @Override
    public void onNoAD(AdError adError) {
        // Logs the GDT error message and code, then ends the splash like the other failure paths.
        LogUtils.d("SplashActivity", "GDTmsg=" + adError.getErrorMsg());
        LogUtils.d("SplashActivity", "GDTcode=" + adError.getErrorCode());
        goToMainActivity();
    }


    @Override
    public void onADPresent() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long l) {
        // Converts the remaining milliseconds to whole seconds with rounding: 3400 ms gives 3.4
        // and shows 3s, while 3500 ms rounds up to 4s; the number is rendered in red before the
        // skip label.
        skipView.setText(Html.fromHtml("<font color='#DD001B'>" + Math.round(l / 1000f) + "s</font> |跳过"));
    }

    @Override
    public void onADExposure() {
        LogUtils.d("SplashActivity", "expose");
    }

    @Override
    public void onADLoaded(long l) {
        //广告加载成功
    }

    @Override
    protected boolean isRequestPhoneState() {
        // Answers the base class's phone-state hook with false; this activity asks for the phone
        // permission itself in getADPermission.
        return false;
    }

    /**
     * Loads the account books, saves the first one as the default, then runs the same ad steps as
     * the else branch of getTouristToken.
     */
    public void getDefaultMenu() {

        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getAllBook())
                .params(params)
                .executeGet(new HttpCallback<BKBookBean>(getApplication()) {
                    @Override
                    public void onRequestError(ResponseThrowable error) {
                        // A request error ends the splash after the base callback's own handling.
                        super.onRequestError(error);
                        goToMainActivity();
                    }

                    @Override
                    public void onResult(BKBookBean bkBookBean) {
                        // Only the first book is stored, under three keys for its id, theme and
                        // name; a null or empty list opens the main page and skips the ads.
                        if (bkBookBean.getBooks() != null && bkBookBean.getBooks().size() > 0) {
                            // 存储默认账本信息
                            SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bkBookBean.getBooks().get(0).getBookId());
                            SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", bkBookBean.getBooks().get(0).getThemeCode());
                            SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bkBookBean.getBooks().get(0).getBookName());
                            //获取广告状态信息，获取权限信息
                            loadADStatus();
                            getADPermission();
                            // The views are looked up here because this path does not pass through
                            // the else branch of getTouristToken, where they are otherwise found.
                            splashContainer = findViewById(R.id.splash_container);
                            splashTopLayout = findViewById(R.id.bk_splash_top);
                            // 如果没有广告显示，最晚2秒钟进入主页
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showAd();
                                }
                            }, 2000);
                        } else {
                            goToMainActivity();
                        }
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }
}
