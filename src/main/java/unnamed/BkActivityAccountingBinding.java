/*
 * Binds the accounting screen's views to a BKAccountingViewModel. It unpacks the layout's views
 * into fields, watches the model's observable fields, and pushes their values into text, toolbar,
 * click and label-color setters. onFieldChange, setBkAccountingVM and invalidateAll record changes
 * as bits in dirtyFlags. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The stored BKUI_TYPE preference, read only on a full invalidation,
 * picks which of two header arrangements is visible, and edits to the note EditText flow back into
 * the model's mark field through textListener.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.widget.BaseToolBar;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.activity.BKAccountingActivity;
import com.torrenix.module.ui.viewmodel.BKAccountingViewModel;
import com.torrenix.module.ui.widget.BKNumEquationView;
import com.torrenix.module.ui.widget.BKNumInputView;
import com.torrenix.module.ui.widget.NumKeyboardView;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.tabs.TabLayout;

import com.evvevan.bookkeeping.BR;

/**
 * Adds the eight views that the parent binding does not expose; the parent holds the rest, plus
 * mBkAccountingVM.
 */
public class BkActivityAccountingBinding extends ActivityAccountingBinding  {

    /**
     * No include tags are used, so no child bindings take part.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =null;
    /**
     * Maps view ids to slots 11 to 21 of the bindings array. Slots 0 to 10 are the views whose
     * tags the constructor clears, and mapBindings sizes the array at 22.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
static {
VIEW_ID_MAP.put(R.id.bk_main_layout, 11);
        VIEW_ID_MAP.put(R.id.bk_accounting_tab_2, 12);
        VIEW_ID_MAP.put(R.id.bk_et_hint, 13);
        VIEW_ID_MAP.put(R.id.bk_et_result, 14);
        VIEW_ID_MAP.put(R.id.bk_account_classify, 15);
        VIEW_ID_MAP.put(R.id.nestedScrollView, 16);
        VIEW_ID_MAP.put(R.id.bk_note_view, 17);
        VIEW_ID_MAP.put(R.id.bk_account_type, 18);
        VIEW_ID_MAP.put(R.id.bk_date_picker, 19);
        VIEW_ID_MAP.put(R.id.bk_accounting_date, 20);
        VIEW_ID_MAP.put(R.id.bk_num_key_board, 21);
}
    // views
    @NonNull
    private final BaseToolBar toolBar;
    @NonNull
    private final RelativeLayout uiTwoLayout;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final TextView leftLabel;
    @NonNull
    private final TextView uiOneTitle;
    @NonNull
    private final RelativeLayout circleLayout;
    @NonNull
    private final ImageView labelIcon;
    @NonNull
    private final TextView titleText;
    // Inverse Binding Event Handlers

    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bkAccountingVM.mark.get()
            //         is bkAccountingVM.mark.set((java.lang.String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(markEditText);
            // bkAccountingVM.mark != null
            boolean bkAccountingVMMarkJavaLangObjectNull = false;
            // bkAccountingVM.mark
            androidx.databinding.ObservableField<java.lang.String> bkAccountingVMMark = null;
            // bkAccountingVM
            BKAccountingViewModel bkAccountingVM = mBkAccountingVM;

            bkAccountingVMMarkJavaLangObjectNull = (bkAccountingVM) != (null);
            if (bkAccountingVMMarkJavaLangObjectNull) {

                bkAccountingVMMark = bkAccountingVM.mark;

                bkAccountingVMMarkJavaLangObjectNull = (bkAccountingVMMark) != (null);
                if (bkAccountingVMMarkJavaLangObjectNull) {

                    bkAccountingVMMark.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects the 22 views into one array, which the private
     * constructor then unpacks by index.
     */
    public BkActivityAccountingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    private BkActivityAccountingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange; the casts fill the parent's view fields.
        super(bindingComponent, root, 6
                ,(RecyclerView) bindings[15]
                ,(TextView) bindings[18]
                ,(TextView) bindings[20]
                ,(CoordinatorLayout) bindings[0]
                ,(TabLayout) bindings[2]
                ,(SegmentTabLayout) bindings[12]
                ,(LinearLayout) bindings[19]
                ,(BKNumEquationView) bindings[13]
                ,(EditText) bindings[10]
                ,(BKNumInputView) bindings[14]
                ,(LinearLayout) bindings[11]
                ,(LinearLayout) bindings[17]
                ,(NumKeyboardView) bindings[21]
                ,(NestedScrollView) bindings[16]
                );
        // Each stored view has its tag cleared once it has been looked up.
        this.rootLayout.setTag(null);
        this.accountingTab.setTag(null);
        this.markEditText.setTag(null);
        this.toolBar = (BaseToolBar) bindings[1];
        this.toolBar.setTag(null);
        this.uiTwoLayout = (RelativeLayout) bindings[3];
        this.uiTwoLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[4];
        this.leftIcon.setTag(null);
        this.leftLabel = (TextView) bindings[5];
        this.leftLabel.setTag(null);
        this.uiOneTitle = (TextView) bindings[6];
        this.uiOneTitle.setTag(null);
        this.circleLayout = (RelativeLayout) bindings[7];
        this.circleLayout.setTag(null);
        this.labelIcon = (ImageView) bindings[8];
        this.labelIcon.setTag(null);
        this.titleText = (TextView) bindings[9];
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then sets the
        // full-invalidation bit, so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 mark, 0x2 labelIcon, 0x4 menuItemClick, 0x8 expanded, 0x10 labelName, 0x20
     * labelColor, 0x40 view model, 0x80 full invalidation. Bits 0x100 to 0x2000 are set only
     * inside executeBindings.
     */
    private long dirtyFlags = -1L;
    /**
     * Assigns rather than ORs, because 0x80 alone is enough: every mask tested in executeBindings
     * contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Work is pending while any bit is set; executeBindings zeroes the field, so this turns false
     * after a pass unless a new change arrives.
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
     * Routes a change notification to its handler by the local id passed to updateRegistration: 0
     * mark, 1 labelIcon, 2 menuItemClick, 3 expanded, 4 labelName, 5 labelColor. A true result
     * means a dirty bit was set; unknown ids give false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBkAccountingVMMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBkAccountingVMLabelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBkAccountingVMOnMenuItemClickListener((androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener>) object, fieldId);
            case 3 :
                return onChangeBkAccountingVMIsManage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBkAccountingVMLabelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBkAccountingVMLabelColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets the bit; a notification naming a specific
     * property id is ignored and returns false. The five handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeBkAccountingVMMark(androidx.databinding.ObservableField<java.lang.String> BkAccountingVMMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkAccountingVMLabelIcon(androidx.databinding.ObservableField<java.lang.String> BkAccountingVMLabelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkAccountingVMOnMenuItemClickListener(androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> BkAccountingVMOnMenuItemClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkAccountingVMIsManage(androidx.databinding.ObservableBoolean BkAccountingVMIsManage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkAccountingVMLabelName(androidx.databinding.ObservableField<java.lang.String> BkAccountingVMLabelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkAccountingVMLabelColor(androidx.databinding.ObservableField<java.lang.String> BkAccountingVMLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, which every view mask contains, so the next pass re-reads each observable from
     * the new model and moves the registrations to it. A null model makes the views receive null
     * values.
     */
    @Override
    public void setBkAccountingVM(@Nullable BKAccountingViewModel BkAccountingVM) {
        this.mBkAccountingVM = BkAccountingVM;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bkAccountingVM);
        super.requestRebind();
    }

    /**
     * Only BR.bkAccountingVM is accepted, and the cast throws ClassCastException for an object of
     * another type; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bkAccountingVM == variableId) {
            setBkAccountingVM((BKAccountingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets the field under one lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bkAccountingVM
        BKAccountingViewModel bkAccountingVM = mBkAccountingVM;

        // On a full invalidation the stored BKUI_TYPE is compared with both UI type strings, and
        // the outcome is recorded as extra bits in the local copy only.
        if ((dirtyFlags & 0x80L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                if (TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE"))) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE"))) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // bkAccountingVM.mark.get()
        java.lang.String bkAccountingVMMarkGet = null;
        // bkAccountingVM.labelIcon.get()
        java.lang.String bkAccountingVMLabelIconGet = null;
        // bkAccountingVM.labelColor.get()
        java.lang.String bkAccountingVMLabelColorGet = null;
        // bkAccountingVM.menuItemClick.get()
        Toolbar.OnMenuItemClickListener bkAccountingVMOnMenuItemClickListenerGet = null;
        // bkAccountingVM.expanded.get() ? "管理" : "完成"
        java.lang.String bkAccountingVMIsManageText = null;
        // bkAccountingVM.closeCommand
        BindingCommand bkAccountingVMClose = null;
        // bkAccountingVM.toggleCommand
        BindingCommand bkAccountingVMToggle = null;
        // (bkAccountingVM.labelName.get()) + (" :")
        java.lang.String labelNameValue = null;

        // 0xff covers every change bit and the full bit; when none is set, the locals stay null
        // and every later guard fails too.
        if ((dirtyFlags & 0xffL) != 0) {
            // Reads mark when it changed, when the model was replaced, or on a full pass (0x1 |
            // 0x40 | 0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                // bkAccountingVM.mark
                ObservableField<java.lang.String> bkAccountingVMMark = null;
                if (bkAccountingVM != null) {
                    bkAccountingVMMark = bkAccountingVM.mark;
                }
                // Attaches the change listener for id 0 to the current mark field; passing null
                // drops the earlier registration, so a replaced model stops triggering rebinds.
                updateRegistration(0, bkAccountingVMMark);
                if (bkAccountingVMMark != null) {
                    bkAccountingVMMarkGet = bkAccountingVMMark.get();
                }
            }
            // Icon and color are read together because the icon setter needs both; 0xe2 contains
            // the color bit 0x20, so a color change also refreshes the icon value.
            if ((dirtyFlags & 0xe2L) != 0) {
                // bkAccountingVM.labelIcon
                ObservableField<java.lang.String> bkAccountingVMLabelIcon = null;
                // bkAccountingVM.labelColor
                ObservableField<java.lang.String> bkAccountingVMLabelColor = null;
                if (bkAccountingVM != null) {
                    bkAccountingVMLabelIcon = bkAccountingVM.labelIcon;
                    bkAccountingVMLabelColor = bkAccountingVM.labelColor;
                }
                updateRegistration(1, bkAccountingVMLabelIcon);
                updateRegistration(5, bkAccountingVMLabelColor);
                if (bkAccountingVMLabelIcon != null) {
                    bkAccountingVMLabelIconGet = bkAccountingVMLabelIcon.get();
                }
                if (bkAccountingVMLabelColor != null) {
                    bkAccountingVMLabelColorGet = bkAccountingVMLabelColor.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // bkAccountingVM.menuItemClick
                ObservableField<Toolbar.OnMenuItemClickListener> bkAccountingVMOnMenuItemClickListener = null;
                if (bkAccountingVM != null) {
                    bkAccountingVMOnMenuItemClickListener = bkAccountingVM.menuItemClick;
                }
                updateRegistration(2, bkAccountingVMOnMenuItemClickListener);
                if (bkAccountingVMOnMenuItemClickListener != null) {
                    bkAccountingVMOnMenuItemClickListenerGet = bkAccountingVMOnMenuItemClickListener.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // bkAccountingVM.expanded
                ObservableBoolean bkAccountingVMIsManage = null;
                if (bkAccountingVM != null) {
                    bkAccountingVMIsManage = bkAccountingVM.expanded;
                }
                // Id 3 is the registration that onFieldChange maps to the expanded handler.
                updateRegistration(3, bkAccountingVMIsManage);
                boolean bkAccountingVMIsManageGet = false;
                if (bkAccountingVMIsManage != null) {
                    bkAccountingVMIsManageGet = bkAccountingVMIsManage.get();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (bkAccountingVMIsManageGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null expanded counts as false and selects the second text.
                bkAccountingVMIsManageText = ((bkAccountingVMIsManageGet) ? ("管理") : ("完成"));
            }
            // closeCommand and toggleCommand are plain fields, not observables. They are refreshed only on a
            // view model change or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0 && bkAccountingVM != null) {
                bkAccountingVMClose = bkAccountingVM.closeCommand;
                bkAccountingVMToggle = bkAccountingVM.toggleCommand;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // bkAccountingVM.labelName
                ObservableField<java.lang.String> bkAccountingVMLabelName = null;
                if (bkAccountingVM != null) {
                    bkAccountingVMLabelName = bkAccountingVM.labelName;
                }
                updateRegistration(4, bkAccountingVMLabelName);
                // Concatenation turns a null labelName or a null model into the text "null :"; for
                // a labelName of "Food" the result is "Food :".
                labelNameValue = (bkAccountingVMLabelName != null ? bkAccountingVMLabelName.get() : null) + (" :");
            }
        }

        // UI01 shows accountingTab, toolBar and uiOneTitle; UI02 shows uiTwoLayout, circleLayout
        // and titleText; any other stored value hides all six. A change to the stored type appears
        // only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            // The background choice depends on the same stored UI type string.
            BKAccountingActivity.setBackground(this.rootLayout, SPUtils.getInstance().getString("BKUI_TYPE"));
            this.accountingTab.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            // With null before, on and after callbacks, only textListener reacts to edits of the
            // note text.
            TextViewBindingAdapter.setTextWatcher(this.markEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
            this.toolBar.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.uiTwoLayout.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.uiOneTitle.setVisibility(TextUtils.equals("UI01", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.circleLayout.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
            this.titleText.setVisibility(TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE")) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The note text follows mark; a null mark leaves the field empty.
            TextViewBindingAdapter.setText(this.markEditText, bkAccountingVMMarkGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The toolbar receives the model's listener, which is null when the model or the field
            // is null.
            ToolbarBindingAdapter.onMenuItemClick(this.toolBar, bkAccountingVMOnMenuItemClickListenerGet);
        }
        // leftIcon runs closeCommand and leftLabel runs toggleCommand; a null model passes null
        // commands.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewCommandAdapter.onClickCommand(this.leftIcon, bkAccountingVMClose, false);
            ViewCommandAdapter.onClickCommand(this.leftLabel, bkAccountingVMToggle, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.leftLabel, bkAccountingVMIsManageText);
        }
        // Both title views get the same text, and the UI type shows only one of them: uiOneTitle
        // for UI01, titleText for UI02.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.uiOneTitle, labelNameValue);
            TextViewBindingAdapter.setText(this.titleText, labelNameValue);
        }
        // Fires on a color change, a model change or a full pass; the color was read in the 0xe2
        // block above, whose mask contains all of these bits.
        if ((dirtyFlags & 0xe0L) != 0) {
            AvatarBindingAdapter.setBgCircleColor2(this.circleLayout, bkAccountingVMLabelColorGet);
        }
        // labelIcon is redrawn when either the icon or the color changes, using both current
        // values.
        if ((dirtyFlags & 0xe2L) != 0) {
            AvatarBindingAdapter.setLabelWithColor(this.labelIcon, bkAccountingVMLabelIconGet, bkAccountingVMLabelColorGet);
        }
    }
}
