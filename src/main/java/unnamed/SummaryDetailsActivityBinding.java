/*
 * Holds the summary details screen's root layout, the bindings of its two included skins, and the
 * view model set through setBkSummaryDetailsVM. The constructor stores each reference once and
 * registers both skins as children of this binding. This class has no static inflate or bind
 * methods of its own.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKSummaryDetailsViewModel;

/**
 * Base of the bk_activity_summary_details binding: the screen's root and its two skins, the UI01
 * lists (layout_bk_activity_summary_details_1) and the UI02 pager (layout_bk_activity_summary_details_2).
 */
public abstract class SummaryDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final BaseSummaryBinding layoutBkActivitySummaryDetails1;

    @NonNull
    public final ActivitySummaryDetailsBinding layoutBkActivitySummaryDetails2;

    /**
     * Bindable, so expressions in the layout rebind when the concrete setter stores a new model.
     */
    @Bindable
    protected BKSummaryDetailsViewModel mBkSummaryDetailsVM;

    protected SummaryDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, BaseSummaryBinding layoutBkActivitySummaryDetails1,
            ActivitySummaryDetailsBinding layoutBkActivitySummaryDetails2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutBkActivitySummaryDetails1 = layoutBkActivitySummaryDetails1;
        // setContainedBinding registers an included binding as a child of this one, so pending
        // bindings here also run on the child. Both skins are registered, whichever one is
        // showing.
        setContainedBinding(this.layoutBkActivitySummaryDetails1);
        this.layoutBkActivitySummaryDetails2 = layoutBkActivitySummaryDetails2;
        setContainedBinding(this.layoutBkActivitySummaryDetails2);
    }

    /**
     * The concrete binding implements this: it stores the model and passes it on to the layout's
     * expressions.
     */
    public abstract void setBkSummaryDetailsVM(@Nullable BKSummaryDetailsViewModel bkSummaryDetailsVM);

    @Nullable
    public BKSummaryDetailsViewModel getBkSummaryDetailsVM() {
        return mBkSummaryDetailsVM;
    }
}
