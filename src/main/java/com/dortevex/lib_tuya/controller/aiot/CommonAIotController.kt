/*
 * Turns app actions on a cleaning device into data-point writes. Each public method either fills a
 * generated protobuf request or takes a plain Boolean, Int or String, puts it in a map under a
 * numeric string key, and passes the map, the caller's callback and a tag to the inherited doSend.
 * Protobuf payloads go through protobufData2Raw and writeDelimitedTo, which produce Base64 text of
 * the length-prefixed message. Requests that carry a seq take it from the shared counter
 * MoppingT2320Controller.seq, pre-incremented once per request, so this class and that one draw
 * from a single sequence.
 */
package com.dortevex.lib_tuya.controller.aiot

import android.annotation.SuppressLint
import android.graphics.PointF
import com.google.protobuf.GeneratedMessageLite
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core.netscene.bean.VoicePackage
import com.dortevex.devicefunction.model.moping.DpConstantT2320
import com.dortevex.devicefunction.model.moping.T2320Suction
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.deviceinteraction.ICmdStringLogCallback
import com.dortevex.renvevik.device.Device
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import com.dortevex.lib_tuya.controller.mopping.RoomParams
import com.dortevex.lib_tuya.utils.ProtobufBase64Utils
import com.calverex.smart.android.base.provider.ApiUrlProvider
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Base64
import java.util.Random
import java.util.TimeZone
import proto.cloud.AppDeviceInfo.AppInfo
import proto.cloud.AppDeviceInfo.AppInfo.DataCenter
import proto.cloud.AppDeviceInfo.AppInfo.Platform
import proto.cloud.CleanParamOuterClass
import proto.cloud.CleanParamOuterClass.CleanCarpet
import proto.cloud.CleanParamOuterClass.CleanExtent
import proto.cloud.CleanParamOuterClass.CleanParam
import proto.cloud.CleanParamOuterClass.CleanParamRequest
import proto.cloud.CleanParamOuterClass.CleanType
import proto.cloud.CleanParamOuterClass.MopMode
import proto.cloud.Common
import proto.cloud.Common.RoomScene
import proto.cloud.Consumable.ConsumableRequest
import proto.cloud.Control
import proto.cloud.Control.AutoClean
import proto.cloud.Control.ModeCtrlRequest
import proto.cloud.Control.RemoteCtrl
import proto.cloud.Control.SelectRoomsClean
import proto.cloud.Control.SelectZonesClean
import proto.cloud.Control.SpotClean
import proto.cloud.Debug.DebugRequest
import proto.cloud.Debug.DebugRequest.FaultReport
import proto.cloud.Debug.DebugRequest.ImageFeedback
import proto.cloud.ErrorCodeOuterClass.ErrorSetting
import proto.cloud.Keepalive.KeepAliveRequest
import proto.cloud.Language.LanguageRequest
import proto.cloud.MapEdit.MapEditRequest
import proto.cloud.MapEdit.MapEditRequest.DivideRoom
import proto.cloud.MapEdit.MapEditRequest.MergeRooms
import proto.cloud.MapEdit.MapEditRequest.RoomDesc
import proto.cloud.MapEdit.MapEditRequest.RoomsCustom
import proto.cloud.MapEdit.MapEditRequest.RoomsCustom.Order
import proto.cloud.MapEdit.MapEditRequest.Rotation
import proto.cloud.MediaManager.MediaManagerRequest
import proto.cloud.MultiMaps.MultiMapsManageRequest
import proto.cloud.MultiMaps.MultiMapsManageRequest.Rename
import proto.cloud.MultiMaps.MultiMapsManageRequest.SaveOptions
import proto.cloud.SceneOuterClass.SceneRequest
import proto.cloud.Station
import proto.cloud.Station.AutoActionCfg
import proto.cloud.Station.CollectDustCfg
import proto.cloud.Station.CollectDustCfgV2
import proto.cloud.Station.DryCfg
import proto.cloud.Station.Duration
import proto.cloud.Station.ManualActionCmd
import proto.cloud.Station.StationRequest
import proto.cloud.Station.WashCfg
import proto.cloud.Station.WashCfg.BackwashFreq
import proto.cloud.TimingOuterClass.TimerInfo
import proto.cloud.TimingOuterClass.TimerRequest
import proto.cloud.UndisturbedOuterClass
import proto.cloud.UndisturbedOuterClass.UndisturbedRequest
import proto.cloud.Unisetting.UnisettingRequest
import proto.cloud.Unisetting.UnisettingRequest.MultiMapOptions
import proto.cloud.Unisetting.UnisettingRequest.WifiSetting
import proto.cloud.Unisetting.UnisettingRequest.WifiSetting.Deletion
import proto.cloud.Version
import proto.cloud.stream.Stream

/**
 * The class keeps no mutable state of its own beyond the device handed to BaseAIotController. Each
 * private send helper below fixes one key. The public methods mostly differ only in which request
 * field they fill and which helper or key they use.
 */
class CommonAIotController(val device: Device) : BaseAIotController(device) {

    /**
     * Every protobuf payload that this class sends passes through here. The debug log therefore
     * shows, for each command, the Base64 length, the Base64 text and the message's readable
     * toString form.
     */
    private fun protobufData2Raw(generatedMessageLite: GeneratedMessageLite<*, *>): String {
        val inputData = writeDelimitedTo(generatedMessageLite)
        LogUtil.d(this, "protobufData2Raw() length = ${inputData.length}, result = $inputData, data = ", generatedMessageLite.toString())
        return inputData
    }

    /**
     * Key 164 carries TimerRequest messages. getLocalScheduleData and operateScheduleData both
     * reach it through this helper.
     */
    private fun sendLocalScheduleDp(request: TimerRequest, callback: ICmdCallback?, tag: String) {
        val inputMap = HashMap<String, Any>()
        inputMap["164"] = protobufData2Raw(request)
        doSend(inputMap, callback, tag)
    }

    /**
     * Key 170 is shared by every MapEditRequest built in this class: restricted zones, room
     * customisation, divide, merge, reset, rename and rotate. They differ only in method and
     * payload.
     */
    private fun sendMapEditDp(mapEditRequest: GeneratedMessageLite<*, *>, callback: ICmdCallback?, tag: String) {
        val inputMap = HashMap<String, Any>()
        inputMap["170"] = protobufData2Raw(mapEditRequest)
        doSend(inputMap, callback, tag)
    }

    /**
     * Key 172 carries MultiMapsManageRequest messages, even though the parameter is named
     * mapEditRequest. Unlike the map-edit helper, it first hands the readable request text to a
     * callback that implements ICmdStringLogCallback, and only then encodes the message.
     */
    private fun sendMapManagerDp(
        mapEditRequest: GeneratedMessageLite<*, *>,
        callback: ICmdCallback?,
        tag: String
    ) {
        val inputMap = HashMap<String, Any>()
        // printCmdString receives the message's toString form, not the Base64 payload that is
        // actually written. It is called before encoding, so it runs even if encoding later
        // returns nothing useful.
        if (callback is ICmdStringLogCallback) {
            callback.printCmdString(mapEditRequest.toString())
        }
        inputMap["172"] = protobufData2Raw(mapEditRequest)
        doSend(inputMap, callback, tag)
    }

    /**
     * Key 174 carries MediaManagerRequest messages from bindMediaSvc, startRecord and takePhoto.
     */
    private fun sendMediaDp(request: MediaManagerRequest, callback: ICmdCallback?, tag: String) {
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["174"] = protobufData2Raw(request)
        doSend(inputMap, callback, tag)
    }

    /**
     * Key 152 carries every ModeCtrlRequest this class sends. Like sendMapManagerDp, it gives an
     * ICmdStringLogCallback the readable request before encoding, so callers can log the command
     * in plain form.
     */
    private fun sendModeControlDP(request: ModeCtrlRequest, callback: ICmdCallback?, tag: String) {
        val inputMap: MutableMap<String, Any> = HashMap()
        if (callback is ICmdStringLogCallback) {
            callback.printCmdString(request.toString())
        }
        inputMap["152"] = protobufData2Raw(request)
        doSend(inputMap, callback, tag)
    }

    /**
     * Sends the whole restricted-zone set for one map in a single map-edit request with method
     * value 4. The set holds forbidden quadrangles, no-mop quadrangles and virtual-wall lines.
     * Each inner list is read by index, so zones need at least four points and walls at least two;
     * otherwise an IndexOutOfBoundsException is thrown before anything is sent. Points beyond
     * those are ignored. An empty outer list leaves that part of the zone empty.
     */
    fun addForbiddenCmd(
        mapId: Int,
        forbiddenList: List<List<PointF>>,
        mopList: List<List<PointF>>,
        wallList: List<List<PointF>>,
        suggestion: Stream.RestrictedZone.Suggestion?,
        callback: ICmdCallback?
    ) {
        // All three lists are collected into one RestrictedZone. Zones of each kind are added in
        // the order the caller listed them.
        val restrictedZoneBuilder = Stream.RestrictedZone.newBuilder()
        // A single Quadrangle builder is reused for every forbidden zone. This works because each
        // pass overwrites all four corners before build() snapshots them, so no corner carries
        // over from the previous zone.
        val forBuilder = Common.Quadrangle.newBuilder()
        // PointF coordinates are truncated toward zero by toInt(). For example, (12.9, -3.7)
        // becomes (12, -3). The first four points map to p03, p13, p22 and p32 in list order.
        forbiddenList.forEachIndexed { _, pointFs ->
            forBuilder.p03 = Common.Point.newBuilder()
                .setX(pointFs[0].x.toInt())
                .setY(pointFs[0].y.toInt())
                .build()
            forBuilder.p13 = Common.Point.newBuilder()
                .setX(pointFs[1].x.toInt())
                .setY(pointFs[1].y.toInt())
                .build()
            forBuilder.p22 = Common.Point.newBuilder()
                .setX(pointFs[2].x.toInt())
                .setY(pointFs[2].y.toInt())
                .build()
            forBuilder.p32 = Common.Point.newBuilder()
                .setX(pointFs[3].x.toInt())
                .setY(pointFs[3].y.toInt())
                .build()
            restrictedZoneBuilder.addForbiddenZones(forBuilder.build())
        }
        // No-mop zones use the same four-corner layout and the same builder-reuse pattern as
        // forbidden zones, and go into the banMopZones list.
        val banBuilder = Common.Quadrangle.newBuilder()
        mopList.forEachIndexed { _, pointFs ->
            banBuilder.p03 = Common.Point.newBuilder()
                .setX(pointFs[0].x.toInt())
                .setY(pointFs[0].y.toInt())
                .build()
            banBuilder.p13 = Common.Point.newBuilder()
                .setX(pointFs[1].x.toInt())
                .setY(pointFs[1].y.toInt())
                .build()
            banBuilder.p22 = Common.Point.newBuilder()
                .setX(pointFs[2].x.toInt())
                .setY(pointFs[2].y.toInt())
                .build()
            banBuilder.p32 = Common.Point.newBuilder()
                .setX(pointFs[3].x.toInt())
                .setY(pointFs[3].y.toInt())
                .build()
            restrictedZoneBuilder.addBanMopZones(banBuilder.build())
        }
        // Virtual walls read only the first two points of each inner list, which become p02 and
        // p12 of a Line.
        val wallBuilder = Common.Line.newBuilder()
        wallList.forEachIndexed { _, pointFs ->
            wallBuilder.p02 = Common.Point.newBuilder()
                .setX(pointFs[0].x.toInt())
                .setY(pointFs[0].y.toInt())
                .build()
            wallBuilder.p12 = Common.Point.newBuilder()
                .setX(pointFs[1].x.toInt())
                .setY(pointFs[1].y.toInt())
                .build()
            restrictedZoneBuilder.addVirtualWalls(wallBuilder.build())
        }
        // A null suggestion leaves that field out of the RestrictedZone entirely.
        suggestion?.let {
            restrictedZoneBuilder.suggestion = it
        }
        // mapId selects the stored map the zones belong to. seq is pre-incremented on the shared
        // counter, so the value sent is one higher than the last request that used it.
        val mapEditRequestBuilder = MapEditRequest.newBuilder()
            .setMethodValue(4)
            .setRestrictedZone(restrictedZoneBuilder.build())
            .setMapId(mapId)
            .setSeq(++MoppingT2320Controller.seq)
        val request = mapEditRequestBuilder.build()
        sendMapEditDp(request, callback, "startForbiddenCmd")
    }

