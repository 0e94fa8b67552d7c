package com.torrenix.module.ui.widget.charting.data;

import com.torrenix.module.ui.widget.charting.highlight.BarRange;

/**
 * A bar's value; a stacked bar keeps its segment values, their negative sum and the value range
 * each segment covers.
 */
public class BarEntry extends Entry {
    private float[] yVals;
    private BarRange[] ranges;
    private float negativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    /** A stacked bar; its value is the sum of the segments. */
    public BarEntry(float x, float[] vals) {
        // y is the sum of all segments, negatives included. For {3, -2, 4}: y = 5, negativeSum =
        // 2, and the ranges are (0,3], (-2,0] and (3,7].
        super(x, sum(vals));
        // The array is kept as given, so changing it later does not update y, negativeSum or the
        // ranges.
        this.yVals = vals;
        calcRanges();
    }

    public float[] getYVals() {
        return yVals;
    }

    public BarRange[] getRanges() {
        return ranges;
    }

    /** The sum of the negative segments, as a positive number. */
    public float getNegativeSum() {
        return negativeSum;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }

    /** Positive segments stack up from 0, negative ones from -negativeSum up to 0. */
    private void calcRanges() {
        // A null or empty array leaves ranges null and negativeSum at 0.
        if (yVals == null || yVals.length == 0) {
            return;
        }
        for (float v : yVals) {
            if (v < 0f) {
                negativeSum += -v;
            }
        }
        ranges = new BarRange[yVals.length];
        float negRemain = -negativeSum;
        float posRemain = 0f;
        for (int i = 0; i < yVals.length; i++) {
            float value = yVals[i];
            if (value < 0f) {
                // Negative segments fill upward from -negativeSum, so the last negative segment
                // ends at 0.
                ranges[i] = new BarRange(negRemain, negRemain - value);
                negRemain -= value;
            } else {
                ranges[i] = new BarRange(posRemain, posRemain + value);
                posRemain += value;
            }
        }
    }
}
