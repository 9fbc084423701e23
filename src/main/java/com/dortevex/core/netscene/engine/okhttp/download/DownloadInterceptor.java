/*
 * Wraps each response body in a DownloadResponseBody so that progress is reported while the body
 * is read.
 */
package com.dortevex.core.netscene.engine.okhttp.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp拦截器，主要用于下载处理响应，如：处理响应包装进度
 */
public class DownloadInterceptor implements Interceptor {

    private DownloadCallback callback;

    public DownloadInterceptor(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //拦截请求
        Request originalRequest = chain.request();
        //获取响应包
        Response originalResponse = chain.proceed(originalRequest);
        //包装获取到的响应包
        Response.Builder builder = originalResponse.newBuilder();
        // No progress is sent during proceed itself; callbacks come from reads of the wrapped body
        // by whatever consumes the response.
        builder.body(new DownloadResponseBody(originalResponse.body(), callback));
        //构建新响应包继续向上层返回
        return builder.build();
    }
}
