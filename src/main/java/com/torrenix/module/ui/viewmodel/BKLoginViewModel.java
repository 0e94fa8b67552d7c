/*
 * Drives a phone-and-SMS and WeChat login screen through data-bound fields, commands and one
 * LiveData. Edits to phone and code re-run btnStateChange, which enables or disables the login and
 * send-code buttons. sendCodeCommand requests an SMS and starts a 60-second countdown.
 * loginCommand starts a chain of requests: phone check, an optional customer-data check, then SMS
 * login; loginSuccess stores the token and setDefaultBook picks the current book before opening
 * the main page and finishing. WeChat responses enter through dealWXLoginResp, where wechatBound
 * decides between an account check and a token request; outcomes the view must handle are posted
 * as BKLoginTypeBean values on loginTypeLiveData.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.mibelia.frame.wechart.WXEvent;
import com.torrenix.module.bean.BKLoginTypeBean;
import com.torrenix.module.bean.net.BKBookBean;
import com.torrenix.module.bean.net.BKNewCustomerBean;
import com.torrenix.module.bean.net.BKTokenBean;
import com.torrenix.module.bean.net.BKVerifyPhoneBean;
import com.torrenix.module.bean.net.BKVerifyWXBean;

import org.greenrobot.eventbus.EventBus;

import java.net.URLEncoder;
import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.Router;
import unnamed.BindingAction;
import unnamed.UserManager;
import unnamed.BindingCommand;
import unnamed.AesEncryptUtil;
import unnamed.TouristLoginSuccessEvent;

public class BKLoginViewModel extends BaseViewModel {

    public void setTargetPath(String str) {
    }

    /**
     * Field initializers run before the constructor body, so phone and code already exist when
     * these callbacks are added. Any change to either field recomputes both button states;
     * countingDown is not observed here, so the countdown timer sets codeButtonEnabled itself.
     */
    public BKLoginViewModel(@NonNull Application application) {
        super(application);
        this.phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override // androidx.databinding.Observable.OnPropertyChangedCallback
            public void onPropertyChanged(Observable observable, int propertyId) {
                BKLoginViewModel.this.btnStateChange();
            }
        });
        this.code.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override // androidx.databinding.Observable.OnPropertyChangedCallback
            public void onPropertyChanged(Observable observable, int propertyId) {
                BKLoginViewModel.this.btnStateChange();
            }
        });
    }

    public void btnStateChange() {
        // Login needs a non-empty phone and a code of at least six characters. For example, code
        // "12345" (length 5) keeps the button disabled and "123456" enables it; the phone length
        // is not checked for this button.
        if (TextUtils.isEmpty(this.phone.get()) || TextUtils.isEmpty(this.code.get()) || this.code.get().length() <= 5) {
            this.loginEnabled.set(false);
        } else {
            this.loginEnabled.set(true);
        }
        LogUtils.e("asus", TextUtils.isEmpty(this.phone.get()) + "=========" + (this.phone.get().trim().length() > 10) + "==========" + (!this.countingDown.get()));
        // Sending a code needs exactly 11 characters once spaces are removed, and no running
        // countdown. "138 0013 8000" becomes 11 characters and enables the button, while
        // "1380013800" (10 characters) does not.
        if (TextUtils.isEmpty(this.phone.get()) || this.phone.get().replaceAll(" ", "").length() != 11 || this.countingDown.get()) {
            this.codeButtonEnabled.set(false);
        } else {
            this.codeButtonEnabled.set(true);
        }
    }

    /**
     * While wechatBound is false, a WeChat response goes to the account check in checkWXLogin.
     * Once that check has succeeded, the same kind of response goes straight to token exchange in
     * wxLogin.
     */
    public void dealWXLoginResp(WXEvent event) {
        if (this.wechatBound.get()) {
            wxLogin(event);
        } else {
            checkWXLogin(event);
        }
    }

    /**
     * Only LOGIN events are handled. Code 0 exchanges the login code for a token. Codes -4 and -2
     * fall through to reset wechatBound, so the next response is checked again; any other code is
     * ignored.
     */
    public void wxLogin(WXEvent event) {
        dismissLoading();
        if (WXEvent.WXEventType.LOGIN == event.getType()) {
            int errCode = event.getCode();
            if (errCode != -4) {
                if (errCode != -2) {
                    if (errCode == 0) {
                        LogUtils.i("LXLoginViewModel", "login code received");
                        reqAccessToken(event.getLoginCode());
                        return;
                    }
                    return;
                }
            }
            this.wechatBound.set(false);
        }
    }

    /**
     * Posts the WeChat login code with the fixed bannerKey, and any returned token is passed to
     * loginSuccess. The loading indicator shown here is hidden when the request completes, whether
     * it succeeded or failed.
     */
    private void reqAccessToken(String str) {
        showLoading();
        HashMap<String, String> commonParams = ApiConfig.getInstance().getCommonParams();
        commonParams.put("code", str);
        commonParams.put("bannerKey", "jzyq_lable");
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getLoginPath()).method(ApiConfig.getInstance().getWechatLogin()).params(commonParams).lifecycleProvider(getLifecycleProvider()).executePostRequestBody(new HttpCallback<BKTokenBean>(getApplication()) {

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestError(ResponseThrowable responseThrowable) {
                super.onRequestError(responseThrowable);
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestComplete() {
                BKLoginViewModel.this.dismissLoading();
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onResult(BKTokenBean tokenBean) {
                ToastUtils.showShort("登录成功");
                BKLoginViewModel.this.loginSuccess(tokenBean.getToken());
            }
        });
    }

    /**
     * An empty or null token leaves the user logged out and skips book selection and navigation.
     */
    private void loginSuccess(String str) {
        LogUtils.e("token received");
        if (!TextUtils.isEmpty(str)) {
            UserManager.getInstance().setUserToken(str);
            setDefaultBook();
        }
    }

    /**
     * Fetches all books and makes sure the stored current-book id, theme and name point to a book
     * in the list. It then posts the login event, opens the main page and closes this screen.
     */
    private void setDefaultBook() {
        HashMap<String, String> commonParams = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getBookKeepingPath()).method(ApiConfig.getInstance().getAllBook()).params(commonParams).executeGet(new HttpCallback<BKBookBean>(getApplication()) {

            @Override // com.mibelia.frame.http.HttpCallback
            public void onResult(BKBookBean bookBean) {
                // found records whether the stored book id matches any book in the list. When no
                // id is stored yet, the first pass of the loop stores the first book and sets
                // found.
                boolean found = false;
                for (int i = 0; i < bookBean.getBooks().size(); i++) {
                    BKBookBean.BooksBean booksBean = bookBean.getBooks().get(i);
                    // With no saved book yet, the first book in the list becomes the current one
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                        SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", booksBean.getBookId());
                        SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", booksBean.getThemeCode());
                        SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", booksBean.getBookName());
                        found = true;
                    }
                    if (booksBean.getBookId().equals(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                        found = true;
                    }
                }
                // A stored id that is absent from the list is replaced by the first book: stored
                // "b9" with books [b1, b2] ends as b1. With an empty list nothing is stored, but
                // the event and navigation still happen.
                if (!found && bookBean.getBooks().size() >= 1) {
                    SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bookBean.getBooks().get(0).getBookId());
                    SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", bookBean.getBooks().get(0).getThemeCode());
                    SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bookBean.getBooks().get(0).getBookName());
                }
                // These steps run only on a successful response. A failed book request leaves the
                // user on this screen with the token already saved.
                EventBus.getDefault().post(new TouristLoginSuccessEvent());
                Router.navigationURL("/app/main");
                BKLoginViewModel.this.finish();
            }

            @Override
            // com.mibelia.frame.http.HttpCallback
            public void onRequestError(ResponseThrowable responseThrowable) {
                super.onRequestError(responseThrowable);
            }

            @Override
            // com.mibelia.frame.http.HttpCallback
            public void onRequestComplete() {
                BKLoginViewModel.this.dismissLoading();
            }
        });
    }

    /**
     * Sends the WeChat login code for verification. On success wechatBound becomes true, and the
     * view receives a BKLoginTypeBean with type 2, a flag for state == 1 and the original event.
     */
    private void checkWXLogin(WXEvent event) {
        showLoading();
        HashMap<String, String> commonParams = ApiConfig.getInstance().getCommonParams();
        commonParams.put("code", event.getLoginCode());
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getLoginPath()).method(ApiConfig.getInstance().verifyWechatId()).params(commonParams).lifecycleProvider(getLifecycleProvider()).executePostRequestBody(new HttpCallback<BKVerifyWXBean>(getApplication()) {

            @Override // com.mibelia.frame.http.HttpCallback
            public void onResult(BKVerifyWXBean verifyWXBean) {
                int state = verifyWXBean.getState();
                BKLoginViewModel.this.wechatBound.set(true);
                BKLoginViewModel.this.loginTypeLiveData.postValue(new BKLoginTypeBean(state == 1, 2, event));
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestError(ResponseThrowable responseThrowable) {
                super.onRequestError(responseThrowable);
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestComplete() {
                BKLoginViewModel.this.dismissLoading();
            }
        });
    }

    /**
     * First step of the login button: the phone, with spaces removed, is AES-encrypted as
     * phoneData. If encryption throws, the stack trace is printed and the request is still sent
     * without phoneData.
     */
    private void checkPhoneLogin() {
        showLoading();
        HashMap<String, String> commonParams = ApiConfig.getInstance().getCommonParams();
        try {
            commonParams.put("phoneData", AesEncryptUtil.encryptAES(this.phone.get().replace(" ", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getLoginPath()).method(ApiConfig.getInstance().verifyPhone()).params(commonParams).lifecycleProvider(getLifecycleProvider()).executePostRequestBody(new HttpCallback<BKVerifyPhoneBean>(getApplication()) {

            @Override // com.mibelia.frame.http.HttpCallback
            public void onResult(BKVerifyPhoneBean verifyPhoneBean) {
                int isNew = verifyPhoneBean.getIsNew();
                // An isNew of 1 continues to the customer-data check. Any other value is posted to
                // the view as a type-1 bean whose flag is false, because isNew == 1 cannot hold on
                // this branch.
                if (isNew == 1) {
                    BKLoginViewModel.this.checkUserData();
                } else {
                    BKLoginViewModel.this.loginTypeLiveData.postValue(new BKLoginTypeBean(isNew == 1, 1, null));
                }
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestError(ResponseThrowable responseThrowable) {
                super.onRequestError(responseThrowable);
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestComplete() {
                BKLoginViewModel.this.dismissLoading();
            }
        });
    }

    /**
     * Does not call showLoading itself but hides the indicator on completion. A true result is
     * posted to the view as a type-1 bean with a true flag instead of logging in; a false result
     * logs in directly through login().
     */
    private void checkUserData() {
        HashMap<String, String> commonParams = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getCustomerPath()).method(ApiConfig.getInstance().checkCustomerInfo()).params(commonParams).lifecycleProvider(getLifecycleProvider()).executeGet(new HttpCallback<BKNewCustomerBean>(getApplication()) {

            @Override // com.mibelia.frame.http.HttpCallback
            public void onResult(BKNewCustomerBean newCustomerBean) {
                if (newCustomerBean.isResult()) {
                    BKLoginViewModel.this.loginTypeLiveData.postValue(new BKLoginTypeBean(true, 1, null));
                } else {
                    BKLoginViewModel.this.login();
                }
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestError(ResponseThrowable responseThrowable) {
                super.onRequestError(responseThrowable);
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestComplete() {
                BKLoginViewModel.this.dismissLoading();
            }
        });
    }

    /**
     * Same SMS login as login(), with an extra type parameter supplied by the caller.
     */
    public void login(String str) {
        showLoading();
        HashMap<String, String> commonParams = ApiConfig.getInstance().getCommonParams();
        commonParams.put("phone", this.phone.get().replaceAll(" ", ""));
        commonParams.put("code", this.code.get().replaceAll(" ", ""));
        commonParams.put("bannerKey", "jzyq_lable");
        commonParams.put("type", str);
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getLoginPath()).method(ApiConfig.getInstance().getSmsLogin()).params(commonParams).lifecycleProvider(getLifecycleProvider()).executePostRequestBody(new HttpCallback<BKTokenBean>(getApplication()) {

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestError(ResponseThrowable responseThrowable) {
                super.onRequestError(responseThrowable);
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestComplete() {
                BKLoginViewModel.this.dismissLoading();
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onResult(BKTokenBean tokenBean) {
                ToastUtils.showShort("登录成功");
                BKLoginViewModel.this.loginSuccess(tokenBean.getToken());
            }
        });
    }

    /**
     * Sends the phone and code with spaces removed. On success the token goes to loginSuccess,
     * which continues with book selection.
     */
    public void login() {
        showLoading();
        HashMap<String, String> commonParams = ApiConfig.getInstance().getCommonParams();
        commonParams.put("phone", this.phone.get().replaceAll(" ", ""));
        commonParams.put("code", this.code.get().replaceAll(" ", ""));
        commonParams.put("bannerKey", "jzyq_lable");
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getLoginPath()).method(ApiConfig.getInstance().getSmsLogin()).params(commonParams).lifecycleProvider(getLifecycleProvider()).executePostRequestBody(new HttpCallback<BKTokenBean>(getApplication()) {

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestError(ResponseThrowable responseThrowable) {
                super.onRequestError(responseThrowable);
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestComplete() {
                BKLoginViewModel.this.dismissLoading();
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onResult(BKTokenBean tokenBean) {
                ToastUtils.showShort("登录成功");
                BKLoginViewModel.this.loginSuccess(tokenBean.getToken());
            }
        });
    }

    /**
     * Requests an SMS code for the encrypted phone. The countdown starts only after the server
     * reports success, so a failed request leaves the button state unchanged.
     */
    private void getPhoneCode() {
        showLoading();
        HashMap<String, String> commonParams = ApiConfig.getInstance().getCommonParams();
        try {
            commonParams.put("phoneData", AesEncryptUtil.encryptAES(this.phone.get().replace(" ", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getLoginPath()).method(ApiConfig.getInstance().getSendPhoneData()).params(commonParams).lifecycleProvider(getLifecycleProvider()).executePostRequestBody(new HttpCallback<String>(getApplication()) {

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestError(ResponseThrowable responseThrowable) {
                super.onRequestError(responseThrowable);
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestComplete() {
                BKLoginViewModel.this.dismissLoading();
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onResult(String str) {
                ToastUtils.showShort("发送短信成功！");
                BKLoginViewModel.this.countDownTimer.start();
            }
        });
    }

    /**
     * Counts 60 seconds in one-second ticks. Each tick disables the send button and shows the
     * remaining whole seconds, so 42500 ms left shows 42. onFinish re-enables the button and
     * restores a resend label.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override // android.os.CountDownTimer
        public void onFinish() {
            BKLoginViewModel.this.countingDown.set(false);
            BKLoginViewModel.this.codeButtonEnabled.set(true);
            BKLoginViewModel.this.codeText.set("重新发送");
        }

        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
            BKLoginViewModel.this.countingDown.set(true);
            BKLoginViewModel.this.codeButtonEnabled.set(false);
            BKLoginViewModel.this.codeText.set((millisUntilFinished / 1000) + "后重新发送");
        }
    };

    @Override // com.mibelia.frame.base.BaseViewModel
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so its callbacks stop updating fields after destruction. It is
        // then set to null, so countDownTimer is null from this point on.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {

        @Override // unnamed.BindingAction
        public void call() {
            BKLoginViewModel.this.finish();
        }
    });
    public BindingCommand userAgreementCommand = new BindingCommand(new BindingAction() {

        @Override // unnamed.BindingAction
        public void call() {
            // The agreement URL is URL-encoded because it is nested as a query parameter inside
            // the webkit route.
            Router.navigationURL("/base/webkit?title=用户服务协议&hideClose=1&url=" + URLEncoder.encode(ApiConfig.getInstance().getRegistorRuleUrl()));
        }
    });
    public BindingCommand privacyPolicyCommand = new BindingCommand(new BindingAction() {

        @Override // unnamed.BindingAction
        public void call() {
            // The privacy URL is URL-encoded for the same reason, as a parameter of the webkit
            // route.
            Router.navigationURL("/base/webkit?title=用户隐私声明&hideClose=1&url=" + URLEncoder.encode(ApiConfig.getInstance().getPrivacyUrl()));
        }
    });
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {

        @Override // unnamed.BindingAction
        public void call() {
            BKLoginViewModel.this.getPhoneCode();
        }
    });
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {

        @Override // unnamed.BindingAction
        public void call() {
            BKLoginViewModel.this.finish();
        }
    });
    /**
     * Login is refused with a toast unless the agreement box is checked; loginEnabled is not
     * consulted here.
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {

        @Override // unnamed.BindingAction
        public void call() {
            if (!BKLoginViewModel.this.agreementChecked.get()) {
                ToastUtils.showShort("请先同意用户协议与隐私协议");
            } else {
                BKLoginViewModel.this.checkPhoneLogin();
            }
        }
    });
    /**
     * loginEnabled and codeButtonEnabled are derived from phone, code and countingDown by
     * btnStateChange and by the timer. Both start false, which matches the empty inputs.
     */
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(false);
    public ObservableBoolean countingDown = new ObservableBoolean(false);
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> codeText = new ObservableField<>("获取验证码");
    public MutableLiveData<BKLoginTypeBean> loginTypeLiveData = new MutableLiveData<>();
    /**
     * Stays false until checkWXLogin succeeds; wxLogin sets it back to false on WeChat codes -4
     * and -2.
     */
    public ObservableBoolean wechatBound = new ObservableBoolean(false);
}
