// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
// Hand-written (KEEP in stubgen/manual.txt): it keeps in memory the user who logs in, the homes
// the app creates and the devices it opens with their published dps, and calls the callbacks back
// on the caller's thread; a device answers only with the reports it was given (answerDps), else
// with the dps it was sent; a station config (dp 173, an X9's StationRequest) it applies to the station
// state it reports there (StationResponse); a robot's timer request (dp 164, an X9's TimerRequest) it applies to the
// timers it reports there and answers as a TimerResponse; a parts reset (dp 168, an X9's ConsumableRequest)
// starts the named parts' hours again at 0 in its parts report there (ConsumableResponse); a voice pack set
// (dp 162, an X9's LanguageRequest) it takes and reports current (LanguageResponse). Each command that reaches a device is printed. Of the cloud API it
// keeps the device timers (tuya.m.timer.*) and operation logs (tuya.m.user.operation.log.*) and prints each one saved,
// and each device's firmware it was given (keepFirmware), which the OTA check answers and an upgrade
// (startOta) installs: progress and success to the OTA listener, then the device has the new version; other requests fail offline.
package com.tuya.smart.home.sdk;

import android.app.Application;
import com.google.protobuf.CodedOutputStream;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.mqtt.ITuyaMqttChannel;
import com.tuya.smart.android.sweeper.ITuyaByteDataListener;
import com.tuya.smart.android.sweeper.ITuyaCloudConfigCallback;
import com.tuya.smart.android.sweeper.ITuyaDelHistoryCallback;
import com.tuya.smart.android.sweeper.ITuyaSweeper;
import com.tuya.smart.android.sweeper.ITuyaSweeperByteDataListener;
import com.tuya.smart.android.sweeper.bean.SweeperHistory;
import com.tuya.smart.android.sweeper.bean.SweeperPathBean;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.ITuyaUser;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceShare;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeManager;
import com.tuya.smart.home.sdk.api.ITuyaNewOTA;
import com.tuya.smart.home.sdk.bean.ApiRequestBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaSingleTransfer;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivatorCreator;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;
import com.tuya.smart.sdk.api.ITuyaTimer;
import com.tuya.smart.sdk.api.WifiSignalListener;
import com.tuya.smart.sdk.api.anker.IAnkerGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import proto.cloud.Consumable.ConsumableRequest;
import proto.cloud.Consumable.ConsumableResponse;
import proto.cloud.Language.LanguageRequest;
import proto.cloud.Language.LanguageResponse;
import proto.cloud.Station.AutoActionCfg;
import proto.cloud.Station.StationRequest;
import proto.cloud.Station.StationResponse;
import proto.cloud.TimingOuterClass.TimerInfo;
import proto.cloud.TimingOuterClass.TimerRequest;
import proto.cloud.TimingOuterClass.TimerResponse;

public class TuyaHomeSdk {
    private static Application sApplication;
    private static User sUser;
    private static long sLastId;
    private static final Map<Long, HomeBean> sHomes = new LinkedHashMap<>();
    private static final Map<String, DeviceBean> sDevices = new LinkedHashMap<>();
    private static final List<ITuyaHomeChangeListener> sHomeListeners = new ArrayList<>();
    // per device: the commands it answers and the dps it reports then
    private static final Map<String, List<JSONObject[]>> sAnswers = new LinkedHashMap<>();
    // per device: its firmware as the cloud knows it ({"current_version", "update_packages": [...]})
    private static final Map<String, JSONObject> sFirmware = new LinkedHashMap<>();

    private static final ITuyaUser USER = new ITuyaUser() {
        public void cancelAccount(IResultCallback callback) { sUser = null; callback.onSuccess(); }
        public User getUser() { return sUser; }
        public boolean isLogin() { return sUser != null; }
        public void loginOrRegisterWithUid(String countryCode, String uid, String passwd, ILoginCallback callback) {
            sUser = new User(uid, countryCode);
            if (callback != null) callback.onSuccess(sUser);
        }
        public void logout(ILogoutCallback callback) { sUser = null; if (callback != null) callback.onSuccess(); }
    };

