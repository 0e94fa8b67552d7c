/*
 * Binds the bk_user_center_layout_1 page: its avatar, settings and arrow images, its name and
 * balance text, a container, and the BKUserCenterViewModel bound to them. Instances come from the
 * static inflate and bind factories, which all reach ViewDataBinding with this layout id. The
 * model is then set with setBkUserCenterVM and read back with getBkUserCenterVM.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKUserCenterViewModel;

public abstract class BkUserCenterLayout1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView settingsImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView balanceTextView;

  /**
   * Only the subclass's setBkUserCenterVM assigns this field, and getBkUserCenterVM returns null
   * before that.
   */
  @Bindable
  protected BKUserCenterViewModel userCenterViewModel;

  /**
   * Each view reference is stored as given, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected BkUserCenterLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImageView, ImageView settingsImageView, TextView nameTextView,
      ImageView arrowImageView, LinearLayout container, TextView balanceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.settingsImageView = settingsImageView;
    this.nameTextView = nameTextView;
    this.arrowImageView = arrowImageView;
    this.container = container;
    this.balanceTextView = balanceTextView;
  }

  /**
   * The accessors are named BkUserCenterVM while the field is userCenterViewModel, so search for
   * the method names when tracing where the model is set.
   */
  public abstract void setBkUserCenterVM(@Nullable BKUserCenterViewModel userCenterViewModel);

  @Nullable
  public BKUserCenterViewModel getBkUserCenterVM() {
    return userCenterViewModel;
  }

  @NonNull
  public static BkUserCenterLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument path reaches the overload that fixes root to null and attachToRoot to
    // false, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkUserCenterLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkUserCenterLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the one below name the layout, and their id must match the one in
    // bind so that inflate and bind yield the same binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_user_center_layout_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BkUserCenterLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_user_center_layout_1, null, false, component);
  }

  public static BkUserCenterLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkUserCenterLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches view against bk_user_center_layout_1, and the cast to this type
    // depends on that.
    return (BkUserCenterLayout1Binding)ViewDataBinding.bind(component, view, R.layout.bk_user_center_layout_1);
  }
}
