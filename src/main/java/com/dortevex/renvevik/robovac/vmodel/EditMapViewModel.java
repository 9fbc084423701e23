/*
 * Compares and saves the no-go (forbidden) areas of a robot vacuum map. The map last stored
 * locally as JSON is parsed with Gson. saveForbidAreas sends that map's allowed areas, plus the
 * edited forbidden areas, to the controller under the given map's id. setPreZoneAreas records the
 * sorted forbidden areas of a map as the baseline that isModifyData2 checks edits against.
 * isZoneUpdated compares a newer map with the stored one, first by map id and then by the JSON of
 * their forbidden areas.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.lib_tuya.controller.RobovacT2190Controller;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.MapData;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class EditMapViewModel extends BaseViewModel{
    private RobovacT2190 device = null;
    private RobovacT2190Controller controller = null;
    /**
     * Baseline of forbidden areas; it stays null until setPreZoneAreas is called.
     */
    private List<Area> preZoneAreaList = null;

    public EditMapViewModel(RobovacT2190 robovacT2190){
        device = robovacT2190;
        // The cast requires the device's controller to be a RobovacT2190Controller; any other type
        // throws ClassCastException here.
        controller = (RobovacT2190Controller) device.getController();
    }

    /**
     * 获取保存在本地的、不包含被 forbid 的 area
     * @return
     */
    private List<Area> getAllowedAreas(){
        Gson gson = new Gson();
        // When nothing usable is stored, or the map has no area list, the result is an empty list.
        MapData holderData = gson.fromJson(SpHelper.getRobovacMapData2(Utils.getAppContext()), MapData.class);

        List<Area> allowedAreas = new LinkedList<>();
        if (holderData != null) {
            if (holderData.data != null && holderData.data.area != null) {
                for (Area area : holderData.data.area) {
                    // 排除被 forbid 的区域
                    if (!area.isForbid()) {
                        allowedAreas.add(area);
                    }
                }
            }
        }
        return allowedAreas;
    }

    /**
     * 获取禁区
     */
    private List<Area> getForbidAreas(MapData mapData) {
        // Always returns a new list, possibly empty, in the map's own order.
        List<Area> areaList = new LinkedList<>();

        if (mapData != null) {
            if (mapData.data != null && mapData.data.area != null) {
                for (Area area : mapData.data.area) {
                    // 找出被 forbid 的区域
                    if (area.isForbid()) {
                        areaList.add(area);
                    }
                }
            }
        }
        return areaList;
    }

    public boolean isZoneUpdated(MapData todayMapData2){
        // When either map or its data is missing, the result is false (no update).
        if(todayMapData2 != null && todayMapData2.data != null){
            Gson gson = new Gson();
            MapData currentMapData = gson.fromJson(SpHelper.getRobovacMapData2(Utils.getAppContext()), MapData.class);

            if(currentMapData != null && currentMapData.data != null) {
                // A different map id counts as updated without looking at the areas.
                if(currentMapData.data.mapId != todayMapData2.data.mapId){
                    // 地图更新了
                    return true;
                }

                List<Area> org = new LinkedList<>();
                for (Area area : getForbidAreas(todayMapData2)) {
                    if(area.isForbid()){
                        org.add(area);
                    }
                }

                List<Area> currentMapDatas = new LinkedList<>();
                for (Area area : getForbidAreas(currentMapData)) {
                    if(area.isForbid()){
                        currentMapDatas.add(area);
                    }
                }

                LogUtil.debug(this, "checkIfZoneUpdate() org = " + gson.toJson(org) + ", currentMapData = " + gson.toJson(currentMapDatas));
                // Lists are compared as JSON text in map order, so the same areas listed in a
                // different order count as changed.
                if(TextUtils.equals(gson.toJson(org), gson.toJson(currentMapDatas))){
                    return false;
                }else{
                    return true;
                }
            }
        }
        return false;
    }

    public List<Area> getPreZoneAreas(){
        // Returns the baseline list itself, so changes made by the caller change the baseline.
        // Without a baseline, a new empty list is returned.
        if(preZoneAreaList != null){
            return preZoneAreaList;
        }
        return new LinkedList<>();
    }

    public int[] getRobovacPosition(){
        return device.getStatus().getRobovacPos();
    }

    public void setPreZoneAreas(MapData mapData){
        // Sorted so that isModifyData2 can compare edits element by element.
        preZoneAreaList = getForbidAreas(mapData);
        Collections.sort(preZoneAreaList);
    }

    public boolean isModifyData2(List<Area> editZoneAreaList){
        // A null edit list means no change. Without a baseline, any non-empty edit counts as a
        // change.
        if(editZoneAreaList == null){
            return false;
        }

        if(preZoneAreaList == null){
            return !editZoneAreaList.isEmpty();
        }

        // Sorts the caller's list in place. Example: baseline [A, B] and edit [B, A] become equal
        // after sorting, so the result is false.
        Collections.sort(editZoneAreaList);
        if(editZoneAreaList.size() != preZoneAreaList.size()){
            return true;
        }else{
            int size = preZoneAreaList.size();

            for (int i = 0; i < size; i++) {
                LogUtil.debug(this, "isModifyData() editList.get(i) = "+String.valueOf(editZoneAreaList.get(i))+", mPreZoneAreaList.get(i) = "+String.valueOf(preZoneAreaList.get(i)));
                if(!editZoneAreaList.get(i).equals(preZoneAreaList.get(i))){
                    return true;
                }
            }
            return false;
        }
    }

    public void resetMap(ICmdCallback callback){
        controller.resetMap(callback);
    }

    public void saveForbidAreas(MapData mapData, List<Area> forbidAreas, ICmdCallback callback){
        // A fresh list is built on each call, so adding the forbidden areas leaves the stored map
        // data alone.
        List<Area> saveZoneAreas = getAllowedAreas();
        saveZoneAreas.addAll(forbidAreas);
        // Without a map to take the id from, nothing is sent and the callback gets onError with
        // null code and message.
        if (mapData == null || mapData.data == null) {
            if (callback != null) {
                callback.onError(null, null);
            }
        } else  {
            controller.saveArea(mapData.data.mapId, saveZoneAreas, true, callback);
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }
}
