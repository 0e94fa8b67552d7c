/*
 * Binds one month-summary row by pushing a month label and prefixed income and expense strings
 * from a view model's three observable string fields into text views. It also picks which pair of
 * income/expense views is visible from the BKUI_TYPE value read through SPUtils. setBkCoinMonthVM
 * and the field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose source bits
 * are set. Bit 0x8 marks a new view model, 0x10 a full invalidation, and the low three bits the
 * expenditure, income and month fields, so each text is refreshed when its own field changes, when
 * the view model changes, or when everything is invalidated.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;

public class BkCoinMonthBindingImpl extends BkCoinMonthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the six views
        // carrying binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Each amount has two text views, a 01 and a 02 variant, that always receive the same text;
     * only their visibility differs by BKUI_TYPE.
     */
    @NonNull
    private final android.widget.TextView incomeUi01Text;
    @NonNull
    private final android.widget.TextView incomeUi02Text;
    @NonNull
    private final android.widget.TextView expenseUi01Text;
    @NonNull
    private final android.widget.TextView expenseUi02Text;

    public BkCoinMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 6-slot array indexed by each view's binding tag;
        // the private constructor casts slot 0 to the root LinearLayout and slots 1-5 to the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BkCoinMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching local ids 0-2
        // in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been captured from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.incomeUi01Text = (android.widget.TextView) bindings[2];
        this.incomeUi01Text.setTag(null);
        this.incomeUi02Text = (android.widget.TextView) bindings[3];
        this.incomeUi02Text.setTag(null);
        this.expenseUi01Text = (android.widget.TextView) bindings[4];
        this.expenseUi01Text.setTag(null);
        this.expenseUi02Text = (android.widget.TextView) bindings[5];
        this.expenseUi02Text.setTag(null);
        setRootTag(root);
        // Leaves only the 0x10 bit set, so the first executeBindings reads every field and
        // BKUI_TYPE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which loses nothing
                // because 0x10 is inside every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c,
                // 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bkCoinMonthVM id is accepted; any other id returns false and changes nothing,
        // and a value of another type under this id fails the cast.
        if (BR.bkCoinMonthVM == variableId) {
            setBkCoinMonthVM((BkCoinMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkCoinMonthVM(@Nullable BkCoinMonthViewModel BkCoinMonthVm) {
        // The reference is written outside the lock; only the dirty bit is guarded. A null view
        // model is allowed and makes the next pass release all three listener slots.
        this.mBkCoinMonthVm = BkCoinMonthVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.bkCoinMonthVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 expenditure,
        // 1 income, 2 month. Returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBkCoinMonthVMExpenditure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBkCoinMonthVMIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBkCoinMonthVMMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkCoinMonthVMExpenditure(androidx.databinding.ObservableField<java.lang.String> BkCoinMonthVmExpenditure, int fieldId) {
        // An ObservableField reports set() as a whole-object change (BR._all), so that is the only
        // id that marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkCoinMonthVMIncome(androidx.databinding.ObservableField<java.lang.String> BkCoinMonthVmIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkCoinMonthVMMonth(androidx.databinding.ObservableField<java.lang.String> BkCoinMonthVmMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change that arrives while views
            // are being set starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bkCoinMonthVmExpenditureJavaLangString = null;
        // The view model is read once, so one pass uses a single instance even if setBkCoinMonthVM
        // runs meanwhile.
        BkCoinMonthViewModel bkCoinMonthVm = mBkCoinMonthVm;
        java.lang.String bkCoinMonthVmIncomeJavaLangString = null;
        java.lang.String bkCoinMonthVmMonthGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is expenditure 0x1, view model 0x8 and invalidate all 0x10, so a new view model
            // re-reads the field even if the field itself never fired. With no view model or
            // field, Java concatenation renders null as the word null after the prefix.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> bkCoinMonthVmExpenditure = null;
                    if (bkCoinMonthVm != null) {
                        // read bkCoinMonthVm.expenditure
                        bkCoinMonthVmExpenditure = bkCoinMonthVm.expenditure;
                    }
                    // Moves the slot-0 listener onto the current expenditure field, or drops it
                    // when that is null, so a replaced view model's old field stops driving these
                    // views.
                    updateRegistration(0, bkCoinMonthVmExpenditure);

                    // read ("支出:-") + (bkCoinMonthVm.expenditure.get())
                    bkCoinMonthVmExpenditureJavaLangString = ("支出:-") + (bkCoinMonthVmExpenditure != null ? bkCoinMonthVmExpenditure.get() : null);
            }
            // 0x1a adds income bit 0x2 to the view model and invalidate bits; the read, register
            // and prefix steps match expenditure, using slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> bkCoinMonthVmIncome = null;
                    if (bkCoinMonthVm != null) {
                        // read bkCoinMonthVm.income
                        bkCoinMonthVmIncome = bkCoinMonthVm.income;
                    }
                    updateRegistration(1, bkCoinMonthVmIncome);

                    // read ("收入:+") + (bkCoinMonthVm.income.get())
                    bkCoinMonthVmIncomeJavaLangString = ("收入:+") + (bkCoinMonthVmIncome != null ? bkCoinMonthVmIncome.get() : null);
            }
            // 0x1c adds month bit 0x4; the month string goes to the view without a prefix and
            // stays null when the field or view model is absent.
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> bkCoinMonthVmMonth = null;
                    if (bkCoinMonthVm != null) {
                        // read bkCoinMonthVm.month
                        bkCoinMonthVmMonth = bkCoinMonthVm.month;
                    }
                    updateRegistration(2, bkCoinMonthVmMonth);


                if (bkCoinMonthVmMonth != null) {
                    // read bkCoinMonthVm.month.get()
                    bkCoinMonthVmMonthGet = bkCoinMonthVmMonth.get();
                }
            }
        }
        // the stored UI style decides which of the paired income/expense views is shown
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? 0x40L : 0x20L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c is the same mask that produced bkCoinMonthVmMonthGet, so the value set here was
            // computed in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, bkCoinMonthVmMonthGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both income views get the same string; which one the user sees depends only on the
            // visibility set below.
            TextViewBindingAdapter.setText(this.incomeUi01Text, bkCoinMonthVmIncomeJavaLangString);
            TextViewBindingAdapter.setText(this.incomeUi02Text, bkCoinMonthVmIncomeJavaLangString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Visibility is applied only on a full invalidation (0x10), so a later BKUI_TYPE
            // change appears after invalidateAll, not after a new view model or field change. If
            // the stored value is neither UI01 nor UI02, all four amount views are GONE.
            this.incomeUi01Text.setVisibility(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? View.VISIBLE : View.GONE);
            this.incomeUi02Text.setVisibility(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? View.VISIBLE : View.GONE);
            this.expenseUi01Text.setVisibility(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? View.VISIBLE : View.GONE);
            this.expenseUi02Text.setVisibility(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? View.VISIBLE : View.GONE);
        }
        // 0x19 matches the mask that built the expenditure string, so both expense views always
        // get the value computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.expenseUi01Text, bkCoinMonthVmExpenditureJavaLangString);
            TextViewBindingAdapter.setText(this.expenseUi02Text, bkCoinMonthVmExpenditureJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkCoinMonthVm.expenditure
        flag 1 (0x2L): bkCoinMonthVm.income
        flag 2 (0x4L): bkCoinMonthVm.month
        flag 3 (0x8L): bkCoinMonthVm
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"),"UI02")
        flag 6 (0x40L): TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"),"UI02")
        flag 7 (0x80L): !TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"),"UI01")
        flag 8 (0x100L): TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"),"UI01")
    flag mapping end*/
}
