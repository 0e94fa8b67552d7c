/*
 * Abstract data binding for one chart row that exposes the row's TextView and a bindable
 * ChartDataItem. The static inflate overloads build the row from the bk_item_chart_recycler_2
 * layout, and bind wraps a view already inflated from it. A concrete subclass supplies
 * setBkChartItemVM, and getBkChartItemVM returns whatever that setter stored.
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
 * Binding of bk_item_chart_recycler_2, the UI02 chart row; percentText is the row's name text.
 */
public abstract class BkChartItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView percentText;

  /**
   * Written by the subclass setter and read back by getBkChartItemVM; it stays null until a row
   * item is set.
   */
  @Bindable
  protected ChartDataItem mBkChartItemVM;

  protected BkChartItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percentText = percentText;
  }

  public abstract void setBkChartItemVM(@Nullable ChartDataItem bkChartItemVM);

  @Nullable
  public ChartDataItem getBkChartItemVM() {
    return mBkChartItemVM;
  }

  @NonNull
  public static BkChartItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default binding component so callers need not pass one; attachToRoot
    // decides whether the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkChartItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkChartItemBindingBase>inflateInternal(inflater, R.layout.bk_item_chart_recycler_2, root, attachToRoot, component);
  }

  @NonNull
  public static BkChartItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkChartItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back detached and no parent layout params are applied
    // to it.
    return ViewDataBinding.<BkChartItemBindingBase>inflateInternal(inflater, R.layout.bk_item_chart_recycler_2, null, false, component);
  }

  public static BkChartItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkChartItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from bk_item_chart_recycler_2.
    return (BkChartItemBindingBase)bind(component, view, R.layout.bk_item_chart_recycler_2);
  }
}
