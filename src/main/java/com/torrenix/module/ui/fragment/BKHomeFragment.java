/*
 * Builds the home screen in one of two layouts, chosen by the stored "BKUI_TYPE" preference. With
 * "UI01" it shows a two-tab indicator, for the bookkeeping and chart pages, bound to a ViewPager
 * holding a BKHomeBookFragment and a BKHomeChartFragment. With "UI02" it pads the top area for the
 * status bar and pages only a BKHomeBookFragment. Setup runs from onCreateView once the base class
 * has built the view. EventBus events, received between onCreate and onDestroy, update the book
 * name, balance and tourist flag in the view model.
 */
package com.torrenix.module.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mibelia.frame.base.BaseFragment;
import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeViewModel;
import com.torrenix.module.ui.widget.BKScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BookDateChangeEvent;
import unnamed.BookNameChangeEvent;
import unnamed.DensityUtils;
import unnamed.BkFragmentHomeBinding;
import unnamed.TouristLoginSuccessEvent;
import unnamed.UserUtils;

public class BKHomeFragment extends BaseFragment<BkFragmentHomeBinding, BKHomeViewModel> {

    /**
     * Pages for the UI02 layout; left null when UI01 is active.
     */
    private ArrayList<BaseFragment> bkFragments;
    /**
     * Pages for the UI01 layout, one per title; left null when UI02 is active.
     */
    private ArrayList<BaseFragment> bkHomeBookFragments;

    /**
     * 获取通知栏高度
     *
     * @return
     */
    private int getStatusBarHeight() {
        // Stays 0 when the platform resource is missing, so the top padding then falls back to
        // only the extra 17 dp.
        int result = 0;
        // Looks up the system "status_bar_height" dimension by name, since it is not exposed as a
        // public constant.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private void initUI1() {
        String BKUI_TYPE = SPUtils.getInstance().getString("BKUI_TYPE");
        if (!TextUtils.equals(BKUI_TYPE, "UI01")) {
            return;
        }

        // The title count sizes both the indicator and the pager adapter, so it must match the
        // number of pages added to bkHomeBookFragments.
        final String[] mTitles = {"记账", "图表"};
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                BKScaleTransitionPagerTitleView titleView = new BKScaleTransitionPagerTitleView(context);
                titleView.setText(mTitles[index]);
                titleView.setNormalColor(Color.parseColor("#FFCACACA"));
                titleView.setSelectedColor(Color.parseColor("#FF333333"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and ViewPagerHelper.bind below moves
                        // the indicator when the pager is swiped.
                        binding.layout1.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // The weights split the width between the titles; for example, 2 and 1.1 give the
                // first title about 65% (2 / 3.1).
                if (index == 0) {
                    return 2f;
                } else if (index == 1) {
                    return 1.1f;
                }
                return 1f;
            }
        });
        binding.layout1.indicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Draws a divider between the two titles, inset by 15 dp at its ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(DensityUtils.dip2px(getActivity(), 15));

        ViewPagerHelper.bind(binding.layout1.indicator, binding.layout1.viewPager);

        // One instance per page, created here; getItem returns these same instances instead of
        // creating new ones.
        bkHomeBookFragments = new ArrayList<>();
        bkHomeBookFragments.add(new BKHomeBookFragment());
        bkHomeBookFragments.add(new BKHomeChartFragment());
        // This uses the child fragment manager, so the pages follow this fragment's lifecycle.
        binding.layout1.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return bkHomeBookFragments.get(position);
            }
        });
    }

    private void initUI2() {
        String BKUI_TYPE = SPUtils.getInstance().getString("BKUI_TYPE");
        if (!TextUtils.equals(BKUI_TYPE, "UI02")) {
            return;
        }

        bkFragments = new ArrayList<>();
        bkFragments.add(new BKHomeBookFragment());
        // For example, a 72 px status bar plus 17 dp, which is 51 px at density 3, gives 123 px of
        // top padding.
        int statusBarHeight = getStatusBarHeight() + DensityUtils.dp2px(17);
        int bottomSpace = DensityUtils.dp2px(25);
        binding.layout2.topLayout.setPadding(0, statusBarHeight, 0, bottomSpace);
        // Uses the child fragment manager, so the child pages follow this fragment's lifecycle.
        binding.layout2.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return bkFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return bkFragments.get(position);
            }
        });

        // Shows the only page, the bookkeeping one.
        binding.layout2.viewPager.setCurrentItem(0);
    }

    private void initViewPager(View view) {

        // Both methods run, but only the one whose value matches the stored preference builds its
        // layout.
        initUI1();

        initUI2();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.bk_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeVM;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout and creates the binding here, so the pager setup must
        // follow this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        initViewPager(view);

        return view;
    }

    /**
     * 账本名称变化
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookNameChange(BookNameChangeEvent event) {
        // Reads the name back from preferences instead of from the event, which carries no name
        // field that is used here.
        viewModel.bookName.set(SPUtils.getInstance().getString("ACCOUNT_BOOK_NAME"));
    }

    /**
     * 所有账单时间变化
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookDateChange(BookDateChangeEvent event) {
        // Copies the event's date into the view model's balance field.
        viewModel.balance.set(event.date);
    }

    /**
     * 游客登录
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouritLoginSuccess(TouristLoginSuccessEvent event) {
        // Refreshes both the tourist flag and the book name, because the login may have switched
        // the active account book.
        viewModel.tourist.set(UserUtils.isTourist());
        viewModel.bookName.set(SPUtils.getInstance().getString("ACCOUNT_BOOK_NAME"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
