/*
 * Binds a day header row in a record list to a BookRecordItemViewModel. Two observable string
 * fields of the view model fill the day text and the day surplus text. Setting the view model, or
 * a change reported by either field, marks a bit in mDirtyFlags. executeBindings then copies the
 * current strings into the TextViews whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.BR;

/**
 * The view model field it writes, mHomeBookItemHeaderVM, is inherited from the superclass.
 */
public class BkHomeRecyclerItemHeaderUi2Binding extends BaseHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mHeaderDayText;
    @NonNull
    private final android.widget.TextView mDaySurplusText;

    /**
     * Each bit marks one source of change, per the mapping at the end of the class; access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public BkHomeRecyclerItemHeaderUi2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout and the two TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BkHomeRecyclerItemHeaderUi2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field ids: 0 for monthDayText and 1 for daySurplusText, matching the
        // updateRegistration calls.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mHeaderDayText = (android.widget.TextView) bindings[1];
        this.mHeaderDayText.setTag(null);
        this.mDaySurplusText = (android.widget.TextView) bindings[2];
        this.mDaySurplusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so both texts are refreshed.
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
            // Only the homeBookItemHeaderVM id is accepted; any other id returns false.
            if (BR.homeBookItemHeaderVM == variableId) {
                setHomeBookItemHeaderVM((BookRecordItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHomeBookItemHeaderVM(@Nullable BookRecordItemViewModel HomeBookItemHeaderVM) {
        this.mHomeBookItemHeaderVM = HomeBookItemHeaderVM;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeBookItemHeaderVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids must match the first argument to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeBookItemHeaderVMHeaderDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeBookItemHeaderVMDaySurplus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId equals BR._all; other ids return false.
     */
    private boolean onChangeHomeBookItemHeaderVMHeaderDay(androidx.databinding.ObservableField<java.lang.String> HomeBookItemHeaderVMHeaderDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x2.
     */
    private boolean onChangeHomeBookItemHeaderVMDaySurplus(androidx.databinding.ObservableField<java.lang.String> HomeBookItemHeaderVMDaySurplus, int fieldId) {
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
        // Snapshot and clear under the lock, so changes during the update set fresh bits and are
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeBookItemHeaderVMDaySurplusGet = null;
        java.lang.String homeBookItemHeaderVMHeaderDayGet = null;
        BookRecordItemViewModel homeBookItemHeaderVM = mHomeBookItemHeaderVM;
        androidx.databinding.ObservableField<java.lang.String> homeBookItemHeaderVMDaySurplus = null;
        androidx.databinding.ObservableField<java.lang.String> homeBookItemHeaderVMHeaderDay = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: if only daySurplusText changed, dirtyFlags is 0x2, so
        // 0x2 & 0xd is 0 and 0x2 & 0xe is 2. Only the surplus text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {


                if (homeBookItemHeaderVM != null) {
                    // read homeBookItemHeaderVM.monthDayText
                    homeBookItemHeaderVMHeaderDay = homeBookItemHeaderVM.monthDayText;
                }
                // Listens to monthDayText under local id 0; with no view model, null is passed and
                // any earlier listener is removed.
                updateRegistration(0, homeBookItemHeaderVMHeaderDay);


                if (homeBookItemHeaderVMHeaderDay != null) {
                    // read homeBookItemHeaderVM.headerDay.get()
                    homeBookItemHeaderVMHeaderDayGet = homeBookItemHeaderVMHeaderDay.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (homeBookItemHeaderVM != null) {
                    // read homeBookItemHeaderVM.daySurplusText
                    homeBookItemHeaderVMDaySurplus = homeBookItemHeaderVM.daySurplusText;
                }
                // Same registration for daySurplusText under local id 1.
                updateRegistration(1, homeBookItemHeaderVMDaySurplus);


                if (homeBookItemHeaderVMDaySurplus != null) {
                    // read homeBookItemHeaderVM.daySurplus.get()
                    homeBookItemHeaderVMDaySurplusGet = homeBookItemHeaderVMDaySurplus.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when there is no view model or the field holds nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHeaderDayText, homeBookItemHeaderVMHeaderDayGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Driven by mask 0xe, the daySurplusText bit plus the view model and invalidate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDaySurplusText, homeBookItemHeaderVMDaySurplusGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeBookItemHeaderVM.headerDay
        flag 1 (0x2L): homeBookItemHeaderVM.daySurplus
        flag 2 (0x4L): homeBookItemHeaderVM
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
