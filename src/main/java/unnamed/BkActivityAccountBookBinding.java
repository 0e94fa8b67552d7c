/*
 * Concrete screen binding that hands BKAccountBookViewModel's items and item binding to the
 * recycler view through BindingRecyclerViewAdapters. One dirty bit covers both the first full
 * rebind and a model change, and no field of the model is observed, so only setting the model or
 * calling invalidateAll dirties this binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.BR;
import com.torrenix.module.ui.viewmodel.BKAccountBookViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** Binds R.layout.bk_activity_account_book: the grid of book themes of BKAccountBookViewModel. */
public class BkActivityAccountBookBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    private BKAccountBookViewModel bkAccountBookVM;
    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public BkActivityAccountBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the root at index 0 and the recycler view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BkActivityAccountBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, though executeBindings registers nothing in it.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.bkAccountBookVM == variableId) {
            this.bkAccountBookVM = (BKAccountBookViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.bkAccountBookVM);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        BKAccountBookViewModel vm = bkAccountBookVM;
        // With a null model the recycler keeps whatever adapter it had.
        if (vm != null) {
            // toItemBinding adapts the model's item binding for the adapter, and the trailing
            // nulls leave the adapter's other options unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(vm.itemBinding), vm.items, null, null, null, null);
        }
    }
}
