/*
 * Screen that switches a robot vacuum's find-me function on and off, and shows expanding wave
 * rings while the device reports it active. onCreate reads the device details from the launching
 * Intent and builds the layout. It then creates a RobovacController whose TCP and MQTT drivers
 * follow the ifLocalnet and ifInternet extras. Tapping the find button requests the opposite of
 * ifFinding, but the UI changes only when a 20-byte status frame arrives whose find-me bit differs
 * from that flag. ifFinding is then updated from the frame. The driver listener refreshes the two
 * online flags, and onStop sends findMe(false) when the last frame showed find-me on.
 */
package com.selmetro.smarthome.ui.device.T2103;

import com.dortevex.deviceinteraction.ICmdCallback;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.dortevex.basiccomp.utils.AesUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.dortevex.devicefunction.logger.Logger;
import com.dortevex.devicefunction.model.robovac.RobovacCommand;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;

public class FindRoboVacActivity extends AppCompatActivity implements View.OnClickListener {
	public static final String TAG = "findme";
	/**
	 * Each wave image gets its own set built by getNewAnimationSet, so the three views run
	 * separate animation instances.
	 */
	private AnimationSet aniSet; //动画集合
	private AnimationSet aniSet2; //动画集合
	private AnimationSet aniSet3; //动画集合
	
	private static final int ANIMATIONEACHOFFSET = 1800 / 3;

