/*
 * Binds one chart row's views to a ChartDataItem: a divider shown only while isFirst is true, a
 * colored circle with an icon, a name, a percentage and an amount. The view model is stored by
 * setBkChartItemVM or setVariable, and whole-field changes to its six ObservableFields arrive
 * through onFieldChange. Both paths only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads just the fields
 * whose bits are set, re-registers their listeners and writes the values into the matching views.
 * The lock guards dirtyFlags, which the change callbacks and the binding pass both touch.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;

/**
 * Holds views looked up once at construction; the view model sits in the chartItemVM field of the
 * parent binding, which this class reads and writes but does not declare.
 */
public class ChartItemBinding extends BkChartItemBinding   {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View firstDivider;
    @NonNull
    private final LinearLayout circleContainer;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView labelNameText;
    @NonNull
    private final TextView labelPercentText;
    @NonNull
    private final TextView amountText;
    // dirty flag
    private long dirtyFlags = -1;
    public ChartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven tagged views into an array whose indices 0 to 6 match the casts in the
        // private constructor, so the count and the casts must change together with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots this binding watches, one per local field id 0 to
        // 5 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured from the array.
        this.rootLayout.setTag(null);
        this.firstDivider = (View) bindings[1];
        this.firstDivider.setTag(null);
        this.circleContainer = (LinearLayout) bindings[2];
        this.circleContainer.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.labelNameText = (TextView) bindings[4];
        this.labelNameText.setTag(null);
        this.labelPercentText = (TextView) bindings[5];
        this.labelPercentText.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a view
        // model is set.
        invalidateAll();
    }
    /**
     * Bits of dirtyFlags: 0x1 amount, 0x2 icon, 0x4 isFirst, 0x8 lableName, 0x10 lableColor, 0x20
     * labelPercent, 0x40 new view model, 0x80 full refresh. Replacing the flags with 0x80 alone is
     * enough because every mask tested in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit still waits for executeBindings; read under the same lock the writers
        // use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set命令
     */
    @Override
    public void setBkChartItemVM(@Nullable ChartDataItem ChartItemVM) {
        // A new model sets 0x40, and every mask in executeBindings also holds 0x40, so each view
        // is refreshed and each field registration is redone against the new model.
        this.chartItemVM = ChartItemVM;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Observers of this binding hear of the new variable before the rebind is scheduled.
        notifyPropertyChanged(BR.bkChartItemVM);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the bkChartItemVM id; any other id returns false and leaves the binding
        // untouched, while a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.bkChartItemVM == variableId) {
            setBkChartItemVM((ChartDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 字段改变时才更新界面
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 amount, 1
        // icon, 2 isFirst, 3 lableName, 4 lableColor, 5 labelPercent. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBkChartItemVMAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBkChartItemVMIcon((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBkChartItemVMIsFirst((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeBkChartItemVMLableName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBkChartItemVMLableColor((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBkChartItemVMLabelPercent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkChartItemVMAmount(ObservableField<String> BkChartItemVMAmount, int fieldId) {
        // Only a whole-field notification, the kind ObservableField.set sends, marks the amount
        // bit; returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMIcon(ObservableField<String> BkChartItemVMIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMIsFirst(ObservableField<Boolean> BkChartItemVMIsFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMLableName(ObservableField<String> BkChartItemVMLableName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A color change sets 0x10, which lies in both the 0xd0 and 0xd2 masks, so the circle
     * background and the icon are redrawn together.
     */
    private boolean onChangeBkChartItemVMLableColor(ObservableField<String> BkChartItemVMLableColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBkChartItemVMLabelPercent(ObservableField<String> BkChartItemVMLabelPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 界面控件加载值，设置控件各种属性的命令
     */
    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them inside the lock, so a field change arriving during
        // this pass sets fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bkChartItemVMLabelPercentGet = null;
        java.lang.String bkChartItemVMAmountGet = null;
        java.lang.String chartItemVMIconGet = null;
        java.lang.String chartItemVMLableNameGet = null;
        ObservableField<java.lang.Boolean> chartItemVMIsFirst = null;
        java.lang.String chartItemVMLableColorGet = null;
        ChartDataItem chartItemVM = this.chartItemVM;
        boolean chartItemVMIsFirstGet = false;
        int chartItemVMIsFirstViewFIRSTVISIBLEVIEWGONE = 0;
        ObservableField<java.lang.String> chartItemVMLabelPercent = null;
        ObservableField<java.lang.String> chartItemVMAmount = null;
        ObservableField<java.lang.String> chartItemVMIcon = null;
        ObservableField<java.lang.String> chartItemVMLableName = null;
        ObservableField<java.lang.String> chartItemVMLableColor = null;
        BindingCommand chartItemVMClickCommandOnClickAndroidViewViewOnClickListener = null;
        // Each block fetches a field only when its own bit, 0x40 or 0x80 is set. Example: if only
        // labelPercent changed, dirtyFlags is 0x20; 0x20 & 0xe0 is nonzero, but 0x20 & 0xc1, 0xd2,
        // 0xc4, 0xc8 and 0xc0 are all zero, so only labelPercentText is read and set.
        if (dirtyFlags != 0) {
            if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                        // With no view model the field stays null, the registration below is made
                        // with null, and the amount text is set to null.
                        if (chartItemVM != null) {
                            chartItemVMAmount = chartItemVM.amount;
                        }
                    // Registers slot 0 on the current amount field so its later changes reach
                    // onFieldChange case 0.
                    updateRegistration(0, chartItemVMAmount);
                    if (chartItemVMAmount != null) {
                        bkChartItemVMAmountGet = chartItemVMAmount.get();
                    }
                }
                // Icon and color are read in one block because the icon view needs both values.
                if ((dirtyFlags & 0xd2L) != 0) {
                        if (chartItemVM != null) {
                            chartItemVMIcon = chartItemVM.icon;
                            chartItemVMLableColor = chartItemVM.lableColor;
                        }
                    updateRegistration(1, chartItemVMIcon);
                    updateRegistration(4, chartItemVMLableColor);
                    if (chartItemVMIcon != null) {
                        chartItemVMIconGet = chartItemVMIcon.get();
                    }
                    if (chartItemVMLableColor != null) {
                        chartItemVMLableColorGet = chartItemVMLableColor.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (chartItemVM != null) {
                            chartItemVMIsFirst = chartItemVM.isFirst;
                        }
                    updateRegistration(2, chartItemVMIsFirst);
                    // a missing value counts as false
                    chartItemVMIsFirstGet = ViewDataBinding.safeUnbox(chartItemVMIsFirst != null ? chartItemVMIsFirst.get() : null);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(chartItemVMIsFirstGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // A missing model or value unboxes to false, so the divider is GONE and
                        // takes no space unless isFirst is true.
                        chartItemVMIsFirstViewFIRSTVISIBLEVIEWGONE = ((chartItemVMIsFirstGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (chartItemVM != null) {
                            chartItemVMLableName = chartItemVM.lableName;
                        }
                    updateRegistration(3, chartItemVMLableName);
                    if (chartItemVMLableName != null) {
                        chartItemVMLableNameGet = chartItemVMLableName.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (chartItemVM != null) {
                            chartItemVMLabelPercent = chartItemVM.labelPercent;
                        }
                    updateRegistration(5, chartItemVMLabelPercent);
                    if (chartItemVMLabelPercent != null) {
                        bkChartItemVMLabelPercentGet = chartItemVMLabelPercent.get();
                    }
                }
                // The click command is not observable, so only a new model or a full refresh
                // (0xc0) re-reads it.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (chartItemVM != null) {
                            chartItemVMClickCommandOnClickAndroidViewViewOnClickListener = chartItemVM.clickCommand;
                        }
                }
            }
        }
        // 批处理绑定执行
        // 是否脏标识
        if ((dirtyFlags & 0xc0L) != 0) {
            // Attaches the model's click command to the whole row; with no model the command
            // passed is null.
            ViewCommandAdapter.onClickCommand(this.rootLayout, chartItemVMClickCommandOnClickAndroidViewViewOnClickListener, false);
        }
        // 是否脏标识
        if ((dirtyFlags & 0xc4L) != 0) {
            this.firstDivider.setVisibility(chartItemVMIsFirstViewFIRSTVISIBLEVIEWGONE);
        }
        // 是否脏标识
        if ((dirtyFlags & 0xd0L) != 0) {
            // Mask 0xd0 leaves out the icon bit, so an icon-only change does not touch the circle
            // background.
            AvatarBindingAdapter.setBgCircleColor(this.circleContainer, chartItemVMLableColorGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0xd2L) != 0) {
            // The icon is drawn with the label color, so both the icon bit 0x2 and the color bit
            // 0x10 trigger this call.
            AvatarBindingAdapter.setLabelWithColor(this.iconView, chartItemVMIconGet, chartItemVMLableColorGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.labelNameText, chartItemVMLableNameGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.labelPercentText, bkChartItemVMLabelPercentGet);
        }
        // 是否脏标识
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, bkChartItemVMAmountGet);
        }
    }
}
