/*
 * Runs a single BLE scan through ThingBleScanner and reports devices of the SINGLE scan type to
 * one BlueScanResponse. startScanWith stores the setting and listener, then registers one reused
 * ScanRequest. Its LeScanResponse forwards start, stop and cancel, and hands each found device to
 * dealWithDevice. There, an optional repeat filter drops advertisements whose id was already seen
 * since the last start or stop, and the remaining ones are parsed into BLEScanDevBean objects.
 * stopScan clears the listener and the seen ids, then removes the same request object it added.
 */
package com.calverex.sdk.ble.core.scan;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.Keep;

import com.calverex.sdk.ble.core.BleProtocolInit;
import com.calverex.sdk.ble.core.bean.BLEScanDevBean;
import com.calverex.sdk.ble.utils.BLog;
import com.calverex.sdk.blescan.FilterTypeEnum;
import com.calverex.sdk.blescan.LeScanResponse;
import com.calverex.sdk.blescan.ScanLeBean;
import com.calverex.sdk.blescan.ScanRequest;
import com.calverex.sdk.blescan.ThingBleScanner;
import com.calverex.sdk.bluetooth.dpqdpqd;
import com.calverex.sdk.bluetooth.qpqpqbb;
import com.calverex.smart.android.ble.api.LeScanSetting;
import com.calverex.smart.android.ble.api.ScanType;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description : 单个设备扫描
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
@Keep
final public class BleSingleScanner {

    private static final String TAG = "";

    private LeScanSetting scanSetting;

    private BlueScanResponse bleScanResponse;

    /**
     * Ids already seen in the current scan. They are used only when the setting asks for repeat
     * filtering, and both startScanWith and stopScan empty the list.
     */
    private final CopyOnWriteArrayList<String> mAlwaysScanDevices = new CopyOnWriteArrayList<String>();

    // scan timeout
    private static final int TIME_OUT_SCAN = 1000 * 30;


    private BleSingleScanner() {
    }

    public static class InstanceHolder {
        private static final BleSingleScanner INSTANCE = new BleSingleScanner();

        private InstanceHolder() {
        }

        public static BleSingleScanner getInstance() {
            return INSTANCE;
        }
    }

    public static BleSingleScanner getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * One request object serves for the singleton's lifetime, so the add and remove calls refer to
     * the same instance. Its duration starts at TIME_OUT_SCAN and is replaced by each setting's
     * timeout.
     */
    private final ScanRequest request = new ScanRequest.Builder().
            setType(FilterTypeEnum.ADD).
            setDuration(TIME_OUT_SCAN).
            setTag(BleSingleScanner.class.getSimpleName()).
            setResponse(new LeScanResponse() {
                @Override
                public void onScanStart() {
                    BLog.d(TAG, "onScanStart() called");
                    if (null != bleScanResponse) {
                        bleScanResponse.onScanStart();
                    }
                }

                @Override
                public void onScanStop() {
                    BLog.i(TAG, "onScanStop() called");
                    if (null != bleScanResponse) {
                        // Timeout and error both arrive here, so the listener gets one shared
                        // reason string; only a cancel reports a different one.
                        bleScanResponse.onScanStop("SCAN_TIMEOUT_OR_ERROR");
                    }
                }

                @Override
                public void onScanCancel() {
                    BLog.i(TAG, "onScanCancel() called");
                    if (null != bleScanResponse) {
                        bleScanResponse.onScanStop("SCAN_CANCEL");
                    }
                }

                @Override
                public void onDeviceFounded(ScanLeBean scanLeBean) {
                    dealWithDevice(scanLeBean);
                }
            }).build();


    public void startScanWith(LeScanSetting setting, BlueScanResponse response) {
        scanSetting = setting;
        bleScanResponse = response;
        // The duration is updated before the request is added, so the new timeout is on it when it
        // is registered.
        request.setDuration(setting.getTimeout());
        mAlwaysScanDevices.clear();
        BLog.d(TAG, "startScanWith startScanWith: request = " + request);
        ThingBleScanner.newInstance(BleProtocolInit.getInstance().getContext()).addScanRequest(request);
    }

    public void stopScan()
    {
        // The listener is cleared first, so callbacks that arrive before removal find no listener
        // and report nothing.
        bleScanResponse = null;
        mAlwaysScanDevices.clear();
        BLog.d(TAG, "stopScan");
        ThingBleScanner.newInstance(BleProtocolInit.getInstance().getContext()).removeScanRequest(request);
    }

    private void dealWithDevice(ScanLeBean scanLeBean) {
        // The class lock makes the seen-id check and insert in deviceNeedDeal one step, so two
        // callbacks with the same id cannot both pass.
        synchronized (BleSingleScanner.class) {
            if (!deviceNeedDeal(scanLeBean))
                return;

            // Devices are parsed and reported only when the setting's scan types include SINGLE.
            // Other devices are dropped, although the filter may already have recorded their id as
            // seen.
            if (containSingleBle()) {
                BLEScanDevBean bean = dpqdpqd.bdpdqbp(scanLeBean.name, scanLeBean.address,
                        scanLeBean.rssi, scanLeBean.scanRecord);
                // bleScanResponse is read once and rechecked because stopScan may have cleared it
                // after filtering.
                BlueScanResponse response = bleScanResponse;
                // dpqdpqd.bdpdqbp may return null, and such records are dropped.
                if (bean != null && response != null) {
                    BLog.i(TAG, "onScanDeviceFound"
                            + " isShare = " + bean.isShare
                            + ", isBind = " + bean.isBind
                            + ",uuid = " + bean.devUuId + ", type =" + bean.deviceType
                            + ", mac = " + bean.address);
                    response.onResult(bean);
                }
            }
        }
    }

    private boolean containSingleBle() {
        for (ScanType type : scanSetting.getScanTypeList()) {
            if (type == ScanType.SINGLE) {
                return true;
            }
        }
        return false;
    }

    private boolean deviceNeedDeal(ScanLeBean scanLeBean) {
        // Without repeat filtering every callback passes, so one device can be reported many
        // times.
        if (!scanSetting.isRepeatFilter()) {
            return true;
        } else {
            String id = generateSearchResultId(scanLeBean.scanRecord);
            // When filtering is on, a missing scan record gives a null id and the device is
            // dropped. Example: two callbacks with identical scan records yield the same id, so
            // the first is added and passes and the second is skipped.
            if (id == null || mAlwaysScanDevices.contains(id)) {
                // skip if device exist
                return false;
            } else {
                mAlwaysScanDevices.add(id);
                return true;
            }
        }
    }

    private String generateSearchResultId(byte[] scanData) {
        if (scanData != null) {
            return qpqpqbb.pbddddb(scanData);
        }
        return null;
    }
}
