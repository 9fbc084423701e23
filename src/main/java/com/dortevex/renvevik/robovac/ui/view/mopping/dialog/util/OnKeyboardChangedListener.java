/*
 * Callback reporting keyboard visibility, its height, an edit text's top and dialog bottom.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog.util;

public interface OnKeyboardChangedListener {

    void onChange(boolean isVisible, int height, int editTextTop, int dialogBottom);
}
