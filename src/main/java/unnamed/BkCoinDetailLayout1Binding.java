/*
 * Binds the UI01 coin detail layout to a BKCoinDetailViewModel: a balance text, two click commands
 * and a RecyclerView of ledger rows. It observes the model's balanceText field and its
 * coinDetailItems list. Their change callbacks and setBkCoinDetailVM only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads those bits, re-registers the observers and
 * pushes only the affected values to the views. Every read-modify-write of mDirtyFlags holds the
 * object lock, so callbacks on other threads do not lose bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.BR;
import com.torrenix.module.ui.viewmodel.BKCoinDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binding of bk_coin_detail_layout_1, the UI01 coin detail: the balance, the exchange and "go
 * earn" buttons and the ledger list (month headers and records).
 */
public class BkCoinDetailLayout1Binding extends ViewDataBinding {
    /**
     * Both are null because there are no includes and no id-only views, so mapBindings collects
     * only the five tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final TextView exchangeButton;
    @NonNull
    private final TextView goEarnButton;
    @NonNull
    private final RecyclerView coinList;

    @Bindable
    protected BKCoinDetailViewModel mBkCoinDetailVM;

    // 0x1 balanceText, 0x2 coinDetailItems, 0x4 the view model, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public BkCoinDetailLayout1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, in the order the casts below use: root, balance text, exchange button,
        // go-earn button and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BkCoinDetailLayout1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: slot 0 is the balanceText field and slot 1 is the coinDetailItems
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is only needed while mapping, so it is cleared on each view.
        this.mboundView0.setTag(null);
        this.balanceText = (TextView) bindings[1];
        this.balanceText.setTag(null);
        this.exchangeButton = (TextView) bindings[2];
        this.exchangeButton.setTag(null);
        this.goEarnButton = (TextView) bindings[3];
        this.goEarnButton.setTag(null);
        this.coinList = (RecyclerView) bindings[4];
        this.coinList.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits already set, including the initial -1, with 0x8, which every mask
            // in executeBindings contains.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bkCoinDetailVM == variableId) {
            setBkCoinDetailVM((BKCoinDetailViewModel) variable);
        } else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setBkCoinDetailVM(@Nullable BKCoinDetailViewModel BkCoinDetailVM) {
        this.mBkCoinDetailVM = BkCoinDetailVM;
        synchronized (this) {
            // 0x4 falls in all three masks, so a new model refreshes the balance, the buttons and
            // the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bkCoinDetailVM);
        super.requestRebind();
    }

    @Nullable
    public BKCoinDetailViewModel getBkCoinDetailVM() {
        return mBkCoinDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBalanceText(fieldId);
            case 1:
                return onChangeCoinDetailItems(fieldId);
        }
        return false;
    }

    private boolean onChangeBalanceText(int fieldId) {
        // ObservableField.set reports BR._all, so other ids are ignored; returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoinDetailItems(int fieldId) {
        // List changes also arrive as BR._all; they set 0x2, which only the list mask 0xe
        // contains.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during this pass sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one model even if the setter runs
        // meanwhile.
        BKCoinDetailViewModel bkCoinDetailVM = mBkCoinDetailVM;
        // These stay null when the model is null, so the views are cleared rather than left
        // showing old data.
        String balanceTextGet = null;
        ObservableList<BkCoinMonthViewModel> coinDetailItems = null;
        OnItemBind<BkCoinMonthViewModel> coinDetailItemBinding = null;
        BindingCommand reloadCommand = null;
        BindingCommand goHomeCommand = null;

        // 0xd is 0x8|0x4|0x1. Example: if only balanceText changes, the flags are 0x1, so this
        // block and the text update run while the 0xe and 0xc blocks are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> balanceTextField = bkCoinDetailVM != null ? bkCoinDetailVM.balanceText : null;
            // Re-registers slot 0 on the current field; passing null drops the old listener, so a
            // replaced model no longer drives this view.
            updateRegistration(0, balanceTextField);
            if (balanceTextField != null) {
                balanceTextGet = balanceTextField.get();
            }
        }
        // 0xe is 0x8|0x4|0x2: a full rebind, a new model or a list change.
        if ((dirtyFlags & 0xeL) != 0) {
            if (bkCoinDetailVM != null) {
                coinDetailItems = bkCoinDetailVM.coinDetailItems;
                coinDetailItemBinding = bkCoinDetailVM.coinDetailItemBinding;
            }
            updateRegistration(1, coinDetailItems);
        }
        // 0xc is 0x8|0x4: the commands are plain fields, so they are reread only on a full rebind
        // or a new model.
        if ((dirtyFlags & 0xcL) != 0 && bkCoinDetailVM != null) {
            reloadCommand = bkCoinDetailVM.reloadCommand;
            goHomeCommand = bkCoinDetailVM.goHomeCommand;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, balanceTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The exchange button runs reloadCommand and the go-earn button runs goHomeCommand.
            ViewCommandAdapter.onClickCommand(this.exchangeButton, reloadCommand, false);
            ViewCommandAdapter.onClickCommand(this.goEarnButton, goHomeCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // toItemBinding wraps the model's OnItemBind, which chooses the layout for each row;
            // the trailing nulls pass no custom adapter or other extras.
            BindingRecyclerViewAdapters.setAdapter(this.coinList, BindingCollectionAdapters.toItemBinding(coinDetailItemBinding), coinDetailItems, null, null, null, null);
        }
    }
}
