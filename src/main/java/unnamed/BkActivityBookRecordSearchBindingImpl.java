/*
 * Binds a book-record search screen to a BKBookRecordSearchViewModel. It keeps two search
 * EditTexts, result count and total labels, a result RecyclerView, the empty-state views and the
 * clear and close buttons in step with the view model's fields. A change can come from
 * setBkBookRecordSearchVM, from the five registered observables through onFieldChange, or from
 * invalidateAll; each one only sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, reads only the view model fields tied to them and writes only
 * the affected views. Text typed into either search box flows back into searchKeyword through the
 * two inverse listeners, and the BKUI_TYPE string picks which of two layout variants, "UI01" or
 * "UI02", is visible.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.torrenix.module.ui.viewmodel.BKBookRecordSearchViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Bits of dirtyFlags: 0x1 showEmptyState, 0x2 searchResultItems, 0x4 searchKeyword, 0x8
 * resultCountText, 0x10 resultTotalText, 0x20 the view model variable itself, 0x40 a full
 * invalidation. dirtyFlags starts at -1, with all bits set, so the binding reads as pending until
 * the constructor's invalidateAll replaces it with 0x40.
 */
public class BkActivityBookRecordSearchBindingImpl extends BookRecordSearchBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-slot map for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;
    /**
     * Each view is found by mapBindings at the index in its name, and executeBindings later gives
     * it a visibility, text, adapter or click command.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final RecyclerView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // inverse binding
    private InverseBindingListener searchInputUi02Listener = new InverseBindingListener() {
        // Runs when the text in searchInputUi02 changes and copies it into the view model's
        // searchKeyword. The edit is dropped if the view model or that field is null. Setting the
        // field fires slot 2 in onFieldChange, so the next pass writes the same text into
        // searchInputUi01 and the two boxes stay equal.
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> bkBookRecordSearchVMSearchInput
            //is bkBookRecordSearchVM.searchInput.get()
            String bkBookRecordSearchVMSearchInput = TextViewBindingAdapter.getTextString(searchInputUi02);
            // bkBookRecordSearchVM != null
            boolean bkBookRecordSearchVMJavaLangObjectNull = false;
            // bkBookRecordSearchVM.searchInput != null
            boolean bkBookRecordSearchVMSearchInputJavaLangObjectNull = false;
            // bkBookRecordSearchVM.searchInput
            ObservableField<String> bkBookRecordSearchVMSearchInput1 = null;
            // bkBookRecordSearchVM
            BKBookRecordSearchViewModel bkBookRecordSearchVM = BkActivityBookRecordSearchBindingImpl.this.mBkBookRecordSearchVM;
            bkBookRecordSearchVMJavaLangObjectNull = (bkBookRecordSearchVM) != (null);
            if (bkBookRecordSearchVMJavaLangObjectNull) {
                bkBookRecordSearchVMSearchInput1 = bkBookRecordSearchVM.searchKeyword;

                bkBookRecordSearchVMSearchInputJavaLangObjectNull = (bkBookRecordSearchVMSearchInput1) != (null);
                if (bkBookRecordSearchVMSearchInputJavaLangObjectNull) {
                    bkBookRecordSearchVMSearchInput1.set(((String) (bkBookRecordSearchVMSearchInput)));
                }
            }
        }
    };
    /**
     * Works like searchInputUi02Listener but reads searchInputUi01, so typing in either box
     * updates the single searchKeyword field.
     */
    private InverseBindingListener searchInputUi01Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> bkBookRecordSearchVMSearchInput
            //is bkBookRecordSearchVM.searchInput.get()
            String bkBookRecordSearchVMSearchInput = TextViewBindingAdapter.getTextString(searchInputUi01);
            // bkBookRecordSearchVM != null
            boolean bkBookRecordSearchVMJavaLangObjectNull = false;
            // bkBookRecordSearchVM.searchInput != null
            boolean bkBookRecordSearchVMSearchInputJavaLangObjectNull = false;
            // bkBookRecordSearchVM.searchInput
            ObservableField<String> bkBookRecordSearchVMSearchInput1 = null;
            // bkBookRecordSearchVM
            BKBookRecordSearchViewModel bkBookRecordSearchVM = BkActivityBookRecordSearchBindingImpl.this.mBkBookRecordSearchVM;
            bkBookRecordSearchVMJavaLangObjectNull = (bkBookRecordSearchVM) != (null);
            if (bkBookRecordSearchVMJavaLangObjectNull) {
                bkBookRecordSearchVMSearchInput1 = bkBookRecordSearchVM.searchKeyword;

                bkBookRecordSearchVMSearchInputJavaLangObjectNull = (bkBookRecordSearchVMSearchInput1) != (null);
                if (bkBookRecordSearchVMSearchInputJavaLangObjectNull) {
                    bkBookRecordSearchVMSearchInput1.set(((String) (bkBookRecordSearchVMSearchInput)));
                }
            }
        }
    };
    // 为脏物检查变量，并在其值更改时通知
    private long dirtyFlags = -1;
    /**
     * 19 is the size of the view array that mapBindings fills by tag index; the private
     * constructor reads indices 0 through 18 from it.
     */
    public BkActivityBookRecordSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, sparseIncludes));
    }
    /**
     * The 5 given to super is the number of observable slots, matching local field ids 0 to 4 in
     * onFieldChange and updateRegistration. Views 6 and 2 go to the superclass as the two search
     * EditTexts, and every other index lands in a final field here.
     */
    private BkActivityBookRecordSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (EditText) bindings[6]
                , (EditText) bindings[2]
                );
        // Clears the binding tag that mapBindings used to find each view once the view has been
        // stored.
        this.searchInputUi02.setTag(null);
        this.searchInputUi01.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    /**
     * Any nonzero bit counts as pending, including the -1 set before the constructor runs. The
     * check holds the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x40 rather than ORing it in. Every mask tested in executeBindings includes 0x40, so
     * the next pass rebinds everything and dropping the other bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only BR.bkBookRecordSearchVM is accepted. Any other id returns false without touching state,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bkBookRecordSearchVM == variableId) {
            setBkBookRecordSearchVM((BKBookRecordSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is part of every data mask, so the next pass re-reads all five
     * observables from the new view model and moves the registrations to them. A null view model
     * leaves the texts and commands null and the empty state false.
     */
    @Override
    public void setBkBookRecordSearchVM(@Nullable BKBookRecordSearchViewModel BkBookRecordSearchVM) {
        this.mBkBookRecordSearchVM = BkBookRecordSearchVM;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bkBookRecordSearchVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 showEmptyState, 1
     * searchResultItems, 2 searchKeyword, 3 resultCountText, 4 resultTotalText. A true return
     * makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBkBookRecordSearchVMIsEmpty((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeBkBookRecordSearchVMDataList((ObservableList<BookDayGroupViewModel>) object, fieldId);
            case 2 :
                return onChangeBkBookRecordSearchVMSearchInput((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBkBookRecordSearchVMFindCount((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBkBookRecordSearchVMFindSurplus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the four below mark their own bit only when notified with BR._all, the id a
     * whole-value change carries. Any other fieldId is ignored and reports false.
     */
    private boolean onChangeBkBookRecordSearchVMIsEmpty(ObservableField<Boolean> BkBookRecordSearchVMIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes also arrive as BR._all. Bit 0x2 feeds the 0x62 mask that resets the
     * RecyclerView adapter.
     */
    private boolean onChangeBkBookRecordSearchVMDataList(ObservableList<BookDayGroupViewModel> BkBookRecordSearchVMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordSearchVMSearchInput(ObservableField<String> BkBookRecordSearchVMSearchInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordSearchVMFindCount(ObservableField<String> BkBookRecordSearchVMFindCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkBookRecordSearchVMFindSurplus(ObservableField<String> BkBookRecordSearchVMFindSurplus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags under the lock first, so a change that arrives while views are
     * being written sets fresh bits for another pass instead of being lost. Example: the user
     * clears the keyword, so slot 2 sets 0x4. Here 0x4 matches only the 0x64 mask, so just the two
     * EditTexts and the clear icons are touched, while the commands, labels, list and empty views
     * keep their current values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BKBookRecordSearchViewModel bkBookRecordSearchVM = mBkBookRecordSearchVM;
        BindingCommand clickCancel;
        BindingCommand retClick;
        int bkBookRecordSearchVMIsEmptyGetViewGONEViewVISIBLE;
        int emptyViewUi01Visibility;
        int emptyViewUi02Visibility;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BookDayGroupViewModel> setItemView;
        String bkBookRecordSearchVMSearchInputGet;
        int textUtilsIsEmptySearchInputGetViewINVISIBLEViewVISIBLE;
        String bkBookRecordSearchVMFindCountGet;
        String bkBookRecordSearchVMFindSurplusGet;
        ObservableList<BookDayGroupViewModel> bkBookRecordSearchVMDataList;

        // 0x7f covers every source bit. With none set, all locals take defaults, and no view block
        // below runs because each one tests a mask.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The commands are plain fields rather than observables, so they change only with the
            // view model itself or a full rebind (0x60).
            if ((dirtyFlags & 0x60L) != 0 && bkBookRecordSearchVM != null) {
                // 读取 bkBookRecordSearchVM.clickCancel
                clickCancel = bkBookRecordSearchVM.closeCommand;
                // 读取 bkBookRecordSearchVM.retClick
                retClick = bkBookRecordSearchVM.clearKeywordCommand;
            } else {
                clickCancel = null;
                retClick = null;
            }
            // 批处理 bkBookRecordSearchVM.isEmpty
            long isEmptyDirtyFlags = dirtyFlags & 0x61L;
            if (isEmptyDirtyFlags != 0) {
                // 读取 bkBookRecordSearchVM.isEmpty
                ObservableField<Boolean> bkBookRecordSearchVMIsEmpty = bkBookRecordSearchVM != null ? bkBookRecordSearchVM.showEmptyState : null;
                updateRegistration(0, bkBookRecordSearchVMIsEmpty);
                // 读取 bkBookRecordSearchVM.isEmpty.get()
                boolean bkBookRecordSearchVMIsEmptyGet = ViewDataBinding.safeUnbox(bkBookRecordSearchVMIsEmpty != null ? bkBookRecordSearchVMIsEmpty.get() : null);
                if (isEmptyDirtyFlags != 0) {
                    if(bkBookRecordSearchVMIsEmptyGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // 空结果视图只在与当前 BKUI_TYPE 相符的样式中显示
                boolean isEmptyAndUi01 = bkBookRecordSearchVMIsEmptyGet ? TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") : false;
                // Worked case: showEmptyState true and BKUI_TYPE "UI02" give isEmptyAndUi01 false
                // and isEmptyAndUi02 true, so mboundView9 is GONE, mboundView18 VISIBLE and
                // mboundView17 GONE. Any other BKUI_TYPE value hides both empty views, and
                // showEmptyState false shows mboundView9 and hides both.
                bkBookRecordSearchVMIsEmptyGetViewGONEViewVISIBLE = bkBookRecordSearchVMIsEmptyGet ? View.GONE : View.VISIBLE;
                boolean isEmptyAndUi02 = bkBookRecordSearchVMIsEmptyGet ? TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") : false;
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= isEmptyAndUi01 ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= isEmptyAndUi02 ? 0x400L : 0x200L;
                }
                emptyViewUi01Visibility = isEmptyAndUi01 ? View.VISIBLE : View.GONE;
                emptyViewUi02Visibility = isEmptyAndUi02 ? View.VISIBLE : View.GONE;
            } else {
                // Zero is View.VISIBLE, but these defaults are never applied, because the 0x61
                // block below is skipped whenever this branch runs.
                emptyViewUi02Visibility = 0;
                emptyViewUi01Visibility = 0;
                bkBookRecordSearchVMIsEmptyGetViewGONEViewVISIBLE = 0;
            }
            // 批处理 bkBookRecordSearchVM.dataList
            if ((dirtyFlags & 0x62L) != 0) {
                if (bkBookRecordSearchVM != null) {
                    // 读取 bkBookRecordSearchVM.dataList
                    bkBookRecordSearchVMDataList = bkBookRecordSearchVM.searchResultItems;
                    // 读取 bkBookRecordSearchVM.itemBinding
                    setItemView = bkBookRecordSearchVM.dayItemBinding;
                } else {
                    bkBookRecordSearchVMDataList = null;
                    setItemView = null;
                }
                updateRegistration(1, bkBookRecordSearchVMDataList);
            } else {
                bkBookRecordSearchVMDataList = null;
                setItemView = null;
            }
            // 批处理 bkBookRecordSearchVM.searchInput
            long searchInputDirtyFlags = dirtyFlags & 0x64L;
            if (searchInputDirtyFlags != 0) {
                // 读取 bkBookRecordSearchVM.searchInput
                ObservableField<String> bkBookRecordSearchVMSearchInput = bkBookRecordSearchVM != null ? bkBookRecordSearchVM.searchKeyword : null;
                updateRegistration(2, bkBookRecordSearchVMSearchInput);
                if (bkBookRecordSearchVMSearchInput != null) {
                    // 读取 bkBookRecordSearchVM.searchInput.get()
                    bkBookRecordSearchVMSearchInputGet = bkBookRecordSearchVMSearchInput.get();
                } else {
                    bkBookRecordSearchVMSearchInputGet = null;
                }
                boolean textUtilsIsEmptySearchInputGet = TextUtils.isEmpty(bkBookRecordSearchVMSearchInputGet);
                if (searchInputDirtyFlags != 0) {
                    dirtyFlags |= textUtilsIsEmptySearchInputGet ? 0x100000L : 0x80000L;
                }
                textUtilsIsEmptySearchInputGetViewINVISIBLEViewVISIBLE = textUtilsIsEmptySearchInputGet ? View.INVISIBLE : View.VISIBLE;
            } else {
                bkBookRecordSearchVMSearchInputGet = null;
                textUtilsIsEmptySearchInputGetViewINVISIBLEViewVISIBLE = 0;
            }
            // 批处理 bkBookRecordSearchVM.findCount
            if ((dirtyFlags & 0x68L) != 0) {
                // 读取 bkBookRecordSearchVM.findCount
                ObservableField<String> bkBookRecordSearchVMFindCount = bkBookRecordSearchVM != null ? bkBookRecordSearchVM.resultCountText : null;
                updateRegistration(3, bkBookRecordSearchVMFindCount);
                if (bkBookRecordSearchVMFindCount != null) {
                    // 读取 bkBookRecordSearchVM.findCount.get()
                    bkBookRecordSearchVMFindCountGet = bkBookRecordSearchVMFindCount.get();
                } else {
                    bkBookRecordSearchVMFindCountGet = null;
                }
            } else {
                bkBookRecordSearchVMFindCountGet = null;
            }
            // 批处理 bkBookRecordSearchVM.findSurplus
            if ((dirtyFlags & 0x70L) != 0) {
                // 读取 bkBookRecordSearchVM.findSurplus
                ObservableField<String> bkBookRecordSearchVMFindSurplus = bkBookRecordSearchVM != null ? bkBookRecordSearchVM.resultTotalText : null;
                updateRegistration(4, bkBookRecordSearchVMFindSurplus);
                if (bkBookRecordSearchVMFindSurplus != null) {
                    // 读取 bkBookRecordSearchVM.findSurplus.get()
                    bkBookRecordSearchVMFindSurplusGet = bkBookRecordSearchVMFindSurplus.get();
                } else {
                    bkBookRecordSearchVMFindSurplusGet = null;
                }
            } else {
                bkBookRecordSearchVMFindSurplusGet = null;
            }
        } else {
            bkBookRecordSearchVMFindSurplusGet = null;
            bkBookRecordSearchVMFindCountGet = null;
            clickCancel = null;
            retClick = null;
            emptyViewUi02Visibility = 0;
            emptyViewUi01Visibility = 0;
            bkBookRecordSearchVMIsEmptyGetViewGONEViewVISIBLE = 0;
            setItemView = null;
            bkBookRecordSearchVMSearchInputGet = null;
            textUtilsIsEmptySearchInputGetViewINVISIBLEViewVISIBLE = 0;
            bkBookRecordSearchVMDataList = null;
        }
        long initialDirtyFlags = dirtyFlags & 0x40L;
        if (initialDirtyFlags != 0) {
            if (initialDirtyFlags != 0) {
                dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? 0x1000L : 0x800L;
            }
        }

        // Both EditTexts receive the same keyword. TextViewBindingAdapter.setText leaves a field
        // alone when its text already matches, so a value echoed back from an inverse listener
        // does not reset the cursor.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.searchInputUi02, bkBookRecordSearchVMSearchInputGet);
            TextViewBindingAdapter.setText(this.searchInputUi01, bkBookRecordSearchVMSearchInputGet);
            this.mboundView3.setVisibility(textUtilsIsEmptySearchInputGetViewINVISIBLEViewVISIBLE);
            this.mboundView7.setVisibility(textUtilsIsEmptySearchInputGetViewINVISIBLEViewVISIBLE);
        }
        // Runs only after invalidateAll, including on the first pass. It installs the inverse
        // listeners and shows mboundView1 and mboundView10 for "UI01" and mboundView5 and
        // mboundView13 for "UI02". BKUI_TYPE is read only at this moment, so a later change to it
        // shows only after another invalidateAll, and a value matching neither string hides all
        // four views.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInputUi02, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputUi02Listener);
            TextViewBindingAdapter.setTextWatcher(this.searchInputUi01, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputUi01Listener);
            this.mboundView1.setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? View.VISIBLE : View.GONE);
            this.mboundView10.setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") ? View.VISIBLE : View.GONE);
            this.mboundView13.setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, bkBookRecordSearchVMFindCountGet);
            TextViewBindingAdapter.setText(this.mboundView14, bkBookRecordSearchVMFindCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, bkBookRecordSearchVMFindSurplusGet);
            TextViewBindingAdapter.setText(this.mboundView15, bkBookRecordSearchVMFindSurplusGet);
        }
        // Sets the RecyclerView adapter from the item binding and the list whenever either the
        // list or the view model changes. Both are null when the view model is null.
        if ((dirtyFlags & 0x62L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.mboundView16, BindingCollectionAdapters.toItemBinding(setItemView), bkBookRecordSearchVMDataList,
                        null, null, null, null);
        }
        // All three visibilities come from the 0x61 block above, which ran under the same mask.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView17.setVisibility(emptyViewUi01Visibility);
            this.mboundView18.setVisibility(emptyViewUi02Visibility);
            this.mboundView9.setVisibility(bkBookRecordSearchVMIsEmptyGetViewGONEViewVISIBLE);
        }
        // mboundView3 and mboundView7 run clearKeywordCommand, and mboundView4 and mboundView8 run
        // closeCommand; with a null view model both commands are null.
        if ((dirtyFlags & 0x60L) != 0) {
                ViewCommandAdapter.onClickCommand(this.mboundView3, retClick, false);
                ViewCommandAdapter.onClickCommand(this.mboundView4, clickCancel, false);
                ViewCommandAdapter.onClickCommand(this.mboundView7, retClick, false);
                ViewCommandAdapter.onClickCommand(this.mboundView8, clickCancel, false);
        }
    }
}
