/*
 * Callbacks for showing, dismissal, and a click passed with its View.
 */
package com.selmetro.smarthome.mvp.customview.easyguide;

import android.view.View;

public interface OnStateChangedListener {

    void onShow();

    void onDismiss();

    void onHeightlightViewClick(View view);

}
