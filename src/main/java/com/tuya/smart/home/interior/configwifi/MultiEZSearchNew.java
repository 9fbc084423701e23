/*
 * Runs an EZ-mode pairing search and reports the gateways that join it. setEZConfigBuilder must
 * come before startSearch. startSearch reads the builder's token, starts TuyaEZConfig broadcasting
 * SSID, password and a region-prefixed token string, and schedules a poll every 2 seconds. Each
 * poll asks the bind model for gateways by token. The model holds this presenter's handler, and
 * handleMessage turns its replies into the next poll and into checkDevList. Two maps keyed by
 * gateway id make each gateway reported as found, and as online, once per search. mStop with
 * stopSearch ends the loop.
 */
package com.tuya.smart.home.interior.configwifi;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.api.response.ConfigErrorRespBean;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.device.model.IECBindModel;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.config.TuyaEZConfig;
import com.tuya.smart.home.interior.business.GwBusiness;
import com.tuya.smart.home.interior.model.ECBindModel;
import com.tuya.smart.home.interior.presenter.TuyaSmartDevice;
import com.tuya.smart.home.interior.utils.RespMapper;
import com.tuya.smart.home.sdk.builder.EZConfigBuilder;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiEZSearchNew extends BasePresenter {

    private static final String TAG = "MultiEZSearchNew";

    private static final int MESSAGE_GET_GW_LIST_GO_NEXT_LOOP = 23;

    private final IECBindModel mECBindModel;

    private IMultiEZSearchListener mListener;

    private boolean mStop;

    private String mPassword;

    private String mSsId;

    private EZConfigBuilder mEZConfigBuilder;

    /**
     * Ids already counted as found. Only stopSearch clears this map, while startSearch clears just
     * mOnlineDevMap, so a restart without stopSearch does not report old gateways as new.
     */
    private Map<String, Boolean> mFindMap = new HashMap<>();

    private Map<String, Boolean> mOnlineDevMap = new HashMap<>();

    private String mServerToken;

    MultiEZSearchNew(Context context) {
        super(context);
        mECBindModel = new ECBindModel(TuyaSmartNetWork.getAppContext(), mHandler);
    }


    @Override
    public boolean handleMessage(Message msg) {
        // After stopSearch, late replies and a pending poll are dropped here and the superclass
        // handler is not called.
        if (mStop) {
            return false;
        }
        switch (msg.what) {
            case 8:
                // An error reply keeps polling unless its code is "EXPIRE"; then no next poll is
                // scheduled and the search goes quiet while still not stopped.
                if (!TextUtils.equals(((Result) msg.obj).getErrorCode(), "EXPIRE")) {
                    goLoop();
                }
                break;
            case 9:
                goLoop();
                checkDevList((ArrayList<GwDevResp>) ((Result) msg.obj).getObj());
                break;
            case 18:
                if (mListener != null) {
                    mListener.onFindErrorList((List<ConfigErrorRespBean>) (((Result) msg.obj)).getObj());
                }
                break;
            case MESSAGE_GET_GW_LIST_GO_NEXT_LOOP:
                mECBindModel.getGWListByToken(mServerToken);
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * Reports newly found gateways to the listener and notifies once for each
     * gateway that has come online.
     */
    private void checkDevList(ArrayList<GwDevResp> gwDevResps) {
        if (gwDevResps == null || gwDevResps.size() == 0) {
            return;
        }
        // finds only decides whether onFind fires; the listener gets deviceList, which holds every
        // gateway in the reply. For a reply [A, B] where A was seen before, finds is [B] and
        // onFind receives [A, B].
        List<GwDevResp> finds = new ArrayList<>();
        List<DeviceBean> deviceList = new ArrayList<>();
        for (GwDevResp gwDevResp : gwDevResps) {
            String devId = gwDevResp.getGwId();
            DeviceBean deviceBean = RespMapper.gwToDeviceBean(gwDevResp);
            if (mFindMap.get(devId) == null) {
                finds.add(gwDevResp);
                mFindMap.put(devId, true);
            }
            if (gwDevResp.getIsOnline()) {
                // The id is marked online right after the call below, before any server query
                // answers, so a gateway is handled once per search even if its query fails.
                if (mOnlineDevMap.get(devId) == null) {
                    // A gateway without a mesh id is reported online only after its server query
                    // succeeds; one with a mesh id is reported at once.
                    if (TextUtils.isEmpty(gwDevResp.getMeshId())) {
                        pullDevInfoFromServer(deviceBean);
                    } else {
                        configSuccess(deviceBean);
                    }
                    mOnlineDevMap.put(devId, true);
                }
            }
            deviceList.add(deviceBean);
        }
        if (mListener != null && (!finds.isEmpty())){
            mListener.onFind(deviceList);
        }
    }

    private void configSuccess(DeviceBean devResp) {
        if (mListener != null) {
            mListener.onDevOnline(devResp);
        }
    }

    private void pullDevInfoFromServer(final DeviceBean devResp) {
        // The server's bean is ignored: success reports the bean built from the gateway list, and
        // an error reports nothing.
        TuyaSmartDevice.getInstance().queryDev(devResp.getDevId(), new ITuyaDataCallback<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean devRespServer) {
                configSuccess(devResp);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });

        //update gw's location
        if (!TextUtils.isEmpty(TuyaSdk.getLatitude()) && !TextUtils.isEmpty(TuyaSdk.getLongitude())) {
            new GwBusiness().gwLocationUpdate(devResp.getDevId());
        }
    }

    public void startSearch() {
        mStop = false;
        String token = mEZConfigBuilder.getToken();
        // With an empty token nothing is broadcast and no poll is scheduled, so the search stays
        // idle.
        if (!TextUtils.isEmpty(token)) {
            startSendToken(new ActiveTokenBean(token));
        }
        mOnlineDevMap.clear();
    }

    public void stopSearch() {
        mFindMap.clear();
        mOnlineDevMap.clear();
        mStop = true;
        stopSendEC();
        mHandler.removeMessages(MESSAGE_GET_GW_LIST_GO_NEXT_LOOP);
    }


    private void stopSendEC() {
        L.d(TAG, "stopSendEC");
        TuyaEZConfig.getInstance().stopConfig();
    }


    private void startSendToken(ActiveTokenBean bean) {
        mServerToken = bean.getToken();
        startECConnect(TuyaSmartNetWork.getRegion().name() + bean.getToken() + bean.getSecret());

        goLoop();
    }

    private void startECConnect(String token) {
        stopSendEC();
        TuyaEZConfig.getInstance().startConfig(mSsId, mPassword, token);
    }

    private void goLoop() {
        if (mStop)
            return;
        // Removing before sending keeps at most one poll pending, so replies arriving close
        // together do not raise the polling rate.
        mHandler.removeMessages(MESSAGE_GET_GW_LIST_GO_NEXT_LOOP);
        mHandler.sendEmptyMessageDelayed(MESSAGE_GET_GW_LIST_GO_NEXT_LOOP, 2000);
    }

    void setMultiEZSearchListener(IMultiEZSearchListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDestroy() {
        stopSendEC();
        mECBindModel.onDestroy();
        stopSearch();
    }

    public void setEZConfigBuilder(EZConfigBuilder ezConfigBuilder) {
        mEZConfigBuilder = ezConfigBuilder;
        // SSID and password are read once here, while the token is read from the builder at each
        // startSearch.
        mPassword = mEZConfigBuilder.getPasswd();
        mSsId = mEZConfigBuilder.getSsid();
    }

    /**
     * onFind gets the full gateway list of a reply holding at least one new id; onDevOnline fires
     * at most once per gateway per search.
     */
    interface IMultiEZSearchListener {

        void onFind(List<DeviceBean> list);

        void onFindErrorList(List<ConfigErrorRespBean> errorList);

        void onDevOnline(DeviceBean devRespBean);
    }


}
