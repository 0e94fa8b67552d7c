/*
 * Keeps the home layout's root and its two included header bindings in step with a BKHomeViewModel
 * and with the UI-type string stored under BKUI_TYPE in SPUtils. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings copies and clears those bits under the lock,
 * then does four things: it passes the model to both children, shows only the header whose type
 * string matches, sets the root's top margin from that string and sets its bottom margin from the
 * model's tourist flag. The children's own pending work runs last, through executeBindingsOn.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeViewModel;

public class BkFragmentHomeBindingImpl extends BkFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root LinearLayout, and indices 1 and 2 receive the
        // bindings of the two included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"bk_home_layout_1", "bk_home_layout_2"},
            new int[] {1, 2},
            new int[] {R.layout.bk_home_layout_1, R.layout.bk_home_layout_2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public BkFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-entry array from the view tree, and the private constructor
        // then casts each slot to its type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BkFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (unnamed.HomeBindingBase) bindings[1]
            , (unnamed.BkHomeLayout2Binding) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the tag that was used to find this view while the bindings were mapped.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass sets visibility, both margins and the
        // model from scratch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is the full-refresh bit and every branch
                // in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, because their pending work only runs through
        // executeBindingsOn at the end of this binding's pass.
        layout1.invalidateAll();
        layout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending work for this binding.
        if (layout1.hasPendingBindings()) {
            return true;
        }
        if (layout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the homeVM id is handled; any other id returns false, so the caller can tell that
        // the value was ignored.
        if (BR.homeVM == variableId) {
            setHomeVM((BKHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeVM(@Nullable BKHomeViewModel HomeVM) {
        this.homeVM = HomeVM;
        synchronized(this) {
            // Bit 0x8 on its own selects the branches masked by 0x18 and 0x1c. The model goes to
            // both children and the tourist flag is read again, but the BKUI_TYPE visibility and
            // top-margin block is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout1.setLifecycleOwner(lifecycleOwner);
        // Forwarded by hand so that observers in both included layouts use the same lifecycle
        // owner.
        layout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration indexes: 0 and 1 are the included bindings and
        // 2 is the tourist field read in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout1((unnamed.HomeBindingBase) object, fieldId);
            case 1 :
                return onChangeLayout2((unnamed.BkHomeLayout2Binding) object, fieldId);
            case 2 :
                return onChangeHomeVMIsTourist((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout1(unnamed.HomeBindingBase Layout1, int fieldId) {
        // Only a whole-object change (BR._all) marks work here; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout2(unnamed.BkHomeLayout2Binding Layout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVMIsTourist(ObservableField<java.lang.Boolean> HomeVMIsTourist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> homeVMIsTourist = null;
        BKHomeViewModel homeVM = this.homeVM;
        boolean homeVMIsTouristGet = false;
        // The mask 0x1c covers the tourist field, the model and a full refresh; with a null model
        // the field stays null.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (homeVM != null) {
                    // read homeVM.tourist
                    homeVMIsTourist = homeVM.tourist;
                }
                // Re-registering slot 2 moves the listener onto the current model's tourist field,
                // or drops it when there is no field.
                updateRegistration(2, homeVMIsTourist);

                // read homeVM.isTourist.get()
                homeVMIsTouristGet = ViewDataBinding.safeUnbox(homeVMIsTourist != null ? homeVMIsTourist.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            if((dirtyFlags & 0x10L) != 0) {
                // Bits 0x100/0x80 and 0x40/0x20 record which type matched; the view updates below
                // compare the stored string again instead of reading these bits.
                if(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if((dirtyFlags & 0x10L) != 0) {
                if(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // Reached on 0x8 or 0x10. For example, setHomeVM leaves dirtyFlags at 0x8, and 0x8
                // & 0x18 is nonzero, so both children receive the new model.
                this.layout1.setHomeVM(homeVM);
                this.layout2.setHomeVM(homeVM);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // A BKUI_TYPE equal to "UI01" shows only layout1 and one equal to "UI02" shows
                // only layout2; any other value leaves both GONE.
                this.layout1.getRoot().setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? android.view.View.VISIBLE : android.view.View.GONE);
                this.layout2.getRoot().setVisibility(!TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? android.view.View.GONE : android.view.View.VISIBLE);
                // The top margin depends only on the stored type, so it is refreshed only on a
                // full invalidation.
                unnamed.AvatarBindingAdapter.setHomeTopMargin(this.layoutRoot, SPUtils.getInstance().getString("BKUI_TYPE"));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // For example, a tourist field holding TRUE passes true, while a null model passes
                // false.
                unnamed.AvatarBindingAdapter.setLoginBottomMargin(this.layoutRoot, homeVMIsTouristGet);
        }
        // Runs each child's own pending bindings after the values above have been pushed into it.
        executeBindingsOn(layout1);
        executeBindingsOn(layout2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layout1
        0x2L: layout2
        0x4L: homeVM.isTourist
        0x8L: homeVM
        0x10L: null
        0x20L: "UI02" not selected
        0x40L: "UI02" selected
        0x80L: "UI01" not selected
        0x100L: "UI01" selected
    flag mapping end*/
}
