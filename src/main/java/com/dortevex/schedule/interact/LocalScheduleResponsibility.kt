/*
 * Keeps a robot's on-device cleaning schedules in sync by sending timer requests through the
 * device's schedule service and waiting for the device to report each outcome. Once a send
 * succeeds, the request stores the controller's seq value against its TimerRequest method and arms
 * a ten-second timeout. deviceStatusChanged is driven by the registered data observer. It matches
 * the reported scheduleSeq back to that method, decides success or failure, cancels the timeout
 * and calls onOperateResult. Successful results rebuild a cached schedule list from the device's
 * timer list, and later list requests return that cache without asking the device again. Private
 * extension functions convert ScheduleData and the protobuf TimerInfo both ways.
 */
package com.dortevex.schedule.interact

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import com.dortevex.schedule.ScheduleFactory
import com.dortevex.schedule.data.ScheduleCleanArea
import com.dortevex.schedule.data.ScheduleCleanType
import com.dortevex.schedule.data.ScheduleData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import proto.cloud.CleanParamOuterClass
import proto.cloud.TimingOuterClass.TimerInfo
import proto.cloud.TimingOuterClass.TimerRequest
import proto.cloud.CleanParamOuterClass.Fan
import proto.cloud.CleanParamOuterClass.MopMode
import proto.cloud.CleanParamOuterClass.CleanType

/**
 * Construction fails with IllegalArgumentException from requireNotNull when DeviceManager has no
 * device for devId. Otherwise the observer stays registered until destroy is called.
 */
class LocalScheduleResponsibility(devId: String) : BaseScheduleResponsibility() {

    /**
     * Called with every data change of the device, and all result matching starts from here.
     */
    private val deviceObserver = OnDataObserver<Device> { deviceStatusChanged(it) }
    /**
     * Assigned only in init and non-null after it, which the device!! in updateScheduleDataList
     * relies on.
     */
    private var device: Device? = null
    /**
     * Null until the first successful result. Once set, clearSchedules answers from it instead of
     * querying the device. The same instance is cleared and refilled, so a list already handed to
     * notifyListLoaded changes along with it.
     */
    private var scheduleDataList: MutableList<ScheduleData>? = null
    /**
     * Pending requests: the seq value recorded after a successful send, mapped to its method. An
     * entry is removed when a status with that seq arrives, when the ADD fallback matches it, or
     * when its timeout fires.
     */
    private var commandSeqMap = HashMap<Int, TimerRequest.Method>()
    /**
     * Holds at most one timer per method. Starting a new one for the same method disposes the
     * previous one, so two overlapping requests of one method share a single timeout.
     */
    private var timeoutDisposables = HashMap<TimerRequest.Method, Disposable>()
    /**
     * createTime of the schedule whose ADD is pending, or -1 when none is. It is used to recognise
     * the ADD in the device's timer list when the reported seq matches nothing.
     */
    private var createTime = -1L

    init {
        device = DeviceManager.getInstance().getDeviceById(devId)
        requireNotNull(device) { "devId can not find Device" }
        device?.registerDataChangeObserver(deviceObserver)
    }

    companion object {
        private val TAG = LocalScheduleResponsibility::class.simpleName
    }

