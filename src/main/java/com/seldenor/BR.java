/*
 * Integer ids for named bindable values, from 0 for _all up to 34, one constant per name. Code
 * that sets or notifies a value by id passes the constant instead of the name string.
 */
package com.seldenor;

public class BR {
  public static final int _all = 0;

  public static final int EnableMoreAlertNotify = 1;

  public static final int action = 2;

  public static final int bannerModel = 3;

  public static final int clickAction = 4;

  /**
   * clickaction differs from clickAction only in letter case, yet it has its own id; names are
   * matched exactly, and viewModel and viewmodel are split the same way.
   */
  public static final int clickaction = 5;

  public static final int contactviewmodel = 6;

  public static final int content = 7;

  public static final int contextual = 8;

  public static final int controller = 9;

  public static final int disviewModel = 10;

  public static final int eiviewModel = 11;

  public static final int eneiviewmodel = 12;

  public static final int equalityResult = 13;

  public static final int handle = 14;

  public static final int handler = 15;

  public static final int itemBinding = 16;

  public static final int list = 17;

  public static final int noteresult = 18;

  public static final int piheaderModel = 19;

  public static final int piviewModel = 20;

  public static final int promoviewModel = 21;

  public static final int rowCBSData = 22;

  public static final int rowData = 23;

  public static final int settingsnotify = 24;

  public static final int stickyviewModel = 25;

  public static final int strictviewmodel = 26;

  public static final int subeiviewModel = 27;

  public static final int subunblkviewModel = 28;

  public static final int subviewModel = 29;

  public static final int trustBadgeResult = 30;

  public static final int videoviewmodel = 31;

  public static final int viewModel = 32;

  public static final int viewmodel = 33;

  /**
   * onBackNavigation is out of alphabetical order and takes the id after the last one, so no
   * existing value moves.
   */
  public static final int onBackNavigation = 34;
}
