package com.torrenix.module.ui.widget.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The area of a chart view the data is drawn in, and the chart's zoom/pan matrix.
 */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private final Matrix matrixTouch = new Matrix();

    /** The content fills the view's size minus the offsets, all in pixels. */
    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }
}
