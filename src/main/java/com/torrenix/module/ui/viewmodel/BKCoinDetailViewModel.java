/*
 * Shows a coin history screen: it fetches the current coin balance and per-month records, then
 * flattens them into one bindable list. The list holds a month header row followed by that month's
 * entry rows, and the list adapter picks a layout per row. onCreate installs the toolbar rule-menu
 * listener and starts the first load. The refresh command runs the same load again. The back-home
 * command leaves the screen.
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
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.LogUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKCoinDetailBean;

import java.net.URLEncoder;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BkCoinMonthViewModel;
import unnamed.Router;

public class BKCoinDetailViewModel extends BaseViewModel {


    /**
     * Starts true so the spinner shows during the first load from onCreate; it is cleared in
     * onRequestComplete rather than in onResult.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    /**
     * Pull-to-refresh sets the spinner flag before reloading, so it shows again until the new
     * request completes.
     */
    public BindingCommand coinRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isLoading.set(true);
            loadData();
        }
    });
    /**
     * A bare signal for the view: a null value is posted, and any observer gets no data from it.
     */
    public MutableLiveData reloadTrigger = new MutableLiveData();
    public BindingCommand reloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reloadTrigger.postValue(null);
        }
    });
    /**
     * Routes to the main tab screen at position 1 first, then closes this screen.
     */
    public BindingCommand goHomeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/base/mainTabSwitch?pos=1");
            finish();
        }
    });


    /**
     * Flattened rows: two months with 3 and 1 records give 6 rows, header, 3 entries, header, 1
     * entry.
     */
    public ObservableList<BkCoinMonthViewModel> coinDetailItems = new ObservableArrayList<>();
    /**
     * Header rows bind to the month layout under bkCoinMonthVM; entry rows bind to the record
     * layout under bkCoinMonthItemVM.
     */
    public final OnItemBind<BkCoinMonthViewModel> coinDetailItemBinding = new OnItemBind<BkCoinMonthViewModel>() {
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, BkCoinMonthViewModel item) {
            if (item.isMonthHeader.get()){
                itemBinding.set(BR.bkCoinMonthVM, R.layout.bk_item_coin_detail_month);
            } else {
                itemBinding.set(BR.bkCoinMonthItemVM, R.layout.bk_item_coin_detail_recycler);
            }
        }
    };

    public ObservableField<Toolbar.OnMenuItemClickListener> ruleMenuListener = new ObservableField<>();
    public ObservableField<String> balanceText = new ObservableField<>("");//余额


    public BKCoinDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rebuilds the whole list from the response; clearing first keeps a refresh from appending
     * duplicates of the earlier rows.
     */
    private void dealCoinDetail(BKCoinDetailBean bean){
        coinDetailItems.clear();

        for (int i = 0; i < bean.getData().size(); i++){
            BkCoinMonthViewModel dataItem = new BkCoinMonthViewModel(this);
            BKCoinDetailBean.DataBean data = bean.getData().get(i);
            dataItem.isMonthHeader.set(true);
            String time = data.getTime();
            // Keeps only the last two characters plus 月, so a time ending in "07" shows "07月"; an
            // empty or one-character time is shown as is.
            if (!TextUtils.isEmpty(data.getTime()) && data.getTime().length() >=2 ){
                time = data.getTime().substring(data.getTime().length() - 2, data.getTime().length()) + "月";
            }
            dataItem.month.set(time);
            dataItem.income.set(data.getIncome() + "");
            dataItem.expenditure.set(data.getExpenditure() + "");
            coinDetailItems.add(dataItem);

            // Record rows come right after their month header, so each header stays above its own
            // records.
            for (int j = 0; j < data.getList().size(); j++){
                BkCoinMonthViewModel listItem = new BkCoinMonthViewModel(this);
                BKCoinDetailBean.DataBean.ListBean listBean = data.getList().get(j);
                // Only type 1 counts as income; every other type is shown as spending.
                listItem.isIncome.set(listBean.getType() == 1);


                LogUtils.e("listBean.getCoin()", listBean.getCoin());

                // Coin 5 shows "+5" for type 1 and "-5" for any other type.
                listItem.coin.set(listBean.getType() == 1 ? "+" + listBean.getCoin() : "-" + listBean.getCoin());
                listItem.title.set(listBean.getRecordCode());
                listItem.date.set(listBean.getUsageTime());
                listItem.isMonthHeader.set(false);
                coinDetailItems.add(listItem);
            }
        }
    }


    /**
     * 获取金币详细数据
     */
    private void loadData(){
        // Reads the balance and the monthly records in one GET.
        HashMap<String, String> params = new ApiConfig().getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerCoinPath())
                .method(ApiConfig.getInstance().getCustomerCoinList())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKCoinDetailBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        isLoading.set(false);
                    }

                    @Override
                    public void onResult(BKCoinDetailBean bean) {
                        // Sets the balance before rebuilding the rows.
                        balanceText.set(bean.getBalanceCoin() + "");
                        dealCoinDetail(bean);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set here, not at field creation, so the listener exists once the view model is created.
        ruleMenuListener.set(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Title and rule URL are URL-encoded, so any & or = in the rule URL stays inside
                // the url parameter instead of splitting the route query.
                Router.navigationURL("/base/webkit?title="
                        + URLEncoder.encode("金币规则")
                        + "&url="
                        + URLEncoder.encode(ApiConfig.getInstance().getExchangeRuleUrl()));
                return true;
            }
        });

        // The first load happens on create; later loads come only from the refresh command.
        loadData();
    }
}
