/*
 * Waits for the phone to join a device access point, asking WiFiConnecter to join it while polling
 * the current SSID every 500 ms for up to 2 seconds. The single timer field doubles as a busy
 * flag: it is set when polling starts and cleared on success or timeout, so each accepted call
 * ends in one success or one timeout callback.
 */
package com.dortevex.old_configure.helper;

import android.net.wifi.WifiInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.old_configure.OnConnectApWifiListener;
import com.dortevex.old_configure.wifi.WiFiConnecter;

/**
 * Description: 连接配网设备AP热点
 */

public class ConnectApWifiHelper {
    private static final String TAG = "ConnectApWifiHelper";

    private String ssid;

    private CountDownTimer timer = null;

    private  WiFiConnecter wifiConnecter;

    public ConnectApWifiHelper(WiFiConnecter wifiConnecter) {
        this.wifiConnecter = wifiConnecter;
    }

    /**
     * 判断当前手机的WIFI是否是设备端的AP热点
     */
    private boolean isConnectApWifi3(){
        LogUtil.d(TAG, "isConnectApWifi() mSSid = " + ssid);

        WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
        // Uses contains rather than equality because Android reports the SSID wrapped in double
        // quotes, so "\"Dev_AP\"" contains "Dev_AP". Any SSID that has ssid as a substring also
        // counts.
        if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())
                && wifiInfo.getSSID().contains(ssid)){
            return true;
        }

        return false;
    }

    public boolean startConnect3(String ssid, final OnConnectApWifiListener listener) {
        this.ssid = ssid;

        // Refuses a call while an earlier timer still runs, and also an empty ssid or a missing
        // connecter. It reports code 3001 and returns false, though ssid was already overwritten
        // above.
        if (timer != null || TextUtils.isEmpty(ssid) || wifiConnecter == null){
            LogUtil.e(TAG, "startConnect() args error ssid = ", ssid);
            listener.onConnectError(3001, "args empty");
            return false;
        }

        // 2s timeout, polling every 500ms
        timer = new CountDownTimer(2000L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(isConnectApWifi3()){
                    if(listener != null){
                        listener.onConnectSuccess();
                    }
                    if(timer != null){
                        timer.cancel();
                        timer = null;
                    }
                }else{
                    // Each tick without a match asks the connecter again to join the network, with
                    // an empty password.
                    wifiConnecter.connectToNetwork(ConnectApWifiHelper.this.ssid,  "");
                }
            }

            @Override
            public void onFinish() {
                // Reached only when no tick saw the access point, because a successful tick
                // cancels the timer first. Nulling the timer lets the next startConnect3 call
                // proceed.
                if(listener != null){
                    listener.onConnectError(3000, "over time");
                }

                if(timer != null){
                    timer.cancel();
                    timer = null;
                }
            }
        }.start();
        return true;

    }

}
