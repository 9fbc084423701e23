/*
 * Activates a paired device by logging in or registering with a uid, binding the cached activation
 * token to the user's home, and then polling the gateway list until the activated gateway is
 * online. Every step runs as a handler message dispatched by handleMessage, and each retry is a
 * message delayed by 2000 ms. The constructor supplies token and key, login supplies mUser, and a
 * successful bind sets startTime, which checkActiveResult later compares against. Each failure
 * records a code in SpecialApConnect.lastErrorCode. An "EXPIRE" error ends the flow through
 * onTokenExpire. stopGwPolling sets mIsDestroy, after which every message is dropped.
 */
package com.tuya.smart.common;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.utils.TuyaCache;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.network.util.TimeStampManager;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.interior.bean.ActiveTokenWithKeyBean;
import com.tuya.smart.home.sdk.api.config.IAnkerConnectListener;
import com.tuya.smart.home.sdk.api.config.IConnectListener;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.interior.device.bean.GwDevResp;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public class TuyaBindDevPresenter extends BasePresenter {

    private static final int MSG_GW_LIST = 23;
    public static final int MSG_LOGIN = 32;
    public static final int MSG_BIND_DEVICE = 33;

    private static final String TAG = "TuyaBindDevPresenter";

    private String token;
    private String key;
    /**
     * Either plugin lookup may yield null, so each use is guarded and is silently skipped when it
     * is null.
     */
    private ITuyaDevicePlugin mDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
    private ITuyaUserPlugin mUserPlugin = PluginManager.service(ITuyaUserPlugin.class);
    private User mUser;
    private IAnkerConnectListener connectListener;
    /**
     * Set when the bind succeeds, then compared against the gateway's activation time to decide
     * whether this bind activated it.
     */
    private long startTime;
    /**
     * Makes onDeviceBindSuccess fire at most once per polling session; stopGwPolling clears it.
     */
    private boolean mHasCall;
    private DeviceBindApi bindApi;

    /**
     * Kept so that a MSG_LOGIN retry repeats the login with the same credentials.
     */
    private String uid;
    private String password;
    private String countryCode;

    /**
     * Set only by stopGwPolling; once true it blocks all message handling and any further polling.
     */
    private boolean mIsDestroy;

    // Set by cancelRetries() to stop the login and bind retries
    private boolean loginCancelled;
    private boolean bindCancelled;

    /**
     * DeviceBindApi receives mHandler. If the cache has no ActiveTokenWithKeyBean for key, token
     * and this.key stay null.
     */
    public TuyaBindDevPresenter(Context context, String key, IAnkerConnectListener connectListener) {
        bindApi = new DeviceBindApi(context, mHandler);
        L.d(TAG, "activeTokenWithKeyBean=" + TuyaCache.getInstance().getKey(key));
        ActiveTokenWithKeyBean activeTokenWithKeyBean = (ActiveTokenWithKeyBean) TuyaCache.getInstance().getKey(key);
        this.connectListener = connectListener;
        if (activeTokenWithKeyBean != null) {
            token = activeTokenWithKeyBean.getToken();
            this.key = activeTokenWithKeyBean.getKey();
        }
    }

    /**
     * Needs mUser, which is set by a successful login. An "EXPIRE" error ends the flow without a
     * retry, and any other error retries after 2 s. On success, startTime is stamped right after
     * the delayed first gateway query is queued, so it is set before that query runs.
     */
    private void bindDeviceToHome() {
        bindApi.bindDevice(token, key, mUser.getGid(), new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                if (errorCode.equals("EXPIRE")) {
                    SpecialApConnect.lastErrorCode = "1011";
                    connectListener.onTokenExpire();
                } else {
                    scheduleBindRetry();
                    SpecialApConnect.lastErrorCode = "1010";
                }
            }

            @Override
            public void onSuccess() {
                L.d(TAG, "bind dev to home success");
                queryGatewayListLoop();
                startTime = TimeStampManager.instance().getCurrentTimeStamp();
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (mIsDestroy) return true;
        // cancelRetries sets both flags together, which also stops gateway polling, not only the
        // login and bind retries.
        if (loginCancelled || bindCancelled) return true;
        switch (msg.what) {
            case MSG_LOGIN:
                loginOrRegister(uid, password, countryCode);
                break;
            case MSG_BIND_DEVICE:
                bindDeviceToHome();
                break;
            case MSG_GW_LIST:
                bindApi.queryGatewayList(token);
                break;
            // gateway list received
            case 9:
                try {
                    // Any exception here is printed and swallowed, and then nothing reschedules
                    // the gateway query.
                    ArrayList<GwDevResp> gwDevList = (ArrayList<GwDevResp>) ((Result) msg.obj).getObj();
                    if (gwDevList.size() > 0) {
                        L.d(TAG, "ooooo bind gateway starting...");
                        if (connectListener != null)
                            connectListener.onDeviceFind(gwDevList.get(0).getGwId());
                        // Only the first gateway in the list is examined.
                        checkActiveResult(gwDevList.get(0));
                    } else {
                        SpecialApConnect.lastErrorCode = "1013";
                        queryGatewayListLoop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // gateway list query failed
            case 8:
                SpecialApConnect.lastErrorCode = "1014";
                // TextUtils.equals tolerates a null error code; anything other than "EXPIRE" polls
                // again.
                if (!TextUtils.equals(((Result) msg.obj).getErrorCode(), "EXPIRE")) {
                    queryGatewayListLoop();
                } else {
                    SpecialApConnect.lastErrorCode = "1011";
                    connectListener.onTokenExpire();
                }

                break;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        stopGwPolling();
        cancelRetries();
    }

    /**
     * Writes the SDK's current latitude and longitude onto the cached response bean before
     * reporting success.
     */
    private void notifyActiveSuccess(DeviceBean deviceBean) {
        if (mDevicePlugin == null) {
            return;
        }
        DeviceRespBean deviceRespBean = mDevicePlugin.getDevListCacheManager().getDeviceRespBean(deviceBean.getDevId());
        deviceRespBean.setLat(TuyaSdk.getLatitude());
        deviceRespBean.setLon(TuyaSdk.getLongitude());
        if (connectListener != null) {
            connectListener.onActiveSuccess(deviceBean);
        }
    }

    /**
     * Does nothing after stopGwPolling; otherwise the next query runs 2 s later.
     */
    private void queryGatewayListLoop() {
        if (mIsDestroy) return;
        L.d(TAG, "getGWListLoop");
        mHandler.sendEmptyMessageDelayed(MSG_GW_LIST, 2000);
    }

    private void scheduleLoginRetry() {
        if (loginCancelled) return;
        mHandler.sendEmptyMessageDelayed(MSG_LOGIN, 2000);
    }

    private void scheduleBindRetry() {
        if (bindCancelled) return;
        mHandler.sendEmptyMessageDelayed(MSG_BIND_DEVICE, 2000);
    }

    public void loginOrRegister(String uid, String password, String countryCode) {
        this.uid = uid;
        this.password = password;
        this.countryCode = countryCode;
        if (mUserPlugin != null) {
            mUserPlugin.getUserInstance().loginOrRegisterWithUid(uid, password, countryCode, new ILoginCallback() {
                @Override
                public void onSuccess(User user) {
                    L.d(TAG, "login or register success");
                    mUser = user;
                    bindDeviceToHome();
                }

                @Override
                public void onError(String code, String error) {
                    SpecialApConnect.lastErrorCode = "1009";
                    scheduleLoginRetry();
                }
            });
        }
    }

    /**
     * Nothing resets these flags, so after this call the presenter handles no further messages.
     */
    public void cancelRetries() {
        loginCancelled = true;
        bindCancelled = true;
        mHandler.removeMessages(MSG_LOGIN);
        mHandler.removeMessages(MSG_BIND_DEVICE);
    }

    private void checkActiveResult(GwDevResp gwDevResp) {
        L.d(TAG, "checkActiveSuccess");
        // Allows 10 time units of slack. For example, with startTime 1000, an activeTime of 995
        // gives 1005 > 1000 and reports the bind, while an activeTime of 985 gives 995 and does
        // not.
        if (!mHasCall && gwDevResp.getActiveTime() + 10L > startTime) {
            mHasCall = true;
            if (connectListener != null && mDevicePlugin != null) {
                connectListener.onDeviceBindSuccess(mDevicePlugin.getDevListCacheManager().toDeviceBean(gwDevResp));
            }
        } else {
            L.d(TAG, "query active failed mHasCall:" + mHasCall + " startTime:" + startTime + " actTime:" + gwDevResp.getActiveTime());
        }
        // This online check runs whether or not the bind check above passed. An offline gateway
        // records 1012 and polls again.
        if (gwDevResp.getIsOnline()) {
            L.d(TAG, "device is onLine");
            if (mDevicePlugin != null) {
                queryDeviceInfo(mDevicePlugin.getDevListCacheManager().toDeviceBean(gwDevResp));
            }
        } else {
            SpecialApConnect.lastErrorCode = "1012";
            queryGatewayListLoop();
        }
    }

    private void queryDeviceInfo(final DeviceBean device) {
        // Location is reported only when both coordinates are non-empty.
        if (!TextUtils.isEmpty(TuyaSdk.getLatitude()) && !TextUtils.isEmpty(TuyaSdk.getLongitude())) {
            new LocationReporter().updateLocation(device.getDevId());
        } else {
            L.d(TAG, "latitude or longtude is null. lat:" + TuyaSdk.getLatitude() + "  lon:" + TuyaSdk.getLongitude());
        }
        if (mDevicePlugin != null) {
            mDevicePlugin.getDataInstance().queryDev(device.getDevId(), new ITuyaDataCallback() {
                @Override
                public void onSuccess(Object result) {
                    onDeviceQueried((DeviceBean) result);
                }

                // Reports the originally found device, not the queried one
                public void onDeviceQueried(DeviceBean localDeviceBean) {
                    notifyActiveSuccess(device);
                    // Polling ends after a single queryDev, on success here and on error below.
                    stopGwPolling();
                }

                @Override
                public void onError(String errorCode, String error) {
                    stopGwPolling();
                    SpecialApConnect.lastErrorCode = "1015";
                }
            });
        }
    }

    /**
     * Only MSG_GW_LIST is removed. Queued login and bind messages stay in the queue, but
     * mIsDestroy makes handleMessage ignore them.
     */
    public void stopGwPolling() {
        mIsDestroy = true;
        mHasCall = false;
        mHandler.removeMessages(MSG_GW_LIST);
    }
}
