package com.dortevex.renvevik.device;

/**
 * Reports the start, the success with a status, or the failure of an update.
 */
public interface OnDeviceUpdateListener<T extends Device> {

    void onUpdateStart(T device);

    void onUpdated(T device, int listeningStatus);

    void onUpdateFailed(T device, Throwable error);
}
