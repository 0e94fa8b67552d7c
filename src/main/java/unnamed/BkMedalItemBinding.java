/*
 * Keeps one medal row in step with its MedalItemViewModel: the icon, the name text and the mark
 * image track three observable fields of the view model. A new view model or a set on one of those
 * fields turns on a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the fields whose bits are set, moves its
 * listeners onto them and writes them to the views. Bits 0x1, 0x2 and 0x4 stand for the three
 * fields, 0x8 for a new view model and 0x10 for a full rebind, and the last two refresh every
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;

/**
 * Binds one medal of bk_item_medal: its icon, its name and the mark over it.
 */
public class BkMedalItemBinding extends MedalItemBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public BkMedalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns the four tagged views by index;
        // indexes 1 and 3 become the icon and the name in the base class, while 0 and 2 are kept
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BkMedalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves one listener slot per observed field, matching localFieldId 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find the views.
        this.bkMedalSrc.setTag(null);
        this.bkMedalDesc.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so later lookups from the view return it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the view model's values, or defaults
        // while none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every read and write mask in
                // executeBindings, so it alone makes all three views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one for a field that changed while no
            // binding pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.bkMedalItemVM == variableId) {
            setBkMedalItemVM((MedalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkMedalItemVM(@Nullable MedalItemViewModel BkMedalItemVM) {
        this.mBkMedalItemVM = BkMedalItemVM;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three fields
            // and moves the listeners off the fields of the old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bkMedalItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration in executeBindings: 0 the
                // icon, 1 the name, 2 the mark visibility.
                return onChangeBkMedalItemVMMedalIcon((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeBkMedalItemVMMedalName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBkMedalItemVMSelectedVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkMedalItemVMMedalIcon(ObservableField<Integer> BkMedalItemVMMedalIcon, int fieldId) {
        // ObservableField.set reports BR._all, so a set marks the bit; any other field id is
        // ignored and returns false, asking for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkMedalItemVMMedalName(ObservableField<String> BkMedalItemVMMedalName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkMedalItemVMSelectedVisibility(ObservableField<Integer> BkMedalItemVMSelectedVisibility, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a change that lands while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedalItemViewModel bkMedalItemVM = mBkMedalItemVM;
        ObservableField<Integer> bkMedalItemVMMedalIcon = null;
        int bkMedalItemVMMedalIconGet = 0;
        ObservableField<String> bkMedalItemVMMedalName = null;
        String bkMedalItemVMMedalNameGet = null;
        ObservableField<Integer> bkMedalItemVMSelectedVisibility = null;
        int bkMedalItemVMSelectedVisibilityGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the icon bit 0x1 plus 0x8 and 0x10. Example: only medalName was set, so
            // dirtyFlags is 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0 while 0x2 & 0x1a is 0x2, so only
            // the name is re-read and only the text view is written.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (bkMedalItemVM != null) {
                        // read bkMedalItemVM.medalIcon
                        bkMedalItemVMMedalIcon = bkMedalItemVM.medalIcon;
                    }
                    // With a null view model the field stays null, and registering null drops the
                    // listener left on a former view model's field.
                    updateRegistration(0, bkMedalItemVMMedalIcon);
                    // read bkMedalItemVM.medalIcon.get()
                    bkMedalItemVMMedalIconGet = ViewDataBinding.safeUnbox(bkMedalItemVMMedalIcon != null ? bkMedalItemVMMedalIcon.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (bkMedalItemVM != null) {
                        // read bkMedalItemVM.medalName
                        bkMedalItemVMMedalName = bkMedalItemVM.medalName;
                    }
                    updateRegistration(1, bkMedalItemVMMedalName);
                    if (bkMedalItemVMMedalName != null) {
                        // read bkMedalItemVM.medalName.get()
                        bkMedalItemVMMedalNameGet = bkMedalItemVMMedalName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (bkMedalItemVM != null) {
                        // read bkMedalItemVM.selectedVisibility
                        bkMedalItemVMSelectedVisibility = bkMedalItemVM.selectedVisibility;
                    }
                    updateRegistration(2, bkMedalItemVMSelectedVisibility);
                    // read bkMedalItemVM.selectedVisibility.get()
                    bkMedalItemVMSelectedVisibilityGet = ViewDataBinding.safeUnbox(bkMedalItemVMSelectedVisibility != null ? bkMedalItemVMSelectedVisibility.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The resource id passed here is 0 when the view model or its medalIcon is null,
            // because safeUnbox turns null into 0.
            ImageBindingAdapter.setSrc(this.bkMedalSrc, bkMedalItemVMMedalIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null view model or value unboxes to 0, which equals View.VISIBLE, so the mark
            // shows when nothing says otherwise.
            this.mboundView2.setVisibility(bkMedalItemVMSelectedVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The name is null when there is no view model or medalName, and that null is what the
            // text view receives.
            TextViewBindingAdapter.setText(this.bkMedalDesc, bkMedalItemVMMedalNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkMedalItemVM.medalIcon
        flag 1 (0x2L): bkMedalItemVM.medalName
        flag 2 (0x4L): bkMedalItemVM.selectedVisibility
        flag 3 (0x8L): bkMedalItemVM
        flag 4 (0x10L): null
    flag mapping end*/
}
