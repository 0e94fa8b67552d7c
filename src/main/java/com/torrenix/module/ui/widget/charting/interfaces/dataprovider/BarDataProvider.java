/*
 * Interface for bar chart data: it returns the bar data and three on/off settings, for bar
 * shadows, values drawn above bars and full-bar highlighting.
 */
package com.torrenix.module.ui.widget.charting.interfaces.dataprovider;

import com.torrenix.module.ui.widget.charting.data.BarData;

public interface BarDataProvider extends ChartDataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();
}
