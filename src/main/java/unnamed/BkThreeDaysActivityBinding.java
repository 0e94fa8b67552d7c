/*
 * Binds a view model to a screen with a list, reward and coin texts, day-indexed rows, action
 * buttons, a toolbar and a pull-to-refresh layout. Ten observable fields of the model are watched,
 * and each change sets one bit in mDirtyFlags and schedules a rebind. executeBindings snapshots
 * those bits, reads only the model fields whose bits (or the whole-model or invalidate-all bits)
 * are set, and pushes the values into text, visibility, list, click and refresh adapters. A stored
 * preference, BKUI_TYPE, chooses between a UI01 and a UI02 arrangement of the views and is read
 * only during a full invalidation.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKThreeDaysActivityViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BkThreeDaysActivityBinding extends BkThreeDaysBindingBase {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array handed to the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_total lands in slot 32, the last of the 33 slots, and is passed to the base class as
        // its final view.
        sViewsWithIds.put(R.id.tv_total, 32);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Receives the refresh command, the refreshing state and a background chosen from BKUI_TYPE.
     */
    @NonNull
    private final SwipeRefreshLayout mRefreshLayout;
    @NonNull
    private final ImageView mLogoImage;
    @NonNull
    private final TextView mFirstDayButton;
    @NonNull
    private final TextView mUi02Label1;
    @NonNull
    private final TextView mTotalRewardText;
    /**
     * Its top margin is set from BKUI_TYPE on each full invalidation.
     */
    @NonNull
    private final ConstraintLayout mHeaderLayout;
    @NonNull
    private final TextView mUi02Amount;
    @NonNull
    private final TextView mUi01Amount;
    @NonNull
    private final TextView mUi02Count;
    @NonNull
    private final TextView mUi01Count;
    /**
     * Both its height and its image source are chosen from BKUI_TYPE.
     */
    @NonNull
    private final ImageView mIconImage;
    /**
     * Shown only while bookState reads 0; a null state unboxes to 0 and also shows it.
     */
    @NonNull
    private final LinearLayout mThreeDayBtnContainer;
    /**
     * The four row fields are shown one at a time by dayCountText: "0" shows level 0, "1" level 1,
     * "2" level 2, "3" level 3; any other value hides all four.
     */
    @NonNull
    private final LinearLayout mRowLevel0;
    @NonNull
    private final LinearLayout mRowLevel1;
    @NonNull
    private final LinearLayout mRowLevel2;
    @NonNull
    private final RelativeLayout mRowLevel3;
    /**
     * Styled by the same state and apply-coin values as applyButton.
     */
    @NonNull
    private final TextView mThreeDayButton;
    @NonNull
    private final LinearLayout mPanelUi01;
    @NonNull
    private final LinearLayout mPanelUi02;
    @NonNull
    private final TextView mDayCountText;
    @NonNull
    private final TextView mRewardUi01Text;
    @NonNull
    private final TextView mRewardUi02Text;
    @NonNull
    private final TextView mCoinUi01Text;
    @NonNull
    private final TextView mCoinUi02Text;
    @NonNull
    private final LinearLayout mCoinRow;
    /**
     * Shows applyCountText, the same value as mTotalRewardText.
     */
    @NonNull
    private final TextView mTotalCoinText;

    /**
     * mapBindings walks root and fills a 33-slot array with the tagged views plus the id-mapped
     * ones from sViewsWithIds.
     */
    public BkThreeDaysActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BkThreeDaysActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable fields this binding can register, matching local ids
        // 0 to 9 used by updateRegistration and onFieldChange; slots 30, 19, 26, 31, 20 and 32 go
        // to base-class fields.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.mibelia.frame.widget.BaseToolBar) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[32]
            );
        // mapBindings located these views through their tags; each tag is reset to null once the
        // view is captured.
        this.recyclerView.setTag(null);
        this.applyButton.setTag(null);
        this.applyButtonLayout.setTag(null);
        this.toolbar.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mRefreshLayout.setTag(null);
        this.mLogoImage = (android.widget.ImageView) bindings[10];
        this.mLogoImage.setTag(null);
        this.mFirstDayButton = (android.widget.TextView) bindings[11];
        this.mFirstDayButton.setTag(null);
        this.mUi02Label1 = (android.widget.TextView) bindings[12];
        this.mUi02Label1.setTag(null);
        this.mTotalRewardText = (android.widget.TextView) bindings[13];
        this.mTotalRewardText.setTag(null);
        this.mHeaderLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mHeaderLayout.setTag(null);
        this.mUi02Amount = (android.widget.TextView) bindings[15];
        this.mUi02Amount.setTag(null);
        this.mUi01Amount = (android.widget.TextView) bindings[16];
        this.mUi01Amount.setTag(null);
        this.mUi02Count = (android.widget.TextView) bindings[17];
        this.mUi02Count.setTag(null);
        this.mUi01Count = (android.widget.TextView) bindings[18];
        this.mUi01Count.setTag(null);
        this.mIconImage = (android.widget.ImageView) bindings[2];
        this.mIconImage.setTag(null);
        this.mThreeDayBtnContainer = (android.widget.LinearLayout) bindings[21];
        this.mThreeDayBtnContainer.setTag(null);
        this.mRowLevel0 = (android.widget.LinearLayout) bindings[22];
        this.mRowLevel0.setTag(null);
        this.mRowLevel1 = (android.widget.LinearLayout) bindings[23];
        this.mRowLevel1.setTag(null);
        this.mRowLevel2 = (android.widget.LinearLayout) bindings[24];
        this.mRowLevel2.setTag(null);
        this.mRowLevel3 = (android.widget.RelativeLayout) bindings[25];
        this.mRowLevel3.setTag(null);
        this.mThreeDayButton = (android.widget.TextView) bindings[27];
        this.mThreeDayButton.setTag(null);
        this.mPanelUi01 = (android.widget.LinearLayout) bindings[28];
        this.mPanelUi01.setTag(null);
        this.mPanelUi02 = (android.widget.LinearLayout) bindings[29];
        this.mPanelUi02.setTag(null);
        this.mDayCountText = (android.widget.TextView) bindings[3];
        this.mDayCountText.setTag(null);
        this.mRewardUi01Text = (android.widget.TextView) bindings[4];
        this.mRewardUi01Text.setTag(null);
        this.mRewardUi02Text = (android.widget.TextView) bindings[5];
        this.mRewardUi02Text.setTag(null);
        this.mCoinUi01Text = (android.widget.TextView) bindings[6];
        this.mCoinUi01Text.setTag(null);
        this.mCoinUi02Text = (android.widget.TextView) bindings[7];
        this.mCoinUi02Text.setTag(null);
        this.mCoinRow = (android.widget.LinearLayout) bindings[8];
        this.mCoinRow.setTag(null);
        this.mTotalCoinText = (android.widget.TextView) bindings[9];
        this.mTotalCoinText.setTag(null);
        this.ui02Layout.setTag(null);
        // Links root to this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Schedules the first bind, which runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x800, which every mask in
            // executeBindings includes, so the next pass rebinds everything, including the
            // BKUI_TYPE layout.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bkThreeDaysVm id is accepted; a value of another type for it fails the cast,
        // and any other id returns false without changing state.
        if (BR.bkThreeDaysVm == variableId) {
            setBkThreeDaysVm((BKThreeDaysActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBkThreeDaysVm(@Nullable BKThreeDaysActivityViewModel BkThreeDaysVm) {
        // Bit 0x400 is part of every model mask, so a new model causes all model-backed views to
        // be re-read and its fields re-registered; the BKUI_TYPE views, gated by 0x800 alone, are
        // not refreshed.
        this.mBkThreeDaysVm = BkThreeDaysVm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding learn that the model variable itself changed.
        notifyPropertyChanged(BR.bkThreeDaysVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the ones passed to updateRegistration, e.g. 6 is applyCoinText and 8
        // is menuClickListener; a true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBkThreeDaysVmState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBkThreeDaysVmTopList((androidx.databinding.ObservableList<RankItemViewModel>) object, fieldId);
            case 2 :
                return onChangeBkThreeDaysVmTotalEarnCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBkThreeDaysVmIsRefreshing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBkThreeDaysVmApplyCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBkThreeDaysVmTotalCoins((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBkThreeDaysVmApplyCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBkThreeDaysVmBookDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBkThreeDaysVmOnMenuItemClickListener((androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener>) object, fieldId);
            case 9 :
                return onChangeBkThreeDaysVmActivityDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkThreeDaysVmState(androidx.databinding.ObservableField<java.lang.Integer> BkThreeDaysVmState, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets bit 0x1; any other property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes set bit 0x2, which re-applies the recycler adapter with the same list and item
     * binding.
     */
    private boolean onChangeBkThreeDaysVmTopList(androidx.databinding.ObservableList<RankItemViewModel> BkThreeDaysVmTopList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkThreeDaysVmTotalEarnCoin(androidx.databinding.ObservableField<java.lang.String> BkThreeDaysVmTotalEarnCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkThreeDaysVmIsRefreshing(androidx.databinding.ObservableField<java.lang.Boolean> BkThreeDaysVmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkThreeDaysVmApplyCount(androidx.databinding.ObservableField<java.lang.String> BkThreeDaysVmApplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkThreeDaysVmTotalCoins(androidx.databinding.ObservableField<java.lang.String> BkThreeDaysVmTotalCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkThreeDaysVmApplyCoin(androidx.databinding.ObservableField<java.lang.String> BkThreeDaysVmApplyCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkThreeDaysVmBookDays(androidx.databinding.ObservableField<java.lang.String> BkThreeDaysVmBookDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkThreeDaysVmOnMenuItemClickListener(androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> BkThreeDaysVmOnMenuItemClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only the two reward label texts.
     */
    private boolean onChangeBkThreeDaysVmActivityDay(androidx.databinding.ObservableField<java.lang.String> BkThreeDaysVmActivityDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a field change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setBkThreeDaysVm runs concurrently.
        BKThreeDaysActivityViewModel bkThreeDaysVm = mBkThreeDaysVm;
        // Bit 0x800 is set only by invalidateAll, so the preference is consulted only on a full
        // invalidation.
        long uiTypeFlags = dirtyFlags & 0x800L;
        if (uiTypeFlags != 0) {
            if (uiTypeFlags != 0) {
                // Records in the local copy whether BKUI_TYPE matches "UI02" (bit 0x200000) or not
                // (bit 0x100000); these bits never reach mDirtyFlags.
                dirtyFlags |= TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // Same record for "UI01", using bits 0x20000 and 0x10000.
                dirtyFlags |= TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? 0x20000L : 0x10000L;
            }
        }
        // Defaults used when the model or a field is null: null strings, 0 for ints and
        // visibilities, false for the refreshing flag.
        int mRowLevel3GONEMRowLevel3VISIBLE = 0;
        int mRowLevel2GoneMRowLevel2Visible = 0;
        java.lang.String java_lang_StringBkThreeDaysVmActivityDayGet = null;
        int mUi02CountGONEMUi02CountVISIBLE = 0;
        int mUi02AmountGONEMUi02AmountVISIBLE = 0;
        int VISIBLE9 = 0;
        boolean bkThreeDaysVmIsRefreshingGet = false;
        Toolbar.OnMenuItemClickListener bkThreeDaysVmOnMenuItemClickListenerGet = null;
        OnItemBind<RankItemViewModel> bkThreeDaysVmItemBinding = null;
        BindingCommand bkThreeDaysVmThreeDayRec = null;
        ObservableList bkThreeDaysVmTopList = null;
        BindingCommand bkThreeDaysVmThreeDayRefresh = null;
        java.lang.String bkThreeDaysVmBookDaysGet = null;
        BindingCommand bkThreeDaysVmRecordBtnClick = null;
        java.lang.String bkThreeDaysVmApplyCoinGet = null;
        int bkThreeDaysVmStateGet = 0;
        BindingCommand bkThreeDaysVmRule = null;
        java.lang.String bkThreeDaysVmApplyCountGet = null;
        java.lang.String bkThreeDaysVmTotalEarnCoinGet = null;
        java.lang.String bkThreeDaysVmTotalCoinsGet = null;

        // 0xfff covers all twelve tracked bits, flags 0 to 11.
        if ((dirtyFlags & 0xfffL) != 0) {

            // State and apply-coin text are read together because the button adapter needs both;
            // 0xc41 is state, apply coin, new model or full invalidation.
            if ((dirtyFlags & 0xc41L) != 0) {
                ObservableField<java.lang.Integer> bkThreeDaysVmState = null;
                ObservableField<java.lang.String> bkThreeDaysVmApplyCoin = null;
                if (bkThreeDaysVm != null) {
                    bkThreeDaysVmState = bkThreeDaysVm.bookState;
                    bkThreeDaysVmApplyCoin = bkThreeDaysVm.applyCoinText;
                }
                // Registers a listener on the field under local id 0, replacing any earlier one; a
                // null field leaves nothing registered for that id.
                updateRegistration(0, bkThreeDaysVmState);
                updateRegistration(6, bkThreeDaysVmApplyCoin);
                java.lang.Integer bkThreeDaysVmStateBoxed = bkThreeDaysVmState != null ? bkThreeDaysVmState.get() : null;
                if (bkThreeDaysVmApplyCoin != null) {
                    bkThreeDaysVmApplyCoinGet = bkThreeDaysVmApplyCoin.get();
                }
                // A null state unboxes to 0, which counts as the visible case below.
                bkThreeDaysVmStateGet = safeUnbox(bkThreeDaysVmStateBoxed);
                // Only a state change recomputes visibility; an apply-coin change alone skips
                // this.
                if ((dirtyFlags & 0xc01L) != 0) {
                    // read BkThreeDaysVmState.get() == 0
                    boolean bkThreeDaysVmStateVmGet0 = bkThreeDaysVmStateGet == 0;
                    if ((dirtyFlags & 0xc01L) != 0) {
                        // Records in the local copy whether the state equals 0.
                        dirtyFlags |= bkThreeDaysVmStateVmGet0 ? 0x8000L : 0x4000L;
                    }
                    // read BkThreeDaysVmState.get() == 0 ? View.VISIBLE : View.GONE
                    VISIBLE9 = bkThreeDaysVmStateVmGet0 ? View.VISIBLE : View.GONE;
                }
            }
            // The item binding is taken straight from the model and is not observed; only the list
            // itself is registered.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (bkThreeDaysVm != null) {
                    bkThreeDaysVmTopList = bkThreeDaysVm.items;
                    bkThreeDaysVmItemBinding = bkThreeDaysVm.itemBinding;
                }
                updateRegistration(1, bkThreeDaysVmTopList);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<java.lang.String> bkThreeDaysVmTotalEarnCoin = null;
                if (bkThreeDaysVm != null) {
                    bkThreeDaysVmTotalEarnCoin = bkThreeDaysVm.totalEarnText;
                }
                updateRegistration(2, bkThreeDaysVmTotalEarnCoin);
                if (bkThreeDaysVmTotalEarnCoin != null) {
                    bkThreeDaysVmTotalEarnCoinGet = bkThreeDaysVmTotalEarnCoin.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<java.lang.Boolean> bkThreeDaysVmIsRefreshing = null;
                if (bkThreeDaysVm != null) {
                    bkThreeDaysVmIsRefreshing = bkThreeDaysVm.loading;
                }
                updateRegistration(3, bkThreeDaysVmIsRefreshing);
                // A null field or null value unboxes to false, so the refresh indicator is turned
                // off.
                bkThreeDaysVmIsRefreshingGet = safeUnbox(bkThreeDaysVmIsRefreshing != null ? bkThreeDaysVmIsRefreshing.get() : null);
            }
            // Commands are plain model members with no registration, so they are re-read only when
            // the model changes or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0 && bkThreeDaysVm != null) {
                bkThreeDaysVmRecordBtnClick = bkThreeDaysVm.actionCommand;
                bkThreeDaysVmThreeDayRefresh = bkThreeDaysVm.refreshCommand;
                bkThreeDaysVmRule = bkThreeDaysVm.ruleCommand;
                bkThreeDaysVmThreeDayRec = bkThreeDaysVm.recordCommand;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<java.lang.String> bkThreeDaysVmApplyCount = null;
                if (bkThreeDaysVm != null) {
                    bkThreeDaysVmApplyCount = bkThreeDaysVm.applyCountText;
                }
                updateRegistration(4, bkThreeDaysVmApplyCount);
                if (bkThreeDaysVmApplyCount != null) {
                    bkThreeDaysVmApplyCountGet = bkThreeDaysVmApplyCount.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<java.lang.String> bkThreeDaysVmTotalCoins = null;
                if (bkThreeDaysVm != null) {
                    bkThreeDaysVmTotalCoins = bkThreeDaysVm.totalCoinsText;
                }
                updateRegistration(5, bkThreeDaysVmTotalCoins);
                if (bkThreeDaysVmTotalCoins != null) {
                    bkThreeDaysVmTotalCoinsGet = bkThreeDaysVmTotalCoins.get();
                }
            }
            // Example: dayCountText "2" makes type3 true, so only mRowLevel2 is VISIBLE; "5" or
            // null leaves all four rows GONE.
            long bookDaysFlags = dirtyFlags & 0xc80L;
            if (bookDaysFlags != 0) {
                ObservableField<java.lang.String> bkThreeDaysVmBookDays = null;
                if (bkThreeDaysVm != null) {
                    bkThreeDaysVmBookDays = bkThreeDaysVm.dayCountText;
                }
                updateRegistration(7, bkThreeDaysVmBookDays);
                if (bkThreeDaysVmBookDays != null) {
                    bkThreeDaysVmBookDaysGet = bkThreeDaysVmBookDays.get();
                }
                // TextUtils.equals accepts null on either side, so a null day text simply matches
                // nothing.
                boolean type4 = TextUtils.equals("3", bkThreeDaysVmBookDaysGet);
                boolean type3 = TextUtils.equals("2", bkThreeDaysVmBookDaysGet);
                boolean type0 = TextUtils.equals("1", bkThreeDaysVmBookDaysGet);
                boolean is_type_1 = TextUtils.equals("0", bkThreeDaysVmBookDaysGet);
                if (bookDaysFlags != 0) {
                    // Records each comparison outcome in the local bits, true bits 0x800000,
                    // 0x80000, 0x2000 and 0x2000000 for "3", "2", "1" and "0".
                    dirtyFlags |= type4 ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= type3 ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= type0 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= is_type_1 ? 0x2000000L : 0x1000000L;
                }
                mRowLevel3GONEMRowLevel3VISIBLE = type4 ? View.VISIBLE : View.GONE;
                mRowLevel2GoneMRowLevel2Visible = type3 ? View.VISIBLE : View.GONE;
                mUi02CountGONEMUi02CountVISIBLE = type0 ? View.VISIBLE : View.GONE;
                mUi02AmountGONEMUi02AmountVISIBLE = is_type_1 ? View.VISIBLE : View.GONE;
            }
            // 0xd00 is the menu listener bit, new model or full invalidation.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<Toolbar.OnMenuItemClickListener> bkThreeDaysVmOnMenuItemClickListener = null;
                if (bkThreeDaysVm != null) {
                    bkThreeDaysVmOnMenuItemClickListener = bkThreeDaysVm.menuClickListener;
                }
                updateRegistration(8, bkThreeDaysVmOnMenuItemClickListener);
                if (bkThreeDaysVmOnMenuItemClickListener != null) {
                    bkThreeDaysVmOnMenuItemClickListenerGet = bkThreeDaysVmOnMenuItemClickListener.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<java.lang.String> bkThreeDaysVmActivityDay = null;
                if (bkThreeDaysVm != null) {
                    bkThreeDaysVmActivityDay = bkThreeDaysVm.activityDayText;
                }
                updateRegistration(9, bkThreeDaysVmActivityDay);
                // Concatenation turns a null field or null value into the text "null" before the
                // fixed label suffix.
                java_lang_StringBkThreeDaysVmActivityDayGet = (bkThreeDaysVmActivityDay != null ? bkThreeDaysVmActivityDay.get() : null) + "期  瓜分奖励总金额(金币)";
            }
        }

        // Runs when the list changes or the model changes, giving the recycler the current list
        // and item layout binding.
        if ((dirtyFlags & 0xc02L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(bkThreeDaysVmItemBinding), bkThreeDaysVmTopList, null, null, null, null);
        }
        if ((0x800L & dirtyFlags) != 0) {
            // UI01 views become VISIBLE only on an exact "UI01" match and UI02 views only on
            // "UI02"; any other stored value, including none, hides both groups.
            this.applyButton.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.applyButtonLayout.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            // Background, top margin, icon height and icon source are delegated to the model's
            // static helpers with the raw preference value.
            BKThreeDaysActivityViewModel.setBackgroundColor(this.mRefreshLayout, SPUtils.getInstance().getString("BKUI_TYPE"));
            this.mLogoImage.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mFirstDayButton.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mUi02Label1.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mTotalRewardText.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            BKThreeDaysActivityViewModel.setMarginTop(this.mHeaderLayout, SPUtils.getInstance().getString("BKUI_TYPE"));
            this.mUi02Amount.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mUi01Amount.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mUi02Count.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mUi01Count.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            BKThreeDaysActivityViewModel.setHeight(this.mIconImage, SPUtils.getInstance().getString("BKUI_TYPE"));
            BKThreeDaysActivityViewModel.setSrcImage(this.mIconImage, SPUtils.getInstance().getString("BKUI_TYPE"));
            this.mPanelUi01.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mPanelUi02.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mDayCountText.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mRewardUi01Text.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mRewardUi02Text.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mCoinUi01Text.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.mCoinUi02Text.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            // A later change to BKUI_TYPE is not applied until invalidateAll runs again.
            this.mCoinRow.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.ui02Layout.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc41L) != 0) {
            // Both buttons get the same state and apply-coin text, so they always look alike
            // whichever is visible.
            AvatarBindingAdapter.setThreeDayBtn(this.applyButton, bkThreeDaysVmStateGet, bkThreeDaysVmApplyCoinGet);
            AvatarBindingAdapter.setThreeDayBtn(this.mThreeDayButton, bkThreeDaysVmStateGet, bkThreeDaysVmApplyCoinGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // applyButton and applyButtonLayout both run the model's actionCommand when clicked.
            ViewCommandAdapter.onClickCommand(this.applyButton, bkThreeDaysVmRecordBtnClick, false);
            ViewCommandAdapter.onClickCommand(this.applyButtonLayout, bkThreeDaysVmRecordBtnClick, false);
            RefreshBindingAdapter.onRefreshCommand(this.mRefreshLayout, bkThreeDaysVmThreeDayRefresh);
            ViewCommandAdapter.onClickCommand(this.mFirstDayButton, bkThreeDaysVmThreeDayRec, false);
            // mUi01Amount and mUi02Count share the rule command.
            ViewCommandAdapter.onClickCommand(this.mUi01Amount, bkThreeDaysVmRule, false);
            ViewCommandAdapter.onClickCommand(this.mUi02Count, bkThreeDaysVmRule, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The layout's background follows the state; the container shows only for state 0,
            // computed above.
            AvatarBindingAdapter.setBgResource(this.applyButtonLayout, bkThreeDaysVmStateGet);
            this.mThreeDayBtnContainer.setVisibility(VISIBLE9);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // A null model or field passes a null listener to the toolbar adapter.
            ToolbarBindingAdapter.onMenuItemClick(this.toolbar, bkThreeDaysVmOnMenuItemClickListenerGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Drives the swipe layout's spinner from the model's loading field.
            RefreshBindingAdapter.isRefreshing(this.mRefreshLayout, bkThreeDaysVmIsRefreshingGet);
        }
        if ((0xc10L & dirtyFlags) != 0) {
            // The same apply-count text feeds both the UI02 reward view and the coin total view.
            TextViewBindingAdapter.setText(this.mTotalRewardText, bkThreeDaysVmApplyCountGet);
            TextViewBindingAdapter.setText(this.mTotalCoinText, bkThreeDaysVmApplyCountGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // totalEarnText feeds mUi02Amount and mUi01Count, one from each UI type.
            TextViewBindingAdapter.setText(this.mUi02Amount, bkThreeDaysVmTotalEarnCoinGet);
            TextViewBindingAdapter.setText(this.mUi01Count, bkThreeDaysVmTotalEarnCoinGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Each row takes the visibility derived from its own day value, level 0 from "0"
            // through level 3 from "3".
            this.mRowLevel0.setVisibility(mUi02AmountGONEMUi02AmountVISIBLE);
            this.mRowLevel1.setVisibility(mUi02CountGONEMUi02CountVISIBLE);
            this.mRowLevel2.setVisibility(mRowLevel2GoneMRowLevel2Visible);
            this.mRowLevel3.setVisibility(mRowLevel3GONEMRowLevel3VISIBLE);
            // The raw day text is shown too, so an unmatched value still appears here while all
            // rows are hidden.
            TextViewBindingAdapter.setText(this.mDayCountText, bkThreeDaysVmBookDaysGet);
        }
        if ((0xe00L & dirtyFlags) != 0) {
            // Both reward labels receive the same composed text; BKUI_TYPE decides which one is
            // visible.
            TextViewBindingAdapter.setText(this.mRewardUi01Text, java_lang_StringBkThreeDaysVmActivityDayGet);
            TextViewBindingAdapter.setText(this.mRewardUi02Text, java_lang_StringBkThreeDaysVmActivityDayGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The total coins text is written to both coin views, of which only the one for the
            // stored UI type is shown.
            TextViewBindingAdapter.setText(this.mCoinUi01Text, bkThreeDaysVmTotalCoinsGet);
            TextViewBindingAdapter.setText(this.mCoinUi02Text, bkThreeDaysVmTotalCoinsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BkThreeDaysVmState
        flag 1 (0x2L): BkThreeDaysVmTopList
        flag 2 (0x4L): BkThreeDaysVmTotalEarnCoin
        flag 3 (0x8L): BkThreeDaysVmIsRefreshing
        flag 4 (0x10L): BkThreeDaysVmApplyCount
        flag 5 (0x20L): BkThreeDaysVmTotalCoins
        flag 6 (0x40L): BkThreeDaysVmApplyCoin
        flag 7 (0x80L): BkThreeDaysVmBookDays
        flag 8 (0x100L): BkThreeDaysVmOnMenuItemClickListener
        flag 9 (0x200L): BkThreeDaysVmActivityDay
        flag 10 (0x400L): bkThreeDaysVm
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): BkThreeDaysVmBookDays.get().equals("1") is false
        flag 13 (0x2000L): BkThreeDaysVmBookDays.get().equals("1") is true
        flag 14 (0x4000L): BkThreeDaysVmState.get() == 0 is false
        flag 15 (0x8000L): BkThreeDaysVmState.get() == 0 is true
        flag 16 (0x10000L): BKUI_TYPE equals "UI01" is false
        flag 17 (0x20000L): BKUI_TYPE equals "UI01" is true
        flag 18 (0x40000L): BkThreeDaysVmBookDays.get().equals("2") is false
        flag 19 (0x80000L): BkThreeDaysVmBookDays.get().equals("2") is true
        flag 20 (0x100000L): BKUI_TYPE equals "UI02" is false
        flag 21 (0x200000L): BKUI_TYPE equals "UI02" is true
        flag 22 (0x400000L): BkThreeDaysVmBookDays.get().equals("3") is false
        flag 23 (0x800000L): BkThreeDaysVmBookDays.get().equals("3") is true
        flag 24 (0x1000000L): BkThreeDaysVmBookDays.get().equals("0") is false
        flag 25 (0x2000000L): BkThreeDaysVmBookDays.get().equals("0") is true
    flag mapping end*/
}
