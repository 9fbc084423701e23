/*
 * Holds a second Retrofit instance for the log endpoint, built from ConfigConstants.logUrl over
 * the shared OkHttp client. RetrofitManager calls getRetrofit after each of its setup paths, so
 * this instance is rebuilt whenever the main one is set up.
 */
package com.dortevex.core2.netscene.engine.retrofit;

import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.okhttp.OkHttpManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitLogManager {
    /**
     * 真正用于网络请求的
     */
    private static Retrofit retrofit = null;

    /**
     * Needs an earlier getRetrofit that found a client; while retrofit is still null this call
     * throws NullPointerException.
     */
    public static <T> T createService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    public static Retrofit getRetrofit()
    {
        // Builds a fresh instance on every call that finds a client; with no client it returns the
        // previous instance, which may still be null.
        if(OkHttpManager.getClient() != null)
        {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ConfigConstants.logUrl) //必选项，设置请求Url
                    .client(OkHttpManager.getClient()) //可选，可以不设置Client，默认使用的OkHttp
                    .addConverterFactory(GsonConverterFactory.create()) //可选，添加GsonConverter，就是可以接受Json类型的返回
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()) //可选，支持RxJavaAdapter
                    .build();
        }
        return retrofit;
    }
}
