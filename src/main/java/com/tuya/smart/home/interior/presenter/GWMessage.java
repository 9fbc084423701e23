/*
 * Handles one cloud message received for a gateway, whose id is held in topicId and used as the
 * cache key for its sub-devices. dealMessage picks a protocol parser from the message's pv and
 * passes this object as the callback, so parsed results come back through onSuccess, onError and
 * onSuccessWithProtocol. onSuccess routes dp reports either to the gateway itself or to a cached
 * sub-device. onSuccessWithProtocol dispatches the other protocol numbers to online-status
 * updates, raw-byte and batch dp events, sub-device add, delete and rename handling, or
 * MqttProtocolModel.
 */
package com.tuya.smart.home.interior.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.Base64;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.bean.BlueMeshBatchReportBean;
import com.tuya.smart.android.device.bean.CloudControlBean2;
import com.tuya.smart.android.device.bean.CloudControlRawBean;
import com.tuya.smart.android.device.bean.PublishQueryBean2_1;
import com.tuya.smart.android.device.event.DeviceEventSender;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.home.interior.bean.Protocol_25_DataBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.security.device.mqtt.protocol.MsgProtocol;
import com.tuya.smart.security.device.mqtt.protocol.MsgProtocol1_1;
import com.tuya.smart.security.device.mqtt.protocol.MsgProtocol2_1;
import com.tuya.smart.security.device.mqtt.protocol.MsgProtocol2_2;

import java.util.List;

public class GWMessage extends com.tuya.smart.security.device.mqtt.message.TuyaMessage implements MsgProtocol.MsgProtocolCallback {
    private static final String TAG = "GWMessage ggg";
    /**
     * Read only by the success log in onSuccess; it plays no part in routing.
     */
    private final String mCadVer;

    public GWMessage(String msgProtocol, String topicId, String localKey, byte[] payload, String cadVer) {
        super(msgProtocol, topicId, localKey, payload);
        this.mCadVer = cadVer;
    }

    @Override
    public void dealMessage() {
        // Checks run from 2.2 down to 1.1 and the first one that passes picks the parser; a pv
        // that passes none is only logged and nothing is parsed.
        if (TuyaUtil.checkPvVersion(pv, 2.2F)) {
            L.d(TAG, "pv_2_2");
            dealMessage_2_2();
        } else if (TuyaUtil.checkPvVersion(pv, 2.1F)) {
            L.d(TAG, "pv_2_1");
            // 适配网关的本地在离线状态
            boolean isLocalOnline = false;
            // The 2.1 parser needs the gateway's local online flag; if the gateway is not in the
            // device list, false is passed.
            DeviceBean dev = TuyaSmartDevice.getInstance().getDev(topicId);
            if (null != dev) {
                L.d(TAG, "topicId: " + topicId);
                isLocalOnline = dev.getIsLocalOnline();
            }
            dealMessage_2_1(isLocalOnline);
        } else if (TuyaUtil.checkPvVersion(pv, 1.1F)) {
            dealMessage_1_1();
        } else {
            L.d(TAG, "云协议版本：" + pv + " App最大支持：" + 1.1F);
        }
    }

    private void dealMessage_1_1() {
        // Each parser receives this object twice, as the message to parse and as the callback that
        // gets the results.
        new MsgProtocol1_1(this).excuteProtocol(this);
    }

    private void dealMessage_2_2() {
        new MsgProtocol2_2(this).excuteProtocol(this);
    }

    private void dealMessage_2_1(boolean isLocalOnline) {
        new MsgProtocol2_1(this, isLocalOnline).excuteProtocol(this);
    }

    private void dealProtocol30(JSONObject receiveData) {
        JSONArray data = receiveData.getJSONArray("data");
        // Expects "data" to be a JSON array of entries, each carrying a cid and its dps.
        List<BlueMeshBatchReportBean> blueMeshBatchReportBeen = JSONObject.parseArray(data.toJSONString(), BlueMeshBatchReportBean.class);
        //30 协议上报子设备dp
        for (BlueMeshBatchReportBean blueMeshBatchReportBean : blueMeshBatchReportBeen) {
            // Every entry's dps go into the cache before the single batch event is sent, so
            // listeners that read the cache see the new values.
            TuyaDevListCacheManager.getInstance().updateSubDevDps(topicId, blueMeshBatchReportBean.getCid(), blueMeshBatchReportBean.getDps());
        }
        DeviceEventSender.meshBatchDpUpdate(topicId, blueMeshBatchReportBeen);
    }

