/*
 * Builds one of two layouts, chosen by the stored "BKUI_TYPE" preference. Under UI02 it registers
 * with EventBus and calls initPages, which fills three lists once: 20 years ending with the
 * current one, plus their "yyyy-MM" month values and matching labels. showPages then rebuilds the
 * pager adapter and tab strip for year or month mode and jumps to the last page. Any other value
 * wires UI01's radio group to the view model's isYearMode and loadData. yearMode is shared with
 * onRecyclerMonthChangeEvent, which updates the year label only for month pages.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.SPUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.fragment.BKSummaryDetailsFragment;
import com.torrenix.module.ui.viewmodel.BKSummaryDetailsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActivitySummaryDetailsBinding;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.PagerTabAdapter;
import unnamed.RecyclerMonthChangeEvent;
import unnamed.SummaryDetailsActivityBinding;

/**
 * 汇总明细: all records of the current book by month or by year, with their totals. UI01 shows
 * the view model's lists with a year/month switch and previous/next; UI02 pages through
 * BKSummaryDetailsFragment pages (20 years, or their months up to now) under a tab strip. The
 * toolbar's menu opens the search.
 */
@Route(path = "/book/summaryDetail")
public class BKSummaryDetailsActivity extends BaseActivity<SummaryDetailsActivityBinding, BKSummaryDetailsViewModel> {
    /** The tab strip's month events of this screen (the chart screen uses 1). */
    private static final int RECYCLER_TYPE = 2;

    /**
     * yearList and the two month lists are filled once by initPages and only read afterwards, by
     * showPages and the event handler.
     */
    private final List<String> yearList = new ArrayList<>();
    /**
     * monthValueList and monthLabelList run in parallel: for a year Y, index k holds "Y-03" and
     * "3月" together.
     */
    private final List<String> monthValueList = new ArrayList<>();
    private final List<String> monthLabelList = new ArrayList<>();
    /**
     * Holds the mode of the last showPages call, so month events are ignored while year pages are
     * shown.
     */
    private boolean yearMode = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_summary_details;
    }

    @Override
    public int initVariableId() {
        return BR.bkSummaryDetailsVM;
    }

    @Override
    public void initData() {
        super.initData();
        Toolbar toolbar = findViewById(R.id.bk_summary_toolbar);
        toolbar.setTitle(getString(R.string.bk_summary_title));
        toolbar.setNavigationOnClickListener(v -> finish());
        // Only the exact value "UI02" takes this branch; an unset or any other value uses UI01.
        if (TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
            EventBus.getDefault().register(this);
            initPages();
        } else {
            // The view model loads the month on create; the switch reloads in the other mode.
            binding.layoutBkActivitySummaryDetails1.bkCalendarRg.setOnCheckedChangeListener((group, checkedId) -> {
                // The mode is set before loadData, so the reload already uses it.
                viewModel.isYearMode.set(checkedId == R.id.bk_date_year_rb);
                viewModel.loadData();
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because only the UI02 branch registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** UI02: the pager of year or month pages, switched by the radio group. */
    private void initPages() {
        // Each pass starts a fresh Calendar at now; i=0 gives 19 years back and i=19 the current
        // year.
        for (int i = 0; i < 20; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, i - 19);
            String year = DateUtils.formatDate(calendar.getTime(), "yyyy");
            yearList.add(year);
            // Calendar.MONTH counts from 0, so in March this gives 3; earlier years get all 12.
            // That makes 19×12+3 = 231 month pages.
            int lastMonth = i == 19 ? calendar.get(Calendar.MONTH) + 1 : 12;
            for (int j = 1; j <= lastMonth; j++) {
                // Months below 10 get a leading zero: j=3 becomes "-03" and j=10 becomes "-10", so
                // each value reads "yyyy-MM".
                monthValueList.add(year + "-" + (j <= 9 ? ("0" + j) : j));
                monthLabelList.add(j + "月");
            }
        }
        ActivitySummaryDetailsBinding pages = binding.layoutBkActivitySummaryDetails2;
        // Checked before the listener is attached, so it does not trigger showPages; the call
        // below shows the month pages.
        pages.secondRadioButton.setChecked(true);
        pages.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The first button means year mode, which also hides linearLayout.
            boolean year = checkedId == pages.firstRadioButton.getId();
            pages.linearLayout.setVisibility(year ? View.GONE : View.VISIBLE);
            showPages(year);
        });
        showPages(false);
    }

    private void showPages(boolean isYearMode) {
        yearMode = isYearMode;
        final List<String> dates = isYearMode ? yearList : monthValueList;
        ActivitySummaryDetailsBinding pages = binding.layoutBkActivitySummaryDetails2;
        // Each switch sets a new adapter; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
        // visible page reaches the resumed state.
        pages.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return dates.size();
            }

            @Override
            public Fragment getItem(int position) {
                BKSummaryDetailsFragment fragment = new BKSummaryDetailsFragment();
                Bundle bundle = new Bundle();
                // Year pages get "yyyy" as date, month pages "yyyy-MM".
                bundle.putBoolean("isYear", isYearMode);
                bundle.putString("date", dates.get(position));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public long getItemId(int position) {
                // Year and month pages must not be taken for each other after a switch.
                return (isYearMode ? 0L : 1000L) + position;
            }
        });
        // Tab width is the screen minus 105dp (years) or 170dp (months), split five ways; on a
        // 1080px screen at density 3 in month mode that is (1080−510)/5 = 114px.
        int width = (DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, isYearMode ? 105 : 170)) / 5;
        pages.tabLayout.setUpWithAdapter(new PagerTabAdapter(pages.viewPager, isYearMode ? yearList : monthLabelList, width));
        pages.tabLayout.setAutoSelectionMode(true);
        // Marks this strip's month events with type 2, the value the handler below checks.
        pages.tabLayout.setRecyclerType(RECYCLER_TYPE);
        // Starts on the last page: the current year, or the current month.
        pages.tabLayout.setCurrentItem(dates.size() - 1, false);
        // In both modes the label starts with the newest year, the last entry of yearList.
        pages.textView.setText(yearList.get(yearList.size() - 1));
    }

    /** UI02: scrolling the months shows their year. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecyclerMonthChangeEvent(RecyclerMonthChangeEvent event) {
        // Ignored in year mode, for other strip types and for positions past the list; otherwise
        // substring(0, 4) takes the year out of "yyyy-MM".
        if (event.type == RECYCLER_TYPE && !yearMode && monthValueList.size() > event.position) {
            binding.layoutBkActivitySummaryDetails2.textView.setText(monthValueList.get(event.position).substring(0, 4));
        }
    }
}
