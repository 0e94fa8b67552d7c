package com.torrenix.module.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical text wheel (month, day, hour or minute of the date picker): five rows with the
 * current one in the middle. Dragging moves the rows, a tap on a row above or below the middle
 * moves that row to the middle; the DateSelectListener hears of each new position the user makes.
 * With allowCycle the rows wrap around from the last to the first.
 */
public class BKWheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Every row is 40dp high, and all offsets below are in these pixels.
     */
    private final int rowHeight;
    private final int touchSlop;

    private int currentPos;
    private boolean allowCycle = true;
    private DateSelectListener dateSelectListener;

    /** How far the rows are dragged from their resting place, in pixels. */
    private float offset;
    private float downY;
    private float lastY;
    private int downPos;
    private ValueAnimator settleAnimator;

    public BKWheelView(Context context) {
        this(context, null);
    }

    public BKWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowHeight = dp(40);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#EEEEEE"));
        linePaint.setStrokeWidth(dp(1));
    }

    public void setAllowCycle(boolean allowCycle) {
        this.allowCycle = allowCycle;
        invalidate();
    }

    /** Replaces the rows; the position stays where it was, or moves to the last row if that is gone. */
    public void updateData(List<String> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // For example, position 30 with a new list of 28 rows moves to 27.
        currentPos = data.isEmpty() ? 0 : Math.min(currentPos, data.size() - 1);
        offset = 0;
        invalidate();
    }

    public List<String> getWheelData() {
        return data;
    }

    public String getCurrentText() {
        return data.isEmpty() ? "" : data.get(currentPos);
    }

    public void setOnDateSelectListener(DateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    public void setCurrentPos(int pos) {
        if (data.isEmpty()) {
            return;
        }
        currentPos = Math.max(0, Math.min(data.size() - 1, pos));
        offset = 0;
        invalidate();
    }

    /** Moves to the position; with notify the listener hears of it as of a user's choice. */
    public void setCurrentPos(int pos, boolean notify) {
        setCurrentPos(pos);
        if (notify && dateSelectListener != null) {
            dateSelectListener.onDateSelect();
        }
    }

    /** Moves to the row with this text; text that is no row changes nothing. */
    public void setCurrentPos(String text, boolean notify) {
        int pos = data.indexOf(text);
        if (pos >= 0) {
            setCurrentPos(pos, notify);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The extra 60dp counts only when the width is unspecified. Bounded specs give their own
        // size.
        int width = getDefaultSize(getSuggestedMinimumWidth() + dp(60), widthMeasureSpec);
        // Prefers five rows of 40dp, 200dp in all.
        int height = resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }
        // half is 3, one row beyond each visible edge, so rows sliding in are drawn before they
        // arrive.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = rowIndex(currentPos + i);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * rowHeight + offset;
            // distance is 0 at the centre and 1 at two and a half rows away, so text shrinks from
            // 17sp to 14sp.
            float distance = Math.min(1f, Math.abs(y - centerY) / (rowHeight * (VISIBLE_ROWS / 2f)));
            paint.setTextSize(sp(17) - sp(3) * distance);
            paint.setColor(Math.abs(y - centerY) < rowHeight / 2f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting by the middle of ascent and descent centres the text on y.
            canvas.drawText(data.get(index), centerX, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    /** The data index of a row, wrapped when cycling, or -1 past either end. */
    private int rowIndex(int pos) {
        int size = data.size();
        if (allowCycle) {
            // Java's % keeps the sign of pos, so the second add makes it non-negative. For
            // example, size 12 and pos -1 give 11.
            return ((pos % size) + size) % size;
        }
        return pos >= 0 && pos < size ? pos : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                // This keeps a scrolling parent from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                downPos = currentPos;
                return true;
            case MotionEvent.ACTION_MOVE:
                // offset grows as the finger moves down, and that brings earlier rows toward the
                // middle.
                offset += event.getY() - lastY;
                lastY = event.getY();
                moveRows();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap: the tapped row comes to the middle.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                    offset = 0;
                    stepTo(currentPos + rows);
                }
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Turns whole rows of drag into position steps, stopping at the ends unless cycling. */
    private void moveRows() {
        // Past half a row the previous row is nearer the middle, so it becomes current.
        // Subtracting a row keeps the drawing where it was. Without cycling, the first row holds
        // the offset at half a row.
        while (offset > rowHeight / 2f) {
            if (!allowCycle && currentPos == 0) {
                offset = Math.min(offset, rowHeight / 2f);
                break;
            }
            offset -= rowHeight;
            currentPos = rowIndex(currentPos - 1);
        }
        while (offset < -rowHeight / 2f) {
            if (!allowCycle && currentPos == data.size() - 1) {
                offset = Math.max(offset, -rowHeight / 2f);
                break;
            }
            offset += rowHeight;
            currentPos = rowIndex(currentPos + 1);
        }
    }

    private void stepTo(int pos) {
        // A tap beyond either end stops at that end unless cycling.
        currentPos = allowCycle ? rowIndex(pos) : Math.max(0, Math.min(data.size() - 1, pos));
    }

    /** Slides the rows back to rest, then tells the listener if the position changed. */
    private void settle() {
        // The slide back runs from wherever the drag or tap left the offset.
        settleAnimator = ValueAnimator.ofFloat(offset, 0);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.start();
        // The listener is told as the settle starts, not when it ends. currentPos is already final
        // by then.
        if (currentPos != downPos && dateSelectListener != null) {
            dateSelectListener.onDateSelect();
        }
        invalidate();
    }

    private int dp(float value) {
        // The result is truncated to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Told when the user moves the wheel to another row. */
    public interface DateSelectListener {
        void onDateSelect();
    }
}
