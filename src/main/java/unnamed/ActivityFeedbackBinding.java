/*
 * Exposes the feedback text field and the BKFeedbackViewModel, and offers the static ways to
 * obtain the binding. inflate builds bk_activity_feedback afresh, while bind wraps a view already
 * inflated from that layout. Each overload without a component passes DataBindingUtil's default
 * component to the deprecated overload that takes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKFeedbackViewModel;

/**
 * Binding base of bk_activity_feedback: the feedback text, its length, a phone number and the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEditText;

  @Bindable
  protected BKFeedbackViewModel mFeedBackVm;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
  }

  public abstract void setFeedBackVm(@Nullable BKFeedbackViewModel mFeedBackVm);

  @Nullable
  public BKFeedbackViewModel getFeedBackVm() {
    return mFeedBackVm;
  }

  /**
   * If attachToRoot is true, the new view is added to root. If it is false, root only supplies
   * layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.bk_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, the same as inflate(inflater, null, false).
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.bk_activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bk_activity_feedback layout, and the result is cast to this
    // binding type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.bk_activity_feedback);
  }
}
