/*
 * View model for a device-setup screen where the user picks a Wi-Fi network and enters its
 * password. The constructor loads stored SSID records that have ifSavePassword set from the Realm
 * database, then registers a broadcast receiver that stays active until onDestroy unregisters it.
 * When the phone connects to a network, the receiver pushes the unquoted SSID to the WifiInterface
 * callback. getCurrentWifiSsid reads the SSID on demand instead and applies extra filters.
 * Scanning, credential storage and the two switch flags are handed to the shared
 * ConfigureNetManager singleton, so other users of that manager see what is set here.
 */
package com.dortevex.configure.ui.viewModel;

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

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.configure.common.manager.ConfigureNetManager;
import com.dortevex.configure.inter.data.ConfigureConnectResult;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2;
import com.dortevex.renvevik.common.base.callback.CommonCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.calverex.smart.android.ble.api.WiFiInfo;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class ConfigureInputWifiViewModel extends BaseViewModel {
    private static final String TAG = "ConfigureInputWifiViewModel";

    private WifiReceiver wifiReceiver;
    /**
     * Receives SSIDs from WifiReceiver; the receiver checks for null before calling it.
     */
    private WifiInterface wifiInterface;

    public interface WifiInterface {
        void onSsidReceived(String ssid);
    }

    /**
     * Process-wide singleton, so setNetSwitch, setHotspotSwitch and saveWifiCredentials change
     * state seen outside this view model.
     */
    private final ConfigureNetManager netManager = ConfigureNetManager.Companion.getInstance();
    public ObservableBoolean networkStateFlag = new ObservableBoolean(false);
    private MutableLiveData<Boolean> savePasswordLiveData = new MutableLiveData<>(true);
    // the layout's config button shows active (activated) while this is true; nothing here clears it
    private final MutableLiveData<Boolean> stateEnsure = new MutableLiveData<>(true);
    /**
     * Filled once in the constructor with only records flagged ifSavePassword, so getSavedPassword
     * finds nothing for SSIDs stored without a password.
     */
    private List<SaveSsidInfoV2> savedSsidList = null;
    /**
     * Holds the last list delivered through fetchScannedWifiList.
     */
    private List<ScannedWifiInfo> scannedWifiList;

    public ConfigureInputWifiViewModel(Activity activity, WifiInterface wifiInterface) {
        super(activity);
        this.wifiInterface = wifiInterface;

        RealmQuery<SaveSsidInfoV2> ssidListQuery = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        ssidListQuery.equalTo("ifSavePassword", true);
        savedSsidList = ssidListQuery.findAll();

        // Registration happens per instance, so every instance must reach onDestroy to release the
        // receiver.
        registerWifiReceiver();
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    private void registerWifiReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        wifiReceiver = new WifiReceiver();
        mContext.registerReceiver(wifiReceiver, intentFilter);
    }

    public class WifiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();//获得动作
            // The filter also delivers Wi-Fi state and connectivity broadcasts, but only
            // network-state changes reach the SSID logic.
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {//wifi连接上与否
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Only the CONNECTED state triggers a callback; disconnects and intermediate
                // states are ignored.
                if (info.getState().equals(NetworkInfo.State.CONNECTED)) {//连接上网络
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null && wifiInterface != null) {
                        String ssid = wifiInfo.getSSID();
                        LogUtil.info("wifiReceiver", "连接到网络 " + ssid);

                        // Android reports WifiManager.UNKNOWN_SSID when the name is unavailable,
                        // so that value is never forwarded.
                        if (!TextUtils.isEmpty(ssid) && !TextUtils.equals(WifiManager.UNKNOWN_SSID, ssid)) {
                            // Android wraps UTF-8 SSIDs in double quotes, e.g. "\"Home\"" becomes
                            // Home. The length check keeps a lone quote character from reaching
                            // substring(1, 0), which would throw.
                            if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                                ssid = ssid.substring(1, ssid.length() - 1);
                            }

                            wifiInterface.onSsidReceived(ssid);
                        }
                    }
                }
            }
        }
    }

    /**
     * The result is never null. It is "" when there is no Wi-Fi info, the SSID is unknown or
     * empty, the ProductsConstantsUtils AP check matches, or the network is 5 GHz and
     * is5GHzEnabled is false.
     */
    public String getCurrentWifiSsid(boolean is5GHzEnabled) {
        String curSSID = "";
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
        LogUtil.d(this, "getCurrentWifiSSid() wifiInfo = " + wifiInfo);
        if (null != wifiInfo) {
            curSSID = wifiInfo.getSSID();
            LogUtil.d(this, "getCurrentWifiSSid() ssid = " + curSSID);

            if (TextUtils.isEmpty(curSSID) || TextUtils.equals(WifiManager.UNKNOWN_SSID, curSSID)) {
                return "";
            }

            if (curSSID.length() >= 2 && curSSID.startsWith("\"") && curSSID.endsWith("\"")) {
                curSSID = curSSID.substring(1, curSSID.length() - 1);
            }

            // After stripping, a bare "\"\"" becomes empty and is rejected here along with SSIDs
            // matched by the ProductsConstantsUtils check.
            if (TextUtils.isEmpty(curSSID) || ProductsConstantsUtils.isEufyDeviceApSsid(curSSID)) {
                return "";
            }

            // Example: with is5GHzEnabled false, a network at 5180 MHz yields "" while one at 2437
            // MHz keeps its SSID.
            int frequency = wifiInfo.getFrequency();
            if(!is5GHzEnabled && is5GWifiFrequency2(frequency)) {
                curSSID = "";
            }
        }
        return curSSID;
    }

    public LiveData<Boolean> getStateEnsure() {
        return stateEnsure;
    }

    public MutableLiveData<Boolean> getSavePasswordLiveData() {
        return savePasswordLiveData;
    }

    /**
     * Builds a new list on every call from the manager's current connect result, copying only SSID
     * and RSSI. The list is empty when there is no result or no Wi-Fi list.
     */
    public List<ScannedWifiInfo> getScannedWifiList() {
        List<ScannedWifiInfo> result = new ArrayList<>();
        ConfigureConnectResult connectResult = netManager.getConnectResult();
        if (connectResult != null) {
            List<WiFiInfo> wifiInfoList = connectResult.getWifiList();
            if (wifiInfoList != null) {
                for (WiFiInfo wiFiInfo : wifiInfoList) {
                    result.add(new ScannedWifiInfo(wiFiInfo.getSsid(), wiFiInfo.getRssi()));
                }
            }
        }
        return result;
    }

    /**
     * Reads the list only after startConnectDevice2 reports true; a false result calls neither
     * success nor fail on the caller's callback.
     */
    public void loadScannedWifiList(CommonCallback<List<ScannedWifiInfo>> callback) {
        netManager.startConnectDevice2(netManager.getConfigureScanResult(), new CommonCallback<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                if (aBoolean) {
                    callback.success(getScannedWifiList());
                }
            }

            @Override
            public void fail(int errorCode, @Nullable String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }
        });
    }

    /**
     * Linear search for the first record whose SSID exactly equals the argument. Returns null when
     * the list is null, empty, or has no match.
     */
    public String getSavedPassword(String ssid) {
        if (savedSsidList != null && !savedSsidList.isEmpty()) {
            for (SaveSsidInfoV2 saveSsidInfo : savedSsidList) {
                if (TextUtils.equals(saveSsidInfo.getSsid(), ssid)) {
                    return saveSsidInfo.getPasswd();
                }
            }
        }

        return null;
    }

    //是否是5G WiFi的频率
    public boolean is5GWifiFrequency2(int frequency) {
        LogUtil.d(TAG, "is5GWifiFrequency() frequency:" + frequency);

        // Both bounds are exclusive: 5745 returns true, 2412 returns false, and exactly 4900 or
        // 5900 return false.
        if (frequency > 4900 && frequency < 5900) {
            //是5G频率
            return true;
        } else {
            //不是5G频率
            return false;
        }
    }

    /**
     * Reports the manager's retry flag, the same value setNetSwitch writes.
     */
    public Boolean isNetConnected() {
        return netManager.isRetry();
    }

    /**
     * Reports the manager's first-attempt flag, the same value setHotspotSwitch writes.
     */
    public Boolean isAutoConnect() {
        return netManager.isFirstAttempt();
    }

    /**
     * Nothing is kept in this view model; the pair lives only in the shared manager.
     */
    public void saveWifiCredentials(String ssid, String password) {
        netManager.setWifiCredentials(ssid, password);
    }

    /**
     * Unlike loadScannedWifiList, this caches the delivered list in scannedWifiList before passing
     * it on.
     */
    public void fetchScannedWifiList(CommonCallback<List<ScannedWifiInfo>> callback) {
        netManager.scanWifiList(new CommonCallback<List<ScannedWifiInfo>>() {
            @Override
            public void success(List<ScannedWifiInfo> list) {
                scannedWifiList = list;
                callback.success(scannedWifiList);
            }

            @Override
            public void fail(int errorCode, @Nullable String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }
        });
    }

    public void setNetSwitch(boolean retry) {
        netManager.setRetry(retry);
    }

    public void setHotspotSwitch(boolean firstAttempt) {
        netManager.setFirstAttempt(firstAttempt);
    }

    @Override
    public void onDestroy() {
        // Releases the receiver registered in the constructor so the context no longer holds this
        // instance.
        if (wifiReceiver != null) {
            mContext.unregisterReceiver(wifiReceiver);
        }
    }
}
