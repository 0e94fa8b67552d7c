/*
 * Binds the settings view model and turns two of its LiveData events into UI. updateResult shows
 * an UpdateDialog when an update is needed and a short toast otherwise. dismissEvent opens a
 * logout confirmation, and its positive button runs logout. logout posts LogoutEvent, clears the
 * user, empties the tourist token, asks the view model for a new one and then closes the screen.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.DialogUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.torrenix.module.bean.net.BKUpdateBean;
import com.torrenix.module.ui.viewmodel.BKSettingViewModel;
import com.torrenix.module.ui.widget.UpdateDialog;

import org.greenrobot.eventbus.EventBus;

import unnamed.LogoutEvent;
import unnamed.SettingActivityBinding;
import unnamed.UserManager;

/**
 * 设置: version and update check, image cache, the agreement pages, about, cancelling the account
 * and logging out. Logging out forgets the user and the old visitor, so a new visitor identity
 * with its default book is fetched.
 */
@Route(path = "/book/setting")
public class BKSettingActivity extends BaseActivity<SettingActivityBinding, BKSettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.bkSettingVM;
    }

    @Override
    public void initData() {
        super.initData();
        // This screen uses its own toolbar from the binding, not the base activity's default one.
        binding.lxSettingToolbar.setTitle(getString(R.string.bk_uc_setting));
        binding.lxSettingToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.lxSettingToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // isNeedUpdate picks the path: true opens the update dialog with the bean, false only
        // shows the "latest" toast.
        viewModel.updateResult.observe(this, new Observer<BKUpdateBean>() {
            @Override
            public void onChanged(BKUpdateBean bean) {
                if (bean.isNeedUpdate()) {
                    new UpdateDialog(BKSettingActivity.this).showUpdate(bean);
                } else {
                    ToastUtils.showShort(getString(R.string.bk_uc_latest));
                }
            }
        });
        // Every post opens the confirmation; only its positive button leads to logout.
        viewModel.dismissEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                DialogUtils.showBasicDialog(BKSettingActivity.this, getString(R.string.bk_uc_logout), getString(R.string.bk_uc_logout_confirm))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                logout();
                            }
                        })
                        .show();
            }
        });
    }

    private void logout() {
        // The event is posted while the user data is still in place; clearing comes after it.
        EventBus.getDefault().post(new LogoutEvent());
        UserManager.getInstance().clearUser();
        // The old visitor token is emptied before the new request, so it cannot be kept.
        UserManager.getInstance().setTouristToken("");
        // The request starts before finish is called on the next line.
        viewModel.getTouristToken();
        finish();
    }
}
