/*
 * Shows a chart page whose layout depends on the stored "BKUI_TYPE" preference. Under "UI01" it
 * offers a drop-down popup to choose total expense, income or balance, plus a month/year radio
 * group. Under "UI02" it reads its type, year flag and date from the fragment arguments and uses a
 * type radio group instead. Both variants write the user's choice into the view model's observable
 * fields. A change of period calls loadData to refetch, while a change of type only calls
 * dealPieData to recompute the pie. The fragment stays registered with EventBus from onCreate to
 * onDestroy and reloads whenever records, the selected book or the login state change.
 */
package com.torrenix.module.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mibelia.frame.base.BaseFragment;
import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.BKPopChartBean;
import com.torrenix.module.ui.viewmodel.BKHomeChartViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BkHomeChartBinding;
import unnamed.BookRecordChangeEvent;
import unnamed.BookRecordDeleteEvent;
import unnamed.BookSelectChangeEvent;
import unnamed.MoneyFormatter;
import unnamed.RadioSwitchEvent;
import unnamed.TouristLoginSuccessEvent;

public class BKHomeChartFragment extends BaseFragment<BkHomeChartBinding, BKHomeChartViewModel> {

    /**
     * Rebuilt on every showPop call and kept here so the item click listener can dismiss the popup
     * that is currently showing.
     */
    private PopupWindow chartTypePop;
    /**
     * Filled only under UI01, in type order 1, 2, 3, so an entry's index is always its type minus
     * 1.
     */
    private List<BKPopChartBean> popList = new ArrayList<>();
    /**
     * Index in popList of the type currently shown; it starts at 0, the first entry, and is
     * excluded from the popup.
     */
    private int curPos = 0;

