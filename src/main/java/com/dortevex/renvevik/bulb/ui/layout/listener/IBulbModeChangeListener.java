/*
 * A single callback that receives the new bulb mode as an integer code.
 */
package com.dortevex.renvevik.bulb.ui.layout.listener;

public interface IBulbModeChangeListener {
    void onModeChanged(int mode);
}
