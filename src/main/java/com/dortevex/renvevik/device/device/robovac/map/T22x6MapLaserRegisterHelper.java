/*
 * Coordinates a full-amount and a layered map helper for one device, passing itself to both as
 * callback. startReceiveSweeperData records the listener and subscribes the full-amount helper. A
 * successful cloud init callback stores the map config and subscribes the layered helper once, and
 * a successful latest-data callback then asks the full-amount helper for map data using that
 * config. Map updates go straight to the listener on the reporting thread, and layered updates go
 * to it on the UI thread.
 */
package com.dortevex.renvevik.device.device.robovac.map;

import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.device.robovac.map.helper.MapLaserFullAmountHelper;
import com.dortevex.renvevik.device.device.robovac.map.helper.MapLaserLayeredHelper;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;

public class T22x6MapLaserRegisterHelper implements OnT22x6MapCallBackListener {

    public static final int SWEEPER_DATA_TYPE_MAP = 20002;//地图
    private OnMapCallBackListener mOnMapCallBackListener = null;
    private String mDeviceId = null;
    private String mProductCode = null;
    private final MapLaserFullAmountHelper fullAmountHelper;
    private final MapLaserLayeredHelper layeredHelper;
    private boolean isFirstStartLayered;
    /**
     * Config from the last successful init callback; null until one arrives, and used by
     * onGetLatestDataCallback.
     */
    private String mapConfig;

    public T22x6MapLaserRegisterHelper(String deviceId, String productCode) {
        LogUtil.d(this, "T22x6MapLaserRegisterHelper() deviceId:" + deviceId);
        this.mDeviceId = deviceId;
        this.mProductCode = productCode;
        fullAmountHelper = new MapLaserFullAmountHelper(deviceId, productCode);
        layeredHelper = new MapLaserLayeredHelper(this.mDeviceId, this.mProductCode);
        isFirstStartLayered = true;
    }

    /**
     * Only the direct listener is notified; this class keeps no shared listener list.
     */
    private void notifyLayeredUpdate(BaseLayerModel respond) {
        if (mOnMapCallBackListener != null) {
            mOnMapCallBackListener.onSweeperMapLayeredUpdate(mDeviceId, respond);
        }
    }

    @Override
    public void onGetLatestDataCallback(boolean isSuccess) {
        LogUtil.d(this, "onGetLatestDataCallback() isSuccess = " + isSuccess + ",mapConfig = " + mapConfig);
        if (isSuccess) {//获取地图数据
            // A failed result requests nothing, and the map is fetched with whatever config is
            // stored at this point.
            fullAmountHelper.getMapData(mDeviceId, mapConfig);
        }
    }

    /**
     * 回调监听器
     */
    @Override
    public void onSweeperMapLayeredUpdate(String deviceId, final BaseLayerModel respond) {
        LogUtil.d(this, "onSweeperMapLayeredUpdate respond = " + respond);
        HandlerUtils.postUIHandler(() -> notifyLayeredUpdate(respond));
    }

    @Override
    public void onSweeperMapUpdate(String deviceId, int type, byte[] bytes) {
        LogUtil.d(this, "onSweeperMapUpdate() isFirstStartLayered:" + isFirstStartLayered + ", infoType:" + type);
        if (mOnMapCallBackListener != null) {
            mOnMapCallBackListener.onSweeperMapUpdate(mDeviceId, type, bytes);
        }
    }

    @Override
    public void onTuyaCloudInitCallback(boolean isSuccess, String config) {
        LogUtil.d(this, "onTuyaCloudInitCallback() isSuccess = " + isSuccess + ",config = " + config);
        if (isSuccess) {
            mapConfig = config;//地图config
            //订阅分层
            if (isFirstStartLayered && layeredHelper != null) {
                isFirstStartLayered = false;
                layeredHelper.startReceiveSweeperData(this);
            }
        }
    }

    public void startReceiveSweeperData(OnMapCallBackListener listener) {
        LogUtil.d(this, "startReceiveSweeperData() deviceId = " + mDeviceId);
        this.mOnMapCallBackListener = listener;
        fullAmountHelper.startReceiveSweeperData(this);
    }

    /**
     * isFirstStartLayered is not reset here, so a later start on the same instance does not
     * subscribe the layered helper again.
     */
    public void stopReceiveSweeperData() {
        fullAmountHelper.stopReceiveSweeperData();
        if (layeredHelper != null) {
            layeredHelper.stopReceiveSweeperData();
        }
        LogUtil.d(this, "stopReceiveSweeperData()");
    }

}
