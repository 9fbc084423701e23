/*
 * Keeps a peer-to-peer link to one sweeper device and streams its map data into the base class's
 * notifyData, notifyError and notifyFailure methods. startMopDataSubscribe gets the device's P2P
 * instance once, turns off that instance's own reconnect and asks for a connection. The result
 * comes back through p2pConnectCallback, which marks the link as connected and then registers the
 * data observer. dataCallback then forwards each received bean. The fields p2pConnected,
 * sweeperDataObserved and retryCount carry state between the caller's methods and the SDK
 * callbacks. stopMopDataSubscribe clears all three and tears down the old instance on a background
 * thread.
 */
package com.dranetor.map.edit.t2080

import com.dranetor.map.edit.BaseTuyaMapTransfer
import com.dortevex.basiccomp.utils.LogUtil
import com.calverex.smart.optimus.sdk.ThingOptimusSdk
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk
import com.calverex.smart.optimus.sweeper.api.IThingSweeperP2P
import com.calverex.smart.sweepe.p2p.bean.SweeperP2PBean
import com.calverex.smart.sweepe.p2p.callback.SweeperP2PCallback
import com.calverex.smart.sweepe.p2p.callback.SweeperP2PDataCallback
import com.calverex.smart.sweepe.p2p.manager.DownloadType
import kotlin.concurrent.thread

internal class TuyaP2PMapTransfer : BaseTuyaMapTransfer<SweeperP2PBean>() {

    private val sweeperKitSdk = ThingOptimusSdk.getManager(
        IThingSweeperKitSdk::class.java
    )
    private var sweeperP2P: IThingSweeperP2P? = null

    private var retryCount: Int = 0
    private var p2pConnected: Boolean = false
    private var sweeperDataObserved: Boolean = false
    private val p2pConnectCallback = object : SweeperP2PCallback {
        override fun onFailure(errorCode: Int) {
            onConnectFail(errorCode.toString())
        }

        override fun onSuccess() {
            LogUtil.d(TAG, "----onSuccess----")
            // Even after onSuccess, the link counts only if the instance reports itself active;
            // otherwise this goes through the same retry path as a reported failure.
            if (sweeperP2P?.checkP2PActive() == true) {
                LogUtil.d(TAG, "connect p2p success")
                p2pConnected = true
                retryCount = 0
                // A connected link whose observer cannot be registered is reported through
                // notifyError and is not retried.
                if (!startObserverSweeperDataByP2P()) {
                    notifyError("-1", "p2p not connected or p2p initFail")
                }
            } else {
                onConnectFail("-1")
            }
        }
    }

    /**
     * Only this callback sets sweeperDataObserved, so a later startObserverSweeperDataByP2P
     * returns early once the SDK has confirmed the subscription, not merely after the request was
     * sent.
     */
    private val observerCallback = object : SweeperP2PCallback {
        override fun onFailure(errorCode: Int) {
            LogUtil.d(TAG, "observerSweeperData fail errorCode = $errorCode")
            sweeperDataObserved = false
        }

        override fun onSuccess() {
            LogUtil.d(TAG, "observerSweeperData success")
            sweeperDataObserved = true
        }
    }

    private val dataCallback = object : SweeperP2PDataCallback {
        override fun onFailure(errorCode: Int) {
            LogUtil.d(TAG, "SweeperP2PDataCallback fail errorCode = $errorCode")
        }

        override fun receiveData(type: Int, data: SweeperP2PBean?) {
            LogUtil.d(TAG, "SweeperP2PDataCallback  receiveData")
            notifyData(data)
        }
    }

    private fun startObserverSweeperDataByP2P(): Boolean {
        LogUtil.d(TAG, "startObserverSweeperDataByP2P")
        // This guard stops the observer and data callbacks from being registered twice on the same
        // link.
        if (sweeperDataObserved) {
            return true
        }
        LogUtil.d(
            TAG,
            "mP2PConnected = $p2pConnected realConnected = ${sweeperP2P?.checkP2PActive()}"
        )
        // Both the local flag and the live check must hold, so a link that dropped without a
        // failure callback still returns false here.
        if (!p2pConnected || sweeperP2P?.checkP2PActive() != true) {
            return false
        }
        return try {
            // The elvis yields false whenever the call evaluates to null, which includes the case
            // where sweeperP2P is null.
            sweeperP2P?.startObserverSweeperDataByP2P(
                DownloadType.P2PDownloadTypeStill,
                observerCallback,
                dataCallback
            ) ?: return false
            true
        } catch (e: Exception) {
            notifyFailure("未知错误", e.message)
            false
        }
    }

