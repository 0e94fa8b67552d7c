/*
 * Abstract binding for the second chart layout: it exposes the PieChart, the BKFormPieView, three
 * radio buttons and their RadioGroup, all passed in by a concrete subclass after mapping the
 * inflated tree. The chart view model sits in the bindable mBkHomeChartVm field, set by the
 * subclass's setBkHomeChartVM and read back through getBkHomeChartVM. Each inflate overload ends
 * in inflateInternal with bk_home_chart_layout_2 and each bind overload in bind with the same
 * layout, using the default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeChartViewModel;
import com.torrenix.module.ui.widget.BKFormPieView;
import com.torrenix.module.ui.widget.charting.charts.PieChart;

/**
 * Binding of bk_home_chart_layout_2, the UI02 chart: expense/income/balance switch, pie and label list.
 */
public abstract class BkHomeChartLayout2Binding extends ViewDataBinding {
  @NonNull
  public final PieChart bkPieChart;

  @NonNull
  public final BKFormPieView bkPieView;

  @NonNull
  public final RadioButton rbBalance;

  @NonNull
  public final RadioButton defaultTypeRb;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioGroup typeRadioGroup;

  /**
   * Read by getBkHomeChartVM; only the subclass's setter assigns it.
   */
  @Bindable
  protected BKHomeChartViewModel mBkHomeChartVm;

  protected BkHomeChartLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart bkPieChart,
      BKFormPieView bkPieView,
      RadioButton rbBalance,
      RadioButton defaultTypeRb,
      RadioButton rbIncome,
      RadioGroup typeRadioGroup) {
    // The local field count sizes the table of observables a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bkPieChart = bkPieChart;
    this.bkPieView = bkPieView;
    this.rbBalance = rbBalance;
    this.defaultTypeRb = defaultTypeRb;
    this.rbIncome = rbIncome;
    this.typeRadioGroup = typeRadioGroup;
  }

  /**
   * The parameter is named bkHomeChartVm while the accessors use VM; the concrete binding stores
   * it in mBkHomeChartVm.
   */
  public abstract void setBkHomeChartVM(@Nullable BKHomeChartViewModel bkHomeChartVm);

  @Nullable
  public BKHomeChartViewModel getBkHomeChartVM() {
    return mBkHomeChartVm;
  }

  @NonNull
  public static BkHomeChartLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeChartLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates bk_home_chart_layout_2 into root when attachToRoot is true, otherwise only uses
    // root for layout params.
    return ViewDataBinding.<BkHomeChartLayout2Binding>inflateInternal(inflater, R.layout.bk_home_chart_layout_2, root, attachToRoot, component);
  }

  @NonNull
  public static BkHomeChartLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeChartLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<BkHomeChartLayout2Binding>inflateInternal(inflater, R.layout.bk_home_chart_layout_2, null, false, component);
  }

  public static BkHomeChartLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkHomeChartLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of bk_home_chart_layout_2; the cast holds for that layout's
    // binding.
    return (BkHomeChartLayout2Binding)bind(component, view, R.layout.bk_home_chart_layout_2);
  }
}
