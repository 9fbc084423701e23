/*
 * Three callbacks per device: an integer progress value, a failure with its cause, or completion.
 */
package com.dortevex.renvevik.device.device;

/**
 * @param <T>
 * @Description 设备升级状态
 * 1、设备升级状态：进度、升级成功、升级失败
 */
public interface OnDeviceUpdateListener<T extends Device> {
    void onUpdateProgress(T t, int progress);

    void onUpdateError(T t, Throwable throwable);

    void onUpdateSuccess(T t);
}
