/*
 * Binds one record row to a BookRecordItemViewModel. The row has an amount text and a mark text on
 * each side, a label icon over a colored circle, a divider, two animated ImageViews and four click
 * areas. selected drives both animated icons and, when true, forces all four texts to GONE; when
 * false, each text's visibility comes from its own observable integer. Setting the view model, or
 * a whole-value change to any of its twelve observable fields, sets a bit in mDirtyFlags under the
 * lock and requests a rebind. executeBindings takes and clears the bits and refreshes only the
 * affected views, reading the four visibility observables only on the not-selected path through
 * extra branch bits it sets during the pass.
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
public class BkHomeRecyclerItemBinding extends HomeBookItemBindingBase  {

    /**
     * With no included layouts and no views mapped by id, mapBindings finds all twelve bound views
     * by tag.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Root container; its tag is cleared, and no other binding touches it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Animated from selected through setDelAnimShow; a click runs delEvent.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Despite its name this is bindings[11]; it shows rightMarkText and is GONE while selected,
     * otherwise it uses expenseMarkVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * A click runs rightEvent, the same command used by mboundView9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows leftMarkText; GONE while selected, otherwise it uses incomeMarkVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * A click runs leftEvent; its background circle takes labelColor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Icon drawn from labelIcon, tinted with labelColor.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * VISIBLE unless isLast is true; then INVISIBLE, which still keeps its space in the layout.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Animated from selected through setEditAnimShow; a click runs leftEvent2.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Shares rightEvent with mboundView2, so both areas act the same.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public BkHomeRecyclerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of tagged views; the private constructor reads indices 0–11 of the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private BkHomeRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3 and 10 go to the base class as leftTitleText and rightTitleLabel, and 12 also
        // sizes the listener slots for local field ids 0–11.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The base-class views get their tags cleared too, like every view captured below.
        this.leftTitleText.setTag(null);
        this.rightTitleLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Index 11, not 10, because index 10 was already passed up as rightTitleLabel.
        this.mboundView10 = (android.widget.TextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Leaves only 0x2000 set. That bit is in every mask, so the first pass writes every view
        // and registers every observable it reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops other pending bits; 0x2000 alone reaches every output.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit remains, starting with the constructor's 0x2000, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a matching id with an
        // object that is not a BookRecordItemViewModel fails at the cast.
        if (BR.homeBookItemVM == variableId) {
            setHomeBookItemVM((BookRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeBookItemVM(@Nullable BookRecordItemViewModel HomeBookItemVM) {
        // The field lives in the base class and is read back once at the top of executeBindings.
        super.homeBookItemVM = HomeBookItemVM;
        synchronized(this) {
            // 0x1000 is in every mask, so a new view model re-reads and re-registers its
            // observables and also refreshes the four click commands, which have no bit of their
            // own.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.homeBookItemVM);
        // Schedules executeBindings instead of running it now; hasPendingBindings stays true until
        // it runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the ids passed to updateRegistration: 0 rightText, 1
        // expenseAmountVisibility, 2 selected, 3 isLast, 4 leftText, 5 labelIcon, 6 labelColor, 7
        // rightMarkText, 8 leftMarkText, 9 expenseMarkVisibility, 10 incomeMarkVisibility, 11
        // incomeAmountVisibility. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeBookItemVMRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeBookItemVMIsRightTitleShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHomeBookItemVMIsAnimShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHomeBookItemVMIsLast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHomeBookItemVMLeftTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHomeBookItemVMLableIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHomeBookItemVMLableColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHomeBookItemVMRightMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHomeBookItemVMLeftMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHomeBookItemVMIsRightMarkShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeHomeBookItemVMIsLeftMarkShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeHomeBookItemVMIsLeftTitleShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMRightTitle(androidx.databinding.ObservableField<java.lang.String> HomeBookItemVMRightTitle, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit, and returning true makes the
        // base class request a rebind. Every handler below repeats this with bit 1 shifted left by
        // its local id, though they are not declared in id order.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMIsAnimShow(androidx.databinding.ObservableBoolean HomeBookItemVMIsAnimShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The selected bit 0x4 feeds the icon animations and all four text visibility
                    // choices.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMLeftTitle(androidx.databinding.ObservableField<java.lang.String> HomeBookItemVMLeftTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMLableIcon(androidx.databinding.ObservableField<java.lang.String> HomeBookItemVMLableIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMLableColor(androidx.databinding.ObservableField<java.lang.String> HomeBookItemVMLableColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMRightMark(androidx.databinding.ObservableField<java.lang.String> HomeBookItemVMRightMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMLeftMark(androidx.databinding.ObservableField<java.lang.String> HomeBookItemVMLeftMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMIsRightMarkShow(androidx.databinding.ObservableField<java.lang.Integer> HomeBookItemVMIsRightMarkShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMIsLeftMarkShow(androidx.databinding.ObservableField<java.lang.Integer> HomeBookItemVMIsLeftMarkShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMIsLeftTitleShow(androidx.databinding.ObservableField<java.lang.Integer> HomeBookItemVMIsLeftTitleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMIsRightTitleShow(androidx.databinding.ObservableField<java.lang.Integer> HomeBookItemVMIsRightTitleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Local id 1 maps to bit 0x2, keeping the bit equal to the id even though this
                    // handler is declared out of order.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBookItemVMIsLast(androidx.databinding.ObservableBoolean HomeBookItemVMIsLast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a change arriving during the pass sets new bits and
            // triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model even if a new one is set
        // meanwhile.
        BookRecordItemViewModel homeBookItemVM = super.homeBookItemVM;
        java.lang.String homeBookItemVMRightTitleGet = null;
        BindingCommand homeBookItemVMDelEvent = null;
        BindingCommand homeBookItemVMLeftEvent2 = null;
        BindingCommand homeBookItemVMLeftEvent = null;
        BindingCommand homeBookItemVMRightEvent = null;
        // Defaults cover a missing view model or field: false for selected, null for strings and
        // commands, and 0 (View.VISIBLE) for visibilities.
        boolean homeBookItemVMIsAnimShowGet = false;
        java.lang.String homeBookItemVMLeftTitleGet = null;
        java.lang.String homeBookItemVMRightMarkGet = null;
        java.lang.String homeBookItemVMLeftMarkGet = null;
        int homeBookItemVMIsLastViewINVISIBLEViewVISIBLE = 0;
        java.lang.String homeBookItemVMLableIconGet = null;
        java.lang.String homeBookItemVMLableColorGet = null;
        int homeBookItemVMIsRightTitleShowGet = 0;
        int homeBookItemVMIsRightMarkShowGet = 0;
        int homeBookItemVMIsLeftMarkShowGet = 0;
        int homeBookItemVMIsLeftTitleShowGet = 0;
        int homeBookItemVMIsAnimShowViewGONEIsLeftMarkShow = 0;
        int homeBookItemVMIsAnimShowViewGONEIsLeftTitleShow = 0;
        int homeBookItemVMIsAnimShowViewGONEIsRightTitleShow = 0;
        int homeBookItemVMIsAnimShowViewGONEIsRightMarkShow = 0;

        // 0x3fff covers bits 0–13, every input. Bits 14–23 are only added to the local copy during
        // this pass to route the visibility reads below.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3001 is rightText (0x1) plus view model (0x1000) plus invalidate-all (0x2000); the
            // other blocks use the same pattern with their own field bits.
            if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableField<String> homeBookItemVMRightTitle = null;
                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.rightText
                        homeBookItemVMRightTitle = homeBookItemVM.rightText;
                    }
                    // Passing null when there is no view model removes any listener left on a
                    // previous model's observable.
                    updateRegistration(0, homeBookItemVMRightTitle);

                    if (homeBookItemVMRightTitle != null) {
                        // read homeBookItemVM.rightTitle.get()
                        homeBookItemVMRightTitleGet = homeBookItemVMRightTitle.get();
                    }
            }
            // The commands are plain fields with no listener, so they refresh only on a new view
            // model or an invalidate-all.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.delEvent
                        homeBookItemVMDelEvent = homeBookItemVM.delEvent;
                        // read homeBookItemVM.leftEvent2
                        homeBookItemVMLeftEvent2 = homeBookItemVM.leftEvent2;
                        // read homeBookItemVM.leftEvent
                        homeBookItemVMLeftEvent = homeBookItemVM.leftEvent;
                        // read homeBookItemVM.rightEvent
                        homeBookItemVMRightEvent = homeBookItemVM.rightEvent;
                    }
            }
            // 0x3e06 re-reads selected when it changes or when any of the four visibility
            // observables (0x2, 0x200, 0x400, 0x800) changes, because every visibility result
            // needs its current value.
            if ((dirtyFlags & 0x3e06L) != 0) {
                    ObservableBoolean homeBookItemVMIsAnimShow = null;
                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.selected
                        homeBookItemVMIsAnimShow = homeBookItemVM.selected;
                    }
                    updateRegistration(2, homeBookItemVMIsAnimShow);

                    if (homeBookItemVMIsAnimShow != null) {
                        // read homeBookItemVM.isAnimShow.get()
                        homeBookItemVMIsAnimShowGet = homeBookItemVMIsAnimShow.get();
                    }
                // Each of the four checks picks a branch bit for one text. The false bit (0x10000,
                // 0x40000, 0x100000, 0x400000) triggers a read of that text's own visibility
                // observable further down; when true, the text is set to GONE without that read.
                if ((dirtyFlags & 0x3404L) != 0) {
                    if (homeBookItemVMIsAnimShowGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3804L) != 0) {
                    if (homeBookItemVMIsAnimShowGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Example: only expenseAmountVisibility changes (0x2) while selected is false;
                // 0x3006 matches, 0x100000 is set, and the right title's visibility is read again.
                // With selected true, rightTitleLabel is simply set to GONE.
                if ((dirtyFlags & 0x3006L) != 0) {
                    if (homeBookItemVMIsAnimShowGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3204L) != 0) {
                    if (homeBookItemVMIsAnimShowGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // isLast true makes mboundView7 INVISIBLE; false makes it VISIBLE, which is also the
            // result when the view model or field is null.
            if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableBoolean homeBookItemVMIsLast = null;
                    boolean homeBookItemVMIsLastGet = false;
                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.isLast
                        homeBookItemVMIsLast = homeBookItemVM.isLast;
                    }
                    updateRegistration(3, homeBookItemVMIsLast);

                    if (homeBookItemVMIsLast != null) {
                        // read homeBookItemVM.isLast.get()
                        homeBookItemVMIsLastGet = homeBookItemVMIsLast.get();
                    }
                    if (homeBookItemVMIsLastGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    // read homeBookItemVM.isLast.get() ? View.INVISIBLE : View.VISIBLE
                    homeBookItemVMIsLastViewINVISIBLEViewVISIBLE = ((homeBookItemVMIsLastGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    ObservableField<String> homeBookItemVMLeftTitle = null;
                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.leftText
                        homeBookItemVMLeftTitle = homeBookItemVM.leftText;
                    }
                    updateRegistration(4, homeBookItemVMLeftTitle);

                    if (homeBookItemVMLeftTitle != null) {
                        // read homeBookItemVM.leftTitle.get()
                        homeBookItemVMLeftTitleGet = homeBookItemVMLeftTitle.get();
                    }
            }
            // Icon and color are read together because setLabelWithColor needs both, so a change
            // to either (0x20 or 0x40) re-reads both.
            if ((dirtyFlags & 0x3060L) != 0) {
                    ObservableField<String> homeBookItemVMLableIcon = null;
                    ObservableField<String> homeBookItemVMLableColor = null;
                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.labelIcon
                        homeBookItemVMLableIcon = homeBookItemVM.labelIcon;
                        // read homeBookItemVM.labelColor
                        homeBookItemVMLableColor = homeBookItemVM.labelColor;
                    }
                    updateRegistration(5, homeBookItemVMLableIcon);
                    updateRegistration(6, homeBookItemVMLableColor);

                    if (homeBookItemVMLableIcon != null) {
                        // read homeBookItemVM.lableIcon.get()
                        homeBookItemVMLableIconGet = homeBookItemVMLableIcon.get();
                    }
                    if (homeBookItemVMLableColor != null) {
                        // read homeBookItemVM.lableColor.get()
                        homeBookItemVMLableColorGet = homeBookItemVMLableColor.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableField<String> homeBookItemVMRightMark = null;
                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.rightMarkText
                        homeBookItemVMRightMark = homeBookItemVM.rightMarkText;
                    }
                    updateRegistration(7, homeBookItemVMRightMark);

                    if (homeBookItemVMRightMark != null) {
                        // read homeBookItemVM.rightMark.get()
                        homeBookItemVMRightMarkGet = homeBookItemVMRightMark.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    ObservableField<String> homeBookItemVMLeftMark = null;
                    if (homeBookItemVM != null) {
                        // read homeBookItemVM.leftMarkText
                        homeBookItemVMLeftMark = homeBookItemVM.leftMarkText;
                    }
                    updateRegistration(8, homeBookItemVMLeftMark);

                    if (homeBookItemVMLeftMark != null) {
                        // read homeBookItemVM.leftMark.get()
                        homeBookItemVMLeftMarkGet = homeBookItemVMLeftMark.get();
                    }
            }
        }
        // This runs only when selected was false in this pass. safeUnbox maps a null field or null
        // value to 0, which is View.VISIBLE. While selected stays true, this observable is neither
        // read nor re-registered.
        if ((dirtyFlags & 0x100000L) != 0) {
                ObservableField<Integer> homeBookItemVMIsRightTitleShow = null;
                if (homeBookItemVM != null) {
                    // read homeBookItemVM.expenseAmountVisibility
                    homeBookItemVMIsRightTitleShow = homeBookItemVM.expenseAmountVisibility;
                }
                updateRegistration(1, homeBookItemVMIsRightTitleShow);

                // read homeBookItemVM.isRightTitleShow.get()
                homeBookItemVMIsRightTitleShowGet = safeUnbox(homeBookItemVMIsRightTitleShow != null ? homeBookItemVMIsRightTitleShow.get() : null);
        }
        // Same pattern for expenseMarkVisibility (id 9), which feeds mboundView10.
        if ((dirtyFlags & 0x400000L) != 0) {
                ObservableField<Integer> homeBookItemVMIsRightMarkShow = null;
                if (homeBookItemVM != null) {
                    // read homeBookItemVM.expenseMarkVisibility
                    homeBookItemVMIsRightMarkShow = homeBookItemVM.expenseMarkVisibility;
                }
                updateRegistration(9, homeBookItemVMIsRightMarkShow);

                // read homeBookItemVM.isRightMarkShow.get()
                homeBookItemVMIsRightMarkShowGet = safeUnbox(homeBookItemVMIsRightMarkShow != null ? homeBookItemVMIsRightMarkShow.get() : null);
        }
        // Same pattern for incomeMarkVisibility (id 10), which feeds mboundView4.
        if ((dirtyFlags & 0x10000L) != 0) {
                ObservableField<Integer> homeBookItemVMIsLeftMarkShow = null;
                if (homeBookItemVM != null) {
                    // read homeBookItemVM.incomeMarkVisibility
                    homeBookItemVMIsLeftMarkShow = homeBookItemVM.incomeMarkVisibility;
                }
                updateRegistration(10, homeBookItemVMIsLeftMarkShow);

                // read homeBookItemVM.isLeftMarkShow.get()
                homeBookItemVMIsLeftMarkShowGet = safeUnbox(homeBookItemVMIsLeftMarkShow != null ? homeBookItemVMIsLeftMarkShow.get() : null);
        }
        // Same pattern for incomeAmountVisibility (id 11), which feeds leftTitleText.
        if ((dirtyFlags & 0x40000L) != 0) {
                ObservableField<Integer> homeBookItemVMIsLeftTitleShow = null;
                if (homeBookItemVM != null) {
                    // read homeBookItemVM.incomeAmountVisibility
                    homeBookItemVMIsLeftTitleShow = homeBookItemVM.incomeAmountVisibility;
                }
                updateRegistration(11, homeBookItemVMIsLeftTitleShow);

                // read homeBookItemVM.isLeftTitleShow.get()
                homeBookItemVMIsLeftTitleShowGet = safeUnbox(homeBookItemVMIsLeftTitleShow != null ? homeBookItemVMIsLeftTitleShow.get() : null);
        }
        // When selected is true the mark is GONE; otherwise it takes the integer read above. For
        // example, selected false with incomeMarkVisibility at View.GONE (8) also gives GONE,
        // while a null value gives VISIBLE (0).
        if ((dirtyFlags & 0x3404L) != 0) {
                // read homeBookItemVM.isAnimShow.get() ? View.GONE : homeBookItemVM.isLeftMarkShow.get()
                homeBookItemVMIsAnimShowViewGONEIsLeftMarkShow = ((homeBookItemVMIsAnimShowGet) ? (View.GONE) : (homeBookItemVMIsLeftMarkShowGet));
        }
        if ((dirtyFlags & 0x3804L) != 0) {
                // read homeBookItemVM.isAnimShow.get() ? View.GONE : homeBookItemVM.isLeftTitleShow.get()
                homeBookItemVMIsAnimShowViewGONEIsLeftTitleShow = ((homeBookItemVMIsAnimShowGet) ? (View.GONE) : (homeBookItemVMIsLeftTitleShowGet));
        }
        if ((dirtyFlags & 0x3006L) != 0) {
                // read homeBookItemVM.isAnimShow.get() ? View.GONE : homeBookItemVM.isRightTitleShow.get()
                homeBookItemVMIsAnimShowViewGONEIsRightTitleShow = ((homeBookItemVMIsAnimShowGet) ? (View.GONE) : (homeBookItemVMIsRightTitleShowGet));
        }
        if ((dirtyFlags & 0x3204L) != 0) {
                // read homeBookItemVM.isAnimShow.get() ? View.GONE : homeBookItemVM.isRightMarkShow.get()
                homeBookItemVMIsAnimShowViewGONEIsRightMarkShow = ((homeBookItemVMIsAnimShowGet) ? (View.GONE) : (homeBookItemVMIsRightMarkShowGet));
        }

        // Text and visibility use separate masks, so a text change does not touch visibility and a
        // visibility change does not reset the text.
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.leftTitleText, homeBookItemVMLeftTitleGet);
        }
        if ((dirtyFlags & 0x3804L) != 0) {
            this.leftTitleText.setVisibility(homeBookItemVMIsAnimShowViewGONEIsLeftTitleShow);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.rightTitleLabel, homeBookItemVMRightTitleGet);
        }
        if ((dirtyFlags & 0x3006L) != 0) {
            this.rightTitleLabel.setVisibility(homeBookItemVMIsAnimShowViewGONEIsRightTitleShow);
        }
        // Both animated icons receive the raw selected value; 0x3004 fires on selected, a new view
        // model, or invalidate-all.
        if ((dirtyFlags & 0x3004L) != 0) {
            BookRecordItemViewModel.setDelAnimShow(this.mboundView1, homeBookItemVMIsAnimShowGet);
            BookRecordItemViewModel.setEditAnimShow(this.mboundView8, homeBookItemVMIsAnimShowGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // With a null view model the commands are null and are passed on as they are;
            // mboundView2 and mboundView9 both get rightEvent.
            ViewCommandAdapter.onClickCommand(this.mboundView1, homeBookItemVMDelEvent, false);
            ViewCommandAdapter.onClickCommand(this.mboundView2, homeBookItemVMRightEvent, false);
            ViewCommandAdapter.onClickCommand(this.mboundView5, homeBookItemVMLeftEvent, false);
            ViewCommandAdapter.onClickCommand(this.mboundView8, homeBookItemVMLeftEvent2, false);
            ViewCommandAdapter.onClickCommand(this.mboundView9, homeBookItemVMRightEvent, false);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // mboundView10, which is bindings[11], receives rightMarkText.
            TextViewBindingAdapter.setText(this.mboundView10, homeBookItemVMRightMarkGet);
        }
        if ((dirtyFlags & 0x3204L) != 0) {
            this.mboundView10.setVisibility(homeBookItemVMIsAnimShowViewGONEIsRightMarkShow);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, homeBookItemVMLeftMarkGet);
        }
        if ((dirtyFlags & 0x3404L) != 0) {
            this.mboundView4.setVisibility(homeBookItemVMIsAnimShowViewGONEIsLeftMarkShow);
        }
        // The background color reacts only to labelColor (0x40), while the icon below reacts to
        // either the icon or the color.
        if ((dirtyFlags & 0x3040L) != 0) {
            AvatarBindingAdapter.setBgCircleColor(this.mboundView5, homeBookItemVMLableColorGet);
        }
        if ((dirtyFlags & 0x3060L) != 0) {
            AvatarBindingAdapter.setLabelWithColor(this.mboundView6, homeBookItemVMLableIconGet, homeBookItemVMLableColorGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // INVISIBLE for the last row hides the divider but keeps its space, unlike GONE.
            this.mboundView7.setVisibility(homeBookItemVMIsLastViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeBookItemVM.rightTitle
        flag 1 (0x2L): homeBookItemVM.isRightTitleShow
        flag 2 (0x4L): homeBookItemVM.isAnimShow
        flag 3 (0x8L): homeBookItemVM.isLast
        flag 4 (0x10L): homeBookItemVM.leftTitle
        flag 5 (0x20L): homeBookItemVM.lableIcon
        flag 6 (0x40L): homeBookItemVM.lableColor
        flag 7 (0x80L): homeBookItemVM.rightMark
        flag 8 (0x100L): homeBookItemVM.leftMark
        flag 9 (0x200L): homeBookItemVM.isRightMarkShow
        flag 10 (0x400L): homeBookItemVM.isLeftMarkShow
        flag 11 (0x800L): homeBookItemVM.isLeftTitleShow
        flag 12 (0x1000L): homeBookItemVM
        flag 13 (0x2000L): invalidate all
        flags 14-15 (0x4000L, 0x8000L): homeBookItemVM.isLast.get() false / true
        flags 16-17 (0x10000L, 0x20000L): homeBookItemVM.isAnimShow.get() false / true, left mark
        flags 18-19 (0x40000L, 0x80000L): homeBookItemVM.isAnimShow.get() false / true, left title
        flags 20-21 (0x100000L, 0x200000L): homeBookItemVM.isAnimShow.get() false / true, right title
        flags 22-23 (0x400000L, 0x800000L): homeBookItemVM.isAnimShow.get() false / true, right mark
    */
}
