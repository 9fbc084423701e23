package com.dortevex.renvevik.configure.strategy;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.ConfigDeviceRequestBody;
import com.dortevex.core.netscene.respond.ConfigureDeviceBean;
import com.dortevex.renvevik.configure.config_normal.udp.ConfigDeviceNetwork;

import java.security.SecureRandom;

/**
 * The device's own access point: the network goes to the device over UDP (ConfigDeviceNetwork);
 * once the device answers with its key, the phone rejoins the home network and the cloud binds
 * the device by that key.
 */
public class NormalConfigStrategy extends ConfigStrategy {
    private static final String TAG = "NormalConfigStrategy";

    // sent to the device and to the cloud, which match the two
    private final String nonce = String.valueOf(new SecureRandom().nextInt());
    private String deviceKey = "";
    private int wifiRssi = 0;

    NormalConfigStrategy(String productCode) {
        super(productCode);
    }

    @Override
    boolean checkConfigParameter() {
        return !TextUtils.isEmpty(wifiSsid);
    }

    @Override
    public void start(DeviceConfigCallBack callback) {
        super.start(callback);
        status = 1001;
        ConfigDeviceNetwork network = ConfigDeviceNetwork.getInstance();
        network.loadProductInfo();
        network.setDeviceReceivedCallback(new ConfigDeviceNetwork.DeviceReceivedCallback() {
            @Override
            public void onSuccess(String keyCode) {
                deviceKey = keyCode;
                status = 1002;
                connectWifi();
                bindDevice();
            }

            @Override
            public void onError(int errorCode) {
                status = errorCode;
                post(() -> {
                    if (NormalConfigStrategy.this.callback != null) {
                        NormalConfigStrategy.this.callback.onConfigFailed(errorCode, "invalidDeviceAck");
                    }
                });
            }

            @Override
            public void onSessionStarted() {
                LogUtil.d(TAG, "listening for the device");
            }
        });
        network.sendConfig(wifiSsid, wifiPassword, nonce, uid);
        network.startListening();
    }

    private void post(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        }
    }

    private void bindDevice() {
        RetrofitHelper.configureDevice(new ConfigDeviceRequestBody(deviceKey, nonce), new SimpleNetCallback<ConfigureDeviceBean>() {
            @Override
            public void onSuccess(ConfigureDeviceBean bean) {
                if (bean == null || bean.getDevice() == null || callback == null) {
                    return;
                }
                wifiRssi = bean.getWifi_rssi();
                callback.onConfigSuccess(bean.getDevice().getId());
            }

            @Override
            public void onFail(int code, String error) {
                LogUtil.w(TAG, "bind failed code = " + code + ", message = " + error);
                // the phone may still be switching networks: asked again until stopped
                if (callback != null && handler != null) {
                    status = code;
                    handler.postDelayed(() -> bindDevice(), 3000L);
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
    public String getDeviceKey() {
        return deviceKey;
    }

    /** The Wi-Fi signal the cloud reported for the bound device. */
    public int getWifiRssi() {
        return wifiRssi;
    }
}
