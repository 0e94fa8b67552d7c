/*
 * Binds a BKLabelViewModel to a label-editing screen. The screen has a color circle, an icon, a
 * name EditText with two-way text binding and two RecyclerViews fed from the view model's
 * observable lists. Setters and observable callbacks record what changed as bits in mDirtyFlags
 * under the object's lock, then ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the affected view-model fields, re-registers listeners on them and pushes
 * the values into the views. Text typed into the name field flows back into the view model's
 * labelName through textChangeListener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrenix.module.ui.viewmodel.BKLabelViewModel;
import com.evvevan.bookkeeping.BR;

/**
 * Keeps four views of its own besides the two its parent receives; the view model itself lives in
 * the parent's mBkLabelVM field.
 */
public class BkActivityLabel2Binding extends LayoutLabel2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout labelContainer;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView groupRecycler;
    @NonNull
    private final android.widget.EditText labelNameEdit;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView labelListRecycler;
    /**
     * Pending-change bitset, read and written only inside synchronized(this): bits 0x1 to 0x20 are
     * the six observed view-model fields, 0x40 a new view model and 0x80 a full refresh. It starts
     * at -1, but the constructor's invalidateAll overwrites it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public BkActivityLabel2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views under root into an array indexed by binding
        // position, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,   sIncludes, sViewsWithIds));
    }
    private BkActivityLabel2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2 and 3 go to the parent as labelBgLayout and labelIconView; indices 0, 1, 4 and
        // 5 are kept here as the container, the two lists and the name field.
        super(bindingComponent, root, 6
              , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        labelBgLayout.setTag(null);
        labelIconView.setTag(null);
        this.labelContainer = (android.widget.LinearLayout) bindings[0];
        this.labelContainer.setTag(null);
        this.groupRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.groupRecycler.setTag(null);
        this.labelNameEdit = (android.widget.EditText) bindings[4];
        this.labelNameEdit.setTag(null);
        this.labelListRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.labelListRecycler.setTag(null);
        setRootTag(root);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first full
        // bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits rather than OR-ing is enough, because 0x80 is in every mask
                // checked in executeBindings, so every view is refreshed. It is also the only bit
                // that attaches the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x80 set at construction, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.bkLabelVM is accepted; any other id leaves the binding untouched and returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.bkLabelVM == variableId) {
            setBkLabelVM((BKLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkLabelVM(@Nullable BKLabelViewModel BkLabelVM) {
        // The parent's field is written before the bit is set, so the next executeBindings, which
        // reads mBkLabelVM after taking the bits, sees the new object.
        super.mBkLabelVM = BkLabelVM;
        synchronized(this) {
            // Bit 0x40 is in every field mask (0xc8, 0xd1, 0xc2, 0xc4, 0xe0, 0xc1), so a new view
            // model makes all six fields be re-read and re-registered; only the watcher-only 0x80
            // check ignores it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bkLabelVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case N maps
        // back to the observable registered under N, for example 3 for themeItems and 5 for
        // labelName. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBkLabelVMLabelColor((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBkLabelVMGroupLabelList((ObservableList<LabelGroupItemViewModel>) object, fieldId);
            case 2 :
                return onChangeBkLabelVMIsPayLable((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeBkLabelVMThemeLabelList((ObservableList<BkThemeLabelItemModel>) object, fieldId);
            case 4 :
                return onChangeBkLabelVMLabelIcon((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBkLabelVMLabelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkLabelVMLabelColor(ObservableField<String> BkLabelVMLabelColor, int fieldId) {
        // Only a whole-object notification (BR._all) counts as a change; any other property id
        // sets no bit and returns false. The five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLabelVMGroupLabelList(ObservableList<LabelGroupItemViewModel> BkLabelVMGroupLabelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLabelVMIsPayLable(ObservableField<Boolean> BkLabelVMIsPayLable, int fieldId) {
        // Fires for the isShowEdit field, which executeBindings registers under id 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLabelVMThemeLabelList(ObservableList<BkThemeLabelItemModel> BkLabelVMThemeLabelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLabelVMLabelIcon(ObservableField<String> BkLabelVMLabelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLabelVMLabelName(ObservableField<String> BkLabelVMLabelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving while views
            // are being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setBkLabelVM runs
        // meanwhile.
        BKLabelViewModel bkLabelVM = mBkLabelVM;
        java.lang.String bkLabelVMLabelColorGet = null;
        androidx.databinding.ObservableList<BkThemeLabelItemModel> bkLabelVMThemeLabelList = null;
        java.lang.String bkLabelVMLabelIconGet = null;
        androidx.databinding.ObservableList<LabelGroupItemViewModel> bkLabelVMGroupLabelList = null;
        androidx.databinding.ObservableField<java.lang.String> bkLabelVMLabelColor = null;
        java.lang.Boolean bkLabelVMIsPayLableGet = null;
        int bkLabelVMIsPayLableViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<LabelGroupItemViewModel> bkLabelVMGroupLabelListItemBinding = null;
        java.lang.String bkLabelVMLabelNameGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BkThemeLabelItemModel> bkLabelVMThemeLabelListItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> bkLabelVMLabelIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> bkLabelVMIsPayLable = null;
        androidx.databinding.ObservableField<java.lang.String> bkLabelVMLabelName = null;
        boolean bkLabelVMIsPayLableUnboxed = false;

        // 0xff covers bits 0x1 through 0x80, so values are gathered whenever any recorded change
        // is present.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc8 is 0x80 | 0x40 | 0x8: a full refresh, a new view model or a themeItems change.
            // With a null view model both locals stay null, and updateRegistration(3, null) drops
            // the old listener.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (bkLabelVM != null) {
                    // read BkLabelVM.themeItemBinding
                    bkLabelVMThemeLabelListItemBinding = bkLabelVM.themeItemBinding;
                    // read BkLabelVM.themeItems
                    bkLabelVMThemeLabelList = bkLabelVM.themeItems;
                }
                updateRegistration(3, bkLabelVMThemeLabelList);
            }
            // 0xd1 is 0x80 | 0x40 | 0x10 | 0x1, so color and icon are re-read together when either
            // changes, because the icon drawing below takes both values.
            if ((dirtyFlags & 0xd1L) != 0) {

                if (bkLabelVM != null) {
                    // read BkLabelVM.labelColor
                    bkLabelVMLabelColor = bkLabelVM.labelColor;
                    // read BkLabelVM.labelIcon
                    bkLabelVMLabelIcon = bkLabelVM.labelIcon;
                }
                updateRegistration(0, bkLabelVMLabelColor);
                updateRegistration(4, bkLabelVMLabelIcon);

                if (bkLabelVMLabelColor != null) {
                    // read BkLabelVM.labelColor.get()
                    bkLabelVMLabelColorGet = bkLabelVMLabelColor.get();
                }
                if (bkLabelVMLabelIcon != null) {
                    // read BkLabelVM.labelIcon.get()
                    bkLabelVMLabelIconGet = bkLabelVMLabelIcon.get();
                }
            }
            // 0xc2 is 0x80 | 0x40 | 0x2, covering groupItems and its item binding.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (bkLabelVM != null) {
                    // read BkLabelVM.groupItemBinding
                    bkLabelVMGroupLabelListItemBinding = bkLabelVM.groupItemBinding;
                    // read BkLabelVM.groupItems
                    bkLabelVMGroupLabelList = bkLabelVM.groupItems;
                }
                updateRegistration(1, bkLabelVMGroupLabelList);
            }
            // 0xc4 is 0x80 | 0x40 | 0x4, covering isShowEdit, whose Boolean decides
            // groupRecycler's visibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (bkLabelVM != null) {
                    // read BkLabelVM.isShowEdit
                    bkLabelVMIsPayLable = bkLabelVM.isShowEdit;
                }
                // Id 2 now points at the current isShowEdit field, and its changes arrive as case
                // 2 in onFieldChange.
                updateRegistration(2, bkLabelVMIsPayLable);

                if (bkLabelVMIsPayLable != null) {
                    // read BkLabelVM.isPayLable.get()
                    bkLabelVMIsPayLableGet = bkLabelVMIsPayLable.get();
                }

                // a null value counts as false
                bkLabelVMIsPayLableUnboxed = safeUnbox(bkLabelVMIsPayLableGet);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (bkLabelVMIsPayLableUnboxed) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read BkLabelVM.isPayLable.get() ? View.VISIBLE : View.GONE
                bkLabelVMIsPayLableViewVISIBLEViewGONE = ((bkLabelVMIsPayLableUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, covering labelName.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (bkLabelVM != null) {
                    // read BkLabelVM.labelName
                    bkLabelVMLabelName = bkLabelVM.labelName;
                }
                updateRegistration(5, bkLabelVMLabelName);

                if (bkLabelVMLabelName != null) {
                    // read BkLabelVM.labelName.get()
                    bkLabelVMLabelNameGet = bkLabelVMLabelName.get();
                }
            }
        }
        // 0xc1 leaves out the icon bit, so the circle is repainted only for color, view-model or
        // full-refresh changes. Example: an icon-only change sets 0x10; 0x10 & 0xc1 is 0, but 0x10
        // & 0xd1 is 0x10, so only the icon below is redrawn.
        if ((dirtyFlags & 0xc1L) != 0) {

            AvatarBindingAdapter.setBgCircleColor(this.labelBgLayout, bkLabelVMLabelColorGet);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            AvatarBindingAdapter.setLabelWithColor(this.labelIconView, bkLabelVMLabelIconGet, bkLabelVMLabelColorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.groupRecycler.setVisibility(bkLabelVMIsPayLableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The theme items and their item binding are attached to groupRecycler here, while the
            // group items go to labelListRecycler further down.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.groupRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(bkLabelVMThemeLabelListItemBinding), bkLabelVMThemeLabelList, null, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.labelNameEdit, bkLabelVMLabelNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on the 0x80 bit, so the after-change listener is attached at construction
            // and on invalidateAll, not on every field update.
            TextViewBindingAdapter.setTextWatcher(this.labelNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.labelListRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(bkLabelVMGroupLabelListItemBinding), bkLabelVMGroupLabelList, null, null, null, null);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText's current text into labelName. When the value differs,
        // ObservableField notifies its listeners, which reach onChangeBkLabelVMLabelName, set bit
        // 0x20 and schedule a rebind. If the view model or its labelName is null, the typed text
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of BkLabelVM.labelName.get()
            //         is BkLabelVM.labelName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(labelNameEdit);
            // localize variables for thread safety
            // BkLabelVM != null
            boolean bkLabelVMJavaLangObjectNull = false;
            // BkLabelVM
            BKLabelViewModel bkLabelVM = mBkLabelVM;
            // BkLabelVM.labelName
            androidx.databinding.ObservableField<java.lang.String> bkLabelVMLabelName = null;
            // BkLabelVM.labelName != null
            boolean bkLabelVMLabelNameJavaLangObjectNull = false;

            bkLabelVMJavaLangObjectNull = (bkLabelVM) != (null);
            if (bkLabelVMJavaLangObjectNull) {

                bkLabelVMLabelName = bkLabelVM.labelName;

                bkLabelVMLabelNameJavaLangObjectNull = (bkLabelVMLabelName) != (null);
                if (bkLabelVMLabelNameJavaLangObjectNull) {

                    bkLabelVMLabelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): BkLabelVM.labelColor
        flag 1 (0x2L): BkLabelVM.groupLabelList
        flag 2 (0x4L): BkLabelVM.isPayLable
        flag 3 (0x8L): BkLabelVM.themeLabelList
        flag 4 (0x10L): BkLabelVM.labelIcon
        flag 5 (0x20L): BkLabelVM.labelName
        flag 6 (0x40L): BkLabelVM
        flag 7 (0x80L): null
        flag 8 (0x100L): BkLabelVM.isPayLable.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): BkLabelVM.isPayLable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
