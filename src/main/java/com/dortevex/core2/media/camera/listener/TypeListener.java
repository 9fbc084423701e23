/*
 * Declares two no-argument callbacks, cancel and confirm.
 */
package com.dortevex.core2.media.camera.listener;

public interface TypeListener {
    void cancel();
    void confirm();
}
