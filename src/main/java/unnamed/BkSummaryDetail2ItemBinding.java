/*
 * Binds one summary detail row to a SummaryDayItemViewModel. The row is clickable and has a
 * colored circle, a label icon, and five text views for name, mark, day, weekday and amount. Seven
 * observable fields each own one dirty bit and one registration slot (bits 0x1 to 0x40); the view
 * model setter sets 0x80, and invalidateAll sets 0x100. executeBindings takes and clears the bits,
 * re-reads each source whose mask matches, then applies values to the views. The label color and
 * icon are read together because the icon view needs both values.
 */
package unnamed;

import android.view.View;

import com.evvevan.bookkeeping.BR;

public class BkSummaryDetail2ItemBinding extends AbstractBkSummaryDetailDayBinding{

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;

    public BkSummaryDetail2ItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight bindings are mapped, one per view, from the row root at index 0 to the amount text
        // at index 7. No includes or extra id lookups are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BkSummaryDetail2ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven observable slots match localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, replacing the all-ones initial flags with the
        // single invalidate-all bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this bit alone makes every
                // view refresh.
                this.mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the current view model in place.
        if (BR.bkSummaryDetailDayVM == variableId) {
            setBkSummaryDetailDayVM((SummaryDayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkSummaryDetailDayVM(@androidx.annotation.Nullable SummaryDayItemViewModel BkSummaryDetailDayVM) {
        this.mBkSummaryDetailDayVM = BkSummaryDetailDayVM;
        synchronized(this) {
            // 0x80 is also in every mask. Switching the row to a new view model therefore rebinds
            // all views and moves each registration to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bkSummaryDetailDayVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration: 0 color, 1 amount, 2 day, 3 mark,
        // 4 name, 5 icon, 6 week. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeWeek((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelColor(androidx.databinding.ObservableField<java.lang.String> LabelColor, int fieldId) {
        // Only a BR._all notification sets the bit. Anything else returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay(androidx.databinding.ObservableField<java.lang.String> Day, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMark(androidx.databinding.ObservableField<java.lang.String> Mark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(androidx.databinding.ObservableField<java.lang.String> Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeek(androidx.databinding.ObservableField<java.lang.String> Week, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing under the lock means bits set by a change during this pass trigger a
        // further pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so with no view model each text view is cleared and each
        // adapter receives null.
        java.lang.String labelColorGet = null;
        BindingCommand bkSummaryDetailDayVMOnClickCollectCommand = null;
        androidx.databinding.ObservableField<java.lang.String> labelColor = null;
        androidx.databinding.ObservableField<java.lang.String> amount = null;
        androidx.databinding.ObservableField<java.lang.String> iconValue = null;
        java.lang.String amountGet = null;
        java.lang.String iconValueBkSummaryDetailDayVMIconValueGet = null;
        // The view model is read once so that every block in this pass works on the same instance.
        SummaryDayItemViewModel bkSummaryDetailDayVM = mBkSummaryDetailDayVM;
        androidx.databinding.ObservableField<java.lang.String> markValue = null;
        java.lang.String markValueGet = null;
        java.lang.String weekValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> weekValue = null;
        java.lang.String bkSummaryDetailDayVMNameValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> name = null;
        androidx.databinding.ObservableField<java.lang.String> dayValue = null;
        java.lang.String bkSummaryDetailDayVMDayValueGet = null;

        // 0x1ff is the union of all nine bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1a1 combines the color bit 0x1 and the icon bit 0x20 with the two full-refresh
            // bits, so a change to either field re-reads both. This mask contains 0x181 below,
            // which keeps labelColorGet loaded whenever the circle color is applied. Keep it that
            // way if the masks change.
            if ((dirtyFlags & 0x1a1L) != 0) {

                    if (bkSummaryDetailDayVM != null) {
                        // read bkSummaryDetailDayVM.lableColor
                        labelColor = bkSummaryDetailDayVM.labelColor;
                        // read bkSummaryDetailDayVM.icon
                        iconValue = bkSummaryDetailDayVM.labelIcon;
                    }
                // Both slots are registered again together, so the observers follow the current
                // view model's fields, or are dropped when it is null.
                this.updateRegistration(0, labelColor);
                this.updateRegistration(5, iconValue);


                if (labelColor != null) {
                    // read bkSummaryDetailDayVM.lableColor.get()
                    labelColorGet = labelColor.get();
                }
                if (iconValue != null) {
                    // read bkSummaryDetailDayVM.icon.get()
                    iconValueBkSummaryDetailDayVMIconValueGet = iconValue.get();
                }
            }
            // The click command has no observable of its own. It is read only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (bkSummaryDetailDayVM != null) {
                        // read bkSummaryDetailDayVM.onClickCollectCommand
                        bkSummaryDetailDayVMOnClickCollectCommand = bkSummaryDetailDayVM.recordDetailCommand;
                    }
            }
            // 0x188 is the mark bit 0x8 plus the two full-refresh bits, so only a mark change, a
            // new view model or invalidateAll reaches this read.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (bkSummaryDetailDayVM != null) {
                        // read bkSummaryDetailDayVM.mark
                        markValue = bkSummaryDetailDayVM.mark;
                    }
                this.updateRegistration(3, markValue);


                if (markValue != null) {
                    // read bkSummaryDetailDayVM.mark.get()
                    markValueGet = markValue.get();
                }
            }
            // For example, an amount-only change gives a snapshot of 0x2: 0x2 & 0x182 is nonzero
            // here, while every other read mask misses it, so only the amount text is refreshed.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (bkSummaryDetailDayVM != null) {
                        // read bkSummaryDetailDayVM.amount
                        amount = bkSummaryDetailDayVM.amount;
                    }
                this.updateRegistration(1, amount);


