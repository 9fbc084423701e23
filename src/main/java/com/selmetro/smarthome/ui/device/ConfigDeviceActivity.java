/*
 * Drives the screen where the user picks or types a Wi-Fi network and password, hands them to a
 * new device, and then waits until the device is confirmed. A single Handler runs the flow as a
 * message-driven state machine. For self-developed products, a ConfigDeviceNetwork session
 * delivers the credentials and returns a device key; the phone then rejoins the home network and
 * bindDevice polls the server up to twelve times. For product codes T1240 and T1241, HTTP commands
 * to the device send the credentials and the server is polled by the device MAC. Tuya products go
 * through TuyaDeviceConfigDeviceUtilsV2 and its callbacks. A two-minute failure timer and a
 * five-second network watchdog (message 10008) run alongside. Success opens
 * DeviceAliasNameEditActivity, and Realm remembers chosen networks and, when allowed, their
 * passwords.
 */
package com.selmetro.smarthome.ui.device;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.renvevik.lib_tuya.bean.TuyaDetailDeviceInfoBean;
import com.renvevik.lib_tuya.device.normal.TuyaNormalInterfaceProcess;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.DeviceProduct;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.SaveSsidInfo;
import com.selmetro.smarthome.model.SimpleSsidProperty;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.GenieBaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieCheckWifiBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieStatusBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieWifiBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GetWifiListBean;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.LogToFile;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.dortevex.old_configure.udp.ConfigDeviceNetwork;
import com.selmetro.smarthome.service.gcm.GATrackerTools;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaDeviceConfigDeviceUtilsV2;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceListManager;
import com.selmetro.smarthome.ui.main.SelmeTroDeviceFragment;
import com.selmetro.smarthome.utils.AESUtil;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.FileUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.NetworkUtils;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.wifi.StringUtils;
import com.selmetro.smarthome.wifi.WiFiConnecter;
import com.tuya.smart.sdk.bean.DeviceBean;

import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the callbacks of every collaborator, so all asynchronous results land here. Several
 * of them only post a message to handler, so that state changes happen on the main thread in queue
 * order.
 */
