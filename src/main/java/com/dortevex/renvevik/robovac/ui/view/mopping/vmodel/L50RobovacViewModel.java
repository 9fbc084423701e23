/*
 * Extends the T2320 robot view model with L50 station actions. initViewData enables self-cleaning
 * and dust collection from whether the station is connected, and shows a status dialog when the
 * robot is already self-cleaning. showStationOperationDialog routes operation 3 to self-cleaning
 * and operation 2 to a dust-collection confirm dialog, each gated by those flags. updateCountState
 * decides whether each button is visible from the clean mode, hair-cutting support, whether a task
 * is running and the status flags.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel;

import android.app.Activity;

import com.dranetor.ui.widget.dialog.MoppingConfirmDialog;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.renvevik.R;
import com.dortevex.devicefunction.model.moping.MoppingStatus;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum;
import com.dortevex.renvevik.robovac.ui.view.x8pro.SelfCleanStateDialog;
import com.dortevex.green_lantern.manager.PromptManager;

/**
 * L50机器人操作界面
 *
 */
public class L50RobovacViewModel extends T2320RobovacViewModel {

    /**
     * Created on first use and reused for the life of this view model.
     */
    private SelfCleanStateDialog selfCleanStateDialog = null;

    public L50RobovacViewModel(Activity context, Device device) {
        super(context, device);
    }

    private MoppingConfirmDialog dustCollectionConfirmDialog = null;

    private void showDustCollectionConfirmDialog() {
        // The dialog and its listener are built once; later calls just show the same instance
        // again.
        if (dustCollectionConfirmDialog == null) {
            MoppingConfirmDialog.Builder builder = new MoppingConfirmDialog.Builder();
            builder.setContentText(mContext.getString(R.string.dialog_empty_dust_start));
            dustCollectionConfirmDialog = new MoppingConfirmDialog(mContext, builder);
            dustCollectionConfirmDialog.setMListener(new MoppingConfirmDialog.OnDialogClickListener() {
                @Override
                public void onRightClick() {
                    // Dust collection starts only on the right button; the left button only closes
                    // the dialog.
                    mRobovac.mRobovacStationOperate.operateDustCollection(true, null);
                }

                @Override
                public void onLeftClick() {
                }
            });
        }
        dustCollectionConfirmDialog.show();
    }


    private void showSelfCleanStateDialog(boolean show) {
        // The dialog is built on the first call even when show is false, so a hide request before
        // any show still creates it.
        if (selfCleanStateDialog==null) {
            selfCleanStateDialog = new SelfCleanStateDialog(mContext);
            selfCleanStateDialog.setTitleText(R.string.robovac_status_brushcleaning1);
        }

        // The isShowing checks make repeated calls with the same flag do nothing.
        if (show) {
            if (!selfCleanStateDialog.isShowing()) {
                selfCleanStateDialog.show();
            }
        } else {
            if (selfCleanStateDialog.isShowing()) {
                selfCleanStateDialog.dismiss();
            }
        }
    }

    @Override
    public void initViewData() {
        super.initViewData();

        // Both station actions are enabled from whether the station is connected at the moment of
        // this call.
        canRollAutoClean.set(mRobovac.commonOperateService.isStationConnected());
        canCollectDust.set(mRobovac.commonOperateService.isStationConnected());

        // The self-cleaning dialog matches the robot's current state when the view opens.
        showSelfCleanStateDialog(mRobovac.commonOperateService.isSelfCleaning());
    }

    @Override
    public void showStationOperationDialog(int op) {
        // Self-cleaning (3) starts right away without a confirmation, while dust collection (2)
        // asks first. Any other value does nothing.
        if (op == 3) {
            if (!canRollAutoClean.get()) {
                ToastUtils.showShort(mContext.getString(R.string.robovac_empty_headhome_first));
                return;
            }
            mRobovac.commonOperateService.startSelfCleaning(null);
        } else if (op == 2) {
            if (!canCollectDust.get()) {
                ToastUtils.showShort(mContext.getString(R.string.toast_empty_dust_unavailable_not_in_base));
                return;
            }
            showDustCollectionConfirmDialog();
        }
    }

    @Override
    protected void updateAccessoryAlarmStatus(PromptManager pm) {
        // Overrides the parent with only a log line, so accessory alarms are not processed here.
        LogUtil.d(tag, "updateAccessoryAlarmStatus()");
    }

    @Override
    public void updateCountState(boolean isClean, RobovacCleanModeEnum mode) {
        super.updateCountState(isClean, mode);
        //全屋自动

        boolean rollAutoCleanShow = (mode == RobovacCleanModeEnum.auto) && mRobovac.commonOperateService.isSupportCutHair();
        // The roll auto-clean button shows only in auto mode, and only on devices that support
        // hair cutting.
        showRollAutoClean.set(rollAutoCleanShow);
        //一键集尘  (自动)
        boolean collectDustAllowed = (!mRobovac.commonOperateService.hasTask()) ? (mode == RobovacCleanModeEnum.room || mode == RobovacCleanModeEnum.zone) ? false : true : true;
        // Even when allowed by mode, the button also needs the status to ask for one-key dust.
        boolean collectDustShow = collectDustAllowed && mRobovac.<MoppingStatus>getStatus().needShowOneKeyDust();
        showCollectDust.set(collectDustShow);
    }
}
