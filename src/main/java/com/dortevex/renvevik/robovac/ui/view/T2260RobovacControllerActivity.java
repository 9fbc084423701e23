/*
 * Runs the control screen for one robot vacuum. It resolves the device from the intent's deviceId
 * and listens for status, data and map callbacks, turning them into a drawn map, mode tabs,
 * banners and dialogs. Map bytes and layered models arriving from the device are merged into one
 * T2260MapData. DrawT2260PathTask renders that data to a bitmap and hands it back to onPathBitmap
 * for the map view. The user picks one of four clean modes, each with its own map edit type and
 * per-device repeat count, and the start button sends the matching room, zone, go-there or plain
 * start command. A handler re-posts a channel refresh every 55 seconds, and onResume starts the
 * log-tip, firmware and voice-package prompts.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.solnetec.devicesetting.abnormalbatteryhandling.utils.BatteryScErrorDataUtil;
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.core.netscene.bean.VoiceSettingBean;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.core.netscene.respond.VoicePackageRespond;
import com.dortevex.core2.netscene.respond.tuya.TuyaMapCoordinateBean;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.core2.storage.sharePref.SpHelper;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.utils.DialogUtil;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;
import com.dortevex.renvevik.common.utils.UnitsUtils;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.OfflineDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.CommonUtils;
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.RobovacActivityT2260ControllerBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.device.device.robovac.map.MapLaserRegisterHelper;
import com.dortevex.renvevik.device.device.robovac.map.OnMapCallBackListener;
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.device.utils.T2260ChangeWorkModeTipsUtil;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.robovac.error.RobovacError;
import com.dortevex.renvevik.robovac.error.RobovacErrorUtil;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.ParserLayerUtils;
import com.dortevex.renvevik.robovac.path.t2260.RoomColorUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.path.t2260.Tuya2260TraverseFullAmountHelper;
import com.dortevex.renvevik.robovac.ui.utils.X8ViewUtil;
import com.dortevex.renvevik.robovac.ui.view.t2260.SaveNewMapDialog;
import com.dortevex.renvevik.robovac.ui.view.t2260.T2260FirstCleanDialogHelper;
import com.dortevex.renvevik.robovac.ui.view.t2260.T2260LogDialogHelper;
import com.dortevex.renvevik.robovac.ui.view.t2260.T2260SuctionDialogHelper;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawUtils;
import com.dortevex.renvevik.robovac.ui.widget.path.base.TouchDrawable;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.ChargingPileDraw;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.EditRectPinView;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.RobovacDraw;
import com.dortevex.renvevik.robovac.vmodel.T2260RobovacViewModel;
import com.dortevex.renvevik.utils.FrescoUtils;
import com.dortevex.renvevik.utils.OfflineUtils;
import com.dortevex.renvevik.utils.T2260MapUtil;
import com.dortevex.renvevik.utils.VoicePackageUtils;
import com.dortevex.renvevik.wetdryvac.manager.DpDataChangeManager;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;
import com.dortevex.lib_tuya.model.robovac.T2260RobovacStatus;
import com.dortevex.lib_tuya.model.robovac.TuyaRobovacStatus;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Registered under an ARouter path. It implements the status, data, map, suction, path-bitmap and
 * map-touch callbacks, so every one of them lands on the same fields. Nearly every method reads
 * mRobovac and mapData, which only initData assigns; when the intent lacks a deviceId, or the
 * device is unknown or not a RobovacT2260, initData returns false and both stay unset.
 */
