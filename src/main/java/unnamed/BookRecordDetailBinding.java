/*
 * Pushes a record-detail view model's eight observable strings and its edit command into ten views
 * of the detail layout. Each observable slot 0–7 owns one dirty bit (0x1 to 0x80). Replacing the
 * view model sets 0x100 and invalidateAll sets 0x200, and every mask includes both, so either one
 * forces every block to run. The field callbacks only set bits under the object lock.
 * executeBindings snapshots and clears those bits, re-reads and re-registers the affected fields,
 * and then writes only the views whose mask matched. A null view model leaves every read null, so
 * each text is set to null and the click binding gets a null command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel;

public class BookRecordDetailBinding extends BookRecordDetailLayout1Binding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array; slots 10–12
     * come from here and go to the superclass, and this class binds none of them.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.bk_book_detail_circle, 10);
        viewIdMap.put(R.id.bk_record_detail, 11);
        viewIdMap.put(R.id.bk_mark, 12);
    }
    /**
     * -1 sets every bit, so a new instance reports pending bindings until the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private long dirtyFlags = -1;

    private final RelativeLayout rootLayout;

    private final TextView labelNameText;

    private final TextView amountText;

    private final LinearLayout circleLayout;

    private final ImageView labelIcon;

    private final TextView payTypeText;

    private final TextView bookNameText;

    private final TextView accountTimeText;

    private final TextView markText;

    private final TextView actionText;

    public BookRecordDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0–9 are the tagged views assigned below, and
        // slots 10–12 are the untagged ids from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }



    private BookRecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0–7 in onFieldChange and the ids
        // given to updateRegistration in executeBindings.
        super(bindingComponent, root, 8
        , (View) bindings[10]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is stored; every bound view below repeats this step.
        this.rootLayout.setTag(null);
        this.labelNameText = (TextView) bindings[1];
        this.labelNameText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.circleLayout = (LinearLayout) bindings[3];
        this.circleLayout.setTag(null);
        this.labelIcon = (ImageView) bindings[4];
        this.labelIcon.setTag(null);
        this.payTypeText = (TextView) bindings[5];
        this.payTypeText.setTag(null);
        this.bookNameText = (TextView) bindings[6];
        this.bookNameText.setTag(null);
        this.accountTimeText = (TextView) bindings[7];
        this.accountTimeText.setTag(null);
        this.markText = (TextView) bindings[8];
        this.markText.setTag(null);
        this.actionText = (TextView) bindings[9];
        this.actionText.setTag(null);
        // Links this binding to the root view before invalidateAll schedules the first full pass.
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and every slot 0–7
        // registers an ObservableField<String>, which is why each cast matches. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBkBookRecordDetailVMLabelIcon((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBkBookRecordDetailVMAccountTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBkBookRecordDetailVMPayType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBkBookRecordDetailVMMark((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBkBookRecordDetailVMBookName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBkBookRecordDetailVMLabelName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeBkBookRecordDetailVMLabelColor((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeBkBookRecordDetailVMAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which asks for a rebind, only when fieldId equals BR._all;
     * any other id is ignored. The seven handlers below follow the same pattern with bits 0x2
     * through 0x80.
     */
    private boolean onChangeBkBookRecordDetailVMLabelIcon(ObservableField<String> BkBookRecordDetailVMLabelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMAccountTime(ObservableField<String> BkBookRecordDetailVMAccountTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMPayType(ObservableField<String> BkBookRecordDetailVMPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMMark(ObservableField<String> BkBookRecordDetailVMMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMBookName(ObservableField<String> BkBookRecordDetailVMBookName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMLabelName(ObservableField<String> BkBookRecordDetailVMLabelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds two views: it matches mask 0x340 for the circle background and mask 0x341 for
     * the icon.
     */
    private boolean onChangeBkBookRecordDetailVMLabelColor(ObservableField<String> BkBookRecordDetailVMLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMAmount(ObservableField<String> BkBookRecordDetailVMAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setBkBookRecordDetailVM(@Nullable BKBookRecordDetailViewModel bkBookRecordDetailVM) {
        this.recordDetailViewModel = bkBookRecordDetailVM;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bkBookRecordDetailVM);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bkBookRecordDetailVM == variableId) {
            setBkBookRecordDetailVM((BKBookRecordDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that lands during this pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> BkBookRecordDetailVMPayType = null;
        java.lang.String BkBookRecordDetailVMAmountGetValue = null;
        ObservableField<String> BkBookRecordDetailVMAmount = null;
        java.lang.String BkBookRecordDetailVMMarkGetValue = null;
        // The view model is read once into a local so that every block in this pass uses the same
        // model, even if the field is reassigned meanwhile.
        BKBookRecordDetailViewModel bkBookRecordDetailVM = recordDetailViewModel;
        java.lang.String BkBookRecordDetailVMAccountTimeGetValue = null;
        ObservableField<String> BkBookRecordDetailVMLabelName = null;
        java.lang.String BkBookRecordDetailVMPayTypeGetValue = null;
        ObservableField<String> BkBookRecordDetailVMAccountTime = null;
        java.lang.String BkBookRecordDetailVMLabelIconGetValue = null;
        java.lang.String BkBookRecordDetailVMLabelColorGetValue = null;
        BindingCommand BkBookRecordDetailVMEditRecordCommand = null;
        ObservableField<String> BkBookRecordDetailVMBookName = null;
        java.lang.String BkBookRecordDetailVMLabelNameGetValue = null;
        ObservableField<String> BkBookRecordDetailVMLabelIcon = null;
        java.lang.String BkBookRecordDetailVMBookNameGetValue = null;
        ObservableField<String> BkBookRecordDetailVMMark = null;
        ObservableField<String> BkBookRecordDetailVMLabelColor = null;

        // 0x3ff covers all ten bits: 0x1 labelIcon, 0x2 accountTime, 0x4 payType, 0x8 mark, 0x10
        // bookName, 0x20 labelName, 0x40 labelColor, 0x80 amount, 0x100 new view model and 0x200
        // full rebind.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Icon and colour are read together under 0x1, 0x40, 0x100 or 0x200 because the icon
            // view needs both values. For example, a colour change alone (0x40) still re-reads the
            // icon string.
            if ((dirtyFlags & 0x341L) != 0) {

                if (bkBookRecordDetailVM != null) {
                    // read bkBookRecordDetailVM.labelIcon
                    BkBookRecordDetailVMLabelIcon = bkBookRecordDetailVM.labelIcon;
                    // read bkBookRecordDetailVM.labelColor
                    BkBookRecordDetailVMLabelColor = bkBookRecordDetailVM.labelColor;
                }
                // Registration follows the current field objects. A new view model moves the
                // listener for slot 0 to its field, and a null model leaves a null field
                // registered, so the old field no longer drives this slot.
                updateRegistration(0, BkBookRecordDetailVMLabelIcon);
                updateRegistration(6, BkBookRecordDetailVMLabelColor);


                // A null field leaves the value null, and that null reaches the adapter unchanged.
                if (BkBookRecordDetailVMLabelIcon != null) {
                    // read bkBookRecordDetailVM.labelIcon.get()
                    BkBookRecordDetailVMLabelIconGetValue = BkBookRecordDetailVMLabelIcon.get();
                }
                if (BkBookRecordDetailVMLabelColor != null) {
                    // read bkBookRecordDetailVM.labelColor.get()
                    BkBookRecordDetailVMLabelColorGetValue = BkBookRecordDetailVMLabelColor.get();
                }
            }
            // The blocks below repeat the same read, register and get steps for one field each,
            // gated by that field's own bit plus 0x300.
            if ((dirtyFlags & 0x302L) != 0) {

                if (bkBookRecordDetailVM != null) {
                    // read bkBookRecordDetailVM.accountTime
                    BkBookRecordDetailVMAccountTime = bkBookRecordDetailVM.accountTime;
                }
                updateRegistration(1, BkBookRecordDetailVMAccountTime);


                if (BkBookRecordDetailVMAccountTime != null) {
                    // read bkBookRecordDetailVM.accountTime.get()
                    BkBookRecordDetailVMAccountTimeGetValue = BkBookRecordDetailVMAccountTime.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (bkBookRecordDetailVM != null) {
                    // read bkBookRecordDetailVM.payTypeText
                    BkBookRecordDetailVMPayType = bkBookRecordDetailVM.payTypeText;
                }
                updateRegistration(2, BkBookRecordDetailVMPayType);


                if (BkBookRecordDetailVMPayType != null) {
                    // read bkBookRecordDetailVM.payTypeText.get()
                    BkBookRecordDetailVMPayTypeGetValue = BkBookRecordDetailVMPayType.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (bkBookRecordDetailVM != null) {
                    // read bkBookRecordDetailVM.mark
                    BkBookRecordDetailVMMark = bkBookRecordDetailVM.mark;
                }
                updateRegistration(3, BkBookRecordDetailVMMark);


                if (BkBookRecordDetailVMMark != null) {
                    // read bkBookRecordDetailVM.mark.get()
                    BkBookRecordDetailVMMarkGetValue = BkBookRecordDetailVMMark.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (bkBookRecordDetailVM != null) {
                    // read bkBookRecordDetailVM.bookName
                    BkBookRecordDetailVMBookName = bkBookRecordDetailVM.bookName;
                }
                updateRegistration(4, BkBookRecordDetailVMBookName);


                if (BkBookRecordDetailVMBookName != null) {
                    // read bkBookRecordDetailVM.bookName.get()
                    BkBookRecordDetailVMBookNameGetValue = BkBookRecordDetailVMBookName.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (bkBookRecordDetailVM != null) {
                    // read bkBookRecordDetailVM.labelName
                    BkBookRecordDetailVMLabelName = bkBookRecordDetailVM.labelName;
                }
                updateRegistration(5, BkBookRecordDetailVMLabelName);


                if (BkBookRecordDetailVMLabelName != null) {
                    // read bkBookRecordDetailVM.labelName.get()
                    BkBookRecordDetailVMLabelNameGetValue = BkBookRecordDetailVMLabelName.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (bkBookRecordDetailVM != null) {
                    // read bkBookRecordDetailVM.formattedAmount
                    BkBookRecordDetailVMAmount = bkBookRecordDetailVM.formattedAmount;
                }
                updateRegistration(7, BkBookRecordDetailVMAmount);


                if (BkBookRecordDetailVMAmount != null) {
                    // read bkBookRecordDetailVM.formattedAmount.get()
                    BkBookRecordDetailVMAmountGetValue = BkBookRecordDetailVMAmount.get();
                }
            }
            // editCommand is not observable, so it is re-read only when the view model is
            // replaced or on a full rebind (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                if (bkBookRecordDetailVM != null) {
                    // read bkBookRecordDetailVM.editCommand
                    BkBookRecordDetailVMEditRecordCommand = bkBookRecordDetailVM.editCommand;
                }
            }
        }
        // Only views whose mask matched are written. With labelColor alone (0x40), only the circle
        // and the icon are touched; 0x320 does not match, so the name text keeps its current
        // value.
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.labelNameText, BkBookRecordDetailVMLabelNameGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, BkBookRecordDetailVMAmountGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The circle background depends on the colour alone, so its mask leaves out the icon
            // bit 0x1.
            AvatarBindingAdapter.setBgCircleColor(this.circleLayout, BkBookRecordDetailVMLabelColorGetValue);
        }
        if ((dirtyFlags & 0x341L) != 0) {

            AvatarBindingAdapter.setLabelWithColor(this.labelIcon, BkBookRecordDetailVMLabelIconGetValue, BkBookRecordDetailVMLabelColorGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.payTypeText, BkBookRecordDetailVMPayTypeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.bookNameText, BkBookRecordDetailVMBookNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.accountTimeText, BkBookRecordDetailVMAccountTimeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.markText, BkBookRecordDetailVMMarkGetValue);
        }
        // The click binding is refreshed only for a new view model or a full pass. With no view
        // model, a null command is passed to the adapter.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewCommandAdapter.onClickCommand(this.actionText, BkBookRecordDetailVMEditRecordCommand, false);
        }
    }
}
