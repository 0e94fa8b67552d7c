/*
 * Concrete binding that looks up its views once from an id table and passes them to the
 * ActivitySummaryDetailsBinding base; after that its dirty-bit cycle runs but changes no view.
 * setBkSummaryDetailsVM stores the model in the inherited field and notifies listeners of
 * BR.bkSummaryDetailsVM, so code observing the binding still sees each new model even though
 * executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKSummaryDetailsViewModel;
import com.torrenix.module.ui.widget.RecyclerTabLayout;

/**
 * Binding of layout_bk_activity_summary_details_2, the UI02 summary: a year/month switch, the year
 * shown over a tab strip, and a pager of summary pages. Its views are found by id only; the view
 * model is kept for the pages' host and binds nothing here. Bit 0x1 is the view model, 0x2 a full
 * rebind.
 */
public class BkActivitySummaryDetails2Binding extends ActivitySummaryDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, found by its tag
     * rather than an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bk_calendar_rg, 1);
        sViewsWithIds.put(R.id.bk_summary_header, 2);
        sViewsWithIds.put(R.id.bk_date_year_rb, 3);
        sViewsWithIds.put(R.id.bk_date_month_rb, 4);
        sViewsWithIds.put(R.id.bk_summary_pager, 5);
        sViewsWithIds.put(R.id.bk_year_text, 6);
        sViewsWithIds.put(R.id.bk_chart_year_tips, 7);
        sViewsWithIds.put(R.id.recycler_tab_layout, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public BkActivitySummaryDetails2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BkActivitySummaryDetails2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The casts follow the slots set in the static block, e.g. slot 5 is
        // bk_summary_pager, so an id moved there must change here too.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (ViewPager) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerTabLayout) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit; executeBindings ignores bits, so this just leaves a
            // pending pass that clears it.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false and changes nothing.
        if (BR.bkSummaryDetailsVM == variableId) {
            setBkSummaryDetailsVM((BKSummaryDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBkSummaryDetailsVM(@Nullable BKSummaryDetailsViewModel bkSummaryDetailsVM) {
        this.mBkSummaryDetailsVM = bkSummaryDetailsVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bkSummaryDetailsVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false until the next setter call
        // or invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
