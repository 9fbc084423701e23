/*
 * Builds and sends HTTP calls through the OkHttp utilities for GET, POST, PUT and DELETE, using a
 * root URL plus a service path. Each call carries fixed category, token, user id, device serial,
 * language and country headers, and the write methods also send a JSON string body. An inner
 * callback forwards the library's before, response and after events to three abstract hooks, while
 * result carries success from onResponse or onError to onAfter. Every call is tagged with the
 * instance, so cancelTag stops all calls it started.
 */
package com.selmetro.smarthome.mvp.model;

import android.os.Build;
import android.text.TextUtils;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * OkHttp基类(包括get/post/put/delete请求)
 */
public abstract class BaseOkHttpRequest {

    // 请求参数
    private static final String PARAM_CATEGORY = "category";    // 类别
    private static final String PARAM_TOKEN = "token";
    private static final String PARAM_UID = "uid";
    private static final String PARAM_OPENUDID = "openudid";


    // 请求参数值
    private static final String VALUE_CATEGORY = "Home";    //类别
    /**
     * Read once, when the class loads.
     */
    private static final String VALUE_OPENUDID = Build.SERIAL;  // 设备序号


    private static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";

    /**
     * Holds only the latest call, so the cancel checks in the callback look at the most recent
     * request.
     */
    private RequestCall call;
    // request请求方式
    private OkHttpRequestBuilder requestBuilder;

    private NetCallBack mCallBack;

    // 请求结果
    protected boolean result;
    /**
     * Turns the network-failure toast in onError on or off.
     */
    public boolean showLog = true;

    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    public static final int METHOD_PUT = 2;
    public static final int METHOD_DELETE = 3;

    /**
     * 请求
     *
     * @param id            id
     * @param service       URL
     * @param stringRequest 请求json字符串
     * @param method        请求方式；{@link #METHOD_GET}、{@link #METHOD_POST}、{@link #METHOD_PUT}、{@link #METHOD_DELETE}
     */
    protected void request(int id, String service, String stringRequest, int method) {
        // One callback object is made once and reused by every request from this instance.
        if (mCallBack == null) {
            mCallBack = new NetCallBack();
        }

        // Only the four METHOD_ constants pick a builder, and the builder type decides which body
        // step below applies.
        switch (method) {
            case METHOD_GET:
                requestBuilder = OkHttpUtils.get();
                break;
            case METHOD_POST:
                requestBuilder = OkHttpUtils.postString();
                break;
            case METHOD_PUT:
                requestBuilder = OkHttpUtils.put();
                break;
            case METHOD_DELETE:
                requestBuilder = OkHttpUtils.delete();
                break;
            default:

                break;
        }

        // 请求地址链接
        // 获取通知接口
        if (ConstantsUtil.URL_GET_ALL_NOTIFICATIONS.equals(service)) {

            // The notifications call sends the last update time stored under a key ending in the
            // user id, or 0 when none is stored, e.g. root + service + "?lastUpdateTime=0".
            String lastTime = SpHelper.getSettingValue("eufy_sp_token", "last_Update_Time"
                    .concat(UserInfoUtils.getuidDatabase()));

            lastTime = TextUtils.isEmpty(lastTime) ?
                    "0" :
                    SpHelper.getSettingValue("eufy_sp_token",
                            "last_Update_Time"
                                    .concat(UserInfoUtils.getuidDatabase()));
            requestBuilder.url(ConstantsUtil.URL_ROOT.concat(service)
                    .concat(String.format("?lastUpdateTime=%s", lastTime)));

        } else {

            requestBuilder.url(ConstantsUtil.URL_ROOT.concat(service));
        }

        // tag
        requestBuilder.tag(this).id(id)
                // 请求头(header)
                .addHeader(PARAM_CATEGORY, VALUE_CATEGORY)  // 类别
                .addHeader(PARAM_TOKEN, UserInfoUtils.getCurrenTokenDatabase())
                .addHeader(PARAM_UID, UserInfoUtils.getuidDatabase())
                .addHeader(PARAM_OPENUDID, VALUE_OPENUDID)  // 设备号
                .addHeader(PARAM_OPENUDID, Build.SERIAL)
                .addHeader("language", Locale.getDefault().getLanguage())
                .addHeader("country", Locale.getDefault().getCountry());


        // GET sends no body and POST sends the string as a JSON body. PUT falls through to DELETE,
        // so both pass the string as the request body.
        switch (method) {
            case METHOD_GET:
                break;

            case METHOD_POST:
                // content
                ((PostStringBuilder) requestBuilder).content(stringRequest).
                        mediaType(MediaType.parse(MEDIA_TYPE_JSON));
                break;

            case METHOD_PUT:
                // requestBody
            case METHOD_DELETE:
                // requestBody
                ((OtherRequestBuilder) requestBuilder).requestBody(stringRequest);
                break;
        }

        call = requestBuilder.build();

        // The library then reports the events for this call id to NetCallBack.
        call.execute(mCallBack);
    }


    /**
     * Bridges library events to the abstract hooks of the enclosing instance.
     */
    private class NetCallBack extends StringCallback {

        @Override
        public void onBefore(Request request, int id) {
            BaseOkHttpRequest.this.onBefore(id);
        }

        @Override
        public void onAfter(int id) {

            // onAfter reaches the subclass only while the latest call is not cancelled, so
            // cancelled requests end with no after-callback.
            if (call != null && !call.getCall().isCanceled()) {
                BaseOkHttpRequest.this.onAfter(result, id);
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // 请求失败
            result = false;

            // Cancelled calls fail without a toast. Otherwise the toast depends on showLog and on
            // whether the network is reachable.
            if (BaseOkHttpRequest.this.call != null && !BaseOkHttpRequest.this.call.getCall().isCanceled()) {
                if (showLog) {
                    ToastUtil.showToast(NetworkUtil.isNetworkAvailable(RenveVikAPP.context()) ? R.string.unable_access_server : R.string.disconnected_from_network);
                }
            }

        }

        @Override
        public void onResponse(String response, int id) {
            BaseOkHttpRequest.this.onResponse(response, id);
        }
    }

    /**
     * 取消请求
     */
    public void cancelTag() {
        // Cancels every pending call tagged with this instance, since request tags each call with
        // this.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    protected abstract void onBefore(int id);

    protected abstract void onResponse(String response, int id);

    protected abstract void onAfter(boolean success, int id);
}
