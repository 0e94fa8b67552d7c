/*
 * Binds one list row to a BookRecordItemViewModel: a type badge with an icon on a coloured circle,
 * a label name, a mark, an amount, a divider and separate left and right click areas. Eight
 * observable fields of the model are watched in registration slots 0 to 7, each with its own dirty
 * bit. Setting the model sets 0x100 and invalidateAll sets 0x200. executeBindings reads only the
 * fields whose own bit, or one of those two shared bits, is set, and then applies each view update
 * under the same mask, so a change to one field touches only its own views. Click commands are
 * wired only when the model itself changes or on a full refresh.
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
import com.evvevan.bookkeeping.R;

public class BkHomeRecyclerItemUi2Binding extends BkHomeRecyclerItemUi2BindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.torrenix.module.ui.widget.BKSlidingLinearLayout slidingLayout;
    @NonNull
    private final android.widget.LinearLayout typeLayout;
    @NonNull
    private final android.widget.ImageView labelIconView;
    @NonNull
    private final android.widget.TextView markText;
    @NonNull
    private final android.widget.TextView surplusText;
    @NonNull
    private final android.view.View lineView;
    @NonNull
    private final android.widget.LinearLayout leftLayout;
    @NonNull
    private final android.widget.LinearLayout rightLayout;

    public BkHomeRecyclerItemUi2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine views: slot 3 goes to the superclass as labelNameView and the
        // other eight go to the fields declared here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BkHomeRecyclerItemUi2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here counts the observable fields that can be registered, not the nine
        // views.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            );
        // labelNameView is the TextView handed to the superclass from slot 3.
        this.labelNameView.setTag(null);
        this.slidingLayout = (com.torrenix.module.ui.widget.BKSlidingLinearLayout) bindings[0];
        this.slidingLayout.setTag(null);
        this.typeLayout = (android.widget.LinearLayout) bindings[1];
        this.typeLayout.setTag(null);
        this.labelIconView = (android.widget.ImageView) bindings[2];
        this.labelIconView.setTag(null);
        this.markText = (android.widget.TextView) bindings[4];
        this.markText.setTag(null);
        this.surplusText = (android.widget.TextView) bindings[5];
        this.surplusText.setTag(null);
        this.lineView = (android.view.View) bindings[6];
        this.lineView.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[7];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[8];
        this.rightLayout.setTag(null);
        // Marks the root view so that this binding can later be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every read and write mask in executeBindings
                // includes 0x300, so every view is refreshed.
                mDirtyFlags = 0x200L;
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
        // Only the homeBookItemVM id is handled; other ids return false.
        if (BR.homeBookItemVM == variableId) {
            setHomeBookItemVM((BookRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeBookItemVM(@Nullable BookRecordItemViewModel HomeBookItemVM) {
        this.homeBookItemVM = HomeBookItemVM;
        synchronized(this) {
            // Bit 0x100 is in every mask below, so a new or null model re-reads all eight fields
            // and rewires all three clicks.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.homeBookItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the first argument of the matching updateRegistration call, and
        // slot n sets bit 1 << n. For example, slot 5, the amount text, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeBookItemVMLableIcon((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeBookItemVMLableColor((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeBookItemVMIsLineShow((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHomeBookItemVMLabelName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeBookItemVMType((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHomeBookItemVMRecordSurplus((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHomeBookItemVMIsMarkShow((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeHomeBookItemVMMark((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMLableIcon(ObservableField<java.lang.String> HomeBookItemVMLableIcon, int fieldId) {
        // Only BR._all marks work; any other id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMLableColor(ObservableField<java.lang.String> HomeBookItemVMLableColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMIsLineShow(ObservableField<java.lang.Integer> HomeBookItemVMIsLineShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMLabelName(ObservableField<java.lang.String> HomeBookItemVMLabelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A recordType change sets 0x10, which recomputes the amount colour as well as any branch
     * flags.
     */
    private boolean onChangeHomeBookItemVMType(ObservableField<java.lang.Integer> HomeBookItemVMType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMRecordSurplus(ObservableField<java.lang.String> HomeBookItemVMRecordSurplus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMIsMarkShow(ObservableField<java.lang.Integer> HomeBookItemVMIsMarkShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMMark(ObservableField<java.lang.String> HomeBookItemVMMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so that changes made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every field in this pass comes from the same
        // model even if setHomeBookItemVM runs concurrently.
        unnamed.BookRecordItemViewModel homeBookItemVM = this.homeBookItemVM;
        java.lang.String homeBookItemVMLableIconGETText = null;
        java.lang.String homeBookItemVMLableColorGETText = null;
        BindingCommand homeBookItemVMTypeCommand = null;
        BindingCommand homeBookItemVMRightCommand = null;
        BindingCommand homeBookItemVMLeftCommand = null;
        int homeBookItemVMIsLineShowGet = 0;
        java.lang.String homeBookItemVMLabelNameGETText = null;
        int textViewGetColorTextViewHomeBookItemVMType = 0;
        java.lang.String homeBookItemVMRecordSurplusGETText = null;
        int homeBookItemVMIsMarkShowGet = 0;
        java.lang.String homeBookItemVMMarkGETText = null;

        // 0x3ff covers every field bit, the model bit and the full-refresh bit; the 0x400 and
        // 0x800 flags set below lie outside it.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The icon and the colour are read together because setLabelWithColor needs both. For
            // example, a colour-only change gives 0x2 & 0x303 nonzero, so the icon is fetched
            // again too.
            if ((dirtyFlags & 0x303L) != 0) {
                    ObservableField<java.lang.String> homeBookItemVMLableIcon = null;
                    ObservableField<java.lang.String> homeBookItemVMLableColor = null;

                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.labelIcon
                        homeBookItemVMLableIcon = homeBookItemVM.labelIcon;
                        // read homeBookItemVM.labelColor
                        homeBookItemVMLableColor = homeBookItemVM.labelColor;
                    }
                    // Re-registering moves the listeners onto the current model's fields, or
                    // removes them when the model is null.
                    updateRegistration(0, homeBookItemVMLableIcon);
                    updateRegistration(1, homeBookItemVMLableColor);

                    if (homeBookItemVMLableIcon != null) {
                        // read homeBookItemVM.lableIcon.get()
                        homeBookItemVMLableIconGETText = homeBookItemVMLableIcon.get();
                    }
                    if (homeBookItemVMLableColor != null) {
                        // read homeBookItemVM.lableColor.get()
                        homeBookItemVMLableColorGETText = homeBookItemVMLableColor.get();
                    }
            }
            // The commands are plain fields rather than observables, so they are read only on a
            // model change or a full refresh and are never registered.
            if ((dirtyFlags & 0x300L) != 0 && homeBookItemVM != null) {
                    // read homeBookItemVM.typeCommand
                    homeBookItemVMTypeCommand = homeBookItemVM.typeCommand;
                    // read homeBookItemVM.rightCommand
                    homeBookItemVMRightCommand = homeBookItemVM.rightCommand;
                    // read homeBookItemVM.leftCommand
                    homeBookItemVMLeftCommand = homeBookItemVM.leftCommand;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<java.lang.Integer> homeBookItemVMIsLineShow = null;

                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.dividerVisibility
                        homeBookItemVMIsLineShow = homeBookItemVM.dividerVisibility;
                    }
                    // Slot 2 watches dividerVisibility; a change there sets bit 0x4 and updates
                    // only lineView.
                    updateRegistration(2, homeBookItemVMIsLineShow);

                    // read homeBookItemVM.isLineShow.get()
                    homeBookItemVMIsLineShowGet = ViewDataBinding.safeUnbox(homeBookItemVMIsLineShow != null ? homeBookItemVMIsLineShow.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<java.lang.String> homeBookItemVMLabelName = null;

                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.labelName
                        homeBookItemVMLabelName = homeBookItemVM.labelName;
                    }
                    updateRegistration(3, homeBookItemVMLabelName);

                    if (homeBookItemVMLabelName != null) {
                        // read homeBookItemVM.labelName.get()
                        homeBookItemVMLabelNameGETText = homeBookItemVMLabelName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<java.lang.Integer> homeBookItemVMType = null;

                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.recordType
                        homeBookItemVMType = homeBookItemVM.recordType;
                    }
                    updateRegistration(4, homeBookItemVMType);

                    // read homeBookItemVM.type.get() == 1
                    boolean homeBookItemVMTypeIsOne = ViewDataBinding.safeUnbox(homeBookItemVMType != null ? homeBookItemVMType.get() : null) == 1;

                if((dirtyFlags & 0x310L) != 0) {
                    if(homeBookItemVMTypeIsOne) {
                            // Records which branch was taken in bits outside 0x3ff; no view update
                            // below tests these bits.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read homeBookItemVM.type.get() == 1 ? @color/colorPrimary : @color/_ff824a
                    textViewGetColorTextViewHomeBookItemVMType = ViewDataBinding.getColorFromResource(surplusText, homeBookItemVMTypeIsOne ? R.color.colorPrimary : R.color._ff824a);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<java.lang.String> homeBookItemVMRecordSurplus = null;

                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.amountWithSymbolText
                        homeBookItemVMRecordSurplus = homeBookItemVM.amountWithSymbolText;
                    }
                    updateRegistration(5, homeBookItemVMRecordSurplus);

                    if (homeBookItemVMRecordSurplus != null) {
                        // read homeBookItemVM.recordSurplus.get()
                        homeBookItemVMRecordSurplusGETText = homeBookItemVMRecordSurplus.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<java.lang.Integer> homeBookItemVMIsMarkShow = null;

                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.markVisibility
                        homeBookItemVMIsMarkShow = homeBookItemVM.markVisibility;
                    }
                    // Slot 6 watches markVisibility; its int is applied to markText's visibility
                    // as it stands.
                    updateRegistration(6, homeBookItemVMIsMarkShow);

                    // read homeBookItemVM.isMarkShow.get()
                    homeBookItemVMIsMarkShowGet = ViewDataBinding.safeUnbox(homeBookItemVMIsMarkShow != null ? homeBookItemVMIsMarkShow.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<java.lang.String> homeBookItemVMMark = null;

                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.mark
                        homeBookItemVMMark = homeBookItemVM.mark;
                    }
                    // Slot 7 watches the mark text itself, separately from its visibility, so each
                    // one updates independently.
                    updateRegistration(7, homeBookItemVMMark);

                    if (homeBookItemVMMark != null) {
                        // read homeBookItemVM.mark.get()
                        homeBookItemVMMarkGETText = homeBookItemVMMark.get();
                    }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                // Runs on 0x308: a label name change, a model change or a full refresh.
                TextViewBindingAdapter.setText(this.labelNameView, homeBookItemVMLabelNameGETText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                // The circle background depends only on the colour string, so an icon-only change
                // (0x1) skips it.
                unnamed.AvatarBindingAdapter.setBgCircleColor(this.typeLayout, homeBookItemVMLableColorGETText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // Each of the three areas gets its own command; with a null model all three
                // receive null.
                unnamed.ViewCommandAdapter.onClickCommand(this.typeLayout, homeBookItemVMTypeCommand, false);
                unnamed.ViewCommandAdapter.onClickCommand(this.leftLayout, homeBookItemVMLeftCommand, false);
                unnamed.ViewCommandAdapter.onClickCommand(this.rightLayout, homeBookItemVMRightCommand, false);
        }
        if ((dirtyFlags & 0x303L) != 0) {
                // The icon tint needs both strings, so it reruns on 0x1 or 0x2.
                unnamed.AvatarBindingAdapter.setLabelWithColor(this.labelIconView, homeBookItemVMLableIconGETText, homeBookItemVMLableColorGETText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                TextViewBindingAdapter.setText(this.markText, homeBookItemVMMarkGETText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // An unset markVisibility gives 0, which leaves the mark visible.
                this.markText.setVisibility(homeBookItemVMIsMarkShowGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                TextViewBindingAdapter.setText(this.surplusText, homeBookItemVMRecordSurplusGETText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                // The colour is refreshed only on a type change (0x10) or one of the shared bits,
                // never on an amount-text change alone.
                this.surplusText.setTextColor(textViewGetColorTextViewHomeBookItemVMType);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // Divider visibility comes straight from the model's int; for example, a change
                // only to dividerVisibility (0x4) reaches this line and no other view update.
                this.lineView.setVisibility(homeBookItemVMIsLineShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: homeBookItemVM.lableIcon
        0x2L: homeBookItemVM.lableColor
        0x4L: homeBookItemVM.isLineShow
        0x8L: homeBookItemVM.labelName
        0x10L: homeBookItemVM.type
        0x20L: homeBookItemVM.recordSurplus
        0x40L: homeBookItemVM.isMarkShow
        0x80L: homeBookItemVM.mark
        0x100L: homeBookItemVM
        0x200L: null
        0x400L: homeBookItemVM.type.get() != 1
        0x800L: homeBookItemVM.type.get() == 1
    flag mapping end*/
}