    private static final ITuyaHomeManager HOME_MANAGER = new ITuyaHomeManager() {
        public void createHome(String name, int lon, int lat, String geoName, List<String> rooms, ITuyaHomeResultCallback callback) {
            HomeBean home = new HomeBean();
            home.setHomeId(++sLastId);
            home.setName(name);
            home.setLon(lon);
            home.setLat(lat);
            home.setGeoName(geoName);
            sHomes.put(home.getHomeId(), home);
            callback.onSuccess(home);
            for (ITuyaHomeChangeListener l : new ArrayList<>(sHomeListeners)) l.onHomeAdded(home.getHomeId());
        }
        public void queryHomeList(ITuyaGetHomeListCallback callback) { callback.onSuccess(new ArrayList<>(sHomes.values())); }
        public void registerTuyaHomeChangeListener(ITuyaHomeChangeListener listener) { sHomeListeners.add(listener); }
        public void unRegisterTuyaHomeChangeListener(ITuyaHomeChangeListener listener) { sHomeListeners.remove(listener); }
    };

    private static final ITuyaHomeDataManager DATA = new ITuyaHomeDataManager() {
        public DeviceBean getDeviceBean(String devId) { return sDevices.get(devId); }
        public RoomBean getDeviceRoomBean(String devId) { return null; }
        public GroupBean getGroupBean(long groupId) { return null; }
        public void queryDev(String devId, ITuyaDataCallback<DeviceBean> callback) {
            DeviceBean bean = sDevices.get(devId);
            if (bean != null) callback.onSuccess(bean); else callback.onError("DEVICE_NOT_EXIST", devId);
        }
    };

    // No map cloud behind it: every request fails as it would offline.
    private static final ITuyaSweeper SWEEPER = new ITuyaSweeper() {
        public void deleteSweeperHistoryData(String devId, List<String> ids, ITuyaDelHistoryCallback callback) { callback.onError(OFFLINE, devId); }
        public void getSweeperByteData(String bucket, String file, ITuyaByteDataListener listener) { listener.onFailure(-1, OFFLINE); }
        public void getSweeperCurrentPath(String devId, ITuyaResultCallback<SweeperPathBean> callback) { callback.onError(OFFLINE, devId); }
        public void getSweeperHistoryData(String devId, int limit, int offset, ITuyaResultCallback<SweeperHistory> callback) { callback.onError(OFFLINE, devId); }
        public void initCloudConfig(String devId, ITuyaCloudConfigCallback callback) { if (callback != null) callback.onConfigError(OFFLINE, devId); }
        public void startConnectSweeperByteDataChannel(ITuyaSweeperByteDataListener listener) { }
        public void stopConnectSweeperDataChannel() { }
        public void updateCloudConfig(String devId, ITuyaCloudConfigCallback callback) { if (callback != null) callback.onConfigError(OFFLINE, devId); }
    };
    private static final String OFFLINE = "NETWORK_ERROR";
    // The cloud's timers (tuya.m.timer.*), kept per device as groups the cloud would fire at their
    // time; every other cloud API fails as it would offline.
    private static final Map<String, Map<String, JSONObject>> sTimers = new LinkedHashMap<>();
    private static final ITuyaSmartRequest REQUEST = new ITuyaSmartRequest() {
        public void requestWithApiName(String api, String version, Map<String, Object> postData, IRequestCallback callback) {
            Object answer;
            try {
                answer = api.startsWith("tuya.m.user.operation.log.") ? operationLogApi(api, postData) : timerApi(api, postData);
            } catch (JSONException e) {
                callback.onFailure("PARAM_ILLEGAL", e.getMessage());
                return;
            }
            if (answer == null) callback.onFailure(OFFLINE, api); else callback.onSuccess(answer);
        }
        public <X> void requestWithApiName(String api, String version, Map<String, Object> postData, Class<X> type, ITuyaDataCallback<X> callback) { callback.onError(OFFLINE, api); }
        public void requestWithMuiltiApiName(long homeId, List<ApiRequestBean> requests, IRequestCallback callback) { callback.onFailure(OFFLINE, String.valueOf(homeId)); }
    };

