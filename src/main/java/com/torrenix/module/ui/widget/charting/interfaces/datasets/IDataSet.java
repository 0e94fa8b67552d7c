package com.torrenix.module.ui.widget.charting.interfaces.datasets;

import com.torrenix.module.ui.widget.charting.components.YAxis;
import com.torrenix.module.ui.widget.charting.data.DataSet;
import com.torrenix.module.ui.widget.charting.data.Entry;

import java.util.List;

/**
 * What the highlighters and renderers read of a data set.
 */
public interface IDataSet<T extends Entry> {

    /**
     * Valid indices for getEntryForIndex run from 0 to this count minus 1.
     */
    int getEntryCount();

    T getEntryForIndex(int index);

    /** All entries whose x is exactly xValue (empty when none). */
    List<T> getEntriesForXValue(float xValue);

    /** The entry nearest to xValue (and, among equal x, to closestToY). */
    T getEntryForXValue(float xValue, float closestToY);

    /**
     * Like the two-argument form, but rounding decides which side of xValue the chosen entry may
     * lie on when no x matches exactly.
     */
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    /** The y axis the data set is drawn against. */
    YAxis.AxisDependency getAxisDependency();
}
