/*
 * Acts as the process-wide entry point for device data, MQTT connection state and LAN gateway
 * discovery, built lazily as a singleton. Construction registers it on the SDK event bus and
 * installs it as the hardware manager's gateway filter, so MQTT, network, search and gateway
 * events flow into its handlers, which mostly hand off to static manager classes. Cache queries
 * pass through to TuyaDataCacheManager or TuyaDevListCacheManager. MQTT wiring happens on the
 * first getInstance call made while a user is logged in. onDestroy tears everything down and
 * clears the singleton, so the next getInstance builds a new instance.
 */
package com.tuya.smart.home.interior.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tuya.smart.android.base.event.BaseEventSender;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.service.LogUploadService;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.device.event.DeviceEventSender;
import com.tuya.smart.android.device.event.MqttArrivedEvent;
import com.tuya.smart.android.device.event.MqttArrivedEventModel;
import com.tuya.smart.android.device.model.IMqttModel;
import com.tuya.smart.android.device.mqtt.IMqttCallback;
import com.tuya.smart.android.hardware.api.IHardwareCheckCallback;
import com.tuya.smart.android.hardware.event.DeviceSearchEvent;
import com.tuya.smart.android.hardware.event.DeviceSearchEventModel;
import com.tuya.smart.android.hardware.event.HgwResponseEvent;
import com.tuya.smart.android.hardware.event.HgwResponseEventModel;
import com.tuya.smart.android.hardware.event.HgwUpdateEvent;
import com.tuya.smart.android.hardware.event.HgwUpdateEventModel;
import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.home.interior.bean.GroupResponseBean;
import com.tuya.smart.home.interior.business.GwBusiness;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaDeviceListManager;
import com.tuya.smart.sdk.api.ITuyaSearchDeviceListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ProductBean;
import com.tuya.smart.sdk.enums.DeviceActiveEnum;
import com.tuya.smart.security.device.MqttModel;
import com.tuya.smart.security.device.mqtt.MqttTimeManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements several event-bus interfaces, so each onEvent* method is called by the bus while this
 * object stays registered (from construction until onDestroy).
 */
public class TuyaSmartDevice extends BaseModel implements NetWorkStatusEvent, MqttArrivedEvent, IHardwareCheckCallback, DeviceSearchEvent, HgwResponseEvent, HgwUpdateEvent, ITuyaDeviceListManager {
    public static final String TAG = "TuyaSmartDevice";
    private GwBusiness mGwBusiness;
    private TuyaDataCacheManager mTuyaDataCacheManager;
    /**
     * Volatile and nulled in onDestroy; the event handlers read it, so it may be null after
     * teardown.
     */
    private volatile TuyaSmartHardwareManager mTuyaSmartHardwareManager;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile TuyaSmartDevice mTuyaSmartDevice;
    /**
     * Non-null once MQTT has been wired; initMqtt and initDeviceList both check it so the callback
     * is installed only once per instance.
     */
    private IMqttCallback mCallback;
    /**
     * LAN search listeners, kept free of duplicates by discoveredLanDevice and cleared in
     * onDestroy.
     */
    private List<ITuyaSearchDeviceListener> mTuyaSearchDeviceListener;
    private ActiveModel mActiveModel;

    private TuyaSmartDevice() {
        super(TuyaSdk.getApplication());
        L.d(TAG, "initDevice");
        mGwBusiness = new GwBusiness();
        mTuyaDataCacheManager = new TuyaDataCacheManager(TuyaSdk.getApplication());
        TuyaSdk.getEventBus().register(this);
        // Passing this as the filter makes the hardware manager call isOk for gateways it finds.
        mTuyaSmartHardwareManager = TuyaSmartHardwareManager.getInstance().setFilter(this);
        mActiveModel = new ActiveModel(mContext);
        if (TuyaUser.getUserInstance().isLogin()) {
            L.d(TAG, "loadLocalData");
        }
        mTuyaSearchDeviceListener = new LinkedList<>();
    }

