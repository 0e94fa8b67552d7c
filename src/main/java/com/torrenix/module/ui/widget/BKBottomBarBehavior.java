/*
 * Slides a bottom bar out of a CoordinatorLayout on a downward touch scroll and back on an upward
 * one. The slide distance is measured at the start of a nested scroll while the bar is visible.
 * hide and show animate translationY over 500 ms, and the animating flag keeps a new animation
 * from starting during one. A cancelled animation starts the opposite one.
 */
package com.torrenix.module.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BKBottomBarBehavior extends CoordinatorLayout.Behavior<View>{

    /**
     * Distance from the bar's top to the parent's bottom. It stays 0 until first measured and is
     * not measured again once non-zero.
     */
    private float translationOffset;
    /**
     * True from an animation's start to its end, and checked before any new hide or show.
     */
    private boolean animating;
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    public BKBottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ends INVISIBLE rather than GONE, and onNestedPreScroll looks for INVISIBLE before showing
     * the bar again.
     */
    private void hide(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(translationOffset).setInterpolator(interpolator).setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.INVISIBLE);
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled hide runs show, so the bar ends up back in place. The new
                // animation's start sets animating again.
                show(view);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    private void show(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(0).setInterpolator(interpolator).setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                view.setVisibility(View.VISIBLE);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled show runs hide, so the bar ends up off screen.
                hide(view);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // For example, a parent 1920 px tall with the bar's top at 1776 gives an offset of 144.
        if (child.getVisibility() == View.VISIBLE && translationOffset == 0)//因为这里有可能显示和隐藏了，所以需要坐标
            translationOffset = coordinatorLayout.getHeight() - child.getY();

        // Only vertical nested scrolls are taken, so onNestedPreScroll never sees horizontal ones.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull View child,
                                  @NonNull View target,
                                  int dx,
                                  int dy,
                                  @NonNull int[] consumed,
                                  int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (type == ViewCompat.TYPE_TOUCH) { //只处理手动触摸滚动事件
            // Hide needs more than 20px of downward scroll per step. Only an upward scroll
            // (negative dy) re-shows an invisible bar. The animating flag stops a new
            // animation from starting over one still running.
            if (dy > 20 && !animating && child.getVisibility() == View.VISIBLE)
                hide(child);
            else if (dy < 0 && !animating && child.getVisibility() == View.INVISIBLE)
                show(child);
        }
    }

}
