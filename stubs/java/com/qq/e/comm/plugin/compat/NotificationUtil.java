/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the notification manager. */
package com.qq.e.comm.plugin.compat;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtil {
    public static NotificationManager getManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
