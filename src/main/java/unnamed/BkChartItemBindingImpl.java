/*
 * Binds one chart row's views to a ChartDataItem through Android data binding. Setting the item,
 * or a change in one of its seven observable fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-reads only
 * the fields whose bits are set, moves change listeners onto the current field objects and pushes
 * the values into the views. Bit 0x80 marks a new item and 0x100 a full invalidation, and every
 * branch mask contains both, so either one reruns every read and every view update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;

public class BkChartItemBindingImpl extends BkChartItemBindingBase  {

    /**
     * Both stay null: the layout includes no other binding layout and no views are looked up by
     * resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final android.view.View mDividerView;
    @NonNull
    private final LinearLayout mCircleLayout;
    @NonNull
    private final android.widget.ImageView mIconView;
    @NonNull
    private final android.widget.TextView mAmountText;
    @NonNull
    private final android.widget.ProgressBar mProgressBar;
    @NonNull
    private final android.widget.TextView mNameText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100, so a
     * new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and returns an array with 8 slots, indices 0 to 7, which
     * the private constructor casts by index.
     */
    public BkChartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BkChartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable field slots, matching localFieldId 0 to 6 in onFieldChange;
        // slot 4 of the bindings array becomes the base class's percentText.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
        );
        // Slots 0 to 3 and 5 to 7 are kept here, and each cast must match the layout's view at
        // that slot or construction throws ClassCastException. After mapping, the tags used to
        // locate the bound views are cleared.
        mRootLayout = (LinearLayout)bindings[0];
        mRootLayout.setTag(null);
        mDividerView = (android.view.View) bindings[1];
        mDividerView.setTag(null);
        mCircleLayout = (LinearLayout)bindings[2];
        mCircleLayout.setTag(null);
        mIconView = (android.widget.ImageView) bindings[3];
        mIconView.setTag(null);
        mAmountText = (android.widget.TextView) bindings[5];
        mAmountText.setTag(null);
        mProgressBar = (android.widget.ProgressBar) bindings[6];
        mProgressBar.setTag(null);
        mNameText = (android.widget.TextView) bindings[7];
        mNameText.setTag(null);
        percentText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind, so the views show no item data until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the |= updates in the change handlers
        // and with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means changes that executeBindings has not yet consumed, since it zeroes the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.bkChartItemVM is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout. A non-null value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bkChartItemVM == variableId) {
            setBkChartItemVM((ChartDataItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBkChartItemVM(@Nullable ChartDataItem bkChartItemVM) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // item. With null, every registration is dropped and the views get null text, progress 0
        // and a hidden divider.
        this.mBkChartItemVM = bkChartItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bkChartItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // labelPercentByInt, 1 icon, 2 isFirst, 3 amount, 4 lableName, 5 lableColor, 6
        // labelPercent. Renumbering one side without the other routes changes to the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeBkChartItemVMLabelPercentByInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBkChartItemVMIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBkChartItemVMIsFirst((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBkChartItemVMAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBkChartItemVMLableName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBkChartItemVMLableColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBkChartItemVMLabelPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which an ObservableField reports when set) marks the bit
     * and returns true, which makes the base class request a rebind. Other property ids return
     * false and are ignored. The handlers below apply the same rule to bits 0x2 through 0x40.
     */
    private boolean onChangeBkChartItemVMLabelPercentByInt(androidx.databinding.ObservableField<java.lang.Integer> BkChartItemVMLabelPercentByInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMIcon(androidx.databinding.ObservableField<java.lang.String> BkChartItemVMIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMIsFirst(androidx.databinding.ObservableField<java.lang.Boolean> BkChartItemVMIsFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMAmount(androidx.databinding.ObservableField<java.lang.String> BkChartItemVMAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMLableName(androidx.databinding.ObservableField<java.lang.String> BkChartItemVMLableName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMLableColor(androidx.databinding.ObservableField<java.lang.String> BkChartItemVMLableColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMLabelPercent(androidx.databinding.ObservableField<java.lang.String> BkChartItemVMLabelPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMLabelPercentByIntInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMIsFirstGetViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMIsFirstGet = false;
        ObservableField<java.lang.Integer> bkChartItemVMLabelPercentByInt = null;
        ObservableField<java.lang.String> bkChartItemVMIcon = null;
        ObservableField<java.lang.String> bkChartItemVMLableColor = null;
        ObservableField<java.lang.Boolean> bkChartItemVMIsFirst = null;
        ObservableField<java.lang.String> bkChartItemVMAmount = null;
        ObservableField<java.lang.String> bkChartItemVMLableName = null;
        ObservableField<java.lang.String> bkChartItemVMLabelPercent = null;
        java.lang.String bkChartItemVMIconGet = null;
        java.lang.String bkChartItemVMLableColorGet = null;
        java.lang.String bkChartItemVMAmountGet = null;
        java.lang.String bkChartItemVMLableNameGet = null;
        java.lang.String bkChartItemVMLabelPercentGet = null;
        BindingCommand bkChartItemVMItemClickCommand = null;
        ChartDataItem bkChartItemVM = mBkChartItemVM;

        // 0x1ff covers bits 0 to 8, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: when only labelPercentByInt changes, dirtyFlags is 0x1; 0x1 & 0x181 is
            // nonzero, so only this read and the setProgress below run, while 0x1 & 0x1a2 is 0 and
            // the icon views are left alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (bkChartItemVM != null) {
                        // read BkChartItemVM.labelPercentByInt
                        bkChartItemVMLabelPercentByInt = bkChartItemVM.labelPercentByInt;
                    }
                    // updateRegistration moves the listener in slot 0 from the previous
                    // ObservableField to this one, or removes it when the item or field is null;
                    // safeUnbox then turns a null value into 0.
                    updateRegistration(0, bkChartItemVMLabelPercentByInt);


                    // read BkChartItemVM.labelPercentByInt.get()
                    androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMLabelPercentByIntInt0 = ViewDataBinding.safeUnbox(bkChartItemVMLabelPercentByInt != null ? bkChartItemVMLabelPercentByInt.get() : null);
            }
            // Icon and color are read together because setLabelWithColor needs both. An icon
            // change (0x2) therefore reads the color too, but because 0x2 & 0x1a0 is 0, the circle
            // and progress background are not repainted.
            if ((dirtyFlags & 0x1a2L) != 0) {

                    if (bkChartItemVM != null) {
                        // read BkChartItemVM.icon
                        bkChartItemVMIcon = bkChartItemVM.icon;
                        // read BkChartItemVM.lableColor
                        bkChartItemVMLableColor = bkChartItemVM.lableColor;
                    }
                    updateRegistration(1, bkChartItemVMIcon);
                    updateRegistration(5, bkChartItemVMLableColor);


                    if (bkChartItemVMIcon != null) {
                        // read BkChartItemVM.icon.get()
                        bkChartItemVMIconGet = (bkChartItemVMIcon.get());
                    }
                    if (bkChartItemVMLableColor != null) {
                        // read BkChartItemVM.lableColor.get()
                        bkChartItemVMLableColorGet = (bkChartItemVMLableColor.get());
                    }
            }
            // safeUnbox makes a missing item, field or value count as false, which gives
            // View.GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (bkChartItemVM != null) {
                        // read BkChartItemVM.isFirst
                        bkChartItemVMIsFirst = bkChartItemVM.isFirst;
                    }
                    updateRegistration(2, bkChartItemVMIsFirst);


                    // read BkChartItemVM.isFirst.get()
                    androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMIsFirstGet = ViewDataBinding.safeUnbox(bkChartItemVMIsFirst != null ? bkChartItemVMIsFirst.get() : null);
            if((dirtyFlags & 0x184L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMIsFirstGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read BkChartItemVM.isFirst.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMIsFirstGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMIsFirstGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // The amount string read here goes to mNameText in the view updates below.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (bkChartItemVM != null) {
                        // read BkChartItemVM.amount
                        bkChartItemVMAmount = bkChartItemVM.amount;
                    }
                    updateRegistration(3, bkChartItemVMAmount);


                    if (bkChartItemVMAmount != null) {
                        // read BkChartItemVM.amount.get()
                        bkChartItemVMAmountGet = (bkChartItemVMAmount.get());
                    }
            }
            // lableName read here goes to the base class's percentText.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (bkChartItemVM != null) {
                        // read BkChartItemVM.lableName
                        bkChartItemVMLableName = bkChartItemVM.lableName;
                    }
                    updateRegistration(4, bkChartItemVMLableName);


                    if (bkChartItemVMLableName != null) {
                        // read BkChartItemVM.lableName.get()
                        bkChartItemVMLableNameGet = (bkChartItemVMLableName.get());
                    }
            }
            // labelPercent read here goes to mAmountText as text, while its integer counterpart
            // labelPercentByInt drives the progress bar.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (bkChartItemVM != null) {
                        // read BkChartItemVM.labelPercent
                        bkChartItemVMLabelPercent = bkChartItemVM.labelPercent;
                    }
                    updateRegistration(6, bkChartItemVMLabelPercent);


                    if (bkChartItemVMLabelPercent != null) {
                        // read BkChartItemVM.labelPercent.get()
                        bkChartItemVMLabelPercentGet = (bkChartItemVMLabelPercent.get());
                    }
            }
            // clickCommand is not observable. It is re-read only when the item is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && bkChartItemVM != null) {
                    bkChartItemVMItemClickCommand = bkChartItemVM.clickCommand;
            }
        }
        // Runs only for a new item or a full invalidation, matching when the command was read;
        // with no item, the root receives a null command.
        if ((dirtyFlags & 0x180L) != 0) {
                ViewCommandAdapter.onClickCommand(this.mRootLayout, bkChartItemVMItemClickCommand, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // VISIBLE only when isFirst holds true.
            this.mDividerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMIsFirstGetViewVISIBLEViewGONE);
        }
        // 0x1a0 is the color bit plus the item and invalidation bits, so both the circle
        // background and the progress bar background follow lableColor alone.
        if ((dirtyFlags & 0x1a0L) != 0) {
                AvatarBindingAdapter.setBgCircleColor(this.mCircleLayout, bkChartItemVMLableColorGet);
                ViewBindingAdapters.setProgressBarBg(this.mProgressBar, bkChartItemVMLableColorGet);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
                AvatarBindingAdapter.setLabelWithColor(this.mIconView, bkChartItemVMIconGet, bkChartItemVMLableColorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mAmountText, (java.lang.CharSequence) (java.lang.String) (bkChartItemVMLabelPercentGet));
        }
        // setProgress receives the unboxed integer, which is 0 when the item, field or value is
        // missing.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mProgressBar.setProgress((int) (androidxDatabindingViewDataBindingSafeUnboxBkChartItemVMLabelPercentByIntInt0));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mNameText, (java.lang.CharSequence) (java.lang.String) (bkChartItemVMAmountGet));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.percentText, (java.lang.CharSequence) (java.lang.String) (bkChartItemVMLableNameGet));
        }
    }
    /* flag mapping
        flag 0 (0x1L): bkChartItemVM.labelPercentByInt
        flag 1 (0x2L): bkChartItemVM.icon
        flag 2 (0x4L): bkChartItemVM.isFirst
        flag 3 (0x8L): bkChartItemVM.amount
        flag 4 (0x10L): bkChartItemVM.lableName
        flag 5 (0x20L): bkChartItemVM.lableColor
        flag 6 (0x40L): bkChartItemVM.labelPercent
        flag 7 (0x80L): bkChartItemVM
        flag 8 (0x100L): null
        flag 9 (0x200L): ViewDataBinding.safeUnbox(bkChartItemVM.isFirst.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ViewDataBinding.safeUnbox(bkChartItemVM.isFirst.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
