/*
 * Polls the cloud for a device's bind result after network configuration, and builds the
 * Ble.BtAppMsg.Distribute message that carries the Wi-Fi credentials. Both onConfigureSuccess and
 * notifyConfigureSent lead to startLoop, which calls requestBind on each interval tick. Each reply
 * goes to onBindResultSuccess, and onBindTimeout runs when the interval ends. loopDisposable holds
 * the running poll, so a restart or a successful bind can dispose it.
 */
package com.dortevex.configure_aiot.strategy

import com.galnolor.aiot_sdk.model.AIOTRequestModel
import com.galnolor.aiot_sdk.network.response.ConfigNetBindResultRes
import com.galnolor.aiot_sdk.user.AIOTUserManager
import com.galnolor.aiot_sdk.user.DomainManager
import com.dortevex.basiccomp.utils.AesUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.interfaceImp.strategy.BaseConfigureStrategyImp
import com.dortevex.configure_aiot.AIOTTokenManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import proto.cloud.Ble
import java.util.TimeZone
import java.util.concurrent.TimeUnit

abstract class BaseAIOTConfigureStrategy : BaseConfigureStrategyImp() {

    protected val tokenManager: AIOTTokenManager = AIOTTokenManager.getInstance()
    private var loopDisposable: Disposable? = null

    protected var loopStatus: Int = 1
        set(value) {
            field = value
        }

    protected var deviceId: String? = null
        set(value) {
            field = value
        }

    protected fun startLoop() {
        LogUtil.d(TAG, "startLoopRequestDevice()")
        loopStatus = 3
        // Disposes any poll still running, so only one chain calls the result handlers.
        loopDisposable?.run {
            if (!isDisposed) disposeLoop()
        }
        // intervalRange(0, 23, 0, 5 s) emits 23 ticks with no initial delay, at 0, 5, …, 110
        // seconds. flatMap runs the requests concurrently, and completion (onBindTimeout) waits
        // for the last tick's request, which can take up to 5 more seconds.
        loopDisposable = Observable.intervalRange(0, 23, 0, 5, TimeUnit.SECONDS).flatMap { requestBind(it) }.subscribe({ onBindResultSuccess(it) }, { onBindResultError(it) }, { onBindTimeout()})
    }

    /**
     * The device has the network: poll the cloud for its bind result.
     */
    protected fun notifyConfigureSent() {
        startLoop()
    }

    private fun requestBind(it: Long) : Observable<ConfigNetBindResultRes> {
        // A missing token is sent as an empty string. Because of onErrorReturn, a slow or failed
        // request becomes an empty response instead of an error on the outer chain.
        return AIOTRequestModel().createBindResultObservable(tokenManager.tokenBean?.token ?: "")
                .timeout(5, TimeUnit.SECONDS)
                .onErrorReturn { ConfigNetBindResultRes() }
    }


    private fun onBindResultSuccess(it: ConfigNetBindResultRes) {
        val data = it.data
        LogUtil.d(TAG, "startLoopRequestDevice() success = $data")
        // data.code == 1 结果数据表示生效
        if(data != null && data.code == 1) {
            // Disposing before reporting stops further ticks, so onBindTimeout cannot follow a
            // success. A missing serial or deviceId is passed as an empty string.
            disposeLoop()
            sendConfigureSuccess(data.device_sn ?: "", deviceId ?: "", null)
        }
    }

    private fun onBindResultError(it: Throwable) {
        LogUtil.d(TAG, "startLoopRequestDevice() errorMsg = $it")
        sendConfigureFail("2001", "通过token未查询到AIOT设备")
    }

    private fun onBindTimeout() {
        LogUtil.d(TAG, "startLoopRequestDevice() timeout")
        sendConfigureFail("2001", "120秒内没有通过token查询到AIOT设备")
    }


    /** The device took the network: its bind is then awaited from the cloud. */
    protected fun onConfigureSuccess() {
        notifyConfigureSent()
    }

    private fun disposeLoop() {
        loopDisposable?.dispose()
        loopDisposable = null
    }


    /**
     * When isEncryption is true, a newline is appended to the SSID and password before AesUtil
     * encrypts them; otherwise both are sent as given. Token, uid, domain and time zone are read
     * at call time.
     */
    protected fun buildDistributeBuilder(isEncryption: Boolean) : Ble.BtAppMsg.Distribute.Builder = Ble.BtAppMsg.Distribute.newBuilder().apply {
            ssid = if(isEncryption) {
                AesUtil.encrypt(wifiSsid + "\n")
            } else wifiSsid
            password = if(isEncryption) {
                AesUtil.encrypt(wifiPassword + "\n")
            } else wifiPassword
        token = tokenManager.tokenBean?.token ?: ""
        uid = AIOTUserManager.getInstance().getUserBean().aiotUid
        domain = DomainManager.instance.getDomainApi()
        timeZone = TimeZone.getDefault().id
        appName = "eufy_home"
        extra = ""
        category = "Robovac"
        modelName = "Robovac"
    }
}
