/*
 * Shows the signed-in user's devices and light groups in a list, keeps their on/off and online
 * state fresh, and opens the right control screen for each row. Device and group data are read
 * from Realm into the shared deviceList, either straight from the cache or after DeviceUtils
 * reloads them from the server on a worker thread. Worker threads, MQTT controllers and SDK
 * callbacks report back by posting codes to the single main-thread handler, which dispatches them
 * and re-posts the self-repeating poll messages. onStop sets activityStop and clears every pending
 * message, which ends those loops; onResume clears the flag and starts them again. Tuya devices
 * are added to the list only after both the Tuya login and the first list build have finished,
 * whichever comes second.
 */
package com.selmetro.smarthome.ui.main;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvevik.lib_tuya.account.LibTuyaLoginCallback;
import com.renvevik.lib_tuya.controller.ITuyaDeviceListenerCallback;
import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.EufyDeviceListAdapter;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.DeviceScheduleTimerInfo;
import com.selmetro.smarthome.model.RenveVikUserInfo;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LightGroupStatus;
import com.selmetro.smarthome.model.LightStatus;
import com.selmetro.smarthome.model.PlugStatus;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.SingleStatusListOption;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.model.group_item;
import com.selmetro.smarthome.mvp.activity.eufygenie.MainActivity;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.EasyGuideViewUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.service.DeviceDiscoverService;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.base.BaseFragment;
import com.selmetro.smarthome.ui.device.LocalDevice;
import com.selmetro.smarthome.ui.device.T1011.LightGroupStatusProcess;
import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.BulbGroupControllerActivity;
import com.selmetro.smarthome.ui.device.T1013.activity.BulbControllerT1013Activity;
import com.selmetro.smarthome.ui.device.T1013.activity.BulbGroupControllerT1013Activity;
import com.selmetro.smarthome.ui.device.T1013.manager.DefaultStatusManager;
import com.selmetro.smarthome.ui.device.T2103.RobotDeviceListItemProcess;
import com.selmetro.smarthome.ui.device.T2103.WifiRobotActivity;
import com.selmetro.smarthome.ui.device.callback.DeviceFunctionInfoOrAliveStatusCallback;
import com.selmetro.smarthome.ui.device.smartplug_T1201.PlugControlActivity;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaInitClass;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceListManager;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceSkeleton;
import com.selmetro.smarthome.ui.device.tuya_process.robovac.TuyaRobovacActivity;
import com.selmetro.smarthome.ui.device.tuya_process.tuya_list_process.TuyaDeviceListProcess;
import com.selmetro.smarthome.ui.device.tuya_process.tuya_list_process.TuyaDeviceListScheduleShowProcess;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.NetworkUtils;
import com.selmetro.smarthome.utils.NewMqttDeviceListManager;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;
import com.selmetro.smarthome.widgt.ring.RingRefreshView;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.UserDeviceAddController;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Implements many listener interfaces so that the list adapter, discovery service, MQTT manager,
 * device helpers and the Tuya SDK wrappers can all call back into one object. Several of these
 * callbacks post a code to handler instead of touching views, so that the UI work happens on the
 * thread that owns the handler. The handler, deviceList and the flags below make up the state that
 * all of these paths share.
 */
public class SelmeTroDeviceFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, DeviceDiscoverService.MdnsDeviceFoundCallback, EufyDeviceListAdapter.DeviceOnCheckedChangeListener, AbsListView.OnScrollListener, DeviceUtils.GetDevicesListCallback, UiUtils.DialogButtonClickListener, AdapterView.OnItemSelectedListener, NewMqttDeviceListManager.IDeviceStatusChangeCallback, DataFromActivityToFragmentCallbck, DeviceFunctionInfoOrAliveStatusCallback, OnDeviceSchedulesOrDeviceRemoveChangeListener, ITuyaDeviceListenerCallback, TuyaBaseController.IGetTuyaControlCallback, LibTuyaLoginCallback, UserInfoUtils.IGetUserSettingCallback, TuyaInitClass.IInitTuyaComponentCallback {
    private static final String TAG = "SelmeTroDeviceFragment";
    /**
     * Message codes read by the switch in handler. Some are posted by this class and others by
     * helpers that are given handler, such as DeviceUtils.getAllInternetDevicesStatus. Every value
     * has to stay distinct, or two cases would collapse into one.
     */
    public static final int MSG_LOAD_DEVICE_DATA_SUCCESS = 1;
    public static final int MSG_USER_NO_DEVICES = 2;
    public static final int MSG_LOCAL_DEVICE_FOUND = 3;
    public static final int MSG_LOAD_CACHE_DATA = 4;
    public static final int MSG_GET_SERVER_DEV_LIST_FAILED = 5;
    public static final int MSG_ON_RESOLVED_LOCAL_DEVICE_FAILED = 80;
    public static final int MSG_ON_SERVICE_FOUND = 9;
    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS = 10;
    public static final int MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED = 11;
    public static final int MSG_GET_LOCAL_DEVICE_STATUS_SUCCESS = 14;
    public static final int MSG_GET_LOCAL_DEVICE_STATUS_FAILED = 15;
    public static final int MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER = 20;
    public static final int MSG_GET_NETSTATE_TIMER = 27;
    public static final int MSG_DEVICE_SERVICE_LOST = 99;
    public static final int MSG_UPDATE_UI = 100;
    public static final int MSG_REFRESH_STOP_REFRESH = 101;
    /**
     * Derived as 101 + 1 = 102, so it must not be given to any other code.
     */
    public static final int MSG_REFRESH_LOAD_MORE = MSG_REFRESH_STOP_REFRESH + 1;
    public static final int MSG_NETWORK_DISCONNECT = 201;
    public static final int MSG_SHOW_GUIDE_VIEW = 202;
    public static final int MSG_NETWORK_TIMEOUT = 500;
    public static final int MSG_SERVER_ERROR = 501;
    public static final int MSG_EXE_SUCCESS = 502;
    public static final int MSG_EXE_STATUS_UNKNOWN = 503;
    public static final int MSG_LOCAL_CMD_EXE_OVER = 222;
    public static final int MSG_UPDATE_LAN_DATA_LIST = 1891;

    /**
     * Static, so its value is shared by every instance of this fragment. It is set by
     * onMqttBrokerConnected and cleared by onMqttBrokerDisconneted and onDestroy.
     * getServerDeviceListOK reads it to decide whether to post the delayed dialog-timeout retry.
     */
    public static boolean ifMqttBrokerConneted = false;
    public static final int MSG_GET_ALL_LOCAL_DEVICES_STATUS_OVER = 678;
    public static final int MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER = 26;
    public static final int MSG_DEVICE_NO_LONGER_EXIST = 303;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS = 55;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_ERROR = 56;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_FAILED = 58;
    public static final int MSG_TIMEOUT_TO_DISSMISS_DIALOG = 2455;
    public static final int MSG_CMD_ALL_INTERNET_STATUS_UPDATE = 799;
    public static final int MSG_GET_WLAN_STATE = 1899;
    /**
     * Base delay added to every schedule-driven poll delay computed for
     * MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS, so the next poll is at least 10 s away even
     * when the schedule is due now.
     */
    static final int TIMER_TIME_MS = 10000;
    static final int LOCALRNET_TIMER_TIME_MS = 3000;
    /**
     * Delay in ms used by both scheduleInternetGetAllDeviceStatus and
     * scheduleLocalnetGetAllDeviceStatus.
     */
    static final int INTERNET_TIMER_TIME_MS = 8000;
    public static final int MSG_UPDATE_LIST = 1890;
    public static final int MSG_GET_ALL_LIST_FAILED = 390;
    public static final int MSG_GET_ALL_LIST_OK = 391;
    public static final int MSG_GET_ALL_LIST_OK_NODEVICE = 392;
    public static final int MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS = 580;
    /**
     * Written by onScroll, which also tracks the index of the last visible row.
     */
    private int visibleItemCount;
    ArrayList<Integer> intList = new ArrayList<Integer>();
    ProgressBar loadProgress;
    LinearLayout loadFailed;
    TextView serverErr;
    StateButton bt_load_again;
    ListView devicesLv;
    private EufyDeviceListAdapter adapter;
    TextView noteTv;
    Context ctx;
    RingRefreshView refreshview;
    LinearLayout noDeviceLayout;
    RelativeLayout tv1;
    LinearLayout networkNote;
    TextView ltv;
    /**
     * Live Realm result of every stored device, reassigned on each load. MSG_LOCAL_DEVICE_FOUND
     * walks it to match discovered devices by MAC address.
     */
    RealmResults<EufyWifiDevice> deviceRealmResultList;
    RealmResults<group> groupRealmResultList;
    LinearLayout forGuideViewAll, forGuideView_1, forGuideView_2;
    /**
     * The single list that the adapter displays and that the DeviceUtils, MQTT and Tuya helpers
     * fill and update. It is static, so it outlives a fragment instance; onCreateView clears it
     * before a new adapter is built on it. The polling thread passes it to DeviceUtils while the
     * main thread reads it.
     */
    public static ArrayList<DeviceListItem> deviceList = new ArrayList<DeviceListItem>();
    ArrayList<LocalDevice> localDevicesList = new ArrayList<LocalDevice>();
    /**
     * These three flags record whether a poll timer is pending. The schedule methods set them, and
     * the timer and result cases clear them.
     */
    boolean ifInternetScheduled = false;
    boolean ifNetstateScheduled = false;
    boolean ifLocalnetScheduled = false;
    Dialog chkDialog, appChkDialog, groupDialog, deleteDialog;
    RelativeLayout deviceFragmengt, lvLayout;
    RelativeLayout mWholeLayout;
    Runnable locanetDeviceStateRunnable;
    Runnable internetDeviceStateRunnable;

    /**
     * True from onStop until the next handlerResume. Every self-repeating message checks it before
     * posting itself again, and worker threads check it before they start a request. Together with
     * the message purge in onStop, this is what stops polling while the screen is hidden.
     */
    boolean activityStop = false;

    /**
     * onAttach also sets this field, by casting the host activity, so a later call to this setter
     * replaces the host as the receiver of refresh events.
     */
    public void setRefreshDeviceCallback(RefreshDeviceCallback refreshDeviceCallback) {
        this.refreshDeviceCallback = refreshDeviceCallback;
    }

    RefreshDeviceCallback refreshDeviceCallback;

    void scheduleNetState() {

    }

    //获取局域网、internet设备状态 开启定时
    void scheduleInternetGetAllDeviceStatus() {

        // The flag is set even when the fragment is stopped and nothing gets posted.
        // removeMessages drops every queued copy, so the loop runs at most once. Clearing them
        // first keeps a single poll timer pending, which fires 8000 ms after this call.
        ifInternetScheduled = true;

        while (handler.hasMessages(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER)) {
            handler.removeMessages(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER);
        }

        if (!activityStop) {
            handler.sendEmptyMessageDelayed(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER, INTERNET_TIMER_TIME_MS);
        }
    }

