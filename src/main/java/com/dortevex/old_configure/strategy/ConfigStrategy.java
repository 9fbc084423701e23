/*
 * Base for device network-setup strategies. A factory picks the subclass, setWifiInfo stores the
 * credentials, and start() creates the subclass's timeout handler and stores the callback before
 * handing off to startConfig(). Each instance owns one WiFiConnecter, shared with a
 * ConnectApWifiHelper: connectToAp uses it to join the device access point and connectWifi uses it
 * to join ssid with password. stop() clears pending handler work, releases the connecter and drops
 * the callback.
 */
package com.dortevex.old_configure.strategy;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.old_configure.OnConnectApWifiListener;
import com.dortevex.old_configure.helper.ConnectApWifiHelper;
import com.dortevex.old_configure.wifi.WiFiConnecter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ConfigStrategy {

    int retryCount = 0;
    String extraInfo = "";
    String password = "";
    String ssid = "";
    String wifiSsid = "";
    String productCode = "";

    Handler timeoutHandler = null;
    DeviceConfigCallBack callBack = null;

    private WiFiConnecter wifiConnecter = null;
    private ConnectApWifiHelper apWifiHelper = null;

    ConfigStrategy(String productCode) {
        // The connecter is built from the app-wide context and handed to the AP helper, so both
        // connect paths drive it and stop() releases it for both.
        this.wifiConnecter = new WiFiConnecter(Utils.getContext());
        this.apWifiHelper = new ConnectApWifiHelper(wifiConnecter);
        this.productCode = productCode;
    }

    public static ConfigStrategy createStrategy(int confimMode, String productCode, boolean supportBleConfig) {
        ConfigStrategy strategy = null;
        // Mode 3 is tested first, so it yields the Genie strategy even for a Tuya code. Tuya
        // products take the BLE-and-station variant only when BLE is supported and the code is a
        // dual product. Everything else falls back to NormalConfigStrategy.
        if (3 == confimMode) {
            strategy = new GenieConfigStrategy(productCode);
        } else if (com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isTuyaProduct(productCode)) {
            if (supportBleConfig && com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isTuyaAndSupportDualProduct(productCode)) {
                strategy = new TuyaBleAndStationConfigStrategy(productCode);
            } else {
                strategy = new TuyaConfigStrategy(productCode);
            }
        }

        if (strategy == null) {
            strategy = new NormalConfigStrategy(productCode);
        }
        LogUtil.d(ConfigStrategy.class, "createConfigStrategy() productCode = " + productCode + ", isBleConfig = "
                + supportBleConfig + ", result = " + strategy);
        return strategy;
    }

    public boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) return false;
        // matches requires the whole string to be digits: "123" is true, while "12a" and "-1" are
        // false. Null and empty input return false before matches runs.
        return str.matches("\\d+");
    }

    public void connectToAp(String ssid, OnConnectApWifiListener listener) {
        // The helper's boolean is dropped, so a refused start is reported only through
        // listener.onConnectError with code 3001.
        this.apWifiHelper.startConnect3(ssid, listener);
    }

    void connectWifi() {
        wifiConnecter.connectToNetwork(ssid, password);
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getUploadTuyaDeviceCode(String productCode) {
        LogUtil.d(ConfigStrategy.class, "getUploadTuyaDeivceCode() enter mWifiSSid = " + wifiSsid + ", pid = " + productCode);

        LogUtil.d(ConfigStrategy.class, "getUploadTuyaDeivceCode() pid change = " + productCode);
        // The parameter shadows the field. It is the Tuya pid to look up, while this.productCode
        // is the fallback returned when the pid is empty or unmatched.
        if (TextUtils.isEmpty(productCode)) return this.productCode;

        // Collects every product_code whose tuya_pid equals the pid. When several codes share one
        // pid, HashMap iteration order decides which is returned below.
        Map<String, String> datas = new HashMap<>();

        List<Products> list = DeviceDatabaseManager.getInstance().productsDatabaseToListNew();

        for (Products products : list) {
            for (ProductSeriesBean.ProductAppliancesBean.ProductsBean productsBean : products.getListProduct()) {
                LogUtil.d(ConfigStrategy.class, "getUploadTuyaDeivceCode() enter full = " + productsBean.getWifi_ssid_prefix_full()
                        + ",product_code = " + productsBean.getProduct_code() + ",tuya_pid = " + productsBean.getTuya_pid());
                if (productCode.equals(productsBean.getTuya_pid())) {
                    datas.put(productsBean.getProduct_code(), productsBean.getTuya_pid());
                }
            }
        }

        for (Map.Entry<String, String> entry : datas.entrySet()) {
            LogUtil.d(ConfigStrategy.class, "getUploadTuyaDeivceCode() 2 pid = " + productCode + ", value = " + entry.getValue() + ",  key = " + entry.getKey());
            if (TextUtils.equals(entry.getValue(), productCode)) {
                LogUtil.d(ConfigStrategy.class, "getUploadTuyaDeivceCode() 2 return pid = " + entry.getKey());
                return entry.getKey();
            }
        }

        for (Products products : list) {
            for (ProductSeriesBean.ProductAppliancesBean.ProductsBean productsBean : products.getListProduct()) {
                if (TextUtils.equals(productsBean.getTuya_pid(), productCode)) {
                    LogUtil.d(ConfigStrategy.class, "getUploadTuyaDeivceCode() 4 return = " + productsBean.getProduct_code());
                    return productsBean.getProduct_code();
                }
            }
        }

        LogUtil.d(ConfigStrategy.class, "getUploadTuyaDeivceCode() 3 return = " + this.productCode);
        return this.productCode;
    }

    /**
     * Only ssid and password feed connectWifi. Within this class, wifiSsid is only logged and
     * extraInfo is only stored.
     */
    public void setWifiInfo(String ssid, String password, String wifiSsid, String eid) {
        this.extraInfo = eid;
        this.password = password;
        this.ssid = ssid;
        this.wifiSsid = wifiSsid;
    }

    @CallSuper
    public void start(DeviceConfigCallBack callBack) {
        // The handler and callback are set before startConfig() so the subclass can post timeouts
        // and report results from inside it. Overrides must call super, as @CallSuper requires.
        timeoutHandler = createHandler();
        this.callBack = callBack;
        startConfig();
    }

    @CallSuper
    public void stop() {
        if (timeoutHandler != null) {
            // A null token removes every pending callback and message, so no timeout fires after
            // stop().
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
        if (wifiConnecter != null) {
            wifiConnecter.release();
        }
        callBack = null;
    }

    abstract boolean startConfig();

    abstract Handler createHandler();

    public interface DeviceConfigCallBack {
        void onConfigSuccess(String deviceSN);

        void onConfigFailed(int errorCode, String errorMsg);
    }
}
