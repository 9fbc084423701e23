/*
 * Sets up the main Retrofit instance used for API calls and keeps the log instance in step with
 * it. Each setup path first initializes OkHttpManager with the four URLs, then builds the main
 * instance on that client, then calls RetrofitLogManager.getRetrofit so the log instance is
 * rebuilt on the same client. The retrofit field is shared static state, so createService and
 * getBaseHost work only after one of the three setup methods has run.
 */
package com.dortevex.core2.netscene.engine.retrofit;

import android.text.TextUtils;

import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.okhttp.OkHttpManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络，主干包
 */
public class RetrofitManager {
    /**
     * 真正用于sdk中网络请求的
     */
    private static Retrofit retrofit = null;

    /**
     * Throws NullPointerException if no setup method has run yet.
     */
    public static <T> T createService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    public static String getBaseHost() {
        // Returns only the host part of the base URL, with no scheme, port or path.
        return retrofit.baseUrl().host();
    }

    /**
     * 接口API 外部初始化
     *
     * @param urlUser
     * @param urlEufy
     * @param urlPush
     * @param urlAmazon
     */
    public static void initialize(String urlUser, String urlEufy, String urlPush, String urlAmazon) {

        //okhttp
        OkHttpManager.init(urlUser, urlEufy, urlPush, urlAmazon);

        /**
         * @description 初始化Retrofit,真正用于网络请求的地方
         */
        if(retrofit == null) {
            // Built only on the first initialize call; later calls still re-run OkHttpManager.init
            // but keep the existing instance and its base URL.
            retrofit = new Retrofit.Builder()
                    .baseUrl(ConfigConstants.apiBaseUrl) //必选项，设置请求Url
                    .client(OkHttpManager.getClient()) //可选，可以不设置Client，默认使用的OkHttp
                    .addConverterFactory(GsonConverterFactory.create()) //可选，添加GsonConverter，就是可以接受Json类型的返回
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()) //可选，支持RxJavaAdapter
                    .build();
        }
        //log
        RetrofitLogManager.getRetrofit();
    }


    /**
     * 接口API 外部初始化
     *
     * @param urlUser
     * @param urlEufy
     * @param urlPush
     * @param baseUrl
     * @param urlAmazon
     */
    public static void initializeWithBaseUrl(String urlUser, String urlEufy, String urlPush, String baseUrl, String urlAmazon){
        OkHttpManager.init(urlUser, urlEufy, urlPush, urlAmazon);
        // Runs before RetrofitLogManager.getRetrofit, which reads ConfigConstants.logUrl when it
        // builds the log instance.
        ConfigConstants.updateLogUrl(baseUrl);

        /**
         * @description 初始化Retrofit,真正用于网络请求的地方
         */
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl) //必选项，设置请求Url
                .client(OkHttpManager.getClient()) //可选，可以不设置Client，默认使用的OkHttp
                .addConverterFactory(GsonConverterFactory.create()) //可选，添加GsonConverter，就是可以接受Json类型的返回
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()) //可选，支持RxJavaAdapter
                .build();
        //log manager
        RetrofitLogManager.getRetrofit();
    }

    /**
     * Null or empty input returns at once and leaves both instances unchanged.
     */
    public static void setBaseUrl(String baseUrl){
        if(TextUtils.isEmpty(baseUrl)){
            return;
        }

        // Retrofit rejects a base URL that is malformed or whose path does not end in "/"; because
        // this build comes first, such input throws before the log URL is updated.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl) //必选项，设置请求Url
                .client(OkHttpManager.getClient()) //可选，可以不设置Client，默认使用的OkHttp
                .addConverterFactory(GsonConverterFactory.create()) //可选，添加GsonConverter，就是可以接受Json类型的返回
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()) //可选，支持RxJavaAdapter
                .build();
        //同步logurl
        ConfigConstants.updateLogUrl(baseUrl);

        //log manager
        RetrofitLogManager.getRetrofit();
    }
}
