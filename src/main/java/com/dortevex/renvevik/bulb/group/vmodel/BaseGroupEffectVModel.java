/*
 * Drives the lighting-effect screen for a device group by tying three layout objects (top, middle,
 * bottom) to a GroupLightActionRequestBody.Builder that holds the group's light settings. The
 * constructor subscribes to the group's working-status and data events; initLayouts must then
 * create the layouts before onCreate loads the saved builder, or a default one, and pushes it into
 * them. User events such as mode changes, effect start and stop, and audio focus update
 * currentMode and the layouts, while subclasses supply the scene, flow, music and temperature
 * modes and the effect start and stop. Mode 4 asks for recording permission when entered and stops
 * the effect when left.
 */
package com.dortevex.renvevik.bulb.group.vmodel;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.core.netscene.respond.FlowColorOption;
import com.dortevex.core.netscene.respond.GroupStatus;
import com.dortevex.core.netscene.respond.RGBOption;
import com.dortevex.devicefunction.model.bulb.t1015.BulbT1015Status;
import com.dortevex.devicefunction.model.bulb.t1016.BulbT1016Status;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.vmodel.layout.GroupTopLayout;
import com.dortevex.renvevik.bulb.model.RecommendEffectData;
import com.dortevex.renvevik.bulb.ui.layout.BaseBulbLayout;
import com.dortevex.renvevik.bulb.ui.layout.BulbBottomLayout;
import com.dortevex.renvevik.bulb.ui.layout.BulbMiddleLayout;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBottomListener;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbEffectListener;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbModeChangeListener;
import com.dortevex.renvevik.bulb.ui.widget.BulbSelectView;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.helper.GroupTypeIconHelper;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import io.reactivex.disposables.Disposable;

import kr.co.namee.permissiongen.PermissionGen;

