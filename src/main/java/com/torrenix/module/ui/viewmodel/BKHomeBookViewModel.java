/*
 * Backs the bookkeeping home screen: getBookData fetches the first page of records for the stored
 * account book, and dealHomeBookItem flattens the nested month/day/record response into
 * recordItems, while the header fields show one month's income, expense and surplus. loadMoreData
 * pages on with queryDate, the account day of the last loaded row, and hasMoreData, which both
 * blocks overlapping requests and ends paging after a short page. deleteRecord removes a record on
 * the server and then, through delete and calculateAmount, drops the row, fixes the first/last
 * flags and divider of its neighbours, and subtracts the amount from the rows of that month.
 * Changes to currentDate are broadcast on EventBus, and onCreate starts an update check whose
 * result lands in updateInfoLiveData.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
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
import com.mibelia.frame.utils.ToastUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKDeleteBookRecordBean;
import com.torrenix.module.bean.net.BKHomeBookItemBean;
import com.torrenix.module.bean.net.BKUpdateBean;
import com.torrenix.module.bean.net.BKUpdateNetBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BookDateChangeEvent;
import unnamed.DateUtils;
import unnamed.BookRecordDeleteEvent;
import unnamed.ApiConfig;
import unnamed.BookRecordItemViewModel;
import unnamed.MoneyFormatter;
import unnamed.Router;
import unnamed.BindingAction;
import unnamed.BindingCommand;

/**
 * Row layout choice and header insertion both read the stored BKUI_TYPE value; "UI02" adds a
 * header row before each day's records and uses the ui2 layouts.
 */
public class BKHomeBookViewModel extends BaseViewModel {

    /**
     * Context handed to each record row as it is built; rows keep the value current at build time,
     * so setActivity should be called before the first load.
     */
    private Context activity;

    /**
     * Header totals as display text; set from the first month of a refresh, patched after a
     * delete, and reset to "0.00" when the list is empty.
     */
    public ObservableField<String> monthEarns = new ObservableField<>("");
    public ObservableField<String> monthPays = new ObservableField<>("");
    public ObservableField<String> monthSurplus = new ObservableField<>("");

    public ObservableField<Integer> monthPosition = new ObservableField<>();
    public ObservableField<Integer> dayPosition = new ObservableField<>();

    private String dateFormat;

    {
        // Chosen once per instance from the stored UI type, so a later change of BKUI_TYPE does
        // not affect it; only used for the current-month text shown in the empty state.
        dateFormat = TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? "yyyy/MM" : "yyyy-MM";
    }

    public MutableLiveData bookDataLiveData = new MutableLiveData();

    /**
     * Set when a refresh returns no months or when the last remaining row is deleted; cleared
     * whenever a page with data is processed.
     */
    public ObservableBoolean emptyState = new ObservableBoolean(false);
    /**
     * True only after a page holding at least 50 records; loadMoreData checks and clears it, so
     * only one load-more request runs at a time, and after a failed request it stays false until a
     * later page or refresh sets it again.
     */
    public ObservableBoolean hasMoreData = new ObservableBoolean(false);

    /**
     * Flat list behind the record list; under UI02 each day starts with a header row followed by
     * that day's records, and every row built here carries the month and day keys used by delete
     * and calculateAmount.
     */
    public ObservableList<BookRecordItemViewModel> recordItems = new ObservableArrayList<>();

