/*
 * Keeps the UI01 user-centre screen in step with a BKUserCenterViewModel. Fourteen observable
 * model members (ids 0-13) and the model itself each own one bit of mDirtyFlags, and bit 15 stands
 * for a full rebind. setBkUserCenterVM and the onChange handlers only raise bits and queue a
 * rebind. executeBindings copies and clears the bits, reads just the members whose masks match and
 * moves the field listeners onto them. It then reads the click commands and writes the views under
 * the same masks. Every mask includes 0x4000 and 0x8000, so a new model or invalidateAll redraws
 * every bound view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.BR;
import com.torrenix.module.ui.viewmodel.BKUserCenterViewModel;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds bk_user_center_layout_1, the UI01 user centre: avatar, nickname and coins, the sign-in
 * card with its seven-day strip, and the rows to messages, medals, feedback, help and settings.
 */
public class BkUserCenterLayout1BindingImpl extends BkUserCenterLayout1Binding {

    /**
     * There are no included layouts and no views listed by id alone, so mapBindings collects only
     * the views tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * mboundView7 shows signTipText. mboundView8 shows tomorrowRewardText, is enabled by canSign
     * and runs signCommand when tapped.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Shown only while isSignExpanded is true. A null field or value counts as false and hides it.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Lists signAmountItems, with signAmountBinding choosing each item's binding.
     */
    @NonNull
    private final RecyclerView mboundView10;
    /**
     * Lists signDayItems, with signDayBinding choosing each item's binding.
     */
    @NonNull
    private final RecyclerView mboundView11;
    /**
     * mboundView12 shows expandText, and mboundView13 shows the drawable resource held in
     * expandIconRes.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    /**
     * Runs messageCommand when tapped.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Its visibility is noticeVisibility's raw int with no mapping, so the model has to hold a
     * View visibility constant.
     */
    @NonNull
    private final View mboundView15;
    /**
     * Rows 16 to 19 run the book-level, feedback, help and setting commands in that order.
     */
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView19;

