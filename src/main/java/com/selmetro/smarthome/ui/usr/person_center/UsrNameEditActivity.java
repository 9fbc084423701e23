/*
 * Lets the user change their nickname. Setup reads the launching "user" bundle and prefills the
 * field with the current nickname. Save rejects blank names and names longer than 20 characters,
 * shows a progress dialog, and calls setNickName directly on the clicking thread. setNickName
 * posts the avatar, stored email, stored uid and new nickname through OkHttpHelper and keeps the
 * built UserInfo in httpInfo. On res_code 1 the handler writes httpInfo to Realm, toasts success
 * and finishes; other codes toast a failure or hand off to token-expiry handling.
 */
package com.selmetro.smarthome.ui.usr.person_center;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UsrNameEditActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    public static final String TAG = "config";

    LinearLayout back;
    TextView save;
    EditText entv;
    TextView hintText;
    LinearLayout mWholeLayout;

    /**
     * Sent on a successful reply; the handler also takes 998, sent when there is no network.
     */
    public static final int MSG_UPDATE_CACHE = 1;

    /**
     * shows the result of the nickname change request
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_CACHE:
                    // Relies on httpInfo having been set by setNickName before the post.
                    updateCache();
                    ToastUtil.showToast(getString(R.string.bulb_default_light_state_success));
                    finish();
                    break;
                // no network
                case 998:
                    hintText.setVisibility(View.VISIBLE);
                    hintText.setText(getString(R.string.disconnected_from_network));
                    UiUtils.dismissDialog(mypDialog);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Launch data from the intent; only its avatar and nickname are used afterwards.
     */
    UserInfo u = new UserInfo();
    /**
     * Replaced in setNickName by the UserInfo sent to the server and read by updateCache on
     * success.
     */
    UserInfo httpInfo = new UserInfo();
    Dialog mypDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usr_name_edit);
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
        entv = (EditText) findViewById(R.id.entv);
        entv.setOnFocusChangeListener(this);
        entv.setFocusable(true);
        entv.setFocusableInTouchMode(true);
        entv.requestFocus();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                InputTools.showKeyboard(entv);
            }
        }, 600);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        hintText = (TextView) findViewById(R.id.hintText);
        mypDialog = new Dialog(UsrNameEditActivity.this, R.style.DialogSlideAnim);
        mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
        UiUtils.initProgressDialog(mypDialog, this, R.layout.loading_dialog, mWholeLayout, getString(R.string
                .edit_saving), null, null, null);

        Bundle b = getIntent().getBundleExtra("user");
        u.setNick_name(b.getString("nick_name"));
        u.setEmail(b.getString("email"));
        u.setId(b.getString("id"));
        u.setAvatar(b.getString("avatar"));
        // Prefill with the current nickname; onResume moves the cursor to its end.
        entv.setText(u.getNick_name());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                if (InputTools.isKeyboardActive(entv)) {
                    InputTools.hideKeyboard(entv);
                }
                finish();
                break;
            case R.id.save:
                // Blank or all-"empty char" names, as judged by StrUtils.ifStrAllEmptyChar, are
                // rejected first. Then length is checked in UTF-16 chars: a 20-char name passes
                // and a 21-char name shows the length hint.
                if (entv.getText().toString() == null || entv.getText().toString().length() == 0 || StrUtils
                        .ifStrAllEmptyChar(entv.getText().toString())) {
                    hintText.setText(getString(R.string.name_not_empty));
                    hintText.setVisibility(View.VISIBLE);
                    return;
                } else if (entv.getText().toString().length() > 20) {
                    hintText.setText(getResources().getString(R.string.name_edit_hint_length));
                    hintText.setVisibility(View.VISIBLE);
                    return;
                }
                hintText.setVisibility(View.GONE);
                if (InputTools.isKeyboardActive(entv)) {
                    InputTools.hideKeyboard(entv);
                }
                UiUtils.showDialog(mypDialog);
                // Called on the clicking thread, unlike the email screen, which starts its request
                // from a new thread.
                setNickName(entv.getText().toString());
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * 用OKHTTP更新用户昵称 {@link com.selmetro.smarthome.network.http.OkHttpHelper }
     */
    void setNickName(String nickName) {
        // Mixes sources: the avatar comes from the intent bundle, while email and id come from
        // UserInfoUtils' stored values.
        UserInfo userInfo = new UserInfo();
        userInfo.setAvatar(u.getAvatar());
        userInfo.setEmail(UserInfoUtils.getAcountDatabase());
        userInfo.setNick_name(nickName);
        userInfo.setId(UserInfoUtils.getuidDatabase());
        JSONObject uInfo = new JSONObject();
        try {
            uInfo.put("avatar", userInfo.getAvatar());
            uInfo.put("email", userInfo.getEmail());
            uInfo.put("id", userInfo.getId());
            uInfo.put("nick_name", nickName);

            // Reached only if every put succeeds, so a JSONException leaves httpInfo at its
            // earlier value.
            httpInfo = userInfo;
        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();

        }
        Log.d(TAG, "uInfo:" + uInfo.toString());
        OkHttpHelper.post(StrUtils.GET_USER_INFO_URL, uInfo, "editUserName", new OkHttpHelper.OkPostCallBack() {

            @Override
            public void onPostTimeout(String url) {

            }

            @Override
            public void onPostFailure(IOException e) {
                Log.d(TAG, "IOException:" + e);
                UiUtils.dismissDialog(mypDialog);
            }

            @Override
            public void onPostResponse(String response) {
                Log.d(TAG, "onPostResponse res = [" + response + "]");
                // The dialog closes before parsing, so every reply path below leaves it closed.
                UiUtils.dismissDialog(mypDialog);
                JSONObject rj = null;
                try {
                    rj = new JSONObject(response);
                } catch (JSONException e) {
                    Log.d(TAG, "JSONException:" + e);
                    e.printStackTrace();
                }

                // A parse failure leaves rj null and falls to the failure toast.
                if (rj != null) {
                    // A missing res_code reads as 0 and shows the failure toast; 401 goes to
                    // token-expiry handling without a toast.
                    int res_code = rj.optInt("res_code");
                    if (res_code == 1) {
                        Log.d(TAG, "edit user nick_name success");
                        handler.sendEmptyMessage(MSG_UPDATE_CACHE);
                    } else if (res_code == 401) {
                        RenveVikAPP.ProcessTokenExpire();
                    } else {
                        ToastUtil.showToast(getString(R.string.firm_update_texthint_failed));
                    }
                } else {
                    ToastUtil.showToast(getString(R.string.firm_update_texthint_failed));
                }

            }

            @Override
            public void onPostNoNetwork(String url) {
                handler.sendEmptyMessage(998);
            }
        });
    }

    void updateCache() {
        // Skips the Realm write when the sent email is null or empty; for example, with an empty
        // stored account the handler still toasts success and finishes, but the cache keeps the
        // old nickname.
        if (httpInfo.getEmail() != null && !"".equals(httpInfo.getEmail())) {
            // A new UserInfo built from httpInfo is written with copyToRealmOrUpdate inside a
            // transaction.
            UserInfo u = new UserInfo(httpInfo);
            RenveVikAPP.mRealm.beginTransaction();
            RenveVikAPP.mRealm.copyToRealmOrUpdate(u);
            RenveVikAPP.mRealm.commitTransaction();
        }
    }

    @Override
    protected void onResume() {
        // Places the cursor after the prefilled nickname each time the screen resumes.
        entv.setSelection(entv.getText().toString().length());
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the default back handling closes the screen.
        if (InputTools.isKeyboardActive(entv)) {
            InputTools.hideKeyboard(entv);
        }
        super.onBackPressed();
    }
}
