/*
 * Resolves and caches the two server addresses the SDK uses: the Domain Service API base URL,
 * which also re-initialises the shared Retrofit client, and the MQTT endpoint with its connection
 * details. Each lookup checks the in-memory field first, then the per-user preference cache, and
 * then asks the server through AIOTRequestModel. The server's answer is written back to memory and
 * cache. fetchDomainApi lets only one API request run at a time: later subscribers park their
 * emitters in pendingEmitters under the instance lock and are completed from the same response.
 */
package com.galnolor.aiot_sdk.user

import android.text.TextUtils
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.DomainMqttBean
import com.galnolor.aiot_sdk.base.AIOTEnv
import com.galnolor.aiot_sdk.model.AIOTRequestModel
import com.galnolor.aiot_sdk.network.AIOTRetrofitManager
import com.galnolor.aiot_sdk.network.response.DomainApiResponse
import com.galnolor.aiot_sdk.network.response.DomainMqttResponse
import com.galnolor.aiot_sdk.util.AIOTCacheUtils
import com.galnolor.aiot_sdk.util.AIOTLogUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter

class DomainManager {

    /**
     * Base URL with scheme; empty means not yet known, which is what makes fetchDomainApi read the
     * cache or send a request.
     */
    private var domainApi: String = ""
    private var domain: String = ""
    private var mqttInfo = DomainMqttBean()

    /**
     * Only the two address strings are reset; mqttInfo keeps its last value until fetchMqttDomain
     * replaces it.
     */
    fun clear() {
        domainApi = ""
        domain = ""
    }

    fun getDomainApi(): String {
        return this.domainApi
    }

    fun getMqttInfo() = this.mqttInfo

    fun fetchMqttDomain(): Single<String> {
        // 获取 MQTT 域名
        return Single.create { emitter ->
            if (!TextUtils.isEmpty(domain)) {
                emitter.onSuccess(domain)
                return@create
            }
            // Set once the cached entry has already answered the subscriber, so the callback below
            // only refreshes memory and cache and does not emit or fail a second time.
            var result = false
            val cacheMqtt = AIOTCacheUtils.instance.getMqttInfo()
            if (cacheMqtt != null) {
                domain = cacheMqtt.endpoint_addr
                mqttInfo = cacheMqtt
                result = true
                emitter.onSuccess(domain)
            }
            // The request runs even after a cache hit, so the stored endpoint and mqttInfo are
            // refreshed for later calls.
            AIOTRequestModel().requestDomainMqtt(object : AIOTCommonCallback<DomainMqttResponse> {
                override fun success(t: DomainMqttResponse) {
                    this@DomainManager.domain = t.data.endpoint_addr
                    if (!result) {
                        emitter.onSuccess(domain)
                    }
                    mqttInfo = t.data
                    AIOTCacheUtils.instance.saveMqttInfo(mqttInfo)
                }

                override fun fail(error_code: Int, msg: String?) {
                    if (!result) {
                        emitter.tryOnError(IllegalArgumentException("error_code: $error_code,errorMsg:$msg"))
                    }
                }
            })
        }
    }

    private var requesting = false

    private val pendingEmitters: MutableList<SingleEmitter<String>> = mutableListOf()

    // 取出等待列表并重置请求状态
    private fun takePending(): List<SingleEmitter<String>> = synchronized(this) {
        requesting = false
        pendingEmitters.toList().also { pendingEmitters.clear() }
    }

