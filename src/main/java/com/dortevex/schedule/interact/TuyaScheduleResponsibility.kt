/*
 * Loads, creates, updates, toggles and deletes cleaning schedules for one robot vacuum through
 * cloud timer requests, and reports each outcome through the base class's notify methods. Each
 * public operation first calls startOperate, which records the pending operation and arms a
 * 20-second main-thread timeout; every result path calls resetOperate to disarm it, and a timeout
 * that fires reports failure for whatever operation is still recorded. Loading runs two requests
 * in parallel (map data and the schedule list) and uses a CountDownLatch so that parsing starts
 * only after both have answered. Parsing turns each returned timer group into a ScheduleData,
 * decoding its Base64 JSON command and checking room schedules against the loaded maps.
 */
package com.dortevex.schedule.interact

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.map_data.X8MultiMapDataResponsibility
import com.dranetor.map.edit.utils.isDegenerateMap
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core.netscene.respond.UpdateMsg
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleRespond
import com.dortevex.renvevik.buried.EufySkyEyeEventReport
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.RobovacT2260
import com.dortevex.lib_tuya.net.TuyaNetworkHelper
import com.dortevex.lib_tuya.timer.TimerLatestModifyRecordBean
import com.dortevex.lib_tuya.timer.TimerLogContentBean
import com.dortevex.lib_tuya.utils.TuyaProjectUtils
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.schedule.data.ScheduleCleanArea
import com.dortevex.schedule.data.ScheduleData
import com.dortevex.schedule.util.TuyaScheduleParseUtils
import com.calverex.smart.android.common.utils.Base64
import com.tuya.smart.sdk.api.IRequestCallback
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CountDownLatch

class TuyaScheduleResponsibility(private val devId: String?) : BaseScheduleResponsibility() {

    val tag: String = "TuyaScheduleResponsibility"
    /**
     * Looked up once at construction. Because of the nullable cast, an unknown id gives null, but
     * a device of another class throws ClassCastException here. Calls that use device!! throw on
     * null.
     */
    private var device: RobovacT2260? = null
    /**
     * Raw result of the schedule list request. handleScheduleRespond reads it only through
     * toString(), so a null value becomes the text "null".
     */
    private var scheduleRespond: Any? = null
    /**
     * A new latch is created for each load. It is opened by two countDowns: one from the map
     * request and one from the schedule list request.
     */
    private var latch: CountDownLatch? = null

    /**
     * Tells onOperateTimeout which failure to report. RELEASE (-1) means nothing is pending, so a
     * late timeout does nothing.
     */
    private var currentOperate: Int = SCHEDULE_OPERATE_RELEASE
    /**
     * Main-looper handler that runs both the operation timeout and the posted schedule parsing, so
     * listener calls from those paths happen on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set only when the map request succeeds. A failed map request leaves the list from the
     * previous load in place.
     */
    private var mapDataList: List<MapCommonData>? = null
    /**
     * Reused across loads. It is cleared and refilled by handleScheduleRespond, and set to null
     * when the list request fails.
     */
    private var scheduleDataList: MutableList<ScheduleData>? = null


    init {
        device = DeviceManager.getInstance().getDeviceById(devId) as RobovacT2260?
    }

    /**
     * The timeout is tagged DELETE when enabling and REPEAT when disabling, and the callbacks
     * report through the same pair: notifyDeleteChanged for enable=true and notifyRepeatChanged
     * for enable=false.
     */
    override fun setScheduleEnabled(enable: Boolean, scheduleData: ScheduleData) {
        startOperate(if (enable) SCHEDULE_OPERATE_DELETE else SCHEDULE_OPERATE_REPEAT)
        TuyaNetworkHelper.updateScheduleStatus(
            device?.id, scheduleData.scheduleId, enable,
            "bulb_timer", object : IRequestCallback {
                override fun onSuccess(result: Any) {
                    LogUtil.d(this, "openRobovacSchedule() onSuccess o = $result")
                    resetOperate()
                    if (enable) {
                        notifyDeleteChanged(true)
                    } else {
                        notifyRepeatChanged(true)
                    }
                    // Writes an operation log entry with type "1" only after a successful status
                    // change. Failures are not logged.
                    TuyaNetworkHelper.addOperationLog(
                        "1", device?.id,
                        device?.id, null
                    )
                }

                override fun onFailure(errCode: String, errMsg: String) {
                    LogUtil.d(this, "onSuccess() onFailure s = $errCode, s1 = $errMsg")
                    resetOperate()
                    if (enable) {
                        notifyDeleteChanged(false)
                    } else {
                        notifyRepeatChanged(false)
                    }
                }
            })
    }

