/*
 * Base binding for the home layout bk_home_layout_1. It holds a MagicIndicator and a ViewPager,
 * along with the bindable BKHomeViewModel. The static factories inflate that layout or attach to
 * an existing view, and each of them ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The subclass implements setHomeVM so that the model reaches the bound layout.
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
import androidx.viewpager.widget.ViewPager;

import com.torrenix.module.ui.viewmodel.BKHomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeBindingBase extends ViewDataBinding {
  /**
   * Written by the subclass's setHomeVM and returned by getHomeVM; it is null until set.
   */
  @Bindable
  protected BKHomeViewModel homeVM;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the indicator and pager passed in after handing the first three arguments to
   * ViewDataBinding.
   */
  protected HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model in homeVM and updates the bound views.
   */
  public abstract void setHomeVM(@Nullable BKHomeViewModel homeVM);

  @Nullable
  public BKHomeViewModel getHomeVM() {
    return homeVM;
  }

  @NonNull
  public static HomeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBindingBase bind(@NonNull View view) {
    // Attaches to a view that already holds bk_home_layout_1.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is added to root only when attachToRoot is true.
    return ViewDataBinding.<HomeBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_layout_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<HomeBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_layout_1, null, false, component);
  }

  @Deprecated
  public static HomeBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bk_home_layout_1.
    return (HomeBindingBase)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_home_layout_1);
  }
}
