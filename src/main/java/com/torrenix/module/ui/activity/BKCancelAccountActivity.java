/*
 * Lets the user delete their account and then reopens the app as a visitor. onCreate marks the
 * check as passed and asks the server whether the account qualifies; a positive order count flips
 * the status to failed and disables the button. The button opens a confirmation dialog whose
 * continue button posts the cancellation. On success the code posts LogoutEvent, clears the user
 * and every stored preference except the restored UI type, requests a visitor identity, picks a
 * default book, posts TouristLoginSuccessEvent and finishes. uiType is read in onCreate and
 * showDialog and written back after the clear.
 */
package com.torrenix.module.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibelia.frame.base.CommonBaseActivity;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKBookBean;
import com.torrenix.module.bean.net.BKCancelBean;
import com.torrenix.module.bean.net.BKVisitorIdBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.DensityUtils;
import unnamed.LogoutEvent;
import unnamed.Router;
import unnamed.TouristLoginSuccessEvent;
import unnamed.UserManager;

//注销账号界面
@Route(path = "/book/cancelAccount")
public class BKCancelAccountActivity extends CommonBaseActivity {

    /**
     * Shows the pass or fail text and its icon, both set only by setIsPass.
     */
    private TextView statusTextView;
    private Button cancelButton;
    /**
     * A new dialog is built on every tap, so this field holds the most recent one, and its button
     * listeners dismiss that instance.
     */
    private Dialog confirmDialog;
    /**
     * Read from SPUtils under "BKUI_TYPE". Only "UI01" and "UI02" change any text; any other
     * value leaves the tip and dialog text as they are in the layouts.
     */
    private String uiType;

