/*
 * Builds and sends command payloads for one robot vacuum model. Most commands put a small org.json
 * payload under a method name and pass it to an encapsulationDataAndSend overload. The
 * four-argument overload shown here wraps the payload with the method, map id and timestamp, then
 * hex-encodes the UTF-8 text under key "124" for the inherited doSend. Other settings skip that
 * envelope and put hex-encoded JSON or raw booleans directly under their own keys (112, 113, 117,
 * 118, 122, 125, 129, 139). Zone and wall commands share putPointToJson, which flattens each
 * polygon's corners into indexed x/y keys.
 */
package com.dortevex.lib_tuya.controller;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.weldelia.crossplatform.T218XPraseUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.bean.VoiceSettingBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;
import com.dortevex.lib_tuya.device.manager.ZoneIDsManager;
import com.calverex.smart.android.common.utils.HexUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description T2182 控制类
 */

public class RobovacT2182Controller extends RobovacT2260BaseController {

    private static final String TAG = "RobovacT2182Controller";

    /**
     * Key for the repeat count in the room, zone, spot, germ, go-there and auto payloads, so
     * renaming it changes every one of them at once.
     */
    private static final String KEY_CLEAN_TIMES = "cleanTimes";

    /**
     * continueOrPause sends each constant as a string spelled the same as the constant, under key
     * "122".
     */
    enum DeviceState {
        Nosweep, Pause, Continue
    }

    public RobovacT2182Controller(String deviceId, String model) {
        super(deviceId, model);
    }


    /**
     * Produces {"roomIds":[...]} in list order under method "mergeRooms"; for example, [3,5] gives
     * {"roomIds":[3,5]}. The loop runs before the try, so roomIds must be non-null. A JSON error
     * is logged and nothing is sent.
     */
    @Override
    public void sendMergeRoomCmd(List<Integer> roomIds, ICmdCallback callback) {
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (Integer roomId : roomIds) {
            jsonArray.put(roomId);
        }
        try {
            object.put("roomIds", jsonArray);
            encapsulationDataAndSend("mergeRooms", object, callback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendMergeRoomCmd() e = " + e.getMessage());
        }
    }


    /**
     * Sends {"MultiMaps":"ON"} or {"MultiMaps":"OFF"} as a hex string under key "117" through
     * doSend directly, so it carries no method, map id or timestamp envelope.
     */
    @Override
    public void openMapManage(boolean enabled, ICmdCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("MultiMaps", enabled ? "ON" : "OFF");
            HashMap<String, Object> dps = new HashMap<>();
            dps.put("117", HexUtil.stringToHexString(object.toString()));
            doSend(dps, callback, "openMapManage");
        } catch (JSONException e) {
            LogUtil.d(TAG, "openMapManage() e = " + e.getMessage());
        }
    }

