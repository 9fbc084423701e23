package com.selmetro.smarthome.notification;

/**
 * Property ids for data binding, app-wide ids as in com.chad.library.BR; names it lacks go on from 101.
 */
public class BR {
  public static final int _all = 0;

  public static final int deviceMessage = 115;

  public static final int headerInfo = 48;

  public static final int notificationBean = 68;
}
