/*
 * Turns the live status of a RobovacT2351 into fixed text labels for IBuriedReportService: a task
 * mode label, the main-page state key, the software version, and one comma-joined string of
 * cleaning parameters. Room parameters are stored through updateRoomParams and put first in the
 * next getTaskParams result, so they must be set before that call to be included. Any status value
 * the mappings do not cover is reported as "UNKOWN".
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper
import com.dortevex.renvevik.device.device.aiot.RobovacT2351
import com.dortevex.renvevik.device.device.robovac.service.IBuriedReportService
import proto.cloud.CleanParamOuterClass

class AIotBuriedReportService(private val device: RobovacT2351) : IBuriedReportService {
    /**
     * Last value passed to updateRoomParams; empty means getTaskParams adds no room segment. It is
     * never cleared after being read, so it stays until it is replaced.
     */
    private var mRoomParams = ""

    override fun getMethod(): String {
        return super.getMethod()
    }

    override fun getDeviceMode(): String {
        // Without an active task the result is NO_TASK whatever cleanMode holds; with a task, any
        // code outside 1 to 6 (including 0) is reported as AUTO.
        return if (device.status.hasTask()) {
            // raw clean mode codes reported by the device
            when (device.status.cleanMode) {
                1 -> {
                    "SELECT_ROOM"
                }
                2 -> {
                    "SELECT_ZONE"
                }
                3 -> {
                    "SPOT"
                }
                4 -> {
                    "FAST_MAPPING"
                }
                5 -> {
                    "GLOBAL_CRUISE"
                }
                6 -> {
                    "ZONES_CRUISE"
                }
                else -> {
                    "AUTO"
                }
            }
        } else {
            "NO_TASK"
        }
    }


    override fun getDeviceStatus(): String {
        return device.status.mainPageMode.sceneMainStateKey
    }

    override fun getDeviceVersion(): String {
        // Returns an empty string when status, deviceInfo or software is null.
        return device.status?.deviceInfo?.software ?: ""
    }

    override fun updateRoomParams(roomParams: String) {
        mRoomParams = roomParams
    }

    override fun getTaskParams(): String {
        // Fields are added in a fixed order with commas between them and none at the end: room
        // params (if any), clean type, suction, water, clean count, route, wall mode, e.g.
        // "MODEL_MOP,SUCTION_MAX,WATER_BAL_LOW,CLEAN_ONCE,ROUTE_FAST,WALL_MODULE_DEEP".
        val sb = StringBuffer()

        if (mRoomParams.isNotEmpty()){
            sb.append(mRoomParams).append(",")
        }

        val cleanTypeStr = when (device.status.cleanType) {
            CleanParamOuterClass.CleanType.Value.SWEEP_ONLY -> "MODEL_SWEEP"
            CleanParamOuterClass.CleanType.Value.MOP_ONLY -> "MODEL_MOP"
            CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP -> "MODEL_INTEGRATION"
            CleanParamOuterClass.CleanType.Value.SWEEP_THEN_MOP -> "MODEL_SWEEP_MOP"
            else -> {
                "UNKOWN"
            }
        }
        sb.append(cleanTypeStr).append(",")
        // raw suction level codes reported by the device
        val suctionLevelStr = when (device.status.speed) {
            5 -> "SUCTION_QUIET"
            0 -> "SUCTION_STANDARD"
            3 -> "SUCTION_POWER"
            1 -> "SUCTION_MAX"
            else -> {
                "UNKOWN"
            }
        }
        sb.append(suctionLevelStr).append(",")

        val waterLevelStr = when (device.status.mopWater) {
            CleanParamOuterClass.MopMode.Level.LOW -> "WATER_BAL_LOW"
            CleanParamOuterClass.MopMode.Level.MIDDLE -> "WATER_BAL_MEDIUM"
            CleanParamOuterClass.MopMode.Level.HIGH -> "WATER_BAL_HIGH"
            else -> "UNKOWN"
        }
        // Any stored count other than exactly 2 is reported as CLEAN_ONCE.
        val cleanNum = if (DeviceSpHelper.getAutoCleanCount(device.id) == 2)
            "CLEAN_TWICE" else "CLEAN_ONCE"
        sb.append(waterLevelStr).append(",").append(cleanNum).append(",")

        val cleanRegionStr = when (device.status.cleanExtent) {
            CleanParamOuterClass.CleanExtent.Value.NORMAL -> "ROUTE_STANDARD"
            // NARROW and NORMAL share ROUTE_STANDARD, so the report cannot tell them apart.
            CleanParamOuterClass.CleanExtent.Value.NARROW -> "ROUTE_STANDARD"
            CleanParamOuterClass.CleanExtent.Value.QUICK -> "ROUTE_FAST"
            else -> "UNKOWN"
        }
        sb.append(cleanRegionStr).append(",")
        val wallCleanStr = when (device.status.cornerClean) {
            CleanParamOuterClass.MopMode.CornerClean.NORMAL -> "WALL_MODULE_STANDARD"
            CleanParamOuterClass.MopMode.CornerClean.DEEP -> "WALL_MODULE_DEEP"
            else -> "UNKOWN"
        }
        sb.append(wallCleanStr)
        return sb.toString()
    }
}
