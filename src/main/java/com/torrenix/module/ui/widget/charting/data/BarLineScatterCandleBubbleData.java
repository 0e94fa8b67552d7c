package com.torrenix.module.ui.widget.charting.data;

import com.torrenix.module.ui.widget.charting.interfaces.datasets.IHighlightDataSet;

import java.util.List;

/**
 * Data of the charts with x and y axes (bar and line charts).
 */
public class BarLineScatterCandleBubbleData<T extends IHighlightDataSet<? extends Entry>> extends ChartDataModel<T> {

    /**
     * A null list becomes an empty one in ChartDataModel.
     */
    public BarLineScatterCandleBubbleData(List<T> dataSets) {
        super(dataSets);
    }
}
