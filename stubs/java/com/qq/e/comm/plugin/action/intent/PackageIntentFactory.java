/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): an intent that opens an installed package, with an optional data uri. */
package com.qq.e.comm.plugin.action.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PackageIntentFactory {
    public static Intent create(Context context, String packageName, Uri data) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(packageName);
        }
        if (data != null) {
            intent.setData(data);
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
