/*
 * Typed base for a data-bound sign-in day item: it holds the bound SignItemViewModel in
 * mSignItemVm, returns it from getSignItemVm and leaves the setter abstract. Static factories
 * either inflate bk_item_user_center_sign through ViewDataBinding.inflateInternal or bind an
 * existing view through ViewDataBinding.bind; overloads that take no component pass
 * DataBindingUtil's default component.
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
 * Binding base of bk_item_user_center_sign: one sign-in day icon.
 */
public abstract class BaseSignItemBinding extends ViewDataBinding {
  /**
   * Starts null; nothing in this class writes it.
   */
  @Bindable
  protected SignItemViewModel mSignItemVm;

  protected BaseSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSignItemVm(@Nullable SignItemViewModel mSignItemVm);

  @Nullable
  public SignItemViewModel getSignItemVm() {
    return mSignItemVm;
  }

  @NonNull
  public static BaseSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root at once; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSignItemBinding>inflateInternal(inflater, R.layout.bk_item_user_center_sign, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so the root view's layout_ attributes from the XML are ignored.
    return ViewDataBinding.<BaseSignItemBinding>inflateInternal(inflater, R.layout.bk_item_user_center_sign, null, false, component);
  }

  public static BaseSignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSignItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from bk_item_user_center_sign.
    return (BaseSignItemBinding)bind(component, view, R.layout.bk_item_user_center_sign);
  }
}
