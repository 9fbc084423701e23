/*
 * Loads cleaning records for one device from a RobovacService and turns them into the app's record
 * models. fetchRecordList requests records with arguments 100 and 1, decodes each record's Base64
 * extend field as a CleanRecordDesc protobuf, and builds list items from it. It drops records it
 * cannot parse and duplicates, then adds the device totals. fetchRecordDetail downloads the bytes
 * at a record's downloadUrl, parses them as CleanRecordData, and builds a MapCommonData through
 * MoppingMapData and a map parser. Each fetch pairs a 10-second timer with an AtomicBoolean, so
 * only the first of success, failure or timeout reaches the caller.
 */
package com.dranetor.eufy.cleaningrecords.implements_

import android.text.TextUtils
import com.dranetor.eufy.cleaningrecords.R
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsDetailData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsList
import com.dranetor.eufy.cleaningrecords.interfaces.ICleaningRecordsService
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.parse.MapDataParseFactory
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.edit.utils.setRoomList
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.CleanRecordBean
import com.galnolor.aiot_api.device.RobovacService
import com.galnolor.aiot_sdk.RobovacDeviceSdk
import com.weldelia.eufyutils.utils.extensions.toHexString
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.mopping.MoppingPathData
import com.calverex.smart.android.common.utils.Base64
import com.calverex.smart.android.common.utils.HexUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import proto.cloud.CleanParamOuterClass.CleanType
import proto.cloud.CleanRecord.CleanRecordData
import proto.cloud.CleanRecord.CleanRecordDesc
import proto.cloud.stream.Stream.RoomOutline

class AIOTCleanRecordsService(val devId: String) : ICleaningRecordsService {
    companion object {
        private val logTag: String? = AIOTCleanRecordsService::class.simpleName
    }

    /**
     * Lazy, so the SDK lookup runs on first use rather than at construction; every request on this
     * instance shares the one service.
     */
    private val robovacService: RobovacService by lazy {
        RobovacDeviceSdk.instanceLazy.getRobovacService(devId)
    }

    /**
     * A null mode stays null, so the record shows no mode label. Modes 1 and 5 both map to room
     * cleaning, and any unlisted value maps to home cleaning, for example 0 or 4.
     */
    private fun modeToStringRes(mode: Int?): Int? {
        return when (mode) {
            null -> null
            1 -> R.string.tab_room_clean
            2 -> R.string.tab_zone_clean
            3 -> R.string.cleaning_mode_spot
            5 -> R.string.tab_room_clean
            else -> R.string.tab_home_clean
        }
    }

    /**
     * After 10 seconds the callback runs unless the returned timer is disposed first; each request
     * keeps its own.
     */
    private fun startTimeout(callback: () -> Unit): Disposable =
        Observable.timer(10L, TimeUnit.SECONDS).subscribe(
            {
                callback()
            }
        )

