/*
 * Binds a screen made of a root container, a toolbar and two included label layouts to a single
 * view model. The constructor resolves the views once from mapBindings. Setters and observed-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes those flags
 * and pushes values to the views. The view model is forwarded to both included bindings, and the
 * toolbar gets the model's observable menu listener. The string stored under "BKUI_TYPE" in
 * SPUtils decides which included layout is visible, and lifecycle owner, invalidation and pending
 * state are shared with the two includes.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.widget.BaseToolBar;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKLabelViewModel;

public class BkActivityLabelBinding extends LabelActivityBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four mapped slots: index 0 is the root container, 1 the toolbar, 2 and 3
        // the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 registers both layouts as includes of the root view, filling binding slots 2 and
        // 3.
        sIncludes.setIncludes(0,
            new String[] {"layout_bk_activity_label_1", "layout_bk_activity_label_2"},
            new int[] {2, 3},
            new int[] {R.layout.layout_bk_activity_label_1,
                R.layout.layout_bk_activity_label_2});
        sViewsWithIds = null;
    }

    // Bits 0-2 track the observed fields, bit 3 the view model, bit 4 a full rebind.
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout labelContainer;
    @NonNull
    private final BaseToolBar toolBar;

    /**
     * mapBindings fills a four-element array from the view tree, and the private constructor casts
     * each slot to its view or binding type.
     */
    public BkActivityLabelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private BkActivityLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutLabel1Binding) bindings[2]
            , (LayoutLabel2Binding) bindings[3]
            );
        this.labelContainer = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.labelContainer.setTag(null);
        this.toolBar = (BaseToolBar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every block, for this binding and both includes.
        invalidateAll();
    }

    /**
     * Also reports pending work when only an included layout is dirty, even though this binding's
     * own flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLabel1.hasPendingBindings()) {
            return true;
        }
        if (layoutLabel2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with bit 4 alone; the 0x19, 0x18 and 0x10 masks in
                // executeBindings all contain it, so every block runs.
                mDirtyFlags = 16L;
        }
        layoutLabel1.invalidateAll();
        layoutLabel2.invalidateAll();
        requestRebind();
    }

    private boolean onChangeBkLabelVMOnMenuItemClickListener(ObservableField<Toolbar.OnMenuItemClickListener> BkLabelVMOnMenuItemClickListener, int fieldId) {
        // Only a BR._all notification marks bit 0; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBkActivityLabel1(LayoutLabel1Binding LayoutBkActivityLabel1, int fieldId) {
        // No block in executeBindings tests bit 1 on its own; the rebind still ends in
        // executeBindingsOn(layoutLabel1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBkActivityLabel2(LayoutLabel2Binding LayoutBkActivityLabel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeBkLabelVMOnMenuItemClickListener((ObservableField<Toolbar.OnMenuItemClickListener>) object, fieldId);
        case 1 :
            return onChangeLayoutBkActivityLabel1((LayoutLabel1Binding) object, fieldId);
        case 2 :
            return onChangeLayoutBkActivityLabel2((LayoutLabel2Binding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings follow the same lifecycle as this one.
        layoutLabel1.setLifecycleOwner(lifecycleOwner);
        layoutLabel2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves state untouched and returns false.
        if (BR.bkLabelVM == variableId) {
            setBkLabelVM((BKLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkLabelVM(@Nullable BKLabelViewModel BkLabelVM) {
        // A null model is accepted; the next pass then unregisters slot 0 and hands the toolbar a
        // null listener.
        this.bkLabelVM = BkLabelVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bkLabelVM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made during the pass sets
        // fresh bits and schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BKLabelViewModel bkLabelVM = this.bkLabelVM;
        Toolbar.OnMenuItemClickListener onMenuItemClickListener = null;
        {
            long flag = dirtyFlags & 0x10L;
            if (flag != 0) {
                {
                        dirtyFlags |= TextUtils.equals("UI02",SPUtils.getInstance().getString("BKUI_TYPE")) ? 0x100L : 0x80L;
                }
                {
                        dirtyFlags |= TextUtils.equals("UI01",SPUtils.getInstance().getString("BKUI_TYPE")) ? 0x40L : 0x20L;
                }
            }
            // Mask 0x19 covers bits 0, 3 and 4. After setBkLabelVM alone the flags are 0x8, so
            // this block and the 0x18 block run but the 0x10 visibility block does not.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Toolbar.OnMenuItemClickListener> bkLabelVMOnMenuItemClickListener = null;
                if (bkLabelVM != null) {
                    // read bkLabelVM.menuItemClickListener
                    bkLabelVMOnMenuItemClickListener = bkLabelVM.menuItemClickListener;
                }
                // Re-points slot 0 at the current field, or drops the observation when it is null,
                // so later set() calls arrive through onFieldChange.
                updateRegistration(0, bkLabelVMOnMenuItemClickListener);
                if (bkLabelVMOnMenuItemClickListener != null) {
                    onMenuItemClickListener = bkLabelVMOnMenuItemClickListener.get();
                }
            }

            // A change to the listener field alone (0x1) skips this, so the includes only get the
            // model again on a new model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                    layoutLabel1.setBkLabelVM(bkLabelVM);
                    layoutLabel2.setBkLabelVM(bkLabelVM);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                    // The stored UI type picks which label layout is shown.
                    this.layoutLabel1.getRoot().setVisibility(TextUtils.equals("UI01",SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
                    // A stored value equal to neither string hides both included layouts.
                    this.layoutLabel2.getRoot().setVisibility(TextUtils.equals("UI02",SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    ToolbarBindingAdapter.onMenuItemClick(this.toolBar, onMenuItemClickListener);
            }
        }
        // Runs after this binding's own views, and runs even with no local bits set, so pending
        // work inside either include is flushed.
        ViewDataBinding.executeBindingsOn(layoutLabel1);
        ViewDataBinding.executeBindingsOn(layoutLabel2);
    }
}
