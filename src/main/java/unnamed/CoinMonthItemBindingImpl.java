/*
 * Binds a monthly coin item view model to a row showing a title, a date and one coin string, which
 * is written into both tvExpense and tvIncome. The isIncome flag chooses the text colours of those
 * two views, and the "BKUI_TYPE" preference chooses which of them is visible. Replacing the view
 * model raises 0x10, a whole-value change in any of its four observed fields raises that field's
 * bit through onFieldChange, and invalidateAll sets 0x20. executeBindings snapshots and clears
 * these bits under the lock, re-reads only the affected fields, re-registers listeners on them and
 * writes the results into the views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

public class CoinMonthItemBindingImpl extends CoinMonthItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView tvExpense;
    @NonNull
    private final android.widget.TextView tvIncome;

    public CoinMonthItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 array slots, indexes 0 to 4; executeBindings puts the title in mboundView1 and the
        // date in mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoinMonthItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field ids, 0 to 3, for coin, date, isIncome and title; no view is passed up to
        // the superclass.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvExpense = (android.widget.TextView) bindings[3];
        this.tvExpense.setTag(null);
        this.tvIncome = (android.widget.TextView) bindings[4];
        this.tvIncome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is in every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38
                // and 0x20). So one pass rewrites every bound view and re-reads the preference.
                mDirtyFlags = 0x20L;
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
        // Only the coin-month variable id is set; any other id returns false, and a wrong value
        // type fails the cast.
        if (BR.bkCoinMonthItemVM == variableId) {
            setBkCoinMonthItemVM((BkCoinMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkCoinMonthItemVM(@Nullable BkCoinMonthViewModel BkCoinMonthItemVM) {
        this.mBkCoinMonthItemVM = BkCoinMonthItemVM;
        synchronized(this) {
            // 0x10 is in the four field masks but not in the 0x20 visibility mask. Replacing the
            // view model therefore refreshes text and colours, while the visibility taken from the
            // preference stays as it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bkCoinMonthItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 coin, 1 date, 2 isIncome, 3 title, and id n
        // sets bit 1<<n. isIncome is the only Boolean field; the other three hold String.
        switch (localFieldId) {
            case 0 :
                return onChangeBkCoinMonthItemVMCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBkCoinMonthItemVMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBkCoinMonthItemVMIsIncome((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBkCoinMonthItemVMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkCoinMonthItemVMCoin(androidx.databinding.ObservableField<java.lang.String> BkCoinMonthItemVMCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkCoinMonthItemVMDate(androidx.databinding.ObservableField<java.lang.String> BkCoinMonthItemVMDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkCoinMonthItemVMIsIncome(androidx.databinding.ObservableField<java.lang.Boolean> BkCoinMonthItemVMIsIncome, int fieldId) {
        // Bit 0x4 selects mask 0x34, which recomputes the text colours of both coin views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkCoinMonthItemVMTitle(androidx.databinding.ObservableField<java.lang.String> BkCoinMonthItemVMTitle, int fieldId) {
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
            // Copying and clearing in one locked step lets a change made during this pass set a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        BkCoinMonthViewModel bkCoinMonthItemVM = mBkCoinMonthItemVM;
        java.lang.String bkCoinMonthItemVMCoinGet = null;
        java.lang.String bkCoinMonthItemVMDateGet = null;
        // Both colours start at 0 but are applied only under mask 0x34, where they are always
        // computed first.
        int tvIncomeTextColor = 0;
        int tvExpenseTextColor = 0;
        java.lang.String bkCoinMonthItemVMTitleGet = null;

        // 0x3f covers all six flags. Each field mask adds 0x10 and 0x20 to that field's bit; for
        // example, 0x34 = 0x4 | 0x10 | 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField<java.lang.String> bkCoinMonthItemVMCoin = null;
                        if (bkCoinMonthItemVM != null) {
                            // read BkCoinMonthItemVM.coin
                            bkCoinMonthItemVMCoin = bkCoinMonthItemVM.coin;
                        }
                        // Registering under id 0 routes later coin.set() calls to
                        // onChangeBkCoinMonthItemVMCoin; a null field drops the listener.
                        updateRegistration(0, bkCoinMonthItemVMCoin);

                        if (bkCoinMonthItemVMCoin != null) {
                            // read BkCoinMonthItemVM.coin.get()
                            bkCoinMonthItemVMCoinGet = bkCoinMonthItemVMCoin.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<java.lang.String> bkCoinMonthItemVMDate = null;
                        if (bkCoinMonthItemVM != null) {
                            // read BkCoinMonthItemVM.date
                            bkCoinMonthItemVMDate = bkCoinMonthItemVM.date;
                        }
                        updateRegistration(1, bkCoinMonthItemVMDate);

                        if (bkCoinMonthItemVMDate != null) {
                            // read BkCoinMonthItemVM.date.get()
                            bkCoinMonthItemVMDateGet = bkCoinMonthItemVMDate.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<java.lang.Boolean> bkCoinMonthItemVMIsIncome = null;
                        if (bkCoinMonthItemVM != null) {
                            // read BkCoinMonthItemVM.isIncome
                            bkCoinMonthItemVMIsIncome = bkCoinMonthItemVM.isIncome;
                        }
                        updateRegistration(2, bkCoinMonthItemVMIsIncome);

                        // read safeUnbox(BkCoinMonthItemVM.isIncome.get())
                        boolean bkCoinMonthItemVMIsIncomeGet = ViewDataBinding.safeUnbox(bkCoinMonthItemVMIsIncome != null ? bkCoinMonthItemVMIsIncome.get() : null);
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (bkCoinMonthItemVMIsIncomeGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // If isIncome is true, tvIncome gets R.color._00de5d and tvExpense gets
                        // colorPrimary. If it is false, tvIncome gets colorPrimary and tvExpense
                        // gets color_yellow. getColorFromResource resolves each id through the
                        // view's own context.
                        tvIncomeTextColor = ViewDataBinding.getColorFromResource(this.tvIncome, bkCoinMonthItemVMIsIncomeGet ? R.color._00de5d : R.color.colorPrimary);
                        tvExpenseTextColor = ViewDataBinding.getColorFromResource(this.tvExpense, bkCoinMonthItemVMIsIncomeGet ? R.color.colorPrimary : R.color.color_yellow);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableField<java.lang.String> bkCoinMonthItemVMTitle = null;
                        if (bkCoinMonthItemVM != null) {
                            // read BkCoinMonthItemVM.title
                            bkCoinMonthItemVMTitle = bkCoinMonthItemVM.title;
                        }
                        updateRegistration(3, bkCoinMonthItemVMTitle);

                        if (bkCoinMonthItemVMTitle != null) {
                            // read BkCoinMonthItemVM.title.get()
                            bkCoinMonthItemVMTitleGet = bkCoinMonthItemVMTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? 0x800L : 0x400L;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The title is shown in mboundView1 and the date in mboundView2.
            TextViewBindingAdapter.setText(this.mboundView1, bkCoinMonthItemVMTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, bkCoinMonthItemVMDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The same coin string goes to both views; which one is seen depends only on the
            // visibility set below.
            TextViewBindingAdapter.setText(this.tvExpense, bkCoinMonthItemVMCoinGet);
            TextViewBindingAdapter.setText(this.tvIncome, bkCoinMonthItemVMCoinGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Both colours come from the same isIncome value read in this pass.
            this.tvExpense.setTextColor(tvExpenseTextColor);
            this.tvIncome.setTextColor(tvIncomeTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // the "BKUI_TYPE" preference picks which of the two coin views is shown
            this.tvExpense.setVisibility(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? View.VISIBLE : View.GONE);
            // Each view is tested against its own value: "UI01" shows only tvExpense, "UI02" only
            // tvIncome, and any other stored value hides both. The preference is read only under
            // bit 0x20, so a later change to it takes effect after the next invalidateAll.
            this.tvIncome.setVisibility(TextUtils.equals(com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): BkCoinMonthItemVM.coin
        flag 1 (0x2L): BkCoinMonthItemVM.date
        flag 2 (0x4L): BkCoinMonthItemVM.isIncome
        flag 3 (0x8L): BkCoinMonthItemVM.title
        flag 4 (0x10L): BkCoinMonthItemVM
        flag 5 (0x20L): null
    flag mapping end*/
}
