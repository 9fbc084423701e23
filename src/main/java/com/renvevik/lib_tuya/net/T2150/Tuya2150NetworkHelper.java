/*
 * Fetches T2150 cleaning-map coordinates one page at a time and gives the combined list to a
 * Tuya2150MapDataListener. Each fetch builds an anonymous callback that parses a page with Gson
 * and adds its points to a list held inside that callback. The callback then asks
 * TuyaNetworkHelper for the next page from the server's startRow until hasNext is false, and
 * reports the full list once. Live map data is passed on to Tuya2150RealTimeDataHelper.
 * stopMapDataListening stops that transfer and nulls both callback fields, so waiting pages no
 * longer chain.
 */
package com.renvevik.lib_tuya.net.T2150;

import com.renvevik.lib_tuya.net.TuyaNetworkHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CleanDataRespond;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;

/**
 * T2150 地图数据获取的单例，分页拉取清扫建图数据，并转发实时建图数据监听。
 */
public final class Tuya2150NetworkHelper {
    private static final String TAG = "Tuya2150NetworkHelper";
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static final Tuya2150NetworkHelper INSTANCE = new Tuya2150NetworkHelper();
    /**
     * The latest fetch's callbacks. Each page chain passes its own callback on;
     * stopMapDataListening clears them, which ends any paging still running.
     */
    private ITuyaDataCallback<Object> tuyaLatestMapDataCallback;
    private ITuyaDataCallback<Object> tuyaDetailMapDataCallback;

    private Tuya2150NetworkHelper(){
    }

    public static Tuya2150NetworkHelper getInstance(){
        return INSTANCE;
    }

    /**
     * 拉取最新的清扫踪迹建图
     */
    public void getLatestMapData(final String deviceId, final Tuya2150MapDataListener listener){
        // The accumulator list belongs to this callback instance, so each getLatestMapData call
        // starts from an empty list and never mixes in points from an earlier call.
        tuyaLatestMapDataCallback = new ITuyaDataCallback<Object>() {
            ArrayList<Tuya2150CoordinateBean> latestMapDataList = new ArrayList<>();
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug(TAG, "getLatestCleanedData onSuccess object : " + result.toString());
                // Each page arrives as an Object whose toString() must be the JSON of a
                // Tuya2150CleanDataRespond. A new Gson is built for every page.
                Tuya2150CleanDataRespond tuya2150CleanDataRespond = new Gson().fromJson(result.toString(), Tuya2150CleanDataRespond.class);
                // 返回的 subRecordId 作为 mapId
                tuya2150CleanDataRespond.setMapId(tuya2150CleanDataRespond.subRecordId);
                // Must run before the coordinate list is read on the next line, because that list
                // comes from this parsed page.
                tuya2150CleanDataRespond.parsingData();
                latestMapDataList.addAll(tuya2150CleanDataRespond.getTuya2150CoordinateBeanList());
                if (tuya2150CleanDataRespond.hasNext) {
                    LogUtil.debug(TAG, "tuya2150CleanDataRespond hasNext! and startRow ："  + tuya2150CleanDataRespond.startRow );
                    // Continues from the server's startRow with this callback, even if a newer
                    // fetch replaced the field; after stopMapDataListening no page follows.
                    if (tuyaLatestMapDataCallback != null) {
                        // Passing this, rather than a new callback, keeps adding to the same
                        // latestMapDataList across pages. For example, pages of 100 and 40 points
                        // end as one list of 140.
                        TuyaNetworkHelper.getLatestT2150CleanedData(deviceId, tuya2150CleanDataRespond.startRow, this);
                    }
                }else {
                    if(null != listener){
                        // The listener is called once, only after the last page, with every point
                        // from every page. It is never called per page.
                        listener.onSuccess(latestMapDataList);
                    }
                    LogUtil.debug(TAG, "tuya2150CleanDataRespond tuya2150LocationBeanList size ："  + latestMapDataList.size());
                }
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.debug(TAG, "getLatestCleanedData onError code : " + code + "; msg : " + error);
                if(null != listener){
                    // An error on any page ends the chain, because no further request is made.
                    // Points gathered so far are dropped and only the error is reported.
                    listener.onError(code, error);
                }
            }
        };

        // An empty startRow asks for the first page, and later pages use the startRow the server
        // returns.
        TuyaNetworkHelper.getLatestT2150CleanedData(deviceId, "", tuyaLatestMapDataCallback);
    }

    /**
     * 拉取某一次清扫的踪迹建图
     */
    public void getDetailMapData(final String deviceId, final String subRecordId, final Tuya2150MapDataListener listener) {
        // Works like getLatestMapData, but every page request keeps the same subRecordId, and
        // setMapId is not called on the parsed page.
        tuyaDetailMapDataCallback = new ITuyaDataCallback<Object>() {
            ArrayList<Tuya2150CoordinateBean> detailMapDataList = new ArrayList<>();
        @Override
        public void onSuccess(Object result) {
            LogUtil.debug(TAG, "getDetailMapData onSuccess object : " + result.toString());
            Tuya2150CleanDataRespond tuya2150CleanDataRespond = new Gson().fromJson(result.toString(), Tuya2150CleanDataRespond.class);
            tuya2150CleanDataRespond.parsingData();
            detailMapDataList.addAll(tuya2150CleanDataRespond.getTuya2150CoordinateBeanList());
            if (tuya2150CleanDataRespond.hasNext) {
                LogUtil.debug(TAG, "getDetailMapData hasNext! and startRow ："  + tuya2150CleanDataRespond.startRow );
                if (tuyaDetailMapDataCallback != null) {
                    // Continues only while the field is non-null, so stopMapDataListening also
                    // ends a detail fetch that is still paging.
                    TuyaNetworkHelper.getDetailT2150CleanedData(deviceId, subRecordId, tuya2150CleanDataRespond.startRow, this);
                }
            }else {
                if(null != listener){
                    listener.onSuccess(detailMapDataList);
                }
                LogUtil.debug(TAG, "getDetailMapData tuya2150LocationBeanList size ："  + detailMapDataList.size());
            }
        }

        @Override
        public void onError(String code, String error) {
            LogUtil.debug(TAG, "getDetailMapData onError code : " + code + "; msg : " + error);
            if(null != listener){
                listener.onError(code, error);
            }
        }
    };
        // Starts from the first page with an empty startRow, the same way as the latest-map fetch.
        TuyaNetworkHelper.getDetailT2150CleanedData(deviceId, subRecordId, "", tuyaDetailMapDataCallback);
    }

    /**
     * 监听实时建图数据
     */
    public void startMapDataListening(String deviceId, Tuya2150MapDataListener listener){
        // Only forwards the call. The live listener is held by Tuya2150RealTimeDataHelper, not by
        // this class.
        Tuya2150RealTimeDataHelper.getInstance().startMapDataListening(deviceId, listener);
    }

    /**
     * 在应当停止建图任务时, 调用该接口， 以停止实时数据监听，及停止拉取建图数据任务。
     */
    public void stopMapDataListening(){
        // Stops the live transfer first. Clearing the two fields then stops any fetch chain at its
        // next page boundary, but a request already sent still reports to its listener.
        Tuya2150RealTimeDataHelper.getInstance().stopTransferData();
        tuyaDetailMapDataCallback = null;
        tuyaLatestMapDataCallback = null;
    }
}
