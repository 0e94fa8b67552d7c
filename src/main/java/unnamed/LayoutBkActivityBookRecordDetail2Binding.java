/*
 * Base binding for the book record detail layout layout_bk_activity_book_record_detail_2. It holds
 * one RelativeLayout, stored in the field relative, and the bindable BKBookRecordDetailViewModel.
 * The static factories inflate that layout or attach to an existing view, and every one of them
 * passes that layout id to ViewDataBinding's inflateInternal or bind. The subclass implements
 * setBkBookRecordDetailVM so that the model reaches the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel;

public abstract class LayoutBkActivityBookRecordDetail2Binding extends ViewDataBinding {
  /**
   * Written by the subclass's setter and returned by getBkBookRecordDetailVM; it is null until a
   * model is set.
   */
  @Bindable
  protected BKBookRecordDetailViewModel mBkBookRecordDetailVM;

  @NonNull
  public final RelativeLayout relative;

  /**
   * The rootLayout argument is stored in the field relative. The other three arguments go to
   * ViewDataBinding.
   */
  protected LayoutBkActivityBookRecordDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relative = rootLayout;
  }

  /**
   * The subclass stores the model in mBkBookRecordDetailVM and updates the bound views.
   */
  public abstract void setBkBookRecordDetailVM(@Nullable BKBookRecordDetailViewModel bkBookRecordDetailVM);

  @Nullable
  public BKBookRecordDetailViewModel getBkBookRecordDetailVM() {
    // Returns the last model set, or null if none was set.
    return mBkBookRecordDetailVM;
  }

  @NonNull
  public static LayoutBkActivityBookRecordDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBkActivityBookRecordDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBkActivityBookRecordDetail2Binding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBkActivityBookRecordDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutBkActivityBookRecordDetail2Binding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.layout_bk_activity_book_record_detail_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBkActivityBookRecordDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<LayoutBkActivityBookRecordDetail2Binding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.layout_bk_activity_book_record_detail_2, null, false, component);
  }

  @Deprecated
  public static LayoutBkActivityBookRecordDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view; the cast holds only when the view came from
    // layout_bk_activity_book_record_detail_2.
    return (LayoutBkActivityBookRecordDetail2Binding)bind(component, view, com.evvevan.bookkeeping.R.layout.layout_bk_activity_book_record_detail_2);
  }
}
