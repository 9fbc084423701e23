package com.dortevex.renvevik.robovac.vmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dranetor.map.edit.data.x8.HistoryCleanData;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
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

/**
 * The view model of selecting the map
 */
public class T218XSelectMapVModel extends BaseViewModel {
    private RobovacT218X mRobovacT218X = null;

    /**
     * The activity is stored by the base class and used later to check isFinishing and to post
     * results to the UI thread.
     */
    public T218XSelectMapVModel(Activity context, RobovacT218X robovac) {
        super(context);
        mRobovacT218X = robovac;

        // Each map preview is half the screen width after 44dp is taken away. For example, a
        // 1080px screen at density 3 gives (1080 - 132) / 2 = 474px. The height keeps a 165:198
        // ratio, so 474 * 198 / 165 = 568 with integer division.
        mViewWidth = (ScreenUtils.getScreenWidth(context) - DensityUtil.dp2px(context, 44)) / 2;
        mViewHeight = mViewWidth * 198 / 165;
    }

    /**
     * Get the map file in the collection
     */
    private String getShowMapFile(final String file) {
        // Returns null when file is empty or when no comma-separated entry contains "show_map".
        // Only the first matching entry is used.
        String mapFile = null;
        if (!TextUtils.isEmpty(file)) {
            final String[] floorFiles = file.split(",");
            for (String temp : floorFiles) {
                if (!TextUtils.isEmpty(temp) && temp.contains("show_map")) {
                    mapFile = temp;
                    break;
                }
            }
        }

        LogUtil.d(this, "getShowMapFile() files = " + file + ", result = " + mapFile);
        return mapFile;
    }

    private CountDownLatch mCountDownLatch = null;
    private List<SelectMapData> data = new LinkedList<>();

    /**
     * Asynchronously get files from Tuya Cloud
     */
    private void requestSweeperByteData(final SweeperHistoryBean sweeperHistoryBean) {
        //According to the definition of the sweepingRobotManager sdk
        //bucket is the directory, file is the file name of the file name in the directory, it supports batch request files under the directory, separated by commas.
        final CountDownLatch latch = mCountDownLatch;
        final List<SelectMapData> list = data;
        ThingHomeSdk.getSweeperInstance().getSweeperByteData(sweeperHistoryBean.getBucket(), getShowMapFile(sweeperHistoryBean.getFile()), new IThingByteDataListener() {

            @Override
            public void onFailure(int code, String errorMsg) {
                //All failures are not judged and are viewed as the end of the request
                LogUtil.d(tag, "requestForMapData() getSweeperByteData() onFailure code = " + code + ", errmsg = " + errorMsg);
                // A failed fetch still counts the shared latch down, so the waiting thread is not
                // held by this history entry.
                latch.countDown();
            }

            /**
             * @param result  /the data of the map
             */
            @Override
            public void onSweeperByteData(byte[] result) {
                // The latch is counted down here only for data that cannot be parsed; SelectMapData
                // counts it down once its bitmap is drawn. Entries are added in arrival order, so
                // the list is sorted later.
                synchronized (list) {
                    SelectMapData selectMapData;
                    try {
                        selectMapData = new SelectMapData(mRobovacT218X.getProductCode(), result, latch, mViewWidth, mViewHeight);
                    } catch (RuntimeException e) {
                        LogUtil.e(T218XSelectMapVModel.this, "requestSweeperByteData() map data parse error");
                        latch.countDown();
                        return;
                    }
                    selectMapData.mTuyaId = sweeperHistoryBean.getId();
                    selectMapData.mapName = sweeperHistoryBean.getFileName();
                    list.add(selectMapData);
                }
            }
        });
    }


    /**
     * position is not used. The controller is read from the robovac on every call and kept in
     * mController.
     */
    public void replaceMap(int position, int mapId, ICmdCallback callback) {
        mController = mRobovacT218X.getController();
        mController.replaceMap(mapId, callback);
    }


    private RobovacT2260BaseController mController = null;
    private int mViewWidth = 200;
    private int mViewHeight = 200;

