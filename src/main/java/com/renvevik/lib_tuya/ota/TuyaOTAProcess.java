/*
 * Wraps the Tuya SDK's firmware calls for devices: it checks upgrade state, starts upgrades and
 * relays their progress, and fetches upgrade history from the cloud. One process-wide instance
 * keeps two listener lists. Registering and unregistering lock the instance, and each dispatch
 * loops over a fresh copy of the list, so a listener may unregister during a callback without
 * disturbing the loop. A check result is reduced per module to 0, 1 or 2 by status, and then
 * exactly one method is chosen for each check listener. Starting an upgrade registers the caller,
 * hooks the device's upgrade listener and only then asks the device to upgrade.
 */
package com.renvevik.lib_tuya.ota;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dortevex.lib_tuya.ota.HistoryBean;
import com.renvevik.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

import java.util.ArrayList;
import java.util.List;

public class TuyaOTAProcess implements IFirmwareUpgradeListener {
    /**
     * Created lazily by getInstance and kept for the life of the process, so the listener lists
     * below persist across screens.
     */
    private static TuyaOTAProcess tuyaOTAProcess;

    /**
     * Type codes handed to upgrade-progress listeners. typeCode maps the SDK's enum onto them.
     */
    public static final int TUYA_DEVICE_UPGRADE_TYPE_WIFI_0 = 0;
    public static final int TUYA_DEVICE_UPGRADE_TYPE_MCU_1 = 1;

    /**
     * Coarse per-module states, also used by TuyaDeviceOTAUpgradeBean when it derives its
     * upgradeStatus.
     */
    public static final int TUYA_DEVICE_FM_UPDRADE_STATUS_NO_UPDATE_0 = 0;
    public static final int TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1 = 1;
    public static final int TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2 = 2;

    /** Told what a firmware check found: the Wi-Fi module (gw) and the MCU (dev) each. */
    public interface ITuyaCheckDeviceFirmwareUpgradeStatusCallback {
        void onFirmwareCheckError(String errorCode, String errorMsg);

        void onNoFirmwareUpdate(HardwareUpgradeBean bean);

        void onAllHasUpdate(HardwareUpgradeBean bean);

        void onHasWifiFirmwareUpdate(UpgradeInfoBean upgradeInfoBean);

        void onHasMCUFirmwareUpdate(UpgradeInfoBean upgradeInfoBean);

        void onFimwareWifiIsUpdating(HardwareUpgradeBean bean, boolean ifMcuNeedUpdate);

        void onFimwareMcuIsUpdating(HardwareUpgradeBean bean, boolean ifWifiNeedUpdate);
    }

    /** Told how a device's upgrade goes; type is TUYA_DEVICE_UPGRADE_TYPE_WIFI_0 or _MCU_1. */
    public interface ITuyaDeviceUpgradeProgressStatusCallback {
        void onFirmwareUpgradeSuccess(String deviceId, int type);

        void onFirmwareUpgradeFailed(String deviceId, int type, String errorCode, String errorMsg);

        void onFirmwareUpgradeProgressUpdate(String deviceId, int type, int progress);

        void onDeviceObjectNull(String deviceId);
    }

    /**
     * At most one of these runs per history request: a non-empty list, an empty result, or a
     * failure.
     */
    public interface ITuyaGetDeviceFirmwareUpdateHistoryCallback {
        void onGetFirmwareUpdateHistorySuccess(List<HistoryBean> resultBeanList);

        void onGetFirmwareUpdateHistorySuccessWithNoHistory();

        void onGetFirmwareUpdateHistoryFailed();
    }

    /**
     * Touched only inside synchronized methods. Null entries and duplicates (by equals) are
     * refused when adding.
     */
    private final List<ITuyaCheckDeviceFirmwareUpgradeStatusCallback> checkCallbacks = new ArrayList<>();
    private final List<ITuyaDeviceUpgradeProgressStatusCallback> upgradeStatusCallbacks = new ArrayList<>();

    /**
     * The second null check, taken under the class lock, keeps two threads that both saw null from
     * each creating an instance.
     */
    public static TuyaOTAProcess getInstance() {
        if (tuyaOTAProcess == null) {
            synchronized (TuyaOTAProcess.class) {
                if (tuyaOTAProcess == null) {
                    tuyaOTAProcess = new TuyaOTAProcess();
                }
            }
        }
        return tuyaOTAProcess;
    }

    public synchronized void setiTuyaCheckDeviceFirmwareUpgradeStatusCallback(ITuyaCheckDeviceFirmwareUpgradeStatusCallback callback) {
        if (callback != null && !checkCallbacks.contains(callback)) {
            checkCallbacks.add(callback);
        }
    }

