/*
 * Binds a single RecyclerView, which is also the layout root, to a list view model. The view
 * model's items and itemBinding go to the binding-collection library's setAdapter, and the list is
 * observed through listener slot 0. Bit 0x1 marks a list change, 0x2 a new view model and 0x4 a
 * full invalidation. Any of these bits makes executeBindings re-read both members, move the
 * listener to the current list and call setAdapter again.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvevan.bookkeeping.BR;

public class GroupVmBindingImpl extends GroupVmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GroupVmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RecyclerView is both the root and the only bound view, handed to the
        // superclass as its recyclerView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GroupVmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4; both masks in executeBindings are 0x7, so no
                // work is skipped.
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
        // Only the groupVm id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.groupVm == variableId) {
            setGroupVm((com.torrenix.module.ui.viewmodel.FindOperateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupVm(@Nullable com.torrenix.module.ui.viewmodel.FindOperateViewModel GroupVm) {
        // The reference is written outside the lock; only the dirty bit is guarded, and
        // requestRebind below applies the change later.
        this.mGroupVm = GroupVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupVmItemList((androidx.databinding.ObservableList<com.torrenix.module.ui.viewmodel.BannerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupVmItemList(androidx.databinding.ObservableList<com.torrenix.module.ui.viewmodel.BannerItemViewModel> GroupVmItemList, int fieldId) {
        // Only a BR._all change marks the list dirty; any other field id returns false and
        // schedules no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrenix.module.ui.viewmodel.BannerGroupViewModel groupVm = mGroupVm;
        androidx.databinding.ObservableList<com.torrenix.module.ui.viewmodel.BannerItemViewModel> groupVmItemList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.torrenix.module.ui.viewmodel.BannerItemViewModel> groupVmItemItemBinding = null;

        // A single mask, 0x7, covers all three bits, so any change here re-reads both members and
        // rebinds the whole list.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both stay null, so the listener is released and
                // setAdapter receives a null list and item binding.
                if (groupVm != null) {
                    // read groupVm.items
                    groupVmItemList = groupVm.items;
                    // read groupVm.itemBinding
                    groupVmItemItemBinding = groupVm.itemBinding;
                }
                // Moves the slot-0 listener onto the current list so that only its changes mark
                // bit 0x1.
                updateRegistration(0, groupVmItemList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The four nulls pass no custom adapter, item ids, view-holder factory or diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(groupVmItemItemBinding), groupVmItemList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupVm.itemList
        flag 1 (0x2L): groupVm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
