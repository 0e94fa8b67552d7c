/*
 * Hosts two included chart layouts inside a LinearLayout and chooses which one is shown from the
 * BKUI_TYPE string read through SPUtils. The chart view model is forwarded to both includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the two child bindings,
 * which keeps parent and children in step. executeBindings ends by running the children's own
 * pending bindings in the same pass.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeChartViewModel;

public class BkHomeChartBindingImpl extends BkHomeChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized for the 3 bound views. Both includes sit under root index 0 and
        // land at indices 1 and 2, each inflated from its own layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"bk_home_chart_layout_1", "bk_home_chart_layout_2"},
            new int[] {1, 2},
            new int[] {R.layout.bk_home_chart_layout_1,
                R.layout.bk_home_chart_layout_2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BkHomeChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BkHomeChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the 2 observable slots watch the two child bindings themselves rather than fields
        // of a model.
        super(bindingComponent, root, 2
            , (BkHomeChartBindingBase) bindings[1]
            , (BkHomeChartLayout2Binding) bindings[2]
            );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full rebind of the parent redraws their
        // content too, not just their visibility.
        layout1Binding.invalidateAll();
        layout2Binding.invalidateAll();
        // requestRebind() queues a rebind. Every setter ends with it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if the parent or either include still has dirty flags.
        if (layout1Binding.hasPendingBindings()) {
            return true;
        }
        if (layout2Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bkHomeChartVM == variableId) {
            setBkHomeChartVM((BKHomeChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkHomeChartVM(@Nullable BKHomeChartViewModel BkHomeChartVM) {
        this.bkHomeChartVM = BkHomeChartVM;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass pushes the new model into both
            // includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bkHomeChartVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so LiveData they observe follows the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layout1Binding.setLifecycleOwner(lifecycleOwner);
        layout2Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBkHomeChartLayout1((BkHomeChartBindingBase) object, fieldId);
            case 1 :
                return onChangeBkHomeChartLayout2((BkHomeChartLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkHomeChartLayout1(BkHomeChartBindingBase BkHomeChartLayout1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartLayout2(BkHomeChartLayout2Binding BkHomeChartLayout2, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BKHomeChartViewModel BkHomeChartVM = bkHomeChartVM;
        // Visibility is recomputed only on invalidate-all (0x8). Setting a new view model does not
        // reread BKUI_TYPE, so a changed stored value takes effect only after invalidateAll.
        long invalidateAllFlag = dirtyFlags & 0x8L;

        if (invalidateAllFlag != 0) {
            if (invalidateAllFlag != 0) {
                dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? 0x20L : 0x10L;
            }
        }
        // Mask 0xc means a model change or invalidate-all. The model is passed on as is, including
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            layout1Binding.setBkHomeChartVM(BkHomeChartVM);
            layout2Binding.setBkHomeChartVM(BkHomeChartVM);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: "UI01" makes layout 1 VISIBLE and layout 2 GONE, while "UI02" does the
            // reverse. Any other value, including null (TextUtils.equals accepts null), hides
            // both.
            layout1Binding.getRoot().setVisibility(
                    TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")
                            ? View.VISIBLE : View.GONE);
            layout2Binding.getRoot().setVisibility(
                    !TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")
                            ? View.GONE : View.VISIBLE);
        }
        // The children bind right after receiving the model, in this same pass, instead of waiting
        // for a frame of their own.
        executeBindingsOn(layout1Binding);
        executeBindingsOn(layout2Binding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout1
        flag 1 (0x2L): layout2
        flag 2 (0x4L): bkHomeChartVM
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): UI type is not UI02
        flag 5 (0x20L): UI type is UI02
        flag 6 (0x40L): UI type is not UI01
        flag 7 (0x80L): UI type is UI01
    flag mapping end*/
}
