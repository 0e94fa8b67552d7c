package com.torrenix.module.ui.widget.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.torrenix.module.ui.widget.charting.data.Entry;

/**
 * A data set drawn with highlight lines through the selected value (line and radar charts).
 */
public interface DataSetInterface<T extends Entry> extends IHighlightDataSet<T> {

    /**
     * Whether a vertical line is drawn through the highlighted value's x.
     */
    boolean isVerticalHighlightIndicatorEnabled();

    /**
     * Whether a horizontal line is drawn through its y.
     */
    boolean isHorizontalHighlightIndicatorEnabled();

    /**
     * Stroke width of both highlight lines.
     */
    float getHighlightLineWidth();

    /** The dash of the highlight lines, or null for solid lines. */
    DashPathEffect getDashPathEffectHighlight();
}
