/*
 * Backs the Wi-Fi credentials input step of device network configuration. The constructor loads
 * the saved SSID records whose ifSavePassword flag is true from Realm and registers a receiver for
 * Wi-Fi and connectivity broadcasts. That receiver reports each newly connected SSID, with its
 * surrounding quotes removed, to the WifiInterface callback. The other methods read the current
 * SSID, the product name and the scanned list, look up saved passwords, and pass scans and the
 * chosen credentials to the shared ConfigModelManager. onDestroy must be called to unregister the
 * receiver that the constructor registered.
 */
package com.dortevex.old_configure.viewmodel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.OnWifiListCallbackListener;
import com.dortevex.old_configure.helper.ProductsHelper;

import io.realm.RealmQuery;

import java.util.List;

public class InputWifiVModel extends BaseViewModel {
    /**
     * Shared configuration state: it supplies the appliance code and the scanned list, and it
     * receives the credentials and uid that saveWifiCredentials sets.
     */
    private ConfigModelManager configModelManager = null;

    /**
     * 保存的已连接过的wifi信息
     */
    private List<SaveSsidInfoV2> savedSsidInfos = null;

    private WifiReceiver receiver;

    private WifiInterface wifiInterface;

    public InputWifiVModel(Activity context, WifiInterface wifiInterface) {
        super(context);
        configModelManager = ConfigModelManager.getInstance();

        // 读取保存的过的wifi password
        /** select * from SaveSsidInfoV2 where ifSavePassword == true */
        RealmQuery<SaveSsidInfoV2> query = DatabaseSdk.getRealm().where(SaveSsidInfoV2.class);
        query.equalTo("ifSavePassword", true);
        // Kept for getSavedPassword, which scans these records for an SSID match.
        savedSsidInfos = query.findAll();

        // Set before the receiver is registered, so the first broadcast can reach the listener.
        this.wifiInterface = wifiInterface;
        // Registered for the whole life of this object and undone only in onDestroy.
        registerWifiReceiver();
    }

