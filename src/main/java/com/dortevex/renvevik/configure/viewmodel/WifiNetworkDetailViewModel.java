/*
 * Holds one scanned Wi-Fi network for a detail view and passes an add click on to an
 * IOnConnectWifiClickedCallback. The network comes from the constructor or setWifiInfo and the
 * callback from setCallback; until a non-null callback is set, onAddClicked does nothing.
 */
package com.dortevex.renvevik.configure.viewmodel;

import android.app.Activity;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.ui.IOnConnectWifiClickedCallback;

public class WifiNetworkDetailViewModel extends BaseViewModel {

    ScannedWifiInfo wifiInfo;

    IOnConnectWifiClickedCallback callback;

    public WifiNetworkDetailViewModel(Activity activity, ScannedWifiInfo wifiInfo) {
        super(activity);

        this.wifiInfo = wifiInfo;
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void release() {

    }

    /**
     * Reads through wifiInfo, so a non-null network must come from the constructor or setWifiInfo
     * first.
     */
    public String getSsid() {
        return wifiInfo.getSsid();
    }

    public void onAddClicked(View view) {
        if (callback != null) {
            LogUtil.d(tag, "at WifiNetworkDetailViewModel onApDeviceAddClicked...");
            // Hands over the current wifiInfo, which setWifiInfo may have replaced since
            // construction.
            callback.onWifiClicked(wifiInfo);
        }
    }

    public void setWifiInfo(ScannedWifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public void setCallback(IOnConnectWifiClickedCallback callback) {
        this.callback = callback;
    }
}
