/*
 * Shows a single image whose resource id comes from the view model's iconRes
 * ObservableField<Integer>. One observable slot and three dirty bits are used, and any of the bits
 * makes executeBindings reread the field and set the image again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.BR;

public class SignItemBindingImpl extends SignItemBinding {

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
    @NonNull
    private final ImageView signImage;

    public SignItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 mapped views are the root LinearLayout at index 0 and signImage at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SignItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, slot 0, watches the iconRes field.
        super(bindingComponent, root, 1
            );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.signImage = (ImageView) bindings[1];
        this.signImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside 0x7, the only mask executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (BR.signItemVm == variableId) {
            setSignItemVm((SignItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignItemVm(@Nullable SignItemViewModel SignItemVm) {
        this.signItemVm = SignItemVm;
        synchronized(this) {
            // Bit 0x2 marks a replaced model; it also falls inside 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignItemVmSignSrc((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignItemVmSignSrc(ObservableField<Integer> SignItemVmSignSrc, int fieldId) {
        // ObservableField.set reports with BR._all, so only a whole-value change of iconRes sets
        // bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ObservableField<Integer> signItemVmSignSrc = null;
        int signItemViewModelSignSrcGetValue = 0;
        Integer signItemVmSignSrcGet = null;
        SignItemViewModel signItemVm = this.signItemVm;

        // 0x7 is the union of all three bits, so there is no finer split: a field change, a new
        // model or invalidate-all all reread iconRes.
        if ((dirtyFlags & 0x7L) != 0) {


                if (signItemVm != null) {
                    signItemVmSignSrc = signItemVm.iconRes;
                }
                // This moves the slot-0 listener onto the current iconRes field, or clears it when
                // the model or field is null.
                updateRegistration(0, signItemVmSignSrc);


                if (signItemVmSignSrc != null) {
                    signItemVmSignSrcGet = signItemVmSignSrc.get();
                }

                // A null model, field or value unboxes to 0.
                signItemViewModelSignSrcGetValue = ViewDataBinding.safeUnbox(signItemVmSignSrcGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The resource id, which is 0 when no value exists, goes straight to the static
            // ImageBindingAdapter.setSrc.
            ImageBindingAdapter.setSrc(this.signImage, signItemViewModelSignSrcGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signItemVm.signSrc
        flag 1 (0x2L): signItemVm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
