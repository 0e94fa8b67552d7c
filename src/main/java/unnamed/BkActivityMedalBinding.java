/*
 * Binds a medal screen's view model to a RecyclerView by passing the view model's medals list and
 * item binding to a binding collection adapter. Changes are tracked as bits in a long: 0x1 when
 * the observed list reports a change, 0x2 when a new view model is set, and 0x4 for a full
 * invalidate. Setters and change callbacks set bits under the object lock and ask for a rebind.
 * executeBindings later takes and clears the bits, then reapplies the adapter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvevan.bookkeeping.BR;
import com.torrenix.module.ui.viewmodel.BKMedalViewModel;

public class BkActivityMedalBinding extends MedalActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mMedalList;

    public BkActivityMedalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array with the views found by their tags; no included layouts
        // or id map are used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BkActivityMedalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared; slot 0 holds the observed medals list registered in
        // executeBindings.
        super(bindingComponent, root, 1
              );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view is mapped leaves the view's tag free for other uses.
        this.mRootLayout.setTag(null);
        this.mMedalList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mMedalList.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first binding pass can touch all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with the single invalidate
                // bit; 0x4 falls inside the 0x7 mask, so the next pass reapplies everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller can tell the value was not taken.
        if (BR.bkMedalVM == variableId) {
            setBkMedalVM((BKMedalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkMedalVM(@Nullable BKMedalViewModel BkMedalVM) {
        this.bkMedalVM = BkMedalVM;
        synchronized(this) {
            // Marks only the view-model bit; the list is re-read from the new view model in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that the bkMedalVM property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.bkMedalVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches updateRegistration(0, ...) in executeBindings, so the object here
                // is the currently observed medals list.
                return onChangeBkMedalVMDataList((androidx.databinding.ObservableList<MedalItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkMedalVMDataList(androidx.databinding.ObservableList<MedalItemViewModel> BkMedalVMDataList, int fieldId) {
        // Only the BR._all field id marks the list dirty; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change arriving during the
            // pass sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<MedalItemViewModel> bkMedalVMDataList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<MedalItemViewModel> bkMedalVMItemBinding = null;
        com.torrenix.module.ui.viewmodel.BKMedalViewModel bkMedalVM = this.bkMedalVM;

        // Mask 0x7 covers all three bits, so any pending change re-reads the view model.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both the list and the item binding stay null, and the
                // adapter is set with nulls.
                if (bkMedalVM != null) {
                    bkMedalVMDataList = bkMedalVM.medals;
                    bkMedalVMItemBinding = bkMedalVM.itemBinding;
                }
                // Re-registering slot 0 moves observation to the current list, or drops it when
                // the list is null, so onFieldChange follows the new list.
                updateRegistration(0, bkMedalVMDataList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an item added to medals sets 0x1, and 0x1 & 0x7 is nonzero, so the adapter
            // is set again with the same list and item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mMedalList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(bkMedalVMItemBinding), bkMedalVMDataList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkMedalVM.medals
        flag 1 (0x2L): bkMedalVM
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