    /**
     * With empty bytes it returns the wrapper with no map data. fetchRecordDetail rejects empty
     * downloads before calling this, so in that flow the bytes are never empty.
     */
    private fun buildDetailData(
        data: CommonCleaningRecordsData,
        bs: ByteArray
    ): CommonCleaningRecordsDetailData? {
        val rdo = CommonCleaningRecordsDetailData(data)

        if (bs.isEmpty()) return rdo
        // Throws if the bytes are not a valid CleanRecordData. fetchRecordDetail catches it and
        // reports a failure.
        val cleanRecord = CleanRecordData.parseFrom(bs)
        val mMoppingMapData = MoppingMapData(devId)
        mMoppingMapData.mMap = cleanRecord.map
        mMoppingMapData.mRoomParams = cleanRecord.roomParams
        mMoppingMapData.mTemporaryData = cleanRecord.tempData
        // Runs once mMap, mRoomParams and mTemporaryData are assigned; outlines, restricted zones
        // and path data are set only after it.
        mMoppingMapData.generateMapPixel()

        // 解析房间轮廓数据列表
        val roomOutlineList = mutableListOf<RoomOutline>().apply {
            // The record holds one outline, wrapped here because roomOutlineList takes a list.
            add(cleanRecord.roomOutline)
        }
        mMoppingMapData.roomOutlineList = roomOutlineList

        mMoppingMapData.mRoomParams = cleanRecord.roomParams

        // 添加禁区数据解析
        mMoppingMapData.mRestrictedZone = cleanRecord.restrictedZone


        // 解析路径数据
        val pathData = HexUtil.bytesToHexString(cleanRecord.pathData.toByteArray())
        // If the record has no path bytes, mPathList is left as MoppingMapData set it.
        if (!TextUtils.isEmpty(pathData)) {
            val pathDataList: ArrayList<MoppingPathData> = ArrayList()
            // 每个路径数据段由 10 个十六进制字符组成
            val segCount = pathData.length / 10
            // Each segment is 10 hex characters, which is 5 bytes. For example, 23 bytes give 46
            // characters and segCount 4. Those segments cover characters 0 to 39, and the trailing
            // 6 characters are dropped. Fewer than 10 characters give an empty range.
            for (j in 1..segCount) {
                // 提取每段路径数据
                val substring: String =
                    pathData.substring((j - 1) * 10, j * 10)
                // 创建一个 MoppingPathData 对象，并添加到列表中
                val moppingPathData =
                    MoppingPathData(substring)
                pathDataList.add(moppingPathData)
            }
            // 更新移动路径数据至 mMoppingMapData
            mMoppingMapData.mPathList = pathDataList
        }

        // Set before parseCommonData so the parser receives the data already marked as history.
        mMoppingMapData.isCleanHistoryData = true

        val parse = MapDataParseFactory.createDataParse(devId)
        val mapData = MapCommonData(devId)
        // Copies the mopping map data into mapData, using the parser that createDataParse chose
        // for this device id.
        parse.parseCommonData(mMoppingMapData, mapData)

        // Selects every room id found in the parsed map.
        mapData.setRoomList(mapData.getAllRoomIds())


        rdo.mapCommonData = mapData

        return rdo
    }

