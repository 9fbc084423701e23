/*
 * Central SDK entry point that resolves config-net, device, pipe and user services and runs the
 * startup chain of API domain, then token, then MQTT domain. init resets domain and user state and
 * configures the environment; given a uid, it starts the chain. getDeviceList extends the chain
 * with the device list, starts the mqtt pipe and loads dp types. Requests that overlap share one
 * in-flight chain through isRequesting and pendingEmitters. A successful pipe connect reruns the
 * chain and reloads the device list.
 */
package com.galnolor.aiot_sdk

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.base.AIOTInitListener
import com.galnolor.aiot_api.base.Constant
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.DpDetailMsgBean
import com.galnolor.aiot_api.config_net.ConfigNetService
import com.galnolor.aiot_api.device.DeviceService
import com.galnolor.aiot_api.pipe.PipeConnectListener
import com.galnolor.aiot_api.pipe.PipeService
import com.galnolor.aiot_api.user.UserService
import com.galnolor.aiot_sdk.base.AIOTEnv
import com.galnolor.aiot_sdk.device.AIOTDeviceServiceImpl
import com.galnolor.aiot_sdk.device.AIotDeviceManager
import com.galnolor.aiot_sdk.device.ProductDpTypeManager
import com.galnolor.aiot_sdk.network.AIOTRetrofitManager
import com.galnolor.aiot_sdk.user.AIOTUserManager
import com.galnolor.aiot_sdk.user.DomainManager
import com.galnolor.aiot_sdk.util.AIOTLogUtils
import com.galnolor.aiot_sdk.util.AIotNetWorkChangeUtils
import com.galnolor.aiot_sdk.util.ContextUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

