/*
 * Callback from TextSpanUtil that reports the string resource id of the tapped highlight.
 */
package com.dortevex.renvevik.caring.utils;

public interface OnSpanClickListener {

    void onSpanClick(int textRes);
}
