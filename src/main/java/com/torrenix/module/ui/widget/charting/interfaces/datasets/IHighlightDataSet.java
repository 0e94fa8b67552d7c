package com.torrenix.module.ui.widget.charting.interfaces.datasets;

import com.torrenix.module.ui.widget.charting.data.Entry;

/**
 * Adds only a highlight color to the IDataSet contract.
 */
public interface IHighlightDataSet<T extends Entry> extends IDataSet<T> {
	/**
	 * Returns the color that is used for drawing the highlight indicators.
	 */
	int getHighLightColor();
}
