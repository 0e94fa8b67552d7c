/*
 * Concrete binding for the Find tab: a SwipeRefreshLayout root with a FrameLayout holding two
 * included layouts, each with its own binding. The Find view model is passed down to both
 * children. Its refresh command and loading flag drive swipe-to-refresh, and its tourist flag
 * adjusts the refresh layout through an adapter. A stored BKUI_TYPE preference decides which
 * included layout is visible. Invalidation, the lifecycle owner and pending-binding checks are
 * forwarded to both children, and executeBindings ends by running theirs.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel;

public class BkFragmentFindBindingImpl extends BkFragmentFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 4 slots; setIncludes(1, ...) places the two layouts inside the view at slot 1,
        // the FrameLayout, with their bindings stored at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"bk_find_layout_1", "bk_find_layout_2"}
            , new int[] {2, 3}
            , new int[] { R.layout.bk_find_layout_1,
                R.layout.bk_find_layout_2 });
        // Null because no view here is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefresh;
    @NonNull
    private final android.widget.FrameLayout mContainer;

    private long mDirtyFlags = -1L;
    public BkFragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the container, and slots 2 and 3 the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BkFragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field ids, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (FindFragmentBinding) bindings[2]
            , (FindFragmentBindingBase) bindings[3]
            );
        this.mSwipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mSwipeRefresh.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings and is the only bit that re-reads the
                // UI-type preference.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, because their views are not covered by this binding's
        // flags.
        bkFindLayout1.invalidateAll();
        bkFindLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so callers waiting for a clean state wait for
        // the whole tree.
        if (bkFindLayout1.hasPendingBindings()) {
            return true;
        }
        if (bkFindLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.findVm == variableId) {
                setFindVm((BKFindFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFindVm(@Nullable BKFindFragmentViewModel FindVm) {
        this.mFindVm = FindVm;
        synchronized(this) {
            // 0x10 is in the masks 0x30, 0x32 and 0x38, so a new view model refreshes the command,
            // both flags and the children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.findVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps both children observing with the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.bkFindLayout1.setLifecycleOwner(lifecycleOwner);
        this.bkFindLayout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 3 match the updateRegistration calls in executeBindings; ids 0 and 2 cast the
        // observable to the included binding types.
        switch (localFieldId) {
            case 0 :
                return onChangeBkFindLayout2((FindFragmentBindingBase) object, fieldId);
            case 1 :
                return onChangeFindVmIsTourist((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBkFindLayout1((FindFragmentBinding) object, fieldId);
            case 3 :
                return onChangeFindVmIsRefreshing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId equals BR._all; any other id returns false and changes
     * nothing.
     */
    private boolean onChangeBkFindLayout2(FindFragmentBindingBase BkFindLayout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x2.
     */
    private boolean onChangeFindVmIsTourist(androidx.databinding.ObservableField<java.lang.Boolean> FindVmIsTourist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x4.
     */
    private boolean onChangeBkFindLayout1(FindFragmentBinding BkFindLayout1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x8.
     */
    private boolean onChangeFindVmIsRefreshing(androidx.databinding.ObservableField<java.lang.Boolean> FindVmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during this pass set new bits
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The unboxed flags default to false, so with no view model the layout is treated as not
        // tourist and not refreshing.
        boolean findVmIsTouristGet2 = false;
        boolean findVmIsRefreshingGet2 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> findVmIsTourist = null;
        androidx.databinding.ObservableField<java.lang.Boolean> findVmIsRefreshing = null;
        com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel findVm = mFindVm;
        java.lang.Boolean findVmIsTouristGet = null;
        BindingCommand findVmGetDataCommand = null;
        java.lang.Boolean findVmIsRefreshingGet = null;

        // The refresh command is a plain field, re-read only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {


                if (findVm != null) {
                    // read findVm.findRefreshCommand
                    findVmGetDataCommand = findVm.findRefreshCommand;
                }
        }
        // Example: if only isTourist changed, dirtyFlags is 0x2. Then 0x2 & 0x30 is 0, 0x2 & 0x32
        // is 2, and 0x2 & 0x38 and 0x2 & 0x20 are 0. So only the margin adapter runs, followed by
        // the children's bindings.
        if ((dirtyFlags & 0x32L) != 0) {


                if (findVm != null) {
                    // read findVm.isTourist
                    findVmIsTourist = findVm.isTourist;
                }
                // Listens to the current isTourist field under local id 1; with no view model,
                // null is passed and any earlier listener is removed.
                updateRegistration(1, findVmIsTourist);


                if (findVmIsTourist != null) {
                    // read findVm.isTourist.get()
                    findVmIsTouristGet = findVmIsTourist.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(findVm.isTourist.get())
                findVmIsTouristGet2 = ViewDataBinding.safeUnbox(findVmIsTouristGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (findVm != null) {
                    // read findVm.loading
                    findVmIsRefreshing = findVm.loading;
                }
                // The loading field is registered under local id 3, which onFieldChange routes to
                // bit 0x8.
                updateRegistration(3, findVmIsRefreshing);


                if (findVmIsRefreshing != null) {
                    // read findVm.loading.get()
                    findVmIsRefreshingGet = findVmIsRefreshing.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(findVm.isRefreshing.get())
                findVmIsRefreshingGet2 = ViewDataBinding.safeUnbox(findVmIsRefreshingGet);
        }
        // The preference is read only on a full invalidate, so a later change to BKUI_TYPE does
        // not switch layouts until invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {

                if ((dirtyFlags & 0x20L) != 0) {
                    dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? 0x80L : 0x40L;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both children get the same view model whether or not they are visible.
            this.bkFindLayout1.setFindVm(findVm);
            this.bkFindLayout2.setFindVm(findVm);
            RefreshBindingAdapter.onRefreshCommand(this.mSwipeRefresh, findVmGetDataCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                    // TextUtils.equals matches null only to null. With "UI02" the first layout is
                    // GONE and the second VISIBLE; with any other value, or none, both are GONE.
                    this.bkFindLayout1.getRoot().setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? android.view.View.VISIBLE : android.view.View.GONE);
                    this.bkFindLayout2.getRoot().setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives false when there is no view model or the field is empty.
            AvatarBindingAdapter.setLoginBottomMarginSwipe(this.mSwipeRefresh, findVmIsTouristGet2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            RefreshBindingAdapter.isRefreshing(this.mSwipeRefresh, findVmIsRefreshingGet2);
        }
        // The children run after this binding's setFindVm calls above, so they bind the new view
        // model in this same pass.
        executeBindingsOn(bkFindLayout1);
        executeBindingsOn(bkFindLayout2);
    }
    /* flag mapping
        flag 0 (0x1L): bkFindLayout2
        flag 1 (0x2L): findVm.isTourist
        flag 2 (0x4L): bkFindLayout1
        flag 3 (0x8L): findVm.isRefreshing
        flag 4 (0x10L): findVm
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): BKUI_TYPE is not UI02
        flag 7 (0x80L): BKUI_TYPE is UI02
        flag 8 (0x100L): BKUI_TYPE is not UI01
        flag 9 (0x200L): BKUI_TYPE is UI01
    flag mapping end*/
}
