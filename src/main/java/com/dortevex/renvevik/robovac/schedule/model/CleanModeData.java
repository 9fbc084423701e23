/*
 * Holds a cleaning mode choice with its selected rooms and map data. The copy constructor gives
 * the copy its own room list but shares both map objects, and it syncs the map's selected-room set
 * to that list.
 */
package com.dortevex.renvevik.robovac.schedule.model;

import com.dranetor.map.edit.data.MapCommonData;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;

import java.util.LinkedList;
import java.util.List;

public class CleanModeData {
    public static final int AUTO_MODE = 1;
    public static final int ROOM_MODE = 2;
    public static final int FIXED_AUTO_MODE = 3;
    public static final int FIXED_ROOM_MODE = 4;

    public int cleanMode = AUTO_MODE;
    public List<Integer> selectRoomIdList;
    public T2260MapData mapData;
    public MapCommonData moppingMapData;

    public CleanModeData() {

    }

    /**
     * Because mapData is shared, clearing and refilling its selectRoomIdSet here also changes what
     * the source sees. A null room list leaves the set empty.
     */
    public CleanModeData(CleanModeData cleanModeData) {
        this.cleanMode = cleanModeData.cleanMode;
        this.mapData = cleanModeData.mapData;
        this.moppingMapData = cleanModeData.moppingMapData;
        if (cleanModeData.selectRoomIdList != null) {
            this.selectRoomIdList = new LinkedList<>();
            this.selectRoomIdList.addAll(cleanModeData.selectRoomIdList);
        }

        if (selectRoomIdList != null && mapData != null) {
            mapData.selectRoomIdSet.clear();
            mapData.selectRoomIdSet.addAll(selectRoomIdList);
        } else {
            if (mapData != null) {
                mapData.selectRoomIdSet.clear();
            }
        }
    }
}
