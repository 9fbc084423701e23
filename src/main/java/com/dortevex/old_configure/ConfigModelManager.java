/*
 * Singleton that keeps the state of one device network set-up across screens: the product
 * catalogue, router SSID and password, the device's access-point SSID, the user id and the chosen
 * ConfigStrategy. A screen loads products first, then finds device hotspots by Wi-Fi scan or by a
 * timed Bluetooth scan. Through connectApWifi it records the AP SSID and builds a strategy, then
 * loads the router list, stores credentials and calls startConfig. Whenever the strategy is null
 * it is rebuilt lazily from apSsid, and product codes are found by matching apSsid against each
 * product's full SSID prefix. The permission, Wi-Fi and location checks show cached dialogs tied
 * to one activity.
 */
package com.dortevex.old_configure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.commonmodule.constant.ProductConstants;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.WifiConnectDialog;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.old_configure.buried.ConfigBuriedManager;
import com.dortevex.old_configure.strategy.ConfigStrategy;
import com.dortevex.old_configure.strategy.GenieConfigStrategy;
import com.dortevex.old_configure.strategy.NormalConfigStrategy;
import com.dortevex.old_configure.strategy.TuyaBleAndStationConfigStrategy;
import com.dortevex.old_configure.strategy.TuyaConfigStrategy;
import com.dortevex.old_configure.strategy.TuyaDualConfigStrategy;
import com.dortevex.old_configure.strategy.ble.EufyBluetoothManager;
import com.dortevex.old_configure.wifi.WiFiConnecter;
import com.dortevex.old_configure.wifi.WifiUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ConfigModelManager {
    private static final String logTag = "ConfigModelManager";
    /**
     * Built at class load, so Utils.getContext() must already return a context the first time the
     * class is touched, because the constructor creates WiFiConnecter from it.
     */
    private static final ConfigModelManager instance = new ConfigModelManager();


    private  Products products;
    private String wifiSsid;
    private String wifiPassword;
    private String apSsid;
    private String deviceId;
    private String genieLanguage;
    private boolean isManualWifi;
    private ScannedWifiInfo configWifi;
    private String uid;
    /**
     * Stored and returned as given; -1 until setConfigType is called.
     */
    private int configType;

    private OnWifiListCallbackListener wifiListListener;
    private ConfigStrategy configStrategy;
    private final WiFiConnecter wifiConnecter;
    /**
     * Router networks from the last scanNearbyWifiList, read by findScannedWifi, selectConfigWifi,
     * connectApWifi and is5GWifi2; its contents are replaced while the list object stays the same.
     */
    private final List<ScannedWifiInfo> wifiList;
    private final ConfigBuriedManager buriedManager;
    /**
     * Makes scanNearbyApBleList2 ignore a call made while a scan runs; cleared by finishBleScan or
     * cancelBleScan.
     */
    private boolean scanning;
    private Handler handler;
    private DeviceScanBTCallBack bleScanCallBack;
    private Dialog wifiEnableDialog;
    private EufyDialog permissionDialog;
    private Activity permissionDialogActivity;
    /**
     * Chooses between the Bluetooth and non-Bluetooth strategies in createConfigStrategy and is
     * passed to buriedManager in startConfig; true by default.
     */
    private boolean useBle;
    private int errorCode;

    public static ConfigModelManager getInstance() {
        return instance;
    }

    private ConfigModelManager() {
        this.genieLanguage = "";
        this.isManualWifi = false;
        this.deviceId = "";
        this.apSsid = "";
        this.wifiSsid = null;
        this.wifiPassword = null;
        this.configWifi = null;
        this.uid = null;
        this.configType = -1;
        this.configStrategy = null;
        this.wifiList = new LinkedList();
        this.buriedManager = ConfigBuriedManager.Companion.getInstance();
        this.scanning = false;
        this.wifiEnableDialog = null;
        this.permissionDialog = null;
        this.useBle = true;
        this.wifiConnecter = new WiFiConnecter(Utils.getContext());
        // new Handler() binds to the Looper of the thread that creates the singleton, so the first
        // access must come from a thread that has one; the scan timeout runs on that thread.
        this.handler = new Handler();
    }

    /**
     * Linear search by exact SSID that returns the first match, or null when the list is empty or
     * nothing matches; with duplicate SSIDs the earliest entry wins.
     */
    private ScannedWifiInfo findScannedWifi(String ssid) {
        if (this.wifiList.isEmpty()) {
            return null;
        } else {
            Iterator<ScannedWifiInfo> iterator = this.wifiList.iterator();

            ScannedWifiInfo scannedWifiInfo;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                scannedWifiInfo = iterator.next();
            } while(!TextUtils.equals(scannedWifiInfo.getSsid(), ssid));

            return scannedWifiInfo;
        }
    }

    public synchronized void showPermissionWarning(final Activity activity) {
        LogUtil.d(logTag, "permissionNotPermitWarning()");
        if (activity != null && !activity.isFinishing()) {
            if (this.permissionDialog == null || this.permissionDialogActivity != activity) {
                // The dialog is cached until its button clears it, and rebuilt when it belongs to
                // another activity. The button opens app settings
                // when location permission is still missing and location settings otherwise, then
                // finishes the activity.
                this.permissionDialog = (new EufyDialog.Builder()).setTitleText(R.string.common_permission_allow_location_access_title).setDescribeText(R.string.common_permission_allow_location_access_detail_description).setMessageRes(R.string.common_ok_all_caps).setCancelable2(true).setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSingleBtnClick(EufyDialog eufyDialog, View view) {
                        super.onSingleBtnClick(eufyDialog, view);
                        if (!WiFiConnecter.checkLocationPermission(activity)) {
                            NetworkUtils.openAppSettings(activity);
                        } else {
                            NetworkUtils.openLocationSettings(activity);
                        }

                        activity.finish();
                        ConfigModelManager.this.permissionDialog = null;
                    }
                }).builder(activity);
                this.permissionDialogActivity = activity;
            }

            // Nothing is shown if the dialog is already visible; show() can throw when the
            // activity window is gone, so the exception is caught and only logged.
            if (!this.permissionDialog.isShowing() && !activity.isFinishing()) {
                LogUtil.d(logTag, "permissionNotPermitWarning() show");

                try {
                    this.permissionDialog.show();
                } catch (Exception e) {
                    LogUtil.d(this, "permissionNotPermitWarning() e = " + e);
                }
            }

        }
    }

    public void resetTuyaDualConfig() {
        // Acts only when the current strategy is a TuyaBleAndStationConfigStrategy, and then
        // resets the token through the static method on TuyaDualConfigStrategy, not through the
        // strategy object.
        if (this.configStrategy != null && this.configStrategy instanceof TuyaBleAndStationConfigStrategy) {
            TuyaBleAndStationConfigStrategy strategy = (TuyaBleAndStationConfigStrategy)this.configStrategy;
            TuyaDualConfigStrategy.initActivatorToken();
        }

    }

    public void requestPermission2(Activity activity) {
        if (this.wifiConnecter != null) {
            this.wifiConnecter.requestLocationPermission(activity);
        } else {
            LogUtil.e(logTag, "requestPermission() mWiFiConnecter is null");
        }

    }

    /**
     * Reads back the keys saveInstanceState2 writes; a missing key yields null or false, so a
     * bundle without them sets, e.g., genieLanguage to null rather than to its empty default.
     */
    public void restoreInstanceState2(Bundle savedInstanceState) {
        this.uid = savedInstanceState.getString("uid");
        this.wifiSsid = savedInstanceState.getString("wifiSSid");
        this.wifiPassword = savedInstanceState.getString("wifiPwd");
        this.apSsid = savedInstanceState.getString("deviceSSid");
        this.deviceId = savedInstanceState.getString("deviceId");
        this.genieLanguage = savedInstanceState.getString("genieLanguage");
        this.isManualWifi = savedInstanceState.getBoolean("isManualWifi");
        this.products =  (Products)savedInstanceState.getSerializable("products");
        this.configWifi = (ScannedWifiInfo)savedInstanceState.getSerializable("configWifi");
        LogUtil.d(this, "restoreInstanceState() mProducts = " + this.products);
    }

    /**
     * Writes the fields restoreInstanceState2 reads, with products and configWifi as Serializable;
     * configStrategy, wifiList, configType and errorCode are not saved, so after a restore the
     * strategy is rebuilt lazily from apSsid.
     */
    public void saveInstanceState2(Bundle outState) {
        outState.putString("uid", this.uid);
        outState.putString("wifiSSid", this.wifiSsid);
        outState.putString("wifiPwd", this.wifiPassword);
        outState.putString("wifiPwd", this.wifiPassword);
        outState.putString("deviceSSid", this.apSsid);
        outState.putString("deviceId", this.deviceId);
        outState.putString("genieLanguage", this.genieLanguage);
        outState.putBoolean("isManualWifi", this.isManualWifi);
        outState.putSerializable("products", this.products);
        outState.putSerializable("configWifi", this.configWifi);
        LogUtil.d(this, "saveInstanceState() mProducts = " + this.products);
    }


    /**蓝牙扫描**/
    @RequiresApi
    public void scanNearbyApBleList2(final Context context, OnWifiListCallbackListener listener, long timeOut) {
        // Runs one timed Bluetooth scan: the shared callback's results are cleared first so old
        // hits do not carry over, and they are delivered once when finishBleScan fires after
        // timeOut milliseconds. Prefixes are refreshed from products only when robovacProducts is
        // non-null; otherwise the callback keeps its earlier ones.
        if (!this.scanning) {
            LogUtil.d(logTag, "scanNearbyApBleList()");
            this.scanning = true;
            this.wifiListListener = null;
            this.wifiListListener = listener;
            if (this.bleScanCallBack == null) {
                this.bleScanCallBack = new DeviceScanBTCallBack();
            }

            this.bleScanCallBack.getScanResults().clear();
            if (this.products != null && this.products.robovacProducts != null) {
                this.bleScanCallBack.updateSsidPrefixes(this.products);
            }

            EufyBluetoothManager.getInstance().startScan2(context, this.bleScanCallBack);
            // This delayed runnable is removed only by cancelBleScan, whose
            // removeCallbacksAndMessages(null) drops every pending message on this handler.
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    ConfigModelManager.this.finishBleScan(context);
                }
            }, timeOut);
        }
    }

    /**
     * Stops the scan and hands the listener null instead of an empty list when nothing was found,
     * then drops the listener so that a later call delivers nothing.
     */
    private void finishBleScan(Context context) {
        this.scanning = false;
        if (this.bleScanCallBack != null) {
            EufyBluetoothManager.getInstance().stopScan2(context, this.bleScanCallBack);
            if (this.wifiListListener != null) {
                if (this.bleScanCallBack.getScanResults().size() == 0) {
                    this.wifiListListener.onWifiListLoaded((List)null);
                } else {
                    this.wifiListListener.onWifiListLoaded(this.bleScanCallBack.getScanResults());
                }
            }

            this.wifiListListener = null;
        }
    }

    public void setUseBle(boolean use) {
        this.useBle = use;
    }

    /**
     * Looks the SSID up in the last router list; an unknown SSID sets configWifi to null and
     * returns false, so a failed pick also clears an earlier choice.
     */
    public boolean selectConfigWifi(String ssid) {
        this.configWifi = this.findScannedWifi(ssid);
        return this.configWifi != null;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGenieLanguage2(String genieLanguage) {
        LogUtil.d(logTag, "setGenieLanguage() genieLanguage = " + genieLanguage);
        this.genieLanguage = genieLanguage;
    }

    /**
     * Creates the strategy from the current apSsid if none exists, so the flag can reach a
     * GenieConfigStrategy; with any other strategy only the field changes.
     */
    public void setIsManualWifi2(boolean isManualWifi) {
        LogUtil.d(logTag, "setIsManualWifi() isManualWifi = " + isManualWifi);
        this.isManualWifi = isManualWifi;
        if (this.configStrategy == null) {
            this.createConfigStrategy(this.apSsid);
        }

        if (this.configStrategy instanceof GenieConfigStrategy) {
            ((GenieConfigStrategy)this.configStrategy).setManualWifi(isManualWifi);
        }

    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setProducts( Products products) {
        LogUtil.d(logTag, "setSupportSSidPrefixList() products = " + products);
        // Replacing the catalogue also resets the data buriedManager has recorded.
        this.products = products;
        this.buriedManager.reset();
    }

    /**
     * Returns this so calls chain, e.g. setUid(u).setWifiCredentials(s, p); uid and the
     * credentials are passed on only in startConfig.
     */
    public ConfigModelManager setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public ConfigModelManager setWifiCredentials(String ssid, String password) {
        this.wifiSsid = ssid;
        this.wifiPassword = password;
        return this;
    }


    /**
     * Runs the full check, including the Wi-Fi radio; true means a prompt was raised and the
     * caller should not go on.
     */
    public boolean checkWifiEnvironment(Activity activity) {
        return  checkWifiState(activity,false);
    }


    /**
     * Checks in a fixed order and stops at the first failure: location permission (requested),
     * then, unless isCheckLocationPerm is true, the Wi-Fi radio (dialog), then GPS (warning).
     * Returns false when all pass or the activity is null or finishing. E.g. permission granted,
     * Wi-Fi off, flag false: the Wi-Fi dialog opens and true is returned without checking GPS.
     */
    public boolean checkWifiState(Activity activity,boolean isCheckLocationPerm) {
        if (activity != null && !activity.isFinishing()) {
            if (!WiFiConnecter.checkLocationPermission(activity)) {
                this.requestPermission2(activity);
                return true;
            }

            if (!isCheckLocationPerm && !NetworkUtils.isWifiEnabled()) {
                RenveVikGaEventImpl.reportWifiPermissionRequest("", false, "");
                this.showWifiEnableDialog(activity);
                return true;
            }

            if (!WiFiConnecter.checkGpsPermission(activity)) {
                this.showPermissionWarning(activity);
                return true;
            }
        }

        return false;
    }

    public synchronized void showWifiEnableDialog(final Activity activity) {
        LogUtil.d(logTag, "showWifiEnable()");
        // The dialog is reused while getOwnerActivity is this activity and rebuilt otherwise; its
        // button dismisses it and opens Wi-Fi settings.
        if (this.wifiEnableDialog == null || this.wifiEnableDialog.getOwnerActivity() != activity) {
            this.wifiEnableDialog = WifiConnectDialog.create(activity, new View.OnClickListener() {
                public void onClick(View v) {
                    ConfigModelManager.this.dismissWifiDialog(activity, v);
                }
            });
        }

        if (!this.wifiEnableDialog.isShowing()) {
            LogUtil.d(logTag, "showWifiEnable() show");
            this.wifiEnableDialog.show();
        }

    }

    /**
     * Clears the cached dialog in every case, so the next showWifiEnableDialog builds a new one.
     */
    private void dismissWifiDialog(Activity activity, View v) {
        if (this.wifiEnableDialog != null && this.wifiEnableDialog.isShowing()) {
            this.wifiEnableDialog.dismiss();
        }

        this.wifiEnableDialog = null;
        if (activity != null) {
            NetworkUtils.openWifiSettings(activity);
        }

    }

    /**
     * Builds the strategy from apSsid if needed, hands it the credentials, AP SSID and uid, and
     * starts it, then records the start, product code and Bluetooth mode in buriedManager; setUid
     * and setWifiCredentials must come first, since they are read only here.
     */
    public void startConfig(ConfigStrategy.DeviceConfigCallBack callback) {
        if (this.configStrategy == null) {
            this.createConfigStrategy(this.apSsid);
        }

        this.configStrategy.setWifiInfo(this.wifiSsid, this.wifiPassword, this.apSsid, this.uid);
        this.configStrategy.start(callback);
        this.buriedManager.markConnectStart();
        this.buriedManager.setProductCode(this.getProductCode());
        this.buriedManager.setBleMode(this.useBle);
    }

    /**
     * Stopping also empties apSsid and drops the strategy, so a later lazy rebuild uses an empty
     * SSID and getProductCode returns empty until connectApWifi runs again.
     */
    public void stopConfig() {
        if (this.configStrategy != null) {
            this.configStrategy.stop();
            this.apSsid = "";
            this.configStrategy = null;
        }

    }

    /**
     * Unlike finishBleScan, this delivers nothing to the listener, and it clears every pending
     * handler message, not only the scan timeout.
     */
    public void cancelBleScan(Context context) {
        this.handler.removeCallbacksAndMessages((Object)null);
        this.scanning = false;
        EufyBluetoothManager.getInstance().stopScan2(context, this.bleScanCallBack);
        this.wifiListListener = null;
    }

    public void pauseGenieConfig() {
        if (this.configStrategy instanceof GenieConfigStrategy) {
            ((GenieConfigStrategy)this.configStrategy).pauseConfig();
        }

    }

    /**
     * The first line of input is the device AP SSID and the optional second line is the network to
     * connect to; with one line the same name serves for both. E.g. "A\nB" stores apSsid A, builds
     * a new strategy for A and connects to B. B is then looked up in the router list, so
     * buriedManager gets full router info when it is found, otherwise only the SSID.
     */
    public void connectApWifi(String input, OnConnectApWifiListener listener) {
        String[] apWifiArr = input.split("\n");
        this.saveApSsid(apWifiArr[0]);
        this.createConfigStrategy(this.apSsid);
        String wifiName;
        if (apWifiArr.length == 1) {
            wifiName = apWifiArr[0];
        } else {
            wifiName = apWifiArr[1];
        }

        this.configStrategy.connectToAp(wifiName, listener);
        this.buriedManager.setDeviceSsid(this.apSsid);
        ScannedWifiInfo wifiInfo = this.findScannedWifi(wifiName);
        if (wifiInfo != null) {
            this.buriedManager.setRouterInfo(wifiInfo);
        } else {
            this.buriedManager.setRouterSsid(wifiName);
        }

    }

    /**
     * 创建对应配网策略
     * @param ssid wifi的ap名称
     */
    public void createConfigStrategy(String ssid) {
        // connectType stays 1 when there are no products or no prefix matches; the first product
        // whose full prefix occurs anywhere in ssid wins, so list order decides overlapping
        // prefixes.
        int connectType = 1;
        Iterator<ProductSeriesBean.ProductAppliancesBean.ProductsBean> iterator;
        if (this.products != null && !ListUtils.isEmpty(this.products.getListProduct())) {
            iterator = this.products.getListProduct().iterator();

            while(iterator.hasNext()) {
                ProductSeriesBean.ProductAppliancesBean.ProductsBean productsBean = iterator.next();
                if (ssid.contains(productsBean.getWifi_ssid_prefix_full())) {
                    connectType = productsBean.getConnect_type();
                    break;
                }
            }
        }

        // Two fixed SSID prefixes override the catalogue: the B- form picks
        // TuyaBleAndStationConfigStrategy or TuyaConfigStrategy by useBle, and the A- form always
        // picks NormalConfigStrategy; any other SSID goes to ConfigStrategy.createStrategy with
        // the catalogue's connect type.
        if (ssid.startsWith("eufy Clean-B-")) {
            if (this.useBle) {
                this.configStrategy = new TuyaBleAndStationConfigStrategy(this.getProductCode());
            } else {
                this.configStrategy = new TuyaConfigStrategy(this.getProductCode());
            }
        } else if (ssid.startsWith("eufy Clean-A-")) {
            this.configStrategy = new NormalConfigStrategy(this.getProductCode());
        } else {
            this.configStrategy = ConfigStrategy.createStrategy(connectType, this.getProductCode(), this.useBle);
        }

        // The language is given to a Genie strategy only when it is created, so a later
        // setGenieLanguage2 does not reach an existing strategy.
        if (this.configStrategy instanceof GenieConfigStrategy) {
            ((GenieConfigStrategy)this.configStrategy).setGenieLanguage(this.genieLanguage);
        }
    }

    /**
     * Returns the activator token of the two Tuya strategy types, checked in this order, and empty
     * for no strategy or any other type.
     */
    public String getStrategyCode() {
        if (this.configStrategy != null) {
            if (this.configStrategy instanceof TuyaDualConfigStrategy) {
                return ((TuyaDualConfigStrategy)this.configStrategy).getActivatorToken();
            }

            if (this.configStrategy instanceof TuyaConfigStrategy) {
                return ((TuyaConfigStrategy)this.configStrategy).getActivatorToken();
            }
        }

        return "";
    }

    public String getApplianceCode2() {
        if (this.products == null) {
            LogUtil.e(logTag, "getApplianceCode() mProducts is null");
            return "";
        } else {
            return this.products.getRealAppliance();
        }
    }

    /**
     * Returns the code of the first product whose full SSID prefix occurs in apSsid, or empty when
     * apSsid is empty or nothing matches; products must be set whenever apSsid is non-empty, since
     * its list is read without a null check.
     */
    public String getProductCode() {
        if (TextUtils.isEmpty(this.apSsid)) {
            return "";
        } else {
            Iterator<ProductSeriesBean.ProductAppliancesBean.ProductsBean> iterator = this.products.getListProduct().iterator();

            ProductSeriesBean.ProductAppliancesBean.ProductsBean productsBean;
            do {
                if (!iterator.hasNext()) {
                    return "";
                }

                productsBean = iterator.next();
            } while(!this.apSsid.contains(productsBean.getWifi_ssid_prefix_full()));

            return productsBean.getProduct_code();
        }
    }

    public String getApSsid() {
        return this.apSsid;
    }

    public ScannedWifiInfo getConfigWifi() {
        return this.configWifi;
    }

    public String getNormalConfigCode() {
        return this.configStrategy != null && this.configStrategy instanceof NormalConfigStrategy ? ((NormalConfigStrategy)this.configStrategy).getConfigCode() : "";
    }

    /**
     * Returns the strategy's retry count as text, "0" when there is no strategy; it is separate
     * from the int errorCode field.
     */
    public String getErrorCode2() {
        String errorCode = "0";
        if (this.configStrategy != null) {
            errorCode = String.valueOf(this.configStrategy.getRetryCount());
        }

        LogUtil.e(logTag, "getErrorCode() errorCode = ", errorCode);
        return errorCode;
    }

    /**
     * The last set-up's failure as the pages keep it (-200: wrong Wi-Fi password); 0 when none.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void clearErrorCode() {
        this.errorCode = 0;
    }

    public boolean isManualWifiEnabled() {
        LogUtil.d(logTag, "setIsManualWifi() mIsManualWifi = " + this.isManualWifi);
        return this.isManualWifi;
    }

    public int getConfigType() {
        return this.configType;
    }

    /**
     * Filters a phone scan down to device hotspots; with empty results or no products the
     * filtering is skipped and an empty list goes out. A kept SSID must contain a supported prefix
     * from ProductConstants or pass the hard-coded startsWith test inside the loop, and that test
     * is reached only when the prefix array is non-empty. The list is reported, converted and
     * delivered, and then loading is set to true.
     */
    public void scanNearbyApWifiList(OnWifiListCallbackListener listener) {
        LogUtil.d(logTag, "scanNearbyApWifiList()");
        List<ScanResult> resultList = new LinkedList();
        List<ScanResult> scanResults = this.wifiConnecter.scanAndGetResults();
        if (!this.checkApWifiArgs2(scanResults)) {
            LogUtil.e(logTag, "scanNearbyApWifiList() Args error");
        } else {
            LogUtil.d(this, "scanNearbyApWifiList()");
            String[] prefixArray = ProductConstants.getSupportApPrefix(this.products.getListProduct());
            for (ScanResult scanResult : scanResults) {
                LogUtil.d(this, "scanNearbyApWifiList() scanResult = " + scanResult);
                // SSIDs must start with "eufy", "Solnetec" or "SmartLife". Results already
                // collected, compared by ScanResult equality, are skipped.
                if (!scanResult.SSID.startsWith("eufy") && !scanResult.SSID.startsWith("Solnetec") && !scanResult.SSID.startsWith("SmartLife") || resultList.contains(scanResult)) {
                    continue;
                }

                for (String prefix : prefixArray) {
                    LogUtil.d(this, "scanNearbyApWifiList() ssidPrefix = " + prefix);
                    if (scanResult.SSID.contains(prefix) || scanResult.SSID.startsWith("SmartLife-")) {
                        resultList.add(scanResult);
                        break;
                    }
                }
            }
        }

        // Also runs when filtering was skipped, reporting a count of 0.
        if (this.products != null) {
            RenveVikGaEventImpl.reportSearchDeviceWifiAfterFilter(this.products.productName, resultList.size());
        }

        if (listener != null) {
            List<ScannedWifiInfo> infoList = WifiUtil.convertScanResults(resultList);
            listener.onWifiListLoaded(infoList);
            listener.onLoadingChanged(true);
        }
    }

    /**
     * Loads routers through the strategy, creating it from apSsid first if needed. Genie and
     * TuyaBleAndStation strategies answer later through a wrapping listener; any other strategy
     * uses a phone Wi-Fi scan at once.
     */
    public void scanNearbyWifiList(final OnWifiListCallbackListener listener) {
        LogUtil.d(logTag, "scanNearbyWifiList()");
        if (this.configStrategy == null) {
            this.createConfigStrategy(this.apSsid);
        }

        if (this.configStrategy instanceof GenieConfigStrategy) {
            ((GenieConfigStrategy)this.configStrategy).requestConfigWifiList(new OnWifiListCallbackListener() {
                @Override
                public void onLoadingChanged(boolean loading) {
                    if (listener != null) {
                        listener.onLoadingChanged(loading);
                    }

                }

                @Override
                public void onWifiListLoaded(List<ScannedWifiInfo> infos) {
                    // A null or empty reply keeps the previous wifiList; otherwise the list is
                    // refilled from the strategy's own scanned list, while the listener still gets
                    // the reply as received.
                    if (infos != null && !infos.isEmpty()) {
                        ConfigModelManager.this.wifiList.clear();
                        ConfigModelManager.this.wifiList.addAll(((GenieConfigStrategy)ConfigModelManager.this.configStrategy).getScannedWifiList());
                    }

                    if (listener != null) {
                        listener.onWifiListLoaded(infos);
                    }

                }
            });
        } else if (this.configStrategy instanceof TuyaBleAndStationConfigStrategy) {
            ((TuyaBleAndStationConfigStrategy)this.configStrategy).requestConfigWifiList(new OnWifiListCallbackListener() {
                @Override
                public void onLoadingChanged(boolean loading) {
                    if (listener != null) {
                        listener.onLoadingChanged(loading);
                    }

                }

                @Override
                public void onWifiListLoaded(List<ScannedWifiInfo> infos) {
                    // This branch always clears first, so an empty reply empties wifiList, and the
                    // listener receives the shared list itself rather than the reply.
                    ConfigModelManager.this.wifiList.clear();
                    if (infos != null && !infos.isEmpty()) {
                        ConfigModelManager.this.wifiList.addAll(infos);
                    }

                    if (listener != null) {
                        listener.onWifiListLoaded(ConfigModelManager.this.wifiList);
                        listener.onLoadingChanged(true);
                    }

                }
            });
        } else {
            // Phone scan path: empty SSIDs are dropped, results pass WifiUtil's filter, are
            // converted, deduped by SSID and sorted by ScannedWifiInfo's natural order. The
            // listener gets the list with 5 GHz entries removed, while wifiList keeps them for
            // is5GWifi2.
            this.wifiList.clear();
            List<ScannedWifiInfo> wifiInfoList = new LinkedList();
            List<ScanResult> scanResults = this.wifiConnecter.scanAndGetResults();
            if (scanResults != null && !scanResults.isEmpty()) {
                List<ScannedWifiInfo> wifiList = this.toScannedWifiInfoList(scanResults);
                this.wifiList.addAll(wifiList);
                Collections.sort(this.wifiList);
                wifiInfoList = WifiUtil.removeFiveGWifi(this.wifiList);
            }

            if (listener != null) {
                listener.onWifiListLoaded(wifiInfoList);
                listener.onLoadingChanged(true);
            }

        }
    }

    public  List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> getProductList() {
        // Gives a new empty list when products or its list is missing or empty, so callers can
        // iterate without null checks.
        return this.checkProducts2() ? this.products.getListProduct() : new ArrayList<>();
    }

    public  String getProductName2() {
        if (this.products == null) {
            LogUtil.e(logTag, "getProductName() mProducts is null");
            return "";
        } else {
            return this.products.productName;
        }
    }

    public  Products getProducts() {
        return this.products;
    }

    public  List<ScannedWifiInfo> getWifiList2() {
        LogUtil.d(logTag, "getWifiList()");
        return WifiUtil.removeFiveGWifi(this.wifiList);
    }

    public int getNormalConfigIndex() {
        // 0 when there is no strategy or it is not a NormalConfigStrategy.
        return this.configStrategy != null && this.configStrategy instanceof NormalConfigStrategy ? ((NormalConfigStrategy)this.configStrategy).getConfigIndex() : 0;
    }

    /**
     * True only if some entry has exactly this SSID and reports 5 GHz; a 2.4 GHz entry with the
     * same SSID does not end the search, so a network listed in both bands counts as 5 GHz.
     */
    public boolean is5GWifi2(String ssid) {
        LogUtil.d(logTag, "is5GWifi()");
        if (this.wifiList != null && !this.wifiList.isEmpty()) {
            Iterator<ScannedWifiInfo> iterator = this.wifiList.iterator();

            ScannedWifiInfo wifiInfo;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                wifiInfo = iterator.next();
                LogUtil.d(this, "processConfigBtEnableUi() is5GWifi wifiInfo = " + wifiInfo);
            } while(!TextUtils.equals(wifiInfo.getSsid(), ssid) || !wifiInfo.is5GHz());

            return true;
        } else {
            LogUtil.e(logTag, "is5GWifi() mWifiList is empty");
            return false;
        }
    }

    private void saveApSsid(String ssid) {
        LogUtil.d(logTag, "saveApWifiSSid() ssid = " + ssid);
        this.apSsid = ssid;
    }


    /**
     * Passes only with a non-empty scan list and a non-empty product list.
     */
    private boolean checkApWifiArgs2(List<ScanResult> wifiList) {
        if (wifiList != null && !wifiList.isEmpty()) {
            return this.checkProducts2();
        } else {
            LogUtil.e(logTag, "checkApWifiArgs() wifiList is empty");
            return false;
        }
    }


    private boolean checkProducts2() {
        if (this.products != null && this.products.getListProduct() != null && !this.products.getListProduct().isEmpty()) {
            return true;
        } else {
            LogUtil.e(logTag, "checkProducts() mProducts is error");
            return false;
        }
    }

    private List<ScannedWifiInfo> toScannedWifiInfoList(List<ScanResult> scanResults) {
        // removeEmptySsid edits scanResults in place, so the caller's list loses its empty-SSID
        // entries too.
        this.removeEmptySsid(scanResults);
        List<ScanResult> wifiList = WifiUtil.filterEufyApResults(scanResults);
        List<ScannedWifiInfo> wifiInfoList = WifiUtil.convertScanResults(wifiList);
        wifiInfoList = WifiUtil.dedupeBySsid(wifiInfoList);
        return wifiInfoList;
    }

    /**
     * Removing through the iterator lets entries be dropped during the walk without
     * ConcurrentModificationException; the same list object is returned.
     */
    private List<ScanResult> removeEmptySsid(List<ScanResult> scanResults) {
        Iterator<ScanResult> iterator = scanResults.iterator();

        while(iterator.hasNext()) {
            ScanResult scanResult = iterator.next();
            if (TextUtils.isEmpty(scanResult.SSID)) {
                LogUtil.d(this, "removeEmptySSid()");
                iterator.remove();
            }
        }

        return scanResults;
    }
}
