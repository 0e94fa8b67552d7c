/*
 * Abstract binding for the first chart layout: it exposes eleven view references that a concrete
 * subclass passes in after mapping the inflated tree, and keeps the chart view model in the
 * bindable viewModel field. The field name differs from the accessor names setBkHomeChartVM and
 * getBkHomeChartVM. Each inflate overload ends in inflateInternal with bk_home_chart_layout_1 and
 * each bind overload in bind with the same layout, using the default component when none is
 * passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
 * Binding of bk_home_chart_layout_1, the UI01 chart: type picker, month/year switch, period arrows, pie
 * and label list.
 */
public abstract class BkHomeChartBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout previousLayout;

  @NonNull
  public final RadioGroup dateRadioGroup;

  @NonNull
  public final TextView chartTypeTitle;

  @NonNull
  public final ImageView chartTypeArrow;

  @NonNull
  public final RadioButton monthRadioButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RadioButton yearRadioButton;

  @NonNull
  public final ImageView navIcon;

  /**
   * This layout carries two chart views: a PieChart from the charting package and a BKFormPieView.
   */
  @NonNull
  public final PieChart bkPieChart;

  @NonNull
  public final BKFormPieView pieChartView;

  /**
   * Assigned by the subclass's setBkHomeChartVM; the base only reads it.
   */
  @Bindable
  protected BKHomeChartViewModel viewModel;

  protected BkHomeChartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nextLayout,
      LinearLayout previousLayout,
      RadioGroup dateRadioGroup,
      TextView chartTypeTitle,
      ImageView chartTypeArrow,
      RadioButton monthRadioButton,
      TextView dateText,
      RadioButton yearRadioButton,
      ImageView navIcon,
      PieChart bkPieChart,
      BKFormPieView pieChartView) {
    // The local field count sizes the table of observables a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextLayout = nextLayout;
    this.previousLayout = previousLayout;
    this.dateRadioGroup = dateRadioGroup;
    this.chartTypeTitle = chartTypeTitle;
    this.chartTypeArrow = chartTypeArrow;
    this.monthRadioButton = monthRadioButton;
    this.dateText = dateText;
    this.yearRadioButton = yearRadioButton;
    this.navIcon = navIcon;
    this.bkPieChart = bkPieChart;
    this.pieChartView = pieChartView;
  }

  /**
   * Implemented by the concrete binding, which stores the model in viewModel.
   */
  public abstract void setBkHomeChartVM(@Nullable BKHomeChartViewModel viewModel);

  @Nullable
  public BKHomeChartViewModel getBkHomeChartVM() {
    return viewModel;
  }

  @NonNull
  public static BkHomeChartBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeChartBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates bk_home_chart_layout_1 and returns its binding; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<BkHomeChartBindingBase>inflateInternal(inflater, R.layout.bk_home_chart_layout_1, root, attachToRoot, component);
  }

  @NonNull
  public static BkHomeChartBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeChartBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<BkHomeChartBindingBase>inflateInternal(inflater, R.layout.bk_home_chart_layout_1, null, false, component);
  }

  public static BkHomeChartBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkHomeChartBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of bk_home_chart_layout_1; the cast holds for that layout's binding.
    return (BkHomeChartBindingBase)bind(component, view, R.layout.bk_home_chart_layout_1);
  }
}
