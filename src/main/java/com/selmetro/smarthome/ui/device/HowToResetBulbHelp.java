/*
 * Shows a device reset help screen whose picture animates according to the product code passed in
 * the launching intent. onResume sets the first frame and description for each known code and
 * posts the first MSG_RESET_IMG_SWITCH message. The handler then shows the next frame and posts
 * itself again every 500 or 1000 ms, keeping its place in the fields imgIndex, colorImgIndex and
 * count. onStop sets ifAcvityStop and clears the pending messages, so the loop runs only while the
 * screen is visible. Any other code, or a missing extra, leaves the layout's static picture
 * unchanged.
 */
package com.selmetro.smarthome.ui.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class HowToResetBulbHelp extends BaseActivity implements View.OnClickListener{
	public static final String TAG = "config";
	ImageView back,resetImg;
	Button nextBt;
	TextView decription;
	String product_code = "";
	int count=0;
	/**
	 * Runs on the main thread, so the handler, onResume and onStop share imgIndex, colorImgIndex,
	 * count and ifAcvityStop without locking.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
				case MSG_RESET_IMG_SWITCH:
					// Removes any still-queued tick so only one animation loop runs, even if
					// onResume posted a new message while an earlier one was pending.
					while(hasMessages(MSG_RESET_IMG_SWITCH))
						removeMessages(MSG_RESET_IMG_SWITCH);
					// A tick that was already being handled when onStop ran ends here, so it does
					// not post a new one.
					if(ifAcvityStop)return;
					// white bulbs stop blinking after six switches
					if(("T1012".equals(product_code) || "T1011".equals(product_code)) && count == 6)return;
					if("T1012".equals(product_code)){
						// onResume sets imgIndex to 0, so the first tick repeats how_reset_image2.
						// Frames then alternate with how_reset_image_on2 because imgIndex is
						// flipped below.
						resetImg.setImageResource(imgIndex == 1 ? R.drawable.how_reset_image_on2 : R.drawable.how_reset_image2);
						count++;
						sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
					}
					else if("T1011".equals(product_code)){
						resetImg.setImageResource(imgIndex == 1 ? R.drawable.how_reset_image_on : R.drawable.how_reset_image);
						count++;
						sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
					}

					else if(	"T1201".equals(product_code)||
								"T1202".equals(product_code)||
								"T1203".equals(product_code))
					{

						// For these three codes onResume sets imgIndex to 1, so the first tick
						// shows the "1" frame. For T1202 that is how_reset_one, after the initial
						// how_reset_two.
						if("T1201".equals(product_code))
							resetImg.setImageResource(imgIndex == 1 ? R.drawable.reset_image_plug2 : R.drawable.reset_image_plug3);
						else if("T1202".equals(product_code))
							resetImg.setImageResource(imgIndex == 1 ? R.drawable.how_reset_one : R.drawable.how_reset_two);
						else if("T1203".equals(product_code))
							resetImg.setImageResource(imgIndex == 1 ? R.drawable.how_reset_one_t1203 : R.drawable.how_reset_two_t1203);

						sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 1000);
					}
					else if("T1013".equals(product_code)){
						// Cycles red, green, blue, white and then back to 0. onResume already
						// shows white, so the first tick shows red.
						if(colorImgIndex == 0){
							resetImg.setImageResource(R.drawable.how_reset_image_color_red);
							colorImgIndex++;
						}else if(colorImgIndex == 1){
							resetImg.setImageResource(R.drawable.how_reset_image_color_green);
							colorImgIndex++;
						}else if(colorImgIndex == 2){
							resetImg.setImageResource(R.drawable.how_reset_image_color_blue);
							colorImgIndex++;
						}else if(colorImgIndex == 3){
							resetImg.setImageResource(R.drawable.how_reset_image_color_white);
							colorImgIndex = 0;
						}
						sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
					}else if("T1604".equals(product_code)){
						if(colorImgIndex == 0){
							resetImg.setImageResource(R.drawable.how_reset_image_red_strip);
							colorImgIndex++;
						}else if(colorImgIndex == 1){
							resetImg.setImageResource(R.drawable.how_reset_image_green_strip);
							colorImgIndex++;
						}else if(colorImgIndex == 2){
							resetImg.setImageResource(R.drawable.how_reset_image_blue_strip);
							colorImgIndex++;
						}else if(colorImgIndex == 3){
							resetImg.setImageResource(R.drawable.how_reset_image_white_strip);
							colorImgIndex = 0;
						}
						sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
					}else if("T1211".equals(product_code)){
						resetImg.setImageResource(imgIndex == 1 ? R.drawable.reset_image_switch_orange: R.drawable.reset_image_switch_blue);
						sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 1000);
					}
					// Reached by every branch except the early returns, so imgIndex alternates 0
					// and 1 on each tick, even for codes that ignore it.
					imgIndex = imgIndex == 1 ? 0:1;
				}
		};
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.how_to_reset_lumos_white_help);	
		// May be null if the extra is absent. Each comparison calls equals on a literal, so null
		// simply matches no product.
		product_code  = getIntent().getStringExtra("product_code");
		initView();
	}
	@Override
	protected String tag() {
		return null;
	}
	void initView(){
		back = (ImageView)findViewById(R.id.back);
		back.setOnClickListener(this);
		
		decription = (TextView)findViewById(R.id.decription);
		resetImg = (ImageView)findViewById(R.id.resetImg);
		nextBt = (Button)findViewById(R.id.nextBt);
		nextBt.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.back:
			case R.id.nextBt:
				finish();
				break;
		}
	}
	/**
	 * Set by onStop and cleared by onResume.
	 */
	boolean ifAcvityStop = false;
	public static final int MSG_RESET_IMG_SWITCH = 100;
	@Override
	protected void onResume() {
		ifAcvityStop = false;
		// Resetting count lets the white-bulb blinking run its six switches again each time the
		// screen comes back.
		count=0;
		imgIndex = 0;
		// The outer test lists every animated code, so any other code posts no message and keeps
		// the layout's default picture and text.
		if("T1012".equals(product_code)||
			"T1011".equals(product_code)||
			"T1201".equals(product_code)||
			"T1202".equals(product_code)||
			"T1203".equals(product_code)||
			"T1604".equals(product_code)||
			"T1013".equals(product_code)||
			"T1211".equals(product_code))
		{
			if("T1012".equals(product_code)){
				resetImg.setImageResource(R.drawable.how_reset_image2);
				handler.sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
			}
			else if("T1011".equals(product_code)){
				resetImg.setImageResource(R.drawable.how_reset_image);
				handler.sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
			}
			
			else if(	"T1201".equals(product_code)||
						"T1202".equals(product_code)||
						"T1203".equals(product_code)
					)
			{

				decription.setText(getString(R.string.plug_help_hold_option_steps));
				// Makes the first handler tick show the alternate plug frame rather than repeat
				// this initial one.
				imgIndex = 1;
				if("T1201".equals(product_code))
					resetImg.setImageResource(R.drawable.reset_image_plug1);
				else if("T1202".equals(product_code))
					resetImg.setImageResource(R.drawable.how_reset_two);
				else if("T1203".equals(product_code))
					resetImg.setImageResource(R.drawable.how_reset_two_t1203);
				handler.sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
			}
			else if("T1013".equals(product_code)){
				decription.setText(getString(R.string.how_to_reset_colorbulb_question));
			colorImgIndex = 0;
			resetImg.setImageResource(R.drawable.how_reset_image_color_white);
			handler.sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
			}else if("T1604".equals(product_code)){
				decription.setText(getString(R.string.how_to_reset_strip_question));
				colorImgIndex = 0;
				resetImg.setImageResource(R.drawable.how_reset_image_white_strip);
				handler.sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
			}else if("T1211".equals(product_code)){
				decription.setText(getString(R.string.plug_help_hold_option_steps));
				imgIndex = 1;
				resetImg.setImageResource(R.drawable.reset_image_switch_blue);
				handler.sendEmptyMessageDelayed(MSG_RESET_IMG_SWITCH, 500);
			}
		}
		super.onResume();
	}

	int imgIndex = 0;
	int colorImgIndex = 0;
	@Override
	protected void onStop() {
		// onResume sets this back to 0 before the next run.
		count=10;
		ifAcvityStop = true;
		// Clears every queued tick so no image changes while stopped; onResume starts a fresh
		// loop.
		while(handler.hasMessages(MSG_RESET_IMG_SWITCH))
			handler.removeMessages(MSG_RESET_IMG_SWITCH);
		super.onStop();
	}

	
}
