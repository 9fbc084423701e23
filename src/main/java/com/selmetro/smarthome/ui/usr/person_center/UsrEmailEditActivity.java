/*
 * Lets the signed-in user change their account email after re-entering their password. A save
 * click checks the password field against the locally stored password, then checks that the new
 * address is non-blank and passes StrUtils.checkEmail. It then shows a progress dialog and posts
 * the new address with the stored password from a background thread through OkHttpHelper. The post
 * callbacks turn the reply into Message codes for the handler. On success the handler writes the
 * new email into the Realm UserInfo record and the stored account, then finishes; otherwise it
 * shows the error in hintText.
 */
package com.selmetro.smarthome.ui.usr.person_center;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UsrEmailEditActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    public static final String TAG = "config";

    LinearLayout back;
    TextView save;
    EditText eptv;
    EditText etv;
    TextView hintText;
    LinearLayout mWholeLayout;

    /**
     * Result codes sent by the setEmail callbacks; the handler also takes code 998, which only
     * onPostNoNetwork sends.
     */
    public static final int MSG_CHANGE_EMAIL_SUCCESS = 7;
    public static final int MSG_CHANGE_EMAIL_FAILED = 8;
    public static final int MSG_SERVER_ERROR = 11;

    /**
     * shows the result of the email change request
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages arrive here from the post callbacks, so all view changes for a result
            // happen in this switch rather than in the callbacks.
            switch (msg.what) {
                case MSG_CHANGE_EMAIL_SUCCESS:
                    String newEmail = (String) msg.obj;
                    // The cache is only updated when the message carries a non-empty address, but
                    // the screen is finished either way.
                    if (newEmail != null && !newEmail.equals("")) {
                        updateCache(newEmail);
                    }
                    finish();
                    break;

                case MSG_CHANGE_EMAIL_FAILED:
                case MSG_SERVER_ERROR:
                    // onPostResponse has already dismissed the dialog on these paths, so the
                    // isShowing check skips a second dismiss.
                    if (mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    String errorStr = (String) msg.obj;
                    hintText.setVisibility(View.VISIBLE);
                    // A blank error falls back to the generic text; for example a failed reply
                    // without a "message" field gives optString "" and shows unable_access_server.
                    if (errorStr == null || errorStr.equals("")) {
                        hintText.setText(getString(R.string.unable_access_server));
                    } else {
                        hintText.setText(errorStr);
                    }
                    break;
                // no network
                case 998:
                    hintText.setVisibility(View.VISIBLE);
                    hintText.setText(getString(R.string.disconnected_from_network));
                    if (mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Drops an inserted chunk that is exactly one space or one newline by replacing it with "";
     * returning null keeps any other input, such as pasted text containing spaces, unchanged.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int arg1, int arg2, Spanned arg3, int arg4, int arg5) {
            if (" ".equals(source.toString()) || source.toString().contentEquals("\n"))
                return "";
            return null;
        }

    };
    /**
     * Filled from the launching intent's "user" bundle in initView.
     */
    UserInfo u = new UserInfo();
    UserInfo httpInfo = new UserInfo();
    /**
     * Created in initView; the handler and the post callbacks call it without a null check, so
     * they rely on initView having run.
     */
    Dialog mypDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_edit);
        initView();
    }

    @Override
    protected String tag() {
        return null;
    }

    /**
     * start function
     */
    void initView() {
        save = (TextView) findViewById(R.id.save);
        save.setOnClickListener(this);
        etv = (EditText) findViewById(R.id.etv);
        etv.setOnFocusChangeListener(this);
        // The space/newline filter is set only on the new-email field; the current-password field
        // accepts any characters.
        etv.setFilters(new InputFilter[]{filter});
        etv.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        eptv = (EditText) findViewById(R.id.eptv);
        eptv.setOnFocusChangeListener(this);
        // The current-password field takes focus first, since it is checked first on save.
        eptv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        eptv.setFocusable(true);
        eptv.setFocusableInTouchMode(true);
        eptv.requestFocus();
        // Opens the soft keyboard for the password field 600 ms after setup, posted through the
        // same handler that processes results.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                InputTools.showKeyboard(eptv);
            }
        }, 600);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        hintText = (TextView) findViewById(R.id.hintText);
        mypDialog = new Dialog(UsrEmailEditActivity.this, R.style.DialogSlideAnim);
        mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
        UiUtils.initProgressDialog(mypDialog, this, R.layout.loading_dialog, mWholeLayout, getString(R.string
                .edit_saving), null, null, null);

        // Requires the launching intent to carry a "user" bundle; if it is missing, b is null and
        // setup throws on the next line.
        Bundle b = getIntent().getBundleExtra("user");
        u.setNick_name(b.getString("nick_name"));
        u.setEmail(b.getString("email"));
        u.setId(b.getString("id"));
        u.setAvatar(b.getString("avatar"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                // Both fields may hold the keyboard, so each is checked and hidden before leaving.
                if (InputTools.isKeyboardActive(etv)) {
                    InputTools.hideKeyboard(etv);
                }
                if (InputTools.isKeyboardActive(eptv)) {
                    InputTools.hideKeyboard(eptv);
                }
                finish();
                break;
            case R.id.save:
                // Checks run in order and the first failure shows its hint and returns: blank
                // password, password unequal to the stored one, blank email, then invalid email
                // format.
                if (eptv.getText().toString() == null || eptv.getText().toString().equals("")) {
                    hintText.setText(String.format(getString(R.string.item_cannot_be_blank),
                            getResources().getString(R.string.change_email_texthint_current_password)));
                    hintText.setVisibility(View.VISIBLE);
                    return;
                } else if (!eptv.getText().toString().equals(UserInfoUtils.getPasswdDatabase())) {
                    hintText.setText(getString(R.string.change_email_err_password_incorrect));
                    hintText.setVisibility(View.VISIBLE);
                    return;
                }
                if (etv.getText().toString() == null || "".equals(etv.getText().toString())) {
                    hintText.setText(getString(R.string.change_email_err_new_email_blank));
                    hintText.setVisibility(View.VISIBLE);
                    return;
                }

                if (!StrUtils.checkEmail(etv.getText().toString())) {
                    hintText.setText(getResources().getString(R.string.change_email_err_invalid_email_address));
                    hintText.setVisibility(View.VISIBLE);
                    return;
                }
                // All checks passed, so any earlier hint is cleared before the request starts.
                hintText.setVisibility(View.GONE);
                if (InputTools.isKeyboardActive(etv)) {
                    InputTools.hideKeyboard(etv);
                }
                if (InputTools.isKeyboardActive(eptv)) {
                    InputTools.hideKeyboard(eptv);
                }
                mypDialog.show();

                // The request runs on a new thread; the field text is read when the thread runs,
                // not at click time.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        setEmail(etv.getText().toString());
                    }

                }).start();
                break;

        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * 使用OKHTTP更新邮件<br>
     * {@link com.selmetro.smarthome.network.http.OkHttpHelper}
     */
    void setEmail(final String newEmail) {
        // Request body holds the new address and the stored password, not the text typed into eptv
        // (they are equal once validation passes).
        JSONObject uInfo = new JSONObject();
        try {
            uInfo.put("email", newEmail);
            uInfo.put("password", UserInfoUtils.getPasswdDatabase());
        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();
        }

        OkHttpHelper.post(StrUtils.CHANGE_EMAIL_URL, uInfo, "changeEmail", new OkHttpHelper.OkPostCallBack() {

            @Override
            public void onPostTimeout(String url) {

            }

            @Override
            public void onPostFailure(IOException e) {
                Log.d(TAG, "IOException:" + e);
                // An IO failure only closes the dialog and logs; no hint is shown.
                mypDialog.dismiss();
            }

            @Override
            public void onPostResponse(String response) {
                Log.d(TAG, "onPostResponse res = [" + response + "]");
                mypDialog.dismiss();
                JSONObject rj = null;
                try {
                    // An unparsable reply becomes MSG_SERVER_ERROR carrying the generic server
                    // message.
                    rj = new JSONObject(response);
                } catch (JSONException e) {
                    Log.d(TAG, "JSONException:" + e);
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = MSG_SERVER_ERROR;
                    msg.obj = getString(R.string.unable_access_server);
                    handler.sendMessage(msg);
                    return;
                }

                if (rj != null) {
                    // optInt yields 0 for a missing or non-numeric res_code, which falls to the
                    // failure branch. Code 1 is success; 401 hands off to app-wide token-expiry
                    // handling, and no message is sent, so the screen stays open.
                    int res_code = rj.optInt("res_code");
                    if (res_code == 1) {
                        Log.d(TAG, "edit user email success");
                        Message msg = new Message();
                        msg.obj = newEmail;
                        msg.what = MSG_CHANGE_EMAIL_SUCCESS;
                        handler.sendMessage(msg);
                    } else if (res_code == 401) {
                        RenveVikAPP.ProcessTokenExpire();
                    } else {
                        Log.d(TAG, "Change user password failed");
                        Message msg = new Message();
                        msg.what = MSG_CHANGE_EMAIL_FAILED;
                        // The server's own "message" text becomes the hint shown by the handler.
                        msg.obj = rj.optString("message");
                        handler.sendMessage(msg);
                    }
                } else {
                    Log.d(TAG, "Change user password failed");
                    Message msg = new Message();
                    msg.what = MSG_CHANGE_EMAIL_FAILED;
                    msg.obj = rj.optString("message");
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onPostNoNetwork(String url) {
                handler.sendEmptyMessage(998);
            }
        });
    }

    /**
     * 更新本地Realm账户邮箱缓存
     *
     * @param newEmail
     */
    void updateCache(String newEmail) {
        // Looks up the UserInfo by the stored uid and expects it to exist. Inside one transaction
        // it sets the email and writes the record back, then updates the stored account.
        // UsrNameEditActivity later reads that account through getAcountDatabase when it builds
        // its request.
        UserInfo tu = RenveVikAPP.mRealm.where(UserInfo.class).equalTo("id", UserInfoUtils.getuidDatabase()).findFirst();
        RenveVikAPP.mRealm.beginTransaction();
        tu.setEmail(newEmail);
        RenveVikAPP.mRealm.copyToRealmOrUpdate(tu);
        RenveVikAPP.mRealm.commitTransaction();
        UserInfoUtils.setAcountDatabase(newEmail);
    }

    @Override
    public void onBackPressed() {
        // Same keyboard cleanup as the back button, for the system back key.
        if (InputTools.isKeyboardActive(eptv)) {
            InputTools.hideKeyboard(eptv);
        }
        if (InputTools.isKeyboardActive(etv)) {
            InputTools.hideKeyboard(etv);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
