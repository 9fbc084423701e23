/*
 * A pair of callbacks, one for an effect starting and one for it stopping.
 */
package com.dortevex.renvevik.bulb.ui.layout.listener;

public interface IBulbEffectListener {

    void onEffectStarted();

    void onEffectStopped();

}
