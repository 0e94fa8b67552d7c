/*
 * Binds one timeline record row: two TextViews for typed access and a BookRecordItemViewModel for
 * the layout's expressions. The generated subclass supplies setHomeBookItemVM and the views. The
 * inflate overloads pass bk_home_recycler_item to inflateInternal, using the default component
 * when none is given, and bind wraps a row view that was already inflated.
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

/**
 * Binding for bk_home_recycler_item, the UI01 timeline row of one record: label circle on the line,
 * amount and label text on either side, delete and edit icons shown while the row is selected.
 */
public abstract class HomeBookItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView leftTitleText;

  @NonNull
  public final TextView rightTitleLabel;

  /**
   * Null until setHomeBookItemVM runs; afterwards it keeps the last item set until the next call,
   * and the getter returns it unchecked.
   */
  @Bindable
  protected BookRecordItemViewModel homeBookItemVM;

  /**
   * Both views are TextViews, so swapping the two arguments compiles yet binds them wrongly; the
   * generated subclass must pass them in this order.
   */
  protected HomeBookItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftTitleText, TextView rightTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTitleText = leftTitleText;
    this.rightTitleLabel = rightTitleLabel;
  }

  public abstract void setHomeBookItemVM(@Nullable BookRecordItemViewModel item);

  @Nullable
  public BookRecordItemViewModel getHomeBookItemVM() {
    return homeBookItemVM;
  }

  @NonNull
  public static HomeBookItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBookItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBookItemBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_recycler_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, through the component overload below.
   */
  @NonNull
  public static HomeBookItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBookItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeBookItemBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_recycler_item, null, false, component);
  }

  public static HomeBookItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the binding built for a view already inflated from bk_home_recycler_item with the
   * given component.
   */
  @Deprecated
  public static HomeBookItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (HomeBookItemBindingBase)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_home_recycler_item);
  }
}
