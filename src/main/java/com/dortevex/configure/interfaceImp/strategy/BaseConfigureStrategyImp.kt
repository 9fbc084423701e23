/*
 * Gives configuration strategies a shared lifecycle: startConfigure stores the request and starts
 * a 120-second timer that reports progress every second and a failure when it runs out. Subclasses
 * end a run through sendConfigureSuccess or sendConfigureFail. Both call reset first, so the timer
 * is cancelled and isConfiguring cleared before the caller's callback runs.
 */
package com.dortevex.configure.interfaceImp.strategy

import android.os.Handler
import android.os.Looper
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.core2.storage.db.table.UserBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class BaseConfigureStrategyImp: IConfigureStrategy {

    companion object {
        val TAG = this::class.simpleName
        fun getTag() = TAG
    }

    /**
     * These lateinit fields are set by startConfigure, and reading them before it runs throws.
     */
    protected lateinit var scanResult: ConfigureScanResult
    protected lateinit var wifiSsid: String
    protected lateinit var wifiPassword: String
    protected lateinit var userId: String
    /**
     * Code reported when the timer expires. Null falls back to 1006, and success clears it.
     */
    protected var timeoutErrorCode: Int? = null
    private var callback: ConfigureCallback? = null
    protected var isConfiguring = false
    protected var isLoopActive : Boolean =false

    private var timeoutDisposable: Disposable? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun startConfigure(
        connectResult: ConfigureConnectResult,
        wifiSsid: String,
        wifiPassword: String,
        callback: ConfigureCallback
    ) {
        this.userId = UserBean.getUserBean().id
        this.scanResult = connectResult.configureScanResult
        this.wifiSsid = wifiSsid
        this.wifiPassword = wifiPassword
        this.callback = callback
        isConfiguring = true
        startTimeoutTimer()
    }

    private fun startTimeoutTimer() {
        // Cancelling first keeps a restarted run from leaving two timers. intervalRange emits
        // ticks 0 to 119, one per second, on the main thread, then completes after the last tick,
        // and that completion is treated as the timeout.
        cancelTimeoutTimer()
        timeoutDisposable = Observable.intervalRange(
            0, 120, 0,
            1000, TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateProgress(it)
            }, {
                //ignore
            }, {
                val errorCode =
                    if (getStrategyType() == ConfigureStrategyType.CONFIGURE_TYPE_X8_BLE || timeoutErrorCode == null) 1006 else timeoutErrorCode
                sendConfigureFail(errorCode.toString(), "configure timeout")
            })
    }

    open fun updateProgress(timeMillis: Long) {
        // The value passed in is a tick count, not milliseconds. The ranges overlap at 10 and the
        // first match wins, so tick 10 is stage 1, and tick 15 is stage 2 with progress 15 / 120 =
        // 0.125.
        val stage = if (timeMillis in 0..10) 1
        else if (timeMillis in 10..20) 2
        else 3
        sendConfigureProgress(timeMillis / 120.0f, stage)
    }

    protected open fun reset() {
        cancelTimeoutTimer()
        isConfiguring = false
    }

    private fun cancelTimeoutTimer() {
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    protected open fun sendConfigureFail(errorCode: String?, errorMsg: String?) {
        // reset runs before the callback, including any subclass override, so timers, polling and
        // receivers are already stopped when the failure is reported.
        reset()
        LogUtil.d(TAG, "sendConfigureFail errorCode = $errorCode,errorMsg = $errorMsg")
        callback?.onFailure(getStrategyType(), errorCode, errorMsg)
    }

    protected open fun sendConfigureSuccess(
        deviceId: String,
        productCode: String,
        deviceName: String?
    ) {
        LogUtil.d(TAG, "sendConfigureSuccess deviceId = $deviceId")
        reset()
        // Cleared so a later run that sets no code of its own falls back to 1006.
        timeoutErrorCode = null
        callback?.onSuccess(getStrategyType(), deviceId, productCode, deviceName)
    }

    protected fun sendConfigureProgress(value: Float, stage: Int) {
        LogUtil.d(TAG, "sendConfigureProgress progress = $value")
        callback?.onProgress(value, stage)
    }
}
