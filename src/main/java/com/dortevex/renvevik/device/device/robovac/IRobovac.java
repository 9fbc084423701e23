/*
 * Commands and state checks a robot vacuum adds to IDevice: start or pause, find-me, go home, and
 * flags for cleaning, charging and returning.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.IDevice;

public interface IRobovac extends IDevice {
    boolean isCleaning();

    void startOrPause(boolean isStart, ICmdCallback callback);

    void findMe(boolean isStart, ICmdCallback callback);

    void goHome2(boolean isStart, ICmdCallback callback);

    boolean isFindMeActive();

    boolean isCharging();

    boolean isGoingHome();
}
