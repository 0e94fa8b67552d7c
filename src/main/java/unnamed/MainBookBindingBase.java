/*
 * Binding base for a book row of the drawer. It holds the row container, the edit and book-type
 * icons, the income and expense block, and the income, delete and edit texts as final view fields,
 * plus a BookItemViewModel variable. The concrete subclass implements setMainBookVM, and
 * getMainBookVM returns the field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvevan.app.ui.viewmodel.BookItemViewModel;

/** Binding of R.layout.bk_main_book_item_2 (a book row of the UI02 drawer). */
public abstract class MainBookBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBookItem;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivBookType;
    @NonNull
    public final RelativeLayout rlIncomeAndExpense;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @Bindable
    protected BookItemViewModel mMainBookVM;

    /**
     * The seven views arrive in a fixed order and are stored unchanged. Swapping arguments of the
     * same type, such as ivEdit and ivBookType or the three TextViews, would still compile and
     * misplace them.
     */
    protected MainBookBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBookItem, ImageView ivEdit, ImageView ivBookType, RelativeLayout rlIncomeAndExpense,
            TextView tvIncome, TextView tvDelete, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBookItem = clBookItem;
        this.ivEdit = ivEdit;
        this.ivBookType = ivBookType;
        this.rlIncomeAndExpense = rlIncomeAndExpense;
        this.tvIncome = tvIncome;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    public abstract void setMainBookVM(@Nullable BookItemViewModel mainBookVM);

    @Nullable
    public BookItemViewModel getMainBookVM() {
        // Null until a model is stored through setMainBookVM.
        return mMainBookVM;
    }
}
