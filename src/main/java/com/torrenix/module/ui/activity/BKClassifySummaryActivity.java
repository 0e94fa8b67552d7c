/*
 * Shows summed bookkeeping records for one label. The four routed strings are copied into the view
 * model's observable filters before the first load. The activity registers on EventBus in onCreate
 * and unregisters in onDestroy, and between those two calls every BookRecordChangeEvent reloads
 * the data on the main thread.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;

import com.mibelia.frame.base.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKClassifySummaryViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BookRecordChangeEvent;
import unnamed.ClassifySummaryBindingBase;

//分类总计展示界面
@Route(path = "/book/classifySummary")
public class BKClassifySummaryActivity extends BaseActivity<ClassifySummaryBindingBase, BKClassifySummaryViewModel> {

    @Autowired
    public String type;
    @Autowired
    public String labelName;
    @Autowired
    public String date;
    @Autowired
    public String amountType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_classify_summary;
    }

    @Override
    public int initVariableId() {
        return BR.bkClassifySummaryVM;
    }

    /**
     * EventBus delivers this only while the activity is registered, from onCreate until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookRecordChange(BookRecordChangeEvent bookRecordChangeEvent) {
        //记账记录变更后重新请求数据
        viewModel.loadData();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        getDefBaseToolBar().setTitle(labelName);
        viewModel.dateFilter.set(date);
        viewModel.labelNameFilter.set(labelName);
        // amountType and type must be decimal integer strings, because Integer.valueOf throws on
        // null or on any other text.
        viewModel.amountTypeCode.set(Integer.valueOf(amountType));
        // Only type "1" selects the year view; "2", for example, sets false. The raw string is
        // still passed on as typeFilter.
        viewModel.isYearView.set(Integer.valueOf(type) == 1);
        viewModel.typeFilter.set(type);
        viewModel.amountTypeFilter.set(amountType);
        viewModel.loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
