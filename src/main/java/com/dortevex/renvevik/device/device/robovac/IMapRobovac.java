/*
 * Adds map and path data access to IRobovac, with setters for new data and a pause check.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;

public interface IMapRobovac extends IRobovac {
    MapData getMapData();

    PathData getPathData2();

    void setMapData(MapData mapData);

    void onPathReceived(PathData pathData);

    boolean isPaused();
}
