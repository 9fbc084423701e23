/*
 * Concrete controller that fills in the base class's abstract commands. Most commands build a JSON
 * data object and send it through encapsulationDataAndSend as an envelope on data point "124". Map
 * management becomes a single "managerMap" method that carries the command code and map id. Two
 * commands skip the envelope: openMapManage writes hex JSON to data point "117", and stopClean
 * writes false to "2". Coordinates are rounded to integers, and zone corners are flattened into
 * x0, y0, x1, y1 … keys by putPointToJson, after checkPointNum has checked each zone's point
 * count.
 */
package com.dortevex.lib_tuya.controller;

import android.graphics.PointF;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.utils.DeviceSpHelper;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RobovacT2260ControllerV2 extends RobovacT2260BaseController {

    /**
     * Shared key for clean counts, also used by subclasses.
     */
    protected static final String KEY_CLEAN_TIMES = "cleanTimes";
    private static final String TAG = "RobovacT2260ControllerV2";

    public RobovacT2260ControllerV2(String tuyaDeviceId, String tuyaDeviceProduct) {
        super(tuyaDeviceId, tuyaDeviceProduct);
    }

    /**
     * The clean count is read from the device preferences for this device id on every call, so
     * changing the stored count changes the next auto clean.
     */
    @Override
    public void auto(ICmdCallback iCmdCallback) {
        JSONObject dataObject = new JSONObject();
        try {
            int cleanTimes = DeviceSpHelper.getAutoCleanCount(getTuyaDeviceId());
            dataObject.put(KEY_CLEAN_TIMES, cleanTimes);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e(TAG,"auto() dataObject = "+dataObject);
        }
        encapsulationDataAndSend("autoClean", dataObject, iCmdCallback);
    }

    /**
     * The method argument is not used here; every map action goes out as "managerMap". For
     * example, deleteMap(3, cb) sends data {"cmd":1,"tuyaMapId":3}.
     */
    @Override
    protected void mapController(int tuyaMapId, int cmd, String method, ICmdCallback iCmdCallback) {
        JSONObject data = new JSONObject();
        try {
            data.put("cmd", cmd);
            data.put("tuyaMapId", tuyaMapId);
            encapsulationDataAndSend("managerMap", data, iCmdCallback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * Sends {"MultiMaps":"ON"} or {"MultiMaps":"OFF"} as hex text on data point "117", replacing
     * the base version that wrote a raw boolean on "146".
     */
    @Override
    public void openMapManage(boolean isOn, ICmdCallback iCmdCallback) {
        JSONObject data = new JSONObject();
        try {
            String switchValue = isOn ? "ON" : "OFF";
            data.put("MultiMaps", switchValue);
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("117", HexUtil.stringToHexString(data.toString()));
            doSend(dataMap, iCmdCallback, "openMapManage");
        } catch (JSONException e) {
            LogUtil.d(TAG, "openMapManage() e = " + e.getMessage());
        }
    }

    /**
     * Writes point j as keys "xj" and "yj", rounded with Math.round: points (10.4, 20.6) and (30,
     * 40) give x0=10, y0=21, x1=30, y1=40. Any exception is logged, and keys already written stay
     * in the object.
     */
    protected void putPointToJson(List<PointF> pointFs, JSONObject object){
        try {
            for (int j = 0; j < pointFs.size(); j++) {
                PointF pointF = pointFs.get(j);
                object.put("x" + j, Math.round(pointF.x));
                object.put("y" + j, Math.round(pointF.y));
            }
        }catch (Exception e){
            LogUtil.d(TAG,"putPointToJson() e = "+e.getMessage());
        }
    }

    /**
     * 快速建图
     *
     * @param iCmdCallback
     */
    @Override
    public void quickMapping(ICmdCallback iCmdCallback) {
        // Same "fastMapping" command as sendFasteMapping, but the caller's callback is passed
        // through.
        JSONObject dataObject = new JSONObject();
        encapsulationDataAndSend("fastMapping", dataObject, iCmdCallback);
    }

    /**
     * 更改地图名字
     *
     * @param tuyaMapId
     * @param newName
     * @param iCmdCallback
     */
    @Override
    public void renameMap(int tuyaMapId, String newName, ICmdCallback iCmdCallback) {
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("tuyaMapId", tuyaMapId);
            dataObj.put("newName", newName);
            encapsulationDataAndSend("renameMap", dataObj, iCmdCallback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "renameMap() e = " + e.getMessage());
        }
    }

    /**
     * 重置地图
     *
     * @param iCmdCallback
     */
    @Override
    public void resetMap(ICmdCallback iCmdCallback) {
        // Sends "resetMap" with a null data object.
        encapsulationDataAndSend("resetMap", null, iCmdCallback);
    }

    /**
     * 选择区域清扫
     */
    @Override
    public void sendCleanRoomCmd(List<Integer> roomIdList, int cleanTimes, ICmdCallback iCmdCallback) {
        // roomIdList must not be null: only JSONException is caught here. Rooms are sent in list
        // order with the given clean count as "selectRoomsClean".
        try {
            JSONObject dataObject = new JSONObject();
            JSONArray roomIdArray = new JSONArray();
            for (Integer roomId : roomIdList) {
                roomIdArray.put(roomId);
            }
            dataObject.put("roomIds", roomIdArray);
            dataObject.put(KEY_CLEAN_TIMES, cleanTimes);

            encapsulationDataAndSend("selectRoomsClean", dataObject, iCmdCallback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * 区域清扫
     *
     * @param zoneDataBeanList
     */
    @Override
    public void sendCleanZoneCmd(int cleanTimes, List<ZoneDataBean> zoneDataBeanList) {
        // Every zone must have exactly four corners; otherwise nothing is sent and nothing is
        // reported.
        if (!checkPointNum(zoneDataBeanList, 4)) return;

        try {
            JSONObject dataObject = new JSONObject();
            JSONArray zoneArray = new JSONArray();

            // 按上报顺序倒序下发
            final ListIterator<ZoneDataBean> iterator = zoneDataBeanList.listIterator(zoneDataBeanList.size());

            // Walks the list backwards, so zones [A, B, C] are sent as [C, B, A]. Each zone
            // carries its own clean count and type "sweep", and the command is sent with a null
            // callback.
            while (iterator.hasPrevious()) {
                ZoneDataBean zoneDataBean = iterator.previous();

                JSONObject zoneItem = new JSONObject();
                List<PointF> pArray = zoneDataBean.getPointFs();
                putPointToJson(pArray, zoneItem);
                zoneItem.put("cleanTimes", cleanTimes);
                zoneItem.put("type", "sweep");
                zoneArray.put(zoneItem);

            }
            dataObject.put("zones", zoneArray);
            encapsulationDataAndSend("selectZonesClean", dataObject, null);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendCleanZoneCmd() e = " + e.getMessage());
        }
    }

    /**
     * 拆分房间
     *
     * @param divideRoomId
     * @param startPointF
     * @param endPointF
     * @param iCmdCallback
     */
    @Override
    public void sendDivideRoomCmd(int divideRoomId, PointF startPointF, PointF endPointF, ICmdCallback iCmdCallback) {
        // Both points must be non-null. They are rounded and sent in start-then-end order as the
        // "points" array for the room being divided.
        JSONObject dataObject = new JSONObject();
        JSONArray pointArray = new JSONArray();

        JSONObject startPointObj = new JSONObject();
        JSONObject endPointObj = new JSONObject();
        try {
            startPointObj.put("x", Math.round(startPointF.x));
            startPointObj.put("y", Math.round(startPointF.y));

            endPointObj.put("x", Math.round(endPointF.x));
            endPointObj.put("y", Math.round(endPointF.y));

            pointArray.put(startPointObj);
            pointArray.put(endPointObj);

            dataObject.put("roomId", divideRoomId);
            dataObject.put("points", pointArray);

            encapsulationDataAndSend("divideRoom", dataObject, iCmdCallback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendDivideRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * go there 对应设定的清扫次数：
     * GO_THERE method：goto type：go
     * GO_THERE_SPOT_WITH_COORDINATE method：goto type：spot
     * GO_THERE_SPOT_WITHOUT_COORDINATE method：spot
     */
    @Override
    public void sendGoThereCmd(float pX, float pY, int cleanTime, @GoThereType int type) {
        // Type 3 sends "spot" with only the clean count and ignores the coordinates. Type 1 sends
        // "goto" with target "go" and x, y but no count. Type 2 sends "goto" with target "spot",
        // the count and x, y; for example (12.7, -3.2, 2, type 2) gives
        // {"cleanTimes":2,"target":"spot","x":13,"y":-3}.
        JSONObject dataObject = new JSONObject();

        String method = null;
        String target = "";
        try {
            if (type == GO_THERE_SPOT_WITHOUT_COORDINATE) {
                method = "spot";
                dataObject.put(KEY_CLEAN_TIMES, cleanTime);
            } else if (type == GO_THERE || type == GO_THERE_SPOT_WITH_COORDINATE) {
                method = "goto";

                if (type == GO_THERE) {
                    target = "go";
                } else if (type == GO_THERE_SPOT_WITH_COORDINATE) {
                    target = "spot";
                    dataObject.put(KEY_CLEAN_TIMES, cleanTime);
                }
                dataObject.put("target", target);
                dataObject.put("x", Math.round(pX));
                dataObject.put("y", Math.round(pY));
            }

            // Any type other than 1, 2 or 3 leaves method null, so the command is only logged and
            // never sent.
            if (!TextUtils.isEmpty(method)) {
                encapsulationDataAndSend(method, dataObject, null);
            } else {
                LogUtil.d(TAG,"sendGoThereCmd() goThereType = "+ type+", method = "+method);
            }
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendGoThereCmd() goThereType = "+ type+", e = " + e.getMessage());
        }
    }

    /**
     * 合并房间
     *
     * @param mergeRoomIdList
     */
    @Override
    public void sendMergeRoomCmd(List<Integer> mergeRoomIdList,  ICmdCallback iCmdCallback) {
        JSONObject dataObject = new JSONObject();

        JSONArray roomIdArray = new JSONArray();

        // Builds the array outside the try block, so the list must not be null.
        for (Integer roomId : mergeRoomIdList) {
            roomIdArray.put(roomId);
        }
        try {
            dataObject.put("roomIds", roomIdArray);
            encapsulationDataAndSend("mergeRooms", dataObject, iCmdCallback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendMergeRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * 房间命名
     *  @param targetRoomId
     * @param newRoomName
     * @param iCmdCallback
     */
    @Override
    public void sendRenameRoomCmd(int targetRoomId, String newRoomName, ICmdCallback iCmdCallback) {
        // Sends the room id and its new name as "renameRoom".
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("roomId", targetRoomId);
            dataObject.put("newName", newRoomName);
            encapsulationDataAndSend("renameRoom", dataObject, iCmdCallback);
        } catch (JSONException e) {
            LogUtil.d(TAG, "sendRenameRoomCmd() e = " + e.getMessage());
        }
    }

    /**
     * 禁区、禁拖地区、虚拟墙
     *
     * @param virtualWallZoneDataBeanList
     * @param zoneDataBeanList
     */
    @Override
    public void sendVirtualWallAndForbidCmd(List<ZoneDataBean> virtualWallZoneDataBeanList, List<ZoneDataBean> zoneDataBeanList,
                                            List<ZoneDataBean> forbidMoppingZoneDataBeanList, ICmdCallback iCmdCallback) {

        // Each category is checked on its own: walls need 2 points per entry, and forbidden and
        // mop-ban zones need 4. A category that fails the check or is empty is sent as an empty
        // array, and the other categories still go out.
        JSONObject dataObject = new JSONObject();

        try {
            JSONArray virtualWallZones = new JSONArray();
            if (checkPointNum(virtualWallZoneDataBeanList, 2)) {
                for (ZoneDataBean zoneDataBean : virtualWallZoneDataBeanList) {
                    JSONObject zoneItem = new JSONObject();
                    putPointToJson(zoneDataBean.getPointFs(), zoneItem);
                    virtualWallZones.put(zoneItem);
                }
            }
            dataObject.put("virtualWallZones", virtualWallZones);

            JSONArray forbiddenZones = new JSONArray();
            // For example, valid walls plus one forbidden zone with 3 points send the walls, with
            // forbiddenZones as [].
            if (checkPointNum(zoneDataBeanList, 4)) {
                for (ZoneDataBean zoneDataBean : zoneDataBeanList) {
                    JSONObject zoneItem = new JSONObject();
                    putPointToJson(zoneDataBean.getPointFs(), zoneItem);
                    forbiddenZones.put(zoneItem);
                }
            }
            dataObject.put("forbiddenZones", forbiddenZones);

            JSONArray jsonArray = new JSONArray();
            if (checkPointNum(forbidMoppingZoneDataBeanList, 4)) {
                for (ZoneDataBean zoneDataBean : forbidMoppingZoneDataBeanList) {
                    JSONObject zoneItem = new JSONObject();
                    putPointToJson(zoneDataBean.getPointFs(), zoneItem);
                    jsonArray.put(zoneItem);
                }
            }
            dataObject.put("banMopZones", jsonArray);
            // All three keys are always present when "setNogoZones" is sent; any exception from
            // building the command is caught and only logged.
            encapsulationDataAndSend("setNogoZones", dataObject, iCmdCallback);
        } catch (Exception e) {
            LogUtil.d(TAG,"sendVirtualWallAndForbidCmd() e = "+e.getMessage());
        }
    }

    @Override
    public void stopClean(ICmdCallback iCmdCallback) {
        Map<String, Object> dataMap = new HashMap<>();
        // Stops cleaning by writing false directly to data point "2", with no JSON envelope.
        dataMap.put("2", false);
        doSend(dataMap, iCmdCallback, "stopClean");
    }

    @Override
    public String getAccessoryResetDp() {
        // Accessory reset for this controller uses data point "116".
        return "116";
    }

}
