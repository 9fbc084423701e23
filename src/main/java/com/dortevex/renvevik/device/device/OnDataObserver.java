/*
 * Callback that hands one device of type T to an observer.
 */
package com.dortevex.renvevik.device.device;

public interface OnDataObserver<T extends Device> {
    void onData(T data);
}
