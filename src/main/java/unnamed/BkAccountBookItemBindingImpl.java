/*
 * Binds one account-book row: the view model's three ObservableField<String> values and its click
 * command go onto an icon LinearLayout and two TextViews. Setters and field listeners only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes the flags and clears them
 * under the lock, then refreshes only the views whose bits are set. updateRegistration keeps one
 * listener on whichever observable the current view model holds, so a set() on any of those fields
 * comes back through onFieldChange.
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

import com.evvevan.bookkeeping.BR;

public class BkAccountBookItemBindingImpl extends BkAccountBookItemBinding {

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
    private final LinearLayout rootLayout;

    public BkAccountBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 4 views into an array. Index 0 is the root
        // LinearLayout and indices 1 to 3 feed the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BkAccountBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 used by
        // updateRegistration and onFieldChange. setTag(null) then removes the tags mapBindings
        // used to locate each view.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.bookIconView.setTag(null);
        this.bookNameText.setTag(null);
        this.bookBgText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run by this point, so this replaces the
        // all-ones value with 0x10. The first pass then binds every view, even while the view
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: every mask tested in executeBindings (0x1f,
                // 0x18, 0x19, 0x1a, 0x1c) contains 0x10, so this single bit rebinds everything.
                mDirtyFlags = 0x10L;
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
        // Any other variable id leaves the binding untouched and returns false, telling the caller
        // this layout has no such variable.
        if (BR.bkAccountBookItemVM == variableId) {
            setBkAccountBookItemVM((AccountBookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkAccountBookItemVM(@Nullable AccountBookItemViewModel BkAccountBookItemVM) {
        this.bkAccountBookItemVM = BkAccountBookItemVM;
        synchronized(this) {
            // Flag 0x8 appears in every branch mask, so replacing the model refreshes the click
            // command, the icon background and both texts on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bkAccountBookItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 holds bookName, 1 holds bookId
        // and 2 holds bookBg. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBkAccountBookItemVMBookName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBkAccountBookItemVMThemeCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBkAccountBookItemVMBookDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkAccountBookItemVMBookName(ObservableField<String> BkAccountBookItemVMBookName, int fieldId) {
        // ObservableField.set reports with BR._all, so only a whole-value change marks the bit.
        // Any other field id returns false and triggers no rebind. The two handlers below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkAccountBookItemVMThemeCode(ObservableField<String> BkAccountBookItemVMThemeCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the bookId branch, which feeds the icon background.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkAccountBookItemVMBookDesc(ObservableField<String> BkAccountBookItemVMBookDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the bookBg branch, which feeds bookBgText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bkAccountBookItemVMThemeCodeGet = null;
        String bkAccountBookItemVMBookDescGet = null;
        String bkAccountBookItemVMBookNameGet = null;
        ObservableField<String> bkAccountBookItemVMBookName = null;
        ObservableField<String> bkAccountBookItemVMThemeCode = null;
        ObservableField<String> bkAccountBookItemVMBookDesc = null;
        AccountBookItemViewModel bkAccountBookItemVM = this.bkAccountBookItemVM;
        BindingCommand bkAccountBookItemVMClickCommand = null;

        // 0x1f is the union of all five flags. Example: a set() on bookName sets only 0x1; the
        // masks 0x18, 0x1a and 0x1c miss it and 0x19 hits it, so only bookNameText is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (bkAccountBookItemVM != null) {
                        bkAccountBookItemVMClickCommand = bkAccountBookItemVM.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bkAccountBookItemVM != null) {
                        bkAccountBookItemVMBookName = bkAccountBookItemVM.bookName;
                    }
                    // This runs even when the model is null. It moves the slot-0 listener onto the
                    // current field, or clears it when the field is null, so an old model's field
                    // stops triggering rebinds.
                    updateRegistration(0, bkAccountBookItemVMBookName);


                    if (bkAccountBookItemVMBookName != null) {
                        bkAccountBookItemVMBookNameGet = bkAccountBookItemVMBookName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bkAccountBookItemVM != null) {
                        // Slot 1 holds the model's bookId field; its string value goes to
                        // setBookBg on the icon view further down.
                        bkAccountBookItemVMThemeCode = bkAccountBookItemVM.bookId;
                    }
                    updateRegistration(1, bkAccountBookItemVMThemeCode);


                    if (bkAccountBookItemVMThemeCode != null) {
                        bkAccountBookItemVMThemeCodeGet = bkAccountBookItemVMThemeCode.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bkAccountBookItemVM != null) {
                        bkAccountBookItemVMBookDesc = bkAccountBookItemVM.bookBg;
                    }
                    updateRegistration(2, bkAccountBookItemVMBookDesc);


                    if (bkAccountBookItemVMBookDesc != null) {
                        bkAccountBookItemVMBookDescGet = bkAccountBookItemVMBookDesc.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // When the model, the field or its value is null, setBookBg receives null.
                AccountBookItemViewModel.setBookBg(this.bookIconView, bkAccountBookItemVMThemeCodeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command is rebound only on a model change or invalidate-all; it is null while no
            // model is set.
            ViewCommandAdapter.onClickCommand(this.bookIconView, bkAccountBookItemVMClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.bookNameText, bkAccountBookItemVMBookNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.bookBgText, bkAccountBookItemVMBookDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkAccountBookItemVM.bookName
        flag 1 (0x2L): bkAccountBookItemVM.themeCode
        flag 2 (0x4L): bkAccountBookItemVM.bookDesc
        flag 3 (0x8L): bkAccountBookItemVM
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
