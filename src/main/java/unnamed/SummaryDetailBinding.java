/*
 * Binds the summary detail item layout bk_item_summary_detail, which has no view fields and
 * carries one SummaryDayItemViewModel. Every inflate and bind overload ends in ViewDataBinding
 * with this layout id, and the short ones add DataBindingUtil's default component.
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

public abstract class SummaryDetailBinding extends ViewDataBinding {
  /**
   * Only the subclass's setBkSummaryDetailDayVM assigns this field, and getBkSummaryDetailDayVM
   * returns null before then.
   */
  @Bindable
  protected SummaryDayItemViewModel summaryDetailDayVM;

  protected SummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBkSummaryDetailDayVM(@Nullable SummaryDayItemViewModel summaryDetailDayVM);

  @Nullable
  public SummaryDayItemViewModel getBkSummaryDetailDayVM() {
    return summaryDetailDayVM;
  }

  @NonNull
  public static SummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This path has no parent and does not attach, because the overload below passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads and bind use this layout id, and they must agree for the
    // cast in bind to hold.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_item_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_item_summary_detail, null, false, component);
  }

  public static SummaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of bk_item_summary_detail inflated for binding.
    return (SummaryDetailBinding)ViewDataBinding.bind(component, view, R.layout.bk_item_summary_detail);
  }
}
