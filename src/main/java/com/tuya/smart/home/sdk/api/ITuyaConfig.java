/*
 * Declares an asynchronous query that returns the region bound to the user for a country code
 * through a callback.
 */
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

public interface ITuyaConfig {
    /**
     * 获取用户绑定的区域
     *
     * @param countryCode
     * @param callback
     */
    void queryArea(String countryCode,ITuyaResultCallback<String> callback);

}
