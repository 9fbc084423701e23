/*
 * Builds a download client from the shared client plus a progress interceptor.
 */
package com.dortevex.core.netscene.engine.okhttp.download;

import com.dortevex.core.netscene.engine.okhttp.OkHttpManager;

import okhttp3.OkHttpClient;

public class DownloadOkHttpManager {

    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * 初始化
     */
    public static void init(DownloadCallback callback) {
        //创建一个builder，在原有client的基础上重新构建，设置新的拦截器
        OkHttpClient.Builder builder = OkHttpManager.getClient().newBuilder();
        // Needs OkHttpManager.init to have run, since the builder comes from its client. The copy
        // keeps that client's header and logging interceptors.
        builder.addInterceptor(new DownloadInterceptor(callback));

        client = builder.build();
    }

}
