/*
 * Holds the label screen's binding: final references to the two included label-editor bindings,
 * plus a BKLabelViewModel variable. The constructor stores each included binding and registers it
 * as contained in this one. setBkLabelVM is left to the concrete binding, and the getter returns
 * the field as it stands.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKLabelViewModel;

/**
 * Binding base of bk_activity_label: the two included label layouts (UI01 and UI02) and the
 * screen's view model.
 */
public abstract class LabelActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final LayoutLabel1Binding layoutLabel1;

    @NonNull
    public final LayoutLabel2Binding layoutLabel2;

    @Bindable
    protected BKLabelViewModel bkLabelVM;

    protected LabelActivityBindingBase(Object bindingComponent, View root, int localFieldCount,
            LayoutLabel1Binding layoutLabel1, LayoutLabel2Binding layoutLabel2) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLabel1 = layoutLabel1;
        // setContainedBinding ties the included binding to this one, so its rebinds are scheduled
        // together with this binding's; the same is done for the second layout.
        setContainedBinding(this.layoutLabel1);
        this.layoutLabel2 = layoutLabel2;
        setContainedBinding(this.layoutLabel2);
    }

    /**
     * Until a concrete binding stores a model through this setter, getBkLabelVM returns null.
     */
    public abstract void setBkLabelVM(@Nullable BKLabelViewModel bkLabelVM);

    @Nullable
    public BKLabelViewModel getBkLabelVM() {
        return bkLabelVM;
    }
}
