/*
 * Extends the connection listener with one extra notification for when a token expires.
 */
package com.tuya.smart.home.sdk.api.config;

/**
 * 连接回调
 */
public interface IAnkerConnectListener extends IConnectListener {

    void onTokenExpire();
}
