/*
 * Drives device activation after pairing. It logs in or registers a user by uid, binds the device
 * named by a cached activation token to that user's home, then polls the token's gateway list
 * every 2 seconds until the gateway is online. Login and bind failures retry every 2 seconds
 * through the presenter's handler, which also receives the model's gateway-list results as
 * messages 8 and 9. The IConnectListener hears onDeviceFind, one onDeviceBindSuccess per cycle,
 * and finally onActiveSuccess.
 */
package com.tuya.smart.home.interior.presenter;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.network.util.TimeStampManager;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.interior.bean.ActiveTokenWithKeyBean;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.home.interior.business.GwBusiness;
import com.tuya.smart.home.interior.model.ECBindModel;
import com.tuya.smart.home.interior.utils.RespMapper;
import com.tuya.smart.home.sdk.api.config.IConnectListener;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.security.device.utils.TuyaCache;

import java.util.ArrayList;

public class TuyaBindDevPresenter extends BasePresenter {

    private static final String TAG = "TuyaBindDevPresenter";

    /**
     * Message code for the delayed gateway-list poll, separate from the result codes 8 and 9 and
     * the two retry codes handled in handleMessage.
     */
    private static final int MESSAGE_GET_GW_LIST_GO_NEXT_LOOP = 23;
    public static final int LOGIN_OR_REGISTER_LOOP = 32;
    public static final int BIND_HOME_LOOP = 33;

    private ECBindModel mEcBindModel;
    private String token;
    private String key;
    /**
     * Set once onDeviceBindSuccess has fired, so later polls do not report it again; stopLoop
     * clears it.
     */
    private boolean mHasCall;
    /**
     * Timestamp taken when the home bind succeeds, compared with the gateway's active time in
     * checkActiveSuccess.
     */
    private long startTime;
    private IConnectListener iConnectListener;
    /**
     * Once true, handleMessage drops every message and getGWListLoop schedules nothing; no method
     * here sets it back to false.
     */
    private boolean mCancel;
    /**
     * When true, login retries are neither scheduled nor handled; stopLoginOrBindLoop sets it.
     */
    private boolean loginLoop;
    /**
     * Same as loginLoop, for bind-to-home retries.
     */
    private boolean bindLoop;
    private User mUser;

    /**
     * Credentials are kept so a LOGIN_OR_REGISTER_LOOP message can repeat the same call.
     */
    private String countryCode;
    private String uid;
    private String password;

    public TuyaBindDevPresenter(Context context, String activeToken, IConnectListener connectListener) {
        mEcBindModel = new ECBindModel(context, mHandler);
        L.d(TAG, "activeTokenWithKeyBean=" + TuyaCache.getInstance().getKey(activeToken));
        // With no cached entry for the token, token and key stay null and are passed as null to
        // the model's bind and gateway-list calls.
        ActiveTokenWithKeyBean activeTokenWithKeyBean = (ActiveTokenWithKeyBean) TuyaCache.getInstance().getKey(activeToken);
        this.iConnectListener = connectListener;

        if (activeTokenWithKeyBean != null) {
            this.token = activeTokenWithKeyBean.getToken();
            this.key = activeTokenWithKeyBean.getKey();
        }
    }

