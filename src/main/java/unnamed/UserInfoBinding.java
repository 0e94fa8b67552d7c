/*
 * Binds a user-profile layout to a BKUserInfoViewModel using the same dirty-bit scheme: six
 * observable fields each own one bit from 0x1 to 0x20, replacing the view model sets 0x40, and
 * invalidateAll sets 0x80. executeBindings reads only the fields whose masks meet the pending
 * bits, then updates text, visibility, image and click commands on the matching views. The
 * nickname is two-way: values flow from the view model into nicknameEdit, and textWatcher copies
 * edits back into the view model's nickname field. Four views live in the base class and four in
 * local fields, all located through one eight-slot array from mapBindings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrenix.module.ui.viewmodel.BKUserInfoViewModel;
import com.evvevan.bookkeeping.BR;

public class UserInfoBinding extends UserInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = null;
    /**
     * Inverse listener for nicknameEdit; it is created once in the constructor and attached to the
     * edit field only during a full rebind.
     */
    private InverseBindingListener textWatcher;
    // Bits 0-5: observed view model fields, 0x40: view model replaced, 0x80: full rebind.
    private long dirtyFlags;
    @NonNull
    private final TextView sexLabel;
    @NonNull
    private final ImageView clearIcon;
    @NonNull
    private final TextView birthdayLabel;
    @NonNull
    private final TextView photoLabel;

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0, 1, 3 and 6 go to the base class, and 2, 4, 5 and 7 go to the
        // fields declared here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, includedViews));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the root layout (0), avatar image (1), edit field (3) and birthday text (6) to
        // the base class, which keeps those references; 6 is the count of observable local fields.
        super(bindingComponent, root, 6, (TextView)bindings[6], (ImageView)bindings[1], (LinearLayout)bindings[0], (EditText)bindings[3]);
        // Writes the edited nickname back into the view model.
        this.textWatcher = new InverseBindingListener() {
            // Reads both the text and this.viewModel at the time of the change, so it follows a
            // view model swap without being reinstalled; with no view model or no nickname field,
            // the edit is dropped.
            public void onChange() {
                java.lang.String textValueOfViewModelNickName = TextViewBindingAdapter.getTextString(UserInfoBinding.this.nicknameEdit);
                BKUserInfoViewModel viewModel = UserInfoBinding.this.viewModel;
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    ObservableField<String> nickname = viewModel.nickname;
                    boolean viewModelNickNameIsNoyNull = nickname != null;
                    if (viewModelNickNameIsNoyNull) {
                        // Setting the field notifies listener id 4, which sets bit 0x10 and
                        // schedules a pass that writes the same text back to nicknameEdit.
                        nickname.set(textValueOfViewModelNickName);
                    }
                }
            }
        };
        // All bits stay set during construction until invalidateAll narrows them to 0x80.
        this.dirtyFlags = -1L;
        // The base-class views also have their lookup tags cleared, since mapBindings found them
        // the same way.
        this.birthdayText.setTag((Object)null);
        this.avatarImage.setTag((Object)null);
        this.profileLayout.setTag((Object)null);
        this.nicknameEdit.setTag((Object)null);
        this.sexLabel = (TextView)bindings[2];
        this.sexLabel.setTag((Object)null);
        this.clearIcon = (ImageView)bindings[4];
        this.clearIcon.setTag((Object)null);
        this.birthdayLabel = (TextView)bindings[5];
        this.birthdayLabel.setTag((Object)null);
        this.photoLabel = (TextView)bindings[7];
        this.photoLabel.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask tested in executeBindings, and it alone installs textWatcher.
            this.dirtyFlags = 0x80L;
        }

        this.requestRebind();
    }

   public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only BR.bkUserInfoVM is accepted; other ids return false without touching any state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bkUserInfoVM == variableId) {
            this.setBkUserInfoVM((BKUserInfoViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBkUserInfoVM(@Nullable BKUserInfoViewModel BkUserInfoVM) {
        this.viewModel = BkUserInfoVM;
        synchronized(this) {
            // 0x40 is in every mask, so each field is re-read, its listener moves to the new view
            // model, and all click commands are rebound.
            this.dirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(BR.bkUserInfoVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the updateRegistration ids: 0 sexText, 1 birthday, 2
        // nicknameVisibility, 3 avatarDrawable, 4 nickname, 5 headPicture.
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelSex((ObservableField)object, fieldId);
        case 1:
            return this.onChangeViewModelBirthday((ObservableField)object, fieldId);
        case 2:
            return this.onChangeViewModelClearVisible((ObservableField)object, fieldId);
        case 3:
            return this.onChangeViewModelProfileDef((ObservableField)object, fieldId);
        case 4:
            return this.onChangeViewModelNickName((ObservableField)object, fieldId);
        case 5:
            return this.onChangeViewModelProfilePhotoUrl((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Marks 0x1 only for a BR._all notification; returning true asks the base class for a rebind.
     * The other five handlers set 0x2 to 0x20 the same way.
     */
    private boolean onChangeViewModelSex(ObservableField<String> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBirthday(ObservableField<String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelClearVisible(ObservableField<Integer> ViewModelClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelProfileDef(ObservableField<Drawable> ViewModelProfileDef, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelProfilePhotoUrl(ObservableField<String> ViewModelProfilePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear inside the lock, so a change that arrives mid-pass sets a new bit
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BKUserInfoViewModel viewModel = this.viewModel;
        BindingCommand profileCommand;
        BindingCommand saveCommand;
        BindingCommand sexCommand;
        String textValueOfViewModelSex;
        String textValueOfViewModelBirthday;
        String headPictureGet;
        String nickNameGet;
        Drawable profileDefGet;
        BindingCommand birthdayCommandRebindCommand;
        int viewModelClearVisible;
        BindingCommand clearNicknameCommand;
        if ((255L & dirtyFlags) != 0L) {
            // 192 is 0xC0: the five commands are plain fields, not observables, so they are read
            // only after a view model swap or a full rebind; with a null view model, all become
            // null.
            if ((192L & dirtyFlags) != 0L && viewModel != null) {
                birthdayCommandRebindCommand = viewModel.birthdayCommand;
                profileCommand = viewModel.profileCommand;
                clearNicknameCommand = viewModel.clearNicknameCommand;
                saveCommand = viewModel.saveCommand;
                sexCommand = viewModel.sexCommand;
            } else {
                birthdayCommandRebindCommand = null;
                profileCommand = null;
                clearNicknameCommand = null;
                saveCommand = null;
                sexCommand = null;
            }

            if ((193L & dirtyFlags) != 0L) {
                // 193 is 0xC1, so sexText is re-read on its own change (bit 0x1) or whenever 0xC0
                // is pending.
                ObservableField<String> sexText = viewModel != null ? viewModel.sexText : null;
                this.updateRegistration(0, sexText);
                textValueOfViewModelSex = sexText != null ? sexText.get() : null;
            } else {
                textValueOfViewModelSex = null;
            }

            if ((194L & dirtyFlags) != 0L) {
                ObservableField<String> birthday = viewModel != null ? viewModel.birthday : null;
                this.updateRegistration(1, birthday);
                textValueOfViewModelBirthday = birthday != null ? birthday.get() : null;
            } else {
                textValueOfViewModelBirthday = null;
            }

            if ((196L & dirtyFlags) != 0L) {
                ObservableField<Integer> nicknameVisibility = viewModel != null ? viewModel.nicknameVisibility : null;
                this.updateRegistration(2, nicknameVisibility);
                // A missing field or value unboxes to 0, which equals View.VISIBLE, so the clear
                // icon is then shown.
                viewModelClearVisible = ViewDataBinding.safeUnbox(nicknameVisibility != null ? nicknameVisibility.get() : null);
            } else {
                viewModelClearVisible = 0;
            }

            // 232 is 0xE8, covering bits 0x8 and 0x20, so a change to either avatarDrawable or
            // headPicture re-reads both, because setImageUri needs the pair. For example, a
            // headPicture change sets 0x20, and 0x20 & 0xE8 is nonzero.
            if ((232L & dirtyFlags) != 0L) {
                ObservableField<Drawable> avatarDrawable;
                ObservableField<String> headPicture;
                if (viewModel != null) {
                    avatarDrawable = viewModel.avatarDrawable;
                    headPicture = viewModel.headPicture;
                } else {
                    avatarDrawable = null;
                    headPicture = null;
                }

                this.updateRegistration(3, avatarDrawable);
                this.updateRegistration(5, headPicture);
                profileDefGet = avatarDrawable != null ? avatarDrawable.get() : null;
                headPictureGet = headPicture != null ? headPicture.get() : null;
            } else {
                profileDefGet = null;
                headPictureGet = null;
            }

            // 208 is 0xD0, which pairs nickname bit 0x10 with 0xC0 at registration id 4.
            if ((208L & dirtyFlags) != 0L) {
                ObservableField<String> nickname = viewModel != null ? viewModel.nickname : null;
                this.updateRegistration(4, nickname);
                nickNameGet = nickname != null ? nickname.get() : null;
            } else {
                nickNameGet = null;
            }
        } else {
            nickNameGet = null;
            birthdayCommandRebindCommand = null;
            headPictureGet = null;
            profileDefGet = null;
            profileCommand = null;
            clearNicknameCommand = null;
            textValueOfViewModelBirthday = null;
            viewModelClearVisible = 0;
            saveCommand = null;
            sexCommand = null;
            textValueOfViewModelSex = null;
        }

        if ((194L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.birthdayText, textValueOfViewModelBirthday);
        }

        if ((192L & dirtyFlags) != 0L) {
            // Each view receives one command, and avatarImage and sexLabel share profileCommand.
            ViewCommandAdapter.onClickCommand(this.birthdayText, birthdayCommandRebindCommand, false);
            ViewCommandAdapter.onClickCommand(this.avatarImage, profileCommand, false);
            ViewCommandAdapter.onClickCommand(this.sexLabel, profileCommand, false);
            ViewCommandAdapter.onClickCommand(this.clearIcon, clearNicknameCommand, false);
            ViewCommandAdapter.onClickCommand(this.birthdayLabel, sexCommand, false);
            ViewCommandAdapter.onClickCommand(this.photoLabel, saveCommand, false);
        }

        if ((dirtyFlags & 0xe8L) != 0L) {
            // Passes the url and the drawable together with the fixed arguments 1, 0, 0, 0 to the
            // image adapter.
            ImageBindingAdapter.setImageUri(this.avatarImage, headPictureGet, profileDefGet, 1, 0, 0, 0);
        }

        if ((dirtyFlags & 0xd0L) != 0L) {
            // TextViewBindingAdapter.setText does nothing when the new text equals the current
            // text, so the write-back from textWatcher does not loop.
            TextViewBindingAdapter.setText(this.nicknameEdit, nickNameGet);
        }

        if ((0x80L & dirtyFlags) != 0L) {
            // Installed only on a full rebind (0x80); a view model swap sets only 0x40, so the
            // watcher is not attached a second time.
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.textWatcher);
        }

        if ((196L & dirtyFlags) != 0L) {
            // The integer from nicknameVisibility is passed straight to setVisibility.
            this.clearIcon.setVisibility(viewModelClearVisible);
        }

        if ((193L & dirtyFlags) != 0L) {
            // The sex text is shown in birthdayLabel, under the same 0xC1 mask as its read.
            TextViewBindingAdapter.setText(this.birthdayLabel, textValueOfViewModelSex);
        }
    }
}
