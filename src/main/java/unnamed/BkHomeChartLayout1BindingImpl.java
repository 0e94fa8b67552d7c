/*
 * Binds a home chart screen to a BKHomeChartViewModel with Android data binding. The view-model
 * setter and twelve observable-change handlers only set bits in dirtyFlags and request a rebind.
 * executeBindings then reads the affected values and pushes them to the date text, navigation
 * icon, pie chart, list, empty and content layouts, refresh layout and two summary texts. Local
 * field ids 0 to 11 map one-to-one to bits 0x1 through 0x800, 0x1000 marks a new view model and
 * 0x2000 a full invalidation, and every mask includes 0x3000. The date text and navigation icon
 * depend on yearMode, so the pass reads it first, records the chosen branch as extra bits, then
 * reads only the year or month values that branch needs.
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
import com.torrenix.module.bean.BKFormStatisticsData;
import com.torrenix.module.ui.viewmodel.BKHomeChartViewModel;
import com.torrenix.module.ui.widget.BKFormPieView;
import com.torrenix.module.ui.widget.charting.charts.PieChart;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BkHomeChartLayout1BindingImpl extends BkHomeChartBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.bk_calendar_rg, 13);
        VIEW_ID_MAP.put(R.id.bk_date_year_rb, 14);
        VIEW_ID_MAP.put(R.id.bk_date_month_rb, 15);
        VIEW_ID_MAP.put(R.id.bk_chart_change_type, 16);
        VIEW_ID_MAP.put(R.id.bk_chart_pop, 17);
        VIEW_ID_MAP.put(R.id.bk_pie_chart, 18);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final TextView addRecordButton;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView centerText;

    /**
     * Pending-change bits; invalidateAll in the constructor overwrites the all-ones start value
     * with 0x2000, and bits above 0x2000 are only ever set on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    public BkHomeChartLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private BkHomeChartLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable local fields (ids 0 to 11) handled by onFieldChange; the
        // views after it fill the base class's fields in the order its constructor declares them.
        super(bindingComponent, root, 12
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (RadioGroup) bindings[13]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (RadioButton) bindings[15]
            , (TextView) bindings[1]
            , (RadioButton) bindings[14]
            , (ImageView) bindings[4]
            , (PieChart) bindings[18]
            , (BKFormPieView) bindings[7]
            );
        // Clears the binding tag on each tagged view handed to the base class; the id-mapped views
        // from slots 13 to 18 are left as they are.
        this.nextLayout.setTag(null);
        this.previousLayout.setTag(null);
        this.dateText.setTag(null);
        this.navIcon.setTag(null);
        this.pieChartView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[11];
        this.emptyLayout.setTag(null);
        this.addRecordButton = (TextView) bindings[12];
        this.addRecordButton.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.amountText = (TextView) bindings[8];
        this.amountText.setTag(null);
        this.centerText = (TextView) bindings[9];
        this.centerText.setTag(null);
        setRootTag(root);
        // Called last so every view field exists before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bkHomeChartVM == variableId) {
            setBkHomeChartVM((BKHomeChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkHomeChartVM(@Nullable BKHomeChartViewModel BkHomeChartVM) {
        // Assigned before the 0x1000 bit so the scheduled pass reads the new model; with null,
        // type and empty unbox to 0 and false, leaving the list and content visible and the empty
        // layout gone.
        this.viewModel = BkHomeChartVM;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.bkHomeChartVM);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x2000 is in every mask and already forces all views
            // to rebind.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local ids passed to updateRegistration in executeBindings; for
        // example, id 6 is yearMode, whose bit 0x40 feeds both the date text mask and the
        // navigation icon mask.
        switch (localFieldId) {
            case 0 :
                return onChangeBkHomeChartVMTimeYear((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBkHomeChartVMIsYearNext((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBkHomeChartVMIsMonthNext((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBkHomeChartVMIsRefreshing((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBkHomeChartVMTimeMonth((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBkHomeChartVMChartCenterText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBkHomeChartVMIsYear((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBkHomeChartVMPieList((ObservableList<com.torrenix.module.bean.BKFormStatisticsData>) object, fieldId);
            case 8 :
                return onChangeBkHomeChartVMChartCenterAmount((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBkHomeChartVMDataList((ObservableList<ChartDataItem>) object, fieldId);
            case 10 :
                return onChangeBkHomeChartVMCurType((ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeBkHomeChartVMIsEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMTimeYear(ObservableField<java.lang.String> BkHomeChartVmTimeYear, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty and returns true; each
        // of the twelve handlers follows this rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMIsYearNext(ObservableField<java.lang.Boolean> BkHomeChartVmIsYearNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMIsMonthNext(ObservableField<java.lang.Boolean> BkHomeChartVmIsMonthNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMIsRefreshing(ObservableField<java.lang.Boolean> BkHomeChartVmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMTimeMonth(ObservableField<java.lang.String> BkHomeChartVmTimeMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMChartCenterText(ObservableField<java.lang.String> BkHomeChartVmChartCenterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMIsYear(ObservableField<java.lang.Boolean> BkHomeChartVmIsYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMPieList(ObservableList<com.torrenix.module.bean.BKFormStatisticsData> BkHomeChartVmPieList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMChartCenterAmount(ObservableField<java.lang.String> BkHomeChartVmChartCenterAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMDataList(ObservableList<ChartDataItem> BkHomeChartVmDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMCurType(ObservableField<java.lang.Integer> BkHomeChartVmCurType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkHomeChartVMIsEmpty(ObservableField<java.lang.Boolean> BkHomeChartVmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local snapshot that shadows the field; the branch bits ORed into it during the pass stay
        // local.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a change that arrives during the pass set new bits and
            // schedule a further pass.
            this.dirtyFlags = 0;
        }
        BKHomeChartViewModel bkHomeChartVm = viewModel;
        // Starts as null because it is assigned only when a navigation-icon input is dirty, and it
        // is applied only under that same mask.
        Drawable navIconDrawable = null;
        int recyclerViewVisibility;
        ObservableList<BKFormStatisticsData> bkHomeChartVmPieList;
        boolean bkHomeChartVmIsYearGet;
        String bkHomeChartVmChartCenterTextGet;
        BindingCommand bkHomeChartVmPreviousClickCommand;
        BindingCommand bkHomeChartVmAddCommand;
        BindingCommand bkHomeChartVmRefreshCommand;
        BindingCommand bkHomeChartVmNextClickCommand;
        ObservableList<ChartDataItem> bkHomeChartVmDataList;
        int emptyLayoutVisibility;
        String bkHomeChartVmChartCenterAmountGet;
        OnItemBind<ChartDataItem> bkHomeChartVmItemBinding;
        boolean bkHomeChartVmIsRefreshingGet;
        int contentLayoutVisibility;

        // 0x3fff is the union of all source bits; when none is set, only the locals are reset.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // The four commands are plain fields rather than observables, so only a new model or a
            // full invalidation re-reads them.
            if ((dirtyFlags & 0x3000L) != 0 && bkHomeChartVm != null) {
                bkHomeChartVmNextClickCommand = bkHomeChartVm.nextCommand;
                bkHomeChartVmRefreshCommand = bkHomeChartVm.refreshCommand;
                bkHomeChartVmAddCommand = bkHomeChartVm.addCommand;
                bkHomeChartVmPreviousClickCommand = bkHomeChartVm.previousCommand;
            } else {
                bkHomeChartVmNextClickCommand = null;
                bkHomeChartVmRefreshCommand = null;
                bkHomeChartVmAddCommand = null;
                bkHomeChartVmPreviousClickCommand = null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<Boolean> bkHomeChartVmIsRefreshing;
                if (bkHomeChartVm != null) {
                    // read BkHomeChartVm.loading
                    bkHomeChartVmIsRefreshing = bkHomeChartVm.loading;
                } else {
                    bkHomeChartVmIsRefreshing = null;
                }
                updateRegistration(3, bkHomeChartVmIsRefreshing);
                // A null loading field or value unboxes to false, so the refresh indicator is
                // turned off.
                bkHomeChartVmIsRefreshingGet = ViewDataBinding.safeUnbox(bkHomeChartVmIsRefreshing != null ? bkHomeChartVmIsRefreshing.get() : null);
            } else {
                bkHomeChartVmIsRefreshingGet = false;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> bkHomeChartVmChartCenterText;
                if (bkHomeChartVm != null) {
                    // read BkHomeChartVm.summaryLabel
                    bkHomeChartVmChartCenterText = bkHomeChartVm.summaryLabel;
                } else {
                    bkHomeChartVmChartCenterText = null;
                }
                updateRegistration(5, bkHomeChartVmChartCenterText);
                if (bkHomeChartVmChartCenterText != null) {
                    bkHomeChartVmChartCenterTextGet = bkHomeChartVmChartCenterText.get();
                } else {
                    bkHomeChartVmChartCenterTextGet = null;
                }
            } else {
                bkHomeChartVmChartCenterTextGet = null;
            }
            // yearMode is needed whenever the date text (mask 0x3051) or the navigation icon (mask
            // 0x3046) must be recomputed, so its mask, 0x3057, is the union of the two.
            if ((dirtyFlags & 0x3057L) != 0) {
                ObservableField<Boolean> bkHomeChartVmIsYear;
                if (bkHomeChartVm != null) {
                    // read BkHomeChartVm.yearMode
                    bkHomeChartVmIsYear = bkHomeChartVm.yearMode;
                } else {
                    bkHomeChartVmIsYear = null;
                }
                updateRegistration(6, bkHomeChartVmIsYear);
                bkHomeChartVmIsYearGet = ViewDataBinding.safeUnbox(bkHomeChartVmIsYear != null ? bkHomeChartVmIsYear.get() : null);
                // Records which date source the pass needs: 0x8000 for the year text, 0x4000 for
                // the month text.
                if ((dirtyFlags & 0x3051L) != 0) {
                    if (bkHomeChartVmIsYearGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Likewise for the icon: 0x2000000 selects yearNavEnabled and 0x1000000 selects
                // monthNavEnabled.
                if ((dirtyFlags & 0x3046L) != 0) {
                    if (bkHomeChartVmIsYearGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                bkHomeChartVmIsYearGet = false;
            }
            // items and itemBinding are read together because the adapter below is rebuilt from
            // both; only the list is registered for changes, itemBinding is a plain field.
            if ((dirtyFlags & 0x3200L) != 0) {
                if (bkHomeChartVm != null) {
                    // read BkHomeChartVm.itemBinding and BkHomeChartVm.items
                    bkHomeChartVmItemBinding = bkHomeChartVm.itemBinding;
                    bkHomeChartVmDataList = bkHomeChartVm.items;
                } else {
                    bkHomeChartVmDataList = null;
                    bkHomeChartVmItemBinding = null;
                }
                updateRegistration(9, bkHomeChartVmDataList);
            } else {
                bkHomeChartVmDataList = null;
                bkHomeChartVmItemBinding = null;
            }
            // Registers the pie list under id 7, so its change handler can mark 0x80 and rerun
            // setPieData below.
            if ((dirtyFlags & 0x3080L) != 0) {
                if (bkHomeChartVm != null) {
                    // read BkHomeChartVm.pieDataList
                    bkHomeChartVmPieList = bkHomeChartVm.pieDataList;
                } else {
                    bkHomeChartVmPieList = null;
                }
                updateRegistration(7, bkHomeChartVmPieList);
            } else {
                bkHomeChartVmPieList = null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> bkHomeChartVmChartCenterAmount;
                if (bkHomeChartVm != null) {
                    // read BkHomeChartVm.total
                    bkHomeChartVmChartCenterAmount = bkHomeChartVm.total;
                } else {
                    bkHomeChartVmChartCenterAmount = null;
                }
                updateRegistration(8, bkHomeChartVmChartCenterAmount);
                if (bkHomeChartVmChartCenterAmount != null) {
                    bkHomeChartVmChartCenterAmountGet = bkHomeChartVmChartCenterAmount.get();
                } else {
                    bkHomeChartVmChartCenterAmountGet = null;
                }
            } else {
                bkHomeChartVmChartCenterAmountGet = null;
            }
            // Example: when type holds 3 the list gets GONE; a null field or value unboxes to 0
            // and leaves the list VISIBLE.
            long curTypeFlags = dirtyFlags & 0x3400L;
            if (curTypeFlags != 0) {
                ObservableField<Integer> bkHomeChartVmCurType;
                if (bkHomeChartVm != null) {
                    // read BkHomeChartVm.type
                    bkHomeChartVmCurType = bkHomeChartVm.type;
                } else {
                    bkHomeChartVmCurType = null;
                }
                updateRegistration(10, bkHomeChartVmCurType);
                // the list is hidden while the current type is 3
                boolean bkHomeChartVmCurTypeIsThree = ViewDataBinding.safeUnbox(bkHomeChartVmCurType != null ? bkHomeChartVmCurType.get() : null) == 3;
                if (curTypeFlags != 0) {
                    // The extra bit records the chosen visibility branch on the local snapshot
                    // only.
                    dirtyFlags |= bkHomeChartVmCurTypeIsThree ? 0x800000L : 0x400000L;
                }
                recyclerViewVisibility = bkHomeChartVmCurTypeIsThree ? View.GONE : View.VISIBLE;
            } else {
                recyclerViewVisibility = 0;
            }
            long isEmptyFlags = dirtyFlags & 0x3800L;
            if (isEmptyFlags != 0) {
                ObservableField<Boolean> bkHomeChartVmIsEmpty;
                if (bkHomeChartVm != null) {
                    // read BkHomeChartVm.empty
                    bkHomeChartVmIsEmpty = bkHomeChartVm.empty;
                } else {
                    bkHomeChartVmIsEmpty = null;
                }
                updateRegistration(11, bkHomeChartVmIsEmpty);
                boolean bkHomeChartVmIsEmptyGet = ViewDataBinding.safeUnbox(bkHomeChartVmIsEmpty != null ? bkHomeChartVmIsEmpty.get() : null);
                if (isEmptyFlags != 0) {
                    // The two layouts are kept complementary: empty true gives the content GONE
                    // and the empty layout VISIBLE, false gives the reverse, and a null field
                    // counts as false.
                    if (bkHomeChartVmIsEmptyGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // read (BkHomeChartVm.empty) ? (View.GONE) : (View.VISIBLE)
                contentLayoutVisibility = bkHomeChartVmIsEmptyGet ? View.GONE : View.VISIBLE;
                // read (BkHomeChartVm.empty) ? (View.VISIBLE) : (View.GONE)
                emptyLayoutVisibility = bkHomeChartVmIsEmptyGet ? View.VISIBLE : View.GONE;
            } else {
                // Zero equals View.VISIBLE, but these placeholders are never applied because the
                // setVisibility calls share mask 0x3800.
                contentLayoutVisibility = 0;
                emptyLayoutVisibility = 0;
            }
        } else {
            bkHomeChartVmPieList = null;
            bkHomeChartVmDataList = null;
            bkHomeChartVmNextClickCommand = null;
            bkHomeChartVmRefreshCommand = null;
            bkHomeChartVmAddCommand = null;
            bkHomeChartVmPreviousClickCommand = null;
            bkHomeChartVmItemBinding = null;
            bkHomeChartVmChartCenterTextGet = null;
            bkHomeChartVmChartCenterAmountGet = null;
            recyclerViewVisibility = 0;
            emptyLayoutVisibility = 0;
            contentLayoutVisibility = 0;
            bkHomeChartVmIsRefreshingGet = false;
            bkHomeChartVmIsYearGet = false;
        }
        String bkHomeChartVmTimeYearGet;
        // Reached only when the pass chose the year branch; otherwise year is not read, and
        // dateTextValue below comes from the month branch or stays null.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableField<String> bkHomeChartVmTimeYear;
            if (bkHomeChartVm != null) {
                // read BkHomeChartVm.year
                bkHomeChartVmTimeYear = bkHomeChartVm.year;
            } else {
                bkHomeChartVmTimeYear = null;
            }
            updateRegistration(0, bkHomeChartVmTimeYear);
            if (bkHomeChartVmTimeYear != null) {
                bkHomeChartVmTimeYearGet = bkHomeChartVmTimeYear.get();
            } else {
                bkHomeChartVmTimeYearGet = null;
            }
        } else {
            bkHomeChartVmTimeYearGet = null;
        }
        Boolean bkHomeChartVmIsYearNextGet;
        // Only the navigation flag of the active mode is read, following the bit set above; the
        // other stays null.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableField<Boolean> bkHomeChartVmIsYearNext;
            if (bkHomeChartVm != null) {
                // read BkHomeChartVm.yearNavEnabled
                bkHomeChartVmIsYearNext = bkHomeChartVm.yearNavEnabled;
            } else {
                bkHomeChartVmIsYearNext = null;
            }
            updateRegistration(1, bkHomeChartVmIsYearNext);
            if (bkHomeChartVmIsYearNext != null) {
                bkHomeChartVmIsYearNextGet = bkHomeChartVmIsYearNext.get();
            } else {
                bkHomeChartVmIsYearNextGet = null;
            }
        } else {
            bkHomeChartVmIsYearNextGet = null;
        }
        Boolean bkHomeChartVmIsMonthNextGet;
        if ((dirtyFlags & 0x1000000L) != 0) {
            ObservableField<Boolean> bkHomeChartVmIsMonthNext;
            if (bkHomeChartVm != null) {
                // read BkHomeChartVm.monthNavEnabled
                bkHomeChartVmIsMonthNext = bkHomeChartVm.monthNavEnabled;
            } else {
                bkHomeChartVmIsMonthNext = null;
            }
            updateRegistration(2, bkHomeChartVmIsMonthNext);
            if (bkHomeChartVmIsMonthNext != null) {
                bkHomeChartVmIsMonthNextGet = bkHomeChartVmIsMonthNext.get();
            } else {
                bkHomeChartVmIsMonthNextGet = null;
            }
        } else {
            bkHomeChartVmIsMonthNextGet = null;
        }
        String dateTextValue;
        // The month string goes straight into dateTextValue and is kept unless the year branch
        // replaces it below.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableField<String> bkHomeChartVmTimeMonth;
            if (bkHomeChartVm != null) {
                // read BkHomeChartVm.month
                bkHomeChartVmTimeMonth = bkHomeChartVm.month;
            } else {
                bkHomeChartVmTimeMonth = null;
            }
            updateRegistration(4, bkHomeChartVmTimeMonth);
            if (bkHomeChartVmTimeMonth != null) {
                dateTextValue = bkHomeChartVmTimeMonth.get();
            } else {
                dateTextValue = null;
            }
        } else {
            dateTextValue = null;
        }
        // read (BkHomeChartVm.yearMode) ? (BkHomeChartVm.year) : (BkHomeChartVm.month)
        if ((dirtyFlags & 0x3051L) != 0) {
            if (bkHomeChartVmIsYearGet) {
                dateTextValue = bkHomeChartVmTimeYearGet;
            }
        } else {
            dateTextValue = null;
        }
        long navIconFlags = dirtyFlags & 0x3046L;
        if (navIconFlags != 0) {
            // A null flag or field unboxes to false, making noNext true and choosing
            // bk_calendar_unnext_ic. Example: month mode with monthNavEnabled true gives noNext
            // false and bk_calendar_next_ic.
            boolean noNext = !ViewDataBinding.safeUnbox(bkHomeChartVmIsYearGet ? bkHomeChartVmIsYearNextGet : bkHomeChartVmIsMonthNextGet);
            if (navIconFlags != 0) {
                dirtyFlags |= noNext ? 0x200000L : 0x100000L;
            }
            navIconDrawable = ViewDataBinding.getDrawableFromResource(this.navIcon,
                    noNext ? R.drawable.bk_calendar_unnext_ic : R.drawable.bk_calendar_next_ic);
        }
        // The next, previous and add views and the refresh layout get their commands only under
        // 0x3000, matching where the commands were read.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewCommandAdapter.onClickCommand(this.nextLayout, bkHomeChartVmNextClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.previousLayout, bkHomeChartVmPreviousClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.addRecordButton, bkHomeChartVmAddCommand, false);
            RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, bkHomeChartVmRefreshCommand);
        }
        if ((dirtyFlags & 0x3051L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
        if ((dirtyFlags & 0x3046L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.navIcon, navIconDrawable);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Passes the pie list, or null when there is no model, to the view model's static pie
            // adapter.
            BKHomeChartViewModel.setPieData(this.pieChartView, bkHomeChartVmPieList);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The recycler adapter is rebuilt from the item binding and the list; the trailing
            // nulls leave the library's optional adapter settings at their defaults.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemBinding(bkHomeChartVmItemBinding), bkHomeChartVmDataList, null, null, null, null);
        }
        // Both layouts are updated in the same step from one empty value, so exactly one of them
        // is visible after the pass.
        if ((dirtyFlags & 0x3800L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Uses the loading value read under mask 0x3008 above.
            RefreshBindingAdapter.isRefreshing(this.refreshLayout, bkHomeChartVmIsRefreshingGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // amountText shows total and centerText shows summaryLabel; each is refreshed only
            // under its own bit plus 0x3000.
            TextViewBindingAdapter.setText(this.amountText, bkHomeChartVmChartCenterAmountGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.centerText, bkHomeChartVmChartCenterTextGet);
        }
    }
}
