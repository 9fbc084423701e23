/*
 * Backs the robot's home and map page: it holds data-binding observables filled from the device's
 * command service, keeps per-device clean counts in preferences, and passes clean, go-home and map
 * commands to a Device. The constructor binds one Device, takes that device's map monitor, parses
 * its current dp string into a list of changed dp ids, and starts the accessory parse, whose
 * result arrives through onParseCompleted or onParseFailed. onCreate attaches a connection
 * listener to the monitor that retries failed connections and, on success, starts a repeating
 * keep-alive that onDestroy stops. initViewData re-reads the device state and re-parses the dps.
 * showPromptListView then uses that changed-dp list and the urgent-accessory state to build and
 * place the prompt view. needSwitchTab keeps preMode and lastRunningStatus between calls to decide
 * when the page should follow the robot's own clean mode.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel;

import android.app.Activity;
import android.graphics.PointF;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.dranetor.map.edit.IMapDataMonitor;
import com.dranetor.map.edit.MapDataMonitorFactory;
import com.dranetor.map.edit.MapCommonDataManager;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.edit.data.RoomDetailBean;
import com.dranetor.map.edit.t2320.HttpMapTransferListener;
import com.dranetor.map.edit.utils.MapCommonDataHelperKt;
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager;
import com.dranetor.map.operate.multiple.modeswitch.ModeSwitchDigManager;
import com.dranetor.ui.widget.model.CommonCleanBean;
import com.dortevex.lib_tuya.utils.TuyaReportUtils;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;
import com.dortevex.renvevik.common.utils.UnitsUtils;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.robovac.ui.view.mopping.IOnLeftBoxBottomListener;
import com.dortevex.renvevik.robovac.ui.view.mopping.IOnOperateStatusListener;
import com.dortevex.renvevik.robovac.ui.view.mopping.IOnRightBoxBottomListener;
import com.dortevex.renvevik.robovac.ui.view.mopping.MikotoasterBuilder;
import com.dortevex.renvevik.robovac.ui.view.mopping.MikotoasterDialog;
import com.dortevex.renvevik.device.device.robovac.IRobotSettingService;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.main.menu.accessory.helper.AccessoriesParseHelper;
import com.dortevex.renvevik.main.menu.accessory.listener.OnAccessoriesParseListener;
import com.dortevex.renvevik.main.menu.accessory.model.NewAccessoriesData;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IUpdateAbleRobovac;
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum;
import com.dortevex.renvevik.robovac.ui.view.mopping.station.view.RobovacStationOperateDialog;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.renvevik.wetdryvac.manager.DpDataChangeManager;
import com.dortevex.green_lantern.manager.PromptManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import proto.cloud.CleanParamOuterClass;
import proto.cloud.WorkStatusOuterClass;

/**
 * Implements OnAccessoriesParseListener so the accessory parse started in the constructor reports
 * back here; subclasses can override the non-final hooks such as getObservedDpList, getCleanMode
 * and the boolean defaults.
 */
public class T2320RobovacViewModel extends BaseViewModel implements OnAccessoriesParseListener {
    /**
     * Highest spot (goToPos) count; both increaseCleanCount and getCleanCount cap against it. It
     * is static and not final, so a change affects every instance.
     */
    protected static int SPOT_CLEAN_MAX_COUNT = 3;
    /**
     * Room ceiling; increaseCleanCount also applies it to zone mode, while getCleanCount uses
     * ZONE_CLEAN_MAX_COUNT for zone, both being 2.
     */
    private static final int ROOM_CLEAN_MAX_COUNT = 2;
    private static final int ZONE_CLEAN_MAX_COUNT = 2;

    /**
     * Tags exchanged with the page for the count button; tagToCount and countToTag map them to 1,
     * 2 and 3, and any other tag reads as once.
     */
    private static final String CLEAN_COUNT_ONCE = "once";
    private static final String CLEAN_COUNT_TWICE = "twice";
    private static final String CLEAN_COUNT_THREE_TIMES = "threeTimes";
    /**
     * The device the page was built for; several methods near the end take a Device argument
     * instead and act on that one.
     */
    public Device mRobovac = null;
    public boolean isOneKeyDust = false;
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableBoolean isOnline = new ObservableBoolean(false);
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>("0");
    public ObservableField<String> areaUnit = new ObservableField<>(("0"));
    public ObservableField<String> cleanTime = new ObservableField<>("0");
    public ObservableInt volume = new ObservableInt(0);
    public ObservableInt electricity = new ObservableInt(0);
    public ObservableBoolean isSleeping = new ObservableBoolean(false);
    public ObservableBoolean doNotDisturb = new ObservableBoolean(false);
    public ObservableBoolean isMop = new ObservableBoolean(false);
    public ObservableField<String> workStatus = new ObservableField<>();
    public ObservableField<String> cleanStatus = new ObservableField<>();
    public ObservableField<String> electric = new ObservableField<>();
    public ObservableBoolean isIdle = new ObservableBoolean();
    public ObservableField<Boolean> countClickAble = new ObservableField<>();
    public ObservableField<Boolean> countShow = new ObservableField<>();
    public ObservableField<Boolean> stationShow = new ObservableField<>();
    public ObservableField<Boolean> dustShow = new ObservableField<>();
    public ObservableBoolean onlineStatus = new ObservableBoolean();
    public ObservableBoolean isRelocation = new ObservableBoolean();
    public ObservableBoolean addZoneShow = new ObservableBoolean();
    public ObservableBoolean isChildLockOn = new ObservableBoolean(false);
    public ObservableBoolean canCollectDust = new ObservableBoolean(false);
    public ObservableBoolean canRollAutoClean = new ObservableBoolean(false);
    public ObservableBoolean showCollectDust = new ObservableBoolean(false);
    public ObservableBoolean showRollAutoClean = new ObservableBoolean(false);
    public ObservableBoolean showMapEditTop = new ObservableBoolean(false);
    public ObservableBoolean isBatteryCharging = new ObservableBoolean(false);
    public boolean isSkipedGuidePage = false;
    public ObservableField<CommonCleanBean> cleanData = new ObservableField<>();

