/*
 * Binds the view model into the layout as bkAccountBookVM. A theme pick arrives over EventBus as a
 * StringPair; the activity turns it into a name dialog and then calls the view model's addBook.
 * The activity is registered on the default bus from onCreate to onDestroy, so it only gets picks
 * while it exists.
 */
package com.torrenix.module.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.BaseActivity;
import com.torrenix.module.ui.viewmodel.BKAccountBookViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BkActivityAccountBookBinding;
import unnamed.StringPair;

/**
 * 添加账本 (route /book/account): the book themes from the server; picking one asks for the new
 * book's name, then the view model adds the book and closes the screen.
 */
public class BKAccountBookActivity extends BaseActivity<BkActivityAccountBookBinding, BKAccountBookViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_account_book;
    }

    @Override
    public int initVariableId() {
        return BR.bkAccountBookVM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefBaseToolBar().setTitle(getString(R.string.bk_account_book_title));
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean isRequestPhoneState() {
        return false;
    }

    /** A theme was picked: first is its name, second its theme code. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThemePicked(final StringPair theme) {
        // Inflated with a null parent because the AlertDialog supplies its own container.
        View content = getLayoutInflater().inflate(R.layout.bk_dialog_book_name, null);
        final EditText input = content.findViewById(R.id.bk_book_name_input);
        // The theme's name is the default book name, and the user can overwrite it.
        input.setText(theme.first);
        // Cancel only dismisses the dialog. Confirm passes the field's current text, even when
        // empty, together with the theme code to addBook.
        new AlertDialog.Builder(this)
                .setTitle(R.string.bk_book_name_title)
                .setView(content)
                .setNegativeButton(R.string.bk_cancel, null)
                .setPositiveButton(R.string.bk_confirm, (dialog, which) ->
                        viewModel.addBook(input.getText().toString(), theme.second))
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate; a destroyed activity left on the bus would still
        // receive events.
        EventBus.getDefault().unregister(this);
    }
}
