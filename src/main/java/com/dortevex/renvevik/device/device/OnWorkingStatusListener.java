/*
 * Receives a device and its new working flag.
 */
package com.dortevex.renvevik.device.device;

public interface OnWorkingStatusListener<T extends Device> {
    void onWorkingStatusChanged(T t, boolean working);
}