    /**
     * Map data monitor for this device, taken from MapDataMonitorFactory in the constructor;
     * onCreate adds its connection listener and onDestroy clears the factory cache for the device
     * id.
     */
    private IMapDataMonitor monitor = null;
    public IRobotSettingService robotSettingService = null;

    /**
     * Built over getObservedDpList; its parseDpData result is stored in mChangedDPList, which
     * showPromptListView checks for ids 177 and 178.
     */
    protected DpDataChangeManager dpDataChangeManager = null ;
    protected List<String> mChangedDPList = null ;

    // 记录上次使用的清扫模式
    public int preMode = -1;
    /**
     * Start status seen on the previous needSwitchTab call, so a change between calls can be
     * detected; starts at 0.
     */
    protected int lastRunningStatus = 0;

    /**
     * Order matters: robotSettingService and monitor are read from the device first. Then the dp
     * manager is built from getObservedDpList, so a subclass override takes effect here, and is
     * given the current dp string. Last, the accessory parse is started with this object as
     * listener, and its callback fills mCurrentAccessoriesData.
     */
    public T2320RobovacViewModel(Activity mContext, Device device) {
        super(mContext);
        this.mRobovac = device;
        this.robotSettingService = device.getRobotSettingService();
        monitor = MapDataMonitorFactory.INSTANCE.getMapDataMonitor(mRobovac.getProductCode(), mRobovac.getId());

        dpDataChangeManager = new DpDataChangeManager(getObservedDpList());
        mChangedDPList = dpDataChangeManager.parseDpData(mRobovac.commonOperateService.getDpStrValue());
        AccessoriesParseHelper.getInstance().parseAccessoriesFromFile(mRobovac.getId(), this);
    }

    /**
     * Returns a new manager on each call; nothing here caches it.
     */
    public IModeSwitchDigManager getModeSwitchDigManager() {
        return new ModeSwitchDigManager(mRobovac);
    }

    /**
     * Advances the clean count, wrapping back to 1 once the mode's maximum is exceeded.
     */
    private int increaseCleanCount(int count, RobovacCleanModeEnum cleanMode) {
        // Example: in room or zone mode, count 2 gives 3, which is above the ceiling 2, so it
        // wraps to 1. In goToPos mode, count 2 gives 3, which is kept since the ceiling is 3. Any
        // other mode has ceiling 1, so every call returns 1.
        int result = count + 1;
        int maxCount = 1;
        if (RobovacCleanModeEnum.room == cleanMode || RobovacCleanModeEnum.zone == cleanMode) {
            maxCount = ROOM_CLEAN_MAX_COUNT;
        } else if (RobovacCleanModeEnum.goToPos == cleanMode) {
            maxCount = SPOT_CLEAN_MAX_COUNT;
        }

        LogUtil.d(this, "increaseCleanCount() mCleanMode = " + cleanMode + ", result = " + result + ", maxCount = " + maxCount);
        if (result > maxCount) {
            result = 1;
        }

        LogUtil.d(this, "increaseCleanCount() result = " + result);
        return result;
    }