    @Synchronized
    fun fetchDomainApi(): Single<String> {
        // The cache is consulted only when no request is running; a cached value is then returned
        // at once through Single.just, and Retrofit is pointed at it without any network call.
        if (TextUtils.isEmpty(domainApi) && !requesting) {
            domainApi = AIOTCacheUtils.instance.getDomainApi()
            // 读取缓存
            AIOTRetrofitManager.instance().initialize(domainApi)
        }
        if (!TextUtils.isEmpty(domainApi)) {
            return Single.just(domainApi)
        }
        if (requesting) {
            // A request is in flight, so this subscriber waits in pendingEmitters. If that request
            // ended before subscription, fetchDomainApi is called again and returns the stored
            // value or starts a fresh request.
            return Single.create { emitter ->
                synchronized(this@DomainManager) {
                    if (requesting) {
                        pendingEmitters.add(emitter)
                        return@create
                    }
                }
                emitter.setDisposable(fetchDomainApi().subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }))
            }
        }
        // 获取 Domain Service API 基础域名
        return Single.create<String> { emitter ->
            synchronized(this@DomainManager) {
                // The flag is checked again on subscribe because two Singles built before either
                // one subscribed could both reach this point.
                if (requesting) {
                    pendingEmitters.add(emitter)
                    return@create
                }
                // 防止多线程并发请求
                requesting = true
            }
            val phoneCode = AIOTUserManager.getInstance().getUserBean().phoneCode
            AIOTRequestModel().requestDomainApi(phoneCode, object : AIOTCommonCallback<DomainApiResponse> {
                override fun success(t: DomainApiResponse) {
                    if (TextUtils.isEmpty(t.data.domain)) {
                        val e = IllegalArgumentException("domain is null")
                        takePending().forEach { it.tryOnError(e) }
                        emitter.tryOnError(e)
                        return
                    }
                    domainApi = if (!t.data.domain.startsWith("https://") && !t.data.domain.startsWith("http://")) {
                        "https://" + t.data.domain
                    } else {
                        t.data.domain
                    }
                    AIOTLogUtils.d("DomainManager", "requestDomainApi success domainApi = $domainApi")
                    // The value is saved and Retrofit re-initialised before any emitter fires, so
                    // subscribers that make calls right away already reach the new host.
                    AIOTCacheUtils.instance.saveDomainApi(domainApi)
                    AIOTRetrofitManager.instance().initialize(domainApi)
                    takePending().forEach { it.onSuccess(domainApi) }
                    emitter.onSuccess(domainApi)
                }

                override fun fail(error_code: Int, msg: String?) {
                    val e = IllegalArgumentException("error_code: $error_code,errorMsg:$msg")
                    takePending().forEach { it.tryOnError(e) }
                    emitter.tryOnError(e)
                }
            })
        }.doFinally {
            // 结束逻辑
            synchronized(this@DomainManager) { requesting = false }
        }.doOnError { e ->
            AIOTLogUtils.e("DomainManager", "doOnError : ${e.message}")
            // 回调挂起的所有等待 emitter
            takePending().forEach { emitter ->
                emitter.tryOnError(e)
            }
        }.doOnSuccess { domain ->
            takePending().forEach { emitter ->
                emitter.onSuccess(domain)
            }
        }
    }


    companion object {
        val instance: DomainManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DomainManager() }

        private var testMode = false

        fun setTestMode(testMode: Boolean) {
            this.testMode = testMode
        }

        fun isTestMode(): Boolean {
            return testMode
        }

        /**
         * Selects the host in getBaseUrl and is part of every AIOTCacheUtils key, so switching it
         * hides values cached under another env.
         */
        var env: AIOTEnv = AIOTEnv.CI

        fun getBaseUrl(): String {
            // the cloud stand-in on this machine (system property renvevik.cloudUrl) comes first
            System.getProperty("renvevik.cloudUrl")?.takeIf { it.isNotEmpty() }?.let { return it }
            // Without the property, test mode maps MP to one host and every other env to a second
            // one, while normal mode has separate hosts for MP and CI and a third for the rest.
            return if (isTestMode()) {
                when (env) {
                    AIOTEnv.MP -> "https://test-mp-api.example"
                    else -> "https://test-qa-api.example"
                }
            } else {
                when (env) {
                    AIOTEnv.MP -> "https://mp-api.example"
                    AIOTEnv.CI -> "https://ci-api.example"
                    else -> "https://qa-api.example"
                }
            }
        }
    }
}
