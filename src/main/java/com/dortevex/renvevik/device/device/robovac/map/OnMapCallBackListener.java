/*
 * Callback contract for map data: layered updates as parsed models, other updates as a type code
 * with raw bytes.
 */
package com.dortevex.renvevik.device.device.robovac.map;

import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;

public interface OnMapCallBackListener {

    void onSweeperMapLayeredUpdate(String deviceId, BaseLayerModel respond);

    void onSweeperMapUpdate(String deviceId, int type, byte[] bytes);
}
