/*
 * Streams a robot vacuum's layered map to a listener by combining a real-time channel with paged
 * record requests. Starting opens the real-time channel. Once it connects, or once reconnect
 * attempts run out, the latest cleaning record is fetched, then map-id-0 metadata that configures
 * the map-id/data-id table, and then every data id's pages are fetched, merged and handed to the
 * listener. One CountDownLatch is shared between the full-map request and incoming frames: frames
 * carrying the full-map data id wait until that request finishes, succeeds or fails, so the full
 * map arrives before its updates. Outcomes are logged as analytics events.
 */
package com.dortevex.renvevik.device.device.robovac.map.helper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selmetro.smarthome.protobuftool.T2260Map;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.map.OnMapCallBackListener;
import com.dortevex.renvevik.device.device.robovac.map.OnT22x6MapCallBackListener;
import com.dortevex.renvevik.device.device.robovac.map.layered.Tuya2260RealTimeDataHelper;
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.SubRecordIdManager;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.lib_tuya.controller.RobovacMapReportHelper;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.calverex.smart.android.common.utils.HexUtil;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : T22x8设备：x8、x8 pro地图Helper
 */
public final class MapLaserLayeredHelper extends BaseMapLaserHelper {
    //----------------------------------------------------------------------------------------------
    //  Properties
    //----------------------------------------------------------------------------------------------

    //  Public
    //----------------------------------------------------------------------------------------------
    public static final String MAP_DATA_TYPE = "0";

    /**
     * Compared with a strict greater-than, so from a count of 0 failures one to four each
     * reconnect and raise the count to 1..4. The fifth failure sees 4 > 3 and falls back to
     * fetching records instead. Only a successful connection resets the count, so every failure
     * after that also takes the fallback.
     */
    private static final int RETRY_MAX_COUNT = 3; // 最大重连次数

    //----------------------------------------------------------------------------------------------
    //  Member Variables
    //----------------------------------------------------------------------------------------------

    //  Private
    //----------------------------------------------------------------------------------------------
    // 等待全量地图数据请求结束的锁
    private CountDownLatch mCountDownLatch = null;

    /**
     * Kept in a field so the reconnect branch can register the same listener object again;
     * stopReceiveSweeperData clears it.
     */
    private Tuya2260RealTimeDataHelper.Tuya2260MapDataLayeredListener layeredListener;

    /**
     * Used for the failure events; the success events below are built by this class's own report
     * methods instead.
     */
    private RobovacMapReportHelper mRobovacMapReportHelper = null;

    // 地图数据监听重连次数
    private int mStartMapDataListeningRetryCount = 0;

    //----------------------------------------------------------------------------------------------
    //  Constructor
    //----------------------------------------------------------------------------------------------
    public MapLaserLayeredHelper(String deviceId, String productCode) {
        super(deviceId, productCode);
        // The user id is read once here, so every event from this helper carries the user who was
        // current at construction.
        mRobovacMapReportHelper = new RobovacMapReportHelper(UserBean.getUserBean().id, productCode, deviceId);
    }

    //----------------------------------------------------------------------------------------------
    //  Methods
    //----------------------------------------------------------------------------------------------

    //  Public
    //----------------------------------------------------------------------------------------------
    @Override
    public void startReceiveSweeperData(OnMapCallBackListener listener) {
        // Each start creates a new latch and a new real-time listener, replacing whatever an
        // earlier start left in the fields.
        startMapDataListening(listener);
    }

    @Override
    public void stopReceiveSweeperData() {
        // Counting the latch down releases a frame already held for the full map, whose request
        // no longer counts it down once the field is dropped. Dropping the latch means later
        // real-time frames are delivered straight away instead of waiting for a full map.
        Tuya2260RealTimeDataHelper.getInstance().stopTransferData();
        layeredListener = null;
        if (mCountDownLatch != null) {
            mCountDownLatch.countDown();
        }
        mCountDownLatch = null;
    }
    //  Private
    //----------------------------------------------------------------------------------------------

