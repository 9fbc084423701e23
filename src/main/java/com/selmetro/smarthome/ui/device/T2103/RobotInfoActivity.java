/*
 * Shows and manages the settings page of one robot vacuum: its name, room, MAC, router, time zone,
 * firmware update and removal. Device data is read from the local Realm database and requested
 * again through DeviceUtils in onResume, and the Handler receives those background results by
 * message code and updates the views on the main thread. What the user may edit depends on
 * grant_by: 0 enables renaming, room change, sharing and firmware checks, while 1 shows who shared
 * the device and leaves editing disabled. A RobovacController is created in onCreate, gets its
 * listeners in onStart and is released in onDestroy; it keeps the local and internet link flags
 * current, and those flags, with battery and work mode, decide each second whether firmware update
 * is offered.
 */
package com.selmetro.smarthome.ui.device.T2103;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.RenveVikUserInfo;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.OtherDeviceInfo;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.owner_info;
import com.selmetro.smarthome.mvp.activity.AboutTimeZoneActivity;
import com.selmetro.smarthome.mvp.activity.FAQActivity;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceAliasNameEditActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.RoomEditActivity;
import com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivity;
import com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivityT2107;
import com.selmetro.smarthome.ui.usr.share.MyDeviceSharedWithActivity;
import com.dortevex.basiccomp.utils.AesUtils;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.LogUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CircleImageView;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * Serves as its own click, touch and dialog-button listener, so onClick, onTouch, onOKClicked and
 * onCancelClicked dispatch on view id or action string. It also receives device-removed events
 * from the controller it registers in onStart.
 */
public class RobotInfoActivity extends BaseActivity implements View.OnClickListener, UiUtils.DialogButtonClickListener, View.OnTouchListener, OnDeviceSchedulesOrDeviceRemoveChangeListener {
    private static final String TAG = "config";
    public static final int MSG_LOAD_DEVICE_FROMREALM = 1;
    public static final int MSG_LOGOUT_SUCCESS = 2;
    public static final int MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK = 50;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS = 55;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_ERROR = 56;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_FAILED = 57;
    public static final int MSG_DELETE_DEVICE_FAILED = 60;
    public static final int MSG_DELETE_DEVICE_SUCCESS = 61;
    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS = 21;
    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_CACHE = 22;
    /**
     * Delay before a queued local status query, used by scheduleGetDeviceStatusFromLocal; the
     * internet variant below waits 8000 ms.
     */
    static final int TIMER_TIME_MS = 1000;

    static final int TIMER_TIME_MS_Internet = 8000;

    boolean ifFirstGetUserData = true;
    String device_id = "";
    String device_name;
    String room_id = "";
    String checkedRoom = "";
    String checkedRoomId = "";
    /**
     * A value of -1 means not yet known, and onCreate then looks it up in Realm. The values 0 and
     * 1 select the editable and read-only behaviour throughout the class.
     */
    int grant_by = -1;
    String product_code;
    String user_name = "";
    /**
     * Overwritten from the intent in onCreate. A missing extra yields -1, which fails the 25
     * percent check in processIfcanUpdate.
     */
    int batteryPercent = 0;
    /**
     * Compared in processIfcanUpdate against a fixed mode value that blocks firmware update for
     * products other than T2103.
     */
    int curWorkMode = -1;
    ImageView roomNameArrow;
    TextView timezone;
    TextView roomTitle;
    ImageView fArrow;
    TextView fTitle;
    ImageView rNameArrow;
    TextView rNameTitle;
    FrameLayout updateFrame;
    FrameLayout helpFrame;
    TextView mac;
    TextView deviceType;
    TextView robotName;
    TextView roomName;
    TextView router;
    FrameLayout roomFrame;
    FrameLayout nameFrame;
    LinearLayout back;
    Button removeBt;
    CircleImageView fmDot;
    LinearLayout shareView;
    TextView sharedByTv;
    TextView aboutTimezone;
    Dialog deleteDialog;
    DeviceInterfaceClass deviceInterfaceClass;
    LinearLayout mWholeLayout;

    RobovacController mController;

