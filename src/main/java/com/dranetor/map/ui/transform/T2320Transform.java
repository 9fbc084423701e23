package com.dranetor.map.ui.transform;

import android.graphics.PointF;

import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.ui.views.ScaleBitmapView;

/**
 * Robot coordinates from the map origin in resolution units a cell; bitmap rows grow downwards
 * while robot y grows upwards (as T2320TransformNew converts them).
 */
public class T2320Transform extends BaseTransformPoint {
    public T2320Transform(MapCommonData data, ScaleBitmapView view) {
        super(data, view);
    }

    @Override
    public void robotToBitmap(PointF robot, PointF bitmap) {
        float x = (robot.x - mapInfo().getOriginX()) / resolution() * bitmapScale();
        float y = (mapInfo().getMapHeight() - (robot.y - mapInfo().getOriginY()) / resolution()) * bitmapScale();
        bitmap.set(x, y);
    }

    @Override
    public void bitmapToRobot(PointF bitmap, PointF robot) {
        float x = bitmap.x / bitmapScale() * resolution() + mapInfo().getOriginX();
        float y = (mapInfo().getMapHeight() - bitmap.y / bitmapScale()) * resolution() + mapInfo().getOriginY();
        robot.set(x, y);
    }
}
