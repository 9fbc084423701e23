/*
 * Builds protobuf request messages and plain values for a mopping robot and hands most of them to
 * the inherited doSend as a one-entry map from data-point id string to value, together with the
 * caller's callback and a label. Protobuf payloads pass through protobufData2Raw, which serializes
 * and logs them, and small helpers fix the key for timer (164), map-edit (170), map-management
 * (172), media (174) and mode-control (152) requests. Simple switches and levels go straight into
 * the map as Boolean, Integer or String values under keys such as 151, 156, 158 or 161. Many map,
 * timer and media requests pre-increment the static seq counter, so all instances share one
 * running sequence. Two methods build schedule payloads and return them as strings instead of
 * sending them.
 */
package com.dortevex.lib_tuya.controller.mopping;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.google.protobuf.GeneratedMessageLite;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.devicefunction.model.moping.DpConstantT2320;
import com.dortevex.devicefunction.model.moping.T2320Suction;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.ICmdStringLogCallback;
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils;
import com.dortevex.lib_tuya.controller.RobovacTuyaController;
import com.dortevex.lib_tuya.utils.ProtobufBase64Utils;
import com.calverex.smart.android.base.provider.ApiUrlProvider;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import proto.cloud.AppDeviceInfo;
import proto.cloud.CleanParamOuterClass;
import proto.cloud.Common;
import proto.cloud.Consumable;
import proto.cloud.Control;
import proto.cloud.Debug;
import proto.cloud.ErrorCodeOuterClass;
import proto.cloud.Keepalive;
import proto.cloud.Language;
import proto.cloud.MapEdit;
import proto.cloud.MediaManager;
import proto.cloud.MultiMaps;
import proto.cloud.Station;
import proto.cloud.TimingOuterClass;
import proto.cloud.UndisturbedOuterClass;
import proto.cloud.Unisetting;
import proto.cloud.Version;
import proto.cloud.stream.Stream;

/**
 * Relies on its superclass for doSend, productCode, the device field used in initListener and the
 * default listener registration; the methods here only decide which data-point key gets which
 * value and never read replies themselves.
 */
public class MoppingT2320Controller extends RobovacTuyaController{

    /**
     * Data-point ids are kept as ints and turned into map keys with String.valueOf, so 155 becomes
     * the key "155"; other methods write keys such as "173" or "176" as string literals, which
     * give the same kind of key.
     */
    private static final int DPID_REMOTE_CONTROL = 155;
    private static final int DPID_MODE_CTRL = 152;
    private static final int DPID_LOCATE_RSP = 160;
    private static final int DPID_MAP_MANAGE = 172;
    /**
     * Used only as the label given to doSend by addForbiddenCmd; it is not a data-point id and
     * does not enter the payload.
     */
    private static final String METHOD_SET_FORBIDDEN = "startForbiddenCmd";
    private static final int DPID_MAP_EDIT = 170;
    private static final int DPID_TIMER = 164;
    private static final int DPID_APP_INFO = 169;
    private static final int DPID_CLEAN_SPEED = 158;

    /**
     * Static and public, so every controller instance and any outside code share one counter.
     * Requests that carry a sequence use ++seq, so the first such request after class load sends 1
     * and each later one sends one more; past Integer.MAX_VALUE the int wraps to a negative value.
     */
    public static int seq;

    /**
     * Passes both ids unchanged to the superclass; needAddOtaListener starts true and
     * isLoadedDpMsg false until a data-point update arrives through callbackDpUpdateListener.
     */
    public MoppingT2320Controller(String inputResourceId, String puidOrUid) {
        super(inputResourceId, puidOrUid);
    }

    /**
     * True once the device's data points have reached the listener (init or a dp update).
     */
    public boolean isLoadedDpMsg;
    /**
     * Whether this controller registers itself as the SDK's upgrade listener; false when the
     * device's own OTA service follows the upgrade.
     */
    private boolean needAddOtaListener = true;

    /**
     * initListener reads this flag when it runs, so a change takes effect only if it is made
     * before that call; a later change does not re-register anything.
     */
    public void setNeedAddOtaListener(boolean needAddOtaListener) {
        this.needAddOtaListener = needAddOtaListener;
    }

    /**
     * Returns the productCode field inherited from the superclass; nothing in this class assigns
     * it.
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * With the flag true the superclass performs its full registration; with it false only this
     * object is registered as the device listener, and when the device field is null nothing is
     * registered at all.
     */
    @Override
    public void initListener() {
        if (needAddOtaListener) {
            super.initListener();
        } else if (tuyaDevice != null) {
            tuyaDevice.registerDevListener(this);
        }
    }

    /**
     * The flag is set before delegating so that any handler reached through the superclass call
     * already sees it as true; in this class it is set only here and is never reset to false.
     */
    @Override
    public void callbackDpUpdateListener(String tuyaDeviceId, String allDPs, String changeDPs) {
        isLoadedDpMsg = true;
        super.callbackDpUpdateListener(tuyaDeviceId, allDPs, changeDPs);
    }


    /**
     * Serializes the message with ProtobufUtils.writeDelimitedTo and returns that string
     * unchanged, so whatever encoding the helper produces is what ends up under the data-point
     * key. The debug log carries the string length, the string and the message's text form, which
     * is the easiest place to compare what was built with what was sent.
     */
    private String protobufData2Raw(GeneratedMessageLite type) {
        String result = ProtobufUtils.writeDelimitedTo(type);
        LogUtil.d(this,"protobufData2Raw() length = " + result.length() + ", result = " + result + ", data = ", type.toString());
        return result;
    }

    /**
     * Wraps a timer request under key "164" (DPID_TIMER); the callers set the method and the
     * sequence number, this helper only serializes and sends.
     */
    private void sendLocalScheduleDp(TimingOuterClass.TimerRequest timerRequest, ICmdCallback callback, String cmdMsgPrint) {
        HashMap<String,Object> cmd = new HashMap<String,Object>();
        cmd.put(String.valueOf(DPID_TIMER),protobufData2Raw(timerRequest));
        doSend(cmd,callback,cmdMsgPrint);
    }

    /**
     * Every map-edit request (rooms, zones, rotation, custom settings) goes under key "170"; the
     * MapEditRequest method value chosen by the caller decides which sub-message the device reads.
     */
    private void sendMapEditDp(GeneratedMessageLite cmd, ICmdCallback callback, String method) {
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put(String.valueOf(DPID_MAP_EDIT),protobufData2Raw(cmd));
        doSend(param,callback,method);
    }

    /**
     * Map-management requests go under key "172". Before serializing, the message's text form is
     * offered to the callback when it is an ICmdStringLogCallback, so such callers can show the
     * readable command; other callback types skip that step.
     */
    private void sendMapManagerDp(GeneratedMessageLite cmd, ICmdCallback callback, String method) {
        HashMap<String,Object> param = new HashMap<String,Object>();

        if(callback instanceof  ICmdStringLogCallback){
            ((ICmdStringLogCallback) callback).printCmdString(cmd.toString());
        }
        param.put(String.valueOf(DPID_MAP_MANAGE),protobufData2Raw(cmd));
        doSend(param,callback,method);
    }

    /**
     * Media requests are sent under the literal key "174"; the sequence number, when present,
     * lives on the nested message built by the caller, not here.
     */
    private void sendMediaDp(MediaManager.MediaManagerRequest cmd, ICmdCallback callback, String method) {
        HashMap<String,Object> param = new HashMap<String,Object>();

        param.put("174",protobufData2Raw(cmd));
        doSend(param,callback,method);
    }

    /**
     * Mode-control requests go under key "152" with the same optional text-form print as
     * sendMapManagerDp, so a logging callback sees e.g. the method value and any clean sub-message
     * before the bytes are sent.
     */
    private void sendModeControlDP(Control.ModeCtrlRequest cmd, ICmdCallback callback, String method) {
        HashMap<String,Object> param = new HashMap<String,Object>();

        if(callback instanceof  ICmdStringLogCallback){
            ((ICmdStringLogCallback) callback).printCmdString(cmd.toString());
        }
        param.put(String.valueOf(DPID_MODE_CTRL),protobufData2Raw(cmd));
        doSend(param,callback,method);
    }

    /**
     * 设置禁区指令
     */
    public void addForbiddenCmd(int mapId, List<List<PointF>> forbiddenZones, List<List<PointF>> mixZones,
                                List<List<PointF>> lines, Stream.RestrictedZone.Suggestion rebotRecommendedZones,
                                ICmdCallback callback) {

        // All three inputs end up in one RestrictedZone message and one request. The lists must be
        // non-null because each is walked with for-each; every zone list needs at least four
        // points and every wall at least two, otherwise get throws IndexOutOfBoundsException,
        // while points beyond those are ignored.
        Stream.RestrictedZone.Builder builder = Stream.RestrictedZone.newBuilder();
        // Holds only the most recently built quadrangle; each one is added to the builder as soon
        // as it is built, so this variable is never read afterwards.
        Common.Quadrangle quadrangle = null;
        //禁区坐标
        for (List<PointF> point : forbiddenZones) {
            Common.Quadrangle.Builder insBuilder = Common.Quadrangle.newBuilder();
            // Casting to int truncates toward zero, so a point at (12.9, -3.7) becomes (12, -3).
            // The four points fill p03, p13, p22 and p32 in list order, so the caller's point
            // order decides the corner order the device receives.
            Common.Point.Builder pointBuilder0 = Common.Point.newBuilder().setX((int) point.get(0).x).setY((int) point.get(0).y);
            insBuilder.setP03(pointBuilder0.build());
            Common.Point.Builder pointBuilder1 = Common.Point.newBuilder().setX((int) point.get(1).x).setY((int) point.get(1).y);
            insBuilder.setP13(pointBuilder1.build());
            Common.Point.Builder pointBuilder2 = Common.Point.newBuilder().setX((int) point.get(2).x).setY((int) point.get(2).y);
            insBuilder.setP22(pointBuilder2.build());
            Common.Point.Builder pointBuilder3 = Common.Point.newBuilder().setX((int) point.get(3).x).setY((int) point.get(3).y);
            insBuilder.setP32(pointBuilder3.build());
            quadrangle = insBuilder.build();
            builder.addForbiddenZones(quadrangle);
        }
        //混合区禁区坐标
        for (List<PointF> point : mixZones) {
            Common.Quadrangle.Builder insBuilder = Common.Quadrangle.newBuilder();
            Common.Point.Builder pointBuilder0 = Common.Point.newBuilder().setX((int) point.get(0).x).setY((int) point.get(0).y);
            insBuilder.setP03(pointBuilder0.build());
            Common.Point.Builder pointBuilder1 = Common.Point.newBuilder().setX((int) point.get(1).x).setY((int) point.get(1).y);
            insBuilder.setP13(pointBuilder1.build());
            Common.Point.Builder pointBuilder2 = Common.Point.newBuilder().setX((int) point.get(2).x).setY((int) point.get(2).y);
            insBuilder.setP22(pointBuilder2.build());
            Common.Point.Builder pointBuilder3 = Common.Point.newBuilder().setX((int) point.get(3).x).setY((int) point.get(3).y);
            insBuilder.setP32(pointBuilder3.build());
            quadrangle = insBuilder.build();
            builder.addBanMopZones(quadrangle);
        }
        //虚拟墙
        for (List<PointF> point : lines) {
            // A wall uses only the first two points of each list, truncated to int, in p02 then
            // p12 order.
            Common.Line.Builder lineBulider = Common.Line.newBuilder();
            Common.Point.Builder pointBuilder0 = Common.Point.newBuilder().setX((int) point.get(0).x).setY((int) point.get(0).y);
            lineBulider.setP02(pointBuilder0.build());
            Common.Point.Builder pointBuilder1 = Common.Point.newBuilder().setX((int) point.get(1).x).setY((int) point.get(1).y);
            lineBulider.setP12(pointBuilder1.build());
            builder.addVirtualWalls(lineBulider.build());
        }

        //设置建议
        if (rebotRecommendedZones != null) {
            builder.setSuggestion(rebotRecommendedZones);
        }

        MapEdit.MapEditRequest.Builder mapEdit = MapEdit.MapEditRequest.newBuilder();
        // Map-edit method value 4 is combined with the map id and a freshly incremented seq;
        // because the three collections are sent together, a caller that wants to keep existing
        // zones must pass them again alongside the new ones.
        mapEdit.setMethodValue(4).setRestrictedZone(builder.build()).setMapId(mapId).setSeq(++seq);
        sendMapEditDp(mapEdit.build(), callback, METHOD_SET_FORBIDDEN);

    }


