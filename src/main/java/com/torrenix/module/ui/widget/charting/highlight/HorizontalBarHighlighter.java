/*
 * Finds which bars a touch selects on a bar chart laid out horizontally, where the data x-value
 * runs along the screen's vertical axis. getHighlight passes the touch coordinates to
 * getValsForTouch in swapped order, looks up a highlight at the resulting value, and hands stacked
 * data sets on to getStackedHighlight. buildHighlights gathers every entry at the matched x-value
 * with its pixel position, and getDistance compares candidates by vertical gap only.
 */
package com.torrenix.module.ui.widget.charting.highlight;

import com.torrenix.module.ui.widget.charting.data.BarData;
import com.torrenix.module.ui.widget.charting.data.DataSet;
import com.torrenix.module.ui.widget.charting.data.Entry;
import com.torrenix.module.ui.widget.charting.interfaces.dataprovider.BarDataProvider;
import com.torrenix.module.ui.widget.charting.interfaces.datasets.IBarDataSet;
import com.torrenix.module.ui.widget.charting.interfaces.datasets.IDataSet;
import com.torrenix.module.ui.widget.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBarHighlighter extends BarHighlighter {

    public HorizontalBarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    protected List<Highlight> buildHighlights(IDataSet set, int dataSetIndex,
                                              float xVal, DataSet.Rounding rounding) {

        ArrayList<Highlight> highlights = new ArrayList<>();

        // get the corresponding column of the Y-axis selection
        List<Entry> entries = set.getEntriesForXValue(xVal);
        // With no entry exactly at xVal, the closest entry under the given rounding is found and
        // all entries sharing its x-value are used; if even that fails, the empty list is
        // returned.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                entries = set.getEntriesForXValue(closest.getX());
            }
        }

        if (entries.size() == 0)
            return highlights;

        for (Entry entry : entries) {

            // getPixelForValues gets the entry's y before its x, the reverse of the Highlight's
            // own order, in keeping with this chart's swapped axes.
            MPPointD pixels =
                    chart.getTransformer(set.getAxisDependency()).getPixelForValues(entry.getY(), entry.getX());

            Highlight highlight = new Highlight(entry.getX(), entry.getY(), (float) pixels.x,
                    (float) pixels.y,
                    dataSetIndex, set.getAxisDependency());
            highlights.add(highlight);
        }

        return highlights;
    }

    /**
     * This method creates the Highlight object that also indicates which value of a stacked BarEntry
     * has been selected.
     */
    @Override
    public Highlight getHighlight(float x,float y ) {
        BarData barData = chart.getBarData();

        // The touch y goes in as the first coordinate, so pos.y is what the next call treats as
        // the data x-value.
        MPPointD pos = getValsForTouch(y, x);

        Highlight high = getHighlightForX((float) pos.y, y, x);
        if (high == null)
            return null;

        IBarDataSet set = (IBarDataSet) barData.getDataSetByIndex(high.getDataSetIndex());

        if (set.isStacked())
            return getStackedHighlight(high, set,
                    (float) pos.y,
                    (float) pos.x);

        MPPointD.recycleInstance(pos);

        return high;
    }

    @Override
    protected float getDistance(float x1, float y1, float x2, float y2) {
        // Horizontal position is ignored: points (10, 40) and (300, 45) are 5 apart.
        return Math.abs(y1 - y2);
    }
}
