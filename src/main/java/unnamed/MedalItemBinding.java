/*
 * Binding base for one medal cell. It keeps the medal's ImageView and name TextView as final
 * fields, plus a MedalItemViewModel variable whose setter a concrete binding supplies. The inflate
 * overloads without a component add DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with bk_item_medal. bind resolves an existing view against the
 * same layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;

/**
 * Binding base of bk_item_medal: one medal with its icon and name.
 */
public abstract class MedalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bkMedalSrc;

  @NonNull
  public final TextView bkMedalDesc;

  @Bindable
  protected MedalItemViewModel mBkMedalItemVM;

  /**
   * Both views are stored as passed; localFieldCount is how many observables the subclass
   * registers.
   */
  protected MedalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bkMedalSrc, TextView bkMedalDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkMedalSrc = bkMedalSrc;
    this.bkMedalDesc = bkMedalDesc;
  }

  public abstract void setBkMedalItemVM(@Nullable MedalItemViewModel mBkMedalItemVM);

  @Nullable
  public MedalItemViewModel getBkMedalItemVM() {
    // Null until a concrete binding stores a model.
    return mBkMedalItemVM;
  }

  @NonNull
  public static MedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the inflated item layout.
    return ViewDataBinding.<MedalItemBinding>inflateInternal(inflater, R.layout.bk_item_medal, root, attachToRoot, component);
  }

  @NonNull
  public static MedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MedalItemBinding>inflateInternal(inflater, R.layout.bk_item_medal, null, false, component);
  }

  public static MedalItemBinding bind(@NonNull View view) {
    // For a view already inflated from bk_item_medal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (MedalItemBinding)bind(component, view, R.layout.bk_item_medal);
  }
}