    /**
     * 获取详细的地图数据
     *  @param devId            devId
     * @param subRecordId      subrecordid
     * @param dataId           dataid
     * @param listener         listener
     */
    private void getDetailMapData(final String devId, final String subRecordId, final int dataId, final OnMapCallBackListener listener) {
        // The first request passes an empty start row. Each page is appended to the callback's own
        // list, and while hasNext is set the same callback instance is passed again with that
        // page's startRow, so all pages of one data id collect in one list.
        LogUtil.d(TAG, "getDetailMapData() subRecordId : " + subRecordId + "; devId : " + devId + "; dataId : " + dataId);
        TuyaNetworkHelper.getDetailT2262CleanedData(devId, subRecordId, "", String.valueOf(dataId), MAP_DATA_TYPE, new IThingDataCallback<BaseLayerModel>() {
            // One list per getDetailMapData call, so the parallel requests made for different data
            // ids never mix their pages.
            final List<BaseLayerModel> detailMapDataList = new LinkedList<>();

            @Override
            public void onError(String errorCode, String error) {
                LogUtil.d(TAG, "getDetailMapData onError code : " + errorCode + "; msg : " + error);

                // Only the full-map data id releases the latch; an error on any other id leaves it
                // alone. An error after some pages drops them without calling the listener.
                if (dataId == ValueDataId.getMapDataId(0)) {
                    // 如果地图全量数据请求失败，释放等待锁
                    if (mCountDownLatch != null) {
                        mCountDownLatch.countDown();
                    }
                }
                mRobovacMapReportHelper.reportMapDataBigData(false, "", "", errorCode, error);
            }

            // 分页获取地图数据，直到没有下一页后拼装所有分页的数据
            @Override
            public void onSuccess(BaseLayerModel object) {
                LogUtil.d(TAG, "getDetailMapData onSuccess object : " + object.toString() + ", dataId:" + dataId);

                detailMapDataList.add(object);
                if (object.hasNext) {
                    LogUtil.d(TAG, "getDetailMapData hasNext! and startRow ：" + object);
                    TuyaNetworkHelper.getDetailT2262CleanedData(devId, subRecordId, object.startRow, String.valueOf(dataId), MAP_DATA_TYPE, this);
                } else {
                    if (listener != null) {
                        // Pages are concatenated in arrival order and pages with null or empty
                        // lists are skipped. For example, pages holding [a,b], [] and [c] give
                        // [a,b,c].
                        List<String> list = new LinkedList<>();
                        for (int i = 0; i < detailMapDataList.size(); ++i) {
                            if (detailMapDataList.get(i).dataList != null && !detailMapDataList.get(i).dataList.isEmpty()) {
                                list.addAll(detailMapDataList.get(i).dataList);
                            }
                        }
                        // The last page object carries the merged result, but its offset is taken
                        // from the first page, since that is where the merged data begins.
                        object.dataList = list;
                        object.offset = detailMapDataList.get(0).offset;
                        listener.onSweeperMapLayeredUpdate(deviceId, object);

                        // Only listeners of the extended type get this extra signal, sent when
                        // either the reported map id or the requested data id equals 0x74.
                        if (listener instanceof OnT22x6MapCallBackListener && (object.mapId == 0x74 || dataId == 0x74)) {
                            ((OnT22x6MapCallBackListener) listener).onGetLatestDataCallback(true);
                        }
                    }

                    // Released only after the listener has the merged full map, so a frame held on
                    // the latch is delivered after it.
                    if (dataId == ValueDataId.getMapDataId(0)) {
                        // 如果地图全量数据请求成功，释放等待锁
                        if (mCountDownLatch != null) {
                            mCountDownLatch.countDown();
                        }
                    }
                    LogUtil.d(TAG, "getDetailMapData detailMapDataList size ：" + detailMapDataList.size());
                }
            }
        });
    }

