/*
 * Gives each data-binding variable name of this module a fixed int id, numbered 0, 1, 2 and on in
 * sorted order of the names, so a new variable shifts every id after it. The app's BR holds the
 * same names plus bkMainVM and mainBookVM, so many carry other numbers there: bkMedalItemVM is 20
 * here and 21 there, and vm is 48 here and 50 there. Code must name the constant of the BR it
 * binds with, never its number.
 */
package com.evvevan.bookkeeping;

/** The data-binding variable ids of this module, as the binding compiler numbers them (the mapper's BR table). */
public class BR {
  /**
   * Id 0 is the data-binding library's id for every property at once, as in
   * notifyPropertyChanged(BR._all).
   */
  public static final int _all = 0;

  public static final int baseWebVM = 1;

  public static final int bkAccountBookItemVM = 2;

  public static final int bkAccountBookVM = 3;

  public static final int bkAccountingVM = 4;

  public static final int bkBookRecordDetailVM = 5;

  public static final int bkBookRecordSearchVM = 6;

  public static final int bkChartItemVM = 7;

  public static final int bkClassifySummaryVM = 8;

  public static final int bkClassifyVM = 9;

  public static final int bkCoinDetailVM = 10;

  public static final int bkCoinMonthItemVM = 11;

  public static final int bkCoinMonthVM = 12;

  public static final int bkFindActivityItemVM = 13;

  public static final int bkHomeChartVM = 14;

  public static final int bkLabelGroupItemVM = 15;

  public static final int bkLabelItemViewModel = 16;

  public static final int bkLabelVM = 17;

  public static final int bkLogin2VM = 18;

  public static final int bkLoginVM = 19;

  public static final int bkMedalItemVM = 20;

  public static final int bkMedalVM = 21;

  public static final int bkMessageVM = 22;

  public static final int bkSearchDayItemVM = 23;

  public static final int bkSettingVM = 24;

  public static final int bkSummaryDetailDayVM = 25;

  public static final int bkSummaryDetailsVM = 26;

  public static final int bkSummaryMonthVM = 27;

  public static final int bkThemeLabelItemModel = 28;

  public static final int bkThreeDaysVm = 29;

  public static final int bkUserCenterVM = 30;

  public static final int bkUserInfoVM = 31;

  public static final int feedBackVm = 32;

  public static final int fgcontainerVM = 33;

  public static final int findVm = 34;

  public static final int groupVm = 35;

  public static final int homeBookItemHeaderVM = 36;

  public static final int homeBookItemVM = 37;

  public static final int homeBookVM = 38;

  public static final int homeVM = 39;

  public static final int inputVerificationCodeVM = 40;

  public static final int itemTopVm = 41;

  public static final int itemVm = 42;

  public static final int recordVm = 43;

  public static final int sdfVM = 44;

  public static final int signAmountItemVm = 45;

  public static final int signDayItemVm = 46;

  public static final int signItemVm = 47;

  /**
   * The highest id, 48, because vm sorts after every other name.
   */
  public static final int vm = 48;
}
