/*
 * Waits up to 30 seconds for the phone to join a device's access-point Wi-Fi, checking once a
 * second. Each tick either reports success, when the current SSID contains the wanted one, or asks
 * WiFiConnecter to join that network with an empty password; the end of the timer reports a
 * timeout. The countDownTimer field also serves as the busy flag: it is set when a run starts and
 * cleared on success or timeout, and a start is refused while it is set.
 */
package com.dortevex.renvevik.configure.helper;

import android.net.wifi.WifiInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.renvevik.configure.OnConnectApWifiListener;
import com.dortevex.renvevik.configure.wifi.WiFiConnecter;

/**
 * 连接AP热点的辅助类
 *       1、每隔一秒检查用户是否手动连接上AP热点
 *       2、没有连接AP热点，调用connectWifi自动连接AP热点
 *       3、直到连接超过30秒或者接上AP热点
 */
public class ConnectApWifiHelper {

    private static final String TAG = ConnectApWifiHelper.class.getSimpleName();

    private CountDownTimer countDownTimer;

    private WiFiConnecter wifiConnecter;

    private String ssid;

    public ConnectApWifiHelper(WiFiConnecter wiFiConnecter) {
        this.countDownTimer = null;
        this.wifiConnecter = wiFiConnecter;
    }

    /**
     * Uses contains rather than equals because Android's WifiInfo reports the SSID wrapped in
     * double quotes for UTF-8 names; missing Wi-Fi info or an empty SSID counts as not connected.
     */
    private boolean isConnectApWifi2() {
        LogUtil.debug(TAG, "isConnectApWifi() mSSid = " + ssid);
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
        return (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID()) &&
                wifiInfo.getSSID().contains(ssid));
    }

    /**
     * 启动动自动连接AP WIFI热点
     *
     * @return 参数合法并已启动返回true，否则返回false
     */
    public boolean startConnect2(String ssid, OnConnectApWifiListener listener) {
        this.ssid = ssid;

        // The listener is called here without a null check, so it must not be null on this path;
        // code 3001 marks bad arguments and 3000 the timeout.
        if (this.countDownTimer != null || TextUtils.isEmpty(ssid) || wifiConnecter == null) {
            LogUtil.error(TAG, "startConnect() args error ssid = ", ssid, ", countDownTimer = ",
                    String.valueOf(countDownTimer), ", mWiFiConnecter = ", String.valueOf(wifiConnecter));
            listener.onApWifiError(3001, "args empty");
            return false;
        }


        countDownTimer =
                new CountDownTimer(30000L,
                        1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // 先检查用户是否已经手动连接上AP热点，判断热点的名称
                        if (isConnectApWifi2()) {
                            // 已经手动连接上AP热点

                            if (listener != null) {
                                listener.onApWifiConnected();
                            }

                            // Cancelling and clearing the field stops further ticks and lets a
                            // later startConnect2 call pass the guard.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                        } else {
                            // 当前没有连上AP热点，尝试自动连接
                            wifiConnecter.connectWifi(ConnectApWifiHelper.this.ssid, "");
                        }

                    }

                    @Override
                    public void onFinish() {
                        // 总的连接AP热点的超时
                        if (listener != null) {
                            listener.onApWifiError(3000,
                                    "over time");
                        }
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                    }
                };

        countDownTimer.start();

        return true;
    }
}
