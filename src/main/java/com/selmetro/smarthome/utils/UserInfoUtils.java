/*
 * Keeps account, token, device and prompt values in the "RenveVikSettings" preference group
 * through SpHelper, and calls the account backend for login, user settings, terms and policy links
 * and account deletion. Many keys get the stored user id from getuidDatabase as a prefix, so the
 * user id must be saved before those per-user values are read or written. Network methods report
 * back either as Handler messages with the MSG_ constants and a few raw what values, or through
 * small callback interfaces; in most of them a res_code of 401 goes to a token-expiry routine
 * instead of a failure report. Successful responses also write into the shared Realm instance on
 * RenveVikAPP, such as the user's timezone and login tokens, inside explicit write transactions.
 */
package com.selmetro.smarthome.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.renvevik.lib_tuya.account.LibTuyaLoginCallback;
import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.galnolor.tuya.LibTuyaSdk;
import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.model.RenveVikUserInfo;
import com.selmetro.smarthome.model.TermsPrivacyClass;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.mvp.activity.FeedbackActivity;
import com.selmetro.smarthome.mvp.activity.WebViewActivity;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.request.SavePushTokenRequestBody;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoUtils {
    public static final String CONFIGURE_NETWORK_TIME_STR = "ConfigureDeviceNetworkTimerStr";
    static final String TAG = "user_info";
    public static final String KEY_TUYA_DEFAULT_HOME_ID = "default_home_id";
    /**
     * If this array is passed to loginOptions, index 0 must stay "access_token", because
     * loginOptions also copies the value at index 0 into OkHttpHelper.atoken.
     */
    public static String[] arrtStringArray = {"access_token", "email", "expires_in", "user_id", "refresh_token"};
    private static final String KEY_SHOW_CONTROL_GUIDE = "showControlGuide";
    private static final String KEY_SHOW_TURN_ON_PROMPT = "showTurnOnPrompt";


    /**
     * what values sent to the Handlers given to setUserSettings, getUserSettings,
     * requestTemsPolicyOfRenveVik and deleteAccount; receivers tell outcomes apart only by these
     * numbers, so they must stay distinct from each other and from the raw values 11 to 14 and 998
     * that other methods here send.
     */
    public static final int MSG_SET_USER_SETTINGS_SUCCESS = 270;
    public static final int MSG_SET_USER_SETTINGS_FAILED = 271;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS = 55;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_ERROR = 56;
    public static final int MSG_GET_USER_SETTING_FROM_SERVER_FAILED = 57;
    public static final int MSG_REQUEST_TERMS_POLICY_SUCCESS = 383;
    public static final int MSG_REQUEST_TERMS_POLICY_FAILED = 384;
    public static final int MSG_DELETE_USER_FAILED = 598;
    public static final int MSG_DELETE_USER_SUCCESS = 599;
    public static boolean ifTuyaLogged = false;

    /**
     * The accessors from here to getHomeIdDatabase and the device, product and policy ones below
     * use fixed keys with no user prefix, so every account on the device shares one value for
     * each.
     */
    public static String getAcountDatabase() {
        return SpHelper.getSettingValue("RenveVikSettings", "email");
    }

    public static void setAcountDatabase(String newUser) {
        SpHelper.setSettingValue("RenveVikSettings", "email", newUser);
    }

    public static String getPasswdDatabase() {
        return SpHelper.getSettingValue("RenveVikSettings", "passwd");
    }

    public static void setPasswdDatabase(String passwd) {
        SpHelper.setSettingValue("RenveVikSettings", "passwd", passwd);
    }

    public static String getCurrenTokenDatabase() {
        return SpHelper.getSettingValue("RenveVikSettings", "access_token");
    }

    public static void setCurrenTokenDatabase(String newToken) {
        SpHelper.setSettingValue("RenveVikSettings", "access_token", newToken);
    }

    public static String getRefreshTokenDatabase() {
        return SpHelper.getSettingValue("RenveVikSettings", "refresh_token");
    }

    public static void setRefreshTokenDatabase(String newRefreshToken) {
        SpHelper.setSettingValue("RenveVikSettings", "refresh_token", newRefreshToken);
    }

    public static String getuidDatabase() {
        return SpHelper.getSettingValue("RenveVikSettings", "user_id");
    }

    public static void setuidDatabase(String uid) {
        SpHelper.setSettingValue("RenveVikSettings", "user_id", uid);
    }

    public static String getExpireDatabase() {
        return SpHelper.getSettingValue("RenveVikSettings", "expires_in");
    }

    public static void setExpireDatabase(String expire) {
        SpHelper.setSettingValue("RenveVikSettings", "expires_in", expire);
    }

    public static void setHomeIdDatabase(String home_id) {
        SpHelper.setSettingValue("RenveVikSettings", "home_id", home_id);
    }

    public static String getHomeIdDatabase() {
        return SpHelper.getSettingValue("RenveVikSettings", "home_id");
    }

    public static void setIfSaveSsid(boolean needSave) {
        SpHelper.setSettingBooleanValue("RenveVikSettings", "if_save_ssid", needSave);
    }

    public static boolean getIfSaveSsid() {
        return SpHelper.getSettingBooleanValue("RenveVikSettings", "if_save_ssid");
    }

    public static String getApPrefix() {
        return SpHelper.getSettingValue("RenveVikSettings", "ap_prefix");
    }

    public static void setApPrefix(String apPrefix) {
        SpHelper.setSettingValue("RenveVikSettings", "ap_prefix", apPrefix);
    }

    /**
     * setProductCode and setCurrentDeviceProductCode both use the "product_code" key, so a write
     * through either replaces the value seen by both getters.
     */
    public static String getProductCode() {
        return SpHelper.getSettingValue("RenveVikSettings", "product_code");
    }

    public static void setProductCode(String apPrefix) {
        SpHelper.setSettingValue("RenveVikSettings", "product_code", apPrefix);
    }

    /**
     * Key is user id, product code, device id and the StrUtils constant joined by "_"; for example
     * user "42", product "T1" and device "d7" give "42_T1_d7_" followed by
     * USER_PLUG_ELECTRIC_PRICE, so each user gets a separate price for each device.
     */
    public static String getPlugElectricityPrice(String productCode, String deviceId) {
        return SpHelper.getSettingValue("RenveVikSettings", getuidDatabase() + "_" + productCode + "_" + deviceId + "_" + StrUtils.USER_PLUG_ELECTRIC_PRICE);
    }

    public static void setPlugElectricityPrice(String productCode, String deviceId, String price) {
        SpHelper.setSettingValue("RenveVikSettings", getuidDatabase() + "_" + productCode + "_" + deviceId + "_" + StrUtils.USER_PLUG_ELECTRIC_PRICE, price);
    }

    public static String getPlugIfShowFirstGuide() {
        return SpHelper.getSettingValue("RenveVikSettings", getuidDatabase() + "_" + StrUtils.USER_PLUG_IF_SHOW_FIRST_GUIDE);
    }

    public static void setPlugIfShowFirstGuide(String ifShowFirstGuide) {
        SpHelper.setSettingValue("RenveVikSettings", getuidDatabase() + "_" + StrUtils.USER_PLUG_IF_SHOW_FIRST_GUIDE, ifShowFirstGuide);
    }

    /**
     * Boolean flag per user and product code; its key matches the one written by
     * setHaveShownControlGuide only while the same user id is stored.
     */
    public static boolean haveShownControlGuide(String productCode) {
        return SpHelper.getSettingBooleanValue("RenveVikSettings", getuidDatabase() + "_" + productCode + "_" + KEY_SHOW_CONTROL_GUIDE);
    }


    /**
     * Uses the same user and product prefix as the control-guide flag but a different suffix, so
     * the two prompts are tracked separately for each product.
     */
    public static void setHaveShownTurnOnPrompt(String productCode, boolean shown) {
        SpHelper.setSettingBooleanValue("RenveVikSettings", getuidDatabase() + "_" + productCode + "_" + KEY_SHOW_TURN_ON_PROMPT, shown);
    }

    public static boolean haveShownTrunOnPrompt(String productCode) {
        return SpHelper.getSettingBooleanValue("RenveVikSettings", getuidDatabase() + "_" + productCode + "_" + KEY_SHOW_TURN_ON_PROMPT);
    }

    public static void setHaveShownControlGuide(String productCode, boolean shown) {
        SpHelper.setSettingBooleanValue("RenveVikSettings", getuidDatabase() + "_" + productCode + "_" + KEY_SHOW_CONTROL_GUIDE, shown);
    }

    /**
     * Prefixes the key with the stored user id and "_", so getNormalSetting("un_subscribe_flag")
     * for user "42" reads "42_un_subscribe_flag"; most per-user values in this class go through
     * this pair of methods.
     */
    public static String getNormalSetting(String key) {
        return SpHelper.getSettingValue("RenveVikSettings", getuidDatabase() + "_" + key);
    }

    public static void setNormalSetting(String key, String value) {
        SpHelper.setSettingValue("RenveVikSettings", getuidDatabase() + "_" + key, value);
    }

    public static void setCurrentDeviceId(String deviceId) {
        SpHelper.setSettingValue("RenveVikSettings", "device_id", deviceId);
    }

    public static String getCurrentDeviceId() {
        return SpHelper.getSettingValue("RenveVikSettings", "device_id");
    }


    public static void setCurrentDeviceProductCode(String deviceId) {
        SpHelper.setSettingValue("RenveVikSettings", "product_code", deviceId);
    }

    public static String getCurrentDeviceProductCode() {
        return SpHelper.getSettingValue("RenveVikSettings", "product_code");
    }

    /**
     * The last policy time the server sent; requestTemsPolicyOfRenveVik sends it back as last_time
     * on the next request.
     */
    public static String getIfPolicyNeedUpdateTime() {
        return SpHelper.getSettingValue("RenveVikSettings", "data_policy_time");
    }

    public static void setIfPolicyNeedUpdateTime(String updateTime) {
        SpHelper.setSettingValue("RenveVikSettings", "data_policy_time", updateTime);
    }

    public static String getIfPolicyNeedUpdate() {
        return SpHelper.getSettingValue("RenveVikSettings", "data_policy_updated");
    }

    /**
     * requestTemsPolicyOfRenveVik writes this key last with "true" or "false", so after a
     * successful policy request that is what it holds.
     */
    public static void setIfPolicyNeedUpdate(String ifPolicyNeedUpdate) {
        SpHelper.setSettingValue("RenveVikSettings", "data_policy_updated", "" + ifPolicyNeedUpdate);
    }

    /**
     * Fetches the user settings and reports only through Handler messages. A successful answer
     * stores the unsubscribe flag and default home id as per-user settings and copies the locale
     * timezone into the current user's Realm record before
     * MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS is sent. A 401 reaches
     * RenveVikAPP.ProcessTokenExpire and the Handler gets no message, so callers that wait for a
     * reply must not depend on one arriving in that case.
     */
    public static void getUserSettings(final Handler handler) {
        OkHttpHelper.getSync(StrUtils.USER_SETTINGS_URL, new OkHttpHelper.OkGetCallBack() {

            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d(TAG, action + " failed:" + e);
                handler.sendEmptyMessage(MSG_GET_USER_SETTING_FROM_SERVER_FAILED);
            }

            @Override
            public void onGetTimeout(String tag) {
                handler.sendEmptyMessage(MSG_GET_USER_SETTING_FROM_SERVER_FAILED);
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d(TAG, action + " getUserSettings res = [" + res + "]");
                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d(TAG, "server occurred an error");
                    e.printStackTrace();
                    // A body that is not JSON yields two messages in this order, ERROR and then
                    // FAILED, so the Handler must cope with receiving both.
                    handler.sendEmptyMessage(MSG_GET_USER_SETTING_FROM_SERVER_ERROR);
                    handler.sendEmptyMessage(MSG_GET_USER_SETTING_FROM_SERVER_FAILED);
                    return;
                }
                int code = rj.optInt("res_code");

                if (code == 1) {
                    try {

                        // With no "setting" object optJSONObject returns null and this chained
                        // call throws NullPointerException, which the catch below turns into a
                        // FAILED message; a missing "locale" fails on the next check before
                        // anything is stored.
                        JSONObject tj = rj.optJSONObject("setting").optJSONObject("locale");
                        if (tj == null) {
                            handler.sendEmptyMessage(MSG_GET_USER_SETTING_FROM_SERVER_FAILED);
                            return;
                        }
                        JSONObject sj = rj.optJSONObject("setting");
                        if (sj != null) {
                            // Stored as the text "true" or "false" under the user-scoped key;
                            // org.json's optBoolean gives false when the field is missing.
                            setNormalSetting("un_subscribe_flag", sj.optBoolean("un_subscribe_flag") ? "true" : "false");
                        }
                        // Walks setting.home_setting.tuya_home; if either level is missing the
                        // saved default home id is left as it was.
                        JSONObject tuj = (sj != null && sj.optJSONObject("home_setting") != null)
                                ? sj.optJSONObject("home_setting").optJSONObject("tuya_home") : null;
                        if(tuj != null){
                            // optString returns "" for a missing field, so an object without
                            // tuya_home_id stores an empty home id, and processTuyaInit then does
                            // nothing.
                            String tuyaHomeId = tuj.optString("tuya_home_id");
                            setNormalSetting(KEY_TUYA_DEFAULT_HOME_ID, tuyaHomeId);
                        }
                        // The record is looked up by the stored user id; when there is no match
                        // the timezone is not saved, yet SUCCESS is still sent.
                        RenveVikUserInfo u = RenveVikAPP.mRealm.where(RenveVikUserInfo.class)
                                .equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();

                        if (u != null) {
                            // Realm allows changes only inside a write transaction, so setTimezone
                            // must stay between beginTransaction and commitTransaction.
                            RenveVikAPP.mRealm.beginTransaction();
                            u.setTimezone(tj.optString("timezone"));
                            RenveVikAPP.mRealm.copyToRealmOrUpdate(u);
                            RenveVikAPP.mRealm.commitTransaction();
                        }
                        handler.sendEmptyMessage(MSG_GET_USER_SETTING_FROM_SERVER_SUCCESS);
                    } catch (NullPointerException e) {
                        handler.sendEmptyMessage(MSG_GET_USER_SETTING_FROM_SERVER_FAILED);
                    }

                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    handler.sendEmptyMessage(MSG_GET_USER_SETTING_FROM_SERVER_FAILED);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                // Raw value 998 is sent for the no-network case, the same value loginRequest and
                // setUserSettings use.
                handler.sendEmptyMessage(998);
            }
        }, "getUserSettings");

    }

    /**
     * Returns whatever OkHttpHelper.get gives for the settings URL, with no JSON parsing, res_code
     * check or local storing.
     */
    public static String getUserSettingsSync() {
        return OkHttpHelper.get(StrUtils.USER_SETTINGS_URL);
    }

    /**
     * hasTuyaId is true only when the server's tuya_home_id is non-empty.
     */
    public interface IGetUserSettingCallback {
        void onGetUserSettingsSuccess(boolean hasTuyaId);

        void onGetUserSettingFailed();
    }

    /**
     * Callback form of getUserSettings with stricter rules: success is reported only when
     * setting.home_setting.tuya_home exists, and a missing home_setting or tuya_home is reported
     * as failure. Every call on the callback checks for null, so null is an accepted argument that
     * still saves the settings. A 401 calls ProcessTokenExpire and neither callback method runs.
     */
    public static void getUserSettingsWithCallback(IGetUserSettingCallback callback) {
        OkHttpHelper.getSync(StrUtils.USER_SETTINGS_URL, new OkHttpHelper.OkGetCallBack() {

            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d(TAG, action + " failed:" + e);
                if (callback != null) {
                    callback.onGetUserSettingFailed();
                }
            }

            @Override
            public void onGetTimeout(String tag) {
                if (callback != null) {
                    callback.onGetUserSettingFailed();
                }
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d(TAG, action + " getUserSettings res = [" + res + "]");
                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d(TAG, "server occurred an error");
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onGetUserSettingFailed();
                    }
                    return;
                }
                int code = rj.optInt("res_code");

                if (code == 1) {
                    try {

                        JSONObject tj = rj.optJSONObject("setting").optJSONObject("locale");
                        if (tj == null) {
                            if (callback != null) {
                                callback.onGetUserSettingFailed();
                            }
                            return;
                        }
                        JSONObject sj = rj.optJSONObject("setting");
                        if (sj != null) {
                            setNormalSetting("un_subscribe_flag", sj.optBoolean("un_subscribe_flag") ? "true" : "false");
                            JSONObject tuj = sj.optJSONObject("home_setting");
                            if (tuj != null) {
                                JSONObject dtuj = tuj.optJSONObject("tuya_home");
                                if (dtuj != null) {
                                    String tuyaHomeId = dtuj.optString("tuya_home_id");
                                    Log.d(TAG, "tuya_home_id = " + tuyaHomeId);
                                    setNormalSetting(KEY_TUYA_DEFAULT_HOME_ID, tuyaHomeId);
                                    Log.d(TAG, "getNormalSetting = " + getNormalSetting(KEY_TUYA_DEFAULT_HOME_ID));
                                    if (callback != null) {
                                        // An empty home id still counts as success; for example
                                        // tuya_home_id "" gives onGetUserSettingsSuccess(false),
                                        // while "123" gives true.
                                        callback.onGetUserSettingsSuccess(!TextUtils.isEmpty(tuyaHomeId));
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onGetUserSettingFailed();
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onGetUserSettingFailed();
                                }
                            }
                        }
                        // Runs after the callback has already been called on this thread, so code
                        // inside the callback that reads getTimezone still sees the old timezone;
                        // the timezone is also saved when failure was reported for a missing
                        // home_setting.
                        RenveVikUserInfo u = RenveVikAPP.mRealm.where(RenveVikUserInfo.class)
                                .equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();

                        if (u != null) {
                            RenveVikAPP.mRealm.beginTransaction();
                            u.setTimezone(tj.optString("timezone"));
                            RenveVikAPP.mRealm.copyToRealmOrUpdate(u);
                            RenveVikAPP.mRealm.commitTransaction();
                        }
                    } catch (NullPointerException e) {
                        if (callback != null) {
                            callback.onGetUserSettingFailed();
                        }
                    }

                } else if (code == 401) {
                    // No callback method is called for a 401.
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    if (callback != null) {
                        callback.onGetUserSettingFailed();
                    }
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                if (callback != null) {
                    callback.onGetUserSettingFailed();
                }
            }
        }, "getUserSettings");

    }

    /**
     * 登录请求.
     */
    public static void loginRequest(final Context context, EditText acountTv, EditText passwordTv, final Handler handler, final Dialog mypDialog) throws JSONException {
        // Text is taken from the fields exactly as typed, with no trimming or empty check, so
        // empty fields still produce a request.
        String acount = acountTv.getText().toString();
        String passwd = passwordTv.getText().toString();
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("client_id", StrUtils.getAppClientId());
        jsonObject.put("client_Secret", StrUtils.getAppClientSecret());
        jsonObject.put("email", acount);
        jsonObject.put("password", passwd);

        // Outcomes reach the Handler as raw what values: 12 with the whole response JSONObject on
        // res_code 1, 11 with the server's message on other codes, 13 for transport or parse
        // failure, 14 for timeout, and 998 with no network. The dialog is dismissed only in the 13
        // and 14 cases, so the caller has to close it for the others.
        OkHttpHelper.post(StrUtils.LOGIN_URL,
                RenveVikAPP.getPostSystemKeys(), RenveVikAPP.getPostSystemParameters(),
                jsonObject, "login", new OkHttpHelper.OkPostCallBack() {
                    @Override
                    public void onPostFailure(IOException e) {
                        Log.d(TAG, "Login failed" + e);
                        if (mypDialog != null && mypDialog.isShowing()) {
                            mypDialog.dismiss();
                        }
                        Message msg = new Message();
                        msg.what = 13;
                        // Uses the application context for the string, while the timeout branch
                        // below uses the context passed in.
                        msg.obj = RenveVikAPP.context().getString(R.string.unable_access_server);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onPostTimeout(String tag) {
                        Log.d(TAG, tag + " timeout!!!");
                        if (mypDialog != null && mypDialog.isShowing()) {
                            mypDialog.dismiss();
                        }
                        Message msg = new Message();
                        msg.what = 14;
                        msg.obj = context.getString(R.string.network_error);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onPostResponse(String res) {
                        Log.d(TAG, "onPostResponse...");
                        JSONObject result;
                        try {
                            result = new JSONObject(res);
                        } catch (JSONException e) {
                            Log.d(TAG, "JSONException:" + e);
                            e.printStackTrace();
                            if (mypDialog != null && mypDialog.isShowing()) {
                                mypDialog.dismiss();
                            }
                            Message msg = new Message();
                            msg.what = 13;
                            msg.obj = RenveVikAPP.context().getString(R.string.unable_access_server);
                            handler.sendMessage(msg);
                            return;
                        }
                        int resCode = result.optInt("res_code");
                        Log.d(TAG, "res_code = " + resCode);

                        if (1 == resCode) {
                            Log.d(TAG, "Login success!!!");
                            Message msg = new Message();
                            msg.what = 12;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        } else if (401 == resCode) {
                            // For a 401 the token expiry goes through AppManager rather than
                            // RenveVikAPP, and the Handler gets no message.
                            AppManager.getAppManager().processTokenExpire();
                        } else {
                            String message = result.optString("message");
                            Message msg = new Message();
                            msg.what = 11;
                            msg.obj = message;


                            Log.d(TAG, "Sent message MSG_RESPONE_LOGIN_EXCEPTION");
                            handler.sendMessage(msg);
                        }

                    }

                    @Override
                    public void onPostNoNetwork(String action) {
                        handler.sendEmptyMessage(998);
                    }
                });

    }

    /**
     * Copies the listed login fields into app access attributes and then mirrors the tokens into
     * the current user's Realm record. The record is looked up by the user id stored before this
     * call; only when none matches is a new record made with the user_id from info, so an existing
     * record keeps its own user_id.
     */
    public static void loginOptions(Context context, JSONObject info, String[] arrtStringArray) {
        for (int i = 0; i < arrtStringArray.length; i++) {
            String attr = info.optString(arrtStringArray[i]);
            // Missing or empty fields are skipped, so a value saved earlier under that attribute
            // stays; the Realm record below is written with "" instead.
            if (attr == null || "".equals(attr)) {
                continue;
            }
            StrUtils.setAppAccessAttr(context, arrtStringArray[i], attr);
            // Only position 0 also updates OkHttpHelper.atoken, which with the default array is
            // the access token.
            if (i == 0) {
                OkHttpHelper.atoken = attr;
            }
        }

        long curLoginTime = System.currentTimeMillis();
        Log.d(TAG, "curLoginTime:" + curLoginTime);

        // The query and all field writes run in one write transaction, which the commit closes;
        // the record must be changed only between begin and commit.
        RenveVikAPP.mRealm.beginTransaction();
        RenveVikUserInfo in = RenveVikAPP.mRealm.where(RenveVikUserInfo.class)
                .equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();
        if (in == null) {
            in = new RenveVikUserInfo();
            in.setUser_id(info.optString("user_id"));
        }
        in.setEmail(info.optString("email"));
        in.setExpires_in(info.optString("expires_in"));
        in.setAccess_token(info.optString("access_token"));
        in.setRefresh_token(info.optString("refresh_token"));
        in.setLast_login_time(info.optString("last_login_time"));

        RenveVikAPP.mRealm.copyToRealmOrUpdate(in);
        RenveVikAPP.mRealm.commitTransaction();

        // Saves the device's own login time in milliseconds, while the Realm record above keeps
        // the last_login_time the server sent.
        StrUtils.setAppAccessAttr(context, "last_login_time", String.valueOf(curLoginTime));

    }

    /**
     * 发送token到服务器.
     */
    public static void sendFcmTokenToServer(final OnResponseListener listener) {
        // Runs only while the sentTokenToServer flag in the token group is false; this method
        // reads that flag but never sets it.
        if (!SpHelper.getSettingBooleanValue("eufy_sp_token", "sentTokenToServer")) {
            BaseModel model = new BaseModel();
            SavePushTokenRequestBody requestBody = new SavePushTokenRequestBody();
            String tmpToken = FirebaseInstanceId.getInstance().getToken();
            Log.d("fcm", "getToken = [" + tmpToken + "]");
            // The fetched token is saved first and the request body then reads it back from
            // storage, so the stored value and the one sent always match.
            SpHelper.setSettingValue("eufy_sp_token", "token", tmpToken);
            requestBody.push_token = SpHelper.getSettingValue("eufy_sp_token", "token");
            requestBody.os_version = SystemVersionUtil.getSystemVersion();
            model.request(1, ConstantsUtil.URL_SAVE_PUSH_TOKEN, JsonUtil.toJson(requestBody), listener, 1);
        }
    }

    /**
     * os[0] must be a Boolean: it is cast and unboxed, so an empty array, a null or another type
     * throws before any request is made. On res_code 1 the Handler gets
     * MSG_SET_USER_SETTINGS_SUCCESS with the server's un_subscribe_flag as obj, or true when the
     * reply has no setting object; other failures send MSG_SET_USER_SETTINGS_FAILED with
     * "setUserSettings" as obj. Unlike getUserSettings, the flag is not stored locally.
     */
    public static void setUserSettings(Object[] os, final Handler handler) {
        final JSONObject sj = new JSONObject();
        try {
            // A JSONException here is only logged, and the request below is still sent with
            // whatever sj holds.
            sj.put("un_subscribe_flag", (boolean) os[0]);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d(TAG, "setUserSettings failed = " + e);
        }

        Log.d(TAG, "sj = " + sj);

        OkHttpHelper.post(StrUtils.USER_SETTINGS_URL,
                sj, "setUserSettings",
                new OkHttpHelper.OkPostCallBack() {
                    @Override
                    public void onPostFailure(IOException e) {
                        GroupUtils.sendHandlerMsg(handler, "setUserSettings",
                                MSG_SET_USER_SETTINGS_FAILED);
                    }

                    @Override
                    public void onPostTimeout(String tag) {
                        GroupUtils.sendHandlerMsg(handler, "setUserSettings",
                                MSG_SET_USER_SETTINGS_FAILED);
                    }

                    @Override
                    public void onPostResponse(String res) {
                        Log.d(TAG, "setUserSettings res = " + res);
                        JSONObject rj;
                        try {
                            rj = new JSONObject(res);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            GroupUtils.sendHandlerMsg(handler, "setUserSettings",
                                    MSG_SET_USER_SETTINGS_FAILED);
                            return;
                        }
                        int code = rj.optInt("res_code");

                        if (code == 1) {
                            // This sj is the response's setting object, a different variable from
                            // the request body above.
                            JSONObject sj = rj.optJSONObject("setting");
                            if (sj != null) {
                                GroupUtils.sendHandlerMsg(handler, sj.optBoolean("un_subscribe_flag"),
                                        MSG_SET_USER_SETTINGS_SUCCESS);
                            } else {
                                GroupUtils.sendHandlerMsg(handler, true,
                                        MSG_SET_USER_SETTINGS_SUCCESS);
                            }

                        } else if (code == 401) {
                            // A 401 sends no message to the Handler.
                            RenveVikAPP.ProcessTokenExpire();
                        } else {
                            GroupUtils.sendHandlerMsg(handler, "setUserSettings",
                                    MSG_SET_USER_SETTINGS_FAILED);
                        }
                    }

                    @Override
                    public void onPostNoNetwork(String action) {
                        GroupUtils.sendHandlerMsg(handler, "setUserSettings",
                                998);
                    }
                });

    }


    /**
     * Asks for the terms, privacy and data-policy links, sending the stored data_policy_time as
     * last_time, or 0 when none is stored, for example "?last_time=0" on first use. Only when
     * termsPrivacyClass is non-null does a successful answer fill it in and store the policy time
     * and update flag; SUCCESS is sent either way, with termsPrivacyClass (possibly null) as obj.
     * A 401 produces no message and no token-expiry call.
     */
    public static void requestTemsPolicyOfRenveVik(final Handler handler, final TermsPrivacyClass termsPrivacyClass, final int type) {
        String ifPolicyNeedUpdateTime = getIfPolicyNeedUpdateTime();
        OkHttpHelper.getSync(StrUtils.URL_GET_TERMS_POLICY + "?last_time="
                + (TextUtils.isEmpty(ifPolicyNeedUpdateTime) ? 0 : ifPolicyNeedUpdateTime), new OkHttpHelper.OkGetCallBack() {

            @Override
            public void onGetFailure(IOException e, String action) {
                GroupUtils.sendHandlerMsg(handler, action, MSG_REQUEST_TERMS_POLICY_FAILED);
            }

            @Override
            public void onGetTimeout(String tag) {
                GroupUtils.sendHandlerMsg(handler, tag, MSG_REQUEST_TERMS_POLICY_FAILED);
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d(TAG, action + " res = " + res);
                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, action, MSG_REQUEST_TERMS_POLICY_FAILED);
                    return;
                }
                int code = rj.optInt("res_code");

                if (code == 1) {
                    if (termsPrivacyClass != null) {
                        termsPrivacyClass.setTermsOfServiceUrl(rj.optString("terms_url"));
                        termsPrivacyClass.setPrivacyOfPolicyUrl(rj.optString("privacy_url"));
                        termsPrivacyClass.setDataPolicyUrl(rj.optString("data_policy_url"));
                        setIfPolicyNeedUpdateTime(rj.optString("data_policy_time"));
                        // This raw write is replaced on the next line by "" plus optBoolean, so
                        // the stored result is "true" or "false"; org.json also reads the string
                        // "true" as true, and a missing field gives "false".
                        SpHelper.setSettingValue("RenveVikSettings", "data_policy_updated", rj.optString("data_policy_updated"));
                        setIfPolicyNeedUpdate("" + rj.optBoolean("data_policy_updated"));
                        termsPrivacyClass.setType(type);
                    }
                    GroupUtils.sendHandlerMsg(handler, termsPrivacyClass, MSG_REQUEST_TERMS_POLICY_SUCCESS);
                } else if (code != 401) {
                    GroupUtils.sendHandlerMsg(handler, action, MSG_REQUEST_TERMS_POLICY_FAILED);
                }

            }

            @Override
            public void onGetNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, action, MSG_REQUEST_TERMS_POLICY_FAILED);
            }
        }, "requestTemsPolicyOfRenveVik");

    }

    /**
     * onSaveUserSettingSuccess receives the home id that was sent in the request, not a value read
     * back from the server.
     */
    public interface ISaveUserSettingCallback {
        void onSaveUserSettingSuccess(String tuya_id);

        void onSaveUserSettingFailed();
    }

    /**
     * Posts {"home_setting":{"tuya_home":{"tuya_home_id":…,"tuya_region_code":…}},"user_id":…} to
     * the user-settings URL. The body is built as nested HashMaps, turned into text with fastjson
     * and parsed again into the org.json object that OkHttpHelper.post takes. Success requires
     * only res_code 1 in the reply parsed with fastjson into UserSettingBody; 401 has no special
     * handling here and counts as failure.
     */
    public static void saveUserSettings(String tuyaHomeId, String tuyaRegionCode, ISaveUserSettingCallback callback) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> homeSettingMap = new HashMap<>();
        Map<String, Object> tuyaMap = new HashMap<>();
        tuyaMap.put("tuya_home_id", tuyaHomeId);
        tuyaMap.put("tuya_region_code", tuyaRegionCode);
        homeSettingMap.put("tuya_home", tuyaMap);
        map.put("home_setting", homeSettingMap);
        map.put("user_id", getuidDatabase());
        String sjString = com.alibaba.fastjson.JSONObject.toJSONString(map);
        Log.d("cshare", "saveUserSettings map = " + com.alibaba.fastjson.JSONObject.toJSONString(map));
        JSONObject sj = null;
        try {
            sj = new JSONObject(sjString);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("cshare", "saveUserSettings failed:" + e);
            if (callback != null) {
                callback.onSaveUserSettingFailed();
                return;
            }
        }

        OkHttpHelper.post(StrUtils.USER_SETTINGS_URL, sj, "saveUserSettings", new OkHttpHelper.OkPostCallBack() {
            @Override
            public void onPostFailure(IOException e) {
                if (callback != null) {
                    callback.onSaveUserSettingFailed();
                }
            }

            @Override
            public void onPostTimeout(String tag) {
                if (callback != null) {
                    callback.onSaveUserSettingFailed();
                }
            }

            @Override
            public void onPostResponse(String res) {
                Log.d("cshare", "saveUserSettings res = " + res);
                UserSettingBody saveUserSettingBean = JSON.parseObject(res, UserSettingBody.class);
                if (saveUserSettingBean != null) {
                    if (saveUserSettingBean.getRes_code() == 1) {
                        if (callback != null) {
                            callback.onSaveUserSettingSuccess(tuyaHomeId);
                        }
                    } else {
                        if (callback != null) {
                            callback.onSaveUserSettingFailed();
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onSaveUserSettingFailed();
                    }
                }
            }

            @Override
            public void onPostNoNetwork(String action) {
                if (callback != null) {
                    callback.onSaveUserSettingFailed();
                }
            }
        });
    }

    /**
     * Both read the JVM default Locale, which follows the device setting unless the app changes
     * it.
     */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The result comes from the Calendar's current time in milliseconds divided by 1000 and cast
     * to int; epoch seconds are the same in every zone, so 1700000000123 ms gives 1700000000
     * whatever zone is passed.
     */
    public static int getCurrentTimeStampByTimeZone(String timezone) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone(TextUtils.isEmpty(timezone) ? TimeZone.getDefault().getID() : timezone));
        return (int) (calendar.getTime().getTime() / 1000);
    }

    /**
     * Uses the timezone stored on the current user's Realm record, falling back to the device's
     * default zone id when there is no record or the stored value is empty.
     */
    public static String getTimezone() {
        RenveVikUserInfo user = RenveVikAPP.mRealm.where(RenveVikUserInfo.class).equalTo("user_id", getuidDatabase()).findFirst();
        return user == null ? TimeZone.getDefault().getID() : (TextUtils.isEmpty(user.getTimezone()) ? TimeZone.getDefault().getID() : user.getTimezone());
    }

    /**
     * Formats a millisecond time as 14 digits, year to seconds with a 24-hour clock, in the
     * device's default zone.
     */
    public static String getTimerStr(long timerAdd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date(timerAdd));

    }

    /**
     * Opens WebViewActivity on the live-chat URL. When an account email is stored, "&enterurl=" is
     * added with email, user id, device model, OS version and app version joined by "#" and
     * URL-encoded, so email "E" and id "42" begin "E%2342%23". Any exception while building this,
     * including a missing UserInfo record or package lookup failure, is caught and the URL without
     * the suffix is opened.
     */
    public static void gotoChat(Activity context) {
        Intent intent = new Intent(context.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("titleId", R.string.me_item_chat);
        String liveChatUrl = context.getString(R.string.live_chat_url);
        String email = getAcountDatabase();
        UserInfo userInfo = RenveVikAPP.mRealm.where(UserInfo.class).equalTo("id", getuidDatabase()).findFirst();
        if (!TextUtils.isEmpty(email)) {
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                StringBuilder sb = new StringBuilder();
                sb.append(email).append("#").append(userInfo.getId()).append("#").
                        append(SystemVersionUtil.getSystemModel()).append("#").
                        append(SystemVersionUtil.getSystemVersion()).append("#").
                        append(info.versionName);
                liveChatUrl += "&enterurl=" + URLEncoder.encode(sb.toString(), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        Log.d("UserInfoUtils", "liveChatUrl = " + liveChatUrl);
        intent.putExtra("url", liveChatUrl);
        context.startActivity(intent);
    }

    /**
     * ifMeEnter is always false from here; the other extras pass the device that feedback is about
     * and whether it comes from a failed configuration.
     */
    public static void gotoFeedBack(AppCompatActivity context, String code, String deviceId, String deviceName, boolean isConfigFailed) {
        Intent intent = new Intent(context.getApplicationContext(), FeedbackActivity.class)
                .putExtra("ifMeEnter", false);
        intent.putExtra("product_code", code);
        intent.putExtra("ifConfigFailedEnter", isConfigFailed);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        context.startActivity(intent);
    }

    /**
     * Decides whether to show the weak-signal tip for the current device, using ignore-until times
     * in milliseconds stored under user, product and device keys, with empty read as 0. When
     * ifTipsAccessed is false only a wifi value of -65 or lower is considered, so -60 returns
     * false; when true, wifi is not checked. It shows when neither time is stored, or when the
     * 24-hour and then the 30-day time has passed, clearing only the expired one. With the 24-hour
     * time still ahead and no 30-day time it stays hidden.
     */
    public static boolean ifShowBulbRssiYellowTips(int wifi, boolean ifTipsAccessed) {
        String ignore24HTimeKeyString = UserInfoUtils.getCurrentDeviceProductCode()
                + "_" + UserInfoUtils.getCurrentDeviceId() + "_24h_ignoretime";
        String ignore30DTimeKeyString = UserInfoUtils.getCurrentDeviceProductCode()
                + "_" + UserInfoUtils.getCurrentDeviceId() + "_30d_ignoretime";
        String ignore24HTimeString = UserInfoUtils.getNormalSetting(ignore24HTimeKeyString);
        String ignore30DTimeString = UserInfoUtils.getNormalSetting(ignore30DTimeKeyString);
        boolean ifIgnore24HTimerValueStringEmpty = TextUtils.isEmpty(ignore24HTimeString);
        boolean ifIgnore30DTimerValueStringEmpty = TextUtils.isEmpty(ignore30DTimeString);
        Long ignore24HTimeMs = Long.valueOf(ifIgnore24HTimerValueStringEmpty ? "0" : ignore24HTimeString);
        Long ignore30DTimeMs = Long.valueOf(ifIgnore30DTimerValueStringEmpty ? "0" : ignore30DTimeString);

        Log.d("weak", "wifi ssi = " + wifi+"\nignore24HTimeString = " + ignore24HTimeString
                +", ignore30DTimeString = " + ignore30DTimeString
                +"\nignore24HTimeKeyString = " + ignore24HTimeKeyString
                +", ignore30DTimeKeyString = " + ignore30DTimeKeyString
                +"\ngetBulbYellow30DIgnoreTime = " + getBulbYellow30DIgnoreTime(UserInfoUtils.getCurrentDeviceProductCode(), UserInfoUtils.getCurrentDeviceId())
                +"\nignore24HTimeMs - curtime = " + (ignore24HTimeMs - System.currentTimeMillis())
                +"\nignore30DTimeMs - curtime = " + (ignore30DTimeMs - System.currentTimeMillis()));

        boolean ifShow = false;
        if (!ifTipsAccessed) {
            if (wifi <= -65) {

                if (ifIgnore24HTimerValueStringEmpty && ifIgnore30DTimerValueStringEmpty) {
                    ifShow = true;
                } else if (!ifIgnore24HTimerValueStringEmpty && (ignore24HTimeMs <= System.currentTimeMillis())) {
                    UserInfoUtils.setNormalSetting(ignore24HTimeKeyString, "");
                    ifShow = true;
                } else if (!ifIgnore30DTimerValueStringEmpty && (ignore30DTimeMs <= System.currentTimeMillis())) {
                    UserInfoUtils.setNormalSetting(ignore30DTimeKeyString, "");
                    ifShow = true;
                }
            }
        } else {
            if (ifIgnore24HTimerValueStringEmpty && ifIgnore30DTimerValueStringEmpty) {
                ifShow = true;
            } else if (!ifIgnore24HTimerValueStringEmpty && (ignore24HTimeMs <= System.currentTimeMillis())) {
                UserInfoUtils.setNormalSetting(ignore24HTimeKeyString, "");
                ifShow = true;
            } else if (!ifIgnore30DTimerValueStringEmpty && (ignore30DTimeMs <= System.currentTimeMillis())) {
                UserInfoUtils.setNormalSetting(ignore30DTimeKeyString, "");
                ifShow = true;
            }
        }

        // Showing the tip also clears the closed flag for this device, so ifWifWeakTipHasClosed
        // then returns false.
        if (ifShow) {
            UserInfoUtils.setIfWifiWeakTipHasClosed(false);
        }
        return ifShow;

    }

    /**
     * Stores now plus 86,400,000 ms (one day), or "" when isDefValue is true; the product and
     * device passed must equal the current ones for ifShowBulbRssiYellowTips to read this key.
     */
    public static void setBulbYellow24HIgnoreTime(String productCode, String dId, boolean isDefValue) {
        UserInfoUtils.setNormalSetting(productCode
                + "_" + dId + "_24h_ignoretime", isDefValue ? "" : ("" + (System.currentTimeMillis() + 1000 * 60 * 60 * 24)));
    }

    public static String getBulbYellow24HIgnoreTime(String productCode, String dId) {
        return UserInfoUtils.getNormalSetting(productCode
                + "_" + dId + "_24h_ignoretime");
    }

    public static void setBulbYellow30DIgnoreTime(String productCode, String dId, boolean isDefValue) {
        // The 1000L literal makes this long arithmetic: thirty days is 2,592,000,000 ms, more than
        // the int maximum 2,147,483,647. timems and setTime only feed the logs; the stored value
        // reads the clock again.
        long timems = 1000L * 60 * 60 * 24 * 30;
        long setTime = System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 30;

        Log.d("weak", "cur time = " + System.currentTimeMillis());
        Log.d("weak", "add time = " + timems);
        Log.d("weak", "set time = " + setTime);

        UserInfoUtils.setNormalSetting(productCode
                + "_" + dId + "_30d_ignoretime", isDefValue ? "" : ("" + (System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 30)));
    }

    public static String getBulbYellow30DIgnoreTime(String productCode, String dId) {
        return UserInfoUtils.getNormalSetting(productCode
                + "_" + dId + "_30d_ignoretime");
    }

    /**
     * Colors the first place where currMode occurs in the view's current text, for as many
     * characters as currMode has because modelS is empty; text "Mode: Warm" with "Warm" gives
     * fstart 6 and fend 10. color is a color resource id. SPAN_EXCLUSIVE_INCLUSIVE means text
     * later inserted at the span's end takes the color too.
     */
    public static void setSpanText(Context context, TextView tv, String currMode, int color) {
        String modelS = "";
        String ts = tv.getText().toString();
        String ttt = currMode + modelS;
        int fstart = ts.indexOf(currMode);
        int fend = fstart + ttt.length();
        Log.d("user_info", "ttt = " + ts + "\n\nttt = [" + ttt + "], fstart = " + fstart + ", fend = " + fend);
        SpannableStringBuilder style = new SpannableStringBuilder(ts);
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),
                fstart, fend, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(style);
    }

    /**
     * The flag counts as set for any non-empty stored value; setIfWifiWeakTipHasClosed writes
     * "true" or "", and the key is scoped to the user and the current device.
     */
    public static boolean ifWifWeakTipHasClosed() {
        return !TextUtils.isEmpty(UserInfoUtils.getNormalSetting(UserInfoUtils.getCurrentDeviceProductCode()
                + "_" + UserInfoUtils.getCurrentDeviceId() + "_ifWifiWeakTipsClosed"));
    }

    public static void setIfWifiWeakTipHasClosed(boolean close) {
        UserInfoUtils.setNormalSetting(UserInfoUtils.getCurrentDeviceProductCode()
                        + "_" + UserInfoUtils.getCurrentDeviceId() + "_ifWifiWeakTipsClosed"
                , close ? "true" : "");
    }

    /**
     * Linear search of the timezone_id_list array resource for an exact match; returns the first
     * matching index, or -1 when none matches, which includes a null timezone because equals(null)
     * is false.
     */
    public static int getTimezonePosition(String timezone, Context mContext) {
        ArrayList<String> mZoneIds = new ArrayList<>();
        mZoneIds.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.timezone_id_list)));
        for (int i = 0; i < mZoneIds.size(); i++) {
            String zoneId = mZoneIds.get(i);
            if (zoneId.equals(timezone)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends a DELETE for the current account; every transport, parse or non-1 result gives
     * MSG_DELETE_USER_FAILED with null obj, while a 401 calls ProcessTokenExpire and sends
     * nothing. Local settings and Realm data are not cleared here.
     */
    public static void deleteAccount(final Handler handler) {
        OkHttpHelper.delete(StrUtils.DELETE_USER, new OkHttpHelper.OkDeleteCallBack() {
            @Override
            public void onDeleteFailure(IOException e, String action) {
                GroupUtils.sendHandlerMsg(handler, null, MSG_DELETE_USER_FAILED);
            }

            @Override
            public void onDeleteTimeout(String tag) {
                GroupUtils.sendHandlerMsg(handler, null, MSG_DELETE_USER_FAILED);
            }

            @Override
            public void onDeleteResponse(String res, String action) {
                Log.d(TAG, "deleteAccount res = " + res);
                JSONObject object;
                try {
                    object = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, null, MSG_DELETE_USER_FAILED);
                    return;
                }
                int code = object.optInt("res_code");

                if (code == 1) {
                    GroupUtils.sendHandlerMsg(handler, null, MSG_DELETE_USER_SUCCESS);
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    GroupUtils.sendHandlerMsg(handler, null, MSG_DELETE_USER_FAILED);
                }
            }

            @Override
            public void onDeleteNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, null, MSG_DELETE_USER_FAILED);
            }
        }, "deleteAccount");
    }
    /**
     * Reads the same user-scoped key as KEY_TUYA_DEFAULT_HOME_ID, which the getUserSettings
     * methods fill in. Only when a home id was saved are LibTuyaSdk initialised and the login
     * started with the stored user id; otherwise nothing happens and loginCallback is never
     * called.
     */
    public static void processTuyaInit(LibTuyaLoginCallback loginCallback) {
        String homeid = getNormalSetting("default_home_id");
        if(!TextUtils.isEmpty(homeid)){
            LibTuyaSdk.initSdk(RenveVikAPP.getmSingleton(), false);
            LibTuyaUser.getInstance().tuyaLoginWithCallback(getuidDatabase(),loginCallback);
        }
    }
}
