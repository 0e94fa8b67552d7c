/*
 * Backs a data-bound list of the user's three-day challenge entries. onCreate and refreshCommand
 * both call loadData, which fetches the list over HTTP, replaces items and sets hasData to drive
 * the empty state. dealDataBean turns each record into a row: its subtitle and visibility come
 * from the record's state code, and its text comes from the apply day.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKThreeDayRecordBean;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SimpleItemViewModel;

public class BKThreeDaysRecordActivityViewModel extends BaseViewModel {
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loading.set(true);
            loadData();
        }
    });

    /**
     * Starts true so the empty view stays hidden until a response says otherwise.
     */
    public ObservableBoolean hasData = new ObservableBoolean(true);

    public ObservableList<SimpleItemViewModel> items = new ObservableArrayList<>();

    public OnItemBind<SimpleItemViewModel> itemBinding = new OnItemBind<SimpleItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, SimpleItemViewModel item) {
            itemBinding.set(BR.vm, R.layout.bk_three_day_record_item);
        }
    };

    public BKThreeDaysRecordActivityViewModel(@NonNull Application application) {
        super(application);
    }

    private void dealDataBean(List<BKThreeDayRecordBean> list) {
        // Appends in server order; the caller has already cleared items. States 1 and 2 show fixed
        // status texts, 3 shows the earned coins with a plus sign, 4 shows +0, and any other state
        // leaves the subtitle unset. Example: state 3 with 15 earned coins gives +15.
        for (int i = 0; i < list.size(); i++) {
            BKThreeDayRecordBean bean = list.get(i);
            SimpleItemViewModel viewModel = new SimpleItemViewModel(this);
            switch (bean.getState()) {
                case 1:
                    viewModel.subtitle.set("挑战中");
                    break;
                case 2:
                    viewModel.subtitle.set("等待发放");
                    break;
                case 3:
                    viewModel.subtitle.set("+" + bean.getEarnCoin());
                    break;
                case 4:
                    viewModel.subtitle.set("+0");
                    break;
            }

            // The raw state code goes into visibility unchanged, so the row layout reads the code
            // itself.
            viewModel.visibility.set(bean.getState());
            // Row text is the apply day followed by a fixed suffix.
            viewModel.text.set(bean.getApplyDay() + "期");
            items.add(viewModel);
        }
    }

    private void loadData() {
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getThreeDayPath())
                .method(ApiConfig.getInstance().getThreeDayMyApply())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<List<BKThreeDayRecordBean>>(getApplication()) {
                    @Override
                    public void onResult(List<BKThreeDayRecordBean> list) {
                        // Clearing before filling makes each refresh replace the list; a null or
                        // empty result leaves it empty and sets hasData to false.
                        items.clear();
                        if (list != null && list.size() > 0) {
                            hasData.set(true);
                            dealDataBean(list);
                        } else {
                            hasData.set(false);
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                        // The completion callback, not onResult, ends the refresh indicator.
                        loading.set(false);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
    }
}
