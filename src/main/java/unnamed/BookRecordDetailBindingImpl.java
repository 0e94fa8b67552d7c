/*
 * Binds a record's detail view model to a detail screen with a label icon on a coloured circle,
 * label name, amount, pay type, book name, account time, mark text and an edit button. The
 * constructor looks up ten views from the root, clears their tags and calls invalidateAll so that
 * the first executeBindings fills every view. Replacing the view model, or a whole-value change in
 * any of its eight observed ObservableField<String> members, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the affected fields, re-registers listeners on them and writes the values into the views.
 * Every method here touches mDirtyFlags only inside synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.BR;

/**
 * Keeps private final references to nine of the mapped views. The RelativeLayout at binding index
 * 1 goes to the superclass constructor instead and is reached later as `relative`.
 */
public class BookRecordDetailBindingImpl extends LayoutBkActivityBookRecordDetail2Binding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivLabelIcon;
    @NonNull
    private final android.widget.TextView tvLabelName;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    private final android.widget.TextView tvPayType;
    @NonNull
    private final android.widget.TextView tvBookName;
    @NonNull
    private final android.widget.TextView tvAccountTime;
    @NonNull
    private final android.widget.TextView tvMark;
    @NonNull
    private final android.widget.TextView btnEdit;

    public BookRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array that mapBindings fills. The private constructor casts
        // indexes 0 to 9, so this count and those casts must change together if the layout's bound
        // views change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids the superclass tracks for listeners. It matches ids 0
        // to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to find the view, so the view's tag
        // starts empty for other code.
        this.mboundView0.setTag(null);
        this.ivLabelIcon = (android.widget.ImageView) bindings[2];
        this.ivLabelIcon.setTag(null);
        this.tvLabelName = (android.widget.TextView) bindings[3];
        this.tvLabelName.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[4];
        this.tvAmount.setTag(null);
        this.tvPayType = (android.widget.TextView) bindings[5];
        this.tvPayType.setTag(null);
        this.tvBookName = (android.widget.TextView) bindings[6];
        this.tvBookName.setTag(null);
        this.tvAccountTime = (android.widget.TextView) bindings[7];
        this.tvAccountTime.setTag(null);
        this.tvMark = (android.widget.TextView) bindings[8];
        this.tvMark.setTag(null);
        this.btnEdit = (android.widget.TextView) bindings[9];
        this.btnEdit.setTag(null);
        this.relative.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it requests makes
        // executeBindings write into those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 (flag 9) instead of ORing it is enough. 0x200 is part of every
                // mask tested in executeBindings (0x341, 0x302, 0x300, 0x304, 0x308, 0x310, 0x320,
                // 0x380, 0x340), so one pass re-reads every field and rewrites every bound view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits raised after executeBindings took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model's variable id is accepted; any other id returns false so the caller
        // knows nothing was set. A value of another type for that id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.bkBookRecordDetailVM == variableId) {
            setBkBookRecordDetailVM((com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkBookRecordDetailVM(@Nullable com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel BkBookRecordDetailVM) {
        // Bit 0x100 (flag 8) is also in every executeBindings mask. So a new view model, or null,
        // makes the next pass re-read all eight fields and move each listener registration to the
        // new fields. With null, each view is given null values.
        this.mBkBookRecordDetailVM = BkBookRecordDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding are told that the variable changed before the rebind runs.
        notifyPropertyChanged(BR.bkBookRecordDetailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and id n maps to
        // dirty bit 1<<n. For example, id 6 (labelColor) sets 0x40, which falls inside masks 0x341
        // and 0x340, so both the icon and the circle background are refreshed. Ids outside 0 to 7
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBkBookRecordDetailVMLabelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBkBookRecordDetailVMMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBkBookRecordDetailVMBookName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBkBookRecordDetailVMAccountTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBkBookRecordDetailVMLabelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBkBookRecordDetailVMPayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBkBookRecordDetailVMLabelColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBkBookRecordDetailVMAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMLabelIcon(androidx.databinding.ObservableField<java.lang.String> BkBookRecordDetailVMLabelIcon, int fieldId) {
        // Only a change reported with BR._all marks the field dirty; any other field id returns
        // false. Returning true makes the superclass request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMMark(androidx.databinding.ObservableField<java.lang.String> BkBookRecordDetailVMMark, int fieldId) {
        // Bit 0x2 selects mask 0x302, so a new mark re-reads that one field and rewrites tvMark
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMBookName(androidx.databinding.ObservableField<java.lang.String> BkBookRecordDetailVMBookName, int fieldId) {
        // Bit 0x4 selects mask 0x304, which re-reads bookName into tvBookName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMAccountTime(androidx.databinding.ObservableField<java.lang.String> BkBookRecordDetailVMAccountTime, int fieldId) {
        // Bit 0x8 selects mask 0x308, which rewrites tvAccountTime.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMLabelName(androidx.databinding.ObservableField<java.lang.String> BkBookRecordDetailVMLabelName, int fieldId) {
        // Bit 0x10 selects mask 0x310 and so refreshes tvLabelName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMPayType(androidx.databinding.ObservableField<java.lang.String> BkBookRecordDetailVMPayType, int fieldId) {
        // Bit 0x20 selects mask 0x320, which reads payTypeText into tvPayType.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMLabelColor(androidx.databinding.ObservableField<java.lang.String> BkBookRecordDetailVMLabelColor, int fieldId) {
        // Bit 0x40 is in both 0x341 and 0x340, so this field feeds two views: the label icon and
        // the background of `relative`.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMAmount(androidx.databinding.ObservableField<java.lang.String> BkBookRecordDetailVMAmount, int fieldId) {
        // Bit 0x80 selects mask 0x380, which reads formattedAmount into tvAmount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and is served by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bkBookRecordDetailVMLabelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> bkBookRecordDetailVMMark = null;
        java.lang.String bkBookRecordDetailVMPayTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> bkBookRecordDetailVMAccountTime = null;
        java.lang.String bkBookRecordDetailVMMarkGet = null;
        java.lang.String bkBookRecordDetailVMLabelColorGet = null;
        java.lang.String bkBookRecordDetailVMBookNameGet = null;
        BindingCommand bkBookRecordDetailVMEdit = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance.
        com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel bkBookRecordDetailVM = mBkBookRecordDetailVM;
        java.lang.String bkBookRecordDetailVMAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> bkBookRecordDetailVMLabelColor = null;
        androidx.databinding.ObservableField<java.lang.String> bkBookRecordDetailVMPayType = null;
        java.lang.String bkBookRecordDetailVMAccountTimeGet = null;
        java.lang.String bkBookRecordDetailVMLabelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> bkBookRecordDetailVMAmount = null;
        androidx.databinding.ObservableField<java.lang.String> bkBookRecordDetailVMLabelName = null;
        androidx.databinding.ObservableField<java.lang.String> bkBookRecordDetailVMLabelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> bkBookRecordDetailVMBookName = null;

        // 0x3ff covers all ten flags. Each inner mask is one field's bit plus 0x100 and 0x200; for
        // example, 0x310 = 0x10 | 0x100 | 0x200 for labelName. So a field is re-read when it
        // changes, when the view model is replaced, or on a full refresh.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Icon and colour are read under one mask because setLabelWithColor takes both. A
                // change to either (0x1 or 0x40) re-reads both, so the icon is drawn with both
                // current values.
                if ((dirtyFlags & 0x341L) != 0) {

                        if (bkBookRecordDetailVM != null) {
                            // read BkBookRecordDetailVM.labelIcon
                            bkBookRecordDetailVMLabelIcon = bkBookRecordDetailVM.labelIcon;
                            // read BkBookRecordDetailVM.labelColor
                            bkBookRecordDetailVMLabelColor = bkBookRecordDetailVM.labelColor;
                        }
                        // updateRegistration moves the listener for each local id to the field
                        // object now held, or removes it when that object is null. Without this,
                        // later set() calls on a new field would not reach onFieldChange.
                        updateRegistration(0, bkBookRecordDetailVMLabelIcon);
                        updateRegistration(6, bkBookRecordDetailVMLabelColor);

                        // If the view model or the field is null, the value stays null and is
                        // passed on to the view as null.
                        if (bkBookRecordDetailVMLabelIcon != null) {
                            // read BkBookRecordDetailVM.labelIcon.get()
                            bkBookRecordDetailVMLabelIconGet = bkBookRecordDetailVMLabelIcon.get();
                        }
                        if (bkBookRecordDetailVMLabelColor != null) {
                            // read BkBookRecordDetailVM.labelColor.get()
                            bkBookRecordDetailVMLabelColorGet = bkBookRecordDetailVMLabelColor.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (bkBookRecordDetailVM != null) {
                            // read BkBookRecordDetailVM.mark
                            bkBookRecordDetailVMMark = bkBookRecordDetailVM.mark;
                        }
                        updateRegistration(1, bkBookRecordDetailVMMark);

                        if (bkBookRecordDetailVMMark != null) {
                            // read BkBookRecordDetailVM.mark.get()
                            bkBookRecordDetailVMMarkGet = bkBookRecordDetailVMMark.get();
                        }
                }
                // editCommand is read directly and is not observable. It is refreshed only when the view
                // model is replaced or fully refreshed (0x300), so reassigning it later has no
                // effect on the button.
                if ((dirtyFlags & 0x300L) != 0) {

                        // read BkBookRecordDetailVM != null
                        boolean bkBookRecordDetailVMAndroidDatabindingInProcessBindingCommandNull = false;

                        bkBookRecordDetailVMAndroidDatabindingInProcessBindingCommandNull = (bkBookRecordDetailVM) != (null);
                    if (bkBookRecordDetailVMAndroidDatabindingInProcessBindingCommandNull) {


                        // read BkBookRecordDetailVM.editCommand
                        bkBookRecordDetailVMEdit = bkBookRecordDetailVM.editCommand;
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (bkBookRecordDetailVM != null) {
                            // read BkBookRecordDetailVM.bookName
                            bkBookRecordDetailVMBookName = bkBookRecordDetailVM.bookName;
                        }
                        updateRegistration(2, bkBookRecordDetailVMBookName);

                        if (bkBookRecordDetailVMBookName != null) {
                            // read BkBookRecordDetailVM.bookName.get()
                            bkBookRecordDetailVMBookNameGet = bkBookRecordDetailVMBookName.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (bkBookRecordDetailVM != null) {
                            // read BkBookRecordDetailVM.accountTime
                            bkBookRecordDetailVMAccountTime = bkBookRecordDetailVM.accountTime;
                        }
                        updateRegistration(3, bkBookRecordDetailVMAccountTime);

                        if (bkBookRecordDetailVMAccountTime != null) {
                            // read BkBookRecordDetailVM.accountTime.get()
                            bkBookRecordDetailVMAccountTimeGet = bkBookRecordDetailVMAccountTime.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (bkBookRecordDetailVM != null) {
                            // read BkBookRecordDetailVM.labelName
                            bkBookRecordDetailVMLabelName = bkBookRecordDetailVM.labelName;
                        }
                        updateRegistration(4, bkBookRecordDetailVMLabelName);

                        if (bkBookRecordDetailVMLabelName != null) {
                            // read BkBookRecordDetailVM.labelName.get()
                            bkBookRecordDetailVMLabelNameGet = bkBookRecordDetailVMLabelName.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (bkBookRecordDetailVM != null) {
                            // read BkBookRecordDetailVM.payTypeText
                            bkBookRecordDetailVMPayType = bkBookRecordDetailVM.payTypeText;
                        }
                        updateRegistration(5, bkBookRecordDetailVMPayType);

                        if (bkBookRecordDetailVMPayType != null) {
                            // read BkBookRecordDetailVM.payTypeText.get()
                            bkBookRecordDetailVMPayTypeGet = bkBookRecordDetailVMPayType.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (bkBookRecordDetailVM != null) {
                            // read BkBookRecordDetailVM.formattedAmount
                            bkBookRecordDetailVMAmount = bkBookRecordDetailVM.formattedAmount;
                        }
                        updateRegistration(7, bkBookRecordDetailVMAmount);

                        if (bkBookRecordDetailVMAmount != null) {
                            // read BkBookRecordDetailVM.formattedAmount.get()
                            bkBookRecordDetailVMAmountGet = bkBookRecordDetailVMAmount.get();
                        }
                }
        }
        // The write phase repeats the read-phase masks, so a view is written only when its value
        // was re-read in this pass; every other view keeps its current content.
        if ((dirtyFlags & 0x341L) != 0) {

            // Either string may be null here, from a null view model or from an unset field.
            AvatarBindingAdapter.setLabelWithColor(this.ivLabelIcon, bkBookRecordDetailVMLabelIconGet, bkBookRecordDetailVMLabelColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelName, bkBookRecordDetailVMLabelNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, bkBookRecordDetailVMAmountGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, bkBookRecordDetailVMPayTypeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, bkBookRecordDetailVMBookNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountTime, bkBookRecordDetailVMAccountTimeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, bkBookRecordDetailVMMarkGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // With no view model, bkBookRecordDetailVMEdit stays null and null is passed as the
            // command.
            ViewCommandAdapter.onClickCommand(this.btnEdit, bkBookRecordDetailVMEdit, false);
        }
        // The circle background uses only labelColor, so mask 0x340 leaves out the icon bit 0x1. A
        // change to labelIcon alone redraws the icon but leaves `relative` as it is.
        if ((dirtyFlags & 0x340L) != 0) {

            AvatarBindingAdapter.setBgCircleColor2(this.relative, bkBookRecordDetailVMLabelColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): BkBookRecordDetailVM.labelIcon
        flag 1 (0x2L): BkBookRecordDetailVM.mark
        flag 2 (0x4L): BkBookRecordDetailVM.bookName
        flag 3 (0x8L): BkBookRecordDetailVM.accountTime
        flag 4 (0x10L): BkBookRecordDetailVM.labelName
        flag 5 (0x20L): BkBookRecordDetailVM.payTypeText
        flag 6 (0x40L): BkBookRecordDetailVM.labelColor
        flag 7 (0x80L): BkBookRecordDetailVM.formattedAmount
        flag 8 (0x100L): BkBookRecordDetailVM
        flag 9 (0x200L): null
    flag mapping end*/
}
