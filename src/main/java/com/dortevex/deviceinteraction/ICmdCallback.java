/*
 * Callback for a sent command: success, or failure with an error code and message.
 */
package com.dortevex.deviceinteraction;

/**
 * @Description: 指令的发送回调
 */
public interface ICmdCallback {
    void onSuccess();

    void onError(String errorCode, String errorMsg);
}
