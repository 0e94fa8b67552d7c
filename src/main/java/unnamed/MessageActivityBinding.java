/*
 * Binding base for the notice screen. It keeps no view fields, only a BKMessageViewModel variable
 * whose setter is left to the concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with bk_activity_message, and bind ends in ViewDataBinding.bind
 * with that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.torrenix.module.ui.viewmodel.BKMessageViewModel;

/**
 * Binding base of bk_activity_message: the notice list with pull to refresh and its empty views.
 */
public abstract class MessageActivityBinding extends ViewDataBinding {
  @Bindable
  protected BKMessageViewModel bkMessageVM;

  /**
   * No view arguments: only the component, root and observable field count reach the base.
   */
  protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBkMessageVM(@Nullable BKMessageViewModel bkMessageVM);

  @Nullable
  public BKMessageViewModel getBkMessageVM() {
    // Null until a concrete binding stores a model.
    return bkMessageVM;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the inflated layout, typed by the explicit type argument.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.bk_activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.bk_activity_message, null, false, component);
  }

  public static MessageActivityBinding bind(@NonNull View view) {
    // For a view already inflated from bk_activity_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (MessageActivityBinding)bind(component, view, R.layout.bk_activity_message);
  }
}
