/*
 * Abstract base controller that turns robot-vacuum requests into JSON commands and sends them.
 * encapsulationData wraps a method name and data object into {method, data, timestamp}.
 * encapsulationDataAndSend hex-encodes that envelope's UTF-8 bytes and passes it to doSend under
 * data point "124". All map-management calls go through the abstract mapController with a numeric
 * command code; when the caller passes a null callback, a logging-only default is used instead.
 * The schedule builders return the envelope string without sending it, and subclasses supply the
 * room, zone, wall and go-there commands.
 */
package com.dortevex.lib_tuya.controller;

import android.graphics.PointF;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;
import com.calverex.smart.android.common.utils.HexUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RobovacT2260BaseController extends RobovacT2251Controller {

    /**
     * Go-there types used by GoThereType; RobovacT2260ControllerV2 sends 1 as a goto with target
     * "go", 2 as a goto with target "spot" plus a clean count, and 3 as a "spot" command with no
     * coordinates.
     */
    public static final int GO_THERE = 1;
    public static final int GO_THERE_SPOT_WITH_COORDINATE = 2;
    public static final int GO_THERE_SPOT_WITHOUT_COORDINATE = 3;

    /**
     * Map-management command codes passed as "cmd" to mapController: delete 1, use 2, replace 3,
     * create 4, save 5, unsave 6, recover 7, unsave-temp 8.
     */
    private static final int CMD_CREATE_MAP = 4;


    private static final String TAG = "RobovacT2260BaseController";
    // 地图管理
    private static final int CMD_DELETE_MAP = 1;
    private static final int CMD_USE_MAP = 2;
    private static final int CMD_REPLACE_MAP = 3;
    private static final int CMD_UNSAVE_MAP = 6;
    private static final int CMD_RECOVER_MAP = 7;

    /**
     * 设置保存地图（保存临时地图）
     */
    protected static final int CMD_SAVE_MAP = 5;

    /**
     * 不保存临时地图（回到原先的地图数据）
     */
    protected static final int CMD_UNSAVE_TEMP_MAP = 8;

    public RobovacT2260BaseController(String tuyaDeviceId, String tuyaDeviceProduct) {
        super(tuyaDeviceId, tuyaDeviceProduct);
    }


    /**
     * Writes the suction and water labels into dataObject in place, so a caller can add other keys
     * before or after it; errors are logged and swallowed, so a caller's own catch never sees them
     * from here.
     */
    private void dataTransFrom(JSONObject dataObject,int cleanMode, int suctionLevel) {
        String suctionLevelStr = "Standard";
        try {
            // cleanMode 3, 5 and 1 map to Turbo, Quiet and Max; 0 or any other value keeps
            // "Standard".
            if (cleanMode != 0) {
                if(cleanMode == 3){
                    suctionLevelStr = "Turbo";
                }else if(cleanMode == 5){
                    suctionLevelStr = "Quiet";
                }else if (cleanMode == 1){
                    suctionLevelStr = "Max";
                }
            }

            String watLevel = "Dry";
            // suctionLevel 8, 9 and 10 map to Low, Mid and High, and anything else gives "Dry";
            // for example cleanMode 3 with suctionLevel 9 yields cleanLevel "Turbo" and waterMode
            // "Mid".
            if (suctionLevel == 8 ) {
                watLevel = "Low";
            } else if (suctionLevel == 9) {
                watLevel = "Mid";
            } else if (suctionLevel == 10) {
                watLevel = "High";
            }

            dataObject.put("cleanLevel", suctionLevelStr);
            dataObject.put("waterMode", watLevel);
        } catch (Exception e) {
            LogUtil.d(TAG, "getAutoCleanScheduleCmd() e = " + e.getMessage());
        }
    }

    /**
     * 点数校验(检测区域点数是否规范合理)
     *
     * @param pArray
     * @param i      表示每个区域的坐标点数量
     * @return
     */
    protected boolean checkPointNum(List<ZoneDataBean> pArray, int i) {
        // Returns false for a null or empty list, or as soon as any zone has a null point list or
        // a size other than i; with i = 4, zones with 4, 4 and 3 points fail the whole batch.
        if (pArray == null || pArray.isEmpty()) {
            return false;
        }
        for (ZoneDataBean zoneDataBean : pArray) {
            List<PointF> pointFs = zoneDataBean.getPointFs();
            if (pointFs == null || i != pointFs.size()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 地图管理第一步 生成地图
     */
    public void createMapWithoutLocating(ICmdCallback iCmdCallback) {
        // With no map id available, 0 is sent as the map id.
        mapController(0, CMD_CREATE_MAP, "createMap", iCmdCallback == null ? getDefaultCmdCallback() : iCmdCallback);
    }

    /**
     * Same create command as above, but the caller chooses the map id.
     */
    public void createMapWithoutLocatingT218X(int mapId, ICmdCallback iCmdCallback) {
        mapController(mapId, CMD_CREATE_MAP, "createMap", iCmdCallback == null ? getDefaultCmdCallback() : iCmdCallback);
    }

    /**
     * 地图管理：删除地图
     */
    public void deleteMap(int mapId, ICmdCallback iCmdCallback) {
        mapController(mapId, CMD_DELETE_MAP, "deleteMap", iCmdCallback == null ? getDefaultCmdCallback() : iCmdCallback);
    }

    /**
     * 房间编辑
     * @param editRoomTypeCmd method
     */
    public void editRoomsCmd(@NonNull String editRoomTypeCmd, int mapId, boolean active, List<RoomState>modify, ICmdCallback iCmdCallback) {
        // A null or empty list returns without sending anything and without calling the callback.
        if (modify == null || modify.size() ==0){
            return;
        }
        try {
            JSONObject dataObject = new JSONObject();
            JSONArray propertyArray = new JSONArray();
            // Each room becomes one "property" item, in list order, carrying its id, order, times,
            // level and water mode.
            for (RoomState roomBean :modify
            ) {
                JSONObject jsonItem = new JSONObject();
                jsonItem.put("roomId", roomBean.getRoomId());
                jsonItem.put("cleanOrder", roomBean.getCleanOrder());
                jsonItem.put("cleanTimes", roomBean.getCleanTimes());
                jsonItem.put("cleanLevel", roomBean.getCleanLevel());
                jsonItem.put("waterMode", roomBean.getWaterMode());
                propertyArray.put(jsonItem);
            }
            dataObject.put("property", propertyArray);
            dataObject.put("mapId", mapId);
            dataObject.put("active", active);
            encapsulationDataAndSend(editRoomTypeCmd, dataObject, iCmdCallback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanRoomCmd() e = " + e.getMessage());
        }
    }


    /**
     * <p>
     * 数据封装为约定格式
     * </p>
     *
     * @param method
     * @param data
     */
    @NonNull
    protected String encapsulationData(String method, @NonNull JSONObject data) {
        // If a put fails, the exception is logged and the partly built envelope is still returned;
        // the timestamp is taken in milliseconds at build time, not at send time.
        JSONObject cmdJson = new JSONObject();
        try {
            cmdJson.put("method", method);
            cmdJson.put("data", data);
            cmdJson.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtil.w(TAG,"encapsulationData() e = "+e.getMessage());
        }
        LogUtil.w(TAG,"encapsulationData() cmdJson = "+cmdJson);

        return cmdJson.toString();
    }

    /**
     * Every envelope-based command shares this path: build the envelope, log it, hex-encode its
     * UTF-8 bytes into data point "124", then hand the map, the callback and the method name to
     * doSend.
     */
    protected void encapsulationDataAndSend(String method, @NonNull JSONObject dataObject, ICmdCallback iCmdCallback) {
        String cmdJson = encapsulationData(method, dataObject);
        LogUtil.dpMessage("DP124 命令下发" + cmdJson);
        Map<String, Object> dataMap = new HashMap<>();
        try {
            dataMap.put("124", HexUtil.bytesToHexString(cmdJson.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            LogUtil.d(TAG,e.getMessage());
        }
        doSend(dataMap, iCmdCallback, method);
    }

    /**
     * 刷新地图通道, 请求 type:"mapData" 的数据
     */
    public void freshChannel(String id,ICmdCallback callback) {
        // Builds a bare request with type "mapData", the given id and a timestamp. It is passed to
        // getMapOrPathData as plain JSON text, not wrapped in the method envelope and not
        // hex-encoded.
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("type", "mapData");
            dataObject.put("id", id);
            dataObject.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtil.d(TAG,e.getMessage());
        }
        getMapOrPathData(dataObject.toString(), callback);
    }

    /**
     * 自动清扫
     * cleanTimes： 清扫次数
     */
    public String getAutoCleanScheduleCmd() {
        // Returns the envelope string for a schedule instead of sending it; the clean count is
        // fixed at 1.
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("cleanTimes", 1);
        } catch (JSONException e) {
            LogUtil.d(TAG, "getAutoCleanScheduleCmd() e = " + e.getMessage());
        }
        return encapsulationData("scheduleAutoClean", dataObject);
    }

    /**
     * Adds the cleanLevel and waterMode labels from dataTransFrom before the fixed clean count of
     * 1.
     */
    public String getAutoCleanScheduleCmdT218X(int cleanMode, int suctionLevel) {
        JSONObject dataObject = new JSONObject();
        try {
            dataTransFrom(dataObject, cleanMode, suctionLevel);
            dataObject.put("cleanTimes", 1);

        } catch (JSONException e) {
            LogUtil.d(TAG, "getAutoCleanScheduleCmd() e = " + e.getMessage());
        }
        return encapsulationData("scheduleAutoClean", dataObject);
    }

    /**
     * 选择区域清扫
     */
    public String getCleanRoomScheduleCmd(int mapId, List<Integer> roomIdList) {
        JSONObject dataObject = new JSONObject();
        try {
            JSONArray roomIdArray = new JSONArray();
            // A null or empty list still yields a command, with an empty roomIds array.
            if (roomIdList != null && roomIdList.size() > 0) {
                for (Integer roomId : roomIdList) {
                    roomIdArray.put(roomId);
                }
            }
            dataObject.put("roomIds", roomIdArray);
            dataObject.put("mapId", mapId);
            dataObject.put("cleanTimes", 1);
        } catch (JSONException e) {
            LogUtil.d(TAG, "getCleanRoomScheduleCmd() e = " + e.getMessage());
        }
        return encapsulationData("scheduleRoomsClean", dataObject);
    }

    /**
     * Same as getCleanRoomScheduleCmd, plus the suction and water labels from dataTransFrom.
     */
    public String getCleanRoomScheduleCmdT218X(int cleanMode, int suctionLevel, int mapId, List<Integer> roomIdList) {
        JSONObject dataObject = new JSONObject();
        try {
            JSONArray roomIdArray = new JSONArray();
            if (roomIdList != null && roomIdList.size() > 0) {
                for (Integer roomId : roomIdList) {
                    roomIdArray.put(roomId);
                }
            }
            dataObject.put("roomIds", roomIdArray);
            dataObject.put("mapId", mapId);
            dataTransFrom(dataObject, cleanMode, suctionLevel);
            dataObject.put("cleanTimes", 1);
        } catch (JSONException e) {
            LogUtil.d(TAG, "getCleanRoomScheduleCmd() e = " + e.getMessage());
        }
        return encapsulationData("scheduleRoomsClean", dataObject);
    }

    /**
     * A new callback object is created on each call; both outcomes are only logged, so failures of
     * commands that use it reach no caller.
     */
    protected ICmdCallback getDefaultCmdCallback(){
        return new ICmdCallback() {
            @Override
            public void onError(String code, String value) {
                LogUtil.d(TAG,"getDefaultCmdCallback() onFailure()");
            }

            @Override
            public void onSuccess() {
                LogUtil.d(TAG,"getDefaultCmdCallback() onSuccess()");
            }
        };
    }

    /**
     * 地图管理指令下发
     */
    protected abstract void mapController(int tuyaMapId, int cmd, String method, ICmdCallback iCmdCallback);

    /**
     * 146功能发送 , 开启地图管理
     */
    public void openMapManage(boolean open, ICmdCallback iCmdCallback) {
        // Sends the raw boolean on data point "146" with no JSON envelope or hex encoding.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("146", open );
        doSend(dataMap, iCmdCallback,"openMapManage");
    }

    /**
     * 地图管理 替换地图
     */
    public void replaceMap(int tuyaMapId, ICmdCallback iCmdCallback) {
        mapController(tuyaMapId, CMD_REPLACE_MAP, "replaceMap", iCmdCallback == null ? getDefaultCmdCallback() : iCmdCallback);
    }

    /**
     * 地图管理 恢复地图
     */
    public void restoreMap(int tuyaMapId, ICmdCallback iCmdCallback) {
        mapController(tuyaMapId, CMD_RECOVER_MAP, "restoreMap", iCmdCallback == null ? getDefaultCmdCallback() : iCmdCallback);
    }

    /**
     * 地图管理 返回/撤销
     */
    public void revertMap(int newMapIndex, ICmdCallback iCmdCallback) {
        // Sends the recover command code with newMapIndex as the map id, labelled "usedMap".
        mapController(newMapIndex, CMD_RECOVER_MAP, "usedMap", iCmdCallback == null ? getDefaultCmdCallback() : iCmdCallback);
    }

    /**
     * 地图管理: 保存当前地图
     */
    public void saveCurMap(boolean isSave,ICmdCallback iCmdCallback) {
        // isSave chooses between command 5 (save) and command 6 (unsave); the map id is fixed at
        // 0.
        mapController(0, isSave ? CMD_SAVE_MAP : CMD_UNSAVE_MAP, "saveCurMap", iCmdCallback == null ? getDefaultCmdCallback() : iCmdCallback);
    }

    /**
     * Same as saveCurMap, but the caller supplies the map id.
     */
    public void saveCurMapT218X(int mapId, boolean isSave,ICmdCallback iCmdCallback) {
        mapController(mapId, isSave ? CMD_SAVE_MAP : CMD_UNSAVE_MAP, "saveCurMap", iCmdCallback == null ? getDefaultCmdCallback() : iCmdCallback);
    }

    /**
     * 快速建图，交给子类自己实现
     *
     * @param iCmdCallback
     */
    public void quickMapping(ICmdCallback iCmdCallback) {
    }

    public abstract void renameMap(int tuyaMapId, String newName, ICmdCallback iCmdCallback);

    /**
     * Overrides the inherited reset with a no-op; subclasses such as RobovacT2260ControllerV2
     * supply a real one.
     */
    @Override
    public void resetMap(ICmdCallback iCmdCallback) {
    }

    /**
     * Sends "fastMapping" with empty data and a null callback, so the result is not reported to
     * anyone.
     */
    public void sendFasteMapping() {
        JSONObject dataObject = new JSONObject();
        encapsulationDataAndSend("fastMapping", dataObject, null);
    }

    /**
     * 选择区域清扫
     */
    public abstract void sendCleanRoomCmd(List<Integer> roomIdList,  int cleanTimes,ICmdCallback iCmdCallback);

    /**
     * 区域清扫
     */
    public abstract void sendCleanZoneCmd(int cleanTimes,List<ZoneDataBean> cleanZoneArray);

    /**
     * 分割房间
     */
    public abstract void sendDivideRoomCmd(int divideRoomId, PointF startPointF, PointF endPointF,  ICmdCallback iCmdCallback);

    /**
     * go there
     */
    public abstract void sendGoThereCmd(float x, float y, int cleanTimes, @GoThereType int goThereType);

    /**
     * 合并房间
     */
    public abstract void sendMergeRoomCmd(List<Integer> currentRommList,  ICmdCallback iCmdCallback);

    /**
     * 房间重命名
     */
    public abstract void sendRenameRoomCmd(int roomId, String newName, ICmdCallback iCmdCallback);

    /**
     * 重置房间
     */
    public void sendResetRoomsCmd(ICmdCallback iCmdCallback) {
        // Passes null as the data object, although the data parameter is declared @NonNull.
        encapsulationDataAndSend("resetRooms", null, iCmdCallback);
    }

    /**
     * 禁区、禁拖地区、虚拟墙
     */
    public abstract void sendVirtualWallAndForbidCmd(List<ZoneDataBean> virtualWallZoneDataBeanList, List<ZoneDataBean> forbidSweepingZoneDataBeanList, List<ZoneDataBean> forbidMoppingZoneDataBeanList, ICmdCallback iCmdCallback);

    /**
     * 停止清扫，子类各自实现
     */
    public void stopClean(ICmdCallback iCmdCallback) {
    }

    /**
     * 手机端告诉机器人开始编辑房间
     */
    public void startEditRoom() {
        // Builds an envelope with only method and timestamp and no data key, then sends it on
        // "124" with a null callback.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "editRooms");
            jsonObject.put("timestamp", System.currentTimeMillis());

            Map<String, Object> dataMap = new HashMap<>();
            // Encodes the JSON text with stringToHexString, unlike the byte-based encoding in
            // encapsulationDataAndSend.
            dataMap.put("124", HexUtil.stringToHexString(jsonObject.toString()));
            doSend(dataMap, null,"editRoom");
        } catch (JSONException e) {
            LogUtil.d(this,"startEditRoom() e = "+e.getMessage());
        }
    }

    public void usedMap(int tuyaMapId, ICmdCallback iCmdCallback) {
        // Sends command 2 (use map) for the given map id.
        mapController(tuyaMapId, CMD_USE_MAP, "usedMap", iCmdCallback ==null? getDefaultCmdCallback() :iCmdCallback);
    }

    /**
     * Limits GoThereType arguments to GO_THERE, GO_THERE_SPOT_WITH_COORDINATE and
     * GO_THERE_SPOT_WITHOUT_COORDINATE for lint checks.
     */
    @IntDef({GO_THERE,GO_THERE_SPOT_WITH_COORDINATE,GO_THERE_SPOT_WITHOUT_COORDINATE})
    public @interface GoThereType{

    }

}
