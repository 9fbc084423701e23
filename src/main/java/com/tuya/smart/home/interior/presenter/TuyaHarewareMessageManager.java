/*
 * Handles a gateway response event by its frame type and turns it into device events or local dp
 * updates. Token-bind frames are reported immediately using only the gateway id. Every other frame
 * needs the device in the local device list and a zero result code before it is dispatched.
 * DP-query frames carry JSON dps that are parsed and applied directly. Status frames carry raw
 * data that GWResponse decodes using the gateway version and the device's local key.
 */
package com.tuya.smart.home.interior.presenter;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.event.DeviceEventSender;
import com.tuya.smart.android.hardware.event.HgwResponseEventModel;
import com.tuya.smart.android.hardware.intranet.api.response.HDpResponse;
import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.security.hardware.enums.FrameTypeEnum;

public class TuyaHarewareMessageManager {

    private static final String TAG = "TuyaHarewareMessageManager";

    public static void dealWithHgwResponse(HgwResponseEventModel event) {
        // The gateway id is used as the device id for both the lookup and the events below.
        String devId = event.getResponse().getGwId();

        // A code of 0 is reported as bind success and any other code as failure. No device lookup
        // is needed for this frame type.
        if (event.getResponse().getType() == FrameTypeEnum.TOKEN_BIND.getType()) {
            DeviceEventSender.bindTokenSuccess(devId, event.getResponse().getCode() == 0);
        } else {
            // Frames for devices missing from the local list are logged and dropped.
            DeviceBean deviceBean = TuyaSmartDevice.getInstance().getDev(devId);
            if (deviceBean == null) {
                L.d(TAG, "dealWithHgwResponse dev 1 == null");
            } else {
                FrameTypeEnum frameTypeEnum = FrameTypeEnum.to(event.getResponse().getType());
                // A non-zero code sends an error event carrying the sub-device id and the raw
                // payload, and the frame is not processed further.
                if (event.getResponse().getCode() != 0) {
                    DeviceEventSender.actionError(frameTypeEnum, devId, event.getResponse().getDevId(), event.getResponse().getData());
                    return;
                }

                if (frameTypeEnum != null) {
                    // Frame types without a case here are ignored silently.
                    switch (frameTypeEnum) {
                        case DP_QUERY:
                            updateLocalDpDataByDpQuery(event, deviceBean, devId);
                            break;
                        case CONTROL:
                            DeviceEventSender.actionSuccess(frameTypeEnum, devId, null);
                            break;
                        case STATUS:
                            updateLocalDpData(event, deviceBean, devId);
                            break;
                        case ENABLE_WIFI:
                            DeviceEventSender.enableWifiSuccess(devId);
                            break;
                    }
                } else {
                    L.d(TAG, "frameTypeEnum ==null");
                }
            }
        }

    }

    private static void updateLocalDpDataByDpQuery(HgwResponseEventModel event, DeviceBean deviceBean, String devId) {
        // The response's text data is parsed as JSON. Its dps are applied for the gateway and
        // sub-device pair, with false passed as the last flag.
        HDpResponse hDpResponse = JSONObject.parseObject(event.getResponse().getData(), HDpResponse.class);
        TuyaSmartDeviceManager.updateDpFromSource(devId, event.getResponse().getDevId(), hDpResponse.getDps(), false);

    }

    private static void updateLocalDpData(HgwResponseEventModel event, DeviceBean deviceBean, String devId) {
        // The gateway bean supplies the protocol version that GWResponse needs.
        HgwBean hgwBean = deviceBean.getHgwBean();
        if (hgwBean == null) {
            L.e(TAG, "hgwBean 设备不存在");
            return;
        }
        // Binary data is preferred. If it is absent, the text data is converted with
        // String.getBytes, which uses the platform default charset.
        byte[] data = event.getResponse().getDataBinary();
        if (data == null && event.getResponse().getData() != null) {
            data = event.getResponse().getData().getBytes();
        }
        if (data != null) {
            // GWResponse receives the version, the device id, the device's local key and the
            // bytes, and dealMessage then processes the message.
            GWResponse gwResponse = new GWResponse(hgwBean.getVersion(), devId, deviceBean.getLocalKey(), data);
            gwResponse.dealMessage();

        } else {
            L.e(TAG, "data == null");
        }
    }
}
