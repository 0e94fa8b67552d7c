package com.torrenix.module.ui.widget.charting.highlight;

import com.torrenix.module.ui.widget.charting.components.YAxis;
import com.torrenix.module.ui.widget.charting.data.BarLineScatterCandleBubbleData;
import com.torrenix.module.ui.widget.charting.data.DataSet;
import com.torrenix.module.ui.widget.charting.data.Entry;
import com.torrenix.module.ui.widget.charting.interfaces.dataprovider.ChartDataProvider;
import com.torrenix.module.ui.widget.charting.interfaces.datasets.IDataSet;
import com.torrenix.module.ui.widget.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the value a touch selects in a chart with axes: the entries at the touched x value of
 * every data set, then the one nearest on screen within the chart's highlight distance.
 */
public class ChartHighlighterBase<T extends ChartDataProvider> {
    protected T chart;

    public ChartHighlighterBase(T chart) {
        this.chart = chart;
    }

    /** The highlight for a touch at (x, y) in pixels, or null. */
    public Highlight getHighlight(float x, float y) {
        // pos is returned to the pool right after its x is read, so it must not be used again.
        MPPointD pos = getValsForTouch(x, y);
        float xVal = (float) pos.x;
        MPPointD.recycleInstance(pos);
        return getHighlightForX(xVal, x, y);
    }

    /** The chart values under a touch point, read on the left axis. */
    protected MPPointD getValsForTouch(float x, float y) {
        // This always uses the left-axis transformer, even when the data sets are on the right.
        return chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }

    protected Highlight getHighlightForX(float xVal, float x, float y) {
        List<Highlight> closestValues = getHighlightsAtXValue(xVal);
        if (closestValues.isEmpty()) {
            return null;
        }
        // The axis whose nearest highlight in y is closer wins, and ties go to RIGHT. An axis with
        // no highlights gives Float.MAX_VALUE, so the other axis is taken.
        float leftAxisMinDist = getMinimumDistance(closestValues, y, YAxis.AxisDependency.LEFT);
        float rightAxisMinDist = getMinimumDistance(closestValues, y, YAxis.AxisDependency.RIGHT);
        YAxis.AxisDependency axis = leftAxisMinDist < rightAxisMinDist ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;
        Highlight closest = null;
        // The search starts at the highlight distance limit, so only a highlight strictly nearer
        // than the limit is chosen. When none is, the result is null.
        float distance = chart.getMaxHighlightDistance();
        for (Highlight high : closestValues) {
            if (high.getAxis() == axis) {
                float d = getDistance(x, y, high.getXPx(), high.getYPx());
                if (d < distance) {
                    closest = high;
                    distance = d;
                }
            }
        }
        return closest;
    }

    /** The smallest pixel distance in y between pos and the highlights on the axis. */
    protected float getMinimumDistance(List<Highlight> closestValues, float pos, YAxis.AxisDependency axis) {
        // This returns Float.MAX_VALUE when no highlight is on the given axis.
        float distance = Float.MAX_VALUE;
        for (Highlight high : closestValues) {
            if (high.getAxis() == axis) {
                distance = Math.min(distance, Math.abs(high.getYPx() - pos));
            }
        }
        return distance;
    }

    protected List<Highlight> getHighlightsAtXValue(float xVal) {
        List<Highlight> highlights = new ArrayList<>();
        BarLineScatterCandleBubbleData data = getBarData();
        if (data == null) {
            return highlights;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            // i stays within getDataSetCount(), so getDataSetByIndex never returns null here.
            highlights.addAll(buildHighlights(data.getDataSetByIndex(i), i, xVal, DataSet.Rounding.CLOSEST));
        }
        return highlights;
    }

    /** Highlights of the data set's entries at xVal, or at the x value nearest to it. */
    protected List<Highlight> buildHighlights(IDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {
        ArrayList<Highlight> highlights = new ArrayList<>();
        List<Entry> entries = set.getEntriesForXValue(xVal);
        // When nothing sits at exactly xVal, the nearest entry's x is used instead, and all
        // entries at that x are collected. An empty set yields no highlights.
        if (entries.size() == 0) {
            Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                entries = set.getEntriesForXValue(closest.getX());
            }
        }
        for (Entry entry : entries) {
            // Pixels come from each set's own axis transformer, unlike the touch position, which
            // is read on the left axis.
            MPPointD pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
            highlights.add(new Highlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y,
                    dataSetIndex, set.getAxisDependency()));
            // pixels is recycled only after its values have been copied into the Highlight.
            MPPointD.recycleInstance(pixels);
        }
        return highlights;
    }

    protected float getDistance(float x1, float y1, float x2, float y2) {
        // This is the straight-line distance, so (0,0) to (3,4) gives 5.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    protected BarLineScatterCandleBubbleData getBarData() {
        return chart.getData();
    }
}
