/*
 * Keeps a month summary layout in sync with a BKHomeBookViewModel: an empty-state flag, three
 * month totals, a record list and two click commands. Each observable has a dirty bit, the view
 * model swap has another, and invalidateAll has a third. onFieldChange or setHomeBookVM sets these
 * bits, and executeBindings consumes them. In each pass the matching fields are re-read and their
 * listeners re-registered, then values are written to text views, the empty view's visibility, the
 * list adapter and click handlers. Two totals get fixed text prefixes before display.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKHomeBookViewModel;

public class BkHomeBookLayout2BindingImpl extends BkHomeBookLayout2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // ll_1 and iv take slots 8 and 9 and go only to the base class; no binding expression in this
    // class reads them.
    sViewsWithIds.put(R.id.ll_1, 8);
    sViewsWithIds.put(R.id.iv, 9);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView expenseView;

  @NonNull
  private final Button detailButton;

  @NonNull
  private final ConstraintLayout emptyLayout;

  /**
   * Bit 0x1 is emptyState, 0x2 monthEarns, 0x4 monthSurplus, 0x8 recordItems, 0x10 monthPays, 0x20
   * a new view model and 0x40 a full invalidate. Starting at -1L makes hasPendingBindings true
   * until the first pass.
   */
  private long mDirtyFlags = -1L;
  public BkHomeBookLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, slots 0 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BkHomeBookLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable field ids, 0 to 4, handled in onFieldChange.
    super(bindingComponent, root, 5
        , (TextView) bindings[1], (RecyclerView) bindings[7], (ImageView) bindings[9]
        , (LinearLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[2]
    );
    this.totalTextView.setTag(null);
    this.bookRecyclerView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.expenseView = (TextView) bindings[4];
    this.expenseView.setTag(null);
    this.detailButton = (Button) bindings[5];
    this.detailButton.setTag(null);
    this.emptyLayout = (ConstraintLayout) bindings[6];
    this.emptyLayout.setTag(null);
    this.incomeTextView.setTag(null);
    this.expenseTextView.setTag(null);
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
      // 64 is 0x40. Every mask in executeBindings includes it, so all blocks rebind.
      mDirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings: 0 emptyState, 1
    // monthEarns, 2 monthSurplus, 3 recordItems and 4 monthPays.
    switch (localFieldId) {
      case 0 :
        return onChangeHomeBookVMIsEmpty((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeHomeBookVMMonthEarns((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeHomeBookVMMonthSurplus((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeHomeBookVMDataList((ObservableList<BookRecordItemViewModel>) object, fieldId);
      case 4 :
        return onChangeHomeBookVMMonthPays((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeBookVMIsEmpty(ObservableBoolean HomeBookVMIsEmpty, int fieldId) {
    // Only BR._all marks a field dirty; any other fieldId returns false and sets no bit, as in the
    // four handlers below.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeBookVMMonthEarns(ObservableField<String> HomeBookVMMonthEarns, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeBookVMMonthSurplus(ObservableField<String> HomeBookVMMonthSurplus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeBookVMDataList(ObservableList<BookRecordItemViewModel> HomeBookVMDataList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeBookVMMonthPays(ObservableField<String> HomeBookVMMonthPays, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setHomeBookVM(@Nullable BKHomeBookViewModel HomeBookVM) {
    // 0x20 is in every mask, so swapping the model, even to null, re-reads all fields and moves
    // every listener to the new model's observables.
    this.homeBookVM = HomeBookVM;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.homeBookVM);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.homeBookVM is accepted; other ids return false.
    boolean variableSet = true;
    switch (variableId) {
      case BR.homeBookVM :
        setHomeBookVM((BKHomeBookViewModel) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and reset under the lock, so changes during the pass set new bits for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String homeBookVMMonthEarnsGet = null;
    int emptyLayoutAndroidVisibleHomeBookVMMonthSurplusIsEmptyGetHomeBookVMIsEmptyGetVISIBLEINVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.String> homeBookVMMonthSurplus = null;
    java.lang.String homeBookVMMonthPaysGet = null;
    BindingCommand homeBookVMShowSummaryCommand = null;
    java.lang.String homeBookVMMonthPaysText = null;
    androidx.databinding.ObservableField<java.lang.String> homeBookVMMonthEarns = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<BookRecordItemViewModel> homeBookVMDataListItemBinding = null;
    BindingCommand homeBookVMIntoAccountingCommand = null;
    androidx.databinding.ObservableList<BookRecordItemViewModel> homeBookVMDataList = null;
    androidx.databinding.ObservableBoolean homeBookVMIsEmpty = null;
    boolean homeBookVMIsEmptyGet = false;
    androidx.databinding.ObservableField<java.lang.String> homeBookVMMonthPays = null;
    java.lang.String homeBookVMMonthSurplusGet = null;
    java.lang.String homeBookVMMonthEarnsGet0 = null;
    com.torrenix.module.ui.viewmodel.BKHomeBookViewModel homeBookVM = this.homeBookVM;

    // 0x7f covers all seven bits, so the pass does no reads when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // An emptyState toggle sets 0x1, which matches 0x61, so only the empty view's visibility is
      // recomputed.
      if ((dirtyFlags & 0x61L) != 0) {

            if (homeBookVM != null) {
              // read HomeBookVM.emptyState
              homeBookVMIsEmpty = homeBookVM.emptyState;
            }
            updateRegistration(0, homeBookVMIsEmpty);


            // If the field is null, the flag stays false and the empty view becomes GONE; true
            // gives VISIBLE.
            if (homeBookVMIsEmpty != null) {
              // read HomeBookVM.isEmpty.get()
              homeBookVMIsEmptyGet = homeBookVMIsEmpty.get();
            }

        if((dirtyFlags & 0x61L) != 0) {
          if(homeBookVMIsEmptyGet) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }

        // read HomeBookVM.isEmpty.get() ? View.VISIBLE : View.GONE
        emptyLayoutAndroidVisibleHomeBookVMMonthSurplusIsEmptyGetHomeBookVMIsEmptyGetVISIBLEINVISIBLE = ((homeBookVMIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x62L) != 0) {

            if (homeBookVM != null) {
              // read HomeBookVM.monthEarns
              homeBookVMMonthEarns = homeBookVM.monthEarns;
            }
            updateRegistration(1, homeBookVMMonthEarns);


            // The value is appended to a fixed prefix with string concatenation, so a null value
            // shows as the prefix followed by "null".
            if (homeBookVMMonthEarns != null) {
              // read HomeBookVM.monthEarns.get()
              homeBookVMMonthEarnsGet0 = homeBookVMMonthEarns.get();
            }


        // read ("收入: ") + (HomeBookVM.monthEarns.get())
        homeBookVMMonthEarnsGet = ("收入: ") + (homeBookVMMonthEarnsGet0);
      }
      if ((dirtyFlags & 0x64L) != 0) {

            if (homeBookVM != null) {
              // read HomeBookVM.monthSurplus
              homeBookVMMonthSurplus = homeBookVM.monthSurplus;
            }
            updateRegistration(2, homeBookVMMonthSurplus);


            if (homeBookVMMonthSurplus != null) {
              // read HomeBookVM.monthSurplus.get()
              homeBookVMMonthSurplusGet = homeBookVMMonthSurplus.get();
            }
      }
      if ((dirtyFlags & 0x68L) != 0) {

            if (homeBookVM != null) {
              // read HomeBookVM.itemBinding
              homeBookVMDataListItemBinding = homeBookVM.itemBinding;
              // read HomeBookVM.recordItems
              homeBookVMDataList = homeBookVM.recordItems;
            }
            updateRegistration(3, homeBookVMDataList);
      }
      // The commands are not observable, so they are reapplied only on a model change or
      // invalidate.
      if ((dirtyFlags & 0x60L) != 0) {

            if (homeBookVM != null) {
              // read HomeBookVM.summaryCommand
              homeBookVMShowSummaryCommand = homeBookVM.summaryCommand;
              // read HomeBookVM.accountingCommand
              homeBookVMIntoAccountingCommand = homeBookVM.accountingCommand;
            }
      }
      if ((dirtyFlags & 0x70L) != 0) {

            if (homeBookVM != null) {
              // read HomeBookVM.monthPays
              homeBookVMMonthPays = homeBookVM.monthPays;
            }
            // Slot 4 listens to monthPays, so a change refreshes the expense text through bit
            // 0x10.
            updateRegistration(4, homeBookVMMonthPays);


            if (homeBookVMMonthPays != null) {
              // read HomeBookVM.monthPays.get()
              homeBookVMMonthPaysGet = homeBookVMMonthPays.get();
            }


        // read ("支出: ") + (HomeBookVM.monthPays.get())
        homeBookVMMonthPaysText = ("支出: ") + (homeBookVMMonthPaysGet);
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // summaryCommand is attached to four views and accountingCommand to the detail button.
      ViewCommandAdapter.onClickCommand(this.totalTextView, homeBookVMShowSummaryCommand, false);
      ViewCommandAdapter.onClickCommand(this.expenseView, homeBookVMShowSummaryCommand, false);
      ViewCommandAdapter.onClickCommand(this.detailButton, homeBookVMIntoAccountingCommand, false);
      ViewCommandAdapter.onClickCommand(this.incomeTextView, homeBookVMShowSummaryCommand, false);
      ViewCommandAdapter.onClickCommand(this.expenseTextView, homeBookVMShowSummaryCommand, false);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // recordItems feeds the record list through the model's itemBinding; the other arguments are
      // null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.bookRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeBookVMDataListItemBinding), homeBookVMDataList, null, null, null, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // expenseView shows the prefixed monthPays string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseView, homeBookVMMonthPaysText);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // emptyLayout switches only between VISIBLE and GONE.
      this.emptyLayout.setVisibility(emptyLayoutAndroidVisibleHomeBookVMMonthSurplusIsEmptyGetHomeBookVMIsEmptyGetVISIBLEINVISIBLE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // incomeTextView shows the monthSurplus string without a prefix.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeTextView, homeBookVMMonthSurplusGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // expenseTextView shows the prefixed monthEarns string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseTextView, homeBookVMMonthEarnsGet);
    }
  }
}
