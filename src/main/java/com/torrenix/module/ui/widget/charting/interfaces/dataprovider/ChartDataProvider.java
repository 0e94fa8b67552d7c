package com.torrenix.module.ui.widget.charting.interfaces.dataprovider;

import com.torrenix.module.ui.widget.charting.components.YAxis;
import com.torrenix.module.ui.widget.charting.data.BarLineScatterCandleBubbleData;
import com.torrenix.module.ui.widget.charting.utils.ChartTransformer;

/**
 * Supplies axis chart data, the highlight and visible-count limits, and the visible X range for
 * each axis.
 */
public interface ChartDataProvider {

    BarLineScatterCandleBubbleData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    float getHighestVisibleX();

    float getLowestVisibleX();

    /**
     * Returns the transformer for the given Y-axis side.
     */
    ChartTransformer getTransformer(YAxis.AxisDependency axis);

    /**
     * Reports whether the given axis is drawn inverted.
     */
    boolean isInverted(YAxis.AxisDependency axis);
}
