/*
 * Callback delivering either an error code and message or a typed result.
 */
package com.galnolor.tuya;

public interface ITuyaCommonCallback<T> {
    void onError(String errorCode, String errorMessage);

    void onSuccess(T data);
}
