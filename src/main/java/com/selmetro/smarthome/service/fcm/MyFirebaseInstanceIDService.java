/*
 * Receives Firebase instance-ID token refreshes and saves each new token in the "eufy_sp_token"
 * settings. It uploads the token to the push-token endpoint only when a login token is stored and
 * the "sentTokenToServer" flag is false. The upload includes the OS version, brand and model. The
 * service is its own response listener, so onSuccess writes the remembered token back to the same
 * setting.
 */
package com.selmetro.smarthome.service.fcm;

import android.text.TextUtils;
import android.util.Log;

import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.request.SavePushTokenRequestBody;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService implements OnResponseListener {

    private static final String TAG = "fcm";
    /**
     * Holds the token from the latest sendRegistrationToServer call, because onSuccess receives
     * only the response body and reads the token from here.
     */
    private String stoken;

    // 获取token值
    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        //Displaying token on logcat
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        // The token is stored before the upload check, so it is kept locally even when nothing is
        // sent.
        SpHelper.setSettingValue("eufy_sp_token", "token", token);
        Log.d(TAG, "fcm token = [" +  SpHelper.getSettingValue("eufy_sp_token", "token"));
        stoken = token;
        // If no login token is stored (empty or null), or the flag is true, the method ends after
        // saving locally.
        if (!TextUtils.isEmpty(UserInfoUtils.getCurrenTokenDatabase()) && !SpHelper.getSettingBooleanValue("eufy_sp_token", "sentTokenToServer")) {
            // 上传服务端
            BaseModel baseModel = new BaseModel();
            SavePushTokenRequestBody savePushTokenRequestBody = new SavePushTokenRequestBody();
            savePushTokenRequestBody.push_token = token;
            savePushTokenRequestBody.os_version = SystemVersionUtil.getSystemVersion();
            savePushTokenRequestBody.user_phone_type = SystemVersionUtil.getDeviceBrand();
            savePushTokenRequestBody.user_phone_model = SystemVersionUtil.getSystemModel();
            // Passing this as the listener routes the outcome to onBefore, onAfter and onSuccess
            // below.
            baseModel.request(1, ConstantsUtil.URL_SAVE_PUSH_TOKEN, JsonUtil.toJson(savePushTokenRequestBody), this, 1);
        }
    }

    @Override
    public void onBefore(int index) {

    }

    @Override
    public void onAfter(boolean isSuccess, int index) {

    }

    @Override
    public void onSuccess(String result, int index) {
        Log.d(TAG, "MyFirebaseIIDService onWorking");
        SpHelper.setSettingValue("eufy_sp_token", "token", stoken);
    }
}
