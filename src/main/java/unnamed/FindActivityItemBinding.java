/*
 * Binds one ActivityItemViewModel to a card layout: an image, a name, a challenge count, a sign-up
 * state label, an action label, and the card's visibility and click command. Setting the view
 * model or calling invalidateAll marks the whole layout dirty. A change in any of the five
 * observable fields marks only its own bit in mDirtyFlags, through onFieldChange. requestRebind
 * later runs executeBindings, which takes and clears the flags under the instance lock, re-reads
 * only the dirty values, re-registers listeners on the current observables and writes just the
 * affected views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

public class FindActivityItemBinding extends BaseFindActivityItemBinding {

    /**
     * No included layouts, so mapBindings resolves only the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Puts the bg_bottom view in slot 6 of the bindings array by its id rather than by a
        // binding tag; the constructor passes slot 6 to the base class as a plain View.
        VIEW_IDS.put(R.id.bg_bottom, 6);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView challengeNumberView;

    // dirty flag
    private long mDirtyFlags = -1;

    public FindActivityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indexes 0 to 6, with the layout's views, and the
        // private constructor below unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private FindActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can listen to, matching local field ids 0 to
        // 4 in onFieldChange; slots 2, 6, 1, 3 and 5 are cast and handed to the base class, while
        // slots 0 and 4 stay here as cardView and challengeNumberView.
        super(bindingComponent, root, 5, (android.widget.TextView) bindings[2], (android.view.View) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]);

        // views
        this.activityNameView.setTag(null);
        // Tags are cleared once each view sits in its slot; the slot-6 view, found by id, is not
        // touched.
        this.imageBgView.setTag(null);
        this.actionView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.challengeNumberView = (android.widget.TextView) bindings[4];
        this.challengeNumberView.setTag(null);
        this.signUpStateView.setTag(null);

        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // With no view model yet, the first pass writes null texts, the second label of each
        // isChallenging pair and visibility 0 to the card.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1 with every bit set, so this is true even before the constructor's
     * invalidateAll narrows it to 0x40; executeBindings resets it to 0.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every view mask in executeBindings,
            // so this single bit refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables generically learns this layout
        // has no such variable; a value of the wrong type fails the cast with ClassCastException.
        if (BR.bkFindActivityItemVM == variableId) {
            setBkFindActivityItemVM((ActivityItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBkFindActivityItemVM(@Nullable ActivityItemViewModel BkFindActivityItemVM) {
        // The model is stored before the bit is set so the scheduled pass reads it; 0x20 is in
        // every view mask, so a new or null model refreshes every view and moves the listeners to
        // the new model's fields.
        this.viewModel = BkFindActivityItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bkFindActivityItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id passed to updateRegistration in executeBindings;
        // returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBkFindActivityItemVMImageBg(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeBkFindActivityItemVMChallengeNumber(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeBkFindActivityItemVMActivityName(((ObservableField<String>) object), fieldId);
            case 3:
                return onChangeBkFindActivityItemVMIsShowActive(((ObservableField<Integer>) object), fieldId);
            case 4:
                return onChangeBkFindActivityItemVMIsChallenging(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeBkFindActivityItemVMImageBg(ObservableField<String> BkFindActivityItemVMImageBg, int fieldId) {
        // Only whole-value notifications with BR._all, which ObservableField.set sends, set a bit;
        // any other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkFindActivityItemVMChallengeNumber(ObservableField<String> BkFindActivityItemVMChallengeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkFindActivityItemVMActivityName(ObservableField<String> BkFindActivityItemVMActivityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkFindActivityItemVMIsShowActive(ObservableField<Integer> BkFindActivityItemVMIsShowActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBkFindActivityItemVMIsChallenging(ObservableBoolean BkFindActivityItemVMIsChallenging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a field that changes while this pass runs
        // sets a fresh bit and starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityItemViewModel bkFindActivityItemVM = viewModel;
        BindingCommand bkFindActivityItemVMItemClickCommand = null;
        String bkFindActivityItemVMChallengeNumberGetValue = null;
        int bkFindActivityItemVMIsShowActiveGetValue = 0;
        String bkFindActivityItemVMImageBgGetValue = null;
        String bkFindActivityItemVMIsChallengingSignUpState = null;
        String bkFindActivityItemVMIsChallengingActionText = null;
        String bkFindActivityItemVMActivityNameGetValue = null;

        // 0x7f covers every bit from 0x1 to 0x40; each inner mask is one field bit plus 0x60.
        // Example: imageBg alone changing gives 0x01, which passes 0x61 and fails 0x60, 0x62,
        // 0x64, 0x68 and 0x70, so only the image is reloaded.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> bkFindActivityItemVMImageBg = null;
                if (bkFindActivityItemVM != null) {
                    // read BkFindActivityItemVM.imageBg
                    bkFindActivityItemVMImageBg = bkFindActivityItemVM.imageBg;
                }
                // Moves the listener for local id 0 to the current imageBg; with a null model the
                // registration is dropped, so the old field is no longer observed.
                updateRegistration(0, bkFindActivityItemVMImageBg);

                if (bkFindActivityItemVMImageBg != null) {
                    // read BkFindActivityItemVM.imageBg.get()
                    bkFindActivityItemVMImageBgGetValue = bkFindActivityItemVMImageBg.get();
                }
            }
            // itemClickCommand is a plain field with no listener, so it is re-read only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && bkFindActivityItemVM != null) {
                // read BkFindActivityItemVM.itemClickCommand
                bkFindActivityItemVMItemClickCommand = bkFindActivityItemVM.itemClickCommand;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> bkFindActivityItemVMChallengeNumber = null;
                if (bkFindActivityItemVM != null) {
                    // read BkFindActivityItemVM.challengeNumber
                    bkFindActivityItemVMChallengeNumber = bkFindActivityItemVM.challengeNumber;
                }
                updateRegistration(1, bkFindActivityItemVMChallengeNumber);

                if (bkFindActivityItemVMChallengeNumber != null) {
                    // read BkFindActivityItemVM.challengeNumber.get()
                    bkFindActivityItemVMChallengeNumberGetValue = bkFindActivityItemVMChallengeNumber.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> bkFindActivityItemVMActivityName = null;
                if (bkFindActivityItemVM != null) {
                    // read BkFindActivityItemVM.activityName
                    bkFindActivityItemVMActivityName = bkFindActivityItemVM.activityName;
                }
                updateRegistration(2, bkFindActivityItemVMActivityName);

                if (bkFindActivityItemVMActivityName != null) {
                    // read BkFindActivityItemVM.activityName.get()
                    bkFindActivityItemVMActivityNameGetValue = bkFindActivityItemVMActivityName.get();
                }
            }
            // The integer read here goes straight to cardView.setVisibility, so isShowActive must
            // hold a View visibility constant; a null model, field or value becomes 0 through
            // safeUnbox, which shows the card.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Integer> bkFindActivityItemVMIsShowActive = null;
                if (bkFindActivityItemVM != null) {
                    // read BkFindActivityItemVM.isShowActive
                    bkFindActivityItemVMIsShowActive = bkFindActivityItemVM.isShowActive;
                }
                updateRegistration(3, bkFindActivityItemVMIsShowActive);

                // read safeUnbox(BkFindActivityItemVM.isShowActive.get())
                bkFindActivityItemVMIsShowActiveGetValue = ViewDataBinding.safeUnbox(bkFindActivityItemVMIsShowActive != null ? bkFindActivityItemVMIsShowActive.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean bkFindActivityItemVMIsChallenging = null;
                // Defaults to false, so a null model or field selects the second text of each pair
                // below.
                boolean bkFindActivityItemVMIsChallengingGetValue = false;
                if (bkFindActivityItemVM != null) {
                    // read BkFindActivityItemVM.isChallenging
                    bkFindActivityItemVMIsChallenging = bkFindActivityItemVM.isChallenging;
                }
                updateRegistration(4, bkFindActivityItemVMIsChallenging);

                if (bkFindActivityItemVMIsChallenging != null) {
                    // read BkFindActivityItemVM.isChallenging.get()
                    bkFindActivityItemVMIsChallengingGetValue = bkFindActivityItemVMIsChallenging.get();
                }

                if ((dirtyFlags & 0x70L) != 0) {
                    if (bkFindActivityItemVMIsChallengingGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // signed-up state text
                bkFindActivityItemVMIsChallengingSignUpState = ((bkFindActivityItemVMIsChallengingGetValue) ? ("\u5df2\u62a5\u540d") : ("\u672a\u62a5\u540d"));
                // "view" when signed up, otherwise "join now"
                bkFindActivityItemVMIsChallengingActionText = ((bkFindActivityItemVMIsChallengingGetValue) ? ("\u67e5\u770b") : ("\u7acb\u5373\u53c2\u52a0"));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.activityNameView, bkFindActivityItemVMActivityNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on an imageBg change, a new model or a full refresh; a null string is passed on
            // to ImageBindingAdapter unchanged.
            ImageBindingAdapter.setImageUri(this.imageBgView, bkFindActivityItemVMImageBgGetValue, null, 0, 0, 0, 0);
        }
        // Both labels come from the one isChallenging value, so they always switch together.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, bkFindActivityItemVMIsChallengingActionText);
            TextViewBindingAdapter.setText(this.signUpStateView, bkFindActivityItemVMIsChallengingSignUpState);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.cardView.setVisibility(bkFindActivityItemVMIsShowActiveGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The possibly null command is handed to ViewCommandAdapter only when the model
            // changes or everything is invalidated.
            ViewCommandAdapter.onClickCommand(this.cardView, bkFindActivityItemVMItemClickCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.challengeNumberView, bkFindActivityItemVMChallengeNumberGetValue);
        }
    }
    /*flag mapping
        flag 0 (0x1L): BkFindActivityItemVM.imageBg
        flag 1 (0x2L): BkFindActivityItemVM.challengeNumber
        flag 2 (0x4L): BkFindActivityItemVM.activityName
        flag 3 (0x8L): BkFindActivityItemVM.isShowActive
        flag 4 (0x10L): BkFindActivityItemVM.isChallenging
        flag 5 (0x20L): BkFindActivityItemVM
        flag 6 (0x40L): null
    flag mapping end*/
}