    /**
     * Payload is the room list plus the repeat count under method "selectRoomsClean"; for example,
     * rooms [2] and cleanTimes 2 give {"roomIds":[2],"cleanTimes":2}.
     */
    @Override
    public void sendCleanRoomCmd(List<Integer> roomIds, int cleanTimes, ICmdCallback callback) {
        try {
            JSONObject object = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (Integer roomId : roomIds) {
                jsonArray.put(roomId);
            }
            object.put("roomIds", jsonArray);
            object.put(KEY_CLEAN_TIMES, cleanTimes);

            encapsulationDataAndSend("selectRoomsClean", object, callback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * 执行划区清扫命令
     *
     * @param cleanTimes          扫地次数
     * @param zones               划区点位
     */
    @Override
    public void sendCleanZoneCmd(int cleanTimes, List<ZoneDataBean> zones) {
        // Nothing is sent and no callback exists when checkPointNum rejects the list against a
        // count of 4.
        if (!checkPointNum(zones, 4)) {
            return;
        }
        try {
            JSONObject dataObject = new JSONObject();
            JSONArray zonesArray = new JSONArray();

            // The iterator starts past the last element and walks backwards, so the zones array is
            // the reverse of the input: input [A,B] produces [B,A].
            ListIterator<ZoneDataBean> iterator = zones.listIterator(zones.size());
            while (iterator.hasPrevious()) {
                ZoneDataBean next = iterator.previous();

                JSONObject routeDataObj = new JSONObject();

                // Each corner becomes a pair of keys, x0/y0 through x3/y3 for a four-corner zone.
                putPointToJson(next.getPointFs(), routeDataObj);

                routeDataObj.put(KEY_CLEAN_TIMES, cleanTimes);
                routeDataObj.put("type", "sweep");

                zonesArray.put(routeDataObj);

            }
            dataObject.put("zones", zonesArray);
            // Sent with a null callback, so the caller learns nothing about success or failure.
            encapsulationDataAndSend("selectZonesClean", dataObject, null);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanZoneCmd() e = " + e.getMessage());
        }
    }

    /**
     * 执行划区清扫命令
     *
     * @param mapId
     * @param setting
     * @param cleanTimes          扫地次数
     * @param zones               划区点位
     */
    public void sendCleanZoneCmd(String mapId, int setting, int cleanTimes, List<ZoneDataBean> zones) {
        // Same corner check as the overload above; a rejected list returns silently before any
        // JSON is built.
        if (!checkPointNum(zones, 4)) {
            return;
        }
        try {
            JSONObject dataObject = new JSONObject();
            JSONArray zonesArray = new JSONArray();
            JSONObject areasObj;//一个划区
            ListIterator<ZoneDataBean> iterator = zones.listIterator(zones.size());
            while (iterator.hasPrevious()) {
                ZoneDataBean next = iterator.previous();

                areasObj = new JSONObject();

                putPointToJson(next.getPointFs(), areasObj);

                areasObj.put(KEY_CLEAN_TIMES, cleanTimes);
                areasObj.put("type", "sweep");
                // ZoneIDsManager.getLasterMapId() is called once per zone, so each zone carries
                // whatever value it returns at that moment, next to the bean's zone name.
                areasObj.put("id", ZoneIDsManager.getLasterMapId());
                areasObj.put("name", next.getZoneName());
                zonesArray.put(areasObj);
            }

            dataObject.put("zones", zonesArray);
            // Uses the explicit map id overload. The anonymous callback only logs, so the outcome
            // never reaches the caller.
            encapsulationDataAndSend(mapId, "selectZonesClean", dataObject, new ICmdCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {

                    LogUtil.logMessage("33333333333 划区清扫回调", "划区清扫回调失败");
                }

                @Override
                public void onSuccess() {
                    LogUtil.logMessage("33333333333 划区清扫回调", "划区清扫回调成功");
                }
            });

        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanZoneCmd() e = " + e.getMessage());

        }
    }

    /**
     * Cleaning Germs 定点杀菌
     *
     * @param id
     * @param cleanTime
     * @param area
     */

    public void sendcleanGerm(String id, int cleanTime, List<PointF> area) {

        // Exactly four corners are required; a null list or any other count returns with nothing
        // sent. The list is checked directly here, not through checkPointNum.
        if (null == area || area.size() != 4) {//判断有效性
            return;
        }

        try {
            JSONObject dataObject = new JSONObject();
            JSONArray zonesArray = new JSONArray();
            JSONObject routeDataObj = new JSONObject();
            putPointToJson(area, routeDataObj);
            routeDataObj.put(KEY_CLEAN_TIMES, cleanTime);
            // Unlike the zone clean payloads, this zone has no "type" or "name" field, only
            // corners, repeat count and id.
            routeDataObj.put("id", ZoneIDsManager.getLasterMapId());

            zonesArray.put(routeDataObj);
            dataObject.put("zones", zonesArray);
            LogUtil.dpMessage("DP124 定点杀菌 下发数据 =" + dataObject.toString());
            // The single zone is wrapped in a one-element "zones" array under method "cleanGerm",
            // and the result is only logged.
            encapsulationDataAndSend(id, "cleanGerm", dataObject, new ICmdCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    LogUtil.dpMessage("DP124 定点杀菌 下发数据失败");

                }

                @Override
                public void onSuccess() {
                    LogUtil.dpMessage("DP124 定点杀菌 下发数据成功");

                }
            });


        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanZoneCmd() e = " + e.getMessage());
        }
    }


