/*
 * Builds the app's shared OkHttpClient when init is called with session data and hands it out
 * through getClient, which returns null until then. Application interceptors run in the order they
 * are added: common headers, logging, per-request timeouts, then the domain switch. The logged
 * request therefore shows the added headers but the URL as it was before any domain rewrite.
 */
package com.dortevex.core2.netscene.engine.okhttp;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.engine.okhttp.download.DomainSwitchInterceptor;
import com.dortevex.core2.netscene.engine.okhttp.download.TimeOutInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

/**
 * 创建并持有全局使用的 OkHttpClient
 */
public class OkHttpManager {
    private static OkHttpClient client;//全局使用

    public static OkHttpClient getClient() {
        return client;
    }

    @NotNull
    private static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(@NotNull String s) {
                        LogUtil.d("OkHttp", s);
                    }
                });
        // The level is fixed when init runs, so turning debug logging on later does not enable
        // body logging for this client.
        loggingInterceptor.setLevel(LogUtil.isDebugEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    /**
     * @param token token
     * @param uid   uid
     */
    public static void init(String token, String uid, String openudid, String language) {
        // Token and uid are baked into the header interceptor, so a new session needs another
        // init. NO_PROXY makes connections bypass any system proxy.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeadersInterceptor(token, uid, openudid, language))
                .addInterceptor(createLoggingInterceptor())
                .proxy(Proxy.NO_PROXY);
        // These 30-second timeouts are defaults that TimeOutInterceptor can replace per request
        // from its headers.
        client = builder
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TimeOutInterceptor())
                .addInterceptor(new DomainSwitchInterceptor())
                .build();
    }
}
