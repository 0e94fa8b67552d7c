/*
 * Binds a user-center screen, whose root is a SwipeRefreshLayout, to a BKUserCenterViewModel and
 * chooses which of two included layouts to show. Three things mark bits in mDirtyFlags and request
 * a rebind: setting the view model, a change to its isLoading field, or invalidateAll.
 * executeBindings later takes and clears those bits and pushes only the values whose bits are set.
 * The view model and lifecycle owner are forwarded to both included bindings, and those bindings
 * run their own pending work at the end of each pass. Which included layout is visible comes from
 * the stored "BKUI_TYPE" string and is re-evaluated only on a full invalidation.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

public class BkFragmentUserCenterBinding extends UserCenterBinding{

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the four bindings mapped in the constructor: index 0 is the root,
        // index 1 is the FrameLayout that hosts the includes, and indexes 2 and 3 are the two
        // included bindings placed inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[] {"bk_user_center_layout_1", "bk_user_center_layout_2"},
                new int[] {2, 3},
                new int[] {R.layout.bk_user_center_layout_1, R.layout.bk_user_center_layout_2});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView1;

    public BkFragmentUserCenterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BkFragmentUserCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        // The casts rely on slots 2 and 3 holding the include bindings in the order declared in
        // sIncludes.
        super(bindingComponent, root, 3
            , (BkUserCenterLayout1Binding) bindings[2]
            , (BkUserCenterBindingBase) bindings[3]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones initial value of mDirtyFlags is
        // replaced by the single invalidate-all bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every mask tested in executeBindings (0x19, 0x18,
                // 0x10) contains 0x10, so it forces every value to be recomputed, including the UI
                // type choice.
                this.mDirtyFlags = 0x10L;
        }
        layout1.invalidateAll();
        layout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has unapplied bits or if either included binding
        // has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout1.hasPendingBindings()) {
            return true;
        }
        if (layout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than the view model's, so the caller can tell that this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.bkUserCenterVM == variableId) {
            setBkUserCenterVM((com.torrenix.module.ui.viewmodel.BKUserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkUserCenterVM(@androidx.annotation.Nullable com.torrenix.module.ui.viewmodel.BKUserCenterViewModel BkUserCenterVM) {
        this.mBkUserCenterVM = BkUserCenterVM;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19 and 0x18. A new view model therefore re-reads
            // isLoading and refreshCommand and is passed to both includes, but the UI type is not
            // checked again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bkUserCenterVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings also observe data, so they are given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layout1.setLifecycleOwner(lifecycleOwner);
        layout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings for the isLoading field; slots 1 and 2
        // correspond to the two included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIsRefreshing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayout2((BkUserCenterBindingBase) object, fieldId);
            case 2 :
                return onChangeLayout1((BkUserCenterLayout1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout1(BkUserCenterLayout1Binding Layout1, int fieldId) {
        // Only a BR._all notification marks the include dirty. Returning true signals that a
        // rebind is needed, and false leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout2(BkUserCenterBindingBase Layout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 appears only in mask 0x19. A loading change therefore re-reads the flag and updates
     * the refresh indicator without touching the command or the includes.
     */
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableField<java.lang.Boolean> IsRefreshing, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so that every block in this pass works on the same instance.
        com.torrenix.module.ui.viewmodel.BKUserCenterViewModel bkUserCenterVM = mBkUserCenterVM;
        androidx.databinding.ObservableField<java.lang.Boolean> isRefreshingMBkUserCenterVMIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRefreshingGet = false;
        BindingCommand bkUserCenterVMRefreshCommand = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.isLoading
                    isRefreshingMBkUserCenterVMIsRefreshingGetValue = bkUserCenterVM.isLoading;
                }
            // Registering again on each read moves the observer to the current view model's
            // isLoading field, or drops it when the view model is null.
            this.updateRegistration(0, isRefreshingMBkUserCenterVMIsRefreshingGetValue);

            // safeUnbox turns a null field or a null value into false, so with no view model the
            // refresh indicator is off.
            androidxDatabindingViewDataBindingSafeUnboxIsRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(isRefreshingMBkUserCenterVMIsRefreshingGetValue != null ? isRefreshingMBkUserCenterVMIsRefreshingGetValue.get() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.refreshCommand
                    bkUserCenterVMRefreshCommand = bkUserCenterVM.refreshCommand;
                }
        }
        // This block is reached only on a full invalidation. Changing the stored BKUI_TYPE
        // afterwards does not change which layout shows until invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {

                if((dirtyFlags & 0x10L) != 0) {
                    // read SPUtils.getInstance().getString("BKUI_TYPE") equals "UI01"
                    if(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    // read SPUtils.getInstance().getString("BKUI_TYPE") equals "UI02"
                    if(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layout1.setBkUserCenterVM(bkUserCenterVM);
            this.layout2.setBkUserCenterVM(bkUserCenterVM);
            RefreshBindingAdapter.onRefreshCommand(this.mboundView0, bkUserCenterVMRefreshCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // For example, "UI01" shows layout1 and hides layout2, "UI02" does the reverse, and
            // any other value, or null, hides both.
            this.layout1.getRoot().setVisibility(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? android.view.View.VISIBLE : android.view.View.GONE);
            this.layout2.getRoot().setVisibility(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            RefreshBindingAdapter.isRefreshing(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsRefreshingGet);
        }
        // The includes run their pending updates after the view model was handed to them above, so
        // they pick up a new view model in the same pass.
        executeBindingsOn(layout1);
        executeBindingsOn(layout2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRefreshing
        flag 1 (0x2L): layout2
        flag 2 (0x4L): layout1
        flag 3 (0x8L): BkUserCenterVM
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): BKUI_TYPE is not UI02
        flag 6 (0x40L): BKUI_TYPE is UI02
        flag 7 (0x80L): BKUI_TYPE is not UI01
        flag 8 (0x100L): BKUI_TYPE is UI01
    flag mapping end*/
}
