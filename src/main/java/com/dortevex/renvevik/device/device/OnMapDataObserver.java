/*
 * Receives a map-capable robovac together with new map data and path data when its map changes.
 */
package com.dortevex.renvevik.device.device;

import com.renvevik.lib_tuya.model.robovac.MapData;
import com.renvevik.lib_tuya.model.robovac.PathData;
import com.dortevex.renvevik.device.device.robovac.IMapRobovac;

public interface OnMapDataObserver<T extends IMapRobovac> {
    void onMapDataChanged(T d, MapData mapData, PathData pathData);
}
