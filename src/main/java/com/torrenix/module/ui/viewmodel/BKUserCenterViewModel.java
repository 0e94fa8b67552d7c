/*
 * Loads a user-center screen's sign-in streak, profile, notice flag and coin balance over HTTP,
 * and exposes them as observable fields and item lists for data binding. onCreate and
 * refreshCommand call loadData, which reads the "BKUI_TYPE" preference into uiType and then fires
 * four independent requests whose callbacks may finish in any order. Several commands and
 * dealSignData branch on uiType, so loadData has to run before they are used. signCommand posts a
 * sign-in and, on success, re-fetches sign data with isAfterSign set, which rebuilds the three
 * item lists and flips the expand state. getUserData writes profile values back to UserManager,
 * and onResume reads them from there.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKHaveNewNoticeBean;
import com.torrenix.module.bean.net.BKSignBean;
import com.torrenix.module.bean.net.BKUserBean;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CoinChangeEvent;
import unnamed.MoneyFormatter;
import unnamed.Router;
import unnamed.SignItemViewModel;
import unnamed.UserManager;
import unnamed.UserUtils;

public class BKUserCenterViewModel extends BaseViewModel {
    /**
     * Starts true and is set true again by refreshCommand; the completion callbacks of getUserData
     * and getUserCoin both set it false, so whichever finishes first ends the loading state.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);

    public BKUserCenterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Pull-to-refresh action: it re-enters loadData, which also re-reads uiType from preferences.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isLoading.set(true);
            loadData();
        }
    });
    /**
     * For UI01 this always opens the user-info route. For UI02 it sends users with an empty token
     * to login2 instead. Any other uiType value does nothing.
     */
    public BindingCommand userInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switch (uiType) {
                case "UI01":
                    Router.navigationURL("/book/userInfo?auth=1");
                    break;
                case "UI02":
                    if (TextUtils.isEmpty(UserManager.getInstance().getUserToken())) {
                        Router.navigationURL("/book/login2");
                    } else {
                        Router.navigationURL("/book/userInfo?auth=1");
                    }
                    break;
            }
        }
    });
    public BindingCommand signCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sign();
        }
    });

    // Login command; created but not kept in a field
    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                switch (uiType) {
                    case "UI01":
                        Router.navigationURL("/book/login");
                        break;
                    case "UI02":
                        Router.navigationURL("/book/login2");
                        break;
                }
            }
        });
    }

    public BindingCommand messageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/message");
        }
    });
    public BindingCommand coinDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/coinDetail");
        }
    });
    public BindingCommand settingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/setting");
        }
    });
    public BindingCommand bookLevelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/bookLevel");
        }
    });
    public BindingCommand feedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/feedback");
        }
    });
    /**
     * The title depends on uiType and stays empty for other values. Both the title and the
     * question URL are URL-encoded because they travel as query parameters of the webkit route.
     * The one-argument encode uses the platform default charset.
     */
    public BindingCommand helpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String title = "";
            switch (uiType) {
                case "UI01":
                    title = "常见问题";
                    break;
                case "UI02":
                    title = "帮助中心";
                    break;
            }
            Router.navigationURL("/base/webkit?title=" + URLEncoder.encode(title) + "&url=" + URLEncoder.encode(ApiConfig.getInstance().getQuestionUrl()));
        }
    });

    public ObservableField<Drawable> profileDrawable = new ObservableField<>();
    public ObservableField<String> profilePhotoUrl = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> balanceCoin = new ObservableField<>();
    /**
     * Holds a View visibility constant and stays GONE until getNoticeInfo reports at least one
     * notice.
     */
    public ObservableField<Integer> noticeVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Boolean> isLoggedIn = new ObservableField<>(false);
    /**
     * True means the user has not signed today; dealSignData sets it from isSign, and the tip text
     * is chosen from it.
     */
    public ObservableField<Boolean> canSign = new ObservableField<>(true);
    public ObservableField<Boolean> isSignExpanded = new ObservableField<>(true);
    /**
     * This initial text is replaced by a reward string once dealSignData gets a response with both
     * sign info and config.
     */
    public ObservableField<String> tomorrowRewardText = new ObservableField<>("收起");
    public ObservableField<String> signRewardText = new ObservableField<>("");
    public ObservableField<String> signTipText = new ObservableField<>("每日签到可领取金币,连签可获取更多哦");
    /**
     * Kept in step with isSignExpanded by dealSignExpand; the initial arrow-up icon and text match
     * the initial expanded state of true.
     */
    public ObservableField<Integer> expandIconRes = new ObservableField<>(R.drawable.bk_user_center_arrow_up);
    public ObservableField<String> expandText = new ObservableField<>("收起");
    /**
     * Assigned only in loadData; the commands and dealSignData switch on it.
     */
    private String uiType;
    /**
     * Raw streak count from the last sign response; onResume uses it to rebuild the tip without a
     * new request.
     */
    private int signedDays = 0;

    /**
     * The three lists always hold the same item instances in the same order; they differ only in
     * the item binding each one uses.
     */
    public ObservableList<SignItemViewModel> signItems = new ObservableArrayList<>();
    public ObservableList<SignItemViewModel> signAmountItems = new ObservableArrayList<>();
    public ObservableList<SignItemViewModel> signDayItems = new ObservableArrayList<>();

    /**
     * The last item gets its own layout. Both layouts bind the item to the same variable.
     */
    public final OnItemBind<SignItemViewModel> signItemBinding = new OnItemBind<SignItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SignItemViewModel item) {
            if (item.isLast.get()) {
                itemBinding.set(BR.signItemVm, R.layout.bk_item_user_center_sign_last);
            } else {
                itemBinding.set(BR.signItemVm, R.layout.bk_item_user_center_sign);
            }
        }
    };

    // Expand/collapse command; created but not kept in a field
    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                dealSignExpand();
            }
        });
    }

    /**
     * Reads the UI type from preferences on every bind rather than using uiType. UI01 gives the
     * last day its own layout, UI02 uses one layout for all items, and other values set no layout.
     */
    public final OnItemBind<SignItemViewModel> signDayBinding = new OnItemBind<SignItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SignItemViewModel item) {
            switch (SPUtils.getInstance().getString("BKUI_TYPE")) {
                case "UI01":
                    if (item.isLast.get()) {
                        itemBinding.set(BR.signDayItemVm, R.layout.bk_item_user_center_sign_day_last);
                    } else {
                        itemBinding.set(BR.signDayItemVm, R.layout.bk_item_user_center_sign_day);
                    }
                    break;
                case "UI02":
                    itemBinding.set(BR.signDayItemVm, R.layout.bk_item_user_center_sign_day);
                    break;
            }
        }
    };

    /**
     * Same last-item rule as signItemBinding, bound through the amount variable.
     */
    public final OnItemBind<SignItemViewModel> signAmountBinding = new OnItemBind<SignItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SignItemViewModel item) {
            if (item.isLast.get()) {
                itemBinding.set(BR.signAmountItemVm, R.layout.bk_item_user_center_sign_amount_last);
            } else {
                itemBinding.set(BR.signAmountItemVm, R.layout.bk_item_user_center_sign_amount);
            }
        }
    };

    /**
     * Data is fetched once when the view model is created; later reloads come from refreshCommand.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
    }

    /**
     * Refreshes profile fields from UserManager without a request, so cached values written by
     * getUserData or elsewhere show on each return. Tourists see the login prompt as their
     * nickname.
     */
    @Override
    public void onResume() {
        super.onResume();
        setProfilePhoto(UserManager.getInstance().getUserProfilephoto());
        nickname.set(UserUtils.isTourist() ? "立即登录" : UserManager.getInstance().getUserNickname());
        isLoggedIn.set(!UserUtils.isTourist());
        // canSign starts as true, so before the first sign response this shows the generic tip.
        signTipText.set(canSign.get() ? "每日签到可领取金币,连签可获取更多哦" : "已连续签到" + signedDays + "天");
    }

    /**
     * uiType must be read first because the sign callback branches on it. The four requests run in
     * parallel without ordering between them.
     */
    public void loadData() {
        uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        getSignData(false);
        getUserData();
        getNoticeInfo();
        getUserCoin();
    }

    /**
     * Unlike the other requests, this one sets no lifecycle provider. Its completion dismisses the
     * loading dialog that sign() shows, and isAfterSign is passed through so only post-sign
     * refreshes toggle the expand state.
     */
    private void getSignData(boolean isAfterSign) {
        HashMap<String, String> hashMap = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getSignPath())
                .method(ApiConfig.getInstance().getSevenSignInfoByCustomerId())
                .params(hashMap)
                .executeGet(new HttpCallback<BKSignBean>(BKUserCenterViewModel.this.getApplication()) {
                    @Override
                    public void onResult(BKSignBean bkSignBean) {
                        dealSignData(bkSignBean, isAfterSign);
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onRequestComplete() {
                        BKUserCenterViewModel.this.dismissLoading();
                    }
                });
    }

    /**
     * Common params come from a new ApiConfig instance, while the domain, path and method come
     * from the singleton. A successful response updates the bound fields and also caches the
     * profile in UserManager for onResume.
     */
    public void getUserData() {
        ApiConfig apiConfig = new ApiConfig();
        HashMap<String, String> hashMap = apiConfig.getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getCustomerBasicInfo())
                .params(hashMap)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKUserBean>(getApplication()) {
                    @Override
                    public void onResult(BKUserBean bkUserBean) {
                        setProfilePhoto(bkUserBean.getHeadPicture());
                        // The tourist check is made on the client, so a tourist still sees the
                        // login prompt even when the response carries a nickname.
                        nickname.set(UserUtils.isTourist() ? "立即登录" : bkUserBean.getNickname());
                        isLoggedIn.set(!UserUtils.isTourist());
                        balanceCoin.set(bkUserBean.getBalanceCoin() + "");
                        UserManager.getInstance().setUserNickname(bkUserBean.getNickname());
                        UserManager.getInstance().setUserProfilephoto(bkUserBean.getHeadPicture());
                        UserManager.getInstance().setUserSex(bkUserBean.getSex());
                        UserManager.getInstance().setUserPhone(bkUserBean.getPhone());
                        UserManager.getInstance().setUserRealname(bkUserBean.getRealName());
                        UserManager.getInstance().setUserSignature(bkUserBean.getAlipayAccountNo());
                    }

                    @Override
                    public void onRequestComplete() {
                        isLoading.set(false);
                    }
                });
    }

    /**
     * Calls the same endpoint as getUserData but updates only balanceCoin; loadData calls both.
     */
    public void getUserCoin() {
        ApiConfig apiConfig = new ApiConfig();
        HashMap<String, String> hashMap = apiConfig.getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getCustomerBasicInfo())
                .params(hashMap)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKUserBean>(getApplication()) {
                    @Override
                    public void onResult(BKUserBean bkUserBean) {
                        balanceCoin.set(bkUserBean.getBalanceCoin() + "");
                    }

                    @Override
                    public void onRequestComplete() {
                        isLoading.set(false);
                    }
                });
    }

    /**
     * Completion needs no work here because this request does not touch isLoading or the loading
     * dialog.
     */
    public void getNoticeInfo() {
        HashMap<String, String> hashMap = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoticePath())
                .method(ApiConfig.getInstance().getCustomerHaveNewNotice())
                .params(hashMap)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKHaveNewNoticeBean>(getApplication()) {
                    @Override
                    public void onResult(BKHaveNewNoticeBean bkHaveNewNoticeBean) {
                        int noticeNum = bkHaveNewNoticeBean.getNoticeNum();
                        // For example, a noticeNum of 0 keeps the badge GONE, and 3 makes it
                        // VISIBLE.
                        noticeVisibility.set(noticeNum > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * The two fields are mutually exclusive. A null or empty URL sets the default drawable and an
     * empty URL string. Any other URL clears the drawable and stores the URL.
     */
    private void setProfilePhoto(String photoUrl) {
        LogUtils.e("url===" + photoUrl);
        if (TextUtils.isEmpty(photoUrl)) {
            profileDrawable.set(getApplication().getResources().getDrawable(R.drawable.bk_user_default_ic_2));
            profilePhotoUrl.set("");
        } else {
            profileDrawable.set(null);
            profilePhotoUrl.set(photoUrl);
        }
    }

    /**
     * showLoading is called before the request and dismissed in onRequestComplete. On success,
     * getSignData(true) runs as well, and its own completion dismisses the loading again.
     */
    private void sign() {
        HashMap<String, String> hashMap = ApiConfig.getInstance().getCommonParams();
        showLoading();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getSignPath())
                .method(ApiConfig.getInstance().addCustomerSignRecordInfo())
                .params(hashMap)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<String>(getApplication()) {
                    @Override
                    public void onResult(String s) {
                        ToastUtils.showShort("签到成功");
                        // Broadcasts an CoinChangeEvent event on the default bus so other subscribers
                        // can react to a completed sign-in.
                        EventBus.getDefault().post(new CoinChangeEvent());
                        // The sign state is re-fetched instead of being changed locally, so the
                        // streak, icons and reward text come from the server's new counts.
                        getSignData(true);
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onRequestComplete() {
                        BKUserCenterViewModel.this.dismissLoading();
                    }
                });
    }

    /**
     * The lists are cleared before the null check, so a response missing sign info or config
     * leaves them empty while the other sign fields keep their old values.
     */
    private void dealSignData(BKSignBean signBean, boolean isAfterSign) {
        signItems.clear();
        signDayItems.clear();
        signAmountItems.clear();
        BKSignBean.CustomerSignInfoBean signInfo = signBean.getCustomerSignInfo();
        List<BKSignBean.SignConfigBean> signConfigBeans = signBean.getSignConfig();
        if (signConfigBeans == null || signInfo == null) {
            return;
        }
        // isSign == 2 marks "not yet signed today": the reward to claim and the generic tip show
        // rather than the streak count.
        canSign.set(signInfo.getIsSign() == 2);
        // Holds the 1-based slot for today. If the user has not signed (isSign 2) and signNum is
        // 3, this gives 4, so item index 3 is marked as today. If already signed with signNum 3,
        // it stays 3.
        int signedDay;
        if (signInfo.getIsSign() == 2) {
            signedDay = signInfo.getSignNum() + 1;
        } else {
            signedDay = signInfo.getSignNum();
        }
        signedDays = signInfo.getSignNum();
        // Already signed: the next reward is at index signedDays. With signNum 3 and seven config
        // entries, entry 3 is shown as tomorrow's reward. With signNum 7, the index falls outside
        // the list and the fixed +10 text is used.
        if (signInfo.getIsSign() != 2) {
            if (signedDays <= 6 && signedDays + 1 <= signConfigBeans.size()) {
                tomorrowRewardText.set("明日+" + MoneyFormatter.convertDoubleToString(signConfigBeans.get(signedDays).getCoins()));
                signRewardText.set("+" + MoneyFormatter.convertDoubleToString(signConfigBeans.get(signedDays).getCoins()));
            } else {
                tomorrowRewardText.set("明日+10");
                signRewardText.set("+10");
            }
        } else {
            // Not yet signed: today's claimable reward is at index signedDays. signNum 0 shows
            // entry 0, and a streak at or past the config size falls back to +10.
            if (signedDays < signConfigBeans.size()) {
                tomorrowRewardText.set("签到+" + MoneyFormatter.convertDoubleToString(signConfigBeans.get(signedDays).getCoins()));
                signRewardText.set("+" + MoneyFormatter.convertDoubleToString(signConfigBeans.get(signedDays).getCoins()));
            } else {
                tomorrowRewardText.set("签到+10");
                signRewardText.set("+10");
            }
        }
        signTipText.set(canSign.get() ? "每日签到可领取金币,连签可获取更多哦" : "已连续签到" + signedDays + "天");
        // One item is built per config entry. Day labels run from 1 and coin text comes from each
        // entry.
        for (int i = 0; i < signConfigBeans.size(); i++) {
            BKSignBean.SignConfigBean bean = signConfigBeans.get(i);
            SignItemViewModel signItemViewModel = new SignItemViewModel(this);
            // Only the 3rd and 5th day show the badge
            signItemViewModel.badgeVisibility.set(i == 2 || i == 4 ? View.VISIBLE : View.GONE);
            signItemViewModel.isLast.set(i + 1 == signConfigBeans.size());
            signItemViewModel.coinText.set("+" + MoneyFormatter.convertDoubleToString(bean.getCoins()));
            signItemViewModel.dayText.set((i + 1) + "天");
            switch (uiType) {
                case "UI01":
                    // Slots within the streak get the signed icon; with signedDays 3, indices 0 to
                    // 2 are filled.
                    signItemViewModel.iconRes.set(signedDays >= (i + 1) ? R.drawable.bk_user_sign_in : R.drawable.bk_user_sign_nor);
                    break;
                case "UI02":
                    signItemViewModel.iconRes.set(signedDays >= (i + 1) ? R.drawable.bk_user_sign_in_2 : R.drawable.bk_user_sign_nor_2);
                    break;
            }
            // The today icon replaces the streak icon only while today is still unsigned; after
            // signing, today's slot is already inside the streak.
            if (signedDay - 1 == i && signInfo.getIsSign() == 2) {
                switch (uiType) {
                    case "UI01":
                        signItemViewModel.iconRes.set(R.drawable.bk_user_sign_today);
                        break;
                    case "UI02":
                        signItemViewModel.iconRes.set(R.drawable.bk_user_sign_today_2);
                        break;
                }
                signItemViewModel.isToday.set(true);
            }
            // The seventh slot, when present, always ends with the final-day icon, which overrides
            // the streak and today icons. For UI02 that icon also depends on whether today is
            // signed.
            if (i == 6) {
                switch (uiType) {
                    case "UI01":
                        signItemViewModel.iconRes.set(R.drawable.bk_user_sign_last);
                        break;
                    case "UI02":
                        if (signInfo.getIsSign() == 2) {
                            signItemViewModel.iconRes.set(R.drawable.bk_user_sign_last_2);
                        } else {
                            signItemViewModel.iconRes.set(R.drawable.bk_user_not_sign_last_2);
                        }
                        break;
                }
            }
            // The same instance is added to every list, so a change to an item shows in all three
            // views.
            signDayItems.add(signItemViewModel);
            signItems.add(signItemViewModel);
            signAmountItems.add(signItemViewModel);
        }
        // This is a toggle, not a collapse: after a sign-in, an expanded panel collapses and a
        // collapsed one expands.
        if (isAfterSign) {
            dealSignExpand();
        }
    }

    /**
     * Flips isSignExpanded and then derives the arrow icon and label from the new value, so the
     * three fields never disagree.
     */
    public void dealSignExpand() {
        isSignExpanded.set(!isSignExpanded.get());
        expandIconRes.set(isSignExpanded.get() ? R.drawable.bk_user_center_arrow_up : R.drawable.bk_user_center_arrow_down);
        expandText.set(isSignExpanded.get() ? "收起" : "展开");
    }
}
