/*
 * Binds one day group of search results to four views: three text views show the date, weekday and
 * surplus strings, and a RecyclerView shows that day's item list. Each of the four observables
 * read from BookDayGroupViewModel owns one dirty bit and one registration slot. Setting the view
 * model sets bit 0x10, and invalidateAll sets bit 0x20. executeBindings clears the bits, then
 * re-reads, re-registers and applies each view's source only when that source's own bit, the view
 * model bit or the invalidate bit is set. A single changed field therefore updates just its own
 * view.
 */
package unnamed;

import android.view.View;

import com.evvevan.bookkeeping.BR;

public class BkSearchDayItemBinding extends AbstractBkSearchDayItemBinding{

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public BkSearchDayItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five bindings are mapped, one per view, and no included layouts or extra id lookups are
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BkSearchDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observable slots match the localFieldId values 0 to 3 that executeBindings
        // registers.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this bit alone makes all
                // four views refresh.
                this.mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bkSearchDayItemVM == variableId) {
            // A non-null object of another type passed under this id makes the cast throw
            // ClassCastException.
            setBkSearchDayItemVM((BookDayGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkSearchDayItemVM(@androidx.annotation.Nullable BookDayGroupViewModel BkSearchDayItemVM) {
        this.mBkSearchDayItemVM = BkSearchDayItemVM;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new view model rebinds every view, just as
            // invalidateAll does.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bkSearchDayItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps the slot used in updateRegistration back to its own dirty bit: 0 is the
        // list, 1 the date, 2 the week and 3 the surplus.
        switch (localFieldId) {
            case 0 :
                return onChangeDayList((androidx.databinding.ObservableList<SummaryDayItemViewModel>) object, fieldId);
            case 1 :
                return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWeek((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSurplus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayList(androidx.databinding.ObservableList<SummaryDayItemViewModel> DayList, int fieldId) {
        // Only BR._all notifications count. Any other field id returns false and leaves the bits
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeek(androidx.databinding.ObservableField<java.lang.String> Week, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurplus(androidx.databinding.ObservableField<java.lang.String> Surplus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateGet = null;
        androidx.databinding.ObservableList<SummaryDayItemViewModel> dayList = null;
        // The view model is read once so that all four blocks below work on the same instance.
        BookDayGroupViewModel bkSearchDayItemVM = mBkSearchDayItemVM;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SummaryDayItemViewModel> dayListItemBindingOfSummaryDayItemViewModel = null;
        java.lang.String weekGet = null;
        androidx.databinding.ObservableField<java.lang.String> date = null;
        androidx.databinding.ObservableField<java.lang.String> week = null;
        androidx.databinding.ObservableField<java.lang.String> surplus = null;
        java.lang.String surplusGet = null;

        // 0x3f is the union of all six bits, so nothing is read unless at least one bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked example: if only the date field fires, the snapshot is 0x2. 0x2 & 0x32 is
            // nonzero, but 0x2 & 0x31, 0x34 and 0x38 are all zero, so only the date text is read
            // and set.
            if ((dirtyFlags & 0x31L) != 0) {

                    // items and itemBinding are read together under the same mask because the
                    // adapter call below needs both.
                    if (bkSearchDayItemVM != null) {
                        // read bkSearchDayItemVM.dayList
                        dayList = bkSearchDayItemVM.items;
                        // read bkSearchDayItemVM.itemBinding
                        dayListItemBindingOfSummaryDayItemViewModel = bkSearchDayItemVM.itemBinding;
                    }
                // Moves the list observer to the current items list, or removes it when the view
                // model is null, so later list changes arrive as slot 0.
                this.updateRegistration(0, dayList);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (bkSearchDayItemVM != null) {
                        // read bkSearchDayItemVM.date
                        date = bkSearchDayItemVM.dayDate;
                    }
                this.updateRegistration(1, date);


                // A null view model or a null field leaves the string null, which clears the text
                // view below.
                if (date != null) {
                    // read bkSearchDayItemVM.date.get()
                    dateGet = date.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (bkSearchDayItemVM != null) {
                        // read bkSearchDayItemVM.week
                        week = bkSearchDayItemVM.weekDate;
                    }
                this.updateRegistration(2, week);


                if (week != null) {
                    // read bkSearchDayItemVM.week.get()
                    weekGet = week.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (bkSearchDayItemVM != null) {
                        // read bkSearchDayItemVM.surplus
                        surplus = bkSearchDayItemVM.daySurplus;
                    }
                this.updateRegistration(3, surplus);


                if (surplus != null) {
                    // read bkSearchDayItemVM.surplus.get()
                    surplusGet = surplus.get();
                }
            }
        }
        // Each apply mask equals its read mask above, so every view receives a value read in this
        // same pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weekGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, surplusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The item binding and list are handed to the RecyclerView only when the list bit, the
            // view model bit or the full invalidation bit is set. With no view model, both are
            // null. The remaining arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dayListItemBindingOfSummaryDayItemViewModel), dayList, null, null, null,null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayList
        flag 1 (0x2L): date
        flag 2 (0x4L): week
        flag 3 (0x8L): surplus
        flag 4 (0x10L): BkSearchDayItemVM
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
