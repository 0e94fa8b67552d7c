/*
 * Groups bar data sets for a bar chart, passing them straight to the axis-chart data base.
 */
package com.torrenix.module.ui.widget.charting.data;

import com.torrenix.module.ui.widget.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Data of a bar chart.
 */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }
}
