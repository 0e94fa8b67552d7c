/*
 * Coin detail screen with an immersive layout, a transparent toolbar drawn in white, and an
 * exchange-rule options menu. A "function not open" dialog is built once in initData. Every value
 * emitted by viewModel.reloadTrigger shows that same dialog, and its close button hides it again.
 */
package com.torrenix.module.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.mibelia.frame.base.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKCoinDetailViewModel;

import unnamed.BkCoinDetailBindingBase;

@Route(path = "/book/coinDetail")
public class BKCoinDetailActivity extends BaseActivity<BkCoinDetailBindingBase, BKCoinDetailViewModel> {

    private Dialog noFunctionDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_coin_detail;
    }

    @Override
    public int initVariableId() {
        return BR.bkCoinDetailVM;
    }

    @Override
    public void initData() {
        super.initData();

        // Built once and reused, so repeated triggers show one instance instead of stacking new
        // dialogs.
        noFunctionDialog = new Dialog(this, R.style.BK_trans_dialog);
        noFunctionDialog.setContentView(R.layout.bk_dialog_function_not_open);
        noFunctionDialog.findViewById(R.id.bk_function_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noFunctionDialog.dismiss();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted value is ignored; any change, null included, shows the dialog.
        viewModel.reloadTrigger.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                noFunctionDialog.show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is transparent, so white is used for its primary color to keep the title and
        // icons visible over the immersive content.
        getDefBaseToolBar().setBackgroundColor(Color.TRANSPARENT);
        setBaseToolBarPrimaryColor(Color.WHITE);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bk_menu_exchange_rule, menu);
        // Returning true is what makes Android display the inflated menu.
        return true;

    }
}
