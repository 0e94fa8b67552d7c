/*
 * Abstract data binding that ties the bk_item_coin_detail_month row to a BkCoinMonthViewModel,
 * whose fields cover both header and record rows. The static inflate overloads build the row and
 * bind attaches to an existing one. A concrete subclass implements setBkCoinMonthVM, and the
 * getter reads the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;

/** Binding of bk_item_coin_detail_month: a month header of the coin ledger. */
public abstract class BkCoinMonthBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter stores a row model; getBkCoinMonthVM returns it as it is.
     */
    @Bindable
    protected BkCoinMonthViewModel mBkCoinMonthVm;

    /**
     * No views are exposed as fields, so the constructor only passes the component, root and
     * observable count up.
     */
    protected BkCoinMonthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBkCoinMonthVM(@Nullable BkCoinMonthViewModel bkCoinMonthVm);

    @Nullable
    public BkCoinMonthViewModel getBkCoinMonthVM() {
        return mBkCoinMonthVm;
    }

    @NonNull
    public static BkCoinMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BkCoinMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixed layout id; both other inflate overloads route here with the default component.
        return ViewDataBinding.<BkCoinMonthBinding>inflateInternal(inflater, R.layout.bk_item_coin_detail_month, root, attachToRoot, component);
    }

    @NonNull
    public static BkCoinMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the row detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BkCoinMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BkCoinMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from bk_item_coin_detail_month.
        return (BkCoinMonthBinding) bind(component, view, R.layout.bk_item_coin_detail_month);
    }
}
