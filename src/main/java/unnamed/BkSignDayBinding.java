/*
 * Keeps one day cell of the sign-in strip in step with its SignItemViewModel, which exposes an
 * icon resource and a day text as observable fields. A new view model or a set on either field
 * turns on a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads the matching fields, moves its listeners onto them and writes the image
 * and the text. Bit 0x1 is the icon, 0x2 the text, 0x4 the view model and 0x8 a full rebind.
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
 * Binds one day of the sign-in strip (bk_item_user_center_sign_day): the day's icon and its "N天" text.
 */
public class BkSignDayBinding extends SignDayItemBinding {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public BkSignDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views come back from mapBindings: 0 the cell layout, 1 the icon, 2 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BkSignDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots, for iconRes (0) and dayText (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first pass writes the cell, with defaults until a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x8, which every mask in
                // executeBindings includes.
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
        // Any other variable id returns false, so the caller learns this layout does not take it.
        if (BR.signDayItemVm == variableId) {
            setSignDayItemVm((SignItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignDayItemVm(@Nullable SignItemViewModel SignDayItemVm) {
        this.mSignDayItemVm = SignDayItemVm;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so a new view model re-reads both fields and
            // re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signDayItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignDayItemVmIconRes((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeSignDayItemVmDayText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignDayItemVmIconRes(ObservableField<Integer> SignDayItemVmIconRes, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the icon bit; other ids return
        // false and ask for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignDayItemVmDayText(ObservableField<String> SignDayItemVmDayText, int fieldId) {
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
        // Swapping the flags to zero in one locked step keeps a change made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignItemViewModel signDayItemVm = mSignDayItemVm;
        ObservableField<Integer> signDayItemVmIconRes = null;
        int signDayItemVmIconResGet = 0;
        ObservableField<String> signDayItemVmDayText = null;
        String signDayItemVmDayTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1. Example: a dayText set leaves 0x2; 0x2 & 0xd is 0 and 0x2 &
            // 0xe is 0x2, so only the text is re-read and written.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (signDayItemVm != null) {
                        // read signDayItemVm.iconRes
                        signDayItemVmIconRes = signDayItemVm.iconRes;
                    }
                    // A null view model leaves the field null, and registering null drops the
                    // listener on a former view model's icon.
                    updateRegistration(0, signDayItemVmIconRes);
                    // read signDayItemVm.iconRes.get()
                    signDayItemVmIconResGet = ViewDataBinding.safeUnbox(signDayItemVmIconRes != null ? signDayItemVmIconRes.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (signDayItemVm != null) {
                        // read signDayItemVm.dayText
                        signDayItemVmDayText = signDayItemVm.dayText;
                    }
                    updateRegistration(1, signDayItemVmDayText);
                    if (signDayItemVmDayText != null) {
                        // read signDayItemVm.dayText.get()
                        signDayItemVmDayTextGet = signDayItemVmDayText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The resource id is 0 when the view model or its iconRes is null, because safeUnbox
            // turns null into 0.
            ImageBindingAdapter.setSrc(this.mboundView1, signDayItemVmIconResGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text is null when there is no view model or dayText, and that null is what the
            // text view receives.
            TextViewBindingAdapter.setText(this.mboundView2, signDayItemVmDayTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signDayItemVm.iconRes
        flag 1 (0x2L): signDayItemVm.dayText
        flag 2 (0x4L): signDayItemVm
        flag 3 (0x8L): null
    flag mapping end*/
}
