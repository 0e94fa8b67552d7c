/*
 * Binds one day cell of the sign-in strip to a SignItemViewModel, the same model type the last-day
 * amount row uses. Static inflate methods build the cell from bk_item_user_center_sign_day, and
 * bind wraps a cell that already exists. The model arrives through setSignDayItemVm, and the
 * getter hands back the one stored last.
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

/**
 * Binding base of bk_item_user_center_sign_day: one day of the sign-in strip.
 */
public abstract class SignDayItemBinding extends ViewDataBinding {
  /**
   * Bindable field that the concrete setter writes; layout expressions read the day's data from
   * it.
   */
  @Bindable
  protected SignItemViewModel mSignDayItemVm;

  /**
   * Takes no view references, because code here reaches no view of the cell directly.
   */
  protected SignDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The layout's concrete binding implements this by storing the model and requesting a rebind.
   */
  public abstract void setSignDayItemVm(@Nullable SignItemViewModel mSignDayItemVm);

  @Nullable
  public SignItemViewModel getSignDayItemVm() {
    return mSignDayItemVm;
  }

  @NonNull
  public static SignDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default component so the app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bk_item_user_center_sign_day. With attachToRoot false the parent only supplies
    // layout parameters.
    return ViewDataBinding.<SignDayItemBinding>inflateInternal(inflater, R.layout.bk_item_user_center_sign_day, root, attachToRoot, component);
  }

  @NonNull
  public static SignDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the cell has no parent layout parameters until it is added.
    return ViewDataBinding.<SignDayItemBinding>inflateInternal(inflater, R.layout.bk_item_user_center_sign_day, null, false, component);
  }

  public static SignDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a cell inflated from bk_item_user_center_sign_day for the cast to hold.
    return (SignDayItemBinding)bind(component, view, R.layout.bk_item_user_center_sign_day);
  }
}
