/*
 * Lets the user edit the four colors of a bulb's flow mode and save them. A group is saved through
 * a server request and a single bulb through a device controller. initViews picks the path from
 * the intent: the group path reads a LightAction, and the single path reads a FlowModeStatus and
 * wraps a new BulbT1013Controller in a FlowModeManager. Each of the four radio buttons shows one
 * color and keeps its ColorPoint as its view tag. Checking a button loads that point into the
 * ColorPicker, and picker changes write back into the checked button. Saving reads the four tags;
 * on success the colors go back through setResult, while the onResponse callbacks poll command
 * status through DeviceUtils.
 */
package com.selmetro.smarthome.ui.device.T1013.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.BulbInfoActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.GroupBulbsActivity;
import com.selmetro.smarthome.ui.device.T1013.manager.FlowModeManager;
import com.selmetro.smarthome.utils.ColorGenerator;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.Toaster;
import com.selmetro.smarthome.widgt.ColorPicker;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 颜色设置Activity
 */
public class FlowModeColorSettingActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ColorPicker.OnColorChangeListener, DeviceUtils.OnHttpCallback, OnDeviceSchedulesOrDeviceRemoveChangeListener, OnDriverWorkingStatusListener {

    /**
     * Used as the log tag, returned by tag(), and handed to FlowModeManager and to the delayed
     * command check as the request tag.
     */
    private static final String TAG = "FlowModeColorSettingAct";
    /**
     * Extras read only on the single-bulb path: key code, product code, ip and local code feed
     * controller.initAll, and the two online flags feed setWorking. The device id is read later,
     * when onResponse schedules a command check.
     */
    public static final String KEY_PRODUCT_CODE = "productCode";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_KEY_CODE = "keyCode";
    public static final String KEY_IP = "ip";
    public static final String KEY_LOCAL_CODE = "localCode";
    public static final String KEY_WAN_ONLINE = "wanOnline";
    public static final String KEY_LAN_ONLINE = "lanOnline";