    /**
     * 划分房间
     *
     * @param roomId
     */
    @Override
    public void sendDivideRoomCmd(int roomId, PointF startPoint, PointF endPoint, ICmdCallback callback) {
        // The dividing line is sent as two rounded points in "points". Math.round on a float
        // rounds half up, so start (10.4, 20.6) becomes {"x":10,"y":21}.
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject startObject = new JSONObject();
        JSONObject endObject = new JSONObject();
        try {
            startObject.put("x", Math.round(startPoint.x));
            startObject.put("y", Math.round(startPoint.y));
            endObject.put("x", Math.round(endPoint.x));
            endObject.put("y", Math.round(endPoint.y));
            jsonArray.put(startObject);
            jsonArray.put(endObject);
            object.put("roomId", roomId);
            object.put("points", jsonArray);

            encapsulationDataAndSend("divideRoom", object, callback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendDivideRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * 勿扰模式设置 (DP139)
     */
    @Override
    public void sendDoNotDistrubCmd(boolean enabled, int startHour, int startMinute, int endHour, int endMinute, ICmdCallback callback) {
        // Concatenates the enabled flag as "1" or "0" with the four changeTimeFormat results in
        // start-hour, start-minute, end-hour, end-minute order, before conversion.
        String data = (enabled ? 1 : 0) + Utils.changeTimeFormat(startHour) + Utils.changeTimeFormat(startMinute)
                + Utils.changeTimeFormat(endHour) + Utils.changeTimeFormat(endMinute);
        TimeZone timeZone = TimeZone.getDefault();
        // 时区偏移按小时计算, 取不到时默认 8
        String convertData = T218XPraseUtil.dps139Convert66(data, timeZone != null ? timeZone.getOffset(System.currentTimeMillis()) / 3600000 : 8);
        Log.i("3333333333", "data=" + convertData);
        HashMap<String, Object> map = new HashMap<>();
        // The converted string is hex-encoded from getBytes() in the platform default charset and
        // sent under "139" directly, not through the "124" envelope.
        map.put("139", HexUtil.bytesToHexString(convertData.getBytes()));
        doSend(map, callback, "sendDoNotDistrubCmd");
    }

    /**
     * 重命名房间
     *
     * @param roomId
     * @param newName
     * @param callback
     */
    @Override
    public void sendRenameRoomCmd(int roomId, String newName, ICmdCallback callback) {
        // Payload {"roomId":id,"newName":name} under method "renameRoom"; a JSON error is logged
        // and nothing is sent.
        JSONObject object = new JSONObject();
        try {
            object.put("roomId", roomId);
            object.put("newName", newName);
            encapsulationDataAndSend("renameRoom", object, callback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendRenameRoomCmd() e = " + e.getMessage());
        }
    }

    @Override
    public void sendGoThereCmd(float x, float y, int cleanTimes, @GoThereType int type) {
        JSONObject dataObject = new JSONObject();
        String method = null;
        try {
            // Type 3 sends only the repeat count under method "spot", with no coordinates.
            if (type == 3) {//自动定点清扫给一个标识即可
                dataObject.put(KEY_CLEAN_TIMES, cleanTimes);
                method = "spot";
            } else if (type == 1 || type == 2) {
                String target = "spot";
                if (type == 1) {//单純的去那儿
                    target = "go";
                } else if (type == 2) {//走过去开始清扫
                    dataObject.put(KEY_CLEAN_TIMES, cleanTimes);
                }
                dataObject.put("target", target);
                dataObject.put("x", Math.round(x));
                dataObject.put("y", Math.round(y));
                method = "goto";
            }
            // Any other type leaves method null, which TextUtils.isEmpty treats as empty, so the
            // command is only logged and never sent.
            if (!TextUtils.isEmpty(method)) {
                encapsulationDataAndSend(method, dataObject, null);
            } else {
                LogUtil.d(TAG, "sendGoThereCmd() goThereType = " + type + ", method = " + method);
            }
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendGoThereCmd() goThereType = " + type + ", e = " + e.getMessage());
        }
    }

    /**
     * 设置 虚拟墙、禁扫区域、禁拖区域
     *
     * @param mapId
     * @param forbidWallTimeMillis
     * @param id
     * @param canMopZones          虚拟墙
     * @param toiletZones          禁扫区域
     * @param cleaningArea         禁拖区域
     * @param callback
     */
    public void sendVirtualWallAndForbidCmd(long mapId, long forbidWallTimeMillis, String id, List<ZoneDataBean> canMopZones,
                                            List<ZoneDataBean> toiletZones, List<ZoneDataBean> cleaningArea, ICmdCallback callback) {
        // Builds three arrays in one "setNogoZones" payload. Each list is validated as a whole by
        // checkPointNum, and a rejected or empty list still sends its key as an empty array.
        JSONObject dataObject = new JSONObject();
        try {
            JSONArray virtualWallArray = new JSONArray();
            // Virtual walls are checked against 2 points, while the two zone kinds below are
            // checked against 4.
            if (checkPointNum(canMopZones, 2)) {
                for (ZoneDataBean slam_point : canMopZones) {
                    JSONObject wallObject = new JSONObject();
                    putPointToJson(slam_point.getPointFs(), wallObject);
                    // Every wall and zone object gets the current getLasterMapId() value as "id",
                    // the bean's name, and the numeric mapId argument as "mapId".
                    wallObject.put("id", ZoneIDsManager.getLasterMapId());
                    wallObject.put("name", slam_point.getZoneName());
                    wallObject.put("mapId", mapId);
                    virtualWallArray.put(wallObject);
                    LogUtil.logMessage("33333333333 房间编辑ID", "数据  ==" + wallObject.getString("id"));
                }
            }
            dataObject.put("virtualWallZones", virtualWallArray);


            JSONArray praseStartZoneArray = new JSONArray();
            if (checkPointNum(toiletZones, 4)) {
                for (ZoneDataBean areasBean : toiletZones) {
                    JSONObject zoneObject = new JSONObject();
                    putPointToJson(areasBean.getPointFs(), zoneObject);
                    zoneObject.put("id", ZoneIDsManager.getLasterMapId());
                    zoneObject.put("name", areasBean.getZoneName());
                    zoneObject.put("mapId", mapId);
                    praseStartZoneArray.put(zoneObject);
                }
            }
            // Key "forbiddenZones" receives the toiletZones list.
            dataObject.put("forbiddenZones", praseStartZoneArray);


            JSONArray cleaningAreaArray = new JSONArray();
            if (checkPointNum(cleaningArea, 4)) {
                for (ZoneDataBean areasBean : cleaningArea) {
                    JSONObject zoneObject = new JSONObject();
                    putPointToJson(areasBean.getPointFs(), zoneObject);
                    zoneObject.put("id", ZoneIDsManager.getLasterMapId());
                    zoneObject.put("name", areasBean.getZoneName());
                    zoneObject.put("mapId", mapId);
                    cleaningAreaArray.put(zoneObject);
                }
            }
            // Key "banMopZones" receives the cleaningArea list.
            dataObject.put("banMopZones", cleaningAreaArray);

            // All three keys are always present, so the device receives the full set each time.
            // Any exception, not only a JSON one, is logged and cancels the send.
            encapsulationDataAndSend("setNogoZones", dataObject, callback);
        } catch (Exception e) {
            LogUtil.d(TAG, "sendVirtualWallAndForbidCmd() e = " + e.getMessage());
        }
    }

    /**
     * 设置 虚拟墙、禁扫区域、禁拖区域
     *
     * @param canMopZones
     * @param toiletZones
     * @param bannedArea
     */
    @Override
    public void sendVirtualWallAndForbidCmd(List<ZoneDataBean> canMopZones,
                                            List<ZoneDataBean> toiletZones,
                                            List<ZoneDataBean> bannedArea, ICmdCallback callback) {
        // Same three-array "setNogoZones" shape as the overload above, but each object carries
        // only the corner coordinates, with no id, name or mapId.
        JSONObject dataObject = new JSONObject();
        try {
            JSONArray virtualWallArray = new JSONArray();
            if (checkPointNum(canMopZones, 2)) {
                for (ZoneDataBean slam_point : canMopZones) {
                    JSONObject wallObject = new JSONObject();
                    putPointToJson(slam_point.getPointFs(), wallObject);
                    virtualWallArray.put(wallObject);
                }
            }
            dataObject.put("virtualWallZones", virtualWallArray);


            JSONArray praseStartZoneArray = new JSONArray();
            if (checkPointNum(toiletZones, 4)) {
                for (ZoneDataBean areasBean : toiletZones) {
                    JSONObject zoneObject = new JSONObject();
                    putPointToJson(areasBean.getPointFs(), zoneObject);
                    praseStartZoneArray.put(zoneObject);
                }
            }
            dataObject.put("forbiddenZones", praseStartZoneArray);

            JSONArray bannedAreaArray = new JSONArray();
            if (checkPointNum(bannedArea, 4)) {
                for (ZoneDataBean areasBean : bannedArea) {
                    JSONObject walkJson = new JSONObject();
                    putPointToJson(areasBean.getPointFs(), walkJson);
                    bannedAreaArray.put(walkJson);
                }
            }
            dataObject.put("banMopZones", bannedAreaArray);

            encapsulationDataAndSend("setNogoZones", dataObject, callback);
        } catch (Exception e) {
            LogUtil.d(TAG, "sendVirtualWallAndForbidCmd() e = " + e.getMessage());
        }
    }


    /**
     * Keys follow list position, so [(1.2,3.7),(4.5,6.0)] gives x0=1, y0=4, x1=5, y1=6. Any
     * exception, including a null list, is logged and leaves the keys already added in place.
     */
    private void putPointToJson(List<PointF> pointFs, JSONObject wallObject) {
        try {
            for (int i = 0; i < pointFs.size(); i++) {
                PointF slamPoint = pointFs.get(i);

                wallObject.put("x" + i, Math.round(slamPoint.x));
                wallObject.put("y" + i, Math.round(slamPoint.y));
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "putPointToJson() e = " + e.getMessage());
        }
    }

    /**
     * Same key layout as putPointToJson, but each coordinate is multiplied by 50 before rounding,
     * so (2.0, 0.5) gives x0=100, y0=25.
     */
    private void putPointToJsonSend(List<PointF> pointFs, JSONObject wallObject) {
        try {
            for (int i = 0; i < pointFs.size(); i++) {
                PointF slamPoint = pointFs.get(i);

                wallObject.put("x" + i, Math.round(slamPoint.x * 50));
                wallObject.put("y" + i, Math.round(slamPoint.y * 50));
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "putPointToJson() e = " + e.getMessage());
        }
    }

    /**
     * Sends {"cmd":controlType} plus the numeric map id, under method "managerMap".
     */
    @Override
    protected void mapController(int tuyaMapId, int controlType, String tmpMapId, ICmdCallback callback) {
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("cmd", controlType);
            dataObject.put("tuyaMapId", tuyaMapId);

            encapsulationDataAndSend("managerMap", dataObject, callback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * Sends method "resetMap" with a null data object.
     */
    @Override
    public void resetMap(ICmdCallback callback) {
        encapsulationDataAndSend("resetMap", null, callback);
    }

    /**
     * Payload holds the numeric map id and new name under method "renameMap"; a JSON error is
     * logged and nothing is sent.
     */
    @Override
    public void renameMap(int tuyaMapId, String newName, ICmdCallback callback) {
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("tuyaMapId", tuyaMapId);
            dataObject.put("newName", newName);
            encapsulationDataAndSend("renameMap", dataObject, callback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "renameMap() e = " + e.getMessage());
        }
    }

    /**
     * The map id is placed under "startPoint". The request goes as plain JSON text to
     * getMapOrPathData without the method envelope, and it is sent even if a put fails.
     */
    protected void getPathData(String mapId, ICmdCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "pathData");
            object.put("startPoint", mapId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.getMapOrPathData(object.toString(), callback);
    }

    /**
     * "id" is omitted when mapId is null or empty, so the request then carries only the type and
     * the current timestamp.
     */
    protected void getMapData(String mapId, ICmdCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "mapData");
            if (!TextUtils.isEmpty(mapId)) {
                object.put("id", mapId);
            }
            object.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.getMapOrPathData(object.toString(), callback);
    }

    /**
     * Wraps the payload as {"method","mapId","data","timestamp"} with data nested as an object.
     * org.json drops a key whose value is null, so a null mapId leaves "mapId" out. The string is
     * returned even when a put fails.
     */
    protected String encapsulationData(String mapId, String method, @NonNull JSONObject data) {
        JSONObject cmdJson = new JSONObject();
        try {
            cmdJson.put("method", method);
            cmdJson.put("mapId", mapId);
            cmdJson.put("data", data);
            cmdJson.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtil.w(TAG, "encapsulationData() e = " + e.getMessage());
        }
        LogUtil.w(TAG, "encapsulationData() cmdJson = " + cmdJson);
        return cmdJson.toString();
    }

    protected void encapsulationDataAndSend(String mapId, String method, @NonNull JSONObject data, ICmdCallback callback) {
        String str = encapsulationData(mapId, method, data);
        LogUtil.dpMessage("DP124 命令下发" + str);
        HashMap<String, Object> map = new HashMap<>();
        try {
            // UTF-8 is a charset every Java platform must support, so this catch does not fire in
            // practice. The hex string of the full envelope is the only entry in the map.
            String hexCmd = HexUtil.bytesToHexString(str.getBytes("UTF-8"));
            map.put("124", hexCmd);
        } catch (UnsupportedEncodingException e) {
            LogUtil.d(TAG, e.getMessage());
        }
        // The method name is passed to doSend as the command's label alongside the "124" entry.
        doSend(map, callback, method);
    }


    /**
     * 设置拖地水量
     *
     * @param level
     */


    public void setCleanLevelLevel(String level) {
        // Wraps one SwitchState112 with mode "cleanLevel" and the given level in a list for
        // switchStateChange112. The result is only logged, not returned to the caller.
        SwitchState112 switchState112 = new SwitchState112();
        switchState112.setMode("cleanLevel");
        switchState112.setLevel(level);
        List<SwitchState112> STATE112S = new ArrayList<>();
        STATE112S.add(switchState112);

        switchStateChange112(STATE112S, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.dpMessage("DP112  设置失败");

            }

            @Override
            public void onSuccess() {
                LogUtil.dpMessage("DP112  设置成功");

            }
        });

    }

    /**
     * 设置语音开关
     *
     * @param voiceSettingBean
     * @param callback
     */

    public void voiceStatus(VoiceSettingBean voiceSettingBean, ICmdCallback callback) {

        // fastjson serializes the bean, and the hex string of that JSON is sent under key "125".
        String hexStr = HexUtil.stringToHexString(JSON.toJSONString(voiceSettingBean));
        HashMap<String, Object> map = new HashMap<>();

        map.put("125", hexStr);
        doSend(map, callback, "mopStatuReport");

    }

    /**
     * DP112 开关状态设置
     *
     * @param value
     */

    public void switchStateChange112(List<SwitchState112> value, ICmdCallback callback) {
        // A null or empty list sends nothing and never calls the callback. Otherwise the list
        // becomes the report's "value", is serialized with fastjson, hex-encoded and sent under
        // "112".
        if (null != value && value.size() > 0) {
            T218XDataReport dataReport = new T218XDataReport<>();
            dataReport.value = value;
            String strInfo = JSON.toJSONString(dataReport);
            HashMap<String, Object> map = new HashMap<>();

            map.put("112", HexUtil.stringToHexString(strInfo));
            doSend(map, callback, "switchStateChange112");
        }
    }

    /**
     * DP113 开关状态设置
     *
     * @param callback
     */

    public void switchStateChange113(List<SwitchState113> value, ICmdCallback callback) {
        // Same rules as switchStateChange112: nothing is sent and the callback is not called for a
        // null or empty list. The hex-encoded report goes under "113".
        if (null != value && value.size() > 0) {
            T218XDataReport dataReport = new T218XDataReport<>();
            dataReport.value = value;
            String strInfo = JSON.toJSONString(dataReport);
            HashMap<String, Object> map = new HashMap<>();
            map.put("113", HexUtil.stringToHexString(strInfo));
            doSend(map, callback, "switchStateChange113");
        }
    }

    /**
     * 拖布状态上报
     *
     * @param isMegaZoneReq
     * @param callback
     */

    public void mopStatuReport(boolean isMegaZoneReq, ICmdCallback callback) {
        // The boolean goes under "129" as is, not hex-encoded and not wrapped in JSON.
        HashMap<String, Object> map = new HashMap<>();
        map.put("129", isMegaZoneReq);
        doSend(map, callback, "mopStatuReport");

    }


    /***
     * 设置提升吸力
     *
     * @param boost
     */
    public void setBoostIQ(boolean boost, ICmdCallback callback) {
        // The boolean goes raw under "118", like mopStatuReport.
        HashMap<String, Object> map = new HashMap<>();
        map.put("118", boost);
        doSend(map, callback, "setBoostIQ");

    }

    /***
     * 设置运行状态
     *
     * @param deHardWareTestMode
     */
    public void continueOrPause(DeviceState deHardWareTestMode, ICmdCallback callback) {
        // A null state throws at the switch. Each constant maps to a string equal to its own name
        // under "122".
        HashMap<String, Object> map = new HashMap<>();
        switch (deHardWareTestMode) {
            case Nosweep:
                map.put("122", "Nosweep");
                break;
            case Pause:
                map.put("122", "Pause");
                break;
            case Continue:
                map.put("122", "Continue");
                break;
            default:
                break;
        }
        doSend(map, callback, "deviceRunState");

    }

    @Override
    public void auto(ICmdCallback callback) {

        JSONObject dataObject = new JSONObject();
        try {
            // The repeat count is read per device through DeviceSpHelper.getAutoCleanCount. If the
            // put fails, the empty payload is still sent under method "autoClean".
            dataObject.put(KEY_CLEAN_TIMES, DeviceSpHelper.getAutoCleanCount(getTuyaDeviceId()));
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "auto() dataObject = " + dataObject);
        }
        encapsulationDataAndSend("autoClean", dataObject, callback);
    }

    /**
     * Delegates unchanged to the base implementation.
     */
    @Override
    public void continuetOrPause(boolean boost, ICmdCallback callback) {
        super.continuetOrPause(boost, callback);
    }
}
