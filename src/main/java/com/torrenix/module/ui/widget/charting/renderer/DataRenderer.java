/*
 * Keeps the animator and view port handler that subclasses draw with, and prepares one stroke
 * paint for highlights.
 */
package com.torrenix.module.ui.widget.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.torrenix.module.ui.widget.charting.animation.ChartAnimator;
import com.torrenix.module.ui.widget.charting.utils.ViewPortHandler;

/**
 * Base of the renderers that draw a chart's data into its content area.
 */
public abstract class DataRenderer {
    protected ChartAnimator animator;
    protected ViewPortHandler viewPortHandler;
    protected Paint highlightPaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        // Anti-aliased stroke of width 2 in a fixed color. The field is protected and not final,
        // so a subclass can restyle or replace it before drawing highlight lines.
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }
}
