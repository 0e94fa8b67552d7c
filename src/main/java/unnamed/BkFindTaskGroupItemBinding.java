/*
 * Binds a group item: a title string goes into a TextView and a task list goes into a nested
 * RecyclerView through a binding collection adapter. Two observable fields are watched: the title
 * in slot 0 (bit 0x1) and the task list in slot 1 (bit 0x2). Bit 0x4 marks a new view model and
 * 0x8 a full invalidate. The masks let executeBindings refresh only what changed: 0xd reaches the
 * title, 0xe reaches the list, and 0x8 alone reaches a one-time RecyclerView setting.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvevan.bookkeeping.BR;

public class BkFindTaskGroupItemBinding extends GroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mGroupTitle;

    public BkFindTaskGroupItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: root layout at 0, title at 1 and the nested RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BkFindTaskGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from bindings[2] goes to the superclass constructor, which sets the
        // recyclerView field used just below; two local field slots are declared.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // This works right after super because the superclass constructor has already assigned
        // recyclerView.
        this.recyclerView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGroupTitle = (android.widget.TextView) bindings[1];
        this.mGroupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which falls inside both masks and also
                // triggers the invalidate-only RecyclerView setup.
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable id other than groupVm.
        if (BR.groupVm == variableId) {
            setGroupVm((FindTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupVm(@Nullable FindTaskItem GroupVM) {
        this.groupVm = GroupVM;
        synchronized(this) {
            // The view-model bit is inside both 0xd and 0xe, so a new group re-reads both the
            // title and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 match the updateRegistration calls in executeBindings, so each
                // case receives the object observed there.
                return onChangeGroupVmGroupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGroupVmItemList((androidx.databinding.ObservableList<ItemTaskViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupVmGroupTitle(androidx.databinding.ObservableField<java.lang.String> GroupVmGroupTitle, int fieldId) {
        // Only a BR._all notification marks the title dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupVmItemList(androidx.databinding.ObservableList<ItemTaskViewModel> GroupVmItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupVmGroupTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> groupVmGroupTitle = null;
        androidx.databinding.ObservableList<ItemTaskViewModel> groupVmItemList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ItemTaskViewModel> groupVmItemItemBinding = null;
        FindTaskItem groupVm = this.groupVm;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a title change sets 0x1; 0x1 & 0xd is nonzero, but 0x1 & 0xe is zero, so
            // only the text is refreshed and the adapter is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (groupVm != null) {
                        groupVmGroupTitle = groupVm.title;
                    }
                    // Registration moves slot 0 to the current title field, or to null when there
                    // is no view model or no title.
                    updateRegistration(0, groupVmGroupTitle);

                    if (groupVmGroupTitle != null) {
                        // A null title field leaves the string null, and setText then receives
                        // null.
                        groupVmGroupTitleGet = groupVmGroupTitle.get();
                    }
            }
            // Mask 0xe matches the list bit, the view-model bit and the invalidate bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (groupVm != null) {
                        groupVmItemList = groupVm.taskItems;
                        groupVmItemItemBinding = groupVm.itemBinding;
                    }
                    // Slot 1 follows the current task list, so changes to that list reach
                    // onChangeGroupVmItemList.
                    updateRegistration(1, groupVmItemList);
            }
        }
        // Only the invalidate bit runs this, so it happens on the constructor's pass or on an
        // explicit invalidateAll, not when groupVm is replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            // The fixed 0.5 argument is passed to ViewBindingAdapters.setTraRecyclerView
            // unchanged.
            ViewBindingAdapters.setTraRecyclerView(this.recyclerView, 0.5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model the adapter is set with a null list and a null item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(groupVmItemItemBinding), groupVmItemList, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGroupTitle, groupVmGroupTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupVm.title
        flag 1 (0x2L): groupVm.items
        flag 2 (0x4L): groupVm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
