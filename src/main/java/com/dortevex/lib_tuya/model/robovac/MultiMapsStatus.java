/*
 * Holds map-management state as three strings, MultiMaps, CloudSync and CacheMapID, which stay
 * null until set; clear makes them null again. The class exposes no setters or getters, only two
 * yes/no checks and toString.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

/**
 * 多地图管理设置
 */
public class MultiMapsStatus {

    private static final String FAIL = "F";

    private static final String OK = "O";

    private static final String START = "S";

    /**
     * 地图管理开关 ON/OFF
     */
    private String MultiMaps = null;

    /**
     * 地图管理关闭或打开时地图文件上传云端的状态标志
     */
    private String CloudSync = null;

    /**
     * 最后在云端存储的有效的地图id(缓存检测)
     */
    private String CacheMapID = null;

    public void clear() {
        MultiMaps = null;
        CloudSync = null;
        CacheMapID = null;
    }

    /**
     * Map management counts as open only for the exact text ON; null, OFF or lowercase on all read
     * as closed.
     */
    public boolean isMapManageOpen() {
        return TextUtils.equals("ON", MultiMaps);
    }

    /**
     * A CloudSync value of N or O counts as uploaded, so null, S or F reads as not succeeded.
     */
    public boolean isMapUploadSucceed() {
        return TextUtils.equals("N", CloudSync)
                || TextUtils.equals(OK, CloudSync);
    }

    @Override
    public String toString() {
        return "MultiMapsStatus{" +
                "MultiMaps='" + MultiMaps + '\'' +
                ", CloudSync='" + CloudSync + '\'' +
                ", CacheMapID='" + CacheMapID + '\'' +
                '}';
    }
}
