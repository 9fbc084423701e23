/*
 * Holds one page of position records for a cleaning device and turns its hex-encoded dataList into
 * coordinate beans. parsingData clears the list, splits each string into 6-character records and
 * decodes each record into x, y and property. getTuya2150CoordinateBeanList then returns the
 * result. Every bean is stamped with the static mapId, so setMapId must run before parsingData,
 * and that value is shared by all instances.
 */
package com.dortevex.core.netscene.respond.tuya;

import java.util.ArrayList;

/**
 * 扫地机定位点数据信息
 */

public class Tuya2150CleanDataRespond {
    public String[] dataList;
    public String startRow;
    public boolean hasNext = false;
    public long startTime;
    public long endTime;
    public int status;

    public static final int CURRENT_POSITION = 0;
    public static final int DISORDER_POSITION = 1;
    public static final int CLEANED_POSITION = 2;
    public static final int CHARGING_POSITION = 3;
    public static final int UNKNOW_POSITION = 4;

    public long subRecordId;
    public String devId;

    public static long mapId;

    private ArrayList<Tuya2150CoordinateBean> tuya2150CoordinateBeanList = new ArrayList<>();

    public static int getTuya2150CoordinateProperty(int origianl_property) {
        return origianl_property;
    }

    private void parsingElementData(String elementData) {
        // A record must be exactly 6 hex characters. For example, "0A1402" gives x=10, y=20 and
        // property 2. Integer.parseInt throws NumberFormatException on a non-hex pair, and that
        // exception escapes parsingData.
        if (elementData == null || elementData.length() % 6 != 0) {
            return;
        }

        Tuya2150CoordinateBean tuya2150CoordinateBean = new Tuya2150CoordinateBean();
        String xStr = elementData.substring(0, 2);
        String yStr = elementData.substring(2, 4);
        String openStr = elementData.substring(4, 6);

        tuya2150CoordinateBean.mapId = mapId;
        tuya2150CoordinateBean.x = Integer.parseInt(xStr, 16);
        tuya2150CoordinateBean.y = Integer.parseInt(yStr, 16);
        tuya2150CoordinateBean.property = getTuya2150CoordinateProperty(Integer.parseInt(openStr, 16));

        tuya2150CoordinateBeanList.add(tuya2150CoordinateBean);
    }

    private void parsingStringData(String stringData) {
        // A string whose length is not a multiple of 6 is dropped whole, so 13 characters yield no
        // beans. An empty string yields none as well.
        if (stringData == null || stringData.length() % 6 != 0) {
            return;
        }
        for (int i = 0; i < (stringData.length() / 6); i++) {
            String elementData = stringData.substring(i * 6, (i + 1) * 6);
            parsingElementData(elementData);
        }
    }

    public ArrayList<Tuya2150CoordinateBean> getTuya2150CoordinateBeanList() {
        return tuya2150CoordinateBeanList;
    }

    public void parsingData() {
        // Clearing first keeps repeated calls from piling up duplicate beans. A null dataList
        // leaves the list empty.
        tuya2150CoordinateBeanList.clear();
        if (this.dataList != null) {
            for (String data : this.dataList) {
                parsingStringData(data);
            }
        }
    }

    public void setMapId(long mapId) {
        Tuya2150CleanDataRespond.mapId = mapId;
    }

    @Override
    public String toString() {
        return "Tuya2150CleanDataRespond{" +
                "devId='" + devId + '\'' +
                ", subRecordId='" + subRecordId + '\'' +
                ", hasNext=" + hasNext +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", status=" + status +
                '}';
    }
}
