/*
 * A parent binding for bk_fragment_home_book that owns two nested bindings, one
 * HomeBookBindingBase and one BkHomeBookLayout2Binding, plus a BKHomeBookViewModel field. The
 * constructor registers both nested bindings as contained, and the static inflate and bind
 * factories reach ViewDataBinding with this layout id.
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

import com.torrenix.module.ui.viewmodel.BKHomeBookViewModel;

/**
 * Binding for bk_fragment_home_book: the two included record pages, bk_home_book_layout_1 (UI01
 * timeline) and bk_home_book_layout_2 (UI02 list), both bound to BKHomeBookViewModel.
 */
public abstract class HomeBookBinding extends ViewDataBinding {
  /**
   * Because this field is typed as HomeBookBindingBase, only what that type declares is reachable
   * through it.
   */
  @NonNull
  public final HomeBookBindingBase contentBinding;

  @NonNull
  public final BkHomeBookLayout2Binding bottomBinding;

  @Bindable
  protected BKHomeBookViewModel homeBookVM;

  /**
   * Each nested binding is registered with setContainedBinding right after it is stored; without
   * that call it would not be linked to this parent.
   */
  protected HomeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBookBindingBase contentBinding, BkHomeBookLayout2Binding bottomBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
    this.bottomBinding = bottomBinding;
    setContainedBinding(this.bottomBinding);
  }

  /**
   * Whether the model is passed on to the nested bindings is up to the subclass.
   */
  public abstract void setHomeBookVM(@Nullable BKHomeBookViewModel homeBookVM);

  @Nullable
  public BKHomeBookViewModel getHomeBookVM() {
    return homeBookVM;
  }

  @NonNull
  public static HomeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default component, and the overload below fixes the layout id for this inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBookBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_fragment_home_book, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates the same layout with no parent: root is null and attachToRoot is false.
    return ViewDataBinding.<HomeBookBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_fragment_home_book, null, false, component);
  }

  public static HomeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here resolves to ViewDataBinding's static three-argument method, since
    // no overload in this class takes the component first.
    return (HomeBookBinding)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_fragment_home_book);
  }
}
