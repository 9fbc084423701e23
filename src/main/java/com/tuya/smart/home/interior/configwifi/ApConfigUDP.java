/*
 * Runs one AP-mode configuration session. A UDP search reports a found gateway id, and while the
 * session is active that id is bound to the token through ECBindModel. Bind outcomes come back as
 * messages on mHandler, which is shared with ECBindModel, and are passed to the builder's
 * listener. The isActiving flag gates both the search callback and the bind retry, so start or
 * startWithoutLoop must come first, and cancel or onDestroy stops further binding.
 */
package com.tuya.smart.home.interior.configwifi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.home.interior.model.ECBindModel;
import com.tuya.smart.home.sdk.api.config.IApConnectListener;
import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.home.sdk.builder.APConfigBuilder;

import java.util.ArrayList;

public class ApConfigUDP implements Handler.Callback, IConfig {
    /**
     * Volatile so that writes from start, cancel and onDestroy are seen by the search callback and
     * by handleMessage, whichever thread they run on.
     */
    private volatile boolean isActiving = false;//标示是否处于配网中。
    private static final int WHAT_MESSAGE_BIND_GW = 3;
    public static final String TAG = "ApConfigUDP";
    private APConfigBuilder mAPConfigBuilder;
    private ActiveTokenBean mTokenBean;
    private SafeHandler mHandler;//用于传递操作消息
    private IApConnectListener mApConnectListener;
    private ECBindModel mECBindModel;//绑定入网model，用于绑定后返回消息
    private APSearchUDP mAPSearchUDP;
    /**
     * Saved by the search callback so the delayed retry can bind the same gateway again.
     */
    private String mConfigGwId;//配网入网的设备ID

    public ApConfigUDP(APConfigBuilder builder) {
        mTokenBean = new ActiveTokenBean(builder.getToken());
        mAPConfigBuilder = builder;
        mApConnectListener = mAPConfigBuilder.getApConnectListener();

        // Bound to the constructing thread's looper, so that thread needs a Looper, and bind
        // results are handled on it.
        mHandler = new SafeHandler(Looper.myLooper(), this);
        mECBindModel = new ECBindModel(TuyaSmartNetWork.getAppContext(), mHandler);

        mAPSearchUDP = new APSearchUDP(mAPConfigBuilder);

        mAPSearchUDP.setActiveGWListener(new BaseECSearch.ActiveGWListener() {
            @Override
            public void activeGW(String gwId) {
                // Gateways found before start, after cancel or after onDestroy are dropped without
                // binding.
                if (isActiving) {
                    mConfigGwId = gwId;
                    ArrayList<String> gwIds = new ArrayList<>();
                    gwIds.add(gwId);
                    mECBindModel.bindGWByGwIds(gwIds, mTokenBean.getToken());
                }
            }
        });
    }


    /**
     * 开始配网，search循环
     */
    @Override
    public void start() {
        isActiving = true;
        mAPSearchUDP.setActiveToken(mTokenBean);
        mAPSearchUDP.startSearch();
    }

    /**
     * 开始配网，search 一次
     */
    public void startWithoutLoop() {
        isActiving = true;
        mAPSearchUDP.setActiveToken(mTokenBean);
        mAPSearchUDP.startSearchWithoutLoop();
    }

    @Override
    public void cancel() {
        // Only clears the flag. The search keeps running, and a retry already queued finds the
        // flag false and does nothing.
        isActiving = false;
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {

            //config 过程中通知网关进行绑定校验，当前是2s。
            case WHAT_MESSAGE_BIND_GW:
                if (isActiving) {
                    ArrayList<String> gwIds = new ArrayList<>();
                    gwIds.add(mConfigGwId);
                    mECBindModel.bindGWByGwIds(gwIds, mTokenBean.getToken());
                }
                break;

            //绑定过程出错，重试通知网关绑定。
            case 6:
                if (mApConnectListener != null) {
                    mApConnectListener.onActiveError("1002", "");
                }
                //继续校验网关是否绑定成功。
                mHandler.sendEmptyMessageDelayed(WHAT_MESSAGE_BIND_GW, 2000);
                break;

            //网关绑定成功
            case 7:
                L.d(TAG, "网关绑定成功...");
                L.logServer("wifi_config_ap", TuyaConnect.configLog("bind_device", mAPConfigBuilder.getToken()));
                // Assumes msg.obj is a Result whose payload is a list of gateway ids. Only the
                // first id is reported, and an empty list becomes an error.
                ArrayList<String> gwIds = (ArrayList<String>) ((Result) msg.obj).getObj();
                if (gwIds.size() > 0) {
                    if (mApConnectListener != null) {
                        mApConnectListener.onDeviceConnect(gwIds.get(0));
                    }
                } else {
                    if (mApConnectListener != null) {
                        mApConnectListener.onActiveError("1003", "");
                    }
                }
                break;
        }
        // Every message, including unknown what values, is treated as handled.
        return true;
    }

    @Override
    public void onDestroy() {
        // Cleared first so a search callback or queued retry arriving during teardown skips
        // binding.
        isActiving = false;
        if (mHandler != null) {
            mHandler.destroy();
        }
        mECBindModel.onDestroy();
        mAPSearchUDP.onDestroy();
    }
}