	String device_id = "";
	String product_code = "";
	/**
	 * ifFinding mirrors the find-me bit of the last status frame, not the last command sent.
	 * ifLocalnet and ifInternet start from Intent extras and are later overwritten by the driver
	 * listener.
	 */
	boolean ifFinding = false;
	boolean ifLocalnet = false;
	boolean ifInternet = false;
	RobotDeviceStatus curLocalDeviceStatus = new RobotDeviceStatus();
	boolean activityStop = false;
	String local_code = "";
	String deviceIp = null;
	/**
	 * While true, the find button only shows a charging toast; it is set from the Intent and not
	 * changed elsewhere on this screen.
	 */
	boolean ifCharging = false;
	int timeCount = 60;
	String key_code  = "";
	
	
	LinearLayout back;
	private ImageView wave1;
	private ImageView wave2;
	private ImageView wave3;
	RelativeLayout findBt;
	TextView findHint;
	LinearLayout ringView;
	TextView ringTv;
	TextView findMeTxt;
	Dialog loadDialog;
	/**
	 * Created in initRobovacController during onCreate; onStart, onClick, onStop and onDestroy all
	 * dereference it.
	 */
	RobovacController mController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run first because it reads key_code, product_code, deviceIp, local_code
		// and the network flags that initRobovacController passes on.
		this.initView();
		this.initRobovacController();
	}
	
	void initView() {
		aniSet = getNewAnimationSet();
		aniSet2 = getNewAnimationSet();
		aniSet3 = getNewAnimationSet();
		product_code = getIntent().getStringExtra("product_code");
		key_code = getIntent().getStringExtra("key_code");

		// Views are looked up only after this call; for product codes other than T2107, T2111 and
		// T2106 the robot image keeps the layout's default.
		setContentView(R.layout.find_robovac);
		
		ImageView img = (ImageView)findViewById(R.id.robotImg);
		
		if ("T2107".equals(product_code)) {
			img.setImageResource(R.drawable.home_choose_robovac_t2107);
		}
		else if ("T2111".equals(product_code) || "T2106".equals(product_code)) {
			img.setImageResource(R.drawable.find_device_img_robovac);
		}

		back = (LinearLayout)this.findViewById(R.id.back);
		back.setOnClickListener(this);
		wave1 = (ImageView) this.findViewById(R.id.wave1);
		wave2 = (ImageView) this.findViewById(R.id.wave2);
		wave3 = (ImageView) this.findViewById(R.id.wave3);
		findBt = (RelativeLayout) this.findViewById(R.id.findBt);
		findBt.setOnClickListener(this);
		
		ifCharging = this.getIntent().getBooleanExtra("ifCharging", ifCharging);
		ifLocalnet = this.getIntent().getBooleanExtra("ifLocalnet", false);
		ifInternet = this.getIntent().getBooleanExtra("ifInternet", false);
		ifCharging = this.getIntent().getBooleanExtra("ifCharging", false);
		device_id = this.getIntent().getStringExtra("device_id");
		deviceIp = this.getIntent().getStringExtra("deviceIp");
		local_code = this.getIntent().getStringExtra("local_code");
		Log.d(TAG, "at onCreate ifLocalnet = " + ifLocalnet + ", ifInternet = " + ifInternet);
		findHint = (TextView)this.findViewById(R.id.findHint);
		ringView = (LinearLayout)this.findViewById(R.id.ringView);
		ringTv = (TextView)this.findViewById(R.id.ringTv);
		findMeTxt = (TextView)this.findViewById(R.id.findMeTxt);
		
		LinearLayout mWholeLayout = (LinearLayout)this.findViewById(R.id.mWholeLayout);
		loadDialog = new Dialog(this);
		// ColorDrawable(0) is fully transparent, so only the dialog's own content is visible.
		loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); 
		UiUtils.initLoadProgressDialogWithText(loadDialog,FindRoboVacActivity.this, R.layout.loading_dialog_without_text, mWholeLayout);
	}
	private AnimationSet getNewAnimationSet() {
		// Each ring scales from 1x to 2.3x about its centre while fading from full opacity to 0.1.
		// The 1800 ms duration set on the set is pushed down to both child animations, and each
		// child's repeat count of -1 repeats it without end.
		AnimationSet as = new AnimationSet(true);
		
		ScaleAnimation sa = new ScaleAnimation(1f, 2.3f, 1f, 2.3f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		sa.setDuration(1800);
		sa.setRepeatCount(-1);//动画的重复次数
		
		AlphaAnimation aniAlp = new AlphaAnimation(1, 0.1f);
		aniAlp.setRepeatCount(-1);//设置循环
		as.setDuration(1800);
		as.addAnimation(sa);
		as.addAnimation(aniAlp);
		return as;
	}

	private void cancalWaveAnimation() {
        wave1.clearAnimation();
        wave2.clearAnimation();
        wave3.clearAnimation();
	}

	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
			
		case R.id.findBt:
			Log.d(TAG, "ifFinding = " + ifFinding + ", deviceIp = " + deviceIp + ", ifLocalnet = " + ifLocalnet + ", ifInternet = " + ifInternet);
			// Charging blocks the request first; otherwise at least one driver flag must be on,
			// else an offline toast shows and nothing is sent.
			if (ifCharging) {
				Toast.makeText(this, getString(R.string.robo_main_status_charging), Toast.LENGTH_SHORT).show();
			}
			else {
				if (ifLocalnet || ifInternet) {
					// The loading dialog stays up until the command callback reports success or
					// error.
					UiUtils.showDialog(loadDialog);
					mController.findMe(!ifFinding, mOnCmdExecuteCallback);
				}
				else {
					Toast.makeText(this, getString(R.string.robo_main_offline), Toast.LENGTH_SHORT).show();
				}
			}
			break;
			
		default:
				break;
		}
	}

	private void showWaveAnimation() {
		if (!wave1.isActivated()) {
			wave1.startAnimation(aniSet);
		}
		if (!wave2.isActivated()) {
			wave2.startAnimation(aniSet2);
		}
		if (!wave3.isActivated()) {
			wave3.startAnimation(aniSet3);
		}
	}
	
	
	@Override
	protected void onStop() {
		// Turns find-me off when the screen leaves view if the last status frame showed it active.
		if (ifFinding) {
			mController.findMe(false, mOnCmdExecuteCallback);
		}
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityStop = false;
	}
	
	void initRobovacController() {
		mController = DeviceInteraction.getInstance().newRobovacController();
		mController.setDriverType(DriverType.ALL);
		mController.initAll(key_code, product_code, deviceIp, 55556, local_code);

		try {
			// TCP follows the local-network flag and MQTT the internet flag; a
			// DeviceInteractionException is only printed, leaving the drivers as initAll set them
			// up.
			mController.setWorking(DriverType.TCP, ifLocalnet);
			mController.setWorking(DriverType.MQTT, ifInternet);
		} catch (DeviceInteractionException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Listeners are registered here, after onCreate has built the controller and found the
		// views that their callbacks update.
		mController.registerDeviceStatusListener(mStatusListener);
		mController.registerDriverWorkingStatusListener(mWorkingStatusListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The controller is released after super.onDestroy and is not used again.
		mController.release();
	}


	/**
	 * Both outcomes only dismiss the loading dialog; ifFinding and the rings wait for the next
	 * status frame.
	 */
	private ICmdCallback mOnCmdExecuteCallback = new ICmdCallback() {
		@Override
		public void onSuccess() {
			// 指令执行成功
			UiUtils.dismissDialog(loadDialog);
		}

		@Override
		public void onError(String errorCode, String errorMsg) {
			// 指令执行失败
			Logger.i(TAG, "执行指令失败");
			UiUtils.dismissDialog(loadDialog);
		}
	};
	
	
	private OnDriverWorkingStatusListener mWorkingStatusListener = new OnDriverWorkingStatusListener() {
		@Override
		public void onWorkingStatusChanged(boolean isWorking) {
			// The isWorking argument is ignored; both drivers are queried directly, so each flag
			// reflects its own driver. When neither is online, finding is reset and the rings
			// stop.
			boolean tcpOnline = mController.getController(DriverType.TCP).isWorking();
			boolean mqttOnline = mController.getController(DriverType.MQTT).isWorking();
			ifLocalnet = tcpOnline;
			ifInternet = mqttOnline;
			if (!ifInternet && !ifLocalnet) {
				ifFinding = false;
				cancalWaveAnimation();
				processFindButtonUI(false);
			}
		}
	};

	
	CleaningStatus parseStatus(byte[] data, CleaningStatus cs) {
		// Fills cs from a 20-byte frame, creating cs if null; any other length returns cs
		// unchanged, which may still be null.
		int[] userData = AesUtils.bytesToInts(data, data.length);
		
		if (data.length == 20) {
			
			if (cs == null) {
				cs = new CleaningStatus();
			}
			
			int find_me_status = 0, water_tank_status = 0;
			// Byte 6 carries flags: bit 0x04 is find-me and bit 0x02 the water-tank flag, so 0x06
			// sets both to 1 and 0x04 sets only find-me.
			Log.d(TAG, "====================================userData[10] = " + userData[10]);
			// 寻宝器
			find_me_status = (userData[6] & 0x04) > 0 ? 1 : 0;
			
			// 是否缺水
			water_tank_status = (userData[6] & 0x02) > 0 ? 1 : 0;
			 
			cs.setFindMeStatus(find_me_status);
			cs.setWaterTankStatus(water_tank_status);
			// The other fields copy bytes by index: 1 mode, 8 speed, 11 charger, 10 battery, 12
			// error code, 13 stop.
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
	
	private void processFindButtonUI(boolean ifFind) {
		// true shows the ring view and hides the find-me text and the hint; false does the
		// reverse.
		ringView.setVisibility(ifFind ? View.VISIBLE : View.INVISIBLE);
		findMeTxt.setVisibility(ifFind ? View.INVISIBLE : View.VISIBLE);
		findHint.setVisibility(!ifFind ? View.VISIBLE : View.INVISIBLE);
	}
	
	
	private OnDeviceStatusListener mStatusListener = new OnDeviceStatusListener<RobovacStatus>() {
		@Override
		public void onReceiveDeviceStatus(RobovacStatus robovacStatus) {
			
			byte[] status = robovacStatus.getRobovacStatusByteData();
			Log.d(TAG, "receive a bulb status from device, robovacStatus = " + robovacStatus + ", status = "
					+ (status == null || status.length == 0 ? "null" : AesUtils.bytesToHex(status)));
			
			// Drops frames that are null or not exactly 20 bytes, the only length parseStatus
			// decodes, so such a frame never changes ifFinding.
			if (status == null || status.length != 20) {
				return;
			}
			CleaningStatus cleaningStatus = new CleaningStatus();
			
			curLocalDeviceStatus.setCleaningStatus(parseStatus(status, cleaningStatus));
			Log.d(TAG, "curLocalDeviceStatus.cleaningStatus = " + curLocalDeviceStatus.getCleaningStatus().toString());
			Log.d("find", "ifFinding = " + ifFinding + ", getFindMeStatus =" + robovacStatus.getFindMeStatus());
			// The UI changes only on a transition: with ifFinding false and a frame whose find-me
			// bit is 1, the rings start and the ring view shows. Later frames with the same bit
			// leave the running animation alone.
			if (ifFinding != (curLocalDeviceStatus.getCleaningStatus().getFindMeStatus() == 1)) {
				if (curLocalDeviceStatus.getCleaningStatus().getFindMeStatus() == 1) {
					showWaveAnimation();
					processFindButtonUI(true);
				}
				else {
					cancalWaveAnimation();
					processFindButtonUI(false);
				}
						
			}
			
			// Set after the comparison, so ifFinding records the latest frame whether or not the
			// UI changed.
			ifFinding = curLocalDeviceStatus.getCleaningStatus().getFindMeStatus() == 1;
			
			
		}
		
	};
}
