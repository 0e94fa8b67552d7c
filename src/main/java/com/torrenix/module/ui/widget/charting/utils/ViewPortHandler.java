package com.torrenix.module.ui.widget.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The area of a chart view the data is drawn in, and the chart's zoom/pan matrix.
 */
public class ViewPortHandler {
    /**
     * Content bounds in view pixels. The getters read it live, so each call reflects the current
     * bounds.
     */
    private final RectF contentRect = new RectF();
    private final Matrix matrixTouch = new Matrix();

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

    /**
     * Returns the matrix itself, so a caller's changes apply directly to the chart's zoom/pan.
     */
    public Matrix getMatrixTouch() {
        return matrixTouch;
    }
}
