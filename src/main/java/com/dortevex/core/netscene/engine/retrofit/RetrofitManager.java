/*
 * Holds one shared Retrofit instance for the rest of the network layer to create service
 * interfaces from, built on the client that OkHttpManager holds, with Gson conversion and RxJava2
 * call adapters. init and initWithBaseUrl first configure OkHttpManager with the account values
 * and user agent; initWithUrl reuses whatever client OkHttpManager already has. init builds only
 * once, on the home API base URL, while initWithBaseUrl and initWithUrl replace the instance on
 * every call, so the last of them to run decides the base URL for services created afterwards.
 */
package com.dortevex.core.netscene.engine.retrofit;

import android.text.TextUtils;

import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.core.netscene.engine.okhttp.OkHttpManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 统一管理网络框架- retrofit、okhttp3
 * <p/>
 * <p>
 * 请把这个类当作最外层的工具类，只提供一次性初始化的操作，与该类无关的操作请抽出单独的类去操作。
 * </p>
 */
public class RetrofitManager {

    /**
     * Shared by createService and every initializer; it stays null until one of them has run.
     */
    private static Retrofit retrofit;

    public static <T> T createService(Class<T> serviceClass) {
        // Requires a prior initializer call; while retrofit is still null this throws
        // NullPointerException.
        return retrofit.create(serviceClass);
    }

    public static void init(String customerId, String moveKey, String secret, String userAgent) {
        OkHttpManager.init(customerId, moveKey, secret, userAgent);

        // Later init calls still re-run OkHttpManager.init above but keep the existing Retrofit,
        // even one built by initWithBaseUrl with another base URL.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ConfigConstants.homeApiUrl);
            builder.client(OkHttpManager.getClient());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit = builder.build();
        }
    }

    public static void initWithBaseUrl(String customerId, String moveKey, String secret, String baseUrl, String userAgent) {
        OkHttpManager.init(customerId, moveKey, secret, userAgent);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(OkHttpManager.getClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }

    /**
     * 用指定的url重新创建Retrofit对象，url为空时不做处理
     *
     * @param url
     */
    public static void initWithUrl(String url) {
        // A null or empty url leaves the current instance, even a null one, as it is.
        if (TextUtils.isEmpty(url)){
            return;
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        builder.client(OkHttpManager.getClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }
}
