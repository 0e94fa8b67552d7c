/*
 * Connects the settings screen layout to a BKSettingViewModel. The constructor pulls the bound
 * views out of the inflated root. Setters and observable-field callbacks only record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * then refreshes only the views whose inputs changed. Seven rows and buttons get click commands
 * from the view model, three views share one login visibility value, and two text views show the
 * version name and the cache size.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKSettingViewModel;

/**
 * The toolbar is handed to the superclass; the other bound views are kept as private fields here,
 * and the view model field it writes, mBkSettingVM, is inherited.
 */
public class BkActivitySettingBinding extends SettingActivityBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the toolbar's id to slot 11, so mapBindings stores that view at bindings[11]
        // although no expression is bound to it; the constructor passes it to the superclass from
        // that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lx_setting_toolbar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mClearCacheRow;
    @NonNull
    private final android.widget.LinearLayout mUserAgreementRow;
    @NonNull
    private final android.widget.LinearLayout mPrivacyRow;
    @NonNull
    private final android.widget.LinearLayout mAboutRow;
    @NonNull
    private final android.widget.LinearLayout mCancelAccountRow;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    private final android.widget.TextView mCacheSizeText;
    @NonNull
    private final android.widget.LinearLayout mCheckUpdateRow;
    @NonNull
    private final android.widget.TextView mLogoutButton;
    @NonNull
    private final android.widget.TextView mVersionNameText;

    /**
     * Each bit marks one source of change, per the mapping at the end of the class. Reads and
     * writes happen under synchronized(this). The constructor's invalidateAll replaces the
     * starting -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    public BkActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots, indices 0 to 11, that mapBindings fills from the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BkActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable fields this binding can register: cacheSize,
        // loginVisibility and versionName, which use local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.mibelia.frame.widget.BaseToolBar) bindings[11]
            );
        // Each cast fixes the expected view type of a slot, so a layout whose slot holds another
        // type fails here with ClassCastException. Setting the tag to null removes the marker
        // mapBindings used to find the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mCheckUpdateRow = (android.widget.LinearLayout) bindings[1];
        this.mCheckUpdateRow.setTag(null);
        this.mLogoutButton = (android.widget.TextView) bindings[10];
        this.mLogoutButton.setTag(null);
        this.mVersionNameText = (android.widget.TextView) bindings[2];
        this.mVersionNameText.setTag(null);
        this.mClearCacheRow = (android.widget.LinearLayout) bindings[3];
        this.mClearCacheRow.setTag(null);
        this.mCacheSizeText = (android.widget.TextView) bindings[4];
        this.mCacheSizeText.setTag(null);
        this.mUserAgreementRow = (android.widget.LinearLayout) bindings[5];
        this.mUserAgreementRow.setTag(null);
        this.mPrivacyRow = (android.widget.LinearLayout) bindings[6];
        this.mPrivacyRow.setTag(null);
        this.mAboutRow = (android.widget.LinearLayout) bindings[7];
        this.mAboutRow.setTag(null);
        this.mCancelAccountRow = (android.widget.LinearLayout) bindings[8];
        this.mCancelAccountRow.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can return
        // it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR replaces any pending bits with 0x10. That bit is in every mask
        // in executeBindings (0x18, 0x19, 0x1a, 0x1c), so every block runs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; the lock matches the one the writers use.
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
            // Only the bkSettingVM id is accepted; for any other id nothing changes and false
            // tells the caller the variable does not belong to this layout.
            if (BR.bkSettingVM == variableId) {
                setBkSettingVM((BKSettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBkSettingVM(@Nullable BKSettingViewModel bkSettingVM) {
        this.mBkSettingVM = bkSettingVM;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so replacing the view model refreshes
            // the commands, the visibility and both texts.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's bkSettingVM property are told first; the rebind is only
        // scheduled, not run here.
        notifyPropertyChanged(BR.bkSettingVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values must match the first argument passed to updateRegistration in
        // executeBindings: 0 for cacheSize, 1 for loginVisibility and 2 for versionName.
        switch (localFieldId) {
            case 0 :
                return onChangeBkSettingVMCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBkSettingVMLoginVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBkSettingVMVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId equals BR._all; returning true lets the caller request a
     * rebind, while false leaves the flags untouched.
     */
    private boolean onChangeBkSettingVMCacheSize(androidx.databinding.ObservableField<java.lang.String> BkSettingVMCacheSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the cacheSize callback, for bit 0x2.
     */
    private boolean onChangeBkSettingVMLoginVisibility(androidx.databinding.ObservableField<java.lang.Integer> BkSettingVMLoginVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, for bit 0x4.
     */
    private boolean onChangeBkSettingVMVersionName(androidx.databinding.ObservableField<java.lang.String> BkSettingVMVersionName, int fieldId) {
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
        // Snapshot and clear the flags under the lock, so a change arriving while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when the view model is null: views then receive null text,
        // null commands and visibility 0.
        androidx.databinding.ObservableField<java.lang.String> bkSettingVMCacheSize = null;
        java.lang.String bkSettingVMCacheSizeGet = null;
        com.torrenix.module.ui.viewmodel.BKSettingViewModel bkSettingVM = mBkSettingVM;
        int bkSettingVMLoginVisibilityInt = 0;
        java.lang.String bkSettingVMVersionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> bkSettingVMVersionName = null;
        androidx.databinding.ObservableField<java.lang.Integer> bkSettingVMLoginVisibility = null;
        java.lang.Integer bkSettingVMLoginVisibilityGet = null;
        BindingCommand bkSettingVMPrivacyCommand = null;
        BindingCommand bkSettingVMUserAgreementCommand = null;
        BindingCommand bkSettingVMCheckUpdateCommand = null;
        BindingCommand bkSettingVMDismissCommand = null;
        BindingCommand bkSettingVMClearCacheCommand = null;
        BindingCommand bkSettingVMAboutCommand = null;
        BindingCommand bkSettingVMCancelAccountCommand = null;

        // Commands are plain fields with no listener, so they are re-read only when the view model
        // is replaced or everything is invalidated; reassigning one inside the view model has no
        // effect until then.
        if ((dirtyFlags & 0x18L) != 0) {


                if (bkSettingVM != null) {
                    // read bkSettingVM.checkUpdateCommand
                    bkSettingVMCheckUpdateCommand = bkSettingVM.checkUpdateCommand;
                    // read bkSettingVM.aboutCommand
                    bkSettingVMAboutCommand = bkSettingVM.aboutCommand;
                    // read bkSettingVM.dismissCommand
                    bkSettingVMDismissCommand = bkSettingVM.dismissCommand;
                    // read bkSettingVM.cancelAccountCommand
                    bkSettingVMCancelAccountCommand = bkSettingVM.cancelAccountCommand;
                    // read bkSettingVM.clearCacheCommand
                    bkSettingVMClearCacheCommand = bkSettingVM.clearCacheCommand;
                    // read bkSettingVM.privacyCommand
                    bkSettingVMPrivacyCommand = bkSettingVM.privacyCommand;
                    // read bkSettingVM.userAgreementCommand
                    bkSettingVMUserAgreementCommand = bkSettingVM.userAgreementCommand;
                }
        }
        // Example: if only cacheSize changed, dirtyFlags is 0x1. Then 0x1 & 0x18 is 0, 0x1 & 0x19
        // is 1, and 0x1 & 0x1a and 0x1 & 0x1c are 0. So only the cache size text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {


                if (bkSettingVM != null) {
                    // read bkSettingVM.cacheSize
                    bkSettingVMCacheSize = bkSettingVM.cacheSize;
                }
                // Listens to the current cacheSize field under local id 0 and drops the listener
                // on any earlier field; with no view model, null is passed and the old listener is
                // simply removed.
                updateRegistration(0, bkSettingVMCacheSize);


                if (bkSettingVMCacheSize != null) {
                    // read bkSettingVM.cacheSize.get()
                    bkSettingVMCacheSizeGet = bkSettingVMCacheSize.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (bkSettingVM != null) {
                    // read bkSettingVM.loginVisibility
                    bkSettingVMLoginVisibility = bkSettingVM.loginVisibility;
                }
                // Same registration for loginVisibility under local id 1.
                updateRegistration(1, bkSettingVMLoginVisibility);


                if (bkSettingVMLoginVisibility != null) {
                    // read bkSettingVM.loginVisibility.get()
                    bkSettingVMLoginVisibilityGet = bkSettingVMLoginVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bkSettingVM.loginVisibility.get())
                bkSettingVMLoginVisibilityInt = ViewDataBinding.safeUnbox(bkSettingVMLoginVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (bkSettingVM != null) {
                    // read bkSettingVM.versionName
                    bkSettingVMVersionName = bkSettingVM.versionName;
                }
                // Same registration for versionName under local id 2.
                updateRegistration(2, bkSettingVMVersionName);


                if (bkSettingVMVersionName != null) {
                    // read bkSettingVM.versionName.get()
                    bkSettingVMVersionNameGet = bkSettingVMVersionName.get();
                }
        }
        // With no view model every command is null, so each row is bound with a null command.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewCommandAdapter.onClickCommand(this.mCheckUpdateRow, bkSettingVMCheckUpdateCommand, false);
            ViewCommandAdapter.onClickCommand(this.mLogoutButton, bkSettingVMDismissCommand, false);
            ViewCommandAdapter.onClickCommand(this.mClearCacheRow, bkSettingVMClearCacheCommand, false);
            ViewCommandAdapter.onClickCommand(this.mUserAgreementRow, bkSettingVMUserAgreementCommand, false);
            ViewCommandAdapter.onClickCommand(this.mPrivacyRow, bkSettingVMPrivacyCommand, false);
            ViewCommandAdapter.onClickCommand(this.mAboutRow, bkSettingVMAboutCommand, false);
            ViewCommandAdapter.onClickCommand(this.mCancelAccountRow, bkSettingVMCancelAccountCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One value drives the logout button, the cancel-account row and mboundView9, so the
            // three always show or hide together.
            this.mLogoutButton.setVisibility(bkSettingVMLoginVisibilityInt);
            this.mCancelAccountRow.setVisibility(bkSettingVMLoginVisibilityInt);
            this.mboundView9.setVisibility(bkSettingVMLoginVisibilityInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when there is no view model or the field holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mVersionNameText, bkSettingVMVersionNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The cache size text is updated on mask 0x19, the cacheSize bit plus the view model
            // and invalidate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCacheSizeText, bkSettingVMCacheSizeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bkSettingVM.cacheSize
        flag 1 (0x2L): bkSettingVM.loginVisibility
        flag 2 (0x4L): bkSettingVM.versionName
        flag 3 (0x8L): bkSettingVM
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