    /**
     * Binds the media service with fixed values: channel count 0, sample rate 3 and device name
     * "zh-CN". Only the random flags and the user account vary between calls.
     */
    fun bindMediaSvc(userId: String?, callback: ICmdCallback?) {
        // A new Random is created per call. nextInt(100) yields flags from 0 to 99 inclusive and
        // never 100.
        val random = Random()
        // The seq sits on the inner BindMediaSvc message. The outer MediaManagerRequest gets no
        // seq of its own here.
        val bindMeidaSvcBuilder = MediaManagerRequest.BindMediaSvc.newBuilder()
            .setChannelCount(0)
            .setSampleRate(3)
            .setDeviceName("zh-CN")
            .setFlags(random.nextInt(100))
            .setUserAccount(userId)
            .setSeq(++MoppingT2320Controller.seq)
        val request = MediaManagerRequest.newBuilder()
            .setBindMediaSvcData(bindMeidaSvcBuilder.build())
            .build()
        sendMediaDp(request, callback, "bindMediaSvc")
    }

    /**
     * Writes only the on/off switch of CollectDustCfgV2 under key 173. updateCollectionDustConfig
     * sends the same message type with the mode filled in as well.
     */
    fun changeStatusCollectionDustConfig(
        switchOn: Boolean,
        callback: ICmdCallback?
    ) {
        val collectDustCfgV2Builder = Station.CollectDustCfgV2.newBuilder()
        collectDustCfgV2Builder.sw = Common.Switch.newBuilder()
            .setValue(switchOn).build()
        val collectDustCfgV2 = collectDustCfgV2Builder.build()
        val builder = StationRequest.newBuilder()
        val autoActionCfgBuilder =
            AutoActionCfg.newBuilder().setCollectdustV2(collectDustCfgV2)
        builder.setAutoCfg(autoActionCfgBuilder)
        val collectRequest = builder.build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(collectRequest)
        doSend(inputMap, callback, "stationDustCollection")
    }

    /**
     * Chooses method value 14 when enable is true and 13 when it is false. No seq is set on this
     * request.
     */
    fun continueOrPause(enable: Boolean, callback: ICmdCallback?) {
        val builder = ModeCtrlRequest.newBuilder()
            .setMethodValue(if (enable) 14 else 13)
            .build()
        sendModeControlDP(builder, callback, "continueOrPause $enable")
    }

    /**
     * Scene requests go under key 180 with a seq from the shared counter. createScene and
     * upgradeScene send the whole Scene and differ only in ADD_SCENE versus MODIFY_SCENE.
     * deleteScene sends just the scene id. Each has a default tag that callers may override.
     */
    fun createScene(
        scene: SceneRequest.Scene,
        callback: ICmdCallback?,
        tag: String = "createScene"
    ) {
        val request = SceneRequest.newBuilder()
            .setMethod(SceneRequest.Method.ADD_SCENE)
            .setSeq(++MoppingT2320Controller.seq)
            .setScene(scene)
            .build()
        val map = HashMap<String, Any>()
        map["180"] = protobufData2Raw(request)
        doSend(map, callback, tag)
    }

    /**
     * Sends per-room suction, mop water, clean times, clean extent and clean type in a map-edit
     * request with method value 5, together with the custom-enable switch. The ints go through the
     * *Value setters, so they are written as raw enum numbers without being checked against
     * defined constants.
     */
    fun customFanWater(
        paramsList: List<RoomParams>,
        isEnable: Boolean,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        val roomsCustomBuilder = RoomsCustom.newBuilder()
        val parmBuilder = RoomsCustom.Parm.newBuilder()
        roomsCustomBuilder.customEnable =
            RoomsCustom.Enable.newBuilder().setValue(isEnable).build()
        paramsList.forEach {
            // Rooms whose isDataEmpty() returns true are skipped. If every room is skipped, the
            // request still goes out with the enable flag and an empty room list.
            if (it.isDataEmpty()) {
                return@forEach
            }
            // The four RoomParams numbers become separate Fan, MopMode, CleanExtent and CleanType
            // messages. cleanTimes is copied as is.
            val rfan = CleanParamOuterClass.Fan.newBuilder()
                .setSuctionValue(it.cleanLevel).build()
            val rmopmode = CleanParamOuterClass.MopMode.newBuilder()
                .setLevelValue(it.waterMode).build()
            val rextent = CleanParamOuterClass.CleanExtent.newBuilder()
                .setValueValue(it.mopType).build()
            val rtype = CleanParamOuterClass.CleanType.newBuilder()
                .setValueValue(it.cleanType).build()
            val rcustom = RoomsCustom.Parm.Room.Custom.newBuilder()
                .setFan(rfan).setMopMode(rmopmode)
                .setCleanTimes(it.cleanTimes)
                .setCleanExtent(rextent)
                .setCleanType(rtype)
                .build()
            // Each entry pairs the room id with its settings. Rooms keep the order of paramsList.
            val proom = RoomsCustom.Parm.Room.newBuilder()
                .setCustom(rcustom).setId(it.roomId).build()
            parmBuilder.addRooms(proom)
        }
        roomsCustomBuilder.setRoomsParm(parmBuilder)
        // Method value 5 is also used by customOrder and switchCustomGeneral. The three differ in
        // which part of RoomsCustom they fill: room parameters here, room order in customOrder,
        // and only the enable switch in switchCustomGeneral.
        val mapedreq =
            MapEditRequest.newBuilder().setMethodValue(5)
                .setRoomsCustom(roomsCustomBuilder)
                .setSeq(++MoppingT2320Controller.seq).setMapId(mapId)
        val request = mapedreq.build()
        sendMapEditDp(request, callback, "customFanWater")
    }

    /**
     * Sends a cleaning order for every room in allRooms. A selected room gets its 1-based position
     * in selectRooms, and any other room gets 0. For example, allRooms [3, 5, 7] with selectRooms
     * [7, 3] gives 3→2, 5→0 and 7→1. Ids that appear only in selectRooms are not sent.
     */
    fun customOrder(
        selectRooms: List<Int>,
        allRooms: List<Int>,
        isEnable: Boolean,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        val roomOrderBuilder = Order.newBuilder()
        for (value in allRooms) {
            var order = 0
            // indexOf returns the first match, so a room id repeated in selectRooms takes its
            // earliest position plus one.
            if (selectRooms.contains(value))
                order = selectRooms.indexOf(value) + 1
            val order1 = Order.Room.newBuilder().setOrder(order)
                .setId(value).build()
            roomOrderBuilder.addRooms(order1)
        }
        // The enable switch travels with the order in the same RoomsCustom, so a call always sets
        // both.
        val enable = RoomsCustom.Enable.newBuilder().setValue(isEnable).build()
        val mapEditRequestCustom = RoomsCustom.newBuilder().setRoomsOrder(roomOrderBuilder)
            .setCustomEnable(enable)
        val request = MapEditRequest.newBuilder()
            .setMethodValue(5)
            .setRoomsCustom(mapEditRequestCustom)
            .setSeq(++MoppingT2320Controller.seq)
            .setMapId(mapId).build()
        sendMapEditDp(request, callback, "customOrder")
    }

    /**
     * The cloud map id goes into MultiMapsManageRequest.Common. replaceMap, revertMap and usedMap
     * use the same shape and differ only in method.
     */
    fun deleteMap(mapId: Int, callback: ICmdCallback?) {
        val common = MultiMapsManageRequest.Common.newBuilder()
            .setCloudMapid(mapId).build()
        val request = MultiMapsManageRequest.newBuilder()
            .setMethod(MultiMapsManageRequest.Method.MAP_DELETE)
            .setCommon(common).setSeq(++MoppingT2320Controller.seq).build()
        sendMapManagerDp(request, callback, "deleteMap")
    }

    /**
     * Only the scene id is sent, wrapped in SceneRequest.Common. The Scene body is not included.
     */
    fun deleteScene(sceneId: Int, callback: ICmdCallback?, tag: String = "deleteScene") {
        val common = SceneRequest.Common.newBuilder().setSceneId(sceneId).build()
        val request = SceneRequest.newBuilder().setMethod(SceneRequest.Method.DELETE_SCENE)
            .setSeq(++MoppingT2320Controller.seq)
            .setCommon(common).build()
        val map = HashMap<String, Any>()
        map["180"] = protobufData2Raw(request)
        doSend(map, callback, tag)
    }

    /**
     * Removes one saved network by SSID through a UnisettingRequest under key 176. Protobuf list
     * adders reject null, so a null SSID throws a NullPointerException while the message is being
     * built.
     */
    fun deleteWifi(wifiSsid: String?, callback: ICmdCallback?) {
        val deletion = Deletion.newBuilder()
            .addSsid(wifiSsid).build()
        val wifiSetting = WifiSetting.newBuilder()
            .setDeletion(deletion).build()
        val unisettingRequest = UnisettingRequest.newBuilder()
            .setWifiSetting(wifiSetting).build()
        val map = HashMap<String, Any>()
        map["176"] = protobufData2Raw(unisettingRequest)
        doSend(map, callback, "deleteWifi")
    }

    /**
     * Key 151 takes a raw Boolean rather than a protobuf payload. powerSwitch writes the same key
     * and value under a different tag.
     */
    fun deviceSwitch(isOpen: Boolean, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        inputMap["151"] = isOpen
        doSend(inputMap, callback, "POWER_SWITCH")
    }

