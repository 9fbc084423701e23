/*
 * Runs device timer requests against the Tuya home SDK's timer manager and reports each outcome to
 * one registered listener. Each public request starts its own thread that makes the SDK call, and
 * the SDK's success or error callback is forwarded to the listener if one is set. The listener and
 * the last fetched list are the shared state; release clears both, after which results that arrive
 * later are dropped by the null checks.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IGetDeviceTimerStatusCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.bean.TimerTaskStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TuyaTimerProcess {

    /**
     * Set only from a successful status fetch; in the code shown it is otherwise only cleared in
     * release.
     */
    private  List<TimerTaskStatus> timerTaskStatusesList;

    public TuyaTimerProcess() {
    }

    /**
     * The callbacks are forwarded as received, with no switch to the main thread here, so a
     * listener that updates views must post that work itself.
     */
    public interface ITuyaTimerTaskStatusCallback {
        void onGetTimerTastStatusListSuccess(ArrayList<TimerTaskStatus> timerTaskStatusList);

        void onGetTimerTastStatusListFailed(String errorCode, String errorMsg);

        void onAddSingleTimerTaskSuccess();

        void onAddSingleTimerTaskFailed(String errorCode, String errorMsg);

        void onUpdateSingletimerTaskStatusSuccess();

        void onUpdateSingletimerTaskStatusFailed();

    }

    private ITuyaTimerTaskStatusCallback iTuyaTimerTaskStatusCallback;

    public void setiTuyaTimerTaskStatusCallback(ITuyaTimerTaskStatusCallback iTuyaTimerTaskStatusCallback) {
        this.iTuyaTimerTaskStatusCallback = iTuyaTimerTaskStatusCallback;
    }

    /**
     * Returns at once; the result arrives later through the listener, or is lost if none is set by
     * then.
     */
    public  void getTuyaRobovacTimerTaskStatus(String devId){
        new Thread(new Runnable() {
            @Override
            public void run() {
                TuyaHomeSdk.getTimerManagerInstance().getTimerTaskStatusWithDeviceId(devId, new IGetDeviceTimerStatusCallback() {
                    @Override
                    public void onSuccess(ArrayList<TimerTaskStatus> arrayList) {
                        // The same list object is kept here and handed to the listener, so the
                        // clear in release also empties any copy the listener kept by reference.
                        timerTaskStatusesList=arrayList;
                        if(iTuyaTimerTaskStatusCallback!=null){
                            iTuyaTimerTaskStatusCallback.onGetTimerTastStatusListSuccess(arrayList);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if(iTuyaTimerTaskStatusCallback!=null){
                            iTuyaTimerTaskStatusCallback.onGetTimerTastStatusListFailed(errorCode,errorMsg);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * loopStr, mDevId, timeId and timeString are passed to the SDK unchanged, without checks here.
     */
    public  void updateSingleTimerTaskStatus(String loopStr, String mDevId, String timeId, String timeString){
        new Thread(new Runnable() {
            @Override
            public void run() {
                TuyaHomeSdk.getTimerManagerInstance().updateTimerWithTask("updateSingleTimerTaskStatus", loopStr, mDevId, timeId, timeString, new IResultStatusCallback() {
                    @Override
                    public void onSuccess() {
                        if (iTuyaTimerTaskStatusCallback != null) {
                            iTuyaTimerTaskStatusCallback.onUpdateSingletimerTaskStatusSuccess();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (iTuyaTimerTaskStatusCallback != null) {
                            // The SDK's error code and message are not forwarded, since this
                            // listener method takes no arguments.
                            iTuyaTimerTaskStatusCallback.onUpdateSingletimerTaskStatusFailed();
                        }
                    }
                });
            }
        }).start();
    }

    public  void addSingleDeviceTimerTask(String devId,String time){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // the timer sets data point "2" to true, repeating every day of the week
                HashMap<String, Object> taskConfig = new HashMap<>();
                taskConfig.put("2", true);
                // time goes to the SDK as given; the result reaches only the add success or
                // failure callbacks.
                TuyaHomeSdk.getTimerManagerInstance().addTimerWithTask("addSingleDeviceTimerTask", devId, "1111111", taskConfig, time,new IResultStatusCallback() {
                    @Override
                    public void onSuccess() {
                        if(iTuyaTimerTaskStatusCallback!=null){
                            iTuyaTimerTaskStatusCallback.onAddSingleTimerTaskSuccess();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if(iTuyaTimerTaskStatusCallback!=null){
                            iTuyaTimerTaskStatusCallback.onAddSingleTimerTaskFailed(errorCode,errorMsg);
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * Safe to call when nothing was fetched; after it, a listener must be set again before results
     * are reported.
     */
    public void release() {
        if(timerTaskStatusesList!=null){
            timerTaskStatusesList.clear();
            timerTaskStatusesList=null;
        }
        iTuyaTimerTaskStatusCallback=null;

    }
}
