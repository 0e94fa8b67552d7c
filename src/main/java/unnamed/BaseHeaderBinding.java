/*
 * Typed base for a data-bound header: it keeps the bound BookRecordItemViewModel, reported by
 * getHomeBookItemHeaderVM, and leaves the setter abstract for a subclass. It exposes no view
 * fields, and its static factories reach either ViewDataBinding.inflateInternal on the header
 * layout or ViewDataBinding.bind on an existing view, with the no-component overloads using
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

/**
 * Binding for bk_home_recycler_item_header_ui2, the UI02 day header over a day's records: month/day
 * and the day's surplus.
 */
public abstract class BaseHeaderBinding extends ViewDataBinding {

  /**
   * Starts null; the getter returns it as stored.
   */
  @Bindable
  protected BookRecordItemViewModel mHomeBookItemHeaderVM;

  /**
   * No views are handed in; _localFieldCount is the number of observable slots a subclass may
   * register.
   */
  protected BaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHomeBookItemHeaderVM(@Nullable BookRecordItemViewModel item);

  @Nullable
  public BookRecordItemViewModel getHomeBookItemHeaderVM() {
    return mHomeBookItemHeaderVM;
  }

  @NonNull
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseHeaderBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_recycler_item_header_ui2, root, attachToRoot, component);
  }

  @NonNull
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<BaseHeaderBinding>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_recycler_item_header_ui2, null, false, component);
  }

  public static BaseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the header layout.
    return (BaseHeaderBinding)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_home_recycler_item_header_ui2);
  }
}