public abstract class BaseGroupEffectVModel extends BaseViewModel
    implements IBulbEffectListener,
        IBulbModeChangeListener,
        IBottomListener,
        BulbSelectView.OnModeClickListener,
        BulbView.OnBulbBrightnessListener,
        BulbView.OnBulbCheckListener,
        OnDataObserver<DeviceGroup>,
        OnWorkingStatusListener<DeviceGroup> {

    /**
     * requestAudioPermission checks only the first entry to decide whether to ask, then requests
     * both.
     */
    private static final String[] audioPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    /**
     * Handle of the last mode started by onModeClick; it is disposed before a new mode starts and
     * in onDestroy.
     */
    private Disposable modeDisposable = null;

    protected EufyDialog exitDialog = null;

    /**
     * Sent by sendSetting and persisted by saveSettingToSp2; it stays null until onCreate loads or
     * builds it, so the apply and data callbacks must not run earlier.
     */
    protected GroupLightActionRequestBody.Builder settingBuilder = null;
    protected GroupTopLayout topLayout = null;
    protected BulbMiddleLayout middleLayout = null;
    protected BulbBottomLayout bottomLayout = null;

    /**
     * Layout mode index; 4 is the only value with permission and exit-dialog handling.
     */
    protected int currentMode = 0;

    //设备组详情
    protected DeviceGroupDetail groupDetail = null;
    //设备组特效颜色
    protected FlowColorOption flowColorOption = null;
    private RGBOption colorOption = null;

    private boolean canShowEffect = true;
    private EufyDialog lanDialog = null;
    /**
     * Cleared when the network dialog's button is pressed, after which showLanDialog stops showing
     * it for this instance.
     */
    protected boolean dialogShowable = true;
    /**
     * Follows onResume and onStop so that permission is requested only while resumed.
     */
    private boolean isResumed = false;
    protected DeviceGroup deviceGroup;

    public BaseGroupEffectVModel(Activity activity, DeviceGroup deviceGroup) {
        super(activity);

        // Resets the effect-shown flag held by BaseBulbLayout, which isBulbLayoutShown reads, so a
        // new screen starts with the effect layer off.
        BaseBulbLayout.setEffectShow2(false);

        this.deviceGroup = deviceGroup;
        // These registrations are undone only in release(); until that is called, the group keeps
        // a reference to this object.
        deviceGroup.addWorkingStatusListener(this);
        deviceGroup.registerDataChangeObserver(this);

        groupDetail = deviceGroup.getGroupDetail();
    }

    protected abstract void stopEffect(boolean back);
    protected abstract void startEffect();

    protected abstract Disposable startSceneMode(int mode, IBulbModeChangeListener modeChangeListener);
    protected abstract Disposable startFlowMode(int mode, IBulbModeChangeListener modeChangeListener);
    protected abstract Disposable startMusicMode(int mode, IBulbModeChangeListener modeChangeListener);
    protected abstract Disposable startTemperatureMode(int mode, IBulbModeChangeListener modeChangeListener);


    protected void applyLumStatus(DeviceGroup deviceGroup) {
        applyT1015Status(deviceGroup);
    }

    protected void applyLumAndTemp(DeviceGroup deviceGroup) {
        applyT1015Status(deviceGroup);
        applyT1016Status(deviceGroup);
    }

    protected abstract void refreshEffectUi();

    /**
     * Only for product code T1016: the status brightness is converted by getBulbColor into the
     * shown color while the light is on, and it is always stored as the builder's color temp.
     */
    private void applyT1016Status(DeviceGroup deviceGroup) {

        if (!TextUtils.equals(deviceGroup.getProductCode(), "T1016")) {
            return;
        }

        BulbT1016Status t1016Status = (BulbT1016Status) deviceGroup.getStatus();

        if (middleLayout.isLightOn()) {
            int temperature = BulbColorUtils.getBulbColor(t1016Status.getBrightness());
            middleLayout.setColor(temperature);
        }

        settingBuilder.setColorTemp(t1016Status.getBrightness());
    }

    /**
     * Returns unless isRobovacVariant accepts the product code, then casts the status to
     * BulbT1015Status; when the light is off, setPowerState(true, lum) turns it on at the reported
     * brightness, and the builder's lum follows the report in both cases.
     */
    private void applyT1015Status(DeviceGroup deviceGroup) {

        if (!ProductsConstantsUtils.isRobovacVariant(deviceGroup.getProductCode())) {
            return;
        }

        BulbT1015Status t1015Status = (BulbT1015Status) deviceGroup.getStatus();

        //亮度设置为设备上报的亮度值
        if (middleLayout.isLightOn()) {
            middleLayout.setBrightness(t1015Status.getLum());
        } else {
            middleLayout.setPowerState(true, t1015Status.getLum());
        }

        settingBuilder.setLum(t1015Status.getLum());
    }


    /**
     * The checks below compare against the previous currentMode, so it is assigned last: 1 to 4
     * requests audio permission, 4 to 0 stops the effect, and 4 to 4 does neither.
     */
    @Override
    public void onModeChanged(int position) {
        LogUtil.debug(this, "onModeChange() mode = " + position);

        topLayout.showModeAnimation(position);

        middleLayout.applyMode(position);
        bottomLayout.switchEffect(position);

        if (currentMode != 4 &&
                position == 4) {
            //权限校验
            requestAudioPermission();
        } else if (currentMode == 4 &&
                position != 4) {
            stopEffect(false);
        }

        currentMode = position;
    }

    /**
     * Does nothing while the effect layer is off; the dialog is built once and reused, and once
     * its button clears dialogShowable it is no longer shown.
     */
    private void showLanDialog() {

        if (!isBulbLayoutShown()) {
            return;
        }

        if (lanDialog == null) {
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setContentRes(R.string.bulb_1013_music_err_same_network);
            dialogBuilder.setMessageRes(R.string.common_ok_all_caps);
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onThirdClick(EufyDialog dialog, View v) {
                    super.onThirdClick(dialog, v);
                    dialogShowable = false;
                }
            });

            lanDialog = dialogBuilder.build(activity);
        }

        if (dialogShowable) {
            lanDialog.show();
        }
    }

    /**
     * Clears the effect flag and moves all three layouts out of the effect view for currentMode.
     */
    private void refreshLayouts() {
        BaseBulbLayout.setEffectShow2(false);
        topLayout.hideBulbHeader(currentMode);
        middleLayout.dismissModeSelect(currentMode);
        bottomLayout.showEffect(currentMode);
    }

    /**
     * Serializes the whole builder with Gson under the group id; loadSettingFromSp reads it back
     * into the same class.
     */
    public void saveSettingToSp2() {
        String setting = new Gson().toJson(settingBuilder);
        DeviceDatabaseManager.getInstance().saveDeviceGroupSetting(groupDetail.group_id, setting);
        LogUtil.debug(this, "saveSettingToSp() setting = " + setting);
    }

    private void loadSettingFromSp() {

        // The database copy wins, and the SpHelper preference value is read only when the database
        // returns nothing.
        String jsonStr = DeviceDatabaseManager.getInstance().getDeviceGroupSetting2(groupDetail.group_id);

        if (TextUtils.isEmpty(jsonStr)) {
            jsonStr = SpHelper.getBulbGroupSetting2(activity, groupDetail.group_id);
        }

        LogUtil.debug(this, "getSettingFromSp() jsonStr = " + jsonStr);

        if (!TextUtils.isEmpty(jsonStr)) {

            // Any failure while parsing or applying, including a null builder from Gson, falls
            // back to initDefaultSetting, which replaces the builder and both color options.
            try {
                settingBuilder = new Gson().fromJson(jsonStr, GroupLightActionRequestBody.Builder.class);
                // The product code is reapplied from the current group detail rather than taken
                // from the stored JSON.
                settingBuilder.setProductCode(groupDetail.product.product_code);

                colorOption = settingBuilder.getColorOption();
                flowColorOption = settingBuilder.getFlowColorOption();
            } catch (Exception e) {
                e.printStackTrace();

                LogUtil.warn(this, "getSettingFromSp() e = ", e.getMessage());
                initDefaultSetting();
            }
        } else {
            initDefaultSetting();
        }
    }

    /**
     * Builds the defaults: red RGB color, flow points red, green, blue and yellow, color temp 0,
     * lum 100, and power on when at least one device is working.
     */
    private void initDefaultSetting() {
        //RGB颜色初始化为红色: 255 000 000
        ColorPoint redPoint = new ColorPoint(255, 0, 0);
        colorOption = new RGBOption(redPoint);

        //init flowColor
        flowColorOption = new FlowColorOption();
        ColorPoint redPointA = new ColorPoint(255, 0, 0);
        ColorPoint greenPointB = new ColorPoint(0, 255, 0);
        ColorPoint bluePointC = new ColorPoint(0, 0, 255);
        ColorPoint yellowPointD = new ColorPoint(255, 255, 0);
        flowColorOption.point_a = new RGBOption(redPointA);
        flowColorOption.point_b = new RGBOption(greenPointB);
        flowColorOption.point_c = new RGBOption(bluePointC);
        flowColorOption.point_d = new RGBOption(yellowPointD);

        settingBuilder = new GroupLightActionRequestBody.Builder(groupDetail.group_id);

        //判断是否为涂鸦设备
        if (ProductsConstantsUtils.isRoomSensorType(groupDetail.product.product_code)) {
            settingBuilder.setTuyaGroupId(groupDetail.extra);
        }

        settingBuilder.setProductCode(groupDetail.product.product_code);

        //默认开关状态根据设备开启数量设置
        settingBuilder.setOnOff(deviceGroup.getWorkingCount() > 0);
        settingBuilder.setColorTemp(0);
        settingBuilder.setLum(100);

        settingBuilder.setColorOption(colorOption);
        settingBuilder.setFlowColorOption(flowColorOption);
        //默认流光切换时间为3s
        settingBuilder.setSwitchTime(3000);
    }

    /**
     * Maps the stored mode to a layout index: 0 to 0, 1 to 1, 2 to 3, 3 to 4, and anything else to
     * 0; for example, stored 2 selects layout mode 3. Because currentMode is still 0 here, a
     * stored 3 makes onModeChanged call requestAudioPermission, which returns early unless
     * onResume has already run.
     */
    private void initBulbStatus2() {
        LogUtil.debug(this, "initBulbStatus() enter");

        int mode = 0;
        if (0 == settingBuilder.getMode()) {
            mode = 0;
        } else if (1 == settingBuilder.getMode()) {
            mode = 1;
        } else if (2 == settingBuilder.getMode()) {
            mode = 3;
        } else if (3 == settingBuilder.getMode()) {
            mode = 4;
        }

        // The color starts as getBulbColor(100); mode 0 replaces it with the stored color temp and
        // mode 1 with the stored RGB, so (255, 0, 0) gives 0xFFFF0000, while modes 3 and 4 keep
        // the default.
        int color = BulbColorUtils.getBulbColor(100);

        if (mode == 0) {
            color = BulbColorUtils.getBulbColor(settingBuilder.getColorTemp());
        } else if (1 == mode) {
            color = Color.rgb(settingBuilder.getColorOption().red,
                    settingBuilder.getColorOption().green,
                    settingBuilder.getColorOption().blue);
        }

        middleLayout.setColor(color);

        LogUtil.debug(this, "initBulbStatus() mode = " + mode + ", color = " + color);

        //init 流光特效参数:
        int[] flowColors = new int[4];
        // Each flow point becomes an opaque ARGB int, passed in order a to d with the stored
        // switch time.
        flowColors[0] = Color.rgb(flowColorOption.point_a.red, flowColorOption.point_a.green, flowColorOption.point_a.blue);
        flowColors[1] = Color.rgb(flowColorOption.point_b.red, flowColorOption.point_b.green, flowColorOption.point_b.blue);
        flowColors[2] = Color.rgb(flowColorOption.point_c.red, flowColorOption.point_c.green, flowColorOption.point_c.blue);
        flowColors[3] = Color.rgb(flowColorOption.point_d.red, flowColorOption.point_d.green, flowColorOption.point_d.blue);
        bottomLayout.setFlowEffectColors(flowColors, settingBuilder.getSwitchTime());

        middleLayout.setBrightness(settingBuilder.getLum());

        /// 设置模式
        onModeChanged(mode);
        //根据开启的数量确定开关状态
        middleLayout.setPowerState(deviceGroup.getWorkingCount() > 0, settingBuilder.getLum());
        bottomLayout.setBottomLayoutVisible(deviceGroup.getWorkingCount() > 0);

        if (mode == 0) {
            bottomLayout.setWhiteBrightness(color);
        } else if (1 == mode) {
            bottomLayout.setColorBrightness(color);
        }

        LogUtil.debug(this, "initBulbStatus() exit");
    }

    /**
     * Both send methods do nothing when deviceGroup is null; this one sends the shared builder,
     * and sendSettingWith sends one built by the caller.
     */
    protected void sendSetting(NetCallback<BaseRespond> callback) {
        if (null != deviceGroup) {
            deviceGroup.sendGroupAction(settingBuilder, callback);
        }
    }

    protected void sendSettingWith(GroupLightActionRequestBody.Builder builder, NetCallback<BaseRespond> observer) {
        if (null != deviceGroup) {
            deviceGroup.sendGroupAction(builder, observer);
        }
    }

    /**
     * Final and empty, so subclasses cannot react to recommended effects through this callback.
     */
    @Override
    public final void onRecommendEffectSelected(RecommendEffectData data) {
    }

    /**
     * 判断是否需要显示点灯层
     */
    public boolean isBulbLayoutShown() {
        return BaseBulbLayout.getEffectShow();
    }

    public void onAudioFocusChange(int focusChange) {
        LogUtil.debug(tag, "onAudioFocusChange: focusChange=" + focusChange);

        if (currentMode != 4) {
            return;
        }

        // In mode 4, regaining focus re-runs the permission path that starts music. LOSS (−1),
        // LOSS_TRANSIENT (−2) and LOSS_TRANSIENT_CAN_DUCK (−3) stop the effect, and other values
        // are ignored.
        if (AudioManager.AUDIOFOCUS_GAIN == focusChange) {
            requestAudioPermission();
        } else if (focusChange <= AudioManager.AUDIOFOCUS_LOSS) {
            stopEffect(false);
        }
    }


    /**
     * settingBuilder must be loaded before initBulbStatus2 reads it; when group_status is null,
     * the on/off counts are set only by updateOnOffStatus below.
     */
    @Override
    public void onCreate() {
        loadSettingFromSp();

        if (groupDetail != null && groupDetail.group_status != null) {
            GroupStatus status = groupDetail.group_status;
            // The second argument counts devices that are not on, so 5 devices with 2 on give (2,
            // 3); onDataChanged passes the offline count in that place instead.
            topLayout.setOnOffStatus(status.getNum_on(), status.deviceSize() - status.getNum_on());
        }

        topLayout.setGroupTitle(groupDetail.group_name,
                GroupTypeIconHelper.getGroupIconRes(groupDetail.group_type, true));

        //添加ModeBar和统一的点灯界面
        middleLayout.setDisplayModeWithFlag(groupDetail.product.product_code, true);
        middleLayout.setBrightnessListener(topLayout);
        middleLayout.setBrightnessListener(this);
        middleLayout.setCheckListener(this);
        initBulbStatus2();

        topLayout.updateOnOffStatus(deviceGroup.isAvailable(), deviceGroup.getWorkingCount(), deviceGroup.getOfflineCount());
        middleLayout.setOnline(deviceGroup.isAvailable());
        bottomLayout.setControlsEnabled(deviceGroup.isAvailable());
        bottomLayout.hideUnsupportedControls(groupDetail.product.product_code);
    }


    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * Disposing the last mode handle stops its subscription once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (modeDisposable != null){
            modeDisposable.dispose();
        }
        middleLayout.setBrightnessChangeListener(topLayout);
        middleLayout.setBrightnessChangeListener(this);
    }

    /**
     * Undoes the constructor's registrations; the owner must call it, because onDestroy does not.
     */
    @Override
    public void release() {
        if (deviceGroup != null) {
            deviceGroup.removeWorkingStatusListener(this);
            deviceGroup.unregisterDataChangeObserver(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * Rereads the group from DeviceManager so that its current alias, icon and detail are shown
     * when the screen comes back.
     */
    @Override
    public void onStop() {
        super.onStop();
        isResumed = false;

        if (groupDetail != null) {
            DeviceGroup group = DeviceManager.getInstance().getGroup(groupDetail.group_id);

            if (group != null) {
                topLayout.setGroupTitle(group.getAliasName(), group.getGroupIconRes(true));
                groupDetail = group.getGroupDetail();
            }
        }
    }

    /**
     * Keeps the builder's on/off in step with the group, true exactly when at least one device is
     * working, before applyPowerStatus updates the view.
     */
    @Override
    public void onDataChanged(DeviceGroup deviceGroup) {

        groupDetail = deviceGroup.getGroupDetail();

        topLayout.setOnOffStatus(deviceGroup.getWorkingCount(), deviceGroup.getOfflineCount());
        settingBuilder.setOnOff(deviceGroup.getWorkingCount() > 0);
        applyPowerStatus(deviceGroup);
    }

    /**
     * Skipped while not resumed; with permission already granted, permissionRequestResult2(true)
     * runs at once, and otherwise PermissionGen requests both permissions with request code 100.
     */
    protected void requestAudioPermission() {
        if (!isResumed) {
            return;
        }

        //没有录音权限时先申请
        if (ContextCompat.checkSelfPermission(activity, audioPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.with(activity)
                    .addRequestCode(100)
                    .permissions(audioPermissions)
                    .request();
        } else {
            permissionRequestResult2(true);
        }
    }

    /**
     * With no working device, the view shows power off at brightness 0, hides the bottom controls
     * and lets the subclass refresh its effect UI. Products that isRobovacVariant rejects only
     * show power on at the builder's lum; accepted ones may apply device-reported values through
     * the T1012 and sensor checks, and both checks can match.
     */
    private void applyPowerStatus(DeviceGroup deviceGroup) {
        /// 没有设备开启时,更新界面
        if (deviceGroup.getWorkingCount() <= 0) {
            middleLayout.setPowerState(false, 0);
            bottomLayout.setBottomLayoutVisible(false);
            refreshEffectUi();
        } else {
            if (!ProductsConstantsUtils.isRobovacVariant(deviceGroup.getProductCode())) {
                middleLayout.setPowerState(true, settingBuilder.getLum());
                return;
            }

            if (ProductsConstantsUtils.isT1012(deviceGroup.getProductCode())) {
                applyLumAndTemp(deviceGroup);
            }

            if (ProductsConstantsUtils.isSensorType(deviceGroup.getProductCode())) {
                applyLumStatus(deviceGroup);
            }
        }
    }


    /**
     * The effect flag is set first so that isBulbLayoutShown is true when the mode-4 permission
     * path reaches showLanDialog.
     */
    @Override
    public void onEffectStarted() {

        BaseBulbLayout.setEffectShow2(true);

        LogUtil.debug(this, "onShowEffectClick() mCurrentMode = " + currentMode);
        topLayout.switchMode(currentMode);
        middleLayout.setModeAnimated(currentMode);
        bottomLayout.showBottomLayout(currentMode);

        //设置色温
        if (currentMode == 0) {
            bottomLayout.setWhiteBrightness(settingBuilder.getColorTemp());
        }

        //此处需要检查每次效果都弹出来
        if (currentMode == 4) {
            requestAudioPermission();
        }
    }


    /**
     * In mode 4, an unavailable group or an unconnected T1013 group stops the effect and starts
     * temperature mode at once; otherwise a confirm dialog, built once and reused, does the same
     * on confirm and also switches to mode 0. Other modes just restore the layouts.
     */
    @Override
    public void onEffectStopped() {

        if (4 == currentMode){

            if (exitDialog == null) {

                if (deviceGroup == null || !deviceGroup.isAvailable()) {
                    stopEffect(true);
                    startTemperatureMode(4, this);
                    refreshLayouts();
                    return;
                }

                if (TextUtils.equals("T1013", deviceGroup.getProductCode()) && !deviceGroup.isConnected()) {
                    stopEffect(true);
                    startTemperatureMode(4, this);
                    refreshLayouts();
                    return;
                }

                EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
                dialogBuilder.setContentRes(R.string.bulb_1013_music_dialog_exit);
                dialogBuilder.setTitleRes(R.string.common_cancel);
                dialogBuilder.setSubtitleRes(R.string.common_ok_all_caps);
                dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View v) {
                        super.onSecondClick(dialog, v);
                        stopEffect(true);
                        startTemperatureMode(4, BaseGroupEffectVModel.this);
                        onModeChanged(0);
                        refreshLayouts();
                    }
                });
                exitDialog = dialogBuilder.build(activity);
            }
            exitDialog.show();
            LogUtil.debug(this, "onCloseEffectClick() onActivityResult");
        } else {
            refreshLayouts();
        }
    }

    /**
     * Disposes the previous handle so that the last mode start is cancelled before a new one.
     * Modes 0, 1, 3 and 4 start a subclass mode with currentMode as the argument; any other value
     * starts nothing and leaves the disposed handle in the field. The analytics event is reported
     * on every click.
     */
    @Override
    public void onModeClick(int mode) {
        LogUtil.debug(this, "onModeClick() mode = " + mode + ", mCurrentMode = " + currentMode);
        if (modeDisposable != null){
            modeDisposable.dispose();
        }
        switch (mode) {
            case 0:
                modeDisposable = startTemperatureMode(currentMode, this);
                break;
            case 1:
                modeDisposable = startSceneMode(currentMode, this);
                break;
            case 3:
                modeDisposable = startFlowMode(currentMode, this);
                break;
            case 4:
                modeDisposable = startMusicMode(currentMode, this);
                break;
        }
        RenveVikGaEventImpl.reportDeviceMainControl(deviceGroup.getProductCode(), deviceGroup.getId(), "SetGroupBulbMode");
    }

    /**
     * The online flag comes from the event, while the counts are read from the deviceGroup field.
     */
    @Override
    public void onWorkingChanged(DeviceGroup group, boolean online) {

        topLayout.updateOnOffStatus(online, deviceGroup.getWorkingCount(), deviceGroup.getOfflineCount());

        middleLayout.setOnline(online);
        bottomLayout.setControlsEnabled(online);
    }

    /**
     * Must run after the constructor, which sets groupDetail, and before onCreate, which uses all
     * three layouts; this object is passed as listener to the middle and bottom layouts.
     */
    public void initLayouts(View contentView) {
        topLayout = new GroupTopLayout(contentView);
        middleLayout = new BulbMiddleLayout(contentView, this, this);
        bottomLayout = new BulbBottomLayout(contentView, true, this, this,
                groupDetail.product.product_code, "");
    }

    protected void dismissDialog() {
        if (lanDialog != null && lanDialog.isShowing()) {
            lanDialog.dismiss();
        }
    }

    /**
     * Gives an empty string rather than null when no group is set.
     */
    public String getGroupId() {
        if (deviceGroup == null) {
            return "";
        }

        return deviceGroup.getId();
    }

    /**
     * Denial stops the effect and shows alert 1; an unconnected T1013 group stops it, shows alert
     * 2 and the network dialog; otherwise the music effect starts only while canShowEffect is
     * true.
     */
    public void permissionRequestResult2(boolean allowed) {
        LogUtil.debug(this, "permissionRequestResult() main thread = " + (Looper.getMainLooper() == Looper.myLooper()));

        if (!allowed) {
            LogUtil.debug(this, "permissionRequestResult() show permission dialog");
            stopEffect(false);
            topLayout.showAlertDialog(1);
        } else if (TextUtils.equals("T1013", deviceGroup.getProductCode())
                && !deviceGroup.isConnected()) {
            LogUtil.debug(this, "permissionRequestResult() show lan dialog");
            stopEffect(false);
            topLayout.showAlertDialog(2);
            showLanDialog();
        } else if (canShowEffect) {
            bottomLayout.startMusicEffect();
            startEffect();
        }
    }
}
