/*
 * Binding base for the phone-entry login screen: final references to its checkbox, phone field,
 * toolbar, text views and divider lines, plus a BKLoginActivity2ViewModel variable. The inflate
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal with bk_activity_login_2. bind goes through
 * ViewDataBinding.bind with the same id and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;
import com.mibelia.frame.widget.BaseToolBar;
import com.torrenix.module.ui.viewmodel.BKLoginActivity2ViewModel;
import com.torrenix.module.ui.widget.BKClearEditText;

/**
 * Binding for bk_activity_login_2: the phone entry of the two-step login, its agreement box and
 * the get-code button.
 */
public abstract class LoginActivity2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final BKClearEditText phoneEditText;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView getCodeView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected BKLoginActivity2ViewModel mBkLogin2VM;

  /**
   * The eleven views are stored in argument order; several share the TextView type, so a swapped
   * argument would land in the wrong field without a compile error.
   */
  protected LoginActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, BKClearEditText phoneEditText, BaseToolBar toolbar, TextView tv,
      TextView tv2, TextView tv3, TextView tvAgreement, TextView getCodeView, TextView tvLogin,
      View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.phoneEditText = phoneEditText;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.getCodeView = getCodeView;
    this.tvLogin = tvLogin;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Left to the concrete binding. getBkLogin2VM returns mBkLogin2VM as it stands, which is null
   * before any model is stored.
   */
  public abstract void setBkLogin2VM(@Nullable BKLoginActivity2ViewModel bkLogin2VM);

  @Nullable
  public BKLoginActivity2ViewModel getBkLogin2VM() {
    return mBkLogin2VM;
  }

  @NonNull
  public static LoginActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through: with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bk_activity_login_2 and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<LoginActivity2Binding>inflateInternal(inflater, R.layout.bk_activity_login_2, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivity2Binding>inflateInternal(inflater, R.layout.bk_activity_login_2, null, false, component);
  }

  /**
   * For a view already inflated from bk_activity_login_2.
   */
  public static LoginActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivity2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (LoginActivity2Binding)bind(component, view, R.layout.bk_activity_login_2);
  }
}
