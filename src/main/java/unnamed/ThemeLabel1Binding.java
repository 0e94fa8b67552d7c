/*
 * A data-binding base class for the layout layout_bk_item_theme_label_1, holding one
 * BkThemeLabelItemModel variable. A concrete subclass supplies the abstract setter. Every static
 * bind and inflate overload ends in ViewDataBinding, using either the component passed in or
 * DataBindingUtil's default, and casts the result to this type.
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

import com.evvevan.bookkeeping.R;

public abstract class ThemeLabel1Binding extends ViewDataBinding {

    /**
     * Holds the model bound to the layout. It is null until the subclass setter stores a value,
     * and the getter returns it as is.
     */
    @Bindable
    protected BkThemeLabelItemModel mBkThemeLabelItemModel;

    protected ThemeLabel1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ThemeLabel1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeLabel1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning a binding of this type for this layout id.
        return (ThemeLabel1Binding) ViewDataBinding.bind(component, view, R.layout.layout_bk_item_theme_label_1);
    }

    @NonNull
    public static ThemeLabel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that are not deprecated delegate to the component-taking versions, passing
        // the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeLabel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setBkThemeLabelItemModel(@Nullable BkThemeLabelItemModel bkThemeLabelItemModel);

    @Deprecated
    @NonNull
    public static ThemeLabel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ThemeLabel1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bk_item_theme_label_1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThemeLabel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view to a parent itself.
        return (ThemeLabel1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bk_item_theme_label_1, null, false, component);
    }

    @Nullable
    public BkThemeLabelItemModel getBkThemeLabelItemModel() {
        return this.mBkThemeLabelItemModel;
    }
}
