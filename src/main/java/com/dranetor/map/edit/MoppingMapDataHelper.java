/*
 * Fetches and live-updates a layered mopping map for one device. loadMapData requests the channel
 * it is given and parses that response's last entry as metadata naming the map-info and map-data
 * channels. It then walks the info channel, the data channel and the remaining channels in turn,
 * paging each through loadDetailMapData and parsing every merged result into the MoppingMapData
 * that MoppingMapManager returns for the device. startReceiveSweeperData opens the real-time
 * channel, whose pushes are parsed into the same manager lookup. A connect success, or a failure
 * once the retry count exceeds 3, reloads the last requested channel. The listener hears of a map
 * only when checkMapData passes.
 */
package com.dranetor.map.edit;

import com.dortevex.basiccomp.utils.LogUtil;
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

public class MoppingMapDataHelper {

    private String deviceId;
    /**
     * Counts consecutive real-time connect failures; it is reset to 0 only on connect success.
     */
    private int connectRetryCount;
    /**
     * Channel id from the last loadMapData call, reused whenever the real-time connection reloads
     * the map.
     */
    private String pendingMapId;
    /**
     * Kept in a field so that a failed connection can re-register this same listener object.
     */
    private Tuya2260RealTimeDataHelper.Tuya2260MapDataLayeredListener mapDataListener;
    private RobovacMapReportHelper reportHelper;

