package com.mibelia.frame.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import com.mibelia.frame.utils.AppUtils;

/**
 * Crash handling settings. apply() installs them: when enabled, an uncaught exception restarts
 * the app at restartActivity, unless the last crash was less than minTimeBetweenCrashesMs ago.
 */
public class CaocConfig {
    private static long lastCrashAt;
    int backgroundMode;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    boolean trackActivities;
    int minTimeBetweenCrashesMs = 3000;
    Class<? extends Activity> restartActivity;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int mode) {
            config.backgroundMode = mode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean show) {
            config.showErrorDetails = show;
            return this;
        }

        public Builder showRestartButton(boolean show) {
            config.showRestartButton = show;
            return this;
        }

        public Builder trackActivities(boolean track) {
            config.trackActivities = track;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int ms) {
            config.minTimeBetweenCrashesMs = ms;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> activity) {
            config.restartActivity = activity;
            return this;
        }

        public void apply() {
            final CaocConfig c = config;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = AppUtils.getApp().getSharedPreferences("caoc_config", Context.MODE_PRIVATE);
                    long last = prefs.getLong("last_crash_at", lastCrashAt);
                    boolean tooSoon = now - last < c.minTimeBetweenCrashesMs;
                    lastCrashAt = now;
                    prefs.edit().putLong("last_crash_at", now).commit();
                    if (!c.enabled || c.restartActivity == null || tooSoon) {
                        if (previous != null) {
                            previous.uncaughtException(t, e);
                        }
                        return;
                    }
                    Intent intent = new Intent(AppUtils.getApp(), c.restartActivity);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    AppUtils.getApp().startActivity(intent);
                    Process.killProcess(Process.myPid());
                    System.exit(10);
                }
            });
        }
    }
}
