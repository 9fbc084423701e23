/*
 * Relays SDK event-bus events about one mesh to a single IMeshDevListener, and it is subscribed to
 * the bus only while a listener has been set through setIMeshDevListener. Network and MQTT events
 * are combined into a reachability flag. Online status, data-point, raw and device-update events
 * are passed on only when their mesh id matches. Batch reports are matched by topic id and split
 * into one data-point update per entry. Device-update events by device id are checked only for the
 * mesh Wi-Fi flag, not for the mesh id. Each handler does nothing when no listener is set.
 */
package com.tuya.smart.home.interior.mesh;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.event.MqttStatusEvent;
import com.tuya.smart.android.base.event.MqttStatusEventModel;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.device.bean.BlueMeshBatchReportBean;
import com.tuya.smart.android.device.event.DevUpdateEvent;
import com.tuya.smart.android.device.event.DevUpdateEventModel;
import com.tuya.smart.android.device.event.DeviceUpdateEvent;
import com.tuya.smart.android.device.event.DeviceUpdateEventModel;
import com.tuya.smart.android.device.event.MeshBatchReportEvent;
import com.tuya.smart.android.device.event.MeshBatchReportEventModel;
import com.tuya.smart.android.device.event.MeshDpUpdateEvent;
import com.tuya.smart.android.device.event.MeshDpUpdateEventModel;
import com.tuya.smart.android.device.event.MeshOnlineStatusUpdateEvent;
import com.tuya.smart.android.device.event.MeshOnlineStatusUpdateEventModel;
import com.tuya.smart.android.device.event.MeshRawReportEvent;
import com.tuya.smart.android.device.event.MeshRawReportEventModel;
import com.tuya.smart.home.interior.presenter.TuyaSmartDevice;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.bluemesh.IMeshDevListener;
import com.tuya.smart.sdk.bean.BlueMeshBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class TuyaBlueMeshMonitorManager implements MqttStatusEvent, NetWorkStatusEvent, DevUpdateEvent, DeviceUpdateEvent,
        MeshBatchReportEvent, MeshDpUpdateEvent, MeshOnlineStatusUpdateEvent, MeshRawReportEvent {
    private final String mMeshId;
    /**
     * setIMeshDevListener registers this object on the event bus when it sets this field, and
     * unRegisterMeshDevListener unregisters it only when the field is set.
     */
    private IMeshDevListener mIDevListener;

    public TuyaBlueMeshMonitorManager(String meshId) {
        mMeshId = meshId;
    }

    @Override
    public void onEvent(MqttStatusEventModel mqttStatusEventModel) {
        // An MQTT event carries only the MQTT state, so network availability is read from the
        // device at this point.
        netStatusCheck(NetworkUtil.isNetworkAvailable(TuyaSdk.getApplication()), mqttStatusEventModel.isAvailable());
    }

    @Override
    public void onEvent(NetWorkStatusEventModel netWorkStatusEventModel) {
        // A network event carries only network state, so the MQTT connection state is queried from
        // TuyaSmartDevice.
        netStatusCheck(netWorkStatusEventModel.isAvailable(), TuyaSmartDevice.getInstance().isMqttConnect());
    }

    // Reports the mesh as reachable when a mesh bean exists or both network and MQTT are available
    private void netStatusCheck(boolean isAvailable, boolean mqttConnect) {
        // If a mesh bean is known, the result is true whatever the links show; for example, no
        // bean, network up and MQTT down reports false.
        BlueMeshBean bean = TuyaBlueMesh.getMeshInstance().getBlueMeshBean(mMeshId);
        if (bean != null || (isAvailable && mqttConnect)) {
            if (mIDevListener != null) {
                mIDevListener.onNetworkStatusChanged(mMeshId, true);
            }

        } else if (mIDevListener != null) {
            mIDevListener.onNetworkStatusChanged(mMeshId, false);
        }
    }


    @Override
    public void onEvent(MeshOnlineStatusUpdateEventModel event) {
        if (TextUtils.equals(mMeshId, event.getMeshId())) {
            if (mIDevListener != null) {
                // The online and offline lists from the event are forwarded unchanged, together
                // with the event's device id.
                mIDevListener.onStatusChanged(event.getOnline(), event.getOffline(), event.getDevId());
            }
        }
    }

    @Override
    public void onEventMainThread(MeshDpUpdateEventModel event) {
        if (TextUtils.equals(mMeshId, event.getMeshId())) {
            if (mIDevListener != null) {
                // The third argument is true only when the event type equals -2.
                mIDevListener.onDpUpdate(event.getCid(), event.getDps(), event.getType() == -2);
            }
        }
    }

    public void onDestroy() {
        // Destroying is the same as unregistering: the object leaves the bus and the listener is
        // dropped.
        unRegisterMeshDevListener();
    }

    public void setIMeshDevListener(IMeshDevListener iDevListener) {
        // A second listener is ignored while one is set, so the object is never registered on the
        // bus twice.
        if (mIDevListener == null) {
            mIDevListener = iDevListener;
            TuyaSdk.getEventBus().register(this);
            // Sends the current reachability to the new listener at once, so it need not wait for
            // the next network or MQTT event.
            netStatusCheck(NetworkUtil.isNetworkAvailable(TuyaSdk.getApplication()), TuyaSmartDevice.getInstance().isMqttConnect());
        }
    }

    public IMeshDevListener getIMeshDevListener() {
        return this.mIDevListener;
    }

    public void unRegisterMeshDevListener() {
        if (mIDevListener != null) {
            // The bus registration happens only in the setter, so unregistering is skipped when no
            // listener was set.
            TuyaSdk.getEventBus().unregister(this);
        }
        // Clearing the field lets a later setIMeshDevListener call register again.
        mIDevListener = null;
    }

    @Override
    public void onEvent(MeshRawReportEventModel event) {
        if (TextUtils.equals(mMeshId, event.getMeshId())) {
            if (mIDevListener != null) {
                mIDevListener.onRawDataUpdate(event.getRaw());
            }
        }
    }

    @Override
    public void onEventMainThread(MeshBatchReportEventModel event) {
        if (TextUtils.equals(event.getTopicId(), mMeshId)) {
            // A null batch list is ignored; each entry becomes its own onDpUpdate call, with its
            // dps serialized to a JSON string and the flag set to false.
            List<BlueMeshBatchReportBean> batchReportBeen = event.getBlueMeshBatchReportBeen();

            if (batchReportBeen != null) {
                for (BlueMeshBatchReportBean reportBean : batchReportBeen) {
                    if (mIDevListener != null) {
                        mIDevListener.onDpUpdate(reportBean.getCid(), JSONObject.toJSONString(reportBean.getDps()), false);
                    }
                }
            }
        }

    }

    @Override
    public void onEventMainThread(DeviceUpdateEventModel deviceUpdateEvent) {
        if (TextUtils.equals(deviceUpdateEvent.getMeshId(), mMeshId)) {
            // mode 1: device removed, mode 2: device info changed
            if (deviceUpdateEvent.getMode() == 1) {
                if (mIDevListener != null) {
                    mIDevListener.onRemoved(deviceUpdateEvent.getDevId());
                }
            } else if (deviceUpdateEvent.getMode() == 2) {
                if (mIDevListener != null) {
                    mIDevListener.onDevInfoUpdate(deviceUpdateEvent.getDevId());
                }
            }
        }
    }

    @Override
    public void onEventMainThread(DevUpdateEventModel event) {
        // The device is looked up in the home data cache; unknown devices and devices that are not
        // mesh Wi-Fi are ignored.
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(event.getDevId());
        if (deviceBean != null && deviceBean.isBleMeshWifi()) {
            List<String> ons = new ArrayList<>();
            List<String> offs = new ArrayList<>();
            // Builds one-element lists: the node id goes into ons when the device is cloud online,
            // otherwise into offs, so the listener gets the same shape as a mesh status event.
            if (deviceBean.isCloudOnline()) {
                ons.add(deviceBean.getNodeId());
            } else {
                offs.add(deviceBean.getNodeId());
            }
            if (mIDevListener != null) {
                mIDevListener.onStatusChanged(ons, offs, event.getDevId());
            }
        }
    }
}
