/*
 * Abstract data binding for the coin detail screen that carries two included sub-bindings, one per
 * UI type, and a shared BKCoinDetailViewModel. The constructor registers both includes as
 * contained bindings, so their rebind requests go through this binding. A concrete subclass
 * supplies setBkCoinDetailVM. Static inflate and bind overloads create or attach the binding for
 * the bk_activity_coin_detail layout.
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
import com.torrenix.module.ui.viewmodel.BKCoinDetailViewModel;

/** Binding of bk_activity_coin_detail: the screen's two UI-type variants as includes. */
public abstract class BkCoinDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final BkCoinDetailLayout1Binding bkCoinDetailLayout1;

    @NonNull
    public final BkCoinDetailLayout2Binding bkCoinDetailLayout2;

    /**
     * Held here for getBkCoinDetailVM; it is null until the subclass setter runs.
     */
    @Bindable
    protected BKCoinDetailViewModel mBkCoinDetailVM;

    protected BkCoinDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, BkCoinDetailLayout1Binding bkCoinDetailLayout1, BkCoinDetailLayout2Binding bkCoinDetailLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkCoinDetailLayout1 = bkCoinDetailLayout1;
        // Each include is registered right after its field is set, so from construction on this
        // binding handles its rebinds.
        setContainedBinding(this.bkCoinDetailLayout1);
        this.bkCoinDetailLayout2 = bkCoinDetailLayout2;
        setContainedBinding(this.bkCoinDetailLayout2);
    }

    public abstract void setBkCoinDetailVM(@Nullable BKCoinDetailViewModel bkCoinDetailVM);

    @Nullable
    public BKCoinDetailViewModel getBkCoinDetailVM() {
        return mBkCoinDetailVM;
    }

    @NonNull
    public static BkCoinDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BkCoinDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed bk_activity_coin_detail layout id;
        // component is passed through unchanged.
        return ViewDataBinding.<BkCoinDetailBindingBase>inflateInternal(inflater, R.layout.bk_activity_coin_detail, root, attachToRoot, component);
    }

    @NonNull
    public static BkCoinDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Null root and false give a detached view, so nothing is added to a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BkCoinDetailBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BkCoinDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated; the cast expects one built from
        // bk_activity_coin_detail.
        return (BkCoinDetailBindingBase) bind(component, view, R.layout.bk_activity_coin_detail);
    }
}