    private void initUI1() {
        // TextUtils.equals tolerates a null preference, so a missing or different value simply
        // returns without touching the UI01 views.
        String BKUI_TYPE = SPUtils.getInstance().getString("BKUI_TYPE");
        if (!TextUtils.equals(BKUI_TYPE, "UI01")) {
            return;
        }

        // The order here must match the type numbers, because showPop sets curPos to type - 1 to
        // find the chosen entry again.
        popList.add(new BKPopChartBean("总支出", 1));
        popList.add(new BKPopChartBean("总收入", 2));
        popList.add(new BKPopChartBean("总结余", 3));

        // Clicking either the title or the arrow rotates the arrow and opens a popup that lists
        // the two types not currently selected.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //箭头动画
                MoneyFormatter.rotateArrow(binding.layout1Binding.chartTypeArrow, isTopAnim);
                // The popup's dismiss listener flips this flag back, so each open and close
                // rotates the arrow once in each direction.
                isTopAnim = !isTopAnim;

                //显示pop
                List<BKPopChartBean> datas = new ArrayList<>();
                // Works on a copy so popList keeps all three entries; for example, with curPos 1
                // (income), datas becomes [expense, balance].
                datas.addAll(popList);
                datas.remove(curPos);

                showPop(datas);
            }
        };

        binding.layout1Binding.chartTypeArrow.setOnClickListener(clickListener);
        binding.layout1Binding.chartTypeTitle.setOnClickListener(clickListener);


        binding.layout1Binding.dateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the year button turns on year mode, and any other checked id means month
                // mode; the period changes, so data is refetched instead of only recomputing the
                // pie.
                viewModel.yearMode.set(checkedId == R.id.bk_date_year_rb);
                viewModel.loadData();
            }
        });
    }

    private void initUI2() {
        String BKUI_TYPE = SPUtils.getInstance().getString("BKUI_TYPE");
        if (!TextUtils.equals(BKUI_TYPE, "UI02")) {
            return;
        }

        // Arguments must have been set, or getArguments() returns null here; a missing "type" key
        // reads as 0, which leaves the view model's type unchanged.
        int type = getArguments().getInt("type");
        boolean isYear = getArguments().getBoolean("isYear");
        String date = getArguments().getString("date");

        viewModel.yearMode.set(isYear);
        if (type != 0) {
            viewModel.type.set(type);
        }
        // The same date string is stored as either the year or the month, depending on the flag.
        if(isYear){
            viewModel.year.set(date);
        }else{
            viewModel.month.set(date);
        }
        viewModel.loadData();//加载初始数据

        // These initial checks run before the listener is attached, so they only set the visible
        // state and do not trigger an extra dealPieData.
        binding.layout2Binding.defaultTypeRb.setChecked(true);
        if (type == 1) {
            binding.layout2Binding.typeRadioGroup.check(R.id.rb_expense);
        } else if (type == 2) {
            binding.layout2Binding.typeRadioGroup.check(R.id.rb_income);
        } else if (type == 3) {
            binding.layout2Binding.typeRadioGroup.check(R.id.rb_balance);
        }
        // The data for the period is already loaded, so a type change only recomputes the pie; an
        // unknown id keeps the old type but still recomputes.
        binding.layout2Binding.typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_expense) {
                    viewModel.type.set(1);
                } else if (checkedId == R.id.rb_income) {
                    viewModel.type.set(2);
                } else if (checkedId == R.id.rb_balance) {
                    viewModel.type.set(3);
                }

                viewModel.dealPieData();
            }
        });


    }

    /**
     * Expects at least two entries; the tags 0 and 1 map each text view back to its position in
     * list.
     */
    private void showPop(List<BKPopChartBean> list) {
        View view = getLayoutInflater().inflate(R.layout.bk_pop_chart_type, null);
        TextView chartType1 = view.findViewById(R.id.bk_chart_type1);
        TextView chartType2 = view.findViewById(R.id.bk_chart_type2);

        chartType1.setTag(0);
        chartType1.setText(list.get(0).title);

        chartType2.setTag(1);
        chartType2.setText(list.get(1).title);

        chartTypePop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                // Picking balance (type 3), for example, sets curPos to 2, so the next popup lists
                // expense and income.
                curPos = list.get(index).type - 1;
                binding.layout1Binding.chartTypeTitle.setText(list.get(index).title);
                viewModel.type.set(list.get(index).type);

                viewModel.dealPieData();

                // Dismissing fires the dismiss listener below, which rotates the arrow back.
                chartTypePop.dismiss();
            }
        };

        chartType1.setOnClickListener(listener);
        chartType2.setOnClickListener(listener);

        chartTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //箭头动画
                MoneyFormatter.rotateArrow(binding.layout1Binding.chartTypeArrow, isTopAnim);
                isTopAnim = !isTopAnim;
            }
        });

        chartTypePop.setOutsideTouchable(true);
        // Pixel offsets from the arrow's bottom-left corner: 100 to the left and 15 down.
        int xDelt = -100;
        int yDelt = 15;
        chartTypePop.showAsDropDown(binding.layout1Binding.chartTypeArrow, xDelt, yDelt);
    }

    /**
     * 箭头是否向上的动画
     */
    private boolean isTopAnim = false;

    // BKSwitchRadioButton
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBKSwitchRadioButtonEvent(RadioSwitchEvent radioSwitchEvent) {
        // Applies the same year/month rule as the UI01 radio group, for switches that are reported
        // through EventBus.
        int id = radioSwitchEvent.getCheckedId();
        viewModel.yearMode.set(id == R.id.bk_date_year_rb);
        viewModel.loadData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.bk_fragment_home_chart;
    }

    @Override
    public int initVariableId() {
        return BR.bkHomeChartVM;
    }

    @Override
    public void initData() {
        super.initData();

        // Both methods run, but each returns early unless the preference matches its own value, so
        // at most one of them sets up the UI.
        initUI1();
        initUI2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscriber methods live for
        // the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 账单记录变化,需要刷新图表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookRecordChange(BookRecordChangeEvent event) {
        viewModel.loadData();
    }

    /**
     * 删除了账单记录，刷新图表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookRecordDelete(BookRecordDeleteEvent event) {
        viewModel.loadData();
    }

    /**
     * 账本切换，刷新图表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookSelectChange(BookSelectChangeEvent event) {
        viewModel.loadData();
    }

    /**
     * 游客登录
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouritLoginSuccess(TouristLoginSuccessEvent event) {
        viewModel.loadData();
    }
}