    /**
     * Runs only when a user is logged in and no callback is set yet. It publishes the current
     * connection state first, so subscribers see a status before any callback fires, then resets
     * the close-retry time and installs the callback.
     */
    private void initMqtt() {
        if (TuyaUser.getUserInstance().isLogin() && mCallback == null) {
            if (MqttModel.getInstance().isRealConnect()) {
                BaseEventSender.sendMqttStatus(true);
            } else {
                BaseEventSender.sendMqttStatus(false);
            }
            MqttTimeManager.getInstance().resetCloseRetryTime();
            L.d(TAG, "initMqtt tuyaTime: " + TuyaUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            initDeviceList(new IMqttCallback() {
                @Override
                public void onConnectSuccess() {
                    L.d(TAG, "tuyaTime: " + TuyaUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    BaseEventSender.sendMqttStatus(true);
                    DeviceEventSender.mqttSubscribeSuccess();
                }

                @Override
                public void onConnectError(int code, String error) {
                    // Only error codes 5 and 2 report the connection as down; any other code
                    // leaves the last published status in place.
                    if (code == 5 || code == 2) {
                        BaseEventSender.sendMqttStatus(false);
                    }
                }

                @Override
                public void onSubscribeSuccess(String topic) {

                }

                @Override
                public void onSubscribeError(String topic, int code, String error) {

                }
            });
        }
    }

    /**
     * Calls initMqtt on every call, not just the first, so a user who logs in after the instance
     * was built gets MQTT wired on the next getInstance call.
     */
    public static TuyaSmartDevice getInstance() {
        if (mTuyaSmartDevice == null) {
            synchronized (TuyaSmartDevice.class) {
                if (mTuyaSmartDevice == null) {
                    mTuyaSmartDevice = new TuyaSmartDevice();
                }
            }
        }
        mTuyaSmartDevice.initMqtt();
        return mTuyaSmartDevice;
    }

    private IMqttModel mIMqttModel;

    /**
     * The first callback wins; later calls return this without replacing it. mIMqttModel is set
     * only here, so subscribe needs this to have run first.
     */
    public TuyaSmartDevice initDeviceList(IMqttCallback callback) {
        if (mCallback == null) {
            mCallback = callback;
            mIMqttModel = MqttModel.getInstance().setCallback(mCallback);
            MqttModel.getInstance().onConnectionLost();
        }
        return this;
    }

    /**
     * The change notification is sent whether or not the cache actually held gwId; only the log
     * line depends on the removal result.
     */
    public void removeDevCache(String gwId) {
        //当设备移除成功的时候，更新设备管理数据
        if (mTuyaDataCacheManager.removeDev(gwId)) {
            L.d(TAG, "gwId: " + gwId + " remove success");
        }
        TuyaSmartDeviceManager.notifyDevChanged(gwId);
    }

    @Override
    public void queryDps(String devId) {
        mTuyaDataCacheManager.queryDps(devId);
    }

    /**
     * Failures while queuing the upload work are printed and swallowed, so onDestroy still
     * finishes.
     */
    public void startUploadLogService() {
        Intent intent = new Intent(mContext, LogUploadService.class);
        try {
            LogUploadService.enqueueWork(mContext, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onEventAsync(HgwResponseEventModel hgwResponseEventModel) {
        // Async handlers run off the main thread; each delegates the event unchanged to a static
        // manager.
        TuyaHarewareMessageManager.dealWithHgwResponse(hgwResponseEventModel);
    }

    @Override
    public void onEventAsync(HgwUpdateEventModel hgwUpdateEventModel) {
        // Passes the hardware manager and gateway business object, since handling a gateway update
        // needs both.
        TuyaSmartDeviceManager.dealWithHgwUpdate(hgwUpdateEventModel, mTuyaSmartHardwareManager, mGwBusiness);
    }

    @Override
    public void onEventAsync(MqttArrivedEventModel mqttArrivedEventModel) {
        TuyaMqttMessageManager.dealWithMqttArrivedEvent(mqttArrivedEventModel);
    }

    /**
     * 当网络不可用且未连接wifi时，从硬件管理中移除所有设备
     */
    @Override
    public void onEvent(NetWorkStatusEventModel eventModel) {
        // Both conditions must hold: with no network but WiFi still connected, nothing is removed.
        // Each device in the cached list is then dropped from the hardware manager, not from the
        // cache.
        if (!eventModel.isAvailable() && !NetworkUtil.isWifiConnected(mContext)) {
            Iterator<DeviceBean> iterator = getDevList().iterator();
            while (iterator.hasNext()) {
                TuyaSmartHardwareManager.getInstance().removeDevice(iterator.next().getDevId());
            }
        }
    }

    @Override
    public boolean isOk(HgwBean hgwBean) {
        return mTuyaDataCacheManager.checkGw(hgwBean);
    }

    public ActiveModel getActiveModel() {
        return mActiveModel;
    }

    public boolean isMqttConnect() {
        return MqttModel.getInstance().isRealConnect();
    }

    /**
     * @param context  上下文
     * @param devId    设备id
     * @param callback 删除后的回调
     */
    @Deprecated
    public void removeDevice(Context context, String gwId, String devId, final IResultCallback callback) {
        // On success the cache entry is removed through getInstance, which also runs initMqtt; the
        // caller's callback may be null in both branches.
        DevModel devModel = new DevModel(context, devId);
        devModel.removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                //当设备移除成功的时候，更新设备管理数据
                TuyaSmartDevice.getInstance().removeDevCache(gwId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Deprecated
    public void renameDevice(Context context, String gwId, String devId, String name, IResultCallback callback) {
        // Only renaming is delegated; the local cache is not updated here.
        DevModel devModel = new DevModel(context, devId);
        devModel.renameGw(gwId, name, callback);
    }

    @Override
    public List<DeviceBean> getDevList() {
        return mTuyaDataCacheManager.getDevList();
    }

    @Override
    public DeviceBean getDev(String devId) {
        return mTuyaDataCacheManager.getDev(devId);
    }

    @Override
    public Object getDp(String devId, String key) {
        return mTuyaDataCacheManager.getDp(devId, key);
    }

    @Override
    public Map<String, Object> getDps(String devId) {
        return mTuyaDataCacheManager.getDps(devId);
    }

    @Override
    public Map<String, SchemaBean> getSchema(String devId) {
        return mTuyaDataCacheManager.getSchemaBean(devId);
    }

    @Override
    public void queryDev(String devId, ITuyaDataCallback<DeviceBean> callback) {
        mTuyaDataCacheManager.getDevice(devId, callback);
    }

    @Override
    public void queryDev(String devId) {
        // Empty or null ids are ignored; the null callback means the cache is refreshed without
        // reporting back.
        if (!TextUtils.isEmpty(devId)) {
            mTuyaDataCacheManager.getDevice(devId, null);
        }
    }

    @Override
    public void discoveredLanDevice(ITuyaSearchDeviceListener deviceListener) {
        // Null and already-registered listeners are ignored, so a listener is called at most once
        // per gateway.
        if (deviceListener != null && !mTuyaSearchDeviceListener.contains(deviceListener)) {
            mTuyaSearchDeviceListener.add(deviceListener);
        }
    }

    @Override
    public void unRegisterDiscoveredLanDeviceListener(ITuyaSearchDeviceListener deviceListener) {
        if (deviceListener != null) {
            mTuyaSearchDeviceListener.remove(deviceListener);
        }
    }

    /**
     * Runs on the main thread. Each gateway is reported to each listener, so two gateways and
     * three listeners give six onDeviceFind calls.
     */
    @Override
    public void onEventMainThread(DeviceSearchEventModel searchResponse) {
        List<HgwBean> hgwBeen = searchResponse.getmGw();
        if (hgwBeen != null) {
            for (HgwBean gw : hgwBeen) {
                // Iterating over a copy lets a listener unregister itself inside onDeviceFind
                // without breaking the loop.
                for (ITuyaSearchDeviceListener deviceListener : new LinkedList<ITuyaSearchDeviceListener>(mTuyaSearchDeviceListener)) {
                    deviceListener.onDeviceFind(gw.getGwId(), DeviceActiveEnum.to(gw.getActive()));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        L.d(TAG, "onDestroy");
        L.writeLocal();
        mGwBusiness.cancelAll();//注销数据请求
        if (mTuyaSmartHardwareManager != null) {
            mTuyaSmartHardwareManager.onDestroy();
            mTuyaSmartHardwareManager = null;
        }

        TuyaSdk.getEventBus().unregister(this);
        MqttModel.getInstance().onDestroy();
        // Clearing the static reference means the next getInstance builds a new instance, which
        // starts with no MQTT callback and wires MQTT again.
        mTuyaSmartDevice = null;
        if (mActiveModel != null) {
            mActiveModel.onDestroy();
            mActiveModel = null;
        }
        mTuyaSearchDeviceListener.clear();
        mTuyaDataCacheManager.onDestroy();
        // Started last, after the log flush at the start of teardown.
        startUploadLogService();
    }

    @Override
    public void querySubDev(String meshId, String nodeId, ITuyaDataCallback<DeviceBean> iQueryDevCallback) {
        // Looks up a sub-device by mesh and node id through the data cache, with the result
        // delivered to the callback.
        mTuyaDataCacheManager.getSubDev(meshId, nodeId, iQueryDevCallback);
    }

    @Override
    public void subscribe(String topicId) {
        // Depends on mIMqttModel, which only initDeviceList assigns.
        mIMqttModel.subscribe(topicId);
    }

    @Override
    public DeviceBean getSubDeviceBeanByNodeId(String meshId, String nodeId) {
        // Synchronous lookup in the device list cache, unlike querySubDev, which answers through a
        // callback.
        return TuyaDevListCacheManager.getInstance().getDev(meshId, nodeId);
    }

    public void addProductList(List<ProductBean> list) {
        TuyaProductCacheManager.getInstance().addProduct(list);
    }

    public void putDevList(List<DeviceRespBean> list) {
        // putDevList goes to updateDevList, while addDevList goes to addDevList on the same cache.
        TuyaDevListCacheManager.getInstance().updateDevList(list);
    }

    public void addDevList(List<DeviceRespBean> list) {
        TuyaDevListCacheManager.getInstance().addDevList(list);
    }

    public DeviceRespBean getDevRespBean(String gwId) {
        return TuyaDevListCacheManager.getInstance().getDevRespBean(gwId);
    }

    public DeviceRespBean getSubDevRespBean(String pid, String devId) {
        return TuyaDevListCacheManager.getInstance().getSubDev(pid, devId);
    }

    public void getSchema(List<DeviceRespBean> list, ITuyaDataCallback<List<DeviceBean>> callback) {
        // Turns raw device responses into DeviceBeans with schemas and delivers the list to the
        // callback.
        mTuyaDataCacheManager.getSchemaBean(list, callback);
    }

    public void getGroupSchema(List<GroupResponseBean> list, ITuyaDataCallback<List<GroupBean>> callback) {
        // Same as getSchema but for groups, producing GroupBeans.
        mTuyaDataCacheManager.getGroupSchemaBean(list, callback);
    }

    /**
     * 获取指定设备的子设备列表
     */
    public void getSubDevList(String devId, ITuyaDataCallback<List<DeviceBean>> callback) {
        // Asynchronous, through the data cache, unlike the overload below that reads the list
        // cache directly.
        mTuyaDataCacheManager.getSubDevList(devId, callback);
    }

    /**
     * 从缓存中获取指定设备的子设备列表
     */
    public List<DeviceBean> getSubDevList(String devId) {
        return TuyaDevListCacheManager.getInstance().getSubDevList(devId);
    }

    public void queryGroup(Long groupId, ITuyaDataCallback<GroupBean> callback) {
        // Asynchronous group lookup by id; the result arrives through the callback.
        mTuyaDataCacheManager.getGroup(groupId, callback);
    }

}
