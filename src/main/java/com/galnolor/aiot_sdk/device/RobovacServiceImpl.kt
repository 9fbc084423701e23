/*
 * Concrete robot-vacuum service registered with ARouter under its path. It adds network calls made
 * through the inherited requestModel and one MQTT command sent through publishDps. Each method
 * builds a request from its arguments, in most cases also using the current bean's serial. It then
 * unwraps the response data and hands it to the caller's callback, passing failures through
 * unchanged.
 */
package com.galnolor.aiot_sdk.device

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTMapDataBean
import com.galnolor.aiot_api.bean.CleanRecordBean
import com.galnolor.aiot_api.bean.MultiMapDataBean
import com.galnolor.aiot_sdk.network.request.MapDataReq
import com.galnolor.aiot_sdk.network.response.CleanRecordListRes
import com.galnolor.aiot_sdk.network.response.MapDataRes
import com.galnolor.aiot_sdk.network.response.MultiMapDataRes
import com.galnolor.aiot_sdk.network.response.RecordListDeleteRes

@Route(path = "/aiot_sdk/robot_aiot")
class RobovacServiceImpl: BaseRobovacServiceImpl() {


    /**
     * Initialization does nothing here; all state comes from the inherited base and the bean set
     * on it.
     */
    override fun init(context: Context?) {

    }

    override fun getMapDataByIndex(num:Int, page:Int, channelID:Int,callback: AIOTCommonCallback<AIOTMapDataBean>) {
        requestModel.requestMapData(
            MapDataReq().apply {
                this.num = num
                this.page = page
                this.channel_id = channelID
                this.device_sn = deviceBean.device.device_sn
            },
            object : AIOTCommonCallback<MapDataRes> {
                override fun success(t: MapDataRes) {
                    // The response content is copied into data before the bean is returned, so
                    // callers reading data see the same value as content.
                    t.data.data = t.data.content
                    callback.success(t.data)
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    callback.fail(errorCode, errorMsg)
                }
            }
        )
    }

    override fun getMultiMapData(channelId: IntArray, callback: AIOTCommonCallback<MultiMapDataBean>) {
       requestModel.requestMultiMapData(deviceBean.device.device_sn, channelId, object : AIOTCommonCallback<MultiMapDataRes> {
           override fun success(t: MultiMapDataRes) {
               callback.success(t.data)
           }

           override fun fail(errorCode: Int, errorMsg: String?) {
               callback.fail(errorCode, errorMsg)
           }
       })
    }

    /**
     * Unlike the other requests, this one takes the device id from devId rather than from the
     * current bean.
     */
    override fun getCleanRecords(devId:String,num:Int, page:Int, callback: AIOTCommonCallback<List<CleanRecordBean>>) {
        requestModel.requestCleanRecordList(devId,num,page,object : AIOTCommonCallback<CleanRecordListRes> {
            override fun success(t: CleanRecordListRes) {
                // If the response data is null, the method returns here without calling success or
                // fail, so the caller never gets a reply.
                val data = t.data ?: return
                callback.success(data.clean_record_list)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode, errorMsg)
            }
        })
    }

    override fun startClean(ids: IntArray, isClearRelevantFile : Boolean , callback: AIOTCommonCallback<String>) {
        // Deletes the clean records with the given ids for the current device, passing
        // isClearRelevantFile along. On success the caller receives an empty string.
        requestModel.deleteCleanRecordList(deviceBean.device.device_sn ,ids,isClearRelevantFile, object : AIOTCommonCallback<RecordListDeleteRes> {
            override fun success(t: RecordListDeleteRes) {
                callback.success("")
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode, errorMsg)
            }
        })
    }

    override fun getMapImage(photoId: String, callback: AIOTCommonCallback<String>) {
        // Sends a single DP, photo_id, over MQTT. The callback reflects only the result of the
        // publish.
        val map = mutableMapOf<String,Any>()
        map["photo_id"] = photoId
        publishDps(map, callback)
    }

    override fun getMapBytes(url: String, callback: AIOTCommonCallback<ByteArray>) {
        // The url is passed on as-is, and the returned bytes are forwarded unchanged.
        requestModel.requestCleanRecordDetail2(url, object : AIOTCommonCallback<ByteArray> {
            override fun success(t: ByteArray) {
                callback.success(t)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode, errorMsg)
            }
        })
    }
}
