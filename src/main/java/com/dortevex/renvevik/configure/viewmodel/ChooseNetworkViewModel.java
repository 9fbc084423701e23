/*
 * Drives the choose-network page. setupRecyclerView attaches an adapter once, shows loading and
 * starts a scan through the shared ConfigModelManager, whose callback fills the list and switches
 * the empty view, list and progress visibilities. The view model is also the adapter's click
 * callback. A picked network, like the manual-entry button, first checks that the phone is still
 * on the device's own Wi-Fi, and shows a dialog pointing to Wi-Fi settings if not. Otherwise it
 * stores the choice in the manager and navigates to the device configuration route.
 */
package com.dortevex.renvevik.configure.viewmodel;

import android.app.Activity;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.OnWifiListCallbackListener;
import com.dortevex.renvevik.configure.adapter.WifiNetworkAdapter;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.ui.IOnConnectWifiClickedCallback;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.LinkedList;
import java.util.List;

public class ChooseNetworkViewModel extends BaseViewModel implements IOnConnectWifiClickedCallback {

    private WifiNetworkAdapter adapter;
    /**
     * Both start GONE, so neither the empty view nor the list shows until the first scan result
     * arrives.
     */
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    public ObservableInt listVisibility = new ObservableInt(View.GONE);

    public ObservableField titleText = new ObservableField("");
    public ObservableField subtitleText = new ObservableField("");

    /**
     * Visible from construction; hidden only when a scan result (even a null one) comes back.
     */
    public ObservableField<Integer> progressVisibility = new ObservableField(View.VISIBLE);

    /**
     * Replaced wholesale by each non-null scan result and set to null in onDestroy.
     */
    private List<ScannedWifiInfo> wifiList;

    private Handler handler = new Handler();
    private ConfigModelManager configManager = null;

    public ObservableField<Integer> networkErrorVisibility = new ObservableField(View.GONE);

    /**
     * Built lazily on first need and reused for every later failure.
     */
    private EufyDialog connectFailDialog = null;

