/*
 * Receives the index of a clicked menu button.
 */
package com.dortevex.renvevik.bulb.ui.widget.arcview;

public interface OnButtonEventListener {
    void onButtonClick(int index);
}
