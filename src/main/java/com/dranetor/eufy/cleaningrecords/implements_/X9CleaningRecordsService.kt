/*
 * Builds cleaning-history data for one device from the records it reports. parseHistory passes the
 * history to buildRecordList, which decodes each bean through parseHistoryBean, drops records that
 * fail to decode, removes duplicates, sorts newest first and reconciles the totals with the
 * device's own counters. parseDetail decodes one record's raw bytes into a MoppingMapData, splits
 * its path bytes into points and hands the result to the map parser chosen for the device, which
 * fills the MapCommonData attached to the detail.
 */
package com.dranetor.eufy.cleaningrecords.implements_

import android.text.TextUtils
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsDetailData
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsList
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.parse.MapDataParseFactory
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.edit.utils.setRoomList
import com.weldelia.eufyutils.utils.extensions.toHexString
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.mopping.MoppingPathData
import com.dortevex.renvevik.device.device.mopping.TuyaMopping
import com.calverex.smart.android.common.utils.Base64
import com.calverex.smart.android.common.utils.HexUtil
import com.calverex.smart.android.sweeper.bean.SweeperHistory
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean
import proto.cloud.CleanParamOuterClass
import proto.cloud.CleanRecord.CleanRecordData
import proto.cloud.CleanRecord.CleanRecordDesc
import proto.cloud.stream.Stream.RoomOutline
import kotlin.math.max

class X9CleaningRecordsService(devId: String) : BaseTuyaCleaningRecordsService(devId) {


    /**
     * Sums as Long so that many records cannot overflow Int before the result is compared with the
     * device total.
     */
    private fun sumArea(list: CommonCleaningRecordsList) = list.cleaningRecordsList.sumOf { it.cleanArea.toLong() }

    private fun sumDuration(list: CommonCleaningRecordsList): Long {
        return list.cleaningRecordsList.sumOf { it.cleanTime.toLong() }
    }

    /**
     * Totals start from the device's status counters only when the device is a TuyaMopping;
     * otherwise they keep the list's defaults. Total time is divided by 60, as each record's
     * duration is in parseHistoryBean.
     */
    private fun buildRecordList(history: SweeperHistory): CommonCleaningRecordsList {
        val list = CommonCleaningRecordsList()
        val device = DeviceManager.getInstance().getDeviceById(getDeviceId())
        if (device is TuyaMopping) {
            val status = device.status
            list.totalCleanCount = status.totalCleanCount
            list.totalCleanTime = status.totalCleanTime / 60
            list.totalCleanArea = status.totalCleanArea
        }

        // Beans that fail to decode become null and are filtered out. distinctBy keeps the first
        // record for each start-time, duration and area key, and the sort puts the newest record
        // first.
        val cleaningRecordsList = history.datas.map {
            parseHistoryBean(it)
        }

            .filterNotNull()
            .distinctBy {
                "${it.startTime}-${it.cleanTime}-${it.cleanArea}"
            }
            .sortedWith { data1, data2 ->
                compareByStartTime(
                    data1,
                    data2
                )
            }

        list.cleaningRecordsList.addAll(cleaningRecordsList)

        // Each total becomes the larger of the device counter and what the list itself holds. For
        // example, if the device reports 5 cleans but 7 records decoded, the count is 7.
        list.totalCleanCount = max(list.totalCleanCount, list.cleaningRecordsList.size)
        list.totalCleanArea = max(list.totalCleanArea.toLong(), sumArea(list)).toInt()
        list.totalCleanTime = max(list.totalCleanTime.toLong(), sumDuration(list)).toInt()

        return list
    }

    /**
     * The arguments are compared in reverse order, so a later startTime sorts first.
     */
    private fun compareByStartTime(data1: CommonCleaningRecordsData, data2: CommonCleaningRecordsData): Int {
        return data2.startTime.compareTo(data1.startTime)
    }

