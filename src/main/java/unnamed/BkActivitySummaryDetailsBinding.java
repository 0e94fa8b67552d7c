/*
 * Binds the summary details screen: a toolbar plus two included sub-layouts, each with its own
 * binding, of which the stored BKUI_TYPE shows at most one. The view model set here goes to both
 * child bindings, and its menuItemClick listener goes to the toolbar. Dirty bits record what
 * changed, and executeBindings applies them before running each child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the children, so they
 * stay in step with this binding.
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
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKSummaryDetailsViewModel;

import com.evvevan.bookkeeping.BR;

public class BkActivitySummaryDetailsBinding extends SummaryDetailsActivityBinding {
    /**
     * The root (index 0) holds two include tags whose bindings go to slots 2 and 3, inflated from
     * the two listed layouts; no id map is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =new ViewDataBinding.IncludedLayouts( 4 );
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    static {
INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_bk_activity_summary_details_1", "layout_bk_activity_summary_details_2"},new int[]{2, 3},new int[]{R.layout.layout_bk_activity_summary_details_1, R.layout.layout_bk_activity_summary_details_2});
    }

    // views
    @NonNull
    private final BaseToolBar toolBar;

    /**
     * mapBindings fills a 4-slot array: 0 the root, 1 the toolbar, 2 and 3 the child bindings.
     */
    public BkActivitySummaryDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    private BkActivitySummaryDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: id 0 the model's menuItemClick, 1 the second child binding, 2 the
        // first, matching onFieldChange.
        super(bindingComponent, root, 3
                ,(LinearLayout) bindings[0]
                ,(BaseSummaryBinding) bindings[2]
                ,(ActivitySummaryDetailsBinding) bindings[3]
                );
        this.rootLayout.setTag(null);
        this.toolBar = (BaseToolBar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 menuItemClick, 0x2 second child, 0x4 first child, 0x8 view model, 0x10 full
     * invalidation. Bits 0x20 to 0x100 are set only inside executeBindings, and the -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    /**
     * The full invalidation cascades to both children, so they also rebind everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        layoutBkActivitySummaryDetails1.invalidateAll();
        layoutBkActivitySummaryDetails2.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either child still has work, so a caller waiting for settled
     * views also waits for the included layouts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBkActivitySummaryDetails1.hasPendingBindings()) {
            return true;
        }
        if (layoutBkActivitySummaryDetails2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The children's bits (0x4, 0x2) only make this binding dirty; their own views are updated
     * through executeBindingsOn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBkSummaryDetailsVMOnMenuItemClickListener((androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener>) object, fieldId);
            case 1 :
                return onChangeLayoutBkActivitySummaryDetails2((ActivitySummaryDetailsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBkActivitySummaryDetails1((BaseSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailsVMOnMenuItemClickListener(androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> BkSummaryDetailsVMOnMenuItemClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBkActivitySummaryDetails1(BaseSummaryBinding LayoutBkActivitySummaryDetails1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBkActivitySummaryDetails2(ActivitySummaryDetailsBinding LayoutBkActivitySummaryDetails2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, so the next pass re-reads menuItemClick from the new model and hands the model to
     * both children.
     */
    @Override
    public void setBkSummaryDetailsVM(@Nullable BKSummaryDetailsViewModel BkSummaryDetailsVM) {
        this.mBkSummaryDetailsVM = BkSummaryDetailsVM;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bkSummaryDetailsVM);
        super.requestRebind();
    }
    /**
     * The children get the same lifecycle owner so they follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBkActivitySummaryDetails1.setLifecycleOwner(lifecycleOwner);
        layoutBkActivitySummaryDetails2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.bkSummaryDetailsVM is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bkSummaryDetailsVM == variableId) {
            setBkSummaryDetailsVM((BKSummaryDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under one lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bkSummaryDetailsVM
        BKSummaryDetailsViewModel bkSummaryDetailsVM = mBkSummaryDetailsVM;

        // On a full pass the stored UI type is compared with both strings, and the outcome is
        // recorded as extra bits in the local copy only.
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                if (TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // bkSummaryDetailsVM.onMenuItemClick.get()
        Toolbar.OnMenuItemClickListener bkSummaryDetailsVMOnMenuItemClickListenerGet = null;
        // Runs when menuItemClick changed, the model was replaced, or on a full pass; registering
        // id 0 moves the listener to the current model's field.
        if ((dirtyFlags & 0x19L) != 0) {
            // bkSummaryDetailsVM.onMenuItemClick
            ObservableField<Toolbar.OnMenuItemClickListener> bkSummaryDetailsVMOnMenuItemClickListener = null;
            if (bkSummaryDetailsVM != null) {
                bkSummaryDetailsVMOnMenuItemClickListener = bkSummaryDetailsVM.menuItemClick;
            }
            updateRegistration(0, bkSummaryDetailsVMOnMenuItemClickListener);
            if (bkSummaryDetailsVMOnMenuItemClickListener != null) {
                bkSummaryDetailsVMOnMenuItemClickListenerGet = bkSummaryDetailsVMOnMenuItemClickListener.get();
            }
        }
        // The children receive the model before executeBindingsOn below, so they bind with it in
        // this same pass.
        if ((dirtyFlags & 0x18L) != 0) {
            layoutBkActivitySummaryDetails1.setBkSummaryDetailsVM(bkSummaryDetailsVM);
            layoutBkActivitySummaryDetails2.setBkSummaryDetailsVM(bkSummaryDetailsVM);
        }
        // UI01 shows the first included layout and UI02 the second; any other stored value hides
        // both.
        if ((dirtyFlags & 0x10L) != 0) {
            layoutBkActivitySummaryDetails1.getRoot().setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? View.VISIBLE : View.GONE);
            layoutBkActivitySummaryDetails2.getRoot().setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ToolbarBindingAdapter.onMenuItemClick(this.toolBar, bkSummaryDetailsVMOnMenuItemClickListenerGet);
        }
        // Each pass ends by running the children's pending bindings, after this binding's own
        // updates.
        executeBindingsOn(layoutBkActivitySummaryDetails1);
        executeBindingsOn(layoutBkActivitySummaryDetails2);
    }
}
