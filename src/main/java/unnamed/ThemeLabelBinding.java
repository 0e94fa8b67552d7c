/*
 * Base binding for the theme label item layout bk_item_theme_label. It holds two nested bindings,
 * a ThemeLabel1Binding and a BkThemeLabelItemBinding, along with the bindable
 * BkThemeLabelItemModel. The static factories inflate that layout or attach to an existing view,
 * and each of them passes that layout id to ViewDataBinding.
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

public abstract class ThemeLabelBinding extends ViewDataBinding {
  /**
   * Set by the subclass in setBkThemeLabelItemModel; it stays null until assigned.
   */
  @Bindable
  protected BkThemeLabelItemModel mBkThemeLabelItemModel;

  @NonNull
  public final ThemeLabel1Binding themeLabel1;

  @NonNull
  public final BkThemeLabelItemBinding themeLabel2;

  /**
   * Stores themeColorPicker as themeLabel1 and themeLabelSelector as themeLabel2. Each one is
   * registered through setContainedBinding right after it is assigned, so that this binding
   * becomes its container and drives it along with itself.
   */
  protected ThemeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeLabel1Binding themeColorPicker, BkThemeLabelItemBinding themeLabelSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeLabel1 = themeColorPicker;
    setContainedBinding(this.themeLabel1);
    this.themeLabel2 = themeLabelSelector;
    setContainedBinding(this.themeLabel2);
  }

  /**
   * The subclass stores the model in mBkThemeLabelItemModel and refreshes the views, including the
   * nested bindings.
   */
  public abstract void setBkThemeLabelItemModel(@Nullable BkThemeLabelItemModel bkThemeLabelItemModel);

  @Nullable
  public BkThemeLabelItemModel getBkThemeLabelItemModel() {
    return mBkThemeLabelItemModel;
  }

  @NonNull
  public static ThemeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ThemeLabelBinding bind(@NonNull View view) {
    // Binds a view already inflated from bk_item_theme_label.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ThemeLabelBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_item_theme_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThemeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<ThemeLabelBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_item_theme_label, null, false, component);
  }

  @Deprecated
  public static ThemeLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from bk_item_theme_label.
    return (ThemeLabelBinding)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_item_theme_label);
  }
}
