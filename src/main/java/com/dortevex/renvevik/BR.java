package com.dortevex.renvevik;

/**
 * Data-binding ids of the app package; its binding code names only _all, the rest use the ids.
 */
public class BR {
  public static final int _all = 0;
}
