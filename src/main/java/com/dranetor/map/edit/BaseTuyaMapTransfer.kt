/*
 * Holds the listener list and connection flag shared by subclasses that transfer map data of type
 * T. Subclasses set connected and subscribed, track device IDs, and call the notify helpers, which
 * pass each event to every registered listener in the order they were added.
 */
package com.dranetor.map.edit

import com.dranetor.map.edit.listener.TuyaMapTransferListener

abstract class BaseTuyaMapTransfer<T>{

    protected var connected:Boolean = false
    protected var subscribed:Boolean = false
    protected val deviceIds = mutableListOf<String>()
    protected val listeners = mutableListOf<TuyaMapTransferListener<T>>()

    /**
     * A listener added while connected is true gets connectSuccess at once, before it is stored,
     * so it does not miss a connection made earlier. Adding the same listener again does nothing.
     */
    fun addListener(transferListener: TuyaMapTransferListener<T>) {
        if (!listeners.contains(transferListener)) {
            if (connected){
                transferListener.connectSuccess()
            }
            listeners.add(transferListener)
        }
    }

    fun removeListener(transferListener: TuyaMapTransferListener<T>) {
        if (listeners.contains(transferListener)) {
            listeners.remove(transferListener)
        }
    }

    protected fun notifyFailure(code:String?,message: String?){
        listeners.forEach {
            it.onConnectFail(code, message)
        }
    }

    protected fun notifyConnected(){
        listeners.forEach {
            it.connectSuccess()
        }
    }

    protected fun notifyError(code: String?,message: String?){
        listeners.forEach {
            it.onTransferError(code,message)
        }
    }

    protected fun notifyData(data:T?){
        listeners.forEach {
            it.onResult(data)
        }
    }

    abstract fun reStartMopDataSubscribe(id:String? = null)
}
