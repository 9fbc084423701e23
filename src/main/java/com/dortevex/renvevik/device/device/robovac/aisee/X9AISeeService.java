/*
 * Reads and toggles the AI-see setting of a RobovacT2320 through its status and controller.
 */
package com.dortevex.renvevik.device.device.robovac.aisee;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;

public class X9AISeeService extends BaseAISeeService<RobovacT2320> {

    public X9AISeeService(RobovacT2320 robovacT2320) {
        super(robovacT2320);
    }

    @Override
    public boolean isAISeeOpened() {
        return device != null && device.getStatus() != null && device.getStatus().isAISeeOpen();
    }

    @Override
    public void switchAISeeStatus(boolean open, ICmdCallback callback) {
        // If the device or its controller is null, the command is dropped and the callback is
        // never called.
        if (device != null && device.getController() != null) {
            device.getController().switchAISeeStatus(open, callback);
        }
    }
}
