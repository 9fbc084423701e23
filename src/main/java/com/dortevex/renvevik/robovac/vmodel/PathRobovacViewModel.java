/*
 * Drives the path-map controller screen of a T2190 robot vacuum. The constructor stores the
 * device, may route to the guide pages and keeps the device's controller. onStart3 copies the
 * device state into the observable fields and tells the activity whether the bottom view shows as
 * working. toggleCleaning chooses pause, a stop-or-pause dialog, resume or start from the device
 * state. getRobovacPosition prefers the last path point while the device is not charging, and
 * reportStartStop sends an analytics event for start and stop taps.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.bean.common.CommonGuidePage;
import com.dortevex.renvevik.robovac.dialog.RobovacSpotDialog;
import com.dortevex.renvevik.robovac.ui.view.PathRobovacControllerActivity;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.UnitsUtils;
import com.dortevex.lib_tuya.controller.RobovacT2190Controller;
import com.dortevex.lib_tuya.model.robovac.PathData;
import com.dortevex.lib_tuya.utils.TuyaReportUtils;

import java.util.ArrayList;
import java.util.List;

public class PathRobovacViewModel extends BaseViewModel {
    public RobovacT2190 device = null;
    private RobovacT2190Controller controller = null;

    /**
     * Set from device availability in onStart3.
     */
    public ObservableBoolean robovacStatus = new ObservableBoolean(false);
    public ObservableField<String> robovacStatusText = new ObservableField<>();
    /**
     * 设备清扫过程中已清扫的面积
     */
    public ObservableField<String> areaText = new ObservableField<>("0");
    /**
     * 设备清扫过程中已清扫的时间(分钟)
     */
    public ObservableField<String> timeText = new ObservableField<>("0");
    /**
     * Filled from getVolume2 in onStart3, and spot from isMop2.
     */
    public ObservableInt showMode = new ObservableInt(0);
    public ObservableInt battery = new ObservableInt(0);
    public ObservableBoolean boost = new ObservableBoolean(false);
    public ObservableBoolean spot = new ObservableBoolean(false);

    public PathRobovacViewModel(Activity activity, RobovacT2190 device) {
        super(activity);

        this.device = device;
        // Runs after super(activity), because navigating to the guide needs the activity.
        showGuidePages(device.getProductCode());
        controller = (RobovacT2190Controller)this.device.getController();
    }

    @Override
    public void onCreate() {
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * Shared by the start, pause and dialog actions; it ignores both success and error.
     */
    private ICmdCallback cmdCallback = new ICmdCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(String code, String msg) {
        }
    };

    private void showGuidePages(String productCode) {
        UserBean userBean = UserBean.getUserBean();
        LogUtil.debug(this, userBean.toString());
        // The guide is skipped once it has been dismissed for this user and product code.
        if (!SpHelper.isControlGuideDismissed(userBean.realmGet$id(), productCode)) {
            ArrayList<CommonGuidePage> guidePages = new ArrayList<>();
            CommonGuidePage guidePage1 = new CommonGuidePage(R.layout.robovac_2190_item_controller_guide_1, null);
            CommonGuidePage guidePage2 = new CommonGuidePage(R.layout.robovac_2190_item_controller_guide_2, null);
            CommonGuidePage guidePage3 = new CommonGuidePage(R.layout.robovac_2190_item_controller_guide_3, null);
            // Only the last of the four pages gets the extra true flag.
            CommonGuidePage guidePage4 = new CommonGuidePage(R.layout.robovac_2190_item_controller_guide_4, null, true);
            guidePages.add(guidePage1);
            guidePages.add(guidePage2);
            guidePages.add(guidePage3);
            guidePages.add(guidePage4);
            ARouter.getInstance()
                    .build("/common/guide_page")
                    .withString("uid", userBean.realmGet$id())
                    .withString("productCode", productCode)
                    .withParcelableArrayList("guidePageList", guidePages)
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(activity);
        }
    }

    private void showSpotDialog() {
        // Without a controller, no dialog is shown.
        if (controller == null) return;
        // The dialog is built with the current cleaning state. Its stop choice stops cleaning, its
        // pause choice pauses, and cancel does nothing.
        RobovacSpotDialog.Builder builder = new RobovacSpotDialog.Builder(activity, device.isCleaning());
        builder.setListener(new RobovacSpotDialog.SpotSelectedListener() {
                    @Override
                    public void onStop() {
                        device.startOrPause(false, cmdCallback);
                    }

                    @Override
                    public void onPause() {
                        device.continueOrPause(false, cmdCallback);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        builder.show3();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart3() {
        ((PathRobovacControllerActivity) activity).setBottomViewWorking(
                device.isAvailable() && (device.isGoingHome() || !device.isPaused()) && device.hasWorkingDevice()
        );

        // Each refresh reads the device afresh. The bottom view counts as working only when the
        // device is available, has a working device, and is either going home or not paused.
        robovacStatus.set(device.isAvailable());
        showMode.set(device.getVolume2());
        battery.set(device.getBatteryCapacity());
        spot.set(device.isMop2());
        robovacStatusText.set(getString2(device.getStatusTextRes()));
        areaText.set(String.valueOf(UnitsUtils.formatArea(device.getArea2(), activity)));
        // Integer division by 60 drops the remainder. For example, 125 gives "2", which the field
        // comment gives in minutes.
        timeText.set(String.valueOf(device.getCleanTime2() / 60));
    }

    public void reportStartStop(boolean isStart) {
        String uid = UserBean.getUserBean().realmGet$id();
        String time = TuyaReportUtils.currentTime();
        String productCode = device.getProductCode();
        String deviceId = device.getId();

        // The third argument and the label both start with the user id. Example: user u1 and
        // device d1 give a start label of u1_ControllerPage_Start_d1_ followed by the current
        // time.
        ConfigEndpoint configEndpoint = new ConfigEndpoint(uid, "RobovacMap", String.format("%s_ControllerPage_%s", uid, productCode), "", productCode, deviceId, "", "", "", "");

        if (isStart) {
            configEndpoint.label = String.format("%s_ControllerPage_Start_%s_%s", uid, deviceId, time);
        } else {
            configEndpoint.label = String.format("%s_ControllerPage_Stop_%s_%s", uid, deviceId, time);
        }

        GATrackerTools.getInstance().sendConfigEvent(configEndpoint);
    }

    /**
     * 开启/关闭 BoostIQ
     * @param enabled
     * @param cmdCallback
     */
    public void setBoostIq(boolean enabled, ICmdCallback cmdCallback) {
        // Uses the caller's callback, not the shared one that ignores results.
        controller.enableBoostIQ(enabled, cmdCallback);
    }

    public int[] getRobovacPosition(PathData pathData) {
        int[] robovacPos = device.getStatus().getRobovacPos();

        // The reported status position is returned unchanged when there is no path or the path has
        // no points.
        if (pathData != null &&
                pathData.data != null &&
                pathData.data.posArray != null &&
                !pathData.data.posArray.isEmpty()) {

            // While charging, the status position is kept instead of the path end.
            if (!device.isCharging()) {
                List<Integer> currentPos = null;

                // 用路径的最后一个点更新扫地机的位置
                currentPos = pathData.data.posArray.get(pathData.data.posArray.size() - 1);
                // Only a point with exactly two coordinates is used. Example: a path ending at
                // [12, -4] gives position [12, -4].
                if (null != currentPos && 2 == currentPos.size()) {
                    robovacPos[0] = pathData.data.posArray.get(pathData.data.posArray.size() - 1).get(0).intValue();
                    robovacPos[1] = pathData.data.posArray.get(pathData.data.posArray.size() - 1).get(1).intValue();
                }
            }
        }

        return robovacPos;
    }

    /**
     * 清扫操作
     *
     * @param isStart
     */
    public void toggleCleaning(boolean isStart) {
        // Nothing happens while the device is unavailable.
        if (!device.isAvailable()) return;
        // When it is already working and is going home, charging or in auto mode, it pauses at
        // once. Otherwise the dialog lets the user pick pause or stop.
        if (device.hasWorkingDevice()) {
            if (device.isGoingHome() || device.isCharging() || device.getStatus().isAuto()) {
                // if the status is charging or going_home or auto, pause directly
                device.continueOrPause(false, cmdCallback);
            } else {
                // robovac is cleaning, show dialog to let user decide pause or  stop cleaning
                showSpotDialog();
            }
        } else {
            // When idle, a paused device resumes with no callback. Any other idle state starts
            // cleaning.
            if (device.isPaused()) {
                // device is paused, continue
                device.continueOrPause(true, null);
            } else {
                device.startOrPause(true, cmdCallback);
            }
        }
    }
}
