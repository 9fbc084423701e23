/*
 * Process-wide registry of MoppingMapData per device. mapList keeps saved maps keyed by device id
 * and then map id, and currMapData keeps one current map per device. getMapDataById checks the
 * saved maps first and then the current map if its id matches. If neither matches, it creates an
 * empty map and saves it under the requested id. clearData drops both tables, while clearMapList
 * drops only the saved maps.
 */
package com.dortevex.renvevik.device.device.mopping;

import java.util.HashMap;

public class MoppingMapManager {

    /**
     * volatile makes the double-checked lock in getInstance see a fully built instance.
     */
    private volatile static MoppingMapManager instance;

    private HashMap<String, HashMap<Integer, MoppingMapData>> mapList = new HashMap<>();
    private HashMap<String, MoppingMapData> currMapData = new HashMap<>();

    public static MoppingMapManager getInstance() {
        if (instance == null) {
            synchronized (MoppingMapManager.class) {
                if (instance == null) {
                    instance = new MoppingMapManager();
                }
            }
        }
        return instance;
    }

    public void clearData() {
        mapList.clear();
        currMapData.clear();
    }

    public void clearMapList() {
        mapList.clear();
    }

    /**
     * Creates and stores an empty current map on first request, so the result is never null.
     */
    public MoppingMapData getDefaultMapData(String deviceId) {
        if (!currMapData.containsKey(deviceId)) {
            currMapData.put(deviceId, new MoppingMapData(deviceId));
        }

        return currMapData.get(deviceId);
    }

    /**
     * Example: nothing saved for map 3 but the current map has id 3, so the current map is
     * returned and is not added to mapList.
     */
    public MoppingMapData getMapDataById(String deviceId, int mapId) {
        if (mapList.containsKey(deviceId)) {
            HashMap<Integer, MoppingMapData> data = mapList.get(deviceId);
            if (data.containsKey(mapId)) {
                return data.get(mapId);
            }
        }

        if (currMapData.containsKey(deviceId)) {
            MoppingMapData curr = currMapData.get(deviceId);
            if (mapId == curr.getMapId()) {
                return curr;
            }
        }

        MoppingMapData data = new MoppingMapData(deviceId);
        saveMapData(deviceId, mapId, data);

        return data;
    }

    /**
     * A later save with the same device and map id replaces the earlier entry.
     */
    public void saveMapData(String deviceId, int mapId, MoppingMapData data) {
        HashMap<Integer, MoppingMapData> dataHashMap;
        if (!mapList.containsKey(deviceId)) {
            dataHashMap = new HashMap<>();
            mapList.put(deviceId, dataHashMap);
        } else {
            dataHashMap = mapList.get(deviceId);
        }

        int currMapId = data.getMapId();
        dataHashMap.put(mapId, data);
    }

    /**
     * Replaces the current map without adding it to mapList.
     */
    public void updateDefaultMapData(String deviceId, MoppingMapData data) {
        currMapData.put(deviceId, data);
    }

}
