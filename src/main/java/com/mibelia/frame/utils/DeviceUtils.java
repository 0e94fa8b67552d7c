package com.mibelia.frame.utils;

import android.provider.Settings;

/** Device identity for the statistics and request headers. */
public class DeviceUtils {

    /** The device's own id (ANDROID_ID), or "" where the device gives none. */
    public static String getTdDevId() {
        String id = Settings.Secure.getString(AppUtils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