    public void loginOrRegister(String countryCode, String uid, String password) {
        this.countryCode = countryCode;
        this.uid = uid;
        this.password = password;
        // Success goes straight to binding with the returned user. Any error schedules another
        // attempt in 2 seconds unless stopLoginOrBindLoop has run.
        TuyaUser.getUserInstance().loginOrRegisterWithUid(countryCode, uid, password, new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                L.d(TAG, "login or register success");
                mUser = user;
                bindToHome();
            }

            @Override
            public void onError(String code, String error) {
                loginLoop();
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // mCancel makes the handler drop every message; loginLoop and bindLoop drop only their
        // own retries, so gateway polling goes on after stopLoginOrBindLoop().
        if (mCancel) {
            return true;
        }
        if (loginLoop && msg.what == LOGIN_OR_REGISTER_LOOP) {
            return true;
        }
        if (bindLoop && msg.what == BIND_HOME_LOOP) {
            return true;
        }
        switch (msg.what) {
            case LOGIN_OR_REGISTER_LOOP:
                loginOrRegister(this.countryCode, this.uid, this.password);
                break;
            case BIND_HOME_LOOP:
                bindToHome();
                break;

            // gateway list query by token failed
            case 8:
                // An "EXPIRE" error ends polling with no retry and no listener call. Any other
                // failure retries in 2 seconds.
                if (!TextUtils.equals(((Result) msg.obj).getErrorCode(), "EXPIRE")) {
                    getGWListLoop();
                }
                break;
            // gateway list query by token succeeded
            case 9:
                try {
                    // A null or mistyped result is caught and only printed, and nothing
                    // reschedules the poll in that case.
                    ArrayList<GwDevResp> gwList = (ArrayList<GwDevResp>) ((Result) msg.obj).getObj();
                    if (gwList.size() > 0) {
                        L.d(TAG, "ooooo bind gateway starting...");
                        if (iConnectListener != null) {
                            // Only the first gateway is used. onDeviceFind fires on every poll
                            // that returns one, unlike onDeviceBindSuccess.
                            iConnectListener.onDeviceFind(gwList.get(0).getGwId());
                        }
                        checkActiveSuccess(gwList.get(0));
                    } else {
                        getGWListLoop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MESSAGE_GET_GW_LIST_GO_NEXT_LOOP:
                // The model gets this presenter's handler, so its result comes back here as case 8
                // or 9.
                mEcBindModel.getGWListByToken(token);
                break;
            default:
                break;
        }
        return true;
    }

    private void getGWListLoop() {
        if (!mCancel) {
            L.d(TAG, "getGWListLoop");
            mHandler.sendEmptyMessageDelayed(MESSAGE_GET_GW_LIST_GO_NEXT_LOOP, 2000);
        }
    }

    private void loginLoop() {
        if (!loginLoop) {
            mHandler.sendEmptyMessageDelayed(LOGIN_OR_REGISTER_LOOP, 2000);
        }
    }

    private void bindHomeLoop() {
        if (!bindLoop) {
            mHandler.sendEmptyMessageDelayed(BIND_HOME_LOOP, 2000);
        }
    }

    private void bindToHome() {
        // Needs mUser from a successful login; before that, mUser is null.
        mEcBindModel.bindDevToHome(token, key, mUser.getGid(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                bindHomeLoop();
            }

            @Override
            public void onSuccess() {
                L.d(TAG, "bind dev to home success");
                // The poll is delayed 2 seconds, so startTime, set right after, is in place before
                // checkActiveSuccess first reads it.
                getGWListLoop();
                startTime = TimeStampManager.instance().getCurrentTimeStamp();
            }
        });
    }

    private void checkActiveSuccess(final GwDevResp devResp) {
        L.d(TAG, "checkActiveSuccess");
        // The bind counts as new when the active time plus 10 exceeds startTime. With startTime
        // 1000, an active time of 995 gives 1005 and reports success, while 985 gives 995 and does
        // not.
        if (!mHasCall && devResp.getActiveTime() + 10 > startTime) {
            mHasCall = true;
            if (iConnectListener != null) {
                iConnectListener.onDeviceBindSuccess(RespMapper.gwToDeviceBean(devResp));
            }
        }

        // An offline gateway keeps the poll going; an online one ends the cycle through
        // pullDevInfoFromServer.
        if (devResp.getIsOnline()) {
            L.d(TAG, "device is onLine");

            pullDevInfoFromServer(RespMapper.gwToDeviceBean(devResp));
        } else {
            getGWListLoop();
        }
    }

    private void pullDevInfoFromServer(final DeviceBean devResp) {
        if (!TextUtils.isEmpty(TuyaSdk.getLatitude()) && !TextUtils.isEmpty(TuyaSdk.getLongitude())) {
            GwBusiness gwBusiness = new GwBusiness();
            gwBusiness.gwLocationUpdate(devResp.getDevId());
        }
        // Either outcome calls stopLoop, so polling ends even if the query fails. Only success
        // reaches configSuccess, which gets the bean mapped from the gateway, not the queried one.
        TuyaSmartDevice.getInstance().queryDev(devResp.getDevId(), new ITuyaDataCallback<DeviceBean>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                stopLoop();
            }

            @Override
            public void onSuccess(DeviceBean deviceBean) {
                configSuccess(devResp);
                stopLoop();
            }
        });
    }

    private void configSuccess(DeviceBean devResp) {
        // Expects the cache to hold an entry for this device id; a null result would throw on the
        // next line.
        DeviceRespBean devRespBean = TuyaDevListCacheManager.getInstance().getDevRespBean(devResp.getDevId());

        devRespBean.setLat(TuyaSdk.getLatitude());
        devRespBean.setLon(TuyaSdk.getLongitude());
        if (iConnectListener != null)
            iConnectListener.onActiveSuccess(devResp);
    }

    public void stopLoop() {
        mCancel = true;
        mHasCall = false;
        // Only pending poll messages are removed. Queued login or bind retries stay queued, but
        // mCancel makes handleMessage ignore them.
        mHandler.removeMessages(MESSAGE_GET_GW_LIST_GO_NEXT_LOOP);
    }

    public void stopLoginOrBindLoop() {
        // The flags also stop retries that a login or bind callback still in flight would
        // schedule.
        loginLoop = true;
        bindLoop = true;
        mHandler.removeMessages(LOGIN_OR_REGISTER_LOOP);
        mHandler.removeMessages(BIND_HOME_LOOP);
    }
}
