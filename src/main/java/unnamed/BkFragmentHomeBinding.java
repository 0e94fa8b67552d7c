/*
 * Declares the binding contract for the bk_fragment_home layout: two included header bindings that
 * are fixed in the constructor, a bindable home view model reached through an abstract setter and
 * a plain getter, and static factories that inflate or attach the layout, falling back to
 * DataBindingUtil's default component when the caller gives none.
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

import com.torrenix.module.ui.viewmodel.BKHomeViewModel;

/**
 * Binding for bk_fragment_home: the two included home headers, bk_home_layout_1 (UI01 tabs) and
 * bk_home_layout_2 (UI02 single page), both bound to BKHomeViewModel.
 */
public abstract class BkFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final HomeBindingBase layout1;

  @NonNull
  public final BkHomeLayout2Binding layout2;

  @Bindable
  protected BKHomeViewModel homeVM;

  protected BkFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBindingBase layout1, BkHomeLayout2Binding layout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    // Marks each child as contained by this binding, so the child's pending bindings are run as
    // part of this binding's own pass.
    setContainedBinding(this.layout1);
    this.layout2 = layout2;
    setContainedBinding(this.layout2);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setHomeVM(@Nullable BKHomeViewModel homeVM);

  @Nullable
  public BKHomeViewModel getHomeVM() {
    return homeVM;
  }

  @NonNull
  public static BkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the deprecated overload is only needed to pass a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkFragmentHomeBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static BkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<BkFragmentHomeBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_fragment_home, null, false, component);
  }

  public static BkFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bk_fragment_home layout, since the result is cast
    // to this type.
    return (BkFragmentHomeBinding)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_fragment_home);
  }
}
