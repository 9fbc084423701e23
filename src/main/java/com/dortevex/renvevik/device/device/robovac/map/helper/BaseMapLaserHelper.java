/*
 * Declares the shared shape of a map helper: it is built for one device ID and product code, then
 * started with a map callback listener and stopped later.
 */
package com.dortevex.renvevik.device.device.robovac.map.helper;

import com.dortevex.renvevik.device.device.robovac.map.OnMapCallBackListener;

public abstract class BaseMapLaserHelper {

    protected final String TAG = getClass().getSimpleName();

    public String deviceId;
    public String productCode;

    public BaseMapLaserHelper(String deviceId, String productCode) {
        this.deviceId = deviceId;
        this.productCode = productCode;
    }

    public abstract void startReceiveSweeperData(OnMapCallBackListener mapRefreshListener);

    public abstract void stopReceiveSweeperData();
}
