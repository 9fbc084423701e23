/*
 * Runs the control screen for one robot vacuum. It reads the device's identity and last known
 * state from the launching Intent. It shows mode, speed, battery, charging and error tips, and
 * sends commands through a RobovacController that has TCP and MQTT drivers. Taps and touches start
 * CmdRunnable on worker threads; for mode, play/pause, charge and most speed taps it queues the
 * expected state as a ClickStatus, and the handler then shows a loading dialog. Status frames
 * pushed by the controller are merged into curLocalDeviceStatus or curHttpDeviceStatus, and each
 * push posts MSG_UPDATE_UI. The single Handler is the hub: its MSG_UPDATE_UI pass redraws from the
 * preferred link's status and re-posts itself every second, while onStop clears all queued
 * messages and sets activityStop to halt the loops.
 */
package com.selmetro.smarthome.ui.device.T2103;

import com.dortevex.devicefunction.CommandManager;
import com.dortevex.deviceinteraction.ICmdCallback;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.IgnorVersionInfo;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.model.OtherDeviceInfo;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.owner_info;
import com.selmetro.smarthome.mvp.activity.WeeklyScheduleActivity;
import com.selmetro.smarthome.mvp.customview.easyguide.HighlightArea;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.EasyGuideViewUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.service.DeviceDiscoverService;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.LocalDevice;
import com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivity;
import com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivityT2107;
import com.dortevex.basiccomp.utils.AesUtils;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.LogUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.utils.VibrateUtils;
import com.selmetro.smarthome.widgt.CustumToast;
import com.selmetro.smarthome.widgt.RedTipTextView;
import com.dortevex.devicefunction.logger.Logger;
import com.dortevex.devicefunction.model.robovac.RobovacCommand;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click and touch listener, as the button listener for UiUtils dialogs through
 * onOKClicked and onCancelClicked, and as the controller's schedule and removal listener. Of the
 * discovery callbacks, only onServiceLost has a body.
 */
