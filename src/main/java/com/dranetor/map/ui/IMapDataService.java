/*
 * Gives map pins the current edit mode, shared map data, the coordinate transform and the existing
 * zone pins. It also answers whether a list of points forms a valid area.
 */
package com.dranetor.map.ui;

import android.graphics.PointF;

import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.ui.pin.ZonePinView;
import com.dranetor.map.ui.transform.BaseTransformPoint;

import java.util.List;

public interface IMapDataService {
    EditType getEditType();

    MapCommonData getCommonData();

    BaseTransformPoint getTransformPoint();

    List<ZonePinView> getZonePins();

    boolean isValidArea(List<PointF> upOffsetPoints);
}