    private void dealProtocol29(JSONObject receiveData) {
        CloudControlRawBean bean = receiveData.getObject("data", CloudControlRawBean.class);
        //二进制数据base64解码
        byte[] bytes = Base64.decodeBase64(bean.getRaw().getBytes());
        L.d(TAG, HexUtil.bytesToHexString(bytes));
        DeviceEventSender.meshRawReport(topicId, bytes);
    }

    private void dealProtocol25(JSONObject receiveData) {
        Protocol_25_DataBean bean = receiveData.getObject("data", Protocol_25_DataBean.class);
        List<String> offline = bean.getOffline();
        List<String> online = bean.getOnline();
        String devId = bean.getDevId();
        // Offline is applied before online, so a cid listed in both ends up online; either list
        // may be null and is then skipped.
        updateOnOffOnlineStatus(offline, false);
        updateOnOffOnlineStatus(online, true);
        // The device-list event follows the cache updates, and the mesh event then carries the
        // original lists and devId.
        DeviceEventSender.deviceListChanged();
        DeviceEventSender.meshOnlineStatusUpdate(topicId, devId, online, offline);
    }

    /**
     * Each cid is resolved first to the cached sub-device under this gateway, then to its
     * DeviceBean by devId; a miss at either step skips that cid silently. BLE mesh devices get
     * only their bluetooth module flag changed, all others their wifi and zigbee flags.
     */
    private void updateOnOffOnlineStatus(List<String> cids, boolean onlineStatus) {
        if (null == cids) return;
        for (String cid : cids) {
            DeviceRespBean subDev = TuyaDevListCacheManager.getInstance().getSubDev(topicId, cid);
            if (subDev == null) continue;
            DeviceBean devBean = TuyaSmartDevice.getInstance().getDev(subDev.getDevId());
            if (devBean == null) continue;
            if (devBean.isBleMesh()) {
                updateMeshOnOffOnlineStatus(subDev, onlineStatus);
            } else {
                updateZigbeeOnOffOnlineStatus(subDev, onlineStatus);
            }
        }
    }

    private void updateZigbeeOnOffOnlineStatus(DeviceRespBean subDev, boolean onlineStatus) {
        // Sets whichever of the wifi and zigbee modules exist, so a sub-device with only one of
        // them is still updated.
        DeviceRespBean.DevModule wifi = subDev.getModuleMap().getWifi();
        if (null != wifi) wifi.setIsOnline(onlineStatus);
        DeviceRespBean.DevModule zigbee = subDev.getModuleMap().getZigbee();
        if (null != zigbee) zigbee.setIsOnline(onlineStatus);
    }

    private void updateMeshOnOffOnlineStatus(DeviceRespBean subDev, boolean onlineStatus) {
        DeviceRespBean.DevModule bluetooth = subDev.getModuleMap().getBluetooth();
        if (null != bluetooth) bluetooth.setIsOnline(onlineStatus);
    }

    @Override
    public void onSuccess(Object value) {
        L.d(TAG, "success with cad version: " + mCadVer + " value: " + JSONObject.toJSONString(value));
        // The cast assumes this callback only ever receives a CloudControlBean2.
        CloudControlBean2 value1 = (CloudControlBean2) value;
        // With topicId "gw1", a cid of "" or "gw1" is treated as the gateway's own report, and a
        // cid such as "c5" as a sub-device.
        if (TextUtils.equals(topicId, value1.getCid()) || TextUtils.isEmpty(value1.getCid())) {//网关自身上报，cid为空或等于topicId
            String dps = JSONObject.toJSONString(((CloudControlBean2) value).getDps());
            L.d(TAG, "success with dps: " + dps);
            // The gateway id serves as both target and source; the final flag is true here, while
            // the local-network path in GWResponse passes false.
            TuyaSmartDeviceManager.updateDpFromSource(topicId, topicId, dps, true);
        } else {//子设备响应
            // The cache is updated first; if the cid still has no cached sub-device, subDevId
            // stays empty and the notification is sent anyway.
            TuyaDevListCacheManager.getInstance().updateSubDevDps(topicId, value1.getCid(), value1.getDps());
            DeviceRespBean subDev = TuyaDevListCacheManager.getInstance().getSubDev(topicId, value1.getCid());
            String subDevId = "";
            if (null != subDev) {
                subDevId = subDev.getDevId();
            }
            TuyaSmartDeviceManager.notifyMeshDpChanged(topicId, value1.getCid(), subDevId, value1.getCtype(), JSONObject.toJSONString(value1.getDps()));
        }
    }

