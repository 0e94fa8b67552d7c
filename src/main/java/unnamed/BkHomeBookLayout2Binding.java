/*
 * Binds the bk_home_book_layout_2 page: six views of that layout and the BKHomeBookViewModel they
 * are bound to. The views are the total, income and expense text, a book list, a cover image and a
 * container. Callers get an instance from the inflate or bind factories, which all end in
 * ViewDataBinding with this layout id, and then pass a model through setHomeBookVM.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeBookViewModel;

public abstract class BkHomeBookLayout2Binding extends ViewDataBinding {
  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final RecyclerView bookRecyclerView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView incomeTextView;

  @NonNull
  public final TextView expenseTextView;

  /**
   * This field stays null until the subclass's setHomeBookVM assigns it, so getHomeBookVM callers
   * must allow for null.
   */
  @Bindable
  protected BKHomeBookViewModel homeBookVM;

  /**
   * The constructor only stores the views it is given and checks none of them for null, despite
   * the NonNull marks.
   */
  protected BkHomeBookLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalTextView, RecyclerView bookRecyclerView, ImageView coverImageView,
      LinearLayout container, TextView incomeTextView, TextView expenseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalTextView = totalTextView;
    this.bookRecyclerView = bookRecyclerView;
    this.coverImageView = coverImageView;
    this.container = container;
    this.incomeTextView = incomeTextView;
    this.expenseTextView = expenseTextView;
  }

  /**
   * Assigning homeBookVM, and any work that follows it, is left to the subclass.
   */
  public abstract void setHomeBookVM(@Nullable BKHomeBookViewModel homeBookViewModel);

  @Nullable
  public BKHomeBookViewModel getHomeBookVM() {
    return homeBookVM;
  }

  @NonNull
  public static BkHomeBookLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // This leads to the overload with a null root and attachToRoot false, so the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkHomeBookLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkHomeBookLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads carry the layout id; the others add the default component and
    // pass through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_home_book_layout_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BkHomeBookLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bk_home_book_layout_2, null, false, component);
  }

  public static BkHomeBookLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkHomeBookLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of bk_home_book_layout_2, because that id is what
    // ViewDataBinding.bind receives.
    return (BkHomeBookLayout2Binding)ViewDataBinding.bind(component, view, R.layout.bk_home_book_layout_2);
  }
}
