/*
 * Binds one task list item to an ItemTaskViewModel: an icon, a name, a description, a coin count,
 * a coin label, an action button and a countdown text. A single dirty-bit mask, guarded by the
 * instance lock, ties the parts together. Setters and observable callbacks set bits, and
 * executeBindings takes a snapshot of the mask, clears it, and then reads and writes only the
 * values whose bits are set. The view model's seven observable fields are watched in listener
 * slots 0 to 6, and onFieldChange maps each slot back to its own bit. The constructor ends with
 * invalidateAll, so the first pass writes every view and reads the "BKUI_TYPE" preference.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;

public class ItemTaskBinding extends BkFindTaskItemBinding {

    /**
     * With no included layouts and no id table, mapBindings finds the views by tag position alone,
     * so the indices used in the private constructor are the only link to the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 to 0x40 mark the taskDesc, taskState, isShowTime, taskIcon, countDownTime, taskName
     * and taskCoin fields, 0x80 marks the itemVm variable and 0x100 marks a full invalidate. The
     * field starts at -1 until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mTaskDescText;
    @NonNull
    private final TextView mCoinCountText;
    @NonNull
    private final TextView mCoinLabelText;
    @NonNull
    private final TextView mTaskButton;
    @NonNull
    private final TextView mCountDownText;

    /**
     * Maps the 8 tagged views under root into an array whose index order (0 root, 1 icon, 2 name,
     * 3 to 7 the private text views) the private constructor relies on.
     */
    public ItemTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x10 and returns true. Any other field id
     * returns false and leaves the mask unchanged, and the sibling handlers below follow the same
     * rule with their own bits.
     */
    private boolean onChangeItemVmCountDownTime(ObservableField<String> itemVmCountDownTime,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVmIsShowTime(ObservableBoolean itemVmIsShowTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVmTaskCoin(ObservableField<String> itemVmTaskCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVmTaskDesc(ObservableField<String> itemVmTaskDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVmTaskIcon(ObservableField<String> itemVmTaskIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVmTaskName(ObservableField<String> itemVmTaskName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVmTaskState(ObservableField<Integer> itemVmTaskState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The slot numbers here must match the first argument of each updateRegistration call in
     * executeBindings. A slot outside 0 to 6 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVmTaskDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemVmTaskState((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeItemVmIsShowTime((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemVmTaskIcon((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemVmCountDownTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemVmTaskName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemVmTaskCoin((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reports pending work while any bit is set, including bits not yet consumed by a rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x100 instead of OR-ing it in. Every mask tested in executeBindings includes 0x100,
     * so this one bit forces every view write, and it is the only bit that rereads the "BKUI_TYPE"
     * preference.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Bit 0x80 is included in every field mask (0x181, 0x182 and so on), so a new view model, or
     * null, makes the next pass reread and re-register all seven fields and the click command. The
     * preference-driven visibility is not recomputed because that needs 0x100.
     */
    @Override
    public void setItemVm(@Nullable ItemTaskViewModel ItemVm) {
        this.mItemVm = ItemVm;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }

    /**
     * Returns true only for BR.itemVm. Any other id is ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemVm == variableId) {
            setItemVm((ItemTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The 7 passed up is the number of observable slots (0 to 6). bindings[1] and bindings[2]
     * become the inherited icon and name views, and clearing each tag removes the layout's binding
     * markers.
     */
    private ItemTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivTaskIcon.setTag(null);
        this.tvTaskName.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTaskDescText = (TextView) bindings[3];
        this.mTaskDescText.setTag(null);
        this.mCoinCountText = (TextView) bindings[4];
        this.mCoinCountText.setTag(null);
        this.mCoinLabelText = (TextView) bindings[5];
        this.mCoinLabelText.setTag(null);
        this.mTaskButton = (TextView) bindings[6];
        this.mTaskButton.setTag(null);
        this.mCountDownText = (TextView) bindings[7];
        this.mCountDownText.setTag(null);
        setRootTag(root);
        // mark every binding dirty and schedule a rebind
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTaskViewModel itemVm = mItemVm;
        int itemVmTaskStateGet;
        int itemVmIsShowTimeViewGONEViewVISIBLE;
        BindingCommand itemVmClickCommand;
        String itemVmCountDownTime;
        String itemVmTaskName;
        String itemVmTaskCoin;
        String itemVmTaskCoinText;
        String itemVmTaskDesc;
        String itemVmTaskIcon;
        int itemVmIsShowTimeViewVISIBLEViewGONE;

        // 0x1ff covers bits 0x1 to 0x100. If none is set, every local falls back to its default in
        // the else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // For example, a taskDesc change sets only 0x1. Then 0x181 & 0x1 is nonzero while the
            // other masks come out zero, so only the description is read and written.
            if ((dirtyFlags & 0x181L) != 0) {
                // read itemVm.taskDesc.get()
                ObservableField<String> itemVmTaskDescField;
                if (itemVm != null) {
                    itemVmTaskDescField = itemVm.taskDesc;
                } else {
                    itemVmTaskDescField = null;
                }
                // Moves listener slot 0 onto the current taskDesc field, so a replaced view
                // model's old field stops triggering rebinds. A null field just drops the
                // registration.
                updateRegistration(0, itemVmTaskDescField);
                if (itemVmTaskDescField != null) {
                    itemVmTaskDesc = itemVmTaskDescField.get();
                } else {
                    itemVmTaskDesc = null;
                }
            } else {
                itemVmTaskDesc = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read ViewDataBinding.safeUnbox(itemVm.taskState.get())
                ObservableField<Integer> itemVmTaskStateField;
                if (itemVm != null) {
                    itemVmTaskStateField = itemVm.taskState;
                } else {
                    itemVmTaskStateField = null;
                }
                updateRegistration(1, itemVmTaskStateField);
                // safeUnbox turns a missing view model or a null state into 0, which is then
                // passed to setTaskBtnState.
                itemVmTaskStateGet = ViewDataBinding.safeUnbox(
                        itemVmTaskStateField != null ? itemVmTaskStateField.get() : null);
            } else {
                itemVmTaskStateGet = 0;
            }
            long isShowTimeFlags = dirtyFlags & 0x184L;
            if (isShowTimeFlags != 0) {
                // read itemVm.isShowTime.get()
                ObservableBoolean itemVmIsShowTimeField;
                if (itemVm != null) {
                    itemVmIsShowTimeField = itemVm.isShowTime;
                } else {
                    itemVmIsShowTimeField = null;
                }
                updateRegistration(2, itemVmIsShowTimeField);
                // A null view model counts as false, which hides the countdown and shows the
                // button.
                boolean itemVmIsShowTime;
                if (itemVmIsShowTimeField != null) {
                    itemVmIsShowTime = itemVmIsShowTimeField.get();
                } else {
                    itemVmIsShowTime = false;
                }

                if (isShowTimeFlags != 0) {
                    if (itemVmIsShowTime) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read itemVm.isShowTime.get() ? View.VISIBLE : View.GONE
                itemVmIsShowTimeViewVISIBLEViewGONE = itemVmIsShowTime ? View.VISIBLE : View.GONE;
                // read itemVm.isShowTime.get() ? View.GONE : View.VISIBLE
                itemVmIsShowTimeViewGONEViewVISIBLE = itemVmIsShowTime ? View.GONE : View.VISIBLE;
            } else {
                // These zeros never reach the views, because the visibility writes below use the
                // same 0x184 mask as this branch.
                itemVmIsShowTimeViewGONEViewVISIBLE = 0;
                itemVmIsShowTimeViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read itemVm.taskIcon.get()
                ObservableField<String> itemVmTaskIconField;
                if (itemVm != null) {
                    itemVmTaskIconField = itemVm.taskIcon;
                } else {
                    itemVmTaskIconField = null;
                }
                updateRegistration(3, itemVmTaskIconField);
                if (itemVmTaskIconField != null) {
                    itemVmTaskIcon = itemVmTaskIconField.get();
                } else {
                    itemVmTaskIcon = null;
                }
            } else {
                itemVmTaskIcon = null;
            }
            // read itemVm.clickCommand
            itemVmClickCommand = (dirtyFlags & 0x180L) != 0 && itemVm != null ? itemVm.clickCommand : null;
            if ((dirtyFlags & 0x190L) != 0) {
                // read itemVm.countDownTime.get()
                ObservableField<String> itemVmCountDownTimeField;
                if (itemVm != null) {
                    itemVmCountDownTimeField = itemVm.countDownTime;
                } else {
                    itemVmCountDownTimeField = null;
                }
                updateRegistration(4, itemVmCountDownTimeField);
                if (itemVmCountDownTimeField != null) {
                    itemVmCountDownTime = itemVmCountDownTimeField.get();
                } else {
                    itemVmCountDownTime = null;
                }
            } else {
                itemVmCountDownTime = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read itemVm.taskName.get()
                ObservableField<String> itemVmTaskNameField;
                if (itemVm != null) {
                    itemVmTaskNameField = itemVm.taskName;
                } else {
                    itemVmTaskNameField = null;
                }
                updateRegistration(5, itemVmTaskNameField);
                if (itemVmTaskNameField != null) {
                    itemVmTaskName = itemVmTaskNameField.get();
                } else {
                    itemVmTaskName = null;
                }
            } else {
                itemVmTaskName = null;
            }
            // The label string is built by concatenation, so a null coin value produces the text
            // "null" followed by the suffix.
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read itemVm.taskCoin.get()
                ObservableField<String> itemVmTaskCoinField;
                if (itemVm != null) {
                    itemVmTaskCoinField = itemVm.taskCoin;
                } else {
                    itemVmTaskCoinField = null;
                }
                updateRegistration(6, itemVmTaskCoinField);
                if (itemVmTaskCoinField != null) {
                    itemVmTaskCoin = itemVmTaskCoinField.get();
                } else {
                    itemVmTaskCoin = null;
                }

                // read itemVm.taskCoin.get() + "金币"
                itemVmTaskCoinText = itemVmTaskCoin + "\u91d1\u5e01";
            } else {
                itemVmTaskCoin = null;
                itemVmTaskCoinText = null;
            }
        } else {
            // Defaults for a pass where no bit in 0x1ff is set, so no view write below runs.
            itemVmTaskCoin = null;
            itemVmIsShowTimeViewVISIBLEViewGONE = 0;
            itemVmTaskStateGet = 0;
            itemVmCountDownTime = null;
            itemVmTaskName = null;
            itemVmTaskCoinText = null;
            itemVmIsShowTimeViewGONEViewVISIBLE = 0;
            itemVmTaskDesc = null;
            itemVmClickCommand = null;
            itemVmTaskIcon = null;
        }

        // Only invalidateAll sets 0x100, so a change to the "BKUI_TYPE" preference shows only
        // after a full invalidate, not after a new view model or a field change.
        if ((dirtyFlags & 0x100L) != 0) {
            // read the UI type setting
            dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")
                    ? 0x10000L : 0x8000L;
            dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")
                    ? 0x400L : 0x200L;
        }

        // The icon string is handed to ImageBindingAdapter on an icon or view model change; a null
        // string comes through when the view model is missing.
        if ((dirtyFlags & 0x188L) != 0) {
            ImageBindingAdapter.setImageUri(this.ivTaskIcon, itemVmTaskIcon, null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskName, itemVmTaskName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mTaskDescText, itemVmTaskDesc);
        }
        // The count view gets the raw coin string and the label view gets it with the suffix; both
        // update together under 0x1c0.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mCoinCountText, itemVmTaskCoin);
            TextViewBindingAdapter.setText(this.mCoinLabelText, itemVmTaskCoinText);
        }
        // TextUtils.equals accepts a null preference value, so if "BKUI_TYPE" is unset or holds
        // any other value, both coin views are hidden. At most one of them can be visible.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mCoinCountText.setVisibility(
                    TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01")
                            ? View.VISIBLE : View.GONE);
            this.mCoinLabelText.setVisibility(
                    TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")
                            ? View.VISIBLE : View.GONE);
        }
        // Runs on a taskState change, a new view model or a full invalidate, always with the
        // unboxed state (0 when absent).
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdapters.setTaskBtnState(this.mTaskButton, itemVmTaskStateGet);
        }
        // The two visibilities are always opposite: isShowTime true shows the countdown and hides
        // the button, and false does the reverse.
        if ((dirtyFlags & 0x184L) != 0) {
            this.mTaskButton.setVisibility(itemVmIsShowTimeViewGONEViewVISIBLE);
            this.mCountDownText.setVisibility(itemVmIsShowTimeViewVISIBLEViewGONE);
        }
        // clickCommand is a plain field, not an observable, so it is rebound only on a view model
        // change or a full invalidate. A later reassignment on the same view model is not picked
        // up.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewCommandAdapter.onClickCommand(this.mTaskButton, itemVmClickCommand, false);
        }
        // The countdown text is updated on its own bit, so frequent countdown ticks touch only
        // this view.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mCountDownText, itemVmCountDownTime);
        }
    }
}
