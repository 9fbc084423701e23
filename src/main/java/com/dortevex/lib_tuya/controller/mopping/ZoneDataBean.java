/*
 * Holds one named zone as a list of points; getZoneName turns a null name into an empty string,
 * while the point list stays null until set.
 */
package com.dortevex.lib_tuya.controller.mopping;

import android.graphics.PointF;

import java.util.List;

public class ZoneDataBean {
    private String zoneName="";
    private List<PointF> pointFs;

    public List<PointF> getPointFs() {
        return pointFs;
    }

    public String getZoneName() {
        return zoneName == null ? "" : zoneName;
    }

    public void setPointFs(List<PointF> pointFs) {
        this.pointFs = pointFs;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