    /**
     * Reads the saved count for room, zone or spot; other modes skip the preferences and stay at
     * 1.
     */
    public int getCleanCount(RobovacCleanModeEnum cleanMode) {
        String deviceId = mRobovac.getId();
        int result = 1;
        int maxCount = 1;
        if (RobovacCleanModeEnum.room == cleanMode) {
            result = DeviceSpHelper.getRoomCleanCount(deviceId);
            maxCount = ROOM_CLEAN_MAX_COUNT;
        } else if (RobovacCleanModeEnum.zone == cleanMode) {
            result = DeviceSpHelper.getZoneCleanCount(deviceId);
            maxCount = ZONE_CLEAN_MAX_COUNT;
        } else if (RobovacCleanModeEnum.goToPos == cleanMode) {
            result = DeviceSpHelper.getSpotCleanCount(deviceId);
            maxCount = SPOT_CLEAN_MAX_COUNT;
        }

        LogUtil.d(this, "getCleanCount() mCleanMode = " + cleanMode + ", result = " + result + ", maxCount = " + maxCount);
        // Clamps into 1..maxCount so an out-of-range stored value still yields a usable count: a
        // stored spot count of 5 becomes 3, and 0 becomes 1.
        result = Math.max(Math.min(result, maxCount), 1);
        LogUtil.d(this, "getCleanCount() result = " + result);
        return result;
    }

    /**
     * Steps the count named by the tag to the next value, saves it for this device under the
     * mode's key and returns it, so a later getCleanCount reads the same value. Example: tag
     * "twice" in room mode gives 2, then 3, which wraps to 1 and is stored. For modes other than
     * room, zone and goToPos nothing is saved.
     */
    public int changeCount(String tag, RobovacCleanModeEnum cleanMode) {
        int count = tagToCount(tag);
        String deviceId = mRobovac.getId();
        count = increaseCleanCount(count, cleanMode);
        if (RobovacCleanModeEnum.room == cleanMode) {
            DeviceSpHelper.setRoomCleanCount(deviceId, count);
        } else if (RobovacCleanModeEnum.zone == cleanMode) {
            DeviceSpHelper.setZoneCleanCount(deviceId, count);
        } else if (RobovacCleanModeEnum.goToPos == cleanMode) {
            DeviceSpHelper.setSpotCleanCount(deviceId, count);
        }
        return count;
    }

    /**
     * Sets four flags from the task state. The station icon shows only when the device allows it
     * and either a task runs or the mode is neither room nor zone. The count button shows only
     * with no task, and only in zone mode or in room mode with isMax false. The add-zone button
     * needs zone mode and an idle robot. isIdle is read here, so initViewData should have
     * refreshed it first.
     */
    public void updateCountState(boolean isMax, RobovacCleanModeEnum cleanMode) {
        countClickAble.set(isIdle.get());
        stationShow.set(mRobovac.commonOperateService.isShowHomePageStationIcon() && (mRobovac.commonOperateService.hasTask() || (cleanMode != RobovacCleanModeEnum.room && cleanMode != RobovacCleanModeEnum.zone)));
        countShow.set(!mRobovac.commonOperateService.hasTask() && ((cleanMode == RobovacCleanModeEnum.room && !isMax) || cleanMode == RobovacCleanModeEnum.zone));
        addZoneShow.set(cleanMode == RobovacCleanModeEnum.zone && isIdle.get());
    }

    /**
     * Re-reads every bound field from the device's services and re-parses the dp string, so
     * mChangedDPList then reflects the latest dps for showPromptListView.
     */
    public void initViewData() {
        deviceName.set(mRobovac.getName());
        isOnline.set(mRobovac.isOnline());

        volume.set(mRobovac.mVoiceService.getVolume());
        electricity.set(mRobovac.commonOperateService.getBatteryCapacity());
        status.set(getString2(mRobovac.getStatusTextRes()));

        //*************** 主页update **************
        String area = String.valueOf(UnitsUtils.getUnitSquare(mRobovac.commonOperateService.getCleanArea(), mContext));
        CommonCleanBean commonCleanBean = new CommonCleanBean();
        // Integer division by 60, so a clean time of 125 shows as 2 and anything under 60 shows as
        // 0.
        commonCleanBean.setTitle(String.valueOf(mRobovac.commonOperateService.getCleanTime() / 60));
        commonCleanBean.setSubtitle(area);
        commonCleanBean.setSize(mContext.getString(UnitsSettingsUtil.isAreaMUnits(mContext, UserBean.getUserBean()) ? R.string.common_mm : R.string.common_ft2));
        cleanData.set(commonCleanBean);

        String statusString = getString2(mRobovac.getStatusTextRes());
        workStatus.set(statusString);
        electric.set("" + mRobovac.commonOperateService.getBatteryCapacity());
        cleanStatus.set(statusString);
        isChildLockOn.set(mRobovac.commonOperateService.isChildLockOpen());
        isIdle.set(!mRobovac.commonOperateService.hasTask());
        doNotDisturb.set(robotSettingService.isDisturbActive());
        onlineStatus.set(mRobovac.isOnline());
        isBatteryCharging.set(mRobovac.commonOperateService.isCharging());// 充电状态

        // Parsed again here so the changed-dp list follows the latest dp string.
        mChangedDPList = dpDataChangeManager.parseDpData(mRobovac.commonOperateService.getDpStrValue());
        // Only accessory data that implements IUpdateAbleRobovac is refreshed here, followed by
        // the urgent list rebuild; other data keeps the state set in onParseCompleted.
        if(mCurrentAccessoriesData instanceof IUpdateAbleRobovac){
            ((IUpdateAbleRobovac)mCurrentAccessoriesData).updateAccessories();
            updateAccessoriesUrgentStatus();
        }
    }

