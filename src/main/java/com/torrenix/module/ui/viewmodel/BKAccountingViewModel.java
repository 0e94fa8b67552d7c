/*
 * Backs the screen that enters or edits one income or expense record, held in the observable
 * fields below. loadEarnsData (type "1") and loadPayData (type "2") fill the two label lists. Each
 * auto-selects its first label unless a label was picked manually, and appends an "add" entry
 * while the server returns fewer than 20 labels. generateRecord posts the fields as a new record
 * when recordId is empty and as an update otherwise. It then either clears the fields for another
 * entry or finishes, and announces the change over EventBus. onCreate reads the UI type that
 * getMedalSrc uses to choose medal images.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.BKLabelBean;
import com.torrenix.module.bean.net.BKAccountingBean;
import com.torrenix.module.bean.net.BKCustomerLabelBean;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountingSavedEvent;
import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BookRecordChangeEvent;
import unnamed.BookRecordUpdateEvent;
import unnamed.BookRecordAddEvent;
import unnamed.ClearAmountEvent;
import unnamed.LabelChangeEvent;
import unnamed.UserUtils;

public class BKAccountingViewModel extends BaseViewModel {

    /**
     * Both lists are only ever appended to by the loaders, so reloading without clearing them
     * first doubles the entries.
     */
    public ObservableList<BKLabelBean> payLabels = new ObservableArrayList<>();
    public ObservableList<BKLabelBean> earnLabels = new ObservableArrayList<>();

    /*
     * 添加记账的参数
     */
    public ObservableField<String> joinType = new ObservableField<>("");

    /*
     * 手动选择或刷新列表
     */
    public ObservableField<Boolean> labelPickedManually = new ObservableField<>(false);
    /*
     * 展开
     */
    public ObservableBoolean expanded = new ObservableBoolean(true);

    /*
     * 记录时间
     */
    public ObservableField<String> accountTime = new ObservableField<>("1");
    /*
     *
     * 记录类型：1-->收入，2-->支出
     */
    public ObservableField<String> recordType = new ObservableField<>("2");
    /*
     * 金额
     */
    public ObservableField<String> amount = new ObservableField<>("0");
    /*
     * 标注
     */
    public ObservableField<String> mark = new ObservableField<>("");
    /*
     * 标签名称
     */
    public ObservableField<String> labelName = new ObservableField<>("");
    /*
     * 标签图标
     */
    public ObservableField<String> labelIcon = new ObservableField<>("");
    /*
     * 记录id
     */
    public ObservableField<String> recordId = new ObservableField<>("");
    /*
     * 标签颜色
     */
    public ObservableField<String> labelColor = new ObservableField<>("#FE656C");
    /*
     * 支付方式
     */
    public ObservableField<String> payType = new ObservableField<>("1");

    /**
     * Set in onCreate. While still null, getMedalSrc falls back to bk_medel_1_sel for every count.
     */
    private String uiType;

    /**
     * When it equals a loader's own type ("1" for earn, "2" for pay), that loader does not
     * auto-select its first label.
     */
    public ObservableField<String> lastLabelType = new ObservableField<>();

    /**
     * Used only as a signal. null is posted each time expanded is toggled, so observers must not
     * read the value.
     */
    public MutableLiveData refreshTrigger = new MutableLiveData();

    public ObservableField<Toolbar.OnMenuItemClickListener> menuItemClick =
            new ObservableField<>();

    /**
     * Receives the saved record only when the server state is 1 and the user is not a tourist.
     */
    public MutableLiveData<BKAccountingBean> addedRecord = new MutableLiveData<>();

    public BindingCommand closeCommand =
            new BindingCommand(
                    new BindingAction() {
                        @Override
                        public void call() {
                            finish();
                        }
                    });

    /**
     * Does the same as the toolbar menu listener set in the constructor: flips expanded and fires
     * refreshTrigger.
     */
    public BindingCommand toggleCommand =
            new BindingCommand(
                    new BindingAction() {
                        @Override
                        public void call() {
                            expanded.set(!expanded.get());
                            refreshTrigger.postValue(null);
                        }
                    });

    public BKAccountingViewModel(@NonNull Application application) {
        super(application);
        // Every toolbar menu item toggles expansion. Returning true marks the click as handled.
        menuItemClick.set(
                new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        expanded.set(!expanded.get());
                        refreshTrigger.postValue(null);
                        return true;
                    }
                });
    }

    public void loadEarnsData() {
        // 1 收入 2 支出
        HashMap<String, String> paramsMap = ApiConfig.getInstance().getCommonParams();
        // Labels are fetched for the theme code stored under ACCOUNT_BOOK_THEME_KEY, so that key
        // must be saved before loading.
        paramsMap.put("themeCode", SPUtils.getInstance().getString("ACCOUNT_BOOK_THEME_KEY"));
        paramsMap.put("type", "1");
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerLabelPath())
                .method(ApiConfig.getInstance().getAllCustomerLabel())
                .params(paramsMap)
                .executeGet(
                        new HttpCallback<List<BKCustomerLabelBean>>(getApplication()) {
                            // Left empty, so this request never dismisses a loading indicator.
                            @Override
                            public void onRequestComplete() {
                            }

                            @Override
                            public void onRequestError(ResponseThrowable e) {
                                super.onRequestError(e);
                            }

                            @Override
                            public void onResult(List<BKCustomerLabelBean> result) {
                                for (int i = 0; i < result.size(); i++) {
                                    BKLabelBean bkLabelBean = new BKLabelBean();
                                    bkLabelBean.setLabelId("" + result.get(i).getId());
                                    bkLabelBean.setLabelName(result.get(i).getLabelName());
                                    bkLabelBean.setLabelColor(result.get(i).getLabelColor());
                                    bkLabelBean.setLabelIcon(result.get(i).getLabelIcon());
                                    // Only the first label can be auto-selected. Example: with
                                    // labelPickedManually false and lastLabelType "2", the first
                                    // earn label is marked selected. Its name, color and icon are
                                    // copied into the record fields only while recordType is "1".
                                    if (i == 0
                                            && !labelPickedManually.get()
                                            && !TextUtils.equals(lastLabelType.get(), "1")) {
                                        bkLabelBean.setSelected(true);
                                        if (TextUtils.equals(recordType.get(), "1")) {
                                            setLabelSelected(bkLabelBean);
                                        }
                                    }
                                    earnLabels.add(bkLabelBean);
                                }

                                // The placeholder appears only below 20 labels. With 19 labels the
                                // list ends with 20 entries; with 20 labels no "add" entry is
                                // appended.
                                if (result.size() < 20) {
                                    BKLabelBean addLabel = new BKLabelBean();
                                    addLabel.setAdd(true);
                                    addLabel.setLabelId("add");
                                    addLabel.setLabelName("添加");
                                    earnLabels.add(addLabel);
                                }

                                if (TextUtils.equals(recordType.get(), "1")) {
                                    // Posts the list's last entry with code 1. That is the "add"
                                    // placeholder when one was appended, otherwise the last real
                                    // label.
                                    EventBus.getDefault().post(new LabelChangeEvent(earnLabels.get(earnLabels.size() - 1), 1));
                                }
                            }
                        });
    }

    public void loadPayData() {
        // 1 收入 2 支出
        HashMap<String, String> paramsMap = ApiConfig.getInstance().getCommonParams();
        paramsMap.put("themeCode", SPUtils.getInstance().getString("ACCOUNT_BOOK_THEME_KEY"));
        paramsMap.put("type", "2");
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerLabelPath())
                .method(ApiConfig.getInstance().getAllCustomerLabel())
                .params(paramsMap)
                .executeGet(
                        new HttpCallback<List<BKCustomerLabelBean>>(getApplication()) {
                            @Override
                            public void onRequestComplete() {
                            }

                            @Override
                            public void onRequestError(ResponseThrowable e) {
                                super.onRequestError(e);
                            }

                            @Override
                            public void onResult(List<BKCustomerLabelBean> result) {
                                // Same steps as loadEarnsData, with "2" in place of "1" for the
                                // checks on lastLabelType and recordType.
                                for (int i = 0; i < result.size(); i++) {
                                    BKLabelBean bkLabelBean = new BKLabelBean();
                                    bkLabelBean.setLabelId("" + result.get(i).getId());
                                    bkLabelBean.setLabelName(result.get(i).getLabelName());
                                    bkLabelBean.setLabelColor(result.get(i).getLabelColor());
                                    bkLabelBean.setLabelIcon(result.get(i).getLabelIcon());
                                    if (i == 0
                                            && !labelPickedManually.get()
                                            && !TextUtils.equals(lastLabelType.get(), "2")) {
                                        bkLabelBean.setSelected(true);
                                        if (TextUtils.equals(recordType.get(), "2")) {
                                            setLabelSelected(bkLabelBean);
                                        }
                                    }
                                    payLabels.add(bkLabelBean);
                                }
                                // Same cutoff of 20 labels as the earn list decides whether the
                                // "add" placeholder is appended.
                                if (result.size() < 20) {
                                    BKLabelBean addLabel = new BKLabelBean();
                                    addLabel.setAdd(true);
                                    addLabel.setLabelId("add");
                                    addLabel.setLabelName("添加");
                                    payLabels.add(addLabel);
                                }

                                // Announced only while the record type is expense, mirroring the
                                // income branch of loadEarnsData.
                                if (TextUtils.equals(recordType.get(), "2")) {
                                    EventBus.getDefault().post(new LabelChangeEvent(payLabels.get(payLabels.size() - 1), 1));
                                }
                            }
                        });
    }

    /**
     * Copies only name, color and icon. A record stores the label by these values, and the label
     * id is not sent with it.
     */
    public void setLabelSelected(BKLabelBean labelBean) {
        labelName.set(labelBean.getLabelName());
        labelColor.set(labelBean.getLabelColor());
        labelIcon.set(labelBean.getLabelIcon());
    }

    // 1 收入 2 支出
    public void addRecord(boolean addAgain) {
        // Every field is sent as currently held. The book comes from ACCOUNT_BOOK_ID_KEY in shared
        // preferences rather than from a field.
        HashMap<String, String> paramsMap = ApiConfig.getInstance().getCommonParams();
        showLoading();
        paramsMap.put("bookRelationId", SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        paramsMap.put("accountTime", accountTime.get());
        paramsMap.put("type", recordType.get());
        paramsMap.put("amount", amount.get());
        paramsMap.put("mark", mark.get());
        paramsMap.put("labelName", labelName.get());
        paramsMap.put("labelIcon", labelIcon.get());
        paramsMap.put("labelColor", labelColor.get());
        paramsMap.put("payType", payType.get());
        paramsMap.put("joinType", TextUtils.isEmpty(joinType.get()) ? "2" : joinType.get());
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().addBookRecord())
                .params(paramsMap)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(
                        new HttpCallback<BKAccountingBean>(getApplication()) {
                            @Override
                            public void onRequestComplete() {
                                dismissLoading();
                            }

                            @Override
                            public void onRequestError(ResponseThrowable e) {
                                super.onRequestError(e);
                            }

                            @Override
                            public void onResult(BKAccountingBean result) {
                                // The caller's addAgain flag and a medal drawable chosen from the
                                // returned book count are attached before the bean reaches
                                // addedRecord observers.
                                result.setAddAgain(addAgain);
                                result.setMedalSrc(getMedalSrc(result.getBookCount()));
                                // With addAgain, recordId, mark and amount are cleared while type,
                                // label, time and pay type stay for the next entry.
                                // ClearAmountEvent lets listeners clear their own amount display.
                                if (addAgain) {
                                    recordId.set("");
                                    mark.set("");
                                    amount.set("");
                                    EventBus.getDefault().post(new ClearAmountEvent());
                                    if (result.getState() == 1 && !UserUtils.isTourist()) {
                                        addedRecord.postValue(result);
                                    }
                                } else {
                                     // Without addAgain, the screen finishes only when no record
                                     // is posted, that is when the state is not 1 or the user is a
                                     // tourist. Otherwise addedRecord observers receive the
                                     // record.
                                     if (result.getState() == 1 && !UserUtils.isTourist()) {
                                         addedRecord.postValue(result);
                                     }else {
                                         finish();
                                     }
                                }


                                // These three events are posted after every reply that reaches
                                // onResult, whatever its state.
                                EventBus.getDefault().post(new AccountingSavedEvent());
                                EventBus.getDefault().post(new BookRecordAddEvent());
                                EventBus.getDefault().post(new BookRecordChangeEvent(1, ""));
                            }
                        });
    }

    /**
     * Returns a drawable for counts 1, 3, 7, 21, 30, 50, 100, 200 and 365. UI02 gets the "_2"
     * variant. Example: 7 under UI02 gives bk_medel_7_sel_2. Any other count, or a uiType matching
     * neither value, gives bk_medel_1_sel.
     */
    private Integer getMedalSrc(int count) {
        int medalSrc = R.drawable.bk_medel_1_sel;
        switch (count) {
            case 1:
                if (TextUtils.equals(uiType, "UI01")) {
                    medalSrc = R.drawable.bk_medel_1_sel;
                }
                if (TextUtils.equals(uiType, "UI02")) {
                    medalSrc = R.drawable.bk_medel_1_sel_2;
                }
                break;
            case 3:
                if (TextUtils.equals(uiType, "UI01")) {
                    medalSrc = R.drawable.bk_medel_3_sel;
                }
                if (TextUtils.equals(uiType, "UI02")) {
                    medalSrc = R.drawable.bk_medel_3_sel_2;
                }
                break;
            case 7:
                if (TextUtils.equals(uiType, "UI01")) {
                    medalSrc = R.drawable.bk_medel_7_sel;
                }
                if (TextUtils.equals(uiType, "UI02")) {
                    medalSrc = R.drawable.bk_medel_7_sel_2;
                }
                break;
            case 21:
                if (TextUtils.equals(uiType, "UI01")) {
                    medalSrc = R.drawable.bk_medel_21_sel;
                }
                if (TextUtils.equals(uiType, "UI02")) {
                    medalSrc = R.drawable.bk_medel_21_sel_2;
                }
                break;
            case 30:
                if (TextUtils.equals(uiType, "UI01")) {
                    medalSrc = R.drawable.bk_medel_30_sel;
                }
                if (TextUtils.equals(uiType, "UI02")) {
                    medalSrc = R.drawable.bk_medel_30_sel_2;
                }
                break;
            case 50:
                if (TextUtils.equals(uiType, "UI01")) {
                    medalSrc = R.drawable.bk_medel_50_sel;
                }
                if (TextUtils.equals(uiType, "UI02")) {
                    medalSrc = R.drawable.bk_medel_50_sel_2;
                }
                break;
            case 100:
                if (TextUtils.equals(uiType, "UI01")) {
                    medalSrc = R.drawable.bk_medel_100_sel;
                }
                if (TextUtils.equals(uiType, "UI02")) {
                    medalSrc = R.drawable.bk_medel_100_sel_2;
                }
                break;
            case 200:
                if (TextUtils.equals(uiType, "UI01")) {
                    medalSrc = R.drawable.bk_medel_200_sel;
                }
                if (TextUtils.equals(uiType, "UI02")) {
                    medalSrc = R.drawable.bk_medel_200_sel_2;
                }
                break;
            case 365:
                if (TextUtils.equals(uiType, "UI01")) {
                    medalSrc = R.drawable.bk_medel_365_sel;
                }
                if (TextUtils.equals(uiType, "UI02")) {
                    medalSrc = R.drawable.bk_medel_365_sel_2;
                }
                break;
        }
        return medalSrc;
    }

    // 更新记账
    private void modifyRecord(boolean addAgain) {
        // Unlike addRecord, this sends the record id as "bookId" and omits joinType. The server
        // reply is read only as a String.
        HashMap<String, String> paramsMap = ApiConfig.getInstance().getCommonParams();
        showLoading();
        paramsMap.put("bookId", recordId.get());
        paramsMap.put("bookRelationId", SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        paramsMap.put("accountTime", accountTime.get());
        paramsMap.put("type", recordType.get());
        paramsMap.put("amount", amount.get());
        paramsMap.put("mark", mark.get());
        paramsMap.put("labelName", labelName.get());
        paramsMap.put("labelIcon", labelIcon.get());
        paramsMap.put("labelColor", labelColor.get());
        paramsMap.put("payType", payType.get());
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().updateBookRecord())
                .params(paramsMap)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(
                        new HttpCallback<String>(getApplication()) {
                            @Override
                            public void onRequestComplete() {
                                dismissLoading();
                            }

                            @Override
                            public void onRequestError(ResponseThrowable e) {
                                super.onRequestError(e);
                            }

                            @Override
                            public void onResult(String result) {
                                // Clearing the manual-pick flag lets the next label load
                                // auto-select its first label again.
                                labelPickedManually.set(false);
                                // Same clearing as addRecord for addAgain, but any successful
                                // update without addAgain finishes the screen.
                                if (addAgain) {
                                    mark.set("");
                                    recordId.set("");
                                    amount.set("");
                                    EventBus.getDefault().post(new ClearAmountEvent());
                                } else {
                                    finish();
                                }
                                EventBus.getDefault().post(new BookRecordUpdateEvent());
                                EventBus.getDefault().post(new BookRecordChangeEvent(1, ""));
                            }
                        });
    }

    /**
     * An empty or null recordId means the record has not been saved yet, so it is created.
     * Otherwise the existing record is updated.
     */
    public void generateRecord(boolean addAgain) {
        if (!TextUtils.isEmpty(recordId.get())) {
            // 修改
            modifyRecord(addAgain);
        } else {
            // 添加
            addRecord(addAgain);
        }
    }

    /**
     * Sends only the label id. On success it posts LabelChangeEvent with code 2 and leaves
     * payLabels and earnLabels unchanged, so listeners must remove the entry.
     */
    public void deleteLabelById(BKLabelBean labelBean) {
        HashMap<String, String> paramsMap = ApiConfig.getInstance().getCommonParams();
        showLoading();
        paramsMap.put("id", labelBean.getLabelId());
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerLabelPath())
                .method(ApiConfig.getInstance().deleteLabel())
                .params(paramsMap)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(
                        new HttpCallback<String>(getApplication()) {
                            @Override
                            public void onRequestComplete() {
                                dismissLoading();
                            }

                            @Override
                            public void onRequestError(ResponseThrowable e) {
                                super.onRequestError(e);
                            }

                            @Override
                            public void onResult(String result) {
                                // 删除成功
                                EventBus.getDefault().post(new LabelChangeEvent(labelBean, 2));
                            }
                        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // uiType is read once here, so a BKUI_TYPE change takes effect only for a later view
        // model.
        uiType = SPUtils.getInstance().getString("BKUI_TYPE");
    }

    /**
     * jsonData is sent as the raw JSON body, without the common parameters or a lifecycle
     * provider. The reply is ignored.
     */
    public void sortLabelData(String jsonData) {
        LogUtils.e(jsonData);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerLabelPath())
                .method(ApiConfig.getInstance().updateLabelSort())
                .jsonParams(jsonData)
                .executePostRequestBody(
                        new HttpCallback<String>(getApplication()) {
                            @Override
                            public void onRequestComplete() {
                                // Dismisses loading even though sortLabelData shows none itself.
                                dismissLoading();
                            }

                            @Override
                            public void onRequestError(ResponseThrowable e) {
                                super.onRequestError(e);
                            }

                            @Override
                            public void onResult(String result) {

                            }
                        });
    }
}
