/*
 * Holds the views of the accounting layout that code reaches directly, plus the
 * BKAccountingViewModel the layout binds to. A subclass locates the views, passes them to the
 * constructor and implements setBkAccountingVM. getBkAccountingVM returns mBkAccountingVM as it
 * stands, so it is null until that field is assigned.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.torrenix.module.ui.viewmodel.BKAccountingViewModel;
import com.torrenix.module.ui.widget.BKNumEquationView;
import com.torrenix.module.ui.widget.BKNumInputView;
import com.torrenix.module.ui.widget.NumKeyboardView;

/**
 * Binding base of bk_activity_accounting: the views the accounting screen uses and its
 * BKAccountingViewModel.
 */
public abstract class ActivityAccountingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bkAccountClassify;
    @NonNull
    public final TextView bkAccountType;
    @NonNull
    public final TextView bkAccountingDate;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TabLayout accountingTab;
    @NonNull
    public final SegmentTabLayout bkAccountingTab2;
    @NonNull
    public final LinearLayout bkDatePicker;
    @NonNull
    public final BKNumEquationView bkEtHint;
    @NonNull
    public final EditText markEditText;
    @NonNull
    public final BKNumInputView bkEtResult;
    @NonNull
    public final LinearLayout bkMainLayout;
    @NonNull
    public final LinearLayout bkNoteView;
    @NonNull
    public final NumKeyboardView bkNumKeyBoard;
    @NonNull
    public final NestedScrollView nestedScrollView;

    @Bindable
    protected BKAccountingViewModel mBkAccountingVM;

    /**
     * localFieldCount is the number of observable fields the subclass watches. It is passed
     * unchanged to ViewDataBinding before any view is stored. The views are then kept in the same
     * order they arrive.
     */
    protected ActivityAccountingBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView bkAccountClassify, TextView bkAccountType, TextView bkAccountingDate,
            CoordinatorLayout rootLayout, TabLayout accountingTab, SegmentTabLayout bkAccountingTab2,
            LinearLayout bkDatePicker, BKNumEquationView bkEtHint, EditText markEditText,
            BKNumInputView bkEtResult, LinearLayout bkMainLayout, LinearLayout bkNoteView,
            NumKeyboardView bkNumKeyBoard, NestedScrollView nestedScrollView) {
        super(bindingComponent, root, localFieldCount);
        this.bkAccountClassify = bkAccountClassify;
        this.bkAccountType = bkAccountType;
        this.bkAccountingDate = bkAccountingDate;
        this.rootLayout = rootLayout;
        this.accountingTab = accountingTab;
        this.bkAccountingTab2 = bkAccountingTab2;
        this.bkDatePicker = bkDatePicker;
        this.bkEtHint = bkEtHint;
        this.markEditText = markEditText;
        this.bkEtResult = bkEtResult;
        this.bkMainLayout = bkMainLayout;
        this.bkNoteView = bkNoteView;
        this.bkNumKeyBoard = bkNumKeyBoard;
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * The setter is abstract, so storing the model and scheduling a rebind are left to the
     * subclass. The field below stays untouched here.
     */
    public abstract void setBkAccountingVM(@Nullable BKAccountingViewModel bkAccountingVM);

    @Nullable
    public BKAccountingViewModel getBkAccountingVM() {
        return mBkAccountingVM;
    }
}
