/*
 * Concrete data binding for the book-record detail screen, built from a root view holding two
 * included layouts and two toolbars. Setting the view model, or a reported change in either
 * included binding or in the view model's menu-listener field, sets a bit in mDirtyFlags under the
 * object lock and schedules a rebind. executeBindings takes and clears those bits, then pushes the
 * view model into both includes, shows one of two UI variants based on the stored "BKUI_TYPE"
 * preference, and attaches the menu listener to both toolbars. The child bindings are invalidated,
 * checked and executed together with this one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

public class BkActivityBookRecordDetailBindingImpl extends BkActivityBookRecordDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all: the four views occupy slots 0 to 3, and the two layouts
        // included under view 0 fill slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bk_activity_book_record_detail_1", "layout_bk_activity_book_record_detail_2"},
            new int[] {4, 5},
            new int[] {R.layout.layout_bk_activity_book_record_detail_1, R.layout.layout_bk_activity_book_record_detail_2});
        // No views are looked up by id, so only tagged views and includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container1;
    @NonNull
    private final android.widget.LinearLayout container2;
    @NonNull
    private final com.mibelia.frame.widget.BaseToolBar toolbar1;
    @NonNull
    private final com.mibelia.frame.widget.BaseToolBar toolbar2;

    /**
     * Bits: 0x1 layout2 changed, 0x2 layout1 changed, 0x4 listener field changed, 0x8 view model
     * set, 0x10 full refresh; the constructor's invalidateAll replaces the initial all-ones value
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public BkActivityBookRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BkActivityBookRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (BookRecordDetailLayout1Binding) bindings[4]
            , (LayoutBkActivityBookRecordDetail2Binding) bindings[5]
            );
        this.container1 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the mapped views once they have been read into fields.
        this.container1.setTag(null);
        this.container2 = (android.widget.LinearLayout) bindings[1];
        this.container2.setTag(null);
        this.toolbar1 = (com.mibelia.frame.widget.BaseToolBar) bindings[2];
        this.toolbar1.setTag(null);
        this.toolbar2 = (com.mibelia.frame.widget.BaseToolBar) bindings[3];
        this.toolbar2.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation makes the first executeBindings run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 is included in both the 0x18 and 0x1c masks, so
                // it already covers every other bit's work.
                mDirtyFlags = 0x10L;
        }
        layout1.invalidateAll();
        layout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then each child binding is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout1.hasPendingBindings()) {
            return true;
        }
        if (layout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to signal that this layout does not declare that variable.
        if (BR.bkBookRecordDetailVM == variableId) {
            setBkBookRecordDetailVM((com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkBookRecordDetailVM(@Nullable com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel BkBookRecordDetailVM) {
        this.mBkBookRecordDetailVM = BkBookRecordDetailVM;
        synchronized(this) {
            // 0x8 triggers both the include update (mask 0x18) and the listener re-read (mask
            // 0x1c).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bkBookRecordDetailVM);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner as this binding.
        layout1.setLifecycleOwner(lifecycleOwner);
        layout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBkActivityBookRecordDetail2((LayoutBkActivityBookRecordDetail2Binding) object, fieldId);
            case 1 :
                return onChangeLayoutBkActivityBookRecordDetail1((BookRecordDetailLayout1Binding) object, fieldId);
            case 2 :
                return onChangeBkBookRecordDetailVMOnMenuItemClickListener((androidx.databinding.ObservableField<Toolbar.OnMenuItemClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBkActivityBookRecordDetail2(LayoutBkActivityBookRecordDetail2Binding Layout2, int fieldId) {
        // Only a whole-object change marks dirty; a change to a specific property id returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBkActivityBookRecordDetail1(BookRecordDetailLayout1Binding Layout1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordDetailVMOnMenuItemClickListener(androidx.databinding.ObservableField<Toolbar.OnMenuItemClickListener> BkBookRecordDetailVMOnMenuItemClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x1c, so a new listener value just re-reads and
                    // reattaches the listener without touching the includes or visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving while bindings run set fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrenix.module.ui.viewmodel.BKBookRecordDetailViewModel bkBookRecordDetailVM = mBkBookRecordDetailVM;
        Toolbar.OnMenuItemClickListener toolbarOnMenuItemClickListenerGetValue = null;
        androidx.databinding.ObservableField<Toolbar.OnMenuItemClickListener> bkBookRecordDetailVMOnMenuItemClickListener = null;

        // 0x1c is 0x4|0x8|0x10; for example, setting only the view model gives 0x8 & 0x1c = 0x8,
        // so the listener is read again.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (bkBookRecordDetailVM != null) {
                    // read BkBookRecordDetailVM.menuItemClickListener
                    bkBookRecordDetailVMOnMenuItemClickListener = bkBookRecordDetailVM.menuItemClickListener;
                }
                // Re-registers local field 2 on the current ObservableField, so a later set() on
                // it reaches onFieldChange; when the view model is null, the field is null.
                updateRegistration(2, bkBookRecordDetailVMOnMenuItemClickListener);


                // With a null view model or a null field, the listener stays null and null is
                // passed to both toolbars.
                if (bkBookRecordDetailVMOnMenuItemClickListener != null) {
                    // read BkBookRecordDetailVM.menuItemClickListener.get()
                    toolbarOnMenuItemClickListenerGetValue = bkBookRecordDetailVMOnMenuItemClickListener.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // read TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")
            if((dirtyFlags & 0x10L) != 0) {
                if(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")
            if((dirtyFlags & 0x10L) != 0) {
                if(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.layout1.setBkBookRecordDetailVM(bkBookRecordDetailVM);
            this.layout2.setBkBookRecordDetailVM(bkBookRecordDetailVM);
        }
        // Runs only on a full refresh, so later preference changes show only after invalidateAll.
        // For "UI01", layout1 and container2 are shown and layout2 and toolbar2 are hidden; for
        // "UI02" the reverse holds; any other value hides all four. toolbar1 and container1 are
        // never changed here.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layout1.getRoot().setVisibility((TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")) ? View.VISIBLE : View.GONE);
            this.layout2.getRoot().setVisibility((TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) ? View.VISIBLE : View.GONE);
            this.container2.setVisibility((TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")) ? View.VISIBLE : View.GONE);
            this.toolbar2.setVisibility((TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both toolbars get the same listener, which may be null, through
            // ToolbarBindingAdapter.
            ToolbarBindingAdapter.onMenuItemClick(this.toolbar1, toolbarOnMenuItemClickListenerGetValue);
            ToolbarBindingAdapter.onMenuItemClick(this.toolbar2, toolbarOnMenuItemClickListenerGetValue);
        }
        // The children run after the view model has been pushed into them above, so they bind
        // against the current value.
        executeBindingsOn(layout1);
        executeBindingsOn(layout2);
    }
}
