/*
 * Keeps the process-wide devices and groups for the current user and tells registered list
 * listeners when either set changes. init3 stores the uid, registers the home change listener,
 * applies cached data from the database and queries the server. Both data paths end in
 * onDevicesAndGroupsLoaded, which may start MQTT, replaces the contents of both lists, schedules a
 * refresh and dispatches both list changes. Any MQTT message for the user starts a new server
 * query, so the lists follow remote changes. A token_expired event releases the manager and
 * finishes all activities.
 */
package com.dortevex.renvevik.device;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.deviceinteraction.internal.mqtt.EufyMqttHelper;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttControllerManager;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttConnectionListener;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttMessageListener;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpControllerManager;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dortevex.renvevik.device.observer.DeviceAndGroupListObserver;
import com.dortevex.renvevik.widget.WidgetInitSuccessEvent;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class DeviceManager {

    private static final String logTag = DeviceManager.class.getSimpleName();

    /**
     * Volatile so that double-checked locking in getInstance never sees a partly built manager.
     */
    private static volatile DeviceManager instance;

    /**
     * Null before init3 or after release, and empty after reset; init3 compares new uids against
     * this value.
     */
    private String uid;

    /**
     * Fans list changes and query failures out to the listeners added through
     * addListChangeListener.
     */
    private final DeviceAndGroupListObserver deviceAndGroupObserver = new DeviceAndGroupListObserver();

    private final DeviceList<Device> deviceList = new DeviceList<>();
    private final DeviceList<DeviceGroup> groupList = new DeviceList<>();

    /**
     * Set once a server query succeeds and cleared by reset; it stops later cache results from
     * replacing server data.
     */
    private boolean queried = false;

    /**
     * Kept in a field so release removes the exact object that was registered, because a fresh
     * method reference need not be the same object.
     */
    private final Observer<Object> tokenExpiredObserver = this::onTokenExpired;

    /**
     * Written with postValue from the MQTT callback, so the value reaches main-thread observers
     * later rather than at once.
     */
    private final MutableLiveData<Boolean> mqttInitSuccessLiveData = new MutableLiveData<>();

    private DeviceManager() {
        observeTokenExpired();
    }

    private void handleError(Throwable error) {
        deviceAndGroupObserver.dispatchFailed(error);
    }

    private void observeTokenExpired() {
        LiveEventBus.get("token_expired").observeForever(tokenExpiredObserver);
    }

    private void clearGroups() {
        groupList.reloadAll();
    }

    private void clearDevices() {
        deviceList.reloadAll();
    }

    /**
     * MQTT is started from the new list before it is stored, and both lists are replaced before
     * dispatch, so listeners see the new contents through copyDevices. Groups are announced before
     * devices.
     */
    private void onDevicesAndGroupsLoaded(List<Device> devices, List<DeviceGroup> groups) {
        LogUtil.info(logTag, "get device and group sucesss.");

        connectMqttIfNeeded(devices);

        deviceList.replaceObservers(devices);
        groupList.replaceObservers(groups);
        scheduleDeviceUpdate();

        notifyGroupListChanged();
        notifyDeviceListChanged();
    }

    /**
     * After release sets instance to null, the next call builds a new manager, and that manager
     * registers its own token observer in its constructor.
     */
    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Cached data is applied only before a server query has succeeded, while both lists are empty
     * and the cache holds at least one device. Server results that arrived first, even empty ones,
     * are therefore not overwritten. Load exceptions are printed and swallowed.
     */
    private void initDataFromDatabase2() {
        try {
            DevicesAndGroupsHelper.loadDevicesAndGroupsFromDatabase(new OnGetDevicesAndGroupsCallback() {
                @Override
                public void onSuccess(List<Device> devices, List<DeviceGroup> deviceGroups) {
                    LogUtil.info(logTag, "initDataFromDatabase(): success device size = "
                            + (ListUtils.isEmpty(devices) ? 0 : devices.size())
                            + " device group size = " + (ListUtils.isEmpty(deviceGroups) ? 0 : deviceGroups.size()));

                    if (!queried && deviceList.isEmpty() && groupList.isEmpty()
                            && !ListUtils.isEmpty(devices)) {
                        onDevicesAndGroupsLoaded(devices, deviceGroups);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    LogUtil.info(logTag, "initDataFromDatabase():fail.");
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call registers a connection listener, starts the client with a config built from uid
     * and uuid, and subscribes to the user's messages.
     */
    private void connectMqtt(String uid, String uuid) {
        MqttControllerManager.getInstance().addConnectionListener(new MqttConnectionListener() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                LogUtil.info(logTag, "onConnectMqttServerSuccess：MQTT connect success.");
                // A successful connect refreshes all devices, marks the LiveData true and posts
                // the MQTT type on the init_mqtt_or_tuya_end bus channel.
                scheduleDeviceUpdate();
                mqttInitSuccessLiveData.postValue(true);
                // init mqtt or tuya end
                LiveEventBus.get("init_mqtt_or_tuya_end")
                        .post(WidgetInitSuccessEvent.InitSuccessType.MQTT);
            }

            @Override
            public void connectionLost(Throwable cause) {
                LogUtil.info(logTag, "MQTT connect fail.");
            }
        });
        MqttControllerManager.getInstance().init(Utils.getAppContext(), EufyMqttHelper.buildConfig(uid, uuid));

        EufyMqttHelper.subscribe(uid, new MqttMessageListener() {
            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                // The topic and payload are not read; any message reloads the full device and
                // group lists from the server.
                queryDevicesAndGroups();
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }
        });
    }

    /**
     * A null or empty list never connects. For example, if every device is a family product no
     * connection is made, and a single non-family device is enough to start one.
     */
    private void connectMqttIfNeeded(List<Device> devices) {
        if (devices == null || devices.isEmpty()) {
            return;
        }
        // MQTT is only needed when at least one device is not a family product
        boolean needsMqtt = false;
        for (Device device : devices) {
            if (!ProductTypeUtils.isAnyFamilyProduct(device.getProductCode())) {
                needsMqtt = true;
                break;
            }
        }
        if (needsMqtt) {
            // The token stored in preferences is passed as the uuid part of the MQTT config.
            String uuid = SpHelper.getToken2(Utils.getAppContext());
            connectMqtt(uid, uuid);
        }
    }

    private void registerHomeListener() {
        TuyaHomeSdk.getHomeManagerInstance()
                .registerTuyaHomeChangeListener(homeChangeListener);
    }

    /**
     * Releases the manager first, so no list listener is still registered when the activities
     * close.
     */
    private void onTokenExpired(Object token) {
        release();
        AppActivityManager.getInstance().finishAllActivities();
    }

    /**
     * On success, queried is set before the results are applied, so a cache callback arriving
     * later sees it and stands back. A failure goes to the list listeners through dispatchFailed.
     */
    public void queryDevicesAndGroups() {
        LogUtil.info(logTag, "query():get device and group start.");

        DevicesAndGroupsHelper.fetchDevicesAndGroups(deviceList, groupList,
                new OnGetDevicesAndGroupsCallback() {
                    @Override
                    public void onSuccess(List<Device> devices, List<DeviceGroup> groups) {
                        LogUtil.info(logTag, "query():get device and group success.");
                        queried = true;
                        onDevicesAndGroupsLoaded(devices, groups);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.info(logTag, "query():get device and group fail.");
                        handleError(throwable);
                    }
                });
    }

    public void addListChangeListener(DeviceAndGroupListChangListener listener) {
        deviceAndGroupObserver.addObserver(listener);
    }

    /**
     * Clears listeners, including this manager's token observer and home listener, and destroys
     * all devices and groups, then drops the singleton. The next getInstance builds a new manager,
     * which registers its own token observer.
     */
    public void release() {
        LogUtil.info(logTag, "device magager release.");

        LiveEventBus.get("token_expired").removeObserver(tokenExpiredObserver);
        deviceAndGroupObserver.clearObservers();
        TuyaHomeSdk.getHomeManagerInstance().unRegisterTuyaHomeChangeListener(homeChangeListener);
        clearDevices();
        clearGroups();
        instance = null;
        uid = null;
    }

    /**
     * DeviceGroup is tested first because it is a Device subtype, since groupList holds
     * DeviceGroup under the Device bound. Each branch removes and releases in memory, deletes the
     * database row, then notifies only its own list.
     */
    public void removeDevice(Device device) {
        if (device == null) {
            return;
        }
        if (device instanceof DeviceGroup) {
            groupList.removeDevice((DeviceGroup) device);
            DeviceDatabaseManager.getInstance().deleteGroupFromDatabase2(device.getId());
            notifyGroupListChanged();
        }
        else {
            deviceList.removeDevice(device);
            DeviceDatabaseManager.getInstance().deleteDeviceFromDatabase(device.getId());
            notifyDeviceListChanged();
        }
    }

    /**
     * An unknown id yields null from findDevice, which removeDevice ignores.
     */
    public void removeDeviceById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        removeDevice(getDeviceById(deviceId));
    }

    /**
     * Looks only in the group list, so a device id passed here removes nothing.
     */
    public void removeGroupById(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        removeDevice(getGroup(id));
    }

    /**
     * Unlike release, this keeps the instance, token observer and list listeners. It sets uid to
     * "" so the next init3 counts as fresh, and it releases every TCP and MQTT controller.
     */
    public void reset() {
        uid = "";
        queried = false;
        clearDevices();
        clearGroups();
        TuyaHomeSdk.getHomeManagerInstance().unRegisterTuyaHomeChangeListener(homeChangeListener);
        TcpControllerManager.getInstance().releaseAll();
        MqttControllerManager.getInstance().releaseAll();
    }

    public int getTotalCount() {
        return getDeviceCount() + getGroupCount();
    }

    public void removeListChangeListener(DeviceAndGroupListChangListener listener) {
        deviceAndGroupObserver.removeObserver(listener);
    }

    /**
     * A group id not found in the list does nothing. Otherwise the group's members are taken from
     * a snapshot of the device list through DeviceFactory.
     */
    public void updateGroupDetail(DeviceGroupDetail deviceGroupDetail) {
        if (deviceGroupDetail == null) {
            return;
        }
        DeviceGroup deviceGroup = getGroup(deviceGroupDetail.group_id);
        if (deviceGroup != null) {
            List<Device> devices = deviceList.copyDevices();
            deviceGroup.updateGroup(
                    DeviceFactory.getGroupDevices(devices, deviceGroupDetail), deviceGroupDetail);
        }
    }

    public int getGroupCount() {
        return groupList.observerCount();
    }

    public int getDeviceCount() {
        return deviceList.observerCount();
    }

    public Device getDeviceById(String id) {
        return deviceList.findDevice(id);
    }

    /**
     * T is chosen by the caller and is cast without a check inside findDevice.
     */
    public <T extends DeviceGroup> T getGroup(String id) {
        return groupList.findDevice(id);
    }

    public List<DeviceGroup> getGroups() {
        return groupList.copyDevices();
    }

    public List<Device> getDevices() {
        return deviceList.copyDevices();
    }

    public String getUid() {
        return uid;
    }

    /**
     * True when two or more devices share any one of the listed product codes; one device of each
     * code gives false.
     */
    public boolean hasMultipleOfSpecialModels() {
        return deviceList
                .hasDuplicates("T1011", "T1012", "T1013", "T1015", "T1016", "T1018");
    }

    /**
     * Example: the same uid again does nothing; a new uid while another is set resets first; the
     * first call, with uid null, skips reset. The uid is stored before loading so
     * connectMqttIfNeeded builds its config with the new user.
     */
    public void init3(String newUid) {
        LogUtil.info("TAG", "init():start time = " + System.currentTimeMillis());

        if (TextUtils.isEmpty(newUid)) {
            LogUtil.info(logTag, "init(): the uid is null.");
            return;
        }
        if (TextUtils.equals(this.uid, newUid)) {
            LogUtil.info(logTag, "init(): already initialized by uid = " + newUid);
            return;
        }
        if (!TextUtils.isEmpty(this.uid)) {
            LogUtil.info(logTag, "init(): ");
            reset();
        }

        this.uid = newUid;

        registerHomeListener();
        // init device and group from database
        initDataFromDatabase2();
        // query device and group from server
        queryDevicesAndGroups();
    }

    /**
     * Refreshes only the device list; groups are not refreshed here.
     */
    public void scheduleDeviceUpdate() {
        deviceList.scheduleUpdate();
    }

    /** True once the MQTT connection is up. */
    public MutableLiveData<Boolean> getMqttInitSuccessLiveData() {
        return mqttInitSuccessLiveData;
    }

    public boolean isQueried() {
        return queried;
    }

    /**
     * Dispatches a snapshot, so listeners hold a list unaffected by later changes.
     */
    public void notifyGroupListChanged() {
        deviceAndGroupObserver.dispatchGroupListChange(groupList.copyDevices());
    }

    public void notifyDeviceListChanged() {
        deviceAndGroupObserver.dispatchDeviceListChange(deviceList.copyDevices());
    }

    /**
     * Only onServerConnectSuccess acts, by scheduling a device refresh; the other callbacks only
     * log. It is registered in init3 and unregistered in reset and release.
     */
    private ITuyaHomeChangeListener homeChangeListener = new ITuyaHomeChangeListener() {
        @Override
        public void onHomeAdded(long homeId) {
            LogUtil.info(logTag, "onHomeAdded(): homeId =" + homeId);
        }

        @Override
        public void onHomeInfoChanged(long homeId) {
            LogUtil.info(logTag, "onHomeInfoChanged(): homeId =" + homeId);
        }

        @Override
        public void onHomeRemoved(long homeId) {
            LogUtil.debug(logTag, "onHomeRemoved(): homeId =" + homeId);
        }

        @Override
        public void onServerConnectSuccess() {
            LogUtil.info(logTag, "onServerConnectSuccess()");
            scheduleDeviceUpdate();
        }

        @Override
        public void onSharedDeviceList(List<DeviceBean> sharedDeviceList) {
            LogUtil.info(logTag, "onSharedDeviceList()");
        }

        @Override
        public void onSharedGroupList(List<GroupBean> sharedGroupList) {
            LogUtil.info(logTag, "onSharedGroupList()");
        }
    };
}