    //检测是否符合注销账户
    private void checkCancelAccount() {
        // Sends a GET with the common parameters. Only orderNum > 0 changes the screen: for
        // example, 2 pending orders turn the status to "未通过". Zero, a negative count or a request
        // error leaves the passed state that onCreate set.
        HashMap<String, String> map = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().checkCustomerAccount())
                .params(map)
                .executeGet(new HttpCallback<BKCancelBean>(getApplication()) {
                    @Override
                    public void onResult(BKCancelBean bkCancelBean) {
                        if (bkCancelBean.getOrderNum() > 0) {
                            setIsPass(false);
                            // setIsPass(false) already disables the button; these two lines also
                            // stop clicks and swap in the gray background, which setIsPass never
                            // changes.
                            cancelButton.setClickable(false);
                            cancelButton.setBackgroundResource(R.drawable.bk_shape_gray_r8_btn);
                        }
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    //删除用户账号
    private void removeCustomerAccount() {
        // Posts the common parameters as the request body. The returned string is not read; only
        // success or failure matters.
        HashMap<String, String> map = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().cancellationCustomer())
                .params(map)
                .executePostRequestBody(new HttpCallback<String>(getApplication()) {
                    @Override
                    public void onResult(String s) {
                        ToastUtils.showShort("账号注销成功");
                        // getTouristToken comes last because it sends its request only when
                        // UserManager reports both the user token and the tourist token empty.
                        EventBus.getDefault().post(new LogoutEvent());
                        UserManager.getInstance().clearUser();
                        //清除本地保存的数据，再获取游客身份
                        SPUtils.getInstance().clear();
                        // The UI type is the app's setting (App.onCreate writes it), not the
                        // user's data: the screens still open in this run read it.
                        SPUtils.getInstance().put("BKUI_TYPE", uiType);
                        getTouristToken();

                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);

                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_activity_cancel_account);
        cancelButton = (Button) findViewById(R.id.bk_cancel_btn);
        statusTextView = findViewById(R.id.bk_is_pass);
        TextView context = findViewById(R.id.bk_tip);
        uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        switch (uiType) {
            // The two cases differ only in the font color of the highlighted clause.
            case "UI01":
                context.setText(Html.fromHtml("请谨记：注销本平台账号是不可恢复的操作，<font color='#FE656C'>注销后平台的所有数据将无法找回</font>、无法再次使用本手机号注册，" +
                        " 并且根据相关法律法规及本app规定必须账号注册登录 使用的功能或服务将无法再使用。"));
                break;
            case "UI02":
                context.setText(Html.fromHtml("请谨记：注销本平台账号是不可恢复的操作，<font color='#725BEB'>注销后平台的所有数据将无法找回</font>、无法再次使用本手机号注册，" +
                        " 并且根据相关法律法规及本app规定必须账号注册登录 使用的功能或服务将无法再使用。"));
                break;
        }
        // After a failed check the button is disabled, so the dialog cannot be opened.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        // The check is shown as passed until checkCancelAccount reports pending orders.
        setIsPass(true);
        checkCancelAccount();

    }

    //是否通过，true通过；false 未通过
    private void setIsPass(boolean isPass) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is given a
        // 16dp square first. Unlike setCompoundDrawablesWithIntrinsicBounds, this size does not
        // follow the image's own size.
        Drawable drawable = ContextCompat.getDrawable(this, isPass ? R.drawable.bk_pay_way_sele : R.drawable.bk_pay_way_not_sele);
        drawable.setBounds(0, 0, DensityUtils.dip2px(this, 16), DensityUtils.dip2px(this, 16));
        statusTextView.setCompoundDrawables(drawable, null, null, null);
        statusTextView.setText(isPass ? "已通过" : "未通过");
        // The enabled state always follows the pass state, so only a passed check lets the dialog
        // open.
        cancelButton.setEnabled(isPass);
    }

    /**
     * Reads BKUI_TYPE again instead of reusing the value from onCreate. Because the dialog is not
     * cancelable, back presses and outside taps do nothing; only the two buttons close it.
     */
    private  void showDialog(){
        confirmDialog = new Dialog(this);
        confirmDialog.setContentView(R.layout.bk_dialog_cancel_account);
        TextView common_dialog_contont = confirmDialog.findViewById(R.id.bk_context);
        uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        switch (uiType){
            case "UI01":
                common_dialog_contont.setText(Html.fromHtml("注销后用户<font color='#FE656C'>数据将全部清空</font>,\n" +
                        "本手机号无法再次注册，确认注销?"));
                break;
            case "UI02":
                common_dialog_contont.setText(Html.fromHtml("注销后用户<font color='#725BEB'>数据将全部清空</font>,\n" +
                        "本手机号无法再次注册，确认注销?"));
                break;
        }
        confirmDialog.setCancelable(false);
        confirmDialog.findViewById(R.id.bk_dialog_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request runs asynchronously, so the dialog closes before the result arrives,
                // and a failure leaves the user on this screen.
                removeCustomerAccount();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.findViewById(R.id.bk_dialog_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();

    }

    /**
     * Does nothing when either token is already set. On a network error it opens the main route
     * with auth=1. On a result it stores the customer id, then stops if visitorId is empty; in
     * that case no book is chosen and the activity stays open.
     */
    public void getTouristToken() {
        if (TextUtils.isEmpty(UserManager.getInstance().getUserToken()) && TextUtils.isEmpty(UserManager.getInstance().getTouristToken())) {
            HashMap<String, String> map = ApiConfig.getInstance().getVisitorInfoParams();
            map.put("bannerKey","jzyq_lable");
            new HttpRequest.Builder()
                    .domain(ApiConfig.getInstance().getDomain())
                    .params(map)
                    .path(ApiConfig.getInstance().getNewLoginAppPath())
                    .method(ApiConfig.getInstance().generateVisitorInfo())
                    .executePostRequestBody(new HttpCallback<BKVisitorIdBean>(getApplication()) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Router.navigationURL("/app/main?auth=1");
                        }

                        @Override
                        public void onResult(BKVisitorIdBean o) {
                            String  previous = o.getVisitorId();
                            // The customer id is stored even when visitorId turns out to be empty.
                            SPUtils.getInstance().put("customer_id_visitor",o.getCustomerId());
                            if (!TextUtils.isEmpty(previous)) {
                                UserManager.getInstance().setTouristToken(previous);
                            } else {
                                return;
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("visitorId", previous);
                            // visitorId is handed to HttpManager before setDefaultBook builds its
                            // request.
                            HttpManager.getInstance().initHttpManager(map);
                            //获取默认账本
                            setDefaultBook();
                        }

                        @Override
                        public void onRequestComplete() {

                        }
                    });

        }
    }

    /**
     * Chooses the current book from the server's list. If the stored id is empty, the first book
     * is stored and marked found. If the stored id is "X" and no book has that id, the flag stays
     * false and the first book replaces it. An empty list stores nothing.
     */
    private void setDefaultBook() {
        HashMap<String, String> map = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getAllBook())
                .params(map)
                .executeGet(new HttpCallback<BKBookBean>(getApplication()) {
                    @Override
                    public void onResult(BKBookBean bkBookBean) {
                        boolean isExistBookId = false;
                        for (int i = 0; i < bkBookBean.getBooks().size(); i++) {
                            BKBookBean.BooksBean bookBean = bkBookBean.getBooks().get(i);
                            // This branch can run only on the first pass, because that pass fills
                            // the key and later passes see it set.
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {//首次从后台获取到账本
                                SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bookBean.getBookId());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", bookBean.getThemeCode());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bookBean.getBookName());
                                isExistBookId = true;

                            }
                            if (bookBean.getBookId().equals(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                                isExistBookId = true;
                            }
                        }

                        if (!isExistBookId) {
                            if (bkBookBean.getBooks().size() >= 1) {
                                SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", bkBookBean.getBooks().get(0).getThemeCode());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bkBookBean.getBooks().get(0).getBookId());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bkBookBean.getBooks().get(0).getBookName());
                            }
                        }
                        // The event is posted and the screen finishes whichever book was picked. A
                        // request error skips both, leaving the screen open.
                        EventBus.getDefault().post(new TouristLoginSuccessEvent());
                        finish();

                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });

    }
}
