/*
 * Runs one shared Tuya start-up sequence for many waiting callers: it logs in as the current user
 * if needed, queries the home list, loads the first home's details, and then answers every pending
 * callback with that home id and, per device id, the matching DeviceBean. Callers register through
 * initTuyaForDevice, keyed by device id, and a request within three seconds of the last step only
 * joins the pending set and waits for the running sequence. Each asynchronous step restamps
 * lastInitTime to keep that window open, and takeCallbacks empties the set and resets the stamp
 * when the sequence ends in success or failure. The sequence is started on the main thread.
 */
package com.dortevex.renvevik.tuya.init;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.widget.WidgetInitSuccessEvent;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Iterator;
import java.util.List;

public class TuyaInitClass {
    private static final String tag = TuyaInitClass.class.getSimpleName();
    private ArrayMap<String, OnInitTuyaCallback> callbacks = new ArrayMap<>(); // pending callbacks keyed by device id, registered from several threads
    /**
     * Used to move startInit onto the main thread when initTuyaForDevice is called from another
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initialized = false;
    /**
     * Uptime in milliseconds of the last start or step of the sequence; it is written outside the
     * lock by the login and query steps, and 0 means no sequence is being throttled.
     */
    private volatile long lastInitTime = 0;
    /**
     * Callback key for callers that want only the home id; these callers are answered with a null
     * DeviceBean.
     */
    public static final String FAG_GET_HOME_ID = "FAG_GET_HOME_ID";

    public interface IInitTuyaComponentCallback {

    }

    public interface OnInitTuyaCallback {
        void onHomeReady(long homeId, String deviceId, DeviceBean bean);

        void onInitFailed(String deviceId, String errorCode, String errorMessage);
    }

    private static volatile TuyaInitClass instance;

