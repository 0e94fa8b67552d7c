/*
 * Binds one row's views to a SummaryDayItemViewModel: a label layout shown or hidden by the
 * model's isOpen flag, day and weekday texts, a colored circle with an icon, a name, a note hidden
 * when empty, and an amount. The model is stored through setBkSummaryDetailDayVM or setVariable,
 * and whole-field changes to its eight ObservableFields arrive through onFieldChange; both only
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object's lock, reads the fields whose bits are set, re-registers their listeners and
 * writes the values into the views. Clicking the row runs the model's recordDetailCommand.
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

/**
 * The view model sits in the summaryDetailDayVM field of the parent binding, which this class
 * reads and writes but does not declare.
 */
public class SummaryDetailDayBinding extends SummaryDetailBinding   {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout lableLayout;
    @NonNull
    private final TextView dayText;
    @NonNull
    private final TextView weekText;
    @NonNull
    private final LinearLayout circleContainer;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView markText;
    @NonNull
    private final TextView amountText;
    // dirty flag
    private long dirtyFlags = -1;
    public SummaryDetailDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine tagged views map to indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SummaryDetailDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, ids 0 to 7, one for each watched field of the view model.
        super(bindingComponent, root, 8
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lableLayout = (LinearLayout) bindings[1];
        this.lableLayout.setTag(null);
        this.dayText = (TextView) bindings[2];
        this.dayText.setTag(null);
        this.weekText = (TextView) bindings[3];
        this.weekText.setTag(null);
        this.circleContainer = (LinearLayout) bindings[4];
        this.circleContainer.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.markText = (TextView) bindings[7];
        this.markText.setTag(null);
        this.amountText = (TextView) bindings[8];
        this.amountText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even with no model set yet.
        invalidateAll();
    }
    /**
     * Bits of dirtyFlags: 0x1 labelColor, 0x2 isOpen, 0x4 mark, 0x8 amount, 0x10 dateText, 0x20
     * labelName, 0x40 labelIcon, 0x80 weekday, 0x100 new view model, 0x200 full refresh. Every
     * mask tested in executeBindings contains both 0x100 and 0x200, so either bit alone redoes the
     * whole row.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit still waits for executeBindings; read under the same lock the writers
        // use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置值
     */
    @Override
    public void setBkSummaryDetailDayVM(@Nullable SummaryDayItemViewModel SummaryDetailDayVM) {
        // Setting the model sets 0x100, which reloads and re-registers every field of the new
        // model and re-reads its click command.
        this.summaryDetailDayVM = SummaryDetailDayVM;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bkSummaryDetailDayVM);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the bkSummaryDetailDayVM id; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.bkSummaryDetailDayVM == variableId) {
            setBkSummaryDetailDayVM((SummaryDayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 修改观察变量，通知界面修改
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Slots follow the updateRegistration calls: 0 labelColor, 1 isOpen, 2 mark, 3 amount, 4
        // dateText, 5 labelName, 6 labelIcon, 7 weekday. The handler names differ from the field
        // names: IsFirstLable handles isOpen and Day handles dateText.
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
    private boolean onChangeBkSummaryDetailDayVMLableColor(ObservableField<String> BkSummaryDetailDayVMLableColor, int fieldId) {
        // Only a whole-field notification marks the color bit; returning true asks the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the label layout's visibility through the 0x302 mask.
     */
    private boolean onChangeBkSummaryDetailDayVMIsFirstLable(ObservableField<Boolean> BkSummaryDetailDayVMIsFirstLable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both the note text and its visibility, since both sit under the 0x304
     * mask.
     */
    private boolean onChangeBkSummaryDetailDayVMMark(ObservableField<String> BkSummaryDetailDayVMMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMAmount(ObservableField<String> BkSummaryDetailDayVMAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMDay(ObservableField<String> BkSummaryDetailDayVMDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMName(ObservableField<String> BkSummaryDetailDayVMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * An icon change alone (0x40) hits only the 0x341 mask, so the circle background under 0x301
     * is left as it is.
     */
    private boolean onChangeBkSummaryDetailDayVMIcon(ObservableField<String> BkSummaryDetailDayVMIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryDetailDayVMWeek(ObservableField<String> BkSummaryDetailDayVMWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them inside the lock, so a change arriving during this
        // pass sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<java.lang.String> summaryDetailDayVMName = null;
        java.lang.String summaryDetailDayVMLableColorGet = null;
        boolean summaryDetailDayVMMarkIsEmpty = false;
        java.lang.String summaryDetailDayVMIconGet = null;
        java.lang.String summaryDetailDayVMMarkGet = null;
        SummaryDayItemViewModel summaryDetailDayVM = this.summaryDetailDayVM;
        java.lang.String summaryDetailDayVMAmountGet = null;
        java.lang.String summaryDetailDayVMNameGet = null;
        ObservableField<java.lang.Boolean> summaryDetailDayVMIsFirstLable = null;
        boolean summaryDetailDayVMIsFirstLableGet = false;
        ObservableField<java.lang.String> summaryDetailDayVMMark = null;
        ObservableField<java.lang.String> summaryDetailDayVMLableColor = null;
        java.lang.String summaryDetailDayVMWeekGet = null;
        int summaryDetailDayVMIsFirstLableViewVISIBLEVIEWINVISIBLE = 0;
        int summaryDetailDayVMMarkIsEmptyViewGONEVIEWVISIBLE = 0;
        BindingCommand summaryDetailDayVMRecordDetailCommandOnClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> summaryDetailDayVMWeek = null;
        ObservableField<java.lang.String> summaryDetailDayVMAmount = null;
        ObservableField<java.lang.String> summaryDetailDayVMDay = null;
        ObservableField<java.lang.String> summaryDetailDayVMIcon = null;
        java.lang.String summaryDetailDayVMDayGet = null;
        // Example: a note that goes from nothing to some text gives dirtyFlags 0x4; 0x4 & 0x304 is
        // nonzero, so the mark block runs, isEmpty becomes false and markText turns VISIBLE with
        // the new text, while 0x4 & 0x308, 0x341 and the other masks are zero and skip the rest.
        if (dirtyFlags != 0) {
            if ((dirtyFlags & 0x3ffL) != 0) {
                // Color and icon are fetched together because the icon view needs both, so a
                // color-only change (0x1) re-reads the icon as well.
                if ((dirtyFlags & 0x341L) != 0) {
                        if (summaryDetailDayVM != null) {
                            summaryDetailDayVMLableColor = summaryDetailDayVM.labelColor;
                            summaryDetailDayVMIcon = summaryDetailDayVM.labelIcon;
                        }
                    updateRegistration(0, summaryDetailDayVMLableColor);
                    updateRegistration(6, summaryDetailDayVMIcon);
                    if (summaryDetailDayVMLableColor != null) {
                        summaryDetailDayVMLableColorGet = summaryDetailDayVMLableColor.get();
                    }
                    if (summaryDetailDayVMIcon != null) {
                        summaryDetailDayVMIconGet = summaryDetailDayVMIcon.get();
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (summaryDetailDayVM != null) {
                            // The isOpen field is watched in slot 1; a null model or value unboxes
                            // to false.
                            summaryDetailDayVMIsFirstLable = summaryDetailDayVM.isOpen;
                        }
                    updateRegistration(1, summaryDetailDayVMIsFirstLable);
                    // a missing value counts as false
                    summaryDetailDayVMIsFirstLableGet = ViewDataBinding.safeUnbox(summaryDetailDayVMIsFirstLable != null ? summaryDetailDayVMIsFirstLable.get() : null);
                    if((dirtyFlags & 0x302L) != 0) {
                        if(summaryDetailDayVMIsFirstLableGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                            // INVISIBLE rather than GONE, so a hidden label layout still keeps its
                            // space in the row.
                            summaryDetailDayVMIsFirstLableViewVISIBLEVIEWINVISIBLE = ((summaryDetailDayVMIsFirstLableGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (summaryDetailDayVM != null) {
                            summaryDetailDayVMMark = summaryDetailDayVM.mark;
                        }
                    updateRegistration(2, summaryDetailDayVMMark);
                    if (summaryDetailDayVMMark != null) {
                        summaryDetailDayVMMarkGet = summaryDetailDayVMMark.get();
                    }
                    // TextUtils.isEmpty is true for null as well as zero-length text, so a missing
                    // model, field or value hides the note.
                    summaryDetailDayVMMarkIsEmpty = TextUtils.isEmpty(summaryDetailDayVMMarkGet);
                    if((dirtyFlags & 0x304L) != 0) {
                        if(summaryDetailDayVMMarkIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        summaryDetailDayVMMarkIsEmptyViewGONEVIEWVISIBLE = ((summaryDetailDayVMMarkIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (summaryDetailDayVM != null) {
                            summaryDetailDayVMAmount = summaryDetailDayVM.amount;
                        }
                    updateRegistration(3, summaryDetailDayVMAmount);
                    if (summaryDetailDayVMAmount != null) {
                        summaryDetailDayVMAmountGet = summaryDetailDayVMAmount.get();
                    }
                }
                // The dateText field feeds dayText through slot 4.
                if ((dirtyFlags & 0x310L) != 0) {
                        if (summaryDetailDayVM != null) {
                            summaryDetailDayVMDay = summaryDetailDayVM.dateText;
                        }
                    updateRegistration(4, summaryDetailDayVMDay);
                    if (summaryDetailDayVMDay != null) {
                        summaryDetailDayVMDayGet = summaryDetailDayVMDay.get();
                    }
                }
                // The record command is not observable, so only a new model or a full refresh
                // (0x300) reloads it.
                if ((dirtyFlags & 0x300L) != 0) {
                        if (summaryDetailDayVM != null) {
                            summaryDetailDayVMRecordDetailCommandOnClickAndroidViewViewOnClickListener = summaryDetailDayVM.recordDetailCommand;
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (summaryDetailDayVM != null) {
                            summaryDetailDayVMName = summaryDetailDayVM.labelName;
                        }
                    updateRegistration(5, summaryDetailDayVMName);
                    if (summaryDetailDayVMName != null) {
                        summaryDetailDayVMNameGet = summaryDetailDayVMName.get();
                    }
                }
                // The weekday field feeds weekText through slot 7.
                if ((dirtyFlags & 0x380L) != 0) {
                        if (summaryDetailDayVM != null) {
                            summaryDetailDayVMWeek = summaryDetailDayVM.weekday;
                        }
                    updateRegistration(7, summaryDetailDayVMWeek);
                    if (summaryDetailDayVMWeek != null) {
                        summaryDetailDayVMWeekGet = summaryDetailDayVMWeek.get();
                    }
                }
            }
        }
        // 批处理绑定执行
        // 是否脏标识
        if ((dirtyFlags & 0x300L) != 0) {
            // Attaches the record command to the whole row; with no model the command passed is
            // null.
            ViewCommandAdapter.onClickCommand(this.rootLayout, summaryDetailDayVMRecordDetailCommandOnClickAndroidViewViewOnClickListener, false);
        }
        // 是否脏标识
        if ((dirtyFlags & 0x302L) != 0) {
            // Shows or hides the label layout from the isOpen value computed above.
            this.lableLayout.setVisibility(summaryDetailDayVMIsFirstLableViewVISIBLEVIEWINVISIBLE);
        }
        // 是否脏标识
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, summaryDetailDayVMDayGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.weekText, summaryDetailDayVMWeekGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0x301L) != 0) {
            // Mask 0x301 leaves out the icon bit, so the circle background changes only with the
            // color, a new model or a full refresh.
            AvatarBindingAdapter.setBgCircleColor(this.circleContainer, summaryDetailDayVMLableColorGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0x341L) != 0) {
            // The icon is drawn with the label color, so a change to either value redraws it.
            AvatarBindingAdapter.setLabelWithColor(this.iconView, summaryDetailDayVMIconGet, summaryDetailDayVMLableColorGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, summaryDetailDayVMNameGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0x304L) != 0) {
            // SummaryDetailDayVM.mark 为空 ? View.GONE : View.VISIBLE
            this.markText.setVisibility(summaryDetailDayVMMarkIsEmptyViewGONEVIEWVISIBLE);
            // Text and visibility are set in one block, so a note that turns empty is hidden in
            // the same pass that clears its text.
            TextViewBindingAdapter.setText(this.markText, summaryDetailDayVMMarkGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, summaryDetailDayVMAmountGet);
        }
    }
}
