/*
 * Binds a chart screen to a home-chart view model: a pie view, amount and label texts, a record
 * list, a pull-to-refresh layout, an add button, and a content/empty pair of layouts whose
 * visibility flips on the empty flag. Seven observable members (loading, pieDataList, total,
 * items, type, summaryLabel, empty) each own one dirty bit, 0x1 to 0x40, and one listener slot, 0
 * to 6. 0x80 marks a new view model and 0x100 a full invalidation. Setters and field callbacks
 * only set bits and request a rebind. executeBindings takes the bits, re-reads and re-registers
 * each affected member, then updates the views whose mask matched. The two commands are re-read
 * only when the view model itself changes or everything is invalidated.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeChartViewModel;
import com.torrenix.module.ui.widget.charting.charts.PieChart;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class BkHomeChartLayout2BindingImpl extends BkHomeChartLayout2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views have ids but no binding expressions; mapBindings puts them at slots
        // 9-13, after the tagged views at 0-8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg, 9);
        sViewsWithIds.put(R.id.rb_expense, 10);
        sViewsWithIds.put(R.id.rb_income, 11);
        sViewsWithIds.put(R.id.rb_balance, 12);
        sViewsWithIds.put(R.id.bk_pie_chart, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView centerText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    @NonNull
        private final android.widget.TextView addRecordButton;

    public BkHomeChartLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0-8 come from binding tags and 9-13 from the ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BkHomeChartLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0-6. The superclass receives and holds the pie
        // chart at slot 13, the form pie view at slot 3, and the radio group with its three
        // buttons.
        super(bindingComponent, root, 7
            , (PieChart) bindings[13]
            , (com.torrenix.module.ui.widget.BKFormPieView) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            );
        // Of the views held by the superclass, only the form pie view comes from a binding tag, so
        // it is the only one whose tag is cleared here.
        this.bkPieView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.centerText = (android.widget.TextView) bindings[5];
        this.centerText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[7];
        this.emptyLayout.setTag(null);
        this.addRecordButton = (android.widget.TextView) bindings[8];
        this.addRecordButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x100 alone, which every mask in executeBindings
                // includes, so the next pass binds everything.
                mDirtyFlags = 0x100L;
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
        // Only the bkHomeChartVM id is accepted; other ids return false so the caller knows the
        // variable does not belong here.
        if (BR.bkHomeChartVM == variableId) {
            setBkHomeChartVM((BKHomeChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkHomeChartVM(@Nullable BKHomeChartViewModel BkHomeChartVm) {
        // A null view model is accepted: the next pass then reads null, false or 0 for every
        // member and releases every listener slot.
        this.mBkHomeChartVm = BkHomeChartVm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bkHomeChartVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 loading, 1
        // pieDataList, 2 total, 3 items, 4 type, 5 summaryLabel, 6 empty.
        switch (localFieldId) {
            case 0 :
                return onChangeBkHomeChartVMIsRefreshing((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeBkHomeChartVMPieList((androidx.databinding.ObservableList<com.torrenix.module.bean.BKFormStatisticsData>) object, fieldId);
            case 2 :
                return onChangeBkHomeChartVMChartCenterAmount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBkHomeChartVMDataList((androidx.databinding.ObservableList<ChartDataItem>) object, fieldId);
            case 4 :
                return onChangeBkHomeChartVMCurType((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeBkHomeChartVMChartCenterText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeBkHomeChartVMIsEmpty((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMIsRefreshing(androidx.databinding.ObservableField<Boolean> BkHomeChartVmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMPieList(androidx.databinding.ObservableList<com.torrenix.module.bean.BKFormStatisticsData> BkHomeChartVmPieList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMChartCenterAmount(androidx.databinding.ObservableField<String> BkHomeChartVmChartCenterAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMDataList(androidx.databinding.ObservableList<ChartDataItem> BkHomeChartVmDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMCurType(androidx.databinding.ObservableField<Integer> BkHomeChartVmCurType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMChartCenterText(androidx.databinding.ObservableField<String> BkHomeChartVmChartCenterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMIsEmpty(androidx.databinding.ObservableField<Boolean> BkHomeChartVmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets changes made during binding schedule a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every member in this pass comes from the same view model instance.
        BKHomeChartViewModel bkHomeChartVm = mBkHomeChartVm;
        BindingCommand bkHomeChartVmRefreshCommand = null;
        BindingCommand bkHomeChartVmAddCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ChartDataItem> bkHomeChartVmItemBinding = null;
        String bkHomeChartVmChartCenterAmountGet = null;
        int bkHomeChartVmCurTypeInt3ViewGONEViewVISIBLE = 0;
        String bkHomeChartVmChartCenterTextGet = null;
        int bkHomeChartVmIsEmptyViewVISIBLEViewGONE = 0;
        int bkHomeChartVmIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<ChartDataItem> bkHomeChartVmDataList = null;
        boolean bkHomeChartVmIsRefreshingGet = false;
        androidx.databinding.ObservableList<com.torrenix.module.bean.BKFormStatisticsData> bkHomeChartVmPieList = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x180 is view model or invalidate all; the commands are plain references with no
            // listener slot, so replacing one inside the same view model does not rebind it.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (bkHomeChartVm != null) {
                        // read bkHomeChartVm.refreshCommand
                        bkHomeChartVmRefreshCommand = bkHomeChartVm.refreshCommand;
                        // read bkHomeChartVm.addCommand
                        bkHomeChartVmAddCommand = bkHomeChartVm.addCommand;
                    }
            }
            // 0x188 adds items bit 0x8. itemBinding is read alongside because setAdapter needs
            // both, but only the list is observed.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (bkHomeChartVm != null) {
                        // read bkHomeChartVm.itemBinding
                        bkHomeChartVmItemBinding = bkHomeChartVm.itemBinding;
                        // read bkHomeChartVm.items
                        bkHomeChartVmDataList = bkHomeChartVm.items;
                    }
                    updateRegistration(3, bkHomeChartVmDataList);
            }
            // 0x181 adds loading bit 0x1. safeUnbox below turns a null field or null value into
            // false, so the refresh indicator is switched off.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<Boolean> bkHomeChartVmIsRefreshing = null;
                    if (bkHomeChartVm != null) {
                        // read bkHomeChartVm.loading
                        bkHomeChartVmIsRefreshing = bkHomeChartVm.loading;
                    }
                    updateRegistration(0, bkHomeChartVmIsRefreshing);

                    // read bkHomeChartVm.loading.get()
                    bkHomeChartVmIsRefreshingGet = ViewDataBinding.safeUnbox(bkHomeChartVmIsRefreshing != null ? bkHomeChartVmIsRefreshing.get() : null);
            }
            // The pie list is registered in slot 1 so that changes to it rebind, and it is passed
            // to setPieData as it is, null included.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (bkHomeChartVm != null) {
                        // read bkHomeChartVm.pieDataList
                        bkHomeChartVmPieList = bkHomeChartVm.pieDataList;
                    }
                    updateRegistration(1, bkHomeChartVmPieList);
            }
            // 0x184 adds total bit 0x4; the amount text stays null when the view model or field is
            // absent.
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<String> bkHomeChartVmChartCenterAmount = null;
                    if (bkHomeChartVm != null) {
                        // read bkHomeChartVm.total
                        bkHomeChartVmChartCenterAmount = bkHomeChartVm.total;
                    }
                    updateRegistration(2, bkHomeChartVmChartCenterAmount);


                if (bkHomeChartVmChartCenterAmount != null) {
                    // read bkHomeChartVm.total.get()
                    bkHomeChartVmChartCenterAmountGet = bkHomeChartVmChartCenterAmount.get();
                }
            }
            // safeUnbox maps a null type to 0. For example, a type of null or 1 gives VISIBLE, and
            // only 3 gives GONE.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<Integer> bkHomeChartVmCurType = null;
                    if (bkHomeChartVm != null) {
                        // read bkHomeChartVm.type
                        bkHomeChartVmCurType = bkHomeChartVm.type;
                    }
                    updateRegistration(4, bkHomeChartVmCurType);


                    // read bkHomeChartVm.type.get() == 3
                    boolean bkHomeChartVmCurTypeInt3 = ViewDataBinding.safeUnbox(bkHomeChartVmCurType != null ? bkHomeChartVmCurType.get() : null) == 3;
                    if((dirtyFlags & 0x190L) != 0) {
                        dirtyFlags |= bkHomeChartVmCurTypeInt3 ? 0x400L : 0x200L;
                    }

                    // the list is hidden for type 3
                    bkHomeChartVmCurTypeInt3ViewGONEViewVISIBLE = ((bkHomeChartVmCurTypeInt3) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1a0 adds summaryLabel bit 0x20; its value feeds the center text unchanged.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<String> bkHomeChartVmChartCenterText = null;
                    if (bkHomeChartVm != null) {
                        // read bkHomeChartVm.summaryLabel
                        bkHomeChartVmChartCenterText = bkHomeChartVm.summaryLabel;
                    }
                    updateRegistration(5, bkHomeChartVmChartCenterText);


                if (bkHomeChartVmChartCenterText != null) {
                    // read bkHomeChartVm.summaryLabel.get()
                    bkHomeChartVmChartCenterTextGet = bkHomeChartVmChartCenterText.get();
                }
            }
            // Both visibility values come from one read, so the content and empty layouts are
            // always opposite: empty true gives the empty layout VISIBLE and the content GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableField<Boolean> bkHomeChartVmIsEmpty = null;
                    if (bkHomeChartVm != null) {
                        // read bkHomeChartVm.empty
                        bkHomeChartVmIsEmpty = bkHomeChartVm.empty;
                    }
                    updateRegistration(6, bkHomeChartVmIsEmpty);

                    // read bkHomeChartVm.empty.get()
                    boolean bkHomeChartVmIsEmptyGet = ViewDataBinding.safeUnbox(bkHomeChartVmIsEmpty != null ? bkHomeChartVmIsEmpty.get() : null);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(bkHomeChartVmIsEmptyGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read bkHomeChartVm.empty.get() ? View.VISIBLE : View.GONE
                    bkHomeChartVmIsEmptyViewVISIBLEViewGONE = ((bkHomeChartVmIsEmptyGet) ? (View.VISIBLE) : (View.GONE));
                    // read bkHomeChartVm.empty.get() ? View.GONE : View.VISIBLE
                    bkHomeChartVmIsEmptyViewGONEViewVISIBLE = ((bkHomeChartVmIsEmptyGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // The list goes through the view model's static setPieData to the superclass's
            // bkPieView, not to the PieChart from slot 13.
            BKHomeChartViewModel.setPieData(this.bkPieView, bkHomeChartVmPieList);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            RefreshBindingAdapter.isRefreshing(this.refreshLayout, bkHomeChartVmIsRefreshingGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Both commands share mask 0x180, so the refresh and add bindings are always reapplied
            // together.
            RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, bkHomeChartVmRefreshCommand);
            ViewCommandAdapter.onClickCommand(this.addRecordButton, bkHomeChartVmAddCommand, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A null isEmpty counts as false, so the content layout shows.
            this.contentLayout.setVisibility(bkHomeChartVmIsEmptyViewGONEViewVISIBLE);
            this.emptyLayout.setVisibility(bkHomeChartVmIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, bkHomeChartVmChartCenterAmountGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerText, bkHomeChartVmChartCenterTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The visibility and the adapter use different masks, so a type change only toggles
            // the list, and a new items list only rebinds the adapter.
            this.recyclerView.setVisibility(bkHomeChartVmCurTypeInt3ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // toItemBinding wraps the view model's OnItemBind; the four nulls pass no custom
            // adapter, item ids, view-holder factory or diff config.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(bkHomeChartVmItemBinding), bkHomeChartVmDataList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkHomeChartVm.loading
        flag 1 (0x2L): bkHomeChartVm.pieDataList
        flag 2 (0x4L): bkHomeChartVm.total
        flag 3 (0x8L): bkHomeChartVm.items
        flag 4 (0x10L): bkHomeChartVm.type
        flag 5 (0x20L): bkHomeChartVm.summaryLabel
        flag 6 (0x40L): bkHomeChartVm.empty
        flag 7 (0x80L): bkHomeChartVm
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): bkHomeChartVm.type.get() != 3
        flag 10 (0x400L): bkHomeChartVm.type.get() == 3
        flag 11 (0x800L): !bkHomeChartVm.empty.get()
        flag 12 (0x1000L): bkHomeChartVm.empty.get()
        flag 13 (0x2000L): !bkHomeChartVm.empty.get()
        flag 14 (0x4000L): bkHomeChartVm.empty.get()
    flag mapping end*/
}
