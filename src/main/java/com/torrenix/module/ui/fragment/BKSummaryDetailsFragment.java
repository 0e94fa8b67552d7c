/*
 * Shows summary details for one year or month passed in the fragment arguments. initData reads
 * "isYear" and "date", stores the mode and the matching date in the view model, and then calls
 * loadData.
 */
package com.torrenix.module.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mibelia.frame.base.BaseFragment;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKSummaryDetailsFragmentViewModel;

import unnamed.SummaryDetailsBinding;

public class BKSummaryDetailsFragment extends BaseFragment<SummaryDetailsBinding, BKSummaryDetailsFragmentViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.bk_summary_details_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.sdfVM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();

        init();
    }

    private void init() {
        // Arguments are required; a missing "isYear" reads as false, so the date is treated as a
        // month.
        boolean all = getArguments().getBoolean("isYear");
        String date = getArguments().getString("date");

        viewModel.isYearMode.set(all);

        if(all){
            viewModel.yearDate.set(date);
        }else{
            viewModel.monthDate.set(date);
        }
        // Called only after the mode and date are set, so the load sees the requested period.
        viewModel.loadData();
    }
}
