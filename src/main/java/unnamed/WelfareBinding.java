/*
 * Binding base for the bk_fragment_welfare layout. It holds the status-bar spacer and the web view
 * found in that layout, plus the bindable view model. A subclass implements setVm. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind for that one layout
 * id, so each of them returns a binding of this type. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.tencent.smtt.sdk.WebView;
import com.torrenix.module.ui.viewmodel.BKWelfareViewModel;

/**
 * Binding base of bk_fragment_welfare: a status-bar spacer over the welfare web page.
 */
public abstract class WelfareBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the layout inflates.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final WebView webView;

  /**
   * Read through getVm; only the subclass's setVm writes it.
   */
  @Bindable
  protected BKWelfareViewModel mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected WelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable BKWelfareViewModel mVm);

  @Nullable
  public BKWelfareViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that set none get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<WelfareBinding>inflateInternal(inflater, R.layout.bk_fragment_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the root view belongs to no parent until the caller
    // adds it.
    return ViewDataBinding.<WelfareBinding>inflateInternal(inflater, R.layout.bk_fragment_welfare, null, false, component);
  }

  public static WelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given is bk_fragment_welfare, whose binding is this
    // type.
    return (WelfareBinding)bind(component, view, R.layout.bk_fragment_welfare);
  }
}
