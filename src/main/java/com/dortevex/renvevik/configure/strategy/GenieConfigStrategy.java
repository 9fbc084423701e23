/*
 * Forwards every step of the speaker route to one old_configure strategy: the language and
 * manual-mode settings, the speaker's network scan, and the configuration run, whose result
 * callbacks are translated back to this flow's callback types. The scan uses its own start
 * overload and does not set up the handler or callback.
 */
package com.dortevex.renvevik.configure.strategy;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.renvevik.configure.OnWifiListCallbackListener;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;

import java.util.List;

/**
 * The smart speaker on its own access point. Its HTTP command API is old_configure's
 * GenieConfigStrategy; this one hands it the calls of this flow.
 */
public class GenieConfigStrategy extends ConfigStrategy {

    private final com.dortevex.old_configure.strategy.GenieConfigStrategy speaker;

    GenieConfigStrategy(String productCode) {
        super(productCode);
        // The cast requires createStrategy to return the old GenieConfigStrategy for these
        // arguments; any other type throws ClassCastException.
        speaker = (com.dortevex.old_configure.strategy.GenieConfigStrategy)
                com.dortevex.old_configure.strategy.ConfigStrategy.createStrategy(3, productCode, false);
    }

    public void setLanguage(String language) {
        speaker.setGenieLanguage(language);
    }

    public void setManualMode(boolean manualMode) {
        speaker.setManualWifi(manualMode);
    }

    /** Asks the speaker for the networks it sees. */
    public void start(OnWifiListCallbackListener listener) {
        speaker.requestConfigWifiList(new com.dortevex.old_configure.OnWifiListCallbackListener() {
            @Override
            public void onLoadingChanged(boolean loading) {
            }

            @Override
            public void onWifiListLoaded(List<ScannedWifiInfo> list) {
                if (listener != null) {
                    listener.onWifiListResult(list);
                    // Results come first, then the finished flag, which is true only for a
                    // non-empty list; a null list is passed on as null.
                    listener.onWifiScanFinished(list != null && !list.isEmpty());
                }
            }
        });
    }

    public List<ScannedWifiInfo> getScannedWifiList() {
        return speaker.getScannedWifiList();
    }

    public void release() {
        // Pauses rather than stops the speaker run; stop below ends it.
        speaker.pauseConfig();
    }

    @Override
    boolean checkConfigParameter() {
        // Nothing is checked, so startConfig always reaches start.
        return true;
    }

    @Override
    public void start(DeviceConfigCallBack callback) {
        super.start(callback);
        speaker.setWifiInfo(wifiSsid, wifiPassword, wifiSsid, uid);
        speaker.start(new com.dortevex.old_configure.strategy.ConfigStrategy.DeviceConfigCallBack() {
            @Override
            public void onConfigSuccess(String deviceSN) {
                // After stop the callback is null and the speaker's result is dropped.
                if (GenieConfigStrategy.this.callback != null) {
                    GenieConfigStrategy.this.callback.onConfigSuccess(deviceSN);
                }
            }

            @Override
            public void onConfigFailed(int errorCode, String errorMsg) {
                // Stored before forwarding, so getErrorCode already returns this code inside the
                // callback.
                status = errorCode;
                if (GenieConfigStrategy.this.callback != null) {
                    GenieConfigStrategy.this.callback.onConfigFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void stop() {
        super.stop();
        speaker.stop();
    }

    @Override
    Handler createHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
