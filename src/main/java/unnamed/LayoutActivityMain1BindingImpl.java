/*
 * Binds the main screen's header and book list to a BKMainViewModel. Nine observable view-model
 * fields fill the profile image, the nickname's text and colour, three sum texts, the edit label
 * and the RecyclerView's items, while two command fields handle clicks. Each observable has a
 * registration slot from 0 to 8 with matching bit 1<<slot in mDirtyFlags. Replacing the view model
 * sets 0x200 and invalidateAll sets 0x400. executeBindings snapshots the bits, re-reads only the
 * fields whose masks match, re-registers their listeners and pushes the new values into the views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.app.ui.viewmodel.BKMainViewModel;
import com.evvevan.app.ui.viewmodel.BookItemViewModel;
import com.jizhang.mrjzb.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LayoutActivityMain1BindingImpl extends LayoutActivityMain1Binding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No untagged views are collected by id, so mapBindings fills its eight slots from binding
     * tags alone.
     */
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView profileImage;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView sumEarnText;
    @NonNull
    private final TextView sumPayText;
    @NonNull
    private final TextView sunPlusText;
    @NonNull
    private final TextView editText;

    /**
     * Pending work as bits: 0x1 sumEarn, 0x2 editMode, 0x4 isTourist, 0x8 profilePhoto, 0x10
     * surplus, 0x20 profilePhotoUrl, 0x40 sumPays, 0x80 userNickname, 0x100 bookItems, 0x200 the
     * view model, 0x400 full invalidation. The initial -1 is replaced by 0x400 in the constructor.
     * Every access happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutActivityMain1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0, six header views at 1 to 6, and the RecyclerView at
        // 7, which the superclass stores as recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_INT_ARRAY));
    }

    private LayoutActivityMain1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable registration slots, matching localFieldId 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
                , (RecyclerView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (ImageView) bindings[1];
        this.profileImage.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.sumEarnText = (TextView) bindings[3];
        this.sumEarnText.setTag(null);
        this.sumPayText = (TextView) bindings[4];
        this.sumPayText.setTag(null);
        this.sunPlusText = (TextView) bindings[5];
        this.sunPlusText.setTag(null);
        this.editText = (TextView) bindings[6];
        this.editText.setTag(null);
        // The superclass already holds this view, so only its tag is cleared here, as with the
        // other mapped views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Until a view model is set, that bind fills the views with
        // null texts and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x400, so overwriting the other bits
                // loses no work.
                mDirtyFlags = 0x400L;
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

    // 20 is the binding variable id of bkMainVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object of the wrong type for id 20 fails at the cast with ClassCastException. Other
        // ids leave the binding untouched and return false.
        if (20 == variableId) {
            setBkMainVM((BKMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkMainVM(@Nullable BKMainViewModel BkMainVM) {
        // The old view model's observables stay registered until the rebind, where
        // updateRegistration swaps them for the new model's fields.
        this.mainViewModel = BkMainVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n. For example, slot 1 (editMode) sets 0x2 and slot 8 (bookItems)
        // sets 0x100. A true result makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBkMainVMSumEarn((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBkMainVMIsEdit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBkMainVMIsTourist((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeBkMainVMProfileDef((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeBkMainVMSunPlus((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBkMainVMProfilePhotoUrl((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeBkMainVMSumPay((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeBkMainVMNickName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeBkMainVMDataList((ObservableList<BookItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkMainVMSumEarn(ObservableField<String> BkMainVMSumEarn, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value notification an ObservableField sends on set. Any
            // other id is ignored and returns false, as in each handler below.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBkMainVMIsTourist(ObservableField<Boolean> BkMainVMIsTourist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBkMainVMProfileDef(ObservableField<Drawable> BkMainVMProfileDef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBkMainVMSunPlus(ObservableField<String> BkMainVMSunPlus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBkMainVMProfilePhotoUrl(ObservableField<String> BkMainVMProfilePhotoUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBkMainVMSumPay(ObservableField<String> BkMainVMSumPay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBkMainVMNickName(ObservableField<String> BkMainVMNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBkMainVMIsEdit(ObservableBoolean BkMainVMIsEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * List changes arrive here with field id 0 too. The bit makes executeBindings hand the list to
     * the RecyclerView adapter again.
     */
    private boolean onChangeBkMainVMDataList(ObservableList<BookItemViewModel> BkMainVMDataList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a change made during this pass sets a new bit
        // and triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. When it is null, texts bind as null and editMode and
        // isTourist as false.
        BKMainViewModel bkMainVM = mainViewModel;
        String bkMainVMSumEarnGet = null;
        Boolean bkMainVMIsTouristValue = null;
        boolean bkMainVMIsTouristGet = false;
        String bkMainVMSumPayGet = null;
        Drawable bkMainVMProfileDefGet = null;
        int BkMainVMIsTouristViewMode = 0;
        String bkMainVMProfilePhotoUrlGet = null;
        String bkMainVMNickNameGet = null;
        OnItemBind<BookItemViewModel> bkMainVMDataListItemBinding = null;
        String bkMainVMSunPlusGet = null;
        ObservableBoolean bkMainVMIsEdit = null;
        boolean bkMainVMIsEditGet = false;
        ObservableField<Boolean> bkMainVMIsTourist = null;
        ObservableField<String> bkMainVMProfilePhotoUrl = null;
        String bkMainVMIsEditText = null;
        ObservableField<Drawable> bkMainVMProfileDef = null;
        ObservableField<String> bkMainVMSumPay = null;
        ObservableField<String> bkMainVMNickName = null;
        ObservableField<String> bkMainVMSumEarn = null;
        ObservableField<String> bkMainVMSunPlus = null;
        ObservableList<BookItemViewModel> bkMainVMDataList = null;
        BindingCommand bkMainVMProfileClickCommand = null;
        BindingCommand bkMainVMEditClickCommand = null;


        // 0x7ff covers bits 0x1 through 0x400. Each inner mask is one field bit plus 0x600, so a
        // new view model or a full invalidation re-reads every field. Example: only sumPays
        // changed, so dirtyFlags is 0x40; only the 0x640 blocks run and only sumPayText is
        // updated.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {

                if (bkMainVM != null) {
                    // read bkMainVM.sumEarn
                    bkMainVMSumEarn = bkMainVM.sumEarn;
                }
                // Registering null releases the listener on the previous observable, so a replaced
                // view model stops marking this binding dirty.
                updateRegistration(0, bkMainVMSumEarn);


                if (bkMainVMSumEarn != null) {
                    // read bkMainVM.sumEarn.get()
                    bkMainVMSumEarnGet = bkMainVMSumEarn.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (bkMainVM != null) {
                    // read bkMainVM.isEdit
                    bkMainVMIsEdit = bkMainVM.editMode;
                }
                updateRegistration(1, bkMainVMIsEdit);


                if (bkMainVMIsEdit != null) {
                    // read bkMainVM.isEdit.get()
                    bkMainVMIsEditGet = bkMainVMIsEdit.get();
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(bkMainVMIsEditGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read bkMainVM.isEdit.get() ? "完成" : "管理"
                bkMainVMIsEditText = ((bkMainVMIsEditGet) ? ("完成") : ("管理"));
            }
            // The commands are plain fields, so they are re-read only when the view model changes
            // or on full invalidation. profileImage and nickNameText both get userInfoCommand, and
            // editText gets editCommand.
            if ((dirtyFlags & 0x600L) != 0) {

                if (bkMainVM != null) {
                    // read bkMainVM.profileClickCommand
                    bkMainVMProfileClickCommand = bkMainVM.userInfoCommand;
                    // read bkMainVM.editClickCommand
                    bkMainVMEditClickCommand = bkMainVM.editCommand;
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (bkMainVM != null) {
                    // read bkMainVM.isTourist
                    bkMainVMIsTourist = bkMainVM.isTourist;
                }
                updateRegistration(2, bkMainVMIsTourist);


                if (bkMainVMIsTourist != null) {
                    // read bkMainVM.isTourist.get()
                    bkMainVMIsTouristValue = bkMainVMIsTourist.get();
                }
                // safeUnbox turns a null Boolean into false. true picks the colorPrimary resource
                // and false the color_333 resource, both resolved through nickNameText. Example: a
                // missing isTourist field yields the color_333 colour.
                bkMainVMIsTouristGet = ViewDataBinding.safeUnbox(bkMainVMIsTouristValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(bkMainVMIsTouristGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read bkMainVM.isTourist.get() ? @color/colorPrimary : @color/color_333
                BkMainVMIsTouristViewMode = bkMainVMIsTouristGet ? getColorFromResource(nickNameText, R.color.colorPrimary) : getColorFromResource(nickNameText, R.color.color_333);
            }
            // profilePhoto and profilePhotoUrl share one block and one mask, 0x628. A change in
            // either reloads the image, passing both the URL and the default drawable.
            if ((dirtyFlags & 0x628L) != 0) {

                if (bkMainVM != null) {
                    // read bkMainVM.profileDef
                    bkMainVMProfileDef = bkMainVM.profilePhoto;
                    // read bkMainVM.profilePhotoUrl
                    bkMainVMProfilePhotoUrl = bkMainVM.profilePhotoUrl;
                }
                updateRegistration(3, bkMainVMProfileDef);
                updateRegistration(5, bkMainVMProfilePhotoUrl);


                if (bkMainVMProfileDef != null) {
                    // read bkMainVM.profileDef.get()
                    bkMainVMProfileDefGet = bkMainVMProfileDef.get();
                }
                if (bkMainVMProfilePhotoUrl != null) {
                    // read bkMainVM.profilePhotoUrl.get()
                    bkMainVMProfilePhotoUrlGet = bkMainVMProfilePhotoUrl.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (bkMainVM != null) {
                    // read bkMainVM.sunPlus
                    bkMainVMSunPlus = bkMainVM.surplus;
                }
                updateRegistration(4, bkMainVMSunPlus);


                if (bkMainVMSunPlus != null) {
                    // read bkMainVM.sunPlus.get()
                    bkMainVMSunPlusGet = bkMainVMSunPlus.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (bkMainVM != null) {
                    // read bkMainVM.sumPay
                    bkMainVMSumPay = bkMainVM.sumPays;
                }
                updateRegistration(6, bkMainVMSumPay);


                if (bkMainVMSumPay != null) {
                    // read bkMainVM.sumPay.get()
                    bkMainVMSumPayGet = bkMainVMSumPay.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (bkMainVM != null) {
                    // read bkMainVM.nickName
                    bkMainVMNickName = bkMainVM.userNickname;
                }
                updateRegistration(7, bkMainVMNickName);


                if (bkMainVMNickName != null) {
                    // read bkMainVM.nickName.get()
                    bkMainVMNickNameGet = bkMainVMNickName.get();
                }
            }
            // bookItemBinding is read along with the list but is not observable; only bookItems is
            // registered, in slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                if (bkMainVM != null) {
                    // read bkMainVM.itemBinding
                    bkMainVMDataListItemBinding = bkMainVM.bookItemBinding;
                    // read bkMainVM.dataList
                    bkMainVMDataList = bkMainVM.bookItems;
                }
                updateRegistration(8, bkMainVMDataList);
            }
        }
        if ((dirtyFlags & 0x628L) != 0) {

            ImageBindingAdapter.setImageUri(this.profileImage, bkMainVMProfilePhotoUrlGet, bkMainVMProfileDefGet, 1, 0, 0, 0);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            ViewCommandAdapter.onClickCommand(this.profileImage, bkMainVMProfileClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.nickNameText, bkMainVMProfileClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.editText, bkMainVMEditClickCommand, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameText, bkMainVMNickNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.nickNameText.setTextColor(BkMainVMIsTouristViewMode);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.sumEarnText, bkMainVMSumEarnGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.sumPayText, bkMainVMSumPayGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.sunPlusText, bkMainVMSunPlusGet);
        }
        // Bit 0x2 from editMode changes only this label; the edit click command is wired
        // separately under 0x600.
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.editText, bkMainVMIsEditText);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Runs on a list change or a view-model change, each time passing the list and the
            // re-read item binding wrapped by toItemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(bkMainVMDataListItemBinding), bkMainVMDataList, null, null, null, null);
        }
    }
}
