/*
 * Declares a single no-argument click callback.
 */
package com.dortevex.core2.media.camera.listener;

public interface ClickListener {

    void onClick();
}
