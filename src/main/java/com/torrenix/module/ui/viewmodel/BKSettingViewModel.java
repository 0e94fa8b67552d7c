/*
 * Backs a settings screen that shows the version label, the image cache size and whether a
 * login-dependent element is visible. It offers commands that navigate to fixed routes, clear the
 * image disk cache, check for updates and emit a dismiss signal. checkUpdate maps the server reply
 * into a BKUpdateBean and publishes it through updateResult. getTouristToken runs a chain only
 * when neither a user token nor a tourist token exists. It fetches a visitor id, stores it,
 * re-initialises HttpManager with a visitorId header, then setDefaultBook chooses the stored
 * account book and posts TouristLoginSuccessEvent.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.AppUtils;
import com.mibelia.frame.utils.SPUtils;
import com.torrenix.module.bean.net.BKBookBean;
import com.torrenix.module.bean.net.BKUpdateBean;
import com.torrenix.module.bean.net.BKUpdateNetBean;
import com.torrenix.module.bean.net.BKVisitorIdBean;

import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CacheManager;
import unnamed.Router;
import unnamed.TouristLoginSuccessEvent;
import unnamed.UserManager;

/**
 * 设置页面
 */
public class BKSettingViewModel extends BaseViewModel {
    /**
     * Shows "-" until the constructor replaces it with "V" plus the app version.
     */
    public ObservableField<String> versionName=new ObservableField<>("-");

    /**
     * Filled in the constructor and recomputed after each cache clear.
     */
    public ObservableField<String> cacheSize=new ObservableField();

    /**
     * Computed once in the constructor and not updated later in this class, so a token change
     * needs a new view model to be reflected.
     */
    public ObservableField<Integer> loginVisibility=new ObservableField(View.VISIBLE);

    /**
     * Holds the mapped update check result for the screen to observe.
     */
    public MutableLiveData<BKUpdateBean> updateResult = new MutableLiveData();
    /**
     * Only the emission matters, because dismissCommand always posts null.
     */
    public MutableLiveData dismissEvent = new MutableLiveData();

    public BKSettingViewModel(@NonNull Application application) {
        super(application);
        String size=CacheManager.getInstance().getCacheSize(getApplication());
        cacheSize.set(size);
        versionName.set("V"+ AppUtils.getVersion());
        // An empty or null user token gives GONE, and any other token gives VISIBLE.
        loginVisibility.set(TextUtils.isEmpty(UserManager.getInstance().getUserToken())?View.GONE:View.VISIBLE);

    }

