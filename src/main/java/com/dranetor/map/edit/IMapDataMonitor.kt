package com.dranetor.map.edit

import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.t2320.HttpMapTransferListener

/**
 * The add and remove methods for common and http listeners have empty default bodies, so
 * a monitor that does not override them silently ignores those calls. The other methods must be
 * implemented.
 */
interface IMapDataMonitor {

    //添加MapCommonDataBean数据监听器
    fun addCommonListener(listener: MapCommonDataListener) {

    }

    //移除MapCommonDataBean数据监听器
    fun removeCommonListener(listener: MapCommonDataListener) {

    }

    //添加HttpMapTransferListener数据监听器
    fun addHttpListener(listener: HttpMapTransferListener) {

    }

    //移除HttpMapTransferListener数据监听器
    fun removeHttpListener(listener: HttpMapTransferListener) {

    }

    //启动地图数据监听
    fun startMopDataMonitor(listener: MapCommonDataListener, isPinMap:Boolean? = false)

    //停止地图数据监听
    fun stopDataMonitor()

    //重连地图数据监听
    fun reconnect()

}
