/*
 * Reads and switches the robot's automatic return-and-clean setting, reporting the result through
 * a callback.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.deviceinteraction.ICmdCallback;

/**
 * 自动返回清理
 */
public interface IAutoReturnClean {

    boolean isAutoReturnClean();

    void setAutoReturnClean(boolean open, ICmdCallback callback);
}
