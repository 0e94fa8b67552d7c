/*
 * Drives one ad task from download through install to launching the installed app, reporting each
 * stage on the way. The constructor wires this object as the callback of both the downloader and
 * the installer, and startTask submits the downloader to a thread pool. A finished download hands
 * its file to the installer, and a successful install leads to reports and then launchApp. Each
 * stage is reported by reportEvent, using status numbers 0 to 4.
 */
package com.qq.e.comm.plugin.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.action.AdEventReporter;
import com.qq.e.comm.plugin.action.intent.PackageIntentFactory;
import com.qq.e.comm.plugin.adinfo.AdInfoFormatter;
import com.qq.e.comm.plugin.util.PingUtil;
import com.qq.e.comm.plugin.util.StringHelper;
import com.qq.e.comm.plugin.util.ThreadPool;
import com.qq.e.comm.util.GDTLogger;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class InstallFlowHandler implements Downloader.DownloadCallback, Installer.InstallCallback {
    private Downloader downloader;
    private Installer installer;
    private AdTask task;

    public InstallFlowHandler(Downloader downloader, Installer installer, AdTask task) {
        this.installer = installer;
        this.downloader = downloader;
        this.task = task;
        this.downloader.setCallback(this);
        installer.setCallback(this);
    }

    /**
     * Tries the intent from LaunchIntentFactory first. If starting it throws, it falls back to a
     * plain package intent. The launch, status 4, is reported only when the task carries report
     * info. Nothing happens if the first intent is null.
     */
    private void launchApp(Context context, AdTask task) {
        Intent intent = LaunchIntentFactory.create(context, task);
        if (intent != null) {
            try {
                context.startActivity(intent);
                if (InstallFlowHandler.shouldReport(task)) {
                    reportEvent(4); //Launch
                }
            } catch (Throwable e) {
                intent = PackageIntentFactory.create(context, task.getPackageName(), (Uri) null);
                try {
                    context.startActivity(intent);
                    if (InstallFlowHandler.shouldReport(task)) {
                        reportEvent(4); //Launch
                    }
                } catch (Throwable e1) {
                    GDTLogger.e("FailToLaunchAPPWithPackageName");
                }
            }
        }
    }

    private static boolean shouldReport(AdTask task) {
        return task == null ? false : StringHelper.isNotEmpty(task.getReportInfo());
    }

    /**
     * Does nothing when the task has no launchParam. Otherwise it pings reportUrl[status as
     * string], so status 4 pings the "4" entry. It then reports the formatted adInfo with an id
     * chosen by status; an unknown status leaves the id empty. A JSON parse failure skips both
     * steps.
     */
    private void reportEvent(int status) {
        String aaid = "";
        String launchParam = this.task.getStringParam("launchParam");
        if (launchParam != null) {
            try {
                JSONObject launchParamObj = new JSONObject(launchParam);
                JSONObject urlObj = launchParamObj.optJSONObject("reportUrl");
                Object url = urlObj != null ? urlObj.remove(status + "") : null;
                if (url != null) {
                    PingUtil.ping(url.toString());
                }

                JSONObject adInfoObj = launchParamObj.optJSONObject("adInfo");
                String adInfo = AdInfoFormatter.format(adInfoObj);
                if (!TextUtils.isEmpty(adInfo)) {
                    switch (status) {
                        case 0:
                            aaid = "10001";
                            break;
                        case 1: //开始安装
                            aaid = "10002";
                            break;
                        case 2:
                            aaid = "10010";
                            break;
                        case 3:
                            aaid = "10021";
                            break;
                        case 4: //打开App
                            aaid = "10022";
                            break;
                        default:
                            break;
                    }
                    AdEventReporter.report(adInfo, aaid);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void ignoreStatus(int statusCode, String desc) {
    }

    @Override
    public void onStatusChanged(int statusCode) {
        // Downloader status 3 is reported as stage 0.
        if (statusCode == 3) {
            reportEvent(0);
        }
    }

    @Override
    public void onDownloadProgress(long done, long total) {
    }

    @Override
    public void onDownloadFinished(int statusCode, String desc, File downloadedFile) {
        // Status 9 always installs, while status 0 installs only when the task's autoInstall flag
        // is true. Every other status is ignored.
        if (statusCode == 9 ||
                (statusCode == 0 && this.task.getBooleanParam("autoInstall"))) {
            reportEvent(1);
            this.installer.install(downloadedFile, this.task);
        } else {
            ignoreStatus(statusCode, desc);
        }
    }

    @Override
    public boolean isInstallPending() {
        return false;
    }

    @Override
    public void onInstallResult(int errcode, String desc, boolean isPending) {
        // A pending result skips stage 2, but stage 3 and the app launch still run on every
        // success.
        if (errcode == 0) {
            if (!isPending) {
                reportEvent(2);
            }
            if (InstallFlowHandler.shouldReport(task)) {
                reportEvent(3);
            }
            this.launchApp(GDTADManager.getInstance().getAppContext(), this.task);
        }
        ignoreStatus(errcode, desc);
    }

    /**
     * The download runs asynchronously, so the callbacks arrive on whatever thread the downloader
     * uses.
     */
    public void startTask() {
        ThreadPool.EXECUTOR.submit(this.downloader);
    }
}