    /**
     * Three connection attempts are possible per start. With retryCount at 0 it becomes 1 and the
     * connection is retried, then 2 and it is retried again; the third failure finds it at 2 and
     * calls notifyFailure.
     */
    private fun onConnectFail(errorCode: String) {
        LogUtil.d(TAG, "connect p2p fail errorCode = $errorCode")
        p2pConnected = false
        sweeperDataObserved = false
        when {
            retryCount < 2 -> {
                retryCount += 1
                LogUtil.d(TAG, "retryConnect retryCount = $retryCount")
                startConnectP2P()
            }
            else -> {
                notifyFailure(
                    "未知错误", "p2p connect fail"
                )
            }
        }
    }

    /**
     * Returns true only when the link is already up. Otherwise it starts an asynchronous connect
     * whose outcome arrives in p2pConnectCallback and returns false; with no instance, nothing is
     * started.
     */
    private fun startConnectP2P(): Boolean {
        LogUtil.d(TAG, "startConnectP2P")
        if (p2pConnected && sweeperP2P?.checkP2PActive() == true) {
            return true
        }
        LogUtil.d(TAG, "connectDeviceByP2P")
        sweeperP2P?.connectDeviceByP2P(p2pConnectCallback)
        return false
    }


    /**
     * 开始拉数据
     * 当前流程：p2p 连接--->数据监听
     */
    fun startMopDataSubscribe(deviceId: String) {
        LogUtil.d(TAG, "startMopDataSubscribe  mP2PConnected = ${p2pConnected}  isRealConnected = ${sweeperP2P?.checkP2PActive()}")
        // The instance is created once and reused until stopMopDataSubscribe sets it back to null.
        if (sweeperP2P == null) {
            sweeperP2P = sweeperKitSdk.getSweeperP2PInstance(deviceId)
            sweeperP2P?.stopReconnect(true)
        }
        // Resetting the counter gives each start a fresh retry budget, even if an earlier start
        // used it up.
        retryCount = 0
        try {
            LogUtil.d(TAG, "startConnectP2P  mP2PConnected = $p2pConnected  isRealConnected = ${sweeperP2P?.checkP2PActive()}")
            // The observer is registered here only when already connected; in every other case
            // p2pConnectCallback.onSuccess registers it.
            if (startConnectP2P()) {
                startObserverSweeperDataByP2P()
            }
        } catch (e: Exception) {
            retryCount = 0
            notifyFailure("未知错误", e.message)
        }
    }


    fun stopMopDataSubscribe(deviceId: String) {
        LogUtil.d(TAG, "stopObserverSweeperDataByP2P deviceId = $deviceId")
        // The fields are reset here before returning; only the teardown of the previous instance
        // runs on a background thread.
        val oldP2P = sweeperP2P
        sweeperP2P = null
        p2pConnected = false
        sweeperDataObserved = false
        retryCount = 1
        // stopObserverSweeperDataByP2P is called on the old instance before onDestroyP2P, and the
        // stop result is only logged.
        thread {
            oldP2P?.stopObserverSweeperDataByP2P(object : SweeperP2PCallback {
                override fun onFailure(errorCode: Int) {
                    LogUtil.d(TAG, "stop disconnect fail")
                }

                override fun onSuccess() {
                    LogUtil.d(TAG, "stop disconnect success")
                }

            })
            oldP2P?.onDestroyP2P()
            LogUtil.d(TAG, "onDestroyP2P")
        }
    }

    companion object {
        val TAG = TuyaP2PMapTransfer::class.simpleName
    }

    override fun reStartMopDataSubscribe(deviceId: String?) {

    }
}
