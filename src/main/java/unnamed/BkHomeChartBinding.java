/*
 * Abstract binding for the chart fragment layout, holding the bindings of its two included chart
 * layouts and the chart view model. The constructor registers each child with setContainedBinding
 * so it is tied to this parent, and a concrete subclass implements setBkHomeChartVM. Each inflate
 * overload ends in inflateInternal with bk_fragment_home_chart and each bind overload in bind with
 * the same layout, using the default DataBindingComponent when none is given.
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
import com.torrenix.module.ui.viewmodel.BKHomeChartViewModel;

/**
 * Binding of bk_fragment_home_chart: the chart tab, which includes the UI01 layout (bk_home_chart_layout_1)
 * and the UI02 layout (bk_home_chart_layout_2) and shows the one of the stored UI type.
 */
public abstract class BkHomeChartBinding extends ViewDataBinding {
  @NonNull
  public final BkHomeChartBindingBase layout1Binding;

  @NonNull
  public final BkHomeChartLayout2Binding layout2Binding;

  @Bindable
  protected BKHomeChartViewModel bkHomeChartVM;

  protected BkHomeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BkHomeChartBindingBase layout1Binding,
      BkHomeChartLayout2Binding layout2Binding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1Binding = layout1Binding;
    // Marks this binding as the child's container, so a rebind the child requests is routed
    // through this binding.
    setContainedBinding(this.layout1Binding);
    this.layout2Binding = layout2Binding;
    setContainedBinding(this.layout2Binding);
  }

  public abstract void setBkHomeChartVM(@Nullable BKHomeChartViewModel bkHomeChartVM);

  @Nullable
  public BKHomeChartViewModel getBkHomeChartVM() {
    return bkHomeChartVM;
  }

  @NonNull
  public static BkHomeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bk_fragment_home_chart and returns the binding created for that
    // layout, typed by the type argument.
    return ViewDataBinding.<BkHomeChartBinding>inflateInternal(inflater, R.layout.bk_fragment_home_chart, root, attachToRoot, component);
  }

  @NonNull
  public static BkHomeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BkHomeChartBinding>inflateInternal(inflater, R.layout.bk_fragment_home_chart, null, false, component);
  }

  public static BkHomeChartBinding bind(@NonNull View view) {
    // Binds an already inflated view of bk_fragment_home_chart rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkHomeChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for the binding of bk_fragment_home_chart.
    return (BkHomeChartBinding)bind(component, view, R.layout.bk_fragment_home_chart);
  }
}
