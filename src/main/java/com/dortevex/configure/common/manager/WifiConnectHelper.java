/*
 * Tries to join a given Wi-Fi network by polling the current connection every 500 ms for up to 2
 * seconds. On each tick that finds a different network, it asks the WiFiConnecter to connect
 * again. The CommonCallback gets success(true) once the current SSID contains the target, or
 * fail(3000) on timeout. Only one attempt runs at a time, tracked by countDownTimer, which is
 * reset to null when the attempt ends.
 */
package com.dortevex.configure.common.manager;

import android.net.wifi.WifiInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.common.base.callback.CommonCallback;
import com.dortevex.old_configure.wifi.WiFiConnecter;

public class WifiConnectHelper {
    private static final String TAG = "WifiConnectHelper";

    private WiFiConnecter wifiConnecter;
    private CountDownTimer countDownTimer = null;
    private String ssid;

    public WifiConnectHelper(WiFiConnecter wifiConnecter) {
        this.wifiConnecter = wifiConnecter;
    }

    private boolean isConnectApWifi2() {
        LogUtil.d(TAG, "isConnectApWifi() mSSid = " + ssid);
        WifiInfo wifi = NetworkUtils.getWifiInfo();

        // Uses contains rather than equals, so an SSID reported in quotes still matches, and so
        // does any SSID that merely includes the target.
        return wifi != null && !TextUtils.isEmpty(wifi.getSSID())
                && wifi.getSSID().contains(ssid);
    }

    /**
     * 开始连接wifi：每500ms检查一次是否已连上目标wifi，未连上则重新连接，2秒超时
     */
    public boolean startConnect2(String ssid, final CommonCallback<Boolean> resultCallback) {
        this.ssid = ssid;
        // A running attempt, an empty ssid or a missing connecter rejects the call with fail(3001)
        // and returns false.
        if (countDownTimer != null || TextUtils.isEmpty(ssid) || wifiConnecter == null) {
            LogUtil.e(TAG, "startConnect() args error ssid = ", ssid);
            resultCallback.fail(3001, "args empty");
            return false;
        }

        // The first tick runs as soon as the timer starts, then every 500 ms, and onFinish fires
        // at 2 seconds.
        countDownTimer = new CountDownTimer(2 * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isConnectApWifi2()) {
                    if (resultCallback != null) {
                        resultCallback.success(true);
                    }
                    // Cancelling and clearing the field stops further ticks and the timeout, and
                    // lets startConnect2 accept a new call.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                } else {
                    // While not yet connected, asks the connecter to join the target again with an
                    // empty password, then checks on the next tick.
                    wifiConnecter.connectToNetwork(WifiConnectHelper.this.ssid, "");

                }
            }

            @Override
            public void onFinish() {
                if (resultCallback != null) {
                    resultCallback.fail(3000, "over time");
                }
                // Clearing the field after the timeout allows a new attempt to start.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        }.start();
        return true;
    }


}
