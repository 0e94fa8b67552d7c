/*
 * Shows the icon of a SignItemViewModel in an ImageView: the view model's observable iconRes
 * integer is read, unboxed and passed to ImageBindingAdapter.setSrc. Setting the view model (bit
 * 2), a change of iconRes (bit 1) or invalidateAll (bit 4) sets mDirtyFlags and requests a rebind.
 * executeBindings repeats the whole read whenever any of these bits is set, since mask 0x7 covers
 * all three.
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

import com.evvevan.bookkeeping.BR;

public class BkSignBinding extends BaseSignItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView signImage;
    private long mDirtyFlags = -1;

    public BkSignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BkSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Watches one observable field, local id 0, which is the iconRes registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.signImage = (ImageView) bindings[1];
        this.signImage.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies within mask 0x7, so the next pass sets the image.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true only for signItemVm; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.signItemVm == variableId) {
            this.setSignItemVm((SignItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSignItemVm(@Nullable SignItemViewModel SignItemVM) {
        this.mSignItemVm = SignItemVM;
        synchronized (this) {
            // Bit 2 makes the next pass re-read iconRes from the new view model and move the
            // listener to it.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.signItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignItemVmSignSrc((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignItemVmSignSrc(ObservableField<Integer> SignItemVmSignSrc, int fieldId) {
        // Only a BR._all notification counts as a change of the icon field; returning true asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so updates arriving during this pass set bits
            // that trigger another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SignItemViewModel SignItemVM = this.mSignItemVm;
        int imageViewSrcInt = 0;
        Integer SignItemVmSignSrcGet = null;
        ObservableField<Integer> SignItemVmSignSrc = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (SignItemVM != null) {
                // read SignItemVM.iconRes
                SignItemVmSignSrc = SignItemVM.iconRes;
            }
            // With a null view model this registers null, removing the listener on any earlier
            // iconRes.
            this.updateRegistration(0, SignItemVmSignSrc);

            if (SignItemVmSignSrc != null) {
                // read SignItemVM.iconRes.get()
                SignItemVmSignSrcGet = SignItemVmSignSrc.get();
            }

            // read ViewDataBinding.safeUnbox(SignItemVM.signSrc.get())
            imageViewSrcInt = safeUnbox(SignItemVmSignSrcGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or an iconRes holding null unboxes to 0, and that 0 is what setSrc
            // receives.
            ImageBindingAdapter.setSrc(this.signImage, imageViewSrcInt);
        }
    }
}
