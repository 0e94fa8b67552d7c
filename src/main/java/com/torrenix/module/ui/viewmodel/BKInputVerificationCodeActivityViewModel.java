/*
 * Drives an SMS-code login screen: it requests a code for the entered phone number, runs a
 * 60-second resend countdown, and, when a VerificationCodeEvent delivers a code, verifies the
 * phone and then either reports a login type or logs in. The requests are chained: checkPhoneLogin
 * posts the encrypted phone number, an isNew of 1 leads to checkUserData, and a false result there
 * calls login(). A token from login goes to loginSuccess, which stores it and calls setDefaultBook
 * to choose the account book kept in SPUtils before opening the main route. The observable fields
 * are the state shared with the bound layout, and loginType carries outcomes this class does not
 * finish itself. EventBus registration in onCreate is paired with unregistering in onDestroy,
 * which also cancels the timer.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.torrenix.module.bean.BKLoginTypeBean;
import com.torrenix.module.bean.net.BKBookBean;
import com.torrenix.module.bean.net.BKNewCustomerBean;
import com.torrenix.module.bean.net.BKTokenBean;
import com.torrenix.module.bean.net.BKVerifyPhoneBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ApiConfig;
import unnamed.LoginSuccessEvent;
import unnamed.VerificationCodeEvent;
import unnamed.Router;
import unnamed.BindingAction;
import unnamed.UserManager;
import unnamed.BindingCommand;
import unnamed.AesEncryptUtil;
import unnamed.TouristLoginSuccessEvent;

public class BKInputVerificationCodeActivityViewModel extends BaseViewModel {
    /**
     * Set false on every countdown tick and true when the timer finishes; only the timer writes
     * it.
     */
    public ObservableBoolean resendEnabled = new ObservableBoolean();//控制 按钮 是否可用
    /**
     * True while the timer is ticking and false once it finishes, so it tracks whether a countdown
     * is running.
     */
    public ObservableBoolean countingDown = new ObservableBoolean();//控制文本显示 倒计时的 btn样式
    /**
     * Null until the first tick; with 59000 ms left it reads "59s后可重新获取", and "重新获取" after the
     * finish.
     */
    public ObservableField<String> buttonText = new ObservableField<>();//文本

    /**
     * Every request reads this with get() and strips spaces first, so it must be non-null before
     * any code request, verification or login.
     */
    public ObservableField<String> phone = new ObservableField<>();//手机号
    /**
     * Filled by onBKGetVerificationCodeEvent; login reads it with get(), so it must be set before
     * login runs.
     */
    public ObservableField<String> code = new ObservableField<>();//验证码

    /**
     * Posted with postValue, so it can be written from network callbacks. The first constructor
     * argument is true from checkUserData's true result, and false from checkPhoneLogin's non-new
     * branch, where isNew == 1 cannot hold.
     */
    public MutableLiveData<BKLoginTypeBean> loginType = new MutableLiveData<>();//登录类型

    public ObservableBoolean agreementChecked = new ObservableBoolean(false);//是否同意 协议

    /**
     * Created once in the constructor, restarted after each successful code request, and cancelled
     * and nulled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Calls getPhoneCode each time it fires; the command itself does not check resendEnabled.
     */
    public BindingCommand getCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getPhoneCode();
        }
    });

    public BKInputVerificationCodeActivityViewModel(@NonNull Application application) {
        super(application);
        // 60000 ms in total with a tick every 1000 ms, so the seconds shown count down from about
        // 59 to 1 before onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                countingDown.set(true);
                resendEnabled.set(false);
                buttonText.set(millisUntilFinished / 1000 + "s后可重新获取");
            }

            public void onFinish() {
                countingDown.set(false);
                resendEnabled.set(true);
                buttonText.set("重新获取");
            }
        };
        // Starting here means the countdown is already running when the view model is built,
        // before any code request in this class succeeds.
        countDownTimer.start();
    }

    /**
     * 验证码登录
     */
    private void checkPhoneLogin() {
        // Each of the verify and customer-check callbacks calls dismissLoading in
        // onRequestComplete.
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        // If encryption throws, the trace is printed and the request still goes out without a
        // phoneData entry.
        try {//加密后的手机号
            params.put("phoneData", AesEncryptUtil.encryptAES(phone.get().replace(" ","")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends only the common params and the encrypted phone; the received code is not part of
        // this request.
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getLoginPath())
                .method(ApiConfig.getInstance().verifyPhone())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<BKVerifyPhoneBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(BKVerifyPhoneBean verifyPhoneBean) {
                        // An isNew of 1 goes on to checkUserData; any other value posts a login
                        // type at once and no token is requested here.
                        int isNew = verifyPhoneBean.getIsNew();
                        if (isNew == 1) {//需要走完善逻辑
                            checkUserData();
                        } else {
                            loginType.postValue(new BKLoginTypeBean(isNew == 1, 1, null));
                        }
                    }


                });
    }

    /**
     * 查询 是否完善资料
     */
    private void checkUserData() {

        // Only the common params are sent, so the server must identify the user from them.
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().checkCustomerInfo())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKNewCustomerBean>(getApplication()) {

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(BKNewCustomerBean newCustomerBean) {
                        // A true result posts a login type; false starts login(), which shows its
                        // own loading and sends phone and code.
                        if (newCustomerBean.isResult()) {
                            loginType.postValue(new BKLoginTypeBean(true, 1, null));
                        } else {
                            //发起普通 验证码登录
                            login();
                        }
                    }
                });

    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        // Same encrypted phoneData as checkPhoneLogin, sent to the send-code method.
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        try {//加密后的手机号
            params.put("phoneData", AesEncryptUtil.encryptAES(phone.get().replace(" ","")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getLoginPath())
                .method(ApiConfig.getInstance().getSendPhoneData())
                .params(params)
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
                        // The countdown restarts only on success; on error it is left as it was.
                        ToastUtils.showShort("验证码获取成功！");
                        countDownTimer.start();
                    }
                });
    }

    /**
     * 登录接口
     */
    public void login() {
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        // For example, "138 0000 0000" becomes "13800000000"; with a single-space pattern,
        // replaceAll and replace give the same result.
        params.put("phone", phone.get().replaceAll(" ", ""));//手机号
        params.put("code", code.get().replaceAll(" ", ""));//验证码
        params.put("bannerKey", "jzyq_lable");
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getLoginPath())
                .method(ApiConfig.getInstance().getSmsLogin())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<BKTokenBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                            dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(BKTokenBean tokenBean) {
                        ToastUtils.showShort("登录成功");
                        // The token goes to loginSuccess, which closes the page and posts
                        // LoginSuccessEvent before it checks whether the token is empty.
                        loginSuccess(tokenBean.getToken());

                    }


                });

    }

    /**
     * 登录接口
     */
    public void login(String type) {
        // Same request as login() with an extra type entry, put into the map as given.
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("phone", phone.get().replaceAll(" ", ""));//手机号
        params.put("code", code.get().replaceAll(" ", ""));//验证码
        params.put("bannerKey", "jzyq_lable");
        params.put("type", type);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getLoginPath())
                .method(ApiConfig.getInstance().getSmsLogin())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<BKTokenBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(BKTokenBean tokenBean) {
                        ToastUtils.showShort("登录成功");
                        loginSuccess(tokenBean.getToken());

                    }


                });
    }

    /**
     * 登录、注册 成功 后处理
     */
    private void loginSuccess(String token) {
        //关闭登录页面
        finish();

        //发送结束事件
        EventBus.getDefault().post(new LoginSuccessEvent());


        // With an empty token, the page is already closed and LoginSuccessEvent already posted, but
        // nothing is saved. setDefaultBook never runs, so there is no navigation to /app/main.
        if (!TextUtils.isEmpty(token)) {
            //保存登录后的 token 到本地
            UserManager.getInstance().setUserToken(token);
            //设置默认的 账本 信息
            setDefaultBook();
        }
    }

    /**
     * 设置默认账本
     */
    private void setDefaultBook() {
        // Unlike the other requests, no lifecycleProvider is passed to this builder.
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getAllBook())
                .params(params)
                .executeGet(new HttpCallback<BKBookBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        // Closes the loading shown by the login request.
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(BKBookBean bookBean) {
                        // isUpdate becomes true once the saved book id is set or matches a
                        // returned book. With books A and B and no saved id, A is saved on the
                        // first pass. If the saved id is "X" and matches neither, the loop leaves
                        // isUpdate false and book A is saved below. If it matches B, nothing
                        // changes.
                        boolean isUpdate = false;
                        for (int i = 0; i < bookBean.getBooks().size(); i++) {
                            BKBookBean.BooksBean booksBean = bookBean.getBooks().get(i);
                            // The saved id is read again on each pass, so only the first book can
                            // be written inside the loop.
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                                SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", booksBean.getBookId());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", booksBean.getThemeCode());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", booksBean.getBookName());
                                isUpdate = true;
                            }
                            if (booksBean.getBookId().equals(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                                isUpdate = true;
                            }
                        }
                        // The size check keeps get(0) from running on an empty list; with no books
                        // nothing is saved, but the event, navigation and finish below still run.
                        if (!isUpdate && bookBean.getBooks().size() >= 1) {
                            SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bookBean.getBooks().get(0).getBookId());
                            SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", bookBean.getBooks().get(0).getThemeCode());
                            SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bookBean.getBooks().get(0).getBookName());
                        }
                        // Runs after the book choice whatever the list held, so the main route
                        // always opens once this request succeeds.
                        EventBus.getDefault().post(new TouristLoginSuccessEvent());
                        Router.navigationURL("/app/main");
                        finish();
                    }
                });
    }

    /**
     * 接受到 验证码
     */
    @Subscribe
    public void onBKGetVerificationCodeEvent(VerificationCodeEvent event) {
        // Only the code is stored here; checkPhoneLogin does not send it, and it is read later by
        // login().
        String codeStr = event.getCode();//获取到 验证码
        this.code.set(codeStr);
        // Runs on the posting thread, since @Subscribe uses EventBus's default thread mode.
        checkPhoneLogin();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration, onBKGetVerificationCodeEvent would never receive codes.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a second destroy call, since the field is cleared below;
        // cancelling stops ticks from writing the fields after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Matches the register call in onCreate so EventBus drops its reference to this view
        // model.
        EventBus.getDefault().unregister(this);
    }
}