    /**
     * Runs on every device update, not only on schedule replies, so a seq with no pending entry is
     * common and falls into the branch below.
     */
    private fun deviceStatusChanged(device: Device) {
        val scheduleSeq = device.mScheduleService.getStatus().scheduleSeq
        LogUtil.d(TAG, "seq = $scheduleSeq,mCommandSeqMap = $commandSeqMap")
        val method = commandSeqMap[scheduleSeq]

        if (method == null) {
            if (commandSeqMap.isNotEmpty()) { // 找到预约指令序号再找创建时间
                // Only an ADD can be confirmed this way, because only ADD stores a createTime.
                // Example: onScheduleAdded sent a schedule with createTime 5000. Once any reported
                // timer carries addition.createTime 5000, the ADD counts as successful even though
                // scheduleSeq matched nothing.
                val find = commandSeqMap.entries.find { it.value == TimerRequest.Method.ADD }

                LogUtil.d(TAG, "find = $find createTime = $createTime")
                // Logging only; the actual check follows.
                device.mScheduleService.getStatus().timerResponse.timersList.forEach {
                    LogUtil.d(TAG, "createTime = ${it.addition.createTime}")
                }

                if (find != null && device.mScheduleService.getStatus().timerResponse.timersList.any { it.addition.createTime == createTime }) {
                    // Cleared together with the map entry so the same timer cannot confirm a later
                    // pending ADD.
                    createTime = -1
                    commandSeqMap.remove(find.key)
                    onOperateResult(TimerRequest.Method.ADD, true)
                    stopRequestTimeout(TimerRequest.Method.ADD)
                    LogUtil.d(
                        TAG,
                        "预约指令发送结果 method = ${TimerRequest.Method.ADD} ,result = true"
                    )
                }
            }

            return
        }

        // The entry is removed before the outcome is known. If the status reports neither success
        // nor failure, the entry is gone and only the still-armed timeout will report this
        // request.
        commandSeqMap.remove(scheduleSeq)

        var result: Boolean? = null
        // The status object decides success or failure per method. If it reports neither, result
        // stays null and nothing is notified.
        if (device.mScheduleService.getStatus().isTimerOperateSuccess(method)) {
            result = true
        } else if (device.mScheduleService.getStatus().isTimerOperateFail(method)) {
            result = false
        }

        LogUtil.d(
            TAG,
            "预约指令发送结果 method = $method ,result = $result"
        )

        if (result == null) {
            return
        }

        // onOperateResult refreshes the cache before notifying, and the timeout is cancelled
        // afterwards.
        onOperateResult(method, result)
        stopRequestTimeout(method)
    }


    /**
     * Sends an INQUIRY for the device's timer list the first time and answers from the cached list
     * afterwards. The timeout is armed before sending, using the seq value read at that moment. It
     * is cancelled on a failed send or when the cache is returned.
     */
    override fun clearSchedules() {

        LogUtil.d(TAG, "getScheduleDataList")

        startRequestTimeout(TimerRequest.Method.INQUIRY, MoppingT2320Controller.seq)

        if (scheduleDataList == null) {
            device?.mScheduleService?.getLocalScheduleData(object : ICmdCallback {
                override fun onSuccess() {
                    LogUtil.d(TAG, "send getScheduleList cmd success")
                    // Registers the INQUIRY so deviceStatusChanged can match the reply. A
                    // successful reply reaches onOperateResult, which fills the cache and calls
                    // notifyListLoaded.
                    commandSeqMap[MoppingT2320Controller.seq] = TimerRequest.Method.INQUIRY
                }

                override fun onError(errorCode: String?, msg: String?) {
                    stopRequestTimeout(TimerRequest.Method.INQUIRY)
                    LogUtil.d(TAG, "send getScheduleList cmd fail")
                    notifyError(errorCode, msg)
                }
            })
        } else {
            LogUtil.d(TAG, "scheduleDataList = $scheduleDataList  this = $this")

            // No request goes out on this path, so the timeout armed above is cancelled at once.
            stopRequestTimeout(TimerRequest.Method.INQUIRY)
            notifyListLoaded(scheduleDataList ?: mutableListOf())
        }

    }

    /**
     * Sends a DELETE request for the schedule. The device's outcome arrives later through
     * deviceStatusChanged and is reported via notifySavingChanged, the same callback used when the
     * send itself fails.
     */
    override fun onScheduleUpdated(scheduleData: ScheduleData) {

        LogUtil.d(TAG, "deleteScheduleData scheduleData = $scheduleData")

        device?.mScheduleService?.operateScheduleData(
            TimerRequest.Method.DELETE,
            scheduleData.toTimerInfo(),
            object : ICmdCallback {
                override fun onSuccess() {
                    // Registration and timeout happen only after the send succeeds, so a failed
                    // send leaves no pending entry.
                    commandSeqMap[MoppingT2320Controller.seq] = TimerRequest.Method.DELETE
                    startRequestTimeout(TimerRequest.Method.DELETE, MoppingT2320Controller.seq)
                }

                override fun onError(errorCode: String?, msg: String?) {
                    notifySavingChanged(false)
                }
            })
    }

