/*
 * Fetches a device's full cleaning path from the Tuya cloud in pages and joins it with the path
 * points cached in real time. A start call fetches the latest record to learn its sub-record id.
 * The detail callback then requests one page after another by start row until no more remain, and
 * concatenates their data. The joined data is parsed into coordinates, trimmed against the
 * real-time cache by offset, and handed to the caller's callback once. The stopTraverse flag,
 * shared by the handler, both callbacks and the merge, ends the run and also switches real-time
 * path caching off.
 */
package com.dortevex.renvevik.robovac.path.t2260;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.tuya.TuyaMapCoordinateBean;
import com.dortevex.renvevik.device.device.robovac.map.layered.Tuya2260RealTimeDataHelper;
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.LinkedList;
import java.util.List;

public class Tuya2260TraverseFullAmountHelper {
    private static final String TAG = "Tuya2260TraverseFullAmountHelper";
    /**
     * Single shared instance, so each start call overwrites deviceId, subRecordId and the callback
     * left by any earlier call.
     */
    private static final Tuya2260TraverseFullAmountHelper INSTANCE = new Tuya2260TraverseFullAmountHelper();

    private String deviceId;
    private String subRecordId;
    private IPathDataCallback pathDataCallback;
    private static final int MSG_GET_DETAIL_PATH_DATA = 100;
    /**
     * Even with zero delay, a refetch is queued and runs later from the handler rather than inside
     * the current callback.
     */
    private static final int TRAVERSE_DELAY_MILLIS = 0;

    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_GET_DETAIL_PATH_DATA) {
                LogUtil.d(TAG, "mHandler() getDetailMapData() MSG_GET_DETAIL_PATH_DATA");
                // A finished or failed traversal drops any refetch that is still queued.
                if (stopTraverse) {
                    return false;
                }
                // Restarts paging from the first row of the same sub-record.
                getDetailMapData(deviceId, subRecordId, "");
            }
            return false;
        }
    });

    private boolean stopTraverse = false;

    public static Tuya2260TraverseFullAmountHelper getInstance() {
        return INSTANCE;
    }

    private Tuya2260TraverseFullAmountHelper() {

    }

    public interface IPathDataCallback {
        void onSuccess(int offset, List<TuyaMapCoordinateBean> cleanedData);

        void onError(String errorCode, String errorMessage);
    }

    private IThingDataCallback<BaseLayerModel> tuyaLatestMapDataCallback;
    private void getLatestCleanedData() {
        tuyaLatestMapDataCallback = new IThingDataCallback<BaseLayerModel>() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                // An error ends the traversal, which also turns real-time caching off, before the
                // caller is told.
                setStopTraverse(true);
                pathDataCallback.onError(errorCode, errorMessage);
                LogUtil.d(TAG, "getLatestCleanedData onError code : " +errorCode + "; msg : " + errorMessage);
            }

            @Override
            public void onSuccess(BaseLayerModel tuya2262CleanDataRespond) {
                LogUtil.d(TAG, "getLatestCleanedData onSuccess object : " +tuya2262CleanDataRespond.toString());
                // The numeric id is kept as a string, and every later page request uses it.
                subRecordId = String.valueOf(tuya2262CleanDataRespond.subRecordId);
                getDetailMapData(deviceId, subRecordId, "");
                LogUtil.d(TAG, "tuya2262CleanDataRespond tuya2150LocationBeanList subRecordId = " + subRecordId);
            }
        };
        TuyaNetworkHelper.getLatestT2262CleanedData(deviceId, "", tuyaLatestMapDataCallback);
    }

    private final IThingDataCallback<BaseLayerModel> tuyaDetailMapDataCallback = new IThingDataCallback<BaseLayerModel>() {

        // Collects the pages of one traversal across successive onSuccess calls. It is cleared
        // after merging or on error, so a refetch starts with an empty list.
        final List<BaseLayerModel> detailMapDataList = new LinkedList<>();

        @Override
        public void onError(String errorCode, String errorMessage) {
            setStopTraverse(true);
            pathDataCallback.onError(errorCode, errorMessage);
            detailMapDataList.clear();
            LogUtil.d(TAG, "getDetailMapData onError code : " + errorCode + "; msg : " + errorMessage);
        }

        @Override
        public void onSuccess(BaseLayerModel tuya2262CleanDataRespond) {
            LogUtil.d(TAG, "getDetailMapData onSuccess object : " + tuya2262CleanDataRespond.toString());

            detailMapDataList.add(tuya2262CleanDataRespond);

            // More pages remain, so this page stays in the list and the next one is requested from
            // the row this page reports.
            if (tuya2262CleanDataRespond.hasNext) {
                LogUtil.d(TAG, "getDetailMapData hasNext! and startRow ："+tuya2262CleanDataRespond);
                getDetailMapData(deviceId, subRecordId, tuya2262CleanDataRespond.startRow);
            } else {
                if (!detailMapDataList.isEmpty()) {
                    List<String> detailCoordinateBeanList = new LinkedList<>();
                    for (int i = 0; i < detailMapDataList.size(); i++) {
                        if (detailMapDataList.get(i).dataList != null && !detailMapDataList.get(i).dataList.isEmpty()) {
                            detailCoordinateBeanList.addAll(detailMapDataList.get(i).dataList);
                        }
                    }
                    // The last page object is reused to carry the data of all pages in page order;
                    // pages with null or empty data add nothing.
                    tuya2262CleanDataRespond.dataList = detailCoordinateBeanList;
                    // The offset is taken from the first page because the combined data starts
                    // there.
                    tuya2262CleanDataRespond.offset = detailMapDataList.get(0).offset;
                    detailMapDataList.clear();
                    handlePathData(tuya2262CleanDataRespond);
                    LogUtil.d(TAG, "getDetailMapData total coordinate size = " + tuya2262CleanDataRespond.dataList.size() + ", data = " + tuya2262CleanDataRespond);
                }
                LogUtil.d(TAG, "getDetailMapData detailMapDataList size ："+detailMapDataList.size());
            }
        }
    };

    private void getDetailMapData(String deviceId, String subRecordId, String startId) {
        LogUtil.d(TAG, "getDetailMapData subRecordId : " + subRecordId + "; devId : " + deviceId + "; startRow : " + startId);
        TuyaNetworkHelper.getDetailT2262CleanedData(deviceId, subRecordId, startId, String.valueOf(ValueDataId.getMapDataId(0)), "0", tuyaDetailMapDataCallback);
    }

    private void handlePathData(BaseLayerModel cleanedData) {
        // Results that arrive after the traversal was stopped are ignored.
        if (stopTraverse) return;
        List<TuyaMapCoordinateBean> pathList = ParserLayerUtils.parsingMultiPathData(false, cleanedData);
        // These are points recorded in real time while caching was on; their offsets are compared
        // with the fetched path's size times four.
        List<TuyaMapCoordinateBean> cacheList = Tuya2260RealTimeDataHelper.getInstance().getPathCacheData();
        List<TuyaMapCoordinateBean> mergedData = new LinkedList<>(pathList);
        LogUtil.d(TAG, "handlePathData() size = " + mergedData.size());
        if (cacheList != null && cacheList.size() > 0) {
            TuyaMapCoordinateBean firstCacheData = cacheList.get(0);

            LogUtil.d(TAG, "handlePathData() pathCacheData size = " + cacheList.size() + ", firstCacheData offset = " + firstCacheData.offset);

            // A cache that starts at offset 0 already holds the whole path, so it replaces the
            // fetched points.
            if (firstCacheData.offset == 0) {
                pathList.clear();
                pathList.addAll(cacheList);

                LogUtil.d(TAG, "handlePathData() first offset = 0; size = " + pathList.size());

            } else {
                //If the offset of the first data is greater than the current path,
                //it means that there is still unjammed data in the path,
                //which will put the data into a message queue.
                if ((mergedData.size()*4) < firstCacheData.offset) {
                    // The fetched path ends before the cache begins, so joining them would leave a
                    // gap. Pending refetches are cancelled and the record is paged through again,
                    // and no result is reported yet.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendEmptyMessageDelayed(MSG_GET_DETAIL_PATH_DATA, TRAVERSE_DELAY_MILLIS);
                    return;
                }
                // Counts the cache points the fetched path already covers. Example: 10 fetched
                // points give 40; with a first cache offset of 32, (40 - 32) / 4 = 2, so with 5
                // cached points the last 3 are appended, for 13 in total.
                int unnecessaryDataCount = (pathList.size()*4 - firstCacheData.offset) / 4;
                List<TuyaMapCoordinateBean> tempData = new LinkedList<>();
                // If the fetched path covers the whole cache, nothing is appended.
                if (unnecessaryDataCount < cacheList.size()) {
                    tempData = cacheList.subList(unnecessaryDataCount, cacheList.size());
                }
                LogUtil.d(TAG, "handlePathData() unnecessaryDataCount = " + unnecessaryDataCount + ", tempData size = " + tempData.size());
                if (tempData.size() > 0) {
                    mergedData.addAll(tempData);
                    pathList.clear();
                    pathList.addAll(mergedData);
                    LogUtil.d(TAG, "handlePathData() pathList size = " + mergedData.size());
                } else {
                    LogUtil.d(TAG, "handlePathData() not cache data add");
                }
            }
        }
        // The reported offset is that of the first fetched page, even when the list was replaced
        // by the cache.
        pathDataCallback.onSuccess(cleanedData.offset, pathList);
        setStopTraverse(true);
    }

    /**
     * Caching in the real-time helper is on exactly while a traversal is running.
     */
    private void setStopTraverse(boolean stopTraverse) {
        this.stopTraverse = stopTraverse;
        Tuya2260RealTimeDataHelper.getInstance().setCachePathData(!stopTraverse);
    }

    /**
     * An empty id or a null callback returns without any callback. Caching starts before the first
     * request so that points arriving during paging are kept.
     */
    public void startGetTraverseFullAmount(@NonNull String deviceId, @NonNull IPathDataCallback pathDataCallback) {
        if (TextUtils.isEmpty(deviceId) || pathDataCallback == null) return;
        setStopTraverse(false);
        this.deviceId = deviceId;
        this.pathDataCallback = pathDataCallback;
        getLatestCleanedData();
    }


}
