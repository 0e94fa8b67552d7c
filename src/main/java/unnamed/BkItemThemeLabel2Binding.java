/*
 * Binds a selectable theme label row. The model's themeName field supplies the text, and its
 * isSelected field switches three things together: the text color, the row background color and an
 * icon's visibility. Setters and field listeners OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and runs only the branches whose masks they hit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

public class BkItemThemeLabel2Binding extends BkThemeLabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconImage;

    public BkItemThemeLabel2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 mapped views are the root ConstraintLayout at index 0, categoryText at 1 and the
        // icon ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BkItemThemeLabel2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 watches themeName and 1 watches isSelected.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.categoryText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0xf, 0xd and 0xe, so this one bit drives the text branch and the
                // selection-styling branch.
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
        // Only the bkThemeLabelItemModel id is accepted; any other id returns false.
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
        this.bkThemeLabelItemModel = BkThemeLabelItemModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model refreshes the text and all
            // selection styling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bkThemeLabelItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the themeName field and slot 1 is isSelected, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBkThemeLabelItemModelCategoryName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBkThemeLabelItemModelIsSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkThemeLabelItemModelCategoryName(ObservableField<String> BkThemeLabelItemModelCategoryName, int fieldId) {
        // ObservableField.set reports with BR._all, so only whole-value changes set a bit. The
        // isSelected handler below works the same way with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkThemeLabelItemModelIsSelected(ObservableField<Boolean> BkThemeLabelItemModelIsSelected, int fieldId) {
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
        int colorAttrValue2 = 0;
        ObservableField<Boolean> bkThemeLabelItemModelIsSelected = null;
        ObservableField<String> bkThemeLabelItemModelCategoryName = null;
        BkThemeLabelItemModel bkThemeLabelItemModel = this.bkThemeLabelItemModel;
        int rootLayoutBackgroundColor = 0;
        Boolean bkThemeLabelItemModelIsSelectedGetValueBoxed = null;
        int iconImageVisibility = 0;
        boolean bkThemeLabelItemModelIsSelectedGetValue = false;
        String bkThemeLabelItemModelCategoryNameGet = null;

        // Example: a set() on isSelected sets only 0x2; mask 0xd misses it and 0xe hits it, so
        // colors and icon visibility are recomputed while the text is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (bkThemeLabelItemModel != null) {
                        bkThemeLabelItemModelCategoryName = bkThemeLabelItemModel.themeName;
                    }
                    // This moves the slot-0 listener to the current model's field, or clears it
                    // when there is none.
                    updateRegistration(0, bkThemeLabelItemModelCategoryName);


                    if (bkThemeLabelItemModelCategoryName != null) {
                        bkThemeLabelItemModelCategoryNameGet = bkThemeLabelItemModelCategoryName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (bkThemeLabelItemModel != null) {
                        bkThemeLabelItemModelIsSelected = bkThemeLabelItemModel.isSelected;
                    }
                    updateRegistration(1, bkThemeLabelItemModelIsSelected);


                    if (bkThemeLabelItemModelIsSelected != null) {
                        bkThemeLabelItemModelIsSelectedGetValueBoxed = bkThemeLabelItemModelIsSelected.get();
                    }
                    // A null model, field or value unboxes to false, so missing data renders the
                    // unselected look.
                    bkThemeLabelItemModelIsSelectedGetValue = ViewDataBinding.safeUnbox(bkThemeLabelItemModelIsSelectedGetValueBoxed);
                if((dirtyFlags & 0xeL) != 0) {
                    if(bkThemeLabelItemModelIsSelectedGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(bkThemeLabelItemModelIsSelectedGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Selected: text in colorPrimary on a _f1efff background. Unselected: text in
                    // color_999 on color_f9f9f9. Each color is resolved from the resources of the
                    // view it will be applied to.
                    colorAttrValue2 = ViewDataBinding.getColorFromResource(this.categoryText, bkThemeLabelItemModelIsSelectedGetValue ? R.color.colorPrimary : R.color.color_999);
                    rootLayoutBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, bkThemeLabelItemModelIsSelectedGetValue ? R.color._f1efff : R.color.color_f9f9f9);
                    // the check icon is shown only for the selected label
                    iconImageVisibility = ((bkThemeLabelItemModelIsSelectedGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text becomes null when no model or field is present.
            TextViewBindingAdapter.setText(this.categoryText, bkThemeLabelItemModelCategoryNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.categoryText.setTextColor(colorAttrValue2);
            // Each pass sets a new drawable built from the resolved int color as the row
            // background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            this.iconImage.setVisibility(iconImageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkThemeLabelItemModel.categoryName
        flag 1 (0x2L): bkThemeLabelItemModel.isSelected
        flag 2 (0x4L): bkThemeLabelItemModel
        flag 3 (0x8L): invalidate all
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): bkThemeLabelItemModel.isSelected.get() is false
        flags 5, 7, 9 (0x20L, 0x80L, 0x200L): bkThemeLabelItemModel.isSelected.get() is true
    flag mapping end*/
}
