/*
 * Backs a robot vacuum control screen. It exposes observable fields for data binding and fills a
 * few of them from the device in initViewData. It converts per-mode clean counts between integers,
 * string tags and drawable icons, cycles a count through 1 to the mode's maximum in changeCount,
 * stores it per device in DeviceSpHelper and reads it back, clamped, in getCleanCount. Building
 * the view model may open a guide page for the user and device pair, and controllerPageReport
 * sends start and stop analytics events. getBlurBitmapFromView renders a view into a shrunken,
 * blurred bitmap.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel;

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
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper;
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.controller.t2276.RobovacT22X6Controller;
import com.dortevex.lib_tuya.model.robovac.PathData;

public class T22X6RobovacViewModel extends BaseViewModel {

    /**
     * Set in the constructor before anything else reads it; the constructor dereferences the
     * passed device, so it must not be null.
     */
    public RobovacT22X6 mRobovac = null;
    private RobovacT22X6Controller mController = null;
    /**
     * Upper bounds for cycling and clamping clean counts: room mode caps at 2, while zone and
     * go-to-position modes both use SPOT_CLEAN_MAX_COUNT, which is 3.
     */
    private static final int ROOM_CLEAN_MAX_COUNT = 2;
    private static final int ZONE_CLEAN_MAX_COUNT = 3;
    private static final int SPOT_CLEAN_MAX_COUNT = 3;

    /**
     * String tags that countToTag and tagToCount map to and from the counts 1, 2 and 3.
     */
    private static final String CLEAN_COUNT_ONCE = "once";
    private static final String CLEAN_COUNT_TWICE = "twice";
    private static final String CLEAN_COUNT_THREE_TIMES = "threeTimes";

    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableBoolean isOnline = new ObservableBoolean(false);
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>("0");
    public ObservableField<String> areaUnit = new ObservableField<>("0");
    public ObservableField<String> cleanTime = new ObservableField<>("0");
    public ObservableInt volume = new ObservableInt(0);
    public ObservableInt electricity = new ObservableInt(0);
    public ObservableBoolean isSleeping = new ObservableBoolean(false);
    public ObservableBoolean doNotDisturb = new ObservableBoolean(false);
    public ObservableBoolean isMop = new ObservableBoolean(false);
    public ObservableField<String> workStatus = new ObservableField<>();
    public ObservableField<String> cleanStatus = new ObservableField<>();
    public ObservableField<String> errorMsg = new ObservableField<>();
    public ObservableField<String> stationStatus = new ObservableField<>();
    public ObservableField<String> electric = new ObservableField<>();

    /**
     * Boxed Boolean, so it stays null until initViewData sets it.
     */
    public ObservableField<Boolean> isIdle = new ObservableField<>();

    public T22X6RobovacViewModel(Activity context, RobovacT22X6 robovac) {
        super(context);
        mRobovac = robovac;

        // Runs after mRobovac is assigned because pushToGuidePageIfNeeded reads mRobovac.getId()
        // and getProductCode().
        pushToGuidePageIfNeeded(context, robovac.getProductCode());

        mController = mRobovac.getController();
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void initViewData() {
        deviceName.set(mRobovac.getName());
        isOnline.set(mRobovac.isOnline());
        volume.set(mRobovac.mVoiceService.getVolume());
        // Idle means neither running nor paused, so a paused device counts as not idle.
        isIdle.set(!mRobovac.isRunning() && !mRobovac.isPause());
    }

    public int[] getRobovacPos(PathData pathData) {
        return new int[]{1, 1};
    }

    public boolean topTipsVisible(RobovacT22X6 robovac) {
        return false;
    }

    public int getFunctionDrawable() {
        return 0;
    }

    public int countToIcon(int count) {
        int res;
        // Counts other than 2 or 3, including 0, negatives and values above 3, fall through to the
        // single-pass icon.
        if (SPOT_CLEAN_MAX_COUNT == count) {
            res = R.drawable.ic_icon_outline_clean_zone_x3;
        } else if (2 == count) {
            res = R.drawable.ic_icon_outline_clean_zone_x2;
        } else {
            res = R.drawable.ic_icon_outline_clean_zone_x1;
        }
        return res;
    }

    public String countToTag(int count) {
        String tag;
        if (SPOT_CLEAN_MAX_COUNT == count) {
            tag = CLEAN_COUNT_THREE_TIMES;
        } else if (2 == count) {
            tag = CLEAN_COUNT_TWICE;
        } else {
            tag = CLEAN_COUNT_ONCE;
        }
        return tag;
    }

    public int tagToIcon(String tag) {
        int res;
        // TextUtils.equals accepts a null tag, so null or any unknown string maps to the
        // single-pass icon.
        if (TextUtils.equals(CLEAN_COUNT_THREE_TIMES, tag)) {
            res = R.drawable.ic_icon_outline_clean_zone_x3;
        } else if (TextUtils.equals(CLEAN_COUNT_TWICE, tag)) {
            res = R.drawable.ic_icon_outline_clean_zone_x2;
        } else {
            res = R.drawable.ic_icon_outline_clean_zone_x1;
        }
        return res;
    }

    /**
     * Reverses countToTag for the three known tags; null or unrecognised tags give 1, so the
     * result is always 1, 2 or 3.
     */
    public int tagToCount(String tag) {
        int count;
        if (TextUtils.equals(CLEAN_COUNT_THREE_TIMES, tag)) {
            count = 3;
        } else if (TextUtils.equals(CLEAN_COUNT_TWICE, tag)) {
            count = 2;
        } else {
            count = 1;
        }
        return count;
    }

    /**
     * Draws the view, background first if it has one, into a bitmap, drops the top status-bar
     * rows, shrinks the rest to 1/8 per side and blurs it with RenderScript. The returned bitmap
     * is the shrunken one, overwritten with the blurred pixels. The view must have a nonzero size,
     * since Bitmap.createBitmap rejects zero dimensions.
     */
    public Bitmap getBlurBitmapFromView(Context context, View view) {

        //Create the bitmap from the view
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        Drawable bgDrawable = view.getBackground();
        if(bgDrawable != null){
            bgDrawable.draw(canvas);
        } else{
            canvas.drawColor(Color.TRANSPARENT);
        }
        view.draw(canvas);

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int downW = 8; //图片的宽高 1/8；降低更多会更模糊
        int downH = 8; //图片的宽高 1/8；降低更多会更模糊
        Matrix matrix = new Matrix();
        matrix.postScale(1 / (float) downW, 1 / (float) downH); //长和宽放大缩小的比例
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        // Crops from statusBarHeight to the bottom and applies the matrix in one step. For
        // example, a 1080x2340 view with an 80 px status bar becomes a 1080x2260 region scaled to
        // about 135x282. The view must be taller than the status bar.
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, w, h - statusBarHeight, matrix, false);
        // The full-size bitmap is not needed once the scaled copy exists.
        if(!bitmap.isRecycled()){
            bitmap.recycle();
        }

        RenderScript rs = RenderScript.create(context);
//        创建需要的Allocation
        final Allocation input = Allocation.createFromBitmap(rs, scaledBitmap);
        // The output takes the input's type so that copyTo can write back into scaledBitmap with
        // matching dimensions.
        final Allocation output = Allocation.createTyped(rs, input.getType());
//        创建高斯模糊
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
//        设置模糊半径
        script.setRadius(3); //高斯模糊的半径
//        设置输入
        script.setInput(input);
//        执行操作
        script.forEach(output);
//        输出到bitmap
        output.copyTo(scaledBitmap);
//        销毁
        rs.destroy();

        return scaledBitmap;//返回模糊处理后的bitmap
    }

    /**
     * Adds one to the count and wraps back to 1 past the mode's maximum. Room wraps after 2, zone
     * and go-to-position after 3, and any other mode after 1, so it always returns 1. For example,
     * room with count 2 gives 3, which exceeds 2, so the result is 1.
     */
    private int increaseCleanCount(int mCleanCount, RobovacCleanModeEnum mCleanMode) {
        int result = mCleanCount + 1;
        int maxCount = 1;

        if (RobovacCleanModeEnum.room == mCleanMode) {
            maxCount = ROOM_CLEAN_MAX_COUNT;
        } else if (RobovacCleanModeEnum.zone == mCleanMode || RobovacCleanModeEnum.goToPos == mCleanMode) {
            maxCount = SPOT_CLEAN_MAX_COUNT;
        }
        LogUtil.d(this, "increaseCleanCount() mCleanMode = " + mCleanMode + ", result = " + result + ", maxCount = " + maxCount);
        if (result > maxCount) {
            result = 1;
        }

        LogUtil.d(this, "increaseCleanCount() result = " + result);
        return result;
    }

    /**
     * Reads the stored count for room, zone or go-to-position mode from DeviceSpHelper under this
     * device's id and clamps it to the range 1 to the mode's maximum. A stored 0 becomes 1, and a
     * stored 5 for room becomes 2. Other modes skip storage and return 1.
     */
    public int getCleanCount(RobovacCleanModeEnum mCleanMode) {
        String deviceId = mRobovac.getId();
        int maxCount = 1;
        int result = 1;

        if (RobovacCleanModeEnum.room == mCleanMode) {
            maxCount = ROOM_CLEAN_MAX_COUNT;
            result = DeviceSpHelper.getRoomCleanCount(deviceId);
        } else if (RobovacCleanModeEnum.zone == mCleanMode) {
            maxCount = SPOT_CLEAN_MAX_COUNT;
            result = DeviceSpHelper.getZoneCleanCount(deviceId);
        } else if (RobovacCleanModeEnum.goToPos == mCleanMode) {
            maxCount = SPOT_CLEAN_MAX_COUNT;
            result = DeviceSpHelper.getSpotCleanCount(deviceId);
        }

        LogUtil.d(this, "getCleanCount() mCleanMode = " + mCleanMode + ", result = " + result + ", maxCount = " + maxCount);
        result = Math.max(Math.min(result, maxCount), 1);
        LogUtil.d(this, "getCleanCount() result = " + result);
        return result; // 至少返回 1
    }

    /**
     * Turns the current tag into a count, advances it with increaseCleanCount and stores the new
     * value for the three stored modes; other modes return 1 without storing. For example, the tag
     * twice in zone mode gives 2, then 3, which is saved and returned.
     */
    public int changeCount(String speed_tag, RobovacCleanModeEnum mCleanMode) {
        int count = tagToCount(speed_tag);
        String deviceId = mRobovac.getId();

        final int setCount = increaseCleanCount(count, mCleanMode);

        if (RobovacCleanModeEnum.room == mCleanMode) {
            DeviceSpHelper.setRoomCleanCount(deviceId, setCount);
        } else if (RobovacCleanModeEnum.zone == mCleanMode) {
            DeviceSpHelper.setZoneCleanCount(deviceId, setCount);
        } else if (RobovacCleanModeEnum.goToPos == mCleanMode) {
            DeviceSpHelper.setSpotCleanCount(deviceId, setCount);
        }

        return setCount;
    }

    /**
     * Both callbacks ignore the outcome.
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
     * Opens the guide page if it has not yet been shown for this user and device.
     */
    private void pushToGuidePageIfNeeded(Activity activity, String robovacModel) {
        // The bean is dereferenced without a null check, so a user bean must be available when the
        // view model is built.
        UserBean userBean = UserBean.getUserBean();
        LogUtil.d(this, userBean.toString());

        String userId = userBean.realmGet$id();
        String deviceId = mRobovac.getId();

        // The guide opens whenever SpHelper reports no shown flag for this user and device;
        // nothing in this method sets that flag.
        if (!SpHelper.isGuideShown(userId, deviceId)) {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", deviceId);
            bundle.putString("product_code", mRobovac.getProductCode());
            ARouterUtils.startActivity(activity, "/robovac/t2260/guide", bundle, 1001);
        }
    }

    /**
     * Builds one analytics event for entering or leaving the controller page. The label is
     * overwritten with user id, device id and the current time: start for user u and device d
     * gives u_ControllerPage_Start_d_<time>. The constructor's third argument names only the user
     * and the product.
     */
    public void controllerPageReport(boolean isStart) {
        String userId = UserBean.getUserBean().realmGet$id();
        String curTime = TuyaReportUtils.currentTime();
        String productCode = mRobovac.getProductCode();
        String deviceId = mRobovac.getId();
        ConfigEndpoint endpoint = new ConfigEndpoint(
                userId,
                "RobovacMap",
                String.format("%s_ControllerPage_%s", userId, productCode),
                "",
                productCode,
                deviceId,
                "",
                "",
                "",
                ""
        );

        if (isStart) {
            endpoint.label = String.format("%s_ControllerPage_Start_%s_%s", userId, deviceId, curTime);
        } else {
            endpoint.label = String.format("%s_ControllerPage_Stop_%s_%s", userId, deviceId, curTime);
        }

        GATrackerTools.getInstance().sendNormalCustomedEvent(endpoint);
    }
}
