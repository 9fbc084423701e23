/*
 * Generic callback that delivers either a typed result or an error code with its message.
 */
package com.tuya.smart.home.interior.presenter;

public interface TuyaGetHomeListCallback<T> {

    void onSuccess(T result);

    void onFailure(String errorCode, String errorMsg);
}
