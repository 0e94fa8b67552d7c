/*
 * Abstract binding that holds one SummaryDayItemViewModel in a bindable field, set through the
 * subclass's setBkSummaryDetailDayVM and read back unchanged.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bk_item_book_search_record binding: one record found by the search.
 */
public abstract class BkItemBookSearchRecordBinding extends ViewDataBinding {
    /**
     * Shares the variable name and model type with the day row bindings, so one item model can
     * feed any of them.
     */
    @Bindable
    protected SummaryDayItemViewModel mBkSummaryDetailDayVM;

    protected BkItemBookSearchRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBkSummaryDetailDayVM(@Nullable SummaryDayItemViewModel bkSummaryDetailDayVM);

    @Nullable
    public SummaryDayItemViewModel getBkSummaryDetailDayVM() {
        return mBkSummaryDetailDayVM;
    }
}
