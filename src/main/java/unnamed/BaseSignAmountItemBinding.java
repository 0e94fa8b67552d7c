/*
 * Typed base for a data-bound sign-in amount item: it keeps the bound SignItemViewModel, reported
 * by getSignAmountItemVm, and leaves the setter abstract. Its four inflate overloads and two bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind on
 * bk_item_user_center_sign_amount, the ones without a component using DataBindingUtil's default.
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
 * Binding base of bk_item_user_center_sign_amount: the coin amount above a sign-in day.
 */
public abstract class BaseSignAmountItemBinding extends ViewDataBinding {
  /**
   * Same model type as the sign-in day binding, so one SignItemViewModel can feed both items.
   */
  @Bindable
  protected SignItemViewModel viewModel;

  /**
   * Declares no view fields; _localFieldCount sizes the subclass's observable slots.
   */
  protected BaseSignAmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSignAmountItemVm(@Nullable SignItemViewModel viewModel);

  @Nullable
  public SignItemViewModel getSignAmountItemVm() {
    return viewModel;
  }

  @NonNull
  public static BaseSignAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSignAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSignAmountItemBinding>inflateInternal(inflater, R.layout.bk_item_user_center_sign_amount, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSignAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSignAmountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with a null parent and attachToRoot false, so the root view's layout_
    // attributes from the XML are ignored.
    return ViewDataBinding.<BaseSignAmountItemBinding>inflateInternal(inflater, R.layout.bk_item_user_center_sign_amount, null, false, component);
  }

  public static BaseSignAmountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSignAmountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from bk_item_user_center_sign_amount, since the result is
    // cast.
    return (BaseSignAmountItemBinding)bind(component, view, R.layout.bk_item_user_center_sign_amount);
  }
}
