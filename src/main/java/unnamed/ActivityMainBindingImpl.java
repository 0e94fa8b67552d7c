/*
 * Binds the activity_main layout, whose view model is handed on to the two included drawer layouts
 * and not to views of its own. Setting the model marks the binding dirty and requests a rebind.
 * executeBindings then passes the model to both includes and runs their pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both includes, so the
 * three bindings act as one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.evvevan.app.ui.viewmodel.BKMainViewModel;
import com.jizhang.mrjzb.R;

/** Binds activity_main: hands the view model on to the two drawer headers it includes. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 is the DrawerLayout root, 1 is the view holding the includes, 2
        // and 3 are the included bindings, and 4 is the view with id bk_main_tabs. The constructor
        // casts the slots by these positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"layout_activity_main_1", "layout_activity_main_2"},
                new int[]{2, 3},
                new int[]{R.layout.layout_activity_main_1, R.layout.layout_activity_main_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bk_main_tabs, 4);
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor then sets it to 1, the only flag
     * this binding uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DrawerLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (LayoutActivityMain1Binding) bindings[2]
                , (LayoutActivityMain2Binding) bindings[3]
        );
        // Clears the tags on the root and on the include holder that mapBindings matched these
        // views by.
        this.drawerLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        mainDrawer1.invalidateAll();
        mainDrawer2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mainDrawer1.hasPendingBindings() || mainDrawer2.hasPendingBindings();
    }

    // 20 is the binding variable id of bkMainVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (20 == variableId) {
            setBkMainVM((BKMainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBkMainVM(@Nullable BKMainViewModel bkMainVM) {
        this.mBkMainVM = bkMainVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainDrawer1.setLifecycleOwner(lifecycleOwner);
        mainDrawer2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are watched (the local field count passed up is 0), so no field change
     * is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setBkMainVM that arrives
            // while binding runs therefore sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            mainDrawer1.setBkMainVM(mBkMainVM);
            mainDrawer2.setBkMainVM(mBkMainVM);
        }
        // This runs even when nothing here was dirty, so changes pending inside the drawers still
        // apply. It comes after setBkMainVM, so both drawers bind the new model in this same pass.
        executeBindingsOn(mainDrawer1);
        executeBindingsOn(mainDrawer2);
    }
}
