/*
 * Draws its data as a donut chart. updateData copies the list and either restarts a 600 ms sweep
 * or redraws at once. onDraw sizes the ring from the view, turns each item's absolute money into a
 * share of the total and draws the arcs clockwise from the top. The progress field, written by the
 * animator and read by onDraw, scales every sweep, and labels are drawn only once progress is 1.
 * An empty list draws a full grey ring.
 */
package com.torrenix.module.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torrenix.module.bean.BKFormStatisticsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The chart screen's pie: a ring of slices, one per label, each as large as its share of the
 * amounts (equal shares when they add up to 0), in the label's colour, with the name and share
 * beside the larger slices. New data sweeps in from the top.
 */
public class BKFormPieView extends View {
    /**
     * Colour of the full ring drawn when there is no data.
     */
    private static final int EMPTY_COLOR = Color.parseColor("#EEEEEE");
    /**
     * Colour used when an item's colour string cannot be parsed.
     */
    private static final int FALLBACK_COLOR = Color.parseColor("#CCCCCC");
    /** Slices under this share get no label, so small neighbours do not overwrite each other. */
    private static final float MIN_LABEL_SHARE = 0.03f;

    private final List<BKFormStatisticsData> data = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * Fraction of the sweep drawn, from 0 to 1. It starts at 1, so a view that is never animated
     * draws in full.
     */
    private float progress = 1f;
    private ValueAnimator animator;

    public BKFormPieView(Context context) {
        this(context, null);
    }

    public BKFormPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKFormPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        slicePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        // The label size uses scaledDensity, so it follows the user's font size setting.
        labelPaint.setTextSize(11f * getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setColor(Color.parseColor("#666666"));
    }

    /**
     * Shows these slices (none for null); with animate the ring is swept in again.
     */
    public void updateData(List<BKFormStatisticsData> list, boolean animate) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Cancelling first stops an older sweep from still writing progress over the new one.
        if (animator != null) {
            animator.cancel();
        }
        // Empty data is never animated.
        if (animate && !data.isEmpty()) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(600);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Room for a label on each side of the ring.
        float radius = Math.min(cx - 80 * density, cy - 20 * density);
        // When the view is too small for the label margins, the radius falls back to 60% of the
        // smaller half-size. For example, a 120 px wide view at density 1 gives cx 60 and 60 - 80
        // = -20, so the fallback is used.
        if (radius <= 0) {
            radius = Math.min(cx, cy) * 0.6f;
        }
        // The stroke is centred on the arc's path, so the path sits at radius - stroke/2 and the
        // ring's outer edge lands on radius, where the label lines start. For example, radius 100
        // gives stroke 30, a path radius of 85 and a ring from 70 to 100.
        float stroke = radius * 0.3f;
        slicePaint.setStrokeWidth(stroke);
        float mid = radius - stroke / 2f;
        ring.set(cx - mid, cy - mid, cx + mid, cy + mid);

        if (data.isEmpty()) {
            slicePaint.setColor(EMPTY_COLOR);
            canvas.drawArc(ring, 0f, 360f, false, slicePaint);
            return;
        }

        double total = 0;
        for (BKFormStatisticsData item : data) {
            // Absolute values are used, so negative amounts still take up room.
            total += Math.abs(item.getMoney());
        }
        // -90 degrees is the top of the circle, and angles grow clockwise on the canvas.
        float start = -90f;
        for (BKFormStatisticsData item : data) {
            // For example, amounts 30 and -10 give a total of 40 and shares of 0.75 and 0.25.
            float share = total == 0 ? 1f / data.size() : (float) (Math.abs(item.getMoney()) / total);
            float sweep = share * 360f * progress;
            int color = parseColor(item.getColor());
            slicePaint.setColor(color);
            canvas.drawArc(ring, start, sweep, false, slicePaint);
            // Labels wait for the end of the sweep, because slice angles keep moving while it
            // runs.
            if (progress == 1f && share >= MIN_LABEL_SHARE) {
                drawLabel(canvas, cx, cy, radius, start + sweep / 2f, color, item.getName(), share, density);
            }
            start += sweep;
        }
    }

    /** A short line out of the ring's middle of the slice and "name share%" at its end. */
    private void drawLabel(Canvas canvas, float cx, float cy, float radius, float angle, int color,
                           String name, float share, float density) {
        // The angle is the slice's middle in degrees. Screen y grows downward, so a positive sin
        // places a point below the centre.
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float x1 = cx + cos * radius;
        float y1 = cy + sin * radius;
        float x2 = cx + cos * (radius + 10 * density);
        float y2 = cy + sin * (radius + 10 * density);
        // Slices on the right half get left-aligned text running outward, and those on the left
        // get right-aligned text, so the text never runs back across the ring.
        boolean right = cos >= 0;
        float x3 = x2 + (right ? 8 : -8) * density;
        linePaint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, linePaint);
        canvas.drawLine(x2, y2, x3, y2, linePaint);
        // For example, a share of 0.125 gives "Food 12.5%"; a null name leaves only the share
        // after a space.
        String text = (name == null ? "" : name) + " " + String.format(Locale.getDefault(), "%.1f%%", share * 100f);
        labelPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        // Adding a third of the text size to y roughly centres the text on the horizontal line.
        canvas.drawText(text, x3 + (right ? 2 : -2) * density, y2 + labelPaint.getTextSize() / 3f, labelPaint);
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return FALLBACK_COLOR;
        }
    }
}
