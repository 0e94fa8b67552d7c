package com.torrenix.module.ui.widget.charting.interfaces.datasets;

import com.torrenix.module.ui.widget.charting.data.BarEntry;

/**
 * A data set of bars.
 */
public interface IBarDataSet extends IHighlightDataSet<BarEntry> {

    /** True when the entries are stacked bars (several values each). */
    boolean isStacked();
}
