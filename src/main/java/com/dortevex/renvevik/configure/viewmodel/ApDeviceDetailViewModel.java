/*
 * Holds one scanned Wi-Fi entry for a list row and exposes its SSID for data binding. A click on
 * the row's connect control is passed, with that entry, to the callback set through
 * setConnectCallback. If no callback has been set, the click is ignored.
 */
package com.dortevex.renvevik.configure.viewmodel;

import android.app.Activity;
import android.view.View;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.ui.IOnConnectWifiClickedCallback;

public class ApDeviceDetailViewModel extends BaseViewModel {

    ScannedWifiInfo wifiInfo;

    IOnConnectWifiClickedCallback connectCallback;
    public ApDeviceDetailViewModel(Activity activity, ScannedWifiInfo wifiInfo) {
        super(activity);

        this.wifiInfo = wifiInfo;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    public String getSsid() {
        // Assumes wifiInfo is non-null, since neither the constructor nor setWifiInfo checks it.
        return wifiInfo.getSsid();
    }

    public void onConnectClicked(View view) {
        if (connectCallback != null) {
            connectCallback.onWifiClicked(wifiInfo);
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void setWifiInfo(ScannedWifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public void setConnectCallback(IOnConnectWifiClickedCallback connectCallback) {
        this.connectCallback = connectCallback;
    }
}
