/*
 * A data-binding base class for the layout bk_item_user_center_sign_day_last, holding one
 * SignItemViewModel variable. The abstract setter is supplied by a concrete subclass. The static
 * bind and inflate overloads pass either a given binding component or DataBindingUtil's default
 * into ViewDataBinding, then cast the result to this type.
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

public abstract class UserCenterSignDayItemBinding extends ViewDataBinding {

    /**
     * Holds the bound item view model. It stays null until setSignDayItemVm runs in the subclass,
     * and getSignDayItemVm returns it without change.
     */
    @Bindable
    protected SignItemViewModel mSignDayItemVm;

    protected UserCenterSignDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static UserCenterSignDayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserCenterSignDayItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from bk_item_user_center_sign_day_last; the cast relies on
        // the binding that ViewDataBinding returns for that layout id.
        return (UserCenterSignDayItemBinding) ViewDataBinding.bind(component, view, R.layout.bk_item_user_center_sign_day_last);
    }

    @NonNull
    public static UserCenterSignDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCenterSignDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSignDayItemVm(@Nullable SignItemViewModel signItemViewModel);

    @Deprecated
    @NonNull
    public static UserCenterSignDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserCenterSignDayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bk_item_user_center_sign_day_last, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserCenterSignDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root is detached and gets
        // no layout params from a parent.
        return (UserCenterSignDayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bk_item_user_center_sign_day_last, null, false, component);
    }

    @Nullable
    public SignItemViewModel getSignDayItemVm() {
        return this.mSignDayItemVm;
    }
}
