/*
 * Binds the user center layout to its view model and keeps that model current through EventBus
 * events. Changes to user info or coins refetch user data, a read message refreshes the notice
 * info, and a tourist login reloads everything. It is registered from onCreate until onDestroy.
 */
package com.torrenix.module.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mibelia.frame.base.BaseFragment;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKUserCenterViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CoinChangeEvent;
import unnamed.MessageReadEvent;
import unnamed.TouristLoginSuccessEvent;
import unnamed.UserCenterBinding;
import unnamed.UserChangeEvent;

public class BKUserCenterFragment extends BaseFragment<UserCenterBinding, BKUserCenterViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.bk_fragment_user_center;
    }

    @Override
    public int initVariableId() {
        return BR.bkUserCenterVM;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events are handled even while the page is not
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 用户信息变化，需要更新数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChangeEvent(UserChangeEvent event) {
        viewModel.getUserData();
    }

    /**
     * 消息已读，刷新通知信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadMSG(MessageReadEvent event) {
        viewModel.getNoticeInfo();
    }

    /**
     * 金币数变化
     *
     * @param emptyStub
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoinChangeEvent(CoinChangeEvent emptyStub) {
        // Coin changes use the same refetch as user changes, since getUserData is the only refresh
        // called for them.
        viewModel.getUserData();
    }

    /**
     * 游客登录
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouritLoginSuccess(TouristLoginSuccessEvent event) {
        // Calls the full loadData rather than a single refresh, because after login both user data
        // and notices may differ.
        viewModel.loadData();
    }
}