    /** Hand-written: the timer APIs the app calls; null for any other API. */
    private static Object timerApi(String api, Map<String, Object> postData) throws JSONException {
        if (!api.startsWith("tuya.m.timer.")) return null;
        String devId = String.valueOf(postData.get("bizId"));
        Map<String, JSONObject> groups = sTimers.computeIfAbsent(devId, k -> new LinkedHashMap<>());
        switch (api) {
            case "tuya.m.timer.group.init":
            case "tuya.m.timer.group.add":
            case "tuya.m.timer.group.update": {
                String id = "tuya.m.timer.group.update".equals(api) ? String.valueOf(postData.get("groupId")) : String.valueOf(++sLastId);
                // the group's first timers come as a list (init), later ones as its JSON text
                Object raw = postData.get("instruct");
                org.json.JSONArray instruct = raw instanceof java.util.Collection ? new org.json.JSONArray((java.util.Collection<?>) raw) : new org.json.JSONArray(String.valueOf(raw));
                org.json.JSONArray timers = new org.json.JSONArray();
                for (int i = 0; i < instruct.length(); i++) {
                    JSONObject in = instruct.getJSONObject(i);
                    JSONObject timer = new JSONObject();
                    timer.put("time", in.optString("time"));
                    timer.put("loops", in.optString("loops", String.valueOf(postData.get("loops"))));
                    timer.put("dps", in.optJSONObject("dps"));
                    // sent as true/false or 1/0
                    String status = in.optString("timerStatus", "true");
                    timer.put("status", "true".equals(status) || "1".equals(status) ? 1 : 0);
                    timer.put("timerId", id + "-" + i);
                    timers.put(timer);
                }
                JSONObject group = new JSONObject();
                group.put("id", id);
                group.put("category", String.valueOf(postData.get("category")));
                group.put("timers", timers);
                groups.put(id, group);
                System.out.println("Tuya cloud timer " + devId + " <- " + group);
                return java.util.Collections.singletonMap("groupId", id);
            }
            case "tuya.m.timer.group.status.update": {
                JSONObject group = groups.get(String.valueOf(postData.get("groupId")));
                if (group == null) return null;
                org.json.JSONArray timers = group.getJSONArray("timers");
                for (int i = 0; i < timers.length(); i++) timers.getJSONObject(i).put("status", postData.get("status"));
                System.out.println("Tuya cloud timer " + devId + " <- " + group);
                return Boolean.TRUE;
            }
            case "tuya.m.timer.group.remove":
                System.out.println("Tuya cloud timer " + devId + " removed " + postData.get("groupId"));
                return groups.remove(String.valueOf(postData.get("groupId"))) != null ? Boolean.TRUE : null;
            case "tuya.m.timer.group.list": {
                // the device's groups of the category asked for: {"groups": [...]}
                org.json.JSONArray list = new org.json.JSONArray();
                for (JSONObject group : groups.values()) {
                    if (group.getString("category").equals(String.valueOf(postData.get("category")))) list.put(group);
                }
                return new JSONObject().put("groups", list).toString();
            }
            case "tuya.m.timer.all.list": {
                // one entry per category: {"category": {"category": name}, "groups": [...]}
                Map<String, org.json.JSONArray> byCategory = new LinkedHashMap<>();
                for (JSONObject group : groups.values()) {
                    byCategory.computeIfAbsent(group.getString("category"), k -> new org.json.JSONArray()).put(group);
                }
                org.json.JSONArray list = new org.json.JSONArray();
                for (Map.Entry<String, org.json.JSONArray> e : byCategory.entrySet()) {
                    list.put(new JSONObject().put("category", new JSONObject().put("category", e.getKey())).put("groups", e.getValue()));
                }
                return list.toString();
            }
            default:
                return null;
        }
    }

    /** Each device's operation logs as the cloud keeps them, newest first. */
    private static final Map<String, List<JSONObject>> sLogs = new LinkedHashMap<>();

