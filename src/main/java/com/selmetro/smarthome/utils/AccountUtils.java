/*
 * Asks the server whether an email address is registered and reports the result to the caller's
 * Handler as message codes. checkEmailAddress builds a GET URL carrying the encoded address and
 * passes it to OkHttpHelper.getSync with a callback. Each callback branch (failure, timeout, no
 * network, parsed reply) turns its outcome into a what code posted to the handler. The one
 * exception is a 401 reply, which calls the app-level token-expiry handling and posts nothing.
 */
package com.selmetro.smarthome.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.network.http.OkHttpHelper;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountUtils {

    /**
     * Receivers should not rely on obj. MSG_SERVER_EXCEPTION carries a String after an unparsable
     * or 500 reply, but arrives empty after a transport failure or timeout.
     */
    public static final int MSG_EMAIL_NOT_EXIST = 41;
    public static final int MSG_VERIFY_EMAIL_OK = 42;
    public static final int MSG_SERVER_EXCEPTION = 43;
    public static final int MSG_INVITATION_SENT = 44;

    static String TAG = "config";
    public static void checkEmailAddress(String email, final Handler handler) {
        String url = StrUtils.REGISTERED_URL + "?email=" + Uri.encode(email);
        // "verifyEmailAddress" is the action string handed back to each callback, and it prefixes
        // the logged response.
        OkHttpHelper.getSync(url, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(final IOException e, String action) {
                handler.sendEmptyMessage(MSG_SERVER_EXCEPTION);
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d(TAG, action + " res:[" + res + "]");

                JSONObject rj = null;
                // A body that is not a JSON object is reported as a server exception, and
                // processing stops there.
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d(TAG, action + " JSONException:" + e);
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = MSG_SERVER_EXCEPTION;
                    msg.obj = "Server occurred an error";
                    handler.sendMessage(msg);
                    return;
                }
                // optInt gives 0 when res_code is absent, so a reply with no res_code, like one
                // with any unlisted code, sends no message to the handler.
                int res_code = rj.optInt("res_code");
                // res_code 1 means the lookup ran; because registered defaults to false, a reply
                // missing that flag is reported as email not exist.
                if (res_code == 1) {
                    boolean ifEmailExist  = rj.optBoolean("registered", false);
                    if (ifEmailExist == false) {
                        Message msg = new Message();
                        msg.what = MSG_EMAIL_NOT_EXIST;
                        msg.obj = "email not exist";
                        handler.sendMessage(msg);
                    } else {
                        handler.sendEmptyMessage(MSG_VERIFY_EMAIL_OK);
                    }
                } else if (res_code == 500) {
                    // Same what code and text as the parse-failure path, but the message is taken
                    // from the handler's message pool.
                    handler.sendMessage(handler.obtainMessage(MSG_SERVER_EXCEPTION, "Server occurred an error"));
                } else if (res_code == 401) {
                    // A 401 leaves the handler without any message, so callers waiting on one get
                    // nothing for this case.
                    RenveVikAPP.ProcessTokenExpire();
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(998);
            }
            @Override
            public void onGetTimeout(String str) {
                handler.sendEmptyMessage(MSG_SERVER_EXCEPTION);
            }
        }, "verifyEmailAddress");
    }


}