    /**
     * Removing a callback that was never added, or null, leaves the list as it is.
     */
    public synchronized void unregisterTuyaCheckDeviceFirmwareUpgradeStatusCallback(ITuyaCheckDeviceFirmwareUpgradeStatusCallback callback) {
        checkCallbacks.remove(callback);
    }

    public synchronized void setUpgradeStatusCallback(ITuyaDeviceUpgradeProgressStatusCallback callback) {
        if (callback != null && !upgradeStatusCallbacks.contains(callback)) {
            upgradeStatusCallbacks.add(callback);
        }
    }

    public synchronized void unregisterUpgradeStatusCallback(ITuyaDeviceUpgradeProgressStatusCallback callback) {
        upgradeStatusCallbacks.remove(callback);
    }

    /**
     * The copy is taken under the lock so the dispatch loops run unlocked and are unaffected by
     * registrations made from inside a callback.
     */
    private synchronized List<ITuyaCheckDeviceFirmwareUpgradeStatusCallback> checkCallbacks() {
        return new ArrayList<>(checkCallbacks);
    }

    private synchronized List<ITuyaDeviceUpgradeProgressStatusCallback> upgradeStatusCallbacks() {
        return new ArrayList<>(upgradeStatusCallbacks);
    }

    /** Asks the device for its firmware state and tells every check callback what was found. */
    public void checkTuyaDeviceUpgradeStatus(ITuyaDevice device) {
        // With no device, no SDK call is made; every check listener gets an error with an empty
        // code.
        if (device == null) {
            for (ITuyaCheckDeviceFirmwareUpgradeStatusCallback callback : checkCallbacks()) {
                callback.onFirmwareCheckError("", "device is null");
            }
            return;
        }
        // The answer arrives later through the SDK callback, so listeners registered by then are
        // the ones told.
        device.getFirmwareUpgradeInfo(new IHardwareUpdateInfo() {
            @Override
            public void onError(String code, String error) {
                for (ITuyaCheckDeviceFirmwareUpgradeStatusCallback callback : checkCallbacks()) {
                    callback.onFirmwareCheckError(code, error);
                }
            }

            @Override
            public void onSuccess(HardwareUpgradeBean bean) {
                // A null bean, or a null gw or dev part, counts as no update for that module.
                int wifi = status(bean == null ? null : bean.getGw());
                int mcu = status(bean == null ? null : bean.getDev());
                for (ITuyaCheckDeviceFirmwareUpgradeStatusCallback callback : checkCallbacks()) {
                    // Priority order: Wi-Fi updating, then MCU updating, then both waiting, then
                    // Wi-Fi only, then MCU only, else nothing. For example, gw status 1 with dev
                    // status 2 calls onFimwareMcuIsUpdating(bean, true).
                    if (wifi == TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2) {
                        callback.onFimwareWifiIsUpdating(bean, mcu == TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1);
                    } else if (mcu == TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2) {
                        callback.onFimwareMcuIsUpdating(bean, wifi == TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1);
                    } else if (wifi == TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1
                            && mcu == TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1) {
                        callback.onAllHasUpdate(bean);
                    } else if (wifi == TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1) {
                        // Reaching here needs wifi equal to 1, which needs a non-null bean and gw,
                        // so getGw cannot fail here. The same holds for getDev below.
                        callback.onHasWifiFirmwareUpdate(bean.getGw());
                    } else if (mcu == TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1) {
                        callback.onHasMCUFirmwareUpdate(bean.getDev());
                    } else {
                        // The bean handed over here may be null when the SDK returned none.
                        callback.onNoFirmwareUpdate(bean);
                    }
                }
            }
        });
    }

    /** The coarse state of one module: 0 nothing, 1 an update waits, 2 updating. */
    private static int status(UpgradeInfoBean info) {
        if (info == null) {
            return TUYA_DEVICE_FM_UPDRADE_STATUS_NO_UPDATE_0;
        }
        // Raw SDK values other than 1 and 2 count as no update. For example, an upgrade status of
        // 3 gives 0.
        switch (info.getUpgradeStatus()) {
            case 1:
                return TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1;
            case 2:
                return TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2;
            default:
                return TUYA_DEVICE_FM_UPDRADE_STATUS_NO_UPDATE_0;
        }
    }