    public ChooseNetworkViewModel(Activity activity) {
        super(activity);

        this.configManager = ConfigModelManager.getInstance();
        wifiList = new LinkedList<>();
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * The content is formatted with the device SSID read when the dialog is first built, so a
     * later change of that SSID does not update the text of the cached dialog.
     */
    private void showConnectFailDialog() {
        if (connectFailDialog == null) {
            String deviceSsid = ConfigModelManager.getInstance().getDeviceSsid();

            EufyDialog.Builder buidler = new EufyDialog.Builder();
            buidler.setContent(activity.getString(R.string.add_dev_connect_to_device_dialog_connect_failed_666_666, deviceSsid, deviceSsid));
            buidler.setMessageRes(R.string.add_dev_connect_to_device_dialog_go_to_setting);
            buidler.setClickListener(new EufyDialog.SimpleEufyDialogClickListener( ){
                @Override
                public void onThirdClick(EufyDialog dialog, View view) {
                    super.onThirdClick(dialog, view);

                    // The dialog's third button sends the user to the system Wi-Fi settings to
                    // join the device network.
                    NetworkUtils.openWifiSettings(activity);
                }
            });

            connectFailDialog = buidler.build(activity);
            connectFailDialog.setCancelable(true);
        }

        if (connectFailDialog != null) {
            connectFailDialog.show();
        }
    }

    /**
     * Shows the progress indicator, then starts an asynchronous scan through the manager. Results
     * arrive in onWifiListResult.
     */
    private void loadWifiList() {
        progressVisibility.set(View.VISIBLE);
        configManager.scanNearbyWifiList(new OnWifiListCallbackListener() {
            @Override
            public void onWifiListResult(List<ScannedWifiInfo> results) {
                // Progress and loading are hidden before the null check, so a null result still
                // ends the spinner but keeps the previous list and visibilities.
                progressVisibility.set(View.INVISIBLE);
                if (activity != null && activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                }
                if (results == null) {
                    return;
                }

                // The adapter is given the new list reference so the rows follow the latest scan.
                wifiList = results;
                if (adapter != null) {
                    adapter.setScannedWifiList(wifiList);
                }

                // show or hide the views according to the number of Wifi.
                boolean ifNull = (wifiList == null) || (wifiList.size() == 0);
                LogUtil.d(this, "updateWifiUi() ifNull = " + ifNull);

                // For example, an empty result gives empty view VISIBLE and list GONE, while three
                // networks give the reverse.
                emptyViewVisibility.set(ifNull ? View.VISIBLE : View.GONE);
                listVisibility.set(ifNull ? View.GONE : View.VISIBLE);
                if (activity instanceof BaseActivity) {
                    ((BaseActivity)activity).hideLoading();
                }
            }

            @Override
            public void onWifiScanFinished(boolean succeed) {
                networkErrorVisibility.set(succeed ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cleans up in steps: empties and drops the list, removes every pending callback and
        // message on the handler, and stops the manager's strategy.
        if (wifiList != null) {
            wifiList.clear();
            wifiList = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (configManager != null) {
            configManager.stopGenieStrategy();
        }
    }

    /**
     * Returns true when there is no Wi-Fi info, when the SSID is empty, or when the current SSID
     * does not contain the device SSID. Using contains lets the quoted form returned by WifiInfo
     * match. For example, "\"ABC-1\"" contains "ABC-1", so the result is false.
     */
    public boolean isNotConnectedToDeviceWifi() {
        // Check if the phone is connected to the device's Wifi.
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
        String deviceId = configManager.getDeviceSsid();

        boolean notConnectedToDevice = wifiInfo == null || TextUtils.isEmpty(wifiInfo.getSSID());
        if (!notConnectedToDevice) {
            String currSsid = wifiInfo.getSSID();
            notConnectedToDevice = TextUtils.isEmpty(currSsid) || !currSsid.contains(deviceId);
        }

        return notConnectedToDevice;
    }

    /**
     * The adapter is created and attached only once. Each call still resubmits the current list,
     * shows loading and starts a new scan.
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new WifiNetworkAdapter(activity, this);
            recyclerView.setAdapter(adapter);
        }

        adapter.setScannedWifiList(wifiList);
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading3();
        }

        loadWifiList();
    }

    @Override
    public void onWifiClicked(ScannedWifiInfo info) {
        if (isNotConnectedToDeviceWifi()) {
            showConnectFailDialog();
            return;
        }

        LogUtil.d(tag, "onConnectWifiClicked():  will connect [" + info.getSsid() + "]");
        ConfigModelManager.getInstance().setConfigWifi(info.getSsid());
        ConfigModelManager.getInstance().setIsManualWifi(false);
        Utils.navigate("/configure/config_device");
    }

    @Override
    public void onCreate() {
        // The subtitle inserts the device SSID into the format string.
        titleText.set(getString2(R.string.add_dev_title_choose_network_666));
        subtitleText.set(String.format(activity.getString(R.string.add_dev_title_choose_network_666_only24g),
                ConfigModelManager.getInstance().getDeviceSsid()));
    }

    /**
     * Makes the same connection check as a row click, but marks manual entry so the next page
     * shows a typed SSID field instead of the list.
     */
    public void onManualConfigClicked(View view) {
        if (isNotConnectedToDeviceWifi()) {
            showConnectFailDialog();
            return;
        }

        ConfigModelManager.getInstance().setIsManualWifi(true);
        Utils.navigate("/configure/config_device");
    }

    public void reloadWifiList() {
        // This is stricter than isNotConnectedToDeviceWifi: the phone must be connected to the
        // device SSID and must also be on a local network before a rescan is allowed.
        if (!NetworkUtils.isConnectedToSsid(configManager.getDeviceSsid()) || !ProductsConstantsUtils.isLocalNetwork(activity)) {
            showConnectFailDialog();
            return;
        }

        loadWifiList();
        // After restarting the scan, the manager is also asked to check the Wi-Fi environment.
        configManager.checkWifiEnvironment(activity);
    }
}
