/*
 * Binds a login layout to a BKLoginActivity2ViewModel in both directions. The view model's
 * observables set the agreement checkbox, the phone field text and the get-code view's enabled
 * state. User edits to the checkbox and the phone field are written back through two inverse
 * listeners. Each change only sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under a lock and touches only the views whose masks match. The
 * constructor must map the views before invalidateAll, so the first pass sets every binding and
 * attaches the listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibelia.frame.widget.BaseToolBar;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKLoginActivity2ViewModel;
import com.torrenix.module.ui.widget.BKClearEditText;

public class BkActivityLogin2Binding extends LoginActivity2Binding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions get fixed slots 5 to 11 of the 12-slot bindings array.
        // Slot 0 is the root, and slots 1 to 4 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.tv_2, 7);
        sViewsWithIds.put(R.id.tv_3, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.view_line_2, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Copies the checkbox state into viewModel.isAgreementChecked. If the view model or that
        // observable is null, the user's toggle is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreementChecked.get()
            boolean isAgreementCheckedViewModelGet = checkBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BKLoginActivity2ViewModel viewModel = mBkLogin2VM;
            // viewModel.isAgreementChecked != null
            boolean viewModelIsAgreementCheckedJavaLangObjectNull = false;
            // viewModel.isAgreementChecked
            ObservableBoolean viewModelIsAgreementChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAgreementChecked = viewModel.isAgreementChecked;

                viewModelIsAgreementCheckedJavaLangObjectNull = (viewModelIsAgreementChecked) != (null);
                if (viewModelIsAgreementCheckedJavaLangObjectNull) {




                    // Setting the observable reaches onFieldChange case 0 and sets bit 0x1, so a
                    // rebind follows. setChecked in that pass only changes the box if its state
                    // differs.
                    viewModelIsAgreementChecked.set((isAgreementCheckedViewModelGet));
                }
            }
        }
    };
    /**
     * Installed as phoneEditText's text watcher. Each edit copies the current text into
     * viewModel.phoneNumber, with the same null checks as checkedListener.
     */
    private InverseBindingListener cellphoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            String phoneNumberViewModelGet = TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BKLoginActivity2ViewModel viewModel = mBkLogin2VM;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            ObservableField<String> viewModelPhoneNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // This sets bit 0x2 through onFieldChange case 1. The next pass calls setText
                    // with the same text, which the adapter skips when nothing differs, so the
                    // cursor is not reset.
                    viewModelPhoneNumber.set((phoneNumberViewModelGet));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1l;



    /**
     * Collects the root and the tagged and id-bearing views into the 12 slots, then hands the
     * array to the private constructor.
     */
    public BkActivityLogin2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BkActivityLogin2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange. The casts fix which array slot feeds each view
        // parameter.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[4]
            , (BKClearEditText) bindings[1]
            , (BaseToolBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag then marks the root
        // with this binding.
        this.checkBox.setTag(null);
        this.phoneEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.getCodeView.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag value with 0x10 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x10, which every mask in executeBindings includes. All views therefore
        // update and the listeners are reattached, and any other pending bits are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means executeBindings still has work to do. The lock matches the one
        // used by the writers.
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
        // Only the id BR.bkLogin2VM is accepted. Any other id returns false and the value is
        // ignored.
        if (BR.bkLogin2VM == variableId) {
            setBkLogin2VM((BKLoginActivity2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkLogin2VM(@Nullable BKLoginActivity2ViewModel BkLogin2VM) {
        // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads its commands
        // and re-registers all three observables. Example: 0x8 & 0x19 = 0x8, which is non-zero, so
        // the checkbox reloads.
        this.mBkLogin2VM = BkLogin2VM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn of the new variable before the rebind is requested.
        notifyPropertyChanged(BR.bkLogin2VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the agreement flag, 1 the
        // phone number, 2 the button-enabled flag. Returning true tells the caller a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBkLogin2VMIsChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBkLogin2VMInputCellphoneNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBkLogin2VMIsBtnEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkLogin2VMIsChecked(ObservableBoolean BkLogin2VMIsChecked, int fieldId) {
        // Only a whole-object change (BR._all, as reported by ObservableBoolean.set) marks bit
        // 0x1. Any other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLogin2VMInputCellphoneNumber(ObservableField<String> BkLogin2VMInputCellphoneNumber, int fieldId) {
        // Same rule as above, but for the phone number and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLogin2VMIsBtnEnable(ObservableBoolean BkLogin2VMIsBtnEnable, int fieldId) {
        // Same rule for the button-enabled flag and bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being set then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bkLogin2VMInputCellphoneNumberGet = null;
        boolean bkLogin2VMIsBtnEnableGet = false;
        boolean bkLogin2VMIsChecked = false;
        BindingCommand bkLogin2VMOnOkClickCommand = null;
        BKLoginActivity2ViewModel bkLogin2VM = mBkLogin2VM;
        BindingCommand bkLogin2VMGetCodeCommand = null;
        ObservableField<java.lang.String> bkLogin2VMInputCellphoneNumber = null;
        ObservableBoolean bkLogin2VMIsBtnEnable = null;
        ObservableBoolean bkLogin2VMIsChecked1 = null;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands depend only on the view model, so only bit 0x8 or 0x10 re-reads them. A
            // lone phone change gives 0x2 & 0x18 = 0 and leaves the click handlers as they are.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (bkLogin2VM != null) {
                        // read bkLogin2VM.backcommand
                        bkLogin2VMOnOkClickCommand = bkLogin2VM.backcommand;
                        // read bkLogin2VM.getCodeCommand
                        bkLogin2VMGetCodeCommand = bkLogin2VM.getCodeCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // read bkLogin2VM.isAgreementChecked
                    if (bkLogin2VM != null) {
                        bkLogin2VMIsChecked1 = bkLogin2VM.isAgreementChecked;
                    } else {
                        bkLogin2VMIsChecked1 = null;
                    }
                    // Ties slot 0 to the current observable so its changes reach onFieldChange
                    // case 0. A null observable clears the slot, and a new one replaces the old
                    // registration.
                    updateRegistration(0, bkLogin2VMIsChecked1);


                    // With no view model or observable, the value stays false and the checkbox is
                    // unchecked.
                    if (bkLogin2VMIsChecked1 != null) {
                        // read bkLogin2VM.isAgreementChecked.get()
                        bkLogin2VMIsChecked = bkLogin2VMIsChecked1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read bkLogin2VM.phoneNumber
                    if (bkLogin2VM != null) {
                        bkLogin2VMInputCellphoneNumber = bkLogin2VM.phoneNumber;
                    } else {
                        bkLogin2VMInputCellphoneNumber = null;
                    }
                    updateRegistration(1, bkLogin2VMInputCellphoneNumber);


                    // If the field is missing, the text stays null and that null is what setText
                    // receives.
                    if (bkLogin2VMInputCellphoneNumber != null) {
                        // read bkLogin2VM.phoneNumber.get()
                        bkLogin2VMInputCellphoneNumberGet = bkLogin2VMInputCellphoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read bkLogin2VM.isButtonEnabled
                    if (bkLogin2VM != null) {
                        bkLogin2VMIsBtnEnable = bkLogin2VM.isButtonEnabled;
                    } else {
                        bkLogin2VMIsBtnEnable = null;
                    }
                    updateRegistration(2, bkLogin2VMIsBtnEnable);


                    // A missing view model or flag leaves this false, so getCodeView is disabled.
                    if (bkLogin2VMIsBtnEnable != null) {
                        // read bkLogin2VM.isButtonEnabled.get()
                        bkLogin2VMIsBtnEnableGet = bkLogin2VMIsBtnEnable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, bkLogin2VMIsChecked);
        }
        // The listeners do not depend on the view model, so they are set only on full
        // invalidation, including the constructor's first pass. The null arguments attach no other
        // callbacks.
        if ((dirtyFlags & 0x10L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cellphoneTextListener);
        }
        // Example: the user types, bit 0x2 is set, and 0x2 & 0x1a is non-zero, so the text is
        // pushed back. Bits 0x1 and 0x4 alone skip this step.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEditText, bkLogin2VMInputCellphoneNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.getCodeView.setEnabled(bkLogin2VMIsBtnEnableGet);
        }
        // tvLogin's click runs the view model's backcommand, and getCodeView's click runs
        // getCodeCommand. A null view model passes null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewCommandAdapter.onClickCommand(this.getCodeView, bkLogin2VMGetCodeCommand, false);
            ViewCommandAdapter.onClickCommand(this.tvLogin, bkLogin2VMOnOkClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bkLogin2VM.isAgreementChecked
        flag 1 (0x2L): bkLogin2VM.phoneNumber
        flag 2 (0x4L): bkLogin2VM.isButtonEnabled
        flag 3 (0x8L): bkLogin2VM
        flag 4 (0x10L): null
    flag mapping end*/
}
