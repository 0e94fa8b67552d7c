/*
 * Backs a data-bound screen for a three-day challenge. It fetches the challenge state over HTTP,
 * copies it into observable fields and a top-ten ranking list, and sends pop-up requests to the
 * view through modalEvent. onCreate installs the toolbar menu listener and starts the first
 * loadData. refreshCommand, the 2–4 branch of actionCommand, addThreeDayApply and updateModal all
 * end in loadData, so each change is re-read from the server rather than patched locally.
 * bookState, set from every response, decides what actionCommand does, while the static binding
 * adapters style views from a UI variant string without touching any instance.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import unnamed.DensityUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKThreeDayInfoBean;

import java.net.URLEncoder;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RankItemViewModel;
import unnamed.Router;
import unnamed.UserChangeEvent;

public class BKThreeDaysActivityViewModel extends BaseViewModel {

    public ObservableField<String> dayCountText = new ObservableField<>("1");
    public ObservableField<String> applyCountText = new ObservableField<>("");
    public ObservableField<String> activityDayText = new ObservableField<>("");
    public ObservableField<String> totalEarnText = new ObservableField<>("");
    public ObservableField<String> totalCoinsText = new ObservableField<>("");
    public ObservableField<String> applyCoinText = new ObservableField<>("");
    /**
     * Holds the server's state code; actionCommand sends an apply request for 0, opens accounting
     * for 1, and reloads for 2, 3 and 4.
     */
    public ObservableField<Integer> bookState = new ObservableField<>(0);
    public ObservableField<Integer> modalState = new ObservableField<>(0);
    public ObservableField<Integer> modalFlag = new ObservableField<>(0);
    /**
     * Starts true so the refresh indicator shows during the load that onCreate starts; only
     * loadData's completion callback sets it back to false.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Setting loading before the request keeps a manual refresh visible until
            // onRequestComplete clears it.
            loading.set(true);
            loadData();
        }
    });

    /**
     * Carries one-shot pop-up requests to the view: ModalMessage state 1 follows a successful
     * apply, and 2, 3 and 4 come from dealThreeDayBean. postValue may be called from any thread,
     * and several posts made before the observer runs can collapse into the last one.
     */
    public MutableLiveData<ModalMessage> modalEvent = new MutableLiveData<>();

    public BindingCommand recordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/threeDaysRecord");
        }
    });

    public BindingCommand ruleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Title and rule URL are both URL-encoded so they survive as query values inside the
            // router path; the one-argument encode uses the platform default charset.
            Router.navigationURL("/base/webkit?title=" + URLEncoder.encode("活动规则") + "&url=" + URLEncoder.encode(ApiConfig.getInstance().getActivityRuleUrl()));
        }
    });

    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unboxes bookState, so it must not be null; values outside 0–4 match no case and do
            // nothing. Example: after a response with state 3, a tap reloads the data instead of
            // applying.
            switch (bookState.get()) {
                case 0:
                    addThreeDayApply();
                    break;
                case 1:
                    Router.navigationURL("/book/accounting?joinType=" + 2);
                    break;
                case 2:
                case 3:
                case 4:
                    loadData();
                    break;
            }
        }
    });

    public ObservableField<Toolbar.OnMenuItemClickListener> menuClickListener = new ObservableField<>();

    public ObservableList<RankItemViewModel> items = new ObservableArrayList<>();

    public OnItemBind<RankItemViewModel> itemBinding = new OnItemBind<RankItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, RankItemViewModel item) {
            // Every row gets the same layout and binding variable, whatever its position or item.
            itemBinding.set(BR.itemTopVm, R.layout.bk_three_day_top_item);
        }
    };

    public BKThreeDaysActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs on each successful loadData and overwrites every field rather than merging; numeric
     * getters become strings by concatenation with an empty string.
     */
    private void dealThreeDayBean(BKThreeDayInfoBean bean) {
        activityDayText.set(bean.getActivityDay());
        totalCoinsText.set(bean.getTotalCoins() + "");
        applyCountText.set(bean.getApplyCount() + "");
        applyCoinText.set(bean.getApplyCoin() + "");
        totalEarnText.set(bean.getTotalEarnCoin() + "");
        bookState.set(bean.getState());
        modalState.set(bean.getModalState());
        modalFlag.set(bean.getIsModal());
        // When the state is 0, the day count shows a fixed placeholder text instead of the number
        // of booked days.
        dayCountText.set(bean.getState() != 0 ? bean.getBookDays() + "" : "无");

        // Clearing first stops repeated loads from appending a second copy of the ranking; a null
        // or empty list leaves the ranking empty.
        items.clear();
        if (bean.getTop10Vos() != null && bean.getTop10Vos().size() > 0) {
            for (int i = 0; i < bean.getTop10Vos().size(); i++) {
                BKThreeDayInfoBean.Top10VosBean top10Bean = bean.getTop10Vos().get(i);
                RankItemViewModel viewModel = new RankItemViewModel(this);
                // Rank is the one-based list position, so the first entry shows 1 and the tenth
                // shows 10, in the order the server sent them.
                viewModel.topNumber.set(i + 1);
                viewModel.headerUrl.set(top10Bean.getHeadPicture());
                viewModel.userName.set(top10Bean.getNickName());
                viewModel.coin.set(top10Bean.getEarnCoin() + "币");
                items.add(viewModel);
            }
        }

        // Pop-ups fire only when the response flags one. Server modal states map to ModalMessage
        // codes: 2 becomes 3 with the apply coin, 3 becomes 2 with the modal coin, and 4 stays 4
        // with the apply coin. Any other modal state posts nothing.
        if (bean.getIsModal() == 1) {
            switch (bean.getModalState()) {
                case 2:
                    modalEvent.postValue(new ModalMessage(3, bean.getApplyCoin() + ""));
                    break;
                case 3:
                    modalEvent.postValue(new ModalMessage(2, bean.getModalCoin() + ""));
                    break;
                case 4:
                    modalEvent.postValue(new ModalMessage(4, bean.getApplyCoin() + ""));
                    break;
            }
        }
    }

    /**
     * Like the three adapters below, only UI01 and UI02 change the view; other strings leave it as
     * it is, and a null string makes the switch throw NullPointerException.
     */
    @BindingAdapter("backgroundColor")
    public static void setBackgroundColor(SwipeRefreshLayout layout, String bookUI) {
        switch (bookUI) {
            case "UI01":
                layout.setBackgroundColor(layout.getContext().getResources().getColor(R.color._6711D5));
                break;
            case "UI02":
                layout.setBackgroundColor(layout.getContext().getResources().getColor(R.color._646DF2));
                break;
        }
    }

    @BindingAdapter("setHeight")
    public static void setHeight(ImageView imageView, String bookUI) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        switch (bookUI) {
            case "UI01":
                params.height = DensityUtils.dp2px(261);
                // The params are set back after the height changes so the view requests a new
                // layout.
                imageView.setLayoutParams(params);
                break;
            case "UI02":
                params.height = DensityUtils.dp2px(206);
                imageView.setLayoutParams(params);
                break;
        }
    }

    @BindingAdapter("setMarginTop")
    public static void setMarginTop(ConstraintLayout imageView, String bookUI) {
        LinearLayout.LayoutParams params;
        switch (bookUI) {
            case "UI01":
                // The cast requires the view to sit inside a LinearLayout; params from any other
                // parent type throw ClassCastException.
                params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.topMargin = DensityUtils.dp2px(76);
                imageView.setLayoutParams(params);
                break;
            case "UI02":
                params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.topMargin = DensityUtils.dp2px(10);
                imageView.setLayoutParams(params);
                break;
        }
    }

    @BindingAdapter("srcImage")
    public static void setSrcImage(ImageView imageView, String bookUI) {
        switch (bookUI) {
            case "UI01":
                imageView.setBackgroundResource(R.drawable.bk_three_day_background);
                break;
            case "UI02":
                imageView.setBackgroundResource(R.drawable.bk_three_day_background_2);
                break;
        }
    }

    /**
     * Posts the apply request with the common parameters. On success it first posts ModalMessage
     * 1, then reloads after 500 ms and broadcasts UserChangeEvent on the default EventBus to
     * whatever subscribers are registered.
     */
    public void addThreeDayApply() {
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getThreeDayPath())
                .method(ApiConfig.getInstance().addThreeDayApply())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<String>(getApplication()) {
                    @Override
                    public void onResult(String s) {
                        modalEvent.postValue(new ModalMessage(1, ""));
                        // The no-argument Handler binds to the looper of the thread running
                        // onResult, so that thread must have one or the constructor throws.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadData();
                            }
                        }, 500);
                        EventBus.getDefault().post(new UserChangeEvent());
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * Fetches the current challenge info and hands it to dealThreeDayBean; loading is reset in
     * onRequestComplete, not in onResult.
     */
    public void loadData() {
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getThreeDayPath())
                .method(ApiConfig.getInstance().getThreeDayInfo())
                .params(params)
                .executeGet(new HttpCallback<BKThreeDayInfoBean>(getApplication()) {
                    @Override
                    public void onResult(BKThreeDayInfoBean bkThreeDayInfoBean) {
                        dealThreeDayBean(bkThreeDayInfoBean);
                    }

                    @Override
                    public void onRequestComplete() {
                        loading.set(false);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any menu item opens the same rules page as ruleCommand; returning true marks the click
        // as handled.
        menuClickListener.set(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Router.navigationURL("/base/webkit?title=" + URLEncoder.encode("活动规则") + "&url=" + URLEncoder.encode(ApiConfig.getInstance().getActivityRuleUrl()));
                return true;
            }
        });
        loadData();
    }

    /**
     * Posts an update-modal request and, on success, reloads so the modal fields and flags show
     * the server's new state.
     */
    public void updateModal() {
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getThreeDayPath())
                .method(ApiConfig.getInstance().updateModal())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<String>(getApplication()) {
                    @Override
                    public void onResult(String s) {
                        loadData();
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }


    /**
     * Value passed through modalEvent: state picks the pop-up, and coin is the amount text shown
     * with it, empty for the success case.
     */
    public static class ModalMessage {
        /*
         * 1成功，其余为弹窗类型
         * */
        private int state;
        private String coin;

        public ModalMessage(int state, String coin) {
            this.state = state;
            this.coin = coin;
        }

        public String getCoin() {
            return coin;
        }

        public int getState() {
            return state;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
