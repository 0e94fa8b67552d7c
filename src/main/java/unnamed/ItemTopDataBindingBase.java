/*
 * Binds one top-10 row of the challenge: a RankItemViewModel for the layout's expressions and two
 * views for typed access. The generated subclass supplies setItemTopVm and the views. The inflate
 * overloads pass bk_three_day_top_item to inflateInternal, using the default component when none
 * is given, and bind wraps a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;

/** Binding of bk_three_day_top_item: a row of the challenge's top 10. */
public abstract class ItemTopDataBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bkTopIcon;

    @NonNull
    public final ImageView headerImage;

    /**
     * Null until setItemTopVm runs; getItemTopVm returns the last value set, without a check.
     */
    @Bindable
    protected RankItemViewModel mItemTopVm;

    /**
     * The two views differ in type, so passing them in swapped order fails to compile.
     */
    protected ItemTopDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bkTopIcon, ImageView headerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkTopIcon = bkTopIcon;
        this.headerImage = headerImage;
    }

    public abstract void setItemTopVm(@Nullable RankItemViewModel itemTopVm);

    @Nullable
    public RankItemViewModel getItemTopVm() {
        return mItemTopVm;
    }

    @NonNull
    public static ItemTopDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopDataBindingBase>inflateInternal(inflater, R.layout.bk_three_day_top_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the tree detached, so the caller must add the root
     * itself.
     */
    @NonNull
    public static ItemTopDataBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopDataBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Narrows the binding built with the given component to this type.
     */
    @Deprecated
    public static ItemTopDataBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (ItemTopDataBindingBase) bind(component, view, R.layout.bk_three_day_top_item);
    }
}
