/*
 * Runs a firmware-upgrade screen for one device. It checks for update packages, lets the user
 * start one package at a time, and shows progress, failure and success on each package's view held
 * by the view model. Room-sensor products upgrade through the Tuya SDK's OTA instance, which
 * reports back through the IOtaListener methods. Other products download the package on a
 * background thread through FMHttpUtil and pass the file to FirmwareProcess. Both paths meet at
 * updateHandler, which marks the attempt failed, shows the next update or starts an MCU upgrade,
 * and every callback reads currentIndex and currentPackage, set on selection, to know which view
 * and package to update.
 */
package com.dortevex.renvevik.ota.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.core.netscene.respond.UpgradeStartRequestBody;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.DeviceFirmwareUpgradeActivityBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.ota.api.FMDownloadCallback;
import com.dortevex.renvevik.ota.api.FMHttpUtil;
import com.dortevex.renvevik.ota.api.FirmwareUpdateModel;
import com.dortevex.renvevik.ota.impl.IFwUpgradeCallback;
import com.dortevex.renvevik.ota.impl.IMcuUpgradeFMSelect;
import com.dortevex.renvevik.ota.viewmodel.DeviceFirmwareUpgradeViewModel;
import com.dortevex.renvevik.ota.widget.CircleProgressBarView;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaNewOTA;
import com.tuya.smart.sdk.api.IOtaListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/device_settings/ota_upgrade")
public class DeviceFirmwareUpgradeActivity extends BaseActivity<DeviceFirmwareUpgradeActivityBinding, DeviceFirmwareUpgradeViewModel>
        implements IUpdateClickListener, HeaderInfo.HeaderInfoClickCallback, FMDownloadCallback, IFwUpgradeCallback, IMcuUpgradeFMSelect, IOtaListener {

    /**
     * Filled by the routing library's generated injector from the intent extra of the same name;
     * checkLaunchParams then resolves device from it.
     */
    @Autowired(name = "deviceId")
    String deviceId;
    /**
     * Looked up by deviceId in checkLaunchParams, which returns false when no device matches; the
     * methods below dereference it without a null test.
     */
    private Device device;

    /**
     * Created in createViewModel; onCreate only runs the update check when it is already non-null.
     */
    private FirmwareUpdateModel firmwareModel = null;

    /**
     * Downloads package files and reports the outcome back through this activity's
     * onDownloadSuccess and onDownloadFailed, registered in createViewModel.
     */
    private FMHttpUtil httpUtil;

    /**
     * Indexed in step with viewModel.getPageViews(): onItemClick and handleUpgradeResult use the
     * same index for a package and its view, and onDestroy clears and nulls it.
     */
    private List<CheckFirmwareUpgradeResponse.UpdatePackagesBean> updatePackages = new ArrayList<>();
    /**
     * Stays -1 until the user picks an item; resetUpdateState skips the view update while it is
     * out of range, but the progress and failure callbacks index the page views with it directly,
     * so they need a selection first.
     */
    private int currentIndex = -1;

    // 保存每次成功下载的文件
    private ArrayList<File> downloadFiles = new ArrayList<>();

    /**
     * Null until onItemClick picks a package; reportUpgradeResult returns early while it is still
     * null.
     */
    private CheckFirmwareUpgradeResponse.UpdatePackagesBean currentPackage = null; // 当前要升级的包

    /**
     * Created on first use in the Tuya branch of doFirmwareUpgrade2 and released in onDestroy.
     */
    private ITuyaNewOTA otaInstance; // 涂鸦OTA

    // 操作结果上报使用的数据
    private long startTime;

    /**
     * Guards run in order: page finishing, device unavailable, item whose success image is already
     * visible, the not-ready and low-battery device checks (each showing its own dialog), and item
     * 1 while package 0 has not succeeded. Only then does it mark the chosen package for update,
     * put other unfinished items back to an idle update button, lock the page and start the
     * upgrade.
     */
    @Override
    public void onItemClick(View view, int pos) {
        if (isFinishing()) { // 页面已销毁
            return;
        }

        if (!device.isAvailable()) {
            return;
        }

        // 当前已更新成功
        if (viewModel.getPageViews() != null && viewModel.getPageViews().size() > pos && viewModel.getPageViews().get(pos).findViewById(R.id.success_img) != null && viewModel.getPageViews().get(pos).findViewById(R.id.success_img).getVisibility() == View.VISIBLE) {
            LogUtil.d("firmware", "onUpdateClickListener() already update success");
            return;
        }

        if (isRobovacT2190NotReady()) {
            showChargingTipsDialog();
            return;
        }

        // isRobovac is true only for a hub-type product whose device is a Robovac reporting low
        // battery; in that case the low-battery dialog replaces the upgrade.
        if (isRobovac()) {
            this.showLowBatteryDialog();
            return;
        }

        // Example: tapping item 1 while package 0 has isUpdateSuccess false shows the
        // upgrade-first dialog and starts nothing.
        if (pos == 1 && !updatePackages.get(0).isUpdateSuccess()) {
            // 第一项未升级成功时提示先升级WIFI
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(R.string.firm_update_robo_dialog_update_wifi_first);
            builder.setRightBtnText(R.string.common_ok_all_caps);
            builder.build(activity).show();
            return;
        }

        // updatePackages must hold at least as many entries as there are page views, otherwise
        // get(i) throws.
        for (int i = 0; i < viewModel.getPageViews().size(); i++) {
            if (pos == i) {
                // 需要更新的升级包
                updatePackages.get(i).setUpdate(true);
                ((CircleProgressBarView) view).setIngProgressAttribute(0);
            } else {
                // 已更新成功的升级包不用设置状态
                updatePackages.get(i).setUpdate(false);
                if (!updatePackages.get(i).isUpdateSuccess()) {
                    // 非运行状态
                    viewModel.setUpdateButtonState(viewModel.getPageViews().get(i), getString(R.string.common_update), CircleProgressBarView.MODE_NO_PROGRESS);
                }
            }
        }

        // While locked, onBackPressed shows the updating warning instead of leaving;
        // resetUpdateState, onUpgradeFailed and handleUpgradeResult release the lock.
        viewModel.setUpdateLocked(true);
        viewModel.setUpdateEnabled(false);
        currentIndex = pos; // 当前选择的升级项
        currentPackage = updatePackages.get(pos); // 当前选择的升级包

        doFirmwareUpgrade2();
    }

    /**
     * Both branches hand the view model to the firmware model under the tag "checkDeviceUpdate".
     * The Tuya branch first requires the device's controller to hold an SDK device; otherwise it
     * toasts a failure and closes the page.
     */
    private void checkDeviceUpdate() {
        LogUtil.d(this, "doCheckDeviceUpdate()");
        if (!isNewOtaProduct()) {
            firmwareModel.checkDeviceUpdate2(viewModel.getDeviceId(), this.viewModel, "checkDeviceUpdate");
        } else {
            // The cast throws ClassCastException if a room-sensor device's controller is not a
            // TuyaBaseController.
            TuyaBaseController controller = (TuyaBaseController) viewModel.getDevice().getController();
            LogUtil.d(this, "doCheckDeviceUpdate() controller = " + controller);
            if ((controller == null) || (controller.getDevice() == null)) {
                LogUtil.d(this, "doCheckDeviceUpdate() getDevice is null");
                EufyToast.showResource(this, R.string.common_failed);
                finish();
                return;
            }

            firmwareModel.checkTuyaDeviceUpdate2(viewModel.getDeviceId(), this.viewModel, "checkDeviceUpdate");
        }
    }

    /**
     * Non-Tuya products: a background thread reports the start to the server and downloads
     * currentPackage into the app's files directory, and the result returns through
     * onDownloadSuccess or onDownloadFailed. Tuya products: a message 556 delayed by 180000 ms
     * (three minutes) is queued first, so the page still resets if the SDK never answers; then the
     * OTA starts and the start event is reported.
     */
    private void doFirmwareUpgrade2() {
        if (!isNewOtaProduct()) {
            // 记录升级开始时间
            startTime = System.currentTimeMillis() / 1000;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the worker thread because the page may have started
                    // finishing between the tap and the thread running.
                    if (isFinishing()) {
                        return;
                    }
                    if (getFilesDir() == null) {
                        onDownloadFailed("null", "file is null");
                        return;
                    }

                    reportUpgradeStart();

                    httpUtil.downloadFirmware(currentPackage.getUrl(), getFilesDir() == null ? null : getFilesDir().getAbsolutePath(), currentPackage);
                }
            }).start();
        } else {
            // 涂鸦OTA升级超时消息
            PrivateHandlerUtils.sendDelayedMessage(updateHandler, null, 556, 180000L);
            if (otaInstance == null) {
                // 涂鸦OTA实例
                otaInstance = TuyaHomeSdk.newSingleTypeOTAInstance(deviceId);
            }

            if ((otaInstance != null && currentPackage != null)) {
                // A "WIFI" component, in any letter case, selects OTA type 0 and any other
                // component selects 9; the same flag chooses current_version or
                // current_mcu_version as the from-version reported below.
                boolean isWifi = "WIFI".equalsIgnoreCase(currentPackage.getProduct_component());
                LogUtil.d("firmware", "doFirmwareUpgrade() currentPackageInfo = " + currentPackage + ", isWifi = " + isWifi);
                otaInstance.setOtaListener(this);
                otaInstance.startOta(isWifi ? 0 : 9);

                // 记录升级开始时间
                startTime = System.currentTimeMillis() / 1000;

                RenveVikGaEventImpl.reportDeviceUpgradeStart(device.getProductCode(), device.getId(), currentPackage.getProduct_component(), isWifi ? viewModel.getFirmwareResponse().getCurrent_version() : viewModel.getFirmwareResponse().getCurrent_mcu_version(), currentPackage.getVersion(), startTime);
            } else {
                // With no OTA instance or no selected package, 556 is sent at once, so the page
                // shows the failed state now; the loop in case 556 also removes the delayed copy
                // queued above.
                PrivateHandlerUtils.sendMessage(updateHandler, null, 556);
            }
        }
    }

    /**
     * Built without a Looper argument, so it uses the looper of the thread that constructs the
     * activity and runs messages there. This is how the download worker and SDK callbacks reach
     * the views. Once the page is finishing, every pending message is dropped instead of handled.
     */
    Handler updateHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isFinishing()) {
                if (updateHandler != null) {
                    updateHandler.removeCallbacksAndMessages(null);
                }
                return false;
            }

            switch (msg.what) {
                case 1: {
                    // Starts the MCU upgrade from the downloaded files and the last path stored by
                    // onDownloadSuccess, passing the activity itself in three callback positions.
                    FirmwareProcess.upgradeMcu(downloadFiles, filePath, viewModel, DeviceFirmwareUpgradeActivity.this, DeviceFirmwareUpgradeActivity.this, DeviceFirmwareUpgradeActivity.this);
                }
                break;
                case 2: {
                    // Holds the WIFI package version, or null, queued by handleUpgradeResult 30000
                    // ms after a partial success.
                    String product_component_status = (String) msg.obj; // WIFI版本号

                    viewModel.showNextUpdate(product_component_status);
                }
                break;
                case 556: {
                    // 触发超时的消息队列
                    while (updateHandler.hasMessages(556)) {
                        updateHandler.removeMessages(556);
                    }

                    // Besides showing the failed button, this unlocks the page and sends a failure
                    // report.
                    resetUpdateState();
                }
                break;
            }

            return false;
        }
    });

    @Override
    public void onDownloadFailed(String filePath, String msg) {
        if (isFinishing()) { // 页面已销毁
            return;
        }

        LogUtil.d("firmware", "download file " + filePath + " failed:" + msg);
        PrivateHandlerUtils.sendMessage(updateHandler, null, 556);
    }

    /**
     * Static, so it is shared by all instances of this activity and outlives the page; message 1
     * reads it.
     */
    private static String filePath;

    @Override
    public void onDownloadSuccess(String filepath) {
        if (isFinishing()) { // 页面已销毁
            return;
        }

        LogUtil.d("firmware", "download file " + filepath + " success.");

        filePath = filepath;

        if (!FirmwareProcess.startFirmwareUpgrade(viewModel, currentPackage, filepath, this, this, updateHandler, this, downloadFiles)) {
            onDownloadFailed(filepath, "current LAN not online");
        }
    }

    /**
     * Returns the live list itself, so callers see later changes to it, including the null set by
     * onDestroy.
     */
    public List<CheckFirmwareUpgradeResponse.UpdatePackagesBean> getUpdatePackages() {
        return updatePackages;
    }

    /**
     * Example: with 2 page views and currentIndex 1, item 1 shows try-again in failed mode; with
     * currentIndex -1, only the unlock, enable and failure report take place.
     */
    private void resetUpdateState() {
        // 重置状态
        if (!ListUtils.isEmpty(viewModel.getPageViews()) && currentIndex < viewModel.getPageViews().size() && currentIndex >= 0) {
            viewModel.setUpdateButtonState(viewModel.getPageViews().get(currentIndex), getString(R.string.add_dev_fail_btn_try_again), CircleProgressBarView.MODE_FAILED);
        }
        viewModel.setUpdateEnabled(true);
        viewModel.setUpdateLocked(false);
        reportUpgradeResult(false);
    }

    /**
     * Room-sensor product codes take the Tuya OTA path wherever this is checked.
     */
    private boolean isNewOtaProduct() {
        return ProductsConstantsUtils.isRoomSensorType(viewModel.getDevice().getProductCode());
    }

    /**
     * Marks the current item successful, counts successes across all packages, then takes one of
     * two branches. If some packages remain, it shows the loading dialog, unlocks the page and
     * queues message 2 with the WIFI package's version for 30000 ms later. If all succeeded, it
     * marks the firmware response as up to date, rewrites its version fields from the packages and
     * passes it back to the view model.
     */
    private void handleUpgradeResult(int type) {
        viewModel.setUpdateLocked(false);
        // 触发超时的消息队列
        while (updateHandler.hasMessages(556)) {
            updateHandler.removeMessages(556);
        }

        // With an empty list, success and size are both 0, so the all-success branch runs.
        if (updatePackages == null) {
            updatePackages = new ArrayList<>();
        }

        // Example: 3 packages, index 0 already successful, currentIndex 1: success ends at 2,
        // which is not 3, so the partial branch runs.
        int success = 0;
        for (int i = 0; i < updatePackages.size(); i++) {
            CheckFirmwareUpgradeResponse.UpdatePackagesBean packageInfo = updatePackages.get(i);
            if (i == currentIndex) {
                packageInfo.setUpdate(false);
                packageInfo.setUpdateSuccess(true);
                // Needs a page view with a success image at every package index.
                viewModel.getPageViews().get(i).findViewById(R.id.success_img).setVisibility(View.VISIBLE);
                viewModel.setUpdateButtonState(viewModel.getPageViews().get(i), "", CircleProgressBarView.MODE_NO_PROGRESS);

                // 上报每一个升级包的结果
                FirmwareProcess.reportUpgradeResult(viewModel.getDevice(), true, packageInfo.getProduct_component(), packageInfo.getVersion());
            }
            if (packageInfo.isUpdateSuccess()) {
                success++;
            }
        }

        if (success != updatePackages.size()) {
            // part success
            viewModel.showLoadingDialog();
            viewModel.setUpdateEnabled(true);
            viewModel.setUpdateLocked(false);

            String wifiProductVersion = null;
            for (int i = 0; i < updatePackages.size(); i++) {
                if ("WIFI".equalsIgnoreCase(updatePackages.get(i).getProduct_component())) {
                    wifiProductVersion = updatePackages.get(i).getVersion();
                    break;
                }
            }
            PrivateHandlerUtils.sendDelayedMessage(updateHandler, wifiProductVersion, 2, 30000L);
        } else {
            // all package upgrade success
            CheckFirmwareUpgradeResponse updateInfo = viewModel.getFirmwareResponse();
            updateInfo.setNeedUpdate(false);

            for (int k = 0; k < updatePackages.size(); k++) {
                CheckFirmwareUpgradeResponse.UpdatePackagesBean packageInfo1 = updatePackages.get(k);
                // An "ALL" or "WIFI" package sets current_version and any other component sets
                // current_mcu_version; when several packages fall in one group, the last in list
                // order wins.
                if (packageInfo1.getProduct_component().equals("ALL") || packageInfo1.getProduct_component().equals("WIFI")) {
                    // wifi和整包升级都用这个字段显示最新的版本号
                    updateInfo.setCurrent_version(packageInfo1.getVersion());
                } else {
                    // 单MCU独立升级走这个字段
                    updateInfo.setCurrent_mcu_version(packageInfo1.getVersion());
                }
            }

            viewModel.updateResponse(updateInfo);
        }
    }

    /**
     * 上报操作结果到GA
     */
    private void reportUpgradeResult(boolean isSuccess) {
        if (currentPackage == null) {
            return;
        }
        RenveVikGaEventImpl.reportDeviceUpgradeSuccess(device.getProductCode(), device.getId(), currentPackage.getProduct_component(), "WIFI".equalsIgnoreCase(currentPackage.getProduct_component()) ? viewModel.getFirmwareResponse().getCurrent_version() : viewModel.getFirmwareResponse().getCurrent_mcu_version(), currentPackage.getVersion(), startTime, System.currentTimeMillis() / 1000, isSuccess);
    }

    // 升级中返回时的提示
    private void showUpdatingWarningDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.firm_update_dialog_updating_warning);
        builder.setRightBtnText(R.string.common_ok_all_caps);
        builder.build(this).show();
    }

    /**
     * Runs on the download worker thread. It fills the request from currentPackage, and any
     * exception is only printed, so a failed report does not stop the download that follows.
     */
    private void reportUpgradeStart() {
        try {
            UpgradeStartRequestBody body = new UpgradeStartRequestBody();
            body.device_id = currentPackage.getId();
            body.product_code = currentPackage.getProduct_code();
            body.product_component = currentPackage.getProduct_component();
            body.target_version = currentPackage.getVersion();

            LogUtil.d(this, "upgradeStartReportToWeb() body = " + body);
            RetrofitHelper.startDeviceUpgrade(body, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any product that is not hub-type, or any device that is not a Robovac, counts as not
     * blocked.
     */
    public boolean isRobovac() {
        if (!ProductsConstantsUtils.isHubType(device.getProductCode())) {
            return false;
        }

        Robovac robovac = null;
        if (device instanceof Robovac) {
            robovac = (Robovac) device;
        }

        if (robovac != null) {
            return robovac.isLowBattery();
        }
        return false;
    }

    /**
     * True only for an air-purifier product code whose device is a RobovacT2190 reporting that it
     * is not updatable; every other case lets the tap go ahead.
     */
    public boolean isRobovacT2190NotReady() {
        if (!ProductsConstantsUtils.isAirPurifierType(device.getProductCode())) {
            return false;
        }

        RobovacT2190 robovacT2190 = null;
        if (device instanceof RobovacT2190) {
            robovacT2190 = (RobovacT2190) device;
        }

        if (robovacT2190 != null) {
            return !robovacT2190.isUpdatable();
        }
        return false;
    }

    public void showChargingTipsDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.common_ota_charging_tips);
        builder.setRightBtnText(R.string.common_ok_all_caps);
        builder.build(this).show();
    }

    public void showLowBatteryDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.common_ota_low_battery_tips);
        builder.setRightBtnText(R.string.common_ok_all_caps);
        builder.build(this).show();
    }

    @Override
    public void onUpgradeProgress(float totalPercent) {
        if (isFinishing()) { // 页面已销毁
            return;
        }

        viewModel.setUpdateButtonState(viewModel.getPageViews().get(currentIndex), (int) totalPercent + "", CircleProgressBarView.MODE_PROGRESS);

    }

    /**
     * Shows the loading page and runs the same update check that onCreate runs.
     */
    @Override
    public void onRetry() {
        showLoadingPage();
        checkDeviceUpdate();
    }

    @Override
    public void onBackPressed() {
        if (viewModel.isUpdateLocked()) {
            showUpdatingWarningDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onUpgradeFailed() {
        if (isFinishing()) { // 页面已销毁
            return;
        }

        LogUtil.d("firmware", "upgrade package failed.");

        if (!NetworkUtils.isConnected()) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(R.string.firm_update_dialog_failed_download);
            builder.setRightBtnText(R.string.firm_update_dialog_try_again);
            builder.build(activity).show();
        }


        viewModel.setUpdateLocked(false);
        viewModel.setUpdateEnabled(true);

        viewModel.setUpdateButtonState(viewModel.getPageViews().get(currentIndex), getString(R.string.firm_update_dialog_try_again), CircleProgressBarView.MODE_FAILED);
    }

    @Override
    public void onUpgradeComplete() {
        if (isFinishing()) { // 页面已销毁
            return;
        }

        LogUtil.d("firmware", "upgrade package success");
        handleUpgradeResult(2);
    }

    @Override
    public void selectFirmware(int pos) {
        if (isFinishing()) { // 页面已销毁
            return;
        }
    }

    @Override
    public InputStream openFirmware(int pos) {
        return FirmwareProcess.openFirmwareStream(pos, downloadFiles);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.device_firmware_upgrade_activity;
    }

    @Override
    protected void setupBinding(DeviceFirmwareUpgradeActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.setCallback(this);
        binding.setHeaderInfo(headerInfo);

    }

    /**
     * Also builds the firmware model and the HTTP helper and registers this activity for download
     * callbacks; the view model receives device as it stands when this runs.
     */
    @Override
    protected DeviceFirmwareUpgradeViewModel createViewModel() {
        firmwareModel = new FirmwareUpdateModel();
        httpUtil = new FMHttpUtil();
        httpUtil.setCallback(this);
        return new DeviceFirmwareUpgradeViewModel(DeviceFirmwareUpgradeActivity.this, device);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (firmwareModel != null && !viewModel.isUpdateLocked()) {
            checkDeviceUpdate();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        viewModel.setRootView(findViewById(R.id.root));
        viewModel.setUpdateClickListener(this);
    }

    @Override
    protected boolean checkLaunchParams() {
        // No matching device returns false before the base checks run.
        device = DeviceManager.getInstance().getDeviceById(deviceId);

        if (device == null) {
            return false;
        }

        return super.checkLaunchParams();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (firmwareModel != null) {
            firmwareModel.destroy();
        }

        if (firmwareModel != null) {
            firmwareModel.dispose();
        }

        if (updateHandler != null) {
            updateHandler.removeCallbacksAndMessages(null);
        }

        if (updatePackages != null) {
            updatePackages.clear();
            updatePackages = null;
        }

        if (downloadFiles != null) {
            downloadFiles.clear();
            downloadFiles = null;
        }

        if (otaInstance != null) {
            otaInstance.onDestroy();
        }
    }

    public void onTitleClicked(View view) {

    }

    @Override
    public void onStartIconClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onEndIconClicked(View view) {

    }

    // 涂鸦OTA升级
    @Override
    public void onFailure(int otaType, String code, String error) {
        // Posts its work to the UI thread with runOnUiThread, then queues 556 for the failed state
        // and shows the SDK's error text in a long toast when it is not empty.
        LogUtil.d(this, "ITuyaOTA onFailure() otaType = " + otaType + ", code  = " + code + ", error = " + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) { // 页面已销毁
                    return;
                }
                PrivateHandlerUtils.sendMessage(updateHandler, null, 556);
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showLong(error);
                }
            }
        });
    }

    @Override
    public void onProgress(int otaType, int progress) {
        // Shows the SDK progress as integer text in progress mode on the item at currentIndex.
        LogUtil.d(this, "ITuyaOTA onProgress() otaType = " + otaType + ", progress  = " + progress);
        if (isFinishing()) { // 页面已销毁
            return;
        }
        viewModel.setUpdateButtonState(viewModel.getPageViews().get(currentIndex), progress + "", CircleProgressBarView.MODE_PROGRESS);
    }

    @Override
    public void onSuccess(int otaType) {
        // handleUpgradeResult also removes the pending 556, so the three-minute reset does not
        // fire after a success.
        LogUtil.d(this, "ITuyaOTA onSuccess() otaType = " + otaType);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) { // 页面已销毁
                    return;
                }
                // Result type is 1 for OTA type 0 and 2 otherwise. Success is reported before the
                // views and current versions are updated.
                reportUpgradeResult(true);
                handleUpgradeResult(otaType == 0 ? 1 : 2);
            }
        });
    }
}
