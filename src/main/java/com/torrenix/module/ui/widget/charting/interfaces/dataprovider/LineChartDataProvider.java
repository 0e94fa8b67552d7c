package com.torrenix.module.ui.widget.charting.interfaces.dataprovider;

import com.torrenix.module.ui.widget.charting.data.LineData;

/**
 * Supplies LineData to a chart, in addition to the ChartDataProvider methods.
 */
public interface LineChartDataProvider extends ChartDataProvider {

    /**
     * The line data this chart shows.
     */
    LineData getLineData();

}
