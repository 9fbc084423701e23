/*
 * Holds the state of one device Wi-Fi setup flow as a process-wide singleton: the product
 * catalogue, the device access-point SSID and its product code, the chosen home network, the
 * credentials and the active ConfigStrategy. A typical flow scans for device access points with
 * scanNearbyApWifiList and joins one with connectApWifi, which derives the product code from the
 * SSID and builds the matching strategy. It then scans home networks with scanNearbyWifiList,
 * picks one with setConfigWifi, and starts provisioning with connectDevice. Several methods build
 * the strategy lazily from deviceProductCode when none exists, and stopConfig discards it.
 * saveInstanceState and restoreInstanceState carry the flow fields across activity recreation.
 */
package com.dortevex.renvevik.configure;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.dortevex.basiccomp.constant.ProductConstants;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.respond.ProductSeriesBean.ProductAppliancesBean.ProductsBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.WifiConnectDialog;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.strategy.ConfigStrategy;
import com.dortevex.renvevik.configure.strategy.GenieConfigStrategy;
import com.dortevex.renvevik.configure.strategy.NormalConfigStrategy;
import com.dortevex.renvevik.configure.strategy.TuyaConfigStrategy;
import com.dortevex.renvevik.configure.wifi.WiFiConnecter;
import com.dortevex.renvevik.configure.wifi.WifiUtil;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ConfigModelManager {
    private static final String tag = ConfigModelManager.class.getSimpleName();
    /**
     * Created eagerly. The constructor binds the WiFiConnecter to the application context, so the
     * connecter is not tied to any activity.
     */
    private static final ConfigModelManager instance = new ConfigModelManager();

    private Products products;
    /**
     * Applied to a GenieConfigStrategy only inside createConfigStrategy, so a language set after
     * the strategy exists has no effect until the strategy is rebuilt.
     */
    private String genieLanguage = "";
    private boolean isManualWifi = false;

    private String deviceId = "";
    private String deviceSsid = "";
    /**
     * Chooses the strategy type. connectApWifi derives it from the device SSID, and stopConfig
     * resets it to an empty string.
     */
    private String deviceProductCode = "";

    /**
     * Stay null until setWifiCredentials runs, and connectDevice passes them to the strategy
     * exactly as stored.
     */
    private String wifiSsid = null;
    private String wifiPwd = null;
    /**
     * The wifiList entry selected by setConfigWifi. It is cleared to null when the cache is empty.
     */
    private ScannedWifiInfo configWifi = null;

    private String uid = null;
    private WiFiConnecter wiFiConnecter = null;
    private ConfigStrategy configStrategy = null;
    /**
     * Cache of the last home-network scan. scanNearbyWifiList fills it, and setConfigWifi,
     * is5GWifi and getWifiList read it. It is not saved in the Bundle.
     */
    private List<ScannedWifiInfo> wifiList = new LinkedList<>();

    private Dialog dialog = null;
    /**
     * Kept together with the activity it was built for, so that a warning shown from a different
     * activity builds a new dialog.
     */
    private EufyDialog permissionDialog = null;
    private Activity permissionDialogActivity = null;

    private ConfigModelManager(){
        wiFiConnecter = new WiFiConnecter(Utils.getAppContext());
    }

    /**
     * Removes entries in place through the iterator, so the caller's list must support removal.
     * The same list object is returned.
     */
    private List<ScanResult> removeEmptySsid(List<ScanResult> scanResults) {
        Iterator<ScanResult> iterator = scanResults.iterator();
        while (iterator.hasNext()) {
            ScanResult scanResult = iterator.next();
            final String ssid = scanResult.SSID;
            if (TextUtils.isEmpty(ssid)) {
                LogUtil.debug(this, "removeEmptySSid()");
                iterator.remove();
            }
        }
        return scanResults;
    }

    private void saveApWifiSsid(String ssid){
        LogUtil.debug(tag, "saveApWifiSSid() ssid = " + ssid);
        deviceSsid = ssid;
    }

    /**
     * Starts from the ProductConstants name lookup and then overrides it with the code of every
     * catalogue entry whose full prefix occurs in the SSID, so the last match wins. For example,
     * with prefixes "AB" then "AB-7" and SSID "AB-7_x1", the code of "AB-7" is kept. Without a
     * catalogue, the previous code stays unchanged.
     */
    private void updateProductCode(String deviceSsid){
        if (!hasProducts()) {
            LogUtil.error(tag, "saveApWifiSSid() mProducts is error");
            return ;
        }

        deviceProductCode = ProductConstants.findCodeByName(deviceSsid);
        for (ProductsBean productsBean : products.productList) {
            String esWifiSSidPrefix = productsBean.getWifi_ssid_prefix_full();
            if (deviceSsid.contains(esWifiSSidPrefix)) {
                deviceProductCode = productsBean.getProduct_code();
            }
        }

    }

    /**
     * A scan is usable only if it is non-empty and a product catalogue is loaded, since filtering
     * needs both.
     */
    private boolean isWifiListValid(List<ScanResult> wifiList){
        if (wifiList != null && !wifiList.isEmpty()) {
            return hasProducts();
        }
        LogUtil.error(tag, "checkApWifiArgs() wifiList is empty");
        return false;
    }

    private boolean hasProducts(){
        if (products != null && products.productList != null && !products.productList.isEmpty()) {
            return true;
        }
        LogUtil.error(tag, "checkProducts() mProducts is error");
        return false;
    }

    /**
     * Always replaces the current strategy. The language is pushed here, at creation, and nowhere
     * else.
     */
    private void createConfigStrategy(String productCode) {
        configStrategy = ConfigStrategy.create(productCode);
        if (configStrategy instanceof  GenieConfigStrategy){
            ((GenieConfigStrategy)configStrategy).setLanguage(genieLanguage);
        }
    }

    /**
     * Pipeline: drop blank SSIDs from the caller's list in place, remove product networks, convert
     * the results, then deduplicate the converted entries.
     */
    private List<ScannedWifiInfo> toScannedWifiList(List<ScanResult> scanResults) {
        removeEmptySsid(scanResults);

        scanResults = WifiUtil.removeProductNetworks(scanResults);
        List<ScannedWifiInfo> scannedWifiList = WifiUtil.convertScanResults(scanResults);

        scannedWifiList = WifiUtil.removeDuplicates(scannedWifiList);
        return scannedWifiList;
    }

    public static ConfigModelManager getInstance() {
        return instance;
    }

    /**
     * Nulls the field so the next showWifiEnable builds a fresh dialog, then sends the user to the
     * system Wi-Fi settings.
     */
    private void dismissWifiDialog(Activity activity , View v){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        dialog = null;
        if (activity != null){
            NetworkUtils.openWifiSettings(activity);
        }
    }

    /**
     * One dialog is reused across calls. Without permission, the click opens the app details page.
     * Otherwise it opens location settings, since checkWifiEnvironment also uses this warning when
     * the location service is off. Clearing permissionDialog, or a call from another activity,
     * makes the call build it for the current activity.
     */
    public synchronized void showPermissionDeniedWarning(final Activity activity) {
        LogUtil.debug(tag, "permissionNotPermitWarning()");
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (permissionDialog == null || permissionDialogActivity != activity) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setHintRes(R.string.common_permission_allow_location_access_title);
            builder.setContentRes(R.string.common_permission_allow_location_access_detail_description);
            builder.setMessageRes(R.string.common_ok_all_caps);
            builder.setCancelable2(true);
            builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onThirdClick(EufyDialog dialog, View view) {
                    super.onThirdClick(dialog, view);
                    if (!WiFiConnecter.hasLocationPermission(activity)) {
                        NetworkUtils.openAppDetailSettings(activity);
                    } else {
                        NetworkUtils.openLocationSettings(activity);
                    }
                    permissionDialog = null;
                }
            });
            permissionDialog = builder.build(activity);
            permissionDialogActivity = activity;
        }

        // Showing can throw when the activity window is no longer usable. The failure is only
        // logged, so the caller's flow continues.
        if (!permissionDialog.isShowing() && !activity.isFinishing()) {
            LogUtil.debug(tag, "permissionNotPermitWarning() show");
            try {
                permissionDialog.show();
            } catch (Exception e) {
                LogUtil.debug(this, "permissionNotPermitWarning() e = " + e);
            }
        }
    }

    public void requestPermission(Activity activity){
        if (wiFiConnecter != null){
            wiFiConnecter.requestPermission(activity);
        }else{
            LogUtil.error(tag, "requestPermission() mWiFiConnecter is null");
        }
    }

    /**
     * Keys must match saveInstanceState exactly. A missing key gives null strings and false, so
     * fields that default to an empty string can come back as null. wifiList is not restored, so
     * setConfigWifi returns false until a new scan runs.
     */
    public void restoreInstanceState(Bundle savedInstanceState){
        uid = savedInstanceState.getString("uid");
        wifiSsid = savedInstanceState.getString("wifiSSid");
        wifiPwd = savedInstanceState.getString("wifiPwd");
        deviceProductCode = savedInstanceState.getString("deviceProductCode");
        deviceSsid = savedInstanceState.getString("deviceSSid");
        deviceId = savedInstanceState.getString("deviceId");
        genieLanguage = savedInstanceState.getString("genieLanguage");
        isManualWifi = savedInstanceState.getBoolean("isManualWifi");
        products = (Products)savedInstanceState.getSerializable("products");
        configWifi = (ScannedWifiInfo)savedInstanceState.getSerializable("configWifi");
        LogUtil.debug(this, "restoreInstanceState() mProducts = " + products);
    }

    /**
     * Products and ScannedWifiInfo go through putSerializable, so both types must implement
     * Serializable for this to compile.
     */
    public void saveInstanceState(Bundle outState){
        outState.putString("uid", uid);
        outState.putString("wifiSSid", wifiSsid);
        outState.putString("wifiPwd", wifiPwd);
        outState.putString("wifiPwd", wifiPwd);
        outState.putString("deviceProductCode", deviceProductCode);
        outState.putString("deviceSSid", deviceSsid);
        outState.putString("deviceId", deviceId);
        outState.putString("genieLanguage", genieLanguage);
        outState.putBoolean("isManualWifi", isManualWifi);
        outState.putSerializable("products", products);
        outState.putSerializable("configWifi", configWifi);
        LogUtil.debug(this, "saveInstanceState() mProducts = " + products);
    }

    /**
     * Keeps the scan results whose SSID contains a catalogue entry's full prefix or, failing that,
     * any prefix listed for the appliance category. It delivers them through the callback even
     * when the scan or catalogue is invalid, in which case the list is empty. The local list
     * shadows the field, so the home-network cache is untouched.
     */
    public void scanNearbyApWifiList(OnWifiListCallbackListener callback){
        LogUtil.debug(tag, "scanNearbyApWifiList()");
        List<ScanResult> filteredWifiList = new LinkedList<>();
        List<ScanResult> wifiList = wiFiConnecter.scanWifiNetworks();
        if (!isWifiListValid(wifiList)){
            LogUtil.error(tag, "scanNearbyApWifiList() Args error");
        }else{
            LogUtil.debug(this, "scanNearbyApWifiList()");
            // 生成前缀列表
            String[] protoPrefixArray = ProductConstants.getProductCodesByCategory(this.products.applianceCode);
            for (ScanResult scanResult: wifiList) {
                LogUtil.debug(this, "scanNearbyApWifiList() scanResult = " + scanResult);
                // 在产品前缀列表中进行过滤
                for (ProductsBean productsBean: products.productList) {
                    LogUtil.debug(this, "scanNearbyApWifiList() productsBean = " + productsBean);
                    if (scanResult.SSID.contains(productsBean.getWifi_ssid_prefix_full())) {
                        filteredWifiList.add(scanResult);
                        break;
                    }
                }
                // A result matched by a catalogue prefix skips the second loop, so each result is
                // added at most once.
                if (filteredWifiList.contains(scanResult)) {
                    continue;
                }

                // 在原型前缀列表中进行过滤
                for (String ssidPrefix: protoPrefixArray) {
                    LogUtil.debug(this, "scanNearbyApWifiList() ssidPrefix = " + ssidPrefix);
                    if (scanResult.SSID.contains(ssidPrefix)) {
                        filteredWifiList.add(scanResult);
                        break;
                    }
                }
            }
        }

        // Reports the filtered count to analytics. This needs a catalogue only for the product
        // name.
        if (products != null) {
            RenveVikGaEventImpl.reportSearchDeviceWifiAfterFilter(products.productName, filteredWifiList.size());
        }
        if (callback != null) {
            callback.onWifiListResult(WifiUtil.convertScanResults(filteredWifiList));
        }
    }

    /**
     * There are two paths. A GenieConfigStrategy scans asynchronously and reports through its own
     * callbacks. Any other strategy scans synchronously, replaces the cache, sorts it, and reports
     * the list without hidden networks, followed at once by a successful finish, even when the
     * scan found nothing.
     */
    public void scanNearbyWifiList(OnWifiListCallbackListener callback){
        LogUtil.debug(tag, "scanNearbyWifiList()");

        if (configStrategy == null) {
            createConfigStrategy(deviceProductCode);
        }
        if (configStrategy instanceof GenieConfigStrategy) {
            ((GenieConfigStrategy)configStrategy).start(new OnWifiListCallbackListener() {
                @Override
                public void onWifiListResult(List<ScannedWifiInfo> wifiList) {
                    if (wifiList != null && !wifiList.isEmpty()) {
                        // Only non-empty results replace the cache. The cache is refilled from the
                        // strategy's own scanned list, not from the list passed to this callback.
                        ConfigModelManager.this.wifiList.clear();
                        ConfigModelManager.this.wifiList.addAll(((GenieConfigStrategy) configStrategy).getScannedWifiList());
                    }

                    if (callback != null) {
                        callback.onWifiListResult(wifiList);
                    }
                }

                @Override
                public void onWifiScanFinished(boolean isSuccessful) {
                    if (callback != null) {
                        callback.onWifiScanFinished(isSuccessful);
                    }
                }
            });
        } else {
            // Cleared before scanning, so an empty scan leaves the cache empty.
            wifiList.clear();
            List<ScannedWifiInfo> results = new LinkedList<>();
            List<ScanResult> scanWifiList = wiFiConnecter.scanWifiNetworks();

            if (scanWifiList != null && !scanWifiList.isEmpty()) {
                List<ScannedWifiInfo> scannedWifiList = toScannedWifiList(scanWifiList);
                wifiList.addAll(scannedWifiList);
                // Uses the natural ordering of ScannedWifiInfo, which must therefore be
                // Comparable.
                Collections.sort(wifiList);

                results = WifiUtil.removeHiddenWifi(wifiList);
            }

            if (callback != null) {
                callback.onWifiListResult(results);
                callback.onWifiScanFinished(true);
            }
        }
    }

    /**
     * Selects the first cached entry whose SSID equals the argument. An empty cache clears
     * configWifi, but a failed search leaves the earlier selection in place. For example, if
     * "home" was chosen and "cafe" is absent, the call returns false and configWifi stays "home".
     */
    public boolean setConfigWifi(String ssid){
        LogUtil.debug(tag, "setConfigWifi() wifiSSid = " + ssid);
        if (wifiList == null || wifiList.isEmpty()){
            LogUtil.error(tag, "setConfigWifi() mWifiList is empty");
            configWifi = null;
            return false;
        }else{
            for (ScannedWifiInfo info: wifiList) {
                LogUtil.debug(tag, "setConfigWifi() info.getSsid() = " + info.getSsid());
                if (TextUtils.equals(info.getSsid(), ssid)){
                    this.configWifi = info;
                    return true;
                }
            }
        }
        return false;
    }

    public void setDeviceId(String deviceId){
        this.deviceId = deviceId;
    }

    public void setGenieLanguage(String genieLanguage) {
        LogUtil.debug(tag, "setGenieLanguage() genieLanguage = " + genieLanguage);
        this.genieLanguage = genieLanguage;
    }

    /**
     * If no strategy exists, this builds one from the current deviceProductCode. connectApWifi
     * later rebuilds it regardless, and the manual flag is not reapplied then.
     */
    public void setIsManualWifi(boolean isManualWifi){
        LogUtil.debug(tag, "setIsManualWifi() isManualWifi = " + isManualWifi);
        this.isManualWifi = isManualWifi;
        if (configStrategy == null) {
            createConfigStrategy(deviceProductCode);
        }
        if (configStrategy instanceof GenieConfigStrategy) {
            ((GenieConfigStrategy)configStrategy).setManualMode(isManualWifi);
        }
    }

    public void setProducts(Products products){
        LogUtil.debug(tag, "setSupportSSidPrefixList() products = " + products);
        this.products = products;
    }

    public ConfigModelManager setUid(String uid){
        this.uid = uid;
        return this;
    }

    public ConfigModelManager setWifiCredentials(String wifiSsid , String wifiPwd){
        this.wifiSsid = wifiSsid;
        this.wifiPwd = wifiPwd;
        return this;
    }

    /**
     * Returns true when the caller must wait because a permission request or prompt was shown, and
     * false when the environment is ready or the activity is unusable. The checks run in order:
     * location permission, Wi-Fi enabled, location service on.
     */
    public boolean checkWifiEnvironment(Activity activity){
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (!WiFiConnecter.hasLocationPermission(activity)) {
            // If no rationale is offered and a denial was recorded earlier, the denial is treated
            // as permanent and the settings warning is shown. On the first call the flag is still
            // false, so the flag is set and the permission is requested instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) && SpHelper.isDenyLocationPermission2(activity)){
                showPermissionDeniedWarning(activity);
            }else{
                SpHelper.setDenyLocationPermission2(activity, true);
                requestPermission(activity);
            }
            return true;
        } else if (!NetworkUtils.isWifiEnabled()) {
            RenveVikGaEventImpl.reportWifiPermissionRequest("", false , "");
            showWifiEnable(activity);
            return true;
        }
        else if (!WiFiConnecter.isLocationServiceReady(activity)) {
            showPermissionDeniedWarning(activity);
            return true;
        }
        return false;
    }

    /**
     * Reuses the dialog while its owner activity matches. A dismissal through dismissWifiDialog
     * nulls it, forcing a rebuild.
     */
    public synchronized void showWifiEnable(Activity activity) {
        LogUtil.debug(tag, "showWifiEnable()");
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dialog = WifiConnectDialog.create(activity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWifiDialog(activity , v);
                }
            });
        }

        if (!dialog.isShowing()) {
            LogUtil.debug(tag, "showWifiEnable() show");
            dialog.show();
        }
    }

    /**
     * Credentials and uid are pushed on every call, just before startConfig, so setWifiCredentials
     * and setUid must come first or nulls are sent.
     */
    public void connectDevice(ConfigStrategy.DeviceConfigCallBack deviceConfigCallBack){
        if (configStrategy == null) {
            createConfigStrategy(deviceProductCode);
        }
        configStrategy.setWifiInfo(wifiSsid, wifiPwd, uid);
        configStrategy.startConfig(deviceConfigCallBack);
    }

    /**
     * Clearing the code means any later lazy creation starts from an empty code. Without a
     * strategy this does nothing.
     */
    public void stopConfig(){
        if (configStrategy != null) {
            configStrategy.stop();

            deviceProductCode = "";
            configStrategy = null;
        }
    }

    /**
     * Releases the strategy but keeps the reference. Only stopConfig clears configStrategy.
     */
    public void stopGenieStrategy(){
        if (configStrategy instanceof GenieConfigStrategy) {
            ((GenieConfigStrategy)configStrategy).release();
        }
    }

    /**
     * The order matters: the product code is derived from the SSID just stored, and the strategy
     * is rebuilt from that code on every call, replacing any previous one.
     */
    public void connectApWifi(String wifiName, OnConnectApWifiListener callback){
        saveApWifiSsid(wifiName);
        updateProductCode(wifiName);
        createConfigStrategy(deviceProductCode);
        configStrategy.connectApWifi(wifiName, callback);
    }

    /**
     * Returns the activator token only when the active strategy is a TuyaConfigStrategy, and an
     * empty string otherwise.
     */
    public String getTuyaInfo(){
        if (configStrategy != null && configStrategy instanceof TuyaConfigStrategy){
            return ((TuyaConfigStrategy)configStrategy).getActivatorToken();
        }
        return "";
    }

    public String getApplianceCode(){
        if (products == null){
            LogUtil.error(tag, "getApplianceCode() mProducts is null");
            return "";
        }
        return products.applianceCode;
    }

    public String getDeviceProductCode(){
        return deviceProductCode;
    }

    public String getDeviceSsid(){
        return deviceSsid;
    }

    public ScannedWifiInfo getConfigWifi(){
        return configWifi;
    }

    /**
     * Returns the device key from a NormalConfigStrategy, and an empty string for any other
     * strategy or none.
     */
    public String getNormalInfo(){
        if (configStrategy != null && configStrategy instanceof NormalConfigStrategy){
            return ((NormalConfigStrategy)configStrategy).getDeviceKey();
        }
        return "";
    }

    /**
     * Returns "0" when no strategy exists, otherwise the strategy's numeric code as text.
     */
    public String getErrorCode() {
        String errorCode = "0";
        if (configStrategy != null) {
            errorCode = String.valueOf(configStrategy.getErrorCode());
        }
        LogUtil.error(tag, "getErrorCode() errorCode = " , errorCode);
        return errorCode;
    }

    public boolean isManualWifi(){
        LogUtil.debug(tag, "setIsManualWifi() mIsManualWifi = " + isManualWifi);
        return isManualWifi;
    }

    /**
     * Never returns null. Without a catalogue a new empty list is returned, otherwise the
     * catalogue's own list.
     */
    public List<ProductsBean> getProductsBeans(){
        if (hasProducts()){
            return products.productList;
        }else{
            return new ArrayList<>();
        }
    }

    public String getProductName(){
        if (products == null){
            LogUtil.error(tag, "getProductName() mProducts is null");
            return "";
        }
        return products.productName;
    }

    public Products getProducts(){
        return products;
    }

    /**
     * Each call filters hidden networks out of the cache again, so results follow the latest scan.
     */
    public List<ScannedWifiInfo> getWifiList(){
        LogUtil.debug(tag, "getWifiList()");
        return WifiUtil.removeHiddenWifi(wifiList);
    }

    /**
     * Returns the Wi-Fi RSSI from a NormalConfigStrategy, and 0 otherwise.
     */
    public int getNormalStatus(){
        if (configStrategy != null && configStrategy instanceof NormalConfigStrategy){
            return ((NormalConfigStrategy)configStrategy).getWifiRssi();
        }
        return 0;
    }

    /**
     * Checks every cached entry with that SSID, so one 5 GHz entry among several with the same
     * name is enough to return true.
     */
    public boolean is5GWifi(String ssid){
        LogUtil.debug(tag, "is5GWifi()");
        if (wifiList == null || wifiList.isEmpty()){
            LogUtil.error(tag , "is5GWifi() mWifiList is empty");
            return false;
        }
        for (ScannedWifiInfo info: wifiList) {
            LogUtil.debug(this, "processConfigBtEnableUi() is5GWifi wifiInfo = " + info);
            if (TextUtils.equals(info.getSsid(), ssid)){
                if (info.is5GHz()){
                    return true;
                }
            }
        }
        return false;
    }
}
