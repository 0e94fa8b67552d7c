/*
 * Binds one list row's five views to an ActivityItemViewModel: an image, a text view shown only
 * while a challenge is on, a label-and-color text, a count text, and the clickable root. Setting
 * the view model, or a whole-value change to any of its five observable fields, sets a bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. Its updateRegistration calls attach
 * listeners to the observables the current view model holds, and those listeners report back
 * through onFieldChange with local ids 0–4. The constructor ends with invalidateAll so that the
 * first pass writes every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;

@SuppressWarnings("unchecked")
public class BkFindActivityItemBinding extends BkFindActivityItemBindingBase  {

    /**
     * With no included layouts and no views mapped by id, mapBindings finds every bound view by
     * its tag and places it at indices 0–4.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Root row container; its visibility follows isShowActive, and a click runs the view model's
     * itemClickCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image loaded from the imageBg string.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * VISIBLE while isChallenging is true, GONE otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Text is one of two fixed labels chosen by isChallenging; its color comes from id.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows challengeNumber; its color also comes from id.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public BkFindActivityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the number of tagged views in the layout, because the private
        // constructor casts indices 0–4 of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private BkFindActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up sizes the listener slots, one for each local field id 0–4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the view is captured, the tag that let mapBindings find it is cleared; each bound
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Leaves only bit 0x40 set. Every mask in executeBindings includes that bit, so the first
        // pass writes all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so other pending bits are dropped; that is
                // harmless because 0x40 alone passes every mask.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the constructor's 0x40, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one view-model variable is accepted. Any other id returns false and changes
        // nothing, while a matching id with an object of another type throws ClassCastException at
        // the cast.
        if (BR.bkFindActivityItemVM == variableId) {
            setBkFindActivityItemVM((ActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkFindActivityItemVM(@Nullable ActivityItemViewModel BkFindActivityItemVM) {
        // The field is stored before the flag is set, so the rebind requested below reads the new
        // view model.
        this.bkFindActivityItemVM = BkFindActivityItemVM;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new view model re-reads all of its fields, moves the
            // listeners onto its observables and refreshes the click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bkFindActivityItemVM);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 imageBg, 1
        // challengeNumber, 2 isShowActive, 3 isChallenging, 4 id. An unknown id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBkFindActivityItemVMImageBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBkFindActivityItemVMChallengeNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBkFindActivityItemVMIsShowActive((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBkFindActivityItemVMIsChallenging((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBkFindActivityItemVMId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkFindActivityItemVMImageBg(androidx.databinding.ObservableField<java.lang.String> BkFindActivityItemVMImageBg, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty, and returning true
        // makes the base class request a rebind; the four handlers below do the same with bits 0x2
        // to 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkFindActivityItemVMChallengeNumber(androidx.databinding.ObservableField<java.lang.String> BkFindActivityItemVMChallengeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkFindActivityItemVMIsShowActive(androidx.databinding.ObservableField<java.lang.Integer> BkFindActivityItemVMIsShowActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkFindActivityItemVMIsChallenging(androidx.databinding.ObservableBoolean BkFindActivityItemVMIsChallenging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkFindActivityItemVMId(androidx.databinding.ObservableField<java.lang.Integer> BkFindActivityItemVMId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass works from the same object.
        ActivityItemViewModel bkFindActivityItemVM = super.bkFindActivityItemVM;
        // These defaults apply when the view model or a field is null: 0 for integers, null for
        // strings, false for the flag.
        int bkFindActivityItemVMIsShowActiveGet = 0;
        int bkFindActivityItemVMIsChallengingViewVISIBLEViewGONE = 0;
        java.lang.String bkFindActivityItemVMIsChallengingText = null;
        int bkFindActivityItemVMIdGet = 0;
        java.lang.String bkFindActivityItemVMImageBgGet = null;
        java.lang.String bkFindActivityItemVMChallengeNumberGet = null;
        BindingCommand onClickEventCommand = null;

        // 0x7f covers bits 0–6, every input. The view updates at the end test the same per-view
        // masks, so a value computed here is used only when its mask matched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is imageBg (0x1) plus view model (0x20) plus invalidate-all (0x40); each block
            // below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> bkFindActivityItemVMImageBg = null;
                    if (bkFindActivityItemVM != null) {
                        // read bkFindActivityItemVM.imageBg
                        bkFindActivityItemVMImageBg = bkFindActivityItemVM.imageBg;
                    }
                    // The call runs even when the value is null, which removes any listener left
                    // on a previous view model's observable.
                    updateRegistration(0, bkFindActivityItemVMImageBg);

                    if (bkFindActivityItemVMImageBg != null) {
                        // read bkFindActivityItemVM.imageBg.get()
                        bkFindActivityItemVMImageBgGet = bkFindActivityItemVMImageBg.get();
                    }
            }
            // There is no observable to register here: the command is re-read only when the view
            // model itself changes or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0 && bkFindActivityItemVM != null) {
                    // read bkFindActivityItemVM.itemClickCommand
                    onClickEventCommand = bkFindActivityItemVM.itemClickCommand;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> bkFindActivityItemVMChallengeNumber = null;
                    if (bkFindActivityItemVM != null) {
                        // read bkFindActivityItemVM.challengeNumber
                        bkFindActivityItemVMChallengeNumber = bkFindActivityItemVM.challengeNumber;
                    }
                    updateRegistration(1, bkFindActivityItemVMChallengeNumber);

                    if (bkFindActivityItemVMChallengeNumber != null) {
                        // read bkFindActivityItemVM.challengeNumber.get()
                        bkFindActivityItemVMChallengeNumberGet = bkFindActivityItemVMChallengeNumber.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<Integer> bkFindActivityItemVMIsShowActive = null;
                    if (bkFindActivityItemVM != null) {
                        // read bkFindActivityItemVM.isShowActive
                        bkFindActivityItemVMIsShowActive = bkFindActivityItemVM.isShowActive;
                    }
                    // After registration, safeUnbox turns a null field or a null value into 0,
                    // which is View.VISIBLE, so a row with no view model is still shown.
                    updateRegistration(2, bkFindActivityItemVMIsShowActive);

                // read bkFindActivityItemVM.isShowActive.get()
                bkFindActivityItemVMIsShowActiveGet = safeUnbox(bkFindActivityItemVMIsShowActive != null ? bkFindActivityItemVMIsShowActive.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableBoolean bkFindActivityItemVMIsChallenging = null;
                    boolean bkFindActivityItemVMIsChallengingGet = false;
                    if (bkFindActivityItemVM != null) {
                        // read bkFindActivityItemVM.isChallenging
                        bkFindActivityItemVMIsChallenging = bkFindActivityItemVM.isChallenging;
                    }
                    updateRegistration(3, bkFindActivityItemVMIsChallenging);

                    if (bkFindActivityItemVMIsChallenging != null) {
                        // read bkFindActivityItemVM.isChallenging.get()
                        bkFindActivityItemVMIsChallengingGet = bkFindActivityItemVMIsChallenging.get();
                    }
                    // When isChallenging is true, mboundView2 is made VISIBLE and the first label
                    // is chosen. When it is false, which is also the result if the view model or
                    // field is null, mboundView2 becomes GONE and the second label is chosen. The
                    // branch bits 0x80 to 0x400 are written only to the local copy.
                    if(bkFindActivityItemVMIsChallengingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }


                    // read bkFindActivityItemVM.isChallenging.get() ? View.VISIBLE : View.GONE
                    bkFindActivityItemVMIsChallengingViewVISIBLEViewGONE = ((bkFindActivityItemVMIsChallengingGet) ? (View.VISIBLE) : (View.GONE));
                    // read bkFindActivityItemVM.isChallenging.get() ? "查看" : "立即参加"
                    bkFindActivityItemVMIsChallengingText = ((bkFindActivityItemVMIsChallengingGet) ? ("\u67e5\u770b") : ("\u7acb\u5373\u53c2\u52a0"));
            }
            // A null id field or null value unboxes to 0, and both color adapters receive that 0.
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<Integer> bkFindActivityItemVMId = null;
                    if (bkFindActivityItemVM != null) {
                        // read bkFindActivityItemVM.id
                        bkFindActivityItemVMId = bkFindActivityItemVM.id;
                    }
                    updateRegistration(4, bkFindActivityItemVMId);

                // read bkFindActivityItemVM.id.get()
                bkFindActivityItemVMIdGet = safeUnbox(bkFindActivityItemVMId != null ? bkFindActivityItemVMId.get() : null);
            }
        }

        // The root's visibility is passed straight from isShowActive as a raw integer.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView0.setVisibility(bkFindActivityItemVMIsShowActiveGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null view model, a null command is passed to the adapter.
            ViewCommandAdapter.onClickCommand(this.mboundView0, onClickEventCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Only the image string varies; the adapter's other arguments are fixed as null and
            // zeros.
            ImageBindingAdapter.setImageUri(this.mboundView1, bkFindActivityItemVMImageBgGet, null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setVisibility(bkFindActivityItemVMIsChallengingViewVISIBLEViewGONE);
            // Both views share bit 0x8 because both depend on isChallenging.
            TextViewBindingAdapter.setText(this.mboundView3, bkFindActivityItemVMIsChallengingText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Both colors come from the same id value, so one id change recolors both views.
            AvatarBindingAdapter.setFindBtnColor(this.mboundView3, bkFindActivityItemVMIdGet);
            AvatarBindingAdapter.setFindPerColor(this.mboundView4, bkFindActivityItemVMIdGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, bkFindActivityItemVMChallengeNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bkFindActivityItemVM.imageBg
        flag 1 (0x2L): bkFindActivityItemVM.challengeNumber
        flag 2 (0x4L): bkFindActivityItemVM.isShowActive
        flag 3 (0x8L): bkFindActivityItemVM.isChallenging
        flag 4 (0x10L): bkFindActivityItemVM.id
        flag 5 (0x20L): bkFindActivityItemVM
        flag 6 (0x40L): invalidate all
        flags 7-10 (0x80L, 0x100L, 0x200L, 0x400L): bkFindActivityItemVM.isChallenging.get() false / true
    */
}
