/*
 * Binding base for the medal screen. It exposes no views as fields, only a BKMedalViewModel
 * variable whose setter is left to the concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with bk_activity_medal, and bind ends in ViewDataBinding.bind
 * with the same id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.torrenix.module.ui.viewmodel.BKMedalViewModel;

/**
 * Binding base of bk_activity_medal: the medal wall.
 */
public abstract class MedalActivityBinding extends ViewDataBinding {
  @Bindable
  protected BKMedalViewModel bkMedalVM;

  /**
   * No view arguments: the base gets only the component, the root and the number of observable
   * fields to track.
   */
  protected MedalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBkMedalVM(@Nullable BKMedalViewModel bkMedalVM);

  @Nullable
  public BKMedalViewModel getBkMedalVM() {
    // Null until a concrete binding stores a model.
    return bkMedalVM;
  }

  @NonNull
  public static MedalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the inflated layout, typed by the explicit type argument.
    return ViewDataBinding.<MedalActivityBinding>inflateInternal(inflater, R.layout.bk_activity_medal, root, attachToRoot, component);
  }

  @NonNull
  public static MedalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MedalActivityBinding>inflateInternal(inflater, R.layout.bk_activity_medal, null, false, component);
  }

  public static MedalActivityBinding bind(@NonNull View view) {
    // For a view already inflated from bk_activity_medal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (MedalActivityBinding)bind(component, view, R.layout.bk_activity_medal);
  }
}
