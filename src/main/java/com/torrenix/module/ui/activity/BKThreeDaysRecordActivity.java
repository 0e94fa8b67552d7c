/*
 * Opens the record screen of the three-day challenge. The layout and binding variable go to the
 * base class, initData fits the toolbar with a back arrow and a title, and the view model fills
 * the screen.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.BaseActivity;
import com.torrenix.module.ui.viewmodel.BKThreeDaysRecordActivityViewModel;

import unnamed.ThreeDaysRecordActivityBinding;

/** 我的记录: this customer's three-day challenge periods and what each paid out. */
@Route(path = "/book/threeDaysRecord")
public class BKThreeDaysRecordActivity extends BaseActivity<ThreeDaysRecordActivityBinding, BKThreeDaysRecordActivityViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_three_days_record;
    }

    @Override
    public int initVariableId() {
        return BR.recordVm;
    }

    @Override
    public void initData() {
        super.initData();
        // Tapping AppCompat's back arrow does what the system back key does.
        binding.lxSettingToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.lxSettingToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The title is a fixed string here, not a resource.
        binding.lxSettingToolbar.setTitle("我的记录");
    }
}
