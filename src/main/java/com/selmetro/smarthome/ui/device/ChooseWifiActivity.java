/*
 * Runs a two-stage Wi-Fi setup screen. First it lists nearby device hotspots so one can be joined.
 * Then it lists networks so one can be picked for the device. Scan results arrive through the
 * WiFiConnecter callbacks or, for the T1240/T1241 codes, from HTTP calls to the device host. They
 * are filtered into the shared wifiList, ssidList and genieList, which the inner SimpleListAdapter
 * reads by reference. Nearly every state change goes through the main-thread handler by message
 * code, including the 1 s join poll, the 30 s join deadline and analytics events. A successful
 * join switches activiyMode to network mode and rescans, and picking a network launches
 * ConfigDeviceActivity.
 */
package com.selmetro.smarthome.ui.device;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.GenieBaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieStatusBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieWifiBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GetWifiListBean;
import com.dortevex.basiccomp.utils.AppUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.service.gcm.GATrackerTools;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaDeviceConfigDeviceUtilsV2;
import com.selmetro.smarthome.utils.AESUtil;
import com.selmetro.smarthome.utils.NetworkUtils;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.wifi.WiFiConnecter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ChooseWifiActivity extends BaseActivity implements
        WiFiConnecter.WifiConnectStateCallback,
        AdapterView.OnItemClickListener, View.OnClickListener,
        OnAddBtClickCallback, OnResponseListener, AbsListView.OnScrollListener,
        TuyaDeviceConfigDeviceUtilsV2.TuyaPreconfigCallback {

    public final static String TAG = "choose";

    /**
     * These mode values double as adapter types. 1 and 2 equal TYPE_CHOOSE_DEVICE and
     * TYPE_CHOOSE_NETWORK, and SimpleListAdapter compares the mode it was built with against those
     * TYPE constants. The two pairs must keep the same numbers, or adapters would count and draw
     * nothing.
     */
    static int MODE_ADD_DEVICE_MANNUALLY = 1;
    static int MODE_CHOOSE_YOUR_NETWORK = 2;

    /**
     * Stays -1 when the "action" extra matches neither accepted value. initView then still builds
     * a network adapter through its else branch, but updateModeUi and every mode branch in the
     * handler match neither mode.
     */
    int activiyMode = -1;
    //ap的前缀
    String ap_prefix = "";
    /**
     * Filled from the intent in network mode, or later from the hotspot success message. For
     * standard product codes it is forwarded to ConfigDeviceActivity unchanged.
     */
    String mac_address = "";
    String networkStr = "";
    /**
     * Set true on hotspot success and read by MSG_CONNECT_TIMER_AP to tell a real timeout from a
     * late timer. Nothing in the class sets it back to false.
     */
    boolean ifConnectDeviceApOK = false;

    LinearLayout mWholeLayout;
    /**
     * Read from the intent and, for T1240, recomputed from the device's firmware status. Whenever
     * it is true the manual-setup row is forced hidden, even where the current mode would show it.
     */
    private boolean isOldVersion;

    RelativeLayout manulSetupNetwork;

    private final static int SUCCESSCODE = 100;

    public final static int MSG_FOUND_DEVICE = 1;
    public final static int MSG_NO_DEVICE = 2;
    public final static int MSG_CONNECT_DEVICE_AP_SUCCESS = 3;//连接设备热点成功
    public final static int MSG_INVALID_ADD_DEVICE_TYPE = 4;
    public final static int MSG_CONNECT_DEVICE_AP_FAILED = 6;//连接设备热点失败
    public final static int MSG_CONNECT_LOCAL_NETWORK_FAILED = 7;//连接到配置的无线网络失败
    public final static int MSG_HANDLE_GENIE_CLEAR = 8;//处理小精灵wifi列表

    public final static int MSG_CONNECT_TIMER_AP = 19;//连接热点的最大时间
    public final static int MSG_SCAN_WIFI = 21;
    public final static int MSG_CONNECT_TIMER_LOCAL_NETWORK = 25;

    /**
     * The deadline for joining a device hotspot. processAfterOnAdd posts message 10000 this long
     * after starting connect(), while message 10001 polls once per second until then; e.g. up to
     * about 30 polls before the timeout wins.
     */
    public final static int DELAY_TIMER_MS = 30000;

    //当前连接的设备不是待连接的设备时，提示设备AP已经切换
    public final static int MSG_DEVICE_NOT_CONNECTED = 111;
    public final static int MSG_HANDLE_OTHER_CLEAR = 9;

    String action = "";

    WiFiConnecter wiFiConnecter;
    /**
     * These lists are shared with the adapters by reference. Callers clear and refill them in
     * place before each scan, so adapters see new content without being rebuilt. The exception is
     * network-mode de-duplication in wifiScanFinish, which swaps in a new wifiList object that
     * updateData then hands to the adapter.
     */
    ArrayList<ScanResult> wifiList = new ArrayList<ScanResult>();
    ArrayList<String> ssidList = new ArrayList<String>();
    ArrayList<GenieWifiBean> genieList = new ArrayList<GenieWifiBean>();

    ImageView refreshList;

    ListView wifiLv;

    ScanResult currentScanResult = null;

    //控制是否是没有发现设备的布局
    LinearLayout noDeviceFoundLayout;

    LinearLayout chooseNetworkTv;

    ImageView nav_back;

    private TextView main_title;

    /**
     * Only one adapter is attached to wifiLv at a time. The choice depends on the mode and on
     * whether the code counts as a standard product or is T1240/T1241. Codes in neither group get
     * no network adapter, so in network mode the list keeps whatever it last showed.
     */
    SimpleListAdapter chooseDeviceAdapter, chooseNetworkAdapter, chooseGenieNetworkAdapter;

    GetWifiListBean genieWifiListBean;

    /**
     * genieWifiListJson keeps the raw list JSON so it can be passed to ConfigDeviceActivity as
     * received. jsonWifi holds the first T1240 response while the follow-up status request is in
     * flight.
     */
    private String genieWifiListJson;
    private String jsonWifi;

    //本次需要连接的设备SSID
    String selectDeviceSsid = "";
    //产品简写
    String product_code;
    //产品名称
    private String product_name;

    /**
     * When true, the first network-mode scan for T1240/T1241 uses the list JSON passed in the
     * intent instead of an HTTP request. scanWifi clears it on use, so later refreshes always
     * query the device.
     */
    private boolean isFromReadyFound;
    public final int TYPE_CHOOSE_DEVICE = 1;
    public final int TYPE_CHOOSE_NETWORK = 2;

    RelativeLayout chooseNetworkLayout;

    private GenieBaseModel genieBaseModel;

    //主要处理消息的逻辑，刷新UI，状态改变等。
    Handler handler = new Handler() {

        // The handler is created with the no-argument constructor while the activity is
        // constructed, so it runs on the main thread. Background connect threads post here instead
        // of touching views. Besides the named constants it uses literal codes: 300 confirms the
        // hotspot, 219 and 229 log failure and success events, 10000 is the join deadline, 10001
        // the per-second poll, and 20 shows the location dialog.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DEVICE_NOT_CONNECTED:
                    Toast.makeText(ChooseWifiActivity.this, "Device " + selectDeviceSsid + " ap disconnected, please try init it again!", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case MSG_FOUND_DEVICE://扫描到APlist后处理
                    // Reached after a device scan, a network scan or processGenie. The
                    // manual-setup row is shown only in network mode and only when isOldVersion is
                    // false. In device mode updateData moves matching hotspots to the front of
                    // ssidList. In network mode standard codes get their list sorted by signal,
                    // and T1240/T1241 get genieList swapped in.
                    chooseNetworkLayout.setVisibility(View.VISIBLE);
                    noDeviceFoundLayout.setVisibility(View.GONE);
                    manulSetupNetwork.setVisibility((activiyMode == MODE_ADD_DEVICE_MANNUALLY) ? View.GONE : View.VISIBLE);

                    if (isOldVersion) {
                        manulSetupNetwork.setVisibility(View.GONE);
                    }
                    mypDialog.dismiss();
                    if (activiyMode == MODE_ADD_DEVICE_MANNUALLY) {
                        //只显示eufy的设备
                        if (chooseDeviceAdapter != null) {
                            Log.d(TAG, "ssidList = [" + ssidList + "]");
                            if (chooseDeviceAdapter != null) {
                                chooseDeviceAdapter.updateData(TYPE_CHOOSE_DEVICE, ssidList, null, null);
                                if (ssidList.size() == 0) {
                                    LogUtil.e("wifi scan nothing!!!");
                                }
                            }

                        }
                    } else if (activiyMode == MODE_CHOOSE_YOUR_NETWORK) {
                        if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                            if (chooseNetworkAdapter != null) {
                                if (chooseNetworkAdapter != null) {
                                    chooseNetworkAdapter.updateData(TYPE_CHOOSE_NETWORK, null, wifiList, null);
                                }
                            }
                        } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                            if (chooseGenieNetworkAdapter != null) {
                                chooseGenieNetworkAdapter.updateData(TYPE_CHOOSE_NETWORK, null, null, genieList);
                            }
                        }
                    }

                    break;
                // Sent only from wifiScanFinish when wifiList ends up empty. processGenie always
                // posts MSG_FOUND_DEVICE instead, even when parsing yields no list.
                case MSG_NO_DEVICE:
                    //把更新UI的操作放在这里处理
                    chooseNetworkLayout.setVisibility(View.GONE);
                    noDeviceFoundLayout.setVisibility(View.VISIBLE);

                    break;
                // Every path that proves the hotspot is joined ends here. The handler drops
                // pending 300 confirmations and the AP timer, closes the check dialog and switches
                // to network mode. It attaches a fresh network adapter over the same lists, logs
                // success via 229, then clears the lists and rescans so device hotspots are
                // replaced by networks. Timers 10000 and 10001 are cancelled by whichever message
                // posted this one, not here.
                case MSG_CONNECT_DEVICE_AP_SUCCESS:
                    ifAddClicked = false;
                    ifConnectDeviceApOK = true;
                    //连接设备热点成功后，移除待处理的热点确认消息和超时消息
                    while (hasMessages(300)) {
                        removeMessages(300);
                    }

                    if (chkDialog != null && chkDialog.isShowing()) {
                        chkDialog.dismiss();
                    }

                    while (hasMessages(MSG_CONNECT_TIMER_AP)) {
                        removeMessages(MSG_CONNECT_TIMER_AP);
                    }
                    if (chkDialog != null && chkDialog.isShowing()) {
                        chkDialog.dismiss();
                    }

                    activiyMode = MODE_CHOOSE_YOUR_NETWORK;
                    chooseNetworkTv.setVisibility(View.VISIBLE);
                    if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                        chooseNetworkAdapter = new SimpleListAdapter(ChooseWifiActivity.this, ssidList, wifiList, genieList, MODE_CHOOSE_YOUR_NETWORK, null);
                        wifiLv.setAdapter(chooseNetworkAdapter);
                    } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                        chooseGenieNetworkAdapter = new SimpleListAdapter(ChooseWifiActivity.this, ssidList, wifiList, genieList, MODE_CHOOSE_YOUR_NETWORK, null);
                        wifiLv.setAdapter(chooseGenieNetworkAdapter);
                    }

                    handler.sendEmptyMessage(229);

                    // msg.obj holds the BSSID when sent from case 300 and the SSID from every
                    // other sender. mac_address keeps it, so a later ConfigDeviceActivity launch
                    // from this path passes it as mac_address.
                    mac_address = (String) msg.obj;
                    updateModeUi();

                    //scanning the wifi.
                    mypDialog.setMessage(getString(R.string.add_device_scanning_wifi_devices) + "...");
                    mypDialog.show();
                    // The lists are cleared before scanWifi because scanWifi first posts
                    // MSG_SCAN_WIFI. The new adapter therefore draws an empty list under the
                    // spinner until scan results arrive.
                    wifiList.clear();
                    ssidList.clear();
                    scanWifi();

                    break;

                //确认当前是否已连接到设备热点
                case 300:
                    // Acts only while chkDialog is still visible. A 300 that arrives after success
                    // or failure has already closed the dialog therefore cannot run the success
                    // path a second time.
                    Log.d("apcheck", "at ChooseWifiActivity received MSG_CONFIRM_AP_IF_CONNECTED:" + (getmInfo() == null ? "null" : getmInfo()));
                    //当前连接的热点不为null，且是配置的热点名称时，按连接成功处理

                    if (chkDialog != null && chkDialog.isShowing() && getmInfo() != null && getmInfo().getSSID().contains(selectDeviceSsid)) {
                        while (hasMessages(300)) {
                            removeMessages(300);
                        }
                        Message lms = new Message();
                        lms.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                        lms.obj = getmInfo().getBSSID();
                        handler.sendMessage(lms);
                    }

                    break;
                // Only the dialogs close; the screen stays on the device list, so Add can be
                // tapped again.
                case MSG_CONNECT_DEVICE_AP_FAILED:
                    //连接热点失败，关闭弹窗
                    if (mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    if (chkDialog != null && chkDialog.isShowing()) {
                        chkDialog.dismiss();
                    }
                    break;
                case MSG_CONNECT_LOCAL_NETWORK_FAILED:
                    //链接到目标WIFI失败
                    if (mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    break;
                // Does nothing once ifConnectDeviceApOK is true. Otherwise it reports failure
                // first. With mobile data active it keeps the screen open behind an explanatory
                // dialog; without it the activity finishes.
                case MSG_CONNECT_TIMER_AP:
                    //定时连接热点
                    if (!ifConnectDeviceApOK) {
                        while (hasMessages(300)) {
                            removeMessages(300);
                        }
                        handler.sendEmptyMessage(MSG_CONNECT_DEVICE_AP_FAILED);

                        if (NetworkUtil.isMobileConnected(getApplicationContext())){
                            DialogUtil.showConfirmDialog(getSupportFragmentManager(),new ConfirmDialog.Builder().setPositiveTextId(R.string.eh_ok).setStrMsgId(R.string.mobile_network_connect));
                        }else{
                            finish();//热点超时，回到搜索页面
                        }
                    }
                    break;
                // Redraws whichever adapter fits the mode over its current lists without
                // reordering. scanWifi sends this right after the lists are cleared, so stale rows
                // vanish before new results come in.
                case MSG_SCAN_WIFI:
                    if (activiyMode == MODE_ADD_DEVICE_MANNUALLY) {

                        if (chooseDeviceAdapter != null) {
                            chooseDeviceAdapter.notifyDataSetChanged();
                        }

                    } else if (activiyMode == MODE_CHOOSE_YOUR_NETWORK) {
                        if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                            if (chooseNetworkAdapter != null) {
                                chooseNetworkAdapter.notifyDataSetChanged();
                            }
                        } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {

                            if (chooseGenieNetworkAdapter != null) {
                                chooseGenieNetworkAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                // msg.obj is either the intent's stored JSON or an HTTP response body. A null
                // payload is ignored, which leaves the spinner to be closed by onAfter.
                case MSG_HANDLE_GENIE_CLEAR:
                    String json = (String) msg.obj;

                    if (json != null)
                        processGenie(json);

                    break;
                case MSG_HANDLE_OTHER_CLEAR:
                    if (MODE_ADD_DEVICE_MANNUALLY == activiyMode) {
                        if (chooseDeviceAdapter != null) {
                            chooseDeviceAdapter.updateData(TYPE_CHOOSE_DEVICE, ssidList, null, null);
                        }
                    }
                    break;
                // 219 produces the label ConnectDeviceAPP_Failed and 229 produces
                // ConnectDeviceAPP_Success. The event action is that label plus "_" plus
                // product_code. The event text joins the user id, the label, the selected SSID and
                // the stored ConfigureDeviceNetworkTimerStr setting with underscores.
                case 219:
                case 229:
                    String status_str = (msg.what == 219) ? "ConnectDeviceAPP_Failed" : "ConnectDeviceAPP_Success";
                    GATrackerTools.getInstance(ChooseWifiActivity.this).sendNormalCustomedEvent("ConfigureDeviceNetwork",
                            status_str + "_" + product_code, UserInfoUtils.getuidDatabase() + "_" + status_str + "_" + selectDeviceSsid + "_" + UserInfoUtils.getNormalSetting("ConfigureDeviceNetworkTimerStr"));
                    break;
                // The 30 s deadline has passed, so polling stops and the connection is judged once
                // more. A pass is routed to the same success message as the poll would send. A
                // fail shows a non-cancelable dialog whose button opens Wi-Fi settings, shows a
                // toast, and logs failure via 219.
                case 10000:
                    //*****连接热点超时，删除定时判断逻辑后检查连接结果******
                    ChooseWifiActivity.this.handler.removeMessages(10001);
                    if (mypDialog != null) {
                        if (mypDialog.isShowing()) {
                            mypDialog.dismiss();
                        }
                    }
                    if (!"T1240".equals(product_code) && !"T1241".equals(product_code)) {
                        // String.contains("") is true for any SSID, so an empty selection is
                        // replaced by a placeholder. Without it the check could pass on an
                        // unrelated network.
                        if (selectDeviceSsid == null || selectDeviceSsid.equals("")) {
                            selectDeviceSsid = "unkown.....";
                        }

                        //*************main logic**************
                        //在热点名称相同的情况下，再判断，获取到的wifi ip地址，如果是192.168.1.X或者192.168.4.X的情况下。才算是链接热点成功
                        if (getmInfo() != null && getmInfo().getSSID() != null && getmInfo().getSSID().contains(selectDeviceSsid) && (NetworkUtils.getWifiIP(ChooseWifiActivity.this).contains("192.168.1.") || NetworkUtils.getWifiIP(ChooseWifiActivity.this).contains("192.168.4."))) {
                            Message msg2 = new Message();
                            msg2.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                            msg2.obj = selectDeviceSsid;
                            ChooseWifiActivity.this.handler.sendMessage(msg2);
                            LogUtil.e("热点连接成功，热点名称 -> " + selectDeviceSsid);
                        } else {
                            if (chkDialog != null && chkDialog.isShowing())
                                chkDialog.dismiss();
                            DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                                    new ConfirmDialog.Builder()
                                            .setCancelable(false)
                                            .setMessage(String.format(getString(R.string.configure_network_genie_wifi_err_tip_666), selectDeviceSsid))
                                            .setPositiveTextId(R.string.goto_wifi_settings)
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    NetworkUtil.openSetting(ChooseWifiActivity.this);
                                                }
                                            }));
                            LogUtil.e("热点连接失败，热点名称 -> " + selectDeviceSsid);
                            ToastUtil.showToast(String.format(getString(R.string.android_failed_connect_666_try_again), selectDeviceSsid));
                            handler.sendEmptyMessage(219);
                        }

                    } else {
                        //T1240
                        if (NetworkUtil.getWifiSsid(getApplicationContext()).contains(selectDeviceSsid) && NetworkUtil.isWifiConnected(getApplicationContext())) {
                            Message msg2 = new Message();
                            msg2.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                            msg2.obj = selectDeviceSsid;
                            ChooseWifiActivity.this.handler.sendMessage(msg2);
                            LogUtil.e("热点连接成功，热点名称 -> " + selectDeviceSsid);
                        } else {

                            if (chkDialog != null && chkDialog.isShowing())
                                chkDialog.dismiss();

                            DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                                    new ConfirmDialog.Builder()
                                            .setCancelable(false)
                                            .setMessage(String.format(getString(R.string.configure_network_genie_wifi_err_tip_666), selectDeviceSsid))
                                            .setPositiveTextId(R.string.goto_wifi_settings)
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    NetworkUtil.openSetting(ChooseWifiActivity.this);
                                                }
                                            }));
                            handler.sendEmptyMessage(219);
                            LogUtil.e("热点连接失败，热点名称 -> " + selectDeviceSsid);
                            ToastUtil.showToast(String.format(getString(R.string.android_failed_connect_666_try_again), selectDeviceSsid));
                        }


                    }
                    break;
                // Polls once a second after connect() starts. On a match it cancels the 10000
                // deadline, closes the spinner and reports success. On a miss it reposts itself
                // one second later and counts the attempt in connectTimeSeconds.
                case 10001:
                    boolean ifConnectOk = false;
                    //****T1240****
                    if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                        if (NetworkUtil.getWifiSsid(getApplicationContext()).contains(selectDeviceSsid) && NetworkUtil.isWifiConnected(getApplicationContext())) {
                            ifConnectOk = true;
                            handler.removeMessages(10000);

                            if (mypDialog != null) {
                                if (mypDialog.isShowing()) {
                                    mypDialog.dismiss();
                                }
                            }
                            Message msg2 = new Message();
                            msg2.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                            msg2.obj = selectDeviceSsid;
                            ChooseWifiActivity.this.handler.sendMessage(msg2);
                        } else {
                            ifConnectOk = false;
                            handler.sendEmptyMessageDelayed(10001, 1000);
                            connectTimeSeconds++;
                        }
                    }

                    else {
                        if (NetworkUtil.getWifiSsid(getApplicationContext()).contains(selectDeviceSsid) && (NetworkUtils.getWifiIP(ChooseWifiActivity.this).contains("192.168.1.") || NetworkUtils.getWifiIP(ChooseWifiActivity.this).contains("192.168.4."))) {
                            ifConnectOk = true;
                            handler.removeMessages(10000);

                            if (mypDialog != null) {
                                if (mypDialog.isShowing()) {
                                    mypDialog.dismiss();
                                }
                            }
                            Message msg2 = new Message();
                            msg2.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                            msg2.obj = selectDeviceSsid;
                            ChooseWifiActivity.this.handler.sendMessage(msg2);
                        } else {
                            ifConnectOk = false;
                            handler.sendEmptyMessageDelayed(10001, 1000);
                            connectTimeSeconds++;
                        }
                    }

                    // Re-issues the join every tenth miss. The counter is incremented before this
                    // check, so the ninth miss makes it 9 and (9+1)%10 is 0, followed by the 19th,
                    // 29th and so on. The connect runs on a new thread, as the first attempt in
                    // processAfterOnAdd does.
                    if (!ifConnectOk && (connectTimeSeconds + 1) % 10 == 0) {

                        Runnable o = new Runnable() {
                            @Override
                            public void run() {
                                //发起重复连接热点的操作
                                wiFiConnecter.connect(selectDeviceSsid, "");
                            }
                        };

                        new Thread(o).start();

                    }


                    break;

                // Builds a new slide-in dialog with the location-access title and description each
                // time message 20 arrives. checkPermission posts message 20 when location services
                // are off on Android 6.0 and later.
                case 20:
                    rdialog = null;
                    rdialog = new Dialog(ChooseWifiActivity.this, R.style.DialogSlideAnim);
                    UiUtils.initProgressDialogTwo(rdialog, ChooseWifiActivity.this, R.layout.device_add_succe_dialog, mWholeLayout, getString(R.string.android_permission_allow_location_access_title), getString(R.string.android_permission_allow_location_access_detail_description), ChooseWifiActivity.this, "requestLocationPermission");
                    rdialog.show();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    Dialog rdialog;

    /**
     * One spinner serves both scans and connection checks. It is created once by initProgressBar
     * in onCreate, and several handler cases call it without a null check, so nothing may post
     * those messages before onCreate runs.
     */
    ProgressDialog mypDialog = null;
    /**
     * Shown by onAddClicked while a hotspot join is pending. Handler cases test isShowing() on it
     * to decide whether a confirmation still matters.
     */
    Dialog chkDialog = null;

    /**
     * False while the list is scrolling or flinging. Refresh taps are ignored until
     * onScrollStateChanged reports idle again.
     */
    private boolean canRefresh = true;
    /**
     * Marks that Add was tapped and no success has arrived yet. onResume uses it to restart the
     * poll, and MSG_CONNECT_DEVICE_AP_SUCCESS clears it.
     */
    boolean ifAddClicked = false;

    /**
     * The intent must carry "action", because equals() is called on it directly. The mode must be
     * set before initView, since initView picks adapters by activiyMode. The spinner is created
     * and shown before requestPermission, and only the permission-granted callback starts the
     * first scan.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_wifi);

        selectDeviceSsid = getIntent().getStringExtra("selectDeviceSsid");
        Log.d(TAG, "at ChooseWifiActivity selectDeviceSsid is :[" + selectDeviceSsid + "]");

        genieBaseModel = new GenieBaseModel();

        action = getIntent().getStringExtra("action");

        chooseNetworkTv = (LinearLayout) findViewById(R.id.chooseNetworkTv);

        product_code = getIntent().getStringExtra("product_code");
        product_name = getIntent().getStringExtra("product_name");
        isFromReadyFound = getIntent().getBooleanExtra("isFromReadyFound", false);
        // Device mode needs ap_prefix for matching hotspot names; if the extra is empty, onResume
        // falls back to the stored prefix.
        if (action.equals("add_device_manually")) {
            ap_prefix = getIntent().getStringExtra("ap_prefix");
            Log.d(TAG, "at ChooseWifiActivity get ap_prefix is :[" + ap_prefix + "]");

            activiyMode = MODE_ADD_DEVICE_MANNUALLY;
            chooseNetworkTv.setVisibility(View.GONE);
        } else if (action.equals("choose_your_network")) {
            activiyMode = MODE_CHOOSE_YOUR_NETWORK;

            mac_address = getIntent().getStringExtra("mac_address");
            Log.d(TAG, "at ChooseWifiActivity onCreate mac_address is :[" + mac_address + "]");
            chooseNetworkTv.setVisibility(View.VISIBLE);
        }

        initView();

        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);

        manulSetupNetwork = (RelativeLayout) findViewById(R.id.manulSetupNetwork);
        manulSetupNetwork.setVisibility((activiyMode == MODE_ADD_DEVICE_MANNUALLY) ? View.GONE : View.VISIBLE);
        manulSetupNetwork.setOnClickListener(this);
        // chkDialog is built once here and reused for every Add attempt; it gets a transparent
        // window so only its layout shows.
        chkDialog = new Dialog(this, R.style.DialogSlideAnim);
        chkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        UiUtils.initProgressDialog(chkDialog, ChooseWifiActivity.this, R.layout.loading_dialog_check_wifi_status, mWholeLayout, getString(R.string.check_wifi_status), null, null, null);

        noDeviceFoundLayout = (LinearLayout) findViewById(R.id.noDeviceFoundLayout);

        initProgressBar(ChooseWifiActivity.this);
        mypDialog.setMessage(getString(R.string.add_device_scanning_wifi_devices));
        mypDialog.show();

        requestPermission();
        // This is read after the visibility line above has already run, so the old-version hide
        // has to be applied again explicitly here.
        isOldVersion = getIntent().getBooleanExtra("isOldVersion", false);
        if (isOldVersion) {
            manulSetupNetwork.setVisibility(View.GONE);
        }

    }


    /**
     * PermissionGen needs the platform result forwarded so it can call the annotated success or
     * failure method for request code 100.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    // 申请权限
    private void requestPermission() {
        // Request code 100 must match the @PermissionSuccess and @PermissionFail annotations
        // below. Every refresh tap calls this again, so each grant restarts a scan.
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(RenveVikAPP.AppPermissions)
                .request();
    }

    /**
     * Runs on every grant. It first checks location services, then clears both lists so stale rows
     * do not mix with new results. The scan is deferred by 100 ms on the main thread, so it starts
     * after the spinner is shown.
     */
    @PermissionSuccess(requestCode = 100)
    public void doSomething() {
        checkPermission();

        wifiList.clear();
        ssidList.clear();

        if (mypDialog != null && !mypDialog.isShowing()) {
            mypDialog.show();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanWifi();
            }
        }, 100);

    }

    /**
     * On refusal no scan runs; the spinner closes and a dialog shows the location-access
     * explanation.
     */
    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        if (mypDialog != null && mypDialog.isShowing()) {
            mypDialog.dismiss();
        }
        DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                new ConfirmDialog.Builder().setStrTitleId(R.string.android_permission_allow_location_access_title).setStrMsgId(R.string.android_permission_allow_location_access_detail_description).setPositiveTextId(R.string.eh_ok));
    }

    @Override
    protected String tag() {
        return null;
    }


    /**
     * Creates the WiFiConnecter and registers this activity as its callback, so results arrive in
     * wifiScanFinish and connectFailed. The device-mode adapter gets this activity as its add
     * callback. Network-mode adapters get null, so their rows trigger no add action. The tip text
     * differs only in device mode, where T1240/T1241 show a fixed string instead of the product
     * name.
     */
    void initView() {

        main_title = (TextView) findViewById(R.id.main_title);
        chooseNetworkLayout = (RelativeLayout) findViewById(R.id.chooseNetworkLayout);
        wifiLv = (ListView) findViewById(R.id.wifiLv);
        wifiLv.setOnScrollListener(this);
        wiFiConnecter = new WiFiConnecter(this);
        wiFiConnecter.setWifiStateCallback(this);
        refreshList = (ImageView) findViewById(R.id.refreshList);
        nav_back = (ImageView) findViewById(R.id.nav_back);
        refreshList.setOnClickListener(this);
        nav_back.setOnClickListener(this);

        if (activiyMode == MODE_ADD_DEVICE_MANNUALLY) {
            chooseDeviceAdapter = new SimpleListAdapter(this, ssidList, wifiList, null, MODE_ADD_DEVICE_MANNUALLY, this);
            wifiLv.setAdapter(chooseDeviceAdapter);

            if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                TextView tips = (TextView) findViewById(R.id.tv_choose_wifi_tips);
                tips.setText(String.format(getString(R.string.android_choose_666_only_support_24G), product_name));
            } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                TextView tips = (TextView) findViewById(R.id.tv_choose_wifi_tips);
                tips.setText(R.string.choose_network_genie_which_network_genie_connect);
            }

        } else {
            if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                chooseNetworkAdapter = new SimpleListAdapter(this, ssidList, wifiList, null, MODE_CHOOSE_YOUR_NETWORK, null);
                TextView tips = (TextView) findViewById(R.id.tv_choose_wifi_tips);
                tips.setText(String.format(getString(R.string.android_choose_666_only_support_24G), product_name));
                wifiLv.setAdapter(chooseNetworkAdapter);
            } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                TextView tips = (TextView) findViewById(R.id.tv_choose_wifi_tips);
                tips.setText(String.format(getString(R.string.android_choose_666_only_support_24G), product_name));
                chooseGenieNetworkAdapter = new SimpleListAdapter(this, ssidList, wifiList, genieList, MODE_CHOOSE_YOUR_NETWORK, null);
                wifiLv.setAdapter(chooseGenieNetworkAdapter);
            }
        }

        wifiLv.setOnItemClickListener(this);
        updateModeUi();
    }


    /**
     * Sets the title and the network layout from activiyMode. It runs once from initView and again
     * after a hotspot join switches the mode.
     */
    void updateModeUi() {
        if (activiyMode == MODE_ADD_DEVICE_MANNUALLY) {
            main_title.setText(getString(R.string.setup_a_new_device_select_your_device_title));
            chooseNetworkLayout.setVisibility(View.GONE);
        } else if (activiyMode == MODE_CHOOSE_YOUR_NETWORK) {
            main_title.setText(getString(R.string.choose_network_title_choose_your_network));
            chooseNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Network-mode scans for T1240/T1241 use the device's HTTP list, or once the intent's JSON,
     * and finish through processGenie. Every other case uses WiFiConnecter.scanWifi, whose results
     * come back through wifiScanFinish. The MSG_SCAN_WIFI sent first redraws the adapters over the
     * just-cleared lists.
     */
    void scanWifi() {
        currentScanResult = null;
        handler.sendEmptyMessage(MSG_SCAN_WIFI);

        //选择配网网络，T1240、T1241设备的wifi热点列表需要通过设备热点的http接口获取。
        if (activiyMode == MODE_CHOOSE_YOUR_NETWORK && ("T1240".equals(product_code) || "T1241".equals(product_code))) {
            if (isFromReadyFound) {
                isFromReadyFound = false;
                Message msg = new Message();
                msg.obj = getIntent().getStringExtra("genieWifiListJson");
                msg.what = MSG_HANDLE_GENIE_CLEAR;
                handler.sendMessage(msg);
            } else {
                // Request id 1 is the network list; onSuccess chains id 2 for T1240 and routes the
                // body to processGenie.
                genieBaseModel.request(1, String.format("http://%s/httpapi.asp?command=wlanGetApListEx", ConstantsUtil.GENIE_AP_HOST), this);
            }
        } else {
            wiFiConnecter.scanWifi();
        }
    }

    /**
     * Only logs; success is decided by SSID and IP checks in the handler, not by this callback.
     */
    public void connected(WifiInfo info) {
        Log.d(TAG, "Wifi connected:[" + info.toString() + "]");
    }


    //不处理，在handler里处理。
    public void connectFailed(String ssid) {
        // Only the listed robot-cleaner codes react; failures for every other code are dropped
        // here. A null SSID counts as a failed join of the target network. An SSID containing one
        // of the listed hotspot names counts as a failed device-hotspot join, which closes both
        // dialogs. Any other SSID counts as a target-network failure, which closes only the
        // spinner.
        if (product_code.equals("T2103")
                || "T2107".equals(product_code)
                || "T2111".equals(product_code)
                || "T2106".equals(product_code)
                || ProductTypeUtils.isTuyaRobovacProduct(product_code)
                || "T2105".equals(product_code)) {

            Message msg = new Message();

            if (ssid == null) {
                msg.obj = selectDeviceSsid;
                msg.what = MSG_CONNECT_LOCAL_NETWORK_FAILED;
            }else {
                if (ssid.contains("eufy RoboVac 11c-")
                        || ssid.contains("eufy RoboVac 30c-")
                        || ssid.contains("eufy RoboVac 11c Pet-")
                        || ssid.contains("eufy RoboVac R550C-")
                        || ssid.contains("eufy RoboVac 30C-")
                        || ssid.contains("eufy RoboVac 15C-")
                        || ssid.contains("eufy RoboVac 11c+")) {
                    msg.what = MSG_CONNECT_DEVICE_AP_FAILED;
                    msg.obj = ssid;
                } else {
                    msg.what = MSG_CONNECT_LOCAL_NETWORK_FAILED;
                    msg.obj = ssid;
                }
            }

            handler.sendMessage(msg);
        }
    }

    public void disconnected() {
        Log.d(TAG, "Wifi disconnected!!!");
    }


    /**
     * Turns one WiFiConnecter scan into list content. Entries are appended to wifiList and
     * ssidList, which callers have cleared beforehand. In network mode, networks are de-duplicated
     * by SSID, keeping the strongest. The end result is MSG_FOUND_DEVICE when any entry survives
     * and MSG_NO_DEVICE otherwise.
     */
    public void wifiScanFinish(List<ScanResult> list) {
        if (mypDialog.isShowing()) {
            dissmissDialog();
        }

        Log.d(TAG, "Wifi scan actoin finished.");

        for (int i = 0; i < list.size(); i++) {
            ScanResult tResult = list.get(i);
            // In network mode only entries below 3000 MHz are kept, so 2437 is kept and 5180 is
            // skipped. Names containing any known device-hotspot prefix are dropped as well.
            if (activiyMode == MODE_CHOOSE_YOUR_NETWORK) {

                //*****判断是24G还是5G，只保留24G****
                if (tResult.frequency >= 3000) {

                } else {
                    //*****过滤掉eufy的一些设备热点不出现在列表中
                    if (!ifEufyDeviceApSsid(tResult.SSID)) {
                    wifiList.add(tResult);
                    ssidList.add(new String(tResult.SSID));
                        Log.d("txt", "tResult:" + tResult);
                    } else {
                        continue;
                    }
                }
            } else {
                // In device mode each product-code group keeps only SSIDs containing its own
                // hotspot names. A code in no group adds nothing, so such scans always end in
                // MSG_NO_DEVICE.
                if ("T2107".equals(product_code)
                        || "T2111".equals(product_code)
                        || "T2106".equals(product_code)
                        || ProductTypeUtils.isTuyaRobovacProduct(product_code)
                        || "T2103".equals(product_code)) {
                    if (tResult.SSID.contains("eufy RoboVac 11c+") || tResult.SSID.contains("eufy RoboVac 11c Pet-")
                            || tResult.SSID.contains("eufy RoboVac R550C-") || tResult.SSID.contains("eufy RoboVac 30C-")|| tResult.SSID.contains("eufy RoboVac 15C-") || tResult.SSID.contains("eufy RoboVac 11c-")) {
                        wifiList.add(tResult);
                        ssidList.add(new String(tResult.SSID));
                    } else {
                        continue;
                    }
                } else if ("T1011".equals(product_code) || "T1012".equals(product_code) || "T1013".equals(product_code)) {
                    if (tResult.SSID.contains("eufy Lumos T1011 Bulb-") || tResult.SSID.contains("eufy Lumos T1012 Bulb-") || tResult.SSID.contains("eufy Lumos T1013 Bulb-")) {
                        wifiList.add(tResult);
                        ssidList.add(new String(tResult.SSID));
                    } else {
                        continue;
                    }

                } else if ("T1201".equals(product_code) || "T1202".equals(product_code) || "T1203".equals(product_code)) {
                    if (tResult.SSID.contains("eufy Smart Plug-") || tResult.SSID.contains("eufy Smart Plug Mini-") || tResult.SSID.contains("eufy Smart Plug_")) {
                        wifiList.add(tResult);
                        ssidList.add(new String(tResult.SSID));
                    } else {
                        continue;
                    }
                } else if ("T1211".equals(product_code)) {
                    if (tResult.SSID.contains("eufy Smart Switch-")) {
                        wifiList.add(tResult);
                        ssidList.add(new String(tResult.SSID));
                    } else {
                        continue;
                    }
                } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                    if (tResult.SSID.contains("eufy Genie") || tResult.SSID.contains("eufy Genie BT")) {
                        wifiList.add(tResult);
                        ssidList.add(new String(tResult.SSID));
                    } else {
                        continue;
                    }
                }
            }
        }

        if (activiyMode == MODE_CHOOSE_YOUR_NETWORK) {
            // Keeps one entry per SSID, with the strongest level winning ties included. For
            // example "Home" at -60 then "Home" at -50 leaves only the -50 entry, since -50 >=
            // -60. The replaced entry moves to the end, but updateData re-sorts by level anyway.
            ArrayList<ScanResult> duplicatiedSsidList = new ArrayList<ScanResult>();

            for (ScanResult sr : wifiList) {
                String tssid = sr.SSID;
                boolean ifAtDupList = false;
                for (ScanResult ts : duplicatiedSsidList) {
                    if (ts.SSID.equals(tssid)) {
                        ifAtDupList = true;
                        //重复的wifi获取信号最强的wifi保存在wifilist中
                        if (sr.level >= ts.level) {
                            duplicatiedSsidList.remove(ts);
                            duplicatiedSsidList.add(sr);
                        }
                        break;
                    }

                }
                if (!ifAtDupList) {
                    duplicatiedSsidList.add(sr);
                }
            }

            // Only wifiList is de-duplicated, and ssidList still has every entry. In network mode
            // the two can differ in length, so network-mode code indexes wifiList only.
            wifiList = duplicatiedSsidList;
        }


        // A non-empty wifiList in either mode counts as found; this posts to the handler because
        // WiFiConnecter may call back off the main thread.
        if (wifiList.size() > 0) {
            Log.d(TAG, "found device...");
            handler.sendEmptyMessage(MSG_FOUND_DEVICE);
        } else {
            handler.sendEmptyMessage(MSG_NO_DEVICE);
        }

    }


    /**
     * Returns the BSSID of the first wifiList entry whose SSID matches exactly, or "" when none
     * matches or the list is empty.
     */
    String getScanResultMacBySsid(String ssid) {
        if (wifiList != null && wifiList.size() > 0) {
            for (ScanResult sr : wifiList) {
                if (sr.SSID.equals(ssid)) {
                    return sr.BSSID;
                }
            }
        }
        return "";
    }


    /**
     * Appends one "SSID[_]capabilities[_]frequency" string per wifiList entry to the given list
     * and returns that same list. For example: "Home[_][WPA2-PSK-CCMP][ESS][_]2437".
     */
    ArrayList<String> getSimgpleSsidInfoList(ArrayList<String> ssidList) {

        for (int i = 0; i < wifiList.size(); i++) {
            ScanResult result = wifiList.get(i);
            String ts = result.SSID + "[_]" + result.capabilities + "[_]" + result.frequency;
            ssidList.add(ts);
        }

        return ssidList;
    }

    /**
     * In device mode a row tap only warns when the name lacks ap_prefix; adding goes through each
     * row's button instead. In network mode the tapped position goes straight to
     * startConfigDeviceActivity.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (activiyMode == MODE_ADD_DEVICE_MANNUALLY) {
            String cliString = ssidList.get(position);
            if (cliString != null) {
                if (cliString.contains(ap_prefix)) {
                    //select->enter
                } else {
                    Toast.makeText(this, getString(R.string.android_click_not_eufy_smart_device), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (activiyMode == MODE_CHOOSE_YOUR_NETWORK) {
            Log.d("genie", "list.size = " + genieList.size() + ", position = " + position + ", (genieList.size()-position-1) = " + (genieList.size() - position - 1));
            // Positions line up with wifiList because updateData sorts the very list object it
            // receives, which is wifiList, so the rows and wifiList share one order.
            startConfigDeviceActivity(position, false);
        }
    }

    /**
     * Counts failed 10001 polls for the every-tenth retry; only a successful ConfigDeviceActivity
     * launch resets it.
     */
    int connectTimeSeconds = 0;

    /**
     * Builds the intent for ConfigDeviceActivity. For standard codes it reads wifiList at the
     * given position, and for T1240/T1241 it reads genieList. While mobile data is connected it
     * shows a dialog and logs an event instead of launching. Any exception, such as position 0 on
     * an empty wifiList from the manual-setup row, falls into the empty catch and nothing is
     * launched.
     */
    void startConfigDeviceActivity(int position, boolean ifAddManual) {
        try {
            if(NetworkUtil.isMobileConnected(getApplicationContext())){
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),new ConfirmDialog.Builder().setPositiveTextId(R.string.eh_ok).setStrMsgId(R.string.mobile_network_connect));
                GATrackerTools.getInstance(this).sendNormalCustomedEvent("ConfigureDeviceNetwork", "APDisconnectBeforeChooseWIFI_" + product_code, UserInfoUtils.getuidDatabase() + "_APDisconnectBeforeChooseWIFI_" + selectDeviceSsid + "_" + UserInfoUtils.getNormalSetting("ConfigureDeviceNetworkTimerStr"));
            }else{
                Intent i = new Intent(this, ConfigDeviceActivity.class);
                i.putExtra("product_code", product_code);
                if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                    LogUtil.e("选择配网WIFI，WIFI名称 -> " + String.valueOf(wifiList.get(position)));
                    // 列表显示的是wifiList，按同一位置取SSID
                    networkStr = wifiList.get(position).SSID;
                    i.putExtra("selected_network", networkStr);
                    i.putExtra("index", position);
                    // The list extra is rebuilt from wifiList in the
                    // SSID[_]capabilities[_]frequency format, not taken from the ssidList field.
                    i.putStringArrayListExtra("ssidList", getSimgpleSsidInfoList(new ArrayList<String>()));
                    i.putExtra("ap_prefix", ap_prefix);
                    i.putExtra("mac_address", mac_address);
                } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                    // A position outside genieList returns here before any intent is sent.
                    try {
                        LogUtil.e("选择配网WIFI，WIFI名称 -> " + genieList.get(position).ssid);
                    } catch (Exception e) {
                        return;
                    }
                    String choose_language = getIntent().getStringExtra("choose_language");
                    i.putExtra("selected_network", genieList.get(position).ssid);
                    i.putExtra("genieWifiListJson", genieWifiListJson);
                    i.putExtra("selectDeviceSsid", selectDeviceSsid);
                    i.putExtra("choose_language", choose_language);
                    i.putExtra("isOldVersion", isOldVersion);
                    i.putExtra("index", position);
                }

                // Launches only while the phone is still on an SSID containing selectDeviceSsid.
                // Otherwise MSG_DEVICE_NOT_CONNECTED shows a toast and finishes the activity, so
                // the whole flow must start again.
                if (selectDeviceSsid != null && getmInfo() != null && getmInfo().getSSID() != null && getmInfo().getSSID().contains(selectDeviceSsid)) {
                    i.putExtra("selectDeviceSsid", selectDeviceSsid);
                    if (ifAddManual) {
                        i.putExtra("ifAddManual", true);
                    }
                    startActivity(i);
                    // The poll counter restarts at zero for the next time a hotspot is joined.
                    connectTimeSeconds = 0;
                } else {
                    handler.sendEmptyMessage(MSG_DEVICE_NOT_CONNECTED);
                }
            }
        } catch (Exception e) {
        }


    }

    /**
     * Refresh is gated by canRefresh and Wi-Fi being enabled. For T1240/T1241 in network mode it
     * also checks the device SSID. That check shows a dialog and logs failure, but does not
     * return, so the rescan still starts.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.refreshList:
                if (canRefresh) {
                    if (activiyMode == MODE_ADD_DEVICE_MANNUALLY) {
                        if (!NetworkUtil.isWifiEnabled(getApplicationContext())){
                            DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                                    new ConfirmDialog.Builder()
                                            .setStrMsgId(R.string.disconnected_from_network)
                                            .setPositiveTextId(R.string.eh_ok)
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    NetworkUtil.openSetting(ChooseWifiActivity.this);
                                                }
                                            }));
                            return;
                        }
                    } else {
                        if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                            if (!NetworkUtil.isWifiEnabled(getApplicationContext())){
                                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                                        new ConfirmDialog.Builder()
                                                .setStrMsgId(R.string.disconnected_from_network)
                                                .setPositiveTextId(R.string.eh_ok)
                                                .setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        NetworkUtil.openSetting(ChooseWifiActivity.this);
                                                    }
                                                }));
                                return;
                            }

                            if (!NetworkUtil.getWifiSsid(getApplicationContext()).contains(selectDeviceSsid)){
                                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                                        new ConfirmDialog.Builder()
                                                .setMessage(String.format(getResources().getString(R.string.configure_network_genie_wifi_err_tip_666),selectDeviceSsid))
                                                .setPositiveTextId(R.string.eh_ok)
                                                .setCancelable(false)
                                                .setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        NetworkUtil.openSetting(ChooseWifiActivity.this);
                                                    }
                                                }));
                                handler.sendEmptyMessage(219);
                            }
                        } else {
                            if (!NetworkUtil.isWifiEnabled(getApplicationContext())){
                                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                                        new ConfirmDialog.Builder()
                                                .setStrMsgId(R.string.disconnected_from_network)
                                                .setPositiveTextId(R.string.eh_ok)
                                                .setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        NetworkUtil.openSetting(ChooseWifiActivity.this);
                                                    }
                                                }));
                                return;
                            }
                        }

                    }
                    // The rescan itself is started by the permission-granted callback that
                    // requestPermission leads to, not directly here.
                    mypDialog.setMessage(getResources().getString(R.string.add_device_scanning_wifi_devices));
                    mypDialog.show();

                    requestPermission();

                }
                break;

            case R.id.manulSetupNetwork:
                // Position 0 with ifAddManual true. For standard codes this still reads
                // wifiList.get(0), so an empty list means no launch.
                startConfigDeviceActivity(0, true);
                break;
        }
    }

    /**
     * implements OnAddBtClickCallback
     */
    public void onAddClicked(String ssid) {

        // Called from a device row's button after the adapter has already stored the row's
        // product_code and ap_prefix. With Wi-Fi off it stops at a dialog, leaving ifAddClicked
        // set. Otherwise it records the chosen SSID and shows the check dialog. The join then
        // starts either after preconfiguration succeeds or directly through processAfterOnAdd.
        ifAddClicked = true;

        if (!NetworkUtil.isWifiEnabled(getApplicationContext())){
            DialogUtil.showConfirmDialog(getSupportFragmentManager(),new ConfirmDialog.Builder().setPositiveTextId(R.string.eh_ok).setStrMsgId(R.string.disconnected_from_network));
            return;
        }else{
            mypDialog.setMessage(getString(R.string.check_wifi_status));
            selectDeviceSsid = ssid;
            LogUtil.e("开始连接热点，热点名称 -> " + selectDeviceSsid);
            if (chkDialog != null && !chkDialog.isShowing()) {
                chkDialog.show();
            }

            //涂鸦配网逻辑处理
            Log.d("tuya", "ifTuyaControlledProject = " + ProductTypeUtils.isTuyaProduct(product_code) + "product_code = " + product_code);
            // For codes ProductTypeUtils.isTuyaProduct accepts, the SSID goes to the shared
            // preconfiguration utility first. Its callbacks, onPreconfigSuccess and
            // onPreconfigFailed, decide whether processAfterOnAdd runs at all.
            if (ProductTypeUtils.isTuyaProduct(product_code)) {
                TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().selectDeviceSsid = selectDeviceSsid;
                TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().setTuyaPreconfigCallback(this);
                TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().setDevicePreStr(this.selectDeviceSsid);
                TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaActivatorToken();
            } else {
                processAfterOnAdd();
            }
            return;
        }
    }

    /**
     * If the phone is already on the chosen hotspot it reports success at once and starts no
     * timers. Otherwise a new thread calls connect() with an empty password and schedules the 30 s
     * deadline (10000) and the first 1 s poll (10001). Both timers are later cleared by whichever
     * of them settles the outcome.
     */
    void processAfterOnAdd() {
        Log.d(TAG, "Select " + selectDeviceSsid + " and connecting...");
        if (!"T1240".equals(product_code) && !"T1241".equals(product_code)){
            //***热点链接处理****
            if (getmInfo() != null && getmInfo().getSSID().contains(selectDeviceSsid) && NetworkUtils.getWifiIP(ChooseWifiActivity.this) != null && (NetworkUtils.getWifiIP(ChooseWifiActivity.this).contains("192.168.1.") || NetworkUtils.getWifiIP(ChooseWifiActivity.this).contains("192.168.4."))) {

                Message msg = new Message();
                //热点连接成功
                msg.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                msg.obj = selectDeviceSsid;
                handler.sendMessage(msg);

            } else {

                // Both timers are posted from this thread but handled on the main thread, because
                // the handler is bound to the main looper.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        if (activiyMode == MODE_ADD_DEVICE_MANNUALLY) {

                        }

                        if (wifiList != null && wifiList.size() > 0) {

                        }
                        /**
                         * methd->connect() 参数1：热点名称，参数2:热点密码。
                         */
                        wiFiConnecter.connect(selectDeviceSsid, "");
                        handler.sendEmptyMessageDelayed(10000, DELAY_TIMER_MS);
                        handler.sendEmptyMessageDelayed(10001, 1000);

                    }
                }).start();
            }

        }else {
            //***热点链接处理****
            if (NetworkUtil.getWifiSsid(getApplicationContext()).contains(selectDeviceSsid) && NetworkUtil.isWifiConnected(getApplicationContext())){
                // For T1240/T1241 an SSID match plus an active Wi-Fi connection is enough; no IP
                // subnet is checked on this branch.
                Message msg = new Message();
                //热点连接成功
                msg.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                msg.obj = selectDeviceSsid;
                handler.sendMessage(msg);
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        wiFiConnecter.connect(selectDeviceSsid, "");
                        handler.sendEmptyMessageDelayed(10000, DELAY_TIMER_MS);
                        handler.sendEmptyMessageDelayed(10001, 1000);

                    }
                }).start();
            }
        }

    }

    /**
     * Only on Android 6.0 and later, and only when location services are off, message 20 shows the
     * dialog; permission grants themselves are handled by PermissionGen.
     */
    void checkPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (!NetworkUtils.isGPSOPen(this)){
                handler.sendEmptyMessage(20);
            }
        }
    }

    @Override
    public void onBefore(int id) {
    }

    // id 1: 获取wifi列表，id 2: 获取设备状态
    @Override
    public void onAfter(boolean isJsonOk, int id) {
        // Closes the spinner once the request chain ends. For T1240, a failure of request 1 or 2
        // or a completed request 2 closes it, so it stays visible between the chained calls. For
        // every other code it closes after request 1, whether it succeeded or not.
        if ("T1240".equals(product_code)) {
            if (!isJsonOk) {
                if (id == 1 || id == 2) {
                    if (mypDialog != null && mypDialog.isShowing()) {
                        try {
                            mypDialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }

            } else if (id == 2) {
                if (mypDialog != null && mypDialog.isShowing()) {
                    try {
                        mypDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            if (id == 1) {
                if (mypDialog != null && mypDialog.isShowing()) {
                    try {
                        mypDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * For T1240, request 1 only stores the list and starts request 2. The status reply then sets
     * isOldVersion from the firmware before the stored list is processed, so the manual row is
     * hidden before the list appears. For other codes, request 1's body is processed at once.
     */
    @Override
    public void onSuccess(String json, int id) {

        if ("T1240".equals(product_code)) {
            if (id == 1) {
                jsonWifi = json;
                genieBaseModel.request(2, String.format("http://%s/httpapi.asp?command=getStatus", ConstantsUtil.GENIE_AP_HOST), this);
            } else if (id == 2) {
                GenieStatusBean statusBean = JsonUtil.fromJsonToObject(json, GenieStatusBean.class);

                // When AppUtil.isOldVersion returns true for the reported firmware against the
                // fixed version string, the manual-setup row is hidden; the result is also
                // forwarded to ConfigDeviceActivity.
                if (AppUtil.isOldVersion(statusBean.firmware, "3.6.4731")){
                    isOldVersion = true;
                } else {
                    isOldVersion = false;
                }

                if (isOldVersion) {
                    manulSetupNetwork.setVisibility(View.GONE);
                }

                Message msg = new Message();
                msg.obj = jsonWifi;
                msg.what = MSG_HANDLE_GENIE_CLEAR;
                handler.sendMessage(msg);
            }
        } else {
            if (id == 1) {
                Message msg = new Message();
                msg.obj = json;
                msg.what = MSG_HANDLE_GENIE_CLEAR;
                handler.sendMessage(msg);
            }
        }


    }

    /**
     * Stores the raw JSON for ConfigDeviceActivity, parses it and refills genieList in place.
     * genieList is left untouched when parsing yields no aplist.
     */
    void processGenie(String json) {
        genieWifiListJson = json;
        genieWifiListBean = JsonUtil.fromJsonToObject(json, GetWifiListBean.class);

        if (genieWifiListBean != null && genieWifiListBean.aplist != null) {
            genieList.clear();
            genieList.addAll(genieWifiListBean.aplist);

            // genieList holds the same bean objects as aplist, so decoding after addAll still
            // reaches the rows. The hex form is kept in ssid_backup and the readable form replaces
            // ssid.
            if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                for (GenieWifiBean genieWifiBean : genieWifiListBean.aplist) {
                    genieWifiBean.ssid_backup = genieWifiBean.ssid;
                    genieWifiBean.ssid = AESUtil.fromHex(genieWifiBean.ssid);
                }
            }
        }
        // An uptime of 0 is already in the past, so MSG_FOUND_DEVICE is handled as soon as
        // possible. It is posted whether parsing succeeded or not.
        handler.sendEmptyMessageAtTime(MSG_FOUND_DEVICE, 0);
    }

    /**
     * Any non-idle state, touch scrolling or fling, blocks refresh taps until the list settles.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            canRefresh = true;
        } else {
            canRefresh = false;
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }


    /**
     * One adapter class serves both modes. type selects which of its three lists getCount, getItem
     * and getView read. Lists are held by reference, so in-place changes made by the activity show
     * up after notifyDataSetChanged.
     */
    class SimpleListAdapter extends BaseAdapter {
        private ArrayList<String> list;
        private ArrayList<ScanResult> rList;
        private ArrayList<GenieWifiBean> genieList;
        private Context context;
        private LayoutInflater inflater;
        int type;
        OnAddBtClickCallback callback;

        /**
         * callback is non-null only for the device-mode adapter built in initView; network-mode
         * adapters pass null.
         */
        public SimpleListAdapter(Context context, ArrayList<String> itemList, ArrayList<ScanResult> rList, ArrayList<GenieWifiBean> genieList, int type, OnAddBtClickCallback callback) {
            this.list = itemList;
            this.rList = rList;
            this.genieList = genieList;
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.type = type;
            this.callback = callback;
        }

        /**
         * In device mode, matching hotspot names are pulled out in their first-seen order and
         * duplicates among them are dropped. They are then put back at the front. For example [A,
         * p-1, B, p-1] with prefix "p-" becomes [p-1, A, B]. Because this.list is the activity's
         * ssidList, the reorder also changes what onItemClick reads.
         */
        public void updateData(int type, ArrayList<String> list, ArrayList<ScanResult> rList, ArrayList<GenieWifiBean> genieList) {
            if (type == TYPE_CHOOSE_DEVICE) {
                this.list = list;
                ArrayList<String> tmpList = null;

                for (Iterator<String> iterator = list.iterator(); iterator.hasNext(); ) {
                    String ssid = iterator.next();
                    if ("T2107".equals(product_code)|| "T2111".equals(product_code)
                            || "T2106".equals(product_code)
                            || ProductTypeUtils.isTuyaRobovacProduct(product_code) || "T2103".equals(product_code)) {
                        if (ssid.startsWith("eufy RoboVac 11c+") || ssid.startsWith("eufy RoboVac 11c Pet-") || ssid.startsWith("eufy RoboVac R550C-") || ssid.startsWith("eufy RoboVac 30C-") || ssid.startsWith("eufy RoboVac 15C-") || ssid.startsWith("eufy RoboVac 11c-")) {
                            if (tmpList == null) {
                                tmpList = new ArrayList<String>();
                            }
                            if (!tmpList.contains(ssid)) {
                                tmpList.add(ssid);
                            }
                            iterator.remove();
                        } else {
                            continue;
                        }
                    } else if ("T1011".equals(product_code) || "T1012".equals(product_code) || "T1013".equals(product_code)) {
                        if (ssid.contains("eufy Lumos T1011 Bulb-") || ssid.contains("eufy Lumos T1012 Bulb-") || ssid.contains("eufy Lumos T1013 Bulb-")) {
                            if (tmpList == null) {
                                tmpList = new ArrayList<>();
                            }
                            if (!tmpList.contains(ssid)) {
                                tmpList.add(ssid);
                            }
                            iterator.remove();
                        } else {
                            continue;
                        }
                    } else {
                        // Codes outside the two named groups match on ap_prefix with startsWith;
                        // an empty prefix would match every name.
                        if (ssid.startsWith(ap_prefix)) {
                            if (tmpList == null) {
                                tmpList = new ArrayList<String>();
                            }
                            if (!tmpList.contains(ssid)) {
                                tmpList.add(ssid);
                            }
                            iterator.remove();
                        } else {
                            continue;
                        }
                    }
                }
                if (tmpList != null && tmpList.size() > 0) {
                    this.list.addAll(0, tmpList);
                }

                // Posted to the UI thread so this method can be called from any thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            } else if (type == TYPE_CHOOSE_NETWORK) {
                if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                    // Sorts descending by level, so -45 comes before -70. The sort changes the
                    // passed list itself, which is wifiList, keeping tap positions aligned.
                    Collections.sort(rList, new Comparator<ScanResult>() {
                        public int compare(ScanResult user1, ScanResult user2) {
                            Integer id1 = user1.level;
                            Integer id2 = user2.level;
                            return id2.compareTo(id1);
                        }
                    });
                    this.rList = rList;
                } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                    // For T1240/T1241 only the reference is swapped; the order is whatever the
                    // device returned.
                    this.genieList = genieList;
                }

                runOnUiThread(new Runnable() {
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }

        }


        /**
         * In network mode, codes that are neither standard nor T1240/T1241 give a count of 0, so
         * no rows are drawn.
         */
        public int getCount() {
            int count = 0;
            if (type == TYPE_CHOOSE_DEVICE) {
                count = list.size();
            } else if (type == TYPE_CHOOSE_NETWORK) {
                if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                    count = rList.size();
                } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                    count = genieList.size();
                }
            }
            return count;
        }

        public Object getItem(int i) {
            if (type == TYPE_CHOOSE_DEVICE) {
                return list.get(i);
            } else if (type == TYPE_CHOOSE_NETWORK) {
                if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                    return rList.get(i);
                } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                    return genieList.get(i);
                }
            }
            return null;
        }

        /**
         * Every item reports id 0 and isEmpty is always false, so the ListView never treats this
         * adapter as empty.
         */
        public long getItemId(int i) {
            return 0;
        }

        public boolean isEmpty() {
            return false;
        }

        /**
         * Inflates a fresh row on every call, so the holder is always new and set-up cost is paid
         * per row. Device rows get an icon, name and add button; network rows get a name and a
         * signal icon.
         */
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // 每次都重新创建item布局，不复用旧的view
            if (true) {

                if (type == TYPE_CHOOSE_DEVICE) {
                    view = inflater.inflate(R.layout.found_device_list_item, null);
                    holder = new ViewHolder();
                    holder.deviceTypeImage = (ImageView) view.findViewById(R.id.deviceIcon);
                    holder.ssid = (TextView) view.findViewById(R.id.deviceSsidName);
                    holder.addButton = (Button) view.findViewById(R.id.addButton);
                    holder.header = view.findViewById(R.id.header);
                    view.setTag(holder);
                } else if (type == TYPE_CHOOSE_NETWORK) {
                    Log.d(TAG, "enter TYPE_CHOOSE_NETWORK at SimpleListAdapter getView");
                    view = inflater.inflate(R.layout.choose_network_list_item, null);
                    holder = new ViewHolder();
                    holder.ssid = (TextView) view.findViewById(R.id.deviceSsidName);
                    holder.levelImg = (ImageView) view.findViewById(R.id.levelImg);
                    if (holder.levelImg == null) {
                        Log.d(TAG, "levelImg is null");
                    } else {
                        Log.d(TAG, "levelImg not null");
                    }
                    view.setTag(holder);
                }
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The row defaults to the activity's current code and prefix. Recognised hotspot names
            // override both, so each row carries the code of the device it names.
            String tProduct_code = product_code;
            String tPrefix = ap_prefix;

            if (type == TYPE_CHOOSE_DEVICE) {
                final String item = list.get(position);
                // Check order matters where one name contains another. The plus-sign variant is
                // tested first among the robot names, and the longer "BT" name before its shorter
                // form.
                if (item.contains("eufy RoboVac 11c-")
                        || item.contains("eufy RoboVac 11c+")
                        || item.contains("eufy RoboVac 30c-")
                        || item.contains("eufy RoboVac 11c Pet-")
                        || item.contains("eufy RoboVac R550C-")
                        || item.contains("eufy RoboVac 30C-")
                        || item.contains("eufy RoboVac 15C-")) {
                    if (item.contains("eufy RoboVac 11c+")) {
                        holder.deviceTypeImage.setImageResource(R.drawable.home_list_robovac_t2107);
                    } else if (item.contains("eufy RoboVac 11c Pet-") || item.contains("eufy RoboVac R550C-")) {

                        if (item.contains("eufy RoboVac 11c Pet-")) {
                            tProduct_code = "T2111";
                            tPrefix = "eufy RoboVac 11c Pet-";
                        } else if (item.contains("eufy RoboVac R550C-")) {
                            tProduct_code = "T2106";
                            tPrefix = "eufy RoboVac R550C-";
                        }
                        holder.deviceTypeImage.setImageResource(R.drawable.home_list_robovac_t2111);
                    } else if (item.contains("eufy RoboVac 30C-")) {
                        holder.deviceTypeImage.setImageResource(R.drawable.home_list_2118);
                        tProduct_code = "T2118";
                        tPrefix = "eufy RoboVac 30C-";
                    } else if (item.contains("eufy RoboVac 15C-")) {
                        holder.deviceTypeImage.setImageResource(R.drawable.home_list_2120);
                        tProduct_code = "T2120";
                        tPrefix = "eufy RoboVac 15C-";
                    } else {
                        tProduct_code = "T2103";
                        tPrefix = "eufy RoboVac 11c-";
                        holder.deviceTypeImage.setImageResource(R.drawable.home_list_robovac);
                    }
                } else if (item.contains("eufy Lumos T1012 Bulb-")) {
                    tProduct_code = "T1012";
                    tPrefix = "eufy Lumos T1012 Bulb-";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_light2);
                } else if (item.contains("eufy Lumos T1011 Bulb-")) {
                    tProduct_code = "T1011";
                    tPrefix = "eufy Lumos T1011 Bulb-";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_light);
                } else if (item.contains("eufy Lumos T1013 Bulb-")) {
                    tProduct_code = "T1013";
                    tPrefix = "eufy Lumos T1013 Bulb-";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_choose_lumoscolor);
                } else if (item.contains("eufy Genie BT")) {//****小精灵蓝牙版本
                    // "eufy Genie BT" contains "eufy Genie", so this branch has to stay before the
                    // shorter check or BT rows would be read as T1240.
                    tProduct_code = "T1241";
                    tPrefix = "eufy Genie BT";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_genie_pro);
                } else if (item.contains("eufy Genie")) {
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_genie);
                    tProduct_code = "T1240";
                    tPrefix = "eufy Genie";
                } else if (item.contains("eufy Smart Plug-")) {
                    tProduct_code = "T1201";
                    tPrefix = "eufy Smart Plug-";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_plug);
                } else if (item.contains("eufy Smart Plug_")) {
                    tProduct_code = "T1203";
                    tPrefix = "eufy Smart Plug_";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_choose_1203);
                } else if (item.contains("eufy Smart Plug Mini-")) {
                    tProduct_code = "T1202";
                    tPrefix = "eufy Smart Plug Mini-";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_smartplug_mini);
                } else if (item.contains("eufy Lumos T1604 Strip-")) {
                    tProduct_code = "T1604";
                    tPrefix = "eufy Lumos T1604 Strip-";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_choose_lumosstrip);
                } else if (item.contains("eufy Smart Switch-")) {
                    tProduct_code = "T1211";
                    tPrefix = "eufy Smart Switch-";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_switch);
                } else {
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_ufo);
                }
                holder.addButton.setVisibility(View.VISIBLE);
                holder.ssid.setSelected(true);
                holder.ssid.setText(item);
                final String tPre = tPrefix;
                final String tPro = tProduct_code;
                // Tapping Add writes this row's code and prefix into both the shared
                // preconfiguration info and the activity's own fields before calling back.
                // Everything later in the flow then uses the tapped device's values, not the
                // launching intent's.
                holder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().ap_prefix = tPre;
                        TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().product_code = tPro;
                        product_code = tPro;
                        ap_prefix = tPre;
                        if (SimpleListAdapter.this.callback != null) {
                            SimpleListAdapter.this.callback.onAddClicked(item);
                        }
                    }
                });
            } else if (type == TYPE_CHOOSE_NETWORK) {
                if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
                    ScanResult sr = rList.get(position);
                    holder.ssid.setText(sr.SSID);

                    // The icon is picked from the absolute level. For example -70 gives 70, which
                    // is at least 65, so wifi_icon_01. -58 gives wifi_icon_02, -50 gives
                    // wifi_icon_03, and -40 gives wifi_icon_04.
                    int rssi = Math.abs(sr.level);
                    holder.levelImg.setImageResource(
                            rssi >= 65 ? R.drawable.wifi_icon_01 : (rssi >= 55 && rssi < 65) ? R.drawable.wifi_icon_02 :
                                    (rssi >= 45 && rssi < 55) ? R.drawable.wifi_icon_03 : R.drawable.wifi_icon_04
                    );
                } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                    GenieWifiBean genieWifiBean = genieList.get(position);
                    holder.ssid.setText(genieWifiBean.ssid);

                    int rssi = Math.abs(genieWifiBean.rssi);
                    holder.levelImg.setImageResource(
                            rssi >= 65 ? R.drawable.wifi_icon_01 : (rssi >= 55 && rssi < 65) ? R.drawable.wifi_icon_02 :
                                    (rssi >= 45 && rssi < 55) ? R.drawable.wifi_icon_03 : R.drawable.wifi_icon_04
                    );
                }
            }

            return view;
        }

        class ViewHolder {
            ImageView deviceTypeImage;
            TextView ssid;
            Button addButton;
            View header;
            ImageView levelImg;
        }
    }

    /**
     * The preconfiguration utility calls back here once its token step succeeds; the hotspot join
     * then proceeds as for other codes.
     */
    @Override
    public void onPreconfigSuccess() {
        Log.d("tuya", "onPreconfigSuccess will processAfterOnadd...");
        processAfterOnAdd();
    }

    /**
     * On failure no join is attempted; the check dialog closes and Add can be tapped again.
     */
    @Override
    public void onPreconfigFailed() {
        ToastUtil.showToast("onPreconfigFailed please retry.");
        UiUtils.dismissDialog(chkDialog);
    }

    /**
     * Builds the spinner only once, so later calls just reuse it. It cannot be cancelled by the
     * user, so it closes only when code dismisses it.
     */
    void initProgressBar(Context ctx) {
        if (mypDialog == null) {
            mypDialog = new ProgressDialog(ctx);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Searching...");
            mypDialog.setIndeterminate(false);
            mypDialog.setCancelable(false);
        }
    }

    void dissmissDialog() {
        if (mypDialog != null) {
            mypDialog.dismiss();
        }
    }


    /**
     * An empty ap_prefix is replaced by the stored one from UserInfoUtils on every resume. In
     * device mode, returning while an Add is pending and an SSID is chosen posts a 10001 poll, so
     * the join check runs again. An example is coming back from the Wi-Fi settings opened by a
     * failure dialog.
     */
    protected void onResume() {

        //ap_prefix为空时，从保存的设置中取ap_prefix
        if (ap_prefix == null || ap_prefix.equals("")) {
            Log.d(TAG, "at ChooseWifiActivity ap_prefix:" + ap_prefix + ", apPrefix = " + RenveVikAPP.apPrefix);

            ap_prefix = UserInfoUtils.getApPrefix();
        }

        if (activiyMode == MODE_ADD_DEVICE_MANNUALLY) {
            chooseNetworkTv.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(selectDeviceSsid) && ifAddClicked) {
                handler.sendEmptyMessage(10001);
            }
        } else {
            chooseNetworkTv.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    /**
     * Stops the connector and clears every pending message and posted runnable. Without this, the
     * 10000 deadline, the 10001 poll or the delayed scan could still run after the activity is
     * gone.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (wiFiConnecter != null) {
            wiFiConnecter.onPause();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns true when the SSID contains any listed device-hotspot name. Matching is by
     * substring, so a suffix or prefix on the name still matches. Null or empty SSIDs return
     * false.
     */
    boolean ifEufyDeviceApSsid(String ssid) {
        if (!TextUtils.isEmpty(ssid)){
            String [] eufyDeviceApArrays = {"eufy Lumos T1011 Bulb-","eufy Lumos T1012 Bulb-","eufy Lumos T1013 Bulb-",
                    "eufy Smart Plug-","eufy Smart Plug Mini-","eufy Smart Plug_",
                    "eufy Smart Switch-","eufy RoboVac 11c-","eufy RoboVac R550C-","eufy RoboVac 11c+",
                    "eufy RoboVac 11c Pet-","eufy RoboVac 30C-","eufy RoboVac 15C-","eufy Genie","eufy Genie BT","eufy Lumos T1604 Strip-"};
            for (String aps:eufyDeviceApArrays){
                if (ssid.contains(aps)){
                    return true;
                }
            }
        }
        return false;
    }
}
