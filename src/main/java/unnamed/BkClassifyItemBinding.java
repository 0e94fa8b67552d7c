/*
 * Binds one classify item view to a BkClassifyViewModel through Android data binding. The
 * view-model setter and the four observable-change handlers only set bits in dirtyFlags and
 * request a rebind. executeBindings later reads those bits, re-reads just the affected view-model
 * values and pushes them to the item layout, the icon and the edit icon. Local field ids 0 to 3
 * map classifyId, isAdding, isSelected and isEditing to bits 0x1, 0x2, 0x4 and 0x8, bit 0x10 marks
 * a new view model and 0x20 a full invalidation. dirtyFlags is read and written only under the
 * binding's own lock, and views change only inside executeBindings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

public class BkClassifyItemBinding extends BkClassifyItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final ImageView editIcon;

    /**
     * Pending-change bitmask shared by the setter, the change handlers and executeBindings; the
     * constructor's call to invalidateAll replaces the all-ones start value with 0x20, so the
     * first pass still rebinds every view.
     */
    private long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    public BkClassifyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views into an array in the order the private
        // constructor reads them: 0 root, 1 item layout, 2 icon, 3 edit icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private BkClassifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable local fields (ids 0 to 3) that the base
        // class tracks for onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[1]
            );
        // Clears the binding tag that let mapBindings find this view; the view itself stays
        // reachable through its field.
        this.bkClassifyLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.editIcon = (ImageView) bindings[3];
        this.editIcon.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bkClassifyVM == variableId) {
            setBkClassifyVM((BkClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkClassifyVM(@Nullable BkClassifyViewModel BkClassifyVM) {
        // The field is assigned before the 0x10 bit is set, so the pass scheduled by requestRebind
        // sees the new model; null is accepted and makes every bound value fall back to false, 0
        // or null.
        this.viewModel = BkClassifyVM;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bkClassifyVM);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings
                // and already forces every view to rebind.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a change that arrived after the last executeBindings keeps
            // this true until the next pass clears the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBkClassifyVMClassifyId((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBkClassifyVMIsAdd((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBkClassifyVMIsSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBkClassifyVMIsShowEdit((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkClassifyVMClassifyId(ObservableField<java.lang.Integer> BkClassifyVmClassifyId, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty and returns true; each
        // of the four handlers follows this rule, so single-property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkClassifyVMIsAdd(ObservableBoolean BkClassifyVmIsAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkClassifyVMIsSelected(ObservableBoolean BkClassifyVmIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkClassifyVMIsShowEdit(ObservableBoolean BkClassifyVmIsShowEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shadows the field: the pass works on a snapshot, and the branch bits 0x40 to 0x200 it
        // ORs in later never reach this.dirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BkClassifyViewModel bkClassifyVm = this.viewModel;
        int editIconVisibility;
        int bkClassifyVmClassifyIdGet;
        boolean bkClassifyVmIsAddGet;
        BindingCommand bkClassifyVmClickCommand;
        boolean bkClassifyVmIsShowEditGet;
        BindingCommand bkClassifyVmLongClickCommand;
        Drawable iconDrawable;
        boolean bkClassifyVmIsSelectedGet;

        // 0x3f is the union of every source bit; when none of them is set, the pass only resets
        // its locals and touches no view.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3b covers classifyId, isAdding and isEditing together. They are read in one pass
            // because the click adapter takes all three at once.
            if ((dirtyFlags & 0x3bL) != 0) {
                ObservableField<Integer> bkClassifyVmClassifyId;
                ObservableBoolean bkClassifyVmIsAdd;
                ObservableBoolean bkClassifyVmIsShowEdit;
                // A null view model yields null observables, which the steps below turn into
                // false, 0 and null.
                if (bkClassifyVm != null) {
                    // read BkClassifyVm.classifyId
                    bkClassifyVmClassifyId = bkClassifyVm.classifyId;
                    // read BkClassifyVm.isAdding
                    bkClassifyVmIsAdd = bkClassifyVm.isAdding;
                    bkClassifyVmClickCommand = bkClassifyVm.clickCommand;
                    // read BkClassifyVm.isEditing
                    bkClassifyVmIsShowEdit = bkClassifyVm.isEditing;
                } else {
                    bkClassifyVmClassifyId = null;
                    bkClassifyVmIsAdd = null;
                    bkClassifyVmClickCommand = null;
                    bkClassifyVmIsShowEdit = null;
                }
                // Points the listener for each local id at the current observable, so later
                // changes to that object reach onFieldChange under the same id; passing null drops
                // the old listener.
                updateRegistration(0, bkClassifyVmClassifyId);
                updateRegistration(1, bkClassifyVmIsAdd);
                updateRegistration(3, bkClassifyVmIsShowEdit);

                Integer bkClassifyVmClassifyIdValue = bkClassifyVmClassifyId != null ? bkClassifyVmClassifyId.get() : null;
                if (bkClassifyVmIsAdd != null) {
                    // read BkClassifyVm.isAdding.get()
                    bkClassifyVmIsAddGet = bkClassifyVmIsAdd.get();
                } else {
                    bkClassifyVmIsAddGet = false;
                }
                // 0x32 covers isAdding, a new model and a full invalidation; the extra bit records
                // which branch of the icon choice was taken.
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= bkClassifyVmIsAddGet ? 0x80L : 0x40L;
                }
                if (bkClassifyVmIsShowEdit != null) {
                    // read BkClassifyVm.isEditing.get()
                    bkClassifyVmIsShowEditGet = bkClassifyVmIsShowEdit.get();
                } else {
                    bkClassifyVmIsShowEditGet = false;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= bkClassifyVmIsShowEditGet ? 0x200L : 0x100L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(BkClassifyVm.classifyId.get())
                bkClassifyVmClassifyIdGet = ViewDataBinding.safeUnbox(bkClassifyVmClassifyIdValue);
                // Example: isAdding flips to true, so onChangeBkClassifyVMIsAdd sets 0x2. 0x2 &
                // 0x32 is nonzero, bkClassifyVmIsAddGet is true and the add icon is loaded, while
                // the 0x34 selection block is skipped.
                if ((dirtyFlags & 0x32L) != 0) {
                    // read (BkClassifyVm.isAdding) ? (@drawable/bk_classify_add_ic) : (@drawable/bk_user_coin)
                    if (bkClassifyVmIsAddGet) {
                        iconDrawable = ViewDataBinding.getDrawableFromResource(this.iconView, R.drawable.bk_classify_add_ic);
                    } else {
                        iconDrawable = ViewDataBinding.getDrawableFromResource(this.iconView, R.drawable.bk_user_coin);
                    }
                } else {
                    iconDrawable = null;
                }
                // read (BkClassifyVm.isEditing) ? (View.VISIBLE) : (View.GONE)
                if ((dirtyFlags & 0x38L) != 0 && !bkClassifyVmIsShowEditGet) {
                    editIconVisibility = View.GONE;
                } else {
                    editIconVisibility = View.VISIBLE;
                }
            } else {
                // These defaults never reach a view, because every later use of them sits behind
                // 0x3b or one of its subsets, 0x32 and 0x38.
                bkClassifyVmClassifyIdGet = 0;
                bkClassifyVmIsAddGet = false;
                iconDrawable = null;
                bkClassifyVmClickCommand = null;
                bkClassifyVmIsShowEditGet = false;
                editIconVisibility = 0;
            }
            // Selection has its own mask, 0x34 (isSelected, new model, invalidation), so toggling
            // it neither re-reads the other three fields nor rebinds the click command.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean bkClassifyVmIsSelected;
                if (bkClassifyVm != null) {
                    // read BkClassifyVm.isSelected
                    bkClassifyVmIsSelected = bkClassifyVm.isSelected;
                } else {
                    bkClassifyVmIsSelected = null;
                }
                updateRegistration(2, bkClassifyVmIsSelected);
                if (bkClassifyVmIsSelected != null) {
                    bkClassifyVmIsSelectedGet = bkClassifyVmIsSelected.get();
                } else {
                    bkClassifyVmIsSelectedGet = false;
                }
            } else {
                bkClassifyVmIsSelectedGet = false;
            }
            // addCommand is a plain field, so it is refreshed only when the view model or
            // the whole binding changes.
            if ((dirtyFlags & 0x30L) != 0 && bkClassifyVm != null) {
                bkClassifyVmLongClickCommand = bkClassifyVm.addCommand;
            } else {
                bkClassifyVmLongClickCommand = null;
            }
        } else {
            iconDrawable = null;
            bkClassifyVmIsSelectedGet = false;
            bkClassifyVmLongClickCommand = null;
            editIconVisibility = 0;
            bkClassifyVmClickCommand = null;
            bkClassifyVmClassifyIdGet = 0;
            bkClassifyVmIsShowEditGet = false;
            bkClassifyVmIsAddGet = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Each view update below repeats the mask that guarded its value, so a view is touched
            // only when one of its inputs changed.
            BkClassifyViewModel.onSelectedClassify(this.bkClassifyLayout, bkClassifyVmIsSelectedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewCommandAdapter.onLongClickCommand(this.bkClassifyLayout, bkClassifyVmLongClickCommand);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // The click adapter gets the command, the id, the editing and adding flags together,
            // plus a null in fourth position, so a change to any of the three observables
            // re-invokes it with all current values.
            BkClassifyViewModel.onClassifyClickCommand(this.bkClassifyLayout, bkClassifyVmClickCommand, bkClassifyVmClassifyIdGet, null, bkClassifyVmIsShowEditGet, bkClassifyVmIsAddGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.editIcon.setVisibility(editIconVisibility);
        }
    }
}
