/*
 * Loads a stored cleaning record and turns it into map data for display. getSweeperByteData first
 * initialises the device's cloud config, then fetches the record bytes and parses them as a
 * CleanRecordData protobuf. It copies map, room, temporary, outline, restricted-zone and path
 * parts into a MoppingMapData, converts that into MapCommonData with a device-specific parser and
 * posts it to mapDataLiveData. Failures at any stage are only logged, so observers keep the
 * previous value.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.parse.MapDataParseFactory
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.ui.views.MapView
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.mopping.MoppingPathData
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.SweeperCleanHistoryDBHelper
import com.calverex.smart.android.common.utils.HexUtil
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback
import com.calverex.smart.home.sdk.ThingHomeSdk
import java.util.ArrayList
import proto.cloud.CleanRecord
import proto.cloud.stream.Stream

open class MoppingHistoryDetailVModel : BaseViewModel<BaseModel, BaseViewAction>() {
    /**
     * Set with setValue, which LiveData allows only on the main thread, so the byte-data callback
     * must arrive there.
     */
    val mapDataLiveData = MutableLiveData<MapCommonData>()

    override fun initModel(): BaseModel? = null

    override fun onCreate() {

    }

    open fun getSweeperByteData(devId: String, bucket: String, file: String, mapView: MapView) {
        ThingHomeSdk.getSweeperInstance().initCloudConfig(devId, object : IThingCloudConfigCallback {
            override fun onConfigError(errorCode: String?, errorMessage: String?) {
                LogUtil.e(this, "initCloudConfig error $errorMessage")
            }

            override fun onConfigSuccess(configBucket: String?) {
                // The record is fetched only after the cloud config succeeds; on a config error
                // nothing is fetched.
                SweeperCleanHistoryDBHelper.getInstance().getSweeperByteData(bucket, file, object : SweeperCleanHistoryDBHelper.SweeperByteDataListener {
                    override fun onFailure(code: Int, msg: String) {
                        LogUtil.e(this, "initCloudConfig error $msg")
                    }

                    override fun onSweeperByteData(cData: ByteArray) {
                        try {
                            val cleanRecordData = CleanRecord.CleanRecordData.parseFrom(cData)

                            val mappingData = MoppingMapData(devId)
                            mappingData.mMap = cleanRecordData.map
                            mappingData.mRoomParams = cleanRecordData.roomParams
                            mappingData.mTemporaryData = cleanRecordData.tempData
                            mappingData.generateMapPixel()

                            val roomLines = ArrayList<Stream.RoomOutline>()
                            // The record holds one room outline, wrapped in a list for
                            // setRoomOutlineList.
                            roomLines.add(cleanRecordData.roomOutline)
                            mappingData.setRoomOutlineList(roomLines)

                            mappingData.mRoomParams = cleanRecordData.roomParams
                            mappingData.mRestrictedZone = cleanRecordData.restrictedZone

                            val pathData = cleanRecordData.pathData.toByteArray()
                            // Each 10 hex characters, five bytes, make one MoppingPathData: 25
                            // bytes give 50 characters and 5 points. Integer division drops a
                            // trailing partial chunk, and an empty path leaves mPathList unset.
                            val pathStr = HexUtil.bytesToHexString(pathData)
                            if (!TextUtils.isEmpty(pathStr)) {
                                val pathDataList = mutableListOf<MoppingPathData>()
                                for (i in 1..pathStr.length / 10) {
                                    val substring = pathStr.substring((i - 1) * 10, i * 10)
                                    pathDataList.add(MoppingPathData(substring))
                                }
                                mappingData.mPathList = pathDataList
                            }
                            mappingData.isCleanHistoryData = true
                            val mapDataParse = MapDataParseFactory.createDataParse(devId)
                            val data = MapCommonData(devId)
                            mapDataParse.parseCommonData(mappingData, data)
                            // The room list is set to every room id found in the parsed data.
                            val roomIds: List<Int> = data.getAllRoomIds()
                            data.setRoomList(roomIds)
                            mapDataLiveData.setValue(data)
                        } catch (e: Exception) {
                            // Any parse or conversion failure is only logged with the file URL and
                            // raw bytes; mapDataLiveData is not updated.
                            LogUtil.d(this, "getSweeperByteData() JSONException Id = , ${ThingHomeSdk.getSweeperInstance().getCloudFileUrl(bucket, file)}, ${String(cData)}")
                        }
                    }

                })
            }
        })
    }
}
