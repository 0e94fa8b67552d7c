/*
 * Binds the chart list item layout bk_item_chart_recycler, which has no view fields and carries
 * one ChartDataItem model. Every inflate and bind overload funnels into the deprecated forms that
 * take an explicit binding component, and the short forms supply DataBindingUtil's default
 * component.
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

public abstract class BkChartItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setBkChartItemVM assigns this field, and getBkChartItemVM returns null
   * until then.
   */
  @Bindable
  protected ChartDataItem chartItemVM;

  protected BkChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBkChartItemVM(@Nullable ChartDataItem chartItemVM);

  @Nullable
  public ChartDataItem getBkChartItemVM() {
    return chartItemVM;
  }

  @NonNull
  public static BkChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This path reaches the two-argument overload, which passes a null root and attachToRoot
    // false, so the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides what is inflated, and it must match the id used by bind below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_item_chart_recycler, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BkChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_item_chart_recycler, null, false, component);
  }

  public static BkChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from bk_item_chart_recycler, because
    // ViewDataBinding.bind is given that id.
    return (BkChartItemBinding)ViewDataBinding.bind(component, view, R.layout.bk_item_chart_recycler);
  }
}