@Route(path = "/robovac/control_panel/path/2260")
public class T2260RobovacControllerActivity extends BaseActivity<RobovacActivityT2260ControllerBinding, T2260RobovacViewModel>
        implements OnWorkingStatusListener<Robovac>, OnDataObserver<RobovacT2260>, OnMapCallBackListener, T2260SuctionDialogHelper.SuctionModeListener
        , DrawT2260PathTask.OnPathBitmapCallBack, DrawMapImageView.OnRoomClickListener, DrawMapImageView.OnLocationPinClickListener
        , DrawMapImageView.OnZoneCountChangeListener {

    /**
     * Request code for the map manager screen. A RESULT_OK reply carrying it makes
     * onActivityResult ask the device to create a map without locating.
     */
    public static final int MAP_MANAGER_CREATE_MAP_CODE = 100;   //地图管理创建新地图
    /**
     * LiveEventBus key. Any Boolean posted on it, true or false, makes this screen store the
     * current map as JSON in preferences.
     */
    public static final String MAP_SAVE_EVENT_KEY = "MAP_SAVE_EVENT_KEY"; //地图保存

    /**
     * Length in milliseconds of the slide that moves the mode cursor under the tabs.
     */
    private static final int CLEAN_MODE_INDEX_ANIMATOR_DURATION = 100;
    /**
     * Scale step for each zoom button press. zoomMap clamps the result to the view's minimum and
     * maximum scale.
     */
    private static final float MAP_ZOOM_OFFSET = 0.1f;
    /**
     * Upper limits for the repeat count per mode. getCleanCount clamps stored values into 1..max,
     * so room allows 1 or 2 passes and zone and spot allow 1 to 3.
     */
    private static final int ROOM_CLEAN_MAX_COUNT = 2;
    private static final int SPOT_CLEAN_MAX_COUNT = 3;
    private static final int ZONE_CLEAN_MAX_COUNT = 3;
    /**
     * Alpha for the zone-add button while map editing is not allowed.
     */
    private static final float DISABLE_ALPHA = 0.2F;

    protected RobovacT2260 mRobovac;

    /**
     * Id of the map last drawn. onPathBitmap keeps the current zoom and center only when a new
     * bitmap carries this same id, and -1 means no map has been drawn yet.
     */
    protected int mLastMapId = -1;// 缓存历史地图
    /**
     * Room ids the user has tapped, in tap order. They are copied into mapData.selectRoomIdSet
     * before each draw so the highlight survives redraws, and they are sent as they are with the
     * room clean command.
     */
    protected List<Integer> mSelectRoomId = new LinkedList<>();
    /**
     * Result of isMapDataValid as of the last bitmap. When it flips, onPathBitmap reapplies the
     * current mode, and while it is false changeMode(RobovacCleanMode) forces the auto tab.
     */
    private boolean lastMapValidStatus;

    /**
     * Created in initData. The layered map parser may replace it with a new instance, so do not
     * hold on to an old reference across callbacks.
     */
    private T2260MapData mapData = null;
    private MapLaserRegisterHelper mMapLaserRegisterHelper = null;
    protected RobovacCleanMode mCleanMode = RobovacCleanMode.auto; // 当前清扫模式

    /**
     * Last remind and error codes shown in the banners. initViewData reopens a banner only when
     * the device reports a different non-zero code, so a banner the user has closed stays closed
     * while the same code keeps arriving.
     */
    private int remindCode;
    private int errorCode;

    private ValueAnimator mCleanModeIndexAnimator = null;

    /**
     * Open state of the edit-map panel. It is only flipped through showEditMap, which keeps the
     * checkbox and the panel in step.
     */
    private boolean showEditMap;

    protected String mDeviceId;
    private EufyDialog mOfflineDialog = null;
    private EufyDialog mResetDialog = null;

    private SaveNewMapDialog mSaveNewMapDialog = null;
    private T2260SuctionDialogHelper mT2260SuctionDialogHelper = null;
    private T2260LogDialogHelper mT2260LogDialogHelper = null;
    /**
     * Zones created with the add button are appended here as well as drawn by the map view.
     */
    private List<EditRectPinView> mTempCleanZoneList = new LinkedList<>();
    /**
     * True from a successful reset command until processResetMapResult sees a result or the
     * 30-second timeout fires. The timeout runnable checks it so that it does nothing once a
     * result has already arrived.
     */
    private boolean isResetMap = false;
    /**
     * Lets only the first initViewData call move the tab to match the device's current work mode.
     */
    private boolean isFirstInit = true;
    private final Gson gson = new Gson();
    /**
     * Limits the error 101 battery dialog to the first initViewData call that sees that code while
     * online.
     */
    private boolean isFirstLoad = true;

    private DpDataChangeManager dpDataChangeManager;

    /**
     * hasShowOfflineDialog stops onlineStatus from reopening the offline dialog on every offline
     * update. hasShownReachedOrUnreached makes onDataChanged stop early on repeated reached or
     * unreachable updates, so the go-there toast appears once per arrival.
     */
    private boolean hasShowOfflineDialog,hasShownReachedOrUnreached;
    /**
     * Request code whose RESULT_OK reply starts either a quick map creation or an auto clean,
     * depending on the product.
     */
    public static final int GUIDE_REQUEST_CODE = 1001;
    private FunctionGuidanceDialog mQuickCreateMapDialog = null;

    public enum RobovacCleanMode {
        auto,
        room,
        zone,
        goToPos
    }

    /**
     * Removes every pending message on the handler before acting. Because of this, the calls to
     * startRefreshMap from both initComp and onResume collapse into a single 55-second chain
     * instead of stacking several.
     */
    private final Runnable freshRunnable = new Runnable() {
        @Override
        public void run() {
            freshHandler.removeCallbacksAndMessages(null);
            if (!isFinishing()) {
                // Asks the controller to refresh the device channel, then schedules the next run
                // FRESH_DELAY later.
                mRobovac.getController().freshChannel(mRobovac.getId(), null);
                freshHandler.postDelayed(freshRunnable, FRESH_DELAY);
            } else {
                // Once the activity is finishing, the chain stops and the handler reference is
                // dropped.
                freshHandler = null;
            }
        }
    };
    private static final long FRESH_DELAY = 1000 * 55;
    /**
     * Milliseconds after a successful reset command before the reset is reported as failed, unless
     * a result has arrived first.
     */
    private static final long OVER_TIME = 30000;
    private Handler freshHandler = new Handler();

    /**
     * Set in onResume and cleared in onPause. Async callbacks read it so they do not open dialogs
     * while the screen is in the background.
     */
    private boolean mIsForeground;
    private boolean mHasShowOtaDialog;
    private OtaUtils.OnOtaUpgradeListener mOnOtaUpgradeListener = new OtaUtils.OnOtaUpgradeListener() {
        @Override
        public void onUpgradeAvailable(CheckFirmwareUpgradeResponse respond) {
        }

        @Override
        public boolean isUpgradeAllowed() {
            // Grants at most one upgrade prompt per activity instance, and only while the screen
            // is in the foreground. A refusal while in the background leaves the flag unset, so a
            // later check can still prompt.
            if (mIsForeground && !mHasShowOtaDialog) {
                mHasShowOtaDialog = true;
                return true;
            }
            return false;
        }

        @Override
        public void onUpgradeUnavailable() {
            // The voice package checks start only when the firmware check reports that no upgrade
            // is available.
            handleVoiceUpdateAndNotSame();
        }
    };
    private EufyDialog mEufyDialog = null;

    /**
     * Shows the voice-update prompt at most once per device, package id and version. The
     * preference flag is read first and written false right after the dialog is shown, so a later
     * call for the same version does nothing. When the screen is in the background nothing is
     * shown and the flag stays set.
     */
    public void showVoiceUpdateDialog(VoicePackage vp) {
        if (vp == null) {
            return;
        }
        boolean showVoiceDialog = EufySpHelper.getVoiceUpdateDialog(this, mDeviceId, vp.id, vp.version);
        LogUtil.d(this, "showVoiceUpdateDialog() showVoiceDialog = " + showVoiceDialog);
        if (mIsForeground && showVoiceDialog) {
            new EufyDialog.Builder()
                    .setDescribeText(R.string.voice_setting_need_update_tips)
                    .setMessageRes(R.string.voice_need_update_update_now)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSingleBtnClick(EufyDialog dialog, View v) {
                            super.onSingleBtnClick(dialog, v);
                            // The single button opens the voice settings screen for this device.
                            ARouterUtils.startActivity("/robovac/voice_setting", mDeviceId);
                        }
                    }).builder(T2260RobovacControllerActivity.this).show();

            EufySpHelper.saveVoiceUpdateDialog(this, mDeviceId, vp.id, vp.version, false);
        }
    }

    /**
     * Loads the voice package list from the server and shows at most one of two prompts: an update
     * prompt when a newer package applies, otherwise a mismatch prompt. Offline devices skip the
     * request entirely.
     */
    public void handleVoiceUpdateAndNotSame() {
        LogUtil.d(this, "handleVoiceUpdateAndNotSame()");
        if (checkOffline()) {
            LogUtil.d(this, "handleVoiceUpdateAndNotSame() checkOffline return");
            return;
        }

        final String deviceId = mRobovac.getId();
        RetrofitHelper.loadVoicePackage(deviceId, new SimpleNetCallback<VoicePackageRespond>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LogUtil.d(T2260RobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() onCallbackFail code = " + code + " message = " + msg);
            }

            @Override
            public void onSuccess(VoicePackageRespond respond) {
                LogUtil.d(T2260RobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() onCallbackSuccess");
                // The request is asynchronous, so the offline, foreground and finishing checks run
                // again before any dialog can appear.
                if (checkOffline() || !mIsForeground || currentActivity == null || currentActivity.isFinishing()) {
                    LogUtil.d(T2260RobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() finish return");
                    return;
                }

                VoiceSettingBean voiceSettingBean = mRobovac.getStatus().getVoidSetting();
                LogUtil.d(T2260RobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() voiceSettingBean = " + voiceSettingBean);
                if (voiceSettingBean == null) {
                    LogUtil.d(T2260RobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() voiceSettingBean return");
                    return;
                }
                // 有语音更新的话
                VoicePackage voicePackage = VoicePackageUtils.getNeedUpdateVoicePackage2(respond, voiceSettingBean);
                if (voicePackage != null && EufySpHelper.getVoiceUpdateDialog(currentActivity, mDeviceId, voicePackage.id, voicePackage.version)) {
                    showVoiceUpdateDialog(voicePackage);
                }
                // 没有语音更新的话
                else if (EufySpHelper.getVoiceChangeDialog(currentActivity, deviceId)) {
                    // The mismatch prompt also needs its per-device flag set and the device's
                    // voice to be among the listed packages.
                    if (VoicePackageUtils.isIncludeVoicePackages2(currentActivity, deviceId, respond, voiceSettingBean)) {
                        showVoiceDialog();
                    }
                } else {
                    LogUtil.d(T2260RobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() getVoiceChangeDialog return");
                }

            }
        });
    }

    public void showVoiceDialog() {
        // Suppressed in the background, when its per-device flag is cleared, or when the firmware
        // helper reports OTA as unavailable. After one showing the flag is cleared.
        boolean showVoiceDialog = EufySpHelper.getVoiceChangeDialog(this, mDeviceId);
        LogUtil.d(this, "showVoiceDialog() showVoiceDialog = " + showVoiceDialog);
        if (mIsForeground && showVoiceDialog && !OtaUtils.isOtaUnavailable(mRobovac)) {
            new EufyDialog.Builder()
                    .setDescribeText(R.string.robo_voice_not_same_app_tips)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_ok_all_caps)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onRightBtnClick(EufyDialog dialog, View v) {
                            super.onRightBtnClick(dialog, v);
                            ARouterUtils.startActivity("/robovac/voice_setting", mDeviceId);
                        }
                    }).builder(T2260RobovacControllerActivity.this).show();

            EufySpHelper.saveVoiceChangeDialog(this, mDeviceId, false);
        }
    }

    /**
     * Handles a tap on one of the four mode tabs. It collapses the edit panel, then ignores the
     * tap when the device is offline or the tab is already active. Tabs whose map data is missing
     * are refused with a banner. Otherwise the tab switches, after a confirm dialog when the
     * device is on or paused in a different work mode.
     */
    public void onModeClick(View v) {
        LogUtil.d(this, "onModeClick() v = " + v);
        // 如果编辑地图已展开，需要收缩
        if (mBinding.robovcacEditMapLayout.getVisibility() == View.VISIBLE) {
            // showEditMap toggles, so calling it while the panel is visible closes it.
            showEditMap();
        }

        if (mRobovac.isOnline()) {
            // 当前模式相同
            if ((v.getId() == R.id.robovac_clean_mode_auto && mCleanMode == RobovacCleanMode.auto)
                    || (v.getId() == R.id.robovac_clean_mode_room && mCleanMode == RobovacCleanMode.room)
                    || (v.getId() == R.id.robovac_clean_mode_zone && mCleanMode == RobovacCleanMode.zone)
                    || (v.getId() == R.id.robovac_clean_mode_spot && mCleanMode == RobovacCleanMode.goToPos)) {

                LogUtil.d(this, "onModeClick() same tab");
                return;
            }
            // The unavailable banner is shown before the layout refresh, so
            // showEditMapLayoutAndCountLayout hides the edit row and count. When a mode is refused
            // the method returns with the banner and its reason still showing and mCleanMode
            // unchanged.
            mBinding.linearRoomCleanUnavailable.setVisibility(View.VISIBLE);
            showEditMapLayoutAndCountLayout();
            if (v.getId() == R.id.robovac_clean_mode_room && isRoomUnEnable()) {
                mBinding.tvCleanUnavailable.setText(getString(R.string.toast_room_clean_unavailable));
                return;
            } else if (v.getId() == R.id.robovac_clean_mode_zone && !isMapDataValid()) {
                mBinding.tvCleanUnavailable.setText(getString(R.string.toast_zone_unavailable));
                return;
            } else if (v.getId() == R.id.robovac_clean_mode_spot && !isMapDataValid()) {
                mBinding.tvCleanUnavailable.setText(getString(R.string.toast_spot_unavailable));
                return;
            } else {
                mBinding.linearRoomCleanUnavailable.setVisibility(View.GONE);
                showEditMapLayoutAndCountLayout();
            }

            // Go-there states other than spot, and remote-control mode, switch tabs straight away
            // without asking.
            if ((mRobovac.getStatus().isGoingThere() && !mRobovac.getStatus().isSpot())
                    || mRobovac.getStatus().isRemoteControlMode()) {
                changeMode(v);
            } else if (mRobovac.getStatus().isTurnOn() || mRobovac.getStatus().isPause()) {
                // 开机或暂停状态下判断工作模式，如果工作模式不同，弹出切换提示
                final String newClean = getWorkModeByView(v);
                // Example: the device is paused in work mode "Zone" and the user taps the spot
                // tab. "Spot" differs from "Zone", so the dialog opens; confirming switches the
                // tab and sends playOrPause(false).
                if (newClean.equalsIgnoreCase(mRobovac.getStatus().getWorkModeStr())) {
                    changeMode(v);
                } else {
                    T2260ChangeWorkModeTipsUtil.showChangeWorkModeTipsDialog(this, mRobovac.getStatus().getWorkModeStr(), newClean, new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onRightBtnClick(EufyDialog dialog, View v1) {
                            super.onRightBtnClick(dialog, v1);
                            changeMode(v);
                            mRobovac.getController().playOrPause(false, null);
                        }
                    });
                }
            } else {
                changeMode(v);
            }
        }
    }

    /**
     * Clears the last drawn path but keeps the robot on the map, then redraws. This happens only
     * when the device is standby, sleeping, charging or fully charged. It also happens when the
     * device is on, not going there, not under remote control, and its work mode differs from the
     * tapped tab.
     */
    private void clearMapRoute(View curView) {
        String newClean = getWorkModeByView(curView);
        // 只有处于以下状态时，点击tab才可以清除上一次选点
        if (mRobovac.getStatus().isStandby()
                || mRobovac.getStatus().isSleeping()
                || mRobovac.getStatus().isCharing()
                || mRobovac.getStatus().isChargeComplete()
                || (mRobovac.getStatus().isTurnOn() && !mRobovac.getStatus().isGoingThere() && !mRobovac.getStatus().isRemoteControlMode() && !newClean.equalsIgnoreCase(mRobovac.getStatus().getWorkModeStr()))) {
            mapData.clearMapPathAndKeepRobovac();
            LogUtil.d(logTag, "clearMapRoute() clear");
            DrawT2260PathTask.executeInQueue(mapData, this);
        }
    }

    /**
     * Maps a tab view to the work mode string that is compared, ignoring case, with the device's
     * getWorkModeStr. Any view other than room, zone or spot yields "auto".
     */
    private String getWorkModeByView(View view) {
        String newClean = "auto";
        if (view.getId() == R.id.robovac_clean_mode_room) {
            newClean = "Room";
        } else if (view.getId() == R.id.robovac_clean_mode_zone) {
            newClean = "Zone";
        } else if (view.getId() == R.id.robovac_clean_mode_spot) {
            newClean = "Spot";
        }
        return newClean;
    }

    /**
     * True when there is no map or the map has no room id relationships. Room mode is refused in
     * that case.
     */
    private boolean isRoomUnEnable() {
        return (mapData == null || mapData.roomIdRelationship.size() <= 0);
    }

    /**
     * True only with a map object that reports itself as not empty. Zone and spot modes, and the
     * coloured tab labels, depend on it.
     */
    private boolean isMapDataValid() {
        return mapData != null && mapData.isNotEmptyMap();
    }

    /**
     * Slides the cursor under the chosen tab. getX includes translationX, so disX is the cursor's
     * untranslated position and the target translation puts the cursor's x on the tab's x when
     * both share a parent. Example: layout left 20 and translation 100 give getX 120 and disX 20;
     * a tab at x 300 animates the translation from 100 to 280.
     */
    private void executeCleanModeCursorAnimator(View desView, int duration) {
        LogUtil.d(this, "executeIndexAnimator() desView = " + desView);
        mBinding.robovacCleanModeIndex.clearAnimation();
        if (mCleanModeIndexAnimator != null) {
            mCleanModeIndexAnimator.cancel();
        } else {
            // The animator and its update listener are created once and then reused; later calls
            // only cancel it and set new values.
            mCleanModeIndexAnimator = new ValueAnimator();
            mCleanModeIndexAnimator.setInterpolator(new DecelerateInterpolator());
            mCleanModeIndexAnimator.addUpdateListener(animation -> moveCleanModeIndex(animation));
        }
        mCleanModeIndexAnimator.setDuration(duration);
        float curX = mBinding.robovacCleanModeIndex.getTranslationX();
        float disX = mBinding.robovacCleanModeIndex.getX() - curX;
        mCleanModeIndexAnimator.setFloatValues(curX, desView.getX() - disX);
        mCleanModeIndexAnimator.start();
        // Text colours and the dependent layouts follow the tab the cursor moves to.
        if (desView instanceof TextView) {
            updateCleanModeTextView((TextView) desView);
        }
    }

    private void moveCleanModeIndex(ValueAnimator mCleanModeIndexAnimator) {
        mBinding.robovacCleanModeIndex.setTranslationX((float) mCleanModeIndexAnimator.
                getAnimatedValue());
    }

    /**
     * Updates the zone-add button, the count view and the tab colours for the chosen tab. Without
     * valid map data, auto is coloured as selected and the other three as disabled, whichever tab
     * was passed. With a map, the room tab turns grey when isRoomUnEnable is true, and the tapped
     * tab gets the selected colour.
     */
    private void updateCleanModeTextView(TextView textView) {
        showEditMapLayoutAndCountLayout();
        boolean isZone = textView.getId() == mBinding.robovacCleanModeZone.getId();
        mBinding.robovacZoneAdd.setVisibility(isZone ? View.VISIBLE : View.GONE);

        boolean isAuto = textView.getId() == mBinding.robovacCleanModeAuto.getId();
        mBinding.robovacCountView.setVisibility(isAuto ? View.GONE : View.VISIBLE);

        int disableColor = ContextCompat.getColor(this, R.color.t3_dark);
        int selectColor = getResources().getColor(R.color.t2260_select_text_color);
        int defaultColor = getResources().getColor(R.color.t2260_text_color);

        if (!isMapDataValid()) {
            mBinding.robovacCleanModeAuto.setTextColor(selectColor);
            mBinding.robovacCleanModeRoom.setTextColor(disableColor);
            mBinding.robovacCleanModeZone.setTextColor(disableColor);
            mBinding.robovacCleanModeSpot.setTextColor(disableColor);
        } else {
            if (isRoomUnEnable()) {
                mBinding.robovacCleanModeRoom.setTextColor(disableColor);
            } else {
                mBinding.robovacCleanModeRoom.setTextColor(defaultColor);
            }
            mBinding.robovacCleanModeZone.setTextColor(defaultColor);
            mBinding.robovacCleanModeSpot.setTextColor(defaultColor);
            mBinding.robovacCleanModeAuto.setTextColor(defaultColor);
            textView.setTextColor(selectColor);
        }
    }

    /**
     * Asks the map view to create a new zone rectangle. A null result is treated as having reached
     * the zone limit, and a toast says so.
     */
    private void handlerAddZone() {
        if (!mBinding.imageView.hasMapData()) {
            LogUtil.d(this, "handlerAddZone() map is empty");
            return;
        }
        EditRectPinView editRectPinView = mBinding.imageView.createZone();
        boolean isAddSuccess = (editRectPinView != null);
        if (isAddSuccess) {
            mTempCleanZoneList.add(editRectPinView);
            // Holder updates are turned on after a zone is added. The start flow turns them off
            // again before sending zones.
            mBinding.imageView.setIsHolderUpdateZone(true);
        } else {
            ToastUtils.showLong(getString(R.string.zone_clean_toast_zone_clean_max));
        }
        LogUtil.d(this, "handlerAddZone() " + (isAddSuccess ? "添加成功" : "添加失败"));
    }

    /**
     * Sends a go-there command with the stored spot repeat count. With a pin on the map it targets
     * the pin's path point, unless the pin lies inside the charging pile circle. Without a pin it
     * sends coordinates 0,0 with a different final argument, unless the device is charging or
     * fully charged.
     */
    private void handlerGoToPos() {
        mBinding.imageView.setIsHolderUpdateGoThere(false);

        TuyaRobovacStatus status = mRobovac.getStatus();
        RobovacT2260BaseController controller = mRobovac.getController();
        int cleanCount = DeviceSpHelper.getSpotCleanCount(mDeviceId);

        if (mBinding.imageView.isShowLocationPin()) {
            // 目标点在充电桩范围内时直接提示
            if (checkLocationPin()) {
                EufyToast.showResource(this, R.string.spot_clean_toast_near_chargingbase);
            } else {
                PointF desPoint = mBinding.imageView.getLocationCurPathPoint();
                controller.sendGoThereCmd(desPoint.x, desPoint.y, cleanCount, 2);
                LogUtil.d(this, "onClick() robovac_start_btn desPoint = " + desPoint + ", mapData = " + mapData);
            }
        } else {
            if (status.isCharing() || status.isChargeComplete()) {
                EufyToast.showResource(this, R.string.spot_clean_toast_in_chargingbase);
            } else {
                controller.sendGoThereCmd(0, 0, cleanCount, 3);
            }
            LogUtil.d(this, "onClick() robovac_start_btn null");
        }
    }

    /**
     * Compares the distance from the pile's point to the pin with the pile circle's radius.
     * Example: radius 40 and distance 25 return true; distance 50 returns false.
     */
    private boolean checkLocationPin() {
        ChargingPileDraw chargingPileDraw = mBinding.imageView.getChargingPileDraw();
        PointF desPoint = chargingPileDraw.getDesPoint();
        PointF curPoint = mBinding.imageView.getLocationDesPoint();
        double curLength = DrawUtils.getDisToPoint(desPoint, curPoint);
        return chargingPileDraw.getCircleRadius() >= curLength;
    }

    /**
     * Handles the start button. When the device is paused or already auto running it toggles
     * continue or pause; otherwise it starts the selected mode through handleStartMode.
     */
    private void handlerStartBtn() {
        LogUtil.d(this, "handlerStartBtn() mCleanMode = " + mCleanMode + "， isTurnOn = " + mRobovac.getStatus().isTurnOn() + "， isRunning = " + mRobovac.getStatus().isRunning() + ", isAutoRunning = " + mRobovac.isAutoRunning());
        if (mRobovac.getStatus().isPause() || mRobovac.isAutoRunning()) {
            // toStart is true when the device is not currently continuing, so the tap means resume
            // rather than pause.
            boolean toStart = !mRobovac.getStatus().isContinue();
            if ((toStart && RobovacCleanMode.goToPos == mCleanMode)) {
                handlerGoToPos();
            } else if (!startRoomCleanModule(false)) {
                mRobovac.continueOrPause(toStart, null);
            }
        } else {
            handleStartMode();
        }
    }

    /**
     * Sends the start command for mCleanMode. Zone mode collects every rectangle pin of edit type
     * 2 and shows a guide toast when there are none. Room mode needs selected rooms. Auto mode
     * just sends playOrPause(true).
     */
    private void handleStartMode() {
        if (RobovacCleanMode.goToPos == mCleanMode) {
            handlerGoToPos();
        } else if (RobovacCleanMode.zone == mCleanMode) {
            // Holder updates are switched off before reading the zones, so the zones sent are the
            // ones on screen now.
            mBinding.imageView.setIsHolderUpdateZone(false);
            List<TouchDrawable> touchDrawableList = mBinding.imageView.getTouchDrawableList();
            List<ZoneDataBean> list = new LinkedList<>();
            for (TouchDrawable touchDrawable : touchDrawableList) {
                if ((touchDrawable instanceof EditRectPinView) && (2 == touchDrawable.getEditType())) {
                    EditRectPinView pinView = (EditRectPinView) touchDrawable;
                    ZoneDataBean zoneData = new ZoneDataBean();
                    zoneData.setPointFs(pinView.getSrcPoint());
                    list.add(zoneData);
                }
            }
            if (list.isEmpty()) {
                EufyToast.showResource(this, R.string.zone_clean_guide);
            } else {
                // The zone repeat count comes from the count view's tag, which changeCount and
                // initCount keep in step with preferences.
                String tag = (String) mBinding.robovacCountView.getTag();
                int cleanCount = mViewModel.tagToCount(tag);
                mRobovac.getController().sendCleanZoneCmd(cleanCount, list);
            }
        } else if (RobovacCleanMode.room == mCleanMode) {
            startRoomCleanModule(true);
        } else {
            mRobovac.getController().playOrPause(true, null);
        }
    }

    /**
     * Sends a room clean for the selected rooms with the stored room repeat count and returns
     * true. With no selection it returns false, showing the guide toast only when isTost is true.
     */
    private boolean startRoomCleanModule(boolean isTost) {
        LogUtil.d(this, "onClick() robovac_start_btn roomIDs = " + mSelectRoomId);
        if (mSelectRoomId != null && (!mSelectRoomId.isEmpty())) {
            mRobovac.getController().sendCleanRoomCmd(mSelectRoomId, DeviceSpHelper.getRoomCleanCount(mDeviceId), null);
            return true;
        } else {
            if (isTost) {
                EufyToast.showResource(this, R.string.room_clean_guide);
            }
            return false;
        }
    }

    private void handlerSuction() {
        // The suction dialog helper is built once and reused for later taps.
        if (mT2260SuctionDialogHelper == null) {
            mT2260SuctionDialogHelper = new T2260SuctionDialogHelper(this, mRobovac);
            mT2260SuctionDialogHelper.setSuctionModeListener(this);
        }
        mT2260SuctionDialogHelper.show();
    }

    private void handlerRecharge() {
        mRobovac.recharge(this);
    }

    private void handlerResetDialog() {
        if (mResetDialog == null) {
            // The reset dialog is built once and reused. It is dropped in onDestroy.
            mResetDialog = new EufyDialog.Builder()
                    .setDescribeText(R.string.dialog_reset_map)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_reset)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onRightBtnClick(EufyDialog dialog, View v) {
                            super.onRightBtnClick(dialog, v);
                            mRobovac.getController().resetMap(new ICmdCallback() {
                                @Override
                                public void onError(String errKey, String errMsg) {
                                    EufyToast.showResource(T2260RobovacControllerActivity.this, R.string.common_failed);
                                }

                                @Override
                                public void onSuccess() {
                                    // After the command is accepted, a progress dialog is shown
                                    // and isResetMap is set. The delayed runnable reports failure
                                    // only if no result has cleared the flag within OVER_TIME.
                                    showDialog();
                                    isResetMap = true;
                                    LogUtil.d(logTag, "resetMap CmdCallback send onSuccess");
                                    mBinding.imageView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!isFinishing() && isResetMap) {
                                                LogUtil.d(logTag, "resetMap CmdCallback OVER_TIME");
                                                handlerResetMapFailed();
                                            }
                                        }
                                    }, OVER_TIME);
                                }
                            });
                            // Runs on every confirm tap, before the reset result is known, and
                            // flips the edit panel's open state.
                            showEditMap();
                        }
                    })
                    .builder(this);
        }
        if (!mResetDialog.isShowing()) {
            mResetDialog.show();
        }
    }

    /**
     * Toggles the edit-map panel and its checkbox together. Opening the panel also stores the
     * current map as JSON in preferences.
     */
    private void showEditMap(){
        showEditMap = !showEditMap;
        mBinding.checkEditMap.setChecked(showEditMap);
        handlerEditMapLayout(showEditMap);

        if(showEditMap) {
            EufySpHelper.saveT2260RobovacMapData(this, mDeviceId, gson.toJson(mapData));
        }
    }

    private void handlerEditMapLayout(boolean isShowEditMap) {
        mBinding.robovcacEditMapLayout.setVisibility(isShowEditMap ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends a pending reset as failed: closes the progress dialog, shows a failure toast and clears
     * isResetMap so the timeout does nothing.
     */
    private void handlerResetMapFailed() {
        dismissDialog();
        EufyToast.showResource(this, R.string.common_failed);
        isResetMap = false;
    }

    private void initTopTips(String tips) {
        mBinding.topTips.setText(tips);
    }

    /**
     * Online dismisses any open offline tips dialog and hides the offline strip. Offline builds
     * the strip's text once and shows it.
     */
    private void handlerOfflineToast(boolean isOnline) {
        if (isOnline) {
            if (mOfflineDialog != null && mOfflineDialog.isShowing()) {
                mOfflineDialog.dismiss();
            }
            mBinding.robovacOfflineLayout.setVisibility(View.GONE);
        } else {
            createOfflineText();
            mBinding.robovacOfflineLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The save-map button appears only when the device is online, not granted by another account,
     * and the map data says the tip should show.
     */
    private void saveBtnTipsVisibility() {
        boolean visibility;
        visibility = mRobovac.isOnline() && !mRobovac.isGrantedByOther() && mapData.shouldShowSaveMapTips();
        mBinding.saveMapBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Map tools show only when no positioning, empty-map or loading overlay is visible and the map
     * is larger than 1x1. Otherwise they become INVISIBLE, so the layout keeps their space.
     */
    private void showMapOptLayout() {
        if (mBinding.llStatePositioning.getVisibility() != View.VISIBLE && mBinding.llEmptyMap.getVisibility() != View.VISIBLE && mBinding.llStateLoading.getVisibility() != View.VISIBLE
                && mapData != null && mapData.getMapData() != null && mapData.mapWidth > 1 && mapData.mapHeight > 1) {
            mBinding.mapOptLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.mapOptLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks which of the positioning, loading, empty-map or map views to show. It then refreshes
     * the map tools, whose visibility depends on these overlays.
     */
    private void showMapState() {
        // The state is detected by comparing the resolved status text with the locating string,
        // not by a status flag.
        if (getString(mRobovac.getStatusTextRes()).equals(getString(R.string.robo_status_locating))) {
            if (mBinding.llStatePositioning.getVisibility() != View.VISIBLE) {
                mBinding.llStatePositioning.setVisibility(View.VISIBLE);
                FrescoUtils.setResImage(mBinding.ivStatePositioning, R.drawable.img_robo_positioning);
            }
            mBinding.imageView.setVisibility(View.INVISIBLE);
            mBinding.llEmptyMap.setVisibility(View.GONE);
            mBinding.llStateLoading.setVisibility(View.GONE);
        } else {
            mBinding.llStatePositioning.setVisibility(View.GONE);
            if (mapData != null) {
                // A map object without map data yet counts as loading.
                if (mapData.getMapData() == null) {
                    if (mBinding.llStateLoading.getVisibility() != View.VISIBLE) {
                        mBinding.llStateLoading.setVisibility(View.VISIBLE);
                        FrescoUtils.setResImage(mBinding.ivStateLoading, R.drawable.img_main_maploading);
                    }
                    mBinding.imageView.setVisibility(View.INVISIBLE);
                    mBinding.llEmptyMap.setVisibility(View.GONE);
                } else if ((mapData != null && mapData.mapWidth > 1 && mapData.mapHeight > 1) || mRobovac.isAutoRunning()) {
                    if (mapData != null && mapData.mapWidth > 1 && mapData.mapHeight > 1) {
                        mBinding.imageView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.imageView.setVisibility(View.INVISIBLE);
                    }
                    mBinding.llEmptyMap.setVisibility(View.GONE);
                    mBinding.llStateLoading.setVisibility(View.GONE);
                    // Once a real map or an auto run is seen, the first-clean flag for this device
                    // is cleared.
                    EufySpHelper.setRobovacFirstClean(mDeviceId, false);
                    showRoboVac();
                } else if (mapData.mapWidth == 1 && mapData.mapHeight == 1) {
                    mBinding.llEmptyMap.setVisibility(View.VISIBLE);
                    mBinding.emptyMapStartClean.setVisibility(checkOffline() ? View.INVISIBLE : View.VISIBLE);
                    mBinding.emptyMapStartClean.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    mBinding.imageView.setVisibility(View.INVISIBLE);
                    mBinding.llStateLoading.setVisibility(View.GONE);
                }
            }
        }
        showMapOptLayout();
    }

    private boolean checkOffline() {
        // A null device counts as offline.
        return (mRobovac == null || !mRobovac.isOnline());
    }

    /**
     * Redraws the robot only when its drawable exists but is not yet visible.
     */
    private void showRoboVac() {
        RobovacDraw robovacDraw = mBinding.imageView.getRobovacDraw();
        if (robovacDraw != null && !robovacDraw.getVisible()) {
            updateRobovacPhi();
        }
    }

    /**
     * Closing the remind banner brings back the edit row and count layout unless the error banner
     * is still showing.
     */
    private void onRemindCloseClick(View view) {
        mBinding.linearRemind.setVisibility(View.GONE);
        mBinding.robovacEditMapLl.setVisibility(mBinding.linearError.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mBinding.robovacCountLayout.setVisibility(mBinding.linearError.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Same as for the remind banner, but with the roles of the two banners swapped.
     */
    private void onErrorCloseClick(View view) {
        mBinding.linearError.setVisibility(View.GONE);
        mBinding.robovacEditMapLl.setVisibility(mBinding.linearRemind.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mBinding.robovacCountLayout.setVisibility(mBinding.linearRemind.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void onSaveMapClick(View view) {
        if (!mRobovac.isOnline()) {
            return;
        }

        // The save dialog is created once and reused. It receives the current mapData each time it
        // opens.
        if (mSaveNewMapDialog == null) {
            mSaveNewMapDialog = new SaveNewMapDialog(this, mRobovac);
        }
        if (!mSaveNewMapDialog.isShowing()) {
            mSaveNewMapDialog.show(mapData);
        }
    }

    public void hideOfflineDialog() {
        if (mEufyDialog != null && mEufyDialog.isShowing()) mEufyDialog.hide();
    }

    /**
     * Offline only. Opening the dialog also records the control guide as shown for this user and
     * product. A dialog that is already showing is not replaced.
     */
    public void showOfflineDialog(View view) {
        if (!isFinishing() && !(mRobovac.isOnline())) {
            if (mEufyDialog == null || !mEufyDialog.isShowing()) {
                SpHelper.setControlGuideShown(UserBean.getUserBean().realmGet$id(), mRobovac.getProductCode());
                mEufyDialog = OfflineUtils.showOfflineDialog(this, mRobovac.getProductCode());
            }
        }
    }

    private void onRoomCleanUnavailableCloseClick(View view) {
        mBinding.linearRoomCleanUnavailable.setVisibility(View.GONE);
        showEditMapLayoutAndCountLayout();
    }

    @Override
    public void onSuctionModeChange(int index) {
        // Suction changes made in the dialog are only logged here; the icon follows the device
        // status in updateSuctionIcon.
        LogUtil.d(this, "onSuctionModeChange() modeIndex = " + index);
    }

    @Override
    public void onBoostIqChange(boolean isOn) {
        LogUtil.d(this, "onBoostIqChange() isOn = " + isOn);
    }

    /**
     * 0~90~180~270~0
     */
    private int getMapNextOrientation() {
        // Any orientation other than 0, 90 or 180 yields 0, so 270 wraps back to 0 and an
        // unexpected angle resets the map.
        int nextOrientation = 0;
        if (mBinding.imageView.getOrientation() == 0) {
            nextOrientation = 90;
        } else if (90 == mBinding.imageView.getOrientation()) {
            nextOrientation = 180;
        } else if (180 == mBinding.imageView.getOrientation()) {
            nextOrientation = 270;
        }
        return nextOrientation;
    }

    /**
     * The edit row shows only when the error, remind and room-unavailable banners are all gone.
     * The count layout also needs a mode other than auto, because auto has no repeat count.
     */
    private void showEditMapLayoutAndCountLayout() {
        boolean isAllShow = (mBinding.linearError.getVisibility() == View.GONE)
                && (mBinding.linearRemind.getVisibility() == View.GONE)
                && (mBinding.linearRoomCleanUnavailable.getVisibility() == View.GONE);
        mBinding.robovacEditMapLl.setVisibility(isAllShow ? View.VISIBLE : View.GONE);
        isAllShow = (isAllShow && mCleanMode == RobovacCleanMode.auto) ? false : isAllShow;
        mBinding.robovacCountLayout.setVisibility(isAllShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the count view's tag and icon from the stored count for the current mode. The view is
     * disabled while the device is running or locating.
     */
    private void initCount() {
        int count = getCleanCount();
        mBinding.robovacCountView.setTag(mViewModel.countToTag(count));
        mBinding.robovacCountView.setImageResource(mViewModel.countToIcon(count));
        boolean enable = !mRobovac.getStatus().isRunning() && !mRobovac.getStatus().isLocating();
        updateCountViewEnableStatus(enable);
    }

    private void updateCountViewEnableStatus(boolean enable) {
        LogUtil.d(logTag, "updateCountViewEnableStatus() enable = " + enable);
        mBinding.robovacCountView.setEnabled(enable);
        mBinding.robovacCountView.setAlpha(enable ? 1f : 0.2f);
    }

    /**
     * Reads the stored count for the current mode and clamps it into 1..max; auto is fixed at 1.
     * Example: a stored room count of 5 gives min(5, 2) = 2, and a stored 0 gives max(0, 1) = 1.
     */
    private int getCleanCount() {
        int count;
        int maxCount;
        if (RobovacCleanMode.room == mCleanMode) {
            count = DeviceSpHelper.getRoomCleanCount(mDeviceId);
            maxCount = ROOM_CLEAN_MAX_COUNT;
        } else if (RobovacCleanMode.zone == mCleanMode) {
            count = DeviceSpHelper.getZoneCleanCount(mDeviceId);
            maxCount = ZONE_CLEAN_MAX_COUNT;
        } else if (RobovacCleanMode.goToPos == mCleanMode) {
            count = DeviceSpHelper.getSpotCleanCount(mDeviceId);
            maxCount = SPOT_CLEAN_MAX_COUNT;
        } else {
            count = 1;
            maxCount = 1;
        }
        LogUtil.d(this, "getCleanCount() mCleanMode = " + mCleanMode + ", result = " + count + ", maxCount = " + maxCount);
        count = Math.min(count, maxCount);
        count = Math.max(count, 1);
        LogUtil.d(this, "getCleanCount() result = " + count);
        return count;
    }

    /**
     * Advances the count shown in the view's tag by one, wrapping as needed, and saves it under
     * the current mode. Auto saves nothing but still updates the icon and tag.
     */
    private void changeCount() {
        String tag = (String) mBinding.robovacCountView.getTag();
        int count = increaseCleanCount(mViewModel.tagToCount(tag));
        if (RobovacCleanMode.room == mCleanMode) {
            DeviceSpHelper.setRoomCleanCount(mDeviceId, count);
        } else if (RobovacCleanMode.zone == mCleanMode) {
            DeviceSpHelper.setZoneCleanCount(mDeviceId, count);
        } else if (RobovacCleanMode.goToPos == mCleanMode) {
            DeviceSpHelper.setSpotCleanCount(mDeviceId, count);
        }
        mBinding.robovacCountView.setImageResource(mViewModel.countToIcon(count));
        mBinding.robovacCountView.setTag(mViewModel.countToTag(count));
    }

    /**
     * Adds one and wraps past the mode's maximum back to 1. Example: room at 2 becomes 3, which is
     * above 2, so it becomes 1; zone at 2 becomes 3 and stays.
     */
    private int increaseCleanCount(int count) {
        count = count + 1;
        mRobovac.getStatus();
        int maxCount;
        if (RobovacCleanMode.room == mCleanMode) {
            maxCount = ROOM_CLEAN_MAX_COUNT;
        } else if ((RobovacCleanMode.zone == mCleanMode) || (RobovacCleanMode.goToPos == mCleanMode)) {
            maxCount = 3;
        } else {
            maxCount = 1;
        }
        LogUtil.d(this, "increaseCleanCount() mCleanMode = " + mCleanMode + ", result = " + count + ", maxCount = " + maxCount);
        if (count > maxCount) {
            count = 1;
        }
        LogUtil.d(this, "increaseCleanCount() result = " + count);
        return count;
    }

    /**
     * Applies a mode by delegating to the matching tab view. While the last map was invalid, any
     * request ends in auto.
     */
    private void changeMode(RobovacCleanMode cleanModePath) {
        // 地图无效时只能使用自动模式
        if (!lastMapValidStatus) {
            changeMode(mBinding.robovacCleanModeAuto);
            return;
        }
        if (cleanModePath == RobovacCleanMode.auto) {
            changeMode(mBinding.robovacCleanModeAuto);
        } else if (cleanModePath == RobovacCleanMode.zone) {
            changeMode(mBinding.robovacCleanModeZone);
        } else if (cleanModePath == RobovacCleanMode.room) {
            changeMode(mBinding.robovacCleanModeRoom);
        } else {
            changeMode(mBinding.robovacCleanModeSpot);
        }
    }

    /**
     * Switches to the tab given by the view: records the mode, sets the map edit type, redraws,
     * sets the guide text, moves the cursor, drops room selection when leaving room mode, and
     * reloads the count.
     */
    private void changeMode(View cleanModePath) {
        // Runs before mCleanMode changes, so the path is cleared by comparing the device's mode
        // with the target tab.
        clearMapRoute(cleanModePath);
        switch (cleanModePath.getId()) {
            case R.id.robovac_clean_mode_auto:
                mCleanMode = RobovacCleanMode.auto;
                setAutoEditType();
                mBinding.imageView.drawMapDataPointList(mapData);
                initTopTips("");
                break;
            case R.id.robovac_clean_mode_room:
                mCleanMode = RobovacCleanMode.room;
                setRoomEditType();
                mBinding.imageView.drawMapDataPointList(mapData);
                initTopTips(getString(R.string.room_clean_guide));
                break;
            case R.id.robovac_clean_mode_zone:
                mCleanMode = RobovacCleanMode.zone;
                setZoneEditType();
                mBinding.imageView.drawMapDataPointList(mapData);
                initTopTips(getString(R.string.zone_clean_guide));
                break;
            case R.id.robovac_clean_mode_spot:
                mCleanMode = RobovacCleanMode.goToPos;
                setGoToPosEditType();
                mBinding.imageView.drawMapDataPointList(mapData);
                initTopTips(getString(R.string.spot_clean_guide));
                break;
            default:
                break;
        }
        // Runs after mCleanMode is set, because updateCleanModeTextView reads it to decide whether
        // the count layout shows.
        executeCleanModeCursorAnimator(cleanModePath, CLEAN_MODE_INDEX_ANIMATOR_DURATION);
        // Any tab other than room clears the room selection on the map and in mSelectRoomId, and
        // redraws only if the map had rooms selected.
        if (cleanModePath.getId() != R.id.robovac_clean_mode_room) {
            if (mBinding.imageView.getMapData() != null && mBinding.imageView.getMapData().selectRoomIdSet.size() > 0) {
                mBinding.imageView.getMapData().selectRoomIdSet.clear();
                DrawT2260PathTask.execute(mapData, this);
            }
            mSelectRoomId.clear();
        }
        // The count is reloaded last so it reflects the new mode's stored value and limit.
        initCount();
    }

    private void setAutoEditType() {
        // Each set*EditType method does nothing unless its mode is current. This lets
        // updateMapStatus call the one for mCleanMode on every data change.
        if (mCleanMode != RobovacCleanMode.auto) return;
        setImageViewEditType(0);
        mBinding.imageView.setIsHolderUpdateZone(false);
        mBinding.imageView.setIsHolderUpdateGoThere(false);
        mBinding.imageView.setManualControlLocationPin(false);
        mBinding.imageView.showChargingPileCircle(false);
    }

    /**
     * Room selection (edit type 5) is enabled only when the status allows map editing. Otherwise
     * edit type 0 is set, which also clears the current selection.
     */
    private void setRoomEditType() {
        if (mCleanMode != RobovacCleanMode.room) return;
        T2260RobovacStatus status = mRobovac.getStatus();
        mBinding.imageView.showChargingPileCircle(false);
        if (status.canEditMap()) {
            setImageViewEditType(5);
            mBinding.imageView.setIsHolderUpdateZone(false);
            mBinding.imageView.setIsHolderUpdateGoThere(false);
            mBinding.imageView.setManualControlLocationPin(false);
        } else {
            setImageViewEditType(0);
        }
    }

    /**
     * Zone mode enables zone editing (edit type 2), the count view and the add button when editing
     * is allowed. Otherwise all three are disabled.
     */
    private void setZoneEditType() {
        if (mCleanMode != RobovacCleanMode.zone) return;
        T2260RobovacStatus status = mRobovac.getStatus();
        mBinding.imageView.showChargingPileCircle(false);
        if (status.canEditMap()) {
            setImageViewEditType(2);
            mBinding.imageView.setIsHolderUpdateGoThere(false);
            mBinding.imageView.setManualControlLocationPin(false);
            updateCountViewEnableStatus(true);
            mBinding.robovacZoneAdd.setEnabled(true);
            mBinding.robovacZoneAdd.setAlpha(1.0F);
        } else {
            updateCountViewEnableStatus(false);
            mBinding.robovacZoneAdd.setEnabled(false);
            mBinding.robovacZoneAdd.setAlpha(DISABLE_ALPHA);
            setImageViewEditType(0);
        }
    }

    /**
     * The spot pin can be moved, and the pile circle shown, only when editing is allowed and no
     * go-there run is active. Otherwise both are hidden and holder updates are stopped.
     */
    private void setGoToPosEditType() {
        if (mCleanMode != RobovacCleanMode.goToPos) return;
        T2260RobovacStatus status = mRobovac.getStatus();
        LogUtil.d(this, "setGoToPosEditType() status.canEditMap() = " + status.canEditMap() + ", running = " + mRobovac.isGoThereRunning());
        if (status.canEditMap() && (!mRobovac.isGoThereRunning())) {
            setImageViewEditType(0);
            mBinding.imageView.setManualControlLocationPin(true);
            mBinding.imageView.setIsHolderUpdateZone(false);
            mBinding.imageView.showChargingPileCircle(true);
        } else {
            setImageViewEditType(0);
            mBinding.imageView.setManualControlLocationPin(false);
            mBinding.imageView.setIsHolderUpdateGoThere(false);
            mBinding.imageView.setIsHolderUpdateZone(false);
            mBinding.imageView.showChargingPileCircle(false);
        }
    }

    /**
     * Every edit type other than 5 clears the room selection in both mSelectRoomId and mapData, so
     * mapData must already exist. Type 5 keeps the selection and shows the guide only when nothing
     * is selected.
     */
    private void setImageViewEditType(int editType) {
        if (editType == 5) {
            if (mapData.selectRoomIdSet.isEmpty()) {
                initTopTips(getString(R.string.room_clean_guide));
            }
        } else {
            mSelectRoomId.clear();
            mapData.selectRoomIdSet.clear();
        }
        mBinding.imageView.setEditType(editType);
    }

    /**
     * Reset and no-go zone need a non-empty map. Room editing also needs the map to report itself
     * editable. Icon colour and enabled state follow together.
     */
    private void updateEditMapFunctionStatus() {
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageResetMap, mapData.isNotEmptyMap() ? R.color.brand : R.color.t3_dark);
        mBinding.robovacEditMapReset.setEnabled(mapData.isNotEmptyMap());
        mBinding.textResetMap.setEnabled(mapData.isNotEmptyMap());

        boolean isRoomEditEnable = (mapData.isNotEmptyMap() && mapData.isEditAble());
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageEditRoom, isRoomEditEnable ? R.color.brand : R.color.t3_dark);
        mBinding.robovacEditMapRoom.setEnabled(isRoomEditEnable);
        mBinding.textEditRoom.setEnabled(isRoomEditEnable);

        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageNoGoZone, !mapData.isNotEmptyMap() ? R.color.t3_dark : R.color.brand);
        mBinding.robovacEditMapForbid.setEnabled(mapData.isNotEmptyMap());
        mBinding.textNoGoZone.setEnabled(mapData.isNotEmptyMap());
    }

    private void showFirstCleanDialog() {
        new T2260FirstCleanDialogHelper(this, mBinding.robovacStartBtn).show();
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        VectorDrawableUtils.setSvgDrawableColor(mBinding.titleStartIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.titleEndIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoAreaIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoTimeIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoDonotdisturbIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoMuteIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoMopIcon, R.color.t1_dark);

        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageResetMap, R.color.brand);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageMapManage, R.color.brand);

        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageEditRoom, R.color.t3_dark);

        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageNoGoZone, R.color.brand);

        // The edit-map checkbox shows a close icon while checked and an edit icon otherwise.
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_checked}, VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_close, ContextCompat.getColor(this, R.color.t1_dark)));
        selector.addState(new int[]{}, VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_edit_map, ContextCompat.getColor(this, R.color.t1_dark)));
        mBinding.checkEditMap.setBackground(selector);

        // The map receiver is created and the device's cached map cleared before the map view is
        // set up and listeners attached. setImageViewEditType(0) relies on mapData from initData.
        mMapLaserRegisterHelper = new MapLaserRegisterHelper(mRobovac.getId(), mRobovac.getProductCode());
        mRobovac.clearMapData();
        mBinding.imageView.initArgs();
        mBinding.imageView.setIsAbleHolder(true);
        setImageViewEditType(0);
        mBinding.imageView.setOnRoomClickListener(this);
        mBinding.imageView.setLocationPinClickListener(this);
        mBinding.imageView.setOnZoneCountChangeListener(this);
        // Map data starts arriving through onSweeperMapUpdate and onSweeperMapLayeredUpdate from
        // here on.
        mMapLaserRegisterHelper.startReceiveSweeperData(this);
        setDarkModeStatusBar();
        mBinding.setViewModel(mViewModel);
        mRobovac.addWorkingStatusListener(this);
        mRobovac.registerDataChangeObserver(this);
        initViewData();
        mViewModel.controllerPageReport(true);
        updateSuctionIcon();

        mBinding.linearError.setOnClickListener(this::onErrorViewClick);
        mBinding.btnErrorClose.setOnClickListener(this::onErrorCloseClick);
        mBinding.btnRemindClose.setOnClickListener(this::onRemindCloseClick);
        mBinding.saveMapBtn.setOnClickListener(this::onSaveMapClick);
        // Starts the 55-second channel refresh. onResume posts it again, and freshRunnable's own
        // removal keeps a single chain.
        startRefreshMap();
        initMapSaveLiveEventBus();
        mBinding.btnRoomCleanUnavailableClose.setOnClickListener(this::onRoomCleanUnavailableCloseClick);
        initLiveBus();

        // Only dp "124" is tracked; a change to it drives the go-there success or failure toast in
        // onDataChanged. The current dps are parsed once here and the result is discarded.
        dpDataChangeManager = new DpDataChangeManager(Collections.singletonList("124"));
        dpDataChangeManager.parseDpData(mRobovac.getStatus().getRobovacDps().currentUpdateDps);
    }

    private void initLiveBus(){
        // A post on this key starts or resumes an auto clean while the activity's lifecycle is
        // active.
        LiveEventBus.get("ROBOVAC_START_AUTO_CLEAN")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        LogUtil.d(this,"autoClean() 11111");
                        autoClean();
                    }
                });
    }

    @Override
    protected boolean initData() {
        // Returns false, without calling the base initData, when the id is empty, the device is
        // unknown, or the device is not a RobovacT2260.
        mDeviceId = getIntent().getStringExtra("deviceId");
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }

        Device device = DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (device == null) {
            return false;
        }

        if(device instanceof RobovacT2260) {
            mRobovac = (RobovacT2260) device;
            // The map holder is created for the device's product code before control passes to the
            // base class.
            mapData = new T2260MapData(mRobovac.getProductCode());
            return super.initData();
        }

        return false;
    }

    // the layout its binding (RobovacActivityT2260ControllerBinding) is generated from
    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_t2260_controller;
    }

    @Override
    protected T2260RobovacViewModel initViewModel() {
        return new T2260RobovacViewModel(this, mRobovac);
    }

    /**
     * Refreshes the panel from the device status: save button, top tips, count, battery, recharge
     * and start buttons, suction lock, edit functions, and the error and remind banners. Both
     * onWorkingChanged and onDataChanged call it.
     */
    private void initViewData() {
        LogUtil.d(this, "initViewData()");
        mViewModel.initViewData();

        saveBtnTipsVisibility();
        mBinding.topTips.setVisibility(topTipsVisible() ? View.VISIBLE : View.GONE);

        initCount();
        mBinding.robovacBattery.updateBatteryUI(mRobovac.isCharging(), mRobovac.getBatteryCapacity());

        // The recharge button shows as selected and reads "pause" while a recharge is running.
        mBinding.robovacRecharingIcon.setSelected(mRobovac.isRechargeRunning());
        mBinding.robovacRecharingTv.setText(mRobovac.isRechargeRunning() ? R.string.common_pause : R.string.robo_main_recharge_action_label);
        mBinding.robovacStartBtn.setSelected(mRobovac.isAutoRunning());

        boolean isSpot = mRobovac.getStatus().isSpot();
        // Suction is dimmed and disabled during a spot run.
        mBinding.robovacSuctionLayout.setAlpha(isSpot ? 0.2f : 1f);
        mBinding.robovacSuctionLayout.setEnabled(!isSpot);

        updateEditMapFunctionStatus();

        // Only the first call syncs the tab with the device's work mode; after that, tabs change
        // only through user taps or map validity changes.
        if (isFirstInit) {
            isFirstInit = false;
            performLongClickCleanMode();
        }

        // When offline, every banner and the edit row are hidden, and the stored codes are left as
        // they are.
        if (!mRobovac.isOnline()) {
            mBinding.robovacEditMapLl.setVisibility(View.GONE);
            mBinding.linearError.setVisibility(View.GONE);
            mBinding.linearRemind.setVisibility(View.GONE);
            mBinding.linearRoomCleanUnavailable.setVisibility(View.GONE);
        } else {
            if (mRobovac.getStatus().getError_code() == 0) {
                mBinding.linearError.setVisibility(View.GONE);
                errorCode = 0;
            } else if (mRobovac.getStatus().getError_code() != errorCode) {
                mBinding.linearError.setVisibility(View.VISIBLE);
                errorCode = mRobovac.getStatus().getError_code();
                RobovacError error = RobovacErrorUtil.findError(errorCode, mRobovac.getProductCode());
                if (error != null) {
                    mBinding.robovacErrorTitle.setText(error.getTitle(getResources()));
                }
            }

            if (mRobovac.getStatus().getRemind_code() == 0) {
                mBinding.linearRemind.setVisibility(View.GONE);
                remindCode = 0;
            } else if (mRobovac.getStatus().getRemind_code() != remindCode) {
                mBinding.linearRemind.setVisibility(View.VISIBLE);
                remindCode = mRobovac.getStatus().getRemind_code();
                RobovacError error = RobovacErrorUtil.findError(remindCode, mRobovac.getProductCode());
                if (error != null) {
                    mBinding.robovacRemindTitle.setText(error.getTitle(getResources()));
                }
            }

            showEditMapLayoutAndCountLayout();

            // Error 101 opens the battery dialog at most once, on the first online call that sees
            // it.
            if (mRobovac.getStatus().getError_code() == 101 && isFirstLoad) {
                BatteryScErrorDataUtil.showBatteryScErrorDialog(mDeviceId, mRobovac, this);
                isFirstLoad = false;
            }
        }
    }

    /**
     * Hidden while a room, zone or spot run is running, paused or locating; visible in every other
     * case.
     */
    private boolean topTipsVisible() {
        String workModeStr = mRobovac.getStatus().getWorkModeStr();
        T2260RobovacStatus status = mRobovac.getStatus();
        if ("Room".equalsIgnoreCase(workModeStr) || "Zone".equalsIgnoreCase(workModeStr) || "Spot".equalsIgnoreCase(workModeStr)) {
            if (status.isRunning() || status.isPause() || status.isLocating()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves the tab to match the device's work mode. "Goto" counts as auto. An empty or unknown
     * mode leaves the tab unchanged.
     */
    private void performLongClickCleanMode() {
        String workModeStr = mRobovac.getStatus().getWorkModeStr();
        LogUtil.d(this, "performLongClickCleanMode() workModeStr = " + workModeStr + ", mCleanMode = " + mCleanMode);
        workModeStr = TextUtils.isEmpty(workModeStr) ? "" : workModeStr;
        if ("auto".equalsIgnoreCase(workModeStr) || "Goto".equalsIgnoreCase(workModeStr)) {
            if (mCleanMode != RobovacCleanMode.auto) {
                changeMode(mBinding.robovacCleanModeAuto);
            }
        } else if ("Room".equalsIgnoreCase(workModeStr)) {
            if (mCleanMode != RobovacCleanMode.room) {
                changeMode(mBinding.robovacCleanModeRoom);
            }
        } else if ("Zone".equalsIgnoreCase(workModeStr)) {
            if (mCleanMode != RobovacCleanMode.zone) {
                changeMode(mBinding.robovacCleanModeZone);
            }
        } else if ("Spot".equalsIgnoreCase(workModeStr)) {
            if (mCleanMode != RobovacCleanMode.goToPos) {
                changeMode(mBinding.robovacCleanModeSpot);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding.getHeaderInfo() != null) {
            mBinding.getHeaderInfo().titleTv.set(mRobovac.getName());
        }
        mViewModel.deviceName.set(mRobovac.getName());
        unitsRefresh();
        onlineStatus(mRobovac.isOnline());
        // Redraws the current map data on return, because the data may have changed while the
        // screen was hidden.
        DrawT2260PathTask.execute(mapData, this);
        startRefreshMap();
        mIsForeground = true;

        if (!checkOffline()) {
            // For online devices with the guide already shown, the log-upload tip is offered once
            // per device; otherwise a firmware check runs, and from there the voice prompts.
            if (SpHelper.isGuideShown(UserBean.getUserBean().realmGet$id(), mRobovac.getId())) {
                if (!mRobovac.isUploadingLog() && EufySpHelper.showRobovacLogTips(mDeviceId)) {
                    if (mT2260LogDialogHelper == null) {
                        mT2260LogDialogHelper = new T2260LogDialogHelper(this, mRobovac);
                    }
                    EufySpHelper.setRobovacLogTips(mDeviceId, false);
                    mT2260LogDialogHelper.show();
                } else {
                    OtaUtils.checkFirmwareUpgrade(this, mDeviceId, mOnOtaUpgradeListener);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Background state blocks the firmware, voice and log dialogs that check mIsForeground.
        mIsForeground = false;
    }

    @Override
    protected void initHeaderInfo(RobovacActivityT2260ControllerBinding binding) {
    }

    private void unitsRefresh() {
        // The unit label follows the user's area unit setting, and the area value is converted
        // through UnitsUtils.
        mBinding.infoAreaUnits.setText(UnitsSettingsUtil.isAreaMUnits(this, UserBean.getUserBean()) ? R.string.common_mm : R.string.common_ft2);
        mViewModel.area.set(String.valueOf(UnitsUtils.getUnitSquare(mRobovac.getArea2(), currentActivity)));
    }

    @Override
    public void onClick(View v) {
        LogUtil.d(this, "onClick() v = " + v + ", deviceId = " + mRobovac.getId());
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_start_icon:
                t226XClickReport("DEVICE_CONTROL_FINISH");//点击finish按钮时的上报
                mMapLaserRegisterHelper.stopReceiveSweeperData();
                finish();
                break;
            case R.id.title_end_icon:
                t226XClickReport("DEVICE_CONTROL_DEVICE_SETTING");//点击装置设置按钮时的上报
                if (!CommonUtils.isClickAllowed(v)) {
                    LogUtil.d(this, "onClick title_end_icon = false");
                    return;
                }
                // Stores the current map as JSON and passes its id so that the settings screen has
                // the map at hand.
                EufySpHelper.saveT2260RobovacMapData(this, mDeviceId,new Gson().toJson(mapData));
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", mDeviceId);
                if(mapData != null) {
                    int mapId = mapData.mapId;
                    bundle.putInt("map_id", mapId);
                }
                ARouterUtils.startActivity("/main/device_settings", bundle);
                break;
            case R.id.empty_map_start_clean:
                t226XClickReport("DEVICE_CONTROL_CREATE_MAP");//点击create map按钮时的上报
                // Some products take the quick create-map dialog instead of the first-clean
                // dialog.
                if(ProductTypeUtils.isNeedUpdateX8EVProduct(mRobovac.getProductCode())){
                    mQuickCreateMapDialog = X8ViewUtil.showQuickCreateMapDialog(mQuickCreateMapDialog, this, mRobovac, null);
                    return;
                }
                showFirstCleanDialog();
                break;
            case R.id.robovac_count_view:
                changeCount();
                break;
            case R.id.robovac_suction_layout:
                t226XClickReport("DEVICE_CONTROL_SUCTION");//点击吸力按钮时的上报
                if (mRobovac.isOnline()) {
                    LogUtil.d(this, "onClick suction");
                    handlerSuction();
                }
                break;
            case R.id.robovac_recharing_layout:
                t226XClickReport("DEVICE_CONTROL_RECHARGE");//点击充电按钮时的上报
                if (!mRobovac.isOnline()) {
                    break;
                }
                LogUtil.d(this, "onClick recharge");
                handlerRecharge();
                break;
            case R.id.robovac_start_btn:
                t226XClickReport("DEVICE_CONTROL_SWITCH");//点击开关按钮时的上报
                if (!mRobovac.isOnline()) {
                    break;
                }
                LogUtil.d(this, "onClick start");
                handlerStartBtn();
                break;
            case R.id.robovac_edit_map_reset:
                t226XClickReport("DEVICE_CONTROL_RESET_MAP");//点击重置地图按钮时的上报
                LogUtil.d(this, "onClick reset");
                handlerResetDialog();
                break;
            case R.id.robovac_edit_map_manager:
                t226XClickReport("DEVICE_CONTROL_MANAGER_MAP");//点击地图管理按钮时的上报
                Bundle bundle1 = new Bundle();
                bundle1.putString("deviceId", mRobovac.getId());
                if(mapData != null) {
                    int mapId = mapData.mapId;
                    bundle1.putInt("map_id", mapId);
                }
                // Opens the map manager for a result. A RESULT_OK reply triggers map creation in
                // onActivityResult.
                ARouterUtils.navigate(this, "/robovac/map/t2260/manger", bundle1, MAP_MANAGER_CREATE_MAP_CODE);
                showEditMap();
                break;
            case R.id.robovac_edit_map_room:
                // & 跳转地图编辑
                t226XClickReport("DEVICE_CONTROL_EDIT_MAP");//点击编辑地图按钮时的上报
                if(mapData != null) {
                    LogUtil.d(this, "onClick room map is Empty:" + this.mapData.isNotEmptyMap() + ",editable:" + this.mapData.isEditAble());
                }
                ARouterUtils.startActivity("/robovac/map/t2260/edit_room", mRobovac.getId());
                showEditMap();

                break;
            case R.id.robovac_edit_map_forbid:
                // & 跳转禁区编辑
                t226XClickReport("DEVICE_CONTROL_FORBID_MAP");//点击禁区地图按钮时的上报
                ARouterUtils.startActivity("/robovac/map/t2260/nogozone", mRobovac.getId());
                showEditMap();
                break;
            case R.id.robovac_rotate_map:
                t226XClickReport("DEVICE_CONTROL_ROTATE_MAP");//点击旋转地图按钮时的上报
                int oriention = getMapNextOrientation();
                mBinding.imageView.setOrientation(oriention);
                // The new orientation is stored under the map id, which T2260MapUtil reads back
                // when drawing. A map id of -1 is not stored.
                if(mapData.mapId != -1) {
                    EufySpHelper.setT2260MapOrientation(mDeviceId, mapData.mapId + "", oriention);
                }
                break;
            case R.id.robovac_edit_map_ll:
            case R.id.robovcac_edit_map_layout:
                showEditMap();
                break;
            case R.id.robovac_zone_add:
                handlerAddZone();
                break;
            default:
                break;
        }
    }


    @Override
    public void onWorkingChanged(Robovac device, boolean isWorking) {
        LogUtil.d(this, "onStatusChanged() device = " + device.isOnline() + ", isWorking = " + isWorking);
        updateSuctionIcon();
        onlineStatus(isWorking);
        initViewData();
    }

    @Override
    public void onDataChanged(RobovacT2260 device) {
        LogUtil.d(logTag, "onDataChanged()");

        initViewData();
        onlineStatus(mRobovac.isOnline());
        updateRobovacPhi();
        updateSuctionIcon();
        updateMapStatus();

        processResetMapResult();

        showMapState();

        // The first reached or unreachable update sets the flag and continues. Further updates
        // while still in that state return here, so the toast below appears once per arrival.
        if (mRobovac.getStatus().isReached() || mRobovac.getStatus().isUnreachable()) {
            if (hasShownReachedOrUnreached) {
                return;
            }
            hasShownReachedOrUnreached = true;
        } else {
            hasShownReachedOrUnreached = false;
        }

        if (dpDataChangeManager != null) {
            List<String> changeDpList = dpDataChangeManager.parseDpData(mRobovac.getStatus().getRobovacDps().currentUpdateDps);
            LogUtil.d(logTag, "onDataChanged() changeDpList contain:" + changeDpList.contains("124"));
            // A toast is shown only when dp "124" changed in this update, and its text depends on
            // whether the device reached or could not reach the target.
            if (changeDpList.contains("124")) {
                if (mRobovac.getStatus().isReached()) {
                    ToastUtils.showLong(getString(R.string.toast_go_there_success));
                } else if (mRobovac.getStatus().isUnreachable()) {
                    ToastUtils.showLong(getString(R.string.toast_go_there_fail));
                }
            }
        }
    }

    private void processResetMapResult() {
        // Runs on every data change while a reset is pending. Success or failure ends the wait and
        // clears isResetMap before the timeout fires.
        if (isResetMap) {
            if (mRobovac.isMapResetSucceed()) {
                dismissDialog();
                EufyToast.showResource(this, R.string.common_success);
                isResetMap = false;
            } else if (mRobovac.isMapResetFailed()) {
                handlerResetMapFailed();
            }
        }
    }

    private void updateMapStatus() {
        LogUtil.d(this, "updateMapStatus() canEditMap = " + mRobovac.getStatus().canEditMap());
        // Reapplies the edit type for the current mode, since whether the map can be edited
        // depends on the device status.
        switch (mCleanMode) {
            case auto:
                setAutoEditType();
                break;
            case goToPos:
                setGoToPosEditType();
                break;
            case room:
                setRoomEditType();
                break;
            case zone:
                setZoneEditType();
                break;
        }
    }

    private void updateRobovacPhi() {
        // A robot point that is null is replaced by a new (0,0) PointF, stored on the device, and
        // drawn there with the device's phi value.
        if (mapData != null) {
            PointF robovacPoint = mapData.robovac;
            if (robovacPoint == null) {
                robovacPoint = new PointF();
                mRobovac.setRobovacPoint(robovacPoint);
            }
            mBinding.imageView.invalidateRobovac(robovacPoint.x, robovacPoint.y, mRobovac.getRobovacPhi());
        }
    }

    private void updateSuctionIcon() {
        int speed = mRobovac.getStatus().getSpeed();
        int suctionIconId = R.drawable.ic_icon_solid_suction_standard;
        // Speeds 1, 3 and 5 select the max, turbo and quiet icons; any other value keeps the
        // standard icon.
        switch (speed) {
            case 1:
                suctionIconId = R.drawable.ic_icon_solid_suction_max;
                break;
            case 3:
                suctionIconId = R.drawable.ic_icon_solid_suction_turbo;
                break;
            case 5:
                suctionIconId = R.drawable.ic_icon_solid_suction_quiet;
                break;
        }
        mBinding.robovacSuctionIcon.setImageResource(suctionIconId);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacSuctionIcon, R.color.c2_light);
    }

    /**
     * Dims and disables the bottom controls when offline, manages the offline dialog, redraws the
     * map when the online state changes, and updates the offline strip.
     */
    public void onlineStatus(boolean isOnline) {
        mBinding.bottomLayout.setAlpha(isOnline ? 1f : 0.2f);
        mBinding.bottomLayout.setEnabled(isOnline);

        if (isOnline) {
            hasShowOfflineDialog = false;
            hideOfflineDialog();
        } else {
            mBinding.titleStatus.setText(R.string.common_offline);
            // After the first offline call, later offline calls return here and skip the map and
            // strip updates below.
            if (hasShowOfflineDialog)
                return;

            hasShowOfflineDialog = true;
            showOfflineDialog(null);
        }

        // A redraw is queued only when the online state differs from mapData's and the activity is
        // not stopped. The flag is written afterwards so the next call compares against this one.
        if (!(isOnline == mapData.isOnline)) {
            if (!stopped) {
                mBinding.imageView.updateRobovacStatus(isOnline ? 1001 : 1002);
                DrawT2260PathTask.executeInQueue(mapData, this);
            }
        }
        mapData.isOnline = isOnline;
        handlerOfflineToast(isOnline);
    }

    @Override
    public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
        LogUtil.d(this, "onSweeperMapUpdate() Scale = " + mBinding.imageView.getScale() + ", Center = " + mBinding.imageView.getCenter() + ", mLastMapId = " + mLastMapId + ", data.mapId = " + mapData.mapId);

        T2260MapUtil.setMapOrientation(mBinding.imageView, mDeviceId, mapData.mapId);
        showMapState();

        // Example: with mLastMapId 3 and a new bitmap for map 3 on a view wider than 1, scale and
        // center are kept. A bitmap for map 4 resets holder updates and view arguments, and 4
        // becomes mLastMapId.
        if (mLastMapId >= 0 && mLastMapId == mapData.mapId && 1 < mBinding.imageView.getSWidth()) {
            mBinding.imageView.setImageBitmap(bitmap, mapData);
            mBinding.imageView.setScaleAndCenterOrDefault(mBinding.imageView.getScale(), mBinding.imageView.getCenter());
        } else {
            mLastMapId = mapData.mapId;
            mBinding.imageView.setIsHolderUpdateZone(false);
            mBinding.imageView.setIsHolderUpdateGoThere(false);
            mBinding.imageView.setImageBitmap(bitmap, mapData);
            mBinding.imageView.initArgs();
        }
        saveBtnTipsVisibility();
        updateEditMapFunctionStatus();
        // A change in map validity reapplies the mode. A map that becomes invalid forces auto, and
        // one that becomes valid restores mCleanMode's tab.
        if (isMapDataValid() != lastMapValidStatus) {
            lastMapValidStatus = isMapDataValid();
            changeMode(mCleanMode);
        }
    }

    @Override
    public boolean onRoomClick(int roomId) {
        int editType = mBinding.imageView.getEditType();
        if (RobovacCleanMode.room == mCleanMode && (1 == editType || 5 == editType)) {
            boolean isT218X = ProductTypeUtils.isT218XDevices(mapData.getProductCode());
            if (-1 == roomId || !RoomColorUtils.checkRoomId(roomId, isT218X)) {
                return false;
            }

            if (mSelectRoomId.contains(roomId)) {
                // The cast selects remove(Object); a plain int would pick remove(int index) and
                // drop the wrong element or throw.
                mSelectRoomId.remove((Integer) roomId);
            } else {
                mSelectRoomId.add(roomId);
            }

            int roomCount = mSelectRoomId.size();
            if (roomCount <= 0) {
                initTopTips(getString(R.string.room_clean_guide));
            } else {
                // Example: with rooms [2, 5] selected, tapping 5 leaves [2], and the tip shows a
                // count of 1. Removing the last room brings back the guide text.
                initTopTips(getString(R.string.room_clean_count, String.valueOf(roomCount)));
            }

            // The map's set is rebuilt from the list before drawing, so the highlight matches the
            // selection exactly.
            mapData.selectRoomIdSet.clear();
            mapData.selectRoomIdSet.addAll(mSelectRoomId);

            DrawT2260PathTask.execute(mapData, this);
            return true;
        } else {
            LogUtil.d(this, "onMapClick() mCleanMode = " + mCleanMode);
        }

        return false;
    }

    @Override
    public void onLocationPinClick() {
        LogUtil.d(this, "onLocationPinClick");
        initTopTips(getString(R.string.spot_clean_set));
    }

    @Override
    public void onZoneCountChange(int size) {
        // The zone count tip only changes while zone mode is active.
        if (RobovacCleanMode.zone == mCleanMode) {
            if (size <= 0) {
                initTopTips(getString(R.string.zone_clean_guide));
            } else {
                initTopTips(getString(R.string.zone_clean_count, String.valueOf(size)));
            }
        }
    }

    /**
     * Steps the scale by MAP_ZOOM_OFFSET around the current center and clamps it to the view's
     * limits. Example: scale 1.0 zooming in asks for 1.1; if the maximum is 1.05 it stops at 1.05.
     * Views other than the two zoom buttons are ignored.
     */
    public void zoomMap(View view) {
        if (view == null || (R.id.robovac_map_zoomin != view.getId() && R.id.robovac_map_zoomout != view.getId())) {
            return;
        }
        boolean isZoomIn = R.id.robovac_map_zoomin == view.getId();
        float curScale = mBinding.imageView.getScale();
        PointF curCenter = mBinding.imageView.getCenter();
        float desScale = isZoomIn ? curScale + MAP_ZOOM_OFFSET : curScale - MAP_ZOOM_OFFSET;
        desScale = Math.max(desScale, mBinding.imageView.getMinScale());
        desScale = Math.min(desScale, mBinding.imageView.getMaxScale());
        LogUtil.d(this, "zoomMap() curScale = " + curScale + ", desScale = " + desScale);
        mBinding.imageView.setScaleAndCenterOrDefault(desScale, curCenter);
    }

    private void onErrorViewClick(View view) {
        // Uses the last shown error code, opens its detail dialog, and hides the banner. An
        // unknown code does nothing.
        RobovacError error = RobovacErrorUtil.findError(errorCode, mRobovac.getProductCode());
        if (error == null) return;

        DialogUtil.showRobovacT226XErrorDialog(getSupportFragmentManager(), error.getTitle(getResources()), error.getDesc(getResources()), error.getIconRes());
        mBinding.linearError.setVisibility(View.GONE);
    }

    private void createOfflineText() {
        // Builds the offline strip only once, while its text is empty. It waits for the first
        // layout pass so the widths are known, then removes its listener so it runs a single time.
        if (TextUtils.isEmpty(mBinding.robovacOfflineDes.getText())) {
            mBinding.robovacOfflineLearnMore.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mBinding.robovacOfflineLearnMore.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    mBinding.robovacOfflineLearnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    mBinding.robovacOfflineLearnMore.getPaint().setAntiAlias(true);

                    // The description's width is capped at the container width minus the "learn
                    // more" width, so both fit on one line.
                    mBinding.robovacOfflineDes.setMaxWidth(mBinding.robovacOfflineTextLayout.getWidth() - mBinding.robovacOfflineLearnMore.getWidth());
                    mBinding.robovacOfflineDes.setText(R.string.common_dialog_device_offline_title);

                    mBinding.robovacOfflineLearnMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tips dialog is created on first tap and reused after that.
                            if (mOfflineDialog == null) {
                                mOfflineDialog = OfflineDialog.showDeviceOfflineTips2(T2260RobovacControllerActivity.this);
                            } else if (!mOfflineDialog.isShowing()) {
                                mOfflineDialog.show();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onSweeperMapUpdate(String deviceId, int infoType, byte[] p) {
        LogUtil.d(this, "startReceiveSweeperData() infoType = " + infoType + ", length = " + p.length);
        LogUtil.d(this, mRobovac.getId() + " == " + deviceId);
        if (20002 == infoType) {
            mapData.updateMapData(p);
        } else if (21011 != infoType || mapData.isMapDataEmpty()) {
            return;
        } else {
            mapData.pathData = p;
        }
        mapData.isOnline = mRobovac.isOnline();
        // While not stopped, the room selection is copied into the map and a draw is queued.
        // Stopped updates still change mapData, so the next resume draws the latest state.
        if (!stopped) {
            mapData.selectRoomIdSet.clear();
            mapData.selectRoomIdSet.addAll(mSelectRoomId);
            DrawT2260PathTask.executeInQueue(mapData, this);
        }
    }

    @Override
    public void onSweeperMapLayeredUpdate(String deviceId, BaseLayerModel respond) {
        LogUtil.d(logTag, "onSweeperMapLayeredUpdate() respond = " + respond);
        LogUtil.d(logTag, mRobovac.getId() + " == " + deviceId);
        if (respond == null) return;
        // For the layer whose id matches ValueDataId.getMapDataId(0), when a map exists, the path
        // is merged directly only when the offset continues the stored path. Otherwise the full
        // path is fetched first and then applied.
        if (ValueDataId.getMapDataId(0) == respond.mapId && !mapData.isMapDataEmpty()) {
            if (mapData.checkPathCoordinateDataOffset(respond.offset)) {
                mapData = ParserLayerUtils.parserLayerModelToMapData(mapData, respond);
                mapData.isOnline = mRobovac.isOnline();
                if (!stopped) {
                    mapData.selectRoomIdSet.clear();
                    mapData.selectRoomIdSet.addAll(mSelectRoomId);
                    DrawT2260PathTask.executeInQueue(mapData, this);
                }
            } else {
                Tuya2260TraverseFullAmountHelper.getInstance().startGetTraverseFullAmount(deviceId, new Tuya2260TraverseFullAmountHelper.IPathDataCallback() {
                    @Override
                    public void onError(String errorCode, String error) {
                        LogUtil.d(logTag, "onSweeperMapLayeredUpdate onError code : " + errorCode + "; msg : " + error);
                    }

                    @Override
                    public void onSuccess(int totalOffset, List<TuyaMapCoordinateBean> result) {
                        // The fetched full path replaces the stored coordinates with its total
                        // offset, then the same draw as above is queued.
                        mapData.updatePathCoordinateData(totalOffset, result);
                        mapData.isOnline = mRobovac.isOnline();
                        if (!stopped) {
                            mapData.selectRoomIdSet.clear();
                            mapData.selectRoomIdSet.addAll(mSelectRoomId);
                            DrawT2260PathTask.executeInQueue(mapData, T2260RobovacControllerActivity.this::onPathBitmap);
                        }
                        LogUtil.d(logTag, "onSweeperMapLayeredUpdate() Tuya2260TraverseFullAmountHelper result size = " + result.size());
                    }
                });
            }
        } else {
            LogUtil.d(logTag,"zoneId:"+ValueDataId.getMapDataId(2)+",recharging:"+mRobovac.getStatus().isRecharging());
            // Other layers are parsed into mapData, except the layer with id getMapDataId(2) while
            // zone mode is active and the device is recharging. In that case the layer is skipped
            // but a redraw still happens.
            if (mCleanMode != RobovacCleanMode.zone || !mRobovac.getStatus().isRecharging() || respond.mapId != ValueDataId.getMapDataId(2)) {
                mapData = ParserLayerUtils.parserLayerModelToMapData(mapData, respond);
            }
            mapData.isOnline = mRobovac.isOnline();
            if (!stopped) {
                mapData.selectRoomIdSet.clear();
                mapData.selectRoomIdSet.addAll(mSelectRoomId);
                DrawT2260PathTask.executeInQueue(mapData, this);
            }
        }
    }

    /**
     * Observed with this activity as lifecycle owner, so events only arrive while it is active.
     */
    private void initMapSaveLiveEventBus() {
        LiveEventBus.get(MAP_SAVE_EVENT_KEY, Boolean.class)
                .observe(this, aBoolean -> onMapSaveEvent(aBoolean));
    }

    /**
     * 全量地图保存
     */
    private void onMapSaveEvent(Boolean isSave) {
        // The work handler only posts back to the UI handler, so the JSON save itself runs later
        // on the UI thread. The Boolean value is not read.
        HandlerUtils.postWorkHandler(() -> {
            saveMapDataAsync();
        });
    }

    private void saveMapDataAsync() {
        HandlerUtils.postUIHandler(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(logTag, "initMapSaveLiveEventBus() save map");
                // The snapshot is skipped once the activity is finishing.
                if (!isFinishing()) {
                    EufySpHelper.saveT2260RobovacMapData(T2260RobovacControllerActivity.this,mDeviceId,new Gson().toJson(mapData));
                }
                LogUtil.d(logTag, "initMapSaveLiveEventBus() save map done");
            }
        });
    }

    /**
     * Starts an auto clean, or resumes one that is paused. An auto run that is already active and
     * not paused is left alone, and offline devices are ignored.
     */
    private void autoClean(){
        LogUtil.d(this, "autoClean() enter");
        if (!mRobovac.isOnline()) {
            LogUtil.d(this, "autoClean offline");
            return;
        }
        LogUtil.d(this, "autoClean isAutoRunning = " + mRobovac.isAutoRunning() + "， isPause = " + mRobovac.getStatus().isPause());
        if (mRobovac.isAutoRunning()) {
            if (mRobovac.getStatus().isPause()) {
                mRobovac.continueOrPause(true, null);
            }
        } else {
            mRobovac.getController().playOrPause(true, null);
        }
        LogUtil.d(this, "autoClean() exit");
    }

    @Override
    public void onBackPressed() {
        // With the edit panel shown, Back closes it; otherwise the map receiver is stopped before
        // leaving.
        if (mBinding.robovcacEditMapLayout.isShown()) {
            showEditMap();
        } else {
            mMapLaserRegisterHelper.stopReceiveSweeperData();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the device, ends the page report, overwrites the stored map JSON for
        // this device, stops the refresh chain and stops the map receiver.
        super.onDestroy();
        if (mRobovac != null) {
            mRobovac.unregisterDataChangeObserver(this);
            mRobovac.removeWorkingStatusListener(this);
        }
        if (mViewModel != null) {
            mViewModel.controllerPageReport(false);
        }
        mResetDialog = null;
        if (mRobovac != null) {
            EufySpHelper.saveT2260RobovacMapData(T2260RobovacControllerActivity.this,mRobovac.getId(),"");
        }
        if (freshHandler != null) {
            freshHandler.removeCallbacksAndMessages(null);
        }
        if (mMapLaserRegisterHelper != null) {
            mMapLaserRegisterHelper.stopReceiveSweeperData();
        }
    }

    private void startRefreshMap() {
        // Posts at once; freshRunnable then reschedules itself every FRESH_DELAY.
        freshHandler.post(freshRunnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Map manager OK creates a map without locating. Guide OK starts a quick map on products
        // that need it and an auto clean on the others.
        if (resultCode == RESULT_OK && requestCode == MAP_MANAGER_CREATE_MAP_CODE) {
            mRobovac.getController().createMapWithoutLocating(null);
        } else if(resultCode == RESULT_OK && requestCode == GUIDE_REQUEST_CODE){
           LogUtil.d(this,"autoClean() 22222");
           if(ProductTypeUtils.isNeedUpdateX8EVProduct(mRobovac.getProductCode())) {
               X8ViewUtil.startQuickCreateMap(mRobovac);
           } else {
               autoClean();
           }
        }
    }

    /**
     * Sends a click event under the "DEVICE_CONTROL" category with the product code and device id.
     * Nothing is sent when there is no device.
     */
    private void t226XClickReport(String eventName) {
        if (mRobovac != null) {
            String productCode = mRobovac.getProductCode();
            String deviceId = mRobovac.getId();
            Log.i("2222222"," productCode ="+productCode+"   productId="+deviceId);
            EufyEventReport.reportClickEvent("DEVICE_CONTROL" , eventName,"",productCode,deviceId);
        }
    }
}
