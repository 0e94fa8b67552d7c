/*
 * Shows a BkThemeLabelItemModel in a single TextView, watching the model's themeName and
 * isSelected observables. Setting the model raises flag 0x4, and a change of either observable
 * raises 0x1 or 0x2 through onFieldChange. executeBindings snapshots and clears the flags,
 * re-registers each observable it rereads, then sets the text only when a bit of mask 0xd is set
 * and the colour and background only when a bit of mask 0xe is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

/**
 * Binds layout_bk_item_theme_label_1, the UI01 theme tab: the theme name on a rounded chip, white
 * on the primary colour when selected, grey on light grey otherwise.
 */
public class BkItemThemeLabel1Binding extends ThemeLabel1Binding {

    /**
     * No included layouts and no views found by id alone: mapBindings finds both views by their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView themeText;

    public BkItemThemeLabel1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array length: the root layout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BkItemThemeLabel1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives registration slots 0 for themeName and 1 for isSelected,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeText = (TextView) bindings[1];
        this.themeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the null flag and lies in both masks 0xd and 0xe, so the first pass after
            // invalidation sets text, colour and background.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bkThemeLabelItemModel == variableId) {
            setBkThemeLabelItemModel((BkThemeLabelItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBkThemeLabelItemModel(@Nullable BkThemeLabelItemModel BkThemeLabelItemModel) {
        this.mBkThemeLabelItemModel = BkThemeLabelItemModel;
        synchronized (this) {
            // 0x4 lies in both masks, so the next pass rereads both observables of the new model.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that the bindable variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.bkThemeLabelItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeBkThemeLabelItemModelThemeName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeBkThemeLabelItemModelIsSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBkThemeLabelItemModelThemeName(ObservableField<String> BkThemeLabelItemModelThemeName, int fieldId) {
        // Only a whole-value change counts; ObservableField.set notifies with BR._all.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 lies only in mask 0xd, so only the text is refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkThemeLabelItemModelIsSelected(ObservableField<Boolean> BkThemeLabelItemModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 lies only in mask 0xe, so only the colour and background are refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: a change during the pass sets fresh bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BkThemeLabelItemModel bkThemeLabelItemModel = mBkThemeLabelItemModel;
        ObservableField<String> bkThemeLabelItemModelThemeName = null;
        String bkThemeLabelItemModelThemeNameGet = null;
        ObservableField<Boolean> bkThemeLabelItemModelIsSelected = null;
        boolean bkThemeLabelItemModelIsSelectedGet = false;
        int themeTextTextColor = 0;
        android.graphics.drawable.Drawable themeTextBackground = null;

        // 0xf covers all four flags; with none set nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (bkThemeLabelItemModel != null) {
                    // read bkThemeLabelItemModel.themeName
                    bkThemeLabelItemModelThemeName = bkThemeLabelItemModel.themeName;
                }
                // Moves slot 0 to the current themeName field, or clears it when the model or
                // field is null, so an old model's field stops reaching this binding.
                updateRegistration(0, bkThemeLabelItemModelThemeName);
                if (bkThemeLabelItemModelThemeName != null) {
                    bkThemeLabelItemModelThemeNameGet = bkThemeLabelItemModelThemeName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (bkThemeLabelItemModel != null) {
                    // read bkThemeLabelItemModel.isSelected
                    bkThemeLabelItemModelIsSelected = bkThemeLabelItemModel.isSelected;
                }
                // Slot 1 follows the current isSelected field the same way slot 0 follows
                // themeName.
                updateRegistration(1, bkThemeLabelItemModelIsSelected);
                // A missing field or null value unboxes to false, giving the normal look. Example:
                // isSelected holding true gives bk_white text on the selected shape; false or null
                // gives color_999 on the normal shape.
                bkThemeLabelItemModelIsSelectedGet = ViewDataBinding.safeUnbox(bkThemeLabelItemModelIsSelected != null ? bkThemeLabelItemModelIsSelected.get() : null);
                themeTextTextColor = getColorFromResource(this.themeText, bkThemeLabelItemModelIsSelectedGet ? R.color.bk_white : R.color.color_999);
                themeTextBackground = getDrawableFromResource(this.themeText, bkThemeLabelItemModelIsSelectedGet ? R.drawable.bk_shape_theme_label_selected : R.drawable.bk_shape_theme_label_normal);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null name leaves the text empty.
            TextViewBindingAdapter.setText(this.themeText, bkThemeLabelItemModelThemeNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Colour and background are always written together, so the text and its chip cannot
            // show different states.
            this.themeText.setTextColor(themeTextTextColor);
            ViewBindingAdapter.setBackground(this.themeText, themeTextBackground);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkThemeLabelItemModel.themeName
        flag 1 (0x2L): bkThemeLabelItemModel.isSelected
        flag 2 (0x4L): bkThemeLabelItemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
