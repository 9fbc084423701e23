/*
 * Times a device command and, once it succeeds, reports the action, label, category, start and end
 * through RenveVikGaEventImpl before forwarding to the optional downstream callback set with
 * setCallback. The start is taken when the wrapper is built, so it should be created just before
 * the command is sent. Errors are only forwarded and never reported.
 */
package com.dortevex.renvevik.gcm;

import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;

public class GaActionTimeCmdExecuteCallback implements OnCmdExecuteCallback {

    private String category;
    private String label;
    private String action;
    private long startTime;
    private OnCmdExecuteCallback callback;
    private boolean useMillis;

    public void setCallback(OnCmdExecuteCallback callback) {
        this.callback = callback;
    }

    public GaActionTimeCmdExecuteCallback(String action, String category, String label, boolean useMillis) {
        this.action = action;
        this.category = category;
        this.label = label;
        this.useMillis = useMillis;
        // In seconds mode the division truncates, so 12999 ms becomes 12; start and end always use
        // the same unit.
        startTime = useMillis ? System.currentTimeMillis() : System.currentTimeMillis() / 1000;
    }

    @Override
    public void onError(BaseCommand baseCommand, Throwable throwable) {
        if (callback != null) {
            callback.onError(baseCommand, throwable);
        }
    }

    @Override
    public void onResult(BaseCommand baseCommand) {
        long endTime = useMillis ? System.currentTimeMillis() : System.currentTimeMillis() / 1000;
        RenveVikGaEventImpl.reportDeviceMainControlWithTime(action, label, category, startTime, endTime);
        if (callback != null) {
            callback.onResult(baseCommand);
        }
    }
}
