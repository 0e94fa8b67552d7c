/*
 * Holds the state behind a chart screen that shows income or expense figures for one month or one
 * year as a pie chart and a ranked list. loadData sends the chosen period and the stored book id
 * to the chart endpoint. onResult splits the returned entries into income (type 1) and expense
 * (type 2) lists, stores both totals, then calls dealPieData, which turns whatever `type` selects
 * into pie slices, a total string and at most 20 list rows. previousCommand and nextCommand shift
 * the period and reload, and nextCommand stops at the current year or month. onCreate must run
 * before binding or dealPieData, because both switch on the uiType it reads.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.BKFormStatisticsData;
import com.torrenix.module.bean.net.BKHomeChartBean;
import com.torrenix.module.ui.widget.BKFormPieView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.DateUtils;
import unnamed.ChartDataItem;
import unnamed.ApiConfig;
import unnamed.MoneyFormatter;
import unnamed.Router;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class BKHomeChartViewModel extends BaseViewModel {

    /**
     * Stays true until the first request completes; refreshCommand sets it back to true before
     * each reload.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    //RecyclerView刷新控件的Command
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loading.set(true);
            loadData();
        }
    });

    //RecyclerView关联的ObservableList
    public ObservableList<ChartDataItem> items = new ObservableArrayList<>();
    //按UI类型选择列表项布局
    public final OnItemBind<ChartDataItem> itemBinding = new OnItemBind<ChartDataItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ChartDataItem item) {
            // Picks the row layout from the uiType read in onCreate; for any other value no layout
            // is set.
            switch (uiType) {
                case "UI01":
                    itemBinding.set(BR.bkChartItemVM, R.layout.bk_item_chart_recycler);
                    break;
                case "UI02":
                    itemBinding.set(BR.bkChartItemVM, R.layout.bk_item_chart_recycler_2);
                    break;
                default:
                    break;
            }
        }
    };

    public BindingCommand previousCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Steps the period back one unit. Going back is never blocked, and it turns the
            // matching forward flag on because a later period now exists to return to.
            if (yearMode.get()) {
                Date date = DateUtils.parseDate(year.get(), "yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.YEAR, -1);

                year.set(DateUtils.formatDate(calendar.getTime(), "yyyy"));
                yearNavEnabled.set(true);
            } else {
                Date date = DateUtils.parseDate(month.get(), "yyyy-MM");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MONTH, -1);

                month.set(DateUtils.formatDate(calendar.getTime(), "yyyy-MM"));
                monthNavEnabled.set(true);
            }
            loadData();
        }
    });

    public BindingCommand nextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Read from year even in month mode, where it goes unused.
            String targetValue = year.get();
            if (yearMode.get()) {
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                // Advances only while the shown year is before the current one. With current year
                // Y and shown Y-2: the flag becomes Y-1 > Y-2, true, and year becomes Y-1. The
                // next press gives Y-1 > Y-1, false, and year becomes Y. A third press does
                // nothing.
                if (Integer.valueOf(targetValue) < currentYear) {
                    yearNavEnabled.set(currentYear - 1 > Integer.valueOf(targetValue));

                    year.set((Integer.valueOf(targetValue) + 1) + "");
                    loadData();
                }
            } else {
                // Both months are compared as the integers returned by DateUtils.getYearMonth. The
                // forward flag stays on only while monthValue + 1 is still below the current
                // value.
                int currentYearMonth = DateUtils.getYearMonth(new Date());

                int monthValue = DateUtils.getYearMonth(DateUtils.parseDate(month.get(), "yyyy-MM"));
                if (currentYearMonth > monthValue) {
                    Date date = DateUtils.parseDate(month.get(), "yyyy-MM");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MONTH, 1);

                    monthNavEnabled.set(currentYearMonth > monthValue + 1);
                    month.set(DateUtils.formatDate(calendar.getTime(), "yyyy-MM"));
                    loadData();
                }
            }
        }
    });

    /**
     * Chooses year or month periods. It drives the request's type parameter ("1" for year, "2" for
     * month), which field is sent as time, and which navigation flag changes.
     */
    public ObservableField<Boolean> yearMode = new ObservableField<>(false);
    public ObservableField<Boolean> empty = new ObservableField<>(false);

    public BindingCommand addCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Maps the chart type to posType for the accounting screen. Type 1 or any value above
            // 2 gives 2, and type 2 or anything below 1 gives 1. For example, type 3 gives posType
            // 2.
            int targetType = type.get() > 2 || type.get() == 1 ? 2 : 1;

            Router.navigationURL("/book/accounting?joinType=2&posType=" + targetType);
        }
    });

    /**
     * Set only in onCreate from the stored "BKUI_TYPE". It selects the row layout and the label
     * used for the combined balance.
     */
    private String uiType;
    /**
     * Both start at the current period in the "yyyy" and "yyyy-MM" patterns, which the navigation
     * commands parse back with the same patterns.
     */
    public ObservableField<String> year = new ObservableField<>(DateUtils.formatDate(new Date(), "yyyy"));
    public ObservableField<String> month = new ObservableField<>(DateUtils.formatDate(new Date(), "yyyy-MM"));

    /**
     * Both start false because the initial period is the current one, so there is nothing later to
     * move to.
     */
    public ObservableField<Boolean> yearNavEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> monthNavEnabled = new ObservableField<>(false);

    /**
     * Selects what dealPieData shows: 1 for expense entries, 2 for income entries, and any other
     * value for two summary slices with their difference as the total.
     */
    public ObservableField<Integer> type = new ObservableField<>(1);

    public ObservableList<BKFormStatisticsData> pieDataList = new ObservableArrayList<>();
    /**
     * Binding adapter that hands the bound list to the pie view each time the attribute is bound.
     */
    @BindingAdapter(value = {"pieDataList"}, requireAll = false)
    public static void setPieData(BKFormPieView pieView, ObservableList<BKFormStatisticsData> pieList) {
        pieView.updateData(pieList, true);
    }

    public ObservableField<Double> income = new ObservableField<>(0.0D);
    public ObservableField<Double> expense = new ObservableField<>(0.0D);
    /**
     * Filled by onResult from response entries of type 1 and type 2 respectively; entries of any
     * other type are dropped.
     */
    private List<BKHomeChartBean.comingListBean> incomeList = new ArrayList<>();
    private List<BKHomeChartBean.comingListBean> expenseList = new ArrayList<>();
    public ObservableField<String> total = new ObservableField<>();
    public ObservableField<String> summaryLabel = new ObservableField<>();

    public BKHomeChartViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rebuilds pieDataList and items from incomeList, expenseList and the totals. onResult calls
     * it after every response, and it must be run again whenever type changes.
     */
    public void dealPieData() {
        //设置总数据
        pieDataList.clear();
        List<BKHomeChartBean.comingListBean> tempList = new ArrayList<>();


        if (type.get() == 1) {
            tempList.addAll(expenseList);

            total.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(expense.get(), 2)));
            summaryLabel.set("总支出");
        } else if (type.get() == 2) {
            tempList.addAll(incomeList);

            total.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(income.get(), 1)));
            summaryLabel.set("总收入");
        } else {
            // For any other type, the total is income minus expense, formatted without the symbol
            // call. The label is left unchanged for an unknown uiType. Each side adds one slice
            // carrying its total, but only if that side has entries.
            total.set(MoneyFormatter.formatMoneyWithTS(income.get() - expense.get()));

            switch (uiType) {
                case "UI01":
                    summaryLabel.set("总余额");
                    break;
                case "UI02":
                    summaryLabel.set("总结余");
                    break;
                default:
                    break;
            }
            if (expenseList.size() > 0) {
                BKHomeChartBean.comingListBean expenseBean = new BKHomeChartBean.comingListBean();
                expenseBean.setLabelName("支出");
                expenseBean.setLabelColor("#FE656C");
                expenseBean.setAmount(expense.get());
                tempList.add(expenseBean);
            }
            if (incomeList.size() > 0) {
                BKHomeChartBean.comingListBean incomeBean = new BKHomeChartBean.comingListBean();
                incomeBean.setLabelName("收入");
                incomeBean.setLabelColor("#FFAEB2");
                incomeBean.setAmount(income.get());
                LogUtils.e("percent", incomeBean.getLabelName() + "===" + incomeBean.getAmount());
                tempList.add(incomeBean);
            }
        }
        // True when the selected set has no entries. For example, with type 1 and no expense
        // entries it is true even if income exists.
        empty.set(tempList.size() == 0);

        //前20条的金额合计
        double allNumber = 0.0D;
        for (int i = 0; i < tempList.size(); i++) {
            BKFormStatisticsData data = new BKFormStatisticsData();
            LogUtils.e("percent",tempList.get(i).getLabelName() + "===" + tempList.get(i).getAmount());
            data.setName(tempList.get(i).getLabelName());
            data.setColor(tempList.get(i).getLabelColor());
            data.setMoney(tempList.get(i).getAmount());
            data.setPercent(tempList.get(i).getAmount());
            double amount = Math.abs(tempList.get(i).getAmount());
            if (i < 20) {
                allNumber += amount;
            }
            pieDataList.add(data);
        }

        //设置流水数据
        items.clear();
        for (int i = 0; i < tempList.size(); i++) {
            BKHomeChartBean.comingListBean bean = tempList.get(i);
            ChartDataItem item = new ChartDataItem(this);
            item.isFirst.set(i == 0);
            item.icon.set(bean.getLabelIcon());
            item.lableName.set(bean.getLabelName());
            item.amount.set(MoneyFormatter.formatMoneyWithTS(MoneyFormatter.formatMoneyWithSymbol(bean.getAmount(), bean.getType())));
            // If the summed amounts are zero, each row gets an equal share: with 4 entries,
            // "25.0%" and progress 25. Otherwise the share is |amount| / allNumber: for amounts 30
            // and 10, that gives "75.0%"/75 and "25.0%"/25.
            if (allNumber == 0.0D) {
                String p = new DecimalFormat("0.0%").format(1f /  tempList.size());
                item.labelPercent.set(p);

                int progress = (int) ( 1f /  tempList.size() * 100f);
                item.labelPercentByInt.set(progress);
            } else {
                String p = new DecimalFormat("0.0%").format((float) (Math.abs(bean.getAmount()) / allNumber));
                item.labelPercent.set(p);

                int progress = (int) (Math.abs(bean.getAmount()) / allNumber * 100);
                item.labelPercentByInt.set(progress);
            }

            item.lableColor.set(bean.getLabelColor());

            // recordType is "1" only in the income view; the expense and combined views use "2".
            // timeType and time follow yearMode the same way the request does.
            item.recordType.set(type.get() == 2 ? "1" : "2");
            item.timeType.set(yearMode.get() ? "1" : "2");
            item.time.set(yearMode.get() ? year.get() : month.get());

            // Only the first 20 rows are added, although isFirst and the percentages are computed
            // for every entry.
            if (i < 20) {
                items.add(item);
            }
        }
    }

    /**
     * Requests chart data with type ("1" for year, "2" for month), time, the bookId stored under
     * "ACCOUNT_BOOK_ID_KEY", and an empty payType. A result replaces the lists and totals and
     * redraws through dealPieData, and loading is cleared once the request completes.
     */
    public void loadData() {
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("type", yearMode.get() ? "1" : "2");
        params.put("time", yearMode.get() ? year.get() : month.get());
        params.put("bookId", SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        params.put("payType", "");

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBookKeepingPath())
                .method(ApiConfig.getInstance().getInfoForChart())
                .params(params)
                .executeGet(new HttpCallback<BKHomeChartBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        loading.set(false);
                    }

                    @Override
                    public void onRequestError(ResponseThrowable error) {
                        super.onRequestError(error);
                    }

                    @Override
                    public void onResult(BKHomeChartBean chartBean) {
                        // Both lists are cleared so each response replaces the earlier period's
                        // data. A null entry list leaves both empty, while the totals are still
                        // taken from the response.
                        incomeList.clear();
                        expenseList.clear();

                        if (chartBean.getBookRelationList() != null) {
                            for (int i = 0; i < chartBean.getBookRelationList().size(); i++) {
                                if (chartBean.getBookRelationList().get(i).getType() == 1) {
                                    incomeList.add(chartBean.getBookRelationList().get(i));
                                } else if (chartBean.getBookRelationList().get(i).getType() == 2) {
                                    expenseList.add(chartBean.getBookRelationList().get(i));
                                }
                            }
                        }

                        income.set(chartBean.getEarnAmount());
                        expense.set(chartBean.getPayAmount());

                        dealPieData();
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // uiType is set before any loading. Data loads immediately unless it is "UI02"; in that
        // case loadData runs only when a command or another caller invokes it.
        uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        if (!TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
            loadData();
        }
    }
}
