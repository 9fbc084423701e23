/*
 * Lets the user ask the server to send a password-reset email for an address, which may be
 * prefilled from the "email" intent extra. onClick checks the address for blank and format, shows
 * a progress dialog and posts MSG_VERIFY_EMAIL_OK, and the handler then calls
 * sendRestPasswordRequest, which issues a GET through OkHttpHelper.getSync with this activity as
 * the callback. The callback methods turn each outcome into a handler message: res_code 1 opens a
 * success dialog whose OK button path ends in finish, while other codes, parse errors, I/O
 * failures and no network show text in the warning area. The dialog field is shared and is
 * replaced by the success dialog, so later dismiss calls act on whichever dialog is current.
 */
package com.selmetro.smarthome.ui.start;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class RenveVikForgotPasswdActivity extends BaseActivity
        implements View.OnClickListener, OkHttpHelper.OkGetCallBack, UiUtils.DialogButtonClickListener {

    public static final String TAG = "Forgot";

    private EditText acountTv;
    private LinearLayout warnLayout;
    private TextView emailErrorTv;
    private TextView forgetPasswdTv;
    private TextView resetSentTv;
    private LinearLayout sign_up_back;
    private Button sendResetBt;
    private LinearLayout mWholeLayout;
    /**
     * Starts as the "sending" progress dialog built in initView and is replaced by the success
     * dialog in the MSG_RESPONE_PASSWD_RESET_REQUEST_SENT case.
     */
    Dialog dialog;
    /**
     * Set to this activity in initView and handed to getSync for every request.
     */
    OkHttpHelper.OkGetCallBack okGetCallBack ;

    /**
     * Message.what codes read by the handler: the callbacks post 1 and 2, onClick posts 42, and
     * onGetNoNetwork uses the literal 998 instead of a constant.
     */
    public static final int MSG_RESPONE_PASSWD_RESET_EXCEPTION = 1;
    public static final int MSG_RESPONE_PASSWD_RESET_REQUEST_SENT = 2;
    public static final int MSG_EMAIL_NOT_EXIST = 41;
    public static final int MSG_VERIFY_EMAIL_OK = 42;
    public static final int MSG_SERVER_EXCEPTION = 43;
    public static final int MSG_INVITATION_SENT = 44;
    String email = "";

    @Override
    protected String tag() {
        return "RenveVikVerifyActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ifShowPreConfigDevice = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_passwd_layout);
        initView();
    }

    /**
     * 初始化控件
     */
    void initView() {
        acountTv = (EditText) findViewById(R.id.acountTv);
        acountTv.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        warnLayout = (LinearLayout) findViewById(R.id.warningLayout);
        emailErrorTv = (TextView) findViewById(R.id.emailErrorTv);
        forgetPasswdTv = (TextView) findViewById(R.id.forgetPasswdTv);
        forgetPasswdTv.setMovementMethod(LinkMovementMethod.getInstance());
        resetSentTv = (TextView) findViewById(R.id.resetSentTv);
        sign_up_back = (LinearLayout) findViewById(R.id.sign_up_back);
        sign_up_back.setOnClickListener(this);
        sendResetBt = (Button) findViewById(R.id.sendResetBt);
        sendResetBt.setOnClickListener(this);

        mWholeLayout = (LinearLayout)findViewById(R.id.mWholeLayout) ;
        // Must be set before sendRestPasswordRequest runs, since that method passes this field as
        // the callback.
        okGetCallBack = this ;
        dialog = new Dialog(this);
        UiUtils.initProgressDialog(dialog, this, R.layout.loading_dialog, mWholeLayout,
                getString(R.string.sending), null, null, null);

        // getStringExtra returns null when the extra is absent, which the null check below allows
        // for.
        email = getIntent().getStringExtra("email");
        Log.d(TAG, "email: = " + email);

        if (email != null) {
            acountTv.setText(email);
        }

        // With no prefilled address, the field takes focus and the keyboard is shown 600 ms later
        // through the handler, not at once.
        if (acountTv.getText().toString() == null
                || acountTv.getText().toString().equals("")) {
            acountTv.setFocusable(true);
            acountTv.setFocusableInTouchMode(true);
            acountTv.requestFocus();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputTools.showKeyboard(acountTv);
                }
            }, 600);
        }
    }

    void resetSuccessUpdateUi() {
        acountTv.setVisibility(View.GONE);
        emailErrorTv.setVisibility(View.GONE);
        sendResetBt.setVisibility(View.GONE);
        forgetPasswdTv.setVisibility(View.GONE);
        resetSentTv.setVisibility(View.VISIBLE);
        // Builds the notice from reset_send_tv plus the quoted address, read from the field after
        // it has been hidden.
        resetSentTv.setText(getApplicationContext().getResources()
                .getString(R.string.reset_send_tv)+" \""
                +acountTv.getText().toString()+"\", please login it and change password");
        // Clears the "passwd" value stored under "RenveVikSettings".
        SpHelper.setSettingValue("RenveVikSettings", "passwd", "");
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_up_back:
                // Hides the keyboard before finish so it does not stay open over the previous
                // screen.
                if (InputTools.isKeyboardActive(acountTv))
                    InputTools.hideKeyboard(acountTv);
                finish();
                break;

            case R.id.sendResetBt:
                Log.d(TAG, "sendResetBt clicked");

                // Validation order: blank input gets item_cannot_be_blank formatted with the
                // email-address label, then StrUtils.checkEmail decides the format error, and only
                // a passing address reaches the request.
                if ((acountTv.getText().toString() == null) || "".equals
                        (acountTv.getText().toString())) {
                    Log.d(TAG, "account is empty!!!");
                    warnLayout.setVisibility(View.VISIBLE);
                    emailErrorTv.setText(String.format(getString(R.string.item_cannot_be_blank)
                            ,getString(R.string.signup_texthint_email_address)));
                } else {
                    if (!StrUtils.checkEmail(acountTv.getText().toString())) {
                        warnLayout.setVisibility(View.VISIBLE);
                        emailErrorTv.setText(R.string.change_email_err_invalid_email_address);
                    } else {
                        // INVISIBLE rather than GONE keeps the warning area's space, so the layout
                        // does not shift.
                        warnLayout.setVisibility(View.INVISIBLE);

                        dialog.show();
                        // Only queues the message; the request starts later in handleMessage,
                        // after this click handler has returned.
                        handler.sendEmptyMessage(MSG_VERIFY_EMAIL_OK);
                    }
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onGetFailure(IOException e,String action) {
        dialog.dismiss();
        Message msg = new Message();
        msg.what = MSG_RESPONE_PASSWD_RESET_EXCEPTION;
        // The literal "Timeout" becomes the text shown in emailErrorTv for any I/O failure.
        msg.obj = "Timeout";
        Log.d(TAG, "Sent message MSG_RESPONE_PASSWD_RESET_EXCEPTION");
        handler.sendMessage(msg);
    }

    @Override
    public void onGetTimeout(String action) {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onGetResponse(String res,String action) {
        Log.d(TAG, "onPostResponse: res = " + res);
        JSONObject result = null;

        try {
            result = new JSONObject(res);
        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();
            Message msg = new Message();
            msg.what = MSG_RESPONE_PASSWD_RESET_EXCEPTION;
            msg.obj = e.toString();
            handler.sendMessage(msg);
            return;
        }

        // optInt yields 0 when res_code is missing or not numeric, so such a reply takes the
        // resCode == 0 branch and its message is shown as an error.
        int resCode = result.optInt("res_code");
        Log.d(TAG, "res_code = " + resCode);

        if (resCode == 1) {
            Log.d(TAG, "Passwd reset info has send to you email address, please check and verify!!!");

            Message msg = new Message();
            msg.what = MSG_RESPONE_PASSWD_RESET_REQUEST_SENT;
            // optString yields "" when "message" is absent, so obj is never null here.
            msg.obj = result.optString("message");
            Log.d(TAG, "Sent message MSG_RESPONE_PASSWD_RESET_REQUEST_SENT");
            handler.sendMessage(msg);
        } else if (resCode == 0) {
            String message = result.optString("message");
            Message msg = new Message();
            msg.what = MSG_RESPONE_PASSWD_RESET_EXCEPTION;
            msg.obj = message;
            Log.d(TAG, "Sent message MSG_RESPONE_PASSWD_RESET_EXCEPTION");
            handler.sendMessage(msg);
        } else if (resCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            RenveVikAPP.ProcessTokenExpire();
        }else {
            String message = result.optString("message");

            Message msg = new Message();
            msg.what = MSG_RESPONE_PASSWD_RESET_EXCEPTION;
            msg.obj = message;
            Log.d(TAG, "Sent message MSG_RESPONE_PASSWD_RESET_EXCEPTION");
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onGetNoNetwork(String action) {
        handler.sendEmptyMessage(998);
    }

    /**
     * 处理子线程创建的数据
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_RESPONE_PASSWD_RESET_EXCEPTION:
                    Log.d(TAG, "Received MSG_RESPONE_PASSWD_RESET_EXCEPTION~");
                    dialog.dismiss();
                    warnLayout.setVisibility(View.VISIBLE);
                    // Every sender of this code sets obj to a non-null string: "Timeout", an
                    // exception's text or a server message.
                    emailErrorTv.setText(msg.obj.toString());
                    break;
                case MSG_RESPONE_PASSWD_RESET_REQUEST_SENT:
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    String mess = (String) (msg.obj == null ? "" : msg.obj);
                    // The progress dialog is swapped for a styled dialog, and the field keeps
                    // pointing at the new one, so onOKClicked dismisses this dialog.
                    dialog = new Dialog(RenveVikForgotPasswdActivity.this, R.style.DialogSlideAnim);
                    mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
                    // Passes this activity, which is the DialogButtonClickListener, to the helper
                    // together with the sent-email title and text.
                    UiUtils.initProgressDialogTwo(dialog, RenveVikForgotPasswdActivity.this, R.layout.device_add_succe_dialog, mWholeLayout, getResources().getString(R.string.forgot_password_email_sent), getString(R.string.forgot_password_email_sent_dialog_text), RenveVikForgotPasswdActivity.this, null);
                    warnLayout.setVisibility(View.INVISIBLE);
                    // Stores the submitted address through UserInfoUtils before the success dialog
                    // appears.
                    UserInfoUtils.setAcountDatabase(acountTv.getText().toString());
                    dialog.show();
                    break;
                case 998: {
                    if (dialog.isShowing()){
                        dialog.dismiss();
                    }
                    warnLayout.setVisibility(View.VISIBLE);
                    emailErrorTv.setText(getString(R.string.disconnected_from_network));
                    break;
                }

                case MSG_VERIFY_EMAIL_OK:
                    sendRestPasswordRequest();
                    break;
                // Both codes expect obj to be a String, because of the cast below.
                case MSG_EMAIL_NOT_EXIST :
                case MSG_SERVER_EXCEPTION:
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    emailErrorTv.setText((String) msg.obj);
                    warnLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // Passes the message on to the base Handler once the switch has run.
            super.handleMessage(msg);
        }
    };

    void sendRestPasswordRequest() {
        String acount = acountTv.getText().toString();
        Log.d(TAG, "forgot url = " + StrUtils.URL_FORGOT_PASSWORD + "?email="
                +acount.toString().replace("+","%2B"));

        // The action label "PasswdReset" comes back to each callback, but none of them checks it.
        OkHttpHelper.getSync(StrUtils.URL_FORGOT_PASSWORD + "?email="+acount.toString().replace("+"
                ,"%2B"), okGetCallBack,"PasswdReset");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard if it is still open when the activity is destroyed.
        if (InputTools.isKeyboardActive(acountTv))
            InputTools.hideKeyboard(acountTv);
    }

    @Override
    protected void onResume() {
        acountTv.setSelection(acountTv.getText().toString().length());
        super.onResume();
    }

    @Override
    public void onOKClicked(String action) {
        // Dismisses whichever dialog the field holds, normally the success dialog, then closes the
        // screen.
        if (dialog.isShowing())
            dialog.dismiss();
        finish();
    }

    /**
     * The cancel button of the dialog does nothing.
     */
    @Override
    public void onCancelClicked(String action) {

    }
}
