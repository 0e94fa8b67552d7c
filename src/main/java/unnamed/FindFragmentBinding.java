/*
 * Binds the bk_find_layout_1 screen: a linear layout, a recycler view, a text view, an XBanner,
 * and the BKFindFragmentViewModel set on it. The inflate and bind factories pass this layout id to
 * ViewDataBinding, and the short ones add DataBindingUtil's default component. setFindVm,
 * implemented by the subclass, stores the model that getFindVm returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel;
import com.stx.xhb.xbanner.XBanner;

public abstract class FindFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final XBanner banner;

  /**
   * This field is null until setFindVm runs, so getFindVm callers must allow for null.
   */
  @Bindable
  protected BKFindFragmentViewModel findViewModel;

  /**
   * The constructor only keeps the four view references, and the super call receives the binding
   * component, root view and local field count as passed.
   */
  protected FindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, XBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.banner = banner;
  }

  public abstract void setFindVm(@Nullable BKFindFragmentViewModel findViewModel);

  @Nullable
  public BKFindFragmentViewModel getFindVm() {
    return findViewModel;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Along this path root is null and attachToRoot is false, so the returned root has no parent
    // until the caller adds one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where inflation happens: both deprecated overloads name bk_find_layout_1, and every
    // other inflate ends in one of them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_find_layout_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_find_layout_1, null, false, component);
  }

  public static FindFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This needs a view already inflated from bk_find_layout_1, because the cast depends on that
    // layout.
    return (FindFragmentBinding)ViewDataBinding.bind(component, view, R.layout.bk_find_layout_1);
  }
}
