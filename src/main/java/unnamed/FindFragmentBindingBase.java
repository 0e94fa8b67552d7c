/*
 * Binds the Find tab layout's four views and its view model. Each static inflate and bind method
 * ends in ViewDataBinding with this layout's resource id, and the shorter overloads pass
 * DataBindingUtil's default component. The generated subclass calls the constructor with the views
 * it found in the inflated tree and implements setFindVm, the only way the view model field is
 * filled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.R;
import com.stx.xhb.xbanner.XBanner;
import com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel;

/** Binding of bk_find_layout_2 (the UI02 Find tab): coin row, operation slots, reload view and banner. */
public abstract class FindFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout bkFindCoin;

    @NonNull
    public final RecyclerView operationContainer;

    @NonNull
    public final TextView reloadView;

    @NonNull
    public final XBanner bannerContainer;

    /**
     * Null until setFindVm runs; getFindVm returns it as is.
     */
    @Bindable
    protected BKFindFragmentViewModel findVm;

    protected FindFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bkFindCoin, RecyclerView operationContainer, TextView reloadView, XBanner bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkFindCoin = bkFindCoin;
        this.operationContainer = operationContainer;
        this.reloadView = reloadView;
        this.bannerContainer = bannerContainer;
    }

    public abstract void setFindVm(@Nullable BKFindFragmentViewModel findVm);

    @Nullable
    public BKFindFragmentViewModel getFindVm() {
        return findVm;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only lends
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FindFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FindFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FindFragmentBindingBase>inflateInternal(inflater, R.layout.bk_find_layout_2, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view is left detached and takes no layout parameters from
     * one.
     */
    @NonNull
    public static FindFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FindFragmentBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view tree that was inflated from bk_find_layout_2 elsewhere, using
     * the given component, and narrows the result to this type.
     */
    @Deprecated
    public static FindFragmentBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (FindFragmentBindingBase) bind(component, view, R.layout.bk_find_layout_2);
    }
}
