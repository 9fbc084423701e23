/*
 * Guides the user from powering on a device to joining the device's own Wi-Fi hotspot, then hands
 * off to ChooseWifiActivity for network setup. Tapping the ready button asks for permissions; once
 * they are granted, a Wi-Fi scan is filtered by product-specific SSID prefixes into ssidList,
 * which the inner adapter shows. Tapping Add on a row rewrites product_code and ap_prefix for that
 * row's product and starts joining its hotspot, first running a Tuya pre-configuration step for
 * Tuya products. The main-thread handler is the hub: polling, the 30-second timeout, device-image
 * animation and analytics all run as messages, coordinated through flag and counter fields that
 * the lifecycle callbacks also reset. For T1240 and T1241 codes, a local HTTP request to the
 * device's host runs before the hand-off, and its JSON is passed along.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.selmetro.smarthome.model.DeviceProduct;
import com.selmetro.smarthome.mvp.activity.eufygenie.HowToResetActivity;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.GenieBaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieStatusBean;
import com.dortevex.basiccomp.utils.AppUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.service.gcm.GATrackerTools;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaDeviceConfigDeviceUtilsV2;
import com.selmetro.smarthome.utils.NetworkUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.wifi.WiFiConnecter;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ReadyFoundDeviceActivity extends BaseActivity implements View.OnClickListener, WiFiConnecter.WifiConnectStateCallback, AdapterView.OnItemClickListener, OnAddBtClickCallback, OnResponseListener, TuyaDeviceConfigDeviceUtilsV2.TuyaPreconfigCallback {
    /**
     * Timeout shared by two paths: MSG_CONNECT_TIMER, scheduled when a list row is tapped, and
     * MSG_CONNECT_GENIE_BT_TIME_OUT, scheduled by processAfterOnAdd and again by onResume after an
     * Add. Changing it changes how long both wait before reporting failure.
     */
    public static final int DELAY_TIMER_MS = 30000;
    /**
     * Each constant is a Message.what value dispatched by the handler's switch. The values must
     * stay distinct from one another and from the literal 1000 that the success branch also
     * removes, or one message would be handled or cancelled as another.
     */
    public static final int MSG_CONFIRM_AP_IF_CONNECTED = 300;
    public static final int MSG_CHECK_GENIE_BT_CONNECTED = 23;
    public static final int MSG_CONNECT_DEVICE_AP_FAILED = 4;
    public static final int MSG_CONNECT_GENIE_BT_TIME_OUT = 22;
    public static final int MSG_CONNECT_DEVICE_AP_SUCCESS = 3;
    public static final int MSG_CONNECT_TIMER = 19;
    public static final int MSG_DOT_IMG_GONE = 10;
    public static final int MSG_DOT_IMG_VISIBLE = 11;
    public static final int MSG_FOUND_DEVICE = 1;
    public static final int MSG_HANDLE_PERMISSION = 21;
    public static final int MSG_NO_DEVICE = 2;
    public static final int MSG_PLUG_LIGT_CHANGE = 30;
    public static final int MSG_SHOW_LOCATION_PERMISSION_DIALOG = 20;
    public static final int MSG_UPDATE_LIGHT_IMG = 212;
    public static final int MSG_UPLOAD_GA_EVENT_CONNECT_AP_FAILED = 219;
    public static final int MSG_UPLOAD_GA_EVENT_CONNECT_AP_SUCCESS = 229;
    private static final int SUCCESSCODE = 100;
    /**
     * Joins and scans Wi-Fi on the activity's behalf and reports back through the
     * WifiConnectStateCallback methods below. It is created in initView, and connect() is always
     * called on a background thread in this class.
     */
    WiFiConnecter wiFiConnecter;
    private ImageView nav_back;
    private LinearLayout deviceFoundLayout, noDeviceFoundLayout;
    private RelativeLayout readyLayout, listViewLayout;
    private ImageView deviceImageView;
    private Button readyBt, addManualBt;
    /**
     * Created only for the T1240 and T1241 codes, in initView or lazily in processAfterOnAdd. Its
     * request ids 1 and 2 come back through onSuccess and onAfter.
     */
    private GenieBaseModel genieBaseModel;
    /**
     * Holds the id-1 response for T1240 until the id-2 status request finishes, so both can be
     * sent to ChooseWifiActivity together.
     */
    private String wifiJson;
    private String choose_language;
    public static final String TAG = "config";
    /**
     * Seeded from the intent extras, but product_code is re-read from UserInfoUtils in onCreate,
     * and the adapter's Add button overwrites both fields with the tapped row's values. ap_prefix
     * drives the scan filter, and an empty prefix makes wifiScanFinish keep nothing.
     */
    String ap_prefix = "", product_name = "", product_code = "";
    /**
     * Set true only when the success message is handled. MSG_CONNECT_TIMER reads it to decide
     * whether the 30-second wait ended in failure; onResume and the failure branch reset it.
     */
    boolean connectAPState = false;
    SimpleListAdapter simpleListAdapter;
    private ListView foundDeviceLv;
    /**
     * Marks an Add in progress. While it is set and an SSID is selected, onResume restarts the
     * hotspot polling. It is cleared whenever ChooseWifiActivity is launched.
     */
    boolean ifAddClicked = false;

    /**
     * Guards against opening ChooseWifiActivity twice, since polling, MSG_CONFIRM_AP_IF_CONNECTED
     * and processAfterOnAdd can each post a success message. onStop clears it so a later success
     * after returning can launch again.
     */
    boolean ifStartChooseWifiActivity = false;

    TextView powerOnHint, notFlashHint;
    TextView setupHelp;

    /**
     * Handler built with the no-argument constructor, so it runs on the looper of the thread that
     * creates the activity, which is the main thread. Background connect threads post here, which
     * makes every view change below happen on the UI thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_FOUND_DEVICE://找到了设备
                    readyLayout.setVisibility(View.GONE);
                    deviceFoundLayout.setVisibility(View.VISIBLE);
                    dissmissDialog();
                    listViewLayout.setVisibility(View.VISIBLE);
                    noDeviceFoundLayout.setVisibility(View.GONE);
                    foundDeviceTv.setText(R.string.android_we_have_found_follow_666_devices);
                    Log.d("nodevice", "found device...");
                    // MSG_FOUND_DEVICE is only sent when ssidList was non-empty, but scanWifi or
                    // doSomething may have cleared the list before this message ran. In that case
                    // the no-device layout is shown instead of an empty list.
                    if (ssidList.size() == 0){
                        LogUtil.e("wifi scan nothing!!!");
                        processNoDeviceLayout();
                    }
                    // The adapter holds the same ssidList object, not a copy, so a notify is
                    // enough to redraw it with the new contents.
                    if (simpleListAdapter != null){
                        simpleListAdapter.notifyDataSetChanged();
                    }
                    break;
                case MSG_NO_DEVICE:
                    processNoDeviceLayout();
                    break;
                case MSG_CONNECT_DEVICE_AP_SUCCESS://连接热点成功
                {
                    // Senders put either selectDeviceSsid or the current BSSID in msg.obj. Its
                    // toString() is what travels as the "mac_address" extra.
                    connectAPState = true;
                    // Cancels the pending 30-second MSG_CONNECT_TIMER so the timeout cannot report
                    // failure after the join has succeeded.
                    while (handler.hasMessages(MSG_CONNECT_TIMER)){
                        handler.removeMessages(MSG_CONNECT_TIMER);
                    }
                    if (chkDialog != null && chkDialog.isShowing()){
                        chkDialog.dismiss();
                    }
                    // Only the first success message opens the next screen. Later duplicates only
                    // log.
                    if (!ifStartChooseWifiActivity){
                        ifStartChooseWifiActivity = true;
                        if (handler.hasMessages(1000)){
                            handler.removeMessages(1000);
                        }
                        while (handler.hasMessages(MSG_CONFIRM_AP_IF_CONNECTED)){
                            handler.removeMessages(MSG_CONFIRM_AP_IF_CONNECTED);
                        }
                        ifAddClicked = false;
                        startActivity(
                                new Intent(ReadyFoundDeviceActivity.this, ChooseWifiActivity.class).putExtra("action","choose_your_network").putExtra("mac_address", msg.obj.toString()).putExtra("ap_prefix", ap_prefix).putExtra("product_code", product_code).putExtra("product_name",product_name)
                                        .putExtra("selectDeviceSsid",selectDeviceSsid).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        handler.sendEmptyMessage(MSG_UPLOAD_GA_EVENT_CONNECT_AP_SUCCESS);
                        // Resetting ifOnResume makes the next onResume after returning request
                        // permissions again, which rescans. Zeroing connectTimeSeconds restarts
                        // the every-ten-polls reconnect cadence.
                        ifOnResume = false;
                        connectTimeSeconds = 0;
                    }else {
                        Log.d("xiaock", "already start ChooseWifiActivity....");
                    }
                }
                break;
                // Reached only through connectFailed, and only while ifConnect is true. It ends
                // the activity after a toast naming the SSID.
                case MSG_CONNECT_DEVICE_AP_FAILED://连接热点失败
                    connectAPState = false;
                    if (mypDialog != null && mypDialog.isShowing()){
                        mypDialog.dismiss();
                    }
                    if (chkDialog != null && chkDialog.isShowing()){
                        chkDialog.dismiss();
                    }
                    Toast.makeText(ReadyFoundDeviceActivity.this, getString(R.string.connect_device_falied) + " " + selectDeviceSsid + " failed", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // msg.obj carries the animation type chosen in updateDeviceImage: 1 for T1011, 2
                // for T1012, 3 for T1013 and 4 for T1604. Types 1 and 2 flip between an off image
                // and an on image through ifLightOn. Types 3 and 4 step colorLightIndex through
                // red, green, blue and white (0 to 3) and wrap back to 0.
                case MSG_UPDATE_LIGHT_IMG:
                {
                    // Marking ifOnResume here means a later onResume skips its one-time permission
                    // request while this animation is running.
                    ifOnResume = true;
                    if (msg.obj != null){
                        int type = (int) msg.obj;
                        if (type == 1){
                            deviceImageView.setImageResource(ifLightOn ? R.drawable.add_light_image : R.drawable.add_light_image_on);
                        }else if (type == 2){
                            deviceImageView.setImageResource(ifLightOn ? R.drawable.add_light_image2 : R.drawable.add_light_image_on2);
                        }else if (type == 3){//彩灯
                            if (colorLightIndex == 0){
                                deviceImageView.setImageResource(R.drawable.add_colorlight_image_red);
                                colorLightIndex +=1;
                            }else if (colorLightIndex == 1){
                                deviceImageView.setImageResource(R.drawable.add_colorlight_image_green);
                                colorLightIndex +=1;
                            }else if (colorLightIndex == 2){
                                deviceImageView.setImageResource(R.drawable.add_colorlight_image_blue);
                                colorLightIndex +=1;
                            }else if (colorLightIndex == 3){
                                deviceImageView.setImageResource(R.drawable.add_colorlight_image_white);
                                colorLightIndex = 0;
                            }
                        }else if (type == 4){//strip
                            if (colorLightIndex == 0){
                                deviceImageView.setImageResource(R.drawable.add_light_belt_red);
                                colorLightIndex +=1;
                            }else if (colorLightIndex == 1){
                                deviceImageView.setImageResource(R.drawable.add_light_belt_green);
                                colorLightIndex +=1;
                            }else if (colorLightIndex == 2){
                                deviceImageView.setImageResource(R.drawable.add_light_belt_blue);
                                colorLightIndex +=1;
                            }else if (colorLightIndex == 3){
                                deviceImageView.setImageResource(R.drawable.add_light_belt_white);
                                colorLightIndex = 0;
                            }
                        }
                        // count counts frames. T1011 and T1012 reschedule every 500 ms until count
                        // reaches 5, which gives five frames. T1013 and T1604 keep going until
                        // count is 11. That frame first draws colour (10 steps so far, so
                        // colorLightIndex is 2, giving blue) and is then replaced with white,
                        // ending the loop.
                        count++;
                        ifLightOn = !ifLightOn;
                        if (product_code.equals("T1011") || product_code.equals("T1012")){
                            if (count != 5){
                                Message ms = new Message();
                                ms.obj = type;
                                ms.what = ReadyFoundDeviceActivity.MSG_UPDATE_LIGHT_IMG;
                                handler.sendMessageDelayed(ms, 500);
                            }
                        }else if (product_code.equals("T1013") || "T1604".equals(product_code)){
                            if (count == 11) {
                                if (type == 3){
                                    deviceImageView.setImageResource(R.drawable.add_colorlight_image_white);
                                }else if (type == 4){
                                    deviceImageView.setImageResource(R.drawable.add_light_belt_white);
                                }
                            }else {
                                Message ms = new Message();
                                ms.obj = type;
                                ms.what = ReadyFoundDeviceActivity.MSG_UPDATE_LIGHT_IMG;
                                handler.sendMessageDelayed(ms, 500);
                            }
                        }
                    }
                }
                    break;
                case MSG_UPLOAD_GA_EVENT_CONNECT_AP_FAILED:
                case MSG_UPLOAD_GA_EVENT_CONNECT_AP_SUCCESS:
                    // Both analytics cases share one body, and only the action word differs. The
                    // label joins the user id, the action, the chosen SSID and the timer string
                    // that processAfterOnAdd stored when the attempt began.
                    String s;
                    if (msg.what == MSG_UPLOAD_GA_EVENT_CONNECT_AP_FAILED){
                        s = "ConnectDeviceAPP_Failed";
                    }else {
                        s = "ConnectDeviceAPP_Success";
                    }
                    GATrackerTools.getInstance(ReadyFoundDeviceActivity.this).sendNormalCustomedEvent("ConfigureDeviceNetwork",s + "_" + product_code, UserInfoUtils.getuidDatabase() + "_" + s + "_" + selectDeviceSsid + "_" + UserInfoUtils.getNormalSetting("ConfigureDeviceNetworkTimerStr") );
                    Log.d("choose","[ConfigureDeviceNetwork" + " " + s + "_" + product_code  + " " + UserInfoUtils.getuidDatabase() + "_" + s + "_" + selectDeviceSsid + "_" + UserInfoUtils.getNormalSetting("ConfigureDeviceNetworkTimerStr") + "]"   );
                    break;
                // Alternates between two plug or switch images once a second. plugIndex picks the
                // image and is then flipped between 1 and 2. This chain is started in onCreate,
                // and its messages are removed in onStop.
                case MSG_PLUG_LIGT_CHANGE:
                {
                    ifOnResume = true;
                    // Removing any queued copies first keeps a single one-second chain even if the
                    // message was posted more than once.
                    while (handler.hasMessages(MSG_PLUG_LIGT_CHANGE)){
                        handler.removeMessages(MSG_PLUG_LIGT_CHANGE);
                    }
                    if (!ifActivityStop){
                        if ("T1201".equals(product_code)){
                            deviceImageView.setImageResource(plugIndex == 1 ? R.drawable.add_image_plug_light2 : R.drawable.add_image_plug_light1);
                        }else if ("T1202".equals(product_code)){
                            deviceImageView.setImageResource(plugIndex == 1 ? R.drawable.add_image_plugmini_orange : R.drawable.add_image_plugmini_blue);
                        }else if ("T1203".equals(product_code)){
                            deviceImageView.setImageResource(plugIndex == 1 ? R.drawable.add_image_1203_orange : R.drawable.add_image_1203_blue);
                        }else if ("T1211".equals(product_code)){
                            deviceImageView.setImageResource(plugIndex == 1 ? R.drawable.add_image_switch_light_blue : R.drawable.add_image_switch_light_orage);
                        }

                        plugIndex = plugIndex == 1? 2 : 1;
                        sendEmptyMessageDelayed(MSG_PLUG_LIGT_CHANGE, 1000);
                    }
                }
                break;
                // MSG_DOT_IMG_GONE and MSG_DOT_IMG_VISIBLE post each other two seconds apart, so
                // the dot blinks while the activity runs. onCreate starts the cycle for the
                // robot-vacuum codes, and onStop removes both.
                case MSG_DOT_IMG_GONE:
                    ifOnResume = true;
                    dotImg.setVisibility(View.GONE);
                    if (!ifActivityStop){
                        sendEmptyMessageDelayed(MSG_DOT_IMG_VISIBLE, 2000);
                    }
                    break;
                case MSG_DOT_IMG_VISIBLE:
                    ifOnResume = true;
                    dotImg.setVisibility(View.VISIBLE);
                    if (!ifActivityStop){
                        sendEmptyMessageDelayed(MSG_DOT_IMG_GONE, 2000);
                    }
                    break;
                // Fires 30 seconds after a list row is tapped in onItemClick. When connectAPState
                // is still false, it cancels any queued failure message and closes both dialogs.
                // With mobile data active it shows a dialog and keeps the screen. Otherwise it
                // shows a toast and finishes.
                case MSG_CONNECT_TIMER:
                {
                    while (handler.hasMessages(MSG_CONFIRM_AP_IF_CONNECTED)){
                        handler.removeMessages(MSG_CONFIRM_AP_IF_CONNECTED);
                    }
                    Log.d(TAG, DELAY_TIMER_MS + " past, so init device failed:" + connectAPState);
                    if (!connectAPState){
                        while (handler.hasMessages(MSG_CONNECT_DEVICE_AP_FAILED)){
                            handler.removeMessages(MSG_CONNECT_DEVICE_AP_FAILED);
                        }
                        if (mypDialog != null && mypDialog.isShowing()){
                            mypDialog.dismiss();
                        }
                        if (chkDialog != null && chkDialog.isShowing()){
                            chkDialog.dismiss();
                        }
                        if (NetworkUtil.isMobileConnected(getApplicationContext())){
                            DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setPositiveTextId(R.string.eh_ok).setStrMsgId(R.string.mobile_network_connect));
                        }else {
                            Toast.makeText(ReadyFoundDeviceActivity.this, getString(R.string.connect_device_falied) + " " + selectDeviceSsid + " failed", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    }
                }
                break;
                // The location dialog is built once on first use and reused afterwards.
                // checkPermission posts this message when location services are off.
                case MSG_SHOW_LOCATION_PERMISSION_DIALOG:
                    Log.d(TAG, "receive MSG_SHOW_LOCATION_PERMISSION_DIALOG...");
                    if (rdialog ==null){
                        rdialog = new Dialog(ReadyFoundDeviceActivity.this, R.style.DialogSlideAnim);
                        UiUtils.initProgressDialogTwo(rdialog, ReadyFoundDeviceActivity.this, R.layout.device_add_succe_dialog, mWholeLayout, getString(R.string.android_permission_allow_location_access_title),getString(R.string.android_permission_allow_location_access_detail_description), ReadyFoundDeviceActivity.this,"requestLocationPermission");
                    }
                    UiUtils.showDialog(rdialog);
                    break;
                // Requests permissions only after the ready button has been tapped (ifReady).
                case MSG_HANDLE_PERMISSION:
                {
                    if (ifReady){
                        requestPermission();
                    }
                }
                break;
                // Acts only while the check-Wi-Fi dialog is still visible. WifiInfo.getSSID()
                // usually wraps the name in double quotes, which is why contains() is used instead
                // of equals().
                case MSG_CONFIRM_AP_IF_CONNECTED:
                {
                    Log.d("xiaoxiao", "at ReadyFoundDeviceActivity received MSG_CONFIRM_AP_IF_CONNECTED:" + ((getmInfo() == null) ? "null" : getmInfo()));
                    if (chkDialog != null && chkDialog.isShowing()) {
                        if ((getmInfo()!=null) && (getmInfo().getSSID() != null) && (getmInfo().getSSID().contains(selectDeviceSsid))) {
                            while (handler.hasMessages(MSG_CONFIRM_AP_IF_CONNECTED)) {
                                handler.removeMessages(MSG_CONFIRM_AP_IF_CONNECTED);
                            }
                            Message msg1 = new Message();
                            msg1.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                            msg1.obj = getmInfo().getBSSID() ;
                            handler.sendMessage(msg1);
                        }
                    }
                }
                break;
                // Reached 30 seconds after processAfterOnAdd starts joining, or after onResume
                // restarts the wait. It first stops the one-second polling. For T1240 and T1241,
                // it queries the device's access-point list if the phone is now on the hotspot,
                // and otherwise shows a dialog pointing to Wi-Fi settings.
                case MSG_CONNECT_GENIE_BT_TIME_OUT:
                    handler.removeMessages(MSG_CHECK_GENIE_BT_CONNECTED);
                    if ("T1240".equals(product_code) || "T1241".equals(product_code)){

                        if (NetworkUtil.getWifiSsid(getApplicationContext()).contains(selectDeviceSsid) && NetworkUtil.isWifiConnected(getApplicationContext())){
                            if (genieBaseModel != null){
                                genieBaseModel.request(1, String.format("http://%s/httpapi.asp?command=wlanGetApListEx", ConstantsUtil.GENIE_AP_HOST), ReadyFoundDeviceActivity.this);
                            }
                        }else {
                            UiUtils.dismissDialog(chkDialog);
                            if (NetworkUtil.isMobileConnected(getApplicationContext())){
                                DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setPositiveTextId(R.string.eh_ok).setStrMsgId(R.string.mobile_network_connect));
                            }else {
                                DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setMessage(String.format(getString(R.string.configure_network_genie_wifi_err_tip_666), selectDeviceSsid)).setPositiveTextId(R.string.goto_wifi_settings).setCancelable(false).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NetworkUtil.openSetting(ReadyFoundDeviceActivity.this);
                                    }
                                }));
                                // Failure analytics is sent only in the non-mobile-data case of
                                // this branch.
                                sendEmptyMessage(MSG_UPLOAD_GA_EVENT_CONNECT_AP_FAILED);
                            }
                            LogUtil.e("热点连接失败，热点名称 -> " + selectDeviceSsid);
                            ToastUtil.showToast(String.format(getString(R.string.android_failed_connect_666_try_again), selectDeviceSsid));
                        }
                    }else {
                        // String.contains("") is always true, so an empty selection would match
                        // any SSID. The placeholder stops the check below from passing just
                        // because nothing was selected.
                        if (selectDeviceSsid == null || selectDeviceSsid.equals("")){
                            selectDeviceSsid = "unkown.....";
                        }
                        // Besides the SSID, success requires the phone's Wi-Fi address to be in
                        // the 192.168.1.x or 192.168.4.x range.
                        if (getmInfo()!=null && (getmInfo().getSSID() != null) && getmInfo().getSSID().contains(selectDeviceSsid) && (NetworkUtils.getWifiIP(ReadyFoundDeviceActivity.this).contains("192.168.1.") || NetworkUtils.getWifiIP(ReadyFoundDeviceActivity.this).contains("192.168.4."))){
                            Message msg1 = new Message();
                            msg1.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                            msg1.obj = selectDeviceSsid ;
                            handler.sendMessage(msg1);
                            LogUtil.e("热点连接成功，热点名称 -> " + selectDeviceSsid);
                        }else {
                            if (chkDialog != null && chkDialog.isShowing()){
                                chkDialog.dismiss();
                            }
                            DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setMessage(String.format(getString(R.string.configure_network_genie_wifi_err_tip_666), selectDeviceSsid)).setPositiveTextId(R.string.goto_wifi_settings).setCancelable(false).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NetworkUtil.openSetting(ReadyFoundDeviceActivity.this);
                                }
                            }));
                            LogUtil.e("热点连接失败，热点名称 -> " + selectDeviceSsid);
                            ToastUtil.showToast(String.format(getString(R.string.android_failed_connect_666_try_again), selectDeviceSsid));
                            sendEmptyMessage(MSG_UPLOAD_GA_EVENT_CONNECT_AP_FAILED);
                        }
                    }
                    break;
                // Polls once a second after a join starts, until success or until the 30-second
                // timeout removes it. Each miss reschedules itself and adds one to
                // connectTimeSeconds. On success, it cancels the timeout, then either requests the
                // access-point list (T1240, T1241) or posts the success message.
                case MSG_CHECK_GENIE_BT_CONNECTED:
                {
                    boolean ifConnectOk;
                    if ("T1240".equals(product_code) || "T1241".equals(product_code)){
                        if (NetworkUtil.getWifiSsid(getApplicationContext()).contains(selectDeviceSsid) && NetworkUtil.isWifiConnected(getApplicationContext())){
                            handler.removeMessages(MSG_CONNECT_GENIE_BT_TIME_OUT);
                            if (genieBaseModel != null){
                                genieBaseModel.request(1, String.format("http://%s/httpapi.asp?command=wlanGetApListEx", ConstantsUtil.GENIE_AP_HOST), ReadyFoundDeviceActivity.this);
                            }
                            ifConnectOk = true;
                        }else {
                            handler.sendEmptyMessageDelayed(MSG_CHECK_GENIE_BT_CONNECTED, 1000);
                            connectTimeSeconds++;
                            ifConnectOk = false;
                        }
                    }else {
                        if (NetworkUtil.getWifiSsid(getApplicationContext()).contains(selectDeviceSsid) && (NetworkUtils.getWifiIP(ReadyFoundDeviceActivity.this).contains("192.168.1.") || NetworkUtils.getWifiIP(ReadyFoundDeviceActivity.this).contains("192.168.4."))){
                            handler.removeMessages(MSG_CONNECT_GENIE_BT_TIME_OUT);
                            Message msg1 = new Message();
                            msg1.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                            msg1.obj = selectDeviceSsid ;
                            handler.sendMessage(msg1);
                            ifConnectOk = true;
                        }else {
                            handler.sendEmptyMessageDelayed(MSG_CHECK_GENIE_BT_CONNECTED, 1000);
                            connectTimeSeconds++;
                            ifConnectOk = false;
                        }
                    }
                    // retry the connection roughly every ten seconds while not connected
                    if (!ifConnectOk && (connectTimeSeconds + 1) % 10 == 0){
                        // The counter is checked after the increment. The 9th, 19th and 29th
                        // misses give (9+1)%10, (19+1)%10 and (29+1)%10 equal to 0, and each
                        // starts a fresh connect on a new thread. The try keeps an exception from
                        // connect() inside that thread.
                        Runnable o = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (wiFiConnecter != null){
                                        wiFiConnecter.connect(selectDeviceSsid, "");
                                    }
                                }catch (Exception e){

                                }
                            }
                        };
                        new Thread(o).start();
                    }
                }
                break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Set in onStop. The plug and dot animation loops stop rescheduling while it is true, and
     * connected() only logs while it is false.
     */
    boolean ifActivityStop = false;
    /**
     * Number of failed one-second polls since the last reset. It is reset when ChooseWifiActivity
     * opens or when Add Manually is used.
     */
    int connectTimeSeconds = 0;
    int colorLightIndex = 0;
    /**
     * False means the next onResume, after the ready step, requests permissions and so rescans. It
     * is set true after that request and by every animation message.
     */
    boolean ifOnResume = false;
    int plugIndex = 1;
    /**
     * Frame counter for MSG_UPDATE_LIGHT_IMG. Only onStop resets it.
     */
    int count = 0;
    boolean ifLightOn = false;

    /**
     * Shows the found-device container with its no-device section and hides the list. It also
     * dismisses the scan spinner that doSomething opened.
     */
    void processNoDeviceLayout(){
        Log.d("nodevice", "process No device layout");
        UiUtils.dismissDialog(mypDialog);
        readyLayout.setVisibility(View.GONE);
        deviceFoundLayout.setVisibility(View.VISIBLE);
        noDeviceFoundLayout.setVisibility(View.VISIBLE);
        listViewLayout.setVisibility(View.GONE);
    }

    /**
     * Scan results that passed the product filter, kept in the same order as ssidList, so index i
     * in both refers to the same hotspot.
     */
    List<ScanResult> wifiList = new ArrayList<>();

    /**
     * Backing list of the adapter. It is only cleared and refilled in place, never reassigned,
     * because the adapter keeps this exact reference.
     */
    List<String> ssidList = new ArrayList<>();

    ScanResult currentScanResult = null;

    /**
     * Starts empty and is set by onItemClick or onAddClicked. Every hotspot check compares the
     * current SSID against it with contains().
     */
    String selectDeviceSsid = "";

    /**
     * connectFailed forwards a failure only while this is true. Only the non-T1240/T1241 branch of
     * processAfterOnAdd sets it, and onStop and onResume clear it.
     */
    boolean ifConnect = false;

    String permissionStr = "";

    /**
     * True after the ready button is tapped with Wi-Fi on. While true, back returns to the ready
     * layout instead of closing, and onResume may request permissions and restart polling.
     */
    boolean ifReady = false;

    /**
     * Resets the bulb animation state and the launch guard, and removes the dot and plug animation
     * messages. The connection timers and polling messages stay queued.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ifLightOn = false;
        count = 0;
        ifActivityStop = true;
        ifConnect = false;
        ifStartChooseWifiActivity = false;
        while (handler.hasMessages(MSG_DOT_IMG_GONE)){
            handler.removeMessages(MSG_DOT_IMG_GONE);
        }
        while (handler.hasMessages(MSG_DOT_IMG_VISIBLE)){
            handler.removeMessages(MSG_DOT_IMG_VISIBLE);
        }
        while (handler.hasMessages(MSG_PLUG_LIGT_CHANGE)){
            handler.removeMessages(MSG_PLUG_LIGT_CHANGE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ifReady){
            if (!ifOnResume){//只有第一次才判断是否需要授权
                Log.d("wuhan", "!ifOnResume requestPermission.....");
                try {
                    requestPermission();
                }catch (Exception e){
                    finish();
                }
                ifOnResume = true;
            }
            // If the user left after tapping Add, for example to the Wi-Fi settings opened by the
            // failure dialog, returning restarts the once-a-second hotspot check and its 30 s
            // timeout.
            if (!TextUtils.isEmpty(selectDeviceSsid) && ifAddClicked){
                handler.removeMessages(MSG_CHECK_GENIE_BT_CONNECTED);
                handler.removeMessages(MSG_CONNECT_GENIE_BT_TIME_OUT);
                handler.sendEmptyMessageDelayed(MSG_CONNECT_GENIE_BT_TIME_OUT, DELAY_TIMER_MS);
                handler.sendEmptyMessage(MSG_CHECK_GENIE_BT_CONNECTED);
            }
        }
        // Clearing these on every resume means a connect failure arriving after returning is
        // ignored until processAfterOnAdd sets ifConnect again.
        connectAPState = false;
        ifConnect = false;
        // When the intent had no prefix, falls back to the one stored in UserInfoUtils, so the
        // scan filter is not left empty.
        if (ap_prefix == null || ap_prefix.equals("")){
            Log.d(TAG, "at ReadyFoundDeviceActivity ap_prefix:" + ap_prefix + ", apPrefix = " + RenveVikAPP.apPrefix + ", UserInfoUtils.getApPrefix() = " + UserInfoUtils.getApPrefix());
            ap_prefix = UserInfoUtils.getApPrefix();
        }
        // Chooses the hint texts by product family. For some families, one phrase in the
        // instruction text is coloured red.
        if ("T2103".equals(product_code) || "T2107".equals(product_code)||"T2111".equals(product_code) || "T2106".equals(product_code) || ProductTypeUtils.isTuyaRobovacProduct(product_code) || "T2105".equals(product_code)){
            if (ProductTypeUtils.isTuyaRobovacProduct(product_code)){
                powerOnHint.setText(getString(R.string.configure_2118_device_power_robovac_init_hint));
            }else {
                powerOnHint.setText(getString(R.string.configure_device_power_robovac_init_hint));
            }
            notFlashHint.setText(getString(R.string.configure_device_power_robovac_lingt_not_flash));
            String ts = getString(R.string.make_sure_wifi_light_is_flashing);
            // indexOf locates the phrase inside the full sentence. If the phrase starts at index
            // 12 and is 8 characters long, the span covers 12 to 20. The phrase must appear in the
            // sentence in every translation, because a -1 start would make setSpan throw.
            int fstart = ts.indexOf(getString(R.string.flashing_blue));
            int fend = fstart + getString(R.string.flashing_blue).length();
            SpannableStringBuilder style = new SpannableStringBuilder(ts);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_notice)), fstart,
                    fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            makeSureTV.setText(style);
        }else if ("T1240".equals(product_code) || "T1241".equals(product_code)){
            powerOnHint.setText(getString(R.string.configure_device_power_genie_init_hint));
            notFlashHint.setText(getString(R.string.configure_device_power_genie_not_turn_orange));
        }else if ("T1012".equals(product_code) || "T1011".equals(product_code)){
            powerOnHint.setText(getString(R.string.configure_device_power_bulb_init_hint));
            notFlashHint.setText(getString(R.string.configure_device_power_bulb_didnot_blink));
            String ts = getString(R.string.t1012_makeshure_hint);
            int fstart = ts.indexOf("blinks three times");
            int fend = fstart + "blinks three times".length();
            SpannableStringBuilder style = new SpannableStringBuilder(ts);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_notice)), fstart,
                    fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            makeSureTV.setText(style);
        }else if ("T1201".equals(product_code) || "T1202".equals(product_code) || "T1203".equals(product_code)){
            powerOnHint.setText(getString(R.string.configure_device_power_plug_init_hint));
            notFlashHint.setText(getString(R.string.plug_light_not_blink));
        }else if ("T1211".equals(product_code)){
            powerOnHint.setText(getString(R.string.switch_power_on_device));
            notFlashHint.setText(getString(R.string.switch_light_not_blink));
        }else if ("T1013".equals(product_code)){
            powerOnHint.setText(getString(R.string.configure_device_power_bulb_init_hint));
            notFlashHint.setText(getString(R.string.configure_device_power_bulb_didnot_blink));
            String ts = getString(R.string.color_bulb_make_sure);
            int fstart = ts.indexOf(getString(R.string.color_bulb_make_sure_red_note));
            int fend = fstart + getString(R.string.color_bulb_make_sure_red_note).length();
            SpannableStringBuilder style = new SpannableStringBuilder(ts);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_notice)), fstart,
                    fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            makeSureTV.setText(style);
        }else if ("T1604".equals(product_code)){
            powerOnHint.setText(getString(R.string.configure_device_power_strip_color_init_hint));
            notFlashHint.setText(getString(R.string.color_strip_not_blink));
        }
    }

    /**
     * Linear search of wifiList for an exact SSID match. It returns the BSSID of the first match,
     * or "" when the SSID is null or empty or no result matches.
     */
    String getMacAddressBySsid(String ssid) {
        Log.d(TAG, "=======getMacAddressBySsid ssid:" + ssid);
        if ((ssid == null) || ("".equals(ssid)) || (wifiList == null)){
            Log.d(TAG, "=============================mac not got");
            return "";
        }
        for (ScanResult sr : wifiList){
            if (ssid.equals(sr.SSID)){
                Log.d(TAG, "========mac got:" + sr.BSSID);
                return sr.BSSID;
            }
        }
        Log.d(TAG, "=============================mac not got");
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ready_found_device);
        powerOnHint = (TextView) findViewById(R.id.powerOnHint);
        notFlashHint = (TextView) findViewById(R.id.notFlashHint);
        notFlashHint.setOnClickListener(this);
        ap_prefix = getIntent().getStringExtra("ap_prefix");
        product_name = getIntent().getStringExtra("product_name");
        product_code = getIntent().getStringExtra("product_code");
        choose_language = getIntent().getStringExtra("choose_language");
        if (!TextUtils.isEmpty(product_code)){
            UserInfoUtils.setProductCode(product_code);
        }
        initView();
        main_title.setText(product_name);
        Log.d(TAG, "ReadyFoundDeviceActivity ap_prefix:" + ap_prefix);
        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        // Built once and reused. onAddClicked shows it, and MSG_CONFIRM_AP_IF_CONNECTED only acts
        // while it is visible.
        chkDialog = new Dialog(ReadyFoundDeviceActivity.this, R.style.DialogSlideAnim);
        //去掉我黑色的背景
        chkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        UiUtils.initProgressDialog(chkDialog, this, R.layout.loading_dialog_check_wifi_status, mWholeLayout, getString(R.string.check_wifi_status), null, null, null);
        setmHandler(handler);
        product_code = UserInfoUtils.getProductCode();
        updateDeviceImage();
        Log.d(TAG, "ReadyFoundDeviceActivity onResume product_code:" + UserInfoUtils.getProductCode());
        // Robot-vacuum codes start the dot blink after one second and show a power image. Plug and
        // switch codes start the one-second light alternation instead.
        if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code) || ProductTypeUtils.isTuyaRobovacProduct(product_code) || "T2103".equals(product_code)){
            handler.sendEmptyMessageDelayed(MSG_DOT_IMG_GONE, 1000);
            powerImg.setVisibility(View.VISIBLE);
            if ("T2107".equals(product_code)){
                powerImg.setImageResource(R.drawable.add_wifi_product_power_t2107);
            }else if ("T2111".equals(product_code) || "T2106".equals(product_code)){
                powerImg.setImageResource(R.drawable.add_wifi_product_power_t2107);
            }else if ("T2118".equals(product_code)){
                powerImg.setImageResource(R.drawable.add_2118_image_power);
            }else if ("T2120".equals(product_code)){
                powerImg.setImageResource(R.drawable.add_2120_image_power);
            }
        }else {
            powerImg.setVisibility(View.GONE);
            if ("T1201".equals(product_code) || "T1202".equals(product_code)|| "T1203".equals(product_code) || "T1211".equals(product_code)){
                handler.sendEmptyMessageDelayed(MSG_PLUG_LIGT_CHANGE, 1000);
                plugIndex = 1;
            }
        }
    }

    @Override
    protected String tag() {
        return null;
    }

    void initView(){
        readyLayout = (RelativeLayout) findViewById(R.id.readyLayout);
        noDeviceFoundLayout = (LinearLayout) findViewById(R.id.noDeviceFoundLayout);
        listViewLayout = (RelativeLayout) findViewById(R.id.listViewLayout);
        nav_back = (ImageView) findViewById(R.id.nav_back);
        nav_back.setOnClickListener(this);
        deviceFoundLayout = (LinearLayout) findViewById(R.id.deviceFoundLayout);
        deviceImageView = (ImageView) findViewById(R.id.deviceImageView);
        readyBt = (Button) findViewById(R.id.readyBt);
        readyBt.setOnClickListener(this);
        addManualBt = (Button) findViewById(R.id.addManualBt);
        addManualBt.setOnClickListener(this);
        foundDeviceLv = (ListView) findViewById(R.id.foundDeviceLv);
        // The activity is both the Wi-Fi state callback and the adapter's Add callback, so scan
        // results and Add taps both come back to methods of this class.
        wiFiConnecter = new WiFiConnecter(this);
        wiFiConnecter.setWifiStateCallback(this);
        simpleListAdapter = new SimpleListAdapter(this, ssidList, this);
        foundDeviceLv.setAdapter(simpleListAdapter);
        foundDeviceLv.setOnItemClickListener(this);
        noDeviceFoundLayout.setVisibility(View.GONE);
        foundDeviceTv = (TextView) findViewById(R.id.foundDeviceTv);
        powerImg = (ImageView) findViewById(R.id.powerImg);
        main_title = (TextView) findViewById(R.id.main_title);
        dotImg = (ImageView) findViewById(R.id.dotImg);

        if ("T2118".equals(product_code)){
            dotImg.setImageResource(R.drawable.add_2118_image_blue);
        }else if ("T2120".equals(product_code)){
            dotImg.setImageResource(R.drawable.add_2120_image_blue);
        }

        makeSureTV = (TextView) findViewById(R.id.makeSureTV);

        // The T1240 and T1241 codes get an extra hint view and the HTTP model used to query the
        // device once the phone is on its hotspot.
        if ("T1240".equals(product_code) || "T1241".equals(product_code)){
            findViewById(R.id.genie_light_orange).setVisibility(View.VISIBLE);
            genieBaseModel = new GenieBaseModel();
        }

    }

    /**
     * Sets the starting picture for the product. For T1011, T1012, T1013 and T1604, it also posts
     * the first animation frame after 500 ms with the type in obj. The colour types restart
     * colorLightIndex at 0 so the cycle begins with red.
     */
    void updateDeviceImage(){
        if ("T2103".equals(product_code) ||"T2107".equals(product_code) || "T2111".equals(product_code) ||"T2106".equals(product_code) || ProductTypeUtils.isTuyaRobovacProduct(product_code) || "T2105".equals(product_code)){
            if ("T2107".equals(product_code)){
                deviceImageView.setImageResource(R.drawable.add_wifi_product_t2107);
            }else if ("T2111".equals(product_code) || "T2106".equals(product_code)){
                deviceImageView.setImageResource(R.drawable.add_wifi_product_t2111);
            }else if ("T2118".equals(product_code)){
                deviceImageView.setImageResource(R.drawable.add_2118_image);
            }else if ("T2120".equals(product_code)){
                deviceImageView.setImageResource(R.drawable.add_2120_image);
            }else {
                deviceImageView.setImageResource(R.drawable.add_wifi_product);
            }
            dotImg.setVisibility(View.VISIBLE);
        }else if ("T1240".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.main_image_genie);
        }else if ("T1241".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.main_image_genie_pro);
        }else if ("T1012".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.add_light_image2);
            Message msg = new Message();
            msg.obj = 2;
            msg.what = MSG_UPDATE_LIGHT_IMG;
            handler.sendMessageDelayed(msg, 500);
        }else if ("T1011".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.add_light_image);
            Message msg = new Message();
            msg.obj = 1;
            msg.what = MSG_UPDATE_LIGHT_IMG;
            handler.sendMessageDelayed(msg, 500);
        }else if ("T1013".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.add_colorlight_image_white);
            Message msg = new Message();
            msg.obj = 3;
            colorLightIndex = 0;
            msg.what = MSG_UPDATE_LIGHT_IMG;
            handler.sendMessageDelayed(msg, 500);
        }else if ("T1201".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.add_image_plug_light1);
        }else if ("T1202".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.add_image_plugmini_gray);
        }else if ("T1203".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.add_image_1203_gray);
        }else if ("T1604".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.add_light_belt_white);
            Message msg = new Message();
            msg.obj = 4;
            colorLightIndex = 0;
            msg.what = MSG_UPDATE_LIGHT_IMG;
            handler.sendMessageDelayed(msg, 500);
        }else if ("T1211".equals(product_code)){
            deviceImageView.setImageResource(R.drawable.add_image_switch_light_orage);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.nav_back:
                // Mirrors onBackPressed: after the ready step, back returns to the ready layout
                // instead of closing the screen.
                if (ifReady){
                    ifReady = false;
                    readyLayout.setVisibility(View.VISIBLE);
                    deviceFoundLayout.setVisibility(View.GONE);
                }else {
                    finish();
                }
                break;
            case R.id.setupHelp:
            case R.id.notFlashHint:
                // Opens a help screen that depends on the product family.
                if ("T2103".equals(product_code) ||"T2107".equals(product_code)||"T2111".equals(product_code) || "T2106".equals(product_code) || ProductTypeUtils.isTuyaRobovacProduct(product_code) || "T2105".equals(product_code)){
                    Intent howToResetIntent = new Intent(this, HowToResetRobotHelp.class);
                    howToResetIntent.putExtra("product_code", product_code);
                    howToResetIntent.putExtra("product_name", product_name);
                    startActivity(howToResetIntent);
                }else if ("T1240".equals(product_code) || "T1241".equals(product_code)){
                    startActivity(new Intent(this, HowToResetActivity.class).putExtra("product_code", product_code));
                }else if ("T1012".equals(product_code) || "T1011".equals(product_code) || "T1013".equals(product_code)
                        || "T1201".equals(product_code) || "T1203".equals(product_code)|| "T1202".equals(product_code) || "T1604".equals(product_code) || "T1211".equals(product_code)){
                    startActivity(new Intent(this, HowToResetBulbHelp.class).putExtra("product_code", product_code));
                }
                break;
            case R.id.addManualBt:
                if (NetworkUtil.isWifiEnabled(getApplicationContext())) {
                    Log.d(TAG, "before goto ChooseWifiActivity at AddManual ap_prefix: " + ap_prefix);
                    // Clearing ifOnResume makes returning from the manual flow request permissions
                    // and rescan. Clearing ifAddClicked stops onResume from restarting hotspot
                    // polling.
                    ifOnResume = false;
                    ifAddClicked = false;
                    startActivity(new Intent(this, ChooseWifiActivity.class).putExtra("action", "add_device_manually").putExtra("ap_prefix", ap_prefix).putExtra("product_code", product_code).putExtra("product_name", product_name).putExtra("choose_language", choose_language));
                    connectTimeSeconds = 0;
                }else {
                    DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setPositiveTextId(R.string.eh_ok).setStrMsgId(R.string.disconnected_from_network));
                }
                break;
            case R.id.readyBt:
            {
                // Permissions are requested first and ifReady is set afterwards. From then on,
                // back and onResume follow the after-ready rules.
                if (NetworkUtil.isWifiEnabled(getApplicationContext())){
                    requestPermission();
                    ifReady = true;
                }else {
                    DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setPositiveTextId(R.string.eh_ok).setStrMsgId(R.string.disconnected_from_network));
                }
            }
            break;
            default:
                startActivity(intent);
                break;
        }
    }
    private void requestPermission() {
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(RenveVikAPP.AppPermissions)
                .request();
    }

    /**
     * Hands the result to PermissionGen, which calls doSomething or doFailSomething depending on
     * whether the request was granted. The loops only log the result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
        Log.d(TAG, "requestCode = " + requestCode);
        for (int i = 0; i < permissions.length; i++) {
            Log.d(TAG, "permissions["+ i + "] = " + permissions[i]);
        }
        for (int i = 0; i < grantResults.length; i++) {
            Log.d(TAG, "grantResults["+ i + "] = " + grantResults[i]);
        }
    }

    /**
     * On grant: checks location services, clears the previous list, starts a scan and shows the
     * spinner. MSG_FOUND_DEVICE or MSG_NO_DEVICE later dismisses the spinner.
     */
    @PermissionSuccess(requestCode = 100)
    public  void doSomething(){
        checkPermission();
        permissionStr = "onPermissionGranted";
        Log.d(TAG, "onPermissionGranted invoked....");
        ssidList.clear();
        scanWifi();
        showProgressBar(this);
    }

    /**
     * On denial: closes the scan spinner if it is up and explains why location access is needed.
     */
    @PermissionFail(requestCode = 100)
    public void doFailSomething(){
        Log.d(TAG, "request permission failed....");
        if (mypDialog != null && mypDialog.isShowing()){
            mypDialog.dismiss();
        }
        DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setStrTitleId(R.string.android_permission_allow_location_access_title).setStrMsgId(R.string.android_permission_allow_location_access_detail_description).setPositiveTextId(R.string.eh_ok));
    }

    /**
     * The home button closes the screen. Every menu item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }

    /**
     * Clears both lists before starting the scan, so results from an earlier scan cannot mix with
     * the new ones. Results arrive later in wifiScanFinish.
     */
    void scanWifi(){
        currentScanResult = null;
        wifiList.clear();
        ssidList.clear();
        wiFiConnecter.scanWifi();
    }

    @Override
    public void connected(WifiInfo info) {
        if (!ifActivityStop){
            Log.d(TAG, "Wifi connected:" + "  " + "[" + info.getSSID() + "]");
            Log.d(TAG, "selectDeviceSsid:" + "[" + selectDeviceSsid + "]");
        }
    }

    /**
     * Failures are forwarded only on the Add path for non-T1240/T1241 products, where ifConnect is
     * set. Other paths rely on their timeouts.
     */
    @Override
    public void connectFailed(String ssid) {
        if (ifConnect){
            Message msg = new Message();
            msg.what = MSG_CONNECT_DEVICE_AP_FAILED;
            msg.obj = ssid;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void disconnected() {
        Log.d(TAG, "Wifi disconnected!!!");
    }

    /**
     * Rebuilds wifiList and ssidList from the connecter's current scan list rather than from the
     * list parameter. A result is kept only when ap_prefix is non-empty and the SSID matches the
     * filter for the current product family.
     */
    @Override
    public void wifiScanFinish(List<ScanResult> list) {
        Log.d(TAG, "Wifi scan actoin finished.");
        List<ScanResult> tmpList = wiFiConnecter.getWifiScanList();
        ssidList.clear();
        wifiList.clear();
        for (int i = 0; i < tmpList.size(); i++) {
            ScanResult tResult = tmpList.get(i);
            if (ap_prefix != null && !"".equals(ap_prefix)){
                // Each family accepts every prefix of its siblings, so one scan can list several
                // related models. For example, a plug code also keeps hotspots with the other two
                // plug prefixes, and the adapter later works out each row's exact code.
                if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code) || ProductTypeUtils.isTuyaRobovacProduct(product_code) || "T2103".equals(product_code)){
                    if (tResult.SSID.contains("eufy RoboVac 11c+") || tResult.SSID.contains("eufy RoboVac 11c Pet-") || tResult.SSID.contains("eufy RoboVac R550C-") || tResult.SSID.contains("eufy RoboVac 30C-") || tResult.SSID.contains("eufy RoboVac 15C-") || tResult.SSID.contains("eufy RoboVac 11c-")){
                        wifiList.add(tResult);
                        ssidList.add(new String(tResult.SSID));
                    }
                }else if ("T1011".equals(product_code) || "T1012".equals(product_code) || "T1013".equals(product_code)){
                    if (tResult.SSID.contains("eufy Lumos T1011 Bulb-") || tResult.SSID.contains("eufy Lumos T1012 Bulb-") || tResult.SSID.contains("eufy Lumos T1013 Bulb-")){
                        wifiList.add(tResult);
                        ssidList.add(new String(tResult.SSID));
                    }
                }else if ("T1201".equals(product_code) || "T1202".equals(product_code) || "T1203".equals(product_code)){
                    if (tResult.SSID.contains("eufy Smart Plug-") || tResult.SSID.contains("eufy Smart Plug Mini-") || tResult.SSID.contains("eufy Smart Plug_")){
                        wifiList.add(tResult);
                        ssidList.add(new String(tResult.SSID));
                    }
                }else if (tResult.SSID.contains(ap_prefix)){
                    wifiList.add(tResult);
                    ssidList.add(new String(tResult.SSID));
                }
            }
        }
        if (ssidList.size() > 0){
            Log.d(TAG, "found device...");
            handler.sendEmptyMessage(MSG_FOUND_DEVICE);
        }else {
            Log.d(TAG, "No wifi eufy device found!");
            handler.sendEmptyMessage(MSG_NO_DEVICE);
        }
    }

    ImageView dotImg, powerImg;
    TextView foundDeviceTv, main_title, makeSureTV;

    /**
     * Tapping a row, rather than its Add button, schedules the 30-second MSG_CONNECT_TIMER and
     * joins on a background thread. This path leaves ifConnect unchanged, so a failure is reported
     * by the timer.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        showProgressBar(this);
        selectDeviceSsid = ssidList.get(position);
        Log.d(TAG, "Select " + selectDeviceSsid + " and connecting...");
        Message msg = new Message();
        msg.obj = selectDeviceSsid;
        msg.what = MSG_CONNECT_TIMER;
        handler.sendMessageDelayed(msg, DELAY_TIMER_MS);
        new Thread(new Runnable() {
            @Override
            public void run() {
                wiFiConnecter.connect(selectDeviceSsid,"");
            }
        }).start();
    }

    /**
     * ifAddClicked is set even when Wi-Fi is off and the method returns early. Before this runs,
     * the row's button has already written the row's product_code and ap_prefix into the activity.
     */
    @Override
    public void onAddClicked(String ssid) {
        ifAddClicked = true;
        if (!NetworkUtil.isWifiEnabled(getApplicationContext())){
            DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setPositiveTextId(R.string.eh_ok).setStrMsgId(R.string.disconnected_from_network));
            return ;
        }
        UiUtils.showDialog(chkDialog);
        selectDeviceSsid = ssid;
        Log.d("tuya", "ifTuyaControlledProject = " + ProductTypeUtils.isTuyaProduct(product_code) + "product_code = " + product_code);
        // For Tuya products, the SSID goes into the shared pre-device info and an activator token
        // is requested. onPreconfigSuccess then continues with processAfterOnAdd, and
        // onPreconfigFailed closes the check dialog.
        if (ProductTypeUtils.isTuyaProduct(product_code)){
            TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().selectDeviceSsid = selectDeviceSsid;
            TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().setTuyaPreconfigCallback(this);
            TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().setDevicePreStr(selectDeviceSsid);
            TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaActivatorToken();
        }else {
            processAfterOnAdd();
        }
    }

    /**
     * Starts the actual join for the selected hotspot and stores a timestamp string that the
     * analytics labels read later. If the phone is already on the hotspot, it moves on at once.
     * Otherwise it joins on a background thread and, after connect() returns, schedules the
     * 30-second timeout and the first one-second poll.
     */
    void processAfterOnAdd(){
        Log.d(TAG, "Select " + selectDeviceSsid + " and connecting...");
        LogUtil.e("开始添加热点，热点名称 -> " + selectDeviceSsid);
        UserInfoUtils.setNormalSetting("ConfigureDeviceNetworkTimerStr",  UserInfoUtils.getTimerStr(System.currentTimeMillis()));
        // T1240 and T1241 need only the SSID and a connected Wi-Fi link. They then query the
        // device's access-point list as request id 1.
        if ("T1240".equals(product_code) || "T1241".equals(product_code)){
            if (NetworkUtil.getWifiSsid(getApplicationContext()).contains(selectDeviceSsid) && NetworkUtil.isWifiConnected(getApplicationContext())){
                if (genieBaseModel == null){
                    genieBaseModel = new GenieBaseModel();
                }
                genieBaseModel.request(1, String.format("http://%s/httpapi.asp?command=wlanGetApListEx", ConstantsUtil.GENIE_AP_HOST), this);
            }else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        wiFiConnecter.connect(selectDeviceSsid,"");
                        handler.sendEmptyMessageDelayed(MSG_CONNECT_GENIE_BT_TIME_OUT, DELAY_TIMER_MS);
                        handler.sendEmptyMessageDelayed(MSG_CHECK_GENIE_BT_CONNECTED, 1000);
                    }
                }).start();
            }
        }else {
            // Other products need the SSID and a 192.168.1.x or 192.168.4.x address. In that case
            // the SSID is sent as the success message's obj.
            ifConnect = true;
            if((getmInfo() != null) && (getmInfo().getSSID().contains(selectDeviceSsid)) && (NetworkUtils.getWifiIP(this) != null) && ((NetworkUtils.getWifiIP(this).contains("192.168.1.")) || (NetworkUtils.getWifiIP(this).contains("192.168.4.")))){
                Message msg1 = new Message();
                msg1.what = MSG_CONNECT_DEVICE_AP_SUCCESS;
                msg1.obj = selectDeviceSsid ;
                handler.sendMessage(msg1);
            }else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        wiFiConnecter.connect(selectDeviceSsid,"");
                        handler.sendEmptyMessageDelayed(MSG_CONNECT_GENIE_BT_TIME_OUT, DELAY_TIMER_MS);
                        handler.sendEmptyMessageDelayed(MSG_CHECK_GENIE_BT_CONNECTED, 1000);
                    }
                }).start();
            }
        }
    }

    /**
     * On API 23 and above, with location services off, shows the location dialog. The scan in
     * doSomething still goes ahead.
     */
    void checkPermission(){
        Log.d(TAG, "Build.VERSION.SDK_INT > Build.VERSION_CODES.M = " + (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) + ", NetworkUtils.isGPSOPen(ReadyFoundDeviceActivity.this)" + NetworkUtils.isGPSOPen(ReadyFoundDeviceActivity.this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !NetworkUtils.isGPSOPen(ReadyFoundDeviceActivity.this)){
            handler.sendEmptyMessage(MSG_SHOW_LOCATION_PERMISSION_DIALOG);
        }
    }

    @Override
    public void onBefore(int id) {

    }

    /**
     * Called when a model request finishes, with its id. For T1240, the check dialog closes only
     * after request 2, so it stays up between the chained requests. Other products close it after
     * any request. A failed request shows the Wi-Fi settings dialog and a toast, and logs a
     * failure event.
     */
    @Override
    public void onAfter(boolean result, int id) {
        if ("T1240".equals(product_code)){
            if (id == 2 && chkDialog != null && chkDialog.isShowing()){
                chkDialog.dismiss();
            }
            if (!result){
                if (chkDialog != null && chkDialog.isShowing()){
                    chkDialog.dismiss();
                }
                DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setMessage(String.format(getString(R.string.configure_network_genie_wifi_err_tip_666), selectDeviceSsid)).setPositiveTextId(R.string.goto_wifi_settings).setCancelable(false).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NetworkUtil.openSetting(ReadyFoundDeviceActivity.this);
                    }
                }));
                LogUtil.e("热点连接失败，热点名称 -> " + selectDeviceSsid);
                ToastUtil.showToast(String.format(getString(R.string.android_failed_connect_666_try_again), selectDeviceSsid));
                handler.sendEmptyMessage(MSG_UPLOAD_GA_EVENT_CONNECT_AP_FAILED);
            }
        }else {
            if (chkDialog != null && chkDialog.isShowing()){
                chkDialog.dismiss();
            }
            if (!result){
                if (chkDialog != null && chkDialog.isShowing()){
                    chkDialog.dismiss();
                }
                    DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setMessage(String.format(getString(R.string.configure_network_genie_wifi_err_tip_666), selectDeviceSsid)).setPositiveTextId(R.string.goto_wifi_settings).setCancelable(false).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NetworkUtil.openSetting(ReadyFoundDeviceActivity.this);
                        }
                    }));
                LogUtil.e("热点连接失败，热点名称 -> " + selectDeviceSsid);
                ToastUtil.showToast(String.format(getString(R.string.android_failed_connect_666_try_again), selectDeviceSsid));
                handler.sendEmptyMessage(MSG_UPLOAD_GA_EVENT_CONNECT_AP_FAILED);
            }
        }
    }

    /**
     * Id 1 is the device's access-point list. For T1240, the JSON is kept and a status request (id
     * 2) is chained. Other products open ChooseWifiActivity with the list directly, using a fixed
     * mac_address value.
     */
    @Override
    public void onSuccess(String json, int id) {
        if (id == 1){
            LogUtil.e("热点连接成功，热点名称 -> " + selectDeviceSsid);
            if ("T1240".equals(product_code)){
                wifiJson = json;
                genieBaseModel.request(2, String.format("http://%s/httpapi.asp?command=getStatus", ConstantsUtil.GENIE_AP_HOST), this);
            }else {
                ifAddClicked = false;
                startActivity(
                        new Intent(this, ChooseWifiActivity.class).putExtra("action","choose_your_network").putExtra("mac_address", "12345678").putExtra("ap_prefix", ap_prefix).putExtra("product_code", product_code).putExtra("product_name",product_name).putExtra("genieWifiListJson", json)
                                .putExtra("choose_language", choose_language).putExtra("selectDeviceSsid",selectDeviceSsid).putExtra("isFromReadyFound",true).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                handler.sendEmptyMessage(MSG_UPLOAD_GA_EVENT_CONNECT_AP_SUCCESS);
            }
        }else if (id == 2){
            // Id 2 carries the device status. Its firmware field is passed to
            // AppUtil.isOldVersion, and the result is sent as the "isOldVersion" extra together
            // with the list saved from request 1.
            GenieStatusBean statusBean = JsonUtil.fromJsonToObject(json, GenieStatusBean.class);
            ifAddClicked = false;
            startActivity(
                    new Intent(this, ChooseWifiActivity.class).putExtra("action","choose_your_network").putExtra("mac_address", "12345678").putExtra("ap_prefix", ap_prefix).putExtra("product_code", product_code).putExtra("product_name",product_name).putExtra("genieWifiListJson", wifiJson)
                            .putExtra("choose_language", choose_language).putExtra("selectDeviceSsid",selectDeviceSsid).putExtra("isFromReadyFound",true).putExtra("isOldVersion", AppUtil.isOldVersion(statusBean.firmware, "3.6.4731")).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            handler.sendEmptyMessage(MSG_UPLOAD_GA_EVENT_CONNECT_AP_SUCCESS);
            connectTimeSeconds = 0;
        }
    }

    /**
     * Pre-configuration finished, so the join continues exactly as for products that skip this
     * step.
     */
    @Override
    public void onPreconfigSuccess() {
        processAfterOnAdd();
    }

    /**
     * Closes the check dialog and shows a toast. Nothing is retried automatically.
     */
    @Override
    public void onPreconfigFailed() {
        Log.d("tuya", "tuya onPreconfigFailed...");
        ToastUtil.showToast("Tuya onPreconfig failed, please retry...");
        UiUtils.dismissDialog(chkDialog);
    }

    /**
     * Two-level back: after the ready step it returns to the ready layout, otherwise it closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (ifReady){
            ifReady = false;
            readyLayout.setVisibility(View.VISIBLE);
            deviceFoundLayout.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    Dialog rdialog;
    Dialog chkDialog;
    ProgressDialog mypDialog = null;

    /**
     * The spinner is created once and reused. It cannot be cancelled, so it stays until the scan
     * result or a permission denial closes it. ctx is used only on first creation.
     */
    void showProgressBar(Context ctx){
        if (mypDialog == null){
            mypDialog = new ProgressDialog(ctx);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage(getString(R.string.add_device_scanning_wifi_devices));
            mypDialog.setIndeterminate(false);
            mypDialog.setCancelable(false);
        }
        UiUtils.showDialog(mypDialog);
    }

    void dissmissDialog(){
        if(mypDialog != null){
            mypDialog.dismiss();
        }
    }

    /**
     * Root layout passed to UiUtils when the check-Wi-Fi and location dialogs are built.
     */
    LinearLayout mWholeLayout;

    /**
     * Inner, non-static adapter, so it can read and overwrite the activity's product_code and
     * ap_prefix. It renders each SSID in the shared ssidList with an icon and an Add button that
     * reports to the callback.
     */
    class SimpleListAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;
        private LayoutInflater inflater;
        OnAddBtClickCallback callback;

        public SimpleListAdapter(Context context, List<String> itemList, OnAddBtClickCallback callback) {
            this.list = itemList;
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.callback = callback;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        class ViewHolder{
            ImageView deviceTypeImage;
            TextView ssid;
            Button addBt;
            View header;
        }

        /**
         * Reuses row views through the ViewHolder stored as the view tag. It then maps the row's
         * SSID to a product code, a prefix and an icon by substring checks, in order.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (convertView == null){
                convertView = inflater.inflate(R.layout.found_device_list_item, null);
                holder = new ViewHolder();
                holder.deviceTypeImage = (ImageView) convertView.findViewById(R.id.deviceIcon);
                holder.ssid = (TextView) convertView.findViewById(R.id.deviceSsidName);
                holder.addBt = (Button) convertView.findViewById(R.id.addButton);
                holder.header = convertView.findViewById(R.id.header);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.ssid.setSelected(true);
            final String item = list.get(position);
            Log.d(TAG, "item = [" + item + "]");
            // The header is shown only above the first row.
            holder.header.setVisibility((position == 0) ? View.VISIBLE : View.GONE);
            String tProduct_code = product_code;
            String tPrefix = ap_prefix;
            // A match on the first robot-vacuum prefix in this list only sets its icon and keeps
            // the activity's current code and prefix. Each other prefix sets its own code and
            // prefix.
            if (item.contains("eufy RoboVac 11c-") || item.contains("eufy RoboVac 11c+") || item.contains("eufy RoboVac 30c-")|| item.contains("eufy RoboVac 11c Pet-")|| item.contains("eufy RoboVac R550C-") || item.contains("eufy RoboVac 30C-") || item.contains("eufy RoboVac 15C-")){
                if (item.contains("eufy RoboVac 11c+")){
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_robovac_t2107);
                }else if (item.contains("eufy RoboVac 11c Pet-") || item.contains("eufy RoboVac R550C-")){
                    if (item.contains("eufy RoboVac 11c Pet-")){
                        tProduct_code = "T2111";
                        tPrefix = "eufy RoboVac 11c Pet-";
                    }else if (item.contains("eufy RoboVac R550C-")){
                        tProduct_code = "T2106";
                        tPrefix = "eufy RoboVac R550C-";
                    }
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_robovac_t2111);
                }else if (item.contains("eufy RoboVac 30C-")){
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_2118);
                    tProduct_code = "T2118";
                    tPrefix = "eufy RoboVac 30C-";
                }else if (item.contains("eufy RoboVac 15C-")){
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_2120);
                    tProduct_code = "T2120";
                    tPrefix = "eufy RoboVac 15C-";
                }else {
                    tProduct_code = "T2103";
                    tPrefix = "eufy RoboVac 11c-";
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_robovac);
                }
            }else if (item.contains("eufy Lumos T1012 Bulb-")){
                tProduct_code = "T1012";
                tPrefix = "eufy Lumos T1012 Bulb-";
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_light2);
            }else if (item.contains("eufy Lumos T1011 Bulb-")){
                tProduct_code = "T1011";
                tPrefix = "eufy Lumos T1011 Bulb-";
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_light);
            }else if (item.contains("eufy Lumos T1013 Bulb-")){
                tProduct_code = "T1013";
                tPrefix = "eufy Lumos T1013 Bulb-";
                holder.deviceTypeImage.setImageResource(R.drawable.home_choose_lumoscolor);
            }else if (item.contains("eufy Genie BT")){
                tProduct_code = "T1241";
                tPrefix = "eufy Genie BT";
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_genie_pro);
            }else if (item.contains("eufy Genie")){
                tProduct_code = "T1240";
                tPrefix = "eufy Genie";
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_genie);
            }else if (item.contains("eufy Smart Plug-")){
                tProduct_code = "T1201";
                tPrefix = "eufy Smart Plug-";
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_plug);
            }else if (item.contains("eufy Smart Plug_")){
                tProduct_code = "T1203";
                tPrefix = "eufy Smart Plug_";
                holder.deviceTypeImage.setImageResource(R.drawable.home_choose_1203);
            }else if (item.contains("eufy Smart Plug Mini-")){
                tProduct_code = "T1202";
                tPrefix = "eufy Smart Plug Mini-";
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_smartplug_mini);
            }else if (item.contains("eufy Lumos T1604 Strip-")){
                tProduct_code = "T1604";
                tPrefix = "eufy Lumos T1604 Strip-";
                holder.deviceTypeImage.setImageResource(R.drawable.home_choose_lumosstrip);
            }else if (item.contains("eufy Smart Switch-")){
                tProduct_code = "T1211";
                tPrefix = "eufy Smart Switch-";
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_switch);
            }else {
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_ufo);
            }

            // Final copies let the click listener capture this row's values. The listener is set
            // again on every bind, so a recycled view never carries an earlier row's product.
            final String tPre = tPrefix;
            final String tPro = tProduct_code;
            final DeviceProduct product = RenveVikAPP.mRealm.where(DeviceProduct.class).equalTo("product_code",tPro).findFirst();

            // Writes the row's prefix and code into the shared Tuya pre-device info and into the
            // activity before calling back. This way onAddClicked's Tuya check and
            // processAfterOnAdd act on the tapped row's product.
            holder.addBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().ap_prefix = tPre;
                    TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().product_code = tPro;
                    product_code = tPro;
                    ap_prefix = tPre;
                    if (callback != null){
                        callback.onAddClicked(item);
                    }
                }
            });

            holder.ssid.setText(item);

            return convertView;
        }

        /**
         * Returning false means the ListView never treats the adapter as empty. The no-device
         * layout is switched by hand in processNoDeviceLayout instead.
         */
        @Override
        public boolean isEmpty() {
            return false;
        }
    }
    /**
     * Removing every pending message and callback stops the delayed timeouts, polls and animation
     * frames from running against a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (wiFiConnecter != null)
            wiFiConnecter.onPause();
    }
}
