/*
 * Binding base for the second main drawer layout. It keeps the nickname TextView and the book
 * RecyclerView as final fields, plus a BKMainViewModel variable. The concrete class implements
 * setBkMainVM and fills the views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.app.ui.viewmodel.BKMainViewModel;

/** Binding of R.layout.layout_activity_main_2 (the UI02 drawer: nickname and book list). */
public abstract class LayoutActivityMain2Binding extends ViewDataBinding {
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected BKMainViewModel mainViewModel;

    /**
     * The subclass finds both views in the inflated root and hands them in.
     */
    protected LayoutActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nickNameText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickNameText = nickNameText;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public BKMainViewModel getBkMainVM() {
        // Null until a model is stored through setBkMainVM.
        return mainViewModel;
    }

    public abstract void setBkMainVM(@Nullable BKMainViewModel value);
}
