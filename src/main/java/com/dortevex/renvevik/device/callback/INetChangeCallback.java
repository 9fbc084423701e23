package com.dortevex.renvevik.device.callback;

/**
 * @brief 网络变化回调.
 */
public interface INetChangeCallback {

}
