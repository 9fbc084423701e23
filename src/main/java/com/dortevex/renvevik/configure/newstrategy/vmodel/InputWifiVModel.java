/*
 * Supports the Wi-Fi entry step of device setup. The constructor loads saved networks that have a
 * stored password from Realm and registers a receiver for Wi-Fi and connectivity broadcasts. That
 * receiver reports each newly connected network name to the WifiInterface callback. Other methods
 * read the phone's current SSID, look up a saved password, and pass scanning and the chosen
 * credentials plus user id through the ConfigModelManager singleton. release unregisters the
 * receiver, so every instance must be released to balance its construction.
 */
package com.dortevex.renvevik.configure.newstrategy.vmodel;

import io.realm.Realm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.SaveSsidInfoV2;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.OnWifiListCallbackListener;
import com.dortevex.renvevik.configure.helper.ProductsHelper;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.wifi.WifiUtil;

import io.realm.RealmQuery;

import java.util.List;

public class InputWifiVModel extends BaseViewModel {

    private ConfigModelManager configModelManager = null;
    private WifiReceiver wifiReceiver;
    private List<SaveSsidInfoV2> savedSsids = null;
    private WifiInterface wifiCallback;

    public InputWifiVModel(Activity activity, WifiInterface callback) {
        super(activity);
        this.configModelManager = ConfigModelManager.getInstance();
        Realm databaseSdk = DatabaseSdk.getRealm();
        // Only rows with ifSavePassword set to true are kept. The result is held for the life of
        // the view model and searched by getSavedPassword.
        RealmQuery<SaveSsidInfoV2> realmQuery = databaseSdk.where(SaveSsidInfoV2.class);
        realmQuery.equalTo("ifSavePassword", Boolean.TRUE);
        savedSsids = realmQuery.findAll();

        this.wifiCallback = callback;

        registerWifiReceiver();
    }

    public interface WifiInterface {
        void onWifiConnected(final String wifiName);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    private String getProductName() {
        // The display name is derived from the appliance code and is used twice in the support
        // tips text.
        return ProductsHelper.getProductTypeName(activity, configModelManager.getApplianceCode());
    }

    public String getDeviceSsid() {
        // Returns the appliance code from the manager, not an SSID read from the radio.
        return configModelManager.getApplianceCode();
    }

    /**
     * Returns an empty string when there is no Wi-Fi info, when the SSID is empty or the "<unknown
     * ssid>" placeholder, or when it is one of the product's own access points.
     */
    public String getCurrentWifiSsid() {
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
        LogUtil.d(this, "getCurrentWifiSSid() wifiInfo = " + wifiInfo);
        if (null != wifiInfo) {
            String ssid = wifiInfo.getSSID();
            LogUtil.d(this, "getCurrentWifiSSid() ssid = " + ssid);
            if (TextUtils.isEmpty(ssid) || TextUtils.equals("<unknown ssid>", ssid)) {
                return "";
            }

            // Android wraps readable SSIDs in double quotes, so "\"Home\"" becomes "Home". The
            // length check keeps a single quote character from being cut into an invalid range.
            if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }

            // Tested again after stripping, because a quoted empty name turns into an empty string
            // here.
            if (TextUtils.isEmpty(ssid) || WifiUtil.isProductSsid(ssid)) {
                return "";
            }

            return ssid;
        } else {
            return "";
        }
    }

    public String getSupportTips() {
        String deviceName = getProductName();
        return String.format(getString2(R.string.add_dev_edit_wifi_label_dev_type_666_666_support_tips_new),
                deviceName, deviceName);
    }

    public List<ScannedWifiInfo> getScannedWifis() {
        return configModelManager.getWifiList();
    }

    /**
     * A linear search where the first matching SSID wins. The result is null when nothing is saved
     * or no entry matches, and TextUtils.equals also tolerates a null ssid.
     */
    public String getSavedPassword(String ssid) {
        String savePassword = null;
        if (null != savedSsids && !savedSsids.isEmpty()) {
            for (SaveSsidInfoV2 item : savedSsids) {
                if (TextUtils.equals(item.getSsid(), ssid)) {
                    savePassword = item.getPasswd();
                    break;
                }
            }
        }
        return savePassword;
    }

    public void saveWifi(String ssid, String password) {
        // 保存ssid和密码，以及用户id
        configModelManager.setWifiCredentials(ssid, password);
        // The id is taken from the current UserBean at save time, so a user must be loaded before
        // this is called.
        configModelManager.setUid(UserBean.getUserBean().realmGet$id());
    }

    public void setWifiListListener(OnWifiListCallbackListener listener) {
        // Despite the name, this starts a nearby Wi-Fi scan through the manager; results arrive at
        // the listener.
        configModelManager.scanNearbyWifiList(listener);
    }

    private void registerWifiReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        this.wifiReceiver = new WifiReceiver();
        activity.registerReceiver(wifiReceiver, filter);
    }

    @Override
    public void release() {
        if (wifiReceiver != null) {
            activity.unregisterReceiver(wifiReceiver);
        }
    }

    public class WifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Three actions are registered but only the network-state change is handled; Wi-Fi
            // state and connectivity broadcasts fall through with no effect.
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                    if (wifiInfo != null && wifiCallback != null) {
                        String wifiName = wifiInfo.getSSID();
                        LogUtil.info("wifiReceiver", "连接到网络 " + wifiName);
                        // The same placeholder and quote handling as getCurrentWifiSsid is
                        // applied, but product access points are not filtered here, so their names
                        // reach the callback.
                        if (TextUtils.isEmpty(wifiName) || TextUtils.equals("<unknown ssid>", wifiName)) {
                            return;
                        }
                        if (wifiName.length() >= 2 && wifiName.startsWith("\"") && wifiName.endsWith("\"")) {
                            wifiName = wifiName.substring(1, wifiName.length() - 1);
                        }
                        wifiCallback.onWifiConnected(wifiName);
                    }
                }
            }
        }
    }

}
