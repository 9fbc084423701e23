/*
 * Device search screen in the dual BLE and access point setup flow. On start it builds a GLoading
 * holder for the loading, empty and error layouts, then runs scans on a single-thread executor
 * through ConfigModelManager. Results come back in onWifiListLoaded, which shows the list, an
 * empty or error state, or opens the robovac guide. Picking a device stores selectedWifi, starts a
 * BLE connect when the phone has no Wi-Fi, and calls connectApWifi. BLE callbacks, registered only
 * while the screen is resumed, then open the Wi-Fi list or Wi-Fi input screen. Bluetooth turning
 * off sends the user to the turn-on screen.
 */
package com.dortevex.old_configure.ui;

import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceDualSearchDeviceBinding;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.netscene.config.model.AddDeviceMode;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.OnWifiListCallbackListener;
import com.dortevex.old_configure.adapter.DualApDeviceAdapter;
import com.dortevex.old_configure.helper.AddDeviceModeHelper;
import com.dortevex.old_configure.strategy.ble.BleManager;
import com.dortevex.old_configure.strategy.ble.RenveVikBleManager;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/configure/new/dual_search")
public class AddDeviceDualSearchDeviceActivity extends BaseActivity<AddDeviceDualSearchDeviceBinding, BaseViewModel> implements OnWifiListCallbackListener, IOnConnectWifiClickedCallback, BleManager.OnConnectStateChangeListener {
    /**
     * Set in onConnectWifiClicked2 and read in onDeviceConnected to build the next screen's
     * argument and the analytics SSID.
     */
    private ScannedWifiInfo selectedWifi;//选中设备
    /**
     * Counts consecutive disconnects and is reset to 0 on connect or on final failure.
     */
    private int failCount;
    @Autowired(name = "keyFromRobovacProducts")
    boolean fromRobovacProducts;

    private GLoading loading;
    private ThreadPoolExecutor scanExecutor;
    /**
     * Incremented by the refresh button, reset to 0 by a non-empty result. Trace: first empty scan
     * gives 0 and the empty view, one refresh gives 1 and the empty view again, a second refresh
     * gives 2 and the error view.
     */
    private int retryCount = 0;
    /**
     * Guards the header refresh icon; it is set true when loading starts and false only after a
     * list is shown.
     */
    private boolean searching = false;
    private DualApDeviceAdapter deviceAdapter;

    /**
     * Created on the thread that builds the activity; it holds the 15 second dialog dismissal that
     * connect callbacks cancel.
     */
    private final Handler uiHandler = new Handler();

    private void onBluetoothStateChanged(Boolean enable) {
        LogUtil.d(this, "EVENT_KEY_BLUETOOTH_STATE_CHANGE:" + enable);
        if (!enable) {
            //导航到开启蓝牙界面
            Bundle bundle = new Bundle();
            //显示跳转到手动输入
            bundle.putBoolean("keyShowOtherConnectWays", deviceAdapter != null && deviceAdapter.getItemCount() > 0);
            bundle.putString("keyConnectBluetoothDesc", getString(R.string.add_dev_turn_on_ble_guide));

            // This path must match the @Route on AddDeviceConnectBluetoothActivity as written.
            Utils.startActivity("/confiure/connect_bluetooth", bundle);
            finish();
        }
    }

    /**
     * 重试扫描
     */
    private final Runnable retrySearchTask = () -> {
        // The count is raised before the scan restarts, so onWifiListLoaded already sees the new
        // value when it picks empty or error.
        retryCount++;
        restartSearch();
    };

    /**
     * 打开输入wifi页面
     */
    private final Runnable openInputWifiTask = () -> {
        // Shared by the GLoading retry action and the other-connect-way button; the screen
        // finishes even when no mode is found.
        AddDeviceMode addDeviceMode = AddDeviceModeHelper.getAddDeviceMode(ConfigModelManager.getInstance().getProducts());
        if (addDeviceMode != null) {
            // 关闭蓝牙配网模式
            ConfigModelManager.getInstance().setUseBle(false);
            // 跳转到输入wifi密码界面
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_add_device_model", addDeviceMode);
            Utils.startActivity("/configure/new/input_wifi", bundle);
        }
        finish();
    };

