/*
 * Binding for layout_activity_main_1: a final RecyclerView reference and a BKMainViewModel
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setBkMainVM is left to a subclass, while getBkMainVM
 * returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.app.ui.viewmodel.BKMainViewModel;
import com.jizhang.mrjzb.R;

public abstract class LayoutActivityMain1Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected BKMainViewModel mainViewModel;

    /**
     * localFieldCount is the number of observable fields a subclass will register with the base.
     */
    protected LayoutActivityMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public BKMainViewModel getBkMainVM() {
        return mainViewModel;
    }

    public abstract void setBkMainVM(@Nullable BKMainViewModel value);

    /**
     * Passes the default component on to the overload that inflates with no parent and does not
     * attach.
     */
    @NonNull
    public static LayoutActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged: with attachToRoot false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it, adding the view
        // to root when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_activity_main_1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_activity_main_1, null, false, component);
    }

    /**
     * For a view that was already inflated from layout_activity_main_1.
     */
    public static LayoutActivityMain1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActivityMain1Binding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned for this layout id is cast to this type.
        return (LayoutActivityMain1Binding)ViewDataBinding.bind(component, view, R.layout.layout_activity_main_1);
    }
}
