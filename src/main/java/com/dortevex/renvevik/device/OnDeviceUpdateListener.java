/*
 * Per-device callbacks for changes, integer update progress, and errors, all typed.
 */
package com.dortevex.renvevik.device;

public interface OnDeviceUpdateListener<T extends Device> {

    void onDeviceChanged(T device);

    void onUpdateProgress(T device, int progress);

    void onDeviceError(T device, Throwable error);
}
