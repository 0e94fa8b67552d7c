/*
 * Abstract binding for the sign-in item layout, with no view references of its own and one
 * bindable view model. Its static bind and inflate helpers send the layout id and a component to
 * ViewDataBinding, cast the result to this type, and use the default DataBindingUtil component
 * unless one is given.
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

public abstract class SignItemBinding extends ViewDataBinding {
  @Bindable
  protected SignItemViewModel signItemVm;

  protected SignItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No child views are passed up, so the layout's views are reached through the generated
    // subclass or through the root view.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SignItemBinding bind(@NonNull View view) {
    // view should be the root of bk_item_user_center_sign_last for the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SignItemViewModel getSignItemVm() {
    // Stays null until setSignItemVm is called on the generated subclass.
    return signItemVm;
  }

  public abstract void setSignItemVm(@Nullable SignItemViewModel signItemVm);

  @Deprecated
  public static SignItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignItemBinding)ViewDataBinding.bind(component, view, R.layout.bk_item_user_center_sign_last);
  }

  @Deprecated
  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SignItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bk_item_user_center_sign_last, root, attachToRoot, component);
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a container.
    return (SignItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bk_item_user_center_sign_last, null, false, component);
  }
}