    /**
     * Sends an ADD request. The result reaches notifyEnableChanged from a failed send, from the
     * seq reply, or from the createTime fallback in deviceStatusChanged. If none arrives within
     * ten seconds, notifyTimeout fires instead.
     */
    override fun onScheduleAdded(scheduleData: ScheduleData) {

        LogUtil.d(TAG, "addRobovacSchedule scheduleData = $scheduleData")

        device?.mScheduleService?.operateScheduleData(
            TimerRequest.Method.ADD,
            scheduleData.toTimerInfo(),
            object : ICmdCallback {
                override fun onSuccess() {
                    // Stored for the createTime fallback. It equals the Addition.createTime that
                    // toTimerInfo wrote into this request.
                    createTime = scheduleData.createTime
                    commandSeqMap[MoppingT2320Controller.seq] = TimerRequest.Method.ADD
                    startRequestTimeout(TimerRequest.Method.ADD, MoppingT2320Controller.seq)
                }

                override fun onError(errorCode: String?, msg: String?) {
                    notifyEnableChanged(false)
                }
            }
        )


    }

    /**
     * Sends a MOTIFY request carrying the full TimerInfo. Both the device's reply and a failed
     * send report through notifyRefreshing.
     */
    override fun onScheduleRemoved(scheduleData: ScheduleData) {

        LogUtil.d(TAG, "updateScheduleStatus scheduleData = $scheduleData")

        device?.mScheduleService?.operateScheduleData(
            TimerRequest.Method.MOTIFY,
            scheduleData.toTimerInfo(),
            object : ICmdCallback {
                override fun onSuccess() {
                    commandSeqMap[MoppingT2320Controller.seq] = TimerRequest.Method.MOTIFY
                    startRequestTimeout(TimerRequest.Method.MOTIFY, MoppingT2320Controller.seq)
                }

                override fun onError(errorCode: String?, msg: String?) {
                    notifyRefreshing(false)
                }
            }
        )

    }

    /**
     * Sends OPEN when enable is true and CLOSE otherwise. OPEN results report through
     * notifyDeleteChanged and CLOSE results through notifyRepeatChanged, matching onOperateResult.
     */
    override fun setScheduleEnabled(enable: Boolean, scheduleData: ScheduleData) {

        LogUtil.d(TAG, "openRobovacSchedule open = $enable ,scheduleData = $scheduleData")

        val method = if (enable) TimerRequest.Method.OPEN else TimerRequest.Method.CLOSE

        device?.mScheduleService?.operateScheduleData(method,
            scheduleData.toTimerInfo(),
            object : ICmdCallback {
                override fun onSuccess() {
                    // Seq is read once so the map entry and the timeout use the same value.
                    val seq = MoppingT2320Controller.seq
                    commandSeqMap[seq] = method
                    startRequestTimeout(method, seq)
                }

                override fun onError(errorCode: String?, msg: String?) {
                    if (enable) {
                        notifyDeleteChanged(false)
                    } else {
                        notifyRepeatChanged(false)
                    }

                }
            })
    }

    override fun destroy() {
        super.destroy()
        // After this, device updates no longer reach deviceStatusChanged.
        device?.unregisterDataChangeObserver(deviceObserver)
    }


    /**
     * Rebuilds the cache from the device's current timer list. Example: with two timers reported,
     * the list ends up holding exactly those two ScheduleData entries, whatever it held before.
     */
    private fun updateScheduleDataList() {
        if (scheduleDataList == null) {
            scheduleDataList = ArrayList()
        }

        scheduleDataList?.clear()
        val timerDataList = device!!.mScheduleService.getStatus().timerResponse.timersList?.map { it.toScheduleData() }
            ?: ArrayList()
        scheduleDataList?.addAll(timerDataList)

        LogUtil.d(TAG, "updateScheduleDataList scheduleDataList = $timerDataList this = $this")
    }

