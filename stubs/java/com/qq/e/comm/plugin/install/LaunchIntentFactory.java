/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the intent that opens a task's installed app, or null. */
package com.qq.e.comm.plugin.install;

import android.content.Context;
import android.content.Intent;

public class LaunchIntentFactory {
    public static Intent create(Context context, AdTask task) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(task.getPackageName());
        return intent == null ? null : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
