/*
 * Abstract data binding for the classify tile that exposes the tile's root LinearLayout and a
 * bindable BkClassifyViewModel, with the setter left to a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of bk_item_classify: the classify tile and its BkClassifyViewModel.
 */
public abstract class BkClassifyItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout bkClassifyLayout;

    @Bindable
    protected BkClassifyViewModel viewModel;

    protected BkClassifyItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout bkClassifyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bkClassifyLayout = bkClassifyLayout;
    }

    /**
     * The getter reads the field viewModel, so whatever the subclass setter stores there is what
     * getBkClassifyVM returns.
     */
    public abstract void setBkClassifyVM(@Nullable BkClassifyViewModel bkClassifyVM);

    @Nullable
    public BkClassifyViewModel getBkClassifyVM() {
        return viewModel;
    }
}
