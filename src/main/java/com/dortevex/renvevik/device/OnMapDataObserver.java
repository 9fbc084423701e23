/*
 * Callback for map-capable robovac devices that delivers the device together with its new map data
 * and path data.
 */
package com.dortevex.renvevik.device;

import com.dortevex.renvevik.device.device.robovac.IMapRobovac;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;

public interface OnMapDataObserver<T extends IMapRobovac> {

    void onMapDataChanged(T device, MapData mapData, PathData pathData);
}
