package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class HighlightRenderer extends DataRenderer {
    private Path path;

    public HighlightRenderer(ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
        super(chartAnimator, viewPortHandler);
        this.path = new Path();
    }

    /**
     * Draws lines across the whole content area through (x, y). The paint is restyled on every
     * call because each data set carries its own colour, width and dash.
     */
    protected void drawHighlights(Canvas canvas, float x, float y, HighlightLineDataSet highlight) {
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
            // The shared path is cleared first so that this draw does not repeat the vertical
            // line.
            this.path.reset();
            this.path.moveTo(this.viewPortHandler.contentLeft(), y);
            this.path.lineTo(this.viewPortHandler.contentRight(), y);
            canvas.drawPath(this.path, this.highlightPaint);
        }
    }
}
