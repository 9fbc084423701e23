/*
 * Holds one scanned Wi-Fi network for a detail view, exposes its SSID for binding, and passes the
 * network to a registered callback when the connect button is clicked. The network comes from the
 * constructor and can be replaced through setWifiInfo, and a callback must be set before a click
 * has any effect.
 */
package com.dortevex.old_configure.viewmodel;

import android.app.Activity;
import android.view.View;

import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.old_configure.ui.IOnConnectWifiClickedCallback;

public class ApDeviceDetailViewModel extends BaseViewModel {

    /**
     * 连接按钮点击的回调
     */
    IOnConnectWifiClickedCallback callback;

    ScannedWifiInfo wifiInfo;

    public ApDeviceDetailViewModel(Activity mContext, ScannedWifiInfo wifiInfo) {
        super(mContext);
        this.wifiInfo = wifiInfo;
    }

    public String getSsid(){
        return wifiInfo.getSsid();
    }

    /**
     * 连接按钮的点击回调
     */
    public void onConnectClicked(View v){
        // With no callback registered, the click is silently ignored.
        if (callback != null){
            callback.onConnectWifiClicked2(wifiInfo);
        }
    }

    @Override
    public void onCreate() {

    }

    public void setWifiInfo(ScannedWifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public void setCallback(IOnConnectWifiClickedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }
}
