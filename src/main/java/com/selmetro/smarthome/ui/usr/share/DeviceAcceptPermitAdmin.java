/*
 * Lets the user edit a nick name and save it to the server. initView fills u from the "user"
 * bundle extra and puts its nick name into the text field. Save checks the length, shows a
 * progress dialog the user cannot cancel, and calls setNickName. setNickName keeps the data it
 * sends in httpInfo and posts it as JSON. On res_code 1 it posts MSG_UPDATE_CACHE, so updateCache
 * writes httpInfo to Realm on the main thread. Every response path, including failure, no network
 * and timeout, closes the dialog.
 */
package com.selmetro.smarthome.ui.usr.share;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAcceptPermitAdmin extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
    public static final String TAG = "config";

    EditText entv;
    LinearLayout back;
    TextView save, hintText;
    /**
     * The only message code; it moves the Realm write out of the HTTP callback and onto the
     * handler's thread.
     */
    public static final int MSG_UPDATE_CACHE = 1;
    /**
     * Created with the activity on the main thread, so updateCache runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_CACHE:
                    updateCache();
                    break;

            }
            super.handleMessage(msg);
        }
    };
    /**
     * u holds the user passed in by the launching screen; httpInfo holds the last data built by
     * setNickName, and updateCache stores it.
     */
    UserInfo u = new UserInfo(), httpInfo = new UserInfo();
    ProgressDialog mypDialog = null;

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

    void initView() {
        save = (TextView) findViewById(R.id.save);
        save.setOnClickListener(this);
        entv = (EditText) findViewById(R.id.entv);
        entv.setOnFocusChangeListener(this);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        hintText = (TextView) findViewById(R.id.hintText);
        initProgressBar(this);
        // The launching intent must carry a "user" bundle; without one, b is null and the next
        // line throws.
        Bundle b = getIntent().getBundleExtra("user");
        u.setNick_name(b.getString("nick_name"));
        u.setEmail(b.getString("email"));
        u.setId(b.getString("id"));
        u.setAvatar(b.getString("avatar"));
        entv.setText(u.getNick_name());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // A name needs at least five characters: "Anna" (4) shows the length hint, and
                // "Annie" (5) is sent.
                if (entv.getText().toString() != null && entv.getText().toString().length() > 4) {
                    hintText.setVisibility(View.GONE);
                    // initProgressBar creates the dialog during initView, so it exists before save
                    // can be clicked.
                    mypDialog.show();
                    setNickName(entv.getText().toString());

                } else {
                    hintText.setText(getResources().getString(R.string.name_edit_hint_length));
                    hintText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
    }

    @Override
    protected void onResume() {

        super.onResume();
    }
    /**
     * Posts the new nick name of the current user to the server.
     *
     * @param nickName
     */
    void setNickName(String nickName) {
        // The request uses the current account's email and id from UserInfoUtils, not those of u.
        // The avatar passed in is sent back unchanged.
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
            // httpInfo is replaced only after all four puts succeed; if one throws a
            // JSONException, updateCache keeps the previous value.
            httpInfo = userInfo;
        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();
        }
        Log.d(TAG, "uInfo:" + uInfo.toString());
        OkHttpHelper.post(StrUtils.GET_USER_INFO_URL, uInfo, "editUserName", new OkHttpHelper.OkPostCallBack() {

            @Override
            public void onPostResponse(String res) {
                Log.d(TAG, "onPostResponse res = [" + res + "]");
                mypDialog.dismiss();
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d(TAG, "JSONException:" + e);
                    e.printStackTrace();
                }

                if (rj != null) {
                    // res_code 1 means success and 401 triggers token-expiry handling. Any other
                    // code shows a failure toast; a body that is not JSON only closes the dialog.
                    int res_code = rj.optInt("res_code");
                    if (res_code == 1) {
                        Log.d(TAG, "edit user nick_name success");
                        // The Realm write is not done here; it is posted to handler and runs on
                        // that handler's thread.
                        handler.sendEmptyMessage(MSG_UPDATE_CACHE);
                    } else if (res_code == 401) {
                        RenveVikAPP.ProcessTokenExpire();
                    } else {
                        ToastUtil.showToast(getString(R.string.firm_update_texthint_failed));
                    }
                }

            }

            @Override
            public void onPostFailure(IOException e) {
                Log.d(TAG, "IOException:" + e);
                mypDialog.dismiss();
            }

            @Override
            public void onPostNoNetwork(String methodname) {
                mypDialog.dismiss();
            }

            @Override
            public void onPostTimeout(String methodname) {
                mypDialog.dismiss();
            }
        });
    }

    void updateCache() {
        // Skips the write when httpInfo has no email, for example when setNickName has never
        // filled it.
        if (httpInfo.getEmail() != null && !"".equals(httpInfo.getEmail())) {
            UserInfo u = new UserInfo(httpInfo);
            RenveVikAPP.mRealm.beginTransaction();
            // copyToRealmOrUpdate inserts the user, or overwrites the stored one that has the same
            // primary key, inside the transaction begun and committed around it.
            RenveVikAPP.mRealm.copyToRealmOrUpdate(u);
            RenveVikAPP.mRealm.commitTransaction();
        }
    }

    void initProgressBar(Context ctx) {
        // Builds the dialog only once; the user cannot cancel it, so only the request callbacks
        // close it.
        if (mypDialog == null) {
            mypDialog = new ProgressDialog(ctx);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Editting...");
            mypDialog.setIndeterminate(false);
            mypDialog.setCancelable(false);
        }
    }
}
