/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): logs whether at least the given percent of a view is on screen. */
package com.qq.e.comm.plugin.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.qq.e.comm.util.GDTLogger;

public class ExposureTracker {
    public static void track(Context context, View view, int minPercent) {
        Rect visible = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        boolean shown = area > 0 && view.getGlobalVisibleRect(visible)
                && 100L * visible.width() * visible.height() >= minPercent * area;
        GDTLogger.d("exposure " + (shown ? "counted" : "not counted") + " (" + minPercent + "% needed)");
    }
}