    /**
     * Splits roomId along the line from startPoint to endPoint. The two points are added in that
     * order, with coordinates truncated to ints the same way as in addForbiddenCmd.
     */
    fun divideRoom(
        startPoint: PointF,
        endPoint: PointF,
        roomId: Int,
        mapId: Int,
        callback: ICmdCallback
    ) {
        val start = Common.Point.newBuilder().setX(startPoint.x.toInt()).setY(startPoint.y.toInt()).build()
        val end = Common.Point.newBuilder().setX(endPoint.x.toInt()).setY(endPoint.y.toInt()).build()
        val dividBuilder =
            DivideRoom.newBuilder().addPoints(start).addPoints(end).setRoomId(roomId).build()
        val divideRoomBuilder =
            MapEditRequest.newBuilder().setMethod(MapEditRequest.Method.DIVIDE_ROOM)
                .setDivideRoom(dividBuilder)
                .setSeq(++MoppingT2320Controller.seq).setMapId(mapId).build()
        sendMapEditDp(divideRoomBuilder, callback, "divideRoom")
    }

    /**
     * Key 160 takes the raw Boolean directly.
     */
    fun findMe(ifFindMe: Boolean, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        inputMap["160"] = ifFindMe
        doSend(inputMap, callback, "findMe")
    }

    /**
     * Requests all stored maps with MAP_GET_ALL. Unlike the other multi-map requests in this
     * class, it sets no seq.
     */
    fun getAllMapData(callback: ICmdCallback?) {
        val builder = MultiMapsManageRequest.newBuilder().setMethod(MultiMapsManageRequest.Method.MAP_GET_ALL).build()
        sendMapManagerDp(builder, callback, "getAllMapData")
    }

    /**
     * Maps a short code to a consumable reset type. "MOP", "DB", "RB", "SS", "SP" and "SB" each
     * have their own entry. Any other string, null included, becomes FILTER_MESH, so the nullable
     * return type never actually yields null here.
     */
    fun getConsumableType(consumable: String?): ConsumableRequest.Type? {
        return when(consumable) {
            "MOP" -> ConsumableRequest.Type.MOP
            "DB" -> ConsumableRequest.Type.DUSTBAG
            "RB" -> ConsumableRequest.Type.ROLLING_BRUSH
            "SS" -> ConsumableRequest.Type.SENSOR
            "SP" -> ConsumableRequest.Type.SCRAPE
            "SB" -> ConsumableRequest.Type.SIDE_BRUSH
            else -> ConsumableRequest.Type.FILTER_MESH
        }
    }

    /**
     * The inquiry takes the next shared seq. The log line reads the counter after the increment,
     * so it prints the value that is actually sent.
     */
    fun getLocalScheduleData(callback: ICmdCallback?) {
        val builder = TimerRequest.newBuilder()
            .setMethod(TimerRequest.Method.INQUIRY)
            .setSeq(++MoppingT2320Controller.seq)
        val request = builder.build()
        LogUtil.d("MoppingT2320Controller", "seq = ${MoppingT2320Controller.seq}")
        sendLocalScheduleDp(request, callback, "getLocalSchedule")
    }

    /**
     * Builds, but does not send, a scheduled auto-clean command with method value 7, and returns
     * its Base64 text. The four ints go in as raw enum numbers. No seq is set.
     */
    fun getScheduleAutoCleanDp(
        fanValue: Int,
        mopWaterValue: Int,
        cleanType: Int,
        cleanExtent: Int
    ): String? {
        val request = CleanParamOuterClass.Fan.newBuilder()
                .setSuctionValue(fanValue).build()
        val mop = CleanParamOuterClass.MopMode.newBuilder()
                .setLevelValue(mopWaterValue).build()
        val type = CleanParamOuterClass.CleanType.newBuilder()
                .setValueValue(cleanType).build()
        val extent = CleanParamOuterClass.CleanExtent.newBuilder()
                .setValueValue(cleanExtent).build()
        val autoClean = Control.ScheduleAutoClean.newBuilder()
                .setFan(request).setMopMode(mop).setCleanType(type)
                .setCleanExtent(extent)
                .build()
        val autoRequest = ModeCtrlRequest.newBuilder()
                .setMethodValue(7)
                .setScheAutoClean(autoClean)
                .build()
        val inputMap = HashMap<String, Any>()
        // Encoding goes through ProtobufBase64Utils.writeDelimitedToBase64 instead of
        // protobufData2Raw, so the debug log in protobufData2Raw does not run on this path.
        return ProtobufBase64Utils.writeDelimitedToBase64(autoRequest)
    }

    /**
     * Works like getScheduleAutoCleanDp but uses method value 8 and a ScheduleRoomsClean that
     * lists roomIds in the given order. An empty list yields a request with no rooms.
     */
    fun getScheduleRoomCleanDp(
        fanValue: Int,
        mopWaterValue: Int,
        cleanType: Int,
        cleanExtent: Int,
        roomIds: List<Int>
    ): String? {
        val request = CleanParamOuterClass.Fan.newBuilder()
            .setSuctionValue(fanValue).build()
        val mop = CleanParamOuterClass.MopMode.newBuilder()
            .setLevelValue(mopWaterValue).build()
        val type = CleanParamOuterClass.CleanType.newBuilder()
            .setValueValue(cleanType).build()
        val extent = CleanParamOuterClass.CleanExtent.newBuilder()
            .setValueValue(cleanExtent).build()
        val roomsClean = Control.ScheduleRoomsClean.newBuilder()
            .setFan(request).setCleanType(type)
            .setCleanExtent(extent).setMopMode(mop)
        for (i in roomIds.indices) {
            val room = Control.ScheduleRoomsClean.Room.newBuilder()
                .setId(roomIds[i]).build()
            roomsClean.addRooms(room)
        }
        val builder = ModeCtrlRequest.newBuilder()
            .setMethodValue(8)
            .setScheRoomsClean(roomsClean)
        return ProtobufBase64Utils.writeDelimitedToBase64(builder.build())
    }

    /**
     * Sends the named method START_GOWASH. stopGoWash sends STOP_GOWASH the same way. Neither sets
     * a seq.
     */
    fun goWash(callback: ICmdCallback?) {
        val builder = ModeCtrlRequest.newBuilder()
            .setMethod(ModeCtrlRequest.Method.START_GOWASH).build()
        sendModeControlDP(builder, callback, "goWash")
    }

    /**
     * Sends MAP_IGNORE with a seq but with no map id.
     */
    fun ignoreMap(callback: ICmdCallback?) {
        val builder = MultiMapsManageRequest.newBuilder()
            .setMethod(MultiMapsManageRequest.Method.MAP_IGNORE)
            .setSeq(++MoppingT2320Controller.seq).build()
        sendMapManagerDp(builder, callback, "ignoreMap")
    }

    /**
     * Reports an object type and a photo id through a DebugRequest under key 166. logUpload,
     * openDataBackFlow, sendLogReportCmd and switchMopStatus share that key, and each sets a
     * different single field.
     */
    fun imageFeedback(type: String, photoId: String, callback: ICmdCallback?) {
        val feedbackBuilder = ImageFeedback.newBuilder()
            .setObjectType(type)
            .setPhotoId(photoId).build()
        val requestBuilder = DebugRequest.newBuilder()
            .setImageFeedback(feedbackBuilder).build()
        val inputMap = HashMap<String, Any>()
        inputMap["166"] = protobufData2Raw(requestBuilder)
        doSend(inputMap, callback, "imageFeedback")
    }

    /**
     * The timestamp is the app's wall-clock time in milliseconds when the message is built.
     * isForce is copied into forceSync.
     */
    fun keepAlive(isForce: Boolean, callback: ICmdCallback?) {
        val requestBuilder = KeepAliveRequest.newBuilder()
            .setTimestamp(System.currentTimeMillis())
            .setForceSync(isForce).build()
        val map = HashMap<String, Any>()
        map["153"] = protobufData2Raw(requestBuilder)
        doSend(map, callback, "keepAlive")
    }

    /**
     * Sets only the log switch of DebugRequest. openDataBackFlow sends the same message shape with
     * captureSw instead.
     */
    fun logUpload(isOpen: Boolean, callback: ICmdCallback?) {
        val logSwitch = Common.Switch.newBuilder().setValue(isOpen).build()
        val logRequest = DebugRequest.newBuilder()
            .setLogSw(logSwitch).build()
        val inputMap = HashMap<String, Any>()
        inputMap["166"] = protobufData2Raw(logRequest)
        doSend(inputMap, callback, "logUpload")
    }

    /**
     * All room ids go into one MergeRooms list with method MERGE_ROOMS. resetRoom reuses the
     * MergeRooms message with method RESET_ROOMS. A null list is rejected by addAllRoomIds with a
     * NullPointerException.
     */
    fun mergeRoom(rooms: List<Int>?, mapId: Int, callback: ICmdCallback?) {
        val mergeRooms = MergeRooms.newBuilder()
            .addAllRoomIds(rooms)
            .build()
        val mergeRoomBuilder = MapEditRequest.newBuilder()
            .setMethod(MapEditRequest.Method.MERGE_ROOMS)
            .setMergeRooms(mergeRooms)
            .setSeq(++MoppingT2320Controller.seq)
            .setMapId(mapId).build()
        sendMapEditDp(mergeRoomBuilder, callback, "mergeRoom")
    }

    /**
     * Sets only the childrenLock switch of UnisettingRequest under key 176. The other Unisetting
     * toggles follow the same one-field pattern.
     */
    fun openChildLock(isOpen: Boolean, callback: ICmdCallback?) {
        val childrenLock = Common.Switch.newBuilder().setValue(isOpen).build()
        val settingBuilder = UnisettingRequest.newBuilder()
            .setChildrenLock(childrenLock).build()
        val inputMap = HashMap<String, Any>()
        inputMap["176"] = protobufData2Raw(settingBuilder)
        doSend(inputMap, callback, "openChildLock")
    }

    fun openDataBackFlow(isOpen: Boolean, callback: ICmdCallback?) {
        val logSwitch = Common.Switch.newBuilder().setValue(isOpen).build()
        val logRequest = DebugRequest.newBuilder()
            .setCaptureSw(logSwitch).build()
        val inputMap = HashMap<String, Any>()
        inputMap["166"] = protobufData2Raw(logRequest)
        doSend(inputMap, callback, "openDataBackFlow")
    }

    /**
     * A mapId of -1 means the switch is sent on its own. Any other id, for example 3, also
     * attaches MultiMapOptions with a Retain list that holds just that id.
     */
    fun openMapManageSwitch(isOpen: Boolean, mapId: Int, callback: ICmdCallback?) {
        val multiSwitch =
            Common.Switch.newBuilder().setValue(isOpen).build()
        // The Retain options are built on every call, but they reach the request only when the -1
        // check below passes.
        val retain = MultiMapOptions.Retain.newBuilder()
            .addMapId(mapId).build()
        val options =
            MultiMapOptions.newBuilder().setRetain(retain).build()
        val settingBuilder = UnisettingRequest.newBuilder()
            .setMultiMapSw(multiSwitch)
        if (mapId != -1) {
            settingBuilder.multiMapOptions = options
        }
        val map = HashMap<String, Any>()
        map["176"] = protobufData2Raw(settingBuilder.build())
        doSend(map, callback, "openMapManageSwitch")
    }

