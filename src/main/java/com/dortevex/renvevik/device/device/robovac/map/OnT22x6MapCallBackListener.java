/*
 * Extends the map callbacks with a cloud initialization result carrying a map config and a
 * latest-data result.
 */
package com.dortevex.renvevik.device.device.robovac.map;

public interface OnT22x6MapCallBackListener extends OnMapCallBackListener {

    void onTuyaCloudInitCallback(boolean isSuccess, String mapConfig);

    /**
     * 获取数据回调
     */
    void onGetLatestDataCallback(boolean isSuccess);
}
