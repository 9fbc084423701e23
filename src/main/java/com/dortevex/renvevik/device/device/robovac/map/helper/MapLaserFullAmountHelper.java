/*
 * Streams laser map data for one robot vacuum through the ThingHomeSdk sweeper API and passes each
 * map byte array to the listener given to startReceiveSweeperData. Starting resets three retry
 * counters and initialises the cloud config. On success it opens the live byte-data channel; it
 * also either hands the config to an OnT22x6MapCallBackListener or fetches the current map path
 * and its bytes once itself. Each SDK result is also passed to a RobovacMapReportHelper. Stopping
 * sets every counter to Integer.MAX_VALUE, which blocks further retries and any late reconnect.
 */
package com.dortevex.renvevik.device.device.robovac.map.helper;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.device.device.robovac.map.OnMapCallBackListener;
import com.dortevex.renvevik.device.device.robovac.map.OnT22x6MapCallBackListener;
import com.dortevex.lib_tuya.controller.RobovacMapReportHelper;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.IThingSweeperByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperByteData;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;

import java.util.Locale;

public final class MapLaserFullAmountHelper extends BaseMapLaserHelper {

    /**
     * A callback retries while its counter is at most this value; counting from 0, that allows
     * four retries before the fifth failure gives up.
     */
    private static final int RETRY_MAX_COUNT = 3;
    /**
     * Retries of updateCloudConfig after the byte-data channel fails; also read by
     * mTuyaCloudConfigCallback on success to skip reconnecting once stopped.
     */
    private int mInitTuyaCloudRetryCount;
    /**
     * Failures of the live byte-data channel already retried; Integer.MAX_VALUE after stop.
     */
    private int mInitTuyaSweeperRetryCount;
    /**
     * Retries of the first initCloudConfig call; Integer.MAX_VALUE marks a stopped helper.
     */
    private int mInitTuyaCloudConfigRetryCount;

    /**
     * Set only by startReceiveSweeperData; every callback checks it for null before use.
     */
    private OnMapCallBackListener mOnMapCallBackListener = null;
    private RobovacMapReportHelper mRobovacMapReportHelper = null;

    public MapLaserFullAmountHelper(String deviceId, String productCode) {
        super(deviceId, productCode);
        // Built once per helper with the current user's ID, so UserBean must already hold a user
        // when the helper is created.
        mRobovacMapReportHelper = new RobovacMapReportHelper(UserBean.getUserBean().id, productCode, deviceId);
    }

    /**
     * 初始化云配置
     */
    private void initTuyaCloudConfig(final String deviceId) {
        LogUtil.d(TAG, "initTuyaCloudConfig() deviceId:" + deviceId);
        ThingHomeSdk.getSweeperInstance().initCloudConfig(deviceId, new IThingCloudConfigCallback() {
            @Override
            public void onConfigError(String errorCode, String errorMsg) {
                mRobovacMapReportHelper.initCloudConfigFailReport(errorCode, errorMsg);
                LogUtil.w(TAG, "initCloudConfig() onConfigError() s = " + errorCode + ", s1 = " + errorMsg);
                // After a stop the counter is Integer.MAX_VALUE, so this branch runs and nothing
                // is retried; an OnT22x6 listener is told that init failed.
                if (mInitTuyaCloudConfigRetryCount > RETRY_MAX_COUNT) {
                    LogUtil.e(TAG, String.format(Locale.getDefault(), "initCloudConfig，第%1$d此初始化云配置失败：%2$s-----%3$s", mInitTuyaCloudConfigRetryCount, errorCode, errorMsg));
                    if (mOnMapCallBackListener != null && mOnMapCallBackListener instanceof OnT22x6MapCallBackListener) {
                        ((OnT22x6MapCallBackListener) mOnMapCallBackListener).onTuyaCloudInitCallback(false, "");
                    }
                } else {
                    mInitTuyaCloudConfigRetryCount++;
                    LogUtil.w(TAG, String.format(Locale.getDefault(), "initCloudConfig，第%1$d此初始化云配置失败：%2$s-----%3$s", mInitTuyaCloudConfigRetryCount, errorCode, errorMsg));
                    // Retries recursively with the same anonymous callback; only the counter
                    // limits the number of tries.
                    initTuyaCloudConfig(deviceId);
                }
            }

            @Override
            public void onConfigSuccess(String config) {
                LogUtil.d(TAG, "initCloudConfig() onConfigSuccess() s = " + config);
                mRobovacMapReportHelper.initCloudConfigSuccessReport(config);
                // A success that arrives after stopReceiveSweeperData must not reopen the channel
                // that the stop just closed.
                if (mInitTuyaCloudConfigRetryCount == Integer.MAX_VALUE) {
                    return;
                }

                // The channel opens before the listener type is checked, so live updates flow for
                // both listener kinds.
                ThingHomeSdk.getSweeperInstance().startConnectSweeperByteDataChannel(mTuyaSweeperByteDataListener);

                // An OnT22x6 listener gets the config and drives fetching itself; any other
                // listener gets one map snapshot fetched here.
                if (mOnMapCallBackListener != null && mOnMapCallBackListener instanceof OnT22x6MapCallBackListener) {
                    ((OnT22x6MapCallBackListener) mOnMapCallBackListener).onTuyaCloudInitCallback(true, config);
                } else {
                    getMapData(deviceId, config);
                }
            }
        });
    }

