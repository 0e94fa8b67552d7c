/*
 * Abstract binding for a record row of the second home list, exposing one view field and holding
 * the row's BookRecordItemViewModel in a bindable field. A concrete subclass receives the label
 * name view after mapping and implements setHomeBookItemVM. The inflate and bind overloads name
 * the layout through the fully qualified R class of the bookkeeping package and fall back to the
 * default DataBindingComponent when none is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for bk_home_recycler_item_ui2, the UI02 record row: label icon and name, mark, signed
 * amount, with actions revealed by sliding the row.
 */
public abstract class BkHomeRecyclerItemUi2BindingBase extends ViewDataBinding {
  /**
   * The only view this base exposes as a field.
   */
  @NonNull
  public final TextView labelNameView;

  /**
   * Set by the subclass's setHomeBookItemVM and returned unchanged by getHomeBookItemVM.
   */
  @Bindable
  protected BookRecordItemViewModel homeBookItemVM;

  protected BkHomeRecyclerItemUi2BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelNameView) {
    // The local field count sizes the table of observables a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelNameView = labelNameView;
  }

  public abstract void setHomeBookItemVM(@Nullable BookRecordItemViewModel item);

  @Nullable
  public BookRecordItemViewModel getHomeBookItemVM() {
    return homeBookItemVM;
  }

  @NonNull
  public static BkHomeRecyclerItemUi2BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeRecyclerItemUi2BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates bk_home_recycler_item_ui2 and returns its binding; attachToRoot decides whether the
    // row is added to root.
    return ViewDataBinding.<BkHomeRecyclerItemUi2BindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_recycler_item_ui2, root, attachToRoot, component);
  }

  @NonNull
  public static BkHomeRecyclerItemUi2BindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeRecyclerItemUi2BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row has no container layout params and is not attached.
    return ViewDataBinding.<BkHomeRecyclerItemUi2BindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_recycler_item_ui2, null, false, component);
  }

  public static BkHomeRecyclerItemUi2BindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkHomeRecyclerItemUi2BindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row view; the cast holds for the binding of
    // bk_home_recycler_item_ui2.
    return (BkHomeRecyclerItemUi2BindingBase)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_home_recycler_item_ui2);
  }
}
