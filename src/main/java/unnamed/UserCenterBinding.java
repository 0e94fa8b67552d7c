/*
 * Binds the user centre fragment's layout, which wraps both the UI01 and the UI02 user centre
 * layouts, to a BKUserCenterViewModel. The constructor keeps both inner bindings. The static
 * inflate methods build the fragment view from bk_fragment_user_center, and bind attaches to one
 * that already exists.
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
import com.torrenix.module.ui.viewmodel.BKUserCenterViewModel;

/**
 * Binding base of bk_fragment_user_center: pull to refresh around the UI01 and UI02 user centre layouts.
 */
public abstract class UserCenterBinding extends ViewDataBinding {
  /**
   * The UI01 layout's binding, set once in the constructor and non-null.
   */
  @NonNull
  public final BkUserCenterLayout1Binding layout1;

  /**
   * The UI02 layout's binding, typed as its base class; it is set once in the constructor and is
   * non-null.
   */
  @NonNull
  public final BkUserCenterBindingBase layout2;

  /**
   * Bindable, so expressions in the fragment layout rebind when the concrete setter stores a new
   * model.
   */
  @Bindable
  protected BKUserCenterViewModel mBkUserCenterVM;

  protected UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, BkUserCenterLayout1Binding layout1, BkUserCenterBindingBase layout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  /**
   * The concrete binding implements this by storing the model and requesting a rebind.
   */
  public abstract void setBkUserCenterVM(@Nullable BKUserCenterViewModel mBkUserCenterVM);

  @Nullable
  public BKUserCenterViewModel getBkUserCenterVM() {
    return mBkUserCenterVM;
  }

  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a fragment gets the view back unattached, and the parent only
    // supplies layout parameters.
    return ViewDataBinding.<UserCenterBinding>inflateInternal(inflater, R.layout.bk_fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so no parent layout parameters are applied.
    return ViewDataBinding.<UserCenterBinding>inflateInternal(inflater, R.layout.bk_fragment_user_center, null, false, component);
  }

  public static UserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a bk_fragment_user_center view tree and casts the result to this class.
    return (UserCenterBinding)bind(component, view, R.layout.bk_fragment_user_center);
  }
}
