/*
 * Both public methods go through show, which drops null or empty text. On the main looper it makes
 * and shows the Toast at once; from any other thread it posts the same call through the shared
 * main-thread handler.
 */
package com.mibelia.frame.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Toasts with the application context, shown on the main thread from any thread. */
public class ToastUtils {
    /**
     * Bound once to the main looper, so posts from any worker thread run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppUtils.getApp(), msg, duration).show();
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppUtils.getApp(), msg, duration).show();
            }
        });
    }
}
