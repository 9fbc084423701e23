/*
 * Keeps a lazily created, synchronized singleton holding three Retrofit instances that share Gson
 * conversion and async RxJava2 call adapters. initialize builds one instance with header injection
 * and one without, both on the given base URL. initDomainService builds a header-injecting
 * instance on whatever DomainManager returns at that moment. Each create method makes service
 * proxies from its instance and throws a NullPointerException if the matching init call has not
 * run first.
 */
package com.galnolor.aiot_sdk.network

import android.text.TextUtils
import com.galnolor.aiot_sdk.user.DomainManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AIOTRetrofitManager {
    private var authRetrofit: Retrofit? = null
    private var plainRetrofit: Retrofit? = null
    private var domainRetrofit: Retrofit? = null

    companion object{

        private val instanceLazy =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AIOTRetrofitManager() }

        fun instance() : AIOTRetrofitManager {
            return instanceLazy.value
        }
    }

    fun initialize(baseUrl : String) {
        // An empty URL returns early, leaving any previously built instances in place.
        if (TextUtils.isEmpty(baseUrl)) return
        authRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(AIOTOkhttpHelper.createClient(true))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()

        plainRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(AIOTOkhttpHelper.createClient(false))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    fun initDomainService() {
        domainRetrofit = Retrofit.Builder()
            .baseUrl(DomainManager.getBaseUrl())
            .client(AIOTOkhttpHelper.createClient(true))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    fun <T> createAuthService(clazz: Class<T>?): T {
        return authRetrofit!!.create(clazz)
    }

    fun <T> createPlainService(clazz: Class<T>?): T {
        return plainRetrofit!!.create(clazz)
    }

    fun <T> createDomainService(clazz: Class<T>?): T {
        return domainRetrofit!!.create(clazz)
    }

    /**
     * The plain instance is not cleared, so createPlainService keeps working after clear.
     */
    fun clear() {
        authRetrofit = null
        domainRetrofit = null
    }

}
