/*
 * Walks the user through putting a device onto a home Wi-Fi network in stages, each driven by a
 * message to one main-thread handler. A scan filtered by the ap_prefix extra fills the device
 * list, and the config button joins the chosen device access point. The resulting success message
 * carries the action type in arg1 and leads to a full rescan, where the user picks a network and
 * types its password. The send button passes that SSID and password to ConfigDeviceNetwork; its
 * acknowledgment callback waits 4 s, then joins the chosen network with action type 2 to finish. A
 * connectivity broadcast receiver also reports success, so the shared fields currentScanResult,
 * currentActionType and currentConnectedWifiInfo link the stages.
 */
package com.selmetro.smarthome.ui.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.R;
import com.dortevex.old_configure.udp.ConfigDeviceNetwork;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.Wifiutils;

import java.util.ArrayList;
import java.util.List;

public class ConfigAndAddDeviceActivity_pre extends BaseActivity implements android.view.View.OnClickListener, AdapterView.OnItemSelectedListener,
		ConfigDeviceNetwork.DeviceReceivedCallback {
	public static final String TAG = "Login";
	/**
	 * Substring that a scanned SSID must contain to be listed; null or empty lists every scanned
	 * network.
	 */
	String ap_prefix = "";

	/**
	 * Parallel to ssidList: index i in both lists is the same network, which lets onItemSelected
	 * map a spinner position back to its ScanResult.
	 */
	List<ScanResult> wifiList = new ArrayList<ScanResult>();
	List<String> ssidList = new ArrayList<String>();
	
	Wifiutils wifiutils;
	/**
	 * Network that the next connect or device-config step targets; each scan resets it to null
	 * until a result or spinner selection sets it again.
	 */
	ScanResult currentScanResult = null;
	String currentPasswd = null;
	/**
	 * Last action type given to connectWifiAll; the receiver reuses it so a connectivity change
	 * continues the same stage.
	 */
	int currentActionType = 0;

	@Override
	protected String tag() {
		return ConfigAndAddDeviceActivity.class.getSimpleName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.config_add_device);
		// The extra decides the mode of the first scan: with a prefix it looks for device access
		// points, without one it just lists networks.
		ap_prefix = getIntent().getStringExtra("ap_prefix");
		IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered on back or finish; onDestroy tolerates a second
        // unregister.
        registerReceiver(receiver, filter);
		initView();
		initWifiUtils();
	}

	private Spinner deviceListSpinner;
	/** 在没有搜到多个设备时，用textView显示搜到的唯一的设备 */
	private TextView deviceTv;
	private Button configBt, deviceConnectNetBt;
	private LinearLayout sign_up_back;
	private EditText passwdTv;
	private LinearLayout passwordView;
	private TextView connectedWifi;
	void initView() {
		deviceListSpinner = (Spinner) findViewById(R.id.deviceListSpinner);
		deviceListSpinner.setOnItemSelectedListener(this);
		deviceTv = (TextView) findViewById(R.id.deviceTv);
		deviceTv.setVisibility(View.GONE);
		configBt = (Button) findViewById(R.id.configBts);
		deviceConnectNetBt = (Button) findViewById(R.id.deviceConnectNetBt);
		
		configBt.setOnClickListener(this);
		deviceConnectNetBt.setOnClickListener(this);
		sign_up_back = (LinearLayout) findViewById(R.id.sign_up_back);
		sign_up_back.setOnClickListener(this);

		passwdTv = (EditText) findViewById(R.id.passwdTv);
		passwordView = (LinearLayout) findViewById(R.id.passwordView);
		connectedWifi = (TextView) findViewById(R.id.connectedWifi);
	}

	void initWifiUtils() {
		wifiutils = new Wifiutils(this);
		scanWifi(ap_prefix);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.sign_up_back:
			// Unregistering before finish means the onDestroy attempt throws and is caught there.
			unregisterReceiver(receiver);
			ConfigAndAddDeviceActivity_pre.this.finish();
			break;
		case R.id.configBts:
			if (currentScanResult != null) {
				Log.d(TAG, "Will init:" + currentScanResult.SSID);
				// Action type 1 marks the join of the device access point; any type other than 2
				// sends the flow on to step 1 once the join is confirmed.
				connectWifiAll(currentScanResult, currentPasswd, 1);
			} else
				Log.d(TAG, "currentScanResult is null!!!");

			break;
		case R.id.deviceConnectNetBt:
			if (currentScanResult != null)
				handler.sendEmptyMessage(MSG_2_CONFIG_DEVICE_NETWORK);
			else
				Log.d(TAG, "currentScanResult is null!!!");
			break;
		default:
			break;
		}
	}

	/**
	 * Created during activity construction, so it is bound to the main looper; every UI change in
	 * the flow goes through it.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_DEVICES_FOUND:
				Log.d(TAG, "more result======= ");
				for (ScanResult result : wifiList)
					Log.d(TAG, "result = " + result.toString());

				// This case is only sent when wifiList is non-empty, so index 0 exists; it becomes
				// the preselected device.
				currentScanResult = wifiList.get(0);
				deviceListSpinner.setVisibility(View.VISIBLE);

				arrayAdapter = new ArrayAdapter<String>(
						ConfigAndAddDeviceActivity_pre.this,
						android.R.layout.simple_spinner_item, ssidList);
				arrayAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				deviceListSpinner.setAdapter(arrayAdapter);

				break;
			case MSG_ONLY_ONE_DEVICE_FOUND:
				currentScanResult = wifiList.get(0);

				Log.d(TAG, "only one result = "
						+ wifiList.get(0).toString());
				deviceListSpinner.setVisibility(View.GONE);
				deviceTv.setVisibility(View.VISIBLE);
				deviceTv.setText(wifiList.get(0).SSID);
				ssidList.clear();
				break;
			case MSG_NO_DEVICE_FOUND:
				currentScanResult = null;
				Log.d(TAG, "No device found!!!");
				// With no match, the config button and spinner stay disabled, so no join can start
				// from this screen.
				configBt.setEnabled(false);
				deviceListSpinner.setEnabled(false);
				ssidList.clear();
				break;
			case MSG_CONNECT_WIFI_SUCCESS:
				Log.d(TAG,"received MSG_CONNECT_WIFI_SUCCESS message..." + currentScanResult + ", currentConnectedWifiInfo:" + currentConnectedWifiInfo);
				if (currentScanResult != null && currentConnectedWifiInfo != null) {
					Log.d(TAG,"currentConnectedWifiInfo.SSID:[" + currentScanResult.SSID
										+ "]\ncurrentConnectedfiInfo.getSSID:" + currentConnectedWifiInfo.getSSID() + "]");
					// WifiInfo.getSSID returns the name wrapped in double quotes, so contains is
					// used, not equals: for example "\"Dev_AP\"" contains "Dev_AP".
					if (currentConnectedWifiInfo.getSSID().contains(currentScanResult.SSID)) {
						// arg1 is the actionType passed to connectWifiAll. The receiver posts this
						// message with the actionType of the last connectWifiAll call, so only 2
						// ends the flow; 0 and 1 both advance to step 1.
						switch (msg.arg1) {
						case FINAL_SET_PHONE_CONNECT_LOCAL_NETWORK:
							Log.d(TAG, "send FINAL_SET_PHONE_CONNECT_LOCAL_NETWORK...");
							handler.sendEmptyMessage(MSG_5_SET_DEVICE_AND_PHONE_NETWORK_DONE);
							break;

						default:
							handler.sendEmptyMessage(MSG_1_CONNECT_DEVICE_AP_SUCCESS);
							break;
						}
					}
				}
				break;
			case MSG_CONNECT_WIFI_FAILED:
				Log.d(TAG,"received MSG_CONNECT_WIFI_FAILED message");
				break;
			case MSG_1_CONNECT_DEVICE_AP_SUCCESS:
				Log.d(TAG,"received MSG_1_CONNECT_DEVICE_AP_SUCCESS message!");
				// The empty prefix lists all networks, so the user can choose the home network the
				// device should join; the UI swaps the config button for the send button.
				scanWifi("");
				passwordView.setVisibility(View.VISIBLE);
				
				configBt.setVisibility(View.GONE);
				deviceConnectNetBt.setVisibility(View.VISIBLE);
				break;
			case MSG_PASSWORD_EMPTY:
				Toast.makeText(getApplicationContext(),
						"Ssid or Password is empty!!!",
						Toast.LENGTH_SHORT).show();
				break;

			case MSG_2_CONFIG_DEVICE_NETWORK:
				Toast.makeText(getApplicationContext(),
						"Configuring device network...",
						Toast.LENGTH_SHORT).show();
				// The callback is registered before sending, so the device acknowledgment reaches
				// deviceReceivedWifiPasswdOK; the SSID comes from the current selection and the
				// password from the text field.
				configDeviceNetwork = ConfigDeviceNetwork.getInstance(getApplicationContext());
				configDeviceNetwork.init();
				configDeviceNetwork.setDeviceReceivedCallback(ConfigAndAddDeviceActivity_pre.this);
				configDeviceNetwork.sendNetworkConfigInfo(currentScanResult.SSID, passwdTv.getText().toString(), "", "");
				break;
			case MSG_UPDATE_WIFI_LIST:
				if (arrayAdapter != null) {
					arrayAdapter.notifyDataSetChanged();
				}
				break;
			case MSG_3_CONFIG_DEVICE_NETWORK_OK:
				Log.d(TAG, "received MSG_3_CONFIG_DEVICE_NETWORK_OK");
				Toast.makeText(getApplicationContext(),
						"Configuring device network OK...",
						Toast.LENGTH_SHORT).show();
				
				// Step 4 runs 4000 ms after the device acknowledges the credentials.
				handler.sendEmptyMessageDelayed(MSG_4_SET_DEVICE_AND_PHONE_NETWORK, 4000);
				
				break;
				
			case MSG_4_SET_DEVICE_AND_PHONE_NETWORK:
				// Action type 2 makes the next confirmed success end the flow with message 5.
				connectWifiAll(currentScanResult, passwdTv.getText().toString(), 2);
				
				break;
				
			case MSG_5_SET_DEVICE_AND_PHONE_NETWORK_DONE:
				Toast.makeText(getApplicationContext(), "Set device, phone network all OK!", Toast.LENGTH_SHORT).show();
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Scanning runs off the main thread; the result is applied on the main thread through the
	 * handler.
	 */
	void scanWifi(final String ap_prefix) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				wifiutils.startScan();
				final List<ScanResult> tmpList = wifiutils.getWifiList();
				// The lists back the spinner adapter, so they are rebuilt on the UI thread.
				handler.post(new Runnable() {
				@Override
				public void run() {
				currentScanResult = null;
				wifiList.clear();
				ssidList.clear();
				for (int i = 0; i < tmpList.size(); i++) {
					ScanResult tResult = tmpList.get(i);
					// The filter is a substring test, so "AP" keeps both "AP_1" and "MyAP".
					if (ap_prefix != null && !"".equals(ap_prefix)) {
						if (tResult.SSID.contains(ap_prefix)) {
							wifiList.add(tResult);
							ssidList.add(new String(tResult.SSID));
						}
					} else {
						wifiList.add(tResult);
						ssidList.add(new String(tResult.SSID));
					}
				}

				// In list-all mode the adapter is refreshed in place; in prefix mode a found or
				// not-found message drives the device UI.
				if (ap_prefix == null || "".equals(ap_prefix)) {
					// 搜索设备的网络
					
					
					Log.d(TAG, "enter device config network process!!!");
					handler.sendEmptyMessage(MSG_UPDATE_WIFI_LIST);
				} else {
					if (wifiList.size() > 0) {
						handler.sendEmptyMessage(MSG_DEVICES_FOUND);
					} else
						handler.sendEmptyMessage(MSG_NO_DEVICE_FOUND);
				}
				}
				});

			}
		}).start();
	}

	public static final int MSG_5_SET_DEVICE_AND_PHONE_NETWORK_DONE = 11;
	public static final int MSG_3_CONFIG_DEVICE_NETWORK_OK = 10;
	public static final int MSG_UPDATE_WIFI_LIST = 9;
	public static final int MSG_2_CONFIG_DEVICE_NETWORK = 8;
	public static final int MSG_PASSWORD_EMPTY = 7;
	public static final int MSG_1_CONNECT_DEVICE_AP_SUCCESS = 6;
	public static final int MSG_CONNECT_WIFI_FAILED = 5;
	public static final int MSG_CONNECT_WIFI_SUCCESS = 4;
	public static final int MSG_NO_DEVICE_FOUND = 3;
	public static final int MSG_ONLY_ONE_DEVICE_FOUND = 2;
	public static final int MSG_DEVICES_FOUND = 1;
	public static final int MSG_4_SET_DEVICE_AND_PHONE_NETWORK = 12;
	/**
	 * Action types carried in arg1: 1 comes from the config button and 2 from step 4;
	 * currentActionType starts at 0, which the handler treats like 1.
	 */
	public static final int FINAL_SET_DEVICE_CONNECT_LOCAL_NETWORK = 1;
	public static final int FINAL_SET_PHONE_CONNECT_LOCAL_NETWORK = 2;

	/** 连接指定的wifi，未配置时先添加配置；actionType 随连接成功消息一起发回 */
	void connectWifiAll(final ScanResult result, final String passwd, final int actionType) {
		Log.d(TAG, "will init:" + result.SSID + ", actionType:" + actionType);
		currentActionType = actionType;
		
		wifiutils.getConfiguration();
		// Saved configurations store SSIDs in quotes, so the name is quoted before the lookup; -1
		// means no saved entry.
		final int netId = wifiutils.isConfiguration("\"" + result.SSID + "\"");
		if (netId == -1) {
			Log.d(TAG, "wifi " + result.SSID
					+ " not configured!");
			// The cipher type is taken from the scan result's capabilities through Wifiutils, so
			// the new entry matches the network's security.
			WifiConfiguration wifiConfiguration = wifiutils.createWifiInfo(
					result.SSID,
					passwd,
					wifiutils.getCipherType(result));
			
			Log.d(TAG, "wifiConfiguration = " + wifiConfiguration);
			// Network id assigned to the newly added configuration, used for the connect below.
			final int tnd = wifiutils.AddWifiConfig(wifiConfiguration);
			Log.d(TAG, "tnd = " + tnd);
			new Thread(new Runnable() {
				@Override
				public void run() {
					wifiutils.getConfiguration();
					if (wifiutils.ConnectWifi(tnd)) {
						Message msg = new Message();
						msg.what = MSG_CONNECT_WIFI_SUCCESS;
						msg.obj = result;
						msg.arg1 = actionType;
						Log.d(TAG, "send MSG_CONNECT_WIFI_SUCCESS message");

						// Success is posted 200 ms later with actionType in arg1; the failure
						// message leaves arg1 at 0, and the handler only logs it.
						handler.sendMessageDelayed(msg, 200);
					} else {
						Message msg = new Message();
						msg.what = MSG_CONNECT_WIFI_FAILED;
						msg.obj = result;
						Log.d(TAG, "send MSG_CONNECT_WIFI_FAILED message");
						handler.sendMessageDelayed(msg, 200);
					}
				}
			}).start();

		} else {
			Log.d(TAG, "wifi " + result.SSID
					+ " configured!");
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Saved network: connects by its existing id, with no new configuration added.
					if (wifiutils.ConnectWifi(netId)) {
						Message msg = new Message();
						msg.what = MSG_CONNECT_WIFI_SUCCESS;
						msg.arg1 = actionType;
						Log.d(TAG, "send MSG_CONNECT_WIFI_SUCCESS message");
						msg.obj = result;
						handler.sendMessageDelayed(msg, 200);
					} else {
						Message msg = new Message();
						msg.what = MSG_CONNECT_WIFI_FAILED;
						Log.d(TAG, "send MSG_CONNECT_WIFI_FAILED message");
						msg.obj = result;
						handler.sendMessageDelayed(msg, 200);
					}
				}
			}).start();

		}
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
			long l) {
		// Guarded because an empty list has no entry for position i; the positions match because
		// wifiList and ssidList are filled together.
		if (wifiList.size() > 0) {
			Log.d(TAG, "Select ssid:" + wifiList.get(i).SSID);
			currentScanResult = wifiList.get(i);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}

	ArrayAdapter<String> arrayAdapter;

	/**
	 * Returns false for null or empty input and true for anything else, whitespace included.
	 */
	boolean ifPasswordValid(String passwd) {
		if (passwd == null || "".equals(passwd))
			return false;
		else
			return true;
	}

	ConnectivityManager connectivityManager;
	WifiManager wifiManager;
	boolean networkConnected;
	WifiInfo currentConnectedWifiInfo = null;
	/**
	 * Delivered on the main thread, so it may update views directly; it stores the connected
	 * WifiInfo that the success check compares against.
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
            	Log.d(TAG, "check if wifi is available");
            	networkConnected = info.isAvailable();
                if (networkConnected) {
                	Log.d(TAG, "Wifi is connected");
                	currentConnectedWifiInfo = wifiManager.getConnectionInfo();
                	Log.d(TAG, "currentConnectedWifiInfo = " + currentConnectedWifiInfo.toString());
                	connectedWifi.setText("Current connected wifi:" + currentConnectedWifiInfo.getSSID());
                	
                	// The success message here uses currentActionType; the handler acts only when
                	// the connected SSID contains the target SSID, so a change to an unrelated
                	// network is ignored.
                	handler.obtainMessage(MSG_CONNECT_WIFI_SUCCESS, currentActionType, 0).sendToTarget();
                } else {
                	// Clearing the info makes any later success check fail until a network is
                	// available again.
                	currentConnectedWifiInfo = null;
                	connectedWifi.setText("Current connected wifi: Wifi not init!");
                	currentConnectedWifiInfo = null;
                }
            } else {
            	// A null active network leaves currentConnectedWifiInfo unchanged.
            	Log.d(TAG, "Wifi is not available!!!");
            	networkConnected = false;
            }
        }
    };

	@Override
	public void onBackPressed() {
		// The receiver is unregistered before finishing; onDestroy later catches the repeat.
		unregisterReceiver(receiver);
		ConfigAndAddDeviceActivity_pre.this.finish();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		try {
			unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
			// Already unregistered when the user left with back.
		}
		super.onDestroy();
	}

	ConfigDeviceNetwork configDeviceNetwork;
	ConfigDeviceNetwork.DeviceReceivedCallback deviceReceivedCallback;
	/**
	 * No action is taken when the listener thread starts.
	 */
	@Override
	public void startListenThreadSuccess() {
		
	}
	@Override
	public void invalidDeviceAck(int errorNo) {
		
	}
	/**
	 * The acknowledgment is passed to the handler, so the step-3 toast and the delayed step 4 run
	 * on the main thread.
	 */
	@Override
	public void deviceReceivedWifiPasswdOK(String result) {
		Log.d(TAG, "send MSG_3_CONFIG_DEVICE_NETWORK_OK");
		handler.sendEmptyMessage(MSG_3_CONFIG_DEVICE_NETWORK_OK);
	}
}
