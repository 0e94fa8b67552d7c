/*
 * Binds a coin-detail screen: a toolbar, a swipe-refresh layout and a container holding two
 * included layouts, all driven by one BKCoinDetailViewModel. Setting the view model, or a change
 * to one of its observed fields, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits and updates only the views whose bits are set. It also
 * hands the view model to both included bindings, whose own bindings run at the end of each pass.
 * Which included layout is visible depends on the stored BKUI_TYPE preference, which is read only
 * on a full invalidation.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.widget.BaseToolBar;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKCoinDetailViewModel;

public class BkActivityCoinDetailBinding extends BkCoinDetailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0–3 hold this layout's own views, and slot 3, the container, hosts
        // the two included layouts placed in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"bk_coin_detail_layout_1", "bk_coin_detail_layout_2"},
            new int[] {4, 5},
            new int[] { R.layout.bk_coin_detail_layout_1,
                R.layout.bk_coin_detail_layout_2});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final BaseToolBar toolbar;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final FrameLayout container;

    // calculation management
    private long mDirtyFlags = -1L;


    public BkActivityCoinDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-slot array using sIncludes; the private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BkActivityCoinDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids that onFieldChange handles (0–3); the
        // included bindings from slots 4 and 5 are passed to the base class.
        super(bindingComponent, root, 4
            , (BkCoinDetailLayout1Binding) bindings[4]
            , (BkCoinDetailLayout2Binding) bindings[5]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // The tags used to locate the views are cleared once the views are held; each own view in
        // slots 0–3 is handled the same way.
        this.llRoot.setTag(null);
        this.toolbar = (BaseToolBar) bindings[1];
        this.toolbar.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.container = (FrameLayout) bindings[3];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings (0x35, 0x31,
                // 0x34, 0x30, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        bkCoinDetailLayout1.invalidateAll();
        bkCoinDetailLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bkCoinDetailLayout1.hasPendingBindings()) {
            return true;
        }
        if (bkCoinDetailLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is accepted; any other id returns false and leaves the
        // state unchanged.
        if (BR.bkCoinDetailVM == variableId) {
            setBkCoinDetailVM((BKCoinDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBkCoinDetailVM(@Nullable BKCoinDetailViewModel BkCoinDetailVM) {
        this.mBkCoinDetailVM = BkCoinDetailVM;
        synchronized(this) {
            // 0x10 marks a new view model: the next pass re-reads its fields, moves the listener
            // registrations and forwards it to both includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bkCoinDetailVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included bindings observe under the same lifecycle as this one.
        bkCoinDetailLayout1.setLifecycleOwner(lifecycleOwner);
        bkCoinDetailLayout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local ids to dirty bits: 0, the menu listener field, sets 0x1; 1, included layout
        // 2, sets 0x2; 2, the refreshing field, sets 0x4; 3, included layout 1, sets 0x8. Unknown
        // ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBkCoinDetailVMOnMenuItemClickListener((ObservableField<Toolbar.OnMenuItemClickListener>) object, fieldId);
            case 1 :
                return onChangeBkCoinDetailLayout2((BkCoinDetailLayout2Binding) object, fieldId);
            case 2 :
                return onChangeBkCoinDetailVMIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeBkCoinDetailLayout1((BkCoinDetailLayout1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkCoinDetailVMOnMenuItemClickListener(ObservableField<Toolbar.OnMenuItemClickListener> BkCoinDetailVMOnMenuItemClickListener, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and the three handlers below follow
        // the same rule; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkCoinDetailLayout2(BkCoinDetailLayout2Binding BkCoinDetailLayout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkCoinDetailVMIsRefreshing(ObservableField<Boolean> BkCoinDetailVMIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkCoinDetailLayout1(BkCoinDetailLayout1Binding BkCoinDetailLayout1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BKCoinDetailViewModel bkCoinDetailVM = mBkCoinDetailVM;
        BindingCommand bkCoinDetailVMCoinRefreshCommand = null;
        Toolbar.OnMenuItemClickListener bkCoinDetailVMOnMenuItemClickListenerGet;
        boolean bkCoinDetailVMIsRefreshingGet;


        // 0x35 covers the listener, refreshing, view-model and full-invalidation bits; when none
        // of these is set, no view-model value is read.
        if ((dirtyFlags & 0x35L) != 0) {




                // 0x31 means the listener field changed, a new view model was set, or everything
                // was invalidated. Example: a change only to isLoading gives flags 0x4, so this
                // block is skipped and the toolbar is not rebound.
                if (((dirtyFlags & 0x31L) != 0)) {
                        ObservableField<Toolbar.OnMenuItemClickListener> bkCoinDetailVMOnMenuItemClickListener;
                        if (bkCoinDetailVM != null) {
                            // read bkCoinDetailVM.ruleMenuListener
                            bkCoinDetailVMOnMenuItemClickListener = bkCoinDetailVM.ruleMenuListener;
                        }
                        else {
                            bkCoinDetailVMOnMenuItemClickListener = null;
                        }
                        // Moves registration id 0 to the current field; a null field leaves id 0
                        // unregistered, so later updates arrive only through a new view model.
                        updateRegistration(0, bkCoinDetailVMOnMenuItemClickListener);


                        if (bkCoinDetailVMOnMenuItemClickListener != null) {
                            // read bkCoinDetailVM.ruleMenuListener.get()
                            bkCoinDetailVMOnMenuItemClickListenerGet = bkCoinDetailVMOnMenuItemClickListener.get();
                        }
                        else {
                            bkCoinDetailVMOnMenuItemClickListenerGet = null;
                        }
                }
                else {
                        bkCoinDetailVMOnMenuItemClickListenerGet = null;
                }
                if (((dirtyFlags & 0x34L) != 0)) {
                        ObservableField<Boolean> bkCoinDetailVMIsRefreshing;
                        if (bkCoinDetailVM != null) {
                            // read bkCoinDetailVM.isLoading
                            bkCoinDetailVMIsRefreshing = bkCoinDetailVM.isLoading;
                        }
                        else {
                            bkCoinDetailVMIsRefreshing = null;
                        }
                        // Registration id 2 follows the current isLoading field. The safeUnbox
                        // below turns a missing field or a null value into false, so the spinner
                        // is switched off in that case.
                        updateRegistration(2, bkCoinDetailVMIsRefreshing);


                        // read bkCoinDetailVM.isLoading.get()
                        bkCoinDetailVMIsRefreshingGet = ViewDataBinding.safeUnbox(bkCoinDetailVMIsRefreshing != null ? bkCoinDetailVMIsRefreshing.get() : null);
                }
                else {
                        bkCoinDetailVMIsRefreshingGet = false;
                }
                // The refresh command is not observable, so it is read only for a new view model
                // or a full invalidation.
                if (((dirtyFlags & 0x30L) != 0) && bkCoinDetailVM != null) {
                        // read bkCoinDetailVM.coinRefreshCommand
                        bkCoinDetailVMCoinRefreshCommand = bkCoinDetailVM.coinRefreshCommand;
                }
        }
        else {
                bkCoinDetailVMOnMenuItemClickListenerGet = null;
                bkCoinDetailVMIsRefreshingGet = false;
        }
        long uiTypeDirtyFlags = dirtyFlags & 0x20L;
        if (uiTypeDirtyFlags != 0) {

                if (uiTypeDirtyFlags != 0) {
                    dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? 0x80L : 0x40L;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both includes get the same view model here, and executeBindingsOn at the end of this
            // pass applies it to their views.
            bkCoinDetailLayout1.setBkCoinDetailVM(bkCoinDetailVM);
            bkCoinDetailLayout2.setBkCoinDetailVM(bkCoinDetailVM);
            RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, bkCoinDetailVMCoinRefreshCommand);
        }
        // BKUI_TYPE is consulted only under the full-invalidation bit, so a changed preference
        // takes effect only after invalidateAll. A value that is neither UI01 nor UI02 hides both
        // layouts.
        if ((dirtyFlags & 0x20L) != 0) {
            // each included layout is visible only for its UI type
            this.bkCoinDetailLayout1.getRoot().setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? View.VISIBLE : View.GONE);
            this.bkCoinDetailLayout2.getRoot().setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs whenever 0x31 is set, passing null when the view model or its field is missing.
            ToolbarBindingAdapter.onMenuItemClick(this.toolbar, bkCoinDetailVMOnMenuItemClickListenerGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            RefreshBindingAdapter.isRefreshing(this.refreshLayout, bkCoinDetailVMIsRefreshingGet);
        }
        // The included bindings run after this parent has pushed the view model into them, so they
        // bind the new values in the same pass.
        executeBindingsOn(bkCoinDetailLayout1);
        executeBindingsOn(bkCoinDetailLayout2);
    }
}