                if (amount != null) {
                    // read bkSummaryDetailDayVM.amount.get()
                    amountGet = amount.get();
                }
            }
            // The weekday bit 0x40 plus 0x180 gives 0x1c0, so this read runs independently of the
            // others.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (bkSummaryDetailDayVM != null) {
                        // read bkSummaryDetailDayVM.week
                        weekValue = bkSummaryDetailDayVM.weekday;
                    }
                this.updateRegistration(6, weekValue);


                if (weekValue != null) {
                    // read bkSummaryDetailDayVM.week.get()
                    weekValueGet = weekValue.get();
                }
            }
            // A null view model or a null name field leaves the string null, which clears the name
            // text below.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (bkSummaryDetailDayVM != null) {
                        // read bkSummaryDetailDayVM.name
                        name = bkSummaryDetailDayVM.labelName;
                    }
                this.updateRegistration(4, name);


                if (name != null) {
                    // read bkSummaryDetailDayVM.name.get()
                    bkSummaryDetailDayVMNameValueGet = name.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (bkSummaryDetailDayVM != null) {
                        // read bkSummaryDetailDayVM.day
                        dayValue = bkSummaryDetailDayVM.dateText;
                    }
                this.updateRegistration(2, dayValue);


                if (dayValue != null) {
                    // read bkSummaryDetailDayVM.day.get()
                    bkSummaryDetailDayVMDayValueGet = dayValue.get();
                }
            }
        }
        // The command is applied under the same mask it is read with, so the row always gets the
        // command from this pass.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewCommandAdapter.onClickCommand(this.mboundView0, bkSummaryDetailDayVMOnClickCollectCommand, false);
        }
        // Worked example: if only the color field fires, the snapshot is 0x1. It matches both
        // 0x181 and 0x1a1, so the circle and the icon are both redrawn. An icon-only change (0x20)
        // matches 0x1a1 but not 0x181, so the circle is left alone.
        if ((dirtyFlags & 0x181L) != 0) {

            AvatarBindingAdapter.setBgCircleColor(this.mboundView1, labelColorGet);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            // The icon view always receives both the icon value and the color, and both are read
            // in the 0x1a1 block above.
            AvatarBindingAdapter.setLabelWithColor(this.mboundView2, iconValueBkSummaryDetailDayVMIconValueGet, labelColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The text targets are fixed by view index: name 3, mark 4, day 5, weekday 6, amount
            // 7. Each apply mask equals its read mask above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bkSummaryDetailDayVMNameValueGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, markValueGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bkSummaryDetailDayVMDayValueGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, weekValueGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, amountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lableColor
        flag 1 (0x2L): amount
        flag 2 (0x4L): day
        flag 3 (0x8L): mark
        flag 4 (0x10L): name
        flag 5 (0x20L): icon
        flag 6 (0x40L): week
        flag 7 (0x80L): BkSummaryDetailDayVM
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
