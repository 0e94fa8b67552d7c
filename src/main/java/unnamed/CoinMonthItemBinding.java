/*
 * Base binding for the coin-detail item layout bk_item_coin_detail_recycler. It holds only the
 * bindable BkCoinMonthViewModel and exposes no view fields. Its static factories inflate the
 * layout or bind an existing view, and all of them pass that layout id to ViewDataBinding.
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

public abstract class CoinMonthItemBinding extends ViewDataBinding {
  /**
   * Set by the subclass in setBkCoinMonthItemVM; it stays null until a model is assigned.
   */
  @Bindable
  protected BkCoinMonthViewModel mBkCoinMonthItemVM;

  /**
   * There are no named views to store, so only the component, root and local field count are
   * passed up.
   */
  protected CoinMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBkCoinMonthItemVM(@Nullable BkCoinMonthViewModel bkCoinMonthItemVM);

  @Nullable
  public BkCoinMonthViewModel getBkCoinMonthItemVM() {
    return mBkCoinMonthItemVM;
  }

  @NonNull
  public static CoinMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoinMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CoinMonthItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the coin item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoinMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only if attachToRoot is true.
    return ViewDataBinding.<CoinMonthItemBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_item_coin_detail_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoinMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view.
    return ViewDataBinding.<CoinMonthItemBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_item_coin_detail_recycler, null, false, component);
  }

  @Deprecated
  public static CoinMonthItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from bk_item_coin_detail_recycler.
    return (CoinMonthItemBinding)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_item_coin_detail_recycler);
  }
}
