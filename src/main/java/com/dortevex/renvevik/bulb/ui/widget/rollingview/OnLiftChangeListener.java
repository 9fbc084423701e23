/*
 * Callbacks from LiftingHelper for lift start, each offset change, and lift end.
 */
package com.dortevex.renvevik.bulb.ui.widget.rollingview;

import android.view.View;

public interface OnLiftChangeListener {
    void onLiftStart(View view);
    void onOffsetChanged(View view, int newOffset, int oldOffset);
    void onLiftEnd(View view);
}
