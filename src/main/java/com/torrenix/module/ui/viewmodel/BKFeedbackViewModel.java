/*
 * Collects feedback text and an optional phone number. It checks the text length and posts both
 * with the common request parameters. A loading dialog covers the request. On success it shows a
 * toast and closes the screen.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.ToastUtils;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class BKFeedbackViewModel extends BaseViewModel {

    /**
     * Bound to the input box; it stays null until the user types.
     */
    public ObservableField<String> feedbackContent = new ObservableField<>();//反馈内容
    public ObservableField<String> phone = new ObservableField<>();//联系电话
    public ObservableField<String> inputLength = new ObservableField<>("0");

    /**
     * Submitting runs commitCode, which may stop at validation without any request.
     */
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            commitCode();
        }
    });


    public BKFeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Validation runs before showLoading, so rejected input never shows the dialog.
     */
    private void commitCode(){
        // Null, empty, or fewer than 5 chars is rejected, e.g. "abcd"; length counts UTF-16 units,
        // so five Chinese characters pass.
        if (TextUtils.isEmpty(feedbackContent.get()) || feedbackContent.get().length() < 5){
            ToastUtils.showShort("反馈内容不少于5个字！");
            return;
        }

        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        showLoading();
        params.put("feedback", feedbackContent.get());

        // The phone key is only sent when a number was typed, so a blank field adds no phone
        // parameter.
        if (!TextUtils.isEmpty(phone.get()))
            params.put("phone", phone.get());

        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getFeedPath())
                .method(ApiConfig.getInstance().addCustomerFeedbackInfo())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<String>(getApplication()) {

                    @Override
                    public void onRequestComplete() {
                        // The dialog opened before the request is dismissed here.
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(String bean) {
                        // The screen closes only after a successful result.
                        ToastUtils.showShort("意见提交成功！");
                        finish();
                    }
                });
    }
}
