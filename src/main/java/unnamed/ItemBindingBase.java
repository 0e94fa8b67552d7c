/*
 * Base binding for the banner item layout bk_find_operate_item. It holds one ImageView, thumbnail,
 * and the bindable BannerItemViewModel. The static factories inflate the layout or attach to an
 * existing view, and each of them passes that layout id to ViewDataBinding. The subclass
 * implements setItemVm so that the model reaches the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BannerItemViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {
  /**
   * Set by the subclass in setItemVm; it is null until a model is given.
   */
  @Bindable
  protected BannerItemViewModel mItemVm;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Keeps the thumbnail view after passing the component, root and local field count up.
   */
  protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  /**
   * The subclass stores the model in mItemVm and refreshes the thumbnail binding.
   */
  public abstract void setItemVm(@Nullable BannerItemViewModel itemVm);

  @Nullable
  public BannerItemViewModel getItemVm() {
    return mItemVm;
  }

  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBindingBase bind(@NonNull View view) {
    // Binds a view already inflated from bk_find_operate_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_find_operate_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned view.
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_find_operate_item, null, false, component);
  }

  @Deprecated
  public static ItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from bk_find_operate_item.
    return (ItemBindingBase)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_find_operate_item);
  }
}
