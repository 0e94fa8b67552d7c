/*
 * Binds the profile form to a BKUserInfoViewModel and exposes four of its views: the birthday
 * text, the avatar image, the profile container and the nickname editor. The constructor sets each
 * view once. The model goes in through setBkUserInfoVM and comes back from getBkUserInfoVM. The
 * static inflate and bind methods create or wrap the bk_activity_user_info layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKUserInfoViewModel;

/**
 * Binding base of bk_activity_user_info: the profile form with avatar, nickname and birthday.
 */
public abstract class UserInfoActivityBinding extends ViewDataBinding {
  /**
   * Non-null view reference, set once in the constructor.
   */
  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout profileLayout;

  /**
   * The editable nickname field. Code can read its current text directly, besides anything bound
   * through the model.
   */
  @NonNull
  public final EditText nicknameEdit;

  /**
   * Read by getBkUserInfoVM and written by the concrete setBkUserInfoVM. Bindable, so layout
   * expressions rebind when it changes.
   */
  @Bindable
  protected BKUserInfoViewModel viewModel;

  protected UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView birthdayText, ImageView avatarImage, LinearLayout profileLayout, EditText nicknameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayText = birthdayText;
    this.avatarImage = avatarImage;
    this.profileLayout = profileLayout;
    this.nicknameEdit = nicknameEdit;
  }

  /**
   * The concrete binding implements this by storing the model in the field above and scheduling a
   * rebind.
   */
  public abstract void setBkUserInfoVM(@Nullable BKUserInfoViewModel viewModel);

  @Nullable
  public BKUserInfoViewModel getBkUserInfoVM() {
    return viewModel;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so app-wide binding adapters apply to the form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given with attachToRoot false, it only supplies layout parameters.
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.bk_activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The caller is expected to set the result as the content view.
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.bk_activity_user_info, null, false, component);
  }

  public static UserInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bk_activity_user_info tree for the cast to hold.
    return (UserInfoActivityBinding)bind(component, view, R.layout.bk_activity_user_info);
  }
}
