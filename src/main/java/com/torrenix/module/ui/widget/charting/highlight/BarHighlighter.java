package com.torrenix.module.ui.widget.charting.highlight;

import com.torrenix.module.ui.widget.charting.data.BarEntry;
import com.torrenix.module.ui.widget.charting.data.BarLineScatterCandleBubbleData;
import com.torrenix.module.ui.widget.charting.interfaces.dataprovider.BarDataProvider;
import com.torrenix.module.ui.widget.charting.interfaces.datasets.IBarDataSet;
import com.torrenix.module.ui.widget.charting.utils.MPPointD;

/**
 * Chooses bars by horizontal distance only and, for stacked bars, finds the segment that holds the
 * touch.
 */
public class BarHighlighter extends ChartHighlighterBase<BarDataProvider> {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    /**
     * Returns the index of the range that contains the given value.
     *
     * @return the index of the containing range, the last index for values above the top, else 0
     */
    protected int getRangeIndex(BarRange[] ranges, float value) {
        // Null or empty ranges give 0.
        int rangeIndex = 0;
        if (ranges == null || ranges.length == 0) {
            return rangeIndex;
        }

        // Test all ranges
        int j = 0;
        for (BarRange range : ranges){
            if (range.contains(value)){
                return j;
            }
            j++;
        }

        // Treat values over the top as inside the last value.
        // Values outside(under) the buttom of the buttom value are outside(under) all values.
        rangeIndex = Math.max(ranges.length-1, 0);
        // With ranges 0..3 and 3..7, value 9 gives 1 and value -2 gives 0. Only values above the
        // last top map to the top segment. Any other value that no range matches gives 0.
        if (value > ranges[rangeIndex].to){
            return rangeIndex;
        }
        return 0; // outside(under) the ranges
    }


    @Override
    public Highlight getHighlight(float x, float y) {
        Highlight barHighlight = super.getHighlight(x, y);
        if (barHighlight == null) {
            return null;
        }

        // pos is in chart values. Its y picks the stack segment.
        MPPointD pos = getValsForTouch(x, y);
        IBarDataSet dataSet = this.chart.getBarData().getDataSetByIndex(barHighlight.getDataSetIndex());

        if (dataSet.isStacked()) {
            return getStackedHighlight(barHighlight, dataSet, (float) pos.x,(float) pos.y);
        }

        MPPointD.recycleInstance(pos);
        return barHighlight;
    }

    /**
     * This method creates the Highlight object that also indicates which value of a stacked BarEntry has been
     * selected.
     *
     * @param barHighlight the Highlight by which to determine the selected Highlight object
     * @param set          the corresponding IBarDataSet
     * @param xVal         the x-value of the selected value
     * @param yVal         the y-value of the selected value
     */
    public Highlight getStackedHighlight(Highlight barHighlight, IBarDataSet set, float xVal, float yVal) {

        // The entry is looked up at the touch x. No entry there means no highlight.
        BarEntry entry = set.getEntryForXValue(xVal, yVal);
        if (entry == null)
            return null;

        if (entry.getYVals() == null){
            // not stacked
            return barHighlight;
        }
        BarRange[] ranges = entry.getRanges();
        // An entry with no ranges yields null rather than a highlight without a segment.
        if (ranges.length > 0) {

            int stackIndex = getRangeIndex(ranges, yVal);

            // The highlight's pixel y is the top of the chosen segment, not the touch point.
            MPPointD pixels = this.chart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(
                            barHighlight.getX(),
                            ranges[stackIndex].to);

            Highlight high = new Highlight(
                    entry.getX(),
                    entry.getY(),
                    (float) pixels.x,
                    (float) pixels.y,
                    barHighlight.getDataSetIndex(),
                    stackIndex,
                    barHighlight.getAxis());

            // pixels goes back to the pool. Only the floats copied from it are used afterwards.
            MPPointD.recycleInstance(pixels);

            return high;
        } else{
            return null;
        }
    }

    @Override
    protected float getDistance(float x1, float y1, float x2, float y2) {
        // Only x distance counts, so a touch anywhere in a bar's column lands on that bar.
        return Math.abs(x1 - x2);
    }

    @Override
    protected BarLineScatterCandleBubbleData getBarData() {
        return this.chart.getBarData();
    }
}
