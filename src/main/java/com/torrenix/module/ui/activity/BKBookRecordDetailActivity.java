/*
 * Shows one bookkeeping record through the base activity's data binding with its view model,
 * starting from the "bookId" extra. Two toolbars get the same back button and delete item. When
 * the view model posts recordDeletedEvent, a confirmation dialog opens, and confirming deletes the
 * id held in the view model's bookId. Registration with EventBus runs from onCreate to onDestroy,
 * so that in between any record change of type 1 reloads the same id from bookId.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.DialogUtils;
import com.mibelia.frame.widget.BaseToolBar;
import com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BookRecordChangeEvent;
import unnamed.BkActivityBookRecordDetailBinding;

/**
 * One record (route /book/recordDetail?bookId=<record id>): its label, amount, account, book, time
 * and note. "编辑" opens it on the accounting screen; the toolbar's delete asks, then deletes it.
 * The record is loaded again when records change (after an edit).
 */
@Route(path = "/book/recordDetail")
public class BKBookRecordDetailActivity extends BaseActivity<BkActivityBookRecordDetailBinding, BKBookRecordDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_book_record_detail;
    }

    @Override
    public int initVariableId() {
        return BR.bkBookRecordDetailVM;
    }

    @Override
    protected boolean isRequestPhoneState() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it onBookRecordChange would never be
        // called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Handed to the view model before any loading starts.
        viewModel.setActivity(this);
        // The layout holds two toolbars and both are set up alike, each with its own delete item.
        initToolbar((BaseToolBar) findViewById(R.id.bk_record_detail_toolbar));
        initToolbar((BaseToolBar) findViewById(R.id.bk_record_detail_toolbar_2));
        viewModel.showLoading();
        // A missing extra gives null here, and that null is passed on to loadData.
        viewModel.loadData(getIntent().getStringExtra("bookId"));
    }

    private void initToolbar(BaseToolBar toolBar) {
        toolBar.setTitle("详情");
        toolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // SHOW_AS_ACTION_ALWAYS keeps the item on the bar instead of in the overflow menu.
        toolBar.getMenu().add(Menu.NONE, R.id.bk_record_detail_menu, Menu.NONE, "删除")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void initViewObservable() {
        // Each post of recordDeletedEvent opens a new dialog; closing it any way but the positive
        // button leaves the record alone.
        viewModel.recordDeletedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                DialogUtils.showBasicDialog(BKBookRecordDetailActivity.this, "提示", "确定删除吗？")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                viewModel.showLoading();
                                // The id is read back from bookId, the same field the reload below
                                // uses.
                                viewModel.deleteRecord(viewModel.bookId.get());
                            }
                        })
                        .show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookRecordChange(BookRecordChangeEvent event) {
        // Only type 1 reloads; any other type is ignored. This refresh does not call showLoading
        // first.
        if (event.type == 1) {
            viewModel.loadData(viewModel.bookId.get());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