    /**
     * Converts a schedule into the protobuf sent with every operate request. Inside this
     * extension, bare property names resolve to the ScheduleData receiver rather than the class
     * fields, so createTime below is the schedule's own.
     */
    private fun ScheduleData.toTimerInfo(): TimerInfo {
        LogUtil.d("-----", "scheduleData = $this")
        val timerInfoBuilder = TimerInfo.newBuilder()

        val timerIdBuilder = TimerInfo.Id.newBuilder()

        // String.toInt throws NumberFormatException if scheduleId is not a decimal integer. Ids
        // produced by toScheduleData always are.
        timerIdBuilder.setValue(scheduleId.toInt())
        timerInfoBuilder.setId(timerIdBuilder)

        val statusBuilder = TimerInfo.Status.newBuilder()
        statusBuilder.setOpened(enable)
        // Outgoing timers are always marked valid. The device's own valid flag comes back only
        // through isScheduleInvalid.
        statusBuilder.setValid(true)
        timerInfoBuilder.setStatus(statusBuilder)

        val descBuilder = TimerInfo.Desc.newBuilder()
        // An empty repeat list makes a one-time timer. The week bits are still written below and
        // are 0 in that case.
        descBuilder.setTrigger(
            if (repeatArray.isEmpty()) {
                TimerInfo.Desc.Trigger.SINGLE
            } else {
                TimerInfo.Desc.Trigger.CYCLE
            }
        )

        val timingBuilder = TimerInfo.Desc.Timing.newBuilder()
        timingBuilder.setHours(startHour)
        timingBuilder.setMinutes(startMin)
        descBuilder.setTiming(timingBuilder)

        val cycleBuilder = TimerInfo.Desc.Cycle.newBuilder()
        cycleBuilder.clearWeekBits()
        cycleBuilder.setWeekBits(listToWeekBits(repeatArray))
        descBuilder.setCycle(cycleBuilder)

        timerInfoBuilder.setDesc(descBuilder.build())

        // Anything other than GENERAL is sent as CUSTOMIZE, and toCleanType maps it back the same
        // way.
        val mode = if (scheduleCleanType == ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL) {
            TimerInfo.Action.Mode.GENERAL
        } else {
            TimerInfo.Action.Mode.CUSTOMIZE
        }


        val fanBuilder = CleanParamOuterClass.Fan.newBuilder()

        // These when expressions have no else, so adding a constant to the app-side enum stops
        // compilation until it is mapped. STRONG is sent as TURBO, and toSuctionPower reads TURBO
        // back as STRONG.
        val fanSpeed = when (scheduleSuctionPower) {
            SuctionPowerEnum.SUCTION_POWER_QUITE -> Fan.Suction.QUIET
            SuctionPowerEnum.SUCTION_POWER_STANDARD -> Fan.Suction.STANDARD
            SuctionPowerEnum.SUCTION_POWER_STRONG -> Fan.Suction.TURBO
            SuctionPowerEnum.SUCTION_POWER_MAX -> Fan.Suction.MAX
        }

        fanBuilder.setSuction(fanSpeed)


        val mopLevelBuilder = CleanParamOuterClass.MopMode.newBuilder()

        // Both DRY and LOW are sent as LOW, and toMoppingMode reads LOW back as MOPPING_MODE_LOW,
        // so a DRY schedule comes back as LOW.
        val mopLevel = when (scheduleMoppingMode) {
            MoppingModeEnum.MOPPING_MODE_DRY -> CleanParamOuterClass.MopMode.Level.LOW
            MoppingModeEnum.MOPPING_MODE_HIGH -> CleanParamOuterClass.MopMode.Level.HIGH
            MoppingModeEnum.MOPPING_MODE_MIDDLE -> CleanParamOuterClass.MopMode.Level.MIDDLE
            MoppingModeEnum.MOPPING_MODE_LOW -> CleanParamOuterClass.MopMode.Level.LOW
        }


        mopLevelBuilder.setLevel(mopLevel)

        val cleanTypeBuilder = CleanParamOuterClass.CleanType.newBuilder()
        // Maps one to one with toCleanMode for these four values.
        val cleanMode = when (scheduleCleanMode) {
            CleanModeEnum.CLEAN_MODE_SWEEP -> CleanParamOuterClass.CleanType.Value.SWEEP_ONLY
            CleanModeEnum.CLEAN_MODE_MOP -> CleanParamOuterClass.CleanType.Value.MOP_ONLY
            CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP -> CleanParamOuterClass.CleanType.Value.SWEEP_THEN_MOP
            CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP -> CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP
        }
        cleanTypeBuilder.setValue(cleanMode)

        // Only the AUTO and ROOM areas attach an action. For any other area the TimerInfo is sent
        // without one.
        if (scheduleCleanArea == ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO) {
            val actionBuilder = TimerInfo.Action.newBuilder()
            actionBuilder.setType(TimerInfo.Action.Type.SCHEDULE_AUTO_CLEAN)

            val autoCleanBuilder = TimerInfo.Action.ScheduleAutoClean.newBuilder()
            autoCleanBuilder.setMode(mode)

            // The same fan, clean type and mop builders feed both branches.
            val generalBuilder = TimerInfo.Action.ScheduleAutoClean.General.newBuilder()
            generalBuilder.setFan(fanBuilder)
            generalBuilder.setCleanType(cleanTypeBuilder)
            generalBuilder.setMopMode(mopLevelBuilder)

            autoCleanBuilder.setGeneral(generalBuilder)
            actionBuilder.setScheAutoClean(autoCleanBuilder)

            timerInfoBuilder.setAction(actionBuilder)
        } else if (scheduleCleanArea == ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM) {
            val actionBuilder = TimerInfo.Action.newBuilder()
            actionBuilder.setType(TimerInfo.Action.Type.SCHEDULE_ROOMS_CLEAN)
            val roomsCleanBuilder = TimerInfo.Action.ScheduleRoomsClean.newBuilder()

            roomsCleanBuilder.setMode(mode)

            val generalBuilder = TimerInfo.Action.ScheduleRoomsClean.General.newBuilder()

            generalBuilder.setFan(fanBuilder)
            generalBuilder.setMopMode(mopLevelBuilder)
            generalBuilder.setCleanType(cleanTypeBuilder)
            // Room order in the request follows the order of cleanRoomIdList.
            generalBuilder.addAllRooms(cleanRoomIdList.toRoomList())
            generalBuilder.setMapId(cleanMapId)

            roomsCleanBuilder.setGeneral(generalBuilder)
            actionBuilder.setScheRoomsClean(roomsCleanBuilder)
            timerInfoBuilder.setAction(actionBuilder)
        }

        // Addition carries the createTime that deviceStatusChanged later searches for to confirm
        // an ADD.
        val additionBuilder = TimerInfo.Addition.newBuilder()
        additionBuilder.setCreateTime(createTime)
        additionBuilder.setCreateUserId(createUserId)
        additionBuilder.setRenewTime(updateTime)
        additionBuilder.setRenewUserId(updateUserId)
        timerInfoBuilder.setAddition(additionBuilder.build())

        return timerInfoBuilder.build()
    }

