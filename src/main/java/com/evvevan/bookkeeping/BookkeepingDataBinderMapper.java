/*
 * Turns a layout resource id plus an inflated root view into the ViewDataBinding paired with that
 * layout, and answers two reverse lookups. getDataBinder converts the resource id to a local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the exact string
 * expected for that layout, and only then constructs the binding. getLayoutId maps such a tag back
 * to the resource id through InnerLayoutIdLookup, and convertBrIdToString maps a variable id to
 * its name through InnerBrLookup. All three tables are static, filled once by static initializers
 * and only read afterwards, while collectDependencies returns four other mappers.
 */
package com.evvevan.bookkeeping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BkActivityAccountBookBinding;
import unnamed.BkActivityAccountingBinding;
import unnamed.BkActivityBookRecordDetailBindingImpl;
import unnamed.BkActivityBookRecordSearchBindingImpl;
import unnamed.ClassifySummaryBinding;
import unnamed.BkActivityCoinDetailBinding;
import unnamed.BkActivityFeedbackBinding;
import unnamed.BkActivityInputVerificationCodeBinding;
import unnamed.BkActivityLabelBinding;
import unnamed.BkLoginBinding;
import unnamed.BkActivityLogin2Binding;
import unnamed.BkActivityMedalBinding;
import unnamed.BkActivityMessageBinding;
import unnamed.BkActivitySettingBinding;
import unnamed.BkActivitySummaryDetailsBinding;
import unnamed.BkThreeDaysActivityBinding;
import unnamed.ThreeDaysRecordBinding;
import unnamed.UserInfoBinding;
import unnamed.BkCoinDetailLayout1Binding;
import unnamed.BkCoinDetailLayout2Binding;
import unnamed.BkFindLayout1BindingImpl;
import unnamed.BkFindLayout2BindingImpl;
import unnamed.GroupVmBindingImpl;
import unnamed.ItemBinding;
import unnamed.BkFindTaskGroupItemBinding;
import unnamed.ItemTaskBinding;
import unnamed.BkFragmentFindBindingImpl;
import unnamed.BkFragmentHomeBindingImpl;
import unnamed.BkFragmentHomeBookBinding;
import unnamed.BkHomeChartBindingImpl;
import unnamed.BkFragmentUserCenterBinding;
import unnamed.BkFragmentWelfareBinding;
import unnamed.HomeBookBindingImpl;
import unnamed.BkHomeBookLayout2BindingImpl;
import unnamed.BkHomeChartLayout1BindingImpl;
import unnamed.BkHomeChartLayout2BindingImpl;
import unnamed.HomeBinding;
import unnamed.BkHomeLayout2BindingImpl;
import unnamed.BkHomeRecyclerItemBinding;
import unnamed.BkHomeRecyclerItemHeaderUi2Binding;
import unnamed.BkHomeRecyclerItemUi2Binding;
import unnamed.BkAccountBookItemBindingImpl;
import unnamed.BkAccountBookItem2Binding;
import unnamed.BkSearchDayItemBinding;
import unnamed.BkSearchRecordItemBinding;
import unnamed.ChartItemBinding;
import unnamed.BkChartItemBindingImpl;
import unnamed.BkClassifyItemBinding;
import unnamed.BkCoinMonthBindingImpl;
import unnamed.CoinMonthItemBindingImpl;
import unnamed.BkFindActivityItemBinding;
import unnamed.FindActivityItemBinding;
import unnamed.BkGroupLabelRecyclerBinding;
import unnamed.BkLabelRecyclerBinding;
import unnamed.BkMedalItemBinding;
import unnamed.BkMessageItemBindingImpl;
import unnamed.BkSummaryDayItemBinding;
import unnamed.BkSummaryDay2ItemBinding;
import unnamed.SummaryDetailDayBinding;
import unnamed.BkSummaryDetail2ItemBinding;
import unnamed.SummaryMonthBinding;
import unnamed.BkSummaryMonthBinding;
import unnamed.ThemeLabelBindingImpl;
import unnamed.BkSignBinding;
import unnamed.SignAmountItemBinding;
import unnamed.BkSignAmountLastBinding;
import unnamed.BkSignDayBinding;
import unnamed.BkSignDayLastBinding;
import unnamed.SignItemBindingImpl;
import unnamed.BkSummaryDetailsFragmentBinding;
import unnamed.BkThreeDayRecordItemBinding;
import unnamed.BkThreeDayTopItemBinding;
import unnamed.BkUserCenterLayout1BindingImpl;
import unnamed.BkUserCenterBinding;
import unnamed.BookRecordDetailBinding;
import unnamed.BookRecordDetailBindingImpl;
import unnamed.LabelBinding;
import unnamed.BkActivityLabel2Binding;
import unnamed.LayoutBkActivitySummaryDetails1BindingImpl;
import unnamed.BkActivitySummaryDetails2Binding;
import unnamed.BkItemThemeLabel1Binding;
import unnamed.BkItemThemeLabel2Binding;

/**
 * Adding a layout means keeping four places in step: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and the tag entry in
 * InnerLayoutIdLookup. The tag string must be identical in the case and in InnerLayoutIdLookup. If
 * they differ, a tag that getLayoutId resolves leads to a case that rejects that same tag, or the
 * reverse.
 */
