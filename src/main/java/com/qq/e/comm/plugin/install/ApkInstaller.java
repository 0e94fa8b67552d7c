/*
 * Launches the system package installer for a downloaded APK and reports back once that package
 * actually shows up on the device. install starts the ACTION_VIEW activity built by
 * buildInstallIntent. If an activity resolves, the inner listener is parked in the shared
 * PackageAddedReceiver, keyed by the task's package name; otherwise the caller's callback gets
 * code 1 at once. When a PACKAGE_ADDED broadcast for that name arrives, the receiver removes the
 * entry and calls the inner listener. On code 0 the listener posts a "tap to launch" notification
 * and forwards the result to the callback given to setCallback, so setCallback must come before
 * install.
 */
package com.qq.e.comm.plugin.install;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.compat.FileUriUtil;
import com.qq.e.comm.plugin.compat.NotificationUtil;
import com.qq.e.comm.plugin.install.notification.NotificationBuilder;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class ApkInstaller implements Installer {

    private Context appContext;
    private Installer.InstallCallback callback;
    private AdTask task;

    /**
     * Sits between the receiver and the external callback. It reports not pending, so the receiver
     * always delivers isPending false to it.
     */
    private InstallCallback innerListener = new InstallCallback() {
        @Override
        public boolean isInstallPending() {
            return false;
        }

        @Override
        public void onInstallResult(int code, String desc, boolean isPending) {
            // Only success, code 0, which the receiver sends when the package is added, gets the
            // launch notification.
            if (code == 0) {
                showClickNotification(ApkInstaller.this.task);
            }
            if (ApkInstaller.this.callback != null) {
                ApkInstaller.this.callback.onInstallResult(code, desc, isPending);
            }
        }
    };

    public ApkInstaller(Context context, AdTask adTask) {
        this.appContext = context.getApplicationContext();
        this.task = adTask;
    }

    /**
     * Returns whether any activity can handle the install intent, and starts it only in that case,
     * so false means nothing was shown. NEW_TASK is needed because the caller passes an
     * application context.
     */
    public static boolean launchInstaller(Context context, File file) {
        Intent intent = buildInstallIntent(context, file);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PackageManager pm = context.getPackageManager();
        boolean canResolve = pm.resolveActivity(intent, 0) != null;
        if (canResolve) {
            context.startActivity(intent);
        }
        return canResolve;
    }

    /**
     * Picks the URI scheme by platform. Below API 24, or below Q when the app targets below N, it
     * uses a file URI; otherwise it uses a content URI from the "<package>.fileprovider"
     * authority. Example: an API 26 device with targetSdk 23 gets a file URI, and an API 29 device
     * always gets a content URI.
     */
    private static Intent buildInstallIntent(Context context, File file) {
        Uri uri;
        Context appCtx = context.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel < Build.VERSION_CODES.Q &&
                (apiLevel < Build.VERSION_CODES.N ||
                        appCtx.getApplicationInfo().targetSdkVersion <
                                Build.VERSION_CODES.N)) {
            uri = Uri.fromFile(file);
        } else { //7.0及以上（且targetSdk>=24）或Q及以上使用FileProvider
            uri = FileUriUtil.getUriForFile(appCtx, appCtx.getPackageName() + ".fileprovider", file);
            // Without the read grant the installer activity could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * Posts a dismissible notification whose tap starts the task's launch intent. Nothing is
     * posted or recorded when no launch intent exists. The task id is the PendingIntent request
     * code, so tasks get distinct PendingIntents.
     */
    private static void showClickNotification(AdTask task) {
        if (task != null) {
            Context ctx = GDTADManager.getInstance().getAppContext();
            NotificationManager nmgr = NotificationUtil.getManager(ctx);
            NotificationBuilder builder = NotificationBuilder.create(ctx);
            Intent intent = LaunchIntentFactory.create(ctx, task);
            if (intent != null) {
                PendingIntent pi = PendingIntent.getActivity(ctx, task.getId(), intent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                builder.setContentIntent(pi);
                builder.setContentText("点击启动").setContentTitle(task.getTitle()).setOngoing(false);
                Notification notification = builder.build();
                // Reusing the task's notifyTag/notifyId pair replaces any notification already
                // posted under that pair.
                nmgr.notify(task.getStringParam("notifyTag"),
                        task.getIntParam("notifyId"), notification);
                // The package is recorded only after the notification has been posted.
                InstallTracker.getInstance().record(task.getPackageName());
            }
        }
    }

    @Override
    public void setCallback(Installer.InstallCallback callback) {
        this.callback = callback;
    }

    @Override
    public void install(File file, AdTask task) {
        boolean apkLaunched = launchInstaller(this.appContext, file);
        if (apkLaunched) {
            PackageAddedReceiver.instance.register(this.innerListener, task);
        } else {
            this.callback.onInstallResult(1, "", false);
        }
    }

    /**
     * A single process-wide receiver. Creating the static instance registers it with the app
     * context, so GDTADManager must already hold an app context when this class is first used. It
     * maps each package name to one pending callback, and the latest registration wins.
     */
    public static final class PackageAddedReceiver extends BroadcastReceiver {

        public static final PackageAddedReceiver instance = new PackageAddedReceiver();
        private ConcurrentHashMap<String, Installer.InstallCallback> pendingCallbacks;

        public PackageAddedReceiver() {
            this.pendingCallbacks = new ConcurrentHashMap<String, Installer.InstallCallback>();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            GDTADManager.getInstance().getAppContext()
                    .registerReceiver(this, filter);
        }

        public void register(InstallCallback callback, AdTask task) {
            if (callback != null && task != null && task.getPackageName() != null) {
                // Removing and then putting leaves only the newest callback for the package.
                if (this.pendingCallbacks.containsKey(task.getPackageName())) {
                    this.pendingCallbacks.remove(task.getPackageName());
                }
                this.pendingCallbacks.put(task.getPackageName(), callback);
            }
        }

        public void registerByPackage(InstallCallback callback, String pkgName) {
            if (callback != null && !TextUtils.isEmpty(pkgName)) {
                if (this.pendingCallbacks.containsKey(pkgName)) {
                    this.pendingCallbacks.remove(pkgName);
                }
                this.pendingCallbacks.put(pkgName, callback);
            }
        }

        public void unregister(String pkgName) {
            if (this.pendingCallbacks.containsKey(pkgName)) {
                this.pendingCallbacks.remove(pkgName);
            }
        }

        public InstallCallback getCallback(String pkgName) {
            return this.pendingCallbacks.get(pkgName);
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The data string looks like "package:com.example.app", and the prefix is stripped to
            // get the map key.
            String pkgName = intent.getDataString();
            if (pkgName != null && pkgName.startsWith("package:")) {
                pkgName = pkgName.substring("package:".length());
            }

            if (pkgName != null && this.pendingCallbacks.containsKey(pkgName)) {
                // The entry is removed before dispatch, so each registration fires at most once; a
                // later reinstall with no new registration is ignored.
                final InstallCallback callback = this.pendingCallbacks.remove(pkgName);
                String desc = "";
                // The callback itself decides whether the success is reported as pending.
                if (callback != null && callback.isInstallPending()) {
                    callback.onInstallResult(0, desc, true);
                } else if (callback != null) {
                    callback.onInstallResult(0, desc, false);
                }
            }
        }
    }
}
