/*
 * Binds one book row to a BookItemViewModel. A selection flag sets the row's background and text
 * colors, two labels show income and expense text, an icon shows the book type, and edit, delete,
 * click and long-click actions are wired to view-model commands. Ten observable fields each get a
 * local id 0–9 and the dirty bit 1 shifted by that id. A new view model sets 0x400 and
 * invalidateAll sets 0x800. executeBindings snapshots the bits, re-reads and re-registers only the
 * fields that a bit selects, derives colors, texts and visibilities, then writes them to the views
 * under the same masks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evvevan.app.ui.viewmodel.BookItemViewModel;
import com.jizhang.mrjzb.R;

public class BkMainBookItem2BindingImpl extends MainBookBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_income_and_expense has an id but no bound expression; it fills slot 8 and is passed
        // to the base class without being updated here.
        sViewsWithIds.put(R.id.rl_income_and_expense, 8);
    }
    @NonNull
    private final TextView tvBookName;
    @NonNull
    private final TextView tvExpense;

    // calculation management
    private long mDirtyFlags = -1L;


    public BkMainBookItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0–8: slots 0–7 are tagged bound views and slot 8 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BkMainBookItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable ids that onFieldChange handles. tvBookName (slot 3)
        // and tvExpense (slot 5) are kept in this class instead of being passed to the base.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.clBookItem.setTag(null);
        this.ivEdit.setTag(null);
        this.ivBookType.setTag(null);
        this.tvBookName = (TextView) bindings[3];
        this.tvBookName.setTag(null);
        this.tvExpense = (TextView) bindings[5];
        this.tvExpense.setTag(null);
        this.tvIncome.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // The first pass binds everything through the 0x800 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-update mask in executeBindings contains 0x800, so this one bit forces
                // a full rebind.
                mDirtyFlags = 0x800L;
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
        // Only variable id 44 maps to the view model; any other id returns false.
        if (44 == variableId) {
            setMainBookVM((BookItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMainBookVM(@Nullable BookItemViewModel MainBookVM) {
        this.mMainBookVM = MainBookVM;
        synchronized(this) {
            // 0x400 is also in every update mask, so a new view model refreshes every view and
            // moves every field registration to the new object's fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n corresponds to dirty bit 1 shifted left by n; for example, id 5 sets 0x20 and
        // id 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeMainBookVMIsSelectedBook((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMainBookVMIsClickEdit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMainBookVMEarn((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMainBookVMThemeCode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMainBookVMIsShowEdit((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMainBookVMBookType((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeMainBookVMBookName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeMainBookVMBookId((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeMainBookVMPay((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeMainBookVMIsAdd((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainBookVMIsSelectedBook(ObservableBoolean MainBookVMIsSelectedBook, int fieldId) {
        // Only a change reported with field id 0 marks the bit. Every handler below follows the
        // same rule and otherwise returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBookVMIsClickEdit(ObservableBoolean MainBookVMIsClickEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBookVMEarn(ObservableField<String> MainBookVMEarn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBookVMThemeCode(ObservableField<String> MainBookVMThemeCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBookVMIsShowEdit(ObservableBoolean MainBookVMIsShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBookVMBookType(ObservableField<String> MainBookVMBookType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBookVMBookName(ObservableField<String> MainBookVMBookName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBookVMBookId(ObservableField<String> MainBookVMBookId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBookVMPay(ObservableField<String> MainBookVMPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBookVMIsAdd(ObservableBoolean MainBookVMIsAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change during this pass
            // schedules a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookItemViewModel mainBookVM = mMainBookVM;
        ObservableBoolean mainBookVMIsAdd = null;
        int mainBookVMIsSelectedBookBackgroundColor;
        int mainBookVMIsSelectedBookBookNameColor;
        String mainBookVMPayText;
        boolean mainBookVMIsShowEditGet;
        int mainBookVMIsSelectedBookIncomeColor;
        String mainBookVMEarnText;
        BindingCommand mainBookVMRealEditCommand;
        int mainBookVMIsSelectedBookExpenseColor;
        String mainBookVMBookType;
        String mainBookVMThemeCode;
        String mainBookVMBookName;
        BindingCommand mainBookVMEditLongClickCommand;
        BindingCommand mainBookVMEditClickCommand;
        String mainBookVMBookId;
        BindingCommand mainBookVMClickCommand;
        BindingCommand mainBookVMDeleteCommand;
        boolean mainBookVMIsAddGet;
        int mainBookVMIsAddVisibility;
        int mainBookVMIsClickEditVisibility;


        // 0xfff covers every field bit plus 0x400 and 0x800. When none is set, all values fall
        // back to null, 0 or false and no view is touched, because every update mask lies inside
        // 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0xcc8 covers the bookIcon field (0x8), the bookType field (0x40), the bookId
                // field (0x80), a new view model and a full invalidation. These three strings and
                // three commands feed the edit, delete and more handlers together, so a change to
                // any one of them re-reads all of them.
                if ((dirtyFlags & 0xcc8L) != 0) {
                        ObservableField<String> mainBookVMThemeCodeField;
                        ObservableField<String> mainBookVMBookNameField;
                        ObservableField<String> mainBookVMBookIdField;
                        if (mainBookVM != null) {
                            mainBookVMEditClickCommand = mainBookVM.editCommand;
                            mainBookVMThemeCodeField = mainBookVM.bookIcon;
                            mainBookVMBookNameField = mainBookVM.bookType;
                            mainBookVMBookIdField = mainBookVM.bookId;
                            mainBookVMRealEditCommand = mainBookVM.moreCommand;
                            mainBookVMDeleteCommand = mainBookVM.deleteCommand;
                        }
                        else {
                            mainBookVMEditClickCommand = null;
                            mainBookVMThemeCodeField = null;
                            mainBookVMRealEditCommand = null;
                            mainBookVMDeleteCommand = null;
                            mainBookVMBookIdField = null;
                            mainBookVMBookNameField = null;
                        }
                        // Each registration moves to the current field object; a null field
                        // unregisters that id.
                        updateRegistration(3, mainBookVMThemeCodeField);
                        updateRegistration(6, mainBookVMBookNameField);
                        updateRegistration(7, mainBookVMBookIdField);
                        mainBookVMThemeCode = mainBookVMThemeCodeField != null ? mainBookVMThemeCodeField.get() : null;
                        mainBookVMBookName = mainBookVMBookNameField != null ? mainBookVMBookNameField.get() : null;
                        mainBookVMBookId = mainBookVMBookIdField != null ? mainBookVMBookIdField.get() : null;
                }
                else {
                        mainBookVMEditClickCommand = null;
                        mainBookVMThemeCode = null;
                        mainBookVMRealEditCommand = null;
                        mainBookVMDeleteCommand = null;
                        mainBookVMBookName = null;
                        mainBookVMBookId = null;
                }

                // Selection drives four colors. Example: when isVisible is true, the row gets
                // _f1efff, the name gets color_725beb and both amounts get color_9b7dff; when it
                // is false, or there is no view model, they get _f9f9f9, black and color_999.
                long selectedBookDirtyFlags = dirtyFlags & 0xc01L;
                if (selectedBookDirtyFlags != 0) {
                        ObservableBoolean mainBookVMIsSelectedBook;
                        if (mainBookVM != null) {
                            // read mainBookVM.isSelectedBook
                            mainBookVMIsSelectedBook = mainBookVM.isVisible;
                        }
                        else {
                            mainBookVMIsSelectedBook = null;
                        }
                        // Registered as local id 0, so a later flip of this flag sets only bit 0x1
                        // and recolors only these four views.
                        updateRegistration(0, mainBookVMIsSelectedBook);
                        boolean mainBookVMIsSelectedBookGet;
                        if (mainBookVMIsSelectedBook != null) {
                            mainBookVMIsSelectedBookGet = mainBookVMIsSelectedBook.get();
                        }
                        else {
                            mainBookVMIsSelectedBookGet = false;
                        }
                        if (selectedBookDirtyFlags != 0) {
                            if(mainBookVMIsSelectedBookGet) {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        mainBookVMIsSelectedBookBackgroundColor = ViewDataBinding.getColorFromResource(this.clBookItem, mainBookVMIsSelectedBookGet ? R.color._f1efff : R.color._f9f9f9);
                        if (mainBookVMIsSelectedBookGet) {
                            mainBookVMIsSelectedBookIncomeColor = ViewDataBinding.getColorFromResource(this.tvIncome, R.color.color_9b7dff);
                        }
                        else {
                            mainBookVMIsSelectedBookIncomeColor = ViewDataBinding.getColorFromResource(this.tvIncome, R.color.color_999);
                        }
                        if (mainBookVMIsSelectedBookGet) {
                            mainBookVMIsSelectedBookExpenseColor = ViewDataBinding.getColorFromResource(this.tvExpense, R.color.color_9b7dff);
                        }
                        else {
                            mainBookVMIsSelectedBookExpenseColor = ViewDataBinding.getColorFromResource(this.tvExpense, R.color.color_999);
                        }
                        mainBookVMIsSelectedBookBookNameColor = ViewDataBinding.getColorFromResource(this.tvBookName, mainBookVMIsSelectedBookGet ? R.color.color_725beb : R.color.black);
                }
                else {
                        mainBookVMIsSelectedBookIncomeColor = 0;
                        mainBookVMIsSelectedBookExpenseColor = 0;
                        mainBookVMIsSelectedBookBackgroundColor = 0;
                        mainBookVMIsSelectedBookBookNameColor = 0;
                }

                // isChecked controls the delete and edit labels together: true shows them, and
                // false, including a missing field or view model, sets them to GONE.
                long clickEditDirtyFlags = dirtyFlags & 0xc02L;
                if (clickEditDirtyFlags != 0) {
                        ObservableBoolean mainBookVMIsClickEdit;
                        if (mainBookVM != null) {
                            // read mainBookVM.isClickEdit
                            mainBookVMIsClickEdit = mainBookVM.isChecked;
                        }
                        else {
                            mainBookVMIsClickEdit = null;
                        }
                        updateRegistration(1, mainBookVMIsClickEdit);
                        boolean mainBookVMIsClickEditGet;
                        if (mainBookVMIsClickEdit != null) {
                            mainBookVMIsClickEditGet = mainBookVMIsClickEdit.get();
                        }
                        else {
                            mainBookVMIsClickEditGet = false;
                        }
                        if (clickEditDirtyFlags != 0) {
                            if(mainBookVMIsClickEditGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        // read mainBookVM.isClickEdit ? View.VISIBLE : View.GONE
                        if (!mainBookVMIsClickEditGet) {
                            mainBookVMIsClickEditVisibility = View.GONE;
                        }
                        else {
                            mainBookVMIsClickEditVisibility = View.VISIBLE;
                        }
                }
                else {
                        mainBookVMIsClickEditVisibility = 0;
                }

                // 0xc04: the earnings text is a fixed prefix followed by the earnsText value,
                // re-read only when that field (id 2) changes, the view model is new, or
                // everything is invalidated.
                if (((dirtyFlags & 0xc04L) != 0) ) {
                        ObservableField mainBookVMEarn;
                        if (mainBookVM != null) {
                            // read mainBookVM.earn
                            mainBookVMEarn = mainBookVM.earnsText;
                        }
                        else {
                            mainBookVMEarn = null;
                        }
                        updateRegistration(2, mainBookVMEarn);
                        mainBookVMEarnText = "\u6536\u5165: " + (mainBookVMEarn != null ? (String) mainBookVMEarn.get() : null);
                }
                else {
                        mainBookVMEarnText = null;
                }

                // 0xe10 includes the isAccountMode bit 0x200 as well as 0x10, because the edit
                // icon's visibility depends on both flags.
                long showEditDirtyFlags = dirtyFlags & 0xe10L;
                if (showEditDirtyFlags != 0) {
                        ObservableBoolean mainBookVMIsShowEdit;
                        if (mainBookVM != null) {
                            // read mainBookVM.isShowEdit
                            mainBookVMIsShowEdit = mainBookVM.isEditing;
                        }
                        else {
                            mainBookVMIsShowEdit = null;
                        }
                        updateRegistration(4, mainBookVMIsShowEdit);


                        if (mainBookVMIsShowEdit != null) {
                            // read mainBookVM.isShowEdit.get()
                            mainBookVMIsShowEditGet = mainBookVMIsShowEdit.get();
                        }
                        else {
                            mainBookVMIsShowEditGet = false;
                        }
                        if (showEditDirtyFlags != 0) {
                            if(mainBookVMIsShowEditGet) {
                                    // 0x8000 records that isEditing read true. It is the only
                                    // trigger for the isAccountMode read further down, and it can
                                    // only be set when the view model is non-null.
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
                else {
                        mainBookVMIsShowEditGet = false;
                }

                // 0xc20: the bookIcon field is read again and registered as id 5, so it drives the
                // type icon separately from the command arguments registered under id 3.
                if (((dirtyFlags & 0xc20L) != 0) ) {
                        ObservableField<String> mainBookVMBookTypeField;
                        if (mainBookVM != null) {
                            // read mainBookVM.bookType
                            mainBookVMBookTypeField = mainBookVM.bookIcon;
                        }
                        else {
                            mainBookVMBookTypeField = null;
                        }
                        updateRegistration(5, mainBookVMBookTypeField);
                        if (mainBookVMBookTypeField != null) {
                            mainBookVMBookType = mainBookVMBookTypeField.get();
                        }
                        else {
                            mainBookVMBookType = null;
                        }
                }
                else {
                        mainBookVMBookType = null;
                }
                // The long-click and click commands are plain fields, not observables, so they are
                // read only for a new view model or a full invalidation.
                if (((dirtyFlags & 0xc00L) != 0) && mainBookVM != null) {
                        mainBookVMEditLongClickCommand = mainBookVM.editCommand;
                        mainBookVMClickCommand = mainBookVM.confirmCommand;
                }
                else {
                        mainBookVMClickCommand = null;
                        mainBookVMEditLongClickCommand = null;
                }
                // 0xd00: the expense text is built like the earnings text, from the paysText field
                // (id 8).
                if (((dirtyFlags & 0xd00L) != 0) ) {
                        ObservableField mainBookVMPay;
                        if (mainBookVM != null) {
                            // read mainBookVM.pay
                            mainBookVMPay = mainBookVM.paysText;
                        }
                        else {
                            mainBookVMPay = null;
                        }
                        updateRegistration(8, mainBookVMPay);
                        mainBookVMPayText = "\u652f\u51fa: " + (mainBookVMPay != null ? (String) mainBookVMPay.get() : null);
                }
                else {
                        mainBookVMPayText = null;
                }
                // When isAccountMode is true, both amounts are hidden with INVISIBLE, which keeps
                // their space in the layout; when it is false, they are shown.
                long isAddDirtyFlags = dirtyFlags & 0xe00L;
                if (isAddDirtyFlags != 0) {
                        if (mainBookVM != null) {
                            // read mainBookVM.isAdd
                            mainBookVMIsAdd = mainBookVM.isAccountMode;
                        }
                        else {
                            mainBookVMIsAdd = null;
                        }
                        updateRegistration(9, mainBookVMIsAdd);
                        if (mainBookVMIsAdd != null) {
                            mainBookVMIsAddGet = mainBookVMIsAdd.get();
                        }
                        else {
                            mainBookVMIsAddGet = false;
                        }
                        if (isAddDirtyFlags != 0) {
                            if(mainBookVMIsAddGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read mainBookVM.isAdd ? View.INVISIBLE : View.VISIBLE
                        mainBookVMIsAddVisibility = mainBookVMIsAddGet ? View.INVISIBLE : View.VISIBLE;
                }
                else {
                        mainBookVMIsAddGet = false;
                        mainBookVMIsAddVisibility = 0;
                }
        }
        else {
                mainBookVMEditLongClickCommand = null;
                mainBookVMDeleteCommand = null;
                mainBookVMThemeCode = null;
                mainBookVMEditClickCommand = null;
                mainBookVMClickCommand = null;
                mainBookVMBookName = null;
                mainBookVMBookId = null;
                mainBookVMBookType = null;
                mainBookVMRealEditCommand = null;
                mainBookVMPayText = null;
                mainBookVMEarnText = null;
                mainBookVMIsSelectedBookIncomeColor = 0;
                mainBookVMIsShowEditGet = false;
                mainBookVMIsSelectedBookExpenseColor = 0;
                mainBookVMIsSelectedBookBackgroundColor = 0;
                mainBookVMIsSelectedBookBookNameColor = 0;
                mainBookVMIsAddGet = false;
                mainBookVMIsClickEditVisibility = 0;
                mainBookVMIsAddVisibility = 0;
        }
        // the edit icon is shown only while editing is offered and no book is being added
        boolean showEditIcon;
        // Reached only when isEditing is true. isAccountMode is read again here so that the icon
        // flag has a value even when 0xe00 was clean, for example when the flags are 0x10 alone.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (mainBookVM != null) {
                    // read mainBookVM.isAdd
                    mainBookVMIsAdd = mainBookVM.isAccountMode;
                }
                updateRegistration(9, mainBookVMIsAdd);
                if (mainBookVMIsAdd != null) {
                    mainBookVMIsAddGet = mainBookVMIsAdd.get();
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    if(mainBookVMIsAddGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            showEditIcon = !mainBookVMIsAddGet;
        }
        else {
            showEditIcon = false;
        }
        // The edit icon is VISIBLE only when isEditing is true and isAccountMode is false.
        // Example: true and false gives VISIBLE, true and true gives GONE, and isEditing false
        // gives GONE whatever isAccountMode holds.
        long showEditIconDirtyFlags = dirtyFlags & 0xe10L;
        int ivEditVisibility;
        if (showEditIconDirtyFlags != 0) {
                if (!mainBookVMIsShowEditGet) {
                    showEditIcon = false;
                }
                if (showEditIconDirtyFlags != 0) {
                    dirtyFlags |= showEditIcon ? 0x20000L : 0x10000L;
                }
                ivEditVisibility = showEditIcon ? View.VISIBLE : View.GONE;
        }
        else {
                ivEditVisibility = 0;
        }

        // The background becomes a solid-color drawable made from the chosen color, and the three
        // text colors are applied in the same step, so the row recolors as one.
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingAdapter.setBackground(this.clBookItem, Converters.convertColorToDrawable(mainBookVMIsSelectedBookBackgroundColor));
            this.tvBookName.setTextColor(mainBookVMIsSelectedBookBookNameColor);
            this.tvExpense.setTextColor(mainBookVMIsSelectedBookExpenseColor);
            this.tvIncome.setTextColor(mainBookVMIsSelectedBookIncomeColor);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Both commands are attached to the row container, one as a long-click handler and one
            // as a click handler.
            BookItemViewModel.onEditLongClickCommand(this.clBookItem, mainBookVMEditLongClickCommand);
            ViewCommandAdapter.onClickCommand(this.clBookItem, mainBookVMClickCommand, false);
        }
        if ((dirtyFlags & 0xe10L) != 0) {
            this.ivEdit.setVisibility(ivEditVisibility);
        }
        // The three handlers receive the string values read in this pass, so they are rewired only
        // under 0xcc8, when any of those fields changes.
        if ((dirtyFlags & 0xcc8L) != 0) {
            BookItemViewModel.onEditClickCommand2(this.ivEdit, mainBookVMEditClickCommand, mainBookVMBookId, mainBookVMBookName, mainBookVMThemeCode);
            BookItemViewModel.onDeleteCommand(this.tvDelete, mainBookVMDeleteCommand, mainBookVMBookId, mainBookVMBookName, mainBookVMThemeCode);
            BookItemViewModel.onRealEditCommand(this.tvEdit, mainBookVMRealEditCommand, mainBookVMBookId, mainBookVMBookName, mainBookVMThemeCode);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            BookItemViewModel.setBookType(this.ivBookType, mainBookVMBookType);
        }
        // tvBookName shows the value of the bookType field, and only that field's bit 0x40
        // (together with 0xc00) updates it, so an icon or id change leaves the title untouched.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvBookName, mainBookVMBookName);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpense, mainBookVMPayText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Income and expense share one visibility, computed from isAccountMode.
            this.tvExpense.setVisibility(mainBookVMIsAddVisibility);
            this.tvIncome.setVisibility(mainBookVMIsAddVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tvIncome, mainBookVMEarnText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The delete and edit labels share one visibility, computed from isChecked.
            this.tvDelete.setVisibility(mainBookVMIsClickEditVisibility);
            this.tvEdit.setVisibility(mainBookVMIsClickEditVisibility);
        }
    }
}
