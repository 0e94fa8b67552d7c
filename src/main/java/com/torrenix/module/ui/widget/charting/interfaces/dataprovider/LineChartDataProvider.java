package unnamed;

import com.torrenix.module.ui.widget.charting.data.LineData;

/**
 * Supplies LineData to a chart, in addition to the ChartDataProvider methods.
 */
public interface LineChartDataSource extends ChartDataProvider {

    LineData getLineData();

}
