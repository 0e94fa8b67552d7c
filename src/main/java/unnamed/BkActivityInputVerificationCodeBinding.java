/*
 * Binds a verification-code screen layout to a BKInputVerificationCodeActivityViewModel. The view
 * model's phone and buttonText fields set the text of two TextViews, resendEnabled sets whether
 * the second one is enabled, and getCodeCommand handles its clicks. Setting the view model, a
 * change in one of the three registered observables, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then consumes those bits and refreshes only
 * the views they cover. Two InverseBindingListeners carry user edits of the same two TextViews
 * back into phone and buttonText, which makes both bindings two-way.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibelia.frame.widget.BaseToolBar;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKInputVerificationCodeActivityViewModel;
import com.torrenix.module.ui.widget.BKCodeInputView;

public class BkActivityInputVerificationCodeBinding extends InputVerificationCodeBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 3 to 6 of the array that
     * mapBindings fills; the private constructor hands those slots to the superclass.
     */
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();

    static {
        SPARSE_INT_ARRAY.put(R.id.toolbar, 3);
        SPARSE_INT_ARRAY.put(R.id.tv, 4);
        SPARSE_INT_ARRAY.put(R.id.tv_2, 5);
        SPARSE_INT_ARRAY.put(R.id.input_view, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Slot 1 of the bindings array; its text follows the view model's phone field in both
     * directions.
     */
    @NonNull
    private final TextView cellphoneInput;
    /**
     * Slot 2 of the bindings array; its text, enabled state and click handler all come from the
     * view model, and user edits flow back into buttonText.
     */
    @NonNull
    private final TextView verificationCodeInput;
    /**
     * Runs through the text watcher that executeBindings installs on cellphoneInput. It does
     * nothing when the view model or its phone field is null.
     */
    private InverseBindingListener cellphoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the view's text back to inputVerificationCodeVM.cellphoneNumber
            String cellphoneInputtextGetTextString = TextViewBindingAdapter.getTextString(cellphoneInput);
            // inputVerificationCodeVM != null
            boolean inputVerificationCodeVMJavaLangObjectNull = false;
            // inputVerificationCodeVM.cellphoneNumber
            ObservableField<String> inputVerificationCodeVMCellphoneNumber = null;
            // inputVerificationCodeVMcellphoneNumber != null
            boolean inputVerificationCodeVMCellphoneNumberJavaLangObjectNull = false;
            // inputVerificationCodeVM
            BKInputVerificationCodeActivityViewModel inputVerificationCodeVM = BkActivityInputVerificationCodeBinding.this.inputVerificationCodeVM;


            inputVerificationCodeVMJavaLangObjectNull = (inputVerificationCodeVM) != (null);
            if (inputVerificationCodeVMJavaLangObjectNull) {


                // The field used is phone, the same observable that executeBindings registers in
                // slot 2 and copies into this view.
                inputVerificationCodeVMCellphoneNumber = inputVerificationCodeVM.phone;

                inputVerificationCodeVMCellphoneNumberJavaLangObjectNull = (inputVerificationCodeVMCellphoneNumber) != (null);
                if (inputVerificationCodeVMCellphoneNumberJavaLangObjectNull) {




                    inputVerificationCodeVMCellphoneNumber.set(((String) (cellphoneInputtextGetTextString)));
                }
            }
        }
    };
    /**
     * Edits land in buttonText, the same observable that sets this view's text, so a write here
     * can mark bit 0x2 and run setText again on the same view.
     */
    private InverseBindingListener verificationCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the view's text back to inputVerificationCodeVM.getVerificationCode
            String verificationCodeInputtextGetTextString = TextViewBindingAdapter.getTextString(verificationCodeInput);
            // inputVerificationCodeVM != null
            boolean inputVerificationCodeVMJavaLangObjectNull = false;
            // inputVerificationCodeVM.getVerificationCode
            ObservableField<String> inputVerificationCodeVMGetVerificationCode = null;
            // inputVerificationCodeVMgetVerificationCode != null
            boolean inputVerificationCodeVMGetVerificationCodeJavaLangObjectNull = false;
            // inputVerificationCodeVM
            BKInputVerificationCodeActivityViewModel inputVerificationCodeVM = BkActivityInputVerificationCodeBinding.this.inputVerificationCodeVM;


            inputVerificationCodeVMJavaLangObjectNull = (inputVerificationCodeVM) != (null);
            if (inputVerificationCodeVMJavaLangObjectNull) {


                inputVerificationCodeVMGetVerificationCode = inputVerificationCodeVM.buttonText;

                inputVerificationCodeVMGetVerificationCodeJavaLangObjectNull = (inputVerificationCodeVMGetVerificationCode) != (null);
                if (inputVerificationCodeVMGetVerificationCodeJavaLangObjectNull) {




                    inputVerificationCodeVMGetVerificationCode.set(((String) (verificationCodeInputtextGetTextString)));
                }
            }
        }
    };

    /**
     * Pending work as bits: 0x1 resendEnabled, 0x2 buttonText, 0x4 phone, 0x8 the view model
     * variable, 0x10 full invalidation. The initial -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 0x10 before any bind. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public BkActivityInputVerificationCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected: the three with binding expressions at indices 0 to 2, and the
        // four listed in SPARSE_INT_ARRAY at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_INT_ARRAY));
    }

    private BkActivityInputVerificationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (BKCodeInputView) bindings[6]
                , (BaseToolBar) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.rootView.setTag(null);
        this.cellphoneInput = (TextView) bindings[1];
        this.cellphoneInput.setTag(null);
        this.verificationCodeInput = (TextView) bindings[2];
        this.verificationCodeInput.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it the views would keep layout defaults and no
        // text watchers would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because every mask in executeBindings
            // includes 0x10.
            mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting to be consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model id is recognised, and any other id returns false. A value of the
        // wrong type for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.inputVerificationCodeVM == variableId) {
            setInputVerificationCodeVM((BKInputVerificationCodeActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInputVerificationCodeVM(@Nullable BKInputVerificationCodeActivityViewModel InputVerificationCodeVM) {
        // The field is stored before the bit is set, so the bind requested below reads the new
        // view model. Passing null makes the next bind show null texts and a disabled
        // verificationCodeInput.
        this.inputVerificationCodeVM = InputVerificationCodeVM;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inputVerificationCodeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // resendEnabled, 1 buttonText, 2 phone. A true result makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInputVerificationCodeVMIsBtnEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeInputVerificationCodeVMGetVerificationCode((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeInputVerificationCodeVMCellphoneNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputVerificationCodeVMIsBtnEnable(ObservableBoolean InputVerificationCodeVMIsBtnEnable, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) set the bit. Any other field id returns
            // false and causes no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInputVerificationCodeVMGetVerificationCode(ObservableField<String> InputVerificationCodeVMGetVerificationCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInputVerificationCodeVMCellphoneNumber(ObservableField<String> InputVerificationCodeVMCellphoneNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String inputVerificationCodeVMCellphoneNumberGet = null;
        boolean inputVerificationCodeVMIsBtnEnableGet = false;
        String inputVerificationCodeVMGetVerificationCodeGet = null;
        // The whole pass works from this single reference.
        BKInputVerificationCodeActivityViewModel inputVerificationCodeVM = this.inputVerificationCodeVM;
        ObservableBoolean inputVerificationCodeVMIsBtnEnable = null;
        ObservableField<String> inputVerificationCodeVMGetVerificationCode = null;
        ObservableField<String> inputVerificationCodeVMCellphoneNumber = null;
        BindingCommand inputVerificationCodeVMSendCodeClickCommand = null;


        // 0x1f is the union of all five bits. Each inner mask pairs one field bit with 0x8 and
        // 0x10, so a new view model or a full invalidation re-reads every field. Example: only
        // phone changed, so dirtyFlags is 0x4, and only the 0x1c blocks run, refreshing just
        // cellphoneInput's text.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                if (inputVerificationCodeVM != null) {

                    inputVerificationCodeVMIsBtnEnable = inputVerificationCodeVM.resendEnabled;
                }
                // Registering even a null observable drops the listener on the previous one, so a
                // replaced view model's fields stop marking this binding dirty.
                updateRegistration(0, inputVerificationCodeVMIsBtnEnable);


                if (inputVerificationCodeVMIsBtnEnable != null) {

                    inputVerificationCodeVMIsBtnEnableGet = inputVerificationCodeVMIsBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (inputVerificationCodeVM != null) {

                    inputVerificationCodeVMGetVerificationCode = inputVerificationCodeVM.buttonText;
                }
                updateRegistration(1, inputVerificationCodeVMGetVerificationCode);


                if (inputVerificationCodeVMGetVerificationCode != null) {

                    inputVerificationCodeVMGetVerificationCodeGet = inputVerificationCodeVMGetVerificationCode.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (inputVerificationCodeVM != null) {

                    inputVerificationCodeVMCellphoneNumber = inputVerificationCodeVM.phone;
                }
                updateRegistration(2, inputVerificationCodeVMCellphoneNumber);


                if (inputVerificationCodeVMCellphoneNumber != null) {

                    inputVerificationCodeVMCellphoneNumberGet = inputVerificationCodeVMCellphoneNumber.get();
                }
            }
            // The command is a plain field, not an observable, so it is re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (inputVerificationCodeVM != null) {

                    inputVerificationCodeVMSendCodeClickCommand = inputVerificationCodeVM.getCodeCommand;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


            TextViewBindingAdapter.setText(this.cellphoneInput, inputVerificationCodeVMCellphoneNumberGet);
        }
        // The watchers do not depend on the view model, so attaching them on a full invalidation
        // is enough.
        if ((dirtyFlags & 0x10L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.cellphoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cellphoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.verificationCodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verificationCodeWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model, or no resendEnabled field, the value stays false and the view is
            // disabled.
            this.verificationCodeInput.setEnabled(inputVerificationCodeVMIsBtnEnableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


            TextViewBindingAdapter.setText(this.verificationCodeInput, inputVerificationCodeVMGetVerificationCodeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewCommandAdapter.onClickCommand(this.verificationCodeInput, inputVerificationCodeVMSendCodeClickCommand, false);
        }
    }
}
