/*
 * Strokes one arc per frame inside the given bounds; progress sets both the arc's start angle and
 * its length.
 */
package com.mibelia.frame.widget.loadinganim.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/** A turning arc that grows and shrinks, in the style of the material spinner. */
public class MaterialLoadingRenderer extends LoadingRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public MaterialLoadingRenderer(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4 dp in pixels, e.g. 8 px at density 2.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FFC107"));
    }

    @Override
    public void draw(Canvas canvas, Rect bounds, float progress) {
        float inset = paint.getStrokeWidth();
        // Insetting by the stroke width keeps the thick stroke inside the bounds.
        arc.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        // The sweep is 30° at progress 0 and 1 and peaks at 270° at 0.5.
        float sweep = 30 + 240 * (float) Math.sin(Math.PI * progress);
        // A start angle of 720·progress turns the arc twice in each cycle.
        canvas.drawArc(arc, 360 * progress * 2, sweep, false, paint);
    }
}
