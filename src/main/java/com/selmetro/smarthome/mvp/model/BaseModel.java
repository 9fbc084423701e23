/*
 * Request layer that checks the server's JSON reply and routes it to a caller's listener. request
 * stores the listener and the service path, and the parent class then sends the call. The parent's
 * callback drives onBefore, onResponse and onAfter here. onResponse sets the shared result flag
 * that onAfter passes on, shows toasts for failures and hands token expiry to the application
 * class.
 */
package com.selmetro.smarthome.mvp.model;

import android.text.TextUtils;
import android.util.Log;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础Model层
 */
public class BaseModel extends BaseOkHttpRequest {


    /**
     * Held weakly, so a listener the caller no longer references can be collected, and its
     * callbacks are then skipped.
     */
    private WeakReference<OnResponseListener> wrOnResponseListener;


    /**
     * Set on a 401 reply and never cleared, so from then on this instance forwards no onAfter
     * calls.
     */
    private boolean isTokenExpire;
    private String service;

    public BaseModel() {
    }


    public void request(int id, String service, String stringRequest,
                        OnResponseListener onResponseListener, int method) {

        // Only the first listener is kept; later calls on the same instance reuse it even if they
        // pass another one.
        if (wrOnResponseListener == null) {
            wrOnResponseListener = new WeakReference<>(onResponseListener);
        }

        this.service = service;

        if (!TextUtils.isEmpty(stringRequest)) {
            LogUtil.e(stringRequest);
        }
        // 调用父类的请求
        request(id, service, stringRequest, method);
        LogUtil.e(service);

    }


    @Override
    protected void onBefore(int id) {
        if (wrOnResponseListener.get() != null) {
            wrOnResponseListener.get().onBefore(id);
        }
    }

    @Override
    protected void onResponse(String response, int id) {

        LogUtil.e(response);

        boolean isJson;
        try {
            // Parsing only tests that the body is a JSON object; non-object text ends with result
            // false and no success call to the listener.
            new JSONObject(response);
            isJson = true;
        } catch (JSONException e) {
            isJson = false;
            e.printStackTrace();
        }

        if (isJson) {

            BaseResponseBean baseResponseBean = JsonUtil.fromJsonToObject(response, BaseResponseBean.class);

            // A null bean means the body could not be mapped; the toast tells a lost network apart
            // from an unreachable server.
            if (baseResponseBean == null) {
                ToastUtil.showToast(NetworkUtil.isNetworkAvailable(RenveVikAPP.context()) ? R.string.unable_access_server : R.string.disconnected_from_network);
                result = false;
                return;
            }

            // 请求成功
            // 无通知数据
            if (1 == baseResponseBean.res_code || 1001 == baseResponseBean.res_code) {

                Log.i("TAG", "请求服务器成功:" + response);
                result = true;
                if (wrOnResponseListener.get() != null) {
                    wrOnResponseListener.get().onSuccess(response, id);
                }

            } else if (401 == baseResponseBean.res_code) {
                Log.e("TAG", "token过期，跳转到登陆界面token过期");
                // In this branch result is left as it was, and onAfter is skipped for the
                // listener.
                isTokenExpire = true;
                RenveVikAPP.ProcessTokenExpire();
            } else {
                Log.e("TAG", "请求服务器失败，弹出请求失败原因请求服务器失败:"
                        + baseResponseBean.res_code + "   " +
                        baseResponseBean.message);
                result = false;

                // Failures on the push-token save path stay silent; any other service shows the
                // server's message.
                if (!ConstantsUtil.URL_SAVE_PUSH_TOKEN.equals(service)) {
                    ToastUtil.showToast(baseResponseBean.message);
                }
            }

        } else {
            result = false;
        }

    }

    @Override
    protected void onAfter(boolean result, int id) {

        if (wrOnResponseListener.get() != null && !isTokenExpire) {
            wrOnResponseListener.get().onAfter(result, id);
        }
    }
}
