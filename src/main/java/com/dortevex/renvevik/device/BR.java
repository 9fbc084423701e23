package com.dortevex.renvevik.device;

/**
 * Property ids for data binding, app-wide ids as in com.chad.library.BR; names it lacks go on from 101.
 */
public class BR {
  public static final int _all = 0;

  public static final int applianceCode = 4;

  public static final int modelName = 66;

  public static final int productName = 74;

  public static final int products = 108;
}
