/*
 * Binds a SignItemViewModel to a small row: coinText becomes the text of signAmountView, and the
 * integer badgeVisibility becomes the visibility of the whole row. Changes to those two
 * observables set bits 0x1 and 0x2 through onFieldChange, a new model sets 0x4 and invalidateAll
 * sets 0x8. executeBindings clears the flags under the lock and updates only the view whose mask
 * matches.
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

public class SignAmountItemBinding extends BaseSignAmountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.TextView signAmountView;

    // dirty flag
    private long mDirtyFlags = -1;

    public SignAmountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by binding tag since VIEW_IDS is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private SignAmountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class; 2 is the count of observables, local ids 0 and 1, and
        // both views are held here.
        super(bindingComponent, root, 2);

        // views
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.signAmountView = (android.widget.TextView) bindings[1];
        this.signAmountView.setTag(null);

        setRootTag(root);
        // With no model yet, the first pass sets null text and visibility 0 on the row.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both view masks, so this one bit redraws the text and the visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.signAmountItemVm == variableId) {
            setSignAmountItemVm((SignItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignAmountItemVm(@Nullable SignItemViewModel SignAmountItemVm) {
        // Bit 0x4 is in both masks, so a new or null model redraws both views and moves the two
        // listeners to the new model's fields.
        this.viewModel = SignAmountItemVm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signAmountItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is coinText and case 1 is badgeVisibility, the ids passed to updateRegistration;
        // only BR._all notifications set a bit.
        switch (localFieldId) {
            case 0:
                return onChangeSignAmountItemVmSignAmount(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeSignAmountItemVmIsShow(((ObservableField<Integer>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeSignAmountItemVmSignAmount(ObservableField<String> SignAmountItemVmSignAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignAmountItemVmIsShow(ObservableField<Integer> SignAmountItemVmIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int signAmountItemVmIsShowGetValue = 0;
        SignItemViewModel signAmountItemVm = viewModel;
        ObservableField<java.lang.Integer> signAmountItemVmIsShow = null;
        java.lang.String signAmountItemVmSignAmountGetValue = null;
        ObservableField<java.lang.String> signAmountItemVmSignAmount = null;

        // 0xd is coinText's 0x1 plus 0x4 and 0x8, and 0xe is badgeVisibility's 0x2 plus the same
        // two. Example: a coinText change alone gives 0x1, which passes 0xd but not 0xe, so the
        // row's visibility is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (signAmountItemVm != null) {
                    // read signAmountItemVm.coinText
                    signAmountItemVmSignAmount = signAmountItemVm.coinText;
                }
                updateRegistration(0, signAmountItemVmSignAmount);

                if (signAmountItemVmSignAmount != null) {
                    // read signAmountItemVm.coinText.get()
                    signAmountItemVmSignAmountGetValue = signAmountItemVmSignAmount.get();
                }
            }
            // badgeVisibility goes to setVisibility as it is, so it must hold a View visibility
            // constant; a null model, field or value unboxes to 0, which shows the row.
            if ((dirtyFlags & 0xeL) != 0) {

                if (signAmountItemVm != null) {
                    // read signAmountItemVm.badgeVisibility
                    signAmountItemVmIsShow = signAmountItemVm.badgeVisibility;
                }
                updateRegistration(1, signAmountItemVmIsShow);

                // read safeUnbox(signAmountItemVm.isShow.get())
                signAmountItemVmIsShowGetValue = ViewDataBinding.safeUnbox(signAmountItemVmIsShow != null ? signAmountItemVmIsShow.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Applies to the root LinearLayout, so hiding it hides the whole row, text included.
            this.rootView.setVisibility(signAmountItemVmIsShowGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.signAmountView, signAmountItemVmSignAmountGetValue);
        }
    }
    /*flag mapping
        flag 0 (0x1L): signAmountItemVm.signAmount
        flag 1 (0x2L): signAmountItemVm.isShow
        flag 2 (0x4L): signAmountItemVm
        flag 3 (0x8L): null
    flag mapping end*/
}
