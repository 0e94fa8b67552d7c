/*
 * Concrete binding that fills a book row's name and icon from an AccountBookItemViewModel and
 * sends clicks on the whole row to its clickCommand. One dirty bit covers everything: setting the
 * model, a change in either observed field, or invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and rereads both values.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;

/** Binds R.layout.bk_item_account_book_2 (a book theme row, UI02) to its AccountBookItemViewModel. */
public class BkAccountBookItem2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView bookIconView;
    @NonNull
    public final TextView bookNameText;
    private AccountBookItemViewModel bkAccountBookItemVM;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public BkAccountBookItem2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 tagged views by index: 0 root, 1 icon, 2 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BkAccountBookItem2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for bookName and 1 for bookId.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.bookIconView = (ImageView) bindings[1];
        this.bookIconView.setTag(null);
        this.bookNameText = (TextView) bindings[2];
        this.bookNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.bkAccountBookItemVM == variableId) {
            this.bkAccountBookItemVM = (AccountBookItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.bkAccountBookItemVM);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on either slot, for any property id, marks the row dirty and asks the base
        // class to rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AccountBookItemViewModel vm = bkAccountBookItemVM;
        // With no model the views keep their last name, icon and click handler.
        if (vm == null) {
            return;
        }
        // bookName and bookId must be non-null, since get() is called on both; registering them
        // lets their set() calls reach onFieldChange.
        updateRegistration(0, vm.bookName);
        updateRegistration(1, vm.bookId);
        TextViewBindingAdapter.setText(this.bookNameText, vm.bookName.get());
        AccountBookItemViewModel.setBookBg2(this.bookIconView, vm.bookId.get());
        ViewCommandAdapter.onClickCommand(getRoot(), vm.clickCommand, false);
    }
}
