/*
 * Binds one selectable label, a clickable row holding a coloured circle, an icon and a name, to a
 * LabelItemViewModel. Four observable fields (colour, selected state, name and icon) are
 * registered in slots 0 to 3 with dirty bits 0x1 to 0x8. Setting the model adds 0x10 and
 * invalidateAll sets 0x20. executeBindings re-reads only what each view needs: the colour feeds
 * both the circle and the icon tint, and the click command is wired only when the model itself
 * changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;

public class BkLabelRecyclerBinding extends BkLabelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout clickRoot;
    @NonNull
    private final android.widget.LinearLayout circleLayout;
    @NonNull
    private final android.widget.ImageView labelIconView;
    @NonNull
    private final android.widget.TextView labelNameView;

    public BkLabelRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings produces four views: the clickable row, the circle, the icon and the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BkLabelRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here counts the observable fields registered in executeBindings.
        super(bindingComponent, root, 4
            );
        this.clickRoot = (android.widget.LinearLayout) bindings[0];
        this.clickRoot.setTag(null);
        this.circleLayout = (android.widget.LinearLayout) bindings[1];
        this.circleLayout.setTag(null);
        this.labelIconView = (android.widget.ImageView) bindings[2];
        this.labelIconView.setTag(null);
        this.labelNameView = (android.widget.TextView) bindings[3];
        this.labelNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it appears in every mask in executeBindings,
                // so all four views are refreshed.
                mDirtyFlags = 0x20L;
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
        // Only the bkLabelItemViewModel id is handled; other ids return false.
        if (BR.bkLabelItemViewModel == variableId) {
            setBkLabelItemViewModel((LabelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBkLabelItemViewModel(@Nullable LabelItemViewModel BkLabelItemViewModel) {
        // Stored in viewModel, which executeBindings reads; the 0x10 bit set below is in every
        // mask, so all four fields are re-read.
        this.viewModel = BkLabelItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bkLabelItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: 0 is the colour, 1 the selected flag, 2 the name and 3 the icon.
        switch (localFieldId) {
            case 0 :
                return onChangeBkLabelItemViewModelLabelColor((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBkLabelItemViewModelIsSelected((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBkLabelItemViewModelLabelName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBkLabelItemViewModelLabelIcon((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkLabelItemViewModelLabelColor(ObservableField<java.lang.String> BkLabelItemViewModelLabelColor, int fieldId) {
        // Only BR._all marks work; other ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLabelItemViewModelIsSelected(ObservableField<java.lang.Boolean> BkLabelItemViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLabelItemViewModelLabelName(ObservableField<java.lang.String> BkLabelItemViewModelLabelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkLabelItemViewModelLabelIcon(ObservableField<java.lang.String> BkLabelItemViewModelLabelIcon, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so that a change during this pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on a single model.
        unnamed.LabelItemViewModel viewModel = this.viewModel;
        boolean viewModelIsSelectedGET = false;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelLabelColorGETText = null;
        java.lang.String viewModelLabelNameGETText = null;
        java.lang.String viewModelLabelIconGETText = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3b re-reads the colour when the colour, the selection or the icon changes, since
            // both adapters below take it. For example, a selection change alone gives 0x2 & 0x3b
            // nonzero.
            if ((dirtyFlags & 0x3bL) != 0) {
                    ObservableField<java.lang.String> viewModelLabelColor = null;

                    if (viewModel != null) {
                        // read viewModel.labelColor
                        viewModelLabelColor = viewModel.labelColor;
                    }
                    // Re-registering moves the listener onto the current model's field, or removes
                    // it when the model is null.
                    updateRegistration(0, viewModelLabelColor);

                    if (viewModelLabelColor != null) {
                        // read viewModel.labelColor.get()
                        viewModelLabelColorGETText = viewModelLabelColor.get();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsSelected = null;

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected;
                    }
                    updateRegistration(1, viewModelIsSelected);

                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGET = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<java.lang.String> viewModelLabelName = null;

                    if (viewModel != null) {
                        // read viewModel.labelName
                        viewModelLabelName = viewModel.labelName;
                    }
                    updateRegistration(2, viewModelLabelName);

                    if (viewModelLabelName != null) {
                        // read viewModel.labelName.get()
                        viewModelLabelNameGETText = viewModelLabelName.get();
                    }
            }
            // clickCommand is not observable, so it is read only on a model change or a full
            // refresh.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
            }
            // 0x39 re-reads the icon when the icon or the colour changes, because the tint needs
            // both.
            if ((dirtyFlags & 0x39L) != 0) {
                    ObservableField<java.lang.String> viewModelLabelIcon = null;

                    if (viewModel != null) {
                        // read viewModel.labelIcon
                        viewModelLabelIcon = viewModel.labelIcon;
                    }
                    updateRegistration(3, viewModelLabelIcon);

                    if (viewModelLabelIcon != null) {
                        // read viewModel.labelIcon.get()
                        viewModelLabelIconGETText = viewModelLabelIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null model the row receives a null command.
                unnamed.ViewCommandAdapter.onClickCommand(this.clickRoot, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x33L) != 0) {
                // Repaints on a colour or selection change; a selection flip (0x2) repaints using
                // the colour string read above.
                unnamed.AvatarBindingAdapter.setBgCircleSelectedColor(this.circleLayout, viewModelLabelColorGETText, viewModelIsSelectedGET);
        }
        if ((dirtyFlags & 0x39L) != 0) {
                // Redraws the icon with the colour tint whenever either string changes (0x1 or
                // 0x8).
                unnamed.AvatarBindingAdapter.setLabelWithColor(this.labelIconView, viewModelLabelIconGETText, viewModelLabelColorGETText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The name text depends only on its own field, bit 0x4, or on the shared bits.
                TextViewBindingAdapter.setText(this.labelNameView, viewModelLabelNameGETText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.labelColor
        0x2L: viewModel.isSelected
        0x4L: viewModel.labelName
        0x8L: viewModel.labelIcon
        0x10L: viewModel
        0x20L: null
    flag mapping end*/
}
