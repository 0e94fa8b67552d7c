/*
 * Binds a monthly book screen to a BKHomeBookViewModel through Android data binding: date,
 * surplus, income and expense texts, an empty-state view, a record list and click commands.
 * Setting the view model, or a change in one of its six observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock, re-reads only what
 * is dirty, re-registers listeners on the current observables and updates the affected views. Bit
 * 0x40 marks a new view model and 0x80 a full invalidation, and every branch mask holds both, so
 * either one rebinds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeBookViewModel;

public class HomeBookBindingImpl extends HomeBookBindingBase  {

    /**
     * No included layouts; the three resource ids below make mapBindings place those views at
     * slots 11, 12 and 13 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bk_home_circle, 11);
        sViewsWithIds.put(R.id.bk_home_line, 12);
        sViewsWithIds.put(R.id.bk_home_empty_line, 13);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    private final TextView mSurplusText;
    @NonNull
    private final TextView mEarnsText;
    @NonNull
    private final TextView mPaysText;
    @NonNull
    private final LinearLayout mPaysLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80, so a
     * new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public HomeBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with 14 slots, indices 0 to 13, which the private
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots handled in onFieldChange. Views at slots 1 to 4 and 9
        // to 13 go to the base class, while slots 0 and 5 to 8 are kept here. Each cast must match
        // the layout's view at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // After mapping, the tags used to locate the bound views are cleared.
        shakeView.setTag(null);
        summaryText.setTag(null);
        summaryLabel.setTag(null);
        dateText.setTag(null);
        emptyView.setTag(null);
        recordList.setTag(null);
        mRootLayout = (LinearLayout)bindings[0];
        mRootLayout.setTag(null);
        mSurplusText = (TextView)bindings[5];
        mSurplusText.setTag(null);
        mEarnsText = (TextView)bindings[6];
        mEarnsText.setTag(null);
        mPaysText = (TextView)bindings[7];
        mPaysText.setTag(null);
        mPaysLayout = (LinearLayout)bindings[8];
        mPaysLayout.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the change handlers' |= updates and
        // with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means changes that executeBindings has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.homeBookVM is accepted; any other id returns false. A non-null value of another
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.homeBookVM == variableId) {
            setHomeBookVM((BKHomeBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeBookVM(@Nullable BKHomeBookViewModel HomeBookVM) {
        // With null, every registration is dropped, the list adapter gets a null list and null
        // item binding, each click target gets a null command, and the empty view is hidden while
        // the pays layout shows.
        this.mHomeBookVM = HomeBookVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.homeBookVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the updateRegistration slots: 0 emptyState, 1 monthEarns, 2 monthSurplus, 3
        // recordItems, 4 currentDate, 5 monthPays. Renumbering one side without the other routes
        // changes to the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeBookVMIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHomeBookVMMonthEarns((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeBookVMMonthSurplus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHomeBookVMDataList((androidx.databinding.ObservableList<BookRecordItemViewModel>) object, fieldId);
            case 4 :
                return onChangeHomeBookVMDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHomeBookVMMonthPays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets the bit and returns true, which makes the base class
     * request a rebind. Other ids are ignored. The handlers below do the same for bits 0x2 to
     * 0x20.
     */
    private boolean onChangeHomeBookVMIsEmpty(androidx.databinding.ObservableBoolean HomeBookVMIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookVMMonthEarns(androidx.databinding.ObservableField<java.lang.String> HomeBookVMMonthEarns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookVMMonthSurplus(androidx.databinding.ObservableField<java.lang.String> HomeBookVMMonthSurplus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes executeBindings pass the list and item binding to setAdapter again.
     */
    private boolean onChangeHomeBookVMDataList(androidx.databinding.ObservableList<BookRecordItemViewModel> HomeBookVMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookVMDateText(androidx.databinding.ObservableField<java.lang.String> HomeBookVMDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookVMMonthPays(androidx.databinding.ObservableField<java.lang.String> HomeBookVMMonthPays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step keeps a change that arrives during the
        // view updates for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int homeBookVMIsEmptyHomeBookVMEmptyViewHomeBookVMPaysLayoutViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewVISIBLEViewGONE = 0;
        int homeBookVMIsEmptyHomeBookVMEmptyViewHomeBookVMPaysLayoutViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewVISIBLEViewGONE1 = 0;
        boolean homeBookVMIsEmptyGet = false;
        java.lang.String homeBookVMMonthPaysSMonthPays = null;
        java.lang.String homeBookVMDateTextGet = null;
        java.lang.String homeBookVMMonthSurplusGet = null;
        java.lang.String textViewAndroidStringIncomeHomeBookVMMonthEarns = null;
        java.lang.String textViewAndroidStringIncomeHomeBookVMMonthEarns0 = null;
        ObservableList homeBookVMDataList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BookRecordItemViewModel> itemBinding = null;
        ObservableBoolean homeBookVMIsEmpty = null;
        ObservableField homeBookVMMonthEarns = null;
        ObservableField<java.lang.String> homeBookVMMonthSurplus = null;
        ObservableField<java.lang.String> homeBookVMDateText = null;
        ObservableField homeBookVMMonthPays = null;
        BindingCommand homeBookVMAccountingCommand = null;
        BindingCommand homeBookVMSummaryCommand = null;
        BKHomeBookViewModel homeBookVM = mHomeBookVM;

        if ((dirtyFlags & 0xffL) != 0) {
            // Example: if emptyState holds true, emptyView becomes VISIBLE and mPaysLayout GONE.
            // False, or no view model or field, gives the reverse, because homeBookVMIsEmptyGet
            // stays false.
            if((dirtyFlags & 0xc1L) != 0) {
                if (homeBookVM != null) {
                    // read HomeBookVM.emptyState
                    homeBookVMIsEmpty = homeBookVM.emptyState;
                }
                // Moves the listener in slot 0 to the current ObservableBoolean, or drops it when
                // there is none.
                updateRegistration(0, homeBookVMIsEmpty);

                if(homeBookVMIsEmpty != null) {
                    // read HomeBookVM.isEmpty.get()
                    homeBookVMIsEmptyGet = homeBookVMIsEmpty.get();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(homeBookVMIsEmptyGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read HomeBookVM.isEmpty.get() ? View.VISIBLE : View.GONE
                homeBookVMIsEmptyHomeBookVMEmptyViewHomeBookVMPaysLayoutViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewVISIBLEViewGONE = ((homeBookVMIsEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read HomeBookVM.isEmpty.get() ? View.GONE : View.VISIBLE
                homeBookVMIsEmptyHomeBookVMEmptyViewHomeBookVMPaysLayoutViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewVISIBLEViewGONE1 = ((homeBookVMIsEmptyGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            }

            // The raw ObservableField's value is cast to String, so a value of another type throws
            // ClassCastException here.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (homeBookVM != null) {
                        // read HomeBookVM.monthEarns
                        homeBookVMMonthEarns = homeBookVM.monthEarns;
                    }
                    updateRegistration(1, homeBookVMMonthEarns);


                    if (homeBookVMMonthEarns != null) {
                        // read HomeBookVM.monthEarns.get()
                        textViewAndroidStringIncomeHomeBookVMMonthEarns0 = (java.lang.String) (homeBookVMMonthEarns.get());
                    }


                    // A fixed prefix is prepended. When the view model, field or value is null,
                    // Java string concatenation yields the prefix followed by the text null.
                    textViewAndroidStringIncomeHomeBookVMMonthEarns = "\u6536\u5165:" + textViewAndroidStringIncomeHomeBookVMMonthEarns0;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (homeBookVM != null) {
                        // read HomeBookVM.monthSurplus
                        homeBookVMMonthSurplus = homeBookVM.monthSurplus;
                    }
                    updateRegistration(2, homeBookVMMonthSurplus);

                    if (homeBookVMMonthSurplus != null) {
                        // read HomeBookVM.monthSurplus.get()
                        homeBookVMMonthSurplusGet = homeBookVMMonthSurplus.get();
                    }
            }

            // itemBinding is read with the list but is not observed, so a new itemBinding reaches
            // setAdapter only when the list reports a change, the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (homeBookVM != null) {
                        // read HomeBookVM.recordItems
                        homeBookVMDataList = homeBookVM.recordItems;
                        itemBinding = homeBookVM.itemBinding;
                    }
                    updateRegistration(3, homeBookVMDataList);
            }

            // currentDate is read here and goes to dateText.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (homeBookVM != null) {
                        // read HomeBookVM.currentDate
                        homeBookVMDateText = homeBookVM.currentDate;
                    }
                    updateRegistration(4, homeBookVMDateText);


                    if (homeBookVMDateText != null) {
                        // read HomeBookVM.dateText.get()
                        homeBookVMDateTextGet = (homeBookVMDateText.get());
                    }
            }

            // The accounting and summary commands are not observable; they are re-read only for a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0 && homeBookVM != null) {
                    homeBookVMAccountingCommand = homeBookVM.accountingCommand;
                    homeBookVMSummaryCommand = homeBookVM.summaryCommand;
            }

            // Same pattern as monthEarns: the value is cast to String and then given a fixed
            // prefix, so a null value yields the prefix followed by null.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (homeBookVM != null) {
                        // read HomeBookVM.monthPays
                        homeBookVMMonthPays = homeBookVM.monthPays;
                    }
                    updateRegistration(5, homeBookVMMonthPays);


                    if (homeBookVMMonthPays != null) {
                        // read HomeBookVM.monthPays.get()
                        homeBookVMMonthPaysSMonthPays = (java.lang.String) (homeBookVMMonthPays.get());
                    }


                    homeBookVMMonthPaysSMonthPays = "\u652f\u51fa:" + homeBookVMMonthPaysSMonthPays;
            }
        }
        // shakeView and mSurplusText run the accounting command, while summaryText, summaryLabel,
        // mEarnsText and mPaysText run the summary command.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewCommandAdapter.onClickCommand(this.shakeView, homeBookVMAccountingCommand, false);
            ViewCommandAdapter.onClickCommand(this.summaryText, homeBookVMSummaryCommand, false);
            ViewCommandAdapter.onClickCommand(this.summaryLabel, homeBookVMSummaryCommand, false);
            ViewCommandAdapter.onClickCommand(this.mSurplusText, homeBookVMAccountingCommand, false);
            ViewCommandAdapter.onClickCommand(this.mEarnsText, homeBookVMSummaryCommand, false);
            ViewCommandAdapter.onClickCommand(this.mPaysText, homeBookVMSummaryCommand, false);
        }
        // monthSurplus goes straight to summaryText with no prefix.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, (java.lang.CharSequence) (java.lang.String) (homeBookVMMonthSurplusGet));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, (java.lang.CharSequence) (java.lang.String) (homeBookVMDateTextGet));
        }
        // Both views switch together from one boolean, so exactly one of emptyView and mPaysLayout
        // is visible after each pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.emptyView.setVisibility((int) ((homeBookVMIsEmptyHomeBookVMEmptyViewHomeBookVMPaysLayoutViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewVISIBLEViewGONE)));
            this.mPaysLayout.setVisibility((int) ((homeBookVMIsEmptyHomeBookVMEmptyViewHomeBookVMPaysLayoutViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewVISIBLEViewGONE1)));
        }
        // toItemBinding wraps the OnItemBind for the adapter; the four trailing nulls pass no
        // value for the remaining optional arguments.
        if ((dirtyFlags & 0xc8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recordList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), homeBookVMDataList, null, null, null, null);
        }
        // Income text goes to mEarnsText and expense text to mPaysText, each already prefixed
        // above.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mEarnsText, (java.lang.CharSequence) (java.lang.String) (textViewAndroidStringIncomeHomeBookVMMonthEarns));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mPaysText, (java.lang.CharSequence) (java.lang.String) (homeBookVMMonthPaysSMonthPays));
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeBookVM.isEmpty
        flag 1 (0x2L): homeBookVM.monthEarns
        flag 2 (0x4L): homeBookVM.monthSurplus
        flag 3 (0x8L): homeBookVM.dataList
        flag 4 (0x10L): homeBookVM.dateText
        flag 5 (0x20L): homeBookVM.monthPays
        flag 6 (0x40L): homeBookVM
        flag 7 (0x80L): null
        flag 8 (0x100L): homeBookVM.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): homeBookVM.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): homeBookVM.isEmpty.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): homeBookVM.isEmpty.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
