package com.torrenix.module.ui.widget.charting.data;

import com.torrenix.module.ui.widget.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets one chart draws.
 */
public class ChartDataModel<T extends IDataSet<? extends Entry>> {
    protected List<T> dataSets;

    public ChartDataModel(List<T> dataSets) {
        // dataSets is never null. A list passed in is held as it is, not copied.
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The data set at the index, or null when there is none. */
    public T getDataSetByIndex(int index) {
        // This is checked so an out-of-range index gives null instead of throwing.
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }
}