    // =============================================================================================
    // Override
    // =============================================================================================

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        //注销WiFI广播
        if (receiver != null) {
            // The receiver is non-null once the constructor has run, so this unregisters the one
            // registered there.
            mContext.unregisterReceiver(receiver);
        }
    }

    @Override
    protected BaseModel initModel() {
        // No model backs this view model.
        return null;
    }

    // =============================================================================================
    // 获取State方法
    // =============================================================================================
    /**
     * 只有一个接口
     */
    public interface WifiInterface {
        /**
         * 当连接到指定SSID时，触发此事件
         * @param wifiName 已经连接的WiFi名称
         */
        void onWifiConnected(String wifiName);
    }

    /***
     * WiFi连接广播接收器；获取到的SSID前后可能带有一对双引号"，需要去掉
     */
    public class WifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter also admits WIFI_STATE_CHANGED and CONNECTIVITY_CHANGE, but those actions
            // fall through here with no effect.
            if(intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                //获取WifiInfo实例
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Only the CONNECTED state triggers a report, and the SSID is then read from
                // WifiManager rather than from the intent.
                if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {    //wifi连接上
                    WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
                    if (mWifiInfo != null && wifiInterface != null) {
                        String ssid = mWifiInfo.getSSID();
                        LogUtil.info("wifiReceiver", "连接到网络 " + ssid);
                        // An empty SSID or the "<unknown ssid>" placeholder produces no callback.
                        if (!TextUtils.isEmpty(ssid) && !TextUtils.equals("<unknown ssid>", ssid)) {
                            // The length check stops a lone quote character (length 1, which both
                            // starts and ends with a quote) from reaching substring(1, 0), which
                            // would throw; "\"HomeNet\"" (length 9) becomes HomeNet.
                            if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                                ssid = ssid.substring(1, ssid.length() - 1);
                            }

                            // Fires on every CONNECTED broadcast, so the same SSID can be reported
                            // more than once.
                            wifiInterface.onWifiConnected(ssid);
                        }
                    }
                }
            }
        }
    }

    // =============================================================================================
    // 获取数据方法
    // =============================================================================================

    /**
     * 获取要连接的设备的ProductKey，用于获取该设备的一些属性
     */
    public String getProductKey(){
        return configModelManager.getApplianceCode2() ;
    }

    /**
     * 获取当前WiFi的SSID，即该APP的设备所连接的WiFi的ssid，若连接的是设备的热点则返回空。
     * 若当前连接的WiFi获取异常，返回空
     * @return 返回当前已连接到的WiFi的ssid
     */
    public String getCurrentWifiSsid() {
        // A null WifiInfo falls through to the empty-string result.
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
        LogUtil.d(this, "getCurrentWifiSSid() wifiInfo = " + wifiInfo);

        if (wifiInfo != null) {
            String cellSsid = wifiInfo.getSSID();
            LogUtil.d(this, "getCurrentWifiSSid() ssid = " + cellSsid);

            // Applies the same placeholder and quote rules as WifiReceiver.
            if (!TextUtils.isEmpty(cellSsid) && !TextUtils.equals("<unknown ssid>", cellSsid) ) {
                if (cellSsid.length() >= 2 && cellSsid.startsWith("\"") && cellSsid.endsWith("\"")) {
                    cellSsid = cellSsid.substring(1, cellSsid.length() - 1);
                }

                // After quotes are stripped, "\"\"" becomes empty and is rejected here; an SSID
                // recognised as a device hotspot by ProductsConstantsUtils is rejected too.
                if (!TextUtils.isEmpty(cellSsid) && ! ProductsConstantsUtils.isEufyDeviceApSsid(cellSsid)) {
                    return cellSsid;
                }
            }
        }

        // Callers get "" and never null when there is no usable home network SSID.
        return "";
    }

    /**
     * 获取配网提示
     */
    public String getSupportTipsText() {
        String productName = getProductName();
        // The product name fills both placeholders of the tips string.
        return String.format(getString2(R.string.add_dev_edit_wifi_label_dev_type_666_666_support_tips_new), productName, productName);
    }

    /**
     * 获取产品名称
     */
    private String getProductName() {
        // The name is resolved from the same appliance code that getProductKey returns.
        String productName = ProductsHelper
                .getDeviceTypeName(
                        mContext, configModelManager.getApplianceCode2());
        return productName;
    }

    /**
     * 返回扫描到的WiFi列表
     */
    public List<ScannedWifiInfo> getScannedWifiList(){
        return configModelManager.getWifiList2();
    }

    // =============================================================================================
    // 监听方法
    // =============================================================================================
    /***
     * 注册WiFi变化广播
     */
    private void registerWifiReceiver() {
        IntentFilter filter = new IntentFilter();
        // This is the value of WifiManager.NETWORK_STATE_CHANGED_ACTION, the only action that
        // onReceive acts on.
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiver = new WifiReceiver();
        mContext.registerReceiver(receiver, filter);
    }

    // =============================================================================================
    // 与Wifi连接相关方法
    // =============================================================================================
    public String getSavedPassword(String ssid) {
        // Returns null when nothing is saved or nothing matches; with duplicate SSIDs, the first
        // matching record's password wins.
        if(savedSsidInfos != null && !savedSsidInfos.isEmpty()){
            for(SaveSsidInfoV2 ssidInfo : savedSsidInfos){
                if(TextUtils.equals(ssidInfo.getSsid(), ssid)){
                    return ssidInfo.getPasswd();
                }
            }
        }

        return null;
    }

    /**
     * 扫描当前附近WiFi
     */
    public void scanWifiList(OnWifiListCallbackListener l){
        // Results come back through the listener, not through a return value.
        configModelManager.scanNearbyWifiList(l);
    }

    /**
     * 保存wifi 密码信息
     * @param ssid
     * @param wifiPassword
     */
    public void saveWifiCredentials(final String ssid, final String wifiPassword) {
        // The credentials are stored along with the current user's id for the later configuration
        // steps.
        configModelManager.setWifiCredentials(ssid, wifiPassword);
        configModelManager.setUid(UserBean.getUserBean().id);
    }

}
