/*
 * Processes one local-network frame from a gateway. dealMessage picks a parser by the frame's lpv
 * and hands it a second response object built from the same arguments, with this as the callback.
 * Parsed JSON returns to onSuccess, which updates the gateway's own dps or, for a sub-device,
 * decodes and validates the dps before caching them and raising a mesh dp event.
 */
package com.tuya.smart.home.interior.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.event.DeviceEventSender;
import com.tuya.smart.android.hardware.intranet.api.response.HDpResponse;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.home.interior.utils.DevUtil;
import com.tuya.smart.security.device.hardware.TuyaLocalResponse;
import com.tuya.smart.security.device.hardware.protocol.LocalResp;
import com.tuya.smart.security.device.hardware.protocol.LocalResp1_0;
import com.tuya.smart.security.device.hardware.protocol.LocalResp3_1;
import com.tuya.smart.security.device.hardware.protocol.LocalResp3_2;

import java.util.LinkedHashMap;

/**
 * 局域网接收数据处理类
 */
public class GWResponse extends TuyaLocalResponse implements LocalResp.LocalRespCallback {
    private static final String TAG = "GWResponse";
    private TuyaLocalResponse response;

    public GWResponse(String msgProtocol, String devId, String localKey, byte[] data) {
        super(msgProtocol, devId, localKey, data);
        // Built from the same constructor arguments; the parsers are given this object rather than
        // the GWResponse itself.
        response = new TuyaLocalResponse(msgProtocol, devId, localKey, data);
    }

    @Override
    public void dealMessage() {
        LocalResp localResp = null;
        if (TuyaUtil.checkHgwVersion(lpv, 3.2f)) {
            localResp = new LocalResp3_2(response);
        } else if (TuyaUtil.checkHgwVersion(lpv, 3.1f)) {
            localResp = new LocalResp3_1(response);
        } else if (TuyaUtil.isHgwVersionEquals(lpv, "1.1")) {
            localResp = new LocalResp3_1(response);
        } else {
            localResp = new LocalResp1_0(response);
        }
        localResp.parseData(this);
    }

    @Override
    public void onSuccess(String value) {
        L.d(TAG, "result: " + value);
        HDpResponse response = JSONObject.parseObject(value, HDpResponse.class);
        // With devId "gw1", a cid of "" or "gw1" updates the gateway, and any other cid is treated
        // as a sub-device.
        if (TextUtils.equals(devId, response.getCid()) || TextUtils.isEmpty(response.getCid())) {//网关自身上报，cid为空或等于devId
            TuyaSmartDeviceManager.updateDpFromSource(devId, devId, response.getDps(), false);
        } else {//子设备局域网响应
            String dps = response.getDps();
            // LinkedHashMap keeps the dp keys in received order when the map is serialised again.
            LinkedHashMap<String, Object> dps1 = JSONObject.parseObject(dps, new TypeReference<LinkedHashMap<String, Object>>() {
            });
            DeviceRespBean subDev = TuyaDevListCacheManager.getInstance().getSubDev(devId, response.getCid());
            String subDevId = subDev.getDevId();
            // When decodeRaw returns true, the map is re-serialised for the event; otherwise the
            // received dps string is sent unchanged.
            boolean needUpdate = DevUtil.decodeRaw(subDevId, dps1);
            String dpStr;
            if (needUpdate) {
                dpStr = JSONObject.toJSONString(dps1);
            } else {
                dpStr = response.getDps();
            }
            // If the check fails, only a log is written and both the cache and the listeners are
            // left untouched.
            boolean isValid = DevUtil.checkReceiveCommond(subDevId, dps1);
            if (!isValid) {
                L.d(TAG, "checkReceiveCommond error");
            } else {
                TuyaDevListCacheManager.getInstance().updateSubDevDps(subDev, dps1);
                DeviceEventSender.meshDpUpdate(devId, response.getCid(), subDevId, response.getCtype(), dpStr);
            }
        }
    }

    @Override
    public void onError(String code, String error) {

    }
}
