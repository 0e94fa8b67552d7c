package com.torrenix.module.ui.widget.charting.interfaces.datasets;

import com.torrenix.module.ui.widget.charting.data.Entry;

/**
 * A data set of a line chart.
 */
public interface LineDataSetInterface extends FilledLineDataSet<Entry> {
}