    /**
     * 绑定userKey
     * @param userKey
     * @param callback
     */
    public void bindMediaSvc(String userKey, ICmdCallback callback) {
        // A new Random is created per call and nextInt(100) gives a flags value from 0 to 99
        // inclusive, so two binds for the same account usually differ in this field.
        Random random = new Random();

        // Channel count 0, sample rate 3 and the "zh-CN" device name are fixed here whatever the
        // caller passes; only the user account and the sequence number vary, and seq is
        // incremented on every call.
        MediaManager.MediaManagerRequest.BindMediaSvc.Builder bindMediaSvc =
                MediaManager.MediaManagerRequest.BindMediaSvc.newBuilder()
                        .setChannelCount(0).setSampleRate(3).setDeviceName("zh-CN").setFlags(random.nextInt(100)).setUserAccount(userKey).setSeq(++seq);

        MediaManager.MediaManagerRequest.Builder request = MediaManager.MediaManagerRequest.newBuilder().setBindMediaSvcData(bindMediaSvc.build());
        sendMediaDp(request.build(), callback, "bindMediaSvc");
    }

    /**
     * 集尘配置
     * @param enable
     * @param callback
     */
    public void changeStatusCollectionDustConfig(boolean enable, ICmdCallback callback) {
        // Only the on/off switch of the V2 dust-collection config is set; the mode sub-message is
        // left unset, unlike updateCollectionDustConfig, which sends both under the same key "173"
        // and the same label.
        Station.CollectDustCfgV2.Builder builder = Station.CollectDustCfgV2.newBuilder();
        builder.setSw(Common.Switch.newBuilder().setValue(enable).build());
        Station.CollectDustCfgV2 collectDustCfgV2 = builder.build();

        Station.AutoActionCfg.Builder cfgBuilder = Station.AutoActionCfg.newBuilder().setCollectdustV2(collectDustCfgV2);
        Station.StationRequest.Builder requestBuilder = Station.StationRequest.newBuilder().setAutoCfg(cfgBuilder);
        HashMap<String,Object> param = new HashMap<String,Object>();

        param.put("173",protobufData2Raw(requestBuilder.build()));
        doSend(param,callback,"stationDustCollection");
    }

    /**
     * 暂停或者启动
     * @param enable 是否启动  (true/false)
     * @param callback
     */
    public void continueOrPause(boolean enable, ICmdCallback callback) {
        Control.ModeCtrlRequest.Builder request;
        // Method value 13 is sent for enable false and 14 for enable true; the label gets the flag
        // appended, e.g. "continueOrPause true", which helps tell the two apart in logs.
        int method = 13;
        if (enable){
            method = 14;
        }
        request = Control.ModeCtrlRequest.newBuilder().setMethodValue(method);
        sendModeControlDP(request.build(), callback, "continueOrPause" + " " + enable);

    }

    /**
     * 设置自定义清扫风量弱拖
     * @param roomParamsList
     * @param enable
     * @param mapId
     * @param callback
     */
    public void customFanWater(List<RoomParams> roomParamsList, boolean enable, int mapId, ICmdCallback callback) {
        // One RoomsCustom message carries both the custom-enable switch and the per-room
        // parameters, so the switch is resent with every parameter change.
        MapEdit.MapEditRequest.RoomsCustom.Builder customBuilder = MapEdit.MapEditRequest.RoomsCustom.newBuilder();//房间自定义设置
        MapEdit.MapEditRequest.RoomsCustom.Parm.Builder parm = MapEdit.MapEditRequest.RoomsCustom.Parm.newBuilder();//房间自定义设置参数
        MapEdit.MapEditRequest.RoomsCustom.Enable.Builder customEnable = MapEdit.MapEditRequest.RoomsCustom.Enable.newBuilder();
        customEnable.setValue(enable);
        customBuilder.setCustomEnable(customEnable.build());

        for (RoomParams rp : roomParamsList) {
            // Rooms whose RoomParams report empty data are skipped, so an all-empty list still
            // sends the enable switch with an empty room-parameter block.
            if (rp.isDataEmpty()) continue;

            // Maps each RoomParams getter onto a field: clean level to fan suction, water mode to
            // mop level, mop type to clean extent, clean type to clean type, plus clean times. The
            // ints go through the setXxxValue setters, so they are passed as raw enum numbers
            // without any range check.
            CleanParamOuterClass.Fan fan = CleanParamOuterClass.Fan.newBuilder().setSuctionValue(rp.getCleanLevel()).build();
            CleanParamOuterClass.MopMode mopMode = CleanParamOuterClass.MopMode.newBuilder().setLevelValue(rp.getWaterMode()).build();
            CleanParamOuterClass.CleanExtent cleanExtent = CleanParamOuterClass.CleanExtent.newBuilder().setValueValue(rp.getMopType()).build();
            CleanParamOuterClass.CleanType cleanType =  CleanParamOuterClass.CleanType.newBuilder().setValueValue(rp.getCleanType()).build();
            MapEdit.MapEditRequest.RoomsCustom.Parm.Room.Custom custom = MapEdit.MapEditRequest.RoomsCustom.Parm.Room.Custom.newBuilder()
                    .setFan(fan).setMopMode(mopMode).setCleanTimes(rp.getCleanTimes()).setCleanExtent(cleanExtent).setCleanType(cleanType).build();
            MapEdit.MapEditRequest.RoomsCustom.Parm.Room room = MapEdit.MapEditRequest.RoomsCustom.Parm.Room.newBuilder().setCustom(custom).setId(rp.getRoomId()).build();
            parm.addRooms(room);
        }
        customBuilder.setRoomsParm(parm.build());
        MapEdit.MapEditRequest.Builder request = MapEdit.MapEditRequest.newBuilder();
        // Map-edit method value 5 is shared with customOrder and switchCustomGeneral; which part
        // applies is decided by which RoomsCustom fields are present.
        request.setMethodValue(5).setRoomsCustom(customBuilder.build()).setSeq(++seq).setMapId(mapId);
        sendMapEditDp(request.build(), callback, "customFanWater");
    }

    /**
     * 自定义清扫房间顺序
     * @param customList
     * @param lastCustomList
     * @param enable
     * @param mapId
     * @param callback
     */
    public void customOrder(List<Integer> customList, List<Integer> lastCustomList, boolean enable,int mapId, ICmdCallback callback) {
        // One entry is produced for each room in lastCustomList, in that list's order; customList
        // decides only the order number.
        MapEdit.MapEditRequest.RoomsCustom.Order.Builder customOrder = MapEdit.MapEditRequest.RoomsCustom.Order.newBuilder();
        for (Integer integer : lastCustomList) {
            // The order number is the 1-based position in customList, or 0 when the room is absent
            // from it. Example: customList [7, 3] and lastCustomList [3, 5, 7] give (3, 2), (5,
            // 0), (7, 1); a duplicated id takes the position of its first occurrence, as indexOf
            // returns.
            int index = 0;
            if (customList.contains(integer)) {
                index = customList.indexOf(integer) + 1;
                // 第一个是从1 开始,可是arr 是从0开始的
            }
            MapEdit.MapEditRequest.RoomsCustom.Order.Room room = MapEdit.MapEditRequest.RoomsCustom.Order.Room.newBuilder().setOrder(index).setId(integer).build();
            customOrder.addRooms(room);
        }
        MapEdit.MapEditRequest.RoomsCustom.Enable customEnable = MapEdit.MapEditRequest.RoomsCustom.Enable.newBuilder().setValue(enable).build();

        MapEdit.MapEditRequest.RoomsCustom roomsCustom = MapEdit.MapEditRequest.RoomsCustom.newBuilder().setRoomsOrder(customOrder).setCustomEnable(customEnable).build();

        // Sent with method value 5 and the enable switch, so changing the order also restates
        // whether custom cleaning is on.
        MapEdit.MapEditRequest request = MapEdit.MapEditRequest.newBuilder().setMethodValue(5).
                setRoomsCustom(roomsCustom).setSeq(++seq).setMapId(mapId).build();
        sendMapEditDp(request, callback, "customOrder");
    }

