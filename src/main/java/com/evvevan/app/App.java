/*
 * Application class that, on each process start, sets up the startup, analytics and sharing
 * helpers, the user manager and the ad SDK, then builds the parameter map handed to the HTTP
 * manager. That map mixes fixed product values with a device id. The device id is saved in shared
 * preferences on first launch and read back on later launches, so it stays the same across
 * launches. isRoot and isExecutable look for an executable su binary by reading ls -l output, and
 * initCrash configures a global crash screen.
 */
package com.evvevan.app;

import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.mibelia.frame.crash.CaocConfig;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.utils.AppUtils;
import com.mibelia.frame.utils.DeviceUtils;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.wechart.WXMgr;
import com.evvevan.app.ui.activity.MainActivity;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.UUID;

import unnamed.AdConfig;
import unnamed.AnalyticsHelper;
import unnamed.StartupHelper;
import unnamed.UserManager;

public class App extends MultiDexApplication {


    @Override
    public void onCreate() {
        super.onCreate();
        StartupHelper.init(this, "", false);
        AnalyticsHelper.init(AppUtils.getMetaDataFromApp("UMENG_APPKEY"), AppUtils.getMetaDataFromApp("TD_KEY"), AppUtils.getMetaDataFromApp("UMENG_CHANNEL"), AppUtils.getMetaDataFromApp("MAIN_CHANNEL"), AppUtils.getMetaDataFromApp("SUB_CHANNEL"));//统计活动数据
        WXMgr.getInstance().init(this, AppUtils.getMetaDataFromApp("WX_APPKEY"));
        // The user manager is set up before its tourist token is read into the visitorId entry
        // below.
        UserManager.getInstance().init("/book/login");
        // initTTAd returns early when no ad id is configured, so the rest of onCreate runs either
        // way.
        initTTAd();
        HttpManager.getInstance().setNeedCash(false);
        //网络通用参数
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("bannerKey", "jzyq_lable");
        hashMap.put("productId", "Ay0dhdvH36HMNboB");
        hashMap.put("BKUiType", "UI01");
        // A stored id from an earlier launch is reused. Only when none is stored is a new one
        // built: "TDID" plus the device id if one is available, otherwise "UUID" plus a random
        // UUID. It is saved at once, so later launches send the same deviceTDId.
        String tdDevId = SPUtils.getInstance().getString("NATIVE_DIVICE_TDID");
        if (TextUtils.isEmpty(tdDevId)) {
            if (!TextUtils.isEmpty(DeviceUtils.getTdDevId()))
                tdDevId = "TDID" + DeviceUtils.getTdDevId();
            else
                tdDevId = "UUID" + UUID.randomUUID();
            SPUtils.getInstance().put("NATIVE_DIVICE_TDID", tdDevId);
        }
        hashMap.put("deviceTDId", tdDevId);
        hashMap.put("visitorId", UserManager.getInstance().getTouristToken());
        // The map is handed over only after every entry, including deviceTDId and visitorId, is in
        // place.
        HttpManager.getInstance().initHttpManager(hashMap);
        SPUtils.getInstance().put("BKUI_TYPE", "UI01");
    }

    /**
     * None of the builder settings take effect until apply() runs at the end of the chain.
     */
    private void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(0) //背景模式
                .enabled(true) //是否启动全局异常捕获
                .showErrorDetails(true) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
                .restartActivity(MainActivity.class) //重新启动后的activity
                .apply();
    }

    /**
     * Runs "ls -l" on the path and reads the first output line, whose fourth character is the
     * owner execute slot. For "-rwsr-xr-x" it is 's' and for "-rwxr-xr-x" it is 'x', and both give
     * true. A missing line, a line under 4 characters or an IOException gives false. The process
     * is destroyed in finally on every path, including the early return.
     */
    private boolean isExecutable(String filePath) {
        Process p = null;

        try {

            String cmd = "ls -l " + filePath;
            p = Runtime.getRuntime().exec(cmd);
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String str = in.readLine();
            if (str != null && str.length() >= 4) {

                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }

        }

        return false;
    }

    /**
     * Reports root when /system/bin/su exists and is owner-executable, and otherwise tries
     * /system/xbin/su the same way. Because the exists check comes first in each condition, ls is
     * only run on a path that exists.
     */
    public boolean isRoot() {
        boolean bret = false;
        if ((!new File("/system/bin/su").exists())
                || (!isExecutable("/system/bin/su"))) {
            if ((!new File("/system/xbin/su").exists())
                    || (!isExecutable("/system/xbin/su")))
                bret = false;
            else
                bret = true;
        } else
            bret = true;
        return bret;
    }

    /**
     * 云端广告对接
     */
    private void initTTAd() {
        // With no ad id the SDK is not initialised and no version is logged.
        if (TextUtils.isEmpty(AdConfig.getTTAdId()))
            return;
        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(AdConfig.getTTAdId())
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(AppUtils.getAppName()) //appName
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程
                        .build());
        // The version is read from the ad manager only after the init call above has run.
        LogUtils.e("sdkVersion===",TTAdSdk.getAdManager().getSDKVersion());
    }
}
