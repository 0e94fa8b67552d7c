/*
 * Abstract binding for the theme label item layout. The static bind and inflate helpers pass the
 * layout id and a component to ViewDataBinding, then cast the result to this type, so the
 * generated subclass is what actually returns. The object holds the label TextView and the current
 * model, which stays null until the subclass setter stores one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;

/**
 * Base binding for layout_bk_item_theme_label_2. It exposes the categoryText TextView, and the
 * subclass implements the model setter.
 */
public abstract class BkThemeLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @Bindable
  protected BkThemeLabelItemModel bkThemeLabelItemModel;

  protected BkThemeLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView themeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The themeLabel view passed by the generated subclass is exposed here as categoryText.
    this.categoryText = themeLabel;
  }

  public static BkThemeLabelItemBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil; view is expected to be the root
    // of layout_bk_item_theme_label_2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkThemeLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BkThemeLabelItemModel getBkThemeLabelItemModel() {
    // Returns the last model passed to the subclass setter, or null before the first call.
    return bkThemeLabelItemModel;
  }

  public abstract void setBkThemeLabelItemModel(
      @Nullable BkThemeLabelItemModel bkThemeLabelItemModel);

  @Deprecated
  public static BkThemeLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BkThemeLabelItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_bk_item_theme_label_2);
  }

  @Deprecated
  @NonNull
  public static BkThemeLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BkThemeLabelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bk_item_theme_label_2, root, attachToRoot, component);
  }

  @NonNull
  public static BkThemeLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkThemeLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent, so no parent layout params apply until the caller adds
    // the view to a container.
    return (BkThemeLabelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bk_item_theme_label_2, null, false, component);
  }
}
