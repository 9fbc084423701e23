/*
 * Runs the control screen for one robot vacuum. It looks up the device from the "deviceId" extra
 * and keeps one map model, mapData, which incoming map bytes and layer models are parsed into. It
 * hands that model to DrawT2260PathTask, whose bitmap returns through onPathBitmap to the map
 * view. The bottom tabs set mCleanMode, which decides the map edit type and which command
 * handleStartMode sends with the selected rooms, drawn zones or location pin. Device status
 * callbacks refresh banners, tabs, icons and dialogs, and a handler asks for a channel refresh
 * every 55 seconds. initData must find the device first, since nearly every method uses mRobovac
 * and mapData without null checks.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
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
import com.dortevex.renvevik.databinding.RobovacActivityX7ControllerBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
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
import com.dortevex.renvevik.robovac.error.T218XErrorUtil;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.ParserLayerUtils;
import com.dortevex.renvevik.robovac.path.t2260.RoomColorUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.path.t2260.Tuya2260TraverseFullAmountHelper;
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum;
import com.dortevex.renvevik.robovac.ui.view.t2260.SaveNewMapDialog;
import com.dortevex.renvevik.robovac.ui.view.t2260.T218XFirstCleanDialogHelper;
import com.dortevex.renvevik.robovac.ui.view.t2260.T2260LogDialogHelper;
import com.dortevex.renvevik.robovac.ui.view.t2260.T2260SuctionDialogHelper;
import com.dortevex.renvevik.robovac.ui.view.x7.dialog.CleanSuctionPowerDialog;
import com.dortevex.renvevik.robovac.ui.view.x7.dialog.CleaningModeSelectionDialog;
import com.dortevex.renvevik.robovac.ui.view.x7.dialog.DustCollectionDialog;
import com.dortevex.renvevik.robovac.ui.view.x7.dialog.LocationMapDialog;
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.T218XRobovacViewModel;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawUtils;
import com.dortevex.renvevik.robovac.ui.widget.path.base.TouchDrawable;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.ChargingPileDraw;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.EditRectPinView;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.RobovacDraw;
import com.dortevex.renvevik.utils.FrescoUtils;
import com.dortevex.renvevik.utils.OfflineUtils;
import com.dortevex.renvevik.utils.T2260MapUtil;
import com.dortevex.renvevik.utils.VoicePackageUtils;
import com.dortevex.renvevik.wetdryvac.manager.DpDataChangeManager;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;
import com.dortevex.lib_tuya.device.manager.ZoneIDsManager;
import com.dortevex.lib_tuya.model.robovac.T218XRobovacStatus;
import com.dortevex.lib_tuya.model.robovac.T2260RobovacStatus;
import com.dortevex.lib_tuya.model.robovac.TuyaRobovacStatus;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/control_panel/path/x7")
public class T218XRobovacControllerActivity extends BaseActivity<RobovacActivityX7ControllerBinding, T218XRobovacViewModel>
        implements OnWorkingStatusListener<Robovac>, OnDataObserver<RobovacT2260>, OnMapCallBackListener,
        T2260SuctionDialogHelper.SuctionModeListener, DrawT2260PathTask.OnPathBitmapCallBack, DrawMapImageView.OnRoomClickListener,
        DrawMapImageView.OnLocationPinClickListener, DrawMapImageView.OnZoneCountChangeListener, CleaningModeSelectionDialog.CleanModeListener {

    private static final long OVER_TIME = 30 * 1000; //超时时间
    /**
     * Delay in milliseconds (55,000) between the channel refreshes that freshRunnable re-posts to
     * itself.
     */
    private static final long FRESH_DELAY = 55 * 1000; // 刷新间隔时间
    /**
     * LiveEventBus key; any Boolean posted under it makes onMapSaveEvent store the current map
     * model as JSON, whatever the Boolean's value.
     */
    public static final String MAP_SAVE_EVENT_KEY = "MAP_SAVE_EVENT_KEY";

    /**
     * Slide time in milliseconds for the tab indicator when a caller moves it without giving its
     * own duration.
     */
    private static final int CLEAN_MODE_INDEX_ANIMATOR_DURATION = 100; // ms
    /**
     * Map id of the last bitmap applied in onPathBitmap. While new bitmaps carry this same id, the
     * view keeps its zoom and centre. The starting -1 makes sure the first bitmap always resets
     * the view.
     */
    protected int mLastMapId = -1;
    /**
     * Per-mode repeat-count ceilings. getCleanCount clamps stored counts into 1..limit, and
     * increaseCleanCount wraps back to 1 once the limit is passed.
     */
    private static final int SPOT_CLEAN_MAX_COUNT = 3;
    private static final int ROOM_CLEAN_MAX_COUNT = 2;
    private static final int ZONE_CLEAN_MAX_COUNT = 3;
    /**
     * Scale step that one tap on a zoom button adds or subtracts before zoomMap clamps the result
     * to the view's min and max scale.
     */
    private static final float MAP_ZOOM_OFFSET = 0.1f;
    /**
     * Alpha given to the count view and the add-zone button while map editing is not allowed.
     */
    private static final float DISABLE_ALPHA = 0.2f;
    /**
     * Request code used when opening the map manager; a RESULT_OK coming back with it makes
     * onActivityResult send createMapWithoutLocating.
     */
    public static final int MAP_MANAGER_CREATE_MAP_CODE = 100;
    public static final int GUIDE_REQUEST_CODE = 1001;
    protected String mDeviceId;
    /**
     * Room ids toggled by onRoomClick, kept in tap order. They are copied into
     * mapData.selectRoomIdSet before every redraw and sent unchanged by the room clean command.
     * The list is cleared whenever an edit type other than 5 is set or a tab other than room is
     * chosen.
     */
    protected List<Integer> mSelectRoomId = new LinkedList<>();
    /**
     * Tab currently selected in the UI. It can differ from the device's own work mode until
     * performLongClickCleanMode or onModeClick brings the two together.
     */
    protected RobovacCleanModeEnum mCleanMode = RobovacCleanModeEnum.auto;
    protected RobovacT218X mRobovac;
    /**
     * Last non-empty work mode string seen by initViewData; a different value from the device
     * triggers a deferred tab re-sync.
     */
    private String currentWorkMode;
    /**
     * The one map model shared by the map callbacks, click handlers and drawing task. initData
     * creates it and the layer parser may replace it, so code reads the field each time rather
     * than keeping a local copy.
     */
    private T2260MapData mapData = null;
    private MapLaserRegisterHelper mMapLaserRegisterHelper = null;
    private ValueAnimator mCleanModeIndexAnimator = null;
    private EufyDialog mOfflineDialog = null;
    private EufyDialog mResetDialog = null;
    private SaveNewMapDialog mSaveNewMapDialog = null;
    private T2260SuctionDialogHelper mT2260SuctionDialogHelper = null;
    private T2260LogDialogHelper mT2260LogDialogHelper = null;

    /**
     * Makes the offline dialog appear once per offline period; onlineStatus clears it when the
     * device comes back.
     */
    private boolean hasShowOfflineDialog;
    /**
     * True between onResume and onPause; the voice dialogs and the OTA listener only act while it
     * is set.
     */
    private boolean mIsForeground;
    /**
     * Zones added through the add-zone button, in creation order.
     */
    private List<EditRectPinView> mTempCleanZoneList = new LinkedList<>();
    /**
     * Marks that a map reset result is awaited. processResetMapResult only checks the device reset
     * flags while this is true, and clears it on success or failure.
     */
    private boolean isResetMap = false;
    /**
     * Last room id passed to onRoomClick, including -1 and ids that are then ignored.
     */
    private int mRoomId;
    /**
     * Error and remind codes last shown in the banners. initViewData re-resolves a banner only
     * when the device code differs from these, and resets them to 0 when the device reports 0.
     */
    private int errorCode;
    private int remindCode;
    /**
     * Open state of the edit-map panel, toggled by dealEditMap and showEditMap and mirrored into
     * the checkbox.
     */
    private boolean showEditMap;
    /**
     * Watches data points "124", "2" and "15". initComp primes it with the current points once.
     * onDataChanged then checks the list it returns to decide what to log and whether to clear
     * pending zones.
     */
    DpDataChangeManager dpDataChangeManager;
    private final Gson gson = new Gson();
    private CleaningModeSelectionDialog mCleaningModeSelectionDialog = null;
    private CleanSuctionPowerDialog mCleanSuctionPowerDialog = null;
    private DustCollectionDialog mDustCollectionDialog = null;
    private LocationMapDialog mLocationMapDialog = null;
    private boolean hasShownReachedOrUnreached;
    /**
     * Cleaning-mode state last reported by the mode selection dialog. updateModeIcon maps 1 and 2
     * to the sweep icon and 3 to the sterilize icon; any other value keeps the sweep icon.
     */
    private int mState = 1;
    private boolean isBrewing = true;
    /**
     * UVC state from the view model, refreshed on every device data change.
     */
    private MutableLiveData<Boolean> uvcState = new MutableLiveData<>();
    /**
     * Trigger for recolouring the dust-collection icon. onDataChanged sets it on each update, and
     * setValue notifies the active observer even when the value repeats.
     */
    private MutableLiveData<Boolean> collectDust = new MutableLiveData<>(false);
    /**
     * Offline dialog returned by the offline helper; it stays assigned after dismissal so later
     * isShowing checks can use it.
     */
    private EufyDialog mEufyDialog = null;


    /**
     * The colour comes only from the view model's isAbleCollectDust, so the observed Boolean only
     * acts as a refresh trigger: t1_dark when emptying is possible, t6_dark when not.
     */
    private void refreshTosaoIconColor(Boolean collect) {
        if (mViewModel.isAbleCollectDust()) {
            VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacTosaoIv, R.color.t1_dark);
        } else {
            VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacTosaoIv, R.color.t6_dark);
        }
    }


    /**
     * Closing the room-clean-unavailable banner may free space for the edit-map and count rows, so
     * their visibility is recomputed right after.
     */
    private void hideRoomCleanUnavailable(View view) {

        mBinding.linearRoomCleanUnavailable.setVisibility(View.GONE);
        showEditMapLayoutAndCountLayout();
    }

    /**
     * Payload posted on the suction tip channel; it must be a Boolean or the cast throws.
     */
    private void onSuctionPowerTipShow(Object show) {
        boolean isShow = (boolean) show;
        showSuctionPowerTip(isShow);
    }

    /**
     * The tip dialog reports whether its checkbox was ticked ("1" or "0" in the report) and
     * whether it was confirmed. Only a confirmation pushes the max-suction choice into the mode
     * dialog, and only while that dialog is showing.
     */
    private void onSuctionPowerTipClick(Object bean) {
        CleanSuctionPowerDialog.TipMessageBean tipMessageBean = (CleanSuctionPowerDialog.TipMessageBean) bean;
        String checkedFlag = tipMessageBean.isCheck ? "1" : "0";
        if (tipMessageBean.isSubmit) {
            if (mCleaningModeSelectionDialog != null && mCleaningModeSelectionDialog.isShowing()) {
                mCleaningModeSelectionDialog.setSuctionLevel(tipMessageBean.isMax);
            }
            t226XClickReport("DEVICE_CONTROL_NOISE_TIPS_YES", checkedFlag);
        } else {
            t226XClickReport("DEVICE_CONTROL_NOISE_TIPS_CANCEL", checkedFlag);
        }
    }

    /**
     * Serializes the whole map model with Gson and stores it under the device id. Once the
     * activity is finishing, nothing is written.
     */
    private void saveMapData() {
        LogUtil.d(logTag, "initMapSaveLiveEventBus() save map");
        if (!isFinishing()) {
            EufySpHelper.saveT2260RobovacMapData(this, mDeviceId, new Gson().toJson(mapData));
        }
        LogUtil.d(logTag, "initMapSaveLiveEventBus() save map done");
    }

    /**
     * Defers saveMapData to the UI handler.
     */
    private void postSaveMapData() {
        HandlerUtils.postUIHandler(() -> saveMapData());
    }

    /**
     * Does nothing while offline. When auto cleaning is already running it only resumes a paused
     * run; otherwise it starts cleaning through the controller.
     */
    private void autoClean() {
        if (!mRobovac.isOnline()) {
            return;
        }
        if (mRobovac.isAutoRunning()) {
            if (mRobovac.getStatus().isPause()) {
                mRobovac.continueOrPause(true, null);
            }
        } else {
            mRobovac.getController().playOrPause(true, null);
        }
    }

    /**
     * The save is routed through the work handler and then the UI handler, so it never runs inside
     * the bus callback itself; the event's value is not used.
     */
    private void onMapSaveEvent(Boolean e) {
        HandlerUtils.postWorkHandler(() -> postSaveMapData());
    }

    /**
     * Reads the shown count from the view's tag, advances it with wraparound, stores it under the
     * current mode's key and redraws the icon. Example in room mode: the tag for 2 becomes 3,
     * which exceeds the limit of 2, so 1 is stored and shown. In auto mode nothing is stored, but
     * the view still updates.
     */
    private void changeCount() {
        String tag = (String) mBinding.robovacCountView.getTag();
        int countValue = mViewModel.tagToCount(tag);
        countValue = increaseCleanCount(countValue);
        if (RobovacCleanModeEnum.room == mCleanMode) {
            DeviceSpHelper.setRoomCleanCount(mDeviceId, countValue);
        } else if (RobovacCleanModeEnum.zone == mCleanMode) {
            DeviceSpHelper.setZoneCleanCount(mDeviceId, countValue);
        } else if (RobovacCleanModeEnum.goToPos == mCleanMode) {
            DeviceSpHelper.setSpotCleanCount(mDeviceId, countValue);
        }
        mBinding.robovacCountView.setImageResource(mViewModel.countToIcon(countValue));
        mBinding.robovacCountView.setTag(mViewModel.countToTag(countValue));
    }

    private void changeMode(View view) {
        // The route is cleared before mCleanMode changes, because clearMapRoute compares the
        // tapped tab with the device's current work mode.
        clearMapRoute(view);
        switch (view.getId()) {
            case R.id.robovac_clean_mode_auto:
                mCleanMode = RobovacCleanModeEnum.auto;
                setAutoEditType();
                mBinding.imageView.drawMapDataPointList(mapData);
                initTopTips("");
                executeIndexAnimator(view);
                break;
            case R.id.robovac_clean_mode_room:
                mCleanMode = RobovacCleanModeEnum.room;
                setRoomEditType();
                mBinding.imageView.drawMapDataPointList(mapData);
                initTopTips(getString(R.string.room_clean_guide));
                // Room skips the indicator slide only for a map of exactly 1 by 1, while zone and
                // spot skip it whenever both sides are at most 1.
                if (!(mapData.mapWidth == 1 && mapData.mapHeight == 1)) {
                    executeIndexAnimator(view);
                }
                break;
            case R.id.robovac_clean_mode_zone:
                mCleanMode = RobovacCleanModeEnum.zone;
                setZoneEditType();
                mBinding.imageView.drawMapDataPointList(mapData);
                initTopTips(getString(R.string.zone_clean_guide));
                if (!(mapData.mapWidth <= 1 && mapData.mapHeight <= 1)) {
                    executeIndexAnimator(view);
                }
                break;
            case R.id.robovac_clean_mode_spot:
                mCleanMode = RobovacCleanModeEnum.goToPos;
                setGoToPosEditType();
                mBinding.imageView.drawMapDataPointList(mapData);
                initTopTips(getString(R.string.spot_clean_guide));
                mBinding.robovacZoneAdd.setVisibility(View.GONE);
                mBinding.robovacCountView.setVisibility(View.GONE);
                if (!(mapData.mapWidth <= 1 && mapData.mapHeight <= 1)) {
                    executeIndexAnimator(view);
                }
                break;
        }
        // Reports the tab change together with the device's current clean level.
        clickModeChangeReport(mRobovac.getStatus().Dp112CleanLevelLevel);

        // Any tab other than room drops the room selection; a redraw is queued only if the map
        // view still had rooms highlighted.
        if (view.getId() != R.id.robovac_clean_mode_room) {
            if (mBinding.imageView.getMapData() != null && mBinding.imageView.getMapData().selectRoomIdSet.size() > 0) {
                mBinding.imageView.getMapData().selectRoomIdSet.clear();
                DrawT2260PathTask.execute(mapData, this);
            }
            mSelectRoomId.clear();
        }
        // Count icon and tag are reloaded because each mode keeps its own stored count.
        initCount();
    }

    /**
     * True when the pin lies inside the charging-pile circle, i.e. its distance from the pile
     * centre is at most the radius. For example, radius 40 and distance 30 gives true, and
     * handlerGoToPos then shows a toast instead of sending the command.
     */
    private boolean checkLocationPin() {
        ChargingPileDraw chargingPileDraw = mBinding.imageView.getChargingPileDraw();
        PointF desPoint = chargingPileDraw.getDesPoint();
        PointF locationDesPoint = mBinding.imageView.getLocationDesPoint();
        double distance = DrawUtils.getDisToPoint(desPoint, locationDesPoint);
        return chargingPileDraw.getCircleRadius() >= distance;
    }

    /**
     * True when there is no device as well as when the device reports offline.
     */
    private boolean checkOffline() {
        return mRobovac == null || !mRobovac.isOnline();
    }

    /**
     * Empties the map model's lists in place instead of replacing the object, so every reader of
     * mapData sees the cleared state, then resets the view.
     */
    private void cleanMapData() {
        if (mapData != null) {
            mapData.cleanList.clear();
            mapData.allIds.clear();
            mapData.regionList.clear();
            mapData.vWallList.clear();
            mapData.cleanList.clear();
            mapData.roomStateList.clear();
            mapData.forbidList.clear();
            mapData.forbidMopList.clear();
            mapData.cleanList.clear();
            mapData.roomNameArray.clear();
        }
        if (mBinding.imageView != null) {
            mBinding.imageView.cleanInit();
        }
    }

    /**
     * Drops pending clean zones only when the device is online, not turned on, and charging or on
     * standby; onDataChanged calls this when data point "15" changes.
     */
    private void cleanZoneData(RobovacT2260 tuyaRobovac) {
        if (tuyaRobovac == null) {
            return;
        }
        boolean isTurnOn = tuyaRobovac.getStatus().isTurnOn();
        boolean isOnline = tuyaRobovac.isOnline();
        boolean isCharging = tuyaRobovac.getStatus().isCharing();
        boolean isStandby = tuyaRobovac.getStatus().isStandby();
        if (!isTurnOn && isOnline && (isCharging || isStandby)) {
            mapData.cleanList.clear();
        }


    }

    /**
     * Because && binds tighter than ||, the route is cleared whenever the device is on standby,
     * sleeping, charging or charge complete, whatever tab was tapped. Otherwise it is cleared only
     * when the device is turned on, not going to a spot, not under remote control, and the tapped
     * tab maps to a different work mode. Example: turned on in "Room" and the user taps zone, so
     * "Zone" differs and the path is cleared with the robot marker kept.
     */
    private void clearMapRoute(View view) {
        String newWorkMode = getWorkModeByView(view);
        boolean isGoThere = mRobovac.getStatus().isGoingThere();
        boolean isRemoteControlMode = mRobovac.getStatus().isRemoteControlMode();
        if (mRobovac.getStatus().isStandby()
                || mRobovac.getStatus().isSleeping()
                || mRobovac.getStatus().isCharing()
                || mRobovac.getStatus().isChargeComplete()
                || mRobovac.getStatus().isTurnOn()
                && !isGoThere
                && !isRemoteControlMode
                && !newWorkMode.equalsIgnoreCase(mRobovac.getStatus().getWorkModeStr())) {

            mapData.clearMapPathAndKeepRobovac();
            LogUtil.d(logTag, "clearMapRoute() clear");
            DrawT2260PathTask.executeInQueue(mapData, this);
        }
    }

    /**
     * Maps the clean level name to 1 to 4 (Quiet, Standard, Turbo, Max); an unknown or null level
     * stays 1. The event value joins the mode name and number, e.g. zone mode at "Turbo" gives
     * "zone,3". Nothing is reported without a device.
     */
    private void clickModeChangeReport(String level) {
        int mode = 1;
        if ("Quiet".equalsIgnoreCase(level)) {
            mode = 1;
        } else if ("Standard".equalsIgnoreCase(level)) {
            mode = 2;
        } else if ("Turbo".equalsIgnoreCase(level)) {
            mode = 3;
        } else if ("Max".equalsIgnoreCase(level)) {
            mode = 4;
        }
        String eventValue = mCleanMode.toString() + "," + mode;
        if (mRobovac == null) {
            return;
        }
        EufyEventReport.reportClickEvent("DEVICE_CONTROL",
                "DEVICE_CONTROL_MODE_CHANGE",
                eventValue, mRobovac.getProductCode(), mRobovac.getId());
    }

    private void createOfflineText() {
        // Setup runs only while the description is still empty, so later offline states add no
        // further listeners. Widths are known only after layout, hence the one-shot listener that
        // limits the description to the row width minus the link width.
        if (TextUtils.isEmpty(mBinding.robovacOfflineDes.getText())) {
            mBinding.robovacOfflineLearnMore.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mBinding.robovacOfflineLearnMore.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mBinding.robovacOfflineLearnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            mBinding.robovacOfflineLearnMore.getPaint().setAntiAlias(true);
                            mBinding.robovacOfflineDes.setMaxWidth(mBinding.robovacOfflineTextLayout.getWidth() -
                                    mBinding.robovacOfflineLearnMore.getWidth());
                            mBinding.robovacOfflineDes.setText(R.string.common_dialog_device_offline_title);
                            mBinding.robovacOfflineLearnMore.setOnClickListener(view -> onLearnMoreClick(view));

                        }

                        // Builds the offline tips dialog on the first tap and reuses it
                        // afterwards, showing it again only when hidden.
                        private void onLearnMoreClick(View view) {
                            if (mOfflineDialog == null) {
                                mOfflineDialog = OfflineDialog.showDeviceOfflineTips2(T218XRobovacControllerActivity.this);
                            } else if (!mOfflineDialog.isShowing()) {
                                mOfflineDialog.show();
                            }
                        }
                    });
        }
    }

    /**
     * Keeps the blocking dust dialog in step with the device on each update: shown while
     * collecting, dismissed otherwise.
     */
    private void dataCollecting() {

        if (mRobovac.getStatus().isCollecting()) {
            mDustCollectionDialog.show();
        } else {
            mDustCollectionDialog.dismiss();
        }
    }


    /**
     * Toggles the edit-map panel without storing a map snapshot, unlike showEditMap; called just
     * before leaving for the no-go-zone and room-edit screens.
     */
    private void dealEditMap() {
        showEditMap = !showEditMap;
        mBinding.checkX7editMap.setChecked(showEditMap);
        handlerEditMapLayout(showEditMap);
    }

    private void onMapResetSuccess(Object object) {
        cleanMapData();
    }

    private void executeIndexAnimator(View view) {
        executeIndexAnimator(view, CLEAN_MODE_INDEX_ANIMATOR_DURATION);
    }

    /**
     * Reads the stored count for the current mode and clamps it into 1..limit. Example: a stored
     * zone count of 5 gives min(5,3)=3, and a stored 0 gives max(0,1)=1. Auto mode always returns
     * 1.
     */
    private int getCleanCount() {
        int countLimit = 1;
        int countValue = 1;
        if (RobovacCleanModeEnum.room == mCleanMode) {
            countLimit = ROOM_CLEAN_MAX_COUNT;
            countValue = DeviceSpHelper.getRoomCleanCount(mDeviceId);
        } else if (RobovacCleanModeEnum.zone == mCleanMode) {
            countLimit = ZONE_CLEAN_MAX_COUNT;
            countValue = DeviceSpHelper.getZoneCleanCount(mDeviceId);
        } else if (RobovacCleanModeEnum.goToPos == mCleanMode) {
            countLimit = SPOT_CLEAN_MAX_COUNT;
            countValue = DeviceSpHelper.getSpotCleanCount(mDeviceId);
        }
        int result = Math.max(Math.min(countValue, countLimit), 1);
        LogUtil.d(this, "getCleanCount() result = " + result);
        return result;
    }

    /**
     * Steps the rotation by 90 degrees: 0, 90, 180, 270 and back to 0. Any other current value
     * also restarts at 0.
     */
    private int getMapNextOrientation() {
        if (mBinding.imageView.getOrientation() == 0) {
            return 90;
        } else if (90 == mBinding.imageView.getOrientation()) {
            return 180;
        } else if (180 == mBinding.imageView.getOrientation()) {
            return 270;
        } else {
            return 0;
        }
    }

    /**
     * Converts a tab to the work mode string the device reports; callers compare it
     * case-insensitively. Any other view counts as "auto".
     */
    private String getWorkModeByView(View view) {
        String newWorkMode = "auto";
        if (view.getId() == R.id.robovac_clean_mode_room) {
            newWorkMode = "Room";
        } else if (view.getId() == R.id.robovac_clean_mode_zone) {
            newWorkMode = "Zone";
        } else if (view.getId() == R.id.robovac_clean_mode_spot) {
            newWorkMode = "Spot";
        }
        return newWorkMode;
    }

    /**
     * Sends the start command for the selected tab. Spot, zone and room first send
     * playOrPause(false) when the robot is heading to recharge, then send their own command; auto
     * only sends playOrPause(true).
     */
    private void handleStartMode() {
        if (RobovacCleanModeEnum.goToPos == mCleanMode) {
            if (mRobovac.isRecharging()) {
                mRobovac.getController().playOrPause(false, null);
            }
            handlerGoToPos();
        } else if (RobovacCleanModeEnum.zone == mCleanMode) {
            mBinding.imageView.setIsHolderUpdateZone(false);
            List<TouchDrawable> list = mBinding.imageView.getTouchDrawableList();
            List<ZoneDataBean> cleanList = new LinkedList<>();
            for (TouchDrawable touchDrawable : list) {
                // Only rectangles in zone edit type 2 become zones; each keeps its
                // source-coordinate points.
                if (touchDrawable instanceof EditRectPinView && 2 == touchDrawable.getEditType()) {
                    ZoneDataBean zoneDataBean = new ZoneDataBean();
                    EditRectPinView pin = (EditRectPinView) touchDrawable;
                    zoneDataBean.setPointFs(pin.getSrcPoint());
                    cleanList.add(zoneDataBean);
                }
            }
            if (cleanList.isEmpty()) {
                EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.zone_clean_guide);
            } else {
                String tag = (String) mBinding.robovacCountView.getTag();

                RobovacT2182Controller controller = mRobovac.getController();//区域清扫
                // Without map data the map id is sent as an empty string. The zone map id comes
                // from the zone id manager and the repeat count from the count view's tag.
                String mapId = mapData != null ? String.valueOf(mapData.mapId) : "";
                int realId = ZoneIDsManager.getLasterZoneMapId();

                if (mRobovac.isRecharging()) {
                    controller.playOrPause(false, null);
                }

                controller.sendCleanZoneCmd(mapId, realId, mViewModel.tagToCount(tag), cleanList);

            }
        } else if (RobovacCleanModeEnum.room == mCleanMode) {
            if (mSelectRoomId == null || mSelectRoomId.isEmpty()) {
                EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.room_clean_guide);
                return;
            } else {
                // A first selected id of 0 stops the command silently, with no toast.
                if (0 == mSelectRoomId.get(0)) return;
                String RobovacStatus = getString(mRobovac.getStatusTextRes());
                // Detects locating by comparing the resolved status text with the locating label,
                // since only the string resource is available here.
                if (RobovacStatus.equals(getString(R.string.robo_status_locating))) {
                    // While locating, the locating dialog opens and the bottom controls are tinted
                    // as unavailable; the room command below is still sent.
                    mLocationMapDialog.show();
                    //底部
                    mBinding.robovacCleanModeAuto.setTextColor(getResources().getColor(R.color.t2260_status_color));
                    setModeRoomColor(true);
                    mBinding.robovacCleanModeZone.setTextColor(getResources().getColor(R.color.t2260_status_color));
                    mBinding.robovacCleanModeSpot.setTextColor(getResources().getColor(R.color.t2260_status_color));
                    VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacTosaoIv, R.color.t6_dark);

                    StateListDrawable listDrawable1 = new StateListDrawable();
                    int color = ContextCompat.getColor(T218XRobovacControllerActivity.this, R.color.t6_dark);
                    Drawable back1 = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_l35_map, color);
                    listDrawable1.addState(new int[]{}, back1);
                    mBinding.checkX7editMap.setBackground(listDrawable1);
                    mBinding.mainPageEditMapTv.setTextColor(getResources().getColor(R.color.t2260_status_color));
                    mBinding.mainPageEmptyDustTv.setTextColor(getResources().getColor(R.color.t2260_status_color));

                    VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacModelIcon, R.color.t6_dark);
                    mBinding.robovacModelTv.setTextColor(getResources().getColor(R.color.t2260_status_color));
                    mBinding.robovacHeadhomeTv.setTextColor(getResources().getColor(R.color.t2260_status_color));

                } else {
                    // Not locating: the locating dialog is dismissed and the normal colours
                    // return.
                    mLocationMapDialog.dismiss();
                    mBinding.robovacCleanModeAuto.setTextColor(getResources().getColor(R.color.t2260_text_color));
                    setModeRoomColor(true);
                    mBinding.robovacCleanModeZone.setTextColor(getResources().getColor(R.color.t2260_text_color));
                    mBinding.robovacCleanModeSpot.setTextColor(getResources().getColor(R.color.t2260_text_color));
                    mBinding.mainPageEmptyDustTv.setTextColor(getResources().getColor(R.color.t2260_text_color));
                    //底部
                    StateListDrawable listDrawable1 = new StateListDrawable();
                    int color = ContextCompat.getColor(T218XRobovacControllerActivity.this, R.color.t1_dark);
                    Drawable back1 = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_l35_map, color);
                    listDrawable1.addState(new int[]{}, back1);
                    mBinding.checkX7editMap.setBackground(listDrawable1);
                    mBinding.mainPageEditMapTv.setTextColor(getResources().getColor(R.color.t2260_text_color));
                    VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacModelIcon, R.color.t1_dark);
                    mBinding.robovacModelTv.setTextColor(getResources().getColor(R.color.t2260_text_color));
                    mBinding.robovacHeadhomeTv.setTextColor(getResources().getColor(R.color.t2260_text_color));
                }
                if (mRobovac.isRecharging()) {
                    mRobovac.getController().playOrPause(false, null);
                }
                // The room repeat count comes from preferences, while the zone branch reads it
                // from the count view's tag; both callbacks here are empty.
                mRobovac.getController().sendCleanRoomCmd(mSelectRoomId, DeviceSpHelper.getRoomCleanCount(mDeviceId), new ICmdCallback() {
                    @Override
                    public void onError(String code, String msg) {
                    }
                    @Override
                    public void onSuccess() {

                    }
                });
            }
        } else {//自动清扫
            // Auto mode: the callback only logs whether the command was delivered.
            mRobovac.getController().playOrPause(true, new ICmdCallback() {
                @Override
                public void onError(String code, String msg) {
                    LogUtil.dpMessage("DP5 Auto自动清扫  命令下发失败");

                }

                @Override
                public void onSuccess() {

                    LogUtil.dpMessage("DP5 Auto自动清扫  命令下发成功");
                }
            });
        }

    }

    /**
     * Needs map data. A null result from createZone leads to the maximum-zones toast; a created
     * zone makes the view hold zone updates.
     */
    private void handlerAddZone() {
        if (!mBinding.imageView.hasMapData()) {
            LogUtil.d(this, "handlerAddZone() map is empty");
            return;
        }
        EditRectPinView zone = mBinding.imageView.createZone();
        boolean result = zone != null;
        if (result) {
            mTempCleanZoneList.add(zone);
            mBinding.imageView.setIsHolderUpdateZone(true);
        } else {
            ToastUtils.showLong(getString(R.string.zone_clean_toast_zone_clean_max));
        }
        LogUtil.d(this, "handlerAddZone() " + (result ? "添加成功" : "添加失败"));
    }

    /**
     * Room editing is offered only when the map is valid and editable and the robot is not turned
     * on; otherwise the entry is greyed with t3_dark and disabled.
     */
    private void handlerEditMapLayout(boolean open) {
        mBinding.robovcacX7editMapLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        boolean enable = mapData.isValidMap() && mapData.isEditAble()
                && !mRobovac.getStatus().isTurnOn();
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageX7editRoom, enable ? R.color.brand : R.color.t3_dark);
        mBinding.textX7editRoom.setEnabled(enable);
        mBinding.robovacX7editMapRoom.setEnabled(enable);
    }

    /**
     * Sends nothing unless both map sides exceed 1. With a pin, a pin inside the charging circle
     * gets a toast; otherwise the pin's path coordinates go out with the count and a last argument
     * of 2. Without a pin, charging or charge complete gets a toast; otherwise 0,0 goes out with a
     * last argument of 3.
     */
    private void handlerGoToPos() {
        mBinding.imageView.setIsHolderUpdateGoThere(false);
        TuyaRobovacStatus status = mRobovac.getStatus();
        RobovacT2260BaseController controller = mRobovac.getController();
        int goToPosCount = DeviceSpHelper.getSpotCleanCount(mDeviceId);

        if (mapData.mapWidth > 1 && mapData.mapHeight > 1) {
            if (mBinding.imageView.isShowLocationPin()) {
                if (checkLocationPin()) {
                    EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.spot_clean_toast_in_chargingbase);
                } else {
                    PointF curPathPoint = mBinding.imageView.getLocationCurPathPoint();
                    controller.sendGoThereCmd(curPathPoint.x,
                            curPathPoint.y, goToPosCount, 2);
                }
            } else {
                if (status.isCharing() || status.isChargeComplete()) {
                    EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.spot_clean_toast_near_chargingbase);
                } else {
                    controller.sendGoThereCmd(0, 0, goToPosCount, 3);

                }
            }
        }

    }

    /**
     * Online hides the banner and any offline tips dialog; offline prepares the banner text on
     * first use and shows it.
     */
    private void handlerOfflineToast(boolean online) {
        if (online) {
            if (mOfflineDialog != null && mOfflineDialog.isShowing()) {
                mOfflineDialog.dismiss();
            }
            mBinding.robovacOfflineLayout.setVisibility(View.GONE);
        } else {
            createOfflineText();
            mBinding.robovacOfflineLayout.setVisibility(View.VISIBLE);
        }
    }


    private void handlerRecharge() {
        mRobovac.recharge(this);
    }

    /**
     * Ends a pending reset as failed: closes the progress dialog, shows the failure toast and
     * stops further reset checks.
     */
    private void handlerResetMapFailed() {
        dismissDialog();
        EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.common_failed);
        isResetMap = false;
    }

    /**
     * When paused or auto-running, a robot heading to recharge restarts the selected tab's
     * command; otherwise continueOrPause gets the negation of isContinue. When idle, a robot in
     * the charging base that is turned on gets continueOrPause(true); anything else starts the
     * selected mode.
     */
    private void handlerStartBtn() {
        if (mRobovac.getStatus().isPause() || mRobovac.isAutoRunning()) {
            boolean isContinue = mRobovac.getStatus().isContinue();
            boolean pause = !isContinue;
            if (mRobovac.isRecharging()) {
                handleStartMode();
            } else {
                mRobovac.continueOrPause(pause, null);
            }
        } else {
            if (mRobovac.getStatus().isInChargingBase() && mRobovac.getStatus().isTurnOn()) {
                mRobovac.continueOrPause(true, null);
            } else {
                handleStartMode();
            }
        }
    }

    /**
     * The suction dialog helper is built once, with this activity as its mode listener, and
     * reused.
     */
    private void handlerSuction() {
        if (mT2260SuctionDialogHelper == null) {
            mT2260SuctionDialogHelper = new T2260SuctionDialogHelper(this, mRobovac);
            mT2260SuctionDialogHelper.setSuctionModeListener(this);
        }
        mT2260SuctionDialogHelper.show();
    }


    /**
     * Room wraps after 2, zone and spot after 3, and auto after 1, so auto always yields 1.
     * Example in spot mode: 3 becomes 4, which exceeds 3, so the result is 1.
     */
    private int increaseCleanCount(int originCount) {
        int result = originCount + 1;
        TuyaRobovacStatus status = mRobovac.getStatus();
        boolean isRoomMode = RobovacCleanModeEnum.room == mCleanMode;
        boolean isZoneMode = RobovacCleanModeEnum.zone == mCleanMode;
        boolean isSpotMode = RobovacCleanModeEnum.goToPos == mCleanMode;
        int limit = 1;
        if (isRoomMode) {
            limit = ROOM_CLEAN_MAX_COUNT;
        } else if (isZoneMode || isSpotMode) {
            limit = ZONE_CLEAN_MAX_COUNT;
        }

        if (result > limit) {
            result = 1;
        }
        LogUtil.d(this, "increaseCleanCount() result = " + result);
        return result;
    }

    /**
     * The count view is enabled only while the device allows map editing.
     */
    private void initCount() {
        int count = getCleanCount();
        mBinding.robovacCountView.setTag(mViewModel.countToTag(count));
        mBinding.robovacCountView.setImageResource(mViewModel.countToIcon(count));
        updateCountViewEnableStatus(mRobovac.getStatus().canEditMap());
    }

    /**
     * The reset observer uses observeForever, which is not tied to the lifecycle, so onDestroy
     * removes it through the same resetMapOb instance. The other three observers stop with the
     * activity's lifecycle.
     */
    private void initLiveBus() {
        LiveEventBus.get("ROBOVAC_MAP_RESET_SUCCESS").observeForever(resetMapOb);
        LiveEventBus.get("ROBOVAC_SUCTION_POWER_TIP_SHOW_NOTYFY").observe(this, (showTip) -> onSuctionPowerTipShow(showTip));
        LiveEventBus.get("ROBOVAC_SUCTION_POWER_TIP_SHOW_CLICK").observe(this, (bean) -> onSuctionPowerTipClick(bean));
        LiveEventBus.get(MAP_SAVE_EVENT_KEY, Boolean.class).observe(this, (b) -> onMapSaveEvent(b));
    }

    /**
     * Empty map: auto is highlighted and zone and spot are greyed. The room tab's colour comes
     * from setModeRoomColor, which greys it for a map of at most 1 by 1.
     */
    private void initNoMap() {
        int otherColor = getResources().getColor(R.color.t2260_status_color);
        mBinding.robovacCleanModeAuto.setTextColor(getResources().getColor(R.color.t2260_select_text_color));
        setModeRoomColor(false);
        mBinding.robovacCleanModeZone.setTextColor(otherColor);
        mBinding.robovacCleanModeSpot.setTextColor(otherColor);
    }

    /**
     * The indicator slide needs measured tab positions, so the sync waits for the indicator's next
     * layout pass; the listener removes itself so it fires once.
     */
    private void initRobovacStatus() {
        LogUtil.d(this, "initRobovacStatus()");

        mBinding.robovacCleanModeIndex.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.robovacCleanModeIndex.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                performLongClickCleanMode();
            }
        });
    }

    private void initTopTips(String tips) {
        mBinding.topTips.setText(tips);
    }

    /**
     * Runs on every data and working-status change to rebuild the header, count, battery,
     * head-home button and start button from the device.
     */
    private void initViewData() {
        mViewModel.initViewData();
        saveBtnTipsVisibility();
        mBinding.topTips.setVisibility(topTipsVisible() ? View.VISIBLE : View.INVISIBLE);
        initCount();
        mBinding.robovacBattery.updateBatteryUI(mRobovac.isCharging(), mRobovac.getBatteryCapacity());
        mBinding.robovacHeadhomeIcon.setSelected(mRobovac.isRechargeRunning());
        // Two product codes use the "head home" label and all others the recharge label; both
        // switch to pause while a recharge is running.
        if (!"T2182".equalsIgnoreCase(mRobovac.getProductCode()) && !"T2181".equalsIgnoreCase(mRobovac.getProductCode())) {
            mBinding.robovacHeadhomeTv.setText(!mRobovac.isRechargeRunning() ? R.string.robo_main_recharge_action_label : R.string.common_pause);
        } else {
            mBinding.robovacHeadhomeTv.setText(!mRobovac.isRechargeRunning() ? R.string.main_page_head_home : R.string.common_pause);
        }
        mBinding.robovacX7startBtn.setSelected(mRobovac.isAutoRunning());
        boolean isSpot = mRobovac.getStatus().isSpot();

        // Tabs are re-synced only when the device reports a non-empty work mode that differs from
        // the last one seen.
        String saveWorkMode = mRobovac.getStatus().getWorkModeStr();
        if ((!TextUtils.isEmpty(saveWorkMode)) && !saveWorkMode.equalsIgnoreCase(currentWorkMode)) {
            currentWorkMode = mRobovac.getStatus().getWorkModeStr();
            initRobovacStatus();
        }
        // Offline hides all three banners, while errorCode and remindCode keep their values.
        if (!mRobovac.isOnline()) {
            mBinding.linearError.setVisibility(View.GONE);
            mBinding.linearRemind.setVisibility(View.GONE);
            mBinding.linearRoomCleanUnavailable.setVisibility(View.GONE);
        } else {
            if (mRobovac.getStatus().getError_code() == 0) {
                mBinding.linearError.setVisibility(View.GONE);
                errorCode = 0;
            } else if (mRobovac.getStatus().getError_code() != errorCode) {
                errorCode = mRobovac.getStatus().getError_code();
                RobovacError error = RobovacErrorUtil.findError(errorCode, mRobovac.getProductCode());
                if (error != null) {
                    mBinding.linearError.setVisibility(View.VISIBLE);
                    mBinding.robovacErrorTitle.setText(error.getTitle(getResources()));
                }
            }
            if (mRobovac.getStatus().getRemind_code() == 0) {
                mBinding.linearRemind.setVisibility(View.GONE);
                remindCode = 0;
            } else if (mRobovac.getStatus().getRemind_code() != remindCode) {
                remindCode = mRobovac.getStatus().getRemind_code();
                RobovacError error = RobovacErrorUtil.findError(remindCode, mRobovac.getProductCode());
                if (error != null) {
                    mBinding.linearRemind.setVisibility(View.VISIBLE);
                    mBinding.robovacRemindTitle.setText(error.getTitle(getResources()));
                }
            }
            // Edit and count rows follow the banners and show only when all three are gone.
            showEditMapLayoutAndCountLayout();
        }


    }

    private void intoCleanmodel() {
        // Both custom entries store a map snapshot first, then open the custom-settings screen
        // with the device id: "state" is true for the custom clean mode entry and false for the
        // clean order entry.
        mCleaningModeSelectionDialog.setListener(new CleaningModeSelectionDialog.ICleaningModeListener() {
            //            进入自定义清扫模式
            @Override
            public void onCleaningMode(CleaningModeSelectionDialog dialog, View view, String item) {
                EufySpHelper.saveT2260RobovacMapData(T218XRobovacControllerActivity.this, mDeviceId, gson.toJson(mapData));
                Bundle bundle = new Bundle();
                bundle.putBoolean("state",true);
                bundle.putString("deviceId", mRobovac.getId());
                ARouterUtils.startActivity("/robovac/customsetting" , bundle);
                dialog.dismiss();
            }

            @Override
            public void onCleaningModeStatus(CleaningModeSelectionDialog dialog, int state) {
                // The icon reflects the state chosen in the dialog right away.
                mState = state;
                updateModeIcon();
            }

            @Override
            public void onCleaningOrder(CleaningModeSelectionDialog dialog, View v, String item) {
                EufySpHelper.saveT2260RobovacMapData(T218XRobovacControllerActivity.this, mDeviceId, gson.toJson(mapData));
                Bundle bundle = new Bundle();
                bundle.putBoolean("state",false);
                bundle.putString("deviceId", mRobovac.getId());
                ARouterUtils.startActivity("/robovac/customsetting" , bundle);
                dialog.dismiss();
            }
        });
    }

    /**
     * After a successful reset the tabs look as they do for an empty map, with auto highlighted.
     */
    private void notifyMapRest() {
        int otherColor = getResources().getColor(R.color.t2260_status_color);
        setModeRoomColor(false);
        mBinding.robovacCleanModeZone.setTextColor(otherColor);
        mBinding.robovacCleanModeSpot.setTextColor(otherColor);
        int autoColor = getResources().getColor(R.color.t2260_select_text_color);
        mBinding.robovacCleanModeAuto.setTextColor(autoColor);
    }

    /**
     * Brings the tabs in line with the device work mode. "Goto" counts as auto, an empty or
     * unknown mode changes nothing, and a tab that already matches is left alone so changeMode
     * does not run again.
     */
    private void performLongClickCleanMode() {
        String workMode = mRobovac.getStatus().getWorkModeStr();
        if (TextUtils.isEmpty(workMode)) {
            workMode = "";
        }
        if ("auto".equalsIgnoreCase(workMode) || "Goto".equalsIgnoreCase(workMode)) {
            if (mCleanMode != RobovacCleanModeEnum.auto) {
                executeIndexAnimator(mBinding.robovacCleanModeAuto);
                changeMode(mBinding.robovacCleanModeAuto);
            }
        } else if ("Room".equalsIgnoreCase(workMode)) {
            if (mCleanMode != RobovacCleanModeEnum.room) {
                executeIndexAnimator(mBinding.robovacCleanModeRoom);
                changeMode(mBinding.robovacCleanModeRoom);
            }
        } else if ("Zone".equalsIgnoreCase(workMode)) {
            if (mCleanMode != RobovacCleanModeEnum.zone) {
                executeIndexAnimator(mBinding.robovacCleanModeZone);
                changeMode(mBinding.robovacCleanModeZone);
            }
        } else if ("Spot".equalsIgnoreCase(workMode)) {
            if (mCleanMode != RobovacCleanModeEnum.goToPos) {
                executeIndexAnimator(mBinding.robovacCleanModeSpot);
                changeMode(mBinding.robovacCleanModeSpot);
            }
        }
    }

    /**
     * Only acts while a reset is pending. Success closes the dialog, shows success, returns to
     * auto mode and recolours the tabs; failure goes to handlerResetMapFailed. With neither flag
     * set, the check waits for the next data update.
     */
    private void processResetMapResult() {
        if (isResetMap) {
            boolean isSuccess = mRobovac.isMapResetSucceed();
            boolean isFailed = mRobovac.isMapResetFailed();
            if (isSuccess) {
                dismissDialog();
                EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.common_success);
                isResetMap = false;
                changeMode(mBinding.robovacCleanModeAuto);
                notifyMapRest();
            } else if (isFailed) {
                handlerResetMapFailed();
            }
        }
    }

    /**
     * The save-map button shows only when the device is online, isGrantedByOther is false, and the
     * map model reports hasMapManagerFulled.
     */
    private void saveBtnTipsVisibility() {
        boolean visibility = mRobovac.isOnline() && !mRobovac.isGrantedByOther() &&
                mapData.hasMapManagerFulled();
        mBinding.saveMapBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Each set-edit-type method does nothing outside its own mode, so updateMapStatus can call the
     * matching one on every update. A custom-mode map uses edit type 5, which keeps the room
     * selection; otherwise edit type 0 is used.
     */
    private void setAutoEditType() {
        if (mCleanMode != RobovacCleanModeEnum.auto) {
            return;
        }
        mBinding.imageView.showCustemer = true;
        if (mapData != null && mapData.isCustomMode()) {
            setImageViewEditType(5);
        } else {
            setImageViewEditType(0);
        }
        mBinding.imageView.setIsHolderUpdateZone(false);
        mBinding.imageView.setIsHolderUpdateGoThere(false);
        mBinding.imageView.setManualControlLocationPin(false);
        mBinding.imageView.showChargingPileCircle(false);
    }

    /**
     * The location pin can be placed and the charging circle shown only while the map is editable
     * and no go-there run is active; otherwise the pin and holders are locked.
     */
    private void setGoToPosEditType() {
        if (mCleanMode != RobovacCleanModeEnum.goToPos) {
            return;
        }
        mBinding.imageView.showCustemer = false;
        T2260RobovacStatus status = mRobovac.getStatus();
        LogUtil.d(this, "setGoToPosEditType() status.canEditMap() = " + status.canEditMap() + ", running = " + mRobovac.isGoThereRunning());
        if (status.canEditMap() && !mRobovac.isGoThereRunning()) {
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
     * Every edit type except 5 clears the room selection in both the list and the map model, so
     * leaving room editing never leaves rooms highlighted.
     */
    private void setImageViewEditType(int editType) {
        if (editType != 5) {
            mSelectRoomId.clear();
            mapData.selectRoomIdSet.clear();
        }
        mBinding.imageView.setEditType(editType);
    }

    /**
     * The room tab colour depends only on the map and mCleanMode, not on the argument. It is grey
     * with no map, with a map of at most 1 by 1, or with a non-editable map. It is highlighted
     * while room mode is active and normal otherwise.
     */
    private void setModeRoomColor(boolean isRoom) {
        int autoColor = getResources().getColor(R.color.t2260_select_text_color);
        int roomColor = getResources().getColor(R.color.t2260_text_color);
        int otherColor = getResources().getColor(R.color.t2260_status_color);
        if (mapData == null) {
            mBinding.robovacCleanModeRoom.setTextColor(otherColor);
        } else if (mapData.mapWidth <= 1 && mapData.mapHeight <= 1) {
            mBinding.robovacCleanModeRoom.setTextColor(otherColor);
        } else {
            if (mapData.isEditAble()) {
                if (RobovacCleanModeEnum.room == mCleanMode) {
                    mBinding.robovacCleanModeRoom.setTextColor(autoColor);
                } else {
                    mBinding.robovacCleanModeRoom.setTextColor(roomColor);
                }
            } else {
                mBinding.robovacCleanModeRoom.setTextColor(otherColor);
            }
        }

    }

    /**
     * With an editable map, room selection uses edit type 5 and shows the guide only if nothing is
     * selected yet. Otherwise edit type 0 is set, which also clears any selection.
     */
    private void setRoomEditType() {
        if (mCleanMode != RobovacCleanModeEnum.room) {
            return;
        }

        T2260RobovacStatus status = mRobovac.getStatus();
        mBinding.imageView.showChargingPileCircle(false);
        mBinding.imageView.showCustemer = true;
        if (status.canEditMap()) {
            if (mapData.selectRoomIdSet.isEmpty()) {
                initTopTips(getString(R.string.room_clean_guide));
            }
            setImageViewEditType(5);
            mBinding.imageView.setIsHolderUpdateZone(false);
            mBinding.imageView.setIsHolderUpdateGoThere(false);
            mBinding.imageView.setManualControlLocationPin(false);

        } else {
            setImageViewEditType(0);
        }
    }

    /**
     * Zone drawing (edit type 2), the count view and the add button are enabled only while the map
     * is editable. Otherwise they fade to DISABLE_ALPHA and the map drops to edit type 0.
     */
    private void setZoneEditType() {
        if (mCleanMode != RobovacCleanModeEnum.zone) {
            return;
        }

        T2260RobovacStatus status = mRobovac.getStatus();
        mBinding.imageView.showChargingPileCircle(false);
        mBinding.imageView.showCustemer = false;
        if (status.canEditMap()) {
            setImageViewEditType(2);
            mBinding.imageView.setIsHolderUpdateGoThere(false);
            mBinding.imageView.setManualControlLocationPin(false);
            updateCountViewEnableStatus(true);
            mBinding.robovacZoneAdd.setEnabled(true);
            mBinding.robovacZoneAdd.setAlpha(1.0f);
        } else {
            updateCountViewEnableStatus(false);
            mBinding.robovacZoneAdd.setEnabled(false);
            mBinding.robovacZoneAdd.setAlpha(DISABLE_ALPHA);
            setImageViewEditType(0);
        }
    }


    /**
     * The dust-collection button's visibility follows the view model's canShowCollectDustIcon on
     * every data update.
     */
    private void showCollectDustIcon() {

        if (mViewModel.canShowCollectDustIcon()) {
            mBinding.robovacTosaoFl.setVisibility(View.VISIBLE);
        } else {
            mBinding.robovacTosaoFl.setVisibility(View.GONE);
        }


    }

    /**
     * Toggles the panel like dealEditMap, but opening it also stores a map snapshot under the
     * device id.
     */
    private void showEditMap() {
        showEditMap = !showEditMap;
        mBinding.checkX7editMap.setChecked(showEditMap);
        handlerEditMapLayout(showEditMap);

        if (showEditMap) {
            EufySpHelper.saveT2260RobovacMapData(this, mDeviceId, gson.toJson(mapData));
        }
    }

    /**
     * The rows appear only when all three banners are GONE; an INVISIBLE banner still counts as
     * present.
     */
    private void showEditMapLayoutAndCountLayout() {
        boolean isTipsVisible = mBinding.linearError.getVisibility() == View.GONE
                && mBinding.linearRemind.getVisibility() == View.GONE
                && mBinding.linearRoomCleanUnavailable.getVisibility() == View.GONE;
        mBinding.robovacX7editMapLl.setVisibility(isTipsVisible ? View.VISIBLE : View.GONE);
        mBinding.robovacCountLayout.setVisibility(isTipsVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Three product codes build the first-clean helper with false and every other code with true,
     * anchored to the start button.
     */
    private void showFirstCleanDialog() {
        T218XFirstCleanDialogHelper dialogHelper;
        if ("T2192".equals(mRobovac.getProductCode()) || "T2193".equals(mRobovac.getProductCode())
                || "T2194".equals(mRobovac.getProductCode())) {
            dialogHelper = new T218XFirstCleanDialogHelper(this, mBinding.robovacX7startBtn, false);
        } else {
            dialogHelper = new T218XFirstCleanDialogHelper(this, mBinding.robovacX7startBtn, true);
        }
        dialogHelper.show();
    }

    /**
     * Picks one of four map states: positioning while locating, loading while the model has no map
     * data, an empty-map prompt, or the map itself. A null model only hides the positioning
     * layout.
     */
    private void showMapState() {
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
                if (mapData.getMapData() == null) {
                    if (mBinding.llStateLoading.getVisibility() != View.VISIBLE) {
                        mBinding.llStateLoading.setVisibility(View.VISIBLE);
                        FrescoUtils.setResImage(mBinding.ivStateLoading, R.drawable.img_main_maploading);
                    }
                    mBinding.imageView.setVisibility(View.INVISIBLE);
                    mBinding.llEmptyMap.setVisibility(View.GONE);
                } else {
                    // Idle with a small map: only exactly 1 by 1 shows the empty prompt, while for
                    // example 1 by 300 changes nothing. While auto-running, a small map takes the
                    // next branch and keeps the map view invisible.
                    if (!(mapData.mapWidth > 1 && mapData.mapHeight > 1) && !mRobovac.isAutoRunning()) {
                        if (mapData.mapWidth == 1 && mapData.mapHeight == 1) {
                            //empty map
                            mBinding.llEmptyMap.setVisibility(View.VISIBLE);
                            mBinding.emptyMapStartClean.setVisibility(checkOffline() ? View.INVISIBLE : View.VISIBLE);
                            mBinding.emptyMapStartClean.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            mBinding.imageView.setVisibility(View.INVISIBLE);
                            mBinding.llStateLoading.setVisibility(View.GONE);
                            initNoMap();
                        }
                    } else {
                        if (mapData.mapWidth <= 1 || mapData.mapHeight <= 1) {
                            // 进入清扫 地图为空

                            mBinding.imageView.setVisibility(View.INVISIBLE);
                        } else {
                            mBinding.imageView.setVisibility(View.VISIBLE);
                        }

                        if (mapData.mapWidth > 1 && mapData.mapHeight > 1) {
                            String workMode = mRobovac.getStatus().getWorkModeStr();
                            if (TextUtils.isEmpty(workMode)) {
                                workMode = "";
                            }
                            // Replays the indicator slide for the current tab only when it matches
                            // the device work mode, keeping the indicator on the right tab as new
                            // bitmaps arrive.
                            if ("auto".equalsIgnoreCase(workMode) || "Goto".equalsIgnoreCase(workMode)) {
                                if (mCleanMode == RobovacCleanModeEnum.auto) {
                                    executeIndexAnimator(mBinding.robovacCleanModeAuto);
                                }
                            } else if ("Room".equalsIgnoreCase(workMode)) {
                                if (mCleanMode == RobovacCleanModeEnum.room) {
                                    executeIndexAnimator(mBinding.robovacCleanModeRoom);
                                }

                            } else if ("Zone".equalsIgnoreCase(workMode)) {
                                if (mCleanMode == RobovacCleanModeEnum.zone) {
                                    executeIndexAnimator(mBinding.robovacCleanModeZone);
                                }
                            } else if ("Spot".equalsIgnoreCase(workMode)) {
                                if (mCleanMode == RobovacCleanModeEnum.goToPos) {
                                    executeIndexAnimator(mBinding.robovacCleanModeSpot);
                                }
                            }
                        }
                        mBinding.llEmptyMap.setVisibility(View.GONE);
                        mBinding.llStateLoading.setVisibility(View.GONE);
                        // Once a real map is displayed, the first-clean flag for this device is
                        // turned off.
                        EufySpHelper.setRobovacFirstClean(mDeviceId, false);
                        showRoboVac();
                    }
                }
            }
        }

    }


    /**
     * Redraws the robot marker only when the view reports it hidden.
     */
    private void showRoboVac() {
        RobovacDraw robovacDraw = mBinding.imageView.getRobovacDraw();
        if (robovacDraw != null && !robovacDraw.getVisible()) {
            updateRobovacPhi();
        }
    }

    /**
     * Spot mode applies the level with no tip. Other modes show the suction tip until the
     * per-user, per-device prompt flag is set; after that the level goes straight to the mode
     * dialog.
     */
    private void showSuctionPowerTip(boolean isMax) {
        if (mCleanMode == RobovacCleanModeEnum.goToPos) {
            mCleaningModeSelectionDialog.setSuctionLevel(isMax);
            return;
        }

        if (!SpHelper.isPromptShown(UserBean.getUserBean().realmGet$id(), mRobovac.getId())) {
            mCleanSuctionPowerDialog.show(isMax);
        } else {
            mCleaningModeSelectionDialog.setSuctionLevel(isMax);
        }

    }

    /**
     * freshRunnable first removes everything queued on the handler, so calling this again from
     * onResume restarts the cycle instead of adding a second timer.
     */
    private void startRefreshMap() {
        freshHandler.post(freshRunnable);
    }

    /**
     * A null or empty value is reported as ""; nothing is sent without a device.
     */
    private void t226XClickReport(String eventCode, String eventValue) {
        if (TextUtils.isEmpty(eventValue)) {
            eventValue = "";
        }
        if (mRobovac != null) {
            EufyEventReport.reportClickEvent("DEVICE_CONTROL", eventCode,
                    eventValue, mRobovac.getProductCode(), mRobovac.getId());
        }
    }

    /**
     * Tips are hidden only when the work mode is room, zone or spot and the device is running,
     * paused or locating. Example: "Zone" while running gives false, so the tips become INVISIBLE;
     * "auto" while running stays visible.
     */
    private boolean topTipsVisible() {
        String mWorkMode = mRobovac.getStatus().getWorkModeStr();
        T218XRobovacStatus status = mRobovac.getStatus();
        return !("Room".equalsIgnoreCase(mWorkMode) || "Zone".equalsIgnoreCase(mWorkMode) || "Spot".equalsIgnoreCase(mWorkMode))
                || !(status.isRunning() || status.isPause() || status.isLocating());
    }

    /**
     * The unit label and area value follow the user's area unit setting.
     */
    private void unitsRefresh() {
        mBinding.infoAreaUnits.setText(UnitsSettingsUtil.isAreaMUnits(this, UserBean.getUserBean()) ? R.string.common_mm : R.string.common_ft2);
        mViewModel.area.set(String.valueOf(UnitsUtils.getUnitSquare(mRobovac.getArea2(), currentActivity)));
    }

    /**
     * Battery text is the capacity plus a percent sign, e.g. "85%".
     */
    private void updateBatteryStatus() {
        if (mRobovac == null) {
            return;
        }

        mBinding.infoBatteryCount.setText(mRobovac.getBatteryCapacity() + "%");
    }


    /**
     * Resets every tab to the normal colour, recomputes the room tab, then highlights the chosen
     * one. The add-zone button shows only for the zone tab, and the count view for every tab
     * except auto.
     */
    private void updateCleanModeView(TextView textView) {
        int otherColor = getResources().getColor(R.color.t2260_text_color);
        mBinding.robovacCleanModeAuto.setTextColor(otherColor);
        setModeRoomColor(false);
        mBinding.robovacCleanModeZone.setTextColor(otherColor);
        mBinding.robovacCleanModeSpot.setTextColor(otherColor);
        textView.setTextColor(getResources().getColor(R.color.t2260_select_text_color));
        mBinding.robovacZoneAdd.setVisibility((textView.getId() == mBinding.robovacCleanModeZone.getId()) ? View.VISIBLE : View.GONE);
        mBinding.robovacCountView.setVisibility((textView.getId() == mBinding.robovacCleanModeAuto.getId()) ? View.GONE : View.VISIBLE);
    }

    private void updateCountViewEnableStatus(boolean enable) {
        mBinding.robovacCountView.setEnabled(enable);
        mBinding.robovacCountView.setAlpha(enable ? 1.0f : DISABLE_ALPHA);
    }

    /**
     * Re-applies the current mode's edit type after each update, since edit permission can change;
     * the canEditMap value here is only logged.
     */
    private void updateMapStatus() {
        boolean status = mRobovac.getStatus().canEditMap();
        LogUtil.d(this, "updateMapStatus() canEditMap = " + status);
        switch (mCleanMode) {
            case auto:
                setAutoEditType();
                break;
            case room:
                setRoomEditType();
                break;
            case zone:
                setZoneEditType();
                break;
            case goToPos:
                setGoToPosEditType();
                break;
        }
    }

    /**
     * Starts from the sweep icon so states outside 1 to 3 keep it; the tint is applied after the
     * image is set.
     */
    private void updateModeIcon() {


        int mResId = R.drawable.ic_iconx7_mode_sweepdrag;
        switch (mState) {
            case 1:
            case 2:
                mResId = R.drawable.ic_iconx7_mode_sweepdrag;
                break;
            case 3:
                mResId = R.drawable.ic_icon_x7sterilize_clean;
                break;

            default:
                break;
        }
        mBinding.robovacModelIcon.setImageResource(mResId);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacModelIcon, R.color.c2_light);
    }

    /**
     * With no robot position yet, a new PointF at 0,0 is given to the device and used for the
     * marker, together with the robot's heading.
     */
    private void updateRobovacPhi() {
        if (mapData != null) {
            PointF pointF = mapData.robovac;
            if (pointF == null) {
                pointF = new PointF();
                mRobovac.setRobovacPoint(pointF);
            }
            mBinding.imageView.invalidateRobovac(pointF.x, pointF.y, mRobovac.getRobovacPhi());
        }
    }

    private void updateSuctionIcon() {
        mRobovac.getStatus().getSpeed();
    }

    /**
     * Only for the product family checked here: a "DustCollector" dock gets the head-home icon and
     * label, any other dock the recharge icon and label.
     */
    private void updatebottom() {
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            String bottomType = mRobovac.getStatus().Dp112DockTypeLevel;
            if ("DustCollector".equalsIgnoreCase(bottomType)) {
                mBinding.robovacHeadhomeIcon.setImageResource(R.drawable.robovac_checkbox_x7chongdian_selector);
                mBinding.robovacHeadhomeTv.setText(R.string.main_page_head_home);
            } else {
                mBinding.robovacHeadhomeIcon.setImageResource(R.drawable.robovac_checkbox_recharing_selector);
                mBinding.robovacHeadhomeTv.setText(R.string.robo_main_recharge_action_label);
            }
        }
    }


    /**
     * Sends editRooms only when the map is online and the requested custom state differs from the
     * current one: a click while not custom sends true, an unclick while custom sends false. Both
     * callbacks do nothing.
     */
    @Override
    public void cleanModeClick(boolean isClick) {

        if (mapData != null && mapData.isOnline) {
            if (isClick) {
                if (!mapData.isCustomMode()) {
                    mRobovac.getController().editRoomsCmd("editRooms", mapData.mapId, true, mapData.roomStateList, new ICmdCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(String code, String message) {

                        }
                    });
                }
            } else {
                if (mapData.isCustomMode()) {
                    mRobovac.getController().editRoomsCmd("editRooms", mapData.mapId, false, mapData.roomStateList, new ICmdCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(String code, String message) {

                        }
                    });
                }
            }


        }
    }

    @Override
    protected void initComp(Bundle bundle) {

        // The observer is bound to the activity lifecycle; every later collectDust value recolours
        // the dust icon.
        collectDust.observe(this, this::refreshTosaoIconColor);
        //region UI 上 需要设置不同的颜色

        //region title
        VectorDrawableUtils.setSvgDrawableColor(mBinding.titleStartIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.titleEndIcon, R.color.t1_dark);
        //endregion

        //region header
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoAreaIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoTimeIcon, R.color.t1_dark);
        //endregion

        //set color
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoX7donotdisturbIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoX7muteIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.infoX7voiceIcon, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageX7mapManage, R.color.brand);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageX7editRoom, R.color.brand);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageX7noGoZone, R.color.brand);

        StateListDrawable listDrawable1 = new StateListDrawable();
        int color = ContextCompat.getColor(this, R.color.t1_dark);
        Drawable back = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_close, color);
        Drawable back1 = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_l35_map, color);
        listDrawable1.addState(new int[]{android.R.attr.state_checked}, back);
        listDrawable1.addState(new int[]{}, back1);
        mBinding.checkX7editMap.setBackground(listDrawable1);
        //endregion

        mMapLaserRegisterHelper = new MapLaserRegisterHelper(mRobovac.getId(), mRobovac.getProductCode());

        // The device's cached map is cleared and the view reset before map reception starts, so
        // drawing begins from fresh data.
        mRobovac.clearMapData();
        mBinding.imageView.initArgs();
        mBinding.imageView.setIsAbleHolder(true);
        mBinding.imageView.showCustemer = true;
        // Edit type 0 here also empties any leftover room selection.
        setImageViewEditType(0);
        // 200 of 255 keeps the floating button backgrounds slightly translucent.
        mBinding.robovacX7editMapIv.getBackground().setAlpha(200);
        mBinding.robovacTosaoFl.getBackground().setAlpha(200);
        mBinding.imageView.setOnRoomClickListener(this);
        mBinding.imageView.setLocationPinClickListener(this);
        mBinding.imageView.setOnZoneCountChangeListener(this);
        mMapLaserRegisterHelper.startReceiveSweeperData(this);
        setDarkModeStatusBar();
        mBinding.setViewModel(mViewModel);
        mRobovac.addWorkingStatusListener(this);
        mRobovac.registerDataChangeObserver(this);
        // initViewData relies on the view model binding and device listeners set above; the
        // dialogs are created only after it.
        initViewData();
        mViewModel.controllerPageReport(true);
        updateSuctionIcon();
        updateModeIcon();
        updateBatteryStatus();
        mCleaningModeSelectionDialog = new CleaningModeSelectionDialog(this);
        mCleaningModeSelectionDialog.setCleanModeListener(this);

        mCleanSuctionPowerDialog = new CleanSuctionPowerDialog(this, mRobovac.getId());
        mCleanSuctionPowerDialog.setCancelable(false);
        mDustCollectionDialog = new DustCollectionDialog(this);
        mDustCollectionDialog.setCancelable(false);
        mLocationMapDialog = new LocationMapDialog(this);
        updatebottom();
        mBinding.linearError.setOnClickListener(this);
        mBinding.btnErrorClose.setOnClickListener(this);
        mBinding.btnRemindClose.setOnClickListener(this);
        mBinding.saveMapBtn.setOnClickListener(this);
        startRefreshMap();
        mBinding.btnRoomCleanUnavailableClose.setOnClickListener((view) -> hideRoomCleanUnavailable(view));
        mBinding.robovacTosaoIv.setOnClickListener(this);

        intoCleanmodel();
        initLiveBus();


        //判断是否显示
        showCollectDustIcon();

        //region UI 上 需要设置不同的颜色
        if (mViewModel.isAbleCollectDust()) {
            VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacTosaoIv, R.color.t1_dark);
        } else {
            VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacTosaoIv, R.color.t6_dark);
        }
        //endregion


        if (mViewModel.canShowCollectDustIcon()) {
            // The empty-dust guide appears until the user taps "got it", which is stored per user
            // and device.
            if (!SpHelper.isControlEmptyShown(UserBean.getUserBean().realmGet$id(), mRobovac.getId())) {
                mBinding.layoutEmptyGuide.getRoot().setVisibility(View.VISIBLE);
            }
        }



        if (!"T2182".equalsIgnoreCase(mRobovac.getProductCode()) && !"T2181".equalsIgnoreCase(mRobovac.getProductCode())) {

            mBinding.robovacHeadhomeTv.setText(R.string.robo_main_recharge_action_label);
        } else {
            mBinding.robovacHeadhomeTv.setText(R.string.main_page_head_home);
        }
        // The watcher is primed with the current data points here, before any onDataChanged call
        // uses it.
        dpDataChangeManager = new DpDataChangeManager(Arrays.asList("124", "2", "15"));
        //Log monitor
        dpDataChangeManager.parseDpData(mRobovac.getStatus().getRobovacDps().currentUpdateDps);
    }



    /**
     * Uses mRobovac, so initData must have found the device first.
     */
    @Override
    protected T218XRobovacViewModel initViewModel() {
        return new T218XRobovacViewModel(this, mRobovac);
    }

    /**
     * Returns false when the "deviceId" extra is missing or no device has that id; the cast throws
     * ClassCastException if the device is of another class.
     */
    @Override
    protected boolean initData() {
        mDeviceId = getIntent().getStringExtra("deviceId");
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }

        mRobovac = (RobovacT218X) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null) {
            return false;
        }
        mapData = new T2260MapData(mRobovac.getProductCode());
        return super.initData();
    }

    @Override
    protected int initLayout(Bundle bundle) {
        return R.layout.robovac_activity_x7_controller;
    }

    @Override
    protected void initHeaderInfo(RobovacActivityX7ControllerBinding binding) {

    }

    /**
     * Returning from the map manager with RESULT_OK asks the device to create a map without
     * locating.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MAP_MANAGER_CREATE_MAP_CODE) {
                mRobovac.getController().createMapWithoutLocating(null);
            }
        }
    }

    /**
     * Back first closes an open edit panel; only otherwise does it stop map reception and leave.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.robovcacX7editMapLayout.isShown()) {
            showEditMap();
        } else {
            mMapLaserRegisterHelper.stopReceiveSweeperData();
            super.onBackPressed();
        }
    }

    @Override
    public void onBoostIqChange(boolean on) {
        LogUtil.d(this, "onBoostIqChange() isOn = " + on);
    }

    @Override
    public void onClick(View view) {
        // Many branches below send a click report with the current mode's name before acting.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.empty_map_start_clean:
                t226XClickReport("DEVICE_CONTROL_CREATE_MAP", mCleanMode.toString());
                showFirstCleanDialog();
                break;
            case R.id.btnGotIt:
                SpHelper.setControlEmptyShown(UserBean.getUserBean().realmGet$id(), mRobovac.getId());
                mBinding.layoutEmptyGuide.getRoot().setVisibility(View.GONE);
                break;
            // Closing one banner shows the edit and count rows only if the other banner is not
            // visible; the room-unavailable banner is not checked here.
            case R.id.btn_error_close:

                mBinding.linearError.setVisibility(View.GONE);
                mBinding.robovacX7editMapLl.setVisibility(mBinding.linearRemind.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                mBinding.robovacCountLayout.setVisibility(mBinding.linearRemind.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_remind_close:

                mBinding.linearRemind.setVisibility(View.GONE);
                mBinding.robovacX7editMapLl.setVisibility(mBinding.linearError.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                mBinding.robovacCountLayout.setVisibility(mBinding.linearError.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ic_iconx7setting:
                t226XClickReport("DEVICE_CONTROL_DEVICE_SETTING", mCleanMode.toString());
                // The report is sent before the repeat-click guard, so a rejected click is still
                // reported.
                if (!CommonUtils.isClickAllowed(view)) {
                    return;
                }
                EufySpHelper.saveT2260RobovacMapData(this, mDeviceId, new Gson().toJson(mapData));
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", mDeviceId);
                if (mapData != null) {
                    bundle.putInt("map_id", mapData.mapId);
                }
                ARouterUtils.startActivity("/main/device_settings", bundle);
                break;
            case R.id.linear_error:

                // Tapping the error banner opens a detail dialog, using the URL variant when the
                // error has a URL; a zero or unknown code only hides the banner.
                if (errorCode == 0) {
                    mBinding.linearError.setVisibility(View.GONE);
                    return;
                }
                RobovacError error = RobovacErrorUtil.findError(errorCode, mRobovac.getProductCode());
                if (error == null) {
                    mBinding.linearError.setVisibility(View.GONE);
                    return;
                }

                String errorUrl = T218XErrorUtil.getT218XErrorUrl(errorCode);

                if (!TextUtils.isEmpty(errorUrl)) {
                    DialogUtil.showRobovacT218XErrorDialog(
                            getSupportFragmentManager(),
                            errorUrl,
                            error.getTitle(getResources()),
                            error.getDesc(getResources()),
                            error.getIconRes());
                } else {
                    DialogUtil.showRobovacT226XErrorDialog(
                            getSupportFragmentManager(),
                            error.getTitle(getResources()),
                            error.getDesc(getResources()),
                            error.getIconRes());
                }
                mBinding.linearError.setVisibility(View.GONE);
                break;
            case R.id.robovac_count_view:
                changeCount();
                break;
            case R.id.robovac_headhome_layout:
                t226XClickReport("DEVICE_CONTROL_RECHARGE", mCleanMode.toString());
                if (!mRobovac.isOnline()) {
                    return;
                }
                handlerRecharge();
                break;
            case R.id.robovac_model_layout:
                t226XClickReport("DEVICE_CONTROL_MODE", mCleanMode.toString());
                if (!mRobovac.isOnline()) {
                    return;
                }
                if (mapData == null) {
                    return;
                }
                if (mCleaningModeSelectionDialog != null) {
                    mCleaningModeSelectionDialog.setCustomMode(mapData.isCustomMode());
                    mCleaningModeSelectionDialog.setCleanMode(mCleanMode);
                    mCleaningModeSelectionDialog.isSuportWaterMop = mRobovac.isSuportWaterMop();
                    mCleaningModeSelectionDialog.setDeviceInfo(mRobovac.getId(), mRobovac.getProductCode());
                    mCleaningModeSelectionDialog.initData(mViewModel, mRobovac.getStatus());
                    boolean isControl = !mRobovac.hasWorkingDevice();
                    mCleaningModeSelectionDialog.showDialog(isControl, mapData.isEditAble(), mRobovac.isAutoRunning());
                }
                break;
            case R.id.robovac_rotate_map:
                t226XClickReport("DEVICE_CONTROL_ROTATE_MAP", mCleanMode.toString());
                // The new orientation is applied now and stored per map id; with map id -1 it is
                // not stored.
                int desOr = getMapNextOrientation();

                mBinding.imageView.setOrientation(desOr);
                if (mapData.mapId != -1) {
                    EufySpHelper.setT2260MapOrientation(mDeviceId, "" + mapData.mapId, desOr);
                }
                break;
            case R.id.robovac_tosao_iv:
                if (mViewModel.isAbleCollectDust()) {

                    //region UI 上 需要设置不同的颜色
                    VectorDrawableUtils.setSvgDrawableColor(mBinding.robovacTosaoIv, R.color.t1_dark);
                    //endregion

                    mViewModel.startCollectDust();

                    t226XClickReport("DEVICE_CONTROL_EMPTY", mCleanMode.toString());
                } else {
                    EufyToast.showResource(this, R.string.toast_empty_unavailable);
                }


                break;
            case R.id.robovac_x7edit_map_forbid:
                // Toggles the edit panel closed before opening the no-go-zone screen.
                dealEditMap();
                t226XClickReport("DEVICE_CONTROL_FORBID_MAP", mCleanMode.toString());
                ARouterUtils.startActivity("/robovac/map/t2260/nogozone", mRobovac.getId());
                break;
            case R.id.robovac_x7edit_map_ll:
            case R.id.robovcac_x7edit_map_layout:
                t226XClickReport("DEVICE_CONTROL_MAP", mCleanMode.toString());
                showEditMap();
                break;
            case R.id.robovac_x7edit_map_manager:
                t226XClickReport("DEVICE_CONTROL_MANAGER_MAP", mCleanMode.toString());
                Bundle bundle1 = new Bundle();
                bundle1.putString("deviceId", mRobovac.getId());
                if (mapData != null) {
                    bundle1.putInt("map_id", mapData.mapId);
                }
                ARouterUtils.navigate(this, "/robovac/map/t218X/manger", bundle1, MAP_MANAGER_CREATE_MAP_CODE);
                break;

            case R.id.robovac_x7edit_map_room:
                t226XClickReport("DEVICE_CONTROL_EDIT_MAP", mCleanMode.toString());
                // Room editing needs a valid, editable map; otherwise the tap only logs.
                if (!mapData.isValidMap() || !mapData.isEditAble()) {
                    LogUtil.d(this, "invalid map");
                    return;
                }
                dealEditMap();
                ARouterUtils.startActivity("/robovac/map/t2260/edit_room", mRobovac.getId());
                break;
            case R.id.robovac_x7start_btn:
                if (!mRobovac.isOnline()) {
                    return;
                }
                t226XClickReport("DEVICE_CONTROL_SWITCH", mCleanMode.toString());
                handlerStartBtn();
                break;
            case R.id.robovac_zone_add:
                handlerAddZone();
                break;
            case R.id.save_map_btn:
                if (!mRobovac.isOnline()) {
                    return;
                }
                // The save dialog is built once and reused, and shown only when not already
                // visible.
                if (mSaveNewMapDialog == null) {
                    mSaveNewMapDialog = new SaveNewMapDialog(this, mRobovac);
                }
                if (!mSaveNewMapDialog.isShowing()) {
                    mSaveNewMapDialog.show(mapData);
                }
                break;
            case R.id.title_start_icon:
                t226XClickReport("DEVICE_CONTROL_FINISH", "");
                mMapLaserRegisterHelper.stopReceiveSweeperData();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down what initComp started: the forever observer, map reception, the refresh loop
        // and the device listeners. The stored map snapshot is then overwritten with an empty
        // string.
        super.onDestroy();
        LiveEventBus.get("ROBOVAC_MAP_RESET_SUCCESS").removeObserver(resetMapOb);
        if (mMapLaserRegisterHelper != null) {
            mMapLaserRegisterHelper.stopReceiveSweeperData();
        }
        // freshHandler can already be null if freshRunnable ran while the activity was finishing.
        if (freshHandler != null) {
            freshHandler.removeCallbacksAndMessages(null);
        }

        if (mRobovac != null) {
            mRobovac.unregisterDataChangeObserver(this);
            mRobovac.removeWorkingStatusListener(this);
        }
        if (mViewModel != null) {
            mViewModel.controllerPageReport(false);
        }
        mResetDialog = null;
        if (mRobovac != null) {
            EufySpHelper.saveT2260RobovacMapData(this, mRobovac.getId(), "");
        }
        if (mCleaningModeSelectionDialog != null) {
            mCleaningModeSelectionDialog.dismiss();
            mCleaningModeSelectionDialog = null;
        }
    }

    @Override
    public void onLocationPinClick() {
        LogUtil.d(this, "onLocationPinClick");
        initTopTips(getString(R.string.spot_clean_set));
    }

    /**
     * Checks run in order: tapping the current tab or being offline does nothing, and an open edit
     * panel is closed. A map with a side of exactly 1 blocks room, zone and spot with a toast. A
     * tab matching the device's work mode switches at once.
     */
    public void onModeClick(View view) {
        if (view.getId() == R.id.robovac_clean_mode_auto && mCleanMode == RobovacCleanModeEnum.auto
                || view.getId() == R.id.robovac_clean_mode_room && mCleanMode == RobovacCleanModeEnum.room
                || view.getId() == R.id.robovac_clean_mode_zone && mCleanMode == RobovacCleanModeEnum.zone
                || view.getId() == R.id.robovac_clean_mode_spot && mCleanMode == RobovacCleanModeEnum.goToPos) {
            return;
        }

        if (!mRobovac.isOnline()) {
            return;
        }
        if (mBinding.robovcacX7editMapLayout.getVisibility() == View.VISIBLE) {
            showEditMap();
        }
        if ((mapData.mapWidth == 1 || mapData.mapHeight == 1) &&
                (view.getId() == R.id.robovac_clean_mode_room
                        || view.getId() == R.id.robovac_clean_mode_zone
                        || view.getId() == R.id.robovac_clean_mode_spot)) {
            if (view.getId() == R.id.robovac_clean_mode_room) {
                EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.toast_room_unavailable);
            } else if (view.getId() == R.id.robovac_clean_mode_zone) {
                EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.toast_zone_unavailable);
            } else if (view.getId() == R.id.robovac_clean_mode_spot) {
                EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.toast_spot_unavailable);
            }
            return;
        }
        String newWorkMode = getWorkModeByView(view);
        if (newWorkMode.equalsIgnoreCase(mRobovac.getStatus().getWorkModeStr())) {
            changeMode(view);
            return;
        }
        // While the device is turned on, switching needs confirmation; confirming switches the tab
        // and sends playOrPause(false).
        if (mRobovac.getStatus().isTurnOn()) {
            T2260ChangeWorkModeTipsUtil.showChangeWorkModeTipsDialog(
                    T218XRobovacControllerActivity.this
                    , mRobovac.getStatus().getWorkModeStr()
                    , newWorkMode
                    , new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onRightBtnClick(EufyDialog dialog, View btnView) {
                            super.onRightBtnClick(dialog, btnView);
                            changeMode(view);
                            mRobovac.getController().playOrPause(false, null);
                        }
                    });
            return;
        }
        // Room mode needs an editable map; otherwise a toast is shown and the tab does not switch.
        if (view.getId() == R.id.robovac_clean_mode_room) {
            // 不支持 房间清扫
            if (mapData == null || !mapData.isEditAble()) {
                EufyToast.showResource(T218XRobovacControllerActivity.this, R.string.toast_room_clean_unavailable);
                return;
            }
            mBinding.linearRoomCleanUnavailable.setVisibility(View.GONE);
            showEditMapLayoutAndCountLayout();
        }
        // Switches with no confirmation when the device is going to a spot outside spot mode, is
        // under remote control, or is not turned on.
        if (((mRobovac.getStatus().isGoingThere())
                && !mRobovac.getStatus().isSpot()) || mRobovac.getStatus().isRemoteControlMode()) {
            changeMode(view);
            return;
        }
        if (!mRobovac.getStatus().isTurnOn()) {
            changeMode(view);
            return;
        }
    }


    /**
     * Called with each drawn bitmap. Redrawing the same map while the view's width is above 1
     * keeps the user's zoom and centre. A new map id or an unsized view resets the zone and
     * go-there holders and the view arguments.
     */
    @Override
    public void onPathBitmap(Bitmap bitmap, T2260MapData data) {
        LogUtil.d(this, "onSweeperMapUpdate() Scale = " + mBinding.imageView.getScale() + ", Center = "
                + mBinding.imageView.getCenter() + ", mLastMapId = " + mLastMapId + ", data.mapId = " + data.mapId);
        T2260MapUtil.setMapOrientation(mBinding.imageView, mDeviceId, data.mapId);
        showMapState();
        if (mLastMapId >= 0 && mLastMapId == data.mapId && 1 < mBinding.imageView.getSWidth()) {
            mBinding.imageView.setImageBitmap(bitmap, data);
            mBinding.imageView.setScaleAndCenterOrDefault(mBinding.imageView.getScale(), mBinding.imageView.getCenter());
        } else {
            mLastMapId = data.mapId;
            mBinding.imageView.setIsHolderUpdateZone(false);
            mBinding.imageView.setIsHolderUpdateGoThere(false);
            mBinding.imageView.setImageBitmap(bitmap, data);
            mBinding.imageView.initArgs();
        }

        if (mRobovac != null) {
            mBinding.imageView.isSupportMop = mRobovac.isSuportWaterMop();
        }

        saveBtnTipsVisibility();
        // The edit-room entry is refreshed here too, because map validity changes as bitmaps
        // arrive.
        boolean canEdit = mapData.isValidMap() && mapData.isEditAble()
                && !mRobovac.getStatus().isTurnOn();
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageX7editRoom, canEdit ? R.color.brand : R.color.t3_dark);
        mBinding.textX7editRoom.setEnabled(canEdit);
        mBinding.robovacX7editMapRoom.setEnabled(canEdit);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsForeground = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Refreshes name, units and online state, clears edit mode, redraws from the cached model and
     * restarts the refresh loop. When online and the guide was shown, a pending log-upload tip
     * appears once; otherwise a firmware upgrade check runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding.getHeaderInfo() != null) {
            mBinding.getHeaderInfo().titleTv.set(mRobovac.getName());
        }

        if (mapData != null) {
            mapData.editMode = false;
        }
        mViewModel.deviceName.set(mRobovac.getName());
        unitsRefresh();
        onlineStatus(mRobovac.isOnline());
        DrawT2260PathTask.execute(mapData, this);
        startRefreshMap();
        mIsForeground = true;
        checkOffline();
        SpHelper.isGuideShown(UserBean.getUserBean().realmGet$id(), mRobovac.getId());
        if (!checkOffline() && SpHelper.isGuideShown(UserBean.getUserBean().realmGet$id(), mRobovac.getId())) {
            if (!mRobovac.isUploadingLog() && EufySpHelper.showRobovacLogTips(mDeviceId)) {
                if (mT2260LogDialogHelper == null) {
                    mT2260LogDialogHelper = new T2260LogDialogHelper(this, mRobovac);
                }
                mT2260LogDialogHelper.show();
                EufySpHelper.setRobovacLogTips(mDeviceId, false);
            } else {
                //search the ota info to remind
                OtaUtils.checkFirmwareUpgrade(this, mDeviceId, mOnOtaUpgradeListener);
            }
        }
    }

    /**
     * Only acts in room mode with edit type 1 or 5. Id -1 and ids rejected by RoomColorUtils are
     * ignored and return false. A valid tap toggles the room: selecting 3 then 5 shows a count of
     * 2, and tapping 3 again leaves 1.
     */
    @Override
    public boolean onRoomClick(int id) {
        mRoomId = id;
        int editType = mBinding.imageView.getEditType();
        if (RobovacCleanModeEnum.room == mCleanMode && (1 == editType || 5 == editType)) {
            boolean isT218X = ProductTypeUtils.isT218XDevices(mapData.getProductCode());
            if ((-1 != id) && RoomColorUtils.checkRoomId(id, isT218X)) {
                if (mSelectRoomId.contains(id)) {

                    // Integer.valueOf makes remove work by value; remove(int) would remove by
                    // index.
                    mSelectRoomId.remove(Integer.valueOf(id));
                } else {
                    mSelectRoomId.add(id);
                }
                int size = mSelectRoomId.size();
                if (size <= 0) {
                    initTopTips(getString(R.string.room_clean_guide));
                } else {
                    initTopTips(getString(R.string.room_clean_count, String.valueOf(size)));
                }
                mapData.selectRoomIdSet.clear();
                mapData.selectRoomIdSet.addAll(mSelectRoomId);
                DrawT2260PathTask.execute(mapData, this);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSuctionModeChange(int suctionModel) {
        LogUtil.d(this, "onSuctionModeChange() modeIndex = " + suctionModel);
    }

    /**
     * For the layer id from getMapDataId(0), with a map present, a path whose offset checks out is
     * parsed directly; otherwise the full path set is fetched and applied in the callback. Other
     * layers are parsed unless zone mode is active, the device is recharging and the layer id is
     * getMapDataId(2). Each parsed path is redrawn unless stopped is set.
     */
    @Override
    public void onSweeperMapLayeredUpdate(String deviceId, BaseLayerModel layerModel) {
        if (layerModel == null) {
            return;
        }
        LogUtil.mapData(" 设备id=" + deviceId + ",   图层subRecordId =" + layerModel.subRecordId + ",  图层mapId =" + layerModel.mapId);

        if (ValueDataId.getMapDataId(0) == layerModel.mapId && !mapData.isMapDataEmpty()) {
            if (mapData.checkPathCoordinateDataOffset(layerModel.offset)) {
                mapData = ParserLayerUtils.parserLayerModelToMapData(mapData, layerModel);
                mapData.isOnline = mRobovac.isOnline();
                if (!stopped) {
                    // The room selection is copied into the model before each redraw so highlights
                    // survive the new map data.
                    mapData.selectRoomIdSet.clear();
                    mapData.selectRoomIdSet.addAll(mSelectRoomId);
                    DrawT2260PathTask.executeInQueue(mapData, this);
                }
            } else {
                // A failure is only logged and nothing is redrawn; success merges the full
                // coordinate list into the existing model.
                Tuya2260TraverseFullAmountHelper.getInstance().startGetTraverseFullAmount(deviceId, new Tuya2260TraverseFullAmountHelper.IPathDataCallback() {
                    @Override
                    public void onError(String code, String msg) {
                        LogUtil.d(logTag, "onSweeperMapLayeredUpdate onError code : " + code + "; msg : " + msg);
                    }

                    @Override
                    public void onSuccess(int totalCount, List<TuyaMapCoordinateBean> t226x) {
                        mapData.updatePathCoordinateData(totalCount, t226x);
                        mapData.isOnline = mRobovac.isOnline();
                        if (!stopped) {
                            mapData.selectRoomIdSet.clear();
                            mapData.selectRoomIdSet.addAll(mSelectRoomId);
                            DrawT2260PathTask.executeInQueue(mapData, T218XRobovacControllerActivity.this::onPathBitmap);
                        }
                        LogUtil.d(logTag, "onSweeperMapLayeredUpdate() Tuya2260TraverseFullAmountHelper result size = " + t226x.size());
                    }
                });
            }
        } else {

            if (mCleanMode == RobovacCleanModeEnum.zone
                    && mRobovac.getStatus().isRecharging()
                    && layerModel != null
                    && layerModel.mapId == ValueDataId.getMapDataId(2)) {
                // 不需要解析区域的 Map 信息
            } else {
                mapData = ParserLayerUtils.parserLayerModelToMapData(mapData, layerModel);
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
     * Type 20002 replaces the map bytes; type 21011 stores path bytes, but only once map data
     * exists; any other type is ignored with no redraw.
     */
    @Override
    public void onSweeperMapUpdate(String deviceId, int type, byte[] data) {
        LogUtil.d(this, "startReceiveSweeperData() infoType = " + type + ", length = " + data.length);
        LogUtil.d(this, mRobovac.getId() + " == " + deviceId);
        LogUtil.logMessage("路径数据", HexUtil.bytesToHexString(data));
        if (20002 == type) {
            mapData.updateMapData(data);
        } else if (21011 == type) {
            if (mapData.isMapDataEmpty()) {
                return;
            }
            mapData.pathData = data;
        } else {
            return;
        }
        mapData.isOnline = mRobovac.isOnline();
        if (!stopped) {
            mapData.selectRoomIdSet.clear();
            mapData.selectRoomIdSet.addAll(mSelectRoomId);
            DrawT2260PathTask.executeInQueue(mapData, this);
        }

    }

    /**
     * The zone tip shows the guide at zero zones and the zone count otherwise.
     */
    @Override
    public void onZoneCountChange(int count) {
        if (RobovacCleanModeEnum.zone == mCleanMode) {
            if (count <= 0) {
                initTopTips(getString(R.string.zone_clean_guide));
            } else {
                initTopTips(getString(R.string.zone_clean_count, String.valueOf(count)));
            }
        }
    }

    /**
     * Offline disables the bottom controls and fades them to 0.2. The offline dialog shows once
     * per offline period; on later offline calls the method returns before the redraw and banner
     * update below. The marker status 1001 or 1002 and a redraw apply only when the state differs
     * from the model's.
     */
    public void onlineStatus(boolean isOnline) {
        mBinding.bottomLayout.setEnabled(isOnline);
        mBinding.bottomLayout.setAlpha(isOnline ? 1f : 0.2f);
        if (isOnline) {
            hasShowOfflineDialog = false;
            hideOfflineDialog();
        } else {
            mBinding.titleStatus.setText(R.string.common_offline);
            if (hasShowOfflineDialog) {
                return;
            }
            hasShowOfflineDialog = true;
            showOfflineDialog(null);
        }
        if (isOnline != mapData.isOnline) {
            if (!stopped) {
                mBinding.imageView.updateRobovacStatus(isOnline ? 1001 : 1002);
                DrawT2260PathTask.executeInQueue(mapData, this);
            }
        }

        mapData.isOnline = isOnline;
        handlerOfflineToast(isOnline);
    }

    /**
     * Skipped when finishing, online or already showing; the guide-shown flag is set before the
     * dialog appears.
     */
    public void showOfflineDialog(View view) {
        if (isFinishing()) {
            return;
        }
        if (mRobovac.isOnline()) {
            return;
        }
        if (mEufyDialog != null && mEufyDialog.isShowing()) {
            return;
        }
        //显示 dialog 为了任务指引
        SpHelper.setControlGuideShown(UserBean.getUserBean().realmGet$id(), mRobovac.getProductCode());
        mEufyDialog = OfflineUtils.showOfflineDialog(this, mRobovac.getProductCode());
    }

    /**
     * 关闭设备下线的提示
     */
    public void hideOfflineDialog() {
        // dismiss() keeps mEufyDialog set, so its isShowing() check still applies later.
        if (mEufyDialog != null && mEufyDialog.isShowing()) {
            mEufyDialog.dismiss();
        }
    }

    /**
     * Shown only in the foreground, when the per-device flag allows it and OTA is not unavailable;
     * the flag is then cleared so the prompt appears once.
     */
    public void showVoiceDialog() {
        boolean show = EufySpHelper.getVoiceChangeDialog(this, mDeviceId);
        LogUtil.d(this, "showVoiceDialog() showVoiceDialog = " + show);
        if (mIsForeground && show && !OtaUtils.isOtaUnavailable(mRobovac)) {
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
                    })
                    .builder(this)
                    .show();
            EufySpHelper.saveVoiceChangeDialog(this, mDeviceId, false);
        }
    }

    /**
     * The flag is stored per package id and version, so a newer version can prompt again after an
     * earlier one was shown.
     */
    public void showVoiceUpdateDialog(VoicePackage voicePackage) {
        if (voicePackage == null) {
            return;
        }
        boolean show = EufySpHelper.getVoiceUpdateDialog(this, mDeviceId, voicePackage.id, voicePackage.version);
        LogUtil.d(this, "showVoiceUpdateDialog() showVoiceDialog = " + show);
        if (mIsForeground && show) {
            new EufyDialog.Builder()
                    .setDescribeText(R.string.voice_setting_need_update_tips)
                    .setMessageRes(R.string.voice_need_update_update_now)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSingleBtnClick(EufyDialog dialog, View v) {
                            super.onSingleBtnClick(dialog, v);
                            ARouterUtils.startActivity("/robovac/voice_setting", mDeviceId);
                        }
                    })
                    .builder(this)
                    .show();
            EufySpHelper.saveVoiceUpdateDialog(this, mDeviceId, voicePackage.id, voicePackage.version, false);
        }
    }

    /**
     * Only the two zoom buttons act. Example: scale 1.0 with zoom in gives 1.1, which is then
     * clamped to the view's min and max scale with the current centre kept.
     */
    public void zoomMap(View view) {
        if (view == null || (R.id.robovac_map_zoomin != view.getId() && R.id.robovac_map_zoomout != view.getId())) {
            return;
        }
        boolean zoomIn = R.id.robovac_map_zoomin == view.getId();
        float curScale = mBinding.imageView.getScale();
        PointF curCenter = mBinding.imageView.getCenter();
        float desScale = curScale + (zoomIn ? MAP_ZOOM_OFFSET : -MAP_ZOOM_OFFSET);
        desScale = Math.max(desScale, mBinding.imageView.getMinScale());
        desScale = Math.min(desScale, mBinding.imageView.getMaxScale());
        LogUtil.d(this, "zoomMap() curScale = " + curScale + ", desScale = " + desScale);
        mBinding.imageView.setScaleAndCenterOrDefault(desScale, curCenter);
    }

    /**
     * One animator is created lazily and reused, cancelling any slide in progress. The target
     * translation is the tab's x minus the indicator's layout position, which is its x minus its
     * translation. Example: translation 100 at x 120 means layout 20, so a tab at x 300 gives 280
     * and the indicator ends at x 300.
     */
    private void executeIndexAnimator(View clickView, int duration) {
        mBinding.robovacCleanModeIndex.clearAnimation();
        if (mCleanModeIndexAnimator != null) {
            mCleanModeIndexAnimator.cancel();
        } else {
            mCleanModeIndexAnimator = new ValueAnimator();
            mCleanModeIndexAnimator.setInterpolator(new DecelerateInterpolator());
            mCleanModeIndexAnimator.addUpdateListener(animation -> moveCleanModeIndex(animation));
        }
        mCleanModeIndexAnimator.setDuration(duration);
        float indexTranslationX = mBinding.robovacCleanModeIndex.getTranslationX();
        float indexX = mBinding.robovacCleanModeIndex.getX();
        float clickX = clickView.getX();
        mCleanModeIndexAnimator.setFloatValues(indexTranslationX, clickX - (indexX - indexTranslationX));
        mCleanModeIndexAnimator.start();

        if (clickView instanceof TextView) {
            updateCleanModeView((TextView) clickView);
        }
    }

    private void moveCleanModeIndex(ValueAnimator animation) {
        mBinding.robovacCleanModeIndex.setTranslationX((float) animation.getAnimatedValue());
    }

    /**
     * Kept as a field so onDestroy can remove exactly the observer registered with observeForever.
     */
    Observer<Object> resetMapOb = this::onMapResetSuccess;

    /**
     * Refreshes the whole screen from the device on each data change. The reached and unreachable
     * toasts show once per episode. While that flag stays set the method returns early, which also
     * skips the data point logging below.
     */
    @Override
    public void onDataChanged(RobovacT2260 robovacT2260) {
        uvcState.setValue(mViewModel.uiUVC());
        collectDust.setValue(false);
        initViewData();
        updatebottom();
        onlineStatus(mRobovac.isOnline());
        updateRobovacPhi();
        updateSuctionIcon();
        updateModeIcon();
        updateBatteryStatus();
        updateMapStatus();
        processResetMapResult();
        showMapState();
        setModeRoomColor(false);
        showCollectDustIcon();
        dataCollecting();

        if (mRobovac.getStatus().isReached() || mRobovac.getStatus().isUnreachable()) {
            if (hasShownReachedOrUnreached) {
                return;
            }
            hasShownReachedOrUnreached = true;
        } else {
            hasShownReachedOrUnreached = false;
        }
        if (mRobovac.getStatus().isReached()) {
            ToastUtils.showLong(getString(R.string.toast_go_there_success));
        } else if (mRobovac.getStatus().isUnreachable()) {
            ToastUtils.showLong(getString(R.string.toast_go_there_fail));
        }

        //region Log monitor
        if (dpDataChangeManager != null) {
            // A change in "2" only logs; otherwise a change in "15" also clears pending zones
            // through cleanZoneData.
            List<String> changeDpList = dpDataChangeManager.parseDpData(robovacT2260.getStatus().getRobovacDps().currentUpdateDps);
            LogUtil.d(logTag, "onDataChanged() changeDpList contain:" + changeDpList.contains("124"));
            if (changeDpList.contains("2")) {
                LogUtil.d(logTag, "current DP124 =" + robovacT2260.getStatus().isTurnOn());
            } else {
                if (changeDpList.contains("15")) {
                    LogUtil.d(logTag, "current DP15 =" + robovacT2260.getStatus().getRobovacDps().workStatus_15);
                    cleanZoneData(mRobovac);
                }

            }
        }
        //endregion
    }

    /**
     * The working flag is passed to onlineStatus as the online state.
     */
    @Override
    public void onWorkingChanged(Robovac robovac, boolean isWorking) {
        LogUtil.d(this, "onStatusChanged() device = " + robovac.isOnline() + ", isWorking = " + isWorking);
        updateSuctionIcon();
        updateModeIcon();
        onlineStatus(isWorking);
        initViewData();
    }

    /**
     * Allows the upgrade dialog once per activity instance, and only in the foreground; when no
     * upgrade is available the voice package check runs instead.
     */
    private final OtaUtils.OnOtaUpgradeListener mOnOtaUpgradeListener = new OtaUtils.OnOtaUpgradeListener() {
        @Override
        public boolean isUpgradeAllowed() {
            if (mIsForeground && !mHasShowOtaDialog) {
                mHasShowOtaDialog = true;
                return true;
            } else {
                return false;
            }

        }

        @Override
        public void onUpgradeUnavailable() {
            handleVoiceUpdateAndNotSame();
        }

        @Override
        public void onUpgradeAvailable(CheckFirmwareUpgradeResponse checkFirmwareUpgradeResponse) {

        }
    };

    /**
     * Clears every pending post first, so only one refresh is ever scheduled. Once the activity is
     * finishing, it nulls the handler instead of posting again.
     */
    private final Runnable freshRunnable = new Runnable() {
        @Override
        public void run() {
            freshHandler.removeCallbacksAndMessages(null);
            if (!isFinishing()) {

                mRobovac.getController().freshChannel(mRobovac.getId(), null);

                freshHandler.postDelayed(freshRunnable, FRESH_DELAY);
            } else {
                freshHandler = null;
            }
        }
    };

    /**
     * Created on the thread that constructs the activity, so its posts run on that thread's
     * looper.
     */
    private Handler freshHandler = new Handler();
    private boolean mHasShowOtaDialog;


    /**
     * Skipped while offline. After the package list loads, the offline, foreground and finishing
     * checks run again, since the screen may have changed meanwhile. A package that needs an
     * update takes priority; otherwise the mismatch dialog needs both its per-device flag and the
     * included-package check.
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
            public void onSuccess(VoicePackageRespond voicePackageRespond) {
                LogUtil.d(T218XRobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() onCallbackSuccess");
                if (checkOffline() || !mIsForeground || currentActivity == null || currentActivity.isFinishing()) {
                    LogUtil.d(T218XRobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() finish return");
                    return;
                }
                VoiceSettingBean voiceSettingBean = mRobovac.getStatus().getVoidSetting();
                LogUtil.d(T218XRobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() voiceSettingBean = " + voiceSettingBean);
                if (voiceSettingBean == null) {
                    LogUtil.d(T218XRobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() voiceSettingBean return");
                    return;
                }

                VoicePackage needUpdateVoicePackage = VoicePackageUtils.getNeedUpdateVoicePackage2(voicePackageRespond, voiceSettingBean);
                if (needUpdateVoicePackage != null) {
                    boolean showUpdateDialog = EufySpHelper.getVoiceUpdateDialog(currentActivity, mDeviceId,
                            needUpdateVoicePackage.id, needUpdateVoicePackage.version);
                    if (showUpdateDialog) {
                        showVoiceUpdateDialog(needUpdateVoicePackage);
                        return;
                    }
                }

                if (!EufySpHelper.getVoiceChangeDialog(currentActivity, deviceId)) {
                    LogUtil.d(T218XRobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() getVoiceChangeDialog return");
                    return;
                }
                if (VoicePackageUtils.isIncludeVoicePackages2(currentActivity,
                        deviceId, voicePackageRespond, voiceSettingBean)) {
                    showVoiceDialog();
                }
            }

            @Override
            public void onFail(int failCode, String msg) {
                super.onFail(failCode, msg);
                LogUtil.d(T218XRobovacControllerActivity.this, "handleVoiceUpdateAndNotSame() onCallbackFail code = " + failCode + " message = " + msg);

            }
        });
    }

}
