/*
 * Drives the phone-number login step: it enables the get-code button only for a valid mobile
 * number, requires the agreement box to be ticked, then sends the encrypted number to the server
 * and on success routes to the verification-code page. Button state is recomputed on each
 * phoneNumber change through a property callback registered in the constructor.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.RegexUtils;
import com.mibelia.frame.utils.ToastUtils;

import java.util.HashMap;

import unnamed.AesEncryptUtil;
import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.Router;

public class BKLoginActivity2ViewModel extends BaseViewModel {
    //获取验证码按钮是否可用
    public ObservableBoolean isButtonEnabled = new ObservableBoolean();
    //用户是否同意用户协议与隐私协议
    public ObservableBoolean isAgreementChecked = new ObservableBoolean(false);
    //手机号，值变化时会刷新按钮状态
    public ObservableField<String> phoneNumber = new ObservableField<>();

    public BKLoginActivity2ViewModel(@NonNull Application application) {
        super(application);
        // isButtonEnabled starts false and is only updated when phoneNumber changes.
        phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                btnStateChanged();
            }
        });
    }

    //按钮是否可以点击
    private void btnStateChanged() {
        boolean enable = true;
        // Valid means eleven digits: a 1, then a digit from 3 to 9, then eight more digits.
        // Example: "13812345678" enables the button, while "12812345678" or a number containing
        // spaces does not.
        if (TextUtils.isEmpty(phoneNumber.get()) || !RegexUtils.isMatch("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", phoneNumber.get())) {
            enable = false;
        }
        if (enable) {
            isButtonEnabled.set(true);
        } else {
            isButtonEnabled.set(false);
        }
    }

    //返回按钮事件
    public BindingCommand backcommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //获取验证码
    public BindingCommand getCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The agreement check runs before any request, and the button state is not checked
            // again here.
            if (!isAgreementChecked.get()) {
                ToastUtils.showShort("请先同意用户协议与隐私协议");
                return;
            }
            getPhoneCode();
        }
    });

    private void getPhoneCode() {
        showLoading();
        HashMap<String, String> headMap = ApiConfig.getInstance().getCommonParams();
        try {
            // Spaces are removed before encryption. If encryption throws, the trace is printed and
            // the request is still sent without phoneData.
            headMap.put("phoneData", AesEncryptUtil.encryptAES(phoneNumber.get().replace(" ", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getLoginPath())
                .method(ApiConfig.getInstance().getSendPhoneData())
                .params(headMap)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<String>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(String s) {
                        ToastUtils.showShort("验证码获取成功！");
                        // The phoneNumber is appended to the route as a query parameter exactly as
                        // entered, spaces included.
                        Router.navigationURL("/book/inputVerificationCode?inputCellphoneNumber=" + phoneNumber.get());
                    }
                });
    }
}
