/*
 * Screen that lets the user set a plug's electricity unit price and shows what today and the past
 * 7, 30, 90 and 360 days of consumption cost at that price. On creation it fills the price field
 * from the per-device cached value or a product default, requests the energy record through
 * PlugUtils with curPlugEnergyInfo and the handler, and shows a loading dialog. Replies arrive as
 * message codes on the handler, which reads curPlugEnergyInfo, caches price and currency settings,
 * updates the cost labels and, after a successful save, requests the record again. Prices travel
 * as integer hundredths: saving multiplies by 100 and the reply path divides by 100.
 */
package com.selmetro.smarthome.ui.device.smartplug_T1201;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.PlugEnergyInfo;
import com.selmetro.smarthome.model.PlugTotalElectricityInfo;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.PlugUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.math.BigDecimal;

/**
 * Registered as click listener for the back row, the price field and the save button; the
 * focus-change callback is empty.
 */
public class PlugElectricityBills extends BaseActivity implements View.OnClickListener,View.OnFocusChangeListener {
	public static final int MSG_RESET_IMG_SWITCH = 100;
	public static final String TAG = "config";
	
	/**
	 * mWholeLayout ends up holding the aty_info_layout view, because initView assigns it twice and
	 * the second lookup wins; it is the parent passed when the dialog is set up.
	 */
	LinearLayout mWholeLayout,back;
	/**
	 * Six labels that show the currency symbol in front of the price and cost figures;
	 * setCurrencySymbolImpl writes all of them.
	 */
	TextView dollar0,dollar1,dollar2,dollar3,dollar4,dollar5;
	EditText totalCount;
	Button saveCalculate;
	TextView  todayPrice,past7Price,past30Price,past90Price,past360Price;
	/**
	 * Taken from the launching intent and used only for the energy request; the price cache uses
	 * UserInfoUtils.getCurrentDeviceId instead.
	 */
	String device_id = "";
	int count = 0;
    /**
     * Unit price as a decimal, set in initView from the cached string or from the product default.
     */
    Float price;
    /**
     * One dialog instance is reused, first as the loading spinner and later as the saving dialog;
     * the handler dismisses it when a reply arrives.
     */
    Dialog mypDialog;
    
