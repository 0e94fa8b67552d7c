/*
 * Each draw hands the renderer the padded content box and a progress taken from the uptime clock.
 * While the view is visible it then schedules the next frame, so the animation runs as a
 * self-driven redraw loop with no animator.
 */
package com.mibelia.frame.widget.loadinganim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.mibelia.frame.widget.loadinganim.render.LoadingRenderer;

/** Shows a LoadingRenderer's animation while it is visible. */
public class LoadingView extends View {
    private final Rect bounds = new Rect();
    private LoadingRenderer renderer;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingRenderer(LoadingRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null) {
            return;
        }
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // This is the position within one DURATION cycle. At uptime 2000 ms, 2000 % 1333 = 667,
        // which gives progress ≈ 0.5.
        float progress = (SystemClock.uptimeMillis() % LoadingRenderer.DURATION) / (float) LoadingRenderer.DURATION;
        renderer.draw(canvas, bounds, progress);
        // A hidden view requests no further frame, which ends the loop; a later invalidate starts
        // it again.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
