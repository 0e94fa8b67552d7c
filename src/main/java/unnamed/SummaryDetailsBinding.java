/*
 * Exposes the totals views of one summary page: the surplus title and amount, total paid, total
 * earned and a divider line, together with the page's fragment view model. The constructor sets
 * each view field once, and the model goes in through setSdfVM.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKSummaryDetailsFragmentViewModel;

/**
 * Base of the bk_summary_details_fragment binding: the totals of one summary page and its view
 * model.
 */
public abstract class SummaryDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSurplusTitle;

    @NonNull
    public final TextView tvTotalSurplus;

    @NonNull
    public final TextView tvTotalPays;

    @NonNull
    public final TextView tvTotalEarns;

    @NonNull
    public final View viewLine;

    /**
     * Bindable, so the layout's expressions rebind when the concrete setter stores a new model.
     */
    @Bindable
    protected BKSummaryDetailsFragmentViewModel mSdfVM;

    protected SummaryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSurplusTitle, TextView tvTotalSurplus, TextView tvTotalPays,
            TextView tvTotalEarns, View viewLine) {
        // This binding stores only plain views and registers no contained bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSurplusTitle = tvSurplusTitle;
        this.tvTotalSurplus = tvTotalSurplus;
        this.tvTotalPays = tvTotalPays;
        this.tvTotalEarns = tvTotalEarns;
        this.viewLine = viewLine;
    }

    /**
     * The concrete binding implements this; the getter returns the value it stored last.
     */
    public abstract void setSdfVM(@Nullable BKSummaryDetailsFragmentViewModel sdfVM);

    @Nullable
    public BKSummaryDetailsFragmentViewModel getSdfVM() {
        return mSdfVM;
    }
}