    public BindingCommand aboutCommand=new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    Router.navigationURL("/book/about");
                }
            }
    );

    public BindingCommand cancelAccountCommand=new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    Router.navigationURL("/book/cancelAccount");
                }
            }
    );
    /**
     * 检查更新
     */

    public BindingCommand checkUpdateCommand=new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    checkUpdate();
                }
            }
    );


    //清理缓存
    public BindingCommand clearCacheCommand=new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    //清理缓存代码
                    CacheManager.getInstance().clearImageDiskCache(getApplication());
                    // The size is read again after clearing, so the label shows what is left and
                    // not the old figure.
                    String size=CacheManager.getInstance().getCacheSize(getApplication());
                    cacheSize.set(size);
                }
            }
    );

    public BindingCommand privacyCommand=new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // The target URL is encoded so its own '?' and '&' do not merge into the
                    // route's query string.
                    Router.navigationURL("/base/webkit?title=\u7528\u6237\u9690\u79c1\u58f0\u660e&hideClose=1&url="+ URLEncoder.encode(ApiConfig.getInstance().getPrivacyUrl()));
                }
            }
    );

    public BindingCommand userAgreementCommand=new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // Encoded for the same reason as the privacy link, so hideClose and title stay
                    // separate parameters.
                    Router.navigationURL("/base/webkit?title=\u7528\u6237\u670d\u52a1\u534f\u8bae&hideClose=1&url="+ URLEncoder.encode(ApiConfig.getInstance().getRegistorRuleUrl()));
                }
            }
    );


    public BindingCommand dismissCommand=new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // postValue can be called from any thread, and observers react to the new
                    // emission rather than to its value.
                    dismissEvent.postValue(null);
                }
            }
    );



    /**
     * The showLoading here is paired with dismissLoading in onRequestComplete. The lifecycle
     * provider ties the request to the owner's lifecycle.
     */
    public void checkUpdate() {
        showLoading();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoAuthPath())
                .method(ApiConfig.getInstance().getUpgradeMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKUpdateNetBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(BKUpdateNetBean bean) {
                        try {

                            BKUpdateBean result=new BKUpdateBean();
                            // Only an isUpgrade of exactly 1 means an update is needed, so 0 or 2
                            // both give false. This path always sets force to false.
                            result.setNeedUpdate(1==bean.getIsUpgrade());
                            result.setForce(false);
                            result.setVersionName(bean.getVersionName());
                            result.setUrl(bean.getVersionUrl());
                            result.setDesList(bean.getUpgradeDescription());
                            // Published last, so if any getter above throws, nothing reaches
                            // updateResult.
                            updateResult.setValue(result);
                        }catch (Exception ex){}
                    }
                });
    }

    /**
     * Fetches every account book and settles which one is stored under ACCOUNT_BOOK_ID_KEY. If no
     * id is stored, the first book is saved. If the stored id is missing from the list, the first
     * book replaces it. For example, a stored id b9 with books [b1, b2] leaves flag false, so b1
     * is saved.
     */
    private void setDefaultBook(){
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getAllBook())
                .params(params)
                .executeGet(new HttpCallback<BKBookBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable responseThrowable) {
                        super.onRequestError(responseThrowable);
                    }

                    @Override
                    public void onResult(BKBookBean bean) {
                        boolean flag = false;
                        for (int i = 0; i < bean.getBooks().size(); i++) {
                            BKBookBean.BooksBean b = bean.getBooks().get(i);
                            // After the first pass stores a book id the key is no longer empty, so
                            // only the first book can take this branch.
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                                SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", b.getBookId());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", b.getThemeCode());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", b.getBookName());
                                flag = true;
                            }
                            if (b.getBookId().equals(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                                flag = true;
                            }
                        }
                        // The fallback runs only for a non-empty list, so an empty list keeps
                        // whatever id was stored before.
                        if (flag == false) {
                            if (bean.getBooks().size() >= 1) {
                                SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bean.getBooks().get(0).getBookId());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", bean.getBooks().get(0).getThemeCode());
                                SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bean.getBooks().get(0).getBookName());
                            }
                        }
                        // Posted after every successful fetch, whether or not the stored selection
                        // changed.
                        EventBus.getDefault().post(new TouristLoginSuccessEvent());
                    }
                });
    }

    public void getTouristToken() {
        // Does nothing if either token is already present, so repeat calls after a successful
        // visitor login make no request.
        if(TextUtils.isEmpty(UserManager.getInstance().getUserToken())&&TextUtils.isEmpty(UserManager.getInstance().getTouristToken())) {
            HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
            params.put("bannerKey", "jzyq_lable");
            new HttpRequest.Builder()
                    .domain(ApiConfig.getInstance().getDomain())
                    .params(params)
                    .path(ApiConfig.getInstance().getNewLoginAppPath())
                    .method(ApiConfig.getInstance().generateVisitorInfo())
                    .executePostRequestBody(new HttpCallback<BKVisitorIdBean>(getApplication()) {
                        @Override
                        public void onRequestComplete() {

                        }

                        @Override
                        public void onResult(BKVisitorIdBean bean) {
                            String touristToken = bean.getVisitorId();
                            // Stored before the visitor id check, so the customer id is saved even
                            // when no visitor id comes back.
                            SPUtils.getInstance().put("customer_id_visitor", bean.getCustomerId());
                            if(!TextUtils.isEmpty(touristToken)) {
                                UserManager.getInstance().setTouristToken(touristToken);
                                HashMap<String, String> header = new HashMap<>();
                                header.put("visitorId", touristToken);
                                // The visitorId header is handed to HttpManager before
                                // setDefaultBook sends its request.
                                HttpManager.getInstance().initHttpManager(header);
                                // Reached only with a non-empty visitor id, so an empty one ends
                                // the chain with no book selection and no login event.
                                setDefaultBook();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // The base error handling runs before the navigation below.
                            super.onError(error);
                            //出错时跳转到主页面并带上 auth=1
                            Router.navigationURL("/app/main?auth=1");
                        }
                    });
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
