package com.mibelia.frame.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Package and manifest facts of the running app; the frame keeps the Application here at start. */
public class AppUtils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    /** A manifest meta-data value of the application, or "" when it is not there. */
    public static String getMetaDataFromApp(String key) {
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName() {
        return String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    /** The launcher icon's resource id, 0 when the app has none. */
    public static int getAppLogo() {
        return app.getApplicationInfo().icon;
    }

    public static String getPakageName() {
        return app.getPackageName();
    }

    public static String getVersion() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