    /** Hand-written: the operation-log APIs the app calls (add, list, latest per bizId, clear) of a device's logs of one logType. */
    private static Object operationLogApi(String api, Map<String, Object> postData) throws JSONException {
        List<JSONObject> logs = sLogs.computeIfAbsent(String.valueOf(postData.get("devId")), k -> new ArrayList<>());
        Object logType = postData.get("logType");
        switch (api) {
            case "tuya.m.user.operation.log.add": {
                JSONObject log = new JSONObject().put("id", ++sLastId).put("gmtCreate", System.currentTimeMillis());
                for (String key : new String[] {"bizId", "bizType", "devId", "logType", "logContent"}) log.put(key, postData.get(key));
                logs.add(0, log);
                System.out.println("Tuya cloud operation log " + log);
                return Boolean.TRUE;
            }
            case "tuya.m.user.operation.log.get": {
                org.json.JSONArray list = new org.json.JSONArray();
                int limit = Integer.parseInt(String.valueOf(postData.get("limit")));
                for (JSONObject log : logs) if (list.length() < limit && java.util.Objects.equals(log.opt("logType"), logType)) list.put(log);
                return list.toString();
            }
            case "tuya.m.user.operation.log.lastest.get": {
                // the newest log of each bizId of this bizType: {bizId: log}
                JSONObject latest = new JSONObject();
                for (JSONObject log : logs) if (java.util.Objects.equals(log.opt("bizType"), postData.get("bizType")) && !latest.has(log.optString("bizId"))) latest.put(log.optString("bizId"), log);
                return latest.toString();
            }
            case "tuya.m.user.operation.log.remove.all":
                logs.removeIf(log -> java.util.Objects.equals(log.opt("logType"), logType));
                System.out.println("Tuya cloud operation logs of " + postData.get("devId") + " removed");
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    // No device cloud: a pairing token is never had (offline), and an activator finds no device.
    private static final com.tuya.smart.sdk.api.ITuyaActivator NO_DEVICE = new com.tuya.smart.sdk.api.ITuyaActivator() {
        public void onDestroy() { }
        public void start() { }
        public void stop() { }
    };
    private static final ITuyaActivatorCreator ACTIVATOR = new ITuyaActivatorCreator() {
        public void getActivatorToken(long homeId, com.tuya.smart.sdk.api.ITuyaActivatorGetToken callback) { callback.onFailure(OFFLINE, "offline"); }
        public void getTokenWithLogin(com.tuya.smart.sdk.api.ITuyaActivatorGetToken callback) { callback.onFailure(OFFLINE, "offline"); }
        public void getTokenWithoutLogin(String countryCode, com.tuya.smart.sdk.api.ITuyaActivatorGetToken callback) { callback.onFailure(OFFLINE, "offline"); }
        public com.tuya.smart.sdk.api.ITuyaActivator newActivator(com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder builder) { return NO_DEVICE; }
        public com.tuya.smart.sdk.api.ITuyaActivator newSpecialActivator(com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder builder) { return NO_DEVICE; }
    };
    public static ITuyaActivatorCreator getActivatorInstance() { return ACTIVATOR; }
    public static ITuyaHomeDataManager getDataInstance() { return DATA; }
    public static ITuyaHomeDeviceShare getDeviceShareInstance() { return null; }
    public static ITuyaHomeManager getHomeManagerInstance() { return HOME_MANAGER; }
    public static ITuyaMqttChannel getMqttChannelInstance() { return null; }
    public static ITuyaSmartRequest getRequestInstance() { return REQUEST; }
    public static ITuyaSweeper getSweeperInstance() { return SWEEPER; }
    public static ITuyaTimer getTimerManagerInstance() { return null; }
    public static ITuyaSingleTransfer getTransferInstance() { return null; }
    public static ITuyaUser getUserInstance() { return USER; }
    public static void init(Application application1) { sApplication = application1; }
    public static void init(Object o1, Object o2, Object o3) { }
    public static IAnkerGroup newAnkerGroupInstance(Long long1) { return null; }
    public static ITuyaDevice newDeviceInstance(String s1) { return new Device(s1); }
    public static ITuyaHome newHomeInstance(long n1) {
        return new ITuyaHome() {
            public void createGroup(String productId, String name, ArrayList<String> devIds, ITuyaResultCallback<Long> callback) {
                callback.onSuccess(++sLastId);
            }
            public void getHomeDetail(ITuyaHomeResultCallback callback) {
                HomeBean home = sHomes.get(n1);
                if (home == null) { callback.onError("HOME_NOT_EXIST", String.valueOf(n1)); return; }
                home.setDeviceList(new ArrayList<>(sDevices.values()));
                callback.onSuccess(home);
            }
        };
    }
    public static ITuyaNewOTA newSingleTypeOTAInstance(String s1) {
        // the firmware check answers the device's kept firmware (else fails as offline); an upgrade reports
        // on the main thread, as the SDK does: progress, then success once the device runs the new version
        return new ITuyaNewOTA() {
            private com.tuya.smart.sdk.api.IOtaListener listener;
            public void getOtaInfo(com.tuya.smart.sdk.api.IGetOtaInfoCallback callback) {
                JSONObject firmware = sFirmware.get(s1);
                if (firmware == null) { callback.onFailure(OFFLINE, "offline"); return; }
                List<UpgradeInfoBean> list = new ArrayList<>();
                org.json.JSONArray packages = firmware.optJSONArray("update_packages");
                for (int i = 0; packages != null && i < packages.length(); i++) {
                    JSONObject p = packages.optJSONObject(i);
                    boolean mcu = "MCU".equalsIgnoreCase(p.optString("product_component"));
                    list.add(new UpgradeInfoBean(mcu ? 9 : 0, 1, p.optBoolean("is_forced") ? 2 : 0,
                            firmware.optString(mcu ? "current_mcu_version" : "current_version"), p.optString("version"), p.optString("change_log")));
                }
                if (list.isEmpty()) list.add(new UpgradeInfoBean(0, 0, 0, firmware.optString("current_version"), null, null));
                callback.onSuccess(list);
            }
            public void startOta(int type) {
                // type 9 the MCU package, else the Wi-Fi one (as getOtaInfo lists them)
                android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
                JSONObject firmware = sFirmware.get(s1);
                org.json.JSONArray packages = firmware == null ? null : firmware.optJSONArray("update_packages");
                for (int i = 0; packages != null && i < packages.length(); i++) {
                    JSONObject p = packages.optJSONObject(i);
                    boolean mcu = "MCU".equalsIgnoreCase(p.optString("product_component"));
                    if (mcu != (type == 9)) continue;
                    int at = i;
                    for (int step = 1; step <= 4; step++) {
                        int progress = step * 25;
                        main.postDelayed(() -> { if (listener != null) listener.onProgress(type, progress); }, step * 500L);
                    }
                    main.postDelayed(() -> {
                        try {
                            firmware.put(mcu ? "current_mcu_version" : "current_version", p.optString("version"));
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        packages.remove(at);
                        System.out.println("device " + s1 + " <- firmware " + p.optString("version") + " (Tuya OTA), installed");
                        if (listener != null) listener.onSuccess(type);
                    }, 2500L);
                    return;
                }
                main.post(() -> { if (listener != null) listener.onFailure(type, OFFLINE, "offline"); });
            }
            public void setOtaListener(com.tuya.smart.sdk.api.IOtaListener listener) { this.listener = listener; }
            public void onDestroy() { listener = null; }
        };
    }
    public static void onDestroy() { sHomes.clear(); sDevices.clear(); sHomeListeners.clear(); sAnswers.clear(); sTimers.clear(); sFirmware.clear(); }
    /** Hand-written: after a command holding the dps `on`, the device reports `report` as well (JSON objects). */
    public static void answerDps(String devId, String on, String report) {
        try {
            sAnswers.computeIfAbsent(devId, k -> new ArrayList<>()).add(new JSONObject[]{new JSONObject(on), new JSONObject(report)});
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
    /** Hand-written: the device's firmware as the cloud knows it (JSON: current_version, update_packages). */
    public static void keepFirmware(String devId, String firmware) {
        try {
            sFirmware.put(devId, new JSONObject(firmware));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
    public static void setDebugMode(boolean b1) { }
    public static void setOnNeedLoginListener(INeedLoginListener iNeedLoginListener1) { }

    // A device the app opened: publishDps keeps the dps on its DeviceBean and reports them back.
    private static class Device implements ITuyaDevice {
        private final DeviceBean mBean;
        private IDevListener mListener;

        Device(String devId) {
            DeviceBean bean = sDevices.get(devId);
            if (bean == null) {
                bean = new DeviceBean();
                bean.devId = devId;
                bean.dps = new LinkedHashMap<String, Object>();
                sDevices.put(devId, bean);
            }
            mBean = bean;
        }

        public void getFirmwareUpgradeInfo(IHardwareUpdateInfo listener) { }
        public void onDestroy() { mListener = null; }
        public void publishDps(String dps, IResultCallback callback) {
            System.out.println("Tuya device " + mBean.devId + " <- " + dps);
            JSONObject json;
            try {
                json = new JSONObject(dps);
                JSONObject sent = new JSONObject(dps);
                if (json.has("123")) json.put("125", voiceReport(mBean.getDps().get("125"), json.get("123")));
                if (json.has("164")) json.put("164", timers(mBean.getDps().get("164"), json.get("164")));
                if (json.has("173")) json.put("173", station(mBean.getDps().get("173"), json.get("173")));
                if (json.has("168")) json.put("168", parts(mBean.getDps().get("168"), json.get("168")));
                if (json.has("162")) json.put("162", voice(mBean.getDps().get("162"), json.get("162")));
                for (JSONObject[] answer : sAnswers.getOrDefault(mBean.devId, new ArrayList<>())) {
                    if (holds(sent, answer[0])) {
                        for (Iterator<String> it = answer[1].keys(); it.hasNext(); ) {
                            String key = it.next();
                            json.put(key, answer[1].get(key));
                        }
                    }
                }
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    mBean.getDps().put(key, json.get(key));
                }
            } catch (JSONException e) {
                if (callback != null) callback.onError("DPS_FORMAT_ERROR", e.getMessage());
                return;
            }
            if (callback != null) callback.onSuccess();
            if (mListener != null) mListener.onDpUpdate(mBean.devId, json.toString());
        }
        /**
         * The timer report (a delimited TimerResponse, hex) after a timer request: the timers reported
         * before, changed as it asks (an added timer takes the next free id; open/close set its switch;
         * modify replaces it; delete removes it), with the request's method and seq, FAILED for an
         * unknown id. A value that is no timer request (or an empty one) is kept as sent.
         */
        private static Object timers(Object reported, Object sent) {
            try {
                TimerRequest request = TimerRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexFormat.of().parseHex(String.valueOf(sent))));
                if (request.getSerializedSize() == 0) return sent; // an empty value ("00"), no request
                List<TimerInfo> timers = new ArrayList<>();
                try {
                    timers.addAll(TimerResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(HexFormat.of().parseHex(String.valueOf(reported)))).getTimersList());
                } catch (IOException | RuntimeException none) {
                    // no timers reported yet
                }
                int at = -1, next = 1;
                for (int i = 0; i < timers.size(); i++) {
                    next = Math.max(next, timers.get(i).getId().getValue() + 1);
                    if (timers.get(i).getId().getValue() == request.getTimer().getId().getValue()) at = i;
                }
                TimerRequest.Method method = request.getMethod();
                boolean failed = at < 0 && method != TimerRequest.Method.ADD && method != TimerRequest.Method.INQUIRY;
                if (method == TimerRequest.Method.ADD) {
                    timers.add(request.getTimer().toBuilder().setId(TimerInfo.Id.newBuilder().setValue(next)).build());
                } else if (method == TimerRequest.Method.DELETE && !failed) {
                    timers.remove(at);
                } else if (method != TimerRequest.Method.INQUIRY && !failed) {
                    TimerInfo timer = request.getTimer();
                    if (method != TimerRequest.Method.MOTIFY) {
                        timer = timer.toBuilder().setStatus(timer.getStatus().toBuilder().setOpened(method == TimerRequest.Method.OPEN)).build();
                    }
                    timers.set(at, timer);
                }
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(raw);
                out.writeEnum(1, method.getNumber());
                out.writeByteArray(2, failed ? new byte[]{8, 1} : new byte[0]); // Result {value}
                out.writeInt32(3, request.getSeq());
                for (TimerInfo timer : timers) out.writeMessage(4, timer);
                out.flush();
                ByteArrayOutputStream delimited = new ByteArrayOutputStream();
                TimerResponse.parser().parseFrom(raw.toByteArray()).writeDelimitedTo(delimited);
                return HexFormat.of().formatHex(delimited.toByteArray());
            } catch (IOException | RuntimeException notATimerRequest) {
                return sent;
            }
        }
        /**
         * The voice report (a delimited LanguageResponse, hex) after a voice pack is set: the pack's id
         * current and set, its version, SUCCESS, the default id as reported before. A value that sets
         * no pack is kept as sent.
         */
        private static Object voice(Object reported, Object sent) {
            try {
                LanguageRequest request = LanguageRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexFormat.of().parseHex(String.valueOf(sent))));
                if (!request.hasDesc()) return sent;
                int defaultId = 0;
                try {
                    defaultId = LanguageResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(HexFormat.of().parseHex(String.valueOf(reported)))).getDefaultId();
                } catch (IOException | RuntimeException none) {
                    // no voice reported yet
                }
                System.out.println("Tuya device: voice pack " + request.getDesc().getSetId() + " version " + request.getDesc().getVersion());
                ByteArrayOutputStream raw = new ByteArrayOutputStream(), delimited = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(raw);
                out.writeInt32(1, request.getDesc().getSetId());
                out.writeInt32(2, defaultId);
                out.writeInt32(3, request.getDesc().getSetId());
                out.writeInt32(4, request.getDesc().getVersion());
                out.writeEnum(5, LanguageResponse.State.SUCCESS_VALUE);
                out.flush();
                LanguageResponse.parser().parseFrom(raw.toByteArray()).writeDelimitedTo(delimited);
                return HexFormat.of().formatHex(delimited.toByteArray());
            } catch (IOException | RuntimeException notAPack) {
                return sent;
            }
        }
        /**
         * The voice report (dp 125, the hex of a JSON VoiceSettingBean) after a T2150/T2190 pack set
         * (dp 123, the hex of JSON {sid, setVersion, ...}): the pack's id current and set, its version,
         * "O" (done), the default and user ids as reported before. A value that sets no pack keeps the
         * report as it was.
         */
        private static Object voiceReport(Object reported, Object sent) {
            try {
                JSONObject set = new JSONObject(new String(HexFormat.of().parseHex(String.valueOf(sent)), java.nio.charset.StandardCharsets.UTF_8));
                JSONObject before = reported == null ? new JSONObject()
                        : new JSONObject(new String(HexFormat.of().parseHex(String.valueOf(reported)), java.nio.charset.StandardCharsets.UTF_8));
                JSONObject report = new JSONObject().put("cid", set.getInt("sid")).put("sid", set.getInt("sid"))
                        .put("defaultID", before.optInt("defaultID")).put("uid", before.optInt("uid", -1))
                        .put("version", set.optInt("setVersion")).put("status", "O");
                System.out.println("Tuya device: voice pack " + set.getInt("sid") + " version " + set.optInt("setVersion"));
                return HexFormat.of().formatHex(report.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (JSONException | RuntimeException notAPack) {
                return reported;
            }
        }
        /**
         * The parts report (a delimited ConsumableResponse, hex) after a parts reset: the parts the
         * request names (ConsumableRequest.Type) at 0 hours, the others as reported before. A value
         * that is no reset (or an empty one) is kept as sent.
         */
        private static Object parts(Object reported, Object sent) {
            try {
                ConsumableRequest reset = ConsumableRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexFormat.of().parseHex(String.valueOf(sent))));
                if (reset.getResetTypeCount() == 0) return sent;
                ConsumableResponse.Runtime hours = ConsumableResponse.getDefaultInstance().getRuntime();
                try {
                    hours = ConsumableResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(HexFormat.of().parseHex(String.valueOf(reported)))).getRuntime();
                } catch (IOException | RuntimeException none) {
                    // no parts reported yet
                }
                System.out.println("Tuya device: parts reset " + reset.getResetTypeList());
                List<ConsumableResponse.Runtime.Used> parts = Arrays.asList(hours.getRollingBrush(), hours.getSideBrush(), hours.getMop(),
                        hours.getSensor(), hours.getScrape(), hours.getDustbag(), hours.getFilterMesh());
                int[] field = {3, 6, 1, 4, 5, 2, 7}; // a reset type's part (Runtime field)
                ByteArrayOutputStream runtime = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(runtime);
                for (int f = 1; f <= parts.size(); f++) {
                    boolean zero = false;
                    for (ConsumableRequest.Type type : reset.getResetTypeList()) zero |= field[type.getNumber()] == f;
                    out.writeMessage(f, zero ? ConsumableResponse.Runtime.Used.getDefaultInstance() : parts.get(f - 1));
                }
                out.flush();
                ByteArrayOutputStream raw = new ByteArrayOutputStream(), delimited = new ByteArrayOutputStream();
                CodedOutputStream response = CodedOutputStream.newInstance(raw);
                response.writeByteArray(1, runtime.toByteArray());
                response.flush();
                ConsumableResponse.parser().parseFrom(raw.toByteArray()).writeDelimitedTo(delimited);
                return HexFormat.of().formatHex(delimited.toByteArray());
            } catch (IOException | RuntimeException notAReset) {
                return sent;
            }
        }
        /**
         * The station report (a delimited StationResponse, hex) after a station config: each part the
         * request's auto config carries (dust collection, washing, drying, hair cutting) in place of the
         * one reported before, its detergent and disinfectant switches where it turns one on or carries
         * nothing else, the rest as reported before. A value that sets no config is kept as sent.
         */
        private static Object station(Object reported, Object sent) {
            try {
                StationRequest request = StationRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(HexFormat.of().parseHex(String.valueOf(sent))));
                if (!request.hasAutoCfg()) return sent;
                StationResponse before = StationResponse.getDefaultInstance();
                try {
                    before = StationResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(HexFormat.of().parseHex(String.valueOf(reported))));
                } catch (IOException | RuntimeException none) {
                    // no station reported yet
                }
                AutoActionCfg asked = request.getAutoCfg();
                AutoActionCfg.Builder cfg = before.getAutoCfgStatus().toBuilder();
                if (asked.hasCollectdustV2()) cfg.setCollectdustV2(asked.getCollectdustV2());
                if (asked.hasCollectdust()) cfg.setCollectdust(asked.getCollectdust());
                if (asked.hasWash()) cfg.setWash(asked.getWash());
                if (asked.hasDry()) cfg.setDry(asked.getDry());
                if (asked.hasCutHair()) cfg.setCutHair(asked.getCutHair());
                if (asked.getDetergent() || asked.getMakeDisinfectant() || asked.getSerializedSize() == 0) {
                    cfg.setDetergent(asked.getDetergent()).setMakeDisinfectant(asked.getMakeDisinfectant());
                }
                ByteArrayOutputStream raw = new ByteArrayOutputStream(), delimited = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(raw);
                if (before.hasCleanWater()) out.writeMessage(1, before.getCleanWater());
                out.writeMessage(2, cfg.build());
                out.writeEnum(3, before.getCleanLevelValue());
                if (before.hasStatus()) out.writeMessage(4, before.getStatus());
                out.writeEnum(5, before.getDirtyLevelValue());
                out.flush();
                StationResponse.parser().parseFrom(raw.toByteArray()).writeDelimitedTo(delimited);
                return HexFormat.of().formatHex(delimited.toByteArray());
            } catch (IOException | RuntimeException notAConfig) {
                return sent;
            }
        }
        private boolean holds(JSONObject command, JSONObject on) {
            for (Iterator<String> it = on.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!String.valueOf(on.opt(key)).equals(String.valueOf(command.opt(key)))) return false;
            }
            return true;
        }
        public void registerDevListener(IDevListener listener) { mListener = listener; }
        public void removeDevice(IResultCallback callback) { sDevices.remove(mBean.devId); callback.onSuccess(); if (mListener != null) mListener.onRemoved(mBean.devId); }
        public void renameDevice(String name, IResultCallback callback) { mBean.setName(name); callback.onSuccess(); if (mListener != null) mListener.onDevInfoUpdate(mBean.devId); }
        public void requestWifiSignal(WifiSignalListener listener) { }
        public void setHardwareUpgradeListener(IFirmwareUpgradeListener listener) { }
        public void unRegisterDevListener() { mListener = null; }
        public void upgradeFirmware(int type) { }
    }
}