    /**
     * Sends the schedule as a new timer group, with a timeout tagged REMOVE. In
     * saveRobovacSchedule2, any API name other than the update one reports through
     * notifyEnableChanged.
     */
    override fun onScheduleAdded(scheduleData: ScheduleData) {
        startOperate(SCHEDULE_OPERATE_REMOVE)
        saveRobovacSchedule2(scheduleData, "tuya.m.timer.group.add")
    }

    /**
     * Despite the name, this runs the full load: it first fetches the latest-modify log, then the
     * schedule list, alongside the map list. It then parses everything once both the map and the
     * list have answered.
     */
    override fun clearSchedules() {
        LogUtil.d(this, "getScheduleDataList")
        startOperate(SCHEDULE_OPERATE_LOAD)
        // The latch must exist before loadMultiMapData starts, because its callbacks call
        // latch?.countDown(). A null latch would skip the count silently.
        latch = CountDownLatch(2)
        loadMultiMapData()

        // 获取设备最新修改日志
        TuyaNetworkHelper.getScheduleData(device?.id,
            object : IRequestCallback {
                override fun onSuccess(result: Any) {
                    val jsonObject: com.alibaba.fastjson.JSONObject = JSON.parseObject(result.toString())
                    LogUtil.d(this, "getScheduleDataList().onSuccess jsonObject = $jsonObject")

                    var updateMsg: UpdateMsg? = null
                    // With an empty device id the log is skipped and updateMsg stays null. The
                    // schedule list is still requested.
                    if (!TextUtils.isEmpty(device?.id)) {
                        // The response is an object keyed by device id. A missing key leaves
                        // updateMsg null.
                        var data = jsonObject[device?.id] as com.alibaba.fastjson.JSONObject?
                        if (data != null) {
                            val timerLatestModifyRecordBean: TimerLatestModifyRecordBean? =
                                JSON.parseObject(
                                    data.toString(),
                                    TimerLatestModifyRecordBean::class.java
                                )
                            if (timerLatestModifyRecordBean != null && (!TextUtils.isEmpty(
                                    timerLatestModifyRecordBean.logContent
                                ))
                            ) {
                                val timerLogContentBean: TimerLogContentBean? =
                                    JSON.parseObject(
                                        timerLatestModifyRecordBean.logContent,
                                        TimerLogContentBean::class.java
                                    )
                                LogUtil.d(
                                    this,
                                    "getScheduleDataList() timerLogContentBean = $timerLogContentBean"
                                )
                                if (timerLogContentBean != null) {
                                    updateMsg = UpdateMsg()
                                    updateMsg.updated_by = timerLogContentBean.uid
                                    updateMsg.updated_by_name = timerLogContentBean.nick_name
                                    // The time is converted only when it is all digits. For
                                    // example, "1500" becomes 1500 / 1000 = 1, because integer
                                    // division drops the remainder.
                                    if (!TextUtils.isEmpty(timerLogContentBean.time) && TextUtils.isDigitsOnly(
                                            timerLogContentBean.time
                                        )
                                    ) {
                                        updateMsg.update_time =
                                            timerLogContentBean.time.toLong() / 1000
                                    }
                                    updateMsg.ownerId = timerLogContentBean.uid
                                }
                            }
                        }
                    }

                    // 获取设备最新的所有Schedule信息
                    requestAllScheduleList(updateMsg)
                    LogUtil.d(
                        this,
                        "requestLatestScheduleLog() o = $result, updateMsg = $updateMsg"
                    )
                }

                // A failed log request still requests the schedule list, so the latch's second
                // count is always reached through requestAllScheduleList.
                override fun onFailure(errCode: String, errMsg: String) {
                    requestAllScheduleList(null)
                }
            })
        // Waits off the main thread for both requests, then posts the parsing to the main looper,
        // so handleScheduleRespond and its listener calls run on the main thread.
        object : Thread() {
            override fun run() {
                super.run()
                // Blocks only this worker thread. If interrupted, it stops waiting and posts the
                // parse anyway, so the load still ends in a listener call.
                try {
                    latch?.await()
                } catch (e: InterruptedException) {
                    LogUtil.e(
                        this,
                        "handlerTuyaScheduleRespondWithMultiMapData() mCountDownLatch.wait error"
                    )
                    // 恢复中断状态
                    Thread.currentThread().interrupt()
                }

                // 地图和定时列表请求都返回后处理定时数据
                handler.post { handleScheduleRespond(null) }
            }
        }.start()
    }

