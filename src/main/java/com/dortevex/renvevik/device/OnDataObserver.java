/*
 * Callback handing over a device whose data changed, typed by class.
 */
package com.dortevex.renvevik.device;

public interface OnDataObserver<T extends Device> {

    void onDataChanged(T device);
}
