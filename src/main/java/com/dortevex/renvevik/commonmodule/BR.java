package com.dortevex.renvevik.commonmodule;

/**
 * A list of variables that can be used from the data binding layout file.
 */
public class BR {
  /**
   * _all (0) stands for every bindable variable at once.
   */
  public static final int _all = 0;

  public static final int alertModel = 102;

  public static final int click = 104;

  public static final int headerInfo = 48;

  public static final int model = 65;

  public static final int titleText = 91;
}
