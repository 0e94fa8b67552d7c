/*
 * Draws the crosshair for a highlighted point. It draws a vertical line at x across the content
 * height and a horizontal line at y across the content width, and each line appears only if the
 * data set enables it. The color, stroke width and dash effect are copied from that data set onto
 * the shared highlight paint before drawing. A single Path object is reused for both lines.
 */
package com.torrenix.module.ui.widget.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.torrenix.module.ui.widget.charting.animation.ChartAnimator;
import com.torrenix.module.ui.widget.charting.interfaces.datasets.DataSetInterface;
import com.torrenix.module.ui.widget.charting.utils.ViewPortHandler;

public abstract class HighlightRenderer extends DataRenderer {
    /**
     * Created once in the constructor and reused for every highlight line, so drawing does not
     * allocate a new Path.
     */
    private Path path;

    public HighlightRenderer(ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
        super(chartAnimator, viewPortHandler);
        this.path = new Path();
    }

    protected void drawHighlights(Canvas canvas, float x, float y, DataSetInterface highlight) {
        this.highlightPaint.setColor(highlight.getHighLightColor());
        this.highlightPaint.setStrokeWidth(highlight.getHighlightLineWidth());
        this.highlightPaint.setPathEffect(highlight.getDashPathEffectHighlight());
        if (highlight.isVerticalHighlightIndicatorEnabled()) {
            this.path.reset();
            this.path.moveTo(x, this.viewPortHandler.contentTop());
            this.path.lineTo(x, this.viewPortHandler.contentBottom());
            canvas.drawPath(this.path, this.highlightPaint);
        }
        if (highlight.isHorizontalHighlightIndicatorEnabled()) {
            // The path is cleared again here so that the horizontal stroke does not redraw the
            // vertical segment added above.
            this.path.reset();
            this.path.moveTo(this.viewPortHandler.contentLeft(), y);
            this.path.lineTo(this.viewPortHandler.contentRight(), y);
            canvas.drawPath(this.path, this.highlightPaint);
        }
    }
}