    /**
     * Saves an existing schedule through the update API, with a timeout tagged UPDATE. Success and
     * failure go to notifyRefreshing.
     */
    override fun onScheduleRemoved(scheduleData: ScheduleData) {
        startOperate(SCHEDULE_OPERATE_UPDATE)
        saveRobovacSchedule2(scheduleData, "tuya.m.timer.group.update")
    }

    /**
     * Removes the schedule's timer group on the server, with a timeout tagged ADD. Both callbacks
     * report through notifySavingChanged.
     */
    override fun onScheduleUpdated(scheduleData: ScheduleData) {
        startOperate(SCHEDULE_OPERATE_ADD)

        TuyaNetworkHelper.removeGroupTimerById(
            device?.id, scheduleData.scheduleId,
            "bulb_timer", object : IRequestCallback {
                override fun onSuccess(result: Any) {
                    resetOperate()
                    notifySavingChanged(true)
                    // Writes an operation log entry with type "2" after a successful removal.
                    TuyaNetworkHelper.addOperationLog(
                        "2", device?.id,
                        device?.id, null
                    )
                }

                override fun onFailure(errCode: String, errMsg: String) {
                    resetOperate()
                    notifySavingChanged(false)
                }
            })
    }

    /**
     * Requests map data for device!!.id, which throws if no device was found. Both callbacks count
     * the latch down so the waiting thread is always released.
     */
    private fun loadMultiMapData() {
        val dataResponsibility = X8MultiMapDataResponsibility()
        dataResponsibility.requestMultiMapData(
            device!!.id,
            -1, object : CommonCallback<List<MapCommonData>> {
                override fun success(t: List<MapCommonData>) {
                    LogUtil.d(tag, "getMultiMapData() success()")
                    mapDataList = t
                    // 地图请求成功，countDownLatch 减一
                    latch?.countDown()
                }

                // resetOperate here disarms the LOAD timeout early, so a slow schedule list after
                // a map failure will not trigger the timeout error.
                override fun fail(errorCode: Int, errorMsg: String?) {
                    LogUtil.d(this, "getMultiMapData error:$errorMsg")
                    latch?.countDown()
                    resetOperate()
                }
            })
    }

    /**
     * A map can be used only when it exists and isDegenerateMap reports false.
     */
    private fun isMapDataUsable(scheduleEffective: MapCommonData?): Boolean {
        return scheduleEffective != null && !scheduleEffective.isDegenerateMap()
    }

    /**
     * Only room-area schedules depend on the map. Every other area counts as effective, even
     * without map data.
     */
    private fun isScheduleEffective(
        scheduleCleanArea: ScheduleCleanArea,
        scheduleSelectedRoomIdList: List<Int?>,
        mapData: MapCommonData?
    ): Boolean {
        if (scheduleCleanArea != ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM) return true
        if (mapData == null) return false
        // The room ids that exist are the keys of the map's room table.
        val roomIdList: MutableList<Int> = ArrayList(mapData.roomBean.roomMap.keys)
        LogUtil.d(
            this@TuyaScheduleResponsibility, "getScheduleEffect() roomIdList:" + roomIdList
                    + ", scheduleSelectedRoomIdList:" + scheduleSelectedRoomIdList
        )
        // Every selected room must still exist. For example, map rooms {1, 2, 3} with a selection
        // of [1, 4] gives false, and an empty selection gives true.
        return roomIdList.containsAll(scheduleSelectedRoomIdList)
    }

