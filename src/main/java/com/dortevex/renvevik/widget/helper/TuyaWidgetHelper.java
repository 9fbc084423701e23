/*
 * Queries the Tuya SDK for the live state of devices whose product code passes isRoomSensorType,
 * so widgets can refresh while the main device list is not open. startTuyaWidgets and
 * scheduleInitialQuery start a timed query chain per device, while refreshTuyaDevices runs one
 * immediate query per device. Each query turns the returned data points into JSON, feeds them to
 * the device status parser and calls notifyDataChanged so widget views redraw. The timed chain is
 * posted through an Android Handler created on the calling thread, so it must be started from a
 * thread that has a Looper.
 */
package com.dortevex.renvevik.widget.helper;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.widget.adapter.BulbRemoteViewsFactory;
import com.dortevex.renvevik.widget.adapter.RobovacRemoteViewsFactory;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class TuyaWidgetHelper {

    private static final String TAG = "TuyaWidgetHelper";

    /**
     * Asks the matching remote-views factory whether the widget's shown state differs from the
     * device. Devices that are not a Robovac, Bulb or DeviceGroup always count as unchanged, which
     * suppresses notifyDataChanged and lets the first query request the follow-up.
     */
    private static boolean checkWidgetState(Device device) {
        if (device instanceof Robovac) {
            return RobovacRemoteViewsFactory.hasStatusChanged((Robovac) device);
        } else if (device instanceof Bulb || device instanceof DeviceGroup) {
            return BulbRemoteViewsFactory.hasStatusChanged(device);
        } else {
            return false;
        }
    }

    /**
     * 刷新Tuya设备
     */
    public static void startTuyaWidgets() {
        if (MainDeviceListActivity.instance != null) {
            return;
        }

        List<Device> devices = DeviceManager.getInstance().getDevices();
        for (Device device : devices) {
            // Groups are skipped, so only individual devices are queried.
            if (ProductsConstantsUtils.isRoomSensorType(device.getProductCode()) && !(device instanceof DeviceGroup)) {
                scheduleInitialQuery(device);
            }
        }
    }

    public static void refreshTuyaDevices() {
        if (MainDeviceListActivity.instance != null) {
            return;
        }

        List<Device> devices = DeviceManager.getInstance().getDevices();
        for (Device device : devices) {
            if (ProductsConstantsUtils.isRoomSensorType(device.getProductCode()) && !(device instanceof DeviceGroup)) {
                refreshDeviceStatus(device);
            }
        }
    }

    private static void refreshDeviceStatus(final Device device) {

        TuyaHomeSdk.getDataInstance().queryDev(device.getId(), new ITuyaDataCallback<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean result) {
                try {
                    String dpStr = "";
                    // The status is parsed and observers are notified only when the SDK result,
                    // its data points and the device's status object all exist; otherwise only an
                    // empty string is logged.
                    if (!(result == null || result.getDps() == null || device.getStatus() == null)) {
                        dpStr = JSON.toJSONString(result.getDps());
                        device.getStatus().parseDeviceStatus(dpStr, dpStr);
                        device.notifyDataChanged();
                    }

                    LogUtil.debug(TAG, "dpStr = " + dpStr);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }

    private static void queryDeviceAndNotify(final Device device, final boolean isFristComplete,
                                             final IWidgetQueryDevCallback queryCallback) {

        TuyaHomeSdk.getDataInstance().queryDev(device.getId(), new ITuyaDataCallback<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean result) {
                String dpStr = "";
                // With no data points the callback is never invoked, so a scheduled chain simply
                // stops here.
                if (result == null || result.getDps() == null) {
                    dpStr = "";
                } else {
                    dpStr = JSON.toJSONString(result.getDps());
                    device.getStatus().parseDeviceStatus(dpStr, dpStr);
                    boolean statusUnchanged = !checkWidgetState(device);
                    if (!statusUnchanged) {
                        device.notifyDataChanged();
                    }

                    if (queryCallback != null) {
                        // Passes true only on the first query of a chain when the status did not
                        // change; scheduleDelayedQuery treats that as a request for one more
                        // query.
                        queryCallback.onResult(isFristComplete && statusUnchanged);
                    }
                }

                LogUtil.debug(TAG, "发送后 dpStr = " + dpStr);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (queryCallback != null) {
                    queryCallback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    public static void scheduleInitialQuery(Device device) {
        // Re-checks the same filters as startTuyaWidgets because outside callers can pass any
        // device.
        if (MainDeviceListActivity.instance != null || device instanceof DeviceGroup ||
                !ProductsConstantsUtils.isRoomSensorType(device.getProductCode())) {
            return;
        }
        scheduleDelayedQuery(device, true);
    }

    private static void scheduleDelayedQuery(final Device device, boolean isFristComplete) {
        // Example chain: the first query runs 500 ms after scheduling. If it reports true, a
        // second runs 2000 ms later with isFristComplete false, which can only report false, so a
        // chain makes at most two queries.
        final long delayMillis = isFristComplete ? 500 : 2000;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first-query flag is recovered from the delay, so the two delay values must
                // stay distinct.
                queryDeviceAndNotify(device, delayMillis == 500, new IWidgetQueryDevCallback() {
                    @Override
                    public void onResult(boolean isFristComplete) {
                        if (isFristComplete) {
                            scheduleDelayedQuery(device, false);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        LogUtil.error(TAG, "发送后 onError s = ", errorCode, "   s1 = ", errorMsg);
                    }
                });
            }
        }, delayMillis);
    }
}
