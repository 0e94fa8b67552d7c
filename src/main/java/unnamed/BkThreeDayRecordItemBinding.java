/*
 * Keeps a three-day challenge record row in step with a SimpleItemViewModel. setVm and
 * onFieldChange only raise bits in mDirtyFlags and queue a rebind. executeBindings copies and
 * clears the bits, re-reads the matching text, subtitle and visibility fields and re-registers
 * listeners on them. It then writes the period text, the result text and the coin icon's
 * visibility. Every mask includes the model bit and the full-rebind bit, so a new model refreshes
 * all three child views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.bookkeeping.BR;

/**
 * Binding of bk_three_day_record_item, a row of the three-day challenge records: the period, its
 * result text, and the coin icon shown when coins were paid out (state 3).
 */
public class BkThreeDayRecordItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView periodText;
    @NonNull
    private final TextView resultText;
    @NonNull
    private final ImageView coinIcon;

    @Bindable
    protected SimpleItemViewModel mVm;

    // 0x1 text, 0x2 subtitle, 0x4 visibility, 0x8 the view model, 0x10 invalidateAll
    private long mDirtyFlags = -1L;

    public BkThreeDayRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BkThreeDayRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields use ids 0 to 2. mapBindings filled four slots: the root and three
        // children.
        super(bindingComponent, root, 3);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periodText = (TextView) bindings[1];
        this.periodText.setTag(null);
        this.resultText = (TextView) bindings[2];
        this.resultText.setTag(null);
        this.coinIcon = (ImageView) bindings[3];
        this.coinIcon.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with the full-rebind bit alone and queues the
        // first complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SimpleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable SimpleItemViewModel Vm) {
        this.mVm = Vm;
        // The model is stored before its bit is raised. A null model is allowed: the next pass
        // sets both texts to null and hides the coin icon.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public SimpleItemViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Property-specific ids and local ids outside 0 to 2 are rejected. An accepted change sets
        // 1L << id; for example, a subtitle change (id 1) sets 0x2, which only the 0x1a mask
        // selects.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleItemViewModel vm = mVm;
        String textGet = null;
        String subtitleGet = null;
        // This default is written only when the 0x1c mask matches, because the setVisibility call
        // below is under the same mask.
        int coinIconVisibility = View.GONE;

        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> text = vm != null ? vm.text : null;
            updateRegistration(0, text);
            textGet = text != null ? text.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> subtitle = vm != null ? vm.subtitle : null;
            updateRegistration(1, subtitle);
            subtitleGet = subtitle != null ? subtitle.get() : null;
        }
        // safeUnbox turns a null Integer into 0, so a missing field or value hides the icon. Only
        // exactly 3 shows it; 2, for example, gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Integer> visibility = vm != null ? vm.visibility : null;
            updateRegistration(2, visibility);
            // state 3: the coins were paid out
            coinIconVisibility = safeUnbox(visibility != null ? visibility.get() : null) == 3 ? View.VISIBLE : View.GONE;
        }

        // All reads finish before any view is written, and each write uses the same mask as its
        // read, so a view is touched only when its value was read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.periodText, textGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.resultText, subtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.coinIcon.setVisibility(coinIconVisibility);
        }
    }
}
