package com.dortevex.renvevik.scene;

/**
 * Property ids for data binding, app-wide ids as in com.chad.library.BR; names it lacks go on from 101.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 104;

  public static final int headerInfo = 48;

  public static final int viewModel = 95;
}