    /** Passes the device's upgrade events to every upgrade-status callback under deviceId. */
    public void registerTuyaDeviceUpdgradeProgressStatus(final String deviceId, ITuyaDevice device) {
        // With no device, every registered upgrade listener, not just one caller, is told via
        // onDeviceObjectNull.
        if (device == null) {
            for (ITuyaDeviceUpgradeProgressStatusCallback callback : upgradeStatusCallbacks()) {
                callback.onDeviceObjectNull(deviceId);
            }
            return;
        }
        // The anonymous listener captures deviceId, so every registered upgrade listener receives
        // each event tagged with the device it came from.
        device.setHardwareUpgradeListener(new IFirmwareUpgradeListener() {
            @Override
            public void onSuccess(FirmwareUpgradeEnum type) {
                for (ITuyaDeviceUpgradeProgressStatusCallback callback : upgradeStatusCallbacks()) {
                    callback.onFirmwareUpgradeSuccess(deviceId, typeCode(type));
                }
            }

            @Override
            public void onFailure(FirmwareUpgradeEnum type, String code, String error) {
                for (ITuyaDeviceUpgradeProgressStatusCallback callback : upgradeStatusCallbacks()) {
                    callback.onFirmwareUpgradeFailed(deviceId, typeCode(type), code, error);
                }
            }

            @Override
            public void onProgress(FirmwareUpgradeEnum type, int progress) {
                for (ITuyaDeviceUpgradeProgressStatusCallback callback : upgradeStatusCallbacks()) {
                    callback.onFirmwareUpgradeProgressUpdate(deviceId, typeCode(type), progress);
                }
            }
        });
    }

    /** The gateway (Wi-Fi module) is type 0, the device's own firmware (MCU) type 1. */
    private static int typeCode(FirmwareUpgradeEnum type) {
        // Any value other than TY_GW, null included, maps to MCU type 1.
        return type == FirmwareUpgradeEnum.TY_GW ? TUYA_DEVICE_UPGRADE_TYPE_WIFI_0 : TUYA_DEVICE_UPGRADE_TYPE_MCU_1;
    }

    /** Starts the upgrade of the given firmware type; its progress reaches callback. */
    public void startTuyaDeviceFirmwareUprade(String deviceId, ITuyaDevice device, int type,
                                              ITuyaDeviceUpgradeProgressStatusCallback callback) {
        // The callback is registered before the null check and stays registered after the upgrade
        // ends. It will also receive events from other devices until
        // unregisterUpgradeStatusCallback is called.
        setUpgradeStatusCallback(callback);
        if (device == null) {
            // Unlike registerTuyaDeviceUpdgradeProgressStatus, only this caller is told about the
            // missing device.
            callback.onDeviceObjectNull(deviceId);
            return;
        }
        // The listener is set before upgradeFirmware so that events from the started upgrade
        // already have a receiver.
        registerTuyaDeviceUpdgradeProgressStatus(deviceId, device);
        device.upgradeFirmware(type);
    }

    /** The device's firmware history from the cloud (tuya.m.firmware.upgrade.history). */
    public void getDeviceFirmwareUpdateHistories(String deviceId, final ITuyaGetDeviceFirmwareUpdateHistoryCallback callback) {
        TuyaNetworkHelper.getFirmwareUpdateHistories(deviceId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result's string form is parsed as a JSON array, and a null result yields no
                // records. Malformed text makes fastjson throw out of this method, and then no
                // callback method runs.
                JSONArray array = result == null ? null : JSON.parseArray(result.toString());
                List<HistoryBean> records = new ArrayList<>();
                if (array != null) {
                    for (Object object : array) {
                        // Each element is re-serialized and parsed into a HistoryBean. Elements
                        // that parse to null are dropped rather than failing the request.
                        HistoryBean historyBean = JSON.parseObject(object.toString(), HistoryBean.class);
                        if (historyBean != null) {
                            records.add(historyBean);
                        }
                    }
                }
                // An empty list, whether from no array or no usable elements, is reported as
                // success with no history instead of being passed on.
                if (records.isEmpty()) {
                    callback.onGetFirmwareUpdateHistorySuccessWithNoHistory();
                } else {
                    callback.onGetFirmwareUpdateHistorySuccess(records);
                }
            }

            @Override
            public void onFailure(String code, String reason) {
                // The failure code and reason are not passed on to the callback.
                callback.onGetFirmwareUpdateHistoryFailed();
            }
        });
    }

    @Override
    public void onProgress(FirmwareUpgradeEnum firmwareUpgradeEnum, int i) {

    }

    @Override
    public void onSuccess(FirmwareUpgradeEnum firmwareUpgradeEnum) {

    }

    @Override
    public void onFailure(FirmwareUpgradeEnum firmwareUpgradeEnum, String s, String s1) {

    }
}