    public CommonCleanBean getCommonCleanBean() {
        return cleanData.get();
    }

    @Override
    protected BaseModel initModel() {
        // No model is used; returns null to the base class.
        return null;
    }

    @Override
    public void onCreate() {
        // Adds a new listener on each call, so onCreate should run once per instance.
        monitor.addHttpListener(new HttpMapTransferListener() {
            @Override
            public void connectError() {
                // A failed connection retries after 2000 ms on the UI handler; each further error
                // schedules another retry.
                HandlerUtils.postDelayedUIHandler(() -> reconnectMonitor(), 2000);
            }

            private void reconnectMonitor() {
                monitor.reconnect();
            }

            @Override
            public void connectSuccess() {
                // A successful connection starts or restarts the keep-alive loop.
                keepAlive();
            }

            @Override
            public void forceHeart() {
                // A forced heartbeat passes true, while the periodic runnable passes false.
                mRobovac.commonOperateService.keepAlive(true, null);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the keep-alive loop so it no longer posts after the page is gone, then drops the
        // cached monitor for this device.
        HandlerUtils.removeMainCallbacks(keepAliveRunnable);
        MapDataMonitorFactory.INSTANCE.clearCache(mRobovac.getId());
    }

    /**
     * Sends a keep-alive and reposts itself every 60 seconds, so once started it runs until it is
     * removed in onDestroy or by keepAlive.
     */
    private final Runnable keepAliveRunnable = new Runnable() {
        @Override
        public void run() {
            mRobovac.commonOperateService.keepAlive(false, null);
            HandlerUtils.postToMainDelayed(this, 60 * 1000);
        }
    };

    private void keepAlive() {
        // Removing first keeps only one chain of the runnable: a second connectSuccess resets the
        // timer instead of doubling the heartbeats. The first beat fires after 500 ms.
        HandlerUtils.removeMainCallbacks(keepAliveRunnable);
        HandlerUtils.postToMainDelayed(keepAliveRunnable, 500);
    }

    /**
     * Sends one analytics event for opening or closing the controller page. The label carries user
     * id, device id and the current time, for example userId_ControllerPage_Start_sn_time.
     */
    public void controllerPageReport(boolean start) {
        String userId = UserBean.getUserBean().realmGet$id();
        String currentTime = TuyaReportUtils.currentTime();
        String product = mRobovac.getProductCode();
        String sn = mRobovac.getId();
        ConfigEndpoint endpoint = new ConfigEndpoint(
                userId,
                "RobovacMap",
                String.format("%s_ControllerPage_%s", userId, product),
                "",
                product,
                sn,
                "",
                "",
                "",
                "");
        if (start) {
            endpoint.label = String.format("%s_ControllerPage_Start_%s_%s", userId, sn, currentTime);
        } else {
            endpoint.label = String.format("%s_ControllerPage_Stop_%s_%s", userId, sn, currentTime);
        }
        GATrackerTools.getInstance().sendNormalCustomedEvent(endpoint);
    }

    /**
     * Unknown or null tags fall back to 1, matching the once tag.
     */
    public int tagToCount(String tag) {
        if(TextUtils.equals(CLEAN_COUNT_THREE_TIMES, tag)){
            return 3;
        } else if(TextUtils.equals(CLEAN_COUNT_TWICE, tag)){
            return 2;
        }
        return 1;
    }

    /**
     * Uses the plain zone icons, while countToIcon returns the 2320 variants.
     */
    public int tagToIcon(String tag) {
        if(TextUtils.equals(CLEAN_COUNT_THREE_TIMES, tag)){
            return R.drawable.ic_icon_outline_clean_zone_x3;
        } else if(TextUtils.equals(CLEAN_COUNT_TWICE, tag)){
            return R.drawable.ic_icon_outline_clean_zone_x2;
        }
        return R.drawable.ic_icon_outline_clean_zone_x1;
    }

    public String countToTag(int count) {
        if(3 == count){
            return CLEAN_COUNT_THREE_TIMES;
        } else if(2 == count){
            return CLEAN_COUNT_TWICE;
        }
        return CLEAN_COUNT_ONCE;
    }

    /**
     * Counts other than 2 and 3, including 0, get the single-pass icon.
     */
    public int countToIcon(int count) {
        if(3 == count){
            return R.drawable.ic_icon_outline_clean_zone_x3_2320;
        } else if(2 == count){
            return R.drawable.ic_icon_outline_clean_zone_x2_2320;
        }
        return R.drawable.ic_icon_outline_clean_zone_x1_2320;
    }

    /**
     * Replaces any prompt view shown before: the old one is removed and forgotten first, so a null
     * promptView leaves nothing shown. The new view is 77% of the screen wide (831 px on a 1080 px
     * screen) and gets start and bottom margins from dimension resources. The ABOVE rule uses
     * bottomView's id, so the prompt sits above it only if that view has an id inside container.
     */
    public void addPromptListView(View promptView, View bottomView, ViewGroup container){
        removePromptListView(container);
        lastShowPromptListView = promptView;
        if(null == promptView) return;

        int itemWidth = (int) (ScreenUtils.getScreenWidth(mContext) * 0.77f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ABOVE, bottomView.getId());
        params.setMarginStart(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_16));
        params.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_14);
        container.addView(lastShowPromptListView, params);
    }
    /**
     * Clears the held reference so a later call does not remove a view that was already taken out.
     */
    public void removePromptListView(ViewGroup container){
        container.removeView(lastShowPromptListView);
        lastShowPromptListView = null;
    }

    /**
     * The prompt view currently added by addPromptListView, or null.
     */
    private View lastShowPromptListView = null;

    /**
     * Draws the view with its background into an ARGB_4444 bitmap, crops off a top strip as tall
     * as the status bar, scales by 0.125 on each side and blurs the result with radius 3. The view
     * needs a nonzero width and a height above the status bar height, or Bitmap.createBitmap
     * throws. Example: a 1080-wide view becomes 135 wide after scaling.
     */
    public Bitmap getBlurBitmapFromView(Context context, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
        view.draw(canvas);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(0.125f, 0.125f);
        int statusHeight = ScreenUtils.getStatusBarHeight(context);
        int scaleHeight = h - statusHeight;
        // The full-size bitmap is recycled once the cropped, scaled copy exists; only the small
        // one is returned.
        Bitmap smallBitmap = Bitmap.createBitmap(bitmap, 0, statusHeight, w, scaleHeight, matrix, false);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // The blur writes to a second allocation that is copied back into smallBitmap, and the
        // RenderScript context is destroyed before returning.
        RenderScript renderScript = RenderScript.create(context);
        Allocation statusBitmap = Allocation.createFromBitmap(renderScript, smallBitmap);
        Allocation wallpaperBitmap = Allocation.createTyped(renderScript, statusBitmap.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setInput(statusBitmap);
        scriptIntrinsicBlur.setRadius(3);
        scriptIntrinsicBlur.forEach(wallpaperBitmap);
        wallpaperBitmap.copyTo(smallBitmap);
        renderScript.destroy();
        return smallBitmap;
    }

    public List<String> getChangedDPList() {
        return mChangedDPList;
    }

    public DpDataChangeManager getDpDataChangeManager() {
        return dpDataChangeManager;
    }

    /**
     * The dp ids the change manager watches; showPromptListView acts on changes to 177 and 178.
     * The constructor reads this, so an override changes what is watched.
     */
    public List<String> getObservedDpList() {
        List<String> list = new ArrayList<>();
        list.add("177");
        list.add("178");
        return list;
    }

    /**
     * Devices for which isL50SeriesDevice is true never need it; others need it only while a task
     * runs that is not a low-power return to charge.
     */
    public boolean isNeedStopByGoHome() {
        if(ProductTypeUtils.isL50SeriesDevice(mRobovac.getProductCode())) return false;
        return mRobovac.commonOperateService.hasTask() && !mRobovac.commonOperateService.isLowPowerReCharging() ;
    }

    /**
     * Reads the device's current work mode and maps it to a page tab.
     */
    protected int getCleanMode(){
        return getCleanMode(mRobovac.commonOperateService.getCleanMode());
    }

    // Maps the device work mode to the page tab: 1 auto, 0 room, 2 zone, -1 none
    protected int getCleanMode(int cleanMode){
        LogUtil.d(this, "getCleanMode() cleanMode:$cleanMode");
        if(cleanMode == WorkStatusOuterClass.WorkStatus.Mode.Value.AUTO.getNumber()){
            return 1;
        } else if (cleanMode == WorkStatusOuterClass.WorkStatus.Mode.Value.SELECT_ROOM.getNumber()) {
            return 0;
        } else if (cleanMode == WorkStatusOuterClass.WorkStatus.Mode.Value.SELECT_ZONE.getNumber()) {
            return 2;
        } else return -1;
    }

    /**
     * Decides whether the page should switch its tab to follow the robot. preMode remembers the
     * device work mode last followed, and lastRunningStatus the start status seen at the last
     * call. Both persist between calls, so the method is meant to run on each state update.
     */
    public boolean needSwitchTab(int mode) {
        LogUtil.d("ssssss"+preMode+"-----"+mRobovac.commonOperateService.getCleanMode());
        LogUtil.d("ssssss isrec"+mRobovac.commonOperateService.isRecharging()+"-----"+mRobovac.commonOperateService.isStandBy()
        +"---hastask=="+mRobovac.commonOperateService.hasTask());
        boolean needSwitch = false;
        // The device mode changed since preMode. If the robot is in standby, is neither recharging
        // nor going to wash, and preMode maps to a tab, the page stays as it is and preMode keeps
        // its value. Otherwise preMode takes the new device mode and a switch is requested. On the
        // first call preMode is -1, which maps to no tab, so a switch is requested.
        if (preMode != mRobovac.commonOperateService.getCleanMode()) {
            int newMode = getCleanMode(preMode);
            if (!mRobovac.commonOperateService.isRecharging() &&
                    !mRobovac.commonOperateService.isGoWashing() &&
                    newMode != -1 &&
                    mRobovac.commonOperateService.isStandBy()) {
                needSwitch = false;
            } else {
                preMode = mRobovac.commonOperateService.getCleanMode();
                needSwitch = true;
            }
        } else if (getCleanMode() != mode) {
            if (lastRunningStatus != mRobovac.commonOperateService.getStartStatus() && !mRobovac.commonOperateService.isIdle()) {
                needSwitch = true;
                preMode = mRobovac.commonOperateService.getCleanMode();
            } else {
                needSwitch = false;
            }
        }
        // Recorded on every call, whichever branch ran.
        lastRunningStatus = mRobovac.commonOperateService.getStartStatus();
        return needSwitch;
    }

    /**
     * All four must hold: no task, a map that is empty or invalid, not going to wash and not
     * recharging.
     */
    public boolean switchAutoByNoMap(MapCommonData mapCommonData) {
        return !mRobovac.commonOperateService.hasTask() && MapCommonDataHelperKt.isMapEmptyOrInvalid(mapCommonData) && !mRobovac.commonOperateService.isGoWashing() && !mRobovac.commonOperateService.isRecharging();
    }

    /**
     * Only devices matched by isL50SeriesDevice need rooms in the map for zone cleaning; every
     * other device returns true.
     */
    public boolean canZoneCleanWithoutRoom(MapCommonData mapCommonData){
        if(ProductTypeUtils.isL50SeriesDevice(mRobovac.getProductCode())){
            return !MapCommonDataHelperKt.isRoomDetailsEmpty(mapCommonData);
        }
        return true;
    }

    /**
     * Rebuilds urgentAccessories as the name resource ids of the urgent accessories, and only for
     * NewAccessoriesData. A null urgent list empties the held list and clears the flag. The list
     * is created on the first accessory, so an empty urgent list with no earlier list leaves it
     * null and the flag false.
     */
    private void updateAccessoriesUrgentStatus() {
        if(mCurrentAccessoriesData instanceof NewAccessoriesData){
            List<BaseAccessories> allAccessories = ((NewAccessoriesData) mCurrentAccessoriesData).getUrgentAccessories();
            if(allAccessories == null){
                if(null != urgentAccessories){
                    urgentAccessories.clear();
                    isAccessoriesUrgent = false;
                }
                return ;
            }
            if(null != urgentAccessories){
                urgentAccessories.clear();
            }
            for(BaseAccessories accessories: allAccessories){
                if(urgentAccessories == null){
                    urgentAccessories = new ArrayList<>();
                }
                urgentAccessories.add(accessories.getNameRes());
            }
            isAccessoriesUrgent = urgentAccessories != null && !urgentAccessories.isEmpty();
        }
    }

    /**
     * Set by the parse callbacks; null after a failed parse.
     */
    protected BaseAccessoriesData mCurrentAccessoriesData;
    /**
     * Name resource ids handed to PromptManager together with isAccessoriesUrgent; null until an
     * urgent accessory is seen.
     */
    protected List<Integer> urgentAccessories;
    protected boolean isAccessoriesUrgent;

    /**
     * Picks one status icon by priority: auto-return clean first, then do-not-disturb, then muted
     * volume; 0 means no icon.
     */
    public int getFunctionDrawable() {
        if(robotSettingService.isAutoReturnClean()){
            return R.drawable.iconl_2320_home_continueclean;
        } else if(robotSettingService.doNotDisturbToggleOpen()){
            return R.drawable.iconl_2320_home_nodisturb;
        } else if(mRobovac.mVoiceService.getVolume() == 0){
            return R.drawable.icon_mopping_control_voice;
        }
        return 0;
    }

    /**
     * Sweep-only and mop-only get their own icons; any other clean type, including unknown values,
     * shows the combined icon.
     */
    public int getCleanModeDrawable() {
        if(mRobovac.commonOperateService.getCleanType() == CleanParamOuterClass.CleanType.Value.SWEEP_ONLY.getNumber()){
            return R.drawable.ic_mopping_home_sweep;
        } else if(mRobovac.commonOperateService.getCleanType() == CleanParamOuterClass.CleanType.Value.MOP_ONLY.getNumber()){
            return R.drawable.ic_mopping_home_mop;
        }
        return R.drawable.ic_mopping_home_sweep_mop;
    }

    /**
     * Passes the state built by updateAccessoriesUrgentStatus to the prompt manager, so it
     * reflects the last parse or refresh.
     */
    protected void updateAccessoryAlarmStatus(PromptManager promptManager){
        LogUtil.d(tag, "updateAccessoryAlarmStatus() isAccessoriesUrgent:" + isAccessoriesUrgent + ", urgentAccessories:" + urgentAccessories);
        promptManager.setPromptVisibility(isAccessoriesUrgent, urgentAccessories);
    }
    @Override
    public void onParseCompleted(BaseAccessoriesData data) {
        // Stores the parsed data and rebuilds the urgent list at once, so the next
        // showPromptListView shows it.
        mCurrentAccessoriesData = data;
        updateAccessoriesUrgentStatus();
    }

    @Override
    public void onParseFailed(String deviceId, String productCode) {
        // The urgent list is emptied and the flag cleared only if a list already existed.
        mCurrentAccessoriesData = null;
        if(null != urgentAccessories){
            urgentAccessories.clear();
            isAccessoriesUrgent = false;
        }
    }

    /**
     * 显示提示弹窗
     */
    public void showPromptListView(PromptManager promptManager, View bottomView, ViewGroup containerView) {
        // With a null manager nothing changes and the current prompt view stays.
        if(null == promptManager){
            return;
        }
        // LinkedHashMap keeps the error, warning, tips insertion order when the map is handed to
        // getPromptView.
        Map<String, List<Integer>> promptCodesMap = new LinkedHashMap<>();
        promptCodesMap.put("error", mRobovac.commonOperateService.getErrorCode());          //故障
        promptCodesMap.put("warning", mRobovac.commonOperateService.getRemindCode());       //是advice
        promptCodesMap.put("tips", mRobovac.commonOperateService.getToastCode());           //tips报错文案
        LogUtil.d(tag, "showPromptListView() promptCodesMap:" + promptCodesMap);
        LogUtil.d(tag, "showPromptListView() changeDpList:" + mChangedDPList);
        // When dp 177 is among the changed ids and the device's mask code is empty, the stored
        // mask prompt info for this device is cleared. mChangedDPList comes from the last parse,
        // in the constructor or initViewData.
        if(mChangedDPList.contains("177") && mRobovac.commonOperateService.getmMaskCode().isEmpty()){
            LogUtil.d(tag, "showPromptListView() clear mask code cache");
            EufySpHelper.clearMaskPromptInfoById(mRobovac.getProductCode(), mRobovac.getId());
        }
        // The accessory alarm state is applied before the view is built, and the new view then
        // replaces the previous one.
        updateAccessoryAlarmStatus(promptManager);
        View promptView = promptManager.getPromptView(promptCodesMap);
        addPromptListView(promptView, bottomView, containerView);
        // Toast prompts are shown only when dp 178 changed; a copy of the toast code list is
        // passed.
        if(mChangedDPList.contains("178")){
            promptManager.showToastPrompts(new ArrayList<>(mRobovac.commonOperateService.getToastCode()));
        }
    }

    public void showStationOperationDialog(int operationType){
        // Opens the station dialog only when the context is a FragmentActivity, since it needs
        // that activity's fragment manager; otherwise nothing happens. The dialog instance is
        // requested by device id.
        if(mContext instanceof FragmentActivity){
            RobovacStationOperateDialog.Companion.getInstance(mRobovac.getId())
                    .show(((FragmentActivity) mContext).getSupportFragmentManager());
        }
    }

    /**
     * Fixed default that subclasses can override.
     */
    public boolean isShowOrderWithoutCustom(){
        return true;
    }

    /**
     * Fixed default that subclasses can override.
     */
    public boolean isAddZoneDefault(){
        return false;
    }

    public int getMapEditSupportFunction(){
        if (mRobovac.commonOperateService.isSupportRotateMap()) {
            return 27;
        } else {
            return 11;
        }
    }

    // The X9 panel's commands and states, each on the robot it is handed.

    /**
     * isMax: a room of the map has its own custom parameters, so the page's count is not used.
     */
    public void updateCountState(List<RoomDetailBean> rooms, RobovacCleanModeEnum cleanMode) {
        // Stops at the first room whose custom params are set with the flag true; rooms with null
        // params count as not custom, and an empty list gives false.
        boolean isMax = false;
        for (RoomDetailBean room : rooms) {
            if (room.getRoomCustomParams() != null && room.getRoomCustomParams().getCustomFlag()) {
                isMax = true;
                break;
            }
        }
        updateCountState(isMax, cleanMode);
    }

    /**
     * Sends the room order of the map while a room clean runs (tab 0 is room).
     */
    public void sendRoomParam(int tab, MapCommonData mapData, Device device) {
        // Devices without a clean-custom service get nothing. The order sent covers mapData's room
        // order, all its room ids and its map id, so its room bean and base map info must be
        // present.
        if (tab != 0 || device.mCleanCustomService == null) {
            return;
        }
        device.mCleanCustomService.customOrder(mapData.getRoomBean().getRoomOrder(),
                MapCommonDataHelperKt.getAllRoomIds(mapData), true, mapData.getBaseMapInfo().getMapId(), null);
    }

    public void cleanRoom(Device device, RobovacCleanModeEnum cleanMode, List<Integer> roomIds) {
        // A null id list is sent as empty. The count comes from the saved preferences through
        // getCleanCount, so changeCount must have stored it first for a new value to apply; the
        // map id comes from the device's current map data.
        device.commonOperateService.startRoomCleanCmd(roomIds == null ? new ArrayList<>() : roomIds,
                getCleanCount(cleanMode), currentMapId(device), null);
    }

    public void cleanZone(Device device, RobovacCleanModeEnum cleanMode, List<List<PointF>> zones) {
        // Same count and map lookup as cleanRoom; zones are passed as given.
        device.commonOperateService.startZoneCleanCmd(zones, getCleanCount(cleanMode), currentMapId(device), null);
    }

    private int currentMapId(Device device) {
        return currentMap(device.getId()).getBaseMapInfo().getMapId();
    }

    private MapCommonData currentMap(String deviceId) {
        // getOrCreateCurrentMapData looks up the current map for the device id and creates one if
        // none is held.
        return MapCommonDataManager.Companion.getInstance().getOrCreateCurrentMapData(deviceId);
    }

    public boolean isWorking(Device device) {
        return device.commonOperateService.isDoing();
    }

    public boolean isGoingToHome(Device device) {
        // True only while returning: recharging, but neither charging nor charge done.
        return device.commonOperateService.isRecharging() && !device.commonOperateService.isCharging()
                && !device.commonOperateService.isChargeDone();
    }

    // Building its map.
    public boolean isScaling(Device device) {
        return device.commonOperateService.isFastMapping();
    }

    public boolean isRemoteControl(Device device) {
        return device.commonOperateService.isRemoteCtrl();
    }

    public boolean isUpdating(Device device) {
        return device.isUpdating();
    }

    /**
     * The rooms of the device's current map, as held here.
     */
    public List<RoomDetailBean> getAllRoomsSync(String deviceId) {
        return currentMap(deviceId).getRoomBean().getRoomDetails();
    }

    public void goHome(Device device) {
        device.commonOperateService.startGoHomeCmd(null);
    }

    /**
     * The user's answer to the break-point clean: to go on with it resumes the clean.
     */
    public void confirmContinueBreakPointClean(Device device, boolean isContinue) {
        // Declining sends nothing, and the robot is left as it is.
        if (isContinue) {
            device.commonOperateService.continueOrPause(true, null);
        }
    }

    public void showBasicDialogWithRightTv(Activity activity, String title, String leftText, String rightText,
                                           IOnLeftBoxBottomListener leftListener, IOnRightBoxBottomListener rightListener) {
        // Bottom dialog with two buttons. The left button dismisses before calling onDismiss. The
        // right button does not dismiss; it hands the dialog to onConfirm, which then owns closing
        // it, as deleteMapByMapId does.
        new MikotoasterBuilder(activity)
                .setBottomDialog(true)
                .setTitle(title)
                .setLeftBtnInfo(leftText)
                .setRightBtnInfo(rightText)
                .setClickListener(new MikotoasterBuilder.IClickEventListener() {
                    @Override
                    public void onLeftClick(MikotoasterDialog dlg) {
                        dlg.dismiss();
                        if (leftListener != null) {
                            leftListener.onDismiss();
                        }
                    }

                    @Override
                    public void onRightClick(MikotoasterDialog dlg) {
                        if (rightListener != null) {
                            rightListener.onConfirm(dlg);
                        }
                    }
                }).create().show();
    }

    /**
     * Deletes the device's current map; the dialog closes once the robot answers.
     */
    public void deleteMapByMapId(String deviceId, MikotoasterDialog dlg) {
        // Uses the held device when the ids match, else looks it up in DeviceManager. An unknown
        // device, or one without a map service, returns without touching the dialog, so it stays
        // open.
        Device device = deviceId.equals(mRobovac.getId()) ? mRobovac : DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null || device.mMapManagerService == null) {
            return;
        }
        // Success and error both close the dialog; the error code and message are not shown.
        device.mMapManagerService.deleteMap(currentMapId(device), new ICmdCallback() {
            @Override
            public void onSuccess() {
                if (dlg != null) {
                    dlg.dismiss();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        });
    }

    /**
     * Sends the robot to find the sofa (the T2241's key-path run); this robot has no such command.
     */
    public void setGoFoundSofaT2241(Device device, int mode, IOnOperateStatusListener listener) {
        // Neither device nor mode is read; the only effect is the failure callback.
        if (listener != null) {
            listener.onFailed(-1, "unsupported");
        }
    }

    public static final int STATION_OPERATION_TYPE_ALL = 1;
    public static final int STATION_OPERATION_TYPE_DUST_COLLECT = 2;
    public static final int STATION_OPERATION_TYPE_SELF_CLEAN = 3;
}
