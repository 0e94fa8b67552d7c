/*
 * Drives the find tab with four separate requests: operation slots, banners, the task list and the
 * morning check-in activities. Each request fills its own observable list and visibility flags for
 * binding. onCreate issues three of them and onResume issues the check-in request, so that part
 * reloads on each resume. The refresh command issues all four. Claiming a task reward posts a
 * request, then reloads the task list and posts a CoinChangeEvent on EventBus. The host must pass
 * in its Activity, because daily task items get it and video tasks use it to preload ads.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.ToastUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.BKXBannerBean;
import com.torrenix.module.bean.net.BKBannerBean;
import com.torrenix.module.bean.net.BKFindMorningBean;
import com.torrenix.module.bean.net.BKFindTaskBean;
import com.torrenix.module.bean.net.BKOperationBean;
import com.torrenix.module.bean.net.BKSimpleBean;
import com.torrenix.module.bean.net.BKTaskBean;

import org.greenrobot.eventbus.EventBus;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ActivityItemViewModel;
import unnamed.ApiConfig;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CoinChangeEvent;
import unnamed.FindTaskItem;
import unnamed.ItemTaskViewModel;
import unnamed.MoneyFormatter;
import unnamed.Router;
import unnamed.UserUtils;

public class BKFindFragmentViewModel extends BaseViewModel {


    /**
     * Read once from UserUtils when the view model is built; nothing here updates it later.
     */
    public ObservableField<Boolean> isTourist = new ObservableField<>(UserUtils.isTourist());
    /**
     * Each of the four requests clears this in its completion hook. The first request to complete
     * hides the spinner while the others may still be running.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);//控制显示加载等待框

    /**
     * Refresh goes through loadData, so the check-in data is also fetched here, unlike in
     * onCreate.
     */
    public BindingCommand findRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loading.set(true);
            loadData();
        }
    });

    //运营数据
    public ObservableField<Integer> operationVisibility = new ObservableField<>(View.GONE);
    /**
     * Its visibility starts GONE and becomes VISIBLE once operation data arrives, even when that
     * data is an empty list.
     */
    public ObservableList<FindOperateViewModel> operationGroups = new ObservableArrayList<>();
    /**
     * Every operation group uses the same group layout under groupVm.
     */
    public OnItemBind<FindOperateViewModel> operationItemBinding = new OnItemBind<FindOperateViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, FindOperateViewModel item) {
            itemBinding.set(BR.groupVm, R.layout.bk_find_operate_group_item);
        }
    };

    //重新加载
    public MutableLiveData reloadEvent = new MutableLiveData();

    /**
     * Posts null only as a reload signal; observers get no payload.
     */
    public BindingCommand reloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reloadEvent.postValue(null);
        }
    });
    //任务列表
    public ObservableList<FindTaskItem> taskGroups = new ObservableArrayList<>();
    /**
     * Both task groups, new-user and daily, share one group layout under groupVm.
     */
    public OnItemBind<FindTaskItem> taskGroupItemBinding = new OnItemBind<FindTaskItem>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, FindTaskItem item) {
            itemBinding.set(BR.groupVm, R.layout.bk_find_task_group_item);
        }
    };

    /**
     * Opens the rule page in the web route; the title and URL are encoded so the URL's own query
     * characters stay inside the url parameter.
     */
    public BindingCommand findRuleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/base/webkit?title="
                    + URLEncoder.encode("活动规则")
                    + "&url="
                    + URLEncoder.encode(ApiConfig.getInstance().getFindRuleUrl()));
        }
    });

    /**
     * Holds null until check-in data arrives, then VISIBLE or GONE depending on whether any
     * activities came back.
     */
    public ObservableField<Integer> morningVisibility = new ObservableField<>();//早起打卡是否显示
    /**
     * Holds null until banner data arrives.
     */
    public ObservableField<Integer> bannerVisibility = new ObservableField<>();//显示轮播
    public ObservableField<String> balanceText = new ObservableField<>("0");//剩余金额
    public ObservableList<BKXBannerBean> banners = new ObservableArrayList<>();
    public ObservableList<ActivityItemViewModel> activityItems = new ObservableArrayList<>();
    /**
     * Two bindings for the same activity items that differ only in layout; the view chooses which
     * one to use.
     */
    public OnItemBind<ActivityItemViewModel> activityItemBinding = new OnItemBind<ActivityItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ActivityItemViewModel item) {
            itemBinding.set(BR.bkFindActivityItemVM, R.layout.bk_item_find_activity);
        }
    };
    public OnItemBind<ActivityItemViewModel> activityCompactItemBinding = new OnItemBind<ActivityItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, ActivityItemViewModel item) {
            itemBinding.set(BR.bkFindActivityItemVM, R.layout.bk_item_find_activity_2);
        }
    };


    /**
     * Posts the same banners list instance after each refill, for views that need the whole list
     * at once.
     */
    public MutableLiveData<ObservableList<BKXBannerBean>> bannerListEvent = new MutableLiveData<>();

    /**
     * Null until setActivity; task items built before then receive null.
     */
    private Activity activity;

    public BKFindFragmentViewModel(@NonNull Application application) {
        super(application);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                Router.navigationURL("/book/threeDays");
            }
        });
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                Router.navigationURL("/base/webkit?title="
                        + URLEncoder.encode("早起打卡")
                        + "&url="
                        + URLEncoder.encode(ApiConfig.getInstance().getMorningCallUrl()));
            }
        });
    }


    /**
     * An empty response hides the banner and still posts the cleared list. Picture, route link and
     * name are copied into display beans one by one.
     */
    private void dealBannerBeans(List<BKBannerBean> bannerBeans){
        banners.clear();
        bannerVisibility.set(bannerBeans.size() > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < bannerBeans.size(); i++){
            BKBannerBean bean = bannerBeans.get(i);
            BKXBannerBean banner = new BKXBannerBean();
            banner.setImgUrl(bean.getPicture());
            banner.setRouteLink(bean.getRouteLink());
            banner.setBannerName(bean.getName());
            banners.add(banner);
        }
        bannerListEvent.postValue(banners);
    }


    /**
     * Builds one group view model per bean and passes the label prefix "发现运营位-" along with it.
     * Visibility turns on no matter how many beans came back.
     */
    private void dealOperationBean(List<BKOperationBean> bannerBeans){
        operationGroups.clear();
        operationVisibility.set(View.VISIBLE);

        for (BKOperationBean bean : bannerBeans){
            FindOperateViewModel group = new FindOperateViewModel(this);
            group.setGroupData(bean, getApplication(), "发现运营位-");
            operationGroups.add(group);
        }
    }


    /**
     * Builds at most two groups, new-user tasks first, then daily tasks. A null or empty list
     * skips its group. For example, no new-user tasks and 3 daily tasks give one "日常任务" group with
     * 3 items.
     */
    private void dealTaskBean(BKFindTaskBean bean){
        taskGroups.clear();
        List<BKTaskBean> newTaskList = bean.getNewTaskList();
        List<BKTaskBean> showList = bean.getShowList();

        if (newTaskList != null && newTaskList.size() > 0){
            FindTaskItem item = new FindTaskItem(this);
            item.title.set("新手任务");

            for (int i = 0; i < newTaskList.size(); i++){
                BKTaskBean taskBean = newTaskList.get(i);
                ItemTaskViewModel viewModel = new ItemTaskViewModel(this);
                viewModel.setItemData(taskBean);
                item.taskItems.add(viewModel);
            }
            taskGroups.add(item);
        }

        if (showList != null && showList.size() > 0){
            FindTaskItem item = new FindTaskItem(this);
            item.title.set("日常任务");
            for (int i = 0; i < showList.size(); i++){
                BKTaskBean taskBean = showList.get(i);
                ItemTaskViewModel viewModel = new ItemTaskViewModel(this);
                viewModel.setActivity(activity);
                //观看穿山甲视频或优量视频的任务需预加载广告
                if ("pangolinVideo".equals(taskBean.getTaskCode()) || "youVideo".equals(taskBean.getTaskCode())){
                    viewModel.loadAD(activity);
                }
                // A countdown shows only for state 1 with a positive wait. A wait of 30 starts a
                // countdown from 30, and state 1 with a wait of 0 shows none.
                if (1 == taskBean.getState() && taskBean.getWaitTime() > 0){
                    viewModel.isShowTime.set(true);
                    viewModel.setCountDownTime(taskBean.getWaitTime());
                } else {
                    viewModel.isShowTime.set(false);
                }
                viewModel.setItemData(taskBean);
                item.taskItems.add(viewModel);
            }
            taskGroups.add(item);
        }
    }


    /**
     * The balance goes through MoneyFormatter.keepDecimalPlaces before display. A null or empty
     * activity list clears the items and hides the section.
     */
    private void dealMorningData(BKFindMorningBean bean){
        activityItems.clear();
        balanceText.set(MoneyFormatter.keepDecimalPlaces(bean.getBalanceCoin()) + "");

        List<BKFindMorningBean.ListBean> beans = bean.getList();
        if (beans != null && beans.size() > 0){
            morningVisibility.set(View.VISIBLE);
            for (int i = 0; i < beans.size(); i++){
                ActivityItemViewModel itemViewModel = new ActivityItemViewModel(this);
                BKFindMorningBean.ListBean listBean = beans.get(i);
                // A count of 12 shows "12人已参赛".
                itemViewModel.challengeNumber.set(listBean.getNumber() + "人已参赛");
                itemViewModel.activityName.set(listBean.getActivityName());
                itemViewModel.id.set(listBean.getId());
                // Only signUp 1 marks the user as already in the challenge.
                itemViewModel.isChallenging.set(listBean.getSignUp() == 1);
                itemViewModel.imageBg.set(listBean.getImage());
                itemViewModel.isShowActive.set(0);
                activityItems.add(itemViewModel);
            }
        } else {
            morningVisibility.set(View.GONE);
        }
    }



    /**
     * 获取热门活动
     */
    private void getHotOperation(){
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        // The key sent is "jzyq_find".
        params.put("bannerKey", "jzyq_"+"find");
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getHomePath())
                .method(ApiConfig.getInstance().getBannerDetailInfo())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<List<BKOperationBean>>(getApplication()) {

                    @Override
                    public void onRequestComplete() {
                        loading.set(false);
                    }

                    @Override
                    public void onResult(List<BKOperationBean> bean) {
                        dealOperationBean(bean);
                    }
                });
    }

    /**
     * 获取轮播
     */
    public void getBannerData(){
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getBannerPath())
                .method(ApiConfig.getInstance().getBannerConfigInfo())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<List<BKBannerBean>>(getApplication()) {

                    @Override
                    public void onRequestComplete() {
                        loading.set(false);
                    }

                    @Override
                    public void onResult(List<BKBannerBean> bean) {
                        dealBannerBeans(bean);
                    }
                });
    }


    /**
     * 领取金币
     */
    public void getCurrentCoin(String taskCode){
        // The dialog is shown before the request and dismissed in its completion hook.
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("taskCode", taskCode);
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getTaskPath())
                .method(ApiConfig.getInstance().updateTaskGetCoin())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<BKSimpleBean>(getApplication()) {

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(BKSimpleBean bean) {
                        //领取金币成功则刷新任务列表
                        getTaskData();
                        // getTaskData only starts the reload, so this event is posted before the
                        // new task list arrives; the event carries no data.
                        EventBus.getDefault().post(new CoinChangeEvent());
                        // A reward of 10 shows "获得10奖励".
                        ToastUtils.showShort("获得" + bean.getCoins() +"奖励");
                    }
                });
    }

    /**
     * 获取早起打卡数据
     */
    public void getMorningActive(){
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getMorningPath())
                .method(ApiConfig.getInstance().getMorningActivityResultInfo())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKFindMorningBean>(getApplication()) {

                    @Override
                    public void onRequestComplete() {
                        loading.set(false);
                    }

                    @Override
                    public void onResult(BKFindMorningBean bean) {
                        dealMorningData(bean);
                    }
                });
    }

    //获取任务列表
    public void getTaskData(){
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getTaskPath())
                .method(ApiConfig.getInstance().getTaskList())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKFindTaskBean>(getApplication()) {

                    @Override
                    public void onRequestComplete() {
                        loading.set(false);
                    }

                    @Override
                    public void onResult(BKFindTaskBean bean) {
                        dealTaskBean(bean);

                    }
                });
    }



    /**
     * The value held when the task data arrives is the one daily task items and ad preloads
     * receive.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Issues the four requests in turn. Each fills its own list independently, so the lists can
     * update in any order.
     */
    public void loadData(){
        getHotOperation();
        getBannerData();
        getTaskData();
        getMorningActive();
    }

    /**
     * The check-in request is left out here because onResume, which follows creation, issues it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        getHotOperation();
        getBannerData();
        getTaskData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the check-in list and balance refresh when the user returns to
        // the tab.
        getMorningActive();
    }
}