    /**
     * Makes two chained calls: it looks up the device's current map path, then downloads the bytes
     * at that path. Errors at either step are only reported and logged, with no retry. The result
     * reaches the listener as update type 20002, the same as live map packets.
     */
    public void getMapData(final String deviceId, final String config) {
        LogUtil.d(TAG, "configInitMapAndPathData() deviceId = " + deviceId + ",config = " + config);
        /**
         * 获取指定设备正在运行路径
         */
        ThingHomeSdk.getSweeperInstance().getSweeperCurrentPath(deviceId, new IThingResultCallback<SweeperPathBean>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                // No data reaches the listener on this path, so the caller sees no map until a
                // live packet arrives.
                mRobovacMapReportHelper.sweeperCurrentPathFailReport(errorCode, errorMsg);
                LogUtil.d(TAG, "configInitMapAndPathData() getSweeperCurrentPath.onError() s = " + errorCode + ", s1 = " + errorMsg);
            }

            @Override
            public void onSuccess(SweeperPathBean sweeperPathBean) {
                LogUtil.d(TAG, "configInitMapAndPathData() getSweeperCurrentPath.onSuccess() sweeperPathBean = " + sweeperPathBean.getMapPath());
                mRobovacMapReportHelper.sweeperCurrentPathSuccessReport(config, sweeperPathBean.getMapPath());
                /**
                 * 主动获取该路径的数据字节流
                 */
                ThingHomeSdk.getSweeperInstance().getSweeperByteData(config, sweeperPathBean.getMapPath(), new IThingByteDataListener() {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mRobovacMapReportHelper.sweeperCurrentDataFailReport(false, String.valueOf(errorCode), errorMsg);
                        LogUtil.d(TAG, "configInitMapAndPathData() getSweeperByteData.onFailure() code" + errorCode + ", errmsg = " + errorMsg);
                    }

                    @Override
                    public void onSweeperByteData(byte[] bytes) {
                        String mapId = "";
                        // Packets shorter than 24 bytes are still delivered, only reported with an
                        // empty map ID.
                        if (bytes.length >= 24) {
                            byte[] bytesTemp = new byte[24];
                            System.arraycopy(bytes, 0, bytesTemp, 0, 24);
                            // Uses the platform default charset to turn the first 24 bytes into
                            // the ID string sent to the report.
                            mapId = new String(bytesTemp);
                        }
                        mRobovacMapReportHelper.sweeperCurrentDataSuccessReport(mapId, config, sweeperPathBean.getMapPath());

                        LogUtil.d(TAG, "configInitMapAndPathData() getSweeperByteData() bytes.length = " + bytes.length);
                        if (mOnMapCallBackListener != null) {
                            // Passes the whole packet, including the leading 24 bytes read above.
                            mOnMapCallBackListener.onSweeperMapUpdate(deviceId, 20002, bytes);
                        }
                    }
                });
            }
        });
    }

    /**
     * Used only when the live channel fails: it refreshes the config with updateCloudConfig and
     * then reconnects the channel with mTuyaSweeperByteDataListener.
     */
    private IThingCloudConfigCallback mTuyaCloudConfigCallback = new IThingCloudConfigCallback() {
        @Override
        public void onConfigError(String errorCode, String errorMsg) {
            // Past the limit, or after a stop, the failure is only logged and the channel stays
            // down.
            if (mInitTuyaCloudRetryCount > RETRY_MAX_COUNT) {
                LogUtil.e(TAG, String.format(Locale.getDefault(), "涂鸦扫地机获取数据，第%1$d此初始化云配置失败：%2$s-----%3$s", mInitTuyaCloudRetryCount, errorCode, errorMsg));
            } else {
                mInitTuyaCloudRetryCount++;
                LogUtil.w(TAG, String.format(Locale.getDefault(), "涂鸦扫地机获取数据，第%1$d此初始化云配置失败：%2$s-----%3$s", mInitTuyaCloudRetryCount, errorCode, errorMsg));
                // Passes itself again, so repeated config failures loop here until the counter
                // passes RETRY_MAX_COUNT.
                ThingHomeSdk.getSweeperInstance().updateCloudConfig(deviceId, mTuyaCloudConfigCallback);
            }
        }

        @Override
        public void onConfigSuccess(String config) {
            LogUtil.d(TAG, "######### 初始化涂鸦云配置成功 ###########");
            // Stops a late success from reopening the channel after stopReceiveSweeperData.
            if (mInitTuyaCloudRetryCount != Integer.MAX_VALUE) {
                ThingHomeSdk.getSweeperInstance().startConnectSweeperByteDataChannel(mTuyaSweeperByteDataListener);
            }
        }
    };

    /**
     * Receives live packets from the channel opened in the config callbacks; the same instance is
     * reused on every reconnect.
     */
    private IThingSweeperByteDataListener mTuyaSweeperByteDataListener = new IThingSweeperByteDataListener() {
        @Override
        public void onFailure(int errorCode, String errorMsg) {
            mRobovacMapReportHelper.sweeperListenerFailReport(String.valueOf(errorCode));

            // The counter is not reset on success, so the four retries are shared by every failure
            // until the next start.
            if (mInitTuyaSweeperRetryCount > RETRY_MAX_COUNT) {
                LogUtil.e(TAG, String.format(Locale.getDefault(), "涂鸦扫地机获取数据，第%1$d此开始实时获取地图数据更新失败：%2$d-----%3$s", mInitTuyaSweeperRetryCount, errorCode, errorMsg));
            } else {
                mInitTuyaSweeperRetryCount++;
                LogUtil.w(TAG, String.format(Locale.getDefault(), "涂鸦扫地机获取数据，第%1$d此实时获取地图数据更新失败：%2$d-----%3$s", mInitTuyaSweeperRetryCount, errorCode, errorMsg));
                // Recovers by refreshing the cloud config; mTuyaCloudConfigCallback reopens this
                // channel when that succeeds.
                ThingHomeSdk.getSweeperInstance().updateCloudConfig(deviceId, mTuyaCloudConfigCallback);
            }
        }

        @Override
        public void onSweeperByteData(SweeperByteData sweeperByteData) {
            try {
                /**
                 * 实时监听扫地回调的数据
                 *
                 * type  0:地图  1:路径
                 */
                LogUtil.d(TAG, "收到涂鸦雷达扫地机地图数据包(包类型0:地图, 1:路径):" + sweeperByteData.getType());
                // For example, a type-0 packet gives 20002, while type 1 or any other value gives
                // 21011.
                int updateType = sweeperByteData.getType() == 0 ? 20002 : 21011;
                // Only map packets (20002) are forwarded; path packets are logged above and then
                // dropped.
                if (mOnMapCallBackListener != null && updateType == 20002) {
                    LogUtil.mapData("地图数据更新 = mTuyaSweeperByteDataListener  实时数据更新");
                    mOnMapCallBackListener.onSweeperMapUpdate(deviceId, updateType, sweeperByteData.getData());
                }
            } catch (Exception e) {
                // Also catches exceptions thrown by the listener's own onSweeperMapUpdate, so a
                // failure there is reported as a parse failure.
                mRobovacMapReportHelper.sweeperListenerParseFailReport();
                LogUtil.w(this, "onSweeperByteData() e = " + e.getMessage());
            }
        }
    };

    @Override
    public void startReceiveSweeperData(OnMapCallBackListener mapRefreshListener) {
        LogUtil.d(TAG, "startReceiveSweeperData() deviceId = " + deviceId);
        // Replaces any earlier listener; callbacks still pending from an earlier start will
        // deliver to this one.
        mOnMapCallBackListener = mapRefreshListener;

        // Zeroing the counters undoes the Integer.MAX_VALUE marks left by stopReceiveSweeperData,
        // so a helper can be restarted.
        mInitTuyaCloudRetryCount = 0;
        mInitTuyaSweeperRetryCount = 0;
        mInitTuyaCloudConfigRetryCount = 0;

        /**
         * 初始化指定设备的地图配置
         */
        initTuyaCloudConfig(deviceId);
    }

    @Override
    public void stopReceiveSweeperData() {
        // Setting the counters to Integer.MAX_VALUE makes every pending error callback skip its
        // retry and both success callbacks skip reconnecting.
        mInitTuyaCloudRetryCount = Integer.MAX_VALUE;
        mInitTuyaSweeperRetryCount = Integer.MAX_VALUE;
        mInitTuyaCloudConfigRetryCount = Integer.MAX_VALUE;
        /**
         * 断开扫地机数据通道连接
         */
        ThingHomeSdk.getSweeperInstance().stopConnectSweeperDataChannel();
        LogUtil.d(TAG, "stopReceiveSweeperData()");
    }
}
