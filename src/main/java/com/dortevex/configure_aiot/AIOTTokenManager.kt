/*
 * Process-wide lazy singleton that caches the config-network token fetched through
 * RobovacDeviceSdk and decides whether it is still usable. refreshToken clears the cache and
 * starts a request. On success the bean is stored and lastRefreshTime is stamped; on failure
 * tokenBean stays null, so isTokenValid returns false.
 */
package com.dortevex.configure_aiot

import android.os.SystemClock

import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.ConfigNetTokenBean
import com.galnolor.aiot_sdk.RobovacDeviceSdk
import com.dortevex.basiccomp.utils.LogUtil

import kotlin.math.abs

/**
 * 配网接口Token管理器
 */
class AIOTTokenManager private constructor() {

    // 配网接口token返回信息
    var tokenBean: ConfigNetTokenBean? = null
    // 上次更新token时间
    var lastRefreshTime: Long = 0L

    // 配网接口token有效性有效检测
    fun isTokenValid(): Boolean {
        // The token must be non-empty, its expiration (in epoch seconds) must lie ahead, and the
        // last refresh must be under 8 minutes old on the elapsed-realtime clock. For example, a
        // token refreshed at 1,000,000 ms stays valid until 1,480,000 ms.
        return (tokenBean?.run {
            token.isNotEmpty() && expiration > System.currentTimeMillis() / 1000 &&
                    abs(lastRefreshTime - SystemClock.elapsedRealtime()) < 8 * 60 * 1000
        } ?: false)
    }

    fun refreshToken(callback: AIOTCommonCallback<ConfigNetTokenBean>? = null) {
        tokenBean = null
        requestToken(callback)
    }

    // 请求配网接口token
    private fun requestToken(callback: AIOTCommonCallback<ConfigNetTokenBean>?) {
        lastRefreshTime = 0L
        // If the SDK returns no service for "aiot", no request is made and the callback never
        // fires.
        RobovacDeviceSdk.instanceLazy.getConfigNetService("aiot")
            ?.getConfigNetToken(object : AIOTCommonCallback<ConfigNetTokenBean> {
                override fun success(t: ConfigNetTokenBean) {
                    lastRefreshTime = SystemClock.elapsedRealtime()
                    LogUtil.e(
                        className,
                        "getAIOTToken() success expiration:${t.expiration}"
                    )
                    tokenBean = t
                    callback?.success(t)
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    LogUtil.e(
                        className,
                        "getAIOTToken() fail errorCode:$errorCode, errorMsg:$errorMsg"
                    )
                    callback?.fail(errorCode, errorMsg)
                }
            })
    }

    companion object {
        private val className = AIOTTokenManager::class.simpleName

        private val instanceLazy: Lazy<AIOTTokenManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                AIOTTokenManager()
            }

        fun getInstance(): AIOTTokenManager {
            return instanceLazy.value
        }
    }
}
