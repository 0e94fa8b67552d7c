/*
 * Binds one month block of a summary list. It shows the pays, earns, month, surplus and year
 * strings from a bill item model, toggles an expandable day list, and attaches one header command
 * to three views. Observable slots 0–6 own dirty bits 0x1 to 0x40, a new model sets 0x80 and
 * invalidateAll sets 0x100, and every mask includes 0x180. executeBindings snapshots the bits,
 * then re-reads and re-registers only the affected fields. It derives the list visibility, arrow
 * drawable and divider colour from isOpen before writing the matching views. The day list goes to
 * a RecyclerView through a binding-collection adapter, using the model's item binding.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;

public class SummaryMonthBinding extends BkItemSummaryMonthBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, every view is found through its binding tag, so all 11 slots below are
     * tagged views.
     */
    private static final SparseIntArray viewIdMap = null;
    /**
     * -1 marks everything pending until the constructor's invalidateAll resets the flags to 0x100.
     */
    private long dirtyFlags = -1;

    private final LinearLayout summaryLayout;

    private final LinearLayout headerLayout;

    private final RecyclerView dayListView;

    private final TextView paysText;

    private final TextView earnsText;

    private final TextView monthText;

    private final LinearLayout surplusLayout;

    private final TextView surplusText;

    private final ImageView arrowImage;

    private final View dividerView;

    public SummaryMonthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }



    private SummaryMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (cases 0–6). bindings[2] becomes the superclass's
        // summaryMonthText, whose tag is cleared next like the others.
        super(bindingComponent, root, 7
        , (TextView) bindings[2]
        );
        this.summaryMonthText.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[0];
        this.summaryLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.dayListView = (RecyclerView) bindings[10];
        this.dayListView.setTag(null);
        this.paysText = (TextView) bindings[3];
        this.paysText.setTag(null);
        this.earnsText = (TextView) bindings[4];
        this.earnsText.setTag(null);
        this.monthText = (TextView) bindings[5];
        this.monthText.setTag(null);
        this.surplusLayout = (LinearLayout) bindings[6];
        this.surplusLayout.setTag(null);
        this.surplusText = (TextView) bindings[7];
        this.surplusText.setTag(null);
        this.arrowImage = (ImageView) bindings[8];
        this.arrowImage.setTag(null);
        this.dividerView = (View) bindings[9];
        this.dividerView.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 4 holds an ObservableList; every other slot holds an ObservableField. These slot
        // ids match those given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBkSummaryMonthVMPays((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBkSummaryMonthVMEarns((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBkSummaryMonthVMMonth((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBkSummaryMonthVMSurplus((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBkSummaryMonthVMDayList((ObservableList<SummaryDayItemViewModel>) object, fieldId);
            case 5 :
                return onChangeBkSummaryMonthVMIsOpen((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeBkSummaryMonthVMYear((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * As in each handler here, the bit is set and true is returned only when fieldId equals
     * BR._all; any other id reports no change.
     */
    private boolean onChangeBkSummaryMonthVMPays(ObservableField<String> BkSummaryMonthVMPays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryMonthVMEarns(ObservableField<String> BkSummaryMonthVMEarns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryMonthVMMonth(ObservableField<String> BkSummaryMonthVMMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryMonthVMSurplus(ObservableField<String> BkSummaryMonthVMSurplus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the list together with its item binding and then resets the adapter.
     */
    private boolean onChangeBkSummaryMonthVMDayList(ObservableList<SummaryDayItemViewModel> BkSummaryMonthVMDayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives three outputs at once: list visibility, the arrow image and the divider
     * colour.
     */
    private boolean onChangeBkSummaryMonthVMIsOpen(ObservableField<Boolean> BkSummaryMonthVMIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkSummaryMonthVMYear(ObservableField<String> BkSummaryMonthVMYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setBkSummaryMonthVM(@Nullable BillItemViewModel bkSummaryMonthVM) {
        this.summaryMonthViewModel = bkSummaryMonthVM;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bkSummaryMonthVM);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bkSummaryMonthVM == variableId) {
            setBkSummaryMonthVM((BillItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change made during this pass
        // schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> BkSummaryMonthVMPays = null;
        java.lang.Boolean BkSummaryMonthVMIsOpenUpBkSummaryMonthGetValue = null;
        android.graphics.drawable.Drawable BkSummaryMonthVMIsOpenBkSummaryMonthImageViewAndroidDrawableBkSummaryArrowUpBkSummaryMonthImageViewAndroidDrawableBkSummaryArrowDown = null;
        ObservableField<String> BkSummaryMonthVMYear = null;
        java.lang.String BkSummaryMonthVMEarnsGetValue = null;
        ObservableField<String> BkSummaryMonthVMEarns = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SummaryDayItemViewModel> BkSummaryMonthVMDayListBkSummaryMonthContainerItemBinding = null;
        ObservableList<SummaryDayItemViewModel> BkSummaryMonthVMDayList = null;
        java.lang.String BkSummaryMonthVMPaysGetValue = null;
        // Read once so that the whole pass works against one model, even if the field is
        // reassigned meanwhile.
        BillItemViewModel bkSummaryMonthVM = summaryMonthViewModel;
        java.lang.String BkSummaryMonthVMYearGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBkSummaryMonthVMIsOpen = false;
        java.lang.String BkSummaryMonthVMMonthGetValue = null;
        java.lang.String BkSummaryMonthVMSurplusGetValue = null;
        ObservableField<Boolean> BkSummaryMonthVMIsOpen = null;
        BindingCommand BkSummaryMonthVMHeaderClickCommand = null;
        int BkSummaryMonthContainerViewVISIBLEGONE = 0;
        int BkSummaryMonthVMIsOpenBkSummaryMonthDividerViewAndroidColorColorAlphaAppBkSummaryMonthDividerViewAndroidColorColorLine = 0;
        ObservableField<String> BkSummaryMonthVMMonth = null;
        ObservableField<String> BkSummaryMonthVMSurplus = null;

        // 0x1ff is all nine bits: 0x1 pays, 0x2 earns, 0x4 month, 0x8 surplus, 0x10 dayList, 0x20
        // isOpen, 0x40 year, 0x80 new model and 0x100 full rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.pays
                    BkSummaryMonthVMPays = bkSummaryMonthVM.pays;
                }
                updateRegistration(0, BkSummaryMonthVMPays);


                if (BkSummaryMonthVMPays != null) {
                    // read bkSummaryMonthVM.pays.get()
                    BkSummaryMonthVMPaysGetValue = BkSummaryMonthVMPays.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.earns
                    BkSummaryMonthVMEarns = bkSummaryMonthVM.earns;
                }
                updateRegistration(1, BkSummaryMonthVMEarns);


                if (BkSummaryMonthVMEarns != null) {
                    // read bkSummaryMonthVM.earns.get()
                    BkSummaryMonthVMEarnsGetValue = BkSummaryMonthVMEarns.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.month
                    BkSummaryMonthVMMonth = bkSummaryMonthVM.month;
                }
                updateRegistration(2, BkSummaryMonthVMMonth);


                if (BkSummaryMonthVMMonth != null) {
                    // read bkSummaryMonthVM.month.get()
                    BkSummaryMonthVMMonthGetValue = BkSummaryMonthVMMonth.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.surplus
                    BkSummaryMonthVMSurplus = bkSummaryMonthVM.surplus;
                }
                updateRegistration(3, BkSummaryMonthVMSurplus);


                if (BkSummaryMonthVMSurplus != null) {
                    // read bkSummaryMonthVM.surplus.get()
                    BkSummaryMonthVMSurplusGetValue = BkSummaryMonthVMSurplus.get();
                }
            }
            // headerClickCommand is not observed, so it is re-read only under 0x180, when the
            // model is replaced or on a full pass.
            if ((dirtyFlags & 0x180L) != 0) {

                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.headerClickCommand
                    BkSummaryMonthVMHeaderClickCommand = bkSummaryMonthVM.headerClickCommand;
                }
            }
            // The item binding is a plain read taken with the list under the same mask. Only the
            // list itself is registered for change callbacks.
            if ((dirtyFlags & 0x190L) != 0) {

                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.dayList
                    BkSummaryMonthVMDayList = bkSummaryMonthVM.dayItems;
                    // read bkSummaryMonthVM.dayItemBinding
                    BkSummaryMonthVMDayListBkSummaryMonthContainerItemBinding = bkSummaryMonthVM.dayItemBinding;
                }
                // Registering slot 4 routes the list's change callbacks into onFieldChange; a null
                // list leaves no registered list for that slot.
                updateRegistration(4, BkSummaryMonthVMDayList);
            }


            if ((dirtyFlags & 0x1a0L) != 0) {


                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.isOpen
                    BkSummaryMonthVMIsOpen = bkSummaryMonthVM.isOpen;
                }
                updateRegistration(5, BkSummaryMonthVMIsOpen);


                if (BkSummaryMonthVMIsOpen != null) {
                    // read bkSummaryMonthVM.isOpen.get()
                    BkSummaryMonthVMIsOpenUpBkSummaryMonthGetValue = BkSummaryMonthVMIsOpen.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(bkSummaryMonthVM.isOpen.get())
                androidxDatabindingViewDataBindingSafeUnboxBkSummaryMonthVMIsOpen = ViewDataBinding.safeUnbox(BkSummaryMonthVMIsOpenUpBkSummaryMonthGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBkSummaryMonthVMIsOpen) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bkSummaryMonthVM.isOpen.get()) ? View.VISIBLE : View.GONE
                    BkSummaryMonthContainerViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxBkSummaryMonthVMIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bkSummaryMonthVM.isOpen.get()) ? @drawable/bk_summary_arrow_up : @drawable/bk_summary_arrow_down
                    BkSummaryMonthVMIsOpenBkSummaryMonthImageViewAndroidDrawableBkSummaryArrowUpBkSummaryMonthImageViewAndroidDrawableBkSummaryArrowDown = ((androidxDatabindingViewDataBindingSafeUnboxBkSummaryMonthVMIsOpen) ? (ViewDataBinding.getDrawableFromResource(arrowImage, R.drawable.bk_summary_arrow_up)) : (ViewDataBinding.getDrawableFromResource(arrowImage, R.drawable.bk_summary_arrow_down)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bkSummaryMonthVM.isOpen.get()) ? @color/color_alpha_app : @color/color_line
                    BkSummaryMonthVMIsOpenBkSummaryMonthDividerViewAndroidColorColorAlphaAppBkSummaryMonthDividerViewAndroidColorColorLine = ((androidxDatabindingViewDataBindingSafeUnboxBkSummaryMonthVMIsOpen) ? (ViewDataBinding.getColorFromResource(dividerView, R.color.color_alpha_app)) : (ViewDataBinding.getColorFromResource(dividerView, R.color.color_line)));
            }
            // Year is re-read under its own bit 0x40 or under 0x180.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.year
                    BkSummaryMonthVMYear = bkSummaryMonthVM.year;
                }
                updateRegistration(6, BkSummaryMonthVMYear);


                if (BkSummaryMonthVMYear != null) {
                    // read bkSummaryMonthVM.year.get()
                    BkSummaryMonthVMYearGetValue = BkSummaryMonthVMYear.get();
                }
            }


        }
        // The month string goes to the superclass's summaryMonthText view.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.summaryMonthText, BkSummaryMonthVMMonthGetValue);
        }
        // The same command is attached to the header, the surplus row and the arrow, so a tap on
        // any of them runs it. With no model, each view gets a null command.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewCommandAdapter.onClickCommand(this.headerLayout, BkSummaryMonthVMHeaderClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.surplusLayout, BkSummaryMonthVMHeaderClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.arrowImage, BkSummaryMonthVMHeaderClickCommand, false);
        }
        // All three isOpen-derived values are applied in the same step. The colour int is wrapped
        // in a drawable before it becomes the divider background.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.dayListView.setVisibility(BkSummaryMonthContainerViewVISIBLEGONE);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, BkSummaryMonthVMIsOpenBkSummaryMonthImageViewAndroidDrawableBkSummaryArrowUpBkSummaryMonthImageViewAndroidDrawableBkSummaryArrowDown);
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(BkSummaryMonthVMIsOpenBkSummaryMonthDividerViewAndroidColorColorAlphaAppBkSummaryMonthDividerViewAndroidColorColorLine));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Rebuilds the adapter binding from the current list and item binding, passing null
            // for the four remaining adapter arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dayListView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(BkSummaryMonthVMDayListBkSummaryMonthContainerItemBinding), BkSummaryMonthVMDayList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.paysText, BkSummaryMonthVMYearGetValue);
        }
        // Earns text is refreshed only on 0x2 or 0x180; a null model or field sets null text.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.earnsText, BkSummaryMonthVMEarnsGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.monthText, BkSummaryMonthVMPaysGetValue);
        }
        // Surplus text follows 0x8 or 0x180. As with the other texts, a missing model or field
        // yields null text.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.surplusText, BkSummaryMonthVMSurplusGetValue);
        }
    }
}