public class ConfigDeviceActivity extends BaseActivity implements View.OnClickListener ,
        AdapterView.OnItemSelectedListener,
        ConfigDeviceNetwork.DeviceReceivedCallback, WiFiConnecter.WifiConnectStateCallback,
        CompoundButton.OnCheckedChangeListener, OnResponseListener,
        AdapterView.OnItemClickListener, TuyaDeviceConfigDeviceUtilsV2.TuyaDeviceConfigingCallback,
        TuyaNormalInterfaceProcess.IGetTuyaDetailDeviceInfoCallback{

    public static final String TAG = "config";
    /**
     * Stays true until a connected Wi-Fi MAC has been shown or the credentials have been sent.
     * getConnectedWifiMac does nothing while it is false.
     */
    boolean isNeedGetWifiMac=true;
    LinearLayout checkView;
    TextView manualTv, mDeviceMac;
    /**
     * Hotspot prefix from the intent. The tryAgainBt handler falls back to RenveVikAPP.apPrefix
     * and then to the stored setting when this is null or empty.
     */
    String ap_prefix = "";
    /**
     * Taken from the intent and passed to bindDevice, which logs it but sends only device_key and
     * the nonce to the server.
     */
    String mac_address = "";
    Spinner ssidSpinner;
    ArrayAdapter<String> arrayAdapter;
    /**
     * ifAddManual switches the form to a typed SSID. ifConfigToConfigManaul records that manual
     * mode was entered from the spinner through manualTv, so back returns to the spinner instead
     * of closing the screen.
     */
    boolean ifAddManual = false;
    boolean ifConfigToConfigManaul = false;
    LinearLayout warningLayout;
    TextView errorTv;
    TextView main_title;
    private ImageView nav_back;
    RelativeLayout configFailed;
    private RelativeLayout preConfig;
    private LinearLayout configing;
    TextView configResult;
    Button tryAgainBt, next;
    EditText passwordTv, hiddenSsidEt;
    /**
     * Raw entries of the form ssid[_]auth[_]frequency, filled in initView from the intent or from
     * the device's Wi-Fi list, and parsed by processScanResultList.
     */
    ArrayList<String> ssidList = null;
    WiFiConnecter wiFiConnecter;
    /**
     * Network the device should join. It is set from the spinner row, the typed SSID or the
     * device's list, and reused afterwards to reconnect the phone once the credentials are sent.
     */
    String currentSsid = "";
    private TextView setupHelp;
    TextView notSetupTv, finishTv, fiveWifiHint;
    ProgressBar configProgressBar;
    ImageView ifShowPasswd;
    boolean isHidden = false;
    String product_code;
    /**
     * Key the device returns through onSuccess(String). It is sent to the server by bindDevice and
     * included in the tracking events.
     */
    String device_key = "";
    /**
     * Random nonce drawn for each attempt in processConfigAfterNext. The same value goes to the
     * device through startConfig and to the server as nonce_string, which ties the two together.
     */
    String transId = "";
    /**
     * One-shot stop flag for the MAC-based server polling (message 10009, request id 5). The next
     * failed or empty poll clears it and schedules nothing further.
     */
    private boolean cancelLoopServer;
    ConfigDeviceNetwork configDeviceNetwork;
    ConfigDeviceNetwork.DeviceReceivedCallback deviceReceivedCallback;
    private static final int SUCCESSCODE = 100;
    /**
     * Message codes for handler. The literal codes 1000, 10002, 10003, 10008 and 10009 are used
     * directly in the switch, and the bind codes 4 to 6 are declared further down.
     */
    private static final int MSG_RECEIVE_KEYCODE_SUCCESS = 1;
    private static final int MSG_WIFI_INFO_SEND = 2;
    private static final int MSG_PHONE_CONNECT_NETWORK_SUCCESS = 3;

    private static final int MSG_PHONE_CONNECT_NETWORK_FAILED = 7;
    public static final int MSG_DEVICE_NOT_CONNECTED = 111;
    private static final int MSG_CANT_BACK = 22;
    public static final int MSG_CONNECT_ORINGINAL_WIFI = 191;

    /**
     * MSG_CONNECT_TIMER fires DELAY_TIMER_MS (120000 ms, two minutes) after processConfigAfterNext
     * starts an attempt. It turns into the network-failure message unless a bind success has
     * removed it first.
     */
    public static final int MSG_CONNECT_TIMER = 19;
    public static final int DELAY_TIMER_MS = 120000;

    /**
     * Mirrored into ifSaveSsid by onCheckedChanged. It also decides whether processConfigNext
     * stores the typed password.
     */
    CheckBox savePasswordChkbox;
    /**
     * Created on the main thread together with the activity. Every case below, and the runnable
     * that bindDevice posts, therefore runs on the UI thread one message at a time. onDestroy
     * clears all of its pending messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RECEIVE_KEYCODE_SUCCESS:
                    // Stores the key reported by the device and, one second later, starts the
                    // reconnect step through MSG_CONNECT_ORINGINAL_WIFI.
                    device_key = (String) msg.obj;
                    sendEmptyMessageDelayed(MSG_CONNECT_ORINGINAL_WIFI, 1000);
                    break;
                case MSG_WIFI_INFO_SEND:
                    // The credentials are out, so stop refreshing the MAC label and swap the form
                    // for the progress panel. When saving is enabled, the SSID and typed password
                    // are also stored in Realm; processConfigNext writes that preference first.
                    isNeedGetWifiMac=false;
                    preConfig.setVisibility(View.GONE);
                    configing.setVisibility(View.VISIBLE);
                    if (UserInfoUtils.getIfSaveSsid()) {
                        SaveSsidInfo saveSsidInfo = new SaveSsidInfo();
                        saveSsidInfo.setSsid(currentSsid);
                        saveSsidInfo.setPasswd(passwordTv.getText().toString());
                        // Realm writes must happen inside a transaction, so begin and commit
                        // bracket the single upsert.
                        RenveVikAPP.mRealm.beginTransaction();
                        RenveVikAPP.mRealm.copyToRealmOrUpdate(saveSsidInfo);
                        RenveVikAPP.mRealm.commitTransaction();
                    }
                    break;
                case MSG_PHONE_CONNECT_NETWORK_SUCCESS:
                    ifConnecSpecifiedNetwork = true;
                    // For the two device-list product codes, the server is already being polled by
                    // MAC from onSuccess id 2, so the reconnect starts nothing here. All other
                    // products begin bind polling.
                    if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                    } else {
                        LogUtil.e("网络回连成功，开始轮询服务器，查看设备是否配网成功");
                        handler.sendEmptyMessage(MSG_BIND_DEVICE);
                    }
                    break;
                case MSG_BIND_DEVICE_SUCCESS:
                    // Success ends every watchdog: the 10008 network check, the two-minute timer
                    // and any queued bind poll. This way no failure message can follow it.
                    handler.removeMessages(10008);
                    while (hasMessages(MSG_CONNECT_TIMER)) {
                        removeMessages(MSG_CONNECT_TIMER);
                    }
                    ifBindDeviceOK = true;
                    GATrackerTools.getInstance(ConfigDeviceActivity.this).sendNormalCustomedEvent("ConfigureDeviceNetwork", "ConfigureDeviceNetwork_Success",
                            UserInfoUtils.getuidDatabase() + "_ConfigureDeviceNetwork_Success_" + product_code
                                    + "_" + device_key
                                    + "_" + UserInfoUtils.getNormalSetting("ConfigureDeviceNetworkTimerStr"));

                    if (handler.hasMessages(MSG_BIND_DEVICE)) {
                        handler.removeMessages(MSG_BIND_DEVICE);
                    }
                    configProgressBar.setVisibility(View.GONE);
                    if (wiFiConnecter != null) {
                        wiFiConnecter.onPause();
                    }
                    LogUtil.e("从服务器，查看设备信息，设备配网成功，进入成功界面");
                    // Non-Tuya products carry the server's device JSON in msg.obj, and its
                    // product.default_name becomes the suggested name. Tuya products carry a
                    // DeviceBean instead, and get a preset name only when isTuyaRobovacProduct
                    // accepts the code.
                    if (!ProductTypeUtils.isTuyaProduct(product_code)) {
                        JSONObject rj = (JSONObject) msg.obj;
                        if (rj != null) {
                            rDevice = DeviceUtils.buildSingleDeviceObj((JSONObject) msg.obj, null);
                            JSONObject tj = rj.optJSONObject("product");
                            default_name = tj == null ? "" : tj.optString("default_name");

                            startActivity(new Intent(ConfigDeviceActivity.this, DeviceAliasNameEditActivity.class)
                                    .putExtra("image_url", "")
                                    .putExtra("device_id", rDevice.getId())
                                    .putExtra("product_code", rDevice.getProduct().getProduct_code())
                                    .putExtra("device_name", default_name)
                                    .putExtra("if_config", true));
                        }
                    } else {
                        String defaulstDeviceName = "";
                        if (ProductTypeUtils.isTuyaRobovacProduct(product_code)) {
                            defaulstDeviceName = "Robovac";
                        }
                        DeviceBean deviceBean = (DeviceBean) msg.obj;
                        if (deviceBean != null) {
                            startActivity(new Intent(ConfigDeviceActivity.this, DeviceAliasNameEditActivity.class)
                                    .putExtra("image_url", "")
                                    .putExtra("device_id", deviceBean.getDevId())
                                    .putExtra("product_code", product_code)
                                    .putExtra("device_name", defaulstDeviceName)
                                    .putExtra("if_config", true));
                        }
                    }
                    // Clearing ifConfigingNetwork before finish makes back handling and
                    // processWifiConnected treat the attempt as over.
                    ifConfigingNetwork = false;
                    finish();
                    break;

                case MSG_BIND_DEVICE_FAILED:
                    // bindCount counts completed bind replies. A count of 16 or more is the
                    // give-up state; for example, the 100 set by onConfigureDeviceFailed sends a
                    // Tuya failure straight to the failed panel. Below 12, the flags are reset and
                    // another MSG_BIND_DEVICE is queued.
                    ifBindDeviceOK = false;
                    handler.removeMessages(10008);
                    if (bindCount >= 16 && !ifBindDeviceOK) {
                        LogUtil.e("从服务器查看设备信息，查找了16次，还未发现设备，设备配网失败");
                        configResult.setTextColor(Color.RED);
                        configProgressBar.setVisibility(View.GONE);
                        wiFiConnecter.onPause();
                        configing.setVisibility(View.GONE);
                        configFailed.setVisibility(View.VISIBLE);
                        main_title.setText(getString(R.string.almost_done_title_setup_failed));
                        ifConfigingNetwork = false;
                        bindCount = 0;
                        ifBindDeviceOK = false;
                        ifBinding = false;
                        HashMap<String, String> cancelNetwork = new HashMap<String, String>();
                        cancelNetwork.put("device_key", device_key);
                        // Server codes 1001 and 500 add an extra toast, and only when
                        // RenveVikAPP.ENV_MANNUAL_TYPE is env_online.
                        if (bindDeviceFailedCode == 1001) {
                            if ("env_online".equals(RenveVikAPP.ENV_MANNUAL_TYPE)) {
                                ToastUtil.showToast("Device May not init to server yet");
                            }
                        } else if (bindDeviceFailedCode == 500) {
                            if ("env_online".equals(RenveVikAPP.ENV_MANNUAL_TYPE)) {
                                ToastUtil.showToast("Device did not registered!!! Toast just for CI ENV!");
                            }
                        }
                        GATrackerTools.getInstance(ConfigDeviceActivity.this).sendNormalCustomedEvent("ConfigureDeviceNetwork", "ConfigureDeviceNetwork_Failed",
                                UserInfoUtils.getuidDatabase() + "_ConfigureDeviceNetwork_Failed_" + product_code + "_"
                                        + bindDeviceFailedCode + "_" + device_key + "_" + UserInfoUtils.getNormalSetting("ConfigureDeviceNetworkTimerStr"));
                    } else if (bindCount < 12 && !ifBindDeviceOK) {
                        LogUtil.e("从服务器查看设备信息，查找第" + bindCount + "次失败，继续查找");
                        ifBindDeviceOK = false;
                        ifBinding = false;
                        handler.sendEmptyMessage(MSG_BIND_DEVICE);
                    }
                    break;
                case MSG_BIND_DEVICE:
                    Log.d(TAG, "received MSG_BIND_DEVICE message~");
                    // A bind starts only when there have been fewer than 12 attempts, no success
                    // yet and no request in flight. bindDevice runs on a new thread but posts its
                    // real work back to handler after 10 s. Once 12 is reached, pending bind
                    // messages are dropped and the counters reset.
                    if (bindCount < 12 && !ifBindDeviceOK && !ifBinding) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                bindDevice(device_key, mac_address, transId);
                            }
                        }).start();
                    } else if (bindCount >= 12 && !ifBindDeviceOK) {
                        while (hasMessages(MSG_BIND_DEVICE)) {
                            removeMessages(MSG_BIND_DEVICE);
                        }
                        while (hasMessages(MSG_BIND_DEVICE_FAILED)) {
                            removeMessages(MSG_BIND_DEVICE_FAILED);
                        }
                        bindCount = 0;
                        ifBindDeviceOK = false;
                        ifBinding = false;
                    }
                    break;
                case MSG_PHONE_CONNECT_NETWORK_FAILED:
                    // Timeout or failure path. It stops the MAC-based server poll (the flag plus
                    // removing a pending 10009), the network watchdog and any open dialog before
                    // showing the failed panel.
                    cancelLoopServer = true;
                    handler.removeMessages(10008);
                    handler.removeMessages(10009);
                    DialogUtil.dismissConfirmDialog(getSupportFragmentManager());
                    configResult.setTextColor(Color.RED);
                    if (msg.what == MSG_PHONE_CONNECT_NETWORK_FAILED) {
                        getString(R.string.bind_device_failed);
                    } else {
                        getString(R.string.bind_device_failed_no_network);
                    }
                    main_title.setText(getString(R.string.almost_done_title_setup_failed));
                    configProgressBar.setVisibility(View.GONE);
                    wiFiConnecter.onPause();
                    configing.setVisibility(View.GONE);
                    // Tuya product names come from the locally stored DeviceProduct row. If no row
                    // is found, productName keeps its earlier value.
                    if (ProductTypeUtils.isTuyaProduct(product_code)) {
                        DeviceProduct product1 = RenveVikAPP.mRealm.where(DeviceProduct.class).equalTo("product_code", product_code).findFirst();
                        if (product1 != null) {
                            productName = product1.getName();
                        }
                    }
                    notSetupTv.setText(String.format(getString(R.string.almost_done_setup_failed_connect_666_failed), productName));
                    configFailed.setVisibility(View.VISIBLE);
                    ifConfigingNetwork = false;
                    LogUtil.e("配网超时");
                    // Sends the current log file to the server on every such failure.
                    uploadLog();
                    break;

                case MSG_CONNECT_TIMER:
                    // Timer expiry. Queued bind work is dropped first, so that no poll runs after
                    // the failure screen is shown, and then failure is reported.
                    while (hasMessages(MSG_BIND_DEVICE)) {
                        removeMessages(MSG_BIND_DEVICE);
                    }
                    while (hasMessages(MSG_BIND_DEVICE_FAILED)) {
                        removeMessages(MSG_BIND_DEVICE_FAILED);
                    }
                    handler.sendEmptyMessage(MSG_PHONE_CONNECT_NETWORK_FAILED);
                    break;
                // processBackOption posts this while an attempt is running. Handling it as a no-op
                // is what blocks back navigation mid-attempt.
                case MSG_CANT_BACK:
                    break;
                case MSG_CONNECT_ORINGINAL_WIFI:
                    // Starts the 5-second network watchdog, then asks for the app permissions.
                    // Only when they are granted does doSomething reconnect the phone to
                    // currentSsid.
                    handler.sendEmptyMessageDelayed(10008, 5000);
                    requestPermission();
                    break;
                case MSG_DEVICE_NOT_CONNECTED://手机未回连到hot spot
                    // The phone is not on the device hotspot named selectDeviceSsid. The event is
                    // recorded and the user is offered a shortcut to the system Wi-Fi settings.
                    GATrackerTools.getInstance(ConfigDeviceActivity.this).sendNormalCustomedEvent("ConfigureDeviceNetwork", "APDisconnectBeforeSendWIFI_" + product_code,
                            UserInfoUtils.getuidDatabase() + "APDisconnectBeforeSendWIFI_" + selectDeviceSsid
                                    + "_" + UserInfoUtils.getNormalSetting("ConfigureDeviceNetworkTimerStr"));

                    confirmDialog = DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                            new ConfirmDialog.Builder().setPositiveTextId(R.string.goto_wifi_settings)
                                    .setMessage(String.format(getString(R.string.configure_network_genie_wifi_err_tip_666), selectDeviceSsid))
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NetworkUtil.openSetting(ConfigDeviceActivity.this);
                                        }
                                    }));
                    break;
                case 10008:
                    // Reschedules itself first, so the check repeats every 5 s. It stops only when
                    // a bind success or failure message, a server-confirmed device in onSuccess id
                    // 5, or onDestroy removes it.
                    handler.sendEmptyMessageDelayed(10008, 5000);
                    LogUtil.e("轮询server，检查网络状况");
                    if (!NetworkUtil.isWifiEnabled(getApplicationContext())) {
                        // With Wi-Fi off, one non-cancelable dialog is shown. Returning early
                        // while it is visible keeps the repeated checks from stacking dialogs.
                        if (confirmDialog != null && confirmDialog.isVisible()) {
                            return;
                        }
                        confirmDialog = DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                                new ConfirmDialog.Builder()
                                        .setPositiveTextId(R.string.goto_wifi_settings)
                                        .setStrMsgId(R.string.disconnected_from_network)
                                        .setCancelable(false)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                NetworkUtil.openSetting(ConfigDeviceActivity.this);
                                            }
                                        }));
                    } else {
                        DialogUtil.dismissConfirmDialog(getSupportFragmentManager());
                        // With Wi-Fi on, the phone may still be joined to a device hotspot; the
                        // SSID check expects the quoted form. In that case it retries joining
                        // currentSsid with the typed password.
                        String curSsid = NetworkUtil.getWifiSsid(getApplicationContext());
                        if (curSsid.startsWith("\"eufy ")) {
                            LogUtil.e("if ap connected, reconnect wifi");
                            if (wiFiConnecter != null) {
                                wiFiConnecter.connect(currentSsid,
                                        passwordTv.getText().toString());
                            }
                        }
                    }
                    break;
                case 10009:
                    // One poll of the server for the device registered under the MAC in body. The
                    // result comes back as id 5 to onSuccess or onAfter, which schedules the next
                    // poll.
                    baseModel.request(5, ConstantsUtil.URL_GENIE_CHECK_WIFI_SETUP, body, ConfigDeviceActivity.this, 1);
                    break;
                case 10002:
                    LogUtil.e("获取genie状态失败，重新发送");
                    // Retries the getStatus call against the gateway ip. Failure counting happens
                    // in onAfter.
                    genieBaseModel.request(1, String.format("http://%s/httpapi.asp?command=getStatus", ip), ConfigDeviceActivity.this);
                    break;

                case 10003:
                    LogUtil.e("发送配网指令失败，重新发送");
                    // Resends the credentials. onAfter schedules this 5 s after each failure of
                    // request id 2.
                    requestGenieWifiConnect();
                    break;
                case 1000:
                    // Shows the connected MAC only while the phone is on the chosen device
                    // hotspot.
                    if (getmInfo() != null && getmInfo().getSSID() != null && getmInfo().getSSID().contains(selectDeviceSsid)) {
                        LogUtil.verbose(TAG, "MSG_NETWORK_IS_CONNECTED " + " getConnectedWifiMac isNeedGetWifiMac "+isNeedGetWifiMac);
                        getConnectedWifiMac();
                    }
                    break;

            }

            super.handleMessage(msg);
        }
    };
    boolean ifConnecSpecifiedNetwork = false;

    /**
     * Device hotspot name from the intent. Both the Next button and message 1000 require the
     * current SSID to contain it.
     */
    String selectDeviceSsid = "";
    boolean ifSelectOpenNetwork = false;
    /**
     * Parallel lists built by processScanResultList. Entry i of realStringList is spinner row i,
     * and resultList.get(i) holds that row's security type and frequency.
     */
    ArrayList<String> realStringList = new ArrayList<String>();
    ArrayList<SimpleSsidProperty> resultList = new ArrayList<SimpleSsidProperty>();
    /**
     * Set when the user chose to configure a typed SSID without a password. The tv_positive click
     * then proceeds instead of opening settings.
     */
    boolean ifConfigWithPasswordDialog = false;
    /**
     * 当前wifi加密方式
     */
    String curSecurity = "";
    private ConfirmDialog confirmDialog;
    boolean ifConfigingNetwork = false;
    /**
     * Last failure reason, used in logs and tracking. It holds the server res_code, -1 for an
     * unparsable reply, or -2 when there is no network.
     */
    int bindDeviceFailedCode = 1;
    /**
     * 判断是否是在当前activity中
     */
    boolean ifActivityStop = false;
    /**
     * 选择之后，是否保存上一次输入的密码，用于下一次使用
     */
    boolean ifSaveSsid = true;

    /**
     * Filled from the server JSON on bind success and read for the device id and product code.
     */
    EufyWifiDevice rDevice = new EufyWifiDevice();
    String default_name = "";

    /**
     * Signal strength reported with a successful bind and stored through setNormalSetting.
     * onCreate stores its initial value of 0.
     */
    int wifi_rssi = 0;

    /**
     * Asks for RenveVikAPP.AppPermissions. onRequestPermissionsResult routes the answer to the
     * methods annotated with SUCCESSCODE.
     */
    private void requestPermission() {
        PermissionGen.with(this).addRequestCode(SUCCESSCODE).permissions(RenveVikAPP.AppPermissions).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = SUCCESSCODE)
    public void doSomething() {
        LogUtil.e("配网指令发送成功，开始主动回连WIFI，WIFI名称 -> " + currentSsid);
        wiFiConnecter.connect(currentSsid, passwordTv.getText().toString());
    }

    @PermissionFail(requestCode = SUCCESSCODE)
    public void doFailSomething() {
        DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                new ConfirmDialog.Builder().setStrTitleId(R.string.android_permission_allow_location_access_title)
                        .setStrMsgId(R.string.android_permission_allow_location_access_detail_description)
                        .setPositiveTextId(R.string.eh_ok));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.ifShowPreConfigDevice = false;
        isNeedGetWifiMac =true;
        setContentView(R.layout.config_device);
        ap_prefix = getIntent().getStringExtra("ap_prefix");
        mac_address = getIntent().getStringExtra("mac_address");
        this.product_code = getIntent().getStringExtra("product_code");
        this.selectDeviceSsid = getIntent().getStringExtra("selectDeviceSsid");
        // Resets the stored RSSI to 0 for this attempt.
        UserInfoUtils.setNormalSetting("device_wifi_rssi", wifi_rssi + "");
        if ("T1240".equals(this.product_code) || "T1241".equals(this.product_code)) {
            // For the two device-list codes, the Wi-Fi list arrives as JSON. Each SSID keeps its
            // hex form in ssid_backup, which is sent back to the device later, and is decoded with
            // AESUtil.fromHex for display.
            this.getWifiListBean = JsonUtil.fromJsonToObject(getIntent().getStringExtra("genieWifiListJson"), GetWifiListBean.class);
            this.choose_language = getIntent().getStringExtra("choose_language");
            if ("T1240".equals(this.product_code) || "T1241".equals(this.product_code)) {
                for (GenieWifiBean genieWifiBean : this.getWifiListBean.aplist) {
                    genieWifiBean.ssid_backup = genieWifiBean.ssid;
                    genieWifiBean.ssid = AESUtil.fromHex(genieWifiBean.ssid);
                }
            }
            this.genieBaseModel = new GenieBaseModel();
            // The gateway of the current Wi-Fi serves as the device's address for the HTTP
            // commands.
            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            this.ip = getGateWay(wm);
        }
        initView();
        hiddenSsidEt.setVisibility(ifAddManual ? View.VISIBLE : View.GONE);
        ssidSpinner.setVisibility(ifAddManual ? View.GONE : View.VISIBLE);
        if (ifAddManual) {
            processManual();
        } else {
            manualTv.setVisibility(View.VISIBLE);
            // isOldVersion hides the manual-entry link.
            if (getIntent().getBooleanExtra("isOldVersion", false)) {
                manualTv.setVisibility(View.GONE);
            }
        }

        Log.d(TAG, "ap_prefix:" + ap_prefix);
        Log.d(TAG, "apPrefix:" + RenveVikAPP.apPrefix);
        Log.d(TAG, "mac_address:" + mac_address);

        passwordTv.setSelection(passwordTv.getText().toString().length());

        // Hands handler to BaseActivity through setmHandler.
        setmHandler(handler);
        findViewById(R.id.feedback).setVisibility(View.VISIBLE);
        findViewById(R.id.feedback).setOnClickListener(this);
        // Tuya product names are read from the DeviceProduct table, so the failure text can name
        // the product.
        if (ProductTypeUtils.isTuyaProduct(product_code)) {
            DeviceProduct product1 = RenveVikAPP.mRealm.where(DeviceProduct.class).equalTo("product_code", product_code).findFirst();
            if (product1 != null) {
                productName = product1.getName();
            }
        }
        notSetupTv.setText(String.format(getString(R.string.almost_done_setup_failed_connect_666_failed), productName));
    }

    private String body;
    private BaseModel baseModel;

    private GetWifiListBean getWifiListBean;
    private int currentPosition;
    private String choose_language;

    private GenieStatusBean genieStatusBean;

    private GenieWifiBean genieWifiBean;

    private String ip;

    /**
     * Reads the DHCP gateway of the current Wi-Fi and formats it as an address string with
     * NetworkUtils.long2ip. For the device-list codes, this is the host of getStatus and of the
     * credential command.
     */
    String getGateWay(WifiManager wm) {
        // 获取网关地址
        DhcpInfo di = wm.getDhcpInfo();
        long gatewayIpL = di.gateway;
        String gatewayIpS = NetworkUtils.long2ip(gatewayIpL);
        Log.d(TAG, "gateway = " + gatewayIpS);
        return gatewayIpS;
    }

    private GenieBaseModel genieBaseModel;
    /**
     * Switches the form to a typed SSID. The password stays enabled, warnings and the manual link
     * are hidden, and ssids is reloaded with every SSID saved in Realm for onItemClick. Focus goes
     * to the SSID field while it is empty, and to the password otherwise.
     */
    void processManual() {
        passwordTv.setEnabled(true);
        passwordTv.setInputType(InputType.TYPE_CLASS_TEXT);
        warningLayout.setVisibility(View.GONE);
        manualTv.setVisibility(View.GONE);
        hiddenSsidEt.setVisibility(ifAddManual ? View.VISIBLE : View.GONE);
        ssidSpinner.setVisibility(ifAddManual ? View.GONE : View.VISIBLE);
        main_title.setText(getString(R.string.manually_choose_network_title));
        ssids = new ArrayList<>();
        RealmResults<SaveSsidInfo> ss = RenveVikAPP.mRealm.where(SaveSsidInfo.class).findAll();
        if (ss != null && ss.size() > 0) {
            for (int i = 0; i < ss.size(); i++) {
                SaveSsidInfo saveSsidInfo = ss.get(i);
                ssids.add(saveSsidInfo.getSsid());
            }
        }
        // Clears any password left over from the spinner choice.
        passwordTv.setText("");
        if (hiddenSsidEt.getText().toString() == null || hiddenSsidEt.getText().toString().equals("")) {
            hiddenSsidEt.requestFocus();

            hiddenSsidEt.setSelection(hiddenSsidEt.getText().toString().length());
        } else {
            passwordTv.requestFocus();
            passwordTv.setSelection(passwordTv.getText().toString().length());
        }
    }

    @Override
    protected String tag() {
        return null;
    }

    /**
     * Binds the views, fills the SSID spinner and creates the WiFiConnecter. ssidList is set by
     * one of the two product branches before processScanResultList runs. hiddenSsidEt is only
     * bound at the end of this method.
     */
    void initView() {


        main_title = (TextView) findViewById(R.id.main_title);
        nav_back = (ImageView) findViewById(R.id.nav_back);
        nav_back.setOnClickListener(this);
        this.preConfig = (RelativeLayout) findViewById(R.id.preConfig);
        main_title.setText(getString(R.string.configure_network_title_join_your_network));

        preConfig.setVisibility(View.VISIBLE);

        configing = (LinearLayout) findViewById(R.id.configing);
        configing.setVisibility(View.GONE);
        ssidSpinner = (Spinner) findViewById(R.id.ssidSpinner);
        ssidSpinner.setOnItemSelectedListener(this);
        warningLayout = (LinearLayout) findViewById(R.id.warningLayout);
        warningLayout.setVisibility(View.INVISIBLE);
        errorTv = (TextView) findViewById(R.id.errorTv);

        configFailed = (RelativeLayout) findViewById(R.id.configFailed);
        configFailed.setVisibility(View.GONE);
        tryAgainBt = (Button) findViewById(R.id.tryAgainBt);
        tryAgainBt.setOnClickListener(this);
        setupHelp = (TextView) findViewById(R.id.setupHelp);
        // The cancel caption set here is the text the setupHelp click compares against.
        setupHelp.setText(getString(R.string.account_settings_avatar_cancel));
        setupHelp.setOnClickListener(this);
        setupHelp.setVisibility(View.GONE);
        notSetupTv = (TextView) findViewById(R.id.notSetupTv);
        TextView failed_step_1 = (TextView) findViewById(R.id.failed_step_1);
        failed_step_1.setText(String.format(getString(R.string.almost_done_setup_failed_connect_666_failed_cause_1), productName));
        TextView failed_step_2 = (TextView) findViewById(R.id.failed_step_2);
        failed_step_2.setText(String.format(getString(R.string.almost_done_setup_failed_connect_666_failed_cause_666_2), productName, productName));
        ifShowPasswd = (ImageView) findViewById(R.id.ifShowPasswd);
        ifShowPasswd.setOnClickListener(this);
        savePasswordChkbox = (CheckBox) findViewById(R.id.savePasswordChkbox);
        savePasswordChkbox.setOnCheckedChangeListener(this);

        // Restores the saved preference for storing passwords.
        ifSaveSsid = UserInfoUtils.getIfSaveSsid();

        savePasswordChkbox.setChecked(ifSaveSsid);
        savePasswordChkbox.setChecked(ifSaveSsid);

        checkView = (LinearLayout) findViewById(R.id.checkView);
        checkView.setOnClickListener(this);
        fiveWifiHint = (TextView) findViewById(R.id.fiveWifiHint);
        fiveWifiHint.setText(String.format(getString(R.string.configure_network_666_only_support_24G), productName));

        manualTv = (TextView) findViewById(R.id.manualTv);
        manualTv.setOnClickListener(this);
        Log.d(TAG, "initAll at ConfigDeviceActivity:ifSaveSsid = " + ifSaveSsid);
        passwordTv = (EditText) findViewById(R.id.passwordTv);
        passwordTv.setOnClickListener(this);
        // isHidden starts false, so the password shows in clear text until the eye icon is tapped.
        if (isHidden) {
            ifShowPasswd.setImageResource(R.drawable.sign_up_eye_close);
            passwordTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            ifShowPasswd.setImageResource(R.drawable.sign_up_eye_open);
            passwordTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Read here, before onCreate checks it.
        ifAddManual = getIntent().getBooleanExtra("ifAddManual", false);
        configResult = (TextView) findViewById(R.id.configResult);
        configProgressBar = (ProgressBar) findViewById(R.id.configProgressBar);
        next = (Button) findViewById(R.id.next);

        passwordTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled at 8 or more characters, and always for manual entry or an open
                // network. For example, a 7-character password keeps it disabled.
                next.setEnabled((passwordTv.getText().toString().length() >= 8) || (ifAddManual) || (ifSelectOpenNetwork));
            }
        });
        next.setOnClickListener(this);
        Intent i = getIntent();

        // Self-developed products take the scanned list from the intent. The two device-list codes
        // build entries from getWifiListBean in the same ssid[_]auth[_]frequency form. They use a
        // fixed frequency of 2222, so they never pass the 3000 cut-off for 5 GHz, and take
        // currentSsid from the row at the intent's index.
        if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
            ssidList = i.getStringArrayListExtra("ssidList");
        } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
            currentPosition = i.getIntExtra("index", 0);
            ssidList = new ArrayList<String>();
            for (int j = 0; j < this.getWifiListBean.aplist.size(); j++) {
                StringBuilder stringBuilder = new StringBuilder(this.getWifiListBean.aplist.get(j).ssid);
                stringBuilder.append("[_]");
                stringBuilder.append(this.getWifiListBean.aplist.get(j).auth);
                stringBuilder.append("[_]");
                stringBuilder.append("2222");
                ssidList.add(stringBuilder.toString());
                if (j == currentPosition) {
                    currentSsid = this.getWifiListBean.aplist.get(j).ssid;
                }
            }
        }
        processScanResultList();
        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, realStringList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ssidSpinner.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();

        // Preselects the row the previous screen chose. For the device-list codes, this is the
        // same index as currentPosition.
        ssidSpinner.setSelection(getIntent().getIntExtra("index", 0));
        // The connecter reports joins through connected(), which drives the reconnect step.
        wiFiConnecter = new WiFiConnecter(this);
        wiFiConnecter.setWifiStateCallback(this);
        Log.d("devscan", "getWifiScanList:" + wiFiConnecter.getWifiScanList().toString());
        this.finishTv = (TextView) findViewById(R.id.finishTv);
        this.finishTv.setText(String.format(getString(R.string.almost_done_finishing_configuration_texthint), UserInfoUtils.getNormalSetting("product_name")));
        hiddenSsidEt = (EditText) findViewById(R.id.hiddenSsidEt);
        this.mDeviceMac = (TextView) findViewById(R.id.device_mac);
        this.mDeviceMac.setVisibility(View.GONE);
    }

    /**
     * Splits each entry and appends one row to realStringList and one SimpleSsidProperty to
     * resultList, keeping the two aligned by index. Any auth text containing WPA or WEP counts as
     * secured; anything else counts as open. For example, Home[_]WPA2-PSK[_]2412 gives the row
     * Home, type wpa and frequency 2412.
     */
    void processScanResultList() {
        for (int i = 0; i < ssidList.size(); i++) {
            // The pattern escapes the brackets, so the split happens on the three-character
            // separator rather than on a character class.
            String[] ta = ssidList.get(i).split("\\[\\_\\]");
            SimpleSsidProperty simpleSsidProperty = new SimpleSsidProperty();

            String s = ta[0];

            if (ta[1].contains("WPA") || ta[1].contains("WEP")) {
                simpleSsidProperty.setSecurityType("wpa");
            } else {
                simpleSsidProperty.setSecurityType("open");
            }
            if (ta.length == 2) {
                realStringList.add("");
                simpleSsidProperty.setSsid("");
            } else {
                realStringList.add(ta[0]);
                simpleSsidProperty.setSsid(ta[0]);
            }
            simpleSsidProperty.setFrequency(ta[2]);
            resultList.add(simpleSsidProperty);
        }
    }


    /**
     * Back is swallowed during an attempt. Back from manual mode entered through manualTv restores
     * the spinner. In all other cases the screen closes.
     */
    void processBackOption() {

        if (ifConfigingNetwork) {
            handler.sendEmptyMessage(MSG_CANT_BACK);
        } else if (ifConfigToConfigManaul) {
            ifConfigToConfigManaul = false;
            ifAddManual = false;
            hiddenSsidEt.setVisibility(View.GONE);
            ssidSpinner.setVisibility(View.VISIBLE);
            manualTv.setVisibility(View.VISIBLE);
            main_title.setText(getString(R.string.configure_network_title_join_your_network));

            // Tries to select the spinner row whose SSID equals the typed one and prefills its
            // saved password; with no match, row 0 is selected. For example, typing Office when
            // row 2 is Office selects row 2.
            int sindex = 0;
            String sssidString = hiddenSsidEt.getText().toString();
            if (sssidString != null && !sssidString.equals("")) {

                for (int i = 0; i < realStringList.size(); i++) {
                    Log.d(TAG, "sssidString = " + sssidString);
                    if (sssidString.equals(realStringList.get(i))) {
                        sindex = i;
                        SaveSsidInfo saveSsidInfo = RenveVikAPP.mRealm.where(SaveSsidInfo.class).equalTo("ssid", sssidString).findFirst();
                        if (saveSsidInfo != null) {
                            passwordTv.setText(saveSsidInfo.getPasswd());
                            break;
                        } else {
                            passwordTv.setText("");
                            break;
                        }
                    }
                }
            }
            ssidSpinner.setSelection(sindex);
            // Called directly as well, so the password and security state are refreshed even when
            // the spinner's selection does not change.
            processOnSpinnerItemSelected(sindex);
        } else {
            finish();
        }
    }

    /**
     * Returns the first index whose entry contains str as a substring, or 0 when none does.
     */
    int getIndexByString(String str, List<String> ssidList) {
        int index = 0;
        for (int i = 0; i < ssidList.size(); i++) {
            String item = ssidList.get(i);
            if (item.contains(str)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ifShowPasswd:

                // Toggles between masked and clear text and keeps the cursor at the end.
                if (!isHidden) {
                    isHidden = true;
                    passwordTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ifShowPasswd.setImageResource(R.drawable.sign_up_eye_close);
                } else {
                    isHidden = false;
                    passwordTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ifShowPasswd.setImageResource(R.drawable.sign_up_eye_open);
                }
                passwordTv.setSelection(passwordTv.getText().toString().length());
                break;
            case R.id.nav_back:
                processBackOption();
                break;
            case R.id.setupHelp:
                // Cancel during an attempt. It stops Wi-Fi monitoring and server polling, releases
                // the device session, and closes the setup screens through configDeviceFailed.
                wiFiConnecter.onPause();
                cancelLoopServer = true;
                if (setupHelp.getText().toString().equals(getString(R.string.account_settings_avatar_cancel))) {
                    if (configDeviceNetwork != null) {
                        configDeviceNetwork.release();
                        configDeviceNetwork = null;
                    }
                    if (handler != null) {

                    }
                    configDeviceFailed();
                }
                break;
            case R.id.tryAgainBt:
                Log.d(TAG, "ap_prefix:" + ap_prefix);
                Log.d(TAG, "apPrefix:" + RenveVikAPP.apPrefix);
                ((TextView) findViewById(R.id.tv_connect_status)).setText("");
                // Prefix precedence: the intent extra first, then the app-wide value, then the
                // stored setting.
                String tPefix = "";
                if (ap_prefix != null && !ap_prefix.equals("")) {
                    tPefix = ap_prefix;
                } else if (RenveVikAPP.apPrefix != null && !RenveVikAPP.apPrefix.equals("")) {
                    tPefix = RenveVikAPP.apPrefix;
                } else {
                    tPefix = UserInfoUtils.getApPrefix();
                    Log.d(TAG, "ap_prefix and apPrefix are all null choose xml:" + ap_prefix);
                }


                // Closes the earlier setup screens by name and restarts discovery with the chosen
                // prefix.
                String[] activities = {"ChooseWifiActivity", "ReadyFoundDeviceActivity", "InstallBulbHelpActivity",
                        "SwitchBeforeConfigActivity", "WireUpGuideActivity"};
                AppManager.getAppManager().finishSpecifiedActivity(activities);

                    startActivity(new Intent(this, ReadyFoundDeviceActivity.class).putExtra("ap_prefix", tPefix)
                            .putExtra("product_name", productName).putExtra("product_code", product_code));
                if (configDeviceNetwork != null) {
                    configDeviceNetwork.release();
                    configDeviceNetwork = null;
                }
                finish();
                break;
            case R.id.feedback:
                // English users are sent to chat, all others to the feedback form.
                if (UserInfoUtils.getLanguage().equals("en")){
                    UserInfoUtils.gotoChat(this);
                }else {
                    UserInfoUtils.gotoFeedBack(ConfigDeviceActivity.this, product_code, "", "", true);
                }

                break;
            case R.id.tv_positive:
                // Positive button of the no-password dialog shown below, which uses this activity
                // as its listener. It proceeds with the typed SSID and an empty password. Other
                // dialogs that reach this case open the Wi-Fi settings.
                if (ifConfigWithPasswordDialog) {
                    currentSsid = hiddenSsidEt.getText().toString();
                    UserInfoUtils.setNormalSetting("lastSelectedSsid", hiddenSsidEt.getText().toString());
                    UserInfoUtils.setNormalSetting("lastSelectedSsidPassword", passwordTv.getText().toString());
                    processConfigNext();
                } else {
                    NetworkUtil.openSetting(this);
                }
                break;
            case R.id.checkView:
                if (savePasswordChkbox.isChecked()) {
                    savePasswordChkbox.setChecked(false);
                } else {
                    savePasswordChkbox.setChecked(true);
                }
                break;
            case R.id.next:
                LogUtil.e("开始发送配网指令，当前WIFI -> " + currentSsid);
                // If mobile data is connected, the attempt is blocked and the user is asked to
                // turn it off first.
                if (NetworkUtil.isMobileConnected(getApplicationContext())) {
                    LogUtil.e("当前网络使用的是移动网络，提示用户关闭移动网络，再重试");
                    DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setPositiveTextId(R.string.eh_ok).setStrMsgId(R.string.mobile_network_connect));
                } else {
                    // The phone must be joined to the device hotspot; otherwise
                    // MSG_DEVICE_NOT_CONNECTED prompts the user.
                    if (getmInfo() != null && getmInfo().getSSID() != null && getmInfo().getSSID().contains(selectDeviceSsid)) {
                        LogUtil.e("当前手机连的热点是用户选择的热点：" + selectDeviceSsid + "，开始发送配网指令");
                        if (!ifAddManual) {
                            // Spinner mode: a secured network needs 8 to 64 characters, so for
                            // example 7 or 65 shows the warning. Open networks skip the check.
                            if (curSecurity.equals("wpa") && (passwordTv.getText().toString().length() < 8 || passwordTv.getText().toString().length() > 64)) {
                                Toast.makeText(this, getString(R.string.ssid_password_invalid), Toast.LENGTH_SHORT).show();
                                warningLayout.setVisibility(View.VISIBLE);
                                errorTv.setText(getString(R.string.ssid_password_invalid));
                            } else {
                                warningLayout.setVisibility(View.INVISIBLE);
                                processConfigNext();
                            }
                        } else {
                            // Manual mode: a blank SSID shows an error, and a blank password asks
                            // for confirmation first. Otherwise the same 8-to-64 length rule
                            // applies, and the typed SSID and password are remembered as the last
                            // selection.
                            String ssidText = hiddenSsidEt.getText().toString();

                            if (ssidText != null && !ssidText.equals("")) {
                                if (TextUtils.isEmpty(passwordTv.getText().toString())) {
                                    ifConfigWithPasswordDialog = true;
                                    DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder()
                                            .setMessage(getString(R.string.config_device_network_that_without_enter_password_by_mannually))
                                            .setNegativeTextId(R.string.eh_cancel)
                                            .setPositiveTextId(R.string.configure_device_power_bt_next)
                                            .setOnClickListener(this));
                                } else {
                                    if ((passwordTv.getText().toString().length() < 8 || passwordTv.getText().toString().length() > 64)) {
                                        Toast.makeText(this, getString(R.string.ssid_password_invalid), Toast.LENGTH_SHORT).show();
                                        warningLayout.setVisibility(View.VISIBLE);
                                        errorTv.setText(getString(R.string.ssid_password_invalid));
                                    } else {
                                        currentSsid = hiddenSsidEt.getText().toString();

                                        UserInfoUtils.setNormalSetting("lastSelectedSsid", hiddenSsidEt.getText().toString());
                                        UserInfoUtils.setNormalSetting("lastSelectedSsidPassword", passwordTv.getText().toString());
                                        processConfigNext();
                                    }
                                }
                            } else {
                                warningLayout.setVisibility(View.VISIBLE);
                                errorTv.setText(getString(R.string.configure_network_err_network_name_blank));
                            }


                        }
                    } else {
                        LogUtil.e("当前手机连得热点不是：" + selectDeviceSsid + "，提示用户去设置界面选择热点，然后回到APP重试");
                        handler.sendEmptyMessage(MSG_DEVICE_NOT_CONNECTED);
                    }
                }
                break;

            case R.id.manualTv:
                // Enters manual mode from the spinner, so that back can return to it.
                ifAddManual = true;
                ifConfigToConfigManaul = true;
                Log.d(TAG, "go to configure wifi manually");
                ifSelectOpenNetwork = false;
                processManual();
                break;
        }
    }

    /**
     * Saves the chosen SSID, storing the password only when the checkbox is checked and an empty
     * string otherwise. It then switches the UI through MSG_WIFI_INFO_SEND and starts the
     * transport: Tuya products go through TuyaDeviceConfigDeviceUtilsV2, all others through
     * processConfigAfterNext.
     */
    void processConfigNext() {
        // Stored before the message is queued, because the MSG_WIFI_INFO_SEND handler reads it
        // back with getIfSaveSsid.
        UserInfoUtils.setIfSaveSsid(ifSaveSsid);
        SaveSsidInfo ts = RenveVikAPP.mRealm.where(SaveSsidInfo.class)
                .equalTo("ssid", currentSsid).findFirst();
        if (ts != null) {
            // An existing Realm row is a managed object, so its setters must be called inside the
            // transaction.
            RenveVikAPP.mRealm.beginTransaction();
            ts.setPasswd(savePasswordChkbox.isChecked() ? passwordTv.getText().toString() : "");
            ts.setIfSavePassword(savePasswordChkbox.isChecked());
            RenveVikAPP.mRealm.copyToRealmOrUpdate(ts);
            RenveVikAPP.mRealm.commitTransaction();
        } else {
            SaveSsidInfo saveSsidInfo = new SaveSsidInfo();
            saveSsidInfo.setSsid(currentSsid);
            saveSsidInfo.setIfSavePassword(savePasswordChkbox.isChecked());
            saveSsidInfo.setPasswd(savePasswordChkbox.isChecked() ? passwordTv.getText().toString() : "");
            RenveVikAPP.mRealm.beginTransaction();
            RenveVikAPP.mRealm.copyToRealmOrUpdate(saveSsidInfo);
            RenveVikAPP.mRealm.commitTransaction();
        }
        handler.sendEmptyMessage(MSG_WIFI_INFO_SEND);
        main_title.setText(R.string.device_config_almost_done);
        if (ProductTypeUtils.isTuyaProduct(product_code)) {
            Log.d("tuya", "will config tuya device ...");
            // Marks the attempt as active and swaps back for the cancel button before handing the
            // SSID and password to the Tuya flow. Results return through onConfigureDeviceSuccess
            // or onConfigureDeviceFailed.
            ifConfigingNetwork = true;
            nav_back.setVisibility(View.GONE);
            setupHelp.setVisibility(View.VISIBLE);
            TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().setConfigingCallback(this);
            TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().configDeviceDoAction(currentSsid, passwordTv.getText().toString());
        } else {
            processConfigAfterNext();

        }

    }

    /**
     * Starts one non-Tuya attempt. The ConfigDeviceNetwork instance is created on first use, and
     * again after onStop has cleared it. A fresh nonce is drawn each time, and the two-minute
     * failure timer is armed last.
     */
    void processConfigAfterNext() {
        if (configDeviceNetwork == null) {
            configDeviceNetwork = ConfigDeviceNetwork.getInstance();
            configDeviceNetwork.init();
            configDeviceNetwork.setCallback(this);
        }
        ifConfigingNetwork = true;
        if (InputTools.isKeyboardActive(passwordTv)) {
            InputTools.hideKeyboard(passwordTv);
        }
        transId = String.valueOf(new SecureRandom().nextInt());
        nav_back.setVisibility(View.GONE);
        setupHelp.setVisibility(View.VISIBLE);
        Log.d("config", "product_code = " + product_code);
        // Self-developed products listen for the device; onStarted then sends the credentials. The
        // device-list codes first fetch getStatus, whose answer arrives as id 1 in onSuccess or
        // onAfter.
        if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
            configDeviceNetwork.startListening();
        } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
            LogUtil.e("genie配网前，先获取genie设备的status");
            genieBaseModel.request(1, String.format("http://%s/httpapi.asp?command=getStatus", ip), this);
        }
        handler.sendEmptyMessageDelayed(MSG_CONNECT_TIMER, DELAY_TIMER_MS);
    }

    /**
     * Records a failure event with the last failure code and device key. It then asks AppManager
     * to finish every setup screen named in the list, ConfigDeviceActivity included.
     */
    void configDeviceFailed() {
        GATrackerTools.getInstance(ConfigDeviceActivity.this).sendNormalCustomedEvent("ConfigureDeviceNetwork", "ConfigureDeviceNetwork_Failed",
                UserInfoUtils.getuidDatabase() + "_ConfigureDeviceNetwork_Failed_" + product_code + "_"
                        + bindDeviceFailedCode + "_" + device_key + "_" + UserInfoUtils.getNormalSetting("ConfigureDeviceNetworkTimerStr"));
        String[] activites = {"ConfigDeviceActivity", "ChooseWifiActivity", "ReadyFoundDeviceActivity",
                "SelectDeviceActivity", "SetupAddActivity", "PreconfiguredDeviceHelp",
                "HowToResetBulbHelp", "InstallBulbHelpActivity", "HowToResetRobotHelp",
                "ChooseWifiActivity", "ChooseWifiActivity",
                "SwitchBeforeConfigActivity", "WireUpGuideActivity"
        };
        AppManager.getAppManager().finishSpecifiedActivity(activites);
    }

    @Override
    public void onBackPressed() {
        processBackOption();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Applies the selected row. It sets currentSsid, prefills any saved password and sets the save
     * checkbox, which defaults to checked for unknown SSIDs. It then configures the form from
     * resultList: open networks disable the password and enable Next. A frequency above 3000
     * counts as 5 GHz, so 5180 disables input and greys Next while 2412 keeps them usable.
     * curSecurity records the type for the Next check.
     */
    void processOnSpinnerItemSelected(int position) {
        currentSsid = realStringList.get(position);
        LogUtil.e("修改配网WIFI，WIFI名称 -> " + currentSsid);
        currentPosition = position;
        Log.d(TAG, "select:" + currentSsid);
        //paswordet 选择ssid密码显示
        SaveSsidInfo ts = RenveVikAPP.mRealm.where(SaveSsidInfo.class).equalTo("ssid", currentSsid).findFirst();
        if (ts != null && !ts.equals("")) {
            passwordTv.setText(ts.getPasswd());
            passwordTv.setSelection(passwordTv.getText().length());
        } else {
            passwordTv.setText("");
        }
        SaveSsidInfo si = RenveVikAPP.mRealm.where(SaveSsidInfo.class).equalTo("ssid", currentSsid).findFirst();
        if (si != null) {
            savePasswordChkbox.setChecked(si.isIfSavePassword());
        } else {
            savePasswordChkbox.setChecked(true);
        }
        SimpleSsidProperty simpleSsidProperty = resultList.get(position);
        // The row's properties are applied only when their SSID equals the row text.
        if (simpleSsidProperty.getSsid().equals(currentSsid)) {
            if (simpleSsidProperty.getSecurityType().equals("open")) {
                Log.d(TAG, "ssid is open, so no password.");
                passwordTv.setInputType(InputType.TYPE_NULL);
                passwordTv.setText("");
                passwordTv.setEnabled(false);
                warningLayout.setVisibility(View.VISIBLE);
                ifSelectOpenNetwork = true;
                errorTv.setText(getString(R.string.device_config_no_password_hint));
                next.setEnabled(true);
            } else {
                if (passwordTv.getText().toString().length() < 1) {
                    next.setEnabled(false);
                }
                passwordTv.setInputType(InputType.TYPE_CLASS_TEXT);
                passwordTv.setEnabled(true);
                warningLayout.setVisibility(View.INVISIBLE);
                ifSelectOpenNetwork = false;
            }

            if (Integer.valueOf(simpleSsidProperty.getFrequency()) > 3000) {
                warningLayout.setVisibility(View.VISIBLE);
                Log.d(TAG, "ssid is 5g, so password is unavailable.");
                errorTv.setText(getString(R.string.android_device_5g_wifi_not_support));
                passwordTv.setEnabled(false);
                next.setClickable(false);
                next.setBackgroundResource(R.drawable.bg_btn_pressed_grey);
            } else {
                if (simpleSsidProperty.getSecurityType().equals("open")) {
                    warningLayout.setVisibility(View.VISIBLE);
                } else {
                    warningLayout.setVisibility(View.INVISIBLE);
                }
                passwordTv.setEnabled(true);
                next.setClickable(true);
                next.setBackgroundResource(R.drawable.bg_blue_btn);
            }
            curSecurity = simpleSsidProperty.getSecurityType();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        processOnSpinnerItemSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onSuccess(String res) {
        Log.d(TAG, "Device receive wifi info OK, keycode:[" + res + "]");
        Message msg = new Message();
        msg.what = MSG_RECEIVE_KEYCODE_SUCCESS;
        msg.obj = res;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailed(int errorNo) {

    }

    @Override
    public void onStarted() {
        configDeviceNetwork.startConfig(
                currentSsid,
                passwordTv.getText().toString(),
                transId,
                UserInfoUtils.getuidDatabase());
    }

    @Override
    public void connected(WifiInfo info) {
        processWifiConnected(info);
    }

    /**
     * Only a join during an attempt counts, and only with a non-empty currentSsid. Such a join
     * posts MSG_PHONE_CONNECT_NETWORK_SUCCESS, which starts server polling; joins at other times
     * are ignored.
     */
    void processWifiConnected(WifiInfo info) {
        if (ifConfigingNetwork) {
            Log.d(TAG, "==========================================================================At config:[" + info.getSSID() + "] is connected");
            if (currentSsid != null && !currentSsid.equals("")) {
                String connectedSsid = StringUtils.convertToQuotedString(currentSsid);
                handler.sendEmptyMessage(MSG_PHONE_CONNECT_NETWORK_SUCCESS);
            }
        }
    }

    @Override
    public void connectFailed(String ssid) {
    }

    @Override
    public void disconnected() {

    }

    @Override
    public void wifiScanFinish(List<ScanResult> list) {

    }

    /**
     * Bind message codes. Code 4 is also what the Tuya detail callbacks send to report success.
     */
    private static final int MSG_BIND_DEVICE_SUCCESS = 4;
    private static final int MSG_BIND_DEVICE_FAILED = 5;
    private static final int MSG_BIND_DEVICE = 6;

    /**
     * bindCount counts completed bind replies, ifBindDeviceOK records a success, and ifBinding
     * marks an outstanding POST. Together they limit polling to one request at a time and twelve
     * in total.
     */
    int bindCount = 0;
    boolean ifBindDeviceOK = false;
    boolean ifBinding = false;

    /**
     * Builds {device_key, nonce_string} and posts the request to handler with a 10-second delay.
     * The request therefore runs on the main thread, and polls are at least 10 s apart; twelve
     * polls take about two minutes, matching DELAY_TIMER_MS. The guard inside skips the POST when
     * another is outstanding or the device is already bound.
     */
    void bindDevice(final String device_key, String mac_address, String transId) {
        Log.d(TAG, "bindDevice: device_key = " + device_key + ", mac_address = " + mac_address);
        JSONObject device = new JSONObject();
        try {
            device.put("device_key", device_key);
            device.put("nonce_string", transId);
        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();
        }
        Log.d(TAG, "device.tostring:" + device.toString());
        final JSONObject tdj = device;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("devtrace", "===============bindDevice: ifBindDeviceOK = " + ifBindDeviceOK + ", ifBinding = " + ifBinding);
                if (!ifBindDeviceOK && !ifBinding) {
                    // Set before the POST, so that a second queued run sees it.
                    // MSG_BIND_DEVICE_FAILED clears it before the next poll.
                    ifBinding = true;
                    Log.d("devtrace", "URL_BIND_DEVICE = " + StrUtils.URL_BIND_DEVICE);
                    Log.d("devtrace", "after bindDevice: ifBindDeviceOK = " + ifBindDeviceOK + ", ifBinding = " + ifBinding);
                    OkHttpHelper.post(StrUtils.URL_BIND_DEVICE,
                            tdj, "bindDevice", new OkHttpHelper.OkPostCallBack() {
                                @Override
                                public void onPostTimeout(String tag) {
                                    handler.sendEmptyMessage(MSG_BIND_DEVICE_FAILED);
                                    // Timeouts and I/O failures both count as an attempt.
                                    bindCount++;
                                }

                                @Override
                                public void onPostNoNetwork(String action) {
                                    handler.sendEmptyMessage(998);
                                    bindDeviceFailedCode = -2;
                                }

                                @Override
                                public void onPostFailure(IOException e) {
                                    Log.d(TAG, "onPutFailure....:" + e);
                                    handler.sendEmptyMessage(MSG_BIND_DEVICE_FAILED);
                                    bindCount++;
                                }

                                @Override
                                public void onPostResponse(String res) {
                                    Log.d(TAG, "onPutResponse:[" + res + "]");

                                    JSONObject bindj = null;
                                    try {
                                        // An unparsable reply counts as a failed attempt with code
                                        // -1.
                                        bindj = new JSONObject(res);
                                    } catch (JSONException e) {
                                        Log.d(TAG, "bind device failed: e.toString = " + e);
                                        handler.sendEmptyMessage(MSG_BIND_DEVICE_FAILED);
                                        bindCount++;
                                        e.printStackTrace();
                                        bindDeviceFailedCode = -1;
                                        return;
                                    }
                                    int res_code = bindj.optInt("res_code");
                                    // res_code 510 or 1 means the device is bound: its device
                                    // object and wifi_rssi are read, and the device JSON goes to
                                    // MSG_BIND_DEVICE_SUCCESS. Code 401 hands over to
                                    // RenveVikAPP.ProcessTokenExpire. Any other code is stored in
                                    // bindDeviceFailedCode and retried.
                                    if (res_code == 510 || res_code == 1) {

                                        JSONObject dj = bindj.optJSONObject("device");
                                        wifi_rssi = bindj.optInt("wifi_rssi", 0);
                                        UserInfoUtils.setNormalSetting("device_wifi_rssi", wifi_rssi + "");
                                        Message msg = new Message();
                                        msg.what = MSG_BIND_DEVICE_SUCCESS;
                                        msg.obj = dj;
                                        handler.sendMessage(msg);
                                        bindCount++;
                                    } else if (res_code == 401) {
                                        RenveVikAPP.ProcessTokenExpire();
                                    } else {
                                        Log.d(TAG, "bind device failed");
                                        bindDeviceFailedCode = res_code;
                                        handler.sendEmptyMessage(MSG_BIND_DEVICE_FAILED);
                                        bindCount++;
                                    }
                                }
                            });
                }
            }
        }, 10000);
    }

    @Override
    protected void onStop() {
        ifActivityStop = true;
        configDeviceNetwork = null;
        super.onStop();
    }

    @Override
    protected void onResume() {
        ifActivityStop = false;
        super.onResume();
        getConnectedWifiMac();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ifSaveSsid = isChecked;
        Log.d(TAG, "ifSavePass = " + ifSaveSsid);
    }

    @Override
    public void onBefore(int id) {

    }

    /**
     * Uploads the current log file, named from the product code, the date and the word failure,
     * along with the user id. The file is deleted only after a successful response, so a failed
     * upload leaves it in place for the next failure.
     */
    private void uploadLog() {
        String name = LogToFile.getFileName();
        if (!TextUtils.isEmpty(name)) {
            File file = new File(name);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("file", file);
            hashMap.put("fileName", product_code + "_" + DateFormatUtil.format(new Date()) + "_failure");
            hashMap.put("deviceId", UserInfoUtils.getuidDatabase());
            OkHttpHelper.upLoadLogFile(ConstantsUtil.URL_ROOT.concat(ConstantsUtil.URL_UPLOAD_LOG), hashMap, new OkHttpHelper.OkPostCallBack() {

                @Override
                public void onPostFailure(IOException e) {
                    LogUtil.e("上传文件失败: " + e.getMessage());
                }

                @Override
                public void onPostTimeout(String tag) {

                }

                @Override
                public void onPostResponse(String res) throws JSONException {
                    LogUtil.e("上传文件成功");
                    FileUtils.delFile(LogToFile.getFileName());
                }

                @Override
                public void onPostNoNetwork(String action) {

                }
            });
        }
    }
    /**
     * Consecutive failures of the device HTTP requests. It is shared by ids 1 and 2 and reset by a
     * success of either.
     */
    private int count = 0;
    @Override
    public void onAfter(boolean result, int id) {
        if (result) {
            if (id == 1 || id == 2) {
                count = 0;
            }
        } else {
            if (id == 1) {
                if (count == 5) {
                    configDeviceFailed();
                }
                count++;
                LogUtil.e("getStatus失败，重试 ->" + count);
                if (count == 1) {
                    uploadLog();
                }
                handler.sendEmptyMessageDelayed(10002, 5000);
            } else if (id == 2) {
                if (count == 5) {
                    configDeviceFailed();
                }
                count++;
                LogUtil.e("发送配网指令失败，重试 ->" + count);
                if (count == 1) {
                    uploadLog();
                }
                handler.sendEmptyMessageDelayed(10003, 5000);
            } else if (id == 5) {
                if (cancelLoopServer) {
                    cancelLoopServer = false;
                } else {
                    handler.sendEmptyMessageDelayed(10009, 1000);
                }
            }
        }
    }

    @Override
    public void onSuccess(String json, int id) {
        if (id == 1) {
            this.genieStatusBean = JsonUtil.fromJsonToObject(json, GenieStatusBean.class);
            this.genieWifiBean = this.getWifiListBean.aplist.get(this.currentPosition);
            LogUtil.e("choose_language: " + choose_language);
            requestGenieWifiConnect();
        } else if (id == 2) {

            LogUtil.e("新版本固件，轮询服务器，确认genie是否配网成功");
            // The body holds a single mac_address field. Every later 10009 poll reuses the same
            // string.
            body = String.format("{\"mac_address\":\"%s\"}", this.genieStatusBean.MAC);
            if (baseModel == null) {
                this.baseModel = new BaseModel();
            }
            this.baseModel.showLog = false;
            this.baseModel.request(5, ConstantsUtil.URL_GENIE_CHECK_WIFI_SETUP, body, this, 1);
            handler.sendEmptyMessageDelayed(10008, 5000);

            wiFiConnecter.connect(currentSsid, passwordTv.getText().toString());
        } else if (id == 5) {
            GenieCheckWifiBean genieCheckWifiBean = JsonUtil.fromJsonToObject(json, GenieCheckWifiBean.class);
            if (genieCheckWifiBean == null || genieCheckWifiBean.genie == null) {
                if (cancelLoopServer) {
                    cancelLoopServer = false;
                } else {
                    handler.sendEmptyMessageDelayed(10009, 1000);
                }
                return;
            }
            handler.removeMessages(10008);
            GATrackerTools.getInstance(ConfigDeviceActivity.this).sendNormalCustomedEvent("ConfigureDeviceNetwork", "ConfigureDeviceNetwork_Success",
                    UserInfoUtils.getuidDatabase() + "_ConfigureDeviceNetwork_Success_" + product_code + "_" + genieStatusBean.uuid + "_" + UserInfoUtils.getNormalSetting("ConfigureDeviceNetworkTimerStr"));
            Log.d("primer", "genieCheckWifiBean.genie.alias_name = " + genieCheckWifiBean.genie.alias_name + ", product_code = " + product_code);
            startActivity(new Intent(this, DeviceAliasNameEditActivity.class)
                    .putExtra("image_url", "")
                    .putExtra("device_id", genieCheckWifiBean.genie.id)
                    .putExtra("product_code", this.product_code).putExtra("device_name", genieCheckWifiBean.genie.alias_name)
                    .putExtra("room_id", genieCheckWifiBean.genie.room_id)
                    .putExtra("room_name", genieCheckWifiBean.genie.room_name)
                    .putExtra("uuid", this.genieStatusBean.uuid)
                    .putExtra("if_config", true));
            finish();
        }
    }

    /**
     * Sends the credentials as a URL command with hex-encoded fields. Manual mode targets
     * ConstantsUtil.GENIE_AP_HOST with the typed SSID hex-encoded, ch=1 and empty auth and encry.
     * List mode targets the gateway ip with the row's original hex SSID, channel, auth and encry.
     * The trimmed password is hex-encoded unless it is empty.
     */
    private void requestGenieWifiConnect() {
        String pwd = this.passwordTv.getText().toString().trim();
        if (ifAddManual) {
            this.genieBaseModel.request(2, String.format("http://" + ConstantsUtil.GENIE_AP_HOST + "/httpapi.asp?command=wlanConnectApEx:ssid=%s:ch=1:auth=:encry=:pwd=%s:chext=0:userid=%s:language=%s",
                    AESUtil.toHex(currentSsid),
                    TextUtils.isEmpty(pwd) ? "" : AESUtil.toHex(pwd),
                    UserInfoUtils.getuidDatabase(),
                    this.choose_language), this);
        } else {
            this.genieBaseModel.request(2, String.format("http://%s/httpapi.asp?command=wlanConnectApEx:ssid=%s:ch=%s:auth=%s:encry=%s:pwd=%s:chext=0:userid=%s:language=%s",
                    this.ip,
                    this.genieWifiBean.ssid_backup,
                    this.genieWifiBean.channel,
                    this.genieWifiBean.auth,
                    this.genieWifiBean.encry,
                    TextUtils.isEmpty(pwd) ? "" : AESUtil.toHex(pwd),
                    UserInfoUtils.getuidDatabase(),
                    this.choose_language), this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.wiFiConnecter != null) {
            this.wiFiConnecter.onPause();
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Saved SSIDs loaded by processManual; onItemClick indexes into this list.
     */
    ArrayList<String> ssids;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selectedSsid = ssids.get(position);
        Log.d(TAG, "selected ssid by hiddenSsidEt is " + selectedSsid);
        SaveSsidInfo ssidTmp = RenveVikAPP.mRealm.where(SaveSsidInfo.class).equalTo("ssid", selectedSsid).findFirst();
        if (ssidTmp != null) {
            Log.d(TAG, "selected ssid by hiddenSsidEt has a saved password");
            passwordTv.setText(ssidTmp.getPasswd());
        }
        if (InputTools.isKeyboardActive(hiddenSsidEt)) {
            InputTools.hideKeyboard(hiddenSsidEt);
        }
    }

    /**
     * Shows the MAC of the connected Wi-Fi once it is found, formatted with macAdd2ForGenie for
     * the two device-list codes. An empty result hides the label and leaves the flag set, so later
     * calls try again.
     */
    private void getConnectedWifiMac() {
        if (isNeedGetWifiMac) {
            String mac = NetworkUtil.getConnectedWifiMacAddress(getApplicationContext());
            if (TextUtils.isEmpty(mac)) {
                mDeviceMac.setVisibility(View.GONE);
                isNeedGetWifiMac=true;
            } else {
                isNeedGetWifiMac=false;
                mDeviceMac.setVisibility(View.VISIBLE);
                if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                    mDeviceMac.setText(getString(R.string.common_your_device_mac_666, NetworkUtil.macAdd2ForGenie(mac)));
                } else {
                    mDeviceMac.setText(getString(R.string.common_your_device_mac_666, mac));
                }
            }
        }
    }

    /**
     * Kept between onConfigureDeviceSuccess and the detail callbacks, which forward it as the
     * success payload.
     */
    private DeviceBean deviceBean;

    @Override
    public void onConfigureDeviceSuccess(DeviceBean deviceBean) {
        Log.d("tuya", "at ConfigDeviceActivity onConfigureDeviceSuccess devId = " + deviceBean.devId);
        // 去掉列表中devId相同的旧设备，把它当作新添加的设备
        TuyaDeviceListManager.getInstance().deleteTuyaItemById(deviceBean.devId);
        try {
            for (DeviceListItem deviceListItem :
                    SelmeTroDeviceFragment.deviceList) {
                if (deviceListItem.getGr() == null) {
                    if (TextUtils.equals(deviceListItem.getDevice_id(), deviceBean.devId)) {
                        // Breaking right after remove keeps the for-each iterator from advancing
                        // over the modified list, which would throw
                        // ConcurrentModificationException.
                        SelmeTroDeviceFragment.deviceList.remove(deviceListItem);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.deviceBean = deviceBean;
        TuyaNormalInterfaceProcess.getInstance().getDeviceDetailInfo(deviceBean.devId, this);
    }

    @Override
    public void onConfigureDeviceFailed(String errorCode, String errMsg) {
        Log.d("tuya", "onConfigureDeviceFailed errorCode = " + errorCode + ", errMsg = " + errMsg);
        bindCount = 100;
        ifBindDeviceOK = false;
        handler.sendEmptyMessage(MSG_BIND_DEVICE_FAILED);
    }

    @Override
    public void onStep(String step) {

    }

    @Override
    public void onGetTuyaDetailDeviceInfoSuccess(TuyaDetailDeviceInfoBean bean) {
        Log.d("info", "at ConfigDeviceActivity onGetTuyaDetailDeviceInfoSuccess....mac = " + bean.getMac() + ",currentSsid = " + currentSsid);
        TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().wifi_mac_address = bean.getMac();
        TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().wifi_ssid = currentSsid;
        TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().lan_ip_addr = bean.getIp();
        TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().software_version = bean.getVerSw();
        GroupUtils.sendHandlerMsg(handler, this.deviceBean, 4);
    }

    @Override
    public void onGetTuyaDetailDeviceInfoFailed(String errorCode, String errorMsg) {
        TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().wifi_ssid = currentSsid;
        GroupUtils.sendHandlerMsg(handler, this.deviceBean, 4);
    }
}
