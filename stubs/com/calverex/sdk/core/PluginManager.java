// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls. Hand-written.
package com.calverex.sdk.core;

import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.sdk.api.IThingOTAService;

/**
 * Hands out the SDK's plugins; only the device plugin is held. Its OTA services have no cloud
 * behind them: every cloud request is called back as failed offline, and no upgrade status ever
 * arrives.
 */
public class PluginManager {
    private static final IThingDevicePlugin DEVICE_PLUGIN = devId -> new OfflineOTAService();

    @SuppressWarnings("unchecked")
    public static <T> T service(Class<T> type) {
        return type == IThingDevicePlugin.class ? (T) DEVICE_PLUGIN : null;
    }

    private static final class OfflineOTAService implements IThingOTAService {
        private static final String OFFLINE = "offline";
        private static final String NO_CLOUD = "no device cloud";

        @Override public void setOtaListener(com.calverex.smart.sdk.api.IOtaListener listener) { }
        @Override public void registerDevOTAListener(com.calverex.smart.sdk.api.IDevOTAListener listener) { }
        @Override public void getFirmwareUpgradeInfo(com.calverex.smart.sdk.api.IGetOtaInfoCallback callback) {
            callback.onFailure(OFFLINE, NO_CLOUD);
        }
        @Override public void getUpgradeProgress(com.calverex.smart.sdk.api.IOtaProgressCallback callback) {
            callback.onFailure(OFFLINE, NO_CLOUD);
        }
        @Override public void getAutoUpgradeSwitchState(com.calverex.smart.sdk.api.IThingDataCallback<Integer> callback) {
            callback.onError(OFFLINE, NO_CLOUD);
        }
        @Override public void changeAutoUpgradeSwitchState(int state, com.calverex.smart.sdk.api.IResultCallback callback) {
            callback.onError(OFFLINE, NO_CLOUD);
        }
        @Override public void startFirmwareUpgrade(java.util.List<com.calverex.smart.android.device.bean.UpgradeInfoBean> list) { }
        @Override public void onDestroy() { }
    }
}
