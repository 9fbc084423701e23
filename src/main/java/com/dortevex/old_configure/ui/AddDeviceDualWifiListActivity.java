/*
 * Shows nearby Wi-Fi networks scanned through ConfigModelManager and rebuilds the list from each
 * scan result, with a manual entry at the end that opens the system Wi-Fi settings. Picking a
 * network passes the injected device SSID and the chosen SSID to the Wi-Fi password input route.
 * The activity registers as a connection listener of the shared RenveVikBleManager. A BLE
 * disconnect while it is open logs a failure event and closes the screen. On exit it clears the
 * manager's listeners and disconnects, unless a network was picked, in which case the link is kept
 * for the next step.
 */
package com.dortevex.old_configure.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceDualWifiListBinding;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.OnWifiListCallbackListener;
import com.dortevex.old_configure.adapter.CommonViewHolder;
import com.dortevex.old_configure.adapter.DualWifiListAdapter;
import com.dortevex.old_configure.adapter.IMultiType;
import com.dortevex.old_configure.strategy.ble.BleManager;
import com.dortevex.old_configure.strategy.ble.RenveVikBleManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/configure/new/dual_wifi_list")
public class AddDeviceDualWifiListActivity extends BaseActivity<AddDeviceDualWifiListBinding, BaseViewModel> implements BleManager.OnConnectStateChangeListener {
    /**
     * Filled from the keySelectDeviceSsid extra by the ARouter injector; here it is only passed on
     * to the next screen.
     */
    @Autowired(name = "keySelectDeviceSsid")
    public String deviceSsid;

