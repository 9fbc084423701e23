/*
 * GET-only model that accepts plain-text or JSON replies and forwards them to a caller's listener.
 * request stores the listener weakly and lets the parent send the call. The parent's callback then
 * drives onBefore, onResponse and onAfter here.
 */
package com.selmetro.smarthome.mvp.model;

import android.text.TextUtils;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.dortevex.basiccomp.utils.LogUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class GenieBaseModel extends GenieBaseOkHttpRequest {

    private WeakReference<OnResponseListener> wrOnResponseListener;

    public GenieBaseModel() {
    }

    public void request(int id, String url, OnResponseListener onResponseListener) {
        // The first listener stays; later listeners passed to the same instance are ignored.
        if (wrOnResponseListener == null) {
            wrOnResponseListener = new WeakReference<>(onResponseListener);
        }
        request(id, url);
        LogUtil.e(url);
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
        boolean isJson = false;

        // 空串、OK、FAILED、1、0 也视为有效响应
        if (TextUtils.isEmpty(response) || response.equalsIgnoreCase("OK") ||
                response.equalsIgnoreCase("FAILED") || response.equals("1") || response.equals("0")) {
            isJson = true;
        }

        if (!isJson) {
            try {
                new JSONObject(response);
                isJson = true;
            } catch (JSONException e) {
                isJson = false;
                e.printStackTrace();
            }
        }

        if (isJson) {
            if (wrOnResponseListener.get() != null) {
                wrOnResponseListener.get().onSuccess(response, id);
            }
        } else {
            // The parent sets result true before this hook, so only a reply that is neither a
            // known word nor a JSON object turns it false.
            result = false;
        }
    }

    @Override
    protected void onAfter(boolean result, int id) {
        // Unlike BaseModel, onAfter is always forwarded while the listener is alive.
        if (wrOnResponseListener.get() != null) {
            wrOnResponseListener.get().onAfter(result, id);
        }

    }
}
