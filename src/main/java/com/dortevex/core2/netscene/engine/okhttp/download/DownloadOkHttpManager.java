/*
 * Derives a download client from the shared client by adding a DownloadInterceptor for the given
 * callback.
 */
package com.dortevex.core2.netscene.engine.okhttp.download;

import com.dortevex.core.netscene.engine.okhttp.download.DownloadCallback;
import com.dortevex.core.netscene.engine.okhttp.download.DownloadInterceptor;

import com.dortevex.core2.netscene.engine.okhttp.OkHttpManager;

import okhttp3.OkHttpClient;

public class DownloadOkHttpManager {
    private static OkHttpClient client;//全局使用

    public static OkHttpClient getClient() {
        return client;
    }

    public static void init(DownloadCallback callback) {
        // Requires OkHttpManager.init first; otherwise getClient returns null and this throws.
        // newBuilder keeps the shared client's interceptors, timeouts and connection pool.
        client = OkHttpManager.getClient().newBuilder()
                .addInterceptor(new DownloadInterceptor(callback))
                .build();
    }
}
