/*
 * Supports editing the cleaning zones of a T2190 robot vacuum. Zones are the map areas that are
 * neither spot nor forbidden. loadPreZoneAreas keeps a sorted snapshot of them, isModifyData
 * compares an edited list against it, and saveZones appends the map's forbidden areas before
 * handing the list to the device controller. isZoneUpdated compares a map with the copy stored in
 * preferences, while onCreate registers this object as data and working-status listener and
 * onDestroy removes both.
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
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.lib_tuya.controller.RobovacT2190Controller;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.MapData;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ZonedViewModel extends BaseViewModel implements OnDataObserver<Robovac>, OnWorkingStatusListener<Robovac> {
    private RobovacT2190 device = null;
    private RobovacT2190Controller controller = null;
    /**
     * Null until loadPreZoneAreas runs; afterwards it is a sorted list that isModifyData compares
     * against by index.
     */
    private List<Area> preZoneAreas = null;

    public ZonedViewModel(RobovacT2190 device) {
        this.device = device;

        // The device's controller must be a RobovacT2190Controller, or this cast throws.
        this.controller = (RobovacT2190Controller) device.getController();
    }

    private List<Area> filterActiveAreas(MapData mapData) {
        List<Area> retList = new LinkedList<>();
        if (mapData != null && mapData.data != null && mapData.data.area != null) {
            for (Area area : mapData.data.area) {
                boolean isSpot = area.isSpot();
                boolean isForbid = area.isForbid();
                if (isForbid || isSpot) {// filter the area which is spot or forbid
                    continue;
                }
                retList.add(area);
            }
        }
        return retList;
    }

    /**
     * Keeps every forbidden area, including ones also marked spot. Areas that are spot but not
     * forbidden fall into neither this list nor the active one.
     */
    private List<Area> filterForbiddenAreas(MapData mapData) {
        List<Area> retList = new LinkedList<>();
        if (mapData != null && mapData.data != null && mapData.data.area != null) {
            for (Area area : mapData.data.area) {

                if (area.isForbid()) {

                    retList.add(area);
                }
            }
        }
        return retList;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (device != null) {
            device.unregisterDataChangeObserver(this);
            device.removeWorkingStatusListener(this);
        }
    }

    @Override
    public void onDataChanged(Robovac data) {

    }

    @Override
    public void onWorkingChanged(Robovac data, boolean isWorking) {

    }

    @Override
    public void onCreate() {

        device.registerDataChangeObserver(this);
        device.addWorkingStatusListener(this);
    }

    /**
     * Returns false when either map lacks data or the stored copy is missing. Otherwise it returns
     * true if the map ids differ or the area lists serialize to different JSON; Gson writes lists
     * in order, so the same areas in a different order also count as updated.
     */
    public boolean isZoneUpdated(MapData mapData) {
        boolean zoneUpdated = false;
        if (mapData != null && mapData.data != null) {
            Gson gson = new Gson();
            MapData currentMapData = gson.fromJson(SpHelper.getRobovacMapData2(Utils.getAppContext()), MapData.class);
            if (currentMapData != null && currentMapData.data != null) {
                LogUtil.debug(this, "checkIfZoneUpdate() org = " + gson.toJson(mapData.data.area)
                        + ", currentMapData = " + gson.toJson(currentMapData.data.area));
                zoneUpdated = currentMapData.data.mapId != mapData.data.mapId
                        || !TextUtils.equals(gson.toJson(mapData.data.area), gson.toJson(currentMapData.data.area));
            }
        }
        return zoneUpdated;
    }

    public int[] getRobotPosition() {
        return device.getStatus().getRobovacPos();
    }

    public void loadPreZoneAreas(MapData mapData) {
        this.preZoneAreas = filterActiveAreas(mapData);
        // Sorting lets isModifyData pair areas by position regardless of the map's original order;
        // Area's natural order decides the result.
        Collections.sort(preZoneAreas);
    }

    /**
     * A null edit counts as unchanged, and with no snapshot any non-empty list is a change.
     * Otherwise sizes are compared first, then the caller's list is sorted in place and compared
     * pairwise with equals: a snapshot [A, B] and an edit [B, A] sort to the same order and return
     * false.
     */
    public boolean isModifyData(List<Area> editList) {
        if (editList == null)
            return false;
        if (preZoneAreas == null) {
            return !editList.isEmpty();
        }

        if (editList.size() != preZoneAreas.size()) {
            return true;
        }
        Collections.sort(editList);

        for (int i = 0, size = preZoneAreas.size(); i < size; i++) {
            LogUtil.debug(this, "isModifyData() editList.get(i) = " + editList.get(i) + ", mPreZoneAreaList.get(i) = " + preZoneAreas.get(i));
            if (!editList.get(i).equals(preZoneAreas.get(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * dataEmpty is read before the forbidden areas are appended, so an empty edit on a map with
     * two forbidden areas sends those two with dataEmpty true. The caller's list is extended in
     * place, and without map data the callback, if any, gets onError with a null code and message.
     */
    public void saveZones(MapData mapData, List<Area> areaList, ICmdCallback callback) {
        boolean dataEmpty = areaList.isEmpty();
        List<Area> forbiddenAreas = filterForbiddenAreas(mapData);

        areaList.addAll(forbiddenAreas);

        if (mapData != null && mapData.data != null) {
            controller.saveArea(mapData.data.mapId, areaList, dataEmpty, callback);
        } else {
            if (callback != null) {
                callback.onError(null, null);
            }
        }
    }
}
