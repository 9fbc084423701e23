/*
 * Measures the time from construction to a successful callback and reports it to analytics. The
 * constructor records the start in milliseconds, or in whole seconds by integer division (12345 ms
 * becomes 12), depending on millisTimestamps. onSuccess reads the end time in the same unit and
 * passes action, label, category and both times to
 * RenveVikGaEventImpl.reportDeviceMainControlWithTime. It then forwards to the wrapped callback if
 * setCallback supplied one. onError only forwards, so failures are not reported.
 */
package com.dortevex.renvevik.gcm;

import com.dortevex.deviceinteraction.ICmdCallback;

/**
 * ga action time callback
 */
public class GaActionTimeCmdCallback implements ICmdCallback {
    private long startTime;

    private String category;
    private String action;
    private String label;
    private boolean millisTimestamps;//false : sec, true : ms

    private ICmdCallback callback;
    public GaActionTimeCmdCallback(String category, String action, String label, boolean millisTimestamps) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.millisTimestamps = millisTimestamps;

        this.startTime = millisTimestamps ? System.currentTimeMillis() : System.currentTimeMillis()/1000;
    }

    public void setCallback(ICmdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String errId, String errMsg) {
        if (callback != null) {
            callback.onError(errId, errMsg);
        }
    }

    @Override
    public void onSuccess() {
        long endTime = millisTimestamps ? System.currentTimeMillis() : System.currentTimeMillis()/1000;
        RenveVikGaEventImpl.reportDeviceMainControlWithTime(action, label,category,
                startTime,
                endTime);

        if (callback != null){
            callback.onSuccess();
        }
    }
}
