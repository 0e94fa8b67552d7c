/*
 * Declares the binding for the Find tab layout. It holds two included bindings and the
 * BKFindFragmentViewModel variable, which a concrete subclass wires into views through setFindVm.
 * Each static inflate and bind overload resolves through the bk_fragment_find layout, using the
 * default binding component unless one is passed in.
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
import com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel;

/** Binding of bk_fragment_find: the Find tab's two UI-type variants as includes. */
public abstract class BkFragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final FindFragmentBinding bkFindLayout1;

    @NonNull
    public final FindFragmentBindingBase bkFindLayout2;

    @Bindable
    protected BKFindFragmentViewModel mFindVm;

    /**
     * setContainedBinding links each included binding to this one, so a rebind requested by a
     * child is routed through this parent.
     */
    protected BkFragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount, FindFragmentBinding bkFindLayout1, FindFragmentBindingBase bkFindLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkFindLayout1 = bkFindLayout1;
        setContainedBinding(this.bkFindLayout1);
        this.bkFindLayout2 = bkFindLayout2;
        setContainedBinding(this.bkFindLayout2);
    }

    /**
     * The implementation must store the view model in mFindVm, which getFindVm returns, and mark
     * the binding dirty.
     */
    public abstract void setFindVm(@Nullable BKFindFragmentViewModel findVm);

    @Nullable
    public BKFindFragmentViewModel getFindVm() {
        return mFindVm;
    }

    @NonNull
    public static BkFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BkFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding comes back already created for bk_fragment_find and typed by the generic
        // argument.
        return ViewDataBinding.<BkFragmentFindBinding>inflateInternal(inflater, R.layout.bk_fragment_find, root, attachToRoot, component);
    }

    @NonNull
    public static BkFragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated root detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BkFragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BkFragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against the bk_fragment_find layout id and the result is cast to this
        // type.
        return (BkFragmentFindBinding) bind(component, view, R.layout.bk_fragment_find);
    }
}
