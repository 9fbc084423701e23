/*
 * Fetches cleaning-map coordinate points for a device through TuyaNetworkHelper, either one
 * sub-record's detail map or the device's latest map. Results come in pages: each callback follows
 * hasNext and startRow, collects every page's points in its own list, and hands the complete list
 * to a Tuya2150MapDataListener once the last page arrives. Real-time points are passed on to
 * Tuya2150RealTimeDataHelper. The single eager instance holds the two callback fields that
 * stopMapDataListening clears when it stops the real-time transfer.
 */
package com.dortevex.lib_tuya.net.T2150;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CleanDataRespond;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;

public final class Tuya2150NetworkHelper {

    private static final String TAG = "Tuya2150NetworkHelper";

    /**
     * Created when the class loads, so getInstance needs no locking or null check.
     */
    private static final Tuya2150NetworkHelper INSTANCE = new Tuya2150NetworkHelper();

    /**
     * The latest request's callback of each kind. Each page chain passes its own callback on, so
     * it keeps adding to its own list. stopMapDataListening sets both fields to null, which ends
     * any paging still running.
     */
    private ITuyaDataCallback<Object> tuyaDetailMapDataCallback;
    private ITuyaDataCallback<Object> tuyaLatestMapDataCallback;

    private Tuya2150NetworkHelper() {
    }


    public static Tuya2150NetworkHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 获取详细清扫地图数据，hasNext为true时以startRow继续获取剩余数据
     */
    public void getDetailMapData(String deviceId, String subRecordId, Tuya2150MapDataListener tuya2150MapDataListener) {
        // The first page is requested with an empty startRow. The assignment inside the argument
        // runs before the request is sent, so the field is already non-null when any page answer
        // reaches the check before the next page.
        TuyaNetworkHelper.getDetailT2150CleanedData(deviceId, subRecordId, "",
                tuyaDetailMapDataCallback = new ITuyaDataCallback<Object>() {
                    // Each call creates a new callback with its own list, so each call's pages
                    // build one result. Pages are appended in the order they arrive.
                    ArrayList<Tuya2150CoordinateBean> detailMapDataList = new ArrayList();

                    /**
                     * 成功回调，累积坐标点；hasNext为true时以startRow继续请求剩余数据
                     */
                    @Override
                    public void onSuccess(Object result) {
                        LogUtil.d(TAG, "getDetailMapData onSuccess object : " + result.toString());
                        Tuya2150CleanDataRespond respond = new Gson().fromJson(result.toString(), Tuya2150CleanDataRespond.class);
                        respond.parsingData();
                        detailMapDataList.addAll(respond.getTuya2150CoordinateBeanList());
                        // Example: if pages one and two report hasNext and page three does not,
                        // the listener gets a single onSuccess holding all three pages' points and
                        // nothing earlier.
                        if (respond.hasNext) {
                            LogUtil.d(TAG, "getDetailMapData hasNext! and startRow ：" + respond.startRow);
                            // Passes this, not the field, so the next page stays on this chain's
                            // callback and list; after stopMapDataListening no page follows.
                            if (tuyaDetailMapDataCallback != null) {
                                TuyaNetworkHelper.getDetailT2150CleanedData(deviceId, subRecordId, respond.startRow, this);
                            }
                        } else {
                            // With a null listener, every page is still fetched, but the result is
                            // only logged.
                            if (tuya2150MapDataListener != null) {
                                tuya2150MapDataListener.onSuccess(detailMapDataList);
                            }

                            LogUtil.d(TAG, "getDetailMapData tuya2150LocationBeanList size ：" + detailMapDataList.size());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        LogUtil.d(TAG, "getDetailMapData onError code : " + errorCode + "; msg : " + errorMsg);
                        // An error on any page goes straight to the listener. Points from earlier
                        // pages are never delivered, and no further page is requested.
                        if (tuya2150MapDataListener != null) {
                            tuya2150MapDataListener.onError(errorCode, errorMsg);
                        }
                    }
                });

    }

    /**
     * 获取最新的清扫地图数据，hasNext为true时以startRow继续获取剩余数据
     */
    public void getLatestMapData(String deviceId, Tuya2150MapDataListener tuya2150MapDataListener) {
        // Paging works as in getDetailMapData, except that no sub-record id is sent.
        TuyaNetworkHelper.getLatestT2150CleanedData(deviceId, "",
                tuyaLatestMapDataCallback = new ITuyaDataCallback<Object>() {
                    ArrayList<Tuya2150CoordinateBean> latestMapDataList = new ArrayList<>();

                    /**
                     * 成功回调，累积坐标点；hasNext为true时以startRow继续请求剩余数据
                     */
                    @Override
                    public void onSuccess(Object result) {
                        LogUtil.d(TAG, "getLatestCleanedData onSuccess object : " + result.toString());
                        Tuya2150CleanDataRespond respond = new Gson().fromJson(result.toString(), Tuya2150CleanDataRespond.class);
                        // The response's subRecordId is copied in as its map id before parsingData
                        // runs, so this step must stay ahead of parsing.
                        respond.setMapId(respond.subRecordId);
                        respond.parsingData();
                        latestMapDataList.addAll(respond.getTuya2150CoordinateBeanList());
                        if (respond.hasNext) {
                            LogUtil.d(TAG, "tuya2150CleanDataRespond hasNext! and startRow ：" + respond.startRow);
                            if (tuyaLatestMapDataCallback != null) {
                                TuyaNetworkHelper.getLatestT2150CleanedData(deviceId, respond.startRow, this);
                            }
                        } else {
                            if (tuya2150MapDataListener != null) {
                                tuya2150MapDataListener.onSuccess(latestMapDataList);
                            }

                            LogUtil.d(TAG, "tuya2150CleanDataRespond tuya2150LocationBeanList size ：" + latestMapDataList.size());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        LogUtil.d(TAG, "getLatestCleanedData onError code : " + errorCode + "; msg : " + errorMsg);
                        if (tuya2150MapDataListener != null) {
                            tuya2150MapDataListener.onError(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * 获取清扫地图实时数据
     */
    public void startMapDataListening(String deviceId, Tuya2150MapDataListener tuya2150MapDataListener) {
        // The listener is kept by the real-time helper, not here. Starting again there replaces
        // the previous listener.
        Tuya2150RealTimeDataHelper.getInstance().startMapDataListening(deviceId, tuya2150MapDataListener);
    }

    public void stopMapDataListening() {
        // Stops the push channel and ends paging in both fetch chains. No listener is told that it
        // stopped.
        Tuya2150RealTimeDataHelper.getInstance().stopTransferData();
        tuyaDetailMapDataCallback = null;
        tuyaLatestMapDataCallback = null;
    }

}
