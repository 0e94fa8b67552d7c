/*
 * Concrete binding for the home record page that drives two included page bindings from one
 * BKHomeBookViewModel. Setting the model or a full invalidate marks dirty bits. executeBindings
 * then hands the model to both includes and, on a full rebind, picks which include is visible from
 * a stored preference. It then runs both includes' pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the two includes, so
 * the page and its parts stay in step.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeBookViewModel;

/**
 * Binds the home record page: a root LinearLayout holding the two included pages. The UI01 timeline
 * shows unless "BKUI_TYPE" is "UI02", which shows the UI02 list instead; homeBookVM is passed down
 * to both.
 */
public class BkFragmentHomeBookBinding extends HomeBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three mapped bindings: the root at 0 and the two includes at 1 and
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly under the root view (index 0), and their bindings land in
        // slots 1 and 2 of the mapped array.
        sIncludes.setIncludes(0,
            new String[] {"bk_home_book_layout_1", "bk_home_book_layout_2"},
            new int[] {1, 2},
            new int[] {R.layout.bk_home_book_layout_1, R.layout.bk_home_book_layout_2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BkFragmentHomeBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots, creating the included bindings from their own
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BkFragmentHomeBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields observe the two include bindings (cases 0 and 1 in onFieldChange);
        // mapped slots 1 and 2 go to the superclass.
        super(bindingComponent, root, 2
            , (HomeBookBindingBase) bindings[1]
            , (BkHomeBookLayout2Binding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass sets both the model and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Cascades, so a full refresh also redraws both included pages.
        contentBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while either include still has work, even when its own bits
        // are clear.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeBookVM == variableId) {
            setHomeBookVM((BKHomeBookViewModel) variable);
        }
        else {
            // Ids other than homeBookVM are not variables here, so false reports them as ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeBookVM(@Nullable BKHomeBookViewModel HomeBookVM) {
        this.homeBookVM = HomeBookVM;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, so the next pass passes the model down and leaves the
            // visibility as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeBookVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their bindings observe with the page's lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((HomeBookBindingBase) object, fieldId);
            case 1 :
                return onChangeBottomBinding((BkHomeBookLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(HomeBookBindingBase ContentBinding, int fieldId) {
        // Bits 0x1 and 0x2 fall in neither mask of executeBindings; returning true still makes the
        // base class schedule a pass, which runs the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBinding(BkHomeBookLayout2Binding BottomBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and zeroed under the lock, so changes made during the pass set bits
            // for the next one.
            mDirtyFlags = 0;
        }
        BKHomeBookViewModel homeBookVM = this.homeBookVM;

        // 0xc is 0x4|0x8: a new model or a full rebind, which also covers a null model being
        // passed down.
        if ((dirtyFlags & 0xcL) != 0) {
                this.contentBinding.setHomeBookVM(homeBookVM);
                this.bottomBinding.setHomeBookVM(homeBookVM);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // BKUI_TYPE is read only on a full rebind, like the home header.
                this.contentBinding.getRoot().setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? android.view.View.GONE : android.view.View.VISIBLE);
                // The two reads give opposite results, so after a full rebind one include is GONE
                // and the other VISIBLE.
                this.bottomBinding.getRoot().setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the includes' pending bindings now, so the model they just received is applied in
        // this same pass.
        executeBindingsOn(contentBinding);
        executeBindingsOn(bottomBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: contentBinding
        0x2L: bottomBinding
        0x4L: homeBookVM
        0x8L: null
    flag mapping end*/
}