public class BookkeepingDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 and not 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of this mapper's layouts". A constant set to 0
   * would make its layout unreachable, since the lookup result would never pass the
   * greater-than-zero test.
   */
  private static final int LAYOUT_BKACTIVITYACCOUNTBOOK = 1;

  /**
   * Each value must be unique, because the constants are used as case labels in the switch of
   * getDataBinder and duplicate labels do not compile.
   */
  private static final int LAYOUT_BKACTIVITYACCOUNTING = 2;

  /**
   * The numbers run from 1 to 82 without gaps, in the same order as the puts and the switch cases
   * below. The code relies only on each value being unique and nonzero. The matching order just
   * makes the three lists easy to compare line by line.
   */
  private static final int LAYOUT_BKACTIVITYBOOKRECORDDETAIL = 3;

  private static final int LAYOUT_BKACTIVITYBOOKRECORDSEARCH = 4;

  private static final int LAYOUT_BKACTIVITYCLASSIFYSUMMARY = 5;

  private static final int LAYOUT_BKACTIVITYCOINDETAIL = 6;

  private static final int LAYOUT_BKACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_BKACTIVITYINPUTVERIFICATIONCODE = 8;

  private static final int LAYOUT_BKACTIVITYLABEL = 9;

  /**
   * LAYOUT_BKACTIVITYLOGIN (10) and LAYOUT_BKACTIVITYLOGIN2 (11) are separate layouts with
   * separate resource ids, tags and binding classes. The code does not tie one to the other.
   */
  private static final int LAYOUT_BKACTIVITYLOGIN = 10;

  private static final int LAYOUT_BKACTIVITYLOGIN2 = 11;

  private static final int LAYOUT_BKACTIVITYMEDAL = 12;

  private static final int LAYOUT_BKACTIVITYMESSAGE = 13;

  private static final int LAYOUT_BKACTIVITYSETTING = 14;

  private static final int LAYOUT_BKACTIVITYSUMMARYDETAILS = 15;

  private static final int LAYOUT_BKACTIVITYTHREEDAYS = 16;

  private static final int LAYOUT_BKACTIVITYTHREEDAYSRECORD = 17;

  private static final int LAYOUT_BKACTIVITYUSERINFO = 18;

  /**
   * The coin-detail layouts 19 and 20 are a numbered pair whose names differ only in the trailing
   * digit. The same holds for the find, home-book, home-chart, home and user-center pairs below,
   * and each member is handled on its own.
   */
  private static final int LAYOUT_BKCOINDETAILLAYOUT1 = 19;

  private static final int LAYOUT_BKCOINDETAILLAYOUT2 = 20;

  private static final int LAYOUT_BKFINDLAYOUT1 = 21;

  private static final int LAYOUT_BKFINDLAYOUT2 = 22;

  private static final int LAYOUT_BKFINDOPERATEGROUPITEM = 23;

  private static final int LAYOUT_BKFINDOPERATEITEM = 24;

  private static final int LAYOUT_BKFINDTASKGROUPITEM = 25;

  private static final int LAYOUT_BKFINDTASKITEM = 26;

  private static final int LAYOUT_BKFRAGMENTFIND = 27;

  private static final int LAYOUT_BKFRAGMENTHOME = 28;

  private static final int LAYOUT_BKFRAGMENTHOMEBOOK = 29;

  private static final int LAYOUT_BKFRAGMENTHOMECHART = 30;

  private static final int LAYOUT_BKFRAGMENTUSERCENTER = 31;

  private static final int LAYOUT_BKFRAGMENTWELFARE = 32;

  private static final int LAYOUT_BKHOMEBOOKLAYOUT1 = 33;

  private static final int LAYOUT_BKHOMEBOOKLAYOUT2 = 34;

  private static final int LAYOUT_BKHOMECHARTLAYOUT1 = 35;

  private static final int LAYOUT_BKHOMECHARTLAYOUT2 = 36;

  private static final int LAYOUT_BKHOMELAYOUT1 = 37;

  private static final int LAYOUT_BKHOMELAYOUT2 = 38;

  private static final int LAYOUT_BKHOMERECYCLERITEM = 39;

  private static final int LAYOUT_BKHOMERECYCLERITEMHEADERUI2 = 40;

  private static final int LAYOUT_BKHOMERECYCLERITEMUI2 = 41;

  private static final int LAYOUT_BKITEMACCOUNTBOOK = 42;

  private static final int LAYOUT_BKITEMACCOUNTBOOK2 = 43;

  private static final int LAYOUT_BKITEMBOOKSEARCHDAY = 44;

  private static final int LAYOUT_BKITEMBOOKSEARCHRECORD = 45;

  private static final int LAYOUT_BKITEMCHARTRECYCLER = 46;

  private static final int LAYOUT_BKITEMCHARTRECYCLER2 = 47;

  private static final int LAYOUT_BKITEMCLASSIFY = 48;

  private static final int LAYOUT_BKITEMCOINDETAILMONTH = 49;

  private static final int LAYOUT_BKITEMCOINDETAILRECYCLER = 50;

  private static final int LAYOUT_BKITEMFINDACTIVITY = 51;

  private static final int LAYOUT_BKITEMFINDACTIVITY2 = 52;

  private static final int LAYOUT_BKITEMGROUPLABELRECYCLER = 53;

  private static final int LAYOUT_BKITEMLABELRECYCLER = 54;

  private static final int LAYOUT_BKITEMMEDAL = 55;

  private static final int LAYOUT_BKITEMMESSAGE = 56;

  private static final int LAYOUT_BKITEMSUMMARYDAY = 57;

  private static final int LAYOUT_BKITEMSUMMARYDAY2 = 58;

  private static final int LAYOUT_BKITEMSUMMARYDETAIL = 59;

  private static final int LAYOUT_BKITEMSUMMARYDETAIL2 = 60;

  private static final int LAYOUT_BKITEMSUMMARYMONTH = 61;

  private static final int LAYOUT_BKITEMSUMMARYMONTH2 = 62;

  private static final int LAYOUT_BKITEMTHEMELABEL = 63;

  private static final int LAYOUT_BKITEMUSERCENTERSIGN = 64;

  private static final int LAYOUT_BKITEMUSERCENTERSIGNAMOUNT = 65;

  private static final int LAYOUT_BKITEMUSERCENTERSIGNAMOUNTLAST = 66;

  private static final int LAYOUT_BKITEMUSERCENTERSIGNDAY = 67;

  private static final int LAYOUT_BKITEMUSERCENTERSIGNDAYLAST = 68;

  private static final int LAYOUT_BKITEMUSERCENTERSIGNLAST = 69;

  private static final int LAYOUT_BKSUMMARYDETAILSFRAGMENT = 70;

  private static final int LAYOUT_BKTHREEDAYRECORDITEM = 71;

  private static final int LAYOUT_BKTHREEDAYTOPITEM = 72;

  private static final int LAYOUT_BKUSERCENTERLAYOUT1 = 73;

  private static final int LAYOUT_BKUSERCENTERLAYOUT2 = 74;

  private static final int LAYOUT_LAYOUTBKACTIVITYBOOKRECORDDETAIL1 = 75;

  private static final int LAYOUT_LAYOUTBKACTIVITYBOOKRECORDDETAIL2 = 76;

  private static final int LAYOUT_LAYOUTBKACTIVITYLABEL1 = 77;

  private static final int LAYOUT_LAYOUTBKACTIVITYLABEL2 = 78;

  private static final int LAYOUT_LAYOUTBKACTIVITYSUMMARYDETAILS1 = 79;

  private static final int LAYOUT_LAYOUTBKACTIVITYSUMMARYDETAILS2 = 80;

  private static final int LAYOUT_LAYOUTBKITEMTHEMELABEL1 = 81;

  /**
   * 82 is the last and largest local number. It matches the 82 puts in the static block and the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_LAYOUTBKITEMTHEMELABEL2 = 82;

  // Maps R.layout ids to the local layout numbers used in getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call. Keys are R.layout ids, and a second put with the same key would replace the first, so
    // each layout resource appears once. For example, R.layout.bk_activity_login is stored with
    // value 10, so a lookup for that id selects case LAYOUT_BKACTIVITYLOGIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_account_book, LAYOUT_BKACTIVITYACCOUNTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_accounting, LAYOUT_BKACTIVITYACCOUNTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_book_record_detail, LAYOUT_BKACTIVITYBOOKRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_book_record_search, LAYOUT_BKACTIVITYBOOKRECORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_classify_summary, LAYOUT_BKACTIVITYCLASSIFYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_coin_detail, LAYOUT_BKACTIVITYCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_feedback, LAYOUT_BKACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_input_verification_code, LAYOUT_BKACTIVITYINPUTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_label, LAYOUT_BKACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_login, LAYOUT_BKACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_login_2, LAYOUT_BKACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_medal, LAYOUT_BKACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_message, LAYOUT_BKACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_setting, LAYOUT_BKACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_summary_details, LAYOUT_BKACTIVITYSUMMARYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_three_days, LAYOUT_BKACTIVITYTHREEDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_three_days_record, LAYOUT_BKACTIVITYTHREEDAYSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_activity_user_info, LAYOUT_BKACTIVITYUSERINFO);
    // bk_coin_detail_layout_1 and bk_coin_detail_layout_2 are independent resources with their own
    // ids and local numbers 19 and 20. Mixing up the two constants here would send each layout to
    // the other's case, where its tag would fail the check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_coin_detail_layout_1, LAYOUT_BKCOINDETAILLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_coin_detail_layout_2, LAYOUT_BKCOINDETAILLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_find_layout_1, LAYOUT_BKFINDLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_find_layout_2, LAYOUT_BKFINDLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_find_operate_group_item, LAYOUT_BKFINDOPERATEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_find_operate_item, LAYOUT_BKFINDOPERATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_find_task_group_item, LAYOUT_BKFINDTASKGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_find_task_item, LAYOUT_BKFINDTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_fragment_find, LAYOUT_BKFRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_fragment_home, LAYOUT_BKFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_fragment_home_book, LAYOUT_BKFRAGMENTHOMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_fragment_home_chart, LAYOUT_BKFRAGMENTHOMECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_fragment_user_center, LAYOUT_BKFRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_fragment_welfare, LAYOUT_BKFRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_home_book_layout_1, LAYOUT_BKHOMEBOOKLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_home_book_layout_2, LAYOUT_BKHOMEBOOKLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_home_chart_layout_1, LAYOUT_BKHOMECHARTLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_home_chart_layout_2, LAYOUT_BKHOMECHARTLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_home_layout_1, LAYOUT_BKHOMELAYOUT1);
    // bk_home_layout_1 and bk_home_layout_2 (37 and 38) follow the same one-resource-one-number
    // rule as every other entry, so a lookup on either id never lands in the other's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_home_layout_2, LAYOUT_BKHOMELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_home_recycler_item, LAYOUT_BKHOMERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_home_recycler_item_header_ui2, LAYOUT_BKHOMERECYCLERITEMHEADERUI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_home_recycler_item_ui2, LAYOUT_BKHOMERECYCLERITEMUI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_account_book, LAYOUT_BKITEMACCOUNTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_account_book_2, LAYOUT_BKITEMACCOUNTBOOK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_book_search_day, LAYOUT_BKITEMBOOKSEARCHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_book_search_record, LAYOUT_BKITEMBOOKSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_chart_recycler, LAYOUT_BKITEMCHARTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_chart_recycler_2, LAYOUT_BKITEMCHARTRECYCLER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_classify, LAYOUT_BKITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_coin_detail_month, LAYOUT_BKITEMCOINDETAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_coin_detail_recycler, LAYOUT_BKITEMCOINDETAILRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_find_activity, LAYOUT_BKITEMFINDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_find_activity_2, LAYOUT_BKITEMFINDACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_group_label_recycler, LAYOUT_BKITEMGROUPLABELRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_label_recycler, LAYOUT_BKITEMLABELRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_medal, LAYOUT_BKITEMMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_message, LAYOUT_BKITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_summary_day, LAYOUT_BKITEMSUMMARYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_summary_day_2, LAYOUT_BKITEMSUMMARYDAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_summary_detail, LAYOUT_BKITEMSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_summary_detail_2, LAYOUT_BKITEMSUMMARYDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_summary_month, LAYOUT_BKITEMSUMMARYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_summary_month_2, LAYOUT_BKITEMSUMMARYMONTH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_theme_label, LAYOUT_BKITEMTHEMELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_user_center_sign, LAYOUT_BKITEMUSERCENTERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_user_center_sign_amount, LAYOUT_BKITEMUSERCENTERSIGNAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_user_center_sign_amount_last, LAYOUT_BKITEMUSERCENTERSIGNAMOUNTLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_user_center_sign_day, LAYOUT_BKITEMUSERCENTERSIGNDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_user_center_sign_day_last, LAYOUT_BKITEMUSERCENTERSIGNDAYLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_item_user_center_sign_last, LAYOUT_BKITEMUSERCENTERSIGNLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_summary_details_fragment, LAYOUT_BKSUMMARYDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_three_day_record_item, LAYOUT_BKTHREEDAYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_three_day_top_item, LAYOUT_BKTHREEDAYTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_user_center_layout_1, LAYOUT_BKUSERCENTERLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk_user_center_layout_2, LAYOUT_BKUSERCENTERLAYOUT2);
    // The layout_bk_ entries follow the same rules as the bk_ ones. Their resource names start
    // with layout_, so their tags read layout/layout_bk_... with the folder prefix and the name
    // prefix both present.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bk_activity_book_record_detail_1, LAYOUT_LAYOUTBKACTIVITYBOOKRECORDDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bk_activity_book_record_detail_2, LAYOUT_LAYOUTBKACTIVITYBOOKRECORDDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bk_activity_label_1, LAYOUT_LAYOUTBKACTIVITYLABEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bk_activity_label_2, LAYOUT_LAYOUTBKACTIVITYLABEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bk_activity_summary_details_1, LAYOUT_LAYOUTBKACTIVITYSUMMARYDETAILS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bk_activity_summary_details_2, LAYOUT_LAYOUTBKACTIVITYSUMMARYDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bk_item_theme_label_1, LAYOUT_LAYOUTBKITEMTHEMELABEL1);
    // Last of the 82 puts. The capacity of 82 given to the SparseIntArray lets all of them fit
    // without the backing arrays growing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bk_item_theme_label_2, LAYOUT_LAYOUTBKITEMTHEMELABEL2);
  }

  /**
   * Binds a single root view. It returns null for a layout not listed here and throws
   * RuntimeException for a listed layout whose view has no tag. It throws IllegalArgumentException
   * when the tag differs from that layout's expected string. Otherwise it returns a new binding
   * built from component and view, with no caching between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the app-wide resource id into the local number the switch uses. Any id not put in
    // the static block comes back as 0, including 0 itself and negative values.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only listed layouts go on to the tag check. For any other layout the method skips straight
    // to the final return null without reading the view, so an untagged view from an unlisted
    // layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Because it is typed Object, a tag that is
      // not a String fails the equals test in its case and ends in the IllegalArgumentException
      // rather than a ClassCastException.
      final Object tag = view.getTag();
      // A null tag is rejected here, before the switch, with a plain RuntimeException. It
      // therefore never reaches the per-layout IllegalArgumentException, and its message does not
      // name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 82 has a case, so once localizedLayoutId is positive the
      // switch always returns a binding or throws. The final return null is reached only for
      // unlisted layouts.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag to the literal "layout/<layout name>_0",
        // build the paired binding on an exact match, and throw otherwise. The literal is the
        // receiver of equals, so the test is case-sensitive and whole-string. A tag with a
        // trailing space, different letter case or another suffix is rejected.
        case  LAYOUT_BKACTIVITYACCOUNTBOOK: {
          if ("layout/bk_activity_account_book_0".equals(tag)) {
            return new BkActivityAccountBookBinding(component, view);
          }
          // The message names the expected layout and echoes the received tag. For example, a view
          // tagged layout/bk_activity_accounting_0 arriving with the account-book id fails here,
          // with that tag in the text, instead of being bound with the wrong class.
          throw new IllegalArgumentException("The tag for bk_activity_account_book is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYACCOUNTING: {
          if ("layout/bk_activity_accounting_0".equals(tag)) {
            return new BkActivityAccountingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_accounting is invalid. Received: " + tag);
        }
        // bk_activity_book_record_detail is one of three record-detail layouts here. It builds
        // BkActivityBookRecordDetailBindingImpl, while layout_bk_activity_book_record_detail_1 and
        // _2 near the end of the switch build their own classes.
        case  LAYOUT_BKACTIVITYBOOKRECORDDETAIL: {
          if ("layout/bk_activity_book_record_detail_0".equals(tag)) {
            return new BkActivityBookRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_book_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYBOOKRECORDSEARCH: {
          if ("layout/bk_activity_book_record_search_0".equals(tag)) {
            // Binding class names do not always follow the layout name, as in several
            // cases below. The pairing in each case is what counts, so renaming either side means
            // updating this case.
            return new BkActivityBookRecordSearchBindingImpl(component, view);
          }
          // Also reached when the tag belongs to a different listed layout. The case is chosen by
          // layoutId, not by the tag, so a tag can only confirm or reject that case, never
          // redirect the view to another one.
          throw new IllegalArgumentException("The tag for bk_activity_book_record_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYCLASSIFYSUMMARY: {
          if ("layout/bk_activity_classify_summary_0".equals(tag)) {
            return new ClassifySummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_classify_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYCOINDETAIL: {
          if ("layout/bk_activity_coin_detail_0".equals(tag)) {
            return new BkActivityCoinDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYFEEDBACK: {
          if ("layout/bk_activity_feedback_0".equals(tag)) {
            return new BkActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYINPUTVERIFICATIONCODE: {
          if ("layout/bk_activity_input_verification_code_0".equals(tag)) {
            return new BkActivityInputVerificationCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_input_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYLABEL: {
          if ("layout/bk_activity_label_0".equals(tag)) {
            return new BkActivityLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_label is invalid. Received: " + tag);
        }
        // Worked example: R.layout.bk_activity_login maps to 10, so this case runs. Tag
        // "layout/bk_activity_login_0" matches and a BkLoginBinding is returned. Tag
        // "layout/bk_activity_login_2_0" is rejected here even though the next case accepts it,
        // because the layout id picked this case.
        case  LAYOUT_BKACTIVITYLOGIN: {
          if ("layout/bk_activity_login_0".equals(tag)) {
            return new BkLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_login is invalid. Received: " + tag);
        }
        // The layout's own _2 comes before the tag suffix, giving "layout/bk_activity_login_2_0".
        // Every tag in this file ends in _0, so that final _0 must not be confused with the
        // layout's number when editing these literals.
        case  LAYOUT_BKACTIVITYLOGIN2: {
          if ("layout/bk_activity_login_2_0".equals(tag)) {
            return new BkActivityLogin2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_login_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYMEDAL: {
          if ("layout/bk_activity_medal_0".equals(tag)) {
            return new BkActivityMedalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYMESSAGE: {
          if ("layout/bk_activity_message_0".equals(tag)) {
            return new BkActivityMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYSETTING: {
          if ("layout/bk_activity_setting_0".equals(tag)) {
            return new BkActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYSUMMARYDETAILS: {
          if ("layout/bk_activity_summary_details_0".equals(tag)) {
            return new BkActivitySummaryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_summary_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYTHREEDAYS: {
          if ("layout/bk_activity_three_days_0".equals(tag)) {
            return new BkThreeDaysActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_three_days is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYTHREEDAYSRECORD: {
          if ("layout/bk_activity_three_days_record_0".equals(tag)) {
            return new ThreeDaysRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_three_days_record is invalid. Received: " + tag);
        }
        case  LAYOUT_BKACTIVITYUSERINFO: {
          if ("layout/bk_activity_user_info_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_activity_user_info is invalid. Received: " + tag);
        }
        // The coin-detail cases differ only in the digit inside the tag. A view whose tag reads
        // layout/bk_coin_detail_layout_2_0 but arrives with the id of bk_coin_detail_layout_1
        // throws here.
        case  LAYOUT_BKCOINDETAILLAYOUT1: {
          if ("layout/bk_coin_detail_layout_1_0".equals(tag)) {
            return new BkCoinDetailLayout1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_coin_detail_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKCOINDETAILLAYOUT2: {
          if ("layout/bk_coin_detail_layout_2_0".equals(tag)) {
            return new BkCoinDetailLayout2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_coin_detail_layout_2 is invalid. Received: " + tag);
        }
        // The find pair 21 and 22 build BkFindLayout1BindingImpl and BkFindLayout2BindingImpl.
        // Each case accepts only its own numbered tag.
        case  LAYOUT_BKFINDLAYOUT1: {
          if ("layout/bk_find_layout_1_0".equals(tag)) {
            return new BkFindLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_find_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFINDLAYOUT2: {
          if ("layout/bk_find_layout_2_0".equals(tag)) {
            return new BkFindLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_find_layout_2 is invalid. Received: " + tag);
        }
        // The two find-operate layouts are handled separately. This group-item case builds
        // GroupVmBindingImpl and the next, plain-item case builds ItemBinding, and neither accepts
        // the other's tag.
        case  LAYOUT_BKFINDOPERATEGROUPITEM: {
          if ("layout/bk_find_operate_group_item_0".equals(tag)) {
            return new GroupVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_find_operate_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFINDOPERATEITEM: {
          if ("layout/bk_find_operate_item_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_find_operate_item is invalid. Received: " + tag);
        }
        // The find-task pair mirrors the find-operate pair: the group item builds
        // BkFindTaskGroupItemBinding and the single item builds ItemTaskBinding.
        case  LAYOUT_BKFINDTASKGROUPITEM: {
          if ("layout/bk_find_task_group_item_0".equals(tag)) {
            return new BkFindTaskGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_find_task_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFINDTASKITEM: {
          if ("layout/bk_find_task_item_0".equals(tag)) {
            return new ItemTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_find_task_item is invalid. Received: " + tag);
        }
        // bk_fragment_find builds BkFragmentFindBindingImpl. By contrast, bk_fragment_home_chart
        // below builds a class without "Fragment" in its name, so locating a layout's case by
        // class name alone can miss it; search by the tag literal instead.
        case  LAYOUT_BKFRAGMENTFIND: {
          if ("layout/bk_fragment_find_0".equals(tag)) {
            return new BkFragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFRAGMENTHOME: {
          if ("layout/bk_fragment_home_0".equals(tag)) {
            return new BkFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFRAGMENTHOMEBOOK: {
          if ("layout/bk_fragment_home_book_0".equals(tag)) {
            return new BkFragmentHomeBookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_fragment_home_book is invalid. Received: " + tag);
        }
        // The home-chart fragment builds BkHomeChartBindingImpl, while the home-chart sub-layouts
        // 35 and 36 build BkHomeChartLayout1BindingImpl and BkHomeChartLayout2BindingImpl. The
        // layout id picks which of these three cases runs.
        case  LAYOUT_BKFRAGMENTHOMECHART: {
          if ("layout/bk_fragment_home_chart_0".equals(tag)) {
            return new BkHomeChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_fragment_home_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFRAGMENTUSERCENTER: {
          if ("layout/bk_fragment_user_center_0".equals(tag)) {
            return new BkFragmentUserCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_BKFRAGMENTWELFARE: {
          if ("layout/bk_fragment_welfare_0".equals(tag)) {
            return new BkFragmentWelfareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_fragment_welfare is invalid. Received: " + tag);
        }
        // bk_home_book_layout_1 builds HomeBookBindingImpl, while its sibling _2 builds
        // BkHomeBookLayout2BindingImpl. If either layout is renamed, its tag literal here, its put
        // above and its key in InnerLayoutIdLookup must change together.
        case  LAYOUT_BKHOMEBOOKLAYOUT1: {
          if ("layout/bk_home_book_layout_1_0".equals(tag)) {
            return new HomeBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_home_book_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKHOMEBOOKLAYOUT2: {
          if ("layout/bk_home_book_layout_2_0".equals(tag)) {
            return new BkHomeBookLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_home_book_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKHOMECHARTLAYOUT1: {
          if ("layout/bk_home_chart_layout_1_0".equals(tag)) {
            return new BkHomeChartLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_home_chart_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKHOMECHARTLAYOUT2: {
          if ("layout/bk_home_chart_layout_2_0".equals(tag)) {
            return new BkHomeChartLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_home_chart_layout_2 is invalid. Received: " + tag);
        }
        // bk_home_layout_1 builds HomeBinding, and bk_home_layout_2 in the next case builds
        // BkHomeLayout2BindingImpl.
        case  LAYOUT_BKHOMELAYOUT1: {
          if ("layout/bk_home_layout_1_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_home_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKHOMELAYOUT2: {
          if ("layout/bk_home_layout_2_0".equals(tag)) {
            return new BkHomeLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_home_layout_2 is invalid. Received: " + tag);
        }
        // The three home-recycler layouts, 39 to 41, share the prefix bk_home_recycler_item. Their
        // tags differ only after that prefix, and the whole-string equality keeps the plain,
        // header_ui2 and ui2 variants apart.
        case  LAYOUT_BKHOMERECYCLERITEM: {
          if ("layout/bk_home_recycler_item_0".equals(tag)) {
            return new BkHomeRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_home_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BKHOMERECYCLERITEMHEADERUI2: {
          if ("layout/bk_home_recycler_item_header_ui2_0".equals(tag)) {
            return new BkHomeRecyclerItemHeaderUi2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_home_recycler_item_header_ui2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKHOMERECYCLERITEMUI2: {
          if ("layout/bk_home_recycler_item_ui2_0".equals(tag)) {
            return new BkHomeRecyclerItemUi2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_home_recycler_item_ui2 is invalid. Received: " + tag);
        }
        // The account-book items 42 and 43 build BkAccountBookItemBindingImpl and
        // BkAccountBookItem2Binding. The _2 layout's tag is "layout/bk_item_account_book_2_0".
        case  LAYOUT_BKITEMACCOUNTBOOK: {
          if ("layout/bk_item_account_book_0".equals(tag)) {
            return new BkAccountBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_account_book is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMACCOUNTBOOK2: {
          if ("layout/bk_item_account_book_2_0".equals(tag)) {
            return new BkAccountBookItem2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_account_book_2 is invalid. Received: " + tag);
        }
        // The two book-search item layouts, day (44) and record (45), build BkSearchDayItemBinding
        // and BkSearchRecordItemBinding respectively.
        case  LAYOUT_BKITEMBOOKSEARCHDAY: {
          if ("layout/bk_item_book_search_day_0".equals(tag)) {
            return new BkSearchDayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_book_search_day is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMBOOKSEARCHRECORD: {
          if ("layout/bk_item_book_search_record_0".equals(tag)) {
            return new BkSearchRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_book_search_record is invalid. Received: " + tag);
        }
        // bk_item_chart_recycler builds ChartItemBinding and bk_item_chart_recycler_2 builds
        // BkChartItemBindingImpl. The two classes share no naming pattern, so each pairing has to
        // be checked against its own case.
        case  LAYOUT_BKITEMCHARTRECYCLER: {
          if ("layout/bk_item_chart_recycler_0".equals(tag)) {
            return new ChartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_chart_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMCHARTRECYCLER2: {
          if ("layout/bk_item_chart_recycler_2_0".equals(tag)) {
            return new BkChartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_chart_recycler_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMCLASSIFY: {
          if ("layout/bk_item_classify_0".equals(tag)) {
            return new BkClassifyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_classify is invalid. Received: " + tag);
        }
        // bk_item_coin_detail_month builds BkCoinMonthBindingImpl and bk_item_coin_detail_recycler
        // builds CoinMonthItemBindingImpl. The similar class names make these two easy to swap by
        // mistake, and a swap would pair each layout with the other's class.
        case  LAYOUT_BKITEMCOINDETAILMONTH: {
          if ("layout/bk_item_coin_detail_month_0".equals(tag)) {
            return new BkCoinMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_coin_detail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMCOINDETAILRECYCLER: {
          if ("layout/bk_item_coin_detail_recycler_0".equals(tag)) {
            return new CoinMonthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_coin_detail_recycler is invalid. Received: " + tag);
        }
        // The find-activity items 51 and 52 build BkFindActivityItemBinding and
        // FindActivityItemBinding. The two names differ only by the Bk prefix, so keep each with
        // its own tag.
        case  LAYOUT_BKITEMFINDACTIVITY: {
          if ("layout/bk_item_find_activity_0".equals(tag)) {
            return new BkFindActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_find_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMFINDACTIVITY2: {
          if ("layout/bk_item_find_activity_2_0".equals(tag)) {
            return new FindActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_find_activity_2 is invalid. Received: " + tag);
        }
        // The group-label and label recycler items, 53 and 54, build BkGroupLabelRecyclerBinding
        // and BkLabelRecyclerBinding.
        case  LAYOUT_BKITEMGROUPLABELRECYCLER: {
          if ("layout/bk_item_group_label_recycler_0".equals(tag)) {
            return new BkGroupLabelRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_group_label_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMLABELRECYCLER: {
          if ("layout/bk_item_label_recycler_0".equals(tag)) {
            return new BkLabelRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_label_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMMEDAL: {
          if ("layout/bk_item_medal_0".equals(tag)) {
            return new BkMedalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMMESSAGE: {
          if ("layout/bk_item_message_0".equals(tag)) {
            return new BkMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_message is invalid. Received: " + tag);
        }
        // Summary items come in three pairs: day (57, 58), detail (59, 60) and month (61, 62).
        // Each pair is a base layout plus a _2 layout, with separate tags and classes.
        case  LAYOUT_BKITEMSUMMARYDAY: {
          if ("layout/bk_item_summary_day_0".equals(tag)) {
            return new BkSummaryDayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_summary_day is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMSUMMARYDAY2: {
          if ("layout/bk_item_summary_day_2_0".equals(tag)) {
            return new BkSummaryDay2ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_summary_day_2 is invalid. Received: " + tag);
        }
        // The base summary-detail layout builds SummaryDetailDayBinding, and its _2 sibling builds
        // BkSummaryDetail2ItemBinding.
        case  LAYOUT_BKITEMSUMMARYDETAIL: {
          if ("layout/bk_item_summary_detail_0".equals(tag)) {
            return new SummaryDetailDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_summary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMSUMMARYDETAIL2: {
          if ("layout/bk_item_summary_detail_2_0".equals(tag)) {
            return new BkSummaryDetail2ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_summary_detail_2 is invalid. Received: " + tag);
        }
        // The base summary-month layout builds SummaryMonthBinding, and its _2 sibling builds
        // BkSummaryMonthBinding.
        case  LAYOUT_BKITEMSUMMARYMONTH: {
          if ("layout/bk_item_summary_month_0".equals(tag)) {
            return new SummaryMonthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_summary_month is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMSUMMARYMONTH2: {
          if ("layout/bk_item_summary_month_2_0".equals(tag)) {
            return new BkSummaryMonthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_summary_month_2 is invalid. Received: " + tag);
        }
        // bk_item_theme_label (63) is a separate layout from layout_bk_item_theme_label_1 and _2
        // (81 and 82) at the end of the switch. All three have different tags and classes.
        case  LAYOUT_BKITEMTHEMELABEL: {
          if ("layout/bk_item_theme_label_0".equals(tag)) {
            return new ThemeLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_theme_label is invalid. Received: " + tag);
        }
        // The six user-center sign layouts, 64 to 69, share the prefix bk_item_user_center_sign.
        // The _last variants end in _last_0, so "layout/bk_item_user_center_sign_day_0" passes
        // only the test in case 67 and fails the one in case 68.
        case  LAYOUT_BKITEMUSERCENTERSIGN: {
          if ("layout/bk_item_user_center_sign_0".equals(tag)) {
            return new BkSignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_user_center_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMUSERCENTERSIGNAMOUNT: {
          if ("layout/bk_item_user_center_sign_amount_0".equals(tag)) {
            return new SignAmountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_user_center_sign_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMUSERCENTERSIGNAMOUNTLAST: {
          if ("layout/bk_item_user_center_sign_amount_last_0".equals(tag)) {
            return new BkSignAmountLastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_user_center_sign_amount_last is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMUSERCENTERSIGNDAY: {
          if ("layout/bk_item_user_center_sign_day_0".equals(tag)) {
            return new BkSignDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_user_center_sign_day is invalid. Received: " + tag);
        }
        case  LAYOUT_BKITEMUSERCENTERSIGNDAYLAST: {
          if ("layout/bk_item_user_center_sign_day_last_0".equals(tag)) {
            return new BkSignDayLastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_user_center_sign_day_last is invalid. Received: " + tag);
        }
        // bk_item_user_center_sign_last builds SignItemBindingImpl, while plain
        // bk_item_user_center_sign (64) builds BkSignBinding.
        case  LAYOUT_BKITEMUSERCENTERSIGNLAST: {
          if ("layout/bk_item_user_center_sign_last_0".equals(tag)) {
            return new SignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_item_user_center_sign_last is invalid. Received: " + tag);
        }
        // bk_summary_details_fragment is separate from bk_activity_summary_details (15) and from
        // layout_bk_activity_summary_details_1 and _2 (79, 80). Each of the four has its own case
        // and binding class.
        case  LAYOUT_BKSUMMARYDETAILSFRAGMENT: {
          if ("layout/bk_summary_details_fragment_0".equals(tag)) {
            return new BkSummaryDetailsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_summary_details_fragment is invalid. Received: " + tag);
        }
        // The two three-day item layouts, 71 and 72, build BkThreeDayRecordItemBinding and
        // BkThreeDayTopItemBinding. The activity layouts 16 and 17 use different classes.
        case  LAYOUT_BKTHREEDAYRECORDITEM: {
          if ("layout/bk_three_day_record_item_0".equals(tag)) {
            return new BkThreeDayRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_three_day_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BKTHREEDAYTOPITEM: {
          if ("layout/bk_three_day_top_item_0".equals(tag)) {
            return new BkThreeDayTopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_three_day_top_item is invalid. Received: " + tag);
        }
        // The user-center pair 73 and 74 build BkUserCenterLayout1BindingImpl and
        // BkUserCenterBinding.
        case  LAYOUT_BKUSERCENTERLAYOUT1: {
          if ("layout/bk_user_center_layout_1_0".equals(tag)) {
            return new BkUserCenterLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_user_center_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BKUSERCENTERLAYOUT2: {
          if ("layout/bk_user_center_layout_2_0".equals(tag)) {
            return new BkUserCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bk_user_center_layout_2 is invalid. Received: " + tag);
        }
        // The two layout_bk_activity_book_record_detail layouts build BookRecordDetailBinding (_1)
        // and BookRecordDetailBindingImpl (_2). The names differ only by the Impl suffix, so each
        // case must keep its own pairing.
        case  LAYOUT_LAYOUTBKACTIVITYBOOKRECORDDETAIL1: {
          if ("layout/layout_bk_activity_book_record_detail_1_0".equals(tag)) {
            return new BookRecordDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bk_activity_book_record_detail_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBKACTIVITYBOOKRECORDDETAIL2: {
          if ("layout/layout_bk_activity_book_record_detail_2_0".equals(tag)) {
            return new BookRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bk_activity_book_record_detail_2 is invalid. Received: " + tag);
        }
        // layout_bk_activity_label_1 builds LabelBinding and _2 builds BkActivityLabel2Binding.
        // Both are separate from bk_activity_label (9), which builds BkActivityLabelBinding.
        case  LAYOUT_LAYOUTBKACTIVITYLABEL1: {
          if ("layout/layout_bk_activity_label_1_0".equals(tag)) {
            return new LabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bk_activity_label_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBKACTIVITYLABEL2: {
          if ("layout/layout_bk_activity_label_2_0".equals(tag)) {
            return new BkActivityLabel2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bk_activity_label_2 is invalid. Received: " + tag);
        }
        // layout_bk_activity_summary_details_1 builds LayoutBkActivitySummaryDetails1BindingImpl
        // and _2 builds BkActivitySummaryDetails2Binding.
        case  LAYOUT_LAYOUTBKACTIVITYSUMMARYDETAILS1: {
          if ("layout/layout_bk_activity_summary_details_1_0".equals(tag)) {
            return new LayoutBkActivitySummaryDetails1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bk_activity_summary_details_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBKACTIVITYSUMMARYDETAILS2: {
          if ("layout/layout_bk_activity_summary_details_2_0".equals(tag)) {
            return new BkActivitySummaryDetails2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bk_activity_summary_details_2 is invalid. Received: " + tag);
        }
        // The last two cases cover the numbered theme-label layouts 81 and 82. Their tags begin
        // layout/layout_bk_item_theme_label.
        case  LAYOUT_LAYOUTBKITEMTHEMELABEL1: {
          if ("layout/layout_bk_item_theme_label_1_0".equals(tag)) {
            return new BkItemThemeLabel1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bk_item_theme_label_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBKITEMTHEMELABEL2: {
          if ("layout/layout_bk_item_theme_label_2_0".equals(tag)) {
            return new BkItemThemeLabel2Binding(component, view);
          }
          // Last case. No default branch is needed, because every positive value the lookup can
          // return has a case above.
          throw new IllegalArgumentException("The tag for layout_bk_item_theme_label_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The null means this mapper
    // has no binding for that layout, and the view is left untouched.
    return null;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup. Ids 0 to 48 have names, and
   * SparseArray.get returns null for any other id, including negatives, rather than throwing. For
   * example, 19 gives "bkLoginVM" and 48 gives "vm". The first call initialises InnerBrLookup and
   * fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a fresh list on every call, holding four newly constructed mappers in the order they
   * are added. The capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The mappers are added in this order: one from the androidx data binding base adapters, then
    // FrameDataBinderMapper, then two from the binding collection adapter library, the second from
    // its recyclerview package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mibelia.frame.FrameDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the tag check in getDataBinder. Given a root view tag, it returns the R.layout id
   * whose case expects exactly that string, or 0 when none does.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null-tag call does not initialise
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the next line turns that into 0 rather than
    // unboxing null into a NullPointerException. For example, "layout/bk_activity_medal_0" yields
    // R.layout.bk_activity_medal, while "layout/bk_activity_medal_1" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds a layout whose root is given as several views. A null or empty array returns null before
   * any lookup, which also keeps views[0] below from being read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unlisted layout skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other entries in the array are not examined.
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag throws the same RuntimeException as the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper has a multi-view case, so every input that passes the checks above
    // returns null here.
    return null;
  }

  // Binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Sized 49 for the keys 0 to 48 put below, so the array holds them without growing. As a
     * static field of a nested class, it is built when that class is first used, which is the
     * first convertBrIdToString call, not when the outer mapper loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Ids are dense from 0, and the names after index 0 are in alphabetical order. Changing
      // which id holds which name changes what convertBrIdToString returns for those ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseWebVM");
      sKeys.put(2, "bkAccountBookItemVM");
      sKeys.put(3, "bkAccountBookVM");
      sKeys.put(4, "bkAccountingVM");
      sKeys.put(5, "bkBookRecordDetailVM");
      sKeys.put(6, "bkBookRecordSearchVM");
      sKeys.put(7, "bkChartItemVM");
      sKeys.put(8, "bkClassifySummaryVM");
      sKeys.put(9, "bkClassifyVM");
      sKeys.put(10, "bkCoinDetailVM");
      sKeys.put(11, "bkCoinMonthItemVM");
      sKeys.put(12, "bkCoinMonthVM");
      sKeys.put(13, "bkFindActivityItemVM");
      sKeys.put(14, "bkHomeChartVM");
      sKeys.put(15, "bkLabelGroupItemVM");
      sKeys.put(16, "bkLabelItemViewModel");
      sKeys.put(17, "bkLabelVM");
      sKeys.put(18, "bkLogin2VM");
      sKeys.put(19, "bkLoginVM");
      sKeys.put(20, "bkMedalItemVM");
      sKeys.put(21, "bkMedalVM");
      sKeys.put(22, "bkMessageVM");
      sKeys.put(23, "bkSearchDayItemVM");
      // Case matters in these names: "bkThreeDaysVm" ends in Vm while most entries end in VM, and
      // each string is returned exactly as stored.
      sKeys.put(24, "bkSettingVM");
      sKeys.put(25, "bkSummaryDetailDayVM");
      sKeys.put(26, "bkSummaryDetailsVM");
      sKeys.put(27, "bkSummaryMonthVM");
      sKeys.put(28, "bkThemeLabelItemModel");
      sKeys.put(29, "bkThreeDaysVm");
      sKeys.put(30, "bkUserCenterVM");
      sKeys.put(31, "bkUserInfoVM");
      sKeys.put(32, "feedBackVm");
      sKeys.put(33, "fgcontainerVM");
      sKeys.put(34, "findVm");
      sKeys.put(35, "groupVm");
      sKeys.put(36, "homeBookItemHeaderVM");
      sKeys.put(37, "homeBookItemVM");
      sKeys.put(38, "homeBookVM");
      sKeys.put(39, "homeVM");
      sKeys.put(40, "inputVerificationCodeVM");
      sKeys.put(41, "itemTopVm");
      sKeys.put(42, "itemVm");
      sKeys.put(43, "recordVm");
      sKeys.put(44, "sdfVM");
      sKeys.put(45, "signAmountItemVm");
      sKeys.put(46, "signDayItemVm");
      sKeys.put(47, "signItemVm");
      // 48 is the highest id, so convertBrIdToString returns null from 49 upward.
      sKeys.put(48, "vm");
    }
  }

  // Layout tags to R.layout ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 82 fits the 82 tags. HashMap rounds it up to a table of 128 with a
     * resize threshold of 96 at the default load factor, so the puts below never trigger a resize.
     * Like InnerBrLookup, it is filled on first use, which here is the first getLayoutId call with
     * a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key is the exact tag literal tested in the matching getDataBinder case, and each
      // value is the R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP for that layout. A tag
      // therefore leads to a resource id, then a local number, then the case that accepts the same
      // tag. com.evvevan.bookkeeping.R is the R used unqualified above, since this file is in that
      // package.
      sKeys.put("layout/bk_activity_account_book_0", com.evvevan.bookkeeping.R.layout.bk_activity_account_book);
      sKeys.put("layout/bk_activity_accounting_0", com.evvevan.bookkeeping.R.layout.bk_activity_accounting);
      sKeys.put("layout/bk_activity_book_record_detail_0", com.evvevan.bookkeeping.R.layout.bk_activity_book_record_detail);
      sKeys.put("layout/bk_activity_book_record_search_0", com.evvevan.bookkeeping.R.layout.bk_activity_book_record_search);
      sKeys.put("layout/bk_activity_classify_summary_0", com.evvevan.bookkeeping.R.layout.bk_activity_classify_summary);
      sKeys.put("layout/bk_activity_coin_detail_0", com.evvevan.bookkeeping.R.layout.bk_activity_coin_detail);
      sKeys.put("layout/bk_activity_feedback_0", com.evvevan.bookkeeping.R.layout.bk_activity_feedback);
      sKeys.put("layout/bk_activity_input_verification_code_0", com.evvevan.bookkeeping.R.layout.bk_activity_input_verification_code);
      sKeys.put("layout/bk_activity_label_0", com.evvevan.bookkeeping.R.layout.bk_activity_label);
      sKeys.put("layout/bk_activity_login_0", com.evvevan.bookkeeping.R.layout.bk_activity_login);
      sKeys.put("layout/bk_activity_login_2_0", com.evvevan.bookkeeping.R.layout.bk_activity_login_2);
      sKeys.put("layout/bk_activity_medal_0", com.evvevan.bookkeeping.R.layout.bk_activity_medal);
      sKeys.put("layout/bk_activity_message_0", com.evvevan.bookkeeping.R.layout.bk_activity_message);
      sKeys.put("layout/bk_activity_setting_0", com.evvevan.bookkeeping.R.layout.bk_activity_setting);
      sKeys.put("layout/bk_activity_summary_details_0", com.evvevan.bookkeeping.R.layout.bk_activity_summary_details);
      sKeys.put("layout/bk_activity_three_days_0", com.evvevan.bookkeeping.R.layout.bk_activity_three_days);
      sKeys.put("layout/bk_activity_three_days_record_0", com.evvevan.bookkeeping.R.layout.bk_activity_three_days_record);
      sKeys.put("layout/bk_activity_user_info_0", com.evvevan.bookkeeping.R.layout.bk_activity_user_info);
      sKeys.put("layout/bk_coin_detail_layout_1_0", com.evvevan.bookkeeping.R.layout.bk_coin_detail_layout_1);
      sKeys.put("layout/bk_coin_detail_layout_2_0", com.evvevan.bookkeeping.R.layout.bk_coin_detail_layout_2);
      sKeys.put("layout/bk_find_layout_1_0", com.evvevan.bookkeeping.R.layout.bk_find_layout_1);
      sKeys.put("layout/bk_find_layout_2_0", com.evvevan.bookkeeping.R.layout.bk_find_layout_2);
      sKeys.put("layout/bk_find_operate_group_item_0", com.evvevan.bookkeeping.R.layout.bk_find_operate_group_item);
      sKeys.put("layout/bk_find_operate_item_0", com.evvevan.bookkeeping.R.layout.bk_find_operate_item);
      sKeys.put("layout/bk_find_task_group_item_0", com.evvevan.bookkeeping.R.layout.bk_find_task_group_item);
      sKeys.put("layout/bk_find_task_item_0", com.evvevan.bookkeeping.R.layout.bk_find_task_item);
      sKeys.put("layout/bk_fragment_find_0", com.evvevan.bookkeeping.R.layout.bk_fragment_find);
      sKeys.put("layout/bk_fragment_home_0", com.evvevan.bookkeeping.R.layout.bk_fragment_home);
      sKeys.put("layout/bk_fragment_home_book_0", com.evvevan.bookkeeping.R.layout.bk_fragment_home_book);
      sKeys.put("layout/bk_fragment_home_chart_0", com.evvevan.bookkeeping.R.layout.bk_fragment_home_chart);
      sKeys.put("layout/bk_fragment_user_center_0", com.evvevan.bookkeeping.R.layout.bk_fragment_user_center);
      sKeys.put("layout/bk_fragment_welfare_0", com.evvevan.bookkeeping.R.layout.bk_fragment_welfare);
      sKeys.put("layout/bk_home_book_layout_1_0", com.evvevan.bookkeeping.R.layout.bk_home_book_layout_1);
      sKeys.put("layout/bk_home_book_layout_2_0", com.evvevan.bookkeeping.R.layout.bk_home_book_layout_2);
      sKeys.put("layout/bk_home_chart_layout_1_0", com.evvevan.bookkeeping.R.layout.bk_home_chart_layout_1);
      sKeys.put("layout/bk_home_chart_layout_2_0", com.evvevan.bookkeeping.R.layout.bk_home_chart_layout_2);
      sKeys.put("layout/bk_home_layout_1_0", com.evvevan.bookkeeping.R.layout.bk_home_layout_1);
      sKeys.put("layout/bk_home_layout_2_0", com.evvevan.bookkeeping.R.layout.bk_home_layout_2);
      sKeys.put("layout/bk_home_recycler_item_0", com.evvevan.bookkeeping.R.layout.bk_home_recycler_item);
      // As in the switch, the three home-recycler tags share a prefix and differ only at the end.
      // HashMap keys compare whole strings, so each resolves to its own layout.
      sKeys.put("layout/bk_home_recycler_item_header_ui2_0", com.evvevan.bookkeeping.R.layout.bk_home_recycler_item_header_ui2);
      sKeys.put("layout/bk_home_recycler_item_ui2_0", com.evvevan.bookkeeping.R.layout.bk_home_recycler_item_ui2);
      sKeys.put("layout/bk_item_account_book_0", com.evvevan.bookkeeping.R.layout.bk_item_account_book);
      sKeys.put("layout/bk_item_account_book_2_0", com.evvevan.bookkeeping.R.layout.bk_item_account_book_2);
      sKeys.put("layout/bk_item_book_search_day_0", com.evvevan.bookkeeping.R.layout.bk_item_book_search_day);
      sKeys.put("layout/bk_item_book_search_record_0", com.evvevan.bookkeeping.R.layout.bk_item_book_search_record);
      sKeys.put("layout/bk_item_chart_recycler_0", com.evvevan.bookkeeping.R.layout.bk_item_chart_recycler);
      sKeys.put("layout/bk_item_chart_recycler_2_0", com.evvevan.bookkeeping.R.layout.bk_item_chart_recycler_2);
      sKeys.put("layout/bk_item_classify_0", com.evvevan.bookkeeping.R.layout.bk_item_classify);
      sKeys.put("layout/bk_item_coin_detail_month_0", com.evvevan.bookkeeping.R.layout.bk_item_coin_detail_month);
      sKeys.put("layout/bk_item_coin_detail_recycler_0", com.evvevan.bookkeeping.R.layout.bk_item_coin_detail_recycler);
      sKeys.put("layout/bk_item_find_activity_0", com.evvevan.bookkeeping.R.layout.bk_item_find_activity);
      sKeys.put("layout/bk_item_find_activity_2_0", com.evvevan.bookkeeping.R.layout.bk_item_find_activity_2);
      sKeys.put("layout/bk_item_group_label_recycler_0", com.evvevan.bookkeeping.R.layout.bk_item_group_label_recycler);
      sKeys.put("layout/bk_item_label_recycler_0", com.evvevan.bookkeeping.R.layout.bk_item_label_recycler);
      sKeys.put("layout/bk_item_medal_0", com.evvevan.bookkeeping.R.layout.bk_item_medal);
      sKeys.put("layout/bk_item_message_0", com.evvevan.bookkeeping.R.layout.bk_item_message);
      sKeys.put("layout/bk_item_summary_day_0", com.evvevan.bookkeeping.R.layout.bk_item_summary_day);
      sKeys.put("layout/bk_item_summary_day_2_0", com.evvevan.bookkeeping.R.layout.bk_item_summary_day_2);
      sKeys.put("layout/bk_item_summary_detail_0", com.evvevan.bookkeeping.R.layout.bk_item_summary_detail);
      sKeys.put("layout/bk_item_summary_detail_2_0", com.evvevan.bookkeeping.R.layout.bk_item_summary_detail_2);
      sKeys.put("layout/bk_item_summary_month_0", com.evvevan.bookkeeping.R.layout.bk_item_summary_month);
      sKeys.put("layout/bk_item_summary_month_2_0", com.evvevan.bookkeeping.R.layout.bk_item_summary_month_2);
      sKeys.put("layout/bk_item_theme_label_0", com.evvevan.bookkeeping.R.layout.bk_item_theme_label);
      sKeys.put("layout/bk_item_user_center_sign_0", com.evvevan.bookkeeping.R.layout.bk_item_user_center_sign);
      sKeys.put("layout/bk_item_user_center_sign_amount_0", com.evvevan.bookkeeping.R.layout.bk_item_user_center_sign_amount);
      sKeys.put("layout/bk_item_user_center_sign_amount_last_0", com.evvevan.bookkeeping.R.layout.bk_item_user_center_sign_amount_last);
      sKeys.put("layout/bk_item_user_center_sign_day_0", com.evvevan.bookkeeping.R.layout.bk_item_user_center_sign_day);
      sKeys.put("layout/bk_item_user_center_sign_day_last_0", com.evvevan.bookkeeping.R.layout.bk_item_user_center_sign_day_last);
      sKeys.put("layout/bk_item_user_center_sign_last_0", com.evvevan.bookkeeping.R.layout.bk_item_user_center_sign_last);
      sKeys.put("layout/bk_summary_details_fragment_0", com.evvevan.bookkeeping.R.layout.bk_summary_details_fragment);
      sKeys.put("layout/bk_three_day_record_item_0", com.evvevan.bookkeeping.R.layout.bk_three_day_record_item);
      sKeys.put("layout/bk_three_day_top_item_0", com.evvevan.bookkeeping.R.layout.bk_three_day_top_item);
      sKeys.put("layout/bk_user_center_layout_1_0", com.evvevan.bookkeeping.R.layout.bk_user_center_layout_1);
      sKeys.put("layout/bk_user_center_layout_2_0", com.evvevan.bookkeeping.R.layout.bk_user_center_layout_2);
      // The layout_bk_ tags carry both the layout/ folder prefix and the layout_ name prefix.
      // Dropping either one yields a key that getLayoutId does not find, so it returns 0.
      sKeys.put("layout/layout_bk_activity_book_record_detail_1_0", com.evvevan.bookkeeping.R.layout.layout_bk_activity_book_record_detail_1);
      sKeys.put("layout/layout_bk_activity_book_record_detail_2_0", com.evvevan.bookkeeping.R.layout.layout_bk_activity_book_record_detail_2);
      sKeys.put("layout/layout_bk_activity_label_1_0", com.evvevan.bookkeeping.R.layout.layout_bk_activity_label_1);
      sKeys.put("layout/layout_bk_activity_label_2_0", com.evvevan.bookkeeping.R.layout.layout_bk_activity_label_2);
      sKeys.put("layout/layout_bk_activity_summary_details_1_0", com.evvevan.bookkeeping.R.layout.layout_bk_activity_summary_details_1);
      sKeys.put("layout/layout_bk_activity_summary_details_2_0", com.evvevan.bookkeeping.R.layout.layout_bk_activity_summary_details_2);
      sKeys.put("layout/layout_bk_item_theme_label_1_0", com.evvevan.bookkeeping.R.layout.layout_bk_item_theme_label_1);
      // Last of the 82 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. A layout present
      // in one table and not the other makes getLayoutId and getDataBinder disagree about whether
      // this mapper handles it.
      sKeys.put("layout/layout_bk_item_theme_label_2_0", com.evvevan.bookkeeping.R.layout.layout_bk_item_theme_label_2);
    }
  }
}
