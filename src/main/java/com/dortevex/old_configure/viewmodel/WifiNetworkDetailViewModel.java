/*
 * Backs the detail view of one scanned Wi-Fi network. It holds a ScannedWifiInfo, exposes its SSID
 * and forwards connect-button clicks with that info to an IOnConnectWifiClickedCallback. Clicks
 * reach no one until setConnectCallback is called. After setWifiInfo, both getSsid and later
 * clicks use the replacement network.
 */
package com.dortevex.old_configure.viewmodel;

import android.app.Activity;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.old_configure.ui.IOnConnectWifiClickedCallback;

public class WifiNetworkDetailViewModel extends BaseViewModel {
    ScannedWifiInfo wifiInfo;

    IOnConnectWifiClickedCallback connectCallback;


    public WifiNetworkDetailViewModel(Activity context, ScannedWifiInfo wifiInfo) {
        super(context);

        this.wifiInfo = wifiInfo;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    // =============================================================================================
    // Getters & Setters
    // =============================================================================================

    public String getSsid() {
        // Throws NullPointerException if the held info is null, whether passed to the constructor
        // or to setWifiInfo.
        return wifiInfo.getSsid();
    }


    public void setConnectCallback(IOnConnectWifiClickedCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    // =============================================================================================
    // 点击事件
    // =============================================================================================
    /**
     * 当点击连接按钮时
     */
    public void onConnectClicked(View view) {
        // Without a callback, the click is dropped silently.
        if (connectCallback != null) {
            LogUtil.d(tag, "at WifiNetworkDetailViewModel onApDeviceAddClicked...");
            // Passes the currently held info, which setWifiInfo may have replaced since
            // construction.
            connectCallback.onConnectWifiClicked2(wifiInfo);
        }
    }

    // =============================================================================================
    // 从外部得到状态设值
    // =============================================================================================
    public void setWifiInfo(ScannedWifiInfo wifiInfo){
        this.wifiInfo = wifiInfo;
    }
}
