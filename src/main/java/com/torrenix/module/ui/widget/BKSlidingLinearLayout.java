/*
 * Lays out a row wider than itself and moves its content with scrollTo, so a scroll X between 0
 * and the slide range shows that many pixels of the actions. onMeasure and onLayout place the
 * first child at the full inner width and the other children after it, and getSlideRange adds up
 * their widths. The nested listener is added to a RecyclerView. It picks the touched row on down,
 * claims the gesture once a horizontal drag passes the touch slop, follows the finger with
 * slideTo, and on release calls open or close, remembering the opened row across gestures.
 */
package com.torrenix.module.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child fills the width and whose other children (the row's actions) wait
 * off its right edge; sliding the row left reveals them. SlidingTouchListener drives the rows of a
 * RecyclerView and keeps at most one of them open.
 */
public class BKSlidingLinearLayout extends LinearLayout {
    /**
     * The running open or close animation; slideTo and animateTo cancel it so that two movements
     * never fight over scroll X.
     */
    private ValueAnimator animator;

    public BKSlidingLinearLayout(Context context) {
        this(context, null);
    }

    public BKSlidingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row always takes the full offered width, and its children may add up to more; that
        // extra is what lies off screen.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // The first child is forced to the inner width, and each action is measured with no
            // width limit, so both wrap_content and exact widths are kept.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            // The tallest child sets the row height.
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Children with a match_parent height could not know the row's height in the first pass,
        // so they are measured again at the final inner height, keeping their width.
        int inner = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit side by side from the left padding, ignoring gravity and margins, so
            // the actions start at the right edge of the first child.
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /** How far the row slides: the width of its actions. */
    public int getSlideRange() {
        int range = 0;
        // Index 0 is the row's content, so only children from index 1 on count.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                range += child.getMeasuredWidth();
            }
        }
        return range;
    }

    /** Follows the finger, within the slide range. */
    public void slideTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // The value is clamped to between 0 and the range. For example, actions 60 and 80 px wide
        // give a range of 140, so a drag to 200 stops at 140 and one to -30 stops at 0.
        scrollTo(Math.max(0, Math.min(x, getSlideRange())), 0);
    }

    public void open() {
        animateTo(getSlideRange());
    }

    public void close() {
        animateTo(0);
    }

    private void animateTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation starts from the current scroll, so an interrupted slide carries on from
        // where it is.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((int) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    /**
     * Slides the row under the finger when the drag is more horizontal than vertical; on release
     * the row opens if it was slid past half its actions, else it closes. Touching another row
     * closes the open one. Taps are left to the row's views.
     */
    public static class SlidingTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * The distance in pixels a finger must move before it counts as a drag.
         */
        private final int touchSlop;
        /**
         * target is the row under the current gesture; opened is the row left open by an earlier
         * gesture and is kept between gestures.
         */
        private BKSlidingLinearLayout target;
        private BKSlidingLinearLayout opened;
        private float downX;
        private float downY;
        /**
         * Scroll X when the gesture began, so a drag on an open row moves from its open position.
         */
        private int startScroll;
        private boolean dragging;

        public SlidingTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    // findChildViewUnder returns a direct child of the RecyclerView, so the row is
                    // found only when it is the item's root view.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    target = child instanceof BKSlidingLinearLayout ? (BKSlidingLinearLayout) child : null;
                    // A touch anywhere else, on another row or on empty space, closes the open row
                    // at once.
                    if (opened != null && opened != target) {
                        opened.close();
                        opened = null;
                    }
                    startScroll = target != null ? target.getScrollX() : 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = downX - e.getX();
                    float dy = downY - e.getY();
                    // A drag is claimed only once it is longer than the slop and more horizontal
                    // than vertical; a vertical drag stays with the RecyclerView for scrolling.
                    if (target != null && !dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // The RecyclerView's parent is also asked not to take over the gesture.
                        if (rv.getParent() != null) {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning true makes RecyclerView send the rest of the gesture to onTouchEvent;
            // until then, taps reach the row's own views.
            return dragging;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (target == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // The difference is positive when the finger moves left. For example, starting
                    // at scroll 0, a finger moved 50 px left slides the row 50 px.
                    target.slideTo(startScroll + (int) (downX - e.getX()));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Half the range decides the outcome. For example, with a range of 140, a row
                    // released at 71 opens and one released at 70 closes.
                    if (target.getScrollX() > target.getSlideRange() / 2) {
                        target.open();
                        opened = target;
                    } else {
                        target.close();
                        opened = null;
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        /**
         * Requests from children not to intercept are ignored here.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
