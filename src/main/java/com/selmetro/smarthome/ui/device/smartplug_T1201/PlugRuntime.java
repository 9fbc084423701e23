/*
 * Shows a smart plug's runtime figures: a today value plus a daily average and a total for the
 * past 7, 30, 90 and 360 days, converted from seconds to hours. Each onResume clears the handler
 * queue and sends message 35 once, which shows the loading dialog and runs
 * PlugUtils.getPlugEnergyOption on a new thread with the shared curPlugEnergyInfo and the handler.
 * The handler renders messages 299 to 302 from that object and, while the activity is not stopped,
 * schedules the next fetch two minutes later as message 35 or 36. onStop sets activityStop and
 * removes all queued work, so polling halts off screen. A clear button asks for confirmation, then
 * calls PlugUtils.clearPlugData, whose outcome the handler takes as 1025 or 1026.
 */
package com.selmetro.smarthome.ui.device.smartplug_T1201;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.PlugEnergyInfo;
import com.selmetro.smarthome.model.PlugTotalElectricityInfo;
import com.selmetro.smarthome.model.PlugTotalRuntimeInfo;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.PlugUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;

import java.math.BigDecimal;

public class PlugRuntime extends BaseActivity implements View.OnClickListener {
    String device_id = "";
    LinearLayout back, mWholeLayout;
    TextView energyTv, p7DailyAverage, p7ConsumpTv, p30DailyAverage, p30ConsumpTv,  p90DailyAverage, p90ConsumpTv, p360DailyAverage, p360ConsumpTv;
    Dialog loadDialog;
    /**
     * Poll interval in milliseconds; 120000 ms is two minutes between one result and the next
     * fetch.
     */
    public static final int TIMER_MS_GETRUNTIME = 120000;
    /**
     * activityStop is set in onStop and cleared in onResume; the handler and both scheduling
     * runnables check it, so no new fetch is started while the screen is stopped.
     */
    boolean ifGetRuntimeScheduled = false, ifGetEnergyScheduled=false, activityStop = false;
    RelativeLayout yellowTips;
    ImageView tipsClose;
    public static final String TAG ="config";
    
    /**
     * Passed to each worker-thread fetch and read back in the handler, so the handler shows
     * whatever this object holds when the message is handled.
     */
    PlugEnergyInfo curPlugEnergyInfo = new PlugEnergyInfo();
    
    /**
     * Built with no looper argument, so it binds to the thread constructing the activity, the main
     * thread, where the view updates below are allowed.
     */
    Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 300:
			case 302:
			case 299:
			case 301:
				
				Log.d("debug", "curPlugEnergyInfo = " + curPlugEnergyInfo);

				// For 299 the consumption is divided by 100 and rounded half-up to two decimals,
				// e.g. 1234 becomes 12.34 and is shown as "12.34"; a null total electricity info
				// leaves the view alone.
				if(msg.what == 299){
					PlugTotalElectricityInfo curPlugTotalElectricityInfo = curPlugEnergyInfo.getPlugTotalElectricityInfo();
					if(curPlugTotalElectricityInfo != null){
						BigDecimal bigDecimal = new BigDecimal(  curPlugEnergyInfo.getPlugTotalElectricityInfo().getToday_consumption()/100f );
						float fmVersion = bigDecimal.setScale( 2, bigDecimal.ROUND_HALF_UP ).floatValue();
						energyTv.setText(""+fmVersion);
					}
				}else if(msg.what == 300){
					PlugTotalRuntimeInfo curPlugTotalRuntimeInfo = curPlugEnergyInfo.getPlugTotalRuntimeInfo();
					processRuntimeDataUI(curPlugTotalRuntimeInfo);
				}
				