  @Override
	public void onFocusChange(View v, boolean hasFocus) {
	}
	  /**
	   * Created on the main thread, so replies posted by the worker threads are handled on the UI
	   * thread.
	   */
	  Handler  handler = new Handler(){
	    @Override
	    public void handleMessage(Message msg) {
	    	// Messages that arrive after the activity has started finishing are dropped so views
	    	// are not touched.
	    	if(isFinishing()){
	    		Log.d(TAG, "handleMessage() current act is finish");
	    		return ;
	    	}
	        try {
	            switch (msg.what) {
	                // 346 means the save failed and 347 that it succeeded; both close the dialog
	                // first.
	                case 346:
	                case 347:
	                	if (mypDialog != null  && mypDialog.isShowing()) {
	                        mypDialog.dismiss();
	                    }
	                	if(msg.what == 346){
	                		ToastUtil.showToast(getString(R.string.save_price_failed));
	                	} else if(msg.what == 347){
							// After a successful save the record is fetched again on a background
							// thread, so the 299 reply recalculates the costs with the new price.
							new Thread(new Runnable() {
								@Override
								public void run() {
		                    		PlugUtils.getPlugEnergyOption(2, device_id, curPlugEnergyInfo, handler);
								}
							}).start();
	                	}
						break;
	                // Codes 299 to 302 all end the wait and make the price field editable; only
	                // 299 goes on to read data.
	                case 299:
	                case 300:
	                case 301:
	                case 302:
                        if (mypDialog != null  && mypDialog.isShowing()) {
                            mypDialog.dismiss();
                        }
                        Log.d("debug","curPlugEnergyInfo = "+curPlugEnergyInfo);
                        totalCount.setFocusableInTouchMode(true);
                        // only the 299 reply carries the bill data
                        if (msg.what != 299) {
                            break;
                        }
                        PlugTotalElectricityInfo plugTotalElectricityInfo = curPlugEnergyInfo.getPlugTotalElectricityInfo();
                        if (plugTotalElectricityInfo != null) {
     						// This local int shadows the price field and is read as hundredths of
     						// the currency unit, matching the Math.round(fpri * 100) sent when
     						// saving.
     						int price = plugTotalElectricityInfo.getPrice();
							// Symbol and currency fall back to "$" and "USD" when the record
							// leaves them empty; the currency stored here is what getCurrency
							// later sends with a save.
							UserInfoUtils.setNormalSetting("currency_symbol",TextUtils.isEmpty(plugTotalElectricityInfo.getCurrency_symbol())?"$"
									:plugTotalElectricityInfo.getCurrency_symbol());
							setCurrencySymbolImpl();
							UserInfoUtils.setNormalSetting("currency",TextUtils.isEmpty(plugTotalElectricityInfo.getCurrency())?"USD"
									:plugTotalElectricityInfo.getCurrency());
							// Example: a stored price of 15 becomes 0.15f, and BigDecimal rounding
							// keeps two decimals.
							float pri = (float)price / 100;
                            pri = new BigDecimal(pri).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
                            String pris = pri + "";
                            Log.d(TAG, "pri = " + pris);
                            String[] t = pris.split("\\.");
                            for (int i = 0; i < t.length; i++) {
                                Log.d(TAG, "t[" + i + "]" + t[i]);
                            }
                            Log.d(TAG, "t.length = " + t.length + ", " + (t.length == 2?t[1]:"length is less than 2"));
                            // The per-device cache is only written when the string splits into
                            // exactly two parts around the dot; otherwise the field shows whatever
                            // was cached before.
                            if (t.length == 2) {
                                UserInfoUtils.setPlugElectricityPrice(UserInfoUtils.getCurrentDeviceProductCode(),UserInfoUtils.getCurrentDeviceId(), pris);
                                Log.d(TAG, "getPlugElectricityPrice = "+UserInfoUtils.getPlugElectricityPrice(UserInfoUtils.getCurrentDeviceProductCode(),UserInfoUtils.getCurrentDeviceId()));
                            }
                            totalCount.setText(UserInfoUtils.getPlugElectricityPrice(UserInfoUtils.getCurrentDeviceProductCode(),UserInfoUtils.getCurrentDeviceId()));
                            StrUtils.setPricePoint(totalCount);
                            // Puts the cursor after the last character of the text just set.
                            totalCount.setSelection(totalCount.getText().toString().length());
							// Cost is consumption times price in hundredths, divided by 100 and
							// rounded, then divided by 100 again. Example: consumption 250 and
							// price 15 give 3750 / 100 = 37.5, rounded to 38, then 0.38.
							float allMoney = Math.round(plugTotalElectricityInfo.getToday_consumption()*price / 100.0F);
							BigDecimal bigDecimal = new BigDecimal(allMoney / 100);
							float runtimeMonney = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
							String tempStr = runtimeMonney + "";
							todayPrice.setText(StrUtils.getFloatLastTwoNumberValue(runtimeMonney,tempStr));
							// The same two-step rounding is repeated for each of the 7, 30, 90 and
							// 360 day totals.
							allMoney = Math.round(plugTotalElectricityInfo.getPast_7_days_total_consumption()*price / 100.0F);
							Log.d("plug", "allMoney = " + allMoney + ", plugTotalElectricityInfo.getPast_7_days_total_consumption()*price = " + plugTotalElectricityInfo.getPast_7_days_total_consumption()*price);
                            bigDecimal = new BigDecimal(allMoney / 100);
							runtimeMonney = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
							tempStr = runtimeMonney + "";
							past7Price.setText(StrUtils.getFloatLastTwoNumberValue(runtimeMonney,tempStr));
							allMoney = Math.round(plugTotalElectricityInfo.getPast_30_days_total_consumption()*price / 100.0F);
                            bigDecimal = new BigDecimal(allMoney / 100);
							runtimeMonney = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
							tempStr = runtimeMonney + "";
							past30Price.setText(StrUtils.getFloatLastTwoNumberValue(runtimeMonney,tempStr));
							allMoney = Math.round(plugTotalElectricityInfo.getPast_90_days_total_consumption()*price / 100.0F);
                            bigDecimal = new BigDecimal(allMoney / 100);
							runtimeMonney = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
							tempStr = runtimeMonney + "";
							past90Price.setText(StrUtils.getFloatLastTwoNumberValue(runtimeMonney,tempStr));
							allMoney = Math.round(plugTotalElectricityInfo.getPast_360_days_total_consumption()*price / 100.0F);
                            bigDecimal = new BigDecimal(allMoney / 100);
							runtimeMonney = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
							tempStr = runtimeMonney + "";
							past360Price.setText(StrUtils.getFloatLastTwoNumberValue(runtimeMonney,tempStr));
	                    }
                        break;
                    case 998:
                    	// Only the "savePriceSetting" operation closes the dialog here; other
                    	// operation names are ignored.
                    	String op = msg.obj.toString();
						if(op != null && op.equals("savePriceSetting")){
							if(mypDialog != null  && mypDialog.isShowing()){
								mypDialog.dismiss();
							}
						}
						break;
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	};
    PlugEnergyInfo curPlugEnergyInfo = new PlugEnergyInfo(); 
  
  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eletric_bill);
		device_id = getIntent().getStringExtra("device_id");
		initView();
	}
  
  @Override
  protected void onDestroy() {
  	super.onDestroy();
  	if (handler != null) {
  		// Removes pending replies so none are handled after the activity is gone.
  		handler.removeCallbacksAndMessages(null);
  	}
  }
  
  @Override
  protected String tag() {
  	return null;
  }
  void initView() {
  	back = (LinearLayout)this.findViewById(R.id.back);
  	back.setOnClickListener(this);
  	dollar0 = (TextView) this.findViewById(R.id.dollar0);
  	dollar1 = (TextView) this.findViewById(R.id.dollar1);
  	dollar2 = (TextView) this.findViewById(R.id.dollar2);
  	dollar3 = (TextView) this.findViewById(R.id.dollar3);
  	dollar4 = (TextView) this.findViewById(R.id.dollar4);
  	dollar5 = (TextView) this.findViewById(R.id.dollar5);
  	setCurrencySymbolImpl();
  	totalCount = (EditText)this.findViewById(R.id.totalCount);
    // Number keyboard with a decimal point for entering the unit price.
    totalCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
  	totalCount.setOnClickListener(this);
  	// The field cannot take focus by touch until it is tapped or the first energy reply arrives.
  	totalCount.setFocusableInTouchMode(false);
  	String bill = UserInfoUtils.getPlugElectricityPrice(UserInfoUtils.getCurrentDeviceProductCode(),UserInfoUtils.getCurrentDeviceId());
  	Log.d("plug","bill = "+bill +", device_id = "+UserInfoUtils.getCurrentDeviceId()+", product_code = "+UserInfoUtils.getCurrentDeviceProductCode());
  	// A cached price string for this product code and device id takes priority over the defaults.
  	if(bill!=null&&!"".equals(bill)){
  		price = Float.valueOf(bill);
         if(price == null){
        	 if("T1203".equals(UserInfoUtils.getCurrentDeviceProductCode())){
           	  totalCount.setText("0.15");
           	  price = Float .valueOf("0.15");
             }else{
           	  totalCount.setText("0.11");
           	  price = Float .valueOf("0.11");
             }
           }else
        	   totalCount.setText(price + "");
     }else{
   	  // With nothing cached, product code "T1203" starts at 0.15 and every other product at 0.11.
   	  if("T1203".equals(UserInfoUtils.getCurrentDeviceProductCode())){
   		  totalCount.setText("0.15");
   		  price = Float .valueOf("0.15");
   	  }else{
   		  totalCount.setText("0.11");
   		  price = Float .valueOf("0.11");
   	  }
    }
     StrUtils.setPricePoint(totalCount);
  	saveCalculate = (Button)this.findViewById(R.id.saveCalculate);
  	saveCalculate.setOnClickListener(this);
	// This request is made directly on the calling thread, unlike the refetch after a save; its
	// reply is handled by the handler.
	PlugUtils.getPlugEnergyOption(2, device_id, curPlugEnergyInfo, handler);
  	todayPrice = (TextView)this.findViewById(R.id.todayPrice);
	past7Price = (TextView)this.findViewById(R.id.past7Price);
	past30Price = (TextView)this.findViewById(R.id.past30Price);
	past90Price = (TextView)this.findViewById(R.id.past90Price);
	past360Price = (TextView)this.findViewById(R.id.past360Price);
	mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
	// The loading dialog is shown here and stays up until a 299 to 302 reply dismisses it.
	mypDialog = new Dialog(this, R.style.DialogSlideAnim);
	mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
	UiUtils.initLoadProgressDialogWithText(mypDialog, this, //初始化并显示等待框
			R.layout.loading_dialog_without_text, mWholeLayout);
	// A transparent window background leaves only the dialog layout visible.
	mypDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
	mypDialog.show();
  }
  /**
   * Reads the saved symbol, defaulting to "$", and writes it with a trailing space to all six
   * symbol labels.
   */
  void setCurrencySymbolImpl() {
	String currency_symbol = UserInfoUtils.getNormalSetting("currency_symbol");
	if (TextUtils.isEmpty(currency_symbol)) {
		currency_symbol = "$";
	}
	dollar0.setText(currency_symbol + " ");
	dollar1.setText(currency_symbol + " ");
	dollar2.setText(currency_symbol + " ");
	dollar3.setText(currency_symbol + " ");
	dollar4.setText(currency_symbol + " ");
	dollar5.setText(currency_symbol + " ");	
  }
  @Override
	public void onClick(View v) {
	switch (v.getId()) {
	case R.id.back:
		this.finish();
		break;
	case R.id.totalCount:
		// Tapping the field turns on touch focus and the cursor, undoing the lock set in initView
		// and onStop.
		totalCount.setFocusableInTouchMode(true);
		totalCount.setCursorVisible(true);
		break;
	case R.id.saveCalculate:
		if (InputTools.isKeyboardActive(totalCount)) {
			InputTools.hideKeyboard(totalCount);
        }
		Log.d("plug", "totalCount = " + totalCount.getText().toString());
		// An empty field is refused: a toast is shown, "0.00" is filled in and the keyboard is
		// opened for a new value.
		if (totalCount.getText().toString().equals("") || totalCount.getText().toString() == null ) {
			Toast.makeText(this, this.getString(R.string.please_input_a_valid_price), Toast.LENGTH_LONG).show();
			totalCount.setText("0.00");
			totalCount.setFocusableInTouchMode(true);
			InputTools.showKeyboard(totalCount);
			return;
		}
		// Text containing an exponent letter is refused with the too-large message and reset to
		// "0.00".
		if (totalCount.getText().toString().contains("E") || totalCount.getText().toString().contains("e")) {
			Toast.makeText(this, this.getString(R.string.the_price_you_input_too_large), Toast.LENGTH_LONG).show();
			totalCount.setText("0.00");
			totalCount.setFocusableInTouchMode(true);
			InputTools.showKeyboard(totalCount);
			return;
		}
		Float fpri = Float.valueOf(totalCount.getText().toString());
        Log.d("plug","fpri = "+fpri);
		if (fpri != null) {

			// Prices of 10,000,000 or more are refused before anything is sent.
			if (fpri >= 10000000) {
				Toast.makeText(this, this.getString(R.string.the_price_you_input_too_large), Toast.LENGTH_LONG).show();
				return;
			}
			// Converted to whole hundredths; for example 0.15 * 100 evaluates to about 15.000001
			// in float and rounds to 15.
			final int tPri = Math.round(fpri * 100);
			Log.d("plug","tPri = "+tPri+", (fpri*100) = "+fpri*100);
			// The saving dialog is only set up when no dialog is showing already, so a loading
			// spinner still open stays as it is.
			if (mypDialog != null && !mypDialog.isShowing()) {
				UiUtils.initProgressDialog(mypDialog, this, R.layout.loading_dialog, //初始化并显示等待框
						mWholeLayout, getString(R.string.edit_saving), null, null, null);
				mypDialog.show();
			}
			// The save runs off the UI thread; its result comes back as 346, 347 or 998 on the
			// handler.
			new Thread(new Runnable() {
				@Override
				public void run() {
					PlugUtils.savePriceSetting(tPri, getCurrency(), handler);
				}
			}).start();
			totalCount.clearFocus();
			totalCount.setCursorVisible(false);
		}
		break;
	}
}
  /**
   * Saved currency code, falling back to "USD" when none has been stored.
   */
  String getCurrency() {
		String currency = UserInfoUtils.getNormalSetting("currency");
		if (TextUtils.isEmpty(currency)) {
			currency = "USD";
		}
		return currency;
	}
  
  @Override
  protected void onResume() {
	  // Each time the screen resumes the cursor is moved to the end of the price text.
	  totalCount.setSelection(totalCount.getText().toString().length());
	  super.onResume();
  }
  
  @Override
  protected void onStop() {
	  // Touch focus is turned off when the screen stops; tapping the field turns it back on.
	  totalCount.setFocusableInTouchMode(false);
	  super.onStop();
  }
  
}
