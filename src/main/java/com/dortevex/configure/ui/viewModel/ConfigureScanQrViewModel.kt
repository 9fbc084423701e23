/*
 * Turns scanned QR text into a Wi-Fi connection attempt and reports progress on two observable
 * channels: connectState for the scan step and connectEvent for the Wi-Fi connection itself.
 * startConnect opens a 10-second window. If connectWifiFromUrl accepts the text, it cancels that
 * window and starts the connection through WifiConnectManager. When no accepted text arrives in
 * time, the timer marks connectState as FAIL.
 */
package com.dortevex.configure.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.LiveDataHelp
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.common.wifi.WifiConnectManager
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.common.utils.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ConfigureScanQrViewModel: ViewModel(){

    companion object{
        private val LOG_TAG = ConfigureScanQrViewModel::class.simpleName
    }

    /**
     * At most one timer is pending at a time: startTimeout replaces it and cancelTimeout clears
     * it.
     */
    private var timeoutDisposable: Disposable? = null


    /**
     * SSID parsed from the last accepted QR text; it is null until a text is accepted.
     */
    private var pendingSsid:String? = null;


    private val connectState: MutableLiveData<CommonState> = MutableLiveData(
            CommonState.COMMON_STATE_NONE)

    /**
     * One-shot channel for the Wi-Fi connection. It gets ING when the attempt starts, then SUCCESS
     * or FAIL from the connect callback.
     */
    private val connectEvent: SingleLiveEvent<CommonState> = SingleLiveEvent()


    private val errorCode: MutableLiveData<Int> = MutableLiveData()

    private fun startTimeout(){
        cancelTimeout()
        timeoutDisposable = Observable.timer(10,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this@ConfigureScanQrViewModel.onTimeout(it) }
    }


    private fun onTimeout(aLong: Long){
        LiveDataHelp.postOrSetValue(connectState,CommonState.COMMON_STATE_FAIL)
    }

    private fun cancelTimeout(){
        timeoutDisposable?.let {
            it.dispose()
            timeoutDisposable = null
        }
    }

    fun getConnectEvent(): LiveData<CommonState> {
        return connectEvent
    }


    /**
     * Returns the code from the last failed connection, or 0 if none has failed.
     */
    fun getErrorCode():Int{
        return errorCode.value?:0
    }


    fun getConnectState():LiveData<CommonState>{
        return connectState
    }


    fun getPendingSsid():String?{
        return pendingSsid
    }
    /**
     * The text must contain "wifiname=" exactly once, and everything after it becomes the SSID.
     * "x?wifiname=Smartlife_01" yields "SmartLife_01". Empty text, a missing token or a repeated
     * token returns false without changing any state.
     */
    fun connectWifiFromUrl(url:String):Boolean{
        if (url.isEmpty()) return false

        val split = url.split("wifiname=")
        if (split.size !=2) return false


        // just change connect state
        LiveDataHelp.postOrSetValue(connectState,CommonState.COMMON_STATE_SUCCESS)
        // start connect wifi state
        LiveDataHelp.postOrSetValue(connectEvent,CommonState.COMMON_STATE_ING)

        cancelTimeout()
        pendingSsid = split[1].replace("Smartlife","SmartLife")
        val wifiConnectManager = WifiConnectManager.getInstance()
        // Connects with an empty password. On success, the SSID is also stored as
        // ConfigureNetManager's deviceName before SUCCESS is sent.
        wifiConnectManager.connect(pendingSsid!!, "",object :CommonCallback<Boolean>{
            override fun success(isSuccess: Boolean) {
                LogUtil.d(LOG_TAG, "connect success")
                val configureNetManager = ConfigureNetManager.getInstance()
                configureNetManager.deviceName = pendingSsid!!
                LiveDataHelp.postOrSetValue(connectEvent,CommonState.COMMON_STATE_SUCCESS)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                LogUtil.d(LOG_TAG, "connect fail")
                // The error code is published ahead of the FAIL event that observers react to.
                LiveDataHelp.postOrSetValue(this@ConfigureScanQrViewModel.errorCode,errorCode)
                LiveDataHelp.postOrSetValue(connectEvent,CommonState.COMMON_STATE_FAIL)
            }

        })
        return true
    }

    fun startConnect(){
        LiveDataHelp.postOrSetValue(connectState,CommonState.COMMON_STATE_ING)
        startTimeout()
    }

    /**
     * Disposing the timer keeps it from firing after the ViewModel is cleared.
     */
    override fun onCleared() {
        cancelTimeout()
        super.onCleared()
    }
}
