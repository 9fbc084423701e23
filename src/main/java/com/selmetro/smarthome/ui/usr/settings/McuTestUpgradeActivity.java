/*
 * Test screen for reading and upgrading MCU firmware on a device at a fixed local IP. initView
 * builds a DeviceInterfaceClass from local_code and sets the address. The version button reads the
 * version as a direct return value, and the upgrade button starts an MCUOtaUpgradeTask, handing
 * over this activity, which implements both IFwUpgradeCallback and IMcuUpgradeFMSelect. The task
 * can then pull firmware through getFileStream and report progress, success or failure back
 * through the callback methods.
 */
package com.selmetro.smarthome.ui.usr.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.IFwUpgradeCallback;
import com.selmetro.smarthome.ui.device.MCUOtaUpgradeTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class McuTestUpgradeActivity extends BaseActivity implements View.OnClickListener,IFwUpgradeCallback,IMcuUpgradeFMSelect{
	private static final String TAG = "mcu_update" ;
	
	String device_id = "";
	String local_code = "hello eufy";
	String ip = "";
	DeviceInterfaceClass deviceInterfaceClass;
	ImageView back_iv;
	TextView       title_tv;
	
	Button getVersionBt;
	Button upgradeBt;
	TextView version;
	ProgressBar progress;
	TextView  progressTv;
	Dialog mypDialog;
	LinearLayout mWholeLayout;
	Context ctx;
	/**
	 * Messages 1 and 2 come from onFwUpgradeSuccess and onFwUpgradeFailed; neither case changes
	 * the screen, so both outcomes appear only in the log.
	 */
	Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
       	 switch (msg.what) {
       	 
	       	case 1: {
	       		
	       		break;
	       	}
	       	
	       	case 2:
	       	   break;
       	
       	 default:
       	    break;
            }
            super.handleMessage(msg);
        }
   };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mcu_test_upgrade);
		
		initView();
	}
	@Override
	protected String tag() {
		return null;
	}
	
	void initView() {
		/** Top bar title*/
		title_tv = (TextView)findViewById(R.id.title_tv);
		title_tv.setText("MCU Upgrade");  
		
		back_iv = (ImageView)findViewById(R.id.back_iv);
		back_iv.setOnClickListener(this);
		
		
		
		getVersionBt = (Button)findViewById(R.id.getVersionBt);
		getVersionBt.setOnClickListener(this);
	    
		
		upgradeBt = (Button)findViewById(R.id.upgradeBt);
		upgradeBt.setOnClickListener(this);
		
		version = (TextView)findViewById(R.id.version);
		progress = (ProgressBar)findViewById(R.id.progress);
		progressTv  = (TextView)findViewById(R.id.progressTv);
		
		// The same local_code goes to this interface object and to the upgrade task, and ip is
		// assigned here before either button can use it.
		deviceInterfaceClass = new DeviceInterfaceClass(local_code);
		ip = "192.168.0.166";
		
		ctx = this;
		
		progress.setProgress(0);
		progressTv.setText("----");
						
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_iv:
			finish();
			break;
		
			case R.id.getVersionBt:
			{
				
				Log.d(TAG, "ip = " + ip);
				String vtv = deviceInterfaceClass.getMcuFirmwareVersion(ip,deviceInterfaceClass);
				// A null or empty reply leaves the version label with its previous text.
				if(vtv != null && !vtv.equals(""))
                    version.setText(" MCU Version:" + vtv);
			}
				break;
			
			case R.id.upgradeBt:
			{				
				
				getAssets();
				// The activity is passed in two argument positions along with ctx and local_code;
				// ip is the same address the version query used.
				MCUOtaUpgradeTask mcuOtaUpgradeTask = new MCUOtaUpgradeTask(this.ip, this, this.ctx, this.local_code, this, new File(""));
				mcuOtaUpgradeTask.execute();				
	            
			}
				break;
		
		default:
			break;
		}
	}
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onFwUpgradeSuccess() {
		Log.d(TAG, "upgrade mcu success");
		handler.sendEmptyMessage(1);

		
	}
	@Override
	public void onFwUpgradeOver(String fileName) {
		
		
	}
	@Override
	public void onFwUpgradeFailed() {
		Log.d(TAG, "upgrade mcu failed ~~~~~~~~~~~~~~~~");
		handler.sendEmptyMessage(2);
		
	}
	@Override
	public void onFwUpgradeProgressUpdate(float progress) {
		// Example: 42.7 shows as 42.7% in the text, while the cast gives the bar 42 because the
		// fractional part is truncated.
		progressTv.setText(progress + "%");
		this.progress.setProgress((int)progress);
		  
	}
	@Override
	public void firmSelectCallback(int upgradeAppPart) {
		
	}
	@Override
	public InputStream getFileStream(int upgradeAppPart) {
		
		InputStream inputStream_p = null;
		// Only parts 1 and 2 map to assets, app1.bin and app2.bin; any other value, or an asset
		// that fails to open, returns null, and a failed open also shows a toast.
		if (upgradeAppPart==1){
			Log.d(TAG, "will upgrade app 1....");
			try {
				inputStream_p = this.ctx.getAssets().open("app1.bin");
			} catch (IOException e) {
				e.printStackTrace();
				ToastUtil.showToast("app1.bin not exist!!!");
			}
		}else if(upgradeAppPart==2){
			Log.d(TAG, "will upgrade app 2");
			try {
				inputStream_p = this.ctx.getAssets().open("app2.bin");
			} catch (IOException e) {
				e.printStackTrace();
				ToastUtil.showToast("app2.bin not exist!!!");
			}
		}
		return inputStream_p;
	} 
	
	
	
	
   
}