    /**
     * Builds the request body for the add and update timer-group APIs and sends it with API
     * version "3.0". The apiName parameter decides both the endpoint and which notify method the
     * result goes to.
     */
    private fun saveRobovacSchedule2(scheduleData: ScheduleData, apiName: String) {
        LogUtil.d(this, "saveRobovacSchedule() scheduleData = $scheduleData")
        // Converts the repeat day indices into the loops value through TuyaProjectUtils.initLoop.
        // The command itself comes from toTuyaScheduleJson.
        val loops = TuyaProjectUtils.initLoop(scheduleData.repeatArray.toIntArray())
        val instruct = TuyaScheduleParseUtils.toTuyaScheduleJson(true, device!!, scheduleData)
        val params = HashMap<String, Any>()
        params["bizId"] = device!!.id
        params["type"] = "device"
        params["category"] = "bulb_timer"
        params["timeZone"] = "+08:00"
        params["loops"] = loops
        params["instruct"] = instruct
        params["options"] = TuyaNetworkHelper.getRobovacOptions(true)
        // A schedule id of "-1" sends no groupId. Any other id is sent as the group to update.
        if (scheduleData.scheduleId != "-1") {
            params["groupId"] = scheduleData.scheduleId
        }
        val resultCallback = object : IRequestCallback {
            override fun onSuccess(result: Any) {
                LogUtil.d(tag, "saveRobovacSchedule() onSuccess apiName = $apiName" )
                resetOperate()
                // Only the update API name reports through notifyRefreshing. Every other name,
                // including the add API, reports through notifyEnableChanged.
                if ("tuya.m.timer.group.update" == apiName) {
                    notifyRefreshing(true)
                } else {
                    notifyEnableChanged(true)
                }
                EufySkyEyeEventReport.instance
                    .reportTuyaCommonApiResult(true, apiName, null, null)
            }

            override fun onFailure(errCode: String, errMsg: String) {
                LogUtil.d(tag, "saveRobovacSchedule() onFailure apiName = $apiName" )
                resetOperate()
                if ("tuya.m.timer.group.update" == apiName) {
                    notifyRefreshing(false)
                } else {
                    notifyEnableChanged(false)
                }
                EufySkyEyeEventReport.instance
                    .reportTuyaCommonApiResult(false, apiName, errCode, errMsg)
            }
        }
        LogUtil.d(tag, "saveRobovacSchedule() map = " + JSON.toJSONString(params))
        TuyaNetworkHelper.requestWithApiName(
            apiName,
            "3.0",
            params,
            resultCallback
        )
    }

    /**
     * The msg parameter is not read here. Both callbacks count the latch down, so the parse thread
     * waits for this request whatever its outcome.
     */
    private fun requestAllScheduleList(msg: UpdateMsg?) {
        TuyaNetworkHelper.getAllScheduleList(device?.id, object : IRequestCallback {

            override fun onSuccess(result: Any) {
                LogUtil.d(this, "getAllScheduleList.onSuccess() o = $result")
                // Stored for handleScheduleRespond, which runs only after the map request has also
                // answered.
                scheduleRespond = result
                latch?.countDown()
            }

            override fun onFailure(errCode: String, errMsg: String) {
                LogUtil.d(this, "getAllScheduleList.onFailure() s = $errCode, s1 = $errMsg")
                // On failure the listener gets an empty list at once. Later, the posted parse sees
                // "null", Gson yields null, and it reports the list again through the empty-result
                // branch.
                scheduleRespond = null
                scheduleDataList = null
                latch?.countDown()
                resetOperate()
                notifyListLoaded(arrayListOf())
            }

        })
    }

