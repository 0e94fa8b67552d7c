/*
 * Exposes the three-day challenge screen's views as public final fields and holds its activity
 * view model. Every inflate overload ends in inflateInternal with bk_activity_three_days. Both
 * bind overloads go to the library's bind with that same layout. Overloads without a component use
 * DataBindingUtil's default one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.R;
import com.mibelia.frame.widget.BaseToolBar;
import com.torrenix.module.ui.viewmodel.BKThreeDaysActivityViewModel;

/** Binding of bk_activity_three_days: the three-day challenge screen. */
public abstract class BkThreeDaysBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView applyButton;

    @NonNull
    public final RelativeLayout applyButtonLayout;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final RelativeLayout ui02Layout;

    @NonNull
    public final TextView tvTotal;

    /**
     * This stays null until a subclass's setBkThreeDaysVm stores a model. getBkThreeDaysVm returns
     * it unchanged.
     */
    @Bindable
    protected BKThreeDaysActivityViewModel mBkThreeDaysVm;

    /**
     * The six views arrive in parameter order, and each is stored in the field of the same name.
     * Swapping two arguments of one type would still compile but expose the wrong view.
     */
    protected BkThreeDaysBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView applyButton, RelativeLayout applyButtonLayout, BaseToolBar toolbar, RelativeLayout ui02Layout, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.applyButton = applyButton;
        this.applyButtonLayout = applyButtonLayout;
        this.toolbar = toolbar;
        this.ui02Layout = ui02Layout;
        this.tvTotal = tvTotal;
    }

    public abstract void setBkThreeDaysVm(@Nullable BKThreeDaysActivityViewModel bkThreeDaysVm);

    @Nullable
    public BKThreeDaysActivityViewModel getBkThreeDaysVm() {
        return mBkThreeDaysVm;
    }

    /**
     * Uses the default component. With attachToRoot true, LayoutInflater adds the inflated root to
     * root.
     */
    @NonNull
    public static BkThreeDaysBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BkThreeDaysBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BkThreeDaysBindingBase>inflateInternal(inflater, R.layout.bk_activity_three_days, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
     */
    @NonNull
    public static BkThreeDaysBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BkThreeDaysBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BkThreeDaysBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library returns for this view is of this type.
        return (BkThreeDaysBindingBase) bind(component, view, R.layout.bk_activity_three_days);
    }
}
