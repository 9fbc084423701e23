/*
 * Callbacks for an upgrade's stages and progress, for errors with a code and message, and for
 * successful command delivery.
 */
package com.tuya.smart.sdk.api;

public interface IHardwareUpdateAction {
    // 准备就绪，可以开始升级
    void onReady();

    void onUpdating();

    void onUpdated();

    void onProgress(int progress);

    void onError(String code, String errorMsg);

    void sendUpgradeCommandSuccess();
}
