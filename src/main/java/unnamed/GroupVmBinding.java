/*
 * Binds one operation group row: its view model and the RecyclerView of its slots. Every inflate
 * overload ends in inflateInternal with bk_find_operate_group_item, and the bind overloads end in
 * ViewDataBinding.bind with the same id, so both paths yield this type. Overloads without a
 * component use the default one. The views and setGroupVm come from the generated subclass.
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

import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.FindOperateViewModel;

/** Binding of bk_find_operate_group_item: one operation group's list of slots. */
public abstract class GroupVmBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setGroupVm runs; getGroupVm returns it without a null check.
     */
    @Bindable
    protected FindOperateViewModel mGroupVm;

    protected GroupVmBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setGroupVm(@Nullable FindOperateViewModel groupVm);

    @Nullable
    public FindOperateViewModel getGroupVm() {
        return mGroupVm;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only lends
     * layout parameters.
     */
    @NonNull
    public static GroupVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GroupVmBinding>inflateInternal(inflater, R.layout.bk_find_operate_group_item, root, attachToRoot, component);
    }

    @NonNull
    public static GroupVmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static GroupVmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupVmBinding bind(@NonNull View view, @Nullable Object component) {
        return (GroupVmBinding) bind(component, view, R.layout.bk_find_operate_group_item);
    }
}
