/*
 * Gives code typed access to nine views of the UI01 timeline layout and holds its view model for
 * the layout's expressions. The generated subclass passes the views it found into the constructor
 * and implements setHomeBookVM. The inflate overloads differ only in parent and component: those
 * without a component take DataBindingUtil's default, and the forms without a root inflate
 * detached with no parent. The bind overloads wrap a tree that was already inflated from this
 * layout.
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

import com.torrenix.module.ui.viewmodel.BKHomeBookViewModel;

/**
 * Binding for bk_home_book_layout_1, the UI01 timeline: the date and month surplus over a circle
 * with the "record one" pen (touchArea, shakeView), the two stretchable line pieces above the circle
 * (topPanel) and above the list (bottomPanel), the record list and its empty view.
 */
public abstract class HomeBookBindingBase extends ViewDataBinding {
  /**
   * Every view field is set once by the constructor and never reassigned, so references taken from
   * the binding stay the same for its lifetime.
   */
  @NonNull
  public final ImageView shakeView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final RelativeLayout touchArea;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final View topPanel;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Null until setHomeBookVM runs; getHomeBookVM reads it back without a check.
   */
  @Bindable
  protected BKHomeBookViewModel mHomeBookVM;

  /**
   * The order of the view arguments must match the generated subclass's call. Swapping two of the
   * same type, such as summaryText and dateText or bottomPanel and topPanel, still compiles but
   * binds the wrong views.
   */
  protected HomeBookBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shakeView, TextView summaryText, TextView summaryLabel, RelativeLayout touchArea,
      TextView dateText, LinearLayout emptyView, View bottomPanel, View topPanel,
      RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shakeView = shakeView;
    this.summaryText = summaryText;
    this.summaryLabel = summaryLabel;
    this.touchArea = touchArea;
    this.dateText = dateText;
    this.emptyView = emptyView;
    this.bottomPanel = bottomPanel;
    this.topPanel = topPanel;
    this.recordList = recordList;
  }

  public abstract void setHomeBookVM(@Nullable BKHomeBookViewModel homeBookVM);

  @Nullable
  public BKHomeBookViewModel getHomeBookVM() {
    return mHomeBookVM;
  }

  @NonNull
  public static HomeBookBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBookBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBookBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_book_layout_1, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, through the component overload
   * below.
   */
  @NonNull
  public static HomeBookBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBookBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBookBindingBase>inflateInternal(inflater, com.evvevan.bookkeeping.R.layout.bk_home_book_layout_1, null, false, component);
  }

  public static HomeBookBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding builds for an already inflated bk_home_book_layout_1
   * tree with the given component.
   */
  @Deprecated
  public static HomeBookBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (HomeBookBindingBase)bind(component, view, com.evvevan.bookkeeping.R.layout.bk_home_book_layout_1);
  }
}
