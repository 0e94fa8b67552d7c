/*
 * Keeps the drawer in step with BKMainViewModel. Setting the model marks the binding dirty and
 * requests a rebind. executeBindings then registers the model's userNickname and bookItems as
 * observed fields and writes the nickname text and the list adapter. A change to either field
 * returns through onFieldChange, which marks the binding dirty again. One bit, 1L, stands for all
 * the work, and mDirtyFlags is guarded by synchronizing on this.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.app.ui.viewmodel.BKMainViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** Binds the UI02 drawer to BKMainViewModel: the nickname and the book rows. */
public class LayoutActivityMain2BindingImpl extends LayoutActivityMain2Binding {
    /**
     * Starts at -1L (all bits set), so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutActivityMain2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root: index 0 is the root, 1 the nickname text, 2
        // the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutActivityMain2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: 0 for userNickname and 1 for bookItems, as registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find the views.
        this.nickNameText.setTag(null);
        this.recyclerView.setTag(null);
        // Ties the root view to this binding, so a later lookup of the view's binding finds it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Reset to exactly the single flag.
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

    // 20 is the binding variable id of bkMainVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (20 == variableId) {
            setBkMainVM((BKMainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBkMainVM(@Nullable BKMainViewModel bkMainVM) {
        // The field is written before the flag is set and the rebind requested, so the pass reads
        // the new model.
        this.mainViewModel = bkMainVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the bkMainVM property (id 20) changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Whatever localFieldId changed, the one flag is set, and true asks for a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first under the lock, so a change arriving during this pass
            // sets the flag again and causes another pass.
            mDirtyFlags = 0;
        }
        BKMainViewModel vm = mainViewModel;
        if (vm == null) {
            return;
        }
        // updateRegistration moves slot 0 to this model's field and stops watching any field in
        // that slot from a previous model.
        updateRegistration(0, vm.userNickname);
        updateRegistration(1, vm.bookItems);
        TextViewBindingAdapter.setText(this.nickNameText, vm.userNickname.get());
        // Wraps bookItemBinding as an item binding and gives bookItems to the recycler's adapter;
        // the four nulls leave the library's defaults.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(vm.bookItemBinding), vm.bookItems, null, null, null, null);
    }
}
