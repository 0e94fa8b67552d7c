package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKLoginViewModel;

/**
 * Binding for the bk_activity_login layout; it holds the login view model and the views of the
 * form.
 */
public abstract class BkLoginBindingBase extends ViewDataBinding {
  @Bindable
  protected BKLoginViewModel bkLoginVM;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout accountRow;

  @NonNull
  public final LinearLayout passwordRow;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final LinearLayout agreementRow;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView signupText;

  /**
   * Stores each view in its final field once the base binding is set up.
   */
  protected BkLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView logoView, TextView subtitleView, ImageView closeView, View divider,
      EditText accountInput, EditText passwordInput, View separator, LinearLayout accountRow,
      LinearLayout passwordRow, TextView loginButton, TextView registerButton,
      CheckBox rememberCheckBox, LinearLayout agreementRow, TextView forgotText,
      TextView agreementText, TextView signupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.logoView = logoView;
    this.subtitleView = subtitleView;
    this.closeView = closeView;
    this.divider = divider;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.separator = separator;
    this.accountRow = accountRow;
    this.passwordRow = passwordRow;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.rememberCheckBox = rememberCheckBox;
    this.agreementRow = agreementRow;
    this.forgotText = forgotText;
    this.agreementText = agreementText;
    this.signupText = signupText;
  }

  /**
   * Subclasses store the model and refresh bound expressions.
   */
  public abstract void setBkLoginVM(@Nullable BKLoginViewModel bkLoginVM);

  @Nullable
  public BKLoginViewModel getBkLoginVM() {
    return bkLoginVM;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static BkLoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkLoginBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that was inflated from bk_activity_login.
   */
  public static BkLoginBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads go through inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static BkLoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkLoginBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkLoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BkLoginBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_activity_login, null, false, component);
  }

  @Deprecated
  public static BkLoginBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bk_activity_login, or the cast may fail.
    return (BkLoginBindingBase)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_activity_login);
  }
}
