/*
 * Shows and edits the settings of one bulb, plug or robot-vacuum device, picked by the device_id
 * intent extra. It covers the name, room, MAC, router, time zone, Wi-Fi signal, firmware, sharing
 * and removal. onCreate reads the intent extras, builds the views, posts the cached Realm record
 * to the main-thread handler, and creates a device controller chosen by product_code. onStart
 * registers status and driver-working listeners for that controller, and onDestroy releases them.
 * Background threads for server calls get the handler, whose message branches apply their results
 * to the views. The ifLocalnet and ifInternet flags, seeded from the intent and later set by the
 * working-status listener, enable the firmware row and decide which status object receives
 * incoming device bytes.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.RenveVikUserInfo;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LightStatus;
import com.selmetro.smarthome.model.OtherDeviceInfo;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.PlugStatus;
import com.selmetro.smarthome.model.owner_info;
import com.selmetro.smarthome.mvp.activity.FAQActivity;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceAliasNameEditActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.RoomEditActivity;
import com.selmetro.smarthome.ui.device.T1013.activity.BulbControllerT1013Activity;
import com.selmetro.smarthome.mvp.activity.AboutTimeZoneActivity;
import com.selmetro.smarthome.ui.device.smartplug_T1201.PlugControlActivity;
import com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivity;
import com.selmetro.smarthome.ui.usr.share.MyDeviceSharedWithActivity;
import com.dortevex.basiccomp.utils.AesUtils;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.NewMqttDeviceListManager;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CircleImageView;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.devicefunction.model.bulb.t1012.T1012BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013BulbStatus;
import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.api.plug.PlugController;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * Acts as its own click, touch and dialog-button listener, and passes itself to
 * registerDetailedListeners in onStart as the schedule/removal listener; of those callbacks only
 * onDeviceRemoved does anything.
 */
public class BulbInfoActivity extends BaseActivity implements View.OnClickListener, UiUtils.DialogButtonClickListener, View.OnTouchListener, OnDeviceSchedulesOrDeviceRemoveChangeListener {
    private static final String TAG = "bulbInfo";

    /**
     * Delay in milliseconds before scheduleGetDeviceStatusFromLocal queues message 32.
     */
    static final int TIMER_TIME_MS = 1000;
    /**
     * Delay in milliseconds before scheduleGetDeviceStatusFromServer queues message 31, eight
     * times the local delay.
     */
    static final int TIMER_TIME_MS_Internet = 8000;

    /**
     * Loading dialog shown while the server deletion runs; the delete success and failure branches
     * of the handler both dismiss it.
     */
    Dialog deleteDialog;
    // widget
    LinearLayout back;
    TextView robotName, deviceType, router, mac, roomName;
    String device_name;
    FrameLayout nameFrame, roomFrame, helpFrame;
    CircleImageView fmDot;
    LinearLayout mWholeLayout;
    FrameLayout signalFrame,updateFrame;
    View bView;
    TextView signalTxt;
    /**
     * Confirmation dialog opened by the remove button; initView picks its wording by grant_by, and
     * both wordings report the action "deleteDevice" to onOKClicked.
     */
    Dialog dialog;
    Button removeBt;
    LinearLayout shareView;
    TextView sharedByTv;
    ImageView signalImg;
    TextView roomTitle,rNameTitle;
    ImageView rNameArrow,roomNameArrow;
    ImageView fArrow;
    TextView fTitle;
    TextView timezone;
    TextView colorTempTv;
    boolean ifFirstGetUserData = true ;

    String device_id = "";
    String room_id = "";
    String checkedRoom = "";
    String checkedRoomId = "";
    /**
     * Starts at -1 until the intent or the cached record supplies a value. 0 enables the time zone
     * from the user record, the sharing row and the firmware check. 1 shows the shared-by banner
     * and keeps the firmware row unclickable. Any value other than 0 dims the name and room rows.
     */
    int grant_by = -1;
    /**
     * Name shown in the shared-by banner; taken from the intent, then replaced by the owner nick
     * name from the cached record when one exists.
     */
    String user_name = "";

    // message ids
    public static final int MSG_LOAD_DEVICE_FROMREALM = 1;
    public static final int MSG_LOGOUT_SUCCESS = 2;

    /**
     * Shares one handler branch with the cache id; that branch rereads the record from Realm by
     * device_id instead of using msg.obj.
     */
    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS = 21;
    public static final int MSG_LOAD_SINGLE_DEVICE_FROM_CACHE = 22;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS = 55;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_ERROR = 56;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_FAILED = 57;
    public static final int MSG_DELETE_DEVICE_FAILED = 60;
    public static final int MSG_DELETE_DEVICE_SUCCESS = 61;
    /**
     * Result of DeviceUtils.getOtherDeviceInfo; the handler reads msg.obj as a list of
     * OtherDeviceInfo and uses the first entry's user name.
     */
    public static final int MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK = 50;


