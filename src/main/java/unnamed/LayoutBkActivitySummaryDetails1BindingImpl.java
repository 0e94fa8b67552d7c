/*
 * Binds a period summary screen to a summary view model, switching it between a year mode and a
 * month mode. Each observable the view model exposes is registered in a numbered slot. A change to
 * one reaches onFieldChange and sets one bit in mDirtyFlags; setting the view model or
 * invalidating everything sets two high bits that every mask contains. executeBindings takes and
 * clears those bits under the lock and reads only the observables whose bits are set. From the
 * year-mode flag it derives titles, list visibility, the date text and the next-period icon, then
 * writes the results into the views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKSummaryDetailsViewModel;

/**
 * Holds the views the base binding does not expose and the dirty bits that decide which steps of
 * executeBindings run; the inherited viewModel field and the date, radio and next/previous views
 * come from the base class.
 */
public class LayoutBkActivitySummaryDetails1BindingImpl extends BaseSummaryBinding  {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array:
     * the radio group at 14 and its two buttons at 15 and 16, which the private constructor hands
     * to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bk_calendar_rg, 14);
        sViewsWithIds.put(R.id.bk_date_year_rb, 15);
        sViewsWithIds.put(R.id.bk_date_month_rb, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final RecyclerView dayRecycler;
    @NonNull
    private final RecyclerView monthRecycler;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final TextView surplusText;
    @NonNull
    private final TextView yearText;
    @NonNull
    private final TextView incomeText;
    @NonNull
    private final TextView monthText;

    /**
     * Bits 0x1 through 0x400 each mark one observable slot (0x1 for slot 0 up to 0x400 for slot
     * 10), 0x800 marks a new view model and 0x1000 means rebind everything; every bit starts set
     * until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the 17 views of the layout (indices 0 to 16) into one array and passes it to the
     * private constructor.
     */
    public LayoutBkActivitySummaryDetails1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutBkActivitySummaryDetails1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding tracks, matching cases 0 to 10 in
        // onFieldChange; the array entries are cast to the types the base constructor expects, so
        // a view moved to another index would fail here with a ClassCastException.
        super(bindingComponent, root, 11
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (RadioGroup) bindings[14]
                , (RadioButton) bindings[16]
                , (TextView) bindings[1]
                , (RadioButton) bindings[15]
                , (ImageView) bindings[4]
        );
        // Clears the tags mapBindings used to locate each bound view, first for the views owned by
        // the base class and then for this class's own views.
        this.nextPeriodLayout.setTag(null);
        this.previousPeriodLayout.setTag(null);
        this.dateText.setTag(null);
        this.nextPeriodIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[11];
        this.amountText.setTag(null);
        this.dayRecycler = (RecyclerView) bindings[12];
        this.dayRecycler.setTag(null);
        this.monthRecycler = (RecyclerView) bindings[13];
        this.monthRecycler.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.surplusText = (TextView) bindings[6];
        this.surplusText.setTag(null);
        this.yearText = (TextView) bindings[7];
        this.yearText.setTag(null);
        this.incomeText = (TextView) bindings[8];
        this.incomeText.setTag(null);
        this.monthText = (TextView) bindings[9];
        this.monthText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full pass, which reads every observable
        // of the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is contained in every mask tested in
                // executeBindings, so this one bit forces every read and every view update and
                // makes any other pending bit redundant.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // are handled by one pass.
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
            // Only the view model variable is known; any other id leaves state untouched and
            // returns false so the caller can tell the variable does not belong to this layout.
            if (BR.bkSummaryDetailsVM == variableId) {
                setBkSummaryDetailsVM((BKSummaryDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBkSummaryDetailsVM(@Nullable BKSummaryDetailsViewModel BkSummaryDetailsVM) {
        // Stores the reference before raising 0x800 so the next pass reads from the new object;
        // null is accepted, and then every bound value falls back to null, false or the month-mode
        // layout.
        this.viewModel = BkSummaryDetailsVM;
        synchronized(this) {
            // 0x800 is part of every mask in executeBindings, so a new view model refreshes every
            // view, not only those whose fields changed.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.bkSummaryDetailsVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number each observable was registered under via
        // updateRegistration in executeBindings; the two must stay in step, e.g. slot 3 holds the
        // list read from monthItems and slot 7 the one read from detailItems.
        switch (localFieldId) {
            case 0 :
                return onChangeBkSummaryDetailsVMIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeBkSummaryDetailsVMSurplus((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBkSummaryDetailsVMIsYear((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeBkSummaryDetailsVMDataList((ObservableList<BillItemViewModel>) object, fieldId);
            case 4 :
                return onChangeBkSummaryDetailsVMIsYearNext((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeBkSummaryDetailsVMIncome((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeBkSummaryDetailsVMTimeMonth((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeBkSummaryDetailsVMDataDayList((ObservableList<SummaryDayItemViewModel>) object, fieldId);
            case 8 :
                return onChangeBkSummaryDetailsVMOutcome((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeBkSummaryDetailsVMIsMonthNext((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeBkSummaryDetailsVMTimeYear((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * Slot 0 (loading) marks bit 0x1, which feeds only the refresh indicator. Like every handler
     * below, it returns true, so the base class schedules a rebind, only when the change is
     * reported for BR._all; any other property id is ignored.
     */
    private boolean onChangeBkSummaryDetailsVMIsRefreshing(ObservableField<Boolean> BkSummaryDetailsVMIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (yearDate) marks 0x400, inside the date-text mask 0x1c44; its value is shown only in
     * year mode.
     */
    private boolean onChangeBkSummaryDetailsVMTimeYear(ObservableField<String> BkSummaryDetailsVMTimeYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (detailItems) marks 0x80, which re-runs only the monthRecycler adapter step under
     * mask 0x1880.
     */
    private boolean onChangeBkSummaryDetailsVMDataDayList(ObservableList<SummaryDayItemViewModel> BkSummaryDetailsVMDataDayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (monthNextEnabled) marks 0x200, inside mask 0x1a14, so the next-period icon is chosen
     * again.
     */
    private boolean onChangeBkSummaryDetailsVMIsMonthNext(ObservableField<Boolean> BkSummaryDetailsVMIsMonthNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (totalPays) marks 0x100, which refreshes yearText under mask 0x1900.
     */
    private boolean onChangeBkSummaryDetailsVMOutcome(ObservableField<String> BkSummaryDetailsVMOutcome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (totalSurplus) marks 0x2, which refreshes surplusText under mask 0x1802.
     */
    private boolean onChangeBkSummaryDetailsVMSurplus(ObservableField<String> BkSummaryDetailsVMSurplus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (isYearMode) marks 0x4, which lies in every mode-dependent mask (0x1e54, 0x1c44,
     * 0x1a14, 0x1804), so a mode switch recomputes titles, list visibility, date text and icon
     * together.
     */
    private boolean onChangeBkSummaryDetailsVMIsYear(ObservableField<Boolean> BkSummaryDetailsVMIsYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (totalEarns) marks 0x20, which refreshes incomeText under mask 0x1820.
     */
    private boolean onChangeBkSummaryDetailsVMIncome(ObservableField<String> BkSummaryDetailsVMIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (monthItems) marks 0x8, which rebinds dayRecycler's adapter under mask 0x1808.
     */
    private boolean onChangeBkSummaryDetailsVMDataList(ObservableList<BillItemViewModel> BkSummaryDetailsVMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (yearNextEnabled) marks 0x10, inside mask 0x1a14, so the next-period icon is chosen
     * again.
     */
    private boolean onChangeBkSummaryDetailsVMIsYearNext(ObservableField<Boolean> BkSummaryDetailsVMIsYearNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (monthDate) marks 0x40, inside mask 0x1c44, so the date text is recomputed.
     */
    private boolean onChangeBkSummaryDetailsVMTimeMonth(ObservableField<String> BkSummaryDetailsVMTimeMonth, int fieldId) {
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
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change arriving while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once; every step below uses this local, so one pass sees a single
        // object even if the field is reassigned meanwhile.
        BKSummaryDetailsViewModel bkSummaryDetailsVM = viewModel;
        Drawable nextPeriodIconDrawable = null;
        int dataDayListVisibility;
        BindingCommand previousCommand;
        BindingCommand refreshCommand;
        BindingCommand nextCommand;
        ObservableList<BillItemViewModel> dataList;
        String incomeValue;
        int dataListVisibility;
        String amountTitle;
        boolean isRefreshingValue;
        String surplusValue;
        boolean isYearValue;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BillItemViewModel> dataListItemBinding;
        String dateColumnTitle;
        String listTitle;
        String outcomeValue;
        ObservableList<SummaryDayItemViewModel> dataDayList;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SummaryDayItemViewModel> dataDayListItemBinding;
        // Mask 0x1fff covers the thirteen bits mDirtyFlags can hold; bits from 0x2000 up are set
        // only on the local copy, to carry the chosen mode into later steps.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<Boolean> bkSummaryDetailsVMIsRefreshing;
                if (bkSummaryDetailsVM != null) {
                    bkSummaryDetailsVMIsRefreshing = bkSummaryDetailsVM.loading;
                } else {
                    bkSummaryDetailsVMIsRefreshing = null;
                }
                // Re-registers slot 0 on each read, so if the view model now holds a different
                // field object, or none, the listener follows it.
                updateRegistration(0, bkSummaryDetailsVMIsRefreshing);
                // Unboxing maps a null field or null value to false, so the refresh indicator is
                // off when nothing is known.
                isRefreshingValue = ViewDataBinding.safeUnbox(bkSummaryDetailsVMIsRefreshing != null ? bkSummaryDetailsVMIsRefreshing.get() : null);
            } else {
                isRefreshingValue = false;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> bkSummaryDetailsVMSurplus;
                if (bkSummaryDetailsVM != null) {
                    bkSummaryDetailsVMSurplus = bkSummaryDetailsVM.totalSurplus;
                } else {
                    bkSummaryDetailsVMSurplus = null;
                }
                updateRegistration(1, bkSummaryDetailsVMSurplus);
                if (bkSummaryDetailsVMSurplus != null) {
                    surplusValue = bkSummaryDetailsVMSurplus.get();
                } else {
                    surplusValue = null;
                }
            } else {
                surplusValue = null;
            }
            // Mask 0x1e54 gathers every bit whose output depends on the mode: isYearMode itself,
            // both dates, both next-enabled flags, the view model and full rebind; the mode is
            // read once for all of them.
            if ((dirtyFlags & 0x1e54L) != 0) {
                ObservableField<Boolean> bkSummaryDetailsVMIsYear;
                if (bkSummaryDetailsVM != null) {
                    bkSummaryDetailsVMIsYear = bkSummaryDetailsVM.isYearMode;
                } else {
                    bkSummaryDetailsVMIsYear = null;
                }
                updateRegistration(2, bkSummaryDetailsVMIsYear);
                isYearValue = ViewDataBinding.safeUnbox(bkSummaryDetailsVMIsYear != null ? bkSummaryDetailsVMIsYear.get() : null);
                // For the date text, 0x10000 selects reading yearDate and 0x8000 reading monthDate
                // below. E.g. a change to monthDate (0x40) while isYearMode is true still sets
                // 0x10000, so yearDate is read and the date stays on the year.
                if ((dirtyFlags & 0x1c44L) != 0) {
                    if (isYearValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    long branchFlags;
                    long extraFlag;
                    if (isYearValue) {
                        branchFlags = dirtyFlags | 0x40000L | 0x1000000L | 0x4000000L;
                        extraFlag = 268435456L;
                    } else {
                        branchFlags = dirtyFlags | 0x20000L | 0x800000L | 0x2000000L;
                        extraFlag = 134217728L;
                    }
                    dirtyFlags = branchFlags | extraFlag;
                }
                // For the icon, 0x400000 selects reading yearNextEnabled and 0x200000
                // monthNextEnabled, so only the current mode's flag is fetched and registered.
                if ((dirtyFlags & 0x1a14L) != 0) {
                    if (isYearValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Titles and list visibility depend only on the mode, so they are recomputed only
                // under mask 0x1804: mode, view model or full rebind.
                long yearFlags = dirtyFlags & 0x1804L;
                // Each label below is a fixed pair of literals picked by the mode, year first;
                // titleText, amountText and monthText receive them at the end.
                if (yearFlags != 0) {
                    // the year view lists months, the month view lists days
                    if (isYearValue) {
                        listTitle = "\u6d41\u6c34";
                    } else {
                        listTitle = "\u7c7b\u522b";
                    }
                    boolean isMonthView = !isYearValue;
                    if (isYearValue) {
                        // dayRecycler (showing dataList) appears only in year mode, and
                        // monthRecycler (showing dataDayList) only otherwise. Exactly one of the
                        // two lists is visible.
                        dataListVisibility = View.VISIBLE;
                    } else {
                        dataListVisibility = View.GONE;
                    }
                    if (isYearValue) {
                        dateColumnTitle = "\u6708\u4efd";
                    } else {
                        dateColumnTitle = "\u65e5\u671f";
                    }
                    if (isYearValue) {
                        amountTitle = "\u7ed3\u4f59";
                    } else {
                        amountTitle = "\u5f00\u652f";
                    }
                    if (yearFlags != 0) {
                        dirtyFlags |= isMonthView ? 16384L : 8192L;
                    }
                    dataDayListVisibility = isMonthView ? View.VISIBLE : View.GONE;
                } else {
                    // These defaults equal View.VISIBLE (0) but are never applied: the view
                    // updates at the end run only under mask 0x1804, which is exactly when real
                    // values were computed here.
                    listTitle = null;
                    dateColumnTitle = null;
                    amountTitle = null;
                    dataDayListVisibility = 0;
                    dataListVisibility = 0;
                }
            } else {
                listTitle = null;
                dateColumnTitle = null;
                amountTitle = null;
                // With mask 0x1e54 clear, isYearValue stays false, but every later use of it is
                // guarded by a mask inside 0x1e54, so this default is not read.
                isYearValue = false;
                dataDayListVisibility = 0;
                dataListVisibility = 0;
            }
            // Commands are plain fields, not observables, so they get no registration and are
            // re-read only when the view model is replaced or everything is invalidated; a null
            // view model yields null commands.
            if ((dirtyFlags & 0x1800L) != 0 && bkSummaryDetailsVM != null) {
                previousCommand = bkSummaryDetailsVM.previousPeriodCommand;
                refreshCommand = bkSummaryDetailsVM.refreshCommand;
                nextCommand = bkSummaryDetailsVM.nextPeriodCommand;
            } else {
                previousCommand = null;
                refreshCommand = null;
                nextCommand = null;
            }
            // The list and its item binding are read together; slot 3 is registered on the list so
            // a change to it sets 0x8 and re-runs the adapter step.
            if ((dirtyFlags & 0x1808L) != 0) {
                if (bkSummaryDetailsVM != null) {
                    dataList = bkSummaryDetailsVM.monthItems;
                    dataListItemBinding = bkSummaryDetailsVM.monthItemBinding;
                } else {
                    dataList = null;
                    dataListItemBinding = null;
                }
                updateRegistration(3, dataList);
            } else {
                dataList = null;
                dataListItemBinding = null;
            }
            // Same pattern as the surplus step: read totalEarns, re-register slot 5, and keep null
            // when the view model or its field is missing.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> bkSummaryDetailsVMIncome;
                if (bkSummaryDetailsVM != null) {
                    bkSummaryDetailsVMIncome = bkSummaryDetailsVM.totalEarns;
                } else {
                    bkSummaryDetailsVMIncome = null;
                }
                updateRegistration(5, bkSummaryDetailsVMIncome);
                if (bkSummaryDetailsVMIncome != null) {
                    incomeValue = bkSummaryDetailsVMIncome.get();
                } else {
                    incomeValue = null;
                }
            } else {
                incomeValue = null;
            }
            // The list and item binding for monthRecycler are read together; slot 7 is registered
            // on the list.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (bkSummaryDetailsVM != null) {
                    dataDayList = bkSummaryDetailsVM.detailItems;
                    dataDayListItemBinding = bkSummaryDetailsVM.detailItemBinding;
                } else {
                    dataDayList = null;
                    dataDayListItemBinding = null;
                }
                updateRegistration(7, dataDayList);
            } else {
                dataDayList = null;
                dataDayListItemBinding = null;
            }
            // Same pattern for totalPays in slot 8.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> bkSummaryDetailsVMOutcome;
                if (bkSummaryDetailsVM != null) {
                    bkSummaryDetailsVMOutcome = bkSummaryDetailsVM.totalPays;
                } else {
                    bkSummaryDetailsVMOutcome = null;
                }
                updateRegistration(8, bkSummaryDetailsVMOutcome);
                if (bkSummaryDetailsVMOutcome != null) {
                    outcomeValue = bkSummaryDetailsVMOutcome.get();
                } else {
                    outcomeValue = null;
                }
            } else {
                outcomeValue = null;
            }
        } else {
            // Nothing relevant is dirty; every value gets a default, but no view setter below
            // runs, since each is guarded by a mask inside 0x1fff.
            listTitle = null;
            dataListItemBinding = null;
            dataDayList = null;
            previousCommand = null;
            refreshCommand = null;
            nextCommand = null;
            amountTitle = null;
            dateColumnTitle = null;
            dataDayListItemBinding = null;
            incomeValue = null;
            outcomeValue = null;
            surplusValue = null;
            dataList = null;
            dataListVisibility = 0;
            isYearValue = false;
            dataDayListVisibility = 0;
            isRefreshingValue = false;
        }
        Boolean isYearNextValue;
        // 0x400000 is set only in year mode and only when the icon mask matched, so
        // yearNextEnabled is fetched and slot 4 registered just then; a null result is handled by
        // unboxing below.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<Boolean> bkSummaryDetailsVMIsYearNext;
            if (bkSummaryDetailsVM != null) {
                bkSummaryDetailsVMIsYearNext = bkSummaryDetailsVM.yearNextEnabled;
            } else {
                bkSummaryDetailsVMIsYearNext = null;
            }
            updateRegistration(4, bkSummaryDetailsVMIsYearNext);
            if (bkSummaryDetailsVMIsYearNext != null) {
                isYearNextValue = bkSummaryDetailsVMIsYearNext.get();
            } else {
                isYearNextValue = null;
            }
        } else {
            isYearNextValue = null;
        }
        String timeMonthValue;
        // 0x8000 is set only in month mode when the date mask matched; monthDate is read into slot
        // 6.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableField<String> bkSummaryDetailsVMTimeMonth;
            if (bkSummaryDetailsVM != null) {
                bkSummaryDetailsVMTimeMonth = bkSummaryDetailsVM.monthDate;
            } else {
                bkSummaryDetailsVMTimeMonth = null;
            }
            updateRegistration(6, bkSummaryDetailsVMTimeMonth);
            if (bkSummaryDetailsVMTimeMonth != null) {
                timeMonthValue = bkSummaryDetailsVMTimeMonth.get();
            } else {
                timeMonthValue = null;
            }
        } else {
            timeMonthValue = null;
        }
        Boolean isMonthNextValue;
        // 0x200000 is set only in month mode when the icon mask matched; monthNextEnabled is read
        // into slot 9.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableField<Boolean> bkSummaryDetailsVMIsMonthNext;
            if (bkSummaryDetailsVM != null) {
                bkSummaryDetailsVMIsMonthNext = bkSummaryDetailsVM.monthNextEnabled;
            } else {
                bkSummaryDetailsVMIsMonthNext = null;
            }
            updateRegistration(9, bkSummaryDetailsVMIsMonthNext);
            if (bkSummaryDetailsVMIsMonthNext != null) {
                isMonthNextValue = bkSummaryDetailsVMIsMonthNext.get();
            } else {
                isMonthNextValue = null;
            }
        } else {
            isMonthNextValue = null;
        }
        String dateTextValue;
        // 0x10000 is set only in year mode when the date mask matched, so yearDate is read
        // straight into the date text and registered in slot 10.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableField<String> bkSummaryDetailsVMTimeYear;
            if (bkSummaryDetailsVM != null) {
                bkSummaryDetailsVMTimeYear = bkSummaryDetailsVM.yearDate;
            } else {
                bkSummaryDetailsVMTimeYear = null;
            }
            updateRegistration(10, bkSummaryDetailsVMTimeYear);
            if (bkSummaryDetailsVMTimeYear != null) {
                dateTextValue = bkSummaryDetailsVMTimeYear.get();
            } else {
                dateTextValue = null;
            }
        } else {
            dateTextValue = null;
        }
        // shows the year in year mode and the month otherwise
        if ((dirtyFlags & 0x1c44L) != 0) {
            // timeMonthValue was read only when 0x8000 was set, which under this mask happens
            // exactly when isYearValue is false, so the month branch always uses a freshly read
            // value.
            if (!isYearValue) {
                dateTextValue = timeMonthValue;
            }
        } else {
            dateTextValue = null;
        }
        long nextIconFlags = dirtyFlags & 0x1a14L;
        if (nextIconFlags != 0) {
            // Picks the current mode's flag; a missing field or null value unboxes to false and
            // shows the disabled icon. E.g. month mode with monthNextEnabled true gives
            // noNextPeriod false and bk_calendar_next_ic; with null it gives true and
            // bk_calendar_unnext_ic.
            boolean noNextPeriod = !ViewDataBinding.safeUnbox(isYearValue ? isYearNextValue : isMonthNextValue);
            if (nextIconFlags != 0) {
                dirtyFlags |= noNextPeriod ? 1048576L : 524288L;
            }
            ImageView iconView;
            int iconRes;
            if (noNextPeriod) {
                iconView = nextPeriodIcon;
                iconRes = R.drawable.bk_calendar_unnext_ic;
            } else {
                iconView = nextPeriodIcon;
                iconRes = R.drawable.bk_calendar_next_ic;
            }
            // Loads the drawable through nextPeriodIcon's context, so the setter below only
            // assigns it.
            nextPeriodIconDrawable = ViewDataBinding.getDrawableFromResource(iconView, iconRes);
        }
        // Clicks and pull-to-refresh are rewired only when the view model is replaced or
        // everything is invalidated, since the commands come from plain fields.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewCommandAdapter.onClickCommand(this.nextPeriodLayout, nextCommand, false);
            ViewCommandAdapter.onClickCommand(this.previousPeriodLayout, previousCommand, false);
            RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
        }
        // Written only under the date mask; outside it dateTextValue is null and the view keeps
        // its text.
        if ((dirtyFlags & 0x1c44L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
        // Written only under the icon mask; outside it nextPeriodIconDrawable stays null and is
        // not applied.
        if ((dirtyFlags & 0x1a14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.nextPeriodIcon, nextPeriodIconDrawable);
        }
        // Titles, column header and both visibilities are written together, so the visible list
        // always matches its headers.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, listTitle);
            TextViewBindingAdapter.setText(this.amountText, amountTitle);
            this.dayRecycler.setVisibility(dataListVisibility);
            this.monthRecycler.setVisibility(dataDayListVisibility);
            TextViewBindingAdapter.setText(this.monthText, dateColumnTitle);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // dayRecycler is bound to monthItems with monthItemBinding; the trailing null
            // arguments supply none of the library's optional settings.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dayRecycler,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dataListItemBinding), dataList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // monthRecycler is bound to detailItems with detailItemBinding, under mask 0x1880.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.monthRecycler,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dataDayListItemBinding), dataDayList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Passes false when the view model or loading field is missing, turning the indicator
            // off.
            RefreshBindingAdapter.isRefreshing(this.refreshLayout, isRefreshingValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.surplusText, surplusValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // yearText shows the totalPays value read from slot 8.
            TextViewBindingAdapter.setText(this.yearText, outcomeValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // incomeText shows the totalEarns value read from slot 5.
            TextViewBindingAdapter.setText(this.incomeText, incomeValue);
        }
    }
}
