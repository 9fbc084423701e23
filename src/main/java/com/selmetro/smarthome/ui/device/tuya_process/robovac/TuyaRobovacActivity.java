/*
 * Runs the main control screen for one robot vacuum. It takes the shared RobovacTuyaController
 * from TuyaDeviceSkeleton, turns the device's data points into TuyaRobovacStatusBean and
 * RobovacStatus, and repaints the mode icons, speed, battery, charging state, status text and the
 * yellow error banner from them. Taps either open a confirmation dialog or start a background
 * thread that calls a controller command. The command code kept in cmd decides which toast
 * onResult posts. A main-thread Handler carries toasts, held-direction repeats, dialog follow-ups
 * and delayed controller re-fetches, while firmware-check callbacks and a seven-step first-run
 * guide add dialogs on top.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.bean.robovac.TuyaRobovacStatusBean;
import com.renvevik.lib_tuya.controller.ITuyaDeviceListenerCallback;
import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.renvevik.lib_tuya.ota.TuyaOTAProcess;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.IgnorVersionInfo;
import com.selmetro.smarthome.mvp.customview.easyguide.HighlightArea;
import com.selmetro.smarthome.mvp.utils.EasyGuideViewUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaDeviceFirmwareUpdatesActivity;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaDpProcess;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceSkeleton;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.utils.VibrateUtils;
import com.selmetro.smarthome.widgt.CustumToast;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for the controller fetch, for command results (onResult/onError), for
 * device updates, for touches on the direction keys, and for OTA check and progress events. It is
 * also passed as the button listener to every UiUtils dialog, so onOKClicked and onCancelClicked
 * receive the action string that each dialog was built with.
 */
