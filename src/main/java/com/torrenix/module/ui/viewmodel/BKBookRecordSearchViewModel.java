/*
 * Searches records by keyword. Every change to searchKeyword calls searchChange, which either
 * requests matches from the server or clears the results when the keyword is empty. A response is
 * applied only if the keyword has not changed since its request. It then replaces
 * searchResultItems with day groups, each holding its record rows, and sets the count and total
 * texts. dayItemBinding gives every group the same day layout.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.LogUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKBookRecordSerachBean;

import java.util.Calendar;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BookDayGroupViewModel;
import unnamed.DateUtils;
import unnamed.MoneyFormatter;
import unnamed.SummaryDayItemViewModel;

public class BKBookRecordSearchViewModel extends BaseViewModel {
    /**
     * Holds one BookDayGroupViewModel per result day, and each group holds its own record items.
     */
    public ObservableList<BookDayGroupViewModel> searchResultItems = new ObservableArrayList();
    public ObservableField<String> searchKeyword = new ObservableField<>("");
    public ObservableField<String> resultCountText = new ObservableField<>();
    public ObservableField<String> resultTotalText = new ObservableField<>("");
    /**
     * Starts as true so the empty state shows before any search.
     */
    public ObservableField<Boolean> showEmptyState = new ObservableField<>(true);


    public BKBookRecordSearchViewModel(@NonNull Application application) {
        super(application);
        // Fires on every edit, so each keystroke sends its own request. Responses can come back in
        // any order, and only one for the current keyword clears the list and replaces it.
        searchKeyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                searchChange();
            }
        });
    }

    /**
     * Appends to searchResultItems without clearing, so the caller must clear first. Each
     * month-level entry in the bean becomes one day group headed by its date and weekday. Each of
     * its day entries becomes one SummaryDayItemViewModel row whose amount carries the sign for
     * its type.
     */
    private void dealBookSearchBean(BKBookRecordSerachBean bean){
        resultCountText.set("搜索到"+bean.getFindCount()+"条记录");
        resultTotalText.set("总计: "+MoneyFormatter.formatMoneyWithTS(bean.getFindSurplus()));

        for (int i = 0; i < bean.getBookRecordMonthBos().size(); i++) {
            BKBookRecordSerachBean.BookRecordMonthBosBean serachBean = bean.getBookRecordMonthBos().get(i);
            Calendar calendar = Calendar.getInstance();
            // dayDate arrives as "yyyy-MM-dd". The Calendar is needed only to derive the weekday
            // text.
            calendar.setTime(DateUtils.parseDate(serachBean.getDayDate(), "yyyy-MM-dd"));
            String dateStr = DateUtils.getWeekDate(calendar);
            BookDayGroupViewModel dayGroup = new BookDayGroupViewModel(this);
            dayGroup.dayDate.set(serachBean.getDayDate());
            dayGroup.weekDate.set(dateStr);
            dayGroup.daySurplus.set("总计: "+MoneyFormatter.formatMoneyWithTS(serachBean.getDaySurplus()));


            for (int j = 0; j < serachBean.getBookRecordDayBos().size(); j++) {
                BKBookRecordSerachBean.BookRecordMonthBosBean.BookRecordDayBosBean dayBean = serachBean.getBookRecordDayBos().get(j);
                SummaryDayItemViewModel dayItemViewModel = new SummaryDayItemViewModel(this);
                dayItemViewModel.labelName.set(dayBean.getLabelName());
                dayItemViewModel.labelIcon.set(dayBean.getLabelIcon());
                dayItemViewModel.mark.set(dayBean.getMark());
                dayItemViewModel.bookId.set(dayBean.getBookId());
                dayItemViewModel.labelColor.set(dayBean.getLabelColor());
                dayItemViewModel.amount.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(dayBean.getAmount(), dayBean.getType())));
                dayGroup.items.add(dayItemViewModel);
            }

            searchResultItems.add(dayGroup);
        }

        LogUtils.e("ResultJSonRxMap",searchResultItems.size());
    }

    private void searchChange(){
        // An empty keyword sends no request and resets the screen locally. Any earlier request
        // still in flight is then dropped by the keyword check in onResult.
        if (!TextUtils.isEmpty(searchKeyword.get())){
            getSearchData();
        }else {
            showEmptyState.set(true);
            searchResultItems.clear();
        }
    }

    public void getSearchData() {
        // Loading is shown for every request and dismissed in onRequestComplete.
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        // Captured at send time so the response can be compared with the keyword that is current
        // when it arrives.
        final String keyword = searchKeyword.get();
        params.put("content", keyword);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getFind())
                .params(params)
                .executeGet(new HttpCallback<BKBookRecordSerachBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable error) {
                        super.onRequestError(error);
                    }

                    @Override
                    public void onResult(BKBookRecordSerachBean result) {
                        if (!TextUtils.equals(keyword, searchKeyword.get())) {
                            return;
                        }
                        // A zero count shows the empty state, leaves the list cleared and skips
                        // dealBookSearchBean.
                        showEmptyState.set(result.getFindCount() == 0);
                        searchResultItems.clear();
                        if (result.getFindCount() != 0) {
                            LogUtils.e("ResultJSonRxMap",searchResultItems.size());
                            dealBookSearchBean(result);
                        }
                    }
                });
    }


    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand clearKeywordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Setting "" fires the property callback, which clears the results through
            // searchChange.
            searchKeyword.set("");
        }
    });

    /**
     * Every day group uses the same layout and binding variable, whatever its position.
     */
    public final OnItemBind<BookDayGroupViewModel> dayItemBinding=new OnItemBind<BookDayGroupViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BookDayGroupViewModel item) {
            itemBinding.set(BR.bkSearchDayItemVM, R.layout.bk_item_book_search_day);
        }
    };


}
