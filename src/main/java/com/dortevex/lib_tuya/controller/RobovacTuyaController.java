/*
 * Drives a Tuya-based robot vacuum by putting data-point ids and values into a map that doSend
 * delivers, and streams its map and path data from the Tuya sweeper SDK back to
 * iTuyaDeviceListenerCallback. startReceiveSweeperData resets two retry counters and runs
 * configInitMapAndPathData, which initialises the cloud config, opens the byte-data channel,
 * fetches the current path and its map bytes, and asks for path data from point 0. Channel packets
 * are told apart by the infoType field inside their JSON. Config and channel failures retry
 * updateCloudConfig until a counter passes RETRY_MAX_COUNT, and stopReceiveSweeperData sets both
 * counters to Integer.MAX_VALUE so late callbacks neither retry nor reopen the channel. Each stage
 * also posts a key/value report under the "RobovacMap" category.
 */
package com.dortevex.lib_tuya.controller;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;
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

public class RobovacTuyaController extends TuyaBaseController {

    public RobovacTuyaController(String tuyaDeviceId, String productCode) {
        super(tuyaDeviceId, productCode);
        // The field initialiser for mUid runs before this body, so its empty string is replaced by
        // UserBean's id at construction; every report key and value built later keeps this id.
        mUid = UserBean.getUserBean().id;
    }

    // 当前用户uid
    private String mUid = "";

    public void auto(ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        // Data point 5 takes the cleaning mode as a string; auto, edge, nosweep, smallRoom, spot
        // and playOrPause(true) all write to it, differing only in the value and the label passed
        // to doSend.
        map.put("5", "auto");
        doSend(map, callback, "auto");
    }

    public void backward(ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        // Data point 3 takes the manual direction; forward, backward, turnLeft and turnRight
        // differ only in the string sent.
        map.put("3", "back");
        doSend(map, callback, "backward");
    }

    public void edge(ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("5", "Edge");
        doSend(map, callback, "edge");
    }

    public void findMe(boolean findMe, ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("103", findMe);
        doSend(map, callback, "findMe");
    }

    public void forward(ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("3", "forward");
        doSend(map, callback, "forward");
    }

