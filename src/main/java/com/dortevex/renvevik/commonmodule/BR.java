package com.dortevex.renvevik.commonmodule;

/**
 * A list of variables that can be used from the data binding layout file.
 */
public class BR {
  /**
   * ALL (0) stands for every bindable variable at once.
   */
  public static final int ALL = 0;

  public static final int headerInfo = 48;

  public static final int model = 65;

  public static final int titleText = 91;
}
