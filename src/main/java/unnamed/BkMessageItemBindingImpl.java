/*
 * Binds one message row. Title, time and description texts come from ObservableField<String>
 * values, a divider's visibility follows the isRead flag, a click command is attached to the whole
 * row, and the icon is chosen from the stored BKUI_TYPE string. Four observables fill slots 0 to
 * 3. Each field change sets one bit that refreshes just its view, while a new model or
 * invalidate-all refreshes everything that depends on the model. The icon depends on
 * invalidate-all alone.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;

public class BkMessageItemBindingImpl extends BkMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView descriptionText;

    public BkMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 mapped views are root 0, messageIcon 1, divider 2, titleText 3, timeText 4 and
        // descriptionText 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BkMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are 0 for isRead, 1 for description, 2 for time and 3 for title.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            );
        this.messageIcon.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used by executeBindings, including the icon branch,
                // which tests 0x20 alone.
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
        if (BR.bkMessageVM == variableId) {
            setBkMessageVM((BkMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkMessageVM(@Nullable BkMessageVM BkMessageVM) {
        this.bkMessageVM = BkMessageVM;
        synchronized(this) {
            // 0x10 lies in every mask except the icon branch (0x20). Replacing the model therefore
            // refreshes the texts, divider and click command but leaves the icon as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bkMessageVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an updateRegistration slot to the bit of its one dependent view. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBkMessageVMIsRead((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeBkMessageVMDescription((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBkMessageVMTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBkMessageVMTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkMessageVMIsRead(ObservableField<Boolean> BkMessageVMIsRead, int fieldId) {
        // ObservableField.set reports with BR._all, so only whole-value changes count. The
        // description, time and title handlers repeat this with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkMessageVMDescription(ObservableField<String> BkMessageVMDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkMessageVMTime(ObservableField<String> BkMessageVMTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkMessageVMTitle(ObservableField<String> BkMessageVMTitle, int fieldId) {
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
            // The flags are taken and cleared under the lock, so changes made during binding set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bkMessageVMTitleGet = null;
        ObservableField<String> bkMessageVMDescription = null;
        ObservableField<Boolean> bkMessageVMIsRead = null;
        int divideViewAndroidViewViewGONEDivideViewAndroidViewViewVISIBLE = 0;
        ObservableField<String> bkMessageVMTime = null;
        String bkMessageVMDescriptionGet = null;
        BindingCommand bkMessageVMClickCommand = null;
        ObservableField<String> bkMessageVMTitle = null;
        BkMessageVM bkMessageVM = this.bkMessageVM;
        boolean bkMessageVMIsReadGetValue = false;
        String bkMessageVMTimeGet = null;
        Boolean bkMessageVMIsReadGetValueBoxed = null;

        // 0x3f covers the six bits tested below. Example: a set() on time sets 0x4; only mask 0x34
        // contains it, so time is reread and only timeText changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (bkMessageVM != null) {
                        bkMessageVMClickCommand = bkMessageVM.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (bkMessageVM != null) {
                        bkMessageVMIsRead = bkMessageVM.isRead;
                    }
                    // This re-points the slot-0 listener at the current model's isRead field, or
                    // drops it when there is none.
                    updateRegistration(0, bkMessageVMIsRead);


                    if (bkMessageVMIsRead != null) {
                        bkMessageVMIsReadGetValueBoxed = bkMessageVMIsRead.get();
                    }
                    // A null model, field or value unboxes to false, which keeps the divider
                    // VISIBLE.
                    bkMessageVMIsReadGetValue = ViewDataBinding.safeUnbox(bkMessageVMIsReadGetValueBoxed);
                if((dirtyFlags & 0x31L) != 0) {
                    if(bkMessageVMIsReadGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read messages hide the divider
                    divideViewAndroidViewViewGONEDivideViewAndroidViewViewVISIBLE = ((bkMessageVMIsReadGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (bkMessageVM != null) {
                        bkMessageVMDescription = bkMessageVM.description;
                    }
                    updateRegistration(1, bkMessageVMDescription);


                    if (bkMessageVMDescription != null) {
                        bkMessageVMDescriptionGet = bkMessageVMDescription.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (bkMessageVM != null) {
                        bkMessageVMTime = bkMessageVM.time;
                    }
                    updateRegistration(2, bkMessageVMTime);


                    if (bkMessageVMTime != null) {
                        bkMessageVMTimeGet = bkMessageVMTime.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (bkMessageVM != null) {
                        bkMessageVMTitle = bkMessageVM.title;
                    }
                    updateRegistration(3, bkMessageVMTitle);


                    if (bkMessageVMTitle != null) {
                        bkMessageVMTitleGet = bkMessageVMTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The icon source depends only on the stored BKUI_TYPE value, which goes to the static
            // setSrc. It is applied only on invalidate-all, so a later change to that value shows
            // only after invalidateAll.
            BkMessageVM.setSrc(this.messageIcon, SPUtils.getInstance().getString("BKUI_TYPE"));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click is attached to the whole row. The command is null when no model is set.
            ViewCommandAdapter.onClickCommand(this.rootLayout, bkMessageVMClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This branch runs on an isRead change, a new model or invalidate-all.
            this.divider.setVisibility(divideViewAndroidViewViewGONEDivideViewAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each text view is rewritten only when its own bit, the model bit or invalidate-all
            // is set. With no model the text is null.
            TextViewBindingAdapter.setText(this.titleText, bkMessageVMTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, bkMessageVMTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, bkMessageVMDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkMessageVM.isRead
        flag 1 (0x2L): bkMessageVM.description
        flag 2 (0x4L): bkMessageVM.time
        flag 3 (0x8L): bkMessageVM.title
        flag 4 (0x10L): bkMessageVM
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): bkMessageVM.isRead.get() is false
        flag 7 (0x80L): bkMessageVM.isRead.get() is true
    flag mapping end*/
}
