/*
 * Reads the automatic collection switches and the collection frequency.
 */
package com.dortevex.renvevik.device.device.robovac;

public interface ICommonStateService {

    //自动配发开关
    boolean isAutoRollOpen();

    boolean isAutoCollectOpen();

    int autoCollectFreq();
}
