/*
 * Builds a Retrofit aimed at the log URL from ConfigConstants, on the shared OkHttpManager client
 * with Gson and RxJava2 support. getRetrofit builds and stores a fresh instance on every call
 * while a client exists. createService uses whatever instance was stored last, so getRetrofit must
 * have run first.
 */
package com.dortevex.core.netscene.engine.retrofit;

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
public class RetrofitManager2 {

    private static Retrofit retrofit;

    public static <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }


    /**
     * 获取一个Retrofit对象
     */
    public static Retrofit getRetrofit() {

        // Without a client nothing is built, and the previously stored instance, possibly null, is
        // returned.
        if (OkHttpManager.getClient() != null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ConfigConstants.logUrl);
            builder.client(OkHttpManager.getClient());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit = builder.build();
        }

        return retrofit;
    }
}
