/*
 * Binds a scrolling screen of thirteen mapped views to one view model with seven observed members.
 * setFindVm sets bit 7, each observed field or list change sets one of bits 0 to 6, and
 * invalidateAll sets bit 8. executeBindings reads only the model members whose bit group is dirty
 * and re-registers those observables in their slots. It then applies click commands, the balance
 * text, visibilities and RecyclerView adapters. The "BKUI_TYPE" string from SPUtils chooses
 * whether activityRecycler or hotRecycler is shown; both are given the same activity list with
 * different item bindings.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel;
import com.torrenix.module.ui.viewmodel.FindOperateViewModel;
import com.stx.xhb.xbanner.XBanner;

public class BkFindLayout2BindingImpl extends FindFragmentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id is found by id rather than by a binding tag and lands in slot 12
        // of the mapped array.
        sViewsWithIds.put(R.id.bk_find_coin, 12);
    }

    // Bits 0-6 track the observed fields, bit 7 the view model, bit 8 a full rebind.
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView ruleText;
    @NonNull
    private final View subDivider3;
    @NonNull
    private final RecyclerView taskRecycler;
    @NonNull
    private final TextView totalCoinText;
    @NonNull
    private final View subDivider2;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final RecyclerView activityRecycler;
    @NonNull
    private final RecyclerView hotRecycler;

    public BkFindLayout2BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 13 is the size of the mapped array, slots 0 to 12.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }
    private BkFindLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (XBanner) bindings[5]
            );
        this.operationContainer.setTag(null);
        this.reloadView.setTag(null);
        this.bannerContainer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleText = (TextView) bindings[1];
        this.ruleText.setTag(null);
        this.subDivider3 = (View) bindings[10];
        this.subDivider3.setTag(null);
        this.taskRecycler = (RecyclerView) bindings[11];
        this.taskRecycler.setTag(null);
        this.totalCoinText = (TextView) bindings[2];
        this.totalCoinText.setTag(null);
        this.subDivider2 = (View) bindings[6];
        this.subDivider2.setTag(null);
        this.titleText2 = (TextView) bindings[7];
        this.titleText2.setTag(null);
        this.activityRecycler = (RecyclerView) bindings[8];
        this.activityRecycler.setTag(null);
        this.hotRecycler = (RecyclerView) bindings[9];
        this.hotRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no included bindings, only this binding's own flags decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is part of every mask tested in executeBindings (0x1ff, 0x181, 0x180 and
                // the rest), so a full invalidation runs every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private boolean onChangeFindVmActivityList(ObservableList<ActivityItemViewModel> findVmActivityList, int fieldId) {
        // Only a BR._all notification sets bit 0; other field ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindVmTotalCoin(ObservableField<String> findVmTotalCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindVmIsShowHot(ObservableField<Integer> findVmIsShowHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindVmHotList(ObservableList<FindOperateViewModel> findVmHotList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindVmIsShowBanner(ObservableField<Integer> findVmIsShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindVmIsShowActive(ObservableField<Integer> findVmIsShowActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindVmTaskList(ObservableList<FindTaskItem> findVmTaskList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeFindVmActivityList((ObservableList<ActivityItemViewModel>) object, fieldId);
        case 1 :
            return onChangeFindVmTotalCoin((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeFindVmIsShowHot((ObservableField<Integer>) object, fieldId);
        case 3 :
            return onChangeFindVmHotList((ObservableList<FindOperateViewModel>) object, fieldId);
        case 4 :
            return onChangeFindVmIsShowBanner((ObservableField<Integer>) object, fieldId);
        case 5 :
            return onChangeFindVmIsShowActive((ObservableField<Integer>) object, fieldId);
        case 6 :
            return onChangeFindVmTaskList((ObservableList<FindTaskItem>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (BR.findVm == variableId) {
            setFindVm((BKFindFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindVm(@Nullable BKFindFragmentViewModel FindVm) {
        // A null model is accepted; every read in executeBindings is guarded, so locals stay null
        // or 0 and all slots are unregistered.
        this.findVm = FindVm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.findVm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change during this pass set new bits
        // and trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BKFindFragmentViewModel findVm = this.findVm;
        int findVmIsShowOperateViewVISIBLEViewGONE = 0;
        ObservableList<ActivityItemViewModel> findVmActivityList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ActivityItemViewModel> findVmActivityListActivityActivityItemBindingActivityCompactItemBindingActivityItemBinding = null;
        ObservableList<FindOperateViewModel> findVmHotList = null;
        ObservableList<FindTaskItem> findVmTaskList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<FindTaskItem> findVmTaskListListTodayItemBinding = null;
        BindingCommand findVmReloadCommandFindRuleCommand = null;
        ObservableField<String> findVmTotalCoinNull = null;
        BindingCommand findVmReloadCommandFindRuleCommand1 = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<FindOperateViewModel> findVmHotListListHotItemBinding = null;
        String findVmTotalCoinNullStr = null;
        int findVmIsShowHotValueViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ActivityItemViewModel> findVmActivityListActivityActivityItemBindingActivityItemBinding = null;
        ObservableField<Integer> findVmIsShowOperate = null;
        ObservableField<Integer> findVmIsShowMorning = null;
        int findVmIsShowMorningValueViewVISIBLEViewGONE = 0;

        // 0x1ff spans bits 0 to 8, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 is bit 0 (the activity list), bit 7 (a new model) or bit 8 (a full
                // rebind).
                if ((dirtyFlags & 0x181L) != 0) {
                        if (findVm != null) {
                            // read findVm.activityItems
                            findVmActivityList = findVm.activityItems;
                            // read findVm.activityCompactItemBinding
                            findVmActivityListActivityActivityItemBindingActivityCompactItemBindingActivityItemBinding = findVm.activityCompactItemBinding;
                            // read findVm.activityItemBinding
                            findVmActivityListActivityActivityItemBindingActivityItemBinding = findVm.activityItemBinding;
                        }
                        // Observing the list in slot 0 routes its changes to
                        // onChangeFindVmActivityList; a null list drops the observation.
                        updateRegistration(0, findVmActivityList);
                }
                // The two commands are not observed, so they are re-read only on a new model or a
                // full rebind (0x180).
                if ((dirtyFlags & 0x180L) != 0) {

                        if (findVm != null) {
                            // read findVm.reloadCommand
                            findVmReloadCommandFindRuleCommand = findVm.reloadCommand;
                            // read findVm.findRuleCommand
                            findVmReloadCommandFindRuleCommand1 = findVm.findRuleCommand;
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {


                        if (findVm != null) {
                            // read findVm.balanceText
                            findVmTotalCoinNull = findVm.balanceText;
                        }
                        // Slot 1 observes balanceText, so set() on it marks bit 1 and 0x182
                        // re-reads the string.
                        updateRegistration(1, findVmTotalCoinNull);


                        if (findVmTotalCoinNull != null) {
                            // read findVm.balanceText.get()
                            findVmTotalCoinNullStr = findVmTotalCoinNull.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {


                        if (findVm != null) {
                            // read findVm.operationVisibility
                            findVmIsShowOperate = findVm.operationVisibility;
                        }
                        updateRegistration(2, findVmIsShowOperate);


                        // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. With
                        // no model, or an empty field, operationContainer is therefore shown.
                        findVmIsShowOperateViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(findVmIsShowOperate != null ? findVmIsShowOperate.get() : null);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (findVm != null) {
                            // read findVm.operationItemBinding
                            findVmHotListListHotItemBinding = findVm.operationItemBinding;
                            // read findVm.operationGroups
                            findVmHotList = findVm.operationGroups;
                        }
                        updateRegistration(3, findVmHotList);
                }
                // bannerVisibility is read into the local findVmIsShowMorning and unboxed at once.
                // This happens before the 0x1a0 block reuses that local for morningVisibility, so
                // the banner value is unaffected.
                if ((dirtyFlags & 0x190L) != 0) {


                        if (findVm != null) {
                            // read findVm.bannerVisibility
                            findVmIsShowMorning = findVm.bannerVisibility;
                        }
                        updateRegistration(4, findVmIsShowMorning);


                        findVmIsShowHotValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(findVmIsShowMorning != null ? findVmIsShowMorning.get() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {


                        if (findVm != null) {
                            // read findVm.taskGroupItemBinding
                            findVmTaskListListTodayItemBinding = findVm.taskGroupItemBinding;
                            // read findVm.taskGroups
                            findVmTaskList = findVm.taskGroups;
                        }
                        // Slot 6 observes taskGroups, so list changes mark bit 6 and reach the
                        // 0x1c0 adapter update.
                        updateRegistration(6, findVmTaskList);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {


                        if (findVm != null) {
                            // read findVm.morningVisibility
                            findVmIsShowMorning = findVm.morningVisibility;
                        }
                        updateRegistration(5, findVmIsShowMorning);


                        // Same unboxing as above: a null morningVisibility becomes 0, so
                        // subDivider3 and titleText2 are shown.
                        findVmIsShowMorningValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(findVmIsShowMorning != null ? findVmIsShowMorning.get() : null);
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                {
                        dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? 0x1000L : 0x800L;
                }
                {
                        dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? 0x400L : 0x200L;
                }
        }
        // Binds the reload and rule commands to clicks. Both were read in the 0x180 block and stay
        // null without a model.
        if ((dirtyFlags & 0x180L) != 0) {

                ViewCommandAdapter.onClickCommand(this.reloadView, findVmReloadCommandFindRuleCommand, false);
                ViewCommandAdapter.onClickCommand(this.ruleText, findVmReloadCommandFindRuleCommand1, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // Shows the balanceText value; null when there is no model or the field is empty.
                TextViewBindingAdapter.setText(this.totalCoinText, findVmTotalCoinNullStr);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                this.operationContainer.setVisibility(findVmIsShowOperateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // operationContainer receives the operationGroups list with the model's
                // operationItemBinding, both read under 0x188.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.operationContainer, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(findVmHotListListHotItemBinding), findVmHotList, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // The one bannerVisibility value drives both bannerContainer and subDivider2.
                this.bannerContainer.setVisibility(findVmIsShowHotValueViewVISIBLEViewGONE);
                this.subDivider2.setVisibility(findVmIsShowHotValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // The one morningVisibility value drives both subDivider3 and titleText2.
                this.subDivider3.setVisibility(findVmIsShowMorningValueViewVISIBLEViewGONE);
                this.titleText2.setVisibility(findVmIsShowMorningValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // Recreates the task adapter from taskGroupItemBinding and taskGroups whenever bit
                // 6, 7 or 8 is set.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.taskRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(findVmTaskListListTodayItemBinding), findVmTaskList, null, null, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // The stored UI type picks which activity list is shown.
                this.activityRecycler.setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? View.VISIBLE : View.GONE);
                // A stored value that matches neither "UI01" nor "UI02" hides both recyclers.
                this.hotRecycler.setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // Both recyclers receive the same activityItems list. activityRecycler renders it
                // with activityItemBinding and hotRecycler with activityCompactItemBinding, so
                // only the visible one matters on screen, though both adapters are kept current.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.activityRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(findVmActivityListActivityActivityItemBindingActivityItemBinding), findVmActivityList, null, null, null, null);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hotRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(findVmActivityListActivityActivityItemBindingActivityCompactItemBindingActivityItemBinding), findVmActivityList, null, null, null, null);
        }
    }
}
