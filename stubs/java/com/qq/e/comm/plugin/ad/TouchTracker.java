/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): keeps the last touch and exposure of each ad view, which click reports send along. */
package com.qq.e.comm.plugin.ad;

import android.view.MotionEvent;
import android.view.View;

import com.qq.e.comm.util.GDTLogger;

import java.util.Map;
import java.util.WeakHashMap;

public class TouchTracker {
    private static final TouchTracker INSTANCE = new TouchTracker();
    private final Map<View, String> lastTouch = new WeakHashMap<View, String>();
    private final Map<View, Long> exposedAt = new WeakHashMap<View, Long>();

    public static TouchTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onTouch(View view, MotionEvent event) {
        String where = Math.round(event.getX()) + "," + Math.round(event.getY());
        lastTouch.put(view, where);
        GDTLogger.d("touch at " + where + " on " + view.getClass().getSimpleName());
    }

    public synchronized void onExposure(View view) {
        exposedAt.put(view, System.currentTimeMillis());
        GDTLogger.d("exposure of " + view.getClass().getSimpleName());
    }
}
