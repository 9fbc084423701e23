/*
 * Feeds map data for one mopping device into the shared MoppingMapData from two sources: a
 * real-time transfer channel and paged cloud downloads. startReceiveSweeperData registers a
 * listener with the singleton Tuya2260RealTimeDataHelper. Once the channel connects, or after the
 * reconnect attempts run out, getLatestCleanedData fetches a record's metadata, and
 * getDetailMapData then pulls every channel it names page by page. Both paths parse into the
 * per-device MoppingMapData from MoppingMapManager and call OnMapCallBackListener only when
 * checkMapData passes. The retry counter is the only state carried between connection attempts,
 * and stopReceiveSweeperData tears the channel down.
 */
package com.dortevex.renvevik.device.device.robovac.map.helper;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.device.device.mopping.MoppingMapData;
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager;
import com.dortevex.renvevik.device.device.robovac.map.layered.Tuya2260RealTimeDataHelper;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData;
import com.dortevex.lib_tuya.controller.RobovacMapReportHelper;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public final class MoppingMapHelper {

    public static final String MAP_ID = "1";
    public static final String MAP_DATA_TYPE = "0";
    public static final String SUB_RECORD_ID = "1";
    /**
     * Reconnect limit: onConnectError retries while the counter is at most this value, so with 3
     * there are four reconnects after the first attempt, and the fifth failure falls back to the
     * cloud fetch.
     */
    private static final int RETRY_MAX_COUNT = 3;
    protected final String TAG = "MoppingMapHelper";
    private String deviceId = null;
    private String productCode = null;
    private Tuya2260RealTimeDataHelper.Tuya2260MapDataLayeredListener layeredListener;
    private RobovacMapReportHelper mRobovacMapReportHelper = null;
    /**
     * Counts real-time connection failures. It is reset to 0 only by the constructor and by a
     * successful connection, so once it passes RETRY_MAX_COUNT every later error goes straight to
     * the fallback.
     */
    private int mStartMapDataListeningRetryCount;

    public MoppingMapHelper(String deviceId, String productCode) {
        this.deviceId = deviceId;
        this.productCode = productCode;
        this.mStartMapDataListeningRetryCount = 0;
        // Every cloud success or failure below is reported through this helper, keyed by the
        // current user's id, the product code and the device id.
        mRobovacMapReportHelper = new RobovacMapReportHelper(UserBean.getUserBean().id, productCode, deviceId);
    }

    /**
     * Downloads one channel of map data, following pages until hasNext is false, then merges them
     * and pushes the result into the device's MoppingMapData. devId and subRecordId go to the
     * request, but the MoppingMapData looked up is the one for this helper's deviceId field.
     */
    private void getDetailMapData(final String devId, final String subRecordId, final String dataId, final OnMapCallBackListener listener) {
        LogUtil.d(TAG, "getDetailMapData() subRecordId : " + subRecordId + "; devId : " + devId + "; dataId : " + dataId);

        final String dataType = "0";

        // 根据各个类型，调用一次获取一次数据
        TuyaNetworkHelper.getDetailT2262CleanedData(devId, subRecordId, "", dataId,
                dataType, new IThingDataCallback<BaseLayerModel>() {
                    // This list lives in the anonymous callback, and the callback passes itself to
                    // every follow-up request, so all pages of one download land here. Each call
                    // to getDetailMapData starts a fresh list.
                    final List<BaseLayerModel> detailMapDataList = new LinkedList<>();

                    @Override
                    public void onError(String code, String message) {
                        // A failed page ends the download: pages already gathered are dropped and
                        // the listener is not called.
                        LogUtil.d(TAG, "getDetailMapData onError code : " + code + "; msg : " + message);
                        mRobovacMapReportHelper.reportMapDataBigData(false, "", "", code, message);
                    }

                    @Override
                    public void onSuccess(BaseLayerModel object) {
                        LogUtil.d(TAG, "getDetailMapData onSuccess object : " + object.toString());
                        detailMapDataList.add(object);

                        if (object.hasNext) {
                            // The next request starts from the row this page reports and keeps the
                            // same sub-record, data id and type.
                            final String newStartRow = object.startRow;
                            LogUtil.d(TAG, "getDetailMapData hasNext! and startRow ：" + object);
                            // 继续从下一页拉取，结果累积到 detailMapDataList
                            TuyaNetworkHelper.getDetailT2262CleanedData(devId, subRecordId, newStartRow, dataId,
                                    dataType, this);
                            return;
                        }

                        // With a null listener the pages are still fetched but never parsed.
                        if (listener != null) {
                            if (!detailMapDataList.isEmpty()) {
                                List<String> dataList = new LinkedList<>();
                                for (int i = 0; i < detailMapDataList.size(); i++) {
                                    final BaseLayerModel sweeperMapLayered = detailMapDataList.get(i);
                                    if (sweeperMapLayered.dataList != null && !sweeperMapLayered.dataList.isEmpty()) {
                                        dataList.addAll(sweeperMapLayered.dataList);
                                    }

                                }
                                // Merge example: pages with dataList [a, b] and [c] give the last
                                // page [a, b, c]. The last page keeps its own other fields but
                                // takes the first page's offset.
                                object.dataList = dataList;
                                object.offset = detailMapDataList.get(0).offset;

                                final MoppingMapData moppingMapData = MoppingMapManager.getInstance().getDefaultMapData(deviceId);
                                moppingMapData.parserData(object);
                                boolean checkMapData = moppingMapData.checkMapData();
                                LogUtil.d(TAG, "startMapDataListening() moppingMapData.checkMapData() = " + checkMapData);
                                // Data that fails checkMapData is still parsed into the
                                // MoppingMapData but not announced.
                                if (checkMapData) {
                                    listener.onSweeperMapLayeredUpdate(deviceId, moppingMapData);
                                }
                            }
                        }

                        LogUtil.d(TAG, "getDetailMapData detailMapDataList size ：" + detailMapDataList.size());
                    }

                });
    }

    /**
     * Fetches the record given by recordId for MAP_ID and MAP_DATA_TYPE, reads the channel ids
     * from its metadata and starts one getDetailMapData per id. recordId is sent in the same
     * argument position that getDetailMapData uses for the sub-record id.
     */
    private void getLatestCleanedData(final String recordId, final OnMapCallBackListener listener) {
        TuyaNetworkHelper.getDetailT2262CleanedData(deviceId, recordId, "", MAP_ID,
                MAP_DATA_TYPE, new IThingDataCallback<BaseLayerModel>() {

                    @Override
                    public void onError(String code, String message) {
                        mRobovacMapReportHelper.reportMapTypeBigData(false, "", code, message);
                        LogUtil.d(TAG, "getLatestCleanedData onError code : " + code + "; msg : " + message);
                    }

                    @Override
                    public void onSuccess(BaseLayerModel object) {
                        mRobovacMapReportHelper.reportMapTypeBigData(true, object.toString(), "", "");

                        LogUtil.d(TAG, "getLatestCleanedData() getLatestT2262CleanedData result ：", object.toString());
                        // With no data, the metadata is parsed from an empty string and whatever
                        // channel ids it then yields are still fetched, but the call is reported
                        // as a failure with code "0".
                        if (object.dataList == null || object.dataList.size() < 1) {
                            final MoppingMapData moppingMapData = MoppingMapManager.getInstance().getDefaultMapData(deviceId);
                            moppingMapData.parserMetaData("");

                            int[] metaDataChanIds = moppingMapData.getMetaDataChanIds();
                            for (int i : metaDataChanIds) {
                                getDetailMapData(deviceId, "" + i, "" + MAP_ID, listener);
                            }
                            mRobovacMapReportHelper.reportMapTypeBigData(false, "", "0", "dataList empty");
                            LogUtil.d(TAG, "getLatestCleanedData onError dataList empty ");
                            return;
                        }

                        int size = object.dataList.size();
                        // Only the last entry of dataList is treated as metadata; earlier entries
                        // are ignored.
                        final String pointData = object.dataList.get(size - 1);
                        final MoppingMapData moppingMapData = MoppingMapManager.getInstance().getDefaultMapData(deviceId);
                        moppingMapData.parserMetaData(pointData);

                        // Each channel id is passed as the sub-record id and MAP_ID as the data
                        // id. Each id starts its own request chain without waiting for the others.
                        int[] metaDataChanIds = moppingMapData.getMetaDataChanIds();
                        for (int i : metaDataChanIds) {
                            getDetailMapData(deviceId, "" + i, "" + MAP_ID, listener);
                        }
                    }
                });
    }

    /**
     * Builds the listener that bridges the real-time helper to this class and hands it to the
     * singleton, which replaces any listener it held before.
     */
    private void startMapDataListening(final OnMapCallBackListener listener) {
        LogUtil.d(TAG, "startMapDataListening");
        layeredListener = new Tuya2260RealTimeDataHelper.Tuya2260MapDataLayeredListener() {
            @Override
            public void onConnectError(String code, String msg) {
                // Trace with RETRY_MAX_COUNT 3: failures one to four raise the counter to 1..4 and
                // reconnect. The fifth sees 4 and stops retrying, loading record 250 from the
                // cloud instead.
                if (mStartMapDataListeningRetryCount > RETRY_MAX_COUNT) {
                    getLatestCleanedData("250", listener);
                    LogUtil.w(TAG, String.format(Locale.getDefault(), "startMapDataListening() onConnectError 增量通道第%1$d次连接失败：%2$s-----%3$s", mStartMapDataListeningRetryCount, code, msg));
                    return;
                }
                mStartMapDataListeningRetryCount++;
                // Reconnecting reuses the same layeredListener, so the counter keeps climbing
                // across attempts.
                Tuya2260RealTimeDataHelper.getInstance()
                        .startMapDataListening(deviceId, layeredListener);
                LogUtil.w(TAG, String.format(Locale.getDefault(), "startMapDataListening() onConnectError 增量通道第%1$d次连接失败：%2$s-----%3$s", mStartMapDataListeningRetryCount, code, msg));
            }

            @Override
            public void onConnectSuccess() {
                LogUtil.d(TAG, "startMapDataListening() onConnectSuccess");

                // A successful connection resets the counter and also loads record 250 from the
                // cloud, so full map data is fetched alongside the live frames.
                mStartMapDataListeningRetryCount = 0;
                getLatestCleanedData("250", listener);
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.e(TAG, "startMapDataListening() onError code = " + code + ", msg = " + msg);
            }

            @Override
            public void onSuccess(Tuya2260CleanData respond) {
                LogUtil.d(TAG, "startMapDataListening() respond: " + respond);
                LogUtil.d(TAG, "startMapDataListening() respond: " + respond.mapId);
                if (listener != null) {
                    LogUtil.d(TAG, "startMapDataListening() onSweeperMapLayeredUpdate not CountDownLatch");
                    // Live frames are parsed into the same per-device MoppingMapData that the
                    // cloud downloads fill.
                    final MoppingMapData moppingMapData = MoppingMapManager.getInstance().getDefaultMapData(deviceId);
                    moppingMapData.parserData(respond);
                    boolean checkMapData = moppingMapData.checkMapData();
                    LogUtil.d(TAG, "startMapDataListening() moppingMapData.checkMapData() = " + checkMapData);
                    if (checkMapData) {
                        listener.onSweeperMapLayeredUpdate(deviceId, moppingMapData);
                    }
                }
            }

        };
        Tuya2260RealTimeDataHelper.getInstance().startMapDataListening(deviceId, layeredListener);
    }

    public void startReceiveSweeperData(final OnMapCallBackListener listener) {
        startMapDataListening(listener);
    }

    /**
     * The real-time helper is a single shared instance, so this stops its connection and clears
     * whichever listener it currently holds, not only this helper's.
     */
    public void stopReceiveSweeperData() {
        Tuya2260RealTimeDataHelper.getInstance().stopTransferData();
        layeredListener = null;
    }

    /**
     * Receives the device's MoppingMapData each time a cloud download or live frame leaves it
     * passing checkMapData.
     */
    public interface OnMapCallBackListener {
        void onSweeperMapLayeredUpdate(String deviceId, MoppingMapData moppingMapData);
    }


}
