/*
 * Binding base for the UI01 label editor layout. It holds final references to the colour
 * LinearLayout and the icon ImageView, plus a BKLabelViewModel variable named viewModel.
 * setBkLabelVM is implemented by the concrete binding, and the getter returns the field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKLabelViewModel;

/**
 * Binding base of layout_bk_activity_label_1 (the UI01 label editor): the colour circle and the
 * icon of the label being edited.
 */
public abstract class LayoutLabel1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout labelColorLayout;

    @NonNull
    public final ImageView labelIconView;

    @Bindable
    protected BKLabelViewModel viewModel;

    /**
     * localFieldCount is how many observables the subclass registers; the two views are stored as
     * passed.
     */
    protected LayoutLabel1Binding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout labelColorLayout, ImageView labelIconView) {
        super(bindingComponent, root, localFieldCount);
        this.labelColorLayout = labelColorLayout;
        this.labelIconView = labelIconView;
    }

    public abstract void setBkLabelVM(@Nullable BKLabelViewModel bkLabelVM);

    @Nullable
    public BKLabelViewModel getBkLabelVM() {
        // Null until a concrete binding stores a model.
        return viewModel;
    }
}
