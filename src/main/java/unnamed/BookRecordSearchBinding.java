/*
 * Abstract data-binding base for the record search screen. It holds both search inputs, one per UI
 * style, and the bindable search view model. A subclass must store the setter's argument in
 * mBkBookRecordSearchVM, because the getter returns only that field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKBookRecordSearchViewModel;

/**
 * Base of the bk_activity_book_record_search binding: the two search boxes (UI02, UI01) and the
 * view model.
 */
public abstract class BookRecordSearchBinding extends ViewDataBinding {
    /**
     * Both inputs are final and set only in the constructor.
     */
    @NonNull
    public final EditText searchInputUi02;

    @NonNull
    public final EditText searchInputUi01;

    /**
     * Null until setBkBookRecordSearchVM is called.
     */
    @Bindable
    protected BKBookRecordSearchViewModel mBkBookRecordSearchVM;

    protected BookRecordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchInputUi02, EditText searchInputUi01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInputUi02 = searchInputUi02;
        this.searchInputUi01 = searchInputUi01;
    }

    public abstract void setBkBookRecordSearchVM(@Nullable BKBookRecordSearchViewModel bkBookRecordSearchVM);

    /**
     * May return null, as the annotation says.
     */
    @Nullable
    public BKBookRecordSearchViewModel getBkBookRecordSearchVM() {
        return mBkBookRecordSearchVM;
    }
}
