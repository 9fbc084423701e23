package com.dortevex.old_configure.strategy;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.ConfigDeviceRequestBody;
import com.dortevex.core.netscene.respond.ConfigureDeviceBean;
import com.dortevex.old_configure.udp.ConfigDeviceNetwork;

import java.security.SecureRandom;

/**
 * The device's own access point ("eufy Clean-A-"): the network goes to the device over UDP
 * (ConfigDeviceNetwork); once the device answers with its key, the phone rejoins the home
 * network and the cloud binds the device by that key.
 */
public class NormalConfigStrategy extends ConfigStrategy {
    private static final String TAG = "NormalConfigStrategy";

    // Sent to the device and to the cloud, which match the two.
    private final String nonce = String.valueOf(new SecureRandom().nextInt());
    private String deviceKey = "";
    private int wifiRssi = 0;

    public NormalConfigStrategy(String productCode) {
        super(productCode);
    }

    @Override
    boolean startConfig() {
        ConfigDeviceNetwork network = ConfigDeviceNetwork.getInstance();
        network.init();
        network.setCallback(new ConfigDeviceNetwork.DeviceReceivedCallback() {
            @Override
            public void onStarted() {
                LogUtil.d(TAG, "listening for the device");
            }

            @Override
            public void onSuccess(String keyCode) {
                deviceKey = keyCode;
                connectWifi();
                bindDevice();
            }

            @Override
            public void onFailed(int code) {
                if (callBack != null) {
                    callBack.onConfigFailed(code, "invalidDeviceAck");
                }
            }
        });
        network.startConfig(ssid, password, nonce, extraInfo);
        network.startListening();
        return true;
    }

    private void bindDevice() {
        RetrofitHelper.configureDevice(new ConfigDeviceRequestBody(deviceKey, nonce), new SimpleNetCallback<ConfigureDeviceBean>() {
            @Override
            public void onSuccess(ConfigureDeviceBean bean) {
                if (bean == null || bean.getDevice() == null || callBack == null) {
                    return;
                }
                wifiRssi = bean.getWifi_rssi();
                callBack.onConfigSuccess(bean.getDevice().getId());
            }

            @Override
            public void onFail(int code, String error) {
                LogUtil.w(TAG, "bind failed code = " + code + ", message = " + error);
                // The phone may still be switching networks: asked again until stopped.
                if (callBack != null) {
                    retryCount++;
                    bindDevice();
                }
            }
        });
    }

    @Override
    Handler createHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @Override
    public void stop() {
        super.stop();
        ConfigDeviceNetwork.getInstance().release();
    }

    /** The key the device answered with. */
    public String getConfigCode() {
        return deviceKey;
    }

    /** The Wi-Fi signal the cloud reported for the bound device. */
    public int getConfigIndex() {
        return wifiRssi;
    }
}
