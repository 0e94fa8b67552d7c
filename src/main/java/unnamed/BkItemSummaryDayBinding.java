/*
 * Abstract binding that holds one SummaryDayItemViewModel in a bindable field; the concrete
 * subclass implements the setter and getBkSummaryDetailDayVM returns it unchanged.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bk_item_summary_day binding: one record row inside a month card.
 */
public abstract class BkItemSummaryDayBinding extends ViewDataBinding {
    @Bindable
    protected SummaryDayItemViewModel mBkSummaryDetailDayVM;

    /**
     * The local field count sizes the table of observables a subclass can register.
     */
    protected BkItemSummaryDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBkSummaryDetailDayVM(@Nullable SummaryDayItemViewModel bkSummaryDetailDayVM);

    @Nullable
    public SummaryDayItemViewModel getBkSummaryDetailDayVM() {
        return mBkSummaryDetailDayVM;
    }
}
