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

/**
 * Data-binding class for layout bk_item_user_center_sign_day_last. A concrete subclass implements
 * setSignDayItemVm and the view updates.
 */
public abstract class UserCenterSignDayItemBinding extends ViewDataBinding {

    /**
     * Null until setSignDayItemVm is called, so getSignDayItemVm can return null.
     */
    @Bindable
    protected SignItemViewModel mSignDayItemVm;

    protected UserCenterSignDayItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Uses the default binding component. The deprecated overload lets the caller supply one.
     */
    public static UserCenterSignDayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserCenterSignDayItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (UserCenterSignDayItemBinding) ViewDataBinding.bind(obj, view, R.layout.bk_item_user_center_sign_day_last);
    }

    @NonNull
    public static UserCenterSignDayItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCenterSignDayItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSignDayItemVm(@Nullable SignItemViewModel signItemViewModel);

    @Deprecated
    @NonNull
    public static UserCenterSignDayItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (UserCenterSignDayItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bk_item_user_center_sign_day_last, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static UserCenterSignDayItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (UserCenterSignDayItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bk_item_user_center_sign_day_last, null, false, obj);
    }

    @Nullable
    public SignItemViewModel getSignDayItemVm() {
        return this.mSignDayItemVm;
    }
}