    @Override
    public void onError(String code, String error) {
        L.e(TAG, "errorCode: " + code + " errorMsg: " + error);
    }

    @Override
    public void onSuccessWithProtocol(int protocol, JSONObject v) {
        L.d(TAG, "protocol :" + protocol + "   onSuccessWithProtocol:" + v.toString());
        // Protocol numbers not matched below fall through to default and are forwarded whole to
        // MqttProtocolModel.
        switch (protocol) {
            case 1:
                MqttProtocolModel.dealWithTopic(protocol, topicId, v);
                break;
            case 9:
                // Unlike protocol 1, which forwards the whole message, 9 forwards only its "data"
                // object.
                JSONObject data = v.getJSONObject("data");
                MqttProtocolModel.dealWithTopic(protocol, topicId, data);
                break;

            case 25:
                dealProtocol25(v);
                break;
            case 29:
                dealProtocol29(v);
                break;
            case 30:
                dealProtocol30(v);
                break;
            case 23:
                // The message is mapped to a bean, and only its data part is re-serialised and
                // broadcast.
                PublishQueryBean2_1 publishQueryBean2_1 = JSONObject.toJavaObject(v, PublishQueryBean2_1.class);
                L.d(TAG, "onSuccessWithProtocol2:" + publishQueryBean2_1.getData());
                DeviceEventSender.dataRecieveNotify(JSONObject.toJSONString(publishQueryBean2_1.getData()));
                break;
            case 33://网关添加、删除子设备
                // Only "add" and "del" are handled; any other type leaves the cache unchanged and
                // sends no event.
                String type = v.getString("type");
                JSONObject data2 = v.getJSONObject("data");
                String devId = data2.getString("devId");
                switch (type) {
                    case "add":
                        L.d(TAG, "add: " + topicId + "subDev:" + devId);
                        // The sub-device is queried, then queried again inside the first success,
                        // and subDeviceAdd fires only after the second query succeeds; an error at
                        // either step drops the event without a log.
                        TuyaSmartDevice.getInstance().querySubDev(topicId, devId, new ITuyaDataCallback<DeviceBean>() {
                            @Override
                            public void onSuccess(DeviceBean result) {
                                L.d(TAG, "add: " + topicId + "subDevOnline:" + result.getIsOnline());
                                TuyaSmartDevice.getInstance().querySubDev(topicId, devId, new ITuyaDataCallback<DeviceBean>() {
                                    @Override
                                    public void onSuccess(DeviceBean result) {
                                        DeviceEventSender.subDeviceAdd(topicId, devId);
                                    }

                                    @Override
                                    public void onError(String errorCode, String errorMessage) {

                                    }
                                });
                            }

                            @Override
                            public void onError(String errorCode, String errorMessage) {

                            }
                        });
                        break;
                    case "del":
                        L.d(TAG, "delete: " + topicId + " subDev: " + devId);
                        // The sub-device leaves the cache before listeners are told, so they no
                        // longer find it there.
                        TuyaDevListCacheManager.getInstance().removeDev(devId);
                        DeviceEventSender.subDeviceDelete(topicId, devId);
                        break;
                }
                break;
            case 34:
                JSONObject data3 = v.getJSONObject("data");
                String devId1 = data3.getString("devId");
                String name = data3.getString("name");
                // A rename for a device that is not cached is dropped; otherwise the renamed bean
                // is written back with addDev before the update event.
                DeviceRespBean devRespBean = TuyaDevListCacheManager.getInstance().getDevRespBean(devId1);
                if (devRespBean == null) break;
                devRespBean.setName(name);
                L.d(TAG, "devInfo: " + topicId);
                TuyaDevListCacheManager.getInstance().addDev(devRespBean);
                DeviceEventSender.subDevInfoUpdate(topicId, devId1);
                break;
            case 201:
                L.d(TAG, "enableWifiSuccess:" + topicId);
                DeviceEventSender.enableWifiSuccess(topicId);
                break;
            case 43:
                JSONObject data4 = v.getJSONObject("data");
                // t is read from the top level of the message, while etype and edata come from its
                // "data" object.
                Integer t = v.getInteger("t");
                String etype = data4.getString("etype");
                String edata = data4.getString("edata");
                DeviceEventSender.devPushNotify(topicId, t, etype, edata);
                break;
            default:
                MqttProtocolModel.dealWithTopic(protocol, topicId, v);
        }
    }
}
