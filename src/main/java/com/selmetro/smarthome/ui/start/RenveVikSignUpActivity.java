/*
 * Runs the account sign-up screen: the form's email, password and name are checked locally, sent
 * as a JSON POST through OkHttpHelper, and the reply comes back in onPostResponse, which turns it
 * into handler messages. On a successful registration the handler stores the returned account
 * fields and the password, then starts a login with the same handler, whose success case opens the
 * main activity. ifLogining and updateUiByLogin lock the form while a request is pending.
 * passwdStr carries the submitted password from the request to the success cases. Links in the
 * agreement text fetch terms or policy URLs, and those results also arrive through the handler and
 * open a web view.
 */
package com.selmetro.smarthome.ui.start;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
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
import com.selmetro.smarthome.model.TermsPrivacyClass;
import com.selmetro.smarthome.mvp.activity.WebViewActivity;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.main.SelmeTroActivityMainRefactor;
import com.selmetro.smarthome.utils.ContextUtil;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RenveVikSignUpActivity extends BaseActivity
			implements View.OnClickListener, OkHttpHelper.OkPostCallBack, View.OnTouchListener, OnResponseListener
{
	public final static String TAG = "Login";
	private TextView forgetPasswdTv;
	private EditText passwordTv;
	private EditText acountTv;
	private EditText nameTv;
	private LinearLayout warnLayout;
	private TextView emailErrorTv;
	private LinearLayout sign_up_back;
	private RelativeLayout signinView;
	ProgressBar loginProgress;
	TextView loginTv;
	private ImageView ifShowPasswd;
	private boolean isHidden = true;
	LinearLayout mWholeLayout;
	OkHttpHelper.OkPostCallBack okPostCallBack;
	Dialog mypDialog;
	CheckBox receivedChk;
	
	/**
	 * Drops an insertion only when the whole inserted text is exactly one space or one newline:
	 * returning "" discards it and returning null keeps the input. A pasted "a b" is compared as a
	 * whole and passes unchanged.
	 */
	private InputFilter filter = new InputFilter() {
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {
			if (" ".equals(source.toString()) || source.toString().contentEquals("\n")) {
				return "";
			} else {
				return null;
			}
		}
	};
	
	public static final int MSG_RESPONE_REGISTER_EXCEPTION = 1;
	public static final int MSG_RESPONE_REGISTER_SUCCESS = 2;
    public static final int MSG_RESPONE_LOGIN_EXCEPTION = 11;
    public static final int MSG_RESPONE_LOGIN_SUCCESS = 12;
    public static final int MSG_SERVER_OCCURRED_ERROR = 13;
    public static final int MSG_SERVER_DISCONNECT = 14;
    Dialog chkDialog;
    /**
     * Created on the activity's thread with the no-argument constructor, so every case below runs
     * on that thread's looper. Network callbacks post here rather than touching views directly.
     * Most failure cases reset ifLogining and unlock the form before showing the error.
     */
    Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg)
		{
	    		// Default text for the network-related toasts; the 384 case swaps it when the
	    		// device still reports a connection.
	    		int txtId = R.string.disconnected_from_network;
			switch (msg.what)
			{
			case MSG_RESPONE_REGISTER_EXCEPTION:
				ifLogining = false;
				updateUiByLogin(ifLogining);
				Log.d(TAG, "Received MSG_RESPONE_LOGIN_EXCEPTION~");
                warnLayout.setVisibility(View.VISIBLE);
                emailErrorTv.setText(msg.obj.toString());
				break;
				
			case MSG_RESPONE_REGISTER_SUCCESS:
				// Runs after a registration whose reply had res_code 1; msg.obj is the full reply
				// JSONObject.
				DeviceUtils.emptyAllDevicesInfo();
				// passwdStr was set in signUpRequest, so this stores the password that was
				// actually submitted.
				SpHelper.setSettingValue("RenveVikSettings", "passwd", passwdStr);
				
				warnLayout.setVisibility(View.GONE);
				
				//store some user's information
				signUpOptions((JSONObject) msg.obj);
				
				passwdStr = passwordTv.getText().toString();
				// Stored as the string "true" or "false", the inverse of the checkbox, matching
				// the flag sent in the request.
				UserInfoUtils.setNormalSetting("un_subscribe_flag", !receivedChk.isChecked() + "");
				try
				{
					// Logs in right away with the same fields and handler, so the login outcome
					// comes back here as a login success or failure message.
					UserInfoUtils.loginRequest(RenveVikSignUpActivity.this, acountTv, passwordTv, handler, mypDialog);
				}
				catch (JSONException e)
				{
					ifLogining = false;
					updateUiByLogin(ifLogining);
					e.printStackTrace();
				}
				break;
			case MSG_RESPONE_LOGIN_EXCEPTION:
				ifLogining = false;
				updateUiByLogin(ifLogining);
				Log.d(TAG, "Received MSG_RESPONE_LOGIN_EXCEPTION~");
				// Unlike the registration case, msg.obj is cast to String here, so a non-String
				// object would throw.
				String errTxt = (String) msg.obj;
		        warnLayout.setVisibility(View.VISIBLE);
		        emailErrorTv.setText(errTxt);
		        // Clears the stored password so a failed login leaves no saved credential.
		        SpHelper.setSettingValue("RenveVikSettings", "passwd", "");
		        Toast.makeText(RenveVikSignUpActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				break;
			case MSG_RESPONE_LOGIN_SUCCESS:
				mypDialog.dismiss();
				SpHelper.setSettingValue("RenveVikSettings", "passwd", passwdStr);
				// Uses the same key list as signUpOptions to save the login reply's fields.
				UserInfoUtils.loginOptions(RenveVikSignUpActivity.this, (JSONObject) msg.obj, arrtStringArray);//save some user's prefences to sp file
				warnLayout.setVisibility(View.INVISIBLE);
				
				afterLogin();
				break;
			case MSG_SERVER_DISCONNECT:
			// 998 is the code onPostNoNetwork sends, so offline posts land in this shared error
			// path.
			case 998:
				ifLogining = false;
				updateUiByLogin(ifLogining);
				Log.d(TAG, "Received " + msg.obj);
				warnLayout.setVisibility(View.VISIBLE);
				emailErrorTv.setText(msg.obj.toString());
				Toast.makeText(RenveVikSignUpActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				
				break;
				
			// Failure of a terms or policy lookup: the loading dialog is closed and one toast is
			// chosen by connection state.
			case 384:
				if(chkDialog != null && chkDialog.isShowing()) {
					chkDialog.dismiss();
				}
				if (networkConnected) {
					txtId = R.string.unable_access_server;
				}
				ToastUtil.showToast(getString(txtId));
				break;
			// Success of a terms or policy lookup; the type stored in msg.obj picks the title and
			// URL, with 1 and 2 as in the click listener and any other value falling to the data
			// policy.
			case 383:
				if(chkDialog != null && chkDialog.isShowing()) {
					chkDialog.dismiss();
				}
				if (!networkConnected) {
					ToastUtil.showToast(getString(txtId));
				}
				termsPrivacyClass = (TermsPrivacyClass) msg.obj;
				if(termsPrivacyClass != null) {
					int titleId;
					String url;
					if(termsPrivacyClass.getType() == 1) {
						titleId = R.string.term_service;
						url = termsPrivacyClass.getTermsOfServiceUrl();
					} else if(termsPrivacyClass.getType() == 2) {
						titleId = R.string.privacy_policy;
						url = termsPrivacyClass.getPrivacyOfPolicyUrl();
					} else {
						titleId = R.string.data_policy;
						url = termsPrivacyClass.getDataPolicyUrl();
					}
					Bundle data = new Bundle();
					data.putInt("titleId", titleId);
					data.putString("url", url);
					ContextUtil.pushToActivity(RenveVikSignUpActivity.this, WebViewActivity.class, data);
				}
				break;
			// Only unlocks the form; no message is shown.
			case 1001:
				ifLogining = false;
				updateUiByLogin(ifLogining);
				break;
			}

			super.handleMessage(msg);
		}

    };
	boolean ifLogining = false;
	/**
	 * Reply fields copied into app storage, both by signUpOptions after registration and by
	 * loginOptions after login.
	 */
	String[] arrtStringArray = { "access_token", "email", "expires_in", "user_id", "refresh_token"};
	String passwdStr;
	/**
	 * Span for the agreement text. When tapped it writes its action into the clicked view's tag,
	 * so the one shared listener can tell which link fired by reading the tag.
	 */
	class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;
        String action;
        public Clickable(View.OnClickListener l, String action) {
            mListener = l;
            this.action = action;
        }

        @Override
        public void updateDrawState(TextPaint ds) {// 覆盖此方法
            // Draws the link text in partly_blue without an underline, overriding the default link
            // style.
            int color = RenveVikSignUpActivity.this.getResources().getColor(
                    R.color.partly_blue);
            ds.setColor(color);
            ds.setUnderlineText(false);// 去掉下划线
        }

        public void onClick(View v) {
        	v.setTag(action);
            mListener.onClick(v);// 我们的点击事件接口
        }
    }
	TermsPrivacyClass termsPrivacyClass;
	/**
	 * Makes the three phrases in the agreement text clickable, each calling the same listener with
	 * a different action tag.
	 */
	private SpannableString getClickableSpan(String forgotTv){
		View.OnClickListener l = new View.OnClickListener(){
			public void onClick(View v)
			{
				String tag = (String) v.getTag();
				Log.d(TAG, "tag = "+tag);
				// An empty or missing tag does nothing. Any tag not listed below falls back to
				// type 1, terms of service.
				if(tag != null && !tag.equals("")) {
					if(termsPrivacyClass == null)
						termsPrivacyClass = new TermsPrivacyClass();
					int type;
					if(tag.equals("terms_of_service")) {
						type = 1;
					} else if(tag.equals("privacy_of_policy")) {
						type = 2;
					} else if(tag.equals("data_policy")) {
						type = 3;
					} else {
						type = 1;
					}
					// The lookup replies through handler with code 383 or 384, which shows or
					// fails the page.
					UserInfoUtils.requestTemsPolicyOfRenveVik(handler, termsPrivacyClass, type);
				}
			}
		};
		
		SpannableString spanableInfo = new SpannableString(forgotTv);
		try {
			// Indices come from the text view's current text, using the last occurrence of each
			// phrase, while the spans are placed on the argument string. The two texts must hold
			// the phrases at the same positions.
			int sindex = forgetPasswdTv.getText().toString().lastIndexOf(getString(R.string.term_service));
			int eindex = forgetPasswdTv.getText().toString().lastIndexOf(getString(R.string.privacy_policy_gdpr));
			int dindex = forgetPasswdTv.getText().toString().lastIndexOf(getString(R.string.data_policy));
			Log.d("sign", "forgotTv = " + forgetPasswdTv.getText().toString() + ", terms = " + getString(R.string.term_service) + ", privacy = " + getString(R.string.privacy_policy) + ", sindex = " + sindex + ", eindex = " + eindex);
			spanableInfo.setSpan(new Clickable(l, "terms_of_service"), sindex, sindex + getString(R.string.term_service).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanableInfo.setSpan(new Clickable(l, "privacy_of_policy"), eindex, eindex + getString(R.string.privacy_policy_gdpr).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// If a phrase is not found, lastIndexOf gives -1 and setSpan throws. The catch then
			// returns the string with only the spans set before the failure.
			spanableInfo.setSpan(new Clickable(l, "data_policy"), dindex, dindex + getString(R.string.data_policy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch(Exception e1) {
		}
		
		return spanableInfo;
	}
	
	/**
	 * Order matters here: forgetPasswdTv must be found before getClickableSpan reads its text.
	 * Every view used by updateUiByLogin must also be found before its call.
	 */
	void initView() {
		acountTv = (EditText) findViewById(R.id.acountTv);
        acountTv.setFilters(new InputFilter[] { filter });
        // Turns off keyboard suggestions for the email field. The filter above also blocks single
        // typed spaces and newlines.
        acountTv.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        
        passwordTv = (EditText) findViewById(R.id.passwordTv);
        passwordTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
        passwordTv.setFilters(new InputFilter[] { filter });
        
        nameTv = (EditText) findViewById(R.id.nameTv); 

        warnLayout = (LinearLayout) findViewById(R.id.warningLayout);
        sign_up_back = (LinearLayout) findViewById(R.id.sign_up_back);
        sign_up_back.setOnClickListener(this);
        signinView = (RelativeLayout) findViewById(R.id.signinView);
        signinView.setOnClickListener(this);
        loginProgress = (ProgressBar) findViewById(R.id.loginProgress);
        loginTv = (TextView) findViewById(R.id.loginTv);
        forgetPasswdTv = (TextView) findViewById(R.id.forgetPasswdTv);
        ifShowPasswd = (ImageView) findViewById(R.id.ifShowPasswd);
        ifShowPasswd.setOnClickListener(this);
        emailErrorTv = (TextView) findViewById(R.id.emailErrorTv);
        
        // Keeps this activity as the POST callback that signUpRequest passes to OkHttpHelper.
        okPostCallBack = this;
        
        forgetPasswdTv.setText(getClickableSpan(getString(R.string.signup_tip_agree_terms_policy)));
        // Without a LinkMovementMethod the spans would be drawn but taps would not reach
        // Clickable.onClick.
        forgetPasswdTv.setMovementMethod(LinkMovementMethod.getInstance());
        
        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        // Loading dialog used around the login; the login-success case dismisses it.
        mypDialog = new Dialog(RenveVikSignUpActivity.this, R.style.DialogSlideAnim);
        UiUtils.initProgressDialog(mypDialog, RenveVikSignUpActivity.this,
                R.layout.loading_dialog, mWholeLayout, getString(R.string.loading_loading), null, null, null);

        ifLogining = false;
        
        receivedChk = (CheckBox) findViewById(R.id.receivedChk);
        
        updateUiByLogin(ifLogining);
        
        acountTv.setFocusable(true);
        acountTv.setFocusableInTouchMode(true);
        acountTv.requestFocus();
        
        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        // Separate loading dialog for terms and policy lookups, closed in the 383 and 384 cases.
        chkDialog = new Dialog(this, R.style.DialogSlideAnim);
        chkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        UiUtils.initLoadProgressDialogWithText(chkDialog, this, R.layout.loading_dialog_without_text, mWholeLayout);

	    // Opens the keyboard on the email field 600 ms later, posted through the same handler.
	    handler.postDelayed(new Runnable() {
	   	    public void run() {
	   	    	InputTools.showKeyboard(acountTv);
	   	    }
	  	    }, 600);
	    
	}
	
	@Override
	protected String tag() {
		return "RenveVikVerifyActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ifShowPreConfigDevice = false;
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.sign_up_layout);
		initView();
		// Hands the activity's handler to the base class.
		setmHandler(handler);
	}

	@Override
	public void onBefore(int requestId) {
		
	}

	@Override
	public void onAfter(boolean isOk, int requestId) {
		
	}

	@Override
	public void onSuccess(String res, int requestId) {
		
	}

	@Override
	public void onBackPressed() {
		// Back only closes the screen when no request is pending. The keyboards are hidden in
		// either case.
		if (!ifLogining){
			finish();
		}
		if (InputTools.isKeyboardActive(acountTv)) {
			InputTools.hideKeyboard(acountTv);
		}
		if (InputTools.isKeyboardActive(passwordTv)) {
			InputTools.hideKeyboard(passwordTv);
		}
		if (InputTools.isKeyboardActive(nameTv)) {
			InputTools.hideKeyboard(nameTv);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	/**
	 * true shows the spinner in place of the button label and disables the inputs, the back
	 * control, the agreement links and the submit view. false undoes all of it.
	 */
	void updateUiByLogin(boolean ifLogining) {
		sign_up_back.setClickable(!ifLogining);
		loginProgress.setVisibility(ifLogining ? View.VISIBLE : View.GONE);
		loginTv.setVisibility(!ifLogining ? View.VISIBLE : View.GONE);
		forgetPasswdTv.setClickable(!ifLogining);
        acountTv.setEnabled(!ifLogining);
        passwordTv.setEnabled(!ifLogining);
        nameTv.setEnabled(!ifLogining);
        signinView.setClickable(!ifLogining);
	}
	
    public void afterLogin()
    {
    	// Sends the push token, then opens the main screen. This activity is not finished here.
    	UserInfoUtils.sendFcmTokenToServer(this);
    	startActivity(new Intent(this,SelmeTroActivityMainRefactor.class));
    	overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sign_up_back:
			// Hides any open keyboard before returning to the login or sign-up choice screen and
			// closing this one.
			hideKeyboard();
			startActivity(new Intent(this, LoginSignUpActivity.class));
			finish();
			break;
		case R.id.ifShowPasswd:
			if(!isHidden){
				isHidden = true;
				passwordTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
				ifShowPasswd.setImageResource(R.drawable.sign_up_eye_close);
			}else{
				isHidden = false;	
				passwordTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				ifShowPasswd.setImageResource(R.drawable.sign_up_eye_open);
			}
			// Swapping the transformation method can move the cursor, so it is put back at the end
			// of the text.
			passwordTv.setSelection(passwordTv.getText().toString().length());
			break;
		// Checks run in a fixed order and the first failure shows its message and returns. The
		// order is: email blank, email format, password blank, password length 8 to 20 inclusive,
		// password pattern, name blank, name over 20. For example, the password "abc" has length 3
		// and gets the format error.
		case R.id.signinView:
			String regex = "^[a-zA-Z0-9\\W_]+$"; //letters, digits, underscore and symbols
			
			if (acountTv.getText().toString() == null
					|| "".equals(acountTv.getText().toString())) {
				Log.d(TAG, "account is empty!!!");
                warnLayout.setVisibility(View.VISIBLE);
                emailErrorTv.setText(getResources().getString(R.string.login_err_email_address_blank));
				return;
			} else if (StrUtils.checkEmail(acountTv.getText().toString()) == false) {
				warnLayout.setVisibility(View.VISIBLE);
				emailErrorTv.setText(R.string.change_email_err_invalid_email_address);
				return;
			}
			
			if (passwordTv.getText().toString() == null
					|| "".equals(passwordTv.getText().toString())) {
				Log.d(TAG, "Password can not be empty!!!!!");
                warnLayout.setVisibility(View.VISIBLE);
                emailErrorTv.setText(getString(R.string.login_err_password_blank));
				return;
			} else if (passwordTv.getText().toString().length()<8 || passwordTv.getText().toString().length()>20){
				warnLayout.setVisibility(View.VISIBLE);
				emailErrorTv.setText(getString(R.string.signup_err_password_format));
				return;
			}else if (  !passwordTv.getText().toString().matches(regex) )  {
				warnLayout.setVisibility(View.VISIBLE);
				emailErrorTv.setText(getString(R.string.signup_err_password_format));
				return;
			}

			if (nameTv.getText().toString() == null
					|| "".equals(nameTv.getText().toString())) {
				Log.d(TAG, "Name can not be empty!!!!!");
                warnLayout.setVisibility(View.VISIBLE);
                emailErrorTv.setText(String.format(getResources().getString(R.string.item_cannot_be_blank), getResources().getString(R.string.change_name_title_name)));
				return;
			}else if (nameTv.getText().toString().length()<=0 || nameTv.getText().toString().length()>20){
				Log.d(TAG, "Name length should be 1-20 charactors at least!!!!!");
                warnLayout.setVisibility(View.VISIBLE);
                emailErrorTv.setText(getString(R.string.name_edit_hint_length));
				return;
			}
			try
			{
	            // INVISIBLE rather than GONE keeps the warning's space in the layout.
	            warnLayout.setVisibility(View.INVISIBLE);
	            
	            if (InputTools.isKeyboardActive(passwordTv)) {
					InputTools.hideKeyboard(passwordTv);
				}
				if (InputTools.isKeyboardActive(acountTv)) {
					InputTools.hideKeyboard(acountTv);
				}
				if (InputTools.isKeyboardActive(nameTv)) {
					InputTools.hideKeyboard(nameTv);
				}
				
				// Set before sending so the form stays locked until a handler case resets it.
				ifLogining = true;
				updateUiByLogin(ifLogining);
	            
				signUpRequest();
			} catch (JSONException e) {
				Log.d(TAG,"JSONException:"+e);
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
		
	}

	@Override
	public void onPostFailure(IOException e) {
		
	}

	@Override
	public void onPostTimeout(String action) {
		
	}

	/**
	 * Turns the server reply into one handler message. Text that is not JSON becomes a
	 * registration error with the unable-to-access-server text. res_code 1 sends the whole reply
	 * as a success. Any other code, including 0 from optInt when the field is missing, sends the
	 * reply's message string, or "" when absent, as a registration error.
	 */
	@Override
	public void onPostResponse(String res) {
		JSONObject result;
		try {
			result = new JSONObject(res);
		} catch (JSONException e) {
			Log.d(TAG,"JSONException:"+e);
			e.printStackTrace();
			
			Message msg = new Message();
			msg.what = MSG_RESPONE_REGISTER_EXCEPTION;
			msg.obj = getString(R.string.unable_access_server);
			Log.d(TAG, "Sent message MSG_RESPONE_REGISTER_SUCCESS");
			handler.sendMessage(msg);
			
			return;
		}
		final int res_code = result.optInt("res_code");
		Log.d(TAG, "res_code = " + res_code);

		if (res_code == 1){
			Log.d(TAG, "Register info has send to you email address, please check and verify!!!");

			Message msg = new Message();
			msg.what = MSG_RESPONE_REGISTER_SUCCESS;
			msg.obj = result;
			Log.d(TAG, "Sent message MSG_RESPONE_REGISTER_SUCCESS");
			handler.sendMessage(msg);
		}else{
			final String message = result.optString("message");
			
			Message msg = new Message();
			msg.what = MSG_RESPONE_REGISTER_EXCEPTION;
			msg.obj = message;
			Log.d(TAG, "Sent message MSG_RESPONE_REGISTER_EXCEPTION");
			handler.sendMessage(msg);
		}
		
	}

	@Override
	public void onPostNoNetwork(String action) {
		// Uses code 998, which the handler treats like a server disconnect: it unlocks the form
		// and shows the text.
		Message msg = new Message ();
		msg.what=998;
		msg.obj=getString(R.string.disconnected_from_network);
		handler.sendMessage(msg);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	
	
	void hideKeyboard(){
		if (InputTools.isKeyboardActive(acountTv)) {
			InputTools.hideKeyboard(acountTv);
		}
		if (InputTools.isKeyboardActive(passwordTv)) {
			InputTools.hideKeyboard(passwordTv);
		}
		if (InputTools.isKeyboardActive(nameTv)) {
			InputTools.hideKeyboard(nameTv);
		}
	}
	
	/**
	 * Builds the registration body from the three fields plus the app client credentials and posts
	 * it to the register URL under the action name "SignUp". The reply arrives in onPostResponse.
	 */
	void signUpRequest() throws JSONException{
		String acount = acountTv.getText().toString();
		String passwd = passwordTv.getText().toString();
		String name = nameTv.getText().toString();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("client_id", StrUtils.getAppClientId());
		jsonObject.put("client_Secret", StrUtils.getAppClientSecret());
		jsonObject.put("email",acount);
		jsonObject.put("password", passwd);
		jsonObject.put("name", name);
		// A checked box sends false, so this flag is true only when the user did not tick the box.
		jsonObject.put("un_subscribe_flag", !receivedChk.isChecked());
		
		// Kept so the success cases can store the password that was sent.
		passwdStr = passwd;
		
		OkHttpHelper.post(StrUtils.REGISTER_URL, RenveVikAPP.getPostSystemKeys(), RenveVikAPP.getPostSystemParameters(),
				 jsonObject, "SignUp", okPostCallBack );
		
	}
	
	//if sing up is successful, store user's information;
	void signUpOptions(JSONObject obj) {
		for(int i=0; i<arrtStringArray.length; i++) {
    		String str = obj.optString(arrtStringArray[i]);
    		if(str != null && !"".equals(str)) {
    			StrUtils.setAppAccessAttr(getApplicationContext(), arrtStringArray[i], str);
    		}
    	}
		
	}
}
