/*
 * Declares the month card's month TextView and holds its BillItemViewModel. Subclasses supply
 * setBkSummaryMonthVM. getBkSummaryMonthVM returns the stored field, which is null until something
 * assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bk_item_summary_month_2 binding: the UI02 month card.
 */
public abstract class BkSummaryMonthBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView monthText;

    @Bindable
    protected BillItemViewModel mBkSummaryMonthVM;

    /**
     * monthText is assigned once here and stays final, so callers reach the view without a lookup.
     */
    protected BkSummaryMonthBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView monthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthText = monthText;
    }

    public abstract void setBkSummaryMonthVM(@Nullable BillItemViewModel bkSummaryMonthVM);

    @Nullable
    public BillItemViewModel getBkSummaryMonthVM() {
        return mBkSummaryMonthVM;
    }
}
