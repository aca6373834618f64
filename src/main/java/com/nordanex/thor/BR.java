/*
 * Assigns each bindable variable name a fixed integer slot, numbered from zero in sorted name
 * order; binding code passes these constants to choose which variable to set or notify.
 */
package com.nordanex.thor;

/** Data-binding variable ids, as DataBinderMapperImpl names them. */
public class BR {
  public static final int _all = 0;

  public static final int chargingState = 1;

  public static final int controller = 2;

  public static final int eventHandlers = 3;

  public static final int icon = 4;

  public static final int iconEnd = 5;

  public static final int iconStart = 6;

  public static final int isExpanded = 7;

  public static final int label = 8;

  public static final int listener = 9;

  public static final int listeners = 10;

  public static final int loading = 11;

  public static final int maxPower = 12;

  public static final int minPower = 13;

  public static final int onClickListener = 14;

  public static final int onNavClickListener = 15;

  public static final int presenter = 16;

  public static final int tabsTranslations = 17;

  public static final int titleKey = 18;

  public static final int value = 19;

  public static final int viewModel = 20;

  /**
   * viewModel and viewmodel differ only in case yet hold separate ids, so a layout that declares
   * one is never set through the other.
   */
  public static final int viewmodel = 21;
}
