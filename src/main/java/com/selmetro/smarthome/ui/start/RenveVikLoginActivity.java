/*
 * Runs the email sign-in screen: it restores a saved email and password, checks the typed email,
 * and hands the request to UserInfoUtils.loginRequest along with the handler. Results come back as
 * handler messages that show an error or finish the login. The ifLogining flag and updateUiByLogin
 * lock the inputs while a request is pending. After success, afterLogin opens the main screen and
 * deletes cached Realm devices and groups that do not belong to the new user. A hidden tap
 * sequence on the title can show the version line and an environment switch that changes the API
 * base URL.
 */
package com.selmetro.smarthome.ui.start;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.main.SelmeTroActivityMainRefactor;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.SwitchButton;

import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click, touch and response listener, so onClick and onTouch tell views apart by
 * their ids.
 */
public class RenveVikLoginActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnResponseListener {
	/**
	 * App type codes; initView stores one of them in appType according to the build flavor string.
	 */
	public static final int APP_SHOW_TYPE_TEST = 1; // app_test
	public static final int APP_SHOW_TYPE_DEV = 2; // app_dev
	public static final int APP_SHOW_TYPE_ONLINE = 3; //app_online

	private EditText acountTv, passwordTv;
	private TextView forgetPasswdTv;
	private TextView loginTv;
	/**
	 * Static flag that is true from onResume until onStop, so other code can check whether the
	 * sign-in page is showing.
	 */
	public static boolean ifAtLoginPage = false;
	ImageView back;
	TextView main_title;
	TextView versionTv;
	LinearLayout mWholeLayout;
	Button sButton;
	SwitchButton sb;
	RelativeLayout sbLayout;
	Dialog mypDialog;
	OkHttpHelper.OkPostCallBack okPostCallBack;
	public static final String TAG = "Login";
	int appType = APP_SHOW_TYPE_TEST;
	private ImageView ifShowPasswd;
	private RelativeLayout signinView;
	private LinearLayout warnLayout;
	private TextView emailErrorTv;
	private ProgressBar loginProgress;
	/**
	 * Password captured when sign-in is pressed; it is written to settings only once the success
	 * message arrives.
	 */
	String passwdStr;
	private boolean isHidden = true;

	/**
	 * Drops input only when the inserted text is exactly one space or one newline, so typed spaces
	 * and Enter are blocked. Pasted text that contains spaces among other characters passes
	 * unchanged.
	 */
	private InputFilter filter = new InputFilter() {
		public CharSequence filter(CharSequence source, int start, int end,
								   Spanned dest, int dstart, int dend) {
			if (" ".equals(source.toString()) || source.toString().contentEquals("\n")) {
				return "";
			}
			return null;
		}
	};

	/**
	 * Number of taps on the title since the last onResume; it unlocks the version display.
	 */
	int titleClickCounts = 0;
	/**
	 * Message codes the handler below reacts to when login results are posted to it.
	 */
	public static final int MSG_RESPONE_LOGIN_EXCEPTION = 11;
	public static final int MSG_RESPONE_LOGIN_SUCCESS = 12;
	public static final int MSG_SERVER_OCCURRED_ERROR = 13;
	public static final int MSG_SERVER_DISCONNECT = 14;
	@Override
	protected String tag() {
		return "RenveVikVerifyActivity";
	}