    /**
     * 删除子地图
     * @param mapId
     * @param callback
     */
    public void deleteMap(int mapId, ICmdCallback callback) {
        // The target map is named by its cloud map id inside the Common sub-message, as
        // replaceMap, revertMap and usedMap also do; the request takes a new seq.
        MultiMaps.MultiMapsManageRequest.Common common = MultiMaps.MultiMapsManageRequest.Common.newBuilder().setCloudMapid(mapId).build();
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder().setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_DELETE)
                .setCommon(common).setSeq(++seq);
        sendMapManagerDp(builder.build(), callback, "deleteMap");
    }

    /**
     * 删除wifi
     * @param wifiName
     * @param callback
     */
    public void deleteWifi(String wifiName, ICmdCallback callback) {
        // Only one SSID is placed in the deletion list per call; the request shares key "176" with
        // the child lock, multi-map, AI, water-level and reminder settings.
        Unisetting.UnisettingRequest.WifiSetting.Deletion deletion = Unisetting.UnisettingRequest.WifiSetting.Deletion.newBuilder()
                .addSsid(wifiName)
                .build();
        Unisetting.UnisettingRequest.WifiSetting wifiSetting = Unisetting.UnisettingRequest.WifiSetting.newBuilder()
                .setDeletion(deletion)
                .build();

        Unisetting.UnisettingRequest.Builder requestBuilder = Unisetting.UnisettingRequest.newBuilder()
                .setWifiSetting(wifiSetting);
        Unisetting.UnisettingRequest request = requestBuilder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("176",protobufData2Raw(request));

        doSend(param,callback,"deleteWifi");
    }

    /**
     *
     * @param enable
     * @param callback
     */
    public void deviceSwitch(boolean enable, ICmdCallback callback) {
        // Sends the bare Boolean under "151"; powerSwitch writes the same key and value and
        // differs only in the label passed to doSend.
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("151",enable);
        doSend(param,callback,"POWER_SWITCH");
    }

    /**
     * 分割房间
     * @param from
     * @param to
     * @param roomId 被分割的房间号
     * @param mapId 地图号
     * @param callback
     */
    public void divideRoom(PointF from, PointF to, int roomId, int mapId, ICmdCallback callback) {
        // Both points are truncated to int and added as from then to, so the order of the two
        // arguments is kept in the payload; roomId names the room to split.
        Common.Point.Builder fromPointBuilder = Common.Point.newBuilder().setX((int) from.x).setY((int) from.y);
        Common.Point.Builder toPointBuilder = Common.Point.newBuilder().setX((int) to.x).setY((int) to.y);

        MapEdit.MapEditRequest.DivideRoom.Builder divideRoom = MapEdit.MapEditRequest.DivideRoom.newBuilder();
        divideRoom.addPoints(fromPointBuilder.build()).addPoints(toPointBuilder.build()).setRoomId(roomId);
        MapEdit.MapEditRequest.DivideRoom build = divideRoom.build();

        MapEdit.MapEditRequest.Builder builder = MapEdit.MapEditRequest.newBuilder().setMethod(MapEdit.MapEditRequest.Method.DIVIDE_ROOM).
                setDivideRoom(build).setSeq(++seq).setMapId(mapId);

        sendMapEditDp(builder.build(), callback, "divideRoom");
    }

    /**
     * Sends the Boolean directly under key "160" (DPID_LOCATE_RSP) rather than a protobuf message.
     */
    @Override
    public void findMe(boolean enable, ICmdCallback callback) {
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put(String.valueOf(DPID_LOCATE_RSP),enable);
        doSend(param,callback,"findMe");
    }


    /**
     * 获取所有地图的数据流的接口
     *
     * @param callback
     */
    public void getAllMapData(ICmdCallback callback) {
        // No sequence number is set, so the request carries the field's default and the shared
        // counter is left unchanged.
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder()
                .setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_GET_ALL);
        sendMapManagerDp(builder.build(), callback, "getAllMapData");

    }


    /**
     * Matching is exact and case-sensitive; any code not listed, e.g. "sb" or "FM", falls back to
     * FILTER_MESH. A null code makes the String switch throw NullPointerException.
     */
    public Consumable.ConsumableRequest.Type getConsumableType(String type) {
        Consumable.ConsumableRequest.Type current = Consumable.ConsumableRequest.Type.FILTER_MESH;
        switch (type) {
            case "SB":
                current = Consumable.ConsumableRequest.Type.SIDE_BRUSH;
                break;
            case "RB":
                current = Consumable.ConsumableRequest.Type.ROLLING_BRUSH;
                break;
            case "DB":
                current = Consumable.ConsumableRequest.Type.DUSTBAG;
                break;
            case "SP":
                current = Consumable.ConsumableRequest.Type.SCRAPE;
                break;
            case "MOP":
                current = Consumable.ConsumableRequest.Type.MOP;
                break;
            case "SS":
                current = Consumable.ConsumableRequest.Type.SENSOR;
                break;
        }
        return current;
    }


    public void getLocalScheduleData(ICmdCallback callback) {
        // Asks for the stored timers with INQUIRY and a new seq; the log line records that seq
        // value so a reply can be matched to it by hand.
        TimingOuterClass.TimerRequest.Builder builder = TimingOuterClass.TimerRequest.newBuilder()
                .setMethod(TimingOuterClass.TimerRequest.Method.INQUIRY).setSeq(++seq);
        TimingOuterClass.TimerRequest request = builder.build();
        LogUtil.d("MoppingT2320Controller","seq = " + seq);
        sendLocalScheduleDp(request, callback, "getLocalSchedule");

    }


    /**
     * Builds the same four cleaning parameters as a mode-control request with method value 7 but
     * does not send it and does not touch seq; the caller gets the encoded text back.
     */
    public String getScheduleAutoCleanDp(int speedLevel, int waterVolume, int cleanMode, int cleanBase) {
        CleanParamOuterClass.Fan fan = CleanParamOuterClass.Fan.newBuilder().setSuctionValue(speedLevel).build();

        CleanParamOuterClass.MopMode mopMode = CleanParamOuterClass.MopMode.newBuilder().setLevelValue(waterVolume).build();

        CleanParamOuterClass.CleanType cleanType = CleanParamOuterClass.CleanType.newBuilder().setValueValue(cleanMode).build();

        CleanParamOuterClass.CleanExtent cleanExtent = CleanParamOuterClass.CleanExtent.newBuilder().setValueValue(cleanBase).build();

        Control.ScheduleAutoClean.Builder autoCleanBuilder = Control.ScheduleAutoClean.newBuilder().
                setFan(fan).setMopMode(mopMode).setCleanType(cleanType).setCleanExtent(cleanExtent);
        Control.ScheduleAutoClean autoClean = autoCleanBuilder.build();

        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder();
        request.setMethodValue(7).setScheAutoClean(autoClean);
        Control.ModeCtrlRequest build = request.build();

        HashMap<String, Object> param = new HashMap<>();
        // Encoding goes through ProtobufBase64Utils instead of protobufData2Raw, so this result is
        // not logged here and its format follows that helper rather than the one used for direct
        // sends.
        return ProtobufBase64Utils.writeDelimitedToBase64(build);
    }

    /**
     * Mode-control method value 8 with the same four parameters; rooms are added by id in list
     * order with no order field, and a null list throws NullPointerException at rooms.size().
     */
    public String getScheduleRoomCleanDp(int speedLevel, int waterVolume, int cleanMode, int cleanBase, List<Integer> rooms) {

        CleanParamOuterClass.Fan fan = CleanParamOuterClass.Fan.newBuilder().setSuctionValue(speedLevel).build();

        CleanParamOuterClass.MopMode mopMode = CleanParamOuterClass.MopMode.newBuilder().setLevelValue(waterVolume).build();

        CleanParamOuterClass.CleanType cleanType = CleanParamOuterClass.CleanType.newBuilder().setValueValue(cleanMode).build();

        CleanParamOuterClass.CleanExtent cleanExtent = CleanParamOuterClass.CleanExtent.newBuilder().setValueValue(cleanBase).build();


        Control.ScheduleRoomsClean.Builder builder = Control.ScheduleRoomsClean.newBuilder().setFan(fan)
                .setCleanType(cleanType).setCleanExtent(cleanExtent).setMopMode(mopMode);
        for (int i = 0; i < rooms.size(); i++) {
            Control.ScheduleRoomsClean.Room.Builder roomBuilder = Control.ScheduleRoomsClean.Room.newBuilder().setId(rooms.get(i));
            builder.addRooms(roomBuilder.build());
        }
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder();
        request.setMethodValue(8).
                setScheRoomsClean(builder.build());

        return ProtobufBase64Utils.writeDelimitedToBase64(request.build());
    }

    /**
     * START_GOWASH goes through key "152" without a sequence number; stopGoWash sends the matching
     * stop method the same way.
     */
    public void goWash(ICmdCallback callback) {
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder()
                .setMethod(Control.ModeCtrlRequest.Method.START_GOWASH);
        sendModeControlDP(request.build(), callback, "goWash");

    }

    public void ignoreMap(ICmdCallback callback) {
        // Unlike getAllMapData this request takes a new seq even though it names no map.
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder()
                .setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_IGNORE).setSeq(++seq);
        sendMapManagerDp(builder.build(), callback, "ignoreMap");
    }

    public void keepAlive(boolean forceSync, ICmdCallback callback) {
        // The timestamp is milliseconds since the epoch from the phone clock at call time;
        // forceSync is passed through unchanged and no seq is used.
        Keepalive.KeepAliveRequest.Builder request = Keepalive.KeepAliveRequest.newBuilder()
                .setTimestamp(System.currentTimeMillis()).setForceSync(forceSync);
        Keepalive.KeepAliveRequest build = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("153",protobufData2Raw(build));
        doSend(param,callback,"keepAlive");

    }

    /**
     * 日志上传
     * @param reportOn
     * @param callback
     */
    public void logUpload(boolean reportOn, ICmdCallback callback) {
        // The log switch goes in a DebugRequest under "166", the key also used by
        // openDataBackFlow, sendLogReportCmd and switchMopStatus with other fields set.
        Common.Switch switch_ = Common.Switch.newBuilder().setValue(reportOn).build();
        Debug.DebugRequest.Builder request = Debug.DebugRequest.newBuilder().setLogSw(switch_);
        Debug.DebugRequest build = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("166",protobufData2Raw(build));
        doSend(param,callback,"logUpload");
    }

    /**
     * 合并房间
     * @param roomIds
     * @param mapId
     * @param callback
     */
    public void mergeRoom(List<Integer> roomIds, int mapId, ICmdCallback callback) {
        // All ids are copied in list order; whether the device needs at least two is not checked
        // here.
        MapEdit.MapEditRequest.MergeRooms mergeRooms = MapEdit.MapEditRequest.MergeRooms.newBuilder().addAllRoomIds(roomIds).build();

        MapEdit.MapEditRequest.Builder request = MapEdit.MapEditRequest.newBuilder();
        request.setMethod(MapEdit.MapEditRequest.Method.MERGE_ROOMS).setMergeRooms(mergeRooms).setSeq(++seq).setMapId(mapId);

        sendMapEditDp(request.build(), callback, "mergeRoom");
    }

    /**
     *
     * @param enable
     * @param callback
     */
    public void openChildLock(boolean enable, ICmdCallback callback) {
        // Child lock is one field of the shared settings request under "176"; only that field is
        // set, the other settings fields stay unset in this message.
        Common.Switch switch_ = Common.Switch.newBuilder().setValue(enable).build();
        Unisetting.UnisettingRequest.Builder requestBuilder = Unisetting.UnisettingRequest.newBuilder()
                .setChildrenLock(switch_);
        Unisetting.UnisettingRequest request = requestBuilder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("176",protobufData2Raw(request));
        doSend(param,callback,"openChildLock");
    }

    /**
     * 数据备份
     * @param enable
     * @param callback
     */
    public void openDataBackFlow(boolean enable, ICmdCallback callback) {
        // Sets the capture switch of the debug request, in the same "166" message type as the log
        // switch.
        Common.Switch switch_ = Common.Switch.newBuilder().setValue(enable).build();
        Debug.DebugRequest.Builder requestBuilder = Debug.DebugRequest.newBuilder()
                .setCaptureSw(switch_);
        Debug.DebugRequest request = requestBuilder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("166",protobufData2Raw(request));
        doSend(param,callback,"openDataBackFlow");
    }

    /**
     *
     * @param enable
     * @param callback
     */
    public void openMapManageSwitch(boolean enable,int mapId, ICmdCallback callback) {
        // The retain options are always built but only attached when mapId is not -1; with mapId 3
        // the request retains [3], with -1 only the multi-map switch is sent.
        Common.Switch switch_ = Common.Switch.newBuilder().setValue(enable).build();

        Unisetting.UnisettingRequest.MultiMapOptions.Retain retain = Unisetting.UnisettingRequest.MultiMapOptions.Retain.newBuilder().addMapId(mapId).build();
        Unisetting.UnisettingRequest.MultiMapOptions mapOptions = Unisetting.UnisettingRequest.MultiMapOptions.newBuilder().setRetain(retain).build();
        Unisetting.UnisettingRequest.Builder request = Unisetting.UnisettingRequest.newBuilder()
                .setMultiMapSw(switch_);
        if (mapId != -1){
            //mapId == -1时，只开启地图管理开关，不保留某个地图。
            request.setMultiMapOptions(mapOptions);
        }
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("176",protobufData2Raw(request.build()));
        doSend(param,callback,"openMapManageSwitch");
    }

    /**
     * 操作本地定时指令
     * @param method
     * @param timerInfo
     * @param callback
     */
    public void operateScheduleData(TimingOuterClass.TimerRequest.Method method, TimingOuterClass.TimerInfo timerInfo, ICmdCallback callback) {
        // The caller's method and timer are sent as given with a new seq; this class does not look
        // inside timerInfo.
        TimingOuterClass.TimerRequest.Builder builder = TimingOuterClass.TimerRequest.newBuilder()
                .setMethod(method).setTimer(timerInfo).setSeq(++seq);
        sendLocalScheduleDp(builder.build(), callback, "operateLocalSchedule");
    }

    /**
     *
     * @param enable
     * @param callback
     */
    public void powerSwitch(boolean enable, ICmdCallback callback) {
        // Same key "151" and Boolean value as deviceSwitch; only the label differs.
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("151",enable);
        doSend(param,callback,"powerSwitch");
    }

    /**
     * 快速建图
     * @param callback
     */
    public void quickMapping(ICmdCallback callback) {
        // The label carries a trailing space, "quickMapping ", which is what logs and the callback
        // see.
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder()
                .setMethod(Control.ModeCtrlRequest.Method.START_FAST_MAPPING);
        sendModeControlDP(request.build(), callback, "quickMapping" + " ");
    }

    /**
     * 重命名地图
     * @param mapId 原地图id
     * @param newName 新地图名称
     * @param callback
     */
    public void renameMap(int mapId, String newName, ICmdCallback callback) {
        // Rename carries its own cloud map id, so no Common sub-message is set here, unlike
        // deleteMap.
        MultiMaps.MultiMapsManageRequest.Rename rename = MultiMaps.MultiMapsManageRequest.Rename.newBuilder()
                .setNewName(newName).setCloudMapid(mapId).build();
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder()
                .setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_RENAME)
                .setSeq(++seq).setRename(rename);
        sendMapManagerDp(builder.build(), callback, "renameMap");
    }

    /**
     * 重命名房间
     * @param roomId 房间id
     * @param name   新房间名
     * @param mapId  地图id
     * @param callback
     */
    public void renameRoom(int roomId, String name, int mapId, ICmdCallback callback) {
        // Room id and new name travel in RoomDesc with the RENAME_ROOM method, the map id and a
        // new seq.
        MapEdit.MapEditRequest.RoomDesc roomDesc = MapEdit.MapEditRequest.RoomDesc.newBuilder()
                .setId(roomId).setName(name).build();
        MapEdit.MapEditRequest.Builder request = MapEdit.MapEditRequest.newBuilder();
        request.setMethod(MapEdit.MapEditRequest.Method.RENAME_ROOM).setRoomDesc(roomDesc).setSeq(++seq).setMapId(mapId);
        sendMapEditDp(request.build(), callback, "renameRoom");
    }

    /**
     * 替换子地图
     * @param mapId
     * @param callback
     */
    public void replaceMap(int mapId, ICmdCallback callback) {
        // Same shape as deleteMap and revertMap, differing only in the MAP_REPLACE method.
        MultiMaps.MultiMapsManageRequest.Common common = MultiMaps.MultiMapsManageRequest.Common.newBuilder().setCloudMapid(mapId).build();
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder()
                .setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_REPLACE).setCommon(common).setSeq(++seq);
        sendMapManagerDp(builder.build(), callback, "replaceMap");
    }

    /**
     * 重置指令
     * @param callback
     * @param resetTypes
     */
    public void resetAccessory(ICmdCallback callback, String... resetTypes) {
        // With no codes the method returns before building anything, so doSend and the callback
        // are not reached. Each code goes through getConsumableType, so unknown codes become
        // FILTER_MESH: ("SB", "XX", "YY") sends SIDE_BRUSH, FILTER_MESH, FILTER_MESH under key
        // "168".
        if (resetTypes.length == 0) return;
        Consumable.ConsumableRequest.Builder consumableRequest = Consumable.ConsumableRequest.newBuilder();
        for (int i = 0; i < resetTypes.length; i++) {
            consumableRequest.addResetType(getConsumableType(resetTypes[i]));
        }

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("168",protobufData2Raw(consumableRequest.build()));
        doSend(param,callback,"resetAccessory");
    }

    /**
     * 重置地图
     * @param callback
     */
    public void resetMap(ICmdCallback callback) {
        // Sends MAP_RESET through sendMapManagerDp with a new seq, so a logging callback also gets
        // the text form.
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder()
                .setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_RESET).setSeq(++seq);
        sendMapManagerDp(builder.build(), callback, "resetMap");
    }

    /**
     * Builds the same MAP_RESET request as resetMap but without a sequence number and calls doSend
     * directly, so the ICmdStringLogCallback print is skipped.
     */
    public void resetMapCmd(ICmdCallback callback) {
        HashMap<String,Object> param = new HashMap<>();
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder()
                .setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_RESET);
        param.put(String.valueOf(DPID_MAP_MANAGE), protobufData2Raw(builder.build()));
        doSend(param,callback,"resetMapCmd");
    }

    /**
     * 重置房间
     * @param roomIds 房间号
     * @param mapId 地图号
     * @param callback
     */
    public void resetRoom(List<Integer> roomIds, int mapId, ICmdCallback callback) {
        // The room ids are carried in a MergeRooms sub-message, while the RESET_ROOMS method tells
        // the device what to do with them.
        MapEdit.MapEditRequest.MergeRooms mergeRooms = MapEdit.MapEditRequest.MergeRooms.newBuilder().addAllRoomIds(roomIds).build();

        MapEdit.MapEditRequest.Builder request = MapEdit.MapEditRequest.newBuilder();
        request.setMethod(MapEdit.MapEditRequest.Method.RESET_ROOMS).setSeq(++seq).setMergeRooms(mergeRooms).setMapId(mapId);
        sendMapEditDp(request.build(), callback, "resetRoom");

    }

    /**
     * 恢复子地图
     * @param mapId
     * @param callback
     */
    public void revertMap(int mapId, ICmdCallback callback) {
        MultiMaps.MultiMapsManageRequest.Common common = MultiMaps.MultiMapsManageRequest.Common.newBuilder().setCloudMapid(mapId).build();
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder()
                .setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_RECOVERY).setCommon(common).setSeq(++seq);
        sendMapManagerDp(builder.build(), callback, "revertMap");
    }

    /**
     * 旋转地图
     * @param angle 角度
     * @param mapId 地图id
     * @param callback
     */
    public void rotateMap(int angle, int mapId, ICmdCallback callback) {
        // The angle is sent unchanged, with no normalization, so 450 stays 450 and negative values
        // pass through.
        MapEdit.MapEditRequest.Rotation rotation = MapEdit.MapEditRequest.Rotation.newBuilder().setAngle(angle).build();
        MapEdit.MapEditRequest.Builder request = MapEdit.MapEditRequest.newBuilder();
        request.setMethod(MapEdit.MapEditRequest.Method.ROTATION).setRotation(rotation).setSeq(++seq).setMapId(mapId);
        sendMapEditDp(request.build(), callback, "rotateMap");
    }

    /**
     * 保存巡航
     * @param list
     * @param callback
     */
    public void saveCruise(List<PointF> list ,ICmdCallback callback) {
        List<Common.Point> pointList = new ArrayList<>();
        // Each point is truncated to int and kept in list order, e.g. (10.6, 4.2) becomes (10, 4).
        for (PointF point : list){
            Common.Point.Builder pointBuilder = Common.Point.newBuilder();
            pointBuilder.setX((int)point.x);
            pointBuilder.setY((int)point.y);
            pointList.add(pointBuilder.build());
        }
        Control.ZonesCruise.Builder zones = Control.ZonesCruise.newBuilder();
        zones.addAllPoints(pointList);
        Control.ZonesCruise zonesCruise = zones.build();
    }

    /**
     * 保存地图，只保存当前使用地图
     * @param saveOn
     * @param callback
     */
    public void saveMap(boolean saveOn, ICmdCallback callback) {
        // The save switch sits inside SaveOptions and the request takes a new seq.
        MultiMaps.MultiMapsManageRequest.SaveOptions option = MultiMaps.MultiMapsManageRequest.SaveOptions.newBuilder()
                .setMultiMapSw(Common.Switch.newBuilder().setValue(saveOn).build()).build();
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder()
                .setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_SAVE).setSaveOptions(option).setSeq(++seq);
        sendMapManagerDp(builder.build(), callback, "saveMap");
    }

    /**
     * app 信息上传
     *
     * @param version
     * @param phoneId
     * @param callback
     */
    public void sendAppInfo(String version, String phoneId, ICmdCallback callback) {
        // AZ is both the starting value and the fallback, so any region string other than "AY" or
        // "EU" ends up as AZ; a null region makes the String switch throw NullPointerException.
        AppDeviceInfo.AppInfo.DataCenter area = AppDeviceInfo.AppInfo.DataCenter.AZ;
        switch (ApiUrlProvider.getDefaultRegion(Utils.getContext())) {
            case "AY":
                area = AppDeviceInfo.AppInfo.DataCenter.AY;
                break;
            case "EU":
                area = AppDeviceInfo.AppInfo.DataCenter.EU;
                break;
            case "AZ":
                area = AppDeviceInfo.AppInfo.DataCenter.AZ;
                break;
        }

        // Reports multi-map support with version 1 and options 1 as fixed numbers; no caller input
        // affects them.
        Version.AppFunction.Module linkInfo = Version.AppFunction.Module.newBuilder().setVersion(1).setOptions(1).build();
        Version.AppFunction appFunction = Version.AppFunction.newBuilder().setMultiMaps(linkInfo).build();
        // Family id is always empty, the platform is fixed to Android, the user id is the phoneId
        // argument, and the time zone is the phone default's id such as "Europe/Berlin", read at
        // call time.
        AppDeviceInfo.AppInfo.Builder appInfo = AppDeviceInfo.AppInfo.newBuilder().setAppVersion(version).
                setFamilyId("").setPlatform(AppDeviceInfo.AppInfo.Platform.PF_ANDROID).setUserId(phoneId).setDataCenter(area).setTimeZoneId(TimeZone.getDefault().getID()).setAppFunction(appFunction);
        AppDeviceInfo.AppInfo appInfo1 = appInfo.build();
        String dps = protobufData2Raw(appInfo1);
        HashMap<String,Object> param = new HashMap<>();
        param.put(String.valueOf(DPID_APP_INFO), dps);
        doSend(param,callback,"sendAppInfo");
    }

    public void sendDpValue(String dpId, String jsonValue, boolean isHex,ICmdCallback callback) {
        try {
            HashMap<String,Object> param = new HashMap<String,Object>();
            // "true" and "false" in any letter case are sent as Boolean values. Other text is sent
            // either as the hex string made by HexUtil from the string's bytes in the platform
            // default charset, when isHex is set, or unchanged as a String. The dp id doubles as
            // the label.
            if ("true".equalsIgnoreCase(jsonValue)) {
                param.put(dpId,true);
            } else if ("false".equalsIgnoreCase(jsonValue)) {
                param.put(dpId,false);
            } else {
                if (isHex){
                    byte[] hexBytes = jsonValue.getBytes();
                    param.put(dpId,HexUtil.bytesToHexString(hexBytes));
                }else {
                    param.put(dpId,jsonValue);
                }
            }
            doSend(param,callback,dpId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendLogReportCmd(@Nullable ICmdCallback callback) {
        // The fault report uses a fixed seq of 1 and leaves the shared counter untouched; the
        // callback may be null per its annotation.
        Debug.DebugRequest.FaultReport faultReport = Debug.DebugRequest.FaultReport.newBuilder()
                .setSeq(1).build();
        Debug.DebugRequest.Builder debugRequest = Debug.DebugRequest.newBuilder()
                .setFaultReport(faultReport);
        Debug.DebugRequest build = debugRequest.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("166",protobufData2Raw(build));
        doSend(param,callback,"logReport");
    }

    public void sendUpdateSuctionCmd(int level, ICmdCallback callback) {
        String suction = T2320Suction.Standard.name();

        // Levels 0 to 3 map to Quiet, Standard, Turbo, Max; any other level, e.g. 7 or -1, keeps
        // Standard. The enum constant's name() string is what goes under "158".
        switch (level) {
            case 0:
                suction = T2320Suction.Quiet.name();
                break;
            case 1:
                suction = T2320Suction.Standard.name();
                break;
            case 2:
                suction = T2320Suction.Turbo.name();
                break;
            case 3:
                suction = T2320Suction.Max.name();
                break;
        }
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put(String.valueOf(DPID_CLEAN_SPEED),suction);
        doSend(param,callback,"sendUpdateSuctionCmd");
    }

    public void sendWarnMaskCmd(int mask, @Nullable ICmdCallback callback) {
        // One mask value is added per call under key "177".
        ErrorCodeOuterClass.ErrorSetting errorSetting = ErrorCodeOuterClass.ErrorSetting.newBuilder().addWarnMask(mask).build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("177",protobufData2Raw(errorSetting));
        doSend(param,callback,"sendWarnMaskCmd");
    }

    public void setLanguage(VoicePackage vp, ICmdCallback callback) {
        // Every descriptor field is read straight from the VoicePackage, so a null package throws
        // NullPointerException before anything is sent.
        Language.LanguageRequest.Desc desc = Language.LanguageRequest.Desc.newBuilder()
                .setSetId(vp.id).setMd5(vp.md5).setUrl(vp.url)
                .setVersion(vp.version).setSize(vp.size).build();
        Language.LanguageRequest.Selection.Value value = Language.LanguageRequest.Selection.Value.DEFAULT;
        // A custom voice selects USER, otherwise DEFAULT; key "162" is also written by
        // updateLanguageCmd with a plain Integer instead of a protobuf string.
        if (vp.isCustomVoice) {
            value = Language.LanguageRequest.Selection.Value.USER;
        }
        Language.LanguageRequest.Selection selection = Language.LanguageRequest.Selection.newBuilder().setValue(value).build();

        Language.LanguageRequest.Builder request = Language.LanguageRequest.newBuilder()
                .setDesc(desc).setSelection(selection);
        Language.LanguageRequest build = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("162",protobufData2Raw(build));
        doSend(param,callback,"setLanguage");
    }

    @Override
    public void spot(ICmdCallback callback) {
        // Spot cleaning here always runs one pass; use startSpotCmd for other counts.
        startSpotCmd(1, callback);
    }

    public void startAutoCleanCmd(int count, ICmdCallback callback) {
        // Delegates with forceMapping false, so this entry point never asks for a new map.
        startAutoCleanCmd(count,false,callback);
    }

    /**
     * 集尘指令
     * @param start
     * @param callback
     */
    public void startCollectDust(boolean start, ICmdCallback callback) {
        // Sets only the collect-dust flag of a manual station command under "173";
        // startDustCollection builds the identical message with another label.
        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        Station.ManualActionCmd cmd = cmdBuilder.setGoCollectDust(start).build();

        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startCollectDust");

    }

    public void startCutHair(boolean start,ICmdCallback callback){
        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        // Same manual-command shape as the dust command, setting the cut-hair flag instead.
        Station.ManualActionCmd cmd = cmdBuilder.setGoCutHair(start).build();
        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startCutHair");
    }

    public void startDry(boolean start,ICmdCallback callback){
        //开启烘干 true
        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        // Sets the dry flag; startGoDry builds the same message with the same label.
        Station.ManualActionCmd cmd = cmdBuilder.setGoDry(start).build();

        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startDry");

    }

    public void startDustCollection(boolean start,ICmdCallback callback){
        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        Station.ManualActionCmd cmd = cmdBuilder.setGoCollectDust(start).build();

        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startDustCollection");
    }

    public void startGoDry(boolean start, ICmdCallback callback){
        //开启烘干 true
        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        Station.ManualActionCmd cmd = cmdBuilder.setGoDry(start).build();

        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startDry");
    }

    public void startGoHomeCmd(ICmdCallback callback) {
        // Mode-control method value 6 with no sub-message; stoptGoHomeCmd sends method value 15
        // the same way.
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder().setMethodValue(6);
        sendModeControlDP(request.build(), callback, "startGoHomeCmd");

    }

    public void startGoThereAndSpotCmd(int x, int y, int times, ICmdCallback callback) {
        Control.Goto.Builder targetParam = Control.Goto.newBuilder();
        // Coordinates arrive as ints and are not converted; times sets how many passes at the
        // destination. Method value 4 here belongs to ModeCtrlRequest and is separate from
        // map-edit method 4.
        Common.Point.Builder point = Common.Point.newBuilder().setX(x).setY(y);

        targetParam.setDestination(point.build());
        targetParam.setCleanTimes(times);

        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder();
        request.setMethodValue(4).setGoTo(targetParam);
        sendModeControlDP(request.build(), callback, "startGoThereAndSpotCmd");

    }

    public void startGoWash(boolean start,ICmdCallback callback){
        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        // Sets the self-cleaning flag; startMopWashing and startSelfCleaning build the same
        // message.
        Station.ManualActionCmd cmd = cmdBuilder.setGoSelfcleaning(start).build();

        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startDry");
    }

    public void startMopWashing(boolean start,ICmdCallback callback){

        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        Station.ManualActionCmd cmd = cmdBuilder.setGoSelfcleaning(start).build();

        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startMopWashing");
    }

    public void startRecord(boolean start,ICmdCallback callback){
        // start true chooses RECORD_START and false RECORD_STOP; the control message takes a new
        // seq and goes under "174".
        MediaManager.MediaManagerRequest.Control.Method method = MediaManager.MediaManagerRequest.Control.Method.RECORD_START;
        if (!start){
            method = MediaManager.MediaManagerRequest.Control.Method.RECORD_STOP;
        }
        MediaManager.MediaManagerRequest.Control.Builder controlBuilder = MediaManager.MediaManagerRequest.Control.newBuilder()
                .setMethod(method).setSeq(++seq);
        MediaManager.MediaManagerRequest.Control control = controlBuilder.build();
        MediaManager.MediaManagerRequest.Builder requestBuilder = MediaManager.MediaManagerRequest.newBuilder().setControl(control);
        MediaManager.MediaManagerRequest request = requestBuilder.build();
        sendMediaDp(request,callback,"takePhoto");
    }

    public void startRemoteCtrlCmd(Control.RemoteCtrl.Direction direction, ICmdCallback callback) {
        Control.RemoteCtrl.Builder builder = Control.RemoteCtrl.newBuilder().setDirection(direction);
        Control.RemoteCtrl remoteCtrl = builder.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        // The value sent under "155" is a word chosen from the direction, e.g. LEFT becomes
        // "Left"; any other direction leaves the empty string, and a null direction makes the enum
        // switch throw NullPointerException.
        String code = "";
        switch (direction){
            case FORWARD:
                code = "Forward";
                break;
            case LEFT:
                code = "Left";
                break;
            case BACK:
                code = "Back";
                break;
            case RIGHT:
                code = "Right";
                break;
            case BRAKE:
                code = "Brake";
                break;
        }
        param.put(String.valueOf(DPID_REMOTE_CONTROL),code);
        doSend(param,callback,"updateCleanParamCmd");
    }

    public void startRemoveScale(boolean start,ICmdCallback callback){
        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        // Sets the remove-scale flag of the manual station command.
        Station.ManualActionCmd cmd = cmdBuilder.setGoRemoveScale(start).build();

        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startDry");
    }

    public void startRoomCleanCmd(List<Integer> rooms, int count, int mapId, ICmdCallback callback) {
        Control.SelectRoomsClean.Builder request = Control.SelectRoomsClean.newBuilder();
        // Order numbers are 0-based list positions here, unlike customOrder's 1-based ones: rooms
        // [4, 9] give (4, 0) and (9, 1). Map id and clean times are set inside the loop, so with
        // an empty list they keep their defaults.
        for (int i = 0; i < rooms.size(); i++) {
            Control.SelectRoomsClean.Room.Builder roomParams = Control.SelectRoomsClean.Room.newBuilder();
            roomParams.setId(rooms.get(i));
            roomParams.setOrder(i);
            request.addRooms(roomParams);
            request.setMapId(mapId);
            request.setCleanTimes(count);
        }
        // Mode-control method value 1 carries the room selection.
        Control.ModeCtrlRequest.Builder requestBuilder = Control.ModeCtrlRequest.newBuilder().setMethodValue(1).setSelectRoomsClean(request.build());
        sendModeControlDP(requestBuilder.build(), callback, "startRoomCleanCmd");

    }

    public void startSelfCleaning(boolean start,ICmdCallback callback){
        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        Station.ManualActionCmd cmd = cmdBuilder.setGoSelfcleaning(start).build();

        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startDry");
    }

    public void startSelfMaintain(boolean start,ICmdCallback callback){
        Station.ManualActionCmd.Builder cmdBuilder = Station.ManualActionCmd.newBuilder();
        // Sets the self-maintain flag of the manual station command under "173".
        Station.ManualActionCmd cmd = cmdBuilder.setSelfMaintain(start).build();

        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setManualCmd(cmd);
        Station.StationRequest build = builder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"startDry");
    }

    public void startSpotCmd(int count, ICmdCallback callback) {
        // count becomes the clean times of the spot request sent with method value 3.
        Control.SpotClean spotClean = Control.SpotClean.newBuilder().setCleanTimes(count).build();
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder().setMethodValue(3).setSpotClean(spotClean);
        sendModeControlDP(request.build(), callback, "startSpotCmd");

    }

    public void startStopCleanCmd(ICmdCallback callback) {
        // Method value 12, the same request stopClean sends under a different label.
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder().setMethodValue(12);
        sendModeControlDP(request.build(), callback, "startStopCleanCmd");
    }

    public void startZoneCleanCmd(List<List<PointF>> polygonArr, int count, int mapId, ICmdCallback callback) {


        Control.SelectZonesClean.Builder request = Control.SelectZonesClean.newBuilder();

        // The map id is set once before the loop, so it is present even when every polygon is
        // skipped.
        request.setMapId(mapId);


        //多边形
        for (List<PointF> polygon : polygonArr) {
            // Polygons with fewer than four points are skipped silently and points after the
            // fourth are ignored, so a five-point shape is cut to its first four corners.
            if (polygon.size() < 4) continue;

            Common.Quadrangle.Builder insBuilder = Common.Quadrangle.newBuilder();
            Common.Point.Builder pointBuilder0 = Common.Point.newBuilder().setX((int) polygon.get(0).x).setY((int) polygon.get(0).y);
            insBuilder.setP03(pointBuilder0.build());
            Common.Point.Builder pointBuilder1 = Common.Point.newBuilder().setX((int) polygon.get(1).x).setY((int) polygon.get(1).y);
            insBuilder.setP13(pointBuilder1.build());
            Common.Point.Builder pointBuilder2 = Common.Point.newBuilder().setX((int) polygon.get(2).x).setY((int) polygon.get(2).y);
            insBuilder.setP22(pointBuilder2.build());
            Common.Point.Builder pointBuilder3 = Common.Point.newBuilder().setX((int) polygon.get(3).x).setY((int) polygon.get(3).y);
            insBuilder.setP32(pointBuilder3.build());

            Control.SelectZonesClean.Zone.Builder zonesBuilder = Control.SelectZonesClean.Zone.newBuilder();

            zonesBuilder.setQuadrangle(insBuilder.build());

            // Every zone gets the same clean times; there is no per-zone count.
            zonesBuilder.setCleanTimes(count);

            request.addZones(zonesBuilder.build());

        }
        // Mode-control method value 2 carries the zones; with all polygons skipped the request is
        // still sent with an empty zone list.
        Control.ModeCtrlRequest.Builder requestBuilder = Control.ModeCtrlRequest.newBuilder().setMethodValue(2).setSelectZonesClean(request.build());
        sendModeControlDP(requestBuilder.build(), callback, "startZoneCleanCmd");

    }

    public void stationAddDetergent(boolean start,ICmdCallback callback){
        Station.StationRequest.Builder request = Station.StationRequest.newBuilder();
        // Only the detergent flag of the auto-action config is set; other auto settings stay unset
        // in this message.
        Station.AutoActionCfg.Builder builder = Station.AutoActionCfg.newBuilder().setDetergent(start);
        request.setAutoCfg(builder);
        Station.StationRequest build = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"stationAddDetergent");
    }

    /**
     * 添加清洁液和空气清洁
     * @param isAddCleanWater
     * @param isAddCleanAir
     * @param callback
     */
    public void stationAddDetergentAndOZone(boolean isAddCleanWater, boolean isAddCleanAir ,ICmdCallback callback) {
        LogUtil.d("TuyaBaseController","stationAddDetergentAndOZone  detergent = "+ isAddCleanWater + "  oZone = " + isAddCleanAir);
        Station.StationRequest.Builder request = Station.StationRequest.newBuilder();
        // Both flags travel in one auto-action config, so detergent and disinfectant change
        // together in a single request.
        Station.AutoActionCfg.Builder builder = Station.AutoActionCfg.newBuilder().setDetergent(isAddCleanWater).setMakeDisinfectant(isAddCleanAir);

        request.setAutoCfg(builder);
        Station.StationRequest build = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"stationAddDetergent");
    }

    public void stationAutoDisinfectant(boolean start, ICmdCallback callback) {
        Station.StationRequest.Builder request = Station.StationRequest.newBuilder();
        // Sets only the make-disinfectant flag under "173".
        Station.AutoActionCfg.Builder builder = Station.AutoActionCfg.newBuilder().setMakeDisinfectant(start);
        request.setAutoCfg(builder);
        Station.StationRequest build = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"stationAutoDisinfectant");
    }

    public void stationDustCollectionConfig(int dustCollectionConfig,ICmdCallback callback) {
        LogUtil.d("TuyaBaseController","stationDustCollectionConfig  value = "+ dustCollectionConfig);

        Station.CollectDustCfg.Builder cfgBuilder= Station.CollectDustCfg.newBuilder();
        // forNumber returns null for a number with no matching Cfg constant, so only values the
        // generated enum defines give a config here.
        cfgBuilder.setCfg(Station.CollectDustCfg.Cfg.forNumber(dustCollectionConfig));

        Station.CollectDustCfg collectDustCfg = cfgBuilder.build();

        Station.StationRequest.Builder request = Station.StationRequest.newBuilder();
        Station.AutoActionCfg.Builder builder = Station.AutoActionCfg.newBuilder().setCollectdust(collectDustCfg);
        request.setAutoCfg(builder);
        Station.StationRequest build = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"stationDustCollection");
    }

    public void stationMopCleaningConfig(int washFreq,boolean washTimeStatus,ICmdCallback callback) {

        Station.WashCfg.Builder washCfgBuilder = Station.WashCfg.newBuilder();
        Station.WashCfg.BackwashFreq.Builder washFreqBuilder = Station.WashCfg.BackwashFreq.newBuilder();

        // washFreq is turned into a mode with forNumber. With washTimeStatus true the frequency
        // carries a MEDIUM duration; otherwise it carries a numerical value of 35 as time-or-area.
        washFreqBuilder.setMode(Station.WashCfg.BackwashFreq.Mode.forNumber(washFreq));
        if (washTimeStatus){
            Station.Duration.Builder durationBuilder = Station.Duration.newBuilder();
            durationBuilder.setLevel(Station.Duration.Level.MEDIUM);
            washFreqBuilder.setDuration(durationBuilder);
        }else {
            Common.Numerical.Builder numericalBuilder = Common.Numerical.newBuilder();
            numericalBuilder.setValue(35).build();
            washFreqBuilder.setTimeOrArea(numericalBuilder);
        }

        washCfgBuilder.setWashFreq(washFreqBuilder);


        //时长直接设置为：长
        Station.Duration.Builder durationBuilder = Station.Duration.newBuilder();
        durationBuilder.setLevel(Station.Duration.Level.LONG).build();
        washCfgBuilder.setWashDuration(durationBuilder.build());

        Station.WashCfg build = washCfgBuilder.build();

        Station.StationRequest.Builder request = Station.StationRequest.newBuilder();
        Station.AutoActionCfg.Builder builder = Station.AutoActionCfg.newBuilder().setWash(build);
        request.setAutoCfg(builder);
        Station.StationRequest build1 = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build1));
        doSend(param,callback,"stationMopCleaningConfig");
    }

    public void stationMopDryConfig(int washDry,boolean washDryStatus,boolean autoDisinfectant,ICmdCallback callback) {
        LogUtil.d("TuyaBaseController","stationDustCollectionConfig  config = "+ washDry);

        Station.DryCfg.Builder dryCfgBuilder = Station.DryCfg.newBuilder();

        // washDry is turned into a dry config with forNumber; washDryStatus is sent as the
        // detergent flag and autoDisinfectant as the make-disinfectant flag in the same auto
        // config.
        dryCfgBuilder.setCfg(Station.DryCfg.Cfg.forNumber(washDry));

        Station.DryCfg dryCfg = dryCfgBuilder.build();


        Station.StationRequest.Builder request = Station.StationRequest.newBuilder();
        Station.AutoActionCfg.Builder builder = Station.AutoActionCfg.newBuilder()
                .setDetergent(washDryStatus).setMakeDisinfectant(autoDisinfectant).setDry(dryCfg);
        request.setAutoCfg(builder);
        Station.StationRequest build1 = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build1));
        doSend(param,callback,"stationMopDryConfig");
    }

    public void stationOneKeyConfig(final ICmdCallback callback) {

        // Applies a fixed preset in one request with no caller input: dry config number 2 with
        // MEDIUM duration, dust config number 2, wash-frequency mode 2 with value 35, LONG wash
        // duration, detergent on and disinfectant off.
        Station.DryCfg.Builder dryCfgBuilder = Station.DryCfg.newBuilder();

        dryCfgBuilder.setCfg(Station.DryCfg.Cfg.forNumber(2));
        Station.Duration.Builder dryDurationBuilder = Station.Duration.newBuilder();
        dryDurationBuilder.setLevel(Station.Duration.Level.MEDIUM);
        dryCfgBuilder.setDuration(dryDurationBuilder);

        Station.DryCfg dryCfg = dryCfgBuilder.build();

        Station.CollectDustCfg.Builder cfgBuilder = Station.CollectDustCfg.newBuilder();
        cfgBuilder.setCfg(Station.CollectDustCfg.Cfg.forNumber(2));

        Station.CollectDustCfg collectDustCfg = cfgBuilder.build();


        Station.WashCfg.Builder washCfgBuilder = Station.WashCfg.newBuilder();

        Station.WashCfg.BackwashFreq.Builder washFreqBuilder = Station.WashCfg.BackwashFreq.newBuilder();


        washFreqBuilder.setMode(Station.WashCfg.BackwashFreq.Mode.forNumber(2));
        Common.Numerical.Builder numericalBuilder = Common.Numerical.newBuilder();
        numericalBuilder.setValue(35).build();
        washFreqBuilder.setTimeOrArea(numericalBuilder);

        washCfgBuilder.setWashFreq(washFreqBuilder);


        //时长直接设置为：长

        Station.Duration.Builder durationBuilder = Station.Duration.newBuilder();
        durationBuilder.setLevel(Station.Duration.Level.LONG).build();
        washCfgBuilder.setWashDuration(durationBuilder.build());




        Station.WashCfg build = washCfgBuilder.build();

        Station.StationRequest.Builder request = Station.StationRequest.newBuilder();

        Station.AutoActionCfg.Builder builder = Station.AutoActionCfg.newBuilder()
                .setCollectdust(collectDustCfg).setDry(dryCfg).setWash(build).setDetergent(true).setMakeDisinfectant(false);
        request.setAutoCfg(builder);

        Station.StationRequest build1 = request.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build1));
        doSend(param,callback,"stationOneKeyConfig");
    }

    public void stationUpdateAutoCutHair(boolean isAutoCutHair,ICmdCallback callback) {
        LogUtil.d("TuyaBaseController","stationUpdateAutoCutHair  isAutoCutHair = "+ isAutoCutHair);

        Station.CutHairCfg.Builder cfgBuilder = Station.CutHairCfg.newBuilder();

        // The auto cut-hair switch is sent alone in the auto-action config under "173".
        cfgBuilder.setSw(Common.Switch.newBuilder().setValue(isAutoCutHair).build());
        Station.CutHairCfg build = cfgBuilder.build();

        Station.StationRequest.Builder request = Station.StationRequest.newBuilder();
        Station.AutoActionCfg.Builder builder = Station.AutoActionCfg.newBuilder().setCutHair(build);
        request.setAutoCfg(builder);

        Station.StationRequest build1 = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build1));
        doSend(param,callback,"stationUpdateAutoCutHair");
    }

    public void stopClean(ICmdCallback callback) {
        // Method value 12, identical to startStopCleanCmd apart from the label.
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder().setMethodValue(12);
        sendModeControlDP(request.build(), callback, "stopClean");
    }

    public void stopGoWash(ICmdCallback callback) {
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder()
                .setMethod(Control.ModeCtrlRequest.Method.STOP_GOWASH);
        sendModeControlDP(request.build(), callback, "stopGoWash");

    }

    public void stopRemoteCtrl(ICmdCallback callback) {
        // STOP_RC_CLEAN via "152"; the label has a trailing space.
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder()
                .setMethod(Control.ModeCtrlRequest.Method.STOP_RC_CLEAN);
        sendModeControlDP(request.build(), callback, "stopRemoteCtrl" + " ");

    }

    public void stoptGoHomeCmd(ICmdCallback callback) {
        // Method value 15 with no sub-message, sent without a seq.
        Control.ModeCtrlRequest.Builder request = Control.ModeCtrlRequest.newBuilder().setMethodValue(15);
        sendModeControlDP(request.build(), callback, "stoptGoHomeCmd");

    }

    public void switchAISeeStatus(boolean enable, ICmdCallback callback) {
        // Sets the AI switch in the shared settings request under "176".
        Common.Switch switch_ = Common.Switch.newBuilder().setValue(enable).build();

        Unisetting.UnisettingRequest.Builder requestBuilder = Unisetting.UnisettingRequest.newBuilder()
                .setAiSee(switch_);
        Unisetting.UnisettingRequest request = requestBuilder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("176",protobufData2Raw(request));
        doSend(param,callback,"switchAISeeStatus");
    }

    public void switchAutoProhibitedAreasStatus(boolean status, ICmdCallback callback) {
        Common.Switch.Builder switchBuilder = Common.Switch.newBuilder();
        switchBuilder.setValue(status);
        Common.Switch switch1 = switchBuilder.build();

        Unisetting.UnisettingRequest.Builder request = Unisetting.UnisettingRequest.newBuilder();
        // Sets the suggested-restricted-zone switch of the settings request.
        request.setSuggestRestrictedZoneSw(switch1);
        Unisetting.UnisettingRequest build = request.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("176",protobufData2Raw(build));
        doSend(param,callback,"switchAutoProhibitedAreasStatus");
    }

    public void switchCleanWaterSwStatus(boolean enable, ICmdCallback callback) {
        // Sets the water-level switch of the settings request.
        Common.Switch switch_ = Common.Switch.newBuilder().setValue(enable).build();
        Unisetting.UnisettingRequest.Builder requestBuilder = Unisetting.UnisettingRequest.newBuilder()
                .setWaterLevelSw(switch_);
        Unisetting.UnisettingRequest request = requestBuilder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("176",protobufData2Raw(request));
        doSend(param,callback,"switchCleanWaterSwStatus");
    }

    /**
     * 开关自定义清扫
     *
     * @param type od=0 ; 不开启
     *             od=1 ；开启
     */

    public void switchCustomGeneral(int type, int mapId, ICmdCallback callback) {
        LogUtil.d("bbbbbbbbb", "switchCustomGeneral" + type);
        MapEdit.MapEditRequest.RoomsCustom.Enable.Builder builder = MapEdit.MapEditRequest.RoomsCustom.Enable.newBuilder();
        // Only type 1 enables; 0, 2 or -1 all send false. The request carries just the enable
        // switch with map-edit method 5.
        builder.setValue(type == 1);
        MapEdit.MapEditRequest.RoomsCustom.Enable enable = builder.build();


        MapEdit.MapEditRequest.RoomsCustom.Builder custom = MapEdit.MapEditRequest.RoomsCustom.newBuilder();
        custom.setCustomEnable(enable);
        MapEdit.MapEditRequest.RoomsCustom customRequest = custom.build();


        MapEdit.MapEditRequest.Builder requestBuilder = MapEdit.MapEditRequest.newBuilder();
        requestBuilder.setMethodValue(5).setRoomsCustom(customRequest).setSeq(++seq).setMapId(mapId);
        sendMapEditDp(requestBuilder.build(), callback, "switchCustomGeneral");
    }

    public void switchDeepMopCornerSwStatus(boolean enable, ICmdCallback callback) {
        // Sets the deep-mop-corner switch of the settings request.
        Common.Switch switch_ = Common.Switch.newBuilder().setValue(enable).build();
        Unisetting.UnisettingRequest.Builder requestBuilder = Unisetting.UnisettingRequest.newBuilder()
                .setDeepMopCornerSw(switch_);
        Unisetting.UnisettingRequest request = requestBuilder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("176",protobufData2Raw(request));
        doSend(param,callback,"switchDeepMopCornerSwStatus");
    }

    public void switchMopStatus(boolean enable, ICmdCallback callback) {
        Common.Switch switch_ = Common.Switch.newBuilder().setValue(enable).build();
        // Sets the mop-raise toggle in the debug request under "166".
        Debug.DebugRequest.Builder requestBuilder = Debug.DebugRequest.newBuilder()
                .setToggleMopRaise(switch_);
        Debug.DebugRequest request = requestBuilder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("166",protobufData2Raw(request));
        doSend(param,callback,"switchMopStatus");
    }

    public void takePhoto(ICmdCallback callback) {
        // CAPTURE with a new seq under "174", the same path startRecord uses.
        MediaManager.MediaManagerRequest.Control.Builder controlBuilder = MediaManager.MediaManagerRequest.Control.newBuilder()
                .setMethod(MediaManager.MediaManagerRequest.Control.Method.CAPTURE).setSeq(++seq);
        MediaManager.MediaManagerRequest.Control control = controlBuilder.build();
        MediaManager.MediaManagerRequest.Builder requestBuilder = MediaManager.MediaManagerRequest.newBuilder().setControl(control);
        MediaManager.MediaManagerRequest request = requestBuilder.build();
        sendMediaDp(request,callback,"takePhoto");
    }

    public void toggleAutoReturnCleanCmd(boolean enable, ICmdCallback callback) {
        HashMap<String,Object> param = new HashMap<String,Object>();
        // Sends the Boolean directly under "156".
        param.put("156",enable);
        doSend(param,callback,"toggleAutoReturnCleanCmd");
    }

    public void toggleBoostIQCmd(boolean enable, ICmdCallback callback) {
        HashMap<String,Object> param = new HashMap<String,Object>();
        // Sends the Boolean directly under "159".
        param.put("159",enable);
        doSend(param,callback,"toggleBoostIQCmd");
    }

    public void toggleDoNotDistrubCmd(int startHour, int startMinute, int endHour, int endMinute, boolean enable, ICmdCallback callback) {
        UndisturbedOuterClass.UndisturbedRequest.Builder request = UndisturbedOuterClass.UndisturbedRequest.newBuilder();
        UndisturbedOuterClass.Undisturbed.Builder undisturbed = UndisturbedOuterClass.Undisturbed.newBuilder();

        // Hours and minutes are passed without range checks, so 22:00 to 7:30 is sent as begin
        // (22, 0) and end (7, 30) and any ordering across midnight is left to the device.
        UndisturbedOuterClass.Undisturbed.TimePoint.Builder startBuilder = UndisturbedOuterClass.Undisturbed.TimePoint.newBuilder();
        startBuilder.setHour(startHour);
        startBuilder.setMinute(startMinute);
        undisturbed.setBegin(startBuilder);

        UndisturbedOuterClass.Undisturbed.TimePoint.Builder endBuilder = UndisturbedOuterClass.Undisturbed.TimePoint.newBuilder();
        endBuilder.setHour(endHour);
        endBuilder.setMinute(endMinute);
        undisturbed.setEnd(endBuilder);

        Common.Switch.Builder enableBuilder = Common.Switch.newBuilder();
        enableBuilder.setValue(enable);
        undisturbed.setSw(enableBuilder);

        request.setUndisturbed(undisturbed);

        UndisturbedOuterClass.UndisturbedRequest build = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("157",protobufData2Raw(build));
        doSend(param,callback,"toggleDoNotDistrubCmd");

    }

    /**
     * 吸力调节
     *
     * @param type
     * @param callback
     */
    public void toggleSuctionCmd(int type, ICmdCallback callback) {
        String suction = T2320Suction.Standard.name();
        // This mapping differs from sendUpdateSuctionCmd(int): 0 gives Standard, 1 Max, 3 Turbo, 5
        // Quiet, and anything else, such as 2 or 4, keeps Standard.
        switch (type) {
            case 0:
                suction = T2320Suction.Standard.name();
                break;
            case 1:
                suction = T2320Suction.Max.name();
                break;
            case 3:
                suction = T2320Suction.Turbo.name();
                break;
            case 5:
                suction = T2320Suction.Quiet.name();
                break;

        }
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put(String.valueOf(DPID_CLEAN_SPEED),suction);
        doSend(param,callback,"toggleAutoReturnCleanCmd");
    }

    public void updateCleanParamCmd(int type, int level, int speed, int mop, int deepClean, ICmdCallback callback) {
        CleanParamOuterClass.CleanParamRequest.Builder cleanParamRequestBuilder = CleanParamOuterClass.CleanParamRequest.newBuilder();
        CleanParamOuterClass.CleanParam.Builder cleanParamBuilder = CleanParamOuterClass.CleanParam.newBuilder();
        // Any argument below 0 leaves its field out, so only non-negative values are sent: (-1, 2,
        // -1, 1, 0) sets extent 2 and mop level 1 with corner clean 0 and leaves carpet and clean
        // type unset.
        if (type > -1) {
            CleanParamOuterClass.CleanCarpet.Builder cleanCarpet = CleanParamOuterClass.CleanCarpet.newBuilder().setStrategyValue(type);
            cleanParamBuilder.setCleanCarpet(cleanCarpet);
        }
        if (level > -1) {
            CleanParamOuterClass.CleanExtent.Builder cleanExtent = CleanParamOuterClass.CleanExtent.newBuilder().setValueValue(level);
            cleanParamBuilder.setCleanExtent(cleanExtent);
        }

        if (speed > -1) {

            CleanParamOuterClass.CleanType.Builder cleanType = CleanParamOuterClass.CleanType.newBuilder().setValueValue(speed);
            cleanParamBuilder.setCleanType(cleanType);
        }

        if (mop > -1) {

            CleanParamOuterClass.MopMode.Builder mopModeBuilder = CleanParamOuterClass.MopMode.newBuilder().setLevelValue(mop);
            // deepClean is used only inside the mop branch, so a corner-clean value is dropped
            // whenever mop is negative.
            if (deepClean > -1) {
                mopModeBuilder.setCornerCleanValue(deepClean);
            }
            cleanParamBuilder.setMopMode(mopModeBuilder);
        }
        CleanParamOuterClass.CleanParam cleanParam = cleanParamBuilder.build();
        cleanParamRequestBuilder.setCleanParam(cleanParam);
        CleanParamOuterClass.CleanParamRequest cleanParamRequest = cleanParamRequestBuilder.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("154",protobufData2Raw(cleanParamRequest));
        doSend(param,callback,"updateCleanParamCmd");
    }

    /**
     * 集尘配置
     * @param on
     * @param gapDay
     * @param modeType
     * @param callback
     */
    public void updateCollectionDustConfig(boolean on, int gapDay, int modeType, ICmdCallback callback) {
        Station.CollectDustCfgV2.Mode.Builder modeBuilder = Station.CollectDustCfgV2.Mode.newBuilder();
        // modeType 1 stores gapDay as time, any other modeType as task; then modeType itself is
        // turned into the mode value with forNumber.
        if (modeType == 1) {
            modeBuilder.setTime(gapDay);
        } else {
            modeBuilder.setTask(gapDay);
        }
        Station.CollectDustCfgV2.Mode.Value modeValue = Station.CollectDustCfgV2.Mode.Value.forNumber(modeType);
        // When modeType has no matching constant the request is not sent, the callback is not
        // called, and only a debug log records the arguments.
        if (modeValue != null) {

            modeBuilder.setValue(modeValue);

            Station.CollectDustCfgV2.Builder builder = Station.CollectDustCfgV2.newBuilder();

            builder.setSw(Common.Switch.newBuilder().setValue(on).build());

            builder.setMode(modeBuilder.build());

            Station.CollectDustCfgV2 collectDustCfgV2 = builder.build();

            Station.AutoActionCfg.Builder cfgBuilder = Station.AutoActionCfg.newBuilder().setCollectdustV2(collectDustCfgV2);
            Station.StationRequest.Builder requestBuilder = Station.StationRequest.newBuilder().setAutoCfg(cfgBuilder);
            HashMap<String,Object> param = new HashMap<String,Object>();
            param.put("173",protobufData2Raw(requestBuilder.build()));
            doSend(param,callback,"stationDustCollection");
            return;
        }
        LogUtil.d("updateCollectionDustConfig() error param: switchOn=" + on + ",count=" + gapDay + ",mode=" + modeType);
    }


    /**
     * 集尘全满提醒
     */
    public void updateDustFullRemindSettingCmd(int day, ICmdCallback callback) {
        Unisetting.UnisettingRequest.Builder unisettingRequest = Unisetting.UnisettingRequest.newBuilder();
        Common.Numerical.Builder numericalBuilder = Common.Numerical.newBuilder();
        // The value is day multiplied by 3600, so 2 becomes 7200; from 596524 upward the int
        // product overflows and wraps.
        numericalBuilder.setValue(day * 60 * 60);
        unisettingRequest.setDustFullRemind(numericalBuilder.build());

        Unisetting.UnisettingRequest unisetting = unisettingRequest.build();
        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("176",protobufData2Raw(unisetting));
        doSend(param,callback,"updateDustFullRemindSettingCmd");
    }

    public void updateLanguageCmd(int language, ICmdCallback callback) {
        HashMap<String,Object> param = new HashMap<String,Object>();
        // Sends the Integer directly under "162", the key setLanguage fills with a protobuf
        // string.
        param.put("162",language);
        doSend(param,callback,"updateVolumeLevelCmd");
    }

    /**
     * 基站清洗与烘干配置
     *
     * @param stationOn
     * @param gapDay
     * @param dryType
     * @param backwashInt
     * @param heatDryInt
     * @param callback
     */
    public void updateStationSettingCmd(boolean stationOn, int gapDay, int dryType, int backwashInt, int heatDryInt, ICmdCallback callback,boolean autoDisenable) {

        Station.WashCfg.BackwashFreq backwashFreq;
        // dryType below 3 becomes a duration level, otherwise a numerical time-or-area value: 2
        // gives level 2, 30 gives value 30. gapDay is the frequency mode in both branches.
        if (dryType < 3) {
            Station.WashCfg.BackwashFreq.Builder backwashFreqBuilder = Station.WashCfg.BackwashFreq.newBuilder();
            backwashFreqBuilder.setModeValue(gapDay);
            Station.Duration.Builder durationBuilder = Station.Duration.newBuilder();
            durationBuilder.setLevelValue(dryType);
            backwashFreqBuilder.setDuration(durationBuilder.build());
            backwashFreq = backwashFreqBuilder.build();
        } else {
            Station.WashCfg.BackwashFreq.Builder backwashFreqBuilder = Station.WashCfg.BackwashFreq.newBuilder();
            backwashFreqBuilder.setModeValue(gapDay);
            Common.Numerical.Builder numericalBuilder = Common.Numerical.newBuilder();
            numericalBuilder.setValue(dryType);
            backwashFreqBuilder.setTimeOrArea(numericalBuilder.build());
            backwashFreq = backwashFreqBuilder.build();
        }

        Station.WashCfg.Builder washCfgBuilder = Station.WashCfg.newBuilder();
        washCfgBuilder.setWashFreq(backwashFreq);

        // autoDisenable chooses STANDARD or CLOSE for the wash config and backwashInt sets the
        // wash duration level.
        washCfgBuilder.setCfg(autoDisenable ? Station.WashCfg.Cfg.STANDARD : Station.WashCfg.Cfg.CLOSE);
        Station.Duration.Builder durationBuilder = Station.Duration.newBuilder();
        durationBuilder.setLevelValue(backwashInt);

        washCfgBuilder.setWashDuration(durationBuilder.build());

        Station.WashCfg washCfg = washCfgBuilder.build();


        Station.DryCfg.Builder dryCfgBuilder = Station.DryCfg.newBuilder();
        Station.Duration.Builder durationBuilder1 = Station.Duration.newBuilder();

        // heatDryInt sets the dry duration level and stationOn chooses STANDARD or CLOSE for the
        // dry config; wash and dry then go out together in one auto config.
        durationBuilder1.setLevelValue(heatDryInt);
        dryCfgBuilder.setDuration(durationBuilder1.build());

        dryCfgBuilder.setCfg(stationOn ? Station.DryCfg.Cfg.STANDARD : Station.DryCfg.Cfg.CLOSE);

        Station.DryCfg dryCfg1 = dryCfgBuilder.build();

        Station.AutoActionCfg.Builder autoActionCfgBuilder = Station.AutoActionCfg.newBuilder();

        autoActionCfgBuilder.setDry(dryCfg1);
        autoActionCfgBuilder.setWash(washCfg);
        Station.AutoActionCfg build2 = autoActionCfgBuilder.build();
        Station.StationRequest.Builder builder = Station.StationRequest.newBuilder();
        builder.setAutoCfg(build2);
        Station.StationRequest build1 = builder.build();

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("173",protobufData2Raw(build1));
        doSend(param,callback,"updateStationSettingCmd");
    }

    /**
     * 音量控制
     *
     * @param value
     * @param callback
     */
    public void updateVolumeLevelCmd(int value, ICmdCallback callback) {
        HashMap<String,Object> param = new HashMap<String,Object>();
        // Sends the volume as a plain Integer under "161" with no range check.
        param.put("161",value);
        doSend(param,callback,"updateVolumeLevelCmd");
    }

    public void usedMap(int mapId,ICmdCallback callback) {
        MultiMaps.MultiMapsManageRequest.Common common = MultiMaps.MultiMapsManageRequest.Common.newBuilder().setCloudMapid(mapId).build();
        // MAP_LOAD with the cloud map id and a new seq.
        MultiMaps.MultiMapsManageRequest.Builder builder = MultiMaps.MultiMapsManageRequest.newBuilder()
                .setMethod(MultiMaps.MultiMapsManageRequest.Method.MAP_LOAD)
                .setCommon(common).setSeq(++seq);
        sendMapManagerDp(builder.build(), callback, "usedMap");
    }

    public void startAutoCleanCmd(int count, boolean map, ICmdCallback callback) {
        Control.AutoClean.Builder builder = Control.AutoClean.newBuilder();
        // Mode-control method value 0 carries clean times and the force-mapping flag.
        builder.setCleanTimes(count);
        builder.setForceMapping(map);
        Control.AutoClean build = builder.build();
        Control.ModeCtrlRequest.Builder requestBuilder = Control.ModeCtrlRequest.newBuilder().setMethodValue(0).setAutoClean(build);
        sendModeControlDP(requestBuilder.build(), callback, "startAutoCleanCmd");
    }


    /**
     *
     * @param value
     * @param callback
     */
    public void sendUpdateSuctionCmd(String value, ICmdCallback callback) {
        HashMap<String,Object> param = new HashMap<String,Object>();
        // Sends the caller's string unchanged under "158", with no mapping, unlike the int
        // overload, which sends enum names such as "Turbo".
        param.put(String.valueOf(DPID_CLEAN_SPEED),value);
        doSend(param,callback,"sendUpdateSuctionCmd");
    }


    /**
     * 集尘配置
     */
    public void stationDustCollectionConfig(int value, boolean isAddDetergent, boolean isAddOzone, ICmdCallback callback) {
        LogUtil.d("TuyaBaseController","stationDustCollectionConfig  value = "+ value);

        Station.CollectDustCfg.Builder cfgBuilder= Station.CollectDustCfg.newBuilder();
        // Same dust config as the one-argument overload, plus the detergent and ozone flags in the
        // same auto config.
        cfgBuilder.setCfg(Station.CollectDustCfg.Cfg.forNumber(value));

        Station.CollectDustCfg collectDustCfg = cfgBuilder.build();

        Station.StationRequest.Builder request = Station.StationRequest.newBuilder();
        Station.AutoActionCfg.Builder builder = Station.AutoActionCfg.newBuilder().setDetergent(isAddDetergent).setMakeDisinfectant(isAddOzone).setCollectdust(collectDustCfg);
        request.setAutoCfg(builder);
        Station.StationRequest build = request.build();
        HashMap<String,Object> param = new HashMap<String,Object>();

        param.put("173",protobufData2Raw(build));
        doSend(param,callback,"stationDustCollection");
    }

    public void updateCleanParamCmd(DpConstantT2320.CleanParam cleanParamValue, int value, ICmdCallback callback) {

        CleanParamOuterClass.CleanParamRequest.Builder cleanParamRequestBuilder = CleanParamOuterClass.CleanParamRequest.newBuilder();
        CleanParamOuterClass.CleanParam.Builder cleanParamBuilder = CleanParamOuterClass.CleanParam.newBuilder();
        // Exactly one field is set, chosen by the enum; an unmatched or null enum sends an empty
        // CleanParam under "154".
        if (cleanParamValue == DpConstantT2320.CleanParam.DEVICE_MOP_WATER){
            CleanParamOuterClass.MopMode.Builder mopModeBuilder = CleanParamOuterClass.MopMode.newBuilder();
            mopModeBuilder.setLevelValue(value);

            cleanParamBuilder.setMopMode(mopModeBuilder);
            CleanParamOuterClass.CleanParam build = cleanParamBuilder.build();
        }else if (cleanParamValue == DpConstantT2320.CleanParam.DEVICE_CLEAN_CARPET){
            CleanParamOuterClass.CleanCarpet.Builder cleanCarpet = CleanParamOuterClass.CleanCarpet.newBuilder();
            cleanCarpet.setStrategyValue(value);
            cleanParamBuilder.setCleanCarpet(cleanCarpet);
        }else if (cleanParamValue == DpConstantT2320.CleanParam.DEVICE_CLEAN_EXTENT){

            CleanParamOuterClass.CleanExtent.Builder cleanExtentBuilder = CleanParamOuterClass.CleanExtent.newBuilder();
            cleanExtentBuilder.setValueValue(value);
            cleanParamBuilder.setCleanExtent(cleanExtentBuilder);
        }else if (cleanParamValue == DpConstantT2320.CleanParam.DEVICE_CLEAN_TYPE){
            CleanParamOuterClass.CleanType.Builder cleanTypeBuilder = CleanParamOuterClass.CleanType.newBuilder();
            cleanTypeBuilder.setValueValue(value);

            cleanParamBuilder.setCleanType(cleanTypeBuilder);
        }

        // The builder itself is passed, so whichever field the branch set is included when the
        // request is built.
        cleanParamRequestBuilder.setCleanParam(cleanParamBuilder);

        HashMap<String,Object> param = new HashMap<String,Object>();
        param.put("154",protobufData2Raw(cleanParamRequestBuilder.build()));
        doSend(param,callback,"updateCleanParamCmd");
    }

    public void clearStorage(ICmdCallback callback) {

    }

    public void oneKeyDrainage(boolean start, ICmdCallback callback) {

    }


}