    /**
     * Twenty views, indices 0 to 19, are collected from the layout.
     */
    public BkUserCenterLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BkUserCenterLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 local fields match ids 0-13 in onFieldChange. Slots 1-6 go to the superclass
        // constructor, and the six named views it exposes have their tags cleared just below.
        super(bindingComponent, root, 14
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Each view's binding tag has already served mapBindings, so it is cleared here. Views 0
        // and 7-19 get the same treatment after being stored.
        this.avatarImageView.setTag(null);
        this.settingsImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.arrowImageView.setTag(null);
        this.container.setTag(null);
        this.balanceTextView.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x8000 is in every mask and needs no other bit for a
        // complete pass.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction before the first pass
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false, so the caller knows this layout has no such variable. A value
     * that is not a BKUserCenterViewModel fails the cast.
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

    @Override
    public void setBkUserCenterVM(@Nullable BKUserCenterViewModel BkUserCenterVM) {
        // The model goes into userCenterViewModel, the field executeBindings reads. Bit 0x4000
        // then selects every read and write, and requestRebind defers that work to the next pass.
        this.userCenterViewModel = BkUserCenterVM;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.bkUserCenterVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local id to the handler that owns its bit, and an unknown id returns
        // false with the flags unchanged. The casts match the types registered under each id in
        // executeBindings. For example, a canSign change (id 7) sets 0x80. Only the 0xc080 mask
        // selects that, so the pass re-reads canSign and only re-enables or disables mboundView8.
        switch (localFieldId) {
            case 0 :
                return onChangeBkUserCenterVMProfileDrawable((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeBkUserCenterVMProfilePhotoUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBkUserCenterVMNickname((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBkUserCenterVMIsLoggedIn((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeBkUserCenterVMBalanceCoin((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBkUserCenterVMSignTipText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeBkUserCenterVMTomorrowRewardText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeBkUserCenterVMCanSign((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeBkUserCenterVMIsSignExpanded((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeBkUserCenterVMSignAmountItems((ObservableList<SignItemViewModel>) object, fieldId);
            case 10 :
                return onChangeBkUserCenterVMSignDayItems((ObservableList<SignItemViewModel>) object, fieldId);
            case 11 :
                return onChangeBkUserCenterVMExpandText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeBkUserCenterVMExpandIconRes((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeBkUserCenterVMNoticeVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * All fourteen handlers follow this pattern. Only BR._all, which ObservableField sends for a
     * new value, raises the handler's bit, here 1L << 0 = 0x1. Any other field id returns false
     * and requests no rebind.
     */
    private boolean onChangeBkUserCenterVMProfileDrawable(ObservableField<Drawable> BkUserCenterVMProfileDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMProfilePhotoUrl(ObservableField<String> BkUserCenterVMProfilePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMNickname(ObservableField<String> BkUserCenterVMNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMIsLoggedIn(ObservableField<Boolean> BkUserCenterVMIsLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMBalanceCoin(ObservableField<String> BkUserCenterVMBalanceCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMSignTipText(ObservableField<String> BkUserCenterVMSignTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMTomorrowRewardText(ObservableField<String> BkUserCenterVMTomorrowRewardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMCanSign(ObservableField<Boolean> BkUserCenterVMCanSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMIsSignExpanded(ObservableField<Boolean> BkUserCenterVMIsSignExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the two lists, bits 0x200 and 0x400 make executeBindings call setAdapter again with the
     * current list and item binding.
     */
    private boolean onChangeBkUserCenterVMSignAmountItems(ObservableList<SignItemViewModel> BkUserCenterVMSignAmountItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMSignDayItems(ObservableList<SignItemViewModel> BkUserCenterVMSignDayItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMExpandText(ObservableField<String> BkUserCenterVMExpandText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMExpandIconRes(ObservableField<Integer> BkUserCenterVMExpandIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkUserCenterVMNoticeVisibility(ObservableField<Integer> BkUserCenterVMNoticeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, and the rest of the method works on the
        // copy. A change during the pass sets new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every read in this pass comes from the same
        // model.
        BKUserCenterViewModel bkUserCenterVM = userCenterViewModel;
        ObservableField<Drawable> vmProfileDrawable = null;
        ObservableField<String> vmProfilePhotoUrl = null;
        ObservableField<String> vmNickname = null;
        ObservableField<Boolean> vmIsLoggedIn = null;
        ObservableField<String> vmBalanceCoin = null;
        ObservableField<String> vmSignTipText = null;
        ObservableField<String> vmTomorrowRewardText = null;
        ObservableField<Boolean> vmCanSign = null;
        ObservableField<Boolean> vmIsSignExpanded = null;
        ObservableList<SignItemViewModel> vmSignAmountItems = null;
        ObservableList<SignItemViewModel> vmSignDayItems = null;
        ObservableField<String> vmExpandText = null;
        ObservableField<Integer> vmExpandIconRes = null;
        ObservableField<Integer> vmNoticeVisibility = null;
        // These defaults stand whenever the model or a field is null: null text and drawables,
        // false flags, 0 ints and null commands.
        Drawable vmProfileDrawableGet = null;
        String vmProfilePhotoUrlGet = null;
        String vmNicknameGet = null;
        boolean vmIsLoggedInGet = false;
        String vmBalanceCoinGet = null;
        String vmSignTipTextGet = null;
        String vmTomorrowRewardTextGet = null;
        boolean vmCanSignGet = false;
        boolean vmIsSignExpandedGet = false;
        OnItemBind<SignItemViewModel> vmSignAmountBinding = null;
        OnItemBind<SignItemViewModel> vmSignDayBinding = null;
        String vmExpandTextGet = null;
        int vmExpandIconResGet = 0;
        int vmNoticeVisibilityGet = 0;
        BindingCommand bkUserCenterVMUserInfoCommand = null;
        BindingCommand bkUserCenterVMSettingCommand = null;
        BindingCommand bkUserCenterVMCoinDetailCommand = null;
        BindingCommand bkUserCenterVMSignCommand = null;
        BindingCommand bkUserCenterVMMessageCommand = null;
        BindingCommand bkUserCenterVMBookLevelCommand = null;
        BindingCommand bkUserCenterVMFeedbackCommand = null;
        BindingCommand bkUserCenterVMHelpCommand = null;

        // 0xffff spans all sixteen bits, so the read phase runs whenever any bit is set. The write
        // phase below checks its own masks outside this block.
        if ((dirtyFlags & 0xffffL) != 0) {

            // The drawable and the photo URL are read together because the avatar call takes both.
            // A change to either one (0x1 or 0x2) re-reads both and redraws the avatar.
            if ((dirtyFlags & 0xc003L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.profileDrawable
                    vmProfileDrawable = bkUserCenterVM.profileDrawable;
                    // read bkUserCenterVM.profilePhotoUrl
                    vmProfilePhotoUrl = bkUserCenterVM.profilePhotoUrl;
                }
                // updateRegistration moves listener 0 or 1 onto the current field, or drops it
                // when the field is null. This way an old model's fields stop marking this binding
                // dirty.
                updateRegistration(0, vmProfileDrawable);
                updateRegistration(1, vmProfilePhotoUrl);
                vmProfileDrawableGet = vmProfileDrawable != null ? vmProfileDrawable.get() : null;
                vmProfilePhotoUrlGet = vmProfilePhotoUrl != null ? vmProfilePhotoUrl.get() : null;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.nickname
                    vmNickname = bkUserCenterVM.nickname;
                }
                updateRegistration(2, vmNickname);
                // read bkUserCenterVM.nickname.get()
                vmNicknameGet = vmNickname != null ? vmNickname.get() : null;
            }
            // safeUnbox turns a missing isLoggedIn or a null value into false, which later sets
            // the arrow to GONE.
            if ((dirtyFlags & 0xc008L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.isLoggedIn
                    vmIsLoggedIn = bkUserCenterVM.isLoggedIn;
                }
                updateRegistration(3, vmIsLoggedIn);
                // read bkUserCenterVM.isLoggedIn.get()
                vmIsLoggedInGet = ViewDataBinding.safeUnbox(vmIsLoggedIn != null ? vmIsLoggedIn.get() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.balanceCoin
                    vmBalanceCoin = bkUserCenterVM.balanceCoin;
                }
                updateRegistration(4, vmBalanceCoin);
                // read bkUserCenterVM.balanceCoin.get()
                vmBalanceCoinGet = vmBalanceCoin != null ? vmBalanceCoin.get() : null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.signTipText
                    vmSignTipText = bkUserCenterVM.signTipText;
                }
                updateRegistration(5, vmSignTipText);
                // read bkUserCenterVM.signTipText.get()
                vmSignTipTextGet = vmSignTipText != null ? vmSignTipText.get() : null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.tomorrowRewardText
                    vmTomorrowRewardText = bkUserCenterVM.tomorrowRewardText;
                }
                updateRegistration(6, vmTomorrowRewardText);
                // read bkUserCenterVM.tomorrowRewardText.get()
                vmTomorrowRewardTextGet = vmTomorrowRewardText != null ? vmTomorrowRewardText.get() : null;
            }
            // canSign is unboxed the same way, so a null field or value leaves mboundView8
            // disabled.
            if ((dirtyFlags & 0xc080L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.canSign
                    vmCanSign = bkUserCenterVM.canSign;
                }
                updateRegistration(7, vmCanSign);
                // read bkUserCenterVM.canSign.get()
                vmCanSignGet = ViewDataBinding.safeUnbox(vmCanSign != null ? vmCanSign.get() : null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.isSignExpanded
                    vmIsSignExpanded = bkUserCenterVM.isSignExpanded;
                }
                updateRegistration(8, vmIsSignExpanded);
                // read bkUserCenterVM.isSignExpanded.get()
                vmIsSignExpandedGet = ViewDataBinding.safeUnbox(vmIsSignExpanded != null ? vmIsSignExpanded.get() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.expandText
                    vmExpandText = bkUserCenterVM.expandText;
                }
                updateRegistration(11, vmExpandText);
                // read bkUserCenterVM.expandText.get()
                vmExpandTextGet = vmExpandText != null ? vmExpandText.get() : null;
            }
            // A null expandIconRes becomes 0 and is passed to setSrc unchanged.
            if ((dirtyFlags & 0xd000L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.expandIconRes
                    vmExpandIconRes = bkUserCenterVM.expandIconRes;
                }
                updateRegistration(12, vmExpandIconRes);
                // read bkUserCenterVM.expandIconRes.get()
                vmExpandIconResGet = ViewDataBinding.safeUnbox(vmExpandIconRes != null ? vmExpandIconRes.get() : null);
            }
            // A null noticeVisibility becomes 0, which is View.VISIBLE, so the notice view shows
            // when the value is missing.
            if ((dirtyFlags & 0xe000L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.noticeVisibility
                    vmNoticeVisibility = bkUserCenterVM.noticeVisibility;
                }
                updateRegistration(13, vmNoticeVisibility);
                // read bkUserCenterVM.noticeVisibility.get()
                vmNoticeVisibilityGet = ViewDataBinding.safeUnbox(vmNoticeVisibility != null ? vmNoticeVisibility.get() : null);
            }
            // The item binding is read alongside the list, but only the list holds registration id
            // 9. A new signAmountBinding alone takes effect only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc200L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.signAmountItems
                    vmSignAmountItems = bkUserCenterVM.signAmountItems;
                    // read bkUserCenterVM.signAmountBinding
                    vmSignAmountBinding = bkUserCenterVM.signAmountBinding;
                }
                updateRegistration(9, vmSignAmountItems);
            }
            // Same as the amount list, under registration id 10 for the day list.
            if ((dirtyFlags & 0xc400L) != 0) {
                if (bkUserCenterVM != null) {
                    // read bkUserCenterVM.signDayItems
                    vmSignDayItems = bkUserCenterVM.signDayItems;
                    // read bkUserCenterVM.signDayBinding
                    vmSignDayBinding = bkUserCenterVM.signDayBinding;
                }
                updateRegistration(10, vmSignDayItems);
            }
            // The commands are plain model fields with no registration. They are re-read only when
            // the model is replaced or everything is invalidated, and with a null model every
            // command stays null.
            if ((dirtyFlags & 0xc000L) != 0 && bkUserCenterVM != null) {
                    bkUserCenterVMUserInfoCommand = bkUserCenterVM.userInfoCommand;
                    bkUserCenterVMSettingCommand = bkUserCenterVM.settingCommand;
                    bkUserCenterVMCoinDetailCommand = bkUserCenterVM.coinDetailCommand;
                    bkUserCenterVMSignCommand = bkUserCenterVM.signCommand;
                    bkUserCenterVMMessageCommand = bkUserCenterVM.messageCommand;
                    bkUserCenterVMBookLevelCommand = bkUserCenterVM.bookLevelCommand;
                    bkUserCenterVMFeedbackCommand = bkUserCenterVM.feedbackCommand;
                    bkUserCenterVMHelpCommand = bkUserCenterVM.helpCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc003L) != 0) {
            // Runs when either avatar field or the model changes, and always passes both current
            // values from this pass.
            ImageBindingAdapter.setImageUri(this.avatarImageView, vmProfilePhotoUrlGet, vmProfileDrawableGet, 1, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // userInfoCommand serves the avatar, name and arrow, and settingCommand serves both
            // the settings icon and row 19, so one command can drive several views. A null model
            // passes null to each view.
            ViewCommandAdapter.onClickCommand(this.avatarImageView, bkUserCenterVMUserInfoCommand, false);
            ViewCommandAdapter.onClickCommand(this.settingsImageView, bkUserCenterVMSettingCommand, false);
            ViewCommandAdapter.onClickCommand(this.nameTextView, bkUserCenterVMUserInfoCommand, false);
            ViewCommandAdapter.onClickCommand(this.arrowImageView, bkUserCenterVMUserInfoCommand, false);
            ViewCommandAdapter.onClickCommand(this.container, bkUserCenterVMCoinDetailCommand, false);
            // mboundView8 is both the sign trigger and the reward-text view. Its text and enabled
            // state are set below under their own masks.
            ViewCommandAdapter.onClickCommand(this.mboundView8, bkUserCenterVMSignCommand, false);
            ViewCommandAdapter.onClickCommand(this.mboundView14, bkUserCenterVMMessageCommand, false);
            ViewCommandAdapter.onClickCommand(this.mboundView16, bkUserCenterVMBookLevelCommand, false);
            ViewCommandAdapter.onClickCommand(this.mboundView17, bkUserCenterVMFeedbackCommand, false);
            ViewCommandAdapter.onClickCommand(this.mboundView18, bkUserCenterVMHelpCommand, false);
            ViewCommandAdapter.onClickCommand(this.mboundView19, bkUserCenterVMSettingCommand, false);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, vmNicknameGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.arrowImageView.setVisibility(vmIsLoggedInGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.balanceTextView, vmBalanceCoinGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmSignTipTextGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmTomorrowRewardTextGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // This has its own mask, so a change to the reward text alone leaves the enabled state
            // untouched.
            this.mboundView8.setEnabled(vmCanSignGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.mboundView9.setVisibility(vmIsSignExpandedGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Re-runs when the amount list, the model or a full rebind is flagged. With a null
            // model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(vmSignAmountBinding), vmSignAmountItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView11, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(vmSignDayBinding), vmSignDayItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, vmExpandTextGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            ImageBindingAdapter.setSrc(this.mboundView13, vmExpandIconResGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.mboundView15.setVisibility(vmNoticeVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkUserCenterVM.profileDrawable
        flag 1 (0x2L): bkUserCenterVM.profilePhotoUrl
        flag 2 (0x4L): bkUserCenterVM.nickname
        flag 3 (0x8L): bkUserCenterVM.isLoggedIn
        flag 4 (0x10L): bkUserCenterVM.balanceCoin
        flag 5 (0x20L): bkUserCenterVM.signTipText
        flag 6 (0x40L): bkUserCenterVM.tomorrowRewardText
        flag 7 (0x80L): bkUserCenterVM.canSign
        flag 8 (0x100L): bkUserCenterVM.isSignExpanded
        flag 9 (0x200L): bkUserCenterVM.signAmountItems
        flag 10 (0x400L): bkUserCenterVM.signDayItems
        flag 11 (0x800L): bkUserCenterVM.expandText
        flag 12 (0x1000L): bkUserCenterVM.expandIconRes
        flag 13 (0x2000L): bkUserCenterVM.noticeVisibility
        flag 14 (0x4000L): bkUserCenterVM
        flag 15 (0x8000L): null
    flag mapping end*/
}
