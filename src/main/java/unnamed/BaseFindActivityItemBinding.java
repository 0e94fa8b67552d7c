/*
 * Typed base for a data-bound card: it keeps five views of the card as public final fields
 * together with the bound ActivityItemViewModel, and leaves the model setter abstract for a
 * subclass. Every static factory ends in one of two ViewDataBinding paths, inflateInternal on
 * bk_item_find_activity_2 or bind on a view already inflated from it, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;

/** Binding of bk_item_find_activity_2: a morning check-in activity card (UI02). */
public abstract class BaseFindActivityItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityNameView;

    @NonNull
    public final View bgBottom;

    @NonNull
    public final ImageView imageBgView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView signUpStateView;

    @Bindable
    protected ActivityItemViewModel viewModel;

    /**
     * _localFieldCount is how many observable slots the subclass may register; the views arrive
     * already found and stay fixed for the binding's life.
     */
    protected BaseFindActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityNameView, View bgBottom, ImageView imageBgView, TextView actionView, TextView signUpStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityNameView = activityNameView;
        this.bgBottom = bgBottom;
        this.imageBgView = imageBgView;
        this.actionView = actionView;
        this.signUpStateView = signUpStateView;
    }

    public abstract void setBkFindActivityItemVM(@Nullable ActivityItemViewModel viewModel);

    @Nullable
    public ActivityItemViewModel getBkFindActivityItemVM() {
        return viewModel;
    }

    @NonNull
    public static BaseFindActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, which is what a RecyclerView
        // item needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseFindActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseFindActivityItemBinding>inflateInternal(inflater, R.layout.bk_item_find_activity_2, root, attachToRoot, component);
    }

    @NonNull
    public static BaseFindActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFindActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFindActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from bk_item_find_activity_2.
        return (BaseFindActivityItemBinding) bind(component, view, R.layout.bk_item_find_activity_2);
    }
}
