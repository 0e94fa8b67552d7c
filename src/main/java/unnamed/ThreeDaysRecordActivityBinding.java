/*
 * Ties the three-day challenge record screen to its view model. The constructor keeps the two
 * empty-state images and the toolbar, and the model arrives through setRecordVm. The static
 * inflate methods build the screen from bk_activity_three_days_record, and bind wraps a view tree
 * that already exists. Every inflate path ends in the four-argument method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvevan.bookkeeping.R;
import com.mibelia.frame.widget.BaseToolBar;
import com.torrenix.module.ui.viewmodel.BKThreeDaysRecordActivityViewModel;

/** Binding of bk_activity_three_days_record: the three-day challenge's own records. */
public abstract class ThreeDaysRecordActivityBinding extends ViewDataBinding {
    /**
     * One of two empty-state images kept from the layout. Both are set once in the constructor and
     * are non-null.
     */
    @NonNull
    public final ImageView bkEmptyBg;

    @NonNull
    public final ImageView bkEmptyBg2;

    @NonNull
    public final BaseToolBar lxSettingToolbar;

    /**
     * Bindable field that the concrete setter writes, so layout expressions rebind from the new
     * model.
     */
    @Bindable
    protected BKThreeDaysRecordActivityViewModel mRecordVm;

    protected ThreeDaysRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bkEmptyBg, ImageView bkEmptyBg2, BaseToolBar lxSettingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkEmptyBg = bkEmptyBg;
        this.bkEmptyBg2 = bkEmptyBg2;
        this.lxSettingToolbar = lxSettingToolbar;
    }

    public abstract void setRecordVm(@Nullable BKThreeDaysRecordActivityViewModel recordVm);

    @Nullable
    public BKThreeDaysRecordActivityViewModel getRecordVm() {
        return mRecordVm;
    }

    @NonNull
    public static ThreeDaysRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and hands on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThreeDaysRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller adds
        // the root view.
        return ViewDataBinding.<ThreeDaysRecordActivityBinding>inflateInternal(inflater, R.layout.bk_activity_three_days_record, root, attachToRoot, component);
    }

    @NonNull
    public static ThreeDaysRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Unlike the other bindings here, the single-argument form calls the four-argument method
        // directly with a null parent and attachToRoot false. The result is the same as
        // inflate(inflater, null, false).
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ThreeDaysRecordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeDaysRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from bk_activity_three_days_record for the
        // cast to succeed.
        return (ThreeDaysRecordActivityBinding) bind(component, view, R.layout.bk_activity_three_days_record);
    }
}
