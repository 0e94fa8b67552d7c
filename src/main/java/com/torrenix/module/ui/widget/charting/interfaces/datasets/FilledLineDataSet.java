package com.torrenix.module.ui.widget.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.torrenix.module.ui.widget.charting.data.Entry;

/**
 * Data set contract for lines that can fill the area beneath them.
 */
public interface FilledLineDataSet<T extends Entry> extends DataSetInterface<T>

{

    /// returns true if filled drawing is enabled, false if not
    boolean isDrawFilledEnabled();

    /**
     * returns the drawable used for filling the area below the line
     */
    Drawable getFillDrawable();

    /// returns line's line width
    float getLineWidth();

    /**
     * Returns the color that is used for filling the area below the line.
     */
    int getFillColor();

    /// Returns the alpha value that is used for filling the area under the line.
    int getFillAlpha();
}
