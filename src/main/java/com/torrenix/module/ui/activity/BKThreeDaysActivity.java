/*
 * Runs the three-day challenge screen. initContentView and initVariableId give the base class the
 * layout and the binding variable for the view model, initData sets up the toolbar, and
 * initViewObservable watches the view model's modalEvent. Each non-null message becomes a dialog
 * whose wording depends on its state, and closing a result dialog calls updateModal on the view
 * model. The static top_icon binding adapter is called from layout data binding to pick a medal
 * image for each rank.
 */
package com.torrenix.module.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.BaseActivity;
import com.torrenix.module.ui.viewmodel.BKThreeDaysActivityViewModel;

import unnamed.BkThreeDaysBindingBase;

/**
 * 三日记账挑战: pay coins to join, record one entry a day for three days, share the prize pool.
 * Shows the pool, this customer's progress, the top 10 and, once, the result of the last period.
 */
@Route(path = "/book/threeDays")
public class BKThreeDaysActivity extends BaseActivity<BkThreeDaysBindingBase, BKThreeDaysActivityViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_three_days;
    }

    @Override
    public int initVariableId() {
        return BR.bkThreeDaysVm;
    }

    @Override
    public void initData() {
        super.initData();
        // The back arrow is AppCompat's own drawable, and tapping it does what the system back key
        // does.
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setTitle("三日记账挑战");
        binding.toolbar.setPrimaryColor(Color.WHITE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.modalEvent.observe(this, new Observer<BKThreeDaysActivityViewModel.ModalMessage>() {
            @Override
            public void onChanged(@Nullable BKThreeDaysActivityViewModel.ModalMessage message) {
                // A null value shows no dialog.
                if (message != null) {
                    showModal(message);
                }
            }
        });
    }

    /**
     * 1: the application went through. 2: won, with the coins won; 3: done, the payout comes
     * tomorrow; 4: lost the stake. Closing a result (2 to 4) tells the server it was seen.
     */
    private void showModal(BKThreeDaysActivityViewModel.ModalMessage message) {
        String title;
        String content;
        switch (message.getState()) {
            case 1:
                title = "报名成功";
                content = "连续三天每天记一笔，即可瓜分奖励";
                break;
            case 2:
                title = "挑战成功";
                content = "恭喜获得" + message.getCoin() + "金币";
                break;
            case 3:
                title = "挑战完成";
                content = "已连续记账三天，" + message.getCoin() + "金币及奖励将于明日发放";
                break;
            case 4:
                title = "挑战失败";
                content = "很遗憾，本期未完成挑战，" + message.getCoin() + "金币未能返还";
                break;
            // Any other state shows no dialog and never reaches updateModal.
            default:
                return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("知道了", null)
                .create();
        // State 1 only confirms the application, so only result dialogs report back. The report is
        // made on dismiss, so it happens whether the user taps the button or closes the dialog in
        // another way, such as with the back key.
        if (message.getState() != 1) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    viewModel.updateModal();
                }
            });
        }
        dialog.show();
    }

    /** The medal of the first three places of the top 10; the other places show their number. */
    @BindingAdapter("top_icon")
    public static void setTopIcon(ImageView imageView, int topNumber) {
        // Ranks 1 to 3 get a medal. Every other rank gets a null drawable, which clears any image
        // the view showed before, so a reused view does not keep an earlier medal.
        switch (topNumber) {
            case 1:
                imageView.setImageResource(R.drawable.bk_three_day_top_1);
                break;
            case 2:
                imageView.setImageResource(R.drawable.bk_three_day_top_2);
                break;
            case 3:
                imageView.setImageResource(R.drawable.bk_three_day_top_3);
                break;
            default:
                imageView.setImageDrawable(null);
                break;
        }
    }
}