    /**
     * 获取最新的扫地数据
     *
     * @param listener 地图数据回调
     */
    private void getLatestCleanedData(final OnMapCallBackListener listener) {
        // Stage one requests the latest record with an empty second argument. Its subRecordId then
        // drives the metadata request and the per-data-id detail requests.
        TuyaNetworkHelper.getLatestT2262CleanedData(deviceId, "", new IThingDataCallback<BaseLayerModel>() {
            @Override
            public void onError(String errorCode, String error) {
                // On failure no detail request is ever made, so this is the only place the latch
                // can still be released on this path.
                if (mCountDownLatch != null) {
                    mCountDownLatch.countDown();
                }
                mRobovacMapReportHelper.reportSubRecordIdBigData(false, "", errorCode, error);
                LogUtil.d(TAG, "getLatestCleanedData() onError code : " + errorCode + "; msg : " + error);
            }

            @Override
            public void onSuccess(final BaseLayerModel object) {
                if (object != null) {
                    // subrecordid为空字符，object.subRecordId为0，此时拿缓存里最新的 subrecordid
                    if (object.subRecordId == 0) {
                        // A zero id means the server gave no record id, so the value cached in
                        // SubRecordIdManager stands in for it.
                        object.subRecordId = SubRecordIdManager.getInstance().subRecordId;
                    }
                    reportSubRecordIdBigData(true, object.toString(), "", "");
                    LogUtil.d(TAG, "getLatestCleanedData onSuccess object : " + object.toString());

                    // Record "0" with data id "0" is the metadata entry; the callback treats its
                    // first data string as hex-encoded map metadata.
                    TuyaNetworkHelper.getDetailT2262CleanedData(deviceId, "0", "", "0", MAP_DATA_TYPE, new IThingDataCallback<BaseLayerModel>() {

                        @Override
                        public void onError(String errorCode, String error) {
                            // Without metadata the detail requests still go ahead with whatever
                            // data-id table ValueDataId already holds.
                            getMateDataFwVersion(deviceId);
                            for (final int dataId : ValueDataId.getMapDataIdArray()) {
                                getDetailMapData(deviceId, String.valueOf(object.subRecordId), dataId, listener);
                            }
                            mRobovacMapReportHelper.reportMapTypeBigData(false, "", errorCode, error);
                            LogUtil.d(TAG, "getLatestCleanedData onError code : " + errorCode + "; msg : " + error);
                        }

                        @Override
                        public void onSuccess(final BaseLayerModel extraDataObject) {
                            // The metadata payload is logged as a success event before it is
                            // parsed.
                            reportMapTypeBigData(true, extraDataObject.toString(), "", "");
                            LogUtil.d(TAG, "getLatestCleanedData() getLatestT2262CleanedData result ：", extraDataObject.toString());
                            try {
                                // 解析 mapId=0 的元数据，设置 mapId 与 dataId 的对应关系
                                if (extraDataObject != null && extraDataObject.dataList != null) {
                                    // The first hex string becomes bytes and is read as a
                                    // length-prefixed protobuf message. An empty list, bad hex or
                                    // a parse error throws into the catch below, which skips the
                                    // table setup.
                                    T2260Map.MapMetadata mapMetadata = T2260Map.MapMetadata.parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(extraDataObject.dataList.get(0))));
                                    setMapDataId(mapMetadata, deviceId);
                                }

                                //获取从固件获取版本，然后设置DataId
                                getMateDataFwVersion(deviceId);

                                // One independent, self-paging request per data id. The one
                                // matching getMapDataId(0) is the request that releases the latch.
                                for (final int extraDataID : ValueDataId.getMapDataIdArray()) {
                                    LogUtil.d(TAG, "getLatestCleanedData() enter extraDataID ：" + extraDataID);
                                    getDetailMapData(deviceId, String.valueOf(object.subRecordId), extraDataID, listener);
                                }
                                LogUtil.d(TAG, "getLatestCleanedData() getLatestT2262CleanedData EXTRA_DATAS_ID ：", Arrays.toString(ValueDataId.getMapDataIdArray()));
                            } catch (Exception e) {
                                LogUtil.d(TAG, "getLatestCleanedData() getLatestT2262CleanedData EXTRA_DATAS_ID ：", e.getMessage());

                                getMateDataFwVersion(deviceId);
                                for (final int extraDataID : ValueDataId.getMapDataIdArray()) {
                                    getDetailMapData(deviceId, String.valueOf(object.subRecordId), extraDataID, listener);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取地图数据中的 版本信息
     */
    private void getMateDataFwVersion(String deviceId) {
        // Repeats the metadata request only to extract the firmware version. It acts only when the
        // reply has map id 0 and a non-empty data list, and it changes nothing in the latch or
        // listener flow.
        TuyaNetworkHelper.getDetailT2262CleanedData(deviceId, "0", "", "0", MAP_DATA_TYPE, new IThingDataCallback<BaseLayerModel>() {

            @Override
            public void onError(String errorCode, String error) {
                LogUtil.d(TAG, "getLatestCleanedData onError code : " + errorCode + "; msg : " + error);
            }

            @Override
            public void onSuccess(final BaseLayerModel extraDataObject) {
                // Replies with any other map id are ignored.
                if (extraDataObject != null && extraDataObject.mapId == 0x00) {
                    LogUtil.d("飞线排查  meta 数据  model.toString()=");
                    List<String> mapMetaDataList = extraDataObject.dataList;
                    if (mapMetaDataList != null && mapMetaDataList.size() > 0) {
                        //从扩展地图队列中解析出版本信息
                        ByteArrayInputStream mapMetaInput = new ByteArrayInputStream(HexUtil.hexStringToBytes(extraDataObject.dataList.get(0)));
                        T2260Map.MapMetadata mapMetadata = null;
                        try {
                            mapMetadata = T2260Map.MapMetadata.parseDelimitedFrom(mapMetaInput);
                            LogUtil.d("飞线排查   " + "获取mapMetadata = " + mapMetadata.toString());
                            if (mapMetadata.getVersion() != null) {
                                int fwVersion = mapMetadata.getVersion().getFw();
                                //分型号处理
                                if (ProductTypeUtils.isX8ProProduct(productCode)) {
                                    // X8 Pro 不设置固件版本
                                } else {
                                    ValueDataId.setFwVersion(deviceId, fwVersion);
                                }
                            }
                        } catch (IOException e) {
                            // Only IOException is caught here; other exceptions from the parse or
                            // the logging leave the callback.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void reportMapDataBigData(boolean isSuccess, String data, String mapId, String code, String msg) {
        try {
            // On success the event records the payload and map id, and on failure the error code
            // and message; the empty arguments passed by callers simply fill the unused side.
            JSONObject jsonObject = new JSONObject();
            if (isSuccess) {
                jsonObject.put("result", "success");
                jsonObject.put("data", data);
                jsonObject.put("mapId", mapId);
            } else {
                jsonObject.put("result", "error");
                jsonObject.put("code", code);
                jsonObject.put("msg", msg);
            }
            EufyEventReport.reportLogEvent("ROBOVAC_MAP", "MAP_META_DATA", jsonObject.toString(), productCode, deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void reportMapTypeBigData(boolean isSuccess, String data, String code, String msg) {
        try {
            // Same shape as the other report methods, but logged under the map-type event name;
            // called with the metadata request's outcome.
            JSONObject jsonObject = new JSONObject();
            if (isSuccess) {
                jsonObject.put("result", "success");
                jsonObject.put("data", data);
            } else {
                jsonObject.put("result", "error");
                jsonObject.put("code", code);
                jsonObject.put("msg", msg);
            }
            EufyEventReport.reportLogEvent("ROBOVAC_MAP", "MAP_META_TYPE", jsonObject.toString(), productCode, deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void reportSubRecordIdBigData(boolean isSuccess, String data, String code, String msg) {
        try {
            // Same shape again, logged under the sub-record-id event name and called with the
            // latest-record outcome.
            JSONObject jsonObject = new JSONObject();
            if (isSuccess) {
                jsonObject.put("result", "success");
                jsonObject.put("data", data);
            } else {
                jsonObject.put("result", "error");
                jsonObject.put("code", code);
                jsonObject.put("msg", msg);
            }
            EufyEventReport.reportLogEvent("ROBOVAC_MAP", "SUB_RECORD_ID", jsonObject.toString(), productCode, deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对应固件版本的mapid，dataid，对应的关系
     * @param mapMetadata mapMetadata
     */
    private void setMapDataId(@NonNull T2260Map.MapMetadata mapMetadata, String deviceId) {
        // The product code here comes from the device registry, not from this helper's
        // productCode. An empty id or an unknown device falls through to the default path.
        if (!TextUtils.isEmpty(deviceId)) {
            Device device = DeviceManager.getInstance().getDeviceById(deviceId);
            if (device != null) {
                String pt = device.getProductCode();
                // For devices matched by isT218XDevices only the firmware version is stored and
                // the table is not rebuilt from metadata. Every other case ends in initMapDataId.
                if (ProductTypeUtils.isT218XDevices(pt)) {
                    LogUtil.d("飞线排查   " + "获取mapMetadata = " + mapMetadata.toString());
                    if (mapMetadata.getVersion() != null) {
                        int fwVersion = mapMetadata.getVersion().getFw();
                        ValueDataId.setFwVersion(deviceId, fwVersion);
                    }
                    return;
                }
            }
        }
        ValueDataId.initMapDataId(mapMetadata);
    }

    /**
     * 开启t2262实时地图数据传输
     *
     * @param listener listener
     */
    private void startMapDataListening(final OnMapCallBackListener listener) {
        // Each call sets up a fresh latch with a count of one. It is released by the end of the
        // full-map request, a failed latest-record request, or stopReceiveSweeperData.
        LogUtil.d(TAG, "startMapDataListening");
        // 增量地图开始监听数据传输
        mCountDownLatch = new CountDownLatch(1);
        layeredListener = new Tuya2260RealTimeDataHelper.Tuya2260MapDataLayeredListener() {
            @Override
            public void onConnectError(String errorCode, String error) {
                // Trace: a count of 3 gives 3 > 3 as false and reconnects with a count of 4; the
                // next failure gives 4 > 3 and switches to fetching records without the channel.
                if (mStartMapDataListeningRetryCount > RETRY_MAX_COUNT) {
                    getLatestCleanedData(listener);
                    LogUtil.w(TAG, String.format(Locale.getDefault(), "startMapDataListening() onConnectError 增量通道第%1$d次连接失败：%2$s-----%3$s",
                            mStartMapDataListeningRetryCount, errorCode, error));
                } else {
                    mStartMapDataListeningRetryCount++;
                    // Re-registers whatever the field holds at this moment, which is this same
                    // listener unless stop has cleared it.
                    Tuya2260RealTimeDataHelper.getInstance().startMapDataListening(deviceId, layeredListener);
                    LogUtil.w(TAG, String.format(Locale.getDefault(), "startMapDataListening() onConnectError 增量通道第%1$d次连接失败：%2$s-----%3$s",
                            mStartMapDataListeningRetryCount, errorCode, error));
                }
            }

            @Override
            public void onConnectSuccess() {
                LogUtil.d(TAG, "startMapDataListening() onConnectSuccess");
                // Every successful connection, including reconnects, resets the retry count and
                // starts a full record fetch.
                mStartMapDataListeningRetryCount = 0;
                getLatestCleanedData(listener);
            }

            @Override
            public void onError(String errorCode, String error) {
                // Stream errors are only logged: they neither retry nor release the latch.
                LogUtil.e(TAG, "startMapDataListening() onError code = " + errorCode + ", msg = " + error);
            }

            @Override
            public void onSuccess(final Tuya2260CleanData respond) {
                LogUtil.d(TAG, "startMapDataListening() respond: " + respond);
                // 全量地图数据尚未请求结束时，等待其结束后再回调
                final CountDownLatch latch = mCountDownLatch;
                // Only a frame whose mapId equals the full-map data id waits, and only while the
                // count is still 1. For example, if getMapDataId(0) is 5 and a frame has mapId 5
                // before the full map ends, it waits; frames with other ids pass straight through.
                if (latch != null && latch.getCount() > 0 && ValueDataId.getMapDataId(0) == respond.mapId) {
                    // Waiting on a separate thread keeps the callback thread free. Each held frame
                    // gets its own thread, so once the latch opens, several held frames can reach
                    // the listener in any order.
                    new Thread("SweeperData") {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                LogUtil.d(TAG, "startMapDataListening() onSweeperMapLayeredUpdate has CountDownLatch");
                                latch.await();
                            } catch (InterruptedException e) {
                                LogUtil.e(TAG, "startMapDataListening() mCountDownLatch.wait error");
                                // Re-sets the interrupt flag; the frame is still delivered even
                                // though the wait was cut short.
                                Thread.currentThread().interrupt();
                            }
                            if (listener != null) {
                                listener.onSweeperMapLayeredUpdate(deviceId, respond);
                            }
                        }
                    }.start();
                } else {
                    if (listener != null) {
                        LogUtil.d(TAG, "startMapDataListening() onSweeperMapLayeredUpdate not CountDownLatch");
                        listener.onSweeperMapLayeredUpdate(deviceId, respond);
                    }
                }
            }
        };
        // Registration comes last, after the latch and listener fields are set, since the
        // callbacks read both.
        Tuya2260RealTimeDataHelper.getInstance().startMapDataListening(deviceId, layeredListener);
    }
}
