/*
 * Shows one bookkeeping record. loadData fetches the record by id and fills the bound observable
 * fields. editCommand passes those same field values to the accounting screen, and the toolbar's
 * delete item only raises recordDeletedEvent. deleteRecord sends the removal request and, on
 * success, closes the screen and broadcasts a BookRecordChangeEvent. The label shown for the pay
 * type depends on the "BKUI_TYPE" preference, which the constructor reads once.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKBookRecordDetailBean;
import com.torrenix.module.bean.net.BKDeleteBookRecordBean;
import com.torrenix.module.ui.activity.BKAccountingActivity;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BookRecordChangeEvent;
import unnamed.DateUtils;
import unnamed.MoneyFormatter;

public class BKBookRecordDetailViewModel extends BaseViewModel {

    public ObservableField<String> labelName = new ObservableField<>("");
    public ObservableField<String> accountTime = new ObservableField<>("");
    public ObservableField<String> labelIcon = new ObservableField<>("");
    /**
     * Fallback colour. loadData applies it again whenever the server sends an empty label colour.
     */
    public ObservableField<String> labelColor = new ObservableField<>("#FE656C");
    public ObservableField<String> payTypeText = new ObservableField<>("");


    /**
     * Raw pay-type code from the server. payTypeText holds the label that getPayType maps it to.
     */
    public ObservableField<Integer> payType =new ObservableField<>(0);

    public ObservableField<Integer>  recordType =new ObservableField<>(0);
    public ObservableField<String>  mark =new ObservableField<>("");
    public ObservableField<String>  bookId =new ObservableField<>("");
    public ObservableField<String> formattedAmount =new ObservableField<>("");

    /**
     * Has no initial value, so it stays null until loadData succeeds. editCommand passes it on as
     * is.
     */
    public ObservableField<Double> amount =new ObservableField<>();

    public ObservableField<String> bookName =new ObservableField<>("");
    public ObservableField<String> accountTypeText =new ObservableField<>("");

    /**
     * Carries no data. A null is posted only to tell observers that the delete menu item was
     * tapped.
     */
    public MutableLiveData recordDeletedEvent = new MutableLiveData();
    public ObservableField<Toolbar.OnMenuItemClickListener> menuItemClickListener = new ObservableField<>();
    /**
     * Filled by setActivity. editCommand needs it to start the accounting activity, so setActivity
     * must run before the command fires.
     */
    private Context activityContext;

    /**
     * Read once in the constructor, so a later change to the stored preference only affects new
     * instances.
     */
    private final String uiType;

    public BKBookRecordDetailViewModel(@NonNull Application application) {
        super(application);
        editCommand=new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Reads the field values at click time. It passes whatever loadData last filled
                // in, or the initial defaults if no load has finished.
                BKAccountingActivity.startActivity(activityContext,bookId.get(), accountTime.get(), recordType.get(), amount.get(), mark.get(),
                        labelName.get(),labelIcon.get(),labelColor.get(),payType.get());
            }
        });

        menuItemClickListener.set(new Toolbar.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Every click returns true, so the event is consumed even for other menu items.
                // Only the delete item posts.
                if(R.id.bk_record_detail_menu == menuItem.getItemId()){
                    recordDeletedEvent.postValue(null);
                }
                return true;
            }
        });
        uiType= SPUtils.getInstance().getString("BKUI_TYPE");
    }

    /**
     * Maps a pay-type code to a label. For codes 1, 2, 4 and 5 the answer depends on uiType. Codes
     * 1 and 2 break out to the tail after the switch, while 4 and 5 fall through case by case. For
     * example, code 4 with a uiType that is neither "UI01" nor "UI02" falls through case 5 into
     * default and returns "微信钱包". Code 2 under "UI01" reaches the tail and returns "储蓄卡".
     */
    private String getPayType(int payType){
        switch (payType){
            case 1:
                if (TextUtils.equals("UI01",uiType)) {
                    return "现金";
                }
                if (TextUtils.equals("UI02",uiType)) {
                    return "微信钱包";
                }
                break;
            case 2:
                break;
            case 3:
                // Code 3 returns the same label whatever uiType is.
                return "信用卡";
            case 4:
                if (TextUtils.equals("UI01",uiType)) {
                    return "支付宝";
                }
                if (TextUtils.equals("UI02",uiType)) {
                    return "储蓄卡";
                }
                // falls through
            case 5:
                if (TextUtils.equals("UI01",uiType)) {
                    return "微信钱包";
                }
                if (TextUtils.equals("UI02",uiType)) {
                    return "现金";
                }
                // falls through
            default:
                if (TextUtils.equals("UI01",uiType)) {
                    return "现金";
                }
                return "微信钱包";
        }
        // Reached only from codes 1 and 2. Any other uiType ends at "信用卡".
        if (TextUtils.equals("UI01",uiType)) {
            return "储蓄卡";
        }
        if (TextUtils.equals("UI02",uiType)) {
            return "支付宝";
        }
        return "信用卡";


    }

    /**
     * bookId is final so the success callback can still post it in the change event after the
     * request returns.
     */
    public void deleteRecord(final String bookId){
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("bookId", bookId);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().deleteBookRecord())
                .params(params)
                .executePostRequestBody(new HttpCallback<BKDeleteBookRecordBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable error) {
                        super.onRequestError(error);
                    }

                    @Override
                    public void onResult(BKDeleteBookRecordBean result) {
                        // Any state other than 1 only shows the server message and leaves the
                        // screen open.
                        if (result.getState() == 1){
                            ToastUtils.showShort(result.getMsg());
                            // The screen is finished first, then the change event is posted
                            // carrying the deleted id.
                            finish();
                            org.greenrobot.eventbus.EventBus.getDefault()
                                    .post(new BookRecordChangeEvent(3, bookId));
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }
                });

    }

    public void loadData(String bookId){
        // Stored before the request so editCommand has an id even if the load fails. The server's
        // id replaces it on success.
        this.bookId.set(bookId);
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        LogUtils.e(bookId);
        params.put("bookId", bookId);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getBookRecordInfo())
                .params(params)
                .executeGet(new HttpCallback<BKBookRecordDetailBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable error) {
                        super.onRequestError(error);
                    }

                    @Override
                    public void onResult(BKBookRecordDetailBean result) {
                        labelName.set(result.getLabelName());
                        // The server time arrives as "yyyy-MM-dd HH:mm:ss" and is shown without
                        // seconds.
                        accountTime.set(DateUtils.formatDate(DateUtils.parseDate(result.getAccountTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));
                        labelIcon.set(result.getLabelIcon());
                        labelColor.set(TextUtils.isEmpty(result.getLabelColor())?"#FE656C":result.getLabelColor());
                        mark.set(result.getMark());
                        bookName.set(result.getBookName());
                        recordType.set(result.getType());
                        BKBookRecordDetailViewModel.this.bookId.set( result.getBookId());
                        payTypeText.set(getPayType(result.getPayType()));
                        payType.set(result.getPayType());
                        amount.set( result.getAmount());
                        // An empty time clears the field to "" instead of being parsed.
                        if (!TextUtils.isEmpty(result.getAccountTime())){
                            accountTime.set(DateUtils.formatDate(DateUtils.parseDate(result.getAccountTime(),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm"));
                        }else {
                            accountTime.set("");
                        }
                        // formatMoneyWithSymbol first applies the sign for the record type, then
                        // formatMoneyWithTS formats the result.
                        formattedAmount.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(result.getAmount(),result.getType())));



                    }
                });
    }

    /**
     * Assigned in the constructor because its action reads instance fields.
     */
    public BindingCommand editCommand;

    public void setActivity(Context context) {
        activityContext =context;
    }
}
