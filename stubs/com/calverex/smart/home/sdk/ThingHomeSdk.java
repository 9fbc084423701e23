// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
// Partly hand-written: the sweeper (map cloud) keeps each robot's cleaning history as the robots
// uploaded it (the start's data file, keepHistory): pages of it, its record files, deletes; the
// transfer channel has no cloud to connect to, so it never connects and sends nothing. A uid login
// gives the account its home (one per uid, kept), and the activator hands out a new configuring token
// for a home it knows (region code, 8-character token, secret).
package com.calverex.smart.home.sdk;

import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.android.base.provider.ApiUrlProvider;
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
    private static final Map<String, Long> HOMES = new HashMap<>();                       // uid -> its home id
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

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

    // No device in reach: an activator finds no device, a multi-mode query has no answer.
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
        public void getActivatorToken(long homeId, IThingActivatorGetToken callback) {
            boolean known;
            synchronized (ThingHomeSdk.class) { known = HOMES.containsValue(homeId); }
            if (known) callback.onSuccess(ApiUrlProvider.getDefaultRegion(null) + randomText(8) + randomText(4));
            else callback.onFailure("HOME_NOT_EXIST", String.valueOf(homeId));
        }
        public IMultiModeActivator newMultiModeActivator() { return NO_MULTI_MODE_DEVICE; }
    };

    public static IThingActivatorCreator getActivatorInstance() { return ACTIVATOR; }
    public static IThingActivatorCreator getActivator() { return ACTIVATOR; }
    // A uid login (registering the uid the first time) gives the user and the account's home.
    private static final com.calverex.smart.android.user.api.IThingUser USER = (countryCode, uid, passwd, callback) -> {
        long homeId;
        synchronized (ThingHomeSdk.class) {
            homeId = HOMES.computeIfAbsent(uid, k -> (long) HOMES.size() + 1);
        }
        if (callback != null) callback.onSuccess(new com.calverex.smart.android.user.bean.User(), homeId);
    };

    private static String randomText(int length) {
        String letters = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) text.append(letters.charAt(RANDOM.nextInt(letters.length())));
        return text.toString();
    }
    public static com.calverex.smart.android.user.api.IThingUser getUserInstance() { return USER; }
    public static IThingSweeper getSweeperInstance() { return SWEEPER; }
    public static IThingSingleTransfer getTransferInstance() { return TRANSFER; }
    public static IThingDevice newDeviceInstance(String s1) { return null; }
    public static IThingOTAService newOTAInstance(String s1) { return PluginManager.service(IThingDevicePlugin.class).newOTAServiceInstance(s1); }
}
