/*
 * Abstract binding for the UI01 tile: it keeps the tile's icon container and two text views as
 * final fields plus the bound AccountBookItemViewModel, leaving the setter to a subclass and
 * offering no static factories.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of R.layout.bk_item_account_book (a book theme tile, UI01). */
public abstract class BkAccountBookItemBinding extends ViewDataBinding {
    /**
     * A LinearLayout here, not the ImageView the UI02 row uses, so code shared by both tiles
     * cannot cast it alike.
     */
    @NonNull
    public final LinearLayout bookIconView;
    @NonNull
    public final TextView bookNameText;
    @NonNull
    public final TextView bookBgText;
    @Bindable
    protected AccountBookItemViewModel bkAccountBookItemVM;

    protected BkAccountBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bookIconView, TextView bookNameText, TextView bookBgText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookIconView = bookIconView;
        this.bookNameText = bookNameText;
        this.bookBgText = bookBgText;
    }

    public abstract void setBkAccountBookItemVM(@Nullable AccountBookItemViewModel bkAccountBookItemVM);

    @Nullable
    public AccountBookItemViewModel getBkAccountBookItemVM() {
        return bkAccountBookItemVM;
    }
}