    /**
     * The caller chooses the timer method, for example an add or a removal, and timerInfo is
     * written as given. Generated protobuf setters reject null, so a null method or timer throws
     * before anything is sent.
     */
    fun operateScheduleData(
        method: TimerRequest.Method?,
        timerInfo: TimerInfo?,
        callback: ICmdCallback?
    ) {
        val builder = TimerRequest.newBuilder()
            .setMethod(method)
            .setTimer(timerInfo)
            .setSeq(++MoppingT2320Controller.seq)
            .build()
        sendLocalScheduleDp(builder, callback, "operateLocalSchedule")
    }

    /**
     * Writes the same key 151 Boolean as deviceSwitch, with its own tag.
     */
    fun powerSwitch(isOn: Boolean, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        inputMap["151"] = isOn
        doSend(inputMap, callback, "powerSwitch")
    }

    /**
     * Sends START_FAST_MAPPING with no payload beyond the method and no seq.
     */
    fun quickMapping(callback: ICmdCallback?) {
        val builder = ModeCtrlRequest.newBuilder()
            .setMethod(ModeCtrlRequest.Method.START_FAST_MAPPING).build()
        sendModeControlDP(builder, callback, "quickMapping ")
    }

    /**
     * The new name and the cloud map id travel together in Rename. seq comes from the shared
     * counter.
     */
    fun renameMap(mapId: Int, name: String?, callback: ICmdCallback?) {
        val rename = Rename.newBuilder().setNewName(name).setCloudMapid(mapId).build()
        val builder = MultiMapsManageRequest.newBuilder()
            .setMethod(MultiMapsManageRequest.Method.MAP_RENAME)
            .setSeq(++MoppingT2320Controller.seq)
            .setRename(rename).build()
        sendMapManagerDp(builder, callback, "renameMap")
    }

    /**
     * Both branches send RENAME_ROOM with the same id, name, map id and seq handling. A non-null
     * roomType adds a RoomScene of that type, while null leaves the scene out of RoomDesc.
     */
    fun renameRoom(
        roomId: Int,
        name: String?,
        mapId: Int,
        roomType: RoomScene.Type?,
        callback: ICmdCallback?
    ) {
        if (roomType != null) {
            val roomScene = RoomScene.newBuilder().setType(roomType).build()
            val roomDesc = RoomDesc.newBuilder().setId(roomId)
                .setName(name).setScene(roomScene).build()
            val mapEdit = MapEditRequest.newBuilder().setMethod(MapEditRequest.Method.RENAME_ROOM).setRoomDesc(roomDesc)
                .setSeq(++MoppingT2320Controller.seq).setMapId(mapId).build()
            sendMapEditDp(mapEdit, callback, "renameRoom")
        } else {
            val roomDesc = RoomDesc.newBuilder().setId(roomId).setName(name).build()
            val mapEdit = MapEditRequest.newBuilder().setMethod(MapEditRequest.Method.RENAME_ROOM).setRoomDesc(roomDesc)
                .setSeq(++MoppingT2320Controller.seq).setMapId(mapId).build()
            sendMapEditDp(mapEdit, callback, "renameRoom")
        }
    }

    /**
     * Sends MAP_REPLACE for the given cloud map id, with the same Common wrapper as deleteMap.
     */
    fun replaceMap(mapId: Int, callback: ICmdCallback?) {
        val common = MultiMapsManageRequest.Common.newBuilder().setCloudMapid(mapId).build()
        val request =
            MultiMapsManageRequest.newBuilder().setMethod(MultiMapsManageRequest.Method.MAP_REPLACE)
                .setCommon(common)
                .setSeq(++MoppingT2320Controller.seq).build()
        sendMapManagerDp(request, callback, "replaceMap")
    }

    /**
     * With no codes, the method returns before doSend, so nothing is sent and the callback is
     * never passed on. Each code adds one entry, in order and with repeats kept; for example
     * ("MOP", "XX") yields MOP and then FILTER_MESH.
     */
    fun resetAccessory(callback: ICmdCallback?, vararg consumables: String) {
        if (consumables.isEmpty()) {
            return
        }
        val consumableBuilder = ConsumableRequest.newBuilder()
        for (consumable in consumables) {
            consumableBuilder.addResetType(getConsumableType(consumable))
        }
        val requestBuilder = consumableBuilder.build()
        val inputMap = HashMap<String, Any>()
        inputMap["168"] = protobufData2Raw(requestBuilder)
        doSend(inputMap, callback, "resetAccessory")
    }

    /**
     * Sends MAP_RESET with a seq through sendMapManagerDp.
     */
    fun resetMap(callback: ICmdCallback?) {
        val mapedreq = MultiMapsManageRequest.newBuilder()
            .setMethod(MultiMapsManageRequest.Method.MAP_RESET)
            .setSeq(++MoppingT2320Controller.seq).build()
        sendMapManagerDp(mapedreq, callback, "resetMap")
    }

    /**
     * Sends the same MAP_RESET under key 172, but without a seq and straight to doSend. An
     * ICmdStringLogCallback therefore gets no printCmdString call.
     */
    fun resetMapCmd(callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        val mapedreq = MultiMapsManageRequest.newBuilder()
            .setMethod(MultiMapsManageRequest.Method.MAP_RESET)
            .build()
        inputMap["172"] = protobufData2Raw(mapedreq)
        doSend(inputMap, callback, "resetMapCmd")
    }

    /**
     * Sends RESET_ROOMS, listing the rooms in a MergeRooms message just as mergeRoom does.
     */
    fun resetRoom(rooms: List<Int>?, mapId: Int, callback: ICmdCallback?) {
        val mergeRooms = MergeRooms.newBuilder()
            .addAllRoomIds(rooms)
            .build()
        val mergeRoomBuilder = MapEditRequest.newBuilder().setMethod(MapEditRequest.Method.RESET_ROOMS)
            .setSeq(++MoppingT2320Controller.seq)
            .setMergeRooms(mergeRooms)
            .setMapId(mapId).build()
        sendMapEditDp(mergeRoomBuilder, callback, "resetRoom")
    }

    /**
     * Sends MAP_RECOVERY for the given cloud map id.
     */
    fun revertMap(mapId: Int, callback: ICmdCallback?) {
        val common = MultiMapsManageRequest.Common.newBuilder().setCloudMapid(mapId).build()
        val request = MultiMapsManageRequest.newBuilder().setMethod(MultiMapsManageRequest.Method.MAP_RECOVERY)
            .setCommon(common)
            .setSeq(++MoppingT2320Controller.seq).build()
        sendMapManagerDp(request, callback, "revertMap")
    }

    /**
     * The angle is passed unchanged. There is no range check or normalisation, so 450 is sent as
     * 450.
     */
    fun rotateMap(angle: Int, mapId: Int, callback: ICmdCallback?) {
        val rotation = Rotation.newBuilder().setAngle(angle).build()
        val mapEdit: GeneratedMessageLite<*, *> = MapEditRequest.newBuilder().setMethod(MapEditRequest.Method.ROTATION)
            .setRotation(rotation)
            .setSeq(++MoppingT2320Controller.seq).setMapId(mapId).build()
        sendMapEditDp(mapEdit, callback, "rotateMap")
    }

    fun saveCruise(pointList: List<PointF>, callback: ICmdCallback?) {
        val finalList: MutableList<Common.Point> = ArrayList()
        for (pointF in pointList) {
            val point = Common.Point.newBuilder().setX(pointF.x.toInt()).setY(pointF.y.toInt()).build()
            finalList.add(point)
        }
        val mZonesCruise = Control.ZonesCruise.newBuilder().addAllPoints(finalList).build()
    }

    /**
     * isOpen becomes the multi-map switch inside SaveOptions, sent with MAP_SAVE and a seq.
     */
    fun saveMap(isOpen: Boolean, callback: ICmdCallback?) {
        val saveOptions = SaveOptions.newBuilder().setMultiMapSw(
            Common.Switch.newBuilder().setValue(isOpen).build()
        ).build()
        val builderMapManager = MultiMapsManageRequest.newBuilder()
            .setMethod(MultiMapsManageRequest.Method.MAP_SAVE)
            .setSaveOptions(saveOptions)
            .setSeq(++MoppingT2320Controller.seq).build()
        sendMapManagerDp(builderMapManager, callback, "saveMap")
    }

    /**
     * Reports the app version, user id, platform, data center, time zone and multi-maps capability
     * under key 169. The data center comes from the default region code: "AY" and "EU" map to
     * their own values, and any other code falls back to AZ.
     */
    fun sendAppInfo(version: String?, userId: String?, callback: ICmdCallback?) {
        val regionCode = ApiUrlProvider.getDefaultRegion(Utils.getContext())
        val dataCenter = when (regionCode) {
            "AY" -> DataCenter.AY
            "EU" -> DataCenter.EU
            else -> {
                DataCenter.AZ
            }
        }
        val appFunction = Version.AppFunction.newBuilder()
            .setMultiMaps(Version.AppFunction.Module.newBuilder().setVersion(1).setOptions(1).build())
            .build()
        // The time zone is the id of the default TimeZone when the message is built, such as
        // Europe/Berlin, not a numeric offset.
        val infoBuilder = AppInfo.newBuilder()
            .setAppVersion(version)
            .setFamilyId("")
            .setPlatform(Platform.PF_ANDROID)
            .setUserId(userId)
            .setDataCenter(dataCenter)
            .setTimeZoneId(TimeZone.getDefault().id)
            .setAppFunction(appFunction)
            .build()
        val inputMap = HashMap<String, Any>()
        inputMap["169"] = protobufData2Raw(infoBuilder)
        doSend(inputMap, callback, "resetAccessory")
    }

    /**
     * FaultReport carries a fixed seq of 1 rather than a value from the shared counter, so
     * repeated reports all carry 1.
     */
    fun sendLogReportCmd(callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        val faultReport = FaultReport.newBuilder()
            .setSeq(1)
            .build()
        val requestBuilder = DebugRequest.newBuilder()
            .setFaultReport(faultReport)
            .build()
        inputMap["166"] = protobufData2Raw(requestBuilder)
        doSend(inputMap, callback, "logReport")
    }

    /**
     * Key 177 takes an ErrorSetting. Here the photo id goes into obstacleReminderMask, while
     * sendWarnMaskCmd fills warnMask with an int code.
     */
    fun sendObstacleReminderDismissCmd(photoId: String, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        val requestBuilder = ErrorSetting.newBuilder().addObstacleReminderMask(photoId).build()
        inputMap["177"] = protobufData2Raw(requestBuilder)
        doSend(inputMap, callback, "sendObstacleReminderDismissCmd")
    }

