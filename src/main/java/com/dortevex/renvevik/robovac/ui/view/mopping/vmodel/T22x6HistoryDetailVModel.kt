/*
 * Loads one stored clean-history record for a device and turns it into map data for the history
 * detail screen. SweeperCleanHistoryDBHelper hands back the raw bytes. On a worker thread the map
 * and path sections at the end of the array are cut out and parsed, and the robot position is
 * taken from the last path point. The finished MapCommonData is then posted to mapDataLiveData on
 * the UI thread. A failed fetch only shows a toast and leaves mapDataLiveData unchanged.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel

import com.dranetor.map.edit.data.CommonPositionData
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.x8.HistoryCleanData
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.edit.utils.T2276ParserLayerUtils
import com.dranetor.map.edit.utils.T2276ParserUtils
import com.dranetor.map.ui.views.MapView
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.robovac.t22x6.T22X6MapData
import com.dortevex.renvevik.robovac.t22x6.T22X6ParserUtils
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.SweeperCleanHistoryDBHelper
import com.dortevex.lib_tuya.utils.LaserRobovacUtils

class T22x6HistoryDetailVModel : MoppingHistoryDetailVModel() {

    /**
     * devId only tags the new MapCommonData and T22X6MapData, while bucket and file pick the
     * stored record. The mapView argument is not used here.
     */
    override fun getSweeperByteData(devId: String, bucket: String, file: String, mapView: MapView) {
        SweeperCleanHistoryDBHelper.getInstance()
            .getSweeperByteData(bucket, file, object : SweeperCleanHistoryDBHelper.SweeperByteDataListener {
                override fun onSweeperByteData(sweeperData: ByteArray) {
                    // Parsing and decompression run on the work handler. Only the LiveData
                    // assignment is posted back to the UI handler, because LiveData.value must be
                    // set on the main thread.
                    HandlerUtils.postWorkHandler {
                        val historyCleanData = HistoryCleanData(sweeperData)
                        val mapCommonData = MapCommonData(devId)
                        // The array ends with the map bytes followed by the path bytes. For
                        // example, with size 1000, mapLength 300 and pathLength 200, the map is
                        // bytes 500 to 800 and the path is bytes 800 to 1000. copyOfRange throws
                        // if mapLength plus pathLength exceeds the array size.
                        mapCommonData.deviceMapInfo.data = sweeperData.copyOfRange(
                            sweeperData.size - historyCleanData.pathLength - historyCleanData.mapLength,
                            sweeperData.size - historyCleanData.pathLength
                        )

                        T2276ParserUtils.parseMap(mapCommonData)

                        val t22X6MapData = T22X6MapData(devId)
                        t22X6MapData.pathData = sweeperData.copyOfRange(
                            sweeperData.size - historyCleanData.pathLength,
                            sweeperData.size
                        )
                        // This call runs before the decompression below, which reads
                        // path_compress_len and path_decompress_len from the same t22X6MapData
                        // object.
                        T22X6ParserUtils.parserPathData(t22X6MapData)

                        val pathArray = LaserRobovacUtils.getDecompressByteArray(
                            t22X6MapData.pathData,
                            14,
                            t22X6MapData.path_compress_len,
                            t22X6MapData.path_decompress_len
                        )
                        val list = T2276ParserLayerUtils.decodePathArray(pathArray)

                        if (list.isNotEmpty()) {
                            // The robot is placed at the last decoded path point, with 0 as the
                            // third value. When the path is empty, neither the position nor the
                            // path layer is set.
                            mapCommonData.robotPosition =
                                CommonPositionData(list[list.size - 1].pointX, list[list.size - 1].pointY, 0)
                            T2276ParserLayerUtils.updatePathCoordinateData2(mapCommonData, 0, list)
                        }
                        mapCommonData.baseMapInfo.mapTag = "T2276"
                        // Every room id found in the parsed map is written back as the room list.
                        mapCommonData.setRoomList(mapCommonData.getAllRoomIds())
                        HandlerUtils.postUIHandler {
                            mapDataLiveData.value = mapCommonData
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    // Only the toast is shown, so observers of mapDataLiveData receive nothing on
                    // failure.
                    EufyToast.showResource(mContext, R.string.common_failed)
                }
            })
    }
}
