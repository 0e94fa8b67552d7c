/*
 * Binds one month-summary row to a BillItemViewModel: the month, year, earnings, payments and
 * surplus texts, a header click command, an open/closed state, and a RecyclerView of day items.
 * The view model arrives through setBkSummaryMonthVM or setVariable. Each of its seven observables
 * is watched through a numbered slot, and a change sets one bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads only the values
 * whose bits are set, and rewrites only the matching views. Every read and write of the shared
 * flags happens inside synchronized(this).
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

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BkSummaryMonthBinding extends BkSummaryMonthBindingBase  {

    /**
     * Both lookup tables are null, so every bound view in this layout is found through its tag
     * rather than by id.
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
    private final LinearLayout rootLayout;
    /**
     * Receives the same click command as surplusLayout and vmMonthOpenIcon.
     */
    @NonNull
    private final LinearLayout headerLayout;
    /**
     * Visible only while isOpen is true; its adapter is rebuilt from dayItems and dayItemBinding.
     */
    @NonNull
    private final RecyclerView vmDayListRecyclerView;
    @NonNull
    private final TextView yearText;
    @NonNull
    private final TextView earnsText;
    @NonNull
    private final TextView paysText;
    @NonNull
    private final LinearLayout surplusLayout;
    @NonNull
    private final TextView surplusText;
    /**
     * Switches between the up and down arrow drawables with isOpen, and also runs the header click
     * command.
     */
    @NonNull
    private final ImageView vmMonthOpenIcon;
    /**
     * Its background colour switches between two colour resources with isOpen.
     */
    @NonNull
    private final View vmMonthOpenLine;

    /**
     * Bit set of pending work: 0x1 pays, 0x2 earns, 0x4 month, 0x8 surplus, 0x10 day list, 0x20
     * isOpen, 0x40 year, 0x80 view model replaced, 0x100 full refresh. Starting at -1 (every bit
     * set) keeps hasPendingBindings true until the first pass, and the constructor then narrows it
     * to 0x100.
     */
    private long dirtyFlags = -1L;
    /**
     * mapBindings gathers the 11 tagged views under root into an array indexed by tag number,
     * which the private constructor unpacks.
     */
    public BkSummaryMonthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view from its slot in bindings and clears the tag that mapBindings used to find
     * it; monthText, at slot 2, is handed to the base class. The 7 given to super is the number of
     * observable slots that updateRegistration and onFieldChange use. The constructor ends with
     * invalidateAll, so the first pass binds every view.
     */
    private BkSummaryMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (TextView) bindings[2]
            );
        this.monthText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.vmDayListRecyclerView = (RecyclerView) bindings[10];
        this.vmDayListRecyclerView.setTag(null);
        this.earnsText = (TextView) bindings[4];
        this.earnsText.setTag(null);
        this.surplusLayout = (LinearLayout) bindings[6];
        this.surplusLayout.setTag(null);
        this.surplusText = (TextView) bindings[7];
        this.surplusText.setTag(null);
        this.vmMonthOpenIcon = (ImageView) bindings[8];
        this.vmMonthOpenIcon.setTag(null);
        this.vmMonthOpenLine = (View) bindings[9];
        this.vmMonthOpenLine.setTag(null);
        this.yearText = (TextView) bindings[3];
        this.yearText.setTag(null);
        this.paysText = (TextView) bindings[5];
        this.paysText.setTag(null);
        // Links root back to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100. Every branch mask in executeBindings includes 0x100,
     * so the next pass re-reads every value and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the 0x100 that the constructor leaves before
     * the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the bkSummaryMonthVM id; any other id returns false and changes nothing.
     * Passing a non-BillItemViewModel for that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bkSummaryMonthVM == variableId) {
            setBkSummaryMonthVM((BillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x80. Every read mask includes 0x80, so the next pass re-reads all
     * seven observables and moves each listener slot to the new model's fields. With a null model
     * the texts are set to null, the day list is hidden and the slots are unregistered.
     */
    @Override
    public void setBkSummaryMonthVM(@Nullable BillItemViewModel BkSummaryMonthVM) {
        this.mBkSummaryMonthVM = BkSummaryMonthVM;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bkSummaryMonthVM);
        super.requestRebind();
    }

    /**
     * Routes a change to the handler for its slot; the slot numbers match the updateRegistration
     * calls (0 pays through 6 year). An unknown slot returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Reacts only to whole-object notifications (BR._all), which is what an ObservableField set
     * reports. Returning true makes the base class schedule a rebind, and any other field id is
     * ignored.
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
    /**
     * Bit 0x2 is tested by the 0x182 masks, which re-read earns and rewrite earnsText.
     */
    private boolean onChangeBkSummaryMonthVMEarns(ObservableField<String> BkSummaryMonthVMEarns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by the 0x184 masks for monthText.
     */
    private boolean onChangeBkSummaryMonthVMMonth(ObservableField<String> BkSummaryMonthVMMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by the 0x188 masks for surplusText.
     */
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
     * List changes are reported here as well; bit 0x10 makes the 0x190 branch rebuild the day list
     * adapter.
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
     * Bit 0x20 drives the three isOpen-dependent views together: list visibility, the arrow
     * drawable and the line colour.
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
    /**
     * Bit 0x40 is tested by the 0x1c0 masks for yearText.
     */
    private boolean onChangeBkSummaryMonthVMYear(ObservableField<String> BkSummaryMonthVMYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes dirtyFlags under the lock. A change that arrives while views are being
     * written therefore sets fresh bits and schedules another pass instead of being wiped. The
     * rest of the method uses only the local copy: it first reads values from the view model, then
     * writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmSurplusJavaLangStringVmSurplusGet = null;
        Drawable vmMonthOpenIconDrawable = null;
        String vmMonthJavaLangStringVmMonthGet = null;
        boolean vmMonthOpenIsOpenJavaLangBooleanBooleanValue = false;
        ObservableList<SummaryDayItemViewModel> vmDayListGet = null;
        OnItemBind<SummaryDayItemViewModel> vmDayListItemBinding = null;
        String vmYearJavaLangStringVmYearGet = null;
        int vmMonthOpenIsOpenJavaLangBooleanBooleanValueViewGONEViewVISIBLE = 0;
        String vmPaysJavaLangStringVmPaysGet = null;
        String vmEarnsJavaLangStringVmEarnsGet = null;
        int vmMonthOpenLineColor = 0;
        BillItemViewModel bkSummaryMonthVM = mBkSummaryMonthVM;
        BindingCommand bkSummaryMonthVMClickCommand = null;

        // 0x1ff is the union of all nine real bits; when none is set, no value needs to be read
        // from the view model.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is the field's own bit plus 0x80 and 0x100. For example, after only pays
            // changes, dirtyFlags is 0x1: 0x1 & 0x181 is nonzero but 0x1 & 0x182 is zero, so only
            // pays is re-read and only paysText is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> bkSummaryMonthVMPays = null;
                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.pays
                    bkSummaryMonthVMPays = bkSummaryMonthVM.pays;
                }
                // Points slot 0 at the current pays field and drops the listener on any earlier
                // one; with no view model this passes null and the slot is left empty.
                updateRegistration(0, bkSummaryMonthVMPays);
                if (bkSummaryMonthVMPays != null) {
                    vmPaysJavaLangStringVmPaysGet = bkSummaryMonthVMPays.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> bkSummaryMonthVMEarns = null;
                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.earns
                    bkSummaryMonthVMEarns = bkSummaryMonthVM.earns;
                }
                // Same re-registration for slot 1, so earns changes on a newly set model are heard
                // and those on the old one are not.
                updateRegistration(1, bkSummaryMonthVMEarns);
                if (bkSummaryMonthVMEarns != null) {
                    vmEarnsJavaLangStringVmEarnsGet = bkSummaryMonthVMEarns.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> bkSummaryMonthVMMonth = null;
                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.month
                    bkSummaryMonthVMMonth = bkSummaryMonthVM.month;
                }
                updateRegistration(2, bkSummaryMonthVMMonth);
                if (bkSummaryMonthVMMonth != null) {
                    vmMonthJavaLangStringVmMonthGet = bkSummaryMonthVMMonth.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> bkSummaryMonthVMSurplus = null;
                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.surplus
                    bkSummaryMonthVMSurplus = bkSummaryMonthVM.surplus;
                }
                updateRegistration(3, bkSummaryMonthVMSurplus);
                if (bkSummaryMonthVMSurplus != null) {
                    vmSurplusJavaLangStringVmSurplusGet = bkSummaryMonthVMSurplus.get();
                }
            }
            // The header command is a plain field rather than an observable, so it is refreshed
            // only when the model is replaced or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0 && bkSummaryMonthVM != null) {

                    // read BkSummaryMonthVM.clickCommand
                    bkSummaryMonthVMClickCommand = bkSummaryMonthVM.headerClickCommand;
            }
            // The list and its item binding are read together, so the adapter is always built from
            // a matching pair. Only the list is registered, so replacing dayItemBinding alone
            // shows up only after 0x80 or 0x100.
            if ((dirtyFlags & 0x190L) != 0) {
                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.dayList
                    vmDayListGet = bkSummaryMonthVM.dayItems;
                    // read BkSummaryMonthVM.dayItemBinding
                    vmDayListItemBinding = bkSummaryMonthVM.dayItemBinding;
                }
                updateRegistration(4, vmDayListGet);
            }
            // safeUnbox turns a null field or a null value into false, so a missing model shows
            // the closed state. When true, the result is VISIBLE, the up arrow and color_f6f7fb;
            // when false, it is GONE, the down arrow and color_line.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Boolean> bkSummaryMonthVMIsOpen = null;
                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.isOpen
                    bkSummaryMonthVMIsOpen = bkSummaryMonthVM.isOpen;
                }
                updateRegistration(5, bkSummaryMonthVMIsOpen);

                    // read BkSummaryMonthVM.isOpen.get()
                    vmMonthOpenIsOpenJavaLangBooleanBooleanValue = ViewDataBinding.safeUnbox(bkSummaryMonthVMIsOpen != null ? bkSummaryMonthVMIsOpen.get() : null);
                // Bits 0x200 to 0x4000 record which branch was taken, but only in the local copy;
                // the shared dirtyFlags is left untouched.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(vmMonthOpenIsOpenJavaLangBooleanBooleanValue) {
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


                    // read BkSummaryMonthVM.isOpen.get() ? View.VISIBLE : View.GONE
                    vmMonthOpenIsOpenJavaLangBooleanBooleanValueViewGONEViewVISIBLE = vmMonthOpenIsOpenJavaLangBooleanBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read BkSummaryMonthVM.isOpen.get() ? R.drawable.bk_summary_arrow_up : R.drawable.bk_summary_arrow_down
                    vmMonthOpenIconDrawable = vmMonthOpenIsOpenJavaLangBooleanBooleanValue ? ViewDataBinding.getDrawableFromResource(vmMonthOpenIcon, R.drawable.bk_summary_arrow_up) : ViewDataBinding.getDrawableFromResource(vmMonthOpenIcon,  R.drawable.bk_summary_arrow_down);
                    // read BkSummaryMonthVM.isOpen.get() ? R.color.color_f6f7fb : R.color.color_line
                    vmMonthOpenLineColor = ViewDataBinding.getColorFromResource(vmMonthOpenLine, vmMonthOpenIsOpenJavaLangBooleanBooleanValue ? R.color.color_f6f7fb : R.color.color_line);
            }
            // Reads year under the 0x1c0 mask and registers slot 6, completing the seven observed
            // fields.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> bkSummaryMonthVMYear = null;
                if (bkSummaryMonthVM != null) {
                    // read bkSummaryMonthVM.year
                    bkSummaryMonthVMYear = bkSummaryMonthVM.year;
                }
                updateRegistration(6, bkSummaryMonthVMYear);
                if (bkSummaryMonthVMYear != null) {
                    vmYearJavaLangStringVmYearGet = bkSummaryMonthVMYear.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Writes start only after all reads are done. Each write uses the same mask as its
            // read branch, so a view is touched only when its value was just recomputed.
            TextViewBindingAdapter.setText(this.monthText, vmMonthJavaLangStringVmMonthGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // One command drives the header, the surplus row and the arrow icon, so tapping any of
            // them does the same thing; a null model passes a null command.
            ViewCommandAdapter.onClickCommand(this.headerLayout, bkSummaryMonthVMClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.surplusLayout, bkSummaryMonthVMClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.vmMonthOpenIcon, bkSummaryMonthVMClickCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility, arrow and divider colour all come from the single isOpen value read
            // above, so they always change together.
            vmDayListRecyclerView.setVisibility(vmMonthOpenIsOpenJavaLangBooleanBooleanValueViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.vmMonthOpenIcon, vmMonthOpenIconDrawable);
            // The colour int is wrapped into a Drawable because setBackground takes a Drawable
            // rather than a colour.
            ViewBindingAdapter.setBackground(this.vmMonthOpenLine, Converters.convertColorToDrawable(vmMonthOpenLineColor));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Runs when the list or model changes or on a full refresh. With no model it receives
            // a null list and a null item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.vmDayListRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(vmDayListItemBinding), vmDayListGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // yearText follows slot 6 and is rewritten only under 0x1c0.
            TextViewBindingAdapter.setText(this.yearText, vmYearJavaLangStringVmYearGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // earnsText is written with the value read under the same 0x182 mask.
            TextViewBindingAdapter.setText(this.earnsText, vmEarnsJavaLangStringVmEarnsGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // paysText is written with the value read under the same 0x181 mask.
            TextViewBindingAdapter.setText(this.paysText, vmPaysJavaLangStringVmPaysGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // surplusText is written with the value read under the same 0x188 mask; a null field
            // gives null text.
            TextViewBindingAdapter.setText(this.surplusText, vmSurplusJavaLangStringVmSurplusGet);
        }
    }
}
