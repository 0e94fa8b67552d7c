package com.torrenix.module.ui.widget.charting.highlight;

import com.torrenix.module.ui.widget.charting.components.YAxis;

/**
 * A selected value: its x and y, where it is on screen, its data set and, for a stacked bar, the
 * segment.
 */
public class Highlight {
    private final float x;
    private final float y;
    /**
     * Screen position in pixels, as opposed to x and y, which are values in chart units.
     */
    private final float xPx;
    private final float yPx;
    private final int dataSetIndex;
    /**
     * Index of the stacked-bar segment, or -1 when the value is no segment; the six-argument
     * constructor always passes -1.
     */
    private final int stackIndex;
    private final YAxis.AxisDependency axis;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
        this.axis = axis;
    }

    /** A value that is no stack segment (stack index -1). */
    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this(x, y, xPx, yPx, dataSetIndex, -1, axis);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }
}
