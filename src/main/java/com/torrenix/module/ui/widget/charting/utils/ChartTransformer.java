package com.torrenix.module.ui.widget.charting.utils;

import android.graphics.Matrix;

/**
 * Converts chart values to pixels and back: values are scaled into the content area, then the
 * zoom/pan matrix and the content offset are applied.
 */
public class ChartTransformer {
    private final ViewPortHandler viewPortHandler;
    private final Matrix valueToPx = new Matrix();
    private final Matrix offset = new Matrix();

    public ChartTransformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Value to pixel: content scaling, then zoom/pan, then offset. Matrix products don't commute,
     * so this order matters. The caller owns the pooled point and should recycle it.
     */
    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        valueToPx.mapPoints(pts);
        viewPortHandler.getMatrixTouch().mapPoints(pts);
        offset.mapPoints(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }

    /**
     * Pixel to value: the same three steps undone in reverse order.
     */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] pts = {x, y};
        // One Matrix is reused for all three inverses; each invert overwrites it before its
        // mapPoints.
        Matrix inverse = new Matrix();
        offset.invert(inverse);
        inverse.mapPoints(pts);
        viewPortHandler.getMatrixTouch().invert(inverse);
        inverse.mapPoints(pts);
        valueToPx.invert(inverse);
        inverse.mapPoints(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }
}