    /**
     * Inverse of toTimerInfo for timers reported by the device. Each field is set only when the
     * matching part of the message is present. Otherwise the ScheduleData defaults and the
     * product-based clean mode from ScheduleFactory stay in place.
     */
    private fun TimerInfo.toScheduleData(): ScheduleData {

        val scheduleData = ScheduleData(
            scheduleId = id.value.toString(),
            enable = status.opened,
            startHour = desc.timing.hours,
            startMin = desc.timing.minutes,
            repeatArray = if (desc.trigger == TimerInfo.Desc.Trigger.SINGLE) {
                ArrayList()
            } else {
                // Any trigger other than SINGLE decodes the week bits.
                weekBitsToList(desc.cycle.weekBits).toMutableList()
            },
            scheduleCleanMode = ScheduleFactory.cleanModeFor(
                device?.productCode ?: ""
            )
        )

        // Inverts status.valid. toTimerInfo always sends valid as true.
        scheduleData.isScheduleInvalid = !status.valid

        when (action.type) {
            TimerInfo.Action.Type.SCHEDULE_AUTO_CLEAN -> {

                scheduleData.scheduleCleanArea =
                    ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO

                val scheduleAutoClean = action.scheAutoClean
                // An UNRECOGNIZED mode leaves the default clean type in place.
                if (scheduleAutoClean.mode != TimerInfo.Action.Mode.UNRECOGNIZED) {
                    scheduleData.scheduleCleanType = toCleanType(scheduleAutoClean.mode)
                }


                // Without the general block, suction, mop and clean mode keep their defaults,
                // including the product-based clean mode set above.
                if (scheduleAutoClean.hasGeneral()) {
                    scheduleData.scheduleSuctionPower =
                        toSuctionPower(scheduleAutoClean.general.fan.suction)

                    scheduleData.scheduleMoppingMode =
                        toMoppingMode(scheduleAutoClean.general.mopMode.level)

                    scheduleData.scheduleCleanMode =
                        toCleanMode(scheduleAutoClean.general.cleanType.value)
                }

            }
            TimerInfo.Action.Type.SCHEDULE_ROOMS_CLEAN -> {

                scheduleData.scheduleCleanArea =
                    ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM

                val scheduleRoomsClean = action.scheRoomsClean
                if (scheduleRoomsClean.mode != TimerInfo.Action.Mode.UNRECOGNIZED) {
                    scheduleData.scheduleCleanType = toCleanType(scheduleRoomsClean.mode)
                }
                if (scheduleRoomsClean.hasGeneral()) {
                    scheduleData.scheduleSuctionPower =
                        toSuctionPower(scheduleRoomsClean.general.fan.suction)

                    scheduleData.scheduleMoppingMode =
                        toMoppingMode(scheduleRoomsClean.general.mopMode.level)

                    scheduleData.scheduleCleanMode =
                        toCleanMode(scheduleRoomsClean.general.cleanType.value)

                    scheduleData.cleanMapId = scheduleRoomsClean.general.mapId

                    // Only room ids are read. The order field written by toRoomList is ignored,
                    // and the list keeps the message's order.
                    scheduleData.cleanRoomIdList =
                        scheduleRoomsClean.general.roomsList.map { it.id }.toMutableList()
                }

            }
            else -> {
            }


        }

        // renewTime and renewUserId map back to updateTime and updateUserId, mirroring
        // toTimerInfo.
        if (hasAddition()) {
            scheduleData.createUserId = addition.createUserId
            scheduleData.createTime = addition.createTime
            scheduleData.updateUserId = addition.renewUserId
            scheduleData.updateTime = addition.renewTime
        }

        return scheduleData
    }

