/*
 * Keeps a group row of labels in sync with a LabelGroupItemViewModel: the group name goes to two
 * text views, the label list feeds two RecyclerViews, and the stored BKUI_TYPE preference decides
 * which name and list pair is visible. Setting the view model, or a change in its observed list or
 * name field, sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * those bits and refreshes only the views whose inputs changed. Bit 1 is the label list, 2 the
 * group name, 4 a new view model and 8 a full invalidation, and the masks 0xd, 0xe and 0x8 select
 * the list, name and visibility work.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.BR;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Holds the five views found by index in the array from mapBindings, plus the dirty bits shared by
 * the setter, the change callbacks and executeBindings; every read and reset of those bits happens
 * under the lock on this object.
 */
public class BkGroupLabelRecyclerBinding extends BaseLabelGroupItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout labelLayout;
    @NonNull
    private final TextView nameUi01View;
    @NonNull
    private final TextView nameUi02View;
    @NonNull
    private final RecyclerView recyclerUi01;
    @NonNull
    private final RecyclerView recyclerUi02;
    /**
     * Starts with every bit set; the constructor replaces this with 8 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BkGroupLabelRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, and the casts below take bindings[0] to bindings[4] as the
        // layout, the two name views and the two lists in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BkGroupLabelRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching local ids 0 and
        // 1 passed to updateRegistration.
        super(bindingComponent, root, 2);
        this.labelLayout = (LinearLayout) bindings[0];
        this.labelLayout.setTag((Object) null);
        this.nameUi01View = (TextView) bindings[1];
        this.nameUi01View.setTag((Object) null);
        this.nameUi02View = (TextView) bindings[2];
        this.nameUi02View.setTag((Object) null);
        this.recyclerUi01 = (RecyclerView) bindings[3];
        this.recyclerUi01.setTag((Object) null);
        this.recyclerUi02 = (RecyclerView) bindings[4];
        this.recyclerUi02.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the texts, the visibility and
        // both adapters.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 8 alone is enough because every mask in
            // executeBindings contains it.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than bkLabelGroupItemVM, so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.bkLabelGroupItemVM == variableId) {
            this.setBkLabelGroupItemVM((LabelGroupItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBkLabelGroupItemVM(@Nullable LabelGroupItemViewModel BkLabelGroupItemVM) {
        this.mBkLabelGroupItemVM = BkLabelGroupItemVM;
        synchronized (this) {
            // Bit 4 reruns the list and name work (masks 0xd and 0xe) but not the visibility
            // block, which needs bit 8.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.bkLabelGroupItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the label list, 1 for the
        // name field; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeBkLabelGroupItemVMLabelList((ObservableList<LabelItemViewModel>) object, fieldId);
            case 1:
                return onChangeBkLabelGroupItemVMGroupName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBkLabelGroupItemVMLabelList(ObservableList<LabelItemViewModel> BkLabelGroupItemVMLabelList, int fieldId) {
        // Only a BR._all notification marks the list dirty; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkLabelGroupItemVMGroupName(ObservableField<String> BkLabelGroupItemVMGroupName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String ui01Title = null;
        String ui02Title = null;
        int BKUITypeJavaLangObjectNullUI02ViewGONEViewVISIBLE = 0;
        int BKUITypeJavaLangObjectNullUI01ViewGONEViewVISIBLE = 0;
        OnItemBind<LabelItemViewModel> bkLabelGroupItemVMLabelListItemViewAdapter = null;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LabelGroupItemViewModel BkLabelGroupItemVM = this.mBkLabelGroupItemVM;
        ObservableList<LabelItemViewModel> BkLabelGroupItemVMLabelList = null;
        String BkLabelGroupItemVMGroupNameGet = null;
        ObservableField<String> BkLabelGroupItemVMGroupName = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // With no view model both the item binding and the list become null, and
                // updateRegistration then drops the listener on the old list.
                if (BkLabelGroupItemVM != null) {
                    bkLabelGroupItemVMLabelListItemViewAdapter = BkLabelGroupItemVM.itemBinding;
                    BkLabelGroupItemVMLabelList = BkLabelGroupItemVM.labelItems;
                } else {
                    bkLabelGroupItemVMLabelListItemViewAdapter = null;
                    BkLabelGroupItemVMLabelList = null;
                }
                // Moves observer slot 0 to the current list so its changes come back through
                // onFieldChange with id 0.
                this.updateRegistration(0, BkLabelGroupItemVMLabelList);
            } else {
                bkLabelGroupItemVMLabelListItemViewAdapter = null;
                BkLabelGroupItemVMLabelList = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (BkLabelGroupItemVM != null) {
                    BkLabelGroupItemVMGroupName = BkLabelGroupItemVM.categoryName;
                } else {
                    BkLabelGroupItemVMGroupName = null;
                }
                this.updateRegistration(1, BkLabelGroupItemVMGroupName);
                if (BkLabelGroupItemVMGroupName != null) {
                    BkLabelGroupItemVMGroupNameGet = BkLabelGroupItemVMGroupName.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // Example: a group name of Food gives 【Food】 on the UI01 view and plain Food
                    // on the UI02 view.
                    ui01Title = ("【") + (BkLabelGroupItemVMGroupNameGet) + ("】");
                    ui02Title = BkLabelGroupItemVMGroupNameGet;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                if (TextUtils.equals("UI02", com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"))) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    if (TextUtils.equals("UI01", com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"))) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            // Each check reads BKUI_TYPE again from SPUtils: UI02 shows the UI02 views and UI01
            // the UI01 views; any other stored value leaves all four views GONE.
            BKUITypeJavaLangObjectNullUI02ViewGONEViewVISIBLE = ((TextUtils.equals("UI02", com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"))) ? (View.VISIBLE) : (View.GONE));
            BKUITypeJavaLangObjectNullUI01ViewGONEViewVISIBLE = ((TextUtils.equals("UI01", com.mibelia.frame.utils.SPUtils.getInstance().getString("BKUI_TYPE"))) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both text views get their text whichever one is currently visible.
            TextViewBindingAdapter.setText(this.nameUi01View, ui01Title);
            TextViewBindingAdapter.setText(this.nameUi02View, ui02Title);
        }
        // Visibility is applied only on a full invalidation, so a later change to BKUI_TYPE shows
        // only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nameUi01View.setVisibility(BKUITypeJavaLangObjectNullUI01ViewGONEViewVISIBLE);
            this.nameUi02View.setVisibility(BKUITypeJavaLangObjectNullUI02ViewGONEViewVISIBLE);
            this.recyclerUi01.setVisibility(BKUITypeJavaLangObjectNullUI01ViewGONEViewVISIBLE);
            this.recyclerUi02.setVisibility(BKUITypeJavaLangObjectNullUI02ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both lists get the same item binding and the same list; the visibility set above
            // decides which one is seen.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerUi01, BindingCollectionAdapters.toItemBinding(bkLabelGroupItemVMLabelListItemViewAdapter), BkLabelGroupItemVMLabelList, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerUi02, BindingCollectionAdapters.toItemBinding(bkLabelGroupItemVMLabelListItemViewAdapter), BkLabelGroupItemVMLabelList, null, null, null, null);
        }
    }
}
