/*
 * Binds a SignItemViewModel to a LinearLayout holding one TextView: coinText becomes the text, and
 * badgeVisibility becomes the container's visibility. Changes are recorded as bits in mDirtyFlags
 * under the object's lock. Bit 0x1 is coinText, 0x2 badgeVisibility, 0x4 a new view model and 0x8
 * a full refresh. executeBindings takes and clears the bits, re-reads and re-registers only the
 * affected fields, then updates the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;

public class BkSignAmountLastBinding extends SignAmountLastItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout signContainer;
    @NonNull
    private final android.widget.TextView signAmountView;
    /**
     * Guarded by synchronized(this); the -1 start is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BkSignAmountLastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the two tagged views: index 0 is the container and index 1 the
        // amount TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,   sIncludes, sViewsWithIds));
    }
    private BkSignAmountLastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
              );
        this.signContainer = (android.widget.LinearLayout) bindings[0];
        this.signContainer.setTag(null);
        this.signAmountView = (android.widget.TextView) bindings[1];
        this.signAmountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks checked in executeBindings, 0xd and 0xe, so a full refresh
                // updates both the text and the visibility.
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
        // Returns false for any id other than BR.signAmountItemVm.
        if (BR.signAmountItemVm == variableId) {
            setSignAmountItemVm((SignItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignAmountItemVm(@Nullable SignItemViewModel SignAmountItemVm) {
        super.mSignAmountItemVm = SignAmountItemVm;
        synchronized(this) {
            // 0x4 is also in both 0xd and 0xe, so a new item makes both fields be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signAmountItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the coinText registration and case 1 badgeVisibility, matching the ids used in
        // executeBindings; only BR._all notifications set a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSignAmountItemVmSignAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSignAmountItemVmIsShow((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignAmountItemVmSignAmount(ObservableField<String> SignAmountItemVmSignAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignAmountItemVmIsShow(ObservableField<Integer> SignAmountItemVmIsShow, int fieldId) {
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
        // The snapshot and clear happen in one locked step, so changes arriving mid-pass start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignItemViewModel signAmountItemVm = super.mSignAmountItemVm;
        java.lang.String signAmountItemVmSignAmountGet = null;
        java.lang.Integer signAmountItemVmIsShowGet = null;
        int signAmountItemVmIsShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> signAmountItemVmSignAmount = null;
        androidx.databinding.ObservableField<java.lang.Integer> signAmountItemVmIsShow = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1 for coinText; updateRegistration(0, ...) moves the listener
            // to the current item's field, or drops it when the item is null.
            if ((dirtyFlags & 0xdL) != 0) {

                if (signAmountItemVm != null) {
                    // read SignAmountItemVm.coinText
                    signAmountItemVmSignAmount = signAmountItemVm.coinText;
                }
                updateRegistration(0, signAmountItemVmSignAmount);

                if (signAmountItemVmSignAmount != null) {
                    // read SignAmountItemVm.coinText.get()
                    signAmountItemVmSignAmountGet = signAmountItemVmSignAmount.get();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2 for badgeVisibility. The Integer is passed straight to
            // setVisibility, so an unset value unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                if (signAmountItemVm != null) {
                    // read SignAmountItemVm.badgeVisibility
                    signAmountItemVmIsShow = signAmountItemVm.badgeVisibility;
                }
                updateRegistration(1, signAmountItemVmIsShow);

                if (signAmountItemVmIsShow != null) {
                    // read SignAmountItemVm.badgeVisibility.get()
                    signAmountItemVmIsShowGet = signAmountItemVmIsShow.get();
                }

                // SignAmountItemVm.isShow.get() holds the visibility value, null becomes 0
                signAmountItemVmIsShowViewVISIBLEViewGONE = safeUnbox(signAmountItemVmIsShowGet);
            }
        }
        // Example: a badgeVisibility change sets 0x2; 0x2 & 0xe is nonzero and 0x2 & 0xd is 0, so
        // only the container's visibility is touched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.signContainer.setVisibility(signAmountItemVmIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.signAmountView, signAmountItemVmSignAmountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): SignAmountItemVm.signAmount
        flag 1 (0x2L): SignAmountItemVm.isShow
        flag 2 (0x4L): SignAmountItemVm
        flag 3 (0x8L): null
    flag mapping end*/
}
