/*
 * Abstract data binding for the bk_item_find_activity card, bound to an ActivityItemViewModel and
 * exposing no view fields. Callers get it from the inflate overloads, all routed to the
 * four-argument one with the default component, or from bind on a card that is already inflated. A
 * concrete subclass implements the setter.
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

/** Binding of bk_item_find_activity: a morning check-in activity card (UI01). */
public abstract class BkFindActivityItemBindingBase extends ViewDataBinding {
    /**
     * Stays null until setBkFindActivityItemVM stores a card model; the getter returns this field
     * directly.
     */
    @Bindable
    protected ActivityItemViewModel bkFindActivityItemVM;

    /**
     * With no view fields, only the component, root and local observable count go to the base
     * class.
     */
    protected BkFindActivityItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBkFindActivityItemVM(@Nullable ActivityItemViewModel bkFindActivityItemVM);

    @Nullable
    public ActivityItemViewModel getBkFindActivityItemVM() {
        return bkFindActivityItemVM;
    }

    @NonNull
    public static BkFindActivityItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BkFindActivityItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fixed bk_item_find_activity layout.
        return ViewDataBinding.<BkFindActivityItemBindingBase>inflateInternal(inflater, R.layout.bk_item_find_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BkFindActivityItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BkFindActivityItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BkFindActivityItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view built from bk_item_find_activity.
        return (BkFindActivityItemBindingBase) bind(component, view, R.layout.bk_item_find_activity);
    }
}