    public void getMapData(ICmdCallback callback) {
        // The request is a JSON object with type mapData, sent through getMapOrPathData on data
        // point 121 like the path request.
        JSONObject mapdata = new JSONObject();
        try {
            mapdata.put("type", "mapData");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getMapOrPathData(mapdata.toString(), callback);
    }

    /**
     * @param index: 路径起始点
     */
    public void getPathData(int index, ICmdCallback callback) {
        // For example getPathData(2, cb) sends an object with type pathData and startPoint 2,
        // asking for path points from that index; configInitMapAndPathData uses 0.
        JSONObject path = new JSONObject();
        try {
            path.put("type", "pathData");
            path.put("startPoint", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getMapOrPathData(path.toString(), callback);
    }

    public void goHome(boolean goHome, ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("101", goHome);
        doSend(map, callback, "goHome");
    }

    @Override
    public void initDevice(long localDevice, DeviceBean bean) {
        super.initDevice(localDevice, bean);
        // 根据产品型号，初始化涂鸦云配置
        if (ProductTypeUtils.isCoreProduct(productCode)){
            TuyaHomeSdk.getSweeperInstance().initCloudConfig(tuyaDeviceId, null);
        }
    }

    public void nosweep(ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("5", "Nosweep");
        doSend(map, callback, "nosweep");
    }

    public void playOrPause(boolean start, ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        // Starting sends the same mode string as auto on data point 5, while pausing sends false
        // on data point 2, so the two directions use different data points.
        if (start) {
            map.put("5", "auto");
        } else {
            map.put("2", start);
        }
        doSend(map, callback, "playOrPause");
    }

    /**
     * 设置拖地模式
     *
     * @param level 0及以下:MopLow, 1:MopMiddle, 其他:MopHigh
     */
    public void setMopMode(int level, ICmdCallback callback) {
        // The initial MopLow is replaced in every branch; for example level -2 gives MopLow, 1
        // gives MopMiddle and 7 gives MopHigh, sent on data point 105.
        String value = "MopLow";
        if (level <= 0) {
            value = "MopLow";
        } else if (level == 1) {
            value = "MopMiddle";
        } else {
            value = "MopHigh";
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("105", value);
        doSend(map, callback, "setMopMode");
    }

    public void smallRoom(ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("5", "SmallRoom");
        doSend(map, callback, "sm");
    }

    /**
     * 清扫速度, 0-5
     *
     * @param level: 速度档位
     */
    public void speed(int level, ICmdCallback callback) {
        // Levels map as 0 Standard, 1 Max, 2 Mop, 3 Turbo, 4 Boost_IQ and 5 Quiet; any other level
        // leaves value empty and an empty string is sent on data point 102.
        String value = "";
        if (level == 0) {
            value = "Standard";
        } else if (level == 1) {
            value = "Max";
        } else if (level == 2) {
            value = "Mop";
        } else if (level == 5) {
            value = "Quiet";
        } else if (level == 4) {
            value = "Boost_IQ";
        } else if (level == 3) {
            value = "Turbo";
        }

        LogUtil.d("tuya", "speed cmd send...");
        HashMap<String, Object> map = new HashMap<>();
        map.put("102", value);
        doSend(map, callback, "speed");
    }

    public void spot(ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("5", "Spot");
        doSend(map, callback, "spot");
    }

    public void turnLeft(ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("3", "left");
        doSend(map, callback, "turnLeft");
    }

    public void turnRight(ICmdCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("3", "right");
        doSend(map, callback, "turnRight");
    }

    /******************** 地图数据、路径数据 ********************/
    private boolean mInitCloudConfig = false;
    /**
     * Both counters are compared with > this value, so starting from 0 the failures seen at counts
     * 0, 1, 2 and 3 each trigger a retry: four retries, after which the fifth failure is only
     * logged.
     */
    private static final int RETRY_MAX_COUNT = 3;
    //---------> 获取路径数据超过3次失败，停止获取。停止获取方法，就是将对应值设置成最大值
    private int mInitTuyaCloudRetryCount;
    /**
     * Counts byte-data channel failures; like the cloud counter it is set to 0 when receiving
     * starts and to Integer.MAX_VALUE when it stops, which also blocks retries because MAX_VALUE
     * exceeds RETRY_MAX_COUNT.
     */
    private int mInitTuyaSweeperRetryCount;

    /**
     * Shared callback for every updateCloudConfig retry, whether caused by its own errors or by
     * channel failures; a success reopens the byte-data channel unless receiving has been stopped.
     */
    private ITuyaCloudConfigCallback mTuyaCloudConfigCallback = new ITuyaCloudConfigCallback() {
        @Override
        public void onConfigError(String errorCode, String errorMsg) {
            // Once the count is past the limit, including the MAX_VALUE set by
            // stopReceiveSweeperData, the error is only logged and no further update is requested.
            if (mInitTuyaCloudRetryCount > RETRY_MAX_COUNT){
                LogUtil.debug("TuyaBaseController", String.format(Locale.getDefault(), "涂鸦扫地机获取数据，第%1$d此初始化云配置失败：%2$s-----%3$s", mInitTuyaCloudRetryCount, errorCode, errorMsg));
                return;
            }

            // The count is raised before logging, so the logged number is the retry about to be
            // made.
            mInitTuyaCloudRetryCount++;
            LogUtil.warn("TuyaBaseController", String.format(Locale.getDefault(),"涂鸦扫地机获取数据，第%1$d此初始化云配置失败：%2$s-----%3$s", mInitTuyaCloudRetryCount, errorCode, errorMsg));
            // 只重试更新云配置
            TuyaHomeSdk.getSweeperInstance().updateCloudConfig(getTuyaDeviceId(), mTuyaCloudConfigCallback);
        }

        @Override
        public void onConfigSuccess(String s) {
            LogUtil.debug("TuyaBaseController", "######### 初始化涂鸦云配置成功 ###########");
            // 重试计数为 Integer.MAX_VALUE 时阻止继续开启监听
            if (mInitTuyaCloudRetryCount != Integer.MAX_VALUE) {
                TuyaHomeSdk.getSweeperInstance().startConnectSweeperByteDataChannel(mTuyaSweeperByteDataListener);
            }
        }
    };

    private ITuyaSweeperByteDataListener mTuyaSweeperByteDataListener = new ITuyaSweeperByteDataListener() {
        // These values are matched against the infoType field inside the JSON payload, not against
        // getType(), which is only logged.
        private static final int SWEEPER_DATA_TYPE_MAP = 20002;
        private static final int SWEEPER_DATA_TYPE_ROUTE = 21011;

        @Override
        public void onSweeperByteData(SweeperByteData sweeperByteData) {
            try {
                LogUtil.d("TuyaBaseController", "收到涂鸦雷达扫地机地图数据包(包类型0:地图, 1:路径):" + sweeperByteData.getType() + "     data:" + new String(sweeperByteData.getData()));
                // The bytes are decoded with the platform default charset and parsed twice: once
                // with org.json to read infoType, then with fastjson into the model class. optInt
                // returns 0 when infoType is absent, which falls to the unknown-type branch.
                int infoType = new JSONObject(new String(sweeperByteData.getData())).optInt("infoType");
                // 获取地图数据
                if (SWEEPER_DATA_TYPE_MAP == infoType) {
                    MapData mapData = JSON.parseObject(sweeperByteData.getData(), MapData.class);
                    notifyMapData(mapData);

                }
                // 获取路径数据
                else if (SWEEPER_DATA_TYPE_ROUTE == infoType) {
                    // Path data goes straight to the listener when one is set; no check on its
                    // content is made before forwarding.
                    PathData pathData = JSON.parseObject(sweeperByteData.getData(), PathData.class);
                    if (iTuyaDeviceListenerCallback != null) {
                        iTuyaDeviceListenerCallback.onTuyaSweeperPathUpdate(pathData);
                    }
                } else {
                    // 统计
                    sweeperListenerInfoTypeFailReport();

                    LogUtil.warn("TuyaBaseController", "从涂鸦sdk获取到一个未知的数据类型(0:路径, 1:地图)的数据。此次获取到：", String.valueOf(sweeperByteData.getType()));
                }
            } catch (Exception e) {
                // 统计
                sweeperListenerParseFailReport();

                // Any exception, such as a payload that is not JSON or null data, ends here and is
                // reported as a parse failure.
                LogUtil.warn(this, "onSweeperByteData() e = ", e.getMessage());
            }
        }

        // Each channel failure is reported first, even when the limit is already reached. A retry
        // does not reopen the channel directly: it requests a cloud config update through
        // mTuyaCloudConfigCallback, whose success starts the channel again and whose errors count
        // against the cloud counter.
        @Override
        public void onFailure(int code, String message) {

            // 统计
            sweeperListenerFailReport(String.valueOf(code));

            // 重试计数为 Integer.MAX_VALUE 时阻止继续开启监听
            if (mInitTuyaSweeperRetryCount > RETRY_MAX_COUNT){
                LogUtil.debug("TuyaBaseController", String.format(Locale.getDefault(), "涂鸦扫地机获取数据，第%1$d此开始实时获取地图数据更新失败：%2$d-----%3$s", mInitTuyaSweeperRetryCount, code, message));
                return;
            }

            // Raising the sweeper counter gives channel failures their own four-retry limit,
            // separate from config errors.
            mInitTuyaSweeperRetryCount++;
            LogUtil.warn("TuyaBaseController", String.format(Locale.getDefault(), "涂鸦扫地机获取数据，第%1$d此实时获取地图数据更新失败：%2$d-----%3$s", mInitTuyaSweeperRetryCount, code, message));
            // 只重试更新云配置
            TuyaHomeSdk.getSweeperInstance().updateCloudConfig(getTuyaDeviceId(), mTuyaCloudConfigCallback);
        }
    };

    /**
     * Runs the start-up chain for one device id: initCloudConfig, then on success open the
     * channel, request the current path, fetch the map bytes for that path, and request path data
     * from point 0. Errors at each step here are logged and reported but not retried; only later
     * failures reaching the shared callbacks retry.
     */
    private void configInitMapAndPathData(String tuyaPMDeviceId) {
        LogUtil.d(this, "configInitMapAndPathData() deviceId = " + tuyaPMDeviceId);
        TuyaHomeSdk.getSweeperInstance().initCloudConfig(tuyaPMDeviceId, new ITuyaCloudConfigCallback() {
            @Override
            public void onConfigError(String errorCode, String errorMsg) {
                // 统计
                initCloudConfigFailReport(errorCode);

                LogUtil.warn(RobovacTuyaController.this, "configInitMapAndPathData() onConfigError() s = ", errorCode, ", s1 = ", errorMsg);
            }

            @Override
            public void onConfigSuccess(final String result) {
                // getPathData(0, null) at the end of this method runs as soon as the config
                // succeeds, without waiting for the path or map requests, and passes no callback.
                LogUtil.d(RobovacTuyaController.this, "configInitMapAndPathData() onConfigSuccess() s = " + result);

                // 统计
                initCloudConfigSuccessReport(result);

                // 涂鸦内部开启监听
                ITuyaSweeper sweeperInstance = TuyaHomeSdk.getSweeperInstance();
                // Same stop guard as in mTuyaCloudConfigCallback: if stopReceiveSweeperData ran
                // before this success arrived, the channel stays closed, but the path and map
                // requests below still go out.
                if (mInitTuyaCloudRetryCount != Integer.MAX_VALUE) {
                    sweeperInstance.startConnectSweeperByteDataChannel(mTuyaSweeperByteDataListener);
                }

                // 请求当前清扫路径
                sweeperInstance.getSweeperCurrentPath(tuyaPMDeviceId, new ITuyaResultCallback<SweeperPathBean>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // 统计
                        sweeperCurrentPathFailReport(errorCode);

                        LogUtil.d(RobovacTuyaController.this, "configInitMapAndPathData() getSweeperCurrentPath.onError() s = " + errorCode + ", s1 = " + errorMsg);
                    }

                    @Override
                    public void onSuccess(SweeperPathBean sweeperPathBean) {
                        // The returned map path is logged, reported, and passed with the config
                        // result string to getSweeperByteData to fetch the map bytes.
                        LogUtil.d(RobovacTuyaController.this, "configInitMapAndPathData() getSweeperCurrentPath.onSuccess() sweeperPathBean = " + sweeperPathBean.getMapPath());

                        // 统计
                        sweeperCurrentPathSuccessReport(sweeperPathBean.getMapPath());

                        // 请求地图被清扫的部分数据
                        TuyaHomeSdk.getSweeperInstance().getSweeperByteData(result, sweeperPathBean.getMapPath(), new ITuyaByteDataListener() {
                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                // 统计
                                sweeperCurrentDataFailReport(false, String.valueOf(errorCode));

                                LogUtil.d(RobovacTuyaController.this, "configInitMapAndPathData() getSweeperByteData.onFailure() code" + errorCode + ", errmsg = " + errorMsg);
                            }

                            @Override
                            public void onSweeperByteData(byte[] bytes) {
                                // 统计
                                sweeperCurrentDataSuccessReport();

                                // Bytes from this one-off fetch are parsed straight into MapData
                                // without the infoType check the channel listener applies; the
                                // success report is already sent, so a parse failure adds a
                                // second, parse-fail report.
                                String mapData = new String(bytes);
                                LogUtil.d(RobovacTuyaController.this, "configInitMapAndPathData() getSweeperByteData() bytes" + mapData);
                                try {
                                    MapData mapData1 = JSON.parseObject(mapData, MapData.class);
                                    notifyMapData(mapData1);
                                } catch (Exception e) {
                                    // 统计
                                    sweeperCurrentDataFailReport(true, null);

                                    LogUtil.d(RobovacTuyaController.this, "configInitMapAndPathData() getSweeperByteData() JSONException ");
                                }
                            }
                        });
                    }
                });

                // 获取扫地机路径数据
                getPathData(0, null);
            }
        });
    }

    protected void getMapOrPathData(String mapOrPath, ICmdCallback callback) {
        // Hex-encodes the JSON request from its platform-default-charset bytes and sends it on
        // data point 121; getMapData and getPathData both route through here.
        LogUtil.d(this, "getMapOrPathData() dpValue = " + mapOrPath);

        HashMap<String, Object> map = new HashMap<>();
        map.put("121", HexUtil.bytesToHexString(mapOrPath.getBytes()));
        doSend(map, callback, "getMapOrPathData");
    }

    // 回调扫地机地图数据给App
    private void notifyMapData(MapData mapData) {
        // Map data reaches the listener only when a listener is set and both mapData and its data
        // field are non-null; without a listener nothing is logged either.
        if (iTuyaDeviceListenerCallback != null) {
            if (mapData != null && mapData.data != null) {
                iTuyaDeviceListenerCallback.onTuyaSweeperMapUpdate(mapData);
            } else {
                LogUtil.warn("TuyaBaseController", "收到涂鸦雷达扫地机地图数据包(包类型0:地图, 1:路径) mapData is error");
            }
        }
    }

    //---------> 统计
    private void initCloudConfigFailReport(final String errorCode) {
        // Keys group events by uid, stage and product, and values add the outcome, error code and
        // device id; for example uid u1, product P, device d and error 500 give key
        // u1_initCloudConfig_P and value u1_initCloudConfig_fail_500_d_P.
        String key = String.format("%s_initCloudConfig_%s", mUid, productCode);
        String value = String.format("%s_initCloudConfig_fail_%s_%s_%s", mUid, errorCode, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void initCloudConfigSuccessReport(final String result) {
        String key = String.format("%s_initCloudConfig_%s", mUid, productCode);
        String value = String.format("%s_initCloudConfig_success_%s_%s_%s", mUid, result, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void mapRobovacReport(final String key, final String value) {
        // The uid is read again from UserBean at send time, so the endpoint's uid can differ from
        // the mUid inside key and value. Mac, timestamps and content are empty, and with no
        // callback the outcome of the report is ignored.
        String uid = UserBean.getUserBean().id;
        String p = productCode;
        String sn = tuyaDeviceId;
        String mac = "";
        String timestampStart = "";
        String timestampEnd = "";
        String content = "";

        ConfigEndpoint endpoint = new ConfigEndpoint(uid, "RobovacMap", key, value, p, sn, mac, timestampStart, timestampEnd, content);

        RetrofitHelper.reportEndpoint(endpoint, null);
    }

    private void sweeperCurrentPathFailReport(final String errorCode) {
        String key = String.format("%s_SweeperCurrentPath_%s", mUid, productCode);
        String value = String.format("%s_SweeperCurrentPath_fail_%s_%s_%s", mUid, errorCode, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperCurrentPathSuccessReport(final String mapPath) {
        String key = String.format("%s_SweeperCurrentPath_%s", mUid, productCode);
        String value = String.format("%s_SweeperCurrentPath_success_%s_%s_%s", mUid, mapPath, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperCurrentDataFailReport(boolean json, final String errorCode) {
        String key = String.format("%s_SweeperCurrentData_%s", mUid, productCode);
        String value;
        // true marks a fastjson parse failure, which has no error code. false carries the SDK
        // failure code in errorCode.
        if (json){
            value = String.format("%s_SweeperCurrentData_parsefail_%s_%s", mUid, tuyaDeviceId, productCode);
        }else {
            value = String.format("%s_SweeperCurrentData_fail_%s_%s_%s", mUid, errorCode, tuyaDeviceId, productCode);
        }

        mapRobovacReport(key, value);
    }

    private void sweeperCurrentDataSuccessReport() {
        String key = String.format("%s_SweeperCurrentData_%s", mUid, productCode);
        String value = String.format("%s_SweeperCurrentData_success_%s_%s", mUid, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperListenerFailReport(final String errorCode) {
        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_fail_%s_%s_%s", mUid, errorCode, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperListenerInfoTypeFailReport() {
        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_infoTypefail_%s_%s", mUid, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    private void sweeperListenerParseFailReport() {
        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_parsefail_%s_%s", mUid, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    // 当前未被调用
    private void sweeperListenerMap(MapData mapData) {
        // Width and height stay "0" when the map or its data is missing, so the report is still
        // sent.
        String mapWidth = "0";
        String mapHeight = "0";
        if (mapData != null && mapData.data != null) {
            mapWidth = String.valueOf(mapData.data.width);
            mapHeight = String.valueOf(mapData.data.height);
        }
        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_success_map_%s_%s_%s_%s", mUid, mapWidth, mapHeight, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    // 当前未被调用
    private void sweeperListenerPath(PathData pathData) {
        // totalPoints stays an empty string when path data is missing, unlike the "0" used for map
        // sizes.
        String totalPoints = "";
        if (pathData != null && pathData.data != null){
            totalPoints = String.valueOf(pathData.data.totalPoints);
        }

        String key = String.format("%s_SweeperListener_%s", mUid, productCode);
        String value = String.format("%s_SweeperListener_success_path_%s_%s_%s", mUid, totalPoints, tuyaDeviceId, productCode);

        mapRobovacReport(key, value);
    }

    /******************** 地图数据、路径数据 ********************/
    /**
     * 收到App 的start receive map data
     */
    public void startReceiveSweeperData(String tuyaPMDeviceId) {
        // Both counters are reset to 0 before configInitMapAndPathData, so retries and channel
        // starts work again after an earlier stop and its success callback does not see
        // Integer.MAX_VALUE.
        LogUtil.d(this, "startReceiveSweeperData() deviceId = " + tuyaPMDeviceId);

        //---------> 获取路径数据超过3次失败，停止获取。停止获取方法，就是将对应值设置成最大值
        mInitTuyaCloudRetryCount = 0;
        mInitTuyaSweeperRetryCount = 0;
        configInitMapAndPathData(tuyaPMDeviceId);
    }

    /**
     * 收到App 的stop receive map data
     */
    public void stopReceiveSweeperData() {

        //---------> 获取路径数据超过3次失败，停止获取。停止获取方法，就是将对应值设置成最大值
        mInitTuyaCloudRetryCount = Integer.MAX_VALUE;
        mInitTuyaSweeperRetryCount = Integer.MAX_VALUE;
        // The counters are set before the channel is closed, so any config or channel callback
        // arriving afterwards takes the logging-only path and cannot reopen it.
        TuyaHomeSdk.getSweeperInstance().stopConnectSweeperDataChannel();
    }

    @Override
    protected Map initControllers() {
        // Returns no controller map; commands in this class are built as raw data-point maps and
        // sent with doSend.
        return null;
    }

    @Override
    protected IBaseController specifyEmptyController() {
        return null;
    }

}