    /**
     * extend holds Base64 text of a CleanRecordDesc protobuf; it is decoded once for the log and
     * once again for parsing. Any exception is logged and turns the record into null, so one bad
     * record never stops the list.
     */
    private fun parseHistoryBean(bean: SweeperHistoryBean): CommonCleaningRecordsData? {
        try {
            LogUtil.d(tag, "extend = ${bean.extend}")
            val rawByte = Base64.decodeBase64(bean.extend.toByteArray())
            LogUtil.d(tag, "rawByte = ${rawByte.toHexString()}")
            val desc = CleanRecordDesc.parseFrom(Base64.decodeBase64(bean.extend.toByteArray()))
            LogUtil.d(tag, "startTime = ${desc.startTime} cleanMode = ${if (desc.hasExtra()) desc.extra.mode else null}")

            // startTime is multiplied by 1000, and duration is divided by 60 with integer
            // division, so 150 becomes 2. The mus bits map to flags: 1 is voice, 2 is remapping, 4
            // is clean after mopping and 8 is fdd, so mus 5 sets voice and clean after mopping. An
            // error code of 0 becomes null, and cleanType is null when it is absent or
            // UNRECOGNIZED.
            return CommonCleaningRecordsData(
                id = bean.id.toString(),
                date = bean.file,
                isCompleted = desc.finishReason == CleanRecordDesc.FinishReason.COMPLETED,
                startTime = desc.startTime * 1000,
                cleanTime = desc.duration / 60,
                cleanArea = desc.area,
                cleanType = if (desc.hasCleanType() && desc.cleanType.value != CleanParamOuterClass.CleanType.Value.UNRECOGNIZED) desc.cleanType.valueValue else null,
                cleanMode = if (desc.hasExtra()) desc.extra.mode.number else null,
                isRemapping = if (desc.hasExtra()) desc.extra.mus and 2 == 2 else false,
                isVoiceOn = if (desc.hasExtra()) desc.extra.mus and 1 == 1 else false,
                isCleanAfterMoping = if (desc.hasExtra()) desc.extra.mus and 4 == 4 else false,
                isFdd = if (desc.hasExtra()) desc.extra.mus and 8 == 8 else false,
                locationFailed = desc.finishReason == CleanRecordDesc.FinishReason.EXCEPTION,
                manualStop = desc.finishReason == CleanRecordDesc.FinishReason.MANUDAL,
                lowBattery = desc.finishReason == CleanRecordDesc.FinishReason.LOW_POWER,
                errorCode = if (desc.hasExtra() && desc.extra.errorCode != 0) desc.extra.errorCode else null,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * buildRecordList always returns a list, which is empty when no bean decodes.
     */
    override fun parseHistory(sweeperHistory: SweeperHistory): CommonCleaningRecordsList? = buildRecordList(sweeperHistory)

    override fun parseDetail(
        commonCleaningRecordsData: CommonCleaningRecordsData,
        byteArray: ByteArray
    ) = CommonCleaningRecordsDetailData(commonCleaningRecordsData).also {
        // Empty bytes leave the detail holding only the summary record.
        if (byteArray.isEmpty()) return@also
        // Bytes that fail to parse leave the detail with only the summary record.
        val recordData = try {
            CleanRecordData.parseFrom(byteArray)
        } catch (e: Exception) {
            e.printStackTrace()
            return@also
        }

        // generateMapPixel runs once the map, room params and temporary data have been set.
        val qsMapData = MoppingMapData(getDeviceId())
        qsMapData.mMap = recordData.map
        qsMapData.mRoomParams = recordData.roomParams
        qsMapData.mTemporaryData = recordData.tempData
        qsMapData.generateMapPixel()

        // The record carries a single outline, which is wrapped in a list for the setter.
        val outlineList = arrayListOf<RoomOutline>()
        outlineList.add(recordData.roomOutline)
        qsMapData.setRoomOutlineList(outlineList)

        qsMapData.mRoomParams = recordData.roomParams
        qsMapData.mRestrictedZone = recordData.restrictedZone

        // Path data is a hex string made of 10-character points
        val pathHexString = HexUtil.bytesToHexString(recordData.pathData.toByteArray())
        if(!TextUtils.isEmpty(pathHexString)){
            val dataList = ArrayList<MoppingPathData>()
            // Only whole 10-character chunks are used, and leftover characters are dropped. For
            // example, 25 characters give 2 points, taken from characters 0–9 and 10–19.
            val num = pathHexString.length / 10
            for (i in  1.. num){
                val itemStr = pathHexString.substring((i - 1)*10,10*i)
                val pathData = MoppingPathData(itemStr)
                dataList.add(pathData)
            }
            qsMapData.mPathList = dataList
        }

        qsMapData.isCleanHistoryData = true

        // The parser chosen by device id converts the mopping map into the common model. The room
        // list is then set to every room id that the parse found.
        val parse = MapDataParseFactory.createDataParse(getDeviceId())
        val commonData = MapCommonData(getDeviceId())
        parse.parseCommonData(qsMapData, commonData)
        commonData.setRoomList(commonData.getAllRoomIds())
        it.mapCommonData = commonData
    }

}