    /**
     * Runs on the main thread after both requests finish. Any exception from parsing or
     * conversion, including an empty timers array in a group, is reported as error "206" instead
     * of a list.
     */
    private fun handleScheduleRespond(updateMsg: UpdateMsg?) {
        try {
            // 解析定时列表
            val respondList = Gson().fromJson(
                scheduleRespond.toString(),
                Array<TuyaScheduleRespond>::class.java
            )
            // This branch also covers a failed list request, because Gson parses the text "null"
            // to null.
            if (respondList.isNullOrEmpty()) {
                LogUtil.d(
                    tag,
                    "handlerTuyaScheduleRespondWithMultiMapData() respondList.isNullOrEmpty()"
                )
                notifyListLoaded(scheduleDataList ?: arrayListOf())
                resetOperate()
                return
            }

            // 先找到目标Category
            var respond: TuyaScheduleRespond? = null
            // Only the first entry with category "bulb_timer" is used. Other categories and later
            // duplicates are ignored.
            for (tuyaScheduleRespond in respondList) {
                // 只处理bulb_timer
                if ("bulb_timer" == tuyaScheduleRespond.category.category) {
                    respond = tuyaScheduleRespond
                    break
                }
            }

            // 构造scheduleDataList
            if (scheduleDataList == null)
                // A new list is created only on the first load. After that the same list object is
                // cleared, so earlier references to it see the new contents.
                scheduleDataList = arrayListOf()
            scheduleDataList?.clear()
            if (respond != null) {
                for (item in respond.groups) {
                    val scheduleData = transformToScheduleData(item)
                    // A map id of -1 skips validation, so isScheduleInvalid keeps its default.
                    if (scheduleData.cleanMapId != -1) {
                        var mapData: MapCommonData? = null
                        // A schedule whose map is missing from mapDataList is marked invalid, and
                        // so is every such schedule when the map request failed on the first load.
                        if (mapDataList != null && mapDataList!!.isNotEmpty()) {
                            mapData =
                                mapDataList!!.firstOrNull { scheduleData.cleanMapId == it.baseMapInfo.mapId }
                        }
                        // The schedule is invalid when its map is degenerate or any selected room
                        // no longer exists on that map.
                        scheduleData.isScheduleInvalid = if (mapData != null) {
                            !isMapDataUsable(mapData)
                                    ||
                                    !isScheduleEffective(
                                        scheduleData.scheduleCleanArea,
                                        scheduleData.cleanRoomIdList,
                                        mapData
                                    )
                        } else true
                    }
                    scheduleDataList?.add(scheduleData)
                    LogUtil.d(
                        this@TuyaScheduleResponsibility,
                        "handlerTuyaScheduleRespondWithMapData() onSuccess() msg = $scheduleData"
                    )
                }
            }
            resetOperate()
            notifyListLoaded(scheduleDataList ?: arrayListOf())
        } catch (e: Exception) {
            LogUtil.w(
                this@TuyaScheduleResponsibility,
                "handlerTuyaScheduleRespondWithMapData() e = $e"
            )
            // Clearing the operation first keeps the timeout from reporting a second failure after
            // this error.
            resetOperate()
            notifyError("206", "JSON ERROR")
        }
    }

