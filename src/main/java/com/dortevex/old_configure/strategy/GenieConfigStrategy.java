/*
 * Sets up Wi-Fi on a speaker reached over its own access point by sending HTTP GET commands to
 * httpapi.asp. requestConfigWifiList fetches the speaker's scan on a worker thread, stores the
 * filtered beans and their converted form, and reports back on the main thread. startConfig later
 * builds a connect command from the chosen SSID. It uses the stored bean's channel, auth and
 * encryption when one matches, and reports the outcome through timeoutHandler. pauseConfig holds
 * back only a pending success report.
 */
package com.dortevex.old_configure.strategy;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.old_configure.OnWifiListCallbackListener;
import com.dortevex.old_configure.wifi.WifiUtil;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.google.gson.Gson;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieWifiBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GetWifiListBean;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The smart speaker on its own access point: it lists the networks it sees and is handed one
 * through its HTTP command API (the commands the speaker screens send).
 */
public class GenieConfigStrategy extends ConfigStrategy {
    private static final String TAG = "GenieConfigStrategy";

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled by requestConfigWifiList; findBean looks up SSIDs here when the connect command is
     * built.
     */
    private final List<GenieWifiBean> genieWifiBeans = new ArrayList<>();
    private final List<ScannedWifiInfo> scannedWifiList = new ArrayList<>();
    /**
     * When true, connectCommand skips the scanned beans and sends the SSID in hex with channel 1
     * and empty auth and encryption.
     */
    private boolean manualWifi;
    /**
     * Set by pauseConfig and cleared by startConfig; only the success report checks it, so
     * failures are still reported.
     */
    private boolean paused;
    /**
     * Sent as the language field of the connect command; setGenieLanguage stores null as empty.
     */
    private String genieLanguage = "";

    GenieConfigStrategy(String productCode) {
        super(productCode);
    }

    /** The speaker's address on its access point; the setting points it elsewhere (tests: loopback). */
    private static String host() {
        return System.getProperty("config.genie.ap.host", "10.10.10.254");
    }

    public void setManualWifi(boolean manualWifi) {
        this.manualWifi = manualWifi;
    }

    public void setGenieLanguage(String genieLanguage) {
        this.genieLanguage = genieLanguage == null ? "" : genieLanguage;
    }

    public void pauseConfig() {
        paused = true;
    }

    public List<ScannedWifiInfo> getScannedWifiList() {
        return scannedWifiList;
    }

    public void requestConfigWifiList(final OnWifiListCallbackListener listener) {
        // Loading is switched on at once on the caller's thread, and switched off on the main
        // thread after the request, whether or not it worked.
        listener.onLoadingChanged(true);
        new Thread(() -> {
            List<ScannedWifiInfo> result = new ArrayList<>();
            try {
                // The speaker's answer is parsed as JSON; a failed request or malformed answer
                // goes to the catch and leaves the result empty.
                GetWifiListBean bean = new Gson().fromJson(command("wlanGetApListEx"), GetWifiListBean.class);
                if (bean != null && bean.aplist != null) {
                    List<GenieWifiBean> beans = WifiUtil.filterEufyApBeans(bean.aplist);
                    result = WifiUtil.convertGenieWifiBeans(beans);
                    // The stored lists are replaced only on a usable answer; after a failure they
                    // keep the previous scan, while the listener gets an empty list.
                    genieWifiBeans.clear();
                    genieWifiBeans.addAll(beans);
                    scannedWifiList.clear();
                    scannedWifiList.addAll(result);
                }
            } catch (Exception e) {
                LogUtil.w(TAG, "wifi list: " + e.getMessage());
            }
            final List<ScannedWifiInfo> infos = result;
            mainHandler.post(() -> {
                listener.onLoadingChanged(false);
                listener.onWifiListLoaded(infos);
            });
        }).start();
    }

    @Override
    boolean startConfig() {
        paused = false;
        // The command is built before the thread starts, so it uses ssid, password and the manual
        // flag as they are at this call.
        final String connect = connectCommand();
        new Thread(() -> {
            try {
                command(connect);
                // Success here means only that the speaker answered the connect command with a 2xx
                // status.
                timeoutHandler.post(() -> {
                    if (callBack != null && !paused) {
                        callBack.onConfigSuccess(wifiSsid);
                    }
                });
            } catch (Exception e) {
                timeoutHandler.post(() -> {
                    if (callBack != null) {
                        callBack.onConfigFailed(retryCount, e.getMessage());
                    }
                });
            }
        }).start();
        // Returns at once; the outcome arrives later through callBack.
        return true;
    }

    private String connectCommand() {
        // The password is sent as lowercase hex of its UTF-8 bytes, e.g. "ab" becomes "6162"; a
        // null or empty password is sent as an empty field.
        String pwd = TextUtils.isEmpty(password) ? "" : toHex(password);
        // With a matching bean, its ssid_backup is sent as it is in place of the hex SSID,
        // together with its channel, auth and encry values.
        GenieWifiBean bean = manualWifi ? null : findBean(ssid);
        if (bean == null) {
            return String.format("wlanConnectApEx:ssid=%s:ch=1:auth=:encry=:pwd=%s:chext=0:userid=%s:language=%s",
                    toHex(ssid), pwd, extraInfo, genieLanguage);
        }
        return String.format("wlanConnectApEx:ssid=%s:ch=%s:auth=%s:encry=%s:pwd=%s:chext=0:userid=%s:language=%s",
                bean.ssid_backup, bean.channel, bean.auth, bean.encry, pwd, extraInfo, genieLanguage);
    }

    /**
     * The first exact match wins; TextUtils.equals treats two nulls as equal, so a null name
     * matches a bean whose ssid is null.
     */
    private GenieWifiBean findBean(String name) {
        for (GenieWifiBean bean : genieWifiBeans) {
            if (TextUtils.equals(bean.ssid, name)) {
                return bean;
            }
        }
        return null;
    }

    private String command(String command) throws IOException {
        // Each call is a blocking GET, which is why both callers run it on their own thread.
        Request request = new Request.Builder().url("http://" + host() + "/httpapi.asp?command=" + command).build();
        try (Response response = client.newCall(request).execute()) {
            // Non-2xx statuses and a missing body become an IOException, which the callers turn
            // into an empty list or a failure report.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("speaker answered " + response.code());
            }
            // The body is read fully before try-with-resources closes the response.
            return response.body().string();
        }
    }

    private static String toHex(String value) {
        StringBuilder hex = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            // Masking with 0xff and formatting with %02x gives two digits per byte, so 0x0a
            // becomes "0a" and a negative byte such as 0xe4 becomes "e4".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    @Override
    Handler createHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
