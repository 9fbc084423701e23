/*
 * Plain holder of public fields for one block of map layer data from a device: ids, time range,
 * paging flag and the raw strings in dataList. Tuya2260CleanData extends it and decodes dataList
 * according to mapId.
 */
package com.dortevex.renvevik.device.device.robovac.map.layered.bean;

import java.util.List;

/**
 * base data model
 */
public class BaseLayerModel {
    //清扫路径
    public static final int PATH_TYPE_CLEAN = 0;
    //导航路径
    public static final int PATH_TYPE_NAV = 1;
    //回充路径
    public static final int PATH_TYPE_RECHARGE = 2;
    //断点路径
    public static final int PATH_TYPE_BREAKPOINT = 3;

    public String devId = null;

    /**
     * Copied as mapId onto each path coordinate that the subclass decodes.
     */
    public int subRecordId = 0;

    public String startRow = null;

    public int startTime = 0;

    public long endTime = 0l;

    public boolean hasNext = false;

    public int datatype = 0;

    public long mapId = 0l;

    public int status = 0;

    /**
     * Hex strings that the subclass decodes one by one, using the parser that mapId selects.
     */
    public List<String> dataList;

    /**
     * Copied onto each decoded path coordinate.
     */
    public int offset = 0;

    public int dataLen;

    public boolean isApiRes = true;

    @Override
    public String toString() {
        return "BaseLayerModel{" +
                "devId='" + devId + '\'' +
                ", isApiRes=" + isApiRes +
                "offset='" + offset + '\'' +
                ", subRecordId=" + subRecordId +
                ", startRow='" + startRow + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", hasNext=" + hasNext +
                ", datatype=" + datatype +
                ", mapId=" + mapId +
                ", status=" + status +
                ", dataList=" + dataList +
                '}';
    }
}
