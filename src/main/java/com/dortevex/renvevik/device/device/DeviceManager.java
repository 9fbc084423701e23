/*
 * Holds the signed-in user's devices and groups in one process-wide instance, filling two
 * in-memory lists first from the local database and then from a network query, and passing changes
 * to the registered list listeners. init connects MQTT, subscribes to the user topic and registers
 * a Tuya home listener. The MQTT and Tuya connection callbacks refresh the device list, while
 * device added, removed or schedule messages re-run the full query. The initialized flag, set only
 * by a successful query, stops later database results from replacing network data. A
 * "token_expired" event releases the manager and finishes all activities.
 */
package com.dortevex.renvevik.device.device;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.UserDeviceAddController;
import com.dortevex.deviceinteraction.internal.mqtt.impl.DefaultMqttTopicGenerator;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.device.DeviceInteractionManager;
import com.dortevex.renvevik.device.DeviceList;
import com.dortevex.renvevik.device.OnGetDevicesAndGroupsCallback;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.observer.DeviceAndGroupListObserver;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dortevex.renvevik.widget.helper.InitSuccessObserver;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

public class DeviceManager {
    private static final String logTag = DeviceManager.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built manager.
     */
    private static volatile DeviceManager instance = null;
    private final DeviceAndGroupListObserver listObserver = new DeviceAndGroupListObserver();
    private final DeviceList<Device> deviceList = new DeviceList<>();
    private final DeviceList<DeviceGroup> groupList = new DeviceList<>();

    private String uid;
    private boolean initialized = false;
    /**
     * Kept as one field so release removes the very observer object the constructor registered; a
     * second method reference might not be the same object.
     */
    private final Observer<String> tokenExpiredObserver = this::onTokenExpired;


    private DeviceManager() {

        // Registered with observeForever, so it stays active across reset and later init calls
        // until release removes it.
        observeTokenExpired();
    }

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
     * Starts loading for a user. An empty uid is ignored, and the same uid twice does nothing and
     * does not re-query. Switching users resets first. For example, init("a") then init("b")
     * clears the lists, removes the home listener and disconnects MQTT, then sets everything up
     * again for "b".
     */
    public void init(String uid) {

        LogUtil.info("TAG", "init():start time = " + System.currentTimeMillis());
        if (TextUtils.isEmpty(uid)) {
            LogUtil.info(logTag, "init(): the uid is null.");
            return;
        }

        if (TextUtils.equals(this.uid, uid)) {
            LogUtil.info(logTag, "init(): already initialized by uid = " + uid);
            return;
        }

        // Only tears down when a previous user is present; on the first call uid is null, so
        // nothing is reset.
        if (!TextUtils.isEmpty(this.uid)) {
            LogUtil.info(logTag, "init(): ");
            reset();
        }

        // Assigned before the listener setup below, which reads this.uid for the MQTT connection
        // and the user topic.
        this.uid = uid;
        registerMqttListeners();
        registerHomeChangeListener();
        // The database load is started before the network query, so listeners can get cached lists
        // before the query answers.
        initDataFromDatabase();
        queryDevicesAndGroups();
    }


    /**
     * Clears data and the initialized flag, unregisters the home listener and disconnects, but
     * keeps this instance and its list listeners.
     */
    public void reset() {
        // Set to an empty string rather than null, so getUid returns "" after reset but null after
        // release.
        uid = "";
        initialized = false;
        clearDeviceList();
        clearGroupList();

        TuyaHomeSdk.getHomeManagerInstance().unRegisterTuyaHomeChangeListener(homeChangeListener);
        // Dropping the connection here means the next init connects again for its own uid.
        DeviceInteractionManager.getInstance().disconnect();
    }

    /**
     * Drops the list listeners and both lists, unregisters the home and token listeners, and
     * clears the static reference so the next getInstance builds a fresh manager.
     */
    public void release() {
        LogUtil.info(logTag, "device magager release.");

        listObserver.clear();
        TuyaHomeSdk.getHomeManagerInstance().unRegisterTuyaHomeChangeListener(homeChangeListener);
        LiveEventBus.get().with("token_expired", String.class).removeObserver(tokenExpiredObserver);

        clearDeviceList();
        clearGroupList();

        instance = null;
        uid = null;
    }

    private void clearDeviceList() {
        deviceList.clear();
    }

