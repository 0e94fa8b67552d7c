/*
 * Provides typed access to the views of the summary details layout and to its summary details view
 * model, through the data binding library. Static inflate methods create a new view hierarchy from
 * that layout, and bind methods wrap a view that already exists. Each short overload fills in the
 * default binding component and then delegates to the overload that takes one. Each path ends in a
 * library call whose result is cast to this type. The view fields are set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKSummaryDetailsViewModel;
import com.torrenix.module.ui.widget.RecyclerTabLayout;

public abstract class ActivitySummaryDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerTabLayout tabLayout;

  /**
   * Nothing in this class assigns this field, so the getter returns null until a subclass's
   * implementation of the setter stores a model.
   */
  @Bindable
  protected BKSummaryDetailsViewModel mBkSummaryDetailsVM;

  protected ActivitySummaryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RelativeLayout relativeLayout, RadioButton firstRadioButton,
      RadioButton secondRadioButton, ViewPager viewPager, TextView textView,
      LinearLayout linearLayout, RecyclerTabLayout tabLayout) {
    // The base constructor takes the binding component, the root view and the count of observed
    // local fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.viewPager = viewPager;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setBkSummaryDetailsVM(@Nullable BKSummaryDetailsViewModel bkSummaryDetailsVM);

  @Nullable
  public BKSummaryDetailsViewModel getBkSummaryDetailsVM() {
    return mBkSummaryDetailsVM;
  }

  @NonNull
  public static ActivitySummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not know about binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the inflated layout yields a binding of this type; otherwise it
    // throws ClassCastException.
    return (ActivitySummaryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bk_activity_summary_details_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new hierarchy starts detached and the
    // caller must add it to a parent.
    return (ActivitySummaryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bk_activity_summary_details_2, null, false, component);
  }

  public static ActivitySummaryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the binding lookup and the cast to succeed.
    return (ActivitySummaryDetailsBinding)ViewDataBinding.bind(component, view, R.layout.layout_bk_activity_summary_details_2);
  }
}
