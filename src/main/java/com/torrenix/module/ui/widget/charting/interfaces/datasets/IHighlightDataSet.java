package unnamed;

import com.torrenix.module.ui.widget.charting.data.Entry;

/**
 * Adds only a highlight color to the ChartDataSet contract.
 */
public interface IHighlightDataSet<T extends Entry> extends ChartDataSet<T> {
	/**
	 * Returns the color that is used for drawing the highlight indicators.
	 */
	int getHighLightColor();
}
