/*
 * Drives the robot vacuum screen for a station-equipped model on top of the T2320 view model,
 * adding station controls and progress dialogs. initViewData reads the device state and shows or
 * dismisses the dust-collection and self-clean dialogs to match. updateCountState decides which
 * station buttons appear, and showStationOperationDialog turns a button press into a confirmation
 * or a command. onCreate starts a 55-second channel refresh that onDestroy cancels, along with
 * closing any open dialogs.
 */
package com.dortevex.renvevik.robovac.ui.view.x8pro.vmodel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dranetor.map.edit.MapDataMonitorFactory;
import com.dranetor.map.operate.multiple.modeswitch.IModeSwitchDigManager;
import com.dranetor.map.operate.multiple.modeswitch.T2276ModeSwitchDigManager;
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.IStationControlService;
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6;
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum;
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel;
import com.dortevex.renvevik.robovac.ui.view.x8pro.DustCollectionStateDialog;
import com.dortevex.renvevik.robovac.ui.view.x8pro.SelfCleanStateDialog;
import com.dortevex.green_lantern.manager.PromptManager;

import java.util.ArrayList;
import java.util.List;

public class X8ProRobovacViewModel extends T2320RobovacViewModel {
    private static final long FRESH_DELAY = 55000;
    /**
     * Each dialog is created on first use and reused afterwards, and onDestroy dismisses any that
     * are showing.
     */
    private DustCollectionStateDialog dustCollectionStateDialog = null;
    private MoppingConfirmDialog dustCollectionConfirmDialog = null;
    private SelfCleanStateDialog selfCleanStateDialog = null;

    // Refreshes the device channel periodically while the view model is alive.
    private final Runnable freshRunnable = new Runnable() {
        @Override
        public void run() {
            mRobovac.commonOperateService.freshChannel(mRobovac.getId(), null);
            // Reposting itself keeps the refresh going with no end of its own; only
            // removeMainCallbacks in onDestroy stops it.
            HandlerUtils.postDelayedUIHandler(this, FRESH_DELAY);
        }
    };

    public X8ProRobovacViewModel(Activity activity, Device device) {
        super(activity, device);
        SPOT_CLEAN_MAX_COUNT = 2;
    }

    /**
     * Returns an empty string for devices without station control. Otherwise mode 1 maps to the
     * by-task label and any other value maps to the by-time label.
     */
    private String getDustCollectionMode() {
        if (!(mRobovac instanceof IStationControlService)) {
            return "";
        }
        IStationControlService service = (IStationControlService) mRobovac;

        if (service.dustCollectMode() == 1) {
            return mContext.getString(R.string.station_setting_by_task_title);
        }
        return mContext.getString(R.string.station_setting_by_time_title);
    }

    private boolean getDustCollectionOn() {
        if (!(mRobovac instanceof IStationControlService)) {
            return false;
        }
        IStationControlService service = (IStationControlService) mRobovac;

        return service.isAutoDustOn();
    }

    /**
     * Builds the frequency text paired with getDustCollectionMode. In mode 1, a count of 2 or 3
     * selects its own label and any other count falls back to the one-time label. In other modes
     * autoDustTimes is formatted into a template, so 4 gives that template with "4" inserted.
     */
    private String getDustCollectionTimes() {
        if (!(mRobovac instanceof IStationControlService)) {
            return "";
        }
        IStationControlService service = (IStationControlService) mRobovac;

        if (service.dustCollectMode() == 1) {
            switch (service.autoDustCount()) {
                case 2:
                    return mContext.getString(R.string.auto_empty_frequency_option_2_time);
                case 3:
                    return mContext.getString(R.string.auto_empty_frequency_option_3_time);
                case 1:
                default:
                    return mContext.getString(R.string.auto_empty_frequency_option_1_time);
            }
        }
        return String.format(mContext.getString(R.string.wash_mop_frequency_by_time_time_level), String.valueOf(service.autoDustTimes()));
    }

    @Override
    public int getCleanModeDrawable() {
        return 0;
    }

    @Override
    public boolean isShowOrderWithoutCustom() {
        return true;
    }

    @Override
    public boolean isAddZoneDefault() {
        return true;
    }

