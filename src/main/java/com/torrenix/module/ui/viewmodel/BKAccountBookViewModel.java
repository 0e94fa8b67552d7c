/*
 * Loads the account-book themes from the server and turns each one into an
 * AccountBookItemViewModel in the bound items list. onCreate starts that load, so items stays
 * empty until the view model is created. The row layout is picked per item from the stored
 * "BKUI_TYPE" setting. addBook posts a new book's name and theme code. When the reply's state is
 * "1" it closes the screen and broadcasts an AddBookEvent; otherwise it shows the server's
 * message.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKAccountBookBean;
import com.torrenix.module.bean.net.BKAddBookBean;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountBookItemViewModel;
import unnamed.AddBookEvent;
import unnamed.ApiConfig;

public class BKAccountBookViewModel extends BaseViewModel {
    public ObservableList<AccountBookItemViewModel> items = new ObservableArrayList<>();
    public final OnItemBind<AccountBookItemViewModel> itemBinding = new OnItemBind<AccountBookItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, AccountBookItemViewModel item) {
            // The UI type is read again for every bound row. Any value other than "UI01" or "UI02"
            // leaves the item binding without a layout.
            String bkUiType = SPUtils.getInstance().getString("BKUI_TYPE");
            switch (bkUiType) {
                case "UI01":
                    itemBinding.set(BR.bkAccountBookItemVM, R.layout.bk_item_account_book);
                    break;
                case "UI02":
                    itemBinding.set(BR.bkAccountBookItemVM, R.layout.bk_item_account_book_2);
                    break;
            }
        }
    };

    public BKAccountBookViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null or empty reply leaves items untouched. Results are only appended, never cleared, so
     * each extra call adds another full set of rows.
     */
    private void dealBookBean(List<BKAccountBookBean> bkAccountBookBeans) {
        if (bkAccountBookBeans == null || bkAccountBookBeans.size() == 0) {
            return;
        }

        for (int i = 0; i < bkAccountBookBeans.size(); i++) {
            AccountBookItemViewModel imageItemViewModel = new AccountBookItemViewModel(this);
            imageItemViewModel.bookName.set(bkAccountBookBeans.get(i).getName());
            // The fields are paired as written: bookBg takes the bean's description and bookId
            // takes its theme code.
            imageItemViewModel.bookBg.set(bkAccountBookBeans.get(i).getDescription());
            imageItemViewModel.bookId.set(bkAccountBookBeans.get(i).getThemeCode());
            imageItemViewModel.bookIcon.set(bkAccountBookBeans.get(i).getLogo());
            items.add(imageItemViewModel);
        }
    }

    private void loadData() {
        HashMap<String, String> paramsMap = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getAllTheme())
                .params(paramsMap)
                .executeGet(new HttpCallback<List<BKAccountBookBean>>(getApplication()) {
                    @Override
                    public void onResult(List<BKAccountBookBean> result) {
                        dealBookBean(result);
                    }

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable e) {
                        super.onRequestError(e);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
    }

    /**
     * Every space is stripped from the name before sending, so "My Book" is sent as "MyBook". The
     * bannerKey value is the same on every call.
     */
    public void addBook(String bookName, String themeCode) {
        showLoading();
        HashMap<String, String> paramsMap = ApiConfig.getInstance().getCommonParams();
        paramsMap.put("bookName", bookName.replace(" " ,""));
        paramsMap.put("themeCode", themeCode);
        paramsMap.put("bannerKey", "jzyq_lable");
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().addBook())
                .params(paramsMap)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<BKAddBookBean>(getApplication()) {
                    @Override
                    public void onResult(BKAddBookBean result) {
                        // Only state "1" counts as success. The event still carries bookName as
                        // passed in, spaces included, and the book id assigned by the server.
                        if ("1".equals(result.getState())) {
                            finish();
                            EventBus.getDefault().post(new AddBookEvent(result.getBookId(), bookName, themeCode));
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                        // Runs once the request ends and closes the loading shown at the top of
                        // addBook.
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable e) {
                        super.onRequestError(e);
                    }
                });
    }
}
