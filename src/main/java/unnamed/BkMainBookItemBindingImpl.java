/*
 * Binds one drawer book row through a single dirty bit: a new view model and a notification from
 * any registered observable both set bit 1. mapBindings fills seven slots, one per view in
 * constructor order, and the constructor passes them to the base. Each pass registers the four
 * string fields in slots 0 to 3 and the three boolean fields in slots 4 to 6, then derives add,
 * selected and edit states and writes every view and click handler from them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvevan.app.ui.viewmodel.BookItemViewModel;
import com.jizhang.mrjzb.R;

/**
 * Binds a UI01 drawer row to its BookItemViewModel: the book's icon, name and sums, the selected
 * look, the "add book" tile, and in edit mode the edit icon and the delete button. Any change of
 * a watched field rebinds the whole row.
 */
public class BkMainBookItemBindingImpl extends BkMainBookItemBinding {
    /**
     * Seven local slots: the four text observables plus the three flags registered in
     * executeBindings.
     */
    private static final int FIELD_COUNT = 7;
    private long mDirtyFlags = -1L;

    public BkMainBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, all seven views are found by their binding tags, root
        // first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private BkMainBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELD_COUNT
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
        );
        // The tags were only needed for mapBindings to find the views, so they are cleared once
        // the views are captured.
        this.llBookItem.setTag(null);
        this.ivBookType.setTag(null);
        this.tvBookName.setTag(null);
        this.tvIncome.setTag(null);
        this.tvExpense.setTag(null);
        this.ivEdit.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because every pass rewrites the whole row.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // 44 is the binding variable id of mainBookVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (44 == variableId) {
            setMainBookVM((BookItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMainBookVM(@Nullable BookItemViewModel mainBookVM) {
        this.mMainBookVM = mainBookVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells listeners that variable 44 changed before the rebind is scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither the slot nor the field id is checked, so any notification from a registered
        // field marks the row dirty and returns true to schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a change during the pass sets the bit
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        BookItemViewModel vm = mMainBookVM;
        // With no model the pass stops here and the views keep what they last showed.
        if (vm == null) {
            return;
        }
        ObservableField<String>[] texts = new ObservableField[]{vm.bookType, vm.bookIcon, vm.earnsText, vm.paysText};
        for (int i = 0; i < texts.length; i++) {
            // updateRegistration moves slot i to the current field, so a field of a replaced model
            // stops triggering rebinds.
            updateRegistration(i, texts[i]);
        }
        ObservableBoolean[] flags = {vm.isVisible, vm.isEditing, vm.isAccountMode};
        for (int i = 0; i < flags.length; i++) {
            // Offset by texts.length so the flags take slots 4, 5 and 6 after the texts' 0 to 3;
            // this total is FIELD_COUNT.
            updateRegistration(texts.length + i, flags[i]);
        }
        boolean add = vm.isAccountMode.get();
        boolean selected = vm.isVisible.get();
        // Add mode overrides edit mode: isEditing true with isAccountMode true gives editing
        // false, so the add tile shows neither edit icon nor delete button.
        boolean editing = vm.isEditing.get() && !add;

        // The selected state drives both the row background and the name colour.
        this.llBookItem.setBackgroundColor(getColorFromResource(this.llBookItem, selected ? R.color._f1efff : R.color._f9f9f9));
        this.tvBookName.setTextColor(getColorFromResource(this.tvBookName, selected ? R.color.color_725beb : R.color.black));
        // In add mode a fixed label replaces the book name.
        TextViewBindingAdapter.setText(this.tvBookName, add ? "添加账本" : vm.bookType.get());
        this.ivBookType.setVisibility(add ? View.GONE : View.VISIBLE);
        BookItemViewModel.setBookType(this.ivBookType, vm.bookIcon.get());
        this.tvIncome.setVisibility(add ? View.GONE : View.VISIBLE);
        this.tvExpense.setVisibility(add ? View.GONE : View.VISIBLE);
        // The sums are written even in add mode, where their views are hidden.
        TextViewBindingAdapter.setText(this.tvIncome, "收入: " + vm.earnsText.get());
        TextViewBindingAdapter.setText(this.tvExpense, "支出: " + vm.paysText.get());
        this.ivEdit.setVisibility(editing ? View.VISIBLE : View.GONE);
        this.tvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        ViewCommandAdapter.onClickCommand(this.llBookItem, vm.confirmCommand, false);
        // The add tile gets null in place of editCommand.
        BookItemViewModel.onEditLongClickCommand(this.llBookItem, add ? null : vm.editCommand);
        // Edit and delete receive the book's id, name and icon as read in this pass; bookId is not
        // registered, so a change to it alone does not rebind the row.
        BookItemViewModel.onEditClickCommand(this.ivEdit, vm.editCommand, vm.bookId.get(), vm.bookType.get(), vm.bookIcon.get());
        BookItemViewModel.onDeleteCommand(this.tvDelete, vm.deleteCommand, vm.bookId.get(), vm.bookType.get(), vm.bookIcon.get());
    }
}
