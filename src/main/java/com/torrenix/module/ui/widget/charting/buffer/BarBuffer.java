/*
 * Turns each entry of a bar data set into rectangles that are handed to addBar. The entry's x sets
 * the bar's thickness and its y value sets the bar's length. A plain entry gives one rectangle
 * from zero to y. A stacked entry gives one rectangle per value, with positives piling up from
 * zero and negatives from below. Animation phases cut both how many entries are read and how long
 * each bar is, and reset is called once after the whole set has been fed.
 */
package com.torrenix.module.ui.widget.charting.buffer;

import com.torrenix.module.ui.widget.charting.data.BarEntry;
import com.torrenix.module.ui.widget.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer extends BarBufferBase {
    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    @Override
    public void feed(IBarDataSet barDataSet) {
        // This count can be fractional. With 10 entries and phaseX 0.5 it is 5.0, so the loop
        // reads entries 0 to 4. Because the comparison is against a float, a count of 4.2 still
        // reads index 4.
        float size = barDataSet.getEntryCount() * this.phaseX;
        float barWidthHalf = this.barWidth / 2.0f;
        for (int i = 0; i < size; i++) {
            BarEntry entryForIndex = barDataSet.getEntryForIndex(i);
            if (entryForIndex != null) {
                float x = entryForIndex.getX();
                float y = entryForIndex.getY();
                float[] yVals = entryForIndex.getYVals();
                if (!this.containsStacks || yVals == null) {
                    // The x position spans bottom to top, so the value axis runs along left and
                    // right.
                    float bottom = x - barWidthHalf;
                    float top = x + barWidthHalf;
                    float left;
                    float right;
                    if (this.inverted) {
                        // Inverted mode swaps the sides: a positive y lands in left, and the
                        // unused side stays 0.
                        left = y >= 0.0f ? y : 0.0f;
                        right = y <= 0.0f ? y : 0.0f;
                    } else {
                        right = y >= 0.0f ? y : 0.0f;
                        left = y <= 0.0f ? y : 0.0f;
                    }
                    // Only the side away from zero is scaled. For y = -4 with phaseY 0.5 and no
                    // inversion, right stays 0 and left becomes -2.
                    if (right > 0.0f) {
                        right *= this.phaseY;
                    } else {
                        left *= this.phaseY;
                    }
                    addBar(left, top, right, bottom);
                } else {
                    // negY starts at minus the entry's negative sum and climbs back toward zero.
                    // If that sum is 3, the values {3, -2, -1} give segments 0..3, -3..-1 and
                    // -1..0.
                    float negY = -entryForIndex.getNegativeSum();
                    float posY = 0.0f;
                    for (int k = 0; k < yVals.length; k++) {
                        float value = yVals[k];
                        float start;
                        float end;
                        // Positive values stack upwards from posY, negative ones from negY.
                        if (value >= 0.0f) {
                            start = posY;
                            end = posY + value;
                            posY = end;
                        } else {
                            start = negY;
                            end = negY + Math.abs(value);
                            negY += Math.abs(value);
                        }
                        float bottom = x - barWidthHalf;
                        float top = x + barWidthHalf;
                        float left;
                        float right;
                        if (this.inverted) {
                            // start and end are ordered here by size, so inversion only decides
                            // whether the larger edge goes into left or right.
                            left = start >= end ? start : end;
                            right = start <= end ? start : end;
                        } else {
                            right = start >= end ? start : end;
                            left = start <= end ? start : end;
                        }
                        // Unlike the plain case, both edges are scaled by phaseY, so the whole
                        // stack shrinks toward zero while animating.
                        addBar(left * this.phaseY, top, right * this.phaseY, bottom);
                    }
                }
            }
        }
        reset();
    }
}
