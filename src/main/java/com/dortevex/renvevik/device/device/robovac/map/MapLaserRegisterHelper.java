/*
 * Fans map data from a full-amount map helper and a layered map helper out to one direct listener
 * and to a static, weakly held list shared by every instance. Construction builds both helpers,
 * and startReceiveSweeperData records the direct listener and subscribes the full-amount helper
 * with this object as its callback. The layered helper is subscribed only after the first map-type
 * packet arrives, and stopReceiveSweeperData unsubscribes both and rearms that step. Layered
 * updates are delivered on the UI thread, while plain map updates are forwarded on whatever thread
 * reports them.
 */
package com.dortevex.renvevik.device.device.robovac.map;

import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.device.robovac.map.helper.BaseMapLaserHelper;
import com.dortevex.renvevik.device.device.robovac.map.helper.MapLaserFullAmountHelper;
import com.dortevex.renvevik.device.device.robovac.map.helper.MapLaserLayeredHelper;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MapLaserRegisterHelper implements OnMapCallBackListener {

    public static final  int                            SWEEPER_DATA_TYPE_MAP   = 20002;//地图
    public static final  int                            SWEEPER_DATA_TYPE_ROUTE = 21011;//当前清扫路线
    /**
     * Static, so listeners added here receive updates from every instance; weak references let a
     * listener be collected without removing itself.
     */
    private static       List<WeakReference<OnMapCallBackListener>> mListenerList  = new LinkedList<>();
    private OnMapCallBackListener mOnMapCallBackListener = null;
    private String  mDeviceId     = null;
    private String mProductCode   = null;
    private BaseMapLaserHelper fullAmountHelper;
    private BaseMapLaserHelper layeredHelper;//分层
    /**
     * True until a map packet has triggered the layered subscription; set true by the constructor
     * and by stopReceiveSweeperData.
     */
    private boolean isFirstStartLayered;

    /**
     * 回调监听器
     */
    @Override
    public void onSweeperMapLayeredUpdate(String deviceId, final BaseLayerModel respond) {
        LogUtil.d(this, "onSweeperMapUpdate onSuccess respond 1 = " + respond);
        HandlerUtils.postUIHandler(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(MapLaserRegisterHelper.this, "onSweeperMapUpdate onSuccess respond 2");
                if (mOnMapCallBackListener != null) {
                    // Listeners receive this instance's device id, not the id passed in.
                    mOnMapCallBackListener.onSweeperMapLayeredUpdate(mDeviceId, respond);
                }
                if (mListenerList != null) {
                    // Entries whose referent was collected are skipped here, not removed; only
                    // removeMapCallBackListener prunes them.
                    for (WeakReference<OnMapCallBackListener> weakReference : mListenerList) {
                        if (weakReference.get() != null) {
                            weakReference.get().onSweeperMapLayeredUpdate(mDeviceId, respond);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onSweeperMapUpdate(String deviceId, int type, byte[] bytes) {
        if (mOnMapCallBackListener != null) {
            LogUtil.mapData("地图数据更新 = MapLaserRegisterHelper");
            mOnMapCallBackListener.onSweeperMapUpdate(mDeviceId, type, bytes);
        }
        if (mListenerList != null) {
            for (WeakReference<OnMapCallBackListener> weakReference : mListenerList) {
                if (weakReference.get() != null) {
                    LogUtil.mapData("地图数据更新 = MapLaserRegisterHelper");
                    weakReference.get().onSweeperMapUpdate(mDeviceId, type, bytes);
                }
            }
        }
        // Only a packet of type SWEEPER_DATA_TYPE_MAP (20002) triggers the layered subscription,
        // and the flag makes it happen once per start; route packets (21011) and other types do
        // not.
        if (isFirstStartLayered && layeredHelper != null) {
            if (type == SWEEPER_DATA_TYPE_MAP) {
                isFirstStartLayered = false;
                layeredHelper.startReceiveSweeperData(this);
            }
        }
    }

    public MapLaserRegisterHelper(String deviceId, String productCode) {
        this.mDeviceId = deviceId;
        this.mProductCode = productCode;
        fullAmountHelper = new MapLaserFullAmountHelper(deviceId, productCode);
        layeredHelper = new MapLaserLayeredHelper(mDeviceId, mProductCode);
        isFirstStartLayered = true;
        LogUtil.mapData("===T2276 MapLaserRegisterHelper 初始化");
    }

    public static void addMapCallBackListener(OnMapCallBackListener listener) {
        boolean isExist = false;
        // Compares by identity, so the same object is stored once; collected entries are neither
        // matched nor removed here.
        for (WeakReference<OnMapCallBackListener> weakReference : mListenerList) {
            if (weakReference.get() == listener) {
                isExist = true;
            }
        }
        if (!isExist) {
            mListenerList.add(new WeakReference<OnMapCallBackListener>(listener));
        }
    }

    public static void removeMapCallBackListener(OnMapCallBackListener listener) {
        Iterator<WeakReference<OnMapCallBackListener>> it = mListenerList.iterator();
        while (it.hasNext()) {
            WeakReference<OnMapCallBackListener> object = it.next();
            // Removes the first entry matching by identity and stops, so any cleared entries after
            // it stay in the list.
            if (object.get() == listener) {
                it.remove();
                break;
            } else if (object.get() == null) {
                // 过滤为null的项
                it.remove();
            }
        }
    }


    /**
     * Replaces any previous direct listener; the layered helper is not started here but from
     * onSweeperMapUpdate.
     */
    public void startReceiveSweeperData(OnMapCallBackListener listener) {
        LogUtil.d(this, "startReceiveSweeperData() deviceId = " + mDeviceId);
        this.mOnMapCallBackListener = listener;
        fullAmountHelper.startReceiveSweeperData(this);
    }

    /**
     * isFirstStartLayered is reset here, so a later start subscribes the layered helper again
     * after the next map packet.
     */
    public void stopReceiveSweeperData() {
        fullAmountHelper.stopReceiveSweeperData();
        if (layeredHelper != null) {
            layeredHelper.stopReceiveSweeperData();
        }
        isFirstStartLayered = true;
        LogUtil.d(this, "stopReceiveSweeperData()");
    }
}
