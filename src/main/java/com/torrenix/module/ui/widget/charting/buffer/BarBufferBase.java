package com.torrenix.module.ui.widget.charting.buffer;

import com.torrenix.module.ui.widget.charting.interfaces.datasets.IBarDataSet;

/**
 * Buffer of bar rectangles, four floats each (left, top, right, bottom), fed from a bar data set.
 */
public abstract class BarBufferBase extends AbstractBuffer<IBarDataSet> {
    protected int dataSetCount;
    protected boolean containsStacks;
    /**
     * The buffer is filled by addBar, four floats per bar.
     */
    protected boolean inverted = false;
    protected float barWidth = 1f;

    public BarBufferBase(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        this.dataSetCount = dataSetCount;
        this.containsStacks = containsStacks;
    }

    /**
     * This writes four floats at index and advances index by 4. The buffer given to the
     * constructor must have room for every bar added, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }
}
