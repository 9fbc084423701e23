/*
 * Holds the target network, user id and progress code shared by every configuration route, picks
 * the route from the product code, and gives each route a handler, a callback and helpers for
 * joining the device's access point or the home network. Callers set the network with setWifiInfo
 * and then call startConfig; stop ends the run and releases the Wi-Fi connector.
 */
package com.dortevex.renvevik.configure.strategy;

import android.os.Handler;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.configure.OnConnectApWifiListener;
import com.dortevex.renvevik.configure.helper.ConnectApWifiHelper;
import com.dortevex.renvevik.configure.wifi.WiFiConnecter;

/**
 * One way of handing the home network to a device being added (its access point, the Tuya
 * activator, the speaker's API). ConfigModelManager creates it from the product code.
 */
public abstract class ConfigStrategy {

    /**
     * Package-private so the routes in this package read them directly; setWifiInfo replaces the
     * last three.
     */
    String productCode = "";
    String wifiSsid = "";
    String wifiPassword = "";
    String uid = "";
    // the step reached, or the last error code; ConfigModelManager.getErrorCode reads it
    int status = 0;

    Handler handler = null;
    DeviceConfigCallBack callback = null;

    private final WiFiConnecter wifiConnecter;
    private final ConnectApWifiHelper apWifiHelper;

    ConfigStrategy(String productCode) {
        this.productCode = productCode;
        this.wifiConnecter = new WiFiConnecter(Utils.getContext());
        this.apWifiHelper = new ConnectApWifiHelper(wifiConnecter);
    }

    /** Speakers, Tuya products, and the device's own access point for the rest. */
    public static ConfigStrategy create(String productCode) {
        ConfigStrategy strategy;
        // Order matters: a code matching both checks gets the speaker route.
        if (ProductTypeUtils.isGenieProduct(productCode)) {
            strategy = new GenieConfigStrategy(productCode);
        } else if (ProductTypeUtils.isTuyaProduct(productCode)) {
            strategy = new TuyaConfigStrategy(productCode);
        } else {
            strategy = new NormalConfigStrategy(productCode);
        }
        LogUtil.d(ConfigStrategy.class, "create() productCode = " + productCode + ", result = " + strategy);
        return strategy;
    }

    public void connectApWifi(String apSsid, OnConnectApWifiListener listener) {
        apWifiHelper.startConnect2(apSsid, listener);
    }

    void connectWifi() {
        wifiConnecter.connectWifi(wifiSsid, wifiPassword);
    }

    public void setWifiInfo(String wifiSsid, String wifiPassword, String uid) {
        this.wifiSsid = wifiSsid;
        this.wifiPassword = wifiPassword;
        this.uid = uid;
    }

    /** Starts once the parameters pass the strategy's check. */
    public void startConfig(DeviceConfigCallBack callback) {
        if (checkConfigParameter()) {
            start(callback);
        } else if (callback != null) {
            // On a failed check the reported code is whatever status holds, 0 if nothing has set
            // it yet.
            callback.onConfigFailed(status, "invalid parameter");
        }
    }

    /**
     * Subclasses call this first, so the handler and callback exist before they start talking to
     * the device.
     */
    public void start(DeviceConfigCallBack callback) {
        handler = createHandler();
        this.callback = callback;
    }

    public void stop() {
        if (handler != null) {
            // Clearing the messages and nulling the handler stops queued work, such as posted
            // results or retries in routes that check the handler first.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        wifiConnecter.release();
        // With callback null, later answers are dropped by routes that check it.
        callback = null;
    }

    public int getErrorCode() {
        return status;
    }

    abstract boolean checkConfigParameter();

    abstract Handler createHandler();

    public interface DeviceConfigCallBack {
        void onConfigSuccess(String deviceId);

        void onConfigFailed(int errorCode, String errorMsg);
    }
}
