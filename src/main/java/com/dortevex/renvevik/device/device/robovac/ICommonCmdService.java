/*
 * Exposes the online check together with a base-station command whose switch state picks between
 * the two robot modes named in its comment.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.controller.SwitchState126;

public interface ICommonCmdService {

    boolean isOnline();

    /**
     * 设置机器人布话/插码
     * OFF：布话。ON：插码
     */
    void setBaseStation(SwitchState126 status, ICmdCallback callback);
}
