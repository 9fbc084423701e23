/*
 * Shows robot reset help whose title includes the product name and whose two step images depend on
 * the product code, both taken from the launching intent. The back and next controls both close
 * the screen.
 */
package com.selmetro.smarthome.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class HowToResetRobotHelp extends BaseActivity implements View.OnClickListener{
	public static final String TAG = "config";
	ImageView back;
	Button nextBt;
	String product_code = "",product_name = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both extras may be null. A null product_name is formatted into the title as "null", and
		// a null code falls through to the default images.
		product_code  = getIntent().getStringExtra("product_code");
		product_name  = getIntent().getStringExtra("product_name");
		setContentView(R.layout.how_to_reset_robot_help);	
		initView();
	}
	@Override
	protected String tag() {
		return null;
	}
	void initView(){
		TextView tv = (TextView) findViewById(R.id.how_to_rest_title);
		TextView robovac_1_tv = (TextView) findViewById(R.id.how_to_rest_robovac_1_tv);
		// Inserts product_name into the title string's format argument.
		tv.setText(getString(R.string.how_to_reset_robovac_title_666,product_name));
		ImageView img1 = (ImageView)findViewById(R.id.robotHelpImg1);
		ImageView img2 = (ImageView)findViewById(R.id.robotHelpImg2);
		// Each branch sets a pair of step images. T2111 and T2106 share one pair, and any code not
		// listed gets help_image_01 and help_image_03.
		if ("T2107".equals(product_code)){
			img1.setImageResource(R.drawable.help_image_t2107_01);
			img2.setImageResource(R.drawable.help_image_t2107_03);
		}else if("T2111".equals(product_code) || "T2106".equals(product_code) ){
			img1.setImageResource(R.drawable.help_image_t2111);
			img2.setImageResource(R.drawable.help_image_t2111_03);
		}else if("T2118".equals(product_code)){
			img1.setImageResource(R.drawable.help_2118_image01);
			img2.setImageResource(R.drawable.help_2118_image03);
			// Only T2118 and T2120 replace the first step's text. Both use the same string
			// resource.
			robovac_1_tv.setText(R.string.how_to_reset_2118_robovac_1_turn_on);
		}else if("T2120".equals(product_code)){
			img1.setImageResource(R.drawable.help_2120_image01);
			img2.setImageResource(R.drawable.help_2120_image03);
			robovac_1_tv.setText(R.string.how_to_reset_2118_robovac_1_turn_on);
		}else{
			img1.setImageResource(R.drawable.help_image_01);
			img2.setImageResource(R.drawable.help_image_03);
		}
		back = (ImageView)findViewById(R.id.back);
		back.setOnClickListener(this);
		nextBt = (Button)findViewById(R.id.nextBt);
		nextBt.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// The next button does not open another screen; like back, it just closes this one.
		switch(v.getId()){
			case R.id.back:
			case R.id.nextBt:
				finish();
				break;
		}
	}
	
}
