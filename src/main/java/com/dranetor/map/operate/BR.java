package com.dranetor.map.operate;

/**
 * Property ids for data binding, app-wide ids as in com.chad.library.BR; names it lacks go on from 101.
 */
public class BR {
  public static final int _all = 0;

  public static final int position = 107;

  public static final int selectedPosition = 110;

  public static final int uiMode = 112;

  public static final int uiModel = 113;
}
