/*
 * Lets a signed-in user change their password. The form checks the current password against the
 * one stored on the device, and checks that the new one is 8 to 20 characters. It then posts both
 * passwords to the server from a background thread while a progress dialog is shown. The network
 * callbacks report back only by sending messages to the main-thread handler, which shows errors in
 * the hint text. On success the handler stores and then clears the saved credentials, sends a
 * logout request and releases device interaction. Two seconds later it closes the login, user info
 * and main screens and runs the app's token-expiry flow.
 */
package com.selmetro.smarthome.ui.usr.person_center;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.mqtt.DeviceInteractionManager;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.main.SelmeTroActivityMainRefactor;
import com.selmetro.smarthome.ui.start.RenveVikLoginActivity;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswdActivity extends BaseActivity implements View.OnClickListener, android.view.View.OnFocusChangeListener{
	public static final String TAG = "config";
	/**
	 * Message codes read by handler. MSG_UPDATE_CACHE and MSG_LOGOUT do nothing when received, and
	 * 998 (no network) is used as a bare number.
	 */
	public static final int MSG_UPDATE_CACHE = 1;
	public static final int MSG_LOGOUT = 2;
	
	public static final int MSG_CHANGE_PASSWORD_SUCCESS = 9;
	public static final int MSG_CHANGE_PASSWORD_FAILED = 10;
	public static final int MSG_SERVER_ERROR = 11;
	/**
	 * Sent with a 2000 ms delay after a successful change, so the success toast shows before the
	 * screens are closed.
	 */
	public static final int MSG_RELOGIN = 258;
	LinearLayout mWholeLayout;

	@Override
	protected String tag() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_passwd);
		initView();
	}

	TextView hintText;
	TextView save;
	EditText oldptv;
	EditText newptv;
	LinearLayout back;
	ImageView ifShowPasswd;

	/**
     * 添加限制输入的过滤条件：此处是限制不输入空格和回车
     */
    private InputFilter filter = new InputFilter() {
        // Drops an edit only when the inserted text is exactly one space or one newline; because
        // the whole source is compared, a pasted "a b" gets through. Returning null keeps the
        // source as typed.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            if (" ".equals(source.toString()) || source.toString().contentEquals("\n"))
                return "";
            return null;
        }
    };

	void initView() {
		save = (TextView) findViewById(R.id.save);
		save.setOnClickListener(this);
		oldptv = (EditText) findViewById(R.id.oldptv);
		oldptv.setOnFocusChangeListener(this);
		// The old-password field is masked through its input type, while the new-password field is
		// masked with a transformation method so the eye button can switch it.
		oldptv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        oldptv.setFilters(new InputFilter[] {filter});
		oldptv.setFocusable(true);
		oldptv.setFocusableInTouchMode(true);
		oldptv.requestFocus();
		
		// The keyboard is opened from a Runnable posted to handler 600 ms after requestFocus, not
		// at once.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				InputTools.showKeyboard(oldptv);
			}
		}, 600);
		
		newptv = (EditText) findViewById(R.id.newptv);
		newptv.setTransformationMethod(PasswordTransformationMethod.getInstance());
		newptv.setFilters(new InputFilter[] {filter});
		newptv.setOnFocusChangeListener(this);
		ifShowPasswd = (ImageView) findViewById(R.id.ifShowPasswd);
		ifShowPasswd.setOnClickListener(this);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		hintText = (TextView) findViewById(R.id.hintText);
		
		// Progress dialog for the save request; it is dismissed in the network callbacks and again
		// in the handler's error branches, where isShowing guards it.
		mypDialog = new Dialog(this, R.style.DialogSlideAnim);
		mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
		UiUtils.initProgressDialog(mypDialog, this, R.layout.loading_dialog,
				mWholeLayout, getString(R.string.edit_saving), null, null, null);
	}
	
	/**
	 * Masked state of the new-password field for the eye toggle; true matches the
	 * PasswordTransformationMethod set in initView.
	 */
	boolean isHidden = true;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			if (InputTools.isKeyboardActive(oldptv)) {
				InputTools.hideKeyboard(oldptv);
			}
			if (InputTools.isKeyboardActive(newptv)) {
				InputTools.hideKeyboard(newptv);
			}
			finish();
			break;
		case R.id.save:
			String regex="^[a-zA-Z0-9\\W_]+$";
			
			if (oldptv.getText().toString() == null
					|| "".equals(oldptv.getText().toString())) {
				hintText.setText(getString(R.string.change_password_err_current_password_blank));
				hintText.setVisibility(View.VISIBLE);
			}
			
			else if(!oldptv.getText().toString().equals(UserInfoUtils.getPasswdDatabase())){
				hintText.setText(getResources().getString(R.string.change_password_err_current_password_incorrect));
				hintText.setVisibility(View.VISIBLE);
			}
			
			else if (newptv.getText().toString() == null
					|| "".equals(newptv.getText().toString())
					|| newptv.getText().toString().length()<8
					|| newptv.getText().toString().length()>20
					) {
				// && binds tighter than ||, so a length of 1 to 7 or above 20 shows the
				// 8-character rule (e.g. 5 characters gives must_8), while length 0 falls to the
				// blank message.
				if(newptv.getText().toString().length()>0&& newptv.getText().toString().length()<8||newptv.getText().toString().length()>20)
				{
					hintText.setText(getResources().getString(R.string.change_password_err_new_password_must_8));
				}
				else
				{
					hintText.setText(getString(R.string.change_password_err_new_password_blank));
				}
				hintText.setVisibility(View.VISIBLE);

			}else if (!newptv.getText().toString().matches(regex)){
				hintText.setVisibility(View.VISIBLE);
				hintText.setText(getString(R.string.change_password_err_new_password_must_8));
			}
			else {
				// All checks passed: hide the hint and any keyboard, then show the dialog and
				// start the request.
				hintText.setVisibility(View.GONE);
				if (InputTools.isKeyboardActive(oldptv)) {
					InputTools.hideKeyboard(oldptv);
				}
				if (InputTools.isKeyboardActive(newptv)) {
					InputTools.hideKeyboard(newptv);
				}
				mypDialog.show();
				// The request runs off the main thread, and both fields are read inside the thread
				// at the moment it runs.
				new Thread(new Runnable() {
					@Override
					public void run() {
						changePassword(oldptv.getText().toString(), newptv.getText().toString());
					}
				}).start();
			}
			break;
		case R.id.ifShowPasswd:

			if (isHidden) {
	            // 设置为可见的密码
				isHidden = false;
				newptv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				ifShowPasswd.setImageResource(R.drawable.sign_up_eye_open);
	        } else {
	            // 设置为密文
	        	isHidden = true;
	        	newptv.setTransformationMethod(PasswordTransformationMethod.getInstance());
	        	ifShowPasswd.setImageResource(R.drawable.sign_up_eye_close);
	        }
			// Puts the cursor back at the end of the text after the transformation method is
			// switched.
			newptv.setSelection(newptv.getText().length());
			break;
		default:
			break;
		}
	}

	UserInfo httpInfo = new UserInfo();
	/**
	 * Builds a JSON body holding both passwords and posts it. A res_code of 1 sends
	 * MSG_CHANGE_PASSWORD_SUCCESS with the new password, 401 goes to the app's token-expiry
	 * handling, and any other code sends MSG_CHANGE_PASSWORD_FAILED with the server's message.
	 */
	void changePassword(String old_password, String new_password) {
		JSONObject uInfo = new JSONObject();
		try {
			uInfo.put("new_password", new_password);
			uInfo.put("old_password", old_password);
		} catch (JSONException e) {
			Log.d(TAG, "JSONException:" + e);
			e.printStackTrace();
		}
		OkHttpHelper.post(StrUtils.CHANGE_PASSWD_URL, uInfo, "changePassword", new OkHttpHelper.OkPostCallBack() {

			@Override
			public void onPostResponse(String res) {
				Log.d(TAG, "onPostResponse res = [" + res + "]");
				JSONObject rj = null;

				mypDialog.dismiss();
				
				try {
					// A reply that is not valid JSON is reported as MSG_SERVER_ERROR with the
					// unable-to-access-server text, and the method returns.
					rj = new JSONObject(res);
				} catch (JSONException e) {
					Log.d(TAG, "JSONException:" + e);
					e.printStackTrace();
					Log.d(TAG, "Change user password success");
					Message msg = new Message();
					msg.what = MSG_SERVER_ERROR;
					msg.obj = getString(R.string.unable_access_server);
					handler.sendMessage(msg);
					return;
				}

				if (rj != null) {
					// optInt gives 0 when res_code is missing or not a number, so such a reply
					// takes the failure branch.
					int res_code = rj.optInt("res_code");
					if (res_code == 1) {
						Log.d(TAG, "Change user password success");
						Message msg = new Message();
						msg.what = MSG_CHANGE_PASSWORD_SUCCESS;
						msg.obj = new_password;
						handler.sendMessage(msg);
					} 	else if(res_code == 401){
						RenveVikAPP.ProcessTokenExpire();
					} else {
						Log.d(TAG, "Change user password failed");
						Message msg = new Message();
						msg.what = MSG_CHANGE_PASSWORD_FAILED;
						msg.obj = rj.optString("message");
						handler.sendMessage(msg);
					}
				}

			}

			@Override
			public void onPostTimeout(String call) {
			}

			@Override
			public void onPostFailure(IOException e) {
				Log.d(TAG, "IOException:" + e);
				mypDialog.dismiss();
				// Sent without obj, so the handler falls back to the generic
				// unable-to-access-server text.
				handler.sendEmptyMessage(MSG_SERVER_ERROR);
			}

			@Override
			public void onPostNoNetwork(String call) {
				// 998 makes the handler show the disconnected-from-network hint and close the
				// dialog.
				handler.sendEmptyMessage(998);
			}
		});
	}

	void updateCache(String new_password) {
		UserInfoUtils.setPasswdDatabase(new_password);
	}
	
	/**
	 * Created with no Looper argument, it binds to the thread that builds the activity, the main
	 * thread. Every view and dialog change in this class driven by network results happens here.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_UPDATE_CACHE:	
				break;
			case MSG_CHANGE_PASSWORD_SUCCESS:
				// Order: store the new password, send the logout request, then clear the token,
				// the password and first_login, so no password stays stored after a change.
				updateCache((String) msg.obj);
				logout();
				// 清除用户的token和密码
				UserInfoUtils.setCurrenTokenDatabase("");
				UserInfoUtils.setPasswdDatabase("");
				UserInfoUtils.setNormalSetting("first_login","");

				// Any exception from releasing the device interaction manager is ignored, so the
				// toast and the delayed relogin still happen.
				try {
					//退出时释放所有资源
					if (DeviceInteractionManager.getInstance() != null) {
						DeviceInteractionManager.getInstance().release();
					}
				} catch (Exception e) {
				}
				ToastUtil.showToast(getString(R.string.account_info_change_password_success));
				handler.sendEmptyMessageDelayed(MSG_RELOGIN,2000);
				break;
			case MSG_CHANGE_PASSWORD_FAILED:
			case MSG_SERVER_ERROR:
				if (mypDialog.isShowing()) {
        			mypDialog.dismiss();
        		}
				// obj is null for errors sent from onPostFailure, and can be empty when a failure
				// reply has no message; both cases show the generic server text.
				String errorStr = (String) msg.obj;
				hintText.setVisibility(View.VISIBLE);
            	if (errorStr == null || errorStr.equals("")) {
            		hintText.setText(getString(R.string.unable_access_server));
            	} else {
            		hintText.setText(errorStr);
            	}
				break;
			case 998:
				hintText.setVisibility(View.VISIBLE);
				hintText.setText(getString(R.string.disconnected_from_network));
				if (mypDialog.isShowing()) {
        			mypDialog.dismiss();
        		}
				break;
			case MSG_RELOGIN:
				// Screens to close, matched by simple class name, before the token-expiry flow
				// runs and this screen finishes.
				String[] activities = new String[]{
						RenveVikLoginActivity.class.getSimpleName(),
						RenveVikUserInfoActivity.class.getSimpleName(),
						SelmeTroActivityMainRefactor.class.getSimpleName(),
				};
				AppManager.getAppManager().finishSpecifiedActivity(activities);
				RenveVikAPP.ProcessTokenExpire();
				finish();
			default:
				break;
			}
			super.handleMessage(msg);
		};
	};

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	Dialog mypDialog = null;
	/**
	 * Sends the logout request without waiting for it; only a no-network result reaches the UI, as
	 * 998. The MSG_LOGOUT sent right after is ignored by the handler.
	 */
	void logout() {
		OkHttpHelper.post(StrUtils.USER_LOGOUT_URL, "logout", new OkHttpHelper.OkPostCallBack() {

			@Override
			public void onPostResponse(String res) {
			}

			@Override
			public void onPostTimeout(String call) {
			}

			@Override
			public void onPostFailure(IOException e) {
				Log.d(TAG, "logout failed:" + e);
			}

			@Override
			public void onPostNoNetwork(String call) {
				handler.sendEmptyMessage(998);
			}
		});
		handler.sendEmptyMessage(MSG_LOGOUT);

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

	}

	@Override
	public void onBackPressed() {
		// Hides any open keyboard before the default back handling, just as the back button does.
		if (InputTools.isKeyboardActive(oldptv)) {
			InputTools.hideKeyboard(oldptv);
		}
		if (InputTools.isKeyboardActive(newptv)) {
			InputTools.hideKeyboard(newptv);
		}
		super.onBackPressed();
	}

}
