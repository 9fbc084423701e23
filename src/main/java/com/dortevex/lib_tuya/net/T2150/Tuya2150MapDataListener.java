package com.dortevex.lib_tuya.net.T2150;

import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;

import java.util.ArrayList;

/**
 * 清扫地图数据回调
 */
public interface Tuya2150MapDataListener {
    /**
     * 获取数据成功回调
     */
    void onSuccess(ArrayList<Tuya2150CoordinateBean> list);

    /**
     * 获取数据失败回调
     */
    void onError(String code, String error);
}