    public MoppingMapDataHelper(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Load map detail data.
     * @param dai data channel id
     * @param callBack load map callback
     */
    private void loadDetailMapData(final int dai, final IThingDataCallback<BaseLayerModel> callBack) {
        // Requests the first page with an empty start row; the callback below passes itself back
        // with each page's startRow, so every page of one chain lands in the same detailList.
        TuyaNetworkHelper.getDetailT2262CleanedData(deviceId, "1",
                "", String.valueOf(dai), "0", new IThingDataCallback<BaseLayerModel>() {

                    // Belongs to one callback instance, so each call of this method pages into a
                    // fresh list.
                    private final List<BaseLayerModel> detailList = new LinkedList<>();

                    @Override
                    public void onSuccess(BaseLayerModel object) {
                        LogUtil.d("MoppingMapHelper", "getDetailMapData onSuccess object : " + object.toString());

                        /*Has next, continue to obtain detailed data*/
                        detailList.add(object);
                        if (object.hasNext) {
                            LogUtil.d("MoppingMapHelper", "getDetailMapData hasNext! and startRow ："+ object);
                            TuyaNetworkHelper.getDetailT2262CleanedData(
                                    deviceId,
                                    "1",
                                    object.startRow,
                                    String.valueOf(dai),
                                    "0",
                                    this);
                        } else {
                            // When paging ends, the dataList of every page is joined in arrival
                            // order into the last page object, which also takes the first page's
                            // offset. Only that merged object reaches callBack; for example, pages
                            // with 3, 0 and 2 entries give one object with 5 entries.
                            if (callBack != null && !detailList.isEmpty()) {
                                List<String> detailMapDataList = new LinkedList<>();
                                for (int index = 0; index < detailList.size(); index++) {
                                    if (detailList.get(index).dataList != null && !detailList.get(index).dataList.isEmpty()) {
                                        detailMapDataList.addAll(detailList.get(index).dataList);
                                    }
                                }
                                object.dataList = detailMapDataList;
                                object.offset = detailList.get(0).offset;
                                // Notice that there is only one callback here
                                callBack.onSuccess(object);
                            }
                            LogUtil.d("MoppingMapHelper", "getDetailMapData detailMapDataList size ："+detailList.size());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // A failed page ends the chain: callBack is never called, so loading of
                        // that channel stops apart from the log and the optional report.
                        LogUtil.d("MoppingMapHelper", "getDetailMapData onError code : " + errorCode + "; msg : " + errorMessage);
                        if (reportHelper != null) {
                            reportHelper.reportMapDataBigData(false, "","", errorCode, errorMessage);
                        }
                    }
                });
    }


    private void startMapDataListening(final OnMapCallBackListener listener) {
        LogUtil.d("MoppingMapHelper", "startMapDataListening");
        mapDataListener = new Tuya2260RealTimeDataHelper.Tuya2260MapDataLayeredListener() {
            @Override
            public void onConnectError(String errorCode, String errorMessage) {
                /*If the connection failed more than 3 times, load the data again*/
                if (connectRetryCount > 3) {
                    /*Re-load data*/
                    loadMapData(pendingMapId, listener);
                    /*Log record*/
                    LogUtil.w("MoppingMapHelper", String.format(Locale.getDefault(),
                            "startMapDataListening() onConnectError 增量通道第%1$d次连接失败：%2$s-----%3$s", connectRetryCount
                            , errorCode, errorMessage));
                } else {
                    /*缓存接口失败次数*/
                    connectRetryCount++;
                    /*接口主动失败，需要重新调用*/
                    Tuya2260RealTimeDataHelper.getInstance().startMapDataListening(deviceId, mapDataListener);
                    /*Log record*/
                    LogUtil.w("MoppingMapHelper", String.format(Locale.getDefault(),
                            "startMapDataListening() onConnectError 增量通道第%1$d次连接失败：%2$s-----%3$s", connectRetryCount
                            , errorCode, errorMessage));
                }
            }

            @Override
            public void onConnectSuccess() {
                LogUtil.d("MoppingMapHelper", "startMapDataListening() onConnectSuccess");
                /*Reset the retry count*/
                connectRetryCount = 0;
                /*Load the map data again at the time of the connection*/
                loadMapData(pendingMapId, listener);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.e("MoppingMapHelper", "startMapDataListening() onError code = " + errorCode + ", msg = " + errorMessage);

            }

            @Override
            public void onSuccess(Tuya2260CleanData t2276RealTimeResponse) {
                LogUtil.d("MoppingMapHelper", "startMapDataListening() respond: " + t2276RealTimeResponse);
                LogUtil.d("MoppingMapHelper", "startMapDataListening() respond: " + t2276RealTimeResponse.mapId);


                // With no listener, the push is not even parsed into the map model.
                if (listener == null) return;

                LogUtil.d("MoppingMapHelper", "startMapDataListening() onSweeperMapLayeredUpdate not CountDownLatch");
                // This is the same per-device lookup that loadMapData uses, so pushed data and
                // fetched layers are parsed into the object the manager returns for this device.
                MoppingMapData moppingMapData = MoppingMapManager.getInstance().getDefaultMapData(deviceId);
                moppingMapData.parserData(t2276RealTimeResponse);
                boolean checkSssss = moppingMapData.checkMapData();
                LogUtil.d("MoppingMapHelper", "startMapDataListening() moppingMapData.checkMapData() = " + checkSssss);
                if (checkSssss) {
                    listener.onSweeperMapLayeredUpdate(deviceId, moppingMapData);
                }
            }
        };
        Tuya2260RealTimeDataHelper.getInstance().startMapDataListening(deviceId, mapDataListener);
    }


    public void loadMapData(final String defaultDai, final OnMapCallBackListener listener) {
        // Stored before any request is made, so a reconnect reloads this channel.
        pendingMapId = defaultDai;

        // Receives each merged channel and routes it by its id. The map-info channel leads to the
        // map-data channel, the map-data channel fans out to every other metadata channel, and any
        // other channel is a final step that triggers the check and the report.
        final IThingDataCallback<BaseLayerModel> metaDataCallBack = new IThingDataCallback<BaseLayerModel>() {
            @Override
            public void onSuccess(BaseLayerModel baseLayerModel) {
                MoppingMapData moppingMapData = MoppingMapManager.getInstance().getDefaultMapData(deviceId);
                moppingMapData.parserData(baseLayerModel);
                int mapInfo = moppingMapData.mMetadata.getChanIds().getMapInfo();
                // Zero ids fall back to channel 1 for info and 2 for data, the same defaults that
                // callBack below uses.
                if (mapInfo == 0) {
                    mapInfo = 1;
                }
                int mapData = moppingMapData.mMetadata.getChanIds().getMapData();
                if (mapData == 0) {
                    mapData = 2;
                }
                if (baseLayerModel.mapId == mapInfo) {
                    /*如果数据为地图簇信息，那么直接获取详细的地图数据*/
                    loadDetailMapData(mapData, this);
                } else if (baseLayerModel.mapId == mapData) {
                    // Each remaining channel starts its own paging chain with its own page list,
                    // and all of them end in this callback, so every chain that completes triggers
                    // its own check and listener update. If the metadata lists no other channels,
                    // this path loads nothing more and never notifies the listener.
                    for (Integer allDai : moppingMapData.getMetaDataChanIds()) {
                        if (allDai != mapInfo && allDai != mapData) {
                            loadDetailMapData(allDai, this);
                        }
                    }
                } else {
                    boolean checkSssss = moppingMapData.checkMapData();
                    LogUtil.d("MoppingMapHelper", "startMapDataListening() moppingMapData.checkMapData() = " + checkSssss);
                    if (checkSssss) {
                        listener.onSweeperMapLayeredUpdate(deviceId, moppingMapData);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        };

        final IThingDataCallback<BaseLayerModel> callBack = new IThingDataCallback<BaseLayerModel>() {
            @Override
            public void onSuccess(BaseLayerModel baseLayerModel) {
                MoppingMapData moppingMapData = MoppingMapManager.getInstance().getDefaultMapData(deviceId);
                // Metadata is parsed from the last entry of the response.
                if (baseLayerModel.dataList == null || baseLayerModel.dataList.size() < 1) {
                    moppingMapData.parserMetaData("");
                } else {
                    int dataListSize = baseLayerModel.dataList.size();
                    moppingMapData.parserMetaData(baseLayerModel.dataList.get(dataListSize - 1));
                }

                int mapInfo = moppingMapData.mMetadata.getChanIds().getMapInfo();
                if (mapInfo == 0) {
                    mapInfo = 1;
                }
                // The map-info channel is fetched next, and its merged result is routed through
                // metaDataCallBack.
                loadDetailMapData(mapInfo, metaDataCallBack);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        };

        // Only the first page of defaultDai is handled here; callBack does not follow hasNext.
        TuyaNetworkHelper.getDetailT2262CleanedData(
                deviceId,
                "1",
                "",
                defaultDai,
                "0",
                callBack);
    }


    public void startReceiveSweeperData(OnMapCallBackListener listener) {
        // Starts only the real-time channel; the retry counter is not reset here.
        startMapDataListening(listener);
    }


    /**
     * Can fire several times per load: once for each completed final channel that passes the
     * check, plus once for each real-time push that passes.
     */
    public interface OnMapCallBackListener {
        void onSweeperMapLayeredUpdate(String deviceId, MoppingMapData moppingMapData);
    }

}
