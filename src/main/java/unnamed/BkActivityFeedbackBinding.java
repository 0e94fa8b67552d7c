/*
 * Concrete feedback screen binding with two-way text: BKFeedbackViewModel's feedbackContent and
 * phone ObservableFields are pushed into two EditTexts, and a watcher on each EditText writes
 * typed text back into the same field. A third field, inputLength, is shown as a count over 200,
 * and clicks on the last view run submitCommand. Five dirty bits steer executeBindings: one per
 * observed field, one for a new model and one for the full rebind that also attaches the watchers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;
import com.torrenix.module.ui.viewmodel.BKFeedbackViewModel;

/**
 * Binding of bk_activity_feedback: the feedback text and the phone number both ways, the text's
 * length out of 200, and the submit button.
 */
public class BkActivityFeedbackBinding extends ActivityFeedbackBinding {

    /**
     * Both null: no included layouts and no views found only by id, so mapBindings locates every
     * view through its binding tag.
     */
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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Phone input; the feedback input is the inherited inputEditText at binding index 1.
     */
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedBackVm.feedbackContent.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            // The model is read when the event fires, so text typed while the model or its field
            // is null is not stored anywhere.
            BKFeedbackViewModel feedBackVm = mFeedBackVm;
            if (feedBackVm != null && feedBackVm.feedbackContent != null) {
                // Setting the field notifies this binding, which marks bit 0x1 and rebinds;
                // TextViewBindingAdapter.setText then skips the unchanged text, so the echo does
                // not loop or move the cursor.
                feedBackVm.feedbackContent.set(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back path for the phone input, ending in bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedBackVm.phone.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            BKFeedbackViewModel feedBackVm = mFeedBackVm;
            if (feedBackVm != null && feedBackVm.phone != null) {
                feedBackVm.phone.set(callbackArg_0);
            }
        }
    };

    public BkActivityFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views: root, feedback input, length text, phone input and submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BkActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, the ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            );
        this.inputEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every mask in executeBindings includes it, so a full
                // rebind refreshes all views and attaches both watchers.
                mDirtyFlags = 0x10L;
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
        if (BR.feedBackVm == variableId) {
            setFeedBackVm((BKFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackVm(@Nullable BKFeedbackViewModel FeedBackVm) {
        this.mFeedBackVm = FeedBackVm;
        synchronized(this) {
            // Bit 0x8 rereads all three fields and the submit command; the watchers stay, since
            // they look up mFeedBackVm each time they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.feedBackVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow updateRegistration: 0 feedbackContent, 1 inputLength, 2 phone; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackVmFeedbackContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFeedBackVmInputLength((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFeedBackVmPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedBackVmFeedbackContent(ObservableField<String> FeedBackVmFeedbackContent, int fieldId) {
        // Only BR._all, which ObservableField.set sends, dirties the bit; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackVmInputLength(ObservableField<String> FeedBackVmInputLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackVmPhone(ObservableField<String> FeedBackVmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a change arriving mid-rebind sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        BKFeedbackViewModel feedBackVm = mFeedBackVm;
        ObservableField<String> feedBackVmFeedbackContent = null;
        String feedBackVmFeedbackContentGet = null;
        ObservableField<String> feedBackVmInputLength = null;
        String feedBackVmInputLengthJavaLangString200 = null;
        ObservableField<String> feedBackVmPhone = null;
        String feedBackVmPhoneGet = null;
        BindingCommand feedBackVmSubmitCommand = null;

        // 0x1f is any of the five bits; each nested mask joins one field bit with 0x18, the model
        // and full-rebind bits. Typing a phone number sets only 0x4, so only the 0x1c blocks run
        // and the feedback text and count stay untouched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (feedBackVm != null) {
                        // read feedBackVm.feedbackContent
                        feedBackVmFeedbackContent = feedBackVm.feedbackContent;
                    }
                    // Moves slot 0 onto the current model's field, dropping the listener on the
                    // previous one; a null model just unregisters the slot.
                    updateRegistration(0, feedBackVmFeedbackContent);
                    if (feedBackVmFeedbackContent != null) {
                        // read feedBackVm.feedbackContent.get()
                        feedBackVmFeedbackContentGet = feedBackVmFeedbackContent.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (feedBackVm != null) {
                        // read feedBackVm.inputLength
                        feedBackVmInputLength = feedBackVm.inputLength;
                    }
                    // A field holding 37 shows 37/200; with no model or no value the concatenation
                    // gives null/200.
                    updateRegistration(1, feedBackVmInputLength);
                    // read feedBackVm.inputLength.get() + "/200"
                    feedBackVmInputLengthJavaLangString200 = ((feedBackVmInputLength != null) ? (feedBackVmInputLength.get()) : (null)) + "/200";
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (feedBackVm != null) {
                        // read feedBackVm.phone
                        feedBackVmPhone = feedBackVm.phone;
                    }
                    updateRegistration(2, feedBackVmPhone);
                    if (feedBackVmPhone != null) {
                        // read feedBackVm.phone.get()
                        feedBackVmPhoneGet = feedBackVmPhone.get();
                    }
            }
            // submitCommand is a plain field, not observed, so it is reread only for a new model
            // or a full rebind.
            if ((dirtyFlags & 0x18L) != 0 && feedBackVm != null) {
                    // read feedBackVm.submitCommand
                    feedBackVmSubmitCommand = feedBackVm.submitCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, feedBackVmFeedbackContentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers are attached only on the full-rebind bit, each feeding its inverse
            // listener above.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, feedBackVmInputLengthJavaLangString200);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, feedBackVmPhoneGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewCommandAdapter.onClickCommand(this.mboundView4, feedBackVmSubmitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackVm.feedbackContent
        flag 1 (0x2L): feedBackVm.inputLength
        flag 2 (0x4L): feedBackVm.phone
        flag 3 (0x8L): feedBackVm
        flag 4 (0x10L): null
    flag mapping end*/
}
