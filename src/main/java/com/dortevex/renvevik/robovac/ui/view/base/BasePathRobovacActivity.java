/*
 * Base screen for a robot vacuum that finds its device from the launch intent, then shows offline,
 * error, remind and auto-return prompts and, on resume, runs firmware and voice-package checks.
 * checkLaunchParams must succeed first: it sets device and deviceId, which most other methods use
 * without a null check. initData and onDataChanged both lead to refreshDeviceState, which fills
 * errorAlert and remindAlert through one shared RobovacErrorState. On returning from the
 * background, onResume uses the time saved in onPause to decide whether to fetch the latest clean
 * time and area from Tuya report history and pass them to the view model; subclasses refresh their
 * own views in updateViewState.
 */
package com.dortevex.renvevik.robovac.ui.view.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.core.netscene.bean.VoiceSettingBean;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.core.netscene.respond.VoicePackageRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.robovac.bean.observable.RobovacErrorState;
import com.dortevex.renvevik.robovac.dialog.AutoReturnCleaningTipsDialog;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.BottomViewHelper;
import com.dortevex.renvevik.utils.OfflineUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.ShowErrorAndRemindUtil;
import com.dortevex.renvevik.utils.VoicePackageUtils;
import com.dortevex.lib_tuya.model.DPReportHistoryResponseM;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

/**
 * 扫地机页面基类：处理离线弹窗、故障和提醒提示、OTA 与语音包检查，返回页面时刷新清扫面积和清扫时间
 *
 * @param <T> mBinding
 * @param <VM> ViewModel
 * @param <R> Device
 * @see #onCleanAreaChanged(int)
 * @see #onCleanTimeChanged(int)
 * @see #updateViewState()
 */
