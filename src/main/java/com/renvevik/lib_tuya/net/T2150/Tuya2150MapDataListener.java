/*
 * Callback pair for T2150 map coordinates: onSuccess gets a coordinate list, and onError gets a
 * code and a message.
 */
package com.renvevik.lib_tuya.net.T2150;

import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;

import java.util.ArrayList;

public interface Tuya2150MapDataListener {
    /**
     * 建图数据变更通知
     */
    void onSuccess(ArrayList<Tuya2150CoordinateBean> tuya2150CoordinateBeanList);

    /**
     * 建图错误回调
     */
    void onError(String code,  String errorMsg);
}
