/* Stand-in for RecyclerTabLayout (com.nshmura:recyclertablayout, kept in the app's widget package with a setRecyclerType of its own), which is not served: only what the app calls. */
package com.torrenix.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;

import unnamed.RecyclerMonthChangeEvent;

/**
 * A horizontal strip of tabs over a ViewPager: the adapter's tabs scroll, the selected page's tab
 * is marked and kept in the middle, and every page change is posted as a
 * RecyclerMonthChangeEvent(recycler type, position). In auto selection mode the tab that comes to
 * rest in the middle after the user scrolls the strip becomes the selected page.
 */
public class RecyclerTabLayout extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private Adapter<?> adapter;
    private ViewPager viewPager;
    private boolean autoSelectionMode;
    private int recyclerType;
    private boolean userScrolling;

    /**
     * Only a page selection moves the strip here; the library's RecyclerTabLayout also follows the
     * pager while it scrolls, sliding the tabs and its indicator by the scroll offset.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            scrollToTab(position);
            EventBus.getDefault().post(new RecyclerMonthChangeEvent(recyclerType, position));
        }
    };

    /**
     * No attributes are read and no indicator line is drawn; the library draws one under the
     * selected tab from its tabIndicator attributes.
     */
    public RecyclerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setItemAnimator(null);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    userScrolling = true;
                } else if (newState == SCROLL_STATE_IDLE && userScrolling) {
                    userScrolling = false;
                    if (autoSelectionMode) {
                        selectCenterTab();
                    }
                }
            }
        });
    }

    /** Shows the adapter's tabs and follows its ViewPager, which must have its adapter already. */
    public void setUpWithAdapter(Adapter<?> adapter) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.adapter = adapter;
        viewPager = adapter.getViewPager();
        if (viewPager.getAdapter() == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        setAdapter(adapter);
        scrollToTab(viewPager.getCurrentItem());
    }

    public void setAutoSelectionMode(boolean autoSelect) {
        autoSelectionMode = autoSelect;
    }

    /** The type the page change events carry. */
    public void setRecyclerType(int type) {
        recyclerType = type;
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
            scrollToTab(viewPager.getCurrentItem());
        } else {
            scrollToTab(position);
        }
    }

    private void scrollToTab(final int position) {
        if (adapter == null) {
            return;
        }
        adapter.setCurrentIndicatorPosition(position);
        adapter.notifyDataSetChanged();
        // After layout, so the strip's and the tabs' widths are known.
        post(new Runnable() {
            @Override
            public void run() {
                View child = getChildCount() > 0 ? getChildAt(0) : null;
                int tabWidth = child != null ? child.getWidth() : 0;
                layoutManager.scrollToPositionWithOffset(position, Math.max(0, (getWidth() - tabWidth) / 2));
            }
        });
    }

    private void selectCenterTab() {
        int center = getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLeft() <= center && child.getRight() >= center) {
                int position = getChildAdapterPosition(child);
                if (position != NO_POSITION && viewPager != null && position != viewPager.getCurrentItem()) {
                    viewPager.setCurrentItem(position, true);
                } else {
                    scrollToTab(viewPager != null ? viewPager.getCurrentItem() : position);
                }
                return;
            }
        }
    }

    /**
     * The tabs of a RecyclerTabLayout: one per page of its ViewPager, the one at the indicator
     * position drawn as selected.
     */
    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager viewPager;
        protected int indicatorPosition;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            this.indicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return indicatorPosition;
        }
    }
}
