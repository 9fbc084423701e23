/*
 * Callbacks for a rotation gesture's start and end, and each angle change.
 */
package com.dortevex.renvevik.bulb.ui.widget.rollingview;

import android.view.View;

public interface OnRotateChangeListener {

    void onRotateStart(View view);
    void onRotateEnd(View view);
    void onAngleChanged(View view, float newAngle, float oldAngle);
}
