/*
 * Drives the book-list screen: it fetches all books over HTTP, turns each into a BookItemViewModel
 * in bookItems, fills the header sums, nickname and photo, and tracks edit and check state on the
 * items. onCreate reads the stored UI type once and calls loadData, which runs initMenuData(true)
 * and, when neither a user nor a tourist token is stored, requests a tourist token. The selected
 * book is shared with the rest of the app through three SPUtils keys (id, theme, name) and
 * announced through EventBus events; each path that changes the selection writes all three keys
 * before posting. In the UI01 layout an add-book placeholder item (bookId "-1", isAccountMode
 * true) sits in the list, and realBookCount and several per-id updates skip it.
 */
package com.evvevan.app.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.torrenix.module.bean.net.BKBookBean;
import com.torrenix.module.bean.net.BKAddBookBean;
import com.torrenix.module.bean.net.BKVisitorIdBean;
import com.jizhang.mrjzb.R;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.BookNameChangeEvent;
import unnamed.BookRecordDeleteEvent;
import unnamed.BookSelectChangeEvent;
import unnamed.ApiConfig;
import unnamed.UserUtils;
import unnamed.MoneyFormatter;
import unnamed.Router;
import unnamed.GoneEditOrDeleteEvent;
import unnamed.BindingAction;
import unnamed.UserManager;
import unnamed.BindingCommand;
import unnamed.TouristLoginSuccessEvent;

public class BKMainViewModel extends BaseViewModel {

    /**
     * 账本列表数据
     */
    public ObservableList<BookItemViewModel> bookItems = new ObservableArrayList<>();
    /**
     * 是否处于编辑状态
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * 用户昵称
     */
    public ObservableField<String> userNickname = new ObservableField<>();
    /**
     * 头像
     */
    public ObservableField<Drawable> profilePhoto = new ObservableField<>();
    /**
     * Set together with profilePhoto by setProfilePhoto: an empty URL means the default drawable
     * is used, otherwise the drawable is null and only this URL carries the photo.
     */
    public ObservableField<String> profilePhotoUrl = new ObservableField<>();
    /**
     * 总收入
     */
    public ObservableField<String> sumEarn = new ObservableField<>();
    /**
     * 总支出
     */
    public ObservableField<String> sumPays = new ObservableField<>();
    /**
     * 结余
     */
    public ObservableField<String> surplus = new ObservableField<>();
    /**
     * 非游客身份可见性
     */
    public ObservableField<Integer> nonTouristVisibility = new ObservableField<Integer>(View.GONE);

    /**
     * 是否游客
     */
    public ObservableField<Boolean> isTourist = new ObservableField<>(false);

