/*
 * Sends commands to a robot vacuum by putting values under numbered data-point keys in a map and
 * passing that map, a callback and a label to the inherited doSend. Values are sent in three
 * forms: protobuf messages turned into strings by protobufData2Raw (map edits on key 170, map
 * management on 172, mode control on 152, do-not-disturb on 157, clean parameters on 154); JSON
 * properties wrapped and sent by the inherited encapsulationData and encapsulationDataAndSend; and
 * SwitchState126 objects that setBaseStation serializes to JSON and hex-encodes under key 126. The
 * static seq counter is shared by every instance and is raised before each map-edit request is
 * built. Zone and wall lists are checked by checkPointCount before they are added to a payload,
 * and setNeedAddOtaListener must be called before initListener to change how listeners are
 * registered.
 */
package com.dortevex.lib_tuya.controller.t2276;

import android.graphics.PointF;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.protobuf.GeneratedMessageLite;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.moping.T2320Suction;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils;
import com.dortevex.lib_tuya.controller.RobovacT2260ControllerV2;
import com.dortevex.lib_tuya.controller.RoomState;
import com.dortevex.lib_tuya.controller.SwitchState126;
import com.dortevex.lib_tuya.utils.ProtobufBase64Utils;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import proto.cloud.CleanParamOuterClass;
import proto.cloud.Common;
import proto.cloud.Consumable;
import proto.cloud.Control;
import proto.cloud.Control.ModeCtrlRequest;
import proto.cloud.MapEdit.MapEditRequest;
import proto.cloud.MapEdit.MapEditRequest.Method;
import proto.cloud.UndisturbedOuterClass;
import proto.cloud.stream.Stream;

public class RobovacT22X6Controller extends RobovacT2260ControllerV2 {
    /**
     * Log tag used by the catch blocks and setBaseStation when they call LogUtil.d.
     */
    private static final String TAG = "RobovacT22X6Controller";

    public RobovacT22X6Controller(String deviceSn, String userId) {
        super(deviceSn, userId);
    }

    /**
     * Whether this controller registers itself as the SDK's upgrade listener; false when the
     * device's own OTA service follows the upgrade.
     */
    private boolean needAddOtaListener = true;

    /**
     * Only the value present when initListener runs matters, because initListener reads the flag
     * once and does not re-register later.
     */
    public void setNeedAddOtaListener(boolean needAddOtaListener) {
        this.needAddOtaListener = needAddOtaListener;
    }

    /**
     * With the flag set, the parent's full registration runs; otherwise only this object is
     * registered as device listener, and if tuyaDevice is still null nothing is registered at all.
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
     * Static, so all controllers in the process share one counter. Each map-edit request
     * pre-increments it, so the first request carries 1 and the next 2; as an int it wraps to
     * Integer.MIN_VALUE after Integer.MAX_VALUE.
     */
    public static int seq = 0;

    // === Mapping Kit
    private void sendMapEditDp(GeneratedMessageLite mapEditRequest, ICmdCallback cb, String label) {
        HashMap<String, Object> dps = new HashMap<>();
        String map_edit_raw = protobufData2Raw(mapEditRequest);
        dps.put("170", map_edit_raw);
        doSend(dps, cb, label);
    }

    /**
     * Same shape as sendMapEditDp, but the message goes under key "172".
     */
    private void sendMapManagerDp(GeneratedMessageLite mapManageRequest, ICmdCallback cb, String label) {
        HashMap<String, Object> dps = new HashMap<>();
        String map_manage_raw = protobufData2Raw(mapManageRequest);
        dps.put("172", map_manage_raw);
        doSend(dps, cb, label);
    }

    // === === Control
    private void sendModeControlDP(Control.ModeCtrlRequest modeCtrlRequest, ICmdCallback callback, String tag) {
        HashMap<String, Object> dps = new HashMap<>();
        String mode_ctrl_raw = protobufData2Raw(modeCtrlRequest);
        dps.put("152", mode_ctrl_raw);
        doSend(dps, callback, tag);
    }

    /**
     * Returns whatever ProtobufUtils.writeDelimitedTo produces for the message and logs its
     * length, the string and the message text before returning.
     */
    private String protobufData2Raw(GeneratedMessageLite data) {
        String result = ProtobufUtils.writeDelimitedTo(data);
        LogUtil.d(this,"protobufData2Raw() length = " + result.length() +  ", result = " + result + ", data = ", data.toString());
        return result;
    }