    /**
     * Gives each room its position as its order. Example: [5, 2] becomes room 5 with order 0 and
     * room 2 with order 1, and an empty list gives no rooms.
     */
    private fun List<Int>.toRoomList(): List<TimerInfo.Action.ScheduleRoomsClean.General.Room> {

        val result = mutableListOf<TimerInfo.Action.ScheduleRoomsClean.General.Room>()

        forEachIndexed { index, i ->
            val roomBuilder = TimerInfo.Action.ScheduleRoomsClean.General.Room.newBuilder()
            roomBuilder.setId(i)
            roomBuilder.setOrder(index)
            result.add(roomBuilder.build())
        }

        return result
    }

    /**
     * Values other than MOP_ONLY, SWEEP_AND_MOP and SWEEP_THEN_MOP read back as sweep.
     */
    private fun toCleanMode(value: CleanParamOuterClass.CleanType.Value): CleanModeEnum {
        return when (value) {
            CleanParamOuterClass.CleanType.Value.MOP_ONLY -> CleanModeEnum.CLEAN_MODE_MOP
            CleanType.Value.SWEEP_AND_MOP -> CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP
            CleanType.Value.SWEEP_THEN_MOP -> CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP
            else -> CleanModeEnum.CLEAN_MODE_SWEEP
        }
    }

    /**
     * Any mode other than GENERAL becomes CUSTOMIZE. Callers skip UNRECOGNIZED before calling.
     */
    private fun toCleanType(mode: TimerInfo.Action.Mode): ScheduleCleanType {
        return if (mode == TimerInfo.Action.Mode.GENERAL) {
            ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL
        } else {
            ScheduleCleanType.SCHEDULE_CLEAN_TYPE_CUSTOMIZE
        }
    }

