/*
 * Callback interface that reports a configuration outcome as one integer code.
 */
package com.tuya.sdk.config.model;

public interface IConfigResultListener {

    public void onConfigResult(int ret);
}
