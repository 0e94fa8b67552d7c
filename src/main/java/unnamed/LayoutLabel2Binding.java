/*
 * Binding base for the UI02 label editor layout. It holds final references to the background
 * LinearLayout and the icon ImageView, plus a BKLabelViewModel variable kept in mBkLabelVM. The
 * concrete binding implements setBkLabelVM, and the getter returns the field.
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
 * Binding base of layout_bk_activity_label_2 (the UI02 label editor): the colour circle and the
 * icon of the label being edited.
 */
public abstract class LayoutLabel2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout labelBgLayout;

    @NonNull
    public final ImageView labelIconView;

    @Bindable
    protected BKLabelViewModel mBkLabelVM;

    /**
     * localFieldCount is how many observables the subclass registers; both views are stored as
     * passed.
     */
    protected LayoutLabel2Binding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout labelBgLayout, ImageView labelIconView) {
        super(bindingComponent, root, localFieldCount);
        this.labelBgLayout = labelBgLayout;
        this.labelIconView = labelIconView;
    }

    public abstract void setBkLabelVM(@Nullable BKLabelViewModel bkLabelVM);

    @Nullable
    public BKLabelViewModel getBkLabelVM() {
        // Null until a concrete binding stores a model.
        return mBkLabelVM;
    }
}