    private void registerMqttListeners() {

        /**
         * connect mqtt
         * 监听mqtt连接状态
         * 绑定设备监听
         */
        DeviceInteractionManager.getInstance().connect(Utils.getContext(), uid);
        // On connect, the device list is refreshed and the "init_mqtt_or_tuya_end" channel
        // receives the MQTT type. A failed connect is only logged, and this class does not retry.
        DeviceInteractionManager.getInstance().setConnectStatusListener(new DeviceInteractionManager.IOnMqttConnectServerStatusListener() {
            @Override
            public void onConnected() {
                LogUtil.info(logTag, "onConnectMqttServerSuccess：MQTT connect success.");
                refreshDeviceList();

                LiveEventBus.get().with("init_mqtt_or_tuya_end", InitSuccessObserver.InitSuccessType.class).postValue(InitSuccessObserver.InitSuccessType.MQTT);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.info(logTag, "MQTT connect fail.");
            }
        });


        /**
         * user topic listener
         */
        DeviceInteractionManager.getInstance().subscribeTopic(DefaultMqttTopicGenerator.getInstance().targetUserTopic(uid));
        // Each user-topic event ignores its payload and re-runs the full query, which replaces
        // both lists and notifies listeners on success.
        new UserDeviceAddController(uid).subscribe(new OnDeviceSchedulesOrDeviceRemoveChangeListener() {
            @Override
            public void onDeviceSchedulesChanged(byte[] bytes) {
                queryDevicesAndGroups();
            }

            @Override
            public void onDeviceRemoved(byte[] bytes) {
                queryDevicesAndGroups();
            }

            @Override
            public void onDeviceAdded(byte[] bytes) {
                queryDevicesAndGroups();
            }
        });


    }


    private void registerHomeChangeListener() {
        TuyaHomeSdk.getHomeManagerInstance().registerTuyaHomeChangeListener(homeChangeListener);
    }


    /**
     * Only onServerConnectSuccess does anything, by refreshing the device list; the home added,
     * removed, changed and shared-list callbacks just log. This same object is registered in init
     * and unregistered in reset and release.
     */
    private ITuyaHomeChangeListener homeChangeListener = new ITuyaHomeChangeListener() {

        @Override
        public void onHomeAdded(long l) {
            LogUtil.info(logTag, "onHomeAdded(): homeId =" + l);
        }

        @Override
        public void onHomeRemoved(long l) {
            LogUtil.debug(logTag, "onHomeRemoved(): homeId =" + l);

        }

        @Override
        public void onHomeInfoChanged(long l) {
            LogUtil.info(logTag, "onHomeInfoChanged(): homeId =" + l);
        }

        @Override
        public void onSharedDeviceList(List<DeviceBean> list) {
            LogUtil.info(logTag, "onSharedDeviceList()");
        }

        @Override
        public void onSharedGroupList(List<GroupBean> list) {
            LogUtil.info(logTag, "onSharedGroupList()");
        }

        @Override
        public void onServerConnectSuccess() {
            LogUtil.info(logTag, "onServerConnectSuccess()");
            // tuya connected, refresh devices;
            refreshDeviceList();
        }
    };


