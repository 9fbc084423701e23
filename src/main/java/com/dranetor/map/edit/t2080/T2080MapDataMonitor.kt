/*
 * Subscribes to one device's P2P map stream and delivers parsed results to registered
 * MapCommonDataListener objects. The constructor builds the transfer and a transfer listener whose
 * results go to parseData2 and whose connect and transfer failures go to onFail. Multi-map
 * responses become a stored map list sent with the response seq, and every other payload goes
 * through T2080MapCommonDataParse.parseMapCommonData. Adding a listener, starting and reconnecting
 * each start the subscription, and stopping clears the listeners and stops it.
 */
package com.dranetor.map.edit.t2080

import android.util.Log
import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.listener.TuyaMapTransferListener
import com.dranetor.map.edit.t2320.HttpMapTransferListener
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils
import com.calverex.smart.sweepe.p2p.bean.SweeperP2PBean
import proto.cloud.MultiMaps
import proto.cloud.p2p.P2Pdata

/**
 * 涂鸦 P2P
 */
class T2080MapDataMonitor(private val mDevId:String)
    :IMapDataMonitor
{
    companion object
    {
        private val TAG = T2080MapDataMonitor::class.simpleName
    }

    private val transfer: TuyaP2PMapTransfer
    // Listeners are notified in insertion order; addCommonListener skips duplicates, while
    // startMopDataMonitor replaces the whole list with one.
    private var listeners: MutableList<MapCommonDataListener> = mutableListOf()
    private val listener: TuyaMapTransferListener<SweeperP2PBean>
    private val parser:T2080MapCommonDataParse

    init
    {
        transfer=TuyaP2PMapTransfer()
        // Connect failures, transfer errors and transfer failures reach the listeners.
        listener=object : TuyaMapTransferListener<SweeperP2PBean>
        {
            override fun onTransferStart()
            {
            }

            override fun onTransferError(errorCode: String?, errorMsg: String?)
            {
                notifyFail(errorCode, errorMsg)
            }

            override fun connectSuccess()
            {
            }

            override fun onConnectFail(errorCode: String?, errorMsg: String?)
            {
                notifyFail(errorCode, errorMsg)
            }

            override fun onTransferFail(errorCode: String?, errorMsg: String?)
            {
                notifyFail(errorCode, errorMsg)
            }

            // Null results are dropped in parseData2.
            override fun onResult(bean: SweeperP2PBean?)
            {
                parseData2(bean)
            }
        }
        parser=T2080MapCommonDataParse(mDevId)
        // Registered once here, not on each subscribe call.
        transfer.addListener(listener)
    }

    /**
     * region 地图相关数据解析
     */

    /**
     * 解析数据（多地图数据）
     */
    private fun parseData2(bean: SweeperP2PBean?)
    {
        if (bean == null) {
            return;
        }
        LogUtil.d(TAG, "parseData() type = ${bean.type}  data = ${bean.data}")
        // Only type-0 payloads are checked for a multi-map response; others go straight to the
        // single-map path.
        if(bean.type == 0)
        {
            val channelMsg = ProtobufUtils.parseDelimitedFrom(
                bean.data,
                P2Pdata.MapChannelMsg.getDefaultInstance()
            )
            val msgCase: P2Pdata.MapChannelMsg.MsgDataCase = channelMsg.msgDataCase
            if (msgCase == P2Pdata.MapChannelMsg.MsgDataCase.MULTI_MAP_RESPONSE)
            {
                Log.d(TAG, "parseMapCommonDataList")
                if (channelMsg.multiMapResponse != null)
                {

                    val manageResponse = ProtobufUtils.parseDelimitedFrom(
                        channelMsg.multiMapResponse.toByteArray(), MultiMaps.MultiMapsManageResponse.getDefaultInstance()
                    )
                    // A result other than SUCCESS or FAILED notifies nothing.
                    if (manageResponse.result == MultiMaps.MultiMapsManageResponse.Result.SUCCESS)
                    {
                        // The parser returns null when the method is not GET_ALL or GET_ONE or no
                        // maps came back, and a SUCCESS result then reaches listeners as
                        // multiDataFail.
                        parser.parseMultiMapList(bean)?.let {
                            MapCommonDataManager.getInstance().setMapDataList(mDevId, it)
                            notifyMultiDataReceived(it,manageResponse.seq)
                        } ?: notifyMultiDataFail()
                    }
                    else if (manageResponse.result == MultiMaps.MultiMapsManageResponse.Result.FAILED)
                    {
                        notifyMultiDataFail()
                    }
                }
                // Multi-map responses never fall through to the single-map parse, whatever their
                // result.
                return
            }
        }
        Log.d(TAG, "parseMapCommonData")
        // Sent for every other payload, including types 1 and 3 and type-0 maps the parser
        // rejected, so listeners get the current data even when this payload changed nothing.
        notifyDataReceived(parser.parseMapCommonData(bean))
    }

    /**
     * 地图数据获取成功
     */
    private fun notifyDataReceived(data: MapCommonData)
    {
        listeners.forEach {
            it.dataReceiver(data)
        }
    }

    /**
     * 地图数据获取成功(多地图数据)
     */
    private fun notifyMultiDataReceived(dataList: List<MapCommonData>, seq: Int)
    {
        listeners?.forEach {
            it.multiDataReceiver(dataList, seq)
        }
    }

    /**
     * 地图数据获取失败(多地图数据)
     */
    private fun notifyMultiDataFail() {
        listeners?.forEach {
            it.multiDataFail()
        }
    }

    /**
     * 地图数据获取失败
     */
    private fun notifyFail(errorCode:String?,errorMsg:String?)
    {
        listeners?.forEach {
            it.onFail(errorCode,errorMsg)
        }
    }
    /**
     * endregion 地图相关数据解析
     */

    override fun addHttpListener(listener: HttpMapTransferListener)
    {

    }

    // A duplicate listener is not added again, but the subscription is started on every call.
    override fun addCommonListener(listener: MapCommonDataListener)
    {
        if (!listeners.contains(listener))
        {
            listeners.add(listener)
        }
        transfer?.startMopDataSubscribe(mDevId)
    }

    // Replaces all listeners with this one and empties the stored path before subscribing, so path
    // entries from before this start are discarded.
    override fun startMopDataMonitor(listener: MapCommonDataListener, flag: Boolean?)
    {
        LogUtil.d(TAG, "startMopDataMonitor")
        this.listeners.clear()
        this.listeners.add(listener)
        MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDevId).pathList.clear()
        transfer?.startMopDataSubscribe(mDevId)
    }

    override fun stopDataMonitor()
    {
        LogUtil.d(TAG, "stopMopDataMonitor")
        listeners.clear()
        transfer?.stopMopDataSubscribe(mDevId)
    }

    // Restarts the subscription and leaves the listener list as it is.
    override fun reconnect()
    {
        transfer?.startMopDataSubscribe(mDevId)
    }

    override fun removeCommonListener(listener: MapCommonDataListener)
    {
        // Removing the last listener does not stop the subscription; stopDataMonitor does.
        this.listeners.remove(listener)
    }
}