    /**
     * 点击用户信息
     */
    public BindingCommand userInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转用户信息页面
            Router.navigationURL("/book/userInfo?auth=1");
        }
    });

    /**
     * 账本item的布局绑定
     */
    public final OnItemBind<BookItemViewModel> bookItemBinding = new OnItemBind<BookItemViewModel>() {
        // Picks the item layout per bind from the stored BKUI_TYPE, re-read from SPUtils on every
        // bind rather than taken from the uiType field; both layouts are bound through binding
        // variable 44.
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BookItemViewModel item) {
            String uiType = SPUtils.getInstance().getString("BKUI_TYPE");
            // The switch needs a non-null string, since a Java switch on a null String throws
            // NullPointerException; any value other than UI01 or UI02 leaves the item binding
            // unset.
            switch (uiType) {
                case "UI01":
                    itemBinding.set(44, R.layout.bk_main_book_item);
                    break;
                case "UI02":
                    itemBinding.set(44, R.layout.bk_main_book_item_2);
                    break;
            }
        }
    };
    /**
     * 编辑命令
     */
    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        // Flips edit mode for the screen and every item, then clears every item's checked flag so
        // no check survives the toggle.
        @Override
        public void call() {
            //切换编辑状态
            updateEdit(!editMode.get());
            updateEditAndDelete(false);
        }
    });
    /**
     * 点击账本中的添加
     */
    public BindingCommand accountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //添加账本
            Router.navigationURL("/book/account");
        }
    });

    /**
     * Read once in onCreate; it decides whether the add-book placeholder is kept in bookItems, so
     * list building, deletion and insertion all depend on it.
     */
    private String uiType;

    public BKMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化账本列表数据
     */
    private void dealBookBean(BKBookBean bkBookBean) {
        // Becomes 1 once any book in the response is marked selected; if it stays 0 the first book
        // is selected after the loop.
        int index1 = 0;
        // The list is rebuilt from scratch, so any edit or check flags on the old items are lost.
        bookItems.clear();
        for (int i = 0; i < bkBookBean.getBooks().size(); i++) {
            BookItemViewModel item = new BookItemViewModel(this);
            BKBookBean.BooksBean booksBean = bkBookBean.getBooks().get(i);
            //默认选取第一个账本
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                // Runs only when no book id is stored yet, which can hold for the first book at
                // most, because this write makes the key non-empty; the second branch below then
                // matches the same book again.
                SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", booksBean.getBookId());
                SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", booksBean.getThemeCode());
                SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", booksBean.getBookName());
                EventBus.getDefault().post(new BookNameChangeEvent());
                index1 = 1;
                item.isVisible.set(true);
            }
            //选中的账本
            if (booksBean.getBookId().equals(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                // A stored id that matches a returned book keeps that book selected and refreshes
                // its stored theme and name from the server copy.
                SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", booksBean.getThemeCode());
                SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", booksBean.getBookName());
                SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", booksBean.getBookId());
                item.isVisible.set(true);
                index1 = 1;
            }
            item.bookType.set(booksBean.getBookName());
            item.bookIcon.set(booksBean.getThemeCode());
            item.bookId.set(booksBean.getBookId());
            // bookName receives the theme code while bookType receives the name; the fallback
            // selection and dealDeleteBookBean read bookName back into the theme key.
            item.bookName.set(booksBean.getThemeCode());
            // Spending is formatted with formatter mode 2 and income with mode 1. The same pairing
            // is used for the header sums in initMenuData.
            item.paysText.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(booksBean.getPays(), 2)));
            item.earnsText.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(booksBean.getEarns(), 1)));
            bookItems.add(item);
        }

        //没有被选中的账本时默认选中第一个
        if (index1 == 0 && bookItems.size() >= 1) {
            // Example: the stored id is "b7" but the response holds only b1 and b2, so index1
            // stays 0 and b1 becomes selected and stored; an empty response skips this and selects
            // nothing.
            bookItems.get(0).isVisible.set(true);
            SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bookItems.get(0).bookId.get());
            SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", bookItems.get(0).bookName.get());
            SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bookItems.get(0).bookType.get());
            EventBus.getDefault().post(new BookNameChangeEvent());
        }
        // Added after the fallback so that bookItems.get(0) above is always a real book; in UI01
        // an empty response leaves only this placeholder.
        if (TextUtils.equals("UI01", uiType)) {
            BookItemViewModel item = new BookItemViewModel(this);
            item.bookId.set("-1");
            item.isAccountMode.set(true);
            bookItems.add(item);
        }

    }

    /**
     * 删除账本数据刷新
     */
    private void dealDeleteBookBean(String bookId) {
        // Removes the first real book whose id matches, leaving the placeholder alone even if its
        // id matched, and moves the selection to the first remaining item if the removed book was
        // selected.
        for (int i = 0; i < bookItems.size(); i++) {
            if (bookId.equals(bookItems.get(i).bookId.get()) && !bookItems.get(i).isAccountMode.get()) {
                // Read before removal because the item is gone afterwards.
                final boolean isVisible = bookItems.get(i).isVisible.get();
                bookItems.remove(i);
                //如果删除了选中的那么要重新选择一个
                if (isVisible) {
                    // The new selection is whatever now sits at index 0, and both name and
                    // selection events are posted because the id, theme and name all change.
                    SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bookItems.get(0).bookId.get());
                    SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", bookItems.get(0).bookName.get());
                    SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bookItems.get(0).bookType.get());
                    bookItems.get(0).isVisible.set(true);
                    EventBus.getDefault().post(new BookNameChangeEvent());
                    EventBus.getDefault().post(new BookSelectChangeEvent());
                }
            }
            // In UI01, while the list holds fewer than 10 entries, it must end with the add placeholder.
            // One is appended if the last entry is a real book.
            if (TextUtils.equals("UI01", uiType) && bookItems.size() < 10) {
                // Example: UI01 holding 10 real books and no placeholder drops to 9 after a
                // delete; the last item is then a real book, so a placeholder is appended and the
                // count returns to 10.
                if (!bookItems.get(bookItems.size() - 1).isAccountMode.get()) {
                    BookItemViewModel item = new BookItemViewModel(this);
                    item.bookId.set("-1");
                    item.isAccountMode.set(true);
                    bookItems.add(item);
                }
            }
        }
        // Passing false refreshes only the header sums from the server and keeps the locally
        // edited list.
        initMenuData(false);

    }

    /**
     * Posts the delete with the common parameters plus bookId; the loading indicator shown here is
     * dismissed in onRequestComplete, and the request is bound to the lifecycle provider.
     */
    private void deleteBook(String bookId) {
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("bookId", bookId);
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().deleteBook())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<BKAddBookBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable ex) {
                        super.onRequestError(ex);

                    }

                    @Override
                    public void onResult(BKAddBookBean result) {
                        //请求成功
                        if ("1".equals(result.getState())) {
                            ToastUtils.showShort("删除账本成功！");
                            // Edit mode is left before the list changes; only the screen flag is
                            // reset, the items keep their isEditing values.
                            if (editMode.get()) {
                                editMode.set(false);
                            }
                            //非编辑状态重新加载数据
                            dealDeleteBookBean(bookId);
                            EventBus.getDefault().post(new BookRecordDeleteEvent());
                            EventBus.getDefault().post(new GoneEditOrDeleteEvent(result.getBookId()));
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests a visitor identity only when the user has neither a login token nor a tourist
     * token, so repeated loadData calls do not request a new one once a token is stored.
     */
    private void getTouristToken() {
        if (TextUtils.isEmpty(UserManager.getInstance().getUserToken()) && TextUtils.isEmpty(UserManager.getInstance().getTouristToken())) {
            HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
            params.put("bannerKey", "jzyq_lable");
            HttpRequest.Builder builder = new HttpRequest.Builder();
            builder.domain(ApiConfig.getInstance().getDomain())
                    .params(params)
                    .path(ApiConfig.getInstance().getNewLoginAppPath())
                    .method(ApiConfig.getInstance().generateVisitorInfo())
                    .executePostRequestBody(new HttpCallback<BKVisitorIdBean>(getApplication()) {

                        @Override
                        public void onRequestComplete() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // On failure the app navigates to the main route with auth=1 instead
                            // of retrying.
                            Router.navigationURL("/app/main?auth=1");
                        }

                        @Override
                        public void onResult(BKVisitorIdBean result) {
                            String visitorId = result.getVisitorId();
                            // The customer id is stored even when visitorId is empty; only a
                            // non-empty visitorId becomes the tourist token.
                            SPUtils.getInstance().put("customer_id_visitor", result.getCustomerId());
                            if (!TextUtils.isEmpty(visitorId)) {
                                UserManager.getInstance().setTouristToken(visitorId);
                                HashMap<String, String> map = new HashMap<>();
                                map.put("visitorId", visitorId);
                                // The HTTP layer is re-initialised with the visitorId before
                                // TouristLoginSuccessEvent is posted, so listeners that issue
                                // requests on that event already send it.
                                HttpManager.getInstance().initHttpManager(map);
                                EventBus.getDefault().post(new TouristLoginSuccessEvent());
                            }
                        }
                    });
        }
    }

    /**
     * Exactly one of profilePhoto and profilePhotoUrl carries the picture: the default drawable
     * with an empty URL, or a null drawable with the given URL.
     */
    private void setProfilePhoto(String url) {
        if (TextUtils.isEmpty(url)) {
            profilePhoto.set(getApplication().getResources().getDrawable(R.drawable.bk_user_default_ic));
            profilePhotoUrl.set("");
        } else {
            profilePhoto.set(null);
            profilePhotoUrl.set(url);
        }
    }

    /**
     * 修改账本名称
     */
    private void updateBookName(String bookId, String bookName) {
        // Posts the new name for bookId; on state "1" the matching list items are renamed locally
        // instead of reloading the list.
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("bookId", bookId);
        params.put("bookName", bookName);
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().updateBook())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<BKAddBookBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable ex) {
                        super.onRequestError(ex);

                    }

                    @Override
                    public void onResult(BKAddBookBean result) {
                        //请求成功
                        if ("1".equals(result.getState())) {
                            ToastUtils.showShort("修改账本成功！");
                            //修改账本名称
                            for (int i = 0; i < bookItems.size(); i++) {
                                // This match does not check isAccountMode, so every item with the
                                // same id is renamed.
                                if (bookId.equals(bookItems.get(i).bookId.get())) {
                                    bookItems.get(i).bookType.set(bookName);
                                    //判断是否正在使用
                                    if (TextUtils.equals(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"), bookId)) {
                                        SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bookName);
                                        EventBus.getDefault().post(new BookNameChangeEvent());
                                    }
                                    // Posted once per matching item, after the stored name has
                                    // been updated for the selected book.
                                    EventBus.getDefault().post(new GoneEditOrDeleteEvent(bookId));
                                }
                            }
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消所有账本的选中状态
     */
    private void updateEditAndDelete(boolean isDelete) {

        // Clears the checked flag on every item, the placeholder included; the argument does not
        // change the result.
        for (int i = 0; i < bookItems.size(); i++) {
            BookItemViewModel bkSystemItemViewModel = bookItems.get(i);
            if (bkSystemItemViewModel.isChecked.get()) {
                bkSystemItemViewModel.isChecked.set(false);
            }
        }
    }

    /**
     * Fetches all books with a GET; the response always refreshes the header fields, and only
     * isRefresh true rebuilds bookItems through dealBookBean.
     */
    public void initMenuData(boolean isRefresh) {
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getAllBook())
                .params(params)
                .executeGet(new HttpCallback<BKBookBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        // This request never shows loading itself, but dismissing here also closes
                        // the indicator left by deleteBook when it reaches this method through
                        // dealDeleteBookBean.
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable ex) {
                        super.onRequestError(ex);

                    }

                    @Override
                    public void onResult(BKBookBean result) {
                        //初始化ui
                        userNickname.set(UserUtils.isTourist() ? "立即登录" : result.getNikeName());
                        setProfilePhoto(result.getHeadPicture());
                        sumEarn.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(result.getSumEarn(), 1)));
                        sumPays.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(result.getSumPays(), 2)));
                        // The surplus gets the thousands-separator formatting only, without the
                        // symbol step that earnings (mode 1) and spending (mode 2) go through.
                        surplus.set(MoneyFormatter.formatMoneyWithTS(result.getSurplus()));
                        if (isRefresh) {
                            dealBookBean(result);
                        }
                    }
                });
    }

    /**
     * Both requests start at once; neither waits for the other.
     */
    public void loadData() {
        //通过网络获取个人资料和账本列表
        initMenuData(true);
        //获取游客身份token
        getTouristToken();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be read before loadData, because dealBookBean uses uiType to decide whether to add
        // the placeholder.
        uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header from locally stored user data without a request, so returning to
        // the screen shows login or profile changes made elsewhere.
        setProfilePhoto(UserManager.getInstance().getUserProfilephoto());
        userNickname.set(UserUtils.isTourist() ? "立即登录" : UserManager.getInstance().getUserNickname());
        nonTouristVisibility.set(UserUtils.isTourist() ? View.GONE : View.VISIBLE);
        isTourist.set(UserUtils.isTourist() ? true : false);
    }

    /**
     * Sets edit mode to true only when every real book is editing; placeholders are ignored, so an
     * empty list or one holding only the placeholder also gives true. Example: two real books with
     * only one editing gives false.
     */
    public void setEdit() {
        //判断是否编辑完
        boolean edit = true;
        for (int i = 0; i < bookItems.size(); i++) {
            BookItemViewModel bkSystemItemViewModel = bookItems.get(i);
            if (!bkSystemItemViewModel.isEditing.get() && !bkSystemItemViewModel.isAccountMode.get()) {
                edit = false;
            }
        }
        editMode.set(edit);
        LogUtils.e("isEdit", editMode.get());
    }


    /**
     * Counts items that are not placeholders; in UI01 one book plus the placeholder has size 2 but
     * a count of 1.
     */
    private int realBookCount() {
        int count = 0;
        for (int i = 0; i < bookItems.size(); i++) {
            if (!bookItems.get(i).isAccountMode.get()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Type 2 deletes a book and type 4 selects one; any other type does nothing.
     */
    public void updateBook(String bookId, String bookName, int type) {

        switch (type) {
            case 2:
                //删除
                if (realBookCount() >= 2) {
                    // A delete is sent only while at least two real books exist, so the last book
                    // is never removed.
                    deleteBook(bookId);
                } else {
                    ToastUtils.showShort("至少保留一个账本");
                }
                break;
            case 4:
                //选中
                if (!bookId.equals(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"))) {
                    // Runs only when bookId differs from the stored selection; the matching real
                    // book is stored and marked visible and every other item is cleared, so one
                    // item ends up marked.
                    for (int i = 0; i < bookItems.size(); i++) {
                        if (bookId.equals(bookItems.get(i).bookId.get()) && !bookItems.get(i).isAccountMode.get()) {
                            SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bookItems.get(i).bookId.get());
                            SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", bookItems.get(i).bookIcon.get());
                            SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bookItems.get(i).bookType.get());
                            bookItems.get(i).isVisible.set(true);
                            EventBus.getDefault().post(new BookSelectChangeEvent());
                            EventBus.getDefault().post(new BookNameChangeEvent());
                        } else {
                            bookItems.get(i).isVisible.set(false);
                        }
                    }
                }

                break;
        }
    }

    /**
     * Applies the same editing flag to every item, the placeholder included.
     */
    public void updateEdit(boolean edit) {
        //设置编辑状态
        editMode.set(edit);
        for (int i = 0; i < bookItems.size(); i++) {
            bookItems.get(i).isEditing.set(edit);
        }
    }

    /**
     * Ends editing for the matching real book only; the screen-level editMode is not changed.
     */
    public void updateEditByBookId(String bookId) {
        //设置编辑状态
        for (int i = 0; i < bookItems.size(); i++) {

            if (TextUtils.equals(bookId, bookItems.get(i).bookId.get())) {
                if (!bookItems.get(i).isAccountMode.get()) {
                    bookItems.get(i).isEditing.set(false);
                }

            }
        }
    }

    /**
     * Marks the matching item checked and ends its editing, with no placeholder check.
     */
    public void updateEditByBookId2(String bookId) {
        //设置编辑状态
        for (int i = 0; i < bookItems.size(); i++) {
            BookItemViewModel bookItem = bookItems.get(i);
            if (TextUtils.equals(bookItem.bookId.get(), bookId)) {
                bookItem.isChecked.set(true);
                bookItem.isEditing.set(false);
            }
        }
    }

    /**
     * Sets or clears the checked flag on the matching real book.
     */
    public void updateEditByBookId(String bookId, boolean check) {
        //设置编辑状态
        for (int i = 0; i < bookItems.size(); i++) {
            BookItemViewModel bookItem = bookItems.get(i);
            if (TextUtils.equals(bookId, bookItems.get(i).bookId.get())) {

                if (!bookItems.get(i).isAccountMode.get()) {
                    bookItem.isChecked.set(check);
                }
            }
        }
    }

    /**
     * Only items that are currently checked are touched: true leaves every flag as it is, false
     * clears all checks.
     */
    public void updateEditByBookId(boolean isDelete) {
        //设置编辑状态
        for (int i = 0; i < bookItems.size(); i++) {
            BookItemViewModel bookSystemItemViewModel = bookItems.get(i);
            if (bookItems.get(i).isChecked.get()) {
                bookSystemItemViewModel.isChecked.set(isDelete);
            }
        }
    }

    /**
     * Type 3 inserts a newly created book and selects it, type 1 renames through the server; the
     * theme is used only by type 3 and other types do nothing.
     */
    public void updateBook(String bookId, String bookName, String theme, int type) {
        switch (type) {
            case 3:
                //新增账本加入列表
                BookItemViewModel item = new BookItemViewModel(this);
                // The new book starts selected with unformatted "0" totals, and it becomes the
                // stored selection before the events below are posted.
                item.isVisible.set(true);
                item.bookId.set(bookId);
                item.bookType.set(bookName);
                item.bookIcon.set(theme);
                item.paysText.set("0");
                item.earnsText.set("0");
                LogUtils.e("bookType", theme);
                SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bookId);
                SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", theme);
                SPUtils.getInstance().put("ACCOUNT_BOOK_NAME", bookName);
                EventBus.getDefault().post(new BookSelectChangeEvent());
                EventBus.getDefault().post(new BookNameChangeEvent());
                EventBus.getDefault().post(new GoneEditOrDeleteEvent(null));
                //选中状态慎重
                for (int i = 0; i < bookItems.size(); i++) {
                    // Clears every existing selection before the new item is added, so the new
                    // book is the only one marked.
                    bookItems.get(i).isVisible.set(false);
                }
                // Example: UI01 with 9 books plus the placeholder has size 10, so the last item
                // (the placeholder) is replaced and the list holds 10 real books.
                if (bookItems.size() >= 10) {
                    bookItems.remove(bookItems.size() - 1);
                    bookItems.add(item);
                } else {
                    if (TextUtils.equals("UI01", uiType)) {
                        // Below 10 items in UI01 the new book goes just before the last item,
                        // keeping the placeholder at the end; with 3 books it lands at index 3.
                        bookItems.add(bookItems.size() - 1, item);
                    } else {
                        bookItems.add(item);
                    }
                }
                break;
            case 1:
                //修改账本名
                updateBookName(bookId, bookName);
                break;
        }

    }


}
