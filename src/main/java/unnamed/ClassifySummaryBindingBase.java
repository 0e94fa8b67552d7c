/*
 * The field holds the screen's view model for data binding. The abstract setter is supplied by the
 * layout's generated subclass, and the getter only reads the protected field back, so it is null
 * until a view model is set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrenix.module.ui.viewmodel.BKClassifySummaryViewModel;

/**
 * Base of the bk_activity_classify_summary binding: the screen holds no view fields, only its view
 * model.
 */
public abstract class ClassifySummaryBindingBase extends ViewDataBinding {
    @Bindable
    protected BKClassifySummaryViewModel viewModel;

    protected ClassifySummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBkClassifySummaryVM(@Nullable BKClassifySummaryViewModel bkClassifySummaryVM);

    @Nullable
    public BKClassifySummaryViewModel getBkClassifySummaryVM() {
        return viewModel;
    }
}