    /**
     * Writes a raw Int under key 158. The String overload and toggleSuctionCmd write a String to
     * the same key, so the value type depends on which method is called.
     */
    fun sendUpdateSuctionCmd(speed: Int, callback: ICmdCallback?) {
        LogUtil.d("-------", "speed = $speed")
        val inputMap = HashMap<String, Any>()
        inputMap["158"] = speed
        doSend(inputMap, callback, "sendUpdateSuctionCmd")
    }

    fun sendWarnMaskCmd(maskCode: Int, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        val requestBuilder = ErrorSetting.newBuilder().addWarnMask(maskCode).build()
        inputMap["177"] = protobufData2Raw(requestBuilder)
        doSend(inputMap, callback, "sendWarnMaskCmd")
    }

    /**
     * Describes the voice package by id, md5, url, version and size. isCustomVoice selects USER,
     * and otherwise DEFAULT is used. updateLanguageCmd writes a raw Int to the same key 162.
     */
    fun setLanguage(voicePackage: VoicePackage, callback: ICmdCallback?) {
        val desc = LanguageRequest.Desc.newBuilder()
            .setSetId(voicePackage.id)
            .setMd5(voicePackage.md5)
            .setUrl(voicePackage.url)
            .setVersion(voicePackage.version)
            .setSize(voicePackage.size).build()
        val value = if (voicePackage.isCustomVoice) LanguageRequest.Selection.Value.USER else LanguageRequest.Selection.Value.DEFAULT
        val selection = LanguageRequest.Selection.newBuilder().setValue(value).build()
        val builder = LanguageRequest.newBuilder().setDesc(desc).setSelection(selection).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["162"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "setLanguage")
    }

    /**
     * Delegates to startSpotCmd with a clean-times value of 1.
     */
    fun spot(callback: ICmdCallback?) {
        startSpotCmd(1, callback)
    }

    /**
     * Delegates to the three-argument form with isForceMapping set to false.
     */
    fun startAutoCleanCmd(cleanTimes: Int, callback: ICmdCallback?) {
        startAutoCleanCmd(cleanTimes, false, callback)
    }

