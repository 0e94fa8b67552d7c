/*
 * Typed base that keeps seven views of the period switcher as public final fields and the bound
 * BKSummaryDetailsViewModel, reported by getBkSummaryDetailsVM, while leaving the setter abstract.
 * It has no static factories and only a protected constructor, so instances come from a subclass
 * that finds the views and passes them in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKSummaryDetailsViewModel;

/**
 * Base of the layout_bk_activity_summary_details_1 binding: the period switcher of the UI01
 * summary screen.
 */
public abstract class BaseSummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout nextPeriodLayout;

    @NonNull
    public final LinearLayout previousPeriodLayout;

    @NonNull
    public final RadioGroup bkCalendarRg;

    /**
     * Month and year choices are separate RadioButton fields, so callers can check or listen to
     * each directly.
     */
    @NonNull
    public final RadioButton bkDateMonthRb;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RadioButton bkDateYearRb;

    @NonNull
    public final ImageView nextPeriodIcon;

    /**
     * Starts null; the getter returns it as stored.
     */
    @Bindable
    protected BKSummaryDetailsViewModel viewModel;

    /**
     * The views are fixed here for the binding's life, since each field is final and assigned
     * once.
     */
    protected BaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout nextPeriodLayout, LinearLayout previousPeriodLayout,
            RadioGroup bkCalendarRg, RadioButton bkDateMonthRb, TextView dateText,
            RadioButton bkDateYearRb, ImageView nextPeriodIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextPeriodLayout = nextPeriodLayout;
        this.previousPeriodLayout = previousPeriodLayout;
        this.bkCalendarRg = bkCalendarRg;
        this.bkDateMonthRb = bkDateMonthRb;
        this.dateText = dateText;
        this.bkDateYearRb = bkDateYearRb;
        this.nextPeriodIcon = nextPeriodIcon;
    }

    public abstract void setBkSummaryDetailsVM(@Nullable BKSummaryDetailsViewModel bkSummaryDetailsVM);

    @Nullable
    public BKSummaryDetailsViewModel getBkSummaryDetailsVM() {
        return viewModel;
    }
}
