/*
 * Binds the message view model to its layout through bkMessageVM and titles the base activity's
 * default toolbar. The view model and the layout handle the loading, the refresh and the taps.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.BaseActivity;
import com.torrenix.module.ui.viewmodel.BKMessageViewModel;

import unnamed.MessageActivityBinding;

/**
 * 消息通知: the system notices; pull to refresh, tap one to read it.
 */
@Route(path = "/book/message")
public class BKMessageActivity extends BaseActivity<MessageActivityBinding, BKMessageViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.bkMessageVM;
    }

    @Override
    public void initData() {
        super.initData();
        // Set after super.initData, on the default toolbar that the base activity supplies.
        getDefBaseToolBar().setTitle(getString(R.string.bk_uc_messages));
    }
}
