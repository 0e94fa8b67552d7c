/*
 * Fills in the home layout binding: it wires four click commands from the view model onto five
 * views and shows two observable strings in two TextViews. The book name text comes from bookName
 * and the date text comes from balance. Bits 0x1 and 0x2 track those two observed fields, 0x4 a
 * new view model and 0x8 a full invalidate. Commands are plain fields, so they are re-read only on
 * the 0x4 or 0x8 bits (mask 0xc); a command swapped on the same view model is not seen until
 * setHomeVM or invalidateAll runs.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeViewModel;

public class BkHomeLayout2BindingImpl extends BkHomeLayout2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The id map places the constraint layout and the pager at slots 6 and 7, so mapBindings
        // finds them by id instead of by tag.
        sViewsWithIds.put(R.id.constraint_layout, 6);
        sViewsWithIds.put(R.id.bk_home_viewpager2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mBookName;
    @NonNull
    private final android.widget.TextView mBookDate;
    @NonNull
    private final android.widget.ImageView mIconView;

    public BkHomeLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 are tagged views and 6 and 7 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BkHomeLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order handed to the superclass: 7 is the pager, 6 the top layout, 1 the book-switch
        // icon and 4 the search icon.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the tagged views have their tags cleared; the two views found by id are left as
        // they are.
        this.switchBookView.setTag(null);
        this.searchView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBookName = (android.widget.TextView) bindings[2];
        this.mBookName.setTag(null);
        this.mBookDate = (android.widget.TextView) bindings[3];
        this.mBookDate.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[5];
        this.mIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls within all three masks 0xc, 0xd and 0xe, so every binding block
                // runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeVM == variableId) {
            setHomeVM((BKHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVM(@Nullable BKHomeViewModel HomeVM) {
        this.homeVM = HomeVM;
        synchronized(this) {
            // 0x4 is part of all three masks, so a new view model re-reads the commands and both
            // strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is bookName and slot 1 is balance, matching the updateRegistration calls
                // in executeBindings.
                return onChangeHomeVMBookName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeVMBookDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVMBookName(androidx.databinding.ObservableField<java.lang.String> HomeVMBookName, int fieldId) {
        // Only BR._all marks the field dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVMBookDate(androidx.databinding.ObservableField<java.lang.String> HomeVMBookDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so updates made during the pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> homeVMBookNameJavaLangStringHome = null;
        java.lang.String homeVMBookDateJavaLangStringHome = null;
        BindingCommand homeVMSummaryDetailCommand = null;
        BindingCommand homeVMSwitchBookCommand = null;
        java.lang.String homeVMBookNameGet = null;
        com.torrenix.module.ui.viewmodel.BKHomeViewModel homeVM = this.homeVM;
        androidx.databinding.ObservableField<java.lang.String> homeVMBookDateJavaLangStringHome1 = null;
        BindingCommand homeVMChartCommand = null;
        BindingCommand homeVMSearchCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a bookName change sets only 0x1, and 0x1 & 0xc is zero, so the click
            // handlers are not rebound.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (homeVM != null) {
                        homeVMSwitchBookCommand = homeVM.switchBookCommand;
                        homeVMChartCommand = homeVM.chartCommand;
                        homeVMSummaryDetailCommand = homeVM.summaryDetailCommand;
                        homeVMSearchCommand = homeVM.searchCommand;
                    }
            }
            // 0xd covers the bookName bit plus the view-model and invalidate bits.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (homeVM != null) {
                        homeVMBookNameJavaLangStringHome = homeVM.bookName;
                    }
                    // Slot 0 now watches the current bookName field, or nothing when it is null.
                    updateRegistration(0, homeVMBookNameJavaLangStringHome);

                    if (homeVMBookNameJavaLangStringHome != null) {
                        homeVMBookNameGet = homeVMBookNameJavaLangStringHome.get();
                    }
            }
            // 0xe covers the balance bit, and the value read here feeds mBookDate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (homeVM != null) {
                        homeVMBookDateJavaLangStringHome1 = homeVM.balance;
                    }
                    // Slot 1 follows the current balance field, so its changes reach
                    // onChangeHomeVMBookDate.
                    updateRegistration(1, homeVMBookDateJavaLangStringHome1);

                    if (homeVMBookDateJavaLangStringHome1 != null) {
                        homeVMBookDateJavaLangStringHome = homeVMBookDateJavaLangStringHome1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // switchBookCommand is attached to both the icon and the name text, so tapping either
            // one runs it; every call passes false as the third argument.
            ViewCommandAdapter.onClickCommand(this.switchBookView, homeVMSwitchBookCommand, false);
            ViewCommandAdapter.onClickCommand(this.searchView, homeVMSearchCommand, false);
            ViewCommandAdapter.onClickCommand(this.mBookName, homeVMSwitchBookCommand, false);
            ViewCommandAdapter.onClickCommand(this.mBookDate, homeVMSummaryDetailCommand, false);
            ViewCommandAdapter.onClickCommand(this.mIconView, homeVMChartCommand, false);
        }
        // A null view model or a null field gives setText a null string.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBookName, homeVMBookNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only when the balance bit, the view-model bit or the invalidate bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBookDate, homeVMBookDateJavaLangStringHome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVM.bookName
        flag 1 (0x2L): homeVM.balance
        flag 2 (0x4L): homeVM
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
