package com.galnolor.aiot_sdk.user

import android.annotation.SuppressLint
import android.util.Log

import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.aiot_sdk.bean.AIOTUserBean
import com.galnolor.aiot_sdk.util.AIOTCacheUtils

import io.reactivex.Observable
import io.reactivex.Single

/**
 * 用户信息
 */
class AIOTUserManager {
    private var userBean: AIOTUserBean = AIOTUserBean()

    companion object {
        // Synchronized lazy init gives one shared instance across threads.
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AIOTUserManager()
        }

        /**
         * 获取实例
         */
        fun getInstance() = instanceLazy
    }

    /**
     * 重置用户信息
     */
    fun resetUserBean() {
        userBean = AIOTUserBean()
    }

    /**
     * 获取用户bean
     */
    fun getUserBean(): AIOTUserBean {
        return userBean
    }

    /**
     * 获取aiotToken
     * 1、如果userBean中不为空，取出对应值返回；
     * 2、如果userBean中为空，再判断CacheUtils中是否有缓存，有则返回；
     * 3、再通过InitListener请求并更新缓存，前面未返回时由此返回；
     */
    @SuppressLint("CheckResult")
    fun getAiotTokenSingle(): Single<String> {
        // A cached token succeeds at once, but the listener is still queried so the bean and cache
        // get refreshed; isCallback keeps the Single from emitting twice.
        return Single.create {
            Log.d("AIOTUserManager", "requestAIOTToken userBean.aiotToken:${userBean.aiotToken}")
            if (userBean.aiotToken.isNotEmpty()) {
                it.onSuccess(userBean.aiotToken)
            } else {
                var isCallback = false
                with(AIOTCacheUtils.instance) {
                    val cacheToken = getUserCenterToken()
                    val cacheId = getUserCenterId()
                    // The cache is used only when both token and id are non-empty; having one
                    // without the other falls through to the listener.
                    if (!cacheToken.isNullOrEmpty() && !cacheId.isNullOrEmpty()) {
                        userBean.aiotToken = cacheToken
                        userBean.aiotUid = cacheId
                        it.onSuccess(userBean.aiotToken)
                        isCallback = true
                    }
                }
                val initListener = AIOTDeviceSdk.instances.getInitListener()
                val disposable = initListener?.getAiotTokenUid()?.subscribe({ tokenResp ->
                    //保存在用户信息中
                    userBean.aiotToken = tokenResp.user_center_token
                    userBean.aiotUid = tokenResp.user_center_id
                    //保存在缓存中，需要用到时候调用
                    with(AIOTCacheUtils.instance) {
                        saveUserCenterToken(tokenResp.user_center_token)
                        saveUserCenterId(tokenResp.user_center_id)
                    }
                    if (!isCallback) {
                        it.onSuccess(tokenResp.user_center_token)
                    }
                }, { throwable ->
                    Log.d("AIOTUserManager", "request token error : ${throwable.message}")
                    if (!isCallback) {
                        // Errors are dropped once a cached token was delivered, and tryOnError
                        // does not throw if the Single is already disposed.
                        it.tryOnError(IllegalArgumentException(throwable.message))
                    }
                })
                // A null disposable means no init listener is set.
                if (disposable == null) {
                    if (!isCallback) {
                        it.tryOnError(IllegalArgumentException("AIOTDeviceSdk.instances.mInitListener is null"))
                    }
                }
            }
        }
    }

    /**
     * 获取用户AIOTToken
     */
    fun getAiotTokenObservable(): Observable<String> {
        // Unlike getAiotTokenSingle, this skips the cache and does not save the new token to
        // AIOTCacheUtils.
        return AIOTDeviceSdk.instances.getInitListener()?.let { listener ->
            listener.getAiotTokenUid().map {
                //保存在用户信息中
                userBean.aiotToken = it.user_center_token
                userBean.aiotUid = it.user_center_id
                it.user_center_token
            }
        } ?: Observable.error(IllegalArgumentException("AIOTDeviceSdk.instances.mInitListener is null"))
    }

    /**
     * 设置appId和uid
     */
    fun setAppCredentials(appId: String, uid: String) {
        userBean.appId = appId
        userBean.uid = uid
    }
}
