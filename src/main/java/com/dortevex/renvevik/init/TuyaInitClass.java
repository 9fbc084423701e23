/*
 * Process-wide singleton that resolves the Tuya home and its DeviceBean list once for many waiting
 * callers. initTuya records one callback per device id, then starts a session unless a step began
 * under 3 seconds ago. A session logs in when there is no current Tuya user, fetches the home id,
 * and then fetches that home's device list. On success each waiting callback gets the home id and
 * its matching bean, or null, and an init-finished event is posted on LiveEventBus; on any error
 * each callback gets onInitError. Both outcomes empty the callback map and reset lastInitTime so
 * that the next initTuya starts a new request.
 */
package com.dortevex.renvevik.init;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.galnolor.tuya.ITuyaCommonCallback;
import com.galnolor.tuya.account.LibTuyaUser;
import com.galnolor.tuya.device.TuyaHomeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.widget.WidgetInitSuccessEvent;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Iterator;
import java.util.List;

public class TuyaInitClass {

    private static final String TAG = TuyaInitClass.class.getSimpleName();
    private static TuyaInitClass instance;

    public interface OnInitTuyaCallback {
        void onInitSuccess(long homeid, String api, DeviceBean devBean);
        void onInitError(String api, String errorCode, String errorMessage);
    }

    /**
     * Waiting callbacks keyed by device id; only the first callback registered for an id is kept.
     */
    private ArrayMap<String, OnInitTuyaCallback> callbacks = new ArrayMap<>();
    /**
     * Uptime in milliseconds of the latest session step, or 0 when idle. Every step refreshes it,
     * so the 3-second window runs from the most recent step.
     */
    private long lastInitTime = 0;


    private TuyaInitClass() {
    }

    /**
     * Double-checked creation under the class lock.
     */
    public static TuyaInitClass getInstance() {
        if (instance == null) {
            synchronized (TuyaInitClass.class) {
                if (instance == null) {
                    instance = new TuyaInitClass();
                }
            }
        }
        return instance;
    }

    private void startTuyaSession() {
        // An existing session skips login and goes straight to the home lookup.
        if (LibTuyaUser.getInstance().isCurrentUser()) {
            queryHomeList();
        } else {
            loginTuya();
        }
    }

    /**
     * Each callback receives its own key as the device id. An exception from one callback is
     * caught so the rest still run.
     */
    private void notifyInitFailure(String errorCode, String errorMessage) {
        Iterator<String> iter = callbacks.keySet().iterator();
        while (iter.hasNext()) {
            try {
                String key =  iter.next();
                OnInitTuyaCallback callback = callbacks.get(key);
                if (callback != null) {
                    callback.onInitError(key, errorCode, errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        callbacks.clear();
        lastInitTime = 0;
    }

    private void notifyInitSuccess(long homeid, List<DeviceBean> deviceBean) {
        ArrayMap<String, OnInitTuyaCallback> batch;
        synchronized (callbacks) {
            // Snapshots and clears the map under the lock. Callbacks then run outside it, and any
            // registered meanwhile wait for the next round.
            batch = new ArrayMap<>(callbacks);
            callbacks.clear();
            lastInitTime = 0;
        }
        Iterator<String> key = batch.keySet().iterator();
        while (key.hasNext()) {
            try {
                String api = key.next();
                OnInitTuyaCallback callback = batch.get(api);
                if (callback != null) {
                    // The bean is null when the id is not in the home; TuyaConnection treats that
                    // as a failed find.
                    DeviceBean devBean = findDeviceBeanById(api, deviceBean);
                    callback.onInitSuccess(homeid, api, devBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Posted after all callbacks, even when none were waiting.
        LiveEventBus.get("init_mqtt_or_tuya_end").post(WidgetInitSuccessEvent.InitSuccessType.TUYA);
    }

    /**
     * Linear search by devId. Returns null for an empty list, an empty id, or no match.
     */
    private DeviceBean findDeviceBeanById(String deviceId, List<DeviceBean> deviceBeans) {
        if (ListUtils.isEmpty(deviceBeans) || TextUtils.isEmpty(deviceId)) {
            return null;
        }
        LogUtil.info(TAG, "getDeviceBeanById() deviceId = " + deviceId);
        for (DeviceBean bean : deviceBeans) {
            if (bean != null && TextUtils.equals(deviceId, bean.devId)) {
                return bean;
            }
        }
        LogUtil.info(TAG, "getDeviceBeanById() can't find DeviceBean by deviceId = " + deviceId);
        return null;
    }


    private void queryHomeList() {
        lastInitTime = SystemClock.uptimeMillis();
        TuyaHomeUtils.requestHomeId(new ITuyaCommonCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                long homeId = aLong;
                fetchHomeDetail(homeId);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                notifyInitFailure(errorCode, "queryHomeList():" + errorMessage);
            }
        });
    }


    private void fetchHomeDetail(long homeId) {
        lastInitTime = SystemClock.uptimeMillis();
        TuyaHomeUtils.requestDeviceList(homeId, new ITuyaCommonCallback<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> deviceBeen) {
                LogUtil.info(TAG, "getHomedetail():get HomeBean success by homeId = " + homeId);
                notifyInitSuccess(homeId, deviceBeen);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.info(TAG, "getHomedetail(): get HomeBean error by homeId = " + homeId);
                notifyInitFailure(errorCode, errorMessage);
            }
        });
    }

    public void initTuya(String api, OnInitTuyaCallback callback) {
        LogUtil.debug("initTuya", "initTuya(): deviceId = " + api);
        synchronized (callbacks) {
            // Example: two connections for the same id both call in, and only the first one's
            // callback is notified.
            if (callbacks != null && !callbacks.containsKey(api)) {
                callbacks.put(api, callback);
            }
        }

        /*
         * A request is already running; the registered callback will be notified when it ends
         */
        if (SystemClock.uptimeMillis() - lastInitTime < 3 * 1000) {
            // Example: lastInitTime 10000 and uptime 11500 give 1500 < 3000, so the caller only
            // waits on its stored callback.
            return;
        }
        lastInitTime = SystemClock.uptimeMillis();

        // Sessions always start on the main thread; calls from other threads are posted there.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            startTuyaSession();
        } else {
            HandlerUtils.postToMain(() -> startTuyaSession());
        }
    }

    /**
     * Refreshes lastInitTime so the login counts as a running request. A login with a non-empty
     * gid goes on to the home lookup, while an empty gid or a login error fails every waiting
     * caller.
     */
    public void loginTuya() {
        LogUtil.debug(TAG, "loginTuya()");
        lastInitTime = SystemClock.uptimeMillis();
        LibTuyaUser.getInstance().login2(new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                LogUtil.debug(TAG, "tuya login success homdid = " + user.getGid());
                if (!TextUtils.isEmpty(user.getGid())) {
                    queryHomeList();
                } else {
                    notifyInitFailure("", "loginTuya(): uya login success but Gid is empty");
                }
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.debug(TAG, "loginTuya(): tuya login error.");
                notifyInitFailure(code, "loginTuya():" + error);
            }
        });
    }
}
