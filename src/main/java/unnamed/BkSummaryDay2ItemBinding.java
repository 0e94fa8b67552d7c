/*
 * Keeps one record row in step with its view model. Setting the model, or a change to any of its
 * seven observed string fields, only raises a bit in mDirtyFlags and queues a rebind.
 * executeBindings then copies the bits and re-reads only the fields whose masks match. It moves
 * each field's listener onto the current object and writes the matching views. Every mask also
 * holds the model bit and the full-rebind bit, so a new model or invalidateAll refreshes every
 * view in one pass.
 */
package unnamed;

import android.text.TextUtils;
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
 * Binds one record row of a UI02 month card (bk_item_summary_day_2) to its SummaryDayItemViewModel:
 * label circle and icon, name, mark, day, weekday and amount; a tap opens the record. Bits
 * 0x1-0x40 are the seven observed fields, 0x80 the view model, 0x100 a full rebind.
 */
public class BkSummaryDay2ItemBinding extends BkItemSummaryDay2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * The constructor's invalidateAll replaces this with 0x100. That bit is in every mask in
     * executeBindings, so the first pass writes all eight views.
     */
    private long mDirtyFlags = -1L;

    public BkSummaryDay2ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BkSummaryDay2ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven local fields are ids 0 to 6 in onFieldChange and updateRegistration. The
        // eight-slot array from mapBindings holds the root and its seven children.
        super(bindingComponent, root, 7);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write atomic with onFieldChange and executeBindings, which touch the
        // same word. It overwrites rather than ORs because 0x100 alone already selects every
        // update.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller can tell this layout has no such variable. A
        // value of another type fails the cast.
        if (BR.bkSummaryDetailDayVM == variableId) {
            setBkSummaryDetailDayVM((SummaryDayItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBkSummaryDetailDayVM(@Nullable SummaryDayItemViewModel bkSummaryDetailDayVM) {
        // The model is stored before its bit is raised, so the queued pass reads the new one.
        // notifyPropertyChanged tells listeners on this binding, and requestRebind defers the view
        // work to executeBindings.
        this.mBkSummaryDetailDayVM = bkSummaryDetailDayVM;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bkSummaryDetailDayVM);
        super.requestRebind();
    }

    /**
     * Only BR._all counts, which ObservableField sends for a new value. For example, a new weekday
     * (id 5) sets 1L << 5 = 0x20. Only the 0x1a0 mask selects that, so the pass redoes just the
     * weekday text. Returning true asks the caller for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 labelColor, 1 labelIcon, 2 labelName, 3 mark, 4 dateText, 5 weekday, 6 amount
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, and the binding runs outside it. A
        // change arriving meanwhile sets a new bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryDayItemViewModel vm = mBkSummaryDetailDayVM;
        String colorGet = null;
        String iconGet = null;
        String nameGet = null;
        String markGet = null;
        String dayGet = null;
        String weekGet = null;
        String amountGet = null;
        int markVisibility = 0;
        BindingCommand recordDetailCommand = null;

        // Colour and icon are read together because the icon view is drawn with the colour. A
        // labelIcon change alone (0x2) still re-reads the colour, but 0x2 & 0x181 is 0, so the
        // circle background is not reapplied.
        if ((dirtyFlags & 0x183L) != 0) {
            ObservableField<String> color = vm != null ? vm.labelColor : null;
            ObservableField<String> icon = vm != null ? vm.labelIcon : null;
            // updateRegistration moves the listener for this id onto the current field. With a
            // null model it receives null, so the old field no longer marks this row dirty.
            updateRegistration(0, color);
            updateRegistration(1, icon);
            colorGet = color != null ? color.get() : null;
            iconGet = icon != null ? icon.get() : null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<String> name = vm != null ? vm.labelName : null;
            updateRegistration(2, name);
            nameGet = name != null ? name.get() : null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableField<String> mark = vm != null ? vm.mark : null;
            updateRegistration(3, mark);
            markGet = mark != null ? mark.get() : null;
            // TextUtils.isEmpty treats null and "" alike, so a missing or empty mark sets the mark
            // view to GONE.
            markVisibility = TextUtils.isEmpty(markGet) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<String> day = vm != null ? vm.dateText : null;
            updateRegistration(4, day);
            dayGet = day != null ? day.get() : null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableField<String> week = vm != null ? vm.weekday : null;
            updateRegistration(5, week);
            weekGet = week != null ? week.get() : null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableField<String> amount = vm != null ? vm.amount : null;
            updateRegistration(6, amount);
            amountGet = amount != null ? amount.get() : null;
        }
        // The click command is a plain field with no registration. It is picked up only when the
        // model is set or everything is invalidated, and a null model gives the row a null
        // command.
        if ((dirtyFlags & 0x180L) != 0 && vm != null) {
            recordDetailCommand = vm.recordDetailCommand;
        }

        if ((dirtyFlags & 0x180L) != 0) {
            ViewCommandAdapter.onClickCommand(this.mboundView0, recordDetailCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            AvatarBindingAdapter.setBgCircleColor(this.mboundView1, colorGet);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            AvatarBindingAdapter.setLabelWithColor(this.mboundView2, iconGet, colorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, nameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView4.setVisibility(markVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, markGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dayGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, weekGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, amountGet);
        }
    }
}
