/*
 * Process-wide registry of T22X6MapData objects. mapList stores maps by device id and then map id,
 * while currMapData holds one current map per device. getMapDataById looks in the saved maps
 * first, then at the current map if its id matches, and otherwise creates and saves an empty map.
 * Only singleton creation is synchronized; the maps themselves are plain HashMaps.
 */
package com.dortevex.renvevik.robovac.t22x6;

import java.util.HashMap;

public class T22X6MapManager
{
    /**
     * volatile so that double-checked locking never publishes a partly built instance.
     */
    private static volatile T22X6MapManager instance;
    private HashMap<String, HashMap<Integer, T22X6MapData>> mapList = new HashMap<>();
    private HashMap<String , T22X6MapData> currMapData = new HashMap<>();

    public static T22X6MapManager getInstance() {
        if (instance == null) {
            synchronized (T22X6MapManager.class) {
                if (instance == null) {
                    instance = new T22X6MapManager();
                }
            }
        }
        return instance;
    }

    public void clearData()
    {
        mapList.clear();
        currMapData.clear();
    }

    /**
     * Lazily creates the current map for a device on first request.
     */
    public T22X6MapData getDefaultMapData(String deviceId) {
        if (!currMapData.containsKey(deviceId)) {
            T22X6MapData data = new T22X6MapData();
            data.setDeviceId(deviceId);
            currMapData.put(deviceId, data);
        }
        return currMapData.get(deviceId);
    }

    public T22X6MapData getMapDataById(String deviceId, int mapId) {
        if (mapList.containsKey(deviceId)) {
            HashMap<Integer, T22X6MapData> map = mapList.get(deviceId);
            if (map.containsKey(mapId)) {
                return map.get(mapId);
            }
        }
        if (currMapData.containsKey(deviceId)) {
            T22X6MapData data = currMapData.get(deviceId);
            if (mapId == data.getMapId()) {
                return data;
            }
        }
        T22X6MapData data = new T22X6MapData();
        data.setDeviceId(deviceId);

        // Saving the new empty map makes later lookups with the same ids return this same object.
        saveMapData(deviceId, mapId, data);
        return data;
    }

    /**
     * Keys the entry by the mapId argument, not by the data's own id, and replaces any existing
     * entry for that key.
     */
    public void saveMapData(String deviceId, int mapId, T22X6MapData data) {
        HashMap<Integer, T22X6MapData> map;
        if (!mapList.containsKey(deviceId)) {
            map = new HashMap<>();
            mapList.put(deviceId, map);
        } else {
            map = mapList.get(deviceId);
        }
        data.getMapId();
        map.put(mapId, data);
    }

    public void updateDefaultMapData(String deviceId, T22X6MapData data)
    {
        currMapData.put(deviceId, data);
    }

}
