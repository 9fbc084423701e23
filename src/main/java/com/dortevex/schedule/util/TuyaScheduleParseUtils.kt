/*
 * Converts schedule settings to and from the strings exchanged with Tuya. toTuyaScheduleJson
 * builds the payload. For a RobovacT22X6, it maps clean type, suction power and mopping mode to
 * strings, asks the device controller for a room or auto schedule command, and stores its bytes
 * under dps key "124"; other devices get an empty dps map. The parse functions go the other way,
 * matching case-insensitively and falling back to a default for null or unknown input.
 */
package com.dortevex.schedule.util

import com.alibaba.fastjson.JSON
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import com.dortevex.schedule.data.ScheduleCleanArea
import com.dortevex.schedule.data.ScheduleCleanType
import com.dortevex.schedule.data.ScheduleData
import java.util.HashMap
import java.util.LinkedList

/**
 * 解析涂鸦返回的定时任务数据，包括对定时任务部分参数的转换。
 */
object TuyaScheduleParseUtils {

    /**
     * 将不同的 clean type 对应转换成涂鸦需要的字符串。
     */
    private fun toTuyaCleanType(type: ScheduleCleanType): String {
        // Any type other than customize is sent as "general".
        return if (ScheduleCleanType.SCHEDULE_CLEAN_TYPE_CUSTOMIZE == type) {
            "customize"
        } else {
            "general"
        }
    }

    /**
     * 提交定时清扫任务给涂鸦。
     *
     * @param timerStatus 全局定时清扫的开关状态。
     * @param device 当前设备。
     * @param data 要设置的定时清扫信息。
     */
    fun toTuyaScheduleJson(timerStatus: Boolean, device: Device, data: ScheduleData?): String {
        // A null schedule yields an empty string rather than a JSON array.
        if (data == null) {
            return ""
        }
        val dps = HashMap<String, Any>()

        if (device is RobovacT22X6) {
            val cleanType = toTuyaCleanType(data.scheduleCleanType)
            val power = suctionPowerToTuya(data.scheduleSuctionPower)
            val mopping = moppingModeToTuya(data.scheduleMoppingMode)
            // Room cleaning also passes the map id and room id list from the schedule; any other
            // area uses the auto command, which takes neither.
            if (ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM == data.scheduleCleanArea) { // 房间清扫
                val id = data.cleanMapId
                val list = data.cleanRoomIdList
                val cmd = device.controller.getCleanRoomScheduleCmd(id, cleanType, power, mopping, list)
                dps["124"] = cmd.toByteArray()
            } else {    // 自动清扫
                val cmd = device.controller.getAutoCleanScheduleCmd(cleanType, power, mopping)
                dps["124"] = cmd.toByteArray()
            }
        }

        val map = HashMap<String, Any>()
        // Hour and minute are not zero-padded: 8 and 5 give "8:5".
        map["time"] = "${data.startHour}:${data.startMin}"
        map["dps"] = dps
        map["timerStatus"] = timerStatus
        // The single timer entry is wrapped in a list, so the output is a JSON array holding one
        // object with time, dps and timerStatus.
        val lists = LinkedList<Any>()
        lists.add(map)
        return JSON.toJSONString(lists)
    }

    /**
     * 定时清扫类型。
     */
    fun parseCleanType(type: String?): ScheduleCleanType {
        // Only "customize", in any case, maps to customize; null and anything else become general.
        return if ("customize".equals(type, true)) {
            ScheduleCleanType.SCHEDULE_CLEAN_TYPE_CUSTOMIZE
        } else {
            ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL
        }
    }

    /**
     * 转换当前定时任务的拖扫模式。
     * @param tuyaMopping 扫地机返回的拖扫模式。
     */
    fun parseMoppingMode(tuyaMopping: String?): MoppingModeEnum {
        LogUtil.d("TuyaScheduleParseUtils", "transformMoppingModeFromTuya() tuyaMopping:$tuyaMopping")
        // Matching ignores case; null or any unlisted value, such as "High", gives
        // MOPPING_MODE_HIGH.
        return if ("Dry".equals(tuyaMopping, true)) {
            MoppingModeEnum.MOPPING_MODE_DRY
        } else if ("Low".equals(tuyaMopping, true)) {
            MoppingModeEnum.MOPPING_MODE_LOW
        } else if ("medium".equals(tuyaMopping, true)) {
            MoppingModeEnum.MOPPING_MODE_MIDDLE
        } else {
            MoppingModeEnum.MOPPING_MODE_HIGH
        }
    }

    /**
     * 定时任务的拖扫模式转换成涂鸦接受的指令参数。
     */
    fun moppingModeToTuya(mopping: MoppingModeEnum?): String {
        LogUtil.d("TuyaScheduleParseUtils", "transformMoppingModeFromTuya() tuyaMopping:$mopping")
        // A null mode falls through to "High", the same string sent for MOPPING_MODE_HIGH, which
        // parseMoppingMode reads back as HIGH.
        return if (MoppingModeEnum.MOPPING_MODE_DRY == mopping) {
            "Dry"
        } else if (MoppingModeEnum.MOPPING_MODE_LOW == mopping) {
            "Low"
        } else if (MoppingModeEnum.MOPPING_MODE_MIDDLE == mopping) {
            "medium"
        } else {
            "High"
        }
    }

    /**
     * 解析定时清扫的吸力模式。
     */
    fun parseSuctionPower(tuyaSpeed: String?): SuctionPowerEnum {
        LogUtil.d("TuyaScheduleParseUtils", "transformSuctionFromTuya() tuyaSpeed:$tuyaSpeed")
        // Null, unlisted values and "Quiet" all map to SUCTION_POWER_QUITE.
        return if ("Standard".equals(tuyaSpeed, true)) {
            SuctionPowerEnum.SUCTION_POWER_STANDARD
        } else if ("Turbo".equals(tuyaSpeed, true)) {
            SuctionPowerEnum.SUCTION_POWER_STRONG
        } else if ("Max".equals(tuyaSpeed, true)) {
            SuctionPowerEnum.SUCTION_POWER_MAX
        } else {
            SuctionPowerEnum.SUCTION_POWER_QUITE
        }
    }

    /**
     * 定时任务的吸力模式转换成涂鸦接受的指令参数。
     */
    fun suctionPowerToTuya(suc: SuctionPowerEnum?): String {
        LogUtil.d("TuyaScheduleParseUtils", "transformSuctionFromTuya() tuyaSpeed:$suc")
        // Each enum's string reads back through parseSuctionPower to the same enum, and null comes
        // back as SUCTION_POWER_QUITE.
        return if (SuctionPowerEnum.SUCTION_POWER_STANDARD == suc) {
            "Standard"
        } else if (SuctionPowerEnum.SUCTION_POWER_STRONG == suc) {
            "Turbo"
        } else if (SuctionPowerEnum.SUCTION_POWER_MAX == suc) {
            "Max"
        } else {
            "Quiet"
        }
    }
}
