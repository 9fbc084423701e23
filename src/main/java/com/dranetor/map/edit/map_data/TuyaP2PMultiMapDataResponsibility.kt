/*
 * Requests every stored map from a T2320 robot vacuum and reports the map list, or a failure, to
 * one callback. The device command is sent first. Once it is accepted, a shared listener is
 * attached to the device's map monitor and a 30-second timer starts. The result, a monitor failure
 * or the timer ends the request: each path removes the listener, clears the callback and resets
 * the busy flag.
 */
package com.dranetor.map.edit.map_data

import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.MapDataMonitorFactory
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class TuyaP2PMultiMapDataResponsibility : IMultiMapDataResponsibility {

    /**
     * One listener instance is shared across requests, so add and remove calls always refer to the
     * same object.
     */
    private val mapDataListener = object : MapCommonDataListener{
        override fun multiDataFail() {
            super.multiDataFail()
        }

        override fun dataReceiver(mapCommonData: MapCommonData) {
        }

        // The incoming seq is only written to the log next to the stored one.
        override fun multiDataReceiver(mapCommonDataList: List<MapCommonData>, seq: Int) {
            super.multiDataReceiver(mapCommonDataList, seq)
            LogUtil.d(TAG,"multiDataReceiver seq = $seq ,mSeq = ${this@TuyaP2PMultiMapDataResponsibility.seq}")
            callback?.success(mapCommonDataList)
            monitor?.removeCommonListener(this)
            //清除
            callback=null
            requesting=false
            disposeTimeout()
        }

        // Monitor failures are reported with code -4.
        override fun onFail(errorCode: String?, errorMsg: String?) {
            requesting = false
            monitor?.removeCommonListener(this)
            callback?.fail(-4,errorMsg)
            callback=null
            disposeTimeout()
        }

    }



    private var monitor: IMapDataMonitor? =null
    /**
     * Copied from MoppingT2320Controller.seq after the command is accepted.
     */
    private var seq:Int=-1 //请求的序号
    private var callback: CommonCallback<List<MapCommonData>>? = null
    private var requesting =false
    private var timeoutDisposable: Disposable? =null


    override fun requestMultiMapData(deviceId: String, seq: Int, callback: CommonCallback<List<MapCommonData>>) {
        // This is assigned before the busy check, so a repeat call during a pending request
        // replaces the callback, and the result goes to the newest caller.
        this.callback=callback

        if (requesting){ //正在请求中 在监听到结果前直接拦截下来
            return
        }

        val device:RobovacT2320 = DeviceManager.getInstance().getDeviceById(deviceId) as RobovacT2320?
            ?: run {
                callback.fail(-1,"can not find device")
                return
            }

        // Set before sending so that calls made while the command is in flight are held back too.
        requesting =true
        device.controller.getAllMapData(object: ICmdCallback{
            override fun onSuccess() {
                //设置监听，开启超时
                requesting = true
                monitor = MapDataMonitorFactory.getMapDataMonitor(device.productCode,device.id)
                monitor?.addCommonListener(mapDataListener)
                this@TuyaP2PMultiMapDataResponsibility.seq = MoppingT2320Controller.seq
                scheduleTimeout()
            }

            // No listener or timer exists yet, so only the flag needs resetting.
            override fun onError(errorCode: String?, msg: String?) {
                requesting = false
                callback.fail(-2,"发送指令失败")
            }

        })
    }



    /**
     * 30 * 1000 ms is 30 s. The timer reports -3 unless disposeTimeout cancels it first.
     */
    private fun scheduleTimeout(){
        //30s的请求时间
        timeoutDisposable = Observable.timer(30 * 1000,TimeUnit.MILLISECONDS).subscribe {
            requesting = false
            monitor?.removeCommonListener(mapDataListener)//删除监听器
            callback?.fail(-3,"get data timeout")//通知请求失败
            callback=null

        }
    }

    private fun disposeTimeout(){
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }



    companion object{

        private val TAG = TuyaP2PMultiMapDataResponsibility::class.simpleName
    }
}
