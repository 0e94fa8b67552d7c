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

/**
 * Data-binding class for layout layout_bk_item_theme_label_1. A concrete subclass supplies
 * setBkThemeLabelItemModel and the view updates.
 */
public abstract class ThemeLabel1Binding extends ViewDataBinding {

    /**
     * Stays null until setBkThemeLabelItemModel runs, and the getter returns that null.
     */
    @Bindable
    protected BkThemeLabelItemModel mBkThemeLabelItemModel;

    protected ThemeLabel1Binding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Delegates with the default binding component.
     */
    public static ThemeLabel1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeLabel1Binding bind(@NonNull View view, @Nullable Object obj) {
        return (ThemeLabel1Binding) ViewDataBinding.bind(obj, view, R.layout.layout_bk_item_theme_label_1);
    }

    @NonNull
    public static ThemeLabel1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeLabel1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setBkThemeLabelItemModel(@Nullable BkThemeLabelItemModel bkThemeLabelItemModel);

    @Deprecated
    @NonNull
    public static ThemeLabel1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ThemeLabel1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_bk_item_theme_label_1, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ThemeLabel1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the root gets no layout params from one.
        return (ThemeLabel1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_bk_item_theme_label_1, null, false, obj);
    }

    @Nullable
    public BkThemeLabelItemModel getBkThemeLabelItemModel() {
        return this.mBkThemeLabelItemModel;
    }
}
