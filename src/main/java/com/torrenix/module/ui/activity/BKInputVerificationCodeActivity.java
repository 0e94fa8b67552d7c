/*
 * Verification-code screen that binds its layout to the view model and copies the routed phone
 * number into viewModel.phone. When the code input view reports completion, the entered code is
 * posted as a VerificationCodeEvent. Each loginType value from the view model opens a
 * non-cancelable dialog whose buttons decide how login continues.
 */
package com.torrenix.module.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.wechart.WXMgr;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.R;
import com.evvevan.bookkeeping.BR;
import com.torrenix.module.bean.BKLoginTypeBean;
import com.torrenix.module.ui.viewmodel.BKInputVerificationCodeActivityViewModel;
import com.torrenix.module.ui.widget.BKCodeInputView;

import org.greenrobot.eventbus.EventBus;

import unnamed.InputVerificationCodeBinding;
import unnamed.VerificationCodeEvent;

/**
 * 短信验证码
 */
@Route(path = "/book/inputVerificationCode")
public class BKInputVerificationCodeActivity extends BaseActivity<InputVerificationCodeBinding, BKInputVerificationCodeActivityViewModel> {

    @Autowired
    public String inputCellphoneNumber;
    private Dialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_input_verification_code;
    }

    @Override
    public int initVariableId() {
        return BR.inputVerificationCodeVM;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every emitted BKLoginTypeBean opens a fresh dialog.
        viewModel.loginType.observe(this, loginTypeBean -> showDialog(loginTypeBean));

    }

    /**
     * Builds a new Dialog on each call and stores it in the dialog field, which both button
     * listeners dismiss.
     */
    private void showDialog(BKLoginTypeBean loginTypeBean) {
        dialog = new Dialog(BKInputVerificationCodeActivity.this);
        dialog.setContentView(R.layout.bk_delete_dialog);
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.bk_dialog_title);
        title.setText("提示");
        TextView content = dialog.findViewById(R.id.bk_dialog_content);
        // isNew picks the text: true asks whether to sync records and coins kept before login,
        // false warns that the account is already registered and guest data will not carry over.
        content.setText(loginTypeBean.isNew ? "检测到未登录时有记账、金币数据\n是否同步？" : "此账号已被注册，登录后游客数据将不会同步到此账号，请确认是否继续登录？");
        TextView confirm = dialog.findViewById(R.id.bk_dialog_confirm);
        TextView cancel = dialog.findViewById(R.id.bk_dialog_cancel);
        confirm.setText("确认");
        cancel.setText("取消");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With type 1, confirm logs in through the view model, passing "1" when isNew and
                // no argument otherwise; any other type starts a login through WXMgr.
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
                // Cancel clears agreementChecked and still logs in, passing "2", only when isNew;
                // otherwise no login call is made.
                viewModel.agreementChecked.set(false);
                dialog.dismiss();
                if (loginTypeBean.isNew) {
                    viewModel.login("2");
                }
            }
        });
        dialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the routed number into the view model; it is null if the extra was absent.
        viewModel.phone.set(inputCellphoneNumber);
        BKCodeInputView bkCodeInputView = findViewById(R.id.input_view);
        bkCodeInputView.setOnInputListener(new BKCodeInputView.InputCallback() {
            @Override
            public void onSuccess(String code) {
                // Before the code is posted, it is read back from the view with getPhoneCode
                // instead of being taken from the callback's code argument.
                String phoneCode = bkCodeInputView.getPhoneCode();
                EventBus.getDefault().post(new VerificationCodeEvent(phoneCode));
            }

            @Override
            public void onInput() {

            }
        });
    }
}
