/*
 * Keeps a scrolling screen's views in sync with a BKFindFragmentViewModel: one balance text, three
 * visibility values, three item lists and two click commands. Each observable the view model
 * exposes gets its own bit in mDirtyFlags. The bit is set when onFieldChange reports a change, and
 * another bit is set when setFindVm swaps the model. executeBindings takes a snapshot of the flags
 * and clears them. It then re-reads only the fields whose mask matches, registering a listener on
 * each one it reads, and pushes the values into views, adapters and click handlers. The whole view
 * model is rebound whenever setFindVm or invalidateAll runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel;
import com.torrenix.module.ui.viewmodel.FindOperateViewModel;
import com.stx.xhb.xbanner.XBanner;

public class BkFindLayout1BindingImpl extends FindFragmentBinding {
  /**
   * No included layouts, so mapBindings resolves only views in this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // bk_find_coin goes to slot 11, which the private constructor casts to LinearLayout for the
    // base class; mapBindings resolves the other slots without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bk_find_coin, 11);
  }

  // views
  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final TextView activityMoreView;

  @NonNull
  private final RecyclerView activityList;

  @NonNull
  private final TextView totalCoinView;

  @NonNull
  private final View bannerDivider;

  @NonNull
  private final TextView hotTitleView;

  @NonNull
  private final RecyclerView hotList;

  @NonNull
  private final View activeDivider;

  /**
   * Bits 0x1 to 0x40 are the observables in onFieldChange order, 0x80 is a new view model and
   * 0x100 is a full invalidate. Starting at -1L sets every bit, so a new binding reports pending
   * work before its first pass.
   */
  private long mDirtyFlags = -1L;
  public BkFindLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, slots 0 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private BkFindLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable field ids, 0 to 6, that onFieldChange handles. Slots 4, 3 and
    // 5 become the base class's recyclerView, textView and banner.
    super(bindingComponent, root, 7
        , (LinearLayout) bindings[11], (RecyclerView) bindings[4], (TextView) bindings[3]
        , (XBanner) bindings[5]
    );
    // Clears the tag on each mapped view now that the view is held in a field.
    this.recyclerView.setTag(null);
    this.textView.setTag(null);
    this.banner.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.activityMoreView = (TextView) bindings[1];
    this.activityMoreView.setTag(null);
    this.activityList = (RecyclerView) bindings[10];
    this.activityList.setTag(null);
    this.totalCoinView = (TextView) bindings[2];
    this.totalCoinView.setTag(null);
    this.bannerDivider = (View) bindings[6];
    this.bannerDivider.setTag(null);
    this.hotTitleView = (TextView) bindings[7];
    this.hotTitleView.setTag(null);
    this.hotList = (RecyclerView) bindings[8];
    this.hotList.setTag(null);
    this.activeDivider = (View) bindings[9];
    this.activeDivider.setTag(null);
    // invalidateAll must come after every field is assigned, because the rebind it requests reads
    // them all.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 256 is 0x100, a bit no observable uses. Every mask tested in executeBindings contains it,
      // so each block runs.
      mDirtyFlags = 256;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings, so slot 0 is
    // activityItems, 1 balanceText, 2 operationVisibility, 3 operationGroups, 4 bannerVisibility,
    // 5 morningVisibility and 6 taskGroups.
    switch (localFieldId) {
      case 0 :
        return onChangeFindVmActivityList((ObservableList<ActivityItemViewModel>) object, fieldId);
      case 1 :
        return onChangeFindVmTotalCoin((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeFindVmIsShowHot((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeFindVmHotList((ObservableList<FindOperateViewModel>) object, fieldId);
      case 4 :
        return onChangeFindVmIsShowBanner((ObservableField<Integer>) object, fieldId);
      case 5 :
        return onChangeFindVmIsShowActive((ObservableField<Integer>) object, fieldId);
      case 6 :
        return onChangeFindVmTaskList((ObservableList<FindTaskItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFindVmActivityList(ObservableList<ActivityItemViewModel> FindVmActivityList, int fieldId) {
    // Only a BR._all notification marks the field dirty. Any other fieldId returns false and
    // leaves the flags unchanged, which is the same for every handler below.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFindVmTotalCoin(ObservableField<String> FindVmTotalCoin, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFindVmIsShowHot(ObservableField<Integer> FindVmIsShowHot, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFindVmHotList(ObservableList<FindOperateViewModel> FindVmHotList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFindVmIsShowBanner(ObservableField<Integer> FindVmIsShowBanner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFindVmIsShowActive(ObservableField<Integer> FindVmIsShowActive, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFindVmTaskList(ObservableList<FindTaskItem> FindVmTaskList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setFindVm(@Nullable BKFindFragmentViewModel FindVm) {
    // 0x80 is part of every mask in executeBindings, so a new model, or null, makes every field be
    // re-read and every listener re-registered on the next pass.
    this.findViewModel = FindVm;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.findVm);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than BR.findVm return false and change nothing.
    boolean variableSet = true;
    switch (variableId) {
      case BR.findVm :
        setFindVm((BKFindFragmentViewModel) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
    // bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String findVmTotalCoinGet = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<FindTaskItem> findVmTaskListItemBinding = null;
    int bannerDividerAndroidVisibleFindVmIsShowBannerButtonVISIBLEVIEWGONE = 0;
    me.tatarka.bindingcollectionadapter2.OnItemBind<ActivityItemViewModel> findVmActivityListItemBinding = null;
    BindingCommand findVmFindRuleShowCommand = null;
    androidx.databinding.ObservableList<ActivityItemViewModel> findVmActivityList = null;
    BindingCommand findVmTaskReloadCommand = null;
    androidx.databinding.ObservableList<FindOperateViewModel> findVmHotList = null;
    int activeDividerAndroidVisibleFindVmIsShowActiveButtonVISIBLEVIEWGONE = 0;
    me.tatarka.bindingcollectionadapter2.OnItemBind<FindOperateViewModel> findVmHotListItemBinding = null;
    androidx.databinding.ObservableField<java.lang.String> findVmTotalCoin = null;
    int recyclerViewAndroidVisibleFindVmIsShowHotButtonVISIBLEVIEWGONE = 0;
    androidx.databinding.ObservableList<FindTaskItem> findVmTaskList = null;
    androidx.databinding.ObservableField<java.lang.Integer> findVmIsShowHot = null;
    androidx.databinding.ObservableField<java.lang.Integer> findVmIsShowBanner = null;
    androidx.databinding.ObservableField<java.lang.Integer> findVmIsShowActive = null;
    // The model is read once into a local, so a concurrent setFindVm cannot swap it partway
    // through this pass.
    com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel findVm = findViewModel;
    java.lang.Integer findVmIsShowHotGet = null;
    java.lang.Integer findVmIsShowBannerGet = null;
    java.lang.Integer findVmIsShowActiveGet = null;

    // 0x1ff covers all nine bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // Each mask is the field's own bit plus 0x80 and 0x100. For example, a balanceText change
      // gives 0x2, which matches 0x182 but not 0x181, so only the balance text is refreshed.
      if ((dirtyFlags & 0x181L) != 0) {
        if (findVm != null) {
          // read FindVm.activityItems
          findVmActivityList = findVm.activityItems;
          // read FindVm.activityItemBinding
          findVmActivityListItemBinding = findVm.activityItemBinding;
        }
        // Passing null when the model is null leaves slot 0 with no listener.
        updateRegistration(0, findVmActivityList);
      }
      // The commands have no observable bit, so they are re-read only on a model change or
      // invalidate.
      if ((dirtyFlags & 0x180L) != 0) {

            if (findVm != null) {
              // read FindVm.reloadCommand
              findVmTaskReloadCommand = findVm.reloadCommand;
              // read FindVm.findRuleCommand
              findVmFindRuleShowCommand = findVm.findRuleCommand;
            }
      }
      if ((dirtyFlags & 0x182L) != 0) {

            if (findVm != null) {
              // read FindVm.balanceText
              findVmTotalCoin = findVm.balanceText;
            }
            // Slot 1 is registered before get() so later changes to balanceText reach
            // onChangeFindVmTotalCoin.
            updateRegistration(1, findVmTotalCoin);


            if (findVmTotalCoin != null) {
              // read FindVm.balanceText.get()
              findVmTotalCoinGet = findVmTotalCoin.get();
            }
      }
      if ((dirtyFlags & 0x184L) != 0) {

            if (findVm != null) {
              // read FindVm.operationVisibility
              findVmIsShowHot = findVm.operationVisibility;
            }
            updateRegistration(2, findVmIsShowHot);


            // If the field or its value is null, safeUnbox gives 0, which equals View.VISIBLE, so
            // the view is shown.
            if (findVmIsShowHot != null) {
              // read FindVm.operationVisibility.get()
              findVmIsShowHotGet = findVmIsShowHot.get();
            }
        // unbox FindVm.isShowHot.get(), null as 0
        recyclerViewAndroidVisibleFindVmIsShowHotButtonVISIBLEVIEWGONE = ViewDataBinding.safeUnbox(findVmIsShowHotGet);
      }
      if ((dirtyFlags & 0x188L) != 0) {

            if (findVm != null) {
              // read FindVm.operationItemBinding
              findVmHotListItemBinding = findVm.operationItemBinding;
              // read FindVm.operationGroups
              findVmHotList = findVm.operationGroups;
            }
            updateRegistration(3, findVmHotList);
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

            if (findVm != null) {
              // read FindVm.taskGroupItemBinding
              findVmTaskListItemBinding = findVm.taskGroupItemBinding;
              // read FindVm.taskGroups
              findVmTaskList = findVm.taskGroups;
            }
            updateRegistration(6, findVmTaskList);
      }
      if ((dirtyFlags & 0x190L) != 0) {

            if (findVm != null) {
              // read FindVm.bannerVisibility
              findVmIsShowBanner = findVm.bannerVisibility;
            }
            updateRegistration(4, findVmIsShowBanner);


            if (findVmIsShowBanner != null) {
              // read FindVm.bannerVisibility.get()
              findVmIsShowBannerGet = findVmIsShowBanner.get();
            }
        // unbox FindVm.isShowBanner.get(), null as 0
        bannerDividerAndroidVisibleFindVmIsShowBannerButtonVISIBLEVIEWGONE = ViewDataBinding.safeUnbox(findVmIsShowBannerGet);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

            if (findVm != null) {
              // read FindVm.morningVisibility
              findVmIsShowActive = findVm.morningVisibility;
            }
            updateRegistration(5, findVmIsShowActive);


            if (findVmIsShowActive != null) {
              // read FindVm.morningVisibility.get()
              findVmIsShowActiveGet = findVmIsShowActive.get();
            }
        // unbox FindVm.isShowActive.get(), null as 0
        activeDividerAndroidVisibleFindVmIsShowActiveButtonVISIBLEVIEWGONE = ViewDataBinding.safeUnbox(findVmIsShowActiveGet);
      }
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // The base recyclerView, slot 4, takes operationVisibility as a raw View visibility
      // constant.
      this.recyclerView.setVisibility(recyclerViewAndroidVisibleFindVmIsShowHotButtonVISIBLEVIEWGONE);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // The same recyclerView receives the operationGroups list with operationItemBinding; the
      // remaining arguments are passed as null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(findVmHotListItemBinding), findVmHotList, null, null, null, null);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      // The reload command goes on the base textView and the rule command on activityMoreView.
      // Both are reapplied only on a model change or invalidate.
      ViewCommandAdapter.onClickCommand(this.textView, findVmTaskReloadCommand, false);
      ViewCommandAdapter.onClickCommand(this.activityMoreView, findVmFindRuleShowCommand, false);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      // The banner and its divider share the bannerVisibility value, so they are shown or hidden
      // together.
      this.banner.setVisibility(bannerDividerAndroidVisibleFindVmIsShowBannerButtonVISIBLEVIEWGONE);
      this.bannerDivider.setVisibility(bannerDividerAndroidVisibleFindVmIsShowBannerButtonVISIBLEVIEWGONE);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // taskGroups with taskGroupItemBinding feeds the activityList view, slot 10.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.activityList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(findVmTaskListItemBinding), findVmTaskList, null, null, null, null);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // The balance string is set as is; a null value is passed straight to setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCoinView, findVmTotalCoinGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      // hotTitleView and activeDivider both follow morningVisibility.
      this.hotTitleView.setVisibility(activeDividerAndroidVisibleFindVmIsShowActiveButtonVISIBLEVIEWGONE);
      this.activeDivider.setVisibility(activeDividerAndroidVisibleFindVmIsShowActiveButtonVISIBLEVIEWGONE);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // activityItems with activityItemBinding feeds the hotList view, slot 8.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hotList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(findVmActivityListItemBinding), findVmActivityList, null, null, null, null);
    }
  }
}