    /**
     * Same de-duplication as the internet variant, and it uses the same 8000 ms delay. When
     * MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER is handled, it only clears the flag and any queued
     * copies; it does not start a request.
     */
    void scheduleLocalnetGetAllDeviceStatus() {

        ifLocalnetScheduled = true;

        while (handler.hasMessages(MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER)) {
            handler.removeMessages(MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER);
        }

        if (!activityStop) {
            handler.sendEmptyMessageDelayed(MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER, INTERNET_TIMER_TIME_MS);
        }

    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment, which is the main thread. The worker threads below deliver all their
     * results through it. onStop and onDestroy purge all of its messages and runnables.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Runs at most once per fragment instance because ifEnterShowGuide is never reset,
                // and only while the host's tab 0 is selected. The two guide steps are chained:
                // tapping the first shows the second. Tapping the second hides the overlay and
                // stores "false" under device_page_first_use. From then on, handlerResume sees a
                // non-empty value and leaves ifShowFirstDeviceGuid false.
                case MSG_SHOW_GUIDE_VIEW:
                    if (!ifEnterShowGuide) {
                        ifEnterShowGuide = true;
                        forGuideViewAll.setVisibility(View.VISIBLE);
                        if (getActivity() != null) {
                            if (((SelmeTroActivityMainRefactor)getActivity()).getTabSelected() == 0) {
                                EasyGuideViewUtil.showGuideViewBelow((AppCompatActivity) getActivity(), forGuideView_1, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EasyGuideViewUtil.showGuideViewBelow((AppCompatActivity) getActivity(), forGuideView_2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                forGuideViewAll.setVisibility(View.GONE);
                                                ifShowFirstDeviceGuid = false;
                                                UserInfoUtils.setNormalSetting("device_page_first_use", "false");
                                            }
                                        }, 2, R.string.devices_first_device_guide_2, R.string.bulb_group_add_bulbs_done);

                                    }
                                }, 1, R.string.devices_first_device_guide_1, R.string.configure_device_power_bt_next);
                            }
                        }
                    }

                    break;
                case MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER:
                    ifLocalnetScheduled = false;
                    if (!activityStop) {
                        while (handler.hasMessages(MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER)) {
                            handler.removeMessages(MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER);
                        }
                        Log.d(TAG, "3000 ms reach and timer to invoke getLocalDeviceStatus again from Local");
                    }
                    break;
                // A repaint loop that runs once a second. Queued copies are dropped, the adapter
                // is repainted from deviceList, and the message is posted again after 1000 ms for
                // as long as the adapter exists and the fragment is not stopped. When the network
                // is up, the banner is hidden only if the last WLAN check found one, but noteTv is
                // given the server-unreachable text either way.
                case MSG_UPDATE_LIST:
                    while (handler.hasMessages(MSG_UPDATE_LIST)) {
                        handler.removeMessages(MSG_UPDATE_LIST);
                    }

                    if (!activityStop) {
                        SelmeTroActivityMainRefactor mainActivity = (SelmeTroActivityMainRefactor) getActivity();
                        if (SelmeTroActivityMainRefactor.networkConnected) {
                            if (ifHasWlan) {
                                networkNote.setVisibility(View.GONE);
                            }
                            noteTv.setText(getString(R.string.unable_access_server));
                        } else {
                            noteTv.setText(getString(R.string.disconnected_from_network));
                            networkNote.setVisibility(View.VISIBLE);
                        }

                        if (adapter != null) {
                            adapter.updateData(deviceList, false);
                            handler.sendEmptyMessageDelayed(MSG_UPDATE_LIST, 1000);
                        }

                    }

                    break;
                // Results of a server status poll, posted by
                // DeviceUtils.getAllInternetDevicesStatus. Clearing isIfGetAllInternetStateOn and
                // any queued duplicates means only the first result of a burst is handled.
                case MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED:
                case MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS:
                    isIfGetAllInternetStateOn = false;

                    while (handler.hasMessages(MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED)) {
                        handler.removeMessages(MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED);
                    }
                    while (handler.hasMessages(MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS)) {
                        handler.removeMessages(MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS);
                    }

                    if (!activityStop) {
                        if (msg.what == MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS) {
                            // dstList was filled by the poll thread with the devices' schedule
                            // timers. The latest one decides when to poll next, measured in the
                            // user's stored timezone, or in the phone's default timezone when none
                            // is stored.
                            lastDeviceScheduleTimerInfo = NewMqttDeviceListManager.getInstance().getLatestDeviceScheduleTimerInfo(dstList);
                            Log.d("timer", "lastDeviceScheduleTimerInfo = " + lastDeviceScheduleTimerInfo);
                            if (lastDeviceScheduleTimerInfo != null) {
                                Calendar calendar = Calendar.getInstance();
                                String timezoneId = null;
                                RenveVikUserInfo userInfo = RenveVikAPP.mRealm.where(RenveVikUserInfo.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();
                                if (userInfo != null) {
                                    timezoneId = userInfo.getTimezone();
                                }
                                if (timezoneId == null || timezoneId.equals("")) {
                                    timezoneId = TimeZone.getDefault().getID();
                                }
                                calendar.setTimeZone(TimeZone.getTimeZone(timezoneId));
                                calendar.setTimeInMillis(System.currentTimeMillis());
                                // The difference between the schedule start and the current clock
                                // time, kept as separate hour and minute parts that can each be
                                // negative. For example, a start of 15:10 at 14:40 gives hour = 1
                                // and minute = -30.
                                int hour = lastDeviceScheduleTimerInfo.getStart_hour() - calendar.get(Calendar.HOUR_OF_DAY);
                                int minute = lastDeviceScheduleTimerInfo.getStart_minute() - calendar.get(Calendar.MINUTE);
                                // a range schedule whose start has passed waits for its end instead
                                if (lastDeviceScheduleTimerInfo.getType() == 2) {
                                    if (hour < 0 || hour == 0 && minute < 0) {
                                        hour = lastDeviceScheduleTimerInfo.getEnd_hour() - calendar.get(Calendar.HOUR_OF_DAY);
                                        minute = lastDeviceScheduleTimerInfo.getEnd_minute() - calendar.get(Calendar.MINUTE);
                                    }
                                }
                                // Delay = 10000 ms plus seconds to the target. For the 15:10 case
                                // at 14:40: 10000 + 1000 × (3600 − 1800) = 1,810,000 ms. When hour
                                // is not positive, only a positive minute counts: a start of 14:30
                                // at 14:10 gives hour 0, minute 20, so 10000 + 1,200,000 ms. When
                                // both parts are not positive, the delay is the bare 10000 ms.
                                handler.sendEmptyMessageDelayed(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER, TIMER_TIME_MS + 1000 * (hour > 0 ? (hour * 3600 + 60 * minute) : (minute > 0 ? minute * 60 : 0)));
                                Log.d("timer", "hour = " + hour + ", minute = " + minute + ", ( hour <= 0?(minute <= 0?0:minute*60):hour*3600+60*minute) = " + (hour * 3600 + 60 * minute));
                            }
                            // On success, obj carries the number of statuses returned, as an
                            // Integer. It is compared with the list size minus the Genie entries,
                            // and a mismatch is only logged.
                            ltv.setVisibility(View.VISIBLE);
                            int statusLength = (Integer) msg.obj;
                            int deviceContainStatusLen = deviceList.size() - DeviceUtils.getGenieCount();
                            Log.d("xiaock", "statusLength = " + statusLength + ", deviceList.size() = " + deviceContainStatusLen);
                            if (statusLength != deviceContainStatusLen) {

                                if (activityStop) {
                                    return;
                                }

                                Log.d("xiaock", "MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS will updateData");
                            }
                            // Null tells the control screens, which receive this value as the
                            // accessServerStr extra, that the server answered.
                            accessServerStr = null;
                        } else {
                            // On failure, obj is a String. "updateData" triggers a full reload and
                            // clears the server error. "true" leaves the error as it is. null or
                            // any other text marks the server as unreachable.
                            String ms = (String) msg.obj;
                            if (ms != null && ms.equals("updateData")) {
                                if (activityStop) {
                                    return;
                                }

                                Log.d("xiaock", "MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED will updateData");
                                updateData();
                                accessServerStr = null;
                            } else if (ms == null || !ms.equals("true")) {
                                accessServerStr = "unable_access_server";
                            }
                        }
                        ifInternetScheduled = false;
                    }

                    break;

                // Starts one server status poll. Any queued duplicates are removed so that only
                // one request is in flight per tick. The worker clears and refills dstList while
                // holding its lock, so the refill is never seen half done by another holder of
                // that lock. The helper answers with
                // MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS or _FAILED, and the success
                // branch can schedule the next tick.
                case MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER:
                    Log.d("xiaock", "1. ifInternetScheduled = " + ifInternetScheduled + ", activityStop = " + activityStop + ", isIfGetAllInternetStateOn = " + isIfGetAllInternetStateOn);
                    ifInternetScheduled = false;
                    isIfGetAllInternetStateOn = false;
                    while (handler.hasMessages(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER)) {
                        handler.removeMessages(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER);
                    }
                    if (!activityStop) {
                        Log.d(TAG, "8000 ms reach and timer to invoke getAllInternetDevicesStatus again from http server");
                        Log.d("xiaock", "2. ifInternetScheduled = " + ifInternetScheduled + ", activityStop = " + activityStop + ", isIfGetAllInternetStateOn = " + isIfGetAllInternetStateOn);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (!activityStop) {
                                    isIfGetAllInternetStateOn = true;
                                    synchronized (dstList) {
                                        dstList.clear();
                                        DeviceUtils.getAllInternetDevicesStatus(handler, deviceList, false, dstList);
                                    }
                                }
                            }
                        }).start();
                        Log.d("xiaock", "3. ifInternetScheduled = " + ifInternetScheduled + ", activityStop = " + activityStop + ", isIfGetAllInternetStateOn = " + isIfGetAllInternetStateOn);
                    }
                    break;

                // A refresh asked for after a command. It passes true and a throwaway list, so
                // dstList and the schedule-driven timer are left alone. deviceHttpExeRespone posts
                // this message three times.
                case MSG_CMD_ALL_INTERNET_STATUS_UPDATE:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DeviceUtils.getAllInternetDevicesStatus(handler, deviceList, true, new ArrayList<DeviceScheduleTimerInfo>());
                        }
                    }).start();

                    break;
                case MSG_UPDATE_UI:
                    if (!activityStop) {
                        while (handler.hasMessages(MSG_UPDATE_UI)) {
                            handler.removeMessages(MSG_UPDATE_UI);
                        }
                        Log.d(TAG, "at SelmeTroDeviceFragment received MSG_UPDATE_UI");
                        if (adapter != null) {
                        }
                    }
                    break;
                case MSG_REFRESH_LOAD_MORE:

                    refreshview.stopLoadMore(true);
                    break;
                case MSG_REFRESH_STOP_REFRESH:
                    refreshview.stopRefresh(true);
                    break;
                // Ends a running pull-to-refresh as failed, marks the server unreachable and tells
                // the host with an empty message. The cached list is reloaded only when obj equals
                // "getDevicesList".
                case MSG_NETWORK_DISCONNECT:
                    if (refreshview.isRefreshing) {
                        refreshview.stopRefresh(false);
                    }
                    accessServerStr = "unable_access_server";
                    ltv.setVisibility(View.GONE);
                    try {
                        if (refreshDeviceCallback != null) {
                            refreshDeviceCallback.onDeviceRefreshFailed("");
                        }
                    } catch (IllegalStateException e){}

                    if (msg.obj != null && !msg.obj.equals("getAllInternetDevicesStatus") && msg.obj.equals("getDevicesList")) {
                        loadDevicesFromCache();
                    }

                    break;
                // Each of these command or result codes only ends the host's refresh indicator.
                case MSG_NETWORK_TIMEOUT:
                case MSG_EXE_SUCCESS:
                case MSG_EXE_STATUS_UNKNOWN:
                case MSG_SERVER_ERROR:
                    try {
                        if (refreshDeviceCallback != null) {
                            refreshDeviceCallback.onDeviceRefreshFinished();
                        }
                    } catch (IllegalStateException e) {

                    }
                    break;
                // Marks the first row whose MAC matches the last part of the device's MAC,
                // ignoring case, with resolve state 4.
                case MSG_ON_RESOLVED_LOCAL_DEVICE_FAILED:
                    try {
                        LocalDevice device = (LocalDevice) msg.obj;

                        for (int i = 0; i < deviceList.size(); i++) {
                            DeviceListItem dli = deviceList.get(i);
                            if (device.getMac4Last().equalsIgnoreCase(dli.getMac())) {
                                dli.setResolveState(4);
                                break;
                            }
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return;
                    }

                    break;
                // A device found on the local network is matched against Realm by MAC address. If
                // its stored IP is already the found IP, the method returns before any write or
                // repaint. Otherwise the new IP, port and local flag are written back, deviceList
                // is rebuilt from Realm and the adapter is reattached. The inner break only leaves
                // the for loop.
                case MSG_LOCAL_DEVICE_FOUND:
                    try {
                        LocalDevice device = (LocalDevice) msg.obj;

                        for (int i = 0; i < deviceRealmResultList.size(); i++) {
                            EufyWifiDevice td = deviceRealmResultList.get(i);
                            Log.d(TAG, "td:" + td.getWifi().getMac() + ", device last mac:" + device.getMac4Last());
                            if (td.getWifi().getMac().equalsIgnoreCase(device.getMac4Last())) {
                                Log.d(TAG, "is at deviceRealmResultList.... online~");

                                EufyWifiDevice tmp = new EufyWifiDevice(deviceRealmResultList.get(i));

                                if (tmp.getIp() != null && tmp.getIp().equals(device.getDeviceIP())) {
                                    return;
                                }

                                tmp.setIp(device.getDeviceIP());
                                tmp.setPort(device.getDevicePort());
                                tmp.setLocalStatus(true);

                                // Realm only accepts writes inside a transaction on its thread.
                                // copyToRealmOrUpdate inserts the object, or replaces the stored
                                // one that has the same primary key.
                                RenveVikAPP.mRealm.beginTransaction();
                                RenveVikAPP.mRealm.copyToRealmOrUpdate(tmp);
                                RenveVikAPP.mRealm.commitTransaction();

                                groupRealmResultList = RenveVikAPP.mRealm.where(group.class).findAll();
                                DeviceUtils.cpRealmListToDeviceItemArrayList(groupRealmResultList, deviceRealmResultList, deviceList, false, device, MSG_LOCAL_DEVICE_FOUND);
                                devicesLv.setAdapter(adapter);
                                if (deviceList.size() > 0) {
                                    loadFailed.setVisibility(View.GONE);
                                }
                                adapter.updateData(deviceList, true);
                                break;
                            }
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return;
                    }
                    break;

                // Rebuilds deviceList from Realm in full-copy mode, passing true, and then
                // switches between the list, the no-device layout and the failure layout. A
                // non-empty deviceList wins even when Realm has no devices, for example when only
                // groups exist.
                case MSG_LOAD_DEVICE_DATA_SUCCESS:
                    Log.d(TAG, "at SelmeTroDeviceFragment received MSG_LOAD_DEVICE_DATA_SUCCESS");
                    ltv.setVisibility(View.VISIBLE);
                    refreshview.stopRefresh(true);
                    deviceRealmResultList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
                    groupRealmResultList = RenveVikAPP.mRealm.where(group.class).findAll();
                    DeviceUtils.cpRealmListToDeviceItemArrayList(groupRealmResultList, deviceRealmResultList, deviceList, true, null, MSG_LOAD_DEVICE_DATA_SUCCESS);
                    Log.d(TAG, "=================================load data success deviceRealmResultList = " + deviceRealmResultList + "\n deviceList = " + deviceList);
                    loadProgress.setVisibility(View.GONE);
                    if (deviceRealmResultList.size() > 0) {
                        noDeviceLayout.setVisibility(View.GONE);
                        tv1.setVisibility(View.VISIBLE);
                        loadFailed.setVisibility(View.GONE);
                    } else {
                        tv1.setVisibility(View.GONE);
                    }
                    if (deviceList.size() > 0) {
                        loadProgress.setVisibility(View.GONE);
                        tv1.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            if (deviceList.size() > 0) {
                                loadFailed.setVisibility(View.GONE);
                            }
                            adapter.updateData(deviceList, true);
                        }
                    } else {
                        tv1.setVisibility(View.GONE);
                        noDeviceLayout.setVisibility(View.VISIBLE);
                        loadFailed.setVisibility(View.GONE);
                    }
                    break;
                case MSG_LOAD_CACHE_DATA:
                    loadDevicesFromCache();
                    break;
                case MSG_DEVICE_SERVICE_LOST:
                    if (adapter != null) {
                        adapter.updateData(deviceList, false);
                    }
                    break;
                // A loop that repeats every 4500 ms while the fragment is running. Queued copies
                // are dropped first, so each pass leaves exactly one copy pending.
                case MSG_UPDATE_LAN_DATA_LIST:
                    while (handler.hasMessages(MSG_UPDATE_LAN_DATA_LIST)) {
                        handler.removeMessages(MSG_UPDATE_LAN_DATA_LIST);
                    }
                    if (!activityStop) {
                        getLanStatusOption();
                        handler.sendEmptyMessageDelayed(MSG_UPDATE_LAN_DATA_LIST, 4500);
                    }
                    break;
                // All three codes first tell the host the refresh failed, using the
                // disconnected-from-network text. Success then records that a Tuya device exists
                // and starts Tuya initialisation, with this fragment receiving the
                // IInitTuyaComponentCallback result.
                case MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS:
                case MSG_GET_USER_SETTING_FROM_SERVER_FAILED:
                case 998:
                    try {
                        if (refreshDeviceCallback != null) {
                            refreshDeviceCallback.onDeviceRefreshFailed(getString(R.string.disconnected_from_network));
                        }
                    } catch (IllegalStateException e) {

                    }
                    ifGetUserSetting = false;
                    if (msg.what == MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS) {
                        RenveVikAPP.getmSingleton().setIfHasTuyaDevice(true);
                        UserInfoUtils.processTuyaInit(SelmeTroDeviceFragment.this);
                    } else if (msg.what == MSG_GET_USER_SETTING_FROM_SERVER_FAILED) {
                        scheduleNetState();
                    }
                    ifNetstateScheduled = false;
                    if (!activityStop) {
                        // For code 998, obj names the request that failed. "getDevicesList" falls
                        // back to the cache. A status or user-settings request switches the banner
                        // to disconnected, marks the server unreachable and clears
                        // isIfGetAllInternetStateOn so that the next poll may start. "removeGroup"
                        // closes the deleting dialog and shows a toast.
                        if (msg.what == 998) {
                            Log.d(TAG, "SelmeTroDeviceFragment received MSG_NO_NETWORK..." + msg.obj);
                            if (msg.obj != null && ((String) msg.obj).equals("getDevicesList")) {
                                if (refreshview.isRefreshing) {
                                    refreshview.stopRefresh(false);
                                }
                                loadDevicesFromCache();
                            } else if (msg.obj != null && (((String) msg.obj).equals("getAllInternetDevicesStatus") || msg.obj.equals("getUserSettings"))) {
                                noteTv.setText(getString(R.string.disconnected_from_network));
                                accessServerStr = "unable_access_server";
                                groupRealmResultList = RenveVikAPP.mRealm.where(group.class).findAll();
                                if (adapter != null) {
                                    adapter.updateData(deviceList, false);
                                }
                                isIfGetAllInternetStateOn = false;
                            } else if (msg.obj != null && msg.obj.equals("removeGroup")) {
                                UiUtils.dismissDialog(deleteDialog);
                                Toast.makeText(ctx, getString(R.string.delete_group_failed), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;

                // substring(4) drops the first four characters of the localized add-device title
                // before formatting it into the message. Calling onResume directly reruns the
                // resume work, which includes Tuya init and the dialog timeout.
                case MSG_DEVICE_NO_LONGER_EXIST:
                    String deviceStr = getString(R.string.add_device_title).substring(4);
                    ToastUtil.showToast(String.format(getString(R.string.android_device_666_no_longer_exist), deviceStr));
                    onResume();
                    break;

                case MSG_GET_ALL_LIST_FAILED:
                    getServerDeviceListFailed();
                    break;
                case MSG_GET_ALL_LIST_OK:
                    getServerDeviceListOK();
                    break;
                case MSG_GET_ALL_LIST_OK_NODEVICE:
                    getServerDeviceNoDevice();
                    break;
                // Both codes close the deleting dialog that onOKClicked opened before calling
                // GroupUtils.removeGroup with this handler. 600 reruns onResume, and 601 shows the
                // delete-failed toast.
                case 600:
                    UiUtils.dismissDialog(deleteDialog);
                    onResume();
                    break;
                case 601:
                    UiUtils.dismissDialog(deleteDialog);
                    Toast.makeText(ctx, getString(R.string.delete_group_failed), Toast.LENGTH_SHORT).show();
                    break;
                case 1000:
                    initTuyaAll();
                    break;

                // Checks WLAN on a new thread that posts the next check 8000 ms later. The thread
                // posts even if the fragment stops meanwhile; that next delivery then sees
                // activityStop, clears any queued copies and returns, which ends the loop.
                case MSG_GET_WLAN_STATE:

                    if (activityStop) {
                        while (handler.hasMessages(MSG_GET_WLAN_STATE)) {
                            handler.removeMessages(MSG_GET_WLAN_STATE);
                        }
                        return;
                    }

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ifHasWlan = NetworkUtils.ifHasWlan();
                            handler.sendEmptyMessageDelayed(MSG_GET_WLAN_STATE, 8000);
                        }
                    }).start();

                    break;

                // Re-initialises the MQTT controllers when the app reports a network connection. A
                // non-null obj (getServerDeviceListOK sends 1) also rebuilds the check dialog.
                // That rebuild calls getDevicesOK, which runs getServerDeviceListOK again, which
                // can post this timeout again 4 s later. This repeats until the broker connects,
                // the dialog is showing or the network is down. Dismissing a dialog whose window
                // token is gone throws BadTokenException, which is caught here.
                case MSG_TIMEOUT_TO_DISSMISS_DIALOG:
                    if (RenveVikAPP.networkConnected) {
                        mqttRefactorInit();
                    }

                    if (msg.obj != null) {
                        initChkDialog(true);
                    }

                    try {
                        UiUtils.dismissDialog(chkDialog);
                    } catch (WindowManager.BadTokenException wbe) {

                    }
                    break;
                case 2566: {
                    String did = (String) msg.obj;
                    if (did != null && !"".equals(did)) {
                    }
                    handler.sendEmptyMessage(MSG_TIMEOUT_TO_DISSMISS_DIALOG);
                    break;
                }
                // Only acts while chkDialog is showing. One second later it refreshes the single
                // row at the position carried in SingleStatusListOption, with that option's on/off
                // value.
                case 2567:
                    if (chkDialog.isShowing()) {
                        final SingleStatusListOption singleStatusListOption = (SingleStatusListOption) msg.obj;
                        if (singleStatusListOption != null) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RobotDeviceListItemProcess.getInstance().updateSingleRowInternetDeviceStatus(singleStatusListOption.getPosition(), handler, deviceList.get(singleStatusListOption.getPosition()), singleStatusListOption.isIfOn());
                                }
                            }, 1000);
                        }
                    }
                    break;
                // Inside this Handler subclass, sendEmptyMessage is the handler's own method, so
                // both codes queue a list repaint.
                case 5714:
                case 5715:
                    Log.d("status", "received " + ((msg.what == 5714) ? "MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_SUCCESS_ONLY" : "MSG_INTERNET_UPDATE_ALL_DEVICES_STATUS_FAILED_ONLY") + ".");
                    sendEmptyMessage(MSG_UPDATE_LIST);
                    break;
                default:
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The static list may still hold a previous instance's rows. It is cleared before the new
        // adapter is built on it.
        deviceList.clear();
        // Turns off StrictMode detection for this thread, so disk or network calls made on the
        // main thread are not reported or penalised.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        ctx = getActivity();
        View view = inflater.inflate(R.layout.devices_layout, null);
        loadProgress = (ProgressBar) view.findViewById(R.id.loadProgress);
        loadFailed = (LinearLayout) view.findViewById(R.id.loadFailed);
        loadFailed.setVisibility(View.GONE);
        serverErr = (TextView) view.findViewById(R.id.tv_load_error_tips);
        serverErr.setText(getString(R.string.disconnected_from_network));
        bt_load_again = (StateButton) view.findViewById(R.id.bt_load_again);
        bt_load_again.setOnClickListener(this);
        loadProgress.setVisibility(View.VISIBLE);
        devicesLv = (ListView) view.findViewById(R.id.devicesLv);
        noteTv = (TextView) view.findViewById(R.id.noteTv);
        deviceRealmResultList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
        Log.d(TAG, "id = " + UserInfoUtils.getuidDatabase());
        tv1 = (RelativeLayout) view.findViewById(R.id.tv1);
        devicesLv.setOnScrollListener(this);
        refreshview = (RingRefreshView) view.findViewById(R.id.refreshview);
        refreshview.setCanRefresh(true);
        refreshview.setCanLoad(true);
        // While stopped, a pull only ends the spinner through a message; otherwise it starts a
        // full reload from the server.
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (activityStop) {
                    handler.sendEmptyMessage(MSG_REFRESH_STOP_REFRESH);
                } else {
                    updateData();
                }
            }

            @Override
            public void onLoadMore() {
            }
        });

        // Passing this as the adapter's listener is what routes row switch taps to
        // onSwitchClickListener.
        adapter = new EufyDeviceListAdapter(ctx, deviceList, this, getActivity());
        devicesLv.setAdapter(adapter);
        devicesLv.setOnItemClickListener(this);
        devicesLv.setOnItemSelectedListener(this);
        initView(view);
        // Passes handler to BaseActivity's static setter.
        BaseActivity.setmHandler(handler);

        mWholeLayout = (RelativeLayout) view.findViewById(R.id.deviceFragmengt);

        chkDialog = new Dialog(ctx);
        chkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // initChkDialog ends with getDevicesOK, so the first render is posted as
        // MSG_GET_ALL_LIST_OK and built from the Realm cache before any server answer.
        initChkDialog(ifMqttBrokerConneted);

        appChkDialog = new Dialog(ctx, R.style.DialogSlideAnim);
        // mWholeLayout is reassigned here, so the dialogs built below and later are attached to
        // R.id.mWholeLayout, not R.id.deviceFragmengt.
        mWholeLayout = (RelativeLayout) view.findViewById(R.id.mWholeLayout);

        // The tag "app_need_update" is handed back to onOKClicked and onCancelClicked so that they
        // can tell this dialog from the group warning.
        UiUtils.initProgressDialogThreeAll(appChkDialog, ctx, R.layout.dialog_three_all,
                mWholeLayout, getString(R.string.preconfigured_device_request_sent_failed_title_error), getString(R.string.devices_need_new_app_version),
                this, "app_need_update", null, getString(R.string.firm_update_failed_later), getString(R.string.firmware_update_check_window_right_update_now));
        return view;
    }

    /**
     * Rebuilds the loading dialog; a failure to build it is swallowed. getDevicesOK then runs on
     * every call, so each call also posts a list rebuild.
     */
    void initChkDialog(boolean ifMqttConnected) {
        try {
            UiUtils.initProgressDialog(chkDialog, ctx, R.layout.loading_dialog,
                    mWholeLayout, getString(R.string.loading_loading), null, null, null);
        } catch (Exception e) {

        }
        getDevicesOK();
    }

    void initView(View v) {
        noDeviceLayout = (LinearLayout) v.findViewById(R.id.noDeviceLayout);
        noDeviceLayout.setVisibility(View.GONE);
        tv1.setVisibility(View.GONE);
        deviceFragmengt = (RelativeLayout) v.findViewById(R.id.deviceFragmengt);
        networkNote = (LinearLayout) v.findViewById(R.id.networkNote);
        ltv = (TextView) v.findViewById(R.id.ltv);
        forGuideViewAll = (LinearLayout) v.findViewById(R.id.forGuideViewAll);
        forGuideView_1 = (LinearLayout) v.findViewById(R.id.forGuideView_1);
        forGuideView_2 = (LinearLayout) v.findViewById(R.id.forGuideView_2);
    }

    /**
     * Stays true until the first WLAN check on a worker thread replaces it.
     */
    boolean ifHasWlan = true;
    boolean ifEnterShowGuide = false;

    boolean ifShowFirstDeviceGuid = true;
    boolean ifGetUserSetting = false;
    boolean isIfGetAllInternetStateOn = false;
    boolean cpDeviceListException = false;
    /**
     * Null while the server is reachable, and "unable_access_server" after a failed or
     * disconnected request. The value is passed to control screens as an extra.
     */
    String accessServerStr = null;

    /**
     * The resume work runs twice: now, and again 1 s later through resumeRunnable. onStop removes
     * the delayed copy if the fragment stops first.
     */
    @Override
    public void onResume() {
        super.onResume();
        handlerResume();
        handler.postDelayed(resumeRunnable, 1000);

    }

    /**
     * activityStop is cleared first so that the loops started later are allowed to repeat. The
     * guide is due when device_page_first_use is empty or not set. The list is repainted here only
     * after a Tuya login, and the dialog timeout is posted without obj, so it re-inits MQTT and
     * dismisses the dialog but does not rebuild the list.
     */
    private void handlerResume() {
        activityStop = false;
        Log.d(TAG, "Device Fragment onResume...");
        try {
            if (refreshDeviceCallback != null) {
                refreshDeviceCallback.onDeviceRefreshStart();
            }
        } catch (IllegalStateException e) {

        }

        ifShowFirstDeviceGuid = TextUtils.isEmpty(UserInfoUtils.getNormalSetting("device_page_first_use"));

        initTuyaAll();

        if (adapter != null) {
            if (ifTuyaLoginSuccess) {
                adapter.updateData(deviceList, true);
            }
        }

        handler.sendEmptyMessageDelayed(MSG_TIMEOUT_TO_DISSMISS_DIALOG, 4000);

        // Registers as the listener of the robovac controller currently held by
        // TuyaDeviceSkeleton; onDestroy removes this fragment from every robovac controller.
        RobovacTuyaController controller = (RobovacTuyaController) TuyaDeviceSkeleton.getInstance().getCurRobovacTuyaController();
        Log.d(TAG, "onTuyaDeviceRemoved() controller" + controller);
        if (controller != null) {
            controller.setiTuyaDeviceListenerClientCallback(this);
        }
    }

    /**
     * Skipped when the host is gone or finishing. Exceptions are only printed, so a failure here
     * cannot crash the delayed post.
     */
    private Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {

            try {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    handlerResume();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * ifGetUserSettingOn lets only one fetch run at a time. Both onGetUserSettingsSuccess and
     * onGetUserSettingFailed clear it, so the flag stays set until one of them runs.
     */
    private void doGetUserSettingWithCallback() {
        if (!ifGetUserSettingOn) {
            ifGetUserSettingOn = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UserInfoUtils.getUserSettingsWithCallback(SelmeTroDeviceFragment.this);
                }
            }).start();
        }
    }

    /**
     * Starts three loops at once: one server status poll, the 8 s WLAN check and the 1 s repaint.
     * The poll and repaint handlers drop queued duplicates, so calling this after every list
     * result does not add copies of those two.
     */
    void startGetStatusThreads() {
        handler.sendEmptyMessage(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER);
        handler.sendEmptyMessage(MSG_GET_WLAN_STATE);
        handler.sendEmptyMessage(MSG_UPDATE_LIST);
    }

    /**
     * DeviceUtils.getDevicesAndGroups runs on a new thread and reports through getDevicesOK,
     * getDevicesOKNoDevices or getDevicesFailed, which move the result to the main thread. Nothing
     * is requested while the fragment is stopped.
     */
    public void updateData() {

        if (!activityStop) {
            try {
                UserInfoUtils.getNormalSetting("first_login");

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DeviceUtils.getDevicesAndGroups(SelmeTroDeviceFragment.this);
                    }
                }).start();
            } catch (OutOfMemoryError e) {

            }

        }

    }

    void initGridData() {
        Log.d(TAG, "initAll GridData....");
        loadDevicesFromCache();
    }

    @Override
    protected String tag() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_load_again:
                updateData();
                break;
            default:
                break;
        }
    }

    boolean ifHasGroup = false;

    /**
     * A group with no members, or with exactly one, shows a warning whose tag "group_dialog" sends
     * Yes to onOKClicked (delete) and Cancel to onCancelClicked (open anyway). The del* fields are
     * filled on every call, so those handlers act on the last group checked. The off count
     * includes offline bulbs: 2 on, 1 off and 3 offline give delOn 2 and delOff 4. Returns true
     * when the dialog was shown, and callers then stop.
     */
    boolean ifShowGroupCountNotOkDialog(int offline, DeviceListItem dli) {
        int gItemSize = 0;
        boolean ifShow = false;

        RealmList<group_item> giList = dli.getGr().getGroup_items();
        if (giList != null)
            gItemSize = giList.size();
        // Created once and reused for each later group warning.
        if (groupDialog == null) {
            groupDialog = new Dialog(ctx, R.style.DialogSlideAnim);
        }

        if (gItemSize == 1) {
            UiUtils.initProgressDialogThreeAll(groupDialog, ctx, R.layout.dialog_three_all,
                    mWholeLayout, getString(R.string.warnings), getString(R.string.bulb_groups_1_device_delete_tips),
                    this, "group_dialog", null, getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));
            ifShow = true;
        } else if (gItemSize == 0) {
            UiUtils.initProgressDialogThreeAll(groupDialog, ctx, R.layout.dialog_three_all,
                    mWholeLayout, getString(R.string.warnings), getString(R.string.bulb_groups_no_device_delete_tips),
                    this, "group_dialog", null, getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));
            ifShow = true;
        }

        delGroupId = dli.getGroup_id();
        delGroupName = dli.getGroup_name();
        delGroupProductCode = dli.getProductCode();
        LightGroupStatus lightGroupStatus = dli.getLightGroupStatus();
        delOn = lightGroupStatus == null ? 0 : lightGroupStatus.getNum_on();
        delOff = lightGroupStatus == null ? 0 : lightGroupStatus.getNum_off() + lightGroupStatus.getNum_offline();

        if (ifShow) {
            UiUtils.showDialog(groupDialog);
        }

        return ifShow;
    }

    /**
     * Posts NODEVICE only when Realm holds neither devices nor groups. In every other case it
     * posts OK, which rebuilds the list from these results.
     */
    void loadDevicesFromCache() {
        RealmResults<EufyWifiDevice> reses = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
        deviceRealmResultList = reses;
        groupRealmResultList = RenveVikAPP.mRealm.where(group.class).findAll();
        if (deviceRealmResultList.size() == 0 && groupRealmResultList.size() == 0) {
            handler.sendEmptyMessage(MSG_GET_ALL_LIST_OK_NODEVICE);
        } else {
            handler.sendEmptyMessage(MSG_GET_ALL_LIST_OK);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClickOption(position);
    }

    /**
     * Opens the control screen for a tapped row, choosing it by product code. The device is read
     * fresh from Realm by id, and the copy stored on the row is used only when Realm has none. The
     * current device id, for non-groups, and the product code are saved in UserInfoUtils before
     * the screen starts. Products that ProjectUtils does not support open the update dialog
     * instead.
     */
    void onItemClickOption(int pos) {
        try {
            DeviceListItem dli = deviceList.get(pos);
            EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", dli.getDevice_id()).findFirst();
            EufyWifiDevice td = device != null ? device : dli.getDevice();

            if (!dli.isIfGroup()) {
                UserInfoUtils.setCurrentDeviceId(dli.getDevice_id());
            }

            UserInfoUtils.setCurrentDeviceProductCode(dli.getProductCode());
            try {
                Dialog itemClickDialog = new Dialog(getActivity(), R.style.DialogSlideAnim);
                UiUtils.initProgressDialog(itemClickDialog, getActivity(), R.layout.loading_dialog,
                        deviceFragmengt, "Loading", null, null, new Dialog.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                            }
                        });
                itemClickDialog.show();
                itemClickDialog.dismiss();
            } catch (WindowManager.BadTokenException badTokenException) {

            }
            if (!ProjectUtils.ifProductSupport(dli.getProductCode())) {
                UiUtils.showDialog(appChkDialog);
            } else {
                // tdli keeps the tapped group for onCancelClicked. When the member-count warning
                // is shown, nothing is opened here. Otherwise the group's on, off and offline
                // counts go to the matching group screen with request code 999. T1013 and T1604
                // groups also pass their members' device ids, in the order of group_items. cls is
                // a one-element array used as a holder for the chosen class.
                if (dli.isIfGroup()) {
                    tdli = dli;
                    int on = 0, off = 0, offline = 0;
                    final Class<?>[] cls = {null};
                    boolean ifShow = false;
                    if (dli.getGr() != null)
                        ifShow = ifShowGroupCountNotOkDialog(offline, dli);
                    if (!ifShow) {
                        LightGroupStatus groupStatus = dli.getLightGroupStatus();
                        if (groupStatus != null) {
                            on = groupStatus.getNum_on();
                            off = groupStatus.getNum_off();
                            offline = groupStatus.getNum_offline();
                        }
                        String[] deviceIds = null;

                        if ("T1011".equals(dli.getProductCode()) || "T1012".equals(dli.getProductCode())) {
                            cls[0] = BulbGroupControllerActivity.class;
                        } else if ("T1013".equals(dli.getProductCode()) || "T1604".equals(dli.getProductCode())) {
                            cls[0] = BulbGroupControllerT1013Activity.class;
                            if (dli.getGr() != null && dli.getGr().getGroup_items() != null) {
                                deviceIds = new String[dli.getGr().getGroup_items().size()];
                                int i = 0;
                                for (group_item gi : dli.getGr().getGroup_items()) {
                                    deviceIds[i++] = gi.getDevice_id();
                                }
                            }

                        }
                        if (cls[0] != null) {
                            startActivityForResult(new Intent(getActivity(), cls[0])
                                            .putExtra("local_code", dli.getLocalCode())
                                            .putExtra("deviceIds", deviceIds)
                                            .putExtra("group_id", dli.getGroup_id())
                                            .putExtra("group_name", dli.getGr().getGroup_name())
                                            .putExtra("product_code", dli.getProductCode())
                                            .putExtra("on", on)
                                            .putExtra("off", off)
                                            .putExtra("offLine", offline)
                                    , 999);
                        }
                    }
                } else if ("T2103".equals(td.getProduct().getProduct_code()) ||
                        "T2107".equals(td.getProduct().getProduct_code()) ||
                        "T2111".equals(td.getProduct().getProduct_code()) ||
                        "T2106".equals(td.getProduct().getProduct_code()) ||
                        "T2105".equals(td.getProduct().getProduct_code())) {
                    // For robot products the LAN status is preferred over the server status, and
                    // either one is used only when its device is online.
                    Log.d(TAG, pos + " clicked," + "td.getLocalStatus():" + td.getLocalStatus() + ", td.getProduct().getProduct_code() = " + td.getProduct().getProduct_code());

                    CleaningStatus cleaningStatus = null;
                    RobotDeviceStatus localStatus = dli.getCurLocalStatus() == null ? null : dli.getCurLocalStatus();
                    RobotDeviceStatus internetStatus = dli.getCurHttpStatus() == null ? null : dli.getCurHttpStatus();
                    int mode = 0, battery = 100, error_code = 0;
                    boolean ifCharging = false;

                    if (localStatus!=null && localStatus.is_online()) {
                        cleaningStatus = localStatus.getCleaningStatus();
                    } else if (internetStatus!=null && internetStatus.is_online()) {
                        cleaningStatus = internetStatus.getCleaningStatus();
                    }
                    // a robot whose MCU is being upgraded can't be opened
                    if (("T2107".equals(td.getProduct().getProduct_code())||
                            "T2111".equals(td.getProduct().getProduct_code()) ||
                            "T2106".equals(td.getProduct().getProduct_code()))&&
                            cleaningStatus != null) {
                        if (dli.getCurHttpStatus() != null && dli.getCurHttpStatus().is_online() && cleaningStatus != null) {
                            if (cleaningStatus.getMode() == 6) {
                                DialogUtil.showConfirmDialog(getActivity().getSupportFragmentManager(),
                                        new ConfirmDialog.Builder()
                                                .setPositiveTextId(R.string.eh_ok)
                                                .setStrMsgId(R.string.t2107_device_mcu_is_upgrading)
                                );
                                return;
                            }
                        } else if (dli.getCurLocalStatus().is_online() && cleaningStatus != null
                                && cleaningStatus.isIfUpdating()) {
                            DialogUtil.showConfirmDialog(getActivity().getSupportFragmentManager(),
                                    new ConfirmDialog.Builder()
                                            .setPositiveTextId(R.string.eh_ok)
                                            .setStrMsgId(R.string.t2107_device_mcu_is_upgrading)
                            );
                            return;
                        }

                    }

                    // Without a usable status, the screen opens with mode 0, battery 100, error 0
                    // and not charging. A charger status of exactly 1 counts as charging.
                    if (cleaningStatus != null) {
                        mode = cleaningStatus.getMode();
                        battery = cleaningStatus.getBattery_capacity();
                        error_code = cleaningStatus.getError_code();
                        ifCharging = cleaningStatus.getCharger_status() == 1 ? true : false;
                        Log.d("charge", "cleaningStatus.getCharger_status = " + cleaningStatus.getCharger_status());
                    }

                    // Uses request code 100, unlike the other screens, which use 999. The service
                    // name is built from a fixed "eufy_T2103_" prefix plus the Wi-Fi MAC.
                    startActivityForResult(new Intent(getActivity(), WifiRobotActivity.class)
                                    .putExtra("ip", td.getIp())
                                    .putExtra("port", td.getPort())
                                    .putExtra("serviceName", "eufy_T2103_" + td.getWifi().getMac())
                                    .putExtra("device_id", td.getId())
                                    .putExtra("device_name", td.getAlias_name())
                                    .putExtra("device_mac", td.getWifi().getMac())
                                    .putExtra("ifLocalnet", localStatus == null ? false : localStatus.is_online())
                                    .putExtra("ifInternet", internetStatus == null ? false : internetStatus.is_online())
                                    .putExtra("device_name2", td.getProduct().getName())
                                    .putExtra("product_code", td.getProduct().getProduct_code())
                                    .putExtra("mode", mode)
                                    .putExtra("batteryPercent", battery)
                                    .putExtra("ifCharging", ifCharging)
                                    .putExtra("error_code", error_code)
                                    .putExtra("accessServerStr", accessServerStr)
                                    .putExtra("key_code", td.getKey_code())
                                    .putExtra("local_code", td.getLocal_code())
                            , 100);
                } else if (ProductTypeUtils.isTuyaRobovacProduct(td.getProductCode())) {
                    // The controller has to be placed in TuyaDeviceSkeleton before the activity
                    // starts, since only ids and names go in the intent. This screen is started
                    // without a result request.
                    TuyaDeviceSkeleton.getInstance().setRobovacTuyaController(TuyaDeviceListManager.getInstance().getCurController(dli.getDevice_id()));
                    startActivity(new Intent(getActivity(), TuyaRobovacActivity.class)
                            .putExtra("device_id", td.getId())
                            .putExtra("device_name", td.getAlias_name())
                            .putExtra("product_code", dli.getProductCode()));
                } else if ("T1240".equals(td.getProduct().getProduct_code()) ||
                        "T1241".equals(td.getProduct().getProduct_code())) {
                    // The display name falls back to the product name when the alias is empty. Any
                    // exception while building or starting the intent is swallowed, so the list
                    // stays as it is.
                    try {
                        Intent intent = new Intent(getActivity().getApplicationContext(), MainActivity.class);
                        intent.putExtra("deviceId", dli.getDevice_id());
                        intent.putExtra("product_code", td.getProduct().getProduct_code());
                        intent.putExtra("mac", td.getWifi().getMac());
                        intent.putExtra("sn", td.getSn());
                        intent.putExtra("ip", td.getWifi().getIp());
                        intent.putExtra("ssid", td.getWifi().getWifi_ssid());
                        intent.putExtra("room_id", td.getRoom_id());
                        intent.putExtra("genie_ext", td.getGenie_ext());
                        intent.putExtra("room_name", td.getRoom_name());
                        intent.putExtra("name", td.getProduct().getName());
                        intent.putExtra("deviceName", TextUtils.isEmpty(td.getAlias_name()) ? td.getProduct().getName() : td.getAlias_name());
                        startActivityForResult(intent, 999);
                    } catch (Exception e) {

                    }
                } else if ("T1201".equals(td.getProduct().getProduct_code()) ||
                        "T1202".equals(td.getProduct().getProduct_code()) ||
                        "T1203".equals(td.getProduct().getProduct_code()) ||
                        "T1211".equals(td.getProduct().getProduct_code())) {
                    // Each online flag is false when its status object is missing. The row's
                    // current on/off value is passed as on_off.
                    boolean ifLan = dli.getCurLocalStatus() == null ? false : dli.getCurLocalStatus().is_online();
                    boolean ifInternet = dli.getCurHttpStatus() == null ? false : dli.getCurHttpStatus().is_online();
                    Log.d("bug", "at device list page, ifLocalnet = " + ifLan + ", ifInternet = " + ifInternet);
                    startActivityForResult(new Intent(getContext(), PlugControlActivity.class)
                            .putExtra("device_id", td.getId())
                            .putExtra("product_code", td.getProductCode())
                            .putExtra("ifLocalnet", ifLan)
                            .putExtra("ifInternet", ifInternet)
                            .putExtra("grant_by", td.getGrant_by())
                            .putExtra("ip", dli.getIp())
                            .putExtra("local_code", td.getLocal_code())
                            .putExtra("device_name", td.getAlias_name())
                            .putExtra("accessServerStr", accessServerStr)
                            .putExtra("ip", dli.getIp())
                            .putExtra("key_code", td.getKey_code())
                            .putExtra("on_off", dli.getStatus()), 999);
                } else if ("T1011".equals(td.getProduct().getProduct_code()) || "T1012".equals(td.getProduct().getProduct_code())) {
                    // The brightness and colour temperature handed to the bulb screen are resolved
                    // in steps. The saved setting JSON gives them when is_default is false;
                    // otherwise, or on a parse error, they default to 100 and 0. If the bulb is
                    // online and on, the live LAN (or else server) values replace them. If it is
                    // online, off and is_default, they become 0 and -1. Example: a setting with
                    // is_default false, luminous 60 and color_temp 30, for a bulb online but off,
                    // opens with 60 and 30.
                    Log.d(TAG, pos + " clicked," + "td.getLocalStatus():" + td.getLocalStatus() + ", td.getProduct().getProduct_code() = " + td.getProduct().getProduct_code());
                    int lum = 100;
                    int colorTemp = 0;

                    String setting = td.getSetting();
                    boolean isLANOnline = false, isWANOnline = false, defaultStatusLast = true, isTurnOn = false;

                    isLANOnline = (dli.getCurLocalStatus() == null ? false : dli.getCurLocalStatus().is_online());
                    isWANOnline = (dli.getCurHttpStatus() == null ? false : dli.getCurHttpStatus().is_online());

                    try {
                        JSONObject settingObj = new JSONObject(setting);
                        defaultStatusLast = settingObj.getBoolean("is_default");
                        if (!defaultStatusLast) {
                            JSONObject lightSettingObj = settingObj.getJSONObject("light_setting");
                            lum = lightSettingObj.getInt("luminous");
                            colorTemp = lightSettingObj.getInt("color_temp");
                        }
                    } catch (Exception e) {
                        defaultStatusLast = true;
                        lum = 100;
                        colorTemp = 0;
                        e.printStackTrace();
                    }

                    if (isLANOnline) {
                        isTurnOn = dli.getCurLocalStatus().getLightStatus() == null ? false : (dli.getCurLocalStatus().getLightStatus() == null ? false : (dli.getCurLocalStatus().getLightStatus().getOn_off() == 1 ? true : false));
                    } else if (isWANOnline) {
                        isTurnOn = dli.getCurHttpStatus() == null ? false : (dli.getCurHttpStatus().getLightStatus() == null ? false : (dli.getCurHttpStatus().getLightStatus().getOn_off() == 1 ? true : false));
                    }
                    if (isLANOnline || isWANOnline) {
                        if (isTurnOn) {
                            lum = isLANOnline ? dli.getCurLocalStatus().getLightStatus().getLuminous() : (isWANOnline ? dli.getCurHttpStatus().getLightStatus().getLuminous() : 100);
                            colorTemp = isLANOnline ? dli.getCurLocalStatus().getLightStatus().getColor_temp() : (isWANOnline ? dli.getCurHttpStatus().getLightStatus().getColor_temp() : 0);
                        } else if (defaultStatusLast) {
                            lum = 0;
                            colorTemp = -1;
                        }
                    }
                    // Signal strength comes only from the server status, and is 0 when there is
                    // none.
                    int wifi_rssi = 0;
                    if (dli.getCurHttpStatus() != null && dli.getCurHttpStatus().getLightStatus() != null)
                        wifi_rssi = dli.getCurHttpStatus().getLightStatus().getWifi_rssi();
                    Log.d("ssi", "device list page wifi_rssi = " + wifi_rssi);
                    startActivityForResult(new Intent(getActivity(), BulbT1011ControllerActivity.class)
                                    .putExtra("ip", td.getIp())
                                    .putExtra("port", td.getPort())
                                    .putExtra("serviceName", "eufy_" + td.getProduct().getProduct_code() + "_" + td.getWifi().getMac())
                                    .putExtra("deviceId", td.getId())
                                    .putExtra("deviceAliasName", td.getAlias_name())
                                    .putExtra("deviceMac", td.getWifi().getMac())
                                    .putExtra("isLANOnline", isLANOnline)
                                    .putExtra("isWANOnline", isWANOnline)
                                    .putExtra("isTurnOn", isTurnOn)
                                    .putExtra("deviceName", td.getProduct().getName())
                                    .putExtra("productCode", td.getProduct().getProduct_code())
                                    .putExtra("product_code", dli.getProductCode())
                                    .putExtra("lum", lum)
                                    .putExtra("colorTemp", colorTemp)
                                    .putExtra("wifi_rssi", wifi_rssi)
                                    .putExtra("keyCode", td.getKey_code())
                                    .putExtra("accessServerStr", accessServerStr)
                                    .putExtra("localCode", td.getLocal_code())
                            , 999);
                } else if ("T1013".equals(td.getProduct().getProduct_code()) || "T1604".equals(td.getProduct().getProduct_code())) {
                    // When online, the colour status starts from the defaults parsed out of the
                    // setting. The live status (LAN first) replaces it when the bulb is on, or
                    // when the stored default is "last on". When offline, the bulb opens as off
                    // with an empty ColorLightStatus.
                    String setting = td.getSetting();
                    boolean isLANOnline, isWANOnline, isTurnOn;
                    ColorLightStatus colorLightStatus;
                    int wifi_rssi = 0;

                    isLANOnline = (dli.getCurLocalStatus() != null && dli.getCurLocalStatus().is_online());
                    isWANOnline = (dli.getCurHttpStatus() != null && dli.getCurHttpStatus().is_online());

                    if (isLANOnline || isWANOnline) {
                        isTurnOn = isLANOnline ? (dli.getCurLocalStatus() == null ? false : (dli.getCurLocalStatus().getColorLightStatus() == null ? false : (dli.getCurLocalStatus().getColorLightStatus().getOn_off() == 1 ? true : false))) : (dli.getCurHttpStatus() == null ? false : (dli.getCurHttpStatus().getColorLightStatus() == null ? false : (dli.getCurHttpStatus().getColorLightStatus().getOn_off() == 1 ? true : false)));

                        DefaultStatusManager defaultStatusManager = new DefaultStatusManager();
                        colorLightStatus = defaultStatusManager.parseDefaultStatusData(setting);
                        if (isTurnOn || defaultStatusManager.isDefaultStatusLastOn()) {
                            colorLightStatus = isLANOnline ? dli.getCurLocalStatus().getColorLightStatus() : dli.getCurHttpStatus().getColorLightStatus();
                        }

                        if (dli.getCurHttpStatus() != null && dli.getCurHttpStatus().getColorLightStatus() != null)
                            wifi_rssi = dli.getCurHttpStatus().getColorLightStatus().getWifi_rssi();
                        Log.d("ssi", "device list page wifi_rssi = " + wifi_rssi + ", colorLightStatus = " + colorLightStatus);
                    } else {
                        isTurnOn = false;
                        colorLightStatus = new ColorLightStatus();
                    }
                    startActivityForResult(new Intent(getActivity(), BulbControllerT1013Activity.class)
                                    .putExtra("ip", td.getIp())
                                    .putExtra("localCode", td.getLocal_code())
                                    .putExtra("deviceId", td.getId())
                                    .putExtra("deviceAliasName", td.getAlias_name())
                                    .putExtra("isLANOnline", isLANOnline)
                                    .putExtra("isWANOnline", isWANOnline)
                                    .putExtra("deviceName", td.getProduct().getName())
                                    .putExtra("productCode", td.getProduct().getProduct_code())
                                    .putExtra("isTurnOn", isTurnOn)
                                    .putExtra("colorLightStatus", colorLightStatus)
                                    .putExtra("wifi_rssi", wifi_rssi)
                                    .putExtra("accessServerStr", accessServerStr)
                                    .putExtra("keyCode", td.getKey_code())
                                    .putExtra("product_code", dli.getProductCode())
                            , 999);

                }
            }
        } catch (IllegalStateException e) {
            // Realm raises IllegalStateException with this text when a managed object was deleted
            // by another thread. Only that case becomes the no-longer-exists toast and refresh;
            // any other IllegalStateException is dropped.
            if (e.toString().contains("Was it deleted by another thread")) {
                handler.sendEmptyMessage(MSG_DEVICE_NO_LONGER_EXIST);
            }
        }

    }

    /**
     * removeCallbacksAndMessages(null) purges every queued message and runnable, which ends the
     * poll, WLAN and repaint loops. activityStop keeps worker threads that are still running from
     * starting those loops again.
     */
    @Override
    public void onStop() {
        super.onStop();
        activityStop = true;
        if (handler != null) {
            handler.removeCallbacks(resumeRunnable);
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Removes the two stored runnables and any queued internet, local and net-state timers, but
     * leaves other messages queued.
     */
    void stopTimer() {
        if (locanetDeviceStateRunnable != null) {
            handler.removeCallbacks(locanetDeviceStateRunnable);
        }
        if (internetDeviceStateRunnable != null) {
            handler.removeCallbacks(internetDeviceStateRunnable);
        }
        while (handler.hasMessages(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER)) {
            handler.removeMessages(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER);
        }
        while (handler.hasMessages(MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER)) {
            handler.removeMessages(MSG_LOCALNET_GET_ALL_DEVICE_STATUS_TIMER);
        }
        while (handler.hasMessages(MSG_GET_NETSTATE_TIMER)) {
            handler.removeMessages(MSG_GET_NETSTATE_TIMER);
        }
    }

    @Override
    public void eufyDeviceFound(LocalDevice device) {
    }

    @Override
    public void onStartDiscoveryFailed() {
    }

    /**
     * Moves a failed resolve to the main thread, with the device in obj and the error code in
     * arg1.
     */
    @Override
    public void onResolveFailed(LocalDevice device, int error) {
        Message msg = new Message();
        msg.what = MSG_ON_RESOLVED_LOCAL_DEVICE_FAILED;
        msg.arg1 = error;
        msg.obj = device;
        handler.sendMessage(msg);
    }

    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {
        Message msg = new Message();
        msg.what = MSG_ON_SERVICE_FOUND;
        msg.obj = serviceInfo;
        handler.sendMessage(msg);
    }

    @Override
    public void onServiceLost(LocalDevice device) {
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {

    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
    }

    /**
     * Clears the handler, releases the MQTT controllers held for deviceList's rows, resets the
     * shared broker flag and releases the add controller. Tuya cleanup errors are only printed, so
     * super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        NewMqttDeviceListManager.getInstance().releaseAllMqttControllers(deviceList);
        ifMqttBrokerConneted = false;
        if (mDeviceAddController != null) {
            mDeviceAddController.release();
        }
        try {
            List<TuyaBaseController> controllerList = TuyaDeviceListManager.getInstance().getTuyaDeviceList();
            TuyaDeviceListScheduleShowProcess.getInstance().processTuyaDeviceListTimers(controllerList);
            for (TuyaBaseController controller : controllerList) {
                if (controller instanceof RobovacTuyaController) {
                    controller.clearTuyaDeviceListenerClientCallback(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(Button buttonView, boolean ifChecked, final DeviceListItem item) {

    }

    /**
     * A second tap is ignored while the row's previous command is still marked in flight. The
     * tapped row, its view and the requested state are kept in fields for mOnCmdExecuteCallback. A
     * group with fewer than two members shows the warning and stops. Non-Tuya rows show a spinner.
     * The tap time is kept in lastSwitchButtonCLickSeq so that deviceLocalnetExeRespone can ignore
     * answers to older taps.
     */
    @Override
    public void onSwitchClickListener(int position, View v, final View buttonView, boolean ifChecked, final DeviceListItem item) {
        Log.d(TAG, "device status checked changed:" + ifChecked);
        Log.d("device_list_click", "device status checked changed:" + ifChecked);
        if (item.isIfClicked()) {
            return;
        }
        onClickItemPosition = position;
        deviceItemView = v;
        clickDeviceListItem = item;
        ifItemOn = ifChecked;

        try {
            if (!ProjectUtils.ifProductSupport(item.getProductCode())) {
                UiUtils.showDialog(appChkDialog);
            } else {
                Log.d(TAG, "item.localstatus =" + item.getCurLocalStatus() + ", =================== item.httpstatus = " + item.getCurHttpStatus());
                int offline = 0;
                if (item.isIfGroup()) {
                    if (ifShowGroupCountNotOkDialog(offline, item)) {
                        return;
                    }
                }
                lastSwitchButtonCLickSeq = System.currentTimeMillis();
                onClickItemView = v;

                if (!ProductTypeUtils.isTuyaProduct(item.getProductCode())) {
                    ifShowProgress(true, v, item, ifChecked);
                }
                String product_code = item.getProductCode();
                item.setSwitchClickTime(System.currentTimeMillis());
                // Only products that ProjectUtils treats as normal self-developed ones send a
                // command. Tuya devices go through their controller, other single devices go
                // through RobotDeviceListItemProcess, and groups go through
                // LightGroupStatusProcess without a command callback.
                if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                    if (!item.isIfGroup()) {
                        if (ProductTypeUtils.isTuyaProduct(item.getProductCode())) {
                            TuyaDeviceListProcess.getInstance().processOnTuyaSwitchButtonCheckedChange(TuyaDeviceListManager.getInstance().getCurController(item.getDevice_id()), getActivity(), mOnCmdExecuteCallback, ifChecked);
                        } else {
                            try {
                                RobotDeviceListItemProcess.getInstance().processOnSwitchButtonCheckedChange(position, getActivity(), v, ifChecked, item, handler, this, lastSwitchButtonCLickSeq, mOnCmdExecuteCallback);
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        Log.d("ifChecked", "ifChecked = " + ifChecked);
                        LightGroupStatusProcess.getInstance().processOnGroupSwitchButtonCheckedChange(position, getActivity(), v, ifChecked, item, handler, null);
                    }
                }
            }
        } catch (IllegalStateException e) {
            handler.sendEmptyMessage(MSG_DEVICE_NO_LONGER_EXIST);
        }
    }

    /**
     * Receives command results for the row tapped last. For non-Tuya rows whose LAN status is
     * online, the destination state is applied and the spinner cleared on the UI thread, and the
     * dialog dismissal is queued. Any exception, for example a null activity after detach, is
     * swallowed.
     */
    private OnCmdExecuteCallback mOnCmdExecuteCallback = new OnCmdExecuteCallback() {
        @Override
        public void onResult(BaseCommand command) {
            try {
                if (!ProductTypeUtils.isTuyaProduct(clickDeviceListItem.getProductCode())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (clickDeviceListItem != null && clickDeviceListItem.getCurLocalStatus().is_online()) {
                                RobotDeviceListItemProcess.getInstance().setDestStatus(clickDeviceListItem, ifItemOn, deviceItemView);
                                ifShowProgress(false, onClickItemView, clickDeviceListItem, clickDeviceListItem.isClickedDestOn());
                                handler.sendEmptyMessage(MSG_TIMEOUT_TO_DISSMISS_DIALOG);
                            }
                        }
                    });
                    if (networkNote.getVisibility() == View.VISIBLE) {
                        networkNote.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {

            }
        }

        // The banner is shown only when the last WLAN check found no WLAN.
        @Override
        public void onError(BaseCommand command, Throwable throwable) {
            if (!ifHasWlan) {
                networkNote.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * Queues three server refreshes, at 1.5 s, 2.5 s and 3.5 s. MSG_CMD_ALL_INTERNET_STATUS_UPDATE
     * does not drop duplicates, so all three requests run.
     */
    @Override
    public void deviceHttpExeRespone(boolean success) {
        Log.d("net", "MSG_CMD_ALL_INTERNET_STATUS_UPDATE.....");
        handler.sendEmptyMessageDelayed(MSG_CMD_ALL_INTERNET_STATUS_UPDATE, 1500);
        handler.sendEmptyMessageDelayed(MSG_CMD_ALL_INTERNET_STATUS_UPDATE, 2500);
        handler.sendEmptyMessageDelayed(MSG_CMD_ALL_INTERNET_STATUS_UPDATE, 3500);
    }

    /**
     * Refreshes one row from the server result. devPosition must be a valid index into deviceList.
     */
    @Override
    public void deviceHttpExeResponeWithPosition(int devPosition, boolean success) {
        RobotDeviceListItemProcess.getInstance().updateSingleRowInternetDeviceStatus(devPosition, handler, deviceList.get(devPosition), success);
    }

    /**
     * Answers that are older than the last switch tap are ignored. For example, after a tap
     * stamped 1000, an answer stamped 999 changes nothing. A current answer moves the pending
     * dismissal to 200 ms from now.
     */
    @Override
    public void deviceLocalnetExeRespone(boolean success, long timeSec) {
        if (timeSec >= lastSwitchButtonCLickSeq) {
            handler.removeMessages(MSG_TIMEOUT_TO_DISSMISS_DIALOG);
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT_TO_DISSMISS_DIALOG, 200);
        }
    }

    @Override
    public void deviceNoLongerExist() {
        handler.sendEmptyMessage(MSG_DEVICE_NO_LONGER_EXIST);
    }

    /**
     * adapter.getCount() is the index one past the last row: with 5 rows, lastIndex is 5. Reaching
     * it while idle only writes a log line.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int itemsLastIndex = adapter.getCount() - 1;
        int lastIndex = itemsLastIndex + 1;
        if (scrollState == SCROLL_STATE_IDLE && visibleLastIndex == lastIndex) {
            Log.i("LOADMORE", "loading...");
        }
    }

    /*
                 *firstVisibleItem 表示在当前屏幕显示的第一个listItem在整个listView里面的位置（下标从0开始）
                 *visibleItemCount 表示在现在屏幕能见到的ListItem(部分显示的ListItem也算)总数
                 *totalItemCount 表示ListView的ListItem总数
                 *visibleLastIndex 表示在现在屏幕能见到的最后一个ListItem的位置--即最后一个ListItem在整个listView里面的位置(下标从0开始)
             */
    private int visibleLastIndex = 0;

    /**
     * The last visible index is the first visible index plus the visible count minus one: first 3
     * with 4 visible gives 6.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
        visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
    }

    /**
     * These three callbacks are reached from updateData's worker thread, and getDevicesOK also
     * from initChkDialog. Each one only posts a code, so the list is built on the main thread.
     */
    @Override
    public void getDevicesOK() {
        handler.sendEmptyMessage(MSG_GET_ALL_LIST_OK);
    }

    @Override
    public void getDevicesOKNoDevices() {
        handler.sendEmptyMessage(MSG_GET_ALL_LIST_OK_NODEVICE);
    }

    @Override
    public void getDevicesFailed() {
        handler.sendEmptyMessage(MSG_GET_ALL_LIST_FAILED);
    }

    /**
     * Ends the refresh as failed, falls back to the Realm cache (which posts OK or NODEVICE) and
     * starts the status loops anyway.
     */
    void getServerDeviceListFailed() {
        if (refreshDeviceCallback != null) {
            refreshDeviceCallback.onDeviceRefreshFinished();
        }
        refreshview.stopRefresh(false);
        loadDevicesFromCache();

        startGetStatusThreads();
    }

    /**
     * Rebuilds deviceList from Realm. A list that is already filled is refreshed in non-first mode
     * and copied again once on failure. An empty list is filled in first-load mode. The guide is
     * queued 100 ms later for a first use, unless the first row is a T1240 or T1241. The status
     * loops are started even when Realm throws IllegalStateException.
     */
    void getServerDeviceListOK() {
        try {
            loadProgress.setVisibility(View.GONE);
            Log.d(TAG, "SelmeTroDeviceFragment received MSG_LOAD_SERVER_DEVICE_LIST_SUCCESS...");
            networkNote.setVisibility(View.GONE);
            refreshview.stopRefresh(true);
            if (refreshDeviceCallback != null) {
                refreshDeviceCallback.onDeviceRefreshFinished();
            }
            deviceRealmResultList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
            groupRealmResultList = RenveVikAPP.mRealm.where(group.class).findAll();

            Log.d(TAG, "deviceRealmResultList.size = [" + deviceRealmResultList + "]");
            Log.d(TAG, "groupRealmResultList = [" + groupRealmResultList + "]");
            Log.d(TAG, "\"[]\".equals(deviceRealmResultList) = " + ("[]".equals(deviceRealmResultList)) + ", \"[]\".equals(groupRealmResultList) = " + ("[]".equals(groupRealmResultList)));
            Log.d(TAG, "deviceRealmResultList = " + (deviceRealmResultList == null) + ", groupRealmResultList = " + (groupRealmResultList == null));
            if (deviceRealmResultList.size() != 0 || groupRealmResultList.size() != 0) {
                if (deviceList.size() > 0) {
                    ifHasGroup = groupRealmResultList.size() > 0 ? true : false;
                    int res = DeviceUtils.cpRealmListToDeviceItemArrayList(groupRealmResultList, deviceRealmResultList,
                            deviceList, false, null, 1);
                    // retry once if copying the realm lists failed
                    if (res != DeviceUtils.DEVICE_LIST_RETURN_OK) {
                        cpDeviceListException = true;
                        DeviceUtils.cpRealmListToDeviceItemArrayList(groupRealmResultList, deviceRealmResultList,
                                deviceList, false, null, 1);
                    }
                } else {
                    DeviceUtils.cpRealmListToDeviceItemArrayList(groupRealmResultList, deviceRealmResultList,
                            deviceList, true, null, 1);
                }
            }

            loadProgress.setVisibility(View.GONE);

            Log.d(TAG, "deviceList.size() = " + deviceList.size() + ", ifShowFirstDeviceGuid = " + ifShowFirstDeviceGuid);
            if (deviceList.size() > 0 && ifShowFirstDeviceGuid && !"T1240".equals(deviceList.get(0).getProductCode()) &&
                    !"T1241".equals(deviceList.get(0).getProductCode())) {
                handler.sendEmptyMessageDelayed(MSG_SHOW_GUIDE_VIEW, 100);
            }

            if (deviceList.size() > 0) {
                tv1.setVisibility(View.VISIBLE);
                noDeviceLayout.setVisibility(View.GONE);
            } else {
                tv1.setVisibility(View.GONE);
                noDeviceLayout.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                if (deviceList.size() > 0) {
                    loadFailed.setVisibility(View.GONE);
                }
                adapter.updateData(deviceList, true);
            }

            startGetStatusThreads();

        } catch (IllegalStateException e) {
            startGetStatusThreads();
        }
        // Marks the own list as built. If the Tuya login has already finished, Tuya controllers
        // are added now, and 1 s later their timers are processed and this fragment is attached to
        // each robovac controller. Otherwise onSuccess adds them when the login ends.
        ifEufyDeviceListInitSuccess = true;
        if (ifTuyaLoginSuccess) {
            initTuyaList();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<TuyaBaseController> controllerList = TuyaDeviceListManager.getInstance().getTuyaDeviceList();
                    TuyaDeviceListScheduleShowProcess.getInstance().processTuyaDeviceListTimers(controllerList);
                    for (TuyaBaseController controller : controllerList) {
                        if (controller instanceof RobovacTuyaController) {
                            controller.setiTuyaDeviceListenerClientCallback(SelmeTroDeviceFragment.this);
                        }
                    }
                }
            }, 1000);
        }
        try {
            // Schedules the timeout with obj 1 while the broker is down, no dialog is up and the
            // network is reported connected. The timeout then leads back here through
            // initChkDialog, so this repeats about every 4 s until the broker connects.
            if (!ifMqttBrokerConneted && !chkDialog.isShowing() && RenveVikAPP.networkConnected) {
                Message msg = new Message();
                msg.obj = 1;
                msg.what = MSG_TIMEOUT_TO_DISSMISS_DIALOG;
                handler.sendMessageDelayed(msg, 4000);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Shows the empty layout, hides the list header and still starts the status loops.
     */
    void getServerDeviceNoDevice() {
        loadProgress.setVisibility(View.GONE);
        Log.d(TAG, "SelmeTroDeviceFragment received MSG_USER_NO_DEVICES");
        ltv.setVisibility(View.GONE);
        refreshview.stopRefresh(true);
        tv1.setVisibility(View.GONE);
        noDeviceLayout.setVisibility(View.VISIBLE);
        if (refreshDeviceCallback != null) {
            refreshDeviceCallback.onDeviceRefreshFinished();
        }
        startGetStatusThreads();
    }

    void getLanStatusOption() {
    }

    /**
     * The action tag names the dialog that was confirmed. For the group warning, the deleting
     * dialog is created once and shown unless it is already up. Then the group recorded in
     * delGroupId is removed, and GroupUtils receives handler for its reply.
     */
    @Override
    public void onOKClicked(String action) {
        if (action == null || action.equals(""))
            return;
        if (action.equals("app_need_update")) {
            UiUtils.dismissDialog(appChkDialog);
            ProjectUtils.openRenveVikDownloadPageOfGooglePlay(getActivity());
        } else if (action.equals("group_dialog")) {
            UiUtils.dismissDialog(groupDialog);
            if (deleteDialog == null) {
                deleteDialog = new Dialog(ctx, R.style.DialogSlideAnim);
            }
            if (deleteDialog != null && !deleteDialog.isShowing()) {
                UiUtils.initProgressDialog(deleteDialog, ctx, R.layout.loading_dialog,
                        mWholeLayout, getString(R.string.edit_deleting), null, null, null);
                deleteDialog.show();
            }
            GroupUtils.removeGroup(delGroupId, handler);
        }
    }

    /**
     * Filled by ifShowGroupCountNotOkDialog and read when the group warning is answered. tdli is
     * set only by a row tap on a group.
     */
    String delGroupId = "", delGroupName = "", delGroupProductCode = "";
    int delOn = 0, delOff = 0;
    DeviceListItem tdli = null;

    /**
     * Cancelling the group warning opens the group screen anyway, with the recorded id, name and
     * on count. The off and offline counts are read from tdli's current group status, not from
     * delOff. Nothing opens for product codes outside the two bulb families.
     */
    @Override
    public void onCancelClicked(String action) {
        if (action == null || action.equals(""))
            return;
        if (action.equals("app_need_update")) {
            UiUtils.dismissDialog(appChkDialog);
        } else if (action.equals("group_dialog")) {
            UiUtils.dismissDialog(groupDialog);

            final Class<?>[] cls = {null};
            String[] deviceIds = null;
            if ("T1011".equals(delGroupProductCode) || "T1012".equals(delGroupProductCode)) {
                cls[0] = BulbGroupControllerActivity.class;


            } else if ("T1013".equals(delGroupProductCode) || "T1604".equals(delGroupProductCode)) {
                cls[0] = BulbGroupControllerT1013Activity.class;
                if (tdli != null && tdli.getGr() != null && tdli.getGr().getGroup_items() != null) {
                    deviceIds = new String[tdli.getGr().getGroup_items().size()];
                    int i = 0;
                    for (group_item gi : tdli.getGr().getGroup_items()) {
                        deviceIds[i++] = gi.getDevice_id();
                    }
                }
            }

            LightGroupStatus tmpGs = tdli == null ? null : tdli.getLightGroupStatus();

            int tmpOff = tmpGs == null ? 0 : tmpGs.getNum_off();

            if (cls[0] != null) {
                startActivityForResult(new Intent(getContext(), cls[0])
                                .putExtra("deviceIds", deviceIds)
                                .putExtra("group_id", delGroupId)
                                .putExtra("group_name", delGroupName)
                                .putExtra("product_code", delGroupProductCode)
                                .putExtra("on", delOn)
                                .putExtra("off", tmpOff)
                                .putExtra("offLine", tmpGs == null ? 0 : tmpGs.getNum_offline())
                        , 999);
            }
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Clears a row's spinner once a device reports the state that was expected. Only single
     * devices with the same id are matched. For example, ifShowProgress(true, v, item, true)
     * stores false as the destination, so a later upload with curIfOn false clears the spinner and
     * queues a repaint.
     */
    @Override
    public void onDeviceStatusUpload(DeviceListItem dli, int position, boolean curIfOn) {
        if (dli.isIfClicked()) {
            for (int i = 0; i < deviceList.size(); i++) {
                DeviceListItem td = deviceList.get(i);
                if (!td.isIfGroup()) {
                    Log.d("pro", "ifCurOn = " + curIfOn + ", dli.isClickedDestOn = " + dli.isClickedDestOn());
                    if (td.getDevice_id().equals(dli.getDevice_id()) && curIfOn == dli.isClickedDestOn()) {
                        ifShowProgress(false, dli.getView(), dli, curIfOn);
                        handler.sendEmptyMessage(MSG_UPDATE_LIST);
                    }
                }
            }
        }
    }

    /**
     * Runs the MQTT setup again with the live broker, then rebuilds the check dialog. Through
     * getDevicesOK, that rebuild also rebuilds the list.
     */
    @Override
    public void onMqttBrokerConnected() {
        Log.d("broker", "mqtt broker connected...");
        mqttRefactorInit();
        ifMqttBrokerConneted = true;
        UiUtils.dismissDialog(chkDialog);
        initChkDialog(ifMqttBrokerConneted);
    }

    @Override
    public void onMqttBrokerDisconneted(Throwable cause) {
        Log.d("broker", "mqtt broker disconnected...");
        ifMqttBrokerConneted = false;
    }

    /**
     * A schedule change triggers an immediate server poll, which refills dstList and so re-times
     * the next poll.
     */
    @Override
    public void deviceSchedulesChanged(int devPosition, byte[] data) {
        handler.sendEmptyMessage(MSG_INTERNET_GET_ALL_DEVICE_STATUS_TIMER);
    }

    @Override
    public void deviceRemoved(int devPosition, byte[] data) {
        updateData();
    }

    /**
     * The status observers are set up before the per-device controllers are created for
     * deviceList, with this fragment as both callbacks. The add controller is created once per
     * fragment, for the stored user id.
     */
    void mqttRefactorInit() {
        NewMqttDeviceListManager.getInstance().initMqttStatusObservers();
        NewMqttDeviceListManager.getInstance().initDevicesListmControllers(deviceList, this, this, getActivity());
        if (mDeviceAddController == null) {
            mDeviceAddController = new UserDeviceAddController(UserInfoUtils.getuidDatabase());
        }
        mDeviceAddController.addStatusListener(this);
    }

    UserDeviceAddController mDeviceAddController = null;

    @Override
    public void onDeviceSchedulesChanged(byte[] msg) {
    }

    @Override
    public void onDeviceRemoved(byte[] msg) {

    }

    /**
     * A device added elsewhere triggers a full reload from the server.
     */
    @Override
    public void onDeviceAdded(byte[] msg) {
        Log.d("add", "onDeviceAdd....");
        updateData();
    }

    /**
     * The poll thread fills this list while holding its lock. The handler reads it when the
     * success message arrives, to find the latest schedule.
     */
    ArrayList<DeviceScheduleTimerInfo> dstList = new ArrayList<>();
    DeviceScheduleTimerInfo lastDeviceScheduleTimerInfo = null;

    /**
     * Set by onSwitchClickListener and read by mOnCmdExecuteCallback, so they always describe the
     * most recent switch tap.
     */
    View onClickItemView = null;
    View deviceItemView;
    DeviceListItem clickDeviceListItem;
    int onClickItemPosition = -1;
    boolean ifItemOn = false;
    private long lastSwitchButtonCLickSeq;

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

    /**
     * Repaints from deviceList without a reset when a Tuya device reports new data points.
     */
    @Override
    public void onTuyaDeviceDpUpdate(String devId, String updateDpName) {
        if (adapter != null) {
            adapter.updateData(deviceList, false);
        }
    }

    /**
     * For a removed Tuya device, the matching single row's robovac status is cleared, and its
     * device bean is marked offline both on the cloud and locally. The controller is looked up by
     * the id of the device stored on the row.
     */
    @Override
    public void onTuyaDeviceRemoved(String devId) {
        Log.d(TAG, "onTuyaDeviceRemoved() devId" + devId);
        for (DeviceListItem item : deviceList) {
            Log.d(TAG, "onTuyaDeviceRemoved() item = " + item.getDevice_id() + ", " + item.getGr());
            if (item.getGr() == null && TextUtils.equals(item.getDevice_id(), devId)) {
                TuyaBaseController controller = TuyaDeviceListManager.getInstance().getCurController(item.getDevice().getId());
                if (controller instanceof RobovacTuyaController) {
                    ((RobovacTuyaController) controller).setRobovacStatus(null);
                    if (controller.getDeviceBean() != null) {
                        controller.getDeviceBean().setIsOnline(false);
                        controller.getDeviceBean().setLocalOnline(false);
                    }
                }
            }
        }
    }

    @Override
    public void onTuyaDeviceStatusChanged(String devId, boolean online) {

    }

    @Override
    public void onTuyaDeviceNetworkStatusChanged(String devId, boolean status) {

    }

    @Override
    public void onTuyaDeviceDevInfoUpdate(String devId) {

    }

    @Override
    public void onGetTuyaDeviceBean(DeviceBean deviceBean) {

    }

    @Override
    public void getControllerSuccess(HomeBean homeBean) {

    }

    @Override
    public void getControllerFailed(String errorCode, String errorMsg) {

    }

    /**
     * Together with ifEufyDeviceListInitSuccess, this makes initTuyaList run once both steps are
     * done, whichever finishes last. If login ends first, getServerDeviceListOK builds the Tuya
     * list later; if the list is built first, it happens here.
     */
    @Override
    public void onSuccess(User user) {
        ifTuyaLoginSuccess = true;
        if (ifEufyDeviceListInitSuccess) {
            initTuyaList();
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        Log.d("tuya", "on tuya user login error:" + errorCode + ", s1 = " + errorMsg);
    }

    /**
     * Clears the in-flight flag before starting Tuya init, so a new fetch is allowed while init
     * runs.
     */
    @Override
    public void onGetUserSettingsSuccess(boolean needInit) {
        ifGetUserSettingOn = false;
        UserInfoUtils.processTuyaInit(this);
    }

    @Override
    public void onGetUserSettingFailed() {
        ifGetUserSettingOn = false;
    }

    /**
     * Each of the three init outcomes records whether Tuya is usable and then reloads the list.
     * The getServerDeviceListOK run that follows therefore sees the final login flag.
     */
    @Override
    public void onInitTuyaCompnentSuccess() {
        ifTuyaLoginSuccess = true;
        updateData();
    }

    @Override
    public void onInitTuyaCompnentFailed() {
        ifTuyaLoginSuccess = false;
        updateData();
    }

    @Override
    public void onNoNeedInitTuya() {
        ifTuyaLoginSuccess = false;
        updateData();
    }

    boolean ifTuyaLoginSuccess = false;
    boolean ifEufyDeviceListInitSuccess = false;

    private boolean ifGetUserSettingOn = false;

    /**
     * Runs the Tuya SDK init and login on a new thread. TuyaInitClass answers through the
     * IInitTuyaComponentCallback methods below. This is called on every resume and for message
     * 1000.
     */
    void initTuyaAll() {
        Log.d(TAG, "initTuyaAll()");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "initTuyaAll() run");
                TuyaInitClass.getInstance().initTuyaSdkAndLogin(SelmeTroDeviceFragment.this);
            }
        }).start();
    }

    /**
     * Builds Tuya controllers into deviceList only when the app has seen a Tuya device and a
     * default home id is stored.
     */
    private void initTuyaList() {
        String homeid = UserInfoUtils.getNormalSetting("default_home_id");
        Log.d("tuya", "at device fragment homtid = " + homeid + ",isIfHasTuyaDevice = " + RenveVikAPP.getmSingleton().isIfHasTuyaDevice());
        if (RenveVikAPP.getmSingleton().isIfHasTuyaDevice() && !TextUtils.isEmpty(homeid)) {
            TuyaDeviceListManager.getInstance().initTuyaControllerList(deviceList);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be SelmeTroActivityMainRefactor, or this cast throws ClassCastException.
        // MSG_SHOW_GUIDE_VIEW makes the same cast.
        this.refreshDeviceCallback = (SelmeTroActivityMainRefactor) activity;
    }

    /**
     * Lets the host track the refresh. Start is sent from handlerResume, Finished when a list or
     * command result arrives, and Failed on a disconnect or a user-settings result.
     */
    public interface RefreshDeviceCallback {
        public void onDeviceRefreshStart();

        public void onDeviceRefreshFinished();

        public void onDeviceRefreshFailed(String errorMsg);
    }

    /**
     * Only resultCode 999 is handled, whatever the request code. The returned "id" is matched
     * against group ids or device ids, depending on "ifGroup". The returned state is written into
     * that row, and only that row is repainted. Any exception, such as a null intent, is
     * swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Log.d("device", "at SelmeTroDeviceFragment onActivityResult invoked: requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);
            if (resultCode == 999) {
                boolean ifGroup = data.getBooleanExtra("ifGroup", false);
                String id = data.getStringExtra("id");
                DeviceListItem deviceListItem = null;
                for (int i = 0; i < deviceList.size(); i++) {
                    DeviceListItem candidate = deviceList.get(i);
                    String fId = ifGroup ? candidate.getGroup_id() : candidate.getDevice_id();
                    if (fId != null && fId.equals(id)) {
                        deviceListItem = candidate;
                        break;
                    }
                }
                // deviceListItem is null when no item matches the returned id.
                if (deviceListItem == null) {
                    Log.d("device", "deviceListItem is null");
                    return;
                }

                String product_code = data.getStringExtra("product_code");

                if (!ifGroup) {
                    // Missing extras keep the row's current online flags. Both flags are written
                    // back before one status is chosen, and LAN is preferred over server.
                    boolean ifLan = data.getBooleanExtra("ifLan", deviceListItem.getCurLocalStatus() == null ? false : deviceListItem.getCurLocalStatus().is_online());
                    boolean ifInternet = data.getBooleanExtra("ifInternet", deviceListItem.getCurHttpStatus() == null ? false : deviceListItem.getCurHttpStatus().is_online());
                    int ifOn = data.getIntExtra("ifOn", 0);
                    Log.d("device", "ifLan = " + ifLan + ", ifInternet = " + ifInternet + ", ifOn = " + ifOn);

                    if (deviceListItem.getCurLocalStatus() != null)
                        deviceListItem.getCurLocalStatus().setIs_online(ifLan);
                    if (deviceListItem.getCurHttpStatus() != null)
                        deviceListItem.getCurHttpStatus().setIs_online(ifInternet);
                    RobotDeviceStatus status = null;
                    if (ifLan) {
                        status = deviceListItem.getCurLocalStatus();
                    } else if (ifInternet) {
                        status = deviceListItem.getCurHttpStatus();
                    }

                    // When the device comes back offline on both paths, its stored status is left
                    // untouched.
                    if (ifLan || ifInternet) {
                        if (status != null) {
                            status.setIs_online(true);
                            // Brightness and colour temperature keep their previous values when
                            // the screen did not return them. ifOn defaults to 0.
                            if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
                                LightStatus lightStatus = status.getLightStatus();
                                if (lightStatus == null) {
                                    lightStatus = new LightStatus();
                                }
                                if (lightStatus != null) {
                                    lightStatus.setOn_off(ifOn);
                                    lightStatus.setLuminous(data.getIntExtra("lum", lightStatus.getLuminous()));
                                    lightStatus.setColor_temp(data.getIntExtra("colorTemp", lightStatus.getColor_temp()));
                                }
                                status.setLightStatus(lightStatus);
                            } else if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
                                ColorLightStatus colorLightStatus = status.getColorLightStatus();
                                Log.d("device", "OK, product_code = " + product_code);
                                if (colorLightStatus == null) {
                                    colorLightStatus = new ColorLightStatus();
                                }
                                if (colorLightStatus != null) {
                                    colorLightStatus.setOn_off(ifOn);
                                    int mode = data.getIntExtra("mode", colorLightStatus.getMode());
                                    Log.d("device", "mode = " + mode);
                                    colorLightStatus.setMode(mode);

                                    // The mode decides which fields are read back, as the log
                                    // labels show: mode 0 sets brightness and colour temperature,
                                    // 1 sets brightness and RGB, 2 sets brightness, and 3 sets
                                    // nothing beyond on/off and mode.
                                    switch (mode) {
                                        case 0:
                                            Log.d("device", "white mode...");
                                            colorLightStatus.setLuminous(data.getIntExtra("lum", colorLightStatus.getLum()));
                                            colorLightStatus.setColor_temp(data.getIntExtra("colorTemp", colorLightStatus.getColorTemp()));
                                            break;
                                        case 1:
                                            Log.d("device", "color mode...");
                                            ColorModeStatus colorModeStatus = colorLightStatus.getColorModeStatus();
                                            if (colorModeStatus == null) {
                                                colorModeStatus = new ColorModeStatus();
                                            }
                                            if (colorModeStatus != null) {
                                                colorModeStatus.setLum(data.getIntExtra("lum", colorModeStatus.getLum()));
                                                colorModeStatus.setRed(data.getIntExtra("r", colorModeStatus.getRed()));
                                                colorModeStatus.setGreen(data.getIntExtra("g", colorModeStatus.getGreen()));
                                                colorModeStatus.setBlue(data.getIntExtra("b", colorModeStatus.getBlue()));
                                            } else {
                                                Log.d("device", "colorModeStatus is null...");
                                            }
                                            colorLightStatus.setColorModeStatus(colorModeStatus);
                                            break;
                                        case 2:
                                            Log.d("device", "flow mode...");
                                            FlowModeStatus flowModeStatus = colorLightStatus.getFlowModeStatus();
                                            if (flowModeStatus == null) {
                                                flowModeStatus = new FlowModeStatus();
                                            }
                                            if (flowModeStatus != null) {
                                                flowModeStatus.setLum(data.getIntExtra("lum", flowModeStatus.getLum()));
                                            } else {
                                                Log.d("device", "flowModeStatus is null...");
                                            }
                                            colorLightStatus.setFlow_mode_status(flowModeStatus);
                                            break;
                                        case 3:
                                            Log.d("device", "music mode...");
                                            break;
                                        default:

                                            break;
                                    }
                                } else {
                                    Log.d("device", "colorLightStatus is null");
                                }
                                status.setColorLightStatus(colorLightStatus);
                                Log.d("device", "ifLan = " + (ifLan ? deviceListItem.getCurLocalStatus() : false) + ", \nifInternet = " + (ifInternet ? deviceListItem.getCurHttpStatus() : false));
                            } else if ("T1201".equals(product_code) || "T1202".equals(product_code) ||
                                    "T1203".equals(product_code) || "T1211".equals(product_code)) {
                                Log.d("device", "OK, product_code = " + product_code);
                                PlugStatus plugStatus = status.getPlugStatus();
                                if (plugStatus == null) {
                                    plugStatus = new PlugStatus();
                                }
                                if (plugStatus != null) {
                                    plugStatus.setOn_off(ifOn);
                                }
                                status.setPlugStatus(plugStatus);
                            } else if ("T2103".equals(product_code) || "T2107".equals(product_code) ||
                                    "T2111".equals(product_code) ||
                                    "T2106".equals(product_code)) {
                                CleaningStatus cleaningStatus = status.getCleaningStatus();
                                if (cleaningStatus == null) {
                                    cleaningStatus = new CleaningStatus();
                                }
                                if (cleaningStatus != null) {
                                    // Unlike mode, error_code and battery fall back to 0 rather
                                    // than to the previous values when their extras are missing.
                                    cleaningStatus.setCharger_status(data.getBooleanExtra("ifCharging", false)?1:0);
                                    cleaningStatus.setMode(data.getIntExtra("mode", cleaningStatus.getMode()));
                                    cleaningStatus.setError_code(data.getIntExtra("error_code", 0));
                                    cleaningStatus.setBattery_capacity(data.getIntExtra("battery", 0));
                                }
                                status.setCleaningStatus(cleaningStatus);
                            }
                            // The server status is changed in place; only the LAN status is set
                            // back on the row.
                            if (ifLan) {
                                deviceListItem.setCurLocalStatus(status);
                            }
                        }
                    }
                } else {
                    // All three group counts are replaced, and missing extras become 0. A row
                    // without a group status gets a new one tagged with its group id.
                    if ("T1011".equals(product_code) || "T1012".equals(product_code) ||
                            "T1013".equals(product_code) || "T1604".equals(product_code)) {
                        int numOn = data.getIntExtra("numOn", 0);
                        int numOff = data.getIntExtra("numOff", 0);
                        int numOffline = data.getIntExtra("numOffline", 0);
                        LightGroupStatus lightGroupStatus = deviceListItem.getLightGroupStatus();
                        if (lightGroupStatus == null) {
                            lightGroupStatus = new LightGroupStatus();
                            lightGroupStatus.setGroup_id(deviceListItem.getGroup_id());
                        }

                        lightGroupStatus.setNum_off(numOff);
                        lightGroupStatus.setNum_on(numOn);
                        lightGroupStatus.setNum_offline(numOffline);
                        deviceListItem.setLightGroupStatus(lightGroupStatus);
                        Log.d("device", "lightGroupStatus = " + lightGroupStatus + ", deviceListItem.getGroup_id = " + deviceListItem.getGroup_id());
                    }
                }
                UiUtils.updateSingleRow(ifGroup, devicesLv, id, adapter);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Marks the row as in flight or done, shows or hides the spinner inside the row view, and
     * stores the negation of curIfOn as the state that onDeviceStatusUpload waits for.
     */
    void ifShowProgress(boolean ifShow, View deviceItemView, DeviceListItem dli, boolean curIfOn) {
        dli.setIfClicked(ifShow);
        deviceItemView.findViewById(R.id.sProgress).setVisibility(ifShow ? View.VISIBLE : View.GONE);
        dli.setClickedDestOn(!curIfOn);
    }
}
