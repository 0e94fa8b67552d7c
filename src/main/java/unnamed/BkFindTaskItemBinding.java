/*
 * Abstract data binding for the bk_find_task_item row that exposes its icon ImageView and name
 * TextView and holds a bindable ItemTaskViewModel. Static inflate overloads create the row, all
 * through the four-argument variant, and bind attaches to an inflated one. The setter is left to a
 * concrete subclass, and the getter returns the stored model.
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

/** Binding of bk_find_task_item: one task row with its icon and name. */
public abstract class BkFindTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTaskIcon;

    @NonNull
    public final TextView tvTaskName;

    /**
     * Null until setItemVm runs in the subclass; getItemVm returns it unchanged.
     */
    @Bindable
    protected ItemTaskViewModel mItemVm;

    /**
     * The two views are found by the concrete subclass and handed in here, so they are never
     * reassigned after construction.
     */
    protected BkFindTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTaskIcon, TextView tvTaskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTaskIcon = ivTaskIcon;
        this.tvTaskName = tvTaskName;
    }

    public abstract void setItemVm(@Nullable ItemTaskViewModel itemVm);

    @Nullable
    public ItemTaskViewModel getItemVm() {
        return mItemVm;
    }

    @NonNull
    public static BkFindTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BkFindTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach this call with the fixed bk_find_task_item layout.
        return ViewDataBinding.<BkFindTaskItemBinding>inflateInternal(inflater, R.layout.bk_find_task_item, root, attachToRoot, component);
    }

    @NonNull
    public static BkFindTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and false, the row is returned detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BkFindTaskItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BkFindTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view that was inflated from bk_find_task_item.
        return (BkFindTaskItemBinding) bind(component, view, R.layout.bk_find_task_item);
    }
}