open class AIOTDeviceSdk {
    companion object {
        /**
         * Created once, under a lock, on first read.
         */
        val instanceLazy: AIOTDeviceSdk by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AIOTDeviceSdk() }
        private val TAG: String = AIOTDeviceSdk::class.java.simpleName
    }

    /**
     * Stored by init and exposed through getInitListener; nothing in this class invokes it.
     */
    private var initListener: AIOTInitListener? = null // 初始化监听
    /**
     * Set when requestDomainToken is called, not when its Single is subscribed, and cleared once
     * the chain succeeds, fails or is disposed.
     */
    private var isRequesting = false // 是否正在请求域名

    /**
     * Callers that asked while a chain was in flight; each one is resolved with that chain's
     * result, and then the list is emptied.
     */
    private var pendingEmitters: MutableList<SingleEmitter<String>> = ArrayList() // 监听回调集合

    private var initDisposable: Disposable? = null
    private var tokenDisposable: Disposable? = null

    /**
     * Holds one pipe per type key; a type whose route gives null is not stored, so the next call
     * tries the route again.
     */
    private var pipeServices: MutableMap<String, PipeService> = LinkedHashMap() // 多推送服务map

    /**
     * getDeviceList calls this after every fetch, whether the fetch succeeded or failed.
     */
    private fun refreshDevices() {
        AIotDeviceManager.instance.getDeviceServices().forEach {
            it.unbindDevice()
            it.clearDpCache()
        }
    }

    private val pipeConnectListener: PipeConnectListener = object : PipeConnectListener {
        override fun connectSuccess() {

            AIOTLogUtils.d(TAG, "connectSuccess")

            // Each successful connect cancels the previous refresh, so overlapping reconnects
            // leave only the latest token and device-list chain running.
            tokenDisposable?.dispose()

            // The empty handlers discard both the result and any error.
            tokenDisposable = requestDomainToken()
                .flatMap { AIotDeviceManager.instance.fetchDeviceList() }
                .subscribe({}, {})
        }

        override fun connectFail() {
            AIOTLogUtils.d(TAG, "connectFail")
        }
    }

    /**
     * 请求域名和token
     */
    fun requestDomainToken(): Single<String> {
        if (isRequesting) {
            // While a chain is running, this Single adds its emitter when subscribed and waits for
            // that chain's result instead of starting a second request.
            return Single.create { pendingEmitters.add(it) }
        }
        isRequesting = true
        // The value every caller receives is the MQTT domain result, the last of the three calls.
        return DomainManager.instance.fetchDomainApi()
            .flatMap { s: String ->
                AIOTLogUtils.d("RXJAVA", "requestDomainApi success")
                AIOTUserManager.getInstance().getAiotTokenSingle()
            }
            .flatMap { s: String ->
                AIOTLogUtils.d("RXJAVA", "requestAIOTToken success")
                DomainManager.instance.fetchMqttDomain()
            }
            .doFinally {
                // doFinally sits upstream of doOnError and doOnSuccess and fires after they have
                // run. After a success or failure the list is already empty, so only a dispose
                // reaches the retry below.
                isRequesting = false
                // A chain disposed before it settled hands its waiting callers to a new request.
                if (pendingEmitters.isNotEmpty()) {
                    val waiting = pendingEmitters.toList().also { pendingEmitters.clear() }
                    // The list is copied and cleared before the new request, so the new call
                    // begins with no waiters. tryOnError skips emitters already disposed instead
                    // of sending the error to the global handler.
                    requestDomainToken().subscribe({ s -> waiting.forEach { it.onSuccess(s) } }, { e -> waiting.forEach { it.tryOnError(e) } })
                }
            }
            .doOnError { e ->
                e.printStackTrace()
                AIOTLogUtils.e("RXJAVA", "doOnError : " + e.message)
                // Waiting callers receive the same error as the subscriber of this chain.
                pendingEmitters.forEach { it.onError(e) }
                pendingEmitters.clear()
                isRequesting = false
            }
            .doOnSuccess { s ->
                AIOTLogUtils.d("RXJAVA", "doOnSuccess : $s")
                pendingEmitters.forEach { it.onSuccess(s) }
                pendingEmitters.clear()
                isRequesting = false
            }
    }

    /**
     * 获取配网相关能力
     */
    fun getConfigNetService(type: String): ConfigNetService? {
        // The route is built from the type; the cast yields null when navigation finds nothing.
        return ARouter.getInstance()
            .build(Constant.getConfigNetRoute(type))
            .navigation() as ConfigNetService?
    }

    /**
     * 获取设备相关能力
     */
    fun getDeviceService(deviceSn: String): DeviceService = synchronized(AIotDeviceManager.instance) {
        // Unknown serials get a new service whose bean has only device_sn set. It is registered,
        // so later calls with the same serial reuse it. Looked up and added under the manager's
        // lock, as the device list binds its services, so neither replaces the other's service.
        var deviceService = AIotDeviceManager.instance.getDeviceService(deviceSn)
        if (deviceService == null) {
            val aiotDeviceBean = AIOTDeviceBean().apply {
                this.device.device_sn = deviceSn
            }
            deviceService = AIOTDeviceServiceImpl(aiotDeviceBean)
            AIotDeviceManager.instance.addDeviceService(deviceService)
        }
        deviceService
    }

    fun getInitListener(): AIOTInitListener? {
        return initListener
    }


    /**
     * 获取推送相关能力
     */
    open fun getPipeService(type: String, needRefresh: Boolean = false): PipeService? {

        // A cached pipe is returned as it is, so needRefresh only matters on the first call for a
        // type: getPipeService("mqtt") followed by getPipeService("mqtt", true) never attaches the
        // refresh listener.
        if (pipeServices.containsKey(type) && pipeServices[type] != null) {
            return pipeServices[type]
        }

        val pipeService = ARouter.getInstance()
            .build(Constant.getPipeRoute(type))
            .navigation() as PipeService?

        pipeService?.run {
            // 需要连接后自动刷新设备列表则监听连接状态
            if (needRefresh) {
                // Removing before adding means a service that already holds this listener does not
                // get it a second time.
                removeConnectListener(pipeConnectListener)
                addConnectListener(pipeConnectListener)
            }
            pipeServices[type] = this
        }
        return pipeService

    }

    /**
     * 获取用户相关能力
     */
    fun getUserService(): UserService {
        return ARouter.getInstance()
            .navigation(UserService::class.java)
    }


    open fun init(
        context: Context,
        appId: String,
        env: AIOTEnv,
        isChina: Boolean,
        uid: String,
        listener: AIOTInitListener
    ) {
        // State from an earlier init is cleared first, so a second init with other settings does
        // not reuse the old domain or user data.
        DomainManager.instance.clear()
        AIOTUserManager.getInstance().resetUserBean()
        this.initListener = listener
        ContextUtils.init(context.applicationContext)
        DomainManager.env = env
        DomainManager.setTestMode(isChina)
        // Called after env and test mode are assigned, so it sees this init's values.
        AIOTRetrofitManager.instance().initDomainService()

        AIOTLogUtils.d(TAG, "init appId = $appId uid = $uid isChina = $isChina")
        //userId若空，则返回。
        if(uid.isEmpty())return

        // With an empty uid, init returns above after configuring, so no user info, network
        // listener or token request follows.
        getUserService().setUserInfo(appId, uid)

        //开启网络监听
        AIotNetWorkChangeUtils.instance.startNetworkListener()

        //取消上一次的初始化请求
        initDisposable?.dispose()

        // Replacing the previous disposable cancels an older init's chain; the outcome is only
        // logged and the listener is not called here.
        initDisposable = requestDomainToken()
            .subscribe({    AIOTLogUtils.d(TAG, "init success")},
                {AIOTLogUtils.d(TAG, "init fail")}
            )
    }




    /**
     * Runs the token chain, device list, mqtt start and dp type load in series. The callback gets
     * the manager's device beans rather than the dp map, and a failure reports code 0 with the
     * error message.
     */
    fun getDeviceList(callback: AIOTCommonCallback<List<AIOTDeviceBean>>) {
        requestDomainToken()
            .flatMap {
                AIOTLogUtils.d("RXJAVA", "requestDomainMqtt success")
                AIotDeviceManager.instance.fetchDeviceList()
            }
            .flatMap {
                AIOTLogUtils.d(
                    "RXJAVA", "requestDomainApi success domainApi = "
                            + DomainManager.instance.getDomainApi()
                )
                // Called on every device-list load, and the ?. call skips a null route. Later
                // connect successes rerun the token chain and reload devices.
                getPipeService("mqtt", true)?.startConnect()
                ProductDpTypeManager.instance.getDpTypesForDevices(it)
            }
            .subscribe(object : SingleObserver<Map<String, List<DpDetailMsgBean>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: Map<String, List<DpDetailMsgBean>>) {
                    // Devices are reset before the callback here; on failure the order is
                    // reversed.
                    refreshDevices()
                    callback.success(AIotDeviceManager.instance.getDeviceBeans())
                }

                override fun onError(e: Throwable) {
                    callback.fail(0, e.message)
                    refreshDevices()
                }
            })
    }
}
