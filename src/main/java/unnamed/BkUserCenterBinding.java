/*
 * Binds the user center screen to a BKUserCenterViewModel: avatar, nickname, coin balance, a sign
 * button with its tip text, two sign lists, eight click commands spread over nine views, and
 * tourist/normal logos. Seven observables of the view model are watched through numbered slots. A
 * change to any of them, a new model or invalidateAll sets bits in dirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, re-reads only the flagged
 * values and writes only the affected views. Tourist state comes from UserUtils.isTourist() and is
 * read only on a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKUserCenterViewModel;
import com.torrenix.module.ui.widget.BKUserOptionsView;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BkUserCenterBinding extends BkUserCenterBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids get slots 15 to 20 by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bk_user_layout, 15);
        sViewsWithIds.put(R.id.rl, 16);
        sViewsWithIds.put(R.id.iv_2, 17);
        sViewsWithIds.put(R.id.rl_1, 18);
        sViewsWithIds.put(R.id.iv_1, 19);
        sViewsWithIds.put(R.id.tv_1, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Its enabled state and label both follow canSign, and its clicks go to signCommand.
     */
    @NonNull
    private final Button signButton;
    /**
     * userOptionsView1 runs settingCommand and userOptionsView2 runs helpCommand.
     */
    @NonNull
    private final BKUserOptionsView userOptionsView1;
    @NonNull
    private final BKUserOptionsView userOptionsView2;
    /**
     * vmUserSettings1Layout runs messageCommand and vmUserSettings2Layout runs feedbackCommand.
     */
    @NonNull
    private final BKUserOptionsView vmUserSettings1Layout;
    @NonNull
    private final BKUserOptionsView vmUserSettings2Layout;
    /**
     * touristLogo and userNormalLogo always get opposite visibilities, decided by
     * UserUtils.isTourist().
     */
    @NonNull
    private final ImageView touristLogo;
    @NonNull
    private final ImageView userNormalLogo;
    /**
     * Clicks here run coinDetailCommand.
     */
    @NonNull
    private final RelativeLayout userVipLogo;
    /**
     * Shows the signTipText value, rewritten under the 0x1c0 mask.
     */
    @NonNull
    private final TextView signTipsText;

    /**
     * Pending-work bits: 0x1 signItems, 0x2 signDayItems, 0x4 nickname, 0x8 canSign, 0x10
     * profilePhotoUrl, 0x20 balanceCoin, 0x40 signTipText, 0x80 model replaced, 0x100 full
     * refresh. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;
    /**
     * mapBindings fills 21 slots: 0 to 14 from tagged views, and 15 to 20 from the id table above.
     */
    public BkUserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Eleven views go to the base class, among them the id-mapped slots 15 to 20. Only views that
     * were found by tag have their tag cleared afterwards. The 7 is the number of observable
     * slots, matching onFieldChange and the updateRegistration calls.
     */
    private BkUserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[2]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[20]
            );
        this.avatarView.setTag(null);
        this.coinText.setTag(null);
        this.nicknameText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.signButton = (Button) bindings[10];
        this.signButton.setTag(null);
        this.userOptionsView1 = (BKUserOptionsView) bindings[11];
        this.userOptionsView1.setTag(null);
        this.userOptionsView2 = (BKUserOptionsView) bindings[12];
        this.userOptionsView2.setTag(null);
        this.vmUserSettings1Layout = (BKUserOptionsView) bindings[13];
        this.vmUserSettings1Layout.setTag(null);
        this.vmUserSettings2Layout = (BKUserOptionsView) bindings[14];
        this.vmUserSettings2Layout.setTag(null);
        this.touristLogo = (ImageView) bindings[3];
        this.touristLogo.setTag(null);
        this.userNormalLogo = (ImageView) bindings[4];
        this.userNormalLogo.setTag(null);
        this.userVipLogo = (RelativeLayout) bindings[5];
        this.userVipLogo.setTag(null);
        this.signTipsText = (TextView) bindings[7];
        this.signTipsText.setTag(null);
        this.signDayList.setTag(null);
        this.signItemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x100 is the only bit that refreshes the tourist and normal logos, so a change in tourist
     * status reaches the screen only through invalidateAll.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the initial 0x100 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the bkUserCenterVM id is accepted; other ids return false, and a wrongly typed value
     * for that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bkUserCenterVM == variableId) {
            setBkUserCenterVM((BKUserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x80, which re-reads every observable and every command and moves the listener slots to
     * the new model. It does not re-check tourist state.
     */
    @Override
    public void setBkUserCenterVM(@Nullable BKUserCenterViewModel BkUserCenterVM) {
        this.mBkUserCenterVM = BkUserCenterVM;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bkUserCenterVM);
        super.requestRebind();
    }

    /**
     * An unknown slot returns false, so nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateRegistration calls: 0 signItems, 1 signDayItems, 2 nickname,
        // 3 canSign, 4 profilePhotoUrl, 5 balanceCoin, 6 signTipText.
        switch (localFieldId) {
            case 0 :
                return onChangeBkUserCenterVMDataList((ObservableList<SignItemViewModel>) object, fieldId);
            case 1 :
                return onChangeBkUserCenterVMDayList((ObservableList<SignItemViewModel>) object, fieldId);
            case 2 :
                return onChangeBkUserCenterVMNickName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBkUserCenterVMSignEnable((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeBkUserCenterVMProfilePhotoUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBkUserCenterVMBalanceCoin((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeBkUserCenterVMSignTipsUI2((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it marks its bit only for BR._all notifications and returns true
     * so the base class schedules a rebind. Bit 0x1 rebuilds signItemList.
     */
    private boolean onChangeBkUserCenterVMDataList(ObservableList<SignItemViewModel> BkUserCenterVMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rebuilds signDayList through the 0x182 masks.
     */
    private boolean onChangeBkUserCenterVMDayList(ObservableList<SignItemViewModel> BkUserCenterVMDayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rewrites nicknameText.
     */
    private boolean onChangeBkUserCenterVMNickName(ObservableField<String> BkUserCenterVMNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both the button's enabled state and its label.
     */
    private boolean onChangeBkUserCenterVMSignEnable(ObservableField<Boolean> BkUserCenterVMSignEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 passes the new URL to the avatar adapter.
     */
    private boolean onChangeBkUserCenterVMProfilePhotoUrl(ObservableField<String> BkUserCenterVMProfilePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebuilds the coin text, suffix included.
     */
    private boolean onChangeBkUserCenterVMBalanceCoin(ObservableField<String> BkUserCenterVMBalanceCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rewrites signTipsText.
     */
    private boolean onChangeBkUserCenterVMSignTipsUI2(ObservableField<String> BkUserCenterVMSignTipsUI2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes dirtyFlags under the lock, so changes made during the pass set new bits
     * rather than being lost. It reads all flagged values first and then writes views, each write
     * guarded by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList<SignItemViewModel> vmDataList = null;
        OnItemBind<SignItemViewModel> vmDataListItemBinding = null;
        BKUserCenterViewModel bkUserCenterVM = mBkUserCenterVM;
        ObservableField<String> vmNickName = null;
        OnItemBind<SignItemViewModel> vmDayListItemBinding = null;
        String signButtonText = null;
        String vmBalanceCoinJavaLangStringVmBalanceCoinGet = null;
        String vmProfilePhotoUrlJavaLangStringVmProfilePhotoUrlGet = null;
        ObservableField<String> vmBalanceCoin = null;
        ObservableList<SignItemViewModel> vmDayList = null;
        String vmSignTipsUI2JavaLangStringVmSignTipsUI2Get = null;
        ObservableField<String> vmSignTipsUI2 = null;
        ObservableField<Boolean> vmSignEnable = null;
        BindingCommand bkUserCenterVMHelpCommand = null;
        BindingCommand bkUserCenterVMMessageCommand = null;
        String vmNickNameJavaLangStringVmNickNameGet = null;
        BindingCommand bkUserCenterVMSignCommand = null;
        ObservableField<String> vmProfilePhotoUrl = null;
        boolean vmSignEnableJavaLangBooleanBooleanValue = false;
        BindingCommand bkUserCenterVMCoinDetailCommand = null;
        BindingCommand bkUserCenterVMFeedbackCommand = null;
        BindingCommand bkUserCenterVMSettingCommand = null;
        BindingCommand bkUserCenterVMBookLevelCommand = null;
        BindingCommand bkUserCenterVMUserInfoCommand = null;

        // 0x1ff covers the seven field bits plus 0x80 and 0x100; if none is set, no model values
        // are read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // signItems and signItemBinding are read together so the adapter gets a matching list
            // and item binding; only the list is registered in slot 0.
            if ((dirtyFlags & 0x181L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.signItemBinding
                    vmDataListItemBinding = bkUserCenterVM.signItemBinding;
                    // read bkUserCenterVM.signItems
                    vmDataList = bkUserCenterVM.signItems;
                }
                updateRegistration(0, vmDataList);
            }
            // The day list pair is read the same way and registered in slot 1, feeding
            // signDayList.
            if ((dirtyFlags & 0x182L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.signDayItems
                    vmDayList = bkUserCenterVM.signDayItems;
                    // read bkUserCenterVM.signDayBinding
                    vmDayListItemBinding = bkUserCenterVM.signDayBinding;
                }
                updateRegistration(1, vmDayList);
            }
            // The eight commands are plain fields rather than observables, so they are refreshed
            // only when the model is replaced or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0 && bkUserCenterVM != null) {
                    // read bkUserCenterVM.bookLevelCommand
                    bkUserCenterVMBookLevelCommand = bkUserCenterVM.bookLevelCommand;
                    // read bkUserCenterVM.messageCommand
                    bkUserCenterVMMessageCommand = bkUserCenterVM.messageCommand;
                    // read bkUserCenterVM.userInfoCommand
                    bkUserCenterVMUserInfoCommand = bkUserCenterVM.userInfoCommand;
                    // read bkUserCenterVM.signCommand
                    bkUserCenterVMSignCommand = bkUserCenterVM.signCommand;
                    // read bkUserCenterVM.helpCommand
                    bkUserCenterVMHelpCommand = bkUserCenterVM.helpCommand;
                    // read bkUserCenterVM.coinDetailCommand
                    bkUserCenterVMCoinDetailCommand = bkUserCenterVM.coinDetailCommand;
                    // read bkUserCenterVM.feedbackCommand
                    bkUserCenterVMFeedbackCommand = bkUserCenterVM.feedbackCommand;
                    // read bkUserCenterVM.settingCommand
                    bkUserCenterVMSettingCommand = bkUserCenterVM.settingCommand;
            }
            // Registers slot 2 on the current nickname field; with no model the slot is cleared
            // and the text becomes null.
            if ((dirtyFlags & 0x184L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.nickname
                    vmNickName = bkUserCenterVM.nickname;
                }
                updateRegistration(2, vmNickName);
                if (vmNickName != null) {
                    // read bkUserCenterVM.nickname.get()
                    vmNickNameJavaLangStringVmNickNameGet = vmNickName.get();
                }
            }
            // safeUnbox maps a null field or a null value to false, so with no model the button is
            // disabled and shows the second of the two fixed labels; true selects the first label.
            if ((dirtyFlags & 0x188L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.canSign
                    vmSignEnable = bkUserCenterVM.canSign;
                }
                updateRegistration(3, vmSignEnable);

                    // read bkUserCenterVM.canSign.get()
                    vmSignEnableJavaLangBooleanBooleanValue = ViewDataBinding.safeUnbox(vmSignEnable != null ? vmSignEnable.get() : null);
                // Bits 0x200 and 0x400 mark the branch only in the local copy and never reach the
                // shared flags.
                if((dirtyFlags & 0x188L) != 0) {
                    if(vmSignEnableJavaLangBooleanBooleanValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read bkUserCenterVM.canSign.get() ? "立即签到" : "今日已签到"
                    signButtonText = vmSignEnableJavaLangBooleanBooleanValue ? "\u7acb\u5373\u7b7e\u5230" : "\u4eca\u65e5\u5df2\u7b7e\u5230";
            }
            // Slot 4 follows profilePhotoUrl; the value may stay null if the model or field is
            // missing.
            if ((dirtyFlags & 0x190L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.profilePhotoUrl
                    vmProfilePhotoUrl = bkUserCenterVM.profilePhotoUrl;
                }
                updateRegistration(4, vmProfilePhotoUrl);
                if (vmProfilePhotoUrl != null) {
                    vmProfilePhotoUrlJavaLangStringVmProfilePhotoUrlGet = vmProfilePhotoUrl.get();
                }
            }
            // Java string concatenation renders null as the text "null", so with no model or a
            // field holding null, coinText shows "null" followed by the fixed suffix.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.balanceCoin
                    vmBalanceCoin = bkUserCenterVM.balanceCoin;
                }
                updateRegistration(5, vmBalanceCoin);

                    // read bkUserCenterVM.balanceCoin.get()+"金币"
                    vmBalanceCoinJavaLangStringVmBalanceCoinGet = ((vmBalanceCoin != null) ? (vmBalanceCoin.get()) : (null)) + "金币";
            }
            // Slot 6 follows signTipText; its value is read only when the field exists.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.signTipText
                    vmSignTipsUI2 = bkUserCenterVM.signTipText;
                }
                updateRegistration(6, vmSignTipsUI2);
                if (vmSignTipsUI2 != null) {
                    // read bkUserCenterVM.signTipText.get()
                    vmSignTipsUI2JavaLangStringVmSignTipsUI2Get = vmSignTipsUI2.get();
                }
            }
        }
        // Only the full-refresh bit checks UserUtils.isTourist(); bits 0x800 to 0x4000 set here
        // live only in the local copy.
        if ((dirtyFlags & 0x100L) != 0) {
            if (UserUtils.isTourist()) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Runs even when the URL is null, so AvatarBindingAdapter decides what an empty avatar shows.
            AvatarBindingAdapter.setHeaderAvater(this.avatarView, vmProfilePhotoUrlJavaLangStringVmProfilePhotoUrlGet);
        }
        // avatarView and nicknameText share userInfoCommand; each of the other seven views gets
        // its own command, and a null model passes null commands.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewCommandAdapter.onClickCommand(this.avatarView, bkUserCenterVMUserInfoCommand, false);
            ViewCommandAdapter.onClickCommand(this.nicknameText, bkUserCenterVMUserInfoCommand, false);
            ViewCommandAdapter.onClickCommand(this.signButton, bkUserCenterVMSignCommand, false);
            ViewCommandAdapter.onClickCommand(this.userOptionsView1, bkUserCenterVMSettingCommand, false);
            ViewCommandAdapter.onClickCommand(this.userOptionsView2, bkUserCenterVMHelpCommand, false);
            ViewCommandAdapter.onClickCommand(this.vmUserSettings1Layout, bkUserCenterVMMessageCommand, false);
            ViewCommandAdapter.onClickCommand(this.vmUserSettings2Layout, bkUserCenterVMFeedbackCommand, false);
            ViewCommandAdapter.onClickCommand(this.userNormalLogo, bkUserCenterVMBookLevelCommand, false);
            ViewCommandAdapter.onClickCommand(this.userVipLogo, bkUserCenterVMCoinDetailCommand, false);
        }
        // coinText receives the concatenated balance built under the same 0x1a0 mask.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.coinText, vmBalanceCoinJavaLangStringVmBalanceCoinGet);
        }
        // nicknameText is rewritten only when slot 2 or the model changes.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameText, vmNickNameJavaLangStringVmNickNameGet);
        }
        // Enabled state and label come from the same unboxed value, so a disabled button always
        // shows the second label.
        if ((dirtyFlags & 0x188L) != 0) {

            this.signButton.setEnabled(vmSignEnableJavaLangBooleanBooleanValue);
            TextViewBindingAdapter.setText(this.signButton, signButtonText);
        }
        // For a tourist, touristLogo is VISIBLE and userNormalLogo is GONE; otherwise the reverse.
        if ((dirtyFlags & 0x100L) != 0) {

            this.touristLogo.setVisibility(UserUtils.isTourist() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.userNormalLogo.setVisibility(UserUtils.isTourist() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // signTipsText takes the signTipText value, or null when it is missing.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.signTipsText, vmSignTipsUI2JavaLangStringVmSignTipsUI2Get);
        }
        // Builds the signDayList adapter from signDayItems and signDayBinding, both read under
        // 0x182.
        if ((dirtyFlags & 0x182L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.signDayList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(vmDayListItemBinding), vmDayList, null, null, null, null);
        }
        // Builds the signItemList adapter from signItems and signItemBinding, both read under
        // 0x181.
        if ((dirtyFlags & 0x181L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.signItemList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(vmDataListItemBinding), vmDataList, null, null, null, null);
        }
    }
}