    /**
     * Any exception, such as bad Base64 or an invalid protobuf, is caught and turned into null.
     * fetchRecordList then filters that record out instead of failing the whole list.
     */
    private fun parseBean(bean: CleanRecordBean): CommonCleaningRecordsData? {
        return try {
            LogUtil.d(logTag, "extend = ${bean.extend}")

            LogUtil.d(
                logTag,
                "rawByte = ${Base64.decodeBase64(bean.extend.toByteArray()).toHexString()}"
            )
            // The extend field is decoded again here; the decoding above only feeds the log line.
            val rawByte =
                CleanRecordDesc.parseFrom(Base64.decodeBase64(bean.extend.toByteArray()))

            LogUtil.d(
                logTag,
                "startTime = ${rawByte.startTime} cleanMode = ${if (rawByte.hasExtra()) rawByte.extra?.mode else null}"
            )

            // startTime is multiplied by 1000. duration is integer-divided by 60, so 125 becomes
            // 2. The mus bits map to flags: 1 sets voice, 2 remapping, 4 clean after mopping and 8
            // isFdd. For example, mus 5 sets isVoiceOn and isCleanAfterMoping. errorCode 0, a
            // missing extra, and a missing or UNRECOGNIZED cleanType all become null.
            CommonCleaningRecordsData(
                id = bean.id.toString(),
                downloadUrl = bean.download_url,
                isCompleted = rawByte.finishReason==CleanRecordDesc.FinishReason.COMPLETED,
                startTime = rawByte.startTime.times(1000L),
                cleanTime = rawByte.duration.div(60),
                cleanArea = rawByte.area,
                cleanType = if (rawByte.hasCleanType() && rawByte.cleanType.value != CleanType.Value.UNRECOGNIZED) rawByte.cleanType.valueValue else null,
                cleanMode = if (rawByte.hasExtra()) rawByte.extra.mode.number else null,
                isCleanAfterMoping = rawByte.hasExtra() && (rawByte.extra.mus and 4)==4,
                isVoiceOn = rawByte.hasExtra() && ((rawByte.extra.mus and 1)==1),
                isRemapping = rawByte.hasExtra() && ((rawByte.extra.mus and 2)==2),
                isFdd = (rawByte.hasExtra() && (rawByte.extra.mus and 8)==8),
                locationFailed = rawByte.finishReason==CleanRecordDesc.FinishReason.EXCEPTION,
                manualStop = rawByte.finishReason==CleanRecordDesc.FinishReason.MANUDAL,
                lowBattery = rawByte.finishReason== CleanRecordDesc.FinishReason.LOW_POWER,
                errorCode = if (rawByte.hasExtra() && rawByte.extra.errorCode != 0) rawByte.extra.errorCode else null,
                cleanModeDesId = modeToStringRes(if (rawByte.hasExtra()) rawByte.extra.mode.number else null)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    override fun fetchRecordDetail(
        commonCleaningRecordsData: CommonCleaningRecordsData,
        callback: CommonCallback<CommonCleaningRecordsDetailData>
    ) {
        // The flag is shared by the timer and both SDK callbacks. Whichever wins compareAndSet
        // reports to the caller, and any later arrival returns silently.
        val finished = AtomicBoolean(false)
        val timeout = startTimeout {
            if (finished.compareAndSet(false, true)) callback.fail(-1, "timeout")
        }
        robovacService.getMapBytes(commonCleaningRecordsData.downloadUrl, object : AIOTCommonCallback<ByteArray> {
            override fun success(data: ByteArray) {
                if (!finished.compareAndSet(false, true)) return
                // Stops the timer so a success that arrives in time cannot be followed by a
                // timeout.
                timeout.dispose()
                LogUtil.d(logTag, "getSweeperByteData success data = ${data.toHexString()}}")
                // An empty download is reported as a failure before any parsing.
                if (data.isEmpty()) {
                    callback.fail(-1, "data is empty")
                    return
                }
                // Parse errors from buildDetailData become null and are reported as the same "data
                // is empty" failure.
                val rdo = try { buildDetailData(commonCleaningRecordsData, data) } catch (e: Exception) { e.printStackTrace(); null }
                rdo?.let {
                    callback.success(it)
                } ?:callback.fail(-1, "data is empty")
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                if (!finished.compareAndSet(false, true)) return
                timeout.dispose()
                callback.fail(errorCode, errorMsg)
            }
        })
    }

    override fun fetchRecordList(callback: CommonCallback<CommonCleaningRecordsList>) {
        val finished = AtomicBoolean(false)
        val timeout = startTimeout {
            if (finished.compareAndSet(false, true)) callback.fail(-1, "timeout")
        }
        // Reuses the same race guard as fetchRecordDetail.
        robovacService.getCleanRecords(devId,100,1, object : AIOTCommonCallback<List<CleanRecordBean>> {
            override fun success(t: List<CleanRecordBean>) {
                if (!finished.compareAndSet(false, true)) return
                timeout.dispose()

                val dataList: CommonCleaningRecordsList = CommonCleaningRecordsList()
                // Totals are filled only when the registered device is an AIotDevice; otherwise
                // the list keeps its default totals.
                val device: Device? = DeviceManager.getInstance().getDeviceById(devId)
                if (device is AIotDevice) {
                    val deviceProperty: MoppingStatus? = device.getStatus()
                    dataList.totalCleanCount = deviceProperty!!.totalCleanCount
                    // totalCleanTime is integer-divided by 60, so 150 gives 2.
                    dataList.totalCleanTime = deviceProperty.totalCleanTime / 60
                    dataList.totalCleanArea = deviceProperty.totalCleanArea
                }

                // Records keep their order. distinctBy keeps the first record for each startTime,
                // cleanMode and cleanType combination. For example, two records with the same
                // start time, mode 1 and no clean type collapse into one.
                val rdo = t.map {
                    parseBean(it)           // null for invalid items
                }.filterNotNull()          // remove invalid items
                    .distinctBy {
                        "${it.startTime}-${it.cleanMode}-${it.cleanType}"
                    }
                dataList.cleaningRecordsList.addAll(rdo)
                callback.success(dataList)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                if (!finished.compareAndSet(false, true)) return
                // The flag is already set, so a timer firing before dispose finds compareAndSet
                // false and does nothing.
                callback.fail(errorCode,errorMsg)
                timeout.dispose()
            }
        })
    }

    override fun deleteRecord(
        commonCleaningRecordsData: CommonCleaningRecordsData,
        callback: CommonCallback<Boolean>
    ) {
        // The record id must parse as an Int. Otherwise toInt throws NumberFormatException before
        // any request is made. This call has no timeout guard.
        robovacService.startClean(intArrayOf(commonCleaningRecordsData.id.toInt()), false, object : AIOTCommonCallback<String> {
            override fun success(t: String) {
                callback.success(true)
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                callback.fail(errorCode,errorMsg)
            }
        })
    }
}
