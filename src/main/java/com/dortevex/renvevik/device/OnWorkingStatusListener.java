/*
 * Callback reporting a device and whether it is now working.
 */
package com.dortevex.renvevik.device;

public interface OnWorkingStatusListener<T extends Device> {

    void onWorkingChanged(T device, boolean isWorking);

}