    private void onDeviceConnected() {
        dismissDialog();
        // A phone without Wi-Fi is sent to pick a network, with the device passed as SSID,
        // newline, MAC; otherwise it goes straight to password entry.
        if (!NetworkUtils.isWifiConnected()) {
            Bundle bundle = new Bundle();
            bundle.putString("keySelectDeviceSsid", selectedWifi.getSsid() + "\n" + selectedWifi.getMacAddress());
            Utils.startActivity("/configure/new/dual_wifi_list", bundle);
        } else {
            ConfigModelManager configModelManager = ConfigModelManager.getInstance();
            Utils.startActivity("/configure/new/dual_input_wifi");
            // The analytics SSID falls back to an empty string when no device was stored.
            RenveVikGaEventImpl.GAConfigDeviceNetworkBLESuccess(configModelManager.getProductCode(), selectedWifi == null ? "" : selectedWifi.getSsid());
        }
    }

    private void onConnectFailed() {
        dismissDialog();
        ConfigModelManager configModelManager = ConfigModelManager.getInstance();
        // The toast and failure analytics are skipped once the context is finishing.
        if (mContext != null && !mContext.isFinishing()) {
            ToastUtils.showLong(R.string.common_failed);
            WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
            String wifiName = "";
            if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())) {
                wifiName = wifiInfo.getSSID();
            }
            // The phone's current SSID, or an empty string when unavailable, is reported with a
            // fixed failure stage label.
            RenveVikGaEventImpl.GAConfigDeviceNetworkBLEFailed(configModelManager.getProductCode(), wifiName, "", "BLE|Connecting");
        }
    }

    @Override
    protected void initHeaderInfo(AddDeviceDualSearchDeviceBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set(getString(R.string.help_feedback_select_device));
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        headerInfo.endIconRes.set(R.drawable.ic_icon_outline_refresh);

        VectorDrawableUtils.setSvgDrawableColor(binding.headerLayout.leftIcon, R.color.brand);
        VectorDrawableUtils.setSvgDrawableColor(binding.headerLayout.rightIcon, R.color.brand);

        HeaderInfo.HeaderInfoClickCallback callback = new HeaderInfo.HeaderInfoClickCallback() {
            @Override
            public void onStartIconClicked(View v) {
                finish();
            }

            @Override
            public void onEndIconClicked(View v) {
                // Ignored while a search is running, so repeated taps do not queue extra scans.
                if (searching) {
                    return;
                }

                searching = true;
                restartSearch();
            }

            public void onTitleClicked(View v) {

            }
        };

        headerInfo.setCallback(callback);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    public void onLoadingChanged(boolean flag) {

    }

    /**
     * 重新开始扫描
     */
    private void restartSearch() {
        if (deviceAdapter != null) {
            // The old list is cleared first, so stale devices are not shown while the new scan
            // runs.
            deviceAdapter.setApDeviceList(null);
        }
        mBinding.getHeaderInfo().titleTv.set(getString(R.string.help_feedback_select_device));
        mBinding.getHeaderInfo().endIconRes.set(R.drawable.ic_icon_outline_refresh);
        showLoading();
        // The scan call runs on the executor thread; its results return through onWifiListLoaded.
        scanExecutor.execute(this::startWifiScan);
    }

    /**
     * 展示设备列表
     */
    private void showDeviceList(List<ScannedWifiInfo> wifiList) {
        // The adapter and RecyclerView are set up lazily on the first non-empty result, then
        // reused for later scans.
        if (deviceAdapter == null) {
            deviceAdapter = new DualApDeviceAdapter(this, this);

            RecyclerView recyclerDevice = mBinding.frameRoot.findViewById(R.id.recycler_device);
            recyclerDevice.setLayoutManager(new LinearLayoutManager(this));
            recyclerDevice.setAdapter(deviceAdapter);

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.item_anmi_bottom_to_top);
            LayoutAnimationController lac = new LayoutAnimationController(animation);
            lac.setOrder(LayoutAnimationController.ORDER_NORMAL);

            recyclerDevice.setLayoutAnimation(lac);
        }

        ((TextView) mBinding.frameRoot.findViewById(R.id.text_device)).setText(R.string.add_dev_select_device_guide);
        deviceAdapter.setApDeviceList(wifiList);

        // Re-enables the header refresh icon now that a result is on screen.
        searching = false;
    }

    /**
     * 开启扫描
     */
    private void startWifiScan() {
        // The scan window is 5 * 1000L = 5000 ms; this activity serves as both context and result
        // listener.
        ConfigModelManager.getInstance().scanNearbyApBleList2(this, this, 5 * 1000L);
    }

    /**
     * 空界面
     */
    private void showEmptyState() {
        loading.showEmpty();
    }

    /**
     * 异常界面
     */
    private void showErrorState() {
        loading.showError();
    }

    /**
     * 加载搜索gif
     */
    private void showLoadingState() {
        loading.showLoading();
        // Marks a search in progress, so header refresh taps are ignored until a list arrives.
        searching = true;
        ((TextView) mBinding.frameRoot.findViewById(R.id.text_device)).setText(R.string.add_dev_select_devece_searching_device);
    }

    private void showEmpty() {
        // The three show methods post to the UI thread, so callers on any thread, including scan
        // callbacks, can switch state.
        runOnUiThread(this::showEmptyState);
    }

    private void showError() {
        runOnUiThread(this::showErrorState);
    }

    private void showLoading() {
        runOnUiThread(this::showLoadingState);
    }

    private void startSearchIfPermitted() {
        // A search starts only when checkWifiState(this, true) returns false; otherwise the
        // loading state stays on screen.
        if (!ConfigModelManager.getInstance().checkWifiState(this, true)) {
            restartSearch();
        }
    }

    @Override
    public void onCommandTimeout(String uuid, byte[] data) {
        // A BLE command timeout only shows a toast; it does not change the search or connection
        // state.
        ToastUtils.showShort(getString(R.string.add_dev_fail_title));
    }

    @Override
    public void onDisconnected(String uuid) {
        if (isFinishing()) {
            return;
        }
        // Cancels the pending 15 second dialog dismissal.
        uiHandler.removeCallbacksAndMessages(null);
        // The check uses the value before the increment. Trace: old values 0, 1 and 2 reconnect
        // (three retries); on the fourth disconnect the old value is 3, so the count resets and
        // failure is shown.
        if (failCount++ != 3) {
            // 重试
            RenveVikBleManager.getInstance().connect(getApplicationContext(), uuid);
            return;
        }

        failCount = 0;
        // The failure handler shows UI, so it is posted to the UI thread.
        runOnUiThread(this::onConnectFailed);
    }

    @Override
    public void onConnected(String uuid) {
        if (isFinishing()) {
            return;
        }
        uiHandler.removeCallbacksAndMessages(null);
        failCount = 0;
        // Device-connected navigation shows UI, so it is posted to the UI thread.
        runOnUiThread(this::onDeviceConnected);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.headerLayout.getRoot().getLayoutParams();
        // A top margin equal to the status bar height keeps the header below the immersive status
        // bar.
        params.setMargins(0, com.dortevex.renvevik.utils.ScreenUtils.getStatusBarHeight(this), 0, 0);

        // One core and one max thread run scans one at a time in submission order; the unbounded
        // deque queues refreshes requested meanwhile.
        scanExecutor = new ThreadPoolExecutor(1, 1,
                60L, TimeUnit.MINUTES, new LinkedBlockingDeque<>());

        GLoading.Builder builder = new GLoading.Builder();
        builder.setLoadingLayout(R.layout.add_device_activity_dual_search_device_success);
        builder.setEmptyLayout(R.layout.add_device_activity_dual_search_device_empty);
        builder.setErrorLayout(R.layout.add_device_activity_dual_search_device_failed);
        builder.setErrorActionId(R.id.btn_refresh);
        builder.setRetryAction(openInputWifiTask);
        // The click ids and actions below pair up by index: btn_refresh runs retrySearchTask, and
        // btn_other_connect_way runs openInputWifiTask.
        builder.setClickViewIds(new int[]{R.id.btn_refresh, R.id.btn_other_connect_way});
        builder.setClickActions(new Runnable[]{retrySearchTask, openInputWifiTask});
        loading = builder.build();
        loading.init(this, mBinding.frameRoot);

        // The loading state is shown before the permission check, so the screen is never blank
        // while waiting.
        showLoading();
        startSearchIfPermitted();

        LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean.class)
                .observe(this, this::onBluetoothStateChanged);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_dual_search_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate. applyStatusBarStyle is overridden empty so the base
        // setup does not run.
        immersiveStatusBar(!EufySpHelper.isDarkMode(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void applyStatusBarStyle() {

    }

    /**
     * PermissionGen calls this for a denied request code 100, after onRequestPermissionsResult
     * forwards the result.
     */
    @PermissionFail(requestCode = 100)
    public void onFailResult() {
        LogUtil.d(this, "onFailResult()");
        ConfigModelManager.getInstance().showPermissionWarning(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The BLE scan is cancelled only when the screen is closing, not on an ordinary pause.
        if (isFinishing()) {
            // 取消扫描
            ConfigModelManager.getInstance().cancelBleScan(this);
        }
        // Pairs with the add in onResume, so connect callbacks arrive only while the screen is in
        // the foreground.
        RenveVikBleManager.getInstance().removeConnectStateChangeListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        LogUtil.d(this, "onRequestPermissionsResult()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        RenveVikBleManager.getInstance().addConnectStateChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanExecutor != null) {
            // Interrupts a running scan task and drops queued ones.
            scanExecutor.shutdownNow();
        }
    }

    @PermissionSuccess(requestCode = 100)
    public void onSuccessResult() {
        LogUtil.d(this, "onSuccessResult()");
        // Same rule as startSearchIfPermitted, applied after permission is granted.
        if (!ConfigModelManager.getInstance().checkWifiState(this, true)) {
            restartSearch();
        }
    }

    @Override
    public void onWifiListLoaded(List<ScannedWifiInfo> list) {
        if (isFinishing()) {
            return;
        }

        // A null and an empty list are handled alike.
        if (list == null || list.size() == 0) {
            //进入扫地机向导界面
            if (fromRobovacProducts) {
                Utils.startActivity("/configure/new/dual_step1");
                finish();
                return;
            }

            // Clears the title and hides the refresh icon while the empty or error layout offers
            // its own buttons.
            mBinding.getHeaderInfo().titleTv.set("");
            mBinding.getHeaderInfo().endIconRes.set(0);

            if (retryCount < 2) {
                showEmpty();
            } else {
                showError();
            }
        } else {
            retryCount = 0;
            // The device list is built on the UI thread because this callback may arrive on
            // another thread.
            runOnUiThread(() -> showDeviceList(list));
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }


    /**
     * 连接选中的设备
     */
    @Override
    public void onConnectWifiClicked2(ScannedWifiInfo wifiInfo) {
        // Entries without an SSID are ignored, since the SSID forms the connection key.
        if (wifiInfo == null || TextUtils.isEmpty(wifiInfo.getSsid())) {
            return;
        }

        this.selectedWifi = wifiInfo;

        ConfigModelManager configModelManager = ConfigModelManager.getInstance();
        // Key format is SSID, newline, MAC, the same form passed to the Wi-Fi list screen.
        String scanWifiSsid = wifiInfo.getSsid() + '\n' + wifiInfo.getMacAddress();

        // 连接蓝牙设备
        if (!NetworkUtils.isWifiConnected()) {
            RenveVikBleManager.getInstance().connect(this, wifiInfo.getMacAddress());
        }
        // The dialog closes after 15,000 ms unless a connect or disconnect callback clears this
        // post first.
        uiHandler.postDelayed(this::dismissDialog, 15 * 1000);
        showDialog();
        // 更新设备wifi
        configModelManager.connectApWifi(scanWifiSsid, null);
    }

}
