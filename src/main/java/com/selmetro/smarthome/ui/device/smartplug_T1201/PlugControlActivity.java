/*
 * Drives the control screen for one smart plug or switch. It reads the device's identity and last
 * known state from the launching Intent, opens a PlugController over a TCP driver (mirrored in
 * ifLocalnet) and an MQTT driver (mirrored in ifInternet), and sends on/off commands through it.
 * Controller callbacks, timed HTTP and LAN polls, energy and runtime queries and dialog actions
 * all post codes to one main-thread Handler. Its refresh case redraws the screen from the link
 * flags and from whichever status object belongs to the active link, preferring the LAN. onCreate
 * must read the Intent and build the views before initPlugController, and onStart needs that
 * controller to register listeners. Polls stop re-arming once onStop sets activityStop, and the
 * caller gets the link and power state back with result code 999.
 */
package com.selmetro.smarthome.ui.device.smartplug_T1201;

import com.dortevex.deviceinteraction.ICmdCallback;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.RenveVikUserInfo;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.IgnorVersionInfo;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.model.PlugEnergyInfo;
import com.selmetro.smarthome.model.PlugStatus;
import com.selmetro.smarthome.model.PlugTotalElectricityInfo;
import com.selmetro.smarthome.model.PlugTotalRuntimeInfo;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.owner_info;
import com.selmetro.smarthome.mvp.customview.easyguide.HighlightArea;
import com.selmetro.smarthome.mvp.utils.EasyGuideViewUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.protobuftool.T1201Info;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.dortevex.renvevik.schedule.AwayModeActivity;
import com.dortevex.renvevik.schedule.ScheduleActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.T1011.activity.BulbInfoActivity;
import com.selmetro.smarthome.ui.device.T2103.RobotDeviceListItemProcess;
import com.selmetro.smarthome.ui.usr.settings.FirmwareUpdatesActivity;
import com.dortevex.basiccomp.utils.AesUtils;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.PlugUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CustumToast;
import com.selmetro.smarthome.widgt.RedTipTextView;
import com.selmetro.smarthome.widgt.SwitchButton;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.devicefunction.logger.Logger;
import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.devicefunction.model.plug.PlugCommand;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.api.plug.PlugController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PlugControlActivity extends BaseActivity implements View.OnClickListener {

    public static final String           TAG = "mqtt_plug";
    /**
     * Milliseconds a successful power command may follow the last LAN status time before
     * isLocalPwBtnClicking treats the press as still in flight; see the worked example there.
     */
    private static int                   MAX_TIME_GAP = 100;

    /**
     * Delay between LAN status polls (message 32), armed by scheduleGetDeviceStatusFromLocal.
     */
    public static final int              TIMER_TIME_MS = 2000;
    /**
     * Delay between HTTP status polls (message 31), armed by scheduleGetDeviceStatusFromServer.
     */
    final static int                     INTERNET_TIMER_TIME_MS = 8000;
    /**
     * Delay before each energy or runtime query is repeated; both energy schedulers use it.
     */
    public static final int              TIMER_MS_GETRUNTIME = 600000;// 10 minutes

    /**
     * Cached device record, replaced from Realm by loadCurDeviceFromCache; message 20 reads it to
     * fill the id, address, MAC and owner fields.
     */
    EufyWifiDevice curDevice = new EufyWifiDevice();
    /**
     * Copied from the cached device in message 20. A value of 0 together with a LAN link enables
     * the firmware check in messages 21/230. A value of 1 makes the info screen receive the
     * owner's nick name.
     */
    int grant_by = -1;
    String deviceIp = "";
    String device_mac = "";
    String device_id = "";
    String user_name = "";
    /**
     * Set in onStop and cleared in onResume. Each polling case and scheduler checks it, so no new
     * request or timer starts while the screen is not visible.
     */
    boolean activityStop = false;
    boolean ifInternetScheduled = false;
    boolean ifLocalnetScheduled = false;
    boolean ifShowDeviceControlGuide = true;
    String dialogString = "";
    boolean ifGetRuntimeScheduled = false;
    boolean ifGetEnergyScheduled = false;

    /**
     * Shared target for the energy and runtime queries; messages 299 and 300 read today's totals
     * from it.
     */
    PlugEnergyInfo curPlugEnergyInfo = new PlugEnergyInfo();
    /**
     * On/off state currently drawn. While a LAN press is in flight it may hold localClickPowerOn
     * instead of the reported state.
     */
    boolean ifPlugOn = false;
    /**
     * Time of the last power-button click. The refresh case hides the progress spinner only once
     * 3000 or 4000 ms have passed since this time.
     */
    long time = 0L;

    /**
     * On/off state reported back through onFinish. It is set from the Intent, from a successful
     * command and from each refreshed status, and never takes the in-flight override.
     */
    boolean isIfPlugOnStatus = false;
    /**
     * Status for the internet link, handed to the HTTP poll and written by the status listener
     * while only MQTT is up.
     */
    RobotDeviceStatus curHttpDeviceStatus = new RobotDeviceStatus();
    /**
     * Status for the LAN link; the refresh case reads it first whenever ifLocalnet is true.
     */
    RobotDeviceStatus curLocalDeviceStatus = new RobotDeviceStatus();
    /**
     * After a LAN poll result this refers to the same object as curLocalDeviceStatus; the
     * assignment shares the reference rather than copying it.
     */
    RobotDeviceStatus preLocalDeviceStatus = new RobotDeviceStatus();
    String device_name = "";
    String product_code = "";
    /**
     * With both link flags false the screen is drawn offline and processOnOffUi disables the
     * controls.
     */
    boolean ifLocalnet = false;
    boolean ifInternet = false;

    public static final int MSG_SCROLL_TO_BOTTOM = 349;
    public static final int MSG_CONFIRM_LOADING_DIALOG = 355;

    /**
     * Handler codes that start the periodic runtime and energy queries.
     */
    public static final int MSG_ENERGY_RUNTIME_TIMER = 35;
    public static final int MSG_ENERGY_ENERGY_TIMER = 36;
    /**
     * Borderless loading dialog. It closes when the expected state is seen, when the 245 timeout
     * fires, or when the device goes offline.
     */
    Dialog loadDialog;

    /**
     * Time the last LAN status was requested or received; compared with lastTouchPwBtnTime to
     * detect a press in flight.
     */
    private long lastLocalGetStatusTime;
    /**
     * State the last successful command switched to, taken as the opposite of sb before sb is
     * redrawn.
     */
    private boolean localClickPowerOn;
    /**
     * Time the last on/off command reported success; 0 until the first one.
     */
    private long lastTouchPwBtnTime;

    @BindView(R.id.mWholeLayout)            LinearLayout mWholeLayout;
    @BindView(R.id.rView)                   LinearLayout rView;
    @BindView(R.id.plugImg)                 ImageView plugImg;
    @BindView(R.id.modeView)                LinearLayout modeView;
    @BindView(R.id.sButton)                 Button sButton;
    @BindView(R.id.sb)                      SwitchButton sb;
    @BindView(R.id.timer)                   TextView timer;
    @BindView(R.id.save)                    RedTipTextView save;
    @BindView(R.id.schedules)               TextView schedules;
    @BindView(R.id.awayMode)                TextView awayMode;
    @BindView(R.id.energyTv)                TextView energyTv;
    @BindView(R.id.runtimeTv)               TextView runtimeTv;
    @BindView(R.id.eView)                   LinearLayout eView;
    @BindView(R.id.back)                    LinearLayout back;
    @BindView(R.id.netImg)                  ImageView netImg;
    @BindView(R.id.main_title)              TextView main_title;
    @BindView(R.id.deviceStatus)            TextView deviceStatus;
    /**
     * Firmware-update prompt. It is rebuilt only when not already showing and is closed by message
     * 51.
     */
    Dialog chkDialog;
    /**
     * Offline explanation dialog; initOfflineDialog fills it and it is shown when neither link is
     * up.
     */
    Dialog dDialog;
    ImageView devOfflineImg;
    LinearLayout devStatusView;

    /**
     * Built from localCode in initView and passed to every LAN status poll.
     */
    DeviceInterfaceClass deviceInterfaceClass;

    /**
     * Update offered by message 701. onCancelClicked reads its product code and version to record
     * an ignored version.
     */
    LastPackageUpgrade curPackgeUpdateInfo;

    /**
     * Created in initPlugController during onCreate. onStart, the click handler and the
     * working-status listener all assume it is set, and onDestroy releases it.
     */
    PlugController mController;


    /**
     * Result handler for the setPlugState call made by the power button.
     */
    private ICmdCallback mOnCmdExecuteCallback = new ICmdCallback() {
        @Override
        public void onSuccess() {
            // Stamping this time makes isLocalPwBtnClicking true until the next LAN status arrives
            // or is requested. Until then the refresh case shows localClickPowerOn rather than an
            // older report.
            lastTouchPwBtnTime = System.currentTimeMillis();
            Log.v(TAG, "Onclick respont " + (lastTouchPwBtnTime - time));
            // sb has not been redrawn yet, so its inverse is the state just commanded: a checked
            // (on) switch gives false.
            localClickPowerOn = !sb.isChecked();

            isIfPlugOnStatus = localClickPowerOn;

            handler.sendEmptyMessage(40);
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            // Failure changes nothing on screen; the loading dialog is left for the 245 timeout to
            // close.
            Logger.i(TAG, "执行指令失败");
        }
    };

    /**
     * Receives status pushed by the controller from whichever driver is working.
     */
    private OnDeviceStatusListener mStatusListener = new OnDeviceStatusListener<NewPlugStatus>() {
        @Override
        public void onReceiveDeviceStatus(NewPlugStatus newPlugStatus) {
            // Recording the arrival time ends any in-flight press window in isLocalPwBtnClicking.
            lastLocalGetStatusTime = System.currentTimeMillis();
            //如果局域网在线，则显示局域网状态，否则使用http的状态
            byte[] status  = newPlugStatus.getPlugStatusData();
            Log.d(TAG, "receive a plug status from device, "
                    + " newPlugStatus = " + newPlugStatus
                    + ", status = " + (status == null || status.length == 0 ? "null" : AesUtils.bytesToHex(status))
            );
            // The raw bytes only gate the update. The stored values come from convert, which reads
            // the decoded fields of newPlugStatus.
            if(status != null && status.length >= 0) {
                PlugStatus cs = new PlugStatus();
                // Only one status object is updated, chosen the way the refresh case chooses which
                // one to read: LAN first, then internet. With neither link up the status is
                // dropped.
                if(ifLocalnet) {
                    if(curLocalDeviceStatus != null) {
                        curLocalDeviceStatus.setPlugStatus(convert(newPlugStatus));
                        Log.d(TAG, "curLocalDeviceStatus.newPlugStatus = " + curLocalDeviceStatus.getPlugStatus().toString());
                    }
                } else if(ifInternet) {
                    if(curHttpDeviceStatus != null) {
                        curHttpDeviceStatus.setPlugStatus(convert(newPlugStatus));
                        Log.d(TAG, "curHttpDeviceStatus.newPlugStatus = " + curHttpDeviceStatus.getPlugStatus().toString());
                        Log.d("tmp", "http plug status = " + curHttpDeviceStatus.getPlugStatus());
                    }
                }
            }

            // Redraw even when the status was dropped, so link changes still show.
            handler.sendEmptyMessage(40);
        }
    };

    private OnDriverWorkingStatusListener mWorkingStatusListener = new OnDriverWorkingStatusListener() {
        @Override
        public void onWorkingStatusChanged(boolean isWorking) {
            // The argument is ignored and both drivers are queried, so the two flags match the
            // controller's current view. Example: TCP down and MQTT up give ifLocalnet false and
            // ifInternet true, and the refresh then reads the internet status.
            boolean tcpOnline = mController.getController(DriverType.TCP).isWorking();
            boolean mqttOnline = mController.getController(DriverType.MQTT).isWorking();
            ifLocalnet = tcpOnline;
            ifInternet = mqttOnline;
            handler.sendEmptyMessage(40);
        }
    };

    /**
     * Created with the activity on the main thread. Background threads and callbacks post codes
     * here, so the view updates they cause run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 13://从服务器获取状态失败
                case 12:
                    // Drop queued HTTP polls and duplicate results so only one HTTP poll chain
                    // continues after this result.
                    while (hasMessages(31)) {
                        removeMessages(31);
                    }
                    while (hasMessages(12)) {
                        removeMessages(12);
                    }
                    if (!activityStop) {
                        // Message 13 carries the server error text in msg.obj. The text is kept in
                        // accessServerStr and the offline dialog is rebuilt for the current
                        // connectivity.
                        if (msg.what == 13) {
                            ifInternet = false;
                            accessServerStr = (String) msg.obj;
                            initOfflineDialog();
                        } else {
                            accessServerStr = null;
                            // Message 12 takes the link state from
                            // curHttpDeviceStatus.is_online().
                            if(curHttpDeviceStatus.is_online()) {
                                ifInternet = true;
                            } else {
                                ifInternet = false;
                            }
                        }
                        LogUtil.verbose(TAG, "MSG_UPDATE_SINGLE_DEVICE_STATUS_SUCCESS MSG_UPDATE_UI");
                        // Re-arm the next HTTP poll 8000 ms out. This keeps the chain alive, so a
                        // result arriving after onStop ends it.
                        scheduleGetDeviceStatusFromServer();
                    }
                    break;
                case 15:// local status request failed
                case 14:
                    // At most one LAN poll may stay queued.
                    while (hasMessages(32)) {
                        removeMessages(32);
                    }

                    // While a local press is in flight, the poll result is dropped and the LAN flag
                    // is left as it is; the next local poll is still scheduled.
                    if (!activityStop && !isLocalPwBtnClicking()) {
                        if (msg.what == 15) {
                            ifLocalnet = false;
                        } else {
                            ifLocalnet = true;
                        }
                        // Mark the LAN status object with the link result; preLocalDeviceStatus
                        // then refers to that same object.
                        curLocalDeviceStatus.setIs_online(ifLocalnet);
                        preLocalDeviceStatus = curLocalDeviceStatus;
                        scheduleGetDeviceStatusFromLocal();
                    } else if (!activityStop) {
                        scheduleGetDeviceStatusFromLocal();
                    }
                    break;
                case 40:// refresh the UI
                    Log.d(TAG, "MSG_UPDATE_UI ifLocalnet = " + ifLocalnet + ", ifInternet = " + ifInternet);
                    // The offline image appears only with both links down. The status row stays
                    // visible if either link is up or the phone itself has network.
                    devOfflineImg.setVisibility((!ifInternet && !ifLocalnet) ? View.VISIBLE : View.GONE);
                    devStatusView.setVisibility((ifInternet || ifLocalnet || RenveVikAPP.networkConnected) ? View.VISIBLE : View.GONE);

                    // A live link closes the offline dialog. The click spinner hides only once
                    // 3000 ms have passed since the click: a refresh 1200 ms after a click leaves
                    // it, a refresh at 3100 ms hides it.
                    if (ifInternet || ifLocalnet) {
                        UiUtils.dismissDialog(dDialog);
                        if ((System.currentTimeMillis() - time) >= 3000) {
                            ifShowProgress(false);
                        }
                    }

                    PlugStatus cs = null;
                    // LAN wins when both links are up. Offline resets the status text, closes the
                    // loading dialog and hides the spinner, and cs stays null so only
                    // processOnOffUi styles the switch.
                    if(ifLocalnet){
                        cs = curLocalDeviceStatus.getPlugStatus();
                        netImg.setImageResource(R.drawable.robovac_icon_lan);
                    } else if(ifInternet){
                        cs = curHttpDeviceStatus.getPlugStatus();
                        netImg.setImageResource(R.drawable.meun_icon_network);
                    } else {
                        netImg.setImageResource(R.drawable.robovac_icon_offline);
                        deviceStatus.setText(getString(R.string.eh_offline));
                        UiUtils.dismissDialog(loadDialog);
                        PlugControlActivity.this.findViewById(R.id.sProgress).setVisibility(View.GONE);
                    }

                    if(cs != null) {
                        // on_off 1 means on; any other value means off.
                        ifPlugOn = cs.getOn_off() == 1;

                        isIfPlugOnStatus = ifPlugOn;

                        // On the LAN, a press still in flight overrides the reported state with
                        // the commanded one. isIfPlugOnStatus, set just above, keeps the reported
                        // value.
                        if (ifLocalnet) {
                            if (isLocalPwBtnClicking()) {
                                ifPlugOn = localClickPowerOn;
                            }
                        }

                        // Second spinner guard with a 4000 ms threshold, applied only while the
                        // spinner is visible.
                        if(findViewById(R.id.sProgress).getVisibility() == View.VISIBLE) {
                            if ((System.currentTimeMillis() - time) >= 4000) {
                                ifShowProgress(false);
                            }
                        }
                        // A pending click completes once the drawn state equals the expected mode
                        // (1 on, 0 off). The loading dialog closes, the 245 timeout is cancelled
                        // and ClickStatus resets to -1/false, so a matching state arriving later
                        // does nothing.
                        if (clickStatus.ifAction && (clickStatus.expectedMode == (ifPlugOn ? 1 : 0))) {
                            UiUtils.dismissDialog(loadDialog);
                            LogUtil.verbose(TAG, "l----------oadDialog.dismiss();");
                            while (hasMessages(245)) {
                                removeMessages(245);
                            }
                            clickStatus.ifAction = false;
                            clickStatus.expectedMode = -1;
                            ifShowProgress(false);
                        }
                        deviceStatus.setText(ifPlugOn ? getString(R.string.eh_on) : getString(R.string.eh_off));
                        sb.setChecked(ifPlugOn);
                    }
                    // Runs in all three link states, so offline styling is applied even when cs is
                    // null.
                    processOnOffUi();
                    break;
                case 51:
                    // Closes the firmware prompt; onCancelClicked posts this.
                    UiUtils.dismissDialog(chkDialog);
                    break;
                case 20:// device loaded from the cache
                    try {
                        // Copies identity and addressing from the cached device into the fields
                        // that later polls and the screens opened from here read.
                        if (curDevice != null) {
                            localCode = curDevice.getLocal_code();
                            Log.d(TAG, "LocalCode:" + localCode);
                            deviceIp = curDevice.getIp();
                            device_id = curDevice.getId();
                            device_mac = curDevice.getWifi().getMac();
                            main_title.setText(curDevice.getAlias_name());
                            grant_by = curDevice.getGrant_by();
                            owner_info oi = curDevice.getOinfo();
                            if (curDevice.getOinfo() != null && oi.getNick_name() != null) {
                                user_name = oi.getNick_name();
                            }
                            ArrayList<String> uList = new ArrayList<>();
                            uList.add(device_mac);
                            // Requests further info for this device by its MAC, passing the
                            // handler along.
                            DeviceUtils.getOtherDeviceInfo(uList, handler);
                        } else {
                            ToastUtil.showToast(getResources().getString(R.string.device_666_not_exist, device_id));
                            finish();
                        }
                    } catch (IllegalStateException e) {
                        // Realm raises IllegalStateException with this text when a managed object
                        // was deleted elsewhere; that case is handled like a missing device (303).
                        if (e.toString().contains("Was it deleted by another thread")) {
                            handler.sendEmptyMessage(303);
                        }
                    }
                    break;
                case 21:
                case 230:
                    // The firmware check runs 1 s later only when grant_by is 0 and the LAN is up;
                    // the cache reload below runs every time.
                    if (grant_by == 0&& ifLocalnet) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DeviceUtils.checkSingleDeviceFWUpdate(PlugControlActivity.this.device_id, PlugControlActivity.this.handler,
                                        PlugControlActivity.this.getString(R.string.firm_update_texthit_update));
                            }
                        }, 1000);
                    }
                    loadCurDeviceFromCache();
                    break;
                case 31:// poll the status from the http server
                    if (!activityStop) {
                        ifLocalnetScheduled = false;
                        Log.d(TAG, "8000 ms reach and timer to invoke getSingleInternetDeviceStatus again from http server");
                        // The query runs on its own thread, with the handler and
                        // curHttpDeviceStatus passed in, so the request stays off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                DeviceUtils.getSingleInternetDeviceStatus(device_id, handler, curHttpDeviceStatus);
                            }
                        }).start();
                    }
                    break;
                case 32:// poll the status from the local network
                    if (!activityStop) {
                        // A poll request counts as a status time for isLocalPwBtnClicking, so it
                        // also ends a press window.
                        lastLocalGetStatusTime = System.currentTimeMillis();
                        ifInternetScheduled = false;
                        Log.d(TAG, "2000 ms reach and timer to invoke getLocalDeviceStatus again from Local");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Exceptions thrown by the LAN query are caught and ignored
                                    // here.
                                    DeviceUtils.getT1201PlugLocalDeviceStatus(deviceIp, curLocalDeviceStatus, handler, deviceInterfaceClass);
                                } catch (Exception e) {

                                }
                            }
                        }).start();
                    }
                    break;
                case 245:// switch timed out
                    // Timeout armed by setExpectedStateAndShowDialog: 3000 ms with the LAN up,
                    // 5000 ms otherwise. It closes the dialog but leaves ClickStatus pending.
                    UiUtils.dismissDialog(loadDialog);
                    break;
                case 70:
                    // Optional update: opens the firmware screen for this device, including its
                    // product code.
                    startActivity(new Intent(PlugControlActivity.this, FirmwareUpdatesActivity.class)
                            .putExtra("check_type", "single")
                            .putExtra("device_id", device_id)
                            .putExtra("mLocalCode", localCode)
                            .putExtra("product_code", product_code)
                    );
                    break;
                case 71:
                    // Shows msg.obj as a toast when it is a non-null string.
                    String ts = (String) msg.obj;
                    if (ts != null) {
                        CustumToast.makeText(PlugControlActivity.this, ts, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 73:
                    // Forced update: the same screen with isForceUpgrade set and no product code
                    // extra.
                    startActivity(new Intent(PlugControlActivity.this, FirmwareUpdatesActivity.class)
                            .putExtra("check_type", "single")
                            .putExtra("device_id", device_id)
                            .putExtra("isForceUpgrade", true)
                            .putExtra("mLocalCode", localCode)
                    );
                    break;
                case 303:// device does not exist
                    ToastUtil.showToast(getResources().getString(R.string.device_666_not_exist, device_id));
                    finish();
                    break;
                case MSG_CONFIRM_LOADING_DIALOG:
                    // Collapses repeated confirms into a single refresh.
                    while (hasMessages(MSG_CONFIRM_LOADING_DIALOG)) {
                        removeMessages(MSG_CONFIRM_LOADING_DIALOG);
                    }
                    // false refreshes once more without scheduling another confirm, which ends the
                    // chain.
                    notifyLoadDialog(false);
                    break;
                case 432:
                    LogUtil.verbose(TAG, "MSG_ACTION_SWITCH_PLUG_SUCCESS msg.arg1  " + msg.arg1);

                    // Only arg1 2001 starts a confirm chain: a status refresh now and a
                    // MSG_CONFIRM_LOADING_DIALOG 1500 ms later.
                    if (msg.arg1 == 2001){
                        notifyLoadDialog(true);
                    }
                    break;
                case MSG_ENERGY_RUNTIME_TIMER:
                    if(!activityStop) {
                        // Clears the flag before querying; a 300 or 302 reply re-arms the chain
                        // through scheduleGetEnergyRuntimeFromServer.
                        ifGetRuntimeScheduled = false;
                        Log.d(TAG, "600000 ms reach and timer to invoke getPlugEnergyOption again from http server");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Query type 3 serves the runtime timer and type 2 the energy
                                // timer; both are given curPlugEnergyInfo as the target.
                                PlugUtils.getPlugEnergyOption(3, device_id, curPlugEnergyInfo, handler);
                            }
                        }).start();
                    }
                    break;
                case MSG_ENERGY_ENERGY_TIMER:
                    if(!activityStop) {
                        ifGetRuntimeScheduled = false;
                        Log.d(TAG, "600000 ms reach and timer to invoke getPlugEnergyOption again from http server");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                PlugUtils.getPlugEnergyOption(2, device_id, curPlugEnergyInfo, handler);
                            }
                        }).start();
                    }
                    break;
                case 301:
                case 300:
                case 299:
                case 302:
                    // Codes 299 and 300 redraw a total. Codes 301 and 302 change no text and only
                    // re-arm, so each chain continues whether or not a total was shown.
                    Log.d("debug", "curPlugEnergyInfo = " + curPlugEnergyInfo);
                    if(msg.what == 299) {
                        PlugTotalElectricityInfo plugTotalElectricityInfo = curPlugEnergyInfo.getPlugTotalElectricityInfo();
                        if(plugTotalElectricityInfo != null) {
                            // Energy: today_consumption is divided by 100 as a float and rounded
                            // half-up to two places, e.g. 1234 gives 12.34 and 5 gives 0.05.
                            float runtime = new BigDecimal((float) curPlugEnergyInfo.getPlugTotalElectricityInfo().getToday_consumption() / 100).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                            energyTv.setText(StrUtils.getFloatLastTwoNumberValue(runtime, runtime + ""));
                        }
                    } else if(msg.what == 300) {
                        PlugTotalRuntimeInfo plugTotalRuntimeInfo = curPlugEnergyInfo.getPlugTotalRuntimeInfo();
                        if(plugTotalRuntimeInfo != null) {
                            // Runtime: today_runtime is divided by 3600 and rounded half-up to two
                            // places, e.g. 5400 gives 1.5 and 100 gives 0.03.
                            float runtime = new BigDecimal((float) curPlugEnergyInfo.getPlugTotalRuntimeInfo().getToday_runtime() / 3600).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                            runtimeTv.setText(StrUtils.getFloatLastTwoNumberValue(runtime, runtime + ""));
                        }
                    }
                    //周期性去获取开放平台的数据
                    if(!activityStop) {
                        // Codes 300/302 continue the runtime chain and 299/301 the energy chain,
                        // each 10 minutes later.
                        if (msg.what == 302 || msg.what == 300) {
                            scheduleGetEnergyRuntimeFromServer();
                        } else if (msg.what == 299 || msg.what == 301) {
                            scheduleGetEnergyEnergyFromServer();
                        }
                    }
                    break;
                case 834:// remember the expected switch state
                    // msg.obj is cast to a boxed Integer, the 0 or 1 computed by the power-button
                    // click.
                    int eMode = (int) msg.obj;
                    setExpectedStateAndShowDialog(eMode);
                    break;

                case 41:
                    // Clears the control-guide flag for the current user; Realm only allows writes
                    // inside a transaction, hence the begin/commit pair.
                    RenveVikUserInfo in = RenveVikAPP.mRealm.where(RenveVikUserInfo.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();
                    if (in != null) {
                        Log.d(TAG, "in not null before change:" + in.toString());
                        ifShowDeviceControlGuide = false;
                        RenveVikAPP.mRealm.beginTransaction();
                        in.setIfShowDeviceControlGuide(false);
                        RenveVikAPP.mRealm.copyToRealmOrUpdate(in);
                        RenveVikAPP.mRealm.commitTransaction();
                    }
                    break;
                case 700:
                    Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED");
                    // A failed firmware check still shows the red dot on save.
                    save.setRedDotVisibility(View.VISIBLE);

                    break;
                case 701:
                    Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS");
                    // A reply that arrives after onStop is ignored; otherwise msg.obj is the
                    // offered update or null.
                    if (activityStop) {
                        break;
                    }
                    curPackgeUpdateInfo = (LastPackageUpgrade) msg.obj;
                    if (curPackgeUpdateInfo != null) {
                        save.setRedDotVisibility(View.VISIBLE);
                        // A prompt already showing is left as is, so repeated checks do not stack
                        // dialogs.
                        if (chkDialog == null || !chkDialog.isShowing()) {
                            chkDialog = new Dialog(PlugControlActivity.this, R.style.DialogSlideAnim);
                            // Forced updates always prompt. Optional ones are skipped when Realm
                            // holds an ignore record for this product code and version, as written
                            // by onCancelClicked.
                            if (curPackgeUpdateInfo.is_forced()) {
                                dialogString = "check_update_force";
                                UiUtils.initProgressDialogTwoAll(chkDialog, PlugControlActivity.this, R.layout.device_add_succe_dialog, mWholeLayout, getString(R.string.device_more_firmware_update), curPackgeUpdateInfo.getChange_log(), PlugControlActivity.this, "check_update_force", getString(R.string.firm_update_texthit_update));
                            } else {
                                IgnorVersionInfo ignorVersionInfo = RenveVikAPP.mRealm.where(IgnorVersionInfo.class).equalTo("product_code", curPackgeUpdateInfo.getProduct_code()).equalTo("curIgnoredFmVersion", curPackgeUpdateInfo.getVersion()).findFirst();
                                if (ignorVersionInfo == null || !ignorVersionInfo.isIfIgnore()) {
                                    UiUtils.initProgressDialogThreeAll(chkDialog, PlugControlActivity.this, R.layout.dialog_three_all, mWholeLayout, getString(R.string.device_more_firmware_update),
                                            getString(R.string.latest_version) + " " + curPackgeUpdateInfo.getVersion() + ":\n" + curPackgeUpdateInfo.getChange_log(),
                                            PlugControlActivity.this, "check_update", null, getString(R.string.firmware_update_check_window_left_ignore), getString(R.string.firmware_update_check_window_right_update_now));
                                    dialogString = "check_update";
                                } else {
                                    // Ignored version: leave without showing the prompt;
                                    // dialogString keeps its previous value.
                                    break;
                                }
                            }
                            if (!activityStop) {
                                UiUtils.showDialog(chkDialog);
                            }
                        }
                    } else {
                        // A null update object still sets the red dot.
                        save.setRedDotVisibility(View.VISIBLE);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Pending power-button action, compared with each refreshed state in message 40.
     */
    ClickStatus clickStatus = new ClickStatus();

    /**
     * Looks the device up by id. Nothing happens when it is absent, so message 20 only runs for a
     * cached device.
     */
    void loadCurDeviceFromCache() {
        EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
        if (device != null) {
            curDevice = device;
            handler.sendEmptyMessage(20);
        }
    }

    /**
     * Arms one energy query 10 minutes out, except for T1211. The runnable skips the send when a
     * query is already queued or the screen has stopped.
     */
    void scheduleGetEnergyEnergyFromServer() {
        if("T1211".equals(product_code)) return;
        ifGetEnergyScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!handler.hasMessages(MSG_ENERGY_ENERGY_TIMER) && !activityStop) {
                    handler.sendEmptyMessage(MSG_ENERGY_ENERGY_TIMER);
                }
            }
        }, TIMER_MS_GETRUNTIME);
    }

    /**
     * Runtime counterpart of the energy scheduler, with the same T1211 skip and queue check.
     */
    void scheduleGetEnergyRuntimeFromServer() {
        if("T1211".equals(product_code)) return;
        ifGetRuntimeScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!handler.hasMessages(MSG_ENERGY_RUNTIME_TIMER) && !activityStop) {
                    handler.sendEmptyMessage(MSG_ENERGY_RUNTIME_TIMER);
                }
            }
        }, TIMER_MS_GETRUNTIME);
    }

    /**
     * Posts a runnable rather than a delayed message, so the removeMessages(31) drains in messages
     * 12/13 do not cancel it. The check inside keeps a second 31 from being queued.
     */
    void scheduleGetDeviceStatusFromServer() {
        ifInternetScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!handler.hasMessages(31) && !activityStop) {
                    handler.sendEmptyMessage(31);
                }

            }
        }, INTERNET_TIMER_TIME_MS);
    }

    /**
     * LAN counterpart: 2000 ms later it sends message 32, unless one is queued or the screen has
     * stopped.
     */
    void scheduleGetDeviceStatusFromLocal() {
        ifLocalnetScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!handler.hasMessages(32) && !activityStop) {
                    handler.sendEmptyMessage(32);
                }
            }
        }, TIMER_TIME_MS);
    }

    /**
     * Local code from the Intent, later replaced from the cached record. The controller, LAN polls
     * and firmware screens use it.
     */
    String       localCode = "";

    /**
     * Builds the controller for both drivers from Intent fields, so initIntent must run first.
     * Each driver's working flag is seeded from the launch state. A DeviceInteractionException
     * only prints its trace, leaving the flags to the working-status listener.
     */
    void initPlugController() {
        mController = DeviceInteraction.getInstance().newPlugController();
        mController.setDriverType(DriverType.ALL);
        mController.initAll(key_code, product_code, deviceIp, 55556, localCode);
        try {
            mController.setWorking(DriverType.TCP, ifLocalnet);
            mController.setWorking(DriverType.MQTT, ifInternet);
        } catch (DeviceInteractionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are registered every time the screen starts; mController must already exist from
     * onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mController.registerDeviceStatusListener(mStatusListener);
        mController.registerDriverWorkingStatusListener(mWorkingStatusListener);
    }

    /**
     * Releases the controller and clears the queue. removeCallbacksAndMessages(null) matches every
     * token, so all poll and energy chains stop here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mController.release();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Maps the controller's status to the PlugStatus the refresh case reads: plug on becomes
     * on_off 1, electricity becomes current_power and runtime becomes today_runtime.
     */
    PlugStatus convert(NewPlugStatus status) {
        PlugStatus plugStatus = new PlugStatus();
        plugStatus.setOn_off(status.isPlugOn() ? 1 : 0);
        plugStatus.setCurrent_power(status.getElectricity());
        plugStatus.setToday_runtime(status.getRuntime());
        return plugStatus;
    }

    /**
     * Decodes raw protobuf status bytes into cs, creating one when cs is null. Empty data throws
     * IllegalArgumentException, and a parse failure or null app data returns null. Otherwise
     * param1, param3 and param4 give on_off, current power and today's runtime.
     */
    PlugStatus parseStatus(byte[] data, PlugStatus cs) {
        AesUtils.bytesToInts(data,data.length);
        if (cs == null) {
            cs = new PlugStatus();
        }

        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("data is empty");
        }

        T1201Info.DeviceMessage protoData = null;
        try {
            protoData = T1201Info.DeviceMessage.parseFrom(data);
            if(protoData == null) {
                cs = null;
                return cs;
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.d(TAG, "parseFrom plug status error....");
            cs = null;
            return cs;
        }

        T1201Info.APPDataMessage msgData = protoData.getAppData();
        if (msgData == null) {

            cs = null;
        } else {
            cs.setOn_off(msgData.getParam1());
            cs.setToday_runtime(msgData.getParam4());
            cs.setCurrent_power(msgData.getParam3());
        }

        return cs;
    }

    /**
     * Acts only while the loading dialog is showing. It refreshes curHttpDeviceStatus on a new
     * thread with no handler, and with ifSendMsgAgain it queues a confirm 1500 ms later.
     */
    void notifyLoadDialog(final boolean ifSendMsgAgain){
        if (loadDialog == null || !loadDialog.isShowing()) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.getSingleInternetDeviceStatus(device_id, null, curHttpDeviceStatus);
                if (ifSendMsgAgain) {
                    handler.sendEmptyMessageDelayed(MSG_CONFIRM_LOADING_DIALOG, 1500);
                }
            }
        }).start();
    }

    /**
     * Records the mode the click expects and arms the 245 timeout: 3000 ms with the LAN up, else
     * 5000 ms. Message 40 clears both fields when a matching state arrives.
     */
    void setExpectedStateAndShowDialog(int expectedMode) {
        try {
            clickStatus.expectedMode = expectedMode;
            clickStatus.ifAction = true;
            handler.sendEmptyMessageDelayed(245, ifLocalnet ? 3000 : 5000);
        } catch (WindowManager.BadTokenException e) {

        }

    }


    /**
     * viewDevices goes to the base class. The update actions apply only once chkDialog exists,
     * mapping to 70 (optional) and 73 (forced).
     */
    @Override
    public void onOKClicked(String action) {
        if("viewDevices".equals(action)) {
            super.onOKClicked(action);
        } else if (chkDialog != null) {
            if ("check_update".equals(action)) {
                handler.sendEmptyMessage(70);
            } else if ("check_update_force".equals(action)) {
                handler.sendEmptyMessage(73);
            }
        }
    }

    /**
     * Back closes an optional update prompt and finishes with a result when no prompt is recorded.
     * While dialogString is check_update_force it does nothing, so back cannot dismiss a forced
     * prompt.
     */
    @Override
    public void onBackPressed() {
        if(dialogString.equals("check_update")) {
            UiUtils.dismissDialog(chkDialog);
            dialogString = "";
        } else
        if(dialogString.equals("")) {
            Log.d("device", "onBackPressed invoked....");
            onFinish();
        }
    }

    /**
     * Result for the caller under code 999: both link flags, the on state as 1 or 0 from
     * isIfPlugOnStatus, the product code and the id.
     */
    void onFinish() {
        Intent in = new Intent();
        in.putExtra("ifLan", ifLocalnet);
        in.putExtra("ifInternet", ifInternet);
        in.putExtra("ifOn", isIfPlugOnStatus ? 1 : 0);
        in.putExtra("product_code", product_code);
        in.putExtra("id", device_id);
        setResult(999, in);
        finish();
    }

    /**
     * Ignore on an optional update stores an ignore record keyed by product code and version, the
     * same keys message 701 queries, and then closes the prompt. curPackgeUpdateInfo must be set;
     * message 701 sets it before this prompt appears.
     */
    @Override
    public void onCancelClicked(String action) {
        Log.d(TAG, "============================onCancelClicked: action = " + action);
        if (action.equals("check_update")) {
            IgnorVersionInfo ignorVersionInfo = RenveVikAPP.mRealm.where(IgnorVersionInfo.class).equalTo("product_code", curPackgeUpdateInfo.getProduct_code()).equalTo("curIgnoredFmVersion", curPackgeUpdateInfo.getVersion()).findFirst();
            if (ignorVersionInfo == null) {
                ignorVersionInfo = new IgnorVersionInfo();
                ignorVersionInfo.setDevice_id(device_id);
                ignorVersionInfo.setCurIgnoredFmVersion(curPackgeUpdateInfo.getVersion());
                ignorVersionInfo.setProduct_code(product_code);
                ignorVersionInfo.setUser_id(UserInfoUtils.getuidDatabase());
            }
            RenveVikAPP.mRealm.beginTransaction();
            ignorVersionInfo.setIfIgnore(true);
            RenveVikAPP.mRealm.copyToRealmOrUpdate(ignorVersionInfo);
            RenveVikAPP.mRealm.commitTransaction();
        } else if("viewDevices".equals(action)) {
            super.onCancelClicked(action);
            return;
        }
        handler.sendEmptyMessage(51);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initIntent();
        int mainLayoutId = R.layout.plug_main_control;
        // T1211 uses its own layout; every other code shares the plug layout.
        if("T1211".equals(product_code)) {
            mainLayoutId = R.layout.switch_main_control;
        }
        try {
            setContentView(mainLayoutId);
        } catch (Exception e) {
            finish();
        }

        // Views are bound before initView uses them, and the controller is built only after the
        // Intent fields are read.
        ButterKnife.bind(this);
        initView();

        initPlugController();

        devOfflineImg.setVisibility((!ifInternet && !ifLocalnet) ? View.VISIBLE : View.GONE);
        devStatusView.setVisibility((ifInternet || ifLocalnet || TextUtils.isEmpty(accessServerStr)) ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the launch state. A null Intent posts 303, which toasts and finishes, and missing
     * string extras come back as null.
     */
    private void initIntent() {
        Intent in = getIntent();
        if(in == null) {
            handler.sendEmptyMessage(303);
        } else {
            device_id = in.getStringExtra("device_id");
            device_name = in.getStringExtra("device_name");
            product_code = in.getStringExtra("product_code");
            ifLocalnet = in.getBooleanExtra("ifLocalnet", false);
            ifInternet = in.getBooleanExtra("ifInternet", false);
            localCode = in.getStringExtra("local_code");
            deviceIp = in.getStringExtra("ip");
            key_code = in.getStringExtra("key_code");
            // on_off 1 means on; a missing extra counts as off.
            ifPlugOn = in.getIntExtra("on_off", 0) == 1;

            isIfPlugOnStatus = ifPlugOn;
        }
    }

    LinearLayout todaySummer;

    String key_code = "";


    LinearLayout mainView;
    LinearLayout midle_title;

    Toolbar profileToolbar;
    RelativeLayout upBackground;
    ScrollView scroll;

    ImageView switchImg;

    /**
     * Binds the views ButterKnife does not cover, applies product-specific images, builds the
     * dialogs and picks the guide for the product.
     */
    void initView() {
        devStatusView = (LinearLayout) findViewById(R.id.devStatusView);
        devStatusView.setOnClickListener(this);
        devOfflineImg = (ImageView) findViewById(R.id.devOfflineImg);
        midle_title = (LinearLayout) findViewById(R.id.midle_title);
        mainView    = (LinearLayout) findViewById(R.id.mainView);
        todaySummer = (LinearLayout) findViewById(R.id.todaySummer);
        profileToolbar = (Toolbar) findViewById(R.id.profileToolbar);
        upBackground = (RelativeLayout) findViewById(R.id.upBackground);
        scroll = (ScrollView) findViewById(R.id.scroll);


        // Device image per product code. T1211 instead hides todaySummer and gets its image from
        // updateDeviceImage.
        if("T1201".equals(product_code)) {
            plugImg.setImageResource(R.drawable.home_choose_plug);
        } else if("T1203".equals(product_code)) {
            plugImg.setImageResource(R.drawable.home_choose_1203);
        } else if("T1202".equals(product_code)) {
            plugImg.setImageResource(R.drawable.home_choose_smartplug_mini);
        } else if("T1211".equals(product_code)) {
            todaySummer.setVisibility(View.GONE);
        }
        sb.setCheckedNoEvent(ifPlugOn);
        deviceInterfaceClass = new DeviceInterfaceClass(localCode);

        switchImg = (ImageView) findViewById(R.id.switchImg);
        processOnOffUi();


        // Loading dialog with a transparent window background; ColorDrawable(0) is fully
        // transparent.
        loadDialog = new Dialog(PlugControlActivity.this);
        //去掉dialog的边框
        loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        UiUtils.initLoadProgressDialogWithText(loadDialog, this, R.layout.loading_dialog_without_text, mWholeLayout);

        shouldShowGuide();

        // T1211 gets a four-step guide and other codes a five-step one. Each listener waits for
        // the first layout, so the highlighted views have been measured.
        if("T1211".equals(product_code)) {
            midle_title.getViewTreeObserver().addOnGlobalLayoutListener(new SwitchOnGlobalLayoutListener(midle_title));
        }else{
            midle_title.getViewTreeObserver().addOnGlobalLayoutListener(new MyOnGlobalLayoutListener(midle_title));
        }
        main_title.setText(device_name);

        Log.d("plug", "ifLocalnet = " + ifLocalnet + ", ifInternet = " + ifInternet + ", ifPlugOn = " + ifPlugOn);
        // Initial status text; with no link the offline dialog is shown at once.
        if(!ifInternet && !ifLocalnet) {
            deviceStatus.setText(getString(R.string.eh_offline));
        } else {
            deviceStatus.setText(ifPlugOn ? getString(R.string.eh_on) : getString(R.string.eh_off));
        }
        dDialog = new Dialog(PlugControlActivity.this, R.style.DialogSlideAnim);
        // Server error text from the caller; initOfflineDialog picks its wording from the phone's
        // connectivity.
        accessServerStr = getIntent().getStringExtra("accessServerStr");
        initOfflineDialog();
        if(!ifInternet && !ifLocalnet) {
            UiUtils.showDialog(dDialog);
        }
    }


    /**
     * Applies the link and power state to every control: network icon, switch and device images,
     * clickability, alpha and header colour. initView calls it, and so does every refresh.
     */
    void processOnOffUi() {
        if(ifLocalnet) {
            netImg.setImageResource(R.drawable.robovac_icon_lan);
        } else if(ifInternet){
            netImg.setImageResource(R.drawable.meun_icon_network);
        } else {
            netImg.setImageResource(R.drawable.robovac_icon_offline);
        }

        // Example: both links down gives ifHasNetwork false. sb is then unchecked, the controls
        // dim to 0.4 alpha, the power button stops responding and the header turns grey, whatever
        // ifPlugOn holds.
        boolean ifHasNetwork = ifLocalnet || ifInternet;
        switchImg.setImageResource(ifPlugOn ? R.drawable.list_icon_on : R.drawable.list_icon_off);

        updateDeviceImage(ifPlugOn);

        // The power button also stays unclickable while the spinner is visible, so a second press
        // waits for the first to settle.
        sButton.setClickable(ifHasNetwork && findViewById(R.id.sProgress).getVisibility() != View.VISIBLE);
        if(!ifHasNetwork) {
            sb.setChecked(false);
            switchImg.setImageResource(R.drawable.list_icon_off);
        }



        switchImg.setAlpha(ifHasNetwork ? 1.0f : 0.4f);
        sb.setAlpha(ifHasNetwork ? 1.0f : 0.4f);
        sButton.setClickable(ifHasNetwork && findViewById(R.id.sProgress).getVisibility() != View.VISIBLE);

        if (!ifHasNetwork) {
            profileToolbar.setBackgroundColor(getResources().getColor(R.color.normal_grey_gap));
            upBackground.setBackgroundColor(getResources().getColor(R.color.normal_grey_gap));
        } else {
            // The header is blue only when a link is up and the device is on.
            if (ifPlugOn) {
                profileToolbar.setBackgroundColor(getResources().getColor(R.color.main_blue));
                upBackground.setBackgroundColor(getResources().getColor(R.color.main_blue));
            } else {
                profileToolbar.setBackgroundColor(getResources().getColor(R.color.normal_grey_gap));
                upBackground.setBackgroundColor(getResources().getColor(R.color.normal_grey_gap));
            }
        }

        // eView, rView, timer, schedules and awayMode stop accepting clicks while offline.
        eView.setClickable(ifHasNetwork);
        RobotDeviceListItemProcess.traversalView(eView, ifHasNetwork ? 1.0f : 0.4f);
        rView.setClickable(ifHasNetwork);
        RobotDeviceListItemProcess.traversalView(rView, ifHasNetwork ? 1.0f : 0.4f);

        timer.setClickable(ifHasNetwork);
        schedules.setClickable(ifHasNetwork);
        awayMode.setClickable(ifHasNetwork);

        RobotDeviceListItemProcess.traversalView(modeView, ifHasNetwork ? 1.0f : 0.4f);

    }
    /**
     * Only T1211 swaps the device image with its state; plug images stay as set in initView.
     */
    private void updateDeviceImage(boolean isOn) {
        if("T1211".equals(product_code)) {
            if(isOn) {
                plugImg.setImageResource(R.drawable.switch_home_on);
            } else {
                plugImg.setImageResource(R.drawable.switch_home_off);
            }
        }
    }

    /**
     * Spinner and power button are exclusive: showing the spinner makes the button unclickable,
     * and hiding it makes the button clickable again.
     */
    void ifShowProgress(boolean ifShow) {
        findViewById(R.id.sProgress).setVisibility(ifShow ? View.VISIBLE : View.GONE);
        sButton.setClickable(!ifShow);
    }

    /**
     * One click handler serves the bound views and devStatusView, which initView wires by hand.
     */
    @OnClick({R.id.back, R.id.save, R.id.sButton, R.id.rView, R.id.eView, R.id.schedules, R.id.awayMode, R.id.timer})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onFinish();
                finish();
                break;
            case R.id.save:
                // Opens device info only while the device is still cached; otherwise it shows a
                // toast and finishes. An extra with a repeated key replaces the earlier one, so
                // product_code ends as the cached product's code.
                EufyWifiDevice td = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();
                if (td != null) {
                    startActivity(new Intent(this, BulbInfoActivity.class)
                            .putExtra("device_id", device_id)
                            .putExtra("grant_by", grant_by)
                            .putExtra("product_code", product_code)
                            .putExtra("ip", deviceIp)
                            .putExtra("mKeyCode", key_code)
                            .putExtra("user_name", grant_by == 1 ? td.getOinfo().getNick_name() : "")
                            .putExtra("deviceName", device_name)
                            .putExtra("product_code", td.getProduct().getProduct_code())
                            .putExtra("mLocalCode", localCode)
                    );
                } else {
                    Toast.makeText(this, "Device " + device_name + " not exist!", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case R.id.sButton:
                Log.v(TAG, "-------------onclick   ifLocalnet " + ifLocalnet + "  ifInternet " + ifInternet);

                // Press sequence: spinner on, expected mode sent with code 834, click time
                // stamped, then the command. The target is 0 when sb is checked and 1 otherwise,
                // e.g. a checked switch sends 0 and expects 0.
                ifShowProgress(true);
                GroupUtils.sendHandlerMsg(handler, sb.isChecked() ? 0 : 1, 834);

                time = System.currentTimeMillis();

                mController.setPlugState(sb.isChecked() ? 0 : 1, mOnCmdExecuteCallback);
                RenveVikGaEventImpl.GADeviceMainPageControl(this, product_code, device_id, sb.isChecked() ? "TurnOff" : "TurnOn");
                break;
            case R.id.devStatusView:
                // The status row reopens the offline dialog only when both links are down.
                if (!ifInternet && !ifLocalnet) {
                    UiUtils.showDialog(dDialog);
                }
                break;
            case R.id.eView:
                startActivity(new Intent(this, PlugEnergyUsage.class).putExtra("device_id", device_id));
                break;
            case R.id.rView:
                startActivity(new Intent(this, PlugRuntime.class).putExtra("device_id", device_id));
                break;
            case R.id.schedules:
                pushToSchedules();
                break;
            case R.id.timer:
                startActivity(new Intent(this, PlugTimerActivity.class).putExtra("device_id", device_id).putExtra("keyProductCode", product_code));
                break;
            case R.id.awayMode:
                pushToAwayMode();
                break;
            default:
                break;
        }
    }

    /**
     * Fills dDialog with a disconnect message when the phone has no network, or with a
     * device-offline title and message otherwise; callers show it separately.
     */
    void initOfflineDialog() {
        if (!RenveVikAPP.networkConnected) {
            UiUtils.initProgressDialogTwo(dDialog, this, R.layout.email_verify_dialog, mWholeLayout, getString(R.string.eh_disconnect_tip).toString(), null, this, null);
        } else {
            UiUtils.initProgressDialogTwo(dDialog, this, R.layout.device_add_succe_dialog, mWholeLayout,
                    getResources().getString(R.string.eh_offline_tip), //title
                    getString(R.string.device_is_offline_tips), //message
                    this, null
            );
        }
    }

    /**
     * Schedules open only for the four listed product codes; any other code just logs.
     */
    private void pushToSchedules(){
        Intent intent = new Intent(this, ScheduleActivity.class);
        intent.putExtra("keyDeviceId", device_id);
        intent.putExtra("keyProductCode", product_code);
        if("T1201".equals(product_code) || "T1202".equals(product_code) || "T1203".equals(product_code) || "T1211".equals(product_code)) {
            startActivity(intent);
        } else {
            Log.d(TAG, "invalid product_code:");
        }
    }

    private void pushToAwayMode(){
        Intent intent = new Intent(this, AwayModeActivity.class);
        intent.putExtra("keyDeviceId", device_id);
        intent.putExtra("keyProductCode", product_code);
        startActivity(intent);
    }


    @Override
    protected String tag() {
        return null;
    }

    /**
     * Only sets the flag. Pending runnables still fire but send nothing, and a poll result
     * arriving afterwards does not re-arm its chain.
     */
    @Override
    protected void onStop() {
        super.onStop();
        activityStop = true;
    }

    String accessServerStr = null;

    /**
     * Each resume clears the stop flag and starts fresh energy queries and a device-info fetch.
     */
    @Override
    protected void onResume() {
        activityStop = false;
        super.onResume();
        startThreads();
    }

    /**
     * Energy and runtime queries start at once, except for T1211, whose todaySummer is hidden. The
     * device-info fetch runs on a new thread with the handler passed in.
     */
    void startThreads() {
        if(!"T1211".equals(product_code)) {
            handler.sendEmptyMessage(MSG_ENERGY_RUNTIME_TIMER);
            handler.sendEmptyMessage(MSG_ENERGY_ENERGY_TIMER);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.getSingleDeviceInfo(device_id, handler);
            }
        }).start();
    }

    /**
     * Fills a format string resource; the guide uses it for step counters such as 2 of 5.
     */
    private String getFormatStr(@StringRes int formatId, Object... params) {
        return getResources().getString(formatId, params);
    }

    /**
     * The guide shows unless it was marked as shown for this product code.
     */
    private void shouldShowGuide() {
        mShouldShowGuide = !UserInfoUtils.haveShownControlGuide(product_code);
    }

    /**
     * Read by the guide listeners; true until shouldShowGuide runs in initView.
     */
    boolean mShouldShowGuide = true;

    /**
     * Stores completion per product code, so the guide does not come back on later visits.
     */
    private void neverShowGuideAgainForTheUser() {
        UserInfoUtils.setHaveShownControlGuide(product_code, true);
        mShouldShowGuide = false;
    }

    /**
     * Four-step guide for T1211: the title, schedules, timer and awayMode, each tap showing the
     * next step.
     */
    private class SwitchOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        View view;

        SwitchOnGlobalLayoutListener(View v) {
            this.view = v;
        }

        @Override
        public void onGlobalLayout() {
            try {
                // Removes itself on the first layout, so the guide starts at most once per
                // listener. Releases above JELLY_BEAN use the newer removal method and older ones
                // the older name.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver()
                            .removeGlobalOnLayoutListener(this);
                }

                // Checked after removal, so a skipped guide is never rechecked.
                if(!mShouldShowGuide) {
                    return;
                }
                // One list is reused by every step; each step clears it before adding its own
                // highlight.
                final List<HighlightArea> highlightAreas = new ArrayList<>();
                highlightAreas.add(new HighlightArea(view, 1));
                EasyGuideViewUtil.showGuideViewBelow4(PlugControlActivity.this, view, highlightAreas, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                    EasyGuideViewUtil.showGuideViewAbove(PlugControlActivity.this, schedules, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            highlightAreas.clear();
                                            // Scrolls far enough to reach the bottom, then waits
                                            // 100 ms before highlighting the lower views.
                                            scroll.smoothScrollTo(0,10000);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    highlightAreas.clear();
                                                    highlightAreas.add(new HighlightArea(timer, 1));
                                                    EasyGuideViewUtil.showGuideViewAbove2(PlugControlActivity.this, timer, highlightAreas,
                                                               new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        highlightAreas.clear();
                                                                        highlightAreas.add(new HighlightArea(awayMode, 1));
                                                                            EasyGuideViewUtil.showGuideViewAbove(PlugControlActivity.this, awayMode, new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // Last step: remember completion and return to the
                                                                                // top.
                                                                                neverShowGuideAgainForTheUser();
                                                                                scroll.smoothScrollTo(0, 0);
                                                                            }
                                                                        }, 1, R.string.switch_guide_step_4, getFormatStr(R.string.common_guide_done_666_666, 4, 4));
                                                                    }
                                                                }, 2, R.string.switch_guide_step_3, getFormatStr(R.string.common_guide_next_666_666, 3, 4));
                                                }
                                            },100);



                                        }
                                    }, 0, R.string.switch_guide_step_2, getFormatStr(R.string.common_guide_next_666_666, 2, 4));
                            }
                        },
                        0,
                        R.string.switch_guide_step_1, getFormatStr(R.string.common_guide_next_666_666, 1, 4));
            } catch (OutOfMemoryError e) {
            }
        }
    }

    /**
     * Five-step guide for plugs: the title, todaySummer, schedules, timer and awayMode, each tap
     * showing the next step.
     */
    private class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        View view;

        MyOnGlobalLayoutListener(View v) {
            this.view = v;
        }

        @Override
        public void onGlobalLayout() {
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver()
                            .removeGlobalOnLayoutListener(this);
                }

                if(!mShouldShowGuide) {
                    return;
                }
                final List<HighlightArea> highlightAreas = new ArrayList<>();
                highlightAreas.add(new HighlightArea(view, 1));
                        EasyGuideViewUtil.showGuideViewBelow4(PlugControlActivity.this, view, highlightAreas, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EasyGuideViewUtil.showGuideViewAbove(PlugControlActivity.this, todaySummer, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        highlightAreas.clear();
                                        scroll.smoothScrollTo(0,10000);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // schedules is looked up again before it is
                                                // highlighted.
                                                schedules = (TextView) findViewById(R.id.schedules);
                                                highlightAreas.add(new HighlightArea(schedules, 1));
                                                EasyGuideViewUtil.showGuideViewAbove2(PlugControlActivity.this,
                                                        schedules, highlightAreas, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                highlightAreas.clear();
                                                                highlightAreas.add(new HighlightArea(timer, 1));
                                                                EasyGuideViewUtil.showGuideViewAbove(PlugControlActivity.this,
                                                                        timer, new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        highlightAreas.clear();
                                                                        highlightAreas.add(new HighlightArea(awayMode, 1));
                                                                        EasyGuideViewUtil.showGuideViewAbove(PlugControlActivity.this,
                                                                                awayMode, new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        // Final step, handled as in the switch guide.
                                                                                        neverShowGuideAgainForTheUser();
                                                                                        scroll.smoothScrollTo(0, 0);
                                                                                    }
                                                                                }, 2, R.string.plug_guide_step_5, getFormatStr(R.string.common_guide_done_666_666, 5, 5));

                                                                    }
                                                                }, 1, R.string.plug_guide_step_3, getFormatStr(R.string.common_guide_next_666_666, 4, 5));
                                                            }
                                                        }, 2, R.string.plug_guide_step_4, getFormatStr(R.string.common_guide_next_666_666, 3, 5));
                                            }
                                        },100);



                                    }
                                }, 0, R.string.plug_guide_step_2, getFormatStr(R.string.common_guide_next_666_666, 2, 5));
                            }
                        },
                        0,
                        R.string.plug_guide_step_1, getFormatStr(R.string.common_guide_next_666_666, 1, 5));
            } catch (OutOfMemoryError e) {
            }
        }
    }

    /**
     * True while a LAN press is in flight: a command succeeded more than MAX_TIME_GAP ms after the
     * last LAN status time, and at least one command has succeeded. Example: status at 10000 and
     * success at 10250 give 250 > 100, true; the next status at 10300 makes the difference
     * negative, false.
     */
    private boolean isLocalPwBtnClicking() {
        LogUtil.verbose(TAG, "lastTouchPwBtnTime " + lastTouchPwBtnTime + " lastLocalGetStatusTime " + lastLocalGetStatusTime);

        return lastTouchPwBtnTime - lastLocalGetStatusTime > MAX_TIME_GAP && lastTouchPwBtnTime != 0;
    }

    /**
     * Expected result of the pending click. expectedMode -1 means none, 0 off and 1 on; ifAction
     * stays true from the click until message 40 sees that state.
     */
    class ClickStatus {
        public int     expectedMode    = -1;
        public boolean ifAction        = false;
    }
}
