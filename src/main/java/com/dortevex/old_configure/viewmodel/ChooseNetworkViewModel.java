/*
 * Drives the network-selection step of device setup: it scans nearby Wi-Fi through the shared
 * ConfigModelManager singleton, feeds the results to a list adapter, and turns them into
 * visibility flags for data binding. bindWifiList attaches the adapter once, shows the activity's
 * loading dialog and starts a scan. The scan callback replaces wifiList, refreshes the adapter and
 * switches between the empty view and the list. Picking a listed network and manual entry both
 * first check that the phone is still joined to the device's access point; if it is not, a dialog
 * leads to the Wi-Fi settings.
 */
package com.dortevex.old_configure.viewmodel;

import android.app.Activity;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.OnWifiListCallbackListener;
import com.dortevex.old_configure.adapter.WifiNetworkAdapter;
import com.dortevex.old_configure.ui.IOnConnectWifiClickedCallback;

import java.util.LinkedList;
import java.util.List;

public class ChooseNetworkViewModel extends BaseViewModel implements IOnConnectWifiClickedCallback {

    /**
     * Both flags start as GONE and change only when a scan returns a non-null list: an empty list
     * shows the empty view, and any other list shows the list.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public ObservableInt listVisibility = new ObservableInt(View.GONE);
    /**
     * bind String.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    /**
     * bind Integer.
     */
    public ObservableField<Integer> loadingVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> errorVisibility = new ObservableField<>(View.GONE);

    private List<ScannedWifiInfo> wifiList;
    private Handler handler = new Handler();

    private WifiNetworkAdapter adapter;

    private ConfigModelManager modelManager = null;

    private EufyDialog dialog = null;

    public ChooseNetworkViewModel(Activity context) {
        super(context);
        modelManager = ConfigModelManager.getInstance();
        wifiList = new LinkedList<>();
    }

    private void showConnectFailedDialog() {
        // The dialog is built on first use and reused afterwards, so its message keeps the access
        // point SSID read at that first build.
        if (dialog == null) {
            final String apName = ConfigModelManager.getInstance().getApSsid();
            EufyDialog.Builder builder = new EufyDialog.Builder();
            EufyDialog fialDialog = builder
                    .setDescribeText(mContext.getString(R.string.add_dev_connect_to_device_dialog_connect_failed_666_666, apName, apName))
                    .setSingleBtnText(R.string.add_dev_connect_to_device_dialog_go_to_setting)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSingleBtnClick(EufyDialog dialog, View view) {
                            super.onSingleBtnClick(dialog, view);
                            // The single button opens the system Wi-Fi settings so the user can
                            // join the device's access point.
                            NetworkUtils.openWifiSettings(mContext);
                        }
                    })
                    .builder(mContext);
            dialog = fialDialog;
            dialog.setCancelable(true);
        }

        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * @return if it is not connected to the AP 
     */
    public boolean isNotConnectedToDevice() {
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
        String apName = modelManager.getApSsid();
        // Connected means the current SSID contains the access point name. Using contains rather
        // than equals lets a quoted SSID, as WifiInfo returns it, still match. Missing Wi-Fi info
        // or an empty SSID counts as not connected.
        if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())) {
            String ssid = wifiInfo.getSSID();
            if (!TextUtils.isEmpty(ssid) && ssid.contains(apName)) {
                return false;
            }
        }
        return true;
    }

    public void bindWifiList(RecyclerView recyclerView) {
        // The adapter is created and attached only once, with this object as its click callback;
        // later calls only reset its data and scan again.
        if (adapter == null) {
            adapter = new WifiNetworkAdapter(mContext, this);
            recyclerView.setAdapter(adapter);
        }

        adapter.setWifiList(wifiList);

        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity)mContext).showDialog();
        }
        scanWifiList();
    }

	/**
	 * This is the manual entry path: it flags the setup as manual Wi-Fi before opening the device
	 * configuration screen. The screen opens only while the phone is on the access point.
	 */
	public void onNextClicked(View view) {
        if (!isNotConnectedToDevice()) {
            ConfigModelManager.getInstance().setIsManualWifi2(true);
            Utils.startActivity("/configure/config_device");
        } else {
            showConnectFailedDialog();
        }
    }

    public void checkWifiAndScan() {
    	boolean isSSidEqual = NetworkUtils.isConnectedToSsid(modelManager.getApSsid());

        // Scanning needs both the access point SSID and a local network as judged by
        // ProductsConstantsUtils. If either check fails, the connect-failed dialog is shown
        // instead.
        if (isSSidEqual && ProductsConstantsUtils.isLocalNetwork(mContext)) {
        	scanWifiList();
        	modelManager.checkWifiEnvironment(mContext);
        } else {
            showConnectFailedDialog();
        }
    }

    @Override
    public void onCreate() {
        title.set(getString2(R.string.add_dev_title_choose_network_666));
   		subtitle.set(String.format(mContext.getString(R.string.add_dev_title_choose_network_666_only24g), ConfigModelManager.getInstance().getApSsid()));
    }

	@Override
    public void onDestroy() {
        // Dropping the list and removing every pending handler message releases this screen's
        // state. The manager is a shared singleton, so it is only told to pause its configuration.
        if (wifiList != null) {
            wifiList.clear();
            wifiList = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (modelManager != null) {
            modelManager.pauseGenieConfig ();
        }
    }
    
    @Override
    public void onConnectWifiClicked2(ScannedWifiInfo data) {

    	// The access point link is checked again at click time, since the phone may have left it
    	// after the list was loaded.
    	if (isNotConnectedToDevice()) {
            showConnectFailedDialog();
            return;
    	}
    	
    	LogUtil.d(tag, "onConnectWifiClicked():  will connect [" + data.getSsid() + "]");

        // Stores the chosen SSID in the shared manager and clears the manual flag before the
        // configuration screen is opened.
        ConfigModelManager.getInstance().selectConfigWifi(data.getSsid());
        ConfigModelManager.getInstance().setIsManualWifi2(false);

        Utils.startActivity("/configure/config_device");
    }

    private void scanWifiList() {
    	// Loading is shown at once; afterwards onLoadingChanged sets it to VISIBLE or GONE as the
    	// manager reports progress.
    	loadingVisibility.set(View.VISIBLE);
	    modelManager.scanNearbyWifiList(new OnWifiListCallbackListener() {
        @Override
        public void onLoadingChanged(boolean isLoading) {
            loadingVisibility.set(isLoading ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onWifiListLoaded(List<ScannedWifiInfo> data) {
            loadingVisibility.set(View.INVISIBLE);
            if (mContext != null && mContext instanceof BaseActivity) {
                ((BaseActivity)mContext).dismissDialog();
            }

            // A null result leaves the previous list, the adapter data and the empty/list flags
            // untouched. The loading dialog has already been dismissed above.
            if (data == null) {
                return;
            }
            wifiList = data;
            if (adapter != null) {
                adapter.setWifiList(wifiList);
            }

            boolean ifNull = wifiList == null || wifiList.size() == 0;
            LogUtil.d(this, "updateWifiUi() ifNull = " + ifNull);
            emptyVisibility.set(ifNull ? View.VISIBLE : View.GONE);
            listVisibility.set(ifNull ? View.GONE : View.VISIBLE);
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).dismissDialog();
            }
        }
    });
	}

	@Override
    protected BaseModel initModel() {
        return null;
    }
}
