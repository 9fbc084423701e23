/*
 * Controls a robot vacuum through the Tuya SDK: user actions become data-point maps sent through
 * doSend, and map and path data are pulled for the device. startReceiveSweeperData resets two
 * retry counters and runs a cloud-config init. On success, that init opens the live byte-data
 * channel, fetches the stored current map and requests path data. Live packets are sorted by their
 * infoType into map or path updates for the device listener callback. stopReceiveSweeperData sets
 * both counters to Integer.MAX_VALUE, which blocks later channel openings and retries, then closes
 * the channel. Each step's success or failure is posted as a key/value report through
 * RetrofitHelper, and firmware-upgrade progress is tracked for this controller's own device id.
 */
package com.renvevik.lib_tuya.controller;

import com.alibaba.fastjson.JSON;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.renvevik.lib_tuya.bean.robovac.TuyaRobovacStatusBean;
import com.renvevik.lib_tuya.model.robovac.MapData;
import com.renvevik.lib_tuya.model.robovac.PathData;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.android.sweeper.ITuyaByteDataListener;
import com.tuya.smart.android.sweeper.ITuyaCloudConfigCallback;
import com.tuya.smart.android.sweeper.ITuyaSweeper;
import com.tuya.smart.android.sweeper.ITuyaSweeperByteDataListener;
import com.tuya.smart.android.sweeper.bean.SweeperByteData;
import com.tuya.smart.android.sweeper.bean.SweeperPathBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RobovacTuyaController extends TuyaBaseController
        implements com.renvevik.lib_tuya.ota.TuyaOTAProcess.ITuyaDeviceUpgradeProgressStatusCallback {
    /**
     * Counts cloud-config retries after a failure. startReceiveSweeperData sets it to 0 and
     * stopReceiveSweeperData to Integer.MAX_VALUE, which the callbacks read as stopped.
     */
    private int mInitTuyaCloudRetryCount;
    /**
     * Same scheme as the cloud counter, but it counts retries set off by failures of the live
     * byte-data channel.
     */
    private int mInitTuyaSweeperRetryCount;
    private boolean mInitCloudConfig = false;
    /**
     * Retries go on while a counter is at most this value, so each counter allows four: counts 0,
     * 1, 2 and 3 each retry and step up, and 4 ends it.
     */
    private static final int RETRY_MAX_COUNT = 3;
    /**
     * User id captured once, at construction, and put into every report key and value.
     */
    private String mUid = "";
    // The robot's state as the older device list parsed it from the dps
    private RobovacStatus robovacStatus;
    private TuyaRobovacStatusBean roboVacStatusBean;

    public RobovacTuyaController(String dev_uuid, String product_code) {
        super(dev_uuid, product_code);
        // Reads the current user at construction, so reports built later keep this id.
        mUid = UserBean.getUserBean().id;
    }

    /** The older screens' form: the robot devId of home homeid; initHome() tells callback. */
    public RobovacTuyaController(long homeid, String devId, IGetTuyaControlCallback callback) {
        // No product code is given in this form; homeid and the callback are stored after the main
        // constructor has set the uid.
        this(devId, null);
        this.homeid = homeid;
        this.iGetTuyaControlCallback = callback;
    }

    public RobovacStatus getRobovacStatus() {
        return robovacStatus;
    }

    public void setRobovacStatus(RobovacStatus robovacStatus) {
        this.robovacStatus = robovacStatus;
    }

    public TuyaRobovacStatusBean getRoboVacStatusBean() {
        return roboVacStatusBean;
    }

    public void setRoboVacStatusBean(TuyaRobovacStatusBean roboVacStatusBean) {
        this.roboVacStatusBean = roboVacStatusBean;
    }

    // The older device list follows each robot's upgrade through TuyaOTAProcess.
    @Override
    public void onFirmwareUpgradeSuccess(String deviceId, int type) {
        // Only events for this controller's own device count, and a null id is ignored. Success
        // clears the updating flag but leaves updateProgress at its last value.
        if (deviceId != null && deviceId.equals(tuyaDeviceId)) {
            isUpdating = false;
        }
    }

    @Override
    public void onFirmwareUpgradeFailed(String deviceId, int type, String errorCode, String errorMsg) {
        // Failure clears the flag the same way as success and keeps the last progress value.
        if (deviceId != null && deviceId.equals(tuyaDeviceId)) {
            isUpdating = false;
        }
    }

    @Override
    public void onFirmwareUpgradeProgressUpdate(String deviceId, int type, int progress) {
        if (deviceId != null && deviceId.equals(tuyaDeviceId)) {
            // Each progress event marks the device as updating and stores the value as given.
            isUpdating = true;
            updateProgress = progress;
        }
    }

    @Override
    public void onDeviceObjectNull(String deviceId) {
    }

    @Override
    protected Map initControllers() {
        // Supplies no sub-controller map; each command here builds its own data-point map and goes
        // through doSend.
        return null;
    }

    @Override
    protected IBaseController specifyEmptyController() {
        return null;
    }

    @Override
    public void initDevice(long positionId, DeviceBean device) {
        // After the base setup, core products get their cloud config initialised with a null
        // callback, so its outcome is not observed here.
        super.initDevice(positionId, device);
        if (ProductTypeUtils.isCoreProduct(productCode)) {
            TuyaHomeSdk.getSweeperInstance().initCloudConfig(tuyaDeviceId, null);
        }
    }


    public void startReceiveSweeperData(String deviceId) {
        LogUtil.debug(this, "startReceiveSweeperData() deviceId = " + deviceId);
        // Both counters go back to 0, so a start after a stop can retry again. This must come
        // before the init call, since its callbacks read them.
        mInitTuyaCloudRetryCount = 0;
        mInitTuyaSweeperRetryCount = 0;
        configInitMapAndPathData(deviceId);
    }

    public void stopReceiveSweeperData() {
        // Integer.MAX_VALUE marks stopped: onConfigSuccess then skips opening the channel, and
        // each error handler returns at once because MAX_VALUE exceeds RETRY_MAX_COUNT, so the
        // counters never increment past it.
        mInitTuyaCloudRetryCount = Integer.MAX_VALUE;
        mInitTuyaSweeperRetryCount = Integer.MAX_VALUE;
        TuyaHomeSdk.getSweeperInstance().stopConnectSweeperDataChannel();
    }

    /**
     * Retry path for the cloud config; only the two error handlers use it, passing it to
     * updateCloudConfig.
     */
    private ITuyaCloudConfigCallback mTuyaCloudConfigCallback = new ITuyaCloudConfigCallback() {
        @Override
        public void onConfigSuccess(String s) {
            LogUtil.debug("TuyaBaseController", "######### 初始化涂鸦云配置成功 ###########");

            // A stop that arrives while an update is pending leaves the channel closed.
            if (mInitTuyaCloudRetryCount != Integer.MAX_VALUE) {
                TuyaHomeSdk.getSweeperInstance().startConnectSweeperByteDataChannel(mTuyaSweeperByteDataListener);
            }
        }

        @Override
        public void onConfigError(String code, String error) {
            // Traced from a fresh start: counts 0 to 3 each retry and become 1 to 4; at 4 this
            // check passes and the error is only logged.
            if (mInitTuyaCloudRetryCount > RETRY_MAX_COUNT) {
                LogUtil.e("TuyaBaseController", String.format(Locale.getDefault(),
                        "涂鸦扫地机获取数据，第%1$d此初始化云配置失败：%2$s-----%3$s", mInitTuyaCloudRetryCount, code, error));
                return;
            }
            mInitTuyaCloudRetryCount++;
            LogUtil.d("TuyaBaseController", String.format(Locale.getDefault(),
                    "涂鸦扫地机获取数据，第%1$d此初始化云配置失败：%2$s-----%3$s", mInitTuyaCloudRetryCount, code, error));
            // Retries with this same callback, so a later success opens the channel and a later
            // error comes back to this check.
            TuyaHomeSdk.getSweeperInstance().updateCloudConfig(getTuyaDeviceId(), mTuyaCloudConfigCallback);
        }
    };

    /**
     * Receives live packets once the channel is open; each packet's data is read as JSON text.
     */
    private ITuyaSweeperByteDataListener mTuyaSweeperByteDataListener = new ITuyaSweeperByteDataListener() {
        @Override
        public void onSweeperByteData(SweeperByteData sweeperByteData) {
            try {
                LogUtil.debug("TuyaBaseController", "收到涂鸦雷达扫地机地图数据包(包类型0:地图, 1:路径):" + sweeperByteData.getType()
                        + "     data:" + new String(sweeperByteData.getData()));

                // The packet type comes from the JSON infoType field, not from getType(). A
                // missing field gives 0, which falls to the unknown-type branch.
                int infoType = new JSONObject(new String(sweeperByteData.getData())).optInt("infoType");
                if (SWEEPER_DATA_TYPE_MAP == infoType) {
                    // fastjson parses the same bytes a second time, this time into the typed
                    // model.
                    MapData mapData = JSON.parseObject(sweeperByteData.getData(), MapData.class);
                    notifyMapData(mapData);
                } else if (SWEEPER_DATA_TYPE_ROUTE == infoType) {
                    PathData pathData = JSON.parseObject(sweeperByteData.getData(), PathData.class);
                    // Path updates are dropped when no listener is set; map updates get the same
                    // check in notifyMapData.
                    if (iTuyaDeviceListenerCallback != null) {
                        iTuyaDeviceListenerCallback.onTuyaSweeperPathUpdate(pathData);
                    }
                } else {
                    sweeperListenerInfoTypeFailReport();
                    LogUtil.d("TuyaBaseController", "从涂鸦sdk获取到一个未知的数据类型(0:路径, 1:地图)的数据。此次获取到：" + sweeperByteData.getType());
                }
            } catch (Exception e) {
                // Invalid JSON, or any exception from parsing or from the listener, is reported as
                // a parse failure and logged, and the packet is dropped.
                sweeperListenerParseFailReport();
                LogUtil.d(this, "onSweeperByteData() e = " + e.getMessage());
            }
        }

        @Override
        public void onFailure(int code, String s) {
            // Each channel failure is reported before the retry check, so failures past the limit
            // or after a stop still reach the report.
            sweeperListenerFailReport(String.valueOf(code));
            if (mInitTuyaSweeperRetryCount > RETRY_MAX_COUNT) {
                LogUtil.e("TuyaBaseController", String.format(Locale.getDefault(),
                        "涂鸦扫地机获取数据，第%1$d此开始实时获取地图数据更新失败：%2$d-----%3$s", mInitTuyaSweeperRetryCount, code, s));
                return;
            }
            mInitTuyaSweeperRetryCount++;
            LogUtil.d("TuyaBaseController", String.format(Locale.getDefault(),
                    "涂鸦扫地机获取数据，第%1$d此实时获取地图数据更新失败：%2$d-----%3$s", mInitTuyaSweeperRetryCount, code, s));
            // Recovery goes through a cloud-config update rather than reopening the channel
            // directly. Its success callback then reconnects, gated by the cloud counter.
            TuyaHomeSdk.getSweeperInstance().updateCloudConfig(getTuyaDeviceId(), mTuyaCloudConfigCallback);
        }
    };


    /**
     * Maps a numeric level to the mode string on data point 102: 0 Standard, 1 Max, 2 Mop, 3
     * Turbo, 4 Boost_IQ, 5 Quiet. Any other number leaves the empty string, which is still sent.
     */
    public void speed(int s, OnCmdExecuteCallback cb) {
        LogUtil.debug("tuya", "speed cmd send...");
        Map map = new HashMap();
        String mode = "";
        if (s == 2) {
            mode = "Mop";
        } else if (s == 5) {
            mode = "Quiet";
        } else if (s == 0) {
            mode = "Standard";
        } else if (s == 3) {
            mode = "Turbo";
        } else if (s == 1) {
            mode = "Max";
        } else if (s == 4) {
            mode = "Boost_IQ";
        }
        map.put("102", mode);
        doSend(map, cb, "speed");
    }

    public void playOrPause(boolean ispause, OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        // true sends mode auto on point 5; false sends point 2 with the value false.
        if (ispause) {
            map.put("5", "auto");
        } else {
            map.put("2", ispause);
        }
        doSend(map, cb, "playOrPause");
    }

    public void auto(OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        map.put("5", "auto");
        doSend(map, cb, "auto");
    }

    public void smallRoom(OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        map.put("5", "SmallRoom");
        doSend(map, cb, "sm");
    }

    public void edge(OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        map.put("5", "Edge");
        doSend(map, cb, "edge");
    }

    public void spot(OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        map.put("5", "Spot");
        doSend(map, cb, "spot");
    }

    public void nosweep(OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        map.put("5", "Nosweep");
        doSend(map, cb, "nosweep");
    }

    public void findMe(boolean open, OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        // The boolean goes straight onto point 103.
        map.put("103", open);
        doSend(map, cb, "findMe");
    }

    public void turnLeft(OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        // The direction commands share point 3 and differ only in the string value.
        map.put("3", "left");
        doSend(map, cb, "turnLeft");
    }

    public void turnRight(OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        map.put("3", "right");
        doSend(map, cb, "turnRight");
    }

    public void forward(OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        map.put("3", "forward");
        doSend(map, cb, "forward");
    }

    public void backward(OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        map.put("3", "back");
        doSend(map, cb, "backward");
    }

    public void goHome(boolean ispause, OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        // The flag is sent as given on point 101.
        map.put("101", ispause);
        doSend(map, cb, "goHome");
    }

    public void setMopMode(int shuipianMode, OnCmdExecuteCallback cb) {
        Map map = new HashMap();
        // Levels below 1 are low, 1 is middle and anything higher is high: -1 gives MopLow and 7
        // gives MopHigh.
        if (shuipianMode <= 0) {
            map.put("105", "MopLow");
        } else if (shuipianMode == 1) {
            map.put("105", "MopMiddle");
        } else {
            map.put("105", "MopHigh");
        }
        doSend(map, cb, "setMopMode");
    }

    /**
     * 获取路径
     */
    public void getPathData(int startPoint, OnCmdExecuteCallback cb) {
        // Builds a request with type pathData and the given startPoint. The sweeper setup calls
        // this with 0 and no callback.
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", "pathData");
            jo.put("startPoint", startPoint);
        } catch (JSONException e) {
            // A JSON error is only printed, and the request is still sent with whatever fields
            // were added.
            e.printStackTrace();
        }
        getMapOrPathData(jo.toString(), cb);
    }

    /**
     * 获取地图
     */
    public void getMapData(OnCmdExecuteCallback cb) {
        JSONObject jo2 = new JSONObject();
        try {
            jo2.put("type", "mapData");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getMapOrPathData(jo2.toString(), cb);
    }

    private void getMapOrPathData(String val, OnCmdExecuteCallback cb) {
        LogUtil.debug(this, "getMapOrPathData() dpValue = " + val);
        Map map = new HashMap();
        // The JSON request travels on point 121 as the hex form of its bytes, taken in the
        // platform default charset. Map and path requests differ only in that JSON.
        map.put("121", HexUtil.bytesToHexString(val.getBytes()));
        doSend(map, cb, "getMapOrPathData");
    }


    /**
     * Values of the JSON infoType field that mark a live packet as map data or as path data.
     */
    private static final int SWEEPER_DATA_TYPE_MAP = 20002;//地图数据
    private static final int SWEEPER_DATA_TYPE_ROUTE = 21011;//行车信息，路线等数据

    private void configInitMapAndPathData(final String deviceId) {//获取地图和路径
        LogUtil.debug(this, "configInitMapAndPathData() deviceId = " + deviceId);
        // Unlike the field callback, this one's error branch only reports and does not retry.
        TuyaHomeSdk.getSweeperInstance().initCloudConfig(deviceId, new ITuyaCloudConfigCallback() {
            @Override
            public void onConfigSuccess(String s) {
                LogUtil.debug(RobovacTuyaController.this, "configInitMapAndPathData() onConfigSuccess() s = " + s);
                initCloudConfigSuccessReport(s);

                final ITuyaSweeper sweeperInstance = TuyaHomeSdk.getSweeperInstance();
                // Order on success: open the live channel, ask for the stored current map, then
                // request path data. The path request is sent right away and does not wait for the
                // map callbacks. A stop that came first keeps the channel closed.
                if (mInitTuyaCloudRetryCount != Integer.MAX_VALUE) {
                    sweeperInstance.startConnectSweeperByteDataChannel(mTuyaSweeperByteDataListener);
                }
                //获取地图信息
                sweeperInstance.getSweeperCurrentPath(deviceId, new ITuyaResultCallback<SweeperPathBean>() {
                    @Override
                    public void onSuccess(final SweeperPathBean sweeperPathBean) {
                        LogUtil.debug(RobovacTuyaController.this, "configInitMapAndPathData() getSweeperCurrentPath.onSuccess() sweeperPathBean = " + sweeperPathBean.getMapPath());
                        sweeperCurrentPathSuccessReport(sweeperPathBean.getMapPath());

                        //利用接口获取具体内容
                        TuyaHomeSdk.getSweeperInstance().getSweeperByteData(s, sweeperPathBean.getMapPath(),
                                new ITuyaByteDataListener() {
                                    @Override
                                    public void onSweeperByteData(byte[] bytes) {
                                        sweeperCurrentDataSuccessReport();
                                        String mapString = new String(bytes);
                                        LogUtil.debug(RobovacTuyaController.this, "configInitMapAndPathData() getSweeperByteData() bytes" + mapString);
                                        try {
                                            MapData mapData = JSON.parseObject(mapString, MapData.class);

                                            // Goes through the same null checks as live map
                                            // packets.
                                            notifyMapData(mapData);

                                        } catch (Exception e) {
                                            // true marks a parse failure, which the report writes
                                            // without an error code.
                                            sweeperCurrentDataFailReport(true, null);

                                            LogUtil.debug(RobovacTuyaController.this, "configInitMapAndPathData() getSweeperByteData() JSONException ");
                                        }
                                    }

                                    @Override
                                    public void onFailure(int code, String errmsg) {
                                        sweeperCurrentDataFailReport(false, String.valueOf(code));

                                        LogUtil.debug(RobovacTuyaController.this, "configInitMapAndPathData() getSweeperByteData.onFailure() code" + code + ", errmsg = " + errmsg);
                                    }
                                });
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        sweeperCurrentPathFailReport(errorCode);

                        LogUtil.debug(RobovacTuyaController.this,  "configInitMapAndPathData() getSweeperCurrentPath.onError() s = " + errorCode + ", s1 = " + errorMsg);
                    }
                });

                // A null callback means the send result of this path request is not observed.
                getPathData(0, null);
            }

            @Override
            public void onConfigError(String errorCode, String errorMsg) {
                initCloudConfigFailReport(errorCode);

                LogUtil.d(RobovacTuyaController.this, "configInitMapAndPathData() onConfigError() s = " + errorCode + ", s1 = " + errorMsg);
            }
        });
    }

    private void notifyMapData(MapData mapData) {
        if (iTuyaDeviceListenerCallback != null) {
            // A null map or null data object is logged and not passed on. With no listener set
            // nothing happens, not even the log.
            if (mapData != null && mapData.data != null) {
                iTuyaDeviceListenerCallback.onTuyaSweeperMapUpdate(mapData);
            } else {
                LogUtil.d("TuyaBaseController", "收到涂鸦雷达扫地机地图数据包(包类型0:地图, 1:路径) mapData is error");
            }
        }
    }

    private void initCloudConfigSuccessReport(String result) {
        // key groups reports by user, step and product. The second string carries the
        // outcome. With uid "u1", result "abc", device "d9" and product "P1", it reads
        // "u1_initCloudConfig_success_abc_d9_P1".
        String key = String.format("%s_initCloudConfig_%s", mUid, productCode);
        String value = String.format("%s_initCloudConfig_success_%s_%s_%s", mUid, result, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void initCloudConfigFailReport(String errorCode) {
        // Shares its key with the success report, so both outcomes group together: error E5 gives
        // value u1_initCloudConfig_fail_E5_d9_P1 under key u1_initCloudConfig_P1.
        String key = String.format("%s_initCloudConfig_%s", mUid, productCode);
        String value = String.format("%s_initCloudConfig_fail_%s_%s_%s", mUid, errorCode, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperCurrentPathSuccessReport(String mapPath) {
        String key = String.format("%s_SweeperCurrentPath_%s", mUid, productCode);
        // The map path string is embedded as it is in the value.
        String value = String.format("%s_SweeperCurrentPath_success_%s_%s_%s", mUid, mapPath, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperCurrentPathFailReport(String errorCode) {
        String key = String.format("%s_SweeperCurrentPath_%s", mUid, productCode);
        String value = String.format("%s_SweeperCurrentPath_fail_%s_%s_%s", mUid, errorCode, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperCurrentDataSuccessReport() {
        String key = String.format("%s_SweeperCurrentData_%s", mUid, productCode);
        String value = String.format("%s_SweeperCurrentData_success_%s_%s", mUid, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperCurrentDataFailReport(boolean isParseError, String errorCode) {
        String key = String.format("%s_SweeperCurrentData_%s", mUid, productCode);
        String value;
        // Parse errors drop the code. With uid u1, device d9 and product P1 the value is
        // u1_SweeperCurrentData_parsefail_d9_P1, while a fetch failure with code 7 gives
        // u1_SweeperCurrentData_fail_7_d9_P1.
        if (isParseError) {
            value = String.format("%s_SweeperCurrentData_parsefail_%s_%s", mUid, tuyaDeviceId, productCode);
        } else {
            value = String.format("%s_SweeperCurrentData_fail_%s_%s_%s", mUid, errorCode, tuyaDeviceId, productCode);
        }

        mapRobovacReport(key, value);
    }


    private void sweeperListenerMap(MapData mapData) {
        String width = "0", height = "0";
        // Width and height stay 0 when the map or its data is missing, so the value still carries
        // both fields.
        if (mapData != null && mapData.data != null) {
            width = String.valueOf(mapData.data.width);
            height = String.valueOf(mapData.data.height);
        }
        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_success_map_%s_%s_%s_%s", mUid, width, height, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperListenerPath(PathData pathData) {
        String total = "";
        // Total stays empty when the path or its data is missing, which leaves two adjacent
        // underscores in the value, as in u1_SweeperListener_success_path__d9_P1.
        if (pathData != null && pathData.data != null) {
            total = String.valueOf(pathData.data.totalPoints);
        }

        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_success_path_%s_%s_%s", mUid, total, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperListenerParseFailReport() {
        // The listener reports share one key across success, parse, type and channel failures;
        // only the value tells them apart.
        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_parsefail_%s_%s", mUid, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperListenerInfoTypeFailReport() {
        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_infoTypefail_%s_%s", mUid, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperListenerFailReport(String errorCode) {
        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_fail_%s_%s_%s", mUid, errorCode, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    /**
     * Every report uses appType "RobovacMap" and leaves mac, timestampStart, timestampEnd and
     * content empty.
     */
    private void mapRobovacReport(String key, String value) {
        String appType = "RobovacMap";
        // The uid is read again here, so it can differ from the mUid inside the key and value if
        // the user changed after construction.
        String uid = UserBean.getUserBean().id;
        String mac = "";
        String timestampStart = "";
        String timestampEnd = "";
        String content = "";
        ConfigEndpoint endpoint = new ConfigEndpoint(uid, appType, key, value, productCode, tuyaDeviceId, mac, timestampStart, timestampEnd, content);
        // A null callback means the report's result is not observed.
        RetrofitHelper.reportEndpoint(endpoint, null);
    }
}
