/*
 * Loads a per-category summary for the account book stored under "ACCOUNT_BOOK_ID_KEY", filtered
 * by the type, label name, date and amount type held in observable fields. loadData clears both
 * lists and then, depending on isYearView, fills one of them. Year view gets a breakdown into
 * yearSummaryItems, months each holding their day records; month view gets a flat list in
 * monthDetailItems. Both requests call the same server method and differ only in the response bean
 * they parse. The "BKUI_TYPE" preference, read once at construction, picks the month-row layout
 * and how the income and expense texts are labelled.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKClassifySummaryMonthBean;
import com.torrenix.module.bean.net.BKClassifySummaryYearBean;

import java.util.Calendar;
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
import unnamed.SummaryDayItemViewModel;

public class BKClassifySummaryViewModel extends BaseViewModel {


    /**
     * Binds month rows in year view, with the layout chosen by uiType.
     */
    public final OnItemBind<BillItemViewModel> yearItemBinding=new OnItemBind<BillItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BillItemViewModel item) {

            switch (uiType){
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
     * True at creation and on refresh. Both load callbacks set it to false on completion, whether
     * the request succeeded or failed.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    /**
     * Refresh flags loading and reruns loadData with the current filters.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isLoading.set(true);
            loadData();
        }
    });

    public BKClassifySummaryViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> dateFilter = new ObservableField<>("");
    public ObservableField<String> labelNameFilter = new ObservableField<>("");
    public ObservableField<String> bookNameText = new ObservableField<>("");
    /**
     * Passed to formatMoneyWithSymbol for every row, so all rows in one summary get the sign from
     * this filter rather than from each record's own type.
     */
    public ObservableField<Integer> amountTypeCode = new ObservableField<>();
    /**
     * Must be set before loadData, which unboxes it to choose between year and month.
     */
    public ObservableField<Boolean> isYearView = new ObservableField<>();
    public ObservableField<String> typeFilter = new ObservableField<>();
    public ObservableField<String> amountTypeFilter = new ObservableField<>();

    private final String uiType;

    {
        // Runs during construction, after super, so uiType is ready before any item binding or
        // dealYearBean uses it.
        uiType=SPUtils.getInstance().getString("BKUI_TYPE");
    }

    /**
     * Turns the flat month list into rows in server order. Each row shows only the day of the
     * month and takes its label name from the filter, not from the record.
     */
    private void dealMonthBean(BKClassifySummaryMonthBean result){
        List<BKClassifySummaryMonthBean.DataBean> monthBeanList = result.getData();
        String lastDate = "";
        for (int i = 0; i < monthBeanList.size(); i++) {
            BKClassifySummaryMonthBean.DataBean bookMonthSummaryBean = monthBeanList.get(i);
            String dateStr = DateUtils.formatDate(DateUtils.parseDate(bookMonthSummaryBean.getAccountDay(), "yyyy-MM-dd"), "dd");

            SummaryDayItemViewModel summaryDayItemViewModel = new SummaryDayItemViewModel(BKClassifySummaryViewModel.this);
            // Overwritten on every row, so it ends up holding the last record's book name.
            bookNameText.set(bookMonthSummaryBean.getBookName());
            summaryDayItemViewModel.dateText.set(dateStr);
            summaryDayItemViewModel.weekday.set(bookMonthSummaryBean.getWeek());
            summaryDayItemViewModel.labelName.set(labelNameFilter.get());
            summaryDayItemViewModel.labelIcon.set(bookMonthSummaryBean.getLabelIcon());
            summaryDayItemViewModel.mark.set(bookMonthSummaryBean.getMark());
            summaryDayItemViewModel.labelColor.set(bookMonthSummaryBean.getLabelColor());
            summaryDayItemViewModel.amount.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(bookMonthSummaryBean.getAmount(),amountTypeCode.get())));
            summaryDayItemViewModel.bookId.set( bookMonthSummaryBean.getBookId());

            // Opens a date header on the first row of each run of equal accountDay values: days
            // 03, 03, 07 give true, false, true. Only neighbours are compared, so a day that
            // reappears after a different day opens a header again.
            summaryDayItemViewModel.isOpen.set(TextUtils.isEmpty(lastDate)|| !lastDate.equals(bookMonthSummaryBean.getAccountDay()));

            lastDate = bookMonthSummaryBean.getAccountDay();

            monthDetailItems.add(summaryDayItemViewModel);
        }
    }


    /**
     * Builds one BillItemViewModel per month from the year response. Month and year are split from
     * its "yyyy-MM" date, and the month's records are flattened into dayItems, day by day.
     */
    private void dealYearBean(BKClassifySummaryYearBean yearBean){
        for (int i = 0; i < yearBean.getData().size(); i++) {
            BKClassifySummaryYearBean.DataBean yearSummaryBean = yearBean.getData().get(i);

            BillItemViewModel billItemViewModel = new BillItemViewModel(BKClassifySummaryViewModel.this);
            billItemViewModel.month.set(""+DateUtils.formatDate(DateUtils.parseDate(yearSummaryBean.getDate(), "yyyy-MM"), "MM"));
            billItemViewModel.year.set(""+DateUtils.formatDate(DateUtils.parseDate(yearSummaryBean.getDate(), "yyyy-MM"), "yyyy"));

            // "UI01" prefixes income and expense with text labels, while "UI02" shows bare
            // amounts. Income is formatted with code 1 and expense with code 2.
            switch (uiType){
                case "UI01":
                    billItemViewModel.earns.set("收入: "+MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(yearSummaryBean.getIncome(),1)));
                    billItemViewModel.pays.set("支出: "+MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(yearSummaryBean.getPay(),2)));
                    break;
                case "UI02":
                    billItemViewModel.earns.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(yearSummaryBean.getIncome(),1)));
                    billItemViewModel.pays.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(yearSummaryBean.getPay(),2)));
                    break;
            }
            // The balance goes straight to formatMoneyWithTS and does not pass through
            // formatMoneyWithSymbol.
            billItemViewModel.surplus.set(MoneyFormatter.formatMoneyWithTS(yearSummaryBean.getBalance()));

            for (int j = 0; j < yearSummaryBean.getApiGetTaxonomyBos().size(); j++) {
                BKClassifySummaryYearBean.DataBean.ApiGetTaxonomyBosBean bean = yearSummaryBean.getApiGetTaxonomyBos().get(j);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseDate(bean.getDay(), "yyyy-MM-dd"));
                // Parsed once per day and shared by all of that day's records, shown as the day of
                // the month followed by "日".
                String dateStr =DateUtils.formatDate(DateUtils.parseDate(bean.getDay(), "yyyy-MM-dd"), "dd日");
                String week_text = DateUtils.getWeekDate(calendar);

                for (int k = 0; k < bean.getBos().size(); k++) {
                    BKClassifySummaryYearBean.DataBean.ApiGetTaxonomyBosBean.BosBean bosBean = bean.getBos().get(k);
                    SummaryDayItemViewModel summaryDayItemViewModel = new SummaryDayItemViewModel(BKClassifySummaryViewModel.this);
                    bookNameText.set(bosBean.getBookName());
                    summaryDayItemViewModel.dateText.set(dateStr);
                    summaryDayItemViewModel.weekday.set(week_text);
                    summaryDayItemViewModel.labelName.set(labelNameFilter.get());
                    summaryDayItemViewModel.labelIcon.set(bosBean.getLabelIcon());
                    summaryDayItemViewModel.mark.set(bosBean.getMark());
                    summaryDayItemViewModel.bookId.set( bosBean.getBookId());
                    summaryDayItemViewModel.labelColor.set(bosBean.getLabelColor());
                    summaryDayItemViewModel.amount.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(bosBean.getAmount(),amountTypeCode.get())));
                    // Within each day only the first record opens the header, so two records on
                    // one day give true, false.
                    summaryDayItemViewModel.isOpen.set(k==0);

                    billItemViewModel.dayItems.add(summaryDayItemViewModel);
                }
            }

            yearSummaryItems.add(billItemViewModel);
            LogUtils.e(yearSummaryItems.size()+"isYear"+isYearView.get());

        }
    }


    /**
     * Filled only in year view and cleared at the start of every loadData.
     */
    public ObservableList<BillItemViewModel> yearSummaryItems = new ObservableArrayList<>();//收入支出总计
    /**
     * Appends through dealYearBean without clearing, so it relies on loadData having cleared the
     * list first.
     */
    private void loadYearData(HashMap<String, String> params){
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getTaxonomy())
                .params(params)
                .executeGet(new HttpCallback<BKClassifySummaryYearBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                        isLoading.set(false);
                    }

                    @Override
                    public void onRequestError(ResponseThrowable error) {
                        super.onRequestError(error);
                    }

                    @Override
                    public void onResult(BKClassifySummaryYearBean result) {
                        dealYearBean(result);
                    }
                });
    }

    /**
     * Calls the same server method as loadYearData and differs only in the bean it parses.
     */
    private void loadMonthData(HashMap<String, String> params){
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getTaxonomy())
                .params(params)
                .executeGet(new HttpCallback<BKClassifySummaryMonthBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                        isLoading.set(false);
                    }

                    @Override
                    public void onRequestError(ResponseThrowable error) {
                        super.onRequestError(error);
                    }

                    @Override
                    public void onResult(BKClassifySummaryMonthBean result) {
                        dealMonthBean(result);
                    }
                });
    }

    /**
     * Filled only in month view.
     */
    public ObservableList<SummaryDayItemViewModel> monthDetailItems = new ObservableArrayList<>();


    public final OnItemBind<SummaryDayItemViewModel> monthDetailItemBinding=new OnItemBind<SummaryDayItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SummaryDayItemViewModel item) {
            itemBinding.set(BR.bkSummaryDetailDayVM, R.layout.bk_item_summary_detail);
        }
    };

    /**
     * Both lists are cleared up front, so a failed request leaves the screen empty instead of
     * showing the previous results.
     */
    public void loadData() {

        yearSummaryItems.clear();
        monthDetailItems.clear();

        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("type", typeFilter.get());
        params.put("labelName", labelNameFilter.get());
        params.put("date", dateFilter.get());
        params.put("amountType", amountTypeFilter.get());
        // The book id is read from the stored preference on each call, not kept in a field.
        params.put("bookId", SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        if(isYearView.get()){
            loadYearData(params);
        }else {
            loadMonthData(params);
        }

    }

}
