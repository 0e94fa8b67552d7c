/*
 * Holds the SummaryDayItemViewModel of one record row. A subclass implements the setter, and
 * getBkSummaryDetailDayVM returns the stored field, which is null until it is assigned.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bk_item_summary_detail_2 binding: one record row of the UI02 summary.
 */
public abstract class AbstractBkSummaryDetailDayBinding extends ViewDataBinding {
    @Bindable
    protected SummaryDayItemViewModel mBkSummaryDetailDayVM;

    protected AbstractBkSummaryDetailDayBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBkSummaryDetailDayVM(@Nullable SummaryDayItemViewModel bkSummaryDetailDayVM);

    @Nullable
    public SummaryDayItemViewModel getBkSummaryDetailDayVM() {
        return mBkSummaryDetailDayVM;
    }
}