    /**
     * Station manual commands go under key 173 as a ManualActionCmd with one flag set.
     * startCollectDust and startDustCollection set goCollectDust; startDry and startGoDry set
     * goDry; startGoWash, startMopWashing and startSelfCleaning set goSelfcleaning.
     */
    fun startCollectDust(isOpen: Boolean, callback: ICmdCallback?) {
        val manualCmd = ManualActionCmd.newBuilder()
            .setGoCollectDust(isOpen).build()
        val builder = StationRequest.newBuilder().setManualCmd(manualCmd).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "startCollectDust")
    }

    fun startDry(isOpen: Boolean, callback: ICmdCallback?) {
        val manualCmd = ManualActionCmd.newBuilder()
            .setGoDry(isOpen).build()
        val builder = StationRequest.newBuilder().setManualCmd(manualCmd).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "startDry")
    }

    fun startDustCollection(isOpen: Boolean, callback: ICmdCallback?) {
        val manualCmd = ManualActionCmd.newBuilder()
            .setGoCollectDust(isOpen).build()
        val builder = StationRequest.newBuilder().setManualCmd(manualCmd).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "startDustCollection")
    }

    fun startGoDry(isOpen: Boolean, callback: ICmdCallback?) {
        val manualCmd = ManualActionCmd.newBuilder()
            .setGoDry(isOpen).build()
        val builder = StationRequest.newBuilder().setManualCmd(manualCmd).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "startDry")
    }

    /**
     * Sends method value 6 with no payload. stoptGoHomeCmd sends 15.
     */
    fun startGoHomeCmd(callback: ICmdCallback?) {
        val builder = ModeCtrlRequest.newBuilder()
            .setMethodValue(6)
            .build()
        sendModeControlDP(builder, callback, "startGoHomeCmd")
    }

    /**
     * Unlike the PointF-based methods, x and y are already ints and go in unchanged. They are sent
     * with method value 4 and a Goto destination plus cleanTimes.
     */
    fun startGoThereAndSpotCmd(x: Int, y: Int, cleanTimes: Int, callback: ICmdCallback?) {
        val destination =
            Common.Point.newBuilder().setX(x).setY(y).build()
        val goClean = Control.Goto.newBuilder().setDestination(destination).setCleanTimes(cleanTimes)
        val zoneModeCtrlRequest =
            ModeCtrlRequest.newBuilder().setMethodValue(4).setGoTo(goClean).build()
        sendModeControlDP(zoneModeCtrlRequest, callback, "startGoThereAndSpotCmd")
    }

    fun startGoWash(isOpen: Boolean, callback: ICmdCallback?) {
        val manualCmd = ManualActionCmd.newBuilder()
            .setGoSelfcleaning(isOpen).build()
        val builder = StationRequest.newBuilder().setManualCmd(manualCmd).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "startDry")
    }

    fun startMapThenClean(callback: ICmdCallback?) {
        val builder = ModeCtrlRequest.newBuilder()
            .setMethodValue(25)
            .build()
        sendModeControlDP(builder, callback, "startMapThenCleanCmd")
    }

    fun startMopWashing(isOpen: Boolean, callback: ICmdCallback?) {
        val manualCmd = ManualActionCmd.newBuilder()
            .setGoSelfcleaning(isOpen).build()
        val builder = StationRequest.newBuilder().setManualCmd(manualCmd).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "startMopWashing")
    }

    /**
     * Builds a zone-clean request whose quadrangle has all four corners at the same truncated
     * point. The zone is marked POOP_CLEANING and cleaned once. It uses method value 2, the same
     * as startZoneCleanCmd.
     */
    fun startPoopReclean(mapId: Int, pointF: PointF, callback: ICmdCallback?) {
        val cleanBuilder = SelectZonesClean.newBuilder()
        cleanBuilder.mapId = mapId
        val forBuilder =
            Common.Quadrangle.newBuilder()
        forBuilder.p03 = Common.Point.newBuilder().setX(pointF.x.toInt()).setY(pointF.y.toInt()).build()
        forBuilder.p13 = Common.Point.newBuilder().setX(pointF.x.toInt()).setY(pointF.y.toInt()).build()
        forBuilder.p22 = Common.Point.newBuilder().setX(pointF.x.toInt()).setY(pointF.y.toInt()).build()
        forBuilder.p32 = Common.Point.newBuilder().setX(pointF.x.toInt()).setY(pointF.y.toInt()).build()
        val zone = SelectZonesClean.Zone.newBuilder()
             .setQuadrangle(forBuilder.build()).setCleanTimes(1).build()
        cleanBuilder.addZones(zone)
        cleanBuilder.type = SelectZonesClean.Type.POOP_CLEANING
        val roomModeCtrlRequest =
            ModeCtrlRequest.newBuilder().setMethodValue(2).setSelectZonesClean(cleanBuilder.build()).build()
        sendModeControlDP(roomModeCtrlRequest, callback, "startZoneCleanCmd")
    }

    /**
     * isStart picks RECORD_START or RECORD_STOP. The seq is placed on the inner Control message.
     */
    fun startRecord(isStart: Boolean, callback: ICmdCallback?) {
        val record: MediaManagerRequest.Control.Method = if (isStart)
            MediaManagerRequest.Control.Method.RECORD_START else MediaManagerRequest.Control.Method.RECORD_STOP
        val request = MediaManagerRequest.newBuilder()
            .setControl(
                MediaManagerRequest.Control.newBuilder().setMethod(record)
                    .setSeq(++MoppingT2320Controller.seq).build()
            ).build()
        sendMediaDp(request, callback, "takePhoto")
    }

    /**
     * Key 155 gets a plain Int per direction: BRAKE 0, FORWARD 1, BACK 2, LEFT 3 and RIGHT 4. A
     * null direction, or any other value, writes an empty String instead, so the map value is an
     * Int in some cases and a String in others.
     */
    fun startRemoteCtrlCmd(direction: RemoteCtrl.Direction?, callback: ICmdCallback?) {
        val proDirection = direction?.let { RemoteCtrl.newBuilder()
            .setDirection(it).build() }
        val inputMap = HashMap<String, Any>()
        inputMap["155"] = when(direction) {
            RemoteCtrl.Direction.BRAKE -> 0
            RemoteCtrl.Direction.FORWARD -> 1
            RemoteCtrl.Direction.BACK -> 2
            RemoteCtrl.Direction.LEFT-> 3
            RemoteCtrl.Direction.RIGHT -> 4
            else -> ""
        }
        doSend(inputMap, callback, "updateCleanParamCmd")
    }

    /**
     * Sets goRemoveScale on a ManualActionCmd under key 173.
     */
    fun startRemoveScale(isOpen: Boolean, callback: ICmdCallback?) {
        val manualCmd = ManualActionCmd.newBuilder()
            .setGoRemoveScale(isOpen).build()
        val builder = StationRequest.newBuilder().setManualCmd(manualCmd).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "startDry")
    }

    /**
     * Each room gets its 0-based list position as its order; for example [4, 9] gives 4→0 and 9→1.
     * customOrder counts from 1 instead. The request uses method value 1.
     */
    fun startRoomCleanCmd(
        roomIds: List<Int>,
        cleanTimes: Int,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        val cleanBuilder = SelectRoomsClean.newBuilder()
        for (i in roomIds.indices) {
            val Room = SelectRoomsClean.Room.newBuilder()
                .setId(roomIds[i])
                .setOrder(i)
            cleanBuilder.addRooms(Room)
            // mapId and cleanTimes are assigned inside the loop. With an empty roomIds they stay
            // unset, and the request carries only the method.
            cleanBuilder.mapId = mapId
            cleanBuilder.cleanTimes = cleanTimes
        }
        val roomModeCtrlRequest =
            ModeCtrlRequest.newBuilder().setMethodValue(1).setSelectRoomsClean(cleanBuilder.build()).build()
        sendModeControlDP(roomModeCtrlRequest, callback, "startRoomCleanCmd")
    }

    /**
     * Sends method value 24 with a SceneClean that names the scene. Unlike the other mode-control
     * requests in this class, it also takes a seq from the shared counter.
     */
    fun startSceneCleanCmd(sceneId: Int, callback: ICmdCallback?) {
        val builder = ModeCtrlRequest.newBuilder()
            .setMethodValue(24)
        val sceneCleanBuilder = Control.SceneClean.newBuilder().setSceneId(sceneId)
        builder.setSceneClean(sceneCleanBuilder)
        builder.seq = ++MoppingT2320Controller.seq
        val autoCleanRequest = builder.build()
        sendModeControlDP(autoCleanRequest, callback, "startAutoCleanCmd")
    }

    fun startSelfCleaning(isOpen: Boolean, callback: ICmdCallback?) {
        val manualCmd = ManualActionCmd.newBuilder()
            .setGoSelfcleaning(isOpen).build()
        val builder = StationRequest.newBuilder().setManualCmd(manualCmd).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "startDry")
    }

    /**
     * Sets selfMaintain on a ManualActionCmd under key 173.
     */
    fun startSelfMaintain(isOpen: Boolean, callback: ICmdCallback?) {
        val manualCmd = ManualActionCmd.newBuilder()
            .setSelfMaintain(isOpen).build()
        val builder = StationRequest.newBuilder().setManualCmd(manualCmd).build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "startDry")
    }

    /**
     * Sends method value 3 with a SpotClean. cleanTimes is written unchecked.
     */
    fun startSpotCmd(cleanTimes: Int, callback: ICmdCallback?) {
        val cleanBuilder = SpotClean.newBuilder().setCleanTimes(cleanTimes)
        val spotModeCtrlRequest =
            ModeCtrlRequest.newBuilder().setMethodValue(3).setSpotClean(cleanBuilder).build()
        sendModeControlDP(spotModeCtrlRequest, callback, "startSpotCmd")
    }

    /**
     * Sends method value 12. stopClean sends the identical request under a different tag.
     */
    fun startStopCleanCmd(callback: ICmdCallback?) {
        val stopCleanRequest = ModeCtrlRequest.newBuilder().setMethodValue(12).build()
        sendModeControlDP(stopCleanRequest, callback, "startStopCleanCmd")
    }

    /**
     * Unlike addForbiddenCmd, zones with fewer than four points are skipped instead of causing an
     * exception, and extra points are ignored. Every zone gets the same cleanTimes. An empty or
     * fully skipped list still sends method value 2 with the map id and no zones.
     */
    fun startZoneCleanCmd(
        zoneList: List<List<PointF>>,
        cleanTimes: Int,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        val cleanBuilder = SelectZonesClean.newBuilder()
        cleanBuilder.mapId = mapId
        zoneList.forEach {
            if (it.size < 4) return@forEach
            // A fresh Quadrangle builder is created for each zone. Corners are truncated toward
            // zero, as elsewhere.
            val forBuilder = Common.Quadrangle.newBuilder()
            forBuilder.p03 = Common.Point.newBuilder().setX(it[0].x.toInt()).setY(it[0].y.toInt()).build()
            forBuilder.p13 = Common.Point.newBuilder().setX(it[1].x.toInt()).setY(it[1].y.toInt()).build()
            forBuilder.p22 = Common.Point.newBuilder().setX(it[2].x.toInt()).setY(it[2].y.toInt()).build()
            forBuilder.p32 = Common.Point.newBuilder().setX(it[3].x.toInt()).setY(it[3].y.toInt()).build()
            val zone = SelectZonesClean.Zone.newBuilder()
                .setQuadrangle(forBuilder.build()).setCleanTimes(cleanTimes).build()
            cleanBuilder.addZones(zone)
        }
        val zoneModeCtrlRequest =
            ModeCtrlRequest.newBuilder().setMethodValue(2).setSelectZonesClean(cleanBuilder.build()).build()
        sendModeControlDP(zoneModeCtrlRequest, callback, "startZoneCleanCmd")
    }

    /**
     * Sets only the detergent flag of AutoActionCfg. stationAutoDisinfectant sets only
     * makeDisinfectant, and stationAddDetergentAndOZone sets both in one request.
     */
    fun stationAddDetergent(add: Boolean, callback: ICmdCallback?) {
        val inputMap: MutableMap<String, Any> = HashMap()
        val builder = StationRequest.newBuilder()
        val autoActionCfg = AutoActionCfg.newBuilder().setDetergent(add)
        builder.setAutoCfg(autoActionCfg)
        val autoActionCfg1 = builder.build()
        inputMap["173"] = protobufData2Raw(autoActionCfg1)

        doSend(inputMap, callback, "stationAddDetergent")
    }

    /**
     * Writes detergent and makeDisinfectant together in a single AutoActionCfg under key 173.
     */
    fun stationAddDetergentAndOZone(
        detergent: Boolean,
        oZone: Boolean,
        callback: ICmdCallback?
    ) {
        val inputMap: MutableMap<String, Any> = HashMap()
        val builder = StationRequest.newBuilder()
        val autoActionCfg = AutoActionCfg.newBuilder()
            .setDetergent(detergent)
            .setMakeDisinfectant(oZone)
        builder.setAutoCfg(autoActionCfg)
        val autoActionCfg1 = builder.build()
        inputMap["173"] = protobufData2Raw(autoActionCfg1)
        doSend(inputMap, callback, "stationAddDetergent")
    }

    fun stationAutoDisinfectant(add: Boolean, callback: ICmdCallback?) {
        val inputMap: MutableMap<String, Any> = HashMap()
        val builder = StationRequest.newBuilder()
        val autoActionCfg = AutoActionCfg.newBuilder().setMakeDisinfectant(add)
        builder.setAutoCfg(autoActionCfg)
        val autoActionCfg1 = builder.build()
        inputMap["173"] = protobufData2Raw(autoActionCfg1)
        doSend(inputMap, callback, "stationAutoDisinfectant")
    }

    /**
     * The int is looked up with CollectDustCfg.Cfg.forNumber. A number with no defined constant
     * yields null, which setCfg rejects with a NullPointerException before anything is sent.
     */
    fun stationDustCollectionConfig(
        value: Int,
        callback: ICmdCallback?
    ) {
        val collectDustCfg = CollectDustCfg.newBuilder()
            .setCfg(CollectDustCfg.Cfg.forNumber(value)).build()
        val builder = StationRequest.newBuilder()
        val autoActionCfg = AutoActionCfg.newBuilder().setCollectdust(collectDustCfg)
        builder.setAutoCfg(autoActionCfg)
        val collectRequest = builder.build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(collectRequest)
        doSend(inputMap, callback, "stationDustCollection")
    }

    /**
     * value selects the backwash mode through forNumber, so it must match a defined mode. When
     * duration is true, the frequency carries a MEDIUM Duration; when false, it carries a numeric
     * timeOrArea of 35. The wash duration is always LONG.
     */
    fun stationMopCleaningConfig(
        value: Int,
        duration: Boolean,
        callback: ICmdCallback?
    ) {
        val backwashFreqBuilder = BackwashFreq.newBuilder()
            .setMode(BackwashFreq.Mode.forNumber(value))
        if (duration) {
            // This local duration shadows the Boolean parameter, but only inside this branch.
            val duration = Duration.newBuilder().setLevel(Duration.Level.MEDIUM)
            backwashFreqBuilder.setDuration(duration)
        } else {
            val time = Common.Numerical.newBuilder()
                .setValue(35)
            backwashFreqBuilder.setTimeOrArea(time)
        }
        val washCfgBuilder = WashCfg.newBuilder().setWashFreq(backwashFreqBuilder)
        val duration3 = Duration.newBuilder().setLevel(Duration.Level.LONG).build()
        washCfgBuilder.washDuration = duration3
        val washCfg = washCfgBuilder.build()
        val builder = StationRequest.newBuilder()
        val autoActionCfg = AutoActionCfg.newBuilder().setWash(washCfg)
        builder.setAutoCfg(autoActionCfg)
        val autoActionCfg1 = builder.build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(autoActionCfg1)
        doSend(inputMap, callback, "stationMopCleaningConfig")
    }

    /**
     * Sends the dry config together with the detergent and disinfectant flags in one
     * AutoActionCfg. config must match a DryCfg.Cfg number, because forNumber gives null
     * otherwise.
     */
    fun stationMopDryConfig(
        config: Int,
        isAddDetergentOpen: Boolean,
        isAutoDisinfectantOpen: Boolean,
        callback: ICmdCallback?
    ) {
        val dryCfgBuilder = DryCfg.newBuilder()
            .setCfg(DryCfg.Cfg.forNumber(config))
        val dryCfg = dryCfgBuilder.build()
        val builder = StationRequest.newBuilder()
        val autoActionCfg = AutoActionCfg.newBuilder()
            .setDetergent(isAddDetergentOpen)
            .setMakeDisinfectant(isAutoDisinfectantOpen)
            .setDry(dryCfg)
        builder.setAutoCfg(autoActionCfg)
        val autoActionCfg1 = builder.build()
        val inputMap: MutableMap<String, Any> = java.util.HashMap()
        inputMap["173"] = protobufData2Raw(autoActionCfg1)
        doSend(inputMap, callback, "stationMopDryConfig")
    }

    /**
     * Sends a fixed preset that takes no inputs: dry cfg number 2 with MEDIUM duration, dust cfg
     * number 2, backwash mode number 2 with timeOrArea 35, LONG wash duration, detergent on and
     * disinfectant off, all in one AutoActionCfg.
     */
    fun stationOneKeyConfig(callback: ICmdCallback?) {
        val dryCfgBuilder = DryCfg.newBuilder()
            .setCfg(DryCfg.Cfg.forNumber(2))
            .setDuration(Duration.newBuilder().setLevel(Duration.Level.MEDIUM))
        val dryCfg = dryCfgBuilder.build()
        val collectDustCfg = CollectDustCfg.newBuilder()
            .setCfg(CollectDustCfg.Cfg.forNumber(2)).build()
        val backwashFreqBuilder = BackwashFreq.newBuilder()
            .setMode(BackwashFreq.Mode.forNumber(2))
        val time = Common.Numerical.newBuilder()
            .setValue(35)
        backwashFreqBuilder.setTimeOrArea(time)
        val washCfgBuilder = WashCfg.newBuilder().setWashFreq(backwashFreqBuilder)
            .setWashDuration(Duration.newBuilder().setLevel(Duration.Level.LONG).build())
        val washCfg = washCfgBuilder.build()
        val builder = StationRequest.newBuilder()
        val autoActionCfg = AutoActionCfg.newBuilder()
            .setCollectdust(collectDustCfg)
            .setDry(dryCfg)
            .setWash(washCfg)
            .setDetergent(true)
            .setMakeDisinfectant(false)
        builder.setAutoCfg(autoActionCfg)
        val autoActionCfg1 = builder.build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(autoActionCfg1)
        doSend(inputMap, callback, "stationOneKeyConfig")
    }

    fun stopClean(callback: ICmdCallback?) {
        val stopCleanRequest = ModeCtrlRequest.newBuilder().setMethodValue(12).build()
        sendModeControlDP(stopCleanRequest, callback, "stopClean")
    }

    fun stopGoWash(callback: ICmdCallback?) {
        val builder = ModeCtrlRequest.newBuilder()
            .setMethod(ModeCtrlRequest.Method.STOP_GOWASH).build()
        sendModeControlDP(builder, callback, "stopGoWash")
    }

    /**
     * Sends STOP_RC_CLEAN. Direction commands themselves go through startRemoteCtrlCmd on a
     * different key.
     */
    fun stopRemoteCtrl(callback: ICmdCallback?) {
        val builder = ModeCtrlRequest.newBuilder().setMethod(ModeCtrlRequest.Method.STOP_RC_CLEAN)
            .build()
        sendModeControlDP(builder, callback, "stopRemoteCtrl ")
    }

    /**
     * Sends STOP_SMART_FOLLOW. switchSmartFollowStatus controls the feature's switch separately
     * under key 176.
     */
    fun stopSmartFollow(callback: ICmdCallback?) {
        val builder = ModeCtrlRequest.newBuilder()
            .setMethod(ModeCtrlRequest.Method.STOP_SMART_FOLLOW).build()
        sendModeControlDP(builder, callback, "stopSmartFollow")
    }

    fun stoptGoHomeCmd(callback: ICmdCallback?) {
        val stopGoHomeRequest =
            ModeCtrlRequest.newBuilder().setMethodValue(15).build()
        sendModeControlDP(stopGoHomeRequest, callback, "stoptGoHomeCmd")
    }

    /**
     * Sets one Switch field of UnisettingRequest under key 176, in the same way as the AI-see,
     * water-level, poop-avoidance and smart-follow toggles below.
     */
    fun switchAILivePhotoStatus(isOpen: Boolean, callback: ICmdCallback?) {
        val livePhotoSw = Common.Switch.newBuilder().setValue(isOpen).build()
        val builder = UnisettingRequest.newBuilder().setLivePhotoSw(livePhotoSw).build()
        val inputMap = HashMap<String, Any>()
        inputMap["176"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "switchAILivePhotoStatus")
    }

    fun switchAISeeStatus(isOpen: Boolean, callback: ICmdCallback?) {
        val aiSee = Common.Switch.newBuilder().setValue(isOpen).build()
        val builder = UnisettingRequest.newBuilder().setAiSee(aiSee).build()
        val inputMap = HashMap<String, Any>()
        inputMap["176"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "switchAISeeStatus")
    }

    fun switchCleanWaterSwStatus(isOpen: Boolean, callback: ICmdCallback?) {
        val waterLevel =
            Common.Switch.newBuilder().setValue(isOpen).build()
        val builder = UnisettingRequest.newBuilder().setWaterLevelSw(waterLevel).build()
        val inputMap = HashMap<String, Any>()
        inputMap["176"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "switchCleanWaterSwStatus")
    }

    /**
     * Only mode 1 enables custom settings; 0, 2 or any other value sends false. The request
     * carries just the enable flag, with method value 5, the map id and a shared seq.
     */
    fun switchCustomGeneral(mode: Int, mapId: Int, callback: ICmdCallback?) {
        LogUtil.d("bbbbbbbbb", "switchCustomGeneral$mode")
        val mEnable = RoomsCustom.Enable.newBuilder().setValue(mode == 1).build()
        val roomsCustom = RoomsCustom.newBuilder().setCustomEnable(mEnable).build()
        val rmLevelParmReq = MapEditRequest.newBuilder().setMethodValue(5)
            .setRoomsCustom(roomsCustom)
            .setSeq(++MoppingT2320Controller.seq).setMapId(mapId)
        val request = rmLevelParmReq.build()
        sendMapEditDp(request, callback, "switchCustomGeneral")
    }

    /**
     * Sets toggleMopRaise on a DebugRequest under key 166.
     */
    fun switchMopStatus(isSwitch: Boolean, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        val toggleMopRaise = Common.Switch.newBuilder().setValue(isSwitch).build()
        val builder =
            DebugRequest.newBuilder().setToggleMopRaise(toggleMopRaise).build()
        inputMap["166"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "switchMopStatus")
    }

    fun switchPoopAvoidStatus(isOpen: Boolean, callback: ICmdCallback?) {
        // The Switch is passed as an unbuilt builder. The generated setter accepts a builder and
        // builds it.
        val poopAvoidance = Common.Switch.newBuilder().setValue(isOpen)
        val builder = UnisettingRequest.newBuilder().setPoopAvoidanceSw(poopAvoidance).build()
        val inputMap = HashMap<String, Any>()
        inputMap["176"] = protobufData2Raw(builder)
        doSend(inputMap, callback, "switchPoopAvoidStatus")
    }

    fun switchSmartFollowStatus(isOpen: Boolean, callback: ICmdCallback?) {
        val smartFollow = Common.Switch.newBuilder().setValue(isOpen).build()
        val builder = UnisettingRequest.newBuilder().setSmartFollowSw(smartFollow)
        val map = HashMap<String, Any>()
        map["176"] = protobufData2Raw(builder.build())
        doSend(map, callback, "openSmartFollowSwitch")
    }

    /**
     * Sends CAPTURE with the seq on the inner Control message.
     */
    fun takePhoto(callback: ICmdCallback?) {
        val request = MediaManagerRequest.newBuilder()
            .setControl(
                MediaManagerRequest.Control.newBuilder().setMethod(MediaManagerRequest.Control.Method.CAPTURE)
                    .setSeq(++MoppingT2320Controller.seq).build()
            ).build()
        sendMediaDp(request, callback, "takePhoto")
    }

    /**
     * Key 156 takes a raw Boolean. toggleBoostIQCmd uses key 159 in the same way.
     */
    fun toggleAutoReturnCleanCmd(isOn: Boolean, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        inputMap["156"] = isOn
        doSend(inputMap, callback, "toggleAutoReturnCleanCmd")
    }

    fun toggleBoostIQCmd(boostIQ: Boolean, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        inputMap["159"] = boostIQ
        doSend(inputMap, callback, "toggleBoostIQCmd")
    }

    /**
     * The begin and end times are written exactly as given, with no range or order check. A window
     * such as 22:00 to 07:00 is sent as begin 22:00 and end 7:00; this code does nothing special
     * at midnight. The payload goes under key 157 with no seq.
     */
    fun toggleDoNotDistrubCmd(
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        isOn: Boolean,
        callback: ICmdCallback?
    ) {
        val undisturbBuidler = UndisturbedRequest.newBuilder()
            .setUndisturbed(
                UndisturbedOuterClass.Undisturbed.newBuilder()
                    .setBegin(
                        UndisturbedOuterClass.Undisturbed.TimePoint.newBuilder()
                            .setHour(
                                startHour
                            ).setMinute(startMin)
                    )
                    .setEnd(
                        UndisturbedOuterClass.Undisturbed.TimePoint.newBuilder()
                            .setHour(
                                endHour
                            ).setMinute(endMin)
                    )
                    .setSw(Common.Switch.newBuilder().setValue(isOn))
            )

        val map = HashMap<String, Any>()
        map["157"] = protobufData2Raw(undisturbBuidler.build())
        doSend(map, callback, "toggleDoNotDistrubCmd")
    }

    /**
     * Maps speed to a T2320Suction constant and sends its name as a String under key 158: 0 is
     * Standard, 1 is Max, 3 is Turbo and 5 is Quiet. 2, 4 and any other value fall back to
     * Standard.
     */
    fun toggleSuctionCmd(speed: Int, callback: ICmdCallback?) {
        var result = T2320Suction.Standard
        result = when (speed) {
            0 -> T2320Suction.Standard
            1 -> T2320Suction.Max
            3 -> T2320Suction.Turbo
            5 -> T2320Suction.Quiet
            else -> T2320Suction.Standard
        }
        val inputMap = HashMap<String, Any>()
        inputMap["158"] = result.name
        doSend(inputMap, callback, "toggleAutoReturnCleanCmd")
    }

    /**
     * A value of -1 or below leaves its field out, so a caller can change one setting at a time;
     * for example (-1, 2, -1, -1, -1) sends only cleanExtent.
     */
    fun updateCleanParamCmd(
        cleanCarpetStrategy: Int,
        cleanExtentValue: Int,
        cleanType: Int,
        mopWater: Int,
        deepCleanAlongWall: Int,
        callback: ICmdCallback?
    ) {
        val requestBuilder = CleanParamRequest.newBuilder()
        val cleanParamBuilder = CleanParam.newBuilder()
        if (cleanCarpetStrategy > -1) {
            val c = CleanCarpet.newBuilder().setStrategyValue(cleanCarpetStrategy)
            cleanParamBuilder.setCleanCarpet(c)
        }
        if (cleanExtentValue > -1) {
            val e = CleanExtent.newBuilder().setValueValue(cleanExtentValue)
            cleanParamBuilder.setCleanExtent(e)
        }
        if (cleanType > -1) {
            val extent = CleanType.newBuilder().setValueValue(cleanType)
            cleanParamBuilder.setCleanType(extent)
        }
        if (mopWater > -1) {
            val mopModeBuilder = CleanParamOuterClass.MopMode.newBuilder().setLevelValue(mopWater)
            // deepCleanAlongWall is read only when mopWater is set. (-1, -1, -1, -1, 1) therefore
            // sends an empty CleanParam and drops the corner value.
            if (deepCleanAlongWall > -1) {
                mopModeBuilder.setCornerCleanValue(deepCleanAlongWall)
            }
            cleanParamBuilder.setMopMode(mopModeBuilder)
        }
        requestBuilder.setCleanParam(cleanParamBuilder)
        val inputMap = HashMap<String, Any>()
        inputMap["154"] = protobufData2Raw(requestBuilder.build())
        doSend(inputMap, callback, "updateCleanParamCmd")
    }

    /**
     * mode must match a CollectDustCfgV2.Mode.Value number, because forNumber returns null
     * otherwise. time and task are written as given, beside the switch.
     */
    fun updateCollectionDustConfig(
        switchOn: Boolean,
        task: Int,
        time: Int,
        mode: Int,
        callback: ICmdCallback?
    ) {
        val mode1 = CollectDustCfgV2.Mode.newBuilder()
            .setTime(time)
            .setTask(task)
            .setValue(CollectDustCfgV2.Mode.Value.forNumber(mode)).build()
        val collectDustCfgBuilder = CollectDustCfgV2.newBuilder().setSw(
            Common.Switch.newBuilder().setValue(switchOn).build()
        ).setMode(mode1)
        val collectDustCfgV2 = collectDustCfgBuilder.build()
        val builder = StationRequest.newBuilder()
        val autoActionCfg = AutoActionCfg.newBuilder().setCollectdustV2(collectDustCfgV2)
        builder.setAutoCfg(autoActionCfg)
        val collectRequest = builder.build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(collectRequest)
        doSend(inputMap, callback, "stationDustCollection")
    }

    /**
     * Writes a raw Int under key 162, the same key setLanguage fills with a Base64
     * LanguageRequest.
     */
    fun updateLanguageCmd(level: Int, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        inputMap["162"] = level
        doSend(inputMap, callback, "updateVolumeLevelCmd")
    }

    /**
     * Builds the wash frequency, the wash config and the dry config into one AutoActionCfg under
     * key 173. In the parameter list, callback comes before washSw.
     */
    fun updateStationSettingCmd(
        drySw: Boolean,
        mode: Int,
        modeDuration: Int,
        washDuration: Int,
        draDuration: Int,
        callback: ICmdCallback?,
        washSw: Boolean
    ) {
        // build wash_freq
        val timeOrArea = Common.Numerical.newBuilder()
            .setValue(modeDuration)
        // modeDuration feeds both the numeric timeOrArea and the Duration level; for example 2
        // becomes Numerical value 2 and Duration level number 2. mode goes in through setModeValue
        // without a range check.
        val durationMode = Duration.newBuilder().setLevelValue(modeDuration).build()
        val washFreqBuilder = BackwashFreq.newBuilder()
            .setModeValue(mode)
            .setTimeOrArea(timeOrArea)
            .setDuration(durationMode)
        val washFreq = washFreqBuilder.build()
        // build wash cfg
        val washCfgBuilder = WashCfg.newBuilder()
            .setWashFreq(washFreq)
            .setCfg(if (washSw) WashCfg.Cfg.STANDARD else WashCfg.Cfg.CLOSE)
        // washSw chooses STANDARD or CLOSE for the wash config. washDuration is written as a raw
        // level number.
        val setDuration = Duration.newBuilder().setLevelValue(washDuration).build()
        washCfgBuilder.washDuration = setDuration
        val washCfg = washCfgBuilder.build()
        // build dry
        val dryDurationBuild = Duration.newBuilder().setLevelValue(draDuration).build()
        // drySw likewise chooses STANDARD or CLOSE. draDuration becomes the dry Duration level
        // number.
        val dryCfg = DryCfg.newBuilder()
            .setDuration(dryDurationBuild)
            .setCfg(if (drySw) DryCfg.Cfg.STANDARD else DryCfg.Cfg.CLOSE)
            .build()
        val autoActionCfg = AutoActionCfg.newBuilder()
            .setDry(dryCfg).setWash(washCfg).build()
        val autoRequest =
            StationRequest.newBuilder().setAutoCfg(autoActionCfg).build()
        val inputMap = HashMap<String, Any>()
        inputMap["173"] = protobufData2Raw(autoRequest)
        doSend(inputMap, callback, "updateStationSettingCmd")
    }

    /**
     * Writes a raw Int under key 161 with no range check.
     */
    fun updateVolumeLevelCmd(level: Int, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        inputMap["161"] = level
        doSend(inputMap, callback, "updateVolumeLevelCmd")
    }

    fun upgradeScene(
        scene: SceneRequest.Scene,
        callback: ICmdCallback?,
        tag: String = "upgradeScene"
    ) {
        val request = SceneRequest.newBuilder()
            .setMethod(SceneRequest.Method.MODIFY_SCENE)
            .setSeq(++MoppingT2320Controller.seq)
            .setScene(scene)
            .build()
        val map = HashMap<String, Any>()
        map["180"] = protobufData2Raw(request)
        doSend(map, callback, tag)
    }

    /**
     * Sends MAP_LOAD for the given cloud map id, with a seq from the shared counter.
     */
    fun usedMap(mapId: Int, callback: ICmdCallback?) {
        val common = MultiMapsManageRequest.Common.newBuilder().setCloudMapid(mapId).build()
        val request =
            MultiMapsManageRequest.newBuilder().setMethod(MultiMapsManageRequest.Method.MAP_LOAD)
                .setCommon(common)
                .setSeq(++MoppingT2320Controller.seq).build()
        sendMapManagerDp(request, callback, "usedMap")
    }

    /**
     * 将消息以带长度前缀的形式序列化，并返回其 Base64 字符串；出错时返回空串。
     */
    @SuppressLint("NewApi")
    fun writeDelimitedTo(generatedMessageLite: GeneratedMessageLite<*, *>): String {
        // The capacity is only a starting size. A 200-byte message needs a 2-byte length prefix,
        // 202 bytes in all, and fits exactly. A message of 16384 bytes or more needs a longer
        // prefix, and the stream grows on its own.
        val outputStream = ByteArrayOutputStream(generatedMessageLite.serializedSize + 2)
        return try {
            // Writes the length as a varint followed by the message bytes. A reader must therefore
            // use a delimited parse rather than a plain one.
            generatedMessageLite.writeDelimitedTo(outputStream)
            // Uses the standard Base64 alphabet with '=' padding. java.util.Base64 exists only
            // from Android API 26, and that is the check the NewApi suppression silences.
            Base64.getEncoder().encodeToString(outputStream.toByteArray())
        } catch (e : IOException) {
            LogUtil.d(e.message)
            ""
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, and the encoded text was already
                // taken before this runs.
                outputStream.close()
            } catch (e : IOException) {
                LogUtil.d(e.message)
            }
        }
    }

    fun oneKeyDrainage(isOpen: Boolean, callback: ICmdCallback?) {

    }

    fun clearStorage(callback: ICmdCallback?) {

    }

    /**
     * Sends method value 0 with an AutoClean carrying cleanTimes and forceMapping. The
     * one-argument overload calls this form with false.
     */
    fun startAutoCleanCmd(cleanTimes: Int, isForceMapping: Boolean, callback: ICmdCallback?) {
        val builder = AutoClean.newBuilder()
            .setCleanTimes(cleanTimes)
            .setForceMapping(isForceMapping)
            .build()
        val autoModeCtrlRequest =
            ModeCtrlRequest.newBuilder().setMethodValue(0).setAutoClean(builder).build()
        sendModeControlDP(autoModeCtrlRequest, callback, "startAutoCleanCmd")
    }

    /**
     * Writes the String as is under key 158, the same key the Int overload uses.
     */
    fun sendUpdateSuctionCmd(suction: String, callback: ICmdCallback?) {
        val inputMap = HashMap<String, Any>()
        inputMap["158"] = suction
        doSend(inputMap, callback, "sendUpdateSuctionCmd")
    }

    /**
     * Sends the dust config together with the detergent and disinfectant flags in one
     * AutoActionCfg. The two-argument form sends the dust config alone.
     */
    fun stationDustCollectionConfig(
        value: Int,
        isAddDetergentOpen: Boolean,
        isAutoDisinfectantOpen: Boolean,
        callback: ICmdCallback?
    ) {
        val collectDustCfg = CollectDustCfg.newBuilder()
            .setCfg(CollectDustCfg.Cfg.forNumber(value)).build()
        val builder = StationRequest.newBuilder()
        val autoActionCfg = AutoActionCfg.newBuilder()
            .setDetergent(isAddDetergentOpen)
            .setMakeDisinfectant(isAutoDisinfectantOpen)
            .setCollectdust(collectDustCfg)
        builder.setAutoCfg(autoActionCfg)
        val collectRequest = builder.build()
        val inputMap: MutableMap<String, Any> = HashMap()
        inputMap["173"] = protobufData2Raw(collectRequest)
        doSend(inputMap, callback, "stationDustCollection")
    }

    /**
     * Same omission rule as the six-argument form above: negative means leave the field out. The
     * smart-mode switch, however, is always written, so false is sent explicitly.
     */
    fun updateCleanParamCmd(
        cleanCarpetStrategy: Int,
        cleanExtentValue: Int,
        cleanType: Int,
        mopWater: Int,
        deepCleanAlongWall: Int,
        smartCleanMode: Boolean = false,
        callback: ICmdCallback?
    ) {
        // A call that gives the five ints and a named callback resolves to the six-parameter
        // overload, because Kotlin prefers the candidate that needs no default values. This form
        // therefore runs only when smartCleanMode is passed.
        LogUtil.d("updateCleanParamCmd", "cleanCarpetStrategy:$cleanCarpetStrategy, cleanExtentValue:$cleanExtentValue, cleanType:$cleanType, mopWater:$mopWater, deepCleanAlongWall:$deepCleanAlongWall, smartCleanMode:$smartCleanMode")
        val requestBuilder = CleanParamRequest.newBuilder()
        val cleanParamBuilder = CleanParam.newBuilder()
        if (cleanCarpetStrategy > -1) {
            val c = CleanCarpet.newBuilder().setStrategyValue(cleanCarpetStrategy)
            cleanParamBuilder.setCleanCarpet(c)
        }
        if (cleanExtentValue > -1) {
            val e = CleanExtent.newBuilder().setValueValue(cleanExtentValue)
            cleanParamBuilder.setCleanExtent(e)
        }
        if (cleanType > -1) {
            val extent = CleanType.newBuilder().setValueValue(cleanType)
            cleanParamBuilder.setCleanType(extent)
        }
        if (mopWater > -1) {
            val mopModeBuilder = MopMode.newBuilder().setLevelValue(mopWater)
            if (deepCleanAlongWall > -1) {
                mopModeBuilder.setCornerCleanValue(deepCleanAlongWall)
            }
            cleanParamBuilder.setMopMode(mopModeBuilder)
        }
        val smartSwitch = Common.Switch.newBuilder().setValue(smartCleanMode)
        cleanParamBuilder.setSmartModeSw(smartSwitch)

        requestBuilder.setCleanParam(cleanParamBuilder)
        val inputMap = HashMap<String, Any>()
        inputMap["154"] = protobufData2Raw(requestBuilder.build())
        doSend(inputMap, callback, "updateCleanParamCmd")
    }

    /**
     * Sets exactly one CleanParam field, chosen by cleanParam, from the same value. Any other
     * DpConstantT2320.CleanParam constant leaves CleanParam empty, and the request is still sent
     * under key 154. Corner clean cannot be set through this form.
     */
    fun updateCleanParamCmd(cleanParam: DpConstantT2320.CleanParam, value: Int, callback: ICmdCallback?) {
        val requestBuilder = CleanParamRequest.newBuilder()
        val cleanParamBuilder = CleanParam.newBuilder()
        if (cleanParam == DpConstantT2320.CleanParam.DEVICE_MOP_WATER) {
            val mopModeBuilder = MopMode.newBuilder().setLevelValue(value)
            cleanParamBuilder.setMopMode(mopModeBuilder)
            cleanParamBuilder.build()
        } else if (cleanParam == DpConstantT2320.CleanParam.DEVICE_CLEAN_CARPET) {
            val c = CleanCarpet.newBuilder().setStrategyValue(value)
            cleanParamBuilder.setCleanCarpet(c)
        } else if (cleanParam == DpConstantT2320.CleanParam.DEVICE_CLEAN_EXTENT) {
            val e = CleanExtent.newBuilder().setValueValue(value)
            cleanParamBuilder.setCleanExtent(e)
        } else if (cleanParam == DpConstantT2320.CleanParam.DEVICE_CLEAN_TYPE) {
            val extent = CleanType.newBuilder().setValueValue(value)
            cleanParamBuilder.setCleanType(extent)
        }
        requestBuilder.setCleanParam(cleanParamBuilder)
        val inputMap = HashMap<String, Any>()
        inputMap["154"] = protobufData2Raw(requestBuilder.build())
        doSend(inputMap, callback, "updateCleanParamCmd")
    }
}
