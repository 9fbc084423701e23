/*
 * Integer property ids that the binding classes match in setVariable and pass to
 * notifyPropertyChanged; each name needs its own value, since setVariable compares only numbers.
 */
package com.dortevex.config_net;

/**
 * Property ids for data binding, app-wide ids as in com.chad.library.BR; names it lacks go on from 101.
 */
public class BR {
  /**
   * Zero is the field id onFieldChange checks to treat every property of an observed child binding
   * as changed.
   */
  public static final int _all = 0;

  public static final int apDeviceViewModel = 2;

  public static final int bleViewModel = 103;

  public static final int click = 104;

  public static final int commonHeaderLayout = 105;

  public static final int configDeviceModel = 13;

  public static final int connectToDeviceViewModel = 14;

  /**
   * The id 48 is the only variable id the shown Impl classes accept in setVariable.
   */
  public static final int headerInfo = 48;

  public static final int isSwitchGenie = 56;

  public static final int mViewModel = 106;

  public static final int modelName = 66;

  public static final int position = 107;

  public static final int productName = 74;

  public static final int robovacProducts = 79;

  public static final int scanQrState = 109;

  public static final int selectedPosition = 110;

  public static final int titleTv = 111;

  public static final int viewModel = 95;
}
