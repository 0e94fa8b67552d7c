/*
 * Binds one row of a ranking list to a RankItemViewModel whose header image URL, user name, rank
 * number and coin text are ObservableFields. The rank decides which of two views shows: ranks up
 * to 3 show topIcon, filled by BKThreeDaysActivity.setTopIcon, and higher ranks show the number as
 * text. Field changes, a new model or invalidateAll set bits in mDirtyFlags. executeBindings
 * clears them and redoes only the reads and view writes whose masks they match.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.activity.BKThreeDaysActivity;

@SuppressWarnings("unchecked")
public class BkThreeDayTopItemBinding extends ItemTopDataBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Puts the view with id bk_top_icon at index 6 of the array from mapBindings, after the
        // views at indexes 0 to 5.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bk_top_icon, 6);
    }

    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView coin;

    @NonNull
    private final ImageView topIcon;
    @NonNull
    private final TextView topNumber;
    @NonNull
    private final TextView userName;
    // bits 0-3: observable fields of the view model, bit 4: the view model itself, bit 5: invalidate all
    private long mDirtyFlags = -1L;

    public BkThreeDayTopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indexes 0 to 5 plus the id-only view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private BkThreeDayTopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3. The views at indexes 6 and 3 go to the base
        // constructor instead of fields here; headerImage, cleared next, is a base-class field.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[3]
            );
       
        this.headerImage.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.topIcon = (ImageView) bindings[1];
        this.topIcon.setTag(null);
        this.topNumber = (TextView) bindings[2];
        this.topNumber.setTag(null);
        this.userName = (TextView) bindings[4];
        this.userName.setTag(null);
        this.coin = (TextView) bindings[5];
        this.coin.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 and schedules the first pass, so every view is written even without a
        // model.
        invalidateAll();
    }

    /**
     * Each of these four methods marks its own bit (0x1 header URL, 0x2 user name, 0x4 rank, 0x8
     * coin), and only for BR._all, the id an ObservableField reports changes under. Returning true
     * asks the base class for a rebind.
     */
    private boolean onChangeItemTopVmHeaderUrl(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopVmUserName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopVmTopNumber(ObservableField<Integer> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopVmCoin(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeItemTopVmHeaderUrl((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeItemTopVmUserName((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeItemTopVmTopNumber((ObservableField<Integer>) object, fieldId);
        case 3 :
            return onChangeItemTopVmCoin((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x20 alone suffices because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setItemTopVm(@Nullable RankItemViewModel ItemTopVm) {
        this.mItemTopVm = ItemTopVm;
        synchronized (this) {
            // Bit 0x10 makes every block reread from the new model and re-register slots 0 to 3 on
            // its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.evvevan.bookkeeping.BR.itemTopVm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the variable unset.
        if (com.evvevan.bookkeeping.BR.itemTopVm == variableId) {
            setItemTopVm((RankItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during this pass schedules a new one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTopVmHeaderUrlGet = null;
        int itemTopVmTopNumberGetViewGONEViewVISIBLE = 0;
        int itemTopVmTopNumberGetViewVISIBLEViewGONE = 0;
        java.lang.String itemTopVmUserNameGet = null;
        java.lang.String itemTopVmCoinGet = null;
        RankItemViewModel itemTopVm = mItemTopVm;
        java.lang.String itemTopVmTopNumberToString = null;
        int itemTopVmTopNumberValue = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is header URL | model | all; 0x32, 0x34 and 0x38 follow the same pattern
                // for the other three fields.
                if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<String> itemTopVmHeaderUrl = null;
                    if (itemTopVm != null) {
                        itemTopVmHeaderUrl = itemTopVm.headerUrl;
                    }
                    updateRegistration(0, itemTopVmHeaderUrl);
                    if (itemTopVmHeaderUrl != null) {
                        itemTopVmHeaderUrlGet = itemTopVmHeaderUrl.get();
                    }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> itemTopVmUserName = null;
                    if (itemTopVm != null) {
                        itemTopVmUserName = itemTopVm.userName;
                    }
                    updateRegistration(1, itemTopVmUserName);
                    if (itemTopVmUserName != null) {
                        itemTopVmUserNameGet = itemTopVmUserName.get();
                    }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<Integer> itemTopVmTopNumber = null;
                        if (itemTopVm != null) {
                            itemTopVmTopNumber = itemTopVm.topNumber;
                        }
                        updateRegistration(2, itemTopVmTopNumber);

                        java.lang.Integer itemTopVmTopNumberGet = null;
                        if (itemTopVmTopNumber != null) {
                            itemTopVmTopNumberGet = itemTopVmTopNumber.get();
                        }
                        if (itemTopVmTopNumberGet != null) {
                            itemTopVmTopNumberToString = itemTopVmTopNumberGet.toString();
                        }

                        // safeUnbox maps a null rank, from a missing model or unset field, to 0,
                        // which counts as at most 3. The string form stays null in that case, so
                        // topNumber gets null text.
                        itemTopVmTopNumberValue = ViewDataBinding.safeUnbox(itemTopVmTopNumberGet);
                        // topNumber <= 3
                        boolean itemTopVmTopNumberAtMostThree = itemTopVmTopNumberValue <= 3;
                    if((dirtyFlags & 0x34L) != 0) {
                        if(itemTopVmTopNumberAtMostThree) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // topNumber <= 3 ? View.GONE : View.VISIBLE
                        itemTopVmTopNumberGetViewGONEViewVISIBLE = ((itemTopVmTopNumberAtMostThree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // topNumber <= 3 ? View.VISIBLE : View.GONE
                        itemTopVmTopNumberGetViewVISIBLEViewGONE = ((itemTopVmTopNumberAtMostThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> itemTopVmCoin = null;
                    if (itemTopVm != null) {
                        itemTopVmCoin = itemTopVm.coin;
                    }
                    updateRegistration(3, itemTopVmCoin);
                    if (itemTopVmCoin != null) {
                        itemTopVmCoinGet = itemTopVmCoin.get();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageBindingAdapter.setImageUri(this.headerImage, itemTopVmHeaderUrlGet, null, 1, 0, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.topIcon.setVisibility(itemTopVmTopNumberGetViewVISIBLEViewGONE);
            // setTopIcon receives the unboxed rank on every rank change, including ranks above 3
            // whose icon was just hidden and 0 for a null rank.
            BKThreeDaysActivity.setTopIcon(this.topIcon, itemTopVmTopNumberValue);
            // The number text is written even when the rank check hides the view.
            TextViewBindingAdapter.setText(this.topNumber, itemTopVmTopNumberToString);
            this.topNumber.setVisibility(itemTopVmTopNumberGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.userName, itemTopVmUserNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.coin, itemTopVmCoinGet);
        }
    }
}