    // Every list must be non-null and hold exactly the given number of points
    protected boolean checkPointCount(List<List<PointF>> shapes, int count) {
        // A null or empty outer list is rejected, and a single null or wrong-sized inner list
        // rejects the whole set: with count 4, lists of 4 and 3 points return false on the second
        // one.
        if (shapes != null && !shapes.isEmpty()) {
            for (List<PointF> points : shapes) {
                if (points != null && count == points.size()) {
                    continue;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the schedule payload without sending it; cleanTimes is fixed at 1. If a put throws,
     * the exception is only logged and the properties already added are still wrapped and
     * returned.
     */
    public String getAutoCleanScheduleCmd(String cleanMode, String cleanLevel, String waterMode) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("cleanMode", cleanMode);
            properties.put("cleanLevel", cleanLevel);
            properties.put("waterMode", waterMode);
            properties.put("cleanTimes", 1);
        } catch (JSONException e) {
            LogUtil.d(TAG, "getAutoCleanScheduleCmd() e = " + e.getMessage());
        }
        return encapsulationData("scheduleAutoClean", properties);
    }

    /**
     * Each id becomes {"roomId": id}; putOpt skips a null value, so a null id yields an empty
     * object. A null or empty rids still sends an empty "property" array. The wrapped string is
     * returned, not sent.
     */
    public String getCleanRoomScheduleCmd(int mapId, String cleanMode, String cleanLevel, String waterMode, List<Integer> rids) {
        JSONObject properties = new JSONObject();
        try {
            JSONArray rooms = new JSONArray();
            JSONObject room;
            if (rids != null && rids.size() > 0) {
                for (Integer room_id : rids) {
                    room = new JSONObject();
                    room.putOpt("roomId", room_id);
                    rooms.put(room);
                }
            }
            properties.put("mapId", mapId);
            properties.put("cleanMode", cleanMode);
            properties.put("cleanLevel", cleanLevel);
            properties.put("waterMode", waterMode);
            properties.put("property", rooms);
            properties.put("cleanTimes", 1);
        } catch (JSONException e) {
            LogUtil.d(TAG, "getCleanRoomScheduleCmd() e = " + e.getMessage());
        }
        return encapsulationData("scheduleRoomsClean", properties);
    }

    public Consumable.ConsumableRequest.Type getConsumableType(String name) {
        // FILTER_MESH is the starting value and is kept for every name the switch does not match.
        Consumable.ConsumableRequest.Type type = Consumable.ConsumableRequest.Type.FILTER_MESH;
        // A switch on a String calls hashCode first, so a null name throws NullPointerException
        // instead of reaching default.
        switch (name) {
            case "SB":
                type = Consumable.ConsumableRequest.Type.SIDE_BRUSH;
                break;
            case "RB":
                type = Consumable.ConsumableRequest.Type.ROLLING_BRUSH;
                break;
            case "SS":
                type = Consumable.ConsumableRequest.Type.SENSOR;
                break;
            case "SP":
                type = Consumable.ConsumableRequest.Type.SCRAPE;
                break;
            default:
                // "FM", "RS" and unknown names keep the filter mesh type
                break;
        }
        return type;
    }

    /**
     * suction and cleanType go into the enum fields as raw numbers through the setXxxValue
     * setters, so numbers outside the enums are carried as they are. The ModeCtrlRequest uses
     * method value 7 and is returned as the string from writeDelimitedToBase64 rather than sent.
     */
    public String getScheduleAutoCleanDp(int suction, int level, int cleanType) {
        CleanParamOuterClass.Fan.Builder fanBuilder = CleanParamOuterClass.Fan.newBuilder();
        fanBuilder.setSuctionValue(suction);
        CleanParamOuterClass.Fan fan = fanBuilder.build();
        CleanParamOuterClass.CleanType.Builder typeBuilder = CleanParamOuterClass.CleanType.newBuilder();
        typeBuilder.setValueValue(cleanType);
        CleanParamOuterClass.CleanType type = typeBuilder.build();
        Control.ScheduleAutoClean.Builder autoCleanBuilder = Control.ScheduleAutoClean.newBuilder();
        autoCleanBuilder.setFan(fan);
        autoCleanBuilder.setCleanType(type);
        Control.ScheduleAutoClean autoClean = autoCleanBuilder.build();
        ModeCtrlRequest.Builder modeCtrlBuilder = ModeCtrlRequest.newBuilder();
        modeCtrlBuilder.setMethodValue(7);
        modeCtrlBuilder.setScheAutoClean(autoClean);
        ModeCtrlRequest modeCtrlRequest = modeCtrlBuilder.build();
        new HashMap<>();
        return ProtobufBase64Utils.writeDelimitedToBase64(modeCtrlRequest);
    }

    /**
     * Like getScheduleAutoCleanDp, but with method value 8 and one Room per id, added in list
     * order. A null roomIds throws NullPointerException at size(), and a null element fails on
     * unboxing in setId.
     */
    public String getScheduleRoomCleanDp(int suction, int level, int cleanType, List<Integer> roomIds) {
        CleanParamOuterClass.Fan.Builder fanBuilder = CleanParamOuterClass.Fan.newBuilder();
        fanBuilder.setSuctionValue(suction);
        CleanParamOuterClass.Fan fan = fanBuilder.build();
        CleanParamOuterClass.CleanType.Builder typeBuilder = CleanParamOuterClass.CleanType.newBuilder();
        typeBuilder.setValueValue(cleanType);
        CleanParamOuterClass.CleanType type = typeBuilder.build();
        Control.ScheduleRoomsClean.Builder roomsCleanBuilder = Control.ScheduleRoomsClean.newBuilder();
        roomsCleanBuilder.setFan(fan);
        roomsCleanBuilder.setCleanType(type);
        for (int i = 0; i < roomIds.size(); i++) {
            Control.ScheduleRoomsClean.Room.Builder room = Control.ScheduleRoomsClean.Room.newBuilder();
            room.setId(roomIds.get(i));
            roomsCleanBuilder.addRooms(room.build());
        }
        ModeCtrlRequest.Builder modeCtrlBuilder = ModeCtrlRequest.newBuilder();
        modeCtrlBuilder.setMethodValue(8);
        modeCtrlBuilder.setScheRoomsClean(roomsCleanBuilder);
        return ProtobufBase64Utils.writeDelimitedToBase64(modeCtrlBuilder.build());
    }

    /**
     * Sets the dust-collect action to START or STOP and sends it through the key-126 path in
     * setBaseStation.
     */
    public void collectDust(boolean collect,ICmdCallback cb) {
        SwitchState126 switchState126 = new SwitchState126();
        SwitchState126.DustCollect dustCollect = new SwitchState126.DustCollect();
        if (collect) {
            dustCollect.setAction("START");
        } else {
            dustCollect.setAction("STOP");
        }
        switchState126.setDustCollect(dustCollect);
        setBaseStation(switchState126,cb);
    }

    /**
     * Plain boolean on key "118"; toggleBoostIQCmd uses key "159" instead.
     */
    public void setBoostIQ(boolean isOpen,ICmdCallback cb) {
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("118",isOpen);
        doSend(dps,cb,"setBoostIQ");
    }


    /**
     * The clean type string is passed through unchecked on key "113".
     */
    public void setCleanType(String cleanType, ICmdCallback cb) {
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("113",cleanType);
        doSend(dps,cb,"cleanType");
    }

    /**
     * Sends the fixed string "auto" on key "5".
     */
    public void startAutoCleanCmd(int times,ICmdCallback cb) {
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("5","auto");
        doSend(dps,cb,"auto");
    }

    /**
     * Sends false on key "2", the same data point and label that startStopCleanCmd uses.
     */
    @Override
    public void stopClean(ICmdCallback cb) {
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("2",false);
        doSend(dps,cb,"playOrPause");
    }

    /**
     * The suction string is sent as given on key "102".
     */
    public void suctionMode(String suctions,ICmdCallback cb) {
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("102",suctions);
        doSend(dps,cb,"speed");
    }

    /**
     * The water level string is sent as given on key "105".
     */
    public void setWaterLevelDP105(String waterLevel, ICmdCallback cb) {
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("105", waterLevel);
        doSend(dps, cb, "setWaterLevelDP105");
    }

    /**
     * Only the full-level field of the dust-collect section is set before going through
     * setBaseStation.
     */
    public void updateDustFullRemindSettingCmd(int level,ICmdCallback cb) {
        SwitchState126 switchState126 = new SwitchState126();
        SwitchState126.DustCollect dustCollect = new SwitchState126.DustCollect();
        dustCollect.setFull(level);
        switchState126.setDustCollect(dustCollect);
        setBaseStation(switchState126,cb);
    }


    /**
     * Maps true or false to "ON" or "OFF" in the child-lock section of the key-126 payload.
     */
    public void childOpen(boolean isOpen,ICmdCallback cb) {
        SwitchState126 state126 = new SwitchState126();
        SwitchState126.ChildLock childLock = new SwitchState126.ChildLock();
        if(isOpen){
            childLock.setSwitch("ON");
        }else{
            childLock.setSwitch("OFF");
        }
        state126.setChildLock(childLock);
        setBaseStation(state126,cb);
    }

    /**
     * Key "122" takes the strings "Continue" or "Pause" rather than a boolean.
     */
    public void continueOrPause(boolean isContinue,ICmdCallback cb) {
        HashMap<String, Object> dps = new HashMap<>();
        if(isContinue){
            dps.put("122", "Continue");
        }else{
            dps.put("122", "Pause");
        }
        doSend(dps,cb,"pauseStart");
    }

    /**
     * Passes null for mop zones, walls and suggestion; addForbiddenCmd leaves null categories out
     * of the payload, so only forbidden zones are sent.
     */
    public void addForbiddenCmd(List<List<PointF>> zones,ICmdCallback callback) {
        addForbiddenCmd(zones, null, null, null,callback);
    }

    /**
     * Only the mop-ban category is non-null, so only "banMopZones" is sent.
     */
    public void addMopForbiddenCmd(List<List<PointF>> zones,ICmdCallback callback) {
        addForbiddenCmd(null, zones, null, null, callback);
    }

    /**
     * Only the wall category is non-null, so only "virtualWallZones" is sent.
     */
    public void addVirtualWallsCmd(List<List<PointF>> walls,ICmdCallback callback) {
        addForbiddenCmd(null, null, walls, null,callback);
    }

    /**
     * Each room is sent with its id and clean order. With a null or empty list, "property" is left
     * out but mapId is still sent. A JSONException is logged and nothing is sent.
     */
    public void customGlobalCleanOrder(int mapId, List<RoomState> roomList,ICmdCallback callback) {
        try {
            JSONObject properties = new JSONObject();
            if (roomList != null && roomList.size() > 0) {
                JSONArray rooms = new JSONArray();
                for (RoomState room : roomList) {
                    JSONObject object = new JSONObject();
                    object.put("roomId", room.getRoomId());
                    object.put("cleanOrder", room.getCleanOrder());
                    rooms.put(object);
                }
                properties.put("property", rooms);
            }
            properties.put("mapId", mapId);
            encapsulationDataAndSend("globalRooms", properties,callback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * The list position becomes the order: [7, 3] gives room 7 order 0 and room 3 order 1. Custom
     * ordering is always switched on, and the request uses method value 5 and the next seq. A null
     * list throws at size().
     */
    public void customOrder(List<Integer> orderedIds,ICmdCallback cb) {
        MapEditRequest.RoomsCustom.Order.Builder order = MapEditRequest.RoomsCustom.Order.newBuilder();
        for (int i = 0; i < orderedIds.size(); i++) {
            MapEditRequest.RoomsCustom.Order.Room.Builder room =
                MapEditRequest.RoomsCustom.Order.Room.newBuilder();
            room.setOrder(i);
            room.setId(orderedIds.get(i));
            order.addRooms(room.build());
        }

        MapEditRequest.RoomsCustom.Enable.Builder enableBuilder =
            MapEditRequest.RoomsCustom.Enable.newBuilder();
        enableBuilder.setValue(true);
        MapEditRequest.RoomsCustom.Enable enable = enableBuilder.build();

        MapEditRequest.RoomsCustom.Builder roomCustom =
            MapEditRequest.RoomsCustom.newBuilder();
        roomCustom.setRoomsOrder(order);
        roomCustom.setCustomEnable(enable);
        MapEditRequest.RoomsCustom custom = roomCustom.build();

        MapEditRequest.Builder mapReq = MapEditRequest.newBuilder();
        mapReq.setMethodValue(5);
        mapReq.setRoomsCustom(custom);
        mapReq.setSeq(++seq);
        MapEditRequest modeCtrlRequest = mapReq.build();
        sendMapEditDp(modeCtrlRequest,cb,"customOrder");
    }

    /**
     * A clean-times value of -1 leaves out cleanTimes, cleanLevel and waterMode for that room, and
     * a clean order of -1 leaves out cleanOrder, so a room can carry only its id. "active" carries
     * the clean flag.
     */
    public void customRoomsCmd(int mapId,boolean clean,List<RoomState> roomList,ICmdCallback callback) {
        try {
            JSONObject properties = new JSONObject();
            if (roomList != null && roomList.size() > 0) {
                JSONArray rooms = new JSONArray();
                for (RoomState room : roomList) {
                    JSONObject object = new JSONObject();
                    object.put("roomId", room.getRoomId());
                    if(room.getCleanTimes()!=-1){
                        object.put("cleanTimes", room.getCleanTimes());
                        object.put("cleanLevel", room.getCleanLevel());
                        object.put("waterMode", room.getWaterMode());
                    }
                    if(room.getCleanOrder()!=-1){
                        object.put("cleanOrder", room.getCleanOrder());
                    }
                    rooms.put(object);
                }
                properties.put("property", rooms);
            }
            properties.put("mapId", mapId);
            properties.put("active", clean);
            encapsulationDataAndSend("customRooms", properties,callback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * Coordinates are cast to int, which truncates toward zero, so 10.9 becomes 10 and -2.7
     * becomes -2. The two points are added in argument order.
     */
    public void divideRoom(PointF point1, PointF point2, int roomId,ICmdCallback cb) {
        Common.Point.Builder p1 = Common.Point.newBuilder();
        p1.setX((int) point1.x);
        p1.setY((int) point1.y);
        Common.Point point_1 = p1.build();

        Common.Point.Builder p2 = Common.Point.newBuilder();
        p2.setX((int) point2.x);
        p2.setY((int) point2.y);
        Common.Point point_2 = p2.build();

        MapEditRequest.DivideRoom.Builder roomBuilder = MapEditRequest.DivideRoom.newBuilder();
        roomBuilder.addPoints(point_1);
        roomBuilder.addPoints(point_2);
        roomBuilder.setRoomId(roomId);
        MapEditRequest.DivideRoom divide_room = roomBuilder.build();


        MapEditRequest.Builder mapReq = MapEditRequest.newBuilder();
        mapReq.setMethod(Method.DIVIDE_ROOM);
        mapReq.setDivideRoom(divide_room);
        mapReq.setSeq(++seq);
        MapEditRequest modeCtrlRequest = mapReq.build();
        sendMapEditDp(modeCtrlRequest,cb,"divideRoom");
    }

    @Override
    public void findMe(boolean isOpen,ICmdCallback cb) {
        // Adds nothing to the parent's behaviour.
        super.findMe(isOpen,cb);
    }

    /**
     * The request holds only the START_GOWASH method; no other fields are set.
     */
    public void goWash(ICmdCallback callback) {
        ModeCtrlRequest.Builder modeCtrlBuilder = ModeCtrlRequest.newBuilder();
        modeCtrlBuilder.setMethod(ModeCtrlRequest.Method.START_GOWASH);

        sendModeControlDP(modeCtrlBuilder.build(), callback, "goWash");
    }

    public void logUpload(boolean isOpen,String userId,ICmdCallback cb) {
        // Forwards to the inherited openLogUpload with the same arguments.
        openLogUpload(isOpen,userId,cb);
    }

    /**
     * Protobuf's addAllRoomIds throws NullPointerException on a null list or a null element,
     * before anything is sent.
     */
    public void mergeRoom(List<Integer> roomIds,ICmdCallback cb) {
        MapEditRequest.MergeRooms.Builder roomBuilder = MapEditRequest.MergeRooms.newBuilder();
        roomBuilder.addAllRoomIds(roomIds);
        MapEditRequest.MergeRooms merge_room = roomBuilder.build();


        MapEditRequest.Builder mapReq = MapEditRequest.newBuilder();
        mapReq.setMethod(Method.MERGE_ROOMS);
        mapReq.setMergeRooms(merge_room);
        mapReq.setSeq(++seq);
        MapEditRequest modeCtrlRequest = mapReq.build();
        sendMapEditDp(modeCtrlRequest,cb,"mergeRoom");
    }

    /**
     * When the switch is turned off, cloudMapId is added with negatives raised to 0 (-1 becomes
     * 0); when it is on, only "MultiMaps" is sent. The JSON text is hex-encoded with HexUtil
     * before going on key "117".
     */
    public void openMapManageSwitch(boolean enable,int cloudMapId,ICmdCallback cb) {
        JSONObject object = new JSONObject();
        try {
            object.put("MultiMaps", enable ? "ON" : "OFF");
            if (!enable)
                object.put("cloudMapId", Math.max(cloudMapId, 0));
            HashMap<String, Object> dps = new HashMap<>();
            dps.put("117", HexUtil.stringToHexString(object.toString()));
            doSend(dps,cb,"openMapManage");
        } catch (JSONException e) {
            LogUtil.d(TAG, "openMapManage() e = " + e.getMessage());
        }
    }


    @Override
    public void quickMapping(ICmdCallback cb) {
        // Sends the "fastMapping" method with an empty properties object.
        encapsulationDataAndSend("fastMapping",new JSONObject(),cb);
    }


    /**
     * Reuses the MergeRooms message to carry the ids, but with method RESET_ROOMS. Setter order on
     * the builder does not affect the built message.
     */
    public void resetRoom(List<Integer> roomIds,ICmdCallback cb) {
        MapEditRequest.MergeRooms.Builder roomBuilder = MapEditRequest.MergeRooms.newBuilder();
        roomBuilder.addAllRoomIds(roomIds);
        MapEditRequest.MergeRooms merge_room = roomBuilder.build();


        MapEditRequest.Builder mapReq = MapEditRequest.newBuilder();
        mapReq.setMethod(Method.RESET_ROOMS);
        mapReq.setSeq(++seq);
        mapReq.setMergeRooms(merge_room);
        MapEditRequest modeCtrlRequest = mapReq.build();
        sendMapEditDp(modeCtrlRequest,cb,"resetRoom");

    }

    /**
     * Sends mapId and theta as given; a JSONException is only logged.
     */
    public void rotateMap(int mapId, int theta,ICmdCallback cb) {
        JSONObject object = new JSONObject();
        try {
            object.put("mapId", mapId);
            object.put("theta", theta);
            encapsulationDataAndSend("rotateMap", object,cb);
        } catch (JSONException e) {
            LogUtil.d(TAG, "renameMap() e = " + e.getMessage());
        }
    }

    /****
     * @param save     为ture 则保存当前地图，为false 则保存临时地图
     * ****/


    @Override
    public void saveCurMap(boolean save,ICmdCallback cb) {
        // Calls mapController with 0 and then 5 when saving or 8 otherwise. A null callback is
        // replaced by getDefaultCmdCallback, so mapController always gets one.
        mapController(0, save ? 5 : 8, "saveCurMap",cb == null ? getDefaultCmdCallback() : cb);
    }

    /**
     * Unlike addForbiddenCmd, all three keys are always present; a null or invalid category is
     * sent as an empty array. Walls need exactly 2 points each and zones 4. Any exception is
     * caught and logged.
     */
    public void sendForbidCmd(List<List<PointF>> zones, List<List<PointF>> banMopzones, List<List<PointF>> virtualWalls,ICmdCallback callback) {
        JSONObject properties = new JSONObject();
        try {
            JSONArray virtual_walls = new JSONArray();
            if (checkPointCount(virtualWalls, 2)) {
                for (List<PointF> wall : virtualWalls) {
                    JSONObject virtual_wall = new JSONObject();
                    putPointToJson(wall, virtual_wall);
                    virtual_walls.put(virtual_wall);
                }
            }
            properties.put("virtualWallZones", virtual_walls);
            JSONArray restricted_zones = new JSONArray();
            if (checkPointCount(zones, 4)) {
                for (List<PointF> zone : zones) {
                    JSONObject restricted = new JSONObject();
                    putPointToJson(zone, restricted);
                    restricted_zones.put(restricted);
                }
            }
            properties.put("forbiddenZones", restricted_zones);

            JSONArray mopZones = new JSONArray();
            if(checkPointCount(banMopzones, 4)){
                for (List<PointF> zone : banMopzones) {
                    JSONObject restricted = new JSONObject();
                    putPointToJson(zone, restricted);
                    mopZones.put(restricted);
                }
            }
            properties.put("banMopZones", mopZones);
            encapsulationDataAndSend("setNogoZones", properties,callback);

        } catch (Exception e) {
            LogUtil.d(TAG, "sendVirtualWallAndForbidCmd() e = " + e.getMessage());
        }
    }

    public void openChildLock(boolean isOpen,ICmdCallback cb) {

    }

    /**
     * Puts status into the notification section's W field and sends it through setBaseStation.
     */
    public void sendWarnMaskCmd(int status,ICmdCallback cb) {
        SwitchState126 switchState126 = new SwitchState126();
        SwitchState126.Notifs notifs = new SwitchState126.Notifs();
        notifs.setW(status);
        switchState126.setNotifs(notifs);
        setBaseStation(switchState126,cb);
    }


    /**
     * A null state returns at once without calling doSend or the callback. Every caller's state is
     * serialized to JSON with fastjson, hex-encoded and sent on key "126" under the same label.
     */
    public void setBaseStation(SwitchState126 switchState126,ICmdCallback cb) {
        if(switchState126== null) return;
        String s = JSON.toJSONString(switchState126);
        HashMap<String, Object> dps = new HashMap<>(16);
        LogUtil.d(TAG, " DP126下发指令 =" + s);
        dps.put("126", HexUtil.stringToHexString(s));
        doSend(dps,cb,"openAutoCollect");
    }

    /**
     * Sets only the roll auto-clean action to START in the key-126 payload.
     */
    public void startRollAutoClean(ICmdCallback cb) {
        SwitchState126 state126 = new SwitchState126();
        SwitchState126.RollAutoClean rollAutoClean = new SwitchState126.RollAutoClean();
        rollAutoClean.setAction("START");
        state126.setRollAutoClean(rollAutoClean);
        setBaseStation(state126,cb);
    }

    /**
     * Sends the "spot" method with only cleanTimes.
     */
    public void startSpotCmd(int cleanTimes,ICmdCallback cb) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("cleanTimes", cleanTimes);
            encapsulationDataAndSend("spot", properties,cb);
        } catch (JSONException e) {
            LogUtil.d(TAG, "startSpotCmd() 定点清扫 e = " + e.getMessage());
        }
    }

    /**
     * Same data point and value as stopClean.
     */
    public void startStopCleanCmd(ICmdCallback cb) {
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("2",false);
        doSend(dps,cb,"playOrPause");
    }

    public void startGoHomeCmd(ICmdCallback cb) {
        // Passes true to the inherited goHome; stoptGoHomeCmd passes false.
        goHome(true,cb);
    }

    /**
     * Sends cleanTimes, target "go" and the x and y coordinates under the "goto" method.
     */
    public void startGoThereAndSpotCmd(int x, int y, int cleanTimes,ICmdCallback cb) {
            JSONObject properties = new JSONObject();
            try {
                properties.put("cleanTimes", cleanTimes);
                properties.put("target", "go");
                properties.put("x", Math.round(x));
                properties.put("y", Math.round(y));
                if (!TextUtils.isEmpty("goto")) {
                    encapsulationDataAndSend("goto", properties,null);
                } else {
                    LogUtil.d(TAG, "sendGoThereCmd() 指哪到哪, method = " + "goto");
                }
            } catch (JSONException e) {
                LogUtil.d(TAG, "sendGoThereCmd() 指哪到哪 , e = " + e.getMessage());
            }
    }

    public void startZoneCleanCmd(List<List<PointF>> zones, int cleanTimes, int times,ICmdCallback cb) {
        // If any zone lacks exactly 4 points, the method returns without sending anything or
        // calling back.
        if (!checkPointCount(zones, 4)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();

            JSONArray mZones = new JSONArray();
            // The iterator starts past the end and walks backwards, so [A, B] is sent as [B, A].
            // Every zone gets the same cleanTimes and type "sweep".
            ListIterator<List<PointF>> iterator = zones.listIterator(zones.size());
            while (iterator.hasPrevious()) {
                List<PointF> zone = iterator.previous();
                JSONObject mZone = new JSONObject();
                putPointToJson(zone, mZone);
                mZone.put("cleanTimes", cleanTimes);
                mZone.put("type", "sweep");
                mZones.put(mZone);
            }

            properties.put("zones", mZones);
            encapsulationDataAndSend("selectZonesClean", properties,null);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanZoneCmd() e = " + e.getMessage());
        }
    }

    /**
     * Counterpart of goWash, holding only the STOP_GOWASH method.
     */
    public void stopGoWash(ICmdCallback callback) {
        ModeCtrlRequest.Builder modeCtrlBuilder = ModeCtrlRequest.newBuilder();
        modeCtrlBuilder.setMethod(ModeCtrlRequest.Method.STOP_GOWASH);

        sendModeControlDP(modeCtrlBuilder.build(), callback, "stopGoWash");
    }

    public void stoptGoHomeCmd(ICmdCallback cb) {
        goHome(false,cb);
    }

    /**
     * Boolean on key "159", separate from setBoostIQ's key "118".
     */
    public void toggleBoostIQCmd(boolean ison,ICmdCallback cb) {
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("159",ison);
        doSend(dps,cb,"toggleBoostIQCmd");
    }

    /**
     * The begin and end times and the switch go into one Undisturbed message without range checks,
     * so an hour of 25 is passed through as it is. The request is sent on key "157".
     */
    public void toggleDoNotDistrubCmd(int beginHour, int beginMinute, int endHour, int endMinute, boolean enable,ICmdCallback cb) {
        UndisturbedOuterClass.UndisturbedRequest.Builder undisturb = UndisturbedOuterClass.UndisturbedRequest.newBuilder();
        UndisturbedOuterClass.Undisturbed.Builder status = UndisturbedOuterClass.Undisturbed.newBuilder();
        UndisturbedOuterClass.Undisturbed.TimePoint.Builder begin = UndisturbedOuterClass.Undisturbed.TimePoint.newBuilder();
        begin.setHour(beginHour);
        begin.setMinute(beginMinute);
        status.setBegin(begin);

        UndisturbedOuterClass.Undisturbed.TimePoint.Builder end = UndisturbedOuterClass.Undisturbed.TimePoint.newBuilder();
        end.setHour(endHour);
        end.setMinute(endMinute);
        status.setEnd(end);
        Common.Switch.Builder sw = Common.Switch.newBuilder();
        sw.setValue(enable);
        status.setSw(sw);
        undisturb.setUndisturbed(status);
        UndisturbedOuterClass.UndisturbedRequest build = undisturb.build();

        HashMap<String, Object> dps = new HashMap<>();
        String base64String = protobufData2Raw(build);
        dps.put("157", base64String);
        doSend(dps,cb,"toggleDoNotDistrubCmd");

    }

    /**
     * Levels map as 0 to Standard, 1 to Max, 3 to Turbo and 5 to Quiet. Any other level, such as 2
     * or 4, keeps Standard. The enum constant's name is sent on key "158".
     */
    public void toggleSuctionCmd(int level,ICmdCallback cb) {
        String value = T2320Suction.Standard.name();
        switch (level) {
            case 0:
                value = T2320Suction.Standard.name();
                break;
            case 1:
                value = T2320Suction.Max.name();
                break;
            case 3:
                value = T2320Suction.Turbo.name();
                break;
            case 5:
                value = T2320Suction.Quiet.name();
                break;
        }
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("158", value);
        doSend(dps,cb,"toggleAutoReturnCleanCmd");
    }

    /**
     * strategy, level and cleanType are set as raw enum numbers on the carpet, extent and type
     * parts of one CleanParam, which is sent on key "154".
     */
    public void updateCleanParamCmd(int strategy, int level, int cleanType, int mode,ICmdCallback cb) {
        CleanParamOuterClass.CleanParamRequest.Builder cleanParamRequest = CleanParamOuterClass.CleanParamRequest.newBuilder();
        CleanParamOuterClass.CleanParam.Builder param = CleanParamOuterClass.CleanParam.newBuilder();
        CleanParamOuterClass.CleanCarpet.Builder carpet = CleanParamOuterClass.CleanCarpet.newBuilder();
        carpet.setStrategyValue(strategy);
        param.setCleanCarpet(carpet);
        CleanParamOuterClass.CleanExtent.Builder extent = CleanParamOuterClass.CleanExtent.newBuilder();
        extent.setValueValue(level);
        param.setCleanExtent(extent);
        CleanParamOuterClass.CleanType.Builder type = CleanParamOuterClass.CleanType.newBuilder();
        type.setValueValue(cleanType);
        param.setCleanType(type);
        param.build();
        cleanParamRequest.setCleanParam(param);
        CleanParamOuterClass.CleanParamRequest build1 = cleanParamRequest.build();

        HashMap<String, Object> dps = new HashMap<>();
        String base64String = protobufData2Raw(build1);
        dps.put("154", base64String);
        doSend(dps,cb,"updateCleanParamCmd");
    }

    public void updateStationSettingCmd(boolean wash, int dry, int collect, int preIn, int preOut,ICmdCallback cb) {

    }


    /****
     * @param frobiddenZones 禁行区域
     * @param forbiddenMops 避拖区
     * @param virtualWalls 禁行墙
     * ****/
    public void addForbiddenCmd(List<List<PointF>> frobiddenZones, List<List<PointF>> forbiddenMops, List<List<PointF>> virtualWalls, Stream.RestrictedZone.Suggestion suggestion, ICmdCallback cb) {

        // A null category is left out of the properties. A non-null category that fails
        // checkPointCount is still sent as an empty array, so one 3-point wall gives
        // "virtualWallZones": []. Any exception is logged and nothing is sent.
        JSONObject properties = new JSONObject();
        try {
            if (virtualWalls != null) {
                JSONArray virtual_walls = new JSONArray();
                if (checkPointCount(virtualWalls, 2)) {
                    for (List<PointF> wall : virtualWalls) {
                        JSONObject virtual_wall = new JSONObject();
                        putPointToJson(wall, virtual_wall);
                        virtual_walls.put(virtual_wall);
                    }
                }
                properties.put("virtualWallZones", virtual_walls);
            }


            if(frobiddenZones != null){
                JSONArray restricted_zones = new JSONArray();
                if (checkPointCount(frobiddenZones, 4)) {
                    for (List<PointF> zone : frobiddenZones) {
                        JSONObject restricted = new JSONObject();
                        putPointToJson(zone, restricted);
                        restricted_zones.put(restricted);
                    }
                }
                properties.put("forbiddenZones", restricted_zones);
            }

           if(forbiddenMops != null){
               JSONArray mopZones = new JSONArray();
               if(checkPointCount(forbiddenMops, 4)){
                   for (List<PointF> zone : forbiddenMops) {
                       JSONObject restricted = new JSONObject();
                       putPointToJson(zone, restricted);
                       mopZones.put(restricted);
                   }
               }
               properties.put("banMopZones", mopZones);
           }
            encapsulationDataAndSend("setNogoZones", properties,cb);

        } catch (Exception e) {
            LogUtil.d(TAG, "sendVirtualWallAndForbidCmd() e = " + e.getMessage());
        }
    }
}