    /**
     * The catch only covers exceptions thrown while starting the load. A failure reported through
     * onFailure is logged and leaves the lists unchanged.
     */
    private void initDataFromDatabase() {
        try {
            DevicesAndGroupsHelper.loadFromDatabase(new OnGetDevicesAndGroupsCallback() {
                @Override
                public void onSuccess(List<Device> list, List<DeviceGroup> list1) {
                    LogUtil.info(logTag, "initDataFromDatabase(): success device size = " + (ListUtils.isEmpty(list) ? 0 : list.size()) + " device group size = " + (ListUtils.isEmpty(list1) ? 0 : list1.size()));

                    // Cached data is used only before a network result and while both lists are
                    // still empty, so an earlier network result, even an empty one, is never
                    // overwritten by database rows. An empty cached device list is skipped even if
                    // cached groups exist.
                    if (!initialized && deviceList.isEmpty() && groupList.isEmpty()) {
                        // only use the cached data while nothing has been loaded yet.
                        if (!ListUtils.isEmpty(list)) {
                            onDataLoaded(list, list1);
                        }
                    }

                }

                @Override
                public void onFailure(Throwable throwable) {
                    LogUtil.info(logTag, "initDataFromDatabase():fail.");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the cached and network paths: it replaces both lists, refreshes the device list,
     * then notifies group listeners before device listeners.
     */
    private void onDataLoaded(List<Device> list, List<DeviceGroup> list1) {
        LogUtil.info(logTag, "get device and group sucesss.");

        deviceList.setItems(list);
        groupList.setItems(list1);

        refreshDeviceList();
        notifyGroupListChanged();
        notifyDeviceListChanged();
    }


    private void observeTokenExpired() {
        LiveEventBus.get().with("token_expired", String.class).observeForever(tokenExpiredObserver);
    }

    /**
     * The message text is not used; any token_expired event releases this manager and finishes all
     * activities.
     */
    private void onTokenExpired(String msg) {
        release();
        AppActivityManager.getInstance().finishAllActivities();
    }


    public List<Device> getDevices() {
        return deviceList.getItems();
    }

    public List<DeviceGroup> getDeviceGroups() {
        return groupList.getItems();
    }

    /**
     * Adds the two list sizes; for example, 3 devices and 2 groups give 5.
     */
    public int getTotalCount() {
        return getDeviceCount() + getGroupCount();
    }

    public int getDeviceCount() {
        return deviceList.size();
    }

    public int getGroupCount() {
        return groupList.size();
    }


    private void clearGroupList() {
        groupList.clear();
    }

    /**
     * The helper receives the current lists along with the callback. On failure, the lists and the
     * initialized flag stay as they were, and listeners get onError.
     */
    public void queryDevicesAndGroups() {
        LogUtil.info(logTag, "query():get device and group start.");
        DevicesAndGroupsHelper.query(deviceList, groupList, new OnGetDevicesAndGroupsCallback() {
            @Override
            public void onSuccess(List<Device> list, List<DeviceGroup> list1) {
                LogUtil.info(logTag, "query():get device and group success.");
                // Only a successful network query sets this. Cached data never does; reset clears
                // it.
                initialized = true;
                onDataLoaded(list, list1);
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.info(logTag, "query():get device and group fail.");
                notifyLoadError(throwable);
            }
        });
    }

    /**
     * Called from both connection callbacks and after every load.
     */
    public void refreshDeviceList() {
        deviceList.refresh();
    }

    public boolean isInitialized() {
        return initialized;
    }


    /**
     * Empty ids are ignored. If the lookup yields null, removeDevice ignores it as well.
     */
    public void removeDeviceById(String deviceId) {
        if (TextUtils.isEmpty(deviceId))
            return;
        removeDevice(getDeviceById(deviceId));
    }

    public void removeGroupById(String groupId) {
        if (TextUtils.isEmpty(groupId))
            return;
        removeDevice(getGroupById(groupId));
    }

    /**
     * Groups are checked first because a DeviceGroup is also a Device. The removed item's database
     * row is deleted by id, and only the listeners of the affected list are notified.
     */
    public void removeDevice(Device device) {
        if (device == null)
            return;
        if (device instanceof DeviceGroup) {
            groupList.remove((DeviceGroup) device);
            DeviceDatabaseManager.getInstance().deleteGroup(device.getId());
            notifyGroupListChanged();
        } else {
            deviceList.remove(device);
            DeviceDatabaseManager.getInstance().deleteDevice(device.getId());
            notifyDeviceListChanged();
        }
    }

    public <T extends Device> T getDeviceById(String deviceId) {
        return deviceList.getById(deviceId);
    }

    /**
     * The cast to T is unchecked, so asking for the wrong subtype surfaces as a ClassCastException
     * where the result is used.
     */
    public <T extends DeviceGroup> T getGroupById(String groupId) {
        return (T) groupList.getById(groupId);
    }

    /**
     * Asks the device list whether it holds any of five fixed model codes.
     */
    public boolean hasSpecificDeviceModels() {
        return deviceList.containsAnyModel("T1011", "T1012", "T1013", "T1015", "T1016");
    }


    /**
     * A null detail or an unknown group id is ignored. Otherwise DeviceFactory rebuilds the
     * group's members from the current device list, and no list listener is notified.
     */
    public void updateGroupDetail(DeviceGroupDetail deviceGroupDetail) {
        if (deviceGroupDetail == null) {
            return;
        }
        DeviceGroup group = getGroupById(deviceGroupDetail.group_id);
        if (group != null) {
            group.updateGroup(DeviceFactory.getGroupDevices(deviceList.getItems(), deviceGroupDetail), deviceGroupDetail);
        }
    }

    /**
     * Each notify passes the current items to the list observer that all registered listeners
     * share.
     */
    public void notifyDeviceListChanged() {
        listObserver.onDeviceListChanged(deviceList.getItems());
    }

    public void notifyGroupListChanged() {
        listObserver.onGroupListChanged(groupList.getItems());
    }

    public void addListChangeListener(DeviceAndGroupListChangListener listener) {
        listObserver.addListener(listener);
    }

    public void removeListChangeListener(DeviceAndGroupListChangListener listener) {
        listObserver.removeListener(listener);
    }

    private void notifyLoadError(Throwable t) {
        listObserver.onError(t);
    }


    /**
     * Null before the first init and after release, and "" after reset.
     */
    public String getUid() {
        return uid;
    }
}
