package com.mibelia.frame.widget.loadinganim.render;

import android.graphics.Canvas;
import android.graphics.Rect;

/** Draws one frame of a loading animation; progress runs from 0 to 1 and wraps. */
public abstract class LoadingRenderer {
    /**
     * One animation cycle in milliseconds. LoadingView maps it onto a progress of 0 to 1.
     */
    public static final long DURATION = 1333;

    public abstract void draw(Canvas canvas, Rect bounds, float progress);
}
