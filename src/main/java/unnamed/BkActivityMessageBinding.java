/*
 * Binds a message screen's views to a BKMessageViewModel using data binding. Change callbacks from
 * three observed fields, plus setting the view model or invalidating everything, set bits in
 * dirtyFlags. executeBindings then takes and clears those bits under the lock, registers listeners
 * on the current observables, and updates only the views whose bits are set. Those views are the
 * refresh layout's spinner and refresh command, the visibility of the content and the two UI
 * variant layouts, and the RecyclerView adapter. The list shown when the screen is empty is picked
 * from the "BKUI_TYPE" string in SPUtils.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.torrenix.module.ui.viewmodel.BKMessageViewModel;

public class BkActivityMessageBinding extends MessageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 1 is isEmpty, 2 is the message list, 4 is refreshing, 8 is a new view model, and
     * 16 is invalidateAll. Higher bits are only set locally inside executeBindings.
     */
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    private final LinearLayout ui01Layout;
    @NonNull
    private final LinearLayout ui02Layout;
    @androidx.annotation.NonNull
    private final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    private final SwipeRefreshLayout refreshLayout;

    public BkActivityMessageBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six views are mapped, with no included layouts and no extra id-only views, so
        // bindings[0..5] fill the six view fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BkActivityMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots, and it matches local field ids 0 to 2 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        this.dirtyFlags = -1L;
        this.containerLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been looked up during mapBindings.
        this.containerLayout.setTag((Object) null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag((Object) null);
        this.ui01Layout = (LinearLayout) bindings[4];
        this.ui01Layout.setTag((Object) null);
        this.ui02Layout = (LinearLayout) bindings[5];
        this.ui02Layout.setTag((Object) null);
        this.setRootTag(root);
        // invalidateAll replaces the -1 set above with 16, which every mask in executeBindings
        // matches, so the first pass binds everything.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeBkMessageVMIsEmpty((ObservableField) object, fieldId);
            case 1:
                return this.onChangeBkMessageVMDataList((ObservableList) object, fieldId);
            case 2:
                return this.onChangeBkMessageVMIsRefreshing((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBkMessageVMIsEmpty(ObservableField<Boolean> BkMessageVMIsEmpty, int fieldId) {
        // Only a whole-object change marks the field dirty. Any other fieldId returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBkMessageVMDataList(ObservableList<BkMessageVM> BkMessageVMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBkMessageVMIsRefreshing(ObservableField<Boolean> BkMessageVMIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 16 from invalidateAll, means a rebind is still pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing it in drops the other bits, but 16 alone already
            // covers every binding.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BKMessageViewModel v = this.bkMessageVM;
        boolean refreshingGet = false;
        BindingCommand refreshCommand = null;
        int UI01Visibility = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BkMessageVM> itemBinding = null;
        Boolean isEmptyGet = null;
        int UI02Visibility = 0;
        ObservableList dataList = null;
        boolean UI02ViewModel = false;
        boolean UI01ViewModel = false;
        int visibility = 0;
        boolean isEmptyViewModel = false;
        ObservableField<Boolean> isEmpty = null;
        // Masks combine a field's own bit with 8 and 16. If only refreshing changed, dirtyFlags is
        // 4, and only the 0x1c checks match, so just the spinner is updated. After setBkMessageVM,
        // dirtyFlags is 8, and every check matches.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (v != null) {
                    itemBinding = v.itemBinding;
                    dataList = v.messages;
                }

                // Moves the list listener to the current list. With no view model, dataList is
                // null and slot 1 is registered with null.
                this.updateRegistration(1, dataList);
            }

            if ((dirtyFlags & 0x19L) != 0L) {
                if (v != null) {
                    isEmpty = v.isEmpty;
                }

                this.updateRegistration(0, isEmpty);
                // A missing field or a null value both become false through safeUnbox, so the
                // content shows as not empty.
                isEmptyGet = isEmpty != null ? isEmpty.get() : null;
                isEmptyViewModel = ViewDataBinding.safeUnbox(isEmptyGet);
                if ((dirtyFlags & 0x19L) != 0L) {
                    if (isEmptyViewModel) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                if (isEmptyViewModel) {
                    // The variant layouts can be visible only when empty. For example, empty with
                    // "UI02" stored gives content GONE, ui01 GONE and ui02 VISIBLE. When not
                    // empty, the content is VISIBLE and both variants are GONE.
                    UI01ViewModel = TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01");
                }

                if (isEmptyViewModel) {
                    UI02ViewModel = TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02");
                }

                visibility = isEmptyViewModel ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= UI01ViewModel ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= UI02ViewModel ? 0x400L : 0x200L;
                }

                UI01Visibility = UI01ViewModel ? View.VISIBLE : View.GONE;
                UI02Visibility = UI02ViewModel ? View.VISIBLE : View.GONE;
            }

            // The command is read only when the view model is replaced or everything is
            // invalidated, because it has no observable slot.
            if ((dirtyFlags & 0x18L) != 0L && v != null) {
                refreshCommand = v.refreshCommand;
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField isRefreshing = null;
                if (v != null) {
                    isRefreshing = v.refreshing;
                }

                this.updateRegistration(2, isRefreshing);
                // As with isEmpty, a missing field or a null value stops the spinner.
                Boolean isRefreshingGet = isRefreshing != null ? (Boolean) isRefreshing.get() : null;
                refreshingGet = ViewDataBinding.safeUnbox(isRefreshingGet);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            RefreshBindingAdapter.isRefreshing(this.refreshLayout, refreshingGet);
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            this.contentLayout.setVisibility(visibility);
            this.ui01Layout.setVisibility(UI01Visibility);
            this.ui02Layout.setVisibility(UI02Visibility);
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            // Builds the adapter from the view model's item binding and list. The four trailing
            // nulls leave the optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding),
                    dataList,
                    null,
                    null,
                    null,
                    null);
        }
    }

    @Override
    public void setBkMessageVM(@Nullable BKMessageViewModel BKMessageVM) {
        // The field is assigned before bit 8 is set, so the next executeBindings reads the new
        // model.
        this.bkMessageVM = BKMessageVM;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.bkMessageVM);
        // Schedules executeBindings for the new model. notifyPropertyChanged tells observers of
        // this binding that the variable changed.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only bkMessageVM is accepted. Any other id is ignored and the method returns false.
        if (BR.bkMessageVM == variableId) {
            this.setBkMessageVM((BKMessageViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
