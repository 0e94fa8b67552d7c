/*
 * Binds one banner item row to a BannerItemViewModel. imageUrl is loaded into thumbnail,
 * bannerName becomes the title text, label becomes the text of mboundView4 and decides whether its
 * container mboundView3 is shown, and clickCommand handles taps on the whole row. imageUrl,
 * bannerName and label are observed at local ids 0, 1 and 2, which set flags 0x1, 0x2 and 0x4;
 * setItemVm sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears these flags
 * under the lock and refreshes only the views whose masks they hit.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.BR;
import com.torrenix.module.ui.viewmodel.BannerItemViewModel;

public class ItemBinding extends ItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, because every view here is located by its binding tag, filling slots 0 to
        // 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 observable slots, matching local ids 0 to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags now that each view is held in a field.
        this.thumbnail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 and schedules the first pass, which binds all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit refreshes
                // everything.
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
        if (BR.itemVm == variableId) {
            setItemVm((BannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVm(@Nullable BannerItemViewModel ItemVm) {
        // A new view model sets 0x8, which is also in every mask, so all fields are re-read and
        // their registrations move to the new model's observables.
        this.mItemVm = ItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 imageUrl, 1 bannerName, 2 label;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVmImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemVmDetailTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemVmLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVmImgUrl(androidx.databinding.ObservableField<java.lang.String> ItemVmImgUrl, int fieldId) {
        // Only BR._all, the id an ObservableField reports on set, marks bit 0x1; once true is
        // returned, the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVmDetailTitle(androidx.databinding.ObservableField<java.lang.String> ItemVmDetailTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVmLabel(androidx.databinding.ObservableField<java.lang.String> ItemVmLabel, int fieldId) {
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
            // Reading and zeroing under the lock keeps changes that arrive during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVmImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemVmLabel = null;
        boolean itemVmLabelGetItemVmLabelIsEmpty = false;
        BindingCommand itemVmClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemVmDetailTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemVmImgUrl = null;
        java.lang.String itemVmLabelGet = null;
        BannerItemViewModel itemVm = mItemVm;
        // Starts at 0, which equals View.VISIBLE; it reaches a view only when the 0x1c branch
        // below computes it.
        int mboundView3VisibilityItemVmLabelIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemVmDetailTitleGet = null;


        // visit the expression variables only when they are used by the UI.
        long itemVmDirtyFlags = dirtyFlags & 0x1cL;
        // Each mask is 0x10 | 0x8 plus one field bit: 0x1c adds label, 0x19 adds imageUrl and 0x1a
        // adds bannerName, while 0x18 covers only the command. For example, a label change alone
        // (0x4) passes only the 0x1c test.
        long itemVmDirtyFlags1 = dirtyFlags & 0x18L;
        long itemVmDirtyFlags2 = dirtyFlags & 0x19L;
        long itemVmDirtyFlags3 = dirtyFlags & 0x1aL;
        // label is registered at id 2. TextUtils.isEmpty treats a null field, a null value and ""
        // alike, and any of them gives View.GONE for mboundView3; for example, "" hides the
        // container and "Hot" shows it.
        if (itemVmDirtyFlags != 0) {
            // read ItemVm.label
            itemVmLabel = itemVm != null ? itemVm.label : null;
            updateRegistration(2, itemVmLabel);


            if (itemVmLabel != null) {
                // read ItemVm.label.get()
                itemVmLabelGet = itemVmLabel.get();
            }


            // read TextUtils.isEmpty(ItemVm.label.get())
            itemVmLabelGetItemVmLabelIsEmpty = TextUtils.isEmpty(itemVmLabelGet);
        if((itemVmDirtyFlags & 0x1cL) != 0) {
            if(itemVmLabelGetItemVmLabelIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read ItemVm.label.get(), !TextUtils.isEmpty(ItemVm.label.get()) ? View.VISIBLE : View.GONE
            mboundView3VisibilityItemVmLabelIsEmptyViewGONEViewVISIBLE = ((itemVmLabelGetItemVmLabelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // clickCommand is a plain field, so it is re-read only on flags 0x8 or 0x10.
        if (itemVmDirtyFlags1 != 0) {
            // read ItemVm.clickCommand
            itemVmClickCommand = itemVm != null ? itemVm.clickCommand : null;
        }
        // imageUrl is re-read when it fires at id 0 or on a full refresh; a null value is still
        // passed to the image adapter.
        if (itemVmDirtyFlags2 != 0) {
            // read ItemVm.imgUrl
            itemVmImgUrl = itemVm != null ? itemVm.imageUrl : null;
            updateRegistration(0, itemVmImgUrl);


            if (itemVmImgUrl != null) {
                // read ItemVm.imgUrl.get()
                itemVmImgUrlGet = itemVmImgUrl.get();
            }
        }
        if (itemVmDirtyFlags3 != 0) {
            // read ItemVm.detailTitle
            itemVmDetailTitle = itemVm != null ? itemVm.bannerName : null;
            updateRegistration(1, itemVmDetailTitle);


            if (itemVmDetailTitle != null) {
                // read ItemVm.detailTitle.get()
                itemVmDetailTitleGet = itemVmDetailTitle.get();
            }
        }
        // The whole row, mboundView0, is the click target; a null view model passes a null
        // command.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewCommandAdapter.onClickCommand(this.mboundView0, itemVmClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only the URL varies; the remaining arguments are fixed at null and zero for every
            // row.
            ImageBindingAdapter.setImageUri(this.thumbnail, itemVmImgUrlGet, null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemVmDetailTitleGet);
        }
        // Visibility and label text share one mask, so the container and its text are updated
        // together; a hidden container still receives the label text, which may be null.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(mboundView3VisibilityItemVmLabelIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemVmLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemVm.imgUrl
        flag 1 (0x2L): ItemVm.detailTitle
        flag 2 (0x4L): ItemVm.label
        flag 3 (0x8L): ItemVm
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): !TextUtils.isEmpty(ItemVm.label.get())
        flag 6 (0x40L): TextUtils.isEmpty(ItemVm.label.get())
    flag mapping end*/
}
