/*
 * Turns the hex strings in a clean-record response's dataList into a list of map coordinate beans.
 * parsingData clears that list, cuts each string into six-character chunks, and parses each
 * chunk's three two-digit hex fields as x, y and a property. Each bean copies the current mapId
 * when it is built, so setMapId or the public field must be set before parsingData. The other
 * public fields only carry response metadata.
 */
package com.dortevex.core2.netscene.respond.tuya;

import java.util.ArrayList;

public class Tuya2150CleanDataRespond {

    /**
     * Position kinds numbered 0 to 4; nothing in this class compares the parsed property against
     * them.
     */
    public static final int CURRENT_POSITION = 0;
    public static final int DISORDER_POSITION = 1;
    public static final int CLEANED_POSITION = 2;
    public static final int CHARGING_POSITION = 3;
    public static final int UNKNOW_POSITION = 4;

    public String devId;
    public String startRow;
    public long mapId;
    public long subRecordId;
    public boolean hasNext = false;

    public long startTime;
    public long endTime;
    public int status;
    public String[] dataList;

    private ArrayList<TuyaMapCoordinateBean> tuyaMapCoordinateBeanList = new ArrayList<>();

    /**
     * Reads one six-character chunk, e.g. "0A1F02" gives x=10, y=31, property=2. A non-hex
     * character makes Integer.parseInt throw NumberFormatException, which nothing here catches.
     */
    private void parsingElementData(String elementData) {
        if(elementData == null || elementData.length() % 6 != 0) {
            return;
        }

        TuyaMapCoordinateBean tuyaMapCoordinateBean = new TuyaMapCoordinateBean();
        String x = elementData.substring(0, 2);
        String y = elementData.substring(2, 4);
        String property = elementData.substring(4, 6);
        tuyaMapCoordinateBean.mapId = mapId;
        tuyaMapCoordinateBean.x = Integer.parseInt(x, 16);
        tuyaMapCoordinateBean.y = Integer.parseInt(y, 16);
        tuyaMapCoordinateBean.property = getTuya2150CoordinateProperty(Integer.parseInt(property, 16));
        tuyaMapCoordinateBeanList.add(tuyaMapCoordinateBean);
    }

    /**
     * A string whose length is not a multiple of six is skipped whole, so one stray character
     * drops every point in it. An empty string passes the check and yields no points.
     */
    private void parsingStringData(String stringData) {
        if(stringData == null || stringData.length() % 6 != 0) {
            return;
        }

        int mapCoordinateBeanSize = stringData.length() / 6;
        for (int i = 0; i < mapCoordinateBeanSize; i++) {
            parsingElementData(stringData.substring(i * 6, (i + 1) * 6));
        }
    }

    /**
     * Returns the list object itself, so the next parsingData call clears and refills what a
     * caller holds.
     */
    public ArrayList<TuyaMapCoordinateBean> getTuyaMapCoordinateBeanList() {
        return tuyaMapCoordinateBeanList;
    }

    /**
     * Clearing first makes repeated calls rebuild the list rather than append duplicates; a null
     * dataList leaves the list empty.
     */
    public void parsingData() {
        tuyaMapCoordinateBeanList.clear();
        if(dataList != null) {
            for (String data : dataList) {
                parsingStringData(data);
            }
        }
    }

    /**
     * Returns the raw value unchanged, 0 to 255 from a two-digit hex field.
     */
    public static int getTuya2150CoordinateProperty(int property) {
        return property;
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    /**
     * Leaves out mapId, startRow, dataList and the parsed points, and wraps the numeric
     * subRecordId, startTime and endTime in quotes.
     */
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
