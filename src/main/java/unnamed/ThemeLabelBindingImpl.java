/*
 * Binds a theme label item model to a container holding two included label layouts. It passes the
 * same model to both child bindings and shows only the one the "BKUI_TYPE" preference selects.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to both children, and
 * executeBindings ends by running the children's pending bindings so they update in the same pass.
 * Replacing the model raises 0x4, a full refresh sets 0x8, and a change reported by a child raises
 * 0x1 or 0x2.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

public class ThemeLabelBindingImpl extends ThemeLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the two layouts are included under the root at index 0, and their
        // bindings land in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bk_item_theme_label_1", "layout_bk_item_theme_label_2"},
            new int[] {1, 2},
            new int[] {R.layout.layout_bk_item_theme_label_1,
                R.layout.layout_bk_item_theme_label_2});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ThemeLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root container; indexes 1 and 2 are the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThemeLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field ids, one per child binding, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ThemeLabel1Binding) bindings[1]
            , (BkThemeLabelItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh of this binding also rebinds everything
        // inside both included layouts.
        themeLabel1.invalidateAll();
        themeLabel2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work queued.
        if (themeLabel1.hasPendingBindings()) {
            return true;
        }
        if (themeLabel2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bkThemeLabelItemModel == variableId) {
            setBkThemeLabelItemModel((BkThemeLabelItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkThemeLabelItemModel(@Nullable BkThemeLabelItemModel BkThemeLabelItemModel) {
        this.mBkThemeLabelItemModel = BkThemeLabelItemModel;
        synchronized(this) {
            // 0x4 lies in mask 0xc but not in the 0x8 mask. A new model therefore reaches both
            // children and the click command, but does not re-evaluate visibility or width.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bkThemeLabelItemModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner as this binding.
        themeLabel1.setLifecycleOwner(lifecycleOwner);
        themeLabel2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is themeLabel1 and case 1 is themeLabel2; only a BR._all change marks 0x1 or 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBkItemThemeLabel1((ThemeLabel1Binding) object, fieldId);
            case 1 :
                return onChangeLayoutBkItemThemeLabel2((BkThemeLabelItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBkItemThemeLabel1(ThemeLabel1Binding ThemeLabel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBkItemThemeLabel2(BkThemeLabelItemBinding ThemeLabel2, int fieldId) {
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
        BindingCommand bkThemeLabelItemModelClickCommand = null;
        BkThemeLabelItemModel bkThemeLabelItemModel = mBkThemeLabelItemModel;

        // 0xc is 0x4 | 0x8, so the click command is re-read on a model change or a full refresh.
        // It stays null when the model is null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bkThemeLabelItemModel != null) {
                    // read BkThemeLabelItemModel.clickCommand
                    bkThemeLabelItemModelClickCommand = bkThemeLabelItemModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= TextUtils.equals("UI02", com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE")) ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= TextUtils.equals("UI01", com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE")) ? 0x20L : 0x10L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both children get the same model, including the one currently hidden.
            this.themeLabel1.setBkThemeLabelItemModel(bkThemeLabelItemModel);
            this.themeLabel2.setBkThemeLabelItemModel(bkThemeLabelItemModel);
            // The click command is set on the root container; with a null model, null is passed.
            ViewCommandAdapter.onClickCommand(this.mboundView0, bkThemeLabelItemModelClickCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // the "BKUI_TYPE" preference picks which included label layout is shown
            this.themeLabel1.getRoot().setVisibility(TextUtils.equals("UI01", com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            // "UI01" shows themeLabel1 only, "UI02" shows themeLabel2 only, and any other value
            // hides both.
            this.themeLabel2.getRoot().setVisibility(!TextUtils.equals("UI02", com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE")) ? View.GONE : View.VISIBLE);
            // setWidth receives the raw preference string and runs only under bit 0x8.
            BkThemeLabelItemModel.setWidth(this.mboundView0, com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"));
        }
        // The children run their own pending bindings on every pass, after the model was handed to
        // them above, so a new model appears in them within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(themeLabel1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(themeLabel2);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ThemeLabel1
        flag 1 (0x2L): ThemeLabel2
        flag 2 (0x4L): BkThemeLabelItemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