    /**
     * Runs on the main thread and is where background results reach the views. Worker threads in
     * this class hand it to DeviceUtils calls, and the cases below are the codes this activity
     * reacts to. A case that returns skips super.handleMessage.
     */
    Handler handler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A self-repeating one-second tick started in onResume. Each tick re-evaluates the
                // firmware-update row and reposts itself. Once onStop sets activityStop, the next
                // tick returns without reposting, and that ends the loop.
                case 40:
                    if (!activityStop) {
                        processIfcanUpdate();
                        handler.sendEmptyMessageDelayed(40, 1000);
                    } else {
                        return;
                    }
                    break;
                case MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK: {
                    // Expects a non-empty list, since only the first entry's user name is read.
                    ArrayList<OtherDeviceInfo> tList = (ArrayList<OtherDeviceInfo>) msg.obj;
                    sharedByTv.setText(String.format(getString(R.string.device_more_shared_by_666), tList.get(0).getUser_name()));
                }
                break;
                case MSG_DELETE_DEVICE_FAILED: {
                    UiUtils.dismissDialog(deleteDialog);
                    if (msg.obj != null) {
                        Toast.makeText(RobotInfoActivity.this, "" + msg.obj, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                case MSG_DELETE_DEVICE_SUCCESS: {
                    // Removes the local Realm copy and logs the removal event with the product
                    // code and device id. It then closes the robot control screen and this one, so
                    // neither shows a removed device.
                    UiUtils.dismissDialog(deleteDialog);
                    deleteDevice(device_id);
                    RenveVikGaEventImpl.GARemoveDeviceEventUpload(RobotInfoActivity.this, product_code, device_id);
                    String[] activies = new String[1];
                    activies[0] = "WifiRobotActivity";
                    AppManager.getAppManager().finishSpecifiedActivity(activies);
                    finish();
                }
                break;
                case 998:
                    // Reacts only when the message carries the "deleteDevice" tag, the action
                    // string also given to the loading dialog in onCreate.
                    if (msg.obj != null && msg.obj.equals("deleteDevice")) {
                        Toast.makeText(RobotInfoActivity.this, getString(R.string.disconnected_from_network), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Results of the internet status query: 13 is failure and 12 is success.
                case 12:
                case 13:
                    // Drops any queued re-query, since a result has just arrived. ifInternet
                    // becomes true only on success with curHttpDeviceStatus reporting online; a
                    // failure or an offline report sets it false.
                    while (hasMessages(31)) {
                        removeMessages(31);
                    }
                    if (!activityStop) {
                        if (msg.what == 13) {
                            //failed!
                            ifInternet = false;
                        } else {
                            //success!
                            if (curHttpDeviceStatus.is_online()) {
                                ifInternet = true;
                            } else {
                                ifInternet = false;
                            }
                        }
                    } else {
                        return;
                    }
                    break;
                case 31:
                    if (!activityStop) {
                        // Clearing the flag lets scheduleGetDeviceStatusFromServer queue another
                        // query later. The query runs on a new thread, with the handler for its
                        // reply and the shared curHttpDeviceStatus to fill.
                        ifInternetScheduled = false;
                        Log.d(TAG, "1000 ms reach and timer to invoke getSingleInternetDeviceStatus again from http server");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                DeviceUtils.getSingleInternetDeviceStatus(device_id, handler, curHttpDeviceStatus);
                            }
                        }).start();

                    } else {
                        return;
                    }
                    break;
                case 14:
                    // get local status success!
                case 15:
                    //get local status failed!
                    while (hasMessages(32)) {
                        removeMessages(32);
                    }
                    if (!activityStop) {
                        if (msg.what == 15) {
                            //failed!
                            ifLocalnet = false;
                        } else {
                            //success!
                            ifLocalnet = true;
                        }
                        // The latest local status becomes the previous-status argument for the
                        // next local query in case 32. From here on, both fields refer to the same
                        // object.
                        preLocalDeviceStatus = curLocalDeviceStatus;
                    } else {
                        return;
                    }
                    break;
                case 32:
                    if (!activityStop) {
                        ifLocalnetScheduled = false;
                        Log.d(TAG, "1000 ms reach and timer to invoke getLocalDeviceStatus again from Local");
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                // deviceIp is the static field filled from the intent and from
                                // Realm. The worker also gets deviceInterfaceClass, which onCreate
                                // builds from the local code.
                                DeviceUtils.getLocalDeviceStatus(RobotInfoActivity.deviceIp, curLocalDeviceStatus, handler, null, preLocalDeviceStatus, deviceInterfaceClass);
                            }
                        }).start();
                    } else {
                        return;
                    }
                    break;
                case 700:
                    // Message 700 hides the red firmware dot, and 701 shows it only when the
                    // message carries an object.
                    fmDot.setVisibility(View.GONE);
                    break;
                case 701:
                    fmDot.setVisibility(msg.obj != null ? View.VISIBLE : View.GONE);
                    break;
                case MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS:
                case MSG_LOAD_SINGLE_DEVICE_FROM_CACHE: {
                    try {
                        // Both the cache case and the server case re-read the device from Realm by
                        // device_id and ignore msg.obj, so the views reflect the stored record.
                        EufyWifiDevice rDevice = RenveVikAPP.mRealm
                                .where(EufyWifiDevice.class).equalTo("id", device_id)
                                .findFirst();
                        if (rDevice != null) {

                            robotName.setText(rDevice.getAlias_name());
                            roomName.setText(rDevice.getRoom_name());
                            mac.setText(rDevice.getWifi().getMac());
                            deviceType.setText(rDevice.getProduct().getAppliance());
                            room_id = rDevice.getRoom_id();
                            checkedRoom = rDevice.getRoom_name();

                            // An empty or missing SSID keeps the router text already shown.
                            String sRouter = rDevice.getWifi().getWifi_ssid();
                            if (sRouter != null && !sRouter.equals("")) {
                                router.setText(sRouter);
                            }
                            owner_info oi = rDevice.getOinfo();
                            // When the record has an owner nick name, it replaces the user_name
                            // taken from the intent.
                            if (rDevice.getOinfo() != null && oi.getNick_name() != null) {
                                user_name = oi.getNick_name();
                                sharedByTv.setText(String.format(getString(R.string.device_more_shared_by_666), user_name));
                            }
                            deviceIp = rDevice.getIp();
                            // grant_by from the record overrides the intent value. A value of 1
                            // shows the sharer line, requests other-device info for this MAC with
                            // the handler and keeps the name and room rows unclickable. Any other
                            // value hides the sharer line and makes those rows clickable.
                            grant_by = rDevice.getGrant_by();
                            processOnOffLineUi(grant_by);
                            if (grant_by == 1) {
                                shareView.setVisibility(View.VISIBLE);
                                ArrayList<String> tList = new ArrayList<>();
                                tList.add(rDevice.getWifi().getMac());
                                DeviceUtils.getOtherDeviceInfo(tList, handler);
                                updateUi(false);
                            } else {
                                shareView.setVisibility(View.GONE);
                                updateUi(true);
                            }
                            Log.d(TAG, "RobotInfoActivity checkedRoom:" + checkedRoom);
                        }
                    } catch (IllegalStateException e) {
                        // When the exception text says the object may have been deleted by another
                        // thread, message 303 shows a toast and closes the screen. Any other
                        // IllegalStateException is ignored, and the views stay as they were.
                        if (e.toString().contains("Was it deleted by another thread")) {
                            handler.sendEmptyMessage(303);
                            return;
                        }
                    }
                }
                break;
                case 303: {
                    Toast.makeText(RobotInfoActivity.this, getString(R.string.unable_access_server), Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }


    };
    /**
     * Set in onStop and cleared in onResume. Each polling case checks it, so no new work starts
     * while the screen is stopped.
     */
    boolean activityStop = false;
    boolean ifLocalnet = false;
    boolean ifInternet = false;

    /**
     * Status holders shared with the worker threads started from the handler. curHttpDeviceStatus
     * decides ifInternet in case 12, and the controller's status listener writes the parsed
     * cleaning status into one of the two current holders.
     */
    RobotDeviceStatus curHttpDeviceStatus = new RobotDeviceStatus();
    RobotDeviceStatus curLocalDeviceStatus = new RobotDeviceStatus();
    RobotDeviceStatus preLocalDeviceStatus = new RobotDeviceStatus();

    /**
     * True while a delayed re-query is queued; cleared when message 31 or 32 runs.
     */
    boolean ifInternetScheduled = false;
    boolean ifLocalnetScheduled = false;
    /**
     * Static, so one value is shared by all instances of this activity. It is read by the
     * local-query thread and passed to the controller and to the firmware update screen.
     */
    static String deviceIp = null;
    String local_code = "";
    ProgressDialog mypDialog = null;

    Dialog dialog;

    boolean ifGetDeviceRun = false;

    String key_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.robot_info);

        // device_id and grant_by must be settled before initView. initView uses grant_by to pick
        // the time-zone source, the removal dialog text and whether the sharing entry shows, and
        // it queries Realm by device_id. When the intent lacks grant_by, the stored device record
        // supplies it.
        grant_by = getIntent().getIntExtra("grant_by", -1);
        curWorkMode = getIntent().getIntExtra("curWorkMode", -1);
        batteryPercent = getIntent().getIntExtra("batteryPercent", -1);

        key_code = getIntent().getStringExtra("key_code");
        device_id = getIntent().getStringExtra("device_id");

        if (grant_by == -1) {
            EufyWifiDevice de = RenveVikAPP.mRealm
                    .where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
            if (de != null) {
                grant_by = de.getGrant_by();
            }
        }

        initView();

        // initView does not read these, so they are taken after it; user_name is first used just
        // below.
        device_name = getIntent().getStringExtra("deviceName");
        product_code = getIntent().getStringExtra("product_code");
        user_name = getIntent().getStringExtra("user_name");

        ifLocalnet = getIntent().getBooleanExtra("ifLocalnet", false);
        ifInternet = getIntent().getBooleanExtra("ifInternet", false);


        local_code = getIntent().getStringExtra("mLocalCode");
        // The same local code goes to the local status worker, the controller and the firmware
        // update screen.
        deviceInterfaceClass = new DeviceInterfaceClass(local_code);
        // Seeds the previous local status with the link state passed in, so the first local query
        // has a baseline.
        preLocalDeviceStatus.setDevice_id(device_id);
        preLocalDeviceStatus.setIs_online(ifLocalnet);

        deviceIp = getIntent().getStringExtra("ip");
        if (grant_by == 1) {
            shareView.setVisibility(View.VISIBLE);
            sharedByTv.setText(String.format(getString(R.string.device_more_shared_by_666), user_name));
        } else {
            updateFrame.setClickable(false);
            fTitle.setAlpha(0.4f);
            fArrow.setAlpha(0.4f);
        }

        // Loading dialog shown while a removal request runs; cases 60 and 61 dismiss it.
        deleteDialog = new Dialog(this, R.style.DialogSlideAnim);
        UiUtils.initProgressDialog(deleteDialog, RobotInfoActivity.this,
                R.layout.loading_dialog, mWholeLayout,
                getString(R.string.edit_deleting), null,
                "deleteDevice", null);


        // Fills the views from the stored record without waiting for the server, through the same
        // handler case used for the server reply.
        loadSingleDeviceFromrealm();

        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);

        // Firmware update starts disabled for every grant_by. processIfcanUpdate below and the
        // one-second tick make it clickable again when its conditions hold.
        updateFrame.setClickable(false);
        fTitle.setAlpha(0.4f);
        fArrow.setAlpha(0.4f);

        if ("env_online".equals("env_monkey") && removeBt != null) {
            removeBt.setVisibility(View.GONE);
        }

        processIfcanUpdate();

        // Created after the intent values are read, because initAll needs the key, product code,
        // IP and local code. It must also exist before onStart registers listeners on it.
        initRobovacController();
    }

    void initView() {

        nameFrame = (FrameLayout) findViewById(R.id.nameFrame);
        nameFrame.setOnClickListener(this);
        nameFrame.setClickable(false);
        rNameTitle = (TextView) findViewById(R.id.rNameTitle);
        rNameArrow = (ImageView) findViewById(R.id.rNameArrow);
        roomTitle = (TextView) findViewById(R.id.roomTitle);
        roomNameArrow = (ImageView) findViewById(R.id.roomNameArrow);
        fTitle = (TextView) findViewById(R.id.fTitle);
        fArrow = (ImageView) findViewById(R.id.fArrow);

        roomFrame = (FrameLayout) findViewById(R.id.roomFrame);
        roomFrame.setOnClickListener(this);
        roomFrame.setClickable(false);

        helpFrame = (FrameLayout) findViewById(R.id.helpFrame);
        helpFrame.setOnClickListener(this);

        updateFrame = (FrameLayout) findViewById(R.id.updateFrame);
        updateFrame.setOnClickListener(this);
        updateFrame.setClickable(false);
        fTitle.setAlpha(0.4f);
        fArrow.setAlpha(0.4f);
        robotName = (TextView) findViewById(R.id.robotName);
        deviceType = (TextView) findViewById(R.id.deviceType);
        mac = (TextView) findViewById(R.id.mac);
        roomName = (TextView) findViewById(R.id.rooName);
        fmDot = (CircleImageView) findViewById(R.id.fmDot);
        fmDot.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
        fmDot.setBorderColor(getResources().getColor(R.color.red));
        fmDot.setVisibility(View.GONE);
        router = (TextView) findViewById(R.id.router);
        timezone = (TextView) findViewById(R.id.timezone);
        timezone.setSelected(true);

        RenveVikUserInfo userInfo = RenveVikAPP.mRealm.where(RenveVikUserInfo.class)
                .equalTo("user_id", UserInfoUtils.getuidDatabase())
                .findFirst();
        // For the time-zone line, grant_by 0 shows the signed-in user's zone and 1 shows the
        // owner's zone from the device record. Any other value leaves the text unchanged.
        if (grant_by == 0) {
            int tzPosition = -1;
            if (userInfo != null) {
                tzPosition = UserInfoUtils.getTimezonePosition(userInfo.getTimezone(), RobotInfoActivity.this);
                ArrayList<String> tzList = new ArrayList<>();
                tzList.addAll(Arrays.asList(getResources().getStringArray(R.array.timezone_list)));
                // A position of -1 shows the raw zone id. Any other position picks that entry of
                // timezone_list; for example, 3 shows the fourth entry.
                timezone.setText(String.format(getString(R.string.timezone_info), tzPosition == -1 ? userInfo.getTimezone() : tzList.get(tzPosition)));
            } else {
                timezone.setText(String.format(getString(R.string.timezone_info), TimeZone.getDefault().getID()));
            }
        } else if (grant_by == 1) {
            EufyWifiDevice eufyWifiDevice = RenveVikAPP.mRealm
                    .where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
            if (eufyWifiDevice != null) {
                if (eufyWifiDevice.getOinfo() != null) {
                    int p = UserInfoUtils.getTimezonePosition(eufyWifiDevice.getOinfo().getTimezone(), RobotInfoActivity.this);
                    ArrayList<String> tzList = new ArrayList<>();
                    tzList.addAll(Arrays.asList(getResources().getStringArray(R.array.timezone_list)));

                    timezone.setText(String.format(getString(R.string.timezone_info), p == -1 ? eufyWifiDevice.getOinfo().getTimezone() : tzList.get(p)));
                } else {
                    // Without owner info, the default zone id is shown bare, not wrapped in
                    // timezone_info.
                    timezone.setText(TimeZone.getDefault().getID());
                }
            }
        }

        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);

        dialog = new Dialog(this, R.style.DialogSlideAnim);
        // The confirmation text differs for grant_by 0, and both variants send the "deleteDevice"
        // action back to onOKClicked.
        if (grant_by == 0) {
            UiUtils.initProgressDialogThreeAll(dialog, RobotInfoActivity.this, R.layout.dialog_three_all, mWholeLayout, "",
                    getString(R.string.device_more_window_confirm_owner_remove_device), RobotInfoActivity.this, "deleteDevice", null,
                    getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));

        } else {
            UiUtils.initProgressDialogThreeAll(dialog, RobotInfoActivity.this, R.layout.dialog_three_all, mWholeLayout, "",
                    getString(R.string.device_more_remove_device_window_texthint), RobotInfoActivity.this, "deleteDevice", null,
                    getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));
        }
        dialog.setCancelable(true);
        processOnOffLineUi(grant_by);

        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        removeBt = (Button) findViewById(R.id.removeBt);
        removeBt.setOnClickListener(this);

        shareView = (LinearLayout) findViewById(R.id.shareView);
        shareView.setVisibility(View.GONE);
        sharedByTv = (TextView) findViewById(R.id.sharedByTv);

        aboutTimezone = (TextView) findViewById(R.id.aboutTimezone);
        aboutTimezone.setOnClickListener(this);
        aboutTimezone.setOnTouchListener(this);

        // Sharing management is offered only when grant_by is 0.
        View deviceSharingView = findViewById(R.id.device_sharing_tv);
        if (grant_by == 0) {
            deviceSharingView.setVisibility(View.VISIBLE);
            deviceSharingView.setOnClickListener(this);
        } else {
            deviceSharingView.setVisibility(View.GONE);
        }
    }

    void processOnOffLineUi(int grant_by) {
        // Uses 1.0 alpha for grant_by 0 and 0.4 for every other value, including -1. This only
        // dims the name and room rows; their clickability is set by updateUi.
        float f = grant_by == 0 ? 1.0f : 0.4f;
        Log.d(TAG, "at RobotInfoActivity.....grant_by = " + grant_by);
        rNameArrow.setAlpha(f);
        rNameTitle.setAlpha(f);
        robotName.setAlpha(f);
        roomName.setAlpha(f);
        roomNameArrow.setAlpha(f);
        roomTitle.setAlpha(f);
    }

    void processIfcanUpdate() {
        // For grant_by 1, the row keeps the disabled state set in onCreate.
        if (grant_by == 1) {
            return;
        }
        boolean ifNeedUpdate = false;
        // T2103 needs only a local link. Other products also need a work mode other than the fixed
        // value and at least 25 percent battery. Example: with ifLocalnet true and batteryPercent
        // 24, ifNeedUpdate is false, so the row is dimmed to 0.4 and not clickable.
        if ("T2103".equals(product_code)) {
            ifNeedUpdate = ifLocalnet;
        } else {
            ifNeedUpdate = ifLocalnet && curWorkMode != (int) ('\u00f0') && batteryPercent >= 25;
        }
        Log.d("hust", "grant_by = " + grant_by + ", ifLocalnet = " + ifLocalnet
                + ", curWorkMode = " + curWorkMode + ", batteryPercent = " + batteryPercent + ", ifNeedUpdate = " + ifNeedUpdate);
        float f = ifNeedUpdate ? 1.0f : 0.4f;
        fTitle.setAlpha(f);
        fArrow.setAlpha(f);
        updateFrame.setClickable(ifNeedUpdate);

    }

    void scheduleGetDeviceStatusFromServer() {
        // Marks a query as queued, then after TIMER_TIME_MS_Internet sends message 31, unless one
        // is already waiting or the screen has stopped. This way a query already waiting is not
        // doubled.
        ifInternetScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!handler.hasMessages(31) && !activityStop) {
                    handler.sendEmptyMessage(31);
                }
            }
        }, TIMER_TIME_MS_Internet);
    }

    void updateUi(boolean ifAvailable) {
        // Sets clickability only; the dimming comes from processOnOffLineUi.
        nameFrame.setClickable(ifAvailable);
        roomFrame.setClickable(ifAvailable);
    }

    void scheduleGetDeviceStatusFromLocal() {
        // Local counterpart of the server scheduler, using TIMER_TIME_MS and message 32.
        ifLocalnetScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!handler.hasMessages(32) && !activityStop) {
                    handler.sendEmptyMessage(32);
                }
            }
        }, TIMER_TIME_MS);
    }

    void deleteDevice(String device_id) {
        // Removes only the local Realm record, inside a transaction on the shared instance. A
        // missing record makes this a no-op.
        EufyWifiDevice device = RenveVikAPP.mRealm
                .where(EufyWifiDevice.class).equalTo("id", device_id)
                .findFirst();
        if (device != null) {
            RenveVikAPP.mRealm.beginTransaction();
            device.deleteFromRealm();
            RenveVikAPP.mRealm.commitTransaction();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The name and room rows reach this only after updateUi has made them clickable.
            case R.id.nameFrame:
                startActivity(new Intent(RobotInfoActivity.this, DeviceAliasNameEditActivity.class)
                        .putExtra("device_id", device_id)
                        .putExtra("room_id", room_id)
                        .putExtra("device_name", robotName.getText())
                        .putExtra("product_code", product_code));
                break;
            case R.id.roomFrame:
                startActivity(new Intent(RobotInfoActivity.this, RoomEditActivity.class)
                        .putExtra("device_id", device_id)
                        .putExtra("checkedRoom", checkedRoom)
                        .putExtra("room_id", room_id));
                break;
            case R.id.aboutTimezone:
                startActivity(new Intent(RobotInfoActivity.this, AboutTimeZoneActivity.class));
                break;
            case R.id.helpFrame:
                startActivity(new Intent(RobotInfoActivity.this, FAQActivity.class)
                        .putExtra("deviceId", device_id)
                        .putExtra("deviceName", device_name)
                        .putExtra("product_code", product_code));
                break;
            case R.id.device_sharing_tv:
                startActivity(new Intent(RobotInfoActivity.this, MyDeviceSharedWithActivity.class)
                        .putExtra("deviceId", device_id));
                break;
            case R.id.updateFrame:
                // T2107, T2111 and T2106 open the T2107 update screen; T2103 and any other code
                // use FirmwareUpdatesActivity.
                Class tClass = FirmwareUpdatesActivity.class;
                if ("T2103".equals(product_code)) {
                    tClass = FirmwareUpdatesActivity.class;
                } else if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
                    tClass = FirmwareUpdatesActivityT2107.class;
                }
                startActivity(new Intent(RobotInfoActivity.this, tClass)
                        .putExtra("device_id", device_id)
                        .putExtra("check_type", "single")
                        .putExtra("mLocalCode", local_code)
                        .putExtra("product_code", product_code)
                        .putExtra("deviceip", deviceIp));
                break;
            case R.id.removeBt:
                // Only shows the confirmation; removal begins in onOKClicked once the user
                // confirms.
                UiUtils.showDialog(dialog);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the handler's polling loops at their next tick; onResume clears the flag and
        // restarts them.
        activityStop = true;
    }

    @Override
    protected String tag() {
        return TAG;
    }

    void initProgressBar(Context ctx) {
        // Created on the first call and reused on later calls.
        if (mypDialog == null) {
            mypDialog = new ProgressDialog(ctx);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Login...");
            mypDialog.setIndeterminate(false);
            mypDialog.setCancelable(false);
        }

    }

    @Override
    protected void onResume() {
        activityStop = false;

        // Restarts the one-second tick that onStop ended.
        handler.sendEmptyMessage(40);

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Posted, so the request starts after onResume returns. A null or empty device_id
                // skips it.
                if (device_id != null && !"".equals(device_id)) {
                    ifGetDeviceRun = true;
                    DeviceUtils.getSingleDeviceInfo(device_id, handler);
                }
            }
        });

        // Firmware checks run only for grant_by 0 and only for the listed product codes. The hint
        // string is fetched inside the worker thread.
        if (grant_by == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if ("T2103".equals(product_code)) {
                        DeviceUtils.checkSingleDeviceFWUpdate(device_id, handler, getString(R.string.firm_update_texthit_update));
                    } else if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)) {
                        DeviceUtils.checkSingleT2107DeviceFWUpdate(device_id, handler, getString(R.string.firm_update_texthit_update));
                    }
                }
            }).start();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                UserInfoUtils.getUserSettings(handler);
            }
        }).start();

        super.onResume();
    }


    /**
     * UiUtils.DialogButtonClickListener
     *
     * @param action
     */
    @Override
    public void onOKClicked(String action) {
        Log.d(TAG, "OK button clicked");
        if (action != null) {
            if (action.equals("viewDevices")) {
                super.onOKClicked(action);
            } else if (action.equals("deleteDevice")) {
                // Shows the loading dialog, then removes the device on a worker thread; cases 60
                // and 61 handle the outcome.
                UiUtils.showDialog(deleteDialog);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DeviceUtils.deleteDevice(device_id, handler);
                    }
                }).start();
            }
        }
    }

    @Override
    public void onCancelClicked(String action) {
        Log.d(TAG, "Cancel button clicked");
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();
        switch (id) {
            case R.id.aboutTimezone:
                // Dims the link while pressed or moved and restores it on release. Returning false
                // lets the click listener still open the time-zone screen.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    aboutTimezone.setAlpha(0.4f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    aboutTimezone.setAlpha(1.0f);
                }
                break;
        }
        return false;
    }

    void loadSingleDeviceFromrealm() {
        EufyWifiDevice dev = RenveVikAPP.mRealm
                .where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
        if (dev != null) {
            // Sends only when a record exists; the handler re-reads the record by id rather than
            // using msg.obj.
            Message msg = new Message();
            msg.obj = dev;
            msg.what = MSG_LOAD_SINGLE_DEVICE_FROM_CACHE;
            handler.sendMessage(msg);
        }
    }

    void initRobovacController() {
        mController = DeviceInteraction.getInstance().newRobovacController();
        // Enables both drivers, then marks each as working from the link flags given in the
        // intent. The checked exception is only printed.
        mController.setDriverType(DriverType.ALL);
        mController.initAll(key_code, product_code, deviceIp, 55556, local_code);
        try {
            mController.setWorking(DriverType.TCP, ifLocalnet);
            mController.setWorking(DriverType.MQTT, ifInternet);
        } catch (DeviceInteractionException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mController is always set here, because onCreate runs before onStart.
        mController.registerDeviceStatusListener(mStatusListener);
        mController.registerDriverWorkingStatusListener(mWorkingStatusListener);
        mController.registerDeviceScheduleOrRemovedChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears the tick, the queued status queries and any posted runnables before the
            // controller is released.
            handler.removeCallbacksAndMessages(null);
        }
        mController.release();
    }

    private OnDriverWorkingStatusListener mWorkingStatusListener = new OnDriverWorkingStatusListener() {
        @Override
        public void onWorkingStatusChanged(boolean isWorking) {
            // The isWorking argument is ignored. Both drivers are queried directly, so each flag
            // follows its own link.
            boolean tcpOnline = mController.getController(DriverType.TCP).isWorking();
            boolean mqttOnline = mController.getController(DriverType.MQTT).isWorking();
            ifLocalnet = tcpOnline;
            ifInternet = mqttOnline;
        }
    };

    private OnDeviceStatusListener mStatusListener = new OnDeviceStatusListener<RobovacStatus>() {
        @Override
        public void onReceiveDeviceStatus(RobovacStatus robovacStatus) {
            byte[] status = robovacStatus.getRobovacStatusByteData();
            Log.d(TAG, "receive a bulb status from device, robovacStatus = " + robovacStatus
                    + ", status = " + (status == null || status.length == 0 ? "null" : AesUtils.bytesToHex(status)));

            // Only 20-byte payloads are parsed. The local holder is filled when the local link is
            // up; otherwise the HTTP holder is filled, and only if the internet link is up.
            if (status != null && status.length == 20) {
                CleaningStatus cleaningStatus = new CleaningStatus();
                if (ifLocalnet) {
                    if (curLocalDeviceStatus != null) {
                        curLocalDeviceStatus.setCleaningStatus(parseStatus(status, cleaningStatus));
                        Log.d(TAG, "curLocalDeviceStatus.cleaningStatus = " + curLocalDeviceStatus.getCleaningStatus().toString());
                    }
                } else {
                    if (ifInternet && curHttpDeviceStatus != null) {
                        curHttpDeviceStatus.setCleaningStatus(parseStatus(status, cleaningStatus));
                    }
                }
            }

            if (!ifLocalnet && !ifInternet) {
                LogUtils.i(TAG, "get status from Device : offline");
            }
        }
    };

    CleaningStatus parseStatus(byte[] data, CleaningStatus cs) {
        // Logs every converted value before decoding.
        int[] userData = AesUtils.bytesToInts(data, data.length);
        for (int i = 0; i < userData.length; i++) {
            Log.d(TAG, "i = " + i + " " + userData[i]);
        }

        // Other lengths return cs unchanged, which may be null. Two flags come from bits of byte
        // 6: bit 2 is find-me and bit 1 is the water tank. Example: userData[6] = 6 (binary 110)
        // sets both to 1, while 4 sets only find-me. The other fields copy single values: mode
        // from 1, speed 8, battery 10, charger 11, error 12, stop 13.
        if (data.length == 20) {
            if (cs == null) {
                cs = new CleaningStatus();
            }
            Log.d(TAG, "====================================userData[10] = " + userData[10]);
            cs.setFindMeStatus((userData[6] & (1 << 2)) > 0 ? 1 : 0);
            cs.setWaterTankStatus((userData[6] & (1 << 1)) > 0 ? 1 : 0);
            cs.setMode(userData[1]);
            cs.setSpeed(userData[8]);
            cs.setCharger_status(userData[11]);
            cs.setBattery_capacity(userData[10]);
            cs.setError_code(userData[12]);
            cs.setStop(userData[13]);
            Log.d(TAG, "finally cleaningStatus = " + cs.toString());
        }
        return cs;
    }

    @Override
    public void onDeviceAdded(byte[] msg) {

    }

    @Override
    public void onDeviceRemoved(byte[] msg) {
        Log.d("ccc", "onDeviceRemoved.....");
        // Closes this screen and the robot control screen by class simple name, the same form
        // AppManager receives after a successful removal.
        String[] activities = new String[]{RobotInfoActivity.class.getSimpleName(), WifiRobotActivity.class.getSimpleName()};
        AppManager.getAppManager().finishSpecifiedActivity(activities);
    }

    @Override
    public void onDeviceSchedulesChanged(byte[] msg) {

    }
}
