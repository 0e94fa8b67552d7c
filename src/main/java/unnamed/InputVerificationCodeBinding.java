/*
 * Binds bk_activity_input_verification_code: a BKCodeInputView, a BaseToolBar, two text views, and
 * the BKInputVerificationCodeActivityViewModel bound to them. All inflate and bind factories
 * resolve to ViewDataBinding with this layout id, and the short ones fill in DataBindingUtil's
 * default component. setInputVerificationCodeVM, implemented by the subclass, stores the model
 * that getInputVerificationCodeVM returns.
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

import com.mibelia.frame.widget.BaseToolBar;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKInputVerificationCodeActivityViewModel;
import com.torrenix.module.ui.widget.BKCodeInputView;

public abstract class InputVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final BKCodeInputView codeInputView;

  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * This field is null until setInputVerificationCodeVM is called, and getInputVerificationCodeVM
   * returns it as it is.
   */
  @Bindable
  protected BKInputVerificationCodeActivityViewModel inputVerificationCodeVM;

  /**
   * The constructor keeps the four views exactly as given and checks none of them here.
   */
  protected InputVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BKCodeInputView codeInputView, BaseToolBar toolBar, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputView = codeInputView;
    this.toolBar = toolBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setInputVerificationCodeVM(
      @Nullable BKInputVerificationCodeActivityViewModel inputVerificationCodeVM);

  @Nullable
  public BKInputVerificationCodeActivityViewModel getInputVerificationCodeVM() {
    return inputVerificationCodeVM;
  }

  @NonNull
  public static InputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This reaches the two-argument overload below, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears only in these deprecated overloads and in bind, so renaming the layout
    // means changing all three places.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_activity_input_verification_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_activity_input_verification_code, null, false, component);
  }

  public static InputVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // This only fits a view whose layout is bk_activity_input_verification_code, because
    // ViewDataBinding.bind gets that id and the result is cast to this type.
    return (InputVerificationCodeBinding)ViewDataBinding.bind(component, view, R.layout.bk_activity_input_verification_code);
  }
}
