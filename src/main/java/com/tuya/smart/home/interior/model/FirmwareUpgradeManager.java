/*
 * Tracks firmware upgrades for one gateway and reports them to a caller's listener. The
 * constructor registers the instance on the SDK event bus and builds a FirmwareUpgradeModel that
 * uses the gateway id as both gateway and device id. onDestroy must be called to unregister and to
 * cancel the model's requests. upgradeFirmware starts a gateway or device upgrade through the
 * model, but only request errors come back on that path. Completion and progress arrive as bus
 * events, which are filtered by the gateway id and mapped to TY_GW or TY_DEV before reaching the
 * listener.
 */
package com.tuya.smart.home.interior.model;

import android.text.TextUtils;

import com.tuya.sdk.device.bean.OtaUpdateEventBean;
import com.tuya.sdk.device.bean.RomUpdateBean;
import com.tuya.sdk.device.bean.RomUpdateProgressEventBean;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.common.OtaUpdateEventListener;
import com.tuya.smart.common.RomUpdateProgressEventListener;
import com.tuya.smart.common.GroupManager;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.api.IHardwareUpdateAction;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public class FirmwareUpgradeManager implements OtaUpdateEventListener, RomUpdateProgressEventListener {

    private final static String TAG = "FirmwareUpgradeManager";
    private final FirmwareUpgradeModel mFirmwareUpgradeModel;
    private final IFirmwareUpgradeListener mFirmwareUpgradeListener;
    private final String mGwId;

    public FirmwareUpgradeManager(final String gwId, IFirmwareUpgradeListener firmwareUpgradeListener) {
        mGwId = gwId;
        // The check runs before the bus registration, so a null listener fails the constructor
        // without leaving this instance registered.
        if (firmwareUpgradeListener == null) {
            throw new IllegalArgumentException();
        }
        mFirmwareUpgradeListener = firmwareUpgradeListener;

        TuyaSmartSdk.getEventBus().register(this);

        // No handler is passed, and the device id equals the gateway id, so device upgrades are
        // requested for the gateway id itself.
        mFirmwareUpgradeModel = new FirmwareUpgradeModel(TuyaSmartSdk.getApplication(), null, gwId, gwId);
    }

    private void pullDevInfoFromServer(String devId) {
        final ITuyaDataCallback<DeviceBean> deviceBeanITuyaDataCallback = new ITuyaDataCallback<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean result) {
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
            }
        };
        // Called after a successful OTA to query the device record for devId through GroupManager.
        GroupManager.a().queryDev(devId, deviceBeanITuyaDataCallback);
    }

    private void updateHardwareActionProgress(RomUpdateProgressEventBean event) {
        // Device progress counts only when both the event's gateway id and device id equal mGwId.
        // For example, an event with gwId g1 and devId d7 is dropped by a manager for g1.
        if (TextUtils.equals(mGwId, event.getGwId()) &&
                TextUtils.equals(mGwId, event.getDevId())) {
            mFirmwareUpgradeListener.onProgress(FirmwareUpgradeEnum.TY_DEV, TuyaUtil.stringToInt(event.getProgress()));
        }
    }

    private void updateHardwareDeviceAction(RomUpdateBean device) {
        // Uses the same two-id match as the progress path; only UPDATED and ERROR statuses reach
        // the listener, and any other status is ignored.
        if (TextUtils.equals(mGwId, device.getGwId()) &&
                TextUtils.equals(mGwId, device.getDevId())) {
            if (mFirmwareUpgradeListener != null) {
                switch (device.getStatus()) {
                    case UPDATED:
                        mFirmwareUpgradeListener.onSuccess(FirmwareUpgradeEnum.TY_DEV);
                        break;
                    case ERROR:
                        // ERROR is reported with the fixed code 1102 and no message, as in every
                        // status-driven failure in this class.
                        mFirmwareUpgradeListener.onFailure(FirmwareUpgradeEnum.TY_DEV, "1102", null);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void updateHardwareGWAction(RomUpdateBean gw) {
        // Matches on gwId alone, unlike the device path, which also requires devId.
        if (TextUtils.equals(mGwId, gw.getGwId())) {
            switch (gw.getStatus()) {
                case UPDATED:
                    mFirmwareUpgradeListener.onSuccess(FirmwareUpgradeEnum.TY_GW);
                    break;
                case ERROR:
                    mFirmwareUpgradeListener.onFailure(FirmwareUpgradeEnum.TY_GW, "1102", null);
                    break;
                default:
                    break;
            }
        }
    }

    private void updateHardwareGWActionProgress(RomUpdateProgressEventBean event) {
        if (TextUtils.equals(mGwId, event.getGwId())) {
            mFirmwareUpgradeListener.onProgress(FirmwareUpgradeEnum.TY_GW, TuyaUtil.stringToInt(event.getProgress()));
        }
    }

    public void onDestroy() {
        TuyaSmartSdk.getEventBus().unregister(this);
        mFirmwareUpgradeModel.onDestroy();
    }

    @Override
    public void onEvent(OtaUpdateEventBean event) {
        // OTA events are kept only when their device id equals the gateway id; events for other
        // devices return here.
        if (!TextUtils.equals(event.getDevId(), mGwId)) {
            return;
        }

        FirmwareUpgradeEnum type;

        // Firmware type 0 is reported as TY_GW; any other value, such as 1, is reported as TY_DEV.
        if (event.getFirmwareType() == 0) {
            type = FirmwareUpgradeEnum.TY_GW;
        } else {
            type = FirmwareUpgradeEnum.TY_DEV;
        }

        L.d(TAG, event.toString());
        switch (event.getStatus()) {
            case UPDATED:
                if (mFirmwareUpgradeListener != null) {
                    mFirmwareUpgradeListener.onSuccess(type);
                }
                // After a success, the device record is queried again from the server.
                pullDevInfoFromServer(event.getDevId());
                break;
            case ERROR:
                if (mFirmwareUpgradeListener != null) {
                    mFirmwareUpgradeListener.onFailure(type, "1102", null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(RomUpdateProgressEventBean event) {
        // Events with both ids non-empty go to the device path, and events with only gwId go to
        // the gateway path. Events with an empty gwId are dropped. For example, an empty devId
        // with gwId g1 yields TY_GW progress for a manager of g1.
        if (!TextUtils.isEmpty(event.devId) && !TextUtils.isEmpty(event.gwId)) {
            updateHardwareActionProgress(event);
        } else if (!TextUtils.isEmpty(event.gwId)) {
            updateHardwareGWActionProgress(event);
        }
    }

    /**
     * Only onError is forwarded from these callbacks, so a successful command produces no call
     * here; success and progress must come through bus events. A type other than TY_DEV or TY_GW
     * does nothing.
     */
    public void upgradeFirmware(FirmwareUpgradeEnum type) {
        switch (type) {
            case TY_DEV: {
                mFirmwareUpgradeModel.upgradeNow(new IHardwareUpdateAction() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onUpdating() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onUpdated() {

                    }

                    @Override
                    public void onError(String code, String error) {

                        // The model passes the server's error code and message, so this failure
                        // carries those details instead of 1102.
                        mFirmwareUpgradeListener.onFailure(FirmwareUpgradeEnum.TY_DEV, code, error);
                    }

                    @Override
                    public void sendUpgradeCommandSuccess() {

                    }
                });
                break;
            }

            case TY_GW: {
                mFirmwareUpgradeModel.upgradeGWNow(new IHardwareUpdateAction() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onUpdating() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onUpdated() {

                    }

                    @Override
                    public void onError(String code, String error) {
                        mFirmwareUpgradeListener.onFailure(FirmwareUpgradeEnum.TY_GW, code, error);
                    }

                    @Override
                    public void sendUpgradeCommandSuccess() {

                    }
                });
                break;
            }
        }
    }
}
