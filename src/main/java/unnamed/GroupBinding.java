/*
 * Binds one task group row: the group's item model and the RecyclerView that lists its tasks. The
 * inflate overloads pass this layout's id to ViewDataBinding, and those without a component use
 * DataBindingUtil's default. bind wraps a view that is already inflated. The generated subclass
 * supplies setGroupVm and the view.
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

/** Binding of bk_find_task_group_item: a titled group of tasks. */
public abstract class GroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setGroupVm runs; getGroupVm reads it back without a check.
     */
    @Bindable
    protected FindTaskItem groupVm;

    protected GroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setGroupVm(@Nullable FindTaskItem groupVm);

    @Nullable
    public FindTaskItem getGroupVm() {
        return groupVm;
    }

    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GroupBinding>inflateInternal(inflater, R.layout.bk_find_task_group_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the tree detached, so the caller must add the root
     * itself, for example to a RecyclerView holder.
     */
    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view tree already inflated from bk_find_task_group_item; narrows the binding built
     * with the given component to this type.
     */
    @Deprecated
    public static GroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (GroupBinding) bind(component, view, R.layout.bk_find_task_group_item);
    }
}
