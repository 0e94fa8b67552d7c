/*
 * Abstract binding that holds one LabelGroupItemViewModel, returned as is by its getter, and
 * leaves the setter to a subclass; it declares no views and no static inflate or bind factories,
 * so instances come only from a subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding base of bk_item_group_label_recycler: one category with its label grid. */
public abstract class BaseLabelGroupItemBinding extends ViewDataBinding {
    @Bindable
    protected LabelGroupItemViewModel mBkLabelGroupItemVM;

    protected BaseLabelGroupItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBkLabelGroupItemVM(@Nullable LabelGroupItemViewModel bkLabelGroupItemVM);

    @Nullable
    public LabelGroupItemViewModel getBkLabelGroupItemVM() {
        return mBkLabelGroupItemVM;
    }
}
