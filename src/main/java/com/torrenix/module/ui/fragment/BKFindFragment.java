/*
 * Builds the discover screen: a fragment that binds the find layout to BKFindFragmentViewModel,
 * sets up two XBanner carousels and a "function not open" dialog, and reacts to app events. Both
 * banners are fed from the one bannerListEvent stream, load each bean's image URL through Glide,
 * and route taps through Router using the bean's route link. The dialog is built once in initData
 * and shown whenever the view model fires reloadEvent. The EventBus subscribers for saved
 * accounting entries, coin changes and tourist login each call back into the view model on the
 * main thread to refresh its data.
 */
package com.torrenix.module.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import com.mibelia.frame.base.BaseFragment;
import unnamed.DensityUtils;
import com.evvevan.bookkeeping.R;
import com.evvevan.bookkeeping.BR;
import com.torrenix.module.bean.BKXBannerBean;
import com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.xbanner.XBanner;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import unnamed.UserUtils;
import unnamed.CoinChangeEvent;
import unnamed.Router;
import unnamed.BkFragmentFindBinding;
import unnamed.AccountingSavedEvent;
import unnamed.TouristLoginSuccessEvent;

/**
 * 功能：发现界面
 */
public class BKFindFragment extends BaseFragment<BkFragmentFindBinding, BKFindFragmentViewModel> {

    /**
     * Built once in initData and reused; it is shown by reloadEvent and closed by its own close
     * button, so it must exist before reloadEvent fires.
     */
    private Dialog noFunctionDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.bk_fragment_find;
    }

    @Override
    public void initData() {
        super.initData();
        initBanner();
        initBanner2();
        // Uses the transparent dialog style; getContext() must be non-null here, so the fragment
        // has to be attached when initData runs.
        noFunctionDialog = new Dialog(getContext(), R.style.BK_trans_dialog);
        noFunctionDialog.setContentView(R.layout.bk_dialog_function_not_open);
        noFunctionDialog.findViewById(R.id.bk_function_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noFunctionDialog.dismiss();
            }
        });
    }

    @Override
    public int initVariableId() {
        // Id of the binding variable that receives the view model, matching findVm in
        // bk_fragment_find.
        return BR.findVm;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskEvent(AccountingSavedEvent event) {
        // A saved accounting entry can change task progress, so the task data is fetched again.
        viewModel.getTaskData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoinChangeEvent(CoinChangeEvent event) {
        // The coin balance changed, so the morning activity data is reloaded.
        viewModel.getMorningActive();
    }

    private void initBanner() {
        // All setup for the first banner is skipped when the layout has no banner view.
        if (binding.bkFindLayout1.banner != null) {
            binding.bkFindLayout1.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    //加载广告图片
                    BKXBannerBean bean = (BKXBannerBean) model;
                    // Null or empty URLs are skipped, and the image view is left untouched.
                    if (!TextUtils.isEmpty(bean.getImgUrl())) {
                        RequestOptions options = new RequestOptions();
                        // Default options, so the image loads without the crop and rounding used
                        // by the second banner.
                        Glide.with(banner.getContext()).load(bean.getImgUrl()).apply(options).into((ImageView) view);
                    }
                }
            });
            binding.bkFindLayout1.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    //处理点击banner
                    if (model instanceof BKXBannerBean) {
                        BKXBannerBean bean = (BKXBannerBean) model;
                        Router.navigationURL(bean.getRouteLink());
                    }
                }
            });
        }
    }

    private void initBanner2() {
        // Same null guard as the first banner, applied to the second layout's container.
        if (binding.bkFindLayout2.bannerContainer != null) {
            binding.bkFindLayout2.bannerContainer.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    //加载广告图片
                    BKXBannerBean bean = (BKXBannerBean) model;
                    if (!TextUtils.isEmpty(bean.getImgUrl())) {
                        // Crops the image to fill the view first, then rounds all four corners
                        // with a 7 dp radius and a 15 dp margin. At a density of 2 this gives a 14
                        // px radius inset by 30 px.
                        RequestOptions options = new RequestOptions()
                                .transforms(new CenterCrop(),
                                        new RoundedCornersTransformation(DensityUtils.dp2px(7.0F), DensityUtils.dp2px(15.0F), RoundedCornersTransformation.CornerType.ALL));
                        Glide.with(banner.getContext()).load(bean.getImgUrl()).apply(options).into((ImageView) view);
                    }
                }
            });
            binding.bkFindLayout2.bannerContainer.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    //处理点击banner
                    if (model instanceof BKXBannerBean) {
                        BKXBannerBean bean = (BKXBannerBean) model;
                        Router.navigationURL(bean.getRouteLink());
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouritLoginSuccess(TouristLoginSuccessEvent event) {
        // The tourist flag is refreshed before reloading, so the view model's state matches the
        // new login state.
        viewModel.isTourist.set(UserUtils.isTourist());
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The activity is handed to the view model before any observers are attached.
        viewModel.setActivity(getActivity());
        // Any emission, whatever its value, shows the not-open dialog.
        viewModel.reloadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                noFunctionDialog.show();
            }
        });

        // Both banners observe the same event, so they always receive the same list; each observer
        // is tied to this fragment's lifecycle.
        viewModel.bannerListEvent.observe(this, new Observer<ObservableList<BKXBannerBean>>() {
            @Override
            public void onChanged(@Nullable ObservableList<BKXBannerBean> list) {
                binding.bkFindLayout1.banner.setBannerData(list);
            }
        });

        viewModel.bannerListEvent.observe(this, new Observer<ObservableList<BKXBannerBean>>() {
            @Override
            public void onChanged(@Nullable ObservableList<BKXBannerBean> list) {
                binding.bkFindLayout2.bannerContainer.setBannerData(list);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the three subscribers can fire at any
        // point in between.
        EventBus.getDefault().register(this);//注册eventbus
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the onCreate registration; without it the bus would keep referencing this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