				// Each result re-arms its own two-minute timer, so polling continues as a chain of
				// fetch, result and delay; 299 and 301 continue the option-2 chain, 300 and 302
				// the option-3 chain.
				if(!activityStop ){
					if(msg.what == 299 || msg.what == 301){
						scheduleGetEnergyEnergyFromServer();
					}else if(msg.what == 300 || msg.what == 302){
						// Only the runtime path dismisses the loading dialog, matching message 35,
						// the one that shows it.
						if(loadDialog != null && loadDialog.isShowing()){
							loadDialog.dismiss();
						}
						scheduleGetEnergyRuntimeFromServer();
					}
				}
				
				break;
			// Outcome of the clear request: both codes dismiss the loading dialog; 1025 redraws
			// with a newly constructed PlugTotalRuntimeInfo instead of fetched data, 1026 only
			// shows a failure toast.
			case 1025:
			case 1026:
				if(loadDialog != null && loadDialog.isShowing()){
			    	loadDialog.dismiss();
				}
				
				if(msg.what == 1026){//fail
					ToastUtil.showToast(getString(R.string.plug_clear_data_failed));
				}else{
					processRuntimeDataUI(new PlugTotalRuntimeInfo());
				}
				break;
		
			// Runtime fetch: clears the pending flag, shows the loading dialog and runs
			// getPlugEnergyOption with option 3 on a new thread, so the handler's thread is not
			// held by the request.
			case 35:
				if(!activityStop){
					ifGetRuntimeScheduled = false;
					Log.d(TAG, TIMER_MS_GETRUNTIME+" ms reach and timer to invoke getPlugEnergyOption again from http server");
					
					if(loadDialog != null && !loadDialog.isShowing()){
				    	loadDialog.show();
					}
	
					new Thread(new Runnable() {
						@Override
						public void run() {
							PlugUtils.getPlugEnergyOption(3, device_id, curPlugEnergyInfo, handler);
						}
					}).start();
	
				}
				break;
			// Same as 35 but with option 2 and without showing the loading dialog.
			case 36:
				if(!activityStop){
					ifGetRuntimeScheduled = false;
					Log.d(TAG, TIMER_MS_GETRUNTIME+" ms reach and timer to invoke getPlugEnergyOption again from http server");
					new Thread(new Runnable() {
						@Override
						public void run() {
							PlugUtils.getPlugEnergyOption(2, device_id, curPlugEnergyInfo, handler);
						}
					}).start();
				}
				break;
				default: 
				break;
			}
			super.handleMessage(msg);  
		};
	};
    
    Dialog mypDialog = null;


	/**
	 * Re-arms the option-2 fetch after TIMER_MS_GETRUNTIME; the runnable skips sending when
	 * message 36 is already queued or the activity has stopped, so no duplicate request is queued.
	 */
	void scheduleGetEnergyEnergyFromServer(){
		ifGetEnergyScheduled = true;
		handler.postDelayed(new Runnable(){
	        @Override
	        public void run() {
	        	if(!handler.hasMessages(36) && !activityStop){
	        		handler.sendEmptyMessage(36);
	        	}
	        }

	    }, TIMER_MS_GETRUNTIME);
	}
	
	/**
	 * Same pattern for message 35, the runtime fetch.
	 */
	void scheduleGetEnergyRuntimeFromServer(){
		ifGetRuntimeScheduled = true;
		handler.postDelayed(new Runnable(){
	        @Override
	        public void run() {
	        	if(!handler.hasMessages(35) && !activityStop){
	        		handler.sendEmptyMessage(35);
	        	}
	        }

	    }, TIMER_MS_GETRUNTIME);
	}
	
	/**
	 * Null input leaves every view unchanged. Each value is seconds divided by 3600 and rounded
	 * half-up to two decimals, e.g. 4500 s gives 1.25 hours and 5400 s gives 1.5.
	 */
	void processRuntimeDataUI(PlugTotalRuntimeInfo curPlugTotalRuntimeInfo){
		if(curPlugTotalRuntimeInfo != null){
			//seconds to hours
			BigDecimal bigDecimalToday = new BigDecimal( curPlugTotalRuntimeInfo.getToday_runtime() /3600f );
			float fmToday = bigDecimalToday.setScale( 2, bigDecimalToday.ROUND_HALF_UP ).floatValue();
			// A float zero prints as "0.0", so it is replaced with "0.00"; other values such as
			// 2.0 keep Java's default float text.
			if((""+fmToday).equals("0.0"))
				energyTv.setText("0.00");
			else
				energyTv.setText(""+fmToday);
			
			BigDecimal bigDecimalp7DaysAver = new BigDecimal(  curPlugTotalRuntimeInfo.getPast_7_days_daily_average() /3600f );
			float fmp7DaysAver = bigDecimalp7DaysAver.setScale( 2, bigDecimalp7DaysAver.ROUND_HALF_UP ).floatValue();
			String fmp7DaysAverStr = ""+fmp7DaysAver;
			p7DailyAverage.setText(StrUtils.getFloatLastTwoNumberValue(fmp7DaysAver, fmp7DaysAverStr));
			BigDecimal bigDecimalp7TotalRun = new BigDecimal(  curPlugTotalRuntimeInfo.getPast_7_days_total_runtime() /3600f );
			float fmp7TotalRun = bigDecimalp7TotalRun.setScale( 2, bigDecimalp7TotalRun.ROUND_HALF_UP ).floatValue();
			String fmp7TotalRunStr = ""+fmp7TotalRun;
			p7ConsumpTv.setText(StrUtils.getFloatLastTwoNumberValue(fmp7TotalRun, fmp7TotalRunStr));
			
			
			BigDecimal bigDecimalp30DaysAver = new BigDecimal(  curPlugTotalRuntimeInfo.getPast_30_days_daily_average() /3600f );
			float fmp30DaysAver = bigDecimalp30DaysAver.setScale( 2, bigDecimalp30DaysAver.ROUND_HALF_UP ).floatValue();
			String fmp30DaysAverStr = ""+fmp30DaysAver;
			p30DailyAverage.setText(StrUtils.getFloatLastTwoNumberValue(fmp30DaysAver, fmp30DaysAverStr));
			BigDecimal bigDecimalp30TotalRun = new BigDecimal(  curPlugTotalRuntimeInfo.getPast_30_days_total_runtime() /3600f );
			float fmp30TotalRun = bigDecimalp30TotalRun.setScale( 2, bigDecimalp30TotalRun.ROUND_HALF_UP ).floatValue();
			String fmp30TotalRunStr = ""+fmp30TotalRun;
			p30ConsumpTv.setText(StrUtils.getFloatLastTwoNumberValue(fmp30TotalRun, fmp30TotalRunStr));
			
			BigDecimal bigDecimalp90DaysAver = new BigDecimal(  curPlugTotalRuntimeInfo.getPast_90_days_daily_average() /3600f );
			float fmp90DaysAver = bigDecimalp90DaysAver.setScale( 2, bigDecimalp90DaysAver.ROUND_HALF_UP ).floatValue();
			String fmp90DaysAverStr = ""+fmp90DaysAver;
			p90DailyAverage.setText(StrUtils.getFloatLastTwoNumberValue(fmp90DaysAver, fmp90DaysAverStr));
			BigDecimal bigDecimalp90TotalRun = new BigDecimal(  curPlugTotalRuntimeInfo.getPast_90_days_total_runtime() /3600f );
			float fmp90TotalRun = bigDecimalp90TotalRun.setScale( 2, bigDecimalp90TotalRun.ROUND_HALF_UP ).floatValue();
			String fmp90TotalRunStr = ""+fmp90TotalRun;
			p90ConsumpTv.setText(StrUtils.getFloatLastTwoNumberValue(fmp90TotalRun, fmp90TotalRunStr));
			
			BigDecimal bigDecimalp360DaysAver = new BigDecimal(  curPlugTotalRuntimeInfo.getPast_360_days_daily_average() /3600f );
			float fmp360DaysAver = bigDecimalp360DaysAver.setScale( 2, bigDecimalp360DaysAver.ROUND_HALF_UP ).floatValue();
			String fmp360DaysAverStr = ""+fmp360DaysAver;
			p360DailyAverage.setText(StrUtils.getFloatLastTwoNumberValue(fmp360DaysAver, fmp360DaysAverStr));
			BigDecimal bigDecimalp360TotalRun = new BigDecimal(  curPlugTotalRuntimeInfo.getPast_360_days_total_runtime() /3600f );
			float fmp360TotalRun = bigDecimalp360TotalRun.setScale( 2, bigDecimalp360TotalRun.ROUND_HALF_UP ).floatValue();
			String fmp360TotalRunStr = ""+fmp360TotalRun;
			p360ConsumpTv.setText(StrUtils.getFloatLastTwoNumberValue(fmp360TotalRun, fmp360TotalRunStr));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plug_runtime);
		// device_id is null when the intent lacks the extra; it is passed as read to every fetch
		// and clear request.
		device_id = getIntent().getStringExtra("device_id");
		initView();
	}

	@Override
	protected String tag() {
		return null;
	}

	void initView(){
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		energyTv = (TextView)findViewById(R.id.energyTv);
		p7DailyAverage = (TextView)findViewById(R.id.p7DailyAverage);
		p7ConsumpTv = (TextView)findViewById(R.id.p7ConsumpTv);
		p30DailyAverage = (TextView)findViewById(R.id.p30DailyAverage);
		p30ConsumpTv = (TextView)findViewById(R.id.p30ConsumpTv);
		p90DailyAverage = (TextView)findViewById(R.id.p90DailyAverage);
		p90ConsumpTv = (TextView)findViewById(R.id.p90ConsumpTv);
		p360DailyAverage = (TextView)findViewById(R.id.p360DailyAverage);
		p360ConsumpTv = (TextView)findViewById(R.id.p360ConsumpTv);
		yellowTips = (RelativeLayout)findViewById(R.id.yellowTips);
		yellowTips.setVisibility(View.GONE);
		tipsClose = (ImageView) findViewById(R.id.tipsClose);
		tipsClose.setOnClickListener(this);
		mWholeLayout = (LinearLayout)findViewById(R.id.aty_info_layout);
		mypDialog = new Dialog(this, R.style.DialogSlideAnim);
		UiUtils.initProgressDialog(mypDialog, this, R.layout.loading_dialog, mWholeLayout, getString(R.string.edit_saving), null, null, null);
		
		loadDialog = new Dialog(this, R.style.DialogSlideAnim);
		// ColorDrawable(0) is fully transparent, leaving only the dialog's layout visible over the
		// screen.
		loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		UiUtils.initLoadProgressDialogWithText(loadDialog, this, R.layout.loading_dialog_without_text, mWholeLayout);
	
		findViewById(R.id.clear_btn).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		// The confirm dialog is given this activity as its click listener, so its positive button
		// arrives here and starts the clear; the result comes back to the handler as 1025 or 1026.
		case R.id.tv_positive:
			UiUtils.showDialog(loadDialog);
			PlugUtils.clearPlugData(handler, device_id,1);
			break;
		case R.id.tipsClose:
			yellowTips.setVisibility(View.GONE);
			break;
		case R.id.clear_btn:
			DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder()
	        .setMessage(getString(R.string.plug_sure_to_clear_runtime_data)).setNegativeTextId(R.string.eh_cancel).setPositiveTextId(R.string.plug_clear_data)
	        .setOnClickListener(this));
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onStop() {
		activityStop = true;
		// Removing everything also drops pending delayed runnables, so no scheduled fetch message
		// fires after stop.
		handler.removeCallbacksAndMessages(null);
		super.onStop();
	};
	
	@Override
	protected void onResume() {
		activityStop = false;
		super.onResume();
		
		// Clears leftovers before one immediate runtime fetch; its result then restarts the
		// runtime polling chain.
		handler.removeCallbacksAndMessages(null);
		handler.sendEmptyMessage(35);//once

	};
}