    @Override
    public void showStationOperationDialog(int type) {
        // Type 2 means dust collection, which goes through a confirmation; any other type starts
        // self-cleaning at once. If the matching flag is false, the head-home-first toast is shown
        // instead.
        if (type == 2) {
            if (!canCollectDust.get()) {
                ToastUtils.showShort(mContext.getString(R.string.robovac_empty_headhome_first));
                return;
            }

            showDustCollectionConfirmDialog();
        } else {
            if (!canRollAutoClean.get()) {
                ToastUtils.showShort(mContext.getString(R.string.robovac_empty_headhome_first));
                return;
            }
            mRobovac.commonOperateService.startSelfCleaning(null);
        }

    }

    private void showDustCollectionConfirmDialog() {
        // The confirmation is built once with a fixed message. Its left button does nothing here,
        // and its right button sends the collect-dust command.
        if (dustCollectionConfirmDialog == null) {
            MoppingConfirmDialog.Builder confirmDialogBuilder = new MoppingConfirmDialog.Builder();
            confirmDialogBuilder.setContentText(mContext.getString(R.string.dialog_empty_dust_start));
            confirmDialogBuilder.create(mContext);
            dustCollectionConfirmDialog = new MoppingConfirmDialog(mContext, confirmDialogBuilder);
            dustCollectionConfirmDialog.setMListener(new MoppingConfirmDialog.OnDialogClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    mRobovac.commonOperateService.collectDust(true, null);
                }
            });
        }

        dustCollectionConfirmDialog.show();
    }

    private void showDustCollectionStateDialog(boolean isCollecting) {
        if (dustCollectionStateDialog == null) {
            dustCollectionStateDialog = new DustCollectionStateDialog(mContext, getDustCollectionMode(), getDustCollectionTimes(), mRobovac.getId());
        }
        // The data is refreshed on every call, including the first, because the constructor leaves
        // the on flag false and only this call sets it. The isShowing guards mean repeated calls
        // with the same state change nothing.
        dustCollectionStateDialog.updateDustCollectionData(getDustCollectionOn(), getDustCollectionMode(), getDustCollectionTimes());

        if (isCollecting) {
            if (!dustCollectionStateDialog.isShowing())
                dustCollectionStateDialog.show();
        } else if (dustCollectionStateDialog.isShowing()) {
            dustCollectionStateDialog.dismiss();
        }
    }

    private void showSelfCleanStateDialog(boolean isSelfCleaning) {
        if (selfCleanStateDialog == null) {
            selfCleanStateDialog = new SelfCleanStateDialog(mContext);
            selfCleanStateDialog.setTitleText(R.string.robovac_status_brushcleaning);
        }

        if (isSelfCleaning) {
            if (!selfCleanStateDialog.isShowing())
                selfCleanStateDialog.show();
        } else if (selfCleanStateDialog.isShowing()) {
            selfCleanStateDialog.dismiss();
        }
    }

    @Override
    public boolean needSwitchTab(int cleanMode) {
        boolean needSwitch;
        // preMode is an inherited field holding the clean mode seen last time. The local variable
        // below shadows it, so this.preMode is needed to update the field.
        if (preMode != mRobovac.commonOperateService.getCleanMode()) {
            int preMode = getCleanMode(this.preMode);
            // After a mode change, the tab switches if the robot is not standing by, is paused, or
            // the previous mode has no mapping (getCleanMode returns -1).
            needSwitch = !mRobovac.commonOperateService.isStandBy() || mRobovac.commonOperateService.isPause() || preMode == -1;
            this.preMode = mRobovac.commonOperateService.getCleanMode();
        } else {
            // With the mode unchanged, the tab switches only when the screen's mode differs from
            // the requested one, the start status has changed since the last call, and the device
            // is not idle.
            needSwitch = getCleanMode() != cleanMode && !(lastRunningStatus == mRobovac.commonOperateService.getStartStatus() || mRobovac.commonOperateService.isIdle());
        }
        // Recorded on every call, so the next call compares against this status.
        lastRunningStatus = mRobovac.commonOperateService.getStartStatus();
        return needSwitch;
    }

    @Override
    public void updateCountState(boolean isCollection, RobovacCleanModeEnum robovacCleanModeEnum) {
        super.updateCountState(isCollection,robovacCleanModeEnum);
        // Forced off after the parent's update, so this view model never shows that station
        // element.
        stationShow.set(false);
        int stationType = mRobovac.commonOperateService.getStationType();
        // Room and zone modes hide the station buttons unless the device reports a task, and dust
        // collection also needs station type 2. For example, room mode with no task hides both
        // buttons.
        boolean canRoll = mRobovac.commonOperateService.hasTask() || (robovacCleanModeEnum != RobovacCleanModeEnum.room && robovacCleanModeEnum != RobovacCleanModeEnum.zone);
        showRollAutoClean.set(canRoll);
        boolean canCollect = canRoll && stationType == 2;
        showCollectDust.set(canCollect);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        boolean isCharging = mRobovac.commonOperateService.isCharging();
        isChildLockOn.set(mRobovac.commonOperateService.isChildLockOpen());
        canCollectDust.set(mRobovac.isOnline());
        canRollAutoClean.set(mRobovac.isOnline());
        showDustCollectionStateDialog(mRobovac.commonOperateService.isCollecting());
        showSelfCleanStateDialog(mRobovac.commonOperateService.isSelfCleaning());
        showMapEditTop.set(true);
        // A sleeping device is shown as not charging even if it reports charging.
        if (mRobovac.commonOperateService.isSleeping()) {
            isCharging = false;
        }
        isBatteryCharging.set(isCharging);
    }

    @Override
    public void onCreate() {
        HandlerUtils.postUIHandler(freshRunnable);
    }

    @Override
    public void onDestroy() {
        if (dustCollectionStateDialog != null && dustCollectionStateDialog.isShowing()) {
            dustCollectionStateDialog.dismiss();
        }
        if (selfCleanStateDialog != null && selfCleanStateDialog.isShowing()) {
            selfCleanStateDialog.dismiss();
        }
        if (dustCollectionConfirmDialog != null && dustCollectionConfirmDialog.isShowing()) {
            dustCollectionConfirmDialog.dismiss();
        }
        // Clears this device's cached map data and stops the periodic refresh started in onCreate.
        MapDataMonitorFactory.INSTANCE.clearCache(mRobovac.getId());
        HandlerUtils.removeMainCallbacks(freshRunnable);
    }

    @Override
    public List<String> getObservedDpList() {
        // These are the observed data points. showPromptListView reacts to 126 and 137 when they
        // appear in mChangedDPList.
        List<String> dpList = new ArrayList<>();
        dpList.add("106");
        dpList.add("126");
        dpList.add("137");

        return dpList;
    }

    @Override
    public void showPromptListView(PromptManager manager, View parentView, ViewGroup rootView) {
        if (manager == null) {
            return;
        }
        // Error codes come first and remind codes second, in one list for the prompt view.
        List promptCodeList = new ArrayList<>();
        promptCodeList.addAll(mRobovac.commonOperateService.getErrorCode());
        promptCodeList.addAll(mRobovac.commonOperateService.getRemindCode());
        LogUtil.d(tag, "showPromptListView() promptCodeList:" + promptCodeList);
        LogUtil.d(tag, "showPromptListView() changeDpList:" + mChangedDPList);
        // When data point 126 changed and the device reports no mask codes, the stored mask prompt
        // info for this product and device is cleared.
        if (mChangedDPList.contains("126")) {
            if (mRobovac.commonOperateService.getmMaskCode().isEmpty()) {
                LogUtil.d(tag, "showPromptListView() clear mask code cache");
                EufySpHelper.clearMaskPromptInfoById(mRobovac.getProductCode(), mRobovac.getId());
            }
        }
        addPromptListView(manager.getPromptListView(promptCodeList), parentView, rootView);
        // Remind codes are also shown as toasts, but only when data point 137 is among the changed
        // points. A copy of the list is passed.
        if (mChangedDPList.contains("137")) {
            manager.showToastPrompts(new ArrayList(mRobovac.commonOperateService.getRemindCode()));
        }
    }

    @Override
    public IModeSwitchDigManager getModeSwitchDigManager() {
        // A new manager is created on each call. The cast requires the device object to be a
        // RobovacT22X6 and throws ClassCastException otherwise.
        return new T2276ModeSwitchDigManager((RobovacT22X6) mRobovac);
    }
}
