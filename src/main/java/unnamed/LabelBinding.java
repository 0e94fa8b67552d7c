/*
 * Binds a BKLabelViewModel to a label editor layout in two directions: model values flow into a
 * color circle, an icon, an editable name field and two RecyclerView lists, and text typed into
 * the name field flows back into the model's labelName. Changes to the six observables set single
 * bits in mDirtyFlags through onFieldChange, a new model sets 0x40 and invalidateAll sets 0x80.
 * requestRebind then runs executeBindings, which clears the flags under the lock and redraws only
 * the views whose masks match. The text watcher that carries edits back is attached only on passes
 * started by invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrenix.module.ui.viewmodel.BKLabelViewModel;
import com.evvevan.bookkeeping.BR;

public class LabelBinding extends LayoutLabel1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null, so mapBindings finds every view by its binding tag and none by id.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.EditText labelNameEdit;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView groupLabelsView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView themeLabelsView;

    // Inverse Binding Event Handlers
    private InverseBindingListener labelNameEditTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in labelNameEdit once the watcher is attached, copying the
        // current text into bkLabelVM.labelName and doing nothing when the model or that field is
        // null. When the text differs from the stored value, set notifies with BR._all, bit 0x20
        // is set and the next pass writes the same text back into the field.
        @Override
        public void onChange() {
            // Inverse of bkLabelVM.labelName.get()
            //         is bkLabelVM.labelName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(labelNameEdit);
            // bkLabelVM.labelName != null
            boolean bkLabelVMLabelNameJavaLangObjectNull = false;
            // bkLabelVM != null
            boolean bkLabelVMJavaLangObjectNull = false;
            // bkLabelVM
            BKLabelViewModel bkLabelVM = viewModel;
            // bkLabelVM.labelName
            ObservableField<java.lang.String> bkLabelVMLabelName1 = null;


            // The model is read at callback time, so edits go to whichever model is current, not
            // the one present when the watcher was attached.
            bkLabelVMJavaLangObjectNull = (bkLabelVM) != (null);
            if (bkLabelVMJavaLangObjectNull) {


                bkLabelVMLabelName1 = bkLabelVM.labelName;

                bkLabelVMLabelNameJavaLangObjectNull = (bkLabelVMLabelName1) != (null);
                if (bkLabelVMLabelNameJavaLangObjectNull) {




                    bkLabelVMLabelName1.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1;

    public LabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, all found by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables tracked, local ids 0 to 5 in onFieldChange; slots 1 and 2
        // are handed to the base class, and slots 0, 3, 4 and 5 stay here as rootView,
        // labelNameEdit, themeLabelsView and groupLabelsView.
        super(bindingComponent, root, 6, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2]);

        // views
        this.labelColorLayout.setTag(null);
        this.labelIconView.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.labelNameEdit = (android.widget.EditText) bindings[3];
        this.labelNameEdit.setTag(null);
        this.themeLabelsView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.themeLabelsView.setTag(null);
        this.groupLabelsView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.groupLabelsView.setTag(null);

        setRootTag(root);
        // The first pass carries 0x80, the only bit that attaches the text watcher, so edits reach
        // the model only after a pass started by invalidateAll.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the flags begin at -1, until a pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every view mask and alone gates the text watcher, so this one bit redraws
            // everything and attaches labelNameEditTextAttrChanged again.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.bkLabelVM == variableId) {
            setBkLabelVM((BKLabelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBkLabelVM(@Nullable BKLabelViewModel BkLabelVM) {
        // 0x40 is in every view mask except the watcher's 0x80, so a new model redraws all views
        // and moves all six listeners to its fields but leaves the text watcher as it was.
        this.viewModel = BkLabelVM;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bkLabelVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id given to updateRegistration: 0 labelColor, 1 groupItems,
        // 2 isShowEdit, 3 themeItems, 4 labelIcon, 5 labelName.
        switch (localFieldId) {
            case 0:
                return onChangeBkLabelVMLabelColor(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeBkLabelVMGroupLabelList(((ObservableList<LabelGroupItemViewModel>) object), fieldId);
            case 2:
                return onChangeBkLabelVMIsPayLable(((ObservableField<Boolean>) object), fieldId);
            case 3:
                return onChangeBkLabelVMThemeLabelList(((ObservableList<BkThemeLabelItemModel>) object), fieldId);
            case 4:
                return onChangeBkLabelVMLabelIcon(((ObservableField<String>) object), fieldId);
            case 5:
                return onChangeBkLabelVMLabelName(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeBkLabelVMLabelColor(ObservableField<String> BkLabelVMLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkLabelVMGroupLabelList(ObservableList<LabelGroupItemViewModel> BkLabelVMGroupLabelList, int fieldId) {
        // A notification for the list with BR._all sets bit 0x2, which makes executeBindings hand
        // the list to setAdapter again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkLabelVMIsPayLable(ObservableField<Boolean> BkLabelVMIsPayLable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkLabelVMThemeLabelList(ObservableList<BkThemeLabelItemModel> BkLabelVMThemeLabelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkLabelVMLabelIcon(ObservableField<String> BkLabelVMLabelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkLabelVMLabelName(ObservableField<String> BkLabelVMLabelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass start another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bkLabelVMIsPayLableVisibility = 0;
        ObservableList<BkThemeLabelItemModel> bkLabelVMThemeLabelList = null;
        BKLabelViewModel bkLabelVM = viewModel;
        java.lang.String bkLabelVMLabelColorGetValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<LabelGroupItemViewModel> bkLabelVMGroupItemBinding = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BkThemeLabelItemModel> bkLabelVMThemeItemBinding = null;
        java.lang.String bkLabelVMLabelIconGetValue = null;
        ObservableField<java.lang.String> bkLabelVMLabelColor = null;
        ObservableField<java.lang.String> bkLabelVMLabelIcon = null;
        ObservableList<LabelGroupItemViewModel> bkLabelVMGroupLabelList = null;
        boolean bkLabelVMIsPayLableGetValue = false;
        ObservableField<java.lang.Boolean> bkLabelVMIsPayLable = null;
        java.lang.String bkLabelVMLabelNameGetValue = null;
        ObservableField<java.lang.String> bkLabelVMLabelName = null;

        // 0xff covers all eight bits; each inner mask is its field bit plus 0xc0 for a new model
        // or full refresh. Example: typing a letter sets labelName and so 0x20, which matches only
        // 0xe0, so only labelNameEdit is written back.
        if ((dirtyFlags & 0xffL) != 0) {

            // themeItemBinding is a plain field, so it is re-read only along with the list, when
            // themeItems reports a change or on 0xc0.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (bkLabelVM != null) {
                    // read bkLabelVM.themeItemBinding
                    bkLabelVMThemeItemBinding = bkLabelVM.themeItemBinding;
                    // read bkLabelVM.themeItems
                    bkLabelVMThemeLabelList = bkLabelVM.themeItems;
                }
                updateRegistration(3, bkLabelVMThemeLabelList);
            }
            // Color and icon are read together because labelIconView needs both; a change to
            // either, 0x1 or 0x10, re-reads both values so neither is stale.
            if ((dirtyFlags & 0xd1L) != 0) {

                if (bkLabelVM != null) {
                    // read bkLabelVM.LabelColor
                    bkLabelVMLabelColor = bkLabelVM.labelColor;
                    // read bkLabelVM.LabelIcon
                    bkLabelVMLabelIcon = bkLabelVM.labelIcon;
                }
                updateRegistration(0, bkLabelVMLabelColor);
                updateRegistration(4, bkLabelVMLabelIcon);

                if (bkLabelVMLabelColor != null) {
                    // read bkLabelVM.LabelColor.get()
                    bkLabelVMLabelColorGetValue = bkLabelVMLabelColor.get();
                }
                if (bkLabelVMLabelIcon != null) {
                    // read bkLabelVM.LabelIcon.get()
                    bkLabelVMLabelIconGetValue = bkLabelVMLabelIcon.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (bkLabelVM != null) {
                    // read bkLabelVM.groupItemBinding
                    bkLabelVMGroupItemBinding = bkLabelVM.groupItemBinding;
                    // read bkLabelVM.groupItems
                    bkLabelVMGroupLabelList = bkLabelVM.groupItems;
                }
                updateRegistration(1, bkLabelVMGroupLabelList);
            }
            // isShowEdit is read here; a null model, field or value unboxes to false, which gives
            // GONE below.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (bkLabelVM != null) {
                    // read bkLabelVM.isShowEdit
                    bkLabelVMIsPayLable = bkLabelVM.isShowEdit;
                }
                updateRegistration(2, bkLabelVMIsPayLable);

                // read safeUnbox(bkLabelVM.IsPayLable.get())
                bkLabelVMIsPayLableGetValue = ViewDataBinding.safeUnbox(bkLabelVMIsPayLable != null ? bkLabelVMIsPayLable.get() : null);

                if ((dirtyFlags & 0xc4L) != 0) {
                    if (bkLabelVMIsPayLableGetValue) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read safeUnbox(bkLabelVM.IsPayLable.get()) ? View.VISIBLE : View.GONE
                bkLabelVMIsPayLableVisibility = ((bkLabelVMIsPayLableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (bkLabelVM != null) {
                    // read bkLabelVM.LabelName
                    bkLabelVMLabelName = bkLabelVM.labelName;
                }
                updateRegistration(5, bkLabelVMLabelName);

                if (bkLabelVMLabelName != null) {
                    // read bkLabelVM.LabelName.get()
                    bkLabelVMLabelNameGetValue = bkLabelVMLabelName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // Only a color change, a new model or a full refresh redraws this circle; an icon
            // change alone leaves it as it is.
            AvatarBindingAdapter.setBgCircleColor(this.labelColorLayout, bkLabelVMLabelColorGetValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Example: labelIcon alone changing gives 0x10, which passes 0xd1 but not 0xc1, so
            // only the icon is redrawn, using the color value re-read in the same block.
            AvatarBindingAdapter.setLabelWithColor(this.labelIconView, bkLabelVMLabelIconGetValue, bkLabelVMLabelColorGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.labelNameEdit, bkLabelVMLabelNameGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on full refreshes; the three null callbacks leave only the inverse
            // listener that pushes edits into labelName.
            TextViewBindingAdapter.setTextWatcher(this.labelNameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, ((TextViewBindingAdapter.OnTextChanged) null), ((TextViewBindingAdapter.AfterTextChanged) null), labelNameEditTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // isShowEdit controls the theme list only; groupLabelsView has no visibility binding.
            this.themeLabelsView.setVisibility(bkLabelVMIsPayLableVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Runs when themeItems changes, the model is set or everything is invalidated; a null
            // list or item binding is passed to the library unchanged.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.themeLabelsView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(bkLabelVMThemeItemBinding), bkLabelVMThemeLabelList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.groupLabelsView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(bkLabelVMGroupItemBinding), bkLabelVMGroupLabelList, null, null, null, null);
        }
    }
    /*flag mapping
        flag 0 (0x1L): bkLabelVM.LabelColor
        flag 1 (0x2L): bkLabelVM.groupLabelList
        flag 2 (0x4L): bkLabelVM.IsPayLable
        flag 3 (0x8L): bkLabelVM.themeLabelList
        flag 4 (0x10L): bkLabelVM.LabelIcon
        flag 5 (0x20L): bkLabelVM.LabelName
        flag 6 (0x40L): bkLabelVM
        flag 7 (0x80L): null
    flag mapping end*/
}
