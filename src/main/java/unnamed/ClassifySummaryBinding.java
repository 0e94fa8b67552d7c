/*
 * Binds a summary screen's views to a BKClassifySummaryViewModel using a dirty-bit scheme. Setting
 * the view model, or a change notification from one of its six observable fields, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose masks overlap them. One boolean field chooses between year mode, which
 * shows dailyList fed by yearSummaryItems, and category mode, which shows categoryList fed by
 * monthDetailItems. The same boolean also chooses the three column titles. Every access to
 * dirtyFlags is synchronized on the instance, while view updates run outside the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrenix.module.ui.viewmodel.BKClassifySummaryViewModel;
import com.evvevan.bookkeeping.BR;

public class ClassifySummaryBinding extends ClassifySummaryBindingBase {

    /**
     * Both are null, so mapBindings fills the array only from tagged views and there are no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = null;
    // Bits 0-5: observed view model fields, 0x40: view model replaced, 0x80: full rebind.
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final TextView periodText;
    @NonNull
    private final TextView modeText;
    @NonNull
    private final RecyclerView categoryList;
    @NonNull
    private final RecyclerView dailyList;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final TextView subtitleText;

    /**
     * Allocates nine slots, one per bound view, matching indices 0 to 8 read in the private
     * constructor.
     */
    public ClassifySummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, includedViews));
    }

    private ClassifySummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observable local fields exist, matching registration
        // ids 0 to 5 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 6);
        // All bits stay set until invalidateAll replaces them with 0x80 at the end of the
        // constructor, so hasPendingBindings reports true throughout construction.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag that mapBindings used to find this view; each view below is treated the
        // same way.
        this.rootLayout.setTag((Object)null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag((Object)null);
        this.subtitleText = (TextView)bindings[2];
        this.subtitleText.setTag((Object)null);
        this.refreshLayout = (SwipeRefreshLayout)bindings[3];
        this.refreshLayout.setTag((Object)null);
        this.periodText = (TextView)bindings[4];
        this.periodText.setTag((Object)null);
        this.modeText = (TextView)bindings[5];
        this.modeText.setTag((Object)null);
        this.balanceText = (TextView)bindings[6];
        this.balanceText.setTag((Object)null);
        this.dailyList = (RecyclerView)bindings[7];
        this.dailyList.setTag((Object)null);
        this.categoryList = (RecyclerView)bindings[8];
        this.categoryList.setTag((Object)null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Schedules the first full pass; without it no view would receive data until some field
        // changed.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x80 is in every mask tested in executeBindings, so this
            // single bit refreshes every view.
            this.dirtyFlags = 0x80L;
        }

        this.requestRebind();
    }

   public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any id other than BR.bkClassifySummaryVM so the caller knows the variable
     * is not used by this layout; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bkClassifySummaryVM == variableId) {
            this.setBkClassifySummaryVM((BKClassifySummaryViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBkClassifySummaryVM(@Nullable BKClassifySummaryViewModel BkClassifySummaryVM) {
        // Stored before the bit is set so that the rebind triggered below reads the new object.
        this.viewModel = BkClassifySummaryVM;
        synchronized(this) {
            // 0x40 is in every mask, so the next pass re-reads each field and moves each listener
            // from the old view model's observables to the new one's.
            this.dirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(BR.bkClassifySummaryVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls: 0 isYearView, 1 yearSummaryItems, 2 isLoading, 3
        // bookNameText, 4 monthDetailItems, 5 dateFilter.
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelIsYear((ObservableField)object, fieldId);
        case 1:
            return this.onChangeViewModelDataList((ObservableList)object, fieldId);
        case 2:
            return this.onChangeViewModelIsRefreshing((ObservableField)object, fieldId);
        case 3:
            return this.onChangeViewModelBookName((ObservableField)object, fieldId);
        case 4:
            return this.onChangeViewModelDataDayList((ObservableList)object, fieldId);
        case 5:
            return this.onChangeViewModelDate((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only a BR._all notification marks bit 0x1; returning true makes the base class request a
     * rebind, while false leaves the views untouched. The five handlers below follow the same
     * pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelIsYear(ObservableField<Boolean> ViewModelIsYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDataList(ObservableList<BillItemViewModel> ViewModelDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBookName(ObservableField<String> ViewModelBookName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDataDayList(ObservableList<SummaryDayItemViewModel> ViewModelDataDayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears the field inside the lock, so a change that arrives
            // while views are updating sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BKClassifySummaryViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BillItemViewModel> yearItemBinding;
        ObservableList yearSummaryItems;
        String balanceTitle;
        int categoryListVisibility;
        boolean viewModelIsRefreshingGet;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SummaryDayItemViewModel> monthDetailItemBinding;
        ObservableList monthDetailItems;
        BindingCommand refreshCommandRebindCommand;
        String viewModelBookNameGet;
        String modeTitle;
        String periodTitle;
        String viewModelDateGet;
        int dailyListVisibility;
        // Each mask below pairs one field bit with 0xC0, the view-model-replaced and full-rebind
        // bits. For example, 193 is 0xC1: a change to isYearView alone sets 0x1 and enters this
        // branch, but 0x1 & 0xC8 is zero, so the title is not re-read.
        if ((255L & dirtyFlags) != 0L) {
            long isYearDirtyFlags = dirtyFlags & 193L;
            if (isYearDirtyFlags != 0L) {
                ObservableField<Boolean> isYearView;
                if (viewModel != null) {
                    isYearView = viewModel.isYearView;
                } else {
                    isYearView = null;
                }

                // Moves listener id 0 onto the current isYearView, or drops it when the view model
                // is null, so later changes arrive as onFieldChange case 0.
                this.updateRegistration(0, isYearView);
                // safeUnbox turns a null field or a null value into false, so a missing view model
                // falls into category mode.
                boolean viewModelIsYearGet = ViewDataBinding.safeUnbox(isYearView != null ? isYearView.get() : null);
                if (isYearDirtyFlags != 0L) {
                    if (viewModelIsYearGet) {
                        dirtyFlags |= 512L | 2048L | 8192L | 32768L;
                    } else {
                        dirtyFlags |= 256L | 1024L | 4096L | 16384L;
                    }
                }

                // True selects the first literal of each pair and false selects the second.
                periodTitle = viewModelIsYearGet ? "月份" : "日期";
                balanceTitle = viewModelIsYearGet ? "结余" : "开支";
                // Starts as GONE. It is switched to VISIBLE below only in the non-year case, so
                // exactly one of dailyList and categoryList is shown.
                categoryListVisibility = View.GONE;
                dailyListVisibility = viewModelIsYearGet ? View.VISIBLE : View.GONE;
                modeTitle = viewModelIsYearGet ? "流水" : "类别";
                boolean viewModelIsNotYear = !viewModelIsYearGet;
                if ((193L & dirtyFlags) != 0L) {
                    dirtyFlags |= viewModelIsNotYear ? 131072L : 65536L;
                }

                if (viewModelIsNotYear) {
                    categoryListVisibility = View.VISIBLE;
                }
            } else {
                // Placeholders only: the views they feed are written under the same 193 mask that
                // skipped this branch.
                periodTitle = null;
                balanceTitle = null;
                categoryListVisibility = 0;
                dailyListVisibility = 0;
                modeTitle = null;
            }

            // 194 is 0xC2; the item binding is not observable, so it is read only alongside the
            // list that is registered at id 1.
            if ((194L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    yearItemBinding = viewModel.yearItemBinding;
                    yearSummaryItems = viewModel.yearSummaryItems;
                } else {
                    yearItemBinding = null;
                    yearSummaryItems = null;
                }

                this.updateRegistration(1, yearSummaryItems);
            } else {
                yearItemBinding = null;
                yearSummaryItems = null;
            }

            // The refresh command is a plain field that is not observed, so it is picked up only
            // when the view model is replaced or on a full rebind.
            if ((192L & dirtyFlags) != 0L && viewModel != null) {
                refreshCommandRebindCommand = viewModel.refreshCommand;
            } else {
                refreshCommandRebindCommand = null;
            }

            // 208 is 0xD0, which covers list bit 0x10 at registration id 4.
            if ((208L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    monthDetailItemBinding = viewModel.monthDetailItemBinding;
                    monthDetailItems = viewModel.monthDetailItems;
                } else {
                    monthDetailItemBinding = null;
                    monthDetailItems = null;
                }

                this.updateRegistration(4, monthDetailItems);
            } else {
                monthDetailItemBinding = null;
                monthDetailItems = null;
            }

            if ((196L & dirtyFlags) != 0L) {
                ObservableField<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }

                this.updateRegistration(2, isLoading);
                // A null field or value unboxes to false, so the refresh indicator is turned off.
                viewModelIsRefreshingGet = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.get() : null);
            } else {
                viewModelIsRefreshingGet = false;
            }

            if ((200L & dirtyFlags) != 0L) {
                ObservableField<String> bookNameText;
                if (viewModel != null) {
                    bookNameText = viewModel.bookNameText;
                } else {
                    bookNameText = null;
                }

                this.updateRegistration(3, bookNameText);
                if (bookNameText != null) {
                    viewModelBookNameGet = bookNameText.get();
                } else {
                    viewModelBookNameGet = null;
                }
            } else {
                viewModelBookNameGet = null;
            }

            if ((224L & dirtyFlags) != 0L) {
                ObservableField<String> dateFilter;
                if (viewModel != null) {
                    dateFilter = viewModel.dateFilter;
                } else {
                    dateFilter = null;
                }

                this.updateRegistration(5, dateFilter);
                if (dateFilter != null) {
                    viewModelDateGet = dateFilter.get();
                } else {
                    viewModelDateGet = null;
                }
            } else {
                viewModelDateGet = null;
            }
        } else {
            dailyListVisibility = 0;
            categoryListVisibility = 0;
            viewModelDateGet = null;
            refreshCommandRebindCommand = null;
            periodTitle = null;
            viewModelIsRefreshingGet = false;
            viewModelBookNameGet = null;
            modeTitle = null;
            balanceTitle = null;
            yearItemBinding = null;
            monthDetailItemBinding = null;
            monthDetailItems = null;
            yearSummaryItems = null;
        }

        // Each write uses the same mask as the read that produced its value, so a view never
        // receives a value that was not computed in this pass.
        if ((200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelBookNameGet);
        }

        if ((224L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDateGet);
        }

        if ((196L & dirtyFlags) != 0L) {
            RefreshBindingAdapter.isRefreshing(this.refreshLayout, viewModelIsRefreshingGet);
        }

        if ((192L & dirtyFlags) != 0L) {
            RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, refreshCommandRebindCommand);
        }

        // Titles and visibilities are applied together: with isYear true, dailyList is VISIBLE and
        // categoryList GONE; with false, the reverse.
        if ((193L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.periodText, periodTitle);
            TextViewBindingAdapter.setText(this.modeText, modeTitle);
            TextViewBindingAdapter.setText(this.balanceText, balanceTitle);
            this.dailyList.setVisibility(dailyListVisibility);
            this.categoryList.setVisibility(categoryListVisibility);
        }

        if ((194L & dirtyFlags) != 0L) {
            // Builds an adapter for dailyList from the year item binding and yearSummaryItems; the
            // remaining optional arguments are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dailyList,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(yearItemBinding), yearSummaryItems, null, null, null, null);
        }

        // 0xd0 equals 208, the mask used when reading monthDetailItems, so both lists refresh
        // under their own bit.
        if ((dirtyFlags & 0xd0L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.categoryList,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(monthDetailItemBinding), monthDetailItems, null, null, null, null);
        }
    }
}
