/*
 * Adds map editing to the robot vacuum controller. resetMap and saveArea build nested JSON with
 * the org.json types, turn the text into hex and send it on a single dp through doSend. Before
 * serializing, saveArea renumbers the areas through updateAreaId, which changes the ids on the
 * caller's Area objects. getAreaStr wraps the renumbered list in an infoType 21003 object.
 * saveArea places that object inside a JSON array of dp commands, which goes out on dp "124".
 */
package com.renvevik.lib_tuya.controller;

import androidx.annotation.IntRange;

import com.renvevik.lib_tuya.model.robovac.Area;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.android.common.utils.HexUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RobovacT2190Controller extends RobovacMapController {

    /**
     * Zone areas get ids counting up from ZONED_START_ID, and forbidden areas get ids counting up
     * from this value.
     */
    private static final int FORBID_START_ID = 10;
    private static final int ZONED_START_ID = 0;

    public RobovacT2190Controller(String cid, String localKey) {
        super(cid, localKey);
    }

    /**
     * Sends the same dp "115" payload and label as the RobovacMapController version.
     */
    @Override
    public void resetMaintenance(OnCmdExecuteCallback callback, String data){
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("115", data);
        doSend(dps, callback, "robovacSet");
    }

    /**
     * Uses the same 0..100 clamp on dp "111" as the parent method.
     */
    @Override
    public void setVolume(@IntRange int volume, OnCmdExecuteCallback callback) {
        int v = volume;
        if (v < 0) {
            v = 0;
        } else if (v > 100) {
            v = 100;
        }
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("111", v);
        doSend(dps, callback, "volumeSet");
    }


    /**
     * Sends {"infoType":21024,"data":{"cmd":"delCurMap","value":0}} as hex text on dp "126". If
     * the JSON build throws, whatever was put before the failure is still sent.
     */
    public  void resetMap(OnCmdExecuteCallback callback){
        JSONObject jsonObject_126 = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmd", "delCurMap");
            jsonObject.put("value", 0);
            jsonObject_126.put("infoType", 21024);
            jsonObject_126.put("data", jsonObject);
            LogUtil.debug(this, "resetMap() dps = " + jsonObject_126.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        HashMap<String, Object> dps = new HashMap<>();
        dps.put("126", HexUtil.bytesToHexString(jsonObject_126.toString().getBytes()));
        doSend(dps, callback, "robovacSet");
    }


    /**
     * Wraps several dp writes into one JSON array sent on dp "124". The array holds the area
     * object on "116" and -2 on "117", plus 1 on "5" only when continueClean is false.
     */
    public void saveArea(int sourceMpaId, List<Area> areas, boolean continueClean, OnCmdExecuteCallback callback){
        LogUtil.debug(this, "saveArea()");
        // Replaces the list with the renumbered and reordered one, so every zone comes before
        // every forbidden area in the payload.
        areas = updateAreaId(areas);

        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject_221 = new JSONObject();
            jsonObject_221.put("dp", "116");
            jsonObject_221.put("data", getAreaStr(sourceMpaId, areas));
            jsonArray.put(jsonObject_221);

            JSONObject jsonObject_222 = new JSONObject();
            jsonObject_222.put("dp", "117");
            jsonObject_222.put("data", -2);
            jsonArray.put(jsonObject_222);

            if(!continueClean){
                JSONObject jsonObject_223 = new JSONObject();
                jsonObject_223.put("dp", "5");
                jsonObject_223.put("data", 1);
                jsonArray.put(jsonObject_223);
            }

        }catch (JSONException e){
            e.printStackTrace();
            LogUtil.e(this, "saveArea() e = " + e);
        }
        // Removes every backslash from the serialized array before hex-encoding it, so escape
        // characters written by toString do not reach the device.
        String finallStr = jsonArray.toString().replaceAll("\\\\", "");
        LogUtil.debug(this, "saveArea() jsonArray.toString() = " + finallStr);
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("124", HexUtil.bytesToHexString(finallStr.getBytes()));
        doSend(dps, callback, "saveArea");
    }

    /**
     * Returns {"infoType":21003,"data":{"value":[areas],"mapId":sourceMapId}}. Each area's vertexs
     * is kept as a list of shapes, each shape a list of integers. Mode is always set to "default".
     * If a JSONException is thrown, an empty object is returned.
     */
    private JSONObject getAreaStr(int sourceMapId, List<Area> areas){
        JSONObject jsonObject_126 = new JSONObject();
        try {
            JSONArray mapsArray = new JSONArray();
            for(Area area: areas){
                JSONObject areaJState = new JSONObject();
                areaJState.put("active", area.active);
                areaJState.put("forbidType", area.forbidType);
                areaJState.put("id", area.id);
                areaJState.put("name", area.name);
                areaJState.put("mode", "default");
                areaJState.put("tag", area.tag);

                JSONArray jsonArrayVertexs = new JSONArray();
                for(List<Integer> shape : area.vertexs){
                    JSONArray jsonArrayShape = new JSONArray();
                    for(Integer corner : shape){
                        jsonArrayShape.put(corner);
                    }
                    jsonArrayVertexs.put(jsonArrayShape);
                }
                areaJState.put("vertexs", jsonArrayVertexs);
                mapsArray.put(areaJState);
            }

            JSONObject mapsObj = new JSONObject();
            mapsObj.put("value", mapsArray);
            mapsObj.put("mapId", sourceMapId);
            jsonObject_126 = new JSONObject();
            jsonObject_126.put("infoType", 21003);
            jsonObject_126.put("data", mapsObj);
            LogUtil.debug(this, "saveArea() dps = " + jsonObject_126.toString());
            return jsonObject_126;
        }catch (JSONException je){
            je.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * Makes two passes so that zones are numbered first and forbidden areas after them. For
     * example, the input [zone, forbid, zone, forbid] yields [zone 0, zone 1, forbid 10, forbid
     * 11]. The ids are written onto the Area objects themselves.
     */
    private List<Area> updateAreaId(List<Area> targetAreas){
        List<Area> finallyAreas = new LinkedList<>();
        int zoneId = ZONED_START_ID;
        for(Area area : targetAreas){
            if(!area.isForbid()){
                area.id = zoneId;
                finallyAreas.add(area);
                zoneId++;
            }
        }
        int forbidId = FORBID_START_ID;
        for(Area area : targetAreas) {
            if(area.isForbid()) {
                area.id = forbidId;
                finallyAreas.add(area);
                forbidId++;
            }
        }
        return finallyAreas;
    }
}
