/*
 * Turns device-find events from the SDK event bus into activeGW callbacks for gateways that report
 * no version. The object registers on the bus and starts the hardware service when built, and it
 * stays registered until onDestroy. startSearch and stopSearch only flip mStop, which starts
 * false, so events are forwarded right after construction. The token is used only for logging.
 */
package com.tuya.smart.home.interior.configwifi;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.event.DeviceFindEvent;
import com.tuya.smart.android.device.event.DeviceFindEventModel;
import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import com.tuya.smart.home.interior.presenter.TuyaSmartHardwareManager;
import com.tuya.smart.sdk.TuyaSdk;

public class EZSearchOld extends BaseECSearch implements DeviceFindEvent {

    private boolean mStop;
    private String mToken;

    public EZSearchOld(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        TuyaSdk.getEventBus().register(this);
        TuyaSmartHardwareManager.getInstance().checkServiceAndStart();
    }

    public EZSearchOld(Context mContext, String mToken) {
        super(mContext);
        this.mToken = mToken;
        init(mContext);
    }


    @Override
    public void startSearch() {
        mStop = false;
    }

    @Override
    public void stopSearch() {
        mStop = true;
    }

    @Override
    public void onEventMainThread(DeviceFindEventModel deviceFindEventModel) {
        if (!mStop) {
            HgwBean gw = deviceFindEventModel.getGw();
            L.logServer("wifi_config_ez",
                    TuyaConnect.configLog("udp_search", mToken));
            // A null or empty version passes. Every event that arrives while not stopped is
            // logged, even when no callback fires.
            if (mActiveListener != null && TextUtils.isEmpty(gw.getVersion())) {
                mActiveListener.activeGW(gw.getGwId());
            }
        }
    }

    @Override
    public void onDestroy() {
        stopSearch();
        super.onDestroy();
        TuyaSdk.getEventBus().unregister(this);
    }
}
