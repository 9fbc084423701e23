/*
 * Looks up a user account by email with a GET request to ALL_BASE_URL plus "user/info/" plus the
 * email, sent through OkHttpHelper.getSync. The JSON reply is mapped to one of the four
 * IGetUserInfoByEmailCallback methods. Transport failures, timeouts and unparseable bodies are all
 * reported as onServerError. A null callback is allowed, since every report checks it first.
 */
package com.selmetro.smarthome.ui.device.tuya_process.share;

import android.util.Log;

import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.device.tuya_process.bean.RenveVikUserBean;
import com.selmetro.smarthome.utils.StrUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareHttpForTuyaDeviceService {

    /**
     * Exactly one of these methods is called for each request that reaches one of the four
     * OkGetCallBack outcomes below.
     */
    public interface IGetUserInfoByEmailCallback{
        void onNoNetwork();
        void onServerError();
        void onGetUserInfoByEmailSuccess(RenveVikUserBean userBean);
        void onGetUserInfoByEmailFailed(String errorMsg);
    }

    public void getUserInfoByEmail(String userEmail, final IGetUserInfoByEmailCallback callback){
        OkHttpHelper.getSync(StrUtils.ALL_BASE_URL+"user/info/"+ userEmail, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                if(callback != null){
                    callback.onServerError();
                }
            }

            // A timeout goes to the same server-error path as an IO failure, so callers cannot
            // tell the two apart.
            @Override
            public void onGetTimeout(String action) {
                if(callback != null){
                    callback.onServerError();
                }
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d("cshare", "getUserInfoByEmail res = "+ res);
                JSONObject rj = null;
                try {
                     rj = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback != null){
                        callback.onServerError();
                    }
                    return;
                }
                // optInt returns 0 when "res_code" is missing, so a reply without it takes the
                // failure branch.
                if(rj.optInt("res_code") == 1){
                    JSONObject userJ = rj.optJSONObject("user_info");
                    // When res_code is 1 but "user_info" is absent or not an object, no callback
                    // method is called at all.
                    if(userJ != null && callback != null){
                        RenveVikUserBean bean = new RenveVikUserBean();
                        // optString yields an empty string for a missing field, so the bean never
                        // holds null for these four fields.
                        bean.setEmail(userJ.optString("email"));
                        bean.setId(userJ.optString("id"));
                        bean.setNick_name(userJ.optString("nick_name"));
                        bean.setTimezone(userJ.optString("timezone"));
                        callback.onGetUserInfoByEmailSuccess(bean);
                    }

                } else {
                    if(callback != null){
                        // A missing "message" field gives the caller an empty string rather than
                        // null.
                        callback.onGetUserInfoByEmailFailed(rj.optString("message"));
                    }
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                if(callback != null){
                    callback.onNoNetwork();
                }
            }
        }, "getUserInfoByEmail");
    }
}