	/**
	 * Runs on the main thread, so login results can update views directly.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

				case MSG_RESPONE_LOGIN_EXCEPTION:
					// Clears the logging-in state before showing the error, so the inputs become
					// usable again.
					ifLogining = false;
					updateUiByLogin(ifLogining);
					Log.d(TAG, "Received MSG_RESPONE_LOGIN_EXCEPTION~");
					String errorMsg = (String) msg.obj;
					warnLayout.setVisibility(View.VISIBLE);
					emailErrorTv.setText(errorMsg);
					// A failed login erases the stored password, so preLogin will not refill a
					// wrong one next time.
					SpHelper.setSettingValue("RenveVikSettings", "passwd", "");
					Toast.makeText(RenveVikLoginActivity.this,
							msg.obj.toString(), Toast.LENGTH_SHORT).show();

					break;
				case MSG_RESPONE_LOGIN_SUCCESS:
					// 保存passwd
					SpHelper.setSettingValue("RenveVikSettings", "passwd", passwdStr);
					// 处理返回来的user信息和token
					UserInfoUtils.loginOptions(getApplicationContext(),
							(JSONObject) msg.obj, UserInfoUtils.arrtStringArray);
					warnLayout.setVisibility(View.INVISIBLE);
					// 登录成功之后把ifProcessTokenExpire标志量设置成true
					RenveVikAPP.ifProcessTokenExpire = true;
					// 处理一些事物
					afterLogin();
					break;
				case MSG_SERVER_OCCURRED_ERROR: // 服务器错误和网络失联一样处理
				case MSG_SERVER_DISCONNECT:
				// Code 998 uses the fixed disconnected-from-network text. The two server codes
				// show msg.obj instead, so for them msg.obj must be non-null.
				case 998:
					Log.d(TAG, "Received " + msg.obj);
					warnLayout.setVisibility(View.VISIBLE);
					if (msg.what == 998) {
						emailErrorTv
								.setText(getString(R.string.disconnected_from_network));
					} else {
						emailErrorTv.setText(msg.obj.toString());
					}
					ifLogining = false;
					updateUiByLogin(ifLogining);
					break;
			}
			super.handleMessage(msg);
		}

	};

	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, presumably so BaseActivity sees it during its own setup.
		ifShowPreConfigDevice = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_in_layout);
		initView();

		// Runs after initView because it writes into the fields and uses the views that initView
		// found.
		preLogin();
	}

	void initView(){
		acountTv = (EditText) this.findViewById(R.id.acountTv);
		acountTv.setOnClickListener(this);
		// 设置账号输入不能有空格
		acountTv.setFilters(new InputFilter[] { filter });
		acountTv.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		passwordTv = (EditText) this.findViewById(R.id.passwordTv);
		passwordTv.setFilters(new InputFilter[] { filter });
		// 隐藏密码输入
		passwordTv.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		warnLayout = (LinearLayout) findViewById(R.id.warningLayout);

		signinView = (RelativeLayout) this.findViewById(R.id.signinView);
		signinView.setOnClickListener(this);

		forgetPasswdTv = (TextView) this.findViewById(R.id.forgetPasswdTv);
		forgetPasswdTv.setOnClickListener(this);
		forgetPasswdTv.setOnTouchListener(this);

		loginTv = (TextView) this.findViewById(R.id.loginTv);

		loginProgress = (ProgressBar) findViewById(R.id.loginProgress);

		ifShowPasswd = (ImageView) this.findViewById(R.id.ifShowPasswd);
		ifShowPasswd.setOnClickListener(this);

		back = (ImageView) this.findViewById(R.id.back);
		back.setOnClickListener(this);

		emailErrorTv = (TextView) this.findViewById(R.id.emailErrorTv);

		mWholeLayout = (LinearLayout) this.findViewById(R.id.mWholeLayout);

		warnLayout.setVisibility(View.INVISIBLE);
		loginProgress.setVisibility(View.INVISIBLE);
		loginTv.setVisibility(View.VISIBLE);
		// app_test的东西
		versionTv = (TextView) this.findViewById(R.id.versionTv);
		main_title = (TextView) this.findViewById(R.id.main_title);
		main_title.setOnClickListener(this);
		Log.d("BuildInfo", "BuildConfig.Flavor = env_onlineBUILD_TIME = 201809262109");
		// Only briefly visible, because onResume runs after onCreate and hides it until the title
		// has been tapped enough times.
		versionTv.setVisibility(View.VISIBLE);

		sb = (SwitchButton) this.findViewById(R.id.sb);
		sbLayout = (RelativeLayout) this.findViewById(R.id.sbLayout);
		sButton = (Button) this.findViewById(R.id.sButton);

		sButton.setOnClickListener(this);

		// APP版本分为三类：test/dev/online
		if ("env_online".equals("env_test")) {// app_test
			appType = APP_SHOW_TYPE_TEST;
			if (RenveVikAPP.ENV_MANNUAL_TYPE.equals("env_test")) {
				sb.setChecked(false);
			} else if (RenveVikAPP.ENV_MANNUAL_TYPE.equals("env_online")) {
				sb.setChecked(true);
			}
			setAppEnvWhenAppBuildTypeIsTest(RenveVikAPP.ENV_MANNUAL_TYPE);
		} else if ("env_online".equals("env_dev")) {// app_dev
			appType = APP_SHOW_TYPE_DEV;
			String testStr = "Version:1.9.1 Build time:201809262109";
			versionTv.setText(testStr);
		} else {// app_online
			appType = APP_SHOW_TYPE_ONLINE;
			String testStr = "Version:1.9.1 Build time:201809262109";
			versionTv.setText(testStr);
		}
	}

	public void afterLogin() {
		// The main screen is started before the database cleanup, but the cleanup still finishes
		// in this call before this screen updates its controls.
		UserInfoUtils.sendFcmTokenToServer(this);

		startActivity(new Intent(RenveVikLoginActivity.this,
				SelmeTroActivityMainRefactor.class));

		// 需要清理数据库，清理设备表和group数据表
		// 删除device表中非当前登陆用户的user_id的数据
		RealmResults<EufyWifiDevice> rDeviceList = RenveVikAPP.mRealm
				.where(EufyWifiDevice.class)
				.notEqualTo("user_id", UserInfoUtils.getuidDatabase())
				.findAll();
		if (rDeviceList != null) {
			// Realm deletions must happen inside a transaction; the devices and the groups each
			// get their own transaction.
			RenveVikAPP.mRealm.beginTransaction();
			rDeviceList.deleteAllFromRealm();
			RenveVikAPP.mRealm.commitTransaction();
		}

		// 清理group表中所有数据
		RealmResults<group> rGroup = RenveVikAPP.mRealm.where(group.class)
				.findAll();
		if (rGroup != null) {
			RenveVikAPP.mRealm.beginTransaction();
			rGroup.deleteAllFromRealm();
			RenveVikAPP.mRealm.commitTransaction();
		}

		ifLogining = false;
		updateUiByLogin(ifLogining);
	}

	boolean ifLogining = false;

	public void onBackPressed() {
		// While a login is pending, Back neither navigates nor finishes; it only hides the
		// keyboards. super.onBackPressed is never called, so the default finish never applies.
		if (!ifLogining) {
			startActivity(new Intent(RenveVikLoginActivity.this, LoginSignUpActivity.class));
			finish();
		}

		if (InputTools.isKeyboardActive(acountTv)) {
			InputTools.hideKeyboard(acountTv);
		}
		if (InputTools.isKeyboardActive(passwordTv)) {
			InputTools.hideKeyboard(passwordTv);
		}

	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				// Returns to LoginSignUpActivity and then finishes, so this screen does not stay
				// on the back stack.
				startActivity(new Intent(RenveVikLoginActivity.this, LoginSignUpActivity.class));
				if (InputTools.isKeyboardActive(acountTv)) {
					InputTools.hideKeyboard(acountTv);
				}
				if (InputTools.isKeyboardActive(passwordTv)) {
					InputTools.hideKeyboard(passwordTv);
				}
				finish();
				break;
			case R.id.main_title:
				// The counter must already be 7, so the version shows on the eighth tap: taps one
				// to seven raise it from 0 to 7. Later taps keep it shown until onResume resets
				// the counter.
				if (titleClickCounts >= 7) {
					versionTv.setVisibility(View.VISIBLE);
					if ("env_online".equals("env_test")) {
						sbLayout.setVisibility(View.VISIBLE);

						if (RenveVikAPP.ENV_MANNUAL_TYPE
								.equals("env_online")) {
							sb.setChecked(true);
						} else if (RenveVikAPP.ENV_MANNUAL_TYPE
								.equals("env_test")) {
							sb.setChecked(false);
						}
					}

				} else {
					titleClickCounts++;
				}

				break;
			case R.id.ifShowPasswd:
				// Toggles between masked and plain text and swaps the eye icon to match the new
				// state.
				if (isHidden == false) {
					isHidden = true;
					passwordTv
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
					ifShowPasswd
							.setImageResource(R.drawable.sign_up_eye_close);
				} else {
					isHidden = false;
					passwordTv
							.setTransformationMethod(HideReturnsTransformationMethod
									.getInstance());
					ifShowPasswd.setImageResource(R.drawable.sign_up_eye_open);
				}
				// Changing the transformation can move the cursor, so it is put back at the end of
				// the text.
				passwordTv.setSelection(passwordTv.getText().length());
				break;
			case R.id.sButton:

				// A checked switch selects the test environment and an unchecked one selects
				// online. setAppEnvWhenAppBuildTypeIsTest then sets the switch again for the
				// chosen value.
				if (sb.isChecked()) {
					RenveVikAPP.ENV_MANNUAL_TYPE = "env_test";
				} else {
					RenveVikAPP.ENV_MANNUAL_TYPE = "env_online";
				}
				setAppEnvWhenAppBuildTypeIsTest(RenveVikAPP.ENV_MANNUAL_TYPE);
				break;

			case R.id.forgetPasswdTv:

				if (InputTools.isKeyboardActive(acountTv)) {
					InputTools.hideKeyboard(acountTv);
				}
				if (InputTools.isKeyboardActive(passwordTv)) {
					InputTools.hideKeyboard(passwordTv);
				}

				// Passes the current account text as the "email" extra, even if it is empty or not
				// a valid address.
				startActivity(new Intent(RenveVikLoginActivity.this, RenveVikForgotPasswdActivity.class)
						.putExtra("email", acountTv.getText().toString()));
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
				break;

			case R.id.signinView:

				warnLayout.setVisibility(View.INVISIBLE);
				Log.d(TAG, "sign in clicked");

				// Validation stops at the first problem (blank, then bad format) and leaves the
				// inputs enabled, because updateUiByLogin has not yet been called.
				if (acountTv.getText().toString() == null
						|| "".equals(acountTv.getText().toString())) {
					Log.d(TAG, "account is empty!!!");
					warnLayout.setVisibility(View.VISIBLE);
					emailErrorTv
							.setText(getString(R.string.signup_err_email_address_blank));
					return;
				}
				if (!StrUtils.checkEmail(acountTv.getText().toString())) {
					warnLayout.setVisibility(View.VISIBLE);
					emailErrorTv.setText(R.string.change_email_err_invalid_email_address);
					return;
				} else {
					try {
						// Locks the UI before the request, so a second tap cannot start another
						// login while this one is pending.
						ifLogining = true;
						updateUiByLogin(ifLogining);

						// 记下密码，登录成功后保存到sharepreference
						passwdStr = passwordTv.getText().toString();

						if (InputTools.isKeyboardActive(passwordTv)) {
							InputTools.hideKeyboard(passwordTv);
						}
						if (InputTools.isKeyboardActive(acountTv)) {
							InputTools.hideKeyboard(acountTv);
						}

						// The handler goes with the request, so its outcome returns through the
						// message cases above.
						UserInfoUtils.loginRequest(RenveVikLoginActivity.this, acountTv, passwordTv, handler,
								mypDialog);
					} catch (JSONException e) {
						Log.d(TAG, "JSONException:" + e);
						e.printStackTrace();
					}
				}
				break;
			default:
				break;
		}
	}

	void setAppEnvWhenAppBuildTypeIsTest(String envType) {
		String buildStr = "1.9.1";
		// Splits the version on a hyphen. With "1.9.1" there is one part, so finalStr stays
		// "1.9.1"; a value such as "1.9.1-x" would give two parts and show "1.9.1" in the online
		// case.
		String[] aString = buildStr.split("\\-");
		String finalStr = buildStr;
		// Any value other than the two known names leaves the base URL and the switch unchanged
		// and only refreshes the version text.
		if (envType.equals("env_online")) {
			StrUtils.ALL_BASE_URL = "https://home-api.vendor.example/v1/";
			if (aString != null && aString.length == 2) {
				finalStr = aString[0];
			}

			sb.setChecked(true);
		} else if (envType.equals("env_test")) {
			StrUtils.ALL_BASE_URL = "http://home-ci.vendor.example/v1/";
			sb.setChecked(false);
		}
		versionTv.setText("Version:" + finalStr + " Build time:201809262109");
		Log.d("version", "envType = " + envType + ", finalStr = " + finalStr
				+ ", RenveVikApp.ENV_MANNUAL_TYPE = "
				+ RenveVikAPP.ENV_MANNUAL_TYPE + ", ALL_BASE_URL = "
				+ StrUtils.ALL_BASE_URL);
		// 重新加载环境配置
		StrUtils.reLoadEnvUrl();
	}

	@Override
	public void onBefore(int id) {

	}

	@Override
	public void onAfter(boolean ifRequestSuccess, int respId) {

	}

	@Override
	public void onSuccess(String responseStr, int respId) {

	}
	/**
	 * Enables or disables the inputs and shows the progress while logging in
	 */
	void updateUiByLogin(boolean isLogining) {
		// Back and the forgot-password link stay disabled until a result message or afterLogin
		// passes false.
		back.setClickable(isLogining ? false : true);
		// Uses GONE rather than INVISIBLE, so the progress bar and the sign-in label take each
		// other's place in the layout.
		loginProgress.setVisibility(isLogining ? View.VISIBLE : View.GONE);
		loginTv.setVisibility(isLogining ? View.GONE : View.VISIBLE); //隐藏登录
		forgetPasswdTv.setClickable(isLogining ? false : true);

		acountTv.setEnabled(isLogining ? false : true);
		passwordTv.setEnabled(isLogining ? false : true);
		forgetPasswdTv.setEnabled(isLogining ? false : true);
		signinView.setEnabled(isLogining ? false : true);
	}

