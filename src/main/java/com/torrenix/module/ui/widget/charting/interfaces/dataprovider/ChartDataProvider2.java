package com.torrenix.module.ui.widget.charting.interfaces.dataprovider;

import com.torrenix.module.ui.widget.charting.data.ChartDataModel;

/**
 * Gives a chart its data model and its highlight and visible-count limits.
 */
public interface ChartDataProvider2{

    ChartDataModel getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

}
