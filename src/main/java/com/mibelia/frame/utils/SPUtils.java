package com.mibelia.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one key-value store (SharedPreferences). A missing string reads as "", a missing int
 * as 0, so callers may switch on or compare the value directly.
 */
public class SPUtils {
    private static final String NAME = "bk_prefs";
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /** The store of the running Application (looked up each time; Android caches it). */
    private SharedPreferences prefs() {
        return AppUtils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void clear() {
        prefs().edit().clear().apply();
    }
}
