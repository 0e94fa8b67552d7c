/*
 * Declares the home layout binding's public API: four view fields, an observable home view model
 * slot, and static factories for that layout. Every inflate and bind overload uses the same layout
 * resource. The overloads without a component pass DataBindingUtil's default component. The
 * concrete subclass maps the views and implements setHomeVM.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrenix.module.ui.viewmodel.BKHomeViewModel;

/**
 * Binding for bk_home_layout_2, the UI02 home header: book switch and search icons in the top bar
 * over a single-page pager.
 */
public abstract class BkHomeLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView switchBookView;

  @NonNull
  public final ImageView searchView;

  /**
   * The setter in the concrete binding writes this field, and getHomeVM reads it back; it stays
   * null until a view model is set.
   */
  @Bindable
  protected BKHomeViewModel homeVM;

  /**
   * The subclass passes these views from its mapped bindings array, along with the number of
   * observable slots it tracks.
   */
  protected BkHomeLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, ConstraintLayout topLayout, ImageView switchBookView,
      ImageView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.topLayout = topLayout;
    this.switchBookView = switchBookView;
    this.searchView = searchView;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setHomeVM(@Nullable BKHomeViewModel homeVM);

  @Nullable
  public BKHomeViewModel getHomeVM() {
    return homeVM;
  }

  @NonNull
  public static BkHomeLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates bk_home_layout_2 into the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<BkHomeLayout2Binding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_layout_2, root, attachToRoot, component);
  }

  @NonNull
  public static BkHomeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<BkHomeLayout2Binding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_layout_2, null, false, component);
  }

  public static BkHomeLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkHomeLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against bk_home_layout_2 and casts the result to this type.
    return (BkHomeLayout2Binding)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_home_layout_2);
  }
}