    /**
     * STANDARD and any unmapped suction value read back as standard.
     */
    private fun toSuctionPower(suction: Fan.Suction): SuctionPowerEnum {
        return when (suction) {
            Fan.Suction.QUIET -> SuctionPowerEnum.SUCTION_POWER_QUITE
            Fan.Suction.TURBO -> SuctionPowerEnum.SUCTION_POWER_STRONG
            Fan.Suction.MAX -> SuctionPowerEnum.SUCTION_POWER_MAX
            else -> SuctionPowerEnum.SUCTION_POWER_STANDARD
        }
    }

    /**
     * Only LOW and HIGH map directly. MIDDLE and any other level read back as middle.
     */
    private fun toMoppingMode(level: MopMode.Level): MoppingModeEnum {
        return when (level) {
            MopMode.Level.LOW -> MoppingModeEnum.MOPPING_MODE_LOW
            MopMode.Level.HIGH -> MoppingModeEnum.MOPPING_MODE_HIGH
            else -> MoppingModeEnum.MOPPING_MODE_MIDDLE
        }
    }

    private fun weekBitsToList(weekBits: Int): List<Int> {
        val weekList = mutableListOf<Int>()

        // 7天，第0~6位各表示一天
        for (i in 0..6) {
            // Bits above 6 are never tested, so they are ignored. Example: 37 (binary 100101)
            // gives [0, 2, 5].
            val b = 1 shl i

            if (weekBits and b == b) {
                weekList.add(i)
            }
        }

        return weekList
    }

    /**
     * Inverse of weekBitsToList: [0, 2, 5] gives 1 or 4 or 32, which is 37. A repeated day sets
     * the same bit once, and an empty list gives 0.
     */
    private fun listToWeekBits(weekList: List<Int>): Int {
        var weekBits = 0

        weekList.forEach {

            weekBits = weekBits or (1 shl it)
        }

        return weekBits
    }

    /**
     * Arms a 10-second timer on RxJava's default computation scheduler. When it fires, it calls
     * notifyTimeout and drops both the timer and the pending seq entry. A late device reply for
     * that seq is then ignored.
     */
    private fun startRequestTimeout(method: TimerRequest.Method, seq: Int) {

        LogUtil.d(TAG, "startRequestTimeout method = $method")

        var disposable: Disposable? = timeoutDisposables[method]
        disposable?.dispose()
        disposable =
            Observable.timer(10000, TimeUnit.MILLISECONDS).subscribe {

                LogUtil.d(TAG, "预约指令超时 method = $method")

                notifyTimeout()
                timeoutDisposables.remove(method)
                commandSeqMap.remove(seq)
                // Clears only the captured local; the map entry was already removed above.
                disposable = null
            }
        // subscribe returns the Disposable long before the timer can fire ten seconds later, so
        // the local is non-null here.
        timeoutDisposables[method] = disposable!!
    }

    private fun stopRequestTimeout(method: TimerRequest.Method) {

        LogUtil.d(TAG, "stopRequestTimeout method = $method")

        val disposable = timeoutDisposables[method]
        // Disposing prevents notifyTimeout. The disposed entry stays in the map until the next
        // start for the same method replaces it.
        disposable?.dispose()
    }

    /**
     * On success the cache is refreshed first, so every listener sees the device's new timer list.
     * Each method then reports through its own callback.
     */
    private fun onOperateResult(method: TimerRequest.Method, result: Boolean) {

        if (result) {
            updateScheduleDataList()
        }

        when (method) {
            TimerRequest.Method.ADD -> {
                notifyEnableChanged(result)
            }
            TimerRequest.Method.OPEN -> {
                notifyDeleteChanged(result)
            }
            TimerRequest.Method.CLOSE -> {
                notifyRepeatChanged(result)
            }
            TimerRequest.Method.MOTIFY -> {
                notifyRefreshing(result)
            }
            TimerRequest.Method.DELETE -> {
                notifySavingChanged(result)
            }
            TimerRequest.Method.INQUIRY -> {
                if (!result) {
                    // A failed INQUIRY is reported as an error with code -1, while the timer
                    // firing calls notifyTimeout instead.
                    notifyError("-1", "timeout")
                } else {
                    // Hands out the cache instance itself, refilled just above.
                    notifyListLoaded(scheduleDataList ?: mutableListOf())
                }

            }
            else -> {
            }
        }
    }
}
