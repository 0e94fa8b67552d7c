package com.torrenix.module.ui.widget.charting.formatter;

import com.torrenix.module.ui.widget.charting.interfaces.dataprovider.LineChartDataProvider;
import com.torrenix.module.ui.widget.charting.interfaces.datasets.LineDataSetInterface;

/**
 * Interface that allows custom formatting of all the Fill-line position of a
 * DataSet.
 */
public interface FillFormatter {

    /**
     * Returns the vertical (y-axis) position where the filled-line of the
     * LineDataSet should end.
     *
     * @param dataSet       the data set that is currently drawn
     */
    float getFillLinePosition(LineChartDataProvider dataProvider, LineDataSetInterface dataSet);
}
