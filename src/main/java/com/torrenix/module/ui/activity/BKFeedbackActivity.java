/*
 * Feedback page whose page name is "意见反馈". onCreate attaches a text watcher to the input box that
 * reports the current character count to the view model as a string after each edit. Only
 * afterTextChanged does work; the other two callbacks are empty.
 */
package com.torrenix.module.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.mibelia.frame.base.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKFeedbackViewModel;

import unnamed.ActivityFeedbackBinding;

// 意见反馈
@Route(path = "/book/feedback")
public class BKFeedbackActivity extends BaseActivity<ActivityFeedbackBinding, BKFeedbackViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.feedBackVm;
    }

    @Override
    public String getPageName() {
        return "意见反馈";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inputLength holds the length as text and is updated after every edit. For
        // example, typing "abc" sets it to "3", and clearing the box sets "0".
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editable.length counts UTF-16 units, so a single emoji made of a surrogate pair
                // adds 2.
                int length = s.length();
                viewModel.inputLength.set(String.valueOf(length));
            }
        });
    }

}
