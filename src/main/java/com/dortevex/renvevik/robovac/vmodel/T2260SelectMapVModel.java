/*
 * Builds the list of saved maps a user can pick from for a RobovacT2260 device. requestData
 * fetches the cleaning-history records from the cloud. transfor2Bytes then starts one byte-data
 * download per record, plus a worker thread that blocks on a CountDownLatch sized to the record
 * count. Each download is parsed into a SelectMapData whose map segment is rendered to a bitmap,
 * and each record counts the latch down once, whether it renders, fails to parse or fails to
 * download. When the latch reaches zero, the worker sorts the collected entries by end time and
 * hands them to the callback on the UI thread.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dranetor.map.edit.data.x8.HistoryCleanData;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.weldelia.eufyutils.utils.density.DensityUtil;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;
import com.dortevex.lib_tuya.model.TuyaSweeperHistory;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class T2260SelectMapVModel extends BaseViewModel {
    private RobovacT2260 mRobovacT2260 = null;
    private RobovacT2260BaseController mController = null;
    /**
     * Latch for the current batch. Each transfor2Bytes call replaces it and requestSweeperByteData
     * reads it, so it must be assigned before any download starts.
     */
    private CountDownLatch mCountDownLatch = null;
    /**
     * Entries collected for the current batch; the list is also the lock shared by the download
     * callbacks and the sorting worker.
     */
    private List<SelectMapData> data = new LinkedList<>();
    /**
     * Thumbnail size handed to each map render; the constructor overwrites the 200 defaults.
     */
    private int mViewWidth = 200;
    private int mViewHeight = 200;

    public T2260SelectMapVModel(Activity context, RobovacT2260 robovacT2260) {
        super(context);
        mRobovacT2260 = robovacT2260;

        // Two thumbnails share the screen width minus 44dp of margin, and the height keeps a
        // 165:198 ratio. For a 1080px screen at density 3: (1080 - 132) / 2 = 474 wide, and 198 *
        // 474 / 165 = 568 high after integer division.
        mViewWidth = (ScreenUtils.getScreenWidth(context) - DensityUtil.dp2px(context, 44))/2;
        mViewHeight = 198 * mViewWidth / 165;
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Picks the first comma-separated name that contains show_map, e.g. "a.bin,x_show_map.bin"
     * gives "x_show_map.bin". Returns null for null or empty input, or when no name matches.
     */
    private String getShowMapFile(String files) {
        String result = null;
        if(!TextUtils.isEmpty(files)) {
            String[] strs = files.split(",");
            for (String str : strs) {
                if(!TextUtils.isEmpty(str)) {
                    if(str.contains("show_map")) {
                        result = str;
                        break;
                    }
                }
            }
        }
        LogUtil.d(this, "getShowMapFile() files = " + files + ", result = " + result);
        return result;
    }

    private void requestSweeperByteData(SweeperHistoryBean bean) {
        // Captures the batch latch and list now, so a later transfor2Bytes call that swaps the
        // fields cannot redirect this callback into the newer batch.
        final CountDownLatch latch = mCountDownLatch;
        final List<SelectMapData> list = data;
        ThingHomeSdk.getSweeperInstance().getSweeperByteData(bean.getBucket(), getShowMapFile(bean.getFile()), new IThingByteDataListener() {
            @Override
            public void onSweeperByteData(byte[] bytes) {
                synchronized (list) {
                    SelectMapData selectMapData;
                    try {
                        // A parse failure still counts the latch down, so the waiting worker is
                        // not left one short. A successful parse counts down later, from the
                        // render callback inside SelectMapData.
                        selectMapData = new SelectMapData(mRobovacT2260.getProductCode(), bytes, latch, mViewWidth, mViewHeight);
                    } catch (RuntimeException e) {
                        LogUtil.e(T2260SelectMapVModel.this, "requestSweeperByteData() map data parse error");
                        latch.countDown();
                        return;
                    }
                    selectMapData.mTuyaId = bean.getId();
                    selectMapData.mapName = bean.getFileName();

                    // The waiting thread reads this list only after the latch reaches zero and
                    // this lock is released.
                    list.add(selectMapData);
                }
            }

            @Override
            public void onFailure(int i, String errmsg) {
                LogUtil.d(tag, "requestForMapData() getSweeperByteData() onFailure code = " + i + ", errmsg = " + errmsg);
                // Failed downloads also count down, so the batch completes with fewer entries
                // instead of blocking.
                latch.countDown();
            }
        });
    }

    /**
     * Fetches the controller fresh on each call and forwards only the map id to it.
     */
    public void replaceMap(int type, int id, ICmdCallback iCmdCallback) {
        mController = mRobovacT2260.getController();
        mController.replaceMap(id, iCmdCallback);
    }

    public void requestData(SelectMapDataCallback selectMapDataCallback) {
        // The second argument is 5 when map management is open in the device status, otherwise 1.
        // A missing or empty record list completes at once with an empty list and starts no worker
        // thread.
        TuyaNetworkHelper.getSweeperMultiMapHistoryData(mRobovacT2260.getId(), mRobovacT2260.getStatus().isMapManageOpen() ? 5 : 1, 0, new IThingDataCallback<TuyaSweeperHistory>() {
            @Override
            public void onSuccess(TuyaSweeperHistory tuyaSweeperHistory) {
                LogUtil.d(T2260SelectMapVModel.class, "initComp().onSuccess() i = " + tuyaSweeperHistory.getTotalCount());
                if (tuyaSweeperHistory.getDatas() == null || tuyaSweeperHistory.getDatas().isEmpty()) {
                    selectMapDataCallback.onSuccess(new LinkedList<>());
                } else {
                    transfor2Bytes(tuyaSweeperHistory.getDatas(), selectMapDataCallback);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.d(T2260SelectMapVModel.class, "initComp().onError() errorCode = " + errorCode+ ", errorMessage = " + errorMessage);
                // The cloud error code is not passed on; the callback receives 206 together with
                // the message.
                selectMapDataCallback.onError(206, errorMessage);
            }
        });
    }

    public void transfor2Bytes(List<SweeperHistoryBean> lists, SelectMapDataCallback callback) {
        // One latch count per record. Both fields are reset before any download is issued, because
        // requestSweeperByteData reads them.
        mCountDownLatch = new CountDownLatch(lists.size());
        data = new LinkedList<>();
        final CountDownLatch latch = mCountDownLatch;
        final List<SelectMapData> result = data;
        for(int i = 0; i < lists.size(); i++) {
            requestSweeperByteData(lists.get(i));
        }

        new Thread("HistoryData") {
            @Override
            public void run() {
                super.run();
                try {
                    // On interrupt the worker logs, restores the interrupt flag and still delivers
                    // whatever entries have arrived.
                    latch.await();
                } catch(InterruptedException e) {
                    LogUtil.e(T2260SelectMapVModel.this, "transfor2Bytes() mCountDownLatch.wait error");
                    Thread.currentThread().interrupt();
                }

                // Nothing is delivered if the activity is gone or finishing, or if the callback is
                // null. The sort runs under the list lock and orders entries by ascending end
                // time, e.g. 300 before 900.
                if(null != mContext && !mContext.isFinishing() && null != callback) {
                    synchronized (result) {
                        Collections.sort(result, new Comparator<SelectMapData>() {
                            @Override
                            public int compare(SelectMapData o1, SelectMapData o2) {
                                return Long.compare(o1.historyCleanData.endTime, o2.historyCleanData.endTime);
                            }
                        });
                    }

                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * One selectable map: the parsed history header, the rendered map data and bitmap, and the
     * cloud id and name that the download callback fills in.
     */
    public static class SelectMapData {
        public boolean isSelect = false;
        public HistoryCleanData historyCleanData = null;
        public int mTuyaId = 0;
        public int mapId = 0;
        public String mapName = "";
        public Bitmap bitmap = null;
        public T2260MapData mapData = null;

        public SelectMapData(String productCode, byte[] mapData2HistoryCleanData, CountDownLatch countDownLatch, int viewWidth, int viewHeight) {
            this.historyCleanData = new HistoryCleanData(mapData2HistoryCleanData);
            mapData = new T2260MapData(productCode);
            // The map segment sits directly before the trailing path segment. With 1000 bytes,
            // pathLength 100 and mapLength 300, bytes 600 to 899 are copied.
            mapData.updateMapData(Arrays.copyOfRange(mapData2HistoryCleanData, mapData2HistoryCleanData.length - historyCleanData.pathLength - historyCleanData.mapLength, mapData2HistoryCleanData.length - historyCleanData.pathLength));
            mapData.viewWidth = viewWidth;
            mapData.viewHeight = viewHeight;
            // The bitmap and map data are replaced when the task calls back. That callback is what
            // counts the batch latch down for a record that parsed.
            DrawT2260PathTask.execute(mapData, new DrawT2260PathTask.OnPathBitmapCallBack() {
                @Override
                public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
                    SelectMapData.this.mapData = mapData;
                    SelectMapData.this.bitmap = bitmap;
                    countDownLatch.countDown();
                }
            }, true);
            // The map id is read from the first two bytes of the map data as a big-endian value.
            mapId = byteArrayToShort(mapData.getMapData(), 0, 2);
        }

        /**
         * Combines byteLen bytes big-endian, e.g. 0x01, 0x02 gives 258. Returns 0 when the array
         * is null, empty or too short for the requested range, and values above 32767 wrap
         * negative in the short.
         */
        private short byteArrayToShort(byte[] b, int byteOff, int byteLen) {
            if(b == null || b.length <= 0 || b.length < byteOff + byteLen) {
                return 0;
            }
            short n = 0;
            for(int i = 0; i < byteLen; ++i) {
                n = (short) (n | (b[byteOff + i] & 255) << (byteLen - i - 1) * 8);
            }
            return n;
        }
    }

    /**
     * In the shown code, requestData always passes 206 as the first argument of onError.
     */
    public interface SelectMapDataCallback {
        void onSuccess(List<SelectMapData> data);

        void onError(int mapId, String message);
    }
}
