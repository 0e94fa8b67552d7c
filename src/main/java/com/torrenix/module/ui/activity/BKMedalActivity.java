/*
 * Binds the medal view model to its layout through bkMedalVM and titles the base activity's
 * default toolbar. The view model and the layout handle all of the content.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.BaseActivity;
import com.torrenix.module.ui.viewmodel.BKMedalViewModel;

import unnamed.MedalActivityBinding;

/**
 * 我的勋章: the book-level medals, owned ones in colour.
 */
@Route(path = "/book/bookLevel")
public class BKMedalActivity extends BaseActivity<MedalActivityBinding, BKMedalViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_medal;
    }

    @Override
    public int initVariableId() {
        return BR.bkMedalVM;
    }

    @Override
    public void initData() {
        super.initData();
        // Set after super.initData, on the default toolbar that the base activity supplies.
        getDefBaseToolBar().setTitle(getString(R.string.bk_uc_medals));
    }
}
