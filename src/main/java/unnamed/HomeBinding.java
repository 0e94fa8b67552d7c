/*
 * Connects a home screen layout to a BKHomeViewModel by giving its two image views the view
 * model's switchBookCommand and searchCommand as click handlers. The views at slots 3 and 4 are
 * found by id and handed to the base class without any binding. There are no observable fields, so
 * only setHomeVM (flag 0x1) and invalidateAll (flag 0x2) schedule executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeViewModel;

public class HomeBinding extends HomeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so they are found by id into slots 3 and 4
        // of the five-slot array.
        sViewsWithIds.put(R.id.bk_home_indicator, 3);
        sViewsWithIds.put(R.id.bk_home_viewpager, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observable slots, since nothing in this binding calls updateRegistration.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first pass, which attaches both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeVM == variableId) {
            setHomeVM((BKHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVM(@Nullable BKHomeViewModel HomeVM) {
        // Storing the view model and setting 0x1 is the only way the commands change; replacing
        // command fields inside the view model afterwards is not noticed.
        this.homeVM = HomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered and so no local field id can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand homeVMSwitchBookCommand = null;
        BindingCommand homeVMSearchCommand = null;
        BKHomeViewModel homeVM = this.homeVM;


        // visit the expression variables only when they are used by the UI.
        long homeVMDirtyFlags = dirtyFlags & 0x3L;
        // Both tests use 0x3, so either flag re-reads the two commands; a null view model yields
        // null commands for both image views.
        if (homeVMDirtyFlags != 0) {
            // read HomeVM.switchBookCommand
            homeVMSwitchBookCommand = homeVM != null ? homeVM.switchBookCommand : null;
            // read HomeVM.searchCommand
            homeVMSearchCommand = homeVM != null ? homeVM.searchCommand : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 gets switchBookCommand and mboundView2 gets searchCommand, each with the
            // same fixed false argument.
            ViewCommandAdapter.onClickCommand(this.mboundView1, homeVMSwitchBookCommand, false);
            ViewCommandAdapter.onClickCommand(this.mboundView2, homeVMSearchCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeVM
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
