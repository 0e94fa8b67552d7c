package com.torrenix.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.SPUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKBookRecordSearchViewModel;

import unnamed.BookRecordSearchBinding;

/**
 * 记账记录搜索: every change of the keyword searches the records; results come grouped by day, and
 * a record opens its detail. The screen draws its own search bar with a cancel button.
 */
@Route(path = "/book/bookSearch")
public class BKBookRecordSearchActivity extends BaseActivity<BookRecordSearchBinding, BKBookRecordSearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_book_record_search;
    }

    @Override
    public int initVariableId() {
        return BR.bkBookRecordSearchVM;
    }

    @Override
    public void initData() {
        super.initData();
        // The search box of the current skin takes the focus and the keyboard.
        EditText input = TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")
                ? binding.searchInputUi02 : binding.searchInputUi01;
        // Any saved skin other than "UI02", including none at all, picks the UI01 box.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // getSystemService may return null, hence the check. SHOW_IMPLICIT is only a request,
            // so the keyboard may still stay hidden.
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
