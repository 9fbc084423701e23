/*
 * Runs timer operations on a device through the Tuya SDK's timer manager: listing timer task
 * statuses, updating one timer and adding a timer. Each operation starts a new background thread
 * that only issues the SDK request. Results go to the single listener held in a field, which is
 * read at the moment the SDK calls back, so set it before calling and expect no results after
 * release. The last status list received is kept until release.
 */
package com.renvevik.lib_tuya.timer;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IGetDeviceTimerStatusCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.bean.TimerTaskStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TuyaTimerProcess {
    /**
     * Shared by all three operations; replacing it redirects the results of requests that are
     * already in flight.
     */
    private ITuyaTimerTaskStatusCallback iTuyaTimerTaskStatusCallback;
    /**
     * Holds the same list object that was passed to the listener, not a copy.
     */
    private List<TimerTaskStatus> timerTaskStatusesList;

    public void setiTuyaTimerTaskStatusCallback(ITuyaTimerTaskStatusCallback iTuyaTimerTaskStatusCallback) {
        this.iTuyaTimerTaskStatusCallback = iTuyaTimerTaskStatusCallback;
    }

    public void getTuyaRobovacTimerTaskStatus(final String devId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                TuyaHomeSdk.getTimerManagerInstance().getTimerTaskStatusWithDeviceId(devId
                        , new IGetDeviceTimerStatusCallback() {
                            @Override
                            public void onSuccess(ArrayList<TimerTaskStatus> timerTaskStatuses) {
                                timerTaskStatusesList = timerTaskStatuses;
                                if (iTuyaTimerTaskStatusCallback != null) {
                                    iTuyaTimerTaskStatusCallback.onGetTimerTastStatusListSuccess(timerTaskStatuses);
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                if (iTuyaTimerTaskStatusCallback != null) {
                                    iTuyaTimerTaskStatusCallback.onGetTimerTastStatusListFailed(errorCode,errorMsg);
                                }
                            }
                        });
            }
        }).start();
    }

    /**
     * Passes loopStr, the device ID, the timer ID and the time straight to the SDK under a fixed
     * task name. On failure the SDK's error code and message are dropped, so the listener learns
     * only that the update failed.
     */
    public void updateSingleTimerTaskStatus(final String loopStr, final String mDevId, final String timeId, final String timeStr) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                TuyaHomeSdk.getTimerManagerInstance()
                        .updateTimerWithTask("updateSingleTimerTaskStatus", loopStr, mDevId, timeId, timeStr, new IResultStatusCallback() {
                            @Override
                            public void onSuccess() {
                                if (iTuyaTimerTaskStatusCallback != null) {
                                    iTuyaTimerTaskStatusCallback.onUpdateSingletimerTaskStatusSuccess();
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                if (iTuyaTimerTaskStatusCallback != null) {
                                    iTuyaTimerTaskStatusCallback.onUpdateSingletimerTaskStatusFailed();
                                }
                            }
                        });
            }
        }).start();
    }

    /**
     * Every timer added here uses the same fixed loop string and a data-point map that sets "2" to
     * true, under a fixed task name; only the device and the time vary between calls.
     */
    public void addSingleDeviceTimerTask(final String mDevId, final String timeStr) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> dps = new HashMap<>();
                dps.put("2", true);
                TuyaHomeSdk.getTimerManagerInstance()
                        .addTimerWithTask("addSingleDeviceTimerTask", mDevId, "1111111", dps, timeStr, new IResultStatusCallback() {
                            @Override
                            public void onSuccess() {
                                if (iTuyaTimerTaskStatusCallback != null) {
                                    iTuyaTimerTaskStatusCallback.onAddSingleTimerTaskSuccess();
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                if (iTuyaTimerTaskStatusCallback != null) {
                                    iTuyaTimerTaskStatusCallback.onAddSingleTimerTaskFailed(errorCode,errorMsg);
                                }
                            }
                        });
            }
        }).start();
    }

    /**
     * Clears the stored status list in place before dropping it, so a listener still holding that
     * list from the success callback sees it emptied. It also detaches the listener, after which
     * any pending results are discarded.
     */
    public void release() {
        if (timerTaskStatusesList != null) {
            timerTaskStatusesList.clear();
            timerTaskStatusesList = null;
        }
        iTuyaTimerTaskStatusCallback = null;
    }

    /**
     * Get and add failures carry the SDK's error code and message; the update failure carries
     * none.
     */
    public interface ITuyaTimerTaskStatusCallback {
        void onGetTimerTastStatusListSuccess(ArrayList<TimerTaskStatus> taskStatusList);
        void onGetTimerTastStatusListFailed(String errorCode, String errorMsg);

        void onUpdateSingletimerTaskStatusSuccess();
        void onUpdateSingletimerTaskStatusFailed();

        void onAddSingleTimerTaskSuccess();
        void onAddSingleTimerTaskFailed(String errorCode, String errorMsg);
    }
}
