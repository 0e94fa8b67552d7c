/*
 * Abstract data-binding base for the record detail card. It keeps the card's circle view, mark
 * text and detail container, passed in once at construction, and a bindable record-detail view
 * model. A concrete subclass implements the setter and must store its argument in
 * recordDetailViewModel, because the getter reads only that field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel;

/**
 * Binding base of layout_bk_activity_book_record_detail_1, the UI01 record detail card, with its
 * BKBookRecordDetailViewModel.
 */
public abstract class BookRecordDetailLayout1Binding extends ViewDataBinding {
    /**
     * The three view references are final and non-null, so they stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final View bkBookDetailCircle;
    @NonNull
    public final TextView bkMark;
    @NonNull
    public final LinearLayout bkRecordDetail;

    /**
     * Protected so the subclass can write it inside setBkBookRecordDetailVM. Until the setter
     * runs, it is null.
     */
    @Bindable
    protected BKBookRecordDetailViewModel recordDetailViewModel;

    /**
     * The base class handles the binding component, root view and local field count; this
     * constructor adds only the views.
     */
    protected BookRecordDetailLayout1Binding(Object bindingComponent, View root, int localFieldCount,
            View bkBookDetailCircle, TextView bkMark, LinearLayout bkRecordDetail) {
        super(bindingComponent, root, localFieldCount);
        this.bkBookDetailCircle = bkBookDetailCircle;
        this.bkMark = bkMark;
        this.bkRecordDetail = bkRecordDetail;
    }

    /**
     * A null argument is allowed.
     */
    public abstract void setBkBookRecordDetailVM(@Nullable BKBookRecordDetailViewModel bkBookRecordDetailVM);

    /**
     * Returns whatever the setter last stored in recordDetailViewModel, or null.
     */
    @Nullable
    public BKBookRecordDetailViewModel getBkBookRecordDetailVM() {
        return recordDetailViewModel;
    }
}
