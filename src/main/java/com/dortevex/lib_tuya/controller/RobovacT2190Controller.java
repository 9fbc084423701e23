/*
 * Saves zone and forbidden areas for a map, and clears the current map, for the robot vacuum.
 * saveArea first renumbers the areas with updateAreaId, then getAreaStr wraps them in an infoType
 * 21003 object. saveArea bundles that object with other dp entries into a JSON array, whose text
 * is hex-encoded into dp 124. resetMap follows the same hex-JSON route with an infoType 21024
 * object on dp 126.
 */
package com.dortevex.lib_tuya.controller;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.tuya.smart.android.common.utils.HexUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RobovacT2190Controller extends RobovacMapController {

    /**
     * Ids for normal zones count up from ZONED_START_ID, and ids for forbidden areas count up from
     * FORBID_START_ID; see updateAreaId.
     */
    private static final int ZONED_START_ID = 0;
    private static final int FORBID_START_ID = 10;

    public RobovacT2190Controller(String devId, String secret) {
        super(devId, secret);
    }

    /**
     * The passed Area objects get new ids in place. The array always holds a dp 116 entry with the
     * area object and a dp 117 entry with -2. A third entry, dp 5 with 1, is added only when rm is
     * false. For example, rm = true gives [{"dp":"116","data":{...}},{"dp":"117","data":-2}].
     */
    public void saveArea(int mapId, List<Area> areas, boolean rm, ICmdCallback callback) {
        LogUtil.debug(this, "saveArea()");
        List<Area> update = updateAreaId(areas);
        JSONArray jsonArray = new JSONArray();
        try {

            JSONObject area = new JSONObject();
            area.put("dp", "116");
            area.put("data", getAreaStr(mapId, update));
            jsonArray.put(area);

            JSONObject id = new JSONObject();
            id.put("dp", "117");
            id.put("data", -2);
            jsonArray.put(id);

            if(!rm) {
                JSONObject rm_json = new JSONObject();
                rm_json.put("dp", "5");
                rm_json.put("data", 1);
                jsonArray.put(rm_json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.errorThrowable(this, "saveArea() e = ", e);
        }

        // Every backslash is removed from the serialized text before it becomes bytes, including
        // the escape backslashes that JSON serialization adds.
        String dpsStr = jsonArray.toString().replaceAll("\\\\", "");

        LogUtil.debug(this, "saveArea() jsonArray.toString() = " + dpsStr);

        Map<String, Object> dps = new HashMap<>();
        dps.put("124", HexUtil.bytesToHexString(dpsStr.getBytes()));
        doSend(dps, callback, "saveArea");
    }

    /**
     * Each area becomes an object with its fields, a fixed mode of "default", and vertexs as
     * nested integer arrays with one inner array per vertex list. The result is
     * {"infoType":21003,"data":{"value":[...],"mapId":mapId}}. If a JSONException occurs, an empty
     * JSONObject is returned instead.
     */
    private JSONObject getAreaStr(int mapId, List<Area> areas) {
        try {

            JSONArray areaJsonArray = new JSONArray();
            for (Area area : areas) {
                JSONObject areaJson = new JSONObject();

                areaJson.put("active", area.active);
                areaJson.put("forbidType", area.forbidType);
                areaJson.put("id", area.id);
                areaJson.put("name", area.name);
                areaJson.put("mode", "default");
                areaJson.put("tag", area.tag);
                JSONArray vertexsArray = new JSONArray();
                for (List<Integer> vertex : area.vertexs) {
                    JSONArray arr = new JSONArray();
                    for(Integer i : vertex) {
                        arr.put(i);
                    }
                    vertexsArray.put(arr);
                }
                areaJson.put("vertexs", vertexsArray);
                areaJsonArray.put(areaJson);
            }

            JSONObject valueJson = new JSONObject();
            valueJson.put("value", areaJsonArray);
            valueJson.put("mapId", mapId);

            JSONObject dataJson = new JSONObject();
            dataJson.put("infoType", 21003);
            dataJson.put("data", valueJson);

            LogUtil.debug(this, "saveArea() dps = " + dataJson.toString());
            return dataJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * Returns a new list with all non-forbidden areas first, numbered from 0, followed by all
     * forbidden ones, numbered from 10; each group keeps its relative order, and the ids are
     * written into the original objects. Example: [forbid A, zone B, zone C, forbid D] becomes
     * [B=0, C=1, A=10, D=11].
     */
    private List<Area> updateAreaId(List<Area> areas) {

        List<Area> areaList = new LinkedList<>();

        int zoneId = ZONED_START_ID;
        for (Area area : areas) {
            if(!area.isForbid()) {
                area.id = zoneId;
                areaList.add(area);
                zoneId++;
            }
        }

        int forbidId = FORBID_START_ID;
        for (Area area : areas) {
            if(area.isForbid()) {
                area.id = forbidId;
                areaList.add(area);
                forbidId++;
            }
        }

        return areaList;
    }

    @Override
    public void resetMaintenance(ICmdCallback callback,String item){
        Map<String, Object> dps = new HashMap<>();
        dps.put("115",item);
        doSend(dps, callback, "robovacSet");
    }

    @Override
    public void setVolume(int value, ICmdCallback callback) {
        if(value < 0) {
            value = 0;
        }else if(value > 100) {
            value = 100;
        }
        Map<String, Object> dps = new HashMap<>();
        dps.put("111", value);
        doSend(dps, callback, "volumeSet");
    }

    /**
     * The JSON is built without the backslash stripping that saveArea applies, then hex-encoded
     * from its bytes into dp 126.
     */
    public void resetMap(ICmdCallback callback) {
        JSONObject data = new JSONObject();

        try {
            JSONObject key = new JSONObject();
            key.put("cmd", "delCurMap");
            key.put("value", 0);
            data.put("infoType", 21024);
            data.put("data", key);
            LogUtil.debug(this, "resetMap() dps = " + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, Object> dps = new HashMap<>();
        dps.put("126", HexUtil.bytesToHexString(data.toString().getBytes()));
        doSend(dps, callback, "robovacSet");
    }
}
