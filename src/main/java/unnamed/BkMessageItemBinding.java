/*
 * Declares the icon view and the view model variable of the message row layout, plus static entry
 * points that inflate that layout or bind an existing view of it. The overloads without a
 * component pass the default DataBindingComponent, and every path ends in the data binding
 * library, whose result is returned as this type. A subclass stores the row's view model through
 * setBkMessageVM.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;

/**
 * Binding base of bk_item_message: one notice row.
 */
public abstract class BkMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView messageIcon;

  /**
   * Read through getBkMessageVM; only a subclass writes it.
   */
  @Bindable
  protected BkMessageVM bkMessageVM;

  protected BkMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView messageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIcon = messageIcon;
  }

  public abstract void setBkMessageVM(@Nullable BkMessageVM bkMessageVM);

  @Nullable
  public BkMessageVM getBkMessageVM() {
    return bkMessageVM;
  }

  @NonNull
  public static BkMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkMessageItemBinding>inflateInternal(inflater, R.layout.bk_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static BkMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row is inflated detached, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<BkMessageItemBinding>inflateInternal(inflater, R.layout.bk_item_message, null, false, component);
  }

  public static BkMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BkMessageItemBinding)bind(component, view, R.layout.bk_item_message);
  }
}
