/*
 * Abstract binding that holds one LabelItemViewModel in the bindable viewModel field; the
 * subclass's setBkLabelItemViewModel assigns it and the getter returns it unchanged.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding base of bk_item_label_recycler: one selectable label of the grid. */
public abstract class BkLabelItemBinding extends ViewDataBinding {
    @Bindable
    protected LabelItemViewModel viewModel;

    protected BkLabelItemBinding(Object bindingComponent, View root, int localFieldCount) {
        // The local field count sizes the table of observables a subclass can register.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBkLabelItemViewModel(@Nullable LabelItemViewModel bkLabelItemViewModel);

    @Nullable
    public LabelItemViewModel getBkLabelItemViewModel() {
        return viewModel;
    }
}
