/*
 * Holds the views of the main activity layout: a drawer layout, a tab bar and two nested bindings
 * for the drawer contents. It also holds the main view model field, which a concrete subclass sets
 * through setBkMainVM and getBkMainVM reads back.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evvevan.app.ui.viewmodel.BKMainViewModel;

/** Binding of R.layout.activity_main: the tab bar, and the drawer with the UI01 and UI02 headers. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout tabBar;
    @NonNull
    public final LayoutActivityMain1Binding mainDrawer1;
    @NonNull
    public final LayoutActivityMain2Binding mainDrawer2;
    @Bindable
    protected BKMainViewModel mBkMainVM;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, LinearLayout tabBar, LayoutActivityMain1Binding mainDrawer1,
            LayoutActivityMain2Binding mainDrawer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.tabBar = tabBar;
        this.mainDrawer1 = mainDrawer1;
        // Each included binding is registered with setContainedBinding right after it is stored,
        // which ties it to this parent binding.
        setContainedBinding(this.mainDrawer1);
        this.mainDrawer2 = mainDrawer2;
        setContainedBinding(this.mainDrawer2);
    }

    @Nullable
    public BKMainViewModel getBkMainVM() {
        return mBkMainVM;
    }

    /**
     * This method is abstract, so storing the model in mBkMainVM is left to the subclass; until
     * then getBkMainVM returns null.
     */
    public abstract void setBkMainVM(@Nullable BKMainViewModel bkMainVM);
}
