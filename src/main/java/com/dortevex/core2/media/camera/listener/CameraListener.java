/*
 * Declares an empty camera listener interface with no methods.
 */
package com.dortevex.core2.media.camera.listener;

public interface CameraListener {
}
