// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
// Partly hand-written: the sweeper (map cloud) keeps each robot's cleaning history as the robots
// uploaded it (the start's data file, keepHistory): pages of it, its record files, deletes; the
// transfer channel has no cloud to connect to, so it never connects and sends nothing.
package com.calverex.smart.home.sdk;

import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.IThingSweeper;
import com.calverex.smart.android.sweeper.IThingSweeperByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.bean.TransferDataBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.home.sdk.callback.IThingSingleTransfer;
import com.calverex.smart.home.sdk.callback.IThingTransferCallback;
import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.sdk.api.IMultiModeActivator;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorCreator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOTAService;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThingHomeSdk {
    private static final String OFFLINE = "NETWORK_ERROR";
    private static final String BUCKET = "standin";
    private static final Map<String, List<SweeperHistoryBean>> HISTORY = new HashMap<>(); // device id -> its records
    private static final Map<String, byte[]> FILES = new HashMap<>();                     // record file -> its bytes

    /** A record a robot uploaded: its summary (extend, base64) and its record file. */
    public static synchronized void keepHistory(String devId, int id, String extend, byte[] file) {
        SweeperHistoryBean bean = new SweeperHistoryBean();
        bean.setId(id);
        bean.setBucket(BUCKET);
        bean.setFile(devId + "/record/" + id);
        bean.setExtend(extend);
        HISTORY.computeIfAbsent(devId, k -> new ArrayList<>()).add(bean);
        FILES.put(bean.getFile(), file);
    }

    private static final IThingSweeper SWEEPER = new IThingSweeper() {
        public void deleteSweeperHistoryData(String devId, List<String> ids, IThingDelHistoryCallback callback) {
            synchronized (ThingHomeSdk.class) {
                List<SweeperHistoryBean> records = HISTORY.getOrDefault(devId, new ArrayList<>());
                for (SweeperHistoryBean b : new ArrayList<>(records)) {
                    if (ids.contains(String.valueOf(b.getId()))) {
                        records.remove(b);
                        FILES.remove(b.getFile());
                    }
                }
            }
            callback.onSuccess();
        }
        public String getCloudFileUrl(String bucket, String file) { return bucket + "/" + file; }
        public void getSweeperByteData(String bucket, String file, IThingByteDataListener listener) {
            byte[] bytes;
            synchronized (ThingHomeSdk.class) { bytes = FILES.get(file); }
            if (bytes == null) listener.onFailure(-1, "no file " + file);
            else listener.onSweeperByteData(bytes);
        }
        public void getSweeperCurrentPath(String devId, IThingResultCallback<SweeperPathBean> callback) { callback.onError(OFFLINE, devId); }
        public void getSweeperHistoryData(String devId, int limit, int offset, IThingResultCallback<SweeperHistory> callback) {
            SweeperHistory history = new SweeperHistory();
            synchronized (ThingHomeSdk.class) {
                List<SweeperHistoryBean> all = HISTORY.getOrDefault(devId, new ArrayList<>());
                history.setTotalCount(all.size());
                history.setDatas(new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))));
            }
            callback.onSuccess(history);
        }
        public void initCloudConfig(String devId, IThingCloudConfigCallback callback) { callback.onConfigSuccess(BUCKET); }
        public void startConnectSweeperByteDataChannel(IThingSweeperByteDataListener listener) { }
        public void stopConnectSweeperDataChannel() { }
        public void updateCloudConfig(String devId, IThingCloudConfigCallback callback) { callback.onConfigSuccess(BUCKET); }
    };
    private static final IThingSingleTransfer TRANSFER = new IThingSingleTransfer() {
        public void registerTransferCallback(IThingTransferCallback callback) { }
        public void registerTransferDataListener(IThingDataCallback<TransferDataBean> callback) { }
        public void startConnect() { }
        public void stopConnect() { }
        public void subscribeDevice(String devId) { }
        public void subscribeDevice(String devId, com.calverex.smart.sdk.api.IResultCallback callback) { callback.onError(OFFLINE, devId); }
        public void unRegisterTransferCallback(IThingTransferCallback callback) { }
        public void unRegisterTransferDataListener(IThingDataCallback<TransferDataBean> callback) { }
        public void unSubscribeDevice(String devId) { }
    };

    // No device cloud and no device in reach: a token is refused as offline, an activator finds
    // no device (it reports the failure when started), a multi-mode query has no answer.
    private static final IThingActivator NO_DEVICE = new IThingActivator() {
        public void start() { }
        public void stop() { }
        public void onDestroy() { }
    };
    private static final IMultiModeActivator NO_MULTI_MODE_DEVICE = new IMultiModeActivator() {
        public void startActivator(com.calverex.smart.sdk.bean.MultiModeActivatorBean bean, IMultiModeActivatorListener listener) { listener.onFailure(-1, OFFLINE, null); }
        public void startOptimizationActivator(com.calverex.smart.sdk.bean.MultiModeActivatorBuilder builder, IMultiModeActivatorListener listener) { listener.onFailure(-1, OFFLINE, null); }
        public void queryDeviceConfigState(com.calverex.smart.sdk.bean.MultiModeQueryBuilder builder, IThingResultCallback<List<com.calverex.smart.android.ble.api.WiFiInfo>> callback) { callback.onError(OFFLINE, "offline"); }
        public void stopActivator(String uuid) { }
    };
    private static final IThingActivatorCreator ACTIVATOR = new IThingActivatorCreator() {
        public IThingActivator newActivator(com.calverex.smart.home.sdk.builder.ActivatorBuilder builder) { return NO_DEVICE; }
        public void getActivatorToken(long homeId, IThingActivatorGetToken callback) { callback.onFailure(OFFLINE, "offline"); }
        public IMultiModeActivator newMultiModeActivator() { return NO_MULTI_MODE_DEVICE; }
    };

    public static IThingActivatorCreator getActivatorInstance() { return ACTIVATOR; }
    public static IThingActivatorCreator getActivator() { return ACTIVATOR; }
    // No account cloud: a uid login fails as offline.
    private static final com.calverex.smart.android.user.api.IThingUser USER = (countryCode, uid, passwd, callback) -> {
        if (callback != null) callback.onError(OFFLINE, "offline");
    };
    public static com.calverex.smart.android.user.api.IThingUser getUserInstance() { return USER; }
    public static IThingSweeper getSweeperInstance() { return SWEEPER; }
    public static IThingSingleTransfer getTransferInstance() { return TRANSFER; }
    public static IThingDevice newDeviceInstance(String s1) { return null; }
    public static IThingOTAService newOTAInstance(String s1) { return PluginManager.service(IThingDevicePlugin.class).newOTAServiceInstance(s1); }
}
