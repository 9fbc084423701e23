/*
 * First setup step for a bulb. It shows a model picture and a placement hint, then passes the
 * intent's product name, access point prefix and product code on to ReadyFoundDeviceActivity. The
 * three extras are read in onCreate, used to choose the picture and title, and forwarded unchanged
 * when the ready button is pressed.
 */
package com.selmetro.smarthome.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class InstallBulbHelpActivity extends BaseActivity implements View.OnClickListener {
	public static final String TAG = "InstallBulbHelp";
	String product_code = "",ap_prefix= "",product_name ="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ready_bulb_install_device);	
		ap_prefix  = getIntent().getStringExtra("ap_prefix");
		product_code  = getIntent().getStringExtra("product_code");
		product_name  = getIntent().getStringExtra("product_name");
		initView();
		Log.d(TAG, "ap_prefix = "+ap_prefix+", product_code = "+product_code);
	}

	@Override
	protected String tag() {
		return null;
	}
	void initView(){
		// -1 marks no match. Only T1011, T1012 and T1013 replace the layout's default device
		// image.
		int viewId = -1;
		if( "T1011".equals(product_code))
			viewId = R.drawable.image_white;
		else if( "T1012".equals(product_code))
			viewId = R.drawable.image_tunable_white;
		else if( "T1013".equals(product_code))
			viewId = R.drawable.image_color;
		if(viewId != -1)
			((ImageView)findViewById(R.id.deviceImageView)).setImageResource(viewId);
		((TextView)findViewById(R.id.powerOnHint)).setText(getString(R.string.bulb_install_position_help));
		findViewById(R.id.nav_back).setOnClickListener(this);
		((TextView)findViewById(R.id.main_title)).setText(product_name);
		findViewById(R.id.readyBt).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.nav_back:
			finish();
			break;
		// This screen is not finished, so pressing back on the next screen returns here.
		case R.id.readyBt:
			Intent intent = null;
			intent = new Intent(InstallBulbHelpActivity.this, ReadyFoundDeviceActivity.class)
						.putExtra("product_name", product_name);
			// Forwards the extras as received, including nulls if the launching intent lacked
			// them.
			intent.putExtra("ap_prefix", ap_prefix);
			intent.putExtra("product_code", product_code);
			startActivity(intent);
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
