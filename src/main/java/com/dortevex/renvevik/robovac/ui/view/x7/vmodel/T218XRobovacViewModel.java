/*
 * Backs a robot vacuum control screen with data-binding observables and device command helpers.
 * The constructor stores the device, may open a guide page, and caches the device's
 * RobovacT2190Controller. initViewData then copies a snapshot of the device into the observables.
 * The getters read string fields of the T218XRobovacStatus and map them to fixed spellings, each
 * with a default. The setters wrap one SwitchState112 or SwitchState113 entry in a list and send
 * it through the RobovacT2182Controller of the RobovacT218X device. Other helpers convert
 * clean-count tags to counts and icons, build a blurred screenshot, drive play and pause, and send
 * analytics events.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.vmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortevex.lib_tuya.utils.TuyaReportUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.core2.storage.sharePref.SpHelper;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.UnitsUtils;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.dialog.RobovacSpotDialog;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;
import com.dortevex.lib_tuya.controller.RobovacT2190Controller;
import com.dortevex.lib_tuya.controller.SwitchState112;
import com.dortevex.lib_tuya.controller.SwitchState113;
import com.dortevex.lib_tuya.model.robovac.PathData;
import com.dortevex.lib_tuya.model.robovac.T218XRobovacStatus;

import java.util.ArrayList;
import java.util.List;

public class T218XRobovacViewModel extends BaseViewModel {
    /**
     * Tags for the per-zone clean count; tagToCount, tagToIcon and countToTag convert between
     * these strings, the counts 1 to 3 and the zone icons.
     */
    private static final String CLEAN_COUNT_ONCE = "once";
    private static final String CLEAN_COUNT_THREE_TIMES = "threeTimes";
    private static final String CLEAN_COUNT_TWICE = "twice";

    /**
     * The T218X-only paths cast this to RobovacT218X, or cast its status to T218XRobovacStatus,
     * but only after checking the product code.
     */
    public RobovacT2260 mRobovac = null;

    /**
     * Set in the constructor; enableBoostIQ sends through it, and showSpotDialog does nothing
     * while it is null.
     */
    private RobovacT2190Controller mController = null;

    /**
     * Read by the bound layout; each keeps its default until initViewData fills it from the
     * device.
     */
    public ObservableField<String> deviceName = new ObservableField<String>();

    public ObservableBoolean isOnline = new ObservableBoolean(false);
    public ObservableField<String> status = new ObservableField<String>();
    public ObservableField<String> area = new ObservableField<String>("0");
    public ObservableField<String> cleanTime = new ObservableField<String>("0");
    public ObservableInt volume = new ObservableInt(0);
    public ObservableInt electricity = new ObservableInt(0);
    public ObservableBoolean isSleeping = new ObservableBoolean(false);
    public ObservableBoolean doNotDisturb = new ObservableBoolean(false);
    public ObservableBoolean isMop = new ObservableBoolean(false);
    public ObservableBoolean isAutoReturnClean = new ObservableBoolean(false);

    public T218XRobovacViewModel(Activity activity, RobovacT2260 robovac) {
        super(activity);
        // Must be assigned before the guide check, which reads the id and product code from this
        // field rather than from the argument.
        this.mRobovac = robovac;

        // 引导页
        pushToGuidePageIfNeeded(activity, robovac.getProductCode());
        // Cached for enableBoostIQ and the spot dialog; the T218X setters below fetch a different
        // controller type on each call.
        mController = mRobovac.getController();
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Opens the guide screen only when no shown flag exists for this pair; the flag is looked up
     * by the current user's id together with the device id.
     */
    private void pushToGuidePageIfNeeded(Activity activity, String code) {
        // 引导页
        UserBean userBean = UserBean.getUserBean();
        LogUtil.d(this, userBean.toString());
        if (!SpHelper.isGuideShown(userBean.realmGet$id(), mRobovac.getId())) {

            // t2260
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", mRobovac.getId());
            bundle.putString("product_code", mRobovac.getProductCode());
            // Request code 1001 identifies the guide screen's result when it returns to the
            // launching activity.
            ARouterUtils.navigate(activity, "/robovac/t218x/guide", bundle, 1001);
        }
    }

    /**
     * Takes a one-time copy of the device state; the observables do not follow later changes, so
     * this must run again after the device updates.
     */
    public void initViewData() {
        this.deviceName.set(mRobovac.getName());
        this.isOnline.set(mRobovac.isOnline());
        this.volume.set(mRobovac.getVolume2());
        this.electricity.set(mRobovac.getBatteryCapacity());
        this.isMop.set(mRobovac.isMop2());
        this.status.set(getString2(mRobovac.getStatusTextRes()));
        // Area goes through UnitsUtils so it appears in the user's unit before being turned into a
        // string.
        this.area.set(String.valueOf(UnitsUtils.getUnitSquare(mRobovac.getArea2(), this.mContext)));
        // Integer division by 60 drops the remainder: 150 becomes "2" and 59 becomes "0".
        this.cleanTime.set(String.valueOf(mRobovac.getCleanTime2() / 60));
        this.doNotDisturb.set(mRobovac.getStatus().isDoNotDistrub());
        this.isAutoReturnClean.set(mRobovac.getStatus().isAutoReturnClean());
    }

    /**
     * Starts from the position in the status. If a non-empty path is given and the robot is not
     * charging, the last path point replaces it. Example: posArray [[10,20],[30,40]] yields
     * [30,40]. A last point that does not hold exactly two values leaves the status position in
     * place.
     */
    public int[] getRobovacPos(PathData pathData) {
        int[] pts = this.mRobovac.getStatus().getRobovacPos();

        if (pathData != null && pathData.data != null &&
                pathData.data.posArray != null && !pathData.data.posArray.isEmpty() && !mRobovac.isCharging()) {

            int indext = pathData.data.posArray.size() - 1;
            List<Integer> ret = pathData.data.posArray.get(indext);
            if (null != ret && 2 == ret.size()) {
                pts[0] = pathData.data.posArray.get(indext).get(0);
                pts[1] = pathData.data.posArray.get(indext).get(1);
            }
        }
        return pts;
    }

    /**
     * Normalises the status string to one of four spellings regardless of case, so "sweep" gives
     * "Sweep". Null, unknown values and non-T218X products all fall back to "SweepMop". Calling
     * equalsIgnoreCase on the literal makes a null field count as no match.
     */
    public String getCleanModeLevel() {

        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            // The cast relies on T218X products carrying a T218XRobovacStatus.
            T218XRobovacStatus robovacStatus = (T218XRobovacStatus) mRobovac.getStatus();
            if ("SweepMop".equalsIgnoreCase(robovacStatus.Dp112CleanModeLevel)) {
                return "SweepMop";
            } else if ("Mop".equalsIgnoreCase(robovacStatus.Dp112CleanModeLevel)) {
                return "Mop";
            } else if ("Sweep".equalsIgnoreCase(robovacStatus.Dp112CleanModeLevel)) {
                return "Sweep";
            } else if ("UVC".equalsIgnoreCase(robovacStatus.Dp112CleanModeLevel)) {
                return "UVC";
            }
        }
        return "SweepMop";
    }

    /**
     * Uses the same pattern for the clean level: "Max", "Turbo", "Quiet" or "Standard", with
     * "Standard" as the default.
     */
    public String getCleanLevelLevel() {
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            T218XRobovacStatus robovacStatus = (T218XRobovacStatus) mRobovac.getStatus();
            if ("Max".equalsIgnoreCase(robovacStatus.Dp112CleanLevelLevel)) {
                return "Max";
            } else if ("Turbo".equalsIgnoreCase(robovacStatus.Dp112CleanLevelLevel)) {
                return "Turbo";
            } else if ("Quiet".equalsIgnoreCase(robovacStatus.Dp112CleanLevelLevel)) {
                return "Quiet";
            } else if ("Standard".equalsIgnoreCase(robovacStatus.Dp112CleanLevelLevel)) {
                return "Standard";
            }
        }
        return "Standard";
    }


    /**
     * Checks the string form of each record value against its name in this order: AllArea, then
     * AllTime, then CleanCount. The first match wins. If none matches, or the product is not
     * T218X, the result is "AllArea".
     */
    public String getCleanRecordsLevelLevel() {
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            T218XRobovacStatus robovacStatus = (T218XRobovacStatus) mRobovac.getStatus();
            if ("AllArea".equalsIgnoreCase(String.valueOf(robovacStatus.allAreaValue))) {
                return "AllArea";
            } else if ("AllTime".equalsIgnoreCase(String.valueOf(robovacStatus.allTimeValue))) {
                return "AllTime";
            } else if ("CleanCount".equalsIgnoreCase(String.valueOf(robovacStatus.cleanCountValue))) {
                return "CleanCount";
            }
        }
        return "AllArea";
    }

    /**
     * Maps the water setting to "High", "Mid", "Low" or "Dry", ignoring case; any other value, or
     * a non-T218X product, gives "Dry".
     */
    public String waterLevel() {
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            T218XRobovacStatus robovacStatus = (T218XRobovacStatus) mRobovac.getStatus();
            if ("High".equalsIgnoreCase(robovacStatus.Dp112WaterModeLevel)) {
                return "High";
            } else if ("Mid".equalsIgnoreCase(robovacStatus.Dp112WaterModeLevel)) {
                return "Mid";
            } else if ("Low".equalsIgnoreCase(robovacStatus.Dp112WaterModeLevel)) {
                return "Low";
            } else if ("Dry".equalsIgnoreCase(robovacStatus.Dp112WaterModeLevel)) {
                return "Dry";
            }
        }
        return "Dry";
    }

    /**
     * Reports the status UVC flag for T218X products and false for every other product.
     */
    public boolean uiUVC() {
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            T218XRobovacStatus robovacStatus = (T218XRobovacStatus) mRobovac.getStatus();
            return robovacStatus.UVCValue;
        }
        return false;
    }

    /**
     * T2181 and T2182 always show the icon. T2192, T2193 and T2194 show it only when the dock type
     * is DustCollector and the device also reports water-mop support. Every other product code
     * gets false.
     */
    public boolean canShowCollectDustIcon() {
        if (mRobovac.getProductCode().equalsIgnoreCase("T2182") || mRobovac.getProductCode().equalsIgnoreCase("T2181")) {
            return true;
        } else if (mRobovac.getProductCode().equalsIgnoreCase("T2192") || mRobovac.getProductCode().equalsIgnoreCase("T2193")
                || mRobovac.getProductCode().equalsIgnoreCase("T2194")) {

            T218XRobovacStatus robovacStatus = (T218XRobovacStatus) mRobovac.getStatus();
            if ("DustCollector".equalsIgnoreCase(robovacStatus.Dp112DockTypeLevel)) {
                return mRobovac.isSuportWaterMop();
            }
        }
        return false;
    }


    /**
     * Unknown or null tags count as one pass: "threeTimes" gives 3, "twice" gives 2 and anything
     * else gives 1.
     */
    public int tagToCount(String tag) {
        if (TextUtils.equals(CLEAN_COUNT_THREE_TIMES, tag)) {
            return 3;
        } else if (TextUtils.equals(CLEAN_COUNT_TWICE, tag)) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Picks the zone icon for a tag, falling back to the single-pass icon in the same way.
     */
    public int tagToIcon(String tag) {
        if (TextUtils.equals(CLEAN_COUNT_THREE_TIMES, tag)) {
            return R.drawable.ic_icon_outline_clean_zone_x3;
        } else if (TextUtils.equals(CLEAN_COUNT_TWICE, tag)) {
            return R.drawable.ic_icon_outline_clean_zone_x2;
        } else {
            return R.drawable.ic_icon_outline_clean_zone_x1;
        }
    }

    /**
     * Counts other than 2 and 3, including 0 and negatives, map to the single-pass icon.
     */
    public int countToIcon(int count) {
        if (3 == count) {
            return R.drawable.ic_icon_outline_clean_zone_x3;
        } else if (2 == count) {
            return R.drawable.ic_icon_outline_clean_zone_x2;
        } else {
            return R.drawable.ic_icon_outline_clean_zone_x1;
        }
    }

    /**
     * Reverses tagToCount for 1 to 3; any other count becomes "once", so countToTag(5) gives
     * "once".
     */
    public String countToTag(int count) {
        if (3 == count) {
            return CLEAN_COUNT_THREE_TIMES;
        } else if (2 == count) {
            return CLEAN_COUNT_TWICE;
        } else {
            return CLEAN_COUNT_ONCE;
        }
    }


    /**
     * Sends one UVC switch entry through the 113 command. Nothing happens when the device is
     * missing or is not a T218X product. The callback bodies are empty, so the outcome does not
     * reach the screen.
     */
    public void setUVC(boolean isOpenUVC) {
        if (mRobovac == null) {
            return;
        }
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            // This local hides the mController field: T218X commands go through the
            // RobovacT2182Controller of the RobovacT218X device, not the RobovacT2190Controller
            // cached in the constructor.
            RobovacT2182Controller mController = ((RobovacT218X) mRobovac).getController();
            SwitchState113 switchStateModel = new SwitchState113();
            switchStateModel.setSwitch(isOpenUVC);
            switchStateModel.setMode("UVC");

            List<SwitchState113> listState = new ArrayList<>();
            listState.add(switchStateModel);
            mController.switchStateChange113(listState, new ICmdCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Builds the same one-entry request as setUVC, with mode "UVC" and the given switch value, and
     * sends it the same way.
     */
    public void setAutoUVC(boolean isOpenUVC) {
        if (mRobovac == null) {
            return;
        }
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            RobovacT2182Controller mController = ((RobovacT218X) mRobovac).getController();
            SwitchState113 switchStateModel = new SwitchState113();
            switchStateModel.setMode("UVC");
            switchStateModel.setSwitch(isOpenUVC);

            List<SwitchState113> listState = new ArrayList<>();
            listState.add(switchStateModel);
            mController.switchStateChange113(listState, new ICmdCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Sends a "cleanMode" entry through the 112 command; the level string is passed on without any
     * check.
     */
    public void setCleanModeLevel(String modeLevel) {
        if (mRobovac == null) {
            return;
        }
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            RobovacT2182Controller mController = ((RobovacT218X) mRobovac).getController();
            SwitchState112 switchStateModel = new SwitchState112();
            switchStateModel.setMode("cleanMode");
            switchStateModel.setLevel(modeLevel);

            List<SwitchState112> listState = new ArrayList<>();
            listState.add(switchStateModel);
            mController.switchStateChange112(listState, new ICmdCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Uses the same 112 command with mode "cleanLevel" for the clean level.
     */
    public void setCleanLevelLevel(String cleanLevel) {
        if (mRobovac == null) {
            return;
        }
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            RobovacT2182Controller mController = ((RobovacT218X) mRobovac).getController();
            SwitchState112 switchStateModel = new SwitchState112();
            switchStateModel.setMode("cleanLevel");
            switchStateModel.setLevel(cleanLevel);

            List<SwitchState112> listState = new ArrayList<>();
            listState.add(switchStateModel);
            mController.switchStateChange112(listState, new ICmdCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Uses the same 112 command with mode "waterMode" for the water level.
     */
    public void setWaterLevel(String waterLevel) {
        if (mRobovac == null) {
            return;
        }
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            RobovacT2182Controller mController = ((RobovacT218X) mRobovac).getController();
            SwitchState112 switchStateModel = new SwitchState112();
            switchStateModel.setMode("waterMode");
            switchStateModel.setLevel(waterLevel);

            List<SwitchState112> listState = new ArrayList<>();
            listState.add(switchStateModel);
            mController.switchStateChange112(listState, new ICmdCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Switches the "collectSwitch" entry on through the 113 command; the value sent is always
     * true.
     */
    public void startCollectDust() {
        if (mRobovac == null) {
            return;
        }
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            RobovacT2182Controller mController = ((RobovacT218X) mRobovac).getController();
            SwitchState113 switchStateModel = new SwitchState113();
            switchStateModel.setSwitch(true);
            switchStateModel.setMode("collectSwitch");

            List<SwitchState113> listState = new ArrayList<>();
            listState.add(switchStateModel);
            mController.switchStateChange113(listState, new ICmdCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Captures the view into a bitmap, cuts off the status-bar strip, shrinks the rest to one
     * eighth per side and blurs it with RenderScript. It returns the small blurred bitmap. The
     * view must already have a non-zero width and height, or Bitmap.createBitmap throws.
     */
    public Bitmap getBlurBitmapFromView(Context mContext, View v) {

        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        // The background is drawn first so the view's content lands on top of it; without a
        // background the canvas is cleared to transparent.
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(Color.TRANSPARENT);
        }
        v.draw(c);
        int height = screenshot.getHeight();
        int width = screenshot.getWidth();

        Matrix matrix = new Matrix();
        //缩小图片的尺寸
        float scaleWidth = (float) 0.125;
        float scaleHeight = (float) 0.125;
        matrix.postScale(scaleWidth, scaleHeight);
        // 高斯模糊的处理
        int statusHeight = ScreenUtils.getStatusBarHeight(mContext);
        // Crops from statusHeight to the bottom and scales in one step. Example: a 1080 by 1920
        // capture with a 72-pixel status bar keeps 1080 by 1848, which becomes 135 by 231.
        Bitmap blurred = Bitmap.createBitmap(screenshot, 0, statusHeight, width, height - statusHeight, matrix, false);

        // The scaled crop is a separate bitmap, so the full-size capture can be freed at once.
        if (!screenshot.isRecycled()) {
            screenshot.recycle();
        }

        RenderScript rs = RenderScript.create(mContext);

        Allocation overlayAlloc = Allocation.createFromBitmap(rs, blurred);
        Allocation output = Allocation.createTyped(rs, overlayAlloc.getType());
        // The blur reads overlayAlloc and writes into output; copyTo then writes the result back
        // into blurred, so the bitmap returned is the one made from the crop.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setInput(overlayAlloc);
        blur.setRadius(3.0F);
        blur.forEach(output);
        output.copyTo(blurred);
        // Frees the RenderScript context once the result has been copied out; the allocations are
        // not used after this point.
        rs.destroy();

        return blurred;
    }


    /**
     * Each check must pass in turn: device present, online, a model whose collect-dust icon can
     * show, a DustCollector dock, not in mop mode, and a run status of "completed" or "Charging"
     * in any case. The first failed check returns false.
     */
    public boolean isAbleCollectDust() {
        if (mRobovac == null) {
            return false;
        }

        if (!mRobovac.isOnline()) {
            return false;
        }

        if (!canShowCollectDustIcon()) {
            return false;
        }

        T218XRobovacStatus robovacStatus = (T218XRobovacStatus) mRobovac.getStatus();

        if (!"DustCollector".equalsIgnoreCase(robovacStatus.Dp112DockTypeLevel)) {
            return false;
        }
        if(robovacStatus.isMop()){
            return false;
        }
        if ("completed".equalsIgnoreCase(robovacStatus.deviceRunStatus()) ||
                "Charging".equalsIgnoreCase(robovacStatus.deviceRunStatus())) {
            return true;
        }

        return false;
    }

    /**
     * Uses the controller cached in the constructor and passes the caller's callback straight
     * through.
     */
    public void enableBoostIQ(boolean isEnable, ICmdCallback callback) {
        mController.enableBoostIQ(isEnable, callback);
    }

    /**
     * Chooses the action by current state: a running device is paused, a paused one is resumed,
     * and any other state starts cleaning. An offline device is left alone.
     */
    public void playOrPause(boolean isAutoToRechargePattern) {
        if (!mRobovac.isOnline()) {
            return;
        }

        if (mRobovac.isTurnOn()) {
            mRobovac.continueOrPause(false, mICmdCallback);     // 暂停
        } else if (mRobovac.isPause()) {
            mRobovac.continueOrPause(true, null);       // 继续
        } else {
            // 开始
            mRobovac.startOrPause(true, mICmdCallback);
        }
    }

    /**
     * Opens the spot dialog with the status's spot flag. Its pause and stop actions go to the
     * device with the shared callback, and cancel does nothing.
     */
    private void showSpotDialog() {
        if (mController == null) {
            return;
        }

        new RobovacSpotDialog.Builder(mContext, this.mRobovac.getStatus().isSpot())
                .setListener(new RobovacSpotDialog.SpotSelectedListener() {
                    @Override
                    public void onPause() {
                        mRobovac.continueOrPause(false, mICmdCallback);
                    }

                    @Override
                    public void onStop() {
                        mRobovac.startOrPause(false, mICmdCallback);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show3();
    }

    /**
     * Sends one analytics event for entering or leaving the controller page. The action is
     * "<user>_ControllerPage_<product>". The label adds Start or Stop, the device id and the
     * current time, for example "u1_ControllerPage_Start_d9_<time>".
     */
    public void controllerPageReport(boolean isStart) {
        String userId = UserBean.getUserBean().realmGet$id();
        String time = TuyaReportUtils.currentTime();
        String productCode = this.mRobovac.getProductCode();
        String deviceId = this.mRobovac.getId();
        ConfigEndpoint endpoint = new ConfigEndpoint(userId, "RobovacMap",
                String.format("%s_ControllerPage_%s", userId, productCode),
                "", productCode, deviceId, "", "", "", "");
        if (isStart) {
            endpoint.label = String.format("%s_ControllerPage_Start_%s_%s", userId, deviceId, time);
        } else {
            endpoint.label = String.format("%s_ControllerPage_Stop_%s_%s", userId, deviceId, time);
        }

        GATrackerTools.getInstance().sendConfigEvent(endpoint);
    }


    /**
     * Shared by the pause and start commands; both bodies are empty, so command results are
     * dropped.
     */
    private final ICmdCallback mICmdCallback = new ICmdCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(String code, String msg) {

        }
    };

}
