/*
 * Hosts the first login step by binding its view model to the layout, with a back arrow that
 * finishes. The activity is registered with EventBus from onCreate until onDestroy, so a
 * LoginSuccessEvent posted by another screen while it is alive closes it.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.BaseActivity;
import com.torrenix.module.ui.viewmodel.BKLoginActivity2ViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginSuccessEvent;
import unnamed.LoginActivity2Binding;

/**
 * UI02 login, first step: the phone number and the agreement. The get-code button sends the SMS
 * and opens /book/inputVerificationCode; this screen closes once the login there succeeds.
 */
@Route(path = "/book/login2")
public class BKLoginActivity2 extends BaseActivity<LoginActivity2Binding, BKLoginActivity2ViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_login_2;
    }

    @Override
    public int initVariableId() {
        return BR.bkLogin2VM;
    }

    @Override
    public void initData() {
        super.initData();
        // The back arrow is appcompat's own drawable, and it only finishes this screen.
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must precede any post of LoginSuccessEvent, or this screen stays open after
        // login.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling a finished activity.
        EventBus.getDefault().unregister(this);
    }

    /** The code screen logged the user in. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Finishing here keeps this step out of the back stack after a successful login.
        finish();
    }
}
