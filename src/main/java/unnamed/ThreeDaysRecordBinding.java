/*
 * Binds a record list screen to a BKThreeDaysRecordActivityViewModel. A SwipeRefreshLayout follows
 * the loading flag and the refresh command, and a RecyclerView shows the items through
 * itemBinding. hasData switches between a scroll container and one of two empty views chosen by
 * the BKUI_TYPE string. The setter, the three observable handlers and invalidateAll only set bits
 * in dirtyFlags and request a rebind; executeBindings takes and clears those bits and updates only
 * the views tied to them. The bits are 0x1 items, 0x2 loading, 0x4 hasData, 0x8 the view model,
 * 0x10 a full invalidation.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.widget.BaseToolBar;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKThreeDaysRecordActivityViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ThreeDaysRecordBinding extends ThreeDaysRecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps three view ids to slots 5, 6 and 7 of the array that mapBindings fills. These views
     * take no bound values and reach the superclass as the toolbar and the two empty-state images.
     */
    @Nullable
    private static final SparseIntArray sparseIncludes = new SparseIntArray();
    static {
        sparseIncludes.put(R.id.lx_setting_toolbar, 5);
        sparseIncludes.put(R.id.bk_empty_bg, 6);
        sparseIncludes.put(R.id.bk_empty_bg_2, 7);
    }
    @NonNull
    private final SwipeRefreshLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    // 为脏物检查变量，并在其值更改时通知
    private long dirtyFlags = -1;
    /**
     * 8 is the array size: slots 0 to 4 hold the bound views and 5 to 7 the id-mapped ones.
     */
    public ThreeDaysRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseIncludes));
    }
    /**
     * The 3 given to super is the observable slot count, matching ids 0 to 2 in onFieldChange and
     * updateRegistration.
     */
    private ThreeDaysRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (BaseToolBar) bindings[5]
                );
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, replacing the initial -1, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x10, which every mask in executeBindings includes, so the next pass re-reads
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Accepts only BR.recordVm; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordVm == variableId) {
            setRecordVm((BKThreeDaysRecordActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every data mask, so a new view model, or null, moves all three registrations
     * and the refresh command to it on the next pass.
     */
    @Override
    public void setRecordVm(@Nullable BKThreeDaysRecordActivityViewModel RecordVm) {
        this.mRecordVm = RecordVm;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recordVm);
        super.requestRebind();
    }

    /**
     * Slots match the updateRegistration calls: 0 items, 1 loading, 2 hasData. Only BR._all
     * notifications set a bit and make the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordVmRecordList((ObservableList<SimpleItemViewModel>) object, fieldId);
            case 1 :
                return onChangeRecordVmIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeRecordVmIsShowData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordVmRecordList(ObservableList<SimpleItemViewModel> RecordVmRecordList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVmIsRefreshing(ObservableField<Boolean> RecordVmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVmIsShowData(ObservableBoolean RecordVmIsShowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during the pass schedule another
     * one. Example: loading set to true fires slot 1 and bit 0x2. Only the 0x1a block reads that
     * bit and only isRefreshing is applied, leaving the list, the command and the visibilities
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BKThreeDaysRecordActivityViewModel recordVm = mRecordVm;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SimpleItemViewModel> recordVmItemView = null;
        boolean recordVmIsRefreshingGet;
        BindingCommand recordVmUiEvent;
        int recordVmIsShowDataGetViewVISIBLEViewGONE;
        int emptyViewUi02Visibility;
        ObservableList<SimpleItemViewModel> recordVmRecordList;
        int emptyViewUi01Visibility;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 批处理 recordVm
            if ((dirtyFlags & 0x19L) != 0) {
                if (recordVm != null) {
                    // 读取 recordVm.items
                    recordVmRecordList = recordVm.items;
                    // 读取 recordVm.itemBinding
                    recordVmItemView = recordVm.itemBinding;
                } else {
                    recordVmRecordList = null;
                    recordVmItemView = null;
                }
                updateRegistration(0, recordVmRecordList);
            } else {
                recordVmRecordList = null;
                recordVmItemView = null;
            }
            // 批处理 recordVm.loading
            if ((dirtyFlags & 0x1aL) != 0) {
                // 读取 recordVm.loading
                ObservableField<Boolean> recordVmIsRefreshing = recordVm != null ? recordVm.loading : null;
                updateRegistration(1, recordVmIsRefreshing);
                // 读取 recordVm.loading.get()
                recordVmIsRefreshingGet = ViewDataBinding.safeUnbox(recordVmIsRefreshing != null ? recordVmIsRefreshing.get() : null);
            } else {
                recordVmIsRefreshingGet = false;
            }
            // 读取 recordVm.refreshCommand
            recordVmUiEvent = (dirtyFlags & 0x18L) != 0 && recordVm != null ? recordVm.refreshCommand : null;
            // 批处理 recordVm.hasData
            long isShowDataDirtyFlags = dirtyFlags & 0x1cL;
            // A null view model or hasData field counts as no data. Worked case: hasData false and
            // BKUI_TYPE "UI01" give mboundView1 GONE, mboundView3 VISIBLE and mboundView4 GONE.
            // hasData true hides both empty views whatever BKUI_TYPE holds.
            if (isShowDataDirtyFlags != 0) {
                // 读取 recordVm.hasData
                ObservableBoolean recordVmIsShowData = recordVm != null ? recordVm.hasData : null;
                updateRegistration(2, recordVmIsShowData);
                // 读取 recordVm.hasData.get()
                boolean recordVmIsShowDataGet = recordVmIsShowData != null ? recordVmIsShowData.get() : false;
                if (isShowDataDirtyFlags != 0) {
                    dirtyFlags |= recordVmIsShowDataGet ? 0x1000L : 0x800L;
                }
                recordVmIsShowDataGetViewVISIBLEViewGONE = recordVmIsShowDataGet ? View.VISIBLE : View.GONE;
                boolean recordVmIsShowDataGetNot = !recordVmIsShowDataGet;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (recordVmIsShowDataGetNot) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 无数据时只显示与当前 BKUI_TYPE 相符的空视图
                boolean noDataAndUi02 = recordVmIsShowDataGetNot ? TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") : false;
                boolean noDataAndUi01 = recordVmIsShowDataGetNot ? TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI01") : false;
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= noDataAndUi02 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= noDataAndUi01 ? 0x40L : 0x20L;
                }
                emptyViewUi02Visibility = noDataAndUi02 ? View.VISIBLE : View.GONE;
                emptyViewUi01Visibility = noDataAndUi01 ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never applied, because the 0x1c block below is skipped
                // whenever this branch runs.
                emptyViewUi01Visibility = 0;
                recordVmIsShowDataGetViewVISIBLEViewGONE = 0;
                emptyViewUi02Visibility = 0;
            }
        } else {
            recordVmUiEvent = null;
            recordVmRecordList = null;
            emptyViewUi01Visibility = 0;
            recordVmIsShowDataGetViewVISIBLEViewGONE = 0;
            emptyViewUi02Visibility = 0;
            recordVmIsRefreshingGet = false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                RefreshBindingAdapter.isRefreshing(this.mboundView0, recordVmIsRefreshingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                RefreshBindingAdapter.onRefreshCommand(this.mboundView0, recordVmUiEvent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.mboundView1.setVisibility(recordVmIsShowDataGetViewVISIBLEViewGONE);
                this.mboundView3.setVisibility(emptyViewUi01Visibility);
                this.mboundView4.setVisibility(emptyViewUi02Visibility);
        }
        // A null item binding and a null list reach the adapter when the view model is null.
        if ((dirtyFlags & 0x19L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(recordVmItemView), recordVmRecordList,
                        null, null, null, null);
        }
    }
}