    // 解析schedule 详情
    private fun transformToScheduleData(group: TuyaScheduleGroup): ScheduleData {
        LogUtil.d(this, "transformTimeOptionToScheduleData() group = $group")
        // Only the first timer of a group is read. Its status 1 means switched on, and any other
        // value means off.
        var timer = group.timers[0]
        val switch = timer.status == 1

        val scheduleData = ScheduleData(group.id, switch)

        // The command is stored under dps key "124" as Base64 of UTF-8 JSON with a "method" string
        // and a "data" object.
        if (timer.dps.containsKey("124")) {
            val cmdBase64 = timer.dps["124"] as String
            if (!TextUtils.isEmpty(cmdBase64)) {
                try {
                    // A JSONException is caught below and only printed, so fields set before the
                    // failing key keep their values, and the time and repeat days are still
                    // parsed.
                    val bytes = Base64.decodeBase64(cmdBase64.toByteArray())
                    val scheduleJson = String(bytes, Charsets.UTF_8)
                    val json = JSONObject(scheduleJson)
                    LogUtil.d(
                        this,
                        "transformTimeOptionToScheduleData() scheduleJson = $json"
                    )
                    val method = json.getString("method")
                    val dataJson = json.getJSONObject("data")

                    // 清扫模式，定时只支持扫拖
                    scheduleData.scheduleCleanMode =
                        CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP

                    //清扫类型
                    scheduleData.scheduleCleanType =
                        TuyaScheduleParseUtils.parseCleanType(
                            dataJson.optString(
                                "cleanMode"
                            )
                        )
                    // 吸力大小
                    scheduleData.scheduleSuctionPower =
                        TuyaScheduleParseUtils.parseSuctionPower(
                            dataJson.optString(
                                "cleanLevel"
                            )
                        )
                    // 拖地模式
                    scheduleData.scheduleMoppingMode =
                        TuyaScheduleParseUtils.parseMoppingMode(
                            dataJson.optString(
                                "waterMode"
                            )
                        )
                    // 清扫区域
                    scheduleData.scheduleCleanArea =
                        ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO
                    // The method name is compared without regard to case. Any other method leaves
                    // the area as AUTO with no map or rooms set.
                    if ("scheduleRoomsClean".equals(method, ignoreCase = true)) {
                        scheduleData.scheduleCleanArea =
                            ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM
                        // optInt returns 0 when "mapId" is absent, which is not the -1 that
                        // handleScheduleRespond skips.
                        scheduleData.cleanMapId =
                            dataJson.optInt("mapId")
                        // getJSONArray throws when "property" is missing, which leaves
                        // cleanRoomIdList unset by this code.
                        val rooms = dataJson.getJSONArray("property")
                        scheduleData.cleanRoomIdList = ArrayList()
                        for (i in 0 until rooms.length()) {
                            scheduleData.cleanRoomIdList.add(rooms.getJSONObject(i).getInt("roomId"))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // Reads the timer's "HH:mm" text. For example, "07:30" gives startHour 7 and startMin 30.
        try {
            val sdf = SimpleDateFormat("HH:mm", Locale.US)
            val date: Date = sdf.parse(timer.time)
            val calendar = Calendar.getInstance()
            calendar.time = date
            scheduleData.startHour = calendar.get(Calendar.HOUR_OF_DAY)
            scheduleData.startMin = calendar.get(Calendar.MINUTE)
        } catch (e: ParseException) {
            // Text that cannot be parsed falls back to 08:00.
            scheduleData.startHour = 8
            scheduleData.startMin = 0
            LogUtil.d(this, "transformTimeOptionToScheduleData() e = $e")
        }

        // Each '1' character in the loops string marks the day index at its position. For example,
        // "0100001" gives [1, 6].
        val loops = LinkedList<Int>()
        for (i in 0 until timer.loops.length) {
            if ('1' == timer.loops[i]) {
                loops.add(i)
            }
        }

        scheduleData.repeatArray = ArrayList()
        for (i in 0 until loops.size) {
            scheduleData.repeatArray.add(loops[i])
        }
        return scheduleData
    }

    /**
     * Resetting first cancels any timeout still pending, so only one timeout is ever queued. The
     * new operation then gets a fresh 20 seconds.
     */
    private fun startOperate(operate: Int) {
        resetOperate()
        currentOperate = operate
        handler.postDelayed(timeoutRunnable, 20 * 1000L)
    }

    /**
     * Called on every result path. After this, a timeout that was already dequeued would see
     * RELEASE and report nothing.
     */
    private fun resetOperate() {
        handler.removeCallbacks(timeoutRunnable)
        currentOperate = SCHEDULE_OPERATE_RELEASE
    }

    /**
     * Maps the pending operation to its failure notification. LOAD reports an error with an empty
     * code instead of a list.
     */
    private fun onOperateTimeout() {
        LogUtil.d(this, "mCurrentOperate:$currentOperate")
        when (currentOperate) {
            SCHEDULE_OPERATE_ADD -> notifySavingChanged(false)
            SCHEDULE_OPERATE_LOAD -> notifyError("", "Get Schedule Time Out")
            SCHEDULE_OPERATE_DELETE -> notifyDeleteChanged(false)
            SCHEDULE_OPERATE_REPEAT -> notifyRepeatChanged(false)
            SCHEDULE_OPERATE_REMOVE -> notifyEnableChanged(false)
            SCHEDULE_OPERATE_UPDATE -> notifyRefreshing(false)

        }
    }

    /**
     * Operation tags stored in currentOperate. Each public method picks the tag whose failure
     * notify matches the notify its callbacks use.
     */
    companion object {
        private const val SCHEDULE_OPERATE_RELEASE = -1
        private const val SCHEDULE_OPERATE_ADD = 4
        private const val SCHEDULE_OPERATE_LOAD = 1
        private const val SCHEDULE_OPERATE_DELETE = 5
        private const val SCHEDULE_OPERATE_REPEAT = 6
        private const val SCHEDULE_OPERATE_REMOVE = 2
        private const val SCHEDULE_OPERATE_UPDATE = 3
    }

    /**
     * Declared after init, but it is used only by startOperate and resetOperate, which run after
     * construction.
     */
    private val timeoutRunnable = Runnable {
        onOperateTimeout()
    }
}
