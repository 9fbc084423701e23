/*
 * Backs the robot vacuum control page: its observable fields feed data binding and are filled from
 * the device by initViewData. The constructor first opens the guide page when it has not been
 * shown for this user and device, then takes the device controller. Other methods start, pause or
 * resume cleaning, report page start and stop events to analytics, build a blurred, downscaled
 * snapshot of a view, and pick the robot's position from path data. The clean-count helpers
 * convert between tags, counts and icons.
 */
package com.dortevex.renvevik.robovac.vmodel;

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
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.dialog.RobovacSpotDialog;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.controller.RobovacT2190Controller;
import com.dortevex.lib_tuya.model.robovac.PathData;

import java.util.List;

public class T2260RobovacViewModel extends BaseViewModel  {

    public RobovacT2260 mRobovac = null;
    private RobovacT2190Controller mController = null;
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableBoolean isOnline = new ObservableBoolean(false);
    public ObservableField<String> status = new ObservableField<>();
    /**
     * Area and clean time show "0" until initViewData sets them.
     */
    public ObservableField<String> area = new ObservableField<>("0");
    public ObservableField<String> cleanTime = new ObservableField<>("0");
    public ObservableInt volume = new ObservableInt(0);
    public ObservableInt electricity = new ObservableInt(0);
    public ObservableBoolean isSleeping = new ObservableBoolean(false);
    public ObservableBoolean doNotDisturb = new ObservableBoolean(false);
    public ObservableBoolean isMop = new ObservableBoolean(false);
    /**
     * Callback for commands whose result this page does not act on; both methods do nothing.
     */
    private ICmdCallback mICmdCallback = new ICmdCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(String errorCode, String errorMsg) {

        }
    };
    /**
     * Tags used by the clean-count helpers below; tagToCount and countToTag map them to and from
     * 1, 2 and 3.
     */
    private static final String CLEAN_COUNT_ONCE = "once";
    private static final String CLEAN_COUNT_TWICE = "twice";
    private static final String CLEAN_COUNT_THREE_TIMES = "threeTimes";

    public T2260RobovacViewModel(Activity activity, RobovacT2260 robovac) {
        super(activity);
        // mRobovac must be set before the guide check, which reads the device id and product code
        // from it.
        mRobovac = robovac;
        //未显示过引导页时跳转到引导页
        pushToGuidePageIfNeeded(activity, robovac.getProductCode());
        //初始化ViewModel其他成员变量
        mController = mRobovac.getController();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 未显示过引导页时跳转到引导页
     */
    private void pushToGuidePageIfNeeded(Activity activity, String productCode) {
        UserBean userBean = UserBean.getUserBean();
        LogUtil.d(this, userBean.toString());
        // The guide flag is kept per user id and device id; when it is unset the guide route opens
        // with the device id and product code in the bundle and 1001 as the request code.
        if (!SpHelper.isGuideShown(userBean.realmGet$id(),mRobovac.getId())) {

            Bundle bundle = new Bundle();
            bundle.putString("deviceId", mRobovac.getId());
            bundle.putString("product_code", mRobovac.getProductCode());
            ARouterUtils.navigate(activity, "/robovac/t2260/guide", bundle, 1001);
        }
    }

    /**
     * Shows the spot-clean dialog seeded with whether the robot is in spot mode; Pause calls
     * continueOrPause(false) and Stop calls startOrPause(false), both with the no-op callback, and
     * Cancel does nothing.
     */
    private void showSpotDialog() {
        if (mController == null) {
            return;
        }

        RobovacSpotDialog.Builder builder = new RobovacSpotDialog.Builder(mContext, mRobovac.getStatus().isSpot());
        builder.setListener(new RobovacSpotDialog.SpotSelectedListener() {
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
     * 上报控制页面埋点数据
     */
    public void controllerPageReport(boolean isStart) {
        String userId  = UserBean.getUserBean().realmGet$id();
        String currentTime = TuyaReportUtils.currentTime();
        String productCode = mRobovac.getProductCode();
        String deviceId = mRobovac.getId();
        ConfigEndpoint configEndpoint = new ConfigEndpoint(userId, "RobovacMap",
                String.format("%s_ControllerPage_%s", userId, productCode),
                "" ,productCode,deviceId,"","","","");
        // The label records start or stop, user, device and current time; for user u1 and device
        // d1 a start gives "u1_ControllerPage_Start_d1_" followed by the time.
        if(isStart){
            configEndpoint.label = String.format("%s_ControllerPage_Start_%s_%s",
                    userId, deviceId, currentTime);
        }else{
            configEndpoint.label = String.format("%s_ControllerPage_Stop_%s_%s",
                    userId, deviceId, currentTime);
        }
        GATrackerTools.getInstance().sendConfigEvent(configEndpoint);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    public void enableBoostIQ(boolean isOpen, ICmdCallback callback) {
        mController.enableBoostIQ(isOpen, callback);
    }

    //使用 RenderScript 方式保持模糊bitmap
    public Bitmap getBlurBitmapFromView(Context context, View v) {
        // The view must already have a size, because Bitmap.createBitmap throws for zero width or
        // height; background and view are drawn into a 16-bit ARGB_4444 bitmap.
        Bitmap screenShot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(screenShot);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        Drawable bgDrawable = v.getBackground();

        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
        v.draw(canvas);

        //截取下面部分才模糊
        int height = screenShot.getHeight();
        int width = screenShot.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(0.125f, 0.125f);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        // Drops the top statusBarHeight rows and scales by one eighth in one step: a 1080x1920
        // view with a 72-pixel status bar becomes 135x231. Blurring the small image costs less and
        // spreads wider once it is shown at full size.
        Bitmap blurBitmap = Bitmap.createBitmap(screenShot, 0, statusBarHeight, width, height - statusBarHeight, matrix, false);

        // The scaled crop is a separate bitmap, so the full-size screenshot can be recycled at
        // once.
        if (!screenShot.isRecycled()) {
            screenShot.recycle();
        }

        RenderScript rs = RenderScript.create(context);
        //分配内存
        Allocation overlayAlloc = Allocation.createFromBitmap(rs, blurBitmap);
        Allocation blurredAlloc = Allocation.createTyped(rs, overlayAlloc.getType());

        //创建固定模糊效果
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // ScriptIntrinsicBlur takes radii above 0 up to 25; the radius of 3 works on the
        // one-eighth image.
        blurScript.setInput(overlayAlloc);
        //设置模糊半径
        blurScript.setRadius(3f);
        //赋值给输出
        blurScript.forEach(blurredAlloc);
        // The blurred pixels overwrite blurBitmap, which is the returned bitmap; the RenderScript
        // context is destroyed only after this copy because the allocations belong to it.
        blurredAlloc.copyTo(blurBitmap);
        rs.destroy();

        return blurBitmap;
    }

    /**
     * Uses the status position unless the path has a last point with exactly two coordinates and
     * the robot is not charging; e.g. posArray [[10,20],[30,40]] gives x 30, y 40. Those values
     * are written into the array taken from the status; no new array is made here.
     */
    public int[] getRobovacPos(PathData pathData) {
        int[] arr = mRobovac.getStatus().getRobovacPos();
        if (pathData == null || pathData.data == null || pathData.data.posArray == null || pathData.data.posArray.isEmpty() || mRobovac.isCharging()) {
            return arr;
        }
        int length = pathData.data.posArray.size();
        List<Integer> longitudeLatitude = pathData.data.posArray.get(length - 1);
        if (longitudeLatitude == null || 2 != longitudeLatitude.size()) {
            return arr;
        }
        arr[0] = pathData.data.posArray.get(length - 1).get(0);
        arr[1] = pathData.data.posArray.get(length - 1).get(1);
        return arr;
    }

    public void initViewData() {
        // Takes a one-time reading of the device; the bound fields change only when this is called
        // again.
        deviceName.set(mRobovac.getName());
        isOnline.set(mRobovac.isOnline());
        volume.set(mRobovac.getVolume2());
        electricity.set(mRobovac.getBatteryCapacity());
        isMop.set(mRobovac.isMop2());
        status.set(getString2(mRobovac.getStatusTextRes()));
        area.set(String.valueOf(UnitsUtils.getUnitSquare(mRobovac.getArea2(),mContext)));
        // Clean time from the device is divided by 60 before display.
        cleanTime.set(String.valueOf(mRobovac.getCleanTime2() / 60));
        doNotDisturb.set(mRobovac.getStatus().isDoNotDistrub());
    }

    public void playOrPause(boolean isChecked){
        // Offline: no command is sent. Otherwise the state picks the command: running pauses,
        // paused resumes (with no callback), and any other state starts a new clean.
        if(!mRobovac.isOnline()){
            return;
        }
        if (mRobovac.isTurnOn()){
            //暂停
            mRobovac.continueOrPause(false,mICmdCallback);
        }else if(mRobovac.isPause()){
            //继续
            mRobovac.continueOrPause(true,null);
        }else{
            //开始
            mRobovac.startOrPause(true,mICmdCallback);
        }
    }

    public int tagToCount(String tag) {
        // Null or unknown tags fall back to 1, since TextUtils.equals accepts null.
        if (TextUtils.equals(CLEAN_COUNT_THREE_TIMES, tag)) {
            return 3;
        } else if (TextUtils.equals(CLEAN_COUNT_TWICE, tag)) {
            return 2;
        } else {
            return 1;
        }
    }

    public int tagToIcon(String tag) {
        if (TextUtils.equals(CLEAN_COUNT_THREE_TIMES, tag)) {
            return R.drawable.ic_icon_outline_clean_zone_x3;
        } else if (TextUtils.equals(CLEAN_COUNT_TWICE, tag)) {
            return R.drawable.ic_icon_outline_clean_zone_x2;
        } else {
            return R.drawable.ic_icon_outline_clean_zone_x1;
        }
    }

    public int countToIcon(int count) {
        // Any count other than 2 or 3, such as 0 or 5, gets the single-pass icon, as tagToIcon
        // does for unknown tags.
        if (3 == count) {
            return R.drawable.ic_icon_outline_clean_zone_x3;
        } else if (2 == count) {
            return R.drawable.ic_icon_outline_clean_zone_x2;
        } else {
            return R.drawable.ic_icon_outline_clean_zone_x1;
        }
    }

    public String countToTag(int count) {
        // Reverses tagToCount for 1 to 3; any other count becomes "once", so countToTag(5) fed
        // back to tagToCount gives 1.
        if (3 == count) {
            return CLEAN_COUNT_THREE_TIMES;
        } else if (2 == count) {
            return CLEAN_COUNT_TWICE;
        } else {
            return CLEAN_COUNT_ONCE;
        }
    }
}
