/*
 * Login screen bound to BKLoginViewModel. onCreate hands the routed target path to the view model,
 * makes the signup text start a WXMgr login and registers for EventBus events, which onDestroy
 * unregisters. WXEvent results go to the view model, LoginSuccessEvent reinitialises HttpManager,
 * and each loginTypeLiveData value opens a non-cancelable dialog that decides how login continues.
 */
package com.torrenix.module.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.wechart.WXEvent;
import com.mibelia.frame.wechart.WXMgr;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.R;
import com.evvevan.bookkeeping.BR;
import com.torrenix.module.bean.BKLoginTypeBean;
import com.torrenix.module.ui.viewmodel.BKLoginViewModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.InputMethodUtils;
import unnamed.BkLoginBindingBase;
import unnamed.LoginSuccessEvent;

//登录界面

@Route(path = "/book/login")
public class BKLoginActivity extends BaseActivity<BkLoginBindingBase, BKLoginViewModel> {
    @Autowired
    public String target;
    private Dialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.bkLoginVM;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every emission opens a new dialog.
        viewModel.loginTypeLiveData.observe(this, loginTypeBean -> showDialog(loginTypeBean));
    }

    private void showDialog(BKLoginTypeBean loginTypeBean) {
        dialog = new Dialog(BKLoginActivity.this);
        dialog.setContentView(R.layout.bk_delete_dialog);
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.bk_dialog_title);
        title.setText("提示");
        TextView content = dialog.findViewById(R.id.bk_dialog_content);
        // true asks whether to sync records and coins kept before login; false warns that the
        // account is already registered and guest data will not carry over.
        content.setText(loginTypeBean.isNew ? "检测到未登录时有记账、金币数据\n是否同步？" : "此账号已被注册，登录后游客数据将不会同步到此账号，请确认是否继续登录？");
        TextView confirm = dialog.findViewById(R.id.bk_dialog_confirm);
        TextView cancel = dialog.findViewById(R.id.bk_dialog_cancel);
        confirm.setText("确认");
        cancel.setText("取消");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Type 1 continues the login through the view model, passing "1" when isNew and no
                // argument otherwise; any other type starts a WXMgr login.
                if (loginTypeBean.type == 1) {
                    if (loginTypeBean.isNew) {
                        viewModel.login("1");
                    } else {
                        viewModel.login();
                    }
                } else {
                    WXMgr.getInstance().wxLogin(getApplication());
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets wechatBound and still logs in, passing "2", only when isNew.
                viewModel.wechatBound.set(false);
                dialog.dismiss();
                if (loginTypeBean.isNew) {
                    viewModel.login("2");
                }

            }
        });
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // target may be null when no "target" extra was routed.
        viewModel.setTargetPath(target);
        binding.signupText.setOnClickListener(v -> WXMgr.getInstance().wxLogin(getApplication()));
        //注册微信事件
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BkLoginBindingBase binding = this.binding;
        // Hides the keyboard for both the phone and code inputs whenever the screen is paused.
        InputMethodUtils.hideInputMethod(this, binding.phoneInput);
        InputMethodUtils.hideInputMethod(this, binding.codeInput);

    }


    /**
     * 微信的登录结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXEvent event) {
        // Delivered on the main thread; all handling of the result is left to the view model.
        viewModel.dealWXLoginResp(event);
    }

    /**
     * 登录成功的回调，清空游客的token
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogInEvent(LoginSuccessEvent event) {
        LogUtils.i("MainActivity", "清空游客token");
        // The map carries only visitorId, set to an empty string, and HttpManager is reinitialised
        // with it.
        HashMap<String, String> params = new HashMap<>();
        params.put("visitorId", "");
        //初始化token为空
        HttpManager.getInstance().initHttpManager(params);
    }

}
