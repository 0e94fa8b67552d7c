/*
 * Base binding for the login layout bk_activity_login. It keeps one field for each named view in
 * that layout and the bindable login view model. The static factories either inflate the layout or
 * attach to an existing view, and all of them end in ViewDataBinding's inflateInternal or bind
 * with that layout id. Callers get a subclass instance, store a view model through setBkLoginVM,
 * and read the views directly from the public fields.
 */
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

public abstract class BkLoginBindingBase extends ViewDataBinding {
  /**
   * Written by the subclass's setBkLoginVM and returned by getBkLoginVM; it is null until a model
   * is set.
   */
  @Bindable
  protected BKLoginViewModel mBkLoginVM;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView finishButton;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout accountRow;

  @NonNull
  public final LinearLayout passwordRow;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final LinearLayout agreementRow;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView signupText;

  /**
   * Takes one view for each public field, in the same order, and stores each without change. The
   * first three arguments go to ViewDataBinding.
   */
  protected BkLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView logoView, TextView loginButton, ImageView finishButton, View divider,
      EditText phoneInput, EditText codeInput, View separator, LinearLayout accountRow,
      LinearLayout passwordRow, TextView backButton, TextView userAgreementText,
      CheckBox agreementCheckBox, LinearLayout agreementRow, TextView forgotText,
      TextView privacyPolicyText, TextView signupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.logoView = logoView;
    this.loginButton = loginButton;
    this.finishButton = finishButton;
    this.divider = divider;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.separator = separator;
    this.accountRow = accountRow;
    this.passwordRow = passwordRow;
    this.backButton = backButton;
    this.userAgreementText = userAgreementText;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementRow = agreementRow;
    this.forgotText = forgotText;
    this.privacyPolicyText = privacyPolicyText;
    this.signupText = signupText;
  }

  /**
   * Left to the subclass, which stores the model in mBkLoginVM and refreshes the bound views.
   */
  public abstract void setBkLoginVM(@Nullable BKLoginViewModel bkLoginVM);

  @Nullable
  public BKLoginViewModel getBkLoginVM() {
    // Returns whatever model was last set, or null if none was set.
    return mBkLoginVM;
  }

  @NonNull
  public static BkLoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkLoginBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the result has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BkLoginBindingBase bind(@NonNull View view) {
    // Attaches to a view that already holds the login layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkLoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bk_activity_login under root and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<BkLoginBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkLoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated on its own and the caller must add
    // it to a parent.
    return ViewDataBinding.<BkLoginBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_activity_login, null, false, component);
  }

  @Deprecated
  public static BkLoginBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from bk_activity_login; the cast
    // relies on that layout id.
    return (BkLoginBindingBase)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_activity_login);
  }
}
