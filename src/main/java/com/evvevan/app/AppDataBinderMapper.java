/*
 * Data-binding mapper for this module's five layouts. It turns a layout resource id into a small
 * local code, checks the root view's tag against the one expected for that layout, and builds the
 * matching generated binding. It also answers the reverse lookups, tag to layout id and
 * binding-variable id to name, from two holder classes whose maps are filled on first use.
 * collectDependencies returns mappers from the library and module packages this one depends on.
 */
package com.evvevan.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityMainBindingImpl;
import unnamed.BkMainBookItem2BindingImpl;
import unnamed.BkMainBookItemBindingImpl;
import unnamed.LayoutActivityMain1BindingImpl;
import unnamed.LayoutActivityMain2BindingImpl;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BKMAINBOOKITEM = 2;

  private static final int LAYOUT_BKMAINBOOKITEM2 = 3;

  private static final int LAYOUT_LAYOUTACTIVITYMAIN1 = 4;

  private static final int LAYOUT_LAYOUTACTIVITYMAIN2 = 5;

  /**
   * Sized for exactly the five layouts and filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jizhang.mrjzb.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jizhang.mrjzb.R.layout.bk_main_book_item, LAYOUT_BKMAINBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jizhang.mrjzb.R.layout.bk_main_book_item_2, LAYOUT_BKMAINBOOKITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jizhang.mrjzb.R.layout.layout_activity_main_1, LAYOUT_LAYOUTACTIVITYMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jizhang.mrjzb.R.layout.layout_activity_main_2, LAYOUT_LAYOUTACTIVITYMAIN2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of five mappers is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mibelia.frame.FrameDataBinderMapper());
    result.add(new com.evvevan.bookkeeping.BookkeepingDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of bk_main_book_item maps to 2 and reaches the second case. Any
    // other id maps to 0, skips the whole block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal this string exactly; a view from this layout with any other tag
          // throws IllegalArgumentException rather than returning null. The same rule holds for
          // every case below.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BKMAINBOOKITEM: {
          if("layout/bk_main_book_item_0".equals(tag)) {
            return new BkMainBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_main_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BKMAINBOOKITEM2: {
          if("layout/bk_main_book_item_2_0".equals(tag)) {
            return new BkMainBookItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_main_book_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYMAIN1: {
          if("layout/layout_activity_main_1_0".equals(tag)) {
            return new LayoutActivityMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_main_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYMAIN2: {
          if("layout/layout_activity_main_2_0".equals(tag)) {
            return new LayoutActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_main_2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first reference to LayoutIdHolder loads that class, so its map is built on the first
    // lookup rather than when the mapper is created.
    Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 50 are not in the SparseArray, so they return null.
    String tmpVal = BrIdHolder.brNames.get(localId);
    return tmpVal;
  }

  /**
   * The keys are the same tag strings getDataBinder compares against, so a tag changed in one
   * place has to change in both.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(5);

    static {
      layoutIdMap.put("layout/activity_main_0", com.jizhang.mrjzb.R.layout.activity_main);
      layoutIdMap.put("layout/bk_main_book_item_0", com.jizhang.mrjzb.R.layout.bk_main_book_item);
      layoutIdMap.put("layout/bk_main_book_item_2_0", com.jizhang.mrjzb.R.layout.bk_main_book_item_2);
      layoutIdMap.put("layout/layout_activity_main_1_0", com.jizhang.mrjzb.R.layout.layout_activity_main_1);
      layoutIdMap.put("layout/layout_activity_main_2_0", com.jizhang.mrjzb.R.layout.layout_activity_main_2);
    }
  }

  private static class BrIdHolder {
    /**
     * Holds 51 entries, ids 0 through 50, each mapped to a binding variable name.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(51);

    static {
      // Id 0 is the reserved "_all" entry.
      brNames.put(0, "_all");
      brNames.put(1, "baseWebVM");
      brNames.put(2, "bkAccountBookItemVM");
      brNames.put(3, "bkAccountBookVM");
      brNames.put(4, "bkAccountingVM");
      brNames.put(5, "bkBookRecordDetailVM");
      brNames.put(6, "bkBookRecordSearchVM");
      brNames.put(7, "bkChartItemVM");
      brNames.put(8, "bkClassifySummaryVM");
      brNames.put(9, "bkClassifyVM");
      brNames.put(10, "bkCoinDetailVM");
      brNames.put(11, "bkCoinMonthItemVM");
      brNames.put(12, "bkCoinMonthVM");
      brNames.put(13, "bkFindActivityItemVM");
      brNames.put(14, "bkHomeChartVM");
      brNames.put(15, "bkLabelGroupItemVM");
      brNames.put(16, "bkLabelItemViewModel");
      brNames.put(17, "bkLabelVM");
      brNames.put(18, "bkLogin2VM");
      brNames.put(19, "bkLoginVM");
      brNames.put(20, "bkMainVM");
      brNames.put(21, "bkMedalItemVM");
      brNames.put(22, "bkMedalVM");
      brNames.put(23, "bkMessageVM");
      brNames.put(24, "bkSearchDayItemVM");
      brNames.put(25, "bkSettingVM");
      brNames.put(26, "bkSummaryDetailDayVM");
      brNames.put(27, "bkSummaryDetailsVM");
      brNames.put(28, "bkSummaryMonthVM");
      brNames.put(29, "bkThemeLabelItemModel");
      brNames.put(30, "bkThreeDaysVm");
      brNames.put(31, "bkUserCenterVM");
      brNames.put(32, "bkUserInfoVM");
      brNames.put(33, "feedBackVm");
      brNames.put(34, "fgcontainerVM");
      brNames.put(35, "findVm");
      brNames.put(36, "groupVm");
      brNames.put(37, "homeBookItemHeaderVM");
      brNames.put(38, "homeBookItemVM");
      brNames.put(39, "homeBookVM");
      brNames.put(40, "homeVM");
      brNames.put(41, "inputVerificationCodeVM");
      brNames.put(42, "itemTopVm");
      brNames.put(43, "itemVm");
      brNames.put(44, "mainBookVM");
      brNames.put(45, "recordVm");
      brNames.put(46, "sdfVM");
      brNames.put(47, "signAmountItemVm");
      brNames.put(48, "signDayItemVm");
      brNames.put(49, "signItemVm");
      brNames.put(50, "vm");
    }
  }
}