    private DualWifiListAdapter adapter;
    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private final List<IMultiType> wifiItems = new ArrayList<>();
    /**
     * True while a scan is outstanding, whatever the name says. It starts true because initComp
     * starts a scan. A result or a command timeout clears it, and a refresh sets it again. Refresh
     * taps are ignored while it is true.
     */
    private boolean scanFinished = true;
    /**
     * Cleared only when a network is picked, so onPause keeps the BLE connection for the password
     * screen; any other exit disconnects.
     */
    private boolean disconnectBleOnExit = true;
    private final OnWifiListCallbackListener wifiListCallback = new OnWifiListCallbackListener() {
        @Override
        public void onWifiListLoaded(List<ScannedWifiInfo> wifiList) {
            // Cleared before the empty check, so even an empty result allows another refresh.
            scanFinished = false;
            LogUtil.d(AddDeviceDualWifiListActivity.this, "onWifiListCallback");
            // A null or empty result leaves the items untouched; after a refresh they were already
            // cleared, so the list stays empty until the next refresh.
            if (wifiList == null || wifiList.size() == 0) {
                LogUtil.d(AddDeviceDualWifiListActivity.this, "wifiList size 0");
                return;
            }

            LogUtil.d(AddDeviceDualWifiListActivity.this, "wifiList size -> " + wifiList.size());
            wifiItems.clear();
            for (ScannedWifiInfo scannedWifiInfo : wifiList) {
                wifiItems.add(new WifiBean(scannedWifiInfo));
            }
            // The manual entry always comes last; for example, after three scanned networks it
            // sits at position 3.
            wifiItems.add(new ManualBean());
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

    };

    @Override
    public void onDisconnected(String address) {
        // When the screen is already closing, for example after a network was picked, the
        // disconnect is not reported as a failure.
        if (isFinishing()) {
            return;
        }
        // Logs the BLE failure tagged with the stage BLE|WiFiList, leaving the two middle fields
        // empty.
        RenveVikGaEventImpl.GAConfigDeviceNetworkBLEFailed(ConfigModelManager.getInstance().getProductCode(), "", "", "BLE|WiFiList");
        finish();
    }

    @Override
    public void onConnected(String address) {

    }

    @Override
    public void onCommandTimeout(String address, byte[] rawCmd) {
        // A timed-out command allows a refresh again without touching the current list.
        scanFinished = false;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initHeaderInfo(AddDeviceDualWifiListBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);

        headerInfo.titleTv.set(getString(R.string.add_dev_edit_wifi_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        VectorDrawableUtils.setSvgDrawableColor(binding.headerLayout.leftIcon, R.color.brand);

        headerInfo.endIconRes.set(R.drawable.ic_icon_outline_refresh);
        VectorDrawableUtils.setSvgDrawableColor(binding.headerLayout.rightIcon, R.color.brand);
        headerInfo.setCallback(new HeaderInfo.HeaderInfoClickCallback() {
            public void onTitleClicked(View v) {

            }

            @Override
            public void onStartIconClicked(View v) {
                finish();
            }

            @Override
            public void onEndIconClicked(View v) {
                // Prevents overlapping scans that would both report to the same callback.
                if (scanFinished) {
                    return;
                }
                scanFinished = true;
                // Old networks are cleared before the new scan, so they are not shown while it
                // runs.
                wifiItems.clear();
                adapter.notifyDataSetChanged();
                ConfigModelManager.getInstance().scanNearbyWifiList(wifiListCallback);
            }
        });


        binding.setHeaderInfo(headerInfo);

    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        adapter = new DualWifiListAdapter(this, wifiItems);
        mBinding.recyclerWifiList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerWifiList.setAdapter(adapter);
        // Registered before the first scan starts, so a disconnect during that scan already closes
        // the screen.
        RenveVikBleManager.getInstance().addConnectStateChangeListener(this);

        ConfigModelManager.getInstance().scanNearbyWifiList(wifiListCallback);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_dual_wifi_list;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a real exit releases BLE; a pause for the Wi-Fi settings screen keeps the listeners
        // and the connection.
        if (isFinishing()) {
            // Removes every listener of the shared manager, not only this activity.
            RenveVikBleManager.getInstance().clearListeners();
            if (disconnectBleOnExit) {
                RenveVikBleManager.getInstance().disconnect();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A recreated instance registers itself again in initComp, so the old one is dropped here,
        // leaving the other listeners of the shared manager in place.
        RenveVikBleManager.getInstance().removeConnectStateChangeListener(this);
        super.onDestroy();
    }

    /**
     * Static because it needs no activity state; the activity is passed in on click.
     */
    private static class ManualBean implements IMultiType {
        @Override
        public void renderItem(CommonViewHolder commonViewHolder, IMultiType item, int position) {
            commonViewHolder.setUnderline(R.id.text_manual);
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.dual_wifi_list_manual;
        }

        @Override
        public void onItemClick(Activity activity, int position) {
            // Does not finish the screen, so BLE stays connected while the user is in the
            // settings.
            NetworkUtils.openWifiSettings(activity);
        }

        @Override
        public void onItemLongClick(Activity activity, int position) {

        }

    }

    /**
     * An inner class because clicking an item reads deviceSsid and writes disconnectBleOnExit on
     * the activity.
     */
    private class WifiBean implements IMultiType {
        private ScannedWifiInfo scannedWifi;

        public WifiBean(ScannedWifiInfo scannedWifi) {
            this.scannedWifi = scannedWifi;
        }

        @Override
        public void renderItem(CommonViewHolder commonViewHolder, IMultiType item, int position) {
            commonViewHolder.setFormattedText(R.id.wifi_ssid, scannedWifi.getSsid());
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.dual_wifi_list_item;
        }

        @Override
        public void onItemClick(Activity activity, int position) {
            // Must be cleared before finish(), because the onPause that follows reads it to decide
            // whether to disconnect.
            disconnectBleOnExit = false;
            // start input wifi passwd activity
            Bundle bundle = new Bundle();
            bundle.putString("keySelectDeviceSsid", deviceSsid);
            bundle.putString("keySelectWifiSsid", scannedWifi.getSsid());
            Utils.startActivity("/configure/new/dual_input_wifi", bundle);
            finish();
        }

        @Override
        public void onItemLongClick(Activity activity, int position) {

        }

    }
}
