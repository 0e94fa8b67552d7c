/*
 * Shows a swipeable chart pager that runs in either month or year mode. onCreate starts in month
 * mode, and each radio-group change rebuilds the pager through initViewPager, toggles the year tip
 * and posts a RadioSwitchEvent with the checked id. initViewPager refills the shared label, value
 * and fragment lists, sets up an adapter and tab strip, and selects the newest page. In month
 * mode, RecyclerMonthChangeEvent positions index into monthValueList to update the year text, so
 * the lists must match the pager's current mode.
 */
package com.torrenix.module.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mibelia.frame.base.CommonBaseActivity;
import com.mibelia.frame.utils.LogUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.fragment.BKHomeChartFragment;
import com.torrenix.module.ui.widget.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DateUtils;
import unnamed.RecyclerMonthChangeEvent;
import unnamed.RadioSwitchEvent;
import unnamed.PagerTabAdapter;
import unnamed.DensityUtils;

/**
 * 首页图表界面
 */
@Route(path = "/book/chart")
public class BKHomeChartActivity extends CommonBaseActivity {

    /**
     * 起始年份计算,带入年
     */
    private List<String> yearList = new ArrayList<>();
    /**
     * 起始年份计算,带入月
     */
    private List<String> monthValueList = new ArrayList<>();
    /**
     * 起始年份计算,带入月
     */
    private List<String> monthLabelList = new ArrayList<>();
    /**
     * 年fragment列表
     */
    private List<BKHomeChartFragment> yearFragmentList = new ArrayList<>();
    /**
     * 月fragment列表
     */
    private List<BKHomeChartFragment> monthFragmentList = new ArrayList<>();
    /**
     * 当前模式是否是年
     */
    private boolean yearMode = false;
    /**
     * 年份展示文本框
     */
    private TextView yearTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_activity_home_chart);
        // Registered here and unregistered in onDestroy, so onRecyclerMonthChangeEvent is called
        // only while the activity is alive.
        EventBus.getDefault().register(this);
        initBar();
        yearTextView = findViewById(R.id.bk_year_text);
        // yearMode starts false, so the first pager built is the month pager.
        initViewPager(yearMode);
        RadioGroup radioGroup = findViewById(R.id.bk_calendar_rg);
        //RadioGroup 选择变化
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The year button hides the year tip; any other checked id is treated as month mode
            // and shows it.
            if (checkedId == R.id.bk_date_year_rb) {//年
                initViewPager(true);
                findViewById(R.id.bk_chart_year_tips).setVisibility(View.GONE);
            } else {
                initViewPager(false);//月
                findViewById(R.id.bk_chart_year_tips).setVisibility(View.VISIBLE);
            }
            //事件告知
            EventBus.getDefault().post(new RadioSwitchEvent(checkedId));
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * 初始化页面
     *
     * @param isYearMode 是否是年数据
     */
    private void initViewPager(boolean isYearMode) {
        // Stored so onRecyclerMonthChangeEvent can ignore events while the year pager is shown;
        // the adapter below captures isYearMode itself.
        yearMode = isYearMode;
        // Rebuilt on every switch, so the lists start empty.
        yearList.clear();
        yearFragmentList.clear();
        monthValueList.clear();
        monthLabelList.clear();
        monthFragmentList.clear();
        // Twenty years ending at the current one: i = 0 shifts back 19 years and i = 19 leaves the
        // year unchanged, so yearList ascends and its last entry is the current year.
        for (int i = 0; i < 20; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, i - 19);
            String today = DateUtils.formatDate(calendar.getTime(), "yyyy");
            BKHomeChartFragment fragment = new BKHomeChartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putBoolean("isYear", true);
            bundle.putString("date", today);
            fragment.setArguments(bundle);
            yearList.add(today);
            yearFragmentList.add(fragment);
        }

        // Month pages cover the same twenty years, one per month, labelled "N月" with a "yyyy-MM"
        // value; j is zero-padded below 10, so j = 3 gives "-03" and j = 11 gives "-11".
        for (int i = 0; i < 20; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, i - 19);
            for (int j = 1; j <= 12; j++) {
                String today = DateUtils.formatDate(calendar.getTime(), "yyyy") + "-" + (j <= 9 ? ("0" + j) : j);
                LogUtils.e(today);
                BKHomeChartFragment fragment = new BKHomeChartFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putBoolean("isYear", false);
                bundle.putString("date", today);
                fragment.setArguments(bundle);
                // Only the year was shifted, so this is the current month. For the current year (i
                // == 19), later months are dropped: in March the list holds 19 × 12 + 3 = 231
                // pages, and the fragments for dropped months are discarded.
                int month = calendar.get(Calendar.MONTH) + 1;
                //最大月份,不能超过当前月份
                if (i == 19) {
                    if (j <= month) {
                        monthValueList.add(today);
                        monthLabelList.add(j + "月");
                        monthFragmentList.add(fragment);
                    }
                } else {
                    monthValueList.add(today);
                    monthLabelList.add(j + "月");
                    monthFragmentList.add(fragment);
                }

            }
        }

        // A new adapter is set on each mode switch; getCount and getItem read the list that
        // matches the captured isYearMode.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return isYearMode ? yearFragmentList.size() : monthFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return isYearMode ? yearFragmentList.get(position) : monthFragmentList.get(position);
            }

            // Year ids run from 0 to 19, so month position 5 gets id 25.
            @Override
            public long getItemId(int position) {
                // Month ids start after the year ids so each mode keeps its own fragment tags.
                return isYearMode ? position : yearFragmentList.size() + position;
            }
        };

        ViewPager viewPager = findViewById(R.id.bk_home_chart_pager);
        viewPager.setAdapter(fragmentPagerAdapter);
        RecyclerTabLayout recyclerTabLayout = findViewById(R.id.recycler_tab_layout);
        // Tab width is a fifth of the screen width left after subtracting 105 dp in year mode or
        // 170 dp in month mode, converted to pixels; if 170 dp were 510 px on a 1080 px screen,
        // each tab would be (1080 − 510) / 5 = 114 px.
        int width = (DensityUtils.getScreenWidth(BKHomeChartActivity.this) - DensityUtils.dip2px(this, isYearMode ? 105 : 170)) / 5;
        recyclerTabLayout.setUpWithAdapter(new PagerTabAdapter(viewPager, isYearMode ? yearList : monthLabelList, width));
        recyclerTabLayout.setAutoSelectionMode(true);
        recyclerTabLayout.setRecyclerType(1);
        int size = isYearMode ? yearList.size() : monthValueList.size();
        // Jumps without animation to the last page, which is the current year or the current
        // month; both lists hold at least one entry, so the index is never negative.
        recyclerTabLayout.setCurrentItem(size - 1, false);
    }

    /**
     * 初始化ActionBar
     */
    private void initBar() {
        getDefBaseToolBar().setBackgroundColor(Color.TRANSPARENT);
        setBaseToolBarPrimaryColor(Color.WHITE);
    }

    /**
     * 月份滑动切换,同步到年份
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecyclerMonthChangeEvent(RecyclerMonthChangeEvent event) {
        // Acts only on type 1 events in month mode and ignores positions past the end of
        // monthValueList. The "yyyy-MM" value is parsed and reformatted to its year, so every
        // month page of a year shows the same year text.
        if (event.type == 1 && !yearMode && monthValueList.size() > event.position) {
            String date = monthValueList.get(event.position);
            Date date1 = DateUtils.parseDate(date, "yyyy-MM");
            String year = DateUtils.formatDate(date1, "yyyy");
            yearTextView.setText(year);
        }
    }
}
