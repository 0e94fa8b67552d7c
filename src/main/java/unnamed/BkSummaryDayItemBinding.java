/*
 * Binds one day row of a summary list to a SummaryDayItemViewModel: eight ObservableFields of the
 * model feed texts, visibilities, an icon and a circle colour, and its recordDetailCommand becomes
 * the row's click action. Each change to a field, to the model or to the whole binding sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * reruns only the reads and view writes whose masks they hit. All reads finish before any view is
 * written, so a value used by two views, such as the label colour, is fetched once per pass.
 */
package unnamed;

import android.text.TextUtils;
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

@SuppressWarnings("unchecked")
public class BkSummaryDayItemBinding extends BkItemSummaryDayBinding {

    /**
     * Both tables are null, so mapBindings fills its nine slots only with the views the
     * constructor reads from the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LinearLayout visibilityBox;
    @NonNull
    private final TextView labelAmount;

    @NonNull
    private final TextView labelDay;
    @NonNull
    private final TextView labelName;
    @NonNull
    private final ImageView labelIcon;
    @NonNull
    private final LinearLayout circleContainer;
    @NonNull
    private final TextView labelTitle;
    @NonNull
    private final TextView labelWeek;
    // bits 0-7: observable fields of the view model, bit 8: the view model itself, bit 9: invalidate all
    private long mDirtyFlags = -1L;

    public BkSummaryDayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the view array mapBindings returns, matching indexes 0 to 8 read in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private BkSummaryDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, ids 0 to 7, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8);
       
        // Each view's tag is cleared once its reference is taken, and setRootTag then tags the
        // root with this binding.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.visibilityBox = (LinearLayout) bindings[1];
        this.visibilityBox.setTag(null);
        this.labelTitle = (TextView) bindings[2];
        this.labelTitle.setTag(null);
        this.labelWeek = (TextView) bindings[3];
        this.labelWeek.setTag(null);
        this.circleContainer = (LinearLayout) bindings[4];
        this.circleContainer.setTag(null);
        this.labelIcon = (ImageView) bindings[5];
        this.labelIcon.setTag(null);
        this.labelName = (TextView) bindings[6];
        this.labelName.setTag(null);
        this.labelDay = (TextView) bindings[7];
        this.labelDay.setTag(null);
        this.labelAmount = (TextView) bindings[8];
        this.labelAmount.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so every view is written even
        // if no model is ever set.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. ObservableField reports changes under BR._all, so
     * only that id marks bit 0x1, and true tells the base class a rebind is due. The seven methods
     * below follow the same pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeBkSummaryDetailDayVMLableColor(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMIsFirstLable(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMMark(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMAmount(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMDay(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMIcon(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMWeek(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; for
        // example, case 1 is the isOpen field registered at slot 1. An unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeBkSummaryDetailDayVMLableColor((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeBkSummaryDetailDayVMIsFirstLable((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onChangeBkSummaryDetailDayVMMark((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeBkSummaryDetailDayVMAmount((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeBkSummaryDetailDayVMDay((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeBkSummaryDetailDayVMName((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeBkSummaryDetailDayVMIcon((ObservableField<String>) object, fieldId);
        case 7 :
            return onChangeBkSummaryDetailDayVMWeek((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit 0x200, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x200 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setBkSummaryDetailDayVM(@Nullable SummaryDayItemViewModel BkSummaryDetailDayVM) {
        this.mBkSummaryDetailDayVM = BkSummaryDetailDayVM;
        synchronized (this) {
            // Bit 0x100 makes every block reread from the new model and re-register its slots on
            // the new model's fields. With a null model every read value stays null or false.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.evvevan.bookkeeping.BR.bkSummaryDetailDayVM);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the variable unset.
        if (com.evvevan.bookkeeping.BR.bkSummaryDetailDayVM == variableId) {
            setBkSummaryDetailDayVM((SummaryDayItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a field that changes while this pass runs
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bkSummaryDetailDayVmMarkGet = null;
        BindingCommand bkSummaryDetailDayVmRecordDetailCommand = null;
        java.lang.String bkSummaryDetailDayVmAmountGet = null;
        int bkSummaryDetailDayVmIsFirstLableGetViewVISIBLEViewINVISIBLE = 0;
        int bkSummaryDetailDayVmMarkEmptyViewGONEViewVISIBLE = 0;
        java.lang.String bkSummaryDetailDayVmDayGet = null;
        java.lang.String bkSummaryDetailDayVmNameGet = null;
        java.lang.String bkSummaryDetailDayVmIconGet = null;
        java.lang.String bkSummaryDetailDayVmWeekGet = null;
        java.lang.String bkSummaryDetailDayVmLableColorGet = null;
        SummaryDayItemViewModel bkSummaryDetailDayVM = mBkSummaryDetailDayVM;

        // 0x3ff covers all ten flag bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // 0x341 is colour (0x1) | icon (0x40) | model (0x100) | all (0x200). Colour and
                // icon are read together because the icon view needs both. An icon-only change
                // (0x40) rereads the colour too, while the circle update further down, masked
                // 0x301, stays skipped.
                if ((dirtyFlags & 0x341L) != 0) {
                    ObservableField<String> bkSummaryDetailDayVmLableColor = null;
                    ObservableField<String> bkSummaryDetailDayVmIcon = null;
                    if (bkSummaryDetailDayVM != null) {
                        bkSummaryDetailDayVmLableColor = bkSummaryDetailDayVM.labelColor;
                        bkSummaryDetailDayVmIcon = bkSummaryDetailDayVM.labelIcon;
                    }
                    // Points slots 0 and 6 at the current model's fields, so later changes to them
                    // reach onFieldChange cases 0 and 6.
                    updateRegistration(0, bkSummaryDetailDayVmLableColor);
                    updateRegistration(6, bkSummaryDetailDayVmIcon);
                    if (bkSummaryDetailDayVmLableColor != null) {
                        bkSummaryDetailDayVmLableColorGet = bkSummaryDetailDayVmLableColor.get();
                    }
                    if (bkSummaryDetailDayVmIcon != null) {
                        bkSummaryDetailDayVmIconGet = bkSummaryDetailDayVmIcon.get();
                    }
                }

                if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<Boolean> bkSummaryDetailDayVmIsFirstLable = null;
                    if (bkSummaryDetailDayVM != null) {
                        bkSummaryDetailDayVmIsFirstLable = bkSummaryDetailDayVM.isOpen;
                    }
                    updateRegistration(1, bkSummaryDetailDayVmIsFirstLable);
                    // safeUnbox turns a null Boolean, from a missing model or an unset isOpen,
                    // into false. That makes visibilityBox INVISIBLE rather than GONE, so it still
                    // keeps its space in the layout.
                    boolean bkSummaryDetailDayVmIsFirstLableGet = ViewDataBinding.safeUnbox(
                            bkSummaryDetailDayVmIsFirstLable != null ? bkSummaryDetailDayVmIsFirstLable.get() : null);

                if((dirtyFlags & 0x302L) != 0) {
                    if(bkSummaryDetailDayVmIsFirstLableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // isFirstLable ? View.VISIBLE : View.INVISIBLE
                    bkSummaryDetailDayVmIsFirstLableGetViewVISIBLEViewINVISIBLE = ((bkSummaryDetailDayVmIsFirstLableGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

                if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<String> bkSummaryDetailDayVmMark = null;
                    if (bkSummaryDetailDayVM != null) {
                        bkSummaryDetailDayVmMark = bkSummaryDetailDayVM.mark;
                    }
                    updateRegistration(2, bkSummaryDetailDayVmMark);
                    if (bkSummaryDetailDayVmMark != null) {
                        bkSummaryDetailDayVmMarkGet = bkSummaryDetailDayVmMark.get();
                    }
                    // TextUtils.isEmpty is true for both null and an empty string, so a missing
                    // mark hides labelDay with GONE. Any non-empty mark shows the view and becomes
                    // its text.
                    boolean bkSummaryDetailDayVmMarkEmpty = TextUtils.isEmpty(bkSummaryDetailDayVmMarkGet);

                if((dirtyFlags & 0x304L) != 0) {
                    if(bkSummaryDetailDayVmMarkEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // TextUtils.isEmpty(mark) ? View.GONE : View.VISIBLE
                    bkSummaryDetailDayVmMarkEmptyViewGONEViewVISIBLE = ((bkSummaryDetailDayVmMarkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> bkSummaryDetailDayVmAmount = null;
                    if (bkSummaryDetailDayVM != null) {
                        bkSummaryDetailDayVmAmount = bkSummaryDetailDayVM.amount;
                    }
                    updateRegistration(3, bkSummaryDetailDayVmAmount);
                    if (bkSummaryDetailDayVmAmount != null) {
                        bkSummaryDetailDayVmAmountGet = bkSummaryDetailDayVmAmount.get();
                    }
                }

                if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> bkSummaryDetailDayVmDay = null;
                    if (bkSummaryDetailDayVM != null) {
                        bkSummaryDetailDayVmDay = bkSummaryDetailDayVM.dateText;
                    }
                    updateRegistration(4, bkSummaryDetailDayVmDay);
                    if (bkSummaryDetailDayVmDay != null) {
                        bkSummaryDetailDayVmDayGet = bkSummaryDetailDayVmDay.get();
                    }
                }

                // recordDetailCommand is read without any registration. It is refreshed only when
                // the model is replaced or everything is invalidated, and it stays null with a
                // null model.
                if ((dirtyFlags & 0x300L) != 0 && bkSummaryDetailDayVM != null) {
                    bkSummaryDetailDayVmRecordDetailCommand = bkSummaryDetailDayVM.recordDetailCommand;
                }

                if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<String> bkSummaryDetailDayVmName = null;
                    if (bkSummaryDetailDayVM != null) {
                        bkSummaryDetailDayVmName = bkSummaryDetailDayVM.labelName;
                    }
                    updateRegistration(5, bkSummaryDetailDayVmName);
                    if (bkSummaryDetailDayVmName != null) {
                        bkSummaryDetailDayVmNameGet = bkSummaryDetailDayVmName.get();
                    }
                }

                if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<String> bkSummaryDetailDayVmWeek = null;
                    if (bkSummaryDetailDayVM != null) {
                        bkSummaryDetailDayVmWeek = bkSummaryDetailDayVM.weekday;
                    }
                    updateRegistration(7, bkSummaryDetailDayVmWeek);
                    if (bkSummaryDetailDayVmWeek != null) {
                        bkSummaryDetailDayVmWeekGet = bkSummaryDetailDayVmWeek.get();
                    }
                }
        }
        // The command is attached to the whole row root, on the same model-or-all condition as its
        // read.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewCommandAdapter.onClickCommand(this.layoutRoot, bkSummaryDetailDayVmRecordDetailCommand, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.visibilityBox.setVisibility(bkSummaryDetailDayVmIsFirstLableGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.labelTitle, bkSummaryDetailDayVmDayGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.labelWeek, bkSummaryDetailDayVmWeekGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The circle background depends on the colour alone; the icon written next combines
            // icon text and colour.
            AvatarBindingAdapter.setBgCircleColor(this.circleContainer, bkSummaryDetailDayVmLableColorGet);
        }
        if ((dirtyFlags & 0x341L) != 0) {
            AvatarBindingAdapter.setLabelWithColor(this.labelIcon, bkSummaryDetailDayVmIconGet, bkSummaryDetailDayVmLableColorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.labelName, bkSummaryDetailDayVmNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // labelDay receives the mark, while the day text went to labelTitle above. Visibility
            // and text both come from the same single read of the mark.
            this.labelDay.setVisibility(bkSummaryDetailDayVmMarkEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.labelDay, bkSummaryDetailDayVmMarkGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.labelAmount, bkSummaryDetailDayVmAmountGet);
        }
    }
}
