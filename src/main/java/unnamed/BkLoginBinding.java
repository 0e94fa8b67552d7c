/*
 * Binds the login screen's views to a BKLoginViewModel in both directions. The view model's
 * observable fields (phone, code, codeText, codeButtonEnabled, loginEnabled, agreementChecked) and
 * its click commands are pushed into the views, while typing in the two EditTexts and toggling the
 * CheckBox write back into the view model through three inverse listeners. Each change is recorded
 * as a bit in mDirtyFlags by setBkLoginVM, by invalidateAll, or by onFieldChange when a registered
 * observable fires. requestRebind then schedules executeBindings, which takes and clears the flags
 * under the object lock and updates only the views whose masks intersect them. The local field ids
 * passed to updateRegistration must match the cases in onFieldChange.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKLoginViewModel;

public class BkLoginBinding extends BkLoginBindingBase  {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed at slots 10
        // to 18 of the bindings array; slots 0 to 9 hold the bound views that mapBindings locates
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bk_login_app_ic, 10);
        sViewsWithIds.put(R.id.bk_phone_layout, 11);
        sViewsWithIds.put(R.id.bk_login_line, 12);
        sViewsWithIds.put(R.id.bk_psw_layout, 13);
        sViewsWithIds.put(R.id.bk_login_psw_line, 14);
        sViewsWithIds.put(R.id.bk_hint_text, 15);
        sViewsWithIds.put(R.id.lx_login_and, 16);
        sViewsWithIds.put(R.id.lx_wechar_login, 17);
        sViewsWithIds.put(R.id.lx_line, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The TextView at slot 4 acts as the send-code control: executeBindings gives it
     * sendCodeCommand, takes its text from codeText, and takes its enabled and clickable state
     * from codeButtonEnabled.
     */
    @NonNull
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneInputListener = new InverseBindingListener() {
        // Runs after each text change in phoneInput, once setTextWatcher has installed it under
        // flag 0x80, and copies the text into the view model's phone field; nothing is written if
        // the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of BkLoginVM.phoneInput.get()
            //         is BkLoginVM.phoneInput.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // BkLoginVM != null
            boolean bkLoginVMJavaLangObjectNull = false;
            // BkLoginVM
            BKLoginViewModel bkLoginVM = mBkLoginVM;

            bkLoginVMJavaLangObjectNull = (bkLoginVM) != (null);
            if (bkLoginVMJavaLangObjectNull) {
                ObservableField<String> bkLoginVMPhoneInput = bkLoginVM.phone;
                if (bkLoginVMPhoneInput != null) {
                    // Setting the field notifies the registration at local id 1, which sets flag
                    // 0x2 and schedules a rebind; the rebind pushes the same text back, and
                    // TextViewBindingAdapter.setText does nothing when the contents are unchanged,
                    // so the round trip stops there.
                    bkLoginVMPhoneInput.set((java.lang.String)callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as phoneInputListener, but from codeInput into the view model's code field,
     * which is registered at local id 0 and so marks flag 0x1.
     */
    private InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BkLoginVM.msgInput.get()
            //         is BkLoginVM.msgInput.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            // BkLoginVM != null
            boolean bkLoginVMJavaLangObjectNull = false;
            // BkLoginVM
            BKLoginViewModel bkLoginVM = mBkLoginVM;

            bkLoginVMJavaLangObjectNull = (bkLoginVM) != (null);
            if (bkLoginVMJavaLangObjectNull) {
                ObservableField<String> bkLoginVMMsgInput = bkLoginVM.code;
                if (bkLoginVMMsgInput != null) {
                    bkLoginVMMsgInput.set((java.lang.String)callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads the CheckBox state after each toggle and stores it in agreementChecked (local id 4,
     * flag 0x10); the following rebind calls setChecked with the same value, which leaves the box
     * as it is.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BkLoginVM.isChecked.get()
            //         is BkLoginVM.isChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = agreementCheckBox.isChecked();
            // BkLoginVM != null
            boolean bkLoginVMJavaLangObjectNull = false;
            // BkLoginVM
            BKLoginViewModel bkLoginVM = mBkLoginVM;

            bkLoginVMJavaLangObjectNull = (bkLoginVM) != (null);
            if (bkLoginVMJavaLangObjectNull) {
                ObservableBoolean bkLoginVMIsChecked = bkLoginVM.agreementChecked;
                if (bkLoginVMIsChecked != null) {
                    bkLoginVMIsChecked.set((boolean) callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns an array of 19 slots, indices 0 to 18, which the private
     * constructor casts into the typed view fields.
     */
    public BkLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BkLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, local ids 0 to 5; the
        // order of the cast slots must follow the base class constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that each view is
        // held in a field.
        this.loginButton.setTag(null);
        this.finishButton.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.backButton.setTag(null);
        this.userAgreementText.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets mDirtyFlags to 0x80 and schedules the first executeBindings, which also installs
        // the text and check listeners; the all-ones initial value of mDirtyFlags is overwritten
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough to refresh every view, because every mask tested in
                // executeBindings includes this bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any flag is still waiting for executeBindings to run and clear it.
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
        // Only the bkLoginVM variable is known; any other id returns false and changes nothing.
        if (BR.bkLoginVM == variableId) {
            setBkLoginVM((BKLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkLoginVM(@Nullable BKLoginViewModel BkLoginVM) {
        // The new view model is stored before flag 0x40 is set; executeBindings then re-reads all
        // of its fields and re-registers them, which moves the observers from the old view model's
        // fields to the new one's.
        this.mBkLoginVM = BkLoginVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that the bkLoginVM variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.bkLoginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 code, 1
        // phone, 2 codeButtonEnabled, 3 codeText, 4 agreementChecked, 5 loginEnabled; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBkLoginVMMsgInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBkLoginVMPhoneInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBkLoginVMMsgEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBkLoginVMMsgText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBkLoginVMIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeBkLoginVMBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkLoginVMMsgInput(androidx.databinding.ObservableField<java.lang.String> BkLoginVMMsgInput, int fieldId) {
        // An ObservableField reports a set with BR._all; only then is bit 0x1 set and true
        // returned so a rebind follows, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLoginVMPhoneInput(androidx.databinding.ObservableField<java.lang.String> BkLoginVMPhoneInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the 0xc4 mask, so a change in codeButtonEnabled refreshes just the
     * send-code view's enabled state.
     */
    private boolean onChangeBkLoginVMMsgEnable(androidx.databinding.ObservableBoolean BkLoginVMMsgEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLoginVMMsgText(androidx.databinding.ObservableField<java.lang.String> BkLoginVMMsgText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads, through the 0xd0 mask, to setChecked on agreementCheckBox.
     */
    private boolean onChangeBkLoginVMIsChecked(androidx.databinding.ObservableBoolean BkLoginVMIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by the 0xe0 mask, which updates loginButton's clickable and enabled
     * state.
     */
    private boolean onChangeBkLoginVMBtnEnable(androidx.databinding.ObservableBoolean BkLoginVMBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change reported while the views are
        // being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null or false, and these defaults reach the views when the view
        // model or one of its fields is null; for example, a null view model leaves loginButton
        // disabled and passes null commands to each click adapter.
        java.lang.String bkLoginVMMsgInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> bkLoginVMMsgInput = null;
        BindingCommand bkLoginVMBackCLickCommand = null;
        boolean bkLoginVMBtnEnableGet = false;
        androidx.databinding.ObservableBoolean bkLoginVMBtnEnable = null;
        BKLoginViewModel bkLoginVM = mBkLoginVM;
        java.lang.String bkLoginVMPhoneInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> bkLoginVMPhoneInput = null;
        java.lang.String bkLoginVMMsgTextGet = null;
        boolean bkLoginVMIsCheckedGet = false;
        BindingCommand bkLoginVMRegisterCLickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> bkLoginVMMsgText = null;
        boolean bkLoginVMMsgEnableGet = false;
        BindingCommand bkLoginVMUserAgreementCLickCommand = null;
        BindingCommand bkLoginVMPrivacyPolicyCLickCommand = null;
        BindingCommand bkLoginVMCodeCLickCommand = null;
        BindingCommand bkLoginVMLoginCLickCommand = null;
        androidx.databinding.ObservableBoolean bkLoginVMMsgEnable = null;
        androidx.databinding.ObservableBoolean bkLoginVMIsChecked = null;


        // visit the expression variables only when they are used by the UI.
        long bkLoginVMDirtyFlags = dirtyFlags & 0xe0L;
        // Each mask joins flag 0x80 and flag 0x40 with the bit of one field. For example, 0xc2 is
        // 0x80 | 0x40 | 0x2 for phone, so a phone change alone (flags 0x2) passes only that test
        // and only phoneInput's text is reset.
        long bkLoginVMDirtyFlags1 = dirtyFlags & 0xc0L;
        long bkLoginVMDirtyFlags2 = dirtyFlags & 0xc1L;
        long bkLoginVMDirtyFlags3 = dirtyFlags & 0xc2L;
        long bkLoginVMDirtyFlags4 = dirtyFlags & 0xc4L;
        long bkLoginVMDirtyFlags5 = dirtyFlags & 0xc8L;
        long bkLoginVMDirtyFlags6 = dirtyFlags & 0xd0L;
        // loginEnabled is read when the view model, this field or the whole binding changed; it is
        // registered at local id 5 even when null, which drops any earlier registration in that
        // slot.
        if (bkLoginVMDirtyFlags != 0) {
            // read BkLoginVM.btnEnable
            bkLoginVMBtnEnable = bkLoginVM != null ? bkLoginVM.loginEnabled : null;
            updateRegistration(5, bkLoginVMBtnEnable);


            if (bkLoginVMBtnEnable != null) {
                // read BkLoginVM.btnEnable.get()
                bkLoginVMBtnEnableGet = bkLoginVMBtnEnable.get();
            }
        }
        // Commands are plain fields rather than observables, so they are re-read only when the
        // view model is replaced or everything is invalidated, flags 0x40 and 0x80.
        if (bkLoginVMDirtyFlags1 != 0 && bkLoginVM != null) {
            bkLoginVMLoginCLickCommand = bkLoginVM.loginCommand;
            bkLoginVMRegisterCLickCommand = bkLoginVM.finishCommand;
            bkLoginVMUserAgreementCLickCommand = bkLoginVM.userAgreementCommand;
            bkLoginVMPrivacyPolicyCLickCommand = bkLoginVM.privacyPolicyCommand;
            bkLoginVMBackCLickCommand = bkLoginVM.backCommand;
            bkLoginVMCodeCLickCommand = bkLoginVM.sendCodeCommand;
        }
        if (bkLoginVMDirtyFlags2 != 0) {
            // read BkLoginVM.msgInput
            bkLoginVMMsgInput = bkLoginVM != null ? bkLoginVM.code : null;
            updateRegistration(0, bkLoginVMMsgInput);


            if (bkLoginVMMsgInput != null) {
                // read BkLoginVM.msgInput.get()
                bkLoginVMMsgInputGet = bkLoginVMMsgInput.get();
            }
        }
        if (bkLoginVMDirtyFlags3 != 0) {
            // read BkLoginVM.phoneInput
            bkLoginVMPhoneInput = bkLoginVM != null ? bkLoginVM.phone : null;
            updateRegistration(1, bkLoginVMPhoneInput);


            if (bkLoginVMPhoneInput != null) {
                // read BkLoginVM.phoneInput.get()
                bkLoginVMPhoneInputGet = bkLoginVMPhoneInput.get();
            }
        }
        if (bkLoginVMDirtyFlags4 != 0) {
            // read BkLoginVM.msgEnable
            bkLoginVMMsgEnable = bkLoginVM != null ? bkLoginVM.codeButtonEnabled : null;
            updateRegistration(2, bkLoginVMMsgEnable);


            if (bkLoginVMMsgEnable != null) {
                // read BkLoginVM.msgEnable.get()
                bkLoginVMMsgEnableGet = bkLoginVMMsgEnable.get();
            }
        }
        if (bkLoginVMDirtyFlags5 != 0) {
            // read BkLoginVM.msgText
            bkLoginVMMsgText = bkLoginVM != null ? bkLoginVM.codeText : null;
            updateRegistration(3, bkLoginVMMsgText);


            if (bkLoginVMMsgText != null) {
                // read BkLoginVM.msgText.get()
                bkLoginVMMsgTextGet = bkLoginVMMsgText.get();
            }
        }
        if (bkLoginVMDirtyFlags6 != 0) {
            // read BkLoginVM.isChecked
            bkLoginVMIsChecked = bkLoginVM != null ? bkLoginVM.agreementChecked : null;
            updateRegistration(4, bkLoginVMIsChecked);


            if (bkLoginVMIsChecked != null) {
                // read BkLoginVM.isChecked.get()
                bkLoginVMIsCheckedGet = bkLoginVMIsChecked.get();
            }
        }
        // Both clickable and enabled take loginEnabled's value, which is false when that field or
        // the view model is null.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.loginButton.setClickable(bkLoginVMBtnEnableGet);
            this.loginButton.setEnabled(bkLoginVMBtnEnableGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Because this runs only on 0x40 or 0x80, a command field reassigned inside the same
            // view model is not picked up until the view model is set again or invalidateAll runs.
            ViewCommandAdapter.onClickCommand(this.loginButton, bkLoginVMLoginCLickCommand, false);
            ViewCommandAdapter.onClickCommand(this.finishButton, bkLoginVMRegisterCLickCommand, false);
            ViewCommandAdapter.onClickCommand(this.backButton, bkLoginVMBackCLickCommand, false);
            ViewCommandAdapter.onClickCommand(this.userAgreementText, bkLoginVMUserAgreementCLickCommand, false);
            ViewCommandAdapter.onClickCommand(this.privacyPolicyText, bkLoginVMPrivacyPolicyCLickCommand, false);
            ViewCommandAdapter.onClickCommand(this.mboundView4, bkLoginVMCodeCLickCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, bkLoginVMPhoneInputGet);
        }
        // The watchers and the checkbox listener are installed only on a full invalidation;
        // replacing the view model does not need them again, because each listener reads
        // mBkLoginVM at the moment it fires.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, checkedListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, bkLoginVMMsgInputGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, bkLoginVMIsCheckedGet);
        }
        // The send-code view is enabled and clickable only while codeButtonEnabled holds true.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView4.setClickable(bkLoginVMMsgEnableGet);
            this.mboundView4.setEnabled(bkLoginVMMsgEnableGet);
        }
        // The send-code label comes from codeText; a null value empties the text.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bkLoginVMMsgTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BkLoginVM.msgInput
        flag 1 (0x2L): BkLoginVM.phoneInput
        flag 2 (0x4L): BkLoginVM.msgEnable
        flag 3 (0x8L): BkLoginVM.msgText
        flag 4 (0x10L): BkLoginVM.isChecked
        flag 5 (0x20L): BkLoginVM.btnEnable
        flag 6 (0x40L): BkLoginVM
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
