/*
 * Declares the screen's two included child bindings and its view-model variable, while the
 * generated subclass implements the setter and all rebinding logic.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel;

/**
 * Binding base of bk_activity_book_record_detail: the two included detail layouts (UI01, UI02) and
 * the BKBookRecordDetailViewModel they share.
 */
public abstract class BkActivityBookRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final BookRecordDetailLayout1Binding layout1;
    @NonNull
    public final LayoutBkActivityBookRecordDetail2Binding layout2;

    @Bindable
    protected BKBookRecordDetailViewModel mBkBookRecordDetailVM;

    /**
     * Each included binding is stored once in a final field and registered through
     * setContainedBinding, so this binding is recorded as its container.
     */
    protected BkActivityBookRecordDetailBinding(Object bindingComponent, View root, int localFieldCount,
            BookRecordDetailLayout1Binding layout1, LayoutBkActivityBookRecordDetail2Binding layout2) {
        super(bindingComponent, root, localFieldCount);
        this.layout1 = layout1;
        setContainedBinding(this.layout1);
        this.layout2 = layout2;
        setContainedBinding(this.layout2);
    }

    /**
     * The implementation stores the value, marks its dirty bit and requests a rebind, so callers
     * must go through this setter rather than the field.
     */
    public abstract void setBkBookRecordDetailVM(@Nullable BKBookRecordDetailViewModel bkBookRecordDetailVM);

    @Nullable
    public BKBookRecordDetailViewModel getBkBookRecordDetailVM() {
        return mBkBookRecordDetailVM;
    }
}
