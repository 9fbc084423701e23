package com.dortevex.renvevik.robovac.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.dranetor.map.edit.data.x8.MapManagerData;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.utils.RobovacDataUtil;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The view model of map management
 */
public class T2260MapManagerVModel extends BaseViewModel {

    public T2260MapManagerVModel(Activity context) {
        super(context, null);
    }

    /**
     * Get the map file in the collection
     */
    private String getShowMapFile(final String file) {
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
    /**
     * Incremented by each transfor2Bytes; work started by an older call checks it and drops its results.
     */
    private volatile int mRequestGeneration = 0;
    /**
     * resultData is what gets delivered. data holds primary maps and backupData holds backup maps.
     * All three are cleared at the start of each transfor2Bytes.
     */
    private List<MapManagerData> resultData = new LinkedList<>();
    private List<MapManagerData> data = new LinkedList<>();
    private List<MapManagerData> backupData = new LinkedList<>();


    /**
     * Asynchronously get files from Tuya Cloud
     */
    private void requestSweeperByteData(String deviceId, SweeperHistoryBean sweeperHistoryBean) {
        LogUtil.d(this, "requestSweeperByteData() deviceId:" + deviceId + ",sweeperHistoryBean:" + sweeperHistoryBean);
        final CountDownLatch historyCountDownLatch = mCountDownLatch;
        //According to the definition of the sweepingRobotManager sdk
        //bucket is the directory, file is the file name of the file name in the current directory, it supports batch request files under the directory, separated by commas.
        String[] files = RobovacDataUtil.getMapFiles(sweeperHistoryBean.getFile());
        // One count per file of this history entry. Each file counts down exactly once: on fetch
        // failure, on parse failure or after parsing. An empty file list leaves the latch at zero,
        // so the wait returns at once.
        CountDownLatch singleSweeperCountDownLatch = new CountDownLatch(files.length);
        for (String fileName : files) {
            getSweeperMapByteData(deviceId, sweeperHistoryBean, fileName, singleSweeperCountDownLatch);
        }

        //If there are multiple cross-floor maps, wait for all the threads to complete this group, and then the thread that executes all the history requests completes. After this, it is possible to parse map data.
        new Thread("X8MultiMapSweeperData") {
            @Override
            public void run() {
                super.run();
                //Blocking wait until all threads are executed
                try {
                    singleSweeperCountDownLatch.await();
                } catch (InterruptedException e) {
                    LogUtil.e(this, "requestSweeperByteData() mCountDownLatch.wait error");
                    Thread.currentThread().interrupt();
                }

                // Counts the outer latch down once per history entry, and only after all of its
                // files are done, even if interrupted. The outer wait therefore covers every file.
                historyCountDownLatch.countDown();
            }
        }.start();
    }


    private void getSweeperMapByteData(String deviceId, SweeperHistoryBean sweeperHistoryBean, String fileName, CountDownLatch singleSweeperCountDownLatch) {
        final int generation = mRequestGeneration;
        ThingHomeSdk.getSweeperInstance().getSweeperByteData(sweeperHistoryBean.getBucket(), fileName, new IThingByteDataListener() {

            @Override
            public void onFailure(int code, String errorMsg) {
                //All failures are not judged and are viewed as the end of the request
                LogUtil.d(tag, "requestForMapData() getSweeperByteData() onFailure code = " + code + ", errmsg = " + errorMsg);
                try {
                    // Analytics errors are swallowed so the countdown below always runs.
                    GATrackerTools.getInstance().sendGATracker("T226X_MapManage", "MapHttpDetail", String.format("Failure_%s", code), deviceId);
                } catch (Exception e) {
                }
                singleSweeperCountDownLatch.countDown();
            }

            /**
             * @param result  /the data of the map
             */
            @Override
            public void onSweeperByteData(byte[] result) {
                MapManagerData mapManagerData = null;
                try {
                    mapManagerData = new MapManagerData(result);
                    // mapWidth is set to the history entry's id; backups are matched to primaries
                    // by this field.
                    mapManagerData.mapWidth = sweeperHistoryBean.getId();
                    mapManagerData.mapName = sweeperHistoryBean.getFileName();
                    // The file name decides whether the parsed map goes into backupData or data.
                    if (generation != mRequestGeneration) {
                        // A newer load has started; this map belongs to an older one.
                    } else if (RobovacDataUtil.isBackupMapFile(fileName)) {
                        backupData.add(mapManagerData);
                    } else {
                        data.add(mapManagerData);
                    }
                } catch (Exception e) {
                    //Sometimes the parsing result data has exceptions, error data
                    LogUtil.d(tag, "requestForMapData() error");
                    // A parse failure drops this file but still counts down, so the wait can
                    // finish.
                    singleSweeperCountDownLatch.countDown();
                    return;
                }
                try {
                    // mapManagerData is non-null here, because a parse failure returns above.
                    GATrackerTools.getInstance().sendGATracker("T226X_MapManage", "MapHttpDetail", String.format("Header_%s", mapManagerData.cleanData.dataString), deviceId);
                } catch (Exception e) {
                }
                singleSweeperCountDownLatch.countDown();
            }
        });
    }


    /**
     * Parse the Map data
     */
    public void transfor2Bytes(String deviceId, final int curMapId, final List<SweeperHistoryBean> lists, final MapDataCallback callback) {
        // The latch and the lists are reset before any request starts, because the callbacks count
        // down and add to them.
        final int generation = ++mRequestGeneration;
        mCountDownLatch = new CountDownLatch(lists.size());
        final CountDownLatch latch = mCountDownLatch;
        resultData.clear();
        data.clear();
        backupData.clear();
        for (int i = 0; i < lists.size(); i++) {
            LogUtil.d(tag, new Gson().toJson(lists.get(i)));
            requestSweeperByteData(deviceId, lists.get(i));
        }
        new Thread("HistoryData") {
            @Override
            public void run() {
                super.run();
                //Blocking wait until all threads are executed
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    LogUtil.e(T2260MapManagerVModel.this, "transfor2Bytes() mCountDownLatch.wait error");
                    Thread.currentThread().interrupt();
                }

                if (generation == mRequestGeneration && mContext != null && !mContext.isFinishing() &&
                        callback != null) {
                    //Current map first, the rest in descending order of time
                    Collections.sort(data, (o1, o2) ->
                    {
                        // A map whose mapVersion equals curMapId sorts first; the rest sort newest
                        // first by endTime. For example, endTimes 100, 300, 200 become 300, 200,
                        // 100.
                        if (curMapId == o1.mapVersion) {
                            return -1;
                        } else if (curMapId == o2.mapVersion) {
                            return 1;
                        } else {
                            return Long.compare(o2.cleanData.endTime, o1.cleanData.endTime);
                        }
                    });
                    if (backupData.size() > 0) {
                        Collections.sort(backupData, (o1, o2) ->
                        {
                            if (curMapId == o1.mapVersion) {
                                return -1;
                            } else if (curMapId == o2.mapVersion) {
                                return 1;
                            } else {
                                return Long.compare(o2.cleanData.endTime, o1.cleanData.endTime);
                            }
                        });
                    }
                    LogUtil.d(this, "transformToBytes() mMapId:$mMapId");
                    //Processing the map associated with the History
                    for (MapManagerData datum : data) {
                        transformToMapCommonData(datum, false);
                    }

                    if (backupData.size() > 0) {
                        for (MapManagerData datum : backupData) {
                            transformToMapCommonData(datum, true);
                        }
                    }

                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onMapDataCallback(resultData);
                        }
                    });
                }
            }
        }.start();
    }


    /**
     * Map associated history data
     */
    private void transformToMapCommonData(MapManagerData mapManagerData, boolean isBackup) {
        // An entry whose mapWidth is not in data is skipped. A primary always finds at least
        // itself, so only backups can be dropped here.
        MapManagerData mapData = getMapByMapId(mapManagerData.mapWidth);
        if (mapData == null) {
            return;
        }
        if (isBackup) {
            // A backup becomes parentData of the first resultData entry with the same mapWidth;
            // later matches are ignored.
            for (MapManagerData datum : resultData) {
                if (datum.mapWidth == mapManagerData.mapWidth) {
                    datum.parentData = mapManagerData;
                    break;
                }
            }
        } else {
            resultData.add(mapManagerData);
        }
    }


    /**
     * Linear search for the first entry in data with this mapWidth; returns null when none
     * matches.
     */
    private MapManagerData getMapByMapId(int id) {
        MapManagerData mapManagerData = null;
        for (MapManagerData t2260MapData : data) {
            if (id == t2260MapData.mapWidth) {
                mapManagerData = t2260MapData;
                break;
            }
        }
        return mapManagerData;
    }


    /**
     * Called on the UI thread with resultData. It is not called if the activity is finishing, no
     * callback was given or a newer load has started.
     */
    public interface MapDataCallback {
        void onMapDataCallback(List<MapManagerData> lists);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }
}
