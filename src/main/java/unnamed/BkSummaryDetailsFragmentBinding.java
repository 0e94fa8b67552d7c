/*
 * Binds a summary-details view model to a layout of text views, two LinearLayouts and two
 * RecyclerViews, and redraws only the parts whose inputs changed. Each observable the view model
 * exposes gets a slot number and a bit in the flags long. onFieldChange, setSdfVM and
 * invalidateAll set bits; executeBindings then takes and clears them, reloads the values whose
 * mask matches, and pushes only those to the views. The isYearMode flag picks which of the two
 * layout/list pairs is visible and which title sits above the surplus total. Every read and write
 * of flags happens inside synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKSummaryDetailsFragmentViewModel;

public class BkSummaryDetailsFragmentBinding extends SummaryDetailsBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewIdSparseArray = new SparseIntArray();
    
    static {
        // Views with no binding expression are found by id; view_line goes into slot 9 of the
        // array that mapBindings fills, and the constructor passes it on as the plain View.
        viewIdSparseArray.put(R.id.view_line, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout incomeLayout;
    @NonNull
    private final android.widget.LinearLayout outcomeLayout;
    @NonNull
    private final RecyclerView incomeRecycler;
    @NonNull
    private final RecyclerView outcomeRecycler;
    
    public BkSummaryDetailsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and returns a 10-entry array: entries 0 to 8 are the
        // tagged bound views and entry 9 is view_line from viewIdSparseArray.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdSparseArray));
    }
    private BkSummaryDetailsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, that onFieldChange can receive; the
        // four text views and the divider are handed to the superclass, which exposes them as the
        // tv fields used below.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Inflation tags mark which views take part in binding; once mapBindings has resolved them
        // into fields, the tags are cleared.
        this.rootLayout.setTag(null);
        this.incomeLayout = (android.widget.LinearLayout) bindings[5];
        this.incomeLayout.setTag(null);
        this.outcomeLayout = (android.widget.LinearLayout) bindings[6];
        this.outcomeLayout.setTag(null);
        this.incomeRecycler = (RecyclerView) bindings[7];
        this.incomeRecycler.setTag(null);
        this.outcomeRecycler = (RecyclerView) bindings[8];
        this.outcomeRecycler.setTag(null);
        this.tvSurplusTitle.setTag(null);
        this.tvTotalSurplus.setTag(null);
        this.tvTotalPays.setTag(null);
        this.tvTotalEarns.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then replaces the all-ones
        // starting flags with 0x80 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0), so plain assignment loses nothing: a full invalidate rebinds every
                // view.
                flags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it comes from a field change, a new view model or
            // invalidateAll, means executeBindings still has work to do.
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.sdfVM is accepted; any other id returns false without changing anything, which
        // tells the caller this layout has no such variable.
        if (BR.sdfVM == variableId) {
            setSdfVM((BKSummaryDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSdfVM(@Nullable BKSummaryDetailsFragmentViewModel sdfVM) {
        this.mSdfVM = sdfVM;
        synchronized(this) {
            // Bit 0x40 is also in every mask, so swapping the view model re-reads all six
            // observables from the new instance and moves each listener registration onto them.
            flags |= 0x40L;
        }
        notifyPropertyChanged(BR.sdfVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to updateRegistration: 0
        // isYearMode, 1 totalEarns, 2 detailItems, 3 totalSurplus, 4 totalPays, 5 monthItems. Any
        // other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSdfVMIsYear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSdfVMIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSdfVMDataDayList((androidx.databinding.ObservableList<SummaryDayItemViewModel>) object, fieldId);
            case 3 :
                return onChangeSdfVMSurplus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSdfVMOutcome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSdfVMDataList((androidx.databinding.ObservableList<BillItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSdfVMIsYear(androidx.databinding.ObservableField<java.lang.Boolean> SdfVMIsYear, int fieldId) {
        // Only a BR._all notification, meaning the whole value changed, sets bit 0x1; other field
        // ids return false and leave flags alone. Slots 1 to 5 follow the same pattern with bits
        // 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    flags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSdfVMIncome(androidx.databinding.ObservableField<java.lang.String> SdfVMIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    flags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSdfVMDataDayList(androidx.databinding.ObservableList<SummaryDayItemViewModel> SdfVMDataDayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    flags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSdfVMSurplus(androidx.databinding.ObservableField<java.lang.String> SdfVMSurplus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    flags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSdfVMOutcome(androidx.databinding.ObservableField<java.lang.String> SdfVMOutcome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    flags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSdfVMDataList(androidx.databinding.ObservableList<BillItemViewModel> SdfVMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    flags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing flags under the lock means a change that arrives during the bind
            // sets fresh bits for the next pass and is not erased. Example: after a totalPays
            // change flags is 0x10; only the 0xd0 mask matches, so only tvTotalPays is set again.
            dirtyFlags = flags;
            flags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> androidxDatabindingObservableFieldSdfVMIsYear = null;
        int sdfVMIsYearAndroidViewViewGONEInt0ViewGONE = 0;
        java.lang.String sdfVMTotalEarnsGet = null;
        // mSdfVM is read once so the whole pass works on one view model; when it is null, every
        // local below keeps its default.
        com.torrenix.module.ui.viewmodel.BKSummaryDetailsViewModel sdfVM = mSdfVM;
        int sdfVMTotalOutcomeFlagAndroidViewViewVISIBLEInt0ViewVISIBLE = 0;
        androidx.databinding.ObservableList<BillItemViewModel> sdfVMMonthItems = null;
        androidx.databinding.ObservableField<java.lang.String> sdfVMTotalEarns = null;
        androidx.databinding.ObservableField<java.lang.String> sdfVMTotalSurplus = null;
        androidx.databinding.ObservableList<SummaryDayItemViewModel> sdfVMDetailItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BillItemViewModel> sdfVMMonthItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> sdfVMTotalPays = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SummaryDayItemViewModel> sdfVMDetailItemBinding = null;
        java.lang.String sdfVMTotalPaysGet = null;
        java.lang.String sdfVMTotalSurplusGet = null;
        boolean sdfVMIsYearAndroidXDatabindingViewDataBindingSafeUnboxandroidxDatabindingObservableFieldSdfVMIsYearGet = false;
        java.lang.String sdfVMIsYearGetInt0ViewVISIBLETotalSurplus年结余月结余 = null;

        // 0xff covers all eight bits in use; when none is set, the reads are skipped, and the
        // setter blocks below test the same masks, so no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (sdfVM != null) {
                            // read sdfVM.isYearMode
                            androidxDatabindingObservableFieldSdfVMIsYear = sdfVM.isYearMode;
                        }
                    // Registering slot 0 on the current isYearMode field lets a later change to it
                    // reach onFieldChange as slot 0.
                    updateRegistration(0, androidxDatabindingObservableFieldSdfVMIsYear);


                    // A missing field or a null value leaves the flag false. With no view model
                    // the month layout therefore shows: the income views are GONE and the outcome
                    // views are VISIBLE.
                    if (androidxDatabindingObservableFieldSdfVMIsYear != null) {
                        // read sdfVM.isYearMode.get()
                        sdfVMIsYearAndroidXDatabindingViewDataBindingSafeUnboxandroidxDatabindingObservableFieldSdfVMIsYearGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldSdfVMIsYear.get());
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(sdfVMIsYearAndroidXDatabindingViewDataBindingSafeUnboxandroidxDatabindingObservableFieldSdfVMIsYearGet) {
                            // These higher bits are set only in the local dirtyFlags and record
                            // which branch of the mode was taken; they are never written back to
                            // flags.
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read sdfVM.isYearMode.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    sdfVMIsYearAndroidViewViewGONEInt0ViewGONE = ((sdfVMIsYearAndroidXDatabindingViewDataBindingSafeUnboxandroidxDatabindingObservableFieldSdfVMIsYearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !sdfVM.isYearMode.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    sdfVMTotalOutcomeFlagAndroidViewViewVISIBLEInt0ViewVISIBLE = ((sdfVMIsYearAndroidXDatabindingViewDataBindingSafeUnboxandroidxDatabindingObservableFieldSdfVMIsYearGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read sdfVM.isYearMode.get() ? "年结余" : "月结余"
                    sdfVMIsYearGetInt0ViewVISIBLETotalSurplus年结余月结余 = ((sdfVMIsYearAndroidXDatabindingViewDataBindingSafeUnboxandroidxDatabindingObservableFieldSdfVMIsYearGet) ? ("\u5e74\u7ed3\u4f59") : ("\u6708\u7ed3\u4f59"));
                }
                if ((dirtyFlags & 0xc2L) != 0) {



                    if (sdfVM != null) {
                        // read sdfVM.totalEarns
                        sdfVMTotalEarns = sdfVM.totalEarns;
                    }
                    updateRegistration(1, sdfVMTotalEarns);


                    if (sdfVMTotalEarns != null) {
                        // read sdfVM.totalEarns.get()
                        sdfVMTotalEarnsGet = sdfVMTotalEarns.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {



                        // The income RecyclerView needs both the list and its item binding, so
                        // both are read here, but only the list is registered, in slot 5.
                        if (sdfVM != null) {
                            // read sdfVM.monthItemBinding
                            sdfVMMonthItemBinding = sdfVM.monthItemBinding;
                            // read sdfVM.monthItems
                            sdfVMMonthItems = sdfVM.monthItems;
                        }
                    updateRegistration(5, sdfVMMonthItems);
                }
                if ((dirtyFlags & 0xc4L) != 0) {



                        // Same pairing for the outcome RecyclerView: detailItems and
                        // detailItemBinding are read together, and only the list is registered, in
                        // slot 2.
                        if (sdfVM != null) {
                            // read sdfVM.detailItems
                            sdfVMDetailItems = sdfVM.detailItems;
                            // read sdfVM.detailItemBinding
                            sdfVMDetailItemBinding = sdfVM.detailItemBinding;
                        }
                    updateRegistration(2, sdfVMDetailItems);
                }
                if ((dirtyFlags & 0xc8L) != 0) {



                        if (sdfVM != null) {
                            // read sdfVM.totalSurplus
                            sdfVMTotalSurplus = sdfVM.totalSurplus;
                        }
                    updateRegistration(3, sdfVMTotalSurplus);


                    if (sdfVMTotalSurplus != null) {
                        // read sdfVM.totalSurplus.get()
                        sdfVMTotalSurplusGet = sdfVMTotalSurplus.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {



                        if (sdfVM != null) {
                            // read sdfVM.totalPays
                            sdfVMTotalPays = sdfVM.totalPays;
                        }
                    updateRegistration(4, sdfVMTotalPays);


                    if (sdfVMTotalPays != null) {
                        // read sdfVM.totalPays.get()
                        sdfVMTotalPaysGet = sdfVMTotalPays.get();
                    }
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Year mode shows incomeLayout and incomeRecycler and hides the outcome pair with
            // GONE; month mode does the reverse. The title is one of two literal strings chosen by
            // the same flag.
            this.incomeLayout.setVisibility(sdfVMIsYearAndroidViewViewGONEInt0ViewGONE);
            this.outcomeLayout.setVisibility(sdfVMTotalOutcomeFlagAndroidViewViewVISIBLEInt0ViewVISIBLE);
            this.incomeRecycler.setVisibility(sdfVMIsYearAndroidViewViewGONEInt0ViewGONE);
            this.outcomeRecycler.setVisibility(sdfVMTotalOutcomeFlagAndroidViewViewVISIBLEInt0ViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurplusTitle, sdfVMIsYearGetInt0ViewVISIBLETotalSurplus年结余月结余);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // incomeRecycler gets the monthItems list and outcomeRecycler the detailItems list.
            // Each goes through the binding-collection adapter with its item binding, and the
            // trailing nulls leave the other adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.incomeRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(sdfVMMonthItemBinding), sdfVMMonthItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.outcomeRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(sdfVMDetailItemBinding), sdfVMDetailItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each total text view is set only when its own bit, 0x40 or 0x80 is dirty, so
            // unchanged totals are not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSurplus, sdfVMTotalSurplusGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPays, sdfVMTotalPaysGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalEarns, sdfVMTotalEarnsGet);
        }
    }
    // dirty flag
    private  long flags = 0xffffffffffffffffL;
}