    /**
     * Double-checked locking on the volatile field creates a single instance even when several
     * threads call this at the same time.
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

    public void initTuya2(OnInitTuyaCallback callback) {
        initTuyaForDevice(FAG_GET_HOME_ID, callback);
    }

    public void initTuyaForDevice(String deviceId, OnInitTuyaCallback callback){
        LogUtil.debug("initTuya", "initTuya(): deviceId = " + deviceId);
        synchronized (callbacks) {
            // If a callback for this id is already pending, the new one is dropped and the earlier
            // one keeps the place.
            if (callbacks != null && !callbacks.containsKey(deviceId)) {
                callbacks.put(deviceId, callback);
            }
            long now = SystemClock.uptimeMillis();
            long intervals = now - lastInitTime ;
            // For example, a sequence stamped at 1000 and a call at 2500 give 1500, so the caller
            // only joins the pending set and is answered by the sequence already running; a call
            // at 4500 gives 3500 and starts a new one.
            if (intervals < 3 * 1000) {
                return;
            }
            lastInitTime = SystemClock.uptimeMillis();
        }
        if ((Thread.currentThread() == Looper.getMainLooper().getThread())) {
            startInit();
        } else {
            mainHandler.post(() -> startInit());
        }
    }

    private void startInit() {
        // The realm id of the stored app user serves as the Tuya login id.
        String uid = UserBean.getUserBean().realmGet$id();
        if (LibTuyaUser.getInstance().isLogin(uid)) {
            queryHomeList2();
        } else if (LibTuyaUser.getInstance().isLogin()) {
            reloginTuya2();
        } else {
            loginTuya2();
        }
    }

    private void reloginTuya2() {
        LogUtil.debug(tag, "loginTuya()");
        // Each step restamps the throttle, so callers arriving during a slow login still join
        // instead of starting a second sequence.
        lastInitTime = SystemClock.uptimeMillis();
        LibTuyaUser.getInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                LogUtil.debug(tag, "reloginTuya():logout tuya success.");
                loginTuya2();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug(tag, "reloginTuya():logout tuya fail.");
                notifyInitFailure(errorCode, "reloginTuya():" + errorMsg);
            }
        });
    }

    public void loginTuya2() {
        LogUtil.debug(tag, "loginTuya()");
        lastInitTime = SystemClock.uptimeMillis();
        String uid = UserBean.getUserBean().realmGet$id();
        LibTuyaUser.getInstance().tuyaLoginWithCallback(uid, new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                LogUtil.debug(tag, "tuya login success" + " homdid = " + user.getGid());
                // A login whose gid is empty is treated as a failure, and the home list is not
                // queried.
                if (!TextUtils.isEmpty(user.getGid())) {
                    queryHomeList2();
                } else {
                    notifyInitFailure("", "loginTuya(): uya login success but Gid is empty");
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                LogUtil.debug(tag, "loginTuya(): tuya login error.");
                notifyInitFailure(errorCode, "loginTuya():" + error);
            }
        });
    }

    public void queryHomeList2() {
        lastInitTime = SystemClock.uptimeMillis();
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // An empty home list fails every pending callback with code "0".
                if (ListUtils.isEmpty(homeBeans)) {
                    LogUtil.debug(tag, "queryHomeList(): home list is empty.");
                    notifyInitFailure("0", "queryHomeList(): home list is empty.");
                } else {
                    //get first home id
                    long homeId = homeBeans.get(0).getHomeId();
                    loadHomeDetail(homeId);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug(tag, "queryHomeList(): fail.");
                notifyInitFailure(errorCode, "queryHomeList():" + errorMsg);
            }
        });
    }

    /**
     * When details load, every pending caller is answered from this one HomeBean.
     */
    private void loadHomeDetail(long homeId){
        lastInitTime = SystemClock.uptimeMillis();
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                LogUtil.info(tag, "getHomedetail():get HomeBean success by homeId = " + homeId);
                if (bean != null) {
                    notifyInitSuccess(bean);
                } else {
                    // A null bean is routed through this callback's own onError, so it fails all
                    // pending callers with code "0".
                    onError("0", "getHomedetail(): HomeBean is null.");
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.info(tag, "getHomedetail(): get HomeBean error by homeId = " + homeId);
                notifyInitFailure(errorCode, "getHomedetail(): get HomeBean error by homeId = " + homeId + " " + errorMsg);
            }
        });
    }

    /**
     * Searches the home's own devices first and then its shared devices, returning the first bean
     * whose devId matches; it returns null for an empty id, a null home or no match.
     */
    private DeviceBean findDeviceBean(String deviceId, HomeBean homeBean) {
        if (homeBean == null || TextUtils.isEmpty(deviceId)) {
            return null;
        }

        LogUtil.info(tag, "getDeviceBeanById() deviceId = " + deviceId);

        List<DeviceBean> appDeviceBeans = homeBean.getDeviceList();
        if (!ListUtils.isEmpty(appDeviceBeans)) {
            for (DeviceBean bean : appDeviceBeans) {
                if (bean != null && TextUtils.equals(deviceId, bean.devId)) {
                    LogUtil.info(tag, "getDeviceBeanById() find DeviceBean by deviceId = " + deviceId + " from  device list");
                    return bean;
                }
            }
        }

        List<DeviceBean> appShareDeviceBeans = homeBean.getSharedDeviceList();
        if (!ListUtils.isEmpty(appShareDeviceBeans)) {
            for (DeviceBean bean : appShareDeviceBeans) {
                if (bean != null && TextUtils.equals(deviceId, bean.devId)) {
                    LogUtil.info(tag, "getDeviceBeanById() find DeviceBean by deviceId = " + deviceId + " from shared device list");
                    return bean;
                }
            }
        }
        LogUtil.info(tag, "getDeviceBeanById() can't find DeviceBean by deviceId = " + deviceId);
        return null;
    }


    /**
     * Takes the pending callbacks and resets the throttle, under the lock that registering takes.
     */
    private ArrayMap<String, OnInitTuyaCallback> takeCallbacks() {
        synchronized (callbacks) {
            ArrayMap<String, OnInitTuyaCallback> batch = new ArrayMap<>(callbacks);
            callbacks.clear();
            // Because the stamp goes back to 0, a call made while the batch is being notified
            // starts a new sequence instead of waiting for one that has already finished.
            lastInitTime = 0;
            return batch;
        }
    }

    /**
     * Every pending callback gets the same home id. An exception from one is caught so the others
     * are still notified. The map is cleared and the throttle reset before they run, and the end
     * event is posted afterwards.
     */
    private void notifyInitSuccess(HomeBean homeBean) {
        ArrayMap<String, OnInitTuyaCallback> batch = takeCallbacks();
        Iterator<String> it = batch.keySet().iterator();
        while (it.hasNext()) {
            try {
                String id = it.next();
                OnInitTuyaCallback callback = batch.get(id);
                if (callback != null) {
                    // Home-id-only callers get a null bean, while device callers get the lookup
                    // result, which is null when the device is not in the home.
                    if (TextUtils.equals(id, FAG_GET_HOME_ID)){
                        callback.onHomeReady(homeBean.getHomeId(), id, null);
                    } else {
                        callback.onHomeReady(homeBean.getHomeId(), id, findDeviceBean(id, homeBean));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // 添加初始化结束事件
        LiveEventBus.get("init_mqtt_or_tuya_end").post(WidgetInitSuccessEvent.InitSuccessType.TUYA);
    }

    /**
     * Gives every pending callback the same error code and message; unlike the success path, no
     * end event is posted.
     */
    private void notifyInitFailure(String errorCode, String errorMsg) {
        ArrayMap<String, OnInitTuyaCallback> batch = takeCallbacks();
        Iterator<String> it = batch.keySet().iterator();
        while (it.hasNext()) {
            try {
                String id = it.next();
                OnInitTuyaCallback callback = batch.get(id);
                if (callback != null) {
                    callback.onInitFailed(id, errorCode, errorMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