public class TuyaRobovacActivity extends BaseActivity
        implements TuyaBaseController.IGetTuyaControlCallback, OnCmdExecuteCallback, ITuyaDeviceListenerCallback,
        View.OnTouchListener , TuyaOTAProcess.ITuyaCheckDeviceFirmwareUpgradeStatusCallback, TuyaOTAProcess.ITuyaDeviceUpgradeProgressStatusCallback {

    public static final String TAG = "tuya_robovac";

    @BindView(R.id.edgeImage)
    ImageView edgeImage;
    @BindView(R.id.main_title)
    TextView deviceName;
    @BindView(R.id.spot)
    FrameLayout spot;
    @BindView(R.id.status)
    LinearLayout status;
    @BindView(R.id.tipsClose)
    ImageView tipsClose;
    @BindView(R.id.scheduleTv)
    TextView scheduleTv;
    @BindView(R.id.tipsTv)
    TextView tipsTv;
    @BindView(R.id.spotImage)
    ImageView spotImage;
    @BindView(R.id.netImg)
    ImageView netImg;
    @BindView(R.id.ForwardKey)
    Button ForwardKey;
    @BindView(R.id.sm)
    FrameLayout sm;
    @BindView(R.id.autoImage)
    ImageView autoImage;
    @BindView(R.id.chargeTv)
    TextView chargeTv;
    @BindView(R.id.auto)
    FrameLayout auto;
    @BindView(R.id.schedule)
    RelativeLayout schedule;
    @BindView(R.id.LeftKey)
    Button LeftKey;
    @BindView(R.id.smText)
    TextView smText;
    @BindView(R.id.chargeImg)
    ImageView chargeImg;
    @BindView(R.id.pgb_battery)
    ProgressBar electricity;
    @BindView(R.id.spotText)
    TextView spotText;
    @BindView(R.id.deviceSt)
    LinearLayout deviceSt;
    @BindView(R.id.playpauseImage)
    ImageView playpauseImage;
    @BindView(R.id.mainOption)
    LinearLayout mainOption;
    @BindView(R.id.findIcon)
    ImageView findIcon;
    @BindView(R.id.mWholeLayout)
    LinearLayout mWholeLayout;
    @BindView(R.id.RightKey)
    Button RightKey;
    @BindView(R.id.BackwardKey)
    Button BackwardKey;
    @BindView(R.id.deviceStatus)
    TextView deviceStatus;
    @BindView(R.id.edge)
    FrameLayout edge;
    @BindView(R.id.autoText)
    TextView autoText;
    @BindView(R.id.scheduleArrow)
    ImageView scheduleArrow;
    @BindView(R.id.battery)
    RelativeLayout battery;
    @BindView(R.id.findRobot)
    RelativeLayout findRobot;
    @BindView(R.id.speed)
    LinearLayout speed;
    @BindView(R.id.devOfflineImg)
    ImageView devOfflineImg;
    @BindView(R.id.speedImg)
    ImageView speedImg;
    @BindView(R.id.findTv)
    TextView findTv;
    @BindView(R.id.findArrow)
    ImageView findArrow;
    @BindView(R.id.yellowTips)
    RelativeLayout yellowTips;
    @BindView(R.id.edgeText)
    TextView edgeText;
    @BindView(R.id.lightImg)
    ImageView lightImg;
    @BindView(R.id.charge)
    LinearLayout charge;
    @BindView(R.id.PlayPauseKey)
    Button PlayPauseKey;
    @BindView(R.id.smImage)
    ImageView smImage;
    @BindView(R.id.speedTv)
    TextView speedTv;
    @BindView(R.id.scheduleIcon)
    ImageView scheduleIcon;
    @BindView(R.id.scroll)
    ScrollView scroll;

    private Dialog dialog;
    private Dialog deleteDialog;
    private DeviceBean deviceBean;
    private RobovacTuyaController mController;

    /**
     * Holds the raw data-point values; processDpDataAndUpdateUI converts them into robovacStatus.
     * Both start from the controller's copies, and either one is created empty on first use if the
     * controller had none.
     */
    private TuyaRobovacStatusBean roboVacStatusBean = null;
    /**
     * Comes from the controller, or from the "device_id" intent extra when no controller exists.
     * processDps uses it to fetch the SDK's cached DeviceBean, and the Realm ignore and delete
     * records are keyed by it.
     */
    private String tuyaDeviceId = "";
    /**
     * Loaded in onCreate from a string array; processErrorCode shows entry err - 1, so error code
     * 1 shows the first entry and code 4 the fourth.
     */
    private String[] deviceErrArr;
    private RobovacStatus robovacStatus = null;
    /**
     * Mirrors the last reported speed; onSpeedClicked chooses the next speed from this value
     * rather than from the UI.
     */
    private int curSpeed = 0;
    private boolean ifFindMe = false;
    private boolean ifCleaning = false;
    private boolean ifGoHome = false;
    private boolean ifCharging = false;
    private int batteryPercent = 0;
    /**
     * Copy of the last reported mode. Modes 0 and 240 count as not cleaning, mode 3 shows the
     * going-home status, and mode checks in the tap handlers, the speed enabling and the firmware
     * dialog all read this field.
     */
    private int curWorkMode = 0;
    private int grant_by = 0;
    /**
     * Overwritten in onCreate by the "product_code" extra. It keys the first-run guide setting and
     * the ignored-firmware records, so two devices with the same code share both.
     */
    private String product_code = "T2118";
    private String device_name = "";
    private boolean ifOnline = false;

    /**
     * Slots 1 to 4 hold the auto, small-room, spot and edge icons, in the same order as the num
     * values chosen in updateCleanModeUiByMode; slot 0 is never filled, and updateUiTool only
     * loops over 1..4.
     */
    ImageView[] imgs = new ImageView[5];
    /**
     * Indexed in parallel with imgs; entry 0 is the same drawable in both arrays and is not read
     * by updateUiTool's loop.
     */
    int[] imgResourcesOn = new int[]{R.drawable.robovac_icon_charge_on_2118, R.drawable.robovac_auto_on_2118, R.drawable.robovac_small_on_2118,
            R.drawable.robovac_spot_on_2118, R.drawable.robovac_edge_on_2118};
    int[] imgResourcesOff = new int[]{R.drawable.robovac_icon_charge_on_2118, R.drawable.robovac_auto_off_2118, R.drawable.robovac_small_off_2118,
            R.drawable.robovac_spot_off_2118, R.drawable.robovac_edge_off_2118};

    /**
     * Slot 0 is the charge label and slots 1 to 4 match imgs; updateUiTool recolours only 1..4, so
     * the charge label changes only through its alpha.
     */
    TextView[] txts = new TextView[5];
    /**
     * Set in onStop and cleared in onResume; while it is true, the firmware check dialog is built
     * but not shown.
     */
    boolean activityStop = false;
    /**
     * Once the check dialog has been shown, nothing in this class sets this back to false, so it
     * appears at most once per activity instance.
     */
    boolean isShowChkDialog = false;
    private Dialog chkDialog;
    /**
     * The last upgrade info given by a firmware-check callback; onCancelClicked reads its version
     * to record an ignored update, so it must be set before that dialog's Ignore button can be
     * pressed.
     */
    UpgradeInfoBean curPackgeUpdateInfo = null;
    private Dialog updatingDialog = null;
    /**
     * Device error code from the last status update, or 103 when processDpDataAndUpdateUI detects
     * a full battery on the charger with no error.
     */
    int errCode = 0;
    /**
     * True from ACTION_DOWN on a direction key until release or cancel; message 72 only re-sends a
     * command while this flag and ifOnline are both set.
     */
    boolean ifDirectionExeOn = false;

    /**
     * Built with the no-argument constructor while the activity is being created, so it runs on
     * the main thread. Background command threads and onResult reach the UI through it: 71 shows a
     * toast, 72 repeats a held direction, 59 follows the return-to-charge confirmation, 60 and 61
     * deal with the delete dialog, and 1000 re-fetches the controller.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "handleMessage() msg.what = " + msg.what + ", ifOnline = " + ifOnline + ", ifDirectionExeOn = " + ifDirectionExeOn);
            switch (msg.what) {
                case 60:
                    UiUtils.dismissDialog(deleteDialog);
                    if (msg.obj != null) {
                        Toast.makeText(TuyaRobovacActivity.this, msg.obj + "", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 59:
                    // Follows the OK on the "return_charge" dialog. onGoHomeClicked sets cmd to 3
                    // only when it actually sends go-home, and onResult then posts the going-home
                    // toast. When cmd ends up anything else, for example because the device is
                    // charging, the same toast is posted here directly instead.
                    UiUtils.dismissDialog(dialog);
                    if (ifOnline) {
                        onGoHomeClicked(null);
                    }
                    if (ifOnline && cmd != 3) {
                        Message ms = new Message();
                        ms.obj = getString(R.string.robo_controller_toast_going_home);
                        ms.what = 71;
                        TuyaRobovacActivity.this.handler.sendMessage(ms);
                    }
                    break;
                case 71:
                    String toastStr = (String)msg.obj;
                    if (toastStr != null) {
                        CustumToast.makeText(TuyaRobovacActivity.this, toastStr, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 61:
                    // The device no longer exists: this shows the message, removes the local Realm
                    // record for tuyaDeviceId and closes the screen.
                    ToastUtil.showToast(String.format(getString(R.string.android_device_666_no_longer_exist), device_name));
                    UiUtils.dismissDialog(deleteDialog);
                    deleteDevice(tuyaDeviceId);
                    finish();
                    break;
                case 72:
                    // obj is the direction key's view id, boxed as an Integer by
                    // directionLongPressExe.
                    int id = (int)msg.obj;
                    if (ifOnline && ifDirectionExeOn) {
                        processDirectionCmd(id);
                        directionLongPressExe(id);
                    } else {
                        // When the device is offline or the key has been released, this drains
                        // every queued repeat so no more direction commands go out.
                        while (hasMessages(72)) {
                            removeMessages(72);
                        }
                    }
                    break;
                case 1000:
                    // Waits 2000 ms, then reads the controller again from TuyaDeviceSkeleton and
                    // re-attaches this activity as its device listener.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initTuyaController();
                            if (mController != null) {
                                mController.setiTuyaDeviceListenerClientCallback(TuyaRobovacActivity.this);
                            }
                        }
                    }, 2000);
                    break;
            }
        }
    };
    String dialogString = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tuya_robot_main_control);
        // Views must be bound before initImagesTexts copies them into the arrays and before any UI
        // method below touches them.
        ButterKnife.bind(this);

        setmHandler(handler);

        // Both extras replace the field defaults, so product_code becomes null when the intent
        // lacks the extra.
        product_code = getIntent().getStringExtra("product_code");
        device_name = getIntent().getStringExtra("device_name");

        initImagesTexts();

        // This must run before the OTA check, which needs mController, and before
        // processOnOfflineUi, which needs ifOnline and deviceBean.
        initTuyaController();
        if (mController != null && mController.getmDevice() != null) {
            TuyaOTAProcess.getInstance().checkTuyaDeviceUpgradeStatus(mController.getmDevice());
        }

        initDirection();

        processOnOfflineUi();

        // Loaded after initTuyaController. That call can reach processDpDataAndUpdateUI, but
        // processErrorCode only runs there when ifShowDeviceControlGuide is false, and the field
        // starts true until onResume recomputes it, so the array is not read before this line.
        deviceErrArr = getResources().getStringArray(R.array.robo_2118_tips_err);

        showInternetYellowTips();
        // The listener fires after the first layout pass, when deviceSt has a size, so the guide
        // highlights can be placed around it.
        deviceSt.getViewTreeObserver().addOnGlobalLayoutListener(new MyOnGlobalLayoutListener(deviceSt));
        // Built up front so an offline device gets the dialog immediately; the yellow banner is
        // hidden first so the two do not overlap.
        initOfflineDialog();
        Log.d(TAG, "ifOnline = " + ifOnline);
        if (!ifOnline) {
            if (yellowTips.getVisibility() == View.VISIBLE) {
                Log.d(TAG, "yellowTips.setVisibility(GONE) 1111");
                yellowTips.setVisibility(View.GONE);
            }
            UiUtils.showDialog(offlineDialog);
        }
    }

    /**
     * Fills the icon and label arrays with the index order that updateUiTool expects, and wires
     * the "save" view to open the more-info screen.
     */
    void initImagesTexts() {
        imgs[1] = autoImage;
        imgs[2] = smImage;
        imgs[3] = spotImage;
        imgs[4] = edgeImage;
        txts[0] = chargeTv;
        txts[1] = autoText;
        txts[2] = smText;
        txts[3] = spotText;
        txts[4] = edgeText;
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClicked(v);
            }
        });
    }

    private boolean ifShowDeviceControlGuide = true;

    /**
     * Marks the banner closed so processErrorCode keeps it hidden while the same code repeats.
     * When there is no device error and the banner was the code-101 hint, it resets eCode to 0.
     * Without that reset, the next update with err 0 would take the different-code branch and show
     * the 101 text again, because 101 is exempt from hiding.
     */
    public void onYellowTipsCloseClicked(View view) {
        curErrStatus.ifClose = true;
        if (errCode == 0) {
            if (curErrStatus.eCode == 101) {
                curErrStatus.eCode = 0;
            }
        }
        Log.d(TAG, "yellowTips.setVisibility(GONE) 2222");
        yellowTips.setVisibility(View.GONE);
    }

    /**
     * Reads the current robovac controller from the TuyaDeviceSkeleton singleton. When there is
     * one, it copies the device id, the bean, both status objects and the online flag, and
     * refreshes the UI through processDps. Without a controller, it falls back on the intent
     * extras. It is also run again by message 1000.
     */
    private void initTuyaController() {
        mController = (RobovacTuyaController) TuyaDeviceSkeleton.getInstance().getCurRobovacTuyaController();
        if (mController != null) {
            tuyaDeviceId = mController.getTuyaDeviceId();
            deviceBean = mController.getDeviceBean();
            setDeviceName();
            if (deviceBean != null) {
                roboVacStatusBean = mController.getRoboVacStatusBean();
                robovacStatus = mController.getRobovacStatus();
                // Only the overall online flag is used here; processDpDataAndUpdateUI later
                // recomputes ifOnline as cloud online or local online.
                ifOnline = deviceBean.getIsOnline();
                processDps();
                device_name = deviceBean.getName();
                TuyaOTAProcess.getInstance().registerTuyaDeviceUpdgradeProgressStatus(deviceBean.devId, mController.getmDevice());
            } else {
                device_name = getIntent().getStringExtra("device_name");
            }
            Log.d(TAG, "get tuya controller success. mController = " + mController);
        } else {
            device_name = getIntent().getStringExtra("device_name");
            tuyaDeviceId = getIntent().getStringExtra("device_id");
            if ("env_online".equals("env_test")) {
                Log.d(TAG, "get device list robovac controller is null.");
            }
        }
        deviceName.setText(device_name);
        Log.d(TAG, "tuyaDeviceId = " + tuyaDeviceId);
        // Set on every call, so the check callbacks go to whichever instance called this last.
        TuyaOTAProcess.getInstance().setiTuyaCheckDeviceFirmwareUpgradeStatusCallback(this);
    }

    /**
     * Touch listeners are used instead of click listeners so both press and release are seen,
     * which lets a held key repeat.
     */
    void initDirection() {
        ForwardKey.setOnTouchListener(this);
        BackwardKey.setOnTouchListener(this);
        LeftKey.setOnTouchListener(this);
        RightKey.setOnTouchListener(this);
    }

    /**
     * Runs on a CmdRunnable thread. In modes 2 and 5 the speed cycles 0 → 4 → 1 → 0; for example,
     * curSpeed 4 sends 1. A curSpeed of 2 or 3 leaves switchSpeed at 0. Any other non-zero mode
     * always sends 1. cmd is set to -1 so onResult shows no toast.
     */
    public void onSpeedClicked(View view) {
        Log.d(TAG, "onSpeedClicked curWorkMode = " + curWorkMode + ", ifOnline = " + ifOnline);
        if (ifOnline && curWorkMode != 0) {
            int switchSpeed = 0;

            switch (curWorkMode) {
                case 2:
                case 5:
                    if (curSpeed == 0) {
                        switchSpeed = 4;
                    } else if (curSpeed == 4) {
                        switchSpeed = 1;
                    } else if (curSpeed == 1) {
                        switchSpeed = 0;
                    }
                    Log.d(TAG, "curSpeed = " + curSpeed + ", switchSpeed = " + switchSpeed);
                    break;
                default:
                    switchSpeed = 1;
                    break;
            }
            Log.d(TAG, "curSpeed = " + curSpeed + ", will switch to switchSpeed = " + switchSpeed);
            cmd = -1;
            mController.speed(switchSpeed, this);
        }
    }

    /**
     * Turns a control's view id into the action string stored in a confirmation dialog;
     * onOKClicked turns it back into an id with getIdByActionString. Ids not listed give
     * "invalid".
     */
    String setCleanActionById(int id) {
        String action = "invalid";
        switch (id) {
            case R.id.auto:
                action = "auto";
                break;
            case R.id.PlayPauseKey:
                action = "playpause";
                break;
            case R.id.charge:
                action = "charge";
                break;
            case R.id.speed:
                action = "speed";
                break;
            case R.id.sm:
                action = "sm";
                break;
            case R.id.spot:
                action = "spot";
                break;
            case R.id.edge:
                action = "edge";
                break;
            default:
                break;
        }
        return action;
    }

    /**
     * The reverse of setCleanActionById for every action except "speed". "speed", "invalid" and
     * the firmware action strings give -1, which CmdRunnable.run ignores.
     */
    int getIdByActionString(String action) {
        int id = -1;

        if (action.equals("charge")) {
            id = R.id.charge;
        } else if (action.equals("auto")) {
            id = R.id.auto;
        } else if (action.equals("sm")) {
            id = R.id.sm;
        } else if (action.equals("spot")) {
            id = R.id.spot;
        } else if (action.equals("edge")) {
            id = R.id.edge;
        } else if (action.equals("playpause")) {
            id = R.id.PlayPauseKey;
        }
        return id;
    }

    /**
     * The six mode ids deliberately fall through into the PlayPauseKey case. While the device is
     * charging, a speed tap stops at the break below; all other taps go on to the checks that
     * follow.
     */
    public void onControlClicked(View v) {
        switch (v.getId()) {
            case R.id.auto:
            case R.id.charge:
            case R.id.speed:
            case R.id.sm:
            case R.id.spot:
            case R.id.edge:
                if (ifCharging) {
                    if (v.getId() == R.id.speed) {
                        break;
                    }
                }
            case R.id.PlayPauseKey:
                Log.d(TAG, "==============================================================================curWorkMode = " + curWorkMode + ", id:" + setCleanActionById(v.getId()));
                // Charge tapped while the mode is anything but 0, 3 or 240: the user confirms
                // ending the clean, and OK comes back as "return_charge". This dialog is shown
                // whether or not the device is online.
                if (curWorkMode != 0 && curWorkMode != 3 && curWorkMode != 240 && v.getId() == R.id.charge) {
                    dialog = null;
                    dialog = new Dialog(this, R.style.DialogSlideAnim);
                    UiUtils.initProgressDialog(dialog, this, R.layout.dialog_three_, mWholeLayout, getResources().getString(R.string.robo_main_end_cleaning_ensure), this, "return_charge", null);
                    dialog.show();
                } else if (curWorkMode == 3 && v.getId() != R.id.charge) {
                    dialog = null;
                    dialog = new Dialog(this, R.style.DialogSlideAnim);
                    UiUtils.initProgressDialog(dialog, this, R.layout.dialog_three_, mWholeLayout, ifCharging ? getString(R.string.end_charging_to_clean) : getString(R.string.robo_main_start_cleaning_ensure), this, setCleanActionById(v.getId()), null);
                    dialog.show();
                } else if (ifOnline && !(
                        (curWorkMode == 1 || curWorkMode == 4) &&
                                v.getId() == R.id.speed
                )) {
                    VibrateUtils.vSimple(this, 60);
                    // The command runs on a new thread, so controller callbacks such as onResult
                    // may arrive off the main thread; this is why toasts go through the handler.
                    new Thread(new CmdRunnable(v)).start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the command for one control id by calling the matching on*Clicked method, but only if
     * the device is online when the thread runs. The int constructor serves onOKClicked, where
     * there is no view; view then stays null, which the called methods tolerate because they do
     * not read it.
     */
    class CmdRunnable implements Runnable {
        private int id;
        private View view;
        boolean ifStart = false;

        public CmdRunnable(int id) {
            this.id = id;
            ifStart = ifStart;
        }

        public CmdRunnable(View view) {
            this.id = view.getId();
            this.view = view;
        }

        @Override
        public void run() {
            Message msg = new Message();
            if (ifOnline) {
                switch (id) {
                    case R.id.auto:
                        TuyaRobovacActivity.this.onAutoClicked(view);

                        // The analytics event is recorded only for auto starts; the device id is
                        // empty when no bean has been loaded.
                        String devIdStr = deviceBean == null ? "" : deviceBean.devId;
                        RenveVikGaEventImpl.GADeviceMainPageControl(TuyaRobovacActivity.this, product_code, devIdStr, "StartAuto");
                        break;
                    case R.id.PlayPauseKey:
                        TuyaRobovacActivity.this.onPlayPauseClicked(view);
                        break;
                    case R.id.charge:
                        // A confirmed charge tap sends nothing while the reported mode is already
                        // 3.
                        if (curWorkMode != 3) {
                            TuyaRobovacActivity.this.onGoHomeClicked(view);
                        }
                        break;
                    case R.id.speed:
                        TuyaRobovacActivity.this.onSpeedClicked(view);
                        break;
                    case R.id.sm:
                        TuyaRobovacActivity.this.onSmClicked(view);
                        break;
                    case R.id.spot:
                        TuyaRobovacActivity.this.onSpotClicked(view);
                        break;
                    case R.id.edge:
                        TuyaRobovacActivity.this.onEdgeClicked(view);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds the firmware dialog only when the controller reports grant-by 0, reusing one
     * chkDialog. A forced upgrade always builds its dialog. A normal upgrade is skipped when Realm
     * holds an ignore record for this product code and version. The dialog is then shown only if
     * the activity is not stopped, the mode is not 240, the battery is at least 20, the device is
     * online and the dialog has not been shown before. For example, battery 19 builds it but never
     * shows it.
     */
    private void initCheckFirmwareUpdateDialog(UpgradeInfoBean bean) {
        Log.d(TAG, "initCheckFirmwareUpdateDialog()");
        if (bean != null && mController != null && mController.getGrantBy() == 0) {
            if (chkDialog == null) {
                chkDialog = new Dialog(this);
            }

            // upgrade type 2 is a forced upgrade
            if (bean.getUpgradeType() == 2) {
                dialogString = "check_update_force";
                UiUtils.initProgressDialogTwoAll(chkDialog, this, R.layout.device_add_succe_dialog, mWholeLayout,
                        getString(R.string.device_more_firmware_update),
                        bean.getDesc(), this, "check_update_force", getString(R.string.firm_update_texthit_update));
            } else {
                // Matches product code and version; onCancelClicked writes this record when the
                // user chooses Ignore.
                IgnorVersionInfo ignorVersionInfo = RenveVikAPP.mRealm.where(IgnorVersionInfo.class).equalTo("product_code", product_code)
                        .equalTo("curIgnoredFmVersion", bean.getVersion()).findFirst();
                if (ignorVersionInfo != null && ignorVersionInfo.isIfIgnore()) {
                    return;
                }
                UiUtils.initProgressDialogThreeAll(chkDialog, this, R.layout.dialog_three_all, mWholeLayout, getString(R.string.device_more_firmware_update),
                        getString(R.string.latest_version) + " " + bean.getVersion() + ":\n" + bean.getDesc(),
                        this, "check_update", null, getString(R.string.firmware_update_check_window_left_ignore), getString(R.string.firmware_update_check_window_right_update_now));
                dialogString = "check_update";
            }
            if (!activityStop && curWorkMode != 240 && batteryPercent >= 20) {
                Log.d(TAG, "initCheckFirmwareUpdateDialog() ifOnline = " + ifOnline + ", isShowChkDialog = " + isShowChkDialog);
                if (ifOnline) {
                    if (!isShowChkDialog) {
                        isShowChkDialog = true;
                        UiUtils.showDialog(chkDialog);
                    }
                }
            }
        }
    }

    @Override
    public void onFirmwareCheckError(String errorCode, String errorMsg) {
        // Only flips the online flags. The UI is not repainted here, but processDps stops
        // processing data points while ifOnline is false.
        ifOnline = false;
        if (deviceBean != null) {
            deviceBean.setIsOnline(false);
            deviceBean.setLocalOnline(false);
        }
    }

    @Override
    public void onNoFirmwareUpdate(HardwareUpgradeBean info) {
    }

    @Override
    public void onAllHasUpdate(HardwareUpgradeBean bean) {
        // Only the getGw part of the combined result is stored and offered in the dialog.
        this.curPackgeUpdateInfo = bean.getGw();
        initCheckFirmwareUpdateDialog(bean.getGw());
    }

    @Override
    public void onHasWifiFirmwareUpdate(UpgradeInfoBean upgradeInfoBean) {
        this.curPackgeUpdateInfo = upgradeInfoBean;
        initCheckFirmwareUpdateDialog(upgradeInfoBean);
    }

    @Override
    public void onHasMCUFirmwareUpdate(UpgradeInfoBean upgradeInfoBean) {
        this.curPackgeUpdateInfo = upgradeInfoBean;
        initCheckFirmwareUpdateDialog(upgradeInfoBean);
    }

    @Override
    public void onFimwareWifiIsUpdating(HardwareUpgradeBean upgradeInfoBean, boolean mcuNeedUpdate) {
        Log.d(TAG, "onFimwareWifiIsUpdating()");
    }

    @Override
    public void onFimwareMcuIsUpdating(HardwareUpgradeBean upgradeInfoBean, boolean ifWifiNeedUpdate) {
        Log.d(TAG, "onFimwareWifiIsUpdating()");
    }

    @Override
    public void onFirmwareUpgradeSuccess(String deviceId, int type) {
    }

    @Override
    public void onFirmwareUpgradeFailed(String deviceId, int type, String errorCode, String errorMsg) {
    }

    /**
     * Ignores progress for other devices. For this device, it lazily builds the updating dialog
     * and shows it if it is not already visible; the progress value itself is not displayed.
     */
    @Override
    public void onFirmwareUpgradeProgressUpdate(String deviceId, int type, int progress) {
        String devId  = deviceBean == null ? "" : deviceBean.devId;
        Log.d(TAG, "onFirmwareUpgradeProgressUpdate() deviceId" + deviceId + ", devId = " + devId);
        if (TextUtils.equals(devId, deviceId)) {
            if (updatingDialog == null) {
                updatingDialog = new Dialog(this);
                initUpdatingDialog();
            }

            if (!updatingDialog.isShowing()) {
                UiUtils.showDialog(updatingDialog);
            }
        }
    }

    @Override
    public void onDeviceObjectNull(String deviceId) {
    }

    /**
     * The dialog cannot be cancelled, so its OK button, which finishes the activity, is the only
     * way out.
     */
    void initUpdatingDialog() {
        if (updatingDialog == null) {
            updatingDialog = new Dialog(this);
        }
        UiUtils.initProgressDialogTwo(updatingDialog, this, R.layout.device_add_succe_dialog, mWholeLayout,
                getResources().getString(R.string.firmware_update_check_window_title), getString(R.string.t2107_device_mcu_is_upgrading), new UiUtils.DialogButtonClickListener() {
                    @Override
                    public void onOKClicked(String action) {
                        TuyaRobovacActivity.this.finish();
                    }

                    @Override
                    public void onCancelClicked(String action) {

                    }
                }, null);
        updatingDialog.setCancelable(false);
    }



    /**
     * Command code from the last user action, read by onResult through processToast: 3 go home, 2
     * auto or start, 5 small room, 1 spot, 4 edge. -1 means no toast. It is written from both the
     * UI thread and the command threads.
     */
    private int cmd = -1;

    /**
     * Sends a go-home request only when online, a controller exists and the device is not
     * charging. Starting the return sets cmd to 3, so its success brings the going-home toast;
     * cancelling it sets -1.
     */
    public void onGoHomeClicked(View view) {
        if (ifOnline && mController != null && !ifCharging) {
            cmd = !ifGoHome ? 3 : -1;
            mController.goHome(!ifGoHome, this);
        }
    }

    /**
     * ifStartClean is false only when cleaning in a mode other than 3. For example, in mode 2
     * while cleaning it sends pause with cmd -1; in mode 3, which counts as cleaning, it sends
     * start with cmd 2 and the auto-mode toast.
     */
    public void onPlayPauseClicked(View view) {
        boolean ifStartClean = true;
        if (mController != null) {
            ifStartClean = !(curWorkMode != 3 && ifCleaning);
            cmd = ifStartClean ? 2 : -1;
            mController.playOrPause(ifStartClean, this);
        }
    }

    /**
     * Each cleaning-mode method stores the cmd value that processToast maps to that mode's
     * maximum-clean-time toast before sending the command.
     */
    public void onAutoClicked(View view) {
        if (mController != null) {
            cmd = 2;
            mController.auto(this);
        }
    }

    public void onSmClicked(View view) {
        if (mController != null) {
            cmd = 5;
            mController.smallRoom(this);
        }
    }

    public void onSpotClicked(View view) {
        if (mController != null) {
            cmd = 1;
            mController.spot(this);
        }
    }

    public void onEdgeClicked(View view) {
        Log.d(TAG, "onEdgeClicked mController = " + mController);
        if (mController != null) {
            cmd = 4;
            mController.edge(this);
        }
    }

    public void onFindMeClicked(View view) {
        if (ifOnline) {
            startActivity(new Intent(this, TuyaFindRoboVacActivity.class));
        }
    }

    /**
     * Repaints everything that depends on online state. The network icon is LAN when locally
     * online, the network icon when only cloud online, and otherwise the offline icon. This needs
     * deviceBean to be non-null whenever ifOnline is true. Offline dims the icons, whitens the
     * backgrounds, shows the start key and the offline status, and disables speed. Online repaints
     * the mode and battery.
     */
    void processOnOfflineUi() {
        netImg.setVisibility(ifOnline ? View.VISIBLE : View.INVISIBLE);
        devOfflineImg.setVisibility(ifOnline ? View.GONE : View.VISIBLE);
        if (ifOnline) {
            netImg.setImageResource(deviceBean.getIsLocalOnline() ? R.drawable.list_icon_lan_white : (deviceBean.isCloudOnline() ? R.drawable.meun_icon_network : R.drawable.robovac_icon_offline));
        }
        setIconAlpha(ifOnline ? 1 : 0.4f);
        boolean ifTrue;

        if (!ifOnline) {
            mainOption.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
            schedule.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
            findRobot.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
            ifTrue = false;
            chargeImg.setAlpha(0.4f);
            chargeTv.setAlpha(0.4f);
            lightImg.setVisibility(View.INVISIBLE);
            playpauseImage.setImageResource(R.drawable.robovac_key_start_2118);
            deviceStatus.setText(getString(R.string.bulb_1013_group_controller_status_offline));
            setSpeedUI(0.4f, false);
            if (yellowTips.getVisibility() == View.VISIBLE) {
                Log.d(TAG, "yellowTips.setVisibility(GONE) 3333");
                yellowTips.setVisibility(View.GONE);
            }
        } else {
            updateCleanModeUiByMode(curWorkMode);
            electricity.setProgress(batteryPercent);
            mainOption.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_selector));
            schedule.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_selector));
            findRobot.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_selector));
            ifTrue = true;
        }
        // The battery stays hidden for mode 240 even when online, which matches
        // updateCleanModeUiByMode.
        battery.setVisibility((ifOnline && curWorkMode != 240) ? View.VISIBLE : View.INVISIBLE);
        if (curWorkMode != 240 && curWorkMode != 0) {
        }
        // All controls are enabled or disabled together; speed is handled separately by setSpeedUI
        // and updateSpeedUi.
        mainOption.setClickable(ifTrue);
        findRobot.setClickable(ifTrue);
        charge.setClickable(ifTrue);
        schedule.setClickable(ifTrue);
        auto.setClickable(ifTrue);
        sm.setClickable(ifTrue);
        spot.setClickable(ifTrue);
        edge.setClickable(ifTrue);
        LeftKey.setClickable(ifTrue);
        RightKey.setClickable(ifTrue);
        PlayPauseKey.setClickable(ifTrue);
        BackwardKey.setClickable(ifTrue);
        ForwardKey.setClickable(ifTrue);
    }

    private void setSpeedUI(float alpha, boolean clickable) {
        speedImg.setAlpha(alpha);
        speedTv.setAlpha(alpha);
        speed.setClickable(clickable);
    }

    /**
     * Chooses the toast text from cmd, only while online. cmd 0 suppresses the toast. An unknown
     * code, or being offline, still sends a message with a null obj, which message 71 then skips.
     * The message is posted because onResult may run off the main thread, and it is skipped once
     * onDestroy has set handler to null.
     */
    private void processToast() {
        boolean ifShowToast = true;
        Message msg = new Message();
        if (cmd == 3) {
            if (ifOnline) {
                msg.obj = getString(R.string.robo_controller_toast_going_home);
            }
        } else if (cmd == 2) {
            if (ifOnline) {
                msg.obj = getString(R.string.robo_controller_toast_maximun_clean_time_in_auto_mode);
            }
        } else if (cmd == 5) {
            if (ifOnline) {
                msg.obj = getString(R.string.robo_2118_controller_toast_maximum_clean_time_in_small_room_mode);
            }
        } else if (cmd == 1) {
            if (ifOnline) {
                msg.obj = getString(R.string.robo_controller_toast_maximun_clean_time_in_spot_mode);
            }
        } else if (cmd == 4) {
            if (ifOnline) {
                msg.obj = getString(R.string.robo_controller_toast_maximum_clean_time_in_edge_mode);
            }
        } else if (cmd == 0){
            ifShowToast = false;
        }
        if (ifShowToast) {
            if (handler != null) {
                msg.what = 71;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Called when a command succeeds; commands sent with cmd -1, such as speed and direction,
     * produce no toast.
     */
    @Override
    public void onResult(BaseCommand cmd) {
        Log.d(TAG, "onSuccess() send cmd success. cmd = " + this.cmd);
        if (this.cmd != -1) {
            processToast();
        }
    }

    @Override
    public void onError(BaseCommand cmd, Throwable exception) {
        // Clears the pending code so a failed command cannot leave a toast waiting for a later
        // success.
        this.cmd = -1;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "send cmd failed.");
            }
        });
    }

    @Override
    public void getControllerSuccess(HomeBean homeBean) {

    }

    @Override
    public void getControllerFailed(String errorCode, String errorStr) {

        Log.d(TAG, "get tuya controller failed.");
    }

    /**
     * Callers pass a non-null deviceBean. The JSON data points are merged into the status bean and
     * converted into robovacStatus, and then speed, charging, battery and error are copied into
     * fields. At 20% or below the battery bar is red; for example, 20 is red and 21 is white.
     * Error banners are processed only after the first-run guide has been shown.
     */
    private void processDpDataAndUpdateUI(String dps) {
        if (robovacStatus == null) {
            robovacStatus = new RobovacStatus();
        }
        if (roboVacStatusBean == null) {
            roboVacStatusBean = new TuyaRobovacStatusBean();
        }
        deviceName.setText(deviceBean.name);
        // Online here means cloud or local; this differs from initTuyaController, which used
        // getIsOnline.
        ifOnline = deviceBean.isCloudOnline() || deviceBean.getIsLocalOnline();
        TuyaDpProcess.getInstance().processDpUpdate(dps, roboVacStatusBean);
        TuyaDpProcess.getInstance().processRobovacStatusBeanToStatus(roboVacStatusBean, robovacStatus);

        curSpeed = robovacStatus.getSpeed();
        ifCharging = robovacStatus.getCharger_status() == 1;
        batteryPercent = robovacStatus.getBattery_capacity();
        Log.d(TAG, "processDpDataAndUpdateUI, electricity = " + robovacStatus.getBattery_capacity());
        electricity.setProgress(batteryPercent);
        if (batteryPercent > 20) {
            electricity.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_battery_white));
        } else {
            electricity.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_battery_red));
        }
        errCode = robovacStatus.getError_code();
        Log.d(TAG, "getErrorCode " + "errCode = " + errCode);
        // A full battery on the charger with no device error becomes local code 103, with its text
        // set here, so processErrorCode shows the fully-charged banner through its usual path.
        if (errCode == 0 && batteryPercent == 100 && ifCharging) {
            errCode = 103;
            curErrStatus.eCode = 103;
            tipsTv.setText(getString(R.string.robo_yellow_tips_12_fully_charged));
        }

        if (!ifShowDeviceControlGuide) {
            processErrorCode(errCode);
        }
        processUI();
    }

    /**
     * State of the yellow banner. eCode is the code it currently stands for: 1 to 10 for device
     * errors from deviceErrArr, 101 when showInternetYellowTips finds a cloud-only connection, and
     * 102 or 103 with fixed texts. ifClose records that the user dismissed it.
     */
    class ErrStatus {
        public int eCode;
        public boolean ifClose;

        public ErrStatus(int eCode, boolean ifClose) {
            this.eCode = eCode;
            this.ifClose = ifClose;
        }
    }

    ErrStatus curErrStatus = new ErrStatus(0, false);
    ErrStatus preErrStatus = new ErrStatus(0, false);

    /**
     * If err equals the stored code, visibility simply follows ifClose. For a new code, 1 to 10
     * take their text from deviceErrArr, and 0 hides the banner unless it shows 101, 102 or 103;
     * the banner is then shown if online and the text is not empty. For example, a first err 4
     * shows entry 3 and stores 4, and later err 4 updates keep it shown until the user closes it.
     */
    void processErrorCode(int err) {
        Log.d(TAG, "processErrorCode 0000000000" + "err = " + err + " curErrStatus.eCode  " + curErrStatus.eCode + ", errCode = " + errCode);
        if (err == curErrStatus.eCode) {
            if (curErrStatus.ifClose) {
                Log.d(TAG, "yellowTips.setVisibility(GONE) 4444");
                yellowTips.setVisibility(View.GONE);
            } else {
                Log.d(TAG, "yellowTips.setVisibility(VISIBLE) 1111");
                yellowTips.setVisibility(View.VISIBLE);
            }
        } else {
            switch (err) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    if (err >= 1 && err <= deviceErrArr.length) {
                        Log.d(TAG, "in errorCode = " + err);
                        String errStr = deviceErrArr[err - 1];
                        tipsTv.setText(errStr);
                    }
                    break;
                case 0:
                    if (curErrStatus.eCode != 101 && curErrStatus.eCode != 102 && curErrStatus.eCode != 103 ) {
                        Log.d(TAG, "yellowTips.setVisibility(GONE) 5555");
                        yellowTips.setVisibility(View.GONE);
                    }
                    break;
            }

            if (ifOnline) {
                Log.d(TAG, "yellowTips.setVisibility(VISIBLE) 2222");
                if (!TextUtils.isEmpty(tipsTv.getText())) {
                    yellowTips.setVisibility(View.VISIBLE);
                }
            }
        }
        Log.d(TAG, "err = " + err + ", curErrStatus.eCode = " + curErrStatus.eCode + ", curErrStatus.ifClose = " + curErrStatus.ifClose);
        // A changed code, or no error at all, re-opens the banner for the next code that arrives.
        if (err != curErrStatus.eCode || (err == 0)) {
            curErrStatus.ifClose = false;
        }
        // Only codes from 0 to the array length, plus 102 and 103, are stored in eCode. Any other
        // code hides the banner and leaves the stored code as it was, so the next update compares
        // against the last valid one.
        if (err == 0) {
            if (curErrStatus.eCode != 101) {
                Log.d(TAG, "yellowTips.setVisibility(GONE) 6666");
                yellowTips.setVisibility(View.GONE);
            }
        } else if (!((err >= 0 && err <= deviceErrArr.length) || err == 102 || err == 103)) {
            Log.d(TAG, "yellowTips.setVisibility(GONE) 7777");
            yellowTips.setVisibility(View.GONE);
            Log.e(TAG, "this is error code err = " + err);
        } else {
            curErrStatus.eCode = err;
        }


    }

    /**
     * curWorkMode must be updated before updateCleanModeUiByMode and updateSpeedUi run, because
     * both read it; processCharing runs last so it can override the charge alpha.
     */
    private void processUI() {
        ifCleaning = (robovacStatus.getMode() != 0 && robovacStatus.getMode() != 240);
        Log.d(TAG, "ifStartClean_2 = " + ifCleaning);
        playpauseImage.setImageResource(ifCleaning ? R.drawable.robovac_key_pause_2118 : R.drawable.robovac_key_start_2118);
        curWorkMode = robovacStatus.getMode();
        updateCleanModeUiByMode(curWorkMode);
        updateSpeedUi(robovacStatus.getSpeed());
        processCharing();
    }

    /**
     * In mode 3, updateCleanModeUiByMode has just dimmed the charge slot through updateUiTool(0);
     * this restores it to full alpha on the status-update path.
     */
    void processCharing() {
        lightImg.setVisibility(ifCharging ? View.VISIBLE : View.INVISIBLE);
        lightImg.setImageResource(R.drawable.robovac_icon_lightning);
        chargeImg.setImageResource(ifCharging ? R.drawable.robovac_icon_charge_on_2118 : R.drawable.robovac_icon_charge_2118);

        if (curWorkMode == 3) {
            chargeImg.setAlpha(1.0f);
            chargeTv.setAlpha(1.0f);
        }
    }

    /**
     * Maps the mode to an icon slot: 1 → spot (3), 2 → auto (1), 3 → charge (0), 4 → edge (4), 5 →
     * small room (2); any other mode gives -1, which highlights nothing. While charging, the
     * status reads charging below 95% battery and sleeping from 95% up, and no slot is chosen. For
     * example, mode 2 while not charging highlights auto, shows pause and sets the cleaning text.
     */
    void updateCleanModeUiByMode(int mode) {
        int num = -1;
        battery.setVisibility(View.VISIBLE);
        Log.d(TAG, "==================================curWorkMode = " + curWorkMode + ", ifCharging = " + ifCharging);
        if (ifCharging) {
            deviceStatus.setText(batteryPercent < 95 ? getString(R.string.robo_main_status_charging) : getString(R.string.robo_main_status_sleeping));
        } else {
            if (mode == 0) {
                deviceStatus.setText(getString(R.string.robo_main_status_paused));
            } else if (mode == 1) {
                num = 3;
            } else if (mode == 2) {
                num = 1;
            } else if (mode == 3) {
                num = 0;
                Log.d(TAG, "set device status to going home...");
                deviceStatus.setText(getResources().getString(R.string.robo_main_status_going_home));
                chargeImg.setAlpha(0.4f);
                chargeTv.setAlpha(0.4f);
            } else if (mode == 4) {
                num = 4;
            } else if (mode == 5) {
                num = 2;
            } else if (mode == 240) {
                playpauseImage.setImageResource(R.drawable.robovac_key_start_2118);
                deviceStatus.setText(getString(R.string.robo_main_status_sleeping));
                battery.setVisibility(View.INVISIBLE);
            } else if (mode == 7 || mode == 6) {
                playpauseImage.setImageResource(R.drawable.robovac_key_start_2118);
                battery.setVisibility(View.INVISIBLE);
                deviceStatus.setText(getString(mode == 7 ? R.string.t2107_device_mcu_status_abnormal : R.string.firm_update_texthint_updating));
            }
            updateUiTool(num);
        }
        // Modes 0, 3, 240, 7 and 6, or charging, show the start key. Every other mode, including
        // unknown ones, shows pause and replaces the status text with cleaning.
        if (ifCharging || (mode == 0 || mode == 3 || mode == 240 || mode == 7 || mode == 6)) {
            playpauseImage.setImageResource(R.drawable.robovac_key_start_2118);
        } else {
            playpauseImage.setImageResource(R.drawable.robovac_key_pause_2118);
            deviceStatus.setText(getString(R.string.robo_main_status_cleaning));
        }
        Log.d("error_code", "before ifShow error, errCode = " + errCode);
        // A device error overrides any status text chosen above.
        if (ifDeviceIsError(errCode)) {

            deviceStatus.setText(getString(R.string.preconfigured_device_request_sent_failed_title_error));
        }
        updateUiTool(num);
    }

    /**
     * Codes 1 to 6, 8 and 9 replace the status text with the error title. Codes 7 and 10 still get
     * banner text from processErrorCode, but leave the status as it is.
     */
    boolean ifDeviceIsError(int errorCode) {
        switch (errorCode) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                return true;
            default:
                return false;
        }
    }

    /**
     * num 0 dims the charge slot; highlighting any of slots 1 to 4 restores the charge alpha. With
     * num -1, every mode icon is off and the charge slot is at full alpha.
     */
    void updateUiTool(int num) {
        if (num == 0) {
            chargeImg.setAlpha(0.4f);
            chargeTv.setAlpha(0.4f);
        } else {
            chargeImg.setAlpha(1.0f);
            chargeTv.setAlpha(1.0f);
        }
        for (int i = 1; i < 5; i++) {
            if (i == num) {
                imgs[i].setImageResource(imgResourcesOn[i]);
                txts[i].setTextColor(getResources().getColor(R.color.main_blue));

                chargeImg.setAlpha(1.0f);
                chargeTv.setAlpha(1.0f);
            } else {
                imgs[i].setImageResource(imgResourcesOff[i]);
                txts[i].setTextColor(getResources().getColor(R.color.sec_main_title_font_black));
            }
        }
    }

    /**
     * Speeds 0, 1 and 4 each set their own icon and label; 2, 3 and any other value leave the
     * previous ones in place. Speed can be used only online and in a mode other than 0, 240 or 3;
     * for example, mode 2 online gives full alpha and clickable.
     */
    void updateSpeedUi(int speed) {
        boolean ifOk;
        Log.d(TAG, "sppeed = " + speed);
        if (speed == 0) {
            speedImg.setImageResource(R.drawable.robovac_icon_standard);
            speedTv.setText(getString(R.string.robo_main_standard));
        } else if (speed == 1) {
            speedImg.setImageResource(R.drawable.robovac_icon_boosted);
            speedTv.setText(getString(R.string.robo_main_max));
        } else if (speed == 2) {
        } else if (speed == 3) {
        } else if (speed == 4) {
            speedImg.setImageResource(R.drawable.robovac_icon_power);
            speedTv.setText(getString(R.string.robo_main_carpet_boost));
        }

        ifOk = ifOnline && (curWorkMode != 0 && curWorkMode != 240) && curWorkMode != 3;
        Log.d(TAG, "ifOk = " + ifOk);
        setSpeedUI(ifOk ? 1 : 0.4f, ifOk);
    }


    /**
     * Covers the mode, schedule and find icons; the charge and speed controls get their alpha
     * elsewhere.
     */
    void setIconAlpha(float o) {
        autoText.setAlpha(o);
        autoImage.setAlpha(o);
        smText.setAlpha(o);
        smImage.setAlpha(o);
        spotText.setAlpha(o);
        spotImage.setAlpha(o);
        edgeText.setAlpha(o);
        edgeImage.setAlpha(o);
        scheduleIcon.setAlpha(o);
        scheduleTv.setAlpha(o);
        scheduleArrow.setAlpha(o);
        findIcon.setAlpha(o);
        findTv.setAlpha(o);
        findArrow.setAlpha(o);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener and nulling mController makes the background command threads skip
        // their work through their null checks.
        if (mController != null) {
            mController.clearTuyaDeviceListenerClientCallback(this);
            mController = null;
        }

        TuyaOTAProcess.getInstance().unregisterTuyaCheckDeviceFirmwareUpgradeStatusCallback(this);
        if (handler != null) {
            // Pending toasts and repeats are dropped, and handler is set to null; processToast and
            // onTouch check for null before using it.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    // The controller reports the device's whole dps and the changed part; this reads the whole.
    @Override
    public void onTuyaDeviceDpUpdate(String devId, String dps, String changedDps) {
        onTuyaDeviceDpUpdate(devId, dps);
    }

    @Override
    public void onSignalValueFind(String signal) {
    }

    @Override
    public void onTuyaSweeperMapUpdate(com.renvevik.lib_tuya.model.robovac.MapData mapData) {
    }

    @Override
    public void onTuyaSweeperPathUpdate(com.renvevik.lib_tuya.model.robovac.PathData pathData) {
    }

    @Override
    public void onTuyaDeviceDpUpdate(String devId, String dps) {
        Log.d(TAG, "at TuyaFindRoboVacActivity onTuyaDeviceDpUpdate devId = " + devId + ", dps = " + dps);
        processDps();
    }

    @Override
    public void onTuyaDeviceRemoved(String devId) {
        Log.d(TAG, "onTuyaDeviceRemoved devId = " + devId);
        // The device is shown as offline and both online flags are cleared on the bean, so later
        // checks of the bean agree.
        ifOnline = false;
        if (deviceBean != null) {
            deviceBean.setLocalOnline(false);
            deviceBean.setIsOnline(false);
        }
        processOnOfflineUi();
    }

    @Override
    public void onTuyaDeviceStatusChanged(String devId, boolean online) {
        Log.d(TAG,"onStatusChanged s = " +
                devId + ", b = " + online);
        // The online flag comes from the bean's current getIsOnline, not from the callback
        // argument.
        ifOnline = deviceBean != null && deviceBean.getIsOnline();
        processOnOfflineUi();
    }

    @Override
    public void onTuyaDeviceNetworkStatusChanged(String devId, boolean status) {
        Log.d(TAG, "onNetworkStatusChanged s = " + devId + ", b = " + status
                + ",\n newDps = " + (deviceBean == null ? "" : JSONObject.toJSONString(deviceBean.getDps())));
        // Like onTuyaDeviceStatusChanged, this reads online state from the bean and repaints.
        ifOnline = deviceBean != null && deviceBean.getIsOnline();
        processOnOfflineUi();
    }

    @Override
    public void onTuyaDeviceDevInfoUpdate(String devId) {
        Log.d(TAG, "onTuyaDeviceDevInfoUpdate() var1 = " + devId);
        setDeviceName();
    }

    @Override
    public void onGetTuyaDeviceBean(DeviceBean deviceBean) {
        // The argument must not be null, since getIsOnline is called on it right away; the UI is
        // not repainted here.
        this.deviceBean = deviceBean;
        ifOnline = this.deviceBean.getIsOnline();
    }

    /**
     * Besides updating the title, this replaces deviceBean with the controller's current bean, so
     * it also refreshes the bean that later calls read.
     */
    private void setDeviceName() {
        if (mController != null) {
            deviceBean = mController.getDeviceBean();
            if (deviceBean != null) {
                deviceName.setText(deviceBean.getName());
            }
        }
    }

    /**
     * Hands the SDK's cached bean for tuyaDeviceId to the controller, then serialises this
     * activity's deviceBean data points with fastjson and processes them. Nothing is processed
     * while offline, so the UI keeps the last values it showed.
     */
    void processDps() {
        if (mController != null && deviceBean != null) {
            mController.setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(tuyaDeviceId));
            String newDps = JSONObject.toJSONString(deviceBean.getDps());
            Log.d(TAG, "processDps() new dps = " + newDps);
            if (ifOnline) {
                processDpDataAndUpdateUI(newDps);
            }
        }
    }

    // repeats the direction command every 150 ms while the key is held
    void directionLongPressExe(int id) {
        // obj carries the key's view id, which message 72 unboxes to repeat the same direction.
        Message msg = new Message();
        msg.obj = id;
        msg.what = 72;
        handler.sendMessageDelayed(msg, 150);
    }

    /**
     * Does nothing while offline. A press sends one command at once and schedules the first repeat
     * 150 ms later; a release, button release or cancel clears the flag and removes queued
     * repeats, so at most one command already running finishes.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d(TAG, "onTouch() event.getAction() = " + event.getAction());
        if (ifOnline) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ifDirectionExeOn = true;
                processDirectionCmd(v.getId());
                directionLongPressExe(v.getId());
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_BUTTON_RELEASE || event.getAction() == MotionEvent.ACTION_CANCEL) {
                ifDirectionExeOn = false;
                if (handler != null) {
                    handler.removeMessages(72);
                }

            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Removes the local Realm record with this id inside a transaction; if no record exists,
     * nothing happens.
     */
    void deleteDevice(String device_id) {
        EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
        if (device != null) {
            RenveVikAPP.mRealm.beginTransaction();
            device.deleteFromRealm();
            RenveVikAPP.mRealm.commitTransaction();
        }
    }

    /**
     * Each command gets its own thread, so a held key starts a new thread about every 150 ms; cmd
     * is set to -1 so no toast follows.
     */
    private void processDirectionCmd(final int id) {
        Log.d(TAG, "processDirectionCmd() id = " + id);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "processDirectionCmd() run() Name = " + Thread.currentThread().getName() + ", id = " + Thread.currentThread().getId());
                if (mController != null) {
                    switch (id) {
                        case R.id.ForwardKey:
                            cmd = -1;
                            mController.forward(TuyaRobovacActivity.this);
                            break;
                        case R.id.BackwardKey:
                            cmd = -1;
                            mController.backward(TuyaRobovacActivity.this);
                            break;
                        case R.id.LeftKey:
                            cmd = -1;
                            mController.turnLeft(TuyaRobovacActivity.this);
                            break;
                        case R.id.RightKey:
                            cmd = -1;
                            mController.turnRight(TuyaRobovacActivity.this);
                            break;
                        default:
                            break;
                    }

                }
            }
        }).start();
    }

    /**
     * Only the Ignore button of the normal update dialog is handled. It finds or creates the
     * record for product code and version, sets it ignored and saves it in one transaction, so the
     * next check for the same version returns early.
     */
    @Override
    public void onCancelClicked(String action) {
        if (action.equals("check_update")) {
            IgnorVersionInfo ignorVersionInfo = RenveVikAPP.mRealm.where(IgnorVersionInfo.class).equalTo("product_code", product_code)
                    .equalTo("curIgnoredFmVersion", curPackgeUpdateInfo.getVersion()).findFirst();
            if (ignorVersionInfo == null) {
                ignorVersionInfo = new IgnorVersionInfo();
                ignorVersionInfo.setDevice_id(tuyaDeviceId);
                ignorVersionInfo.setCurIgnoredFmVersion(curPackgeUpdateInfo.getVersion());
                ignorVersionInfo.setProduct_code(product_code);
                ignorVersionInfo.setUser_id(UserInfoUtils.getuidDatabase());
            }
            RenveVikAPP.mRealm.beginTransaction();
            ignorVersionInfo.setIfIgnore(true);
            RenveVikAPP.mRealm.copyToRealmOrUpdate(ignorVersionInfo);
            RenveVikAPP.mRealm.commitTransaction();
        }
    }

    @Override
    public void onOKClicked(String action) {
        // dialog stays non-null once any confirmation has been built, so later firmware actions
        // pass through here too. Their action strings map to -1, and CmdRunnable then does
        // nothing.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialogString = "";
            if (action != null) {
                if ("return_charge".equals(action)) {
                    // Return-to-charge goes through message 59 on the main thread; any other
                    // action is turned back into a control id and run as a command.
                    handler.sendEmptyMessage(59);
                } else {
                    new Thread(new CmdRunnable(getIdByActionString(action))).start();
                }
            }
        }
        // A forced upgrade opens the update page with if_force true, a normal one with false.
        if (chkDialog != null) {
            if ("check_update".equals(action)) {
                switchFirmwareUpdatePage(false);
            } else if ("check_update_force".equals(action)) {
                switchFirmwareUpdatePage(true);
            }
        }
    }

    private void switchFirmwareUpdatePage(boolean ifForce) {
        startActivity(new Intent(this, TuyaDeviceFirmwareUpdatesActivity.class).putExtra("if_force", ifForce));
    }

    private Dialog offlineDialog = null;

    /**
     * Builds the dialog the first time if needed and shows it only while the device is offline.
     */
    public void onOfflineStatusClicked(View view) {
        if (!ifOnline) {
            if (offlineDialog == null) {
                offlineDialog = new Dialog(this);
                initOfflineDialog();
            }
            UiUtils.showDialog(offlineDialog);
        }
    }

    /**
     * The content depends on the phone's connection: without a network it shows the disconnect
     * tip, otherwise the device-offline tip.
     */
    void initOfflineDialog() {
        if (offlineDialog == null) {
            offlineDialog = new Dialog(this);
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            UiUtils.initProgressDialogTwo(offlineDialog, this, R.layout.email_verify_dialog, mWholeLayout,
                    getString(R.string.eh_disconnect_tip).toString(), null, this, null);
        } else {
            UiUtils.initProgressDialogTwo(offlineDialog, this, R.layout.device_add_succe_dialog, mWholeLayout,
                    getResources().getString(R.string.eh_offline_tip), getString(R.string.device_is_offline_tips), this, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The guide is due when the per-product setting is null or empty; the guide's last step
        // stores "hasShown".
        ifShowDeviceControlGuide = (UserInfoUtils.getNormalSetting(product_code + "_ifRobotFirstGuide") == null || "".equals(UserInfoUtils.getNormalSetting(product_code + "_ifRobotFirstGuide")));
        activityStop = false;
        setDeviceName();

        if (mController != null) {
            Log.d(TAG, "mController not null");
            // The listener is re-attached on every resume, and the data points are re-processed,
            // so changes made while the screen was hidden are shown.
            mController.setiTuyaDeviceListenerClientCallback(TuyaRobovacActivity.this);
        } else {
            Log.d(TAG, "mController is null");
        }
        TuyaOTAProcess.getInstance().setUpgradeStatusCallback(this);
        processDps();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Progress callbacks are received only while the screen is in the foreground.
        TuyaOTAProcess.getInstance().unregisterUpgradeStatusCallback(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityStop = true;
        if (handler != null) {
            // Clearing the queue also stops held-direction repeats and any delayed controller
            // re-fetch.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void onMoreClicked(View view) {
        // Passes the name currently shown, which may differ from the intent extra after a rename.
        startActivity(new Intent(this, TuyaMoreInfoActivity.class).putExtra("device_name",
                deviceName.getText().toString()).putExtra("device_id", tuyaDeviceId));
    }

    public void onScheduledClicked(View view) {
        startActivity(new Intent(this, TuyaRoboVacScheduleActivity.class));
    }

    /**
     * A device online through the cloud but not locally gets banner code 101, not yet closed.
     * onCreate calls this before onResume, so the guide flag is also computed here.
     */
    void showInternetYellowTips() {
        if (deviceBean != null) {
            if (!deviceBean.getIsLocalOnline() && deviceBean.isCloudOnline()) {
                curErrStatus.eCode = 101;
                curErrStatus.ifClose = false;
                ifShowDeviceControlGuide = (UserInfoUtils.getNormalSetting(product_code + "_ifRobotFirstGuide") == null || "".equals(UserInfoUtils.getNormalSetting(product_code + "_ifRobotFirstGuide")));
            }
        }
    }

    /**
     * Removes itself on the first layout so the guide starts at most once, then chains seven guide
     * steps, each opened by the previous step's click. The last step scrolls back to the top,
     * saves the setting so the guide is not shown again, and shows a 102 or 103 banner that the
     * user has not closed.
     */
    class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        View view;

        public MyOnGlobalLayoutListener(View v) {
            view = v;
        }

        @Override
        public void onGlobalLayout() {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            if (ifShowDeviceControlGuide) {
                List<HighlightArea> h = new ArrayList<>();
                h.add(new HighlightArea(view, 1));
                h.add(new HighlightArea(status, 1));
                EasyGuideViewUtil.showGuideViewBelow4(TuyaRobovacActivity.this, view, h, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scrolling far down brings the lower controls into view, and the 100 ms
                        // delay lets the scroll take effect before the next step positions itself
                        // on playpauseImage.
                        scroll.smoothScrollTo(0, 10000);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EasyGuideViewUtil.showGuideViewBelow(TuyaRobovacActivity.this, playpauseImage, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyGuideViewUtil.showGuideViewBelowCustom(TuyaRobovacActivity.this, charge, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EasyGuideViewUtil.showGuideViewBelowCustom(TuyaRobovacActivity.this, speed, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        EasyGuideViewUtil.showGuideViewBelow(TuyaRobovacActivity.this, mainOption, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                EasyGuideViewUtil.showGuideViewAbove(TuyaRobovacActivity.this, schedule, new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        EasyGuideViewUtil.showGuideViewAbove(TuyaRobovacActivity.this, findRobot, new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                scroll.smoothScrollTo(0, 0);
                                                                                // After this, onResume computes
                                                                                // ifShowDeviceControlGuide as false, so
                                                                                // processDpDataAndUpdateUI starts handling error
                                                                                // banners.
                                                                                UserInfoUtils.setNormalSetting(product_code + "_ifRobotFirstGuide", "hasShown");
                                                                                if (!curErrStatus.ifClose) {
                                                                                    if (curErrStatus.eCode == 102) {
                                                                                        tipsTv.setText(getString(R.string.robo_yellow_tips_10_vacuuming_not_available));
                                                                                        Log.d(TAG, "yellowTips.setVisibility(VISIBLE) 4444");
                                                                                        yellowTips.setVisibility(View.VISIBLE);
                                                                                    } else if (curErrStatus.eCode == 103) {
                                                                                        tipsTv.setText(getString(R.string.robo_yellow_tips_12_fully_charged));
                                                                                        Log.d(TAG, "yellowTips.setVisibility(VISIBLE) 5555");
                                                                                        yellowTips.setVisibility(View.VISIBLE);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }, 0, R.string.robo_controller_2107_guide_7, getFormatStr(R.string.common_guide_done_666_666, 7, 7));
                                                                    }
                                                                }, 0, R.string.robo_controller_2107_guide_6, getFormatStr(R.string.common_guide_next_666_666, 6, 7));
                                                            }
                                                        }, 2, R.string.robo_controller_2107_guide_5, getFormatStr(R.string.common_guide_next_666_666, 5, 7));
                                                    }
                                                }, 2, R.string.robo_controller_2107_guide_4, getFormatStr(R.string.common_guide_next_666_666, 4, 7), R.layout.layout_guide_below_arrow_right, R.drawable.meun_arrow_up);
                                            }
                                        }, 1, R.string.robo_controller_2107_guide_3, getFormatStr(R.string.common_guide_next_666_666, 3, 7), R.layout.layout_guide_below_arrow_left, R.drawable.meun_arrow_up);
                                    }
                                }, 0, R.string.robo_controller_2107_guide_2, getFormatStr(R.string.common_guide_next_666_666, 2, 7));
                            }
                        }, 100);
                    }
                }, 0, R.string.robo_controller_2107_guide_1, getFormatStr(R.string.common_guide_next_666_666, 1, 7));
            }
        }
    }

    /**
     * Fills a string resource's format arguments, such as the step number and total (3, 7) for the
     * guide buttons.
     */
    private String getFormatStr(@StringRes int strId, Object... args) {
        return getResources().getString(strId, args);
    }
}
