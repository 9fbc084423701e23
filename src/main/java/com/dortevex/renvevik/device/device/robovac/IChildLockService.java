/*
 * Reports whether the child lock is on and changes it by sending a list of switch states.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.controller.SwitchState113;

import java.util.List;

/**
 * 儿童锁
 */
public interface IChildLockService {

    boolean isChildLockOpen();

    void openChildLock(List<SwitchState113> list, ICmdCallback callback);
}