    /**
     * Created with the no-argument constructor during construction, so it is bound to the main
     * thread's looper and its branches may touch views. Worker threads started in this class hand
     * it results.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // 13 forces the internet state offline, and 12 takes it from
                // curHttpDeviceStatus.is_online(). Any queued server poll (31) is dropped first.
                // Once onStop has set activityStop, the flag is left unchanged.
                case 12:
                case 13:
                    while (handler.hasMessages(31)) {
                        handler.removeMessages(31);
                    }

                    if (!activityStop) {
                        if (msg.what == 13) {
                            ifInternet = false;
                        } else if (curHttpDeviceStatus.is_online()) {
                            ifInternet = true;
                        } else {
                            ifInternet = false;
                        }

                        // Message 40 re-applies the firmware row's enablement from the updated
                        // flags.
                        handler.sendEmptyMessage(40);
                    }
                    break;
                // 15 marks the local network offline and 14 marks it online; any queued local poll
                // (32) is dropped, and nothing changes after onStop.
                case 14:
                case 15:

                    while (handler.hasMessages(32)) {
                        handler.removeMessages(32);
                    }

                    if (!activityStop) {
                        if (msg.what == 15) {
                            ifLocalnet = false;
                        } else {
                            ifLocalnet = true;
                        }

                        // refresh online/offline
                        preLocalDeviceStatus = curLocalDeviceStatus;
                        handler.sendEmptyMessage(40);
                    }
                    break;
                // Shared devices (grant_by 1) only lose the firmware row's click and keep their
                // alpha. For other devices the row follows ifLocalnet: false gives alpha 0.4 and
                // no click, true gives alpha 1 and a click.
                case 40:
                    if (grant_by == 1) {
                        updateFrame.setClickable(false);
                    } else {
                        Log.d("bulbInfo", "grant_by = " + grant_by);
                        float alpha = ifLocalnet ? 1f : 0.4f;
                        fTitle.setAlpha(alpha);
                        fArrow.setAlpha(alpha);
                        updateFrame.setClickable(ifLocalnet);
                    }

                    break;

                case MSG_LOAD_SINGLE_DEVICE_FROM_SERVER_SUCCESS:
                case MSG_LOAD_SINGLE_DEVICE_FROM_CACHE:

                    try {
                        // findFirst returns null when no record has this id, in which case the
                        // whole branch does nothing.
                        EufyWifiDevice rDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
                        if (rDevice != null) {
                            robotName.setText(rDevice.getAlias_name());
                            roomName.setText(rDevice.getRoom_name());
                            mac.setText(rDevice.getWifi().getMac());
                            deviceType.setText(rDevice.getProduct().getAppliance());
                            room_id = rDevice.getRoom_id();
                            checkedRoom = rDevice.getRoom_name();

                            String sRouter = rDevice.getWifi().getWifi_ssid();
                            // The controller built in onCreate keeps the code it was given; this
                            // refreshed value reaches later users such as the firmware and groups
                            // screens.
                            local_code = rDevice.getLocal_code();
                            Log.d("cici","LocalCode = " + local_code);

                            // A null or empty SSID leaves the router text as it was.
                            if (sRouter != null && !sRouter.equals("")) {
                                router.setText(sRouter);
                            }
                            owner_info oi = rDevice.getOinfo();
                            if (rDevice.getOinfo() != null && oi.getNick_name() != null) {
                                user_name = oi.getNick_name();
                                sharedByTv.setText(String.format(getString(R.string.device_more_shared_by_666), user_name));
                            }
                            // deviceIp is static, so this value is shared by every instance of the
                            // activity; the groups screen receives it.
                            deviceIp = rDevice.getIp();
                            grant_by = rDevice.getGrant_by();
                            // Re-dims or restores the name and room rows, since the stored
                            // grant_by can differ from the one onCreate used.
                            processOnOffLineUi(grant_by);
                            // For a shared device the banner is shown, the owner info is requested
                            // by MAC so message 50 can replace the sharer name, and the name and
                            // room rows are made unclickable.
                            if (grant_by == 1) {
                                shareView.setVisibility(View.VISIBLE);

                                ArrayList<String> tList = new ArrayList<>();
                                tList.add(rDevice.getWifi().getMac());
                                DeviceUtils.getOtherDeviceInfo(tList, handler);

                                updateUi(false);
                            } else {
                                shareView.setVisibility(View.GONE);


                                // Only grant_by 0 starts the firmware check, on a worker thread
                                // because it is a server call; it receives the handler and the
                                // update prompt text.
                                if (grant_by == 0) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            DeviceUtils.checkSingleDeviceFWUpdate(device_id, handler, getString(R.string.firm_update_texthit_update));
                                        }
                                    }).start();
                                }

                                // Name and room rows become clickable for every grant_by except 1,
                                // including -1 when nothing set it.
                                updateUi(true);
                            }

                            Log.d("bulbInfo", "RobotInfoActivity checkedRoom:" + checkedRoom);
                        }
                    } catch (IllegalStateException e) {
                        // Only an exception whose text contains this phrase is treated as the
                        // record having been deleted. It leads to message 303, which toasts and
                        // closes the screen; any other IllegalStateException is swallowed and the
                        // branch just ends.
                        if(e.toString().contains("Was it deleted by another thread")){
                            handler.sendEmptyMessage(303);
                            return;
                        }
                    }
                    break;
                case MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK:
                    // Requires a non-empty list, because get(0) throws IndexOutOfBoundsException
                    // on an empty one.
                    ArrayList<OtherDeviceInfo> tList1 = (ArrayList<OtherDeviceInfo>) msg.obj;
                    sharedByTv.setText(String.format(getString(R.string.device_more_shared_by_666), tList1.get(0).getUser_name()));
                    break;
                case MSG_DELETE_DEVICE_FAILED:

                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }

                    // The server-error toast appears only when the failure message carries an
                    // object; a bare failure just closes the loading dialog.
                    if (msg.obj != null) {
                        Toast.makeText(BulbInfoActivity.this, getString(R.string.unable_access_server), Toast.LENGTH_SHORT).show();
                    }

                    break;
                // On success the local Realm row is removed, an analytics removal event is
                // uploaded, the controller screens for this product family are closed, and finally
                // this screen is closed.
                case MSG_DELETE_DEVICE_SUCCESS:

                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }

                    deleteDevice(device_id);

                    RenveVikGaEventImpl.GARemoveDeviceEventUpload(BulbInfoActivity.this, product_code, device_id);

                    String[] activiesFinish = null;

                    // Maps product codes to the controller screens to close. For example, "T1604"
                    // closes both bulb controller screens, "T1211" closes the plug screen, and any
                    // other code closes nothing beyond this activity.
                    if ("T1011".equals(product_code) || "T1012".equals(product_code) || "T1013".equals(product_code) || "T1604".equals(product_code)) {
                        activiesFinish = new String[] {
                                BulbControllerT1013Activity.class.getSimpleName(),
                                BulbT1011ControllerActivity.class.getSimpleName()
                        };
                    } else if ("T1201".equals(product_code) || "T1202".equals(product_code) || "T1203".equals(product_code) || "T1211".equals(product_code)) {
                        activiesFinish = new String[] {
                                PlugControlActivity.class.getSimpleName()
                        };
                    }

                    if (activiesFinish != null && activiesFinish.length != 0) {
                        AppManager.getAppManager().finishSpecifiedActivity(activiesFinish);
                    }

                    BulbInfoActivity.this.finish();
                    break;
                // Sent by the Realm branch above when the record has gone; the text is a fixed
                // literal, not a string resource.
                case 303:
                    Toast.makeText(BulbInfoActivity.this, "Device not exist already!", Toast.LENGTH_SHORT).show();
                    BulbInfoActivity.this.finish();
                    break;
                case 700:
                    fmDot.setVisibility(View.GONE);
                    break;
                // The red dot shows only when msg.obj is non-null. While the local network is up
                // the firmware row is also enabled, with no grant_by check, unlike message 40.
                case 701:
                    fmDot.setVisibility(msg.obj == null ? View.GONE : View.VISIBLE);
                    if (ifLocalnet) {
                        updateFrame.setClickable(true);
                        fTitle.setAlpha(1f);
                        fArrow.setAlpha(1f);
                    }
                    break;
                case 998:
                    // Reacts only to the "deleteDevice" action tag, the one onCreate gives
                    // deleteDialog through UiUtils.initProgressDialog.
                    if (msg.obj != null && (msg.obj).equals("deleteDevice")) {
                        Toast.makeText(BulbInfoActivity.this, getString(R.string.disconnected_from_network), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Set in onStop and cleared in onResume; the network-state branches and both poll runnables do
     * nothing while it is true.
     */
    boolean activityStop = false;
    boolean ifLocalnet = false;
    boolean ifInternet = false;
    /**
     * Receives MQTT-sourced status when TCP is not working, and is read by message 12 for the
     * online state.
     */
    RobotDeviceStatus curHttpDeviceStatus = new RobotDeviceStatus();
    /**
     * Receives TCP-sourced status; statusListener fills it whenever the local flag is true, so TCP
     * takes priority.
     */
    RobotDeviceStatus curLocalDeviceStatus = new RobotDeviceStatus();
    /**
     * Seeded in onCreate with this device id and the intent's local-network flag; message 14 or 15
     * repoints it at curLocalDeviceStatus.
     */
    RobotDeviceStatus preLocalDeviceStatus = new RobotDeviceStatus();
    /**
     * Set once scheduleGetDeviceStatusFromServer has been called; it is never cleared in this
     * class.
     */
    boolean ifInternetScheduled = false;
    boolean ifLocalnetScheduled = false;
    TextView aboutTimezone;
    ProgressDialog mypDialog = null;
    /**
     * Set in onResume just before the single-device fetch is requested.
     */
    boolean ifGetDeviceRun = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bulb_info);
        // The extras come from the screen that opened this one; a missing string extra yields
        // null, and product_code drives nearly every branch below.
        device_id = getIntent().getStringExtra("device_id");
        device_name = getIntent().getStringExtra("deviceName");
        product_code = getIntent().getStringExtra("product_code");
        user_name = getIntent().getStringExtra("user_name");
        ifLocalnet = getIntent().getBooleanExtra("ifLocalnet", false);
        ifInternet = getIntent().getBooleanExtra("ifInternet", false);
        local_code = getIntent().getStringExtra("mLocalCode");
        key_code = getIntent().getStringExtra("mKeyCode");

        // Built from the intent's local code, before the Realm record can update local_code.
        deviceInterfaceClass = new DeviceInterfaceClass(local_code);
        grant_by = getIntent().getIntExtra("grant_by", -1);

        // -1 means the intent carried no grant_by, so the cached record is consulted; if there is
        // no record, it stays -1.
        if (grant_by == -1) {
            EufyWifiDevice de = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
            if (de != null) {
                grant_by = de.getGrant_by();
            }
        }

        // Must run after grant_by and product_code are set, since initView picks the visible rows,
        // the time zone text and the dialog wording by them.
        initView();

        preLocalDeviceStatus.setDevice_id(device_id);
        preLocalDeviceStatus.setIs_online(ifLocalnet);

        // The cache message sent by loadSingleDeviceFromrealm is handled only after onCreate
        // returns. So initDeviceController below still sees this intent IP rather than the stored
        // one.
        deviceIp = getIntent().getStringExtra("ip");
        // Runs after initView, which hides shareView; showing it here is what reveals the banner
        // for a shared device.
        if (grant_by == 1) {
            shareView.setVisibility(View.VISIBLE);
            sharedByTv.setText(String.format(getString(R.string.device_more_shared_by_666), user_name));
            updateFrame.setClickable(false);
        }

        deleteDialog = new Dialog(this, R.style.DialogSlideAnim);
        // Sets up the loading dialog and tags it with the action "deleteDevice", which the
        // handler's 998 branch matches.
        UiUtils.initProgressDialog(deleteDialog, BulbInfoActivity.this, R.layout.loading_dialog, mWholeLayout, getString(R.string.edit_deleting), null, "deleteDevice", null);
        loadSingleDeviceFromrealm();

        mWholeLayout = findViewById(R.id.mWholeLayout);

        if ("env_online".equals("env_monkey")) {
            if (removeBt != null) {
                removeBt.setVisibility(View.GONE);
            }
        }

        // The intent default of 0 is not negative, so the signal row stays hidden until a status
        // with a negative RSSI arrives.
        updateRssiUi(getIntent().getIntExtra("wifi_rssi",0));
        // Runs last in onCreate, so the controller gets the intent's IP, codes and network flags;
        // onStart then registers listeners on it.
        initDeviceController();
    }

    void initView() {
        nameFrame = (FrameLayout) findViewById(R.id.nameFrame);
        nameFrame.setOnClickListener(this);
        // Name and room rows start unclickable; updateUi enables them once the record has been
        // loaded.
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

        signalFrame = (FrameLayout) findViewById(R.id.signalFrame);
        bView = findViewById(R.id.bView);

        FrameLayout defaultStateFlyt = findViewById(R.id.default_state_flyt);
        FrameLayout groups = findViewById(R.id.groups);
        groups.setVisibility(View.GONE);
        // Bulb codes show the default-state row, and "T1013" and "T1604" also show the groups row.
        // Plug codes hide the default-state row and bView. Any other code leaves the default-state
        // row as the layout sets it, and groups stays hidden.
        if ("T1011".equals(product_code) || "T1012".equals(product_code) || "T1013".equals(product_code)||"T1604".equals(product_code)) {
            defaultStateFlyt.setVisibility(View.VISIBLE);
            if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
                groups.setVisibility(View.VISIBLE);
                groups.setOnClickListener(this);
            }
        } else if ("T1201".equals(product_code) || "T1202".equals(product_code) || "T1203".equals(product_code) || "T1211".equals(product_code)) {
            defaultStateFlyt.setVisibility(View.GONE);
            bView.setVisibility(View.GONE);
        }
        // Attached even when the row is hidden, so the click works whenever the row is visible.
        defaultStateFlyt.setOnClickListener(this);
        colorTempTv = (TextView) findViewById(R.id.color_temp_tv);

        helpFrame.setOnClickListener(this);

        updateFrame = (FrameLayout) findViewById(R.id.updateFrame);
        updateFrame.setOnClickListener(this);
        // The firmware row starts disabled and at alpha 0.4; message 40 or 701 is the only way it
        // becomes usable.
        updateFrame.setClickable(false);

        fTitle.setAlpha(0.4f);
        fArrow.setAlpha(0.4f);

        robotName = (TextView) findViewById(R.id.robotName);
        deviceType = (TextView) findViewById(R.id.deviceType);
        mac = (TextView) findViewById(R.id.mac);
        roomName = (TextView) findViewById(R.id.rooName);
        fmDot = (CircleImageView) findViewById(R.id.fmDot);

        // The firmware dot is drawn solid red and starts hidden; messages 700 and 701 control it.
        fmDot.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
        fmDot.setBorderColor(getResources().getColor(R.color.red));
        fmDot.setVisibility(View.GONE);

        router = (TextView) findViewById(R.id.router);
        timezone = (TextView) findViewById(R.id.timezone);
        // Selecting the TextView lets a marquee ellipsize set in the layout scroll the time zone
        // text.
        timezone.setSelected(true);

        RenveVikUserInfo userInfo = RenveVikAPP.mRealm.where(RenveVikUserInfo.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();
        if (grant_by == 0) {
            if (userInfo != null) {
                // A known zone id gives a position into timezone_list, and that entry is shown; -1
                // shows the raw zone id instead. For example, position 3 shows the fourth array
                // entry.
                int tzPosition = UserInfoUtils.getTimezonePosition(userInfo.getTimezone(), BulbInfoActivity.this);
                ArrayList<String> tzList = new ArrayList<>();
                tzList.addAll(Arrays.asList(getResources().getStringArray(R.array.timezone_list)));
                timezone.setText(String.format(getString(R.string.timezone_info), tzPosition == -1 ? userInfo.getTimezone() : tzList.get(tzPosition)));
            } else {
                timezone.setText(String.format(getString(R.string.timezone_info), TimeZone.getDefault().getID()));
            }
        } else if (grant_by == 1) {
            EufyWifiDevice eufyWifiDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
            if (eufyWifiDevice != null) {
                if (eufyWifiDevice.getOinfo() != null) {
                    int p = UserInfoUtils.getTimezonePosition(eufyWifiDevice.getOinfo().getTimezone(), BulbInfoActivity.this);
                    ArrayList<String> tzList = new ArrayList<>();
                    tzList.addAll(Arrays.asList(getResources().getStringArray(R.array.timezone_list)));
                    timezone.setText(String.format(getString(R.string.timezone_info), p == -1 ? eufyWifiDevice.getOinfo().getTimezone() : tzList.get(p)));
                } else {
                    // Without owner info the default zone id is shown bare, without the
                    // timezone_info wording; with no record nothing is set.
                    timezone.setText(TimeZone.getDefault().getID());
                }
            }
        }

        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);

        dialog = new Dialog(BulbInfoActivity.this, R.style.DialogSlideAnim);
        Log.d("bulb", "grant_by = " + grant_by);
        if (grant_by == 0) {
            // For grant_by 0 the confirmation uses the owner-removal wording; every other value
            // gets the general removal wording.
            UiUtils.initProgressDialogThreeAll(dialog, BulbInfoActivity.this, R.layout.dialog_three_all, mWholeLayout, "", getString(R.string.device_more_window_confirm_owner_remove_device), BulbInfoActivity.this, "deleteDevice", null, getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));
        } else {
            UiUtils.initProgressDialogThreeAll(dialog, BulbInfoActivity.this, R.layout.dialog_three_all, mWholeLayout, "", getString(R.string.device_more_remove_device_window_texthint), BulbInfoActivity.this, "deleteDevice", null, getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));
        }
        // Dims the name and room rows at once from the grant_by onCreate resolved; the Realm
        // branch of the handler applies it again later.
        processOnOffLineUi(grant_by);

        mWholeLayout = findViewById(R.id.mWholeLayout);

        removeBt = (Button) findViewById(R.id.removeBt);
        removeBt.setOnClickListener(this);

        shareView = findViewById(R.id.shareView);
        // Hidden unconditionally here; onCreate and the Realm branch show it again for grant_by 1.
        shareView.setVisibility(View.GONE);

        sharedByTv = findViewById(R.id.sharedByTv);


        aboutTimezone = (TextView) findViewById(R.id.aboutTimezone);
        aboutTimezone.setOnClickListener(this);
        // Gets both a click and a touch listener; onTouch returns false, so the tap still reaches
        // onClick after the alpha change.
        aboutTimezone.setOnTouchListener(this);

        View deviceSharingView = findViewById(R.id.device_sharing_tv);
        // Only grant_by 0 gets the sharing row, which opens the list of people the device is
        // shared with.
        if (grant_by == 0) {
            deviceSharingView.setVisibility(View.VISIBLE);
            deviceSharingView.setOnClickListener(this);
        } else {
            deviceSharingView.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field of the same name. Only 0 gives full alpha; 1, -1 or any
     * other value dims the name and room rows to 0.4.
     */
    void processOnOffLineUi(int grant_by) {
        float f = grant_by == 0 ? 1f : 0.4f;
        Log.d("bulbInfo", "at RobotInfoActivity.....grant_by = " + grant_by);

        rNameArrow.setAlpha(f);
        rNameTitle.setAlpha(f);
        robotName.setAlpha(f);
        roomName.setAlpha(f);
        roomNameArrow.setAlpha(f);
        roomTitle.setAlpha(f);
    }

    /**
     * After 8000 ms, message 31 is queued only if none is already queued and the activity is not
     * stopped, so repeated calls do not stack requests.
     */
    void scheduleGetDeviceStatusFromServer() {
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

    /**
     * Name and room rows follow ifAvailable. The firmware row is touched only for grant_by 0,
     * where it follows ifLocalnet.
     */
    void updateUi(boolean ifAvailable) {
        nameFrame.setClickable(ifAvailable);
        if (grant_by == 0) {
            updateFrame.setClickable(ifLocalnet);
        }
        roomFrame.setClickable(ifAvailable);
    }

    /**
     * Same pattern as the server poll, but with message 32 and a 1000 ms delay.
     */
    void scheduleGetDeviceStatusFromLocal() {
        ifLocalnetScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // only queue a new request if none is pending
                if (!handler.hasMessages(32)
                        && !activityStop) {
                    handler.sendEmptyMessage(32);
                }

            }
        }, TIMER_TIME_MS);
    }

    /**
     * Deletes the local Realm row inside a transaction; a missing record makes this a no-op. The
     * parameter shadows the field.
     */
    void deleteDevice(String device_id) {
        EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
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
            case R.id.nameFrame:
                Intent it = new Intent(BulbInfoActivity.this, DeviceAliasNameEditActivity.class);
                it.putExtra("device_id", device_id);
                it.putExtra("room_id", room_id);
                // Passes the name currently shown, which the Realm branch may have refreshed,
                // rather than the intent's name.
                it.putExtra("device_name", robotName.getText());
                it.putExtra("product_code", product_code);
                startActivity(it);
                break;
            case R.id.roomFrame:
                Intent it_room = new Intent(BulbInfoActivity.this, RoomEditActivity.class);
                it_room.putExtra("device_id", device_id);
                it_room.putExtra("checkedRoom", checkedRoom);
                it_room.putExtra("room_id", room_id);
                startActivity(it_room);
                break;
            case R.id.aboutTimezone:
                startActivity(new Intent(this, AboutTimeZoneActivity.class));
                break;
            case R.id.helpFrame:
                // The FAQ needs the product name from the cached record; with no record the click
                // does nothing.
                EufyWifiDevice curDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
                if (curDevice != null) {
                    startActivity(new Intent(BulbInfoActivity.this, FAQActivity.class).putExtra("deviceId", device_id).putExtra("deviceName", curDevice.getProduct().getName()).putExtra("product_code", product_code));
                }


                break;
            case R.id.groups:
                // The groups screen gets the current key code, IP and local code fields, including
                // values refreshed from Realm.
                Intent lint=new Intent(BulbInfoActivity.this,GroupBulbsActivity.class);
                lint.putExtra("device_id",device_id);
                lint.putExtra("key_code",key_code);
                lint.putExtra("ip",deviceIp);
                lint.putExtra("product_code",product_code);
                lint.putExtra("mLocalCode",local_code);
                startActivity(lint);
                break;
            case R.id.default_state_flyt:

                Intent intent = new Intent(BulbInfoActivity.this, BulbDefaultStateActivity.class);
                intent.putExtra("device_id", device_id);
                // Unlike the groups row, this forwards extras straight from this activity's own
                // intent, so values later refreshed from Realm are not used here.
                intent.putExtra("light_action", (Parcelable) getIntent().getParcelableExtra("light_action"));
                intent.putExtra("mLocalCode", getIntent().getStringExtra("mLocalCode"));
                intent.putExtra("ip", getIntent().getStringExtra("ip"));
                intent.putExtra("product_code", getIntent().getStringExtra("product_code"));
                intent.putExtra("device_name", getIntent().getStringExtra("device_name"));
                startActivity(intent);

                break;
            case R.id.signalTxt:
                final Dialog sdialog = new Dialog(BulbInfoActivity.this);
                View view = UiUtils.initProgressDialogTwo(sdialog, BulbInfoActivity.this, R.layout.wifi_signal_note_dialog, mWholeLayout, getString(R.string.device_more_wifi_signal_notice).toString(), null, BulbInfoActivity.this, null);

                if (view != null) {
                    ImageView photo;
                    photo = (ImageView) view.findViewById(R.id.photo);
                    // The picture follows the product code from UserInfoUtils, not this screen's
                    // product_code. An empty code is treated as "T1011", and any code other than
                    // "T1012" or "T1013" shows the white bulb picture.
                    String productCode = UserInfoUtils.getCurrentDeviceProductCode();
                    if (TextUtils.isEmpty(productCode)) {
                        productCode = "T1011";
                    }
                    switch (productCode) {
                        case "T1012":
                            photo.setImageResource(R.drawable.home_choose_lumostunable);
                            break;
                        case "T1013":
                            photo.setImageResource(R.drawable.home_choose_lumoscolor);
                            break;
                        case "T1011":
                        default:
                            photo.setImageResource(R.drawable.home_choose_lumoswhite);
                            break;
                    }
                }
                sdialog.show();
                break;
            case R.id.device_sharing_tv:
                startActivity(new Intent(BulbInfoActivity.this, MyDeviceSharedWithActivity.class).putExtra("deviceId", device_id));
                break;
            case R.id.updateFrame:
                // Asks the firmware screen for a single-device check, passing the current local
                // code and product code.
                startActivity(new Intent(BulbInfoActivity.this, FirmwareUpdatesActivity.class).putExtra("device_id", device_id).putExtra("check_type", "single").putExtra("mLocalCode", local_code).putExtra("product_code", product_code));
                break;
            case R.id.removeBt:
                // Only opens the confirmation; the actual deletion starts from onOKClicked when
                // the user confirms.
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
        // Stops the handler's network-state branches and both poll runnables from acting until
        // onResume clears the flag.
        activityStop = true;
    }

    @Override
    protected String tag() {
        return TAG;
    }

    @Override
    protected void onResume() {
        // Cleared before the fetch is posted, so the handler branches act on its results.
        activityStop = false;
        // Posted instead of called directly, so the fetch starts after onResume returns; a null or
        // empty device_id skips it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (device_id == null || "".equals(device_id)) {
                    return;
                }
                ifGetDeviceRun = true;
                DeviceUtils.getSingleDeviceInfo(device_id, handler);
            }
        });

        // The user-settings request runs on a worker thread each time the screen resumes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserInfoUtils.getUserSettings(handler);
            }
        }).start();


        super.onResume();
    }

    @Override
    public void onOKClicked(String action) {
        Log.d(TAG, "OK button clicked");

        if (action != null) {
            if ("viewDevices".equals(action)) {
                super.onOKClicked(action);
            } else if ("deleteDevice".equals(action)) {
                // Shows the loading dialog once, then deletes on a worker thread. The handler's
                // MSG_DELETE_DEVICE_SUCCESS and MSG_DELETE_DEVICE_FAILED branches dismiss the
                // dialog.
                if (!deleteDialog.isShowing()) {
                    deleteDialog.show();
                }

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
                // Dims the label while pressed or moved and restores it on release, as press
                // feedback.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    aboutTimezone.setAlpha(.4f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    aboutTimezone.setAlpha(1f);
                }
                break;
        }
        return false;
    }



    /**
     * Posts the cached record as message 22 so the view fills from the shared handler branch; with
     * no record nothing is sent.
     */
    void loadSingleDeviceFromrealm() {
        EufyWifiDevice dev = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
        if (dev != null) {
            Message msg = new Message();
            msg.obj = dev;
            msg.what = BulbInfoActivity.MSG_LOAD_SINGLE_DEVICE_FROM_CACHE;
            handler.sendMessage(msg);
        }
    }

    DeviceInterfaceClass deviceInterfaceClass;
    /**
     * Typed as Object and cast per product code; it stays null for codes outside the four families
     * in initController.
     */
    Object mController;
    /**
     * Product code from the intent; it picks the controller type, the listener casts and the
     * visible rows.
     */
    String product_code;
    static String deviceIp = null;
    /**
     * Local code from the intent; the Realm branch of the handler may replace it later.
     */
    String local_code = "";
    String key_code = "";

    void initDeviceController() {
        initController();
    }

    /*
     * Creates the controller that matches the product code.
     */

    void initController() {
        // Each family gets its own controller type, set to use all drivers, with TCP enabled by
        // ifLocalnet and MQTT by ifInternet. For example, "T1604" gets a BulbT1013Controller. A
        // DeviceInteractionException is only printed, leaving the controller with whatever state
        // initAll set.
        if ("T2103".equals(product_code) || "T2107".equals(product_code)||"T2111".equals(product_code)) {
            mController = DeviceInteraction.getInstance().newRobovacController();
            ((RobovacController) mController).setDriverType(DriverType.ALL);
            ((RobovacController) mController).initAll(key_code, product_code, deviceIp,55556,local_code);
            try {
                ((RobovacController) mController).setWorking(DriverType.TCP, ifLocalnet);
                ((RobovacController) mController).setWorking(DriverType.MQTT, ifInternet);
            } catch (DeviceInteractionException e) {
                e.printStackTrace();
            }
        }else if("T1011".equals(product_code)||"T1012".equals(product_code)){
            mController = DeviceInteraction.getInstance().newBulbT1012Controller();
            ((BulbT1012Controller) mController).setDriverType(DriverType.ALL);
            ((BulbT1012Controller) mController).initAll(key_code, product_code, deviceIp,55556,local_code);
            try {
                ((BulbT1012Controller) mController).setWorking(DriverType.TCP, ifLocalnet);
                ((BulbT1012Controller) mController).setWorking(DriverType.MQTT, ifInternet);
            } catch (DeviceInteractionException e) {
                e.printStackTrace();
            }
        }else if("T1013".equals(product_code)||"T1604".equals(product_code)){
            mController = DeviceInteraction.getInstance().newBulbT1013Controller();
            ((BulbT1013Controller) mController).setDriverType(DriverType.ALL);
            ((BulbT1013Controller) mController).initAll(key_code, product_code, deviceIp,55556,local_code);
            try {
                ((BulbT1013Controller) mController).setWorking(DriverType.TCP, ifLocalnet);
                ((BulbT1013Controller) mController).setWorking(DriverType.MQTT, ifInternet);
            } catch (DeviceInteractionException e) {
                e.printStackTrace();
            }
        }else if("T1201".equals(product_code)||"T1202".equals(product_code)||"T1203".equals(product_code) || "T1211".equals(product_code)){
            mController = DeviceInteraction.getInstance().newPlugController();
            ((PlugController) mController).setDriverType(DriverType.ALL);
            ((PlugController) mController).initAll(key_code, product_code, deviceIp,55556,local_code);
            try {
                ((PlugController) mController).setWorking(DriverType.TCP, ifLocalnet);
                ((PlugController) mController).setWorking(DriverType.MQTT, ifInternet);
            } catch (DeviceInteractionException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after onCreate, so mController is already built, and after each restart. The
        // status, working-state and removal listeners are attached to this controller.
        NewMqttDeviceListManager.getInstance().registerDetailedListeners(product_code, mController, statusListener, mWorkingStatusListener,this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Drops every queued message and posted runnable, including pending polls and the
            // resume fetch, so none of them runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }

        // Releases the listeners registered in onStart for the same product code and controller.
        NewMqttDeviceListManager.getInstance().releaseDetailedDeviceListeners(product_code, mController);
    }

    /**
     * Tracks whether the TCP and MQTT drivers are working.
     */
    private OnDriverWorkingStatusListener mWorkingStatusListener = new OnDriverWorkingStatusListener() {
        @Override
        public void onWorkingStatusChanged(boolean isWorking) {
            boolean tcpOnline = false, mqttOnline = false;
            if("T2103".equals(product_code)||"T2107".equals(product_code)||"T2111".equals(product_code)){
                tcpOnline = ((RobovacController) mController).getController(DriverType.TCP).isWorking();
                mqttOnline = ((RobovacController) mController).getController(DriverType.MQTT).isWorking();
            }else if("T1011".equals(product_code)||"T1012".equals(product_code)){
                tcpOnline = ((BulbT1012Controller) mController).getController(DriverType.TCP).isWorking();
                mqttOnline = ((BulbT1012Controller) mController).getController(DriverType.MQTT).isWorking();
            }else if("T1013".equals(product_code)||"T1604".equals(product_code)){
                tcpOnline = ((BulbT1013Controller) mController).getController(DriverType.TCP).isWorking();
                mqttOnline = ((BulbT1013Controller) mController).getController(DriverType.MQTT).isWorking();
            }else if("T1201".equals(product_code)||"T1202".equals(product_code)||"T1203".equals(product_code)||"T1211".equals(product_code)){
                tcpOnline = ((PlugController) mController).getController(DriverType.TCP).isWorking();
                mqttOnline = ((PlugController) mController).getController(DriverType.MQTT).isWorking();
            }

            ifLocalnet = tcpOnline;
            ifInternet = mqttOnline;
        }
    };


    /**
     * Stores status received over TCP into the local status and over MQTT into the http status.
     */
    OnDeviceStatusListener statusListener = new OnDeviceStatusListener() {
        @Override
        public void onReceiveDeviceStatus(BaseDeviceStatus deviceStatus) {
            if (null != deviceStatus) {
                boolean tcpOnline = ifLocalnet, mqttOnline = ifInternet;
                if("T2103".equals(product_code)||"T2107".equals(product_code)||"T2111".equals(product_code)){
                    byte[] status = ((RobovacStatus) deviceStatus).getRobovacStatusByteData();
                    Log.d(TAG, "receive a Robovac status from device, tcpOnline:" + tcpOnline + ", mqttOnline:" + mqttOnline + ", robovacStatus = " + deviceStatus + ", status = " + (status == null || status.length == 0 ? "null" : AesUtils.bytesToHex(status)));
                    if(status != null && status.length >= 0){
                        if(tcpOnline){
                            if(curLocalDeviceStatus != null) {
                                // A missing cleaning status is replaced by a fresh one before
                                // parsing, so parseStatus always gets an object to fill.
                                CleaningStatus cleaningStatus = curLocalDeviceStatus.getCleaningStatus()==null?new CleaningStatus():curLocalDeviceStatus.getCleaningStatus();
                                curLocalDeviceStatus.setCleaningStatus(NewMqttDeviceListManager.getInstance().parseStatus(status, cleaningStatus));
                                Log.d(TAG, "curLocalDeviceStatus.cleaningStatus = " + curLocalDeviceStatus.getCleaningStatus().toString());
                            }
                        } else if (mqttOnline){

                            if (curHttpDeviceStatus != null) {

                                CleaningStatus cleaningStatus;
                                if (curHttpDeviceStatus.getCleaningStatus() == null) {
                                    cleaningStatus = new CleaningStatus();
                                } else {
                                    cleaningStatus = curHttpDeviceStatus.getCleaningStatus();
                                }

                                curHttpDeviceStatus.setCleaningStatus(NewMqttDeviceListManager.getInstance().parseStatus(status, cleaningStatus));
                            }
                        }
                    }
                }else if("T1011".equals(product_code)||"T1012".equals(product_code)){
                    byte[] status = ((T1012BulbStatus) deviceStatus).getData();
                    Log.d(TAG, "receive a T1012 bulb status from device, tcpOnline:" + tcpOnline + ", mqttOnline:" + mqttOnline + ", t1012BulbStatus = " + deviceStatus + ", status = " + (status == null || status.length == 0 ? "null" : AesUtils.bytesToHex(status)));

                    if(status != null && status.length >= 0){
                        if(tcpOnline){
                            if (curLocalDeviceStatus != null) {
                                // Parses into the existing light status, or into a new one when
                                // none exists yet, and stores the result on the local status.
                                curLocalDeviceStatus.setLightStatus(NewMqttDeviceListManager.getInstance().parseT1012BulbStatus(status, curLocalDeviceStatus.getLightStatus()==null?new LightStatus():curLocalDeviceStatus.getLightStatus()));
                                Log.d(TAG, "curLocalDeviceStatus.getLightStatus = " + curLocalDeviceStatus.getLightStatus().toString());

                            }
                        } else if (mqttOnline){
                            if (curHttpDeviceStatus != null) {
                                curHttpDeviceStatus.setLightStatus(NewMqttDeviceListManager.getInstance().parseT1012BulbStatus(status, curHttpDeviceStatus.getLightStatus()==null?new LightStatus():curHttpDeviceStatus.getLightStatus()));
                                Log.d(TAG, "curHttpDeviceStatus.getLightStatus = " + curHttpDeviceStatus.getLightStatus().toString());

                            }
                        }
                        // The signal row is refreshed from whichever status the current flags
                        // select; it is re-read from the fields here, after parsing.
                        LightStatus lightStatus = null;
                        if (ifLocalnet) {
                            lightStatus = curLocalDeviceStatus.getLightStatus();
                        } else if (ifInternet) {
                            lightStatus = curHttpDeviceStatus.getLightStatus();
                        }
                        if(lightStatus != null){
                            updateRssiUi(lightStatus.getWifi_rssi());
                        }
                    }
                }else if("T1013".equals(product_code)||"T1604".equals(product_code)){
                    byte[] status = ((T1013BulbStatus) deviceStatus).getData();
                    Log.d(TAG, "receive a T1013 bulb status from device, tcpOnline:" + tcpOnline + ", mqttOnline:" + mqttOnline + ", t1013BulbStatus = " + deviceStatus + ", status = " + (status == null || status.length == 0 ? "null" : AesUtils.bytesToHex(status)));
                    Log.d("rssi","curLocalDeviceStatus = " + curLocalDeviceStatus + ", curHttpDeviceStatus = " + curHttpDeviceStatus);
                    if(status != null && status.length >= 0){
                        // Stays null when neither flag is set, in which case the signal row is
                        // left unchanged.
                        ColorLightStatus colorLightStatus = null;
                        if(tcpOnline){
                            if(curLocalDeviceStatus!=null){
                                colorLightStatus = curLocalDeviceStatus.getColorLightStatus()==null?new ColorLightStatus():curLocalDeviceStatus.getColorLightStatus();
                                ColorLightStatus s = NewMqttDeviceListManager.getInstance().parseT1013ColorLightStatus( colorLightStatus, (T1013BulbStatus)deviceStatus );
                                curLocalDeviceStatus.setColorLightStatus(s);
                                Log.d(TAG, "curLocalDeviceStatus.getColorLightStatus = " + curLocalDeviceStatus.getColorLightStatus().toString());
                            }

                        } else if (mqttOnline){
                            if(curHttpDeviceStatus!=null){
                                colorLightStatus = curHttpDeviceStatus.getColorLightStatus()==null?new ColorLightStatus():curHttpDeviceStatus.getColorLightStatus();
                                ColorLightStatus s = NewMqttDeviceListManager.getInstance().parseT1013ColorLightStatus( colorLightStatus, (T1013BulbStatus)deviceStatus );
                                curHttpDeviceStatus.setColorLightStatus(s);
                                Log.d(TAG, "curHttpDeviceStatus.getColorLightStatus = " + curHttpDeviceStatus.getColorLightStatus().toString());
                            }
                        }
                        Log.d("rssi","colorLightStatus = " + colorLightStatus);
                        if(colorLightStatus != null){
                            // The RSSI is read from the object passed into the parser, which is
                            // the stored one unless a new one was created.
                            updateRssiUi(colorLightStatus.getWifi_rssi());
                        }

                    }
                }else if("T1201".equals(product_code)||"T1202".equals(product_code)||"T1203".equals(product_code) || "T1211".equals(product_code)){
                    byte[] status = ((NewPlugStatus) deviceStatus).getPlugStatusData();
                    Log.d(TAG, "receive a plug status from device, tcpOnline:" + tcpOnline + ", mqttOnline:" + mqttOnline + ", plugStatus = " + deviceStatus + ", status = " + (status == null || status.length == 0 ? "null" : AesUtils.bytesToHex(status)));
                    if(status != null && status.length >= 0){
                        NewPlugStatus newPlugStatus = new NewPlugStatus();
                        if(tcpOnline){
                            if(curLocalDeviceStatus!=null){
                                // Plug status is converted wholesale rather than merged into an
                                // existing object; this branch does not update the signal row.
                                PlugStatus s = NewMqttDeviceListManager.getInstance().convert(((NewPlugStatus) deviceStatus));
                                curLocalDeviceStatus.setPlugStatus(s);
                                Log.d(TAG, "curLocalDeviceStatus.newPlugStatus = " + curLocalDeviceStatus.getPlugStatus().toString());

                            }

                        } else if (mqttOnline){
                            if(curHttpDeviceStatus!=null){
                                PlugStatus s = NewMqttDeviceListManager.getInstance().convert(((NewPlugStatus) deviceStatus));
                                curHttpDeviceStatus.setPlugStatus(s);
                                Log.d(TAG, "curHttpDeviceStatus.newPlugStatus = " + curHttpDeviceStatus.getPlugStatus().toString());
                                Log.d("tmp","http plug status = " + curHttpDeviceStatus.getPlugStatus());
                            }
                        }
                    }
                }

            }
        }
    };




    /**
     * Negative readings show the signal row, and the icon is picked by bands. For example, -40
     * gives icon 04, -50 gives 03, -60 gives 02, and -70 gives 01. A reading of 0 or above hides
     * the row and falls through to icon 01.
     */
    void updateRssiUi(int wifi_rssi) {
        findViewById(R.id.signalFrame).setVisibility(wifi_rssi < 0?View.VISIBLE:View.GONE);
        findViewById(R.id.signalTxt).setOnClickListener(this);
        ((ImageView)findViewById(R.id.signalImg)).setImageResource(wifi_rssi < 0 && wifi_rssi > -45?R.drawable.wifi_icon_04
                :(wifi_rssi <= -45 && wifi_rssi > -55?R.drawable.wifi_icon_03:
                (wifi_rssi <= -55 && wifi_rssi > -65?R.drawable.wifi_icon_02 : R.drawable.wifi_icon_01)));
    }

    /**
     * Schedule changes are not handled on this screen.
     */
    @Override
    public void onDeviceSchedulesChanged(byte[] msg) {

    }

    /**
     * Uses the device name from the intent in the toast, then closes this screen and the bulb and
     * plug controller screens.
     */
    @Override
    public void onDeviceRemoved(byte[] msg) {
        Log.d("ccc","onDeviceRemoved.....");
        Toast.makeText(this,String.format(getString(R.string.android_device_666_no_longer_exist),device_name),Toast.LENGTH_SHORT).show();
        String[] activities = {
                BulbInfoActivity.class.getSimpleName(),
                BulbControllerT1013Activity.class.getSimpleName(),
                BulbT1011ControllerActivity.class.getSimpleName(),
                PlugControlActivity.class.getSimpleName()};
        AppManager.getAppManager().finishSpecifiedActivity(activities);
    }

    /**
     * Device additions are not handled on this screen.
     */
    @Override
    public void onDeviceAdded(byte[] msg) {

    }
}
