/*
 * Gathers the robot's settings by combining the child lock, auto return, disturb and log upload
 * services with data back-flow, area units and dust-full reminders. Standby mode has a default
 * no-op body, so implementers only override it when the robot supports it.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.device.robovac.service.IDisturbService;

/**
 * 设置相关
 */
public interface IRobotSettingService extends IChildLockService, IAutoReturnClean, IDisturbService, ILogUploadService {
    boolean isSupportDataBackFlow();

    /**
     * 原地待命模式 (the pet-mode choice); a robot without it ignores the call.
     */
    default void setStandbyMode(int mode, ICmdCallback callback) {
    }

    void openDataBackFlow(boolean open, ICmdCallback callback);

    boolean isDataBackFlowOpen();

    /**
     * The flag written here is what isAreaMUnits reports: true selects square metres.
     */
    void setAreaUnits(boolean areaMUnits);

    boolean isAreaMUnits();

    /**
     * Pairs with updateDustFullRemindSettingCmd and getDustFullRemind, which write and read the
     * reminder value.
     */
    boolean isSupportDustFullRemind();

    /**
     * 尘满提醒
     */
    void updateDustFullRemindSettingCmd(int dustFullRemind, ICmdCallback callback);

    int getDustFullRemind();

    String getDustStatus();

}
