/*
 * Abstract binding for a month card that exposes the month text view and holds a
 * BillItemViewModel, which the subclass's setBkSummaryMonthVM stores.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bk_item_summary_month binding: one month card with its totals and day rows.
 */
public abstract class BkItemSummaryMonthBinding extends ViewDataBinding {
    @NonNull
    public final TextView summaryMonthText;

    /**
     * The field name differs from the accessor names, which use bkSummaryMonthVM.
     */
    @Bindable
    protected BillItemViewModel summaryMonthViewModel;

    protected BkItemSummaryMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView summaryMonthText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The month TextView is handed in by the concrete subclass after mapping the inflated
        // tree.
        this.summaryMonthText = summaryMonthText;
    }

    public abstract void setBkSummaryMonthVM(@Nullable BillItemViewModel bkSummaryMonthVM);

    @Nullable
    public BillItemViewModel getBkSummaryMonthVM() {
        return summaryMonthViewModel;
    }
}
