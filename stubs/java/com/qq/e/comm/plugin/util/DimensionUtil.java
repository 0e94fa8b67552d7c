/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): dp to pixels. */
package com.qq.e.comm.plugin.util;

import android.content.Context;

public class DimensionUtil {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
