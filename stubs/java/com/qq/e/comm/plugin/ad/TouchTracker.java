/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the touches and exposures of ad views; ad services are not rebuilt, so they are only logged. */
package com.qq.e.comm.plugin.ad;

import android.view.MotionEvent;
import android.view.View;

import com.qq.e.comm.util.GDTLogger;

public class TouchTracker {
    private static final TouchTracker INSTANCE = new TouchTracker();

    public static TouchTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onTouch(View view, MotionEvent event) {
        GDTLogger.d("touch at " + Math.round(event.getX()) + "," + Math.round(event.getY()) + " on " + view.getClass().getSimpleName());
    }

    public synchronized void onExposure(View view) {
        GDTLogger.d("exposure of " + view.getClass().getSimpleName());
    }
}