    public void requestData(final SelectMapDataCallback callback) {
        // Passes 3 when the robovac status reports map management open, otherwise 1.
        TuyaNetworkHelper.getSweeperMultiMapHistoryData(mRobovacT218X.getId(), mRobovacT218X.getStatus().isMapManageOpen() ? 3 : 1, 0, new IThingDataCallback<TuyaSweeperHistory>() {
            @Override
            public void onSuccess(TuyaSweeperHistory result) {
                LogUtil.d(T218XSelectMapVModel.class, "initComp().onSuccess() i = " + result.getTotalCount());
                //Request the data of the cleaning record
                if (result.getDatas() == null || result.getDatas().isEmpty()) {
                    //No data, return an empty list
                    callback.onSuccess(new LinkedList<SelectMapData>());
                } else {
                    //Requests the map data
                    transfor2Bytes(result.getDatas(), callback);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d(T218XSelectMapVModel.class, "initComp().onError() errorCode = " + errorCode + ", errorMessage = " + errorMsg);
                // Every cloud error reaches the caller as code 206 with the cloud's message; the
                // cloud's own error code is only logged.
                callback.onError(206, errorMsg);
            }
        });
    }


    /**
     * Parse the Map data
     */
    public void transfor2Bytes(final List<SweeperHistoryBean> lists, final SelectMapDataCallback callback) {
        // One latch count per history entry. It must exist before any request starts, because the
        // requests read mCountDownLatch when they start.
        mCountDownLatch = new CountDownLatch(lists.size());
        data = new LinkedList<>();
        final CountDownLatch latch = mCountDownLatch;
        final List<SelectMapData> list = data;
        for (int i = 0; i < lists.size(); i++) {
            requestSweeperByteData(lists.get(i));
        }
        // The wait runs on its own thread so the caller is not blocked; the result is handed back
        // on the UI thread.
        new Thread("HistoryData") {
            @Override
            public void run() {
                super.run();
                //Blocking wait until all threads are executed
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    LogUtil.e(T218XSelectMapVModel.this, "transfor2Bytes() mCountDownLatch.wait error");
                    // Restores the interrupt flag; the thread then goes on with whatever data has
                    // arrived.
                    Thread.currentThread().interrupt();
                }

                // Nothing is delivered if the activity is gone or finishing, or if no callback was
                // given.
                if (mContext != null && !mContext.isFinishing() &&
                        callback != null) {
                    // Ascending endTime, so the oldest cleaning comes first.
                    synchronized (list) {
                        Collections.sort(list, new Comparator<SelectMapData>() {
                            @Override
                            public int compare(SelectMapData o1, SelectMapData o2) {
                                return Long.compare(o1.historyCleanData.endTime, o2.historyCleanData.endTime);
                            }
                        });
                    }

                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(list);
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * One selectable map built from a history file: the parsed clean header, the cropped map
     * bytes, the drawn bitmap and the map id.
     */
    public static class SelectMapData {
        public boolean isSelect = false;
        public HistoryCleanData historyCleanData = null;
        public int mTuyaId = 0;
        public int mapId = 0;
        public String mapName = "";
        public Bitmap bitmap = null;
        public T2260MapData mapData = null;


        public SelectMapData(String productCode, byte[] result, CountDownLatch countDownLatch, int viewWidth, int viewHeight) {
            historyCleanData = new HistoryCleanData(result);

            mapData = new T2260MapData(productCode);
            final int resultLength = result.length;
            //The map data lies right before the path data at the end of the result
            mapData.updateMapData(Arrays.copyOfRange(result, resultLength - historyCleanData.pathLength - historyCleanData.mapLength, resultLength - historyCleanData.pathLength));
            mapData.viewWidth = viewWidth;
            mapData.viewHeight = viewHeight;
            // This callback is the only place the latch is counted down for a fetched entry.
            DrawT2260PathTask.execute(mapData, new DrawT2260PathTask.OnPathBitmapCallBack() {
                @Override
                public void onPathBitmap(Bitmap b, T2260MapData t2260MapData) {
                    // mapData is replaced by the instance the draw task hands back.
                    SelectMapData.this.mapData = t2260MapData;
                    bitmap = b;
                    countDownLatch.countDown();
                }
            }, true);

            final byte[] byteArray = mapData.getMapData();
            // The map id is the first two bytes of getMapData() read big-endian. For example, 0x01
            // 0x2C gives 300. It is 0 when there are fewer than two bytes.
            mapId = byteArrayToShort(byteArray, 0, 2);
        }


        //Byte merge function
        //the initial index of the byte array input, the length of the bytes represents an integer
        private short byteArrayToShort(byte[] b, int pos, int count) {
            // Joins count bytes big-endian starting at pos. Returns 0 for null, empty or too-short
            // input. The cast keeps only the low 16 bits, so values above 0x7FFF come out
            // negative.
            int value = 0;

            //This judgement here is to judge the pos+count based so that it won't read the array out of bounds
            if (b == null || b.length <= 0 || b.length < pos + count) {
                return (short) value;
            }
            for (int i = 0; i < count; i++) {
                value |= (b[pos + i] & 0xFF) << (8 * (count - i - 1));
            }
            return (short) value;
        }
    }

    /**
     * requestData reports an empty list when there is no history. Otherwise it reports the list
     * sorted by end time, on the UI thread.
     */
    public interface SelectMapDataCallback {
        void onSuccess(List<T218XSelectMapVModel.SelectMapData> lists);

        void onError(int errorCode, String errorMsg);
    }


    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }
}
