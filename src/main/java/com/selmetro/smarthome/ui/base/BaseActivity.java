/*
 * Base screen that locks portrait, registers itself with AppManager, and watches connectivity and
 * Wi-Fi broadcasts through a receiver registered in onCreate and unregistered in onDestroy. The
 * receiver writes shared static state (networkConnected, currentConnectedWifiInfo, phoneIp) and
 * forwards connected or disconnected messages to the one static handler set by setmHandler. When
 * ifShowPreConfigDevice is set, it also builds a dialog for preconfigured devices. handler_bak
 * receives message 50 with a device list, keeps only other users' devices, then posts
 * MSG_FOUND_PRECONFIG_DEVICE to show or refresh that dialog. The dialog buttons either open
 * PreconfigDeviceActivity or, for "notNow", turn the popup off app-wide through RenveVikAPP.
 */
package com.selmetro.smarthome.ui.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.OtherDeviceInfo;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.DeviceDiscoverService;
import com.selmetro.smarthome.ui.device.LocalDevice;
import com.selmetro.smarthome.ui.device.PreconfigDeviceActivity;
import com.selmetro.smarthome.utils.NetworkUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.DialogViewHoler;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity implements DialogInterface.OnCancelListener, UiUtils.DialogButtonClickListener, DeviceDiscoverService.MdnsDeviceFoundCallback {




    static final String TAG = "config";
    /**
     * 0X90 is 144, so MSG_PRECONFIG_DEVICE_LOST is 145.
     */
    public static final int MSG_FOUND_PRECONFIG_DEVICE = 0X90;
    public static final int MSG_PRECONFIG_DEVICE_LOST = MSG_FOUND_PRECONFIG_DEVICE + 1;

    /**
     * Static and shared by all instances. Each live BaseActivity registers its own receiver, so
     * with two activities alive one broadcast sends two messages here, and the last setmHandler
     * call decides who gets them.
     */
    static Handler mHandler;
    public static boolean networkConnected;
    public static String productName = "";
    public static WifiInfo currentConnectedWifiInfo = null;

    public static final int MSG_NETWORK_IS_CONNECTED = 1000;
    public static final int MSG_NETWORK_IS_DISCONNECTED = 1001;

    public static String phoneIp= null;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);//添加到Activity栈中管理
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Read before the field can change later, so a subclass must set ifShowPreConfigDevice
        // before calling super.onCreate. Leaving it true guarantees viewDialog exists, which the
        // MSG_FOUND_PRECONFIG_DEVICE handler dereferences.
        if(ifShowPreConfigDevice) {
            viewDialog = new Dialog(this, R.style.DialogSlideAnim);
            dialogViewHoler = UiUtils.initRequestDialogViewAll(viewDialog, this, R.layout.preconfig_device_found_dialog,
                    getString(R.string.preconfigured_device_window_bt_detail), this,"viewDevices", this);
        }

        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(receiver, filter);
        // ifInitFirebaseAnalytics defaults to false, so mFirebaseAnalytics stays null unless
        // setIfInitFirebaseAnalytics(true) runs before super.onCreate.
        if(ifInitFirebaseAnalytics){
            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
    }

    public boolean isIfInitFirebaseAnalytics() {
        return ifInitFirebaseAnalytics;
    }

    public void setIfInitFirebaseAnalytics(boolean ifInitFirebaseAnalytics) {
        this.ifInitFirebaseAnalytics = ifInitFirebaseAnalytics;
    }

    IntentFilter filter = new IntentFilter();
    Dialog viewDialog;
    DialogViewHoler dialogViewHoler = null;
    public boolean ifShowPreConfigDevice=true;
    boolean ifInitFirebaseAnalytics=false;

    /**
     * 子类重写,返回TAG
     */
    protected String tag() {
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpHelper.cancel(tag());
        unregisterReceiver(receiver);
        AppManager.getAppManager().finishActivity(this);
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
            if(viewDialog != null && viewDialog.isShowing()) {
                viewDialog.dismiss();
            }else{
                finish();
            }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (viewDialog!=null) {
            if(viewDialog.isShowing()){
                viewDialog.dismiss();
            }
        }
    }

    @Override
    public void onOKClicked(String action) {
        Log.d(TAG, "onOKClicked");
        if (viewDialog!=null) {
            if(viewDialog.isShowing()){
                viewDialog.dismiss();
                startActivity(new Intent(this, PreconfigDeviceActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
            }
        }
    }

    @Override
    public void onCancelClicked(String action) {
        if (viewDialog!=null) {
            if(viewDialog.isShowing()){
                viewDialog.dismiss();
                Log.d(TAG, "cancel is clicked...====================action = "+action+", ifAllowThisRunningPopPreconfigDevicesFound = "+ RenveVikAPP.ifAllowThisRunningPopPreconfigDevicesFound);
                // "notNow" clears the app-wide flag, which makes every BaseActivity ignore
                // MSG_FOUND_PRECONFIG_DEVICE until something sets it again.
                if(action.equals("notNow")) {
                    Log.d(TAG, "notNow is clicked...====================");
                    RenveVikAPP.ifAllowThisRunningPopPreconfigDevicesFound = false;
                }
            }
        }
    }

    /**
     * Empty MdnsDeviceFoundCallback methods so subclasses override only the events they handle.
     */
    @Override
    public void eufyDeviceFound(LocalDevice localDevice) {

    }

    @Override
    public void onStartDiscoveryFailed() {

    }

    @Override
    public void onResolveFailed(LocalDevice localDevice, int i) {

    }

    @Override
    public void onServiceFound(NsdServiceInfo nsdServiceInfo) {

    }


    /**
     * Appends each device's getMac4Last value if it is not already present, mutating and returning
     * sList. For example, sList ["A1"] with devices "A1", "B2", "B2" becomes ["A1", "B2"].
     */
    ArrayList<String> cpOtherDeviceListToStringList(ArrayList<String> sList, ArrayList<LocalDevice> oList){
        for(int m=0;m<oList.size();m++){
            String ts = oList.get(m).getMac4Last();
            if(!sList.contains(ts)){
                sList.add(ts);
            }
        }
        return sList;
    }

    @Override
    public void onServiceLost(LocalDevice localDevice) {

    }

    @Override
    public void onDiscoveryStopped(String s) {

    }

    @Override
    public void onDiscoveryStarted(String s) {

    }

    @Override
    protected void onResume() {
        if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        super.onResume();
    }

    /**
     * Posts a message rather than showing the dialog directly, so the display logic always runs in
     * handleMessage; it does nothing while localList is empty.
     */
    public void showPreconfigDialog() {
            if(localList.size()>0){
                handler_bak.sendEmptyMessage(MSG_FOUND_PRECONFIG_DEVICE);
            }
    }

    ArrayList<OtherDeviceInfo> localList = new ArrayList<>();
    /**
     * Linear match on getWifi_mac; de.getWifi_mac() must be non-null.
     */
    boolean ifAtList(ArrayList<OtherDeviceInfo> list, OtherDeviceInfo de){
        for(int m=0;m<list.size();m++){
            OtherDeviceInfo to = list.get(m);
            if(de.getWifi_mac().equals(to.getWifi_mac())){
                return true;
            }
        }
        return false;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * messages are handled on the main thread.
     */
    Handler handler_bak = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK
                case 50:{
                    // msg.obj must be an ArrayList of OtherDeviceInfo. localList is rebuilt from
                    // scratch, dropping devices owned by the current uid and repeated Wi-Fi MACs.
                    // For example, entries (me), (X, mac M1), (Y, mac M1) leave a size of 1. Each
                    // getUser_id() must be non-null.
                    ArrayList<OtherDeviceInfo> tList = (ArrayList)msg.obj;
                    localList.clear();
                    for(int j=0;j<tList.size();j++){
                        OtherDeviceInfo to = tList.get(j);
                        if(!to.getUser_id().equals(UserInfoUtils.getuidDatabase()) && !ifAtList(localList,to)){
                            localList.add(to);
                        }
                    }

                    Log.d(TAG, "received MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK message at BaseActivity: tList.size = "+ localList.size());
                    showPreconfigDialog();

                    break;
                }
                case MSG_FOUND_PRECONFIG_DEVICE:{
                    Log.d(TAG, "received MSG_FOUND_PRECONFIG_DEVICE......ifAllowThisRunningPopPreconfigDevicesFound = "+ RenveVikAPP.ifAllowThisRunningPopPreconfigDevicesFound);
                    // Skips when the popup is switched off app-wide or this screen opted out.
                    if(!RenveVikAPP.ifAllowThisRunningPopPreconfigDevicesFound || !ifShowPreConfigDevice){
                        return;
                    }
                    if(!viewDialog.isShowing()){
                        if (dialogViewHoler!=null) {
                            if(localList.size()>0) {
                                dialogViewHoler.alertText.setText(String.format(getString(R.string.preconfigured_device_window_666_content), "" + localList.size()));
                                // The caught exceptions cover show() being called when the
                                // activity's window can no longer take a dialog; the message is
                                // then dropped.
                                try {
                                    if (!viewDialog.isShowing()) {
                                        viewDialog.show();
                                    }
                                }catch (IllegalStateException | WindowManager.BadTokenException e){
                                }
                            }
                        }
                    }else{
                        // When the dialog is already up, only the count text is refreshed, even if
                        // localList has become empty.
                        if (dialogViewHoler!=null) {
                            dialogViewHoler.alertText.setText(String.format(getString(R.string.preconfigured_device_window_666_content), "" + localList.size()));
                        }
                    }

                    break;
                }

                default:
                    break;
            }
        }
    };

    public static void setmHandler(Handler sHandler){
        mHandler = sHandler;
    }
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            NetworkInfo info;
            NetworkInfo mInfo;
            WifiInfo mWifiInfo;
            ConnectivityManager manager = (ConnectivityManager) BaseActivity.this.getSystemService(CONNECTIVITY_SERVICE);
            WifiManager wManager = (WifiManager) BaseActivity.this.getApplicationContext().getSystemService(WIFI_SERVICE);
            // The active network decides networkConnected, including mobile data. On mobile,
            // currentConnectedWifiInfo keeps its last value. Losing the connection clears
            // RenveVikAPP's local device list.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                info = manager.getActiveNetworkInfo();

                if (info != null) {
                    Log.d(TAG, "check if wifi is available");
                    networkConnected = info.isConnected();

                    if (networkConnected) {
                        Log.d(TAG, "Wifi is connected");

                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            currentConnectedWifiInfo = wManager.getConnectionInfo();
                            Log.d(TAG, "currentConnectedWifiInfo = " + currentConnectedWifiInfo.toString());
                        }else if (info.getType() == ConnectivityManager.TYPE_MOBILE){
                            Log.d(TAG, "current network is mobie");
                        }

                        if(mHandler != null){
                            mHandler.sendEmptyMessage(MSG_NETWORK_IS_CONNECTED);
                        }
                    }else{

                        if(mHandler != null){
                            mHandler.sendEmptyMessage(MSG_NETWORK_IS_DISCONNECTED);
                        }
                        RenveVikAPP.getLocalDeviceList().clear();
                        currentConnectedWifiInfo = null;
                    }

                }else{
                    Log.d(TAG, "Wifi is not available!!!");
                    networkConnected = false;
                    RenveVikAPP.getLocalDeviceList().clear();
                    currentConnectedWifiInfo = null;

                    if(mHandler != null){
                        mHandler.sendEmptyMessage(MSG_NETWORK_IS_DISCONNECTED);
                    }
                }
            }else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {

                // This local NetworkInfo shadows the WifiInfo field mInfo; setmInfo writes the
                // field.
                mInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                mWifiInfo = wManager.getConnectionInfo();
                // Only a Wi-Fi network that reports connected and has an SSID stores the WifiInfo
                // and phoneIp. Every other case clears both and sends a disconnect message. This
                // branch never sends MSG_NETWORK_IS_CONNECTED and never touches networkConnected.
                if (mWifiInfo != null && mWifiInfo.getSSID()!=null) {
                    if(mInfo != null) {
                        if (mInfo.isConnected()) {
                            setmInfo(mWifiInfo);
                            phoneIp = NetworkUtils.long2ip(mWifiInfo.getIpAddress());
                        } else {
                            setmInfo(null);
                            phoneIp = null;
                            if(mHandler != null){
                                mHandler.sendEmptyMessage(MSG_NETWORK_IS_DISCONNECTED);
                            }
                        }
                    }else {
                        setmInfo(null);
                        phoneIp = null;
                        if(mHandler != null){
                            mHandler.sendEmptyMessage(MSG_NETWORK_IS_DISCONNECTED);
                        }
                    }
                } else {
                    setmInfo(null);
                    phoneIp = null;
                    if(mHandler != null){
                        mHandler.sendEmptyMessage(MSG_NETWORK_IS_DISCONNECTED);
                    }

                }
            }
        }

    };

    WifiInfo mInfo=null;

    public WifiInfo getmInfo() {
        return mInfo;
    }

    public void setmInfo(WifiInfo mInfo) {
        this.mInfo = mInfo;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Takes a View so it can serve as a click handler, and finishes without the dialog check that
     * onBackPressed does.
     */
    public void onBack(View view) {
        finish();
    }
}