public abstract class BasePathRobovacActivity<R extends RobovacT2190, T extends ViewDataBinding, VM extends
        BaseViewModel> extends BaseActivity<T, VM> implements BottomViewHelper.OnBottomListener, OnDataObserver<R> {

    /**
     * Looked up through DeviceManager in checkLaunchParams; it is non-null once that method has
     * returned true.
     */
    protected R device;
    protected String deviceId;
    protected BottomViewHelper bottomViewHelper;
    protected EufyDialog offlineDialog = null;
    /**
     * Wall-clock time of the last onPause, used by refreshCleanData to skip fetches within one
     * minute.
     */
    private long lastPauseTime;
    private AutoReturnCleaningTipsDialog autoReturnDialog;
    /**
     * Each callback keeps the code it was created with; the update methods remove the old one
     * before adding a new one, so only the latest code is marked closed.
     */
    private CancelPropertyChangedCallback errorCallback;
    private CancelPropertyChangedCallback remindCallback;
    private CleanTimeTuyaDataCallback cleanTimeCallback;
    private CleanAreaTuyaDataCallback cleanAreaCallback;
    /**
     * Set to true the first time isUpgradeAllowed approves, so at most one upgrade is approved per
     * activity instance.
     */
    private boolean otaStarted = false;
    /**
     * 页面是否是可见状态
     */
    protected boolean isForeground = true;
    /**
     * visibility, observableTitle and cancelPulse are observable, while iconResId, title and
     * describe are plain fields that are written before visibility is set to VISIBLE.
     */
    protected AlertModel errorAlert = new AlertModel();
    protected AlertModel remindAlert = new AlertModel();
    // 用于处理故障码和提醒码、通过 errorCode、remindCode 获得对应的 图片 标题 描述
    private RobovacErrorState errorState = null;
    /**
     * Decides whether a found firmware upgrade may start, and falls through to the voice-package
     * check when there is none.
     */
    private OtaUtils.OnOtaUpgradeListener otaUpgradeListener = new OtaUtils.OnOtaUpgradeListener() {

        @Override
        public boolean isUpgradeAllowed() {
            // Approves only while the page is in the foreground, the device is online and no
            // upgrade has started; otherwise it returns false and leaves otaStarted unchanged.
            if (isForeground && device.isAvailable() && !otaStarted) {
                otaStarted = true;
                return true;
            }
            return false;
        }

        @Override
        public void onUpgradeUnavailable() {
            // With no firmware upgrade pending, the voice-package check runs next.
            checkVoicePackageUpdate();
        }

        @Override
        public void onUpgradeAvailable(CheckFirmwareUpgradeResponse resp) {

        }
    };

    /**
     * 刷新提醒模块
     */
    private void updateRemindState() {
        // 设备当前没有提醒
        if (!ShowErrorAndRemindUtil.shouldHideRemind(device.getStatus().isActiveRemind(), device.getId(), device
                .getStatus().getRemind_code())) {
            remindAlert.visibility.set(View.GONE);
            return;
        }
        // 初始化 errorState
        if (errorState == null) {
            errorState = new RobovacErrorState(device.getProductCode());
        }
        errorState.setRemindCode(device.getStatus().getRemind_code());
        // If the remind code maps to no title, the panel is hidden instead of being shown blank.
        if (TextUtils.isEmpty(errorState.getTitle())) {
            remindAlert.visibility.set(View.GONE);
            return;
        }

        remindAlert.isError = false;
        remindAlert.observableTitle.set(errorState.getTitle());
        // INVISIBLE rather than GONE keeps the detail view's space in the layout.
        remindAlert.detailVisibility.set(View.INVISIBLE);
        remindAlert.iconResId = errorState.getRemindIconRes();
        remindAlert.title = errorState.getTitle();
        remindAlert.describe = errorState.getNote();
        remindAlert.needTipsIcon = true;
        remindAlert.visibility.set(View.VISIBLE);
        // 先取消当前的监听
        if (remindCallback != null) {
            remindAlert.cancelPulse.removeOnPropertyChangedCallback(remindCallback);
            remindCallback = null;
        }
        // 再重新注册
        remindCallback = new CancelPropertyChangedCallback(device.getId(), device.getStatus().getRemind_code(),
                false);
        // The new callback holds the remind code current at this moment, so a later dismissal
        // closes exactly this code.
        remindAlert.cancelPulse.addOnPropertyChangedCallback(remindCallback);
    }

    private void checkBottomGuide() {
        // This method runs 500 ms after resume, so availability and foreground state are checked
        // again here, since the user may have left meanwhile.
        if (bottomViewHelper == null || !device.isAvailable()) {
            return;
        }
        if (!isForeground) {
            return;
        }

        // The first time per device, the hint animation plays and the device id is stored; on
        // later visits onHintEnd runs straight away.
        if (SpHelper.hasShowBottomAnim2(this, deviceId)) {
            onHintEnd();
        } else {
            SpHelper.addShowBottomAnimDeviceId(this, deviceId);
            bottomViewHelper.playHintAnimation();
        }
    }

    private void showAutoReturnTips() {
        if (!device.isAvailable()) {
            return;
        }
        // Only for remind code 28 while the device's isAutoReturnClean2 is false.
        if (device.getStatus().getRemind_code() == 28 && !((RobovacT2150) device).isAutoReturnClean2()) {
            //返回清扫
            if (SpHelper.getAutoReturnCleaningTips(this, UserBean.getUserBean().realmGet$id(), device.getId())) {
                return;
            }
            // A new non-cancelable dialog is created only when none is showing, so repeated data
            // changes don't stack copies.
            if (autoReturnDialog == null || autoReturnDialog.getDialog() == null || !autoReturnDialog.getDialog()
                    .isShowing()) {
                autoReturnDialog = new AutoReturnCleaningTipsDialog();
                autoReturnDialog.setCancelable(false);
                autoReturnDialog.setDeviceId(device.getId());
                autoReturnDialog.show(getSupportFragmentManager(), "AutoReturnCleaningTipsDialog");
            }
        }
    }

    // 延时 500 毫秒检查底部引导
    private void postCheckBottomGuide() {
        if (binding == null) {
            return;
        }
        // Deferred on the root view's message queue; a null binding means there is no view to post
        // to.
        binding.getRoot().postDelayed(this::checkBottomGuide, 500);
    }

    /**
     * 返回设备首页后，刷新首页的清扫时间和清扫面积
     */
    private void refreshCleanData() {
        // Runs only when coming back from the background: onResume calls this before setting
        // isForeground back to true, and on the first resume isForeground is still its initial
        // true, so nothing is fetched at launch. Non-core products are skipped.
        if (isForeground || !ProductTypeUtils.isCoreProduct(device.getProductCode())) {
            return;
        }
        // For example, pausing at t and resuming at t + 30000 ms gives 30000 < 60000, so nothing
        // is fetched; resuming after 61000 ms fetches.
        if (System.currentTimeMillis() - lastPauseTime < 60 * 1000) {
            LogUtil.d(this, "小于一分钟不刷新清扫面积和清扫时间");
            return;
        }
        if (cleanAreaCallback == null) {
            cleanTimeCallback = new CleanTimeTuyaDataCallback();
        }
        if (cleanAreaCallback == null) {
            cleanAreaCallback = new CleanAreaTuyaDataCallback();
        }
        // The two report-history requests differ only in their DP id string and callback, and each
        // callback reads only the first returned entry.
        TuyaNetworkHelper.getDPReportHistory(device.getId(), "109", 0, 1, "", "", "",
                cleanTimeCallback);
        TuyaNetworkHelper.getDPReportHistory(device.getId(), "110", 0, 1, "", "", "",
                cleanAreaCallback);
    }

    /**
     * When isOtaUnavailable is true, firmware is requested for curtain-type products and checked
     * for the others, and the listener then decides whether the voice check follows; otherwise the
     * voice check runs at once.
     */
    private void checkOtaUpgrade() {
        if (OtaUtils.isOtaUnavailable(device)) {
            if (ProductsConstantsUtils.isCurtainType(device.getProductCode())) {
                OtaUtils.requestFirmwareUpgrade(this, deviceId, otaUpgradeListener);
            } else {
                OtaUtils.checkFirmwareUpgrade(this, deviceId, otaUpgradeListener);
            }
        } else {
            checkVoicePackageUpdate();
        }
    }

    /**
     * A missing device counts as offline too, so callers need no separate null check.
     */
    private boolean isDeviceOffline() {
        return device == null || !device.isAvailable();
    }

    private void refreshDeviceState() {
        // Skipped while the activity is finishing, so no dialog opens on a closing screen.
        if (isFinishing()) {
            return;
        }

        //展示返回清扫弹窗
        showAutoReturnTips();
        //故障
        if ((device.getStatus().isActiveError() || device.getStatus().isActiveRemind()) &&
                ProductsConstantsUtils.isCurtainType(device.getProductCode())) {
            ShowErrorAndRemindUtil.requestHistory(device.getId());
        }
        //故障提示
        updateErrorState();
        //提示信息
        updateRemindState();

    }

    /**
     * 刷新显示故障模块
     */
    private void updateErrorState() {
        // 如果 设备当前没有故障
        if (!ShowErrorAndRemindUtil.shouldHideError(device.getStatus().isActiveError(), device.getId(), device
                .getStatus().getError_code())) {
            errorAlert.visibility.set(View.GONE);
            return;
        }
        // 初始化 errorState
        if (errorState == null) {
            errorState = new RobovacErrorState(device.getProductCode());
        }
        // Replaces whatever remind code a previous refresh left in the shared errorState.
        errorState.setErrorCode(device.getStatus().getError_code());
        if (TextUtils.isEmpty(errorState.getTitle())) {
            errorAlert.visibility.set(View.GONE);
            return;
        }
        // 显示新的故障
        errorAlert.isError = true;
        errorAlert.observableTitle.set(errorState.getTitle());
        // The dialog icon is fixed, while iconResId follows the error code.
        errorAlert.iconRes.set(com.dortevex.renvevik.R.drawable.common_icon_dialog_alert);
        errorAlert.iconResId = errorState.getErrorIconRes();
        errorAlert.title = errorState.getTitle();
        errorAlert.describe = errorState.getNote();
        errorAlert.needTipsIcon = true;
        errorAlert.visibility.set(View.VISIBLE);
        // 先解触发的监听事件
        if (errorCallback != null) {
            errorAlert.cancelPulse.removeOnPropertyChangedCallback(errorCallback);
            errorCallback = null;
        }
        // 再重新注册
        errorCallback = new CancelPropertyChangedCallback(device.getId(), device.getStatus()
                .getError_code(), true);
        errorAlert.cancelPulse.addOnPropertyChangedCallback(errorCallback);
    }

    /**
     * 加载设备的语音包信息，并与设备当前所用的语音包比较：
     * 1.有可升级的语音包时显示升级提示
     * 2.否则设备所用的语音包不包含在 App 中时显示不一致提示
     */
    public void checkVoicePackageUpdate() {

        // Loads the server's voice packages and decides in onSuccess: an update prompt, if shown,
        // ends the pass; otherwise the mismatch prompt is considered.
        LogUtil.d(this, "handleVoiceUpdateAndNotSame()");
        // 如果设备离线则 return
        if (isDeviceOffline()) {
            LogUtil.d(this, "handleVoiceUpdateAndNotSame() checkOffline return");
            return;
        }

        // The device is checked again in onSuccess because it may go offline while the request is
        // in flight.
        final String deviceId2 = device.getId();
        // 读取语音包信息
        RetrofitHelper.loadVoicePackage(deviceId2,
                new SimpleNetCallback<VoicePackageRespond>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        LogUtil.d(BasePathRobovacActivity.this, "handleVoiceUpdateAndNotSame() onCallbackFail code " +
                                "= " +
                                code + " message = " + msg);
                    }

                    @Override
                    public void onSuccess(VoicePackageRespond data) {
                        LogUtil.d(BasePathRobovacActivity.this, "handleVoiceUpdateAndNotSame() onCallbackSuccess");
                        // Checked again after the network round trip; the activity may also have
                        // finished meanwhile.
                        if (isDeviceOffline()) {
                            LogUtil.d(BasePathRobovacActivity.this, "handleVoiceUpdateAndNotSame() finish return");
                            return;
                        }

                        if (activity == null || activity.isFinishing()) {
                            LogUtil.d(BasePathRobovacActivity.this, "handleVoiceUpdateAndNotSame() finish return");
                            return;
                        }

                        //获取设备当前的语音包信息
                        VoiceSettingBean voiceSettingBean = device.getStatus().getVoidSetting();
                        LogUtil.d(BasePathRobovacActivity.this, "handleVoiceUpdateAndNotSame() voiceSettingBean = " +
                                voiceSettingBean);
                        // Without the device's current voice setting there is nothing to compare,
                        // so no prompt is shown.
                        if (voiceSettingBean == null) {
                            LogUtil.d(BasePathRobovacActivity.this, "handleVoiceUpdateAndNotSame() " +
                                    "voiceSettingBean " +
                                    "return");
                            return;
                        }
                        // 升级语音包提示
                        VoicePackage voiceUpdatePackageId =
                                VoicePackageUtils.getNeedUpdateVoicePackage2(data, voiceSettingBean);
                        // An update is prompted only if SpHelper still allows it for this device,
                        // package id and version; once it is shown, the mismatch check is skipped
                        // for this pass.
                        if (voiceUpdatePackageId != null) {
                            boolean showVoiceDialog = SpHelper.getVoiceUpdateDialog2(BasePathRobovacActivity.this
                                            .activity,
                                    deviceId, voiceUpdatePackageId.id, voiceUpdatePackageId.version);
                            if (showVoiceDialog) {
                                showVoiceUpdateDialog2(voiceUpdatePackageId);
                                return;
                            }
                        }

                        // 语音包不一致提示
                        boolean showVoiceDialog = SpHelper.getVoiceChangeDialog2(BasePathRobovacActivity.this.activity,
                                deviceId2);
                        // A false stored flag for this device ends the pass without a mismatch
                        // prompt.
                        if (!showVoiceDialog) {
                            LogUtil.d(BasePathRobovacActivity.this, "handleVoiceUpdateAndNotSame() " +
                                    "getVoiceChangeDialog return");
                            return;
                        }

                        // The mismatch dialog is requested only when isIncludeVoicePackages2
                        // returns true; showVoiceNotSameDialog then checks foreground, the flag
                        // and OTA state again.
                        if (VoicePackageUtils.isIncludeVoicePackages2(BasePathRobovacActivity.this.activity,
                                deviceId2, data, voiceSettingBean)) {
                            showVoiceNotSameDialog();
                        }
                    }
                });
    }

    /**
     * 隐藏设备离线提示
     */
    public void hideOfflineDialog() {
        // hide() keeps the instance, and showOfflineDialog treats a hidden dialog as not showing
        // and builds a new one.
        if (offlineDialog != null && offlineDialog.isShowing()) {
            offlineDialog.hide();
        }
    }

    @CallSuper
    @Override
    public void onDataChanged(R device) {
        // Subclasses that override this must call super so the error, remind and auto-return
        // prompts keep updating.
        refreshDeviceState();
    }

    /**
     * 提示语音包不一致对话框
     * 1.当页面是可见的时候
     * 2.OtaUtils.isOtaUnavailable(device) 为 true 时
     */
    public void showVoiceNotSameDialog() {
        boolean showVoiceDialog = SpHelper.getVoiceChangeDialog2(this, deviceId);
        LogUtil.d(this, "showVoiceDialog() mIsActForeground = " + isForeground + ", showVoiceDialog = "
                + showVoiceDialog);
        // All three must hold: page visible, stored flag still true, and isOtaUnavailable true for
        // the device.
        if (isForeground && showVoiceDialog && OtaUtils.isOtaUnavailable(device)) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(com.dortevex.renvevik.R.string.robo_voice_not_same_app_tips);
            builder.setTitleRes(com.dortevex.renvevik.R.string.common_cancel);
            builder.setSubtitleRes(com.dortevex.renvevik.R.string.common_ok_all_caps);
            builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onSecondClick(EufyDialog dialog, View view) {
                    super.onSecondClick(dialog, view);
                    // The second button opens the voice settings screen for this device.
                    ARouterUtils.startRouteWithDeviceId("/robovac/voice_setting", deviceId);
                }
            });
            builder.build(this).show();
            // Saves false for this device through SpHelper right after showing.
            SpHelper.initVoiceChangeDialog2(this, deviceId, false);
        }
    }

    /**
     * 显示语音包更新[当设备当前语音包有更新版本时]提示信息
     */
    public void showVoiceUpdateDialog2(VoicePackage voiceUpdatePackage) {
        // A null package means there is nothing to offer, so no dialog is shown.
        if (voiceUpdatePackage == null) {
            return;
        }
        boolean showVoiceDialog = SpHelper.getVoiceUpdateDialog2(this, deviceId, voiceUpdatePackage
                .id, voiceUpdatePackage.version);
        LogUtil.d(this, "showVoiceUpdateDialog() mIsActForeground = " + isForeground + ", showVoiceDialog = "
                + showVoiceDialog);
        // Shown only while the page is visible and the stored flag for this package id and version
        // is true.
        if (isForeground && showVoiceDialog) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(com.dortevex.renvevik.R.string.voice_setting_need_update_tips);
            builder.setMessageRes(com.dortevex.renvevik.R.string.voice_need_update_update_now);
            builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onThirdClick(EufyDialog dialog, View view) {
                    super.onThirdClick(dialog, view);
                    ARouterUtils.startRouteWithDeviceId("/robovac/voice_setting", deviceId);
                }
            });
            builder.build(this).show();
            // Saved with the same device, package id and version that the read above used.
            SpHelper.saveVoiceUpdateDialog2(this, deviceId, voiceUpdatePackage.id,
                    voiceUpdatePackage.version, false);
        }
    }

    /**
     * Empty hook from BottomViewHelper.OnBottomListener, also called directly by checkBottomGuide
     * when the hint was already shown.
     */
    @Override
    public void onHintEnd() {

    }

    protected void onCleanAreaChanged(int cleanArea) {
        // Writes the fetched value into the shared device status before asking the view model to
        // refresh from it.
        device.getStatus().setCleanArea(cleanArea);
        // 通知 ViewModel 刷新
        viewModel.onStart3();
    }

    protected void onCleanTimeChanged(int cleanTime) {
        // Same path as onCleanAreaChanged, for the clean time value.
        device.getStatus().setCleanTime(cleanTime);
        // 通知 ViewModel 刷新
        viewModel.onStart3();
    }

    /**
     * 1.显示设备离线提示框
     * 2.如果 device 在线 -> 刷新设备状态
     * 3.用 LiveEventBus 订阅 "alertDialogClose" 事件
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // 显示设备离线弹窗
        showOfflineDialog(null);
        // 设备在线时处理错误码，提示码
        if (device.isAvailable()) {
            // At startup, error and remind state is only evaluated for an online device; later
            // changes arrive through onDataChanged.
            refreshDeviceState();
        }

        // Bound to this activity's lifecycle; each event marks the device's current error (true)
        // or remind (false) code as closed, reading the code when the event arrives.
        LiveEventBus.get("alertDialogClose", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isError) {
                if (isError) {
                    LogUtil.d(BasePathRobovacActivity.this, "isError = true, errorCode = " + device.getStatus()
                            .getError_code());
                    ShowErrorAndRemindUtil.setErrorClosed(device.getId(), device.getStatus().getError_code());
                } else {
                    // 提示码关闭弹窗
                    LogUtil.d(BasePathRobovacActivity.this, "isError = false, remindCode = " + device.getStatus()
                            .getRemind_code());
                    ShowErrorAndRemindUtil.setRemindClosed(device.getId(), device.getStatus().getRemind_code());
                }
            }
        });
    }

    @Override
    protected boolean checkLaunchParams() {
        // Returns false without calling super when the id extra is empty or DeviceManager has no
        // device with that id.
        deviceId = getIntent().getStringExtra("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // 核对设备
        device = (R) DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) {
            return false;
        }
        // Active error and remind flags are cleared on every launch before super runs, so the
        // status starts with neither active for this screen.
        device.getStatus().setActiveError(false);
        device.getStatus().setActiveRemind(false);
        return super.checkLaunchParams();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, OTA approval and the voice dialogs are refused until onResume sets the
        // flag again.
        isForeground = false;
        lastPauseTime = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must run before isForeground is set to true, because refreshCleanData returns early
        // while the page counts as foreground.
        refreshCleanData();
        isForeground = true;
        // Posted after the flag is set so checkBottomGuide sees the page as visible.
        postCheckBottomGuide();//底部引导
        checkOtaUpgrade();
        // Subclass hook, called on every resume after the OTA and voice checks have been started.
        updateViewState();// 调用子类实现的方法

        // 处理 设备通过服务器给出的 故障码
        if (ProductsConstantsUtils.isCurtainType(device.getProductCode())) {
            ShowErrorAndRemindUtil.requestHistory(device.getId());
        }
    }

    /**
     * Must be called after checkLaunchParams().
     *
     * @see #checkLaunchParams()
     */
    public void showOfflineDialog(View v) {
        // device 已经在 checkLaunchParams() 中初始化了
        if (!device.isAvailable()) {
            // Opens a new dialog only when the device is offline and no offline dialog is
            // currently showing.
            if (offlineDialog == null || !offlineDialog.isShowing()) {
                // Marks the product's control guide as dismissed for the current user each time a
                // new offline dialog opens.
                com.dortevex.core.storage.sharePref.SpHelper.setControlGuideDismissed(
                        UserBean.getUserBean().realmGet$id(), device.getProductCode());
                offlineDialog = OfflineUtils.showOfflineDialog(this, device.getProductCode());
            }
        }
    }

    /**
     * Subclasses refresh their views from device here on each resume.
     */
    protected abstract void updateViewState();

    /**
     * 弹窗关闭时，将对应的故障码或提醒码标记为已关闭
     */
    private static class CancelPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
        private String deviceId;
        private int code;
        private boolean isError;

        CancelPropertyChangedCallback(String deviceId, int code, boolean isError) {
            this.deviceId = deviceId;
            this.code = code;
            this.isError = isError;
        }

        /**
         * @param sender ObservableBoolean()
         * @param i      propertyId
         */
        @Override
        public void onPropertyChanged(Observable sender, int i) {
            // Called on any change to cancelPulse but acts only when the new value is true; the
            // code captured at creation is marked closed, not the device's current one.
            if (((ObservableBoolean) sender).get()) {
                if (isError) {
                    ShowErrorAndRemindUtil.setErrorClosed(deviceId, code);
                } else {
                    ShowErrorAndRemindUtil.setRemindClosed(deviceId, code);
                }
            }
        }
    }

    /**
     * 读取 Tuya 清扫面积
     */
    private class CleanAreaTuyaDataCallback implements ITuyaDataCallback<DPReportHistoryResponseM> {

        @Override
        public void onSuccess(DPReportHistoryResponseM result) {
            // Results that arrive after the activity has started finishing are dropped.
            if (isFinishing()) {
                return;
            }
            // Only the first entry is used, and its value must be non-empty and digits only: "42"
            // becomes 42, while "-3" or "4.5" is ignored.
            if (result != null && result.dps != null && result.dps.size() != 0) {
                LogUtil.d(this, result.toString());
                String cleanAreaStr = result.dps.get(0).value;
                if (!TextUtils.isEmpty(cleanAreaStr) && TextUtils.isDigitsOnly(cleanAreaStr)) {
                    int cleanArea = Integer.parseInt(result.dps.get(0).value);
                    onCleanAreaChanged(cleanArea);
                }
            }
        }

        /**
         * Failures are ignored, and the status keeps its previous clean area.
         */
        @Override
        public void onError(String errorCode, String errorMsg) {

        }
    }

    /**
     * 读取 Tuya 发过来的 清扫时间
     */
    private class CleanTimeTuyaDataCallback implements ITuyaDataCallback<DPReportHistoryResponseM> {

        @Override
        public void onSuccess(DPReportHistoryResponseM result) {
            if (isFinishing()) {
                return;
            }
            // Same checks as the clean area callback, applied to the clean time entry.
            if (result != null && result.dps != null && result.dps.size() != 0) {
                LogUtil.d(this, result.toString());
                String cleanTimeStr = result.dps.get(0).value;
                if (!TextUtils.isEmpty(cleanTimeStr) && TextUtils.isDigitsOnly(cleanTimeStr)) {
                    int cleanTime = Integer.parseInt(cleanTimeStr);
                    onCleanTimeChanged(cleanTime);
                }
            }
        }

        /**
         * Failures are ignored, and the status keeps its previous clean time.
         */
        @Override
        public void onError(String errorCode, String errorMsg) {

        }
    }
}