    /**
     * BKUI_TYPE is read on every bind, so the layout follows the stored setting at bind time;
     * outside UI02, rows with isHeader set would also get the plain record layout.
     */
    public final OnItemBind<BookRecordItemViewModel> itemBinding = new OnItemBind<BookRecordItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BookRecordItemViewModel item) {
            //多类型条目Item绑定
            if (TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
                if (item.isHeader.get()) {
                    itemBinding.set(BR.homeBookItemHeaderVM, R.layout.bk_home_recycler_item_header_ui2);
                } else {
                    itemBinding.set(BR.homeBookItemVM, R.layout.bk_home_recycler_item_ui2);
                }
            } else {
                itemBinding.set(BR.homeBookItemVM, R.layout.bk_home_recycler_item);
            }
        }
    };

    /**
     * Month shown in the screen header; each change notification posts a BookDateChangeEvent
     * carrying the new value (see the constructor).
     */
    public ObservableField<String> currentDate = new ObservableField<>("");

    /**
     * Paging cursor: after each loaded month it holds the accountDay of the last row in
     * recordItems, and loadMoreData sends it as queryDate.
     */
    public ObservableField<String> queryDate = new ObservableField<>("");

    //开启流水分析
    public BindingCommand summaryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/summaryDetail");
        }
    });

    //记一笔
    public BindingCommand accountingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the accounting page through the router, passing the joinType query value as
            // written.
            Router.navigationURL("/book/accounting?joinType=2");
        }
    });

    public BKHomeBookViewModel(@NonNull Application application) {
        super(application);

        // Registered once per instance; sets made by dealHomeBookItem and calculateAmount,
        // including the empty-state reset to the current month, reach other screens through this
        // event.
        currentDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //发送通知更新头部日期数据
                EventBus.getDefault().post(new BookDateChangeEvent(currentDate.get()));
            }
        });
    }

    /**
     * 删除记录后重新计算月收入和月支出
     */
    private void calculateAmount(int groupPosition, int childPosition, int type, double amount) {
        // Runs after the row was removed; an empty list means the last record is gone, so the
        // header falls back to the current month and zero totals.
        if (recordItems == null || recordItems.size() == 0) {
            emptyState.set(true);
            currentDate.set(DateUtils.formatDate(new Date(), dateFormat));
            monthEarns.set("0.00");
            monthPays.set("0.00");
            monthSurplus.set("0.00");
            return;
        }
        // Every row of the deleted month, header rows included, is patched, because each row holds
        // its own copy of the month totals. The header fields are rewritten on each match, so they
        // end up showing the last matching row's values.
        for (int i = 0; i < recordItems.size(); i++) {
            BookRecordItemViewModel model = recordItems.get(i);
            // If no remaining row shares the month key, for example the month's only record was
            // deleted while other months remain, the header totals keep their old values.
            if (model.groupPosition.get() == groupPosition) {

                // Type 2 is treated as an expense: removing it raises the surplus and lowers
                // monthly pays; any other type lowers earns and the surplus. E.g. pays 120 and
                // surplus -20, deleting a type 2 record of 30, gives pays 90 and surplus 10.
                model.monthSurplusValue.set(MoneyFormatter.keepDecimalPlaces(type == 2 ? model.monthSurplusValue.get() + amount : model.monthSurplusValue.get() - amount));

                if (type == 2) {
                    model.monthPaysValue.set(MoneyFormatter.keepDecimalPlaces(model.monthPaysValue.get() - amount));
                } else {
                    model.monthEarnsValue.set(MoneyFormatter.keepDecimalPlaces(model.monthEarnsValue.get() - amount));
                }

                // Texts are rebuilt from the patched numbers; pays are shown negated, so pays of
                // 90 display as the formatted value of -90.
                model.earnsText.set(MoneyFormatter.formatMoneyWithTS(model.monthEarnsValue.get()));
                model.paysText.set(MoneyFormatter.formatMoneyWithTS(-model.monthPaysValue.get()));
                model.surplusText.set(MoneyFormatter.formatMoneyWithTS(model.monthSurplusValue.get()));

                // Only rows of the same day (same month key and same day number) get the day
                // surplus patched; other days of the month keep theirs.
                if (childPosition == model.childPosition.get()) {
                    model.daySurplusValue.set(MoneyFormatter.keepDecimalPlaces(type == 2 ? model.daySurplusValue.get() + amount : model.daySurplusValue.get() - amount));
                    model.daySurplusText.set(MoneyFormatter.formatMoneyWithTS(model.daySurplusValue.get()));
                }

                //更新头部金额
                monthEarns.set(MoneyFormatter.formatMoneyWithTS(model.monthEarnsValue.get()));
                // The header pays value is forced non-positive: a positive stored value is
                // negated, while zero or a negative value is shown unchanged.
                monthPays.set(MoneyFormatter.formatMoneyWithTS((model.monthPaysValue.get() > 0 ? -model.monthPaysValue.get() : model.monthPaysValue.get())));
                monthSurplus.set(model.surplusText.get());
            }
        }
    }

    /**
     * 设置homeItem
     *
     * @param isRefresh     是否刷新
     */
    private void dealHomeBookItem(List<BKHomeBookItemBean> bookItemBeans, boolean isRefresh) {

        // A refresh replaces the whole list; a null or empty first page switches to the empty
        // state and resets the header instead of building rows.
        if (isRefresh) {
            recordItems.clear();
            //空状态的时候清头部数据
            if (bookItemBeans == null || bookItemBeans.size() == 0) {
                emptyState.set(true);
                currentDate.set(DateUtils.formatDate(new Date(), dateFormat));
                monthEarns.set("0.00");
                monthPays.set("0.00");
                monthSurplus.set("0.00");
                return;
            }
        } else {
            if (bookItemBeans != null && bookItemBeans.size() > 0) {
                // On load-more the row that ended the previous page stops being last before new
                // rows are appended; this expects recordItems to already hold rows from an earlier
                // page.
                recordItems.get(recordItems.size() - 1).isLast.set(false);
            }
        }

        emptyState.set(false);
        // Counts record rows only, not day headers, across the whole response; compared with 50 at
        // the end to decide whether paging continues.
        int totalSize = 0;
        // A null list on load-more adds nothing.
        for (int i = 0; bookItemBeans != null && i < bookItemBeans.size(); i++) {
            int year = bookItemBeans.get(i).getYear();
            int month = bookItemBeans.get(i).getMonth();
            monthPosition.set(0);
            dayPosition.set(0);

            // Header totals come from the first month of a refresh, or from whichever month is
            // loaded while currentDate is still empty; on a normal load-more they stay as they
            // were.
            if (((i == 0 && isRefresh) || TextUtils.isEmpty(currentDate.get()))) {
                BKHomeBookItemBean bookItemBean = bookItemBeans.get(i);
                currentDate.set(MoneyFormatter.formatDateByUiType(year, month));
                monthEarns.set(MoneyFormatter.formatMoneyWithTS(bookItemBean.getMonthEarns()));
                monthPays.set(MoneyFormatter.formatMoneyWithTS(-bookItemBean.getMonthPays()));
                monthSurplus.set(MoneyFormatter.formatMoneyWithTS(bookItemBean.getMonthSurplus()));
            }

            // Each entry of getBookRecordMonthBos is one day of the month, with its own day
            // surplus and list of records.
            for (int j = 0; j < bookItemBeans.get(i).getBookRecordMonthBos().size(); j++) {
                BKHomeBookItemBean.BookRecordMonthBosBean bookRecordMonthBos = bookItemBeans.get(i).getBookRecordMonthBos().get(j);
                int day = bookRecordMonthBos.getDay();
                int week = bookRecordMonthBos.getWeek();
                double daySurplus = bookRecordMonthBos.getDaySurplus();

                //多类型添加头部标题
                if (TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
                    // UI02 header row for the day: it carries the same month totals, day surplus
                    // and month/day keys as its records, so calculateAmount patches it and delete
                    // can remove it along with the day's last record.
                    BookRecordItemViewModel headerModel = new BookRecordItemViewModel(BKHomeBookViewModel.this);
                    headerModel.dateText.set(MoneyFormatter.formatDateByUiType(year, month));
                    headerModel.daySurplusText.set(MoneyFormatter.formatMoneyWithTS(daySurplus));
                    headerModel.earnsText.set(MoneyFormatter.formatMoneyWithTS(bookItemBeans.get(i).getMonthEarns()));
                    headerModel.paysText.set(MoneyFormatter.formatMoneyWithTS(-bookItemBeans.get(i).getMonthPays()));
                    headerModel.surplusText.set(MoneyFormatter.formatMoneyWithTS(bookItemBeans.get(i).getMonthSurplus()));
                    // Shown as month/day, e.g. month 3 and day 7 give "3/7".
                    headerModel.monthDayText.set(month + "/" + day);
                    headerModel.groupPosition.set(year * 100 + month);
                    headerModel.childPosition.set(day);
                    headerModel.monthEarnsValue.set(bookItemBeans.get(i).getMonthEarns());
                    headerModel.monthPaysValue.set(bookItemBeans.get(i).getMonthPays());
                    headerModel.monthSurplusValue.set(bookItemBeans.get(i).getMonthSurplus());
                    headerModel.daySurplusValue.set(daySurplus);
                    headerModel.isHeader.set(true);
                    recordItems.add(headerModel);
                }

                LogUtils.e("model.monthPay.get()", year + "-" + month + "====" + bookItemBeans.get(i).getMonthEarns() + bookItemBeans.get(i).getMonthPays());

                List<BKHomeBookItemBean.BookRecordMonthBosBean.BookRecordDayBosBean> bookRecordDayBos = bookRecordMonthBos.getBookRecordDayBos();

                // Marks only the first record of each day; reset to true at the start of every
                // day.
                boolean isFirst = true;
                for (int k = 0; k < bookRecordDayBos.size(); k++) {
                    //统计记录总数
                    totalSize++;

                    BookRecordItemViewModel model = new BookRecordItemViewModel(BKHomeBookViewModel.this);
                    model.setActivity(activity);

                    // groupPosition/childPosition key the month (year * 100 + month) and its day,
                    // so calculateAmount matches the rows of one month on every loaded page.
                    model.groupPosition.set(year * 100 + month);
                    model.childPosition.set(day);

                    //月收入、月支出和结余
                    model.earnsText.set(MoneyFormatter.formatMoneyWithTS(bookItemBeans.get(i).getMonthEarns()));
                    model.paysText.set(MoneyFormatter.formatMoneyWithTS(-bookItemBeans.get(i).getMonthPays()));
                    model.surplusText.set(MoneyFormatter.formatMoneyWithTS(bookItemBeans.get(i).getMonthSurplus()));
                    //记账时间
                    model.accountDay.set(bookRecordDayBos.get(k).getAccountDay());
                    model.accountTime.set(bookRecordDayBos.get(k).getAccountTime());
                    //支付类型
                    model.payType.set(bookRecordDayBos.get(k).getPayType());

                    model.monthEarnsValue.set(bookItemBeans.get(i).getMonthEarns());
                    model.monthPaysValue.set(bookItemBeans.get(i).getMonthPays());
                    model.monthSurplusValue.set(bookItemBeans.get(i).getMonthSurplus());
                    model.daySurplusValue.set(daySurplus);
                    model.amountValue.set(bookRecordDayBos.get(k).getAmount());

                    model.labelColor.set(bookRecordDayBos.get(k).getLabelColor());
                    model.labelName.set(bookRecordDayBos.get(k).getLabelName());
                    model.labelIcon.set(bookRecordDayBos.get(k).getLabelIcon());
                    model.dateText.set(MoneyFormatter.formatDateByUiType(year, month));

                    model.isFirst.set(isFirst);

                    //日期显示判断
                    Calendar currentCalendar = Calendar.getInstance();
                    currentCalendar.setTime(new Date());
                    int currentYear = currentCalendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from zero, hence the +1 so it compares with the
                    // 1-based month from the response.
                    int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;

                    // Labels drop what matches today: same year and month give only the day (7日),
                    // same year in another month adds the month (3月7日), and another year gives the
                    // full year, month and day form.
                    if (year == currentYear) {
                        if (month == currentMonth) {
                            model.dateLabel.set(day + "日");
                        } else {
                            model.dateLabel.set(month + "月" + day + "日");
                        }
                    } else {
                        model.dateLabel.set(year + "年" + month + "月" + day + "日");
                    }

                    model.daySurplusText.set(MoneyFormatter.formatMoneyWithTS(daySurplus));

                    //记录ID
                    model.bookId.set(bookRecordDayBos.get(k).getBookId());
                    //收支类型
                    model.recordType.set(bookRecordDayBos.get(k).getType());
                    //备注
                    model.mark.set(bookRecordDayBos.get(k).getMark());

                    model.amountWithSymbolText.set(MoneyFormatter.formatMoneyWithTS(
                            MoneyFormatter.formatMoneyWithSymbol(bookRecordDayBos.get(k).getAmount(), bookRecordDayBos.get(k).getType())
                    ));

                    model.markVisibility.set(TextUtils.isEmpty(bookRecordDayBos.get(k).getMark()) ? View.GONE : View.VISIBLE);
                    // The divider is hidden under the last record of each day, so the day block
                    // ends without a line.
                    model.dividerVisibility.set(k == bookRecordDayBos.size() - 1 ? View.GONE : View.VISIBLE);

                    //收入类型
                    if (bookRecordDayBos.get(k).getType() == 1) {
                        //收入金额
                        model.incomeAmountVisibility.set(View.VISIBLE);

                        model.incomeMarkVisibility.set(TextUtils.isEmpty(bookRecordDayBos.get(k).getMark()) ? View.GONE : View.VISIBLE);
                        model.expenseAmountVisibility.set(View.VISIBLE);
                        model.expenseMarkVisibility.set(View.GONE);
                        model.rightText.set(bookRecordDayBos.get(k).getLabelName());
                        model.leftMarkText.set(bookRecordDayBos.get(k).getMark());
                        model.leftText.set(MoneyFormatter.formatMoneyWithTS(
                                MoneyFormatter.formatMoneyWithSymbol(bookRecordDayBos.get(k).getAmount(), bookRecordDayBos.get(k).getType())
                        ));
                    } else {
                        //支出金额
                        model.expenseAmountVisibility.set(View.VISIBLE);

                        model.expenseMarkVisibility.set(TextUtils.isEmpty(bookRecordDayBos.get(k).getMark()) ? View.GONE : View.VISIBLE);
                        model.incomeAmountVisibility.set(View.VISIBLE);
                        model.incomeMarkVisibility.set(View.GONE);
                        model.leftText.set(bookRecordDayBos.get(k).getLabelName());
                        model.rightMarkText.set(bookRecordDayBos.get(k).getMark());
                        model.rightText.set(MoneyFormatter.formatMoneyWithTS(
                                MoneyFormatter.formatMoneyWithSymbol(bookRecordDayBos.get(k).getAmount(), bookRecordDayBos.get(k).getType())
                        ));
                    }
                    recordItems.add(model);
                    // Cleared after the first record so the rest of the day is not marked as
                    // first.
                    isFirst = false;
                }
            }
            // After the last month of the response, the final row in the list is flagged as the
            // end of the loaded data.
            if (i + 1 == bookItemBeans.size()) {
                recordItems.get(recordItems.size() - 1).isLast.set(true);
            }
            // Updated after each month, so after the loop it holds the account day of the last
            // loaded row, the cursor for the next page.
            queryDate.set(recordItems.get(recordItems.size() - 1).accountDay.get());
        }

        // Example: a response with 50 records enables another load-more; one with 49 ends paging
        // until the next refresh.
        hasMoreData.set(totalSize >= 50);
    }

    @Override
    public void onCreate() {
        // The update check starts each time this lifecycle callback runs, after the base class
        // setup.
        super.onCreate();
        //检测更新
        checkUpdate();
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // Unauthenticated GET bound to the lifecycle provider; the response is mapped into a
        // BKUpdateBean and published through updateInfoLiveData.
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoAuthPath())
                .method(ApiConfig.getInstance().getUpgradeMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKUpdateNetBean>(getApplication()) {
                    @Override
                    public void onResult(BKUpdateNetBean updateNetBean) {
                        // Any exception while mapping leaves updateInfoLiveData unchanged, so
                        // observers receive no update info for this check.
                        try {
                            BKUpdateBean updateBean = new BKUpdateBean();
                            // An isUpgrade of 1 means an update is offered; force is set to false
                            // here, so this code never marks the update as mandatory.
                            updateBean.setNeedUpdate(1 == updateNetBean.getIsUpgrade() ? true : false);
                            updateBean.setForce(false);
                            updateBean.setVersionName(updateNetBean.getVersionName());
                            updateBean.setUrl(updateNetBean.getVersionUrl());
                            updateBean.setDesList(updateNetBean.getUpgradeDescription());
                            // Uses setValue, which LiveData allows only on the main thread.
                            updateInfoLiveData.setValue(updateBean);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                    }
                });
    }

    /**
     * Initialised with the instance, before any request from checkUpdate can complete.
     */
    public MutableLiveData<BKUpdateBean> updateInfoLiveData = new MutableLiveData<>();

    /**
     * 获取账本记录
     */
    public void getBookData() {
        // An empty queryDate asks for the first page; the result replaces recordItems through
        // dealHomeBookItem with isRefresh true.
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        // The book id is read from shared preferences under ACCOUNT_BOOK_ID_KEY, so the list
        // follows whichever book is stored there at request time.
        params.put("bookRelationId", SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        params.put("queryDate", "");
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getBookRecordList())
                .params(params)
                .executeGet(new HttpCallback<List<BKHomeBookItemBean>>(getApplication()) {
                    @Override
                    public void onRequestError(ResponseThrowable ex) {
                        super.onRequestError(ex);
                    }

                    @Override
                    public void onResult(List<BKHomeBookItemBean> bookItemBeans) {

                        dealHomeBookItem(bookItemBeans, true);

                    }

                    @Override
                    public void onRequestComplete() {
                        BKHomeBookViewModel.this.dismissLoading();
                    }
                });
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        // Checking and clearing the flag before the request stops a second load-more while one is
        // pending or after a short page.
        if (!hasMoreData.get()){
            return;
        }

        hasMoreData.set(false);
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("bookRelationId", SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        // Sends the account day of the last loaded row as the cursor for the next page.
        params.put("queryDate", queryDate.get());
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getBookRecordList())
                .params(params)
                .executeGet(new HttpCallback<List<BKHomeBookItemBean>>(getApplication()) {
                    @Override
                    public void onRequestError(ResponseThrowable ex) {
                        super.onRequestError(ex);
                    }

                    @Override
                    public void onResult(List<BKHomeBookItemBean> bookItemBeans) {
                        // Appends to the existing rows without clearing them or resetting the
                        // header.
                        dealHomeBookItem(bookItemBeans, false);
                    }

                    @Override
                    public void onRequestComplete() {
                        BKHomeBookViewModel.this.dismissLoading();
                    }
                });
    }

    /**
     * 删除记账记录
     */
    public void deleteRecord(String bookId) {
        // The local row is removed only after the server reports state 1; any other state shows
        // the server's message and leaves the list untouched.
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("bookId", bookId);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().deleteBookRecord())
                .params(params)
                .executePostRequestBody(new HttpCallback<BKDeleteBookRecordBean>(getApplication()) {
                    @Override
                    public void onResult(BKDeleteBookRecordBean deleteBookRecordBean) {
                        if (deleteBookRecordBean.getState() == 1) {
                            delete(bookId);
                            // Other screens learn of the deletion through EventBus after the local
                            // list and totals have been updated.
                            EventBus.getDefault().post(new BookRecordDeleteEvent());
                        } else {
                            ToastUtils.showShort(deleteBookRecordBean.getMsg());
                        }
                    }

                    @Override
                    public void onRequestError(ResponseThrowable ex) {
                        super.onRequestError(ex);
                    }

                    @Override
                    public void onRequestComplete() {
                        BKHomeBookViewModel.this.dismissLoading();
                    }
                });
    }

    //局部刷新
    public void updateAnim(String bookId) {
        // Toggles the matching row and deselects every other row; calling twice with the same id
        // leaves nothing selected.
        for (int i = 0; i < recordItems.size(); i++) {
            recordItems.get(i).selected.set(TextUtils.equals(bookId, recordItems.get(i).bookId.get()) &&
                    !recordItems.get(i).selected.get());
        }
    }

    /**
     * 删除ITEM
     */
    public void delete(String bookId) {
        // Scans the list for the row with the given id; neighbour flags and dividers are fixed
        // before the removal and totals after it.
        for (int i = 0; i < recordItems.size(); i++) {
            if (TextUtils.equals(bookId, recordItems.get(i).bookId.get())) {
                // Removing the first record of a day passes isFirst on to the next row. Otherwise,
                // when the removed row was the last one, the previous row becomes the last one.
                boolean isTotal = (i + 1) < recordItems.size() && recordItems.get(i).isFirst.get();

                if (isTotal) {
                    recordItems.get(i + 1).isFirst.set(true);
                } else {
                    if (i - 1 >= 0 && recordItems.get(i).isLast.get()) {
                        recordItems.get(i - 1).isLast.set(true);
                    }
                }

                // Keys and amount are read before removal, because the row is gone by the time
                // calculateAmount runs.
                int groupPosition = recordItems.get(i).groupPosition.get();
                int childPosition = recordItems.get(i).childPosition.get();
                double amount = recordItems.get(i).amountValue.get();
                int type = recordItems.get(i).recordType.get();

                //单类型最后一个Item、多类型只有一个头部和一个Item
                boolean isSingleFoot = ((i - 1 >= 0 && (i + 1 < recordItems.size()) && recordItems.get(i - 1).isHeader.get()
                        && recordItems.get(i + 1).isHeader.get()) || recordItems.get(i).isLast.get() && (i - 1 >= 0 && recordItems.get(i - 1).isHeader.get()));

                //下一个为头部Item时隐藏上一个Item的分隔线
                if (((i + 1) < recordItems.size() && recordItems.get(i + 1).isHeader.get()) && (i - 1) < recordItems.size()) {
                    recordItems.get(i - 1).dividerVisibility.set(View.GONE);
                }

                recordItems.remove(i);

                if (isSingleFoot) {
                    // After remove(i) the now empty day header sits at i - 1 and is removed as
                    // well.
                    recordItems.remove(i - 1);
                }

                //修改收支信息
                calculateAmount(groupPosition, childPosition, type, amount);

                //当前记录清空显示空状态
                if (recordItems.size() == 0) {
                    emptyState.set(true);
                }
            }
        }
    }

    /**
     * Only affects rows built afterwards; rows already in recordItems keep the context they were
     * given.
     */
    public void setActivity(Context activity) {
        this.activity = activity;
    }
}
