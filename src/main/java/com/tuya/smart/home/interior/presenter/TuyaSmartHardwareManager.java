/*
 * Wraps gateway hardware access in one lazily created, process-wide manager. On construction it
 * opens a gateway transfer model, starts its TCP service and builds a ControlModel on top of it.
 * Commands sent to a device (activation, AP config, DP queries, enabling Wi‑Fi) go through the
 * control model. Gateway listing, lookup, removal, service checks and ZigBee config go straight to
 * the transfer model. onDestroy tears down the transfer model and clears the shared instance.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.android.hardware.api.IHardwareCheckCallback;
import com.tuya.smart.android.hardware.model.GwTransferModel;
import com.tuya.smart.android.hardware.model.IControlModel;
import com.tuya.smart.android.hardware.model.IGetHgwCallback;
import com.tuya.smart.android.hardware.model.IQueryGWCallback;
import com.tuya.smart.android.hardware.model.ITransferModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class TuyaSmartHardwareManager {
    private static TuyaSmartHardwareManager sMTuyaSmartHardwareManager;

    private IControlModel mControlModel;

    private ITransferModel mTransferModel;

    public ITransferModel getTransferModel() {
        return mTransferModel;
    }

    /**
     * Synchronizing on the class means concurrent first calls build only one manager. After
     * onDestroy clears the field, the next call constructs a fresh manager and starts the TCP
     * service again.
     */
    public synchronized static TuyaSmartHardwareManager getInstance() {
        if (sMTuyaSmartHardwareManager == null) {
            sMTuyaSmartHardwareManager = new TuyaSmartHardwareManager();
        }
        return sMTuyaSmartHardwareManager;
    }

    /**
     * The transfer model must exist and have started its TCP service before the ControlModel is
     * built, because the control model is handed that same transfer model.
     */
    private TuyaSmartHardwareManager() {
        mTransferModel = new GwTransferModel(TuyaSdk.getApplication(), null);
        mTransferModel.startTCPService();
        mControlModel = new ControlModel(mTransferModel);
    }


    /**
     * Returning this lets a filter be chained directly onto getInstance().
     */
    public TuyaSmartHardwareManager setFilter(IHardwareCheckCallback callback) {
        mTransferModel.setFilter(callback);
        return this;
    }

    public void active(String devId, String apiUrl, String[] mqttUrl, IResultCallback callback) {
        mControlModel.active(devId, apiUrl, mqttUrl, callback);
    }

    public void configAp(String devId, String ssid, String passwd, IResultCallback callback) {
        mControlModel.configAp(devId, ssid, passwd, callback);

    }

    /**
     * Delegates to the three-argument form, passing an empty cid.
     */
    public void queryDp(String gwId, IResultCallback callback) {
        queryDp(gwId, "", callback);
    }

    public void queryDp(String gwId, String cid, IResultCallback callback) {
        mControlModel.queryDp(gwId, cid, callback);
    }

    public void enableWifi(String gwId, int timeOut, IResultCallback callback) {
        mControlModel.enableWifi(gwId, timeOut, callback);
    }

    public void queryDevList(IQueryGWCallback callback) {
        mTransferModel.queryGw(callback);
    }

    public void getDevById(String gwId, IGetHgwCallback callback) {
        mTransferModel.getGw(gwId, callback);
    }

    public void removeDevice(String id) {
        mTransferModel.deleteGw(id);
    }

    public void checkServiceAndStart() {
        mTransferModel.checkServiceAndStart();
    }

    public void startZigbeeConfig() {
        mTransferModel.startZigBeeConfig();
    }

    public void stopZigbeeConfig() {
        mTransferModel.stopZigBeeConfig();
    }

    /**
     * The null check means repeated calls destroy the transfer model only once. Clearing the
     * static field makes the following getInstance build a new manager.
     */
    public void onDestroy() {
        if (mTransferModel != null) {
            mTransferModel.onDestroy();
            mTransferModel = null;
        }
        sMTuyaSmartHardwareManager = null;
    }
}
