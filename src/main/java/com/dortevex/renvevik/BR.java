package com.dortevex.renvevik;

/**
 * Data-binding ids of the app package, app-wide ids as in com.chad.library.BR (title, which that
 * list lacks, goes on after the ids of the other module BR classes). Most of its binding code
 * uses the ids themselves.
 */
public class BR {
  public static final int _all = 0;

  public static final int faqViewModel = 44;

  public static final int title = 114;

  public static final int detail = 115;

  public static final int viewModel = 95;
}
