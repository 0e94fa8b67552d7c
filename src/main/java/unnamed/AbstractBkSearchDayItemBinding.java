/*
 * Holds the BookDayGroupViewModel of one day row. A subclass implements the setter, and
 * getBkSearchDayItemVM returns the stored field, which is null until it is assigned.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bk_item_book_search_day binding: one day of search results.
 */
public abstract class AbstractBkSearchDayItemBinding extends ViewDataBinding {
    @Bindable
    protected BookDayGroupViewModel mBkSearchDayItemVM;

    protected AbstractBkSearchDayItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBkSearchDayItemVM(@Nullable BookDayGroupViewModel bkSearchDayItemVM);

    @Nullable
    public BookDayGroupViewModel getBkSearchDayItemVM() {
        return mBkSearchDayItemVM;
    }
}
