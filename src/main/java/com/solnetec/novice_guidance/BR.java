package com.solnetec.novice_guidance;

/**
 * Property ids for data binding, app-wide ids as in com.chad.library.BR; names it lacks go on from 101.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 104;
}
