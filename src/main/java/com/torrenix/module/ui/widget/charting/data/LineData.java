/*
 * Groups line data sets for a line chart, passing them straight to the axis-chart data base.
 */
package com.torrenix.module.ui.widget.charting.data;

import com.torrenix.module.ui.widget.charting.interfaces.datasets.LineDataSetInterface;

import java.util.List;

/**
 * Data of a line chart.
 */
public class LineData extends BarLineScatterCandleBubbleData<LineDataSetInterface> {

    public LineData(List<LineDataSetInterface> dataSets) {
        super(dataSets);
    }
}
