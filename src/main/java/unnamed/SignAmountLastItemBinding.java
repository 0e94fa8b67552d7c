/*
 * Binds the amount row above the last sign-in day to a SignItemViewModel. No view fields are
 * exposed, so everything on the row comes from the model set through setSignAmountItemVm. The
 * inflate overloads build the row from bk_item_user_center_sign_amount_last, and bind attaches to
 * a row that is already inflated.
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
 * Binding base of bk_item_user_center_sign_amount_last: the coin amount above the last sign-in day.
 */
public abstract class SignAmountLastItemBinding extends ViewDataBinding {
  /**
   * Holds the row's model. The getter returns it, and the concrete setter replaces it, which makes
   * the layout's expressions rebind.
   */
  @Bindable
  protected SignItemViewModel mSignAmountItemVm;

  protected SignAmountLastItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the layout's concrete binding, which stores the model in the field above and
   * marks the row for rebinding.
   */
  public abstract void setSignAmountItemVm(@Nullable SignItemViewModel mSignAmountItemVm);

  @Nullable
  public SignItemViewModel getSignAmountItemVm() {
    return mSignAmountItemVm;
  }

  @NonNull
  public static SignAmountLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component. The four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignAmountLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given with attachToRoot false, it only sizes the row; a list adapter or
    // other caller attaches the row later.
    return ViewDataBinding.<SignAmountLastItemBinding>inflateInternal(inflater, R.layout.bk_item_user_center_sign_amount_last, root, attachToRoot, component);
  }

  @NonNull
  public static SignAmountLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignAmountLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row's root gets no parent layout parameters until it is added.
    return ViewDataBinding.<SignAmountLastItemBinding>inflateInternal(inflater, R.layout.bk_item_user_center_sign_amount_last, null, false, component);
  }

  public static SignAmountLastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignAmountLastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a bk_item_user_center_sign_amount_last row, and casts the result to
    // this class.
    return (SignAmountLastItemBinding)bind(component, view, R.layout.bk_item_user_center_sign_amount_last);
  }
}
