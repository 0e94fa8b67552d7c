/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the notifications of app downloads, on their own channel. */
package com.qq.e.comm.plugin.install.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {
    private static final String CHANNEL = "gdt_download";
    private final NotificationCompat.Builder builder;

    private NotificationBuilder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.stat_sys_download_done);
    }

    public static NotificationBuilder create(Context context) {
        return new NotificationBuilder(context);
    }

    public NotificationBuilder setContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    public NotificationBuilder setContentText(String text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationBuilder setContentTitle(String title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setOngoing(boolean ongoing) {
        builder.setOngoing(ongoing);
        return this;
    }

    public Notification build() {
        return builder.build();
    }
}
