/*
 * Abstract binding that exposes seven views of a drawer book row and holds the row's
 * BookItemViewModel in the bindable mMainBookVM field. The concrete subclass maps the inflated
 * tree, passes the views to this constructor in its parameter order and implements setMainBookVM.
 * getMainBookVM returns the stored model unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvevan.app.ui.viewmodel.BookItemViewModel;

/** Binding of R.layout.bk_main_book_item (a book row of the UI01 drawer). */
public abstract class BkMainBookItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBookItem;
    @NonNull
    public final ImageView ivBookType;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvExpense;
    @NonNull
    public final ImageView ivEdit;
    /**
     * A TextView that serves as the delete button of the row.
     */
    @NonNull
    public final TextView tvDelete;
    /**
     * Assigned by the subclass's setMainBookVM, which also requests a rebind.
     */
    @Bindable
    protected BookItemViewModel mMainBookVM;

    protected BkMainBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBookItem, ImageView ivBookType, TextView tvBookName, TextView tvIncome,
            TextView tvExpense, ImageView ivEdit, TextView tvDelete) {
        // The local field count sizes the table of observables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBookItem = llBookItem;
        this.ivBookType = ivBookType;
        this.tvBookName = tvBookName;
        this.tvIncome = tvIncome;
        this.tvExpense = tvExpense;
        this.ivEdit = ivEdit;
        this.tvDelete = tvDelete;
    }

    public abstract void setMainBookVM(@Nullable BookItemViewModel mainBookVM);

    @Nullable
    public BookItemViewModel getMainBookVM() {
        return mMainBookVM;
    }
}
