/*
 * Exposes the UI02 user centre's views as public final fields: avatarView, coinText, bkUserLayout,
 * nicknameText, iv1, iv2, rl, rl1, signDayList, signItemList and tv1. It also holds the
 * BKUserCenterViewModel. The inflate overloads end in inflateInternal with
 * bk_user_center_layout_2, and the bind overloads go to the library's bind with that layout. Each
 * overload without a component uses DataBindingUtil's default one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKUserCenterViewModel;

/**
 * Binding base of bk_user_center_layout_2, the UI02 user centre.
 */
public abstract class BkUserCenterBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final LinearLayout bkUserLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RecyclerView signDayList;

  @NonNull
  public final RecyclerView signItemList;

  @NonNull
  public final TextView tv1;

  /**
   * This is set only through a subclass's setBkUserCenterVM and is null until then.
   * getBkUserCenterVM returns it unchanged.
   */
  @Bindable
  protected BKUserCenterViewModel mBkUserCenterVM;

  /**
   * The eleven views arrive in parameter order, and each is stored in the field of the same name.
   * Swapping two arguments of one type, such as the two RecyclerViews, would still compile but
   * expose the wrong view.
   */
  protected BkUserCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, TextView coinText, LinearLayout bkUserLayout, TextView nicknameText, ImageView iv1, ImageView iv2, RelativeLayout rl, RelativeLayout rl1, RecyclerView signDayList, RecyclerView signItemList, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.coinText = coinText;
    this.bkUserLayout = bkUserLayout;
    this.nicknameText = nicknameText;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rl = rl;
    this.rl1 = rl1;
    this.signDayList = signDayList;
    this.signItemList = signItemList;
    this.tv1 = tv1;
  }

  public abstract void setBkUserCenterVM(@Nullable BKUserCenterViewModel mBkUserCenterVM);

  @Nullable
  public BKUserCenterViewModel getBkUserCenterVM() {
    return mBkUserCenterVM;
  }

  /**
   * With attachToRoot true, LayoutInflater adds the inflated root to root.
   */
  @NonNull
  public static BkUserCenterBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkUserCenterBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkUserCenterBindingBase>inflateInternal(inflater, R.layout.bk_user_center_layout_2, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload below, which inflates with no parent and no attachment.
   */
  @NonNull
  public static BkUserCenterBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkUserCenterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BkUserCenterBindingBase>inflateInternal(inflater, R.layout.bk_user_center_layout_2, null, false, component);
  }

  public static BkUserCenterBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkUserCenterBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this view is of this type.
    return (BkUserCenterBindingBase)bind(component, view, R.layout.bk_user_center_layout_2);
  }
}
