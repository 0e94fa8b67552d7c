/*
 * Drives a bookkeeping summary screen that shows either a whole year, as a list of months each
 * holding its day records, or a single month, as a flat list of day records. The isYearMode flag
 * decides which request loadData sends, which handler parses the reply and which observable list
 * gets filled. The previous and next period commands move yearDate or monthDate one step, keep the
 * next button from going past the current period, then reload. The uiType read in onCreate picks
 * the item layouts and the label style for month totals, so it must be set before any list item is
 * bound or built.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKSummaryDetailYearBean;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;
import unnamed.BillItemViewModel;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DateUtils;
import unnamed.MoneyFormatter;
import unnamed.Router;
import unnamed.SummaryDayItemViewModel;

/**
 * 汇总细节界面ViewModel
 */
public class BKSummaryDetailsViewModel extends BaseViewModel {

    /**
     * Read from SPUtils in onCreate; the item bindings and dealYearBean switch on it, and only
     * "UI01" and "UI02" have layouts and formatting here.
     */
    private String uiType;

    /**
     * Starts true so the first load shows as busy; both requests clear it in onRequestComplete,
     * and refreshCommand sets it back before reloading.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    /**
     * 刷新命令
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        // Reloads whichever mode isYearMode currently selects, not always the month view.
        @Override
        public void call() {
            //请求服务器
            loading.set(true);
            loadData();
        }
    });


    /**
     * 流水数据
     */
    public ObservableList<BillItemViewModel> monthItems = new ObservableArrayList<>();
    /**
     * 流水年View
     */
    public final OnItemBind<BillItemViewModel> monthItemBinding = new OnItemBind<BillItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BillItemViewModel billItemViewModel) {
            // Both layout variants bind the month row to the same BR variable, so
            // BillItemViewModel serves either style.
            switch (uiType) {
                case "UI01":
                    itemBinding.set(BR.bkSummaryMonthVM, R.layout.bk_item_summary_month);
                    break;
                case "UI02":
                    itemBinding.set(BR.bkSummaryMonthVM, R.layout.bk_item_summary_month_2);
                    break;
            }
        }
    };

    /**
     * 流水数据
     */
    public ObservableList<SummaryDayItemViewModel> detailItems = new ObservableArrayList<>();
    /**
     * 流水明细View
     */
    public final OnItemBind<SummaryDayItemViewModel> detailItemBinding = new OnItemBind<SummaryDayItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SummaryDayItemViewModel itemViewModel) {
            // Same scheme as the month binding: one BR variable, a different row layout for each
            // UI type.
            switch (uiType) {
                case "UI01":
                    itemBinding.set(BR.bkSummaryDetailDayVM, R.layout.bk_item_summary_detail);
                    break;
                case "UI02":
                    itemBinding.set(BR.bkSummaryDetailDayVM, R.layout.bk_item_summary_detail_2);
                    break;
            }
        }
    };

    /**
     * Decides three things together: the request loadData sends, the list that gets filled
     * (monthItems or detailItems), and which date field the period commands step.
     */
    public ObservableField<Boolean> isYearMode = new ObservableField<>(false);

    /**
     * Starts at the current year, which is also the upper limit that nextPeriodCommand enforces.
     */
    public ObservableField<String> yearDate = new ObservableField<>(DateUtils.formatDate(new Date(), "yyyy"));

    public ObservableField<String> monthDate = new ObservableField<>(DateUtils.formatDate(new Date(), "yyyy-MM"));

    /**
     * False at start because both dates begin at the current period; stepping back turns it on
     * again.
     */
    public ObservableField<Boolean> yearNextEnabled = new ObservableField<>(false);

    public ObservableField<Boolean> monthNextEnabled = new ObservableField<>(false);

    /**
     * The three totals hold finished display strings, built by dealYearBean or dealMonthBean from
     * the last reply.
     */
    public ObservableField<String> totalEarns = new ObservableField<>("");

    public ObservableField<String> totalPays = new ObservableField<>("");

    public ObservableField<String> totalSurplus = new ObservableField<>("");

    public ObservableField<Toolbar.OnMenuItemClickListener> menuItemClick = new ObservableField<>();

    public BindingCommand previousPeriodCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The date string is parsed, moved with Calendar and formatted again, so crossing a
            // year boundary is handled; for example a month of "yyyy-01" steps back to December of
            // the year before.
            if (isYearMode.get()) {
                Date date = DateUtils.parseDate(yearDate.get(), "yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.YEAR, -1);
                yearDate.set(DateUtils.formatDate(calendar.getTime(), "yyyy"));
                // After a step back the shown period is earlier than now, so next can be enabled
                // without checking; there is no lower limit.
                yearNextEnabled.set(true);
            } else {
                Date date = DateUtils.parseDate(monthDate.get(), "yyyy-MM");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MONTH, -1);
                monthDate.set(DateUtils.formatDate(calendar.getTime(), "yyyy-MM"));
                monthNextEnabled.set(true);
            }
            loadData();
        }
    });

    public BindingCommand nextPeriodCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The year is read before the mode check, but only the year branch uses it.
            String year = yearDate.get();
            if (isYearMode.get()) {
                Calendar calendar0 = Calendar.getInstance();
                int nowYear = calendar0.get(Calendar.YEAR);
                // Moves forward only while the shown year is before the current year Y: from Y-2
                // it goes to Y-1 and next stays enabled, because Y-1 > Y-2; from Y-1 it goes to Y
                // and next turns off, because Y-1 > Y-1 is false.
                if (Integer.valueOf(year) < nowYear) {
                    yearNextEnabled.set(nowYear - 1 > Integer.valueOf(year));
                    yearDate.set((Integer.valueOf(year) + 1) + "");
                    loadData();
                }
            } else {
                Date now = new Date();
                // The current month and the shown month are compared as the integers
                // DateUtils.getYearMonth returns, so the month branch moves forward only when now
                // is greater.
                int nowMonth = DateUtils.getYearMonth(now);
                Date date2 = DateUtils.parseDate(monthDate.get(), "yyyy-MM");
                int monthStr = DateUtils.getYearMonth(date2);
                if (nowMonth > monthStr) {
                    // monthDate is parsed again so Calendar can add one month with year rollover.
                    Date date = DateUtils.parseDate(monthDate.get(), "yyyy-MM");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MONTH, 1);
                    // Worked out from the value before the step: next stays enabled only if now is
                    // still greater than the shown month plus one.
                    monthNextEnabled.set(nowMonth > monthStr + 1);
                    monthDate.set(DateUtils.formatDate(calendar.getTime(), "yyyy-MM"));
                    loadData();
                }
            }
        }
    });


    public BKSummaryDetailsViewModel(@NonNull Application application) {
        super(application);
        // Set in the constructor so the toolbar listener exists before binding; any menu item
        // opens the "/book/bookSearch" route and returns true to consume the click.
        menuItemClick.set(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Router.navigationURL("/book/bookSearch");
                return true;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        // Only the "UI01" style starts a request here; other styles fetch nothing until
        // refreshCommand or a period command runs.
        if (TextUtils.equals(uiType, "UI01")) {
            loadData();
        }
    }


    /**
     * Called by refresh, by both period commands and by onCreate; it sends one request for the
     * current mode and date.
     */
    public void loadData() {
        if (isYearMode.get()) {
            loadYearData();
        } else {
            loadMonthData();
        }
    }

    private void loadYearData() {
        // Cleared before the request, so the year list stays empty while loading and after a
        // failed request.
        monthItems.clear();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        // The "yyyy" year string is sent as queryDate, formatted as a full "yyyy-MM-dd" date.
        Date date = DateUtils.parseDate(yearDate.get(), "yyyy");
        String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
        params.put("queryDate", dateStr);
        // Ties the query to the account book whose id is stored under ACCOUNT_BOOK_ID_KEY.
        params.put("bookRelationId", SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getSummaryDetailYear())
                .params(params)
                .executeGet(new HttpCallback<BKSummaryDetailYearBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        // Runs for both success and failure here, so the busy state always clears.
                        dismissLoading();
                        loading.set(false);
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        // Error handling is passed on to HttpCallback unchanged.
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(BKSummaryDetailYearBean bookKeepingYearBean) {
                        dealYearBean(bookKeepingYearBean);
                    }

                });
    }

    private void dealYearBean(BKSummaryDetailYearBean data) {
        // The year totals are set before the empty check, so a year with no months still updates
        // the summary header.
        totalEarns.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(data.getYearEarns(), 1)));
        totalPays.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(data.getYearPays(), 2)));
        totalSurplus.set(MoneyFormatter.formatMoneyWithTS(data.getYearSurplus()));
        if (data.getApiBookRecordYearBos() == null || data.getApiBookRecordYearBos().size() == 0) {
            return;
        }
        // Each month in the reply becomes one BillItemViewModel, which carries its own nested list
        // of day records in dayItems.
        for (int i = 0; i < data.getApiBookRecordYearBos().size(); i++) {
            BKSummaryDetailYearBean.ApiBookRecordYearBosBean item = data.getApiBookRecordYearBos().get(i);
            BillItemViewModel model = new BillItemViewModel(this);
            model.month.set(item.getMonth() + "");
            model.year.set(item.getYear() + "");

            // UI01 prefixes the amounts with income and expense labels; UI02 shows only the
            // formatted amounts, for its own layout.
            switch (uiType) {
                case "UI01":
                    model.earns.set("收入: " + MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(item.getMonthEarns(), 1)));
                    model.pays.set("支出: " + MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(item.getMonthPays(), 2)));
                    break;
                case "UI02":
                    model.earns.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(item.getMonthEarns(), 1)));
                    model.pays.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(item.getMonthPays(), 2)));
                    break;
            }
            // The surplus goes through formatMoneyWithTS only, with no symbol code, unlike earns
            // and pays.
            model.surplus.set(MoneyFormatter.formatMoneyWithTS(item.getMonthSurplus()));
            // Each day group is parsed from its "yyyy-MM-dd" dayDate to get the weekday; the day
            // number gets a "日" suffix in year mode.
            for (int j = 0; j < item.getBookRecordMonthBos().size(); j++) {
                BKSummaryDetailYearBean.ApiBookRecordYearBosBean.BookRecordMonthBosBean dayItem = item.getBookRecordMonthBos().get(j);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseDate(dayItem.getDayDate(), "yyyy-MM-dd"));
                String text = dayItem.getDay() + "日";
                String date = DateUtils.getWeekDate(calendar);
                // Every record in the day gets the same date text and weekday, so each row is
                // complete on its own.
                for (int k = 0; k < dayItem.getBookRecordDayBos().size(); k++) {
                    BKSummaryDetailYearBean.ApiBookRecordYearBosBean.BookRecordMonthBosBean.BookRecordDayBosBean temp = dayItem.getBookRecordDayBos().get(k);
                    SummaryDayItemViewModel model2 = new SummaryDayItemViewModel(this);
                    model2.dateText.set(text);
                    model2.weekday.set(date);
                    model2.labelName.set(temp.getLabelName());
                    model2.labelIcon.set(temp.getLabelIcon());
                    model2.mark.set(temp.getMark());
                    model2.bookId.set(temp.getBookId());
                    model2.labelColor.set(temp.getLabelColor());
                    // The amount's symbol code comes from each record's own getType(), where the
                    // totals use fixed codes.
                    model2.amount.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(temp.getAmount(), temp.getType())));
                    // Only the first record of each day is marked open, which sets apart where a
                    // new day starts in the list.
                    model2.isOpen.set(k == 0);
                    model.dayItems.add(model2);
                }
            }
            // The month is added only after all its day records are attached.
            monthItems.add(model);
        }
    }

    /**
     * Unlike the year path, detailItems is not cleared here; dealMonthBean clears it when a result
     * arrives, so a failed request leaves the old list showing.
     */
    private void loadMonthData() {
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        // The "yyyy-MM" month string is sent as queryDate in "yyyy-MM-dd" form, with the same
        // account book id as the year query.
        Date date = DateUtils.parseDate(monthDate.get(), "yyyy-MM");
        String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
        params.put("queryDate", dateStr);
        params.put("bookRelationId", SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getSummaryDetailMonth())
                .params(params)
                .executeGet(new HttpCallback<List<BKSummaryDetailYearBean.ApiBookRecordYearBosBean>>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                        loading.set(false);
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(List<BKSummaryDetailYearBean.ApiBookRecordYearBosBean> data) {
                        dealMonthBean(data);
                    }

                });
    }

    /**
     * Clearing first stops records from an earlier month staying when a new reply arrives.
     */
    private void dealMonthBean(List<BKSummaryDetailYearBean.ApiBookRecordYearBosBean> data) {
        detailItems.clear();
        // A null or empty reply shows zero totals, formatted through the same codes as real
        // amounts, and leaves the list empty.
        if (data == null || data.size() == 0) {
            totalEarns.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(0d, 1)));
            totalPays.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(0d, 2)));
            totalSurplus.set(MoneyFormatter.formatMoneyWithTS(0d));
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            BKSummaryDetailYearBean.ApiBookRecordYearBosBean item = data.get(i);
            // The totals are overwritten for each month entry, so when the list has several
            // entries the last one's values remain.
            totalEarns.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(item.getMonthEarns(), 1)));
            totalPays.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(item.getMonthPays(), 2)));
            totalSurplus.set(MoneyFormatter.formatMoneyWithTS(item.getMonthSurplus()));

            for (int j = 0; j < item.getBookRecordMonthBos().size(); j++) {
                BKSummaryDetailYearBean.ApiBookRecordYearBosBean.BookRecordMonthBosBean dayItem = item.getBookRecordMonthBos().get(j);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseDate(dayItem.getDayDate(), "yyyy-MM-dd"));
                // The day text here is the bare day number, without the suffix the year view adds.
                String text = dayItem.getDay() + "";
                String date = DateUtils.getWeekDate(calendar);
                for (int k = 0; k < dayItem.getBookRecordDayBos().size(); k++) {
                    BKSummaryDetailYearBean.ApiBookRecordYearBosBean.BookRecordMonthBosBean.BookRecordDayBosBean temp = dayItem.getBookRecordDayBos().get(k);
                    SummaryDayItemViewModel model2 = new SummaryDayItemViewModel(this);
                    model2.dateText.set(text);
                    model2.weekday.set(date);
                    model2.labelName.set(temp.getLabelName());
                    model2.labelIcon.set(temp.getLabelIcon());
                    model2.mark.set(temp.getMark());
                    model2.labelColor.set(temp.getLabelColor());
                    model2.amount.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(temp.getAmount(), temp.getType())));
                    model2.bookId.set(temp.getBookId());
                    model2.isOpen.set(k == 0);
                    // All records of all days go into one flat list, in reply order, with isOpen
                    // marking each day's first row.
                    detailItems.add(model2);
                }
            }
        }
    }
}
