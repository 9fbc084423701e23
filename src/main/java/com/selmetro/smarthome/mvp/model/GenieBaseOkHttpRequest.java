/*
 * Sends plain GET requests to a full URL with a 5000 ms connect timeout and reports through three
 * abstract hooks. The inner callback sets result true on a reply before calling onResponse and
 * false on an error. It always passes result to onAfter, whether the call was cancelled or not.
 * Each call is tagged with the instance for cancelTag.
 */
package com.selmetro.smarthome.mvp.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;
import okhttp3.Request;

/**
 * OkHttp基类(get请求)
 */

public abstract class GenieBaseOkHttpRequest {

    private String url;

    private RequestCall call;
    // request请求方式
    private OkHttpRequestBuilder requestBuilder;

    private NetCallBack mCallBack;

    // 请求结果
    protected boolean result;

    /**
     * 请求
     *
     * @param id            id
     * @param url           URL
     */
    protected void request(int id, String url) {
        if (mCallBack == null) {
            mCallBack = new NetCallBack();
        }

        this.url = url;

        // A new builder is made for each call, and the id ties the callbacks to the request.
        requestBuilder = OkHttpUtils.get();

        requestBuilder.url(url);
        // tag
        requestBuilder.tag(this);
        requestBuilder.id(id);

        call = requestBuilder.build();

        //设置连接超时
        call.connTimeOut(5000L);

        call.execute(mCallBack);
    }

    private class NetCallBack extends StringCallback {

        @Override
        public void onBefore(Request request, int id) {
            GenieBaseOkHttpRequest.this.onBefore(id);
        }

        @Override
        public void onAfter(int id) {
            // There is no cancel check here, so onAfter reaches the subclass even for cancelled
            // calls.
            GenieBaseOkHttpRequest.this.onAfter(result, id);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // 请求失败
            result = false;

        }

        @Override
        public void onResponse(String response, int id) {
            // Set before the hook so that a subclass can still turn it false.
            result = true;
            GenieBaseOkHttpRequest.this.onResponse(response, id);
        }
    }

    /**
     * 取消请求
     */
    public void cancelTag() {
        OkHttpUtils.getInstance().cancelTag(this);
    }

    protected abstract void onBefore(int id);

    protected abstract void onResponse(String response, int id);

    protected abstract void onAfter(boolean success, int id);
}
