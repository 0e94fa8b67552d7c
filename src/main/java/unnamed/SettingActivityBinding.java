/*
 * Ties the settings layout to its view model. The static inflate and bind methods create or attach
 * a binding for bk_activity_setting, a concrete subclass supplies setBkSettingVM, and the getter
 * returns the model stored last. The toolbar field gives code direct access to the toolbar view in
 * the layout.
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
import com.mibelia.frame.widget.BaseToolBar;
import com.torrenix.module.ui.viewmodel.BKSettingViewModel;

/**
 * Binding base of bk_activity_setting: the settings rows under the settings toolbar.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view passed in, and non-null for the binding's whole
   * life.
   */
  @NonNull
  public final BaseToolBar lxSettingToolbar;

  /**
   * Bindable, so layout expressions that read the view model refresh when it changes. The subclass
   * writes this field in its setter.
   */
  @Bindable
  protected BKSettingViewModel mBkSettingVM;

  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseToolBar lxSettingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lxSettingToolbar = lxSettingToolbar;
  }

  /**
   * The concrete binding for the layout implements this: it stores the model and schedules the
   * layout's expressions to rebind.
   */
  public abstract void setBkSettingVM(@Nullable BKSettingViewModel mBkSettingVM);

  @Nullable
  public BKSettingViewModel getBkSettingVM() {
    return mBkSettingVM;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the adapters registered for it apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the binding's root view itself.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.bk_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.bk_activity_setting, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from bk_activity_setting. The cast relies on
    // that layout id belonging to this class.
    return (SettingActivityBinding)bind(component, view, R.layout.bk_activity_setting);
  }
}