public class WifiRobotActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        DeviceDiscoverService.MdnsDeviceFoundCallback, UiUtils.DialogButtonClickListener,
        OnDeviceSchedulesOrDeviceRemoveChangeListener {

    // status for mode
    public final static int CLEANNING_SPEED_STANDARD = 0;
    /**
     * Speed values as read from byte 8 of a full status frame and as sent with the -24 command.
     * updateSpeedUi draws only values 0, 1 and 4. CLEANNING_SPEED_SILENCE equals 3, and
     * MSG_UPDATE_UI also compares curWorkMode against it, where 3 is the going-home mode in
     * updateCleanModeUiByMode.
     */
    public final static int CLEANNING_SPEED_BOOSTED = 1;
    public final static int CLEANNING_SPEED_INTENSE = 2;
    public final static int CLEANNING_SPEED_SILENCE = 3;
    public final static int CLEANNING_SPEED_CARPET_BOOST = 4;

    /**
     * Handler message codes. Switch case labels must be distinct, so these values must also differ
     * from the literal codes 230, 245, 502, 700 and 701 that the handler matches directly.
     */
    public static final int MSG_UPDATE_UI = 40;
    public static final int MSG_INTERNET_TIMER_GET_STATUS = 31;
    public static final int MSG_LOCALNET_TIMER_GET_STATUS = 32;

    static final int INTERNET_TIMER_TIME_MS = 5000;
    /**
     * Delay in milliseconds between receiving a poll reply and queuing the next timer message, for
     * both the server and the local polling loops.
     */
    public final static int TIMER_TIME_MS = 1200;
    private static final String TAG = "WifiRobotActivity";

    /**
     * Handled in pairs in the handler: either outcome first clears pending timer messages, then
     * updates the link flag and schedules the next poll round.
     */
    public static final int MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS = 12;
    public static final int MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED = 13;
    public static final int MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS = 14;
    public static final int MSG_GET_LOCAL_DEVICE_STATUS_FAILED = 15;
    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_CACHE_SUCCESS = 20;
    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS = 21;
    public static final int MSG_DISMISS_DIALOG = 51;
    public static final int MSG_DIRECTION_CMD_TIMER = 72;
    public static final int MSG_CHECK_UPDATE = 70;
    public static final int MSG_HANDLE_TOAST = 71;
    public static final int MSG_GUIDE_DONE = 41;
    public final static int MSG_HANDLE_RETURN_CHARGE = 59;
    public static final int MSG_DEVICE_IS_ONLINE = 61;
    public static final int MSG_UPDATE_FORCE = 73;
    public static final int MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK = 50;
    /**
     * Both codes carry a ClickStatus in msg.obj and are handled the same way. sendClickMsg is only
     * ever called with MSG_SET_CLICK_STATUS.
     */
    public static final int MSG_SET_CLICK_STATUS = 834;
    public static final int MSG_SET_CLICK_STATUS_SPEED = 835;

    LinearLayout mainOption, status, devStatusView;
    RelativeLayout findRobot, battery, schedule;
    FrameLayout auto, sm, spot, edge;
    LinearLayout back, charge, speed, deviceSt, mWholeLayout;
    ImageView playpauseImage, netImg, chargeImg, speedImg, autoImage, smImage, spotImage, edgeImage, findIcon, scheduleIcon, findArrow, scheduleArrow, lightImg, devOfflineImg, tipsClose;
    Button ForwardKey, BackwardKey, LeftKey, RightKey, PlayPauseKey;
    private TextView deviceStatus, electricityPercent;
    TextView chargeTv, autoText, smText, spotText, edgeText, speedTv, scheduleTv, findTv, main_title, tipsTv;
    private ProgressBar electricity;
    RedTipTextView save;

    /**
     * dDialog is the offline or disconnected notice built by initOfflineDialog. dialog is the
     * current confirmation prompt, the one onOKClicked dismisses before running its action.
     * chkDialog is the firmware-update prompt built in the 701 case.
     */
    Dialog dDialog, dialog, chkDialog;
    CustumToast toast;
    DeviceInterfaceClass deviceInterfaceClass;
    LastPackageUpgrade curPackgeUpdateInfo;
    /**
     * Built in initRobovacController during onCreate. onStart registers listeners on it and
     * onDestroy releases it, so it must exist before onStart runs.
     */
    RobovacController mController;

    public boolean Running = false;
    String device_name2;
    ScrollView scroll;
    RelativeLayout yellowTips;

    /**
     * Repeat interval for a held direction key. Each MSG_DIRECTION_CMD_TIMER tick resends the
     * start command and re-arms itself after this many milliseconds, for as long as
     * ifDirectionExeOn stays true.
     */
    static int DIRECTION_CMD_DELAY_MS = 300;

    private boolean DeviceWorkState = false;
    ArrayList<LocalDevice> localDevicesList = new ArrayList<LocalDevice>();
    boolean ifInternetScheduled = false, ifLocalnetScheduled = false;
    String product_code;
    /**
     * curLocalDeviceStatus receives TCP pushes and local poll results; curHttpDeviceStatus
     * receives MQTT pushes and server poll results. MSG_UPDATE_UI reads the local object whenever
     * ifLocalnet is set and the HTTP object otherwise. preLocalDeviceStatus is passed to each
     * local poll as the previous state.
     */
    RobotDeviceStatus curHttpDeviceStatus = new RobotDeviceStatus(), curLocalDeviceStatus = new RobotDeviceStatus(), preLocalDeviceStatus = new RobotDeviceStatus();
    String local_code = "";
    String device_mac = "";
    /**
     * Static, so these values are shared by every instance of this activity and outlive it. Each
     * new instance overwrites them from its Intent or from the cached device record.
     */
    static String device_id, device_name = "";
    /**
     * Link flags. They are seeded from the Intent and then overwritten by the driver
     * working-status listener, poll results and onServiceLost. Wherever both flags are checked,
     * the local link takes priority over the internet link.
     */
    boolean ifLocalnet, ifInternet, ifShowDeviceControlGuide = true;
    /**
     * Starts at -1 until ViewInit reads the "mode" extra, whose default is 0. After that it comes
     * from each status frame's mode byte, or from the expected mode written by
     * setRobotDestLocalValue.
     */
    int curWorkMode = -1;
    boolean ifCharging = false;
    int curSpeed = 0;
    String key_code = "";

    /**
     * Slot 0 is charge; slots 1 to 4 are auto, small room, spot and edge. initImagesTexts leaves
     * imgs[0] null, and updateUiTool only loops over slots 1 and up, so that null slot is never
     * read.
     */
    final int IMG_COUNT = 5;
    ImageView[] imgs = new ImageView[IMG_COUNT];
    int[] imgResourcesOn = new int[]{
            R.drawable.robovac_icon_charge_on,
            R.drawable.robovac_auto_on,
            R.drawable.robovac_small_on,
            R.drawable.robovac_spot_on,
            R.drawable.robovac_edge_on,
    };
    int[] imgResourcesOff = new int[]{
            R.drawable.robovac_icon_charge_on,
            R.drawable.robovac_auto_off,
            R.drawable.robovac_small_off,
            R.drawable.robovac_spot_off,
            R.drawable.robovac_edge_off
    };
    TextView[] txts = new TextView[IMG_COUNT];
    /**
     * Last error code. It comes from the Intent, then from byte 12 of each full frame, and
     * MSG_UPDATE_UI may replace it with the ERR_10 or ERR_11 pseudo-code. onFinish returns it to
     * the caller only within the product's range.
     */
    int errCode;

    /**
     * -1 until read from the cached device record. A value of 0 enables the firmware check on the
     * local link and the update path of the abnormal-MCU dialog; 1 makes that dialog's button
     * simply finish the screen.
     */
    int grant_by = -1;
    String user_name = "";
    /**
     * Static device address used for local commands and local polling. ButtonInit sets it from the
     * "ip" extra. initRobovacController runs before the queued cache-load message is handled, so
     * the controller receives the Intent's value, and the cached IP only replaces the field
     * afterwards.
     */
    static String deviceIp = null;
    EufyWifiDevice curDevice = new EufyWifiDevice();

    /**
     * Remembers which yellow tip is current (eCode) and whether the user closed it (ifClose). With
     * this, processErrorCode keeps a closed tip hidden while the same code keeps arriving.
     */
    class ErrStatus {
        public int eCode;
        public boolean ifClose;

        public ErrStatus(int c, boolean close) {
            eCode = c;
            ifClose = close;
        }
    }

    /**
     * curErrStatus starts with code 0 and not closed, so the first non-zero code counts as a
     * change in processErrorCode.
     */
    ErrStatus curErrStatus = new ErrStatus(0, false), preErrStatus = new ErrStatus(0, false);
    /**
     * Overwritten in ViewInit with the length of the product's error string array.
     * updateCleanModeUiByMode shows the generic error status text for codes from 1 up to this
     * value.
     */
    private int mDeviceMaxErrorCount = 8;
    boolean ifTarMode = false;

    /**
     * Codes above 100 are app-side tip codes, kept apart from device error codes, which index
     * deviceErrArr starting at 1. They are assigned in MSG_UPDATE_UI and showInternetYellowTips
     * rather than read from a frame.
     */
    public static final int DEVICE_NO_ERR = 0;
    public static final int ERR_9_USE_INTERNET = 101;
    public static final int ERR_10_MOPPING_MODE = 102;
    public static final int ERR_11_FULLY_CHARGED = 103;


    /**
     * One message per device error code, with code n stored at index n-1. ViewInit picks the array
     * by product code.
     */
    private String[] deviceErrArr;
    /**
     * One callback shared by every controlDevice call. onSuccess applies the expected state held
     * in cmode and cmd. setDestUi only reaches the UI through runOnUiThread and handler messages,
     * so it does not depend on which thread calls onSuccess.
     */
    private ICmdCallback mOnCmdExecuteCallback = new ICmdCallback() {


        @Override
        public void onSuccess() {
            //处理command返回的结果
            setDestUi();


        }

        // A failure is only logged. The loading dialog shown for the click then closes through
        // message 245 after its timeout, unless a later status already matches the expected state.
        @Override
        public void onError(String errorCode, String errorMsg) {
            Logger.i(TAG, "执行指令失败");

        }
    };

    /**
     * Merges each raw status frame into the status object of the preferred link, local first. It
     * then posts MSG_UPDATE_UI so that the redraw runs on the handler's thread rather than on the
     * caller's.
     */
    private OnDeviceStatusListener mStatusListener = new OnDeviceStatusListener<RobovacStatus>() {
        @Override
        public void onReceiveDeviceStatus(RobovacStatus robovacStatus) {
            // Time of the latest received status. MSG_UPDATE_UI compares it with setDestStatusTime
            // so that it does not redraw from a frame older than the state applied after a
            // command.
            getStatusTime = System.currentTimeMillis();
            byte[] status = robovacStatus.getRobovacStatusByteData();
            Log.d(TAG, "receive a robovac status from device, robovacStatus = " + robovacStatus + ", status = " + ((status == null || status.length == 0) ? "null" : AesUtils.bytesToHex(status)));

            // Reusing the existing CleaningStatus matters: a short frame only touches the updating
            // flag and possibly the mode, so the other fields keep their last values.
            if (status != null) {
                if (ifLocalnet) {
                    if (curLocalDeviceStatus != null) {
                        CleaningStatus cleaningStatus;
                        if (curLocalDeviceStatus.getCleaningStatus() == null) {
                            cleaningStatus = new CleaningStatus();
                        } else {
                            cleaningStatus = curLocalDeviceStatus.getCleaningStatus();
                        }
                        curLocalDeviceStatus.setCleaningStatus(parseStatus(status, cleaningStatus));

                        Log.d(TAG, "curLocalDeviceStatus.cleaningStatus = " + curLocalDeviceStatus.getCleaningStatus().toString());
                    }


                } else if (ifInternet) {
                    if (curHttpDeviceStatus != null) {
                        CleaningStatus cleaningStatus;
                        if (curHttpDeviceStatus.getCleaningStatus() == null) {
                            cleaningStatus = new CleaningStatus();
                        } else {
                            cleaningStatus = curHttpDeviceStatus.getCleaningStatus();
                        }
                        curHttpDeviceStatus.setCleaningStatus(parseStatus(status, cleaningStatus));
                    }

                }
            }


            // With neither link up, the frame is dropped, but MSG_UPDATE_UI is still posted so
            // that the offline state gets drawn.
            if (!ifLocalnet && !ifInternet) {
                LogUtils.i(TAG, "get status from Device : offline");
            }
            handler.sendEmptyMessage(MSG_UPDATE_UI);

        }
    };

    /**
     * Ignores isWorking and queries both drivers again, so each flag reflects its own driver even
     * when only the other one changed.
     */
    private OnDriverWorkingStatusListener mWorkingStatusListener = new OnDriverWorkingStatusListener() {
        @Override
        public void onWorkingStatusChanged(boolean isWorking) {
            boolean tcpOnline = mController.getController(DriverType.TCP).isWorking();
            boolean mqttOnline = mController.getController(DriverType.MQTT).isWorking();

            ifLocalnet = tcpOnline;
            ifInternet = mqttOnline;

            handler.sendEmptyMessage(MSG_UPDATE_UI);
        }
    };


    /**
     * Set when setRobotDetailStatus applies an expected state after a command on the local link.
     * While it is more than 200 ms newer than getStatusTime, MSG_UPDATE_UI leaves the display
     * alone, so an older frame cannot revert it.
     */
    long setDestStatusTime = 0;
    long getStatusTime = 0;

    /**
     * Decodes a status frame into cs and returns it. A frame of 2 or more bytes updates the
     * updating flag. Only a frame of exactly 20 bytes fills the full set of fields, creating cs
     * when it is null. Example: a 20-byte frame with byte 6 equal to 0x06 sets both find-me (bit
     * 0x04) and water tank (bit 0x02) to 1. A short frame passed with a null cs returns null.
     */
    CleaningStatus parseStatus(byte[] data, CleaningStatus cs) {
        int[] userData = AesUtils.bytesToInts(data, data.length);

        if (cs != null && data.length >= 2) {
            // A byte 1 of 0x93 or 0x95 marks the status as updating. A frame shorter than two
            // bytes leaves cs as it was.
            cs.setIfUpdating(userData[1] == 0x93 || userData[1] == 0x95);
            Log.d("ab", "data[1] = " + userData[1]
                    + ", hex = " + AesUtils.byteToHex(data[1])
                    + ",  (data[1] == 0x95) = " + (data[1] == 0x95)
                    + ", (data[1] == 0x93) = " + (data[1] == 0x93));
            Log.d("ab", "data = " + com.dortevex.basiccomp.utils.AesUtils.bytesToHex(data));

            // For a 20-byte frame, the full decode below calls setMode(userData[1]) again, which
            // overwrites the 0x6 set here. The 0x6 only survives on shorter frames.
            if (userData[1] == 0x93 || userData[1] == 0x95) {
                cs.setMode(0x6);
            }
        }

        // A frame of any other length updates none of the fields below.
        if (data.length == 20) {
            if (cs == null) {
                cs = new CleaningStatus();
            }
            Log.d(TAG, "====================================userData["+10+"] = " + userData[10]);
            cs.setFindMeStatus((userData[6] & 0x04) > 0 ? 1 : 0);
            cs.setWaterTankStatus((userData[6] & 0x02) > 0 ? 1 : 0);
            cs.setMode(userData[1]);
            cs.setSpeed(userData[8]);

            cs.setCharger_status(userData[11]);
            // The battery byte is stored as is. MSG_UPDATE_UI writes it directly as a percentage
            // into a progress bar whose maximum is 100.
            cs.setBattery_capacity(userData[10]);
            cs.setError_code(userData[12]);
            cs.setStop(userData[13]);
            Log.d(TAG, "finally cleaningStatus = " + cs.toString());

        }

        return cs;
    }

    /**
     * Handles held direction keys, and only on the local link. A press sends a start command on a
     * worker thread and arms the 300 ms repeat tick. A release or cancel sends a stop at once and
     * again 100 ms later on the main thread, then clears ifDirectionExeOn so the next tick stops
     * repeating. When only MQTT is up nothing is sent here; onClick shows a same-network prompt
     * instead.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {

            case R.id.ForwardKey:
            case R.id.LeftKey:
            case R.id.RightKey:
            case R.id.BackwardKey:
                Log.d(TAG, "ifLocalnet = " + ifLocalnet + ", ifInternet = " + ifInternet);
                if (ifLocalnet) {


                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ifDirectionExeOn = true;
                        new Thread(new CmdRunnable(v.getId(), true)).start();
                        directionLongPressExe(v.getId());
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_BUTTON_RELEASE || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // The immediate stop runs on a new thread, while the second stop is posted
                        // to the handler, so it runs on the main thread 100 ms later.
                        new Thread(new CmdRunnable(v.getId(), false)).start(); // finally invoke this second directive to stop robovac
                        handler.postDelayed(new CmdRunnable(v.getId(), false), 100); // finally invoke this second directive to stop robovac
                        ifDirectionExeOn = false;
                    }
                } else if (ifInternet) {

                }
                break;
            default:
                break;
        }

        // Returns the activity's onTouchEvent result. When that result is false, the button also
        // processes the touch and fires onClick.
        return super.onTouchEvent(event);
    }

    /**
     * Reads identity and last known state from the Intent, chooses the product's error array,
     * binds the views and applies the initial online or offline look. ButtonInit and
     * processOnOfflineUi rely on views bound here, such as mWholeLayout and the mode tiles, so
     * this must run first.
     */
    void ViewInit() {
        device_id = getIntent().getStringExtra("device_id");
        local_code = getIntent().getStringExtra("local_code");
        deviceInterfaceClass = new DeviceInterfaceClass(local_code);
        device_name2 = getIntent().getStringExtra("device_name2");
        product_code = getIntent().getStringExtra("product_code");

        device_mac = getIntent().getStringExtra("device_mac");
        ifLocalnet = getIntent().getBooleanExtra("ifLocalnet", false);
        ifInternet = getIntent().getBooleanExtra("ifInternet", false);
        curWorkMode = getIntent().getIntExtra("mode", 0);
        batteryPercent = getIntent().getIntExtra("batteryPercent", 0);
        ifCharging = getIntent().getBooleanExtra("ifCharging", false);
        errCode = getIntent().getIntExtra("error_code", 0);
        key_code = getIntent().getStringExtra("key_code");
        Log.d("charge", "ifCharging = " + ifCharging);
        Log.d("charge", "curWorkMode = " + curWorkMode);
        deviceErrArr = null;
        // T2107, T2111 and T2106 share one error array and the same guide texts. Every other
        // product code, including a missing one, gets the T2103 array.
        if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
            deviceErrArr = getResources().getStringArray(R.array.robo_2107_tips_err);
        } else {
            deviceErrArr = getResources().getStringArray(R.array.robo_2103_tips_err);
        }

        devOfflineImg = (ImageView) findViewById(R.id.devOfflineImg);
        devStatusView = (LinearLayout) findViewById(R.id.devStatusView);
        devStatusView.setOnClickListener(this);
        // From here on, error codes are bounded by this array's length. Code n shows
        // deviceErrArr[n-1] only when n is between 1 and the length.
        mDeviceMaxErrorCount = deviceErrArr.length;


        scroll = (ScrollView) findViewById(R.id.scroll);
        yellowTips = (RelativeLayout) findViewById(R.id.yellowTips);
        yellowTips.setVisibility(View.GONE);
        tipsTv = (TextView) findViewById(R.id.tipsTv);
        tipsClose = (ImageView) findViewById(R.id.tipsClose);
        tipsClose.setOnClickListener(this);


        netImg = (ImageView) findViewById(R.id.netImg);
        netImg.setImageResource(R.drawable.robovac_icon_offline);
        playpauseImage = (ImageView) findViewById(R.id.playpauseImage);

        deviceSt = (LinearLayout) findViewById(R.id.deviceSt);
        deviceStatus = (TextView) findViewById(R.id.deviceStatus);


        electricity = (ProgressBar) findViewById(R.id.pgb_battery);
        electricity.setMax(100);
        electricityPercent = (TextView) findViewById(R.id.electricityPercent);

        save = (RedTipTextView) findViewById(R.id.save);
        save.setRedDotVisibility(View.VISIBLE);
        save.setOnClickListener(this);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);


        chargeImg = (ImageView) findViewById(R.id.chargeImg);
        chargeTv = (TextView) findViewById(R.id.chargeTv);
        charge = (LinearLayout) findViewById(R.id.charge);
        charge.setOnClickListener(this);

        autoImage = (ImageView) findViewById(R.id.autoImage);
        autoText = (TextView) findViewById(R.id.autoText);
        smImage = (ImageView) findViewById(R.id.smImage);
        smText = (TextView) findViewById(R.id.smText);
        spotImage = (ImageView) findViewById(R.id.spotImage);
        spotText = (TextView) findViewById(R.id.spotText);
        edgeImage = (ImageView) findViewById(R.id.edgeImage);
        edgeText = (TextView) findViewById(R.id.edgeText);
        auto = (FrameLayout) findViewById(R.id.auto);
        auto.setOnClickListener(this);
        sm = (FrameLayout) findViewById(R.id.sm);
        sm.setOnClickListener(this);
        spot = (FrameLayout) findViewById(R.id.spot);
        spot.setOnClickListener(this);
        edge = (FrameLayout) findViewById(R.id.edge);
        edge.setOnClickListener(this);

        speed = (LinearLayout) findViewById(R.id.speed);
        speed.setOnClickListener(this);
        speedImg = (ImageView) findViewById(R.id.speedImg);
        speedTv = (TextView) findViewById(R.id.speedTv);


        // Must come after the findViewById calls above, because it copies those view references
        // into imgs and txts.
        initImagesTexts();

        scheduleIcon = (ImageView) findViewById(R.id.scheduleIcon);
        scheduleArrow = (ImageView) findViewById(R.id.scheduleArrow);
        findIcon = (ImageView) findViewById(R.id.findIcon);
        findArrow = (ImageView) findViewById(R.id.findArrow);

        scheduleTv = (TextView) findViewById(R.id.scheduleTv);
        findTv = (TextView) findViewById(R.id.findTv);

        main_title = (TextView) findViewById(R.id.main_title);
        // Stored in the static field; onDeviceRemoved formats it into its toast.
        device_name = getIntent().getStringExtra("device_name");


        findRobot = (RelativeLayout) findViewById(R.id.findRobot);
        findRobot.setOnClickListener(this);

        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        lightImg = (ImageView) findViewById(R.id.lightImg);
        if (ifCharging) {
            lightImg.setVisibility(View.VISIBLE);
            lightImg.setImageResource(R.drawable.robovac_icon_lightning);
        }
        mainOption = (LinearLayout) findViewById(R.id.mainOption);
        status = (LinearLayout) findViewById(R.id.status);
        schedule = (RelativeLayout) findViewById(R.id.schedule);
        battery = (RelativeLayout) findViewById(R.id.battery);

        // When a link is known, the battery row is hidden only in mode 0x0f0, the mode that
        // updateCleanModeUiByMode shows as sleeping.
        if(!ifLocalnet&&!ifInternet){
            battery.setVisibility(View.INVISIBLE);
        }else{
            battery.setVisibility(curWorkMode == 0x0f0 ? View.INVISIBLE : View.VISIBLE);
        }
        schedule.setOnClickListener(this);


        // Offline, speed and charge are drawn at 40% alpha and speed is made unclickable. Online,
        // they are drawn at full alpha and speed is clickable.
        setSpeedUI(!ifInternet && !ifLocalnet ? .4f : 1.f, ifInternet || ifLocalnet);
        chargeImg.setAlpha(!ifInternet && !ifLocalnet ? 0.4f : 1.f);
        chargeTv.setAlpha(!ifInternet && !ifLocalnet ? .4f : 1.f);

        // Reads grant_by from the cached record now, before the queued cache-load message runs, so
        // that the first redraw already has it. A missing record leaves -1.
        EufyWifiDevice de = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
        if (de != null) {
            grant_by = de.getGrant_by();
        }

        // shows the control guide once the status view has been laid out
        deviceSt.getViewTreeObserver().addOnGlobalLayoutListener(new MyOnGlobalLayoutListener(deviceSt));

        // Only one of the two icons shows at a time: the offline image when both links are down,
        // the network icon otherwise.
        devOfflineImg.setVisibility(!ifInternet && !ifLocalnet ? View.VISIBLE : View.GONE);
        netImg.setVisibility(ifInternet || ifLocalnet ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDeviceSchedulesChanged(byte[] msg) {

    }

    /**
     * Shows a toast with the static device_name and closes this activity through AppManager,
     * matching by its simple class name.
     */
    @Override
    public void onDeviceRemoved(byte[] msg) {
        Log.d("ccc", "onDeviceRemoved.....");
        Toast.makeText(WifiRobotActivity.this, String.format(getString(R.string.android_device_666_no_longer_exist), device_name), android.widget.Toast.LENGTH_SHORT).show();

        String[] activities = {WifiRobotActivity.class.getSimpleName()};
        AppManager.getAppManager().finishSpecifiedActivity(activities);
    }

    @Override
    public void onDeviceAdded(byte[] msg) {

    }

    /**
     * Formats a string resource with arguments. The guide uses it with the step number and the
     * total of 7.
     */
    private String getFormatStr(@StringRes int strId, Object... args) {
        return getResources().getString(strId, args);
    }

    /**
     * Runs once after the first layout. It unregisters itself and then, if the first-run guide is
     * still due for this product, chains seven guide overlays, each step's click opening the next.
     * The last step posts MSG_GUIDE_DONE, which stores the shown flag, and reveals any pending
     * yellow tip.
     */
    class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        View view;

        public MyOnGlobalLayoutListener(View v) {

            view = v;
        }

        @Override
        public void onGlobalLayout() {
            // removeOnGlobalLayoutListener is used only above API 16; API 16 and below use the
            // older removeGlobalOnLayoutListener name.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            // onResume re-reads this flag from settings before the first layout pass, so the value
            // checked here is the stored one.
            if (ifShowDeviceControlGuide) {
                // The step 4 text depends on the product: the T2107 family gets its own text, all
                // other products get the T2103 text.
                int robo_controller_guide_4 = !"T2107".equals(product_code) && !"T2111".equals(product_code) && !"T2106".equals(product_code) ? R.string.robo_controller_2103_guide_3 :
                        R.string.robo_controller_2107_guide_4;
                List<HighlightArea> highlightAreas = new ArrayList<>();
                highlightAreas.add(new HighlightArea(view, 1));
                highlightAreas.add(new HighlightArea(status, 1));

                EasyGuideViewUtil.showGuideViewBelow4(WifiRobotActivity.this, view, highlightAreas, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scrolls to a large y value, which the ScrollView clamps to its bottom.
                        // The next step is delayed by 100 ms so that the lower targets are on
                        // screen before they are highlighted.
                        scroll.smoothScrollTo(0, 10000);

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EasyGuideViewUtil.showGuideViewBelow(WifiRobotActivity.this, playpauseImage, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyGuideViewUtil.showGuideViewBelowCustom(WifiRobotActivity.this, charge, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EasyGuideViewUtil.showGuideViewBelowCustom(WifiRobotActivity.this, speed, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        EasyGuideViewUtil.showGuideViewBelow(WifiRobotActivity.this, mainOption, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                EasyGuideViewUtil.showGuideViewAbove(WifiRobotActivity.this, schedule, new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        EasyGuideViewUtil.showGuideViewAbove(WifiRobotActivity.this, findRobot, new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // Scrolls back to the top once the guide ends.
                                                                                // showInternetYellowTips and MSG_UPDATE_UI hold tips
                                                                                // back while the guide is pending, so a tip that was
                                                                                // held back is shown here.
                                                                                scroll.smoothScrollTo(0, 0);
                                                                                handler.sendEmptyMessage(MSG_GUIDE_DONE);

                                                                                // Only the three pseudo-code tips are restored here,
                                                                                // and only if the user has not closed them. Device
                                                                                // error tips wait for processErrorCode on the next
                                                                                // MSG_UPDATE_UI pass.
                                                                                if (!curErrStatus.ifClose) {
                                                                                    if (curErrStatus.eCode == ERR_9_USE_INTERNET) {
                                                                                        tipsTv.setText(getString(R.string.robo_yellow_tips_9_ensure_network));
                                                                                        yellowTips.setVisibility(View.VISIBLE);
                                                                                    } else if (curErrStatus.eCode == ERR_10_MOPPING_MODE) {
                                                                                        tipsTv.setText(getString(R.string.robo_yellow_tips_10_vacuuming_not_available));
                                                                                        yellowTips.setVisibility(View.VISIBLE);
                                                                                    } else if (curErrStatus.eCode == ERR_11_FULLY_CHARGED) {
                                                                                        tipsTv.setText(getString(R.string.robo_yellow_tips_12_fully_charged));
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
                                                }, 2, robo_controller_guide_4, getFormatStr(R.string.common_guide_next_666_666, 4, 7), R.layout.layout_guide_below_arrow_right, R.drawable.meun_arrow_up);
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


    }

    void GetServiceName() {
    }


    @Override
    protected String tag() {
        return null;
    }

    /**
     * Order matters. Views and dialogs come first. The cache load is queued as a message that runs
     * after onCreate returns. Then the online or offline look is applied. The controller is built
     * last, and onStart registers listeners on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.robot_main_control);

        // Lifts the StrictMode limits for this thread, so main-thread work such as Realm queries
        // and the delayed stop command is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        ViewInit();
        ButtonInit();


        GetServiceName();
        // Only queues MSG_LOAD_SINGLE_DEVICE_FROM_CACHE_SUCCESS. The cached IP and codes are
        // therefore copied after the controller has been initialised.
        loadCurDeviceFromCache();


        processOnOfflineUi();


        // The network icon follows the same priority as everywhere else: LAN icon first, then
        // internet icon, then offline.
        if (ifLocalnet) {
            netImg.setImageResource(R.drawable.list_icon_lan_white);
        } else if (ifInternet) {
            netImg.setImageResource(R.drawable.meun_icon_network);
        } else {
            netImg.setImageResource(R.drawable.robovac_icon_offline);
            // Offline at start: the notice prepared in ButtonInit is shown.
            dDialog.show();
        }

        // Gives the first local poll a baseline carrying the device id and the Intent's local
        // flag.
        preLocalDeviceStatus.setDevice_id(device_id);
        preLocalDeviceStatus.setIs_online(ifLocalnet);


        showInternetYellowTips();


        // The loading spinner shown while a command is pending. It must exist before any click
        // reaches setExpectedStateAndShowDialog. Its window background is cleared, then set to a
        // transparent ColorDrawable(0).
        loadDialog = new Dialog(this);
        loadDialog.getWindow().setBackgroundDrawable(null);
        UiUtils.initLoadProgressDialogWithText(loadDialog, this, R.layout.loading_dialog_without_text, mWholeLayout);
        loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));


        // Runs after ButtonInit, so deviceIp already holds the Intent's address when it is passed
        // to the controller.
        initRobovacController();

        devOfflineImg.setVisibility(!ifInternet && !ifLocalnet ? View.VISIBLE : View.GONE);
        devStatusView.setVisibility(ifInternet || ifLocalnet || RenveVikAPP.networkConnected ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示ERR
     */
    void showInternetYellowTips() {
        // Acts only when MQTT is the sole link. It records ERR_9 as the current tip and shows it
        // at once, unless the first-run guide is still due, in which case the guide's last step
        // shows it.
        if (!ifLocalnet && ifInternet) {
            curErrStatus.eCode = ERR_9_USE_INTERNET;
            curErrStatus.ifClose = false;

            // A missing or empty setting means the guide has not been shown. MSG_GUIDE_DONE stores
            // "hasShown" under the same key.
            ifShowDeviceControlGuide = (UserInfoUtils.getNormalSetting(product_code + "_ifRobotFirstGuide") == null || "".equals(UserInfoUtils.getNormalSetting(product_code + "_ifRobotFirstGuide")));

            if (!ifShowDeviceControlGuide) {
                yellowTips.setVisibility(View.VISIBLE);
                tipsTv.setText(getString(R.string.robo_yellow_tips_9_ensure_network));
            }
        }
    }


    /**
     * Dims or restores the mode, schedule and find rows together. Speed and charge are handled
     * separately by setSpeedUI and by direct alpha calls.
     */
    void setIconAlpha(float alpha) {
        autoText.setAlpha(alpha);
        autoImage.setAlpha(alpha);
        smText.setAlpha(alpha);
        smImage.setAlpha(alpha);
        spotText.setAlpha(alpha);
        spotImage.setAlpha(alpha);
        edgeText.setAlpha(alpha);
        edgeImage.setAlpha(alpha);
        scheduleIcon.setAlpha(alpha);
        scheduleTv.setAlpha(alpha);
        scheduleArrow.setAlpha(alpha);
        findIcon.setAlpha(alpha);
        findTv.setAlpha(alpha);
        findArrow.setAlpha(alpha);

    }

    /**
     * Builds a controller over both drivers, then seeds each driver's working flag from ifLocalnet
     * and ifInternet. A DeviceInteractionException while seeding is only printed, and the
     * controller is still used afterwards.
     */
    void initRobovacController() {
        mController = DeviceInteraction.getInstance().newRobovacController();
        mController.setDriverType(DriverType.ALL);
        // Passes the key, product code, current deviceIp, port 55556 and local code. Any later
        // change to deviceIp does not reach the controller.
        mController.initAll(key_code, product_code, deviceIp, 55556, local_code);
        try {
            mController.setWorking(DriverType.TCP, ifLocalnet);
            mController.setWorking(DriverType.MQTT, ifInternet);
        } catch (DeviceInteractionException e) {
            e.printStackTrace();
        }

    }

    /**
     * The last command kind and value set by CmdRunnable. cmode is -31 with cmd 0 to 5, -24 with a
     * speed value, or -1 for direction keys, which setDestUi ignores.
     */
    int cmode = -1, cmd = -1;

    /**
     * Applies the expected result after a successful command. For cmode -31 it shows cmd as the
     * new mode (type 1) and queues a toast; for -24 it applies cmd as the speed (type 3). Example:
     * cmd 3 becomes mode 3 and the going-home toast.
     */
    void setDestUi() {
        if (cmode == -31) {
            boolean ifShowToast = true;
            Message msg = new Message();
            if (cmd == 3) {   // go charge

                setRobotDetailStatus(1, 3);

                // When neither link is up, msg.obj stays null and MSG_HANDLE_TOAST shows nothing.
                if (ifLocalnet || ifInternet) {
                    msg.obj = getString(R.string.robo_controller_toast_going_home);
                }

            } else if (cmd == 2) {
                setRobotDetailStatus(1, 2);
                if (ifLocalnet || ifInternet) {
                    msg.obj = getString(R.string.robo_controller_toast_maximun_clean_time_in_auto_mode);
                }
            } else if (cmd == 5) {
                setRobotDetailStatus(1, 5);
                if (ifLocalnet || ifInternet) {
                    msg.obj = getString(R.string.robo_controller_toast_maximum_clean_time_in_small_room_mode);
                }
            } else if (cmd == 1) {
                setRobotDetailStatus(1, 1);
                if (ifLocalnet || ifInternet) {
                    msg.obj = getString(R.string.robo_controller_toast_maximun_clean_time_in_spot_mode);
                }
            } else if (cmd == 4) {
                setRobotDetailStatus(1, 4);
                if (ifLocalnet || ifInternet) {
                    msg.obj = getString(R.string.robo_controller_toast_maximum_clean_time_in_edge_mode);
                }
            } else if (cmd == 0) {   // pause
                setRobotDetailStatus(1, 0);
                // A pause shows no toast.
                ifShowToast = false;
            }

            if (ifShowToast) {
                msg.what = MSG_HANDLE_TOAST;
                handler.sendMessage(msg);
            }
        } else if (cmode == -24) {

            // Speed changes show no toast.
            setRobotDetailStatus(3, cmd);
        }
    }


    /**
     * Runs every time the activity becomes visible. The listeners post to the handler, whose
     * messages onStop clears.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mController.registerDeviceStatusListener(mStatusListener);
        mController.registerDriverWorkingStatusListener(mWorkingStatusListener);
        mController.registerDeviceScheduleOrRemovedChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mController.release();
    }


    /**
     * Maps a speed to its icon and label: 0 is standard, 1 is boosted and 4 is carpet boost. A
     * value of 3, or any value not listed, such as 2, leaves the current display unchanged.
     */
    void updateSpeedUi(int speed) {
        Log.d(TAG, "sppeed = " + speed);

        if (speed == CLEANNING_SPEED_STANDARD) {
            speedImg.setImageResource(R.drawable.robovac_icon_standard);
            speedTv.setText(getString(R.string.robo_main_standard));
        } else if (speed == CLEANNING_SPEED_BOOSTED) {
            speedImg.setImageResource(R.drawable.robovac_icon_boosted);
            speedTv.setText(getString(R.string.robo_main_max));
        } else if (speed == CLEANNING_SPEED_SILENCE) {
        } else if (speed == CLEANNING_SPEED_CARPET_BOOST) {
            speedImg.setImageResource(R.drawable.robovac_icon_power);
            speedTv.setText(getString(R.string.robo_main_carpet_boost));
        }

    }

    /**
     * Decides the yellow tip for a device code or a pseudo-code. Example: err 3 while eCode is 0
     * sets the text to deviceErrArr[2], shows the tip, resets ifClose and stores 3. For code 0 the
     * final visibility is decided further down, overriding the first part.
     */
    void processErrorCode(int err) {
        Log.d(TAG, "processErrorCode 0000000000err = " + err + " curErrStatus.eCode  " + curErrStatus.eCode);
        // Same code as before: the tip simply follows the user's close state.
        if (err == curErrStatus.eCode) {
            if (curErrStatus.ifClose) {
                yellowTips.setVisibility(View.GONE);
            } else {
                yellowTips.setVisibility(View.VISIBLE);
            }
        } else {
            // New code: device codes 1 to 10 set their text only when the array has that entry;
            // the tip is then made visible whatever the code.
            switch (err) {
                case DEVICE_NO_ERR:
                    if (curErrStatus.eCode != ERR_9_USE_INTERNET && curErrStatus.eCode != ERR_10_MOPPING_MODE && curErrStatus.eCode != ERR_11_FULLY_CHARGED) {
                        yellowTips.setVisibility(View.GONE);
                    }
                    break;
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
                    // Guards against the T2103 array being shorter than 10. A code above its
                    // length keeps the previous tip text.
                    if (err >= 1 && err <= deviceErrArr.length) {
                        tipsTv.setText(deviceErrArr[err - 1]);
                    }
                    break;
                default:
                    break;
            }
            // Also shows the tip for a new code 0. The code-0 branch further down then hides it
            // again unless ERR_9 is the stored code.
            yellowTips.setVisibility(View.VISIBLE);
        }
        Log.d(TAG, "err = " + err + ", curErrStatus.eCode = " + curErrStatus.eCode + ", curErrStatus.ifClose = " + curErrStatus.ifClose);
        // A new code or code 0 re-arms the tip, so a close only lasts while the same code keeps
        // arriving.
        if (err != curErrStatus.eCode || err == DEVICE_NO_ERR) {
            curErrStatus.ifClose = false;
        }
        // Code 0 keeps only the ERR_9 tip on screen, because that tip concerns the link rather
        // than the device.
        if (err == DEVICE_NO_ERR) {
            if (curErrStatus.eCode != ERR_9_USE_INTERNET) {
                yellowTips.setVisibility(View.GONE);
            } else {
                yellowTips.setVisibility(View.VISIBLE);
            }
        } else if (err >= 0 && err <= deviceErrArr.length || err == ERR_10_MOPPING_MODE || err == ERR_11_FULLY_CHARGED) {
            // Stores valid device codes and the ERR_10 or ERR_11 pseudo-codes. Any other value,
            // including a new ERR_9, hides the tip and is logged.
            curErrStatus.eCode = err;
        } else {
            yellowTips.setVisibility(View.GONE);
            Log.e(TAG, "this is error code err = " + err);
        }
    }

    /**
     * Last battery level shown. The label compares it with 95 to choose charging or sleeping, and
     * onFinish and RobotInfoActivity receive it. Within MSG_UPDATE_UI it briefly holds the
     * low-battery threshold before being set back.
     */
    int batteryPercent = 0;
    /**
     * Stops the abnormal or updating dialog from being stacked: it is set when the dialog is shown
     * and cleared only by the dialog's positive button.
     */
    boolean ifIsUpdatingDialogPoped = false;

    /**
     * Created on the main thread with that thread's Looper, so every case below runs on the main
     * thread. Several cases re-post themselves; onStop's removeCallbacksAndMessages together with
     * activityStop stops them all.
     */
    @SuppressWarnings("deprecation")
    Handler handler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Queued timer messages are removed first, so only the next poll scheduled below
                // remains.
                case MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS:
                case MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED:

                    while (hasMessages(MSG_INTERNET_TIMER_GET_STATUS)) {
                        removeMessages(MSG_INTERNET_TIMER_GET_STATUS);
                    }
                    // Once the activity has stopped, a late reply neither changes the flags nor
                    // restarts polling.
                    if (!activityStop) {
                        if (msg.what == MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED) {
                            // A failed server read keeps its text in accessServerStr and rebuilds
                            // the offline dialog, which picks its layout from
                            // RenveVikAPP.networkConnected.
                            accessServerStr = (String) msg.obj;
                            initOfflineDialog();
                            ifInternet = false;

                        } else {
                            accessServerStr = null;
                            Log.d("single_status", "curHttpDeviceStatus = " + (curHttpDeviceStatus.getCleaningStatus() == null ? "null" : curHttpDeviceStatus.getCleaningStatus().toString()));
                            // A successful read still means offline when the server reports the
                            // device as not online.
                            if (curHttpDeviceStatus.is_online()) {
                                ifInternet = true;
                            } else {
                                ifInternet = false;
                            }
                        }
                        Log.d("renvevik", "accessServerStr = " + accessServerStr);

                        scheduleGetDeviceStatusFromServer();
                    }
                    break;

                case MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS:
                case MSG_GET_LOCAL_DEVICE_STATUS_FAILED:

                    while (hasMessages(MSG_LOCALNET_TIMER_GET_STATUS)) {
                        removeMessages(MSG_LOCALNET_TIMER_GET_STATUS);
                    }
                    if (!activityStop) {
                        if (msg.what == MSG_GET_LOCAL_DEVICE_STATUS_FAILED) {
                            ifLocalnet = false;
                        } else {
                            Log.d("timer", "received MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS msg");
                            ifLocalnet = true;
                        }
                        // Records the poll outcome on the status object itself before it becomes
                        // the baseline for the next poll.
                        curLocalDeviceStatus.setIs_online(ifLocalnet);
                        // After this assignment both fields refer to the same object, so later
                        // changes to curLocalDeviceStatus are also seen through
                        // preLocalDeviceStatus.
                        preLocalDeviceStatus = curLocalDeviceStatus;

                        scheduleGetDeviceStatusFromLocal();
                    }

                    break;

                // Handled on the main thread so the loading dialog can be shown; the worker in
                // CmdRunnable only posts the ClickStatus.
                case MSG_SET_CLICK_STATUS:
                case MSG_SET_CLICK_STATUS_SPEED:
                    ClickStatus clickStatus = (ClickStatus) msg.obj;
                    setExpectedStateAndShowDialog(clickStatus.cmdType, clickStatus.expectedMode);
                    break;

                // Saves the current deviceIp on the cached record inside a Realm transaction. If
                // the record is missing, nothing is written.
                case MSG_DEVICE_IS_ONLINE:
                    EufyWifiDevice td = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
                    if (td != null) {
                        RenveVikAPP.mRealm.beginTransaction();
                        td.setIp(deviceIp);
                        RenveVikAPP.mRealm.copyToRealmOrUpdate(td);
                        RenveVikAPP.mRealm.commitTransaction();
                    }
                    break;

                // The list is only checked for null and logged; nothing else uses it.
                case MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK:
                    ArrayList<OtherDeviceInfo> tList = (ArrayList<OtherDeviceInfo>) msg.obj;
                    if (tList == null) {
                        Log.d("WifiRobotActivity", "getOtherDeviceInfo failed od is null");
                    }
                    break;


                // The server timer fired: the status is fetched on a worker thread. The next round
                // is scheduled only when a MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS or _FAILED
                // reply is handled.
                case MSG_INTERNET_TIMER_GET_STATUS:
                    if (!activityStop) {
                        ifLocalnetScheduled = false;
                        Log.d(TAG, TIMER_TIME_MS + " ms reach and timer to invoke getSingleInternetDeviceStatus again from http server");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                DeviceUtils.getSingleInternetDeviceStatus(device_id, handler, curHttpDeviceStatus);
                            }
                        }).start();
                    }
                    break;


                // The local timer fired: the local status is read on a worker thread using the
                // current deviceIp, the previous status and the local interface object.
                case MSG_LOCALNET_TIMER_GET_STATUS:
                    if (!activityStop) {
                        ifInternetScheduled = false;
                        Log.d(TAG, TIMER_TIME_MS + " ms reach and timer to invoke getLocalDeviceStatus again from Local");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // getStatusTime gets the time the request started, and only when
                                // getLocalDeviceStatus returns true.
                                long tTime = System.currentTimeMillis();
                                if (DeviceUtils.getLocalDeviceStatus(deviceIp, curLocalDeviceStatus, handler, null, preLocalDeviceStatus, deviceInterfaceClass)) {
                                    getStatusTime = tTime;
                                    Log.d("time", "getStatusTime = " + getStatusTime + ", cleaning status = " + curLocalDeviceStatus.getCleaningStatus());
                                }
                            }
                        }).start();
                    }
                    break;

                // Redraws from the preferred link's status (local, then server) and re-posts
                // itself after one second while the activity runs. With no link it draws the
                // offline state instead.
                case MSG_UPDATE_UI:


                    if (!activityStop) {
                        CleaningStatus tcs = null;
                        devOfflineImg.setVisibility(!ifInternet && !ifLocalnet ? View.VISIBLE : View.GONE);
                        devStatusView.setVisibility(ifInternet || ifLocalnet || RenveVikAPP.networkConnected ? View.VISIBLE : View.GONE);
                        Log.d("eufy", "ifLocalnet = " + ifLocalnet + ", ifInternet = " + ifInternet + ", accessServerStr = " + accessServerStr + ", networkConnected = " + RenveVikAPP.networkConnected);
                        netImg.setVisibility(ifInternet || ifLocalnet ? View.VISIBLE : View.INVISIBLE);

                        // The offline notice closes as soon as either link is up.
                        if (ifInternet || ifLocalnet) {
                            UiUtils.dismissDialog(dDialog);
                        }
                        if (ifLocalnet) {
                            tcs = curLocalDeviceStatus.getCleaningStatus();

                            netImg.setVisibility(View.VISIBLE);
                            netImg.setImageResource(R.drawable.list_icon_lan_white);
                            // With the local link up, an ERR_9 tip is hidden. The check is made
                            // against errCode, not curErrStatus.eCode.
                            if (errCode == ERR_9_USE_INTERNET) {
                                yellowTips.setVisibility(View.GONE);
                            }


                        } else if (ifInternet) {


                            netImg.setVisibility(View.VISIBLE);
                            tcs = curHttpDeviceStatus.getCleaningStatus();

                            netImg.setImageResource(R.drawable.meun_icon_network);
                        } else {
                            netImg.setImageResource(R.drawable.robovac_icon_offline);
                            deviceStatus.setText(getResources().getString(R.string.eh_offline));
                            battery.setVisibility(View.INVISIBLE);
                            yellowTips.setVisibility(View.GONE);
                            netImg.setVisibility(View.INVISIBLE);

                            lightImg.setVisibility(View.INVISIBLE);
                        }


                        // Speed is dimmed and made unclickable on every pass. Only the running,
                        // non-mopping, non-0xF0 branch below enables it again.
                        setSpeedUI(.4f, false);
                        if (tcs == null) {

                            if (!ifInternet && !ifLocalnet) {
                                setIconAlpha(.4f);
                                battery.setVisibility(View.INVISIBLE);
                            }

                        } else { // tcs != null
                            // Skips the frame while the state applied after a command is more than
                            // 200 ms newer than the last received status. Example:
                            // setDestStatusTime 10500 and getStatusTime 10000 differ by 500, so
                            // the display stays as set until a newer status arrives.
                            if (ifLocalnet && (setDestStatusTime - getStatusTime) > 200) {
                                Log.d("time", "msg_update_ui setDestStatusTime = " + setDestStatusTime + ", getStatusTimer = " + getStatusTime + ", setDestStatusTime - getStatusTime = " + (setDestStatusTime - getStatusTime));
                            } else {
                                setIconAlpha(1.f);

                                // Error code and mode are taken straight from the status here; the
                                // pseudo-codes below may then replace errCode.
                                errCode = tcs.getError_code();
                                if (ifLocalnet) {
                                    curWorkMode = tcs.getMode();
                                } else {
                                    curWorkMode = tcs.getMode();
                                }

                                // A charger byte of 1 counts as charging; any other value counts
                                // as not charging.
                                ifCharging = tcs.getCharger_status() == 1;




                                if (ifCharging) {
                                    lightImg.setVisibility(View.VISIBLE);
                                    lightImg.setImageResource(R.drawable.robovac_icon_lightning);
                                    // batteryPercent still holds the previous pass's value here;
                                    // it is set to the new capacity further down. At 95 or more
                                    // the label shows sleeping instead of charging.
                                    deviceStatus.setText(batteryPercent < 95 ? getResources().getString(R.string.robo_main_status_charging) : getString(R.string.robo_main_status_sleeping));


                                    // When charging with no device error and a battery capacity of
                                    // exactly 100, the ERR_11 pseudo-code is used, and
                                    // processErrorCode then shows the fully charged tip.
                                    if (errCode == DEVICE_NO_ERR) {
                                        if (tcs.getBattery_capacity() == 100) {
                                            errCode = ERR_11_FULLY_CHARGED;
                                            curErrStatus.eCode = ERR_11_FULLY_CHARGED;
                                            tipsTv.setText(getString(R.string.robo_yellow_tips_12_fully_charged));
                                        }
                                    }

                                    // This compares the mode with 3, the value of
                                    // CLEANNING_SPEED_SILENCE, and in that case restores the
                                    // charge icon at full alpha.
                                    if (curWorkMode == CLEANNING_SPEED_SILENCE) {
                                        chargeImg.setAlpha(1.f);
                                        chargeTv.setAlpha(1.f);
                                        chargeImg.setImageResource(R.drawable.robovac_icon_charge_on);
                                    }
                                    playpauseImage.setImageResource(R.drawable.robovac_key_start);
                                } else {
                                    lightImg.setVisibility(View.INVISIBLE);
                                    chargeImg.setImageResource(R.drawable.robovac_icon_charge);
                                    curSpeed = tcs.getSpeed();
                                    // A stop byte of 1 shows the start key. Otherwise the device
                                    // is drawn as running, unless the mode is 3.
                                    if (tcs.getStop() == 1) {
                                        playpauseImage.setImageResource(R.drawable.robovac_key_start);

                                    } else { // robot pause status
                                        if (curWorkMode == CLEANNING_SPEED_SILENCE) {
                                            playpauseImage.setImageResource(R.drawable.robovac_key_start);
                                        } else {  // robovac is working now
                                            // When the water-tank bit is set, errCode becomes
                                            // ERR_10 and speed stays disabled. Otherwise speed is
                                            // enabled again, unless the mode is 0xF0.
                                            ifTarMode = tcs.getWaterTankStatus() == 1;
                                            if (ifTarMode) {
                                                errCode = ERR_10_MOPPING_MODE;
                                                curErrStatus.eCode = ERR_10_MOPPING_MODE;
                                                tipsTv.setText(getString(R.string.robo_yellow_tips_10_vacuuming_not_available));
                                            } else {
                                                if (curWorkMode != 0xF0) {
                                                    setSpeedUI(1f, true);
                                                }
                                            }
                                            playpauseImage.setImageResource(R.drawable.robovac_key_pause);
                                        }
                                    }
                                    updateSpeedUi(curSpeed);
                                }
                                // Tips are held back while the first-run guide is pending; the
                                // guide's last step shows them.
                                if (!ifShowDeviceControlGuide) {
                                    processErrorCode(errCode);
                                }


                                int bc = tcs.getBattery_capacity();
                                electricityPercent.setText(bc + "%");


                               // batteryPercent temporarily holds the low-battery threshold, 20 or
                               // 25 depending on product, to pick a white or red bar. Example: a
                               // T2107 at 25 is not above 25 and draws red; a T2103 at 25 draws
                               // white.
                               batteryPercent = 20;
                                if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
                                   batteryPercent = 25;
                                }

                                if (bc > batteryPercent)
                                    electricity.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_battery_white));
                                else {

                                    electricity.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_battery_red));
                                }
                                batteryPercent = bc;

                                electricity.setProgress(bc);
                                // The percentage text turns red below 20 for every product,
                                // independently of the bar threshold.
                                if (bc < 20) {
                                    electricityPercent.setTextColor(Color.RED);
                                } else {
                                    electricityPercent.setTextColor(Color.BLACK);
                                }

                                Log.d("ddd", "ifInternet = " + ifInternet + ", ifLocalnet = " + ifLocalnet + ", curWorkMode = " + curWorkMode);
                                // With a link up, the mode tiles, status text and play/pause key
                                // are redrawn from curWorkMode.
                                if (!ifInternet && !ifLocalnet) {
                                    battery.setVisibility(View.INVISIBLE);
                                    if (loadDialog != null && loadDialog.isShowing()) {
                                        Log.d("tStatus", "device is offline, received MSG_TIMEOUT_TO_DISSMISS_DIALOG");
                                        // Closing the dialog here makes any queued timeout
                                        // pointless, so pending 245 messages are removed first.
                                        while (hasMessages(245)) {
                                            removeMessages(245);
                                        }
                                        loadDialog.dismiss();
                                    }
                                } else {
                                    updateCleanModeUiByMode(curWorkMode);
                                }
                                processOnOfflineUi();

                            }
                        }
                        // Self-rescheduling: one pass per second. onStop removes the pending pass,
                        // and onResume's startThreads starts the loop again.
                        sendEmptyMessageDelayed(MSG_UPDATE_UI, 1000);
                    }
                    break;

                // Loading-dialog timeout: it removes queued duplicates and closes the dialog if it
                // is still showing.
                case 245:
                    Log.d("tStatus", "received MSG_TIMEOUT_TO_DISSMISS_DIALOG...");
                    while (hasMessages(245)) {
                        removeMessages(245);
                    }

                    // A BadTokenException from dismissing after the window is gone is caught and
                    // ignored.
                    try {
                        if (loadDialog != null && loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                    } catch (WindowManager.BadTokenException e) {

                    }
                    break;
                case MSG_DISMISS_DIALOG:
                    UiUtils.dismissDialog(dialog);
                    break;

                // Copies identity fields from the cached record into this activity, sets the title
                // and the owner's nickname, and then requests extra information keyed by the
                // device's MAC.
                case MSG_LOAD_SINGLE_DEVICE_FROM_CACHE_SUCCESS:
                	try {
                    if (curDevice != null) {

                        local_code = curDevice.getLocal_code();

                        Log.d(TAG, "LocalCode:" + local_code);

                        // Replaces the Intent's address used by local commands and polling; the
                        // controller keeps the value it was initialised with.
                        deviceIp = curDevice.getIp();

                        device_id = curDevice.getId();

                        device_mac = curDevice.getWifi().getMac();

                        main_title.setText(curDevice.getAlias_name());

                        grant_by = curDevice.getGrant_by();


                        // user_name keeps its previous value when there is no owner info or no
                        // nickname.
                        owner_info oi = curDevice.getOinfo();
                        if (curDevice.getOinfo() != null) {
                            if (oi.getNick_name() != null) {
                                user_name = oi.getNick_name();
                            }
                        }

                        ArrayList<String> uList = new ArrayList<String>();
                        uList.add(device_mac);

                        DeviceUtils.getOtherDeviceInfo(uList, handler);


                    } else { //device is null
                        Toast.makeText(WifiRobotActivity.this, "Device " + device_id + " no longer exists!", Toast.LENGTH_SHORT).show();
                        finish();


                    }
                }catch (IllegalStateException e){
               		 // An IllegalStateException whose text mentions deletion by another thread
               		 // sends message 303; any other IllegalStateException is ignored.
               		 if(e.toString().contains("Was it deleted by another thread")){
               			 handler.sendEmptyMessage(303);
               		 }
               	}

                    break;
                // After a server load (or message 230), an owner on the local link runs the
                // product's firmware check one second later. The cache is then read again, which
                // runs the cache-success case once more.
                case MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS:
                case 230:
                    if (grant_by == 0 && ifLocalnet) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if ("T2103".equals(product_code)) {
                                    DeviceUtils.checkSingleDeviceFWUpdate(device_id, handler, getString(R.string.firm_update_texthit_update));
                                } else if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
                                    DeviceUtils.checkSingleT2107DeviceFWUpdate(device_id, handler, getString(R.string.firm_update_texthit_update));
                                }
                            }
                        }, 1000);
                    }
                    loadCurDeviceFromCache();
                    break;
                // While the loading dialog is up, the server status is read again with no handler,
                // so only curHttpDeviceStatus is refreshed.
                case 502:
                    while (hasMessages(502)) {
                        removeMessages(502);
                    }
                    if (loadDialog != null && loadDialog.isShowing()) {

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                DeviceUtils.getSingleInternetDeviceStatus(device_id, null, curHttpDeviceStatus);
                            }
                        }).start();
                    }
                    break;
                // Toasts arrive as strings in msg.obj; a null string shows nothing.
                case MSG_HANDLE_TOAST:
                    String ts = (String) msg.obj;
                    if(ts!=null){
                        CustumToast.makeText(WifiRobotActivity.this, ts, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Confirmed return to base. The prompt is closed, then work mode 3 is sent over
                // the local interface on a worker thread, or through DeviceControlHttp when only
                // the server link is up.
                case MSG_HANDLE_RETURN_CHARGE:

                    UiUtils.dismissDialog(dialog);
                    // Unlike CmdRunnable, this path neither queues a ClickStatus nor shows the
                    // loading dialog.
                    if (ifLocalnet) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                deviceInterfaceClass.WorkModeSet(deviceIp, (byte) 3);
                            }
                        }).start();
                    } else if (ifInternet) {
                        DeviceControlHttp.excute(5, device_id, 3, handler, curHttpDeviceStatus);
                    }

                    if (ifLocalnet || ifInternet) {
                        Message ms = new Message();
                        ms.obj = getString(R.string.robo_controller_toast_going_home);
                        ms.what = MSG_HANDLE_TOAST;
                        handler.sendMessage(ms);
                    }

                    break;
                // Stores "hasShown" under the per-product key, so showInternetYellowTips and
                // onResume treat the guide as done from then on.
                case MSG_GUIDE_DONE:
                    UserInfoUtils.setNormalSetting(product_code + "_ifRobotFirstGuide", "hasShown");
                    break;
                // A failed update check still shows the red dot on the settings entry.
                case 700:
                    Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED");
                    save.setRedDotVisibility(View.VISIBLE);
                    break;

                // Picks the package to offer. T2103 receives a single object. For the T2107
                // family, a one-element array gives that entry and a longer array gives its last
                // entry whose component is "WIFI". Example: [A, WIFI] selects the second entry.
                case 701:
                    Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS");
                    if (!activityStop) {

                        // For other product codes, curPackgeUpdateInfo keeps whatever value it
                        // held before.
                        if ("T2103".equals(product_code)) {
                            curPackgeUpdateInfo = (LastPackageUpgrade) msg.obj;
                        } else if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
                            LastPackageUpgrade[] lastPackageUpgradeArray = (LastPackageUpgrade[]) msg.obj;
                            if (lastPackageUpgradeArray == null) {
                                curPackgeUpdateInfo = null;
                            } else if (lastPackageUpgradeArray.length == 1) {
                                curPackgeUpdateInfo = lastPackageUpgradeArray[0];
                            } else {
                                // If no entry is a WIFI entry, curPackgeUpdateInfo keeps its
                                // previous value.
                                for (int m = 0; m < lastPackageUpgradeArray.length; m++) {
                                    if ("WIFI".equals(lastPackageUpgradeArray[m].getProduct_component())) {
                                        curPackgeUpdateInfo = lastPackageUpgradeArray[m];
                                    }
                                }
                            }
                        }

                        if (curPackgeUpdateInfo != null) {
                            save.setRedDotVisibility(View.VISIBLE);
                            // A prompt already on screen is left as it is.
                            if (chkDialog != null && chkDialog.isShowing()) {

                            } else {
                                chkDialog = new Dialog(WifiRobotActivity.this, R.style.DialogSlideAnim);
                                // A forced update gets a two-button prompt. An optional one is
                                // offered unless this product and version were marked ignored. The
                                // break there leaves the switch, so that chkDialog is created but
                                // not shown.
                                if (curPackgeUpdateInfo.is_forced()) {
                                    dialogString = "check_update_force";

                                    UiUtils.initProgressDialogTwoAll(chkDialog, WifiRobotActivity.this, R.layout.device_add_succe_dialog, mWholeLayout, getString(R.string.device_more_firmware_update), curPackgeUpdateInfo.getChange_log(), WifiRobotActivity.this, "check_update_force", getString(R.string.firm_update_texthit_update));
                                } else {
                                    // The ignore record is matched by product code and version
                                    // only, not by device.
                                    IgnorVersionInfo ignorVersionInfo = RenveVikAPP.mRealm.where(IgnorVersionInfo.class).equalTo("product_code", curPackgeUpdateInfo.getProduct_code()).equalTo("curIgnoredFmVersion", curPackgeUpdateInfo.getVersion()).findFirst();
                                    if (ignorVersionInfo != null && ignorVersionInfo.isIfIgnore()) {
                                        break;
                                    }

                                    UiUtils.initProgressDialogThreeAll(chkDialog, WifiRobotActivity.this, R.layout.dialog_three_all, mWholeLayout, getString(R.string.device_more_firmware_update), getString(R.string.latest_version) + " " + curPackgeUpdateInfo.getVersion() + ":\n" + curPackgeUpdateInfo.getChange_log(), WifiRobotActivity.this, "check_update", null, getString(R.string.firmware_update_check_window_left_ignore), getString(R.string.firmware_update_check_window_right_update_now));
                                    dialogString = "check_update";
                                }
                                // T2107-family devices get the prompt only when not in mode 0x0f0
                                // and with battery at 25 or more; other products get it whenever
                                // the activity is not stopped. Example: a T2107 at 30% shows it,
                                // at 20% it does not.
                                if (!activityStop && (!("T2111".equals(product_code) || "T2107".equals(product_code) || "T2106".equals(product_code)) || (curWorkMode != 0x0f0 && batteryPercent >= 25))) {
                                    chkDialog.show();
                                }
                            }
                        } else {
                            save.setRedDotVisibility(View.VISIBLE);
                        }
                    }
                    break;

                // Picks the update screen by product; unknown codes fall back to
                // FirmwareUpdatesActivity. Only this forced path adds isForceUpgrade.
                case MSG_UPDATE_FORCE:

                    Class tClass = FirmwareUpdatesActivity.class;
                    if ("T2103".equals(product_code)) {
                        tClass = com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivity.class;
                    } else if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
                        tClass = com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivityT2107.class;
                    }

                    startActivity(new Intent(WifiRobotActivity.this, tClass).putExtra("check_type", "single").putExtra("device_id", device_id).putExtra("isForceUpgrade", true).putExtra("product_code", product_code).putExtra("mLocalCode", local_code).putExtra("deviceip", deviceIp));
                    break;

                // Same screen selection as the forced path, without the isForceUpgrade extra.
                case MSG_CHECK_UPDATE:
                    Class tClass_check = FirmwareUpdatesActivity.class;
                    if ("T2103".equals(product_code)) {
                        tClass_check = com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivity.class;
                    } else if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
                        tClass_check = com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivityT2107.class;
                    }

                    startActivity(new Intent(WifiRobotActivity.this, tClass_check).putExtra("check_type", "single").putExtra("device_id", device_id).putExtra("product_code", product_code).putExtra("mLocalCode", local_code).putExtra("deviceip", deviceIp));
                    break;


                // Repeat tick for a held direction key. While the key is down on the local link,
                // it resends start and arms the next tick.
                case MSG_DIRECTION_CMD_TIMER:
                    int id = (int) msg.obj;
                    if (ifLocalnet && ifDirectionExeOn) {
                        new Thread(new CmdRunnable(id, true)).start();
                        directionLongPressExe(id);
                    } else {
                        // Otherwise any queued ticks are cleared, which ends the repeat.
                        while (hasMessages(MSG_DIRECTION_CMD_TIMER))
                            removeMessages(MSG_DIRECTION_CMD_TIMER);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Applies the look and clickability for the current link state. Online, it redraws the mode
     * from curWorkMode and restores the selector backgrounds. Offline, it dims speed and charge
     * and shows the start key.
     */
    void processOnOfflineUi() {
        if (!ifLocalnet && !ifInternet) {


            mainOption.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
            schedule.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
            findRobot.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));

            setSpeedUI(.4f, false);
            chargeImg.setAlpha(0.4f);
            chargeTv.setAlpha(0.4f);
            lightImg.setVisibility(View.INVISIBLE);
            playpauseImage.setImageResource(R.drawable.robovac_key_start);
        } else {
            updateCleanModeUiByMode(curWorkMode);
            electricity.setProgress(batteryPercent);
            mainOption.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_selector));
            schedule.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_selector));
            findRobot.setBackgroundDrawable(getResources().getDrawable(R.drawable.item_selector));
        }

        boolean ifTrue = ifLocalnet || ifInternet;
        // Speed is dimmed in modes 0xF0 and 0 whatever the link state, but its clickability is set
        // separately by setSpeedUI.
        speed.setAlpha((curWorkMode == 0x0f0 || curWorkMode == 0x000) ? .4f : 1.f);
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
        ForwardKey.setClickable(ifTrue);
        BackwardKey.setClickable(ifTrue);
    }


    /**
     * Alpha and clickability of the speed control always change together here.
     */
    private void setSpeedUI(float alpha, boolean isClickable) {
        speedImg.setAlpha(alpha);
        speedTv.setAlpha(alpha);
        speed.setClickable(isClickable);
    }


    /**
     * Draws the status text, play/pause key and highlighted tile for a mode, and may raise the
     * abnormal or updating dialog. Modes 1, 2, 4 and 5 light slots 3, 1, 4 and 2. Mode 3 selects
     * slot 0, which only dims charge. Other modes light nothing. Afterwards it checks whether a
     * pending click has been reached.
     */
    void updateCleanModeUiByMode(int mode) {
        battery.setVisibility(View.VISIBLE);
        Log.d(TAG, "==================================curWorkMode = " + curWorkMode);
        int num = -1;
        // While charging, the mode-specific text is skipped, so num stays -1 and no tile is
        // highlighted.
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
                Log.d("charge", "set device status to going home...");

                deviceStatus.setText(getResources().getString(R.string.robo_main_status_going_home));
            } else if (mode == 4) {
                num = 4;

            } else if (mode == 5) {

                num = 2;

            } else if (mode == 0xF0) {
                // Mode 0xF0 shows sleeping and hides the battery row.
                playpauseImage.setImageResource(R.drawable.robovac_key_start);
                deviceStatus.setText(getString(R.string.robo_main_status_sleeping));


                battery.setVisibility(View.INVISIBLE);



            } else if (mode == 7 || mode == 6) {
                // Modes 7 and 6 show the abnormal and updating texts respectively, and hide the
                // battery row.
                playpauseImage.setImageResource(R.drawable.robovac_key_start);
                battery.setVisibility(View.INVISIBLE);

                int tmpE = mode == 7 ? R.string.t2107_device_mcu_status_abnormal : R.string.firm_update_texthint_updating;
                deviceStatus.setText(getString(tmpE));

                // Returning here also skips the play/pause, error text, highlight and
                // dialog-dismiss steps below.
                if (ifIsUpdatingDialogPoped) {
                    return;
                }
                final int tmode = mode;

                // A non-cancelable dialog. Mode 6 always shows OK, and the button leaves through
                // onFinish. For mode 7, grant_by 0 shows the update button and grant_by 1 finishes
                // the screen; any other value also opens the forced firmware screen.
                DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().
                        setPositiveTextId(tmode == 6 ? R.string.eh_ok : (grant_by == 0 ? R.string.firm_update_texthit_update : R.string.eh_ok)).
                        setStrMsgId(tmode == 6 ? R.string.t2107_device_mcu_is_upgrading : (grant_by == 0 ? R.string.t2107_device_mcu_abnormal_note : R.string.t2107_device_mcu_abnormal_slave_owner_note)).setCancelable(false).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.tv_positive) {
                            if (tmode == 6) {
                                onFinish();
                            } else {
                                if (grant_by == 1) {
                                    finish();
                                } else {
                                    Class tClass = FirmwareUpdatesActivity.class;

                                    if ("T2103".equals(product_code)) {
                                        tClass = com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivity.class;

                                    } else if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
                                        tClass = com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivityT2107.class;
                                    }

                                    startActivity(new Intent(WifiRobotActivity.this, tClass).putExtra("check_type", "single").putExtra("device_id", device_id).putExtra("isForceUpgrade", true).putExtra("product_code", product_code).putExtra("mLocalCode", local_code).putExtra("deviceip", deviceIp));
                                }
                            }
                            // Cleared only on the positive button, so the dialog can appear again
                            // on a later pass.
                            ifIsUpdatingDialogPoped = false;
                        }
                    }
                }));
                // Set right after showing, so the following one-second passes do not open the
                // dialog again.
                ifIsUpdatingDialogPoped = true;
            }
        }
        // Start key for charging, paused, going home, sleeping, abnormal and updating. Every other
        // mode counts as cleaning.
        if (ifCharging || mode == 0 || mode == 3 || mode == 0xF0 || mode == 7 || mode == 6) {
            playpauseImage.setImageResource(R.drawable.robovac_key_start);

        } else {
            playpauseImage.setImageResource(R.drawable.robovac_key_pause);
            deviceStatus.setText(getString(R.string.robo_main_status_cleaning));
        }
        // A device error between 1 and mDeviceMaxErrorCount overrides any status text set above;
        // pseudo-codes above 100 fall outside this range.
        if (errCode > 0 && errCode <= mDeviceMaxErrorCount) {
            deviceStatus.setText(getString(R.string.preconfigured_device_request_sent_failed_title_error));
        }

        // highlight the icon of the current mode
        updateUiTool(num);

        judageDissmissDialog();
    }

    /**
     * Closes the loading dialog early once the last click's target is reached. For a mode click,
     * curWorkMode must equal the expected value; for a speed click, curSpeed must. On a match it
     * resets both records, drops the pending 245 timeout and dismisses.
     */
    void judageDissmissDialog() {
        Log.d("judge", "judge clickStatus.cmdType = " + clickStatus.cmdType
                + "\n" + "                  cmdType = " + cmdType
                + "\n" + " clickStatus.expectedMode = " + clickStatus.expectedMode
                + "\n" + "              curWorkMode = " + curWorkMode
                + "\n" + "                 curSpeed = " + curSpeed);
        // Acts only when a click is pending and its type matches cmdType, the type last set by
        // CmdRunnable.
        if (clickStatus.ifAction) {

            if (clickStatus.cmdType == cmdType) {
                boolean ifDissmiss = false;
                if (cmdType == 1) {
                    if (clickStatus.expectedMode == curWorkMode) {
                        ifDissmiss = true;
                    } else {
                        ifDissmiss = false;
                    }
                } else if (cmdType == 3) {
                    if (clickStatus.expectedMode == curSpeed) {
                        ifDissmiss = true;
                    } else {
                        ifDissmiss = false;
                    }
                }

                // Any exception while checking or dismissing is swallowed, and the 245 timeout
                // stays as the fallback.
                try {
                    if (loadDialog != null) {
                        if (loadDialog.isShowing()) {
                            if (ifDissmiss) {
                                Log.d("judge", "will dismiss dialog because final status equal.");
                                clickStatus.ifAction = false;
                                clickStatus.expectedMode = -1;
                                clickStatus.cmdType = -1;
                                cmdType = -1;
                                while (handler.hasMessages(245)) {
                                    handler.removeMessages(245);
                                }
                                UiUtils.dismissDialog(loadDialog);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }

    }


    /**
     * Highlights slot num with the on icon and blue text, and resets slots 1 to 4 otherwise. num 0
     * dims charge; any other num shows charge at full alpha. Example: num -1 restores charge and
     * turns all four tiles off.
     */
    void updateUiTool(int num) {
        if (num == 0) {
            chargeImg.setAlpha(.4f);
            chargeTv.setAlpha(.4f);
        } else {
            chargeImg.setAlpha(1.f);
            chargeTv.setAlpha(1.f);
        }
        // Starts at 1 because imgs[0] is never assigned.
        for (int i = 1; i < imgResourcesOn.length; i++) {
            if (i == num) {
                imgs[i].setImageResource(imgResourcesOn[i]);
                txts[i].setTextColor(getResources().getColor(R.color.main_blue));

                chargeImg.setAlpha(1.f);
                chargeTv.setAlpha(1.f);
            } else {
                imgs[i].setImageResource(imgResourcesOff[i]);
                txts[i].setTextColor(getResources().getColor(R.color.sec_main_title_font_black));
            }
        }
    }


    /**
     * Arms one repeat tick, with the key id boxed in msg.obj; MSG_DIRECTION_CMD_TIMER re-arms it.
     */
    void directionLongPressExe(int id) {
        Message msg = new Message();
        msg.obj = id;
        msg.what = MSG_DIRECTION_CMD_TIMER;
        handler.sendMessageDelayed(msg, DIRECTION_CMD_DELAY_MS);
    }


    /**
     * True between a direction key's press and its release. onTouch writes it and the repeat tick
     * reads it, both on the main thread.
     */
    boolean ifDirectionExeOn = false;

    /**
     * Sends one command for a view id. Direction keys send start or stop depending on ifStart.
     * Mode, play/pause, charge and most speed taps first queue a ClickStatus so the loading dialog
     * waits for that state, then send and record cmode and cmd for the success callback.
     */
    class CmdRunnable implements Runnable {
        private int id;
        boolean ifStart = false;

        /**
         * Used for taps; ifStart stays false, which only matters for direction keys.
         */
        public CmdRunnable(int id) {
            this.id = id;
        }

        public CmdRunnable(int id, boolean ifStart) {
            this.id = id;
            this.ifStart = ifStart;
        }

        @Override
        public void run() {
            Log.d(TAG, "ifInternet:" + ifInternet + ", ifLocalnet:" + ifLocalnet + ", deviceIp:" + deviceIp);
            Message msg = new Message();

            // With both links down, nothing is sent.
            if (ifLocalnet || ifInternet) {
                // -31 selects the cleaning mode, -24 the suction speed
                switch (id) {
                    case R.id.auto:
                        cmdType = 1;
                        sendClickMsg(handler, new ClickStatus(1, 2), MSG_SET_CLICK_STATUS);
                        mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -31, (byte) 2), mOnCmdExecuteCallback);
                        RenveVikGaEventImpl.GADeviceMainPageControl(WifiRobotActivity.this, product_code, device_id, "StartAuto");
                        cmode = -31;
                        cmd = 2;
                        break;
                    case R.id.ForwardKey:
                        cmode = -1;
                        mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -30, !ifStart ? (byte) 0 : (byte) 1), mOnCmdExecuteCallback);
                        break;
                    case R.id.LeftKey:
                        cmode = -1;
                        mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -28, !ifStart ? (byte) 0 : (byte) 1), mOnCmdExecuteCallback);
                        break;
                    case R.id.PlayPauseKey:
                        cmode = -31;
                        // Pauses only when the device seems to be cleaning. From paused, charging,
                        // sleeping or going home, it starts auto mode (2) instead.
                        if (curWorkMode != 0 && !ifCharging && curWorkMode != 0xf0 && curWorkMode != 3) {
                            sendClickMsg(handler, new ClickStatus(1, 0), MSG_SET_CLICK_STATUS);
                            cmdType = 1;
                            mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -31, (byte) 0), mOnCmdExecuteCallback);
                            RenveVikGaEventImpl.GADeviceMainPageControl(WifiRobotActivity.this, product_code, device_id, "Stop");
                            cmd = 0;
                        } else {
                            sendClickMsg(handler, new ClickStatus(1, 2), MSG_SET_CLICK_STATUS);
                            cmdType = 1;
                            mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -31, (byte) 2), mOnCmdExecuteCallback);
                            RenveVikGaEventImpl.GADeviceMainPageControl(WifiRobotActivity.this, product_code, device_id, "StartAuto");
                            cmd = 2;
                        }
                        break;
                    case R.id.RightKey:
                        cmode = -1;
                        mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -27, !ifStart ? (byte) 0 : (byte) 1), mOnCmdExecuteCallback);
                        break;
                    case R.id.BackwardKey:
                        cmode = -1;
                        mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -29, !ifStart ? (byte) 0 : (byte) 1), mOnCmdExecuteCallback);
                        break;
                    case R.id.charge:
                        // Nothing is sent when the device is already going home (mode 3).
                        if (curWorkMode != 3) {
                            sendClickMsg(handler, new ClickStatus(1, 3), MSG_SET_CLICK_STATUS);
                            cmdType = 1;
                            mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -31, (byte) 3), mOnCmdExecuteCallback);
                            cmode = -31;
                            cmd = 3;
                        }
                        break;
                    // T2103 toggles between 0 and 1. The T2107 family cycles 0, 4, 1, 0 in modes 2
                    // and 5 and otherwise asks for 1. Other products send 0 with no ClickStatus.
                    // Nothing is sent in mode 0. Example: a T2107 in mode 5 at speed 4 sends 1.
                    case R.id.speed: {
                        LogUtil.verbose(TAG, "-------speed click " + " curSpeed " + curSpeed);
                        int switchSpeed = 0;

                        if (curWorkMode != 0) {

                            // A T2103 speed other than 0 or 1 sends 0 without queuing a
                            // ClickStatus.
                            if ("T2103".equals(product_code)) {
                                if (curSpeed == 0) {
                                    sendClickMsg(handler, new ClickStatus(3, 1), MSG_SET_CLICK_STATUS);
                                    cmdType = 3;
                                    switchSpeed = 1;

                                } else if (curSpeed == 1) {
                                    sendClickMsg(handler, new ClickStatus(3, 0), MSG_SET_CLICK_STATUS);
                                    cmdType = 3;
                                    switchSpeed = 0;
                                }
                            } else if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
                                // In modes other than 2 and 5, the empty if has no effect and
                                // switchSpeed is always 1.
                                if (curWorkMode != 2 && curWorkMode != 5) {
                                    if (curSpeed == 0 || curSpeed != 1) {
                                    }
                                    switchSpeed = 1;
                                } else {
                                    if (curSpeed == 0) {
                                        switchSpeed = 4;
                                    } else if (curSpeed == 4) {
                                        switchSpeed = 1;
                                    } else if (curSpeed == 1) {
                                        switchSpeed = 0;
                                    }
                                    Log.d("robot", "curSpeed = " + curSpeed + ", switchSpeed = " + switchSpeed);
                                }
                                Log.d("robot", "curSpeed = " + curSpeed + ", will switch to switchSpeed = " + switchSpeed);
                                sendClickMsg(handler, new ClickStatus(3, switchSpeed), MSG_SET_CLICK_STATUS);
                                cmdType = 3;
                            }
                            // Recorded so that the success callback applies switchSpeed as the new
                            // speed.
                            cmode = -24;
                            cmd = switchSpeed;
                            mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -24, (byte) switchSpeed), mOnCmdExecuteCallback);
                        }
                        break;
                    }
                    case R.id.sm:
                        sendClickMsg(handler, new ClickStatus(1, 5), MSG_SET_CLICK_STATUS);
                        cmdType = 1;
                        mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -31, (byte) 5), mOnCmdExecuteCallback);
                        cmode = -31;
                        cmd = 5;
                        break;
                    case R.id.spot:
                        sendClickMsg(handler, new ClickStatus(1, 1), MSG_SET_CLICK_STATUS);
                        cmdType = 1;
                        mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -31, (byte) 1), mOnCmdExecuteCallback);
                        cmode = -31;
                        cmd = 1;
                        break;
                    case R.id.edge:
                        sendClickMsg(handler, new ClickStatus(1, 4), MSG_SET_CLICK_STATUS);
                        cmdType = 1;
                        mController.controlDevice(CommandManager.getInstance().createRobovacCommand((byte) -31, (byte) 4), mOnCmdExecuteCallback);
                        cmode = -31;
                        cmd = 4;
                        break;
                    default:
                        break;
                }
            }
        }

    }


    /**
     * Expected outcome of a click: cmdType 1 for a mode, 3 for a speed; ifAction marks it as
     * pending. Instances built in CmdRunnable only carry values; the handler copies them into the
     * shared clickStatus field.
     */
    class ClickStatus {
        public int expectedMode = -1;
        public int cmdType = CMD_TYPE_CHANGE_CLEAN_MODE;
        public boolean ifAction = false;

        public ClickStatus(int t, int i) {
            cmdType = t;
            expectedMode = i;
        }
    }

    /**
     * setRobotDestLocalValue treats type 2 like type 1; CmdRunnable only uses types 1 and 3.
     */
    final static int CMD_TYPE_CHANGE_CLEAN_MODE = 1;
    final static int CMD_TYPE_CHANGE_GOING_HOME = 2;
    final static int CMD_TYPE_CHANGE_SPEED = 3;
    /**
     * Type of the command last started, written on CmdRunnable's thread and compared in
     * judageDissmissDialog; -1 once a wait has been resolved.
     */
    int cmdType = -1;

    /**
     * Moves the click record to the handler's thread; a null handler drops it.
     */
    void sendClickMsg(Handler handler, Object obj, int ims) {
        if (handler != null) {
            Message msg = new Message();
            msg.what = ims;
            msg.obj = obj;
            handler.sendMessage(msg);
        }


    }

    /**
     * Binds the five keys with both touch and click listeners, reads accessServerStr and the IP
     * from the Intent, and prepares the offline dialog, showing it when both flags are false. It
     * needs mWholeLayout, which ViewInit binds.
     */
    void ButtonInit() {
        ForwardKey = (Button) findViewById(R.id.ForwardKey);
        ForwardKey.setOnTouchListener(this);

        BackwardKey = (Button) findViewById(R.id.BackwardKey);
        BackwardKey.setOnTouchListener(this);

        LeftKey = (Button) findViewById(R.id.LeftKey);
        LeftKey.setOnTouchListener(this);

        RightKey = (Button) findViewById(R.id.RightKey);
        RightKey.setOnTouchListener(this);

        PlayPauseKey = (Button) findViewById(R.id.PlayPauseKey);
        PlayPauseKey.setOnTouchListener(this);

        // Direction keys get both listeners: onTouch drives them on the local link, and onClick
        // shows the same-network prompt when only MQTT is up.
        ForwardKey.setOnClickListener(this);
        BackwardKey.setOnClickListener(this);
        LeftKey.setOnClickListener(this);
        RightKey.setOnClickListener(this);


        PlayPauseKey.setOnClickListener(this);

        // This deviceIp is the value initRobovacController later passes to the controller.
        accessServerStr = getIntent().getStringExtra("accessServerStr");
        deviceIp = getIntent().getStringExtra("ip");
        Log.d("renvevik", "accessServerStr = " + accessServerStr);


        dDialog = new Dialog(this, R.style.DialogSlideAnim);


        initOfflineDialog();


        // dDialog was just created above, so the null check always passes here.
        if (!ifInternet && !ifLocalnet) {
            if (dDialog != null) {
                if (!dDialog.isShowing()) {
                    dDialog.show();
                }
            }
        }
    }

    /**
     * Text of the last failed server read; null after a successful read.
     */
    String accessServerStr = null;

    /**
     * Fills dDialog with one of two layouts: the disconnected layout when the phone has no
     * network, otherwise the device-offline layout with an extra hint.
     */
    void initOfflineDialog() {
        if (!RenveVikAPP.networkConnected) {
            UiUtils.initProgressDialogTwo(dDialog, this, R.layout.email_verify_dialog, mWholeLayout, getString(R.string.eh_disconnect_tip).toString(), null, this, null);

        } else {
            UiUtils.initProgressDialogTwo(dDialog, this, R.layout.device_add_succe_dialog, mWholeLayout, getResources().getString(R.string.eh_offline_tip), getString(R.string.device_is_offline_tips), this, null);



        }
    }

    /**
     * Clears activityStop before any loop starts, so the stop checks let the new messages through.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activityStop = false;
        // Re-read on every resume, so a guide finished earlier is respected.
        ifShowDeviceControlGuide = (UserInfoUtils.getNormalSetting(product_code + "_ifRobotFirstGuide") == null || "".equals(UserInfoUtils.getNormalSetting(product_code + "_ifRobotFirstGuide")));
        startThreads();
    }


    /**
     * Sets activityStop, then drops all queued messages and posts. This ends the UI loop, polling
     * rounds, repeat ticks and loading timeouts until the next onResume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Workers still running check this flag before scheduling more work.
        activityStop = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Read by every self-rescheduling case and by the poll schedulers.
     */
    boolean activityStop = false;


    /**
     * Posts a runnable rather than the message itself, so the check runs after the delay. It sends
     * the timer message only if none is queued and the activity is not stopped, which avoids
     * queuing two timer messages.
     */
    void scheduleGetDeviceStatusFromServer() {
        ifInternetScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The stop check at send time covers a stop that happened during the delay.
                if (!handler.hasMessages(MSG_INTERNET_TIMER_GET_STATUS) && !activityStop) {
                    handler.sendEmptyMessage(MSG_INTERNET_TIMER_GET_STATUS);
                }
            }
        }, TIMER_TIME_MS);
    }


    /**
     * Same scheme as the server scheduler, for the local poll.
     */
    void scheduleGetDeviceStatusFromLocal() {
        ifLocalnetScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!handler.hasMessages(MSG_LOCALNET_TIMER_GET_STATUS) && !activityStop) {
                    handler.sendEmptyMessage(MSG_LOCALNET_TIMER_GET_STATUS);
                }
            }
        }, TIMER_TIME_MS);
    }


    /**
     * Queues the first UI pass after 200 ms and runs a one-off device-info fetch on a worker
     * thread with this handler; both happen on every onResume.
     */
    void startThreads() {
        handler.sendEmptyMessageDelayed(MSG_UPDATE_UI, 200);


        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.getSingleDeviceInfo(device_id, handler);
            }
        }).start();


    }


    /**
     * Matches by the last-four MAC field, ignoring case; an empty list gives false.
     */
    boolean ifAtLocalDeviceList(ArrayList<LocalDevice> list, LocalDevice device) {
        boolean res = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMac4Last().equalsIgnoreCase(device.getMac4Last())) {
                res = true;
                break;
            }
        }
        return res;
    }


    /**
     * Removes queued server poll replies and server timer ticks only. Local polling and UI
     * messages keep running until onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Running = false;


        while (handler.hasMessages(MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS)) {
            handler.removeMessages(MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS);
        }
        while (handler.hasMessages(MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED)) {
            handler.removeMessages(MSG_UPDATE_SINGLE_DEVICE_STATUS_FAILED);
        }
        while (handler.hasMessages(MSG_INTERNET_TIMER_GET_STATUS)) {
            handler.removeMessages(MSG_INTERNET_TIMER_GET_STATUS);
        }


    }




    @Override
    public void eufyDeviceFound(LocalDevice device) {
    }

    @Override
    public void onStartDiscoveryFailed() {

    }

    @Override
    public void onResolveFailed(LocalDevice device, int error) {

    }

    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {

    }


    /**
     * Marks the local link down when the lost device's short MAC equals device_mac, ignoring case;
     * the next MSG_UPDATE_UI pass shows the change.
     */
    @Override
    public void onServiceLost(LocalDevice device) {

        if (device_mac.equalsIgnoreCase(device.getMac4Last())) {
            ifLocalnet = false;
        }
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {

    }

    @Override
    public void onDiscoveryStarted(String serviceType) {

    }

    /**
     * Routes taps. Mode and speed tiles and play/pause either ask for confirmation while going
     * home, or start CmdRunnable with a 60 ms vibration. Charge asks before ending a cleaning run.
     * Direction keys only show a prompt. The other ids open other screens or handle the tip and
     * offline views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.auto:
            case R.id.speed:
            case R.id.sm:
            case R.id.spot:
            case R.id.edge:
                // Speed taps are ignored while charging.
                if (ifCharging && v.getId() == R.id.speed) {

                } else {
                    Log.d(TAG, "==============================================================================curWorkMode = " + curWorkMode + ", id:" + setCleanActionById(v.getId()));
                    if (curWorkMode != 0 && curWorkMode != 3 && curWorkMode != 0xf0 && v.getId() == R.id.charge) {
                        dialog = null;
                        dialog = new Dialog(WifiRobotActivity.this, R.style.DialogSlideAnim);


                        UiUtils.initProgressDialog(dialog, this, R.layout.dialog_three_, mWholeLayout, getResources().getString(R.string.robo_main_end_cleaning_ensure), this, "return_charge", null);

                        dialog.show();
                    } else if (curWorkMode == 3 && v.getId() != R.id.charge) {
                        // While going home (mode 3), these tiles first ask for confirmation. The
                        // dialog's action string is the tile's action, and onOKClicked maps it
                        // back to an id.
                        dialog = null;
                        dialog = new Dialog(WifiRobotActivity.this, R.style.DialogSlideAnim);

                        UiUtils.initProgressDialog(dialog, this, R.layout.dialog_three_, mWholeLayout, ifCharging ? getString(R.string.end_charging_to_clean) : getString(R.string.robo_main_start_cleaning_ensure), this, setCleanActionById(v.getId()), null);

                        dialog.show();
                    } else if (!(ifLocalnet || ifInternet) || (("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) && (curWorkMode == 1 || curWorkMode == 4) && v.getId() == R.id.speed)) {

                    } else {
                        // Reached only with a link up, and not for a T2107-family speed tap in
                        // modes 1 or 4.
                        VibrateUtils.vSimple(this, 60);
                        new Thread(new CmdRunnable(v.getId())).start();
                    }
                }


                break;


            // Play/pause follows the same prompt rules as the mode tiles.
            case R.id.PlayPauseKey:


                Log.d(TAG, "==============================================================================curWorkMode = " + curWorkMode + ", id:" + setCleanActionById(v.getId()));
                if (curWorkMode != 0 && curWorkMode != 3 && curWorkMode != 0xf0 && v.getId() == R.id.charge) {
                    dialog = null;
                    dialog = new Dialog(WifiRobotActivity.this, R.style.DialogSlideAnim);


                    UiUtils.initProgressDialog(dialog, this, R.layout.dialog_three_, mWholeLayout, getResources().getString(R.string.robo_main_end_cleaning_ensure), this, "return_charge", null);

                    dialog.show();
                } else if (curWorkMode == 3 && v.getId() != R.id.charge) {
                    dialog = null;
                    dialog = new Dialog(WifiRobotActivity.this, R.style.DialogSlideAnim);

                    UiUtils.initProgressDialog(dialog, this, R.layout.dialog_three_, mWholeLayout, ifCharging ? getString(R.string.end_charging_to_clean) : getString(R.string.robo_main_start_cleaning_ensure), this, setCleanActionById(v.getId()), null);

                    dialog.show();
                } else if (!(ifLocalnet || ifInternet) || (("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) && (curWorkMode == 1 || curWorkMode == 4) && v.getId() == R.id.speed)) {

                } else {
                    VibrateUtils.vSimple(this, 60);
                    new Thread(new CmdRunnable(v.getId())).start();
                }

                break;
            // Leaves through onFinish, so the caller receives the current state.
            case R.id.back:
                onFinish();
                break;
            // The press and release commands are sent from onTouch; the click only shows a prompt
            // when MQTT is the sole link.
            case R.id.ForwardKey:
            case R.id.LeftKey:
            case R.id.RightKey:
            case R.id.BackwardKey:
                // Shows a prompt that MQTT alone does not allow direct driving; the layout is the
                // one used for the disconnected notice.
                if (!ifLocalnet && ifInternet) {
                    dialog = null;
                    dialog = new Dialog(WifiRobotActivity.this, R.style.DialogSlideAnim);

                    UiUtils.initProgressDialogTwo(dialog, this, R.layout.email_verify_dialog, mWholeLayout, getString(R.string.robo_main_same_network_tips).toString(), null, this, null);


                    UiUtils.showDialog(dialog);
                }
                break;
            // Opens the info screen with the current link flags, battery, mode and keys.
            case R.id.save:
                startActivity(new Intent(WifiRobotActivity.this, RobotInfoActivity.class).putExtra("device_id", device_id).putExtra("grant_by", grant_by).putExtra("user_name", user_name).putExtra("deviceName", device_name2).putExtra("product_code", product_code).putExtra("mLocalCode", local_code).putExtra("batteryPercent", batteryPercent).
                        putExtra("ifLocalnet", ifLocalnet).
                        putExtra("ifInternet", ifInternet).
                        putExtra("ip", deviceIp).
                        putExtra("key_code", key_code).
                        putExtra("curWorkMode", curWorkMode));
                break;

            // Marks the tip as closed for its current code.
            case R.id.tipsClose:
                curErrStatus.ifClose = true;
                // With no device error, an ERR_9 tip is cleared entirely, so processErrorCode(0)
                // then hides the tip rather than showing it.
                if (errCode == DEVICE_NO_ERR) {
                    if (curErrStatus.eCode == ERR_9_USE_INTERNET) {
                        curErrStatus.eCode = DEVICE_NO_ERR;
                    }
                }
                yellowTips.setVisibility(View.GONE);
                break;
            // Tapping the status area while offline brings the notice back.
            case R.id.devStatusView:
                if (!ifInternet && !ifLocalnet) {
                    if (dDialog != null) {
                        if (!dDialog.isShowing()) {
                            dDialog.show();
                        }
                    }
                }
                break;

            // Ignored while charging or offline.
            case R.id.charge:
                if (ifCharging || (!ifLocalnet && !ifInternet)) {
                } else {
                    Log.d(TAG, "==============================================================================curWorkMode = " + curWorkMode + ", id:" + setCleanActionById(v.getId()));
                    // While cleaning (any mode other than 0, 3 and 0xF0), the return_charge dialog
                    // asks first, and MSG_HANDLE_RETURN_CHARGE handles the answer. Otherwise
                    // CmdRunnable sends mode 3 directly.
                    if (curWorkMode != 0 && curWorkMode != 3 && curWorkMode != 0xf0) {
                        dialog = null;
                        dialog = new Dialog(WifiRobotActivity.this, R.style.DialogSlideAnim);

                        UiUtils.initProgressDialog(dialog, this, R.layout.dialog_three_, mWholeLayout, getResources().getString(R.string.robo_main_end_cleaning_ensure), this, "return_charge", null);

                        dialog.show();
                    } else {
                        VibrateUtils.vSimple(this, 60);
                        new Thread(new CmdRunnable(v.getId())).start();
                    }
                }
                break;
            // The weekly schedule screen opens only with a link; otherwise an offline toast is
            // shown.
            case R.id.schedule:
                if (ifLocalnet || ifInternet) {
                    startActivity(new Intent(WifiRobotActivity.this, WeeklyScheduleActivity.class).putExtra("deviceId", device_id).putExtra("is24Hour", DateFormatUtil.is24HourMode(this)));
                } else {
                    Toast.makeText(this, getString(R.string.eh_offline_tip), Toast.LENGTH_SHORT).show();
                }
                break;

            // Passes the link flags, address and keys the find screen needs.
            case R.id.findRobot:
                if (ifLocalnet || ifInternet) {
                    Intent intent = new Intent(WifiRobotActivity.this, FindRoboVacActivity.class);
                    intent.putExtra("ifLocalnet", ifLocalnet)
                            .putExtra("ifInternet", ifInternet)
                            .putExtra("device_id", device_id)
                            .putExtra("deviceIp", deviceIp)
                            .putExtra("ifCharging", ifCharging)
                            .putExtra("local_code", local_code)
                            .putExtra("ifCharging", ifCharging)
                            .putExtra("key_code", key_code)
                            .putExtra("product_code", product_code);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, getString(R.string.eh_offline_tip), Toast.LENGTH_SHORT).show();

                }

                break;
        }

    }

    /**
     * Turns a view id into an action string for dialogs and logs; unknown ids give "invalid".
     */
    String setCleanActionById(int id) {
        String action = "invalid";
        switch (id) {
            case R.id.charge: // return home
                action = "charge";
                break;
            case R.id.PlayPauseKey:
                action = "playpause";
                break;
            case R.id.auto:
                action = "auto";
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
            case R.id.speed:
                action = "speed";
                break;
        }

        return action;
    }

    /**
     * Reverses setCleanActionById, except that "speed" and unknown strings give -1, for which
     * CmdRunnable sends nothing.
     */
    int getIdByActionString(String action) {
        int id = -1;

        if (action.equals("charge")) { // return home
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
     * Handles the OK button of the dialogs this activity builds, using the action string it gave
     * each dialog.
     */
    @Override
    public void onOKClicked(String action) {

        // "viewDevices" goes straight to the base class.
        if("viewDevices".equals(action)){
            super.onOKClicked(action);
        }else {
            if (dialog != null) {
                UiUtils.dismissDialog(dialog);
                dialogString = "";

                // "return_charge" goes through the handler; any other string is turned back into a
                // view id for CmdRunnable.
                if (action != null) {
                    if ("return_charge".equals(action)) {
                        handler.sendEmptyMessage(MSG_HANDLE_RETURN_CHARGE);
                    } else if("viewDevices".equals(action)){
                        super.onOKClicked(action);
                    }
                    else {
                        new Thread(new CmdRunnable(getIdByActionString(action))).start();
                    }
                }
            }


            // Firmware actions are checked separately and only need chkDialog to exist.
            if (chkDialog != null) {
                if ("check_update".equals(action)) {
                    handler.sendEmptyMessage(MSG_CHECK_UPDATE);
                } else if ("check_update_force".equals(action)) {
                    handler.sendEmptyMessage(MSG_UPDATE_FORCE);
                }
            }
        }

    }

    /**
     * Tells the back key which prompt is up. "check_update" lets back close the optional update
     * prompt. "" lets back leave the screen. "check_update_force" makes back do nothing.
     */
    String dialogString = "";

    /**
     * The super implementation is not called, so any other dialogString value blocks the back key.
     */
    @Override
    public void onBackPressed() {

        if (dialogString.equals("check_update")) {
            UiUtils.dismissDialog(chkDialog);
            dialogString = "";
        } else if (dialogString.equals("")) {
            onFinish();
        }

    }


    /**
     * Returns the latest state to the caller with result code 999, then finishes.
     */
    void onFinish() {
        Intent in = new Intent();


        in.putExtra("ifLan", ifLocalnet);
        in.putExtra("ifInternet", ifInternet);

        in.putExtra("ifCharging", ifCharging);
        in.putExtra("mode", curWorkMode);
        in.putExtra("product_code", product_code);
        in.putExtra("id", device_id);

        // Passes the error code only within the product's range: 0 to 8 for T2103 and 0 to 10 for
        // the T2107 family, otherwise 0. Example: the pseudo-code 102 is sent as 0.
        int terrorCode = 0;
        if ("T2103".equals(product_code)) {
            if (errCode >= 0 && errCode <= 8) {
                terrorCode = errCode;
            }
        } else if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
            if (errCode >= 0 && errCode <= 10) {
                terrorCode = errCode;
            }
        }

        in.putExtra("error_code", terrorCode);
        in.putExtra("battery", batteryPercent);
        // 999 is the result code the caller receives together with this state.
        setResult(999, in);
        finish();
    }

    /**
     * Handles the cancel button of the dialogs. "viewDevices" goes to the base class; every other
     * action ends by posting MSG_DISMISS_DIALOG.
     */
    @Override
    public void onCancelClicked(String action) {
        Log.d(TAG, "============================onCancelClicked: action = " + action);
        // "Ignore" on the optional update prompt creates or updates an IgnorVersionInfo for this
        // product and version, so the 701 case skips that version next time.
        if (action.equals("check_update")) {
            IgnorVersionInfo ignorVersionInfo = RenveVikAPP.mRealm.where(IgnorVersionInfo.class)
                    .equalTo("product_code", curPackgeUpdateInfo.getProduct_code())
                    .equalTo("curIgnoredFmVersion", curPackgeUpdateInfo.getVersion())
                    .findFirst();
            if (ignorVersionInfo == null) {
                ignorVersionInfo = new IgnorVersionInfo();
                ignorVersionInfo.setDevice_id(device_id);
                ignorVersionInfo.setCurIgnoredFmVersion(curPackgeUpdateInfo.getVersion());
                ignorVersionInfo.setProduct_code(product_code);
                ignorVersionInfo.setUser_id(UserInfoUtils.getuidDatabase());
            }
            // Realm writes must happen inside a transaction. A new record is saved through
            // copyToRealmOrUpdate; an existing managed record is changed in place.
            RenveVikAPP.mRealm.beginTransaction();
            ignorVersionInfo.setIfIgnore(true);
            RenveVikAPP.mRealm.copyToRealmOrUpdate(ignorVersionInfo);
            RenveVikAPP.mRealm.commitTransaction();
        } else if(action.equals("viewDevices")){
            super.onCancelClicked(action);
            return;
        }
        handler.sendEmptyMessage(MSG_DISMISS_DIALOG);
    }

    /**
     * Main-thread part of a click. It stores the expected state in the shared clickStatus, shows
     * the loading dialog and arms message 245 as a timeout. A BadTokenException from showing on a
     * finishing window is ignored.
     */
    void setExpectedStateAndShowDialog(int cmdType, int expectedMode) {
        try {
            clickStatus.expectedMode = expectedMode;
            clickStatus.cmdType = cmdType;
            clickStatus.ifAction = true;

            if (loadDialog != null && !loadDialog.isShowing()) {
                loadDialog.show();
            }
            // The timeout is 3 s on the local link and 5 s otherwise. A newer click replaces the
            // expected state, but the earlier timeout stays queued.
            int i = ifLocalnet ? 3000 : 5000;
            Log.d("tStatus", "send MSG_TIMEOUT_TO_DISSMISS_DIALOG delay " + i);
            handler.sendEmptyMessageDelayed(245, i);
        } catch (WindowManager.BadTokenException e) {

        }

    }


    /**
     * The shared pending-click record; with ifAction false, nothing is being waited for.
     */
    ClickStatus clickStatus = new ClickStatus(0, 0);

    /**
     * Created in onCreate; the null checks elsewhere cover messages handled before that.
     */
    Dialog loadDialog;


    /**
     * Looks up the record by device_id and, if it is found, queues the cache-success case; a
     * missing record does nothing here.
     */
    void loadCurDeviceFromCache() {
        EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
        if (device != null) {
            curDevice = device;
            handler.sendEmptyMessage(MSG_LOAD_SINGLE_DEVICE_FROM_CACHE_SUCCESS);
        }
    }

    /**
     * Shows the expected state right away after a command succeeded on the local network.
     *
     * @param cmdType
     * @param mode
     */
    void setRobotDetailStatus(final int cmdType, final int mode) {
        // Only on the local link. Queued 245 timeouts are removed, the expected mode or speed is
        // drawn and stored on the main thread, and then 245 is sent at once, which closes the
        // loading dialog. Over the server link the dialog waits for a matching status or the
        // timeout.
        if (ifLocalnet) {
            while (handler.hasMessages(245)) {
                handler.removeMessages(245);
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (cmdType == 1 || cmdType == 2) {
                        updateCleanModeUiByMode(mode);
                    } else if (cmdType == 3) {
                        updateSpeedUi(mode);
                    } else {
                        Log.d("setStatus", "invalid cmd type");
                        return;
                    }
                    // Both status objects are updated, so whichever one MSG_UPDATE_UI reads next
                    // shows the expected state instead of the old one.
                    setRobotDestLocalValue(curLocalDeviceStatus, cmdType, mode);
                    setRobotDestLocalValue(curHttpDeviceStatus, cmdType, mode);
                    // From now on, MSG_UPDATE_UI skips frames received more than 200 ms before
                    // this moment.
                    setDestStatusTime = System.currentTimeMillis();
                    Log.d("time", "setDestStatusTime = " + setDestStatusTime);

                }
            });

            handler.sendEmptyMessage(245);
        }
    }

    /**
     * Writes the expected mode or speed into the cached status.
     *
     * @param curStatus
     * @param cmdType
     * @param value
     */
    void setRobotDestLocalValue(RobotDeviceStatus curStatus, int cmdType, int value) {
        // Also updates curWorkMode or curSpeed. A status object without a CleaningStatus is left
        // untouched, and the activity fields stay unchanged in that case.
        if (curStatus != null) {
            CleaningStatus cs = curStatus.getCleaningStatus();
            if (cs != null) {
                if (cmdType == CMD_TYPE_CHANGE_CLEAN_MODE || cmdType == CMD_TYPE_CHANGE_GOING_HOME) {
                    curWorkMode = value;
                    cs.setMode(value);
                } else if (cmdType == CMD_TYPE_CHANGE_SPEED) {
                    curSpeed = value;
                    cs.setSpeed(value);
                } else {
                    Log.d("setStatus", "invalid cmd type");
                }
            }
        }
    }
}