    /**
     * KEY_FLOW_MODE_STATUS and KEY_LIGHT_ACTION are incoming extras. KEY_COLORS carries the
     * single-bulb result and KEY_RESULT_COLOR_POINTS the group result.
     */
    public static final String KEY_FLOW_MODE_STATUS = "flowModeStatus";
    public static final String KEY_COLORS = "colorPoints";
    public static final String KEY_RESULT_COLOR_POINTS = "resultColorPoints";
    public static final String KEY_IS_GROUP_SETTINGS = "isGroupSetting";
    public static final String KEY_LIGHT_ACTION = "lightAction";

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.color_light_picker)
    ColorPicker mColorLightPicker;

    /**
     * Each dot's tag holds its current ColorPoint, and both save paths read these tags rather than
     * the picker.
     */
    @BindView(R.id.first_color_rb)
    RadioButton mFirstColorRb;
    @BindView(R.id.second_color_rb)
    RadioButton mSecondColorRb;
    @BindView(R.id.third_color_rb)
    RadioButton mThirdColorRb;
    @BindView(R.id.fourth_color_rb)
    RadioButton mFourthColorRb;

    @BindView(R.id.color_dots_rg)
    RadioGroup mColorDotsRg;
    @BindView(R.id.save_btn)
    Button mSaveBtn;

    /**
     * Fixed once in initViews. When true, only mLightAction is used; when false, mFlowModeStatus,
     * controller and mFlowModeManager are used.
     */
    private boolean mIsGroupSettings;
    private FlowModeStatus mFlowModeStatus;
    private LightAction mLightAction;
    private ColorGenerator mColorGenerator;

    /**
     * Built with the no-argument constructor while the activity is created, so its delayed command
     * checks run on that thread's looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by the first 2001 response and cleared when checking ends with a result. Together
     * with mTimeWhenStartChecking it decides how long to wait before the next check.
     */
    private boolean mCheckingCommandExecuted;

    /**
     * Start time in milliseconds of the current checking round, or 0 once a round has ended.
     * onResponse measures it against a 3000 ms limit.
     */
    private long mTimeWhenStartChecking;
    private FlowModeManager mFlowModeManager;
    /**
     * Stays null on the group path, which is why onStart, onStop and onDestroy check it before
     * each call.
     */
    BulbT1013Controller controller = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flow_mode_color_setting);
        // Must run before initViews, because binding fills the @BindView fields that initViews and
        // fillColorDot use.
        ButterKnife.bind(this);
        // Created before initViews because fillColorDot needs it to paint each dot.
        mColorGenerator = new ColorGenerator(this);
        initViews();
    }

    @Override
    protected String tag() {
        return TAG;
    }

    private void initViews() {
        mTitleTv.setText(R.string.bulb_flow_settings);
        mColorLightPicker.setOnColorChangeListener(this);

        // Defaults to false, so an intent without this extra takes the single-bulb path.
        mIsGroupSettings = getIntent().getBooleanExtra(KEY_IS_GROUP_SETTINGS, false);
        if (mIsGroupSettings) {
            mLightAction = getIntent().getParcelableExtra(KEY_LIGHT_ACTION);
            // The group path reads and writes the LightAction's nested color option, so a missing
            // extra stops here with an exception.
            if (mLightAction == null) {
                throw new IllegalArgumentException("we get a null LightAction Object");
            }
            fillColorDots(mLightAction.color_light_option.flow_mode_option.color_option.point_a,
                    mLightAction.color_light_option.flow_mode_option.color_option.point_b,
                    mLightAction.color_light_option.flow_mode_option.color_option.point_c,
                    mLightAction.color_light_option.flow_mode_option.color_option.point_d);
        } else {
            mFlowModeStatus = getIntent().getParcelableExtra(KEY_FLOW_MODE_STATUS);
            // When the extra is absent, the dots keep their layout colors and their tags stay
            // null.
            if (mFlowModeStatus != null) {
                fillColorDots(mFlowModeStatus.getPointA(), mFlowModeStatus.getPointB(), mFlowModeStatus.getPointC(), mFlowModeStatus.getPointD());
            }


            // Builds the controller from the intent's connection extras; onDestroy releases it.
            controller = DeviceInteraction.getInstance().newBulbT1013Controller();
            //设置两种方式驱动
            controller.setDriverType(DriverType.ALL);
            controller.initAll(getIntent().getStringExtra(KEY_KEY_CODE), getIntent().getStringExtra(KEY_PRODUCT_CODE),
                    getIntent().getStringExtra(KEY_IP), 55556, getIntent().getStringExtra(KEY_LOCAL_CODE));
            // Both transport flags default to false when their extras are absent. Both calls share
            // one try block, so if the TCP call throws, the MQTT call is skipped and the exception
            // is only printed.
            try {
                controller.setWorking(DriverType.TCP, getIntent().getBooleanExtra(KEY_LAN_ONLINE,false));
                controller.setWorking(DriverType.MQTT, getIntent().getBooleanExtra(KEY_WAN_ONLINE,false));
            } catch (DeviceInteractionException e) {
                e.printStackTrace();
            }

            //对controller进行包装
            mFlowModeManager = new FlowModeManager(TAG, controller);

            // The manager receives the status extra too; at save time it supplies the switch time
            // sent with the new colors.
            mFlowModeManager.setFlowModeStatus((FlowModeStatus) getIntent().getParcelableExtra(KEY_FLOW_MODE_STATUS));

        }
        mColorDotsRg.setOnCheckedChangeListener(this);
    }

    private void fillColorDots(ColorPoint colorPointA, ColorPoint colorPointB, ColorPoint colorPointC, ColorPoint colorPointD) {
        fillColorDot(mFirstColorRb, colorPointA);
        fillColorDot(mSecondColorRb, colorPointB);
        fillColorDot(mThirdColorRb, colorPointC);
        fillColorDot(mFourthColorRb, colorPointD);

        mFirstColorRb.setTag(colorPointA);
        mSecondColorRb.setTag(colorPointB);
        mThirdColorRb.setTag(colorPointC);
        mFourthColorRb.setTag(colorPointD);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // -1 means no button in the group is checked. Checking the first dot here fires
        // onCheckedChanged, which outlines it and loads its color into the picker; later focus
        // changes keep the user's selection.
        if (hasFocus && mColorDotsRg.getCheckedRadioButtonId() == -1) {
            mColorDotsRg.check(mFirstColorRb.getId());
        }
    }

    @OnClick(R.id.back_iv)
    public void onMBackIvClicked() {
        finish();
    }

    @OnClick(R.id.save_btn)
    public void onMSaveBtnClicked() {
        // The group path copies the four tags into the LightAction and posts it through
        // adjustBulbOnInternet. The single path sends the stored lum, the manager's switch time
        // and the four points through the controller, and the outcome arrives in mCallback.
        if (mIsGroupSettings) {
            mLightAction.color_light_option.flow_mode_option.color_option.point_a = (ColorPoint) mFirstColorRb.getTag();
            mLightAction.color_light_option.flow_mode_option.color_option.point_b = (ColorPoint) mSecondColorRb.getTag();
            mLightAction.color_light_option.flow_mode_option.color_option.point_c = (ColorPoint) mThirdColorRb.getTag();
            mLightAction.color_light_option.flow_mode_option.color_option.point_d = (ColorPoint) mFourthColorRb.getTag();
            adjustBulbOnInternet();
        } else {
            mFlowModeManager.changeBulbStatus(mFlowModeStatus.getLum(), mFlowModeManager.getSwitchTime(), (ColorPoint) mFirstColorRb.getTag(),
                    (ColorPoint) mSecondColorRb.getTag(), (ColorPoint) mThirdColorRb.getTag(), (ColorPoint) mFourthColorRb.getTag(),
                    mCallback);

        }
    }

    /**
     * 组流模式下通过服务器调整组内灯泡的颜色，成功后返回结果并关闭页面
     */
    private void adjustBulbOnInternet() {
        // The failure, timeout and no-network callbacks only close the loading dialog, so the page
        // stays open with the edited colors.
        GroupUtils.controlGroupBulbT1013(mLightAction, false, new OkHttpHelper.SimpleOkPostCallBack() {
            @Override
            public void onPostFailure(IOException e) {
                super.onPostFailure(e);
                FlowModeColorSettingActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onPostTimeout(String requestTag) {
                super.onPostTimeout(requestTag);
                FlowModeColorSettingActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onPostResponse(String response) {
                super.onPostResponse(response);
                FlowModeColorSettingActivity.this.dismissLoadingDialog();
                try {
                    // A res_code of 1 returns the updated color option under
                    // KEY_RESULT_COLOR_POINTS and closes the page. Any other code shows the
                    // server's message. A JSONException is printed after the dialog has already
                    // been dismissed.
                    BaseResponseBean commonResponse = JSON.parseObject(response, BaseResponseBean.class);
                    if (commonResponse.res_code != 1) {
                        ToastUtil.showToast(commonResponse.message);
                    } else {
                        ToastUtil.showToast(R.string.color_bulb_save_successfully);
                        Intent i = new Intent();
                        i.putExtra(KEY_RESULT_COLOR_POINTS, mLightAction.color_light_option.flow_mode_option.color_option);
                        setResult(RESULT_OK, i);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostNoNetwork(String requestTag) {
                super.onPostNoNetwork(requestTag);
                FlowModeColorSettingActivity.this.dismissLoadingDialog();
            }
        });
    }

    /**
     * Clears the stroke color on all four dots, then outlines only the checked one in gray. It
     * then loads that dot's tagged point into the picker, so editing always targets the outlined
     * dot.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        //包括自己
        setColorDotStrokeColor(mFirstColorRb, -1);
        setColorDotStrokeColor(mSecondColorRb, -1);
        setColorDotStrokeColor(mThirdColorRb, -1);
        setColorDotStrokeColor(mFourthColorRb, -1);

        RadioButton checkedColorDot = radioGroup.findViewById(checkedId);
        setColorDotStrokeColor(checkedColorDot, ContextCompat.getColor(FlowModeColorSettingActivity.this, R.color.gray_dot));
        mColorLightPicker.setColorPoint((ColorPoint) checkedColorDot.getTag());
    }

    private void setColorDotStrokeColor(RadioButton colorDot, int color) {
        // The cast needs each dot's background to be a GradientDrawable. The stroke width always
        // comes from the same dimension, and only the color changes.
        GradientDrawable colorDotBg = (GradientDrawable) colorDot.getBackground();
        colorDotBg.setStroke(getResources().getDimensionPixelOffset(R.dimen.flow_settings_dot_stroke), color);
    }

    @Override
    public void onColorChanged(ColorPicker colorPicker) {
        // Looks up the dot that is checked now. fillColorDot repaints it and replaces its tag on
        // every picker change, and the first change enables Save.
        RadioButton checkedColorDot = mColorDotsRg.findViewById(mColorDotsRg.getCheckedRadioButtonId());
        //按照颜色选择器的颜色给colorDot赋值
        fillColorDot(checkedColorDot, colorPicker.getColorPoint());
        mSaveBtn.setEnabled(true);
    }

    /**
     * 先设置颜色，再设置Tag
     */
    private void fillColorDot(RadioButton colorDot, ColorPoint colorPoint) {
        // Precondition: colorPoint is not null. The RGB is mapped to a position on the picker, and
        // ColorGenerator returns the display color at that position, so the dot matches the
        // picker's drawing rather than painting the raw RGB.
        GradientDrawable colorDotBg = (GradientDrawable) colorDot.getBackground();
        int[] location;
        location = mColorLightPicker.getLocationOnColorPixels(colorPoint.getRed(), colorPoint.getGreen(), colorPoint.getBlue());
        int colorDotBgColor = mColorGenerator.getColorByCoordinateForShowing(location[0], location[1], 99, 99);
        colorDotBg.setColor(colorDotBgColor);
        colorDot.setTag(colorPoint);
    }

    @Override
    public void onStartChanging(ColorPicker colorPicker) {
    }

    @Override
    public void onStopChanging(ColorPicker colorPicker) {
        // Stores the picker's final point on the checked dot when a drag ends, after the updates
        // that onColorChanged made during it.
        RadioButton checkedColorDot = mColorDotsRg.findViewById(mColorDotsRg.getCheckedRadioButtonId());
        checkedColorDot.setTag(colorPicker.getColorPoint());
    }

    /**
     * Each transport failure ends any checking round by clearing the flag, then closes the dialog
     * and shows an error toast.
     */
    @Override
    public void onResponseFailure(Exception e) {
        mCheckingCommandExecuted = false;
        dismissLoadingDialog();
        ToastUtil.showToast(R.string.unable_access_server);
    }

    @Override
    public void onResponseTimeout(String requestTag) {
        mCheckingCommandExecuted = false;
        dismissLoadingDialog();
        ToastUtil.showToast(R.string.disconnected_from_network);
    }

    @Override
    public void onResponseNoNetwork(String requestTag) {
        mCheckingCommandExecuted = false;
        dismissLoadingDialog();
        Toaster.showShort(this, R.string.disconnected_from_network);
    }

    @Override
    public void onResponse(JSONObject responseJson, int responseCode) {
        // Codes handled: 0 shows a save failure and resets the round; 1 shows success and closes
        // the page without setting a result; 2001 starts or continues polling; 2002 resets the
        // round and closes the dialog with no toast. Other codes are ignored.
        switch (responseCode) {
            case 0:
                LogUtil.e(TAG, "http response error");
                mCheckingCommandExecuted = false;
                mTimeWhenStartChecking = 0;
                ToastUtil.showToast(R.string.bulb_1013_flow_setting_save_failed);
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                break;
            case 1:
                ToastUtil.showToast(R.string.bulb_1013_flow_setting_save_success);
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                finish();
                break;
            case 2001:
                long checkingDelay;
                // Example: a first 2001 at t=0 records the start and checks again after 1000 ms.
                // Further 2001s at t=1500 or t=2800 check again at once. A 2001 at t=3200 is more
                // than 3000 ms after the start, so the round stops with a time-out toast.
                if (!mCheckingCommandExecuted) {
                    LogUtil.info(TAG, "开始轮询检查命令执行情况, 延迟一秒执行:" + responseJson);
                    mCheckingCommandExecuted = true;
                    mTimeWhenStartChecking = System.currentTimeMillis();
                    checkingDelay = 1000;
                } else if (System.currentTimeMillis() - mTimeWhenStartChecking > 3000) {
                    LogUtil.info(TAG, "检查命令执行情况已经超过三秒，停止检查:" + responseJson);
                    mCheckingCommandExecuted = false;
                    mTimeWhenStartChecking = 0;
                    ToastUtil.showToast(R.string.bulb_flow_settings_timed_out);
                    DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                    break;
                } else {
                    LogUtil.info(TAG, "上次检查命令执行情况无结果，立即再次检查:" + responseJson);
                    checkingDelay = 0;
                }
                // The check hands the last response and this activity to DeviceUtils, so the next
                // status comes back through these callbacks and keeps the polling loop going.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DeviceUtils.checkCommandExecuted(tag(), "T1013", getIntent().getStringExtra(KEY_DEVICE_ID),
                                responseJson, FlowModeColorSettingActivity.this);
                    }
                }, checkingDelay);
                break;
            case 2002:
                mCheckingCommandExecuted = false;
                mTimeWhenStartChecking = 0;
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                break;
            default:
        }
    }

    @Override
    public void onResponse(JSONObject responseJson, Object o) {

    }

    /**
     * Posts the dismissal with runOnUiThread, so the HTTP callbacks above can call it from
     * whatever thread they run on.
     */
    private void dismissLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
            }
        });
    }

    /**
     * Success builds a fresh FlowModeStatus that holds only the four dot points and returns it
     * under KEY_COLORS. An error only shows a toast and leaves the page open, so Save can be
     * pressed again.
     */
    private OnCmdExecuteCallback<T1013Command> mCallback = new OnCmdExecuteCallback<T1013Command>() {
        @Override
        public void onResult(T1013Command command) {
            //保存灯泡状态成功，并关闭页面
            ToastUtil.showToast(R.string.bulb_1013_flow_setting_save_success);
            FlowModeStatus fs = new FlowModeStatus();
            fs.setPointA((ColorPoint) mFirstColorRb.getTag());
            fs.setPointB((ColorPoint) mSecondColorRb.getTag());
            fs.setPointC((ColorPoint) mThirdColorRb.getTag());
            fs.setPointD((ColorPoint) mFourthColorRb.getTag());

            Intent i = new Intent();
            i.putExtra(KEY_COLORS, fs);
            setResult(RESULT_OK, i);
            finish();
        }

        @Override
        public void onError(T1013Command command, Throwable throwable) {
            ToastUtil.showToast(R.string.bulb_1013_flow_setting_save_failed);
        }
    };
    /**
     * 注册设备变更与驱动工作状态监听
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Both registrations are skipped on the group path, where no controller exists.
        if (controller != null)
        controller.registerDeviceScheduleOrRemovedChangeListener(this);
        if (controller != null)
            controller.registerDriverWorkingStatusListener(this);
    }

    /**
     * 取消驱动工作状态监听
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (controller != null)
        controller.unregisterDriverWorkingStatusListener(this);
    }

    /**
     * 释放controller
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (controller != null)
        controller.release();
    }

    @Override
    public void onDeviceSchedulesChanged(byte[] bytes) {

    }

    @Override
    public void onDeviceRemoved(byte[] bytes) {
        // Reads the alias from the intent; a missing "deviceAliasName" extra is concatenated as
        // "null". AppManager then closes each bulb screen named in the array, this one included.
        Toast.makeText(this, getIntent().getStringExtra("deviceAliasName") + " " + getString(R.string.android_device_666_no_longer_exist), Toast.LENGTH_SHORT).show();
        String[] activitys = {GroupBulbsActivity.class.getSimpleName(), BulbT1011ControllerActivity.class.getSimpleName(),
                BulbControllerT1013Activity.class.getSimpleName(), BulbInfoActivity.class.getSimpleName(),
                FlowModeColorSettingActivity.class.getSimpleName()};
        AppManager.getAppManager().finishSpecifiedActivity(activitys);
    }

    @Override
    public void onDeviceAdded(byte[] bytes) {

    }

    /**
     * 驱动工作状态监听
     */
    @Override
    public void onWorkingStatusChanged(boolean isValid) {
    }

}