	@Override
	protected void onResume() {
		ifAtLoginPage = true;
		// Each return to the screen hides the version line and switch again and restarts the
		// eight-tap count.
		titleClickCounts = 0;
		versionTv.setVisibility(View.GONE);
		sbLayout.setVisibility(View.GONE);
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		ifAtLoginPage = false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
			case R.id.forgetPasswdTv:
				// Dims the link on press and restores full opacity on any other action, including
				// move, up and cancel.
				if (event.getAction()==MotionEvent.ACTION_DOWN){
					forgetPasswdTv.setAlpha((float) 0.5);
				}else {
					forgetPasswdTv.setAlpha((float) 1);
				}
				break;
			default:
				break;
		}
		// Returning false leaves the event unconsumed, so the click listener still receives the
		// tap.
		return false;
	}

	void preLogin() {
		// Stored values are used only when they are non-null and not empty.
		String passwd = SpHelper.getSettingValue("RenveVikSettings", "passwd");
		if (passwd != null && !passwd.equals(""))
			passwordTv.setText(passwd);
		String user = SpHelper.getSettingValue("RenveVikSettings", "email");
		if (user != null && !user.equals("")) {
			acountTv.setText(user);
			if (acountTv.getText().toString().length() > 0) {
				// Puts the cursor after the restored email, so further typing appends to it.
				acountTv.setSelection(acountTv.getText().toString()
						.length());
			}
			// With an email but no password, focus goes to the password field; with both stored,
			// neither field is focused and no keyboard opens.
			if (passwd == null || passwd.equals("")) {
				passwordTv.setFocusable(true);
				passwordTv.setFocusableInTouchMode(true);
				passwordTv.requestFocus();
				// The 600 ms delay gives the window time to take focus before the keyboard is
				// requested. Posted Runnables run directly and never reach handleMessage.
				handler.postDelayed(new Runnable() {
					public void run() {
						InputTools.showKeyboard(passwordTv);
					}
				}, 600);
			}

		} else {
			// With no stored email, focus and the delayed keyboard go to the account field
			// instead.
			acountTv.setFocusable(true);
			acountTv.setFocusableInTouchMode(true);
			acountTv.requestFocus();
			handler.postDelayed(new Runnable() {
				public void run() {
					InputTools.showKeyboard(acountTv);
				}
			}, 600);
		}
	}
}
